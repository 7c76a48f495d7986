package unnamed;

/**
 * Game f's script base (PeriodicTask2, StatusPoller; its twins are game a's BaseComponent, c's
 * BotTask, e's Engine): poll is a script's step (runTask, unless the script takes over poll
 * itself). A run begins with reset (it is the current one) and ends with shutdown or
 * setRunning(false) (the world's '*' and '#' start and stop one; Level steps it on a thread of
 * its own while it is current); isPaused/isActive tell whether the player is down. A script
 * works at a place: its map (taskType), the part of it (deadline) and the spot there (window,
 * retries; -1: anywhere). scheduleTask takes the player there a step a call, runTask(slot, row, queued)
 * hunts a creature.
 */
public abstract class BaseTask2 {
   /** The run going on (null: none). */
   public static volatile BaseTask2 current;
   // how near a creature must be to be acted on
   private static final int REACH = 16;
   protected int taskType = -1;
   protected int deadline;
   protected int window = -1;
   protected int retries = -1;

   /** One step of the script. */
   public void poll() {
      this.runTask();
   }

   /** What the script does on a step. */
   protected void runTask() {
   }

   /** The run begins: it is the current one. */
   public void reset() {
      current = this;
   }

   /** The run ends. */
   public void shutdown() {
      if (current == this) {
         current = null;
      }
   }

   /** Whether the player is down (no hit points left, or not in the world at all). */
   public static boolean isPaused(Board2 player) {
      return player == null || player.accumulator <= 0;
   }

   /** PeriodicTask2's name for isPaused. */
   public static boolean isActive(Board2 player) {
      return isPaused(player);
   }

   /** Whether the current run goes on: false ends it. */
   public static void setRunning(boolean going) {
      if (!going) {
         current = null;
      }
   }

   /** PeriodicTask2's name for setRunning. */
   public static void setEnabled(boolean going) {
      setRunning(going);
   }

   /**
    * Goes to (x, y) of the map's part, a step a call; while the player is on another map
    * (MathUtil.expectedKey) or part (MathUtil.deadline; part < 0: any) it waits there. -1 for x or
    * y keeps that axis where the player is.
    */
   protected final void scheduleTask(int map, int part, int x, int y) {
      Board2 player = Board2.getInstance();
      if (player == null || map != MathUtil.expectedKey || part >= 0 && part != MathUtil.deadline) {
         return;
      }
      ItemHelper.moveTo(x < 0 ? player.originX : x, y < 0 ? player.anchorY2 : y);
   }

   /**
    * Hunts the creature with the id slot: walks to it, and within reach picks the row of its action
    * menu (queued: the pick waits for the server's answer first).
    */
   protected final void runTask(int slot, int row, boolean queued) {
      Board2 player = Board2.getInstance();
      Board2 creature = Level.find(slot);
      if (player == null || creature == null || creature == player) {
         return;
      }
      if (Math.abs(creature.originX - player.originX) <= REACH && Math.abs(creature.anchorY2 - player.anchorY2) <= REACH) {
         player.branch = creature;
         Level.logEvent(creature.id, row, 1);
         if (queued) {
            ThreadUtil.pause(200L);
         }
      } else {
         ItemHelper.moveTo(creature.originX, creature.anchorY2);
      }
   }
}
