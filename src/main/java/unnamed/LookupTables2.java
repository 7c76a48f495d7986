/*
 * Builds a set of integers and a table of int rows once, at class initialization, and exposes them
 * through public static fields. The first static block fills the private indices array through
 * initIndices, then copies eight entries of ConfigSync.intValues into the lookup fields. The
 * second block uses the same indices to size the table, allocate its rows and fill four columns
 * per row, and finally shares one row of ConfigSync.intTable2d as defaultRow. Both blocks read
 * indices, so they must keep this textual order, with initIndices called first.
 */
package unnamed;

public final class LookupTables2 {
  /**
   * Filled only by initIndices. The static blocks read it as positions into ConfigSync arrays and
   * as sizes, row numbers and cell values of transitionTable, so one slot can serve several roles:
   * indices[7] is used both for eighthLookup and as a table row.
   */
  private static int[] indices;
  /**
   * These eight values are int copies taken once during class initialization, so later writes to
   * ConfigSync.intValues do not reach them. Being public and non-final, they can be reassigned by
   * any caller.
   */
  public static int firstLookup;
  public static int secondLookup;
  public static int thirdLookup;
  public static int fourthLookup;
  public static int fifthLookup;
  public static int sixthLookup;
  public static int seventhLookup;
  public static int eighthLookup;
  
  static {
     // Must run before any read of indices below; until then indices is null and class
     // initialization would fail.
     LookupTables2.initIndices();
     // Each lookup goes through a slot of indices. An index outside ConfigSync.intValues would
     // throw here and fail initialization of the whole class.
     firstLookup = ConfigSync.intValues[LookupTables2.indices[0]];
     secondLookup = ConfigSync.intValues[LookupTables2.indices[1]];
     thirdLookup = ConfigSync.intValues[LookupTables2.indices[2]];
     fourthLookup = ConfigSync.intValues[LookupTables2.indices[3]];
     fifthLookup = ConfigSync.intValues[LookupTables2.indices[4]];
     sixthLookup = ConfigSync.intValues[LookupTables2.indices[5]];
     seventhLookup = ConfigSync.intValues[LookupTables2.indices[6]];
     eighthLookup = ConfigSync.intValues[LookupTables2.indices[7]];
  }
  
  /**
   * Rows are allocated with length indices[10]. Each filled row sets cells at column indices[9]
   * and at columns 1, 2 and 3, which come from indices[11], indices[12] and indices[1]. Every
   * value written is either a row number this block also allocates or -1 from indices[14], so
   * following a cell always lands on an allocated row unless it holds -1.
   */
  public static final int[][] transitionTable;
  /**
   * Holds a reference to a row of ConfigSync.intTable2d, not a copy, so writes through either name
   * are seen by both; final fixes only the reference.
   */
  public static final int[] defaultRow;
  
  static {
    // Any slot of the outer array that is not assigned below stays null.
    transitionTable = new int[LookupTables2.indices[8]][];
    // Row indices[9] is allocated but none of its cells is written, so all of them keep the
    // default 0. Row 2 (indices[12]) below is left the same way.
    transitionTable[LookupTables2.indices[9]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[11]] = new int[LookupTables2.indices[10]];
    // Every written column of row 1 holds 1, so the row refers only to itself.
    transitionTable[LookupTables2.indices[11]][LookupTables2.indices[9]] = LookupTables2.indices[11];
    transitionTable[LookupTables2.indices[11]][LookupTables2.indices[11]] = LookupTables2.indices[11];
    transitionTable[LookupTables2.indices[11]][LookupTables2.indices[12]] = LookupTables2.indices[11];
    transitionTable[LookupTables2.indices[11]][LookupTables2.indices[1]] = LookupTables2.indices[11];
    transitionTable[LookupTables2.indices[12]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[1]] = new int[LookupTables2.indices[10]];
    // Row 3 sends every written column to row 2, whose cells all remain 0.
    transitionTable[LookupTables2.indices[1]][LookupTables2.indices[9]] = LookupTables2.indices[12];
    transitionTable[LookupTables2.indices[1]][LookupTables2.indices[11]] = LookupTables2.indices[12];
    transitionTable[LookupTables2.indices[1]][LookupTables2.indices[12]] = LookupTables2.indices[12];
    transitionTable[LookupTables2.indices[1]][LookupTables2.indices[1]] = LookupTables2.indices[12];
    transitionTable[LookupTables2.indices[10]] = new int[LookupTables2.indices[10]];
    // Row indices[10] sends every written column to row 3.
    transitionTable[LookupTables2.indices[10]][LookupTables2.indices[9]] = LookupTables2.indices[1];
    transitionTable[LookupTables2.indices[10]][LookupTables2.indices[11]] = LookupTables2.indices[1];
    transitionTable[LookupTables2.indices[10]][LookupTables2.indices[12]] = LookupTables2.indices[1];
    transitionTable[LookupTables2.indices[10]][LookupTables2.indices[1]] = LookupTables2.indices[1];
    transitionTable[LookupTables2.indices[13]] = new int[LookupTables2.indices[10]];
    // Row indices[13] goes to row indices[10] in columns indices[9] and 3, and to -1 in columns 1
    // and 2.
    transitionTable[LookupTables2.indices[13]][LookupTables2.indices[9]] = LookupTables2.indices[10];
    transitionTable[LookupTables2.indices[13]][LookupTables2.indices[11]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[13]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[13]][LookupTables2.indices[1]] = LookupTables2.indices[10];
    // Rows indices[2], [15], [16], [17], [18], [19] and [20] form a chain. Column indices[9] of
    // each names the row before it, and the first one names indices[13]. Their other columns hold
    // the previous row, the row two steps back, or -1. For example, repeatedly following column
    // indices[9] from row indices[20] visits [19], [18], [17], [16], [15], [2] and [13], then
    // indices[10], then row 3 and finally row 2.
    transitionTable[LookupTables2.indices[2]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[2]][LookupTables2.indices[9]] = LookupTables2.indices[13];
    transitionTable[LookupTables2.indices[2]][LookupTables2.indices[11]] = LookupTables2.indices[13];
    transitionTable[LookupTables2.indices[2]][LookupTables2.indices[12]] = LookupTables2.indices[13];
    transitionTable[LookupTables2.indices[2]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[15]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[15]][LookupTables2.indices[9]] = LookupTables2.indices[2];
    transitionTable[LookupTables2.indices[15]][LookupTables2.indices[11]] = LookupTables2.indices[2];
    transitionTable[LookupTables2.indices[15]][LookupTables2.indices[12]] = LookupTables2.indices[2];
    transitionTable[LookupTables2.indices[15]][LookupTables2.indices[1]] = LookupTables2.indices[13];
    transitionTable[LookupTables2.indices[16]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[16]][LookupTables2.indices[9]] = LookupTables2.indices[15];
    transitionTable[LookupTables2.indices[16]][LookupTables2.indices[11]] = LookupTables2.indices[15];
    transitionTable[LookupTables2.indices[16]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[16]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[17]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[17]][LookupTables2.indices[9]] = LookupTables2.indices[16];
    transitionTable[LookupTables2.indices[17]][LookupTables2.indices[11]] = LookupTables2.indices[16];
    transitionTable[LookupTables2.indices[17]][LookupTables2.indices[12]] = LookupTables2.indices[16];
    transitionTable[LookupTables2.indices[17]][LookupTables2.indices[1]] = LookupTables2.indices[15];
    transitionTable[LookupTables2.indices[18]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[18]][LookupTables2.indices[9]] = LookupTables2.indices[17];
    transitionTable[LookupTables2.indices[18]][LookupTables2.indices[11]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[18]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[18]][LookupTables2.indices[1]] = LookupTables2.indices[16];
    transitionTable[LookupTables2.indices[19]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[19]][LookupTables2.indices[9]] = LookupTables2.indices[18];
    transitionTable[LookupTables2.indices[19]][LookupTables2.indices[11]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[19]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[19]][LookupTables2.indices[1]] = LookupTables2.indices[17];
    transitionTable[LookupTables2.indices[20]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[20]][LookupTables2.indices[9]] = LookupTables2.indices[19];
    transitionTable[LookupTables2.indices[20]][LookupTables2.indices[11]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[20]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[20]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    // Rows indices[21] and indices[7] are filled identically: they refer to themselves in columns
    // indices[9] and 1 and hold -1 in columns 2 and 3.
    transitionTable[LookupTables2.indices[21]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[21]][LookupTables2.indices[9]] = LookupTables2.indices[21];
    transitionTable[LookupTables2.indices[21]][LookupTables2.indices[11]] = LookupTables2.indices[21];
    transitionTable[LookupTables2.indices[21]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[21]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    // Rows indices[22] and indices[23] refer to themselves in columns indices[9], 1 and 2 and hold
    // -1 only in column 3.
    transitionTable[LookupTables2.indices[22]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[22]][LookupTables2.indices[9]] = LookupTables2.indices[22];
    transitionTable[LookupTables2.indices[22]][LookupTables2.indices[11]] = LookupTables2.indices[22];
    transitionTable[LookupTables2.indices[22]][LookupTables2.indices[12]] = LookupTables2.indices[22];
    transitionTable[LookupTables2.indices[22]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[7]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[7]][LookupTables2.indices[9]] = LookupTables2.indices[7];
    transitionTable[LookupTables2.indices[7]][LookupTables2.indices[11]] = LookupTables2.indices[7];
    transitionTable[LookupTables2.indices[7]][LookupTables2.indices[12]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[7]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    transitionTable[LookupTables2.indices[23]] = new int[LookupTables2.indices[10]];
    transitionTable[LookupTables2.indices[23]][LookupTables2.indices[9]] = LookupTables2.indices[23];
    transitionTable[LookupTables2.indices[23]][LookupTables2.indices[11]] = LookupTables2.indices[23];
    transitionTable[LookupTables2.indices[23]][LookupTables2.indices[12]] = LookupTables2.indices[23];
    transitionTable[LookupTables2.indices[23]][LookupTables2.indices[1]] = LookupTables2.indices[14];
    // Read after the table is built. An out-of-range indices[24] for ConfigSync.intTable2d would
    // fail initialization of the whole class.
    defaultRow = ConfigSync.intTable2d[LookupTables2.indices[24]];
  }
  
  // Index and value constants used by the static initializers.
  private static void initIndices() {
    // Sized 25 to cover slots 0 through 24, which the static blocks read. Slots 1, 11, 12 and 14
    // come from string lengths, giving 3, 1, 2 and -1. The other slots are computed from integer
    // expressions.
    LookupTables2.indices = new int[25];
    LookupTables2.indices[0] = 0xf5 ^ 0xbd;
    LookupTables2.indices[1] = "   ".length();
    LookupTables2.indices[2] = 0x66 ^ 0x6e ^ (0x8b ^ 0x85);
    LookupTables2.indices[3] = 0xd6 ^ 0x99;
    LookupTables2.indices[4] = 0xc9 ^ 0xbe ^ (0x57 ^ 0x70);
    LookupTables2.indices[5] = 66 + 26 - -30 + 25 ^ 183 + 47 - 99 + 59;
    LookupTables2.indices[6] = 0x3d ^ 0x79 ^ (0xe2 ^ 0xbd);
    LookupTables2.indices[7] = 0x13 ^ 0x1c;
    LookupTables2.indices[8] = (0x26 ^ 0x22) & ~(0x45 ^ 0x41) ^ (0x1b ^ 0xa);
    LookupTables2.indices[9] = (0x7b ^ 0x68) & ~(0x9c ^ 0x8f);
    LookupTables2.indices[10] = 0x7d ^ 0x55 ^ (0x4d ^ 0x61);
    LookupTables2.indices[11] = " ".length();
    LookupTables2.indices[12] = "  ".length();
    LookupTables2.indices[13] = 0x2b ^ 0x2e;
    // The leading minus negates the length, making this the only negative slot. The table stores
    // it as its -1 cell value.
    LookupTables2.indices[14] = -" ".length();
    LookupTables2.indices[15] = 0x41 ^ 0x46;
    LookupTables2.indices[16] = 0x6a ^ 0x54 ^ (0x10 ^ 0x26);
    LookupTables2.indices[17] = 65 + 41 - 79 + 122 ^ 22 + 125 - 8 + 17;
    LookupTables2.indices[18] = 0x5a ^ 0x50;
    LookupTables2.indices[19] = 0xeb ^ 0x9b ^ (0xd5 ^ 0xae);
    LookupTables2.indices[20] = 0x15 ^ 0x19;
    LookupTables2.indices[21] = 0x8a ^ 0x87;
    LookupTables2.indices[22] = 0x84 ^ 0x8a;
    LookupTables2.indices[23] = 0x10 ^ 0;
    LookupTables2.indices[24] = 6 ^ 0x29;
  }
}
