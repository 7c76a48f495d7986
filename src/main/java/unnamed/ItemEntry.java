/*
 * Holds one item's data and classifies it by kind through a static table filled when the class
 * loads: isActive accepts kinds 0 to 15, isReady kinds 23 to 25, both inclusive.
 */
package unnamed;

public final class ItemEntry {
   public short id;
   public byte kind;
   public byte category;
   public String label;
   public String name;
   public byte tier;
   public short cost;
   public short damage;
   public boolean enabled;
   /**
    * Not set by the constructor, so it stays 0 unless assigned directly.
    */
   public byte speed;
   private static int[] constants;

   public final boolean isActive() {
      boolean inRange = this.kind >= 0 && this.kind <= constants[0];

      // Picks 1 or 0 from the table and tests its low bit; kind 15 gives true, 16 gives false.
      return ((inRange ? constants[1] : constants[2]) & 1) != 0;
   }

   public final boolean isReady() {
      boolean inRange = this.kind >= constants[3] && this.kind <= constants[4];

      return ((inRange ? constants[1] : constants[2]) & 1) != 0;
   }

   public ItemEntry(short id, byte kind, byte category, String label, String name, byte tier, short cost, short damage, boolean enabled) {
      this.id = id;
      this.kind = kind;
      this.category = category;
      this.label = label;
      this.name = name;
      this.tier = tier;
      this.cost = cost;
      this.damage = damage;
      this.enabled = enabled;
   }

   private static void initConstants() {
      constants = new int[5];
      constants[0] = 15;
      constants[1] = 1;
      constants[2] = 0;
      constants[3] = 23;
      constants[4] = 25;
   }

   static {
      initConstants();
   }
}
