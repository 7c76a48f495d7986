/*
 * Binds a row, scaled width and flags to a tile type looked up in the shared static tileTypes
 * table, which must be filled before any instance is built.
 */
package unnamed;

public final class TileInstance {
   private static int[] constants;
   public short flags;
   public int row;
   public int halfWidth;
   public static TileInfo2[] tileTypes;
   public TileInfo2 tileType;

   static {
      initConstants();
   }

   public TileInstance(byte typeIndex, int row, int width, short flags) {
      this.tileType = tileTypes[typeIndex];
      this.row = row;
      // Integer division by 1000: a width of 2500 stores 2.
      this.halfWidth = width / constants[0];
      this.flags = flags;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = ~0x6403 & 0x67EB;
   }
}
