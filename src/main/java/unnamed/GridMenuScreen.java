/*
 * Shows the PropertyCache entries as a grid of boxes and lets the player pick one. attach must run
 * first: it works out cell size, column count, grid origin and whether cells carry a second text
 * line, and it restores the last choice from storage. updateButtons and draw both depend on that
 * layout, and updateButtons divides by columns, which is zero until attach sets it. Picking an
 * entry, by key flag or pointer, goes through activate. activate copies the entry's data into
 * PropertyCache statics, stores its index and opens GameMenuScreen.
 */
package unnamed;

public final class GridMenuScreen extends Display2 implements CommandListener {
    private int cellWidth;
    private int originX;
    /**
     * Filled once by initConstants when the class loads, so it is ready before the cellHeight and
     * gap initializers read entries 0 and 1.
     */
    private static int[] constants;
    private int selectedIndex;
    private int originY;
    /**
     * This starting value is replaced in attach by one of two heights, depending on highlighted.
     */
    private int cellHeight = ConfigSync.intValues[constants[0]];
    /**
     * The same gap is used horizontally and vertically, and attach, updateButtons and draw all use
     * it to place cells.
     */
    private int gap = ConfigSync.intValues[constants[1]];
    /**
     * True when at least one entry reports remaining seconds of zero or more. It gives cells the
     * taller height and a second line with TTL text.
     */
    private boolean highlighted;
    private int columns;
    private Widget3 widget;

    static {
        GridMenuScreen.initConstants();
    }

    private static boolean isNegative(int value) {
        return value < -"".length();
    }

    private static void initConstants() {
        GridMenuScreen.constants = new int[29];
        GridMenuScreen.constants[0] = (0xfc ^ 0x97 ^ (0x2e ^ 0x6c));
        GridMenuScreen.constants[1] = (0x99 ^ 0x96);
        GridMenuScreen.constants[2] = " ".length();
        GridMenuScreen.constants[3] = (~0x5010 & 0x771f);
        GridMenuScreen.constants[4] = (0x10 ^ 0x35 ^ 101 + 101 - 192 + 117);
        GridMenuScreen.constants[5] = (0x5b ^ 0x5e);
        GridMenuScreen.constants[6] = "  ".length();
        GridMenuScreen.constants[7] = ((0xce ^ 0x88 ^ (0x78 ^ 0x7f)) & (0x80 ^ 0x9f ^ (0xc4 ^ 0x9a) ^ -" ".length()));
        GridMenuScreen.constants[8] = (0xba ^ 0x98);
        GridMenuScreen.constants[9] = (26 + 20 - -31 + 84 ^ 177 + 42 - 40 + 8);
        GridMenuScreen.constants[10] = (0x48 ^ 0x73 ^ (0x88 ^ 0xb9));
        GridMenuScreen.constants[11] = (4 ^ 0xd);
        GridMenuScreen.constants[12] = (0x4e ^ 0x13 ^ (0xa4 ^ 0x90));
        GridMenuScreen.constants[13] = (0x3f ^ 0x57 ^ (0x40 ^ 0x46));
        GridMenuScreen.constants[14] = (0x40 ^ 0x24);
        GridMenuScreen.constants[15] = "   ".length();
        GridMenuScreen.constants[16] = (0xe6 ^ 0xb5);
        GridMenuScreen.constants[17] = (0x37 ^ 0x33);
        GridMenuScreen.constants[18] = (175 + 199 - 182 + 61 ^ 87 + 28 - -21 + 16);
        GridMenuScreen.constants[19] = (173 + 178 - 242 + 91 ^ 6 + 142 - 18 + 56);
        GridMenuScreen.constants[20] = (0x43 ^ 0x45);
        GridMenuScreen.constants[21] = (0x71 ^ 7);
        GridMenuScreen.constants[22] = (0x3e ^ 0x5c ^ (0xd4 ^ 0xb1));
        GridMenuScreen.constants[23] = (68 + 7 - 37 + 148 ^ 3 + 82 - 20 + 113);
        GridMenuScreen.constants[24] = (104 + 51 - 0 + 20 ^ 112 + 101 - 116 + 64);
        GridMenuScreen.constants[25] = (0x21 ^ 0x38 ^ (0x35 ^ 0x21));
        GridMenuScreen.constants[26] = (-(~0x59e & 0x759f) & (~0x950 & 0x7bdf));
        GridMenuScreen.constants[27] = (0xc0 ^ 0x88 ^ (0x40 ^ 0x19));
        GridMenuScreen.constants[28] = (0xcd ^ 0xc1);
    }

    @Override
    public void updateButtons() {
        final int count = PropertyCache.labels.length;
        // Splits the flat index into grid coordinates. For example, with 3 columns, index 7 gives
        // column 1 and row 2.
        final int startColumn = this.selectedIndex % this.columns;
        int row = this.selectedIndex / this.columns;
        // Moving up from the top row wraps to the last row, (count - 1) / columns. With 8 entries
        // and 3 columns that is row 2.
        if (GameLoop2.flags[GridMenuScreen.constants[6]]) {
            --row;
            if (isNegative(row)) {
                row = (count - GridMenuScreen.constants[2]) / this.columns;
            }
        }
        // Moving down past the last row wraps back to the row held in constants[7].
        if (GameLoop2.flags[GridMenuScreen.constants[23]]) {
            ++row;
            if (row > (count - GridMenuScreen.constants[2]) / this.columns) {
                row = GridMenuScreen.constants[7];
            }
        }
        int column = startColumn;
        // Left and right wrap within the row. Stepping off the left edge lands on column columns -
        // 1.
        if (GameLoop2.flags[GridMenuScreen.constants[17]]) {
            --column;
            if (isNegative(column)) {
                column = this.columns - GridMenuScreen.constants[2];
            }
        }
        if (GameLoop2.flags[GridMenuScreen.constants[20]]) {
            ++column;
            if (column >= this.columns) {
                column = GridMenuScreen.constants[7];
            }
        }
        // The last row may be partly filled, so the index is clamped to the final entry. With 8
        // entries and 3 columns, row 2 column 2 gives 8, which is clamped to 7.
        int index = row * this.columns + column;
        if (index >= count) {
            index = count - GridMenuScreen.constants[2];
        }
        this.selectedIndex = index;
        // The confirm flag activates the entry just computed. Both this branch and the back branch
        // return before the base update.
        if (GameLoop2.flags[GridMenuScreen.constants[5]] && !isNegative(this.selectedIndex)) {
            this.activate(this.selectedIndex);
            return;
        } else if (GameLoop2.flags[GridMenuScreen.constants[28]]) {
            new GameMenuScreen().attach();
            return;
        } else if (GameLoop2.paused) {
            // pick the cell under the pointer
            for (int i = GridMenuScreen.constants[7]; i < count; ++i) {
                final int cellColumn = i % this.columns;
                final int cellRow = i / this.columns;
                if (GameLoop2.overlapsRegion(this.originX + cellColumn * (this.cellWidth + this.gap), this.originY + cellRow * (this.cellHeight + this.gap), this.cellWidth, this.cellHeight)) {
                    this.selectedIndex = i;
                    this.activate(i);
                    return;
                }
            }
        }
        // Reached only when nothing was activated and the screen was not left.
        super.updateButtons();
        GameLoop2.refreshBusy();
    }

    @Override
    public void attach() {
        super.attach();
        // The widget drawn by drawMenuItems in draw is this screen's own Widget3, set after the
        // base attach.
        super.secondaryHandle = this.widget;
        final int columns = GameLoop2.columns;
        // The cell width is capped both by a fixed maximum and by a fraction of the available
        // width. The column count is then clamped between two (constants[6]) and constants[5].
        this.cellWidth = Math.min(GridMenuScreen.constants[4], columns / GridMenuScreen.constants[5]);
        this.columns = columns / (this.cellWidth + this.gap);
        if (this.columns < GridMenuScreen.constants[6]) {
            this.columns = GridMenuScreen.constants[6];
        }
        if (this.columns > GridMenuScreen.constants[5]) {
            this.columns = GridMenuScreen.constants[5];
        }
        final int length = PropertyCache.labels.length;
        // Rounds the row count up. For example, 8 entries in 3 columns gives (8 + 2) / 3 = 3 rows.
        final int rows = (length + this.columns - GridMenuScreen.constants[2]) / this.columns;
        this.highlighted = (GridMenuScreen.constants[7] != 0);
        for (int i = GridMenuScreen.constants[7]; i < length; ++i) {
            // One entry with a non-negative remaining time is enough to switch every cell to the
            // two-line layout.
            if (PropertyCache.remainingSeconds(i) >= 0) {
                this.highlighted = (GridMenuScreen.constants[2] != 0);
                break;
            }
        }
        this.cellHeight = (this.highlighted ? GridMenuScreen.constants[8] : GridMenuScreen.constants[9]);
        // The grid spans the cells plus one fewer gaps than cells on each axis. The origin centres
        // it on frameBudget and idleTicksScaled, moved up by constants[10] vertically.
        final int gridWidth = this.columns * this.cellWidth + (this.columns - GridMenuScreen.constants[2]) * this.gap;
        final int gridHeight = rows * this.cellHeight + (rows - GridMenuScreen.constants[2]) * this.gap;
        this.originX = GameLoop2.frameBudget - gridWidth / GridMenuScreen.constants[6];
        this.originY = GameLoop2.idleTicksScaled - gridHeight / GridMenuScreen.constants[6] - GridMenuScreen.constants[10];
        // restore the previously chosen entry from the stored preference
        final int firstByte = FileStore4.readFirstByte(new String(new char[] { (char)GridMenuScreen.constants[12], (char)GridMenuScreen.constants[13], (char)GridMenuScreen.constants[14], (char)GridMenuScreen.constants[16], (char)GridMenuScreen.constants[18], (char)GridMenuScreen.constants[19], (char)GridMenuScreen.constants[21], (char)GridMenuScreen.constants[18], (char)GridMenuScreen.constants[19] }));
        // The stored byte is compared with PropertyCache.indices, not with grid positions. If
        // nothing matches, the selection from the constructor is kept. The key string is the same
        // one activate writes.
        for (int j = GridMenuScreen.constants[7]; j < PropertyCache.indices.length; ++j) {
            if (PropertyCache.indices[j] == firstByte) {
                this.selectedIndex = j;
                break;
            }
        }
    }

    private void activate(final int index) {
        // An expired entry only shows an alert with its label. Nothing is copied or stored, and
        // the screen stays open.
        if (PropertyCache.isExpired(index)) {
            GameLoop2.showAlert(PropertyCache.labelAt(index));
            return;
        }
        // These statics take the chosen entry's key, lifetime and flag for use by the next screen.
        PropertyCache.empty = PropertyCache.keys[index];
        PropertyCache.limit = PropertyCache.lifetimes[index];
        PropertyCache.mode = PropertyCache.flags[index];
        // Saves the entry's index value under the key that attach reads back, so the choice is
        // restored next time.
        FileStore4.writeByte(new String(new char[] { (char)GridMenuScreen.constants[12], (char)GridMenuScreen.constants[13], (char)GridMenuScreen.constants[14], (char)GridMenuScreen.constants[16], (char)GridMenuScreen.constants[18], (char)GridMenuScreen.constants[19], (char)GridMenuScreen.constants[21], (char)GridMenuScreen.constants[18], (char)GridMenuScreen.constants[19] }), PropertyCache.indices[index]);
        new GameMenuScreen().attach();
    }

    public GridMenuScreen() {
        // The initial selection comes from ConfigSync, and attach may replace it with the stored
        // choice.
        this.selectedIndex = ConfigSync.intValues[GridMenuScreen.constants[2]];
        // The event id given here must equal the one onMessage tests.
        this.widget = new Widget3(EncodedStringTable2.titleText, this, GridMenuScreen.constants[3], null);
    }

    @Override
    public void onMessage(final int eventId, final Object o) {
        // Only the event id given to the widget in the constructor leads to GameMenuScreen. Other
        // ids are ignored.
        if (eventId == GridMenuScreen.constants[3]) {
            new GameMenuScreen().attach();
        }
    }

    @Override
    public void draw(final ScaledGraphics3 graphics) {
        // The background is rendered first so the cells draw on top of it.
        GameLoop2.render(graphics);
        final int length = PropertyCache.labels.length;
        for (int i = GridMenuScreen.constants[7]; i < length; ++i) {
            final int column = i % this.columns;
            final int row = i / this.columns;
            final int x = this.originX + column * (this.cellWidth + this.gap);
            final int y = this.originY + row * (this.cellHeight + this.gap);
            final boolean selected = i == this.selectedIndex;
            // Only the selected cell gets the highlight colour for its outline. The bevel box is
            // drawn after the rectangle.
            if (selected) {
                graphics.setColor(WidgetRenderer.highlightColor);
            }
            else {
                graphics.setColor(WidgetRenderer.boxColor);
            }
            graphics.drawRect(x, y, this.cellWidth, this.cellHeight);
            WidgetRenderer.drawBevelBox(x, y, this.cellWidth, this.cellHeight, graphics);
            String label = PropertyCache.labels[i];
            // A label longer than constants[24] is cut to a prefix and a suffix from the string
            // table is added.
            if (label.length() > GridMenuScreen.constants[24]) {
                label = label.substring(GridMenuScreen.constants[7], GridMenuScreen.constants[25]) + ConfigSync.stringTable[GridMenuScreen.constants[26]];
            }
            // Single-line cells put the label at offset constants[20]. Two-line cells put it at
            // offset three and place the TTL text below it at constants[27].
            if (!this.highlighted) {
                ConstantTable.constant13.drawText(graphics, label, x + this.cellWidth / GridMenuScreen.constants[6], y + GridMenuScreen.constants[20], Style.entryB);
            }
            else {
                ConstantTable.constant13.drawText(graphics, label, x + this.cellWidth / GridMenuScreen.constants[6], y + GridMenuScreen.constants[15], Style.entryB);
                final String ttlText = PropertyCache.describeTtl(i);
                // The TTL line is drawn only when describeTtl returns text, and its style depends
                // on whether the entry has expired.
                if (ttlText.length() > 0) {
                    (PropertyCache.isExpired(i) ? ConstantTable.constant21 : ConstantTable.constant22).drawText(graphics, ttlText, x + this.cellWidth / GridMenuScreen.constants[6], y + GridMenuScreen.constants[27], Style.entryB);
                }
            }
        }
        // Menu items and the secondary widget are drawn last, over the grid.
        WidgetRenderer.drawMenuItems(graphics, null, null, super.secondaryHandle);
    }
}
