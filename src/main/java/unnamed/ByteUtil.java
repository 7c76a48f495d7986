package unnamed;

/** Game d's decoding of stored bytes into images (the icons and tiles kept in ByteStore). */
public final class ByteUtil {
   private static ByteUtil instance;

   public static ByteUtil getInstance() {
      if (instance == null) {
         instance = new ByteUtil();
      }
      return instance;
   }

   /** The image the bytes hold, or null when there are none or they don't decode. */
   public static ImageData toImageData(byte[] data) {
      if (data == null) {
         return null;
      }
      try {
         return ImageData.fromBytes(data, 0, data.length);
      } catch (Exception e) {
         return null;
      }
   }

   public static ImageData parse(byte[] data) {
      return toImageData(data);
   }

   public static ImageData parseListener(byte[] data) {
      return toImageData(data);
   }
}
