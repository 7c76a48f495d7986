package unnamed;

/**
 * Game c's bag errands (CommandHandler3) under the name BoardSolver calls them by, with the count
 * of free places the units it hands in can go to.
 */
public class Factory extends CommandHandler3 {
   /** The free slots of the player's bag (countEmptyEntries): how many units may go in. */
   public static int countNullSlots() {
      return countEmptyEntries();
   }
}
