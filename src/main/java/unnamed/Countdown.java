package unnamed;

/**
 * A wait with an end (GameLoop2.imageBuffer): isTimeElapsed tells whether it is over (a wait never
 * started is over).
 */
public final class Countdown {
   private long deadline;

   public final boolean isTimeElapsed() {
      return System.currentTimeMillis() >= this.deadline;
   }
}
