package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;

/**
 * Game b's connection to its server: a socket with its reader thread (PacketReader3, which hands
 * each message to the listener) and its writer thread (EventDispatchThread, which sends what the
 * game queued once poll says the socket can take it). A message goes out as its type byte, its
 * size as an unsigned short and its payload. After the server's key message (type -27) the bytes
 * that arrive are decrypted with that key. blank is set while the connection is switched off from
 * the menu (then nothing queued is sent); reload drops the open connection so that the next request
 * connects again, to the server chosen then.
 */
public final class Connection {
   private static Connection instance;
   public boolean blank;
   public SocketConnection socket;
   public DataInputStream stream;
   private DataOutputStream output;
   /*
    * Game b's connect task in the first commit, StartupTask2 (with ConnectTimeout, its watchdog),
    * opens an address in ConnectionOpener's form on a thread of its own, takes the socket's two
    * streams, starts the reader and the writer, sends the -27 hello and tells the listener. open
    * starts it and waits for it to end.
    */
   /** Set while a StartupTask2 opens the connection, until its hello is out (the watchdog's test). */
   public volatile boolean connecting;
   /** When a StartupTask2 began. */
   public long connectStartTime;
   /** The streams a StartupTask2 took from its socket (its reader and writer read and write them). */
   public InputStream inputStream;
   public OutputStream outputStream;
   private Thread connectThread;
   private Thread timeoutThread;
   private Thread readerThread;
   private Thread writerThread;
   public volatile boolean open;
   public volatile boolean running;
   public PacketListener listener;
   public EventDispatchThread writer;
   // the key the server sent (null: bytes arrive as they are) and the place in it
   public byte[] payload;
   private int keyIndex;
   public int bytesRead;
   public int baseOffset;
   public String progress;
   public long lastReadTime;
   private long connectTime;
   // a travel's answer is awaited (Config2.process sets it, the world message clears it)
   public volatile boolean flipMode;

   /** The connection a travel went out on (CleanupTask). */
   public static Connection nextByte() {
      return getInstance();
   }

   public static Connection getInstance() {
      if (instance == null) {
         instance = new Connection();
      }
      return instance;
   }

   /**
    * Drops the open connection and opens a new one (so that the threads of the old one, which end
    * on their own, act on the old one only); the switch blank carries over.
    */
   public static synchronized Connection open(String host, int port, PacketListener listener) throws IOException {
      Connection old = getInstance();
      old.disconnect();
      Connection next = new Connection();
      next.blank = old.blank;
      next.connect(host, port, listener);
      instance = next;
      return next;
   }

   /**
    * Runs a StartupTask2 to host and port (ConnectionOpener's socket form) on a thread of its own and
    * waits for it: it opens the socket, starts both threads, sends its hello and tells the listener
    * (onConnect, or onError when the open fails; the failure is then thrown here too).
    */
   private void connect(String host, int port, PacketListener listener) throws IOException {
      this.listener = listener;
      Thread task = new Thread(new StartupTask2(this, ConnectionOpener.socketAddress(host, port)));
      task.setDaemon(true);
      task.start();
      try {
         task.join();
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
      if (!this.isConnected()) {
         throw new ConnectException(host + ":" + port);
      }
   }

   public final boolean isConnected() {
      return this.open && this.socket != null;
   }

   public final void reload() {
      this.disconnect();
   }

   /** The reader lost the socket: it is closed, and the next request connects again. */
   public final void reconnect() {
      this.close();
   }

   public final void disconnect() {
      this.running = false;
      this.close();
   }

   final void close() {
      this.open = false;
      if (this.writer != null) {
         this.writer.clearEvents();
      }
      if (this.socket != null) {
         try {
            this.socket.close();
         } catch (IOException e) {
            e.printStackTrace();
         }
         this.socket = null;
      }
   }

   /**
    * Whether the writer may send now: the socket is open and the connection not switched off. The
    * commands the game queued on ConnectionRegistry since then are handed to the writer first.
    */
   public static boolean poll(Connection connection) {
      if (!connection.isConnected() || connection.blank || connection.connecting) {
         return false;
      }
      SyncVector2 messages = ConnectionRegistry.messages;
      synchronized (messages) {
         while (messages.size() > 0) {
            Object[] message = (Object[]) messages.elementAt(0);
            messages.removeElementAt(0);
            connection.writer.postEvent(ConnectionRegistry.encode(((Integer) message[0]).intValue(), message[1]));
         }
      }
      return true;
   }

   /** Writes one message: type, size, payload. */
   public static void send(Connection connection, PacketBuffer packet) {
      byte[] data = packet.getBytes();
      try {
         DataOutputStream out = connection.output;
         synchronized (out) {
            out.writeByte(packet.type);
            out.writeShort(data.length);
            out.write(data);
            out.flush();
         }
      } catch (IOException e) {
         connection.reconnect();
      }
   }

   public static boolean isEncrypted(Connection connection) {
      return connection.payload != null && connection.payload.length > 0;
   }

   public static byte decryptByte(Connection connection, byte value) {
      if (!isEncrypted(connection)) {
         return value;
      }
      byte key = connection.payload[connection.keyIndex];
      connection.keyIndex = (connection.keyIndex + 1) % connection.payload.length;
      return (byte) (value ^ key);
   }

   /** The key message was read into payload: decryption starts at its first byte. */
   public static void decryptPayload(Connection connection) {
      connection.keyIndex = 0;
   }

   public static long getConnectTime(Connection connection) {
      return connection.connectTime;
   }

   /** The watchdog of a StartupTask2; it is set on the task's thread, the one the watchdog interrupts. */
   public static void setTimeoutThread(Connection connection, Thread thread) {
      thread.setDaemon(true);
      connection.timeoutThread = thread;
      connection.connectThread = Thread.currentThread();
   }

   public static Thread getTimeoutThread(Connection connection) {
      return connection.timeoutThread;
   }

   /** The thread that runs the StartupTask2 (ConnectTimeout interrupts it when the open hangs). */
   public static Thread threadOf(Connection connection) {
      return connection.connectThread;
   }

   public static void setReaderThread(Connection connection, Thread thread) {
      thread.setDaemon(true);
      connection.readerThread = thread;
   }

   public static Thread getReaderThread(Connection connection) {
      return connection.readerThread;
   }

   public static void setWriterThread(Connection connection, Thread thread) {
      thread.setDaemon(true);
      connection.writerThread = thread;
   }

   public static Thread getWriterThread(Connection connection) {
      return connection.writerThread;
   }

   /** The reader of a StartupTask2's connection: a PacketReader3 on its input stream; it hands what arrives to the listener (ClientGate when none was given). */
   public static Runnable getReader(Connection connection) {
      if (connection.listener == null) {
         connection.listener = ClientGate.getInstance();
      }
      connection.stream = new DataInputStream(connection.inputStream);
      connection.payload = null;
      connection.keyIndex = 0;
      connection.bytesRead = 0;
      return new PacketReader3(connection);
   }

   /**
    * The writer of a StartupTask2's connection: an EventDispatchThread on its output stream. It runs
    * while open is set, so open is set here, before the task starts it (poll holds it while connecting).
    */
   public static Runnable getWriter(Connection connection) {
      connection.output = new DataOutputStream(connection.outputStream);
      connection.open = true;
      connection.writer = new EventDispatchThread(connection);
      return connection.writer;
   }

   /** The StartupTask2's connection stands from this time on (the writer may send after the hello). */
   public static void setLastActivityTime(Connection connection, long time) {
      connection.connectTime = time;
      connection.lastReadTime = time;
      connection.open = true;
   }

   /** Writes one message at once, ahead of what is queued (the StartupTask2's hello). */
   public static void setCodec(Connection connection, PacketBuffer packet) {
      send(connection, packet);
   }
}
