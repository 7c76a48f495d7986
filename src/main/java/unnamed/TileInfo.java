/*
 * Tile record with column, row and style. Mode and weight are read from ConfigSync.intValues
 * entries picked by constants built once in the static initializer. The three constructors differ
 * only in which of column, row and style they set.
 */
package unnamed;

public final class TileInfo {

   private static int[] constants;

   public int row;
   public byte mode;
   public int column;
   public byte style;
   public short weight;

   static {
      // Runs before any constructor, which every constructor needs since each indexes
      // ConfigSync.intValues through constants.
      initConstants();
   }

    public TileInfo() {
        // The narrowing casts keep only the low 8 bits for mode and 16 bits for weight.
        mode = (byte) ConfigSync.intValues[constants[0]];
        weight = (short) ConfigSync.intValues[constants[1]];
    }

    public TileInfo(int col, int rw) {
        mode = (byte) ConfigSync.intValues[constants[0]];
        weight = (short) ConfigSync.intValues[constants[1]];
        column = col;
        row = rw;
    }

    public TileInfo(int col, int rw, int s) {
        mode = (byte) ConfigSync.intValues[constants[0]];
        weight = (short) ConfigSync.intValues[constants[1]];
        column = col;
        row = rw;
        style = (byte) s;
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0x18 ^ 0x11) & ~(0x23 ^ 0x2a);
        constants[1] = " ".length();
    }
}
