/*
 * Draws a grid of text labels inside a panel sized from screen metrics, and turns pointer input
 * over that panel into a selected cell index. initLayout computes the layout fields, and
 * checkLayout recomputes them at the start of every draw and tick whenever the copied screen
 * values no longer match, which also clears the selection to -1. tick reads pointer state and
 * flags held statically on ActionController2, clears them after use, and passes the selected
 * cell's entry from cellValues to ActionController2.instance2. draw highlights the cell matching
 * activeIndex, so a selection made in tick stays visible until cleared.
 */
package unnamed;

public class GlyphRenderer implements Drawable
{
    public int height;
    private int originX;
    private int width;
    private int cellSize;
    private int cellWidth;
    private int columns;
    private int rowCount;
    private int count;
    private int spacing;
    private int[] cellValues;
    private String[] labels;
    private int activeIndex;
    private int rowHeight;
    private int cursor;
    private int savedOriginX;
    private int smallStep;
    /**
     * Filled once by the static initializer with the divisors, table indices, colours and the -1
     * sentinel used throughout.
     */
    private static int[] constants;
    
    @Override
    public void handleMessage(final int n, final Object o) {
    }
    
    // Rebuilds the layout and clears the selection when the screen geometry changed.
    private void checkLayout() {
        // Same height formula as initLayout: with no positive margin, a screen height of 600 gives
        // 600 / 6 << 1 = 200.
        final int n = UnitScaler.margin > 0 ? UnitScaler.margin : (ActionController2.screenHeight / GlyphRenderer.constants[5] << GlyphRenderer.constants[0]);
        if (this.originX != ActionController2.screenHeight || this.width != ActionController2.maxLevel || this.height != n) {
            this.initLayout();
            this.activeIndex = GlyphRenderer.constants[10];
        }
    }
    
    public GlyphRenderer() {
        // Every table slot is a fixed index from constants, and columns and count both read
        // intValues[17], so the grid has as many vertical divisions as columns.
        this.activeIndex = ConfigSync.intValues[GlyphRenderer.constants[0]];
        this.labels = ConfigSync.stringTable2d[GlyphRenderer.constants[1]];
        this.cellValues = ConfigSync.intTable2d[GlyphRenderer.constants[2]];
        this.rowCount = ConfigSync.intValues[GlyphRenderer.constants[3]];
        this.columns = ConfigSync.intValues[GlyphRenderer.constants[1]];
        this.count = ConfigSync.intValues[GlyphRenderer.constants[1]];
        this.spacing = ConfigSync.intValues[GlyphRenderer.constants[4]];
        this.initLayout();
    }
    
    private void initLayout() {
        this.height = ((UnitScaler.margin > 0) ? UnitScaler.margin : (ActionController2.screenHeight / GlyphRenderer.constants[5] << GlyphRenderer.constants[0]));
        this.width = ActionController2.maxLevel;
        this.originX = ActionController2.screenHeight;
        // With width 400 and height 200, cells are 400 / 4 = 100 wide and 200 / 2 = 100 tall;
        // rowHeight repeats the cellSize formula.
        this.cellSize = this.width / GlyphRenderer.constants[6];
        this.cellWidth = this.height / GlyphRenderer.constants[7];
        this.cursor = GlyphRenderer.constants[8];
        this.savedOriginX = this.originX;
        this.smallStep = this.height / GlyphRenderer.constants[9];
        this.rowHeight = this.width / GlyphRenderer.constants[6];
    }
    
    public void draw(final ScaledCanvas scaledCanvas) {
        this.checkLayout();
        // Nothing is drawn while either cell dimension has rounded down to zero or below; tick
        // applies the same guard before dividing by these values.
        if (this.cellSize <= 0 || this.cellWidth <= 0) {
            return;
        }
        scaledCanvas.translate(-scaledCanvas.getHeight(), -scaledCanvas.getWidth());
        scaledCanvas.drawEllipse(GlyphRenderer.constants[8], this.originX, this.width, this.height);
        scaledCanvas.setColor(GlyphRenderer.constants[11]);
        scaledCanvas.drawRect(GlyphRenderer.constants[8], this.originX, this.width, this.height);
        scaledCanvas.setColor(GlyphRenderer.constants[0]);
        scaledCanvas.fillRect(GlyphRenderer.constants[8], this.originX, this.width - GlyphRenderer.constants[0], this.height - GlyphRenderer.constants[0]);
        // Dividers start at index 1, so none is drawn on the panel's left or top edge, where the
        // border rectangle already lies.
        for (int i = GlyphRenderer.constants[0]; i < this.count; ++i) {
            scaledCanvas.drawRect(i * this.cellSize, this.originX, GlyphRenderer.constants[0], this.height);
        }
        for (int j = GlyphRenderer.constants[0]; j < this.rowCount; ++j) {
            scaledCanvas.drawRect(GlyphRenderer.constants[8], this.originX + j * this.cellWidth, this.width, GlyphRenderer.constants[0]);
        }
        for (int k = GlyphRenderer.constants[8]; k < this.labels.length; ++k) {
            // Labels fill row by row: with 4 columns, label 5 sits in column 5 % 4 = 1 and row 5 /
            // 4 = 1.
            final int n = k % this.columns * this.cellSize;
            final int n2 = this.originX + k / this.columns * this.cellWidth;
            if (this.activeIndex == k) {
                scaledCanvas.setColor(GlyphRenderer.constants[12]);
                // The highlight is inset by one unit on each side, hence each size is reduced by
                // two.
                scaledCanvas.drawRect(n + GlyphRenderer.constants[0], n2 + GlyphRenderer.constants[0], this.cellSize - GlyphRenderer.constants[7], this.cellWidth - GlyphRenderer.constants[7]);
            }
            // The label is anchored at the cell centre, raised by 5 units.
            BitmapFont4.constantTwentyEight.drawString(scaledCanvas, this.labels[k], n + this.cellSize / GlyphRenderer.constants[7], n2 + this.cellWidth / GlyphRenderer.constants[7] - GlyphRenderer.constants[13], GlyphRenderer.constants[7]);
        }
    }
    
    public void tick() {
        this.checkLayout();
        if (this.cellSize <= 0 || this.cellWidth <= 0) {
            return;
        }
        // Only pointer activity inside the panel's rectangle is handled; outside it the
        // ActionController2 flags are left untouched.
        if (ActionController2.intersects(GlyphRenderer.constants[8], this.originX, this.width, this.height)) {
            if (ActionController2.enabled) {
                final int n = ActionController2.cursorX2 / this.cellSize;
                // With cellSize 100, cellWidth 100, originX 600 and 4 columns, a point at x 250, y
                // 750 gives column 2, row 1 and index 1 * 4 + 2 = 6.
                this.activeIndex = (ActionController2.delay - this.originX) / this.cellWidth * this.columns + n;
                // The index is checked against cellValues because cells beyond the table still map
                // to an index; index 2 never triggers the call.
                if (this.activeIndex >= 0 && this.activeIndex < this.cellValues.length && this.activeIndex != GlyphRenderer.constants[7] && null != ActionController2.instance2) {
                    ActionController2.instance2.drawDot(this.cellValues[this.activeIndex]);
                }
                // Both flags are cleared so the same press is not handled again on the next tick.
                ActionController2.enabled = (GlyphRenderer.constants[8] != 0);
                ActionController2.hitDetected = (GlyphRenderer.constants[8] != 0);
            }
            // A set loaded flag commits the current selection, then resets it to -1 and clears the
            // flag, so each selection is committed at most once.
            if (ActionController2.loaded && this.activeIndex != GlyphRenderer.constants[10]) {
                if (this.activeIndex >= 0 && this.activeIndex < this.cellValues.length && this.activeIndex != GlyphRenderer.constants[7] && null != ActionController2.instance2) {
                    ActionController2.instance2.fillRow(this.cellValues[this.activeIndex]);
                }
                this.activeIndex = GlyphRenderer.constants[10];
                ActionController2.loaded = (GlyphRenderer.constants[8] != 0);
            }
        }
    }
    
    // Layout divisors, table indices and colours.
    private static void initConstants() {
        (GlyphRenderer.constants = new int[14])[0] = 1;
        GlyphRenderer.constants[1] = 17;
        GlyphRenderer.constants[2] = 38;
        GlyphRenderer.constants[3] = 14;
        GlyphRenderer.constants[4] = 27;
        GlyphRenderer.constants[5] = 6;
        GlyphRenderer.constants[6] = 4;
        GlyphRenderer.constants[7] = 2;
        GlyphRenderer.constants[8] = 0;
        GlyphRenderer.constants[9] = 3;
        GlyphRenderer.constants[10] = -1;
        GlyphRenderer.constants[11] = 0xE5F4FB;
        GlyphRenderer.constants[12] = 0xFBFC8A;
        GlyphRenderer.constants[13] = 5;
    }
    
    static {
        initConstants();
    }
}
