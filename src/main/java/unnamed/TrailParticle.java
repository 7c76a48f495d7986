package unnamed;

/**
 * A puff a homing shot (Projectile3) leaves behind each frame: where it was dropped, its size (the
 * shot's size band: 2, 5, 4 or 3) and the frame it has reached; the shot drops it after frame 3.
 */
public final class TrailParticle {
   public int x;
   public int y;
   public int size;
   public int frame;

   public TrailParticle(int x, int y, int size) {
      this.x = x;
      this.y = y;
      this.size = size;
   }

   /** One frame older. */
   public final void update() {
      ++this.frame;
   }

   /** A square centred where it was dropped, shrinking by one each frame (at least one pixel). */
   public final void render(ScaledGraphics2 screen) {
      int side = Math.max(1, this.size - this.frame);
      screen.setAlpha(0xffffff);
      screen.drawRect(this.x - side / 2, this.y - side / 2, side, side);
   }
}
