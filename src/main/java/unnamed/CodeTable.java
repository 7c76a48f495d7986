package unnamed;

import java.util.Vector;

/**
 * Game d's table of timed items: the deadline the slot reports, the items by slot (each with its
 * ticks left and its flags), the point the player is sent to, and the counts the dialogs check.
 */
public final class CodeTable {
   public static long deadline;
   public static final Vector items = new Vector();
   public static int targetX;
   public static int targetY;

   /** One timed item. */
   public static final class Item {
      public int slot;
      public int ticks;
      public boolean flagged;
      public boolean enabled;
   }

   public static void moveTo(int x, int y) {
      targetX = x;
      targetY = y;
   }

   public static Item findBySlot(int slot) {
      for (int i = 0; i < items.size(); i++) {
         Item item = (Item) items.elementAt(i);
         if (item.slot == slot) {
            return item;
         }
      }
      return null;
   }

   public static boolean hasItemWithId(int slot) {
      return findBySlot(slot) != null;
   }

   public static int countFlagged() {
      int n = 0;
      for (int i = 0; i < items.size(); i++) {
         if (((Item) items.elementAt(i)).flagged) {
            n++;
         }
      }
      return n;
   }

   public static int countEnabledItems() {
      int n = 0;
      for (int i = 0; i < items.size(); i++) {
         if (((Item) items.elementAt(i)).enabled) {
            n++;
         }
      }
      return n;
   }
}
