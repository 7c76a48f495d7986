package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Game c's session with its server: one instance, which also keeps the client's settings flags.
 * A packet is written to the connection while one is open; with none open (before a connect, or
 * after a failed one) a packet is dropped, so the game runs offline.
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
      if (output != null) {
         try {
            output.close();
         } catch (IOException ignored) {
         }
         output = null;
      }
      dirty = false;
   }
}
