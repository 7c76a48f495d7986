/*
 * Sizes the slots array from a table kind: idx 0 gives 8 slots, idx 1 gives 18, idx 3 gives 2, and
 * idx 2 gives the size held in constants[4]. Any other idx leaves slots null.
 */
package unnamed;

public final class SlotTable {
   private static int[] constants;
   public PackedValues[] slots;


   /**
    * Each check compares idx against a different value, so at most one allocation runs, and every
    * entry starts as null.
    */
   public SlotTable(int idx) {
      if(isZero(idx)) {
         this.slots = new PackedValues[constants[0]];
      }

      if(isEqual(idx, constants[1])) {
         this.slots = new PackedValues[constants[2]];
      }

      if(isEqual(idx, constants[3])) {
         this.slots = new PackedValues[constants[4]];
      }

      if(isEqual(idx, constants[5])) {
         this.slots = new PackedValues[constants[3]];
      }

   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static void initConstants() {
      constants = new int[6];
      constants[0] = 8;
      constants[1] = 1;
      constants[2] = 18;
      constants[3] = 2;
      constants[4] = 129 ^ 139;
      constants[5] = 3;
   }

   static {
      initConstants();
   }
}
