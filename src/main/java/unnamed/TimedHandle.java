/*
 * Pairs an image node with a configured delay and its creation time, both in milliseconds.
 */
package unnamed;

public final class TimedHandle
{
    public ImageData node;
    public long delay;
    public long createdAt;
    private static int[] constants;
    
    public TimedHandle() {
        super();
        // The node starts empty and must be set by the caller.
        this.node = null;
        // The delay is read from the config entry chosen in initConstants.
        this.delay = ConfigSync.longValues[TimedHandle.constants[0]];
        this.createdAt = System.currentTimeMillis();
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (TimedHandle.constants = new int[1])[0] = ((0x8^0x10)&~(0x79^0x61)&~(0x71^0x41)&~(0x11^0x21));
    }
}
