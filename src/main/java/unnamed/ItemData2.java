/*
 * Plain record of an item's size, position, text and level, with two checks that test the level
 * byte against fixed inclusive ranges.
 */
package unnamed;

public final class ItemData2 {
   private static int[] constants;
   public short width;
   public String label;
   public short height;
   public byte group;
   public short offset;
   public boolean enabled;
   public byte level;
   public byte rank;
   public String name;
   /** The item's type id (PacketSender2.sendFilteredBytes sends only items of type 454); set by whoever fills the record. */
   public int type;

   static {
      initConstants();
   }

   private static boolean isAtMost(int value, int limit) {
      return value <= limit;
   }

   /**
    * True only for level 23, 24 or 25. constants[1] is 1 and constants[2] is 0, so the ternary
    * yields true or false; level 26 gives false.
    */
   public final boolean isInRange() {
      return isAtLeast(
                  this.level,
                  constants[3]
            )
            && isAtMost(
                  this.level,
                  constants[4]
            )
            ? (constants[1] & 1) != 0
            : (constants[2] & 1) != 0;
   }

   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * True for levels 0 through 15 inclusive. A negative byte level such as -3 fails the first
    * test, and 16 fails the second.
    */
   public final boolean isPositive() {
      return isNonNegative(
                  this.level
            )
            && isAtMost(
                  this.level,
                  constants[0]
            )
            ? (constants[1] & 1) != 0
            : (constants[2] & 1) != 0;
   }

   /**
    * Stores each argument unchanged; type is not set here.
    */
   public ItemData2(
         short width,
         byte level,
         byte group,
         String name,
         String label,
         byte rank,
         short offset,
         short height,
         boolean enabled
   ) {
      this.width = width;
      this.level = level;
      this.group = group;
      this.name = name;
      this.label = label;
      this.rank = rank;
      this.offset = offset;
      this.height = height;
      this.enabled = enabled;
   }

   /**
    * Bounds used by the checks: 15 for isPositive, and 23 and 25 for isInRange.
    */
   private static void initConstants() {
      constants = new int[5];
      constants[0] = 15;
      constants[1] = " ".length();
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }
}
