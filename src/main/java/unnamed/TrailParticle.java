package unnamed;

/**
 * A puff a homing shot (Projectile3) leaves behind each frame, as the shot names it: the first
 * commit's SpriteAnimator2 at the point it was dropped, its mode the shot's size band (2, 5, 4 or
 * 3, the trail strips Level.mode2Frames..mode5Frames); the shot drops it after frame 3.
 */
public final class TrailParticle extends SpriteAnimator2 {
   public TrailParticle(int x, int y, int size) {
      super(x, y, size);
   }
}
