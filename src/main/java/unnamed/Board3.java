package unnamed;

/**
 * Game a's map state as the step tasks read it (Ticker4, TimedBlinker, GarbageCollectorTask):
 * TileMapRenderer's map index and textures, and the offset of the player on that map.
 */
public class Board3 extends TileMapRenderer {
    public static int mapOffset;

    /** Whether the map with this index is the one shown (its tiles are the ones loaded). */
    public static boolean isTileVisible(final int index) {
        return index == mapIndex && canvasImage != null;
    }

    /** Uses the player's item slot (a session step restoring the player). */
    public static void moveEntry(final int slot) {
        PacketSender3.getInstance().sendIntSlot(slot);
    }

    /** Waits while the server answers a step. */
    public static void sleepFor(final long millis) {
        ThreadUtil.sleep(millis);
    }

    /**
     * Asks for the way to the map with this index (GarbageCollectorTask, after a pick on the map
     * view): off that map, the server is asked to take the player there.
     */
    public static void findRoute(final int target) {
        if (target >= 0 && target != mapIndex) {
            PacketSender3.getInstance().sendTileSelect(target);
        }
    }
}
