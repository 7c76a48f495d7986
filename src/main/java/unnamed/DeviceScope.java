package unnamed;

/**
 * The host's side of ScopeRegistry: the node now shown and the size of the window's surface.
 */
public final class DeviceScope {
   public static volatile Component current;
   public static int width;
   public static int height;
   public static volatile boolean exitRequested;

   public static void register(Component node) {
      current = node;
   }
}
