package unnamed;

/**
 * Game c's quest script base (GameAgent's; the twin of game d's ActionDispatcher3): each step takes
 * the player's quest (Unit2.movementState) a step on. A player without a quest goes to the map
 * where quests are given (giverMap) and asks the giver (giverSlot) for one; with one, processState
 * acts on it. Quests 9 and up are a subclass's (GameAgent); isPending tells the ones this base has
 * none for. The hunt, the walk and the switches are BotTask's.
 */
public class Dispatcher2 extends BotTask {
   /** The map where the quests are given and the giver's entry there, as the board's message tells them. */
   public static int giverMap;
   public static byte giverSlot;
   /** The part of a map the script goes to by default (-2: any part). */
   protected int defaultActionArg = -2;

   /** The run begins (reset). */
   protected final void initBase() {
      this.reset();
   }

   /**
    * One step, in the order of game d's twin: with every quest of the script behind the player
    * (isPending) the run ends; a player that is down ends it too. Without a quest (no palette) the
    * player goes to the giver and asks (the giver's entry picked, PacketSender4.sendByteB: game d's
    * sendBytes, the same packet 47); else the quest is worked on.
    */
   @Override
   protected void advance() {
      Unit2 player = Unit2.getInstance();
      if (this.isPending(player)) {
         ActivityScheduler.reset();
         return;
      }
      if (shouldPause(player)) {
         setEnabled(false);
         return;
      }
      if (player.palette == null) {
         if (Mode.current != giverMap) {
            this.queueAction(giverMap, -2, -1, -1);
            return;
         }
         Board.setLimits(giverSlot, 0, 0);
         PacketSender4.getInstance().sendByteB(giverSlot, 0, -1);
         Display.present();
         return;
      }
      this.processState(player, giverMap, giverSlot);
   }

   /**
    * Works on the unit's quest (movementState), index being the giver's map and code its entry.
    * The quests below 9 are this base's; no file of game c tells their steps, so none is done here.
    */
   public void processState(Unit2 unit, int index, byte code) {
   }

   /** Whether the unit's quest is one this base has no steps for (9 and up). */
   public boolean isPending(Unit2 unit) {
      return unit.movementState >= 9;
   }

   /** The scene variant goes back to v (Mode.modeValue), and the engine takes it. */
   protected final void restoreMode(int v) {
      Mode.modeValue = (byte) v;
      Mode.detach();
   }
}
