/*
 * Pairs two SyncVectors; the constructor overwrites the field defaults with its arguments.
 */
package unnamed;

public final class NodePair {
   public SyncVector first = new SyncVector();
   public SyncVector second = new SyncVector();

   public NodePair(SyncVector first, SyncVector second) {
      this.first = first;
      this.second = second;
   }
}
