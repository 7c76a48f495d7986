package unnamed;

/**
 * Plain holder of parallel byte and short arrays; no checks.
 */
public final class TableBuffers {

   public byte[] nameBytes;
   public byte[] valueBytes;
   public byte[] indexBytes;
   public short[] valueShorts;
   public short[] indexShorts;

}
