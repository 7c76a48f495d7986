package unnamed;

/**
 * Scrolling text ticker. Queues text entries, slides the current one in near
 * the bottom of the screen, scrolls it out again and merges new entries into
 * a matching recent one.
 */
public final class SuggestionEngine {

   private static int[] constants;

   private static int state;
   private static int phase;
   private static int scrollOffset;
   private static int target;
   private static int limit;

   private static SyncVector4 history;
   private static TextNode current;
   private static int cursor;

   static {
      initConstants();
      history = new SyncVector4();
      state = ConfigSync.intValues[constants[18]];
      target = ConfigSync.intValues[constants[22]];
      limit = ConfigSync.intValues[constants[12]];
   }

    /**
     * Queue a new text entry unless it repeats or can be merged into a recent one.
     * Drops the oldest queued entry when the queue is full.
     */
    public static void addText(String text) {
        // Entries that repeat or were merged by matchesPrefix are not queued. Eviction runs before
        // the add, so the queue can reach constants[6] + 1 entries.
        if (isZero(matchesPrefix(text) ? 1 : 0)) {
            if (equalInts(CoreEngine.frameRate, constants[17])) {
                target = constants[13];
            }

            if (greaterThan(history.size(), constants[6])) {
                history.removeElementAt(constants[9]);
            }

            history.addElement(new TextNode(text));
        }
    }

    /**
     * Advance the ticker animation by one tick.
     *
     * <p>Runs a state machine: slide in, hold, scroll out, wait, then take
     * the next queued entry.
     */
    public static void step() {
        // Integer division makes each tick cover a third of the remaining gap. For example, offset
        // 176 with target 2 moves by -174 / 3 = -58 to 118. Once the gap is under 3 the step would
        // be 0, so the check below snaps the offset instead of stalling.
        if (isZero(state)) {
            // Slide the text in towards the target position
            scrollOffset += (target - scrollOffset) / constants[12];

            if (lessThan(scrollOffset - target, constants[12])) {
                // Snaps to two pixels past the target, then starts the hold state (2) with a fresh
                // phase count.
                scrollOffset = target + constants[8];
                state = constants[8];
                phase = constants[9];
            }
        } else if (equalInts(state, constants[8])) {
            // Hold the text in place for the number of ticks given by the entry
            phase += constants[13];
            // The hold length comes from the entry's index, so each entry can stay on screen for a
            // different number of ticks.
            if (greaterThan(phase, current.index)) {
                state = constants[12];
                phase = constants[9];
            }
        } else if (equalInts(state, constants[12])) {
            // Scroll the text out to the left, slowly while its end is still near the right edge
            if (lessThan(scrollOffset + cursor, target + CoreEngine.frameRate - constants[14])) {
                scrollOffset -= constants[15];
            } else {
                scrollOffset -= constants[8];
            }
            // Scroll-out ends once the text's right end (offset plus measured width in cursor)
            // passes the target.
            if (lessThan(scrollOffset + cursor, target)) {
                state = constants[10];
                phase = constants[9];
            }
        } else if (equalInts(state, constants[10])) {
            // Short wait before the next entry
            phase += constants[13];
            if (greaterThan(phase, constants[6])) {
                state = constants[16];
                phase = constants[9];
            }
        } else if (equalInts(state, constants[16])) {
            // Take the next queued entry
            if (isPositive(history.size())) {
                TextNode next = (TextNode) history.firstElement();
                history.removeElementAt(constants[9]);

                // A queued entry equal to the one just shown is discarded without a state change,
                // so the next tick takes the following entry.
                if (isNotNull(current)
                        && isNonZero(next.label.equals(current.label) ? 1 : 0)) {
                    return;
                }

                current = next;
                // The width measured here drives the scroll-out test. Start at frameRate, the same
                // value paint uses as the full screen width.
                cursor = next.owner.measureText(current.label);
                phase = constants[9];
                state = constants[9];
                scrollOffset = CoreEngine.frameRate;
            } else {
                // With an empty queue the state stays at take-next, and a null current makes paint
                // draw nothing.
                current = null;
            }
        }
    }

    /** Render the ticker bar at the bottom of the screen. */
    public static void paint(ScaledGraphics g) {
        int x = target;
        int y = CoreEngine.baseValue - constants[0];
        int w = CoreEngine.frameRate;

        // The soundEnabled layout also moves target to x + 2, so later slide-ins aim at the
        // position set by the latest paint.
        if (isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
            if (greaterOrEqual(CoreEngine.frameRate, constants[1])) {
                x = constants[2];
                w = CoreEngine.frameRate - constants[3];
            } else {
                x = constants[4];
                w = CoreEngine.frameRate - constants[5] - constants[6];
            }
            y = CoreEngine.baseValue - constants[7];
            target = x + constants[8];
        }

        // Draw only while an entry is showing and the active screen, if any, has no slotC set
        if (isNotNull(current)
                && (!isNotNull(CoreEngine.activeScreen)
                        || isNull(CoreEngine.activeScreen.slotC))) {
            // Widen the clip first so the border or line is not cut by an earlier clip, then
            // narrow it to the bar so scrolling text is hidden outside it.
            g.fillRect(constants[9], constants[9],
                    CoreEngine.frameRate, CoreEngine.baseValue);

            if (isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
                Painter.drawBorder(x, y - constants[10],
                        w + constants[6], limit + constants[11], g);
            } else {
                g.setColor(constants[9]);
                g.drawLine(x - constants[8], y, w + constants[8], limit);
            }
            g.fillRect(x, y, w, limit);

            current.owner.drawText(g, current.label, scrollOffset,
                    y + constants[12], constants[9]);
        }
    }

    /**
     * Queue a text entry drawn with the given font.
     * Same deduplication logic as {@link #addText(String)}.
     */
    public static void addEntry(String text, int lineWidth, BitmapFont5 font) {
        // Same rules as addText, but the node keeps the given font and line width.
        if (isZero(matchesPrefix(text) ? 1 : 0)) {
            if (equalInts(CoreEngine.frameRate, constants[17])) {
                target = constants[13];
            }

            if (greaterThan(history.size(), constants[6])) {
                history.removeElementAt(constants[9]);
            }

            history.addElement(new TextNode(text, font, lineWidth));
        }
    }

    /**
     * Returns true when the ticker is idle and no entries are queued.
     */
    public static boolean hasPending() {
        return (equalInts(state, constants[16]) && isZero(history.size()))
                ? constants[13] != 0
                : constants[9] != 0;
    }

    /**
     * Returns true when the text repeats the current or last queued entry,
     * or was merged into one of them because the leading characters match.
     */
    private static boolean matchesPrefix(String text) {
        // text must not be null. It is compared with equals and its length is read.
        if (isNotNull(current) && isNotNull(current.label)
                && isNonZero(text.equals(current.label) ? 1 : 0)) {
            return constants[13] != 0;
        }
        if (isPositive(history.size())
                && isNonZero(text.equals(((TextNode) history.lastElement()).label) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // Too short for meaningful comparison
        if (lessThan(text.length(), constants[11])) {
            return constants[9] != 0;
        }

        // Merge into the current entry when the leading characters match
        if (isNotNull(current) && isNotNull(current.label)
                && lessThan(state, constants[12])
                && greaterOrEqual(current.label.length(), constants[11])
                && isNonZero(text.substring(constants[9], constants[11])
                        .equals(current.label.substring(constants[9], constants[11])) ? 1 : 0)) {

            int commonEnd = constants[18];
            // Stops at the end of either string, at the first differing character, or at a
            // character inside the constants[19]..constants[20] range. Only the remainder of text
            // after that point is appended.
            while (lessThan(commonEnd, text.length())
                    && lessThan(commonEnd, current.label.length())
                    && (!greaterOrEqual(text.charAt(commonEnd), constants[19])
                            || greaterThan(text.charAt(commonEnd), constants[20]))
                    && equalInts(text.charAt(commonEnd), current.label.charAt(commonEnd))) {
                commonEnd++;
            }

            String suffix = text.substring(commonEnd, text.length());
            current.label = String.valueOf(new StringBuilder()
                    .append(current.label)
                    .append(ConfigSync.stringTable[constants[21]])
                    .append(suffix));
            cursor = current.owner.measureText(current.label);
            state = constants[8];
            phase = constants[9];

            return constants[13] != 0;
        }

        // Merge into the last queued entry when the leading characters match
        if (isPositive(history.size())) {
            String lastEntry = ((TextNode) history.lastElement()).label;
            // The last entry's length is checked here, because the earlier length check covered
            // only text.
            if (greaterOrEqual(lastEntry.length(), constants[11])) {
                String newPrefix = text.substring(constants[9], constants[11]);
                String lastPrefix = lastEntry.substring(constants[9], constants[11]);

                if (isNonZero(newPrefix.equals(lastPrefix) ? 1 : 0)) {
                    int commonEnd = constants[18];
                    while (lessThan(commonEnd, text.length())
                            && lessThan(commonEnd, lastEntry.length())
                            && (!greaterOrEqual(text.charAt(commonEnd), constants[19])
                                    || greaterThan(text.charAt(commonEnd), constants[20]))
                            && equalInts(text.charAt(commonEnd), lastEntry.charAt(commonEnd))) {
                        commonEnd++;
                    }

                    String suffix = text.substring(commonEnd, text.length());
                    ((TextNode) history.lastElement()).label = new StringBuffer(String.valueOf(lastEntry))
                            .append(ConfigSync.stringTable[constants[21]])
                            .append(suffix).toString();

                    return constants[13] != 0;
                }
            }
        }

        return constants[9] != 0;
    }

    private static void initConstants() {
        constants = new int[23];
        constants[0] = 73 + 13 - 37 + 121 ^ 52 + 174 - 49 + 12;
        constants[1] = ~0x1421 & 0x15e3;
        constants[2] = (0xd0 ^ 0xa6) + (0x61 ^ 0x25) - (50 + 141 - 69 + 26) + (2 ^ 0x5e);
        constants[3] = -(~0x6104 & 0x6db6) & (~0x1040 & 0x1df5);
        constants[4] = 0x27 ^ 0x77;
        constants[5] = (0xd9 ^ 0xb4) + (0x4e ^ 0x50) - (0xdb ^ 0xa2) + (70 + 81 - 20 + 11);
        constants[6] = 0x1d ^ 0x17;
        constants[7] = 0x46 ^ 0x3e ^ (0xdc ^ 0x98);
        constants[8] = 2;
        constants[9] = (0x2a ^ 0x37) & ~(0x9e ^ 0x83);
        constants[10] = 0x4a ^ 0x4e;
        constants[11] = 0x29 ^ 0xb ^ (0xbe ^ 0x94);
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 0xd7 ^ 0xb5 ^ (0x32 ^ 0x44);
        constants[15] = 0 ^ 0x7d ^ (0x71 ^ 0xa);
        constants[16] = 0xa4 ^ 0xa1;
        constants[17] = (0xe4 ^ 0xb2) + (0x60 ^ 0xb) - (18 + 26 - 1 + 126) + (0x20 ^ 0x48);
        constants[18] = 0xc4 ^ 0xc3;
        constants[19] = 5 ^ 0x37 ^ 2;
        constants[20] = 0x26 ^ 0x1f;
        constants[21] = ~0xc9b & 0xdbf;
        constants[22] = 45 + 12 - -50 + 42 ^ 40 + 2 - -4 + 109;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean equalInts(int a, int b) {
        return a == b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean greaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
