/*
 * Runs a selection screen with three focusable rows: a text input, then two rows whose values
 * cycle. update reads key slots from CoreEngine to move the focus index and step the focused row's
 * value. handleMessage turns command codes into focus changes, navigation or a PacketSender2 send.
 * render draws the selected tiles, markers and texts from the same indices. The focus, indices,
 * lookup tables and input field are static, so every MapScene object shares them; the constructor
 * must run before update or render, because textInput is only created there.
 */
package unnamed;

/**
 * Selection scene with a text input and two cycling value rows.
 */
public final class MapScene extends ClickableWidget implements Renderable
{

    /**
     * Label whose text render sets to the selectedIndex entry of StringConstants.stringArray2 when
     * sound is enabled; otherwise only its bounds are used, for the border.
     */
    private Label2 titleLabel;


    /**
     * Built by the static block with constants[3] rows (the length of a two-space string) of
     * constants[20] entries each, indexed as [selectedIndex][tileCol] for the value sent by code
     * 8000 and for the tile drawn in render.
     */
    private static int[][] pairTable;


    /**
     * Label that shows the StringConstants.pairTable entry for [selectedIndex][tileCol] when sound
     * is enabled.
     */
    private Label2 subtitleLabel;


    /**
     * Static, so each constructor call replaces the input that all MapScene objects read and draw.
     */
    private static TextInputField textInput;


    /**
     * Index of the focused row; update and handleMessage wrap it within
     * StringConstants.stringArrayField39.length, and render places the arrow markers by it.
     */
    private static int active;


    /**
     * A reference to one row of ConfigSync.intTable2d, not a copy; selectedIndex picks from it an
     * index into Context.slotGrids.
     */
    private static int[] columnTable;


    /**
     * Created on the first getInstance call; the public constructor can still build other objects
     * that overwrite the shared statics.
     */
    private static MapScene instance;


    /**
     * Second-row value, kept within the length of the first row of StringConstants.pairTable.
     */
    private static int tileCol;


    /**
     * Set together with active in handleMessage and compared with it right away, so the comparison
     * after each pair of assignments always holds.
     */
    private int tileRow = ConfigSync.intValues[constants[0]];


    /**
     * First-row value, kept within StringConstants.stringArray2.
     */
    private static int selectedIndex;


    /**
     * Like columnTable, a shared reference to another row of ConfigSync.intTable2d, indexed by
     * selectedIndex.
     */
    private static int[] greyData;


    /**
     * Filled once by initConstants; every index and offset in this class reads from it.
     */
    private static int[] constants;


    // ========== Statics ==========

    static
    {
        // Must come first: every following statement indexes constants, which is null until this
        // runs.
        initConstants();
        // The outer table gets constants[3] rows, two, since that value is the length of a
        // two-space string.
        int[][] columns = new int[constants[3]][];
        int idx = constants[0];
        int[] rows = new int[constants[20]];
        rows[constants[0]] = constants[41];
        rows[constants[13]] = constants[12];
        rows[constants[3]] = constants[42];
        rows[constants[21]] = constants[43];
        columns[idx] = rows;
        int idx2 = constants[13];
        int[] rows2 = new int[constants[20]];
        rows2[constants[0]] = constants[3];
        rows2[constants[13]] = constants[44];
        rows2[constants[3]] = constants[45];
        rows2[constants[21]] = constants[46];
        columns[idx2] = rows2;
        pairTable = columns;
        // Both rows are read from ConfigSync at class load, so ConfigSync.intTable2d must already
        // be filled by then.
        columnTable = ConfigSync.intTable2d[constants[43]];
        greyData = ConfigSync.intTable2d[constants[47]];
    }


    /**
     * Order matters: focus moves first, then the newly focused row handles its keys, then a press
     * in the input area can override focus. Only after that do the base update and the status
     * calls run. Each decrement or increment sits after && inside the condition, so it happens
     * only when the key slot is set. Example: active is 0, three rows, and slot constants[3] is
     * pressed, so active becomes -1, which is negative and wraps to 3 - 1 = 2.
     */
    @Override
    public final void update()
    {
        // Keys 2/8 move focus between rows; keys 4/6 cycle the value of the focused row.
        if (isNonZero(CoreEngine.activeSlots[constants[3]] ? 1 : 0) && isNegative(active -= constants[13]))
            active = StringConstants.stringArrayField39.length - constants[13];
        // Stepping past the last row wraps to constants[0]: with three rows, 2 + 1 = 3 is at least
        // 3, so focus returns to the first row.
        if (isNonZero(CoreEngine.activeSlots[constants[7]] ? 1 : 0) && isGreaterOrEqual(active += constants[13], StringConstants.stringArrayField39.length))
            active = constants[0];
        // While the input row is focused, the hover soft key is bound to the input's animator and
        // the input advances one tick per update.
        if (isZero(active))
        {
            super.hoverArea = textInput.animator;
            textInput.tick();
        }

        if (isEqual(active, constants[13]))
        {
            // Testing greater than length - 1 equals testing length or more, so with four entries
            // 3 + 1 = 4 wraps to constants[0].
            if (isNonZero(CoreEngine.activeSlots[constants[20]] ? 1 : 0) && isNegative(selectedIndex -= constants[13]))
                selectedIndex = StringConstants.stringArray2.length - constants[13];
            if (isNonZero(CoreEngine.activeSlots[constants[26]] ? 1 : 0) && isGreater(selectedIndex += constants[13], (StringConstants.stringArray2.length - constants[13])))
                selectedIndex = constants[0];
            // Clearing hoverArea removes that soft key while row 1 has focus; onTick null-checks
            // it for this reason.
            super.hoverArea = null;
        }

        if (isEqual(active, constants[3]))
        {
            // The wrap bound is the length of the first row of StringConstants.pairTable, whatever
            // selectedIndex is.
            if (isNonZero(CoreEngine.activeSlots[constants[20]] ? 1 : 0) && isNegative(tileCol -= constants[13]))
                tileCol = (StringConstants.pairTable[constants[0]].length - constants[13]);
            if (isNonZero(CoreEngine.activeSlots[constants[26]] ? 1 : 0) && isGreater(tileCol += constants[13], StringConstants.pairTable[constants[0]].length - constants[13]))
                tileCol = constants[0];
        }

        // A press inside the input area returns focus to the first row.
        if (isNonZero(CoreEngine.isDialogOpen ? 1 : 0) && isNonZero(CoreEngine.isBlocked(PlayScreen.baseX + constants[27], PlayScreen.baseY + constants[28], PlayScreen.width - constants[27], ClickableWidget.pressedState) ? 1 : 0))
            active = constants[0];
        // Runs after the local state is set, so the base class sees the hoverArea chosen above;
        // CoreEngine.resetFlags comes after every read of activeSlots in this method.
        super.update();
        CoreEngine.refreshStatus();
        CoreEngine.resetFlags();
    }


    private static boolean isNegative(int i)
    {
        return i < 0;
    }


    private static boolean isZero(int i)
    {
        return i == 0;
    }


    private static boolean isLess(int i, int i1)
    {
        return i < i1;
    }


    /**
     * Allocates 48 slots. Indices 13, 3 and 21 are string lengths (1, 2 and 3), so they serve as
     * step, divisor and row numbers. In the mixed expressions, Java's ^ binds more loosely than +
     * and -, so a form like a + b - c + d ^ e + f XORs two whole sums.
     */
    private static void initConstants()
    {
        constants = new int[48];
        constants[0] = (14 + 90 - 92 + 148 ^ 8 + 55 - -88 + 38) & (0x56 ^ 8 ^ (0x31 ^ 0x72) ^ -" ".length());
        constants[1] = 89 + 88 - 115 + 66;
        constants[2] = 80 + 6 - 68 + 178 ^ 55 + 131 - 15 + 17;
        constants[3] = "  ".length();
        constants[4] = (0xe5 ^ 0x9d) + (0x63 ^ 0x45) - (0xa3 ^ 0x8a) + (0x1b ^ 0x2e);
        constants[5] = (0x9b ^ 0x96) + (50 + 22 - -44 + 22) - (0x34 ^ 0x1b) + (0x67 ^ 0x31);
        constants[6] = 55 + 104 - 29 + 90;
        constants[7] = 0x31 ^ 0x39;
        constants[8] = 0x5d ^ 0x4a ^ (0x65 ^ 0x16);
        constants[9] = 51 + 117 - 23 + 93 ^ 101 + 116 - 191 + 169;
        constants[10] = 153 + 20 - 108 + 92 ^ 49 + 66 - -28 + 20;
        constants[11] = 48 + 59 - 103 + 124 ^ 175 + 59 - 137 + 91;
        constants[12] = 0xaf ^ 0x8d ^ (0xa1 ^ 0x99);
        constants[13] = " ".length();
        constants[14] = (-(0xbc ^ 0xa9) & (~0x6081 & 0x7fd5));
        constants[15] = (~0x2034 & 0x3f75);
        constants[16] = (-(~0x46a & 0x24ff) & (~0x4001 & 0x7fd7));
        constants[17] = 186 + 1 - 0 + 55 ^ 43 + 20 - -53 + 64;
        constants[18] = 0x65 ^ 0xd ^ (0xca ^ 0xbc);
        constants[19] = (-(~0x5312 & 0x731b) & (~0x84 & 0x3fcf));
        constants[20] = 0xaa ^ 0xae;
        constants[21] = "   ".length();
        constants[22] = ~0xe2f & 0xf6f;
        constants[23] = 55 + 89 - 71 + 87;
        constants[24] = 0x59 ^ 0x7a;
        constants[25] = 0xcb ^ 0x93;
        constants[26] = 0x24 ^ 7 ^ (0x75 ^ 0x50);
        constants[27] = 6 ^ 3;
        constants[28] = 0x47 ^ 6;
        constants[29] = 152 + 109 - 124 + 18 ^ 141 + 51 - 165 + 152;
        constants[30] = 0xaf ^ 0xbb;
        constants[31] = 0xcf ^ 0xaf ^ (0xcb ^ 0x99);
        constants[32] = (-(0x80 ^ 0x85));
        constants[33] = (-(~0x5ca & 0x65eb) & (~0x1400 & 0x77fd));
        constants[34] = 0x78 ^ 0x76 ^ (0x9a ^ 0x9e);
        constants[35] = 0x43 ^ 0x44;
        constants[36] = 76 + 86 - 122 + 157 ^ 75 + 119 - 186 + 129;
        constants[37] = 0x66 ^ 0x69;
        constants[38] = 195 + 101 - 295 + 221 ^ 106 + 88 - 121 + 66;
        constants[39] = 0x3e ^ 0x7c;
        constants[40] = (~0x540d & 0x556d);
        constants[41] = 26 + 95 - 103 + 121 ^ 7 + 47 - -22 + 52;
        constants[42] = 0x21 ^ 0x35 ^ (0x83 ^ 0x8c);
        constants[43] = 0xb1 ^ 0xb8 ^ (0xa5 ^ 0xb0);
        constants[44] = 0xc ^ 0x1b;
        constants[45] = 0x8b ^ 0x93;
        constants[46] = 0x5f ^ 0x46;
        constants[47] = 55 + 117 - 113 + 70 ^ 97 + 47 - -1 + 11;
    }


    /**
     * Passes its argument to textInput.handleKey whichever row has focus.
     */
    @Override
    public final void setOpacity(int i)
    {
        textInput.handleKey(i);
        "".length();
    }


    private static boolean isNotNull(Object obj)
    {
        return obj != null;
    }


    private static boolean isNonZero(int i)
    {
        return i != 0;
    }


    /**
     * Codes other than 8000 to 8003 are ignored. 8000 sends the input buffer, selectedIndex and
     * the pairTable entry for the current pair; 8002 and 8003 focus a row and step its value one
     * place, with wrap.
     */
    @Override
    public final void handleMessage(int i, Object obj)
    {
        switch (i)
        {
        case 8000:
            PacketSender2.getInstance().sendThreeBytes(textInput.getBuffer(), selectedIndex, pairTable[selectedIndex][tileCol]);
            break;

        case 8001:
            // With a selection on BoardView this activates CoreEngine.displayManager; without one
            // it activates BoardView itself.
            if (isNonZero(BoardView.getInstance().hasSelection ? 1 : 0))
                CoreEngine.displayManager.activate();
            else
                BoardView.getInstance().activate();
            break;

        case 8002:
            tileRow = constants[13];
            active = constants[13];
            // Steps backward: selectedIndex 0 becomes -1 and wraps to stringArray2.length - 1.
            if (isEqual(tileRow, active) && isNegative(selectedIndex -= constants[13]))
                selectedIndex = StringConstants.stringArray2.length - constants[13];
            break;

        case 8003:
            tileRow = constants[3];
            active = constants[3];
            // Steps forward: tileCol 3 with a first pairTable row of four entries gives 4, which
            // is above 3 and wraps to constants[0].
            if (isEqual(tileRow, active) && isGreater(tileCol += constants[13], StringConstants.pairTable[constants[0]].length - constants[13]))
                tileCol = constants[0];
            break;
        }
    }


    private static boolean isEqual(int i, int i1)
    {
        return i == i1;
    }


    /**
     * Creates the object on the first call and returns that same object afterwards.
     */
    public static MapScene getInstance()
    {
        if (isNull(instance))
            instance = new MapScene();
        return instance;
    }


    private static boolean isNull(Object obj)
    {
        return obj == null;
    }


    private static boolean isGreaterOrEqual(int i, int i1)
    {
        return i >= i1;
    }


    /**
     * Chooses panel size by screen width: when CoreEngine.frameRate equals constants[1], the panel
     * spans that width and sits at baseY constants[0]. Otherwise the panel is centred both ways:
     * for example, frameRate 240 and panel width 176 give baseX (240 - 176) / 2 = 32.
     */
    public MapScene()
    {
        if (isEqual(CoreEngine.frameRate, constants[1]))
        {
            PlayScreen.setRange(constants[1], constants[2]);
            PlayScreen.baseX = (CoreEngine.frameRate - constants[1]) / constants[3];
            PlayScreen.baseY = constants[0];
            "".length();
            if (((185 + 172 - 311 + 191 ^ 149 + 135 - 231 + 130) & (0x20 ^ 0x7f ^ (0xb1 ^ 0xb4) ^ -" ".length())) < 0)
                throw null;
        }
        else
        {
            PlayScreen.setRange(constants[4], constants[5]);
            PlayScreen.baseX = (CoreEngine.frameRate - constants[4]) / constants[3];
            PlayScreen.baseY = (CoreEngine.baseValue - constants[6]) / constants[3];
        }

        // Initialize selection state and the inline input for the displayed pair.
        selectedIndex = ConfigSync.intValues[constants[7]];
        textInput = new TextInputField();
        textInput.text = StringConstants.stringField136;
        textInput.width = constants[8];
        textInput.left = PlayScreen.baseX + constants[9];
        // Centres the input in the panel: a panel 160 wide and an input 100 wide give left = baseX
        // + 80 - 50 = baseX + 30.
        textInput.left = PlayScreen.baseX + PlayScreen.width / constants[3] - textInput.width / constants[3];
        textInput.top = PlayScreen.baseY + constants[10];
        if (isEqual(CoreEngine.frameRate, constants[1]))
            textInput.width = constants[11];
        textInput.height = constants[12];
        textInput.cursorVisible = constants[13] != 0;
        textInput.setMode(constants[0]);
        selectedIndex = ConfigSync.intValues[constants[7]];
        tileCol = ConfigSync.intValues[constants[0]];
        // Soft keys of the base widget, with this scene as the second argument to Label2.
        super.hoverArea = new Label2(StringConstants.stringField98, this, constants[14], null);
        super.clickArea = new Label2(StringConstants.stringField69, this, constants[15], null);
        // Create the two value labels, stacked below the input.
        titleLabel = new Label2(new String(new char[constants[0]]), this, constants[16], null,
                PlayScreen.baseX + PlayScreen.width / constants[3] - ClickableWidget.scaledWidth / constants[3], PlayScreen.baseY + constants[17] + constants[18]);
        subtitleLabel = new Label2(new String(new char[constants[0]]), this, constants[19], null,
                PlayScreen.baseX + PlayScreen.width / constants[3] - ClickableWidget.scaledWidth / constants[3],
                (PlayScreen.baseY + constants[17] + constants[17]));
        // Ends with hoverArea bound to the input's animator, the same state update sets for the
        // first row.
        super.hoverArea = textInput.animator;
    }


    /**
     * Reseeds both indices from CoreEngine.cycleCounter, modulo the two dimensions of pairTable;
     * for example, a counter of 7 gives selectedIndex 7 % 2 = 1.
     */
    @Override
    public final void activate()
    {
        // Reset indices based on the shared cycle counter.
        selectedIndex = CoreEngine.cycleCounter % constants[3];
        tileCol = CoreEngine.cycleCounter % constants[20];
        super.activate();
    }


    @Override
    public final void onTick()
    {
        // Advance the shared clock and wrap it.
        if (isGreater(PlayScreen.clock += constants[13], (CoreEngine.frameRate * constants[21] + constants[8])))
            PlayScreen.clock = constants[8];

        // Place the soft-key labels along the bottom edge of the screen.
        if (isNonZero(CoreEngine.soundEnabled ? 1 : 0) && isGreaterOrEqual(CoreEngine.frameRate, constants[22]))
        {
            // The null checks are needed because update sets hoverArea to null while row 1 has
            // focus.
            if (isNotNull(super.clickArea))
            {
                super.clickArea.left = CoreEngine.frameRate / constants[3] - constants[23];
                super.clickArea.top = CoreEngine.baseValue - constants[12];
            }

            if (isNotNull(super.hoverArea))
            {
                super.hoverArea.left = CoreEngine.frameRate / constants[3] - constants[24];
                super.hoverArea.top = CoreEngine.baseValue - constants[12];
            }

            // Skipped while row 1 is focused, because update clears super.hoverArea there.
            if (isNotNull(super.hoverArea))
            {
                super.hoverArea.left = CoreEngine.frameRate / constants[3] + constants[25];
                super.hoverArea.top = CoreEngine.baseValue - constants[12];
            }
        }
        // Activates both labels on every tick, whether or not they are drawn in render.
        if (isNotNull(subtitleLabel))
            subtitleLabel.activate();
        if (isNotNull(titleLabel))
            titleLabel.activate();
    }


    private static boolean isGreater(int i, int i1)
    {
        return i > i1;
    }


    private static boolean isPositive(int i)
    {
        return i > 0;
    }


    /**
     * The whole frame runs inside one try, so any exception (for example an index out of range in
     * the tables) skips the rest of the frame. The failure is logged with a ConfigSync.stringTable
     * entry and the value of step, and the stack trace is printed.
     */
    @Override
    public final void render(ScaledGraphics g)
    {
        int step = constants[0];
        try
        {
            // The underlying scene is drawn first, so the border and all that follows appear on
            // top of it.
            CoreEngine.drawScene(g);
            int borderStep = constants[13];
            Painter.paintBorder(PlayScreen.baseX, PlayScreen.baseY, PlayScreen.width, PlayScreen.height, g);
            // Row spacing, tighter on 128-pixel-wide screens.
            int lineHeight = constants[29];
            if (isEqual(CoreEngine.frameRate, constants[1]))
                lineHeight = constants[30];
            int layoutStep = constants[13];

            // Tile indices for the current selection.
            int pairTileIndex = pairTable[selectedIndex][tileCol];
            int columnTileIndex = columnTable[selectedIndex];
            int greyTileIndex = greyData[selectedIndex];
            int tileStep = constants[13];

            SlotGrid pairTile = Context.slotGrids[pairTileIndex];
            SlotGrid columnTile = Context.slotGrids[columnTileIndex];
            SlotGrid greyTile = Context.slotGrids[greyTileIndex];

            // Base X offset for sprite layout.
            int centerX = CoreEngine.frameRate / constants[3];

            // Base Y offset for sprite layout.
            int tileY = PlayScreen.baseY + constants[31];

            int anchorStep = constants[13];

            // Each neighborTable entry under [constants[0]][k] gives a slot index at [0], an x
            // offset at [1] and a y offset at [2], which is subtracted; the chosen slot adds its
            // own dx and dy.
            TileMap3.drawTileFrame(g, columnTile.slots[Sprite10.neighborTable[constants[0]][constants[13]][constants[0]]].tileId,
                    centerX + Sprite10.neighborTable[constants[0]][constants[13]][constants[13]] + columnTile.slots[Sprite10.neighborTable[constants[0]][constants[13]][constants[0]]].dx,
                    tileY - Sprite10.neighborTable[constants[0]][constants[13]][constants[3]] + columnTile.slots[Sprite10.neighborTable[constants[0]][constants[13]][constants[0]]].dy
                    , constants[0], constants[0]);

            TileMap3.drawTileFrame(g, greyTile.slots[Sprite10.neighborTable[constants[0]][constants[3]][constants[0]]].tileId,
                    centerX + Sprite10.neighborTable[constants[0]][constants[3]][constants[13]] + greyTile.slots[Sprite10.neighborTable[constants[0]][constants[3]][constants[0]]].dx,
                    tileY - Sprite10.neighborTable[constants[0]][constants[3]][constants[3]] + greyTile.slots[Sprite10.neighborTable[constants[0]][constants[3]][constants[0]]].dy
                    , constants[0], constants[0]);

            // The pair tile is drawn last, so it covers the other two where they overlap.
            TileMap3.drawTileFrame(g, pairTile.slots[Sprite10.neighborTable[constants[0]][constants[0]][constants[0]]].tileId,
                    centerX + Sprite10.neighborTable[constants[0]][constants[0]][constants[13]] + pairTile.slots[Sprite10.neighborTable[constants[0]][constants[0]][constants[0]]].dx,
                    tileY - Sprite10.neighborTable[constants[0]][constants[0]][constants[3]] + pairTile.slots[Sprite10.neighborTable[constants[0]][constants[0]][constants[0]]].dy
                    , constants[0], constants[0]);

            int markerStep = constants[13];

            // Arrow markers beside the focused row, nudged by the cycle counter.
            if (isZero(CoreEngine.soundEnabled ? 1 : 0))
                for (int row = constants[0]; isLess(row, StringConstants.stringArrayField39.length); row++)
                    if (isEqual(active, row))
                    {

                        // Rows after the first are shifted up slightly.
                        int rowOffset = (isPositive(row) ? constants[32] : constants[0]);
                        "".length();
                        int leftFrame = constants[33];

                        // Left selection marker sprite.
                        int leftX = PlayScreen.baseX + constants[34];

                        // The offset is 1 when cycleCounter % constants[35] is above 3 and 0
                        // otherwise. The left arrow adds it and the right arrow subtracts it, so
                        // both shift inward together.
                        int leftNudge = (isGreater(CoreEngine.cycleCounter % constants[35], constants[21]) ? constants[13] : constants[0]);
                        // Row y is baseY + constants[36] + row * lineHeight + rowOffset: row 2
                        // sits 2 * lineHeight below row 0, plus constants[32].
                        TileMap3.drawTileFrame(g, leftFrame, leftX + leftNudge, PlayScreen.baseY + constants[36] + row * lineHeight +
                                rowOffset, constants[3], Sprites.selectionArrow);

                        int rightFrame = constants[33];

                        // Right selection marker sprite.
                        int rightX = PlayScreen.baseX + PlayScreen.width - constants[37];

                        int rightNudge = (isGreater(CoreEngine.cycleCounter % constants[35], constants[21]) ? constants[13] : constants[0]);
                        TileMap3.drawTileFrame(g, rightFrame, rightX - rightNudge, PlayScreen.baseY + constants[36] + row * lineHeight +
                                rowOffset, constants[0], Sprites.selectionArrow);
                    }

            int labelStep = constants[13];
            // With sound enabled, both values appear through the labels; without it, the labels
            // only supply bounds for borders and the text is drawn directly.
            if (isNonZero(CoreEngine.soundEnabled ? 1 : 0))
            {

                // Show both selections through their labels.
                titleLabel.text = StringConstants.stringArray2[selectedIndex];
                titleLabel.draw(g);

                subtitleLabel.text = StringConstants.pairTable[selectedIndex][tileCol];
                subtitleLabel.draw(g);
            }
            else
            {
                // Border for the title entry control.
                Painter.drawBorder(titleLabel.left, titleLabel.top, titleLabel.width, titleLabel.height, g);
                if (isEqual(active, constants[13]))
                {

                    // Highlight the title control while its row is focused.
                    g.setColor(Painter.darkBorder);
                    g.drawLine(titleLabel.left, titleLabel.top, titleLabel.width, titleLabel.height);
                    Painter.drawBorder(titleLabel.left, titleLabel.top, titleLabel.width, titleLabel.height, g);
                }

                // Border for the subtitle entry control.
                Painter.drawBorder(subtitleLabel.left, subtitleLabel.top, subtitleLabel.width, subtitleLabel.height, g);
                if (isEqual(active, constants[3]))
                {

                    // Highlight the subtitle control while its row is focused.
                    g.setColor(Painter.darkBorder);
                    g.drawLine(subtitleLabel.left, subtitleLabel.top, subtitleLabel.width, subtitleLabel.height);
                    Painter.drawBorder(subtitleLabel.left, subtitleLabel.top, subtitleLabel.width, subtitleLabel.height, g);
                }

                // Draw both selections as plain text.
                BitmapFont5.font.drawText(g, StringConstants.stringArray2[selectedIndex],
                        PlayScreen.baseX + constants[38], PlayScreen.baseY + constants[39] + lineHeight * constants[13], constants[3]);
                BitmapFont5.font.drawText(g, StringConstants.pairTable[selectedIndex][tileCol],
                        PlayScreen.baseX + constants[38], PlayScreen.baseY + constants[39] + lineHeight * constants[3], constants[3]);
            }

            // Re-center the input horizontally within the panel.
            textInput.left = PlayScreen.baseX + PlayScreen.width / constants[3] - textInput.width / constants[3];
            textInput.top = PlayScreen.baseY + constants[10];
            textInput.placeholder = StringConstants.stringField136;
            textInput.draw(g);

            // The base widget draws after everything else, so its soft keys stay on top; the
            // colour is then reset to constants[0].
            super.render(g);
            g.setColor(constants[0]);
        }
        catch (Exception ex)
        {
            ConsoleLog.log(new StringBuilder().append(ConfigSync.stringTable[constants[40]]).append(step).toString());
            ex.printStackTrace();
        }
    }


    // ========== Fields ==========
}
