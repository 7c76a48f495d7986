package unnamed;

/**
 * A pointer position as the engines keep it: GameLoop3 records the latest ones in a ring while the
 * pointer is dragged.
 */
public final class TouchPoint {
   public final int x;
   public final int y;

   public TouchPoint(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
