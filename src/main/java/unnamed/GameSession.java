package unnamed;

/**
 * Game e's running session: busy while the player acts in play (the skill keys act only then);
 * activeTarget is the name private messages go to.
 */
public final class GameSession {
   private static GameSession instance;
   public static String activeTarget;
   public boolean busy;

   public static GameSession getInstance() {
      if (instance == null) {
         instance = new GameSession();
      }
      return instance;
   }

   public static GameSession current() {
      return getInstance();
   }

   /** Leaves the current action: the session is no longer busy. */
   public static void refresh() {
      getInstance().busy = false;
   }

   public final void update() {
      this.busy = true;
   }

   /** Ends the session when the player leaves play. */
   public final void checkout() {
      this.busy = false;
      activeTarget = null;
   }
}
