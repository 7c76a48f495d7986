package unnamed;

/**
 * Times game c's running tasks: elapsedTime is the milliseconds the engine has run, which the slot
 * adapter reports as its duration.
 */
public final class CommandHandler3 {
   public static long elapsedTime;

   /** The item in the player's bag slot i (slot 0 is never used), or null: none there. */
   public static UnitSlot findEntry(int i) {
      UnitSlot[] bag = Unit2.getInstance().activeSlots;
      return i > 0 && i < bag.length ? bag[i] : null;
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
}
