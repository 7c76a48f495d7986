/*
 * Copies a handful of integer settings out of ConfigSync.intValues and one row out of
 * ConfigSync.intTable2d, and builds a fixed table of small row numbers. The static initializer
 * first fills indexValues through initIndexValues. It then uses those numbers both as positions
 * into ConfigSync's arrays and as the literal cells of transitionTable. Loading this class
 * requires ConfigSync.intValues to have at least 81 entries and intTable2d at least 48, or
 * initialization throws.
 */
package unnamed;

public final class ConstantTable3
{
    /**
     * Scratch numbers used only by the initializer: slots 0–7 and 24 are positions into ConfigSync
     * arrays, slot 8 is the row count, and the rest are cell values and row numbers for
     * transitionTable.
     */
    private static int[] indexValues;
    /**
     * Holds the same array object as ConfigSync.intTable2d[47], not a copy, so writes through
     * either name are seen by both.
     */
    public static final int[] selectedRow;
    /**
     * Taken from ConfigSync.intValues[80], the highest position read. Not final, so other code may
     * reassign it after load.
     */
    public static int clearTrigger;
    /**
     * entry0 through entry7 (there is no entry4) come from ConfigSync.intValues at positions 72,
     * 3, 6, 79, 45, 27 and 15 in that order.
     */
    public static int entry0;
    public static int entry1;
    public static int entry2;
    public static int entry3;
    public static int entry5;
    public static int entry6;
    public static int entry7;
    /**
     * The reference is final, but rows and cells stay writable. Every row 0–16 is assigned, so
     * none is null. Outside rows 0 and 2, each cell is -1, its own row number (rows 1 and 13–16),
     * or a smaller row number; for example row 10 is {9, -1, -1, 8}.
     */
    public static final int[][] transitionTable;

    static {
        // Must stay first: every later line indexes indexValues, which is null until this call.
        initIndexValues();
        entry0 = ConfigSync.intValues[ConstantTable3.indexValues[0]];
        entry1 = ConfigSync.intValues[ConstantTable3.indexValues[1]];
        entry2 = ConfigSync.intValues[ConstantTable3.indexValues[2]];
        entry3 = ConfigSync.intValues[ConstantTable3.indexValues[3]];
        ConstantTable3.clearTrigger = ConfigSync.intValues[ConstantTable3.indexValues[4]];
        entry5 = ConfigSync.intValues[ConstantTable3.indexValues[5]];
        ConstantTable3.entry6 = ConfigSync.intValues[ConstantTable3.indexValues[6]];
        ConstantTable3.entry7 = ConfigSync.intValues[ConstantTable3.indexValues[7]];
        // 17 rows of 4 entries each; rows 0 and 2 stay zero-filled, -1 marks an empty slot
        (transitionTable = new int[ConstantTable3.indexValues[8]][])[ConstantTable3.indexValues[9]] = new int[ConstantTable3.indexValues[10]];
        // Row 1 points only to itself, since slot 11 is 1.
        ConstantTable3.transitionTable[ConstantTable3.indexValues[11]] = new int[] { ConstantTable3.indexValues[11], ConstantTable3.indexValues[11], ConstantTable3.indexValues[11], ConstantTable3.indexValues[11] };
        // Row 2 is allocated but never filled, so all four cells stay 0.
        ConstantTable3.transitionTable[ConstantTable3.indexValues[12]] = new int[ConstantTable3.indexValues[10]];
        ConstantTable3.transitionTable[ConstantTable3.indexValues[1]] = new int[] { ConstantTable3.indexValues[12], ConstantTable3.indexValues[12], ConstantTable3.indexValues[12], ConstantTable3.indexValues[12] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[10]] = new int[] { ConstantTable3.indexValues[1], ConstantTable3.indexValues[1], ConstantTable3.indexValues[1], ConstantTable3.indexValues[1] };
        // Row 5 becomes {4, -1, -1, 4}, mixing slot 10 (4) and slot 14 (-1).
        ConstantTable3.transitionTable[ConstantTable3.indexValues[13]] = new int[] { ConstantTable3.indexValues[10], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14], ConstantTable3.indexValues[10] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[2]] = new int[] { ConstantTable3.indexValues[13], ConstantTable3.indexValues[13], ConstantTable3.indexValues[13], ConstantTable3.indexValues[14] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[15]] = new int[] { ConstantTable3.indexValues[2], ConstantTable3.indexValues[2], ConstantTable3.indexValues[2], ConstantTable3.indexValues[13] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[16]] = new int[] { ConstantTable3.indexValues[15], ConstantTable3.indexValues[15], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[17]] = new int[] { ConstantTable3.indexValues[16], ConstantTable3.indexValues[16], ConstantTable3.indexValues[16], ConstantTable3.indexValues[15] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[18]] = new int[] { ConstantTable3.indexValues[17], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14], ConstantTable3.indexValues[16] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[19]] = new int[] { ConstantTable3.indexValues[18], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14], ConstantTable3.indexValues[17] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[20]] = new int[] { ConstantTable3.indexValues[19], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[21]] = new int[] { ConstantTable3.indexValues[21], ConstantTable3.indexValues[21], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[22]] = new int[] { ConstantTable3.indexValues[22], ConstantTable3.indexValues[22], ConstantTable3.indexValues[22], ConstantTable3.indexValues[14] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[7]] = new int[] { ConstantTable3.indexValues[7], ConstantTable3.indexValues[7], ConstantTable3.indexValues[14], ConstantTable3.indexValues[14] };
        ConstantTable3.transitionTable[ConstantTable3.indexValues[23]] = new int[] { ConstantTable3.indexValues[23], ConstantTable3.indexValues[23], ConstantTable3.indexValues[23], ConstantTable3.indexValues[14] };
        // Slot 24 is 47, so this reads the 48th row of intTable2d.
        selectedRow = ConfigSync.intTable2d[ConstantTable3.indexValues[24]];
    }
    
    /**
     * Fills all 25 slots. A maintainer who changes a slot changes both ConfigSync lookups and
     * table cells that share it.
     */
    private static void initIndexValues() {
        (ConstantTable3.indexValues = new int[25])[0] = 72;
        // The length of a three-space string, so 3.
        ConstantTable3.indexValues[1] = "   ".length();
        ConstantTable3.indexValues[2] = 6;
        ConstantTable3.indexValues[3] = 79;
        ConstantTable3.indexValues[4] = 80;
        ConstantTable3.indexValues[5] = 45;
        ConstantTable3.indexValues[6] = 27;
        ConstantTable3.indexValues[7] = 15;
        ConstantTable3.indexValues[8] = 17;
        ConstantTable3.indexValues[9] = 0;
        ConstantTable3.indexValues[10] = 4;
        ConstantTable3.indexValues[11] = " ".length();
        ConstantTable3.indexValues[12] = "  ".length();
        ConstantTable3.indexValues[13] = 5;
        // The negated length of a one-space string, giving -1, the only negative value here.
        ConstantTable3.indexValues[14] = -" ".length();
        ConstantTable3.indexValues[15] = 7;
        ConstantTable3.indexValues[16] = 8;
        ConstantTable3.indexValues[17] = 9;
        ConstantTable3.indexValues[18] = 10;
        ConstantTable3.indexValues[19] = 11;
        ConstantTable3.indexValues[20] = 12;
        ConstantTable3.indexValues[21] = 13;
        ConstantTable3.indexValues[22] = 14;
        ConstantTable3.indexValues[23] = 16;
        // The row position used for selectedRow.
        ConstantTable3.indexValues[24] = 47;
    }
}
