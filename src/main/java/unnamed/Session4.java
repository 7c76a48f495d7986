package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Game c's session with its server: one instance, which also keeps the client's settings flags.
 * A packet is written to the connection while one is open; with none open (before a connect, or
 * after a failed one) a packet is dropped, so the game runs offline.
 * Once a connection is opened, a PacketReader2 thread reads the server's packets (type byte, size,
 * body) and hands each to the handler, which queues it on the EventPump2 thread; the pump gives
 * them to the game (dispatch) once the server's key packet has made the session ready. The key
 * packet's bytes (none: the data is plain) decode what follows. A lost connection goes to the
 * handler (reset, or finish when it was lost at once).
 */
public final class Session4 {
   private static Session4 instance;
   /** Set while the session has state not yet saved. */
   public boolean dirty;
   /** Images can be decoded on this device. */
   public boolean enabled9;
   /** Resources may be fetched in their compact form. */
   public boolean compact;
   private DataOutputStream output;
   /** The reader and pump threads run while this is set. */
   public volatile boolean running;
   /** Set once the server's key packet came: the pump then hands packets to the game. */
   public volatile boolean ready;
   public Socket connection;
   public DataInputStream reader;
   public Callback4 handler;
   public EventPump2 pump;
   /** The received total (bytesRead + timeOffset) as the status line shows it, and when the last packet came. */
   public int bytesRead;
   public int timeOffset;
   public String statusText;
   public long lastReceived;
   public long startTime;
   /** The key the server sent; its bytes, used in turn, decode the incoming data. */
   public byte[] payload;
   private int keyIndex;
   private Thread reading;

   public static synchronized Session4 getInstance() {
      if (instance == null) {
         instance = new Session4();
      }
      return instance;
   }

   public static Session4 getSession() {
      return getInstance();
   }

   public static Session4 getSettings() {
      return getInstance();
   }

   public final boolean isConnected() {
      return output != null;
   }

   /** The connection packets go to from now on. */
   public final synchronized void open(DataOutputStream stream) {
      output = stream;
   }

   /**
    * Takes an open connection: packets are written to it, and its reader and pump start. The
    * first packet asks for the server's key (type -27, empty).
    */
   public final synchronized void open(Socket socket, Callback4 callback) throws IOException {
      save();
      if (this.reading != null) {
         try {
            this.reading.join(1000L);
         } catch (InterruptedException ignored) {
         }
      }
      this.connection = socket;
      this.handler = callback;
      this.reader = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
      this.payload = null;
      this.ready = false;
      this.bytesRead = 0;
      this.startTime = System.currentTimeMillis();
      this.running = true;
      this.pump = new EventPump2(this);
      open(new DataOutputStream(new BufferedOutputStream(socket.getOutputStream())));
      this.reading = new Thread(new PacketReader2(this));
      this.reading.setDaemon(true);
      this.reading.start();
      Thread pumping = new Thread(this.pump);
      pumping.setDaemon(true);
      pumping.start();
      send(new Packet2((byte) -27));
      flush();
   }

   public final synchronized void send(Packet2 packet) {
      if (output == null) {
         return;
      }
      try {
         byte[] body = packet.getBytes();
         output.writeByte(packet.type);
         output.writeShort(body.length);
         output.write(body);
      } catch (IOException e) {
         output = null;
      }
   }

   /** Sends what is buffered. */
   public final synchronized void flush() {
      if (output == null) {
         return;
      }
      try {
         output.flush();
      } catch (IOException e) {
         output = null;
      }
   }

   /** Ends the session: what is buffered is sent and the connection closed. */
   public final synchronized void save() {
      flush();
      this.running = false;
      if (output != null) {
         try {
            output.close();
         } catch (IOException ignored) {
         }
         output = null;
      }
      disconnect();
      dirty = false;
   }

   /** Closes the connection (the reader and the pump then stop). */
   public final synchronized void disconnect() {
      this.running = false;
      this.output = null;
      if (this.connection != null) {
         try {
            this.connection.close();
         } catch (IOException ignored) {
         }
         this.connection = null;
      }
   }

   public static boolean isEncrypted(Session4 session) {
      return session.ready && session.payload != null && session.payload.length > 0;
   }

   /** The next key byte, in turn, undoes the server's XOR. */
   public static byte decodeByte(Session4 session, byte b) {
      if (session.payload == null || session.payload.length == 0) {
         return b;
      }
      byte key = session.payload[session.keyIndex];
      session.keyIndex = (session.keyIndex + 1) % session.payload.length;
      return (byte) (b ^ key);
   }

   /** The key came: the session is ready, and the handler goes on (the sign-in). */
   public static void markReady(Session4 session) {
      session.keyIndex = 0;
      session.ready = true;
      if (session.handler != null) {
         session.handler.update();
      }
   }

   public static long getTimestamp(Session4 session) {
      return session.startTime;
   }

   public static boolean isDispatchable(Session4 session) {
      return session.ready;
   }

   /** A queued packet goes to the game. */
   public static void dispatch(Session4 session, Packet2 packet) {
      SessionLauncher.getInstance().process(packet);
   }
}
