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

    // A walk of this state's marker (PathWalker, activeJob: none when null) toward the place it heads
    // for (anchor) or else toward another entity (nextScheduler), and whether it follows that one on a
    // timer (active2).
    public PathWalker activeJob;
    public LookupTables3 nextScheduler;
    public boolean active2;

    /** The walk reached its target (or lost it): the targets are dropped. */
    public void updateCollisions() {
        this.anchor = null;
        this.nextScheduler = null;
    }

    /** A timed follow ends with the walk that it started. */
    public void flushPending() {
        this.active2 = false;
    }

    /** Forgets the current stage's state. */
    public static void resetStatics() {
        current = null;
    }
}
