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

   private CommandHandler2() {
   }
}
