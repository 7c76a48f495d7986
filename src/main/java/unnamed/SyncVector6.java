/*
 * A Vector whose six listed access and update methods are declared synchronized and only call the
 * superclass. All other Vector methods are inherited unchanged.
 */
package unnamed;

import java.util.Vector;

public final class SyncVector6 extends Vector
{
    /**
     * Each override locks on this list, the same monitor for all six.
     */
    @Override
    public final synchronized void insertElementAt(final Object o, final int n) {
        super.insertElementAt(o, n);
    }
    
    @Override
    public final synchronized Object elementAt(final int n) {
        return super.elementAt(n);
    }
    
    @Override
    public final synchronized void removeElementAt(final int n) {
        super.removeElementAt(n);
    }
    
    @Override
    public final synchronized void addElement(final Object o) {
        super.addElement(o);
    }
    
    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }
    
    @Override
    public final synchronized boolean removeElement(final Object o) {
        return super.removeElement(o);
    }
}
