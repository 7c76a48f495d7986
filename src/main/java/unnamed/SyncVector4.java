/*
 * Vector subclass whose add, insert, lookup and removal methods are declared final and
 * synchronized, each delegating to Vector; methods not overridden here, such as size, keep
 * Vector's own behaviour.
 */
package unnamed;

import java.util.Vector;

public final class SyncVector4 extends Vector {
    @Override
    public final synchronized boolean removeElement(final Object value) {
        return super.removeElement(value);
    }

    @Override
    public final synchronized void removeElementAt(final int index) {
        super.removeElementAt(index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized Object elementAt(final int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void insertElementAt(final Object value, final int index) {
        super.insertElementAt(value, index);
    }

    @Override
    public final synchronized void addElement(final Object value) {
        super.addElement(value);
    }
}
