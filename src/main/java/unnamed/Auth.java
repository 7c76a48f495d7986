package unnamed;

/**
 * Stand-in for game c's sign-in service (not rebuilt): CleanupTask3 hands it the number of the
 * place it authenticates for, once its feature switch is on. It keeps the last number asked for
 * and asks nothing of a server.
 */
public final class Auth {
   public static int lastNumber = -1;

   public static void authenticate(int number) {
      lastNumber = number;
   }

   /**
    * The upgrade script's (BoardSolver) place checks: the place it works for (currentMode; -1
    * none, nothing sets it yet), whether it must first use its travel item to get there (a place
    * other than the one authenticated for, isActiveMode), whether it may act there (the one
    * authenticated for, canAccess), and the travel item used: the place is then the one
    * authenticated for (flushAuth).
    */
   public static int currentMode = -1;

   public static boolean isActiveMode(int mode) {
      return mode >= 0 && mode != lastNumber;
   }

   public static boolean canAccess(int mode) {
      return mode >= 0 && mode == lastNumber;
   }

   public static void flushAuth() {
      authenticate(currentMode);
   }
}
