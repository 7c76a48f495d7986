package unnamed;

import java.util.Vector;

/**
 * Game e's fonts, one per use the screens name. Each stands in for a bitmap font whose glyph pages
 * and character list are not in the repository: it draws, measures and wraps text with a system
 * font (GlyphRenderer2) made for the current cell scale (ScaledGraphics.scale) and draws on the
 * host's Glyph2 surfaces. loadImage makes that font anew for the current scale (the screens call it
 * when they come up, FontLoader when the scale changes); releaseImage drops it until it is next
 * needed. Positions and sizes are in cells, as in ScaledGraphics; anchor 0 puts x at the left edge,
 * 1 at the right edge, anything else at the centre.
 */
public final class BitmapFont5 {
   private static final String FACE = "SansSerif";
   /** Every font, for FontLoader. */
   static final Vector all = new Vector();

   public static final BitmapFont5 defaultFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 font = new BitmapFont5(0xffffff);
   public static final BitmapFont5 fontInstance = new BitmapFont5(0xffffff);
   public static final BitmapFont5 TextRenderer = new BitmapFont5(0xffffff);
   public static final BitmapFont5 titleFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 tickerFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 textFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 hintFont = new BitmapFont5(0x808080);
   public static final BitmapFont5 labelFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 itemFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 large = new BitmapFont5(0xffffff);
   public static final BitmapFont5 largeFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 small = new BitmapFont5(0xffffff);
   public static final BitmapFont5 smallFont = new BitmapFont5(0xffffff);
   public static final BitmapFont5 dimStyle = new BitmapFont5(0x808080);
   public static final BitmapFont5 entry03 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry04 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry05 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry06 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry10 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry11 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry13 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry17 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry18 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry19 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry22 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry24 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry26 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry27 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry28 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry29 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry31 = new BitmapFont5(0xffffff);
   public static final BitmapFont5 entry33 = new BitmapFont5(0xffffff);

   private final int color;
   private GlyphRenderer2 renderer;

   private BitmapFont5(int color) {
      this.color = color;
      all.addElement(this);
   }

   public final void loadImage() {
      this.renderer = new GlyphRenderer2(FACE, ScaledGraphics.scale, this.color);
   }

   public final void releaseImage() {
      this.renderer = null;
   }

   private GlyphRenderer2 renderer() {
      if (this.renderer == null) {
         this.loadImage();
      }
      return this.renderer;
   }

   public final int getLineHeight() {
      return this.renderer().getLineHeight();
   }

   public final int measureText(String text) {
      return this.renderer().measureWidth(text);
   }

   public final int stringWidth(String text) {
      return this.measureText(text);
   }

   /** Only a Glyph2 surface (the host's, an image's) takes system text; others are left alone. */
   public final void drawText(ScaledGraphics g, String text, int x, int y, int anchor) {
      Canvas2 canvas = g.target.getCanvas();
      if (canvas instanceof Glyph2) {
         int scale = Math.max(1, ScaledGraphics.scale);
         this.renderer().drawText((Glyph2) canvas, text, x + g.target.getOriginX() / scale, y + g.target.getOriginY() / scale, anchor);
      }
   }

   /** The text with a shade: drawn in the shade's font one cell down and right, then in this one. */
   public final void drawText(ScaledGraphics g, String text, int x, int y, int anchor, BitmapFont5 shade) {
      shade.drawText(g, text, x + 1, y + 1, anchor);
      this.drawText(g, text, x, y, anchor);
   }

   /**
    * Breaks text into lines no wider than width, after a space where one fits and inside a word
    * where none does, and after each line feed. Every character stays in a line (spaces at the
    * line's end, line feeds too), so the lines' lengths add up to the text's.
    */
   public final SyncVector4 wrapText(String text, int width) {
      SyncVector4 lines = new SyncVector4();
      int start = 0;
      int breakAt = -1;
      for (int i = 0; i < text.length(); ++i) {
         char c = text.charAt(i);
         if (c == '\n') {
            lines.addElement(text.substring(start, i + 1));
            start = i + 1;
            breakAt = -1;
            continue;
         }
         if (c != ' ' && i > start && this.measureText(text.substring(start, i + 1)) > width) {
            int end = breakAt > start ? breakAt : i;
            lines.addElement(text.substring(start, end));
            start = end;
            breakAt = -1;
         }
         if (c == ' ') {
            breakAt = i + 1;
         }
      }
      if (start < text.length() || lines.isEmpty()) {
         lines.addElement(text.substring(start));
      }
      return lines;
   }

   /** The same lines as wrapText, for drawing: without their line feeds. */
   public final String[] wrapText2(String text, int width) {
      SyncVector4 lines = this.wrapText(text, width);
      String[] result = new String[lines.size()];
      for (int i = 0; i < result.length; ++i) {
         String line = (String) lines.elementAt(i);
         result[i] = line.endsWith("\n") ? line.substring(0, line.length() - 1) : line;
      }
      return result;
   }
}
