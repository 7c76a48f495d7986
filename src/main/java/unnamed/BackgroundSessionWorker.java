package unnamed;

/**
 * The background session: the frame counter the world animations step by, the session that is
 * running (the step GameLoop3.taskQueue runs: its name, and its start ticks, units and time, drawn
 * as an amount per hour), the debug overrides
 * AnimFrame reads, and the session log.
 */
public final class BackgroundSessionWorker {
    public static int counter;
    public static volatile BaseComponent activeSession;
    public static boolean connected;
    public static boolean debugMode;
    public static int cursor;
    public static boolean flagF;
    public static int maxValue;
    /** The first of SettingsStore6's two display choices is picked (stored with the form). */
    public static boolean flagD;

    /** Writes a line to the session log. */
    public static void sendLog(final String text) {
        LogFacade.log(text);
    }

    // The item codes the session picks up from the ground (ScheduledUpdater); none is chosen yet (no
    // form of the first commit fills it).
    public static final java.util.Vector wantedCodes = new java.util.Vector();

    /** Whether the session picks up items of this kind. */
    public static boolean matches(final CharInfo info) {
        return info != null && wantedCodes.contains(Short.valueOf(info.code));
    }

    /** Tells the player of the session's step: a line in the message ticker, and in the log. */
    public static void showMessage(final String text) {
        MessageQueue2.enqueue(text);
        sendLog(text);
    }

    /**
     * The session moves on across the server's daily restart (ScheduledUpdater): the connection is
     * reset, as the main menu's schedule does; the next packet connects again.
     */
    public static void advanceNode() {
        Client2.getCurrent().reset();
    }

    /** Ends the running session (ActionHandler, when its steps are all done). */
    public static void clearState() {
        activeSession = null;
    }
}
