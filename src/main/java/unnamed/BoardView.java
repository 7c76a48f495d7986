/*
 * Shows a horizontal strip of three selectable cells and turns a confirmed choice into a request.
 * Each cell is a bordered box holding four layered tile frames and up to three text lines from its
 * per-cell arrays. The constructor fixes the layout once from ConfigSync.intValues and CoreEngine
 * sizes. After that, update moves selectedIndex from key slots or the pointer, render paints
 * borders and then contents, and onTick counts pendingDelay down. A confirmation comes either from
 * message 1000 or from the delay reaching zero, and both paths end in loadSelectedTile, which
 * sends the chosen label or, for an empty cell, activates MapScene.
 */
package unnamed;

public final class BoardView
extends ClickableWidget
implements Renderable {
    /**
     * Per-cell index into Context.slotGrids for the grid drawn with neighborTable entry 1. Render
     * reads entries 0 to 2, so this array and the other per-cell arrays need at least three
     * elements.
     */
    public int[] columnsA;
    /**
     * Per-cell index of the grid that render swaps out when its frames are missing or not ready.
     */
    public int[] rowsA;
    /**
     * Top edge of the strip: every border and pointer rectangle takes it as the y argument. The
     * constructor places it so the strip's middle sits near CoreEngine.fadeAlpha.
     */
    private int originX;
    /**
     * Strip height; half of it gives the vertical middle that tiles and text are placed from.
     */
    private int originY;
    /**
     * Ticks left before a delayed confirm. Update sets it while a dialog is open over the strip,
     * and onTick counts it down.
     */
    private int pendingDelay;
    public String[] labelsA;
    private int cellCount;
    /**
     * Seeded from ConfigSync.boolTable. Activate clears it as soon as any cell has a label, and
     * only a value that is still true sends control to MapScene.
     */
    public boolean hasSelection = ConfigSync.boolTable[BoardView.CONSTANTS[0]];
    public int[] cellWidths;
    /**
     * Label built with selectText and installed as the click area unless CoreEngine.soundEnabled
     * is set.
     */
    private Label2 cursorSprite;
    /**
     * Holds 0 to 2 for a column, or -1 (CONSTANTS[23]) for none; confirmations act only when it is
     * not negative.
     */
    public int selectedIndex;
    private int cellWidth;
    /**
     * Left edge of column 0; column i starts at startX + i * (cellWidth + cellHeight).
     */
    private int startX;
    /**
     * Per-cell byte passed to SpriteLoader.getSound when the first grid of that cell has to be
     * rebuilt.
     */
    public byte[] cellFlags;
    public int[] rowIndices;
    /**
     * A null entry marks an empty cell: render draws only its border, and confirming it activates
     * MapScene instead of sending.
     */
    public String[] cellLabels;
    private int useCompactLayout = CoreEngine.baseValue / 2 - 2;
    public int[] columnIndices;
    /**
     * Used as the horizontal gap between cells, not as a vertical size.
     */
    private int cellHeight;
    private static BoardView instance;
    private static int[] CONSTANTS;

    static {
        // Runs at class initialization, before any instance exists, because the field initializers
        // and the constructor index CONSTANTS.
        BoardView.initConstants();
    }

    @Override
    public final void render(ScaledGraphics g) {
        // The scene is drawn first so that the strip paints over it.
        CoreEngine.drawScene(g);
        // First pass, over all three columns: the selected column gets a highlight border and the
        // others a shadow border. For example, with startX 25, cellWidth 60 and cellHeight 8,
        // column 2 starts at x = 25 + 2 * 68 = 161.
        int i = BoardView.CONSTANTS[18];
        while (BoardView.isLess(i, BoardView.CONSTANTS[7])) {
            if (BoardView.isEqual(this.selectedIndex, i)) {
                Painter.drawHighlightBorder(this.startX + i * (this.cellWidth + this.cellHeight), this.originX, this.cellWidth, this.originY, g);
                "".length();
                if ("  ".length() > (0xAA ^ 0xAE)) {
                    return;
                }
            } else {
                Painter.drawShadowBorder(this.startX + i * (this.cellWidth + this.cellHeight), this.originX, this.cellWidth, this.originY, g);
            }
            // Every cell gets the dark outline, drawn after its highlight or shadow border.
            Painter.drawDarkBorder(this.startX + i * (this.cellWidth + this.cellHeight), this.originX, this.cellWidth, this.originY, g);
            ++i;
            "".length();
            if ((0x97 ^ 0xAB ^ (3 ^ 0x3B)) <= ((135 + 44 - 94 + 102 ^ 40 + 89 - -40 + 11) & (58 + 125 - 58 + 33 ^ 51 + 100 - 115 + 109 ^ -" ".length()))) {
                return;
            }
        }
        // Second pass draws contents, but only for cells whose label is non-null.
        i = BoardView.CONSTANTS[18];
        while (BoardView.isLess(i, BoardView.CONSTANTS[7])) {
            if (BoardView.isNotNull(this.cellLabels[i])) {
                // Four grids are looked up per cell through the index arrays; only deta may be
                // replaced below, and the other three are used as stored.
                SlotGrid deta = Context.slotGrids[this.rowsA[i]];
                SlotGrid detb = Context.slotGrids[this.columnsA[i]];
                SlotGrid drtd = Context.slotGrids[this.rowIndices[i]];
                SlotGrid drtRight = Context.slotGrids[this.columnIndices[i]];
                // A grid whose slots are null or shorter than 8 (CONSTANTS[25]) entries is
                // replaced outright, without checking its frames.
                if (BoardView.isNotNull(deta.slots) && BoardView.isGreaterOrEqual(deta.slots.length, BoardView.CONSTANTS[25])) {
                    // reload the grid as soon as one of its frames is missing or not ready
                    int j = BoardView.CONSTANTS[18];
                    while (BoardView.isLess(j, deta.slots.length)) {
                        // A non-null, ready frame lets the scan go on. The first failure reloads
                        // deta and ends the scan, so only a full clean pass keeps the stored grid.
                        if (BoardView.isNotNull(deta.slots[j]) && !BoardView.isZero(TileMap3.isTileReady(deta.slots[j].tileId) ? 1 : 0)) {
                            ++j;
                            "".length();
                            if ("   ".length() <= " ".length()) {
                                return;
                            }
                            continue;
                        }
                        deta = SpriteLoader.getInstance().getSound(this.cellFlags[i]);
                        "".length();
                        if ("   ".length() > (0x9C ^ 0x98)) {
                            return;
                        }
                        break;
                    }
                } else {
                    deta = SpriteLoader.getInstance().getSound(this.cellFlags[i]);
                }
                // Horizontal middle of the cell: its left edge plus half of cellWidth, e.g. 161 +
                // 30 = 191.
                int textCenterX = this.startX + i * (this.cellWidth + this.cellHeight) + this.cellWidth / BoardView.CONSTANTS[1];
                int containerY = BoardView.CONSTANTS[18];
                // With soundEnabled false, the frames sit 16 below the strip's middle, and only
                // the selected cell's text is written, above the strip. Otherwise each cell
                // carries its own text under frames placed 5 above the middle.
                if (BoardView.isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                    containerY = this.originX + this.originY / BoardView.CONSTANTS[1] + BoardView.CONSTANTS[26];
                    // Each draw reads Sprite10.neighborTable[0][k], with k = 3, 1, 2, 0 for these
                    // four grids. Element 0 picks the slot, element 1 is added to x, element 2 is
                    // subtracted from y, and the slot's own dx and dy are added. Later calls paint
                    // over earlier ones, so deta's frame ends on top.
                    TileMap3.drawTileFrame(g, drtRight.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[0]] + drtRight.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[1]] + drtRight.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    TileMap3.drawTileFrame(g, detb.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[0]] + detb.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[1]] + detb.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    TileMap3.drawTileFrame(g, drtd.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[0]] + drtd.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[1]] + drtd.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    TileMap3.drawTileFrame(g, deta.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]] + deta.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]] + deta.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    if (BoardView.isEqual(this.selectedIndex, i)) {
                        // The three lines stack upward from the strip top at offsets 45, 28 and
                        // 16, at x CoreEngine.frameCount. The first two lines join a
                        // StringConstants prefix, a ConfigSync.stringTable entry and the cell's
                        // value.
                        BitmapFont5.largeFont.drawText(g, String.valueOf(new StringBuilder().append(StringConstants.prefixes[BoardView.CONSTANTS[18]]).append(ConfigSync.stringTable[BoardView.CONSTANTS[27]]).append(this.cellLabels[i])), CoreEngine.frameCount, this.originX - BoardView.CONSTANTS[28], BoardView.CONSTANTS[1]);
                        BitmapFont5.smallFont.drawText(g, String.valueOf(new StringBuilder().append(StringConstants.prefixes[BoardView.CONSTANTS[0]]).append(ConfigSync.stringTable[BoardView.CONSTANTS[27]]).append(this.cellWidths[i])), CoreEngine.frameCount, this.originX - BoardView.CONSTANTS[29], BoardView.CONSTANTS[1], BitmapFont5.dimStyle);
                        BitmapFont5.smallFont.drawText(g, this.labelsA[i], CoreEngine.frameCount, this.originX - BoardView.CONSTANTS[26], BoardView.CONSTANTS[1], BitmapFont5.dimStyle);
                        "".length();
                        if (" ".length() <= -" ".length()) {
                            return;
                        }
                    }
                } else {
                    // In this layout, frames are anchored 5 above the strip's vertical middle.
                    containerY = this.originX + this.originY / BoardView.CONSTANTS[1] - BoardView.CONSTANTS[8];
                    TileMap3.drawTileFrame(g, drtRight.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[0]] + drtRight.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[1]] + drtRight.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[7]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    TileMap3.drawTileFrame(g, detb.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[0]] + detb.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[1]] + detb.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    TileMap3.drawTileFrame(g, drtd.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[0]] + drtd.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[1]] + drtd.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    TileMap3.drawTileFrame(g, deta.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]]].tileId, textCenterX + Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[0]] + deta.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]]].dx, containerY - Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[1]] + deta.slots[Sprite10.neighborTable[BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]][BoardView.CONSTANTS[18]]].dy, BoardView.CONSTANTS[18], BoardView.CONSTANTS[18]);
                    // Text lines sit at 5, 22 and 34 below the middle. The labelsA line appears
                    // only when CoreEngine.frameRate exceeds 200.
                    BitmapFont5.largeFont.drawText(g, this.cellLabels[i], textCenterX, this.originX + this.originY / BoardView.CONSTANTS[1] + BoardView.CONSTANTS[8], BoardView.CONSTANTS[1]);
                    BitmapFont5.smallFont.drawText(g, String.valueOf(new StringBuilder().append(StringConstants.prefixes[BoardView.CONSTANTS[0]]).append(ConfigSync.stringTable[BoardView.CONSTANTS[27]]).append(this.cellWidths[i])), textCenterX, this.originX + this.originY / BoardView.CONSTANTS[1] + BoardView.CONSTANTS[30], BoardView.CONSTANTS[1]);
                    if (BoardView.isGreater(CoreEngine.frameRate, BoardView.CONSTANTS[9])) {
                        BitmapFont5.smallFont.drawText(g, this.labelsA[i], textCenterX, this.originX + this.originY / BoardView.CONSTANTS[1] + BoardView.CONSTANTS[31], BoardView.CONSTANTS[1]);
                    }
                }
            }
            ++i;
            "".length();
            if (((0x2D ^ 0x3E) & ~(0x38 ^ 0x16)) == ((0xCC ^ 0x9B) & ~(0x79 ^ 0x16))) {
                return;
            }
        }
        // The base widget renders last, so its labels draw over the cells.
        super.render(g);
    }

    /**
     * This and the other small static predicates each wrap one comparison used by the class.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Callers check that selectedIndex is not negative; indexes above 2 never reach here from
     * update. A labelled cell is sent through PacketSender2.sendTagged, the wait text is shown and
     * CoreEngine.hasSelection becomes true because CONSTANTS[0] is 1.
     */
    private void loadSelectedTile() {
        if (BoardView.isNotNull(this.cellLabels[this.selectedIndex])) {
            PacketSender2.getInstance().sendTagged(this.cellLabels[this.selectedIndex]);
            CoreEngine.showMessage(StringConstants.waitText);
            CoreEngine.hasSelection = BoardView.CONSTANTS[0] != 0;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            MapScene.getInstance().activate();
        }
    }

    /**
     * Message 1000 confirms the current cell if one is selected. Message 1001 resets the game
     * session and the menu state. Any other code is ignored.
     */
    @Override
    public final void handleMessage(int message, Object param) {
        switch (message) {
            case 1000: {
                if (BoardView.isNotNegative(this.selectedIndex)) {
                    this.loadSelectedTile();
                }
                return;
            }
            case 1001: {
                GameSession.getInstance().reset();
                CoreEngine.instance.resetMenuState();
            }
        }
    }

    /**
     * Created lazily on the first call; every later call returns the same object.
     */
    public static BoardView getInstance() {
        if (BoardView.isNull(instance)) {
            instance = new BoardView();
        }
        return instance;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    @Override
    public final void activate() {
        Status.reset();
        System.gc();
        super.activate();
        int i = BoardView.CONSTANTS[18];
        // The first non-null label clears hasSelection and stops the scan, because CONSTANTS[18]
        // is 0 and the comparison yields false. If every label is null, the earlier value stands.
        while (BoardView.isLess(i, this.cellLabels.length)) {
            if (!BoardView.isNotNull(this.cellLabels[i])) {
                ++i;
                "".length();
                if (((0x19 ^ 0x5C ^ (0x2A ^ 0x5)) & (0xAC ^ 0xA7 ^ (0x3D ^ 5) ^ -" ".length())) == (0x12 ^ 0x27 ^ (0x29 ^ 0x18))) return;
                continue;
            }
            this.hasSelection = BoardView.CONSTANTS[18] != 0;
            "".length();
            if (" ".length() >= "   ".length()) {
                return;
            }
            break;
        }
        // Leaves the board for MapScene only when no cell had a label and hasSelection was already
        // true.
        if (BoardView.isNonZero(this.hasSelection ? 1 : 0)) {
            MapScene.getInstance().activate();
        }
    }

    @Override
    public final void onTick() {
        // The shared Context.tickCounter grows by one per tick and falls back to 100 once it
        // passes frameRate * 3 + 100. For example, with frameRate 240 it returns to 100 on
        // reaching 821.
        if (BoardView.isGreater(Context.tickCounter += BoardView.CONSTANTS[0], CoreEngine.frameRate * BoardView.CONSTANTS[7] + BoardView.CONSTANTS[24])) {
            Context.tickCounter = BoardView.CONSTANTS[24];
        }
        // With pendingDelay 5, the fifth tick brings it to zero and confirms, unless update has
        // since set selectedIndex to -1.
        if (BoardView.isPositive(this.pendingDelay)) {
            this.pendingDelay -= BoardView.CONSTANTS[0];
            if (BoardView.isZero(this.pendingDelay) && BoardView.isNotNegative(this.selectedIndex)) {
                this.loadSelectedTile();
            }
        }
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    /**
     * The table supplies the class's literals: entries 0, 1 and 7 are 1, 2 and 3, entry 18 is 0
     * and entry 23 is -1. The rest are pixel offsets, thresholds and table indexes.
     */
    private static void initConstants() {
        BoardView.CONSTANTS = new int[32];
        BoardView.CONSTANTS[0] = " ".length();
        BoardView.CONSTANTS[1] = "  ".length();
        BoardView.CONSTANTS[2] = 0x24 ^ 0x65;
        BoardView.CONSTANTS[3] = "  ".length() ^ (0x36 ^ 0x76);
        BoardView.CONSTANTS[4] = (3 ^ 0x59) + (0x6E ^ 0x48) - (0xB4 ^ 0xBB) + (0x1E ^ 0x31);
        BoardView.CONSTANTS[5] = 0x8A ^ 0xBF ^ (0x8E ^ 0xB1);
        BoardView.CONSTANTS[6] = 28 + 60 - 84 + 161 ^ 91 + 38 - 43 + 103;
        BoardView.CONSTANTS[7] = "   ".length();
        BoardView.CONSTANTS[8] = 0x98 ^ 0x9D;
        BoardView.CONSTANTS[9] = (0x7A ^ 0x47) + (0xB ^ 0x69) - -(0xD9 ^ 0xC0) + (0x77 ^ 0x67);
        BoardView.CONSTANTS[10] = 0x3C ^ 0x18 ^ (0xD9 ^ 0xBE);
        BoardView.CONSTANTS[11] = 0xDD ^ 0x99;
        BoardView.CONSTANTS[12] = 0x62 ^ 0x4C ^ (0x30 ^ 0x5B);
        BoardView.CONSTANTS[13] = 0x26 ^ 0x32;
        BoardView.CONSTANTS[14] = ~0x769A & 0x77DA;
        BoardView.CONSTANTS[15] = 4 ^ 1 ^ (0xA ^ 0);
        BoardView.CONSTANTS[16] = 0x6A ^ 0x6C;
        BoardView.CONSTANTS[17] = -(~0x63C8 & 0x6FD9) & (~0x3006 & 0x3FFE);
        BoardView.CONSTANTS[18] = (0xB0 ^ 0x92) & ~(0x7A ^ 0x58);
        BoardView.CONSTANTS[19] = ~0x2816 & 0x2BFF;
        BoardView.CONSTANTS[20] = 0x68 ^ 0x28 ^ (0x1C ^ 4);
        BoardView.CONSTANTS[21] = 0xF ^ 0x15;
        BoardView.CONSTANTS[22] = 6 ^ 2;
        BoardView.CONSTANTS[23] = -" ".length();
        BoardView.CONSTANTS[24] = 0x76 ^ 0x12;
        BoardView.CONSTANTS[25] = 9 ^ 0x55 ^ (0x70 ^ 0x24);
        BoardView.CONSTANTS[26] = 155 + 135 - 271 + 147 ^ 16 + 119 - 3 + 50;
        BoardView.CONSTANTS[27] = ~0x20D5 & 0x21F7;
        BoardView.CONSTANTS[28] = 0x50 ^ 0x10 ^ (0x26 ^ 0x4B);
        BoardView.CONSTANTS[29] = 0 ^ 0x4A ^ (0xE5 ^ 0xB3);
        BoardView.CONSTANTS[30] = 0x40 ^ 0x56;
        BoardView.CONSTANTS[31] = 0xF1 ^ 0xB2 ^ (0x50 ^ 0x31);
    }

    @Override
    public final void update() {
        // The base widget updates first, then the selection logic runs.
        super.update();
        // Key slot 6 moves right and wraps from column 2 back to column 0; key slot 4 below moves
        // left and wraps from 0 to 2.
        if (BoardView.isNonZero(CoreEngine.activeSlots[BoardView.CONSTANTS[16]] ? 1 : 0)) {
            this.selectedIndex += BoardView.CONSTANTS[0];
            if (BoardView.isGreaterOrEqual(this.selectedIndex, BoardView.CONSTANTS[7])) {
                this.selectedIndex = BoardView.CONSTANTS[18];
            }
        }
        if (BoardView.isNonZero(CoreEngine.activeSlots[BoardView.CONSTANTS[22]] ? 1 : 0)) {
            this.selectedIndex -= BoardView.CONSTANTS[0];
            if (BoardView.isNegative(this.selectedIndex)) {
                this.selectedIndex = BoardView.CONSTANTS[1];
            }
        }
        // pick the column under the pointer
        if (BoardView.isNonZero(CoreEngine.initialized ? 1 : 0) && BoardView.isNonZero(CoreEngine.isBlocked(this.startX, this.originX, BoardView.CONSTANTS[7] * (this.cellWidth + this.cellHeight), this.originY) ? 1 : 0)) {
            int index;
            if (BoardView.isGreater(index = (CoreEngine.baseX - this.startX) / (this.cellWidth + this.cellHeight), BoardView.CONSTANTS[1])) {
                index = BoardView.CONSTANTS[1];
            }
            if (BoardView.isNegative(index)) {
                index = BoardView.CONSTANTS[18];
            }
            this.selectedIndex = index;
        }
        // While a dialog is open, a hit inside the strip arms a 5-tick confirm. A hit outside sets
        // the selection to -1, so a pending countdown then confirms nothing.
        if (BoardView.isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
            if (BoardView.isNonZero(CoreEngine.isBlocked(this.startX, this.originX, BoardView.CONSTANTS[7] * (this.cellWidth + this.cellHeight), this.originY) ? 1 : 0)) {
                this.pendingDelay = BoardView.CONSTANTS[8];
                "".length();
                if (null != null) return;
            } else {
                this.selectedIndex = BoardView.CONSTANTS[23];
            }
        }
        // Touch state and flags are cleared on every update, after the checks above have read
        // them.
        CoreEngine.clearTouchState();
        CoreEngine.resetFlags();
    }

    public BoardView() {
        this.cellCount = CoreEngine.baseValue / BoardView.CONSTANTS[1] + BoardView.CONSTANTS[1];
        // Default sizes come first; narrower or wider screens override them below.
        this.cellWidth = ConfigSync.intValues[BoardView.CONSTANTS[2]];
        this.originY = ConfigSync.intValues[BoardView.CONSTANTS[3]];
        if (BoardView.isLess(CoreEngine.frameRate, BoardView.CONSTANTS[4])) {
            this.cellWidth = ConfigSync.intValues[BoardView.CONSTANTS[5]];
        }
        this.cellHeight = ConfigSync.intValues[BoardView.CONSTANTS[6]];
        // Centers three cellWidth boxes in frameRate and shifts them 5 left. For example, with
        // frameRate 240 and cellWidth 60, (240 - 180) >> 1 = 30, and 30 - 5 = 25.
        this.startX = (CoreEngine.frameRate - BoardView.CONSTANTS[7] * this.cellWidth >> BoardView.CONSTANTS[0]) - BoardView.CONSTANTS[8];
        // Centers the strip vertically on fadeAlpha and shifts it 10 down. For example, with
        // fadeAlpha 160 and originY 80, 160 - 40 + 10 = 130.
        this.originX = CoreEngine.fadeAlpha - (this.originY >> BoardView.CONSTANTS[0]) + BoardView.CONSTANTS[5];
        // With soundEnabled set and frameRate above 200, a second size set is used, with a left
        // shift of 20 and no downward shift. Below 320 it also takes another gap and a shift of 6.
        if (BoardView.isNonZero(CoreEngine.soundEnabled ? 1 : 0) && BoardView.isGreater(CoreEngine.frameRate, BoardView.CONSTANTS[9])) {
            this.cellWidth = ConfigSync.intValues[BoardView.CONSTANTS[10]];
            this.cellHeight = ConfigSync.intValues[BoardView.CONSTANTS[11]];
            this.originY = ConfigSync.intValues[BoardView.CONSTANTS[12]];
            this.startX = (CoreEngine.frameRate - BoardView.CONSTANTS[7] * this.cellWidth >> BoardView.CONSTANTS[0]) - BoardView.CONSTANTS[13];
            this.originX = CoreEngine.fadeAlpha - (this.originY >> BoardView.CONSTANTS[0]);
            if (BoardView.isLess(CoreEngine.frameRate, BoardView.CONSTANTS[14])) {
                this.cellHeight = ConfigSync.intValues[BoardView.CONSTANTS[15]];
                this.startX = (CoreEngine.frameRate - BoardView.CONSTANTS[7] * this.cellWidth >> BoardView.CONSTANTS[0]) - BoardView.CONSTANTS[16];
            }
        }
        super.clickArea = null;
        // Three labels are built: the select cursor, an empty-text hover area and a back label
        // used as bounds.
        this.cursorSprite = new Label2(StringConstants.selectText, this, BoardView.CONSTANTS[17], null);
        super.hoverArea = new Label2(new String(new char[BoardView.CONSTANTS[18]]), this, BoardView.CONSTANTS[17], null);
        super.bounds = new Label2(StringConstants.backText, this, BoardView.CONSTANTS[19], null);
        super.clickArea = this.cursorSprite;
        // soundEnabled drops the hover and click areas, leaving only the back label.
        if (BoardView.isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
            super.hoverArea = null;
            super.clickArea = null;
        }
        // With soundEnabled set and frameRate of at least 320, the back label moves to frameRate /
        // 2 + 88 across and baseValue - 26 down.
        if (BoardView.isNonZero(CoreEngine.soundEnabled ? 1 : 0) && BoardView.isGreaterOrEqual(CoreEngine.frameRate, BoardView.CONSTANTS[14])) {
            super.bounds.left = CoreEngine.frameRate / BoardView.CONSTANTS[1] + BoardView.CONSTANTS[20];
            super.bounds.top = CoreEngine.baseValue - BoardView.CONSTANTS[21];
        }
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }
}
