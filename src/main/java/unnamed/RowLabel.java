/*
 * Turns a Registry2 entry's template into a label for a numeric level by replacing the placeholder
 * ConfigSync.stringTable[331] inside source.start. The constructor picks the entry by index, and
 * the static block fills the constants table first because every method reads it. describeLevel
 * only substitutes the level, switching to the formatPair digit split when source.end is 9.
 * describeDetailed first checks source.length and, for four groups of codes, appends a computed
 * first level and the level itself, joined by further string-table pieces; other codes fall back
 * to describeLevel's two forms.
 */
package unnamed;

public final class RowLabel {
    public int level;
    public TextMatch source;
    public byte flags;
    // Table of string-table indices, length codes and divisors used below
    private static int[] constants;
 
    static {
        // Runs once at class initialization, so the table is filled before any constructor or
        // method can index into it.
        RowLabel.initConstants();
    }
    
    /**
     * Chooses an offset by source.length: codes 0, 1 and 21 to 26 use 50; 6 to 9 and 19 use 10; 2
     * to 5, 10 to 15, 17, 18 and 20 use 5; 16 uses 3. In each case the first level is level minus
     * offset plus 1. Any other code falls through to the source.end check shared with
     * describeLevel.
     */
    public final String describeDetailed() {
        Object string = null;
        int zero = constants[5];
        // Failing the non-zero test sends length 0 to the offset-50 branch along with 1 and 21 to
        // 26. The nested conditions below test the remaining groups in turn, so each length
        // reaches exactly one branch.
        if (this.isNonZero(this.source.length) && this.notEqual(this.source.length, constants[6]) && this.notEqual(this.source.length, constants[7]) && this.notEqual(this.source.length, constants[8]) && this.notEqual(this.source.length, constants[9]) && this.notEqual(this.source.length, constants[10]) && this.notEqual(this.source.length, constants[11]) && this.notEqual(this.source.length, constants[12])) {
            if (this.notEqual(this.source.length, constants[13]) && this.notEqual(this.source.length, constants[14]) && this.notEqual(this.source.length, constants[15]) && this.notEqual(this.source.length, constants[0]) && this.notEqual(this.source.length, constants[16])) {
                if (this.notEqual(this.source.length, constants[17]) && this.notEqual(this.source.length, constants[18]) && this.notEqual(this.source.length, constants[19]) && this.notEqual(this.source.length, constants[20]) && this.notEqual(this.source.length, constants[3]) && this.notEqual(this.source.length, constants[21]) && this.notEqual(this.source.length, constants[22]) && this.notEqual(this.source.length, constants[23]) && this.notEqual(this.source.length, constants[24]) && this.notEqual(this.source.length, constants[25]) && this.notEqual(this.source.length, constants[26]) && this.notEqual(this.source.length, constants[27]) && this.notEqual(this.source.length, constants[28])) {
                    if (this.isEqual(this.source.length, constants[29])) {
                        // Length 16 uses an offset of 3, so level 12 gives a first level of 12 - 3
                        // + 1 = 10.
                        int firstLevel = this.level - constants[18] + constants[6];
                        // The result is the template with the placeholder replaced by the level,
                        // then stringTable[601], the first level, stringTable[71], the level again
                        // and stringTable[54]. The other three offset branches build the same
                        // shape.
                        string = String.valueOf(new StringBuilder().append(TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[constants[1]], String.valueOf(this.level))).append(ConfigSync.stringTable[constants[30]]).append(firstLevel).append(ConfigSync.stringTable[constants[31]]).append(this.level).append(ConfigSync.stringTable[constants[32]]));
                         
                        if ("   ".length() < " ".length()) {
                            return null;
                        }
                    }
                    else if (this.isEqual(this.source.end, constants[0])) {
                        final String formatPair = formatPair(this.level);
                        string = TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[constants[1]], formatPair);
                        
                        if (null != null) {
                            return null;
                        }
                    }
                    else {
                        // In the default case the placeholder becomes the decimal level, the same
                        // result as describeLevel's second form.
                        final String replaceAll = TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[constants[1]], String.valueOf(this.level));
                         
                        if ((0x42 ^ 0x46) < -" ".length()) {
                            return null;
                        }
                        string = replaceAll;
                    }
                }
                else {
                    // Lengths 2 to 5, 10 to 15, 17, 18 and 20 use an offset of 5, so level 7 gives
                    // a first level of 3.
                    final int firstLevel = this.level - constants[20] + constants[6];
                    string = String.valueOf(new StringBuilder().append(TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[constants[1]], String.valueOf(this.level))).append(ConfigSync.stringTable[constants[30]]).append(firstLevel).append(ConfigSync.stringTable[constants[31]]).append(this.level).append(ConfigSync.stringTable[constants[32]]));
                    if ((0x30 ^ 0x73 ^ (0x47 ^ 0)) <= (" ".length() & (" ".length() ^ -" ".length()))) {
                        return null;
                    }
                }
            }
            else {
                // Lengths 6 to 9 and 19 use an offset of 10, so level 25 gives a first level of
                // 16.
                final int firstLevel = this.level - constants[3] + constants[6];
                string = String.valueOf(new StringBuilder().append(TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[constants[1]], String.valueOf(this.level))).append(ConfigSync.stringTable[constants[30]]).append(firstLevel).append(ConfigSync.stringTable[constants[31]]).append(this.level).append(ConfigSync.stringTable[constants[32]]));
                
                if ("   ".length() <= 0) {
                    return null;
                }
            }
        }
        else {
            // Lengths 0, 1 and 21 to 26 use an offset of 50, so level 60 gives a first level of
            // 11. Any level below 49 yields a negative first level, which is appended as is.
            final int firstLevel = this.level - constants[33] + constants[6];
            string = String.valueOf(new StringBuilder().append(TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[constants[1]], String.valueOf(this.level))).append(ConfigSync.stringTable[constants[30]]).append(firstLevel).append(ConfigSync.stringTable[constants[31]]).append(this.level).append(ConfigSync.stringTable[constants[32]]));
        }
        // Every branch assigns string before reaching this point.
        return (String)string;
    }
    
    /**
     * Leaves source null, so it must be assigned before either describe method is called, since
     * both dereference it.
     */
    public RowLabel() {
    }
    
    private static void initConstants() {
        // All 34 slots are filled here. Slot 5 computes to 0 and slot 6 to 1, and slot 6 supplies
        // the +1 in every first-level formula.
        RowLabel.constants = new int[34];
        RowLabel.constants[0] = 9;
        RowLabel.constants[1] = 331;
        RowLabel.constants[2] = 100;
        RowLabel.constants[3] = 10;
        RowLabel.constants[4] = 264;
        RowLabel.constants[5] = " ".length() & (" ".length() ^ -" ".length());
        RowLabel.constants[6] = " ".length();
        RowLabel.constants[7] = 21;
        RowLabel.constants[8] = 22;
        RowLabel.constants[9] = 23;
        RowLabel.constants[10] = 24;
        RowLabel.constants[11] = 25;
        RowLabel.constants[12] = 26;
        RowLabel.constants[13] = 6;
        RowLabel.constants[14] = 7;
        RowLabel.constants[15] = 8;
        RowLabel.constants[16] = 19;
        // Evaluates to 2, the first code of the offset-5 group.
        RowLabel.constants[17] = (0xA9 ^ 0xAB);
        RowLabel.constants[18] = 3;
        RowLabel.constants[19] = 4;
        RowLabel.constants[20] = 5;
        RowLabel.constants[21] = 11;
        RowLabel.constants[22] = 12;
        RowLabel.constants[23] = 13;
        RowLabel.constants[24] = 14;
        RowLabel.constants[25] = 15;
        RowLabel.constants[26] = 17;
        RowLabel.constants[27] = 18;
        RowLabel.constants[28] = 20;
        RowLabel.constants[29] = 16;
        RowLabel.constants[30] = 601;
        RowLabel.constants[31] = 71;
        RowLabel.constants[32] = 54;
        RowLabel.constants[33] = 50;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }
    
    /**
     * Splits the value into hundreds and lower digits. A multiple of 100 prints just the hundreds,
     * so 300 gives "3". A multiple of 10 prints the hundreds, the separator stringTable[264] and
     * the tens digit, so 250 gives "2", separator, "5".
     */
    private static String formatPair(final int value) {
        if (isZero(value % RowLabel.constants[2])) {
            return String.valueOf(value / RowLabel.constants[2]);
        }
        if (isZero(value % RowLabel.constants[3])) {
            final String formatted = String.valueOf(new StringBuilder().append(value / RowLabel.constants[2]).append(ConfigSync.stringTable[RowLabel.constants[4]]).append(value % RowLabel.constants[2] / RowLabel.constants[3]));
            
            if (-"  ".length() >= 0) {
                return null;
            }
            return formatted;
        }
        else {
            // Here the units digit is appended too, so 257 gives "2", separator, "5", "7". Java's
            // signed remainder makes -257 give "-2", separator, "-5", "-7".
            final String formatted = String.valueOf(new StringBuilder().append(value / RowLabel.constants[2]).append(ConfigSync.stringTable[RowLabel.constants[4]]).append(value % RowLabel.constants[2] / RowLabel.constants[3]).append(value % RowLabel.constants[3]));
            return formatted;
        }
    }
    
    /**
     * The index must lie within Registry2.entries or the lookup throws
     * ArrayIndexOutOfBoundsException. The entry is held by reference, not copied.
     */
    public RowLabel(final int index, final int level) {
        super();
        this.level = level;
        this.source = Registry2.entries[index];
    }
    
    private static boolean notEqual(final int value, final int other) {
        return value != other;
    }
    
    /**
     * Ignores source.length, so even for codes that describeDetailed extends with a first level,
     * this returns only the substituted template.
     */
    public final String describeLevel() {
        if (this.isEqual(this.source.end, RowLabel.constants[0])) {
            final String formatPair = formatPair(this.level);
            return TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[RowLabel.constants[1]], formatPair);
        }
        return TextUtils.replaceAll(this.source.start, ConfigSync.stringTable[RowLabel.constants[1]], String.valueOf(this.level));
    }
}
