package unnamed;

/**
 * Times game c's running tasks: elapsedTime is the milliseconds the engine has run, which the slot
 * adapter reports as its duration.
 */
public class CommandHandler3 {
   public static long elapsedTime;

   /**
    * The first item in the player's bag of kind i (its sibling.listener), or null: none there. The
    * scripts ask by kind (Preferences 275..278, GameAgent 124, 174, ...: more kinds than the bag
    * has slots) and send the slot it is in (phase).
    */
   public static UnitSlot findEntry(int i) {
      UnitSlot[] bag = Unit2.getInstance().activeSlots;
      for (int slot = 0; slot < bag.length; ++slot) {
         if (bag[slot] != null && bag[slot].sibling.listener == i) {
            return bag[slot];
         }
      }
      return null;
   }

   /** The free slots of the player's bag (slot 0 not counted): the room an opened item needs. */
   public static int countEmptyEntries() {
      UnitSlot[] bag = Unit2.getInstance().activeSlots;
      int free = 0;
      for (int i = 1; i < bag.length; ++i) {
         if (bag[i] == null) {
            ++free;
         }
      }
      return free;
   }

   /** The player goes to (x, y): it stands there, and the server is told its position. */
   public static void moveTo(int x, int y) {
      Unit2 player = Unit2.getInstance();
      player.posX = x;
      player.posY = y;
      PacketSender4.getInstance().sendIntPosition(x, y);
   }

   /** Whether the player's bag holds an item of kind kind (findEntry). */
   public static boolean hasDescriptor(int kind) {
      return findEntry(kind) != null;
   }

   /** Whether the player holds an item of kind type (its sibling.listener). */
   public static boolean containsEntry(int type) {
      return sumEntryWeights(type) > 0;
   }

   /** The items of kind type the player holds that are not already handed in, each counted once. */
   public static int sumEntryWeights(int type) {
      UnitSlot[] bag = Unit2.getInstance().activeSlots;
      int sum = 0;
      for (int i = 0; i < bag.length; ++i) {
         if (bag[i] != null && bag[i].sibling.listener == type && !bag[i].pending) {
            ++sum;
         }
      }
      return sum;
   }

   /** The items the player holds that are not already handed in, of any kind. */
   public static int countFlaggedEntries() {
      UnitSlot[] bag = Unit2.getInstance().activeSlots;
      int count = 0;
      for (int i = 0; i < bag.length; ++i) {
         if (bag[i] != null && !bag[i].pending) {
            ++count;
         }
      }
      return count;
   }

   /** The unit on the board (Board.units) the server names name, or null: none there. */
   public static Unit2 findProfileByName(String name) {
      for (int i = 0; i < Board.units.size(); ++i) {
         Unit2 unit = (Unit2) Board.units.elementAt(i);
         if (unit.name != null && unit.name.equals(name)) {
            return unit;
         }
      }
      return null;
   }
}
