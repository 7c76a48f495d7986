/*
 * Stores a point as shorts, so int arguments outside -32768..32767 wrap. Layer is read from
 * ConfigSync's first shared int value at construction.
 */
package unnamed;

public final class VertexData {
   public short posY;
   private static int[] constants = new int[]{0};
   public short depth;
   public byte kind;
   public short posX;
   public byte layer = (byte) ConfigSync.intValues[constants[0]];

   public VertexData(int x, int y, int z) {
      this.depth = (short) z;
      this.posX = (short) x;
      this.posY = (short) y;
   }
}
