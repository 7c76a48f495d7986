package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * A system font that stands in for a bitmap font on scaled displays: the font named, at the
 * display's scale, in one color. It measures text (in units) and draws it on a Glyph2 canvas.
 */
public final class GlyphRenderer2 {
   /** The point size of a system font at scale 1. */
   private static final int BASE_SIZE = 8;
   private final Font font;
   private final FontMetrics metrics;
   private final int color;
   /** The display's scale: the font is drawn in pixels, measured and placed in units. */
   private final int scale;

   public GlyphRenderer2(String name, int scale, int color) {
      this.font = new Font(name, Font.PLAIN, BASE_SIZE * Math.max(1, scale));
      BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
      Graphics2D graphics = image.createGraphics();
      this.metrics = graphics.getFontMetrics(this.font);
      graphics.dispose();
      this.color = color;
      this.scale = Math.max(1, scale);
   }

   public int getLineHeight() {
      return (this.metrics.getHeight() + this.scale - 1) / this.scale;
   }

   public int measureWidth(String text) {
      return (this.metrics.stringWidth(text) + this.scale - 1) / this.scale;
   }

   /** anchor 0: x is the left edge, 1: the right edge, else the center (x, y in units). */
   public void drawText(Glyph2 canvas, String text, int x, int y, int anchor) {
      int width = this.measureWidth(text);
      int left = anchor == 0 ? x : anchor == 1 ? x - width : x - width / 2;
      canvas.drawText(text, left * this.scale, y * this.scale, this.font, this.color);
   }
}
