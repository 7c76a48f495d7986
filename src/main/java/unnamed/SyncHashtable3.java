/*
 * Wraps a Hashtable so that clear, get, put and remove each run as synchronized methods, passing
 * the call unchanged to the inherited implementation.
 */
package unnamed;

import java.util.Hashtable;

/**
 * Hashtable subclass with synchronized as-super methods
 */
public final class SyncHashtable3 extends Hashtable
{
    public synchronized void clear()
    {
        super.clear();
    }

    public synchronized Object get( Object index )
    {
        return super.get(index);
    }

    /**
     * Returns the value that was previously stored under the key; a null key or value makes the
     * inherited call throw NullPointerException.
     */
    public synchronized Object put( Object index, Object value )
    {
        return super.put(index, value);
    }

    public synchronized Object remove( Object index )
    {
        return super.remove(index);
    }
}
