package unnamed;

public final class Console
{
    /**
     * Forwards the message unchanged to ConsoleLog.log.
     */
    public static void log(final String s) {
        ConsoleLog.log(s);
    }
}
