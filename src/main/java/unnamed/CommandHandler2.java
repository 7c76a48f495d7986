package unnamed;

/** The long game e's slot reports through getDuration. Nothing in game e sets it yet. */
public final class CommandHandler2 {
   public static long timeLimit;

   private CommandHandler2() {
   }
}
