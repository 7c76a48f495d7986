package unnamed;

/**
 * Game b's connection to its server, as the menus see it: blank is set while the connection is
 * switched off (then nothing queued is sent); reload drops the open connection so that the next
 * request connects again, to the server chosen then.
 */
public final class Connection {
   private static Connection instance;
   public boolean blank;

   public static Connection getInstance() {
      if (instance == null) {
         instance = new Connection();
      }
      return instance;
   }

   public final void reload() {
      this.disconnect();
   }

   public final void disconnect() {
      ClientGate gate = ClientGate.getInstance();
      if (gate.socket != null) {
         try {
            gate.socket.close();
         } catch (Exception e) {
            e.printStackTrace();
         }
         gate.socket = null;
      }
   }
}
