package unnamed;

/**
 * Game d's lookups in the player's bag (AnimatedSprite3.entries, as the server's ITEM messages
 * fill it) for its scripts, the deadline the slot reports, and the player's walk to a point.
 */
public final class CodeTable {
   public static long deadline;

   /** An item of the bag found by its id: the id (slot) and the bag place it lies in (ticks). */
   public static final class Item {
      public int slot;
      public int ticks;
   }

   /** The player walks to (x, y); the new place goes to the server, as an arrow key's step. */
   public static void moveTo(int x, int y) {
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      player.baseX = x;
      player.baseY2 = y;
      PacketSender.getInstance().sendPosition(x, y);
   }

   public static Item findBySlot(int slot) {
      TimerNode[] bag = AnimatedSprite3.getInstance().entries;
      for (int i = 0; i < bag.length; i++) {
         if (bag[i] != null && bag[i].scene.index == slot) {
            Item item = new Item();
            item.slot = slot;
            item.ticks = bag[i].index;
            return item;
         }
      }
      return null;
   }

   public static boolean hasItemWithId(int slot) {
      return findBySlot(slot) != null;
   }

   /** The bag's free places (at 5 or fewer ActionDispatcher stops hunting to give up what it may). */
   public static int countFlagged() {
      return AnimatedSprite3.getInstance().entries.length - countEnabledItems();
   }

   /** The items the bag holds. */
   public static int countEnabledItems() {
      int n = 0;
      TimerNode[] bag = AnimatedSprite3.getInstance().entries;
      for (int i = 0; i < bag.length; i++) {
         if (bag[i] != null) {
            n++;
         }
      }
      return n;
   }
}
