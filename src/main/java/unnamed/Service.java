package unnamed;

/**
 * Game a's sender under the names its session scripts use (ScheduledUpdater): each call hands on to
 * the PacketSender3 send of the same values. The scripts' own packet ids are not in the first
 * commit, so pickUp is the selection of the thing on the map (sendSelection, its id) and sendList
 * the one send of a kind byte and two ids (sendByteAndInts: the first entity of each list, -1 for
 * an empty one; the scripts' lists hold one entity at most).
 */
public final class Service {
    private static Service instance;

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    /** Pushes out the packets waiting (World.queue). */
    public void flushQueue() {
        PacketSender3.getInstance().flush();
    }

    /** Uses the item with this key (the key of its slot), as ActionHandler uses an item of a kind. */
    public void sendEnabledFlag(final int key) {
        PacketSender3.getInstance().sendSortKey(key);
    }

    /** Picks up the item lying on the map with this id. */
    public void pickUp(final int id) {
        PacketSender3.getInstance().sendSelection(id);
    }

    public void sendList(final ObjectList offered, final ObjectList wanted, final int kind) {
        PacketSender3.getInstance().sendByteAndInts((byte) kind, firstId(offered), firstId(wanted));
    }

    private static int firstId(final ObjectList list) {
        if (list.isEmpty() || !(list.elementAt(0) instanceof LookupTables3)) {
            return -1;
        }
        return ((LookupTables3) list.elementAt(0)).extraWidth;
    }
}
