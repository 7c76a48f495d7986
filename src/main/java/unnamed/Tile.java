/*
 * Holds a grid position (column and row), a level byte, and type and weight defaults read from
 * ConfigSync.intValues. The two-entry lookup table picks which config slots the defaults come
 * from, and the static block fills it before any constructor runs.
 */
package unnamed;

public final class Tile
{
    private static int[] lookup;
    public int row;
    public int column;
    public byte type;
    public byte level;
    public short weight;
    
    /**
     * level keeps only the low byte of n, and type and weight are narrowed the same way by their
     * casts.
     */
    public Tile(final int column, final int row, final int n) {
        this.type = (byte)ConfigSync.intValues[Tile.lookup[0]];
        this.weight = (short)ConfigSync.intValues[Tile.lookup[1]];
        this.column = column;
        this.row = row;
        this.level = (byte)n;
    }
    
    private static void initLookup() {
        (Tile.lookup = new int[2])[0] = ("  ".length() & ~"  ".length());
        Tile.lookup[1] = " ".length();
    }
    
    /**
     * column, row and level stay at Java's default of zero here.
     */
    public Tile() {
        this.type = (byte)ConfigSync.intValues[Tile.lookup[0]];
        this.weight = (short)ConfigSync.intValues[Tile.lookup[1]];
    }
    
    public Tile(final int column, final int row) {
        this.type = (byte)ConfigSync.intValues[Tile.lookup[0]];
        this.weight = (short)ConfigSync.intValues[Tile.lookup[1]];
        this.column = column;
        this.row = row;
    }
    
    static {
        initLookup();
    }
}
