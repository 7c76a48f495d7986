/*
 * Plain data holder grouping an index and a name with an array of LayoutInfo items.
 */
package unnamed;

public final class Record {
   public int index;
   public LayoutInfo[] items;
   public String name;
}
