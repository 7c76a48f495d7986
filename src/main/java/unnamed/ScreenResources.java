package unnamed;

/**
 * The images a screen of game b shares with the others (the fonts' pages): a screen that loads
 * much (GameScreen11) loads them with its own and drops them on release; count keeps the pairs.
 */
public final class ScreenResources {
   public static int count;

   public static void load() {
      if (count++ == 0) {
         ConstantTable.reset();
      }
   }

   public static void unload() {
      if (count > 0) {
         --count;
      }
   }
}
