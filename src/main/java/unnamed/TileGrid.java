/*
 * Divides an ImageData into equal tiles along its heightInUnits length and draws a single tile by
 * index through ScaledGraphics2. The constructor precomputes each tile's starting offset, and draw
 * silently skips any index outside the grid.
 */
package unnamed;

public final class TileGrid
{
    private int tilesPerRow;
    private int totalLength;
    private ImageData source;
    private int baseOffset;
    private int scale;
    private static int[] constants;
    private int[] offsets;
    
    static {
        initConstants();
    }
    
    public TileGrid(final ImageData image, final int baseOffset, final int scale) {
        this.source = image;
        this.baseOffset = baseOffset;
        this.scale = scale;
        this.totalLength = image.heightInUnits();
        // Integer division drops any remainder; for example, length 100 with scale 32 gives 3
        // tiles at offsets 0, 32 and 64, leaving 4 units unused. A scale of 0 throws
        // ArithmeticException.
        this.tilesPerRow = this.totalLength / scale;
        this.offsets = new int[this.tilesPerRow];
        for (int i = TileGrid.constants[0]; isLess(i, this.tilesPerRow); ++i) {
            this.offsets[i] = i * scale;
        }
    }
    
    private static boolean isNonNegative(final int arg_0) {
        return arg_0 >= 0;
    }
    
    public final void draw(final int n, final int n2, final int n3, final int n4, final int n5, final ScaledGraphics2 scaledGraphics2) {
        // Rejects indices below zero or at or beyond tilesPerRow, so a bad index draws nothing
        // instead of throwing.
        if (isNonNegative(n) && isLess(n, this.tilesPerRow)) {
            // Passes the tile's precomputed offset with baseOffset and scale, and forwards the
            // caller's values in the order n4, n2, n3, n5.
            scaledGraphics2.drawImage(this.source, TileGrid.constants[0], this.offsets[n], this.baseOffset, this.scale, n4, n2, n3, n5);
        }
    }
    
    private static boolean isLess(final int arg_0, final int arg_1) {
        return arg_0 < arg_1;
    }
    
    private static void initConstants() {
        (TileGrid.constants = new int[1])[0] = 0;
    }
}
