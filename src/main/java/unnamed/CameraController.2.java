package unnamed;

public final class CameraController extends Renderable2
{

	public static CellList defaultHolder;
	/**
	 * This is not touched by reset(), so it survives a reset.
	 */
	private long cursorOffset;
	private long idleSince;
	public static TileData[] frames;
	/**
	 * This is filled by initConstants58 at class initialization. Its length must cover every index
	 * used in this class, up to constants[216]; a shorter array throws at class load.
	 */
	private static int[] constants;
	public int mode;
	/**
	 * This is indexed by the same slot numbers as tables and byteTableC. It is assigned once, in
	 * the static block.
	 */
	private static byte[][] byteTableA;
	private int delay;
	/**
	 * This is the first of three parallel byte tables, all built in the static block and sized by
	 * constants[81].
	 */
	private static byte[][] tables;
	/**
	 * reset() chooses its path by checking this field, so setting or clearing it before reset()
	 * changes which fields are re-initialized.
	 */
	public LookupTables3 outlineData;
	public boolean alive;
	public int listIndex;
	public int counter;
	private int bufferSize;
	/**
	 * This runs for each new instance, after the static block has filled constants. The starting
	 * value comes from ConfigSync's shared int table, so it reflects whatever that table holds at
	 * construction time. reset() derives bufferSize from this field.
	 */
	public int direction = ConfigSync.intValues[CameraController.constants[0]];
	private int deadline;
	/**
	 * Many slots in this table share one array taken from ConfigSync.byteBlobs. Writing into that
	 * array affects all of those slots at once.
	 */
	private static byte[][] byteTableC;
	
	/**
	 * This compares references only; equals() is never called. Two distinct objects with equal
	 * contents give false, and two nulls give true.
	 */
	private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
	
	static {
		// This must run before anything else in the block. Every size, slot index and byte value
		// below, and the instance initializer for direction, reads from constants. While it is
		// still null, the first access throws a NullPointerException and the class fails to
		// initialize.
		initConstants58();
		// This holder is created once per class load and shared by every instance, since the field
		// is static and public.
		CameraController.defaultHolder = new CellList();
		
    	// All three tables are sized by constants[81] and filled over the same sequence of slot
    	// indices, in the same order. A slot left out of this block stays null. A slot added to
    	// one table is also null in the other two unless it is added there as well.
    	final byte[][] tables = new byte[CameraController.constants[81]][];
		// Each slot index is itself read from constants. If two entries of constants hold the same
		// number, the later assignment to that slot silently replaces the earlier one.
		tables[CameraController.constants[1]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[18], (byte)CameraController.constants[45] };
        // An array created by length alone holds only zero bytes. Its length is constants[2], so a
        // zero in that entry makes it empty.
        tables[CameraController.constants[2]] = new byte[CameraController.constants[2]];
        // Each inline initializer creates a separate array, even when its contents match another
        // slot. Changing one of these changes no other slot. byteTableC behaves differently where
        // it shares a ConfigSync array.
        tables[CameraController.constants[19]] = new byte[] { (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[12]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2] };
        tables[CameraController.constants[46]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2] };
        tables[CameraController.constants[18]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[18] };
        tables[CameraController.constants[45]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[47]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[46], (byte)CameraController.constants[18], (byte)CameraController.constants[18] };
        tables[CameraController.constants[0]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[17]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[18] };
        tables[CameraController.constants[44]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[46] };
        tables[CameraController.constants[141]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[18] };
        tables[CameraController.constants[55]] = new byte[] { (byte)CameraController.constants[46], (byte)CameraController.constants[18], (byte)CameraController.constants[45] };
        tables[CameraController.constants[112]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[142]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2] };
        tables[CameraController.constants[54]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2] };
        tables[CameraController.constants[50]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[46], (byte)CameraController.constants[18], (byte)CameraController.constants[18] };
        tables[CameraController.constants[150]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[8]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[151]] = new byte[] { (byte)CameraController.constants[18], (byte)CameraController.constants[45], (byte)CameraController.constants[47], (byte)CameraController.constants[0] };
        tables[CameraController.constants[53]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[152]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[130]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[153]] = new byte[] { (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[18], (byte)CameraController.constants[45] };
        tables[CameraController.constants[48]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[154]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[12] };
        tables[CameraController.constants[127]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[155]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[129]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[156]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[99]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[157]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[158]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[126]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[159]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[19] };
        tables[CameraController.constants[160]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[161]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[162]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19] };
        tables[CameraController.constants[163]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12], (byte)CameraController.constants[46], (byte)CameraController.constants[46] };
        tables[CameraController.constants[164]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[64]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[165]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[166]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[167]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[168]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[169]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[170]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[171]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[52]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[172]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[173]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        tables[CameraController.constants[174]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2] };
        tables[CameraController.constants[175]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[2] };
        tables[CameraController.constants[176]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[177]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[178]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[179]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[180]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[181]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[146]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[182]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[183]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[184]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[185]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[186]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[187]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[188]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[189]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[190]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[191]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[192]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[193]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[16]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[194]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[195]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[196]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[197]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[198]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[199]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[61]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[200]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[63]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[201]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[98]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[97]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[202]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[66]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[68]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[67]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[70]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[71]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[73]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[101]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[203]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[204]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[205]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[206]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[207]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[14]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[15]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[9]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[51]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[208]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[147]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[107]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[148]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[209]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[210]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[59]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[95]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[106]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[211]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[94]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[212]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[60]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[62]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[65]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[213]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[214]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[215]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[216]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[105]] = new byte[CameraController.constants[2]];
        tables[CameraController.constants[96]] = new byte[CameraController.constants[2]];
        
        // The static field is set only after every slot has been filled. So no reader of tables
        // can see a half-built table through this field.
        CameraController.tables = tables;

        // The second table uses the same length and slot sequence as tables. Its first block of
        // slots all get the same eight-byte pattern, and the rest get zero-filled arrays of length
        // constants[2].
        final byte[][] array = new byte[CameraController.constants[81]][];

        array[CameraController.constants[1]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[2]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[19]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[12]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[46]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[18]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[45]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[47]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[0]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[17]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[44]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[141]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[55]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[112]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[142]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[54]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[50]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[150]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[8]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[151]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[53]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[152]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[130]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[153]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[48]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[154]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[127]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[155]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[129]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[156]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[99]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[157]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[158]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[126]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[159]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[160]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[161]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[162]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[163]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[164]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[64]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[165]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[166]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[167]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[168]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[169]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[170]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[171]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[52]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[172]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[173]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array[CameraController.constants[174]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[175]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[176]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[177]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[178]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[179]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[180]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[181]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[146]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[182]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[183]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[184]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[185]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[186]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[187]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[188]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[189]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[190]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[191]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[192]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[193]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[16]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[194]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[195]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[196]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[197]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[198]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[199]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[61]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[200]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[63]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[201]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[98]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[97]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[202]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[66]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[68]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[67]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[70]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[71]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[73]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[101]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[203]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[204]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[205]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[206]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[207]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[14]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[15]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[9]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[51]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[208]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[147]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[107]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[148]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[209]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[210]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[59]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[95]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[106]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[211]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[94]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[212]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[60]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[62]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[65]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[213]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[214]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[215]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[216]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[105]] = new byte[CameraController.constants[2]];
        array[CameraController.constants[96]] = new byte[CameraController.constants[2]];
        
        // This is published only after all slots are assigned, like tables above.
        CameraController.byteTableA = array;
        
        // The third table mixes three kinds of entries: inline five-byte arrays, references to one
        // shared ConfigSync array, and inline or zero-filled arrays for the remaining slots.
        final byte[][] array2 = new byte[CameraController.constants[81]][];
        
        // This five-byte pattern is repeated as separate arrays in a few slots further down.
        // Editing one copy leaves the others unchanged.
        array2[CameraController.constants[1]] = new byte[] { (byte)CameraController.constants[18], (byte)CameraController.constants[46], (byte)CameraController.constants[12], (byte)CameraController.constants[19], (byte)CameraController.constants[2] };
        // This slot and the many after it hold the same array object, read from
        // ConfigSync.byteBlobs once during class initialization. A write into its elements shows
        // through every slot that shares it, and through ConfigSync itself. If ConfigSync later
        // puts a new array at that index, this table still points at the old one. Reading the
        // field here also forces ConfigSync to initialize first if it has not already done so.
        array2[CameraController.constants[2]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[19]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[12]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[46]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[18]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[45]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[47]] = new byte[] { (byte)CameraController.constants[18], (byte)CameraController.constants[46], (byte)CameraController.constants[12], (byte)CameraController.constants[19], (byte)CameraController.constants[2] };
        array2[CameraController.constants[0]] = new byte[] { (byte)CameraController.constants[18], (byte)CameraController.constants[46], (byte)CameraController.constants[12], (byte)CameraController.constants[19], (byte)CameraController.constants[2] };
        array2[CameraController.constants[17]] = new byte[] { (byte)CameraController.constants[18], (byte)CameraController.constants[46], (byte)CameraController.constants[12], (byte)CameraController.constants[19], (byte)CameraController.constants[2] };
        array2[CameraController.constants[44]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[141]] = new byte[] { (byte)CameraController.constants[18], (byte)CameraController.constants[46], (byte)CameraController.constants[12], (byte)CameraController.constants[19], (byte)CameraController.constants[2] };
        array2[CameraController.constants[55]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[112]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[142]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[54]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[50]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[150]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[8]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[151]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[53]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[152]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[130]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[153]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[48]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[154]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[127]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[155]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[129]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[156]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[99]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[157]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[158]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[126]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[159]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[160]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[161]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[162]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[163]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[164]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        array2[CameraController.constants[64]] = ConfigSync.byteBlobs[CameraController.constants[12]];
        // From here on, each slot gets its own new array again, so it no longer shares storage
        // with ConfigSync.
        array2[CameraController.constants[165]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[166]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[167]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[168]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[169]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[170]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[171]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[52]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[172]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        array2[CameraController.constants[173]] = new byte[] { (byte)CameraController.constants[1], (byte)CameraController.constants[1], (byte)CameraController.constants[2], (byte)CameraController.constants[2], (byte)CameraController.constants[19], (byte)CameraController.constants[19], (byte)CameraController.constants[12], (byte)CameraController.constants[12] };
        // The zero-filled tail uses the same slot indices as the tails of tables and byteTableA.
        // The three stay aligned only if each tail is changed together with the others.
        array2[CameraController.constants[174]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[175]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[176]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[177]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[178]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[179]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[180]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[181]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[146]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[182]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[183]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[184]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[185]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[186]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[187]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[188]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[189]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[190]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[191]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[192]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[193]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[16]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[194]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[195]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[196]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[197]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[198]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[199]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[61]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[200]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[63]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[201]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[98]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[97]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[202]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[66]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[68]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[67]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[70]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[71]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[73]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[101]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[203]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[204]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[205]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[206]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[207]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[14]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[15]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[9]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[51]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[208]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[147]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[107]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[148]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[209]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[210]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[59]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[95]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[106]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[211]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[94]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[212]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[60]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[62]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[65]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[213]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[214]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[215]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[216]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[105]] = new byte[CameraController.constants[2]];
        array2[CameraController.constants[96]] = new byte[CameraController.constants[2]];
        
        // This is the last static assignment. Once it runs, class initialization finishes and the
        // three tables are visible through their fields.
        CameraController.byteTableC = array2;
	}
	
	/**
	 * This puts the controller back into a starting state. The clock read and the alive flag are
	 * always set, and the other fields depend on the outlineData check below.
	 */
	public final void reset() {
        // counter is cleared before the branch, so the branch where the check passes also leaves
        // it reset. The branch where the check fails assigns it again.
        this.counter = CameraController.constants[1];
        // This records wall-clock time in milliseconds. It can jump if the system clock is
        // changed, so an elapsed time computed from it may come out negative or too large.
        this.idleSince = System.currentTimeMillis();
        // Only the branch where this check fails re-initializes mode, deadline, bufferSize and
        // delay. When it passes, those four fields keep their earlier values, and only counter,
        // idleSince and alive are reset.
        if (!isNotNull31(this.outlineData)) {
            // alive becomes true exactly when constants[2] is nonzero. Both exits set it the same
            // way.
            this.alive = (CameraController.constants[2] != 0);
            this.counter = CameraController.constants[1];
            this.mode = CameraController.constants[2];
            // deadline is set only when outlineData fails the check. Otherwise it keeps its
            // earlier value.
            this.deadline = CameraController.constants[113];
            // Unary minus binds tighter than the shift, so this computes (-direction) <<
            // constants[19]. For example, a direction of 3 with a shift count of 2 gives -12. The
            // shift uses only the low five bits of its count and can overflow into the sign bit.
            // Negating Integer.MIN_VALUE leaves it unchanged.
            this.bufferSize = -this.direction << CameraController.constants[19];
            this.delay = CameraController.constants[1];
            return;
        }
        // This is the only field written after a passing check, apart from counter and idleSince
        // above.
        this.alive = (CameraController.constants[2] != 0);
    }
	
	/**
	 * This maps listIndex to one of three results from constants. It reads no other state and
	 * changes nothing.
	 */
	public final int computeStatus() {
        // The checks run in this order, so any listIndex that satisfies this bound never reaches
        // the equality tests below. If the bound were reordered, an index matched by both tests
        // would change its result.
        if (isAtMost(this.listIndex, CameraController.constants[2])) {
            return CameraController.constants[143];
        }
        // This is reached only when listIndex is outside the bound tested above.
        if (isEqual8(this.listIndex, CameraController.constants[19])) {
            return CameraController.constants[144];
        }
        // n holds whichever result applies to the last two cases, and that result is returned once
        // at the end.
        int n;
        if (isEqual8(this.listIndex, CameraController.constants[12])) {
            n = CameraController.constants[145];
        }
        else {
            // Every index that matches none of the tests falls through to constants[143], the same
            // result as the first branch. So only two specific indices yield a different status.
            n = CameraController.constants[143];
        }
        return n;
    }
}
