package unnamed;



public final class CodeTables extends RenderList
{
	/**
	 * Public and static, so one value is shared across all instances and any outside code can
	 * reassign it.
	 */
	public static SyncVector sharedState;
	private static int[] constants16;
	private static byte[][] byteTables;
	/**
	 * Has this class's own type, so an instance can point at another instance.
	 */
	private CodeTables parent;
	private AnimatedSprite3 controller;
	private int phase;
	public short code;
	public int frameCount;
	public boolean hasPendingShift2;
	private byte mode;
	private short code2;
	private int currentIndex;
	private byte animByte;
	private static Node defaultBuffer;
	public boolean hasPendingFrame;
	public short duration;
	public boolean active;
	public static AnimatedSprite3 sharedTarget;
	private int cycleIndex;
	public short baseNote;
	public boolean isEnabled;
	public boolean enabled3;
	private boolean hasPendingShift;
	public AnimatedSprite3 alternatePath;
	public boolean isFocused;
	private TrackHeader listener;
	private int flags;
	private int moveTimer;
	private int columnCount;
	private long lastTimestamp;
	private int bankIndex;
	private AnimatedSprite3 anchor;
	private int maxCount2;
	private int frameIndex2;
	public int posY;
    /**
     * Runs on every construction, so constants16 must already hold at least one element, and its
     * first value must be a valid index into ConfigSync.intValues, or construction throws.
     */
    public int activeTile = ConfigSync.intValues[CodeTables.constants16[0]];
	private boolean isLocked;
	public static FontData[] channels;
	private ItemList envelope;
	public int sourceLength;
	public int nextState;
	public AnimatedSprite3 activeChannel;
	public int barLength;
	public boolean enabled;
	public boolean hold;
	private static byte[][] lookupTables;
	private boolean flipped;
	private byte frameIndex;
	public int currentOffset;
	public int maxCount;
	public int minCount;
	public int delay;
	public int padding;
	public int borderWidth;
	private long deadline;
	private static long baseTime;
	public int index;
	/** The entry's pause state (0 and 1: not one ActionDispatcher hunts). */
	public int paused;
	private static byte[][] envelopeTable;
	public int posX;

	/**
	 * Public and non-final, so any code can replace this reference or use the instance it holds.
	 * It is constructed once, right after constants16 is filled and before any byte table is
	 * built.
	 */
	/**
	 * Source of every index, length and byte value used in the static block. It has to be non-null
	 * and at least 217 long when the block starts, because the largest index read below is 216;
	 * otherwise the first read fails during class initialization.
	 */
	/**
	 * Second of the parallel tables. From slot constants16[1] through constants16[173] every slot
	 * holds a row of length constants16[0] with the same eight positions written; every later slot
	 * holds an unwritten array of length constants16[2].
	 */
	/**
	 * Third parallel table. Unlike the other two, many of its slots hold the one array
	 * ConfigSync.byteBlobs[constants16[12]] instead of an array of their own, so those slots alias
	 * each other and the blob.
	 */
	/**
	 * First table built. Its rows differ from slot to slot in length, number of written positions
	 * and values, whereas most rows of byteTables are identical.
	 */

	static {
		// Has to come first: every later statement indexes constants16, so this call must leave it
		// filled before anything else in the block reads it.
		initConstantTable();
		// Built here, once per class load. None of the three byte tables below refer to it.
		sharedState = new SyncVector();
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
		// references to ConfigSync.byteBlobs[constants16[12]], and, from constants16[165] on, the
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
		lookups[constants16[2]] = ConfigSync.byteBlobs[constants16[12]];
		// The value read from ConfigSync.byteBlobs when this line runs is what gets stored. Replacing
		// that element of ConfigSync.byteBlobs later does not update these slots, and a null element
		// would leave them null.
		lookups[constants16[19]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[12]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[46]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[18]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[45]] = ConfigSync.byteBlobs[constants16[12]];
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
		lookups[constants16[44]] = ConfigSync.byteBlobs[constants16[12]];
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
		lookups[constants16[55]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[112]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[142]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[54]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[50]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[150]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[8]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[151]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[53]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[152]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[130]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[153]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[48]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[154]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[127]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[155]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[129]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[156]] = ConfigSync.byteBlobs[constants16[12]];
		// Slots constants16[99], [157], [158] and [126] share the blob here, are unwritten in
		// envelopeTable, and hold full rows in byteTables.
		lookups[constants16[99]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[157]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[158]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[126]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[159]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[160]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[161]] = ConfigSync.byteBlobs[constants16[12]];
		// Slots constants16[162] and [163], which hold the six- and ten-position rows in
		// envelopeTable, are blob references here.
		lookups[constants16[162]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[163]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[164]] = ConfigSync.byteBlobs[constants16[12]];
		lookups[constants16[64]] = ConfigSync.byteBlobs[constants16[12]];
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

    /**
     * Selects the branch in updateState2: zero runs the tracking branch, a value equal to
     * constants16[2] runs the return-home branch, and any other value does nothing there.
     */
    private int state;
    public short spriteId;
    public int counter;
    public boolean enabled2;
    /**
     * Value read from channels[index].tables[animByte] at frameIndex2; isSilent uses it as an index
     * into channels[index].pairs.
     */
    /**
     * Static, so each construction with index constants16[7] replaces this reference; nodes
     * already added to sharedState are not removed here.
     */
    public short voiceId;
    private int attackLevel;
    public short level;
    private int envelopeStep;
    private int frameCount2;
    /**
     * The initializer reads constants16[0], so constants16 must already be filled when any
     * instance is created; updateState2 later overwrites this with a facing flag.
     */
    public int hasCooldown = ConfigSync.intValues[constants[0]];
    /**
     * sourceLength and minCount keep the construction x and y as a home point that the return
     * branch eases toward and that bounds the tracking branch.
     */
    public int kind;
    public int linkId;
    /**
     * Static and re-drawn by every constructor call, so all instances share the latest draw.
     */

    // Overlay drawn over the body after render; what it drew is lost, so it draws nothing.
    private void updateState2(ScaledCanvas canvas, int x, int y, int anchor) {
    }

    // Gauge fill: green above half, yellow above a quarter, else red.
    private int getBarColor() {
        int percent = this.count * 100 / (this.maxCount < this.count ? this.count : Math.max(this.maxCount, 1));
        return percent > 50 ? 0x00FF00 : (percent > 25 ? 0xFFFF00 : 0xFF0000);
    }

    private void updateState2() {
        int pairIndex;
        int spawnType;
        int spawnX;
        int spawnY;
        int spawnLife;
        int spawnFlag;
        // The target defaults to constants16[1] on both axes. When both are set, the controller's
        // base point wins over the parent's position because it is assigned last.
        if (isZero9(state)) {
            int targetX = constants16[1];
            int targetY = constants16[1];
            if (isNotNull6(parent)) {
                targetX = parent.posX;
                targetY = parent.posY;
            }
            if (isNotNull6(controller)) {
                targetX = controller.baseX;
                targetY = controller.baseY2;
            }
            bankIndex = animByte;
            hasCooldown = isGreaterOrEqual(posX, targetX) ? constants16[1] : constants16[2];
            // Frames advance only while hold is set. Reaching the table length rewinds
            // frameIndex2, drops the parent and controller links and sets nextState, so the read
            // below uses the rewound frame.
            if (isNonZero6(hold ? 1 : 0)) {
                frameIndex2 += constants16[2];
                if (isGreaterOrEqual(frameIndex2, channels[index].tables[bankIndex].length)) {
                    frameIndex2 = constants16[1];
                    nextState = constants16[19];
                    parent = null;
                    controller = null;
                    state = constants16[1];
                    moveTimer = constants16[1];
                }
                // The spawn fires when the frame sits constants16[19] steps before the end. Mode
                // zero spawns an AnimatedSprite2 at the target, with code constants16[13] replaced
                // by constants16[146]. Mode constants16[2] with a code above constants16[13]
                // schedules a QueuedTask instead. Facing picks the flag byte or the size argument.
                if (isEqual2(
                        frameIndex2,
                        channels[index].tables[bankIndex].length - constants16[19])) {
                    if (isZero9(mode)) {
                        pairIndex = code;
                        if (isEqual2(pairIndex, constants16[13])) {
                            pairIndex = constants16[146];
                        }
                        spawnType = pairIndex;
                        spawnX = targetX;
                        spawnY = targetY;
                        spawnLife = constants16[2];
                        spawnFlag = constants16[2];
                        if (isZero9(hasCooldown)) {
                            spawnFlag = constants16[13];
                        }
                        EffectSpawner.spawnWithByte(
                                spawnType,
                                spawnX,
                                spawnY,
                                spawnLife,
                                (byte) spawnFlag);
                    } else if (isEqual2(mode, constants16[2])
                            && isGreater(code, constants16[13])) {
                        spawnType = code;
                        spawnX = targetX;
                        spawnY = targetY;
                        spawnLife = constants16[2];
                        spawnFlag = constants16[13];
                        int spawnSize = constants16[2];
                        if (isZero9(hasCooldown)) {
                            spawnSize = constants16[13];
                        }
                        QueuedTask.schedule(
                                (short) spawnType,
                                spawnX,
                                spawnY,
                                (byte) spawnLife,
                                (short) spawnFlag,
                                spawnSize);
                    }
                }
                currentIndex = channels[index].tables[animByte][frameIndex2];
            }
            // Integer division shrinks the step as the gap closes. If constants16[12] held 4, posX
            // 0 and target 10 would give a step of 2, and any gap below 4 would give no step, so
            // posX can stop short of the target.
            if (isNonZero6(channels[index].looping)
                    && isZero9(isFocused ? 1 : 0)
                    && isNonZero6(isEnabled ? 1 : 0)
                    && isNonZero6(hasPendingFrame ? 1 : 0)) {
                posX += (targetX - posX) / constants16[12];
            }
            // Straying more than channels[index].format from home on x, on either side, switches to
            // the return branch.
            if (isGreater(posX, sourceLength + channels[index].format)) {
                state = constants16[2];
            }
            if (isLess2(posX, sourceLength - channels[index].format)) {
                state = constants16[2];
            }
        } else if (isEqual2(state, constants16[2])) {
            // Easing home needs all three flags clear, the opposite of the tracking condition for
            // isEnabled and hasPendingFrame.
            if (isNonZero6(channels[index].looping)
                    && isZero9(isFocused ? 1 : 0)
                    && isZero9(isEnabled ? 1 : 0)
                    && isZero9(hasPendingFrame ? 1 : 0)) {
                posX += (sourceLength - posX) / constants16[46];
                posY += (minCount - posY) / constants16[46];
            }
            // Within constants16[18] of home on both axes, the entity returns to the tracking
            // state at the first frame. If easing is blocked while still far away, it stays in
            // this branch without moving.
            if (isLess2(MathUtil.abs(sourceLength - posX), constants16[18])
                    && isLess2(MathUtil.abs(minCount - posY), constants16[18])) {
                nextState = constants16[19];
                frameIndex2 = constants16[1];
                state = constants16[1];
                moveTimer = constants16[1];
            }
        }
    }

    /**
     * x and y seed both the live position and the home point. nextState takes initialState unless
     * index matches one of constants16[3] through constants16[7]. channels[index] must be non-null
     * because its pairs array is read unconditionally.
     */
    public CodeTables(short spriteId, boolean active, boolean isFocused, boolean enabled, boolean isEnabled,
            boolean hasPendingFrame, int index, int kind, int delay, int voiceId, int linkId,
            short x, short y, byte initialState, byte level, boolean hold,
            boolean isLocked) {
        frameCount2 = ConfigSync.intValues[constants16[0]];
        envelope = new ItemList();
        deadline = ConfigSync.longValues[constants16[1]];
        frameIndex2 = ConfigSync.intValues[constants16[1]];
        enabled3 = ConfigSync.boolTable[constants16[2]];
        enabled2 = ConfigSync.boolTable[constants16[1]];
        frameIndex = (byte) ConfigSync.intValues[constants16[2]];
        attackLevel = ConfigSync.intValues[constants16[1]];
        this.active = active;
        this.isFocused = isFocused;
        this.enabled = enabled;
        this.isEnabled = isEnabled;
        this.hasPendingFrame = hasPendingFrame;
        this.kind = kind;
        this.spriteId = spriteId;
        this.index = index;
        this.delay = delay;
        this.voiceId = (short) voiceId;
        posX = x;
        sourceLength = x;
        posY = y;
        minCount = y;
        if (notEquals(index, constants16[3]) && notEquals(index, constants16[4])
                && notEquals(index, constants16[5]) && notEquals(index, constants16[6])
                && notEquals(index, constants16[7])) {
            nextState = initialState;
        } else {
            nextState = ConfigSync.intValues[constants16[8]];
        }
        this.linkId = linkId;
        this.level = (short) level;
        this.hold = hold;
        // Places a Node constants16[9] above home, adds it to sharedState and sets the static
        // Node.owner, so the last such instance built becomes the owner.
        if (isEqual2(index, constants16[7])) {
            defaultBuffer = new Node(sourceLength, minCount - constants16[9]);
            sharedState.addElement(defaultBuffer);
            Node.match = this;
        }
        // Assigning the placeholder array before the load marks this frame set as requested, so
        // later instances with the same index skip the load.
        if (isNull(channels[index].pairs)) {
            channels[index].pairs = new ImageData[constants16[1]];
            ResourceLoader.getInstance().load(index);
        }
        baseTime = MathUtil.randomRange(constants16[10], constants16[11]);
        this.isLocked = isLocked;
    }

    private static boolean notEquals(int i, int i1) {

        return i != i1;
    }

    /**
     * Walks WorldView.entries from the end, so the most recently added entry with a matching voiceId
     * and hold clear is returned, or null if none matches. Every non-null entry is cast, so an
     * entry of another type throws ClassCastException.
     */
    public static CodeTables findVoice(int deadline) {
        for (int i = WorldView.entries.size() - constants16[2]; isNonNegative(i); i--) {
            CodeTables voice;
            if (isNotNull6(voice = (CodeTables) WorldView.entries.elementAt(i))) {
                if (isEqual2(voice.voiceId, deadline)) {
                    if (isZero9(voice.hold ? 1 : 0)) {
                        return voice;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Has an effect only when delay is positive; otherwise envelopeStep and nextState keep their
     * values.
     */
    public final void resetStage() {
        if (isPositive(delay)) {
            envelopeStep = constants16[46];
            nextState = constants16[47];
        }
    }

    /**
     * Wraps position into the table chosen by index minus constants16[3]. Any exception yields
     * constants16[1]. Causes include a negative position giving a negative remainder, an index
     * outside lookupTables, or an empty table dividing by zero.
     */
    private int readTable(int position) {
        try {
            int tableIndex = position % lookupTables[index - constants16[3]].length;
            return lookupTables[index - constants16[3]][tableIndex];
        } catch (Exception exception) {
            return constants16[1];
        }
    }

    private static boolean isZero9(int i) {
        return i == 0;
    }

    /**
     * Every failed check returns the same value derived from constants16[1]. Checks cover being
     * off the WorldView view (the lower edge gets constants16[99] of slack), having no frame set, and,
     * when hold is clear, a currentIndex outside pairs or on a null pair. Otherwise the result
     * follows whether nextState is nonzero.
     */
    public final boolean isSilent() {
        if (isLess2(posX, WorldView.minX)) return constants16[1] != 0;
        if (isGreater(posX, WorldView.minX + WorldView.width)) return constants16[1] != 0;
        if (isLess2(posY, WorldView.minY)) return constants16[1] != 0;
        if (isGreater(posY, WorldView.minY + WorldView.height + constants16[99])) return constants16[1] != 0;
        if (isNull(channels[index])) return constants16[1] != 0;
        if (isZero9(hold ? 1 : 0)) {
            if (isGreaterOrEqual(currentIndex, channels[index].pairs.length)) return constants16[1] != 0;
            if (isNull(channels[index].pairs[currentIndex])) return constants16[1] != 0;
            // Outside the three special indices, index constants16[22] fails when currentIndex is
            // zero or equals constants16[2]. For the special indices, a nextState equal to
            // constants16[0] fails.
            if (notEquals(index, constants16[4])
                    && notEquals(index, constants16[5])
                    && notEquals(index, constants16[7])) {
                if (isEqual2(index, constants16[22])
                        && (!notEquals(currentIndex, constants16[2]) || isZero9(currentIndex)))
                    return constants16[1] != 0;
            } else if (isEqual2(nextState, constants16[0])) {
                return constants16[1] != 0;
            }
        }
        return ((isNonZero6(nextState) ? constants16[2] : constants16[1]) & 1) != 0;
    }

   /**
    * Set by setPartner and dropped by updateStatus when the frame row wraps.
    */
   /**
    * Selects the updateStatus branch. Reset to constants16[1] after a finished row or return trip,
    * and set to constants16[113] when updateMovement's countdown expires.
    */
   /**
    * Countdown decremented by constants16[2] on each updateMovement call; its expiry triggers the
    * activeChannel handling.
    */
   /**
    * Position within the current channels table row; it is wrapped before use so the table read
    * stays in bounds.
    */
   /**
    * Runs once per instance at construction, so constants16 must already be filled by then or this
    * line fails. Later overwritten as a direction, a facing source or a negated sourceLength.
    */
   /**
    * Shared by every instance and indexed by the index field, which must stay within its bounds.
    */
   /**
    * Index constants used throughout; every branch and reset value is read from here rather than
    * written inline.
    */

   // Advances the current animation phase: steps frames towards the anchor, spawns effects and settles back.
   private void updateStatus() {
      if (isZero9(this.phase)) {
         int defaultIndex = constants16[1];
         int defaultFrame = constants16[1];
         // The anchor position is read once at the start, then used both as the spawn point and as
         // the easing target.
         int targetX = this.anchor.baseX;
         int targetY = this.anchor.baseY2;
         // Copied so the row-length checks below use the same row as the read from
         // tables[animByte] further down.
         this.bankIndex = this.animByte;
         if (isPositive(channels[this.index].flipMode)) {
            int direction;
            // Direction is constants16[1] when the actor is at or right of the target, otherwise
            // constants16[2]. It is stored only when the channel's flipMode passes isPositive.
            if (isGreaterOrEqual(this.posX, targetX)) {
               direction = constants16[1];
               "".length();
               if ("  ".length() == " ".length()) {
                  return;
               }
            } else {
               direction = constants16[2];
            }

            this.hasCooldown = direction;
         }

         if (isNonZero6(this.hold ? 1 : 0)) {
            this.frameIndex2 += constants16[2];
            // The wrap must come before the table read below. Without it, frameIndex2 could equal
            // the row length and the read would throw ArrayIndexOutOfBoundsException. Wrapping
            // also ends the sequence by clearing parent, controller, phase and moveTimer.
            if (isGreaterOrEqual(this.frameIndex2, channels[this.index].tables[this.bankIndex].length)) {
               this.frameIndex2 = constants16[1];
               this.nextState = constants16[19];
               this.parent = null;
               this.controller = null;
               this.phase = constants16[1];
               this.moveTimer = constants16[1];
            }

            // Fires once per pass through the row. For example, with a 6-entry row and a step of
            // 1, it fires when frameIndex2 reaches 5.
            if (isEqual2(this.frameIndex2, channels[this.index].tables[this.bankIndex].length - constants16[2])) {
               if (isZero9(this.mode)) {
                  short spawnCode = this.code;
                  int count = constants16[2];
                  int facing;
                  // Facing is constants16[13] when isZero9 accepts hasCooldown, otherwise
                  // constants16[2], then narrowed to a byte.
                  if (isZero9(this.hasCooldown)) {
                     facing = constants16[13];
                     "".length();
                     if (-" ".length() >= ((0xe1 ^ 0xba) & ~(0x9a ^ 0xc1))) {
                        return;
                     }
                  } else {
                     facing = constants16[2];
                  }

                  EffectSpawner.spawnWithByte(spawnCode, targetX, targetY, count, (byte) facing);
                  "".length();
                  if (((0x68 ^ 0x57) & ~(0x80 ^ 0xbf)) == -" ".length()) {
                     return;
                  }
               } else if (isEqual2(this.mode, constants16[2]) && isGreater(this.code, constants16[13])) {
                  short taskCode = this.code;
                  int count = constants16[2];
                  int taskParam = constants16[13];
                  int facing;
                  if (isZero9(this.hasCooldown)) {
                     facing = constants16[13];
                     "".length();
                     if ("   ".length() <= 0) {
                        return;
                     }
                  } else {
                     facing = constants16[2];
                  }

                  QueuedTask.schedule(taskCode, targetX, targetY, (byte) count, (short) taskParam, facing);
               }
            }

            this.currentIndex = channels[this.index].tables[this.animByte][this.frameIndex2];
            "".length();
            if (-" ".length() != -" ".length()) {
               return;
            }
         } else {
            // Without hold there is no frame stepping, and the spawn happens on every call in this
            // phase.
            short spawnCode = this.code;
            int count = constants16[2];
            int facing;
            if (isZero9(this.hasCooldown)) {
               facing = constants16[13];
               "".length();
               if (((0x69 ^ 0x5c ^ (0xfa ^ 0x93))
                     & ((0x15 ^ 0x18) & ~(0xca ^ 0xc7) ^ (0xcd ^ 0x91) ^ -" ".length()) & ((0x71 ^ 0x6f
                     ^ (0x25 ^ 0x28)) & (0xa9 ^ 0x95 ^ (0x77 ^ 0x58) ^ -" ".length()) ^ -" ".length())) != 0) {
                  return;
               }
            } else {
               facing = constants16[2];
            }

            EffectSpawner.spawnWithByte(spawnCode, targetX, targetY, count, (byte) facing);
         }

         if (isNonZero6(channels[this.index].isEnabledForMix) && isZero9(this.enabled3 ? 1 : 0) && isNonZero6(this.isEnabled ? 1 : 0) && isNonZero6(this.hasPendingFrame ? 1 : 0)) {
            // Integer easing moves a fraction of the remaining gap. With a divisor of 4, posX 0
            // and target 100 become 25, then 43.
            this.posX += (targetX - this.posX) / constants16[12];
         }

         // Leaving the window of sourceLength plus or minus the channel's format switches to the
         // return phase.
         if (isGreater(this.posX, this.sourceLength + channels[this.index].format)) {
            this.phase = constants16[2];
         }

         if (isLess2(this.posX, this.sourceLength - channels[this.index].format)) {
            this.phase = constants16[2];
            return;
         }

         "".length();
         if (((0xb9 ^ 0x96) & ~(0x8a ^ 0xa5)) != 0) {
            return;
         }
      } else if (isEqual2(this.phase, constants16[2])) {
         if (isNonZero6(channels[this.index].isEnabledForMix) && isZero9(this.enabled3 ? 1 : 0) && isZero9(this.isEnabled ? 1 : 0) && isZero9(this.hasPendingFrame ? 1 : 0)) {
            // Both axes ease toward (sourceLength, minCount) using the same divisor,
            // constants16[46].
            this.posX += (this.sourceLength - this.posX) / constants16[46];
            this.posY += (this.minCount - this.posY) / constants16[46];
         }

         // The tolerance is needed because truncating division stalls. With a divisor of 4, a gap
         // of 3 gives a step of 0, so an exact match might never happen.
         if (isLess2(TrigUtil.absValue(this.sourceLength - this.posX), constants16[18]) && isLess2(TrigUtil.absValue(this.minCount - this.posY), constants16[18])) {
            this.nextState = constants16[19];
            this.frameIndex2 = constants16[1];
            this.phase = constants16[1];
            this.moveTimer = constants16[1];
         }
      }
   }

   /**
    * Stores the reference only; updateStatus clears it when the frame row wraps.
    */
   public final void setPartner(CodeTables partner) {
      this.parent = partner;
   }

   /**
    * Zero counts as non-negative.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   // Picks the frame for the current checksum and handles the envelope countdown and the active channel.
   private void updateMovement() {
      if (isZero9(ActionController2.drawEnabled ? 1 : 0)) {
         int frame;
         // With hold, the base frame depends on the current frame's checksum. Without hold, it is
         // always constants16[19].
         if (isNonZero6(this.hold ? 1 : 0)) {
            if (isEqual2(this.getCurrentFrame().checksum, constants16[93])) {
               frame = constants16[17];
               "".length();
               if (-" ".length() > "  ".length()) {
                  return;
               }
            } else if (isEqual2(this.getCurrentFrame().checksum, constants16[90])) {
               frame = constants16[17];
               "".length();
               if ((0x14 ^ 0x27 ^ (0x80 ^ 0xb7)) <= "   ".length()) {
                  return;
               }
            } else if (isEqual2(this.getCurrentFrame().checksum, constants16[72])) {
               frame = constants16[46];
               "".length();
               if ((0x63 ^ 0x67) != (0x31 ^ 0x35)) {
                  return;
               }
            } else if (isEqual2(this.getCurrentFrame().checksum, constants16[80])) {
               frame = constants16[55];
               "".length();
               if ("  ".length() <= " ".length()) {
                  return;
               }
            } else {
               frame = constants16[44];
               "".length();
               if (-(42 + 134 - 141 + 120 ^ 81 + 156 - 160 + 82) >= 0) {
                  return;
               }
            }
         } else {
            frame = constants16[19];
         }

         // The base frame is stored first, and the checksum chain below may replace it. Checksums
         // that match none of the listed constants keep it.
         this.currentIndex = frame;
         // If the checksum equals constants16[20] or constants16[21], the chain is skipped and the
         // index becomes constants16[12].
         if (notEquals(this.getCurrentFrame().checksum, constants16[20]) && notEquals(this.getCurrentFrame().checksum, constants16[21])) {
            if (isEqual2(this.getCurrentFrame().checksum, constants16[76])) {
               this.currentIndex = constants16[112];
               "".length();
               if (((0x2d ^ 0x3f) & ~(0x30 ^ 0x22)) > ((0x18 ^ 0x12) & ~(0x1b ^ 0x11))) {
                  return;
               }
            } else if (notEquals(this.getCurrentFrame().checksum, constants16[108]) && notEquals(this.getCurrentFrame().checksum, constants16[34]) && notEquals(this.getCurrentFrame().checksum, constants16[109]) && notEquals(this.getCurrentFrame().checksum, constants16[110]) && notEquals(this.getCurrentFrame().checksum, constants16[111])) {
               if (notEquals(this.getCurrentFrame().checksum, constants16[3]) && notEquals(this.getCurrentFrame().checksum, constants16[22]) && notEquals(this.getCurrentFrame().checksum, constants16[6]) && notEquals(this.getCurrentFrame().checksum, constants16[4]) && notEquals(this.getCurrentFrame().checksum, constants16[23])) {
                  if (notEquals(this.getCurrentFrame().checksum, constants16[32]) && notEquals(this.getCurrentFrame().checksum, constants16[33])) {
                     if (notEquals(this.getCurrentFrame().checksum, constants16[26]) && notEquals(this.getCurrentFrame().checksum, constants16[25]) && notEquals(this.getCurrentFrame().checksum, constants16[28]) && notEquals(this.getCurrentFrame().checksum, constants16[7])) {
                        if (isEqual2(this.getCurrentFrame().checksum, constants16[43])) {
                           this.currentIndex = constants16[44];
                           "".length();
                           if (-" ".length() != -" ".length()) {
                              return;
                           }
                        } else if (isEqual2(this.getCurrentFrame().checksum, constants16[27])) {
                           this.currentIndex = constants16[18];
                           "".length();
                           if (-(0x6e ^ 0xd ^ (0xdc ^ 0xbb)) > 0) {
                              return;
                           }
                        } else if (isEqual2(this.getCurrentFrame().checksum, constants16[5])) {
                           this.currentIndex = constants16[0];
                           "".length();
                           if (null != null) {
                              return;
                           }
                        }
                     } else {
                        this.currentIndex = constants16[46];
                        "".length();
                        if ((0xc7 ^ 0xba ^ (0xd7 ^ 0xae)) == 0) {
                           return;
                        }
                     }
                  } else {
                     this.currentIndex = constants16[45];
                     "".length();
                     if ("  ".length() <= -" ".length()) {
                        return;
                     }
                  }
               } else {
                  this.currentIndex = constants16[47];
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
               }
            } else {
               this.currentIndex = constants16[12];
               "".length();
               if (-" ".length() >= 0) {
                  return;
               }
            }
         } else {
            this.currentIndex = constants16[12];
         }

         // Each call lowers envelopeStep first, so a value of 1 expires on the very next call.
         this.envelopeStep -= constants16[2];
         if (isPositive(this.envelopeStep)) {
            if (isNonZero6(channels[this.index].isEnabledForMix) && isGreater(this.posX, this.sourceLength - channels[this.index].format)) {
               channels[this.index].getClass();
               "".length();
               "".length();
               if (-" ".length() >= 0) {
                  return;
               }
            }
         } else {
            // This branch runs when activeChannel is set and either enabled2 is not zero or
            // isNonZero6 rejects delay. In that branch activeChannel.sourceLength is read.
            if (isNotNull(this.activeChannel) && (!isZero9(this.enabled2 ? 1 : 0) || !isNonZero6(this.delay))) {
               this.nextState = constants16[2];
               // The shift scales sourceLength by a power of two. A shift of 2 turns 10 into 40.
               this.moveTimer = this.activeChannel.sourceLength << constants16[12];
               this.phase = constants16[113];
               this.columnCount = constants16[1];
            } else {
               this.nextState = constants16[18];
               if (isNotNull(this.activeChannel)) {
                  // Takes the negated source length and keeps nextState at constants16[19] only
                  // when posX lies within constants16[48] of the channel's baseX.
                  this.hasCooldown = -this.activeChannel.sourceLength;
                  if (isLess2(TrigUtil.absValue(this.posX - this.activeChannel.baseX), constants16[48])) {
                     this.nextState = constants16[19];
                  }
               }

               // Timers and phase share one reset value, and envelopeStep is restarted so the
               // countdown begins again.
               int cleared = constants16[1];
               this.columnCount = cleared;
               this.moveTimer = cleared;
               this.phase = cleared;
               this.envelopeStep = constants16[1];
               "".length();
               if ("  ".length() <= 0) {
                  return;
               }
            }

            // activeChannel is used once per expiry and cleared afterwards.
            this.activeChannel = null;
         }
      }
   }

   /**
    * Returns true only for a null reference.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

	   // Integer constants16 indexed throughout the class
	   public AnimatedSprite3 target;
	   /**
	    * Used as a side flag: stepMovement sets it to constants[1] when at or right of the target
	    * and constants[2] otherwise, then turns it into the direction passed to the spawned
	    * effect.
	    */

	   /**
	    * The slot wraps position by the row length, so index must select a valid row even when it
	    * matches one of the six excluded constants16; those indices return constants16[1] instead of
	    * the table entry.
	    */
	   private int tableEntry(int position) {
	      int slot = position % envelopeTable[this.index - constants[3]].length;
	      return notEquals(this.index, constants[85]) && notEquals(this.index, constants[87]) && notEquals(this.index, constants[88]) && notEquals(this.index, constants[89]) && notEquals(this.index, constants[90]) && notEquals(this.index, constants[93]) ? envelopeTable[this.index - constants[3]][slot] : constants[1];
	   }

	   /**
	    * Any failure, such as an out-of-range row, an empty row (modulo by zero) or a negative
	    * position, falls back to constants[1].
	    */
	   private int fallbackValue(int i) {
	      try {
	         int i1 = i % byteTables[this.index - constants[3]].length;
	         return byteTables[this.index - constants[3]][i1];
	      } catch (Exception e) {
	         return constants16[1];
	      }
	   }

	   // Moves toward the parent or the controller and fires the arrival effect once close enough
	   private void stepMovement() {
	      if(isNotNull(this.parent)) {
	         // While held, nextState is forced to constants[12] and the method returns, which also
	         // skips the controller step below.
	         if(isNonZero(this.hold?1:0)) {
	            this.nextState = constants[12];
	            return;
	         }

	         int dx = this.parent.posX - this.posX;
	         int dy = this.parent.posY - this.posY;
	         // Integer division truncates toward zero, so once a gap is smaller than constants[46]
	         // the object stops moving on that axis and arrival depends on the constants[53]
	         // threshold.
	         this.posX += dx / constants[46];
	         this.posY += dy / constants[46];
	         this.hasCooldown = isGreaterOrEqual(this.posX, this.parent.posX)?constants[1]:constants[2];
	         // Arrival fires when the parent's nextState equals constants[2], when it is zero, or
	         // when both absolute gaps are below constants[53].
	         if(!notEquals(this.parent.nextState, constants16[2]) || !isNonZero(this.parent.nextState) || isLess(TrigUtil.absValue(dx), constants16[53]) && isLess(TrigUtil.absValue(dy), constants16[53])) {
	            if(isZero(this.mode)) {
	               // A code equal to constants[13] is replaced by constants[146] as the spawned
	               // kind.
	               int kind = isEqual(this.code, constants[13])?constants[146]:this.code;
	               int x = this.parent.posX;
	               int y = this.parent.posY;
	               int direction = isZero(this.hasCooldown)?constants[13]:constants[2];
	               EffectSpawner.spawnAt(kind, x, y, direction);
	            } else if(isEqual(this.mode, constants[2]) && isGreater(this.code, constants[13])) {
	               // Other modes, or codes not above constants[13], spawn nothing but still clear
	               // the parent.
	               QueuedTask.schedule(this.code, this.parent.posX, this.parent.posY, (byte)constants[2], (short)constants[13], isZero(this.hasCooldown)?constants[13]:constants[2]);
	            }

	            // Clearing the target makes the arrival effect fire only once per assigned target.
	            this.parent = null;
	         }
	      }

	      // Runs in the same call after the parent branch, so both targets can be approached at
	      // once.
	      if(isNotNull(this.controller)) {
	         if(isNonZero(this.hold?1:0)) {
	            this.nextState = constants[12];
	            return;
	         }

	         int dx = this.controller.baseX - this.posX;
	         int dy = this.controller.baseY2 - this.posY;
	         this.posX += dx / constants[46];
	         this.posY += dy / constants[46];
	         this.hasCooldown = isGreaterOrEqual(this.posX, this.controller.baseX)?constants[1]:constants[2];
	         // For the controller, arrival is also forced when its state equals constants[18] or
	         // constants[142].
	         if(!notEquals(this.controller.state, constants16[18]) || !notEquals(this.controller.state, constants16[142]) || isLess(TrigUtil.absValue(dx), constants16[53]) && isLess(TrigUtil.absValue(dy), constants16[53])) {
	            if(isZero(this.mode)) {
	               int kind = isEqual(this.code, constants[13])?constants[146]:this.code;
	               int x = this.controller.baseX;
	               int y = this.controller.baseY2;
	               int direction = isZero(this.hasCooldown)?constants[13]:constants[2];
	               EffectSpawner.spawnAt(kind, x, y, direction);
	            } else if(isEqual(this.mode, constants[2]) && isGreater(this.code, constants[13])) {
	               QueuedTask.schedule(this.code, this.controller.baseX, this.controller.baseY2, (byte)constants[2], (short)constants[13], isZero(this.hasCooldown)?constants[13]:constants[2]);
	            }

	            this.controller = null;
	         }
	      }

	   }

	   public final void renderFrame(ScaledCanvas canvas, int x, int y) {
	      try {
	         // The animation advances only on frames divisible by constants[19] and not while
	         // nextState is constants[12]; otherwise the previous currentIndex is redrawn.
	         if(isZero(ActionController2.frameIndex % constants[19]) && notEquals(this.nextState, constants[12])) {
	            this.cycleIndex += constants[2];
	            // Past the last widths entry the cycle wraps back to constants[1].
	            if(isGreater(this.cycleIndex, this.getCurrentFrame().widths.length - constants[2])) {
	               this.cycleIndex = constants[1];
	            }

	            this.currentIndex = this.getCurrentFrame().widths[this.cycleIndex];
	         }

	         ChunkData chunk = this.getCurrentFrame().links[this.currentIndex];

	         for(int bounds1 = constants[1]; isLess(bounds1, chunk.offsets.length); ++bounds1) {
	            if(isNonZero(chunk.flags[bounds1])) {
	               FontData sprite = this.getCurrentFrame();
	               int iconIdx = chunk.colors[bounds1];
	               Bounds bounds = sprite.glyphs[iconIdx];
	               int dx = bounds.bottom;
	               int dy = bounds.right;
	               int width = bounds.left;
	               int height = bounds.top;
	               short offsetx = chunk.offsets[bounds1];
	               short offsety = chunk.heights[bounds1];
	               // The source rectangle is clipped to the first image in pairs: an origin beyond
	               // the edge resets to constants[1] and the size is trimmed to fit.
	               if(isGreater(dx, this.getCurrentFrame().pairs[constants[1]].getWidth())) {
	                  dx = constants[1];
	               }

	               if(isGreater(dy, this.getCurrentFrame().pairs[constants[1]].getHeight())) {
	                  dy = constants[1];
	               }

	               if(isGreater(dx + width, this.getCurrentFrame().pairs[constants[1]].getWidth())) {
	                  width = this.getCurrentFrame().pairs[constants[1]].getWidth() - dx;
	               }

	               if(isGreater(dy + height, this.getCurrentFrame().pairs[constants[1]].getHeight())) {
	                  height = this.getCurrentFrame().pairs[constants[1]].getHeight() - dy;
	               }

	               // The destination x is x minus (offsetx + width), so pieces extend leftward
	               // from x while y adds offsety.
	               canvas.drawSprite(this.getCurrentFrame().pairs[constants[1]], dx, dy, width, height, constants[19], x + -(offsetx + width), y + offsety, constants[1]);
	            }
	         }
	      } catch (Exception e) {
	         // Any lookup or drawing failure abandons the rest of this frame and is reported
	         // together with index.
	         e.printStackTrace();
	         System.err.println(new StringBuilder().append(ConfigSync.stringTable[constants[123]]).append(this.index));
	      }

	   }

	   /**
	    * Replaces the controller target; the next stepMovement call starts closing in on it.
	    */
	   public final void setPath(AnimatedSprite3 path) {
	      this.controller = path;
	   }

	   /**
	    * Returns -1, 0 or 1 to order a against b.
	    */
	   private static int compareLongs(long a, long b) {
	      return a < b?-1:(a == b?0:1);
	   }

    /**
     * The initializer reads ConfigSync.intValues, so that table must be loaded before any instance is
     * constructed; emitSprites compares this value with constants16[2] to decide whether every
     * piece is mirrored.
     */
    /**
     * Shared by every instance; getCurrentFrame indexes it with index, so its length bounds the
     * valid index values.
     */
    public short phaseOffset;
    /**
     * Selects which entry of the current frame's links both emit methods draw.
     */
    private AnimatedSprite3 sprite;
    public static ItemList items;
    
    /**
     * Maps the argument and this entity's index to a frame code: the argument modulo
     * constants16[18] picks the case, then index is matched against a fixed set of entries, and
     * the first match wins. Index values outside that set get constants16[1] in every case.
     */
    private int stateCode(final int stateCode) {
        // Java's remainder keeps the dividend's sign, so a negative argument never reaches cases 0
        // to 4 and falls to default, returning constants16[1]. Remainders above 4 do the same.
        switch (stateCode % CodeTables.constants16[18]) {
            case 0: {
                // Entries 25 and 43 give the same results in cases 0 to 3. Entries 3, 4, 5 and 6
                // share results in every case except case 0, where 3 and 6 give constants16[2] and
                // 4 and 5 give constants16[1].
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[2];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[1];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[1];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[2];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[18];
                }
                return CodeTables.constants16[1];
            }
            case 1: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[45];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[19];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[45];
                }
                return CodeTables.constants16[1];
            }
            case 2: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[47];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[12];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[47];
                }
                return CodeTables.constants16[1];
            }
            case 3: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[0];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[46];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    return CodeTables.constants16[0];
                }
                return CodeTables.constants16[1];
            }
            case 4: {
                if (isEqual2(index, CodeTables.constants16[25])) {
                    return CodeTables.constants16[1];
                }
                if (isEqual2(index, CodeTables.constants16[3])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[4])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[5])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[22])) {
                    return CodeTables.constants16[45];
                }
                if (isEqual2(index, CodeTables.constants16[6])) {
                    return CodeTables.constants16[18];
                }
                if (isEqual2(index, CodeTables.constants16[43])) {
                    // This is the only case where index values matching entries 25 and 43 get
                    // different results: entry 25 gives constants16[1], entry 43 gives
                    // constants16[17].
                    return CodeTables.constants16[17];
                }
                return CodeTables.constants16[1];
            }
            default: {
                return CodeTables.constants16[1];
            }
        }
    }
    
    /**
     * index must be a valid position in frames. Otherwise this throws, and in the emit methods
     * that throw is caught and logged.
     */
    /** The definition of this entity's kind. */
    private SpriteDef getType() {
        return definitions[this.kind];
    }

    /** The frame of the kind's idle sequence at this tick, one step per tick. */
    private int idleFrameForTick(int tick) {
        int[] frames = definitions[this.kind].idleFrames;
        return frames[tick % frames.length];
    }

    /** The frame of the kind's own animation at this tick: its idle sequence. */
    private int frameForTick(int tick) {
        return this.idleFrameForTick(tick);
    }

    /** The frame of the kind's first walk sequence at this tick, one step per tick. */
    private int walkFrameForTick(int tick) {
        int[] frames = definitions[this.kind].walkFrames[constants16[1]];
        return frames[tick % frames.length];
    }

    public final FontData getCurrentFrame() {
        return CodeTables.channels[index];
    }
    
    public final void setSource(final AnimatedSprite3 unit) {
        // enabled is true exactly when constants16[2] is non-zero; it does not depend on the
        // argument.
        enabled = (CodeTables.constants16[2] != 0);
        anchor = unit;
        phase = CodeTables.constants16[1];
        moveTimer = CodeTables.constants16[1];
        // phase, moveTimer and nextState are reset on every call, so rebinding an AnimatedSprite3
        // restarts this state even if the same index is kept.
        nextState = CodeTables.constants16[12];
        // The nested tests form a decision list on index: each group of matching entries sets
        // frameIndex2 to one table value. Entries 20 and 21 give constants16[1]; 3, 22, 6 and 4
        // give entry 45; 108 to 111 give entry 19; 5 gives entry 47; 26, 28, 29, 30 and 31 give
        // entry 12; 27, 34 and 42 give entry 46.
        if (notEquals(index, CodeTables.constants16[20]) && notEquals(index, CodeTables.constants16[21])) {
            if (notEquals(index, CodeTables.constants16[3]) && notEquals(index, CodeTables.constants16[22])
                    && notEquals(index, CodeTables.constants16[6])
                    && notEquals(index, CodeTables.constants16[4])) {
                if (notEquals(index, CodeTables.constants16[108])
                        && notEquals(index, CodeTables.constants16[109])
                        && notEquals(index, CodeTables.constants16[110])
                        && notEquals(index, CodeTables.constants16[111])) {
                    if (isEqual2(index, CodeTables.constants16[5])) {
                        frameIndex2 = CodeTables.constants16[47];
                    }
                    else if (notEquals(index, CodeTables.constants16[26])
                            && notEquals(index, CodeTables.constants16[28])
                            && notEquals(index, CodeTables.constants16[29])
                            && notEquals(index, CodeTables.constants16[31])
                            && notEquals(index, CodeTables.constants16[30])) {
                        if (notEquals(index, CodeTables.constants16[27])
                                && notEquals(index, CodeTables.constants16[34])
                                && notEquals(index, CodeTables.constants16[42])) {
                            // Index values equal to entries 3, 4, 5 and 22 were already routed by
                            // earlier tests, so stateCode is reached here through entries 41 and
                            // 43. Every other unmatched index gets constants16[1].
                            if (notEquals(index, CodeTables.constants16[41])
                                    && notEquals(index, CodeTables.constants16[3])
                                    && notEquals(index, CodeTables.constants16[5])
                                    && notEquals(index, CodeTables.constants16[22])
                                    && notEquals(index, CodeTables.constants16[4])
                                    && notEquals(index, CodeTables.constants16[43])) {
                                frameIndex2 = CodeTables.constants16[1];
                            }
                            else {
                                // The result depends on ActionController2.frameIndex at the moment
                                // of the call, so the order in which that value is set and
                                // setSource is called changes the chosen frame.
                                frameIndex2 = stateCode(ActionController2.frameIndex);
                            }
                        }
                        else {
                            frameIndex2 = CodeTables.constants16[46];
                        }
                    }
                    else {
                        frameIndex2 = CodeTables.constants16[12];
                    }
                }
                else {
                    frameIndex2 = CodeTables.constants16[19];
                }
            }
            else {
                frameIndex2 = CodeTables.constants16[45];
            }
        }
        else {
            frameIndex2 = CodeTables.constants16[1];
        }
        // Runs on every path after frameIndex2 is chosen.
        bankIndex = CodeTables.constants16[1];
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonZero6(final int n) {
        return n != 0;
    }
    
    // Integer square root of the squared distance, by Newton's method.
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        // The differences are squared in int arithmetic, so coordinates must stay small enough
        // that the sum of squares fits in an int.
        final int n5 = n - n3;
        final int n6 = n2 - n4;
        final int n7 = n5 * n5 + n6 * n6;
        // A zero distance returns at once, so the loop below never starts from a zero guess.
        if (isNotPositive(n7)) {
            return CodeTables.constants16[1];
        }
        // The first guess is taken from the squared distance, and each pass then averages the
        // guess with the squared distance divided by the guess.
        int n8 = (n7 + CodeTables.constants16[2]) / CodeTables.constants16[19];
        int n9;
        do {
            n9 = n8;
            n8 = (n8 + n7 / n8) / CodeTables.constants16[19];
        } while (!isLessOrEqual(Math.abs(n9 - n8), CodeTables.constants16[2]));
        return isZero(n8) ? n9 : n8;
    }
    
    /**
     * Draws every enabled piece of the current chunk, anchored at posX/posY; the per-piece
     * transform comes from codes and may be flipped by hasCooldown.
     */
    private void emitSprites(final ScaledCanvas canvas2) {
        try {
            // Any exception, such as an out-of-range index, currentIndex or colors entry, skips
            // the rest of the pieces. It is reported with the entity's index instead of being
            // thrown.
            final ChunkData chunkData = getCurrentFrame().links[currentIndex];
            for (int i = CodeTables.constants16[1]; isLess2(i, chunkData.offsets.length); ++i) {
                // Pieces whose flags entry fails the isZero9 test are skipped and not drawn.
                if (!isZero9(chunkData.flags[i])) {
                    continue;
                }
                final Bounds bounds;
                int n = (bounds = getCurrentFrame().glyphs[chunkData.colors[i]]).bottom;
                int n2 = bounds.right;
                int n3 = bounds.left;
                int n4 = bounds.top;
                final short n5 = chunkData.offsets[i];
                final short n6 = chunkData.heights[i];
                // bottom and right are tested against the width and height of the first pairs
                // image; if they exceed it they are reset to constants16[1], so the source
                // rectangle starts inside the image.
                if (isGreater(n, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n = CodeTables.constants16[1];
                }
                if (isGreater(n2, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n2 = CodeTables.constants16[1];
                }
                // left and top are then cut so that start plus extent never passes the image edge.
                // For example, with start 10 and extent 30 on an image 32 wide, the extent becomes
                // 22.
                if (isGreater(n + n3, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n3 = getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth() - n;
                }
                if (isGreater(n2 + n4, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n4 = getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight() - n2;
                }
                int n7;
                // A codes entry equal to constants16[2] selects transform constants16[19]; any
                // other entry selects constants16[1].
                if (isEqual2(chunkData.codes[i], CodeTables.constants16[2])) {
                    n7 = CodeTables.constants16[19];
                }
                else {
                    n7 = CodeTables.constants16[1];
                }
                int n8 = n7;
                int n9 = n5;
                // When hasCooldown equals constants16[2], the transform is swapped between the two
                // values. Switching to the flipped transform negates the x offset plus the piece
                // extent, so the piece mirrors around posX instead of shifting.
                if (isEqual2(hasCooldown, CodeTables.constants16[2])) {
                    if (isEqual2(n8, CodeTables.constants16[19])) {
                        n8 = CodeTables.constants16[1];
                        n9 += n3;
                    }
                    else {
                        n8 = CodeTables.constants16[19];
                        n9 = -(n9 + n3);
                    }
                }
                // Every piece comes from the first pairs image; glyphs only supply the
                // sub-rectangle, and offsets and heights position it relative to posX and posY.
                canvas2.drawSprite(getCurrentFrame().pairs[CodeTables.constants16[1]], n, n2, n3, n4, n8, posX + n9, posY + n6, CodeTables.constants16[1]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(ConfigSync.stringTable[CodeTables.constants16[149]] + index);
        }
    }
    
    /**
     * Does the same clamping as emitSprites but takes the anchor from the caller and always draws
     * with transform constants16[19]; codes and hasCooldown are ignored.
     */
    public final void emitSpritesOffset(final ScaledCanvas canvas2, int i, final int n) {
        try {
            final ChunkData chunkData = getCurrentFrame().links[currentIndex];
            for (int j = CodeTables.constants16[1]; isLess2(j, chunkData.offsets.length); ++j) {
                if (!isZero9(chunkData.flags[j])) {
                    continue;
                }
                final Bounds bounds;
                int n2 = (bounds = getCurrentFrame().glyphs[chunkData.colors[j]]).bottom;
                int n3 = bounds.right;
                int n4 = bounds.left;
                int n5 = bounds.top;
                final short n6 = chunkData.offsets[j];
                final short n7 = chunkData.heights[j];
                if (isGreater(n2, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n2 = CodeTables.constants16[1];
                }
                if (isGreater(n3, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n3 = CodeTables.constants16[1];
                }
                if (isGreater(n2 + n4, getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth())) {
                    n4 = getCurrentFrame().pairs[CodeTables.constants16[1]].getWidth() - n2;
                }
                if (isGreater(n3 + n5, getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight())) {
                    n5 = getCurrentFrame().pairs[CodeTables.constants16[1]].getHeight() - n3;
                }
                // The x position is mirrored around the given i: each piece sits at i minus its
                // offset and its clamped extent, while y is simply n plus the heights entry.
                canvas2.drawSprite(getCurrentFrame().pairs[CodeTables.constants16[1]], n2, n3, n4, n5, CodeTables.constants16[19], i + -(n6 + n4), n + n7, CodeTables.constants16[1]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(ConfigSync.stringTable[CodeTables.constants16[149]] + index);
        }
    }
    
    /**
     * Maps attackLevel to one of three table entries. Levels up to constants16[2] and levels
     * matching none of the tests both give entry 143. A level equal to constants16[19] gives entry
     * 144, and a level equal to constants16[12] gives entry 145.
     */
    public final int getFacing() {
        if (isLessOrEqual(attackLevel, CodeTables.constants16[2])) {
            return CodeTables.constants16[143];
        }
        if (isEqual2(attackLevel, CodeTables.constants16[19])) {
            return CodeTables.constants16[144];
        }
        int n;
        if (isEqual2(attackLevel, CodeTables.constants16[12])) {
            n = CodeTables.constants16[145];
        }
        else {
            n = CodeTables.constants16[143];
        }
        return n;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLess2(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Static and shared by every user of the class; it stays null until initConstantTable assigns
     * it, and valid indices run from 0 to 216.
     */

    /**
     * Replaces the table outright rather than patching it. Anything that kept a reference to an
     * earlier array still sees that array's values, not the new one.
     */
    private static void initConstantTable() {
        // The length must stay one more than the highest index written below; a smaller array
        // makes the last assignments throw ArrayIndexOutOfBoundsException.
        constants16 = new int[217];
        constants = constants16;
        // Additive operators bind tighter than XOR in Java, so this reads as (108 + 98 - 167 +
        // 125) ^ (145 + 70 - 214 + 171). The other "sum ^ sum" slots group the same way.
        constants16[0] = 108 + 98 - 167 + 125 ^ 145 + 70 - 214 + 171;
        // Computes the first XOR, then clears in it every bit that is set in the second XOR.
        constants16[1] = (0x35 ^ 0x11) & ~(0x2d ^ 0x9);
        // Uses the character count of a string of spaces, so a one-space literal yields 1; the
        // three-space literal in slot 12 yields 3.
        constants16[2] = " ".length();
        constants16[3] = 43 + 142 - 154 + 137;
        constants16[4] = 85 + 128 - 83 + 49;
        constants16[5] = 41 + 94 - 34 + 74;
        // Only plus and minus appear here, so the terms are evaluated strictly left to right; each
        // parenthesised XOR is worked out first and then added or subtracted as a single term.
        constants16[6] = 108 + 31 - 127 + 136 + (0xb6 ^ 0xc2) - (35 + 128 - 113 + 87) + (0x77 ^ 0x45);
        // Subtracting the literal -35 is the same as adding 35. The "- -(...)" form in slots 23,
        // 26 and 80 works the same way.
        constants16[7] = 155 + 8 - -35 + 4;
        constants16[8] = 0xbf ^ 0x85 ^ (0x17 ^ 0x3f);
        constants16[9] = 0x54 ^ 0x30;
        // ~0x7003 & 0x77d3 keeps the bits of 0x77d3 that are clear in 0x7003, so the result never
        // has bits outside 0x77d3.
        constants16[10] = ~0x7003 & 0x77d3;
        constants16[11] = ~0x50 & 0xdfc;
        constants16[12] = "   ".length();
        // The unary minus applies to the string length, so this slot holds -1, one of the few
        // negative entries together with slots 49 and 113.
        constants16[13] = -" ".length();
        constants16[14] = 154 + 124 - 200 + 114 ^ 73 + 129 - 161 + 121;
        constants16[15] = 0xa3 ^ 0xc0;
        constants16[16] = 183 + 206 - 249 + 91 ^ 46 + 92 - 30 + 67;
        constants16[17] = 0x9f ^ 0x96;
        constants16[18] = 0x52 ^ 0x62 ^ (0x59 ^ 0x6c);
        constants16[19] = "  ".length();
        // The ~a & b term sits inside a sum, so it is masked first and then subtracted as a whole
        // value.
        constants16[20] = 6 + 135 - 111 + 146 + (112 + 121 - 99 + 31) - (~0x5648 & 0x575d) + (60 + 49 - 68 + 104);
        constants16[21] = 143 + 20 - -9 + 38;
        constants16[22] = (0xe1 ^ 0x9d) + (0x5e ^ 0xf) - (75 + 36 - -13 + 6) + (0x49 ^ 0x2c);
        constants16[23] = (0x53 ^ 0x45) + (0xc2 ^ 0xb3) - -(0x8b ^ 0xaa) + (0xcd ^ 0xc1);
        constants16[24] = 63 + 42 - 7 + 56 + (104 + 4 - 15 + 50) - (53 + 98 - 86 + 147) + (0xd7 ^ 0xbd);
        constants16[25] = 97 + 153 - 247 + 175;
        constants16[26] = (0xab ^ 0xbd) + (0x86 ^ 0x92) - -(0x92 ^ 0xba) + (0x27 ^ 0x44);
        constants16[27] = 112 + 100 - 168 + 94 + (0xa6 ^ 0x8a) - (0x25 ^ 0x5d) + (0xc ^ 0x75);
        constants16[28] = (0x60 ^ 0x26) + (156 + 35 - 70 + 63) - (0xb ^ 0x65) + (0xef ^ 0xc6);
        constants16[29] = (0x63 ^ 0x1b) + (0x58 ^ 3) - (3 + 135 - 79 + 113) + (35 + 11 - -27 + 76);
        constants16[30] = 48 + 172 - 36 + 3 + (0x53 ^ 0x55) - (0xd3 ^ 0x83) + (0x7c ^ 0x33);
        constants16[31] = 162 + 176 - 261 + 117;
        constants16[32] = 101 + 159 - 112 + 25;
        constants16[33] = 173 + 105 - 97 + 3;
        constants16[34] = 79 + 57 - 111 + 106 + (0x10 ^ 0x3b) - (44 + 92 - 76 + 97) + (35 + 80 - 17 + 55);
        constants16[35] = 78 + 128 - 71 + 60;
        constants16[36] = (0x50 ^ 0x5d) + (0x46 ^ 0x2d) - (0x69 ^ 0x40) + (0xee ^ 0x9b);
        constants16[37] = (0x61 ^ 0x31) + (0x9 ^ 0x1c) - (0xb8 ^ 0x83) + (38 + 73 - -32 + 12);
        constants16[38] = 153 + 71 - 158 + 120;
        constants16[39] = 75 + 173 - 241 + 182;
        constants16[40] = 85 + 119 - 39 + 16 + (124 + 100 - 100 + 5) - (34 + 119 - 127 + 114) + (0x70 ^ 0x64);
        constants16[41] = 143 + 152 - 202 + 94;
        constants16[42] = 158 + 68 - 114 + 81;
        constants16[43] = 156 + 127 - 116 + 7;
        constants16[44] = 0x92 ^ 0x98;
        constants16[45] = 0x3a ^ 0x3c;
        constants16[46] = 92 + 23 - 40 + 119 ^ 158 + 64 - 70 + 46;
        constants16[47] = 0x77 ^ 0x70;
        constants16[48] = 0x31 ^ 0x29;
        // XOR of non-negative operands is never negative, so the leading minus makes this slot
        // zero or negative.
        constants16[49] = -(0x42 ^ 0x34 ^ (0xd0 ^ 0xa2));
        constants16[50] = 0x1b ^ 0xb;
        constants16[51] = 215 + 214 - 362 + 150 ^ 88 + 103 - 156 + 153;
        constants16[52] = 64 + 131 - 41 + 25 ^ 33 + 86 - 21 + 33;
        constants16[53] = 0x25 ^ 0x31;
        constants16[54] = 0x28 ^ 0x6 ^ (0x81 ^ 0xa0);
        constants16[55] = 0x1f ^ 0x7b ^ (0xe7 ^ 0x8f);
        constants16[56] = 18 + 18 - -97 + 33;
        constants16[57] = 108 + 99 - 126 + 86;
        constants16[58] = 135 + 141 - 223 + 89;
        constants16[59] = 202 + 75 - 243 + 195 ^ 23 + 72 - 79 + 121;
        constants16[60] = 6 + 23 - -110 + 112 ^ 23 + 78 - 7 + 43;
        constants16[61] = 0x7e ^ 0x31;
        constants16[62] = 0xd6 ^ 0xa5;
        constants16[63] = 0x4a ^ 0x1b;
        constants16[64] = 0x93 ^ 0xbb;
        constants16[65] = 0x31 ^ 0x22 ^ (0x2f ^ 0x48);
        constants16[66] = 0x31 ^ 0x63 ^ (0xbf ^ 0xbb);
        constants16[67] = 0x5b ^ 0x3;
        constants16[68] = 0x48 ^ 0x1f;
        constants16[69] = 136 + 90 - 89 + 1;
        constants16[70] = 0xf0 ^ 0xa9;
        constants16[71] = 0x6d ^ 0x37;
        constants16[72] = (0xd7 ^ 0xb4) + (0x1 ^ 0x2e) - (0x16 ^ 0x59) + (0x77 ^ 0x3f);
        constants16[73] = 74 + 142 - 82 + 64 ^ 85 + 13 - 93 + 152;
        constants16[74] = 95 + 102 - 116 + 59;
        constants16[75] = 26 + 16 - -86 + 33;
        constants16[76] = (0x50 ^ 0x2) + (0x22 ^ 0x42) - (0x56 ^ 0x66) + (0x51 ^ 0x5a);
        constants16[77] = 76 + 45 - 68 + 109;
        constants16[78] = 3 + 12 - -17 + 112;
        constants16[79] = (0x19 ^ 0x6c) + (0xf1 ^ 0xb8) - (0xd7 ^ 0xa5) + (0xe0 ^ 0xb7);
        constants16[80] = (0x62 ^ 0x46) + (0x7f ^ 0x48) - -(0x40 ^ 0x56) + (0x6c ^ 0x43);
        constants16[81] = 0x53 ^ 0x28;
        constants16[82] = 102 + 118 - 153 + 97;
        constants16[83] = 42 + 136 - 119 + 106;
        constants16[84] = 34 + 149 - 182 + 244 ^ 61 + 22 - 68 + 121;
        constants16[85] = 40 + 106 - 45 + 57 + (99 + 154 - 202 + 109) - (~0x4e42 & 0x4f7f) + (151 + 16 - 162 + 192);
        constants16[86] = 90 + 61 - 74 + 66;
        constants16[87] = (0x39 ^ 0x6c) + (0x49 ^ 0x3) - (0x74 ^ 0xd) + (158 + 47 - 162 + 118);
        constants16[88] = 42 + 109 - 129 + 178;
        constants16[89] = 189 + 138 - 190 + 64;
        constants16[90] = (0x45 ^ 0x69) + (0x64 ^ 0x19) - (0x7 ^ 0x35) + (0xf2 ^ 0xa6);
        constants16[91] = (0x18 ^ 0x60) + (0xc9 ^ 0xa7) - (0x12 ^ 0x64) + (0x50 ^ 0x7f);
        constants16[92] = 87 + 72 - 136 + 109 + (0x31 ^ 0x2f) - (67 + 52 - 109 + 123) + (30 + 36 - 53 + 114);
        constants16[93] = (0x21 ^ 0x38) + (0x31 ^ 0x73) - -(0xce ^ 0x9b) + (0x79 ^ 0x65);
        // XOR is associative and commutative, so the brackets in "a ^ b ^ (c ^ d)" do not change
        // the result; they only set the order of evaluation.
        constants16[94] = 0x97 ^ 0xb6 ^ (0xc3 ^ 0x92);
        constants16[95] = 0x18 ^ 0x6b ^ (0x6e ^ 0x70);
        constants16[96] = 0xa3 ^ 0x8c ^ (0xd7 ^ 0x82);
        constants16[97] = 10 + 103 - 35 + 177 ^ 49 + 168 - 72 + 26;
        constants16[98] = 0xe3 ^ 0xb0;
        constants16[99] = 0x6a ^ 0x74;
        constants16[100] = 99 + 5 - -91 + 14 ^ 41 + 137 - 53 + 48;
        constants16[101] = 0xef ^ 0x8d ^ (0xb1 ^ 0x8f);
        constants16[102] = 24 + 82 - 27 + 70;
        constants16[103] = (0x65 ^ 0x5d) + (0x18 ^ 0x2e) - (0xde ^ 0x95) + (0x2a ^ 0x5c);
        constants16[104] = 0xf5 ^ 0x8b;
        constants16[105] = 0x7 ^ 0x1 ^ 81 + 13 - 86 + 119;
        constants16[106] = 0x8b ^ 0x8f ^ (0x2c ^ 0x46);
        constants16[107] = 145 + 170 - 256 + 137 ^ 111 + 57 - 23 + 27;
        constants16[108] = 105 + 120 - 132 + 76;
        constants16[109] = (0xb5 ^ 0x89) + (0x4c ^ 0x62) - (0xc ^ 0x11) + (0xc4 ^ 0x9a);
        constants16[110] = (0x44 ^ 0x30) + (0x7f ^ 0x51) - (0xd6 ^ 0xa7) + (0xf2 ^ 0x89);
        constants16[111] = 122 + 24 - -29 + 7;
        // Negates a masked value in two's complement and then ANDs it with a second mask. The
        // result keeps only bits that are set in both the negated value and in d of the ~c & d
        // mask.
        constants16[112] = 8 ^ 5;
        constants16[113] = -(0x5e ^ 0x5b);
        constants16[114] = 53 + 196 - 129 + 116;
        // Plain sums of small literals like this one stay well inside int range, so no slot in
        // this part of the table can overflow.
        constants16[115] = 87 + 106 - 133 + 145;
        constants16[116] = 133 + 142 - 244 + 175;
        constants16[117] = 50 + 50 - -66 + 41;
        constants16[118] = 130 + 3 - 88 + 163;
        constants16[119] = 88 + 64 - 151 + 217 + (0x55 ^ 0x5c) - (0x9e ^ 0x8a) + (0x81 ^ 0x8d);
        // Pure mask form. Changing either literal changes which bits survive, so both literals
        // must be edited together.
        constants16[120] = ~0x6a00 & 0x6bc9;
        constants16[121] = -(~0x4072 & 0x7e77) & (~0x11 & 0x3fdf);
        constants16[122] = ~0x4214 & 0x43df;
        constants16[123] = ~0x7555 & 0x77dd;
        // ~0 has every bit set, so the mask is 0xffffff. ANDing it with -1 (the negated one-space
        // length) leaves 0xffffff, the largest positive entry that this form can give.
        constants16[124] = -" ".length() & (~0 & 0xffffff);
        constants16[125] = ~0x1802 & 0x1bde;
        constants16[126] = 0x64 ^ 0x5e ^ (0x3b ^ 0x20);
        constants16[127] = 0xb4 ^ 0xae;
        constants16[128] = ~0x1a01 & 0x1bef;
        constants16[129] = 0x5e ^ 0x17 ^ (0x7b ^ 0x2e);
        constants16[130] = 0xcc ^ 0x8a ^ (0x6e ^ 0x3e);
        constants16[131] = -(~0x1e31 & 0x7e73) & (~0x1204 & 0x767f);
        constants16[132] = ~0x6a82 & 0x6ebe;
        constants16[133] = ~0x3c0d & 0x3d2f;
        // Same negate-then-mask pattern as slot 121, but the mask here reaches above bit 15. The
        // stored value can therefore exceed 0xffff.
        constants16[134] = -(~0xcc7 & 0x6cdf) & (~0xc00 & 0x6fff);
        constants16[135] = -(~0x1d02 & 0x5d1b) & (~0x3400 & 0x77ff);
        // The mask 0x71fdff goes past 16 bits as well, so this slot can also be larger than
        // 0xffff.
        constants16[136] = ~0x5011 & 0x53f7;
        constants16[137] = -(~0x66ba & 0x7ebb) & (~0x402 & 0x1ff7);
        constants16[138] = ~0x4800 & 0x4bf6;
        constants16[139] = ~0x5400 & 0x57f7;
        constants16[140] = ~0x5800 & 0x5bf8;
        constants16[141] = 0x35 ^ 0x2d ^ (0x20 ^ 0x33);
        constants16[142] = 3 + 103 - 19 + 42 ^ 77 + 5 - 12 + 73;
        constants16[143] = -(~0xac & 0x7dac) & (~0x100 & 0xff7dff);
        // Here the mask 0xd9ff covers bit 15, so this entry, unlike the mask-only entries near it,
        // can have its top 16-bit bit set.
        constants16[144] = ~0x5900 & 0xd9ff;
        constants16[145] = -(~0x320 & 0x6bb9) & (~0x4 & 0x71fdff);
        constants16[146] = 0x5c ^ 0x67;
        constants16[147] = 0xff ^ 0x89 ^ (0x37 ^ 0x26);
        constants16[148] = 0xd ^ 0x64;
        constants16[149] = ~0x7400 & 0x75a5;
        constants16[150] = 0xd4 ^ 0xc5;
        constants16[151] = 0x49 ^ 0x77 ^ (0x8f ^ 0xa2);
        constants16[152] = 0x69 ^ 0x7c;
        constants16[153] = 0x22 ^ 0x35;
        constants16[154] = 0x41 ^ 0x23 ^ (0x6a ^ 0x11);
        constants16[155] = 0x93 ^ 0x88;
        constants16[156] = 0xa6 ^ 0x8a ^ (0xb ^ 0x3a);
        constants16[157] = 0xd3 ^ 0xa9 ^ (0x72 ^ 0x17);
        constants16[158] = 0xea ^ 0x80 ^ (0x18 ^ 0x52);
        constants16[159] = 143 + 78 - 59 + 68 ^ 174 + 133 - 215 + 104;
        constants16[160] = 0xbc ^ 0x9f;
        constants16[161] = 6 + 4 - -155 + 60 ^ 75 + 183 - 185 + 124;
        constants16[162] = 0x92 ^ 0xb7;
        constants16[163] = 27 + 10 - 28 + 148 ^ 51 + 16 - -53 + 67;
        constants16[164] = 0x33 ^ 0x14;
        constants16[165] = 0x6f ^ 0x46;
        constants16[166] = 0xf ^ 0x25;
        constants16[167] = 0x88 ^ 0xa3;
        constants16[168] = 0x11 ^ 0x63 ^ (0xe6 ^ 0xb8);
        constants16[169] = 124 + 49 - 149 + 141 ^ 103 + 62 - 61 + 32;
        // XOR with 0 returns the other operand unchanged, so this slot is the literal 0x38 itself.
        constants16[170] = 0x91 ^ 0xbf;
        constants16[171] = 0xc ^ 0x23;
        constants16[172] = 0x91 ^ 0xc6 ^ (0xf1 ^ 0x97);
        constants16[173] = 0x6f ^ 0x2b ^ (0x2 ^ 0x74);
        constants16[174] = 57 + 42 - 21 + 96 ^ 48 + 72 - 61 + 98;
        constants16[175] = 0x9 ^ 0x3d;
        constants16[176] = 119 + 0 - 37 + 58 ^ 142 + 64 - 83 + 62;
        constants16[177] = 0x88 ^ 0xbe;
        constants16[178] = 0xb9 ^ 0x8e;
        constants16[179] = 0x38 ^ 0;
        constants16[180] = 0x4b ^ 0x54 ^ (0xbb ^ 0x9d);
        // Its first sum, 178 + 212 - 372 + 237, passes through a value greater than 255 before the
        // subtraction. In int arithmetic this has no effect on the result.
        constants16[181] = 178 + 212 - 372 + 237 ^ 152 + 35 - 2 + 12;
        constants16[182] = 0xbb ^ 0x87;
        constants16[183] = 0x97 ^ 0xaa;
        constants16[184] = 65 + 160 - 101 + 49 ^ 89 + 95 - 47 + 10;
        constants16[185] = 0xb2 ^ 0xc4 ^ (0xf ^ 0x46);
        constants16[186] = 0x6f ^ 0x8 ^ (0x16 ^ 0x31);
        constants16[187] = 0x7e ^ 0x3f;
        constants16[188] = 0xf3 ^ 0xb1;
        constants16[189] = 64 + 24 - -4 + 115 ^ 15 + 113 - 3 + 15;
        constants16[190] = 0x85 ^ 0xc1;
        constants16[191] = 0x4c ^ 0x6c ^ (0x31 ^ 0x54);
        constants16[192] = 0xf6 ^ 0xb0;
        constants16[193] = 0xd9 ^ 0x9e;
        constants16[194] = 0x10 ^ 0x6a ^ (0xf6 ^ 0xc5);
        constants16[195] = 0x3e ^ 0x74;
        constants16[196] = 0x26 ^ 0x6d;
        constants16[197] = 0x66 ^ 0x2a;
        constants16[198] = 0x7e ^ 0x33;
        constants16[199] = 0x79 ^ 0x70 ^ (0x2f ^ 0x68);
        constants16[200] = 143 + 102 - 169 + 136 ^ 91 + 28 - 21 + 34;
        constants16[201] = 0x8 ^ 0x5a;
        constants16[202] = 0x43 ^ 0x16;
        constants16[203] = 0xcd ^ 0x90;
        constants16[204] = 0x56 ^ 0x8;
        constants16[205] = 0x37 ^ 0x68;
        constants16[206] = 0xd0 ^ 0xb0;
        // This is the last valid index. Adding a slot means raising the length passed to new int[]
        // first; otherwise this assignment is where the bounds error would start.
        constants16[207] = 0x57 ^ 0x36;
        constants16[208] = 0xa0 ^ 0xc6;
        constants16[209] = 0x2e ^ 0x44;
        constants16[210] = 0x4b ^ 0x20;
        constants16[211] = 0xf7 ^ 0xa1 ^ (0x30 ^ 0x9);
        constants16[212] = 0x19 ^ 0x68;
        constants16[213] = 60 + 172 - 166 + 185 ^ 90 + 65 - 109 + 96;
        constants16[214] = 0x6f ^ 0x19;
        constants16[215] = 0xad ^ 0x8b ^ (0x48 ^ 0x19);
        constants16[216] = 0x7d ^ 0x5;
    }

    /**
     * Every array index, branch value and offset in this class is read from this table. It must be
     * filled before any instance is constructed, because the initialiser of facing already reads
     * it.
     */

    private static int[] constants;

    /**
     * findById matches against this key. Nothing here keeps ids unique.
     */
    public short id;

    /**
     * render measures this from the first image of the entity's FontData only while it is zero, so
     * a nonzero value is kept. A pending frame overwrites it on every call.
     */
    public int width;

    private byte flipMode;
    /**
     * The row of links in the fixed-row branch, refilled from animBytes in the animated branch,
     * and used directly as an index into font.pairs in the plain branch. It must stay within
     * whichever array the active branch reads.
     */

    public boolean effectShown;

    public boolean isActive;

    public static AnimatedSprite3 sharedEndpoint;
    /**
     * Position in the current frame's animBytes. It steps forward and wraps back to
     * constants16[0x1] once it passes the last valid position.
     */
    /**
     * Values equal to constants16[0x2], constants16[0x13] or constants16[0xC] select a label from
     * StringConstants3.textArray30 and a taller, wider gauge. A value that is not positive draws
     * no label.
     */

    public boolean blinking;
    /**
     * resetTimers sets this to the negated facing shifted left, so its sign is the opposite of
     * facing's for values small enough not to overflow the shift.
     */

    private int renderMode;

    /**
     * The sign picks mirroring: a positive value draws unflipped pieces at posX plus their offset,
     * any other value draws mirrored pieces at posX minus it. It is read from ConfigSync.intValues
     * at construction, so that table must be loaded first.
     */
    public int facing = ConfigSync.intValues[CodeTables.constants16[0x0]];
    /**
     * Per-kind sprite data indexed by index. render reads borderWidth, pairs, glyphs, links and
     * animBytes through it.
     */
    /**
     * When set, render draws the body from pieced links and forces width and height to
     * constants16[0x40]. When clear, it draws one whole image.
     */
    /**
     * A byte counter stepping through AnimatedSprite3.verticalOffsets to bob the sprite vertically. The
     * table must have fewer than 128 entries or the counter wraps negative.
     */
    /**
     * The gauge uses count over the larger of count and maxCount as its fill ratio.
     */

    public int count;

    public int height;

    /**
     * Set by resetTimers. The sinking branch of render compares the current time against it at
     * 400, 800 and 1200 ms.
     */
    private long resetTime;
    /**
     * Kind index into channels. Many branches in render test it against entries of constants16.
     */

    /**
     * Returns the entity in WorldView.entities whose id equals the argument, or null when no scanned
     * element matches.
     */
    public static CodeTables findById(final int id)
    {
        // Scanning runs downward from size() minus constants16[0x2]. When ids repeat, the match
        // stored nearest that start is returned.
        int i = WorldView.entities.size() - constants16[0x2];
        while (isNonNegative(i))
        {
            CodeTables channel;
            // The cast requires every scanned element to be a CodeTables, otherwise it throws
            // ClassCastException.
            if (notNull(channel = (CodeTables) WorldView.entities.elementAt(i)) && channel.id == id)
            {
                return channel;
            }
            i--;
        }

        return null;
    }

    /**
     * Resets the gauge count and enabled2 and stamps resetTime. Without an activeChannel it also
     * resets nextState, phase, moveTimer and columnCount.
     */
    public final void resetTimers()
    {
        this.count = constants16[0x1];
        // Milliseconds since the epoch. render subtracts this from the current time to choose a
        // sinking step.
        this.resetTime = System.currentTimeMillis();
        if (notNull(this.activeChannel))
        {
            this.enabled2 = constants16[0x2] != 0;
        }
        else
        {
            this.enabled2 = constants16[0x2] != 0;
            this.count = constants16[0x1];
            this.nextState = constants16[0x2];
            this.phase = constants16[0x71];
            // The left shift scales the negated facing. For example, facing 3 shifted by 2 gives
            // -12.
            this.moveTimer = -this.facing << constants16[0x13];
            this.columnCount = constants16[0x1];
        }
    }

    private static boolean lessOrEqual(final int left, final int right)
    {
        return left <= right;
    }

    private static boolean notPositive(final int value)
    {
        return value <= 0;
    }

    /**
     * Draws the entity only when isSilent() returns true. Clipping, mirroring and overlay
     * placement are all derived from posX, the bobbed Y and the measured width and height.
     */
    public final void render(final ScaledCanvas canvas)
    {
        try
        {
            // A match on borderWidth forces facing to constants16[0x1]. The field is overwritten,
            // so the change lasts past this frame.
            if (channels[this.index].borderWidth == constants16[0x2F])
            {
                this.facing = constants16[0x1];
            }
        }
        catch (final Exception ignored)
        {
            // a missing sprite set leaves the facing as it is
        }

        if (isNonZero(isSilent() ? 1 : 0))
        {
            // The vertical draw position for the body and overlays. It starts at posY and may gain
            // a bob offset.
            int i = this.posY;

            // Only these four kinds advance the bob counter, by constants16[0x2] per call. It
            // wraps to constants16[0x1] once it passes the length of verticalOffsets minus
            // constants16[0x2].
            if (!notEqual(this.index, constants16[0x73]) || !notEqual(this.index, constants16[0x74]) || !notEqual(this.index, constants16[0x75]) || this.index == constants16[0x76])
            {
                this.frameIndex2 = (byte) (this.frameIndex2 + constants16[0x2]);
                if (this.frameIndex2 > AnimatedSprite3.verticalOffsets.length - constants16[0x2])
                {
                    this.frameIndex2 = (byte) constants16[0x1];
                }
            }

            // The offset applies only above the threshold constants16[0xD]. Other kinds keep their
            // last counter value, so their offset stays frozen.
            if (this.frameIndex2 > constants16[0xD])
            {
                i += AnimatedSprite3.verticalOffsets[this.frameIndex2];
            }

            final FontData font = channels[this.index];
            // Without a pending frame, width and height are each measured from the first image
            // only while they are zero. With a pending frame both are forced every call.
            if (isZero(this.hasPendingFrame ? 1 : 0))
            {
                if (isZero(this.width))
                {
                    this.width = ScaledCanvas.widthOf(font.pairs[constants16[0x1]]);
                }
                if (isZero(this.height))
                {
                    this.height = ScaledCanvas.heightOf(font.pairs[constants16[0x1]]);
                }
            }
            else
            {
                this.width = constants16[0x40];
                this.height = constants16[0x40];
            }

            // Drawn before the body sprite, so the body paints over any overlap.
            drawLayers(canvas, this.posX, i, constants16[0x1]);

            int j;

            // Any exception from drawing the body or from updateState2 is printed, and rendering
            // goes on with the gauge and overlays.
            try
            {
                // The transform for whole-image draws comes from the sign of facing. Kind
                // constants16[0x77] always uses the transform of positive facing.
                int mirror;
                if (isPositive(this.facing))
                {
                    mirror = constants16[0x1];
                }
                else
                {
                    mirror = constants16[0x13];
                }
                j = mirror;

                if (this.index == constants16[0x77])
                {
                    j = constants16[0x1];
                }

                // The normal body path runs unless index is one of the two kinds constants16[0xE]
                // or constants16[0xF] and nextState equals constants16[0x2]. Those two kinds fall
                // to the timed sinking branch.
                if (notEqual(this.index, constants16[0xE]) && this.index != constants16[0xF] || this.nextState != constants16[0x2])
                {
                    if (isNonZero(this.hasPendingFrame ? 1 : 0))
                    {
                        // If the current frame has no links, no body is drawn on this path.
                        if (notNull(getCurrentFrame().links))
                        {
                            // Kinds below constants16[0x72] draw the fixed row frameIndex without
                            // advancing any animation. Each piece's offset is added to posX, or
                            // subtracted from it when facing is not positive, which mirrors the
                            // layout.
                            if (lessThan(this.index, constants16[0x72]))
                            {
                                final ChunkData row = getCurrentFrame().links[this.frameIndex];
                                int k = constants16[0x1];
                                while (lessThan(k, row.offsets.length))
                                {
                                    final FontData data = getCurrentFrame();
                                    final byte glyphId = row.colors[k];
                                    final Bounds glyph = data.glyphs[glyphId];
                                    if (isPositive(this.facing))
                                    {
                                        // Pieces sit constants16[0x2] above the bobbed Y.
                                        canvas.drawSprite(getCurrentFrame().pairs[constants16[0x1]], glyph.bottom, glyph.right, glyph.left, glyph.top, constants16[0x1], this.posX + row.offsets[k], i + row.heights[k] - constants16[0x2], constants16[0x35]);
                                    }
                                    else
                                    {
                                        canvas.drawSprite(getCurrentFrame().pairs[constants16[0x1]], glyph.bottom, glyph.right, glyph.left, glyph.top, constants16[0x13], this.posX - row.offsets[k], i + row.heights[k] - constants16[0x2], constants16[0x30]);
                                    }
                                    k++;
                                }
                            }
                            else
                            {
                                CodeTables gameChannel = this;

                                try
                                {
                                    // advance the animation sequence every other frame
                                    if (isZero(ActionController2.frameIndex % constants16[0x13]) && notEqual(gameChannel.nextState, constants16[0xC]))
                                    {
                                        // This step is skipped while nextState equals
                                        // constants16[0xC], the value setRenderState assigns, so
                                        // the animation holds its frame after setRenderState until
                                        // nextState changes.
                                        gameChannel.currentIndex += constants16[0x2];
                                        if (gameChannel.currentIndex > gameChannel.getCurrentFrame().animBytes.length - constants16[0x2])
                                        {
                                            gameChannel.currentIndex = constants16[0x1];
                                        }

                                        // In this branch frameIndex always comes from animBytes,
                                        // so links must have a row for every value stored there.
                                        gameChannel.frameIndex = gameChannel.getCurrentFrame().animBytes[gameChannel.currentIndex];
                                    }

                                    final ChunkData anim = gameChannel.getCurrentFrame().links[gameChannel.frameIndex];

                                    int k = constants16[0x1];
                                    while (lessThan(k, anim.offsets.length))
                                    {
                                        // Pieces whose flag is zero are skipped.
                                        if (isNonZero(anim.flags[k]))
                                        {
                                            final FontData data = gameChannel.getCurrentFrame();
                                            final byte glyphId = anim.colors[k];
                                            final Bounds glyph;
                                            int srcX = (glyph = data.glyphs[glyphId]).bottom;
                                            int srcY = glyph.right;
                                            int srcWidth = glyph.left;
                                            int srcHeight = glyph.top;
                                            int offsetX = anim.offsets[k];
                                            final short offsetY = anim.heights[k];

                                            // clip the source region to the image bounds
                                            if (srcX > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getWidth())
                                            {
                                                srcX = constants16[0x1];
                                            }
                                            if (srcY > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getHeight())
                                            {
                                                srcY = constants16[0x1];
                                            }
                                            if (srcX + srcWidth > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getWidth())
                                            {
                                                srcWidth = gameChannel.getCurrentFrame().pairs[constants16[0x1]].getWidth() - srcX;
                                            }
                                            if (srcY + srcHeight > gameChannel.getCurrentFrame().pairs[constants16[0x1]].getHeight())
                                            {
                                                srcHeight = gameChannel.getCurrentFrame().pairs[constants16[0x1]].getHeight() - srcY;
                                            }

                                            final int i3;

                                            // Each piece carries its own flip flag, which picks
                                            // the mirrored or plain transform.
                                            if (anim.codes[k] == constants16[0x2])
                                            {
                                                i3 = constants16[0x13];
                                            }
                                            else
                                            {
                                                i3 = constants16[0x1];
                                            }
                                            int mirrorH = i3;

                                            // With facing equal to constants16[0x2], the piece's
                                            // flip toggles and its offset moves so it stays in
                                            // place. For offsetX 5 and srcWidth 10, a plain piece
                                            // goes to -(5+10) = -15, and a flipped one goes to
                                            // 5+10 = 15.
                                            if (gameChannel.facing == constants16[0x2])
                                            {
                                                if (mirrorH == constants16[0x13])
                                                {
                                                    mirrorH = constants16[0x1];
                                                    offsetX += srcWidth;
                                                }
                                                else
                                                {
                                                    mirrorH = constants16[0x13];
                                                    offsetX = -(offsetX + srcWidth);
                                                }
                                            }

                                            // Pieces are placed from posY plus the piece offset
                                            // rather than from the bobbed Y, so the bob does not
                                            // move them.
                                            canvas.drawSprite(gameChannel.getCurrentFrame().pairs[constants16[0x1]], srcX, srcY, srcWidth, srcHeight, mirrorH, gameChannel.posX + offsetX, gameChannel.posY + offsetY, constants16[0x1]);
                                        }
                                        k++;
                                    }
                                }
                                catch (final Exception exception)
                                {
                                    exception.printStackTrace();
                                    // The message pairs a table string with the kind index, so a
                                    // broken kind can be traced. emitSprites still runs
                                    // afterwards.
                                    System.err.println(ConfigSync.stringTable[constants16[0x7B]] + this.index);
                                }

                                emitSprites(canvas);
                            }
                        }
                    }
                    else if (this.index == constants16[0x3] && notEqual(this.nextState, constants16[0x0]))
                    {
                        // Both branches draw the full image font.pairs[frameIndex] at posX and the
                        // bobbed Y, using the transform picked from facing.
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], ScaledCanvas.widthOf(font.pairs[this.frameIndex]), ScaledCanvas.heightOf(font.pairs[this.frameIndex]), j, this.posX, i, Layout.defaultAnchor);
                    }
                    else
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], ScaledCanvas.widthOf(font.pairs[this.frameIndex]), ScaledCanvas.heightOf(font.pairs[this.frameIndex]), j, this.posX, i, Layout.defaultAnchor);
                    }
                }
                else
                {
                    // the sprite sinks in steps after a reset
                    final long l;
                    // Elapsed time since resetTimers picks the height drawn. Under 400 ms the full
                    // image is drawn. From 400 to 800 ms the height is scaled by constants16[0xC]
                    // over constants16[0x12]. From 800 to 1200 ms the height is divided by
                    // constants16[0xC]. From 1200 ms on, no body is drawn. Example: 500 ms after
                    // the reset, the second step is taken.
                    if (isNegative(compare((l = System.currentTimeMillis()) - this.resetTime, 400L)))
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], ScaledCanvas.widthOf(font.pairs[this.frameIndex]), ScaledCanvas.heightOf(font.pairs[this.frameIndex]), j, this.posX, i, Layout.defaultAnchor);
                    }
                    else if (isNegative(compare(l - this.resetTime, 800L)))
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], ScaledCanvas.widthOf(font.pairs[this.frameIndex]), constants16[0xC] * ScaledCanvas.heightOf(font.pairs[this.frameIndex]) / constants16[0x12], j, this.posX, i, Layout.defaultAnchor);
                    }
                    else if (isNegative(compare(l - this.resetTime, 1200L)))
                    {
                        canvas.drawSprite(font.pairs[this.frameIndex], constants16[0x1], constants16[0x1], ScaledCanvas.widthOf(font.pairs[this.frameIndex]), ScaledCanvas.heightOf(font.pairs[this.frameIndex]) / constants16[0xC], j, this.posX, i, Layout.defaultAnchor);
                    }

                    // The overlay tile is picked from ActionController2.frameIndex modulo constants16[0x0]
                    // against three rising thresholds. Residues at or above the last threshold
                    // draw no tile.
                    if (lessThan(ActionController2.frameIndex % constants16[0x0], constants16[0x13]))
                    {
                        TileMap.drawTileLayer(canvas, constants16[0x78], this.posX, i, constants16[0x1], Layout.defaultAnchor);
                    }
                    else if (lessThan(ActionController2.frameIndex % constants16[0x0], constants16[0x2E]))
                    {
                        TileMap.drawTileLayer(canvas, constants16[0x79], this.posX, i, constants16[0x1], Layout.defaultAnchor);
                    }
                    else if (lessThan(ActionController2.frameIndex % constants16[0x0], constants16[0x2D]))
                    {
                        TileMap.drawTileLayer(canvas, constants16[0x7A], this.posX, i, constants16[0x1], Layout.defaultAnchor);
                    }
                }

                // Runs inside the same try, after the body, so it draws over the body.
                updateState2(canvas, this.posX, i, constants16[0x1]);
            }
            catch (final Exception exception1)
            {
                exception1.printStackTrace();
            }

            // j is reused as the baseline for the gauge and its labels.
            j = i;
            // The gauge is drawn only for the entity that AnimatedSprite3.getInstance().closest equals,
            // and only when nextState is not constants16[0x2].
            if (notNull(AnimatedSprite3.getInstance().closest) && isNonZero(AnimatedSprite3.getInstance().closest.equals(this) ? 1 : 0) && notEqual(this.nextState, constants16[0x2]))
            {
                if (isNonZero(this.hasPendingFrame ? 1 : 0))
                {
                    int maxValue;

                    // maxValue is raised to count, so percent never exceeds 100. With count 30 and
                    // maxCount 60, percent is 50. With count 80 and maxCount 60, percent is 100.
                    // If both are zero the division throws outside any catch, so one of them must
                    // stay positive.
                    if (lessThan(maxValue = this.maxCount, this.count))
                    {
                        maxValue = this.count;
                    }

                    // The long multiplication keeps a large count from overflowing int before the
                    // division.
                    final int percent = (int) (this.count * 100L / maxValue);
                    int barWidth = this.width;
                    int barHeight = constants16[0x2E];

                    if (!notEqual(this.duration, constants16[0x2]) || !notEqual(this.duration, constants16[0x13]) || !notEqual(this.duration, constants16[0xC]) || isNonZero(this.hasPendingFrame ? 1 : 0))
                    {
                        barHeight = constants16[0x2D];
                        // For the listed durations, the bar grows by a fraction of its width and
                        // uses the taller height constants16[0x2D]. Two pixels are then added for
                        // the border.
                        barWidth += barWidth / constants16[0x13];
                    }

                    barWidth += 2;
                    int filledWidth;
                    // The filled width scales barWidth by percent over constants16[0x9] and is
                    // raised to at least constants16[0x13].
                    if (lessThan(filledWidth = barWidth * percent / constants16[0x9], constants16[0x13]))
                    {
                        filledWidth = constants16[0x13];
                    }

                    // These two kinds lift the gauge baseline by constants16[0x35].
                    if (!notEqual(this.index, constants16[0x4A]) || this.index == constants16[0x50])
                    {
                        j = i - constants16[0x35];
                    }

                    if (notEqual(this.index, constants16[0x3A]) && notEqual(this.index, constants16[0x56]))
                    {
                        // Three passes share one left edge offset from posX by half-based
                        // arithmetic: the background in constants16[0x7C], the fill in
                        // getBarColor(), then the outline in colour constants16[0x1]. The outline
                        // is drawn last so it stays visible over the fill.
                        canvas.setColor(constants16[0x7C]);
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                        canvas.setColor(getBarColor());
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], filledWidth, barHeight);
                        canvas.setColor(constants16[0x1]);
                        canvas.drawRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                    }
                    else
                    {
                        // These two kinds show a tile at the gauge position instead of a bar.
                        TileMap.drawTileLayer(canvas, constants16[0x7D], this.posX, j - this.height, constants16[0x1], constants16[0x7E]);
                    }
                }
                else
                {
                    int maxValue;

                    if (lessThan(maxValue = this.maxCount, this.count))
                    {
                        maxValue = this.count;
                    }

                    final int percent = (int) (this.count * 100L / maxValue);
                    int barWidth = this.width;
                    // Without a pending frame, kinds above constants16[0x39] start from a reduced
                    // width before the same widening and border steps.
                    if (this.index > constants16[0x39])
                    {
                        barWidth = this.width / constants16[0x13];
                    }

                    int barHeight = constants16[0x2E];
                    if (!notEqual(this.duration, constants16[0x2]) || !notEqual(this.duration, constants16[0x13]) || !notEqual(this.duration, constants16[0xC]) || isNonZero(this.hasPendingFrame ? 1 : 0))
                    {
                        barHeight = constants16[0x2D];
                        barWidth += barWidth / constants16[0x13];
                    }

                    barWidth += 2;
                    int filledWidth;
                    if (lessThan(filledWidth = barWidth * percent / constants16[0x9], constants16[0x13]))
                    {
                        filledWidth = constants16[0x13];
                    }

                    if (!notEqual(this.index, constants16[0x4A]) || this.index == constants16[0x50])
                    {
                        j = i - constants16[0x35];
                    }

                    if (notEqual(this.index, constants16[0x3A]) && notEqual(this.index, constants16[0x56]))
                    {
                        canvas.setColor(constants16[0x7C]);
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                        canvas.setColor(getBarColor());
                        canvas.fillRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], filledWidth, barHeight);
                        canvas.setColor(constants16[0x1]);
                        canvas.drawRect(this.posX - barWidth / constants16[0x13] - constants16[0x2], j - this.height - constants16[0x37], barWidth, barHeight);
                    }
                    else
                    {
                        TileMap.drawTileLayer(canvas, constants16[0x7D], this.posX, j - this.height, constants16[0x1], constants16[0x7E]);
                    }
                }

                // The label sits constants16[0x7F] above the gauge. Duration constants16[0xC] is
                // drawn with BitmapFont4.constantTwo, the other two with BitmapFont4.constantFourteen.
                if (isPositive(this.duration))
                {
                    if (this.duration == constants16[0x2])
                    {
                        BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, j - this.height - constants16[0x7F], constants16[0x13], BitmapFont4.constantSixteen);
                    }
                    else if (this.duration == constants16[0x13])
                    {
                        BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, j - this.height - constants16[0x7F], constants16[0x13], BitmapFont4.constantSixteen);
                    }
                    else if (this.duration == constants16[0xC])
                    {
                        BitmapFont4.constantTwo.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, j - this.height - constants16[0x7F], constants16[0x13], BitmapFont4.constantSixteen);
                    }

                    if (isNonZero(this.isActive ? 1 : 0))
                    {
                        // When a label is shown, the active marker is raised by constants16[0x81].
                        // Without a label, it uses constants16[0x36].
                        TileMap.drawTileLayer(canvas, constants16[0x80], this.posX, j - this.height - constants16[0x81], constants16[0x1], constants16[0x7E]);
                    }

                }
                else if (isNonZero(this.isActive ? 1 : 0))
                {
                    TileMap.drawTileLayer(canvas, constants16[0x80], this.posX, j - this.height - constants16[0x36], constants16[0x1], constants16[0x7E]);
                }
            }
            else if (isPositive(this.duration))
            {
                if (this.duration == constants16[0x2])
                {
                    // When no gauge is drawn, the label is placed constants16[0x35] above the
                    // sprite top, measured from the bobbed Y.
                    BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, i - this.height - constants16[0x35], constants16[0x13], BitmapFont4.constantSixteen);
                }
                else if (this.duration == constants16[0x13])
                {
                    BitmapFont4.constantFourteen.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, i - this.height - constants16[0x35], constants16[0x13], BitmapFont4.constantSixteen);
                }
                else if (this.duration == constants16[0xC])
                {
                    BitmapFont4.constantTwo.drawString(canvas, StringConstants3.textArray30[this.duration], this.posX, i - this.height - constants16[0x35], constants16[0x13], BitmapFont4.constantSixteen);
                }

                if (isNonZero(this.isActive ? 1 : 0))
                {
                    TileMap.drawTileLayer(canvas, constants16[0x80], this.posX, i - this.height - constants16[0x82], constants16[0x1], constants16[0x7E]);
                }

            }
            else if (isNonZero(this.isActive ? 1 : 0))
            {
                // The active marker alone sits constants16[0x12] above the sprite top.
                TileMap.drawTileLayer(canvas, constants16[0x80], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0x7E]);
            }

            // Alternates between two tiles by ActionController2.frameIndex modulo constants16[0x13], at half
            // the height above the base.
            if (isNonZero(this.blinking ? 1 : 0))
            {
                if (isZero(ActionController2.frameIndex % constants16[0x13]))
                {
                    TileMap.drawTileLayer(canvas, constants16[0x83], this.posX, i - this.height / constants16[0x13], constants16[0x1], constants16[0xC]);
                }
                else
                {
                    TileMap.drawTileLayer(canvas, constants16[0x84], this.posX, i - this.height / constants16[0x13], constants16[0x1], constants16[0xC]);
                }
            }
            if (isNonZero(this.enabled3 ? 1 : 0))
            {
                // Drawn at the base point posX and the bobbed Y.
                TileMap.drawTileLayer(canvas, constants16[0x85], this.posX, i, constants16[0x1], constants16[0x7E]);
            }
            if (isNonZero(this.effectShown ? 1 : 0))
            {
                final int k1;
                // k1 is ActionController2.frameIndex modulo constants16[0x2D]. Residues zero and
                // constants16[0x2] show tile constants16[0x88]. Residues constants16[0x13] and
                // constants16[0xC] show constants16[0x87]. Residues constants16[0x2E] and
                // constants16[0x12] show constants16[0x86]. Any other residue draws nothing that
                // frame.
                if (isNonZero(k1 = ActionController2.frameIndex % constants16[0x2D]) && notEqual(k1, constants16[0x2]))
                {
                    if (notEqual(k1, constants16[0x13]) && notEqual(k1, constants16[0xC]))
                    {
                        if (!notEqual(k1, constants16[0x2E]) || k1 == constants16[0x12])
                        {
                            TileMap.drawTileLayer(canvas, constants16[0x86], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0xC]);
                        }
                    }
                    else
                    {
                        TileMap.drawTileLayer(canvas, constants16[0x87], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0xC]);
                    }
                }
                else
                {
                    TileMap.drawTileLayer(canvas, constants16[0x88], this.posX, i - this.height - constants16[0x12], constants16[0x1], constants16[0xC]);
                }
            }
            if (isNonZero(this.hasPendingShift ? 1 : 0))
            {
                final int k1;
                // k1 is ActionController2.frameIndex modulo constants16[0x32]. The four tiles
                // constants16[0x89] to constants16[0x8C] play in order at four spots in turn:
                // upper left, top right, base left, then lower right. Residues not matched draw
                // nothing.
                if (isZero(k1 = ActionController2.frameIndex % constants16[0x32]))
                {
                    TileMap.drawTileLayer(canvas, constants16[0x89], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8A], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x13])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8B], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0xC])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8C], this.posX - this.width / constants16[0x13], i - this.height + this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2E])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x89], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x12])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8A], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2D])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8B], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2F])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8C], this.posX + this.width / constants16[0x13], i - this.height, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x0])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x89], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x11])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8A], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x2C])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8B], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x8D])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8C], this.posX - this.width / constants16[0x13], i, constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x37])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x89], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x70])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8A], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x8E])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8B], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }
                else if (k1 == constants16[0x36])
                {
                    TileMap.drawTileLayer(canvas, constants16[0x8C], this.posX + this.width / constants16[0x13], i - this.height / constants16[0x2E], constants16[0x1], constants16[0xC]);
                }

            }
        }
    }
    /**
     * Stores the TrackHeader as listener and resets phase, moveTimer and renderMode. Setting
     * nextState to constants16[0xC] stops render from advancing the animated frame sequence until
     * nextState changes.
     */
    public final void setRenderState(final TrackHeader visualState)
    {
        this.listener = visualState;
        this.phase = constants16[0x1];
        this.moveTimer = constants16[0x1];
        this.nextState = constants16[0xC];
        this.renderMode = constants16[0x2];
    }

    private static boolean greaterThan(final int left, final int right)
    {
        return left > right;
    }

    private static boolean greaterOrEqual(final int left, final int right)
    {
        return left >= right;
    }

    private static boolean equal(final int left, final int right)
    {
        return left == right;
    }

   public static Node defaultNode;
   /**
    * Lookup table for every number this class compares against or assigns, always read by index.
    * The `direction` field initializer reads it, so it must be filled before any instance is
    * constructed or construction fails.
    */
   private static byte[][] rawData;
   /**
    * When either this or `rider` is non-null, state 3 skips all chase and attack logic and calls
    * `updateLinked` instead.
    */
   private CodeTables partner;
   private AnimatedSprite3 rider;
   /**
    * Multi-purpose tick value. In states 1 and 6 it is a vertical speed added to `posY` each tick.
    * In states 2 and 4 it counts idle ticks. In state 3 it marks the phase: zero while chasing,
    * `constants[2]` while returning home.
    */
   /**
    * Staggers timing between entities through remainders in states 2 and 4. An entity whose
    * `spawnId` equals `constants[13]` is never forced into the death state by low health.
    */
   public short spawnId;
   /**
    * Halved with `constants[19]` to place attack effects at the entity's leading edge, on the side
    * facing the target.
    */
   public boolean marked;
   private byte variant;
   /**
    * Read only in state 3: zero runs the normal chase logic, any other value hands the tick to
    * `updateAltMode`.
    */
   /**
    * Frame number chosen each tick by the active state branch. `updateState` also uses it on entry
    * as an index into the definition's `images` to decide whether the entity is drawable.
    */
   private int frame;
   private byte subtype;
   private static Object sharedResource;
   /**
    * The blocked flags (`blockedRight`, `blockedLeft`, `blockedTop`, `blockedVertical`) are all
    * cleared every tick in state 1. In state 3 the return-home step moves the entity only while
    * `blockedVertical`, `blockedLeft` and `blockedRight` are clear.
    */
   public boolean blockedRight;
   /**
    * Projectile kind fired by non-elite entities attacking from range. Elite entities pass
    * `projectileKind` instead.
    */
   public short altProjectileKind;
   public boolean collided;
   /**
    * When set, state 1 uses this sprite's view frame to decide whether horizontal drift speeds up
    * or slows down; only when it is null does `AnimatedSprite3.getCurrent()` take its place.
    */
   public static AnimatedSprite3 trackedSprite;
   /**
    * Projectile kind used by elite ranged attacks. A positive value also makes a dead, removable
    * entity go back to `EntityPool`.
    */
   public short projectileKind;
   public boolean blockedLeft;
   public boolean blockedVertical;
   public AnimatedSprite3 owner;
   public boolean blockedTop;
   /**
    * Point target used when `targetKind` equals `constants[2]`. Its coordinates replace
    * `targetSprite`'s, and its `reached` flag is set once the entity gets close.
    */
   private int idleTicks;
   /**
    * Horizontal speed in state 1, added to `posX` every tick. In state 3 it is instead a tick
    * count that grows by `constants[2]` per chase tick and is reset only when the entity arrives
    * home.
    */
   private int velocityX;
   /**
    * Ticks left before another tile bounce is allowed in state 1. Without it an entity resting on
    * a bouncing tile would flip its vertical speed every tick.
    */
   private int bounceCooldown;
   /**
    * With `actionDelay` this forms a time gate: idle entities in state 2 leave idling only once
    * `System.currentTimeMillis()` has reached `lastActionTime + actionDelay`.
    */
   private long lastActionTime;
   /**
    * Selects where state 3 reads target coordinates: zero means `targetSprite`, `constants[2]`
    * means `target`. Any other value leaves both target coordinates at `constants[1]` and makes no
    * attack.
    */
   private int targetKind;
   /**
    * Sprite this entity chases and hits. A pending hit is delivered to it at the top of
    * `updateState`, after which it is cleared. If it is null while `kind` is `constants[3]`,
    * `constants[4]` or `constants[5]`, the state is replaced with `constants[0]`.
    */
   private AnimatedSprite3 targetSprite;
   /**
    * Index into the definition's `idleFrames` or one row of `walkFrames`. Each branch wraps it
    * back to `constants[1]` when it reaches the end of the list it is using.
    */
   private int animationStep;
   /**
    * Facing sign, set in state 3 to `constants[2]` when the target lies to the right and
    * `constants[13]` otherwise. It scales projectile origin offsets and is passed as the facing
    * byte to one effect.
    */
   public int direction = ConfigSync.intValues[CodeTables.constants16[0]];
   /**
    * When true, the entity removes itself from `Registry.activeList` at the end of any update in
    * which its health is zero or below.
    */
   private boolean removeWhenDead;
   /**
    * Per-kind definitions indexed by `kind`, holding `images`, `idleFrames`, `walkFrames`,
    * `behavior` and `range`. A null entry or null `images` makes `updateState` skip the entity
    * entirely.
    */
   public static SpriteDef[] definitions;
   /**
    * If this is null and the definition's `range` is nonzero, `updateState` does nothing after its
    * readiness check.
    */
   private Node node;
   /**
    * Centre of the horizontal leash in state 3 and the point the entity returns to after
    * attacking. `homeY` is the matching vertical anchor and also the floor that state 6 falls to.
    */
   public int homeX;
   /**
    * Current behaviour state, dispatched by the switch in `updateState`. The branches set it from
    * `constants16` entries while the case labels are literal 1 to 9.
    */
   public int damage;
   /**
    * Marks a hit that has not yet been delivered. At the top of every update outside state
    * `constants[12]` it is applied to `targetSprite` and cleared, so a hit queued elsewhere lands
    * on the next tick.
    */
   public boolean attackPending;
   /**
    * Switches many branches to their elite variants: idle and walk frame lists, melee attacks with
    * type-specific effects, and `projectileKind` instead of `altProjectileKind`.
    */
   public boolean elite;
   public int homeY;
   /**
    * Hit points. At zero or below the entity enters state `constants[2]` unless exempted by
    * `spawnId`, and may be removed. An out-of-bounds reset in state 1 restores it from
    * `getType().maxHealth`.
    */
   public int health;
   public int knockback;
   /**
    * Start time for state 1's timer, which kinds `constants[14]` and `constants[15]` use instead
    * of falling.
    */
   private long spawnTime;
   /**
    * Shared minimum wait after `lastActionTime`, in milliseconds as compared with
    * `System.currentTimeMillis()`.
    */
   private static long actionDelay;
   /**
    * Index into `definitions`. Long chains of comparisons against `constants16` entries choose
    * frames per kind.
    */

   /**
    * Advances this entity by one tick. It computes `ready` from the definition, frame and state;
    * applies any pending hit; forces the death state on zero health; runs the current state's
    * branch; then runs `updateCommon`, the removal check and `applyState`. Only the out-of-bounds
    * reset in state 1 returns before that tail.
    */
   public final void updateState() {
      int ready;
      // `ready` becomes `constants[1]` when the definition, its `images`, or (for non-elite
      // entities) the image at `frame` is missing. Otherwise it is `constants[2]` or
      // `constants[1]` depending on whether `state` is nonzero, so this label exits early with the
      // failing value.
      readyCheck: {
         if (isNull(definitions[this.kind])) {
            ready = constants[1];
         } else if (isNull(definitions[this.kind].images)) {
            ready = constants[1];
         } else {
            // Only non-elite entities need `frame` to be a valid index with a non-null image.
            // Elite entities pick frames from their own lists and skip this check.
            if (isZero(this.elite ? 1 : 0)) {
               if (isAtLeast(this.frame, definitions[this.kind].images.length)) {
                  ready = constants[1];
                  break readyCheck;
               }

               if (isNull(definitions[this.kind].images[this.frame])) {
                  ready = constants[1];
                  break readyCheck;
               }
            }

            int stateReady;
            if (isNonZero(this.state)) {
               stateReady = constants[2];
            } else {
               stateReady = constants[1];
            }

            ready = stateReady;
         }
      }

      // The rest of the tick runs only when `ready` is nonzero. Otherwise the entity is neither
      // moved nor reported this tick.
      if (isNonZero(ready)) {
         // The condition holds when `targetSprite` is null and `kind` equals `constants[3]`,
         // `constants[4]` or `constants[5]`. These kinds cannot act without a sprite target, so
         // their state is replaced with `constants[0]` before the switch.
         if (isNull(this.targetSprite) && (!notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || isEqual(this.kind, constants[5]))) {
            this.state = constants[0];
         }

         // An entity with no `node` but a nonzero leash range is frozen here. One with a `node`,
         // or with range zero, is updated.
         if (!isNull(this.node) || isZero(definitions[this.kind].range)) {
            // Delivers a hit queued on an earlier tick unless the state is `constants[12]`.
            // `targetSprite` is cleared after the hit so it is not delivered twice, and
            // `attackPending` is cleared even when there was no sprite to hit.
            if (notEqual(this.state, constants[12]) && isNonZero(this.attackPending ? 1 : 0)) {
               if (isNotNull(this.targetSprite)) {
                  this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                  this.targetSprite = null;
               }

               this.attackPending = constants[1] != 0;
            }

            // The check runs before the switch, so a dead entity takes the `constants[2]` branch
            // this same tick instead of finishing its old state.
            if (isNotPositive(this.health) && notEqual(this.spawnId, constants[13])) {
               this.state = constants[2];
            }

            // Each case handles one behaviour state. All of them fall through to the shared tail
            // after the switch, except the out-of-bounds reset in state 1.
            stateSwitch:
            switch(this.state) {
               case 1:
                  // Collision results are recomputed elsewhere, so they are cleared on every
                  // airborne tick to avoid carrying over from the previous position.
                  this.collided = constants[1] != 0;
                  this.blockedVertical = constants[1] != 0;
                  this.blockedTop = constants[1] != 0;
                  this.blockedLeft = constants[1] != 0;
                  this.blockedRight = constants[1] != 0;
                  // Kinds `constants[14]` and `constants[15]` skip movement entirely and only wait
                  // on the spawn timer at the end of this case.
                  if (notEqual(this.kind, constants[14]) && notEqual(this.kind, constants[15])) {
                     // Adds the fall acceleration to the vertical speed kept in `counter`, then
                     // applies the speed. For example, a `counter` of -4 rises by 4 pixels this
                     // tick, minus the added step.
                     this.counter += constants[2];
                     this.posY += this.counter;
                     // A non-null `trackedSprite` with a null view changes nothing this tick; the
                     // current sprite is used only when `trackedSprite` itself is null.
                     if (isNotNull(trackedSprite)) {
                        if (isNotNull(trackedSprite.view)) {
                           if (isGreater(trackedSprite.view.sprite.frame, constants[16])) {
                              // While the watched sprite's frame is above `constants[16]`, every
                              // `constants[17]`th frame pushes `velocityX` further from zero by
                              // `constants[18]`. It adds when the speed is above `constants[2]`
                              // and subtracts when below `constants[13]`, and speeds between those
                              // bounds are left alone.
                              if (isZero(ActionController2.frameIndex % constants16[17])) {
                                 if (isGreater(this.velocityX, constants[2])) {
                                    this.velocityX += constants[18];
                                 } else if (isLess(this.velocityX, constants[13])) {
                                    this.velocityX -= constants[18];
                                 }
                              }
                           } else if (isZero(ActionController2.frameIndex % constants16[19])) {
                              // Otherwise drift decays: every `constants[19]`th frame `velocityX`
                              // moves one `constants[2]` step back toward the band between
                              // `constants[13]` and `constants[2]`.
                              if (isGreater(this.velocityX, constants[2])) {
                                 this.velocityX -= constants[2];
                              } else if (isLess(this.velocityX, constants[13])) {
                                 this.velocityX += constants[2];
                              }
                           }
                        }
                     } else if (isNotNull(AnimatedSprite3.getCurrent()) && isNotNull(AnimatedSprite3.getCurrent().view)) {
                        // Same acceleration and decay as above, driven by the current sprite's
                        // view frame when no `trackedSprite` is set.
                        if (isGreater(AnimatedSprite3.getCurrent().view.sprite.frame, constants[16])) {
                           if (isZero(ActionController2.frameIndex % constants16[17])) {
                              if (isGreater(this.velocityX, constants[2])) {
                                 this.velocityX += constants[18];
                              } else if (isLess(this.velocityX, constants[13])) {
                                 this.velocityX -= constants[18];
                              }
                           }
                        } else if (isZero(ActionController2.frameIndex % constants16[19])) {
                           if (isGreater(this.velocityX, constants[2])) {
                              this.velocityX -= constants[2];
                           } else if (isLess(this.velocityX, constants[13])) {
                              this.velocityX += constants[2];
                           }
                        }
                     }

                     this.posX += this.velocityX;
                     int nextFrame;
                     // Picks the airborne frame by kind: groups of kinds share fixed frames, and
                     // three single kinds get their own. Any other kind uses `constants[44]` when
                     // elite and `constants[19]` otherwise.
                     if (notEqual(this.kind, constants[20]) && notEqual(this.kind, constants[21])) {
                        if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[24])) {
                           if (notEqual(this.kind, constants[25]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[28]) && notEqual(this.kind, constants[29]) && notEqual(this.kind, constants[30]) && notEqual(this.kind, constants[31])) {
                              if (notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[33])) {
                                 if (isEqual(this.kind, constants[5])) {
                                    nextFrame = constants[0];
                                 } else if (notEqual(this.kind, constants[34]) && notEqual(this.kind, constants[35]) && notEqual(this.kind, constants[36]) && notEqual(this.kind, constants[37]) && notEqual(this.kind, constants[38]) && notEqual(this.kind, constants[39]) && notEqual(this.kind, constants[40])) {
                                    if (isEqual(this.kind, constants[41])) {
                                       nextFrame = constants[17];
                                    } else if (isEqual(this.kind, constants[42])) {
                                       nextFrame = constants[18];
                                    } else if (isEqual(this.kind, constants[43])) {
                                       nextFrame = constants[44];
                                    } else {
                                       int eliteFrame;
                                       if (isNonZero(this.elite ? 1 : 0)) {
                                          eliteFrame = constants[44];
                                       } else {
                                          eliteFrame = constants[19];
                                       }

                                       nextFrame = eliteFrame;
                                    }
                                 } else {
                                    nextFrame = constants[12];
                                 }
                              } else {
                                 nextFrame = constants[45];
                              }
                           } else {
                              nextFrame = constants[46];
                           }
                        } else {
                           nextFrame = constants[47];
                        }
                     } else {
                        nextFrame = constants[45];
                     }

                     this.frame = nextFrame;
                     // The entity keeps falling only while `posY` is at most `tileRows *
                     // constants[48]` and `posX` lies within `leftColumn` to `rightColumn` times
                     // `constants[48]`, inclusive at both ends. Leaving that box triggers the
                     // reset below.
                     if (isAtMost(this.posY, Registry.tileRows * constants[48]) && isAtLeast(this.posX, Registry.leftColumn * constants[48]) && !isGreater(this.posX, Registry.rightColumn * constants[48])) {
                        // The masked tile test passes only when every bit of `constants[19]` is
                        // set in the tile value, so a tile with just some of those bits does not
                        // bounce.
                        if (isZero(this.bounceCooldown) && isEqual(WorldView.tileAt(this.posX, this.posY) & constants16[19], constants16[19])) {
                           int bounce;
                           // Large downward speeds above `constants[46]` are replaced by the fixed
                           // `constants[49]`. Smaller ones are mirrored, so a `counter` of 3
                           // becomes -3 and the entity rises at the speed it fell.
                           if (isGreater(this.counter, constants[46])) {
                              bounce = constants[49];
                           } else {
                              bounce = -this.counter;
                           }

                           this.counter = bounce;
                           // Arms the cooldown so the next bounce can only happen after
                           // `constants[50]` ticks of decrement by `constants[2]`.
                           this.bounceCooldown = constants[50];
                        }

                        if (isPositive(this.bounceCooldown)) {
                           this.bounceCooldown -= constants[2];
                        }
                        break;
                     }

                     // Out of bounds, the entity is returned to origin with zeroed motion, full
                     // health from its type and state `constants[1]`. Kinds below `constants[3]`
                     // get frame `constants[1]`; others get their idle frame for the current tick.
                     this.counter = constants[1];
                     this.velocityX = constants[1];
                     this.posX = this.posY = constants[1];
                     this.health = this.getType().maxHealth;
                     this.state = constants[1];
                     if (isLess(this.kind, constants[3])) {
                        this.frame = constants[1];
                     } else {
                        this.frame = this.idleFrameForTick(ActionController2.frameIndex);
                     }

                     this.idleTicks = constants[1];
                     // Returning here skips `updateCommon`, the removal check and `applyState`, so
                     // the reset is not reported on this tick.
                     return;
                  }

                  // `compareLongs` is positive once more than 1200 ms have passed since
                  // `spawnTime`. At exactly 1200 ms the state is unchanged.
                  if (isPositive(compareLongs(System.currentTimeMillis() - this.spawnTime, 1200L))) {
                     this.state = constants[1];
                  }
                  break;
               case 2:
                  this.idleTicks = constants[1];
                  // Elite kinds above `constants[21]` animate through their `idleFrames`. If that
                  // list is null they keep their current frame and never leave this state from
                  // here.
                  if (isNonZero(this.elite ? 1 : 0) && isGreater(this.kind, constants[21])) {
                     if (isNotNull(definitions[this.kind].idleFrames)) {
                        this.counter += constants[2];
                        // The step advances every `constants[19]`th frame and wraps to
                        // `constants[1]` at the list's end, so `idleFrames[animationStep]` stays
                        // in range.
                        if (isZero(ActionController2.frameIndex % constants16[19])) {
                           this.animationStep += constants[2];
                        }

                        if (isAtLeast(this.animationStep, definitions[this.kind].idleFrames.length)) {
                           this.animationStep = constants[1];
                        }

                        this.frame = definitions[this.kind].idleFrames[this.animationStep];
                        // Leaving idle needs `counter` above `constants[44] + spawnId %
                        // constants[44]` and the time gate to be open. Java's remainder keeps the
                        // sign of `spawnId`, so a negative id lowers the threshold. For example,
                        // with `lastActionTime` 1000 and `actionDelay` 500, the gate opens when
                        // the clock reads 1500.
                        if (isGreater(this.counter, constants[44] + this.spawnId % constants[44]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastActionTime + actionDelay), 0L))) {
                           this.state = constants[18];
                           this.counter = constants[1];
                        }
                     }
                     break;
                  }

                  // Non-elite idling depends on the definition's `behavior`. Values outside 0 to 5
                  // leave frame and counter unchanged, so the entity stays idle.
                  switch(definitions[this.kind].behavior) {
                     case 0:
                     case 1:
                     case 2:
                     case 3:
                        // Sets a fixed idle frame by kind group. `currentKind` and `step` are
                        // local and are not read afterwards.
                        if (notEqual(this.kind, constants[20]) && notEqual(this.kind, constants[21])) {
                           if (notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[5]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[28])) {
                              if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[4])) {
                                 if (isEqual(this.kind, constants[43])) {
                                    this.frame = constants[46];
                                 } else {
                                    int currentKind = this.kind;
                                    int step = constants[2];
                                    this.frame = constants[1];
                                 }
                              } else {
                                 this.frame = constants[45];
                              }
                           } else {
                              this.frame = constants[2];
                           }
                        } else {
                           this.frame = constants[2];
                        }

                        // Same exit test as the elite branch, but `counter` keeps its value when
                        // the state changes to `constants[18]`.
                        this.counter += constants[2];
                        if (isGreater(this.counter, constants[44] + this.spawnId % constants[44]) && isNonNegative(compareLongs(System.currentTimeMillis() - (this.lastActionTime + actionDelay), 0L))) {
                           this.state = constants[18];
                        }

                        // An elite entity here overrides the kind frame with a blink: frame
                        // `constants[1]` while `frameIndex % constants[51]` exceeds
                        // `constants[2]`, and `constants[2]` otherwise.
                        if (isNonZero(this.elite ? 1 : 0)) {
                           int blinkFrame;
                           if (isGreater(ActionController2.frameIndex % constants16[51], constants16[2])) {
                              blinkFrame = constants[1];
                           } else {
                              blinkFrame = constants[2];
                           }

                           this.frame = blinkFrame;
                        }
                        break stateSwitch;
                     case 4:
                     case 5:
                        // Non-elite kinds below `constants[3]` blink on a `constants[46]`-frame
                        // cycle. Other kinds take `frameForTick`. Elite entities reuse the current
                        // idle frame without advancing `animationStep`.
                        if (isZero(this.elite ? 1 : 0)) {
                           if (isLess(this.kind, constants[3])) {
                              int blinkFrame;
                              if (isGreater(ActionController2.frameIndex % constants16[46], constants16[2])) {
                                 blinkFrame = constants[1];
                              } else {
                                 blinkFrame = constants[2];
                              }

                              this.frame = blinkFrame;
                           } else {
                              this.frame = this.frameForTick(ActionController2.frameIndex);
                           }
                        } else {
                           this.frame = definitions[this.kind].idleFrames[this.animationStep];
                        }

                        this.counter += constants[2];
                        // Behaviours 4 and 5 have no time gate and a threshold of only `spawnId %
                        // constants[12]`, so they leave idle sooner than behaviours 0 to 3.
                        if (isGreater(this.counter, this.spawnId % constants[12])) {
                           this.state = constants[18];
                        }
                        break;
                     default:
                        break;
                  }
                  break;
               // Chase-and-attack state, handled by this class only for an unlinked entity with
               // `mode` zero.
               case 3:
                  if (isNull(this.partner) && isNull(this.rider)) {
                     if (isZeroShort(this.mode)) {
                        // Elite kinds above `constants[21]` chase with walk animations and do not
                        // run the attack code below. If `walkFrames` is null they do nothing this
                        // tick.
                        if (isNonZero(this.elite ? 1 : 0) && isGreater(this.kind, constants[21])) {
                           if (isNotNull(definitions[this.kind].walkFrames)) {
                              // A `counter` of zero means still approaching the target. AnimatedSprite3
                              // coordinates stay at `constants[1]` when `targetKind` is neither
                              // zero nor `constants[2]`.
                              if (isZero(this.counter)) {
                                 int targetX = constants16[1];
                                 int targetY = constants16[1];
                                 if (isZero(this.targetKind)) {
                                    targetX = this.targetSprite.x;
                                    targetY = this.targetSprite.y;
                                 } else if (isEqual(this.targetKind, constants[2])) {
                                    targetX = this.target.x;
                                    targetY = this.target.y;
                                 }

                                 // The walk animation advances every `constants[19]`th frame,
                                 // independent of how far the entity moves.
                                 if (isZero(ActionController2.frameIndex % constants16[19])) {
                                    this.animationStep += constants[2];
                                 }

                                 // When the target is at least `constants[52]` away horizontally
                                 // and `constants[44]` vertically, the entity plays row
                                 // `constants[2]` of `walkFrames`; otherwise it plays row
                                 // `constants[1]`. Finishing either row ends the approach by
                                 // setting `counter` to the return phase.
                                 if (isAtLeast(MathUtil.abs(targetX - this.posX), constants[52]) && isAtLeast(MathUtil.abs(targetY - this.posY), constants[44])) {
                                    if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[2]].length)) {
                                       this.counter = constants[2];
                                       this.animationStep = constants[1];
                                    }

                                    this.frame = definitions[this.kind].walkFrames[constants[2]][this.animationStep];
                                    break;
                                 }

                                 if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[1]].length)) {
                                    this.counter = constants[2];
                                    this.animationStep = constants[1];
                                 }

                                 this.frame = definitions[this.kind].walkFrames[constants[1]][this.animationStep];
                                 break;
                              }

                              // Return phase: each tick closes the gap to home by `gap /
                              // constants[46]` on each axis when the behaviour is nonzero and no
                              // blocking flag is set. Integer division truncates toward zero, so a
                              // gap smaller than `constants[46]` gives a step of zero.
                              if (isEqual(this.counter, constants[2])) {
                                 if (isNonZero(definitions[this.kind].behavior) && isZero(this.blockedVertical ? 1 : 0) && isZero(this.blockedLeft ? 1 : 0) && isZero(this.blockedRight ? 1 : 0)) {
                                    this.posX += (this.homeX - this.posX) / constants[46];
                                    this.posY += (this.homeY - this.posY) / constants[46];
                                 }

                                 // Arrival means being within `constants[18]` of home on both
                                 // axes. It moves to state `constants[19]` and clears the step,
                                 // phase and the chase tick count kept in `velocityX`.
                                 if (isLess(MathUtil.abs(this.homeX - this.posX), constants[18]) && isLess(MathUtil.abs(this.homeY - this.posY), constants[18])) {
                                    this.state = constants[19];
                                    this.animationStep = constants[1];
                                    this.counter = constants[1];
                                    this.velocityX = constants[1];
                                 }
                              }
                           }
                           break;
                        }

                        // Non-elite, or elite at or below kind `constants[21]`: choose the chase
                        // frame by kind. Some kinds use a fixed frame, some blink, and some use
                        // `walkFrameForTick`.
                        int nextFrame;
                        if (notEqual(this.kind, constants[20]) && notEqual(this.kind, constants[21])) {
                           if (notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4])) {
                              if (isEqual(this.kind, constants[5])) {
                                 nextFrame = constants[47];
                              } else if (notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[29]) && notEqual(this.kind, constants[30]) && notEqual(this.kind, constants[31]) && notEqual(this.kind, constants[7])) {
                                 if (isEqual(this.kind, constants[42])) {
                                    nextFrame = constants[46];
                                 } else if (notEqual(this.kind, constants[41]) && notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[5]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[4]) && notEqual(this.kind, constants[43])) {
                                    int blinkFrame;
                                    // Blinking kinds show `constants[2]` for part of each
                                    // `constants[46]`-frame cycle. For the rest they show
                                    // `constants[12]` when the behaviour is `constants[18]` and
                                    // `constants[1]` otherwise.
                                    if (isGreater(ActionController2.frameIndex % constants16[46], constants16[2])) {
                                       if (isEqual(definitions[this.kind].behavior, constants[18])) {
                                          blinkFrame = constants[12];
                                       } else {
                                          blinkFrame = constants[1];
                                       }
                                    } else {
                                       blinkFrame = constants[2];
                                    }

                                    nextFrame = blinkFrame;
                                 } else {
                                    nextFrame = this.walkFrameForTick(ActionController2.frameIndex);
                                 }
                              } else {
                                 nextFrame = constants[12];
                              }
                           } else {
                              nextFrame = constants[45];
                           }
                        } else {
                           nextFrame = constants[45];
                        }

                        this.frame = nextFrame;
                        // Still approaching. Targeting, frame overrides, leash checks, movement
                        // and attacks all happen inside this block; a `counter` equal to
                        // `constants[2]` skips it and runs the return step after it.
                        if (isZero(this.counter)) {
                           int targetX = constants16[1];
                           int targetY = constants16[1];
                           if (isZero(this.targetKind)) {
                              targetX = this.targetSprite.x;
                              targetY = this.targetSprite.y;
                           } else if (isEqual(this.targetKind, constants[2])) {
                              targetX = this.target.x;
                              targetY = this.target.y;
                           }

                           // Replaces the frame with a close-range one when the horizontal gap is
                           // under `constants[48]` or under `constants[18]`, or the behaviour is
                           // zero.
                           if (!isAtLeast(MathUtil.abs(targetX - this.posX), constants[48]) || !isAtLeast(MathUtil.abs(targetX - this.posX), constants[18]) || isZero(definitions[this.kind].behavior)) {
                              int chaseFrame;
                              chase: {
                                 if (notEqual(this.kind, constants[3]) && notEqual(this.kind, constants[22]) && notEqual(this.kind, constants[6]) && notEqual(this.kind, constants[4])) {
                                    if (isEqual(this.kind, constants[5])) {
                                       chaseFrame = constants[47];
                                    } else {
                                       if (notEqual(this.kind, constants[23]) && notEqual(this.kind, constants[26]) && notEqual(this.kind, constants[27]) && notEqual(this.kind, constants[33]) && notEqual(this.kind, constants[32]) && notEqual(this.kind, constants[7])) {
                                          // Kinds `constants[41]`, `constants[3]`, `constants[4]`
                                          // and `constants[43]` animate through
                                          // `walkFrameForTick`. A definition with exactly
                                          // `constants[12]` images falls back to frame
                                          // `constants[1]`, since frame `constants[12]` would be
                                          // past its end.
                                          if (!notEqual(this.kind, constants[41]) || !notEqual(this.kind, constants[3]) || !notEqual(this.kind, constants[4]) || isEqual(this.kind, constants[43])) {
                                             chaseFrame = this.walkFrameForTick(ActionController2.frameIndex);
                                             break chase;
                                          }

                                          if (isEqual(definitions[this.kind].images.length, constants[12])) {
                                             chaseFrame = constants[1];
                                             break chase;
                                          }
                                       }

                                       chaseFrame = constants[12];
                                    }
                                 } else {
                                    chaseFrame = constants[45];
                                 }
                              }

                              this.frame = chaseFrame;
                           }

                           // Elite entities close to the target, or with behaviour zero, use frame
                           // `constants[12]` unless their image count equals `constants[12]`. This
                           // is the same out-of-range guard as above.
                           if (isNonZero(this.elite ? 1 : 0) && (!isAtLeast(MathUtil.abs(targetX - this.posX), constants[52]) || !isAtLeast(MathUtil.abs(targetX - this.posX), constants[44]) || isZero(definitions[this.kind].behavior))) {
                              int eliteFrame;
                              if (isEqual(definitions[this.kind].images.length, constants[12])) {
                                 eliteFrame = constants[1];
                              } else {
                                 eliteFrame = constants[12];
                              }

                              this.frame = eliteFrame;
                           }

                           // Elite walk frames advance on every tick here, not every
                           // `constants[19]`th, and wrap without ending the approach. This differs
                           // from the elite branch above.
                           if (isNonZero(this.elite ? 1 : 0)) {
                              this.animationStep += constants[2];
                              if (isAtLeast(MathUtil.abs(targetX - this.posX), constants[52]) && isAtLeast(MathUtil.abs(targetY - this.posY), constants[44])) {
                                 if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[2]].length)) {
                                    this.animationStep = constants[1];
                                 }

                                 this.frame = definitions[this.kind].walkFrames[constants[2]][this.animationStep];
                              } else {
                                 if (isAtLeast(this.animationStep, definitions[this.kind].walkFrames[constants[1]].length)) {
                                    this.animationStep = constants[1];
                                 }

                                 this.frame = definitions[this.kind].walkFrames[constants[1]][this.animationStep];
                              }
                           }

                           // Reaching one of the frames `constants[12]`, `constants[45]` or
                           // `constants[47]` ends the approach after this tick.
                           if (!notEqual(this.frame, constants[12]) || !notEqual(this.frame, constants[45]) || isEqual(this.frame, constants[47])) {
                              this.counter = constants[2];
                           }

                           if (isNonZero(definitions[this.kind].behavior) && isZero(this.blockedVertical ? 1 : 0) && isNonZero(this.blockedLeft ? 1 : 0) && isNonZero(this.blockedRight ? 1 : 0)) {
                              this.posX += (targetX - this.posX) / constants16[12];
                           }

                           // Leash: straying more than the definition's `range` from `homeX` on
                           // either side switches to the return phase.
                           if (isGreater(this.posX, this.homeX + definitions[this.kind].range)) {
                              this.counter = constants[2];
                           }

                           if (isLess(this.posX, this.homeX - definitions[this.kind].range)) {
                              this.counter = constants[2];
                           }

                           // Behaviours `constants[46]` and `constants[18]` also follow the target
                           // vertically, by `1 / constants[53]` of the gap per tick, unless
                           // vertically blocked.
                           if ((!notEqual(definitions[this.kind].behavior, constants[46]) || isEqual(definitions[this.kind].behavior, constants[18])) && isZero(this.blockedVertical ? 1 : 0)) {
                              this.posY += (targetY - this.posY) / constants[53];
                           }

                           // Counts approach ticks. Past `constants[55]` ticks the attack
                           // condition below is met even if the target was never reached.
                           this.velocityX += constants[2];
                           // Since `&&` binds tighter than `||`, this attacks when any one of
                           // these holds: an elite is within `constants[52]` horizontally and
                           // under `constants[54]` vertically; the target is under `constants[55]`
                           // on both axes; the tick count exceeds `constants[55]`; the phase is
                           // already `constants[2]`; or the walk step is `constants[19]` before
                           // the end of row `constants[1]` and the attack type is `constants[56]`
                           // or `constants[57]`.
                           if (isNonZero(this.elite ? 1 : 0)
                                 && isLess(MathUtil.abs(targetX - this.posX), constants[52])
                                 && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[54])
                                 || isLess(MathUtil.abs(targetX - this.posX), constants[55])
                                 && !isAtLeast(MathUtil.abs(targetY - this.posY), constants[55])
                                 || !isAtMost(this.velocityX, constants[55])
                                 || !notEqual(this.counter, constants[2])
                                 || isNotNull(definitions)
                                 && isNotNull(definitions[this.kind].walkFrames)
                                 && isEqual(this.animationStep, definitions[this.kind].walkFrames[constants[1]].length - constants[19])
                                 && (!notEqual(this.getType().attackType, constants[56]) || isEqual(this.getType().attackType, constants[57]))) {
                              // Every attack ends the approach, so the entity returns home on the
                              // next tick whatever kind of attack follows.
                              this.counter = constants[2];
                              if (isZero(this.targetKind)) {
                                 // Elite melee: the hit is applied immediately and `attackPending`
                                 // is cleared, so the top of the next update does not hit again.
                                 // Effects are then chosen by `getType().attackType`.
                                 if (isNonZero(this.elite ? 1 : 0) && isLess(MathUtil.abs(targetX - this.posX), constants[52]) && isLess(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                    this.attackPending = constants[1] != 0;
                                    if (isEqual(this.getType().attackType, constants[21])) {
                                       // For directional effects, `spawn` is used when the target
                                       // is strictly to the right. Otherwise `spawnFacing` mirrors
                                       // the effect with `(byte) constants[13]`, so equal x counts
                                       // as facing left.
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          EffectSpawner.spawnAt(constants16[58], this.posX, this.posY, constants16[2]);
                                       } else {
                                          EffectSpawner.spawnWithByte(constants16[58], this.posX, this.posY, constants16[2], (byte)constants16[13]);
                                       }
                                    } else if (isEqual(this.getType().attackType, constants[20])) {
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          EffectSpawner.spawnAt(constants16[59], this.posX, this.posY, constants16[2]);
                                       } else {
                                          EffectSpawner.spawnWithByte(constants16[59], this.posX, this.posY, constants16[2], (byte)constants16[13]);
                                       }
                                    } else if (isEqual(this.getType().attackType, constants[60])) {
                                       EffectSpawner.spawnOwned(constants16[61], this.targetSprite, constants16[12]);
                                    } else if (isEqual(this.getType().attackType, constants[62])) {
                                       // `Registry.hitFlag` is raised only when the target is the
                                       // current sprite. `hitTimer` is reset regardless for this
                                       // attack type.
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                       }

                                       Registry.hitTimer = constants[1];
                                       // The three effects sit at the target's x and
                                       // `constants[64]` to either side. Their height is this
                                       // entity's `homeY` plus `WorldView.baseY`, not the target's y.
                                       EffectSpawner.spawnAt(constants16[63], this.targetSprite.x, this.homeY + WorldView.baseY, constants16[19]);
                                       EffectSpawner.spawnAt(constants16[63], this.targetSprite.x - constants16[64], this.homeY + WorldView.baseY, constants16[19]);
                                       EffectSpawner.spawnAt(constants16[63], this.targetSprite.x + constants16[64], this.homeY + WorldView.baseY, constants16[19]);
                                    } else if (isEqual(this.getType().attackType, constants[65])) {
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                          Registry.hitTimer = constants[1];
                                       }

                                       // This type picks between effects `constants[66]` and
                                       // `constants[67]` by side rather than mirroring one effect.
                                       // The origin is raised by half the entity's height and
                                       // lowered by `constants[18]`.
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          EffectSpawner.spawnAt(constants16[66], this.posX, this.posY - this.height / constants16[19] + constants16[18], constants16[2]);
                                       } else {
                                          EffectSpawner.spawnAt(constants16[67], this.posX, this.posY - this.height / constants16[19] + constants16[18], constants16[2]);
                                       }

                                       EffectSpawner.spawnAt(constants16[68], this.targetSprite.x, this.targetSprite.y - this.targetSprite.height / constants16[19], constants16[19]);
                                       EffectSpawner.spawnAt(constants16[68], this.targetSprite.x - constants16[64], this.targetSprite.y - this.targetSprite.height / constants16[19], constants16[19]);
                                       EffectSpawner.spawnAt(constants16[68], this.targetSprite.x + constants16[64], this.targetSprite.y - this.targetSprite.height / constants16[19], constants16[19]);
                                    } else if (isEqual(this.getType().attackType, constants[69])) {
                                       if (isGreater(this.targetSprite.x, this.posX)) {
                                          EffectSpawner.spawnAt(constants16[70], this.posX + this.width / constants16[19], this.posY - this.height / constants16[19] - constants16[18], constants16[2]);
                                       } else {
                                          EffectSpawner.spawnWithByte(constants16[70], this.posX - this.width / constants16[19], this.posY - this.height / constants16[19] - constants16[18], constants16[2], (byte)constants16[13]);
                                       }

                                       EffectSpawner.spawnOwned(constants16[71], this.targetSprite, constants16[19]);
                                    } else if (isEqual(this.getType().attackType, constants[72])) {
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                          Registry.hitTimer = constants[1];
                                       }

                                       EffectSpawner.spawnOwned(constants16[73], this.targetSprite, constants16[19]);
                                    } else if (notEqual(this.getType().attackType, constants[74]) && notEqual(this.getType().attackType, constants[75])) {
                                       if (notEqual(this.getType().attackType, constants[76]) && notEqual(this.getType().attackType, constants[77])) {
                                          if (notEqual(this.getType().attackType, constants[78]) && notEqual(this.getType().attackType, constants[79])) {
                                             if (isEqual(this.getType().attackType, constants[80])) {
                                                if (isGreater(this.targetSprite.x, this.posX)) {
                                                   EffectSpawner.spawnAt(constants16[81], this.posX + this.width / constants16[19], this.posY - constants16[18], constants16[2]);
                                                } else {
                                                   EffectSpawner.spawnWithByte(constants16[81], this.posX - this.width / constants16[19], this.posY - constants16[18], constants16[2], (byte)constants16[13]);
                                                }

                                                EffectSpawner.spawnOwned(constants16[73], this.targetSprite, constants16[2]);
                                             } else if (notEqual(this.getType().attackType, constants[82]) && notEqual(this.getType().attackType, constants[83])) {
                                                if (isEqual(this.getType().attackType, constants[57])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[84], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[84], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[56])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[59], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[59], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[85])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[86], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[86], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[87])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[78], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[78], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[88])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[58], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[58], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[89])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[78], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[78], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[90])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[91], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                      EffectSpawner.spawnAt(constants16[92], this.targetSprite.x, this.targetSprite.y, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[91], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                      EffectSpawner.spawnAt(constants16[92], this.targetSprite.x, this.targetSprite.y, constants16[13]);
                                                   }
                                                } else if (isEqual(this.getType().attackType, constants[93])) {
                                                   if (isGreater(this.targetSprite.x, this.posX)) {
                                                      EffectSpawner.spawnAt(constants16[91], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                      EffectSpawner.spawnAt(constants16[32], this.targetSprite.x, this.targetSprite.y, constants16[2]);
                                                   } else {
                                                      EffectSpawner.spawnWithByte(constants16[91], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                      EffectSpawner.spawnAt(constants16[32], this.targetSprite.x, this.targetSprite.y, constants16[13]);
                                                   }
                                                }
                                             } else {
                                                if (isGreater(this.targetSprite.x, this.posX)) {
                                                   EffectSpawner.spawnAt(constants16[84], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                                } else {
                                                   EffectSpawner.spawnWithByte(constants16[84], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                                }

                                                EffectSpawner.spawnOwned(constants16[71], this.targetSprite, constants16[2]);
                                             }
                                          } else {
                                             if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                Registry.hitFlag = constants[2];
                                                Registry.hitTimer = constants[1];
                                             }

                                             EffectSpawner.spawnOwned(constants16[94], this.targetSprite, constants16[19]);
                                             EffectSpawner.spawnAt(constants16[95], this.targetSprite.x - constants16[64], this.targetSprite.y - constants16[64], constants16[2]);
                                             EffectSpawner.spawnAt(constants16[95], this.targetSprite.x + constants16[64], this.targetSprite.y - constants16[64], constants16[2]);
                                             EffectSpawner.spawnAt(constants16[95], this.targetSprite.x - constants16[53], this.targetSprite.y, constants16[19]);
                                             EffectSpawner.spawnAt(constants16[95], this.targetSprite.x + constants16[53], this.targetSprite.y, constants16[19]);
                                          }
                                       } else {
                                          if (isGreater(this.targetSprite.x, this.posX)) {
                                             EffectSpawner.spawnAt(constants16[59], this.posX + this.width / constants16[19], this.posY, constants16[2]);
                                          } else {
                                             EffectSpawner.spawnWithByte(constants16[59], this.posX - this.width / constants16[19], this.posY, constants16[2], (byte)constants16[13]);
                                          }

                                          // This effect faces the entity's stored `direction`
                                          // rather than the target side computed for the effect
                                          // above it.
                                          EffectSpawner.spawnWithByte(constants16[96], this.posX, this.posY, constants16[2], (byte)this.direction);
                                          EffectSpawner.spawnOwned(constants16[73], this.targetSprite, constants16[2]);
                                       }
                                    } else {
                                       if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                          Registry.hitFlag = constants[2];
                                          Registry.hitTimer = constants[1];
                                       }

                                       EffectSpawner.spawnOwned(constants16[94], this.targetSprite, constants16[19]);
                                       EffectSpawner.spawnAt(constants16[95], this.targetSprite.x - constants16[64], this.targetSprite.y - constants16[64], constants16[2]);
                                       EffectSpawner.spawnAt(constants16[95], this.targetSprite.x + constants16[64], this.targetSprite.y - constants16[64], constants16[2]);
                                       EffectSpawner.spawnAt(constants16[95], this.targetSprite.x - constants16[53], this.targetSprite.y, constants16[19]);
                                       EffectSpawner.spawnAt(constants16[95], this.targetSprite.x + constants16[53], this.targetSprite.y, constants16[19]);
                                    }
                                 } else if (!isLess(MathUtil.abs(targetX - this.posX), constants[48]) || isAtLeast(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    // Elite ranged attacks vary by type. Most spawn effects on the
                                    // target and apply the hit at once. Types `constants[72]`, the
                                    // `constants[82]`/`[83]` pair, and `constants[60]` and
                                    // `constants[62]` fire a projectile that carries damage and
                                    // knockback instead.
                                    if (isNonZero(this.elite ? 1 : 0)) {
                                       if (isEqual(this.getType().attackType, constants[21])) {
                                          if (isGreater(this.targetSprite.x, this.posX)) {
                                             EffectSpawner.spawnAt(constants16[25], this.targetSprite.x, this.targetSprite.y, constants16[2]);
                                          } else {
                                             EffectSpawner.spawnWithByte(constants16[25], this.targetSprite.x, this.targetSprite.y, constants16[2], (byte)constants16[13]);
                                          }
                                       } else if (isEqual(this.getType().attackType, constants[20])) {
                                          if (isGreater(this.targetSprite.x, this.posX)) {
                                             EffectSpawner.spawnAt(constants16[4], this.targetSprite.x, this.targetSprite.y, constants16[2]);
                                          } else {
                                             EffectSpawner.spawnWithByte(constants16[4], this.targetSprite.x, this.targetSprite.y, constants16[2], (byte)constants16[13]);
                                          }
                                       } else if (notEqual(this.getType().attackType, constants[60]) && notEqual(this.getType().attackType, constants[62])) {
                                          if (isEqual(this.getType().attackType, constants[65])) {
                                             EffectSpawner.spawnOwned(constants16[97], this.targetSprite, constants16[19]);
                                             this.attackPending = constants[1] != 0;
                                             this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                          } else if (isEqual(this.getType().attackType, constants[69])) {
                                             if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                Registry.hitFlag = constants[2];
                                                Registry.hitTimer = constants[1];
                                             }

                                             EffectSpawner.spawnOwned(constants16[98], this.targetSprite, constants16[19]);
                                             this.attackPending = constants[1] != 0;
                                             this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                          } else if (isEqual(this.getType().attackType, constants[72])) {
                                             // The projectile starts `(direction - constants[2]) *
                                             // constants[99]` from `posX`. When `direction` equals
                                             // `constants[2]` the offset is zero.
                                             Particle2.spawn(this.posX + (this.direction - constants[2]) * constants[99], this.posY - constants[99], this.elite, this.projectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                          } else if (notEqual(this.getType().attackType, constants[74]) && notEqual(this.getType().attackType, constants[75])) {
                                             if (notEqual(this.getType().attackType, constants[76]) && notEqual(this.getType().attackType, constants[77])) {
                                                if (notEqual(this.getType().attackType, constants[78]) && notEqual(this.getType().attackType, constants[79])) {
                                                   if (isEqual(this.getType().attackType, constants[80])) {
                                                      EffectSpawner.spawnOwned(constants16[100], this.targetSprite, constants16[19]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                   } else if (notEqual(this.getType().attackType, constants[82]) && notEqual(this.getType().attackType, constants[83])) {
                                                      if (isEqual(this.getType().attackType, constants[57])) {
                                                         EffectSpawner.spawnAt(constants16[94], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[94], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[94], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[56])) {
                                                         EffectSpawner.spawnAt(constants16[101], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[101], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[101], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[85])) {
                                                         EffectSpawner.spawnAt(constants16[58], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[58], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[58], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[87])) {
                                                         EffectSpawner.spawnAt(constants16[86], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[86], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[86], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[88])) {
                                                         EffectSpawner.spawnAt(constants16[78], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[78], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[78], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[89])) {
                                                         EffectSpawner.spawnAt(constants16[59], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[59], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[59], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[90])) {
                                                         EffectSpawner.spawnAt(constants16[102], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[102], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[102], this.targetSprite, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[92], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      } else if (isEqual(this.getType().attackType, constants[93])) {
                                                         EffectSpawner.spawnAt(constants16[103], this.targetSprite.x + constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnAt(constants16[103], this.targetSprite.x - constants16[18], this.targetSprite.y, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[103], this.targetSprite, constants16[2]);
                                                         EffectSpawner.spawnOwned(constants16[32], this.targetSprite, constants16[2]);
                                                         this.attackPending = constants[1] != 0;
                                                         this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                      }
                                                   } else {
                                                      EffectSpawner.spawnOwned(constants16[104], this.targetSprite, constants16[2]);
                                                      this.attackPending = constants[1] != 0;
                                                      this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                                   }
                                                } else {
                                                   Particle2.spawn(this.posX + (this.direction - constants[2]) * constants[54], this.posY - constants[53], this.elite, this.projectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                                }
                                             } else {
                                                if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                   Registry.hitFlag = constants[2];
                                                   Registry.hitTimer = constants[1];
                                                }

                                                EffectSpawner.spawnOwned(constants16[105], this.targetSprite, constants16[2]);
                                                this.attackPending = constants[1] != 0;
                                                this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                             }
                                          } else {
                                             if (isSame(this.targetSprite, AnimatedSprite3.getCurrent())) {
                                                Registry.hitFlag = constants[2];
                                                Registry.hitTimer = constants[1];
                                             }

                                             EffectSpawner.spawnOwned(constants16[106], this.targetSprite, constants16[19]);
                                             EffectSpawner.spawnAt(constants16[107], this.targetSprite.x - constants16[53], this.targetSprite.y, constants16[19]);
                                             EffectSpawner.spawnAt(constants16[107], this.targetSprite.x + constants16[53], this.targetSprite.y, constants16[19]);
                                             this.attackPending = constants[1] != 0;
                                             this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                          }
                                       } else {
                                          Particle2.spawn(this.posX + (this.direction - constants[2]) * constants[54], this.posY - constants[53], this.elite, this.projectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                       }
                                    } else {
                                       // Non-elite ranged attacks always fire `altProjectileKind`
                                       // from `constants[18]` left of the entity. The vertical
                                       // offset scales with `direction`.
                                       Particle2.spawn(this.posX - constants[18], this.posY + this.direction * constants[44], this.elite, this.altProjectileKind, this.getType().attackType, this.damage, this.knockback, this.targetSprite);
                                    }

                                    // Clears the flag after any ranged attack, so an earlier
                                    // queued hit is dropped rather than delivered on top of this
                                    // one.
                                    this.attackPending = constants[1] != 0;
                                 } else {
                                    // Non-elite entity close to its sprite target: plain immediate
                                    // hit with no effects.
                                    this.targetSprite.receiveAttack(this.damage, this.knockback, this.elite, this.getType().attackType);
                                    this.attackPending = constants[1] != 0;
                                 }
                              } else if (notEqual(this.targetKind, constants[2])) {
                                 // no attack for other target kinds
                              } else {
                                 // For a point target, getting within `constants[48]` by
                                 // `constants[54]` marks it reached. Otherwise a projectile is
                                 // fired at it, starting `constants[53]` higher for elite
                                 // entities.
                                 if (isLess(MathUtil.abs(targetX - this.posX), constants[48]) && isLess(MathUtil.abs(targetY - this.posY), constants[54])) {
                                    this.target.reached = constants[2] != 0;
                                 } else if (isNonZero(this.elite ? 1 : 0)) {
                                    Projectiles.fireAt(this.posX - constants[18], this.posY + this.direction * constants[44] - constants[53], this.target);
                                 } else {
                                    Projectiles.fireAt(this.posX - constants[18], this.posY + this.direction * constants[44], this.target);
                                 }

                                 this.attackPending = constants[1] != 0;
                              }
                           }

                           // Facing is recomputed every approach tick, whether or not the entity
                           // attacked. Equal x counts as not less, so it gives `constants[13]`.
                           int newDirection;
                           if (isLess(this.posX, targetX)) {
                              newDirection = constants[2];
                           } else {
                              newDirection = constants[13];
                           }

                           this.direction = newDirection;
                           break;
                        }

                        // Non-elite return phase, identical to the elite one except that
                        // `animationStep` is not reset on arrival.
                        if (isEqual(this.counter, constants[2])) {
                           if (isNonZero(definitions[this.kind].behavior) && isZero(this.blockedVertical ? 1 : 0) && isZero(this.blockedLeft ? 1 : 0) && isZero(this.blockedRight ? 1 : 0)) {
                              this.posX += (this.homeX - this.posX) / constants[46];
                              this.posY += (this.homeY - this.posY) / constants[46];
                           }

                           if (isLess(MathUtil.abs(this.homeX - this.posX), constants[18]) && isLess(MathUtil.abs(this.homeY - this.posY), constants[18])) {
                              this.state = constants[19];
                              this.counter = constants[1];
                              this.velocityX = constants[1];
                           }
                        }
                        break;
                     }

                     // A nonzero `mode`, set through `configure`, replaces the whole chase logic
                     // for this state.
                     this.updateAltMode();
                     break;
                  }

                  // Linked entities (with a `partner` or `rider`) defer to `updateLinked` for
                  // state 3.
                  this.updateLinked();
                  break;
               case 4:
                  this.idleTicks = constants[1];
                  this.frame = constants[1];
                  this.counter += constants[2];
                  // Waits until `counter` passes `constants[64] + spawnId % constants[18]`, then
                  // lifts the entity by `constants[19]` and moves to `constants[18]`. `counter` is
                  // cleared so that state starts from zero.
                  if (isGreater(this.counter, constants[64] + this.spawnId % constants[18])) {
                     this.posY -= constants[19];
                     this.state = constants[18];
                     this.counter = constants[1];
                  }
                  break;
               case 5:
                  // Any exception from a missing definition or a null `idleFrames` is swallowed,
                  // so `updateFinishing` still runs for entities without idle frames.
                  try {
                     if (isZero(ActionController2.frameIndex % constants16[46]) && isNonZero(this.elite ? 1 : 0)) {
                        this.animationStep += constants[2];
                        // Wraps when the step passes `length - constants[2]`. The elite idle frame
                        // index therefore stays within the list as long as that list is non-empty.
                        if (isGreater(this.animationStep, definitions[this.kind].idleFrames.length - constants[2])) {
                           this.animationStep = constants[1];
                        }
                     }
                  } catch (Exception ignored) {
                     // the definition may have no idle frames
                  }

                  this.idleTicks = constants[1];
                  this.updateFinishing();
                  break;
               // Drops toward `homeY` with `counter` as an accelerating fall speed. On reaching or
               // passing `homeY` it snaps to it, clears the speed and switches to `constants[18]`,
               // so it never ends below `homeY`.
               case 6:
                  this.idleTicks = constants[1];
                  this.counter += constants[2];
                  this.posY += this.counter;
                  if (isAtLeast(this.posY, this.homeY)) {
                     this.posY = this.homeY;
                     this.counter = constants[1];
                     this.state = constants[18];
                  }
                  break;
               // State-specific logic lives entirely in `updateSpecial`.
               case 7:
                  this.updateSpecial();
                  break;
               // Holds a fixed frame and never changes state from here.
               case 8:
                  this.frame = constants[1];
                  break;
               // Plays the special animation. When `specialFrameForTick` returns `constants[2]`,
               // the sequence is over and the state becomes `constants[0]`.
               case 9:
                  this.frame = this.specialFrameForTick(ActionController2.frameIndex);
                  if (isEqual(this.frame, constants[2])) {
                     this.state = constants[0];
                  }
                  break;
               default:
                  break;
            }

            // Runs after every state branch, so shared per-tick work sees the position and frame
            // set above.
            this.updateCommon();
            // Removal happens inside the update. The method still goes on to `applyState` for this
            // tick after the entity has left `Registry.activeList`.
            if (isNonZero(this.removeWhenDead ? 1 : 0) && isNotPositive(this.health)) {
               Registry.activeList.removeElement(this);
               // Only entities with a positive `projectileKind` are returned to the pool; others
               // are just dropped from the active list.
               if (isPositive(this.projectileKind)) {
                  Projectiles.release(this);
               }
            }

            // Reports the state reached this tick, including any change made by the branch above.
            this.applyState((byte)constants[2], this.state);
         }
      }
   }

   // The pieces that held the following per-state steps are lost; each is written in the plainest
   // form its callers and comments allow.

   // A nonzero `mode` holds the entity where it is, on its first frame, instead of chasing.
   private void updateAltMode() {
      this.frame = constants[1];
   }

   // A linked entity moves with its partner, or else with its rider.
   private void updateLinked() {
      if (isNotNull(this.partner)) {
         this.posX = this.partner.posX;
         this.posY = this.partner.posY;
      } else if (isNotNull(this.rider)) {
         this.posX = this.rider.x;
         this.posY = this.rider.y;
      }
   }

   // State 5 shows the idle frame reached by `animationStep` (elite entities advance it).
   private void updateFinishing() {
      try {
         this.frame = definitions[this.kind].idleFrames[this.animationStep];
      } catch (Exception ignored) {
         this.frame = constants[1];
      }
   }

   // State 7 keeps the entity at its home point.
   private void updateSpecial() {
      this.posX = this.homeX;
      this.posY = this.homeY;
   }

   // The special animation counts `counter` up; it is over (constants[2]) past constants[64] ticks.
   private int specialFrameForTick(int tick) {
      this.counter += constants[2];
      return isGreater(this.counter, constants[64]) ? constants[2] : constants[1];
   }

   // Per-tick work after every state: counts the ticks spent idle.
   private void updateCommon() {
      this.idleTicks += constants[2];
   }

   // Takes the state reached this tick when the flag is set.
   private void applyState(byte flag, int newState) {
      if (isNonZero(flag)) {
         this.state = newState;
      }
   }

   /**
    * Stores three configuration values. Of them, `mode` is read by state 3 to choose between the
    * built-in chase and `updateAltMode`.
    */
   public final void configure(short modeValue, byte subtypeValue, byte variantValue) {
      this.mode = (byte) modeValue;
      this.subtype = subtypeValue;
      this.variant = variantValue;
   }

   /**
    * Null test used in place of `!= null` throughout this class.
    */
   private static boolean isNotNull(Object o) {
      return o != null;
   }

   private static boolean isNotNull6(Object o) {
      return o != null;
   }

   private static boolean notNull(Object o) {
      return o != null;
   }

   private static boolean notEqual(int a, int b) {
      return a != b;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isEqual2(int a, int b) {
      return a == b;
   }

   private static boolean isNonZero(int a) {
      return a != 0;
   }

   private static boolean isZero(int a) {
      return a == 0;
   }

   private static boolean isZeroShort(int a) {
      return a == 0;
   }

   private static boolean isNotPositive(int a) {
      return a <= 0;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean isGreaterOrEqual(int a, int b) {
      return a >= b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean lessThan(int a, int b) {
      return a < b;
   }

   private static boolean isBelow(int a, int b) {
      return a < b;
   }

   private static boolean isLessOrEqual(int a, int b) {
      return a <= b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static int compare(long a, long b) {
      return a < b ? -1 : (a == b ? 0 : 1);
   }


	/**
	 * When enabled2 is set, this entry's sourceLength, shifted left by constants[12] bits, seeds
	 * moveTimer, so it must be non-null in that case.
	 */
	public AnimatedSprite3 pendingSource;
	/**
	 * Used only by channel type 4 at indices from constants[114] up: its state and its baseX and
	 * baseY2 decide whether this entry bounces freely or is steered by the edge flags.
	 */
	/**
	 * Per-entry jitter: phaseOffset % constants[19] is added to the channel speed, so entries on
	 * one channel can move at different rates.
	 */
	/**
	 * Vertical centre of the band that posY moves within.
	 */
	/**
	 * Edge override used by channel type 4: while set, it forces activeTile to constants[2].
	 */
	/**
	 * Edge override used by channel type 4: while set, it forces activeTile to constants[13].
	 */
	/**
	 * Horizontal direction multiplier: each move adds speed * activeTile to posX, and the edge
	 * checks swap it between constants[13] and constants[2]. Its initializer reads the static
	 * constants16 table, so that table must be filled before any instance is built.
	 */
	/**
	 * Horizontal centre of the band: posX turns back once it leaves sourceLength ± the channel's
	 * format.
	 */
	/**
	 * Vertical direction multiplier, swapped between constants[13] and constants[2] the same way
	 * activeTile is.
	 */
	/**
	 * Position in the channel's widths table used as the frame while hold is set.
	 */
	/**
	 * Per-channel settings read through index: isEnabledForMix picks the movement rule, flipMode
	 * gives the base speed, format gives the band half-width and widths gives the held frames.
	 */
	/**
	 * Frame chosen by the most recent advanceState call.
	 */

	/**
	 * Order matters here. The enabled2 reset runs first and still lets the tick continue.
	 * hasPendingFrame then stops the tick before any movement, and isEnabled or enabled3 pin the
	 * frame to constants[1] without moving. An exception ends the tick, keeping every field
	 * already written.
	 */
	private void advanceState() {
		try {
			// No field is touched unless the isZero test on BackgroundUpdater.drawEnabled passes.
			if (isZero(BackgroundUpdater.drawEnabled ? 1 : 0)) {
				if (isNonZero(this.enabled2 ? 1 : 0)) {
					this.nextState = CodeTables.constants[2];
					this.moveTimer = (this.pendingSource.sourceLength << CodeTables.constants[12]);
					this.phase = CodeTables.constants[113];
					this.columnCount = CodeTables.constants[1];
				}

				if (isNonZero(this.hasPendingFrame ? 1 : 0)) {
					return;
				}

				if ((!isZero(this.isEnabled ? 1 : 0)) || (isNonZero(this.enabled3 ? 1 : 0))) {
					this.currentIndex = CodeTables.constants[1];
					return;
				}

				// the channel's type selects how this entry moves
				switch (CodeTables.channels[this.index].isEnabledForMix) {
					default:
						break;

					// Type 0 never moves and always shows frame constants[1]. Only the entry at
					// index constants[22] also gets nextState constants[17].
					case 0:
						if (isEqual2(this.index, CodeTables.constants[22])) {
							this.nextState = CodeTables.constants[17];
						}

						this.currentIndex = CodeTables.constants[1];
						break;

					case 1:
					case 2:
					case 3:
						byte speed;
						int temp;
						// Types 1 to 3 take flipMode as their speed. When it equals constants[2],
						// the whole move is skipped on frames where frameIndex % constants[19]
						// equals constants[2], so these entries pause now and then rather than
						// slowing down.
						if (isEqual2(speed = CodeTables.channels[this.index].flipMode, CodeTables.constants[2])) {
							if (isEqual2(ActionController2.frameIndex % CodeTables.constants[19], CodeTables.constants[2])) {
								break;
							}
						} else {
							// Faster channels get the per-entry jitter. Slower channels with a
							// nonzero flipMode lose constants[2] on the same periodic frames.
							if (isGreater(speed, CodeTables.constants[19])) {
								speed += this.phaseOffset % CodeTables.constants[19];
							} else if ((isEqual2(ActionController2.frameIndex % CodeTables.constants[19], CodeTables.constants[2])) && ((isNonZero(CodeTables.channels[this.index].flipMode)))) {
								speed -= CodeTables.constants[2];
							}
						}

						// speed is a byte, so the jitter added above wraps past 127. Example: a
						// speed of 4 adds 4 * activeTile to posX on this tick.
						this.posX += speed * this.activeTile;
						// A random draw between constants[1] and format that lands on format /
						// constants[12] switches nextState to constants[19] and stores the time in
						// lastTimestamp.
						if (isEqual2(MathUtil.random(CodeTables.constants[1], CodeTables.channels[this.index].format), (CodeTables.channels[this.index].format / CodeTables.constants[12]))) {
							this.nextState = CodeTables.constants[19];
							this.lastTimestamp = System.currentTimeMillis();
						}

						// Example band with sourceLength 100 and format 30: posX 131 sets
						// activeTile to constants[13], posX 69 sets constants[2], and 70 to 130
						// keeps the direction. Only indices constants[3] and constants[6] also
						// change nextState and phase.
						if (isGreater(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[13];
							if ((!notEquals(this.index, CodeTables.constants[3])) || (isEqual2(this.index, CodeTables.constants[6]))) {
								this.nextState = CodeTables.constants[17];
								this.phase = CodeTables.constants[1];
							}
						} else if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[2];
							if ((!notEquals(this.index, CodeTables.constants[3])) || (isEqual2(this.index, CodeTables.constants[6]))) {
								this.nextState = CodeTables.constants[17];
								this.phase = CodeTables.constants[1];
							}
						}

						// Low indices alternate between two fixed frames based on frameIndex %
						// constants[46]. Others take tableEntry of the frame counter, and hold
						// shows widths[frameIndex2] instead.
						if (isZero(this.hold ? 1 : 0)) {
							if (isLess2(this.index, CodeTables.constants[3])) {
								if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
									temp = CodeTables.constants[1];
								} else {
									temp = CodeTables.constants[2];
								}

								this.currentIndex = temp;
							} else {
								this.currentIndex = tableEntry(ActionController2.frameIndex);
							}
						} else {
							this.currentIndex = CodeTables.channels[this.index].widths[this.frameIndex2];
						}
						break;

					case 4:
						// Below index constants[114], type 4 drifts on both axes. Casting the
						// jittered flipMode to byte wraps any sum above 127.
						if (isLess2(this.index, CodeTables.constants[114])) {
							byte step = (byte) (CodeTables.channels[this.index].flipMode + this.phaseOffset % CodeTables.constants[19]);
							this.posX += step * this.activeTile;
							// A vertical move happens only when frameIndex % constants[44] exceeds
							// constants[19] and the index is none of the four excluded ones.
							// frameIndex is then set to constants[13].
							if ((isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[19])) && ((notEquals(this.index, CodeTables.constants[115])) && ((notEquals(this.index, CodeTables.constants[116])) && ((notEquals(this.index, CodeTables.constants[117])) && ((notEquals(this.index, CodeTables.constants[118]))))))) {
								this.frameIndex = (byte) CodeTables.constants[13];
								this.posY += step * this.frameCount2;
							}

							// Same band bounce as types 1 to 3, but phase resets on every bounce
							// and nextState changes only for indices constants[4] and
							// constants[5].
							if (isGreater(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
								this.activeTile = CodeTables.constants[13];
								if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
									this.nextState = CodeTables.constants[17];
								}

								this.phase = CodeTables.constants[1];
							} else if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
								this.activeTile = CodeTables.constants[2];
								if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
									this.nextState = CodeTables.constants[17];
								}

								this.phase = CodeTables.constants[1];
							}

							// The upper bound is fixed at minCount + constants[48]. The lower
							// bound shifts with frameIndex % constants[44], so the lower turning
							// point moves over time.
							if (isGreater(this.posY, (this.minCount + CodeTables.constants[48]))) {
								this.frameCount2 = CodeTables.constants[13];
							} else if (isLess2(this.posY, (this.minCount - (CodeTables.constants[53] + ActionController2.frameIndex % CodeTables.constants[44])))) {
								this.frameCount2 = CodeTables.constants[2];
							}

							if (isNonZero(this.hold ? 1 : 0)) {
								this.currentIndex = CodeTables.channels[this.index].widths[this.frameIndex2];
							} else if (isLess2(this.index, CodeTables.constants[3])) {
								if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
									temp = CodeTables.constants[1];
								} else {
									temp = CodeTables.constants[2];
								}

								this.currentIndex = temp;
							} else {
								this.currentIndex = tableEntry(ActionController2.frameIndex);
							}
						} else if (isNotNull(this.alternatePath)) {
							byte horizontalSpeed = CodeTables.channels[this.index].flipMode;
							int verticalSpeed = CodeTables.channels[this.index].flipMode;
							// When alternatePath is in neither state constants[2] nor
							// constants[45] and farther than format from its base point, the
							// horizontal speed gains constants[19].
							if ((notEquals(this.alternatePath.state, CodeTables.constants[2])) && ((notEquals(this.alternatePath.state, CodeTables.constants[45])) && ((isGreater(distance(this.posX, this.posY, (this.alternatePath.baseX), (this.alternatePath.baseY2)), CodeTables.channels[this.index].format))))) {
								horizontalSpeed = (byte) (CodeTables.channels[this.index].flipMode + CodeTables.constants[19]);
							}

							horizontalSpeed += this.phaseOffset % CodeTables.constants[19];
							// verticalSpeed is cast to byte before it is stored, so it wraps the
							// same way horizontalSpeed does, even though it is an int.
							verticalSpeed = (byte) (verticalSpeed + this.phaseOffset % CodeTables.constants[19]);
							// In these states the entry bounces normally and both override flags
							// are taken from constants[1]. In the other two states no bounce
							// happens: being within format on one side of sourceLength sets one
							// flag, and if neither test passes both flags keep their values from
							// the previous tick.
							if ((notEquals(this.alternatePath.state, CodeTables.constants[2])) && (notEquals(this.alternatePath.state, CodeTables.constants[45]))) {
								this.flipped = (CodeTables.constants[1] != 0);
								this.hasPendingShift = (CodeTables.constants[1] != 0);
								if (isLessOrEqual(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
									if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
										this.activeTile = CodeTables.constants[2];
										if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
											this.nextState = CodeTables.constants[17];
										}

										this.phase = CodeTables.constants[1];
									}
								} else {
									this.activeTile = CodeTables.constants[13];
									if ((!notEquals(this.index, CodeTables.constants[4])) || (isEqual2(this.index, CodeTables.constants[5]))) {
										this.nextState = CodeTables.constants[17];
									}

									this.phase = CodeTables.constants[1];
								}
							} else if (isBelow(this.posX - this.sourceLength, CodeTables.channels[this.index].format)) {
								this.hasPendingShift = (CodeTables.constants[2] != 0);
								this.flipped = (CodeTables.constants[1] != 0);
							} else if (isBelow((this.sourceLength - this.posX), CodeTables.channels[this.index].format)) {
								this.flipped = (CodeTables.constants[2] != 0);
								this.hasPendingShift = (CodeTables.constants[1] != 0);
							}

							// flipped is applied last, so it wins when both flags are set.
							if (isNonZero(this.hasPendingShift ? 1 : 0)) {
								this.activeTile = CodeTables.constants[13];
							}

							if (isNonZero(this.flipped ? 1 : 0)) {
								this.activeTile = CodeTables.constants[2];
							}

							this.posX += horizontalSpeed * this.activeTile;
							if ((isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[19])) && ((notEquals(this.index, CodeTables.constants[115])) && ((notEquals(this.index, CodeTables.constants[116])) && ((notEquals(this.index, CodeTables.constants[117])) && ((notEquals(this.index, CodeTables.constants[118]))))))) {
								this.frameIndex = (byte) CodeTables.constants[13];
								this.posY += verticalSpeed * this.frameCount2;
							}

							if (isGreater(this.posY, (this.minCount + CodeTables.constants[48]))) {
								this.frameCount2 = CodeTables.constants[13];
							} else if (isLess2(this.posY, (this.minCount - (CodeTables.constants[53] + ActionController2.frameIndex % CodeTables.constants[44])))) {
								this.frameCount2 = CodeTables.constants[2];
							}

							// Unlike the other branches, a set hold leaves currentIndex unchanged
							// here.
							if (isZero(this.hold ? 1 : 0)) {
								if (isLess2(this.index, CodeTables.constants[3])) {
									if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
										temp = CodeTables.constants[1];
									} else {
										temp = CodeTables.constants[2];
									}

									this.currentIndex = temp;
								} else {
									this.currentIndex = tableEntry(ActionController2.frameIndex);
								}
							}
						}
						break;

					case 5:
						// Type 5's vertical step adds a frame-dependent term to the horizontal
						// step, so its vertical speed changes from tick to tick.
						byte horizontalStep = (byte) (CodeTables.channels[this.index].flipMode + this.phaseOffset % CodeTables.constants[19]);
						this.posX += horizontalStep * this.activeTile;
						byte verticalStep = (byte) (horizontalStep + ((ActionController2.frameIndex + this.phaseOffset) % CodeTables.constants[19]));
						if (isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[19])) {
							this.posY += verticalStep * this.frameCount2;
						}

						if (isGreater(this.posX, (this.sourceLength + CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[13];
							// Every bounce here changes nextState: constants[17] for indices
							// constants[4] and constants[5], and constants[19] for all other
							// indices.
							if ((notEquals(this.index, CodeTables.constants[4])) && ((notEquals(this.index, CodeTables.constants[5])))) {
								this.nextState = CodeTables.constants[19];
							} else {
								this.nextState = CodeTables.constants[17];
							}

							this.phase = CodeTables.constants[1];
						} else if (isLess2(this.posX, (this.sourceLength - CodeTables.channels[this.index].format))) {
							this.activeTile = CodeTables.constants[2];
							if ((notEquals(this.index, CodeTables.constants[4])) && ((notEquals(this.index, CodeTables.constants[5])))) {
								this.nextState = CodeTables.constants[19];
							} else {
								this.nextState = CodeTables.constants[17];
							}

							this.phase = CodeTables.constants[1];
						}

						if (isGreater(this.posY, (this.minCount + CodeTables.constants[48]))) {
							this.frameCount2 = CodeTables.constants[13];
						} else if (isLess2(this.posY, (this.minCount - (CodeTables.constants[53] + ActionController2.frameIndex % CodeTables.constants[44])))) {
							this.frameCount2 = CodeTables.constants[2];
						}

						// Overlapping Cursor within constants[19] forces frameCount2 to
						// constants[13]. On late frames of the constants[44] cycle, the entry also
						// snaps posY through Cursor.snapTo and moves to nextState constants[46].
						if (isNonZero(Cursor.isOverlapping(this.posX, this.posY, CodeTables.constants[19]) ? 1 : 0)) {
							if (isGreater(ActionController2.frameIndex % CodeTables.constants[44], CodeTables.constants[18])) {
								this.posY = Cursor.snapTo(this.posY);
								this.nextState = CodeTables.constants[46];
								this.phase = CodeTables.constants[1];
							}

							this.frameCount2 = CodeTables.constants[13];
						}

						if (isZero(this.hold ? 1 : 0)) {
							// For low indices, type 5 alternates between constants[12] and
							// constants[2], where the other types use constants[1].
							if (isLess2(this.index, CodeTables.constants[3])) {
								if (isGreater((ActionController2.frameIndex % CodeTables.constants[46]), CodeTables.constants[2])) {
									temp = CodeTables.constants[12];
								} else {
									temp = CodeTables.constants[2];
								}

								this.currentIndex = temp;
							} else {
								this.currentIndex = tableEntry(ActionController2.frameIndex);
							}
						} else {
							this.currentIndex = CodeTables.channels[this.index].widths[this.frameIndex2];
						}
						break;
				}
			}
		} catch (Exception e) {
		}
	}

    /**
     * Owner used by the 82/83 and 56 branches in place of the singleton. setSource sets it, so it
     * must be called before those cases run.
     */
    /**
     * Holds both the keys tested against index and the spawn arguments. It must be filled before
     * dispatch runs and needs at least 149 entries, since entry 148 is read.
     */

    public final void dispatch() {
        if (isEqual2(index, constants16[65])) {
            EffectSpawner.spawnOwned(constants16[97], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (isEqual2(index, constants16[62])) {
            EffectSpawner.spawnOwned(constants16[63], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (isEqual2(index, constants16[69])) {
            EffectSpawner.spawnOwned(constants16[71], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (isEqual2(index, constants16[72])) {
            EffectSpawner.spawnOwned(constants16[73], AnimatedSprite3.getInstance(), constants16[2]);
        } else if (notEquals(index, constants16[74])
                && notEquals(index, constants16[75])) {
            // Reached only when index fails the 74/75 pair. The 76/77 and 78/79 pairs both end in
            // the same spawn of entry 105 with the singleton.
            if (notEquals(index, constants16[76]) && notEquals(index, constants16[77])) {
                if (notEquals(index, constants16[78])
                        && notEquals(index, constants16[79])) {
                    if (isEqual2(index, constants16[80])) {
                        EffectSpawner.spawnOwned(constants16[100], AnimatedSprite3.getInstance(), constants16[2]);
                    } else if (notEquals(index, constants16[82])
                            && notEquals(index, constants16[83])) {
                        if (isEqual2(index, constants16[56])) {
                            EffectSpawner.spawnOwned(constants16[147],
                                    anchor, constants16[2]);
                        } else if (isEqual2(index, constants16[57])) {
                            EffectSpawner.spawnOwned(constants16[148],
                                    anchor, constants16[2]);
                        }
                    } else {
                        EffectSpawner.spawnOwned(constants16[104],
                                anchor, constants16[2]);
                    }
                } else {
                    EffectSpawner.spawnOwned(constants16[105], AnimatedSprite3.getInstance(), constants16[2]);
                }
            } else {
                EffectSpawner.spawnOwned(constants16[105], AnimatedSprite3.getInstance(), constants16[2]);
            }
        } else {
            // Both negated tests failing means index matched entry 74 or 75. This is the only case
            // that passes entry 19 instead of entry 2 as the third argument.
            EffectSpawner.spawnOwned(constants16[106], AnimatedSprite3.getInstance(), constants16[19]);
        }
    }}
