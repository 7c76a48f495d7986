package unnamed;

import java.awt.Font;

/**
 * A drawing surface that can also draw text in a system font (GlyphRenderer2). The games' bitmap
 * fonts draw through it when the painter's canvas is one.
 */
public interface Glyph2 extends Canvas2 {
   /** Draws text with its top-left corner at x, y, in the font and color (0xRRGGBB) given. */
   void drawText(String text, int x, int y, Font font, int color);

   /**
    * Draws text in a bitmap font (AnimatedTitle's), glyph by glyph from the font's page in the
    * paint's colour, starting at x with the line's top at y. Characters the font lacks are skipped.
    */
   default void drawString(FontPair font, TextPaint paint, String text, int x, int y) {
      ImageData page = font.getPage(paint.rgb);
      int penX = x;
      for (int i = 0; i < text.length(); i++) {
         int[] glyph = font.getGlyph(text.charAt(i));
         if (glyph != null) {
            this.drawImageScaled(page, glyph[0], glyph[1], glyph[2], glyph[3], 0, penX + glyph[4], font.flip ? y + glyph[5] : y - glyph[5]);
            penX += glyph[6];
         }
      }
   }
}
