package unnamed;

/**
 * A moving point of FluidSimulation: its position (x, y), its layer (width), the length of its
 * animation cycle (top), its phase in that cycle (height) and left.
 */
public final class Coordinates2 {
   public int x;
   public int y;
   public int width;
   public int top;
   public int height;
   public int left;

   public Coordinates2(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
