package unnamed;

/**
 * Game c's scene variant: the screens pick it at random when they show (0 to 8, never 5 or 6) and
 * the engine lays out its background by it. The slot adapter applies and stores it again when the
 * slot comes back to the play screen, with the display's size.
 */
public final class Mode {
   public static byte modeValue;
   /** The map the player is on (Sequencer2 works at map 22); nothing in game c sets it yet. */
   public static int backupItem;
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
