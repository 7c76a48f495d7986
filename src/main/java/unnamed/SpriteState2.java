/*
 * Holds a sprite's start position, its current vertical position (starting at the start Y) and a
 * visibility flag; the frame delay and the initial visibility come from fixed slots of the
 * ConfigSync tables.
 */
package unnamed;

public final class SpriteState2 {
    public int currentY;
    private static int[] constantTable;
    public int startX;
    public boolean visible;
    public int frameDelay = ConfigSync.intValues[SpriteState2.constantTable[0]];
    public int startY;
    static {
        // Runs before any instance field initialiser, so constantTable is filled before frameDelay
        // and the constructor index into it.
        SpriteState2.initConstants();
    }
    
    public SpriteState2(final int x, final int y) {
        this.startX = x;
        this.startY = y;
        this.currentY = y;
        this.visible = ConfigSync.boolTable[SpriteState2.constantTable[1]];
    }
    
    private static void initConstants() {
        (SpriteState2.constantTable = new int[2])[0] = 0x40 ^ 0x5b;
        SpriteState2.constantTable[1] = ("   ".length() & ~"   ".length());
    }
}
