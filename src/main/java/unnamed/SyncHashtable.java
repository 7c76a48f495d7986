/*
 * Hashtable subclass that re-declares put, remove, clear and get as final synchronized methods,
 * each passing straight to the Hashtable implementation; all other inherited methods are
 * unchanged.
 */
package unnamed;

import java.util.Hashtable;

public final class SyncHashtable extends Hashtable
{
    @Override
    public final synchronized Object put(Object key,
            Object value)
    {
        return super.put(key, value);
    }

    @Override
    public final synchronized Object remove(Object key)
    {
        return super.remove(key);
    }

    @Override
    public final synchronized void clear()
    {
        super.clear();
    }

    @Override
    public final synchronized Object get(Object key)
    {
        return super.get(key);
    }

}
