package unnamed;

/**
 * Game d's platform: the desktop host is not Android, and no platform task waits to run when a
 * dialog closes (nothing on the desktop queues one), so the menu reloads its tables instead.
 */
public final class Platform {
   public static boolean isAndroid() {
      return false;
   }

   public static Runnable getTask() {
      return null;
   }
}
