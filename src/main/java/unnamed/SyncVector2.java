/*
 * A Vector whose overridden read, insert and remove methods are synchronized on the instance and
 * pass straight to Vector, so results match Vector's own.
 */
package unnamed;

import java.util.Vector;

public final class SyncVector2 extends Vector
{
    @Override
    public final synchronized Object elementAt(int i)
    {
        return super.elementAt(i);
    }
    @Override
    public final synchronized void removeElementAt(int i)
    {
        super.removeElementAt(i);
    }
    @Override
    public final synchronized void addElement(Object o)
    {
        super.addElement(o);
    }
    /**
     * Keeps Vector's argument order, element before index.
     */
    @Override
    public final synchronized void insertElementAt(Object o, int i)
    {
        super.insertElementAt(o ,i);
    }
    @Override
    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }
    @Override
    public final synchronized boolean removeElement(Object o)
    {
        return super.removeElement(o);
    }
}
