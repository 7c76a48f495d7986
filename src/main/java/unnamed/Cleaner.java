package unnamed;

/**
 * The upgrade script's (BoardSolver) waits on the server: after a purchase (clearEntries), a raise
 * (cleanup) or a request for the board's notes (sweep) it gives the server a second to answer,
 * then closes the menu it asked for (Board.closeMenu); hasPending: a menu it asked for is open.
 */
public final class Cleaner {
   public static boolean hasPending() {
      return Board.menu >= 0;
   }

   public static void clearEntries() {
      await();
   }

   public static void cleanup() {
      await();
   }

   public static void sweep() {
      await();
   }

   private static void await() {
      Timer4.sleep(1000L);
      if (hasPending()) {
         Board.getInstance().closeMenu();
      }
   }

   private Cleaner() {
   }
}
