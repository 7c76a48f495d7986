/*
 * Draws a grid of labelled cells inside a screen band and turns a recorded position inside that
 * band into callbacks on the shared GameLoop3 instance. The constructor loads labels, an index
 * table and grid counts from ConfigSync tables, then derives pixel sizes through resetState. Both
 * draw and update first call refreshState, so a change in screen height, frame width or fixed
 * scale rebuilds the layout and drops the selected cell before either uses it. update stores the
 * cell under the position and passes its table entry to handleIndex when one flag is set, and
 * passes the same entry to handleCount when another flag is set, clearing the selection and both
 * flags.
 */
package unnamed;

public class BoardView2 implements Listener3 {
    /**
     * Filled once by the static initializer; every offset, size, palette value and sentinel in
     * this class is read from it.
     */
    private static int[] constants;
    private int phase;
    private int[] tileIndices;
    private String[] tileNames;
    private int rowCount;
    private int columnCount;
    private int columns;
    private int cellSize;
    private int cellStride;
    private int viewWidth;
    public int viewHeight;
    private int randSeed;
    private int prevOriginX;
    /**
     * Selected cell as a row-major index; constants[10] acts as the no-selection marker that
     * refreshState and update write back.
     */
    private int nextCell;
    private int originY;
    private int halfRows;
    private int halfColumns;

    static {
        initConstants();
    }

    // Table of integer constants used throughout the class.
    private static void initConstants() {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = (0x4E ^ 0x5F) & (98 + 148 - 129 + 44 ^ 80 + 33 - 4 + 66 ^ -" ".length());
        constants[2] = 109 + 20 - 13 + 34 ^ 152 + 101 - 223 + 146;
        constants[3] = 0x73 ^ 0x7D;
        constants[4] = 0x79 ^ 0x62;
        constants[5] = 0x98 ^ 0x9E;
        constants[6] = " ".length() << (0x1F ^ 0x1D);
        constants[7] = "  ".length();
        constants[8] = (0x14 ^ 0x4B ^ (0x74 ^ 0x1B)) & (2 ^ 0x50 ^ (0xFE ^ 0x9C) ^ -" ".length());
        constants[9] = "   ".length();
        constants[10] = -" ".length() - " ".length() - -(" ".length() + " ".length()) - " ".length();
        constants[11] = ~0xA04 & 0xE5FEFF;
        constants[12] = ~0x344 & 0xFBFFCE;
        constants[13] = 0x91 ^ 0xB9 ^ (0xBA ^ 0x97);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean notEquals(final int left, final int right) {
        return left != right;
    }

    private static boolean isLessThan(int left, final int right) {
        return left < right;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    // Recomputes the board layout from the current screen dimensions.
    private void resetState() {
        final int height;
        if (isPositive(Viewport2.fixedScale)) {
            height = Viewport2.fixedScale;
        }
        else {
            // Java binds division tighter than shift, so the screen height is divided first and
            // the quotient is then shifted left.
            height = GameLoop3.screenHeight / BoardView2.constants[5] << BoardView2.constants[0];
        }
        this.viewHeight = height;
        this.originY = GameLoop3.screenHeight;
        this.viewWidth = GameLoop3.frameTicks;
        this.cellSize = this.viewWidth / BoardView2.constants[6];
        this.cellStride = this.viewHeight / BoardView2.constants[7];
        this.randSeed = BoardView2.constants[8];
        this.prevOriginX = this.originY;
        this.halfRows = this.viewHeight / BoardView2.constants[9];
        this.halfColumns = this.viewWidth / BoardView2.constants[6];
    }

    // Rebuilds the layout and clears the selection when the screen dimensions changed.
    private void refreshState() {
        final int height;
        if (isPositive(Viewport2.fixedScale)) {
            height = Viewport2.fixedScale;
        }
        else {
            height = GameLoop3.screenHeight / BoardView2.constants[5] << BoardView2.constants[0];
        }
        final int expectedHeight = height;
        // Checks all three inputs that resetState reads, so any one changing rebuilds the layout;
        // the selection is cleared because its index was computed against the old cell sizes.
        if (!isEqual(this.originY, GameLoop3.screenHeight) || !isEqual(this.viewWidth, GameLoop3.frameTicks) || notEquals(this.viewHeight, expectedHeight)) {
            this.resetState();
            this.nextCell = BoardView2.constants[10];
        }
    }

    public void draw(final Canvas5 canvas) {
        this.refreshState();
        // Drawing is skipped until both cell dimensions are positive, which also keeps update from
        // dividing by zero.
        if (isPositive(this.cellSize) && !isNotPositive(this.cellStride)) {
            canvas.setScaledPosition(-canvas.getWidth(), -canvas.getHeight());
            canvas.fillScaledRect(BoardView2.constants[8], this.originY, this.viewWidth, this.viewHeight);
            canvas.setPalette(BoardView2.constants[11]);
            canvas.fillScaledBox(BoardView2.constants[8], this.originY, this.viewWidth, this.viewHeight);
            canvas.setPalette(BoardView2.constants[0]);
            canvas.drawScaledRect(BoardView2.constants[8], this.originY, this.viewWidth - BoardView2.constants[0], this.viewHeight - BoardView2.constants[0]);
            int i = BoardView2.constants[0];
            while (isLessThan(i, this.columnCount)) {
                canvas.fillScaledBox(i * this.cellSize, this.originY, BoardView2.constants[0], this.viewHeight);
                ++i;
                "".length();
                if (" ".length() < 0) {
                    return;
                }
            }
            int j = BoardView2.constants[0];
            while (isLessThan(j, this.rowCount)) {
                canvas.fillScaledBox(BoardView2.constants[8], this.originY + j * this.cellStride, this.viewWidth, BoardView2.constants[0]);
                ++j;
                "".length();
                if ("  ".length() < "".length()) {
                    return;
                }
            }
            // Labels fill the grid row-major: with columns 4, k = 6 gives column 6 % 4 = 2 and row
            // 6 / 4 = 1, so cellX = 2 * cellSize and cellY = originY + cellStride.
            int k = BoardView2.constants[8];
            while (isLessThan(k, this.tileNames.length)) {
                final int cellX = k % this.columns * this.cellSize;
                final int cellY = this.originY + k / this.columns * this.cellStride;
                // The highlight box is inset inside the grid lines and painted before the label,
                // so the label text stays on top of it.
                if (isEqual(this.nextCell, k)) {
                    canvas.setPalette(BoardView2.constants[12]);
                    canvas.fillScaledBox(cellX + BoardView2.constants[0], cellY + BoardView2.constants[0], this.cellSize - BoardView2.constants[7], this.cellStride - BoardView2.constants[7]);
                }
                // The label is centred horizontally at half the cell width; vertically it sits at
                // half the stride, raised by a fixed offset.
                BitmapFont2.defaultFont.drawString(canvas, this.tileNames[k], cellX + this.cellSize / BoardView2.constants[7], cellY - BoardView2.constants[13] + this.cellStride / BoardView2.constants[7], BoardView2.constants[7]);
                ++k;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }

    /**
     * Listener3 events are ignored; this view only reacts through draw and update.
     */
    @Override
    public void onAction(final int type, final Object data) {
    }

    public BoardView2() {
        this.tileNames = ConfigSync.stringTable2d[BoardView2.constants[1]];
        this.tileIndices = ConfigSync.intTable2d[BoardView2.constants[2]];
        // columns and columnCount read the same ConfigSync slot, so the label wrap width in draw
        // matches the number of vertical dividers.
        this.columns = ConfigSync.intValues[BoardView2.constants[1]];
        this.rowCount = ConfigSync.intValues[BoardView2.constants[3]];
        this.columnCount = ConfigSync.intValues[BoardView2.constants[1]];
        this.phase = ConfigSync.intValues[BoardView2.constants[4]];
        this.nextCell = ConfigSync.intValues[BoardView2.constants[0]];
        // Fills the layout fields from the current screen so the first refreshState compares
        // against real values and does not rebuild needlessly.
        this.resetState();
    }

    public void update() {
        this.refreshState();
        if (isPositive(this.cellSize) && !isNotPositive(this.cellStride)) {
            // Input is handled only when GameLoop3.isAreaFree accepts the whole board rectangle.
            if (isNonZero(GameLoop3.isAreaFree(BoardView2.constants[8], this.originY, this.viewWidth, this.viewHeight) ? 1 : 0)) {
                if (isNonZero(GameLoop3.initialized2 ? 1 : 0)) {
                    // Worked case: with cellSize 40, cellStride 30, columns 4 and originY 100, a
                    // position of x 90 and y 175 gives column 2, row 2 and cell 2 * 4 + 2 = 10.
                    final int column = GameLoop3.frameDelay / this.cellSize;
                    this.nextCell = (GameLoop3.lastHeight - this.originY) / this.cellStride * this.columns + column;
                    // An out-of-range cell or one equal to constants[7] is not reported, yet the
                    // value stays in nextCell.
                    if (isNonNegative(this.nextCell) && isLessThan(this.nextCell, this.tileIndices.length) && notEquals(this.nextCell, BoardView2.constants[7]) && isNotNull(GameLoop3.instance)) {
                        GameLoop3.instance.handleIndex(this.tileIndices[this.nextCell]);
                    }
                    // Both flags are cleared once they are read, so a single event produces at
                    // most one handleIndex call.
                    GameLoop3.initialized2 = BoardView2.constants[8] != 0;
                    GameLoop3.fastMode = BoardView2.constants[8] != 0;
                }
                // The second step reuses the stored cell; resetting nextCell and the flag
                // afterwards makes handleCount fire at most once per selection.
                if (isNonZero(GameLoop3.fullscreen ? 1 : 0) && notEquals(this.nextCell, BoardView2.constants[10])) {
                    final int nextCell = this.nextCell;
                    if (isNonNegative(nextCell) && isLessThan(nextCell, this.tileIndices.length) && notEquals(nextCell, BoardView2.constants[7]) && isNotNull(GameLoop3.instance)) {
                        GameLoop3.instance.handleCount(this.tileIndices[nextCell]);
                    }
                    this.nextCell = BoardView2.constants[10];
                    GameLoop3.fullscreen = BoardView2.constants[8] != 0;
                }
            }
        }
    }
}
