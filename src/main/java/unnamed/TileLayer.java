package unnamed;

/**
 * The pose table of a character's look under the name the creation screen (Navigator3) reads: the
 * same table as Board2.tileGrid.
 */
final class TileLayer {
   static final int[][][] tileGrid = Board2.tileGrid;
}
