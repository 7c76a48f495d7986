package unnamed;

/** Game d's pending sound batch: flushPending plays what waits in the given state at a volume. */
public final class PendingBatch {
   public static int statePaused;

   public static void flushPending(int state, float volume) {
      AudioChannelPool.releaseAll();
   }
}
