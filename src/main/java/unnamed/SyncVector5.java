/*
 * A Vector whose six overridden methods lock the instance and then forward to super. Every other
 * method is inherited unchanged.
 */
package unnamed;

import java.util.Vector;

public final class SyncVector5 extends Vector {
	@Override
	public final synchronized void removeAllElements() {
		super.removeAllElements();
	}

	@Override
	public final synchronized void insertElementAt(final Object element, final int index) {
		super.insertElementAt(element, index);
	}

	@Override
	public final synchronized boolean removeElement(final Object element) {
		return super.removeElement(element);
	}

	@Override
	public final synchronized Object elementAt(final int index) {
		return super.elementAt(index);
	}

	@Override
	public final synchronized void addElement(final Object element) {
		super.addElement(element);
	}

	@Override
	public final synchronized void removeElementAt(final int index) {
		super.removeElementAt(index);
	}
}
