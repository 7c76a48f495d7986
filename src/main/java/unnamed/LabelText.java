/*
 * Builds a label's display text by replacing a placeholder from ConfigSync.stringTable in the
 * style's label with the numeric value, then keeps the result.
 */
package unnamed;

public final class LabelText {
   private String text;
   public int value;
   public TextStyle info;
   private static int[] constants;

   private static boolean isNull(Object o) {
      return o == null;
   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 0x5d ^ 0x63;
      constants[1] = (0 + 127 - 63 + 54 ^ 2 + 62 - 12 + 6) & (58 + 88 - 39 + 65 ^ ~1);
      constants[2] = 0x77 ^ 0x31;
      constants[3] = -(~0x2d42 & 0x6fc7) & (~0x420 & 0x47ef);
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   public final String getText() {
      // The text is built only on the first call; later changes to value or info are not
      // reflected.
      if (isNull(this.text)) {
         // For the three listed modes, value is shown as seconds; for example, 1500 becomes 1.5
         // after dividing by 1000.
         if (isNotEqual(this.info.mode, constants[0]) && isNotEqual(this.info.mode, constants[1]) && isNotEqual(this.info.mode, constants[2])) {
            this.text = StringUtil.replaceAll(this.info.label, ConfigSync.stringTable[constants[3]], String.valueOf(this.value));
         } else {
            float seconds = (float)this.value / 1000.0F;
            this.text = StringUtil.replaceAll(this.info.label, ConfigSync.stringTable[constants[3]], String.valueOf(seconds));
         }
      }

      return this.text;
   }

   static {
      initConstants();
   }
}
