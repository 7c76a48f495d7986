/*
 * Draws one cached image at a fixed grid cell. The constructor turns column and row into drawing
 * positions on a 24-unit pitch. paint looks up the image stored in TileMapRenderer.primaryBuffer
 * under the decimal text of index. It draws only when GameLoop3.disabled2 is false and such an
 * entry exists.
 */
package unnamed;

public final class Tile3 {
   private int originY;
   private int originX;
   private static int[] constants;
   /**
    * index starts at 0, so lookups use the key "0" until a caller sets it.
    */
   public int index;

   static {
      initConstants();
   }

   public Tile3(int column, int row) {
      // Example: column 2 and row 1 give originX 2*24+12 = 60 and originY 1*24+24+3 = 51.
      this.originX = column * constants[0] + constants[1];
      this.originY = row * constants[0] + constants[0] + constants[2];
   }

   private Object lookup() {
      Object value;
      Object result;
      if (isNotNull(value = TileMapRenderer.primaryBuffer
            .get(String.valueOf(this.index)))) {
         result = value;
         "".length();
         if ("   ".length() <= " ".length()) {
            return null;
         }
      } else {
         result = null;
      }

      return result;
   }

   public final void paint(Canvas5 canvas) {
      if (isZero(GameLoop3.disabled2 ? 1 : 0) && isNotNull(this.lookup())) {
         // lookup runs a second time here, so the image drawn is whatever the buffer holds at this
         // call, not at the null check.
         canvas.drawSprite((ImageData) this.lookup(), this.originX,
               this.originY, constants[3]);
      }

   }

   private static void initConstants() {
      constants = new int[4];
      constants[0] = 53 + 29 - 53 + 110 ^ 83 + 97 - 112 + 79;
      constants[1] = 0x9c ^ 0x90;
      constants[2] = "   ".length();
      constants[3] = 0x2a ^ 0xb;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }
}
