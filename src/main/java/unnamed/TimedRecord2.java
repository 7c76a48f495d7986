/*
 * Holds one record's values as public fields and stamps the record with its creation time.
 */
package unnamed;

public final class TimedRecord2
{
    public long createdAt;
    public SyncVector6 context;
    public String name = "";
    public byte level;
    public int flags;
    public short priority;
    public short weight;
    public int code;
    public String label;
    public int size;

    /**
     * Arguments are stored by position, not by name: order sets priority, round sets weight, type
     * sets code, priority sets context, and message sets size.
     */
    public TimedRecord2(String simpleName, byte level, short order, short round, int type, String label, SyncVector6 priority, int message, int flags)
    {
        this.code = ConfigSync.intValues[1];
        this.label = "";
        this.context = new SyncVector6();
        this.size = ConfigSync.intValues[1];
        this.flags = ConfigSync.intValues[1];

        this.name = simpleName;
        this.priority = order;
        this.weight = round;
        this.code = type;
        this.label = label;
        this.context = priority;
        this.size = message;
        this.flags = flags;
        // Milliseconds since the epoch from the system clock, read while the constructor runs.
        this.createdAt = System.currentTimeMillis();
        this.level = level;
    }
}
