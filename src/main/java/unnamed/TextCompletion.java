/*
 * Shows a one-line text banner from static state. addEntry queues texts in history, drops exact
 * repeats, and merges a text that shares a leading prefix into the shown or last queued entry.
 * advance is a per-tick state machine that slides current in toward baseY2, holds it, scrolls it
 * out, pauses, and then takes the next queued entry. render draws current at position and draws
 * nothing while current is null. advance must be called regularly, or entries never leave the
 * queue.
 */
package unnamed;

public final class TextCompletion {
    /**
     * Target that the slide-in approaches and left limit the scroll-out must pass; addEntry resets
     * it when the screen width equals constants[15].
     */
    private static int baseY2;
    /**
     * Current phase of the advance state machine; its starting value comes from ConfigSync.
     */
    private static int state;
    /**
     * Band height used by render; advance forces it to constants[7] while clipping is on and
     * clears it when the queue runs empty.
     */
    public static int speed;
    /**
     * Tick counter for the hold and pause phases, reset at every phase change.
     */
    private static int step;
    /**
     * Pixel width of current's label as measured by its own font, used to tell when the text has
     * fully left the band.
     */
    private static int offset;
    /**
     * X coordinate of the label; each newly loaded entry starts it at the screen width, its right
     * edge.
     */
    private static int position;
    /**
     * FIFO queue of entries waiting to be shown, capped in addEntry.
     */
    private static SyncVector history;
    /**
     * Entry now on screen; null means nothing is drawn.
     */
    private static ListItem current;
    private static int[] constants; 

    static {
        // Must run first, because the lines after it index into constants.
        TextCompletion.initConstants();
        history = new SyncVector();
        state = ConfigSync.intValues[TextCompletion.constants[13]];
        baseY2 = ConfigSync.intValues[TextCompletion.constants[16]];
        speed = ConfigSync.intValues[TextCompletion.constants[17]];
    }

    private static boolean isPositive(int value) { return value > 0; }
    private static boolean isEqual(int left, int right) { return left == right; }
    public static void render(ScaledGraphics2 canvas) {
        int topValue;
        // The muted flag selects which constant is used as the top row of the band.
        if (isNonZero(Engine3.muted ? 1 : 0)) {
            topValue = constants[0];
        } else {
            topValue = constants[1];
        }
        int top = topValue;
        int screenW = Engine3.screenWidth;
        if (isNotNull(TextCompletion.current)) {
            // Fills an area spanning Engine3.screenWidth and Engine3.baseWidth before the band is
            // drawn.
            canvas.fillRect(constants[1], constants[1], Engine3.screenWidth, Engine3.baseWidth);
            // Without clipping, a beveled frame slightly larger than the band is drawn; with
            // clipping, a line is drawn at full alpha setting instead.
            if (isZero(Engine3.clipEnabled ? 1 : 0)) {
                FrameRenderer2.drawBeveledBox(constants[2], top - constants[3], screenW + constants[4], TextCompletion.speed + constants[5], canvas);
            } else {
                canvas.setAlpha(constants[1]);
                canvas.drawLine(constants[1], top, screenW, TextCompletion.speed);
            }
            canvas.fillRect(constants[1], top, screenW, TextCompletion.speed + constants[6]);
            // The text uses the entry's own font and is drawn at the scrolling x position.
            TextCompletion.current.owner.drawText(canvas, TextCompletion.current.label, TextCompletion.position, top + constants[6], constants[1]);
        }
    }

    private static boolean isNotNull(Object value) { return value != null; }
    /**
     * Repeats are ignored, prefix matches are merged, and anything else is appended to the queue.
     */
    public static void addEntry(String text, int primary, BitmapFont secondary) {
        String lastLabel;
        int index;
        // nonzero when the text was already shown or merged into an existing entry
        int handled;
        // Text equal to the label on screen, or equal to the last queued label, is dropped.
        if (isNotNull(TextCompletion.current) && isNotNull(TextCompletion.current.label) && isNonZero(text.equals(TextCompletion.current.label) ? 1 : 0)) {
            handled = constants[10];
        } else if (isPositive(TextCompletion.history.size()) && isNonZero(text.equals(((ListItem)TextCompletion.history.lastElement()).label) ? 1 : 0)) {
            handled = constants[10];
        } else if (isAtLeast(text.length(), constants[5])) {
            // Merging into current is allowed only while state is below constants[8], that is
            // before scroll-out begins, and only when the first constants[5] characters match.
            if (isNotNull(TextCompletion.current) && isNotNull(TextCompletion.current.label) && isLess(TextCompletion.state, constants[8]) && isAtLeast(TextCompletion.current.label.length(), constants[5]) && isNonZero(text.substring(constants[1], constants[5]).equals(TextCompletion.current.label.substring(constants[1], constants[5])) ? 1 : 0)) {
                // The scan starts at constants[13] and stops at the first differing character or
                // at the end of either string; everything from there on is the new tail.
                index = constants[13];
                while (isLess(index, text.length()) && isLess(index, TextCompletion.current.label.length()) && isEqual(text.charAt(index), TextCompletion.current.label.charAt(index))) {
                    ++index;
                }
                String tail = text.substring(index, text.length());
                ListItem listItem = TextCompletion.current;
                // The tail is appended after a separator from the string table, so the shown label
                // grows rather than being replaced.
                listItem.label = String.valueOf(new StringBuilder().append(listItem.label).append(ConfigSync.stringTable[constants[14]]).append(tail));
                // The width is measured again so scroll-out covers the longer label. Setting state
                // to constants[9] with step at zero restarts the hold time.
                TextCompletion.offset = listItem.owner.measureWidth(listItem.label);
                TextCompletion.state = constants[9];
                TextCompletion.step = constants[1];
                handled = constants[10];
            } else if (isPositive(TextCompletion.history.size()) && isAtLeast((lastLabel = ((ListItem)TextCompletion.history.lastElement()).label).length(), constants[5]) && isNonZero(text.substring(constants[1], constants[5]).equals(lastLabel.substring(constants[1], constants[5])) ? 1 : 0)) {
                index = constants[13];
                while (isLess(index, text.length()) && isLess(index, lastLabel.length()) && isEqual(text.charAt(index), lastLabel.charAt(index))) {
                    ++index;
                }
                String rest = text.substring(index, text.length());
                ((ListItem)TextCompletion.history.lastElement()).label = new StringBuffer(String.valueOf(lastLabel)).append(ConfigSync.stringTable[constants[14]]).append(rest).toString();
                handled = constants[10];
            } else {
                handled = constants[1];
            }
        } else {
            handled = constants[1];
        }
        if (isZero(handled)) {
            // A screen width equal to constants[15] moves the slide-in target to constants[10].
            if (isEqual(Engine3.screenWidth, constants[15])) {
                TextCompletion.baseY2 = constants[10];
            }
            // Once the queue holds more than constants[4] entries, the oldest is dropped before
            // the new one is added.
            if (isGreater(TextCompletion.history.size(), constants[4])) {
                TextCompletion.history.removeElementAt(constants[1]);
            }
            // Note the argument order: text, then the font, then primary.
            TextCompletion.history.addElement(new ListItem(text, secondary, primary));
        }
    }

    private static boolean isAtLeast(int left, int right) { return left >= right; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isGreater(int left, int right) { return left > right; }
    private static boolean isZero(int value) { return value == 0; }
    /**
     * Per-tick state machine. State constants[1] slides in, constants[9] holds until step exceeds
     * current.duration, constants[8] scrolls out, constants[3] pauses, and constants[6] loads the
     * next queued entry.
     */
    public static void advance() {
        if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
            // While clipping is on, the band height is held at constants[7] on every tick.
            TextCompletion.speed = constants[7];
        }
        if (isZero(TextCompletion.state)) {
            // Each tick the position moves by the remaining distance to baseY2 divided by
            // constants[8], with integer division. Once it is within constants[8] of the target,
            // it snaps to baseY2 + constants[9] and the hold phase starts.
            if (isLess((TextCompletion.position += (TextCompletion.baseY2 - TextCompletion.position) / constants[8]) - TextCompletion.baseY2, constants[8])) {
                TextCompletion.position = TextCompletion.baseY2 + constants[9];
                TextCompletion.state = constants[9];
                TextCompletion.step = constants[1];
            }
        } else if (isEqual(TextCompletion.state, constants[9])) {
            // step grows by constants[10] per tick until it exceeds the entry's duration.
            if (isGreater(TextCompletion.step += constants[10], TextCompletion.current.duration)) {
                TextCompletion.state = constants[8];
                TextCompletion.step = constants[1];
            }
        } else if (isEqual(TextCompletion.state, constants[8])) {
            // The step size depends on whether the label's right end, position + offset, lies left
            // of baseY2 + screenWidth - constants[11]: constants[12] per tick if it does,
            // constants[9] if not.
            if (isLess(TextCompletion.position + TextCompletion.offset, TextCompletion.baseY2 + Engine3.screenWidth - constants[11])) {
                TextCompletion.position -= constants[12];
            } else {
                TextCompletion.position -= constants[9];
            }
            // When the right end passes baseY2, the text is fully out and the pause begins.
            if (isLess(TextCompletion.position + TextCompletion.offset, TextCompletion.baseY2)) {
                TextCompletion.state = constants[3];
                TextCompletion.step = constants[1];
            }
        } else if (isEqual(TextCompletion.state, constants[3])) {
            // The pause lasts a fixed number of ticks, constants[4], whatever the entry.
            if (isGreater(TextCompletion.step += constants[10], constants[4])) {
                TextCompletion.state = constants[6];
                TextCompletion.step = constants[1];
            }
        } else if (isEqual(TextCompletion.state, constants[6])) {
            if (isPositive(TextCompletion.history.size())) {
                ListItem listItem = (ListItem)TextCompletion.history.firstElement();
                TextCompletion.history.removeElementAt(constants[1]);
                // A queued entry whose label equals current's is discarded and the state stays the
                // same, so the following entry is tried on the next tick.
                if (isNotNull(TextCompletion.current) && isNonZero(listItem.label.equals(TextCompletion.current.label) ? 1 : 0)) {
                    return;
                }
                TextCompletion.current = listItem;
                TextCompletion.offset = listItem.owner.measureWidth(TextCompletion.current.label);
                TextCompletion.step = constants[1];
                TextCompletion.state = constants[1];
                TextCompletion.position = Engine3.screenWidth;
            } else {
                // With an empty queue, current is cleared so render stops drawing; advance keeps
                // returning to this branch until addEntry queues something.
                TextCompletion.current = null;
                if (isNonZero(Engine3.clipEnabled ? 1 : 0)) {
                    TextCompletion.speed = constants[1];
                }
            }
        }
    }

    private static boolean isLess(int left, int right) { return left < right; }
    private static void initConstants() {
        TextCompletion.constants = new int[18];
        TextCompletion.constants[0] = 0x66 ^ 0x3B ^ (0x4E ^ 3);
        TextCompletion.constants[1] = (0x79 ^ 0x62 ^ (0x54 ^ 0x72)) & (0x83 ^ 0xAC ^ (0xD3 ^ 0xC1) ^ - " ".length());
        TextCompletion.constants[2] = - (0x6E ^ 0x68);
        TextCompletion.constants[3] = 55 + 125 - 116 + 87 ^ 24 + 6 - 27 + 144;
        TextCompletion.constants[4] = 0xCB ^ 0xC1;
        TextCompletion.constants[5] = 0xCF ^ 0xC7;
        TextCompletion.constants[6] = 0x38 ^ 0x3D;
        TextCompletion.constants[7] = 0xAE ^ 0xBA;
        TextCompletion.constants[8] = "   ".length();
        TextCompletion.constants[9] = "  ".length();
        TextCompletion.constants[10] = " ".length();
        TextCompletion.constants[11] = 75 + 14 - 68 + 139;
        TextCompletion.constants[12] = 0x78 ^ 0x7E;
        TextCompletion.constants[13] = 0xAB ^ 0xAC;
        TextCompletion.constants[14] = - (~0x49B & 0x7E9F) & (~0x488 & 0x7FAF);
        TextCompletion.constants[15] = 10 + 19 - 22 + 121;
        TextCompletion.constants[16] = 109 + 63 - 58 + 47 ^ 103 + 138 - 169 + 103;
        TextCompletion.constants[17] = 0x7C ^ 0x17 ^ (0xE7 ^ 0xA0);
    }
}
