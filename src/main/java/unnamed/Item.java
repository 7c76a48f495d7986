/*
 * Plain holder for an item array, a label and a count.
 */
package unnamed;

public final class Item {
	public FontData2[] items;

	public String label;

	public int count;
}
