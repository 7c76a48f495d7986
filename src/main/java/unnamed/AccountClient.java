package unnamed;

/**
 * Stand-in for game c's account service (the login screen's account and lookup requests). An
 * account request keeps its extra field (sent by SessionLauncher when the request opens the session)
 * and goes to the game's server (PacketSender4.sendStringB:
 * name, password, the form's extra field) over the session, which it opens first when none is
 * open; the server's answer (signed in, or a refusal) closes the wait box.
 */
public final class AccountClient {
   private static AccountClient instance;
   public String extra;

   public static AccountClient getInstance() {
      if (instance == null) {
         instance = new AccountClient();
      }
      return instance;
   }

   public final void reset() {
      this.extra = null;
   }

   public final void submit(String login, String name, String extra) {
      this.extra = extra;
      if (Session4.getInstance().isConnected()) {
         PacketSender4.getInstance().sendStringB(login, name, extra);
         Session4.getInstance().flush();
         return;
      }
      // no session yet: it is opened as the sign-in opens it, and the request goes out in its place
      SessionLauncher.getInstance().launch(login, name, null);
   }

   public final void request(String name) {
      GameLoop.closePopup();
   }
}
