package unnamed;

import java.util.Vector;

/**
 * A recorded run (RunState.current): when it started and the player's score and experience at
 * that moment, from which the idle screen shows the gains per second and per hour.
 * <p>
 * It is also game e's script base (ScheduledUpdater2): a script works at a place, its map
 * (deleted) and the part of it (deadline), with the spot it keeps to there (outlineData, cursorY;
 * -1: anywhere). update is its step: it hunts the creatures of the map (Context.sprites), walks
 * its player a step at a time (the new position goes to the server, as an arrow key's does) and
 * strikes through PacketSender2.
 */
public class Engine {
   public long startMillis;
   public int startTime;
   public int frameCount;
   public int deleted;
   public int deadline;
   public int outlineData;
   public int cursorY;
   // the creature the run hunts and the point its player walks to (null: none)
   private Sprite10 target;
   private Walker walker;
   // how far the player walks in a step, and how near a creature must be to be struck
   private static final int STEP = 4;
   private static final int REACH = 16;

   /** How long a script waits between its steps on its thread (ms). */
   static final long STEP_MILLIS = 200L;

   /** One step of the script; a script without steps of its own does nothing. */
   public void update() {
   }

   /**
    * Sets the script going on a thread of its own (its steps may wait, Pauser): a step every
    * STEP_MILLIS while it is the current run; setFlag(false) (AutoPlay.stop) ends it.
    */
   public final void go() {
      Thread runner = new Thread(() -> {
         while (RunState.current == this) {
            this.update();
            Pauser.pause(STEP_MILLIS);
         }
      });
      runner.setDaemon(true);
      runner.start();
   }

   /**
    * The run begins: it is the one the idle screen shows (RunState.current), from now and from the
    * player's score and experience now, with nothing hunted and no walk yet.
    */
   protected void resetState() {
      Sprite10 player = Sprite10.getInstance();
      this.startMillis = System.currentTimeMillis();
      this.startTime = player.score;
      this.frameCount = player.experience;
      this.target = null;
      this.walker = null;
      RunState.current = this;
   }

   /** The walk ends once the player stands on its point. */
   protected final void loadState() {
      Sprite10 player = Sprite10.getInstance();
      if (this.walker != null && player.baseX2 == this.walker.baseX && player.posY == this.walker.offsetY) {
         this.walker = null;
      }
   }

   /** The hunted creature is let go once it has left the map or is down. */
   protected final void refreshEntries() {
      if (this.target != null && (!Context.sprites.contains(this.target) || checkInstance(this.target))) {
         this.target = null;
      }
   }

   /** Whether this one is down (no hit points left, or not there at all). */
   public static boolean checkInstance(Sprite10 sprite) {
      return sprite == null || sprite.healthPoints <= 0;
   }

   /** Whether the current run goes on: false ends it (the idle screen shows none). */
   public static void setFlag(boolean going) {
      if (!going) {
         RunState.current = null;
      }
   }

   /**
    * Goes to the spot (x, y) of the place (map, zone), a step a call. While the player is on
    * another place it waits there; -1 for x or y keeps that axis where the player is.
    */
   protected final void scheduleUpdate(int map, int zone, int x, int y) {
      if (map != Status.currentPhase || zone != Status.doneState) {
         return;
      }
      Sprite10 player = Sprite10.getInstance();
      this.walker = createWalker(x < 0 ? player.baseX2 : x, y < 0 ? player.posY : y);
      this.walkOn(player);
   }

   /**
    * Hunts: the creature with the id slot (-1: the nearest one that is up), walked to where
    * prepare says and struck once in reach, with the skill of the switches (style).
    */
   protected final void scheduleUpdate(int slot, int style, boolean queued) {
      Sprite10 player = Sprite10.getInstance();
      if (this.target == null) {
         this.target = slot < 0 ? nearest(player) : Context.getSprite(slot);
      }
      if (this.target == null || checkInstance(this.target)) {
         this.target = null;
         return;
      }
      this.walker = this.prepare(this.target, style, slot, player, queued, false);
      if (Math.abs(this.target.baseX2 - player.baseX2) <= REACH && Math.abs(this.target.posY - player.posY) <= REACH) {
         strike(this.target, style);
      } else {
         this.walkOn(player);
      }
   }

   /**
    * Strikes the hunted creature (or the one with the id slot) with each skill the map's group
    * lists (CommandDispatcher.groups); force strikes it even out of reach.
    */
   protected final void scheduleUpdate(int slot, boolean force) {
      Sprite10 player = Sprite10.getInstance();
      Sprite10 creature = slot < 0 ? this.target : Context.getSprite(slot);
      if (creature == null || checkInstance(creature)) {
         return;
      }
      if (!force && (Math.abs(creature.baseX2 - player.baseX2) > REACH || Math.abs(creature.posY - player.posY) > REACH)) {
         return;
      }
      Vector skills = CommandDispatcher.groups[Status.currentPhase];
      for (int i = 0; i < skills.size(); ++i) {
         strike(creature, ((Integer) skills.elementAt(i)).intValue());
      }
   }

   /** Lets go of the hunted creature if it has the id slot (-1: whichever it is). */
   protected final void clearSlot(int slot) {
      if (this.target != null && (slot < 0 || this.target.entryId == slot)) {
         this.target = null;
      }
   }

   /** The skill of three switches: one bit each, the first the lowest. */
   protected static int computeOffset(boolean first, boolean second, boolean third) {
      return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0);
   }

   /** Where the player walks to reach sprite: where it stands. */
   protected Walker prepare(Sprite10 sprite, int offset, int slot, Sprite10 target, boolean force, boolean queued) {
      return createWalker(sprite.baseX2, sprite.posY);
   }

   /**
    * The item scripts' names (Sequencer, TaskStep) for the members above: isBusy/isNull =
    * checkInstance, setRunning = setFlag, clearState = resetState, schedule/scheduleTask = the walk
    * to a place, applyStep = the hunt, computeDelay = computeOffset.
    */
   public static boolean isBusy(Sprite10 sprite) {
      return checkInstance(sprite);
   }

   public static boolean isNull(Sprite10 sprite) {
      return checkInstance(sprite);
   }

   public static void setRunning(boolean going) {
      setFlag(going);
   }

   protected final void clearState() {
      this.resetState();
   }

   protected final void schedule(int map, int zone, int x, int y) {
      this.scheduleUpdate(map, zone, x, y);
   }

   protected final void scheduleTask(int map, int zone, int x, int y) {
      this.scheduleUpdate(map, zone, x, y);
   }

   protected final void applyStep(int slot, int style, boolean queued) {
      this.scheduleUpdate(slot, style, queued);
   }

   protected static int computeDelay(boolean first, boolean second, boolean third) {
      return computeOffset(first, second, third);
   }

   /**
    * The fight-back an item script does first while its player is attacked (Sprite10.active2) and
    * the switch is on (Sprite10.debugMode): the nearest creature is hunted and struck with the
    * switches' skill, as ScheduledUpdater2 hunts.
    */
   protected final void advanceSequence() {
      this.scheduleUpdate(-1, computeOffset(Sprite10.visible2, Sprite10.dirtyFlag, Sprite10.loopFlag), false);
   }

   protected final void pulseDebug() {
      this.advanceSequence();
   }

   /** A point of the map to walk to. */
   public static Walker createWalker(int x, int y) {
      Walker point = new Walker();
      point.baseX = x;
      point.offsetY = y;
      return point;
   }

   private static Sprite10 nearest(Sprite10 player) {
      Sprite10 best = null;
      int bestGap = Integer.MAX_VALUE;
      for (int i = 0; i < Context.sprites.size(); ++i) {
         Sprite10 sprite = (Sprite10) Context.sprites.elementAt(i);
         int gap = Math.abs(sprite.baseX2 - player.baseX2) + Math.abs(sprite.posY - player.posY);
         if (sprite != player && !checkInstance(sprite) && gap < bestGap) {
            best = sprite;
            bestGap = gap;
         }
      }
      return best;
   }

   private static void strike(Sprite10 creature, int skill) {
      Vector creatures = new Vector();
      creatures.addElement(creature);
      PacketSender2.getInstance().sendAttack(creatures, new Vector(), skill);
   }

   /** A step of the walk: the player moves toward the point and tells the server where it is. */
   private void walkOn(Sprite10 player) {
      if (this.walker == null) {
         return;
      }
      int dx = this.walker.baseX - player.baseX2;
      int dy = this.walker.offsetY - player.posY;
      if (dx == 0 && dy == 0) {
         return;
      }
      player.baseX2 += Math.max(-STEP, Math.min(STEP, dx));
      player.posY += Math.max(-STEP, Math.min(STEP, dy));
      PacketSender2.getInstance().sendPosition(player.baseX2, player.posY);
   }
}
