/*
 * Builds, once at class load, a table of index values and uses it to copy eight ints from
 * ConfigSync.intValues into public static fields, to lay out jumpTables as rows of int arrays, and
 * to point keyBytes at one row of ConfigSync.intTable2d. The static block calls initIndexConstants
 * first because every later line indexes into indexConstants. Reading ConfigSync's arrays here
 * also forces that class to be loaded and initialized before this one finishes.
 */
package unnamed;

public final class ConstantTable2 {
	// Index values computed at class load and used for every lookup below
	private static int[] indexConstants;

	/**
	 * Copied from ConfigSync.intValues at load time. They are not final, so any code may overwrite
	 * them later.
	 */
	public static int entryA;
	public static int entryB;
	public static int entryC;
	public static int entryD;
	public static int entryE;
	public static int entryF;
	public static int entryG;
	public static int entryH;
	/**
	 * The outer length comes from indexConstants[8]. Any slot the static block does not assign
	 * stays null, so a caller must check a row before reading it.
	 */
	public static final int[][] jumpTables;
	/**
	 * Refers to the same array object as a row of ConfigSync.intTable2d, so a change made through
	 * either name is seen through both.
	 */
	public static final int[] keyBytes;

	static {
		initIndexConstants();

		entryB = ConfigSync.intValues[indexConstants[0]];
		entryF = ConfigSync.intValues[indexConstants[1]];
		entryH = ConfigSync.intValues[indexConstants[2]];
		entryE = ConfigSync.intValues[indexConstants[3]];
		entryC = ConfigSync.intValues[indexConstants[4]];
		entryA = ConfigSync.intValues[indexConstants[5]];
		entryD = ConfigSync.intValues[indexConstants[6]];
		entryG = ConfigSync.intValues[indexConstants[7]];

		// Rows are assigned in the order below. If two index expressions give the same slot, the
		// later row replaces the earlier one.
		jumpTables = new int[indexConstants[8]][];
		// Rows made with new int[indexConstants[10]] start out all zero. Each literal row holds
		// four entries taken from indexConstants.
		jumpTables[indexConstants[9]] = new int[indexConstants[10]];
		jumpTables[indexConstants[11]] = new int[] {
				indexConstants[11], indexConstants[11], indexConstants[11], indexConstants[11] };
		jumpTables[indexConstants[12]] = new int[indexConstants[10]];
		jumpTables[indexConstants[1]] = new int[] {
				indexConstants[12], indexConstants[12], indexConstants[12], indexConstants[12] };
		jumpTables[indexConstants[10]] = new int[] {
				indexConstants[1], indexConstants[1], indexConstants[1], indexConstants[1] };
		// Some entries are indexConstants[14], the negated length of a string, so they can never
		// serve as a valid row index.
		jumpTables[indexConstants[13]] = new int[] {
				indexConstants[10], indexConstants[14], indexConstants[14], indexConstants[10] };
		jumpTables[indexConstants[2]] = new int[] {
				indexConstants[13], indexConstants[13], indexConstants[13], indexConstants[14] };
		jumpTables[indexConstants[15]] = new int[] {
				indexConstants[2], indexConstants[2], indexConstants[2], indexConstants[13] };
		jumpTables[indexConstants[16]] = new int[] {
				indexConstants[15], indexConstants[15], indexConstants[14], indexConstants[14] };
		jumpTables[indexConstants[17]] = new int[] {
				indexConstants[16], indexConstants[16], indexConstants[16], indexConstants[15] };
		jumpTables[indexConstants[18]] = new int[] {
				indexConstants[17], indexConstants[14], indexConstants[14], indexConstants[16] };
		jumpTables[indexConstants[19]] = new int[] {
				indexConstants[18], indexConstants[14], indexConstants[14], indexConstants[17] };
		jumpTables[indexConstants[20]] = new int[] {
				indexConstants[19], indexConstants[14], indexConstants[14], indexConstants[14] };
		jumpTables[indexConstants[21]] = new int[] {
				indexConstants[21], indexConstants[21], indexConstants[14], indexConstants[14] };
		jumpTables[indexConstants[22]] = new int[] {
				indexConstants[22], indexConstants[22], indexConstants[22], indexConstants[14] };
		jumpTables[indexConstants[7]] = new int[] {
				indexConstants[7], indexConstants[7], indexConstants[14], indexConstants[14] };
		jumpTables[indexConstants[23]] = new int[] {
				indexConstants[23], indexConstants[23], indexConstants[23], indexConstants[14] };

		keyBytes = ConfigSync.intTable2d[indexConstants[24]];
	}

	/**
	 * Fills a fresh 25-slot array with constants built only from XOR, arithmetic and string
	 * lengths, so the values are fixed and depend on no input.
	 */
	private static void initIndexConstants() {
		indexConstants = new int[25];

		indexConstants[0] = (0xc4 ^ 0xaa) ^ 0xb8 ^ 0x9e;
		indexConstants[1] = "   ".length();
		indexConstants[2] = 0x4a ^ 0x4c;
		indexConstants[3] = 0x29 ^ 0x66;
		indexConstants[4] = 0x90 ^ 0xc0;
		indexConstants[5] = 0xbf ^ 0x92;
		indexConstants[6] = (10 + 116 - -17 + 13) ^ (84 + 93 - 153 + 111);
		indexConstants[7] = (74 + 110 - 33 + 27) ^ (184 + 101 - 209 + 113);
		indexConstants[8] = (3 + 73 - -10 + 52) ^ (70 + 74 - -10 + 1);
		indexConstants[9] = (94 + 59 - 50 + 103 ^ 119 + 25 - 31 + 37)
				& (0x87 ^ 0xb7 ^ (0x11 ^ 0x79) ^ -" ".length())
				& ((25 + 63 - -49 + 8 ^ 2 + 13 - -45 + 104) & (57 + 132 - 71 + 73 ^ 56 + 80 - 38 + 40 ^ -" ".length())
						^ -" ".length());
		indexConstants[10] = 0x78 ^ 0x7c;
		indexConstants[11] = " ".length();
		indexConstants[12] = "  ".length();
		indexConstants[13] = 0x6e ^ 0x6b;
		indexConstants[14] = -" ".length();
		indexConstants[15] = 0x78 ^ 0x7f;
		indexConstants[16] = (125 + 128 - 129 + 33) ^ (113 + 31 - 91 + 96);
		indexConstants[17] = (25 + 33 - 38 + 113) ^ (6 + 115 - 100 + 119);
		indexConstants[18] = 0x3b ^ 8 ^ (0xb2 ^ 0x8b);
		indexConstants[19] = (0x8c ^ 0x96) ^ (0x43 ^ 0x52);
		indexConstants[20] = 0x6d ^ 0x61;
		indexConstants[21] = (0x34 ^ 0x1d) ^ (0xb3 ^ 0x97);
		indexConstants[22] = 0x80 ^ 0x8e;
		indexConstants[23] = (0xc6 ^ 0x90) ^ (0xd6 ^ 0x90);
		indexConstants[24] = (0xb2 ^ 0x9a) ^ (0x4c ^ 0x4b);
	}
}
