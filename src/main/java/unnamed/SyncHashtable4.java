/*
 * A Hashtable whose clear, remove, put and get are final and synchronized on the table, so
 * subclasses cannot override them; other methods keep Hashtable's behaviour.
 */
package unnamed;

import java.util.Hashtable;

public class SyncHashtable4 extends Hashtable {
    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized Object remove(Object key) {
        return super.remove(key);
    }

    @Override
    public final synchronized Object put(Object key, Object value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object get(Object key) {
        return super.get(key);
    }
}
