package unnamed;

/**
 * Draws one on-screen object from its segment in TileData: the sprite, item layers, a value bar
 * with a label, and timed marker frames. Each later draw call in draw() is issued after the
 * earlier ones.
 */
public final class CameraController extends ChannelManager {

    private boolean active1;
    public boolean dirtyFlag;
    private byte byteMarker;
    public int spriteWidth;
    public short depth;
    private int frameIndex2;
    public static SyncVector5 vector5;
    private long startLong;
    public short kind;
    private long idleSince;
    public int spriteHeight;
    public int currentX;
    public int capacity;
    public boolean isVisible;
    public boolean hasOverlay;
    public static TileData[] segments;
    public int baseOffsetY;
    private static int[] constants;
    public int mode;
    private static byte[][] tables;
    public boolean blocked;
    private int currentFrame;
    private byte checksum;
    private CameraController parent;
    public int maxValue;
    public int counter;
    private byte phase;
    public int argX;
    /**
     * This runs when the instance is created, so the static constants and ConfigSync.intValues must
     * already be filled by then.
     */
    public int direction = ConfigSync.intValues[CameraController.constants[0]];
    public boolean dirty;
    public boolean active2;

    public final void draw(ScaledCanvas2 canvas) {
        try {
            // If capacity does not index a usable segment, the exception is swallowed and
            // direction keeps its previous value.
            if (isEqual8(segments[this.capacity].top, constants[47])) {
                this.direction = constants[1];
            }
        } catch (Exception ex) {
            // A failed segment lookup leaves the direction unchanged.
        }
        // Nothing at all is drawn unless isBlocked() reports true.
        if (isNonZero33(this.isBlocked() ? 1 : 0)) {
            int n2 = this.baseOffsetY;
            if (!isNotEqual(this.capacity, constants[115]) || !isNotEqual(this.capacity, constants[116]) || !isNotEqual(this.capacity, constants[117]) || isEqual8(this.capacity, constants[118])) {
                // The checksum index steps once per draw through LookupTables3.byteTable and wraps
                // back to constants[1] after its last entry. Only these four capacity values
                // advance it.
                this.checksum += constants[2];
                if (isGreater(this.checksum, LookupTables3.byteTable.length - constants[2])) {
                    this.checksum = (byte)constants[1];
                }
            }
            // n2 is the vertical draw position. It is baseOffsetY plus a table offset once the
            // index passes constants[13].
            if (isGreater(this.checksum, constants[13])) {
                n2 += LookupTables3.byteTable[this.checksum];
            }
            TileData tileData = segments[this.capacity];
            // When not blocked, the sprite size is taken from the segment's first item and cached.
            // A size that comes back as zero is measured again on every draw.
            if (isZero46(this.blocked ? 1 : 0)) {
                if (isZero46(this.spriteWidth)) {
                    this.spriteWidth = ScaledCanvas2.widthOf(tileData.items[constants[1]]);
                }
                if (isZero46(this.spriteHeight)) {
                    this.spriteHeight = ScaledCanvas2.heightOf(tileData.items[constants[1]]);
                }
            } else {
                this.spriteWidth = constants[64];
                this.spriteHeight = constants[64];
            }
            this.renderOverlay(canvas, this.currentX, n2, constants[1]);
            try {
                // A positive direction draws unflipped (constants[1]); any other direction uses
                // constants[19]. Capacity constants[119] is never flipped on the whole-sprite
                // paths.
                int n3 = isPositive(this.direction) ? constants[1] : constants[19];
                int n4 = n3;
                if (isEqual8(this.capacity, constants[119])) {
                    n4 = constants[1];
                }
                if ((isNotEqual(this.capacity, constants[14]) && !isEqual8(this.capacity, constants[15])) || !isEqual8(mode, constants[2])) {
                    if (isNonZero33(this.blocked ? 1 : 0)) {
                        if (isNotNull31(this.currentSegment().nodes)) {
                            if (isLess(this.capacity, constants[114])) {
                                // Composite frame: each part picks its source rectangle through
                                // bytesThird and is offset by shortsFirst and shortsSecond. Those
                                // arrays must be at least as long as shortsFirst. When facing the
                                // other way, the x offsets are subtracted so the parts mirror
                                // around currentX.
                                ShortByteBuffers shortByteBuffers = this.currentSegment().nodes[this.currentFrame];
                                for (int n5 = constants[1]; isLess(n5, shortByteBuffers.shortsFirst.length); ++n5) {
                                    final Rect3 rect3 = this.currentSegment().entries[shortByteBuffers.bytesThird[n5]];
                                    if (isPositive(this.direction)) {
                                        canvas.drawSpriteClipped(this.currentSegment().items[constants[1]], rect3.left, rect3.top, rect3.right, rect3.bottom, constants[1], this.currentX + shortByteBuffers.shortsFirst[n5], n2 + shortByteBuffers.shortsSecond[n5] - constants[2], constants[53]);
                                    }
                                    else {
                                        canvas.drawSpriteClipped(this.currentSegment().items[constants[1]], rect3.left, rect3.top, rect3.right, rect3.bottom, constants[19], this.currentX - shortByteBuffers.shortsFirst[n5], n2 + shortByteBuffers.shortsSecond[n5] - constants[2], constants[48]);
                                    }
                                }
                            }
                            else {
                                final ScaledCanvas2 scaledCanvas2 = canvas;
                                final CameraController cameraController = this;
                                try {
                                    // The animation advances only on ticks where GameLoop3.counter
                                    // % constants[19] is zero, and not in mode constants[12].
                                    // frameIndex2 cycles through the extra sequence and wraps to
                                    // constants[1]. currentFrame is always read from that
                                    // sequence.
                                    if (isZero46(GameLoop3.counter % constants[19]) && isNotEqual(cameraController.mode, constants[12])) {
                                        cameraController.frameIndex2 += constants[2];
                                        if (isGreater(cameraController.frameIndex2, cameraController.currentSegment().extra.length - constants[2])) {
                                            cameraController.frameIndex2 = constants[1];
                                        }
                                        cameraController.currentFrame = cameraController.currentSegment().extra[cameraController.frameIndex2];
                                    }
                                    final ShortByteBuffers shortByteBuffers2 = cameraController.currentSegment().nodes[cameraController.currentFrame];
                                    for (int n6 = constants[1]; isLess(n6, shortByteBuffers2.shortsFirst.length); ++n6) {
                                        // Parts whose bytesFirst entry is zero are skipped.
                                        if (isNonZero33(shortByteBuffers2.bytesFirst[n6])) {
                                            final Rect3 rect4 = cameraController.currentSegment().entries[shortByteBuffers2.bytesThird[n6]];
                                            int srcX = rect4.left;
                                            int srcY = rect4.top;
                                            int srcWidth = rect4.right;
                                            int srcHeight = rect4.bottom;
                                            int n7 = shortByteBuffers2.shortsFirst[n6];
                                            final short n8 = shortByteBuffers2.shortsSecond[n6];
                                            // Clamp the source rectangle to the sprite sheet.
                                            if (isGreater(srcX, cameraController.currentSegment().items[constants[1]].getWidth())) {
                                                srcX = constants[1];
                                            }
                                            if (isGreater(srcY, cameraController.currentSegment().items[constants[1]].getHeight())) {
                                                srcY = constants[1];
                                            }
                                            if (isGreater(srcX + srcWidth, cameraController.currentSegment().items[constants[1]].getWidth())) {
                                                srcWidth = cameraController.currentSegment().items[constants[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + srcHeight, cameraController.currentSegment().items[constants[1]].getHeight())) {
                                                srcHeight = cameraController.currentSegment().items[constants[1]].getHeight() - srcY;
                                            }
                                            // bytesSecond marks parts that are already flipped in
                                            // the data. Facing direction constants[2] inverts that
                                            // flag and mirrors the x offset.
                                            int n9 = isEqual8(shortByteBuffers2.bytesSecond[n6], constants[2]) ? constants[19] : constants[1];
                                            int n10 = n9;
                                            if (isEqual8(cameraController.direction, constants[2])) {
                                                if (isEqual8(n10, constants[19])) {
                                                    n10 = constants[1];
                                                    n7 += srcWidth;
                                                }
                                                else {
                                                    n10 = constants[19];
                                                    // Mirroring keeps the part's far edge in place. For
                                                    // an offset of 5 and width 10, the part spans
                                                    // -15..-5 instead of 5..15.
                                                    n7 = -(n7 + srcWidth);
                                                }
                                            }
                                            // This path positions parts from baseOffsetY, so the
                                            // table offset added to n2 does not apply here.
                                            scaledCanvas2.drawSpriteClipped(cameraController.currentSegment().items[constants[1]], srcX, srcY, srcWidth, srcHeight, n10, cameraController.currentX + n7, cameraController.baseOffsetY + n8, constants[1]);
                                        }
                                    }
                                }
                                catch (Exception ex2) {
                                    // A failing part is logged with the capacity value, and
                                    // drawing continues with drawLayers.
                                    ex2.printStackTrace();
                                    System.err.println(new StringBuilder().append(ConfigSync.stringTable[constants[123]]).append(this.capacity));
                                }
                                this.drawLayers(canvas);
                            }
                        }
                    }
                    else if (isEqual8(this.capacity, constants[3]) && isNotEqual(mode, constants[0])) {
                        // Whole-sprite draw of currentFrame at its full size, anchored by
                        // ConstantTable3.entry3.
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], ScaledCanvas2.widthOf(tileData.items[this.currentFrame]), ScaledCanvas2.heightOf(tileData.items[this.currentFrame]), n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    else {
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], ScaledCanvas2.widthOf(tileData.items[this.currentFrame]), ScaledCanvas2.heightOf(tileData.items[this.currentFrame]), n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                }
                else {
                    final long currentTimeMillis;
                    // Timed by milliseconds since idleSince. Under 400 the sprite is drawn at full
                    // height, under 800 it is scaled, under 1200 it is divided down, and from 1200
                    // on it is not drawn at all.
                    if (isNegative(compareLongs2(currentTimeMillis = System.currentTimeMillis() - this.idleSince, 400L))) {
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], ScaledCanvas2.widthOf(tileData.items[this.currentFrame]), ScaledCanvas2.heightOf(tileData.items[this.currentFrame]), n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    else if (isNegative(compareLongs2(currentTimeMillis, 800L))) {
                        // The multiply comes before the divide so integer division does not lose
                        // the fraction before scaling.
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], ScaledCanvas2.widthOf(tileData.items[this.currentFrame]), constants[12] * ScaledCanvas2.heightOf(tileData.items[this.currentFrame]) / constants[18], n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    else if (isNegative(compareLongs2(currentTimeMillis, 1200L))) {
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], ScaledCanvas2.widthOf(tileData.items[this.currentFrame]), ScaledCanvas2.heightOf(tileData.items[this.currentFrame]) / constants[12], n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    // The tile frame cycles with GameLoop3.counter % constants[0] and is drawn
                    // independently of the shrinking sprite. Residues at or above constants[45]
                    // draw no frame.
                    if (isLess(GameLoop3.counter % constants[0], constants[19])) {
                        TileMapCache.drawTileFrame(canvas, constants[120], this.currentX, n2, constants[1], ConstantTable3.entry3);
                    }
                    else if (isLess(GameLoop3.counter % constants[0], constants[46])) {
                        TileMapCache.drawTileFrame(canvas, constants[121], this.currentX, n2, constants[1], ConstantTable3.entry3);
                    }
                    else if (isLess(GameLoop3.counter % constants[0], constants[45])) {
                        TileMapCache.drawTileFrame(canvas, constants[122], this.currentX, n2, constants[1], ConstantTable3.entry3);
                    }
                }
                this.renderItems(canvas, this.currentX, n2, constants[1]);
            }
            catch (Exception ex3) {
                // Errors while drawing the sprite are logged only, so the bar, labels and markers
                // below are still drawn.
                ex3.printStackTrace();
            }
            int n11 = n2;
            // The bar appears only for the object that LookupTables3.getCurrent() holds as its
            // anchor, and not in mode constants[2].
            if (isNotNull31(LookupTables3.getCurrent().anchor) && isNonZero33(LookupTables3.getCurrent().anchor.equals(this) ? 1 : 0) && isNotEqual(mode, constants[2])) {
                if (isNonZero33(this.blocked ? 1 : 0)) {
                    int n12;
                    // The denominator is the larger of maxValue and counter, so the percentage
                    // never exceeds 100. counter 30 and maxValue 120 give 25; counter 150 and
                    // maxValue 120 give 100. Both being zero makes the division throw. The 100L
                    // keeps the product in long arithmetic.
                    if (isLess(n12 = this.maxValue, this.counter)) {
                        n12 = this.counter;
                    }
                    final int n13 = (int)(this.counter * 100L / n12);
                    int n14 = this.spriteWidth;
                    int fillColorId = constants[46];
                    if (!isNotEqual(this.depth, constants[2]) || !isNotEqual(this.depth, constants[19]) || !isNotEqual(this.depth, constants[12]) || isNonZero33(this.blocked ? 1 : 0)) {
                        fillColorId = constants[45];
                        n14 += n14 / constants[19];
                    }
                    // The bar is two wider than the sprite-based width. The filled length is never
                    // shorter than constants[19].
                    final int n15 = n14 + 2;
                    int value;
                    if (isLess(value = n15 * n13 / constants[9], constants[19])) {
                        value = constants[19];
                    }
                    // Capacities constants[74] and constants[80] lift the bar by constants[53].
                    if (!isNotEqual(this.capacity, constants[74]) || isEqual8(this.capacity, constants[80])) {
                        n11 = n2 - constants[53];
                    }
                    if (isNotEqual(this.capacity, constants[58]) && isNotEqual(this.capacity, constants[86])) {
                        // The background is drawn at full width with colour constants[124], then
                        // the status colour at the filled length, then the outline on top.
                        // Capacities constants[58] and constants[86] get a tile frame instead of a
                        // bar.
                        canvas.fillScaledBox(constants[124]);
                        canvas.drawScaledRect(this.currentX - n15 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n15, fillColorId);
                        canvas.fillScaledBox(this.computeStatus());
                        canvas.drawScaledRect(this.currentX - n15 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], value, fillColorId);
                        canvas.fillScaledBox(constants[1]);
                        canvas.drawScaledOutline(this.currentX - n15 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n15, fillColorId);
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, constants[125], this.currentX, n11 - this.spriteHeight, constants[1], constants[126]);
                    }
                }
                else {
                    int n18;
                    if (isLess(n18 = this.maxValue, this.counter)) {
                        n18 = this.counter;
                    }
                    final int n19 = (int)(this.counter * 100L / n18);
                    int n20 = this.spriteWidth;
                    // Unlike the blocked branch, capacities above constants[57] base the bar on a
                    // reduced sprite width.
                    if (isGreater(this.capacity, constants[57])) {
                        n20 = this.spriteWidth / constants[19];
                    }
                    int fillColorId2 = constants[46];
                    if (!isNotEqual(this.depth, constants[2]) || !isNotEqual(this.depth, constants[19]) || !isNotEqual(this.depth, constants[12]) || isNonZero33(this.blocked ? 1 : 0)) {
                        fillColorId2 = constants[45];
                        n20 += n20 / constants[19];
                    }
                    final int n21 = n20 + 2;
                    int value2;
                    if (isLess(value2 = n21 * n19 / constants[9], constants[19])) {
                        value2 = constants[19];
                    }
                    if (!isNotEqual(this.capacity, constants[74]) || isEqual8(this.capacity, constants[80])) {
                        n11 = n2 - constants[53];
                    }
                    if (isNotEqual(this.capacity, constants[58]) && isNotEqual(this.capacity, constants[86])) {
                        canvas.fillScaledBox(constants[124]);
                        canvas.drawScaledRect(this.currentX - n21 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n21, fillColorId2);
                        canvas.fillScaledBox(this.computeStatus());
                        canvas.drawScaledRect(this.currentX - n21 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], value2, fillColorId2);
                        canvas.fillScaledBox(constants[1]);
                        canvas.drawScaledOutline(this.currentX - n21 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n21, fillColorId2);
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, constants[125], this.currentX, n11 - this.spriteHeight, constants[1], constants[126]);
                    }
                }
                // depth indexes StringConstants2.labelTexts, so a positive depth must be within
                // its length. Only depth constants[12] uses the large font.
                if (isPositive(this.depth)) {
                    if (isEqual8(this.depth, constants[2])) {
                        BitmapFont2.smallFont.drawString(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n11 - this.spriteHeight - constants[127], constants[19], BitmapFont2.defaultColor);
                    }
                    else if (isEqual8(this.depth, constants[19])) {
                        BitmapFont2.smallFont.drawString(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n11 - this.spriteHeight - constants[127], constants[19], BitmapFont2.defaultColor);
                    }
                    else if (isEqual8(this.depth, constants[12])) {
                        BitmapFont2.largeFont.drawString(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n11 - this.spriteHeight - constants[127], constants[19], BitmapFont2.defaultColor);
                    }
                    if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                        TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n11 - this.spriteHeight - constants[129], constants[1], constants[126]);
                    }
                }
                else if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                    TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n11 - this.spriteHeight - constants[54], constants[1], constants[126]);
                }
            }
            else if (isPositive(this.depth)) {
                if (isEqual8(this.depth, constants[2])) {
                    BitmapFont2.smallFont.drawString(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n2 - this.spriteHeight - constants[53], constants[19], BitmapFont2.defaultColor);
                }
                else if (isEqual8(this.depth, constants[19])) {
                    BitmapFont2.smallFont.drawString(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n2 - this.spriteHeight - constants[53], constants[19], BitmapFont2.defaultColor);
                }
                else if (isEqual8(this.depth, constants[12])) {
                    BitmapFont2.largeFont.drawString(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n2 - this.spriteHeight - constants[53], constants[19], BitmapFont2.defaultColor);
                }
                if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                    TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n2 - this.spriteHeight - constants[130], constants[1], constants[126]);
                }
            }
            else if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[126]);
            }
            if (isNonZero33(this.dirtyFlag ? 1 : 0)) {
                // The flag marker alternates between two frames according to GameLoop3.counter %
                // constants[19].
                if (isZero46(GameLoop3.counter % constants[19])) {
                    TileMapCache.drawTileFrame(canvas, constants[131], this.currentX, n2 - this.spriteHeight / constants[19], constants[1], constants[12]);
                }
                else {
                    TileMapCache.drawTileFrame(canvas, constants[132], this.currentX, n2 - this.spriteHeight / constants[19], constants[1], constants[12]);
                }
            }
            if (isNonZero33(this.isVisible ? 1 : 0)) {
                TileMapCache.drawTileFrame(canvas, constants[133], this.currentX, n2, constants[1], constants[126]);
            }
            if (isNonZero33(this.dirty ? 1 : 0)) {
                // Cycle of GameLoop3.counter % constants[45]. Zero and constants[2] share one
                // frame, constants[19] and constants[12] share another, and constants[46] and
                // constants[18] share a third. Other residues draw nothing.
                final int n24 = GameLoop3.counter % constants[45];
                if (isNonZero33(n24) && isNotEqual(n24, constants[2])) {
                    if (isNotEqual(n24, constants[19]) && isNotEqual(n24, constants[12])) {
                        if (!isNotEqual(n24, constants[46]) || isEqual8(n24, constants[18])) {
                            TileMapCache.drawTileFrame(canvas, constants[134], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[12]);
                        }
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, constants[135], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[12]);
                    }
                }
                else {
                    TileMapCache.drawTileFrame(canvas, constants[136], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[12]);
                }
            }
            if (isNonZero33(this.active2 ? 1 : 0)) {
                // Cycle of GameLoop3.counter % constants[50]. Four spots around the sprite each
                // play frames constants[137] to constants[140] in order. Residues with no branch
                // draw nothing that tick.
                final int n25 = GameLoop3.counter % constants[50];
                if (isZero46(n25)) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[2])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[19])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[12])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[46])) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[18])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[45])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[47])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[0])) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[17])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[44])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[141])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[55])) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[112])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[142])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[54])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
            }
        }
    }
}
