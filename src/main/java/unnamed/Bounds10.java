/*
 * Holds four edge coordinates and a padding value as mutable fields.
 */
package unnamed;

public final class Bounds10 {
   public int leftEdge;
   public int topEdge;
   public int rightEdge;
   public int bottomEdge;
   public int padding;
}
