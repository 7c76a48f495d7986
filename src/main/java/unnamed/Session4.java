package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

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
   DataOutputStream output;
   /** The reader and pump threads run while this is set. */
   public volatile boolean running;
   /** Set once the server's key packet came: the pump then hands packets to the game. */
   public volatile boolean keyed;
   /**
    * Set while a StartupTask opens the connection, until its hello is out (WatchdogTask2's test).
    * StartupTask is game c's connect task in the first commit: it opens an address in
    * ConnectionOpener's form on a thread of its own, starts the reader and the pump, sends the
    * hello and shows the wait box. SessionLauncher's connect runs one.
    */
   public volatile boolean ready;
   /** The wait box a StartupTask shows once its hello is out, and closes when the connect fails. */
   public GameLoop.LoadingIndicator loadingScreen = GameLoop.loadingIndicator;
   public SocketConnection connection;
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
   private Thread pumping;
   private Thread connecting;
   private Thread watchdog;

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

   /**
    * Before a StartupTask connects again: the earlier connection ends (what is buffered is sent)
    * and its reader and pump are waited for, since the task sets the session running before it
    * opens the next one; the new connection's packets go to callback.
    */
   public final void prepare(Callback4 callback) {
      save();
      Thread[] earlier = {this.reading, this.pumping};
      for (int i = 0; i < earlier.length; ++i) {
         if (earlier[i] != null && earlier[i] != Thread.currentThread()) {
            try {
               earlier[i].join(1000L);
            } catch (InterruptedException ignored) {
            }
         }
      }
      this.handler = callback;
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
         // the connect task's stream is buffered (ConnectionOpener): each packet goes out whole, at once
         output.flush();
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
      return session.keyed && session.payload != null && session.payload.length > 0;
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
      // the StartupTask shows its wait box after its hello: what the key lets through comes after
      Thread task = session.connecting;
      if (task != null && task != Thread.currentThread()) {
         try {
            task.join();
         } catch (InterruptedException ignored) {
         }
      }
      session.keyIndex = 0;
      session.keyed = true;
      if (session.handler != null) {
         session.handler.update();
      }
   }

   public static long getTimestamp(Session4 session) {
      return session.startTime;
   }

   public static boolean isDispatchable(Session4 session) {
      return session.keyed;
   }

   /** A StartupTask's connect failed or broke off: the connection closes. */
   public final void abort() {
      this.ready = false;
      disconnect();
   }

   /** A StartupTask's watchdog; it is set on the task's thread, the one the watchdog interrupts. */
   public static void setWatchdog(Session4 session, Thread thread) {
      session.watchdog = thread;
      session.connecting = Thread.currentThread();
   }

   public static Thread getWatchdog(Session4 session) {
      return session.watchdog;
   }

   /** The thread that runs the StartupTask (WatchdogTask2 interrupts it when the open hangs). */
   public static Thread getThread(Session4 session) {
      return session.connecting;
   }

   public static void setReader(Session4 session, Thread thread) {
      session.reading = thread;
   }

   public static Thread getReader(Session4 session) {
      return session.reading;
   }

   public static void setWriter(Session4 session, Thread thread) {
      session.pumping = thread;
   }

   public static Thread getWriter(Session4 session) {
      return session.pumping;
   }

   /** The reader of a StartupTask's connection; the packets go to the handler (SessionLauncher unless one was given). */
   public static Runnable createReader(Session4 session) {
      if (session.handler == null) {
         session.handler = SessionLauncher.getInstance();
      }
      session.keyed = false;
      session.payload = null;
      session.bytesRead = 0;
      return new PacketReader2(session);
   }

   /** The pump of a StartupTask's connection (it hands the packets to the game once the key came). */
   public static Runnable createWriter(Session4 session) {
      session.pump = new EventPump2(session);
      return session.pump;
   }

   /** When the StartupTask's connection stood (a loss within half a second is a failed connect). */
   public static void setStartTime(Session4 session, long time) {
      session.startTime = time;
   }

   /** Writes one packet at once (the StartupTask's hello). */
   public static void sendPacket(Session4 session, Packet2 packet) {
      session.send(packet);
      session.flush();
   }

   /** A queued packet goes to the game. */
   public static void dispatch(Session4 session, Packet2 packet) {
      SessionLauncher.getInstance().process(packet);
   }
}
