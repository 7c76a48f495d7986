/*
 * Counts resumes in a static tick counter. Once that counter exceeds constants[0], each later
 * resume reinitialises level state and updates the entity pool before the counter grows.
 */
package unnamed;

public final class GameTicker extends GameMenu {
   public static int ticks;
   private static int[] constants;

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0x6d ^ 0x68;
      constants[1] = 1;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   @Override
   public final void onResume() {
      // This test runs before the increment below, so it sees the count left by earlier resumes.
      if (isGreater(ticks, constants[0])) {
         GameLoop.initLevelState();
         GameLoop.entityPool.update();
      }

      ticks += constants[1];
   }

   static {
      initConstants();
   }
}
