package unnamed;

public final class DataPair {
    public SyncVector3 first;
    public SyncVector3 second;

    /**
     * The given references are stored as-is, replacing the fresh instances.
     */
    public DataPair(final SyncVector3 first, final SyncVector3 second) {
        this.first = new SyncVector3();
        this.second = new SyncVector3();
        this.first = first;
        this.second = second;
    }
}
