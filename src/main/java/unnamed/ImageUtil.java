package unnamed;

/** Game c's image helpers for the character slots (MainMenu2). */
public final class ImageUtil {
   /** An image is there to draw once it has been decoded. */
   public static boolean isLoaded(ImageData image) {
      return image != null;
   }

   /** Draws the image at (x, y) with the given anchor; the transform (0 = none) is not applied. */
   public static void drawImage(ScaledRenderer renderer, ImageData image, int x, int y, int anchor, int transform) {
      if (image != null) {
         renderer.drawImage(image, x, y, anchor);
      }
   }
}
