package unnamed;

/**
 * The size of one measured line of text: the sum of its glyphs' advances and the font's line height.
 */
public final class TextMetrics2 {
   public float width;
   public float lineHeight;

   public void measure(FontPair font, String text) {
      float total = 0.0F;
      for (int i = 0; i < text.length(); i++) {
         int[] glyph = font.getGlyph(text.charAt(i));
         if (glyph != null) {
            total += glyph[6];
         }
      }
      this.width = total;
      this.lineHeight = font.lineHeight;
   }
}
