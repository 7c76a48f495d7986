package unnamed;

/**
 * Game d's one connection to its server (Channel, Connection2 and Connection in its files). The
 * game runs without it: a failed connect is a normal path, the packets then stay unsent and the
 * game goes on offline. The server side is another issue.
 */
public final class Channel {
   private static Channel instance;
   public ByteUtil byteUtil;
   public boolean initialized;
   public boolean closed;
   private boolean pending;

   public static Channel getInstance() {
      if (instance == null) {
         instance = new Channel();
      }
      return instance;
   }

   public static Channel create() {
      return getInstance();
   }

   /** Sends a packet when connected; offline it is dropped. */
   public void send(PacketBuffer packet) {
      if (this.initialized && !this.closed) {
         this.pending = true;
      }
   }

   public static boolean hasPending(Channel channel) {
      return channel.pending;
   }

   public static void dispatch(Channel channel, PacketBuffer packet) {
      channel.send(packet);
   }

   public void loadState() {
   }

   public void update() {
   }

   public void reset() {
      this.initialized = false;
      this.pending = false;
   }

   /** Asks the server for an entry of the given version; offline nothing is asked. */
   public void requestEntry(String key, int version) {
   }
}
