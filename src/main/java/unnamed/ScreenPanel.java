/*
 * Runs a selection screen whose menu rows 0, 1 and 2 are a text field, a stage choice and a column
 * choice; the chosen stage and column pick grids that are drawn as a preview. updateState reads
 * key flags from GameLoop3 to move the focused row and step the stage or column with wraparound,
 * then clears the flags. reset advances a frame counter and places the neighbour widgets, and
 * applyTo draws the board, grids, arrows, labels and text field. onAction handles actions 8000 to
 * 8003, one of which sends the entered text with the chosen stage and grid index through
 * PacketSender3. The selection state is held in static fields, so every instance shares it, and
 * the static initializer must fill constants before building the tables that are indexed with
 * them.
 */
package unnamed;

public final class ScreenPanel extends Cell3 implements Listener3 {

    /**
     * Text field shared by all instances; row 0 drives it through tick, setLevel feeds it keys,
     * and its popup becomes the right neighbour while that row has focus.
     */
    private static TextInputPanel cursor;
    private Widget4 rightSprite;
    private Widget4 leftSprite;
    /**
     * Records the menu row chosen by actions 8002 and 8003.
     */
    private int highlight;
    /**
     * Column inside the current stage; used as the second index of cellTable and iconSets, so it
     * has to stay below the row length of both.
     */
    private static int columnIndex;
    /**
     * Current stage; indexes cellTable, rowTable, columnTable, spriteNames and iconSets, so it has
     * to stay below the shortest of them.
     */
    private static int stageIndex;
    /**
     * Focused menu row, kept between 0 and menuItems.length minus 1 by the wrapping in
     * updateState.
     */
    private static int selectedIndex;
    private static ScreenPanel instance;
    private static int[] constants;
    // grid indices per stage and column
    private static int[][] cellTable;
    // grid index per stage
    private static int[] rowTable;
    // grid index per stage
    private static int[] columnTable;

    /**
     * Passes the key code to the text field whichever row has focus; updateState only ticks the
     * field when row 0 is selected.
     */
    @Override
    public final void setLevel(final int n) {
        cursor.handleKey(n);
    }

    @Override
    public final void updateState() {
        // Each compound assignment sits on the right of &&, so it runs only when the key flag is
        // set. With three menu items, moving up from row 0 gives -1, which wraps to row 2.
        if (isNonZero(GameLoop3.enabledFlags[constants[3]] ? 1 : 0) && isNegative(selectedIndex -= constants[13])) {
            selectedIndex = StringConstants2.menuItems.length - constants[13];
        }
        // Moving down past the last row wraps to constants[0]; with three items, row 2 plus 1
        // reaches 3 and resets.
        if (isNonZero(GameLoop3.enabledFlags[constants[7]] ? 1 : 0) && isGreaterOrEqual(selectedIndex += constants[13], StringConstants2.menuItems.length)) {
            selectedIndex = constants[0];
        }
        // Row 0 gives the text field's popup the right-neighbour slot and lets the field process
        // its input.
        if (isZero(selectedIndex)) {
            super.rightNeighbor = cursor.popup;
            cursor.tick();
        }
        // Row 1 (constants[13] is 1) steps the stage with the flags at constants[20] and
        // constants[26], wrapping at spriteNames.length, and frees the right-neighbour slot that
        // row 0 took.
        if (isEqual(selectedIndex, constants[13])) {
            if (isNonZero(GameLoop3.enabledFlags[constants[20]] ? 1 : 0) && isNegative(stageIndex -= constants[13])) {
                stageIndex = StringConstants2.spriteNames.length - constants[13];
            }
            if (isNonZero(GameLoop3.enabledFlags[constants[26]] ? 1 : 0) && isGreater(stageIndex += constants[13], StringConstants2.spriteNames.length - constants[13])) {
                stageIndex = constants[0];
            }
            super.rightNeighbor = null;
        }
        // Row 2 (constants[3] is 2) steps the column. It wraps at the length of the first stage's
        // icon set, so stages with more columns cannot be reached this way.
        if (isEqual(selectedIndex, constants[3])) {
            if (isNonZero(GameLoop3.enabledFlags[constants[20]] ? 1 : 0) && isNegative(columnIndex -= constants[13])) {
                columnIndex = StringConstants2.iconSets[constants[0]].length - constants[13];
            }
            if (isNonZero(GameLoop3.enabledFlags[constants[26]] ? 1 : 0) && isGreater(columnIndex += constants[13], StringConstants2.iconSets[constants[0]].length - constants[13])) {
                columnIndex = constants[0];
            }
        }
        // In fullscreen, a true result from isAreaFree on the strip inside the board sends focus
        // back to row 0.
        if (isNonZero(GameLoop3.fullscreen ? 1 : 0) && isNonZero(GameLoop3.isAreaFree(Registry3.boardX + constants[27], Registry3.boardY + constants[28], Registry3.boardWidth - constants[27], Cell3.baseOffset) ? 1 : 0)) {
            selectedIndex = constants[0];
        }
        // Flags are cleared and re-armed only after the parent update, so each key press is
        // handled once per update, both here and in super.updateState.
        super.updateState();
        GameLoop3.clearFlags();
        GameLoop3.initFlags();
    }

    @Override
    public final void register() {
        // Seeds the stage with counter modulo 2 and the column with counter modulo constants[20],
        // which match cellTable's 2 rows of constants[20] entries, so both stay valid indexes into
        // it.
        stageIndex = GameLoop3.counter % constants[3];
        columnIndex = GameLoop3.counter % constants[20];
        super.register();
    }

    @Override
    public final void reset() {
        // frameCount counts up by one per reset and wraps to constants[8]. For example, with
        // frameTicks 100 it runs from constants[8] to 300 + constants[8] (constants[21] is 3).
        if (isGreater(Registry3.frameCount += constants[13], GameLoop3.frameTicks * constants[21] + constants[8])) {
            Registry3.frameCount = constants[8];
        }
        // The alternate layout lines the left, up and right widgets up along one row, placed
        // relative to frameTicks / 2, the same centre applyTo uses for the grid preview.
        if (isNonZero(GameLoop3.useAltLayout ? 1 : 0) && isGreaterOrEqual(GameLoop3.frameTicks, constants[22])) {
            if (isNotNull(super.leftNeighbor)) {
                super.leftNeighbor.originX = GameLoop3.frameTicks / constants[3] - constants[23];
                super.leftNeighbor.originY = GameLoop3.screenHeight - constants[12];
            }
            if (isNotNull(super.upNeighbor)) {
                super.upNeighbor.originX = GameLoop3.frameTicks / constants[3] - constants[24];
                super.upNeighbor.originY = GameLoop3.screenHeight - constants[12];
            }
            if (isNotNull(this.rightNeighbor)) {
                this.rightNeighbor.originX = GameLoop3.frameTicks / constants[3] + constants[25];
                this.rightNeighbor.originY = GameLoop3.screenHeight - constants[12];
            }
        }
        // Both sprite widgets are updated on every reset, whichever layout is active; they are
        // created in the constructor.
        if (isNotNull(this.rightSprite)) {
            this.rightSprite.update();
        }
        if (isNotNull(this.leftSprite)) {
            this.leftSprite.update();
        }
    }

    @Override
    public final void applyTo(final Canvas5 scaledCanvas2) {
        try {
            // Background is drawn first, then the board bevel, so everything after it paints on
            // top.
            GameLoop3.render(scaledCanvas2);
            FrameRenderer3.drawBevelBox(Registry3.boardX, Registry3.boardY, Registry3.boardWidth, Registry3.boardHeight, scaledCanvas2);
            // Row spacing used for the arrows and labels; one frameTicks value picks
            // constants[30], every other value picks constants[29].
            int n = constants[29];
            if (isEqual(GameLoop3.frameTicks, constants[1])) {
                n = constants[30];
            }
            // Three grids make up the preview: one picked by stage and column through cellTable,
            // and two picked by stage alone through rowTable and columnTable.
            final Grid grid = Registry3.grids[ScreenPanel.cellTable[stageIndex][columnIndex]];
            final Grid grid2 = Registry3.grids[ScreenPanel.rowTable[stageIndex]];
            final Grid grid3 = Registry3.grids[ScreenPanel.columnTable[stageIndex]];
            final int centerX = GameLoop3.frameTicks / constants[3];
            final int n2 = Registry3.boardY + constants[31];
            // For each grid, LookupTables3.lookupTable[constants[0]][k] gives the cell index [0]
            // and the x and y offsets [1] and [2]. Each cell then adds its own offsets from its
            // cells and width fields, around the centre centerX and the baseline n2.
            TileMapCache.drawTileFrame(scaledCanvas2, grid2.cells[LookupTables3.lookupTable[constants[0]][constants[13]][constants[0]]].label, centerX + LookupTables3.lookupTable[constants[0]][constants[13]][constants[13]] + grid2.cells[LookupTables3.lookupTable[constants[0]][constants[13]][constants[0]]].cells, n2 - LookupTables3.lookupTable[constants[0]][constants[13]][constants[3]] + grid2.cells[LookupTables3.lookupTable[constants[0]][constants[13]][constants[0]]].width, constants[0], constants[0]);
            TileMapCache.drawTileFrame(scaledCanvas2, grid3.cells[LookupTables3.lookupTable[constants[0]][constants[3]][constants[0]]].label, centerX + LookupTables3.lookupTable[constants[0]][constants[3]][constants[13]] + grid3.cells[LookupTables3.lookupTable[constants[0]][constants[3]][constants[0]]].cells, n2 - LookupTables3.lookupTable[constants[0]][constants[3]][constants[3]] + grid3.cells[LookupTables3.lookupTable[constants[0]][constants[3]][constants[0]]].width, constants[0], constants[0]);
            TileMapCache.drawTileFrame(scaledCanvas2, grid.cells[LookupTables3.lookupTable[constants[0]][constants[0]][constants[0]]].label, centerX + LookupTables3.lookupTable[constants[0]][constants[0]][constants[13]] + grid.cells[LookupTables3.lookupTable[constants[0]][constants[0]][constants[0]]].cells, n2 - LookupTables3.lookupTable[constants[0]][constants[0]][constants[3]] + grid.cells[LookupTables3.lookupTable[constants[0]][constants[0]][constants[0]]].width, constants[0], constants[0]);
            // In the standard layout, arrows are drawn only beside the focused row; rows after the
            // first are moved up or down by constants[32].
            if (isZero(GameLoop3.useAltLayout ? 1 : 0)) {
                for (int i = constants[0]; isLess(i, StringConstants2.menuItems.length); ++i) {
                    if (isEqual(ScreenPanel.selectedIndex, i)) {
                        final int n3 = isPositive(i) ? constants[32] : constants[0];
                        final int n4 = constants[33];
                        final int n5 = Registry3.boardX + constants[34];
                        int n6;
                        // When counter modulo constants[35] is above 3, each arrow moves one step
                        // toward the label, so it jumps once per cycle; the left arrow moves right
                        // and the right one moves left.
                        if (isGreater(GameLoop3.counter % constants[35], constants[21])) {
                            n6 = constants[13];
                        }
                        else {
                            n6 = constants[0];
                        }
                        // The fifth argument is 2 for the left arrow and constants[0] for the
                        // right one, and that value alone separates the two calls to the same
                        // arrowImage.
                        TileMapCache.drawIcon(scaledCanvas2, n4, n5 + n6, Registry3.boardY + constants[36] + i * n + n3, constants[3], Assets.arrowImage);
                        final int n7 = constants[33];
                        final int n8 = Registry3.boardX + Registry3.boardWidth - constants[37];
                        int n9;
                        if (isGreater(GameLoop3.counter % constants[35], constants[21])) {
                            n9 = constants[13];
                        }
                        else {
                            n9 = constants[0];
                        }
                        TileMapCache.drawIcon(scaledCanvas2, n7, n8 - n9, Registry3.boardY + constants[36] + i * n + n3, constants[0], Assets.arrowImage);
                    }
                }
            }
            // The alternate layout shows the stage and column names as widget text; the standard
            // layout draws framed boxes and plain strings instead.
            if (isNonZero(GameLoop3.useAltLayout ? 1 : 0)) {
                this.leftSprite.text = StringConstants2.spriteNames[ScreenPanel.stageIndex];
                this.leftSprite.draw(scaledCanvas2);
                this.rightSprite.text = StringConstants2.iconSets[ScreenPanel.stageIndex][ScreenPanel.columnIndex];
                this.rightSprite.draw(scaledCanvas2);
            }
            else {
                FrameRenderer3.drawBevelFrame(this.leftSprite.originX, this.leftSprite.originY, this.leftSprite.width, this.leftSprite.height, scaledCanvas2);
                // The focused box is filled with lightBorder and then framed again, because the
                // fill covers the first frame.
                if (isEqual(ScreenPanel.selectedIndex, constants[13])) {
                    scaledCanvas2.setPalette(FrameRenderer3.lightBorder);
                    scaledCanvas2.fillScaledBox(this.leftSprite.originX, this.leftSprite.originY, this.leftSprite.width, this.leftSprite.height);
                    FrameRenderer3.drawBevelFrame(this.leftSprite.originX, this.leftSprite.originY, this.leftSprite.width, this.leftSprite.height, scaledCanvas2);
                }
                FrameRenderer3.drawBevelFrame(this.rightSprite.originX, this.rightSprite.originY, this.rightSprite.width, this.rightSprite.height, scaledCanvas2);
                if (isEqual(ScreenPanel.selectedIndex, constants[3])) {
                    scaledCanvas2.setPalette(FrameRenderer3.lightBorder);
                    scaledCanvas2.fillScaledBox(this.rightSprite.originX, this.rightSprite.originY, this.rightSprite.width, this.rightSprite.height);
                    FrameRenderer3.drawBevelFrame(this.rightSprite.originX, this.rightSprite.originY, this.rightSprite.width, this.rightSprite.height, scaledCanvas2);
                }
                // The stage name goes one row-spacing below constants[39] and the column name two
                // below, beside the row 1 and row 2 boxes.
                BitmapFont2.font.drawString(scaledCanvas2, StringConstants2.spriteNames[ScreenPanel.stageIndex], Registry3.boardX + constants[38], Registry3.boardY + constants[39] + n * constants[13], constants[3]);
                BitmapFont2.font.drawString(scaledCanvas2, StringConstants2.iconSets[ScreenPanel.stageIndex][ScreenPanel.columnIndex], Registry3.boardX + constants[38], Registry3.boardY + constants[39] + n * constants[3], constants[3]);
            }
            // The text field is centred on the board again on every frame, which keeps it centred
            // after its panelWidth changes in the constructor.
            ScreenPanel.cursor.originX = Registry3.boardX + Registry3.boardWidth / constants[3] - ScreenPanel.cursor.panelWidth / constants[3];
            ScreenPanel.cursor.offsetY = Registry3.boardY + constants[10];
            ScreenPanel.cursor.label = StringConstants2.promptText;
            ScreenPanel.cursor.draw(scaledCanvas2);
            // The palette goes back to constants[0] after the parent draws, so later drawing does
            // not pick up lightBorder.
            super.applyTo(scaledCanvas2);
            scaledCanvas2.setPalette(constants[0]);
        }
        catch (Exception ex) {
            LogFacade.log(ConfigSync.stringTable[constants[40]] + constants[0]);
            ex.printStackTrace();
        }
    }

    @Override
    public final void onAction(final int n, final Object o) {
        switch (n) {
            // Sends the entered text, the stage, and the grid index from cellTable for the current
            // stage and column, the same grid the preview shows first.
            case 8000: {
                PacketSender3.getInstance().sendStageCell(ScreenPanel.cursor.getText(), ScreenPanel.stageIndex, ScreenPanel.cellTable[ScreenPanel.stageIndex][ScreenPanel.columnIndex]);
                break;
            }
            case 8001: {
                // Once BoardScene reports finished, this hands over to the main panel;
                // otherwise it registers again.
                if (isNonZero(BoardScene.getInstance().finished ? 1 : 0)) {
                    GameLoop3.panel.register();
                    break;
                }
                BoardScene.getInstance().register();
                break;
            }
            // Focuses row 1 and steps the stage down one, wrapping to the last spriteNames entry
            // below zero.
            case 8002: {
                this.highlight = constants[13];
                ScreenPanel.selectedIndex = constants[13];
                if (isEqual(this.highlight, ScreenPanel.selectedIndex) && isNegative(ScreenPanel.stageIndex -= constants[13])) {
                    ScreenPanel.stageIndex = StringConstants2.spriteNames.length - constants[13];
                    break;
                }
                break;
            }
            // Focuses row 2 and steps the column up one, wrapping to constants[0] past the end of
            // the first stage's icon set.
            case 8003: {
                this.highlight = constants[3];
                ScreenPanel.selectedIndex = constants[3];
                if (isEqual(this.highlight, ScreenPanel.selectedIndex) && isGreater(ScreenPanel.columnIndex += constants[13], StringConstants2.iconSets[constants[0]].length - constants[13])) {
                    ScreenPanel.columnIndex = constants[0];
                    break;
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Built on the first call and then reused; the constructor resets shared static state, so
     * later calls return that same object.
     */
    public static ScreenPanel getInstance() {
        if (isNull(ScreenPanel.instance)) {
            ScreenPanel.instance = new ScreenPanel();
        }
        return ScreenPanel.instance;
    }

    public ScreenPanel() {
        this.highlight = ConfigSync.intValues[constants[0]];
        // One frameTicks value gets a top-aligned board of size constants[1] by constants[2]; any
        // other gets constants[4] by constants[5], centred vertically using constants[6]. In both
        // cases boardX centres the board within frameTicks.
        if (isEqual(GameLoop3.frameTicks, constants[1])) {
            Registry3.setArea(constants[1], constants[2]);
            Registry3.boardX = (GameLoop3.frameTicks - constants[1]) / constants[3];
            Registry3.boardY = constants[0];
        }
        else {
            Registry3.setArea(constants[4], constants[5]);
            Registry3.boardX = (GameLoop3.frameTicks - constants[4]) / constants[3];
            Registry3.boardY = (GameLoop3.screenHeight - constants[6]) / constants[3];
        }
        ScreenPanel.stageIndex = ConfigSync.intValues[constants[7]];
        (ScreenPanel.cursor = new TextInputPanel()).label = StringConstants2.promptText;
        ScreenPanel.cursor.panelWidth = constants[8];
        ScreenPanel.cursor.originX = Registry3.boardX + constants[9];
        ScreenPanel.cursor.originX = Registry3.boardX + Registry3.boardWidth / constants[3] - ScreenPanel.cursor.panelWidth / constants[3];
        ScreenPanel.cursor.offsetY = Registry3.boardY + constants[10];
        // panelWidth changes after originX was computed, so line 164 is what centres the box on
        // this board.
        if (isEqual(GameLoop3.frameTicks, constants[1])) {
            ScreenPanel.cursor.panelWidth = constants[11];
        }
        ScreenPanel.cursor.viewWidth = constants[12];
        // Marks the field finished (constants[13] is 1) before its mode is set with setMode.
        ScreenPanel.cursor.finished = (constants[13] != 0);
        ScreenPanel.cursor.setMode(constants[0]);
        ScreenPanel.stageIndex = ConfigSync.intValues[constants[7]];
        ScreenPanel.columnIndex = ConfigSync.intValues[constants[0]];
        super.upNeighbor = new Widget4(StringConstants2.titleText, this, constants[14], null);
        super.leftNeighbor = new Widget4(StringConstants2.highlightText, this, constants[15], null);
        // Both sprite widgets are centred on the board by cellSize and stacked constants[17]
        // apart; their text is filled in when drawn in the alternate layout.
        this.leftSprite = new Widget4(new String(new char[constants[0]]), this, constants[16], null, Registry3.boardX + Registry3.boardWidth / constants[3] - Cell3.cellSize / constants[3], Registry3.boardY + constants[17] + constants[18]);
        this.rightSprite = new Widget4(new String(new char[constants[0]]), this, constants[19], null, Registry3.boardX + Registry3.boardWidth / constants[3] - Cell3.cellSize / constants[3], Registry3.boardY + constants[17] + constants[17]);
        super.rightNeighbor = cursor.popup;
    }

    /**
     * Predicate helpers hold single comparisons; callers pair them with assignment expressions
     * whose side effects run only when the earlier && operand is true.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    static {
        // Has to run first, because every array size and index below is read from constants.
        initConstants();
        // cellTable gets 2 rows (stages) of constants[20] grid indexes each; register's modulo
        // seeding depends on these sizes.
        final int[][] array = new int[constants[3]][];
        final int n = constants[0];
        final int[] array2 = new int[constants[20]];
        array2[constants[0]] = constants[41];
        array2[constants[13]] = constants[12];
        array2[constants[3]] = constants[42];
        array2[constants[21]] = constants[43];
        array[n] = array2;
        final int n3 = constants[13];
        final int[] array3 = new int[constants[20]];
        array3[constants[0]] = constants[3];
        array3[constants[13]] = constants[44];
        array3[constants[3]] = constants[45];
        array3[constants[21]] = constants[46];
        array[n3] = array3;
        ScreenPanel.cellTable = array;
        // The per-stage grid indexes for the other two preview grids are taken from shared rows of
        // ConfigSync.intTable2d and not copied here.
        ScreenPanel.rowTable = ConfigSync.intTable2d[constants[43]];
        ScreenPanel.columnTable = ConfigSync.intTable2d[constants[47]];
    }

    // numeric constants used throughout this screen
    private static void initConstants() {
        // Sized 48, one past the highest index assigned, 47; a new constant needs this size
        // raised.
        ScreenPanel.constants = new int[48];
        ScreenPanel.constants[0] = (0x19 ^ 0x56) & ~(0x7a ^ 0x35);
        ScreenPanel.constants[1] = 42 + 57 - -28 + 1;
        ScreenPanel.constants[2] = 114 + 198 - 182 + 75 ^ 93 + 128 - 70 + 30;
        ScreenPanel.constants[3] = "  ".length();
        ScreenPanel.constants[4] = 39 + 165 - 46 + 12;
        ScreenPanel.constants[5] = (0x6d ^ 0x32) + (34 + 2 - -60 + 88) - (57 + 103 - 63 + 36) + (0xa1 ^ 0x8d);
        ScreenPanel.constants[6] = (0x76 ^ 0x50) + (0x8b ^ 0x98) - -(0x97 ^ 0xaa) + (0xeb ^ 0x8d);
        ScreenPanel.constants[7] = 79 + 31 - 9 + 65 ^ 73 + 36 - -13 + 52;
        ScreenPanel.constants[8] = 0x21 ^ 0x3b ^ (0x18 ^ 0x66);
        ScreenPanel.constants[9] = 0x6c ^ 0x41;
        ScreenPanel.constants[10] = 110 + 28 - -16 + 19 ^ 9 + 92 - 37 + 83;
        ScreenPanel.constants[11] = 3 ^ 0x3f;
        ScreenPanel.constants[12] = 0xbd ^ 0xa7;
        ScreenPanel.constants[13] = " ".length();
        ScreenPanel.constants[14] = ~0x28 & 0x1f68;
        ScreenPanel.constants[15] = ~0x602c & 0x7f6d;
        ScreenPanel.constants[16] = ~0x29 & 0x1f6b;
        ScreenPanel.constants[17] = 0x1f ^ 0x59;
        ScreenPanel.constants[18] = 0x8d ^ 0x93;
        ScreenPanel.constants[19] = ~0x602c & 0x7f6f;
        ScreenPanel.constants[20] = 28 + 33 - 45 + 143 ^ 93 + 47 - 45 + 60;
        ScreenPanel.constants[21] = "   ".length();
        ScreenPanel.constants[22] = -(~0xa22 & 0x3e27) & (~0x82 & 0x35c6);
        ScreenPanel.constants[23] = (0x50 ^ 0x6c) + (0x56 ^ 6) - (0x2b ^ 0x43) + (0xb8 ^ 0xc4);
        ScreenPanel.constants[24] = 73 + 108 - 41 + 49 ^ 96 + 41 - 6 + 27;
        ScreenPanel.constants[25] = 0x4f ^ 9 ^ (0 ^ 0x1e);
        ScreenPanel.constants[26] = 0xa3 ^ 0xa5;
        ScreenPanel.constants[27] = 0xb6 ^ 0xb3;
        ScreenPanel.constants[28] = 0x50 ^ 0x11;
        ScreenPanel.constants[29] = 0x5f ^ 0x77;
        ScreenPanel.constants[30] = 0x5a ^ 0x41 ^ (0x96 ^ 0x99);
        ScreenPanel.constants[31] = 0x94 ^ 0xa6;
        ScreenPanel.constants[32] = -(0x14 ^ 0x11);
        ScreenPanel.constants[33] = ~0x1022 & 0x13ff;
        ScreenPanel.constants[34] = 0x16 ^ 0x1c;
        ScreenPanel.constants[35] = 0x81 ^ 0x86;
        ScreenPanel.constants[36] = 0x64 ^ 0x3c ^ (9 ^ 0x1d);
        ScreenPanel.constants[37] = 0x33 ^ 0x3c;
        ScreenPanel.constants[38] = 114 + 178 - 246 + 194 ^ 6 + 54 - -10 + 95;
        ScreenPanel.constants[39] = 0x3e ^ 0x23 ^ (0x1a ^ 0x45);
        ScreenPanel.constants[40] = ~0x280d & 0x296d;
        ScreenPanel.constants[41] = 0x98 ^ 0x92 ^ " ".length();
        ScreenPanel.constants[42] = 0x10 ^ 0x24 ^ (0x45 ^ 0x6a);
        ScreenPanel.constants[43] = 0x63 ^ 0x7f;
        ScreenPanel.constants[44] = 0x2e ^ 0x39;
        ScreenPanel.constants[45] = 0x94 ^ 0xb6 ^ (0x66 ^ 0x5c);
        ScreenPanel.constants[46] = 0xc4 ^ 0xad ^ (0xd3 ^ 0xa3);
        ScreenPanel.constants[47] = 88 + 53 - 23 + 102 ^ 42 + 131 - 169 + 189;
    }
}
