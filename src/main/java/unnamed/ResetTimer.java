package unnamed;

/**
 * A countdown in engine ticks (CoreEngine.tick counts it down while positive); when it reaches
 * zero the engine drops the session and goes back to the title (CoreEngine.resetState).
 */
public final class ResetTimer {
   public static int ticksLeft;

   private ResetTimer() {
   }

   public static void reset() {
      ticksLeft = 0;
      CoreEngine.instance.flagDirty = true;
   }
}
