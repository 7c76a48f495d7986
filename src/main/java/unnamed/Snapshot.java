package unnamed;

/**
 * One effect sprite set as SpriteEffectTask reads it from its stored data: the part rectangles
 * (items), the frames (channels: part offsets and indices), the frame order (shortValues), when
 * the set was stored (createdAt) and when it was last requested (offset).
 */
public final class Snapshot {
    public Rect3[] items;
    public ShortByteBuffers[] channels;
    public short[] shortValues;
    public long createdAt;
    public long offset;
}
