/*
 * Builds three jagged byte tables once, during class initialization, and keeps them in private
 * static fields next to a public shared ItemList. The static block fills constants16 through
 * initConstantTable, creates the ItemList, then fills envelopeTable, byteTables and lookupTables
 * in that order. All three outer arrays have the same length and are written at largely the same
 * slot numbers, so they act as parallel per-slot tables. Every slot number, row length and stored
 * byte is read from constants16 rather than written as a literal, so what each table holds depends
 * entirely on that array's contents. Apart from slots in lookupTables that share one array from
 * Strings.byteBlobs, each slot gets its own freshly allocated row.
 */
package unnamed;

/**
 * All state is static and set up by the static block below. Being final, the class cannot be
 * subclassed, and it declares no constructor or instance members of its own.
 */
public final class CodeTables extends BaseEntity {

	/**
	 * Public and non-final, so any code can replace this reference or use the instance it holds.
	 * It is constructed once, right after constants16 is filled and before any byte table is
	 * built.
	 */
	public static ItemList sharedState;
	/**
	 * Source of every index, length and byte value used in the static block. It has to be non-null
	 * and at least 217 long when the block starts, because the largest index read below is 216;
	 * otherwise the first read fails during class initialization.
	 */
	private static int[] constants16;
	/**
	 * Second of the parallel tables. From slot constants16[1] through constants16[173] every slot
	 * holds a row of length constants16[0] with the same eight positions written; every later slot
	 * holds an unwritten array of length constants16[2].
	 */
	private static byte[][] byteTables;
	private static Node defaultBuffer;
	/**
	 * Third parallel table. Unlike the other two, many of its slots hold the one array
	 * Strings.byteBlobs[constants16[12]] instead of an array of their own, so those slots alias
	 * each other and the blob.
	 */
	private static byte[][] lookupTables;
	/**
	 * First table built. Its rows differ from slot to slot in length, number of written positions
	 * and values, whereas most rows of byteTables are identical.
	 */
	private static byte[][] envelopeTable;

	static {
		// Has to come first: every later statement indexes constants16, so this call must leave it
		// filled before anything else in the block reads it.
		initConstantTable();
		// Built here, once per class load. None of the three byte tables below refer to it.
		sharedState = new ItemList();
		// Three per-slot byte tables; every slot number, length and value is read from the constant table.
		int index;
		byte[] row;
		// The outer length comes from constants16[81]. Every slot number used below has to be
		// smaller than it; otherwise the store throws ArrayIndexOutOfBoundsException, which during
		// static initialization becomes ExceptionInInitializerError and leaves the class unusable
		// afterwards.
		byte[][] envelopes = new byte[constants16[81]][];
		// Slot constants16[1] gets a row of length constants16[46] with four written positions.
		// Positions constants16[1], [2], [19] and [12] must all be smaller than constants16[46].
		index = constants16[1];
		row = new byte[constants16[46]];
		// The (byte) cast keeps only the low eight bits, so a constant above 127 is stored as a
		// negative byte. Code that wants the unsigned value has to mask with 0xFF when reading.
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[18];
		row[constants16[12]] = (byte) constants16[45];
		// Stored before row is reassigned, so the next new byte[] leaves this slot's array
		// untouched. Any position not written above keeps Java's default of 0.
		envelopes[index] = row;
		// Slot constants16[2] gets a fresh array of length constants16[2] with no position
		// written, so every element is 0.
		envelopes[constants16[2]] = new byte[constants16[2]];
		// Slot constants16[19] gets a row of length constants16[0] using the same eight positions
		// as the repeated rows of byteTables. The first four positions hold constants16[19] and
		// the last four hold constants16[12].
		index = constants16[19];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[19];
		row[constants16[2]] = (byte) constants16[19];
		row[constants16[19]] = (byte) constants16[19];
		row[constants16[12]] = (byte) constants16[19];
		// The later four positions, constants16[46], [18], [45] and [47], must also be smaller
		// than constants16[0], or the row store fails during initialization.
		row[constants16[46]] = (byte) constants16[12];
		row[constants16[18]] = (byte) constants16[12];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slots constants16[12] and constants16[46] each get their own row of length
		// constants16[19]. Each stores constants16[1] at position constants16[1] and
		// constants16[2] at position constants16[2], so the two arrays are equal but separate.
		index = constants16[12];
		// Allocating length constants16[19] and writing positions constants16[1] and
		// constants16[2] only works if constants16[19] exceeds both.
		row = new byte[constants16[19]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		envelopes[index] = row;
		// Same two-position identity row as slot constants16[12]. A write into one of them does
		// not show in the other.
		index = constants16[46];
		row = new byte[constants16[19]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		envelopes[index] = row;
		// Slot constants16[18] repeats the first three values of the slot constants16[1] row
		// (constants16[12], [46], [18]), in an array one written position shorter, of length
		// constants16[12].
		index = constants16[18];
		// Length constants16[12] has to exceed positions constants16[1], [2] and [19]. The
		// three-position rows further down rely on the same ordering.
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[18];
		envelopes[index] = row;
		// Like slot constants16[2], this slot and slot constants16[0] below hold unwritten
		// zero-filled arrays of length constants16[2].
		envelopes[constants16[45]] = new byte[constants16[2]];
		// Slot constants16[47] stores its values in pairs: positions constants16[1] and [2] hold
		// constants16[12], positions [19] and [12] hold constants16[46], and positions [46] and
		// [18] hold constants16[18]. The slot constants16[50] row below repeats this exactly.
		index = constants16[47];
		// Length constants16[45] has to exceed all six written positions, the largest being
		// constants16[18] by the same ordering the other rows depend on.
		row = new byte[constants16[45]];
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[12];
		row[constants16[19]] = (byte) constants16[46];
		row[constants16[12]] = (byte) constants16[46];
		row[constants16[46]] = (byte) constants16[18];
		row[constants16[18]] = (byte) constants16[18];
		envelopes[index] = row;
		envelopes[constants16[0]] = new byte[constants16[2]];
		// Slot constants16[17] gets the same three values as slot constants16[18]. Slot
		// constants16[141] repeats them, and slot constants16[153] extends them with a fourth.
		index = constants16[17];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[18];
		envelopes[index] = row;
		// Slot constants16[44] is an identity row: each of the five written positions stores the
		// byte of the constant used as its own index, so row[constants16[k]] equals (byte)
		// constants16[k] for k in 1, 2, 19, 12 and 46.
		index = constants16[44];
		row = new byte[constants16[18]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		row[constants16[12]] = (byte) constants16[12];
		row[constants16[46]] = (byte) constants16[46];
		envelopes[index] = row;
		// Slot constants16[141] is another copy of the three-value row from slot constants16[17],
		// allocated separately.
		index = constants16[141];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[18];
		envelopes[index] = row;
		// Slot constants16[55] uses the three-position layout but stores constants16[46], [18] and
		// [45], each one step further along the sequence constants16[12], [46], [18], [45] than
		// slot constants16[17].
		index = constants16[55];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[46];
		row[constants16[2]] = (byte) constants16[18];
		row[constants16[19]] = (byte) constants16[45];
		envelopes[index] = row;
		// Slot constants16[112] gets an unwritten array. In byteTables the same slot holds a full
		// eight-position row.
		envelopes[constants16[112]] = new byte[constants16[2]];
		// Slots constants16[142] and constants16[54] get the same two-position identity row as
		// slots constants16[12] and constants16[46], each in its own array.
		index = constants16[142];
		row = new byte[constants16[19]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		envelopes[index] = row;
		index = constants16[54];
		row = new byte[constants16[19]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		envelopes[index] = row;
		// Slot constants16[50] duplicates the six-position pair row of slot constants16[47] in a
		// separate array.
		index = constants16[50];
		row = new byte[constants16[45]];
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[12];
		row[constants16[19]] = (byte) constants16[46];
		row[constants16[12]] = (byte) constants16[46];
		row[constants16[46]] = (byte) constants16[18];
		row[constants16[18]] = (byte) constants16[18];
		envelopes[index] = row;
		// Slots constants16[150] and constants16[8] get a three-position identity row of length
		// constants16[12]. The same layout recurs at slots constants16[53], [152], [130], [48],
		// [127], [155], [129], [156] and [159].
		index = constants16[150];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		index = constants16[8];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		// Slot constants16[151] is the only row here that stores constants16[47] and
		// constants16[0] as data. constants16[0] is otherwise used as a row length; here it is a
		// value at position constants16[12].
		index = constants16[151];
		// Length constants16[46] covers positions constants16[1], [2], [19] and [12], the same
		// bounds as the slot constants16[1] row.
		row = new byte[constants16[46]];
		row[constants16[1]] = (byte) constants16[18];
		row[constants16[2]] = (byte) constants16[45];
		row[constants16[19]] = (byte) constants16[47];
		row[constants16[12]] = (byte) constants16[0];
		envelopes[index] = row;
		// Slots constants16[53], [152] and [130] continue the run of three-position identity rows.
		index = constants16[53];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		index = constants16[152];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		index = constants16[130];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		// Slot constants16[153] holds exactly the same four values at the same four positions as
		// slot constants16[1], in a separate array of the same length constants16[46].
		index = constants16[153];
		row = new byte[constants16[46]];
		row[constants16[1]] = (byte) constants16[12];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[18];
		row[constants16[12]] = (byte) constants16[45];
		envelopes[index] = row;
		// Slot constants16[48] is another three-position identity row.
		index = constants16[48];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		// Slot constants16[154] extends the identity pattern to four positions. It is the only
		// four-position identity row, with length constants16[46].
		index = constants16[154];
		row = new byte[constants16[46]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		row[constants16[12]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slots constants16[127], [155], [129] and [156] are further three-position identity rows,
		// each allocated on its own.
		index = constants16[127];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		index = constants16[155];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		index = constants16[129];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		index = constants16[156];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		// Slots constants16[99], [157], [158] and [126] get unwritten arrays here. byteTables
		// gives each of them a full eight-position row, so the tables do not agree slot for slot
		// on which entries are empty.
		envelopes[constants16[99]] = new byte[constants16[2]];
		envelopes[constants16[157]] = new byte[constants16[2]];
		envelopes[constants16[158]] = new byte[constants16[2]];
		envelopes[constants16[126]] = new byte[constants16[2]];
		// Slot constants16[159] is the last three-position identity row in this table.
		index = constants16[159];
		row = new byte[constants16[12]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		row[constants16[19]] = (byte) constants16[19];
		envelopes[index] = row;
		// Slots constants16[160] and constants16[161] are unwritten here but hold eight-position
		// rows in byteTables.
		envelopes[constants16[160]] = new byte[constants16[2]];
		envelopes[constants16[161]] = new byte[constants16[2]];
		// Slot constants16[162] starts the duplicated-value layout: each value appears at two
		// consecutive written positions, giving constants16[1], [1], [2], [2], [19], [19] across
		// six positions of a row of length constants16[45].
		index = constants16[162];
		row = new byte[constants16[45]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		envelopes[index] = row;
		// Slot constants16[163] is the longest row in this table: five value pairs over ten
		// positions, adding positions constants16[0] and constants16[17]. Its length
		// constants16[44] therefore has to exceed constants16[0] as well as constants16[17].
		index = constants16[163];
		row = new byte[constants16[44]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		// Here constants16[0] is used as a position, although most rows use it as a length, so the
		// length constants16[44] must be strictly greater than constants16[0].
		row[constants16[0]] = (byte) constants16[46];
		row[constants16[17]] = (byte) constants16[46];
		envelopes[index] = row;
		// From slot constants16[164] through constants16[173], every row is the eight-position
		// pair layout of length constants16[0]. This is the same row that byteTables puts in
		// almost every slot.
		index = constants16[164];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slot constants16[64] is a separate copy of the eight-position pair row. The same slot
		// holds a blob reference in lookupTables.
		index = constants16[64];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slot constants16[165] uses the same pair row. From this slot on, lookupTables also
		// stores this layout instead of a blob reference.
		index = constants16[165];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slots constants16[166] to constants16[171] repeat the identical pair row, each as its
		// own array, so changing one position in one slot leaves the others unchanged.
		index = constants16[166];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		index = constants16[167];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		index = constants16[168];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		index = constants16[169];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		index = constants16[170];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		index = constants16[171];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slot constants16[52] lies among the constants16[16x]–[17x] slots and gets the same pair
		// row; its place in this sequence is repeated in byteTables and lookupTables.
		index = constants16[52];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slots constants16[172] and constants16[173] end the run of pair rows in this table.
		index = constants16[172];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		index = constants16[173];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		envelopes[index] = row;
		// Slots constants16[174] and constants16[175] get two-position identity rows here.
		// byteTables and lookupTables store unwritten arrays at these two slots instead.
		index = constants16[174];
		row = new byte[constants16[19]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		envelopes[index] = row;
		index = constants16[175];
		row = new byte[constants16[19]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[2];
		envelopes[index] = row;
		// Every remaining slot gets its own unwritten array of length constants16[2]. byteTables
		// and lookupTables store unwritten arrays at this same list of slots in the same order,
		// after their own constants16[174] and [175] entries.
		envelopes[constants16[176]] = new byte[constants16[2]];
		envelopes[constants16[177]] = new byte[constants16[2]];
		envelopes[constants16[178]] = new byte[constants16[2]];
		envelopes[constants16[179]] = new byte[constants16[2]];
		envelopes[constants16[180]] = new byte[constants16[2]];
		envelopes[constants16[181]] = new byte[constants16[2]];
		envelopes[constants16[146]] = new byte[constants16[2]];
		envelopes[constants16[182]] = new byte[constants16[2]];
		envelopes[constants16[183]] = new byte[constants16[2]];
		envelopes[constants16[184]] = new byte[constants16[2]];
		envelopes[constants16[185]] = new byte[constants16[2]];
		envelopes[constants16[186]] = new byte[constants16[2]];
		envelopes[constants16[187]] = new byte[constants16[2]];
		envelopes[constants16[188]] = new byte[constants16[2]];
		envelopes[constants16[189]] = new byte[constants16[2]];
		envelopes[constants16[190]] = new byte[constants16[2]];
		envelopes[constants16[191]] = new byte[constants16[2]];
		envelopes[constants16[192]] = new byte[constants16[2]];
		envelopes[constants16[193]] = new byte[constants16[2]];
		envelopes[constants16[16]] = new byte[constants16[2]];
		envelopes[constants16[194]] = new byte[constants16[2]];
		envelopes[constants16[195]] = new byte[constants16[2]];
		envelopes[constants16[196]] = new byte[constants16[2]];
		envelopes[constants16[197]] = new byte[constants16[2]];
		envelopes[constants16[198]] = new byte[constants16[2]];
		envelopes[constants16[199]] = new byte[constants16[2]];
		// The slot list mixes low and high indexes into constants16 (61, 200, 63, 201, 98, ...).
		// Only the values at those indexes decide which slots are touched, and if two of them are
		// equal the later store replaces the earlier array.
		envelopes[constants16[61]] = new byte[constants16[2]];
		envelopes[constants16[200]] = new byte[constants16[2]];
		envelopes[constants16[63]] = new byte[constants16[2]];
		envelopes[constants16[201]] = new byte[constants16[2]];
		envelopes[constants16[98]] = new byte[constants16[2]];
		envelopes[constants16[97]] = new byte[constants16[2]];
		envelopes[constants16[202]] = new byte[constants16[2]];
		envelopes[constants16[66]] = new byte[constants16[2]];
		envelopes[constants16[68]] = new byte[constants16[2]];
		envelopes[constants16[67]] = new byte[constants16[2]];
		envelopes[constants16[70]] = new byte[constants16[2]];
		envelopes[constants16[71]] = new byte[constants16[2]];
		envelopes[constants16[73]] = new byte[constants16[2]];
		envelopes[constants16[101]] = new byte[constants16[2]];
		envelopes[constants16[203]] = new byte[constants16[2]];
		envelopes[constants16[204]] = new byte[constants16[2]];
		envelopes[constants16[205]] = new byte[constants16[2]];
		envelopes[constants16[206]] = new byte[constants16[2]];
		envelopes[constants16[207]] = new byte[constants16[2]];
		// Slots constants16[14], [15] and [9] use small indexes into constants16 but are treated
		// like the other empty slots. Any slot under constants16[81] that appears nowhere in this
		// block stays null.
		envelopes[constants16[14]] = new byte[constants16[2]];
		envelopes[constants16[15]] = new byte[constants16[2]];
		envelopes[constants16[9]] = new byte[constants16[2]];
		envelopes[constants16[51]] = new byte[constants16[2]];
		envelopes[constants16[208]] = new byte[constants16[2]];
		envelopes[constants16[147]] = new byte[constants16[2]];
		envelopes[constants16[107]] = new byte[constants16[2]];
		envelopes[constants16[148]] = new byte[constants16[2]];
		envelopes[constants16[209]] = new byte[constants16[2]];
		envelopes[constants16[210]] = new byte[constants16[2]];
		envelopes[constants16[59]] = new byte[constants16[2]];
		envelopes[constants16[95]] = new byte[constants16[2]];
		envelopes[constants16[106]] = new byte[constants16[2]];
		envelopes[constants16[211]] = new byte[constants16[2]];
		envelopes[constants16[94]] = new byte[constants16[2]];
		envelopes[constants16[212]] = new byte[constants16[2]];
		envelopes[constants16[60]] = new byte[constants16[2]];
		envelopes[constants16[62]] = new byte[constants16[2]];
		envelopes[constants16[65]] = new byte[constants16[2]];
		envelopes[constants16[213]] = new byte[constants16[2]];
		envelopes[constants16[214]] = new byte[constants16[2]];
		envelopes[constants16[215]] = new byte[constants16[2]];
		envelopes[constants16[216]] = new byte[constants16[2]];
		envelopes[constants16[105]] = new byte[constants16[2]];
		envelopes[constants16[96]] = new byte[constants16[2]];
		// The field is assigned only after every slot is written, so it never refers to a partly
		// built table. If any store above throws, it stays null and class initialization fails.
		envelopeTable = envelopes;

		// Same outer length as envelopeTable. Slots from constants16[1] through constants16[173]
		// each get their own eight-position pair row, and later slots get unwritten arrays.
		byte[][] tables = new byte[constants16[81]][];
		index = constants16[1];
		// The pair row stores constants16[1], [1], [2], [2], [19], [19], [12], [12] at positions
		// constants16[1], [2], [19], [12], [46], [18], [45], [47]. Its length constants16[0] has
		// to exceed all eight positions.
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		// Each slot gets its own new array, so the rows compare equal but changing one never shows
		// in another slot.
		tables[index] = row;
		// Slot constants16[2] holds a full row here but only an unwritten array in envelopeTable.
		index = constants16[2];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[19] here stores the pair values, while envelopeTable's row for this
		// slot repeats constants16[19] four times, then constants16[12] four times, at the same
		// positions.
		index = constants16[19];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[12] is a two-position identity row in envelopeTable but a full
		// eight-position row here.
		index = constants16[12];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[46];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[18] holds a three-position row of length constants16[12] in
		// envelopeTable; here its length is constants16[0].
		index = constants16[18];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[45] is an unwritten array in envelopeTable, but here it gets the full
		// pair row like its neighbours.
		index = constants16[45];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[47];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[0] is written here as an index into the outer array, so constants16[0]
		// must be below constants16[81], and it is also the length of the row stored there.
		index = constants16[0];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[17];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[44] is the five-position identity row in envelopeTable and a blob
		// reference in lookupTables; here it is the standard pair row.
		index = constants16[44];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[141];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[55];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[112], unwritten in envelopeTable, holds a full pair row here.
		index = constants16[112];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[142];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[54];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[50] holds the six-position pair row in envelopeTable; here it has the
		// longer eight-position form, whose first six values are constants16[1], [1], [2], [2],
		// [19], [19] rather than that row's constants16[12], [12], [46], [46], [18], [18].
		index = constants16[50];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[150];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[8];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[151], which holds the row with constants16[47] and [0] as values in
		// envelopeTable, gets the uniform pair row here.
		index = constants16[151];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[53];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[152];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[130];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[153] matches slot constants16[1] in envelopeTable; here both also
		// match, since both hold the pair row.
		index = constants16[153];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[48];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[154], the four-position identity row in envelopeTable, gets the pair
		// row here.
		index = constants16[154];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[127];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[155];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[129];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[156];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slots constants16[99], [157], [158] and [126] are unwritten in envelopeTable but full
		// rows here.
		index = constants16[99];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[157];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[158];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[126];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slots constants16[159] through constants16[161] continue the uniform run. lookupTables
		// stores blob references at these slots instead.
		index = constants16[159];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[160];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[161];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// From slot constants16[162] on, envelopeTable uses the pair layout too, so envelopeTable
		// and byteTables hold equal rows for slots constants16[164] to constants16[173].
		index = constants16[162];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[163] holds a ten-position row in envelopeTable; here it is cut to the
		// standard eight positions and length constants16[0].
		index = constants16[163];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[164];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[64] is the last slot in this run that lookupTables fills with a blob
		// reference.
		index = constants16[64];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// From slot constants16[165] to constants16[173], all three tables hold equal
		// eight-position pair rows, each in its own array.
		index = constants16[165];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[166];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[167];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[168];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[169];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[170];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[171];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[52] receives the pair row in all three tables.
		index = constants16[52];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		index = constants16[172];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Slot constants16[173] is the last full row here. Every later slot is unwritten.
		index = constants16[173];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		tables[index] = row;
		// Unwritten arrays start at slot constants16[174], two slots earlier than in
		// envelopeTable, where constants16[174] and [175] hold two-position rows.
		tables[constants16[174]] = new byte[constants16[2]];
		tables[constants16[175]] = new byte[constants16[2]];
		tables[constants16[176]] = new byte[constants16[2]];
		tables[constants16[177]] = new byte[constants16[2]];
		tables[constants16[178]] = new byte[constants16[2]];
		tables[constants16[179]] = new byte[constants16[2]];
		tables[constants16[180]] = new byte[constants16[2]];
		tables[constants16[181]] = new byte[constants16[2]];
		tables[constants16[146]] = new byte[constants16[2]];
		tables[constants16[182]] = new byte[constants16[2]];
		tables[constants16[183]] = new byte[constants16[2]];
		tables[constants16[184]] = new byte[constants16[2]];
		tables[constants16[185]] = new byte[constants16[2]];
		tables[constants16[186]] = new byte[constants16[2]];
		tables[constants16[187]] = new byte[constants16[2]];
		tables[constants16[188]] = new byte[constants16[2]];
		tables[constants16[189]] = new byte[constants16[2]];
		tables[constants16[190]] = new byte[constants16[2]];
		tables[constants16[191]] = new byte[constants16[2]];
		tables[constants16[192]] = new byte[constants16[2]];
		tables[constants16[193]] = new byte[constants16[2]];
		// The slot list here matches envelopeTable's list of unwritten arrays entry for entry, so
		// adding a slot to one table without the others breaks the parallel layout.
		tables[constants16[16]] = new byte[constants16[2]];
		tables[constants16[194]] = new byte[constants16[2]];
		tables[constants16[195]] = new byte[constants16[2]];
		tables[constants16[196]] = new byte[constants16[2]];
		tables[constants16[197]] = new byte[constants16[2]];
		tables[constants16[198]] = new byte[constants16[2]];
		tables[constants16[199]] = new byte[constants16[2]];
		tables[constants16[61]] = new byte[constants16[2]];
		tables[constants16[200]] = new byte[constants16[2]];
		tables[constants16[63]] = new byte[constants16[2]];
		tables[constants16[201]] = new byte[constants16[2]];
		tables[constants16[98]] = new byte[constants16[2]];
		tables[constants16[97]] = new byte[constants16[2]];
		tables[constants16[202]] = new byte[constants16[2]];
		tables[constants16[66]] = new byte[constants16[2]];
		tables[constants16[68]] = new byte[constants16[2]];
		tables[constants16[67]] = new byte[constants16[2]];
		tables[constants16[70]] = new byte[constants16[2]];
		tables[constants16[71]] = new byte[constants16[2]];
		tables[constants16[73]] = new byte[constants16[2]];
		tables[constants16[101]] = new byte[constants16[2]];
		tables[constants16[203]] = new byte[constants16[2]];
		tables[constants16[204]] = new byte[constants16[2]];
		tables[constants16[205]] = new byte[constants16[2]];
		tables[constants16[206]] = new byte[constants16[2]];
		tables[constants16[207]] = new byte[constants16[2]];
		// As in envelopeTable, slots constants16[14], [15] and [9] are among the unwritten arrays,
		// and a duplicate value among these indexes would only replace an earlier empty array.
		tables[constants16[14]] = new byte[constants16[2]];
		tables[constants16[15]] = new byte[constants16[2]];
		tables[constants16[9]] = new byte[constants16[2]];
		tables[constants16[51]] = new byte[constants16[2]];
		tables[constants16[208]] = new byte[constants16[2]];
		tables[constants16[147]] = new byte[constants16[2]];
		tables[constants16[107]] = new byte[constants16[2]];
		tables[constants16[148]] = new byte[constants16[2]];
		tables[constants16[209]] = new byte[constants16[2]];
		tables[constants16[210]] = new byte[constants16[2]];
		tables[constants16[59]] = new byte[constants16[2]];
		tables[constants16[95]] = new byte[constants16[2]];
		tables[constants16[106]] = new byte[constants16[2]];
		tables[constants16[211]] = new byte[constants16[2]];
		tables[constants16[94]] = new byte[constants16[2]];
		tables[constants16[212]] = new byte[constants16[2]];
		tables[constants16[60]] = new byte[constants16[2]];
		tables[constants16[62]] = new byte[constants16[2]];
		tables[constants16[65]] = new byte[constants16[2]];
		tables[constants16[213]] = new byte[constants16[2]];
		tables[constants16[214]] = new byte[constants16[2]];
		tables[constants16[215]] = new byte[constants16[2]];
		tables[constants16[216]] = new byte[constants16[2]];
		tables[constants16[105]] = new byte[constants16[2]];
		tables[constants16[96]] = new byte[constants16[2]];
		// Assigned after all slots are written, so byteTables never refers to a partly filled
		// outer array.
		byteTables = tables;

		// Same outer length as the other two. Its slots come in three kinds: five-position rows,
		// references to Strings.byteBlobs[constants16[12]], and, from constants16[165] on, the
		// same pair rows and unwritten arrays as byteTables.
		byte[][] lookups = new byte[constants16[81]][];
		index = constants16[1];
		// Slot constants16[1] gets a row of length constants16[18] with five written positions.
		// Length constants16[18] has to exceed position constants16[46].
		row = new byte[constants16[18]];
		// The five values are the indexes constants16[2], [19], [12], [46], [18] in reverse order:
		// position constants16[1] gets constants16[18], and position constants16[46] gets
		// constants16[2].
		row[constants16[1]] = (byte) constants16[18];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[12];
		row[constants16[12]] = (byte) constants16[19];
		row[constants16[46]] = (byte) constants16[2];
		lookups[index] = row;
		// Slots constants16[2] through constants16[45] store the same array reference instead of
		// their own copies, so a write through any of them changes it for every aliasing slot and
		// for any other holder of that blob.
		lookups[constants16[2]] = Strings.byteBlobs[constants16[12]];
		// The value read from Strings.byteBlobs when this line runs is what gets stored. Replacing
		// that element of Strings.byteBlobs later does not update these slots, and a null element
		// would leave them null.
		lookups[constants16[19]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[12]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[46]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[18]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[45]] = Strings.byteBlobs[constants16[12]];
		// Slots constants16[47], [0] and [17] each get their own copy of the five-value reversed
		// row from slot constants16[1].
		index = constants16[47];
		row = new byte[constants16[18]];
		row[constants16[1]] = (byte) constants16[18];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[12];
		row[constants16[12]] = (byte) constants16[19];
		row[constants16[46]] = (byte) constants16[2];
		lookups[index] = row;
		index = constants16[0];
		row = new byte[constants16[18]];
		row[constants16[1]] = (byte) constants16[18];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[12];
		row[constants16[12]] = (byte) constants16[19];
		row[constants16[46]] = (byte) constants16[2];
		lookups[index] = row;
		index = constants16[17];
		row = new byte[constants16[18]];
		row[constants16[1]] = (byte) constants16[18];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[12];
		row[constants16[12]] = (byte) constants16[19];
		row[constants16[46]] = (byte) constants16[2];
		lookups[index] = row;
		// Slot constants16[44] shares the blob as well, between the five-value rows of
		// constants16[17] and constants16[141].
		lookups[constants16[44]] = Strings.byteBlobs[constants16[12]];
		// Slot constants16[141] is the last five-value row. Every five-value row sits at a slot
		// where envelopeTable holds a row of its own.
		index = constants16[141];
		row = new byte[constants16[18]];
		row[constants16[1]] = (byte) constants16[18];
		row[constants16[2]] = (byte) constants16[46];
		row[constants16[19]] = (byte) constants16[12];
		row[constants16[12]] = (byte) constants16[19];
		row[constants16[46]] = (byte) constants16[2];
		lookups[index] = row;
		// From slot constants16[55] through constants16[64], every slot in this list stores the
		// same blob reference. In byteTables each of these slots owns a separate eight-position
		// row.
		lookups[constants16[55]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[112]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[142]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[54]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[50]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[150]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[8]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[151]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[53]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[152]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[130]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[153]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[48]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[154]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[127]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[155]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[129]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[156]] = Strings.byteBlobs[constants16[12]];
		// Slots constants16[99], [157], [158] and [126] share the blob here, are unwritten in
		// envelopeTable, and hold full rows in byteTables.
		lookups[constants16[99]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[157]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[158]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[126]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[159]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[160]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[161]] = Strings.byteBlobs[constants16[12]];
		// Slots constants16[162] and [163], which hold the six- and ten-position rows in
		// envelopeTable, are blob references here.
		lookups[constants16[162]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[163]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[164]] = Strings.byteBlobs[constants16[12]];
		lookups[constants16[64]] = Strings.byteBlobs[constants16[12]];
		// From slot constants16[165] the table switches to separate pair rows of length
		// constants16[0], equal to byteTables at the same slots.
		index = constants16[165];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		// Slots constants16[166] to constants16[171] repeat the pair row, each as its own array,
		// so these slots do not alias one another the way the blob slots do.
		index = constants16[166];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		index = constants16[167];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		index = constants16[168];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		index = constants16[169];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		index = constants16[170];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		index = constants16[171];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		// Slot constants16[52] gets the pair row here too, so all three tables agree at this slot.
		index = constants16[52];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		index = constants16[172];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		// Slot constants16[173] is the last row with contents. After it every slot is unwritten in
		// all three tables.
		index = constants16[173];
		row = new byte[constants16[0]];
		row[constants16[1]] = (byte) constants16[1];
		row[constants16[2]] = (byte) constants16[1];
		row[constants16[19]] = (byte) constants16[2];
		row[constants16[12]] = (byte) constants16[2];
		row[constants16[46]] = (byte) constants16[19];
		row[constants16[18]] = (byte) constants16[19];
		row[constants16[45]] = (byte) constants16[12];
		row[constants16[47]] = (byte) constants16[12];
		lookups[index] = row;
		// Same run of unwritten arrays as byteTables, starting at slot constants16[174], and
		// written in the same slot order.
		lookups[constants16[174]] = new byte[constants16[2]];
		lookups[constants16[175]] = new byte[constants16[2]];
		lookups[constants16[176]] = new byte[constants16[2]];
		lookups[constants16[177]] = new byte[constants16[2]];
		lookups[constants16[178]] = new byte[constants16[2]];
		lookups[constants16[179]] = new byte[constants16[2]];
		lookups[constants16[180]] = new byte[constants16[2]];
		lookups[constants16[181]] = new byte[constants16[2]];
		lookups[constants16[146]] = new byte[constants16[2]];
		lookups[constants16[182]] = new byte[constants16[2]];
		lookups[constants16[183]] = new byte[constants16[2]];
		lookups[constants16[184]] = new byte[constants16[2]];
		lookups[constants16[185]] = new byte[constants16[2]];
		lookups[constants16[186]] = new byte[constants16[2]];
		lookups[constants16[187]] = new byte[constants16[2]];
		lookups[constants16[188]] = new byte[constants16[2]];
		lookups[constants16[189]] = new byte[constants16[2]];
		lookups[constants16[190]] = new byte[constants16[2]];
		lookups[constants16[191]] = new byte[constants16[2]];
		lookups[constants16[192]] = new byte[constants16[2]];
		lookups[constants16[193]] = new byte[constants16[2]];
		lookups[constants16[16]] = new byte[constants16[2]];
		lookups[constants16[194]] = new byte[constants16[2]];
		lookups[constants16[195]] = new byte[constants16[2]];
		lookups[constants16[196]] = new byte[constants16[2]];
		lookups[constants16[197]] = new byte[constants16[2]];
		lookups[constants16[198]] = new byte[constants16[2]];
		lookups[constants16[199]] = new byte[constants16[2]];
		// Each of these stores creates a new array, so unlike the blob slots above, none of these
		// empty slots share storage.
		lookups[constants16[61]] = new byte[constants16[2]];
		lookups[constants16[200]] = new byte[constants16[2]];
		lookups[constants16[63]] = new byte[constants16[2]];
		lookups[constants16[201]] = new byte[constants16[2]];
		lookups[constants16[98]] = new byte[constants16[2]];
		lookups[constants16[97]] = new byte[constants16[2]];
		lookups[constants16[202]] = new byte[constants16[2]];
		lookups[constants16[66]] = new byte[constants16[2]];
		lookups[constants16[68]] = new byte[constants16[2]];
		lookups[constants16[67]] = new byte[constants16[2]];
		lookups[constants16[70]] = new byte[constants16[2]];
		lookups[constants16[71]] = new byte[constants16[2]];
		lookups[constants16[73]] = new byte[constants16[2]];
		lookups[constants16[101]] = new byte[constants16[2]];
		lookups[constants16[203]] = new byte[constants16[2]];
		lookups[constants16[204]] = new byte[constants16[2]];
		lookups[constants16[205]] = new byte[constants16[2]];
		lookups[constants16[206]] = new byte[constants16[2]];
		lookups[constants16[207]] = new byte[constants16[2]];
		// Slots constants16[14], [15] and [9] are unwritten arrays in all three tables. Any outer
		// slot not named anywhere in this block stays null.
		lookups[constants16[14]] = new byte[constants16[2]];
		lookups[constants16[15]] = new byte[constants16[2]];
		lookups[constants16[9]] = new byte[constants16[2]];
		lookups[constants16[51]] = new byte[constants16[2]];
		lookups[constants16[208]] = new byte[constants16[2]];
		lookups[constants16[147]] = new byte[constants16[2]];
		lookups[constants16[107]] = new byte[constants16[2]];
		lookups[constants16[148]] = new byte[constants16[2]];
		lookups[constants16[209]] = new byte[constants16[2]];
		lookups[constants16[210]] = new byte[constants16[2]];
		lookups[constants16[59]] = new byte[constants16[2]];
		lookups[constants16[95]] = new byte[constants16[2]];
		lookups[constants16[106]] = new byte[constants16[2]];
		lookups[constants16[211]] = new byte[constants16[2]];
		lookups[constants16[94]] = new byte[constants16[2]];
		lookups[constants16[212]] = new byte[constants16[2]];
		lookups[constants16[60]] = new byte[constants16[2]];
		lookups[constants16[62]] = new byte[constants16[2]];
		lookups[constants16[65]] = new byte[constants16[2]];
		lookups[constants16[213]] = new byte[constants16[2]];
		lookups[constants16[214]] = new byte[constants16[2]];
		lookups[constants16[215]] = new byte[constants16[2]];
		lookups[constants16[216]] = new byte[constants16[2]];
		lookups[constants16[105]] = new byte[constants16[2]];
		lookups[constants16[96]] = new byte[constants16[2]];
		// Assigned last. Once it is set, the static block has completed every store without
		// throwing, and all three tables are in place.
		lookupTables = lookups;
	}
}
