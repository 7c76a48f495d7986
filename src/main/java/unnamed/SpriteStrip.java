package unnamed;

/**
 * An animation drawn over a figure of the world (MovingSprite.activeBuffer, one of
 * ConnectionRegistry.connections): its frames in order, each a tile (width) and its shift from the
 * figure's foot point (x, y).
 */
public final class SpriteStrip {
   public SpriteData[] lines;
}
