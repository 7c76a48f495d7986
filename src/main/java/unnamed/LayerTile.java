package unnamed;

/** One tile of a sprite layer: the tile (its index in TileMap3) and its offset from the sprite's anchor. */
public final class LayerTile {
   public int tileId;
   public int dx;
   public int dy;
}
