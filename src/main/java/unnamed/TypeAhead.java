package unnamed;

/**
 * Scrolling message ticker with a short queue of pending messages.
 */
public final class TypeAhead {

    /**
     * Messages in display-order.
     */
    private static LineList queue = new LineList();

    /**
     * Message currently shown.
     */
    private static NamedItem current;

    // Current text position in pixels.
    private static int position;

    // Height of the ticker box in pixels.
    private static int baseline;

    // Left edge of the ticker box in pixels.
    private static int pauseLimit;

    // Display state: 0 slide in, 2 hold, 3 scroll, 4 pause, 5 take the next message.
    private static int state;

    // Ticks spent in the current state.
    private static int pause;

    /**
     * Numeric constants.
     */
    private static int[] constants;

    /**
     * Pixel width of the current message.
     */
    private static int matchLength;

    /**
     * Queues a message unless it repeats or was merged into the shown or last queued one; at most
     * eleven entries are ever queued.
     */
    public static void push(String message) {
        // Do we need to push this message?
        if (pushable(message)) {
            return;
        }
        // On a 128 pixel wide screen the ticker starts at the left edge.
        if (GameLoop2.columns == constants[17]) {
            pauseLimit = constants[13];
        }
        // A size above ten drops the oldest first, so after adding the queue holds at most eleven.
        if (queue.size() > constants[6]) {
            // Remove least recent message.
            queue.removeElementAt(0);
        }
        // Make this most recent message.
        queue.addElement(new NamedItem(message));
    }

    /**
     * Whether this message repeats the shown or last queued one, or was
     * merged into one of them; such messages are not queued.
     */
    private static boolean pushable(String message) {
        // Current item name is same as this item.
        String rest;
        if (current != null && current.name != null
                && message.equals(current.name)) {
            // Evaluates to true, so a repeat of the shown message is not queued.
            return !((constants[13] == 0));
        }
        // Back of queue is the same as this item's name.
        if (queue.size() > 0 && message.equals(((NamedItem) queue.lastElement()).name)) {
            return !((constants[13] == 0));
        }
        // This item's name is shorter than the compared prefix.
        if (message.length() < constants[11]) {
            // Evaluates to false, so short messages are queued as they are. This check must come
            // before the prefix tests, where substring(0, 8) would throw on shorter text.
            return !((constants[9] == 0));
        }
        // There is a current item
        // Current item name is at least as long as the compared prefix
        // Display is still sliding in or holding (state below 3)
        // Both names share the first eight characters
        if (current != null && current.name != null
                && state < constants[12]
                && current.name.length() >= constants[11]
                && message.substring(constants[9], constants[11]).equals(current.name.substring(constants[9], constants[11]))) {
            // Scans from index 7 while characters match and are not digits. For example, "Score:
            // 15" against "Score:  12" stops at index 8, so the tail appended is "15".
            int pos;
            // Skip the common non-digit text.
            for (pos = constants[18]; pos < message.length() && pos < current.name.length() && ((message.charAt(pos) < constants[19] || message.charAt(pos) > constants[20]) && message.charAt(pos) == current.name.charAt(pos)); ++pos);
            current.name = new StringBuilder().append(current.name).append(Strings.stringTable[constants[21]]).append(message.substring(pos, message.length())).toString();
            matchLength = current.category.classify(current.name);
            // Merging restarts the hold with the tick count at zero, so the longer text gets its
            // full delay.
            state = constants[8];
            pause = constants[9];
            return !((constants[13] == 0));
        }
        // Back of queue item name shares the first eight characters with
        // this item's name.  Append the differing tail to it and return true.
        String lastName;
        // Same merge for the newest queued message; the display state is untouched because it is
        // not shown yet.
        if (queue.size() > 0 && (lastName = ((NamedItem) queue.lastElement()).name).length() >= constants[11] && message.substring(constants[9], constants[11]).equals(lastName.substring(constants[9], constants[11]))) {
            int pos;
            for (pos = constants[18]; pos < message.length() && pos < lastName.length() && ((message.charAt(pos) < constants[19] || message.charAt(pos) > constants[20]) && message.charAt(pos) == lastName.charAt(pos)); ++pos);
            rest = message.substring(pos, message.length());
            ((NamedItem) queue.lastElement()).name = new StringBuffer(String.valueOf(lastName)).append(Strings.stringTable[constants[21]]).append(rest).toString();
            return !((constants[13] == 0));
        }
        // Neither a repeat nor a continuation.
        return !((constants[9] == 0));
    }

    /**
     * Same queuing rules as push(String), but the item carries its own renderer and hold delay in
     * ticks.
     */
    public static void push(String message, int delay, TextRenderer renderer) {
        // Do we need to push this message?
        if (pushable(message)) {
            return;
        }
        // On a 128 pixel wide screen the ticker starts at the left edge.
        if (GameLoop2.columns == constants[17]) {
            pauseLimit = constants[13];
        }
        if (queue.size() > constants[6]) {
            queue.removeElementAt(0);
        }
        queue.addElement(new NamedItem(message, renderer, delay));
    }

    /**
     * Advance type-ahead line as necessary.
     */
    public static void advance() {
        // Slide the text in from the right.
        if (state == 0) {
            // Use a little less than 1/3rd on the first- pass.
            position += (pauseLimit - position) / constants[12];
            // Snap into place once close to the left edge.
            if (position - pauseLimit < constants[12]) {
                // Integer division makes the step zero once the gap is under 3, so this snap is
                // what ends the slide. With pauseLimit 1, a start at 240 moves to 161 on the first
                // tick.
                position = pauseLimit + constants[8];
                state = constants[8];
                pause = constants[9];
            }
        }
        // Hold the text in place.
        else if (state == constants[8]) {
            // Hold for the item's delay in ticks.
            if (++pause > current.delay) {
                // The hold lasts delay + 1 ticks, since pause is counted from zero.
                state = constants[12];
                pause = constants[9];
            }
        }
        // Scroll the text to the left.
        else if (state == constants[12]) {
            // Scroll faster once the end of the text is well inside the box.
            if (position + matchLength < pauseLimit + GameLoop2.columns - constants[14]) {
                position -= constants[15];
            } else {
                position -= constants[8];
            }
            // Text has scrolled out; pause.
            if (position + matchLength < pauseLimit) {
                // Once the right end of the text passes the left stop, wait in state 4.
                state = constants[10];
                pause = constants[9];
            }
        } else if (state == constants[10]) {
            // Pause before the next message.
            if (++pause > constants[6]) {
                // pause exceeds 10 only on the eleventh increment, so the gap lasts eleven ticks.
                state = constants[16];
                pause = constants[9];
            }
        } else if (state == constants[16]) {
            // There is a message in the queue, handle that.
            if (queue.size() > constants[9]) {
                NamedItem item = (NamedItem) queue.firstElement();
                // The item is removed before the repeat test, so a duplicate is used up and the
                // following one is tried on the next tick.
                queue.removeElementAt(constants[9]);
                // A repeat of the current message is dropped.
                if (current == null || !item.name.equals(current.name)) {
                    current = item;
                    // The width must be set here because the scroll speed and exit tests depend on
                    // it.
                    matchLength = item.category.classify(current.name);
                    state = pause = constants[9];
                    // A new message starts at the right edge of the screen and slides in from
                    // there.
                    position = GameLoop2.columns;
                }
            }
            // Nothing left to show.
            else {
                // The state stays 5, so hasPending reports true until a push arrives.
                current = null;
            }
        }
    }

    /**
     * Display the results of advance.
     *
     * @param w Parent raster.
     */
    public static void paint(Renderer6 w) {
        int row = pauseLimit;
        int col = GameLoop2.baseX - constants[0];
        int width = GameLoop2.columns;
        // With clearFlags set the box is inset, sized by the screen width
        // and moved up.
        if (GameLoop2.clearFlags) {
            if (GameLoop2.columns >= constants[1]) {
                row = constants[2];
                width = GameLoop2.columns - constants[3];
            } else {
                row = constants[4];
                // With 320 columns: row 80, width 150, pauseLimit 82.
                width = GameLoop2.columns - constants[5] - constants[6];
            }
            col = GameLoop2.baseX - constants[7];
            // paint overwrites pauseLimit, so the stops in advance follow the last painted layout.
            // With 640 columns: row 130, width 380, pauseLimit 132.
            pauseLimit = row + constants[8];
        }
        // Something to paint.
        if (current != null) {
            // Skip painting while an active loader has a left channel.
            if (GameLoop2.activeLoader == null || ((MenuPanel) GameLoop2.activeLoader).leftChannel == null) {
                // Clear existing graphics.
                w.fillRect(constants[9], constants[9],
                        GameLoop2.columns, GameLoop2.baseX);
                // Some drawing-box to show the scrolling item.
                if (GameLoop2.clearFlags) {
                    WidgetRenderer.drawBox(row,
                            col - constants[10],
                            width + constants[6],
                            baseline + constants[11],
                            w);
                } // Otherwise a plain outline.
                else {
                    w.setColor(constants[9]);
                    w.drawRect(row - constants[8],
                            col,
                            width + constants[8],
                            baseline);
                }
                w.fillRect(row, col, width, baseline);
                // Draw text
                current.category.render(w, current.name, position, col + constants[12], 0);
            }
        }
    }

    /**
     * Whether the ticker is waiting for a message with none queued.
     */
    public static boolean hasPending() {
        return state == constants[16] && queue.size() == 0;
    }

    /**
     * Values are read by index throughout; entries 19 and 20 hold the codes of '0' and '9' for the
     * digit test.
     */
    private static void initConstants() {
        constants = new int[23];
        constants[0] = 23;
        constants[1] = 450;
        constants[2] = 130;
        constants[3] = 260;
        constants[4] = 80;
        constants[5] = 160;
        constants[6] = 10;
        constants[7] = 60;
        constants[8] = 2;
        constants[9] = 0;
        constants[10] = 4;
        constants[11] = 8;
        constants[12] = 3;
        constants[13] = 1;
        constants[14] = 20;
        constants[15] = 6;
        constants[16] = 5;
        constants[17] = 128;
        constants[18] = 7;
        constants[19] = '0';
        constants[20] = '9';
        constants[21] = 292;
        constants[22] = 14;
    }

    static {
        initConstants();
        // initConstants must run first, since these three lines index constants.
        state = Strings.intValues[TypeAhead.constants[18]];
        pauseLimit = Strings.intValues[TypeAhead.constants[22]];
        baseline = Strings.intValues[TypeAhead.constants[12]];
    }

}
