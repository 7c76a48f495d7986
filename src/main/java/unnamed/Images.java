package unnamed;

import java.io.IOException;

/**
 * The main menu's images: its logo, a blank placeholder (/logo.png) until the art exists.
 */
public final class Images {
   public static ImageData logo;

   static {
      try {
         logo = ImageData.fromFile("/logo.png");
      } catch (IOException e) {
         logo = ImageData.createFilled(1, 1);
      }
   }
}
