/*
 * Plain holder for an item's title, tag and count, with no behaviour.
 */
package unnamed;

public final class ItemLabel {
	public String title;
	public String tag;
	public int count;
}
