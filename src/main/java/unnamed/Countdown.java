package unnamed;

/**
 * A wait with an end (GameLoop2.imageBuffer): start sets how long, isTimeElapsed tells whether it is
 * over (a wait never started is over).
 */
public final class Countdown {
   private long deadline;

   public final void start(long millis) {
      this.deadline = System.currentTimeMillis() + millis;
   }

   public final boolean isTimeElapsed() {
      return System.currentTimeMillis() >= this.deadline;
   }
}
