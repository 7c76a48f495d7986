/*
 * Holds a rectangle's four edges as shorts; the constructor takes them in left, top, right, bottom
 * order.
 */
package unnamed;

public final class ShortRect2 {
   public short top;
   public short left;
   public short bottom;
   public short right;

   public ShortRect2(short left, short top, short right, short bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
