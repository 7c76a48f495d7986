/*
 * Runs a one-line text ticker. addEntry queues text, advance steps a per-tick state machine that
 * eases the current entry in, holds it, scrolls it out, pauses and then takes the next queued
 * entry, and draw paints the box and the text at the offset advance last set. All state is static
 * and shared by these calls, so advance must be called every tick for queued text to appear. New
 * text that repeats or extends a shown or queued line is folded into that line instead of being
 * queued. isIdle reports when the machine is waiting and the queue is empty.
 */
package unnamed;

public final class LineBuffer3
{
    /**
     * Pixel width of the current label as measured by its owner; advance adds it to scrollOffset
     * to find where the text ends.
     */
    private static int cursorOffset;
    /**
     * Entry being shown; null before the first one is taken and after the queue runs dry, and draw
     * paints nothing while it is null.
     */
    private static ListItem current;
    /**
     * Tick counter for the hold (state 2) and pause (state 4) phases, reset to 0 at each phase
     * change.
     */
    private static int frameIndex;
    /**
     * X position of the text; it starts at Engine3.screenWidth for each new entry and moves left.
     */
    private static int scrollOffset;
    /**
     * Pending entries in arrival order; addEntry appends and advance removes from index 0.
     */
    private static SyncVector entries;
    /**
     * Phase of advance: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 fetch next.
     */
    private static int state;
    /**
     * Left edge where sliding text stops and past which scrolled text counts as gone; draw may
     * overwrite it each frame.
     */
    private static int targetWidth;
    /**
     * Height of the strip draw fills and frames.
     */
    private static int baseY;
    private static int[] constants;

    static
    {
        initConstants();
        LineBuffer3.entries = new SyncVector();
        // The starting phase, stop edge and strip height come from ConfigSync.intValues entries 7,
        // 14 and 3.
        LineBuffer3.state = ConfigSync.intValues[LineBuffer3.constants[18]];
        LineBuffer3.targetWidth = ConfigSync.intValues[LineBuffer3.constants[22]];
        LineBuffer3.baseY = ConfigSync.intValues[LineBuffer3.constants[12]];
    }

    /**
     * Index 9 evaluates to 0, index 22 to 14, and the string lengths at indices 8, 12 and 13 give
     * 2, 3 and 1.
     */
    private static void initConstants()
    {
        constants = new int[23];
        constants[0] = 23;
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[7] = 60;
        constants[8] = "  ".length();
        constants[9] = (141 ^ 190 ^ (128 ^ 183)) & (105 ^ 54 ^ (78 ^ 74));
        constants[10] = 4;
        constants[11] = 8;
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = 48;
        constants[20] = 57;
        constants[21] = 292;
        constants[22] = (117 ^ 81 ^ (41 + 130 - -11 + 36 ^ 158 + 1 - 17 + 98));
    }

    private static boolean intsEqual(final int n, final int n2)
    {
        return n == n2;
    }

    /**
     * Queues s unless tryMergeIntoCurrent absorbed it. With more than 10 entries waiting the
     * oldest is dropped first, so the queue never passes 11: at size 11 one is removed and the new
     * one brings it back to 11.
     */
    public static void addEntry(final String s)
    {
        if (isZero(tryMergeIntoCurrent(s) ? 1 : 0))
        {
            // A screen exactly 128 wide moves the stop edge to 1.
            if (intsEqual(Engine3.screenWidth, LineBuffer3.constants[17]))
            {
                LineBuffer3.targetWidth = LineBuffer3.constants[13];
            }
            if (isAbove(LineBuffer3.entries.size(), LineBuffer3.constants[6]))
            {
                LineBuffer3.entries.removeElementAt(LineBuffer3.constants[9]);
            }
            LineBuffer3.entries.addElement(new ListItem(s));
        }
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    /**
     * Same as addEntry(String), but the new entry is built with the given font and number.
     */
    public static void addEntry(final String s, final int n, final BitmapFont bitmapFont)
    {
        if (isZero(tryMergeIntoCurrent(s) ? 1 : 0))
        {
            if (intsEqual(Engine3.screenWidth, LineBuffer3.constants[17]))
            {
                LineBuffer3.targetWidth = LineBuffer3.constants[13];
            }
            if (isAbove(LineBuffer3.entries.size(), LineBuffer3.constants[6]))
            {
                LineBuffer3.entries.removeElementAt(LineBuffer3.constants[9]);
            }
            LineBuffer3.entries.addElement(new ListItem(s, bitmapFont, n));
        }
    }

    /**
     * Layout values are copied into locals so the clip branch can change them for this frame only.
     */
    public static void draw(final ScaledGraphics2 scaledGraphics2)
    {
        int targetWidth = LineBuffer3.targetWidth;
        int n = Engine3.baseWidth - LineBuffer3.constants[0];
        int screenWidth = Engine3.screenWidth;
        // Clip mode insets the box: a 480-wide screen gets left edge 130 and width 480 - 260 =
        // 220, a 400-wide one gets 80 and 400 - 170 = 230; the strip also rises to 60 above
        // Engine3.baseWidth instead of 23.
        if (isNonZero(Engine3.clipEnabled ? 1 : 0))
        {
            if (isAtLeast(Engine3.screenWidth, LineBuffer3.constants[1]))
            {
                targetWidth = LineBuffer3.constants[2];
                screenWidth = Engine3.screenWidth - LineBuffer3.constants[3];
                "".length();
                if (((0x18 ^ 0x70) & ~(0x96 ^ 0xEE)) != 0x0)
                {
                    return;
                }
            }
            else
            {
                targetWidth = LineBuffer3.constants[4];
                screenWidth = Engine3.screenWidth - LineBuffer3.constants[5] - LineBuffer3.constants[6];
            }
            n = Engine3.baseWidth - LineBuffer3.constants[7];
            // Writes back the edge plus 2 so advance stops sliding text 2 pixels inside the box,
            // e.g. 132 in the wide layout.
            LineBuffer3.targetWidth = targetWidth + LineBuffer3.constants[8];
        }
        // Draws only with a current entry and when the active layer, if any, has no thirdPanel; a
        // non-null activeLayer must be a ViewUpdater for the cast.
        if (isNotNull(LineBuffer3.current) && (!isNotNull(Engine3.activeLayer) || isNull(((ViewUpdater)Engine3.activeLayer).thirdPanel)))
        {
            scaledGraphics2.fillRect(LineBuffer3.constants[9], LineBuffer3.constants[9], Engine3.screenWidth, Engine3.baseWidth);
            if (isNonZero(Engine3.clipEnabled ? 1 : 0))
            {
                // Frames a beveled box starting 4 above the strip, 8 taller and 10 wider than it.
                FrameRenderer2.drawBeveledBox(targetWidth, n - LineBuffer3.constants[10], screenWidth + LineBuffer3.constants[6], LineBuffer3.baseY + LineBuffer3.constants[11], scaledGraphics2);
                "".length();
                if ("  ".length() <= " ".length())
                {
                    return;
                }
            }
            else
            {
                // Without clipping, a shape 2 pixels wider and starting 2 pixels further left is
                // drawn at alpha 0 behind the strip.
                scaledGraphics2.setAlpha(LineBuffer3.constants[9]);
                scaledGraphics2.drawShape(targetWidth - LineBuffer3.constants[8], n, screenWidth + LineBuffer3.constants[8], LineBuffer3.baseY);
            }
            scaledGraphics2.fillRect(targetWidth, n, screenWidth, LineBuffer3.baseY);
            // The text x is scrollOffset, not the box edge, so during slide in and scroll out it
            // can extend past the box; y is 3 below the strip top.
            LineBuffer3.current.owner.drawText(scaledGraphics2, LineBuffer3.current.label, LineBuffer3.scrollOffset, n + LineBuffer3.constants[12], LineBuffer3.constants[9]);
        }
    }

    // Returns true when the text is already shown or queued, or when it was merged
    // into a shown or queued entry that starts with the same prefix.
    private static boolean tryMergeIntoCurrent(final String s)
    {
        // Only the last queued entry is compared, so a repeat of an earlier queued entry is still
        // queued.
        if (isNotNull(LineBuffer3.current) && isNotNull(LineBuffer3.current.label) && isNonZero(s.equals(LineBuffer3.current.label) ? 1 : 0))
        {
            return LineBuffer3.constants[13] != 0;
        }
        if (isPositive(LineBuffer3.entries.size()) && isNonZero(s.equals(((ListItem)LineBuffer3.entries.lastElement()).label) ? 1 : 0))
        {
            return LineBuffer3.constants[13] != 0;
        }
        // Text under 8 characters is always queued; this check also keeps the substring(0, 8)
        // calls below in range.
        if (isBelow(s.length(), LineBuffer3.constants[11]))
        {
            return LineBuffer3.constants[9] != 0;
        }
        // The shown entry is extended only while sliding in or holding (state below 3); once it
        // scrolls out, similar text goes to the last queued entry or the queue.
        if (isNotNull(LineBuffer3.current) && isNotNull(LineBuffer3.current.label) && isBelow(LineBuffer3.state, LineBuffer3.constants[12]) && isAtLeast(LineBuffer3.current.label.length(), LineBuffer3.constants[11]) && isNonZero(s.substring(LineBuffer3.constants[9], LineBuffer3.constants[11]).equals(LineBuffer3.current.label.substring(LineBuffer3.constants[9], LineBuffer3.constants[11])) ? 1 : 0))
        {
            int i;
            // From index 7 the walk advances while both strings have characters, the one in s is
            // not a digit '0'..'9', and both match. For current "Picked up 2 coins" and s "Picked
            // up 5 gems" it stops at index 10 on '5', so the label becomes "Picked up 2 coins"
            // plus the separator plus "5 gems".
            for (i = LineBuffer3.constants[18]; isBelow(i, s.length()) && isBelow(i, LineBuffer3.current.label.length()) && (!isAtLeast(s.charAt(i), LineBuffer3.constants[19]) || isAbove(s.charAt(i), LineBuffer3.constants[20])) && intsEqual(s.charAt(i), LineBuffer3.current.label.charAt(i)); ++i)
            {
            }
            final String substring = s.substring(i, s.length());
            final ListItem current = LineBuffer3.current;
            // The separator is ConfigSync.stringTable entry 292.
            current.label = current.label + ConfigSync.stringTable[LineBuffer3.constants[21]] + substring;
            // Remeasuring lets scroll out run until the longer text has fully passed the edge.
            LineBuffer3.cursorOffset = current.owner.measureWidth(current.label);
            // A slide in progress finishes first. Otherwise hold restarts with a fresh count, so the
            // extended text gets its full duration.
            if (!isZero(LineBuffer3.state))
            {
                LineBuffer3.state = LineBuffer3.constants[8];
            }
            LineBuffer3.frameIndex = LineBuffer3.constants[9];
            return LineBuffer3.constants[13] != 0;
        }
        String label;
        // Same prefix merge against the last queued entry; no timing state changes since that
        // entry has not started.
        if (isPositive(LineBuffer3.entries.size()) && isAtLeast((label = ((ListItem)LineBuffer3.entries.lastElement()).label).length(), LineBuffer3.constants[11]) && isNonZero(s.substring(LineBuffer3.constants[9], LineBuffer3.constants[11]).equals(label.substring(LineBuffer3.constants[9], LineBuffer3.constants[11])) ? 1 : 0))
        {
            int j;
            for (j = LineBuffer3.constants[18]; isBelow(j, s.length()) && isBelow(j, label.length()) && (!isAtLeast(s.charAt(j), LineBuffer3.constants[19]) || isAbove(s.charAt(j), LineBuffer3.constants[20])) && intsEqual(s.charAt(j), label.charAt(j)); ++j)
            {
            }
            final String substring2 = s.substring(j, s.length());
            ((ListItem)LineBuffer3.entries.lastElement()).label = new StringBuffer(String.valueOf(label)).append(ConfigSync.stringTable[LineBuffer3.constants[21]]).append(substring2).toString();
            "".length();
            return LineBuffer3.constants[13] != 0;
        }
        return LineBuffer3.constants[9] != 0;
    }

    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    // Steps the ticker: slide in, hold, scroll out, pause, then take the next queued entry.
    public static void advance()
    {
        // Each tick moves a third of the remaining gap toward targetWidth, rounded toward zero;
        // from 240 toward 10 the offset goes 240, 164, 113 and so on, and once it is under 3 past
        // the target it snaps to targetWidth + 2 and the hold begins.
        if (isZero(LineBuffer3.state))
        {
            if (isBelow((LineBuffer3.scrollOffset += (LineBuffer3.targetWidth - LineBuffer3.scrollOffset) / LineBuffer3.constants[12]) - LineBuffer3.targetWidth, LineBuffer3.constants[12]))
            {
                LineBuffer3.scrollOffset = LineBuffer3.targetWidth + LineBuffer3.constants[8];
                LineBuffer3.state = LineBuffer3.constants[8];
                LineBuffer3.frameIndex = LineBuffer3.constants[9];
            }
        }
        else if (intsEqual(LineBuffer3.state, LineBuffer3.constants[8]))
        {
            // Hold lasts until the counter exceeds the entry's duration, i.e. duration + 1 ticks;
            // this reads current, so state 2 needs a current entry.
            if (isAbove(LineBuffer3.frameIndex += LineBuffer3.constants[13], LineBuffer3.current.duration))
            {
                LineBuffer3.state = LineBuffer3.constants[12];
                LineBuffer3.frameIndex = LineBuffer3.constants[9];
            }
        }
        else if (intsEqual(LineBuffer3.state, LineBuffer3.constants[12]))
        {
            // While the text's right end lies at or beyond screenWidth + targetWidth - 20 it moves
            // 2 pixels a tick; once inside that limit it moves 6.
            if (isBelow(LineBuffer3.scrollOffset + LineBuffer3.cursorOffset, Engine3.screenWidth + LineBuffer3.targetWidth - LineBuffer3.constants[14]))
            {
                LineBuffer3.scrollOffset -= LineBuffer3.constants[15];
                "".length();
                if (null != null)
                {
                    return;
                }
            }
            else
            {
                LineBuffer3.scrollOffset -= LineBuffer3.constants[8];
            }
            // Scroll out ends when the right end of the text passes left of targetWidth.
            if (isBelow(LineBuffer3.scrollOffset + LineBuffer3.cursorOffset, LineBuffer3.targetWidth))
            {
                LineBuffer3.state = LineBuffer3.constants[10];
                LineBuffer3.frameIndex = LineBuffer3.constants[9];
            }
        }
        else if (intsEqual(LineBuffer3.state, LineBuffer3.constants[10]))
        {
            // Pause of 11 ticks, since the counter must exceed 10.
            if (isAbove(LineBuffer3.frameIndex += LineBuffer3.constants[13], LineBuffer3.constants[6]))
            {
                LineBuffer3.state = LineBuffer3.constants[16];
                LineBuffer3.frameIndex = LineBuffer3.constants[9];
            }
        }
        else if (intsEqual(LineBuffer3.state, LineBuffer3.constants[16]))
        {
            // Takes the oldest entry; one that repeats the current label is dropped and the state
            // stays 5, so the next call tries the following entry.
            if (isPositive(LineBuffer3.entries.size()))
            {
                final ListItem listItem = (ListItem)LineBuffer3.entries.firstElement();
                LineBuffer3.entries.removeElementAt(LineBuffer3.constants[9]);
                if (isNotNull(LineBuffer3.current) && isNonZero(listItem.label.equals(LineBuffer3.current.label) ? 1 : 0))
                {
                    return;
                }
                LineBuffer3.current = listItem;
                LineBuffer3.cursorOffset = listItem.owner.measureWidth(LineBuffer3.current.label);
                LineBuffer3.frameIndex = LineBuffer3.constants[9];
                LineBuffer3.state = LineBuffer3.constants[9];
                // A new entry starts at the right screen edge and slides in from there.
                LineBuffer3.scrollOffset = Engine3.screenWidth;
            }
            else
            {
                // With nothing queued, current is cleared, which stops draw, while the state stays
                // 5 so a later addEntry is picked up on the next call.
                LineBuffer3.current = null;
            }
        }
    }

    private static boolean isBelow(final int n, final int n2)
    {
        return n < n2;
    }

    private static boolean isAbove(final int n, final int n2)
    {
        return n > n2;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    /**
     * True only in state 5 with an empty queue; current may still be set until the next advance
     * clears it.
     */
    public static boolean isIdle()
    {
        int n;
        if (intsEqual(LineBuffer3.state, LineBuffer3.constants[16]) && isZero(LineBuffer3.entries.size()))
        {
            n = LineBuffer3.constants[13];
            "".length();
            if ("  ".length() >= "   ".length())
            {
                return (0x26 ^ 0x1C) > (0x8A ^ 0x88);
            }
        }
        else
        {
            n = LineBuffer3.constants[9];
        }
        return (n & " ".length()) != 0x0;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }
}
