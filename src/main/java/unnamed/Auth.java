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
}
