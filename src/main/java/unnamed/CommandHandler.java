package unnamed;

/** Game b's command count: how many commands the game has handled, which the slot reports as its duration. */
public final class CommandHandler {
   public static long counter;
}
