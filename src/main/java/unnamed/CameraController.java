package unnamed;

/**
 * Per-tick state for one instance, driven by updateMovement. mode selects the behaviour, and
 * currentFrameSet holds the frame it chose.
 * Entity that moves within a range around its target position and picks its frame
 * from a shared frame table.
 * Draws one on-screen object from its segment in TileData: the sprite, item layers, a value bar
 * with a label, and timed marker frames. Each later draw call in draw() is issued after the
 * earlier ones.
 */
public final class CameraController extends ChannelManager {
   private boolean turnedLeft;
   private LookupTables3 target;
   public boolean alive;
   private byte byteMarker;
   public int currentX;
   public short frameWidth;
   private int counter2;
   /**
    * This is static, so one holder is shared by every CameraController.
    */
   public static SyncVector5 defaultHolder;
   private long idleSince;
   public short depth;
   public int counter;
   /**
    * This is not touched by reset(), so it survives a reset.
    */
   private long cursorOffset;
   public int capacity;
   /**
    * This runs for each new instance, after the static block has filled constants. The starting
    * value comes from ConfigSync's shared int table, so it reflects whatever that table holds at
    * construction time. reset() derives bufferSize from this field.
    * This instance initializer reads the static constants array, so constants must be populated
    * before the first instance is constructed.
    */
   public int direction = ConfigSync.intValues[CameraController.constants[0]];
   public int baseOffsetY;
   public boolean active;
   public boolean isVisible;
   private int currentFrameSet;
   public int argX;
   public boolean dirty;
   public static TileData[] frames;
   public int offsetLimit;
   private static long seed;
   private SyncVector5 buffer;
   public LookupTables3 cursor;
   /**
    * This is filled by initConstants58 at class initialization. Its length must cover every index
    * used in this class, up to constants[216]; a shorter array throws at class load.
    * Stays null until initConstants58 runs, so any read of an entry before that call throws
    * NullPointerException.
    */
   private static int[] constants;
   private int bufferSize;
   public int listIndex;
   /**
    * This is the first of three parallel byte tables, all built in the static block and sized by
    * constants[81].
    */
   private static byte[][] tables;
   public int targetX;
   private int frameIndex;
   /**
    * animStep indexes the extra frames or a blocks row. Each mode wraps it against the array it
    * reads.
    */
   private int animStep;
   /**
    * This is indexed by the same slot numbers as tables and byteTableC. It is assigned once, in
    * the static block.
    */
   private static byte[][] byteTableA;
   public LookupTables3 tileLookup;
   public boolean hasOverlay;
   private static Segment engineFactory;
   private int frameIndex2;
   private byte phase;
   private boolean initialized;
   private CameraController parent;
   public boolean enabled;
   public int targetY;
   private short phaseShort;
   /**
    * This is static, so every CameraController sees the same current unit.
    */
   public static LookupTables3 currentUnit;
   /**
    * deadline is reused by several modes. It is a vertical speed in modes 1 and 6, a tick counter
    * in modes 2 and 4, and a phase marker in mode 3, where zero means aiming and constants[2]
    * means returning.
    */
   private int deadline;
   public int maxValue;
   public int blockSize;
   private int delay;
   public boolean blocked;
   private byte checksum;
   public short kind;
   public int cachedValue;
   /**
    * This initializer runs on every construction, after the ChannelManager constructor. The static
    * constants array must be set by then and hold an index valid for ConfigSync.intValues.
    * Otherwise construction fails with a NullPointerException or an
    * ArrayIndexOutOfBoundsException.
    */
   public int mode = ConfigSync.intValues[CameraController.constants[0]];
   /**
    * frameDelay is a horizontal speed in mode 1 and an aiming tick counter in mode 3. Mode 3
    * clears it on arrival.
    */
   private int frameDelay;
   public boolean dirtyFlag;
   public boolean strict;
   private LookupTables3 activeLayer;
   /**
    * Many slots in this table share one array taken from ConfigSync.byteBlobs. Writing into that
    * array affects all of those slots at once.
    */
   private static byte[][] byteTableC;
   private ConfigEntry hashProvider;
    /**
     * reset() chooses its path by checking this field, so setting or clearing it before reset()
     * changes which fields are re-initialized.
     */
    public LookupTables3 outlineData;
    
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
        CameraController.values = CameraController.constants;
        // This holder is created once per class load and shared by every instance, since the field
        // is static and public.
        CameraController.defaultHolder = new SyncVector5();
        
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

    public boolean halted;

    public int width;

    private long stateTime;

    public int height;

    /**
     * cooldown is the number of ticks before another tile bounce can trigger in mode 1.
     */
    private int cooldown;

    private boolean disposable;

    private short timer;

    private int targetSource;

    public int health;

    // Runs one tick of the state machine held in mode and picks the frame to draw.
    public final void updateMovement() {
        int ready;
        check: {
            // ready gets the same value here as when mode is zero. That value covers a missing
            // frame entry, a missing items array, and an unblocked currentFrameSet that is out of
            // range or points at a null item. Otherwise ready is constants[2]. The whole tick
            // below is gated on ready being nonzero. this.capacity must be a valid index into
            // frames, or this first read throws.
            if (isNull(frames[this.capacity])) {
                ready = constants[1];
                "".length();
                if (null != null) {
                    return;
                }
            } else if (isNull(frames[this.capacity].items)) {
                ready = constants[1];
                "".length();
                if (-(3 ^ 0x7d ^ (0x60 ^ 0x1b)) >= 0) {
                    return;
                }
            } else {
                if (isZero(blocked ? 1 : 0)) {
                    // The items bounds and null checks apply only when not blocked. Blocked
                    // instances take their frames from extra or blocks.
                    if (isGreaterOrEqual(currentFrameSet, frames[this.capacity].items.length)) {
                        ready = constants[1];
                        "".length();
                        if ("  ".length() == " ".length()) {
                            return;
                        }
                        break check;
                    }
                    if (isNull(frames[this.capacity].items[currentFrameSet])) {
                        ready = constants[1];
                        "".length();
                        if ((0x26 ^ 0x44 ^ (0x46 ^ 0x20)) != (0x43 ^ 0x1f ^ (0xc3 ^ 0x9b))) {
                            return;
                        }
                        break check;
                    }
                }
                int result;
                if (isNonZero(mode)) {
                    result = constants[2];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    result = constants[1];
                }
                ready = result;
            }
        }
        if (isNonZero(ready)) {
            // Without an activeLayer, the capacities equal to constants[3], constants[4] or
            // constants[5] are forced back to mode constants[0] before anything else runs.
            if (isNull(activeLayer) && (!isNotEqual(this.capacity, constants[3])
                    || !isNotEqual(this.capacity, constants[4])
                    || isEqual(this.capacity, constants[5]))) {
                mode = constants[0];
            }
            // The state machine runs only when buffer is set or the frame entry has zero
            // frameSteps. Otherwise nothing below, not even applyMovement, runs this tick.
            if (!isNull(buffer) || isZero(frames[this.capacity].frameSteps)) {
                // A pending activeLayer is rendered once and then dropped, so it is not rendered
                // again on a later tick. Mode constants[12] keeps both activeLayer and the active
                // flag.
                if (isNotEqual(mode, constants[12]) && isNonZero(active ? 1 : 0)) {
                    if (isNotNull(activeLayer)) {
                        activeLayer.render(argX, blockSize, blocked, currentSegment().kind);
                        activeLayer = null;
                    }
                    active = constants[1] != 0;
                }
                // Depleted health overrides whatever mode was chosen, unless kind equals
                // constants[13]. The override happens before the switch, so it takes effect in
                // this same tick.
                if (isNonPositive(health) && isNotEqual(kind, constants[13])) {
                    mode = constants[2];
                }
                stateSwitch: switch (mode) {
                    case 1:
                        hasOverlay = constants[1] != 0;
                        halted = constants[1] != 0;
                        dirtyFlag = constants[1] != 0;
                        isVisible = constants[1] != 0;
                        dirty = constants[1] != 0;
                        if (isNotEqual(this.capacity, constants[14])
                                && isNotEqual(this.capacity, constants[15])) {
                            // In this mode deadline is a vertical speed that grows every tick and
                            // is added to baseOffsetY.
                            deadline += constants[2];
                            baseOffsetY += deadline;
                            // The fallback branch below repeats this frameDelay logic against
                            // LookupTables3.getCurrent(). The two copies must be changed together.
                            if (isNotNull(currentUnit)) {
                                if (isNotNull(currentUnit.activeSet)) {
                                    // Above constants[16], frameDelay moves by constants[18] every
                                    // constants[17] ticks. Otherwise it moves by constants[2] in
                                    // the opposite sense every constants[19] ticks. Values between
                                    // constants[13] and constants[2] are left alone.
                                    if (isGreater(currentUnit.activeSet.source.value, constants[16])) {
                                        if (isZero(BackgroundSessionWorker.counter % constants[17])) {
                                            if (isGreater(frameDelay, constants[2])) {
                                                frameDelay += constants[18];
                                                "".length();
                                                if ((0xa1 ^ 0xa4) == 0) {
                                                    return;
                                                }
                                            } else if (isLess(frameDelay, constants[13])) {
                                                frameDelay -= constants[18];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(BackgroundSessionWorker.counter % constants[19])) {
                                        if (isGreater(frameDelay, constants[2])) {
                                            frameDelay -= constants[2];
                                            "".length();
                                            if ("   ".length() <= -" ".length()) {
                                                return;
                                            }
                                        } else if (isLess(frameDelay, constants[13])) {
                                            frameDelay += constants[2];
                                            "".length();
                                            if (-" ".length() >= ((0x38 ^ 0x7b) & ~(0xdb ^ 0x98))) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(LookupTables3.getCurrent())
                                    && isNotNull(LookupTables3.getCurrent().activeSet)) {
                                if (isGreater(LookupTables3.getCurrent().activeSet.source.value, constants[16])) {
                                    if (isZero(BackgroundSessionWorker.counter % constants[17])) {
                                        if (isGreater(frameDelay, constants[2])) {
                                            frameDelay += constants[18];
                                            "".length();
                                            if (((0xc5 ^ 0xa7) & ~(0xf3 ^ 0x91)) < ((0x53 ^ 0x12) & ~(0x85 ^ 0xc4))) {
                                                return;
                                            }
                                        } else if (isLess(frameDelay, constants[13])) {
                                            frameDelay -= constants[18];
                                            "".length();
                                            if ((0xda ^ 0xb1 ^ (0x2a ^ 0x44)) == 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(BackgroundSessionWorker.counter % constants[19])) {
                                    if (isGreater(frameDelay, constants[2])) {
                                        frameDelay -= constants[2];
                                        "".length();
                                        if ("   ".length() <= ((0xea ^ 0x8a) & ~(0x4f ^ 0x2f))) {
                                            return;
                                        }
                                    } else if (isLess(frameDelay, constants[13])) {
                                        frameDelay += constants[2];
                                    }
                                }
                            }
                            // In this mode frameDelay is a horizontal speed applied to currentX.
                            currentX += frameDelay;
                            CameraController self;
                            int frame;
                            if (isNotEqual(this.capacity, constants[20])
                                    && isNotEqual(this.capacity, constants[21])) {
                                if (isNotEqual(this.capacity, constants[3])
                                        && isNotEqual(this.capacity, constants[22])
                                        && isNotEqual(this.capacity, constants[6])
                                        && isNotEqual(this.capacity, constants[4])
                                        && isNotEqual(this.capacity, constants[23])
                                        && isNotEqual(this.capacity, constants[24])) {
                                    if (isNotEqual(this.capacity, constants[25])
                                            && isNotEqual(this.capacity, constants[26])
                                            && isNotEqual(this.capacity, constants[27])
                                            && isNotEqual(this.capacity, constants[28])
                                            && isNotEqual(this.capacity, constants[29])
                                            && isNotEqual(this.capacity, constants[30])
                                            && isNotEqual(this.capacity, constants[31])) {
                                        if (isNotEqual(this.capacity, constants[32])
                                                && isNotEqual(this.capacity, constants[33])) {
                                            if (isEqual(this.capacity, constants[5])) {
                                                self = this;
                                                frame = constants[0];
                                                "".length();
                                                if ((0x2a ^ 0x2e) <= 0) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.capacity, constants[34])
                                                    && isNotEqual(this.capacity, constants[35])
                                                    && isNotEqual(this.capacity, constants[36])
                                                    && isNotEqual(this.capacity, constants[37])
                                                    && isNotEqual(this.capacity, constants[38])
                                                    && isNotEqual(this.capacity, constants[39])
                                                    && isNotEqual(this.capacity, constants[40])) {
                                                if (isEqual(this.capacity, constants[41])) {
                                                    self = this;
                                                    frame = constants[17];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.capacity, constants[42])) {
                                                    self = this;
                                                    frame = constants[18];
                                                    "".length();
                                                    if ((0xbc ^ 0xb8) == 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.capacity, constants[43])) {
                                                    self = this;
                                                    frame = constants[44];
                                                    "".length();
                                                    if (((" ".length() ^ (7 ^ 0x1e)) & (46 + 147 - 75 + 38
                                                            ^ 105 + 130 - 212 + 109 ^ -" ".length())) != 0) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    int choice;
                                                    if (isNonZero(blocked ? 1 : 0)) {
                                                        choice = constants[44];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        choice = constants[19];
                                                    }
                                                    frame = choice;
                                                    "".length();
                                                    if ((0x25 ^ 0x17 ^ (0x64 ^ 0x52)) <= ((0x81 ^ 0xb7 ^ (0xc0 ^ 0xac))
                                                            & (0xad ^ 0x93 ^ (0x2c ^ 0x48) ^ -" ".length()))) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                frame = constants[12];
                                                "".length();
                                                if (" ".length() != " ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[45];
                                            "".length();
                                            if ((0x46 ^ 0x42) == ((0x8a ^ 0x97) & ~(0x7f ^ 0x62))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[46];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                } else {
                                    self = this;
                                    frame = constants[47];
                                    "".length();
                                    if (" ".length() < ((0x3f ^ 0x1e) & ~(0x28 ^ 9))) {
                                        return;
                                    }
                                }
                            } else {
                                self = this;
                                frame = constants[45];
                            }
                            self.currentFrameSet = frame;
                            // The horizontal bounds are inclusive at both ends, and the vertical
                            // bound is an upper limit only. Column and row indices are scaled by
                            // constants[48] to compare with pixel-style positions.
                            if (isAtMost(baseOffsetY, World.bottomRow * constants[48])
                                    && isGreaterOrEqual(currentX, World.leftColumn * constants[48])
                                    && !isGreater(currentX, World.rightColumn * constants[48])) {
                                if (isZero(cooldown) && isEqual(TileMapRenderer.getTile(currentX,
                                        baseOffsetY) & constants[19], constants[19])) {
                                    int speed;
                                    if (isGreater(deadline, constants[46])) {
                                        speed = constants[49];
                                        "".length();
                                        if (-" ".length() > " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // This is a bounce off a tile whose constants[19] bits are
                                        // all set. Speeds above constants[46] become
                                        // constants[49], and any other speed is negated. The
                                        // cooldown stops the same tile from re-triggering on the
                                        // next ticks.
                                        speed = -deadline;
                                    }
                                    deadline = speed;
                                    cooldown = constants[50];
                                }
                                if (isPositive(cooldown)) {
                                    cooldown -= constants[2];
                                    "".length();
                                    if (-" ".length() > (0x73 ^ 0x77)) {
                                        return;
                                    }
                                }
                                break;
                            }
                            // Leaving the visible tile window resets position, speed, health and
                            // mode. The method then returns, so applyMovement, the removal check
                            // and applyState are all skipped for this tick.
                            deadline = constants[1];
                            frameDelay = constants[1];
                            currentX = baseOffsetY = constants[1];
                            health = currentSegment().health;
                            mode = constants[1];
                            if (isLess(this.capacity, constants[3])) {
                                currentFrameSet = constants[1];
                                "".length();
                                if (-" ".length() < -" ".length()) {
                                    return;
                                }
                            } else {
                                currentFrameSet = readTable(BackgroundSessionWorker.counter);
                            }
                            delay = constants[1];
                            return;
                        }
                        // This is reached only for the two capacities excluded above. compareLongs
                        // is positive when more than 1200 ms have passed since idleSince. For
                        // example, idleSince 10000 and now 11201 gives 1201, so the mode resets.
                        // idleSince itself is not touched here.
                        if (isPositive(compareLongs(System.currentTimeMillis() - idleSince, 1200L))) {
                            mode = constants[1];
                            "".length();
                            if (-(0xa5 ^ 0xa1) > 0) {
                                return;
                            }
                        }
                        break;
                    case 2:
                        {
                            delay = constants[1];
                            if (isNonZero(blocked ? 1 : 0)
                                    && isGreater(this.capacity, constants[21])) {
                                // With no extra frames, a blocked instance in this mode changes
                                // nothing but delay.
                                if (isNotNull(frames[this.capacity].extra)) {
                                    deadline += constants[2];
                                    if (isZero(BackgroundSessionWorker.counter % constants[19])) {
                                        animStep += constants[2];
                                    }
                                    // animStep wraps back to constants[1] once it reaches the
                                    // length of extra.
                                    if (isGreaterOrEqual(animStep,
                                            frames[this.capacity].extra.length)) {
                                        animStep = constants[1];
                                    }
                                    currentFrameSet = frames[this.capacity].extra[animStep];
                                    // The threshold is constants[44] plus kind % constants[44].
                                    // Java's % keeps the sign of kind, so a negative kind lowers
                                    // the threshold and never raises it past constants[44]. The
                                    // second test holds only while the current time is at or
                                    // before stateTime + seed.
                                    if (isGreater(deadline,
                                            constants[44] + kind % constants[44])
                                            && isAtMostZero(compareLongs(System.currentTimeMillis()
                                            - (stateTime + seed), 0L))) {
                                        mode = constants[18];
                                        deadline = constants[1];
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                }
                                break;
                            }
                            // Versions 0 to 3 and versions 4 to 5 use different frame rules and
                            // timeouts. Any other version only resets delay.
                            switch (frames[this.capacity].version) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (isNotEqual(this.capacity, constants[20])
                                            && isNotEqual(this.capacity, constants[21])) {
                                        if (isNotEqual(this.capacity, constants[32])
                                                && isNotEqual(this.capacity, constants[5])
                                                && isNotEqual(this.capacity, constants[22])
                                                && isNotEqual(this.capacity, constants[6])
                                                && isNotEqual(this.capacity, constants[4])
                                                && isNotEqual(this.capacity, constants[23])
                                                && isNotEqual(this.capacity, constants[26])
                                                && isNotEqual(this.capacity, constants[27])
                                                && isNotEqual(this.capacity, constants[33])
                                                && isNotEqual(this.capacity, constants[28])) {
                                            if (isNotEqual(this.capacity, constants[3])
                                                    && isNotEqual(this.capacity, constants[4])) {
                                                if (isEqual(this.capacity, constants[43])) {
                                                    currentFrameSet = constants[46];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    int capacity = this.capacity;
                                                    int step = constants[2];
                                                    currentFrameSet = constants[1];
                                                    "".length();
                                                    if (-" ".length() == (0xe7 ^ 0x80 ^ (0xc ^ 0x6f))) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                currentFrameSet = constants[45];
                                                "".length();
                                                if ("   ".length() == 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            currentFrameSet = constants[2];
                                            "".length();
                                            if (-(0x2a ^ 0x2e) >= 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        currentFrameSet = constants[2];
                                    }
                                    deadline += constants[2];
                                    if (isGreater(deadline,
                                            constants[44] + kind % constants[44])
                                            && isAtMostZero(compareLongs(System.currentTimeMillis()
                                            - (stateTime + seed), 0L))) {
                                        mode = constants[18];
                                    }
                                    // While blocked, the frame alternates by tick. It is
                                    // constants[1] when the counter modulo constants[51] exceeds
                                    // constants[2], and constants[2] otherwise.
                                    if (isNonZero(blocked ? 1 : 0)) {
                                        int blink;
                                        if (isGreater(BackgroundSessionWorker.counter % constants[51], constants[2])) {
                                            blink = constants[1];
                                            "".length();
                                            if (" ".length() > "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            blink = constants[2];
                                        }
                                        currentFrameSet = blink;
                                        "".length();
                                        if ((0x34 ^ 0x31) == 0) {
                                            return;
                                        }
                                    }
                                    break stateSwitch;
                                case 4:
                                case 5:
                                    if (isZero(blocked ? 1 : 0)) {
                                        if (isLess(this.capacity, constants[3])) {
                                            int blink;
                                            if (isGreater(BackgroundSessionWorker.counter % constants[46],
                                                    constants[2])) {
                                                blink = constants[1];
                                                "".length();
                                                if (-(0x16 ^ 0x13) >= 0) {
                                                    return;
                                                }
                                            } else {
                                                blink = constants[2];
                                            }
                                            currentFrameSet = blink;
                                            "".length();
                                            if ("  ".length() != "  ".length()) {
                                                return;
                                            }
                                        } else {
                                            currentFrameSet = readTableEntry(BackgroundSessionWorker.counter);
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        currentFrameSet = frames[this.capacity].extra[animStep];
                                    }
                                    deadline += constants[2];
                                    // Here the timeout is kind % constants[12] with no base added.
                                    // A small or negative kind leaves this state after very few
                                    // ticks.
                                    if (isGreater(deadline, kind % constants[12])) {
                                        mode = constants[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if (((0x4a ^ 0x5c) & ~(0xb6 ^ 0xa0)) >= " ".length()) {
                                return;
                            }
                            break;
                        }
                    case 3:
                        {
                            if (isNull(parent) && isNull(target)) {
                                // A negative timer selects the aiming behaviour. Otherwise
                                // updateMotion drives this mode.
                                if (isNegative(timer)) {
                                    if (isNonZero(blocked ? 1 : 0)
                                            && isGreater(this.capacity, constants[21])) {
                                        if (isNotNull(frames[this.capacity].blocks)) {
                                            if (isZero(deadline)) {
                                                int aimX = constants[1];
                                                int aimY = constants[1];
                                                // targetSource selects the aim point. Zero reads
                                                // activeLayer, which must then be non-null.
                                                // constants[2] reads hashProvider. Any other value
                                                // leaves the aim at constants[1].
                                                if (isZero(targetSource)) {
                                                    aimX = activeLayer.originX;
                                                    aimY = activeLayer.originY;
                                                    "".length();
                                                    if ((0x5d ^ 0x59) == ((0x7d ^ 0x5a) & ~(0xb2 ^ 0x95))) {
                                                        return;
                                                    }
                                                } else if (isEqual(targetSource, constants[2])) {
                                                    aimX = hashProvider.level;
                                                    aimY = hashProvider.priority;
                                                }
                                                if (isZero(BackgroundSessionWorker.counter % constants[19])) {
                                                    animStep += constants[2];
                                                }
                                                // When both gaps are large, row constants[2] of
                                                // blocks is used. Otherwise row constants[1] is
                                                // used.
                                                if (isGreaterOrEqual(MathUtil.abs(aimX - currentX),
                                                        constants[52]) && isGreaterOrEqual(MathUtil.abs(aimY
                                                        - baseOffsetY), constants[44])) {
                                                    // Completing a pass through the row ends the aim
                                                    // phase by setting deadline to constants[2] and
                                                    // restarting animStep.
                                                    if (isGreaterOrEqual(animStep,
                                                            frames[this.capacity].blocks[constants[2]].length)) {
                                                        deadline = constants[2];
                                                        animStep = constants[1];
                                                    }
                                                    currentFrameSet = frames[this.capacity].blocks[constants[2]][animStep];
                                                    "".length();
                                                    if (-(0x39 ^ 0x3c) >= 0) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                if (isGreaterOrEqual(animStep,
                                                        frames[this.capacity].blocks[constants[1]].length)) {
                                                    deadline = constants[2];
                                                    animStep = constants[1];
                                                }
                                                currentFrameSet = frames[this.capacity].blocks[constants[1]][animStep];
                                                "".length();
                                                if (((0xd ^ 0x4d ^ (0x13 ^ 0x14))
                                                        & (0x52 ^ 6 ^ (0xbd ^ 0xae) ^ -" ".length())) != 0) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // With deadline at constants[2], the instance glides
                                            // back toward targetX and targetY.
                                            if (isEqual(deadline, constants[2])) {
                                                if (isNonZero(frames[this.capacity].version)
                                                        && isZero(halted ? 1 : 0)
                                                        && isZero(isVisible ? 1 : 0)
                                                        && isZero(dirty ? 1 : 0)) {
                                                    // Each tick closes the gap by a fraction of itself
                                                    // using integer division, which truncates toward
                                                    // zero. Once the gap is smaller than the divisor the
                                                    // step is zero and the position stops moving. If the
                                                    // divisor were 4, a gap of 10 would shrink 10, 8, 6,
                                                    // 5, 4, 3 and then stay at 3. The arrival test below
                                                    // must accept a gap that size, or this state never
                                                    // ends.
                                                    currentX += (targetX - currentX)
                                                            / constants[46];
                                                    baseOffsetY += (targetY - baseOffsetY)
                                                            / constants[46];
                                                }
                                                // Arrival within constants[18] on both axes switches
                                                // to mode constants[19] and clears the phase
                                                // counters.
                                                if (isLess(MathUtil.abs(targetX
                                                        - currentX), constants[18])
                                                        && isLess(MathUtil.abs(targetY
                                                        - baseOffsetY), constants[18])) {
                                                    mode = constants[19];
                                                    animStep = constants[1];
                                                    deadline = constants[1];
                                                    frameDelay = constants[1];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    CameraController self;
                                    int frame;
                                    if (isNotEqual(this.capacity, constants[20])
                                            && isNotEqual(this.capacity, constants[21])) {
                                        if (isNotEqual(this.capacity, constants[22])
                                                && isNotEqual(this.capacity, constants[6])
                                                && isNotEqual(this.capacity, constants[4])) {
                                            if (isEqual(this.capacity, constants[5])) {
                                                self = this;
                                                frame = constants[47];
                                                "".length();
                                                if ("   ".length() < 0) {
                                                    return;
                                                }
                                            } else if (isNotEqual(this.capacity, constants[23])
                                                    && isNotEqual(this.capacity, constants[26])
                                                    && isNotEqual(this.capacity, constants[27])
                                                    && isNotEqual(this.capacity, constants[33])
                                                    && isNotEqual(this.capacity, constants[32])
                                                    && isNotEqual(this.capacity, constants[29])
                                                    && isNotEqual(this.capacity, constants[30])
                                                    && isNotEqual(this.capacity, constants[31])
                                                    && isNotEqual(this.capacity, constants[7])) {
                                                if (isEqual(this.capacity, constants[42])) {
                                                    self = this;
                                                    frame = constants[46];
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else if (isNotEqual(this.capacity, constants[41])
                                                        && isNotEqual(this.capacity, constants[3])
                                                        && isNotEqual(this.capacity, constants[5])
                                                        && isNotEqual(this.capacity, constants[22])
                                                        && isNotEqual(this.capacity, constants[4])
                                                        && isNotEqual(this.capacity, constants[43])) {
                                                    self = this;
                                                    int choice;
                                                    if (isGreater(BackgroundSessionWorker.counter % constants[46],
                                                            constants[2])) {
                                                        if (isEqual(frames[this.capacity].version,
                                                                constants[18])) {
                                                            choice = constants[12];
                                                            "".length();
                                                            if (-" ".length() >= " ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            choice = constants[1];
                                                            "".length();
                                                            if ((0xa4 ^ 0xbf ^ (0x2e ^ 0x31)) == -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        choice = constants[2];
                                                    }
                                                    frame = choice;
                                                    "".length();
                                                    if ((0x16 ^ 0x29 ^ (0x85 ^ 0xbe)) < ((0xea ^ 0xb1 ^ (0x4b ^ 0x1c))
                                                            & (43 + 162 - 79 + 45 ^ 49 + 98 - -14 + 6 ^ -" ".length()))) {
                                                        return;
                                                    }
                                                } else {
                                                    self = this;
                                                    frame = readTableEntry(BackgroundSessionWorker.counter);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                self = this;
                                                frame = constants[12];
                                                "".length();
                                                if (-" ".length() >= "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            self = this;
                                            frame = constants[45];
                                            "".length();
                                            if (((0xa8 ^ 0xa1) & ~(0x9b ^ 0x92)) > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        self = this;
                                        frame = constants[45];
                                    }
                                    self.currentFrameSet = frame;
                                    if (isZero(deadline)) {
                                        int aimX = constants[1];
                                        int aimY = constants[1];
                                        if (isZero(targetSource)) {
                                            aimX = activeLayer.originX;
                                            aimY = activeLayer.originY;
                                            "".length();
                                            if ((0xa5 ^ 0xa1) <= ((0xaa ^ 0x86) & ~(0xbb ^ 0x97))) {
                                                return;
                                            }
                                        } else if (isEqual(targetSource, constants[2])) {
                                            aimX = hashProvider.level;
                                            aimY = hashProvider.priority;
                                        }
                                        // Both distance tests use the horizontal gap to aimX. The
                                        // vertical gap plays no part in this frame override.
                                        if (!isGreaterOrEqual(MathUtil.abs(aimX - currentX), constants[48])
                                                || !isGreaterOrEqual(MathUtil.abs(aimX - currentX),
                                                constants[18])
                                                || isZero(frames[this.capacity].version)) {
                                            CameraController holder;
                                            int pick;
                                            pickFrame: {
                                                if (isNotEqual(this.capacity, constants[3])
                                                        && isNotEqual(this.capacity, constants[22])
                                                        && isNotEqual(this.capacity, constants[6])
                                                        && isNotEqual(this.capacity, constants[4])) {
                                                    if (isEqual(this.capacity, constants[5])) {
                                                        holder = this;
                                                        pick = constants[47];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (isNotEqual(this.capacity, constants[23])
                                                                && isNotEqual(this.capacity,
                                                                constants[26])
                                                                && isNotEqual(this.capacity,
                                                                constants[27])
                                                                && isNotEqual(this.capacity,
                                                                constants[33])
                                                                && isNotEqual(this.capacity,
                                                                constants[32])
                                                                && isNotEqual(this.capacity, constants[7])) {
                                                            if (!isNotEqual(this.capacity, constants[41])
                                                                    || !isNotEqual(this.capacity,
                                                                    constants[3])
                                                                    || !isNotEqual(this.capacity,
                                                                    constants[4])
                                                                    || isEqual(this.capacity,
                                                                    constants[43])) {
                                                                holder = this;
                                                                pick = readTableEntry(BackgroundSessionWorker.counter);
                                                                "".length();
                                                                if (" ".length() <= ((0x5b ^ 0x19 ^ (0x3e ^ 0x2a))
                                                                        & (0xf1 ^ 0xa6 ^ " ".length() ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                            holder = this;
                                                            if (isEqual(frames[this.capacity].items.length,
                                                                    constants[12])) {
                                                                pick = constants[1];
                                                                "".length();
                                                                if (-" ".length() > (0x51 ^ 0x22 ^ (0x71 ^ 6))) {
                                                                    return;
                                                                }
                                                                break pickFrame;
                                                            }
                                                        } else {
                                                            holder = this;
                                                        }
                                                        pick = constants[12];
                                                        "".length();
                                                        if (" ".length() >= "   ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    holder = this;
                                                    pick = constants[45];
                                                }
                                            }
                                            holder.currentFrameSet = pick;
                                        }
                                        if (isNonZero(blocked ? 1 : 0)
                                                && (!isGreaterOrEqual(MathUtil.abs(aimX - currentX),
                                                constants[52]) || !isGreaterOrEqual(MathUtil.abs(aimX
                                                - currentX), constants[44])
                                                || isZero(frames[this.capacity].version))) {
                                            int pick;
                                            if (isEqual(frames[this.capacity].items.length,
                                                    constants[12])) {
                                                pick = constants[1];
                                                "".length();
                                                if ((0x75 ^ 0x71) != (0xae ^ 0xaa)) {
                                                    return;
                                                }
                                            } else {
                                                pick = constants[12];
                                            }
                                            currentFrameSet = pick;
                                        }
                                        // In this path animStep advances every tick. In the
                                        // blocked path above it advances only every constants[19]
                                        // ticks. frames[capacity].blocks must be non-null whenever
                                        // a blocked instance reaches here.
                                        if (isNonZero(blocked ? 1 : 0)) {
                                            animStep += constants[2];
                                            if (isGreaterOrEqual(MathUtil.abs(aimX - currentX),
                                                    constants[52]) && isGreaterOrEqual(MathUtil.abs(aimY
                                                    - baseOffsetY), constants[44])) {
                                                if (isGreaterOrEqual(animStep,
                                                        frames[this.capacity].blocks[constants[2]].length)) {
                                                    animStep = constants[1];
                                                }
                                                currentFrameSet = frames[this.capacity].blocks[constants[2]][animStep];
                                                "".length();
                                                if (-" ".length() >= 0) {
                                                    return;
                                                }
                                            } else {
                                                if (isGreaterOrEqual(animStep,
                                                        frames[this.capacity].blocks[constants[1]].length)) {
                                                    animStep = constants[1];
                                                }
                                                currentFrameSet = frames[this.capacity].blocks[constants[1]][animStep];
                                            }
                                        }
                                        // Reaching frame constants[12], constants[45] or
                                        // constants[47] ends the aim phase.
                                        if (!isNotEqual(currentFrameSet, constants[12])
                                                || !isNotEqual(currentFrameSet, constants[45])
                                                || isEqual(currentFrameSet, constants[47])) {
                                            deadline = constants[2];
                                        }
                                        // This horizontal approach needs isVisible and dirty set.
                                        // The return glide at deadline == constants[2] needs them
                                        // clear, so the two never move the same instance in one
                                        // configuration.
                                        if (isNonZero(frames[this.capacity].version)
                                                && isZero(halted ? 1 : 0)
                                                && isNonZero(isVisible ? 1 : 0)
                                                && isNonZero(dirty ? 1 : 0)) {
                                            currentX += (aimX - currentX) / constants[12];
                                        }
                                        // Leaving the band targetX ± frameSteps ends the aim
                                        // phase. For example, targetX 100 with frameSteps 30
                                        // allows 70 to 130, and currentX 131 or 69 sets deadline
                                        // to constants[2].
                                        if (isGreater(currentX,
                                                targetX
                                                + frames[this.capacity].frameSteps)) {
                                            deadline = constants[2];
                                        }
                                        if (isLess(currentX,
                                                targetX
                                                - frames[this.capacity].frameSteps)) {
                                            deadline = constants[2];
                                        }
                                        if ((!isNotEqual(frames[this.capacity].version,
                                                constants[46])
                                                || isEqual(frames[this.capacity].version,
                                                constants[18])) && isZero(halted ? 1 : 0)) {
                                            baseOffsetY += (aimY - baseOffsetY) / constants[53];
                                        }
                                        // Here frameDelay counts ticks spent aiming. Once it
                                        // exceeds constants[55], the action below triggers
                                        // regardless of distance.
                                        frameDelay += constants[2];
                                        // Java's && binds tighter than ||, so this fires when any
                                        // one of five groups holds. First: blocked, with the
                                        // horizontal gap under constants[52] and the vertical gap
                                        // under constants[54]. Second: both gaps under
                                        // constants[55]. Third: frameDelay above constants[55].
                                        // Fourth: deadline already equal to constants[2]. Fifth:
                                        // frames and the block table present, animStep at
                                        // blocks[constants[1]].length minus constants[19], and the
                                        // segment kind equal to constants[56] or constants[57].
                                        // Any regrouping of these parentheses changes when the
                                        // action triggers.
                                        if (isNonZero(blocked ? 1 : 0)
                                                && isLess(MathUtil.abs(aimX - currentX),
                                                constants[52]) && !isGreaterOrEqual(MathUtil.abs(aimY
                                                - baseOffsetY), constants[54])
                                                || isLess(MathUtil.abs(aimX - currentX),
                                                constants[55]) && !isGreaterOrEqual(MathUtil.abs(aimY
                                                - baseOffsetY), constants[55])
                                                || !isAtMost(frameDelay, constants[55])
                                                || !isNotEqual(deadline, constants[2])
                                                || isNotNull(frames)
                                                && isNotNull(frames[this.capacity].blocks)
                                                && isEqual(animStep,
                                                frames[this.capacity].blocks[constants[1]].length
                                                - constants[19]) && (!isNotEqual(currentSegment().kind,
                                                constants[56])
                                                || isEqual(currentSegment().kind, constants[57]))) {
                                            deadline = constants[2];
                                            // A targetSource of zero aims at activeLayer,
                                            // constants[2] aims at hashProvider, and any other
                                            // value only ends the phase.
                                            if (isZero(targetSource)) {
                                                if (isNonZero(blocked ? 1 : 0)
                                                        && isLess(MathUtil.abs(aimX - currentX),
                                                        constants[52]) && isLess(MathUtil.abs(aimY
                                                        - baseOffsetY), constants[54])) {
                                                    // This is contact at close range. The layer is
                                                    // rendered first, and then the per-kind effects are
                                                    // placed by which side activeLayer is on.
                                                    activeLayer.render(argX, blockSize,
                                                            blocked, currentSegment().kind);
                                                    active = constants[1] != 0;
                                                    if (isEqual(currentSegment().kind,
                                                            constants[21])) {
                                                        if (isGreater(activeLayer.originX,
                                                                currentX)) {
                                                            SpriteEntity2.spawn(constants[58], currentX,
                                                                    baseOffsetY, constants[2]);
                                                            "".length();
                                                            if ("   ".length() >= (0x4b ^ 0x4f)) {
                                                                return;
                                                            }
                                                        } else {
                                                            SpriteEntity2.spawn(constants[58], currentX,
                                                                    baseOffsetY, constants[2],
                                                                    (byte) constants[13]);
                                                            "".length();
                                                            if (((0x2c ^ 0x3d ^ (0x21 ^ 0x36)) & (20 + 54 - 46 + 120
                                                                    ^ 136 + 23 - 70 + 57 ^ -" ".length()))
                                                                    > "   ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentSegment().kind,
                                                            constants[20])) {
                                                        if (isGreater(activeLayer.originX,
                                                                currentX)) {
                                                            SpriteEntity2.spawn(constants[59], currentX,
                                                                    baseOffsetY, constants[2]);
                                                            "".length();
                                                            if (((0x46 ^ 0x79) & ~(0x14 ^ 0x2b)) > 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            SpriteEntity2.spawn(constants[59], currentX,
                                                                    baseOffsetY, constants[2],
                                                                    (byte) constants[13]);
                                                            "".length();
                                                            if (" ".length() < 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(currentSegment().kind,
                                                            constants[60])) {
                                                        SpriteEntity2.spawn(constants[61], activeLayer,
                                                                constants[12]);
                                                        "".length();
                                                        if ((0x6f ^ 0x6b) == ((0xd0 ^ 0xc5) & ~(0x84 ^ 0x91))) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSegment().kind,
                                                            constants[62])) {
                                                        // This is the only kind branch that resets
                                                        // World.hitTimer whether or not activeLayer is the
                                                        // current unit.
                                                        if (isSame(activeLayer,
                                                                LookupTables3.getCurrent())) {
                                                            World.playerHit = constants[2];
                                                        }
                                                        World.hitTimer = constants[1];
                                                        SpriteEntity2.spawn(constants[63],
                                                                activeLayer.originX,
                                                                targetY + Cell3.tileSize,
                                                                constants[19]);
                                                        SpriteEntity2.spawn(constants[63],
                                                                activeLayer.originX - constants[64],
                                                                targetY + Cell3.tileSize,
                                                                constants[19]);
                                                        SpriteEntity2.spawn(constants[63],
                                                                activeLayer.originX + constants[64],
                                                                targetY + Cell3.tileSize,
                                                                constants[19]);
                                                        "".length();
                                                        if (((4 ^ 0xa ^ (0x76 ^ 0x2c))
                                                                & (6 ^ 0x47 ^ (0x20 ^ 0x35) ^ -" ".length())) < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSegment().kind,
                                                            constants[65])) {
                                                        if (isSame(activeLayer,
                                                                LookupTables3.getCurrent())) {
                                                            World.playerHit = constants[2];
                                                            World.hitTimer = constants[1];
                                                        }
                                                        if (isGreater(activeLayer.originX,
                                                                currentX)) {
                                                            SpriteEntity2.spawn(constants[66], currentX,
                                                                    baseOffsetY - height / constants[19]
                                                                    + constants[18], constants[2]);
                                                            "".length();
                                                            if ((0x9a ^ 0x9e) == 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            SpriteEntity2.spawn(constants[67], currentX,
                                                                    baseOffsetY - height / constants[19]
                                                                    + constants[18], constants[2]);
                                                        }
                                                        SpriteEntity2.spawn(constants[68],
                                                                activeLayer.originX,
                                                                activeLayer.originY
                                                                - activeLayer.bodyHeight / constants[19],
                                                                constants[19]);
                                                        SpriteEntity2.spawn(constants[68],
                                                                activeLayer.originX - constants[64],
                                                                activeLayer.originY
                                                                - activeLayer.bodyHeight / constants[19],
                                                                constants[19]);
                                                        SpriteEntity2.spawn(constants[68],
                                                                activeLayer.originX + constants[64],
                                                                activeLayer.originY
                                                                - activeLayer.bodyHeight / constants[19],
                                                                constants[19]);
                                                        "".length();
                                                        if ("  ".length() < "  ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSegment().kind,
                                                            constants[69])) {
                                                        if (isGreater(activeLayer.originX,
                                                                currentX)) {
                                                            SpriteEntity2.spawn(constants[70],
                                                                    currentX
                                                                    + width / constants[19],
                                                                    baseOffsetY - height / constants[19]
                                                                    - constants[18], constants[2]);
                                                            "".length();
                                                            if (-" ".length() > "   ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            SpriteEntity2.spawn(constants[70],
                                                                    currentX
                                                                    - width / constants[19],
                                                                    baseOffsetY - height / constants[19]
                                                                    - constants[18], constants[2],
                                                                    (byte) constants[13]);
                                                        }
                                                        SpriteEntity2.spawn(constants[71], activeLayer,
                                                                constants[19]);
                                                        "".length();
                                                        if (" ".length() > (5 ^ 1)) {
                                                            return;
                                                        }
                                                    } else if (isEqual(currentSegment().kind,
                                                            constants[72])) {
                                                        if (isSame(activeLayer,
                                                                LookupTables3.getCurrent())) {
                                                            World.playerHit = constants[2];
                                                            World.hitTimer = constants[1];
                                                        }
                                                        SpriteEntity2.spawn(constants[73], activeLayer,
                                                                constants[19]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (isNotEqual(currentSegment().kind,
                                                            constants[74])
                                                            && isNotEqual(currentSegment().kind,
                                                            constants[75])) {
                                                        if (isNotEqual(currentSegment().kind,
                                                                constants[76])
                                                                && isNotEqual(currentSegment().kind,
                                                                constants[77])) {
                                                            if (isNotEqual(currentSegment().kind,
                                                                    constants[78])
                                                                    && isNotEqual(currentSegment().kind,
                                                                    constants[79])) {
                                                                if (isEqual(currentSegment().kind,
                                                                        constants[80])) {
                                                                    if (isGreater(activeLayer.originX,
                                                                            currentX)) {
                                                                        SpriteEntity2.spawn(constants[81],
                                                                                currentX
                                                                                + width / constants[19],
                                                                                baseOffsetY - constants[18],
                                                                                constants[2]);
                                                                        "".length();
                                                                        if ("  ".length() == 0) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        SpriteEntity2.spawn(constants[81],
                                                                                currentX
                                                                                - width / constants[19],
                                                                                baseOffsetY - constants[18],
                                                                                constants[2],
                                                                                (byte) constants[13]);
                                                                    }
                                                                    SpriteEntity2.spawn(constants[73], activeLayer,
                                                                            constants[2]);
                                                                    "".length();
                                                                    if (" ".length() > (0x5a ^ 0x5e)) {
                                                                        return;
                                                                    }
                                                                } else if (isNotEqual(currentSegment().kind,
                                                                        constants[82])
                                                                        && isNotEqual(currentSegment().kind,
                                                                        constants[83])) {
                                                                    if (isEqual(currentSegment().kind,
                                                                            constants[57])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[84],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            "".length();
                                                                            if (((0x6a ^ 0x7f) & ~(0x5a ^ 0x4f))
                                                                                    > ((0x32 ^ 8) & ~(0x25 ^ 0x1f))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[84],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            "".length();
                                                                            if (-(0x5e ^ 0x5a) >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[56])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[59],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            "".length();
                                                                            if (((0xbd ^ 0x86) & ~(3 ^ 0x38)) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[59],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[85])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[86],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            "".length();
                                                                            if (-" ".length() != -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[86],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            "".length();
                                                                            if ((0xf7 ^ 0xa5 ^ (0x56 ^ 0)) <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[87])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[78],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            "".length();
                                                                            if ((0xb5 ^ 0xb1) < 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[78],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            "".length();
                                                                            if (((0x93 ^ 0xba ^ (0xf3 ^ 0x96)) & ((0xa6
                                                                                    ^ 0xbf) & ~(0x3c ^ 0x25) ^ (0x7e ^ 0x32)
                                                                                    ^ -" ".length())) > 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[88])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[58],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            "".length();
                                                                            if (" ".length() != " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[58],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[89])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[78],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            "".length();
                                                                            if (((0x27 ^ 0xd) & ~(0x8d ^ 0xa7)) > 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[78],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            "".length();
                                                                            if ((0xb4 ^ 0xb0) <= -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[90])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[91],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            SpriteEntity2.spawn(constants[92],
                                                                                    activeLayer.originX,
                                                                                    activeLayer.originY,
                                                                                    constants[2]);
                                                                            "".length();
                                                                            if ("   ".length() < -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[91],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            SpriteEntity2.spawn(constants[92],
                                                                                    activeLayer.originX,
                                                                                    activeLayer.originY,
                                                                                    constants[13]);
                                                                            "".length();
                                                                            if ((0x37 ^ 0x57 ^ (0xc7 ^ 0xa3)) <= ((0x62
                                                                                    ^ 0x75 ^ (0x79 ^ 0x5a)) & (81 + 52 - 23
                                                                                    + 70 ^ 104 + 40 - 20 + 4 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(currentSegment().kind,
                                                                            constants[93])) {
                                                                        if (isGreater(activeLayer.originX,
                                                                                currentX)) {
                                                                            SpriteEntity2.spawn(constants[91],
                                                                                    currentX
                                                                                    + width / constants[19],
                                                                                    baseOffsetY, constants[2]);
                                                                            SpriteEntity2.spawn(constants[32],
                                                                                    activeLayer.originX,
                                                                                    activeLayer.originY,
                                                                                    constants[2]);
                                                                            "".length();
                                                                            if (((0xcd ^ 0x90 ^ 14 + 18 - -11 + 84) & (0x46
                                                                                    ^ 0xa ^ (0x2e ^ 0x40) ^ -" ".length()))
                                                                                    <= -" ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[91],
                                                                                    currentX
                                                                                    - width / constants[19],
                                                                                    baseOffsetY, constants[2],
                                                                                    (byte) constants[13]);
                                                                            SpriteEntity2.spawn(constants[32],
                                                                                    activeLayer.originX,
                                                                                    activeLayer.originY,
                                                                                    constants[13]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(activeLayer.originX,
                                                                            currentX)) {
                                                                        SpriteEntity2.spawn(constants[84],
                                                                                currentX
                                                                                + width / constants[19],
                                                                                baseOffsetY, constants[2]);
                                                                        "".length();
                                                                        if (((0x1f ^ 0x32) & ~(0x72 ^ 0x5f))
                                                                                > ((0x5a ^ 0x57) & ~(0x10 ^ 0x1d))) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        SpriteEntity2.spawn(constants[84],
                                                                                currentX
                                                                                - width / constants[19],
                                                                                baseOffsetY, constants[2],
                                                                                (byte) constants[13]);
                                                                    }
                                                                    SpriteEntity2.spawn(constants[71], activeLayer,
                                                                            constants[2]);
                                                                    "".length();
                                                                    if ("   ".length() == 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(activeLayer,
                                                                        LookupTables3.getCurrent())) {
                                                                    World.playerHit = constants[2];
                                                                    World.hitTimer = constants[1];
                                                                }
                                                                SpriteEntity2.spawn(constants[94], activeLayer,
                                                                        constants[19]);
                                                                SpriteEntity2.spawn(constants[95],
                                                                        activeLayer.originX
                                                                        - constants[64],
                                                                        activeLayer.originY
                                                                        - constants[64], constants[2]);
                                                                SpriteEntity2.spawn(constants[95],
                                                                        activeLayer.originX
                                                                        + constants[64],
                                                                        activeLayer.originY
                                                                        - constants[64], constants[2]);
                                                                SpriteEntity2.spawn(constants[95],
                                                                        activeLayer.originX
                                                                        - constants[53],
                                                                        activeLayer.originY,
                                                                        constants[19]);
                                                                SpriteEntity2.spawn(constants[95],
                                                                        activeLayer.originX
                                                                        + constants[53],
                                                                        activeLayer.originY,
                                                                        constants[19]);
                                                                "".length();
                                                                if ("   ".length() <= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(activeLayer.originX,
                                                                    currentX)) {
                                                                SpriteEntity2.spawn(constants[59],
                                                                        currentX
                                                                        + width / constants[19],
                                                                        baseOffsetY, constants[2]);
                                                                "".length();
                                                                if (-" ".length() >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                SpriteEntity2.spawn(constants[59],
                                                                        currentX
                                                                        - width / constants[19],
                                                                        baseOffsetY, constants[2],
                                                                        (byte) constants[13]);
                                                            }
                                                            SpriteEntity2.spawn(constants[96], currentX,
                                                                    baseOffsetY, constants[2],
                                                                    (byte) direction);
                                                            SpriteEntity2.spawn(constants[73], activeLayer,
                                                                    constants[2]);
                                                            "".length();
                                                            if (((0x89 ^ 0x9d) & ~(0x33 ^ 0x27)) >= (0x50 ^ 0x54)) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(activeLayer,
                                                                LookupTables3.getCurrent())) {
                                                            World.playerHit = constants[2];
                                                            World.hitTimer = constants[1];
                                                        }
                                                        SpriteEntity2.spawn(constants[94], activeLayer,
                                                                constants[19]);
                                                        SpriteEntity2.spawn(constants[95],
                                                                activeLayer.originX - constants[64],
                                                                activeLayer.originY - constants[64],
                                                                constants[2]);
                                                        SpriteEntity2.spawn(constants[95],
                                                                activeLayer.originX + constants[64],
                                                                activeLayer.originY - constants[64],
                                                                constants[2]);
                                                        SpriteEntity2.spawn(constants[95],
                                                                activeLayer.originX - constants[53],
                                                                activeLayer.originY, constants[19]);
                                                        SpriteEntity2.spawn(constants[95],
                                                                activeLayer.originX + constants[53],
                                                                activeLayer.originY, constants[19]);
                                                        "".length();
                                                        if ((0x20 ^ 0x4f ^ (0xe1 ^ 0x8a)) <= " ".length()) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!isLess(MathUtil.abs(aimX - currentX),
                                                        constants[48]) || isGreaterOrEqual(MathUtil.abs(aimY
                                                        - baseOffsetY), constants[54])) {
                                                    if (isNonZero(blocked ? 1 : 0)) {
                                                        if (isEqual(currentSegment().kind,
                                                                constants[21])) {
                                                            if (isGreater(activeLayer.originX,
                                                                    currentX)) {
                                                                SpriteEntity2.spawn(constants[25],
                                                                        activeLayer.originX,
                                                                        activeLayer.originY,
                                                                        constants[2]);
                                                                "".length();
                                                                if ((" ".length() ^ (0x9b ^ 0x9f)) == 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                SpriteEntity2.spawn(constants[25],
                                                                        activeLayer.originX,
                                                                        activeLayer.originY,
                                                                        constants[2], (byte) constants[13]);
                                                                "".length();
                                                                if (-" ".length() == " ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(currentSegment().kind,
                                                                constants[20])) {
                                                            if (isGreater(activeLayer.originX,
                                                                    currentX)) {
                                                                SpriteEntity2.spawn(constants[4],
                                                                        activeLayer.originX,
                                                                        activeLayer.originY,
                                                                        constants[2]);
                                                                "".length();
                                                                if (-(0x5f ^ 0x5b) >= 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                SpriteEntity2.spawn(constants[4],
                                                                        activeLayer.originX,
                                                                        activeLayer.originY,
                                                                        constants[2], (byte) constants[13]);
                                                                "".length();
                                                                if (((222 + 226 - 306 + 87 ^ 7 + 7 - -55 + 114)
                                                                        & (0x8f ^ 0x8b ^ (0xe2 ^ 0xb4) ^ -" ".length()))
                                                                        == -" ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isNotEqual(currentSegment().kind,
                                                                constants[60])
                                                                && isNotEqual(currentSegment().kind,
                                                                constants[62])) {
                                                            if (isEqual(currentSegment().kind,
                                                                    constants[65])) {
                                                                SpriteEntity2.spawn(constants[97], activeLayer,
                                                                        constants[19]);
                                                                active = constants[1] != 0;
                                                                activeLayer.render(argX,
                                                                        blockSize, blocked,
                                                                        currentSegment().kind);
                                                                "".length();
                                                                if (-" ".length() > 0) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentSegment().kind,
                                                                    constants[69])) {
                                                                if (isSame(activeLayer,
                                                                        LookupTables3.getCurrent())) {
                                                                    World.playerHit = constants[2];
                                                                    World.hitTimer = constants[1];
                                                                }
                                                                SpriteEntity2.spawn(constants[98], activeLayer,
                                                                        constants[19]);
                                                                active = constants[1] != 0;
                                                                activeLayer.render(argX,
                                                                        blockSize, blocked,
                                                                        currentSegment().kind);
                                                                "".length();
                                                                if (((210 + 109 - 114 + 7 ^ 70 + 95 - 73 + 67)
                                                                        & (0x18 ^ 0x26 ^ (0xeb ^ 0x9e) ^ -" ".length()))
                                                                        != 0) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(currentSegment().kind,
                                                                    constants[72])) {
                                                                // The horizontal offset is (direction -
                                                                // constants[2]) * constants[99]. When direction
                                                                // equals constants[2], one of the two facings set
                                                                // below, the offset is zero and the shot starts at
                                                                // currentX.
                                                                HomingShot.spawn(currentX + (direction
                                                                        - constants[2]) * constants[99],
                                                                        baseOffsetY - constants[99],
                                                                        blocked, depth,
                                                                        currentSegment().kind, argX,
                                                                        blockSize, activeLayer);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (isNotEqual(currentSegment().kind,
                                                                    constants[74])
                                                                    && isNotEqual(currentSegment().kind,
                                                                    constants[75])) {
                                                                if (isNotEqual(currentSegment().kind,
                                                                        constants[76])
                                                                        && isNotEqual(currentSegment().kind,
                                                                        constants[77])) {
                                                                    if (isNotEqual(currentSegment().kind,
                                                                            constants[78])
                                                                            && isNotEqual(currentSegment().kind,
                                                                            constants[79])) {
                                                                        if (isEqual(currentSegment().kind,
                                                                                constants[80])) {
                                                                            SpriteEntity2.spawn(constants[100],
                                                                                    activeLayer, constants[19]);
                                                                            active = constants[1] != 0;
                                                                            activeLayer.render(argX,
                                                                                    blockSize, blocked,
                                                                                    currentSegment().kind);
                                                                            "".length();
                                                                            if (("  ".length()
                                                                                    & ("  ".length() ^ -" ".length())) != 0) {
                                                                                return;
                                                                            }
                                                                        } else if (isNotEqual(currentSegment().kind,
                                                                                constants[82])
                                                                                && isNotEqual(currentSegment().kind,
                                                                                constants[83])) {
                                                                            if (isEqual(currentSegment().kind,
                                                                                    constants[57])) {
                                                                                SpriteEntity2.spawn(constants[94],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[94],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[94],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if (-(0xb ^ 0x3c ^ (0x49 ^ 0x7a)) > 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[56])) {
                                                                                SpriteEntity2.spawn(constants[101],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[101],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[101],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if (" ".length() < -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[85])) {
                                                                                SpriteEntity2.spawn(constants[58],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[58],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[58],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if ("  ".length() == 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[87])) {
                                                                                SpriteEntity2.spawn(constants[86],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[86],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[86],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if (-"  ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[88])) {
                                                                                SpriteEntity2.spawn(constants[78],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[78],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[78],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if ((0x4a ^ 0x46 ^ (0x92 ^ 0x9a))
                                                                                        <= -" ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[89])) {
                                                                                SpriteEntity2.spawn(constants[59],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[59],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[59],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if ("   ".length() == ((0x37 ^ 0x5c
                                                                                        ^ (0x4c ^ 0xe)) & (93 + 99 - 188 + 123
                                                                                        ^ (0xed ^ 0xbb) ^ -" ".length()))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[90])) {
                                                                                SpriteEntity2.spawn(constants[102],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[102],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[102],
                                                                                        activeLayer, constants[2]);
                                                                                SpriteEntity2.spawn(constants[92],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if ((41 + 5 - 42 + 130 ^ 112 + 106 - 151 + 63)
                                                                                        < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(currentSegment().kind,
                                                                                    constants[93])) {
                                                                                SpriteEntity2.spawn(constants[103],
                                                                                        activeLayer.originX
                                                                                        + constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[103],
                                                                                        activeLayer.originX
                                                                                        - constants[18],
                                                                                        activeLayer.originY,
                                                                                        constants[2]);
                                                                                SpriteEntity2.spawn(constants[103],
                                                                                        activeLayer, constants[2]);
                                                                                SpriteEntity2.spawn(constants[32],
                                                                                        activeLayer, constants[2]);
                                                                                active = constants[1] != 0;
                                                                                activeLayer.render(argX,
                                                                                        blockSize, blocked,
                                                                                        currentSegment().kind);
                                                                                "".length();
                                                                                if (-" ".length() >= 0) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            SpriteEntity2.spawn(constants[104],
                                                                                    activeLayer, constants[2]);
                                                                            active = constants[1] != 0;
                                                                            activeLayer.render(argX,
                                                                                    blockSize, blocked,
                                                                                    currentSegment().kind);
                                                                            "".length();
                                                                            if ((("   ".length() ^ (0x29 ^ 0xa)) & (0xd5
                                                                                    ^ 0x97 ^ (0x38 ^ 0x5a) ^ -" ".length()))
                                                                                    != 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        HomingShot.spawn(currentX
                                                                                + (direction - constants[2])
                                                                                * constants[54],
                                                                                baseOffsetY - constants[53],
                                                                                blocked, depth,
                                                                                currentSegment().kind,
                                                                                argX, blockSize,
                                                                                activeLayer);
                                                                        "".length();
                                                                        if (-" ".length() == "   ".length()) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(activeLayer,
                                                                            LookupTables3.getCurrent())) {
                                                                        World.playerHit = constants[2];
                                                                        World.hitTimer = constants[1];
                                                                    }
                                                                    SpriteEntity2.spawn(constants[105],
                                                                            activeLayer, constants[2]);
                                                                    active = constants[1] != 0;
                                                                    activeLayer.render(argX,
                                                                            blockSize, blocked,
                                                                            currentSegment().kind);
                                                                    "".length();
                                                                    if (((56 + 59 - 112 + 156 ^ 160 + 112 - 113 + 10)
                                                                            & (110 + 37 - 117 + 138
                                                                            ^ 151 + 43 - 130 + 94 ^ -" ".length())) != 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(activeLayer,
                                                                        LookupTables3.getCurrent())) {
                                                                    World.playerHit = constants[2];
                                                                    World.hitTimer = constants[1];
                                                                }
                                                                SpriteEntity2.spawn(constants[106], activeLayer,
                                                                        constants[19]);
                                                                SpriteEntity2.spawn(constants[107],
                                                                        activeLayer.originX
                                                                        - constants[53],
                                                                        activeLayer.originY,
                                                                        constants[19]);
                                                                SpriteEntity2.spawn(constants[107],
                                                                        activeLayer.originX
                                                                        + constants[53],
                                                                        activeLayer.originY,
                                                                        constants[19]);
                                                                active = constants[1] != 0;
                                                                activeLayer.render(argX,
                                                                        blockSize, blocked,
                                                                        currentSegment().kind);
                                                                "".length();
                                                                if ((0xa1 ^ 0xa4) == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            HomingShot.spawn(currentX + (direction
                                                                    - constants[2]) * constants[54],
                                                                    baseOffsetY - constants[53],
                                                                    blocked, depth,
                                                                    currentSegment().kind, argX,
                                                                    blockSize, activeLayer);
                                                            "".length();
                                                            if (null != null) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // The unblocked shot passes frameWidth where the
                                                        // blocked shots pass depth, and its start point
                                                        // depends on direction only vertically.
                                                        HomingShot.spawn(currentX - constants[18],
                                                                baseOffsetY
                                                                + direction * constants[44],
                                                                blocked, frameWidth,
                                                                currentSegment().kind, argX,
                                                                blockSize, activeLayer);
                                                    }
                                                    active = constants[1] != 0;
                                                    "".length();
                                                    if ("   ".length() <= 0) {
                                                        return;
                                                    }
                                                } else {
                                                    // This is neither close contact nor range, so
                                                    // activeLayer is rendered directly with no effect
                                                    // spawned.
                                                    activeLayer.render(argX, blockSize,
                                                            blocked, currentSegment().kind);
                                                    "".length();
                                                    if ("  ".length() <= ((0x7f ^ 0x4b ^ (0x75 ^ 0x5e))
                                                            & (0xae ^ 0xab ^ (0xb3 ^ 0xa9) ^ -" ".length()))) {
                                                        return;
                                                    }
                                                    active = constants[1] != 0;
                                                }
                                            } else if (isNotEqual(targetSource, constants[2])) {
                                                "".length();
                                                if ((0x19 ^ 8 ^ (0x3e ^ 0x2b)) < 0) {
                                                    return;
                                                }
                                            } else {
                                                // When close to hashProvider, the target is enabled
                                                // instead of fired at. The blocked shot starts
                                                // constants[53] higher than the unblocked one.
                                                if (isLess(MathUtil.abs(aimX - currentX),
                                                        constants[48]) && isLess(MathUtil.abs(aimY
                                                        - baseOffsetY), constants[54])) {
                                                    hashProvider.enabled = constants[2] != 0;
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(blocked ? 1 : 0)) {
                                                    HomingShot.spawnTracker(currentX - constants[18],
                                                            baseOffsetY + direction * constants[44]
                                                            - constants[53], hashProvider);
                                                    "".length();
                                                    if (-" ".length() > -" ".length()) {
                                                        return;
                                                    }
                                                } else {
                                                    HomingShot.spawnTracker(currentX - constants[18],
                                                            baseOffsetY + direction * constants[44],
                                                            hashProvider);
                                                }
                                                active = constants[1] != 0;
                                            }
                                        }
                                        int facing;
                                        if (isLess(currentX, aimX)) {
                                            facing = constants[2];
                                            "".length();
                                            if (-(0xe ^ 0xa) >= 0) {
                                                return;
                                            }
                                        } else {
                                            facing = constants[13];
                                        }
                                        // direction is updated only after any projectile or effect
                                        // for this tick has been spawned. Shots fired above
                                        // therefore use the facing from the previous tick.
                                        direction = facing;
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        break;
                                    }
                                    // This is the same return glide as the blocked path, except
                                    // that animStep is kept.
                                    if (isEqual(deadline, constants[2])) {
                                        if (isNonZero(frames[this.capacity].version)
                                                && isZero(halted ? 1 : 0)
                                                && isZero(isVisible ? 1 : 0)
                                                && isZero(dirty ? 1 : 0)) {
                                            currentX += (targetX - currentX)
                                                    / constants[46];
                                            baseOffsetY += (targetY - baseOffsetY)
                                                    / constants[46];
                                        }
                                        if (isLess(MathUtil.abs(targetX - currentX),
                                                constants[18])
                                                && isLess(MathUtil.abs(targetY
                                                - baseOffsetY), constants[18])) {
                                            mode = constants[19];
                                            deadline = constants[1];
                                            frameDelay = constants[1];
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // This covers the case without parent or target when timer is not
                                // negative.
                                updateMotion();
                                "".length();
                                if (-" ".length() >= "  ".length()) {
                                    return;
                                }
                                break;
                            }
                            // With a parent or target set, progress is delegated instead of
                            // aiming.
                            updateProgress();
                            "".length();
                            if (-"  ".length() >= 0) {
                                return;
                            }
                            break;
                        }
                    case 4:
                        delay = constants[1];
                        currentFrameSet = constants[1];
                        deadline += constants[2];
                        // The wait lasts constants[64] + kind % constants[18] ticks. The offset
                        // then lifts by constants[19] and mode becomes constants[18].
                        if (isGreater(deadline, constants[64] + kind % constants[18])) {
                            baseOffsetY -= constants[19];
                            mode = constants[18];
                            deadline = constants[1];
                            "".length();
                            if ("  ".length() < " ".length()) {
                                return;
                            }
                        }
                        break;
                    case 5:
                        {
                            advance: {
                                // Any exception here, such as a null extra array, only skips the
                                // animation step. The delay reset and update() below still run.
                                try {
                                    if (isZero(BackgroundSessionWorker.counter % constants[46])
                                            && isNonZero(blocked ? 1 : 0)) {
                                        animStep += constants[2];
                                        if (isGreater(animStep,
                                                frames[this.capacity].extra.length
                                                - constants[2])) {
                                            animStep = constants[1];
                                        }
                                    }
                                } catch (Exception e) {
                                    break advance;
                                }
                                "".length();
                                if ((("   ".length() ^ (0x9a ^ 0xa3)) & (0xac ^ 0x9b ^ (0xb0 ^ 0xbd) ^ -" ".length()))
                                        != ((0x4d ^ 6 ^ (0x18 ^ 0x41)) & (0x2d ^ 0x18 ^ (0x4d ^ 0x6a) ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // delay is reset whether or not the animation step succeeded.
                            delay = constants[1];
                            update();
                            "".length();
                            if (" ".length() <= -" ".length()) {
                                return;
                            }
                            break;
                        }
                    case 6:
                        delay = constants[1];
                        deadline += constants[2];
                        // deadline acts as a falling speed that grows by constants[2] each tick,
                        // and the offset accumulates it. If the step were 1 from a speed of 0, the
                        // offset would grow by 1, 2, 3, giving 1, 3, 6. The offset is clamped to
                        // targetY on arrival so it never overshoots.
                        baseOffsetY += deadline;
                        if (isGreaterOrEqual(baseOffsetY, targetY)) {
                            baseOffsetY = targetY;
                            deadline = constants[1];
                            mode = constants[18];
                            "".length();
                            if (((0x4a ^ 0x38 ^ (0xaf ^ 0x80)) & (0xf1 ^ 0xbd ^ (0xb9 ^ 0xa8) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                        break;
                    case 7:
                        {
                            advanceState();
                            "".length();
                            if (null != null) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            currentFrameSet = constants[1];
                            "".length();
                            if ("   ".length() <= 0) {
                                return;
                            }
                            break;
                        }
                    case 9:
                        // The frame follows the tick counter. Hitting frame constants[2] returns
                        // the instance to mode constants[0].
                        currentFrameSet = readTableEntry(BackgroundSessionWorker.counter);
                        if (isEqual(currentFrameSet, constants[2])) {
                            mode = constants[0];
                        }
                        break;
                    default:
                        break;
                }
                updateMovement2();
                if (isNonZero(disposable ? 1 : 0) && isNonPositive(health)) {
                    // Removal does not end the tick. applyState below still runs for this
                    // instance, and onRemoved fires only when depth is positive.
                    World.entities.removeElement(this);
                    "".length();
                    if (isPositive(depth)) {
                        EntityEvents.onRemoved(this);
                    }
                }
                // This always runs at the end of a tick that passes the gates above, even for an
                // instance just removed.
                applyState((byte) constants[2], mode);
            }
        }
    }

    // Fills the integer table that the rest of the class reads its numeric values from.
    private static void initConstants58() {
        // The length 217 matches the highest index written, 216. A new entry needs a larger size
        // here, or its store throws ArrayIndexOutOfBoundsException. Each call builds a fresh array
        // and swaps it in, so a caller still holding the old array keeps the old reference.
        constants = new int[217];
        // In Java, ^ is associative and parenthesised groups are evaluated first, so the grouping
        // here does not change the result.
        CameraController.constants[0] = 0xF8 ^ 0x80 ^ (0x4B ^ 0x3B);
        CameraController.constants[1] = (0x75 ^ 0x42) & ~(0x2B ^ 0x1C);
        // String.length() counts characters, so the number of characters inside the quotes is the
        // stored value. Editing the literal, even by one space, changes the entry.
        CameraController.constants[2] = " ".length();
        // A leading unary minus negates the length, so this entry is negative. Entries 49 and 113
        // are also negative because of their leading minus.
        CameraController.constants[3] = (0x7C ^ 0x52) + (0xB ^ 0xE) - -(0x6A ^ 0x42) + (0x5C ^ 0x11);
        // "- -45" subtracts a negative literal, which is the same as adding 45. Every term is a
        // compile-time int, so the whole sum folds to one constant.
        CameraController.constants[4] = 7 + 45 - -45 + 82;
        CameraController.constants[5] = 96 + 89 - 147 + 137;
        CameraController.constants[6] = 91 + 35 - 65 + 116;
        CameraController.constants[7] = 110 + 191 - 110 + 2 + (0xCD ^ 0x9A) - (154 + 89 - 157 + 106) + (0x24 ^ 0x56);
        CameraController.constants[8] = 0x64 ^ 0x76;
        CameraController.constants[9] = 0x48 ^ 0x43 ^ (0x21 ^ 0x4E);
        // Unary minus applies to the parenthesised value before the &. The negative
        // two's-complement result is then masked by a non-negative value, so the stored entry is
        // non-negative and no wider than the mask. Entries 122, 123, 125, 131, 132 and 136 to 138
        // follow the same pattern, and so does 149.
        CameraController.constants[10] = -(0x12 ^ 0x39) & (~0x1804 & 0x1FFE);
        // ~ binds tighter than &, so the complement is taken first and then limited by the
        // right-hand mask. The result can only keep bits set in that mask.
        CameraController.constants[11] = ~0x3213 & 0x3FBF;
        CameraController.constants[12] = "   ".length();
        CameraController.constants[13] = -" ".length();
        // + and - bind tighter than ^, so this reads as (sum on the left) ^ (sum on the right) and
        // not as a chain of mixed operations. Entries 47, 48, 70, 84, 94, 100, 101, 107, 110, 111,
        // 112, 117, 122 and the later lines in this form parse the same way. Adding parentheses
        // around the inner operands would change their values.
        CameraController.constants[14] = 87 + 171 - 79 + 30 ^ 129 + 13 - 25 + 62;
        CameraController.constants[15] = 0x35 ^ 0x56;
        CameraController.constants[16] = 0xE6 ^ 0xAE;
        CameraController.constants[17] = 2 ^ 6 ^ (0x93 ^ 0x9E);
        CameraController.constants[18] = 0x13 ^ 0x16;
        CameraController.constants[19] = "  ".length();
        CameraController.constants[20] = 166 + 93 - 143 + 55 + (0xD3 ^ 0xA6) - (0 + 99 - 70 + 199) + (5 + 33 - -13 + 98);
        CameraController.constants[21] = 97 + 54 - 62 + 121;
        CameraController.constants[22] = (0xB5 ^ 0x87) + (0x66 ^ 5) - (0x8B ^ 0x95) + (0x96 ^ 0xAF);
        CameraController.constants[23] = 51 + 58 - 17 + 88;
        CameraController.constants[24] = (0x96 ^ 0x89) + (0x5E ^ 0xF) - (0x72 ^ 0x6F) + (0xFA ^ 0x96);
        CameraController.constants[25] = 129 + 31 - 37 + 55;
        CameraController.constants[26] = 63 + 90 - 132 + 136 + (0xD9 ^ 0x80) - (34 + 191 - 11 + 17) + (51 + 2 - -37 + 76);
        CameraController.constants[27] = (0x79 ^ 0x6A) + (0xF4 ^ 0x82) - (67 + 36 - 54 + 87) + (11 + 166 - 159 + 164);
        CameraController.constants[28] = 45 + 67 - -37 + 7 + (0x8C ^ 0xB6) - (0x49 ^ 0x1E) + (0xA4 ^ 0x9E);
        CameraController.constants[29] = 95 + 55 - 64 + 102;
        CameraController.constants[30] = (0x6C ^ 6) + (119 + 73 - 138 + 93) - (45 + 6 - -58 + 57) + (0xDB ^ 0xB2);
        CameraController.constants[31] = 9 + 107 - -33 + 45;
        CameraController.constants[32] = 61 + 119 - 52 + 45;
        CameraController.constants[33] = (0xC2 ^ 0xBB) + (85 + 13 - 63 + 104) - (0xCE ^ 0x80) + "  ".length();
        CameraController.constants[34] = 48 + 107 - 135 + 150;
        CameraController.constants[35] = 40 + 74 - 41 + 67 + (0x41 ^ 0x45) - (0x9E ^ 0x80) + (0x56 ^ 7);
        CameraController.constants[36] = (0x95 ^ 0xA3) + (90 + 51 - 130 + 175) - (0x37 ^ 0x51) + (0x21 ^ 0x1B);
        CameraController.constants[37] = 111 + 16 - 31 + 101;
        CameraController.constants[38] = 174 + 134 - 151 + 29;
        CameraController.constants[39] = 13 + 172 - 90 + 87 + (160 + 55 - 117 + 85) - (~0x1A97 & 0x1BBF) + (0x4B ^ 0x33);
        CameraController.constants[40] = 45 + 80 - 25 + 90;
        CameraController.constants[41] = (0xCE ^ 0x8F) + (122 + 133 - 239 + 157) - (0x34 ^ 0x4A) + (8 ^ 0x43);
        CameraController.constants[42] = 107 + 84 - 23 + 24 + (0x4A ^ 0x74) - (46 + 65 - -59 + 67) + (67 + 155 - 46 + 0);
        CameraController.constants[43] = (0xC8 ^ 0xA1) + (0x2B ^ 0x64) - (0xEE ^ 0x9E) + (0xA5 ^ 0xC3);
        CameraController.constants[44] = 0xC9 ^ 0xC3;
        CameraController.constants[45] = 0x11 ^ 0x17;
        CameraController.constants[46] = 0xB0 ^ 0xB4;
        CameraController.constants[47] = 31 + 105 - 31 + 50 ^ 81 + 43 - -8 + 24;
        CameraController.constants[48] = 21 + 90 - 6 + 34 ^ 83 + 33 - 21 + 52;
        CameraController.constants[49] = -(0x7E ^ 0x7A);
        CameraController.constants[50] = 8 ^ 0x18;
        CameraController.constants[51] = 0x36 ^ 0x53;
        CameraController.constants[52] = 0x1E ^ 0x2E;
        CameraController.constants[53] = 0x98 ^ 0x8C;
        CameraController.constants[54] = 0x6A ^ 0x53 ^ (0x1C ^ 0x2A);
        CameraController.constants[55] = 0x21 ^ 0x2D;
        CameraController.constants[56] = 145 + 45 - 135 + 111;
        CameraController.constants[57] = (0x63 ^ 7) + (0xD ^ 0x5F) - (0x56 ^ 0x70) + (0x25 ^ 0x32);
        CameraController.constants[58] = 14 + 28 - 21 + 121;
        CameraController.constants[59] = 0x6E ^ 0x38 ^ (0x12 ^ 0x28);
        CameraController.constants[60] = 0x18 ^ 0x1 ^ (0x39 ^ 0x52);
        CameraController.constants[61] = 0x7B ^ 0x34;
        CameraController.constants[62] = 0xC7 ^ 0xB4;
        CameraController.constants[63] = 0x11 ^ 0x40;
        CameraController.constants[64] = 0x1A ^ 0x32;
        CameraController.constants[65] = 0x51 ^ 0x25;
        CameraController.constants[66] = 0x7F ^ 0x29;
        CameraController.constants[67] = 0xC0 ^ 0x98;
        CameraController.constants[68] = 0xD ^ 0x5A;
        CameraController.constants[69] = (0x78 ^ 0x6A) + (0xD7 ^ 0x8D) - -(0x25 ^ 0x31) + (0x51 ^ 0x5B);
        CameraController.constants[70] = 110 + 219 - 311 + 208 ^ 142 + 74 - 191 + 162;
        CameraController.constants[71] = 0xCB ^ 0x87 ^ (0x74 ^ 0x62);
        CameraController.constants[72] = 76 + 12 - 30 + 69 + (0xA1 ^ 0xA5) - (5 ^ 0x30) + (0x57 ^ 0x6A);
        CameraController.constants[73] = 0xE0 ^ 0xBB;
        CameraController.constants[74] = 96 + 135 - 205 + 114;
        CameraController.constants[75] = 2 + 5 - -56 + 98;
        CameraController.constants[76] = 70 + 103 - 146 + 114;
        CameraController.constants[77] = 128 + 121 - 102 + 15;
        CameraController.constants[78] = 6 + 23 - 8 + 123;
        CameraController.constants[79] = 126 + 76 - 155 + 116;
        CameraController.constants[80] = "  ".length() + (65 + 63 - 100 + 113) - (0x2A ^ 0x69) + (0x61 ^ 0x35);
        CameraController.constants[81] = 0x51 ^ 0x13 ^ (0xB7 ^ 0x8E);
        CameraController.constants[82] = 114 + 42 - 38 + 46;
        CameraController.constants[83] = (0x11 ^ 0) + (0x72 ^ 9) - (0xE6 ^ 0x9B) + (140 + 45 - 122 + 87);
        CameraController.constants[84] = 212 + 140 - 203 + 96 ^ 93 + 60 - 26 + 9;
        CameraController.constants[85] = 56 + 117 - 119 + 144;
        CameraController.constants[86] = (0xEB ^ 0xA1) + (0x71 ^ 0x59) - (0x16 ^ 0x73) + (34 + 55 - 28 + 69);
        CameraController.constants[87] = 61 + 98 - 121 + 161;
        CameraController.constants[88] = 147 + 108 - 201 + 100 + (0x2E ^ 5) - (0xF7 ^ 0x8A) + (88 + 87 - 122 + 75);
        CameraController.constants[89] = (0x83 ^ 0xAA) + (0x3A ^ 2) - -(0x6C ^ 0x53) + (0x70 ^ 0x59);
        CameraController.constants[90] = 103 + 82 - 38 + 56;
        CameraController.constants[91] = (0x67 ^ 0x6B) + (0x68 ^ 0x55) - (0xB4 ^ 0x81) + (12 + 54 - 24 + 97);
        CameraController.constants[92] = 98 + 84 - 80 + 54;
        CameraController.constants[93] = (0xF7 ^ 0xA4) + (5 + 59 - -92 + 10) - (0xF9 ^ 0x96) + (0x35 ^ 0x77);
        CameraController.constants[94] = 0x58 ^ 0x28;
        CameraController.constants[95] = 0x92 ^ 0xA9 ^ (0x47 ^ 0x11);
        CameraController.constants[96] = 0xC9 ^ 0xB3;
        CameraController.constants[97] = 0x16 ^ 0x42;
        CameraController.constants[98] = 0x17 ^ 0x44;
        CameraController.constants[99] = 0x2D ^ 0x33;
        CameraController.constants[100] = 209 + 33 - 125 + 110 ^ 80 + 108 - 94 + 65;
        CameraController.constants[101] = 120 + 200 - 107 + 18 ^ 111 + 40 - 78 + 114;
        CameraController.constants[102] = 99 + 58 - 52 + 30 + (0xB6 ^ 0x91) - (8 ^ 0x74) + (0xA1 ^ 0xC2);
        // Grouping with parentheses keeps the & inside the last term. Without them, the & would
        // take in the whole preceding sum because & binds looser than +.
        CameraController.constants[103] = (0x43 ^ 0x3B) + (27 + 32 - -65 + 25) - (0x3E ^ 0x4A) + ((0xB8 ^ 0x90) & ~(0x82 ^ 0xAA));
        CameraController.constants[104] = 0x19 ^ 0x67;
        CameraController.constants[105] = 0xFF ^ 0xC5 ^ (0x7D ^ 0x3E);
        CameraController.constants[106] = 0x21 ^ 0x4F;
        CameraController.constants[107] = 196 + 3 - 100 + 106 ^ 53 + 158 - 93 + 47;
        // The first term is parenthesised so its & is applied before the additions. Removing those
        // parentheses would change which operands the & masks.
        CameraController.constants[108] = ((0xC5 ^ 0x8E) & ~(0x8F ^ 0xC4)) + (0x4D ^ 0x70) - -(0xBB ^ 0xAD) + (0x51 ^ 7);
        CameraController.constants[109] = 89 + 13 - 51 + 120;
        CameraController.constants[110] = (7 ^ 0x54) + (0x53 ^ 0x54) - (4 ^ 0x29) + (48 + 56 - 65 + 88);
        CameraController.constants[111] = (0xAD ^ 0x88) + (28 + 54 - -60 + 3) - (30 + 78 - 88 + 117) + (110 + 86 - 106 + 47);
        CameraController.constants[112] = 40 + 70 - 103 + 171 ^ 44 + 178 - 189 + 158;
        CameraController.constants[113] = -(0xC6 ^ 0xC3);
        // The negative length is masked to the low 24 bits, so the entry is a non-negative value
        // below 2^24, not a negative number.
        CameraController.constants[114] = 63 + 13 - -30 + 25 + (43 + 113 - 34 + 44) - (0x6A ^ 0x31) + (0x3B ^ 0x25);
        CameraController.constants[115] = 105 + 94 - 20 + 26;
        CameraController.constants[116] = 58 + 45 - 66 + 169;
        CameraController.constants[117] = 34 + 152 - 73 + 94;
        CameraController.constants[118] = (0xFD ^ 0xA4) + (0x9B ^ 0xA9) - (0x25 ^ 0) + (0x5B ^ 0x31);
        CameraController.constants[119] = (0xAB ^ 0xA2) + (0x2E ^ 0x68) - -(0xFB ^ 0x8A) + (0x5C ^ 0x47);
        CameraController.constants[120] = ~0x4202 & 0x43CB;
        CameraController.constants[121] = ~0x6435 & 0x65FF;
        CameraController.constants[122] = -(~0x2108 & 0x6D3D) & (~0 & 0x4DFF);
        CameraController.constants[123] = -(~0x5202 & 0x7A4A) & (~0x530 & 0x2FFF);
        CameraController.constants[124] = -" ".length() & (~0 & 0xFFFFFF);
        CameraController.constants[125] = -(~0x80E & 0x4C0F) & (~0x3023 & 0x77FF);
        CameraController.constants[126] = 9 ^ 0x28;
        CameraController.constants[127] = 0x7A ^ 0x66 ^ (0x41 ^ 0x47);
        CameraController.constants[128] = ~0x4200 & 0x43EE;
        CameraController.constants[129] = 0xAA ^ 0xB6;
        CameraController.constants[130] = 0xD2 ^ 0xC4;
        CameraController.constants[131] = -(~0x408 & 0x748D) & (~0x41 & 0x74FF);
        CameraController.constants[132] = -(~0x2120 & 0x3BA3) & (~0x6041 & 0x7EFF);
        // The mask allows bits above bit 15, so this entry can be larger than the 16-bit masks
        // used nearby. Entries 144 and 145 are also bounded only by their own right-hand masks.
        CameraController.constants[133] = ~0x60C1 & 0x61E3;
        CameraController.constants[134] = ~0x7805 & 0x7BED;
        CameraController.constants[135] = ~0x6C18 & 0x6FFF;
        CameraController.constants[136] = -(~0x950 & 0x2D5A) & (~0x5800 & 0x7FEF);
        CameraController.constants[137] = -(~0x18B6 & 0x1CBF) & (~0x4002 & 0x47FF);
        CameraController.constants[138] = -(~0x4B48 & 0x5B4A) & (~0x408 & 0x17FF);
        CameraController.constants[139] = ~0x3808 & 0x3BFF;
        // ~0 has every bit set, so the & leaves just the bits of the right-hand mask.
        CameraController.constants[140] = ~0 & 0x3F8;
        CameraController.constants[141] = 0x42 ^ 0x49;
        CameraController.constants[142] = 0x5D ^ 0x53;
        CameraController.constants[143] = ~0x291 & 0xFF0291;
        CameraController.constants[144] = ~0x5600 & 0xD6FF;
        CameraController.constants[145] = ~0x4884 & 0x71DDE7;
        CameraController.constants[146] = 0x6E ^ 0x55;
        CameraController.constants[147] = 0xC8 ^ 0xAF;
        CameraController.constants[148] = 0x20 ^ 0x49;
        CameraController.constants[149] = -(~0x33B2 & 0x7FFB) & (~0x210 & 0x4FFD);
        CameraController.constants[150] = 0x48 ^ 0x59;
        CameraController.constants[151] = 0x59 ^ 0x4A;
        CameraController.constants[152] = 136 + 131 - 186 + 73 ^ 3 + 72 - -63 + 5;
        CameraController.constants[153] = 13 + 25 - -11 + 87 ^ 136 + 23 - 113 + 113;
        CameraController.constants[154] = 0x4D ^ 0x54;
        CameraController.constants[155] = 0x7A ^ 0x61;
        CameraController.constants[156] = 0x8C ^ 0x91;
        CameraController.constants[157] = 0xC ^ 0x13;
        CameraController.constants[158] = 0xB0 ^ 0x90;
        CameraController.constants[159] = 0x6A ^ 0x48;
        CameraController.constants[160] = 0xE3 ^ 0xC0;
        CameraController.constants[161] = 0xA ^ 0x71 ^ (0xD ^ 0x52);
        CameraController.constants[162] = 0x46 ^ 0x63;
        CameraController.constants[163] = 0x22 ^ 0x4;
        CameraController.constants[164] = 0x5C ^ 0x7B;
        CameraController.constants[165] = 73 + 135 - 99 + 68 ^ 2 + 114 - -21 + 15;
        CameraController.constants[166] = 0x2C ^ 0x20 ^ (0x73 ^ 0x55);
        CameraController.constants[167] = 0x8 ^ 0x3C ^ (0x24 ^ 0x3B);
        CameraController.constants[168] = 0xA9 ^ 0x85;
        CameraController.constants[169] = 0x7A ^ 0x57;
        CameraController.constants[170] = 0x3B ^ 0x6B ^ (0x5 ^ 0x7B);
        CameraController.constants[171] = 0x93 ^ 0xBC;
        CameraController.constants[172] = 0x3F ^ 0x56 ^ (0xE7 ^ 0xBF);
        CameraController.constants[173] = 0x4C ^ 0x5D ^ (0x89 ^ 0xAA);
        CameraController.constants[174] = 0x6B ^ 0x58;
        CameraController.constants[175] = 0xEF ^ 0x83 ^ (0x6B ^ 0x33);
        CameraController.constants[176] = 0xA4 ^ 0x91;
        CameraController.constants[177] = 0x63 ^ 0x55;
        CameraController.constants[178] = 0x35 ^ 0x32 ^ (0x8B ^ 0xBB);
        CameraController.constants[179] = 0x7C ^ 0x44;
        CameraController.constants[180] = 0xD5 ^ 0xAF ^ (0x1D ^ 0x5E);
        CameraController.constants[181] = 0x3F ^ 0x2D ^ (0xB2 ^ 0x9A);
        CameraController.constants[182] = 0x88 ^ 0xB4;
        CameraController.constants[183] = 71 + 68 - 97 + 89 ^ 131 + 144 - 183 + 98;
        CameraController.constants[184] = 0x7D ^ 0x43;
        CameraController.constants[185] = 0x15 ^ 0 ^ (0x78 ^ 0x52);
        CameraController.constants[186] = 107 + 166 - 229 + 202 ^ 108 + 89 - 112 + 97;
        CameraController.constants[187] = 0xF9 ^ 0xB8;
        CameraController.constants[188] = 0 ^ 0x77 ^ (0xB6 ^ 0x83);
        CameraController.constants[189] = 0xB5 ^ 0x88 ^ (0xD ^ 0x73);
        CameraController.constants[190] = 0x2A ^ 0x62 ^ (0x2A ^ 0x26);
        CameraController.constants[191] = 0x48 ^ 0xD;
        CameraController.constants[192] = 0xF2 ^ 0xB4;
        CameraController.constants[193] = 0x80 ^ 0xC7;
        CameraController.constants[194] = 0xE3 ^ 0xA0 ^ (0x39 ^ 0x33);
        CameraController.constants[195] = 0xF9 ^ 0xB3;
        CameraController.constants[196] = 123 + 80 - 19 + 22 ^ 127 + 1 - 106 + 111;
        CameraController.constants[197] = 0x6A ^ 0x26;
        CameraController.constants[198] = 65 + 147 - 171 + 185 ^ 143 + 125 - 129 + 36;
        CameraController.constants[199] = 0x2C ^ 0x62;
        CameraController.constants[200] = 0x1E ^ 0x4E;
        CameraController.constants[201] = 0x25 ^ 0x77;
        CameraController.constants[202] = 0x7A ^ 0x2F;
        CameraController.constants[203] = 0x85 ^ 0x8D ^ (0x4 ^ 0x51);
        CameraController.constants[204] = 87 + 2 - 40 + 182 ^ 72 + 126 - 188 + 175;
        CameraController.constants[205] = 0x9 ^ 0x69 ^ (0xB1 ^ 0x8E);
        CameraController.constants[206] = 0xBF ^ 0x95 ^ (0x89 ^ 0xC3);
        CameraController.constants[207] = 0xCE ^ 0xAF;
        CameraController.constants[208] = 0xC1 ^ 0xA7;
        CameraController.constants[209] = 0x5E ^ 0x34;
        CameraController.constants[210] = 0xD3 ^ 0xB8;
        CameraController.constants[211] = 0x42 ^ 0x2D;
        CameraController.constants[212] = 13 + 206 - 15 + 5 ^ 88 + 69 - 103 + 106;
        CameraController.constants[213] = 0x61 ^ 0xC ^ (0xAC ^ 0xB4);
        CameraController.constants[214] = 0x4B ^ 0x61 ^ (0x74 ^ 0x28);
        CameraController.constants[215] = 0xDE ^ 0xA9;
        CameraController.constants[216] = 79 + 209 - 143 + 93 ^ 54 + 83 - 108 + 121;
    }
    public LookupTables3 sourceBuffer;
    public boolean active2;
    
    /**
     * A set target takes precedence over the parent as the anchor in updateProgress. Both are
     * cleared when a blocked animation row ends.
     */
    public final void setTarget(final LookupTables3 target) {
        this.target = target;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public final void setPrevious(final CameraController previous) {
        this.parent = previous;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Runs one step of the state held in deadline: zero follows an anchor and plays the blocked
     * animation, the constants[2] state eases toward targetX/targetY, and any other value does
     * nothing here.
     */
    private void updateProgress() {
        if (isZero46(this.deadline)) {
            int intValue = CameraController.constants[1];
            int intValue2 = CameraController.constants[1];
            // The anchor falls back from target to parent to constants[1]; target is read last, so
            // it wins when both are set.
            if (isNotNull31(this.parent)) {
                intValue = this.parent.currentX;
                intValue2 = this.parent.baseOffsetY;
            }
            if (isNotNull31(this.target)) {
                intValue = this.target.originX;
                intValue2 = this.target.originY;
            }
            // The frame set is taken from byteMarker on every call, so a change to byteMarker is
            // picked up on the next step.
            this.currentFrameSet = this.byteMarker;
            int direction;
            if (isGreaterOrEqual(this.currentX, intValue)) {
                direction = CameraController.constants[1];
                "".length();
                if ((0xA2 ^ 0xA6) <= " ".length()) {
                    return;
                }
            }
            else {
                direction = CameraController.constants[2];
            }
            this.direction = direction;
            if (isNonZero33(this.blocked ? 1 : 0)) {
                this.animStep += CameraController.constants[2];
                // The step wraps once it reaches the row's length, and this happens before the
                // lookup further down, so that lookup never reads past the row. Clearing parent
                // and target here does not affect this call, because the anchor was already copied
                // into locals.
                if (isGreaterOrEqual(this.animStep, CameraController.frames[this.capacity].blocks[this.currentFrameSet].length)) {
                    this.animStep = CameraController.constants[1];
                    this.mode = CameraController.constants[19];
                    this.parent = null;
                    this.target = null;
                    this.deadline = CameraController.constants[1];
                    this.bufferSize = CameraController.constants[1];
                }
                // Fires on the step that is constants[19] short of the row's end. The spawn or
                // schedule uses the anchor captured at the start of the call.
                if (isEqual8(this.animStep, CameraController.frames[this.capacity].blocks[this.currentFrameSet].length - CameraController.constants[19])) {
                    if (isZero46(this.phase)) {
                        int phaseShort;
                        // A phaseShort equal to constants[13] is passed to the spawn as
                        // constants[146] instead.
                        if (isEqual8(this.phaseShort, CameraController.constants[13])) {
                            phaseShort = CameraController.constants[146];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        else {
                            phaseShort = this.phaseShort;
                        }
                        final int n = phaseShort;
                        final int n2 = intValue;
                        final int n3 = intValue2;
                        final int n4 = CameraController.constants[2];
                        int n5;
                        if (isZero46(this.direction)) {
                            n5 = CameraController.constants[13];
                            "".length();
                            if ("  ".length() == 0) {
                                return;
                            }
                        }
                        else {
                            n5 = CameraController.constants[2];
                        }
                        SpriteEntity2.spawn(n, n2, n3, n4, (byte)n5);
                        "".length();
                        if (" ".length() >= "  ".length()) {
                            return;
                        }
                    }
                    else if (isEqual8(this.phase, CameraController.constants[2])) {
                        // Scheduling only happens for phaseShort above constants[13]. For lower
                        // values this phase has no effect.
                        final int greater = isGreater(this.phaseShort, CameraController.constants[13]) ? 1 : 0;
                        if (greater != 0) {
                            final short n6 = this.phaseShort;
                            final int n7 = intValue;
                            final int n8 = intValue2;
                            final int n9 = CameraController.constants[2];
                            final int n10 = CameraController.constants[13];
                            int n11;
                            if (isZero46(this.direction)) {
                                n11 = CameraController.constants[13];
                                "".length();
                                if (-"  ".length() > 0) {
                                    return;
                                }
                            }
                            else {
                                n11 = CameraController.constants[2];
                            }
                            SpriteEffectTask.schedule(n6, n7, n8, (byte)n9, (short)n10, n11);
                        }
                    }
                }
                // Indexed by byteMarker directly, not by currentFrameSet; the two only agree
                // because of the copy made above.
                this.frameIndex = CameraController.frames[this.capacity].blocks[this.byteMarker][this.animStep];
            }
            if (isNonZero33(CameraController.frames[this.capacity].mode) && isZero46(this.active2 ? 1 : 0) && isNonZero33(this.isVisible ? 1 : 0) && isNonZero33(this.dirty ? 1 : 0)) {
                // Integer division truncates toward zero. A gap smaller than the divisor moves
                // nothing, so the position can stop just short of the anchor.
                this.currentX += (intValue - this.currentX) / CameraController.constants[12];
            }
            // Leaving the window targetX ± version, on either side, switches to the easing state.
            if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
                this.deadline = CameraController.constants[2];
            }
            if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                this.deadline = CameraController.constants[2];
            }
        }
        else if (isEqual8(this.deadline, CameraController.constants[2])) {
            // Easing needs isVisible and dirty both false, the reverse of the anchor-follow test
            // above. Both axes shrink by the same truncated fraction.
            if (isNonZero33(CameraController.frames[this.capacity].mode) && isZero46(this.active2 ? 1 : 0) && isZero46(this.isVisible ? 1 : 0) && isZero46(this.dirty ? 1 : 0)) {
                this.currentX += (this.targetX - this.currentX) / CameraController.constants[46];
                this.baseOffsetY += (this.targetY - this.baseOffsetY) / CameraController.constants[46];
            }
            // The state resets only when both axes are within constants[18]. Positions are not
            // snapped to the target, so a residual gap of up to that size remains.
            if (isLess(MathUtil2.abs(this.targetX - this.currentX), CameraController.constants[18]) && isLess(MathUtil2.abs(this.targetY - this.baseOffsetY), CameraController.constants[18])) {
                this.mode = CameraController.constants[19];
                this.animStep = CameraController.constants[1];
                this.deadline = CameraController.constants[1];
                this.bufferSize = CameraController.constants[1];
            }
        }
    }
    
    /**
     * Wraps n by the row length of entry capacity - constants[3]. A negative n keeps its sign
     * under %, and a negative row, a null row or an empty row throws. Every such failure returns
     * constants[1].
     */
    private int readTableEntry2(final int n) {
        try {
            final int n2 = n % CameraController.byteTableA[this.capacity - CameraController.constants[3]].length;
            return CameraController.byteTableA[this.capacity - CameraController.constants[3]][n2];
        }
        catch (Exception ex) {
            return CameraController.constants[1];
        }
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero46(final int n) {
        return n == 0;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    /**
     * Does nothing while BackgroundSessionWorker.connected is set. Picks frameIndex from
     * currentSegment().count in two passes, then handles the frameDelay countdown.
     */
    private void advanceState() {
        if (isZero46(BackgroundSessionWorker.connected ? 1 : 0)) {
            if (isNonZero33(this.blocked ? 1 : 0)) {
                if (isEqual8(this.currentSegment().count, CameraController.constants[93])) {
                    this.frameIndex = CameraController.constants[17];
                    "".length();
                    if ("  ".length() > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual8(this.currentSegment().count, CameraController.constants[90])) {
                    this.frameIndex = CameraController.constants[17];
                    "".length();
                    if ("   ".length() > "   ".length()) {
                        return;
                    }
                }
                else if (isEqual8(this.currentSegment().count, CameraController.constants[72])) {
                    this.frameIndex = CameraController.constants[46];
                    "".length();
                    if (" ".length() == (0x7 ^ 0xF ^ (0x41 ^ 0x20))) {
                        return;
                    }
                }
                else if (isEqual8(this.currentSegment().count, CameraController.constants[80])) {
                    this.frameIndex = CameraController.constants[55];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    this.frameIndex = CameraController.constants[44];
                    "".length();
                    if (((0x6E ^ 0x15 ^ (0xC5 ^ 0x82)) & (227 + 190 - 303 + 140 ^ 103 + 90 - 62 + 63 ^ -" ".length())) > 0) {
                        return;
                    }
                }
            }
            else {
                this.frameIndex = CameraController.constants[19];
            }
            // This second pass overrides the first pass's frameIndex only for the counts it names.
            // A count that matches none of constants[43], [27] or [5] in the innermost test keeps
            // the value from the first pass.
            if (isNotEqual(this.currentSegment().count, CameraController.constants[20]) && isNotEqual(this.currentSegment().count, CameraController.constants[21])) {
                if (isEqual8(this.currentSegment().count, CameraController.constants[76])) {
                    this.frameIndex = CameraController.constants[112];
                    "".length();
                    if (-" ".length() >= 0) {
                        return;
                    }
                }
                else if (isNotEqual(this.currentSegment().count, CameraController.constants[108]) && isNotEqual(this.currentSegment().count, CameraController.constants[34]) && isNotEqual(this.currentSegment().count, CameraController.constants[109]) && isNotEqual(this.currentSegment().count, CameraController.constants[110]) && isNotEqual(this.currentSegment().count, CameraController.constants[111])) {
                    if (isNotEqual(this.currentSegment().count, CameraController.constants[3]) && isNotEqual(this.currentSegment().count, CameraController.constants[22]) && isNotEqual(this.currentSegment().count, CameraController.constants[6]) && isNotEqual(this.currentSegment().count, CameraController.constants[4]) && isNotEqual(this.currentSegment().count, CameraController.constants[23])) {
                        if (isNotEqual(this.currentSegment().count, CameraController.constants[32]) && isNotEqual(this.currentSegment().count, CameraController.constants[33])) {
                            if (isNotEqual(this.currentSegment().count, CameraController.constants[26]) && isNotEqual(this.currentSegment().count, CameraController.constants[25]) && isNotEqual(this.currentSegment().count, CameraController.constants[28]) && isNotEqual(this.currentSegment().count, CameraController.constants[7])) {
                                if (isEqual8(this.currentSegment().count, CameraController.constants[43])) {
                                    this.frameIndex = CameraController.constants[44];
                                    "".length();
                                    if ("  ".length() >= "   ".length()) {
                                        return;
                                    }
                                }
                                else if (isEqual8(this.currentSegment().count, CameraController.constants[27])) {
                                    this.frameIndex = CameraController.constants[18];
                                    "".length();
                                    if ((0xCB ^ 0x85 ^ (0xD ^ 0x46)) == 0x0) {
                                        return;
                                    }
                                }
                                else if (isEqual8(this.currentSegment().count, CameraController.constants[5])) {
                                    this.frameIndex = CameraController.constants[0];
                                    "".length();
                                    if (((0x2F ^ 0x17) & ~(0x8E ^ 0xB6)) > "   ".length()) {
                                        return;
                                    }
                                }
                            }
                            else {
                                this.frameIndex = CameraController.constants[46];
                                "".length();
                                if (" ".length() == ((0x2 ^ 0x50 ^ (0x35 ^ 0x49)) & (146 + 115 - 85 + 57 ^ 123 + 164 - 230 + 142 ^ -" ".length()))) {
                                    return;
                                }
                            }
                        }
                        else {
                            this.frameIndex = CameraController.constants[45];
                            "".length();
                            if ((0x57 ^ 0x52) <= 0) {
                                return;
                            }
                        }
                    }
                    else {
                        this.frameIndex = CameraController.constants[47];
                        "".length();
                        if ((0x80 ^ 0x84) <= 0) {
                            return;
                        }
                    }
                }
                else {
                    this.frameIndex = CameraController.constants[12];
                    "".length();
                    if ((0x62 ^ 0x66) == 0x0) {
                        return;
                    }
                }
            }
            else {
                this.frameIndex = CameraController.constants[12];
            }
            // Counts down by constants[2] per call. The hand-off below runs on the first call
            // where the counter is no longer positive.
            this.frameDelay -= CameraController.constants[2];
            if (isPositive(this.frameDelay)) {
                if (isNonZero33(CameraController.frames[this.capacity].mode) && isGreater(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                    CameraController.frames[this.capacity].getClass();
                    "".length();
                    if (-" ".length() > "   ".length()) {
                        return;
                    }
                }
            }
            else {
                // The first branch is taken when sourceBuffer is set and either alive is true or
                // counter is zero. In that branch sourceBuffer.animState is read.
                if (isNotNull31(this.sourceBuffer) && (!isZero46(this.alive ? 1 : 0) || !isNonZero33(this.counter))) {
                    this.mode = CameraController.constants[2];
                    // A left shift by constants[12] multiplies animState by that power of two,
                    // keeping its sign.
                    this.bufferSize = this.sourceBuffer.animState << CameraController.constants[12];
                    this.deadline = CameraController.constants[113];
                    this.delay = CameraController.constants[1];
                }
                else {
                    this.mode = CameraController.constants[18];
                    if (isNotNull31(this.sourceBuffer)) {
                        // Faces opposite to the source's animState. Being within constants[48] of
                        // the source's x switches mode to constants[19].
                        this.direction = -this.sourceBuffer.animState;
                        if (isLess(MathUtil2.abs(this.currentX - this.sourceBuffer.originX), CameraController.constants[48])) {
                            this.mode = CameraController.constants[19];
                        }
                    }
                    // delay, bufferSize and deadline all receive the same value, and frameDelay
                    // restarts from constants[1].
                    final int delay = CameraController.constants[1];
                    this.delay = delay;
                    this.bufferSize = delay;
                    this.deadline = delay;
                    this.frameDelay = CameraController.constants[1];
                    "".length();
                    if ("  ".length() == -" ".length()) {
                        return;
                    }
                }
                // Cleared after either branch, so each sourceBuffer is consumed by exactly one
                // hand-off.
                this.sourceBuffer = null;
            }
        }
    }
    
    private static boolean isNonZero33(final int n) {
        return n != 0;
    }
    
    /**
     * Returns -1, 0 or 1 by direct comparison, which avoids the overflow that subtracting two
     * longs could cause.
     */
    private static int compareLongs(final long n, final long n2) {
        int n3 = 0;
        if (n < n2) {
            n3 = -1;
        }
        else if (n != n2) {
            n3 = " ".length();
        }
        return n3;
    }
    
    private static boolean isEqual8(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    private static int[] values;
    public boolean InvalidateRect;
    private byte mouseY;
    private long lastCheckTime;
    public int currentY;
    private int targetY2;
    private boolean x;
    public boolean isConnected;
    private int TimeoutError;
    private int animSeq;
    private int timeTerminated;
    
    /**
     * Moves the entity for one tick and chooses its current frame, depending on the
     * movement type of its frame table entry.
     */
    private void update() {
        try {
            // The whole tick is skipped while Init.body is set, so no field changes on that tick.
            if (isZero(Init.body ? 1 : 0)) {
                // The dirty reset runs before the alive check, so an entity that is alive still
                // gets these fields reset.
                if (isNonZero(this.dirty ? 1 : 0)) {
                    this.mode = CameraController.values[2];
                    // The buffer size is the source's animState shifted left by values[12], so
                    // sourceBuffer must be non-null here.
                    this.bufferSize = (this.sourceBuffer.animState << CameraController.values[12]);
                    this.TimeoutError = CameraController.values[113];
                    this.timeTerminated = CameraController.values[1];
                }
                if (isNonZero(this.alive ? 1 : 0)) {
                    return;
                }
                // With either flag set, the entity does not move and only its frame is reset.
                if (!isZero(this.InvalidateRect ? 1 : 0) || isNonZero(this.hasOverlay ? 1 : 0)) {
                    this.currentFrameSet = CameraController.values[1];
                }
                else {
                    byte k;
                    // A capacity outside the frames table throws here, and the empty catch ends
                    // the tick without moving the entity.
                    switch (CameraController.frames[this.capacity].mode) {
                        case 0: {
                            if (isEqual(this.capacity, CameraController.values[22])) {
                                this.mode = CameraController.values[17];
                            }
                            this.currentFrameSet = CameraController.values[1];
                            break;
                        }
                        case 1:
                        case 2:
                        case 3: {
                            k = CameraController.frames[this.capacity].flags;
                            if (isEqual(k, CameraController.values[2])) {
                                // On these ticks the step is skipped entirely, and currentFrameSet
                                // keeps its previous value.
                                if (isEqual(BackgroundSessionWorker.counter % CameraController.values[19], CameraController.values[2])) {
                                    break;
                                }
                            }
                            else if (isGreater(k, CameraController.values[19])) {
                                // k is a byte, and the compound assignment narrows the sum back to
                                // a byte.
                                k += (byte)(this.kind % CameraController.values[19]);
                            }
                            else if (isEqual(BackgroundSessionWorker.counter % CameraController.values[19], CameraController.values[2]) && isNonZero(CameraController.frames[this.capacity].flags)) {
                                k -= (byte)CameraController.values[2];
                            }
                            this.currentX += k * this.direction;
                            // A random draw in values[1]..version hitting version / values[12]
                            // switches mode, so the chance per tick depends on version.
                            if (isEqual(MathUtil.randomBetween(CameraController.values[1], CameraController.frames[this.capacity].version), CameraController.frames[this.capacity].version / CameraController.values[12])) {
                                this.mode = CameraController.values[19];
                                this.lastCheckTime = System.currentTimeMillis();
                            }
                            // Position is not clamped. It can pass targetX ± version by up to one
                            // step before the direction flips.
                            if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
                                this.direction = CameraController.values[13];
                                if (!isNotEqual(this.capacity, CameraController.values[3]) || isEqual(this.capacity, CameraController.values[6])) {
                                    this.mode = CameraController.values[17];
                                    this.TimeoutError = CameraController.values[1];
                                }
                            }
                            else if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                                this.direction = CameraController.values[2];
                                if (!isNotEqual(this.capacity, CameraController.values[3]) || isEqual(this.capacity, CameraController.values[6])) {
                                    this.mode = CameraController.values[17];
                                    this.TimeoutError = CameraController.values[1];
                                }
                            }
                            if (isZero(this.blocked ? 1 : 0)) {
                                if (isLess(this.capacity, CameraController.values[3])) {
                                    int currentFrameSet;
                                    if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
                                        currentFrameSet = CameraController.values[1];
                                    }
                                    else {
                                        currentFrameSet = CameraController.values[2];
                                    }
                                    this.currentFrameSet = currentFrameSet;
                                    // Every path in this case ends with break, so control never
                                    // falls into case 4.
                                    break;
                                }
                                this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
                                break;
                            }
                            else {
                                // animSeq must be a valid index into extra; otherwise the
                                // exception ends the tick.
                                this.currentFrameSet = CameraController.frames[this.capacity].extra[this.animSeq];
                                break;
                            }
                        }
                        case 4: {
                            // Capacities below values[114] patrol on their own. Higher ones steer
                            // relative to the cursor.
                            if (isLess(this.capacity, CameraController.values[114])) {
                                k = CameraController.frames[this.capacity].flags;
                                k += (byte)(this.kind % CameraController.values[19]);
                                this.currentX += k * this.direction;
                                // The vertical step happens only on some ticks and never for the
                                // four excluded capacities.
                                if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[19]) && isNotEqual(this.capacity, CameraController.values[115]) && isNotEqual(this.capacity, CameraController.values[116]) && isNotEqual(this.capacity, CameraController.values[117]) && isNotEqual(this.capacity, CameraController.values[118])) {
                                    this.mouseY = (byte)CameraController.values[13];
                                    this.baseOffsetY += k * this.targetY2;
                                }
                                if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
                                    this.direction = CameraController.values[13];
                                    if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
                                        this.mode = CameraController.values[17];
                                    }
                                    this.TimeoutError = CameraController.values[1];
                                }
                                else if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                                    this.direction = CameraController.values[2];
                                    if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
                                        this.mode = CameraController.values[17];
                                    }
                                    this.TimeoutError = CameraController.values[1];
                                }
                                // The lower vertical bound shifts with the counter, so the turn
                                // point varies from tick to tick.
                                if (isGreater(this.baseOffsetY, this.currentY + CameraController.values[48])) {
                                    this.targetY2 = CameraController.values[13];
                                }
                                else if (isLess(this.baseOffsetY, this.currentY - (CameraController.values[53] + BackgroundSessionWorker.counter % CameraController.values[44]))) {
                                    this.targetY2 = CameraController.values[2];
                                }
                                if (isNonZero(this.blocked ? 1 : 0)) {
                                    this.currentFrameSet = CameraController.frames[this.capacity].extra[this.animSeq];
                                    break;
                                }
                                if (isLess(this.capacity, CameraController.values[3])) {
                                    int currentFrameSet2;
                                    if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
                                        currentFrameSet2 = CameraController.values[1];
                                    }
                                    else {
                                        currentFrameSet2 = CameraController.values[2];
                                    }
                                    this.currentFrameSet = currentFrameSet2;
                                    break;
                                }
                                this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
                                break;
                            }
                            else {
                                // With no cursor, this entity does not move at all.
                                if (!isNotNull(this.cursor)) {
                                    break;
                                }
                                // k drives the horizontal step and b the vertical one. Only k gets
                                // the extra values[19] when the cursor is farther away than
                                // version.
                                k = CameraController.frames[this.capacity].flags;
                                byte b = CameraController.frames[this.capacity].flags;
                                if (isNotEqual(this.cursor.mode2, CameraController.values[2]) && isNotEqual(this.cursor.mode2, CameraController.values[45]) && isGreater(this.sqrtDistance(this.currentX, this.baseOffsetY, this.cursor.originX, this.cursor.originY), CameraController.frames[this.capacity].version)) {
                                    k += (byte)CameraController.values[19];
                                }
                                k += (byte)(this.kind % CameraController.values[19]);
                                b += (byte)(this.kind % CameraController.values[19]);
                                // In this branch the forcing flags are cleared and the normal
                                // range bounce applies, with mode and timeout updates.
                                if (isNotEqual(this.cursor.mode2, CameraController.values[2]) && isNotEqual(this.cursor.mode2, CameraController.values[45])) {
                                    this.x = (CameraController.values[1] != 0);
                                    this.turnedLeft = (CameraController.values[1] != 0);
                                    if (isAtMost(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
                                        if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                                            this.direction = CameraController.values[2];
                                            if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
                                                this.mode = CameraController.values[17];
                                            }
                                            this.TimeoutError = CameraController.values[1];
                                        }
                                    }
                                    else {
                                        this.direction = CameraController.values[13];
                                        if (!isNotEqual(this.capacity, CameraController.values[4]) || isEqual(this.capacity, CameraController.values[5])) {
                                            this.mode = CameraController.values[17];
                                        }
                                        this.TimeoutError = CameraController.values[1];
                                    }
                                }
                                else if (isAtLeast(this.currentX - this.targetX, CameraController.frames[this.capacity].version)) {
                                    this.turnedLeft = (CameraController.values[2] != 0);
                                    this.x = (CameraController.values[1] != 0);
                                }
                                else if (isAtLeast(this.targetX - this.currentX, CameraController.frames[this.capacity].version)) {
                                    this.x = (CameraController.values[2] != 0);
                                    this.turnedLeft = (CameraController.values[1] != 0);
                                }
                                // The flags override any direction chosen above, and x wins if
                                // both are set.
                                if (isNonZero(this.turnedLeft ? 1 : 0)) {
                                    this.direction = CameraController.values[13];
                                }
                                if (isNonZero(this.x ? 1 : 0)) {
                                    this.direction = CameraController.values[2];
                                }
                                this.currentX += k * this.direction;
                                if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[19]) && isNotEqual(this.capacity, CameraController.values[115]) && isNotEqual(this.capacity, CameraController.values[116]) && isNotEqual(this.capacity, CameraController.values[117]) && isNotEqual(this.capacity, CameraController.values[118])) {
                                    this.mouseY = (byte)CameraController.values[13];
                                    this.baseOffsetY += b * this.targetY2;
                                }
                                if (isGreater(this.baseOffsetY, this.currentY + CameraController.values[48])) {
                                    this.targetY2 = CameraController.values[13];
                                }
                                else if (isLess(this.baseOffsetY, this.currentY - (CameraController.values[53] + BackgroundSessionWorker.counter % CameraController.values[44]))) {
                                    this.targetY2 = CameraController.values[2];
                                }
                                if (isZero(this.blocked ? 1 : 0)) {
                                    if (isLess(this.capacity, CameraController.values[3])) {
                                        int currentFrameSet3;
                                        if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
                                            currentFrameSet3 = CameraController.values[1];
                                        }
                                        else {
                                            currentFrameSet3 = CameraController.values[2];
                                        }
                                        this.currentFrameSet = currentFrameSet3;
                                        break;
                                    }
                                    this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
                                    break;
                                }
                                // When blocked, this branch leaves currentFrameSet unchanged
                                // instead of using the extra table.
                                break;
                            }
                        }
                        case 5: {
                            k = CameraController.frames[this.capacity].flags;
                            k += (byte)(this.kind % CameraController.values[19]);
                            this.currentX += k * this.direction;
                            // k is increased after the horizontal move, so only the vertical step
                            // gets the counter-based addition.
                            k += (byte)((BackgroundSessionWorker.counter + this.kind) % CameraController.values[19]);
                            if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[19])) {
                                this.baseOffsetY += k * this.targetY2;
                            }
                            if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].version)) {
                                this.direction = CameraController.values[13];
                                // Only capacities values[4] and values[5] take mode values[17] on
                                // a turn. All others take values[19].
                                if (isNotEqual(this.capacity, CameraController.values[4]) && isNotEqual(this.capacity, CameraController.values[5])) {
                                    this.mode = CameraController.values[19];
                                }
                                else {
                                    this.mode = CameraController.values[17];
                                }
                                this.TimeoutError = CameraController.values[1];
                            }
                            else if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].version)) {
                                this.direction = CameraController.values[2];
                                if (isNotEqual(this.capacity, CameraController.values[4]) && isNotEqual(this.capacity, CameraController.values[5])) {
                                    this.mode = CameraController.values[19];
                                }
                                else {
                                    this.mode = CameraController.values[17];
                                }
                                this.TimeoutError = CameraController.values[1];
                            }
                            if (isGreater(this.baseOffsetY, this.currentY + CameraController.values[48])) {
                                this.targetY2 = CameraController.values[13];
                            }
                            else if (isLess(this.baseOffsetY, this.currentY - (CameraController.values[53] + BackgroundSessionWorker.counter % CameraController.values[44]))) {
                                this.targetY2 = CameraController.values[2];
                            }
                            // The tile check uses the position after moving. On a flagged tile the
                            // vertical direction is always reversed, but the snap and mode change
                            // happen only on some ticks.
                            if (isNonZero(TileMapRenderer.hasTileFlag(this.currentX, this.baseOffsetY, CameraController.values[19]) ? 1 : 0)) {
                                if (isGreater(BackgroundSessionWorker.counter % CameraController.values[44], CameraController.values[18])) {
                                    this.baseOffsetY = TileMapRenderer.alignToTile(this.baseOffsetY);
                                    this.mode = CameraController.values[46];
                                    this.TimeoutError = CameraController.values[1];
                                }
                                this.targetY2 = CameraController.values[13];
                            }
                            if (isZero(this.blocked ? 1 : 0)) {
                                if (isLess(this.capacity, CameraController.values[3])) {
                                    int currentFrameSet4;
                                    if (isGreater(BackgroundSessionWorker.counter % CameraController.values[46], CameraController.values[2])) {
                                        // Unlike the other cases, the alternate frame here is
                                        // values[12] rather than values[1].
                                        currentFrameSet4 = CameraController.values[12];
                                    }
                                    else {
                                        currentFrameSet4 = CameraController.values[2];
                                    }
                                    this.currentFrameSet = currentFrameSet4;
                                    break;
                                }
                                this.currentFrameSet = this.readTableEntry(BackgroundSessionWorker.counter);
                                break;
                            }
                            else {
                                this.currentFrameSet = CameraController.frames[this.capacity].extra[this.animSeq];
                                break;
                            }
                        }
                        default:
                            break;
                    }
                }
            }
        }
        catch (Exception ex) {}
    }
    
    public static CameraController findById(int id) {
      // Scans from the end of Registry3.cameras toward index 0, so the highest-index camera with a
      // matching kind wins. Null entries are skipped, and null is returned when nothing matches.
      for (int index = Registry3.cameras.size() - CameraController.constants[2]; isNonNegative(index); index--) { CameraController camera;
        if (isNotNull31(camera = (CameraController)Registry3.cameras.elementAt(index)) && isEqual8(camera.kind, id))
          return camera; 
      } 
      return null;
    }
    
    private static int compareLongs2(long first, long second) {
      // Compares directly instead of subtracting, so extreme long values cannot overflow and flip
      // the sign.
      return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }
    
    private int readTable(int value) {
      try {
        // A negative value, an empty row, a null row or a bad row index all throw here, and the
        // catch turns every such case into constants[1].
        int index = value % CameraController.byteTableC[this.capacity - CameraController.constants[3]].length;
        return CameraController.byteTableC[this.capacity - CameraController.constants[3]][index];
      } catch (Exception e) {
        return CameraController.constants[1];
      } 
    }
    
    /**
     * Every early exit returns the same value, constants[1] != 0. Only a camera passing all checks
     * gets the mode-based result at the end.
     */
    public final boolean isBlocked() {
      if (isLess(this.currentX, Registry3.boundsLeft))
        return ((CameraController.constants[1] != 0)); 
      if (isGreater(this.currentX, Registry3.boundsLeft + Registry3.boundsWidth))
        return ((CameraController.constants[1] != 0)); 
      if (isLess(this.baseOffsetY, Registry3.boundsTop))
        return ((CameraController.constants[1] != 0)); 
      // The bottom edge allows an extra margin of constants[99] beyond the scene height.
      if (isGreater(this.baseOffsetY, Registry3.boundsTop + Registry3.boundsHeight + CameraController.constants[99]))
        return ((CameraController.constants[1] != 0)); 
      // capacity is used unchecked as an index into frames, so an out-of-range value throws instead
      // of returning.
      if (isNull(CameraController.frames[this.capacity]))
        return ((CameraController.constants[1] != 0)); 
      // The frame-set checks run only while the camera is not blocked.
      if (isZero46(this.blocked ? 1 : 0)) {
        if (isGreaterOrEqual(this.currentFrameSet, (CameraController.frames[this.capacity]).items.length))
          return ((CameraController.constants[1] != 0)); 
        if (isNull((CameraController.frames[this.capacity]).items[this.currentFrameSet]))
          return ((CameraController.constants[1] != 0)); 
        if (isNotEqual(this.capacity, CameraController.constants[4]) && isNotEqual(this.capacity, CameraController.constants[5]) && isNotEqual(this.capacity, CameraController.constants[7])) {
          if (isEqual8(this.capacity, CameraController.constants[22]) && (!isNotEqual(this.currentFrameSet, CameraController.constants[2]) || isZero46(this.currentFrameSet)))
            return ((CameraController.constants[1] != 0)); 
        } else if (isEqual8(this.mode, CameraController.constants[0])) {
          return ((CameraController.constants[1] != 0));
        } 
      } 
      // Uses only the low bit of the constant picked by whether mode is nonzero.
      return (((isNonZero33(this.mode) ? CameraController.constants[2] : CameraController.constants[1]) & 1) != 0);
    }
    
    private static boolean isNotNull31(Object value) {
      return (value != null);
    }
    
    private static boolean isNonPositive(int value) {
      return (value <= 0);
    }
    
    private static boolean isPositive(int value) {
      return (value > 0);
    }
    
    private static boolean isNegative(int value) {
      return (value < 0);
    }
    
    // Eases toward the followed camera or target; once close enough (or when it stops), spawns the effect and releases it.
    private void updateMovement2() {
      if (isNotNull31(this.parent)) {
        // While blocked, mode is overwritten but parent is kept, so following resumes once the block
        // lifts.
        if (isNonZero33(this.blocked ? 1 : 0)) {
          this.mode = CameraController.constants[12];
        } else {
          int dx = this.parent.currentX - this.currentX;
          int dy = this.parent.baseOffsetY - this.baseOffsetY;
          // Integer division truncates toward zero, so a gap smaller than the divisor produces no
          // step. Release then depends on the closeness test or the parent's mode.
          this.currentX += dx / CameraController.constants[46];
          this.baseOffsetY += dy / CameraController.constants[46];
          this.direction = (isGreaterOrEqual(this.currentX, this.parent.currentX) ? CameraController.constants[1] : CameraController.constants[2]);
          // Releases when the parent's mode is constants[2] or zero, or when both axes are within
          // constants[53].
          if (!isNotEqual(this.parent.mode, CameraController.constants[2]) || !isNonZero33(this.parent.mode) || isLess(MathUtil2.abs(dx), CameraController.constants[53]) && isLess(MathUtil2.abs(dy), CameraController.constants[53])) {
            if (isZero46(this.phase)) {
              int spriteId = isEqual8(this.phaseShort, CameraController.constants[13]) ? CameraController.constants[146] : this.phaseShort;
              int x = this.parent.currentX;
              int y = this.parent.baseOffsetY;
              int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
              SpriteEntity2.spawn(spriteId, x, y, facing);
            } else if (isEqual8(this.phase, CameraController.constants[2]) && isGreater(this.phaseShort, CameraController.constants[13])) {
              short spriteId = this.phaseShort;
              int x = this.parent.currentX;
              int y = this.parent.baseOffsetY;
              int effectFlag = CameraController.constants[2];
              int effectLength = CameraController.constants[13];
              int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
              SpriteEffectTask.schedule(spriteId, x, y, (byte)effectFlag, (short)effectLength, facing);
            } 
            // Clearing parent makes the spawn happen only once per follow.
            this.parent = null;
          } 
        } 
      } 
      // Runs after the parent block in the same call, so both can advance in one update.
      if (isNotNull31(this.target)) {
        if (isNonZero33(this.blocked ? 1 : 0)) {
          this.mode = CameraController.constants[12];
          return;
        } 
        int dx = this.target.originX - this.currentX;
        int dy = this.target.originY - this.baseOffsetY;
        this.currentX += dx / CameraController.constants[46];
        this.baseOffsetY += dy / CameraController.constants[46];
        this.direction = (isGreaterOrEqual(this.currentX, this.target.originX) ? CameraController.constants[1] : CameraController.constants[2]);
        // Keeps easing unless target.mode2 is constants[18] or constants[142], or both axes are
        // within constants[53].
        if (isNotEqual(this.target.mode2, CameraController.constants[18]) && isNotEqual(this.target.mode2, CameraController.constants[142]) && !(isLess(MathUtil2.abs(dx), CameraController.constants[53]) && isLess(MathUtil2.abs(dy), CameraController.constants[53])))
          return; 
        if (isZero46(this.phase)) {
          int spriteId = isEqual8(this.phaseShort, CameraController.constants[13]) ? CameraController.constants[146] : this.phaseShort;
          int x = this.target.originX;
          int y = this.target.originY;
          int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
          SpriteEntity2.spawn(spriteId, x, y, facing);
        } else if (isEqual8(this.phase, CameraController.constants[2]) && isGreater(this.phaseShort, CameraController.constants[13])) {
          short spriteId = this.phaseShort;
          int x = this.target.originX;
          int y = this.target.originY;
          int effectFlag = CameraController.constants[2];
          int effectLength = CameraController.constants[13];
          int facing = isZero46(this.direction) ? CameraController.constants[13] : CameraController.constants[2];
          SpriteEffectTask.schedule(spriteId, x, y, (byte)effectFlag, (short)effectLength, facing);
        } 
        this.target = null;
      } 
    }

    // deadline selects the state: follow the active layer while animating, or drift back to the target position
    private void updateMotion() {
        if (isZero(this.deadline)) {
            int newDirection = CameraController.constants[1];
            int spareValue = CameraController.constants[1];
            final int x = this.activeLayer.originX;
            final int y = this.activeLayer.originY;
            this.frameIndex = this.byteMarker;
            if (isPositive(CameraController.frames[this.capacity].flags)) {
                newDirection = (isGreaterOrEqual(this.currentX, x) ? CameraController.constants[1] : CameraController.constants[2]);
                this.direction = newDirection;
            }
            if (isNonZero(this.blocked ? 1 : 0)) {
                this.animStep += CameraController.constants[2];
                // Past the end of the row, the step is reset and the follow state is cleared. This
                // must happen before the read at line 62, or animStep would index beyond the row.
                if (isGreaterOrEqual(this.animStep, CameraController.frames[this.capacity].blocks[this.frameIndex].length)) {
                    this.animStep = CameraController.constants[1];
                    this.mode = CameraController.constants[19];
                    this.parent = null;
                    this.target = null;
                    this.deadline = CameraController.constants[1];
                    this.bufferSize = CameraController.constants[1];
                }
                // Effects fire only on the last step of the row (length minus constants[2]). phase
                // picks between an immediate spawn and a scheduled one.
                if (isEqual(this.animStep, CameraController.frames[this.capacity].blocks[this.frameIndex].length - CameraController.constants[2])) {
                    if (isZero(this.phase)) {
                        SpriteEntity2.spawn(this.phaseShort, x, y, CameraController.constants[2], (byte)(isZero(this.direction) ? CameraController.constants[13] : CameraController.constants[2]));
                    }
                    else if (isEqual(this.phase, CameraController.constants[2]) && isGreater(this.phaseShort, CameraController.constants[13])) {
                        SpriteEffectTask.schedule(this.phaseShort, x, y, (byte)CameraController.constants[2], (short)CameraController.constants[13], isZero(this.direction) ? CameraController.constants[13] : CameraController.constants[2]);
                    }
                }
                // The row is read with byteMarker, and the bounds checks above use frameIndex.
                // Both name the same row because frameIndex was copied from byteMarker at the
                // start of this call.
                this.currentFrameSet = CameraController.frames[this.capacity].blocks[this.byteMarker][this.animStep];
            }
            else {
                // When not blocked, the effect spawns on every call rather than once per animation
                // row.
                SpriteEntity2.spawn(this.phaseShort, x, y, CameraController.constants[2], (byte)(isZero(this.direction) ? CameraController.constants[13] : CameraController.constants[2]));
            }
            if (isNonZero(CameraController.frames[this.capacity].count) && isZero(this.active2 ? 1 : 0) && isNonZero(this.isVisible ? 1 : 0) && isNonZero(this.dirty ? 1 : 0)) {
                // Integer division moves currentX by a truncated fraction of the gap to the layer
                // origin. With a gap of 10 and a divisor of 4, the step is 2. A gap smaller than
                // the divisor gives a step of 0.
                this.currentX += (x - this.currentX) / CameraController.constants[12];
            }
            // Leaving the window of targetX plus or minus the frame width, on either side,
            // switches to the return state.
            if (isGreater(this.currentX, this.targetX + CameraController.frames[this.capacity].width)) {
                this.deadline = CameraController.constants[2];
            }
            if (isLess(this.currentX, this.targetX - CameraController.frames[this.capacity].width)) {
                this.deadline = CameraController.constants[2];
                return;
            }
        }
        else if (isEqual(this.deadline, CameraController.constants[2])) {
            // Drifting happens only when isVisible and dirty are both clear, the reverse of the
            // follow condition above.
            if (isNonZero(CameraController.frames[this.capacity].count) && isZero(this.active2 ? 1 : 0) && isZero(this.isVisible ? 1 : 0) && isZero(this.dirty ? 1 : 0)) {
                this.currentX += (this.targetX - this.currentX) / CameraController.constants[46];
                this.baseOffsetY += (this.targetY - this.baseOffsetY) / CameraController.constants[46];
            }
            // Truncated steps can stall short of the target, so once both axes are within
            // constants[18] the state resets instead of easing further.
            if (isLess(MathUtil.abs(this.targetX - this.currentX), CameraController.constants[18]) && isLess(MathUtil.abs(this.targetY - this.baseOffsetY), CameraController.constants[18])) {
                this.mode = CameraController.constants[19];
                this.animStep = CameraController.constants[1];
                this.deadline = CameraController.constants[1];
                this.bufferSize = CameraController.constants[1];
            }
        }
    }

    /**
     * capacity selects the effect to spawn and whether it goes on the current layer or
     * activeLayer. Values that match none of the tests spawn nothing.
     */
    public final void drawOverlay() {
        if (isEqual(this.capacity, CameraController.constants[65])) {
            SpriteEntity2.spawn(CameraController.constants[97], LookupTables3.getCurrent(), CameraController.constants[2]);
        }
        else if (isEqual(this.capacity, CameraController.constants[62])) {
            SpriteEntity2.spawn(CameraController.constants[63], LookupTables3.getCurrent(), CameraController.constants[2]);
        }
        else if (isEqual(this.capacity, CameraController.constants[69])) {
            SpriteEntity2.spawn(CameraController.constants[71], LookupTables3.getCurrent(), CameraController.constants[2]);
        }
        else if (isEqual(this.capacity, CameraController.constants[72])) {
            SpriteEntity2.spawn(CameraController.constants[73], LookupTables3.getCurrent(), CameraController.constants[2]);
        }
        else if (isNotEqual(this.capacity, CameraController.constants[74]) && isNotEqual(this.capacity, CameraController.constants[75])) {
            if (isNotEqual(this.capacity, CameraController.constants[76]) && isNotEqual(this.capacity, CameraController.constants[77])) {
                if (isNotEqual(this.capacity, CameraController.constants[78]) && isNotEqual(this.capacity, CameraController.constants[79])) {
                    if (isEqual(this.capacity, CameraController.constants[80])) {
                        SpriteEntity2.spawn(CameraController.constants[100], LookupTables3.getCurrent(), CameraController.constants[2]);
                    }
                    else if (isNotEqual(this.capacity, CameraController.constants[82]) && isNotEqual(this.capacity, CameraController.constants[83])) {
                        if (isEqual(this.capacity, CameraController.constants[56])) {
                            SpriteEntity2.spawn(CameraController.constants[147], this.activeLayer, CameraController.constants[2]);
                        }
                        else if (isEqual(this.capacity, CameraController.constants[57])) {
                            SpriteEntity2.spawn(CameraController.constants[148], this.activeLayer, CameraController.constants[2]);
                        }
                    }
                    else {
                        SpriteEntity2.spawn(CameraController.constants[104], this.activeLayer, CameraController.constants[2]);
                    }
                }
                else {
                    SpriteEntity2.spawn(CameraController.constants[105], LookupTables3.getCurrent(), CameraController.constants[2]);
                }
            }
            else {
                SpriteEntity2.spawn(CameraController.constants[105], LookupTables3.getCurrent(), CameraController.constants[2]);
            }
        }
        else {
            SpriteEntity2.spawn(CameraController.constants[106], LookupTables3.getCurrent(), CameraController.constants[19]);
        }
    }

    public final void drawTiles(final Canvas5 canvas, final int drawX, final int drawY) {
        try {
            // The frame advances only on ticks where noiseAccumulator divides evenly by
            // constants[19], and never in mode constants[12]. After the last entry of extra it
            // wraps to constants[1].
            if (isZero(BackgroundSessionWorker.counter % CameraController.constants[19]) && isNotEqual(this.mode, CameraController.constants[12])) {
                this.frameIndex2 += CameraController.constants[2];
                if (isGreater(this.frameIndex2, this.currentSegment().extra.length - CameraController.constants[2])) {
                    this.frameIndex2 = CameraController.constants[1];
                }
                this.currentFrameSet = this.currentSegment().extra[this.frameIndex2];
            }
            final ShortByteBuffers frame = this.currentSegment().nodes[this.currentFrameSet];
            for (int i = CameraController.constants[1]; isLess(i, frame.shortsFirst.length); ++i) {
                if (isNonZero(frame.bytesFirst[i])) {
                    final Rect3 rect3 = this.currentSegment().entries[frame.bytesThird[i]];
                    int clipTop = rect3.left;
                    final int right = rect3.top;
                    final int left = rect3.right;
                    final int bottom = rect3.bottom;
                    final short shiftX = frame.shortsFirst[i];
                    final int shiftY = frame.shortsSecond[i];
                    // The source rectangle is clamped to the first item. The origin resets when
                    // outside, and the extent is trimmed so origin plus extent fits. For example,
                    // width 64 with origin 60 and extent 10 trims the extent to 4.
                    if (isGreater(clipTop, this.currentSegment().items[CameraController.constants[1]].widthInUnits())) {
                        clipTop = CameraController.constants[1];
                    }
                    int clipRight = right;
                    if (isGreater(clipRight, this.currentSegment().items[CameraController.constants[1]].heightInUnits())) {
                        clipRight = CameraController.constants[1];
                    }
                    int clipLeft = left;
                    if (isGreater(clipLeft + clipTop, this.currentSegment().items[CameraController.constants[1]].widthInUnits())) {
                        clipLeft = this.currentSegment().items[CameraController.constants[1]].widthInUnits() - clipTop;
                    }
                    int clipBottom = bottom;
                    if (isGreater(clipRight + clipBottom, this.currentSegment().items[CameraController.constants[1]].heightInUnits())) {
                        clipBottom = this.currentSegment().items[CameraController.constants[1]].heightInUnits() - clipRight;
                    }
                    // x is mirrored, drawn at drawX minus shiftX and the clipped extent, while y
                    // just adds shiftY.
                    canvas.drawSpriteClipped(this.currentSegment().items[CameraController.constants[1]], clipTop, clipRight, clipLeft, clipBottom, CameraController.constants[19], drawX + -(shiftX + clipLeft), drawY + shiftY, CameraController.constants[1]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[CameraController.constants[123]]).append(this.capacity)));
        }
    }

    private boolean active1;
    public int spriteWidth;
    public static SyncVector5 vector5;
    private long startLong;
    public int spriteHeight;
    public static TileData[] segments;
    private int currentFrame;

    /**
     * Reads the first of the three parallel tables as readTable and readTableEntry2 read the
     * others: n wrapped by the row length of entry capacity - constants[3]; any failure gives
     * constants[1].
     */
    private int readTableEntry(final int n) {
        try {
            return CameraController.tables[this.capacity - CameraController.constants[3]][n % CameraController.tables[this.capacity - CameraController.constants[3]].length];
        }
        catch (Exception ex) {
            return CameraController.constants[1];
        }
    }

    /** The straight-line distance between two points, rounded down. */
    private int sqrtDistance(final int x1, final int y1, final int x2, final int y2) {
        final long dx = x2 - x1;
        final long dy = y2 - y1;
        return (int) Math.sqrt((double) (dx * dx + dy * dy));
    }

    /** The mirrored parts of the frame, drawn at (x, y). */
    private void renderItems(final Canvas5 canvas, final int x, final int y, final int anchor) {
        this.drawTiles(canvas, x, y);
    }

    /** The effects this object's kind shows when drawn. */
    private void renderOverlay(final Canvas5 canvas, final int x, final int y, final int anchor) {
        this.drawOverlay();
    }

    /** Layers over the parts drawn so far: the first commit's objects have none of their own. */
    private void drawLayers(final Canvas5 canvas) {
    }

    /** The end of a tick: the mode the tick left is the object's state. */
    private void applyState(final byte changed, final int newMode) {
        this.mode = newMode;
    }

    /** The segment this object is drawn and acts from: segments[capacity]. */
    private TileData currentSegment() {
        return segments[this.capacity];
    }

    public final void draw(Canvas5 canvas) {
        try {
            // If capacity does not index a usable segment, the exception is swallowed and
            // direction keeps its previous value.
            if (isEqual8(segments[this.capacity].top, constants[47])) {
                this.direction = constants[1];
            }
        } catch (Exception ex) {
            // A failed segment lookup leaves the direction unchanged.
        }
        // Nothing at all is drawn unless isBlocked() reports true.
        if (isNonZero33(this.isBlocked() ? 1 : 0)) {
            int n2 = this.baseOffsetY;
            if (!isNotEqual(this.capacity, constants[115]) || !isNotEqual(this.capacity, constants[116]) || !isNotEqual(this.capacity, constants[117]) || isEqual8(this.capacity, constants[118])) {
                // The checksum index steps once per draw through LookupTables3.byteTable and wraps
                // back to constants[1] after its last entry. Only these four capacity values
                // advance it.
                this.checksum += constants[2];
                if (isGreater(this.checksum, LookupTables3.byteTable.length - constants[2])) {
                    this.checksum = (byte)constants[1];
                }
            }
            // n2 is the vertical draw position. It is baseOffsetY plus a table offset once the
            // index passes constants[13].
            if (isGreater(this.checksum, constants[13])) {
                n2 += LookupTables3.byteTable[this.checksum];
            }
            TileData tileData = segments[this.capacity];
            // When not blocked, the sprite size is taken from the segment's first item and cached.
            // A size that comes back as zero is measured again on every draw.
            if (isZero46(this.blocked ? 1 : 0)) {
                if (isZero46(this.spriteWidth)) {
                    this.spriteWidth = Canvas5.widthOf(tileData.items[constants[1]]);
                }
                if (isZero46(this.spriteHeight)) {
                    this.spriteHeight = Canvas5.heightOf(tileData.items[constants[1]]);
                }
            } else {
                this.spriteWidth = constants[64];
                this.spriteHeight = constants[64];
            }
            this.renderOverlay(canvas, this.currentX, n2, constants[1]);
            try {
                // A positive direction draws unflipped (constants[1]); any other direction uses
                // constants[19]. Capacity constants[119] is never flipped on the whole-sprite
                // paths.
                int n3 = isPositive(this.direction) ? constants[1] : constants[19];
                int n4 = n3;
                if (isEqual8(this.capacity, constants[119])) {
                    n4 = constants[1];
                }
                if ((isNotEqual(this.capacity, constants[14]) && !isEqual8(this.capacity, constants[15])) || !isEqual8(mode, constants[2])) {
                    if (isNonZero33(this.blocked ? 1 : 0)) {
                        if (isNotNull31(this.currentSegment().nodes)) {
                            if (isLess(this.capacity, constants[114])) {
                                // Composite frame: each part picks its source rectangle through
                                // bytesThird and is offset by shortsFirst and shortsSecond. Those
                                // arrays must be at least as long as shortsFirst. When facing the
                                // other way, the x offsets are subtracted so the parts mirror
                                // around currentX.
                                ShortByteBuffers shortByteBuffers = this.currentSegment().nodes[this.currentFrame];
                                for (int n5 = constants[1]; isLess(n5, shortByteBuffers.shortsFirst.length); ++n5) {
                                    final Rect3 rect3 = this.currentSegment().entries[shortByteBuffers.bytesThird[n5]];
                                    if (isPositive(this.direction)) {
                                        canvas.drawSpriteClipped(this.currentSegment().items[constants[1]], rect3.left, rect3.top, rect3.right, rect3.bottom, constants[1], this.currentX + shortByteBuffers.shortsFirst[n5], n2 + shortByteBuffers.shortsSecond[n5] - constants[2], constants[53]);
                                    }
                                    else {
                                        canvas.drawSpriteClipped(this.currentSegment().items[constants[1]], rect3.left, rect3.top, rect3.right, rect3.bottom, constants[19], this.currentX - shortByteBuffers.shortsFirst[n5], n2 + shortByteBuffers.shortsSecond[n5] - constants[2], constants[48]);
                                    }
                                }
                            }
                            else {
                                final Canvas5 scaledCanvas2 = canvas;
                                final CameraController cameraController = this;
                                try {
                                    // The animation advances only on ticks where GameLoop3.counter
                                    // % constants[19] is zero, and not in mode constants[12].
                                    // frameIndex2 cycles through the extra sequence and wraps to
                                    // constants[1]. currentFrame is always read from that
                                    // sequence.
                                    if (isZero46(GameLoop3.counter % constants[19]) && isNotEqual(cameraController.mode, constants[12])) {
                                        cameraController.frameIndex2 += constants[2];
                                        if (isGreater(cameraController.frameIndex2, cameraController.currentSegment().extra.length - constants[2])) {
                                            cameraController.frameIndex2 = constants[1];
                                        }
                                        cameraController.currentFrame = cameraController.currentSegment().extra[cameraController.frameIndex2];
                                    }
                                    final ShortByteBuffers shortByteBuffers2 = cameraController.currentSegment().nodes[cameraController.currentFrame];
                                    for (int n6 = constants[1]; isLess(n6, shortByteBuffers2.shortsFirst.length); ++n6) {
                                        // Parts whose bytesFirst entry is zero are skipped.
                                        if (isNonZero33(shortByteBuffers2.bytesFirst[n6])) {
                                            final Rect3 rect4 = cameraController.currentSegment().entries[shortByteBuffers2.bytesThird[n6]];
                                            int srcX = rect4.left;
                                            int srcY = rect4.top;
                                            int srcWidth = rect4.right;
                                            int srcHeight = rect4.bottom;
                                            int n7 = shortByteBuffers2.shortsFirst[n6];
                                            final short n8 = shortByteBuffers2.shortsSecond[n6];
                                            // Clamp the source rectangle to the sprite sheet.
                                            if (isGreater(srcX, cameraController.currentSegment().items[constants[1]].getWidth())) {
                                                srcX = constants[1];
                                            }
                                            if (isGreater(srcY, cameraController.currentSegment().items[constants[1]].getHeight())) {
                                                srcY = constants[1];
                                            }
                                            if (isGreater(srcX + srcWidth, cameraController.currentSegment().items[constants[1]].getWidth())) {
                                                srcWidth = cameraController.currentSegment().items[constants[1]].getWidth() - srcX;
                                            }
                                            if (isGreater(srcY + srcHeight, cameraController.currentSegment().items[constants[1]].getHeight())) {
                                                srcHeight = cameraController.currentSegment().items[constants[1]].getHeight() - srcY;
                                            }
                                            // bytesSecond marks parts that are already flipped in
                                            // the data. Facing direction constants[2] inverts that
                                            // flag and mirrors the x offset.
                                            int n9 = isEqual8(shortByteBuffers2.bytesSecond[n6], constants[2]) ? constants[19] : constants[1];
                                            int n10 = n9;
                                            if (isEqual8(cameraController.direction, constants[2])) {
                                                if (isEqual8(n10, constants[19])) {
                                                    n10 = constants[1];
                                                    n7 += srcWidth;
                                                }
                                                else {
                                                    n10 = constants[19];
                                                    // Mirroring keeps the part's far edge in place. For
                                                    // an offset of 5 and width 10, the part spans
                                                    // -15..-5 instead of 5..15.
                                                    n7 = -(n7 + srcWidth);
                                                }
                                            }
                                            // This path positions parts from baseOffsetY, so the
                                            // table offset added to n2 does not apply here.
                                            scaledCanvas2.drawSpriteClipped(cameraController.currentSegment().items[constants[1]], srcX, srcY, srcWidth, srcHeight, n10, cameraController.currentX + n7, cameraController.baseOffsetY + n8, constants[1]);
                                        }
                                    }
                                }
                                catch (Exception ex2) {
                                    // A failing part is logged with the capacity value, and
                                    // drawing continues with drawLayers.
                                    ex2.printStackTrace();
                                    System.err.println(new StringBuilder().append(ConfigSync.stringTable[constants[123]]).append(this.capacity));
                                }
                                this.drawLayers(canvas);
                            }
                        }
                    }
                    else if (isEqual8(this.capacity, constants[3]) && isNotEqual(mode, constants[0])) {
                        // Whole-sprite draw of currentFrame at its full size, anchored by
                        // ConstantTable3.entry3.
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], Canvas5.widthOf(tileData.items[this.currentFrame]), Canvas5.heightOf(tileData.items[this.currentFrame]), n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    else {
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], Canvas5.widthOf(tileData.items[this.currentFrame]), Canvas5.heightOf(tileData.items[this.currentFrame]), n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                }
                else {
                    final long currentTimeMillis;
                    // Timed by milliseconds since idleSince. Under 400 the sprite is drawn at full
                    // height, under 800 it is scaled, under 1200 it is divided down, and from 1200
                    // on it is not drawn at all.
                    if (isNegative(compareLongs2(currentTimeMillis = System.currentTimeMillis() - this.idleSince, 400L))) {
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], Canvas5.widthOf(tileData.items[this.currentFrame]), Canvas5.heightOf(tileData.items[this.currentFrame]), n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    else if (isNegative(compareLongs2(currentTimeMillis, 800L))) {
                        // The multiply comes before the divide so integer division does not lose
                        // the fraction before scaling.
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], Canvas5.widthOf(tileData.items[this.currentFrame]), constants[12] * Canvas5.heightOf(tileData.items[this.currentFrame]) / constants[18], n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    else if (isNegative(compareLongs2(currentTimeMillis, 1200L))) {
                        canvas.drawSpriteClipped(tileData.items[this.currentFrame], constants[1], constants[1], Canvas5.widthOf(tileData.items[this.currentFrame]), Canvas5.heightOf(tileData.items[this.currentFrame]) / constants[12], n4, this.currentX, n2, ConstantTable3.entry3);
                    }
                    // The tile frame cycles with GameLoop3.counter % constants[0] and is drawn
                    // independently of the shrinking sprite. Residues at or above constants[45]
                    // draw no frame.
                    if (isLess(GameLoop3.counter % constants[0], constants[19])) {
                        TileMapCache.drawTileFrame(canvas, constants[120], this.currentX, n2, constants[1], ConstantTable3.entry3);
                    }
                    else if (isLess(GameLoop3.counter % constants[0], constants[46])) {
                        TileMapCache.drawTileFrame(canvas, constants[121], this.currentX, n2, constants[1], ConstantTable3.entry3);
                    }
                    else if (isLess(GameLoop3.counter % constants[0], constants[45])) {
                        TileMapCache.drawTileFrame(canvas, constants[122], this.currentX, n2, constants[1], ConstantTable3.entry3);
                    }
                }
                this.renderItems(canvas, this.currentX, n2, constants[1]);
            }
            catch (Exception ex3) {
                // Errors while drawing the sprite are logged only, so the bar, labels and markers
                // below are still drawn.
                ex3.printStackTrace();
            }
            int n11 = n2;
            // The bar appears only for the object that LookupTables3.getCurrent() holds as its
            // anchor, and not in mode constants[2].
            if (isNotNull31(LookupTables3.getCurrent()) && isNotNull31(LookupTables3.getCurrent().anchor) && isNonZero33(LookupTables3.getCurrent().anchor.equals(this) ? 1 : 0) && isNotEqual(mode, constants[2])) {
                if (isNonZero33(this.blocked ? 1 : 0)) {
                    int n12;
                    // The denominator is the larger of maxValue and counter, so the percentage
                    // never exceeds 100. counter 30 and maxValue 120 give 25; counter 150 and
                    // maxValue 120 give 100. Both being zero makes the division throw. The 100L
                    // keeps the product in long arithmetic.
                    if (isLess(n12 = this.maxValue, this.counter)) {
                        n12 = this.counter;
                    }
                    final int n13 = (int)(this.counter * 100L / n12);
                    int n14 = this.spriteWidth;
                    int fillColorId = constants[46];
                    if (!isNotEqual(this.depth, constants[2]) || !isNotEqual(this.depth, constants[19]) || !isNotEqual(this.depth, constants[12]) || isNonZero33(this.blocked ? 1 : 0)) {
                        fillColorId = constants[45];
                        n14 += n14 / constants[19];
                    }
                    // The bar is two wider than the sprite-based width. The filled length is never
                    // shorter than constants[19].
                    final int n15 = n14 + 2;
                    int value;
                    if (isLess(value = n15 * n13 / constants[9], constants[19])) {
                        value = constants[19];
                    }
                    // Capacities constants[74] and constants[80] lift the bar by constants[53].
                    if (!isNotEqual(this.capacity, constants[74]) || isEqual8(this.capacity, constants[80])) {
                        n11 = n2 - constants[53];
                    }
                    if (isNotEqual(this.capacity, constants[58]) && isNotEqual(this.capacity, constants[86])) {
                        // The background is drawn at full width with colour constants[124], then
                        // the status colour at the filled length, then the outline on top.
                        // Capacities constants[58] and constants[86] get a tile frame instead of a
                        // bar.
                        canvas.setPalette(constants[124]);
                        canvas.drawScaledRect(this.currentX - n15 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n15, fillColorId);
                        canvas.setPalette(this.computeStatus());
                        canvas.drawScaledRect(this.currentX - n15 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], value, fillColorId);
                        canvas.setPalette(constants[1]);
                        canvas.fillScaledBox(this.currentX - n15 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n15, fillColorId);
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, constants[125], this.currentX, n11 - this.spriteHeight, constants[1], constants[126]);
                    }
                }
                else {
                    int n18;
                    if (isLess(n18 = this.maxValue, this.counter)) {
                        n18 = this.counter;
                    }
                    final int n19 = (int)(this.counter * 100L / n18);
                    int n20 = this.spriteWidth;
                    // Unlike the blocked branch, capacities above constants[57] base the bar on a
                    // reduced sprite width.
                    if (isGreater(this.capacity, constants[57])) {
                        n20 = this.spriteWidth / constants[19];
                    }
                    int fillColorId2 = constants[46];
                    if (!isNotEqual(this.depth, constants[2]) || !isNotEqual(this.depth, constants[19]) || !isNotEqual(this.depth, constants[12]) || isNonZero33(this.blocked ? 1 : 0)) {
                        fillColorId2 = constants[45];
                        n20 += n20 / constants[19];
                    }
                    final int n21 = n20 + 2;
                    int value2;
                    if (isLess(value2 = n21 * n19 / constants[9], constants[19])) {
                        value2 = constants[19];
                    }
                    if (!isNotEqual(this.capacity, constants[74]) || isEqual8(this.capacity, constants[80])) {
                        n11 = n2 - constants[53];
                    }
                    if (isNotEqual(this.capacity, constants[58]) && isNotEqual(this.capacity, constants[86])) {
                        canvas.setPalette(constants[124]);
                        canvas.drawScaledRect(this.currentX - n21 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n21, fillColorId2);
                        canvas.setPalette(this.computeStatus());
                        canvas.drawScaledRect(this.currentX - n21 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], value2, fillColorId2);
                        canvas.setPalette(constants[1]);
                        canvas.fillScaledBox(this.currentX - n21 / constants[19] - constants[2], n11 - this.spriteHeight - constants[55], n21, fillColorId2);
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, constants[125], this.currentX, n11 - this.spriteHeight, constants[1], constants[126]);
                    }
                }
                // depth indexes StringConstants2.labelTexts, so a positive depth must be within
                // its length. Only depth constants[12] uses the large font.
                if (isPositive(this.depth)) {
                    if (isEqual8(this.depth, constants[2])) {
                        BitmapFont2.smallFont.drawStringLayered(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n11 - this.spriteHeight - constants[127], constants[19], BitmapFont2.defaultColor);
                    }
                    else if (isEqual8(this.depth, constants[19])) {
                        BitmapFont2.smallFont.drawStringLayered(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n11 - this.spriteHeight - constants[127], constants[19], BitmapFont2.defaultColor);
                    }
                    else if (isEqual8(this.depth, constants[12])) {
                        BitmapFont2.largeFont.drawStringLayered(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n11 - this.spriteHeight - constants[127], constants[19], BitmapFont2.defaultColor);
                    }
                    if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                        TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n11 - this.spriteHeight - constants[129], constants[1], constants[126]);
                    }
                }
                else if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                    TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n11 - this.spriteHeight - constants[54], constants[1], constants[126]);
                }
            }
            else if (isPositive(this.depth)) {
                if (isEqual8(this.depth, constants[2])) {
                    BitmapFont2.smallFont.drawStringLayered(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n2 - this.spriteHeight - constants[53], constants[19], BitmapFont2.defaultColor);
                }
                else if (isEqual8(this.depth, constants[19])) {
                    BitmapFont2.smallFont.drawStringLayered(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n2 - this.spriteHeight - constants[53], constants[19], BitmapFont2.defaultColor);
                }
                else if (isEqual8(this.depth, constants[12])) {
                    BitmapFont2.largeFont.drawStringLayered(canvas, StringConstants2.labelTexts[this.depth], this.currentX, n2 - this.spriteHeight - constants[53], constants[19], BitmapFont2.defaultColor);
                }
                if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                    TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n2 - this.spriteHeight - constants[130], constants[1], constants[126]);
                }
            }
            else if (isNonZero33(this.hasOverlay ? 1 : 0)) {
                TileMapCache.drawTileFrame(canvas, constants[128], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[126]);
            }
            if (isNonZero33(this.dirtyFlag ? 1 : 0)) {
                // The flag marker alternates between two frames according to GameLoop3.counter %
                // constants[19].
                if (isZero46(GameLoop3.counter % constants[19])) {
                    TileMapCache.drawTileFrame(canvas, constants[131], this.currentX, n2 - this.spriteHeight / constants[19], constants[1], constants[12]);
                }
                else {
                    TileMapCache.drawTileFrame(canvas, constants[132], this.currentX, n2 - this.spriteHeight / constants[19], constants[1], constants[12]);
                }
            }
            if (isNonZero33(this.isVisible ? 1 : 0)) {
                TileMapCache.drawTileFrame(canvas, constants[133], this.currentX, n2, constants[1], constants[126]);
            }
            if (isNonZero33(this.dirty ? 1 : 0)) {
                // Cycle of GameLoop3.counter % constants[45]. Zero and constants[2] share one
                // frame, constants[19] and constants[12] share another, and constants[46] and
                // constants[18] share a third. Other residues draw nothing.
                final int n24 = GameLoop3.counter % constants[45];
                if (isNonZero33(n24) && isNotEqual(n24, constants[2])) {
                    if (isNotEqual(n24, constants[19]) && isNotEqual(n24, constants[12])) {
                        if (!isNotEqual(n24, constants[46]) || isEqual8(n24, constants[18])) {
                            TileMapCache.drawTileFrame(canvas, constants[134], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[12]);
                        }
                    }
                    else {
                        TileMapCache.drawTileFrame(canvas, constants[135], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[12]);
                    }
                }
                else {
                    TileMapCache.drawTileFrame(canvas, constants[136], this.currentX, n2 - this.spriteHeight - constants[18], constants[1], constants[12]);
                }
            }
            if (isNonZero33(this.active2 ? 1 : 0)) {
                // Cycle of GameLoop3.counter % constants[50]. Four spots around the sprite each
                // play frames constants[137] to constants[140] in order. Residues with no branch
                // draw nothing that tick.
                final int n25 = GameLoop3.counter % constants[50];
                if (isZero46(n25)) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[2])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[19])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[12])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX - this.spriteWidth / constants[19], n2 - this.spriteHeight + this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[46])) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[18])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[45])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[47])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[0])) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[17])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[44])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[141])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX - this.spriteWidth / constants[19], n2, constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[55])) {
                    TileMapCache.drawTileFrame(canvas, constants[137], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[112])) {
                    TileMapCache.drawTileFrame(canvas, constants[138], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[142])) {
                    TileMapCache.drawTileFrame(canvas, constants[139], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
                else if (isEqual8(n25, constants[54])) {
                    TileMapCache.drawTileFrame(canvas, constants[140], this.currentX + this.spriteWidth / constants[19], n2 - this.spriteHeight / constants[46], constants[1], constants[12]);
                }
            }
        }
    }

   private static boolean isZero(int v) {
      return v == 0;
   }

   private static boolean isNonZero(int v) {
      return v != 0;
   }

   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtMost(int a, int b) {
      return a <= b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isAtMostZero(int v) {
      return v <= 0;
   }

   private static boolean isNonNegative(int v) {
      return v >= 0;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }
}
