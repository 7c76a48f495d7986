package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Game e's connection to its server, one per program (getInstance); ConnectWorker, FrameReader and
 * MessageDispatcher call it Session4 in the first commit (that name is game c's session). query
 * opens it: a ConnectWorker on its own thread opens the socket (ConnectionOpener) to the address
 * of the settings game.e.host (default this machine) and game.e.port (0 = offline, nothing is
 * opened), starts the reader (FrameReader) and the writer (FrameWriter), sends the -27 hello and
 * starts the handler. Incoming frames go through the handler to a MessageDispatcher, which hands
 * them to peer (the Callback2 MainApp2 installs: Engine2) on its own thread; start, a failed
 * connect (stop) and a lost connection (retry) reach peer as onStart, onStop and onEnd.
 * Outgoing packets (PacketSender2) are queued from the moment a connect is asked and written by
 * the writer once the hello is out; with no connection a packet is closed and dropped. A -27 frame
 * from the server carries the key; from then on every byte both ways passes the key stream.
 */
public final class Connection2 {
   /** The settings that point game e at its server. */
   public static final String HOST_SETTING = "game.e.host";
   public static final String PORT_SETTING = "game.e.port";
   /** A query for a value the server keeps (our numbering). */
   public static final byte QUERY = 91;
   private static Connection2 instance;
   public Callback2 peer;
   /** Set while a connect is under way, until the hello is sent (the watchdog's test). */
   public volatile boolean connected;
   /** Set from the connect until the connection ends: the reader, writer and dispatcher run. */
   public volatile boolean running;
   public final Vector outgoing = new Vector();
   public SocketConnection socket;
   public DataOutputStream output;
   public DataInputStream input;
   public final Handler handler = new Handler();
   /** The key the server sent in its -27 frame (empty: no cipher). */
   public byte[] data = new byte[0];
   private boolean encrypted;
   private int readKeyIndex;
   private int writeKeyIndex;
   /** Bytes received in this connection (counted by FrameReader) and in earlier ones. */
   public int totalBytes;
   public int baseBytes;
   public String statusText;
   /** When the last whole frame arrived; when the connection was opened. */
   public long lastMessageTime;
   private long lastActivity;
   private Thread connectThread;
   private Thread watchdogThread;
   private Thread readerThread;
   private Thread writerThread;
   private Thread dispatcherThread;
   private MessageDispatcher dispatcher;

   public static Connection2 getInstance() {
      if (instance == null) {
         instance = new Connection2();
      }
      return instance;
   }

   /**
    * Asks the server for the value it keeps under key (fallback when it has none; the answer
    * comes to peer), opening the connection first when none stands: CoreEngine.loadSavedState
    * calls it before the login goes out. The address is the settings', game.e.host and
    * game.e.port. With no port set the game is offline: peer hears at once that no connect is
    * made, and nothing is sent.
    */
   public final synchronized void query(String key, String fallback) {
      if (!this.running) {
         String host = System.getProperty(HOST_SETTING, "127.0.0.1");
         int port = Integer.getInteger(PORT_SETTING, 0);
         if (port <= 0) {
            this.handler.stop();
            return;
         }
         connect(ConnectionOpener.socketAddress(host, port));
      }
      DataStreamHolder packet = new DataStreamHolder(QUERY);
      try {
         packet.getDataOutput().writeUTF(key == null ? "" : key);
         packet.getDataOutput().writeUTF(fallback == null ? "" : fallback);
         send(packet);
      } catch (IOException e) {
         packet.close();
      }
   }

   /** Starts a connect to the address (ConnectionOpener's form) on a thread of its own. */
   public final synchronized void connect(String address) {
      // The threads of an earlier connection end once it is shut down; they read the fields
      // below, so they are waited for before a new connection takes them.
      Thread[] earlier = {this.readerThread, this.writerThread, this.dispatcherThread, this.connectThread};
      for (int i = 0; i < earlier.length; ++i) {
         if (earlier[i] != null && earlier[i] != Thread.currentThread()) {
            try {
               earlier[i].join(2000L);
            } catch (InterruptedException e) {
               Thread.currentThread().interrupt();
            }
         }
      }
      this.baseBytes += this.totalBytes;
      this.totalBytes = 0;
      this.data = new byte[0];
      this.encrypted = false;
      this.readKeyIndex = 0;
      this.writeKeyIndex = 0;
      this.outgoing.removeAllElements();
      this.dispatcher = new MessageDispatcher(this);
      this.connected = true;
      this.running = true;
      this.connectThread = new Thread(new ConnectWorker(this, address));
      this.connectThread.start();
   }

   /** Queues a packet for the writer while connected or connecting; else drops it. */
   public final void send(DataStreamHolder packet) {
      if (this.running) {
         synchronized (this.outgoing) {
            this.outgoing.addElement(packet);
            this.outgoing.notifyAll();
         }
      } else {
         packet.close();
      }
   }

   /** Ends the connection: the threads stop, the socket closes, queued packets are dropped. */
   public final void shutdown() {
      this.running = false;
      this.connected = false;
      synchronized (this.outgoing) {
         this.outgoing.removeAllElements();
         this.outgoing.notifyAll();
      }
      if (this.dispatcher != null) {
         this.dispatcher.clear();
      }
      closeSocket();
   }

   public final void closeSocket() {
      SocketConnection s = this.socket;
      this.socket = null;
      if (s != null) {
         try {
            s.close();
         } catch (IOException ignored) {
         }
      }
   }

   /** Writes one frame: type, two-byte length (or -32, type, four-byte length), payload. */
   final void writeFrame(DataStreamHolder packet) throws IOException {
      byte[] body = packet.toByteArray();
      packet.close();
      synchronized (this) {
         DataOutputStream out = this.output;
         if (out == null) {
            throw new IOException("not connected");
         }
         if (body.length > 0xFFFF) {
            out.writeByte(encodeByte(this, (byte) -32));
            out.writeByte(encodeByte(this, packet.type));
            for (int shift = 24; shift >= 0; shift -= 8) {
               out.writeByte(encodeByte(this, (byte) (body.length >> shift)));
            }
         } else {
            out.writeByte(encodeByte(this, packet.type));
            out.writeByte(encodeByte(this, (byte) (body.length >> 8)));
            out.writeByte(encodeByte(this, (byte) body.length));
         }
         for (int i = 0; i < body.length; ++i) {
            out.writeByte(encodeByte(this, body[i]));
         }
         out.flush();
      }
   }

   /** The next queued packet, waiting while there is none (null once the connection ends). */
   final DataStreamHolder nextOutgoing() throws InterruptedException {
      synchronized (this.outgoing) {
         while (this.running && (this.connected || this.outgoing.isEmpty())) {
            this.outgoing.wait(50L);
         }
         if (!this.running) {
            return null;
         }
         DataStreamHolder packet = (DataStreamHolder) this.outgoing.elementAt(0);
         this.outgoing.removeElementAt(0);
         return packet;
      }
   }

   /** ConnectWorker's hello: written at once, ahead of what is queued. */
   public static void send(Connection2 c, DataStreamHolder packet) throws IOException {
      c.writeFrame(packet);
   }

   public static Thread threadOf(Connection2 c) {
      return c.connectThread;
   }

   public static void setReaderThread(Connection2 c, Thread t) {
      c.watchdogThread = t;
   }

   public static Thread getReaderThread(Connection2 c) {
      return c.watchdogThread;
   }

   public static void setReaderTaskThread(Connection2 c, Thread t) {
      c.readerThread = t;
   }

   public static Thread getPingThread(Connection2 c) {
      return c.readerThread;
   }

   public static void setWriterThread(Connection2 c, Thread t) {
      c.writerThread = t;
   }

   public static Thread getWriterThread(Connection2 c) {
      return c.writerThread;
   }

   public static Runnable newReaderTask(Connection2 c) {
      return new FrameReader(c);
   }

   public static Runnable newWriterTask(Connection2 c) {
      return new FrameWriter(c);
   }

   public static void setLastActivity(Connection2 c, long time) {
      c.lastActivity = time;
   }

   public static long getLastActivity(Connection2 c) {
      return c.lastActivity;
   }

   /** The key has arrived (FrameReader.handleConfig): the cipher is on from the next byte. */
   public static void onFrameComplete(Connection2 c) {
      c.readKeyIndex = 0;
      c.writeKeyIndex = 0;
      c.encrypted = c.data.length > 0;
   }

   public static boolean isEncrypted(Connection2 c) {
      return c.encrypted;
   }

   /** One received byte through the key stream (unchanged while the cipher is off). */
   public static byte decodeByte(Connection2 c, byte b) {
      if (!c.encrypted) {
         return b;
      }
      byte k = c.data[c.readKeyIndex];
      c.readKeyIndex = (c.readKeyIndex + 1) % c.data.length;
      return (byte) (b ^ k);
   }

   /** One byte to send through the key stream (unchanged while the cipher is off). */
   static byte encodeByte(Connection2 c, byte b) {
      if (!c.encrypted) {
         return b;
      }
      byte k = c.data[c.writeKeyIndex];
      c.writeKeyIndex = (c.writeKeyIndex + 1) % c.data.length;
      return (byte) (b ^ k);
   }

   /** The dispatcher hands on messages while someone listens. */
   public static boolean hasPending(Connection2 c) {
      return c.peer != null;
   }

   public static void deliver(Connection2 c, DataStreamHolder message) {
      Callback2 p = c.peer;
      if (p != null) {
         p.onToken(message);
      }
   }

   /**
    * What the connection tasks report: handle (a frame arrived), start (connected), stop (the
    * connect failed), retry (the connection was lost after it stood).
    */
   public final class Handler {
      public final void handle(DataStreamHolder frame) {
         MessageDispatcher d = dispatcher;
         if (d != null) {
            d.enqueue(frame);
         }
      }

      public final void start() {
         dispatcherThread = new Thread(dispatcher);
         dispatcherThread.start();
         if (peer != null) {
            peer.onStart();
         }
      }

      public final void stop() {
         shutdown();
         if (peer != null) {
            peer.onStop();
         }
      }

      public final void retry() {
         shutdown();
         if (peer != null) {
            peer.onEnd();
         }
      }
   }
}
