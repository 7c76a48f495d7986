/*
 * Cuts an image into equal strips of chunkSize rows, stacked from the top, and draws one strip at
 * a time on a Canvas5. The constructor precomputes each strip's start row, and dispatch looks it
 * up by index and passes it to drawSpriteClipped with width and chunkSize.
 */
package unnamed;

public final class ChunkDispatcher {
   private static int[] constants;
   private int chunkCount;
   private int chunkSize;
   private ImageData image;
   private int height;
   private int[] offsets;
   private int width;

   static {
      initConstants();
   }

   public final void dispatch(int index, int x, int y, int transform, int anchor, Canvas5 canvas) {
      // An index outside 0..chunkCount-1 draws nothing rather than throwing.
      if(isNonNegative(index) && isLessThan(index, this.chunkCount)) {
         canvas.drawSpriteClipped(this.image, constants[0], this.offsets[index], this.width, this.chunkSize, transform, x, y, anchor);
      }

   }

   private static void initConstants() {
      constants = new int[]{0};
   }

   public ChunkDispatcher(ImageData image, int width, int chunkSize) {
      this.image = image;
      this.width = width;
      this.chunkSize = chunkSize;
      this.height = image.getHeight();
      // Integer division drops a partial strip: with height 100 and chunkSize 32 there are 3
      // strips starting at rows 0, 32 and 64, and the last 4 rows are never drawn.
      this.chunkCount = this.height / chunkSize;
      this.offsets = new int[this.chunkCount];

      // Vertical start offset of each chunk within the image
      int index = constants[0];
      while(isLessThan(index, this.chunkCount)) {
         this.offsets[index] = index * chunkSize;
         index++;
      }

   }

   private static boolean isLessThan(int value, int limit) {
      return value < limit;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }
}
