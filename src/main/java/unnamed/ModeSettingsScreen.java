/*
 * Lets the user pick ActivityScheduler.channelCount from a single option widget, where the option
 * index is the count itself. One button stores the pick as a decimal string, and loadSettings
 * parses it back at startup. getModeLabel maps the current count to a display string for other
 * screens. Like the settings form, every event ends by attaching ScaledDisplay.instance to
 * Launcher2's scope.
 */
package unnamed;

public class ModeSettingsScreen extends ItemList3 implements Listener {
    private static int[] consts;

    /**
     * This instance initializer reads consts. It works only because the static block has already
     * filled the table by the time any constructor runs.
     */
    private ItemList2 modeToggle = new ItemList2(ConfigSync.stringTable[consts[1]], consts[2],
            ConfigSync.stringTable2d[consts[3]], (ImageData[]) null);

    private Descriptor4 backButton;

    static {
        initConstants();
    }

    public static String getModeLabel() {
        // Counts 0, 1 and 3 (consts[10] is three) each have their own label. Any other count, for
        // example 2, falls through to the last label.
        if (isZero(ActivityScheduler.channelCount)) {
            return ConfigSync.stringTable[consts[8]];
        }

        if (isEqual(ActivityScheduler.channelCount, consts[2])) {
            return ConfigSync.stringTable[consts[9]];
        } else if (isEqual(ActivityScheduler.channelCount, consts[10])) {
            return ConfigSync.stringTable[consts[11]];
        }

        return ConfigSync.stringTable[consts[12]];
    }

    public ModeSettingsScreen() {
        super(ConfigSync.stringTable[consts[0]]);

        this.addChild(modeToggle);
        this.backButton = new Descriptor4(ConfigSync.stringTable[consts[4]], consts[3],
                consts[5]);
        this.addChild(backButton);

        Descriptor4 secondButton = new Descriptor4(ConfigSync.stringTable[consts[6]],
                consts[7], consts[5]);
        this.addChild(secondButton);

        this.setListener(this);
        // Selects the option whose index equals the current count, so the widget opens showing the
        // live value.
        this.modeToggle.setFlag(ActivityScheduler.channelCount, consts[2] != 0);
    }

    @Override
    public void onEvent(Descriptor4 b, Component c) {
        // Only the button stored in backButton saves. The other button skips straight to the
        // navigation at the end.
        if (isSame(b, this.backButton)) {
            final int previousCount = ActivityScheduler.channelCount;
            try {
                // channelCount is assigned before the store call; a failing store sets it back to
                // its previous value.
                ActivityScheduler.channelCount = modeToggle.indexOfFirstSet();

                // This nine-char key is built the same way in loadSettings, and the two must stay
                // identical. The value is stored with String.valueOf, so a count of 3 is stored as
                // "3".
                FileStore3.putString(new String(new char[] { (char) consts[14], (char)
                        consts[15], (char) consts[16], (char) consts[17], (char) consts[18], (char)
                                consts[20],
                        (char) consts[22], (char) consts[24], (char) consts[20] }), String.valueOf
                            (ActivityScheduler.channelCount));

                ActivityScheduler.logMessage(ConfigSync.stringTable[consts[26]]);
            } catch (Exception e) {
                ActivityScheduler.channelCount = previousCount;
                ActivityScheduler.logMessage(String.valueOf(e));
                ScopeRegistry.forOwner(Launcher2.instance).attach(
                        ScaledDisplay.instance);
                return;
            }
        }

        ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
    }

    /** Reads the stored count back, under the key onEvent stores it under; with none stored it stays. */
    static void loadSettings() {
        String stored = FileStore3.readString(new String(new char[] { (char) consts[14], (char)
                consts[15], (char) consts[16], (char) consts[17], (char) consts[18], (char)
                        consts[20],
                (char) consts[22], (char) consts[24], (char) consts[20] }));
        if (stored != null) {
            // A stored string that is not a decimal integer makes parseInt throw
            // NumberFormatException. That exception is not caught here and leaves channelCount
            // unchanged.
            ActivityScheduler.channelCount = Integer.parseInt(stored);
        }
    }

    private static boolean isZero(int i) { return i == 0; }
    private static boolean isSame(Object a, Object b) { return a == b; }
    private static boolean isEqual(int i, int j) { return i == j; }

    private static void initConstants() {
        // Must complete before the modeToggle initializer and getModeLabel read the table, which
        // the static block guarantees.
        consts = new int[27];
        consts[0] = -(~0x2090 & 0x76ba) & (~0x2004 & 0x77ed);
        consts[1] = -(~0x296c & 0x6d7d) & (~0x3208 & 0x77d9);
        consts[2] = " ".length();
        consts[3] = 0xc7 ^ 0xc3;
        consts[4] = -(~0x42d8 & 0x6ede) & (~0x1018 & 0x3ddf);
        consts[5] = (117 + 25 - 22 + 22 ^ 82 + 70 - -40 + 4) & (0x6d ^ 0x76 ^ (0xf0 ^ 0xa1) ^ -" ".length());
        consts[6] = -(~0x7982 & 0x7f9f) & (~0x3820 & 0x3fff);
        consts[7] = "  ".length();
        consts[8] = -(~0x1e0 & 0x6ff1) & (~0x1003 & 0x7fd7);
        consts[9] = ~0x2812 & 0x29d7;
        consts[10] = "   ".length();
        consts[11] = -(~0x154 & 0x7f7e) & (~0 & 0x7fef);
        consts[12] = ~0x1680 & 0x17ee;
        consts[13] = 0x2a ^ 0x23;
        consts[14] = 189 + 154 - 217 + 90 ^ 26 + 31 - -64 + 51;
        consts[15] = 0x2f ^ 0x53 ^ (0x92 ^ 0x97);
        consts[16] = 0x50 ^ 0x20;
        consts[17] = 127 + 34 - 105 + 192 ^ 121 + 54 - 61 + 43;
        consts[18] = 0x18 ^ 0x4c ^ (0x2e ^ 0x16);
        consts[19] = 0xa9 ^ 0xac;
        consts[20] = 0xc1 ^ 0xa6 ^ (0x70 ^ 0x78);
        consts[21] = 0x6a ^ 0x4e ^ (0x25 ^ 7);
        consts[22] = 0xa2 ^ 0xc1;
        consts[23] = 0x7f ^ 0x78;
        consts[24] = 0xa8 ^ 0x97 ^ (0x4c ^ 0x17);
        consts[25] = 90 + 159 - 246 + 167 ^ 94 + 10 - 1 + 59;
        consts[26] = -(~0x582 & 0x77c3) & (~0xc00 & 0x7fff);
    }
}
