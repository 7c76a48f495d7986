package unnamed;

/**
 * The upgrade script's (BoardSolver) targets: the level an item is raised to now (the board's
 * turn count, which also caps an item's own, UnitSlot.computeAnchor), the tier it raises the items
 * of level 7 with (defaultTier; nothing sets it) and the bag slot of the item kept aside for the
 * next raise (bufferOffset; -1: none).
 */
public final class Climahunt {
   public static int defaultTier;
   public static int bufferOffset = -1;

   public static int currentIndex() {
      return Board.getTurnCount();
   }

   private Climahunt() {
   }
}
