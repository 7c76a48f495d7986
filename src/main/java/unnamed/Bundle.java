/*
 * Holds a group of index, layer and item arrays together with a seed read from
 * ConfigSync.longValues and the wall-clock time at construction.
 */
package unnamed;

public final class Bundle {
   private static int[] constants;
   public long seed;
   public short[] indices;
   public ByteTables[] layers;
   public long createdAt;
   public Bounds9[] items;

   static {
      initConstants();
   }

   public Bundle() {
      this.seed = ConfigSync.longValues[constants[0]];
      this.createdAt = System.currentTimeMillis();
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x4A ^ 0xE) & ~(0xF7 ^ 0xB3);
   }
}
