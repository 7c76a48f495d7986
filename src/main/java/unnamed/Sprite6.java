/*
 * Drives and draws a map object whose behaviour is set by a shared descriptor taken from
 * frameDefs. advance() picks a cursor animation from Registry3.frames based on the current
 * LookupTables3 state, a byte blob or a short read from Registry3, and the current target, then
 * defers to the superclass. render() draws one of three fixed tiles, or three grid layers placed
 * through lookupTable, followed by the cursor animation and the descriptor's label. updateState()
 * clears the cursor on every sprite in Registry3.sprites so advance can choose again; cursorBuffer
 * and rowCount are the state these methods share.
 */
package unnamed;

public final class Sprite6 extends LookupTables3 {
    /**
     * Holds 21 ints filled once by the static initializer. All other code reads entries only by
     * index, so changing one entry changes every use of that index.
     */
    private static int[] constants64;
    /**
     * Set once in the constructor. Its index selects the render path, its width, height and depth
     * pick the three grids, and its label is the text drawn above the sprite.
     */
    public Descriptor2 frameDef;
    /**
     * Shared by all instances and must be filled before any Sprite6 is constructed, since the
     * constructor indexes into it directly.
     */
    public static Descriptor2[] frameDefs;

    static {
        Sprite6.initConstants65();
    }

    /**
     * These helpers each wrap one Java comparison with no side effect, so the conditions below
     * read exactly like the plain operators.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreaterOrEqual2(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isPositive5(final int n) {
        return n > 0;
    }

    private static boolean isEqual10(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonNegative6(final int n) {
        return n >= 0;
    }

    private static boolean isNull24(final Object o) {
        return o == null;
    }

    // Fills the table of constants used by this class.
    private static void initConstants65() {
        (Sprite6.constants64 = new int[21])[0] = (0xF7 ^ 0xA2) & ~(0xD7 ^ 0x82);
        // Index 0 of this table serves both as the cursor's starting row and as a plain argument
        // to drawTileFrame, so it cannot be changed for one use alone.
        Sprite6.constants64[1] = -" ".length();
        Sprite6.constants64[2] = 0xB3 ^ 0xB4 ^ "  ".length();
        Sprite6.constants64[3] = 0x7E ^ 0x4E ^ (0x51 ^ 0x68);
        Sprite6.constants64[4] = 0x88 ^ 0x82;
        Sprite6.constants64[5] = " ".length();
        Sprite6.constants64[6] = 0 ^ 0x10 ^ (0x1D ^ 0x33);
        Sprite6.constants64[7] = 0x5E ^ 0x67;
        Sprite6.constants64[8] = 0x44 ^ 0x4B;
        Sprite6.constants64[9] = 0x53 ^ 0x4D ^ (0x59 ^ 0x4A);
        Sprite6.constants64[10] = -(~0x520 & 0x3D24) & (~0 & 0x3BDF);
        Sprite6.constants64[11] = 0x78 ^ 0x3A ^ (0x6B ^ 8);
        Sprite6.constants64[12] = ~0x7349 & 0x776D;
        Sprite6.constants64[13] = "  ".length();
        Sprite6.constants64[14] = 5 ^ 0x1A;
        Sprite6.constants64[15] = ~0x3850 & 0x3D5B;
        Sprite6.constants64[16] = 0xAA ^ 0xAF ^ (0x1D ^ 3);
        Sprite6.constants64[17] = -(~0x48A & 0x6DAF) & (~3 & 0x6DEF);
        Sprite6.constants64[18] = 0x8B ^ 0xBC ^ (0x31 ^ 0x1E);
        Sprite6.constants64[19] = "   ".length();
        Sprite6.constants64[20] = 0x33 ^ 0x53 ^ (0xDB ^ 0xBC);
    }

    private static boolean isZero53(final int n) {
        return n == 0;
    }

    private static boolean isNotEqual3(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isNotNull35(final Object o) {
        return o != null;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Does nothing of its own once cursorBuffer is non-null, so a chosen cursor stays until
     * updateState clears it. While it is null, every call retries the choice and then always falls
     * through to super.advance().
     */
    @Override
    public final void advance() {
        if (isNull24(this.cursorBuffer)) {
            // The blob is indexed by the current state's index, so that index must stay below the
            // blob's length. The isPositive5 check below excludes zero and negative indices before
            // the lookup.
            final byte[] bytes = ConfigSync.byteBlobs[Sprite6.constants64[2]];
            // The first path needs all four conditions: speed between constants64[3] and
            // constants64[4] inclusive, a positive state index, and a blob byte equal to this
            // descriptor's index. Otherwise the Registry3 short decides instead.
            if (isGreaterOrEqual2(LookupTables3.current().speed, Sprite6.constants64[3]) && isLessOrEqual(LookupTables3.current().speed, Sprite6.constants64[4]) && isPositive5(LookupTables3.current().state.index) && isEqual10(bytes[LookupTables3.current().state.index], this.frameDef.index)) {
                if (isNotNull35(LookupTables3.current().target)) {
                    if (isNotNull35(LookupTables3.current().target)) {
                        // This path is chosen when the target's index plus constants64[5] equals
                        // its depth length. If that test fails, the cursor stays null and the
                        // choice is retried on the next advance.
                        if (!isNotEqual3(LookupTables3.current().target.index + Sprite6.constants64[5], LookupTables3.current().target.depth.length)) {
                            this.cursorBuffer = Registry3.frames[Sprite6.constants64[6]];
                            "".length();
                            if (((0x7C ^ 0x2E) & ~(0x6 ^ 0x74)) > "   ".length()) {
                                return;
                            }
                            this.rowCount = Sprite6.constants64[0];
                        }
                        else {
                            "".length();
                            if ("   ".length() == 0) {
                                return;
                            }
                        }
                    }
                }
                else {
                    // With no target, the animation at constants64[7] is used, starting from row
                    // constants64[0].
                    this.cursorBuffer = Registry3.frames[Sprite6.constants64[7]];
                    this.rowCount = Sprite6.constants64[0];
                }
            }
            else {
                // prepare() is called right before readShort(), so a fresh short is read on every
                // call that reaches this branch. Only a short equal to this descriptor's index
                // selects a cursor.
                Registry3.prepare();
                "".length();
                final short short1 = Registry3.readShort();
                if (isNull24(LookupTables3.current().target) && !isNotEqual3(short1, this.frameDef.index)) {
                    this.cursorBuffer = Registry3.frames[Sprite6.constants64[7]];
                    this.rowCount = Sprite6.constants64[0];
                }
                else if (isNotNull35(LookupTables3.current().target)) {
                    if (isNotEqual3(short1, this.frameDef.index)) {
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        if (isEqual10(LookupTables3.current().target.index + Sprite6.constants64[5], LookupTables3.current().target.depth.length)) {
                            this.cursorBuffer = Registry3.frames[Sprite6.constants64[6]];
                            "".length();
                            if (((0x18 ^ 0x35) & ~(0xA1 ^ 0xA4)) == (0x29 ^ 0x2D)) {
                                return;
                            }
                        }
                        else {
                            this.cursorBuffer = Registry3.frames[Sprite6.constants64[7]];
                        }
                        // Restarts the newly picked animation at its first row so render never
                        // indexes beyond it.
                        this.rowCount = Sprite6.constants64[0];
                    }
                }
            }
        }
        super.advance();
    }
    
    /**
     * The descriptor is looked up by n2, so n2 must be a valid index into frameDefs. The reference
     * is shared, not copied, so changes to it reach every sprite built from it.
     */
    public Sprite6(final int n, final int mode2, final int originX, final int originY, final int n2) {
        this.originX = originX;
        this.originY = originY;
        this.mode2 = mode2;
        this.frameDef = Sprite6.frameDefs[n2];
    }
    
    /**
     * Draws only when isFinished() is true and mode2 differs from constants64[8]. A nonzero
     * heightCount hands all drawing to the superclass; otherwise the descriptor's index chooses
     * the path.
     */
    @Override
    public final void render(final Canvas5 canvas) {
        if (isNonZero36(this.isFinished() ? 1 : 0) && isNotEqual3(this.mode2, Sprite6.constants64[8])) {
            if (isNonZero36(this.heightCount)) {
                super.render(canvas);
                final boolean b = "  ".length() >= -" ".length();
                if (!b) {
                    return;
                }
            }
            else if (isNotNull35(this.frameDef)) {
                // Three descriptor indices, constants64[9], [14] and [16], each draw a single
                // fixed tile at the origin instead of the grid layers. When this sprite equals the
                // current border, the tile at constants64[10] is first drawn above it at
                // baseOffset.
                if (isEqual10(this.frameDef.index, Sprite6.constants64[9])) {
                    if (isNotNull35(LookupTables3.current().border) && isNonZero36(LookupTables3.current().border.equals(this) ? 1 : 0)) {
                        TileMapCache.drawTileFrame(canvas, Sprite6.constants64[10], this.originX, this.originY - this.baseOffset - Sprite6.constants64[5], Sprite6.constants64[0], Sprite6.constants64[11]);
                    }
                    TileMapCache.drawTileFrame(canvas, Sprite6.constants64[12], this.originX, this.originY, Sprite6.constants64[0], Sprite6.constants64[11]);
                    // The sampled value is drawn as text above the tile. It sits a line height
                    // plus constants64[4] and constants64[13] above originY.
                    BitmapFont2.font.drawString(canvas, String.valueOf(TileMapRenderer.sampleValue), this.originX, this.originY - Sprite6.constants64[4] - Sprite6.constants64[13] - BitmapFont2.metrics.getLineHeight(), Sprite6.constants64[13]);
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                else if (isEqual10(this.frameDef.index, Sprite6.constants64[14])) {
                    if (isNotNull35(LookupTables3.current().border) && isNonZero36(LookupTables3.current().border.equals(this) ? 1 : 0)) {
                        TileMapCache.drawTileFrame(canvas, Sprite6.constants64[10], this.originX, this.originY - this.baseOffset - Sprite6.constants64[5], Sprite6.constants64[0], Sprite6.constants64[11]);
                    }
                    TileMapCache.drawTileFrame(canvas, Sprite6.constants64[15], this.originX, this.originY, Sprite6.constants64[0], Sprite6.constants64[11]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (isEqual10(this.frameDef.index, Sprite6.constants64[16])) {
                    if (isNotNull35(LookupTables3.current().border) && isNonZero36(LookupTables3.current().border.equals(this) ? 1 : 0)) {
                        TileMapCache.drawTileFrame(canvas, Sprite6.constants64[10], this.originX, this.originY - this.baseOffset - Sprite6.constants64[5], Sprite6.constants64[0], Sprite6.constants64[11]);
                    }
                    TileMapCache.drawTileFrame(canvas, Sprite6.constants64[17], this.originX, this.originY, Sprite6.constants64[0], Sprite6.constants64[11]);
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
                else {
                    // Each grid is chosen by one descriptor dimension. For layer k in
                    // lookupTable[baseFrame][k], entry 0 is the cell index, entry 1 an x offset
                    // and entry 2 a y offset.
                    final Grid grid = Registry3.grids[this.frameDef.width];
                    final Grid grid2 = Registry3.grids[this.frameDef.height];
                    final Grid grid3 = Registry3.grids[this.frameDef.depth];
                    // When animState equals constants64[5], the offsets are added to originX.
                    // Example: originX 100, dx 4, cell.cells 2 gives x = 106. Otherwise the else
                    // branch subtracts them, giving 94, and passes different final arguments. In
                    // both cases y = originY - dy + cell.width.
                    if (isEqual10(this.animState, Sprite6.constants64[5])) {
                        TileMapCache.drawTileFrame(canvas, grid.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[0]]].label, this.originX + LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[5]] + grid.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[0]]].cells, this.originY - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[13]] + grid.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[0]]].width, Sprite6.constants64[0], Sprite6.constants64[0]);
                        TileMapCache.drawTileFrame(canvas, grid2.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[0]]].label, this.originX + LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[5]] + grid2.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[0]]].cells, this.originY - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[13]] + grid2.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[0]]].width, Sprite6.constants64[0], Sprite6.constants64[0]);
                        TileMapCache.drawTileFrame(canvas, grid3.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[0]]].label, this.originX + LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[5]] + grid3.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[0]]].cells, this.originY - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[13]] + grid3.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[0]]].width, Sprite6.constants64[0], Sprite6.constants64[0]);
                        "".length();
                        if (((0xE0 ^ 0xC3) & ~(1 ^ 0x22)) != 0x0) {
                            return;
                        }
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, grid.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[0]]].label, this.originX - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[5]] - grid.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[0]]].cells, this.originY - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[13]] + grid.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[0]][Sprite6.constants64[0]]].width, Sprite6.constants64[13], Sprite6.constants64[18]);
                        TileMapCache.drawTileFrame(canvas, grid2.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[0]]].label, this.originX - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[5]] - grid2.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[0]]].cells, this.originY - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[13]] + grid2.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[5]][Sprite6.constants64[0]]].width, Sprite6.constants64[13], Sprite6.constants64[18]);
                        TileMapCache.drawTileFrame(canvas, grid3.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[0]]].label, this.originX - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[5]] - grid3.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[0]]].cells, this.originY - LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[13]] + grid3.cells[LookupTables3.lookupTable[this.baseFrame][Sprite6.constants64[13]][Sprite6.constants64[0]]].width, Sprite6.constants64[13], Sprite6.constants64[18]);
                    }
                    // The cursor overlay is drawn only when an animation has been picked and
                    // rowCount is non-negative, so the value updateState writes decides whether a
                    // cleared sprite shows one.
                    if (isNonNegative6(this.rowCount) && isNotNull35(this.cursorBuffer) && isZero53(this.heightCount)) {
                        TileMapCache.drawTileFrame(canvas, this.cursorBuffer.indices[this.rowCount].depth, this.originX + this.cursorBuffer.indices[this.rowCount].offsetX, this.originY + this.cursorBuffer.indices[this.rowCount].width, Sprite6.constants64[0], Sprite6.constants64[19]);
                        // The row advances only on render calls where GameLoop3.counter is a
                        // multiple of constants64[13]. It wraps to constants64[0] at the end; for
                        // a three-row animation, the sequence is 0, 1, 2, 0.
                        if (isZero53(GameLoop3.counter % Sprite6.constants64[13])) {
                            this.rowCount += Sprite6.constants64[5];
                            if (isGreaterOrEqual2(this.rowCount, this.cursorBuffer.indices.length)) {
                                this.rowCount = Sprite6.constants64[0];
                            }
                        }
                    }
                    // A sprite that equals the current border gets its label raised by
                    // constants64[20] plus a line height, with the marker tile drawn under it. Any
                    // other sprite's label sits constants64[19] plus a line height above
                    // baseOffset.
                    if (isNotNull35(LookupTables3.current().border) && isNonZero36(LookupTables3.current().border.equals(this) ? 1 : 0)) {
                        BitmapFont2.fontAlt.drawStringLayered(canvas, this.frameDef.label, this.originX, this.originY - this.baseOffset - BitmapFont2.metrics.getLineHeight() - Sprite6.constants64[20], Sprite6.constants64[13], BitmapFont2.fontFlag);
                        TileMapCache.drawTileFrame(canvas, Sprite6.constants64[10], this.originX, this.originY - this.baseOffset - Sprite6.constants64[13], Sprite6.constants64[0], Sprite6.constants64[11]);
                        "".length();
                        if ("  ".length() <= 0) {
                            return;
                        }
                    }
                    else {
                        BitmapFont2.fontAlt.drawStringLayered(canvas, this.frameDef.label, this.originX, this.originY - this.baseOffset - Sprite6.constants64[19] - BitmapFont2.metrics.getLineHeight(), Sprite6.constants64[13], BitmapFont2.fontFlag);
                    }
                }
            }
        }
    }
    
    /**
     * Casts each element of Registry3.sprites, so an element of any other type raises
     * ClassCastException partway through and leaves the earlier sprites already cleared.
     */
    public static void updateState() {
        int i = Sprite6.constants64[0];
        while (isLess(i, Registry3.sprites.size())) {
            final Sprite6 sprite6 = (Sprite6) Registry3.sprites.elementAt(i);
            sprite6.cursorBuffer = null;
            // Clearing cursorBuffer re-enables the choice in advance(). That choice resets
            // rowCount to constants64[0] whenever it picks a new animation.
            sprite6.rowCount = Sprite6.constants64[1];
            ++i;
            "".length();
            if (-(0x9E ^ 0x9A) > 0) {
                return;
            }
        }
    }
    
    private static boolean isNonZero36(final int n) {
        return n != 0;
    }
}
