package unnamed;

/**
 * Game c's script base (Sequencer2; its file calls it Task, a name game e's items already hold):
 * advance is a script's step. A run begins with reset (it is the current one) and ends with
 * setEnabled(false); shouldPause tells whether the player is down. reportStatus takes the player
 * to a spot of a map, a step a call, and handleInterruption strikes back first when the player is
 * attacked and the switch for it is on (Unit2.alive, Unit2.enabledK).
 */
public abstract class BotTask {
   /** The run going on (null: none). */
   public static BotTask current;
   // how far the player walks in a step
   private static final int STEP = 4;

   protected abstract void advance();

   /** One step of the run. */
   public void update() {
      this.advance();
   }

   /** The run begins: it is the current one. */
   public void reset() {
      current = this;
   }

   /** Whether the player is down (no hit points left, or not there at all). */
   protected static boolean shouldPause(Unit2 player) {
      return player == null || player.hitPoints <= 0;
   }

   /** Whether the current run goes on: false ends it. */
   public static void setEnabled(boolean going) {
      if (!going) {
         current = null;
      }
   }

   /** The fight-back: the player acts on the nearest unit within reach, as the fire button does. */
   protected final void handleInterruption() {
      Board.getInstance().act();
   }

   /**
    * Goes to (x, y) of the map, a step a call; while the player is on another map (Mode.backupItem)
    * it waits there. part < 0: any part of it; -1 for x or y keeps that axis where the player is.
    */
   protected final void reportStatus(int map, int part, int x, int y) {
      if (map != Mode.backupItem) {
         return;
      }
      Unit2 player = Unit2.getInstance();
      int dx = x < 0 ? 0 : x - player.posX;
      int dy = y < 0 ? 0 : y - player.posY;
      if (dx != 0 || dy != 0) {
         CommandHandler3.moveTo(player.posX + Math.max(-STEP, Math.min(STEP, dx)), player.posY + Math.max(-STEP, Math.min(STEP, dy)));
      }
   }
}
