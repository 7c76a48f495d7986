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

   protected void initState() {
      this.clearTrigger = 0;
   }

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
   /** The piece a hunt with no id of its own (-1) goes for, as the script picked it (setCursor); -1: none. */
   protected int targetId = -1;
   /** How near (both axes) the player must stand to strike, as ReconnectTask walks up to its target. */
   private static final int REACH = 22;

   /** The player's run is over and the switch says to stop there: the script ends. */
   protected void onFinished() {
      BackgroundUpdater.reset();
   }

   /**
    * Hunts the creature with the id slot (e's Engine.scheduleUpdate(slot, style, queued)): walks
    * to it, and once in reach picks the skill of the switches (style) and strikes it.
    */
   protected final void sendCommand(int slot, int style, boolean queued) {
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      AnimatedSprite3 target = Registry.get(slot < 0 ? this.targetId : slot);
      if (player == null || target == null) {
         return;
      }
      if (Math.abs(target.baseX - player.baseX) > REACH || Math.abs(target.baseY2 - player.baseY2) > REACH) {
         CodeTable.moveTo(target.baseX, target.baseY2);
         return;
      }
      PacketSender.getInstance().sendSkillId(style);
      PacketSender.getInstance().sendNpcId(slot);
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
