package unnamed;

/**
 * Game d's task on a sprite: initialised by init, ticked by onTick/run. It is a BaseState (the
 * twin script base of ReconnectTask/ActionDispatcher), whose moves its scripts call under their
 * own names: applyEffect/sendCommand(map, place, x, y) = moveCursor, setCursor/writeRegister = the
 * kind to hunt, applyAction = sendCommand(slot, style, queued), encodeValue = mixKey.
 */
public class BaseTask extends BaseState {
   /** The script's state: -1 once the task it ran is handed in (ActionDispatcher3). */
   protected int state;
   private static boolean blocked;
   private static boolean enabled = true;

   protected void init() {
      initState();
   }

   /** A step of the task: its tick, then its run (each script writes the one it needs). */
   @Override
   protected void performStep() {
      onTick();
      run();
   }

   protected void onTick() {
   }

   protected void run() {
   }

   public static boolean isBlocked(AnimatedSprite3 sprite) {
      return blocked;
   }

   public static void setBlocked(boolean value) {
      blocked = value;
   }

   public static boolean isReady(AnimatedSprite3 sprite) {
      return !enabled;
   }

   public static void setEnabled(boolean value) {
      enabled = value;
   }

   /** Heads for a map and a place on it (BaseState.moveCursor). */
   protected void applyEffect(int map, int place, int x, int y) {
      moveCursor(map, place, x, y);
   }

   protected void sendCommand(int map, int place, int x, int y) {
      moveCursor(map, place, x, y);
   }

   /** Picks the kind the next hunt with none of its own goes for; -1 leaves the choice open. */
   protected void setCursor(int id) {
      this.targetId = id;
   }

   protected void writeRegister(int id) {
      setCursor(id);
   }

   /** Hunts a creature of the kind slot (-1: the kind picked by setCursor) with the skill style. */
   protected void applyAction(int slot, int style, boolean queued) {
      sendCommand(slot, style, queued);
   }

   /** Takes a place on the map the player is on; a negative place keeps where the player is. */
   protected void moveTo(int place) {
      if (place >= 0) {
         Cursor.position = place;
      }
   }

   protected static int encodeValue(boolean first, boolean second, boolean third) {
      return mixKey(first, second, third);
   }
}
