package unnamed;

/**
 * A request GameLoop3's tick sends to the World once its time has come: enabled, the time in
 * milliseconds after which it runs, and its length (only a positive length is sent).
 */
public final class DelayedAction {
    public static boolean enabled;
    public static long timestamp;
    public static int maxLength;
}
