package unnamed;

/**
 * Game a's world state of the current stage: the state that is current, dropped with the stage.
 */
public final class GameState3 extends LookupTables3 {
    public static GameState3 current;

    // The part planes loaded so far, by their id.
    private static final java.util.Hashtable planes = new java.util.Hashtable();

    /**
     * The part plane with this id (BoardScene, for a character's picture): the one held, or an
     * empty one while the server is asked for its tiles.
     */
    public static Plane loadGrid(final byte id) {
        Plane plane = (Plane) planes.get(Byte.valueOf(id));
        if (plane == null) {
            plane = new Plane();
            planes.put(Byte.valueOf(id), plane);
            PacketSender3.getInstance().sendTileRequest(id);
        }
        return plane;
    }

    /** Forgets the current stage's state. */
    public static void resetStatics() {
        current = null;
    }
}
