/*
 * Holds text, sizing and position values together with a SyncVector marker, stamped with the
 * wall-clock time at which it was created.
 */
package unnamed;

public final class TimedEntry {
    public String label;
    public int size;
    public String name;
    public byte kind;
    public long timestamp;
    private static int[] constants;
    public int left;
    public short weight;
    public int top;
    public short depth;
    public SyncVector marker;

    static {
        initConstants();
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0xc ^ 0x32) & ~(0x65 ^ 0x5b);
        constants[1] = " ".length();
    }

    public TimedEntry(String name, byte kind, short weight, short depth, int size, String label, SyncVector marker, int left, int top) {
        // Every default set here is replaced by the arguments below, so each field ends up holding
        // exactly what the caller passed, even a null name, label or marker.
        this.size = ConfigSync.intValues[TimedEntry.constants[1]];
        this.name = new String(new char[constants[0]]);
        this.label = new String(new char[constants[0]]);
        this.marker = new SyncVector();
        this.left = ConfigSync.intValues[TimedEntry.constants[1]];
        this.top = ConfigSync.intValues[TimedEntry.constants[1]];
        this.name = name;
        this.weight = weight;
        this.depth = depth;
        this.size = size;
        this.label = label;
        this.marker = marker;
        this.left = left;
        this.top = top;
        // Milliseconds since the epoch at construction; nothing in this class updates it later.
        this.timestamp = System.currentTimeMillis();
        this.kind = kind;
    }
}
