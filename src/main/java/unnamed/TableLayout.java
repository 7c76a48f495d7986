/*
 * Builds a two-field text entry screen. layoutPair sizes a caption column to the wider of two
 * captions and stacks the primary and secondary TextInputFields beside it. initialize clears and
 * configures both fields, wraps the title into lines, stores two labels and makes this panel the
 * active screen. Each update picks the focused field from state, ticks only that field and puts
 * its animator in slotA. Keys also go only to the focused field. initialize reads columnIndex,
 * which only layoutPair sets, so layoutPair should run first.
 */
package unnamed;

public final class TableLayout extends AbstractPanel implements Renderable {

    public TextInputField secondaryCell;
    public TextInputField primaryCell;

    private int columnIndex;
    private int offset;
    private String[] parts;
    private int itemCount;
    // 0 while the primary cell has focus, 1 while the secondary cell has focus
    private int state;

    public final void layoutPair(String primaryText, String secondaryText) {
        // offset is the larger caption width, so both fields start at the same x; captions
        // measuring 30 and 45 give offset 45.
        offset = (BitmapFont5.entry17.measureText(primaryText) > BitmapFont5.entry17.measureText(secondaryText) ? BitmapFont5.entry17
                .measureText(primaryText) : BitmapFont5.entry17
                .measureText(secondaryText));
        columnIndex = 40;
        state = 0;
        // Screens 176 wide or narrower get a 10-pixel margin instead of 40.
        if (CoreEngine.frameRate <= 176) {
            columnIndex = 10;
        }
        // With frameRate 240, margin 40 and offset 45, the field gets left 95 and width 240 - 80 -
        // 45 - 20 = 95, leaving a 40-pixel right margin.
        primaryCell.left = columnIndex + offset + 10;
        // The primary top is baseOffset + 7 above the secondary top, and each field is baseOffset
        // + 2 tall, so a 5-pixel gap separates them.
        primaryCell.top = CoreEngine.baseValue - 2 * ClickableWidget.baseOffset - 50;
        primaryCell.width = CoreEngine.frameRate - 2 * columnIndex - offset - 20;
        primaryCell.height = ClickableWidget.baseOffset + 2;
        primaryCell.cursorVisible = 1 != 0;
        primaryCell.filler = primaryText;
        secondaryCell.left = columnIndex + offset + 10;
        secondaryCell.top = CoreEngine.baseValue - ClickableWidget.baseOffset - 43;
        secondaryCell.width = CoreEngine.frameRate - 2 * columnIndex - offset - 20;
        secondaryCell.height = ClickableWidget.baseOffset + 2;
        secondaryCell.filler = secondaryText;
        // Focus is reset to the primary cell, so its animator fills slotA.
        super.slotA = primaryCell.animator;
    }

    public TableLayout() {
        new Label2(new String(new char[0]), 1000, null);
        primaryCell = new TextInputField();
        secondaryCell = new TextInputField();
    }

    public final void initialize(String title, Label2 primaryLabel, Label2 secondaryLabel, int id1, int id2) {
        primaryCell.setText(new String(new char[0]));
        primaryCell.setMode(id1);
        secondaryCell.setText(new String(new char[0]));
        secondaryCell.setMode(id2);
        // parts holds the wrapped lines to draw, and itemCount is their count, which render uses
        // to size the title block.
        parts = BitmapFont5.entry17.wrapText2(title, CoreEngine.frameRate - columnIndex * 3);
        itemCount = BitmapFont5.entry17.wrapText(title, CoreEngine.frameRate - columnIndex * 3).size();
        super.slotB = primaryLabel;
        super.slotC = secondaryLabel;
        CoreEngine.activeScreen = this;
    }

    @Override
    public final void update() {
        if (CoreEngine.activeSlots[2] ? true : false) {
            state = 0;
        }
        // Slot 8 is checked after slot 2, so the secondary cell wins when both are set.
        if (CoreEngine.activeSlots[8] ? true : false) {
            state = 1;
        }
        if (state == 0) {
            primaryCell.cursorVisible = 1 != 0;
            secondaryCell.cursorVisible = 0 != 0;
            super.slotA = primaryCell.animator;
            primaryCell.tick();
        } else {
            primaryCell.cursorVisible = 0 != 0;
            secondaryCell.cursorVisible = 1 != 0;
            super.slotA = secondaryCell.animator;
            secondaryCell.tick();
        }
        if (CoreEngine.soundEnabled && CoreEngine.isDialogOpen && CoreEngine.isDebug) {
            // Pointer hits count only when all three flags hold; if both rectangles report a hit,
            // the secondary cell wins.
            if (CoreEngine.isBlocked(primaryCell.left, primaryCell.top, primaryCell.width, primaryCell.height)) {
                state = 0;
            }
            if (CoreEngine.isBlocked(secondaryCell.left, secondaryCell.top, secondaryCell.width, secondaryCell.height)) {
                state = 1;
            }
        }
        if (super.slotB != null) {
            // The three slots share one row 26 pixels above the bottom, offset from screen centre
            // by -160, -35 and +88.
            super.slotB.left = CoreEngine.frameRate / 2 - 160;
            super.slotB.top = CoreEngine.baseValue - 26;
        }
        if (super.slotC != null) {
            super.slotC.left = CoreEngine.frameRate / 2 - 35;
            super.slotC.top = CoreEngine.baseValue - 26;
        }
        if (super.slotA != null) {
            super.slotA.left = CoreEngine.frameRate / 2 + 88;
            super.slotA.top = CoreEngine.baseValue - 26;
        }
        super.update();
    }

    @Override
    public final void render(ScaledGraphics g) {
        // The block grows 13 pixels per wrapped line and its top rises by the same amount, so its
        // bottom stays at baseValue - 5 - pressedState.
        CoreEngine.inputHandler.drawTextBlock(g, columnIndex, CoreEngine.baseValue - 85 - ClickableWidget.pressedState - itemCount * 13, CoreEngine.frameRate - (columnIndex << 1), 80 + itemCount * 13,
                parts, (ImageData) null);
        // The x works out to columnIndex + 5, so captions start just inside the margin.
        BitmapFont5.entry17.drawText(g, String.valueOf(new StringBuilder().append(primaryCell.filler).append(ConfigSync.stringTable[290])), primaryCell.left - offset - 5, primaryCell.top + 5, 0);
        primaryCell.draw(g);
        g.fillRect(0, 0, CoreEngine.frameRate, CoreEngine.baseValue);
        BitmapFont5.entry17.drawText(g, String.valueOf(new StringBuilder().append(secondaryCell.filler).append(ConfigSync.stringTable[290])), secondaryCell.left - offset - 5,
                secondaryCell.top + 5, 0);
        secondaryCell.draw(g);
        super.render(g);
    }

    @Override
    public final void applyKeyState(int action) {
        // Only the focused cell sees the key before the base class handles it.
        if (state == 0) {
            primaryCell.handleKey(action);
        } else {
            secondaryCell.handleKey(action);
        }
        super.applyKeyState(action);
    }

    @Override
    public final void handleMessage(int componentId, Object event) {
    }

}
