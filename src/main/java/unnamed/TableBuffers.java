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
   /** As a unit model's frame (BlockState's draw): each part's x and y offset, its module, whether it shows and how it is flipped. */
   public short[] offsetsX;
   public short[] offsetsY;
   public byte[] moduleIds;
   public byte[] visible;
   public byte[] flips;

}
