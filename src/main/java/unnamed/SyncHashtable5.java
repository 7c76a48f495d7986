package unnamed;

import java.util.Hashtable;

/**
 * CacheEntry2's section tables: a Hashtable whose clear, get, put and remove are final and
 * synchronized on the table itself (the twin of SyncHashtable, SyncHashtable3 and SyncHashtable4).
 */
public final class SyncHashtable5 extends Hashtable {
    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object get(Object key) {
        return super.get(key);
    }

    @Override
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }
}
