package unnamed;

/**
 * Pushes out what game a's sender has queued (ActionHandler's steps, after each send).
 */
public final class StreamUtil {
    private StreamUtil() {
    }

    public static void flush() {
        PacketSender3.getInstance().flush();
    }
}
