/*
 * Mutable box of edge and size values whose constructors fill weight, and sometimes left and
 * width, from the shared ConfigSync.intValues table.
 */
package unnamed;

public final class IntPair
{
    public int right;
    public int bottom;
    public int left;
    public int width;
    public int weight;
    public int top;
    private static int[] defaults;
    
    static {
        IntPair.initDefaults();
    }
    
    private static void initDefaults() {
        defaults = new int[1];
        defaults[0] = 0;
    }
    
    public IntPair() {
        // Each default reads ConfigSync.intValues at index defaults[0], which is 0, so that table
        // needs at least one entry before an IntPair is built.
        this.weight = ConfigSync.intValues[IntPair.defaults[0]];
        this.left = ConfigSync.intValues[IntPair.defaults[0]];
        this.width = ConfigSync.intValues[IntPair.defaults[0]];
    }
    
    /**
     * Neither constructor sets top, right or bottom, so they stay 0.
     */
    public IntPair(final int left, final int width) {
        this.weight = ConfigSync.intValues[IntPair.defaults[0]];
        this.left = left;
        this.width = width;
    }
}
