/*
 * Holds four edge values and a gap; getEmpty returns one shared instance, built once at class load
 * from the values table.
 */
package unnamed;

public final class Insets {
	public Insets() {
	}

	public int left;
	public int top;
	public int right;
	public int bottom;
	public int gap;


  private static final Insets empty;

   public static Insets getEmpty() {
      return empty;
   }

   private static void initValues() {
      Insets.values = new int[2];
      Insets.values[0] = (0x58 ^ 0x1d) & ~(0x36 ^ 0x73);
      Insets.values[1] = 12;
   }

   private static int[] values;

   static{
      Insets.initValues();
      empty = new Insets(Insets.values[0], Insets.values[0], Insets.values[0], Insets.values[1]);
   }

   /**
    * Arguments run top, left, bottom, right, unlike the field order, and gap is left at 0.
    */
   private Insets(int top, int left, int bottom, int right) {
      this.top = top;
      this.left = left;
      this.bottom = bottom;
      this.right = right;
   }

}
