/*
 * Holds one record of names, numbers, flags and a SyncVector, and stamps it with the wall-clock
 * time at which it was built.
 */
package unnamed;

public final class TimedRecord {

    public String name;
    public int rank;
    public int category;
    public String title;
    public int size;
    public long timestamp;
    public short weight;
    public short depth;
    public byte flags;
    public SyncVector metadata;

    public TimedRecord(final String name, final byte flags, final short weight, final short depth, final int category, final String title, final SyncVector metadata, final int rank, final int size) {
        super();
        // Every default set here is overwritten below by the matching argument, so the final
        // fields come from the caller. Null arguments are stored unchecked.
        this.name = new String(new char[0]);
        this.category = ConfigSync.intValues[1];
        this.title = new String(new char[0]);
        this.metadata = new SyncVector();
        this.rank = ConfigSync.intValues[1];
        this.size = ConfigSync.intValues[1];
        this.name = name;
        this.weight = weight;
        this.depth = depth;
        this.category = category;
        this.title = title;
        this.metadata = metadata;
        this.rank = rank;
        this.size = size;
        // Milliseconds since the Unix epoch, taken once at construction.
        this.timestamp = System.currentTimeMillis();
        this.flags = flags;
    }
}
