/*
 * Holds a label, width, height and depth, a two-dimensional string array and an index.
 */
package unnamed;

public final class Descriptor2 {
	public String label;
	public int width;
	public int height;
	public int depth;
	public String[][] cells;
	public int index;
}
