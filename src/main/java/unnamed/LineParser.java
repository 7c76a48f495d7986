/*
 * Turns multi-line text into a formatted report held in result. parseInput splits its input into
 * lines, trims each one and skips blank ones. It splits every remaining line into parts and uses
 * the numeric second part to choose how the line is rewritten from entries in
 * ConfigSync.stringTable. The static block fills constants before any instance exists, because the
 * constructor reads it.
 */
package unnamed;

public final class LineParser {
    private static int[] constants;
    public Entry[] entries;
    public String result;
    public String prefix;
    public String padding;
    public String buffer;
    public String filler;
    public int lineCountA;
    public int indexA;
    public int offsetA;
    public int countA;
    public int lineCountB;
    public int offsetB;
    public int countB;
    public int stride;
    public int indexB;
    public int lineLimit;

    public final void parseInput(String input) {
        String[] lines = MiscUtils.split(input, "\n");
        // The report is reset here, so each call starts fresh and never carries lines over from an
        // earlier call.
        this.result = "";
        try {
            int i = 0;
            while (isLessThan(i, lines.length)) {
                final String value = lines[i].trim();
                if (!value.equals("")) {
                    try {
                        // parts: text, kind, value, trailing field
                        final String[] parsed = MiscUtils.split(value, ConfigSync.stringTable[80]);
                        String text = parsed[0];
                        // A non-numeric kind throws NumberFormatException, and a line with fewer
                        // than two parts throws an index error. The inner catch takes both, so
                        // only that line is dropped and earlier output stays.
                        final int kind = Integer.parseInt(parsed[1]);

                        // Each of kinds 0 to 5 puts a table string before text, then adds another
                        // table string, the formatted third part and the fourth part, so these
                        // kinds need four parts. Any other kind, say 9, keeps the first part as it
                        // is.
                        if (isZero(kind)) {
                            String head = ConfigSync.stringTable[78] + text;
                            text = head + ConfigSync.stringTable[1] + " " + MiscUtils.formatValue(parsed[2]) + " "
                                    + ConfigSync.stringTable[0] + " " + parsed[3];
                        } else if (isEqual(kind, 1)) {
                            String head = ConfigSync.stringTable[81] + text;
                            text = head + " " + ConfigSync.stringTable[2] + " " + MiscUtils.formatValue(parsed[2]) + " "
                                    + ConfigSync.stringTable[0] + " " + parsed[3];
                        } else if (isEqual(kind, 2)) {
                            String head = ConfigSync.stringTable[76] + text;
                            text = head + " " + ConfigSync.stringTable[3] + " " + MiscUtils.formatValue(parsed[2]) + " "
                                    + ConfigSync.stringTable[0] + " " + parsed[3];
                        } else if (isEqual(kind, 3)) {
                            String head = ConfigSync.stringTable[81] + text;
                            text = head + " " + ConfigSync.stringTable[4] + " " + MiscUtils.formatValue(parsed[2]) + " "
                                    + ConfigSync.stringTable[0] + " " + parsed[3];
                        } else if (isEqual(kind, 4)) {
                            String head = ConfigSync.stringTable[81] + text;
                            text = head + ConfigSync.stringTable[5] + " " + MiscUtils.formatValue(parsed[2]) + " "
                                    + ConfigSync.stringTable[0] + " " + parsed[3];
                        } else if (isEqual(kind, 5)) {
                            String head = ConfigSync.stringTable[76] + text;
                            text = head + " " + ConfigSync.stringTable[6] + " " + MiscUtils.formatValue(parsed[2]) + " "
                                    + ConfigSync.stringTable[0] + " " + parsed[3];
                        }

                        // Each accepted line ends with a newline, so a non-empty result always
                        // ends with one.
                        this.result = this.result + text + "\n";
                    } catch (Exception e) {
                        // a malformed line is skipped
                    }
                }
                i++;
            }
        } catch (Exception e) {
            // Returning from here keeps whatever lines were added to result before the failure.
            return;
        }
    }

    public LineParser() {
        this.result = new String(new char[constants[0]]);
        this.prefix = new String(new char[constants[0]]);
        this.padding = new String(new char[constants[0]]);
        this.filler = new String(new char[constants[0]]);
        this.buffer = new String(new char[constants[0]]);
        new SyncVector4();
    }

    /**
     * Called once, from the static initializer.
     */
    private static void initConstants() {
        constants = new int[13];
        constants[0] = ((0x9F ^ 0xCA) & ~(0xC6 ^ 0x93));
        constants[1] = " ".length();
        constants[2] = ((0xA5 ^ 0xAF) & ~(0x3C ^ 0x4));
        constants[3] = 80;
        constants[4] = 78;
        constants[5] = 32;
        constants[6] = "  ".length();
        constants[7] = "   ".length();
        constants[8] = 81;
        constants[9] = 76;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 6;
    }

    /**
     * These small helpers stand in for plain comparisons in parseInput.
     */
    private static boolean isZero(int value) { return value == 0; }
    private static boolean isLessThan(int value, int max) { return value < max; }
    private static boolean isEqual(int a, int b) { return a == b; }

    static {
        // This must run before the first constructor call, or constants would still be null there.
        initConstants();
    }
}
