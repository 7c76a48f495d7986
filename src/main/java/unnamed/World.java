package unnamed;

/**
 * Game a's world lists (entities, the items lying on the map: actorList, of Actor; NPCs, projectiles), the player-hit flash (playerHit and
 * its timer), the visible row and column bounds, the world mode and the request GameLoop3 hands on.
 */
public final class World {
    private static World instance;
    public static final SyncVector5 entities = new SyncVector5();
    public static final SyncVector5 actorList = new SyncVector5();
    // The packets waiting to go out (the client's MessageLoop sends them in order).
    public static final SyncVector5 queue = new SyncVector5();
    public static final SyncVector5 npcs = new SyncVector5();
    public static final SyncVector5 projectiles = new SyncVector5();
    public static int playerHit;
    public static int hitTimer;
    public static int bottomRow;
    public static int leftColumn;
    public static int rightColumn;
    public static int mode;
    public static boolean active;
    public int requestLength;
    public Object requestData;

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
        }
        return instance;
    }

    /** Empties the world lists. */
    public static void clear() {
        entities.removeAllElements();
        actorList.removeAllElements();
        npcs.removeAllElements();
        projectiles.removeAllElements();
    }

    /** Ends the hit flash and forgets a pending request. */
    public static void reset() {
        playerHit = 0;
        hitTimer = 0;
        instance = null;
    }

    public static void setActive(final boolean value) {
        active = value;
    }

    /** Keeps the request of the given length (and its data) for the world to serve. */
    public void request(final int length, final Object data) {
        this.requestLength = length;
        this.requestData = data;
    }
}
