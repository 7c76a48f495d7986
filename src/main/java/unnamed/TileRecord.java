package unnamed;

/**
 * Plain data holder with no behaviour; callers set fields directly.
 */
public final class TileRecord {
   public byte kind;
   public short weight;
   public byte level;
   // one tile of a sprite layer (SlotGrid.slots): the tile (its index in TileMap3) and its offset
   // from the sprite's anchor
   public int tileId;
   public int dx;
   public int dy;
}
