/*
 * Mutable rectangle holding four public edges and no behaviour.
 */
package unnamed;

public final class Rect3 {
   public int right;
   public int left;
   public int top;
   public int bottom;
}
