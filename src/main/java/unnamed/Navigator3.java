/*
 * A singleton menu screen with a centred panel holding three focusable rows: a text editor, a row
 * that cycles currentIndex, and a row that cycles pageIndex. The constructor sizes the Level
 * region from the screen width and builds the editor and two label sprites. Each tick, updateHover
 * moves focus and the two indices from engine input flags. render draws three tiles chosen through
 * transitionTable, nextTable and altTable, and handleMessage sends the choice or changes focus.
 * All selection state is static, so it is shared between instances, and the static initializer
 * must fill constants before any table or instance uses them.
 */
package unnamed;

/**
 * Fills MenuScreen3's leftRegion, centerRegion and rightRegion, and receives key, hover, show,
 * render and message callbacks through its overrides.
 */
public final class Navigator3 extends MenuScreen3 implements Renderable {
    /**
     * Starts from a ConfigSync value; handleMessage sets it to one or two alongside direction.
     */
    private int phase = ConfigSync.intValues[Navigator3.constants[0]];
    /**
     * Static and rebuilt by every constructor call, so each instance paints and edits the same
     * editor.
     */
    private static TextEditor cursor;
    /** The engine the screen reads input and layout from. */
    private final Engine3 engine = Engine3.instance;
    /**
     * Shows the label for currentIndex; render sets its text each frame when clipping is enabled.
     */
    private Sprite4 overlay;
    /**
     * Shows the grid label for the pair of currentIndex and pageIndex, one row below overlay.
     */
    private Sprite4 secondaryOverlay;
    private static Navigator3 instance;
    /**
     * Rows are indexed by currentIndex and columns by pageIndex; each value picks the centre slot
     * array in render and is the third argument sent for message 8000.
     */
    private static int[][] transitionTable;
    /**
     * Indexed by currentIndex to pick the slot array of the tile drawn second in render.
     */
    private static int[] altTable;
    /**
     * Indexed by currentIndex to pick the slot array of the tile drawn first in render.
     */
    private static int[] nextTable;
    /**
     * Index into stringArray08; it wraps at both ends and also picks the transitionTable row, so
     * it must stay below that table's two rows.
     */
    private static int currentIndex;
    /**
     * Column into encodedTextGrid01 and transitionTable; it wraps using the length of the grid row
     * at constants[0].
     */
    private static int pageIndex;
    /**
     * Focused row: zero is the editor, one the currentIndex row, two the pageIndex row; it wraps
     * over encodedTextArray13.length.
     */
    private static int direction;
    /**
     * Every size, index, offset and colour in this class is read from here, so it is filled first
     * in the static initializer.
     */
    private static int[] constants;

    // Fills the constant table used throughout this class.
    private static void initConstants() {
        (Navigator3.constants = new int[48])[0] = (0x53 ^ 0x6B ^ (0xB0 ^ 0xB8)) & (0x3C ^ 0x76 ^ (0x43 ^ 0x39) ^ -" ".length());
        Navigator3.constants[1] = (0xC5 ^ 0xB5) + (0x28 ^ 0x70) - (0xE ^ 0x5F) + (0x65 ^ 0x6C);
        Navigator3.constants[2] = 204 + 41 - -4 + 3 ^ 6 + 82 - 59 + 103;
        // Two, the length of a two-space string; the class divides by it to centre things and uses
        // it as the pageIndex row number.
        Navigator3.constants[3] = "  ".length();
        Navigator3.constants[4] = 3 + 112 - 41 + 63 + (28 + 9 - -21 + 82) - (6 + 211 - 12 + 15) + (0x6D ^ 0x1C);
        Navigator3.constants[5] = (0x5A ^ 0x7E) + (0x1B ^ 0x17) - -(0x63 ^ 0x2F) + (0xF9 ^ 0xBB);
        Navigator3.constants[6] = 102 + 49 - -18 + 51;
        Navigator3.constants[7] = 39 + 7 - 14 + 122 ^ 74 + 99 - 97 + 70;
        Navigator3.constants[8] = 0x6C ^ 0x27 ^ (0x80 ^ 0xAF);
        Navigator3.constants[9] = 7 ^ 0x2A;
        Navigator3.constants[10] = 0xFE ^ 0xC0;
        Navigator3.constants[11] = 0xEE ^ 0x88 ^ (0xDB ^ 0x81);
        Navigator3.constants[12] = 0x23 ^ 0x39;
        // One; used as the step for every index change and as the currentIndex row number.
        Navigator3.constants[13] = " ".length();
        Navigator3.constants[14] = -(~0xA4C & 0x6A7F) & (~0x80 & 0x7FF2);
        Navigator3.constants[15] = ~0x80 & 0x1FC1;
        Navigator3.constants[16] = ~0x603D & 0x7F7F;
        Navigator3.constants[17] = 0x27 ^ 0x61;
        Navigator3.constants[18] = 0x7B ^ 0x65;
        Navigator3.constants[19] = ~0x2008 & 0x3F4B;
        Navigator3.constants[20] = 0xF7 ^ 0xB1 ^ (0x66 ^ 0x24);
        // Three; used as the last column written in each transitionTable row and as the arrow
        // bounce threshold.
        Navigator3.constants[21] = "   ".length();
        Navigator3.constants[22] = -(~0x160 & 0x7F7B) & (~5 & 0x7F5F);
        Navigator3.constants[23] = 5 + 141 - 145 + 159;
        Navigator3.constants[24] = 0xF1 ^ 0xA9 ^ (3 ^ 0x78);
        Navigator3.constants[25] = 0x3F ^ 0x67;
        Navigator3.constants[26] = 0x4A ^ 0x4C;
        Navigator3.constants[27] = 0x6D ^ 0x68;
        Navigator3.constants[28] = 0xEF ^ 0xAE;
        Navigator3.constants[29] = 0xAF ^ 0x87;
        Navigator3.constants[30] = 0xB0 ^ 0xA4;
        Navigator3.constants[31] = 0xA9 ^ 0x9B;
        Navigator3.constants[32] = -(0x2A ^ 0x4D ^ (0x18 ^ 0x7A));
        Navigator3.constants[33] = ~0x2422 & 0x27FF;
        Navigator3.constants[34] = 0xA3 ^ 0xB3 ^ (0x34 ^ 0x2E);
        Navigator3.constants[35] = 0xC1 ^ 0xC6;
        Navigator3.constants[36] = 0x50 ^ 0x68 ^ (0x50 ^ 0x24);
        Navigator3.constants[37] = 0x40 ^ 0x4F;
        Navigator3.constants[38] = 7 ^ 0x52;
        Navigator3.constants[39] = 0xDC ^ 0x9E;
        Navigator3.constants[40] = ~0x7E96 & 0x7FF6;
        Navigator3.constants[41] = 0x35 ^ 0x38 ^ (0x6C ^ 0x6A);
        Navigator3.constants[42] = 0x33 ^ 0x3B ^ (0x86 ^ 0x95);
        Navigator3.constants[43] = 107 + 65 - 93 + 49 ^ 112 + 10 - -12 + 22;
        Navigator3.constants[44] = 0x19 ^ 0x5A ^ (0x11 ^ 0x45);
        Navigator3.constants[45] = 0x93 ^ 0x86 ^ (0xA4 ^ 0xA9);
        Navigator3.constants[46] = 2 + 129 - -19 + 15 ^ 63 + 182 - 225 + 168;
        Navigator3.constants[47] = 98 + 29 - 118 + 181 ^ 140 + 155 - 265 + 133;
    }

    /**
     * Chooses one of two region sizes. When the screen width equals constants[1], the region fills
     * that width at the top. Otherwise the region is centred on both axes. The constructor then
     * places the editor and both overlays relative to the region, and finally hands the editor's
     * layout helper to leftRegion, so the editor must exist before that last step.
     */
    public Navigator3() {
        if (isEqual(Engine3.screenWidth, Navigator3.constants[1])) {
            Level.setSize(Navigator3.constants[1], Navigator3.constants[2]);
            // The screen width equals constants[1] in this branch, so the numerator is zero and
            // baseX is always 0.
            Level.baseX = (Engine3.screenWidth - Navigator3.constants[1]) / Navigator3.constants[3];
            Level.baseY = Navigator3.constants[0];
            "".length();
            if ("   ".length() <= -" ".length()) {
                throw null;
            }
        }
        else {
            Level.setSize(Navigator3.constants[4], Navigator3.constants[5]);
            // Half the spare width: a screen 100 pixels wider than the region gives a baseX of 50.
            Level.baseX = (Engine3.screenWidth - Navigator3.constants[4]) / Navigator3.constants[3];
            // Centres the region vertically against Engine3.baseWidth minus the region height
            // constant.
            Level.baseY = (Engine3.baseWidth - Navigator3.constants[6]) / Navigator3.constants[3];
        }
        Navigator3.currentIndex = ConfigSync.intValues[Navigator3.constants[7]];
        (Navigator3.cursor = new TextEditor()).placeholder = EncodedStringTable.stringValue29;
        Navigator3.cursor.maxWidth = Navigator3.constants[8];
        Navigator3.cursor.originX = Level.baseX + Navigator3.constants[9];
        // Centres the editor box inside the region: baseX plus half the region width minus half
        // the editor width. This replaces the value set on the previous line.
        Navigator3.cursor.originX = Level.baseX + Level.regionWidth / Navigator3.constants[3] - Navigator3.cursor.maxWidth / Navigator3.constants[3];
        Navigator3.cursor.originY = Level.baseY + Navigator3.constants[10];
        // This changes maxWidth after originX was computed from the old width, which is why render
        // recomputes originX every frame.
        if (isEqual(Engine3.screenWidth, Navigator3.constants[1])) {
            Navigator3.cursor.maxWidth = Navigator3.constants[11];
        }
        Navigator3.cursor.fieldRight = Navigator3.constants[12];
        // constants[13] is one, so the editor starts marked dirty.
        Navigator3.cursor.dirty = (Navigator3.constants[13] != 0);
        Navigator3.cursor.setInputMode(Navigator3.constants[0]);
        Navigator3.currentIndex = ConfigSync.intValues[Navigator3.constants[7]];
        Navigator3.pageIndex = ConfigSync.intValues[Navigator3.constants[0]];
        super.centerRegion = new Sprite4(EncodedStringTable.stringValue182, this, Navigator3.constants[14], null);
        super.rightRegion = new Sprite4(EncodedStringTable.encodedText64, this, Navigator3.constants[15], null);
        // Both overlays start with a label of constants[0] NUL characters and sit at the same
        // centred x position. The y offsets differ: constants[17] plus constants[18] here, and
        // twice constants[17] for the second overlay.
        this.overlay = new Sprite4(new String(new char[Navigator3.constants[0]]), this, Navigator3.constants[16], null, Level.baseX + Level.regionWidth / Navigator3.constants[3] - MenuScreen3.panelWidth / Navigator3.constants[3], Level.baseY + Navigator3.constants[17] + Navigator3.constants[18]);
        this.secondaryOverlay = new Sprite4(new String(new char[Navigator3.constants[0]]), this, Navigator3.constants[19], null, Level.baseX + Level.regionWidth / Navigator3.constants[3] - MenuScreen3.panelWidth / Navigator3.constants[3], Level.baseY + Navigator3.constants[17] + Navigator3.constants[17]);
        // Row zero's content; updateHover clears and restores this reference as focus moves.
        super.leftRegion = Navigator3.cursor.layoutHelper;
    }

    /**
     * Each call advances Level.tickCounter by one and wraps it back to constants[8] once it passes
     * three screen widths plus constants[8]. For a 640-wide screen, the limit is 1920 plus
     * constants[8]. On wide screens with clipping enabled, it lines the three regions up along the
     * bottom edge. It then lets both overlays process hits, the second overlay first.
     */
    @Override
    public final void onEnter() {
        if (isGreater(Level.tickCounter += Navigator3.constants[13], Engine3.screenWidth * Navigator3.constants[21] + Navigator3.constants[8])) {
            Level.tickCounter = Navigator3.constants[8];
        }
        // All three regions share the y position baseWidth minus constants[12]. Their x positions
        // are the screen centre offset by constants[23], constants[24] and constants[25].
        if (isNonZero(this.engine.clipEnabled ? 1 : 0) && isAtLeast(Engine3.screenWidth, Navigator3.constants[22])) {
            if (isNotNull(super.rightRegion)) {
                super.rightRegion.posX = Engine3.screenWidth / Navigator3.constants[3] - Navigator3.constants[23];
                super.rightRegion.posY = Engine3.baseWidth - Navigator3.constants[12];
            }
            if (isNotNull(super.centerRegion)) {
                super.centerRegion.posX = Engine3.screenWidth / Navigator3.constants[3] - Navigator3.constants[24];
                super.centerRegion.posY = Engine3.baseWidth - Navigator3.constants[12];
            }
            // leftRegion is null while row one has focus, so this check is needed.
            if (isNotNull(super.leftRegion)) {
                super.leftRegion.posX = Engine3.screenWidth / Navigator3.constants[3] + Navigator3.constants[25];
                super.leftRegion.posY = Engine3.baseWidth - Navigator3.constants[12];
            }
        }
        if (isNotNull(this.secondaryOverlay)) {
            this.secondaryOverlay.handleHit();
        }
        if (isNotNull(this.overlay)) {
            this.overlay.handleHit();
        }
    }

    /**
     * Forwards each key code to the editor, whichever row has focus.
     */
    @Override
    public final void setOpacity(final int key) {
        Navigator3.cursor.handleKey(key);
        "".length();
    }

    /**
     * Applies input flags once per tick. dirtyRows[2] steps focus back and dirtyRows at
     * constants[7] steps it forward, both with wrap. The focused row then decides what else moves.
     * With debugMode on, a hit inside the panel returns focus to the editor. The superclass update
     * and the engine flag calls run last so they see this tick's changes.
     */
    @Override
    public final void updateHover() {
        // Decrements first and then tests, so direction 0 becomes -1 and wraps to the last row
        // index.
        if (isNonZero(this.engine.dirtyRows[Navigator3.constants[3]] ? 1 : 0) && isNegative(Navigator3.direction -= Navigator3.constants[13])) {
            Navigator3.direction = EncodedStringTable.encodedTextArray13.length - Navigator3.constants[13];
        }
        // Increments and resets to 0 on reaching the array length. Both checks can fire in one
        // call, which leaves focus where it started.
        if (isNonZero(this.engine.dirtyRows[Navigator3.constants[7]] ? 1 : 0) && isAtLeast(Navigator3.direction += Navigator3.constants[13], EncodedStringTable.encodedTextArray13.length)) {
            Navigator3.direction = Navigator3.constants[0];
        }
        if (isZero(Navigator3.direction)) {
            // Restores the editor's helper, which row one clears, and lets the editor update only
            // while it has focus.
            super.leftRegion = Navigator3.cursor.layoutHelper;
            Navigator3.cursor.update();
        }
        if (isEqual(Navigator3.direction, Navigator3.constants[13])) {
            if (isNonZero(this.engine.dirtyRows[Navigator3.constants[20]] ? 1 : 0) && isNegative(Navigator3.currentIndex -= Navigator3.constants[13])) {
                Navigator3.currentIndex = EncodedStringTable.stringArray08.length - Navigator3.constants[13];
            }
            // Testing for greater than length minus one is the same as reaching the length. With
            // three entries, index 2 steps to 3 and resets to 0.
            if (isNonZero(this.engine.dirtyRows[Navigator3.constants[26]] ? 1 : 0) && isGreater(Navigator3.currentIndex += Navigator3.constants[13], EncodedStringTable.stringArray08.length - Navigator3.constants[13])) {
                Navigator3.currentIndex = Navigator3.constants[0];
            }
            // Hides the editor's helper while this row is focused; onEnter's null check allows for
            // this.
            super.leftRegion = null;
        }
        if (isEqual(Navigator3.direction, Navigator3.constants[3])) {
            if (isNonZero(this.engine.dirtyRows[Navigator3.constants[20]] ? 1 : 0) && isNegative(Navigator3.pageIndex -= Navigator3.constants[13])) {
                // The wrap length comes from the grid row at constants[0], not from the row for
                // currentIndex.
                Navigator3.pageIndex = EncodedStringTable.encodedTextGrid01[Navigator3.constants[0]].length - Navigator3.constants[13];
            }
            if (isNonZero(this.engine.dirtyRows[Navigator3.constants[26]] ? 1 : 0) && isGreater(Navigator3.pageIndex += Navigator3.constants[13], EncodedStringTable.encodedTextGrid01[Navigator3.constants[0]].length - Navigator3.constants[13])) {
                Navigator3.pageIndex = Navigator3.constants[0];
            }
        }
        // Tests the panel area below the top offset constants[28], at the panel height.
        if (isNonZero(Engine3.debugMode ? 1 : 0) && isNonZero(this.engine.isInRegion(Level.baseX + Navigator3.constants[27], Level.baseY + Navigator3.constants[28], Level.regionWidth - Navigator3.constants[27], MenuScreen3.panelHeight) ? 1 : 0)) {
            Navigator3.direction = Navigator3.constants[0];
        }
        super.updateHover();
        this.engine.fillFlags();
        this.engine.clearFlags();
    }

    @Override
    public final void show() {
        // Seeds both indices from the frame counter. For frameIndex 7, currentIndex becomes 1.
        // Taking the value modulo two keeps currentIndex inside transitionTable's two rows, and
        // modulo constants[20] keeps pageIndex inside its columns.
        Navigator3.currentIndex = Engine3.frameIndex % Navigator3.constants[3];
        Navigator3.pageIndex = Engine3.frameIndex % Navigator3.constants[20];
        super.show();
    }

    /**
     * Draws in layers, back to front: engine background, bevelled panel, three tiles, then focus
     * arrows or labels, the editor and the superclass regions. Alpha is reset at the end. Any
     * exception is logged with step and its stack trace and then dropped, so the frame ends early
     * and later frames still run.
     */
    @Override
    public final void render(final ScaledGraphics2 graphics) {
        final int step = Navigator3.constants[0];
        try {
            this.engine.render(graphics);
            final int afterBackground = Navigator3.constants[13];
            FrameRenderer2.drawBeveledBox(Level.baseX, Level.baseY, Level.regionWidth, Level.regionHeight, graphics);
            int rowSpacing = Navigator3.constants[29];
            // The fixed-width layout uses the tighter row spacing constants[30].
            if (isEqual(Engine3.screenWidth, Navigator3.constants[1])) {
                rowSpacing = Navigator3.constants[30];
            }
            final int afterSpacing = Navigator3.constants[13];
            // All three results index Level.slotArrays, so transitionTable and both ConfigSync
            // rows must hold valid slot array indices.
            final int centerIndex = Navigator3.transitionTable[Navigator3.currentIndex][Navigator3.pageIndex];
            final int nextIndex = Navigator3.nextTable[Navigator3.currentIndex];
            final int altIndex = Navigator3.altTable[Navigator3.currentIndex];
            final int afterLookup = Navigator3.constants[13];
            final SlotArray2 centerSlots = Level.slotArrays[centerIndex];
            final SlotArray2 nextSlots = Level.slotArrays[nextIndex];
            final SlotArray2 altSlots = Level.slotArrays[altIndex];
            final int centerX = Engine3.screenWidth / Navigator3.constants[3];
            final int topY = Level.baseY + Navigator3.constants[31];
            final int afterLayout = Navigator3.constants[13];
            // Each tile reads one row of TileLayer.tileGrid[0]. Entry 0 is the slot index, entry 1
            // is added to the centre x and entry 2 is subtracted from topY. The slot's own offsets
            // are added on top. The centre tile is drawn last, so it appears above the other two.
            TileMap4.drawTile(graphics, nextSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[13]][0]].tileId, centerX + TileLayer.tileGrid[0][Navigator3.constants[13]][Navigator3.constants[13]] + nextSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[13]][0]].offsetX, topY - TileLayer.tileGrid[0][Navigator3.constants[13]][Navigator3.constants[3]] + nextSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[13]][0]].offsetY, 0, 0);
            TileMap4.drawTile(graphics, altSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[3]][0]].tileId, centerX + TileLayer.tileGrid[0][Navigator3.constants[3]][Navigator3.constants[13]] + altSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[3]][0]].offsetX, topY - TileLayer.tileGrid[0][Navigator3.constants[3]][Navigator3.constants[3]] + altSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[3]][0]].offsetY, 0, 0);
            TileMap4.drawTile(graphics, centerSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[0]][0]].tileId, centerX + TileLayer.tileGrid[0][Navigator3.constants[0]][Navigator3.constants[13]] + centerSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[0]][0]].offsetX, topY - TileLayer.tileGrid[0][Navigator3.constants[0]][Navigator3.constants[3]] + centerSlots.slots[TileLayer.tileGrid[0][Navigator3.constants[0]][0]].offsetY, 0, 0);
            final int afterTiles = Navigator3.constants[13];
            // Selection arrows beside the focused row
            if (isZero(this.engine.clipEnabled ? 1 : 0)) {
                // Arrows are drawn only beside the focused row, and only when clipping is off.
                for (int i = Navigator3.constants[0]; isLess(i, EncodedStringTable.encodedTextArray13.length); ++i) {
                    if (isEqual(Navigator3.direction, i)) {
                        int rowShift;
                        // Rows after the editor row are moved by constants[32].
                        if (isPositive(i)) {
                            rowShift = Navigator3.constants[32];
                            "".length();
                            if ((0x25 ^ 0x21) < "   ".length()) {
                                return;
                            }
                        }
                        else {
                            rowShift = Navigator3.constants[0];
                        }
                        final int rowOffset = rowShift;
                        final int leftArrowTile = Navigator3.constants[33];
                        final int leftArrowX = Level.baseX + Navigator3.constants[34];
                        int leftBounce;
                        // Shifts the arrows by one pixel while the frame count modulo
                        // constants[35] is above three. The left arrow moves right and the right
                        // arrow moves left, so the pair pulses inward.
                        if (isGreater(this.engine.frameIndex % Navigator3.constants[35], Navigator3.constants[21])) {
                            leftBounce = Navigator3.constants[13];
                            "".length();
                            if (((0xF2 ^ 0xB6) & ~(0x64 ^ 0x20)) >= "  ".length()) {
                                return;
                            }
                        }
                        else {
                            leftBounce = 0;
                        }
                        // Arrow y is the region top plus constants[36] plus the row number times
                        // rowSpacing, the same step the label rows use below.
                        TileMap4.drawTile(graphics, leftArrowTile, leftArrowX + leftBounce, Level.baseY + Navigator3.constants[36] + i * rowSpacing + rowOffset, Navigator3.constants[3], DecodeTables.tableEntry4);
                        final int rightArrowTile = Navigator3.constants[33];
                        final int rightArrowX = Level.baseX + Level.regionWidth - Navigator3.constants[37];
                        int rightBounce;
                        if (isGreater(this.engine.frameIndex % Navigator3.constants[35], Navigator3.constants[21])) {
                            rightBounce = Navigator3.constants[13];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        else {
                            rightBounce = 0;
                        }
                        TileMap4.drawTile(graphics, rightArrowTile, rightArrowX - rightBounce, Level.baseY + Navigator3.constants[36] + i * rowSpacing + rowOffset, Navigator3.constants[0], DecodeTables.tableEntry4);
                    }
                }
            }
            final int afterArrows = Navigator3.constants[13];
            // With clipping on, the sprites draw their own labels. Otherwise bevelled frames are
            // drawn, the focused row is highlighted, and the text is painted directly.
            if (isNonZero(this.engine.clipEnabled ? 1 : 0)) {
                this.overlay.label = EncodedStringTable.stringArray08[Navigator3.currentIndex];
                this.overlay.draw(graphics);
                this.secondaryOverlay.label = EncodedStringTable.encodedTextGrid01[Navigator3.currentIndex][Navigator3.pageIndex];
                this.secondaryOverlay.draw(graphics);
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            else {
                FrameRenderer2.drawBevelFrame(this.overlay.posX, this.overlay.posY, this.overlay.width, this.overlay.height, graphics);
                // The highlight fills the shape in the border colour and then redraws the bevel so
                // the edge stays visible.
                if (isEqual(Navigator3.direction, Navigator3.constants[13])) {
                    graphics.setAlpha(FrameRenderer2.borderColor);
                    graphics.drawShape(this.overlay.posX, this.overlay.posY, this.overlay.width, this.overlay.height);
                    FrameRenderer2.drawBevelFrame(this.overlay.posX, this.overlay.posY, this.overlay.width, this.overlay.height, graphics);
                }
                FrameRenderer2.drawBevelFrame(this.secondaryOverlay.posX, this.secondaryOverlay.posY, this.secondaryOverlay.width, this.secondaryOverlay.height, graphics);
                if (isEqual(Navigator3.direction, Navigator3.constants[3])) {
                    graphics.setAlpha(FrameRenderer2.borderColor);
                    graphics.drawShape(this.secondaryOverlay.posX, this.secondaryOverlay.posY, this.secondaryOverlay.width, this.secondaryOverlay.height);
                    FrameRenderer2.drawBevelFrame(this.secondaryOverlay.posX, this.secondaryOverlay.posY, this.secondaryOverlay.width, this.secondaryOverlay.height, graphics);
                }
                // The labels sit at one and two rowSpacing steps, matching the row numbers in
                // direction.
                BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.stringArray08[Navigator3.currentIndex], Level.baseX + Navigator3.constants[38], Level.baseY + Navigator3.constants[39] + rowSpacing * Navigator3.constants[13], Navigator3.constants[3]);
                BitmapFont.fontVariant6.drawText(graphics, EncodedStringTable.encodedTextGrid01[Navigator3.currentIndex][Navigator3.pageIndex], Level.baseX + Navigator3.constants[38], Level.baseY + Navigator3.constants[39] + rowSpacing * Navigator3.constants[3], Navigator3.constants[3]);
            }
            // Recomputed every frame because maxWidth may have changed after the constructor set
            // originX.
            Navigator3.cursor.originX = Level.baseX + Level.regionWidth / Navigator3.constants[3] - Navigator3.cursor.maxWidth / Navigator3.constants[3];
            Navigator3.cursor.originY = Level.baseY + Navigator3.constants[10];
            Navigator3.cursor.defaultText = EncodedStringTable.stringValue29;
            Navigator3.cursor.paint(graphics);
            super.render(graphics);
            // Clears the alpha so later drawing starts from constants[0].
            graphics.setAlpha(Navigator3.constants[0]);
        }
        catch (Exception ex) {
            // Logs the ConfigSync string entry at constants[40] followed by step.
            Console.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[Navigator3.constants[40]]).append(step)));
            ex.printStackTrace();
        }
    }

    /**
     * Message 8000 sends the editor text, currentIndex and the matching transitionTable value.
     * Message 8001 shows the bank panel if MenuScreen is ready, or the menu screen otherwise.
     * Message 8002 focuses row one and steps currentIndex back. Message 8003 focuses row two and
     * steps pageIndex forward. Any other code is ignored.
     */
    @Override
    public final void handleMessage(final int message, final Object payload) {
        switch (message) {
            case 8000: {
                PacketSender6.getInstance().sendMove(Navigator3.cursor.getText(), Navigator3.currentIndex, Navigator3.transitionTable[Navigator3.currentIndex][Navigator3.pageIndex]);
                break;
            }
            case 8001: {
                // If the menu screen is ready, this opens the bank panel. Otherwise it shows the
                // menu screen instead.
                if (isNonZero(MenuScreen.getInstance().ready ? 1 : 0)) {
                    Engine3.bankPanel.show();
                    break;
                }
                MenuScreen.getInstance().show();
                break;
            }
            case 8002: {
                this.phase = Navigator3.constants[13];
                Navigator3.direction = Navigator3.constants[13];
                // phase and direction were both just set to one, so only the wrap test decides. An
                // index of 0 becomes the last index of stringArray08.
                if (isEqual(this.phase, Navigator3.direction) && isNegative(Navigator3.currentIndex -= Navigator3.constants[13])) {
                    Navigator3.currentIndex = EncodedStringTable.stringArray08.length - Navigator3.constants[13];
                    break;
                }
                break;
            }
            case 8003: {
                this.phase = Navigator3.constants[3];
                Navigator3.direction = Navigator3.constants[3];
                // Same pattern as 8002, moving forward. Passing the last column of the grid row at
                // constants[0] resets pageIndex to zero.
                if (isEqual(this.phase, Navigator3.direction) && isGreater(Navigator3.pageIndex += Navigator3.constants[13], EncodedStringTable.encodedTextGrid01[Navigator3.constants[0]].length - Navigator3.constants[13])) {
                    Navigator3.pageIndex = Navigator3.constants[0];
                    break;
                }
                break;
            }
        }
    }

    /**
     * These comparison helpers each return the plain result of their operator and are used in
     * place of inline tests throughout the class.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    static {
        // Must run first: every array size and index below reads constants.
        initConstants();
        final int rowCount = Navigator3.constants[3];
        // Builds two rows, one per currentIndex value. Each row has constants[20] slots, and
        // indices 0 to 3 are filled.
        final int[][] table = new int[rowCount][];
        final int firstIndex = Navigator3.constants[0];
        final int[] firstRow = new int[Navigator3.constants[20]];
        firstRow[Navigator3.constants[0]] = Navigator3.constants[41];
        firstRow[Navigator3.constants[13]] = Navigator3.constants[12];
        firstRow[Navigator3.constants[3]] = Navigator3.constants[42];
        firstRow[Navigator3.constants[21]] = Navigator3.constants[43];
        table[firstIndex] = firstRow;
        final int secondIndex = Navigator3.constants[13];
        final int[] secondRow = new int[Navigator3.constants[20]];
        secondRow[Navigator3.constants[0]] = Navigator3.constants[3];
        secondRow[Navigator3.constants[13]] = Navigator3.constants[44];
        secondRow[Navigator3.constants[3]] = Navigator3.constants[45];
        secondRow[Navigator3.constants[21]] = Navigator3.constants[46];
        table[secondIndex] = secondRow;
        transitionTable = table;
        // Takes the rows of ConfigSync.intTable2d at constants[43] and constants[47]; both are
        // indexed by currentIndex in render.
        Navigator3.nextTable = ConfigSync.intTable2d[Navigator3.constants[43]];
        Navigator3.altTable = ConfigSync.intTable2d[Navigator3.constants[47]];
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Builds the screen on the first call and returns the same one afterwards. A direct
     * constructor call would replace the static cursor that this instance also paints.
     */
    public static Navigator3 getInstance() {
        if (isNull(Navigator3.instance)) {
            Navigator3.instance = new Navigator3();
        }
        return Navigator3.instance;
    }
}
