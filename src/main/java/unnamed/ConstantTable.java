package unnamed;

/**
 * Game b's bitmap font: a strip of fixed-width glyphs (from the space character on) in one image,
 * drawn through ScaledGraphics3. The static fonts are the ones the screens draw with; reset
 * (re)loads their images after a change of scale. On a scaled display (2 or more) the text is measured
 * and drawn with the system font (GlyphRenderer2) when the canvas is a Glyph2, as the other games'
 * fonts do; else a font whose image is missing draws nothing.
 * Text anchors: 0 left, 1 right, 2 centred on x.
 */
public final class ConstantTable {
   public static ConstantTable constant07;
   public static ConstantTable constant09;
   public static ConstantTable constant10;
   public static ConstantTable constant13;
   public static ConstantTable constant15;
   public static ConstantTable constant16;
   public static ConstantTable constant21;
   public static ConstantTable constant22;
   public static ConstantTable constant23;
   public static ConstantTable constant30;
   public static ConstantTable normalFont;
   public static ConstantTable highlightFont;
   public static ConstantTable primaryFont;
   public static ConstantTable skinFont;
   public static ConstantTable textFont;
   public static ConstantTable defaultRenderer;
   public static ConstantTable clearTrigger;
   public static ConstantTable drawFont;
   public static ConstantTable measureFont;
   public static ConstantTable renderer;
   public static ConstantTable instance;
   // the map screen's fonts (GameScreen11): loaded on its attach, dropped on its release
   public static ConstantTable mapFrame, mapIcons, mapButtons, mapCursor, mapArrows, mapMarkers, mapBadges;
   public static ConstantTable mapPortraits, mapBorders, mapPanels, mapFlags, mapPaths, mapLabels, mapGlow;
   public static ConstantTable titleFont, smallFont, defaultStyle;
   private static final int FIRST_CHAR = 32;
   private static final int CHAR_COUNT = 96;
   private final String path;
   private final int charWidth;
   private final int charHeight;
   private ImageData image;
   private GlyphRenderer2 glyphRenderer;
   // the system font's colour: the bitmap fonts carry theirs in their images, which are missing
   private int color = 0xffffff;
   // the dark font: the text in the speech bubbles, the shadows under the timed labels, and every
   // outline (the outline fonts' images are missing too)
   private static ConstantTable shade;

   static {
      reset();
   }

   private ConstantTable(String path, int charWidth, int charHeight) {
      this.path = path;
      this.charWidth = charWidth;
      this.charHeight = charHeight;
   }

   /** Creates the fonts once and (re)loads their images for the current scale. */
   public static void reset() {
      if (normalFont == null) {
         normalFont = new ConstantTable("/font.png", 6, 12);
         highlightFont = new ConstantTable("/font1.png", 6, 12);
         highlightFont.color = 0xffff00;
         shade = new ConstantTable("/font.png", 6, 12);
         shade.color = 0;
         constant07 = new ConstantTable("/font2.png", 5, 10);
         constant09 = constant07;
         constant10 = highlightFont;
         constant13 = normalFont;
         constant15 = normalFont;
         constant16 = normalFont;
         constant21 = highlightFont;
         constant22 = normalFont;
         constant23 = shade;
         constant30 = highlightFont;
         primaryFont = normalFont;
         skinFont = highlightFont;
         textFont = normalFont;
         defaultRenderer = normalFont;
         clearTrigger = highlightFont;
         drawFont = shade;
         measureFont = normalFont;
         renderer = normalFont;
         instance = normalFont;
         titleFont = highlightFont;
         smallFont = constant07;
         defaultStyle = null;
         mapFrame = new ConstantTable("/font.png", 6, 12);
         mapIcons = new ConstantTable("/font.png", 6, 12);
         mapButtons = new ConstantTable("/font1.png", 6, 12);
         mapCursor = new ConstantTable("/font1.png", 6, 12);
         mapArrows = new ConstantTable("/font.png", 6, 12);
         mapMarkers = new ConstantTable("/font2.png", 5, 10);
         mapBadges = new ConstantTable("/font2.png", 5, 10);
         mapPortraits = new ConstantTable("/font.png", 6, 12);
         mapBorders = new ConstantTable("/font.png", 6, 12);
         mapPanels = new ConstantTable("/font.png", 6, 12);
         mapFlags = new ConstantTable("/font2.png", 5, 10);
         mapPaths = new ConstantTable("/font2.png", 5, 10);
         mapLabels = new ConstantTable("/font1.png", 6, 12);
         mapGlow = new ConstantTable("/font1.png", 6, 12);
      }
      normalFont.load();
      highlightFont.load();
      shade.load();
      constant07.load();
   }

   public final void load() {
      this.image = GameLoop2.loadImage(this.path);
      this.glyphRenderer = ScaledGraphics3.scale >= 2 ? new GlyphRenderer2(java.awt.Font.DIALOG, ScaledGraphics3.scale, this.color) : null;
   }

   public final void unload() {
      this.image = null;
   }

   /** Text in the given style: the outline font around it (none: plain). */
   public final void drawStyledText(ScaledGraphics3 g, String text, int x, int y, int anchor, ConstantTable style) {
      this.drawText(g, text, x, y, anchor, style);
   }

   public final int size() {
      return this.charHeight;
   }

   public final int lineHeight() {
      return this.charHeight + 2;
   }

   public final int getLineHeight() {
      return this.lineHeight();
   }

   public final int measure(String text) {
      if (text != null && this.glyphRenderer != null) {
         return this.glyphRenderer.measureWidth(text);
      }
      return text == null ? 0 : text.length() * this.charWidth;
   }

   /** Splits text into lines no wider than width, breaking at spaces where it can. */
   public final String[] wrap(String text, int width) {
      java.util.Vector<String> lines = new java.util.Vector<>();
      int perLine = Math.max(1, width / this.charWidth);
      String rest = text == null ? "" : text;
      while (rest.length() > perLine) {
         int cut = rest.lastIndexOf(' ', perLine);
         if (cut <= 0) {
            cut = perLine;
         }
         lines.addElement(rest.substring(0, cut));
         rest = rest.substring(cut).trim();
      }
      lines.addElement(rest);
      String[] result = new String[lines.size()];
      lines.copyInto(result);
      return result;
   }

   /** The lines of wrap, as a list. */
   public final SyncVector2 wrapLines(String text, int width) {
      SyncVector2 lines = new SyncVector2();
      String[] parts = this.wrap(text, width);
      for (int i = 0; i < parts.length; ++i) {
         lines.addElement(parts[i]);
      }
      return lines;
   }

   public final void drawText(ScaledGraphics3 g, String text, int x, int y, int anchor) {
      if (text != null && this.glyphRenderer != null && g.target.getCanvas() instanceof Glyph2) {
         this.glyphRenderer.drawText((Glyph2) g.target.getCanvas(), text, x + g.getWidth(), y + g.getHeight(), anchor);
         return;
      }
      if (text == null || this.image == null) {
         return;
      }
      int width = this.measure(text);
      if (anchor == 1) {
         x -= width;
      } else if (anchor == 2) {
         x -= width / 2;
      }
      for (int i = 0; i < text.length(); ++i) {
         int glyph = text.charAt(i) - FIRST_CHAR;
         if (glyph > 0 && glyph < CHAR_COUNT) {
            g.drawImage(this.image, glyph * this.charWidth, 0, this.charWidth, this.charHeight, 0, x + i * this.charWidth, y, 0);
         }
      }
   }

   /** Draws the text with an outline one pixel around it first (in the dark font, as said above). */
   public final void drawText(ScaledGraphics3 g, String text, int x, int y, int anchor, ConstantTable outline) {
      if (outline != null) {
         shade.drawText(g, text, x - 1, y, anchor);
         shade.drawText(g, text, x + 1, y, anchor);
         shade.drawText(g, text, x, y - 1, anchor);
         shade.drawText(g, text, x, y + 1, anchor);
      }
      this.drawText(g, text, x, y, anchor);
   }

   public final void drawOutlined(ScaledGraphics3 g, String text, int x, int y, int anchor, ConstantTable outline) {
      this.drawText(g, text, x, y, anchor, outline);
   }

   /** A name over a figure of the world (MovingSprite): the text with its outline. */
   public final void drawLabel(ScaledGraphics3 g, String text, int x, int y, int anchor, ConstantTable outline) {
      this.drawText(g, text, x, y, anchor, outline);
   }

   /** The height of a line of this font (MovingSprite lifts the names above the figures by it). */
   public final int getValue() {
      return this.lineHeight();
   }

   public final void draw(ScaledGraphics3 g, String text, int x, int y, int anchor) {
      this.drawText(g, text, x, y, anchor);
   }

   public final void drawString(ScaledGraphics3 g, String text, int x, int y, int anchor) {
      this.drawText(g, text, x, y, anchor);
   }
}
