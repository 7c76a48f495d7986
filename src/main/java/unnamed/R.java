package unnamed;

import java.io.InputStream;

/**
 * Game a's title art. AppWindow loads it whenever the scale is set (setMode, configure, flush);
 * the main menu draws it centred above the menu.
 */
public final class R {
   public static ImageData titleText;

   public static void helpPanel() {
      try {
         titleText = ImageData.fromFile("/tt.png");
      } catch (Exception e) {
         titleText = null;
      }
      // Without the host's resource folder the art is read from the program's own resources.
      if (titleText == null) {
         try (InputStream in = R.class.getResourceAsStream("/tt.png")) {
            if (in != null) {
               byte[] bytes = in.readAllBytes();
               titleText = TextureLoader.loadTexture(bytes, 0, bytes.length);
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }
}
