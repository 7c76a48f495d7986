/*
 * Chooses and draws a timed overlay animation for a map sprite, based on global game state, and
 * draws the sprite itself as either one fixed image or three stacked parts with a caption. update
 * picks the animation only while none is set, and clearFrames unsets it for every entry of
 * Board.spriteList so the next update chooses again. draw shows the chosen animation and advances
 * its frame index, which is kept in frameDelay, every second game frame. Every numeric literal is
 * read from constants80, which the static initializer fills before any method can run.
 */
package unnamed;

public final class TileSprite extends Unit2
{
    /**
     * Record taken from sprites at construction: flags selects the special draw paths and the
     * update match, rowCount, headerSize and columnCount index Board.spriteSets, and caption is
     * the drawn label.
     */
    public DataBlock2        sprite;
    /**
     * Must be assigned before any TileSprite is built; a null entry leaves sprite null, and draw
     * then draws nothing when kind is zero.
     */
    public static DataBlock2[] sprites;
    private static int[] constants80;
    
    @Override
    public final void update() {
        // Selection runs only while no animation is set, so a chosen one stays until clearFrames
        // resets it; super.update below runs on every call.
        if (isNull28(super.currentFrame)) {
            final byte[] flagBytes = ConfigSync.byteBlobs[constants80[2]];
            // First case needs movementState from 9 to 10 inclusive, a positive contextIndex, and
            // the blob entry at that index equal to the sprite's flags; the byte is sign-extended
            // to int before the comparison.
            if (isAtLeast(Unit2.getInstance().movementState, constants80[3]) && isAtMost5(Unit2.getInstance().movementState, constants80[4]) && isPositive6(Unit2.getInstance().context.contextIndex) && isEqual13(flagBytes[Unit2.getInstance().context.contextIndex], this.sprite.flags)) {
                if (isNotNull42(Unit2.getInstance().palette)) {
                    if (isNotNull42(Unit2.getInstance().palette)) {
                        // Frame set 62 is chosen only when paletteOffset + 1 equals the data
                        // length, so the offset sits on the last element; any other offset sets
                        // nothing and the test repeats on the next update.
                        if (!isNotEqual4(Unit2.getInstance().palette.paletteOffset + constants80[5], Unit2.getInstance().palette.data.length)) {
                            super.currentFrame = Board.frameSet[constants80[6]];
                            super.frameDelay = constants80[0];
                        }
                    }
                }
                else {
                    // A null palette in the first case always gets frame set 57.
                    super.currentFrame = Board.frameSet[constants80[7]];
                    super.frameDelay = constants80[0];
                }
            }
            else {
                // The board is updated before its flag is read; a board flag that differs from the
                // sprite's flags leaves the animation unset.
                Board.updateBoard();
                final byte boardFlag = Board.getBoardFlag();
                if (!isNull28(Unit2.getInstance().palette) || isNotEqual4(boardFlag, this.sprite.flags)) {
                    if (isNotNull42(Unit2.getInstance().palette)) {
                        if (!isNotEqual4(boardFlag, this.sprite.flags)) {
                            // Same last-offset test as above, but here a failing test falls back
                            // to set 57 instead of waiting.
                            if (isEqual13(Unit2.getInstance().palette.paletteOffset + constants80[5], Unit2.getInstance().palette.data.length)) {
                                super.currentFrame = Board.frameSet[constants80[6]];
                            }
                            else {
                                super.currentFrame = Board.frameSet[constants80[7]];
                            }
                            super.frameDelay = constants80[0];
                        }
                    }
                }
                else {
                    // Reached only when the palette is null and the board flag equals the sprite's
                    // flags.
                    super.currentFrame = Board.frameSet[constants80[7]];
                    super.frameDelay = constants80[0];
                }
            }
        }
        super.update();
    }
    
    /**
     * The type argument is not stored; an out-of-range spriteIndex throws
     * ArrayIndexOutOfBoundsException.
     */
    public TileSprite(final int type, final int movementState, final int posX, final int posY, final int spriteIndex) {
        this.posX = posX;
        this.posY = posY;
        super.movementState = movementState;
        this.sprite = TileSprite.sprites[spriteIndex];
    }
    
    public static void clearFrames() {
        // Every list element is cast to TileSprite, so any other type in Board.spriteList throws
        // ClassCastException.
        for (int i = constants80[0]; isLessThan(i, Board.spriteList.size()); ++i) {
            final TileSprite tileSprite = (TileSprite)Board.spriteList.elementAt(i);
            // A null frame makes the next update choose again.
            tileSprite.currentFrame = null;
            // Index -1 fails the non-negative check in draw, so no overlay shows until update sets
            // the index to 0.
            tileSprite.frameDelay = constants80[1];
        }
    }
    
    @Override
    public final void draw(final ScaledRenderer scaledRenderer) {
        // Nothing is drawn while hidden or while movementState is 15.
        if (isNonZero43(this.isVisible() ? 1 : 0) && isNotEqual4(super.movementState, constants80[8])) {
            // A nonzero kind uses the inherited drawing and skips all sprite-specific paths.
            if (isNonZero43(super.kind)) {
                super.draw(scaledRenderer);
            }
            else if (isNotNull42(this.sprite)) {
                // Flags 13, 31 and 27 each draw one fixed record (1060, 1291, 1224) and return,
                // skipping the layers, overlay and caption.
                if (isEqual13(this.sprite.flags, constants80[9])) {
                    // The 988 marker goes one pixel above the anchor line only for the unit equal
                    // to bestEnemy; the same test recurs in each special path.
                    if (isNotNull42(Unit2.getInstance().bestEnemy) && isNonZero43(Unit2.getInstance().bestEnemy.equals(this) ? 1 : 0)) {
                        SpriteCache.drawSpriteRecord(scaledRenderer, constants80[10], super.posX, super.posY - super.anchorX - constants80[5], constants80[0], constants80[11]);
                    }
                    SpriteCache.drawSpriteRecord(scaledRenderer, constants80[12], super.posX, super.posY, constants80[0], constants80[11]);
                    // The mode value sits above the record: posY minus 10, minus 2, minus the sans
                    // line height.
                    BitmapFont3.fontHeading.drawText(scaledRenderer, String.valueOf(Mode.modeValue), super.posX, super.posY - constants80[4] - constants80[13] - BitmapFont3.fontSans.getLineHeight(), constants80[13]);
                    return;
                }
                if (isEqual13(this.sprite.flags, constants80[14])) {
                    if (isNotNull42(Unit2.getInstance().bestEnemy) && isNonZero43(Unit2.getInstance().bestEnemy.equals(this) ? 1 : 0)) {
                        SpriteCache.drawSpriteRecord(scaledRenderer, constants80[10], super.posX, super.posY - super.anchorX - constants80[5], constants80[0], constants80[11]);
                    }
                    SpriteCache.drawSpriteRecord(scaledRenderer, constants80[15], super.posX, super.posY, constants80[0], constants80[11]);
                    return;
                }
                if (isEqual13(this.sprite.flags, constants80[16])) {
                    if (isNotNull42(Unit2.getInstance().bestEnemy) && isNonZero43(Unit2.getInstance().bestEnemy.equals(this) ? 1 : 0)) {
                        SpriteCache.drawSpriteRecord(scaledRenderer, constants80[10], super.posX, super.posY - super.anchorX - constants80[5], constants80[0], constants80[11]);
                    }
                    SpriteCache.drawSpriteRecord(scaledRenderer, constants80[17], super.posX, super.posY, constants80[0], constants80[11]);
                    return;
                }
                // Three layers are drawn in this order, each from its own LayerSet chosen by a
                // field of the sprite record.
                final LayerSet set = Board.spriteSets[this.sprite.rowCount];
                final LayerSet set2 = Board.spriteSets[this.sprite.headerSize];
                final LayerSet set3 = Board.spriteSets[this.sprite.columnCount];
                // Each frameLayouts[animFrame][part] row holds slot, dx, dy; facing 1 adds dx and
                // the slot offsetX, e.g. posX 100, dx 5, offsetX 3 gives 108, while the other
                // facing gives 92.
                if (isEqual13(super.facing, constants80[5])) {
                    SpriteCache.drawSpriteRecord(scaledRenderer, set.slots[Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[0]]].spriteId, super.posX + Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[5]] + set.slots[Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[0]]].offsetX, super.posY - Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[13]] + set.slots[Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[0]]].offsetY, constants80[0], constants80[0]);
                    SpriteCache.drawSpriteRecord(scaledRenderer, set2.slots[Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[0]]].spriteId, super.posX + Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[5]] + set2.slots[Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[0]]].offsetX, super.posY - Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[13]] + set2.slots[Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[0]]].offsetY, constants80[0], constants80[0]);
                    SpriteCache.drawSpriteRecord(scaledRenderer, set3.slots[Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[0]]].spriteId, super.posX + Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[5]] + set3.slots[Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[0]]].offsetX, super.posY - Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[13]] + set3.slots[Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[0]]].offsetY, constants80[0], constants80[0]);
                }
                else {
                    // other facing: horizontal offsets are mirrored
                    SpriteCache.drawSpriteRecord(scaledRenderer, set.slots[Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[0]]].spriteId, super.posX - Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[5]] - set.slots[Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[0]]].offsetX, super.posY - Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[13]] + set.slots[Unit2.frameLayouts[super.animFrame][constants80[0]][constants80[0]]].offsetY, constants80[13], constants80[18]);
                    SpriteCache.drawSpriteRecord(scaledRenderer, set2.slots[Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[0]]].spriteId, super.posX - Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[5]] - set2.slots[Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[0]]].offsetX, super.posY - Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[13]] + set2.slots[Unit2.frameLayouts[super.animFrame][constants80[5]][constants80[0]]].offsetY, constants80[13], constants80[18]);
                    SpriteCache.drawSpriteRecord(scaledRenderer, set3.slots[Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[0]]].spriteId, super.posX - Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[5]] - set3.slots[Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[0]]].offsetX, super.posY - Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[13]] + set3.slots[Unit2.frameLayouts[super.animFrame][constants80[13]][constants80[0]]].offsetY, constants80[13], constants80[18]);
                }
                // The overlay is drawn on top of the layers using frameDelay as the index into
                // currentFrame.frames.
                if (isNonNegative7(this.frameDelay) && isNotNull42(super.currentFrame) && isZero66(super.kind)) {
                    SpriteCache.drawSpriteRecord(scaledRenderer, super.currentFrame.frames[this.frameDelay].spriteId, super.posX + super.currentFrame.frames[this.frameDelay].offsetX, super.posY + super.currentFrame.frames[this.frameDelay].offsetY, constants80[0], constants80[19]);
                    // The index advances only on even frameCounter values and wraps to 0 at the
                    // frame count, e.g. with 4 frames index 3 becomes 4, then 0.
                    if (isZero66(GameLoop.frameCounter % constants80[13])) {
                        ++this.frameDelay;
                        if (isAtLeast(this.frameDelay, super.currentFrame.frames.length)) {
                            this.frameDelay = constants80[0];
                        }
                    }
                }
                // For bestEnemy the caption is raised an extra 7 pixels to leave room for the
                // marker, drawn 2 pixels above the anchor line; otherwise it sits 3 pixels plus
                // one line above it.
                if (isNotNull42(Unit2.getInstance().bestEnemy) && isNonZero43(Unit2.getInstance().bestEnemy.equals(this) ? 1 : 0)) {
                    BitmapFont3.fontMedium.drawTextLayered(scaledRenderer, this.sprite.caption, super.posX, super.posY - super.anchorX - BitmapFont3.fontSans.getLineHeight() - constants80[20], constants80[13], BitmapFont3.fontTiny);
                    SpriteCache.drawSpriteRecord(scaledRenderer, constants80[10], super.posX, super.posY - super.anchorX - constants80[13], constants80[0], constants80[11]);
                }
                else {
                    BitmapFont3.fontMedium.drawTextLayered(scaledRenderer, this.sprite.caption, super.posX, super.posY - super.anchorX - constants80[19] - BitmapFont3.fontSans.getLineHeight(), constants80[13], BitmapFont3.fontTiny);
                }
            }
        }
    }
    
    /**
     * One-line comparison helpers; each returns exactly the stated int or null test.
     */
    private static boolean isEqual13(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isZero66(final int n) {
        return n == 0;
    }
    
    private static boolean isNonZero43(final int n) {
        return n != 0;
    }
    
    private static boolean isNotEqual4(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isPositive6(final int n) {
        return n > 0;
    }
    
    private static boolean isAtMost5(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonNegative7(final int n) {
        return n >= 0;
    }
    
    private static boolean isNotNull42(final Object o) {
        return o != null;
    }
    
    private static boolean isNull28(final Object o) {
        return o == null;
    }
    
    // table of the numeric constants used by this class
    private static void initConstants80() {
        // All 21 slots are set here; draw and update read indices 0 to 20 only.
        TileSprite.constants80 = new int[21];
        TileSprite.constants80[0] = 0;
        TileSprite.constants80[1] = -1;
        TileSprite.constants80[2] = 5;
        TileSprite.constants80[3] = 9;
        TileSprite.constants80[4] = 10;
        TileSprite.constants80[5] = 1;
        TileSprite.constants80[6] = 62;
        TileSprite.constants80[7] = 57;
        TileSprite.constants80[8] = 15;
        TileSprite.constants80[9] = 13;
        TileSprite.constants80[10] = 988;
        TileSprite.constants80[11] = 33;
        TileSprite.constants80[12] = 1060;
        TileSprite.constants80[13] = 2;
        TileSprite.constants80[14] = 31;
        TileSprite.constants80[15] = 1291;
        TileSprite.constants80[16] = 27;
        TileSprite.constants80[17] = 1224;
        TileSprite.constants80[18] = 24;
        TileSprite.constants80[19] = 3;
        TileSprite.constants80[20] = 7;
    }
    
    static {
        // Runs at class initialization, so the table exists before any constructor or static
        // method uses it.
        initConstants80();
    }
}
