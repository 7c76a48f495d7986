package unnamed;

/** Game d's stored toggle (main menu event 30011): paused follows it. */
public final class PlatformHelper2 {
   public static boolean paused;
}
