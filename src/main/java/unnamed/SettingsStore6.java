/*
 * Keeps a set of numeric settings and three boolean options in static fields, shows them as an
 * editable form, and stores them through FileCache. The static initializer fills the constants
 * table, takes defaults from ConfigSync, then reads the three booleans from FileCache.
 * loadSettings can later overwrite the numeric fields from a stored binary record. The constructor
 * copies the current static values into form items. When the save button fires, onEvent parses
 * every field, writes the flags and a new record, updates the statics, and finally attaches
 * Viewport2.instance for Game.instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A form screen that is also its own listener, so presses of its buttons arrive in onEvent. Its
 * static fields are shared by every instance and by callers of loadSettings.
 */
public class SettingsStore6 extends ItemList3 implements Listener {

    /**
     * Lookup table of 52 ints filled by initConstants77. Its entries serve as indices into
     * ConfigSync tables, as array sizes and positions, and as character codes for the FileCache
     * key names, so every other static use depends on it being filled first.
     */
    private static int[] constants76;

    // === Настройки ===
    public static int colorDepth;
    /**
     * Current setting values, shared by all instances. The constructor shows them, onEvent
     * replaces them after a successful parse, and loadSettings replaces them from the stored
     * record.
     */
    public static int windowHeight;
    public static int windowWidth;
    public static int frameRate;
    public static int volume;
    public static long seed;
    public static int difficulty;
    public static int maxPlayers;
    public static int timeout;
    public static int port;

    /**
     * Each boolean is kept in FileCache under its own key. onEvent stores 1 for true and -1 for
     * false, and the static initializer treats any value other than 1 as false.
     */
    public static boolean fullscreen;
    public static boolean soundEnabled;
    public static boolean vsyncEnabled;

    // === Интерфейс ===
    private ItemList2 displayToggles = new ItemList2(ConfigSync.stringTable[SettingsStore6.constants76[1]],
            SettingsStore6.constants76[2],
            ConfigSync.stringTable2d[SettingsStore6.constants76[3]], (ImageData[]) null);


    /**
     * One text field per numeric setting. onEvent parses each title back with Integer.parseInt, or
     * Long.parseLong for seedField, so non-numeric text aborts the save.
     */
    private RangeItem windowWidthField;
    private RangeItem windowHeightField;
    private RangeItem colorDepthField;
    private RangeItem frameRateField;
    private RangeItem volumeField;
    private RangeItem seedField;
    private RangeItem difficultyField;
    private RangeItem maxPlayersField;
    private RangeItem timeoutField;
    private RangeItem portField;


    /**
     * Three check flags: index 0 for vsyncEnabled, 1 for fullscreen and 2 for soundEnabled. They
     * are set in the constructor and read back in onEvent.
     */
    private ItemList2 optionFlags;
    /**
     * onEvent compares against this by reference; only this button triggers parsing and storage.
     */
    private Descriptor4 saveButton;

    // === Инициализация настроек ===
    static {
        // Must run first: every later line indexes constants76, which stays null until this call.
        initConstants77();
        // Defaults come from ConfigSync.intValues at indices 34, 19, 35, 36 and 37, and seed from
        // longValues at index 3. They stand unless loadSettings later reads a stored record.
        colorDepth = ConfigSync.intValues[SettingsStore6.constants76[47]];
        windowHeight = ConfigSync.intValues[SettingsStore6.constants76[48]];
        windowWidth = ConfigSync.intValues[SettingsStore6.constants76[49]];
        frameRate = ConfigSync.intValues[SettingsStore6.constants76[50]];
        volume = ConfigSync.intValues[SettingsStore6.constants76[51]];
        seed = ConfigSync.longValues[SettingsStore6.constants76[25]];
        // Entry 48 of constants76 is 19, so difficulty, maxPlayers, timeout and port all start
        // from intValues[19], the same entry windowHeight takes.
        difficulty = ConfigSync.intValues[SettingsStore6.constants76[48]];
        maxPlayers = ConfigSync.intValues[SettingsStore6.constants76[48]];
        timeout = ConfigSync.intValues[SettingsStore6.constants76[48]];
        port = ConfigSync.intValues[SettingsStore6.constants76[48]];
        // Builds a 6-character key name from character codes in constants76. onEvent builds the
        // same sequence when it writes vsyncEnabled, so the read and the write meet under one key.
        final char[] array = new char[SettingsStore6.constants76[12]];
        array[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
        array[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[39];
        array[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[30];
        array[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[40];
        array[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[41];
        array[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[36];
        flags:
        {
            int n;
            // n is 1 only when FileCache.readInt returns exactly 1, and 0 otherwise. The low bit
            // of n then gives the flag, so a stored -1 reads as false.
            if (intsEqual(FileCache.readInt(new String(array)), SettingsStore6.constants76[2])) {
                n = SettingsStore6.constants76[2];
                "".length();
                if ("  ".length() <= 0) {
                    break flags;
                }
            }
            else {
                n = SettingsStore6.constants76[19];
            }
            vsyncEnabled = ((n & 1) != 0);

            // 11-character key, built from the same indices onEvent uses when it writes
            // fullscreen.
            final char[] array2 = new char[SettingsStore6.constants76[42]];
            array2[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
            array2[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[39];
            array2[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[30];
            array2[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[40];
            array2[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[41];
            array2[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[36];
            array2[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[43];
            array2[SettingsStore6.constants76[31]] = (char) SettingsStore6.constants76[44];
            array2[SettingsStore6.constants76[33]] = (char) SettingsStore6.constants76[45];
            array2[SettingsStore6.constants76[5]] = (char) SettingsStore6.constants76[41];
            array2[SettingsStore6.constants76[21]] = (char) SettingsStore6.constants76[36];
            int n2;
            if (intsEqual(FileCache.readInt(new String(array2)), SettingsStore6.constants76[2])) {
                n2 = SettingsStore6.constants76[2];
                "".length();
                if (-" ".length() > 0) {
                    break flags;
                }
            }
            else {
                n2 = SettingsStore6.constants76[19];
            }
            fullscreen = ((n2 & 1) != 0);

            // 7-character key, built from the same indices onEvent uses when it writes
            // soundEnabled.
            final char[] array3 = new char[SettingsStore6.constants76[31]];
            array3[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
            array3[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[39];
            array3[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[30];
            array3[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[40];
            array3[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[36];
            array3[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[24];
            array3[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[34];
            int n3;
            if (intsEqual(FileCache.readInt(new String(array3)), SettingsStore6.constants76[2])) {
                n3 = SettingsStore6.constants76[2];
                "".length();
                if (null != null) {
                    break flags;
                }
            }
            else {
                n3 = SettingsStore6.constants76[19];
            }
            // All three flags are settled before any instance is built, so the constructor can
            // copy them into optionFlags.
            soundEnabled = ((n3 & 1) != 0);
        }
    }

    /**
     * Fills constants76. Some entries are computed rather than literal: " ".length() is 1, "
     * ".length() is 2 and "   ".length() is 3.
     */
    private static void initConstants77() {
        (SettingsStore6.constants76 = new int[52])[0] = 440;
        SettingsStore6.constants76[1] = 466;
        SettingsStore6.constants76[2] = " ".length();
        SettingsStore6.constants76[3] = "  ".length();
        SettingsStore6.constants76[4] = 467;
        // 0x39 ^ 0x30 gives 9, the first extra argument passed to every RangeItem.
        SettingsStore6.constants76[5] = 0x39 ^ 0x30;
        SettingsStore6.constants76[6] = 468;
        SettingsStore6.constants76[7] = 469;
        SettingsStore6.constants76[8] = 470;
        SettingsStore6.constants76[9] = 471;
        SettingsStore6.constants76[10] = 472;
        SettingsStore6.constants76[11] = 473;
        SettingsStore6.constants76[12] = 6;
        SettingsStore6.constants76[13] = 474;
        SettingsStore6.constants76[14] = 475;
        SettingsStore6.constants76[15] = 476;
        SettingsStore6.constants76[16] = 477;
        SettingsStore6.constants76[17] = 450;
        SettingsStore6.constants76[18] = 4;
        SettingsStore6.constants76[19] = 0;
        SettingsStore6.constants76[20] = 451;
        // 0x32 ^ 0x3B is 9, and 9 ^ 3 is 10, the length of the key for the stored settings record.
        SettingsStore6.constants76[21] = 0x32 ^ 0x3B ^ "   ".length();
        SettingsStore6.constants76[22] = 0xFE ^ 0x8E;
        SettingsStore6.constants76[23] = 107;
        SettingsStore6.constants76[24] = 97;
        SettingsStore6.constants76[25] = "   ".length();
        SettingsStore6.constants76[26] = 109;
        SettingsStore6.constants76[27] = 83;
        SettingsStore6.constants76[28] = 5;
        SettingsStore6.constants76[29] = 101;
        SettingsStore6.constants76[30] = 116;
        SettingsStore6.constants76[31] = 7;
        SettingsStore6.constants76[32] = 105;
        SettingsStore6.constants76[33] = 8;
        SettingsStore6.constants76[34] = 110;
        SettingsStore6.constants76[35] = 103;
        SettingsStore6.constants76[36] = 100;
        SettingsStore6.constants76[37] = 121;
        // -1, the value onEvent stores for a false flag.
        SettingsStore6.constants76[38] = -" ".length();
        SettingsStore6.constants76[39] = 117;
        SettingsStore6.constants76[40] = 111;
        SettingsStore6.constants76[41] = 104;
        SettingsStore6.constants76[42] = 11;
        SettingsStore6.constants76[43] = 95;
        SettingsStore6.constants76[44] = 108;
        SettingsStore6.constants76[45] = 98;
        SettingsStore6.constants76[46] = 447;
        SettingsStore6.constants76[47] = 34;
        SettingsStore6.constants76[48] = 19;
        SettingsStore6.constants76[49] = 35;
        SettingsStore6.constants76[50] = 36;
        SettingsStore6.constants76[51] = 37;
    }

    /**
     * Reference identity, not equals; onEvent uses it to recognise the exact saveButton instance.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isZero63(final int n) {
        return n == 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Builds the form in display order: displayToggles, six numeric fields, optionFlags, four more
     * numeric fields, then two buttons.
     */
    public SettingsStore6() {
        // The title comes from ConfigSync.stringTable[440]. Once super returns, the field
        // initializer has already built displayToggles, so it can be added next.
        super(ConfigSync.stringTable[SettingsStore6.constants76[0]]);

        addChild(displayToggles);

        // Each RangeItem gets the current static value as text plus the same two arguments, 9 and
        // 2. Its label is a stringTable entry between 467 and 477.
        windowWidthField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[4]], String.valueOf(windowWidth), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(windowWidthField);

        windowHeightField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[6]], String.valueOf(windowHeight), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(windowHeightField);

        colorDepthField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[7]], String.valueOf(colorDepth), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(colorDepthField);

        frameRateField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[8]], String.valueOf(frameRate), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(frameRateField);

        volumeField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[9]], String.valueOf(volume), SettingsStore6.constants76[5], SettingsStore6.constants76[3]);
        addChild(volumeField);

        // seed is a long, so String.valueOf keeps every digit, and onEvent parses it back with
        // Long.parseLong.
        seedField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[10]], String.valueOf(seed), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(seedField);
        // Takes argument 2 and labels from stringTable2d[6], where displayToggles takes 1 and
        // stringTable2d[2].
        optionFlags = new ItemList2(ConfigSync.stringTable[SettingsStore6.constants76[11]], SettingsStore6.constants76[3], ConfigSync.stringTable2d[SettingsStore6.constants76[12]], (ImageData[]) null);
        addChild(optionFlags);

        difficultyField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[13]], String.valueOf(difficulty), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(difficultyField);

        maxPlayersField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[14]], String.valueOf(maxPlayers), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(maxPlayersField);

        timeoutField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[15]], String.valueOf(timeout), SettingsStore6.constants76[5],
                SettingsStore6.constants76[3]);
        addChild(timeoutField);

        portField = new RangeItem(ConfigSync.stringTable[SettingsStore6.constants76[16]], String.valueOf(port), SettingsStore6.constants76[5], SettingsStore6.constants76[3]);
        addChild(portField);

        // Save button, created with arguments 4 and 0. It is kept in a field because onEvent
        // compares against it.
        saveButton = new Descriptor4(ConfigSync.stringTable[SettingsStore6.constants76[17]], SettingsStore6.constants76[18], SettingsStore6.constants76[19]);
        addChild(saveButton);

        // Second button, with arguments 2 and 0, not kept in a field. Pressing it falls through
        // onEvent straight to attaching Viewport2.instance, and nothing is saved.
        addChild(new Descriptor4(ConfigSync.stringTable[SettingsStore6.constants76[20]], SettingsStore6.constants76[3], SettingsStore6.constants76[19]));

        // Routes both buttons to this instance's onEvent.
        setListener(this);
        final ItemList2 displayToggles = this.displayToggles;
        int n2;
        // Selects entry 0 of displayToggles when BackgroundSessionWorker.flagD is true, and entry
        // 1 otherwise. onEvent reverses this by setting flagD from whether entry 0 is the first
        // set entry.
        if (isNonZero(BackgroundSessionWorker.flagD ? 1 : 0)) {
            n2 = SettingsStore6.constants76[19];
            "".length();
            if ("  ".length() == -" ".length()) {
                return;
            }
        }
        else {
            n2 = SettingsStore6.constants76[2];
        }
        // constants76[2] is 1, so the chosen entry is always set to true.
        displayToggles.setFlag(n2, SettingsStore6.constants76[2] != 0);
        // These flag indices must match the ones onEvent reads back: 0 for vsync, 1 for
        // fullscreen, 2 for sound.
        optionFlags.setFlag(SettingsStore6.constants76[19], vsyncEnabled);
        optionFlags.setFlag(SettingsStore6.constants76[2], fullscreen);
        optionFlags.setFlag(SettingsStore6.constants76[3], soundEnabled);
    }

    @Override
    public void onEvent(final Descriptor4 button, final Component event) {
        // Any other button skips the whole block and only switches the view.
        if (isSame(button, saveButton)) {
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                // All ten fields are parsed before anything is stored, so one bad value throws
                // into the catch and leaves the statics, flagD and FileCache as they were. For
                // example, a width of "12a" throws NumberFormatException here.
                final int newWindowWidth = Integer.parseInt(windowWidthField.getTitle());
                final int newWindowHeight = Integer.parseInt(windowHeightField.getTitle());
                final int newColorDepth = Integer.parseInt(colorDepthField.getTitle());
                final int newFrameRate = Integer.parseInt(frameRateField.getTitle());
                final int newVolume = Integer.parseInt(volumeField.getTitle());
                final long newSeed = Long.parseLong(seedField.getTitle());
                final int newDifficulty = Integer.parseInt(difficultyField.getTitle());
                final int newMaxPlayers = Integer.parseInt(maxPlayersField.getTitle());
                final int newTimeout = Integer.parseInt(timeoutField.getTitle());
                final int newPort = Integer.parseInt(portField.getTitle());
                int n;
                // flagD becomes true when entry 0 is the first set entry of displayToggles. First
                // set index 0 gives n = 1; index 1 gives n = 0.
                if (isZero63(displayToggles.indexOfFirstSet())) {
                    n = SettingsStore6.constants76[2];
                    "".length();
                    if (-" ".length() == "  ".length()) {
                        return;
                    }
                }
                else {
                    n = SettingsStore6.constants76[19];
                }
                BackgroundSessionWorker.flagD = ((n & 1) != 0);
                // 8-character key for flagD; this class writes that key but never reads it back.
                final char[] array = new char[SettingsStore6.constants76[33]];
                array[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
                array[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[34];
                array[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[36];
                array[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[37];
                array[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[22];
                array[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[23];
                array[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[24];
                array[SettingsStore6.constants76[31]] = (char) SettingsStore6.constants76[26];
                final String keyName = new String(array);
                int n2;
                // True is stored as 1 and false as -1, which is constants76[38].
                if (isNonZero(BackgroundSessionWorker.flagD ? 1 : 0)) {
                    n2 = SettingsStore6.constants76[2];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                else {
                    n2 = SettingsStore6.constants76[38];
                }
                FileCache.writeByte(keyName, n2);
                // Each flag is copied from optionFlags into its static field before it is written,
                // so the static and stored values agree after a save.
                vsyncEnabled = optionFlags.isFlagSet(SettingsStore6.constants76[19]);
                final char[] array2 = new char[SettingsStore6.constants76[12]];
                array2[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
                array2[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[39];
                array2[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[30];
                array2[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[40];
                array2[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[41];
                array2[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[36];
                final String keyName2 = new String(array2);
                int n3;
                if (isNonZero(vsyncEnabled ? 1 : 0)) {
                    n3 = SettingsStore6.constants76[2];
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
                else {
                    n3 = SettingsStore6.constants76[38];
                }
                // writeByte receives the int n3, either 1 or -1; the static initializer treats
                // only 1 as true.
                FileCache.writeByte(keyName2, n3);
                fullscreen = optionFlags.isFlagSet(SettingsStore6.constants76[2]);
                final char[] array3 = new char[SettingsStore6.constants76[42]];
                array3[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
                array3[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[39];
                array3[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[30];
                array3[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[40];
                array3[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[41];
                array3[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[36];
                array3[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[43];
                array3[SettingsStore6.constants76[31]] = (char) SettingsStore6.constants76[44];
                array3[SettingsStore6.constants76[33]] = (char) SettingsStore6.constants76[45];
                array3[SettingsStore6.constants76[5]] = (char) SettingsStore6.constants76[41];
                array3[SettingsStore6.constants76[21]] = (char) SettingsStore6.constants76[36];
                final String keyName3 = new String(array3);
                int n4;
                if (isNonZero(fullscreen ? 1 : 0)) {
                    n4 = SettingsStore6.constants76[2];
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else {
                    n4 = SettingsStore6.constants76[38];
                }
                FileCache.writeByte(keyName3, n4);
                soundEnabled = optionFlags.isFlagSet(SettingsStore6.constants76[3]);
                final char[] array4 = new char[SettingsStore6.constants76[31]];
                array4[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[24];
                array4[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[39];
                array4[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[30];
                array4[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[40];
                array4[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[36];
                array4[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[24];
                array4[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[34];
                final String keyName4 = new String(array4);
                int n5;
                if (isNonZero(soundEnabled ? 1 : 0)) {
                    n5 = SettingsStore6.constants76[2];
                    "".length();
                    if ((0x7D ^ 0x65 ^ (0x44 ^ 0x7B)) < " ".length()) {
                        return;
                    }
                }
                else {
                    n5 = SettingsStore6.constants76[38];
                }
                FileCache.writeByte(keyName4, n5);
                // The statics change only after every parse has succeeded and the four flags have
                // been written.
                windowWidth = newWindowWidth;
                windowHeight = newWindowHeight;
                colorDepth = newColorDepth;
                frameRate = newFrameRate;
                volume = newVolume;
                seed = newSeed;
                difficulty = newDifficulty;
                maxPlayers = newMaxPlayers;
                timeout = newTimeout;
                port = newPort;
                // Record layout is nine 4-byte ints and one 8-byte long in this order, 44 bytes in
                // all. loadSettings reads the same order, so a new setting must go at the end of
                // both.
                dataOutputStream.writeInt(windowWidth);
                dataOutputStream.writeInt(windowHeight);
                dataOutputStream.writeInt(colorDepth);
                dataOutputStream.writeInt(frameRate);
                dataOutputStream.writeInt(volume);
                dataOutputStream.writeLong(seed);
                dataOutputStream.writeInt(difficulty);
                dataOutputStream.writeInt(maxPlayers);
                dataOutputStream.writeInt(timeout);
                dataOutputStream.writeInt(port);
                // 10-character key, built from the same indices loadSettings uses, so save and
                // load meet on one record.
                final char[] array5 = new char[SettingsStore6.constants76[21]];
                array5[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[22];
                array5[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[23];
                array5[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[24];
                array5[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[26];
                array5[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[27];
                array5[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[29];
                array5[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[30];
                array5[SettingsStore6.constants76[31]] = (char) SettingsStore6.constants76[32];
                array5[SettingsStore6.constants76[33]] = (char) SettingsStore6.constants76[34];
                array5[SettingsStore6.constants76[5]] = (char) SettingsStore6.constants76[35];
                // DataOutputStream passes each write straight to the ByteArrayOutputStream, so the
                // array taken here already holds all 44 bytes before the flush calls below.
                FileCache.writeBytes(new String(array5), byteArrayOutputStream.toByteArray());
                dataOutputStream.flush();
                byteArrayOutputStream.flush();
                // Sends the fixed stringTable[447] message, only after a successful save.
                BackgroundSessionWorker.sendLog(ConfigSync.stringTable[SettingsStore6.constants76[46]]);
            }
            catch (Exception ex) {
                // On any exception in the block, the view still switches to Viewport2.instance but
                // no message is sent. Writes already done before the failure stay in place.
                ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
                return;
            }
            "".length();
            if ("   ".length() < 0) {
                return;
            }
        }
        // Reached after a successful save and for every other button.
        ScopeRegistry.forOwner(Game.instance).attach(Viewport2.instance);
    }

    /**
     * Overwrites the numeric statics from the stored record. The flags are not read here; the
     * static initializer reads them.
     */
    static void loadSettings() {
        // The same 10-character key that onEvent writes the record under.
        final char[] array = new char[SettingsStore6.constants76[21]];
        array[SettingsStore6.constants76[19]] = (char) SettingsStore6.constants76[22];
        array[SettingsStore6.constants76[2]] = (char) SettingsStore6.constants76[23];
        array[SettingsStore6.constants76[3]] = (char) SettingsStore6.constants76[24];
        array[SettingsStore6.constants76[25]] = (char) SettingsStore6.constants76[26];
        array[SettingsStore6.constants76[18]] = (char) SettingsStore6.constants76[27];
        array[SettingsStore6.constants76[28]] = (char) SettingsStore6.constants76[29];
        array[SettingsStore6.constants76[12]] = (char) SettingsStore6.constants76[30];
        array[SettingsStore6.constants76[31]] = (char) SettingsStore6.constants76[32];
        array[SettingsStore6.constants76[33]] = (char) SettingsStore6.constants76[34];
        array[SettingsStore6.constants76[5]] = (char) SettingsStore6.constants76[35];
        final byte[] bytes = FileCache.readBytes(new String(array));
        // With no stored record, the ConfigSync defaults stay in place.
        if (isNull(bytes)) {
            return;
        }
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
        try {
            // Reads in the order onEvent writes; a full 44-byte record fills every field.
            windowWidth = dataInputStream.readInt();
            windowHeight = dataInputStream.readInt();
            colorDepth = dataInputStream.readInt();
            frameRate = dataInputStream.readInt();
            volume = dataInputStream.readInt();
            seed = dataInputStream.readLong();
            difficulty = dataInputStream.readInt();
            maxPlayers = dataInputStream.readInt();
            timeout = dataInputStream.readInt();
            port = dataInputStream.readInt();
        }
        // Неполная запись: остаются уже прочитанные значения
        catch (Exception ex) {}
        finally {
            // Errors on close are ignored, and closing a ByteArrayInputStream has no effect
            // anyway.
            try {
                dataInputStream.close();
                byteArrayInputStream.close();
            }
            catch (Exception ex2) {}
        }
    }
}
