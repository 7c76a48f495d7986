package unnamed;

/**
 * Game b's log: a line for a failure that the game goes on after (a frame that could not be drawn
 * or updated).
 */
public final class LogHelper {
   public static void log(String line) {
      System.err.println(line);
   }
}
