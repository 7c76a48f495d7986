package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Game d's one connection to its server (Channel, Connection2 and Connection in its files). The
 * address is a setting (game.d.host, default this machine; game.d.port, none by default). The game
 * runs without it: a failed connect is a normal path, packets are then dropped and the game goes
 * on offline. A send connects first when not connected (so a lost connection is made again by the
 * next send, or by update/loadState as the menu calls them).
 *
 * A message on the wire, both ways: its type byte, the payload's length (int), the payload.
 * Outgoing packets queue on an EventPump thread, which writes them while the connection stands;
 * incoming messages are read on a thread of their own and handed to Registry.getHandler(), which
 * deals with them on the frame thread (Registry.receive).
 */
public final class Channel {
   /** The sub-ids (after PacketSender's category byte) of the channel's own requests. */
   public static final int ENTRY_REQUEST = 211, LANGUAGE_REQUEST = 212;
   private static final int LOST_CATEGORY = -30;
   private static Channel instance;
   public ByteUtil byteUtil;
   /** True while connected. */
   public boolean initialized;
   /** The EventPump's run flag: true while the connection stands and its writer should run. */
   public boolean closed;
   private Socket socket;
   private DataOutputStream output;
   private EventPump pump;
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
   public synchronized boolean connect() {
      if (this.initialized) {
         return true;
      }
      int port = Integer.getInteger("game.d.port", 0);
      if (port <= 0) {
         return false;
      }
      try {
         final Socket s = new Socket();
         s.connect(new InetSocketAddress(System.getProperty("game.d.host", "127.0.0.1"), port), 3000);
         s.setTcpNoDelay(true);
         this.socket = s;
         this.output = new DataOutputStream(s.getOutputStream());
         this.initialized = true;
         this.closed = true;
         this.pump = new EventPump(this);
         Thread writer = new Thread(this.pump);
         writer.setDaemon(true);
         writer.start();
         Thread reader = new Thread(new Runnable() {
            public void run() {
               Channel.this.read(s);
            }
         });
         reader.setDaemon(true);
         reader.start();
      } catch (Exception e) {
         System.out.println("game d: offline (" + e + ")");
         this.reset();
      }
      return this.initialized;
   }

   /** Reads messages until the connection ends; a lost connection is reported to the handler. */
   private void read(Socket s) {
      try {
         DataInputStream in = new DataInputStream(s.getInputStream());
         while (true) {
            byte type = in.readByte();
            byte[] data = new byte[in.readInt()];
            // readFully waits for every part of a message that arrives in pieces.
            in.readFully(data);
            Registry.getHandler().queueMessage(Registry.SERVER_MESSAGE, new PacketBuffer(type, data));
         }
      } catch (Exception e) {
         synchronized (this) {
            if (this.socket != s) {
               return;
            }
            this.reset();
         }
         Registry.getHandler().queueMessage(Registry.CONNECTION_LOST, null);
      }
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
      return channel.initialized && channel.output != null;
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
            out.writeByte(packet.type);
            out.writeInt(data.length);
            out.write(data);
            out.flush();
         }
      } catch (Exception e) {
         System.out.println("game d: send failed (" + e + ")");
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

   /** Drops the connection; the next send or update connects again. */
   public synchronized void reset() {
      this.initialized = false;
      this.closed = false;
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
      this.output = null;
   }

   /** Asks the server for an entry (the chosen game server's session) of the given version. */
   public void requestEntry(String key, int version) {
      this.requestedKey = key;
      this.requestedVersion = version;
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
}
