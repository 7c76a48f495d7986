/*
 * Keeps Creature entries in a shared table keyed by itemId boxed as a Short, so lookup returns
 * what register stored for that id.
 */
package unnamed;

// 아이템 ID별 데이터 관리
public final class CreatureRegistry {
    private static SyncHashtable registry = new SyncHashtable();

    public static void register(Creature data) {
        registry.put(new Short(data.itemId), data);
    }
    public static Creature lookup(short itemId) {
        return (Creature)registry.get(new Short(itemId));
    }
}
