/*
 * Passive holder for font, glyph and animation fields that are filled in elsewhere. At
 * construction only version gets a value, read from ConfigSync.intValues at index 0, and the rows
 * and codes arrays are given four slots each.
 */
package unnamed;

public final class FontData {
   private static int[] constants;
   public byte version = (byte)ConfigSync.intValues[constants[0]];
   public ImageData[] pairs;
   public String name;
   public byte kind;
   public int size;
   public Bounds[] glyphs;
   public byte encoding;
   public byte format;
   public byte[] widths;
   public byte[] pixels;
   public byte[][] rows;
   public ChunkData[] links;
   public byte[] codes;
   public short checksum;
   public byte[][] tables;
   public byte looping, flipMode, isEnabledForMix;
   public int borderWidth;
   public byte[] animBytes;

   static {
      initConstants();
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 4;
   }

   public FontData() {
      // rows gets four null inner arrays and codes gets four zero bytes.
      this.rows = new byte[constants[1]][];
      this.codes = new byte[constants[1]];
   }
}
