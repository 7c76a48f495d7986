/*
 * Vector whose add, insert, remove, clear and indexed-read overrides synchronize on the vector
 * itself. EventPump locks that same monitor around its size check and removal. Members that are
 * not overridden keep Vector's own behavior.
 */
package unnamed;

import java.util.Vector;

public final class SyncVector extends Vector {
   @Override
   public final synchronized void addElement(Object element) {
      super.addElement(element);
   }

   @Override
   public final synchronized void removeElementAt(int index) {
      super.removeElementAt(index);
   }

   @Override
   public final synchronized void removeAllElements() {
      super.removeAllElements();
   }

   @Override
   public final synchronized boolean removeElement(Object element) {
      return super.removeElement(element);
   }

   @Override
   public final synchronized Object elementAt(int index) {
      return super.elementAt(index);
   }

   @Override
   public final synchronized void insertElementAt(Object element, int index) {
      super.insertElementAt(element, index);
   }
}
