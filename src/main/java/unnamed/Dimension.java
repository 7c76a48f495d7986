package unnamed;

/**
 * One particle of a ParticleField: its position (width, height, stored multiplied by the field's
 * sub-pixel factor), its drift per tick (originX), its layer (spanY) and its animation phase
 * (gridScale, counting up to originY).
 */
public final class Dimension {
   public int width;
   public int height;
   public int originX;
   public int originY;
   public int spanY;
   public int gridScale;

   public Dimension(int width, int height) {
      this.width = width;
      this.height = height;
   }
}
