/*
 * Global state for one status box drawn on screen: a message, an optional second line and a
 * numeric level. configure takes effect only for a non-null message, and marks the box active; the
 * two shortcuts use level 5000 and set enabled. emit draws the box only when it is active, verbose
 * is off, and either enabled is off or level is 4990 or below.
 */
package unnamed;

public final class LogState {
    private static String message;

    private static String sourceName = null;

    public static boolean enabled = false;

    public static int level = 0;

    static boolean active = false;

    public static void reset() {
        // Clears the message to an empty string rather than null; with active false nothing is
        // drawn anyway.
        message = new String(new char[0]);
        sourceName = null;
        enabled = false;
        level = 0;
        active = false;
    }

    public static void configure(final String message, final String sourceName, final int level) {
        if (isNotNull(message)) {
            active = true;
            LogState.message = message;
            LogState.sourceName = sourceName;
            LogState.level = level;
        }
    }

    public static void configureDefaults() {
        // With level 5000 and enabled set, emit hides the box until level is lowered to 4990 or
        // below.
        configure(StringConstants.stringField14, null, 5000);
        enabled = true;
    }

    public static void configureFile(final String sourceName) {
        configure(sourceName, null, 5000);
        enabled = true;
    }

    public static void emit(final ScaledGraphics graphics) {
        String effectiveMessage = message;
        // A non-null Status.statusText always replaces the stored message for drawing.
        if (isNotNull(Status.statusText)) {
            effectiveMessage = Status.statusText;
        }

        if (isNonZero(active ? 1
                : 0)
                && (!isNonZero(enabled ? 1
                        : 0) || isAtMost(level, 4990))
                && isZero(Context.verbose ? 1
                        : 0)) {

            // The box is 128 wide and 40 high, starting 64 left of CoreEngine.frameCount, so text
            // drawn at frameCount sits in its middle.
            Painter.lightBorder(CoreEngine.frameCount - 64, 10, 128, 40, graphics);
            if (isNonZero(enabled ? 1
                    : 0)) {
                // The tile sits half the measured text width plus 10 left of centre, and the text
                // is shifted 5 right to make room for it.
                CoreEngine.drawTile(CoreEngine.frameCount - BitmapFont5.entry17.measureText(effectiveMessage) / 2 - 10, 30, graphics, 0 != 0);
                BitmapFont5.entry17.drawText(graphics, effectiveMessage, CoreEngine.frameCount + 5, 23, 2);
            }
            else if (isNotNull(sourceName)) {
                // With a source name, two lines are drawn at y 18 and 32 in two different fonts.
                BitmapFont5.entry17.drawText(graphics, effectiveMessage, CoreEngine.frameCount, 18, 2);
                BitmapFont5.entry05.drawText(graphics, sourceName, CoreEngine.frameCount, 32, 2);
            }
            else {
                BitmapFont5.entry17.drawText(graphics, effectiveMessage, CoreEngine.frameCount, 23, 2);
            }
        }
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isAtMost(final int value, final int threshold) {
        return value <= threshold;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }
}
