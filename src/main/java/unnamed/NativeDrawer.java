package unnamed;

/**
 * Game e's storage folder name: the slot adapter builds it for its slot, and begin() publishes it
 * as AppDataLocator.appName.
 */
public final class NativeDrawer {
   public static String rootDir;
}
