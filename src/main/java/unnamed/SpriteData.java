package unnamed;

/**
 * Mutable holder with no constructor; fields start at zero or null.
 */
public final class SpriteData {
	public int x, y, width, height;
	public String name;
	public String[][] lines;
}
