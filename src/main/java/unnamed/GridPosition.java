/*
 * A mutable grid record whose x and y come from the constructor, or in the no-argument form from
 * one ConfigSync.intValues entry.
 */
package unnamed;

public final class GridPosition
{
    public int tag;
    public int x;
    public int width;
    public int y;
    public int height;
    private static int[] defaultIndices;
    /**
     * The static initializer has run before any instance is built, so defaultIndices is already
     * set when this field initializer reads it.
     */
    public int state = ConfigSync.intValues[GridPosition.defaultIndices[0]];

    public GridPosition(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public GridPosition()
    {
        this.x = ConfigSync.intValues[defaultIndices[0]];
        this.y = ConfigSync.intValues[defaultIndices[0]];
    }
    private static void initDefaults() {
        defaultIndices = new int[1];
        GridPosition.defaultIndices[0] = (0x53 ^ 0xd) & ~(0x7f ^ 0x21);
    }

    static {
        initDefaults();
    }
}
