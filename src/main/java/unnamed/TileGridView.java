/*
 * Lays out a grid of labelled cells across the screen width below GameLoop.baseline, draws it, and
 * maps pointer presses to cell indices that are reported to GameLoop.instance. Both paint and
 * advance first call refreshLayout, which rebuilds the geometry through resetLayout whenever the
 * baseline, the screen width or the expected grid height has changed, and clears the selection.
 * advance records the pressed cell in activeIndex and reports onSelect; on a later release flag it
 * reports onRelease for that cell and resets activeIndex to -1. Press and release state is shared
 * through static GameLoop flags, which advance clears once it has handled them.
 */
package unnamed;

public class TileGridView implements Callback3 {
    private static int[] constantTable;
    private int startIndex;
    private int cellWidth;
    private int cellHeight;
    /**
     * Index of the highlighted cell; refreshLayout and a handled release set it to -1, meaning no
     * cell.
     */
    private int activeIndex = ConfigSync.intValues[constantTable[0]];
    private int viewWidth;
    private int pageOffset;
    private String[] labels = ConfigSync.stringTable2d[constantTable[1]];
    /**
     * Values passed to onSelect and onRelease, looked up by cell index, so a cell is only reported
     * when its index lies inside this array.
     */
    private int[] pageIndices;
    private int columnCount;
    private int rowsTotal;
    public int scrollOffset;
    private int rowCount;
    private int tileRows;
    private int halfRows;
    private int cachedPage;
    private int totalWidth;
    static {
        TileGridView.initConstants();
    }
    
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }
    
    public void paint(final ScaledRenderer renderer) {
        this.refreshLayout();
        // No grid is drawn while the layout yields zero-sized cells, for example before the screen
        // has a width.
        if (!isPositive(this.cellWidth) || isNonPositive(this.cellHeight)) {
            return;
        }
        renderer.setPosition(-renderer.getWidth(), -renderer.getHeight());
        // The grid rectangle starts at pageOffset and is viewWidth wide and scrollOffset high;
        // advance tests the same rectangle for pointer input.
        renderer.fillRect(TileGridView.constantTable[8], this.pageOffset, this.viewWidth, this.scrollOffset);
        renderer.setMode(TileGridView.constantTable[11]);
        renderer.drawLine(TileGridView.constantTable[8], this.pageOffset, this.viewWidth, this.scrollOffset);
        renderer.setMode(TileGridView.constantTable[0]);
        renderer.drawOval(TileGridView.constantTable[8], this.pageOffset, this.viewWidth - TileGridView.constantTable[0], this.scrollOffset - TileGridView.constantTable[0]);
        // vertical grid lines
        int column = TileGridView.constantTable[0];
        // Inner vertical lines are drawn at column * cellWidth for columns 1 up to rowCount - 1,
        // because the outer border is already drawn above.
        while (isLessThan(column, this.rowCount)) {
            renderer.drawLine(column * this.cellWidth, this.pageOffset, TileGridView.constantTable[0], this.scrollOffset);
            ++column;
            "".length();
            if (" ".length() >= "  ".length()) {
                return;
            }
        }
        // horizontal grid lines
        int row = TileGridView.constantTable[0];
        // Inner horizontal lines are drawn one per row boundary, for rows 1 up to rowsTotal - 1.
        while (isLessThan(row, this.rowsTotal)) {
            renderer.drawLine(TileGridView.constantTable[8], this.pageOffset + row * this.cellHeight, this.viewWidth, TileGridView.constantTable[0]);
            ++row;
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        }
        int index = TileGridView.constantTable[8];
        while (isLessThan(index, this.labels.length)) {
            // Cells fill row by row: with columnCount 4 and index 6, the column is 6 % 4 = 2, so x
            // = 2 * cellWidth, and the row is 6 / 4 = 1, so y = pageOffset + cellHeight.
            final int x = index % this.columnCount * this.cellWidth;
            final int y = this.pageOffset + index / this.columnCount * this.cellHeight;
            if (isEqual(this.activeIndex, index)) {
                renderer.setMode(TileGridView.constantTable[12]);
                // The highlight is inset by one pixel: it starts at x + 1, y + 1 and is two pixels
                // smaller than the cell in each dimension.
                renderer.drawLine(x + TileGridView.constantTable[0], y + TileGridView.constantTable[0], this.cellWidth - TileGridView.constantTable[7], this.cellHeight - TileGridView.constantTable[7]);
            }
            // Labels are centred horizontally at x + cellWidth / 2 and placed near the vertical
            // middle of the cell, shifted up by a fixed offset.
            BitmapFont3.fontBold.drawText(renderer, this.labels[index], x + this.cellWidth / TileGridView.constantTable[7], y - TileGridView.constantTable[13] + this.cellHeight / TileGridView.constantTable[7], TileGridView.constantTable[7]);
            ++index;
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
        }
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static void initConstants() {
        (TileGridView.constantTable = new int[14])[0] = " ".length();
        TileGridView.constantTable[1] = 0x2f ^ 0x45 ^ (0x1c ^ 0x67);
        TileGridView.constantTable[2] = 0x68 ^ 0xf ^ (0x4f ^ 0xe);
        TileGridView.constantTable[3] = 0x6d ^ 0x3e ^ (0x22 ^ 0x7f);
        TileGridView.constantTable[4] = 82 + 148 - 20 + 12 ^ 14 + 22 - -132 + 29;
        TileGridView.constantTable[5] = 76 + 17 - -83 + 15 ^ 71 + 137 - 145 + 122;
        TileGridView.constantTable[6] = 0x43 ^ 0x30 ^ (0x31 ^ 0x46);
        TileGridView.constantTable[7] = "  ".length();
        TileGridView.constantTable[8] = (0x3A ^ 0x1F ^ (0xC ^ 0x6D)) & (0xC3 ^ 0xA6 ^ (0x8A ^ 0x92) ^ -" ".length());
        TileGridView.constantTable[9] = "   ".length();
        TileGridView.constantTable[10] = -" ".length();
        TileGridView.constantTable[11] = ~0x104 & 0xe5f5ff;
        TileGridView.constantTable[12] = -(0x99 ^ 0xb8) & (~0x355 & 0xfbffff);
        TileGridView.constantTable[13] = 0xa8 ^ 0xad;
    }
    
    /**
     * The grid height is ScaledDisplay.marginX when that is positive; otherwise the baseline is
     * divided by a table constant and doubled by the shift. Cells are half the grid height, so a
     * height of 200 gives a cellHeight of 100.
     */
    private void resetLayout() {
        int height;
        if (isPositive(ScaledDisplay.marginX)) {
            height = ScaledDisplay.marginX;
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            height = GameLoop.baseline / TileGridView.constantTable[5] << TileGridView.constantTable[0];
        }
        this.scrollOffset = height;
        this.pageOffset = GameLoop.baseline;
        this.viewWidth = GameLoop.screenWidth;
        this.cellWidth = this.viewWidth / TileGridView.constantTable[6];
        this.cellHeight = this.scrollOffset / TileGridView.constantTable[7];
        this.cachedPage = this.pageOffset;
        this.startIndex = TileGridView.constantTable[8];
        this.totalWidth = this.viewWidth / TileGridView.constantTable[6];
        this.halfRows = this.scrollOffset / TileGridView.constantTable[9];
    }
    
    /**
     * Every code and payload is accepted and ignored.
     */
    @Override
    public void handleMessage(final int code, final Object payload) {
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    public void advance() {
        this.refreshLayout();
        if (!isPositive(this.cellWidth) || isNonPositive(this.cellHeight)) {
            return;
        }
        // Input is handled only when GameLoop.collidesWithBlocked reports true for the grid
        // rectangle.
        if (isNonZero(GameLoop.collidesWithBlocked(TileGridView.constantTable[8], this.pageOffset, this.viewWidth, this.scrollOffset) ? 1 : 0)) {
            if (isNonZero(GameLoop.dirty2 ? 1 : 0)) {
                // map the pointer position to a cell index
                final int column = GameLoop.lastKeyCode / this.cellWidth;
                // Example: with cellWidth 60, cellHeight 100, pageOffset 400 and columnCount 4, an
                // x of 130 and a y of 650 give column 2 and row 250 / 100 = 2, so the index is 2 *
                // 4 + 2 = 10.
                this.activeIndex = (GameLoop.lastMouseY - this.pageOffset) / this.cellHeight * this.columnCount + column;
                // The index is kept even when it fails these checks; cell index 2 is never
                // reported.
                if (isNonNegative(this.activeIndex) && isLessThan(this.activeIndex, this.pageIndices.length) && notEqual(this.activeIndex, TileGridView.constantTable[7]) && isNotNull(GameLoop.instance)) {
                    GameLoop.instance.onSelect(this.pageIndices[this.activeIndex]);
                }
                // The flags are written after every press, whether or not an index was reported:
                // the press is the keypad's, not a tap on the screen (a form's focus moves on one).
                GameLoop.dirty2 = (TileGridView.constantTable[8] != 0);
                GameLoop.debugVisible = (TileGridView.constantTable[8] != 0);
                GameLoop.pointerPressed = (TileGridView.constantTable[8] != 0);
            }
            // A release is handled only while a cell is active, and it repeats the press's bounds
            // checks because activeIndex may hold an out-of-range value.
            if (isNonZero(GameLoop.fullscreen2 ? 1 : 0) && notEqual(this.activeIndex, TileGridView.constantTable[10])) {
                final int selected = this.activeIndex;
                if (isNonNegative(selected) && isLessThan(selected, this.pageIndices.length) && notEqual(selected, TileGridView.constantTable[7]) && isNotNull(GameLoop.instance)) {
                    GameLoop.instance.onRelease(this.pageIndices[selected]);
                }
                this.activeIndex = TileGridView.constantTable[10];
                GameLoop.fullscreen2 = (TileGridView.constantTable[8] != 0);
            }
        }
    }
    
    private static boolean notEqual(final int first, final int second) {
        return first != second;
    }
    
    /**
     * The expected height is computed the same way as in resetLayout, so any change to the margin,
     * baseline or screen width rebuilds the cells and drops a selection that belongs to the old
     * grid.
     */
    private void refreshLayout() {
        int height;
        if (isPositive(ScaledDisplay.marginX)) {
            height = ScaledDisplay.marginX;
            "".length();
            if (" ".length() <= -" ".length()) {
                return;
            }
        }
        else {
            height = GameLoop.baseline / TileGridView.constantTable[5] << TileGridView.constantTable[0];
        }
        final int expectedHeight = height;
        if (!isEqual(this.pageOffset, GameLoop.baseline) || !isEqual(this.viewWidth, GameLoop.screenWidth) || notEqual(this.scrollOffset, expectedHeight)) {
            this.resetLayout();
            this.activeIndex = TileGridView.constantTable[10];
        }
    }
    
    private static boolean isNotNull(final Object value) {
        return value != null;
    }
    
    /**
     * rowCount and columnCount read the same config slot, so the number of vertical lines matches
     * the number of columns; resetLayout then sets the geometry before the first paint.
     */
    public TileGridView() {
        this.pageIndices = ConfigSync.intTable2d[TileGridView.constantTable[2]];
        this.columnCount = ConfigSync.intValues[TileGridView.constantTable[1]];
        this.rowsTotal = ConfigSync.intValues[TileGridView.constantTable[3]];
        this.rowCount = ConfigSync.intValues[TileGridView.constantTable[1]];
        this.tileRows = ConfigSync.intValues[TileGridView.constantTable[4]];
        this.resetLayout();
    }
    
    private static boolean isLessThan(final int first, final int second) {
        return first < second;
    }
    
    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }
}
