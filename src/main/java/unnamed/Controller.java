package unnamed;

/**
 * Game b's script base (the automation: MonitorTask, ReplyParser, HistoryWalker; toString is the
 * script's name). A script works at a place: its map (activeLayer) and the part of it (deadline;
 * -2: any), with the spot it keeps to there (taskFlag, taskParam; -1: anywhere). tick is its
 * step: it travels (Config2.process), walks its player (walkTo, and the move to the server as the
 * world's input sends it), hunts the figures of the world (Registry2.owners) and strikes them
 * through PacketSender5, as the player's own action on a figure does. current is the running
 * script (prepare begins a run; setFlag(false) and BackgroundWorker.reset end it); run steps it on
 * a thread of its own, as its steps wait (Pauser).
 */
public abstract class Controller {
   public static Controller current;
   // the last line the server said (ReplyParser reads its count from it; nothing sets it yet)
   public static String lastMessage = "";
   public int activeLayer;
   public int deadline;
   public int taskFlag;
   public int taskParam;
   // the figure the run hunts and the point its player walks to (null: none)
   private BlockRenderer2 target;
   private StepResult walker;
   // how near a figure must be to be struck
   private static final int REACH = 24;
   // the time between two steps of a script
   private static final long STEP_MILLIS = 250L;

   /** One step of the script. */
   public abstract void tick();

   /** The script goes on after a stop: nothing hunted and no walk yet. */
   public void onStart() {
      this.target = null;
      this.walker = null;
   }

   /** A run begins: this script is the running one, anywhere on its place. */
   protected final void prepare() {
      current = this;
      this.taskFlag = -1;
      this.taskParam = -1;
      this.onStart();
   }

   /** The walk ends once the player stands on its point. */
   protected final void initCursor() {
      BlockRenderer2 player = BlockRenderer2.getSettings();
      if (this.walker != null && !player.walking && player.baseX == this.walker.x && player.posY == this.walker.y) {
         this.walker = null;
      }
   }

   /** The hunted figure is let go once it has left the world or is down. */
   protected final void updateView() {
      if (this.target != null && (!Registry2.owners.contains(this.target) || isActive(this.target))) {
         this.target = null;
      }
   }

   /** Whether this figure is down (no hit points left, or not there at all). */
   public static boolean isActive(BlockRenderer2 figure) {
      return figure == null || figure.offsetY <= 0;
   }

   /** Steps the script, begun by its start, on a thread of its own while it is the running one. */
   public static void run(final Controller script) {
      Thread runner = new Thread(() -> {
         while (current == script) {
            script.tick();
            Pauser.pause(STEP_MILLIS);
         }
      });
      runner.setDaemon(true);
      runner.start();
   }

   /** Whether the running script goes on: false ends it. */
   public static void setFlag(boolean going) {
      if (!going) {
         current = null;
      }
   }

   /** The way home: the player travels to the first place, the town (map 1). */
   public static void advanceState() {
      if (!Connection.getInstance().flipMode) {
         Config2.process(1);
      }
   }

   /**
    * Goes to the spot (x, y) of the place (map, part): it travels there first (once; the old place
    * is held until the server answers), then walks, a request a call. In another part it waits;
    * -1 for x or y keeps that axis where the player is.
    */
   protected final void scheduleTask(int map, int part, int x, int y) {
      if (map != WorldMap.currentIndex) {
         if (!Connection.getInstance().flipMode) {
            Config2.process(map);
         }
         return;
      }
      if (part >= 0 && part != Config2.timeValue) {
         return;
      }
      BlockRenderer2 player = BlockRenderer2.getSettings();
      this.walker = getState(x < 0 ? player.baseX : x, y < 0 ? player.posY : y);
      this.walkOn(player);
   }

   /**
    * Hunts: the figure with the id (-1: the nearest one that is up), walked to where step says and
    * struck once in reach, with the skill of the switches (style).
    */
   protected final void scheduleTask(int id, int style, boolean queued) {
      BlockRenderer2 player = BlockRenderer2.getSettings();
      if (this.target == null) {
         this.target = id < 0 ? nearest(player) : Registry2.findRenderer(id);
      }
      if (this.target == null || isActive(this.target)) {
         this.target = null;
         return;
      }
      this.walker = this.step(this.target, style, id, player, queued, false);
      if (Math.abs(this.target.baseX - player.baseX) <= REACH && Math.abs(this.target.posY - player.posY) <= REACH) {
         strike(this.target, style);
      } else {
         this.walkOn(player);
      }
   }

   /**
    * Strikes the hunted figure (or the one with the id) with each skill the map's list holds
    * (BlockWorker.blockArray); force strikes it even out of reach.
    */
   protected final void applyStep(int id, boolean force) {
      BlockRenderer2 player = BlockRenderer2.getSettings();
      BlockRenderer2 figure = id < 0 ? this.target : Registry2.findRenderer(id);
      if (isActive(figure)) {
         return;
      }
      if (!force && (Math.abs(figure.baseX - player.baseX) > REACH || Math.abs(figure.posY - player.posY) > REACH)) {
         return;
      }
      java.util.Vector skills = BlockWorker.blockArray[WorldMap.currentIndex];
      for (int i = 0; i < skills.size(); ++i) {
         strike(figure, ((Integer) skills.elementAt(i)).intValue());
      }
   }

   /** Lets go of the hunted figure if it has the id (-1: whichever it is). */
   protected final void setView(int id) {
      if (this.target != null && (id < 0 || this.target.id == id)) {
         this.target = null;
      }
   }

   /** The skill of three switches: one bit each, the first the lowest. */
   protected static int computeFrame(boolean first, boolean second, boolean third) {
      return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0);
   }

   /** Where the player walks to reach figure: where it stands. */
   protected StepResult step(BlockRenderer2 figure, int style, int id, BlockRenderer2 player, boolean queued, boolean shift) {
      return getState(figure.baseX, figure.posY);
   }

   /** A point of the world to walk to. */
   public static StepResult getState(int x, int y) {
      StepResult point = new StepResult();
      point.x = x;
      point.y = y;
      return point;
   }

   private static BlockRenderer2 nearest(BlockRenderer2 player) {
      BlockRenderer2 best = null;
      int bestGap = Integer.MAX_VALUE;
      for (int i = 0; i < Registry2.owners.size(); ++i) {
         BlockRenderer2 figure = (BlockRenderer2) Registry2.owners.elementAt(i);
         int gap = Math.abs(figure.baseX - player.baseX) + Math.abs(figure.posY - player.posY);
         if (figure != player && !isActive(figure) && gap < bestGap) {
            best = figure;
            bestGap = gap;
         }
      }
      return best;
   }

   /** The player's first action on the figure, with its selected item and the skill. */
   private static void strike(BlockRenderer2 figure, int skill) {
      BlockRenderer2 player = BlockRenderer2.getSettings();
      player.activeChannel = figure;
      PacketSender5.getInstance().sendQuad((byte) 1, figure.sourceChannel.id, player.inputHandler.index, skill);
   }

   /** The player walks to the point (a step a frame), and the server is told where to. */
   private void walkOn(BlockRenderer2 player) {
      if (this.walker == null || player.walking && player.targetX == this.walker.x && player.targetY == this.walker.y) {
         return;
      }
      if (player.baseX == this.walker.x && player.posY == this.walker.y) {
         return;
      }
      player.walkTo(this.walker.x, this.walker.y);
      ClientGate.getInstance().sendMove(this.walker.x, this.walker.y);
   }
}
