package unnamed;

/** One tile of a sprite layer: the tile and its offset from the sprite's anchor. */
public final class LayerTile {
   public int tileId;
   public int dx;
   public int dy;
}
