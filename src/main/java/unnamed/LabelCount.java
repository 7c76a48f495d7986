/*
 * Mutable pair of a text and a count, with no behaviour.
 */
package unnamed;

public final class LabelCount {
   public String text;
   public int count;
}
