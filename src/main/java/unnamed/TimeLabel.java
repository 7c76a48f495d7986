/*
 * Builds a display string by replacing ConfigSync.stringTable[331] inside source.name with the
 * millis value, then caches it.
 */
package unnamed;

public final class TimeLabel {
   public int millis;
   private String cached;
   public Pair source;
   private static int[] constants;


   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }


   private static boolean isNull(Object a) {
      return a == null;
   }

   static {
      constants = new int[4];
      constants[0] = 62;
      constants[1] = 64;
      constants[2] = 70;
      constants[3] = 331;
   }

   /**
    * The text is computed once, so later changes to millis or source are not reflected. source
    * must be non-null on the first call.
    */
   public final String getText() {
      if(isNull(this.cached)) {
         if(isNotEqual(this.source.code, constants[0]) && isNotEqual(this.source.code, constants[1]) && isNotEqual(this.source.code, constants[2])) {
            this.cached = MiscUtil.replaceAll(this.source.name, ConfigSync.stringTable[constants[3]], String.valueOf(this.millis));
         } else {
            // these codes show the value in seconds
            float seconds = (float)this.millis / 1000.0F;
            this.cached = MiscUtil.replaceAll(this.source.name, ConfigSync.stringTable[constants[3]], String.valueOf(seconds));
         }
      }

      return this.cached;
   }
}
