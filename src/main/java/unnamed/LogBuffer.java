/*
 * Keeps a titled list of display lines capped at 50 entries. Each added text is word-wrapped to
 * width 160 by a bitmap font and appended one wrapped piece per line, then the list is trimmed.
 * When logging is on, this buffer is the menu's selected item and the line count equals maxLines
 * plus one, the context is asked to flush pending output after the append.
 */
package unnamed;

public final class LogBuffer {
    public SyncVector4 lines = new SyncVector4();

    public String title;

    public int level;

    public LogBuffer(final String title, final int level) {
        this.title = title;
        this.level = level;
    }

    public LogBuffer() {
    }

    public final void addBlock(final String prefix, final String text) {
        boolean trimAfter = false;
        // Checked before anything is appended, so the count compared is the one from before this
        // call.
        if (Context.loggingEnabled
                && Menu3.getInstance().getSelectedItem() == this
                && Context.maxLines == lines.size() - 1) {
            trimAfter = true;
        }

        // The header line is table entry 77 followed by the prefix, and each wrapped piece of text
        // gets table entry 78 in front.
        lines.addElement(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[77]).append(prefix)));
        final SyncVector4 wrapped = BitmapFont5.entry05.wrapText(text, 160);
        for (int i = 0; isLess(i, wrapped.size()); ++i) {
            lines.addElement(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[78]).append(wrapped.elementAt(i))));
        }

        if (trimAfter) {
            Context.getInstance().flushPending();
        }

        trimLines();
    }

    public final void addLine(final String text) {
        boolean trimAfter = false;
        if (Context.loggingEnabled
                && Menu3.getInstance().getSelectedItem() == this
                && Context.maxLines == lines.size() - 1) {
            trimAfter = true;
        }

        final SyncVector4 wrapped = BitmapFont5.entry05.wrapText(text, 160);
        for (int i = 0; isLess(i, wrapped.size()); ++i) {
            lines.addElement(wrapped.elementAt(i));
        }

        if (trimAfter) {
            Context.getInstance().flushPending();
        }

        trimLines();
    }

    // keeps the first line and drops the oldest ones after it
    private void trimLines() {
        // Example: with 53 lines, index 1 is removed three times, leaving 50 lines.
        while (isGreater(lines.size(), 50)) {
            lines.removeElementAt(1);
        }
    }

    private static boolean isGreater(final int value, final int threshold) {
        return value > threshold;
    }

    private static boolean isLess(final int value, final int threshold) {
        return value < threshold;
    }
}
