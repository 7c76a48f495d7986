package unnamed;

/**
 * Sleep helper whose caller never has to handle exceptions.
 */
public class ThreadUtil {
    /** The same sleep under the name game f's scripts use (PeriodicTask2, and Delay3 for StatusPoller). */
    public static void pause(long millis) {
        sleep(millis);
    }

    public static void sleep(long millis) {
        // Interruption or any other exception is swallowed, so the call may return early.
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            // an interrupted sleep simply ends early
        }
    }
}
