package unnamed;

/**
 * Game e's one delayed engine message: while pending, CoreEngine's tick hands messageId to
 * handleMessage once the clock has passed dueTime (milliseconds), and clears pending first.
 */
public final class ScheduledMessage {
   public static boolean pending;
   public static long dueTime;
   public static int messageId;
}
