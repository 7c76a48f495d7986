/*
 * A plain mutable record: one String label and four public int fields, with no behavior.
 */
package unnamed;

public final class ItemData {
	public String label;
	public int width;
	public int height;
	public int id;
	public int depth;
}
