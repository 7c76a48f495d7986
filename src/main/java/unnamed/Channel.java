package unnamed;

import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Game d's one connection to its server (Channel, Connection2 and Connection in its files). The
 * address is a setting (game.d.host, default this machine; game.d.port, none by default). The game
 * runs without it: a failed connect is a normal path, packets are then dropped and the game goes
 * on offline. The server side is another issue.
 */
public final class Channel {
   private static Channel instance;
   public ByteUtil byteUtil;
   public boolean initialized;
   public boolean closed;
   private Socket socket;
   private DataOutputStream output;
   public String requestedKey;
   public int requestedVersion;

   public static Channel getInstance() {
      if (instance == null) {
         instance = new Channel();
      }
      return instance;
   }

   public static Channel create() {
      return getInstance();
   }

   /** Connects to the address the settings name; false (and offline) when there is none or it fails. */
   public boolean connect() {
      if (this.initialized) {
         return true;
      }
      int port = Integer.getInteger("game.d.port", 0);
      if (port <= 0) {
         return false;
      }
      try {
         Socket s = new Socket();
         s.connect(new InetSocketAddress(System.getProperty("game.d.host", "127.0.0.1"), port), 3000);
         this.socket = s;
         this.output = new DataOutputStream(s.getOutputStream());
         this.initialized = true;
         this.closed = false;
      } catch (Exception e) {
         System.out.println("game d: offline (" + e + ")");
         this.reset();
      }
      return this.initialized;
   }

   /** Sends a packet (type, length, payload) when connected; offline it is dropped. */
   public void send(PacketBuffer packet) {
      if (!this.initialized || this.closed) {
         return;
      }
      try {
         byte[] data = packet.getBytes();
         this.output.writeByte(packet.type);
         this.output.writeInt(data.length);
         this.output.write(data);
         this.output.flush();
      } catch (Exception e) {
         e.printStackTrace();
         this.reset();
      }
   }

   /** True while packets can go out. */
   public static boolean hasPending(Channel channel) {
      return channel.initialized && !channel.closed;
   }

   public static void dispatch(Channel channel, PacketBuffer packet) {
      channel.send(packet);
   }

   /** Reloads the session state: connects again when not connected. */
   public void loadState() {
      this.connect();
   }

   public void update() {
      this.connect();
   }

   /** Drops the connection; the next update connects again. */
   public void reset() {
      this.initialized = false;
      this.closed = true;
      try {
         if (this.socket != null) {
            this.socket.close();
         }
      } catch (Exception e) {
      }
      this.socket = null;
      this.output = null;
   }

   /**
    * Asks for an entry (a server list) of the given version. The request is kept for the
    * connection; its packet belongs to the server side (another issue), and offline there is none.
    */
   public void requestEntry(String key, int version) {
      this.requestedKey = key;
      this.requestedVersion = version;
   }
}
