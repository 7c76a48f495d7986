/*
 * Holds two public SyncVector references, stored as given by the constructor and reassignable
 * afterwards.
 */
package unnamed;

public final class DataPair {
    public SyncVector first;
    public SyncVector second;

    public DataPair(final SyncVector first, final SyncVector second) {
        this.first = new SyncVector();
        this.second = new SyncVector();
        this.first = first;
        this.second = second;
    }
}
