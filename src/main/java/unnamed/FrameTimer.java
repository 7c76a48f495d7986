/*
 * Records the wall-clock time at construction, alongside a base time read from ConfigSync's first
 * shared long value.
 */
package unnamed;

public final class FrameTimer {
   public long baseTime;
   public long startMillis;
   private static int[] constants = new int[]{0};
   public ImageData image = null;

   public FrameTimer() {
      this.baseTime = ConfigSync.longValues[constants[0]];
      this.startMillis = System.currentTimeMillis();
   }
}
