package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Game d's one connection to its server (Channel, Connection2 and Connection in its files). The
 * address is a setting (game.d.host, default this machine; game.d.port, none by default). The game
 * runs without it: a failed connect is a normal path, packets are then dropped and the game goes
 * on offline. A send connects first when not connected (so a lost connection is made again by the
 * next send, or by update/loadState as the menu calls them).
 *
 * A message on the wire, both ways: its type byte, then the payload's length as an unsigned short,
 * then the payload; a payload of 64 KB or more goes as type -32, the real type, a four-byte length.
 * Outgoing packets queue on an EventPump thread, which writes them while the connection stands;
 * incoming messages are read by a PacketReader on a thread of its own and handed to the handler
 * (Registry.getHandler()), which deals with them on the frame thread (Registry.receive). A -27
 * message is the key table: from then on each incoming byte is undone with the next key byte.
 */
public class Channel {
   /** The sub-ids (after PacketSender's category byte) of the channel's own requests. */
   public static final int ENTRY_REQUEST = 211, LANGUAGE_REQUEST = 212, FRAMES_REQUEST = 213;
   private static final int LOST_CATEGORY = -30;
   /** The type that says the real type and a four-byte length follow (PacketReader reads it so). */
   private static final int LONG_MESSAGE = -32;
   private static Channel instance;
   public ByteUtil byteUtil;
   /** True while connected. */
   public boolean initialized;
   /** The EventPump's run flag: true while the connection stands and its writer should run. */
   public boolean closed;
   /** The PacketReader's run flag: true while the connection stands and its reader should run. */
   public volatile boolean running;
   SocketConnection socket;
   DataInputStream input;
   DataOutputStream output;
   private EventPump pump;
   private Thread reading;
   /*
    * Game d's connect task in the first commit, LoaderTask (with WatchdogTask), opens an address in
    * ConnectionOpener's form on a thread of its own, starts the writer and the reader, sends the -27
    * hello and starts the handler. open below starts it, and connect waits for it to end.
    */
   /** Set while a LoaderTask opens the connection, until its hello is out (the watchdog's test). */
   public volatile boolean ready;
   private Thread writing;
   private Thread loading;
   /** The thread open started to run a LoaderTask (connect waits for it). */
   private Thread connecting;
   private Thread watchdog;
   /** Where the reader hands each message and a lost connection. */
   public Registry handler;
   /** The received byte count (bytesRead + baseOffset) as the status line shows it, when the last message came. */
   public int bytesRead;
   public int baseOffset;
   public String lastMessage;
   public long lastReceived;
   long startTime;
   /** The key table the server sent (-27); once applied, its bytes in turn decode the incoming data. */
   public byte[] keyTable;
   private boolean encrypted;
   private int keyIndex;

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
      Thread before = this.reading;
      if (!this.initialized && before != null) {
         // The reader of the connection before ends first (its socket is closed).
         try {
            before.join(1000L);
         } catch (InterruptedException e) {
         }
      }
      Thread task = this.open();
      if (task != null) {
         // The task closes the channel when its open fails, so it is waited for outside the lock.
         try {
            task.join();
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
         }
      }
      return this.initialized;
   }

   /** Starts a LoaderTask to the address the settings name (or gives the one under way); null when none is needed. */
   private synchronized Thread open() {
      if (this.connecting != null && this.connecting.isAlive()) {
         return this.connecting;
      }
      if (this.initialized) {
         return null;
      }
      int port = Integer.getInteger("game.d.port", 0);
      if (port <= 0) {
         return null;
      }
      String address = ConnectionOpener.socketAddress(System.getProperty("game.d.host", "127.0.0.1"), port);
      this.connecting = new Thread(new LoaderTask(this, address));
      this.connecting.setDaemon(true);
      this.connecting.start();
      return this.connecting;
   }

   /** Queues a packet for the writer, connecting first when needed; offline it is dropped. */
   public void send(PacketBuffer packet) {
      if (!this.connect()) {
         return;
      }
      EventPump p = this.pump;
      if (p != null) {
         p.enqueue(packet);
      }
   }

   /** True while packets can go out. */
   public static boolean hasPending(Channel channel) {
      return channel.initialized && channel.output != null && !channel.ready;
   }

   /** Writes one packet (the EventPump's call). */
   public static void dispatch(Channel channel, PacketBuffer packet) {
      DataOutputStream out = channel.output;
      if (out == null) {
         return;
      }
      try {
         byte[] data = packet.getBytes();
         synchronized (out) {
            if (data.length > 0xFFFF) {
               out.writeByte(LONG_MESSAGE);
               out.writeByte(packet.type);
               out.writeInt(data.length);
            } else {
               out.writeByte(packet.type);
               out.writeShort(data.length);
            }
            out.write(data);
            out.flush();
         }
      } catch (Exception e) {
         channel.reset();
      }
   }

   /** Reloads the session state: connects again when not connected. */
   public void loadState() {
      this.connect();
   }

   public void update() {
      this.connect();
   }

   /** The reader lost the connection: it is dropped (the reader then tells the handler). */
   public void disconnect() {
      this.reset();
   }

   /** True once a key table has been applied: incoming bytes are then decoded. */
   public static boolean isEncrypted(Channel channel) {
      return channel.encrypted;
   }

   /** Undoes the server's XOR with the next key byte, in turn; without a key the byte is as it came. */
   public static byte decodeByte(Channel channel, byte b) {
      if (!channel.encrypted) {
         return b;
      }
      byte key = channel.keyTable[channel.keyIndex];
      channel.keyIndex = (channel.keyIndex + 1) % channel.keyTable.length;
      return (byte) (b ^ key);
   }

   /** The key table came (PacketReader has chained its bytes): what follows is decoded with it. */
   public static void applyKeyTable(Channel channel) {
      channel.keyIndex = 0;
      channel.encrypted = channel.keyTable != null && channel.keyTable.length > 0;
   }

   /** When the connection was made (a loss within half a second is a failed connect). */
   public static long getStartTime(Channel channel) {
      return channel.startTime;
   }

   /** Drops the connection; the next send or update connects again. */
   public synchronized void reset() {
      this.initialized = false;
      this.closed = false;
      this.running = false;
      if (this.pump != null) {
         this.pump.clear();
         this.pump = null;
      }
      try {
         if (this.socket != null) {
            this.socket.close();
         }
      } catch (Exception e) {
      }
      this.socket = null;
      this.input = null;
      this.output = null;
   }

   /** Ends a LoaderTask's connection (its connect failed). */
   public void close() {
      this.ready = false;
      this.reset();
   }

   /** The watchdog of a LoaderTask; it is set on the task's thread, the one the watchdog interrupts. */
   public static void setWatchdog(Channel channel, Thread thread) {
      thread.setDaemon(true);
      channel.watchdog = thread;
      channel.loading = Thread.currentThread();
   }

   public static Thread getWatchdog(Channel channel) {
      return channel.watchdog;
   }

   /** The thread that runs the LoaderTask (WatchdogTask interrupts it when the open hangs). */
   public static Thread threadOf(Channel channel) {
      return channel.loading;
   }

   public static void setReader(Channel channel, Thread thread) {
      thread.setDaemon(true);
      channel.reading = thread;
   }

   public static Thread getReader(Channel channel) {
      return channel.reading;
   }

   public static void setWriter(Channel channel, Thread thread) {
      thread.setDaemon(true);
      channel.writing = thread;
   }

   public static Thread getWriter(Channel channel) {
      return channel.writing;
   }

   /** The reader of a LoaderTask's connection: messages go to the handler, as open sets it. */
   public static Runnable createReader(Channel channel) {
      channel.handler = Registry.getHandler();
      channel.keyTable = null;
      channel.encrypted = false;
      channel.bytesRead = 0;
      return new PacketReader(channel);
   }

   /** The writer of a LoaderTask's connection: an EventPump, running while the connection stands. */
   public static Runnable createWriter(Channel channel) {
      channel.closed = true;
      channel.pump = new EventPump(channel);
      return channel.pump;
   }

   /** The LoaderTask's connection stands from this time on: queued packets go out after its hello. */
   public static void touch(Channel channel, long time) {
      channel.startTime = time;
      channel.initialized = true;
   }

   /** Writes one packet at once, ahead of what is queued (the LoaderTask's hello). */
   public static void setPacket(Channel channel, PacketBuffer packet) {
      dispatch(channel, packet);
   }

   /** Asks the server for an entry (the chosen game server's session) of the given version. */
   public void requestEntry(String key, int version) {
      try {
         PacketBuffer packet = new PacketBuffer((byte) LOST_CATEGORY);
         packet.getOutput().writeByte(ENTRY_REQUEST);
         packet.getOutput().writeUTF(key == null ? "" : key);
         packet.getOutput().writeInt(version);
         this.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /** Asks the server for the texts of a language (Languages stores what arrives). */
   public void requestLanguage(String locale) {
      try {
         PacketBuffer packet = new PacketBuffer((byte) LOST_CATEGORY);
         packet.getOutput().writeByte(LANGUAGE_REQUEST);
         packet.getOutput().writeUTF(locale);
         this.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /** Asks the server for a creature kind's frames (ResourceLoader; Registry keeps what arrives). */
   public void requestFrames(int kind) {
      try {
         PacketBuffer packet = new PacketBuffer((byte) LOST_CATEGORY);
         packet.getOutput().writeByte(FRAMES_REQUEST);
         packet.getOutput().writeInt(kind);
         this.send(packet);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }
}
