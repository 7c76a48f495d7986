package unnamed;

/**
 * The long game e's slot reports through getDuration (nothing in game e sets it yet), and the
 * scripts' errand at a character (GameLoader, TaskRunner2): the player is taken to it, and the
 * entries the errand's dialog still waits for are counted (pendingCount; a pass sends the
 * player's items while some are, and clearing the session drops them).
 */
public final class CommandHandler2 {
   public static long timeLimit;
   public static int pendingCount;

   /** The player goes to (x, y): it stands there, and the server is told, as a walk step tells it. */
   public static void recordPosition(int x, int y) {
      Sprite10 player = Sprite10.getInstance();
      player.baseX2 = x;
      player.posY = y;
      PacketSender2.getInstance().sendPosition(x, y);
   }

   public static int getPendingCount() {
      return pendingCount;
   }

   /**
    * The item in the player's bag slot i (Sequencer's selected item, TaskStep's target): null when
    * the slot is free or outside the bag. Slot 0 is never used.
    */
   public static TimeTracker quitCommand(int i) {
      TimeTracker[] bag = Sprite10.getInstance().activeItems;
      return i > 0 && i < bag.length ? bag[i] : null;
   }

   public static TimeTracker findEntry(int i) {
      return quitCommand(i);
   }

   /** Whether the player's bag slot i holds an item. */
   public static boolean isActiveTrack(int i) {
      return quitCommand(i) != null;
   }

   /** The free slots of the player's bag (slot 0 not counted): the room an opened item needs. */
   public static int currentLevel() {
      TimeTracker[] bag = Sprite10.getInstance().activeItems;
      int free = 0;
      for (int i = 1; i < bag.length; ++i) {
         if (bag[i] == null) {
            ++free;
         }
      }
      return free;
   }

   public static int getLevel() {
      return currentLevel();
   }

   private CommandHandler2() {
   }
}
