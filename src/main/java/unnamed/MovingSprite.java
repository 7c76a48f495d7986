/*
 * Represents a placed sprite whose tick step picks an overlay frame sequence when its tile matches
 * the current column, and whose draw step renders either a fixed special tile or a three-part
 * figure with a name label. tick reads shared state through BlockRenderer2.getSettings() and
 * ConnectionRegistry, stores the chosen sequence in activeBuffer, restarts paletteIndex at zero,
 * and then runs the superclass tick. draw reads those same two fields, shows one line of the
 * sequence and steps paletteIndex through it. resetMovingSprites clears both fields on every
 * registered sprite so the next tick can choose again.
 */
package unnamed;

/**
 * Position, state and overlay fields used below, such as baseX, posY, movementState, activeBuffer,
 * paletteIndex and alignMode, come from BlockRenderer2, and tick and draw extend its versions.
 */
public final class MovingSprite extends BlockRenderer2 {
    /**
     * Its height is matched against the current column in tick and picks the special-tile branch
     * in draw; when it is null, tick chooses nothing and draw skips the tile path entirely.
     */
    public SpriteData tile;
    /**
     * Must be filled before any sprite is constructed, because the constructor indexes it
     * directly.
     */
    public static SpriteData[] tiles3;
    /**
     * Holds 21 ints used as indices, offsets and tile ids; entry 0 evaluates to zero, entry 1 to
     * -1, entry 5 to 1, entry 13 to 2 and entry 19 to 3.
     */
    private static int[] intTable;
    
    static {
        // Runs once at class load, so the table is complete before any constructor, tick, draw or
        // resetMovingSprites call reads it.
        initConstants();
    }
    
    /**
     * Only writer of intTable; each entry is a constant expression, so the order of assignments
     * does not matter.
     */
    private static void initConstants() {
        intTable = new int[21];
        intTable[0] = (0xc8 ^ 0x9d) & ~(0x32 ^ 0x67);
        intTable[1] = -" ".length();
        intTable[2] = 129 + 75 - 162 + 106 ^ 90 + 72 - 34 + 17;
        intTable[3] = 0x2b ^ 0x69 ^ (0xc5 ^ 0x8e);
        intTable[4] = 0xa1 ^ 0xab;
        intTable[5] = " ".length();
        intTable[6] = 0x6d ^ 0x53;
        intTable[7] = 0x61 ^ 0x58;
        intTable[8] = 0xc5 ^ 0xb3 ^ (0x45 ^ 0x3c);
        intTable[9] = 0x8d ^ 0x80;
        intTable[10] = ~0x2823 & 0x2bff;
        intTable[11] = 0x44 ^ 0x65;
        intTable[12] = ~0x7bc9 & 0x7fed;
        intTable[13] = "  ".length();
        intTable[14] = 0xc5 ^ 0xaa ^ (0x76 ^ 6);
        intTable[15] = -(~0xc6e & 0x7eef) & (~0x64 & 0x77ef);
        intTable[16] = 4 ^ 0x1f;
        intTable[17] = -(~0x1448 & 0x1f6b) & (~0x5015 & 0x5fff);
        intTable[18] = 0x19 ^ 0x68 ^ (9 ^ 0x60);
        intTable[19] = "   ".length();
        intTable[20] = 105 + 131 - 194 + 113 ^ 142 + 92 - 169 + 91;
    }
    
    @Override
    public final void tick() {
        if (isNull(this.activeBuffer) && isNotNull(this.tile)) {
            // The array is indexed by inputHandler.index below, so that index must stay below its
            // length.
            final byte[] array = ConfigSync.byteBlobs[MovingSprite.intTable[2]];
            // Matches when the global movementState lies in the inclusive range from entry 3 to
            // entry 4, the input index is above zero, and the byte at that index equals this
            // tile's height.
            if (greaterOrEqual(BlockRenderer2.getSettings().movementState, MovingSprite.intTable[3]) && lessOrEqual(BlockRenderer2.getSettings().movementState, MovingSprite.intTable[4]) && isPositive(BlockRenderer2.getSettings().inputHandler.index) && equal(array[BlockRenderer2.getSettings().inputHandler.index], this.tile.height)) {
                if (isNotNull(BlockRenderer2.getSettings().queue)) {
                    if (isNotNull(BlockRenderer2.getSettings().queue)) {
                        // True only when the queue sits on its last entry, for example index 4
                        // with five values; otherwise nothing is chosen in this branch and the
                        // next tick tries again.
                        if (!notEquals(BlockRenderer2.getSettings().queue.index + MovingSprite.intTable[5], BlockRenderer2.getSettings().queue.values.length)) {
                            this.activeBuffer = ConnectionRegistry.connections[MovingSprite.intTable[6]];
                            "".length();
                            if (" ".length() == "  ".length()) {
                                return;
                            }
                            // Restarting at zero makes draw begin with the first line of the newly
                            // chosen sequence.
                            this.paletteIndex = MovingSprite.intTable[0];
                        }
                        else {
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        }
                    }
                }
                else {
                    // With no queue at all, the entry 7 sequence is chosen directly.
                    this.activeBuffer = ConnectionRegistry.connections[MovingSprite.intTable[7]];
                    this.paletteIndex = MovingSprite.intTable[0];
                }
            }
            else {
                // Slots are refreshed before reading currentColIndex so that the comparison uses
                // the updated column.
                ConnectionRegistry.refreshSlots();
                "".length();
                final byte currentColIndex = ConnectionRegistry.currentColIndex();
                // The only case excluded here, no queue and a matching column, is handled by the
                // else branch below.
                if (!isNull(BlockRenderer2.getSettings().queue) || notEquals(currentColIndex, this.tile.height)) {
                    if (isNotNull(BlockRenderer2.getSettings().queue)) {
                        // A queue with a different column chooses nothing and leaves activeBuffer
                        // null, so the selection is retried on the next tick.
                        if (notEquals(currentColIndex, this.tile.height)) {
                            "".length();
                            if ("  ".length() == "   ".length()) {
                                return;
                            }
                        }
                        else {
                            // Unlike the first branch, a queue that has not reached its end still
                            // gets the entry 7 sequence here, and only a finished queue gets entry
                            // 6.
                            if (equal(BlockRenderer2.getSettings().queue.index + MovingSprite.intTable[5], BlockRenderer2.getSettings().queue.values.length)) {
                                this.activeBuffer = ConnectionRegistry.connections[MovingSprite.intTable[6]];
                                "".length();
                                if ("   ".length() > "   ".length()) {
                                    return;
                                }
                            }
                            else {
                                this.activeBuffer = ConnectionRegistry.connections[MovingSprite.intTable[7]];
                            }
                            this.paletteIndex = MovingSprite.intTable[0];
                        }
                    }
                }
                else {
                    this.activeBuffer = ConnectionRegistry.connections[MovingSprite.intTable[7]];
                    this.paletteIndex = MovingSprite.intTable[0];
                }
            }
        }
        // Runs on every call, whether or not a sequence was chosen.
        super.tick();
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    @Override
    public final void draw(final ScaledGraphics3 renderer6) {
        // Out of bounds, or with movementState equal to entry 8, nothing is drawn, not even by the
        // superclass.
        if (isNonZero(this.isInBounds() ? 1 : 0) && notEquals(this.movementState, MovingSprite.intTable[8])) {
            // A nonzero alignMode hands all drawing to the superclass, so the overlay and the name
            // label are skipped.
            if (isNonZero(this.alignMode)) {
                super.draw(renderer6);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else if (isNotNull(this.tile)) {
                // Three special heights each draw one fixed tile at the sprite position; only this
                // first one also prints the score.
                if (equal(this.tile.height, MovingSprite.intTable[9])) {
                    // The null check comes first because equals is called on activeChannel; the
                    // marker tile is drawn one pixel above the top edge at posY minus boundaryY.
                    if (isNotNull(BlockRenderer2.getSettings().activeChannel) && isNonZero(BlockRenderer2.getSettings().activeChannel.equals(this) ? 1 : 0)) {
                        TileSet.drawTile(renderer6, MovingSprite.intTable[10], this.baseX, this.posY - this.boundaryY - MovingSprite.intTable[5], MovingSprite.intTable[0], MovingSprite.intTable[11]);
                    }
                    TileSet.drawTile(renderer6, MovingSprite.intTable[12], this.baseX, this.posY, MovingSprite.intTable[0], MovingSprite.intTable[11]);
                    // The text sits above the tile at posY minus entry 4, minus 2, minus the value
                    // of constant23.
                    ConstantTable.constant15.drawText(renderer6, String.valueOf(BlockRenderer2.score), this.baseX, this.posY - MovingSprite.intTable[4] - MovingSprite.intTable[13] - ConstantTable.constant23.getValue(), MovingSprite.intTable[13]);
                    "".length();
                    if (((68 + 190 - 209 + 178 ^ 147 + 0 - -40 + 6) & (0x9D ^ 0xB3 ^ (0x40 ^ 0x4C) ^ -" ".length())) == " ".length()) {
                        return;
                    }
                }
                else {
                    if (equal(this.tile.height, MovingSprite.intTable[14])) {
                        if (isNotNull(BlockRenderer2.getSettings().activeChannel) && isNonZero(BlockRenderer2.getSettings().activeChannel.equals(this) ? 1 : 0)) {
                            TileSet.drawTile(renderer6, MovingSprite.intTable[10], this.baseX, this.posY - this.boundaryY - MovingSprite.intTable[5], MovingSprite.intTable[0], MovingSprite.intTable[11]);
                        }
                        TileSet.drawTile(renderer6, MovingSprite.intTable[15], this.baseX, this.posY, MovingSprite.intTable[0], MovingSprite.intTable[11]);
                        "".length();
                        if (((0xB7 ^ 0xA9 ^ (0x67 ^ 0x3E)) & (0xA2 ^ 0xA5 ^ (0x3B ^ 0x7B) ^ -" ".length())) > 0) {
                            return;
                        }
                    }
                    else if (equal(this.tile.height, MovingSprite.intTable[16])) {
                        if (isNotNull(BlockRenderer2.getSettings().activeChannel) && isNonZero(BlockRenderer2.getSettings().activeChannel.equals(this) ? 1 : 0)) {
                            TileSet.drawTile(renderer6, MovingSprite.intTable[10], this.baseX, this.posY - this.boundaryY - MovingSprite.intTable[5], MovingSprite.intTable[0], MovingSprite.intTable[11]);
                        }
                        TileSet.drawTile(renderer6, MovingSprite.intTable[17], this.baseX, this.posY, MovingSprite.intTable[0], MovingSprite.intTable[11]);
                        "".length();
                        if (" ".length() > " ".length()) {
                            return;
                        }
                    }
                    else {
                        // The three parts take their slot arrays from tile.y, tile.x and tile.z in
                        // that order, matching rotation rows 0, 1 and 2.
                        final SlotArray slotArray = ConnectionRegistry.slotArrays[this.tile.y];
                        final SlotArray slotArray2 = ConnectionRegistry.slotArrays[this.tile.x];
                        final SlotArray slotArray3 = ConnectionRegistry.slotArrays[this.tile.z];
                        // facing 1 adds the part offsets; any other facing mirrors them
                        if (equal(facing, MovingSprite.intTable[5])) {
                            // Each part reads row r from rotationOffsets for baseIndex: r[0] picks
                            // the slot, x is baseX plus r[1] plus the slot's shiftX, and y is posY
                            // minus r[2] plus shiftY; for example baseX 100, r[1] 4 and shiftX 3
                            // give x 107.
                            TileSet.drawTile(renderer6, slotArray.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[0]]].tileIndex, this.baseX + BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[5]] + slotArray.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[0]]].shiftX, this.posY - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[13]] + slotArray.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[0]]].shiftY, MovingSprite.intTable[0], MovingSprite.intTable[0]);
                            TileSet.drawTile(renderer6, slotArray2.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[0]]].tileIndex, this.baseX + BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[5]] + slotArray2.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[0]]].shiftX, this.posY - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[13]] + slotArray2.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[0]]].shiftY, MovingSprite.intTable[0], MovingSprite.intTable[0]);
                            TileSet.drawTile(renderer6, slotArray3.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[0]]].tileIndex, this.baseX + BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[5]] + slotArray3.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[0]]].shiftX, this.posY - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[13]] + slotArray3.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[0]]].shiftY, MovingSprite.intTable[0], MovingSprite.intTable[0]);
                            "".length();
                            if (-" ".length() != -" ".length()) {
                                return;
                            }
                        }
                        else {
                            // The mirrored case subtracts both x offsets, so the same numbers give
                            // x 93, keeps y unchanged, and passes 2 and entry 18 as the last two
                            // arguments in place of zeros.
                            TileSet.drawTile(renderer6, slotArray.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[0]]].tileIndex, this.baseX - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[5]] - slotArray.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[0]]].shiftX, this.posY - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[13]] + slotArray.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[0]][MovingSprite.intTable[0]]].shiftY, MovingSprite.intTable[13], MovingSprite.intTable[18]);
                            TileSet.drawTile(renderer6, slotArray2.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[0]]].tileIndex, this.baseX - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[5]] - slotArray2.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[0]]].shiftX, this.posY - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[13]] + slotArray2.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[5]][MovingSprite.intTable[0]]].shiftY, MovingSprite.intTable[13], MovingSprite.intTable[18]);
                            TileSet.drawTile(renderer6, slotArray3.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[0]]].tileIndex, this.baseX - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[5]] - slotArray3.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[0]]].shiftX, this.posY - BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[13]] + slotArray3.slots[BlockRenderer2.rotationOffsets[this.baseIndex][MovingSprite.intTable[13]][MovingSprite.intTable[0]]].shiftY, MovingSprite.intTable[13], MovingSprite.intTable[18]);
                        }
                        // After resetMovingSprites paletteIndex is -1, so no overlay appears until
                        // tick has chosen a sequence and set the index to zero.
                        if (isNonNegative(this.paletteIndex) && isNotNull(this.activeBuffer) && isZero(this.alignMode)) {
                            // The line's width field is passed as the tile index, and its x and y
                            // fields are offsets from the sprite position.
                            TileSet.drawTile(renderer6, this.activeBuffer.lines[this.paletteIndex].width, this.baseX + this.activeBuffer.lines[this.paletteIndex].x, this.posY + this.activeBuffer.lines[this.paletteIndex].y, MovingSprite.intTable[0], MovingSprite.intTable[19]);
                            // The index advances only when frameCounter is even, so with a
                            // three-line sequence it moves through 0, 1, 2 and back to 0, one step
                            // per even counter value.
                            if (isZero(BlockRenderer2.frameCounter % MovingSprite.intTable[13])) {
                                this.paletteIndex += MovingSprite.intTable[5];
                                // Wrapping at the length keeps the index valid for the lines
                                // lookup above.
                                if (greaterOrEqual(this.paletteIndex, this.activeBuffer.lines.length)) {
                                    this.paletteIndex = MovingSprite.intTable[0];
                                }
                            }
                        }
                        // A selected sprite gets its label raised by entry 20 plus a marker tile
                        // two pixels above the top edge; other sprites get only the label, placed
                        // three pixels higher than the top edge.
                        if (isNotNull(BlockRenderer2.getSettings().activeChannel) && isNonZero(BlockRenderer2.getSettings().activeChannel.equals(this) ? 1 : 0)) {
                            ConstantTable.constant22.drawLabel(renderer6, this.tile.name, this.baseX, this.posY - this.boundaryY - ConstantTable.constant23.getValue() - MovingSprite.intTable[20], MovingSprite.intTable[13], ConstantTable.constant30);
                            TileSet.drawTile(renderer6, MovingSprite.intTable[10], this.baseX, this.posY - this.boundaryY - MovingSprite.intTable[13], MovingSprite.intTable[0], MovingSprite.intTable[11]);
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        }
                        else {
                            ConstantTable.constant22.drawLabel(renderer6, this.tile.name, this.baseX, this.posY - this.boundaryY - MovingSprite.intTable[19] - ConstantTable.constant23.getValue(), MovingSprite.intTable[13], ConstantTable.constant30);
                        }
                    }
                }
            }
        }
    }
    
    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }
    
    /**
     * Throws ArrayIndexOutOfBoundsException when spriteIndex is outside tiles3, and a
     * NullPointerException when tiles3 is still null.
     */
    public MovingSprite(final int id, final int movementState, final int baseX, final int posY, final int spriteIndex) {
        this.baseX = baseX;
        this.posY = posY;
        this.movementState = movementState;
        this.tile = MovingSprite.tiles3[spriteIndex];
    }
    
    /**
     * Clears the chosen sequence on every sprite in ConnectionRegistry.movingSprites, so that draw
     * hides the overlay and tick selects again.
     */
    public static void resetMovingSprites() {
        int i = MovingSprite.intTable[0];
        while (lessThan(i, ConnectionRegistry.movingSprites.size())) {
            final MovingSprite movingSprite;
            (movingSprite = (MovingSprite)ConnectionRegistry.movingSprites.elementAt(i)).activeBuffer = null;
            // Setting -1 here, rather than zero, makes the isNonNegative check in draw fail until
            // tick sets a new index.
            movingSprite.paletteIndex = MovingSprite.intTable[1];
            ++i;
            "".length();
            if (((0x2E ^ 0x3B) & ~(0x66 ^ 0x73)) > " ".length()) {
                return;
            }
        }
    }
    
    private static boolean notEquals(final int a, final int b) {
        return a != b;
    }
    
    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Used in tick so that an input index of zero never counts as a match.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean equal(final int a, final int b) {
        return a == b;
    }
    
    /**
     * Gates the overlay in draw, so the -1 written by resetMovingSprites hides it.
     */
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
}
