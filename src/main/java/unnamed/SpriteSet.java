package unnamed;

/**
 * A count of 120 makes an ending Projectile clear GameLoop2.enabled.
 */
public final class SpriteSet {
   public int count;
   public Metrics2[] frames; // per-frame offsets & tile info
}
