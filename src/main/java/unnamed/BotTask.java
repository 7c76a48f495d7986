package unnamed;

/**
 * Game c's script base (Sequencer2; its file calls it Task, a name game e's items already hold):
 * advance is a script's step. A run begins with reset (it is the current one) and ends with
 * setEnabled(false); shouldPause tells whether the player is down. reportStatus takes the player
 * to a spot of a map, a step a call, and handleInterruption strikes back first when the player is
 * attacked and the switch for it is on (Unit2.alive, Unit2.enabledK). setStatus hunts a unit
 * (the skill of the three switches, computeStatus), applyMode lets the hunted one go. Preferences
 * and GameAgent (through Dispatcher2) call these under their own names (performUpdate, onStart,
 * requestLevel/queueAction, setStatus/encodeQueue, applyMode/sendOpcode, computeStatus/
 * encodeOpcode), and the shared members through the name Task (the nested class below). A run's
 * steps go on on a thread of their own (run), as a step may wait (Timer4.sleep).
 */
public abstract class BotTask implements Runnable {
   /** The run going on (null: none). */
   public static BotTask current;
   // how far the player walks in a step, and how near a unit must be to be struck
   private static final int STEP = 4;
   private static final int REACH = 16;
   // the pause between two steps of a run
   private static final long PAUSE = 300L;
   /**
    * The map the run works at (mode), what the board's data keep for it (modeData, Mode.forMode)
    * and the part of it (displayState; -2: any), as Preferences sets them when its run begins.
    */
   protected int mode;
   protected Object modeData;
   protected int displayState;
   // the unit the run hunts (null: none)
   private Unit2 target;

   /** A script's step (Preferences names it performUpdate). */
   protected void advance() {
      this.performUpdate();
   }

   protected void performUpdate() {
   }

   /** One step of the run. */
   public void update() {
      this.advance();
   }

   /** The run's steps, a pause between them, while it is the current one (begun: reset). */
   @Override
   public final void run() {
      while (current == this) {
         this.update();
         ThreadUtil.sleep(PAUSE);
      }
   }

   /** The run begins: it is the current one. */
   public void reset() {
      current = this;
   }

   /** Preferences' name for reset. */
   protected void onStart() {
      this.reset();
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
   /** Preferences' name for reportStatus (GameAgent's: queueAction). */
   protected final void requestLevel(int map, int part, int x, int y) {
      this.reportStatus(map, part, x, y);
   }

   protected final void queueAction(int map, int part, int x, int y) {
      this.reportStatus(map, part, x, y);
   }

   /**
    * Hunts (Preferences' setStatus, GameAgent's encodeQueue; e's Engine.scheduleUpdate): the unit
    * with the key slot on the board (Board.findUnit; -1: the nearest one that is up) is walked to a
    * step a call and struck once within reach, as the fire button strikes (PacketSender4.sendIntK).
    * style is the skill of the three switches (computeStatus): no send of game c carries a skill,
    * so it goes nowhere; queued is unused, as in e.
    */
   protected final void setStatus(int slot, int style, boolean queued) {
      Unit2 player = Unit2.getInstance();
      if (this.target == null || !Board.units.contains(this.target) || shouldPause(this.target)) {
         this.target = slot < 0 ? nearest(player) : Board.findUnit(slot);
      }
      if (this.target == null || this.target == player || shouldPause(this.target)) {
         this.target = null;
         return;
      }
      if (Math.abs(this.target.posX - player.posX) <= REACH && Math.abs(this.target.posY - player.posY) <= REACH) {
         PacketSender4.getInstance().sendIntK(this.target.fadeIn);
         Session4.getInstance().flush();
      } else {
         int dx = this.target.posX - player.posX;
         int dy = this.target.posY - player.posY;
         CommandHandler3.moveTo(player.posX + Math.max(-STEP, Math.min(STEP, dx)), player.posY + Math.max(-STEP, Math.min(STEP, dy)));
      }
   }

   protected final void encodeQueue(int slot, int style, boolean queued) {
      this.setStatus(slot, style, queued);
   }

   /** Lets go of the hunted unit if it has the key slot (-1: whichever it is; e's Engine.clearSlot). */
   protected final void applyMode(int slot) {
      if (this.target != null && (slot < 0 || this.target.fadeIn == slot)) {
         this.target = null;
      }
   }

   protected final void sendOpcode(int slot) {
      this.applyMode(slot);
   }

   /** The skill of three switches (Unit2.debugMode, debugDraw, debugEnabled2): one bit each, the first the lowest. */
   protected static int computeStatus(boolean first, boolean second, boolean third) {
      return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0);
   }

   protected static int encodeOpcode(boolean first, boolean second, boolean third) {
      return computeStatus(first, second, third);
   }

   static Unit2 nearest(Unit2 player) {
      Unit2 best = null;
      int bestGap = Integer.MAX_VALUE;
      for (int i = 0; i < Board.units.size(); ++i) {
         Unit2 unit = (Unit2) Board.units.elementAt(i);
         int gap = Math.abs(unit.posX - player.posX) + Math.abs(unit.posY - player.posY);
         if (unit != player && !shouldPause(unit) && gap < bestGap) {
            best = unit;
            bestGap = gap;
         }
      }
      return best;
   }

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

   /**
    * The name game c's scripts give their base when they call its shared members (Preferences:
    * Task.isScheduled, Task.consumeItem; GameAgent: Task.selectedUnits, Task.getHitSplat): inside
    * a script (a subclass of BotTask) the name Task is this class, not game e's Task.
    */
   public static final class Task {
      /** The units a script hands on to the server: the ones it waits on, and the ones it picked (sendTwoListsA). */
      public static SyncVector6 pendingUnits = new SyncVector6();
      public static SyncVector6 selectedUnits = new SyncVector6();
      // the blank skill (getHitSplat)
      private static HitSplat hitSplat;

      /** Whether the player is down (shouldPause). */
      public static boolean isScheduled(Unit2 player) {
         return shouldPause(player);
      }

      /** Whether the current run goes on (setEnabled). */
      public static void setScheduled(boolean going) {
         setEnabled(going);
      }

      /**
       * Whether the item's effect is on the player (Unit2.effects): an item the table
       * (ItemRegistry2) lacks is not.
       */
      public static boolean consumeItem(ItemInfo4 item) {
         return item != null && Unit2.getInstance().effects.contains(item);
      }

      /**
       * The skill the player strikes with (a HitSplat: how near it reaches, delay across and
       * currentHealth down; its wait, maxHealth ms since startMillis, and hidden while it runs):
       * the one the player has selected (Unit2.context.contextIndex) in HitSplatCache, else a blank
       * one, which reaches nowhere and needs no wait.
       */
      public static HitSplat getHitSplat() {
         HitSplat skill = HitSplatCache.lookup((short) Unit2.getInstance().context.contextIndex);
         if (skill != null) {
            return skill;
         }
         if (hitSplat == null) {
            hitSplat = new HitSplat();
         }
         return hitSplat;
      }

      /** What a script has queued goes out now. */
      public static void flushQueue() {
         Session4.getInstance().flush();
      }

      private Task() {
      }
   }
}
