/*
 * Shows a row of three selectable slots, each with a name, a column number, a label and four
 * layered tile images, and opens the one the player picks. The constructor sizes and places the
 * slots from ConfigSync values and screen metrics. It also wires two action widgets whose codes
 * come back through onAction. updateState moves the selection from flags or a pointer position,
 * reset drives a short countdown that opens a slot, and applyTo draws frames, tiles and text from
 * the parallel per-slot arrays. Every literal is read from constantPool, which the static block
 * fills before any instance exists.
 */
package unnamed;

/**
 * Single screen instance reached through getInstance; it acts as its own listener for the widgets
 * it creates.
 */
public final class BoardScene extends Cell3 implements Listener3 {

    /**
     * The arrays below are parallel and indexed by slot number 0 to 2; a null entry in names marks
     * an empty slot, which applyTo skips and openSelected treats as nothing to open.
     */
    public String[] names;
    public String[] labels;
    public byte[] frameBytes;
    public int[] columnIndexes;
    public int[] xOffsets;
    public int[] frameIndexes;
    public int[] rowIndexes;
    /**
     * Selected slot, 0 to 2, or -1 after a fullscreen update finds the strip area not free;
     * callers of openSelected check for a non-negative value first.
     */
    public int currentFrame;
    public int[] tileIds;
    /**
     * Starts from ConfigSync.boolTable[1]; register sets it false once any slot has a name.
     */
    public boolean finished = ConfigSync.boolTable[constantPool[0]];
    private static BoardScene instance;
    private int baseY;
    private int frameOffsets;
    private Widget4 backgroundLayer;
    private int maskData = GameLoop3.screenHeight / constantPool[1] - constantPool[1];
    private int animPhase;
    private int cellWidth;
    private int cellHeight;
    private int cellSpacing;
    private int moveTimer;
    private static int[] constantPool;

    static {
        // Must run before any instance is built, because the field initializers of finished and
        // maskData already index constantPool.
        initConstants();
    }

    /**
     * Lazily creates the single instance; there is no locking, so the first call decides which
     * instance all later callers share.
     */
    public static BoardScene getInstance() {
        if (instance == null) {
            instance = new BoardScene();
        }
        return instance;
    }

    /**
     * Expects currentFrame in 0..2. An occupied slot sends its name, starts loading
     * ImageSet.resourceName and turns debugMode on, since constantPool[0] is 1. An empty slot
     * hands over to ScreenPanel instead.
     */
    private void openSelected() {
        if (this.names[this.currentFrame] != null) {
            PacketSender3.getInstance().sendLabel(this.names[this.currentFrame]);
            GameLoop3.startLoad(ImageSet.resourceName);
            GameLoop3.debugMode = constantPool[0] != 0;
        } else {
            ScreenPanel.getInstance().register();
        }
    }

    /**
     * Draws the GameLoop3 background first, then two passes over the three slots, and calls the
     * superclass draw last.
     */
    @Override
    public final void applyTo(Canvas5 canvas) {
        GameLoop3.render(canvas);
        // First pass: slot x is animPhase plus slot times the stride (cellWidth + cellSpacing), so
        // with a stride of 84 and animPhase 25 the slots start at 25, 109 and 193; only the
        // selected slot gets the overlay fill.
        int slot = 0;
        while (slot < constantPool[7]) {
            if (this.currentFrame == slot) {
                FrameRenderer3.drawOverlayRect(this.animPhase + slot * (this.cellWidth + this.cellSpacing), this.baseY, this.cellWidth, this.cellHeight, canvas);
            } else {
                FrameRenderer3.drawFilledRect(this.animPhase + slot * (this.cellWidth + this.cellSpacing), this.baseY, this.cellWidth, this.cellHeight, canvas);
            }
            FrameRenderer3.drawBevelFrame(this.animPhase + slot * (this.cellWidth + this.cellSpacing), this.baseY, this.cellWidth, this.cellHeight, canvas);
            ++slot;
        }

        // Second pass draws content only for slots whose name is non-null.
        slot = 0;
        while (slot < constantPool[7]) {
            if (this.names[slot] != null) {
                // Each slot picks four grids from Board4.grids through its own index arrays; only
                // the frame grid is checked and reloaded below.
                Plane frameGrid = Board4.grids[this.frameIndexes[slot]];
                Plane offsetGrid = Board4.grids[this.xOffsets[slot]];
                Plane tileGrid = Board4.grids[this.tileIds[slot]];
                Plane rowGrid = Board4.grids[this.rowIndexes[slot]];
                // Reload the grid when it is incomplete or one of its images is not available
                if (frameGrid.cells == null || frameGrid.cells.length < constantPool[25]) {
                    GameState3.getCurrent();
                    frameGrid = GameState3.loadGrid(this.frameBytes[slot]);
                } else {
                    int cellIndex = constantPool[18];
                    while (cellIndex < frameGrid.cells.length) {
                        Tile2 cell = frameGrid.cells[cellIndex];
                        if (cell != null && TileMapCache.requestLoad(cell.image)) {
                            ++cellIndex;
                            continue;
                        }

                        GameState3.getCurrent();
                        frameGrid = GameState3.loadGrid(this.frameBytes[slot]);
                        break;
                    }
                }

                // Horizontal centre of the slot: its left edge plus half of cellWidth.
                int centerX = this.animPhase + slot * (this.cellWidth + this.cellSpacing) + this.cellWidth / constantPool[1];
                int first = constantPool[18];
                if (!GameLoop3.useAltLayout) {
                    // The tile anchor sits 16 pixels below the cell's vertical middle in the
                    // standard layout.
                    int tileY = this.baseY + this.cellHeight / constantPool[1] + constantPool[26];
                    // Each layer draws the cell chosen by lookupTable[0][k][0], shifted right by
                    // lookupTable[0][k][1] and up by lookupTable[0][k][2], plus that cell's own
                    // highlighted and overlay offsets. Here k is 3 for the row grid, then 1, 2 and
                    // finally 0 for the frame grid, so the frame grid is drawn last.
                    TileMapCache.drawTileAt(canvas, rowGrid.cells[GameState3.lookupTable[first][constantPool[7]][first]].image, centerX + GameState3.lookupTable[first][constantPool[7]][constantPool[0]] + rowGrid.cells[GameState3.lookupTable[first][constantPool[7]][first]].highlighted, tileY - GameState3.lookupTable[first][constantPool[7]][constantPool[1]] + rowGrid.cells[GameState3.lookupTable[first][constantPool[7]][first]].overlay, 0, 0);
                    TileMapCache.drawTileAt(canvas, offsetGrid.cells[GameState3.lookupTable[first][constantPool[0]][first]].image, centerX + GameState3.lookupTable[first][constantPool[0]][constantPool[0]] + offsetGrid.cells[GameState3.lookupTable[first][constantPool[0]][first]].highlighted, tileY - GameState3.lookupTable[first][constantPool[0]][constantPool[1]] + offsetGrid.cells[GameState3.lookupTable[first][constantPool[0]][first]].overlay, 0, 0);
                    TileMapCache.drawTileAt(canvas, tileGrid.cells[GameState3.lookupTable[first][constantPool[1]][first]].image, centerX + GameState3.lookupTable[first][constantPool[1]][constantPool[0]] + tileGrid.cells[GameState3.lookupTable[first][constantPool[1]][first]].highlighted, tileY - GameState3.lookupTable[first][constantPool[1]][constantPool[1]] + tileGrid.cells[GameState3.lookupTable[first][constantPool[1]][first]].overlay, 0, 0);
                    TileMapCache.drawTileAt(canvas, frameGrid.cells[GameState3.lookupTable[first][first][first]].image, centerX + GameState3.lookupTable[first][first][constantPool[0]] + frameGrid.cells[GameState3.lookupTable[first][first][first]].highlighted, tileY - GameState3.lookupTable[first][first][constantPool[1]] + frameGrid.cells[GameState3.lookupTable[first][first][first]].overlay, 0, 0);
                    // The standard layout shows text only for the selected slot, centred on the
                    // screen above the row at 45, 28 and 16 pixels above baseY.
                    if (this.currentFrame == slot) {
                        BitmapFont2.largeFont.drawString(canvas, ImageSet.stringArray10[constantPool[18]] + ConfigSync.stringTable[constantPool[27]] + this.names[slot], GameLoop3.halfWidth, this.baseY - constantPool[28], constantPool[1]);
                        BitmapFont2.smallFont.drawStringLayered(canvas, ImageSet.stringArray10[constantPool[0]] + ConfigSync.stringTable[constantPool[27]] + this.columnIndexes[slot], GameLoop3.halfWidth, this.baseY - constantPool[29], constantPool[1], BitmapFont2.colorStyle);
                        BitmapFont2.smallFont.drawStringLayered(canvas, this.labels[slot], GameLoop3.halfWidth, this.baseY - constantPool[26], constantPool[1], BitmapFont2.colorStyle);
                    }
                } else {
                    // The alternate layout anchors tiles 5 pixels above the cell's middle and
                    // writes text under every occupied slot rather than only the selected one.
                    int tileY = this.baseY + this.cellHeight / constantPool[1] - constantPool[8];
                    TileMapCache.drawTileAt(canvas, rowGrid.cells[GameState3.lookupTable[first][constantPool[7]][first]].image, centerX + GameState3.lookupTable[first][constantPool[7]][constantPool[0]] + rowGrid.cells[GameState3.lookupTable[first][constantPool[7]][first]].highlighted, tileY - GameState3.lookupTable[first][constantPool[7]][constantPool[1]] + rowGrid.cells[GameState3.lookupTable[first][constantPool[7]][first]].overlay, 0, 0);
                    TileMapCache.drawTileAt(canvas, offsetGrid.cells[GameState3.lookupTable[first][constantPool[0]][first]].image, centerX + GameState3.lookupTable[first][constantPool[0]][constantPool[0]] + offsetGrid.cells[GameState3.lookupTable[first][constantPool[0]][first]].highlighted, tileY - GameState3.lookupTable[first][constantPool[0]][constantPool[1]] + offsetGrid.cells[GameState3.lookupTable[first][constantPool[0]][first]].overlay, 0, 0);
                    TileMapCache.drawTileAt(canvas, tileGrid.cells[GameState3.lookupTable[first][constantPool[1]][first]].image, centerX + GameState3.lookupTable[first][constantPool[1]][constantPool[0]] + tileGrid.cells[GameState3.lookupTable[first][constantPool[1]][first]].highlighted, tileY - GameState3.lookupTable[first][constantPool[1]][constantPool[1]] + tileGrid.cells[GameState3.lookupTable[first][constantPool[1]][first]].overlay, 0, 0);
                    TileMapCache.drawTileAt(canvas, frameGrid.cells[GameState3.lookupTable[first][first][first]].image, centerX + GameState3.lookupTable[first][first][constantPool[0]] + frameGrid.cells[GameState3.lookupTable[first][first][first]].highlighted, tileY - GameState3.lookupTable[first][first][constantPool[1]] + frameGrid.cells[GameState3.lookupTable[first][first][first]].overlay, 0, 0);
                    BitmapFont2.largeFont.drawString(canvas, this.names[slot], centerX, this.baseY + this.cellHeight / constantPool[1] + constantPool[8], constantPool[1]);
                    BitmapFont2.smallFont.drawString(canvas, ImageSet.stringArray10[constantPool[0]] + ConfigSync.stringTable[constantPool[27]] + this.columnIndexes[slot], centerX, this.baseY + this.cellHeight / constantPool[1] + constantPool[30], constantPool[1]);
                    // The label line is drawn only when frameTicks exceeds 200.
                    if (GameLoop3.frameTicks > constantPool[9]) {
                        BitmapFont2.smallFont.drawString(canvas, this.labels[slot], centerX, this.baseY + this.cellHeight / constantPool[1] + constantPool[31], constantPool[1]);
                    }
                }
            }

            ++slot;
        }

        // Runs after all slot drawing, so whatever the superclass draws comes after the slots.
        super.applyTo(canvas);
    }

    /**
     * Flags 6 and 4 step the selection forward and back with wrap-around (2 to 0, 0 to 2), then
     * pointer and fullscreen checks may override it, and the flags are cleared and re-initialised
     * at the end.
     */
    @Override
    public final void updateState() {
        super.updateState();
        if (GameLoop3.enabledFlags[constantPool[16]]) {
            ++this.currentFrame;
            if (this.currentFrame >= constantPool[7]) {
                this.currentFrame = constantPool[18];
            }
        }

        if (GameLoop3.enabledFlags[constantPool[22]]) {
            --this.currentFrame;
            if (this.currentFrame < 0) {
                this.currentFrame = constantPool[1];
            }
        }

        // Pointer selection: the strip spans 3 strides from animPhase. With frameDelay 200,
        // animPhase 10 and stride 84, (200-10)/84 gives 2; results are clamped to 0..2.
        if (GameLoop3.initialized2 && GameLoop3.isAreaFree(this.animPhase, this.baseY, constantPool[7] * (this.cellWidth + this.cellSpacing), this.cellHeight)) {
            int selected = (GameLoop3.frameDelay - this.animPhase) / (this.cellWidth + this.cellSpacing);
            if (selected > constantPool[1]) {
                selected = constantPool[1];
            }

            if (selected < 0) {
                selected = constantPool[18];
            }

            this.currentFrame = selected;
        }

        // In fullscreen a free strip area re-arms the countdown to 5 on each update, which reset
        // then counts down; otherwise the selection is cleared to -1.
        if (GameLoop3.fullscreen) {
            if (GameLoop3.isAreaFree(this.animPhase, this.baseY, constantPool[7] * (this.cellWidth + this.cellSpacing), this.cellHeight)) {
                this.moveTimer = constantPool[8];
            } else {
                this.currentFrame = constantPool[23];
            }
        }

        // Flags are cleared only after both direction checks have read them.
        GameLoop3.clearFlags();
        GameLoop3.initFlags();
    }

    /**
     * Sizes come from ConfigSync.intValues; narrow screens (frameTicks under 160) take a different
     * cellWidth.
     */
    public BoardScene() {
        super();
        this.frameOffsets = GameLoop3.screenHeight / constantPool[1] + constantPool[1];
        this.cellWidth = ConfigSync.intValues[constantPool[2]];
        this.cellHeight = ConfigSync.intValues[constantPool[3]];
        if (GameLoop3.frameTicks < constantPool[4]) {
            this.cellWidth = ConfigSync.intValues[constantPool[5]];
        }

        this.cellSpacing = ConfigSync.intValues[constantPool[6]];
        // Shifts bind looser than minus, so this is (frameTicks - 3*cellWidth) >> 1, less 5;
        // frameTicks 240 and cellWidth 60 give 30 - 5 = 25.
        this.animPhase = (GameLoop3.frameTicks - constantPool[7] * this.cellWidth >> constantPool[0]) - constantPool[8];
        // baseY puts the cell's middle 10 pixels below cycleCount.
        this.baseY = GameLoop3.cycleCount - (this.cellHeight >> constantPool[0]) + constantPool[5];
        // The alternate layout on screens wider than 200 replaces all three sizes and drops the
        // +10 from baseY. Below 320 it also changes the spacing and subtracts 6 instead of 20 from
        // animPhase.
        if (GameLoop3.useAltLayout && GameLoop3.frameTicks > constantPool[9]) {
            this.cellWidth = ConfigSync.intValues[constantPool[10]];
            this.cellSpacing = ConfigSync.intValues[constantPool[11]];
            this.cellHeight = ConfigSync.intValues[constantPool[12]];
            this.animPhase = (GameLoop3.frameTicks - constantPool[7] * this.cellWidth >> constantPool[0]) - constantPool[13];
            this.baseY = GameLoop3.cycleCount - (this.cellHeight >> constantPool[0]);
            if (GameLoop3.frameTicks < constantPool[14]) {
                this.cellSpacing = ConfigSync.intValues[constantPool[15]];
                this.animPhase = (GameLoop3.frameTicks - constantPool[7] * this.cellWidth >> constantPool[0]) - constantPool[16];
            }
        }

        super.leftNeighbor = null;
        // Codes 1000 and 1001 given to these widgets are the codes onAction switches on: 1000
        // opens the selection and 1001 updates the session.
        this.backgroundLayer = new Widget4(ImageSet.startLabel, this, constantPool[17], null);
        // A zero-length char array gives an empty caption while keeping action 1000.
        super.upNeighbor = new Widget4(new String(new char[constantPool[18]]), this, constantPool[17], null);
        super.rightNeighbor = new Widget4(ImageSet.helpLabel, this, constantPool[19], null);
        super.leftNeighbor = this.backgroundLayer;
        // The alternate layout keeps only the right widget.
        if (GameLoop3.useAltLayout) {
            super.upNeighbor = null;
            super.leftNeighbor = null;
        }

        // On wide alternate layouts the right widget is placed 88 pixels right of screen centre
        // and 26 pixels above the bottom edge.
        if (GameLoop3.useAltLayout && GameLoop3.frameTicks >= constantPool[14]) {
            super.rightNeighbor.originX = GameLoop3.frameTicks / constantPool[1] + constantPool[20];
            super.rightNeighbor.originY = GameLoop3.screenHeight - constantPool[21];
        }
    }

    /**
     * Codes not listed are ignored; code 1000 does nothing while the selection is -1.
     */
    @Override
    public final void onAction(int msgType, Object data) {
        switch(msgType) {
            case 1000: {
                if (this.currentFrame >= 0) {
                    this.openSelected();
                }
                return;
            }
            case 1001: {
                RuntimeState.getSession().updateState();
                GameLoop3.instance.resetFlags();
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Advances Board4.scrollX by 1 per call and wraps it back to 100 once it passes
     * frameTicks*3+100, for example past 820 when frameTicks is 240.
     */
    @Override
    public final void reset() {
        Board4.scrollX += constantPool[0];
        if (Board4.scrollX > GameLoop3.frameTicks * constantPool[7] + constantPool[24]) {
            Board4.scrollX = constantPool[24];
        }

        // Counts moveTimer down by one per call; reaching exactly 0 opens the selected slot if one
        // is chosen, and a timer already at 0 stays idle.
        if (this.moveTimer > 0) {
            this.moveTimer -= constantPool[0];
            if (this.moveTimer == 0 && this.currentFrame >= 0) {
                this.openSelected();
            }
        }
    }

    /**
     * Textures are unloaded and garbage collection requested before the superclass registers the
     * screen.
     */
    @Override
    public final void register() {
        Board3.unloadTextures();
        System.gc();
        super.register();
        // Stops at the first named slot and clears finished. If every slot is empty, finished
        // keeps its earlier value, and ScreenPanel takes over only when that value is true.
        int index = constantPool[18];
        while (index < this.names.length) {
            if (this.names[index] == null) {
                ++index;
                continue;
            }

            this.finished = constantPool[18] != 0;
            break;
        }

        if (this.finished) {
            ScreenPanel.getInstance().register();
        }
    }

    /**
     * Holds every literal used above. Entries 7 (slot count 3) and 18 (zero) serve as loop bounds
     * and starting indexes, entries 17 and 19 are the action codes, and entries 2, 3, 5, 6, 10,
     * 11, 12 and 15 also serve as ConfigSync.intValues indexes.
     */
    private static void initConstants() {
        constantPool = new int[32];
        constantPool[0] = 1;
        constantPool[1] = 2;
        constantPool[2] = 65;
        constantPool[3] = 66;
        constantPool[4] = 160;
        constantPool[5] = 10;
        constantPool[6] = 24;
        constantPool[7] = 3;
        constantPool[8] = 5;
        constantPool[9] = 200;
        constantPool[10] = 67;
        constantPool[11] = 68;
        constantPool[12] = 69;
        constantPool[13] = 20;
        constantPool[14] = 320;
        constantPool[15] = 15;
        constantPool[16] = 6;
        constantPool[17] = 1000;
        constantPool[18] = 0;
        constantPool[19] = 1001;
        constantPool[20] = 88;
        constantPool[21] = 26;
        constantPool[22] = 4;
        constantPool[23] = -1;
        constantPool[24] = 100;
        constantPool[25] = 8;
        constantPool[26] = 16;
        constantPool[27] = 290;
        constantPool[28] = 45;
        constantPool[29] = 28;
        constantPool[30] = 22;
        constantPool[31] = 34;
    }
}
