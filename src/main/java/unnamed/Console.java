package unnamed;

public final class Console
{
    /**
     * Forwards the message unchanged to ConsoleLog.log.
     */
    public static void log(final String s) {
        ConsoleLog.log(s);
    }

    /** The settings forms' name for log. */
    public static void logMessage(final String s) {
        log(s);
    }

    /** The count chosen in HelpDialog (stored as text under its key). */
    public static int cellCount;
}
