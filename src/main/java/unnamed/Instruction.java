/*
 * Holds one instruction's settings; the constructor maps kind 0 to 6 onto ConfigSync.intValues to
 * set target, then copies the other arguments into public fields.
 */
package unnamed;

public final class Instruction {
   public int weight;
   private static int[] constants;
   public String label;
   public int target;
   public int code;
   public int flags;
   public int size;
   public boolean enabled;

   private static void initConstants() {
      constants = new int[7];
      constants[0] = 50;
      constants[1] = 51;
      constants[2] = 52;
      constants[3] = 53;
      constants[4] = 54;
      constants[5] = 55;
      constants[6] = 56;
   }

   public Instruction(int kind, int code, int size, String label, int weight, boolean enabled) {
      // Kind 0 to 6 reads intValues at index 50 to 56, so kind 2 reads index 52; any other kind
      // leaves target at its default of 0.
      switch (kind) {
         case 0:
            this.target = ConfigSync.intValues[constants[0]];
            break;
         case 1:
            this.target = ConfigSync.intValues[constants[1]];
            break;
         case 2:
            this.target = ConfigSync.intValues[constants[2]];
            break;
         case 3:
            this.target = ConfigSync.intValues[constants[3]];
            break;
         case 4:
            this.target = ConfigSync.intValues[constants[4]];
            break;
         case 5:
            this.target = ConfigSync.intValues[constants[5]];
            break;
         case 6:
            this.target = ConfigSync.intValues[constants[6]];
         default:
      }

      this.code = code;
      this.size = size;
      this.label = label;
      this.weight = weight;
      this.enabled = enabled;
   }

   static {
      // Runs at class initialization, so the table is filled before any constructor reads it.
      initConstants();
   }
}
