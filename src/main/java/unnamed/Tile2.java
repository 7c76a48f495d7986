package unnamed;

public final class Tile2
{
    public int x;
    /**
     * Set from shared config before the constructor body runs. The static block has already filled
     * tableIndices.
     */
    public int y = ConfigSync.intValues[tableIndices[0]];
    public int width, height;
    public boolean solid;
    // As a part of a character picture (Plane, drawn by BoardScene): its tile and x, y offsets.
    public int image;
    public int highlighted;
    public int overlay;

    private static int[] tableIndices;

    private static void initTableIndices()
    {
        tableIndices = new int[2];
        tableIndices[0] = 27;
        tableIndices[1] = 0;
    }

    /**
     * Tiles are always square.
     */
    public Tile2(int x, int size)
    {
        this.x = x;
        width = size;
        height = size;
        solid = ConfigSync.boolTable[tableIndices[1]];

    }

    static
    {
        initTableIndices();
    }
}
