/*
 * Runs a screen with two text-entry panes and a block of wrapped prompt text, drawing each pane
 * beside a caption. Call setRange first: it sizes and places the panes from the captions and the
 * screen width and sets scrollOffset. init then wraps the prompt using scrollOffset, clears the
 * panes and makes this object GameLoop2.activeLoader. Each update picks the focused pane from
 * input flags or pointer hits, ticks only that pane and moves the channel widgets. applyCode and
 * rightChannel both follow that focus.
 */
package unnamed;

public final class PaneLayout extends ToneGenerator implements CommandListener
{
    /**
     * Focus selector: zero sends keys and ticks to topPane, and any other value sends them to
     * rightPane.
     */
    private int state;

    /**
     * Width of the wider caption, measured in setRange; both panes start this far right of the
     * margin so their captions fit to the left.
     */
    private int baseY;

    /**
     * Prompt text wrapped by init and drawn first in render.
     */
    private String[] labels;

    /**
     * Horizontal margin chosen by setRange from the screen width; init also uses it to narrow the
     * wrap width.
     */
    private int scrollOffset;

    /**
     * Holds the wrapped line count from init; render multiplies it to place and size the prompt
     * block.
     */
    private int leftPane;

    public TextEditor3 topPane;

    public TextEditor3 rightPane;

    private static int[] constants26;

    static {
        // Runs before any constructor, so the table is filled before the constructor and other
        // methods read it.
        initConstants();
    }

    @Override
    public final void onMessage(final int msg, final Object payload) {
    }

    public PaneLayout() {
        new Widget3(new String(new char[PaneLayout.constants26[0]]),
                PaneLayout.constants26[1], null);
        this.topPane = new TextEditor3();
        this.rightPane = new TextEditor3();
    }

    @Override
    public final void render(final ScaledGraphics3 g) {
        // The vertical position and the height passed here both change by the same multiple of the
        // line count, so more lines grow the block without moving its far edge.
        GameLoop2.audioPlayer.drawTextLines(g, this.scrollOffset, GameLoop2.baseX - PaneLayout.constants26[11] - Display2.baseX -
                this.leftPane * PaneLayout.constants26[12], GameLoop2.columns - (this.scrollOffset << PaneLayout.constants26[8]),
                PaneLayout.constants26[13] + this.leftPane * PaneLayout.constants26[12], this.labels, (ImageData) null);

        // The caption is the pane's pendingText plus a string-table suffix, drawn baseY plus a
        // constant to the left of the pane's origin.
        ConstantTable.constant16.draw(g,
                String.valueOf(new StringBuilder().append(this.topPane.pendingText).append(ConfigSync.stringTable[PaneLayout.constants26[14]])),
                this.topPane.originX - this.baseY - PaneLayout.constants26[15], this.topPane.originY +
                PaneLayout.constants26[15], PaneLayout.constants26[0]);
        this.topPane.paint(g);
        g.fillRect(PaneLayout.constants26[0], PaneLayout.constants26[0], GameLoop2.columns, GameLoop2.baseX);

        ConstantTable.constant16.draw(g,
                String.valueOf(new StringBuilder().append(this.rightPane.pendingText).append(ConfigSync.stringTable[PaneLayout.constants26[14]])),
                this.rightPane.originX - this.baseY - PaneLayout.constants26[15], this.rightPane.originY +
                PaneLayout.constants26[15], PaneLayout.constants26[0]);
        this.rightPane.paint(g);
        // The base class draws last, so its content appears above both panes.
        super.render(g);
    }

    /**
     * Sets the captions and lays out both panes. baseY becomes the larger measured width; on a tie
     * the else branch runs, which gives the same value. For example, widths 40 and 55 give baseY
     * 55.
     */
    public final void setRange(final String stringA, final String stringB) {
        if (isGreater(ConstantTable.constant16.measure(stringA), ConstantTable.constant16.measure(stringB))) {
            this.baseY = ConstantTable.constant16.measure(stringA);
        }
        else {
            this.baseY = ConstantTable.constant16.measure(stringB);
        }
        // Default margin, replaced on screens whose columns are at or below the threshold.
        this.scrollOffset = PaneLayout.constants26[2];
        this.state = PaneLayout.constants26[0];
        if (isAtMost(GameLoop2.columns, PaneLayout.constants26[3])) {
            this.scrollOffset = PaneLayout.constants26[4];
        }
        // Both panes share the same left edge and width. The width removes the margin on each
        // side, the caption column and a constant, so a wider caption makes both boxes narrower.
        this.topPane.originX = this.scrollOffset + this.baseY + PaneLayout.constants26[4];
        // topPane sits a further multiple of Display2.MAX_DIGITS above rightPane, so topPane is
        // the upper box.
        this.topPane.originY = GameLoop2.baseX - PaneLayout.constants26[5] * Display2.MAX_DIGITS - PaneLayout.constants26[6];
        this.topPane.boxWidth = GameLoop2.columns - PaneLayout.constants26[5] * this.scrollOffset - this.baseY - PaneLayout.constants26[7];
        this.topPane.viewWidth = Display2.MAX_DIGITS + PaneLayout.constants26[5];
        this.topPane.dirty = (PaneLayout.constants26[8] != 0);
        this.topPane.pendingText = stringA;
        this.rightPane.originX = this.scrollOffset + this.baseY + PaneLayout.constants26[4];
        this.rightPane.originY = GameLoop2.baseX - Display2.MAX_DIGITS - PaneLayout.constants26[9];
        this.rightPane.boxWidth = GameLoop2.columns - PaneLayout.constants26[5] * this.scrollOffset - this.baseY - PaneLayout.constants26[7];
        this.rightPane.viewWidth = Display2.MAX_DIGITS + PaneLayout.constants26[5];
        this.rightPane.pendingText = stringB;
        // Points rightChannel at topPane's view, which matches the focus reset above.
        super.rightChannel = this.topPane.view;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    // Fills the table of layout constants used throughout this class.
    private static void initConstants() {
        (PaneLayout.constants26 = new int[21])[0] = ((0xDC ^ 0xC5) & ~(0x8A ^ 0x93));
        PaneLayout.constants26[1] = (-(~0xE50 & 0x6E53) & (~0x1011 & 0x73FB));
        PaneLayout.constants26[2] = (0x67 ^ 0x4F);
        PaneLayout.constants26[3] = 92 + 141 - 172 + 115;
        PaneLayout.constants26[4] = (0xBB ^ 0x88 ^ (0x1B ^ 0x22));
        PaneLayout.constants26[5] = "  ".length();
        PaneLayout.constants26[6] = (136 + 19 - 118 + 138 ^ 60 + 93 - 37 + 41);
        PaneLayout.constants26[7] = (0x5A ^ 0x4E);
        PaneLayout.constants26[8] = " ".length();
        PaneLayout.constants26[9] = (0x18 ^ 0x33);
        PaneLayout.constants26[10] = "   ".length();
        PaneLayout.constants26[11] = (0x72 ^ 0x27);
        PaneLayout.constants26[12] = (0x48 ^ 0x45);
        PaneLayout.constants26[13] = (0x28 ^ 0x74 ^ (0xB7 ^ 0xBB));
        PaneLayout.constants26[14] = (~0xA81 & 0xBA3);
        PaneLayout.constants26[15] = (0xAD ^ 0xA8);
        PaneLayout.constants26[16] = (0x7F ^ 0x77);
        PaneLayout.constants26[17] = (0x4F ^ 0x7A) + (55 + 101 - 136 + 110) - (81 + 115 - 119 + 88) + (26 + 122 - 70 + 64);
        PaneLayout.constants26[18] = (0xBC ^ 0xA6);
        PaneLayout.constants26[19] = (0x1D ^ 0x3E);
        PaneLayout.constants26[20] = (0x77 ^ 0x2F);
    }

    @Override
    public final void applyCode(final int key) {
        if (isZero(this.state)) {
            this.topPane.handleKey(key);
        }
        else {
            this.rightPane.handleKey(key);
        }
        super.applyCode(key);
    }

    private static boolean isSet(final int n) {
        return n != 0;
    }

    @Override
    public final void update() {
        if (isSet(GameLoop2.flags[PaneLayout.constants26[5]] ? 1 : 0)) {
            this.state = PaneLayout.constants26[0];
        }
        if (isSet(GameLoop2.flags[PaneLayout.constants26[16]] ? 1 : 0)) {
            this.state = PaneLayout.constants26[8];
        }
        // Only the focused pane is marked dirty and ticked, and rightChannel follows it.
        if (isZero(this.state)) {
            this.topPane.dirty = (PaneLayout.constants26[8] != 0);
            this.rightPane.dirty = (PaneLayout.constants26[0] != 0);
            super.rightChannel = this.topPane.view;
            this.topPane.tick();
        }
        else {
            this.topPane.dirty = (PaneLayout.constants26[0] != 0);
            this.rightPane.dirty = (PaneLayout.constants26[8] != 0);
            super.rightChannel = this.rightPane.view;
            this.rightPane.tick();
        }
        // Pointer focus applies only when all three GameLoop2 conditions are true. If the point
        // lies in both boxes, rightPane wins because it is checked last.
        if (isSet(GameLoop2.clearFlags ? 1 : 0) && isSet(GameLoop2.paused ? 1 : 0) && isSet(GameLoop2.debugMode2 ? 1 : 0)) {
            if (isSet(GameLoop2.overlapsRegion(this.topPane.originX, this.topPane.originY, this.topPane.boxWidth, this.topPane.viewWidth) ?
                    1 : 0)) {
                this.state = PaneLayout.constants26[0];
            }
            if (isSet(GameLoop2.overlapsRegion(this.rightPane.originX, this.rightPane.originY, this.rightPane.boxWidth, this.rightPane.viewWidth) ?
                    1 : 0)) {
                this.state = PaneLayout.constants26[8];
            }
        }
        // Each channel that is present goes on one shared row and is offset from the same divided
        // screen width. Because rightChannel was just set to the focused view, that view moves
        // into the right slot.
        if (isPresent(super.centerChannel)) {
            super.centerChannel.posX = GameLoop2.columns / PaneLayout.constants26[5] - PaneLayout.constants26[17];
            super.centerChannel.posY = GameLoop2.baseX - PaneLayout.constants26[18];
        }
        if (isPresent(super.leftChannel)) {
            super.leftChannel.posX = GameLoop2.columns / PaneLayout.constants26[5] - PaneLayout.constants26[19];
            super.leftChannel.posY = GameLoop2.baseX - PaneLayout.constants26[18];
        }
        if (isPresent(super.rightChannel)) {
            super.rightChannel.posX = GameLoop2.columns / PaneLayout.constants26[5] + PaneLayout.constants26[20];
            super.rightChannel.posY = GameLoop2.baseX - PaneLayout.constants26[18];
        }
        super.update();
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Call after setRange, because the wrap width reads scrollOffset. n and n2 set the mode of
     * topPane and rightPane, and both panes start with text from the constant table.
     */
    public final void init(final String s, final Widget3 centerChannel, final Widget3 leftChannel, final int n, final int n2) {
        this.topPane.setText(new String(new char[PaneLayout.constants26[0]]));
        this.topPane.setMode(n);
        this.rightPane.setText(new String(new char[PaneLayout.constants26[0]]));
        this.rightPane.setMode(n2);
        this.labels = ConstantTable.constant16.wrap(s, GameLoop2.columns - this.scrollOffset * PaneLayout.constants26[10]);
        // Uses the same width as the wrap above, so this line count matches the wrapping used for
        // labels.
        this.leftPane = ConstantTable.constant16.wrapLines(s, GameLoop2.columns - this.scrollOffset * PaneLayout.constants26[10]).size();
        super.centerChannel = centerChannel;
        super.leftChannel = leftChannel;
        // Registration comes last, after the labels and channels are set.
        GameLoop2.activeLoader = this;
    }

    private static boolean isPresent(final Object o) {
        return o != null;
    }
}
