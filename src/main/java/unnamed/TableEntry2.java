/*
 * Builds a table entry that holds a color cell, an index, flags, and a tile count scaled down by
 * 1000.
 */
package unnamed;

public final class TableEntry2 {
    public int scaledIndex;
    public static Cell5[] colorTable;
    public Cell5 colorEntry;
    public int index;
    public short flags;

    public TableEntry2(byte colorIndex, int index, int tileCount, short flags) {
        // colorTable must be set before construction, and a negative byte index throws.
        this.colorEntry = colorTable[colorIndex];
        this.index = index;
        // Integer division, so 2500 gives 2 and anything under 1000 gives 0.
        this.scaledIndex = tileCount / constants[0];
        this.flags = flags;
    }

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1000;
    } static { initConstants(); }
}
