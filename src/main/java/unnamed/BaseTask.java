package unnamed;

/** Game d's task on a sprite: initialised by init, ticked by onTick/run. */
public class BaseTask {
   private static boolean blocked;
   private static boolean enabled = true;

   protected void init() {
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
}
