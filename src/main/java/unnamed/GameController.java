package unnamed;

/**
 * Game e's stage script base (MessageHandler2): on each step (update) the player's stage is looked
 * at: a script that is done with it (isBlocked) rests, else handleEvent does the stage's step with
 * the script's town (its place's map, deleted) and the menu the town's keeper opens (menu). A step
 * either goes to a map (queueCommand with a map and a part, -1 or -2 for any part) or hunts
 * (queueCommand with a creature, -1 the nearest, and the skill of the switches, packState), both
 * as Engine does them; setPhase chooses the part of the map the next trip goes to (targetId).
 */
public abstract class GameController extends Engine {
   /** The part of the map the next trip goes to (-1: any part). */
   public int targetId = -1;
   /** The menu the town's keeper opens (sent with PacketSender2.sendMenuRequest). */
   public byte menu;

   public void update() {
      Sprite10 player = Sprite10.getInstance();
      if (!this.isBlocked(player)) {
         this.handleEvent(player, this.deleted, this.menu);
      }
   }

   /** Whether the script rests on this step: the player is down. */
   public boolean isBlocked(Sprite10 player) {
      return checkInstance(player);
   }

   /**
    * The step of a stage the script has no steps of its own for: it hunts the nearest creature
    * where the player is, with the switches' skill.
    */
   public void handleEvent(Sprite10 player, int town, byte menu) {
      this.queueCommand(-1, packState(Sprite10.visible2, Sprite10.dirtyFlag, Sprite10.loopFlag), false);
   }

   protected final void setPhase(int part) {
      this.targetId = part;
   }

   /** Back to a saved part of the map (Status.savedState). */
   protected final void applyState(int part) {
      this.setPhase(part);
   }

   /** To the spot (x, y) of the map's part (a negative part: the one the player is in). */
   protected final void queueCommand(int map, int part, int x, int y) {
      this.scheduleUpdate(map, part < 0 ? Status.doneState : part, x, y);
   }

   /** Hunts the creature with this id (-1: the nearest) with the skill style. */
   protected final void queueCommand(int creature, int style, boolean queued) {
      this.scheduleUpdate(creature, style, queued);
   }

   /** The skill of the three switches (Engine.computeOffset). */
   public static int packState(boolean first, boolean second, boolean third) {
      return computeOffset(first, second, third);
   }
}
