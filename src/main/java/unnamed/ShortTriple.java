/*
 * Holds three coordinates narrowed to short, plus a mode read from ConfigSync.intValues; level is
 * never set.
 */
package unnamed;

public final class ShortTriple {
    public short xOffset;
    public byte level;
    public short yOffset;
    public byte mode;
    public short depth;
    private static int[] modes;
    
    static {
        ShortTriple.initModes();
    }
    
    private static void initModes() {
        modes = new int[1];
        modes[0] = 0;
    }
    
    /**
     * Each int is cast to short, keeping only its low 16 bits, so 70000 becomes 4464.
     */
    public ShortTriple(final int n, final int n2, final int n3) {
        this.mode = (byte)ConfigSync.intValues[ShortTriple.modes[0]];
        this.depth = (short)n3;
        this.xOffset = (short)n;
        this.yOffset = (short)n2;
    }
}
