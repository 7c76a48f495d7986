package unnamed;

/**
 * The host's side of ScopeRegistry: the node now shown and the size of the window's surface.
 */
public final class DeviceScope {
   public static volatile Component current;
   public static int width;
   public static int height;
   public static volatile boolean exitRequested;
   /** The window's bounds and full-screen mode a game's stored settings ask for (game d's SettingsPanel); null once applied. */
   public static volatile java.awt.Rectangle windowBounds;
   public static volatile boolean fullscreen;

   public static void register(Component node) {
      current = node;
   }
}
