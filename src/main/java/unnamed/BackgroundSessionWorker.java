package unnamed;

/**
 * The background session: the frame counter the world animations step by, the session that is
 * running (its start ticks, units and time, drawn as an amount per hour), the debug overrides
 * AnimFrame reads, and the session log.
 */
public final class BackgroundSessionWorker {
    public static int counter;
    public static Session activeSession;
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

    /** Ends the running session (ActionHandler, when its steps are all done). */
    public static void clearState() {
        activeSession = null;
    }

    /** A running session: what the player had when it started, and when. */
    public static final class Session {
        public int startTicks;
        public int baseTicks;
        public long startMillis;
        public String name;

        public String toString() {
            return String.valueOf(this.name);
        }
    }
}
