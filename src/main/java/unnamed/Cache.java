package unnamed;

/**
 * Game e's script errands on the player's bag (MessageHandler2): an item by its kind, how many
 * items it holds, and the walk to a point.
 */
public final class Cache {
   /** The first item of this kind in the player's bag; null when there is none. */
   public static TimeTracker fetchSprite(int kind) {
      TimeTracker[] bag = Sprite10.getInstance().activeItems;
      for (int i = 0; i < bag.length; ++i) {
         if (bag[i] != null && bag[i].kind == kind) {
            return bag[i];
         }
      }
      return null;
   }

   public static boolean hasItem(int kind) {
      return fetchSprite(kind) != null;
   }

   /** The items in the player's bag. */
   public static int itemCount() {
      TimeTracker[] bag = Sprite10.getInstance().activeItems;
      int count = 0;
      for (int i = 0; i < bag.length; ++i) {
         if (bag[i] != null) {
            ++count;
         }
      }
      return count;
   }

   /** The player goes to (x, y) and the server is told. */
   public static void moveTo(int x, int y) {
      CommandHandler2.recordPosition(x, y);
   }

   private Cache() {
   }
}
