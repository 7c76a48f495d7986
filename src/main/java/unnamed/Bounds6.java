package unnamed;

public final class Bounds6 {

   public short bottom;
   public short left;
   public short right;
   public short top;

   /**
    * Arguments come left, top, right, bottom, unlike the field order.
    */
   public Bounds6(short left, short top, short right, short bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }
}
