/*
 * Static map from an Effect's key, boxed as Short, to that Effect; lookup boxes the key the same
 * way, so equal short values match.
 */
package unnamed;

public final class ObjectRegistry
{
    private static SyncHashtable registry = new SyncHashtable();

    public static void register(Effect obj)
    {
        registry.put(new Short(obj.key), obj);
    }

    public static Effect lookup(short key)
    {
        return (Effect)registry.get(new Short(key));
    }
}
