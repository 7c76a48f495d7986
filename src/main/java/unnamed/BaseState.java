package unnamed;

import java.util.Vector;

/** Game d's scripted state of a sprite: set up with a channel and position, stepped by performStep. */
public class BaseState {
   public static final SyncVector stack = new SyncVector();
   public static final SyncVector pending = new SyncVector();
   private static boolean flag;
   public int channels;
   public int position;
   public int clearTrigger;
   public long flipMode;
   public long pendingSource;

   /** The marks the status box counts from (ActionController2): the player's figures and the time at the start. */
   protected void initState() {
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      this.clearTrigger = player.uptime;
      this.pendingSource = player.timestamp;
      this.flipMode = System.currentTimeMillis();
   }

   /**
    * Sets the script going as the one running (BackgroundUpdater.currentScreen): its steps follow
    * each other on a thread of their own (performStep waits with Delay.sleep) until another
    * takes its place or BackgroundUpdater.reset ends it.
    */
   public final void start() {
      BackgroundUpdater.currentScreen = this;
      Thread steps = new Thread(() -> {
         try {
            while (BackgroundUpdater.currentScreen == this) {
               performStep();
               Delay.sleep(STEP);
            }
         } finally {
            if (BackgroundUpdater.currentScreen == this) {
               BackgroundUpdater.reset();
            }
         }
      });
      steps.setDaemon(true);
      steps.start();
   }

   /** The pause between two steps of a running script. */
   private static final long STEP = 300L;

   protected void performStep() {
   }

   public static boolean checkState(AnimatedSprite3 sprite) {
      return flag;
   }

   public static void setFlag(boolean value) {
      flag = value;
   }

   public static Creature current() {
      return stack.isEmpty() ? null : (Creature) stack.lastElement();
   }

   public static void clearStack() {
      stack.removeAllElements();
   }
   /** The kind a hunt with none of its own (-1) goes for, as the script picked it (setCursor); -1: none. */
   protected int targetId = -1;
   /** How near (both axes) the player must stand to strike, as ReconnectTask walks up to its target. */
   private static final int REACH = 22;

   /** The player's run is over and the switch says to stop there: the script ends. */
   protected void onFinished() {
      BackgroundUpdater.reset();
   }

   /**
    * Hunts a creature of the world (WorldView.nodes) of the kind slot (-1: the kind picked by
    * setCursor) that stands to be hunted (its state not 0 or 1, as ActionDispatcher picks it; e's
    * Engine.scheduleUpdate(slot, style, queued)): walks to it, and once in reach strikes it with
    * the skill of the switches (style) and the creature's id.
    */
   protected final void sendCommand(int slot, int style, boolean queued) {
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      CodeTables target = null;
      Object[] creatures = WorldView.nodes.toArray();
      for (int i = 0; i < creatures.length; i++) {
         CodeTables creature = (CodeTables) creatures[i];
         if (creature.index == (slot < 0 ? this.targetId : slot) && creature.paused != 0 && creature.paused != 1) {
            target = creature;
         }
      }
      if (target == null) {
         return;
      }
      if (Math.abs(target.posX - player.baseX) > REACH || Math.abs(target.posY - player.baseY2) > REACH) {
         CodeTable.moveTo(target.posX - REACH / 2, target.posY);
         return;
      }
      PacketSender.getInstance().sendSkillId(style);
      PacketSender.getInstance().sendNpcId(target.spriteId);
   }

   /** The skill of three switches: one bit each, the first the lowest (Dispatcher's encodeValue). */
   protected static int mixKey(boolean first, boolean second, boolean third) {
      return (first ? 1 : 0) | (second ? 2 : 0) | (third ? 4 : 0);
   }

   /**
    * Heads for a map and a place on it (a's Actor2.moveCursor): away from them the pick goes to the
    * server (the map's travel send, as GcTask), there it walks to (x, y); -1 stays where it stands.
    */
   protected void moveCursor(int map, int place, int x, int y) {
      if (Cursor.channels != map || Cursor.position != place) {
         PacketSender.getInstance().sendFlag(place);
         Delay.sleep(1000L);
      } else if (x >= 0 && y >= 0) {
         CodeTable.moveTo(x, y);
      }
   }
}
