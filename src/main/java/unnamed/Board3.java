package unnamed;

/**
 * Game a's map state as the step tasks read it (Ticker4, TimedBlinker, GarbageCollectorTask):
 * TileMapRenderer's map index and textures, and the offset of the player on that map.
 */
public class Board3 extends TileMapRenderer {
    public static int mapOffset;
}
