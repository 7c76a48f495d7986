package unnamed;

/**
 * Decodes game c's downloaded and stored images (PNG bytes) into ImageData.
 */
public final class ImageDecoder {
   /** Whether images can be decoded here: the JDK's decoder always can. */
   public static boolean create() {
      return true;
   }

   /** The image of the bytes, or null for no bytes. */
   public static ImageData decode(byte[] data) {
      if (data == null || data.length == 0) {
         return null;
      }
      return ImageData.fromBytes(data, 0, data.length);
   }
}
