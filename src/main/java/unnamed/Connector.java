package unnamed;

/**
 * Opens game f's server connection for the main menu: the first commit's connect task,
 * SessionStarter (with its watchdog DelayedInterrupter3), opens the address in ConnectionOpener's
 * socket form on a thread of its own and starts Session2's receiver and sender. The address is a
 * setting (game.f.host, default this machine; game.f.port, used in place of the menu's port when
 * set); without a port the game stays offline and says so; a connect that fails leaves the menu as
 * it was (Session2.Outcome tells it).
 */
public final class Connector {
   private static Connector instance;

   public static Connector getInstance() {
      if (instance == null) {
         instance = new Connector();
      }
      return instance;
   }

   /** host and port as the menu keeps them; the key is what the login sends after connecting. */
   public final void connect(String host, String port, String key) {
      String address = System.getProperty("game.f.host", "127.0.0.1");
      // The setting wins: the menu's stored port is a placeholder of the string pool here.
      int number = Integer.getInteger("game.f.port", 0);
      try {
         if (number <= 0) {
            number = Integer.parseInt(port.trim());
         }
      } catch (RuntimeException e) {
         number = 0;
      }
      if (number <= 0 || number > 65535) {
         Engine3.setStatus(String.valueOf(number));
         return;
      }
      Engine3.showLoading(EncodedStringTable.connectingText);
      Session2 session = Session2.getInstance();
      session.stop();
      // Connecting from here on: what the game sends now is queued until the task's hello is out.
      session.drawEnabled = true;
      session.running = true;
      session.connection.address = address + ':' + number;
      Thread starter = new Thread(new SessionStarter(session, ConnectionOpener.socketAddress(address, number)));
      // the connection's threads (they inherit this) do not keep the program running
      starter.setDaemon(true);
      session.connectThread = starter;
      starter.start();
   }
}
