/*
 * Plain holder of public fields; the constructor sets only mode, chunks and indices, and leaves
 * every other field at Java's defaults for callers to fill.
 */
package unnamed;

public final class FrameSet2 {
   public byte[] indices;
   public byte[][] blocks;
   public String label;
   public byte[] data;
   public Bounds9[] nodes;
   public byte version;
   public ByteTables[] meshes;
   public byte[] payload;
   private static int[] constants;
   public ImageData[] frames;
   public byte[][] chunks;
   public byte flag;
   public short flags;
   public byte kind;
   public int count;
   public byte mode;

   static {
      initConstants();
   }

   public FrameSet2() {
      this.mode = (byte)ConfigSync.intValues[constants[0]];
      // chunks and indices share the length constants[1], so any slot index valid in one is valid
      // in the other.
      this.chunks = new byte[constants[1]][];
      this.indices = new byte[constants[1]];
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = (0x71 ^ 0x5d) & ~(0x63 ^ 0x4f);
      constants[1] = 0x5 ^ 0x54 ^ (0x77 ^ 0x22);
   }
}
