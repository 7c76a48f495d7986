/*
 * Describes a tile placement by offset and level, with type and weight defaults read from
 * ConfigSync indices 0 and 1.
 */
package unnamed;

public final class TileData2 {
   private static int[] constants;
   public int offsetX;
   public int offsetY;
   public byte level;
   public byte type = (byte)ConfigSync.intValues[constants[0]];
   public short weight = (short)ConfigSync.intValues[constants[1]];

   static {
      initConstants();
   }

   public TileData2() {
   }

   public TileData2(int offsetX, int offsetY, int level) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      // Narrowed to a byte, so only -128..127 survive intact; 300 becomes 44.
      this.level = (byte)level;
   }

   public TileData2(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = (0x53 ^ 0x16) & ~(0x68 ^ 0x2D);
      constants[1] = " ".length();
   }
}
