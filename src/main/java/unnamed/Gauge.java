/*
 * Holds a gauge's value, bounds, colour and visibility, and takes the colour and visibility
 * defaults from ConfigSync tables.
 */
package unnamed;

public final class Gauge {
   private static int[] constants;
   public int maxValue;
   public int minValue;
   public int baseColor;
   public boolean visible;
   public int value;

   static {
      initConstants();
   }

   public Gauge(int value, int maxValue) {
      this.baseColor = ConfigSync.intValues[
                  constants[0]
            ];
      this.value = value;
      this.maxValue = maxValue;
      // minValue starts equal to maxValue, not to value.
      this.minValue = maxValue;
      // constants[1] works out to 0, so this reads the first boolTable entry.
      this.visible = ConfigSync.boolTable[
            constants[1]
      ];
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 27;
      constants[1] = (172 ^ 151
                  ^ 3)
            & (157 ^ 190
                  ^ (187 ^ 160)
                  ^ -" ".length());
   }
}
