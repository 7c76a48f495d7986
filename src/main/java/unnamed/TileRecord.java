package unnamed;

/**
 * Plain data holder with no behaviour; callers set fields directly.
 */
public final class TileRecord {
   public byte kind;
   public short weight;
   public byte level;
}
