package unnamed;

/**
 * The host's notice that the program runs in the background (the window iconified): the sound
 * managers start no sound while it is set.
 */
public final class TaskRunner {
   private static volatile boolean running;

   private TaskRunner() {
   }

   public static boolean isRunning() {
      return running;
   }

   public static void setRunning(boolean running) {
      TaskRunner.running = running;
   }
}
