package unnamed;

/** Game b's counter that the slot reports as its duration (GameHandler.getDuration). */
public final class CommandHandler {
   public static long counter;
}
