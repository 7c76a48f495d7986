package unnamed;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.imageio.ImageIO;

/**
 * Decodes an encoded image (PNG and the other formats the JDK reads); pixels come out as RGBA,
 * red in the top byte.
 */
public final class ImageDecoder2 {
   private BufferedImage image;

   public ImageDecoder2(byte[] data, int offset, int length) throws DecodeException {
      try {
         this.image = ImageIO.read(new ByteArrayInputStream(data, offset, length));
      } catch (IOException e) {
         throw new DecodeException(String.valueOf(e));
      }
      if (this.image == null) {
         throw new DecodeException(String.valueOf(length));
      }
   }

   public int getWidth() {
      return this.image.getWidth();
   }

   public int getHeight() {
      return this.image.getHeight();
   }

   public int getPixel(int x, int y) {
      int argb = this.image.getRGB(x, y);
      return argb << 8 | argb >>> 24;
   }

   public void dispose() {
      this.image = null;
   }
}
