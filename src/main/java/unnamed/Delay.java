package unnamed;

/**
 * Game d's pause: its workers (ActionDispatcher, ActionDispatcher3, ConnectionWorker,
 * ReconnectTask) wait between steps with sleep, and an interrupt only ends the wait early.
 */
public final class Delay {
   public static void sleep(long millis) {
      try {
         Thread.sleep(millis);
      } catch (InterruptedException e) {
      }
   }
}
