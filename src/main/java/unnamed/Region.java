package unnamed;

/**
 * A point on game e's map with a small animation state: ParticleEmitter's drops and splashes and
 * CoreEngine's queue of recent pointer positions. height is the horizontal position and depth the
 * vertical one (ParticleEmitter keeps both scaled by its own factor); count, width, offset and
 * initialValue are the particle's speed class, cycle length, drift and place in the cycle.
 */
public final class Region {
   public int height;
   public int depth;
   public int count;
   public int width;
   public int offset;
   public int initialValue;

   public Region(int x, int y) {
      this.height = x;
      this.depth = y;
   }
}
