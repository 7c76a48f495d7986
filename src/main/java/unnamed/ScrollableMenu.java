/*
 * Shows a panel of seven labeled text cells that the user moves between with the up and down flags
 * or by pointing, and sends the seven cell contents as one record when message code 1 arrives. The
 * constructor lays the cells out in a column from the constants table, draw paints the panel,
 * labels and cells, reset advances the shared tick counter, the cells and the scroll tracker, and
 * updateButtons handles keys and pointer hits. Focus is held in each cell's dirty flag, and each
 * focus change here clears every flag before setting one.
 */
package unnamed;

public final class ScrollableMenu extends Display2 implements CommandListener {
    /**
     * Set by the constructor, so it points at the most recently built menu.
     */
    public static ScrollableMenu instance;
    private int endX;
    private int startX;
    private int limitY;
    private int height;
    /**
     * Current row, 0 to labels.length - 1; reset treats -1 as no row, and rows at or past
     * cells.length have no cell, so only the scroll position follows them.
     */
    private int selectedIndex;
    /**
     * Seven cells; labels and values must hold at least seven entries because the constructor
     * reads both by cell index.
     */
    private TextEditor3[] cells = new TextEditor3[ScrollableMenu.constants10[0]];
    private int rowY;
    /**
     * Its divisor is the scroll distance per row passed to setTarget.
     */
    public MotionTracker2 scroller;
    private int itemWidth;

    /**
     * Labels come from row 18 and initial cell values from row 19 of the shared string table.
     */
    private String[] labels = ConfigSync.stringTable2d[ScrollableMenu.constants10[1]];
    private String[] values = ConfigSync.stringTable2d[ScrollableMenu.constants10[2]];

    /**
     * These predicates each wrap a single int comparison and are used in place of the bare
     * operators throughout.
     */
    private static boolean isLessThan(int int1, int int2) {
        return int1 < int2;
    }

    private static boolean isNegative(int int1) {
        return int1 < 0;
    }

    private static boolean isNonZero4(int int1) {
        return int1 != 0;
    }

    private static boolean isEqual(int int1, int int2) {
        return int1 == int2;
    }

    private static boolean isZero6(int int1) {
        return int1 == 0;
    }

    private static boolean notEqual(int int1, int int2) {
        return int1 != int2;
    }
    private static boolean greaterThan(int int1, int int2) {
        return int1 > int2;
    }

    public ScrollableMenu() {
        super();
        this.scroller = new MotionTracker2();
        ScrollableMenu.instance = this;
        int i = 0;
        ScrollableMenu self = this;
        // The panel starts 100 left of frameBudget, and startX centres each cell on frameBudget: a
        // limitY of 200 gives itemWidth 160 and startX frameBudget - 80.
        this.endX = GameLoop2.frameBudget - ScrollableMenu.constants10[3];
        this.rowY = ConfigSync.intValues[ScrollableMenu.constants10[2]];
        this.limitY = ConfigSync.intValues[ScrollableMenu.constants10[4]];
        this.height = GameLoop2.baseX - ScrollableMenu.constants10[5];
        this.itemWidth = self.limitY - ScrollableMenu.constants10[5];
        this.startX = GameLoop2.frameBudget - self.itemWidth / ScrollableMenu.constants10[6];
        i = ScrollableMenu.constants10[7];
        while (isLessThan(i, (self.cells.length))) {
            self.cells[i] = new TextEditor3();
            self.cells[i].text = self.labels[i];
            self.cells[i].originX = self.startX;
            // Cells stack 50 apart starting at y 50, so cell 0 sits at 50 and cell 6 at 350.
            self.cells[i].originY = (i + ScrollableMenu.constants10[8]) * ScrollableMenu.constants10[9];
            self.cells[i].boxWidth = self.itemWidth;
            // This value also serves as the cell's height in the hit test in updateButtons.
            self.cells[i].viewWidth = Display2.MAX_DIGITS + ScrollableMenu.constants10[6];
            self.cells[i].dirty = ScrollableMenu.constants10[7] != 0;
            self.cells[i].setMode(ScrollableMenu.constants10[10]);
            self.cells[i].setText(self.values[i]);
            // Only the first cell starts focused, so keys reach it before any navigation.
            if (isZero6(i)) {
                self.cells[i].dirty = ScrollableMenu.constants10[8] != 0;
            }
            i++;
        }
        self.primaryHandle = new Widget3(EncodedStringTable2.widgetCode, self, ScrollableMenu.constants10[8], null);
    }
    @Override
    public final void applyLevel(int primaryLevel) {
        int i = 0;
        ScrollableMenu self = this;
        int level = primaryLevel;
        super.applyLevel(level);
        i = ScrollableMenu.constants10[7];
        while (isLessThan(i, (self.cells.length))) {
            // Only focused cells receive the level, so input goes to the cell that updateButtons
            // or reset last picked.
            if (isNonZero4((self.cells[i].dirty) ? 1 : 0)) {
                self.cells[i].handleKey(level);
            }
            i++;
        }
    }
    @Override
    public final void attach() {
        ScrollableMenu self = this;
        super.attach();
        (self.scroller).reset();
    }

    @Override
    public final void draw(ScaledGraphics3 renderer) {
        int i = 0;
        ScrollableMenu self = this;
        renderer.setColor(ScrollableMenu.constants10[7]);
        // Background, then the game's own drawing, then the panel box, so the panel is painted
        // over the game.
        renderer.drawRect(ScrollableMenu.constants10[7], ScrollableMenu.constants10[7], GameLoop2.columns, GameLoop2.baseX);
        GameLoop2.draw(renderer);
        WidgetRenderer.drawBox(self.endX, self.rowY, self.limitY, self.height, renderer);
        // The title is drawn 10 below the panel's top edge, anchored on frameBudget.
        ConstantTable.clearTrigger.drawText(renderer, EncodedStringTable2.widgetCode, GameLoop2.frameBudget, self.rowY + ScrollableMenu.constants10[13], ScrollableMenu.constants10[6]);
       (self.scroller).init(self.labels.length, ScrollableMenu.constants10[9], self.endX, self.rowY + ScrollableMenu.constants10[14], self.limitY, self.height - ScrollableMenu.constants10[14], ScrollableMenu.constants10[8] != 0, ScrollableMenu.constants10[7]);
       (self.scroller).pushRange(renderer, self.endX, self.rowY + ScrollableMenu.constants10[14], self.limitY, self.height - ScrollableMenu.constants10[14]);
        // Each label sits 13 above its cell: label 0 at y 37 over cell 0 at 50; the last label
        // uses a different text style from the rest.
        i = ScrollableMenu.constants10[7];
        while (isLessThan(i, self.labels.length)) {
            if (notEqual(i, self.labels.length - ScrollableMenu.constants10[8])) {
                ConstantTable.constant22.drawText(renderer, self.labels[i], GameLoop2.frameBudget, (i + ScrollableMenu.constants10[8]) * ScrollableMenu.constants10[9] - ScrollableMenu.constants10[15], ScrollableMenu.constants10[6]);
            } else {
                ConstantTable.constant21.drawText(renderer, self.labels[i], GameLoop2.frameBudget, (i + ScrollableMenu.constants10[8]) * ScrollableMenu.constants10[9] - ScrollableMenu.constants10[15], ScrollableMenu.constants10[6]);
            }
            i++;
        }
        // Cells are drawn after the labels and before the base class draws its own parts.
        i = ScrollableMenu.constants10[7];
        while (isLessThan(i, self.cells.length)) {
            self.cells[i].draw(renderer);
            i++;
        }
        super.draw(renderer);
    }

    @Override
    public final void onMessage(int back, Object data) {
        ScrollableMenu msg = this;
        switch (back) {
            case 1: {
                // Sends the contents of cells 0 to 6 in cell order; any other message code does
                // nothing.
                PacketSender5.getInstance().sendRecord(msg.cells[ScrollableMenu.constants10[7]].getContent(), msg.cells[ScrollableMenu.constants10[8]].getContent(), msg.cells[ScrollableMenu.constants10[6]].getContent(), msg.cells[ScrollableMenu.constants10[10]].getContent(), msg.cells[ScrollableMenu.constants10[16]].getContent(), msg.cells[ScrollableMenu.constants10[17]].getContent(), msg.cells[ScrollableMenu.constants10[18]].getContent());
                // The repaint flag is cleared before the queue is processed.
                GameLoop2.repaintPending = ScrollableMenu.constants10[7] != 0;
                GameLoop2.processQueue();
                break;
            }
        }
    }

    @Override
    public final void reset() {
        int i = 0;
        ScrollableMenu self = this;
        MotionTracker2 tracker = self.scroller;
        super.reset();
        // The shared counter rises by one per reset and falls back to 100 once it passes columns *
        // 3 + 100; with 240 columns it climbs to 821 and then becomes 100.
        Registry2.tickCounter += ScrollableMenu.constants10[8];
        if (greaterThan(Registry2.tickCounter, GameLoop2.columns * ScrollableMenu.constants10[10] + ScrollableMenu.constants10[3])) {
            Registry2.tickCounter = ScrollableMenu.constants10[3];
        }
        i = ScrollableMenu.constants10[7];
        while (isLessThan(i, self.cells.length)) {
            // Every cell ticks each reset, focused or not.
            self.cells[i].tick();
            i++;
        }
        new Options();
        // A primary or secondary event from the tracker sets the row from state.width; the byte
        // cast keeps only its low 8 bits.
        Options state = tracker.step();
        if (!isZero6((state.secondaryEnabled) ? 1 : 0) || isNonZero4((state.primaryEnabled) ? 1 : 0)) {
            self.selectedIndex = (byte) state.width;
        }
        tracker.update();
        // A row of -1 removes focus from every cell.
        if (isEqual(self.selectedIndex, ScrollableMenu.constants10[11])) {
            i = ScrollableMenu.constants10[7];
            while (isLessThan(i, self.cells.length)) {
                self.cells[i].dirty = ScrollableMenu.constants10[7] != 0;
                i++;
            }
        } else if (isNonZero4((state.primaryEnabled) ? 1 : 0) && isLessThan(self.selectedIndex, self.cells.length)) {
            // A tap picks its cell as the arrows do: the cell takes the keys.
            i = ScrollableMenu.constants10[7];
            while (isLessThan(i, self.cells.length)) {
                self.cells[i].dirty = ScrollableMenu.constants10[7] != 0;
                i++;
            }
            self.cells[self.selectedIndex].dirty = ScrollableMenu.constants10[8] != 0;
        }
    }

    @Override
    public final void updateButtons() {
        int i = 0;
        ScrollableMenu self = this;
        // flags[2] moves up and flags[8] moves down. The index runs from 0 to labels.length - 1,
        // and it wraps at both ends.
        if (isNonZero4((GameLoop2.flags[ScrollableMenu.constants10[6]]) ? 1 : 0)) {
            // With 10 labels, up from row 0 wraps to 9.
            self.selectedIndex -= ScrollableMenu.constants10[8];
            if (isNegative(self.selectedIndex)) {
                self.selectedIndex = self.labels.length - ScrollableMenu.constants10[8];
            }
            (self.scroller).setTarget(self.selectedIndex * (self.scroller).divisor);
        } else if (isNonZero4((GameLoop2.flags[ScrollableMenu.constants10[12]]) ? 1 : 0)) {
            // With 10 labels, down from row 9 wraps to 0.
            self.selectedIndex += ScrollableMenu.constants10[8];
            if (greaterThan(self.selectedIndex, self.labels.length - ScrollableMenu.constants10[8])) {
                self.selectedIndex = ScrollableMenu.constants10[7];
            }
            (self.scroller).setTarget(self.selectedIndex * (self.scroller).divisor);
        }
        // Either key moves focus to the new row; a row past the last cell leaves every cell
        // unfocused.
        if (!isZero6((GameLoop2.flags[ScrollableMenu.constants10[6]]) ? 1 : 0) || isNonZero4((GameLoop2.flags[ScrollableMenu.constants10[12]]) ? 1 : 0)) {
            GameLoop2.clearBusyFlags();
            i = ScrollableMenu.constants10[7];
            while (isLessThan(i, self.cells.length)) {
                self.cells[i].dirty = ScrollableMenu.constants10[7] != 0;
                i++;
            }
            if (isLessThan(self.selectedIndex, self.cells.length)) {
                self.cells[self.selectedIndex].dirty = ScrollableMenu.constants10[8] != 0;
            }
            (self.scroller).setTarget(self.selectedIndex * (self.scroller).divisor);
        }
        // When paused and the pointer is over the panel, the row becomes the last cell whose box
        // overlaps it, since later cells overwrite earlier matches.
        if (isNonZero4((GameLoop2.overlapsRegion(self.endX, self.rowY, self.limitY, self.height)) ? 1 : 0) && isNonZero4((GameLoop2.paused) ? 1 : 0)) {
            i = ScrollableMenu.constants10[7];
            while (isLessThan(i, self.cells.length)) {
                if (isNonZero4((GameLoop2.overlapsRegion(self.cells[i].originX, self.cells[i].originY, self.cells[i].boxWidth, self.cells[i].viewWidth)) ? 1 : 0)) {
                    self.selectedIndex = i;
                }
                i++;
            }
        }
        super.updateButtons();
        // Busy flags are cleared again after the base class has handled its buttons.
        GameLoop2.clearBusyFlags();
    }

    /**
     * Layout and index constants read throughout; slot 7 is 0, slot 8 is 1, slot 11 is -1 and slot
     * 0 is the cell count.
     */
    private static int[] constants10;

    static {
        // Filled once when the class loads, before the instance field initializers that size cells
        // and pick the string rows read it.
        int[] table = new int[19];
        table[0] = 7;
        table[1] = 18;
        table[2] = 19;
        table[3] = 100;
        table[4] = 64;
        table[5] = 40;
        table[6] = 2;
        table[7] = 0;
        table[8] = 1;
        table[9] = 50;
        table[10] = 3;
        table[11] = -1;
        table[12] = 8;
        table[13] = 10;
        table[14] = 25;
        table[15] = 13;
        table[16] = 4;
        table[17] = 5;
        table[18] = 6;
        ScrollableMenu.constants10 = table;
    }
}
