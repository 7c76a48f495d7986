package unnamed;

/**
 * Stand-in for game c's account service (the login screen's account and lookup requests). A
 * request keeps its fields; while the session is connected an account request goes to the game's
 * server (PacketSender4.sendStringB: name, password, confirmation), whose answer (a notice or a
 * refusal) closes the wait box; with no session the wait box just closes.
 */
public final class AccountClient {
   private static AccountClient instance;
   public String login;
   public String name;
   public String extra;

   public static AccountClient getInstance() {
      if (instance == null) {
         instance = new AccountClient();
      }
      return instance;
   }

   public final void reset() {
      this.login = null;
      this.name = null;
      this.extra = null;
   }

   public final void submit(String login, String name, String extra) {
      this.login = login;
      this.name = name;
      this.extra = extra;
      if (Session4.getInstance().isConnected()) {
         PacketSender4.getInstance().sendStringB(login, name, extra);
         Session4.getInstance().flush();
         return;
      }
      GameLoop.closePopup();
   }

   public final void request(String name) {
      this.name = name;
      GameLoop.closePopup();
   }
}
