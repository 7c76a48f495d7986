/*
 * Queues text messages and shows them one at a time in a strip that slides in from the right,
 * pauses, then scrolls out to the left. addEntry drops or merges repeats and appends to a bounded
 * queue. advance steps a state machine over offset, frameCount and state once per call. draw
 * paints the current message at offset. All fields are static, so the three methods share one
 * ticker.
 */
package unnamed;

public final class MessageTicker {
    /**
     * Pending entries, oldest first; addEntry appends and advance takes from the front.
     */
    private static java.util.Vector entries = new java.util.Vector();
    private static NamedItem current;
    private static int[] constants;
    private static int state;
    private static int targetOffset;
    public static int baseX;

    private static int offset;
    private static int frameCount;
    private static int currentWidth;

    static {
        // Must run before the next lines, which index constants.
        initConstants();
        state = ConfigSync.intValues[constants[13]];
        targetOffset = ConfigSync.intValues[constants[16]];
        baseX = ConfigSync.intValues[constants[17]];
    }

    /**
     * Queues text unless it repeats, or can be merged into, the message now shown or the last
     * queued one.
     */
    public static void addEntry(String text, int displayTime, ConstantTable renderer) {

        boolean handled;
        if(current != null && current.name != null && text.equals(current.name)) {
            handled = true;
        } else if(entries.size() > 0 && text.equals(((NamedItem)entries.lastElement()).name)) {
            handled = true;
        } else if(text.length() < constants[5]) {
            handled = false;
        } else {
            // texts sharing the same prefix are merged into one entry
            int index;
            String part;
            // Merges into the shown message only while it is sliding in or paused (state below 3),
            // and only when both share the same first 8 characters.
            if(current != null && current.name != null && state < constants[8] && current.name.length() >= constants[5] && text.substring(constants[1], constants[5]).equals(current.name.substring(constants[1], constants[5]))) {
                // Index starts at 7, already known to match, and stops at the first differing
                // character, so the appended suffix begins at position 8 or later.
                for(index = constants[13]; index < text.length() && index < current.name.length() && text.charAt(index) == current.name.charAt(index); ++index) {
                    ;
                }

                part = text.substring(index, text.length());
                // Joins the two with a separator from the config string table, then remeasures and
                // restarts the pause so the longer text gets a full display time.
                current.name = current.name + ConfigSync.stringTable[constants[14]] + part;
                currentWidth = current.category.measure(current.name);
                state = constants[9];
                frameCount = constants[1];
                handled = true;
            } else if(entries.size() > 0 && (part = ((NamedItem)entries.lastElement()).name).length() >= constants[5] && text.substring(constants[1], constants[5]).equals(part.substring(constants[1], constants[5]))) {
                for(index = constants[13]; index < text.length() && index < part.length() && text.charAt(index) == part.charAt(index); ++index) {
                    ;
                }

                text = text.substring(index, text.length());
                ((NamedItem)entries.lastElement()).name = part + ConfigSync.stringTable[constants[14]] + text;
                handled = true;
            } else {
                handled = false;
            }
        }

        if(!handled) {
            // On a 128-column screen the slide-in target becomes 1.
            if(GameLoop2.columns == constants[15]) {
                targetOffset = constants[10];
            }

            // Drops the oldest entry once more than 10 are waiting, so the queue holds at most 11
            // after the add.
            if(entries.size() > constants[4]) {
                entries.removeElementAt(constants[1]);
            }

            entries.addElement(new NamedItem(text, renderer, displayTime));
        }
    }

    public static void advance() {

        // With clearFlags set, baseX is forced to 20 on each call; the idle branch below then sets
        // it back to 0.
        if(GameLoop2.clearFlags) {
            baseX = constants[7];
        }

        // states: 0 slide in, 2 pause, 3 scroll out, 4 wait, 5 take the next entry
        if(state == 0) {
            // Eases toward targetOffset by a truncated third of the gap; from 128 toward 14 it
            // goes 90, 65, 48, 37, 30, 25, 22, 20, 18, 17, 16.
            offset += (targetOffset - offset) / constants[8];
            // Ends the slide once less than 3 past the target, snapping to targetOffset plus 2.
            if(offset - targetOffset < constants[8]) {
                state = constants[9];
                offset = targetOffset + constants[9];
                frameCount = constants[1];
            }
        } else if(state == constants[9]) {
            frameCount += constants[10];
            // The pause lasts until frameCount exceeds the current entry's count.
            if(frameCount > current.count) {
                state = constants[8];
                frameCount = constants[1];
            }
        } else if(state == constants[8]) {
            // Moves left by 6 once the right edge is left of targetOffset + columns - 160, and by
            // 2 before that.
            if(offset + currentWidth < targetOffset + GameLoop2.columns - constants[11]) {
                offset -= constants[12];
            } else {
                offset -= constants[9];
            }
            // Scrolling ends when the whole text is left of targetOffset.
            if(offset + currentWidth < targetOffset) {
                state = constants[3];
                frameCount = constants[1];
            }
        } else if (state == constants[3]) {
            frameCount += constants[10];
            // Waits 11 calls before taking the next entry.
            if(frameCount > constants[4]) {
                state = constants[6];
                frameCount = constants[1];
            }
        } else if(state == constants[6] && entries.size() > 0) {
            NamedItem next = (NamedItem)entries.firstElement();
            entries.removeElementAt(constants[1]);

            // An entry equal to the current text is discarded unshown, and the state stays 5 so
            // the next entry is tried.
            if(current == null || !next.name.equals(current.name)) {
                current = next;
                currentWidth = next.category.measure(current.name);
                frameCount = constants[1];
                state = constants[1];
                // The new message starts at the right edge of the screen.
                offset = GameLoop2.columns;
            }

        } else if(state == constants[6]) {
            // Queue empty: draw paints nothing until a new entry arrives.
            current = null;
            if(GameLoop2.clearFlags) {
                baseX = constants[1];
            }
        }
    }

    public static void draw(ScaledGraphics3 screen) {
        // Shifts the strip down 16 while the HUD is visible.
        int offsetY = GameLoop2.hudVisible==true ? constants[0] : constants[1];
        int width = GameLoop2.columns;
        if(current != null) {
            // Clears a top band whose height is GameLoop2.baseX, not this class's baseX.
            screen.fillRect(constants[1], constants[1], GameLoop2.columns, GameLoop2.baseX);
            if(GameLoop2.clearFlags == false) {
                // The frame starts 6 left of and 4 above the strip, and is 10 wider and 8 taller
                // than baseX.
                WidgetRenderer.drawBox(constants[2], offsetY - constants[3], width + constants[4], baseX + constants[5], screen);
            } else {
                screen.setColor(0);
                screen.drawRect(constants[1], offsetY, width, baseX);
            }

            // Fills the strip body, 5 taller than baseX, then draws the text at offset, 5 below
            // the strip's top.
            screen.fillRect(constants[1], offsetY, width, baseX + constants[6]);
            current.category.drawString(screen, current.name, offset, offsetY + constants[6], 0);

        }
    }

    private static void initConstants() {
        constants = new int[18];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = -6;
        constants[3] = 4;
        constants[4] = 10;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 20;
        constants[8] = 3;
        constants[9] = 2;
        constants[10] = 1;
        constants[11] = 160;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 292;
        constants[15] = 128;
        constants[16] = 14;
        constants[17] = 44;
    }
}
