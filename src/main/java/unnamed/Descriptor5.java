/*
 * Plain holder of a priority, label, string table, maximum, count and minimum.
 */
package unnamed;

public final class Descriptor5 {
   public int priority;
   public String label;
   public String[][] values;
   public int maximum;
   public int count;
   public int minimum;
}
