package unnamed;

/** Game d's pending resend: when enabled and past lastTime, the frame loop resends code retries. */
public final class SharedState {
   public static boolean enabled;
   public static long lastTime;
   public static int retries;
}
