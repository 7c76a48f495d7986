package unnamed;

import java.io.IOException;
import java.util.HashMap;

/**
 * A bitmap font made of two resources: a text descriptor (one "common" line with the line height,
 * one "char" line per glyph with its place on the page, its offsets and its advance) and the page
 * image the glyphs are cut from. With flip set, glyph offsets count downward from the line top.
 */
public final class FontPair {
   public final float lineHeight;
   public final boolean flip;
   private ImageData page;
   private final HashMap<Integer, int[]> glyphs = new HashMap<Integer, int[]>();
   private final HashMap<Integer, ImageData> tinted = new HashMap<Integer, ImageData>();

   public FontPair(CacheEntry3 descriptor, CacheEntry3 image, boolean flip) throws IOException {
      this.flip = flip;
      float height = 0.0F;
      String[] lines = new String(descriptor.getData(), "ISO-8859-1").split("\n");
      for (int i = 0; i < lines.length; i++) {
         String line = lines[i].trim();
         if (line.startsWith("common ")) {
            height = value(line, "lineHeight");
         } else if (line.startsWith("char ")) {
            // x, y, width, height, xoffset, yoffset, xadvance
            this.glyphs.put(value(line, "id"), new int[] { value(line, "x"), value(line, "y"), value(line, "width"), value(line, "height"), value(line, "xoffset"), value(line, "yoffset"), value(line, "xadvance") });
         }
      }
      this.lineHeight = height;
      byte[] data = image.getData();
      this.page = ImageData.fromBytes(data, 0, data.length);
   }

   private static int value(String line, String key) {
      String[] parts = line.split("\\s+");
      for (int i = 0; i < parts.length; i++) {
         if (parts[i].startsWith(key + "=")) {
            return Integer.parseInt(parts[i].substring(key.length() + 1));
         }
      }
      return 0;
   }

   /**
    * The glyph's page rectangle, offsets and advance, or null for a character the font lacks.
    */
   public int[] getGlyph(char c) {
      return this.glyphs.get((int)c);
   }

   /**
    * The page with every pixel's colour replaced by rgb and its alpha kept, made once per colour.
    */
   public ImageData getPage(int rgb) {
      ImageData result = this.tinted.get(rgb);
      if (result == null) {
         int[] source = this.page.getPixels();
         int[] pixels = new int[source.length];
         for (int i = 0; i < source.length; i++) {
            pixels[i] = source[i] & 0xFF000000 | rgb & 0xFFFFFF;
         }
         result = new ImageData(this.page.getWidth(), this.page.getHeight(), pixels, null);
         this.tinted.put(rgb, result);
      }
      return result;
   }

   public void dispose() {
      this.page = null;
      this.tinted.clear();
   }
}
