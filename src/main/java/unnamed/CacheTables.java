package unnamed;

/**
 * One frame node of a Playback pattern: for each part, its x offset, its y offset (indices) and
 * the child region of the pattern it draws (extra).
 */
public final class CacheTables {
   public short[] offsets;
   public short[] indices;
   public byte[] extra;
}
