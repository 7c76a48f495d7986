/*
 * Picks a width, depth and height for a Topic from Registry3 tables indexed by its replies value.
 * The first true test among hasStamp, isRecentlyCreated and isFresh chooses which pair of width
 * and depth tables is read, and if none is true both become 0. Height always comes from the
 * heights table, whatever branch ran.
 */
package unnamed;

public final class Extents {
   int width;
   int height;
   int depth;
   private static int[] constants;

   static {
      initConstants();
   }

   /**
    * replies must be a valid index into the table pair the chosen branch reads and into heights,
    * or the array access throws.
    */
   public Extents(Topic entity) {
      if (isNonZero(entity.hasStamp() ? 1 : 0)) {
         this.width = Registry3.baseWidths[entity.replies];
         this.depth = Registry3.baseDepths[entity.replies];
         "".length();
         if (-"   ".length() >= 0) {
            throw null;
         }
      } else {
         if (isNonZero(entity.isRecentlyCreated() ? 1 : 0)) {
            this.width = Registry3.expiredWidths[entity.replies];
            this.depth = Registry3.expiredDepths[entity.replies];
            "".length();
            if (((0x1a ^ 3) & ~(0x8e ^ 0x97)) != 0) {
               throw null;
            }
         } else if (isNonZero(entity.isFresh() ? 1 : 0)) {
            this.width = Registry3.stampWidths[entity.replies];
            this.depth = Registry3.stampDepths[entity.replies];
            "".length();
            if (((104 ^ 41) & ~('\t' ^ 72)) != 0) {
               throw null;
            }
         } else {
            this.width = constants[0];
            this.depth = constants[0];
         }
      }

      this.height = Registry3.heights[entity.replies];
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = (0x3c ^ 0x40 ^ (0x91 ^ 0x8d)) & (0xeb ^ 0xbe ^ (0x4a ^ 0x7f) ^ -" ".length());
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }
}
