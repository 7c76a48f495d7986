/*
 * Lays out and draws a grid of labelled cells whose top edge is at GameLoop2.baseX, and maps
 * pointer coordinates to a cell index whose int value goes to GameLoop2.instance. The constructor
 * reads the labels, values and grid counts from ConfigSync tables, while computeLayout derives
 * pixel sizes from the current screen geometry. update and drawFrame both call clampScroll first,
 * which rebuilds the layout and drops the selection when the geometry no longer matches the cached
 * values. Both also stop early while a cell or row size is not positive. update writes
 * currentIndex when GameLoop2.dirty2 is set and resets it to -1 after reporting it when
 * GameLoop2.paused is set; drawFrame outlines that cell.
 */
package unnamed;

public class TextScroller2 implements CommandListener {
   private String[] lines;
   private int[] widths;
   private int rows;
   private int columns;
   private int cellWidth;
   private int rowHeight;
   private int spacing;
   private int offset;
   private int textWidth;
   public int baseY;
   private int lineSpacing;
   /**
    * Selected cell as row * columns + col, or -1 (constants[10]) when nothing is selected.
    */
   private int currentIndex;
   private int prevTextWidth;
   private int prevStartY;
   private int lastBaseX;
   private int viewWidth;
   private static int[] constants;

   public TextScroller2() {
      this.currentIndex = ConfigSync.intValues[TextScroller2.constants[0]];
      this.lines = ConfigSync.stringTable2d[TextScroller2.constants[1]];
      this.widths = ConfigSync.intTable2d[TextScroller2.constants[2]];
      this.columns = ConfigSync.intValues[TextScroller2.constants[1]];
      this.rows = ConfigSync.intValues[TextScroller2.constants[3]];
      // viewWidth is read from the same ConfigSync entry as columns, so drawFrame draws its
      // vertical dividers for the same number of columns it lays cells out in.
      this.viewWidth = ConfigSync.intValues[TextScroller2.constants[1]];
      this.spacing = ConfigSync.intValues[TextScroller2.constants[4]];
      this.computeLayout();
   }

   private void computeLayout() {
      // Division binds tighter than the shift, so without a positive ScreenScaler2.offset the
      // height is GameLoop2.baseX / constants[5], doubled because constants[0] is 1.
      this.baseY = isPositive(ScreenScaler2.offset) ? ScreenScaler2.offset : GameLoop2.baseX / TextScroller2.constants[5] << TextScroller2.constants[0];
      
      this.lastBaseX = GameLoop2.baseX;
      this.textWidth = GameLoop2.columns;
      this.cellWidth = this.textWidth / TextScroller2.constants[6];
      // constants[7] is 2, so each row is half the grid height.
      this.lineSpacing = this.baseY / TextScroller2.constants[7];
      this.offset = TextScroller2.constants[8];
      this.prevStartY = this.lastBaseX;
      this.rowHeight = this.baseY / TextScroller2.constants[9];
      this.prevTextWidth = this.textWidth / TextScroller2.constants[6];
   }

   public void update() {
      this.clampScroll();
      // This guard keeps the divisions by cellWidth and lineSpacing below from dividing by zero
      // when the layout comes out too small.
      if (isPositive(this.cellWidth) && !isNotPositive(this.lineSpacing)) {
         if (isNonZero(GameLoop2.isRegionVisible(TextScroller2.constants[8], this.lastBaseX, this.textWidth, this.baseY) ? 1 : 0)) {
            if (isNonZero(GameLoop2.dirty2 ? 1 : 0)) {
               // Example: with cellWidth 60, lineSpacing 40, lastBaseX 100, columns 4, offsetX 130
               // and frameSkip 190, col is 2, row is 2 and the index is 10.
               int col = GameLoop2.offsetX / this.cellWidth;
               int row = (GameLoop2.frameSkip - this.lastBaseX) / this.lineSpacing;
               this.currentIndex = row * this.columns + col;
               // The index must fall inside widths and must not equal 2 (constants[7]). An
               // out-of-range index still stays in currentIndex and is only cleared later by the
               // paused branch or a layout change.
               if (isNonNegative(this.currentIndex) && isLess(this.currentIndex, this.widths.length) && isNotEqual(this.currentIndex, TextScroller2.constants[7]) && isNotNull(GameLoop2.instance)) {
                  GameLoop2.instance.onStateChanged(this.widths[this.currentIndex]);
               }

               GameLoop2.dirty2 = TextScroller2.constants[8] != 0;
               GameLoop2.debugMode2 = TextScroller2.constants[8] != 0;
            }

            // This can use the index computed just above in the same call, so when dirty2 and
            // paused are both set, one cell gets both callbacks.
            if (isNonZero(GameLoop2.paused ? 1 : 0) && isNotEqual(this.currentIndex, TextScroller2.constants[10])) {
               int selected = this.currentIndex;
               if (isNonNegative(selected) && isLess(selected, this.widths.length) && isNotEqual(selected, TextScroller2.constants[7]) && isNotNull(GameLoop2.instance)) {
                  GameLoop2.instance.onMovedAxis(this.widths[selected]);
               }

               // Selection is cleared after use, so onIndex fires at most once per selection. The
               // release is the cell's, not a tap on the screen (an open list closes on one).
               this.currentIndex = TextScroller2.constants[10];
               GameLoop2.paused = TextScroller2.constants[8] != 0;
               GameLoop2.pointerReleased = TextScroller2.constants[8] != 0;
            }

         }
      }
   }

   public void drawFrame(ScaledGraphics3 g) {
      this.clampScroll();
      if (isPositive(this.cellWidth) && !isNotPositive(this.lineSpacing)) {
         g.moveTo(-g.getWidth(), -g.getHeight());
         g.fillRect(TextScroller2.constants[8], this.lastBaseX, this.textWidth, this.baseY);
         g.setColor(TextScroller2.constants[11]);
         g.drawRect(TextScroller2.constants[8], this.lastBaseX, this.textWidth, this.baseY);
         g.setColor(TextScroller2.constants[0]);
         // The viewport covers the grid area less 1 px in width and height.
         g.setViewport(TextScroller2.constants[8], this.lastBaseX, this.textWidth - TextScroller2.constants[0], this.baseY - TextScroller2.constants[0]);

         int drawX;
         // Starting at 1 draws only the interior vertical dividers, each 1 px wide at a multiple
         // of cellWidth; the outer edges come from the border rectangle.
         for(drawX = TextScroller2.constants[0]; isLess(drawX, this.viewWidth); ++drawX) {
            g.drawRect(drawX * this.cellWidth, this.lastBaseX, TextScroller2.constants[0], this.baseY);
         }

         // Interior horizontal dividers, 1 px high, one per row boundary after the first row.
         for(drawX = TextScroller2.constants[0]; isLess(drawX, this.rows); ++drawX) {
            g.drawRect(TextScroller2.constants[8], this.lastBaseX + drawX * this.lineSpacing, this.textWidth, TextScroller2.constants[0]);
         }

         for(drawX = TextScroller2.constants[8]; isLess(drawX, this.lines.length); ++drawX) {
            // Example: with columns 4, cellWidth 60, lineSpacing 40 and lastBaseX 100, cell 5
            // lands at x 60, y 140.
            int cellX = drawX % this.columns * this.cellWidth;
            int cellY = this.lastBaseX + drawX / this.columns * this.lineSpacing;
            if (intsEqual(this.currentIndex, drawX)) {
               g.setColor(TextScroller2.constants[12]);
               // The highlight is inset 1 px on each side, so its width and height shrink by 2.
               g.drawRect(cellX + TextScroller2.constants[0], cellY + TextScroller2.constants[0], this.cellWidth - TextScroller2.constants[7], this.lineSpacing - TextScroller2.constants[7]);
            }

            // The label is anchored at the cell's horizontal centre and half a row down, raised by
            // constants[13].
            ConstantTable.renderer.drawText(g, this.lines[drawX], cellX + this.cellWidth / TextScroller2.constants[7], cellY - TextScroller2.constants[13] + this.lineSpacing / TextScroller2.constants[7], TextScroller2.constants[7]);
         }

      }
   }

   private static void initConstants() {
      constants = new int[14];
      constants[0] = " ".length();
      constants[1] = 0x2a ^ 0x3b;
      constants[2] = 0x92 ^ 0xb4;
      constants[3] = 0x68 ^ 0x66;
      constants[4] = 0x91 ^ 0x8a;
      constants[5] = 0x11 ^ 0x47 ^ (0xe1 ^ 0xb1);
      constants[6] = 0x2b ^ 0x2f;
      constants[7] = "  ".length();
      constants[8] = (0x18 ^ 0x46) & ~(0x67 ^ 0x39);
      constants[9] = "   ".length();
      constants[10] = -" ".length();
      constants[11] = ~0x300 & 0xe5f7fb;
      constants[12] = ~0x365 & 0xfbffef;
      constants[13] = 0xbc ^ 0xb9;
   }

   // Recomputes the layout and clears the selection when the screen geometry changed
   private void clampScroll() {
      // This must match the formula in computeLayout, or the comparison below would differ on
      // every call and reset the selection each frame.
      int i = isPositive(ScreenScaler2.offset) ? ScreenScaler2.offset : GameLoop2.baseX / TextScroller2.constants[5] << TextScroller2.constants[0];
      
      if (!intsEqual(this.lastBaseX, GameLoop2.baseX) || !intsEqual(this.textWidth, GameLoop2.columns) || isNotEqual(this.baseY, i)) {
         this.computeLayout();
         this.currentIndex = TextScroller2.constants[10];
      }

   }

   @Override
   public void onMessage(int i, Object param) {
   }

   private static boolean intsEqual(int a, int b) {
      return a == b;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   private static boolean isNotPositive(int i) {
      return i <= 0;
   }

   static {
      // Fills the table before any constructor or layout code indexes it.
      initConstants();
   }

   private static boolean isLess(int i, int limit) {
      return i < limit;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isNonNegative(int i) {
      return i >= 0;
   }
}
