/*
 * Holds three short dimensions plus a mode byte and a flags byte; the mode default comes from a
 * shared config table.
 */
package unnamed;

public final class Extent {
    public short primary;
    public short secondary;
    public short tertiary;
    /**
     * Read at construction from ConfigSync.intValues, and narrowed to a byte by the cast.
     */
    public byte mode = (byte)ConfigSync.intValues[Extent.indices[0]];
    public byte flags;
    private static int[] indices; 

    static {
        Extent.initIndices();
    }
    private static void initIndices() {
        Extent.indices = new int[1];
        Extent.indices[0] = (0x23 ^ 0x12 ^ (0x2D ^ 0x40)) & (90 + 142 - 107 + 70 ^ 28 + 118 - 16 + 29 ^ - " ".length());
    }

    /**
     * The arguments arrive in z, y, x order but fill the fields in x, y, z order; each is
     * truncated to 16 bits by the cast.
     */
    public Extent(int nz, int ny, int nx) {
        this.primary = (short)nx;
        this.tertiary = (short)nz;
        this.secondary = (short)ny;
    }
}
