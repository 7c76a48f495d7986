package unnamed;

/**
 * The board of game f's units as BlockState draws them: the unit selected on it (its health bar is
 * shown) and the bob offsets of the units that bob while idle.
 */
public class BoardTemp {
   /** Idle bob, one entry a tick: up and back down. */
   public static int[] bobOffsets = {0, -1, -2, -3, -2, -1, 0, 1, 2, 3, 2, 1};
   private static BoardTemp current;
   /** The selected unit; null when none. */
   public BlockState selected;

   public static BoardTemp getCurrent() {
      if (current == null) {
         current = new BoardTemp();
      }
      return current;
   }
}
