package unnamed;

/** The player's header record: its bytes and the offset read so far. */
public final class HeaderRecord {
   public byte[] headerBytes = new byte[0];
   public int headerOffset;
}
