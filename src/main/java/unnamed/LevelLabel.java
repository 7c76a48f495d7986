/*
 * Builds display text for an entry of GameState.levels at a given index. Every path passes the
 * entry's name template, the ConfigSync string at 331 and an index text to TextFormatter2.format.
 * describe() may then append a second part built from table strings and two numbers, chosen by the
 * entry's size, while describeCurrent() applies only the offset test. formatIndex splits an index
 * into hundreds and lower digits for entries whose offset is 9. level must be set, through the
 * two-argument constructor or directly, before either describe method runs.
 */
package unnamed;

/**
 * 根据条目的名称模板和索引生成显示文本
 */
public final class LevelLabel
{
    static
    {
        initConstants();
    }
    
    /**
     * Entry whose size, offset and name drive the text; the no-argument constructor leaves it
     * null.
     */
    public FrameHeader level;
    /**
     * Number inserted into the text and used to derive the appended start value.
     */
    public int         index;
    public byte        mode;
    private static int[] constants;
    
    private static boolean charToBoolean(final int n) {
        return n == 0;
}
    
    /**
     * Besides the size codes tested in describe(), the table holds 331, 601, 71, 54 and 264 as
     * ConfigSync.stringTable indices, 100 and 10 as digit divisors, and 50, 10, 5 and 3 as amounts
     * subtracted from index.
     */
    private static void initConstants() {
        (LevelLabel.constants = new int[34])[0] = 9;
        LevelLabel.constants[1] = 331;
        LevelLabel.constants[2] = 100;
        LevelLabel.constants[3] = 10;
        LevelLabel.constants[4] = 264;
        LevelLabel.constants[5] = 0;
        LevelLabel.constants[6] = " ".length();
        LevelLabel.constants[7] = 21;
        LevelLabel.constants[8] = 22;
        LevelLabel.constants[9] = 23;
        LevelLabel.constants[10] = 24;
        LevelLabel.constants[11] = 25;
        LevelLabel.constants[12] = 26;
        LevelLabel.constants[13] = 6;
        LevelLabel.constants[14] = 7;
        LevelLabel.constants[15] = 8;
        LevelLabel.constants[16] = 19;
        LevelLabel.constants[17] = "  ".length();
        LevelLabel.constants[18] = "   ".length();
        LevelLabel.constants[19] = 4;
        LevelLabel.constants[20] = 5;
        LevelLabel.constants[21] = 11;
        LevelLabel.constants[22] = 12;
        LevelLabel.constants[23] = 13;
        LevelLabel.constants[24] = 14;
        LevelLabel.constants[25] = 15;
        LevelLabel.constants[26] = 17;
        LevelLabel.constants[27] = 18;
        LevelLabel.constants[28] = 20;
        LevelLabel.constants[29] = 16;
        LevelLabel.constants[30] = 601;
        LevelLabel.constants[31] = 71;
        LevelLabel.constants[32] = 54;
        LevelLabel.constants[33] = 50;
    }
    
    public LevelLabel() {
    }
    
    /**
     * Chooses by level.size. Sizes 0, 1 and 21 to 26 subtract 50; sizes 6 to 9 and 19 subtract 10;
     * sizes 2 to 5, 10 to 15, 17, 18 and 20 subtract 5; size 16 subtracts 3. Each of these appends
     * strings 601, 71 and 54 around index - amount + 1 and index. Any other size falls back to the
     * rules of describeCurrent().
     */
    public final String describe() {
        String s = null;
        final int b = LevelLabel.constants[5];
        
        Label_0164: {
            if (isNonZero(this.level.size) && isNotEqual(this.level.size, LevelLabel.constants[6]) && isNotEqual(this.level.size, LevelLabel.constants[7]) && isNotEqual(this.level.size, LevelLabel.constants[8]) && isNotEqual(this.level.size, LevelLabel.constants[9]) && isNotEqual(this.level.size, LevelLabel.constants[10]) && isNotEqual(this.level.size, LevelLabel.constants[11]) && isNotEqual(this.level.size, LevelLabel.constants[12])) {
                if (isNotEqual(this.level.size, LevelLabel.constants[13]) && isNotEqual(this.level.size, LevelLabel.constants[14]) && isNotEqual(this.level.size, LevelLabel.constants[15]) && isNotEqual(this.level.size, LevelLabel.constants[0]) && isNotEqual(this.level.size, LevelLabel.constants[16])) {
                    if (isNotEqual(this.level.size, LevelLabel.constants[17]) && isNotEqual(this.level.size, LevelLabel.constants[18]) && isNotEqual(this.level.size, LevelLabel.constants[19]) && isNotEqual(this.level.size, LevelLabel.constants[20]) && isNotEqual(this.level.size, LevelLabel.constants[3]) && isNotEqual(this.level.size, LevelLabel.constants[21]) && isNotEqual(this.level.size, LevelLabel.constants[22]) && isNotEqual(this.level.size, LevelLabel.constants[23]) && isNotEqual(this.level.size, LevelLabel.constants[24]) && isNotEqual(this.level.size, LevelLabel.constants[25]) && isNotEqual(this.level.size, LevelLabel.constants[26]) && isNotEqual(this.level.size, LevelLabel.constants[27]) && isNotEqual(this.level.size, LevelLabel.constants[28])) {
                        // Example: index 5 gives 5 - 3 + 1 = 3, then table string 71, then 5.
                        if (isEqual(this.level.size, LevelLabel.constants[29])) {
                            s = String.valueOf(new StringBuilder(String.valueOf(TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], String.valueOf(this.index)))).append(ConfigSync.stringTable[LevelLabel.constants[30]]).append(this.index - LevelLabel.constants[18] + LevelLabel.constants[6]).append(ConfigSync.stringTable[LevelLabel.constants[31]]).append(this.index).append(ConfigSync.stringTable[LevelLabel.constants[32]]));
                            break Label_0164;
                        }
                        // Sizes outside every listed group use the digit-split text only when
                        // offset is 9, else the plain index.
                        if (isEqual(this.level.offset, LevelLabel.constants[0])) {
                            s = formatIndex(this.index);
                            s = TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], s);
                            break Label_0164;
                        }
                        s = TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], String.valueOf(this.index));
                        break Label_0164;
                    }
                    else {
                        // Example: index 7 appends 7 - 5 + 1 = 3 and then 7.
                        s = String.valueOf(new StringBuilder(String.valueOf(TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], String.valueOf(this.index)))).append(ConfigSync.stringTable[LevelLabel.constants[30]]).append(this.index - LevelLabel.constants[20] + LevelLabel.constants[6]).append(ConfigSync.stringTable[LevelLabel.constants[31]]).append(this.index).append(ConfigSync.stringTable[LevelLabel.constants[32]]));
                    }
                }
                else {
                    // Example: index 15 appends 15 - 10 + 1 = 6 and then 15.
                    s = String.valueOf(new StringBuilder(String.valueOf(TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], String.valueOf(this.index)))).append(ConfigSync.stringTable[LevelLabel.constants[30]]).append(this.index - LevelLabel.constants[3] + LevelLabel.constants[6]).append(ConfigSync.stringTable[LevelLabel.constants[31]]).append(this.index).append(ConfigSync.stringTable[LevelLabel.constants[32]]));
                }
            }
            else {
                // Example: index 60 appends 60 - 50 + 1 = 11 and then 60.
                s = String.valueOf(new StringBuilder(String.valueOf(TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], String.valueOf(this.index)))).append(ConfigSync.stringTable[LevelLabel.constants[30]]).append(this.index - LevelLabel.constants[33] + LevelLabel.constants[6]).append(ConfigSync.stringTable[LevelLabel.constants[31]]).append(this.index).append(ConfigSync.stringTable[LevelLabel.constants[32]]));
            }
        }
        
        return s;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
}
    
    /**
     * Gives the same text as describe() does for unlisted sizes, but ignores level.size: offset 9
     * uses formatIndex, and any other offset uses the decimal index.
     */
    public final String describeCurrent() {
        String s2;
        if (isEqual(this.level.offset, LevelLabel.constants[0])) {
            final String s = s2 = formatIndex(this.index);
            s2 = TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], s);
        }
        else {
            s2 = TextFormatter2.format(this.level.name, ConfigSync.stringTable[LevelLabel.constants[1]], String.valueOf(this.index));
        }
        return s2;
    }
    
    // 按 100 与 10 拆分数值，中间以分隔文本连接
    private static String formatIndex(final int n) {
        // Multiples of 100 give only the hundreds, so 300 gives "3".
        if (charToBoolean(n % LevelLabel.constants[2])) {
            return String.valueOf(n / LevelLabel.constants[2]);
        }
        String s;
        // Multiples of 10 drop the units digit: 250 gives "2", the ConfigSync string at 264, then
        // "5".
        if (charToBoolean(n % LevelLabel.constants[3])) {
            s = String.valueOf(new StringBuilder(String.valueOf(n / LevelLabel.constants[2])).append(ConfigSync.stringTable[LevelLabel.constants[4]]).append(n % LevelLabel.constants[2] / LevelLabel.constants[3]));
            "".length();
            if (((0x3E ^ 0x3A) & ~(0xC ^ 0x8)) >= " ".length()) {
                return null;
            }
        }
        else {
            // Otherwise tens and units follow the separator: 123 gives "1", the separator, "2" and
            // "3", and 105 gives a tens digit of 0.
            s = String.valueOf(new StringBuilder(String.valueOf(n / LevelLabel.constants[2])).append(ConfigSync.stringTable[LevelLabel.constants[4]]).append(n % LevelLabel.constants[2] / LevelLabel.constants[3]).append(n % LevelLabel.constants[3]));
        }
        return s;
    }
    
    /**
     * n must be a valid index into GameState.levels or the array access throws; index is stored as
     * given.
     */
    public LevelLabel(final int n, final int index) {
        this.index = index;
        this.level = GameState.levels[n];
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
}
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
}
}
