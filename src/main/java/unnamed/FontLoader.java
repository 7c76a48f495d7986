package unnamed;

/**
 * Remakes game e's fonts for the cell scale the slot was given: each font drops its system font,
 * and is made again at the new scale when it is next used.
 */
public final class FontLoader {

   private FontLoader() {
   }

   public static void initFont() {
      for (int i = 0; i < BitmapFont5.all.size(); ++i) {
         ((BitmapFont5) BitmapFont5.all.elementAt(i)).releaseImage();
      }
   }
}
