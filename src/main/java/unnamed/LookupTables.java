/*
 * Loads two kinds of tables when the class initializes. It first fills a private array of small
 * int constants, then uses them as indices to copy eight ints from ConfigSync.intValues into the
 * slot fields. It then builds transitionTable row by row and takes one row of
 * ConfigSync.intTable2d as cells. Everything runs once, in the static block, so ConfigSync's
 * arrays must already be large enough or class initialization fails.
 */
package unnamed;

public final class LookupTables {

    /**
     * Refers to the same row array held in ConfigSync.intTable2d, so writes through either
     * reference are seen by both.
     */
    public static final int[] cells;

    /**
     * Copied by value during class initialization, so later changes to ConfigSync.intValues do not
     * reach these fields.
     */
    public static int slotC;
    public static int slotG;
    public static int slotD;
    public static int slotA;
    public static int slotE;
    public static int slotB;
    public static int slotF;
    public static int slotH;

    /**
     * Stays null until initConstants runs; it is read only by the static block.
     */
    private static int[] constants;

    // 17 rows of four entries; rows 0 and 2 stay zero-filled
    public static final int[][] transitionTable;

    private static void initConstants() {
        constants = new int[25];
        constants[0] = 26 + 93 - -31 + 57 ^ 20 + 17 - 22 + 120;
        constants[1] = "   ".length();
        constants[2] = 36 + 80 - -2 + 9 ^ (0x75 ^ 0xC);
        constants[3] = 0x2E ^ 0x32 ^ (0x61 ^ 0x32);
        constants[4] = 14 + 21 - -14 + 158 ^ 1 + 70 - -70 + 18;
        constants[5] = 0xAC ^ 0x81;
        constants[6] = 81 + 109 - 160 + 110 ^ 131 + 22 - 70 + 68;
        constants[7] = 0x49 ^ 0x46;
        constants[8] = 65 + 33 - -19 + 31 ^ 103 + 41 - 80 + 69;
        constants[9] = (40 + 19 - 16 + 87 ^ 1 + 23 - -5 + 132) & (41 + 116 - 97 + 89 ^ 178 + 108 - 125 + 21 ^ -" ".length());
        constants[10] = 111 + 159 - 246 + 159 ^ 92 + 131 - 207 + 163;
        constants[11] = " ".length();
        constants[12] = "  ".length();
        constants[13] = 0xB8 ^ 0xBD;
        constants[14] = -" ".length();
        constants[15] = 0x4E ^ 0x49;
        constants[16] = 0x1A ^ 0xA ^ (0x92 ^ 0x8A);
        constants[17] = 0xF ^ 6;
        constants[18] = 156 + 87 - 194 + 117 ^ 130 + 92 - 181 + 131;
        constants[19] = 0x97 ^ 0x9C;
        constants[20] = 0x66 ^ 0x6A;
        constants[21] = 0x58 ^ 0x55;
        constants[22] = 129 + 66 - 74 + 26 ^ 65 + 40 - 43 + 95;
        constants[23] = 0x48 ^ 0x58;
        constants[24] = 0x8A ^ 0xA5;
    }

    static {
        // Must come first, because every index and value below reads the constants array.
        initConstants();

        slotC = ConfigSync.intValues[constants[0]];
        slotG = ConfigSync.intValues[constants[1]];
        slotD = ConfigSync.intValues[constants[2]];
        slotA = ConfigSync.intValues[constants[3]];
        slotE = ConfigSync.intValues[constants[4]];
        slotB = ConfigSync.intValues[constants[5]];
        slotF = ConfigSync.intValues[constants[6]];
        slotH = ConfigSync.intValues[constants[7]];

        // Outer slots that no line below assigns stay null.
        int[][] t = new int[constants[8]][];

        // Allocated but never written, so every entry in this row is zero.
        t[constants[9]] = new int[constants[10]];

        // Every row gets length constants[10], and only the columns at constants[9], [11], [12]
        // and [1] are written; any other column stays zero.
        t[constants[11]] = new int[constants[10]];
        t[constants[11]][constants[9]] = constants[11];
        t[constants[11]][constants[11]] = constants[11];
        t[constants[11]][constants[12]] = constants[11];
        t[constants[11]][constants[1]] = constants[11];

        t[constants[12]] = new int[constants[10]];

        t[constants[1]] = new int[constants[10]];
        t[constants[1]][constants[9]] = constants[12];
        t[constants[1]][constants[11]] = constants[12];
        t[constants[1]][constants[12]] = constants[12];
        t[constants[1]][constants[1]] = constants[12];

        // From here the rows form a chain: row constants[10] points to constants[1], row
        // constants[13] to constants[10], row constants[2] to constants[13], and so on through row
        // constants[20], which points to constants[19].
        t[constants[10]] = new int[constants[10]];
        t[constants[10]][constants[9]] = constants[1];
        t[constants[10]][constants[11]] = constants[1];
        t[constants[10]][constants[12]] = constants[1];
        t[constants[10]][constants[1]] = constants[1];

        t[constants[13]] = new int[constants[10]];
        t[constants[13]][constants[9]] = constants[10];
        // constants[14] is the negated length of a one-character string, so it is negative;
        // entries like this one cannot be used directly as row indices.
        t[constants[13]][constants[11]] = constants[14];
        t[constants[13]][constants[12]] = constants[14];
        t[constants[13]][constants[1]] = constants[10];

        t[constants[2]] = new int[constants[10]];
        t[constants[2]][constants[9]] = constants[13];
        t[constants[2]][constants[11]] = constants[13];
        t[constants[2]][constants[12]] = constants[13];
        t[constants[2]][constants[1]] = constants[14];

        t[constants[15]] = new int[constants[10]];
        t[constants[15]][constants[9]] = constants[2];
        t[constants[15]][constants[11]] = constants[2];
        t[constants[15]][constants[12]] = constants[2];
        t[constants[15]][constants[1]] = constants[13];

        t[constants[16]] = new int[constants[10]];
        t[constants[16]][constants[9]] = constants[15];
        t[constants[16]][constants[11]] = constants[15];
        t[constants[16]][constants[12]] = constants[14];
        t[constants[16]][constants[1]] = constants[14];

        t[constants[17]] = new int[constants[10]];
        t[constants[17]][constants[9]] = constants[16];
        t[constants[17]][constants[11]] = constants[16];
        t[constants[17]][constants[12]] = constants[16];
        t[constants[17]][constants[1]] = constants[15];

        t[constants[18]] = new int[constants[10]];
        t[constants[18]][constants[9]] = constants[17];
        t[constants[18]][constants[11]] = constants[14];
        t[constants[18]][constants[12]] = constants[14];
        t[constants[18]][constants[1]] = constants[16];

        t[constants[19]] = new int[constants[10]];
        t[constants[19]][constants[9]] = constants[18];
        t[constants[19]][constants[11]] = constants[14];
        t[constants[19]][constants[12]] = constants[14];
        t[constants[19]][constants[1]] = constants[17];

        t[constants[20]] = new int[constants[10]];
        t[constants[20]][constants[9]] = constants[19];
        t[constants[20]][constants[11]] = constants[14];
        t[constants[20]][constants[12]] = constants[14];
        t[constants[20]][constants[1]] = constants[14];

        // Rows constants[21], [22], [7] and [23] store their own row index in the leading columns
        // and constants[14] in the rest.
        t[constants[21]] = new int[constants[10]];
        t[constants[21]][constants[9]] = constants[21];
        t[constants[21]][constants[11]] = constants[21];
        t[constants[21]][constants[12]] = constants[14];
        t[constants[21]][constants[1]] = constants[14];

        t[constants[22]] = new int[constants[10]];
        t[constants[22]][constants[9]] = constants[22];
        t[constants[22]][constants[11]] = constants[22];
        t[constants[22]][constants[12]] = constants[22];
        t[constants[22]][constants[1]] = constants[14];

        t[constants[7]] = new int[constants[10]];
        t[constants[7]][constants[9]] = constants[7];
        t[constants[7]][constants[11]] = constants[7];
        t[constants[7]][constants[12]] = constants[14];
        t[constants[7]][constants[1]] = constants[14];

        t[constants[23]] = new int[constants[10]];
        t[constants[23]][constants[9]] = constants[23];
        t[constants[23]][constants[11]] = constants[23];
        t[constants[23]][constants[12]] = constants[23];
        t[constants[23]][constants[1]] = constants[14];

        // The final field is assigned only after every row is built, which satisfies Java's rule
        // that a static final field be assigned exactly once in initialization.
        transitionTable = t;
        // Done last, so an out-of-range index here fails initialization after transitionTable has
        // already been built.
        cells = ConfigSync.intTable2d[constants[24]];
    }
}
