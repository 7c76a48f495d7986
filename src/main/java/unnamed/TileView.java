/*
 * A drawing surface that divides the screen into square cells and forwards painting, mode, cursor
 * and pointer events to a DisplayListener, turning pixel coordinates into cell coordinates first.
 * The cell size comes from a configured default, from the screen area, or from setCellSize. Each
 * choice is also written into the shared statics ScaledGraphics.scale and ImageData.unit, so the
 * latest constructor or setCellSize call sets them for every user. A cell size of one means one
 * pixel per cell, and the width and height getters then report pixel sizes. delegate must be set
 * before any event arrives, since every callback dereferences it.
 */
package unnamed;

public final class TileView extends AbstractChannel
{
    public static TileView instance;
    private static int[] constants48;
    /**
     * Read from ConfigSync.boolTable at class load; when true, the constructor skips the
     * area-based size choice.
     */
    private static boolean enabled7;
    /**
     * Any value above one overrides the area-based choice in the constructor.
     */
    public static int defaultCellSize;
    /**
     * Subtracted from every getCellsHigh result.
     */
    public static int margin;
    /**
     * Starts from the same ConfigSync.intValues entry as defaultCellSize, and keeps it when the
     * constructor takes no branch that sets cellSize.
     */
    private int cellSize = ConfigSync.intValues[TileView.constants48[0]];
    /**
     * cellsWide and cellsHigh stay zero when cellSize is one; the getters use pixel sizes then.
     */
    private int cellsWide;
    private int cellsHigh;
    public DisplayListener delegate;
    
    private static void initConstants48() {
        (TileView.constants48 = new int[9])[0] = 77 + 110 - 165 + 124 ^ 105 + 131 - 186 + 104;
        TileView.constants48[1] = " ".length();
        TileView.constants48[2] = ~0x42A7 & 0x1FE6A7;
        TileView.constants48[3] = 34 + 119 - 42 + 30 ^ 62 + 107 - 74 + 42;
        TileView.constants48[4] = "  ".length();
        TileView.constants48[5] = -(~0x4C44 & 0x6EFE) & (~0x546 & 0x27FFF);
        TileView.constants48[6] = "   ".length();
        TileView.constants48[7] = -" ".length();
        TileView.constants48[8] = (0x5A ^ 0x55) & ~(0x9F ^ 0x90);
    }
    
    @Override
    protected final void paint(final Painter2 painter2) {
        this.delegate.onAttach(painter2);
    }
    
    @Override
    protected final void onStateChanged(final int n) {
        this.delegate.onSetMode(n);
    }
    
    private static boolean isZero36(final int n) {
        return n == 0;
    }
    
    public TileView() {
        super();
        // constants48[1] is one, so the view is made active.
        this.setActive(TileView.constants48[1] != 0);
        // Example: defaultCellSize 4 on a 240 by 320 screen gives 60 by 80 cells, with no extra
        // cells added.
        if (isGreater(TileView.defaultCellSize, TileView.constants48[1])) {
            this.cellSize = TileView.defaultCellSize;
            ScaledGraphics.scale = this.cellSize;
            ImageData.unit = TileView.defaultCellSize;
            this.cellsWide = super.getWidth() / this.cellSize;
            this.cellsHigh = super.getHeight() / this.cellSize;
        }
        else {
            ScaledGraphics.scale = TileView.constants48[1];
            ImageData.unit = TileView.constants48[1];
            // With enabled7 true, scale and unit become one, but cellSize keeps its initial value
            // and the cell counts stay zero.
            if (isZero36(TileView.enabled7 ? 1 : 0)) {
                // Larger screen areas get larger cells: over constants48[2] pixels gives cell size
                // constants48[3], over constants48[5] gives 3, otherwise one. Both sized branches
                // add two extra cells each way, so a width of 240 at cell size 3 gives 82 columns.
                if (isGreater(super.getWidth() * super.getHeight(), TileView.constants48[2])) {
                    ScaledGraphics.scale = (this.cellSize = TileView.constants48[3]);
                    ImageData.unit = TileView.constants48[3];
                    this.cellsWide = super.getWidth() / this.cellSize + TileView.constants48[4];
                    this.cellsHigh = super.getHeight() / this.cellSize + TileView.constants48[4];
                }
                else if (isGreater(super.getWidth() * super.getHeight(), TileView.constants48[5])) {
                    ScaledGraphics.scale = (this.cellSize = TileView.constants48[6]);
                    ImageData.unit = TileView.constants48[6];
                    this.cellsWide = super.getWidth() / this.cellSize + TileView.constants48[4];
                    this.cellsHigh = super.getHeight() / this.cellSize + TileView.constants48[4];
                }
                else {
                    ScaledGraphics.scale = (this.cellSize = TileView.constants48[1]);
                    ImageData.unit = TileView.constants48[1];
                }
            }
        }
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    public final void setDelegate(final DisplayListener delegate) {
        this.delegate = delegate;
    }
    
    public final int getCellsWide() {
        // For one-pixel cells the pixel width is the column count.
        return (this.cellSize == TileView.constants48[1]) ? super.getWidth() : this.cellsWide;
    }
    
    @Override
    protected final void onMovedAxis(final int n) {
        this.delegate.onSetCursor(n);
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    /**
     * Sizes below one are clamped to one; unlike the constructor, no two extra cells are added,
     * and the inherited handle and hintSize are reset to -1.
     */
    public final void setCellSize(int n) {
        if (isLess(n, TileView.constants48[1])) {
            n = TileView.constants48[1];
        }
        this.handle = (this.hintSize = TileView.constants48[7]);
        this.cellSize = n;
        ScaledGraphics.scale = n;
        ImageData.unit = n;
        this.cellsWide = super.getWidth() / n;
        this.cellsHigh = super.getHeight() / n;
    }
    
    public final int getCellsHigh() {
        return ((this.cellSize == TileView.constants48[1]) ? super.getHeight() : this.cellsHigh) - TileView.margin;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    @Override
    protected final void onResized(int cellSize, int cellSize2) {
        // Integer division drops partial cells: with cellSize 4, a width of 250 becomes 62.
        cellSize /= this.cellSize;
        cellSize2 /= this.cellSize;
        this.delegate.onSetBounds(cellSize, cellSize2);
    }
    
    @Override
    protected final void onBoundsChanged(int cellSize, int cellSize2) {
        // Truncated the same way; a point at 7 with cellSize 4 lands in cell 1.
        cellSize /= this.cellSize;
        cellSize2 /= this.cellSize;
        // The pointer is released: the engine's onSetPosition clears its pressed flag.
        this.delegate.onSetPosition(cellSize, cellSize2);
    }
    
    @Override
    protected final void onMoved(int cellSize, int cellSize2) {
        cellSize /= this.cellSize;
        cellSize2 /= this.cellSize;
        // The pointer is dragged: the engine's onSetSize follows it and tells a drag from a tap.
        this.delegate.onSetSize(cellSize, cellSize2);
    }
    
    static {
        initConstants48();
        // These are copied once at class load, so later changes to the ConfigSync tables do not
        // reach them.
        TileView.enabled7 = ConfigSync.boolTable[TileView.constants48[1]];
        TileView.defaultCellSize = ConfigSync.intValues[TileView.constants48[0]];
        TileView.margin = ConfigSync.intValues[TileView.constants48[8]];
    }
}
