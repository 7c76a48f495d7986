package unnamed;

/**
 * Mutable holder with no constructor; fields start at zero or null.
 */
public final class SpriteData {
	public int x, y, width, height;
	public String name;
	public String[][] lines;
	// a figure of the world (MovingSprite.tiles3): its three look sets are x, y and z, its kind height
	public int z;
}
