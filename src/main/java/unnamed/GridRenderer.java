/*
 * Lays out the entries of EntryCache as a centred grid of cells, draws them with one highlighted
 * cell, and moves that highlight with keys or a pointer. update works out the cell width, column
 * count, cell height and grid origin from the screen size, then restores the last chosen entry
 * from ByteStore. render and tickFrame both rebuild each cell's rectangle from those same fields,
 * so update must run before either of them. Choosing a cell that has not expired copies its data
 * into EntryCache, saves its order byte under the key update reads, and switches to
 * MainMenuScreen2. The back key and the overlay's message also return there.
 */
package unnamed;

public final class GridRenderer extends Unit implements Drawable
{
    /**
     * Table of indices, sizes, offsets, key slots and key characters used throughout;
     * initConstants14 fills it once from the static block, before any instance exists.
     */
    private static int[] constants15;
    /**
     * Holds the cell height: render and the pointer test use it as each rectangle's height and as
     * the row pitch, and update sets it to one of two values depending on selected.
     */
    private int fillColor;
    private int cellWidth;
    private int originX;
    private int originY;
    /**
     * Gap between neighbouring cells, both across a row and down a column; the grid width and
     * height in update count one gap fewer than cells.
     */
    private int cellSpacing;
    private int columns;
    /**
     * Overlay widget that update installs as the base class's fallback, which render then passes
     * to FrameRenderer.drawEdgeSet.
     */
    private Widget2 overlay;
    /**
     * True when at least one entry reports non-negative remaining seconds; it makes every cell
     * taller and adds an age line under each name.
     */
    private boolean selected;
    /**
     * Index into EntryCache.names of the highlighted cell; it starts from a ConfigSync value and
     * update replaces it only when the saved order byte matches an entry.
     */
    private int selectedIndex;

    static {
        initConstants14();
    }

    public GridRenderer() {
        this.fillColor = ConfigSync.intValues[GridRenderer.constants15[0]];
        this.cellSpacing = ConfigSync.intValues[GridRenderer.constants15[1]];
        this.selectedIndex = ConfigSync.intValues[GridRenderer.constants15[2]];
        // The id passed here is the one handleMessage checks, so that message sends the screen
        // back to the main menu.
        this.overlay = new Widget2(StringConstants3.constantText242, this, GridRenderer.constants15[3], null);
    }

    @Override
    public void update() {
        super.update();
        // fallback must be the overlay before render hands it to drawEdgeSet.
        super.fallback = this.overlay;
        final int maxLevel = ActionController2.maxLevel;
        // Cells are at most constants15[4] wide, and they shrink on narrow screens so that
        // constants15[5] of them fit across maxLevel, the same width render clears.
        this.cellWidth = Math.min(GridRenderer.constants15[4], maxLevel / GridRenderer.constants15[5]);
        // Takes as many columns as whole cell-plus-gap slots fit, then clamps to at least two and
        // at most constants15[5]; e.g. width 320 with 60-wide cells and spacing 4 gives 320 / 64 =
        // 5 before the clamp.
        this.columns = maxLevel / (this.cellWidth + this.cellSpacing);
        if (isLessThan(this.columns, GridRenderer.constants15[6])) {
            this.columns = GridRenderer.constants15[6];
        }
        if (isGreaterThan(this.columns, GridRenderer.constants15[5])) {
            this.columns = GridRenderer.constants15[5];
        }
        final int length = EntryCache.names.length;
        // Row count, rounded up: with 7 names and 3 columns, (7 + 3 - 1) / 3 = 3 rows, the last
        // holding a single cell.
        final int n = (length + this.columns - GridRenderer.constants15[2]) / this.columns;
        this.selected = (GridRenderer.constants15[7] != 0);
        int n2 = GridRenderer.constants15[7];
        // Stops at the first entry with non-negative remaining seconds; one such entry is enough
        // to switch every cell to the taller layout with an age line.
        while (isLessThan(n2, length)) {
            if (!isNonNegative(EntryCache.remainingSeconds(n2))) {
                ++n2;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
                continue;
            }
            else {
                this.selected = (GridRenderer.constants15[2] != 0);
                "".length();
                if ("  ".length() == "   ".length()) {
                    return;
                }
                break;
            }
        }
        int fillColor;
        // Cell height follows the layout: constants15[8] when ages are shown, constants15[9]
        // otherwise; it also feeds the grid height below.
        if (isNonZero(this.selected ? 1 : 0)) {
            fillColor = GridRenderer.constants15[8];
            "".length();
            if (" ".length() <= ((0x45 ^ 0x41) & ~(0x53 ^ 0x57))) {
                return;
            }
        }
        else {
            fillColor = GridRenderer.constants15[9];
        }
        this.fillColor = fillColor;
        // Total grid width is the cells plus one gap fewer than the columns; e.g. 3 cells of 60
        // with spacing 4 gives 180 + 8 = 188.
        final int n3 = this.columns * this.cellWidth + (this.columns - GridRenderer.constants15[2]) * this.cellSpacing;
        final int n4 = n * this.fillColor + (n - GridRenderer.constants15[2]) * this.cellSpacing;
        // Centres the grid on halfWidth by subtracting half its width; a grid 188 wide with
        // halfWidth 160 gets originX 66.
        this.originX = ActionController2.halfWidth - n3 / GridRenderer.constants15[6];
        // Centres the grid height on frameHeight, then lifts the grid a further constants15[10].
        this.originY = ActionController2.frameHeight - n4 / GridRenderer.constants15[6] - GridRenderer.constants15[10];
        // store key of the last chosen entry
        final char[] array = new char[GridRenderer.constants15[11]];
        array[GridRenderer.constants15[7]] = (char)GridRenderer.constants15[12];
        array[GridRenderer.constants15[2]] = (char)GridRenderer.constants15[13];
        array[GridRenderer.constants15[6]] = (char)GridRenderer.constants15[14];
        array[GridRenderer.constants15[15]] = (char)GridRenderer.constants15[16];
        array[GridRenderer.constants15[17]] = (char)GridRenderer.constants15[18];
        array[GridRenderer.constants15[5]] = (char)GridRenderer.constants15[19];
        array[GridRenderer.constants15[20]] = (char)GridRenderer.constants15[21];
        array[GridRenderer.constants15[22]] = (char)GridRenderer.constants15[18];
        array[GridRenderer.constants15[23]] = (char)GridRenderer.constants15[19];
        // selectCell writes under the same key, so the byte read back is the order value of the
        // entry chosen last.
        final int firstByte = ByteStore.readFirstByte(new String(array));
        int selectedIndex = GridRenderer.constants15[7];
        // Highlights the first entry whose order byte matches; if none matches, selectedIndex
        // keeps its previous value.
        while (isLessThan(selectedIndex, EntryCache.order.length)) {
            if (!isEqual(EntryCache.order[selectedIndex], firstByte)) {
                ++selectedIndex;
                "".length();
                if ((0xF7 ^ 0xB1 ^ (0xDC ^ 0x9E)) <= 0) {
                    return;
                }
                continue;
            }
            else {
                this.selectedIndex = selectedIndex;
                "".length();
                if (-" ".length() > "  ".length()) {
                    return;
                }
                break;
            }
        }
    }

    @Override
    public void render(final ScaledCanvas scaledCanvas) {
        // Cleared first, as the main menu clears, or the menu's rows stay below the backdrop.
        scaledCanvas.setColor(GridRenderer.constants15[7]);
        scaledCanvas.drawRect(GridRenderer.constants15[7], GridRenderer.constants15[7], ActionController2.maxLevel, ActionController2.screenHeight);
        // ActionController2's own layer is drawn after the clear and before the cells, so the
        // cells sit on top of it.
        ActionController2.render(scaledCanvas);
        final int length = EntryCache.names.length;
        int n = GridRenderer.constants15[7];
        while (isLessThan(n, length)) {
            // Position comes from the index: column n % columns and row n / columns, filling each
            // row left to right; e.g. index 7 with 3 columns sits in column 1 of row 2.
            final int n2 = n % this.columns;
            final int n3 = n / this.columns;
            final int n4 = this.originX + n2 * (this.cellWidth + this.cellSpacing);
            final int n5 = this.originY + n3 * (this.fillColor + this.cellSpacing);
            int n6;
            // Only the highlighted cell is filled with FrameRenderer.textureB; every other cell
            // uses borderColor.
            if (isEqual(n, this.selectedIndex)) {
                n6 = GridRenderer.constants15[2];
                "".length();
                if (((0xD2 ^ 0x94 ^ (0xAE ^ 0xB8)) & (0x26 ^ 0x3F ^ (0x60 ^ 0x29) ^ -" ".length())) >= (0x1F ^ 0x3C ^ (0x20 ^ 7))) {
                    return;
                }
            }
            else {
                n6 = GridRenderer.constants15[7];
            }
            final int n7 = n6;
            int color;
            if (isNonZero(n7)) {
                color = FrameRenderer.textureB;
                "".length();
                if (-" ".length() == "  ".length()) {
                    return;
                }
            }
            else {
                color = FrameRenderer.borderColor;
            }
            scaledCanvas.setColor(color);
            scaledCanvas.drawRect(n4, n5, this.cellWidth, this.fillColor);
            FrameRenderer.drawRaisedBorder(n4, n5, this.cellWidth, this.fillColor, scaledCanvas);
            String s = EntryCache.names[n];
            // A name longer than constants15[24] characters is cut to its first constants15[25]
            // characters and followed by a suffix from ConfigSync.stringTable.
            if (isGreaterThan(s.length(), GridRenderer.constants15[24])) {
                s = String.valueOf(new StringBuilder().append(s.substring(GridRenderer.constants15[7], GridRenderer.constants15[25])).append(ConfigSync.stringTable[GridRenderer.constants15[26]]));
            }
            // Without ages the name sits at one offset in the cell; with ages it moves to another
            // offset, and the age text goes below it at constants15[27].
            if (isZero(this.selected ? 1 : 0)) {
                BitmapFont4.constantThirtyTwo.drawString(scaledCanvas, s, n4 + this.cellWidth / GridRenderer.constants15[6], n5 + GridRenderer.constants15[20], LookupTables.slotC);
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                BitmapFont4.constantThirtyTwo.drawString(scaledCanvas, s, n4 + this.cellWidth / GridRenderer.constants15[6], n5 + GridRenderer.constants15[15], LookupTables.slotC);
                final String formatAge = EntryCache.formatAge(n);
                // An empty age string draws nothing; expired entries use constantTwentyEight and
                // the rest constantFourteen, centred on the cell like the name.
                if (isPositive(formatAge.length())) {
                    BitmapFont4 bitmapFont4;
                    if (isNonZero(EntryCache.isExpired(n) ? 1 : 0)) {
                        bitmapFont4 = BitmapFont4.constantTwentyEight;
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        bitmapFont4 = BitmapFont4.constantFourteen;
                    }
                    final BitmapFont4 bitmapFont5 = bitmapFont4;
                    bitmapFont5.drawString(scaledCanvas, formatAge, n4 + this.cellWidth / GridRenderer.constants15[6], n5 + GridRenderer.constants15[27], LookupTables.slotC);
                }
            }
            ++n;
            "".length();
            if ("   ".length() < " ".length()) {
                return;
            }
        }
        // Drawn after every cell, using the fallback that update set.
        FrameRenderer.drawEdgeSet(scaledCanvas, null, null, super.fallback);
    }

    /**
     * An expired entry only shows a status built from its name and stays on this screen; any other
     * entry becomes EntryCache's current selection and the screen changes.
     */
    private void selectCell(final int n) {
        if (isNonZero(EntryCache.isExpired(n) ? 1 : 0)) {
            ActionController2.showStatus(EntryCache.decorateName(n));
            return;
        }
        // Copies the entry's key, value and kind into EntryCache's shared fields, where later code
        // reads the chosen entry.
        EntryCache.emptyText = EntryCache.keys[n];
        EntryCache.version = EntryCache.values[n];
        EntryCache.marker = EntryCache.kinds[n];
        final char[] array = new char[GridRenderer.constants15[11]];
        array[GridRenderer.constants15[7]] = (char)GridRenderer.constants15[12];
        array[GridRenderer.constants15[2]] = (char)GridRenderer.constants15[13];
        array[GridRenderer.constants15[6]] = (char)GridRenderer.constants15[14];
        array[GridRenderer.constants15[15]] = (char)GridRenderer.constants15[16];
        array[GridRenderer.constants15[17]] = (char)GridRenderer.constants15[18];
        array[GridRenderer.constants15[5]] = (char)GridRenderer.constants15[19];
        array[GridRenderer.constants15[20]] = (char)GridRenderer.constants15[21];
        array[GridRenderer.constants15[22]] = (char)GridRenderer.constants15[18];
        array[GridRenderer.constants15[23]] = (char)GridRenderer.constants15[19];
        // Saves the order byte under the key update reads, so the next layout of this grid
        // highlights the same entry.
        ByteStore.writeByte(new String(array), EntryCache.order[n]);
        // The main menu is updated before refresh runs.
        new MainMenuScreen2().update();
        // Goes on to the chosen server (its session is asked for, or its link opened when expired).
        ActionController2.refresh();
    }

    @Override
    public void tickFrame() {
        final int length = EntryCache.names.length;
        // Splits the index into column and row so that each key press changes only one of them and
        // wraps within the grid.
        int selectedIndex = this.selectedIndex % this.columns;
        int selectedIndex2 = this.selectedIndex / this.columns;
        // Moving back from the first row wraps to the last row, (length - 1) / columns; e.g. 7
        // names in 3 columns gives row 2.
        if (isNonZero(ActionController2.keysPressed[GridRenderer.constants15[6]] ? 1 : 0)) {
            --selectedIndex2;
            if (isNegative(selectedIndex2)) {
                selectedIndex2 = (length - GridRenderer.constants15[2]) / this.columns;
            }
        }
        // Moving forward past the last row wraps to row 0.
        if (isNonZero(ActionController2.keysPressed[GridRenderer.constants15[23]] ? 1 : 0)) {
            ++selectedIndex2;
            if (isGreaterThan(selectedIndex2, (length - GridRenderer.constants15[2]) / this.columns)) {
                selectedIndex2 = GridRenderer.constants15[7];
            }
        }
        // Column moves wrap across the full column count even on a short last row; the clamp below
        // handles an index that lands past the end.
        if (isNonZero(ActionController2.keysPressed[GridRenderer.constants15[17]] ? 1 : 0)) {
            --selectedIndex;
            if (isNegative(selectedIndex)) {
                selectedIndex = this.columns - GridRenderer.constants15[2];
            }
        }
        if (isNonZero(ActionController2.keysPressed[GridRenderer.constants15[20]] ? 1 : 0)) {
            ++selectedIndex;
            if (isAtLeast(selectedIndex, this.columns)) {
                selectedIndex = GridRenderer.constants15[7];
            }
        }
        final int selectedIndex3 = selectedIndex2 * this.columns + selectedIndex;
        // An index past the last entry, such as row 2 column 2 with 7 names (index 8), is pulled
        // back to the last entry, 6. With no names this gives -1, which the activation check below
        // refuses.
        final int selectedIndex4 = (selectedIndex3 >= length) ? (length - GridRenderer.constants15[2]) : selectedIndex3;
        this.selectedIndex = selectedIndex4;
        // Activation and back both leave the screen and return before super.tickFrame and
        // pollAndDispatch.
        if (isNonZero(ActionController2.keysPressed[GridRenderer.constants15[5]] ? 1 : 0) && isNonNegative(this.selectedIndex)) {
            this.selectCell(this.selectedIndex);
            return;
        }
        // The back key returns to the main menu without choosing anything.
        if (isNonZero(ActionController2.keysPressed[GridRenderer.constants15[28]] ? 1 : 0)) {
            new MainMenuScreen2().update();
            return;
        }
        // Uses the same cell geometry as render, so a pointer hit matches what is drawn. The cell runs on the tap's
        // release (loaded), so the character list the server sends next does not take that release.
        if (isNonZero(ActionController2.loaded ? 1 : 0)) {
            int n = GridRenderer.constants15[7];
            while (isLessThan(n, length)) {
                final int n2 = n % this.columns;
                final int n3 = n / this.columns;
                final int n4 = this.originX + n2 * (this.cellWidth + this.cellSpacing);
                final int n5 = this.originY + n3 * (this.fillColor + this.cellSpacing);
                // The first cell whose rectangle the pointer intersects becomes the highlight and
                // is chosen at once.
                if (isNonZero(ActionController2.intersects(n4, n5, this.cellWidth, this.fillColor) ? 1 : 0)) {
                    this.selectedIndex = n;
                    this.selectCell(n);
                    return;
                }
                ++n;
                "".length();
                if (((0xD6 ^ 0x9A ^ (0xA ^ 0x6C)) & (0xF8 ^ 0x9D ^ (0xE5 ^ 0xBE) ^ -" ".length())) != 0x0) {
                    return;
                }
            }
        }
        // Input is taken only after the base tick, on the paths that stay on this screen (a press held on the
        // labels' band stays for its release).
        super.tickFrame();
        ActionController2.pollAndDispatch();
    }

    /**
     * Comparison helpers used by the branches above; each returns the plain Java comparison of its
     * arguments.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Fills all 29 entries of the table; it must run before the constructor or update read them,
     * which the static block ensures.
     */
    private static void initConstants14() {
        (GridRenderer.constants15 = new int[29])[0] = (0x57 ^ 0x7E);
        GridRenderer.constants15[1] = (62 + 17 - 47 + 107 ^ 109 + 0 - 47 + 70);
        GridRenderer.constants15[2] = " ".length();
        GridRenderer.constants15[3] = -(~0x211C & 0x69BD) & (~0x50 & 0x6FFF);
        GridRenderer.constants15[4] = (0xF9 ^ 0xA3);
        GridRenderer.constants15[5] = (0x65 ^ 0x31 ^ (0x5D ^ 0xC));
        GridRenderer.constants15[6] = "  ".length();
        GridRenderer.constants15[7] = ((0xC ^ 0x1) & ~(0xB2 ^ 0xBF));
        GridRenderer.constants15[8] = (0x88 ^ 0xAA);
        GridRenderer.constants15[9] = (0x3A ^ 0x20);
        GridRenderer.constants15[10] = (0x3 ^ 0x9);
        GridRenderer.constants15[11] = (0xBF ^ 0xB6);
        GridRenderer.constants15[12] = (0xDD ^ 0xB4);
        GridRenderer.constants15[13] = (0x30 ^ 0x1A ^ (0xE5 ^ 0xA1));
        GridRenderer.constants15[14] = (0x66 ^ 0x2);
        GridRenderer.constants15[15] = "   ".length();
        GridRenderer.constants15[16] = (102 + 158 - 250 + 233 ^ 147 + 133 - 126 + 6);
        GridRenderer.constants15[17] = (98 + 68 - 54 + 40 ^ 86 + 0 - 65 + 135);
        GridRenderer.constants15[18] = (73 + 74 - 92 + 145 ^ 171 + 128 - 216 + 90);
        GridRenderer.constants15[19] = (0x5 ^ 0x6D ^ (0x3D ^ 0x27));
        GridRenderer.constants15[20] = (0xD8 ^ 0xC5 ^ (0x37 ^ 0x2C));
        GridRenderer.constants15[21] = (0x5C ^ 0x38 ^ (0x23 ^ 0x31));
        GridRenderer.constants15[22] = (0xA4 ^ 0xA3);
        GridRenderer.constants15[23] = (0x49 ^ 0x41);
        GridRenderer.constants15[24] = (130 + 188 - 278 + 166 ^ 26 + 182 - 189 + 173);
        GridRenderer.constants15[25] = (80 + 159 - 193 + 133 ^ 1 + 131 - -48 + 10);
        GridRenderer.constants15[26] = -(~0x31C6 & 0x39F7) & (~0x3040 & 0x3AFF);
        GridRenderer.constants15[27] = (0x34 ^ 0x25);
        GridRenderer.constants15[28] = (0x6B ^ 0x34 ^ (0x53 ^ 0x0));
    }

    @Override
    public void handleMessage(final int n, final Object o) {
        // Only the overlay's id, constants15[3], is handled; any other message is ignored.
        if (isEqual(n, GridRenderer.constants15[3])) {
            new MainMenuScreen2().update();
        }
    }
}
