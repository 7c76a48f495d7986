/*
 * Holds a start position, a vertical size that begins equal to startY, and an x offset and dirty
 * flag loaded from ConfigSync tables.
 */
package unnamed;

public final class Viewport
{
    private static int[] constants;
    public  int startX;
    public  int startY;
    public  int sizeY;
    public  int offsetX;
    public  boolean dirty;

    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0xB3 ^ 0xAB ^ "   ".length();
        constants[1] = (0x58 ^ 0x39) & ~(0x53 ^ 0x32);
    }
    
    public Viewport(final int startX, final int startY) {
        // Unlike the start coordinates, the offset and dirty flag come from shared configuration
        // rather than from the caller.
        this.offsetX = ConfigSync.intValues[Viewport.constants[0]];
        this.startX = startX;
        this.startY = startY;
        this.sizeY = startY;
        this.dirty = ConfigSync.boolTable[Viewport.constants[1]];
    }
}
