/*
 * Holds a text buffer with its owning TimeTracker, a flags value and a start/end index pair; the
 * constructor fills the buffer with a fixed number of NUL characters.
 */
package unnamed;

public final class BufferState
{
    public String buffer;
    public TimeTracker owner;
    public int flags;
    public int startIndex;
    public int endIndex;
    private static int[] constants;
    static {
        initConstants();
    }
    
    public BufferState() {
        super();
        // The length comes from constants[0], so a new buffer is never null and holds only '\0'
        // characters.
        this.buffer = new String(new char[BufferState.constants[0]]);
    }
    
    private static void initConstants() {
        BufferState.constants = new int[1];
        BufferState.constants[0] = (0x58 ^ 0x1a ^ (0x8c ^ 0xc2)) & (0x17 ^ 0x67 ^ (0xd0 ^ 0xac) ^ -" ".length());
    }
}
