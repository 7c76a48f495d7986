/*
 * Builds a set of static lookup values once, when the class is initialized: eight ints and one
 * array taken from ConfigSync's shared arrays, plus a small two-dimensional int table. The static
 * block first calls initConstants to fill a private pool of ints. It then uses that pool for every
 * array index, row length and cell value. No method here changes the fields after the static block
 * finishes.
 */
package unnamed;

/**
 * Has only static members, so its values exist once the class is initialized; that also
 * initializes ConfigSync, because the static block reads ConfigSync's static fields.
 */
public final class DecodeTables {
	/**
	 * Each of the eight tableEntry fields is a copy of one int from ConfigSync.intValues, read at
	 * the index stored in one pool slot; they are not final, so they keep those values only until
	 * other code assigns them.
	 */
	public static int tableEntry0;
	public static int tableEntry1;
	public static int tableEntry2;
	public static int tableEntry3;
	public static int tableEntry4;
	public static int tableEntry5;
	public static int tableEntry6;
	public static int tableEntry7;
	/**
	 * Pool of 25 ints filled by initConstants; the static block reads all 25 slots, so the pool
	 * must be filled before any other statement there runs.
	 */
	private static int[] constants;
	/**
	 * Each cell holds 0 in the two rows that are never written, -1 from pool slot 14, or a pool
	 * value that is also used as a row index of this same table; final fixes only the outer
	 * reference, not the cell contents.
	 */
	public static final int[][] transitionTable;
	/**
	 * Holds the same int[] object that ConfigSync.intTable2d holds at pool slot 24, not a copy, so
	 * a change made through either reference is seen through both.
	 */
	public static final int[] baseTable;

	static {
		// Must come first: without it the pool is null, the first read throws
		// NullPointerException, and class initialization fails with ExceptionInInitializerError.
		initConstants();
		// These eight reads do not depend on each other, so their order has no effect, but each
		// pool index must lie inside ConfigSync.intValues or initialization throws
		// ArrayIndexOutOfBoundsException.
		tableEntry6 = ConfigSync.intValues[DecodeTables.constants[0]];
		tableEntry7 = ConfigSync.intValues[DecodeTables.constants[1]];
		tableEntry5 = ConfigSync.intValues[DecodeTables.constants[2]];
		tableEntry1 = ConfigSync.intValues[DecodeTables.constants[3]];
		tableEntry0 = ConfigSync.intValues[DecodeTables.constants[4]];
		tableEntry2 = ConfigSync.intValues[DecodeTables.constants[5]];
		tableEntry4 = ConfigSync.intValues[DecodeTables.constants[6]];
		tableEntry3 = ConfigSync.intValues[DecodeTables.constants[7]];
		// The outer array's length comes from slot 8; any slot the statements below do not assign
		// stays null. The rows at slots 9 and 12 are created but never written, so all their cells
		// stay 0.
		final int[][] table = new int[DecodeTables.constants[8]][];
		table[DecodeTables.constants[9]] = new int[DecodeTables.constants[10]];
		// Every filled row writes the same four columns, pool slots 9, 11, 12 and 1, so each of
		// those must be below the row length from slot 10; slots 11, 12 and 1 hold the string
		// lengths 1, 2 and 3.
		final int rowIndex1 = DecodeTables.constants[11];
		final int[] row1 = new int[DecodeTables.constants[10]];
		// Row 1 sends each of its four columns back to 1, its own index.
		row1[DecodeTables.constants[9]] = DecodeTables.constants[11];
		row1[DecodeTables.constants[11]] = DecodeTables.constants[11];
		row1[DecodeTables.constants[12]] = DecodeTables.constants[11];
		row1[DecodeTables.constants[1]] = DecodeTables.constants[11];
		table[rowIndex1] = row1;
		table[DecodeTables.constants[12]] = new int[DecodeTables.constants[10]];
		// Row 3 sends all four columns to row 2, whose cells are all 0 because that row is never
		// written.
		final int rowIndex2 = DecodeTables.constants[1];
		final int[] row2 = new int[DecodeTables.constants[10]];
		row2[DecodeTables.constants[9]] = DecodeTables.constants[12];
		row2[DecodeTables.constants[11]] = DecodeTables.constants[12];
		row2[DecodeTables.constants[12]] = DecodeTables.constants[12];
		row2[DecodeTables.constants[1]] = DecodeTables.constants[12];
		table[rowIndex2] = row2;
		final int rowIndex3 = DecodeTables.constants[10];
		final int[] row3 = new int[DecodeTables.constants[10]];
		row3[DecodeTables.constants[9]] = DecodeTables.constants[1];
		row3[DecodeTables.constants[11]] = DecodeTables.constants[1];
		row3[DecodeTables.constants[12]] = DecodeTables.constants[1];
		row3[DecodeTables.constants[1]] = DecodeTables.constants[1];
		table[rowIndex3] = row3;
		// From here several rows map some columns to -1 (slot 14); this one sends columns 1 and 2
		// to -1 and the other two columns to the row numbered by slot 10.
		final int rowIndex4 = DecodeTables.constants[13];
		final int[] row4 = new int[DecodeTables.constants[10]];
		row4[DecodeTables.constants[9]] = DecodeTables.constants[10];
		row4[DecodeTables.constants[11]] = DecodeTables.constants[14];
		row4[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row4[DecodeTables.constants[1]] = DecodeTables.constants[10];
		table[rowIndex4] = row4;
		final int rowIndex5 = DecodeTables.constants[2];
		final int[] row5 = new int[DecodeTables.constants[10]];
		row5[DecodeTables.constants[9]] = DecodeTables.constants[13];
		row5[DecodeTables.constants[11]] = DecodeTables.constants[13];
		row5[DecodeTables.constants[12]] = DecodeTables.constants[13];
		row5[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex5] = row5;
		final int rowIndex6 = DecodeTables.constants[15];
		final int[] row6 = new int[DecodeTables.constants[10]];
		row6[DecodeTables.constants[9]] = DecodeTables.constants[2];
		row6[DecodeTables.constants[11]] = DecodeTables.constants[2];
		row6[DecodeTables.constants[12]] = DecodeTables.constants[2];
		row6[DecodeTables.constants[1]] = DecodeTables.constants[13];
		table[rowIndex6] = row6;
		final int rowIndex7 = DecodeTables.constants[16];
		final int[] row7 = new int[DecodeTables.constants[10]];
		row7[DecodeTables.constants[9]] = DecodeTables.constants[15];
		row7[DecodeTables.constants[11]] = DecodeTables.constants[15];
		row7[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row7[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex7] = row7;
		final int rowIndex8 = DecodeTables.constants[17];
		final int[] row8 = new int[DecodeTables.constants[10]];
		row8[DecodeTables.constants[9]] = DecodeTables.constants[16];
		row8[DecodeTables.constants[11]] = DecodeTables.constants[16];
		row8[DecodeTables.constants[12]] = DecodeTables.constants[16];
		row8[DecodeTables.constants[1]] = DecodeTables.constants[15];
		table[rowIndex8] = row8;
		final int rowIndex9 = DecodeTables.constants[18];
		final int[] row9 = new int[DecodeTables.constants[10]];
		row9[DecodeTables.constants[9]] = DecodeTables.constants[17];
		row9[DecodeTables.constants[11]] = DecodeTables.constants[14];
		row9[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row9[DecodeTables.constants[1]] = DecodeTables.constants[16];
		table[rowIndex9] = row9;
		final int rowIndex10 = DecodeTables.constants[19];
		final int[] row10 = new int[DecodeTables.constants[10]];
		row10[DecodeTables.constants[9]] = DecodeTables.constants[18];
		row10[DecodeTables.constants[11]] = DecodeTables.constants[14];
		row10[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row10[DecodeTables.constants[1]] = DecodeTables.constants[17];
		table[rowIndex10] = row10;
		final int rowIndex11 = DecodeTables.constants[20];
		final int[] row11 = new int[DecodeTables.constants[10]];
		row11[DecodeTables.constants[9]] = DecodeTables.constants[19];
		row11[DecodeTables.constants[11]] = DecodeTables.constants[14];
		row11[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row11[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex11] = row11;
		// This row and the three after it send some columns back to their own row index and the
		// rest to -1; here columns 1 and 2 give -1.
		final int rowIndex12 = DecodeTables.constants[21];
		final int[] row12 = new int[DecodeTables.constants[10]];
		row12[DecodeTables.constants[9]] = DecodeTables.constants[21];
		row12[DecodeTables.constants[11]] = DecodeTables.constants[21];
		row12[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row12[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex12] = row12;
		final int rowIndex13 = DecodeTables.constants[22];
		final int[] row13 = new int[DecodeTables.constants[10]];
		row13[DecodeTables.constants[9]] = DecodeTables.constants[22];
		row13[DecodeTables.constants[11]] = DecodeTables.constants[22];
		row13[DecodeTables.constants[12]] = DecodeTables.constants[22];
		row13[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex13] = row13;
		final int rowIndex14 = DecodeTables.constants[7];
		final int[] row14 = new int[DecodeTables.constants[10]];
		row14[DecodeTables.constants[9]] = DecodeTables.constants[7];
		row14[DecodeTables.constants[11]] = DecodeTables.constants[7];
		row14[DecodeTables.constants[12]] = DecodeTables.constants[14];
		row14[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex14] = row14;
		final int rowIndex15 = DecodeTables.constants[23];
		final int[] row15 = new int[DecodeTables.constants[10]];
		row15[DecodeTables.constants[9]] = DecodeTables.constants[23];
		row15[DecodeTables.constants[11]] = DecodeTables.constants[23];
		row15[DecodeTables.constants[12]] = DecodeTables.constants[23];
		row15[DecodeTables.constants[1]] = DecodeTables.constants[14];
		table[rowIndex15] = row15;
		// Assigned only after all rows are stored, so code that reads the table after
		// initialization sees every row already in place.
		transitionTable = table;
		// The last step of initialization; slot 24 must be a valid row index of
		// ConfigSync.intTable2d.
		baseTable = ConfigSync.intTable2d[DecodeTables.constants[24]];
	}

	// Fills the index and value constants used by the static initializer.
	private static void initConstants() {
		(DecodeTables.constants = new int[25])[0] = (0x35 ^ 0x7D);
		// Slots 11, 12 and 1 take their values from string lengths (1, 2 and 3), and slot 14
		// negates a length of one to get -1; the rest are fixed integer expressions.
		DecodeTables.constants[1] = "   ".length();
		DecodeTables.constants[2] = (0xE8 ^ 0x91 ^ 106 + 30 - 55 + 46);
		DecodeTables.constants[3] = (0x3B ^ 0x25 ^ (0x37 ^ 0x66));
		DecodeTables.constants[4] = (0x8F ^ 0x93 ^ (0x2B ^ 0x67));
		DecodeTables.constants[5] = (0x2E ^ 0x3);
		DecodeTables.constants[6] = (0x64 ^ 0x43 ^ (0x3A ^ 0x6));
		DecodeTables.constants[7] = (0x16 ^ 0x4F ^ (0xD8 ^ 0x8E));
		DecodeTables.constants[8] = (102 + 124 - 204 + 160 ^ 101 + 138 - 132 + 60);
		DecodeTables.constants[9] = ((136 + 118 - 122 + 22 ^ 143 + 94 - 179 + 107) & (0x6E ^ 0x1 ^ (0x12 ^ 0x42) ^ -" ".length()));
		DecodeTables.constants[10] = (0xB2 ^ 0xB6);
		DecodeTables.constants[11] = " ".length();
		DecodeTables.constants[12] = "  ".length();
		DecodeTables.constants[13] = (171 + 77 - 226 + 151 ^ 73 + 69 - 130 + 156);
		DecodeTables.constants[14] = -" ".length();
		DecodeTables.constants[15] = (0x90 ^ 0xB2 ^ (0x90 ^ 0xB5));
		DecodeTables.constants[16] = (0x3D ^ 0x6A ^ (0xC3 ^ 0x9C));
		DecodeTables.constants[17] = (0x98 ^ 0x91);
		DecodeTables.constants[18] = (0x5E ^ 0x54);
		DecodeTables.constants[19] = (0xA9 ^ 0xA2);
		DecodeTables.constants[20] = (0xB2 ^ 0xA7 ^ (0x50 ^ 0x49));
		DecodeTables.constants[21] = (0xBB ^ 0xB6);
		DecodeTables.constants[22] = (0x62 ^ 0x40 ^ (0x3C ^ 0x10));
		DecodeTables.constants[23] = (0x58 ^ 0x7D ^ (0xB9 ^ 0x8C));
		// This slot picks the row of ConfigSync.intTable2d that becomes baseTable.
		DecodeTables.constants[24] = (0x7C ^ 0x53);
	}
}
