package unnamed;

/**
 * The session log's timed requests: each step that waits asks for one; the log keeps when the last
 * was asked and how many were.
 */
public final class Logger2 {
    public static long lastRequest;
    public static int requests;

    public static void queueTimedRequest() {
        lastRequest = System.currentTimeMillis();
        requests++;
    }
}
