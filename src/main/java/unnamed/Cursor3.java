/*
 * Holds a public, mutable integer size, position and saved position, with width, x and savedY
 * seeded from one shared ConfigSync.intValues entry.
 */
package unnamed;

public final class Cursor3
{
    public int width = ConfigSync.intValues[Cursor3.constants[0]];
    public int height;
    public int x;
    public int y;
    public int savedX;
    public int savedY;
    private static int[] constants;

    static
    {
        initConstants();
    }

    /**
     * Only x and savedY get a value here; height, y and savedX keep Java's default of 0.
     */
    public Cursor3()
    {
        this.x = ConfigSync.intValues[Cursor3.constants[0]];
        this.savedY = ConfigSync.intValues[Cursor3.constants[0]];
    }

    private static void initConstants()
    {
        constants = new int[1];
        constants[0] = 0;
    }

    public Cursor3(final int x, final int savedY)
    {
        this.x = x;
        this.savedY = savedY;
    }
}
