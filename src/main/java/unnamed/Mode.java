package unnamed;

/**
 * Game c's scene variant: the screens pick it at random when they show (0 to 8, never 5 or 6) and
 * the engine lays out its background by it. The slot adapter applies and stores it again when the
 * slot comes back to the play screen, with the display's size.
 */
public final class Mode {
   public static byte modeValue;
   /** The map the player is on (Sequencer2 works at map 22), as the board's message tells it. */
   public static int backupItem;
   /**
    * The same map under the names Preferences (level) and GameAgent (current) read it: whatever
    * comes to set the player's map sets all three.
    */
   public static int level;
   public static int current;
   /**
    * The x past which the map has no ground to walk on (GameAgent stops 50 short of it; none
    * known: no limit), and the scene variant a script goes back to (defaultMode, as verify's).
    */
   public static int threshold = Integer.MAX_VALUE;
   public static int defaultMode;

   /** The scene variant goes back to the default one, and the engine takes it. */
   public static void resetToDefault() {
      modeValue = (byte) defaultMode;
      detach();
   }

   /** What the board's data keep for each map, by its id (Integer); none yet. */
   public static java.util.Hashtable maps = new java.util.Hashtable();

   /** What the board's data keep for the map (maps), or null: nothing known of it. */
   public static Object forMode(int map) {
      return maps.get(new Integer(map));
   }
   /** The map tiles' sprites by id (decimal string). */
   public static java.util.Hashtable registry = new java.util.Hashtable();

   /** A variant outside 0..8 falls back to 0. */
   public static void verify() {
      if (modeValue < 0 || modeValue > 8) {
         modeValue = 0;
      }
   }

   /** The engine takes the variant again. */
   public static void detach() {
      verify();
      GameLoop.applyLayout(modeValue);
   }

   /** The engine takes the display's size again. */
   public static void flush() {
      GameLoop.refreshStatus();
   }
}
