/*
 * Plain holder of an index with one flags byte and one layer byte.
 */
package unnamed;

public final class TileInfo2 {
   public int index;
   public byte flags;
   public byte layer;
}
