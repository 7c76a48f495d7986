/*
 * Loads a fixed set of integers when the class is initialized. initConstants fills the private
 * constants array first, and every later step reads from it, so the order inside the static block
 * is required. Eight public int slots are copied from ConfigSync.intValues. A jagged
 * transitionTable of four-entry rows is built, whose entries are other row indices or a negative
 * marker. rowTemplate is taken from ConfigSync.intTable2d. All of this runs once, under the JVM's
 * class-initialization lock, before any field of this class is first used.
 */
package unnamed;

public final class LookupTables4 {

    /**
     * Only initConstants writes this, and only the static initializer reads it. It is not final,
     * so nothing in the language stops it from being reassigned.
     */
    private static int[] constants;

    /**
     * The reference is final, but the rows and their entries are not, so callers can still change
     * them. An index the initializer never assigns holds null.
     */
    public static final int[][] transitionTable;
    public static final int[] rowTemplate;

    /**
     * These slots are public and not final. They hold the ConfigSync.intValues entries as they
     * were at initialization, and later changes on either side are not mirrored.
     */
    public static int primeSlot0Alt;
    public static int primeSlot1;
    public static int primeSlot2;
    public static int primeSlot3;
    public static int primeSlot0;
    public static int primeSlot5;
    public static int primeSlot6;
    public static int primeSlot7;

    static {
        // This must come first, because until it runs constants is null and every index read below
        // would throw a NullPointerException.
        initConstants();
        // Reading ConfigSync.intValues causes Strings to be initialized if it has not been yet. An
        // out-of-range constant throws here and fails this class's initialization.
        primeSlot0Alt = ConfigSync.intValues[LookupTables4.constants[0]];
        primeSlot1 = ConfigSync.intValues[LookupTables4.constants[1]];
        primeSlot2 = ConfigSync.intValues[LookupTables4.constants[2]];
        primeSlot3 = ConfigSync.intValues[LookupTables4.constants[3]];
        primeSlot0 = ConfigSync.intValues[LookupTables4.constants[4]];
        primeSlot5 = ConfigSync.intValues[LookupTables4.constants[5]];
        primeSlot6 = ConfigSync.intValues[LookupTables4.constants[6]];
        primeSlot7 = ConfigSync.intValues[LookupTables4.constants[7]];

        // The outer length comes from constants[8]. Any row index below that is at or beyond this
        // length makes the initializer throw, which fails class initialization.
        transitionTable = new int[LookupTables4.constants[8]][];
        // The rows at constants[9] and constants[12] are zero-filled arrays of length
        // constants[10] rather than explicit lists.
        transitionTable[LookupTables4.constants[9]] = new int[LookupTables4.constants[10]];
        // constants[11] is the length of a one-space string, so each entry equals this row's own
        // index: transitionTable[1] = {1, 1, 1, 1}.
        transitionTable[LookupTables4.constants[11]] = new int[] {
            LookupTables4.constants[11], LookupTables4.constants[11], LookupTables4.constants[11], LookupTables4.constants[11]
        };
        transitionTable[LookupTables4.constants[12]] = new int[LookupTables4.constants[10]];
        // With constants[1] = 3 and constants[12] = 2, both taken from string lengths, this gives
        // transitionTable[3] = {2, 2, 2, 2}, which points at a zero-filled row.
        transitionTable[LookupTables4.constants[1]] = new int[] {
            LookupTables4.constants[12], LookupTables4.constants[12], LookupTables4.constants[12], LookupTables4.constants[12]
        };
        transitionTable[LookupTables4.constants[10]] = new int[] {
            LookupTables4.constants[1], LookupTables4.constants[1], LookupTables4.constants[1], LookupTables4.constants[1]
        };
        // From here the rows form a chain that steps down from row constants[20] through
        // constants[19], [18], [17], [16], [15], [2] and [13] to row constants[10]. Each row names
        // earlier links, and constants[14], which is -1, fills the remaining positions.
        transitionTable[LookupTables4.constants[13]] = new int[] {
            LookupTables4.constants[10], LookupTables4.constants[14], LookupTables4.constants[14], LookupTables4.constants[10]
        };
        transitionTable[LookupTables4.constants[2]] = new int[] {
            LookupTables4.constants[13], LookupTables4.constants[13], LookupTables4.constants[13], LookupTables4.constants[14]
        };
        transitionTable[LookupTables4.constants[15]] = new int[] {
            LookupTables4.constants[2], LookupTables4.constants[2], LookupTables4.constants[2], LookupTables4.constants[13]
        };
        transitionTable[LookupTables4.constants[16]] = new int[] {
            LookupTables4.constants[15], LookupTables4.constants[15], LookupTables4.constants[14], LookupTables4.constants[14]
        };
        transitionTable[LookupTables4.constants[17]] = new int[] {
            LookupTables4.constants[16], LookupTables4.constants[16], LookupTables4.constants[16], LookupTables4.constants[15]
        };
        transitionTable[LookupTables4.constants[18]] = new int[] {
            LookupTables4.constants[17], LookupTables4.constants[14], LookupTables4.constants[14], LookupTables4.constants[16]
        };
        transitionTable[LookupTables4.constants[19]] = new int[] {
            LookupTables4.constants[18], LookupTables4.constants[14], LookupTables4.constants[14], LookupTables4.constants[17]
        };
        transitionTable[LookupTables4.constants[20]] = new int[] {
            LookupTables4.constants[19], LookupTables4.constants[14], LookupTables4.constants[14], LookupTables4.constants[14]
        };
        // The rows at constants[21], [22], [7] and [23] point back to themselves in their leading
        // entries and hold -1 after that. They form self-loops rather than steps down the chain.
        transitionTable[LookupTables4.constants[21]] = new int[] {
            LookupTables4.constants[21], LookupTables4.constants[21], LookupTables4.constants[14], LookupTables4.constants[14]
        };
        transitionTable[LookupTables4.constants[22]] = new int[] {
            LookupTables4.constants[22], LookupTables4.constants[22], LookupTables4.constants[22], LookupTables4.constants[14]
        };
        transitionTable[LookupTables4.constants[7]] = new int[] {
            LookupTables4.constants[7], LookupTables4.constants[7], LookupTables4.constants[14], LookupTables4.constants[14]
        };
        transitionTable[LookupTables4.constants[23]] = new int[] {
            LookupTables4.constants[23], LookupTables4.constants[23], LookupTables4.constants[23], LookupTables4.constants[14]
        };

        // Shares the row array with ConfigSync.intTable2d instead of copying it, so a write through
        // either name is seen by both.
        rowTemplate = ConfigSync.intTable2d[LookupTables4.constants[24]];
    }

    // Fills the index and value constants used by the static initializer.
    private static void initConstants() {
        LookupTables4.constants = new int[25];
        LookupTables4.constants[0] = 18 ^ 90;
        LookupTables4.constants[1] = "   ".length();
        LookupTables4.constants[2] = 108 ^ 43 ^ (47 ^ 110);
        LookupTables4.constants[3] = 212 ^ 155;
        // In Java, ^ binds more loosely than + and -, so each side of a bare ^ is summed before
        // the XOR is applied.
        LookupTables4.constants[4] = 165 + 183 - 223 + 113 ^ 54 + 150 - 46 + 32;
        LookupTables4.constants[5] = 124 ^ 123 ^ (138 ^ 160);
        LookupTables4.constants[6] = 43 ^ 48;
        LookupTables4.constants[7] = 23 ^ 9 ^ (130 ^ 147);
        LookupTables4.constants[8] = 75 ^ 100 ^ (9 ^ 55);
        // The & keeps only the bits that are set both in the left XOR and in the mask built from
        // string lengths.
        LookupTables4.constants[9] = (192 + 138 - 161 + 73 ^ 16 + 4 - 17 + 192) & ("   ".length() ^ (141 ^ 191) ^ -" ".length());
        LookupTables4.constants[10] = 146 ^ 158 ^ (93 ^ 85);
        LookupTables4.constants[11] = " ".length();
        LookupTables4.constants[12] = "  ".length();
        LookupTables4.constants[13] = 22 + 105 - -10 + 23 ^ 98 + 76 - 100 + 91;
        // This is the only negative constant, -1, and the rows use it for entries that are not row
        // indices.
        LookupTables4.constants[14] = -" ".length();
        LookupTables4.constants[15] = 156 ^ 155;
        LookupTables4.constants[16] = 82 ^ 90;
        LookupTables4.constants[17] = 129 ^ 136;
        LookupTables4.constants[18] = 62 ^ 56 ^ (15 ^ 3);
        LookupTables4.constants[19] = 72 + 94 - 141 + 107 ^ 72 + 40 - 35 + 66;
        LookupTables4.constants[20] = 155 ^ 151;
        LookupTables4.constants[21] = 74 + 119 - 146 + 104 ^ 86 + 102 - 51 + 17;
        LookupTables4.constants[22] = 66 + 144 - 200 + 141 ^ 97 + 23 - -24 + 9;
        LookupTables4.constants[23] = 89 ^ 93 ^ (23 ^ 3);
        LookupTables4.constants[24] = 166 ^ 137;
    }
}
