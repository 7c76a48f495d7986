/*
 * Plain mutable holder for a label, a text and a count.
 */
package unnamed;

public final class ItemInfo {
    public String label;
    public String text;
    public int count;
}
