/*
 * Shows wrapped text in a rounded box that follows a Board2 parent and is kept in the Animation
 * lists. showText splits text into segments, and create builds one box per segment and makes it
 * the parent's header, so an older box for that parent removes itself on its next update. Each
 * update tracks the parent, counts down the delay and scroll offset, and drops the box once it
 * loses the header or its delay hits zero. The static current box chains the segments: the
 * handler's message code makes handleMessage create the next segment's box until none remain.
 */
package unnamed;

public final class MessageBox2 extends Animation implements Renderable {
    /**
     * Integer table indexed by every member, filled once by the static initializer before any
     * other use.
     */
    private static int[] constants;

    static {
        MessageBox2.initConstants();
    }
    private int width;
    private String[] segments;
    private String[] lines;
    private int offsetY;
    private int originX;
    private int scrollOffset;
    private int originY;
    private Board2 parent;
    public Sprite4 handler;
    private int delay;
    private int index;
    private boolean enabled;
    // box showing the current segment of a multi-segment text
    public static MessageBox2 current;

    /**
     * Width and enabled start from shared ConfigSync tables; create may still override the width.
     */
    public MessageBox2() {
        this.width = ConfigSync.intValues[constants[0]];
        this.enabled = ConfigSync.boolTable[constants[1]];
    }

    /**
     * Splits at one separator character; for one particular segment count only an untracked box is
     * made, otherwise the first segment's box becomes current and keeps all segments for
     * handleMessage to step through.
     */
    public static void showText(final String text, final int delay, final Board2 parent) {
        final String[] segments = TrigMath2.splitString(text, new String(new char[]{(char) constants[3]}), constants[1]);
        if (isEqual(segments.length, constants[2])) {
            MessageBox2.create(segments[constants[1]], constants[4], parent);
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
        } else {
            (MessageBox2.current = create(segments[constants[1]], constants[4], parent)).index = constants[1];
            MessageBox2.current.segments = segments;
            // The handler gets current and the same code handleMessage tests for, which is how
            // later segments are reached.
            MessageBox2.current.handler = new Sprite4(EncodedStringTable.stringValue233, current, constants[5], null);
        }
    }

    /**
     * Short text and one specific screen width each force a fixed box width, and the text is
     * wrapped to that width minus a margin.
     */
    public static MessageBox2 create(final String s, final int n, final Board2 parent) {
        final MessageBox2 current = new MessageBox2();
        if (isLess(s.length(), constants[3])) {
            current.width = constants[6];
        }
        if (isEqual(Engine3.screenWidth, constants[7])) {
            current.width = constants[7];
        }
        current.lines = BitmapFont.fontVariant11.wrapText(s, current.width - constants[3]);
        current.delay = n;
        current.parent = parent;
        current.originX = parent.originX;
        current.originY = parent.anchorY2;
        // Taking the header makes any earlier box of this parent fail the header check in its
        // update and remove itself.
        parent.header = current;
        // render adds scrollOffset to every y, and update lowers it by one per call down to a
        // floor, so the box starts lower and moves up.
        current.scrollOffset = constants[8];
        Animation.active.addElement(current);
        return current;
    }

    @Override
    public final void render(final ScaledGraphics2 scaledGraphics2) {
        // Every y shares the base originY - offsetY - constants[11] + scrollOffset; the box top
        // sits lines.length rows of constants[12] above it, so more lines grow the box upward.
        final int originX = this.originX;
        final int originY = this.originY;
        scaledGraphics2.setAlpha(constants[9]);
        scaledGraphics2.drawRoundRect(originX - this.width / constants[10] - constants[2], originY - this.offsetY - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[3], this.width + constants[10], (this.lines.length + constants[2]) * constants[12] + constants[2], constants[12], constants[12]);
        scaledGraphics2.setAlpha(constants[1]);
        scaledGraphics2.fillArc(originX - this.width / constants[10] - constants[2], originY - this.offsetY - constants[11] + this.scrollOffset - this.lines.length * constants[12] - constants[3], this.width + constants[2], (this.lines.length + constants[2]) * constants[12], constants[12], constants[12]);
        TileMap4.drawTile(scaledGraphics2, constants[13], originX - constants[14], originY - this.offsetY - constants[11] + this.scrollOffset + constants[10], constants[1], constants[15]);
        int i = constants[1];
        while (isLess(i, this.lines.length)) {
            BitmapFont.fontVariant9.drawText(scaledGraphics2, this.lines[i], originX, originY - this.offsetY - constants[11] + this.scrollOffset + i * constants[12] - this.lines.length * constants[12] - constants[16], constants[10]);
            ++i;
            "".length();
            if ("  ".length() <= 0) {
                return;
            }
        }
    }

    @Override
    public final void update() {
        // Only with a parent does the box follow its originX and anchorY2 and take its offset from
        // baseX plus a margin.
        if (isNotNull(this.parent)) {
            this.originX = this.parent.originX;
            this.originY = this.parent.anchorY2;
            this.offsetY = this.parent.baseX + constants[3];
        }
        if (isPositive(this.delay)) {
            --this.delay;
        }
        if (isGreater(this.scrollOffset, constants[2])) {
            --this.scrollOffset;
        }
        // Removes the box when another box holds the parent's header, when that header was
        // cleared, or when delay is zero; for example a delay of 3 becomes 2, 1, 0 and the box
        // goes on the third update, while a delay starting below zero is never decremented and
        // never expires.
        if ((isNotNull(this.parent) && isNotNull(this.parent.header) && !isSameRef(this.parent.header, this)) || (isNotNull(this.parent) && !isNotNull(this.parent.header)) || isZero(this.delay)) {
            Animation.elements.removeElement(this);
            "".length();
            Animation.active.removeElement(this);
            "".length();
        }
    }

    @Override
    public final void handleMessage(final int n, final Object o) {
        // Reacts only to the handler's code and always works on the static current box, not on
        // this.
        if (isEqual(n, constants[5])) {
            int nextIndex = MessageBox2.current.index;
            nextIndex++;
            // Past the last segment, clearing the header makes the final box remove itself on its
            // next update, and current resets to null.
            if (isAtLeast(nextIndex, MessageBox2.current.segments.length)) {
                MessageBox2.current.parent.header = null;
                MessageBox2.current = null;
                return;
            }
            final MessageBox2 next;
            (next = create(MessageBox2.current.segments[nextIndex], MessageBox2.current.delay, MessageBox2.current.parent)).index = nextIndex;
            next.segments = MessageBox2.current.segments;
            next.handler = MessageBox2.current.handler;
            MessageBox2.current = next;
        }
    }

    /**
     * All 17 entries are set here; since every member reads this table, changing one entry changes
     * each place that uses it.
     */
    private static void initConstants() {
        (MessageBox2.constants = new int[17])[0] = 111 + 25 - 25 + 26 ^ 32 + 134 - 134 + 125;
        MessageBox2.constants[1] = "".length() & ("".length() ^ -" ".length());
        MessageBox2.constants[2] = " ".length();
        MessageBox2.constants[3] = 109 + 19 - 122 + 125 ^ 59 + 87 - 134 + 125;
        MessageBox2.constants[4] = ~0x4c02 & 0x4fea;
        MessageBox2.constants[5] = ~0x38 & 0x1f78;
        MessageBox2.constants[6] = 0x13 ^ 0x53;
        MessageBox2.constants[7] = (0x23 ^ 0x8) + (0x79 ^ 0x42) - (0x57 ^ 0x5A) + (0x15 ^ 0x32);
        MessageBox2.constants[8] = 0x93 ^ 0x94;
        MessageBox2.constants[9] = -" ".length() & (~0 & 0xffffff);
        MessageBox2.constants[10] = "  ".length();
        MessageBox2.constants[11] = 1 + 28 - -55 + 48 ^ 27 + 122 - 99 + 89;
        MessageBox2.constants[12] = 0xbb ^ 0xb7;
        MessageBox2.constants[13] = ~0x6840 & 0x6bed;
        MessageBox2.constants[14] = "   ".length();
        MessageBox2.constants[15] = 28 + 113 - 29 + 20 ^ 135 + 110 - 185 + 89;
        MessageBox2.constants[16] = (((0x4B ^ 0x40) & ~(0xA0 ^ 0xBF)) ^ (0xAE ^ 0xAA)) & ((((0xB2 ^ 0x9A) + (0x95 ^ 0xBB) - (0xE3 ^ 0xC9)) & (0x33 ^ 0x60)) ^ -" ".length());
    }

    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }
}
