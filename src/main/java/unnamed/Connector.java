package unnamed;

/**
 * Opens game f's server connection for the main menu: the first commit's connect task,
 * SessionStarter (with its watchdog DelayedInterrupter3), opens the address in ConnectionOpener's
 * socket form on a thread of its own and starts Session2's receiver and sender. The address is a
 * setting (game.f.host, default this machine; game.f.port); without a port the game stays offline
 * and says so; a connect that fails leaves the menu as it was (Session2.Outcome tells it). The
 * menu's pair is the account the login form keeps (GamePanel.serverAddress/previousServer are
 * HomeScreen's name and password fields): once connected it logs in as the login form does.
 */
public final class Connector {
   private static Connector instance;

   public static Connector getInstance() {
      if (instance == null) {
         instance = new Connector();
      }
      return instance;
   }

   /** name and password as the menu keeps them and the key: the login sent once connected (none without a password). */
   public final void connect(String name, String password, String key) {
      String address = System.getProperty("game.f.host", "127.0.0.1");
      int number = Integer.getInteger("game.f.port", 0);
      if (number <= 0 || number > 65535) {
         Engine3.setStatus(String.valueOf(number));
         return;
      }
      Engine3.showLoading(EncodedStringTable.connectingText);
      Session2 session = Session2.getInstance();
      session.stop();
      // Connecting from here on: what the game sends now is queued until the task's hello is out.
      session.connecting = true;
      session.running = true;
      session.connection.address = address + ':' + number;
      Thread starter = new Thread(new SessionStarter(session, ConnectionOpener.socketAddress(address, number)));
      // the connection's threads (they inherit this) do not keep the program running
      starter.setDaemon(true);
      session.connectThread = starter;
      starter.start();
      if (password.length() > 0) {
         Connection4.getInstance().sendHandshake();
         Connection4.getInstance().sendLogin(name, password, key);
      }
   }
}
