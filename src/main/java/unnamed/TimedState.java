/*
 * Records its creation time in epoch milliseconds, a timeout taken from ConfigSync.longValues, and
 * an ImageData handle that starts as null.
 */
package unnamed;

public final class TimedState {
    public long timeout = ConfigSync.longValues[TimedState.indices[0]];
    public long startTime;
    public ImageData handle = null;
    private static int[] indices; 

    static {
        TimedState.initIndices();
    }
    private static void initIndices() {
        TimedState.indices = new int[1];
        TimedState.indices[0] = (0x93 ^ 0xBC) & ~(0x17 ^ 0x38);
    }

    public TimedState() {
        this.startTime = System.currentTimeMillis();
    }
}
