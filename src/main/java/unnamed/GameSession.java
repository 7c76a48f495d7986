package unnamed;

/**
 * Game e's running session: busy while the player acts in play (the skill keys act only then);
 * activeTarget is the name private messages go to.
 */
public final class GameSession {
   private static GameSession instance;
   public static String activeTarget;
   public boolean busy;
   /** Set once the saved state has come back (CoreEngine.restoreState); the title's login then skips loading it. */
   public boolean loaded;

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

   /** The daily reset (TitleScreen's scheduled minutes): the saved state is fetched again at the next login. */
   public final void reset() {
      this.loaded = false;
      CoreEngine.savedState = null;
   }

   /** Keeps the saved state in the record store after the tables were synced. */
   public final void save() {
      if (CoreEngine.savedState != null) {
         FileStore2.writeString(StringTableCache.savedKey, CoreEngine.savedState);
      }
   }
}
