package unnamed;

/**
 * The steps of the player's current stage (MessageHandler2): advance moves on to the next step
 * (HeaderRecord.clock, until the server tells it otherwise), skip lets this pass end with the step
 * unchanged, the next pass a second later.
 */
public final class Scheduler {
   public static void advance() {
      HeaderRecord record = Sprite10.getInstance().headerRecord;
      if (record != null) {
         ++record.clock;
      }
   }

   public static void skip() {
      Pause.pause(1000L);
   }

   private Scheduler() {
   }
}
