/*
 * A Hashtable subclass whose get, put, remove and clear each lock on the table itself and simply
 * delegate, so they behave like the inherited Hashtable methods.
 */
package unnamed;

import java.util.Hashtable;

public final class SynchronizedTable extends Hashtable {
    @Override
    public final synchronized Object get(final Object o) {
        return super.get(o);
    }
    @Override
    public final synchronized Object put(final Object o, final Object o2) {
        return super.put(o, o2);
    }
    @Override
    public final synchronized Object remove(final Object o) {
        return super.remove(o);
    }
    @Override
    public final synchronized void clear() {
        super.clear();
    }
}
