package unnamed;

/**
 * Game b's chat view switches: bypassEnabled makes the tabs of visited channels blink; current is
 * the screen shown, when it takes button commands itself.
 */
public final class ScreenManager {
   public static boolean bypassEnabled;

   public static CommandListener current() {
      return GameLoop2.activeController instanceof CommandListener ? (CommandListener) GameLoop2.activeController : null;
   }
}
