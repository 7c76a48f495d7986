/*
 * Shows a wrapped message above two labelled text editors and sends key codes to whichever editor
 * has focus. setTexts lays out both fields from the label widths and the screen size. setup clears
 * the fields, wraps the message and makes this the active layer. Each refresh picks the focus from
 * dirty rows or the pointer region, marks only the focused editor dirty and updates it, then
 * places up to three panels along the bottom. All layout numbers come from constants46, which the
 * static block fills before any instance is built.
 */
package unnamed;

public final class WrappedTextBox extends ViewUpdater implements Renderable {

    /**
     * Message lines as wrapped by setup, drawn by paint.
     */
    private String[] lines;
    /**
     * Line count of the message from setup; paint grows the message box by constants46[12] for
     * each line.
     */
    private int scroll;
    /**
     * Width of the wider of the two labels, set by setTexts; both fields start after a label
     * column this wide.
     */
    private int selectionLength;
    /**
     * Left margin set by setTexts, also used by setup to narrow the wrap width. It stays 0 until
     * setTexts runs.
     */
    private int cursor;
    // 0 while the first field has focus, 1 while the second one has it
    private int mode;
    /**
     * Filled once by initConstants46 from the static block, so it is ready before the instance
     * initializer below reads it.
     */
    private static int[] constants46;

    public TextEditor firstSegment;
    public TextEditor secondSegment;

    {
        new  Sprite4(new String(new char[constants46[0]]), constants46[1], null);
        firstSegment = new TextEditor();
        secondSegment = new TextEditor();
    }

    public final void setTexts(String firstLabel, String secondLabel) {
        // Takes the larger width, so with labels 40 and 55 wide both fields start 55 past the
        // margin; on a tie either value is the same.
        this.selectionLength = isGreater(BitmapFont.fontVariant7.measureWidth(firstLabel), BitmapFont.fontVariant7.measureWidth(secondLabel))?BitmapFont.fontVariant7.measureWidth(firstLabel):BitmapFont.fontVariant7.measureWidth(secondLabel);
        this.cursor = constants46[2];
        this.mode = constants46[0];
        // Screens no wider than constants46[3] get the margin constants46[4] instead.
        if(isAtMost(Engine3.screenWidth, constants46[3])) {
            this.cursor = constants46[4];
        }

        this.firstSegment.originX = this.cursor + this.selectionLength + constants46[4];
        this.firstSegment.originY = Engine3.screenHeight - constants46[5] * MenuScreen3.panelHeight - constants46[6];
        // Each field gets the screen width left after the margins, the label column and
        // constants46[7], so a wider label narrows both fields.
        this.firstSegment.maxWidth = Engine3.screenWidth - constants46[5] * this.cursor - this.selectionLength - constants46[7];
        this.firstSegment.fieldRight = MenuScreen3.panelHeight + constants46[5];
        this.firstSegment.dirty = constants46[8] != 0;
        this.firstSegment.label = firstLabel;
        this.secondSegment.originX = this.cursor + this.selectionLength + constants46[4];
        this.secondSegment.originY = Engine3.screenHeight - MenuScreen3.panelHeight - constants46[9];
        this.secondSegment.maxWidth = Engine3.screenWidth - constants46[5] * this.cursor - this.selectionLength - constants46[7];
        this.secondSegment.fieldRight = MenuScreen3.panelHeight + constants46[5];
        this.secondSegment.label = secondLabel;
        // Starts on the first editor's helper; refresh reassigns it on every call to match the
        // focus.
        super.secondPanel = this.firstSegment.layoutHelper;
    }

    @Override
    public final void applyCode(int code) {
        if(isZero35(this.mode)) {
            this.firstSegment.handleKey(code);
        } else {
            this.secondSegment.handleKey(code);
        }

        super.applyCode(code);
    }

    @Override
    public final void paint(ScaledGraphics2 graphics) {
        // The box top moves up by constants46[12] per line while its height grows by the same
        // amount, so its bottom edge stays put whatever the line count; with 3 lines versus 4, y
        // drops and height rises by one step each.
        Engine3.inputState.drawLabels(graphics, this.cursor, Engine3.screenHeight - constants46[11] - MenuScreen3.bgColor - this.scroll * constants46[12], Engine3.screenWidth - (this.cursor << constants46[8]), constants46[13] + this.scroll * constants46[12], this.lines, null);
        // The label is drawn right of the field's origin minus the label column, with a
        // string-table suffix appended.
        BitmapFont.fontVariant7.drawText(graphics, this.firstSegment.label + ConfigSync.stringTable[constants46[14]], this.firstSegment.originX - this.selectionLength - constants46[15], this.firstSegment.originY + constants46[15], constants46[0]);
        this.firstSegment.paint(graphics);
        graphics.fillRect(constants46[0], constants46[0], Engine3.screenWidth, Engine3.screenHeight);
        BitmapFont.fontVariant7.drawText(graphics, this.secondSegment.label + ConfigSync.stringTable[constants46[14]], this.secondSegment.originX - this.selectionLength - constants46[15], this.secondSegment.originY + constants46[15], constants46[0]);
        this.secondSegment.paint(graphics);
        super.paint(graphics);
    }

    private static void initConstants46() {
        constants46 = new int[21];
        constants46[0] = (139 ^ 178 ^ (174 ^ 157)) & (0 ^ 97 ^ (218 ^ 177) ^ -" ".length());
        constants46[1] = -(~8195 & 29719) & (~8192 & 30715);
        constants46[2] = 42 ^ 2;
        constants46[3] = 108 + 121 - 72 + 19;
        constants46[4] = 67 ^ 73;
        constants46[5] = "  ".length();
        constants46[6] = 142 ^ 188;
        constants46[7] = 219 ^ 178 ^ (214 ^ 171);
        constants46[8] = " ".length();
        constants46[9] = 32 ^ 11;
        constants46[10] = "   ".length();
        constants46[11] = 73 ^ 28;
        constants46[12] = 7 + 55 - -32 + 41 ^ 127 + 93 - 182 + 100;
        constants46[13] = 69 ^ 116 ^ (125 ^ 28);
        constants46[14] = -(~8960 & 32725) & (~8713 & 32767);
        constants46[15] = 72 ^ 105 ^ (72 ^ 108);
        constants46[16] = 91 ^ 64 ^ (55 ^ 36);
        constants46[17] = (254 ^ 187) + (50 ^ 55) - -(48 ^ 62) + (241 ^ 185);
        constants46[18] = 73 ^ 83;
        constants46[19] = 35 ^ 0;
        constants46[20] = 25 ^ 65;
    }

    private static boolean isNotZero26(int value) {
        return value != 0;
    }

    private static boolean isNotNull26(Object value) {
        return value != null;
    }

    private static boolean isGreater(int value, int other) {
        return value > other;
    }

    @Override
    public final void handleMessage(int eventId, Object payload) {
    }

    @Override
    public final void refresh() {
        // The second check runs after the first, so if both rows are dirty the second field takes
        // the focus.
        if (isNotZero26(Engine3.dirtyRows[constants46[5]] ? 1 : 0)) {
            this.mode = constants46[0];
        }

        if (isNotZero26(Engine3.dirtyRows[constants46[16]] ? 1 : 0)) {
            this.mode = constants46[8];
        }

        // Only the focused editor is marked dirty and updated; the other is cleared so it stops
        // handling input.
        if(isZero35(this.mode)) {
            this.firstSegment.dirty = constants46[8] != 0;
            this.secondSegment.dirty = constants46[0] != 0;
            super.secondPanel = this.firstSegment.layoutHelper;
            this.firstSegment.update();
        } else {
            this.firstSegment.dirty = constants46[0] != 0;
            this.secondSegment.dirty = constants46[8] != 0;
            super.secondPanel = this.secondSegment.layoutHelper;
            this.secondSegment.update();
        }

        // Pointer focus needs all three flags set, and it overrides the row checks above for this
        // call.
        if(isNotZero26(Engine3.clipEnabled ? 1 : 0) && isNotZero26(Engine3.debugMode ? 1 : 0) && isNotZero26(Engine3.chatEnabled ? 1 : 0)) {
            if(isNotZero26(Engine3.isInRegion(this.firstSegment.originX, this.firstSegment.originY, this.firstSegment.maxWidth, this.firstSegment.fieldRight) ? 1 : 0)) {
                this.mode = constants46[0];
            }

            if(isNotZero26(Engine3.isInRegion(this.secondSegment.originX, this.secondSegment.originY, this.secondSegment.maxWidth, this.secondSegment.fieldRight) ? 1 : 0)) {
                this.mode = constants46[8];
            }
        }

        // All panels share one row near the bottom and are offset left or right of the screen's
        // horizontal centre; null panels are skipped.
        if(isNotNull26(super.firstPanel)) {
            super.firstPanel.posX = Engine3.screenWidth / constants46[5] - constants46[17];
            super.firstPanel.posY = Engine3.screenHeight - constants46[18];
        }

        if(isNotNull26(super.thirdPanel)) {
            super.thirdPanel.posX = Engine3.screenWidth / constants46[5] - constants46[19];
            super.thirdPanel.posY = Engine3.screenHeight - constants46[18];
        }

        if(isNotNull26(super.secondPanel)) {
            super.secondPanel.posX = Engine3.screenWidth / constants46[5] + constants46[20];
            super.secondPanel.posY = Engine3.screenHeight - constants46[18];
        }

        // Runs after the panel positions are set, so the base class sees this call's layout.
        super.refresh();
    }

    private static boolean isAtMost(int value, int other) {
        return value <= other;
    }

    /**
     * Call setTexts first: the wrap width here uses cursor, which is 0 until setTexts sets it, and
     * the message would then wrap to the full screen width.
     */
    public final void setup(String message, Sprite4 firstPanel, Sprite4 thirdPanel, int firstInputMode, int secondInputMode) {
        this.firstSegment.setText(new String(new char[constants46[0]]));
        this.firstSegment.setInputMode(firstInputMode);
        this.secondSegment.setText(new String(new char[constants46[0]]));
        this.secondSegment.setInputMode(secondInputMode);
        this.lines = BitmapFont.fontVariant7.wrapText(message, Engine3.screenWidth - this.cursor * constants46[10]);
        // Uses the same width as wrapText above, so the line count matches the wrapping width used
        // for lines.
        this.scroll = BitmapFont.fontVariant7.splitLines(message, Engine3.screenWidth - this.cursor * constants46[10]).size();
        super.firstPanel = firstPanel;
        super.thirdPanel = thirdPanel;
        // Registered as the active layer only after fields, lines and panels are set.
        Engine3.activeLayer = this;
    }

    private static boolean isZero35(int value) {
        return value == 0;
    }

    static {
        initConstants46();
    }
}
