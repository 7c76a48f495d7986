package unnamed;

/**
 * Stand-in for game c's account service (the login screen's account and lookup requests). There
 * is no service here: a request keeps its fields and closes the wait box.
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
      GameLoop.closePopup();
   }

   public final void request(String name) {
      this.name = name;
      GameLoop.closePopup();
   }
}
