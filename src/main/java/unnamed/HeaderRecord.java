package unnamed;

/** The player's header record: its bytes and the offset read so far. */
public final class HeaderRecord {
   public byte[] headerBytes = new byte[0];
   public int headerOffset;
   /** The step the player is at in its current stage (MessageHandler2 branches on it). */
   public int clock;
}
