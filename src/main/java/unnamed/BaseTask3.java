package unnamed;

/**
 * Game e's script base (Engine) under the names DelayedWorker calls it by: runSequence is the
 * step, initBase begins the run, targetX/targetY the place (map and the part of it) the script
 * works at, submitTask goes there, isEnabledFor tells whether the player is down and setActive
 * whether the run goes on.
 */
public abstract class BaseTask3 extends Engine {
   public int targetX;
   public int targetY;

   protected abstract void runSequence();

   public void update() {
      this.runSequence();
   }

   protected final void initBase() {
      this.resetState();
   }

   protected final void submitTask(int map, int zone, int x, int y) {
      this.scheduleUpdate(map, zone, x, y);
   }

   public static boolean isEnabledFor(Sprite10 player) {
      return checkInstance(player);
   }

   public static void setActive(boolean going) {
      setFlag(going);
   }
}
