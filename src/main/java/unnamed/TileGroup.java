/*
 * Parses one stream of records into eight static lookup tables, each keyed by the decimal string
 * of a short read from the stream. loadGroups clears every table and then reads its sections in a
 * fixed order. Those sections are three child-bearing tables sharing one count, a flat table of
 * childless groups, three more child-bearing tables sharing a second count, and a table of six-row
 * grids. Each group is a TileGroup with a groupId and a children table of TileGroups whose subId
 * and extraId come from the stream.
 */
package unnamed;

/**
 * A group id with keyed child entries, plus the static lookup tables that loadGroups fills from a
 * PacketBuffer stream.
 */
public final class TileGroup
{

    /**
     * Holds 0, 2 and 6 once initConstants runs: the start index of every loop, the amount
     * subtracted from a record size before reading children, and the row count of each grid.
     */
    private static int[] constants;
    public int extraId;
    /**
     * Groups that have only a key and a groupId and no children; this table is filled from the
     * section whose count is given in shorts.
     */
    private static SyncHashtable flatGroups;
    public int subId;
    /**
     * Maps a key string to an int[6][] grid whose rows may each have a different length.
     */
    public static SyncHashtable lookupGrids;
    public static SyncHashtable groupsDelta;
    public static SyncHashtable groupsBeta;
    public static SyncHashtable groupsEpsilon;
    public static SyncHashtable groupsGamma;
    public static SyncHashtable groupsAlpha;
    public static SyncHashtable groupsZeta;
    /**
     * Child entries keyed by the string form of their short key; on children, loadGroups sets only
     * subId and extraId.
     */
    public SyncHashtable children;
    public int groupId;

    static
    {
        // This must run first because the constructor and loadGroups both index into constants.
        initConstants();
        flatGroups = new SyncHashtable();
        lookupGrids = new SyncHashtable();
        groupsAlpha = new SyncHashtable();
        groupsBeta = new SyncHashtable();
        groupsGamma = new SyncHashtable();
        groupsDelta = new SyncHashtable();
        groupsEpsilon = new SyncHashtable();
        groupsZeta = new SyncHashtable();
        
    }

    /**
     * Each instance starts with an empty children table, and subId and extraId both come from
     * ConfigSync.intValues at index constants[0]; loadGroups later overwrites these on children
     * only.
     */
    public TileGroup()
    {
        children = new SyncHashtable();
        subId = ConfigSync.intValues[constants[0]];
        extraId = ConfigSync.intValues[constants[0]];
    }

    /**
     * Replaces the contents of all eight tables from codec. The stream has no section markers, so
     * a section read with the wrong shape misaligns every later read.
     */
    public static void loadGroups(final PacketBuffer codec)
    {
        // Any exception while reading is swallowed, so a short stream leaves the entries stored
        // before the failure, and tables not yet reached stay empty.
        try
        {
            // Clearing up front keeps entries from an earlier load out of this one, even when this
            // load stops partway.
            TileGroup.groupsGamma.clear();
            TileGroup.groupsAlpha.clear();
            TileGroup.groupsBeta.clear();
            TileGroup.flatGroups.clear();
            TileGroup.groupsZeta.clear();
            TileGroup.groupsDelta.clear();
            TileGroup.groupsEpsilon.clear();
            TileGroup.lookupGrids.clear();
            // alpha, beta and gamma share one entry count
            final int groupCount = codec.getInput().readUnsignedByte();
            for (int i = constants[0]; lessThan(i, groupCount); i++)
            {
                // Size is a signed byte, so a negative value makes the child loop's bound negative
                // and no children are read.
                final int size = codec.getInput().readByte();
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                // children are stored as triples of shorts
                for (int j = constants[0]; lessThan(j, size - constants[1]); j += 3)
                {
                    final short childKey = codec.getInput().readShort();
                    final short childSubId = codec.getInput().readShort();
                    final short childExtraId = codec.getInput().readShort();
                    final TileGroup child = new TileGroup();
                    child.subId = childSubId;
                    child.extraId = childExtraId;
                    // A child key of -5 is stored as the string "-5", so a lookup must use the
                    // same decimal form.
                    group.children.put(String.valueOf(childKey), child);
                }
                TileGroup.groupsAlpha.put(String.valueOf(key), group);
            }
            // The beta records come straight after the alpha records and reuse groupCount, so all
            // three tables always get the same number of records.
            for (int i = constants[0]; lessThan(i, groupCount); i++)
            {
                final int size = codec.getInput().readByte();
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                for (int j = constants[0]; lessThan(j, size - constants[1]); j += 3)
                {
                    final short childKey = codec.getInput().readShort();
                    final short childSubId = codec.getInput().readShort();
                    final short childExtraId = codec.getInput().readShort();
                    final TileGroup child = new TileGroup();
                    child.subId = childSubId;
                    child.extraId = childExtraId;
                    group.children.put(String.valueOf(childKey), child);
                }
                TileGroup.groupsBeta.put(String.valueOf(key), group);
            }
            for (int i = constants[0]; lessThan(i, groupCount); i++)
            {
                final int size = codec.getInput().readByte();
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                for (int j = constants[0]; lessThan(j, size - constants[1]); j += 3)
                {
                    final short childKey = codec.getInput().readShort();
                    final short childSubId = codec.getInput().readShort();
                    final short childExtraId = codec.getInput().readShort();
                    final TileGroup child = new TileGroup();
                    child.subId = childSubId;
                    child.extraId = childExtraId;
                    group.children.put(String.valueOf(childKey), child);
                }
                TileGroup.groupsGamma.put(String.valueOf(key), group);
            }
            // the flat count is in shorts, two per entry
            final int flatCount = codec.getInput().readUnsignedByte();
            // With a count of 6, i takes the values 0, 2 and 4, giving three entries. An odd count
            // such as 5 also gives three.
            for (int i = constants[0]; lessThan(i, flatCount); i += 2)
            {
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                TileGroup.flatGroups.put(String.valueOf(key), group);
            }
            // delta, epsilon and zeta share one entry count
            final int secondCount = codec.getInput().readUnsignedByte();
            for (int i = constants[0]; lessThan(i, secondCount); i++)
            {
                final int size = codec.getInput().readByte();
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                for (int j = constants[0]; lessThan(j, size - constants[1]); j += 3)
                {
                    final short childKey = codec.getInput().readShort();
                    final short childSubId = codec.getInput().readShort();
                    final short childExtraId = codec.getInput().readShort();
                    final TileGroup child = new TileGroup();
                    child.subId = childSubId;
                    child.extraId = childExtraId;
                    group.children.put(String.valueOf(childKey), child);
                }
                TileGroup.groupsDelta.put(String.valueOf(key), group);
            }
            for (int i = constants[0]; lessThan(i, secondCount); i++)
            {
                final int size = codec.getInput().readByte();
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                for (int j = constants[0]; lessThan(j, size - constants[1]); j += 3)
                {
                    final short childKey = codec.getInput().readShort();
                    final short childSubId = codec.getInput().readShort();
                    final short childExtraId = codec.getInput().readShort();
                    final TileGroup child = new TileGroup();
                    child.subId = childSubId;
                    child.extraId = childExtraId;
                    group.children.put(String.valueOf(childKey), child);
                }
                TileGroup.groupsEpsilon.put(String.valueOf(key), group);
            }
            for (int i = constants[0]; lessThan(i, secondCount); i++)
            {
                final int size = codec.getInput().readByte();
                final short key = codec.getInput().readShort();
                final short id = codec.getInput().readShort();
                final TileGroup group = new TileGroup();
                group.groupId = id;
                for (int j = constants[0]; lessThan(j, size - constants[1]); j += 3)
                {
                    final short childKey = codec.getInput().readShort();
                    final short childSubId = codec.getInput().readShort();
                    final short childExtraId = codec.getInput().readShort();
                    final TileGroup child = new TileGroup();
                    child.subId = childSubId;
                    child.extraId = childExtraId;
                    group.children.put(String.valueOf(childKey), child);
                }
                TileGroup.groupsZeta.put(String.valueOf(key), group);
            }
            // Unlike the other counts this is a signed byte, so a byte above 127 reads as negative
            // and no grids are read.
            final int gridCount = codec.getInput().readByte();
            for (int i = constants[0]; lessThan(i, gridCount); i++)
            {
                final short key = codec.getInput().readShort();
                // Every grid has exactly six rows, whatever the stream holds.
                final int[][] grid = new int[constants[2]][];
                for (int row = constants[0]; lessThan(row, constants[2]); row++)
                {
                    // Zero gives an empty row. A negative length makes the allocation throw, which
                    // ends the whole load through the catch.
                    final int length = codec.getInput().readByte();
                    grid[row] = new int[length];
                    for (int col = constants[0]; lessThan(col, length); col++)
                    {
                        // Each short is sign-extended into its int cell, so a stored -1 reads back
                        // as -1.
                        grid[row][col] = codec.getInput().readShort();
                    }
                }
                // A grid is stored only after all six rows are read, so a failure inside a grid
                // leaves its key absent.
                TileGroup.lookupGrids.put(String.valueOf(key), grid);
            }
        } catch (final Exception ex) { }
    }

    /**
     * Called once, from the static initializer.
     */
    private static void initConstants()
    {
        TileGroup.constants = new int[3];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 6;
    }            
    
    /**
     * This strict comparison is the bound for every loop, so each loop stops before reaching its
     * limit.
     */
    private static boolean lessThan(int a, int b ) {
	return a < b;
    }
}
