/*
 * Keeps one static table mapping Short item ids to ItemEntry objects; register stores under
 * item.id, replacing any earlier entry with that id.
 */
package unnamed;

public final class ShortKeyRegistry {
    public static SyncHashtable registry = new SyncHashtable();

    public static void register(ItemEntry item) {
        registry.put(new Short(item.id), item);
        "".length();
    }

    public static short lookupValue(short key) {
        // Reads cost from whatever find returns for the key.
        return find(key).cost;
    }

    public static ItemEntry find(short key) {
        return (ItemEntry) registry.get(new Short(key));
    }
}
