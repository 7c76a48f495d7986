package unnamed;

public final class VertexData {
   public short y;
   private static int[] constants = new int[]{0};
   public short z;
   public byte state;
   public short x;
   public byte initialValue = (byte) ConfigSync.intValues[constants[0]];

   public VertexData(int x, int y, int z) {
      // Coordinates are narrowed to short, so values outside -32768..32767 wrap around.
      this.z = (short) z;
      this.x = (short) x;
      this.y = (short) y;
   }
}
