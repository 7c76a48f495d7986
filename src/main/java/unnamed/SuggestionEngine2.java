/*
 * Runs a one-line scrolling ticker as a state machine over static fields. addEntry and addText
 * first offer text to tryComplete, which may drop a duplicate or merge it into the shown or last
 * queued entry; otherwise they append a Suggestion to the history queue. Each step call advances
 * the shown entry through slide-in, hold, scroll-out and pause, then pops the next queued entry.
 * render draws the shown entry at scrollPos and also resets scrollLimit, which step uses as the
 * row's left edge. hasPending reports when the machine is idle with nothing queued.
 */
package unnamed;

public final class SuggestionEngine2 {
    /**
     * X position of the text's left edge; step moves it and render draws the text there.
     */
    private static int scrollPos;
    /**
     * Left edge of the ticker row: the slide-in target and the line the text's right end must pass
     * before the pause. render and addEntry/addText overwrite it.
     */
    private static int scrollLimit;
    private static int[] constants;
    private static int rowHeight;
    /**
     * FIFO queue of Suggestion entries. The add methods append, step removes the head, and
     * tryComplete may rewrite the tail's text.
     */
    private static SyncVector6 history;
    /**
     * Phase of step's state machine.
     */
    private static int state;
    /**
     * Step counter for the hold and pause phases.
     */
    private static int frame;
    /**
     * Entry on screen; while it is null render draws nothing.
     */
    private static Suggestion current;
    /**
     * Pixel width of current's text; scrollPos + offset is the text's right end.
     */
    private static int offset;
    static {
        // Must run first, since the initializers below index constants.
        initConstants();
        SuggestionEngine2.history = new SyncVector6();
        SuggestionEngine2.state = ConfigSync.intValues[SuggestionEngine2.constants[18]];
        SuggestionEngine2.scrollLimit = ConfigSync.intValues[SuggestionEngine2.constants[22]];
        SuggestionEngine2.rowHeight = ConfigSync.intValues[SuggestionEngine2.constants[12]];
    }
    private static void initConstants() {
        (SuggestionEngine2.constants = new int[23])[0] = (0x9C ^ 0x8B);
        SuggestionEngine2.constants[1] = (-(~0x1802 & 0x7E0F) & (~0x830 & 0x6FFE));
        SuggestionEngine2.constants[2] = 24 + 0 - -60 + 46;
        SuggestionEngine2.constants[3] = (~0x7681 & 0x7785);
        SuggestionEngine2.constants[4] = (0x20 ^ 0x38 ^ (0x8 ^ 0x40));
        SuggestionEngine2.constants[5] = 56 + 85 - 104 + 123;
        SuggestionEngine2.constants[6] = (0x21 ^ 0x7F ^ (0xEA ^ 0xBE));
        SuggestionEngine2.constants[7] = (0xC3 ^ 0x96 ^ (0x42 ^ 0x2B));
        SuggestionEngine2.constants[8] = "  ".length();
        SuggestionEngine2.constants[9] = ((0xAB ^ 0xAF) & ~(0x54 ^ 0x50));
        SuggestionEngine2.constants[10] = (9 + 146 - 73 + 105 ^ 176 + 168 - 215 + 62);
        SuggestionEngine2.constants[11] = (0x39 ^ 0x6D ^ (0xF5 ^ 0xA9));
        SuggestionEngine2.constants[12] = "   ".length();
        SuggestionEngine2.constants[13] = " ".length();
        SuggestionEngine2.constants[14] = (106 + 22 - 114 + 165 ^ 57 + 157 - 89 + 42);
        SuggestionEngine2.constants[15] = (0x19 ^ 0x9 ^ (0xB7 ^ 0xA1));
        SuggestionEngine2.constants[16] = (51 + 42 - -31 + 18 ^ 86 + 89 - 151 + 115);
        SuggestionEngine2.constants[17] = (0x13 ^ 0x34) + (0x8B ^ 0xA2) - (0x70 ^ 0x3E) + (0x1A ^ 0x64);
        SuggestionEngine2.constants[18] = (0x18 ^ 0x1F);
        SuggestionEngine2.constants[19] = (0xB2 ^ 0x84 ^ (0x4A ^ 0x4C));
        SuggestionEngine2.constants[20] = (0x2E ^ 0x17);
        SuggestionEngine2.constants[21] = (~0x7609 & 0x772D);
        SuggestionEngine2.constants[22] = (35 + 95 - -47 + 9 ^ 58 + 63 - -57 + 2);
    }
    
    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    // Advances the ticker: slide in, hold, scroll through, pause, then take the next queued entry.
    public static void step() {
        if (isZero(SuggestionEngine2.state)) {
            // Eases toward scrollLimit by a third of the remaining gap, truncated toward zero.
            // From 100 toward 10 it goes 70, 50, 37, 28, 22, 18, 16, 14, 13, 12.
            SuggestionEngine2.scrollPos += (SuggestionEngine2.scrollLimit - SuggestionEngine2.scrollPos) / SuggestionEngine2.constants[12];
            // Once the gap drops below 3 the text snaps into place. Without the snap, truncation
            // would stall the motion, since a gap of 2 divided by 3 moves nothing.
            if (lessThan(SuggestionEngine2.scrollPos - SuggestionEngine2.scrollLimit, SuggestionEngine2.constants[12])) {
                SuggestionEngine2.scrollPos = SuggestionEngine2.scrollLimit + SuggestionEngine2.constants[8];
                SuggestionEngine2.state = SuggestionEngine2.constants[8];
                SuggestionEngine2.frame = SuggestionEngine2.constants[9];
            }
        }
        else if (isEqual(SuggestionEngine2.state, SuggestionEngine2.constants[8])) {
            SuggestionEngine2.frame += SuggestionEngine2.constants[13];
            // Hold phase: ends after more than current.weight steps, then scrolling begins.
            if (greaterThan(SuggestionEngine2.frame, SuggestionEngine2.current.weight)) {
                SuggestionEngine2.state = SuggestionEngine2.constants[12];
                SuggestionEngine2.frame = SuggestionEngine2.constants[9];
            }
        }
        else if (isEqual(SuggestionEngine2.state, SuggestionEngine2.constants[12])) {
            // Moves by constants[15] per step while the text's right end is still far right of the
            // row. Near the end it moves by 2 per step.
            if (lessThan(SuggestionEngine2.scrollPos + SuggestionEngine2.offset, SuggestionEngine2.scrollLimit + GameLoop.screenWidth - SuggestionEngine2.constants[14])) {
                SuggestionEngine2.scrollPos -= SuggestionEngine2.constants[15];
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
            else {
                SuggestionEngine2.scrollPos -= SuggestionEngine2.constants[8];
            }
            // Right end has passed the row's left edge, so the text is fully scrolled out and the
            // pause starts.
            if (lessThan(SuggestionEngine2.scrollPos + SuggestionEngine2.offset, SuggestionEngine2.scrollLimit)) {
                SuggestionEngine2.state = SuggestionEngine2.constants[10];
                SuggestionEngine2.frame = SuggestionEngine2.constants[9];
            }
        }
        else if (isEqual(SuggestionEngine2.state, SuggestionEngine2.constants[10])) {
            SuggestionEngine2.frame += SuggestionEngine2.constants[13];
            // Pause lasts until frame exceeds constants[6], the same value that caps the queue
            // length.
            if (greaterThan(SuggestionEngine2.frame, SuggestionEngine2.constants[6])) {
                SuggestionEngine2.state = SuggestionEngine2.constants[16];
                SuggestionEngine2.frame = SuggestionEngine2.constants[9];
            }
        }
        else if (isEqual(SuggestionEngine2.state, SuggestionEngine2.constants[16])) {
            if (isPositive(SuggestionEngine2.history.size())) {
                // Head of the queue is removed even if it is dropped below.
                final Suggestion next = (Suggestion)SuggestionEngine2.history.firstElement();
                SuggestionEngine2.history.removeElementAt(SuggestionEngine2.constants[9]);
                // A queued copy of the text already on screen is discarded. The state is
                // unchanged, so the next step pops the following entry.
                if (isNotNull(SuggestionEngine2.current) && isNonZero(next.text.equals(SuggestionEngine2.current.text) ? 1 : 0)) {
                    return;
                }
                SuggestionEngine2.current = next;
                // The width is measured here, and again by tryComplete when text is merged into
                // current.
                SuggestionEngine2.offset = SuggestionEngine2.current.kind.measureWidth(SuggestionEngine2.current.text);
                SuggestionEngine2.frame = SuggestionEngine2.constants[9];
                SuggestionEngine2.state = SuggestionEngine2.constants[9];
                // Starts the new text at the right screen edge so the slide-in moves it left.
                SuggestionEngine2.scrollPos = GameLoop.screenWidth;
            }
            else {
                // Queue empty: nothing is shown. The state stays put, so each later step re-checks
                // the queue, and hasPending reports true.
                SuggestionEngine2.current = null;
            }
        }
    }
    
    // Returns true when the text is a duplicate or was merged into an entry sharing its first characters.
    private static boolean tryComplete(final String s) {
        // Exact repeat of the shown text is swallowed.
        if (isNotNull(SuggestionEngine2.current) && isNotNull(SuggestionEngine2.current.text) && isNonZero(s.equals(SuggestionEngine2.current.text) ? 1 : 0)) {
            return SuggestionEngine2.constants[13] != 0;
        }
        // Only the newest queued entry is checked for a repeat, not earlier ones.
        if (isPositive(SuggestionEngine2.history.size()) && isNonZero(s.equals(((Suggestion)SuggestionEngine2.history.lastElement()).text) ? 1 : 0)) {
            return SuggestionEngine2.constants[13] != 0;
        }
        // Too short to merge; this also keeps the substring calls below in range.
        if (lessThan(s.length(), SuggestionEngine2.constants[11])) {
            return SuggestionEngine2.constants[9] != 0;
        }
        // Merges into the shown entry only before the scroll phase (state below constants[12]) and
        // only when both texts share their first constants[11] characters.
        if (isNotNull(SuggestionEngine2.current) && isNotNull(SuggestionEngine2.current.text) && lessThan(SuggestionEngine2.state, SuggestionEngine2.constants[12]) && atLeast(SuggestionEngine2.current.text.length(), SuggestionEngine2.constants[11]) && isNonZero(s.substring(SuggestionEngine2.constants[9], SuggestionEngine2.constants[11]).equals(SuggestionEngine2.current.text.substring(SuggestionEngine2.constants[9], SuggestionEngine2.constants[11])) ? 1 : 0)) {
            // Comparison resumes at index constants[18]. The loop stops at the first character
            // that differs or lies in the constants[19]..constants[20] range.
            int n = SuggestionEngine2.constants[18];
            // skip the shared non-digit part
            while (lessThan(n, s.length()) && lessThan(n, SuggestionEngine2.current.text.length()) && (!atLeast(s.charAt(n), SuggestionEngine2.constants[19]) || greaterThan(s.charAt(n), SuggestionEngine2.constants[20])) && isEqual(s.charAt(n), SuggestionEngine2.current.text.charAt(n))) {
                ++n;
                "".length();
                if ("   ".length() >= 0) {
                    continue;
                }
                return ((0x7A ^ 0x63 ^ (0x11 ^ 0x48)) & (31 + 190 - 174 + 177 ^ 24 + 12 - -2 + 122 ^ -" ".length()) & 1) != 0x0;
            }
            // If the loop stopped at index k, current.text becomes its old text, then the
            // stringTable separator, then s from k on.
            final String substring = s.substring(n, s.length());
            final Suggestion suggestion = SuggestionEngine2.current;
            suggestion.text = new StringBuilder().append(suggestion.text).append(ConfigSync.stringTable[SuggestionEngine2.constants[21]]).append(substring).toString();
            // Width must be re-measured because step's scroll and end tests rely on offset.
            SuggestionEngine2.offset = suggestion.kind.measureWidth(suggestion.text);
            // A slide in progress finishes first. Otherwise the hold restarts so the grown text
            // stays visible again.
            if (!isZero(SuggestionEngine2.state)) {
                // Any phase other than the slide returns to the hold with frame reset.
                SuggestionEngine2.state = SuggestionEngine2.constants[8];
            }
            SuggestionEngine2.frame = SuggestionEngine2.constants[9];
            return SuggestionEngine2.constants[13] != 0;
        }
        String lastText;
        // Same merge against the newest queued entry, with no phase check. Its width is measured
        // later, when step pops it.
        if (isPositive(SuggestionEngine2.history.size()) && atLeast((lastText = ((Suggestion)SuggestionEngine2.history.lastElement()).text).length(), SuggestionEngine2.constants[11]) && isNonZero(s.substring(SuggestionEngine2.constants[9], SuggestionEngine2.constants[11]).equals(lastText.substring(SuggestionEngine2.constants[9], SuggestionEngine2.constants[11])) ? 1 : 0)) {
            int n2 = SuggestionEngine2.constants[18];
            while (lessThan(n2, s.length()) && lessThan(n2, lastText.length()) && (!atLeast(s.charAt(n2), SuggestionEngine2.constants[19]) || greaterThan(s.charAt(n2), SuggestionEngine2.constants[20])) && isEqual(s.charAt(n2), lastText.charAt(n2))) {
                ++n2;
                "".length();
                if (" ".length() < (0x59 ^ 0x5D)) {
                    continue;
                }
                return ((0xBC ^ 0xAB) & ~(0x65 ^ 0x72) & 1) != 0x0;
            }
            final String rest = s.substring(n2, s.length());
            ((Suggestion)SuggestionEngine2.history.lastElement()).text = new StringBuffer(String.valueOf(lastText)).append(ConfigSync.stringTable[SuggestionEngine2.constants[21]]).append(rest).toString();
            "".length();
            return SuggestionEngine2.constants[13] != 0;
        }
        // Not swallowed, so the caller queues s as a new entry.
        return SuggestionEngine2.constants[9] != 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    public static void addEntry(final String s, final int n, final BitmapFont3 font) {
        // Queues a new entry with the caller's font and hold time unless tryComplete swallowed s.
        if (isZero(tryComplete(s) ? 1 : 0)) {
            // At this one screen width, the row's left edge is forced to 1. render may overwrite
            // it when musicEnabled is set.
            if (isEqual(GameLoop.screenWidth, SuggestionEngine2.constants[17])) {
                SuggestionEngine2.scrollLimit = SuggestionEngine2.constants[13];
            }
            // Drops the oldest entry when over the cap, so the queue never grows past constants[6]
            // + 1 entries.
            if (greaterThan(SuggestionEngine2.history.size(), SuggestionEngine2.constants[6])) {
                SuggestionEngine2.history.removeElementAt(SuggestionEngine2.constants[9]);
            }
            SuggestionEngine2.history.addElement(new Suggestion(s, font, n));
        }
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Same path as addEntry, but uses Suggestion's default font and hold time.
     */
    public static void addText(final String s) {
        if (isZero(tryComplete(s) ? 1 : 0)) {
            if (isEqual(GameLoop.screenWidth, SuggestionEngine2.constants[17])) {
                SuggestionEngine2.scrollLimit = SuggestionEngine2.constants[13];
            }
            if (greaterThan(SuggestionEngine2.history.size(), SuggestionEngine2.constants[6])) {
                SuggestionEngine2.history.removeElementAt(SuggestionEngine2.constants[9]);
            }
            SuggestionEngine2.history.addElement(new Suggestion(s));
        }
    }
    
    public static void render(final ScaledRenderer scaledRenderer) {
        int scrollLimit = SuggestionEngine2.scrollLimit;
        // Row top sits constants[0] above the baseline unless the music layout below moves it.
        int n = GameLoop.baseline - SuggestionEngine2.constants[0];
        int screenWidth = GameLoop.screenWidth;
        // With music enabled, the row is inset and narrowed, using one of two layouts chosen by
        // screen width.
        if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
            if (atLeast(GameLoop.screenWidth, SuggestionEngine2.constants[1])) {
                scrollLimit = SuggestionEngine2.constants[2];
                screenWidth -= SuggestionEngine2.constants[3];
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                scrollLimit = SuggestionEngine2.constants[4];
                screenWidth -= SuggestionEngine2.constants[5] + SuggestionEngine2.constants[6];
            }
            n = GameLoop.baseline - SuggestionEngine2.constants[7];
            // Side effect: step's slide target follows this layout, so render must run for step to
            // use it.
            SuggestionEngine2.scrollLimit = scrollLimit + SuggestionEngine2.constants[8];
        }
        // Skips drawing when nothing is shown or when the current screen has a top layer.
        if (!isNotNull(SuggestionEngine2.current) || (isNotNull(GameLoop.currentScreen) && !isNull(GameLoop.currentScreen.topLayer))) {
            return;
        }
        // Clears the band down to the baseline before the row is drawn.
        scaledRenderer.fillRect(SuggestionEngine2.constants[9], SuggestionEngine2.constants[9], GameLoop.screenWidth, GameLoop.baseline);
        if (isNonZero(GameLoop.musicEnabled ? 1 : 0)) {
            // Music layout gets a raised frame that is slightly larger than the row.
            WindowFrameRenderer.drawRaisedFrame(scrollLimit, n - SuggestionEngine2.constants[10], screenWidth + SuggestionEngine2.constants[6], SuggestionEngine2.rowHeight + SuggestionEngine2.constants[11], scaledRenderer);
            "".length();
            if ("  ".length() < 0) {
                return;
            }
        }
        else {
            // Otherwise an outline 2 pixels wider than the row is drawn.
            scaledRenderer.setMode(SuggestionEngine2.constants[9]);
            scaledRenderer.drawLine(scrollLimit - SuggestionEngine2.constants[8], n, screenWidth + SuggestionEngine2.constants[8], SuggestionEngine2.rowHeight);
        }
        scaledRenderer.fillRect(scrollLimit, n, screenWidth, SuggestionEngine2.rowHeight);
        // Text is drawn at scrollPos, 3 pixels below the row top. The row fill that precedes it
        // keeps earlier frames from showing through.
        SuggestionEngine2.current.kind.drawText(scaledRenderer, SuggestionEngine2.current.text, SuggestionEngine2.scrollPos, n + SuggestionEngine2.constants[12], SuggestionEngine2.constants[9]);
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    public static boolean hasPending() {
        int n;
        // True only when step is parked in its queue-waiting phase and the queue is empty, meaning
        // the ticker has finished everything.
        if (isEqual(SuggestionEngine2.state, SuggestionEngine2.constants[16]) && isZero(SuggestionEngine2.history.size())) {
            n = SuggestionEngine2.constants[13];
            "".length();
            if ("  ".length() == "   ".length()) {
                return ((0x17 ^ 0x2F ^ (0x16 ^ 0x13)) & (0xAF ^ 0x84 ^ (0x64 ^ 0x72) ^ -" ".length()) & " ".length()) != 0x0;
            }
        }
        else {
            n = SuggestionEngine2.constants[9];
        }
        return (n & 0x1) != 0x0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
}
