/*
 * Parses a binary stream into shared static tables of sections, each keyed by the decimal string
 * of a 16-bit key. loadSections clears the seven public tables and then reads blocks in a fixed
 * order. First come three blocks of equal record count into sectionsA, sectionsC and sectionsG.
 * Next come key/yOffset pairs into rawSections, then three more equal-count blocks into sectionsD,
 * sectionsE and sectionsF. Last come int[][] row sets into sectionsB. Each top-level section
 * carries a yOffset and a children table of child sections holding xPos and flags, and the fixed
 * block order means any exception stops the load without notice.
 */
package unnamed;

public final class MapSection
{
    /**
     * Set only on top-level sections, from the second short of each record; child sections keep
     * the default of zero.
     */
    public int yOffset;
    /**
     * Assigned from the stream only on child sections; top-level sections keep the value the
     * constructor copies from ConfigSync.intValues.
     */
    public int xPos;
    public int flags;
    /**
     * Holds child sections keyed by String.valueOf of their 16-bit key; children themselves get an
     * empty table that is never filled.
     */
    public SynchronizedTable children;
    /**
     * Index 0 selects the ConfigSync.intValues default, index 1 is subtracted from each record's
     * child byte count, and index 2 is the row count of every sectionsB entry.
     */
    private static int[] constants;
    public static SynchronizedTable sectionsA;
    /**
     * Unlike the other tables, values here are int[][] row sets rather than MapSection objects.
     */
    public static SynchronizedTable sectionsB;
    public static SynchronizedTable sectionsC;
    public static SynchronizedTable sectionsD;
    public static SynchronizedTable sectionsE;
    public static SynchronizedTable sectionsF;
    public static SynchronizedTable sectionsG;
    /**
     * Holds sections read without any children, filled from the stride-2 block of loadSections.
     */
    private static SynchronizedTable rawSections;
    
    static {
        // Must run before anything else here, because the constructor and loadSections both index
        // into constants.
        initConstants();
        MapSection.sectionsA = new SynchronizedTable();
        MapSection.sectionsC = new SynchronizedTable();
        MapSection.sectionsG = new SynchronizedTable();
        MapSection.sectionsD = new SynchronizedTable();
        MapSection.sectionsE = new SynchronizedTable();
        MapSection.sectionsF = new SynchronizedTable();
        MapSection.rawSections = new SynchronizedTable();
        MapSection.sectionsB = new SynchronizedTable();
    }
    
    /**
     * Fills the three values used as an array index and as loop bounds; "  ".length() makes
     * constants[1] equal to 2.
     */
    private static void initConstants() {
        (MapSection.constants = new int[3])[0] = ((4 ^ 0x5E ^ (0x7A ^ 0x34)) & (78 + 36 - 89 + 123 ^ 1 + 9 - -70 + 48 ^ -" ".length()));
        MapSection.constants[1] = "  ".length();
        MapSection.constants[2] = (0x53 ^ 0x55);
    }
    
    /**
     * Plain strict comparison used for every loop bound in this class.
     */
    private static boolean isLess(final int arg_0, final int arg_1) {
        return arg_0 < arg_1;
    }
    
    /**
     * Reads ConfigSync.intValues, so ConfigSync must already hold its values before any section is
     * built.
     */
    public MapSection() {
        this.children = new SynchronizedTable();
        this.xPos = ConfigSync.intValues[MapSection.constants[0]];
        this.flags = ConfigSync.intValues[MapSection.constants[0]];
    }
    
    // Reads all section tables from the stream; any read error leaves the tables partially filled.
    public static void loadSections(final DataStreamHolder holder) {
        // The tables are filled in the same order the bytes arrive, so a read failure partway
        // leaves the earlier tables filled and the later ones empty.
        try {
            MapSection.sectionsG.clear();
            MapSection.sectionsA.clear();
            MapSection.sectionsC.clear();
            MapSection.sectionsF.clear();
            MapSection.sectionsD.clear();
            MapSection.sectionsE.clear();
            MapSection.sectionsB.clear();
            // Unsigned, so 0 to 255 records; this single count governs the three consecutive
            // blocks for sectionsA, sectionsC and sectionsG.
            final int count = holder.getDataInput().readUnsignedByte();
            for (int n = 0; isLess(n, count); ++n) {
                // Signed byte, so values of 127 or more come back negative and, like any value up
                // to 2, yield no children.
                final byte childCount = holder.getDataInput().readByte();
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                // Steps by three shorts per child, bounded by childCount minus 2; for example,
                // childCount 8 gives a limit of 6, so m is 0 and 3 and two children are read.
                for (int m = 0; isLess(m, childCount - MapSection.constants[1]); m += 3) {
                    final short childKey = holder.getDataInput().readShort();
                    final short childX = holder.getDataInput().readShort();
                    final short childFlags = holder.getDataInput().readShort();
                    final MapSection child = new MapSection();
                    child.xPos = childX;
                    child.flags = childFlags;
                    section.children.put(String.valueOf(childKey), child);
                }
                // The key is stored as its decimal string, so a negative short such as -5 becomes
                // "-5".
                MapSection.sectionsA.put(String.valueOf(key), section);
            }
            // Reuses count from the first block, so the stream must carry exactly that many
            // records again, here for sectionsC.
            for (int n2 = 0; isLess(n2, count); ++n2) {
                final byte childCount = holder.getDataInput().readByte();
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                for (int m2 = 0; isLess(m2, childCount - MapSection.constants[1]); m2 += 3) {
                    final short childKey = holder.getDataInput().readShort();
                    final short childX = holder.getDataInput().readShort();
                    final short childFlags = holder.getDataInput().readShort();
                    final MapSection child = new MapSection();
                    child.xPos = childX;
                    child.flags = childFlags;
                    section.children.put(String.valueOf(childKey), child);
                }
                MapSection.sectionsC.put(String.valueOf(key), section);
            }
            // Third block with the same count and layout, filling sectionsG.
            for (int n3 = 0; isLess(n3, count); ++n3) {
                final byte childCount = holder.getDataInput().readByte();
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                for (int m3 = 0; isLess(m3, childCount - MapSection.constants[1]); m3 += 3) {
                    final short childKey = holder.getDataInput().readShort();
                    final short childX = holder.getDataInput().readShort();
                    final short childFlags = holder.getDataInput().readShort();
                    final MapSection child = new MapSection();
                    child.xPos = childX;
                    child.flags = childFlags;
                    section.children.put(String.valueOf(childKey), child);
                }
                MapSection.sectionsG.put(String.valueOf(key), section);
            }
            // The loop below advances by 2, so it reads ceil(count2 / 2) pairs; for example,
            // count2 5 visits n = 0, 2 and 4, giving three entries.
            final int count2 = holder.getDataInput().readUnsignedByte();
            for (int n4 = 0; isLess(n4, count2); n4 += 2) {
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                MapSection.rawSections.put(String.valueOf(key), section);
            }
            // Shared count for the next three blocks, which fill sectionsD, sectionsE and
            // sectionsF in that order.
            final int count3 = holder.getDataInput().readUnsignedByte();
            for (int n5 = 0; isLess(n5, count3); ++n5) {
                final byte childCount = holder.getDataInput().readByte();
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                for (int m4 = 0; isLess(m4, childCount - MapSection.constants[1]); m4 += 3) {
                    final short childKey = holder.getDataInput().readShort();
                    final short childX = holder.getDataInput().readShort();
                    final short childFlags = holder.getDataInput().readShort();
                    final MapSection child = new MapSection();
                    child.xPos = childX;
                    child.flags = childFlags;
                    section.children.put(String.valueOf(childKey), child);
                }
                MapSection.sectionsD.put(String.valueOf(key), section);
            }
            // Same record layout as the block above, reusing count3, into sectionsE.
            for (int n6 = 0; isLess(n6, count3); ++n6) {
                final byte childCount = holder.getDataInput().readByte();
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                for (int m5 = 0; isLess(m5, childCount - MapSection.constants[1]); m5 += 3) {
                    final short childKey = holder.getDataInput().readShort();
                    final short childX = holder.getDataInput().readShort();
                    final short childFlags = holder.getDataInput().readShort();
                    final MapSection child = new MapSection();
                    child.xPos = childX;
                    child.flags = childFlags;
                    section.children.put(String.valueOf(childKey), child);
                }
                MapSection.sectionsE.put(String.valueOf(key), section);
            }
            // Last of the three count3 blocks, filling sectionsF.
            for (int n7 = 0; isLess(n7, count3); ++n7) {
                final byte childCount = holder.getDataInput().readByte();
                final short key = holder.getDataInput().readShort();
                final short yOff = holder.getDataInput().readShort();
                final MapSection section = new MapSection();
                section.yOffset = yOff;
                for (int m6 = 0; isLess(m6, childCount - MapSection.constants[1]); m6 += 3) {
                    final short childKey = holder.getDataInput().readShort();
                    final short childX = holder.getDataInput().readShort();
                    final short childFlags = holder.getDataInput().readShort();
                    final MapSection child = new MapSection();
                    child.xPos = childX;
                    child.flags = childFlags;
                    section.children.put(String.valueOf(childKey), child);
                }
                MapSection.sectionsF.put(String.valueOf(key), section);
            }
            // Signed byte, so a value read as negative skips the loop and leaves sectionsB empty.
            final byte sectionCount = holder.getDataInput().readByte();
            for (int n8 = 0; isLess(n8, sectionCount); ++n8) {
                final short key = holder.getDataInput().readShort();
                // Every entry gets exactly constants[2] rows, each prefixed by its own signed byte
                // cell count.
                final int[][] tableData = new int[MapSection.constants[2]][];
                for (int rowIdx = 0; isLess(rowIdx, MapSection.constants[2]); ++rowIdx) {
                    final byte cellCount = holder.getDataInput().readByte();
                    // A negative cellCount throws NegativeArraySizeException here, which the empty
                    // catch swallows, ending the whole load.
                    tableData[rowIdx] = new int[cellCount];
                    for (int colIdx = 0; isLess(colIdx, cellCount); ++colIdx) {
                        // Each short is sign-extended into the int cell.
                        tableData[rowIdx][colIdx] = holder.getDataInput().readShort();
                    }
                }
                MapSection.sectionsB.put(String.valueOf(key), tableData);
            }
        }
        catch (Exception ex) {}
    }
}
