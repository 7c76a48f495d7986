package unnamed;

/**
 * Times game c's running tasks: elapsedTime is the milliseconds the engine has run, which the slot
 * adapter reports as its duration.
 */
public final class CommandHandler3 {
   public static long elapsedTime;
}
