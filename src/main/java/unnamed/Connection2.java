package unnamed;

import java.util.Vector;

/**
 * Game e's connection to its server, one per program (getInstance). peer is the handler that
 * MainApp2 installs for what the connection reports (Callback2: start, stop, each incoming
 * packet, end). Outgoing packets (PacketSender2) are queued for the writer while connected; with
 * no connection (offline, or a connect that failed) a packet is closed and dropped.
 */
public final class Connection2 {
   private static Connection2 instance;
   public Callback2 peer;
   public boolean connected;
   public final Vector outgoing = new Vector();

   public static Connection2 getInstance() {
      if (instance == null) {
         instance = new Connection2();
      }
      return instance;
   }

   public final void send(DataStreamHolder packet) {
      if (this.connected) {
         this.outgoing.addElement(packet);
      } else {
         packet.close();
      }
   }
}
