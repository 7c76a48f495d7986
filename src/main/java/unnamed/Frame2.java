/*
 * Data record holding segment, index and layer arrays plus two times: a base value read from the
 * shared long configuration table, and the wall-clock time at construction.
 */
package unnamed;

public final class Frame2 {
    private static int[] CONSTANTS;
    public Bounds11[] segments;
    public short[] indices;
    public SpriteData2[] layers;
    public long timeBase;
    public long createdAt;

    public Frame2() {
        // The index comes from CONSTANTS, which the static block has filled by the time any
        // constructor runs.
        this.timeBase = ConfigSync.longValues[Frame2.CONSTANTS[0]];
        this.createdAt = System.currentTimeMillis();
    }

    static {
        initConstants();
    }

    private static void initConstants() {
        Frame2.CONSTANTS = new int[1];
        Frame2.CONSTANTS[0] = (0x85 ^ 0x8a ^ (0x5c ^ 0x43)) & (137 + 123 - 222 + 127 ^ 170 + 108 - 100 + 3 ^ -" ".length());
    }
}
