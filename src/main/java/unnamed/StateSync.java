package unnamed;

/**
 * Saves game e's play state when the slot is left (InputHandler2.process/begin): save sends what
 * is queued for the server, which keeps the character; the record store (FileStore2) writes
 * through, so commit has nothing left to write.
 */
public final class StateSync {
   private StateSync() {
   }

   public static void save() {
      PacketSender2.getInstance().flush();
   }

   public static void commit() {
   }
}
