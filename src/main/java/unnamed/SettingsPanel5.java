/*
 * Builds a settings screen of numeric entry fields, a single-choice option group and a group of
 * three check flags, then saves the edited values and reloads them later. Loading the class fills
 * a 52-entry index table, copies defaults from ConfigSync into public static fields and reads
 * three flags back from FileStore3, each under its own key. The constructor shows those static
 * values in the fields. When the save button is pressed, onEvent parses every field, writes the
 * flags and a packed binary record to FileStore3 and updates the statics. loadSettings reads that
 * record back in the same field order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Screen and its own event listener: it passes itself to addChild and handles presses of its
 * buttons in onEvent.
 */
public class SettingsPanel5 extends ItemList3 implements Listener
{
    /**
     * Current settings live in these public static fields. The static block sets them first, and
     * loadSettings or a successful save replaces them, so other code always reads the newest of
     * these.
     */
    public static boolean autoStart;
    
    /**
     * Each RangeItem holds its value as title text, which onEvent parses back into a number on
     * save.
     */
    private RangeItem maxConnectionsField;
    
    private RangeItem cacheSizeField;
    
    public static int timeout;
    
    /**
     * Single-choice group whose selection decides ActivityScheduler.bufferFlag. The constructor
     * marks one option, and onEvent reads the first set index back.
     */
    private ItemList2 optionGroup;
    
    /**
     * Parsed with Long.parseLong, not Integer.parseInt, because fileSizeLimit is stored as a long
     * in the record.
     */
    private RangeItem fileSizeLimitField;
    
    /**
     * Kept as a field only so onEvent can tell a save press from any other element by reference.
     */
    private Descriptor4 saveButton;
    
    private RangeItem queueLengthField;
    
    /**
     * Index table filled by initConstants. Its entries serve as array indices, array lengths,
     * character codes and the byte values written for flags, so nothing may read it before
     * initConstants has run.
     */
    private static int[] constants;
    
    private RangeItem threadCountField;
    
    /**
     * Three check flags. Index constants[19] holds debugEnabled, index 1 holds verboseLogging and
     * index 2 holds autoStart.
     */
    private ItemList2 flagGroup;

    public static int port;
    
    private RangeItem portField;
    
    public static int bufferSize;
    
    /**
     * Only long-valued setting. It takes 8 bytes in the saved record, while each other setting
     * takes 4.
     */
    public static long fileSizeLimit;
    
    public static int maxConnections;

    private RangeItem refreshIntervalField;
    
    public static boolean verboseLogging;
    
    private RangeItem bufferSizeField;
    
    private RangeItem timeoutField;
    
    private RangeItem retryCountField;
    
    public static boolean debugEnabled;
    
    public static int cacheSize;
    
    public static int threadCount;
    
    public static int retryCount;
    
    public static int refreshInterval;
    
    public static int queueLength;
    
    static {
        // Must come first: every later line here indexes constants, which is still null until
        // initConstants fills it.
        initConstants();
        // defaults first, then the flags remembered in the store
        SettingsPanel5.maxConnections = ConfigSync.intValues[SettingsPanel5.constants[47]];
        // Each default comes from ConfigSync.intValues at a slot chosen through the index table.
        // fileSizeLimit reads from longValues instead.
        SettingsPanel5.retryCount = ConfigSync.intValues[SettingsPanel5.constants[48]];
        SettingsPanel5.refreshInterval = ConfigSync.intValues[SettingsPanel5.constants[49]];
        SettingsPanel5.port = ConfigSync.intValues[SettingsPanel5.constants[50]];
        SettingsPanel5.timeout = ConfigSync.intValues[SettingsPanel5.constants[51]];
        SettingsPanel5.fileSizeLimit = ConfigSync.longValues[SettingsPanel5.constants[25]];
        // bufferSize, queueLength, threadCount and cacheSize read the same default slot as
        // retryCount, so all five start equal until a record is loaded.
        SettingsPanel5.bufferSize = ConfigSync.intValues[SettingsPanel5.constants[48]];
        SettingsPanel5.queueLength = ConfigSync.intValues[SettingsPanel5.constants[48]];
        SettingsPanel5.threadCount = ConfigSync.intValues[SettingsPanel5.constants[48]];
        SettingsPanel5.cacheSize = ConfigSync.intValues[SettingsPanel5.constants[48]];
        // The FileStore3 key is assembled one character at a time from the table. onEvent builds
        // this same key when it writes debugEnabled, so the two must be changed together.
        final char[] array = new char[SettingsPanel5.constants[12]];
        array[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
        array[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[39];
        array[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[30];
        array[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[40];
        array[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[41];
        array[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[36];
        int n;
        // A stored byte of exactly 1 picks n = 1, and then bit 0 makes the flag true. Any other
        // stored byte takes the else branch.
        if (isEqual(FileStore3.getByte(new String(array)), SettingsPanel5.constants[2])) {
            n = SettingsPanel5.constants[2];
        }
        else {
            n = SettingsPanel5.constants[19];
        }
        SettingsPanel5.debugEnabled = ((n & SettingsPanel5.constants[2]) != 0x0);
        // The first six characters match the previous key, with five more appended. onEvent writes
        // verboseLogging under this exact key.
        final char[] array2 = new char[SettingsPanel5.constants[42]];
        array2[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
        array2[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[39];
        array2[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[30];
        array2[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[40];
        array2[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[41];
        array2[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[36];
        array2[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[43];
        array2[SettingsPanel5.constants[31]] = (char)SettingsPanel5.constants[44];
        array2[SettingsPanel5.constants[33]] = (char)SettingsPanel5.constants[45];
        array2[SettingsPanel5.constants[5]] = (char)SettingsPanel5.constants[41];
        array2[SettingsPanel5.constants[21]] = (char)SettingsPanel5.constants[36];
        int n2;
        if (isEqual(FileStore3.getByte(new String(array2)), SettingsPanel5.constants[2])) {
            n2 = SettingsPanel5.constants[2];
        }
        else {
            n2 = SettingsPanel5.constants[19];
        }
        SettingsPanel5.verboseLogging = ((n2 & SettingsPanel5.constants[2]) != 0x0);
        // Seven-character key, the same one onEvent uses to write autoStart. It decides autoStart
        // by the same test on the stored byte.
        final char[] array3 = new char[SettingsPanel5.constants[31]];
        array3[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
        array3[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[39];
        array3[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[30];
        array3[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[40];
        array3[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[36];
        array3[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[24];
        array3[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[34];
        int n3;
        if (isEqual(FileStore3.getByte(new String(array3)), SettingsPanel5.constants[2])) {
            n3 = SettingsPanel5.constants[2];
        }
        else {
            n3 = SettingsPanel5.constants[19];
        }
        SettingsPanel5.autoStart = ((n3 & SettingsPanel5.constants[2]) != 0x0);
    }
    
    public SettingsPanel5() {
        // The panel title comes from ConfigSync.stringTable. Every label in this constructor is
        // looked up there through the index table.
        super(ConfigSync.stringTable[SettingsPanel5.constants[0]]);
        // The choice labels come from a row of stringTable2d. Selection is set at the end of the
        // constructor, once the static flag is known.
        this.optionGroup = new ItemList2(ConfigSync.stringTable[SettingsPanel5.constants[1]], SettingsPanel5.constants[2], ConfigSync.stringTable2d[SettingsPanel5.constants[3]], null);
        this.addChild(this.optionGroup);
        "".length();
        // Every RangeItem gets the current static value as its starting text, plus the same two
        // trailing table arguments. Whatever text the user leaves must parse as a number, or the
        // save fails as a whole.
        this.refreshIntervalField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[4]], String.valueOf(SettingsPanel5.refreshInterval), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.refreshIntervalField);
        "".length();
        this.retryCountField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[6]], String.valueOf(SettingsPanel5.retryCount), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.retryCountField);
        "".length();
        this.maxConnectionsField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[7]], String.valueOf(SettingsPanel5.maxConnections), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.maxConnectionsField);
        "".length();
        this.portField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[8]], String.valueOf(SettingsPanel5.port), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.portField);
        "".length();
        this.timeoutField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[9]], String.valueOf(SettingsPanel5.timeout), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.timeoutField);
        "".length();
        // String.valueOf of a long, so values above the int range display unchanged and parse back
        // through Long.parseLong.
        this.fileSizeLimitField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[10]], String.valueOf(SettingsPanel5.fileSizeLimit), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.fileSizeLimitField);
        "".length();
        // Check group whose labels come from another row of stringTable2d. Its boxes are set from
        // the static flags at the end of the constructor.
        this.flagGroup = new ItemList2(ConfigSync.stringTable[SettingsPanel5.constants[11]], SettingsPanel5.constants[3], ConfigSync.stringTable2d[SettingsPanel5.constants[12]], null);
        this.addChild(this.flagGroup);
        "".length();
        this.bufferSizeField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[13]], String.valueOf(SettingsPanel5.bufferSize), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.bufferSizeField);
        "".length();
        this.queueLengthField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[14]], String.valueOf(SettingsPanel5.queueLength), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.queueLengthField);
        "".length();
        this.threadCountField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[15]], String.valueOf(SettingsPanel5.threadCount), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.threadCountField);
        "".length();
        this.cacheSizeField = new RangeItem(ConfigSync.stringTable[SettingsPanel5.constants[16]], String.valueOf(SettingsPanel5.cacheSize), SettingsPanel5.constants[5], SettingsPanel5.constants[3]);
        this.addChild(this.cacheSizeField);
        "".length();
        // Stored in saveButton so that onEvent can recognise it by identity.
        this.saveButton = new Descriptor4(ConfigSync.stringTable[SettingsPanel5.constants[17]], SettingsPanel5.constants[18], SettingsPanel5.constants[19]);
        this.addChild(this.saveButton);
        // This second button has no field of its own; onEvent treats every element other
        // than saveButton by going straight to the attach call.
        this.addChild(new Descriptor4(ConfigSync.stringTable[SettingsPanel5.constants[20]], SettingsPanel5.constants[3], SettingsPanel5.constants[19]));
        this.addChild(this);
        // Mirrors the mapping in onEvent: when bufferFlag is false the option at index 1 is
        // marked, and onEvent reads any first-set index other than 0 as false.
        final ItemList2 group = this.optionGroup;
        int n;
        if (isNonZero(ActivityScheduler.bufferFlag ? 1 : 0)) {
            n = SettingsPanel5.constants[19];
            "".length();
            if ("  ".length() != "  ".length()) {
                throw null;
            }
        }
        else {
            n = SettingsPanel5.constants[2];
        }
        // constants[2] is 1, so the second argument is always true and exactly the chosen option
        // gets marked.
        group.setFlag(n, SettingsPanel5.constants[2] != 0);
        // These indices must match the isFlagSet calls in onEvent, with the same index
        // for debugEnabled, verboseLogging and autoStart in both places.
        this.flagGroup.setFlag(SettingsPanel5.constants[19], SettingsPanel5.debugEnabled);
        this.flagGroup.setFlag(SettingsPanel5.constants[2], SettingsPanel5.verboseLogging);
        this.flagGroup.setFlag(SettingsPanel5.constants[3], SettingsPanel5.autoStart);
    }
    
    /**
     * Handles presses on this panel's elements. For the save button it validates and persists
     * everything first. Every path then ends in
     * ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance), both after a
     * successful save and after a failed one.
     */
    @Override
    public void onEvent(final Descriptor4 element, final Component control) {
        // isSame compares references, so only the exact saveButton instance triggers saving.
        if (isSame(element, this.saveButton)) {
            // The record is built in memory and handed to FileStore3 in one writeBytes call.
            final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            final DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            try {
                // All ten fields are parsed before any state changes. Text that is not a number,
                // or that is out of range, throws NumberFormatException, and control jumps to the
                // catch with flags and statics untouched. For example, "3000000000" in an int
                // field fails, since the int maximum is 2147483647.
                final int newRefreshInterval = Integer.parseInt(this.refreshIntervalField.getTitle());
                final int newRetryCount = Integer.parseInt(this.retryCountField.getTitle());
                final int newMaxConnections = Integer.parseInt(this.maxConnectionsField.getTitle());
                final int newPort = Integer.parseInt(this.portField.getTitle());
                final int newTimeout = Integer.parseInt(this.timeoutField.getTitle());
                final long newFileSizeLimit = Long.parseLong(this.fileSizeLimitField.getTitle());
                final int newBufferSize = Integer.parseInt(this.bufferSizeField.getTitle());
                final int newQueueLength = Integer.parseInt(this.queueLengthField.getTitle());
                final int newThreadCount = Integer.parseInt(this.threadCountField.getTitle());
                final int newCacheSize = Integer.parseInt(this.cacheSizeField.getTitle());
                int n;
                // Reads the option group: a first-set index of 0 takes n = 1, whose bit 0 makes
                // bufferFlag true.
                if (isZero(this.optionGroup.indexOfFirstSet())) {
                    n = SettingsPanel5.constants[2];
                    "".length();
                    if ("   ".length() < 0) {
                        return;
                    }
                }
                else {
                    n = SettingsPanel5.constants[19];
                }
                ActivityScheduler.bufferFlag = ((n & SettingsPanel5.constants[2]) != 0x0);
                // Key for the bufferFlag byte. The static block here does not read it back.
                final char[] array = new char[SettingsPanel5.constants[33]];
                array[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
                array[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[34];
                array[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[36];
                array[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[37];
                array[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[22];
                array[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[23];
                array[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[24];
                array[SettingsPanel5.constants[31]] = (char)SettingsPanel5.constants[26];
                final String s = new String(array);
                int n4;
                if (isNonZero(ActivityScheduler.bufferFlag ? 1 : 0)) {
                    n4 = SettingsPanel5.constants[2];
                    "".length();
                    if (((0x5C ^ 0x1C) & ~(0xEA ^ 0xAA)) != 0x0) {
                        return;
                    }
                }
                else {
                    n4 = SettingsPanel5.constants[38];
                }
                // Flags are stored as one byte: 1 for true and constants[38], which is -1, for
                // false. The static block counts only 1 as true.
                FileStore3.putByte(s, n4);
                // Reads the box at the same index the constructor set from debugEnabled, then
                // stores it under the key the static block reads.
                SettingsPanel5.debugEnabled = this.flagGroup.isFlagSet(SettingsPanel5.constants[19]);
                final char[] array2 = new char[SettingsPanel5.constants[12]];
                array2[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
                array2[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[39];
                array2[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[30];
                array2[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[40];
                array2[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[41];
                array2[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[36];
                final String s2 = new String(array2);
                int n5;
                if (isNonZero(SettingsPanel5.debugEnabled ? 1 : 0)) {
                    n5 = SettingsPanel5.constants[2];
                    "".length();
                    if (((0xD ^ 0x5C) & ~(0xEE ^ 0xBF)) == (0x31 ^ 0x35)) {
                        return;
                    }
                }
                else {
                    n5 = SettingsPanel5.constants[38];
                }
                FileStore3.putByte(s2, n5);
                // Box index 1 maps to verboseLogging. Its key is the eleven-character one read in
                // the static block.
                SettingsPanel5.verboseLogging = this.flagGroup.isFlagSet(SettingsPanel5.constants[2]);
                final char[] array3 = new char[SettingsPanel5.constants[42]];
                array3[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
                array3[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[39];
                array3[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[30];
                array3[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[40];
                array3[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[41];
                array3[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[36];
                array3[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[43];
                array3[SettingsPanel5.constants[31]] = (char)SettingsPanel5.constants[44];
                array3[SettingsPanel5.constants[33]] = (char)SettingsPanel5.constants[45];
                array3[SettingsPanel5.constants[5]] = (char)SettingsPanel5.constants[41];
                array3[SettingsPanel5.constants[21]] = (char)SettingsPanel5.constants[36];
                final String s3 = new String(array3);
                int n6;
                if (isNonZero(SettingsPanel5.verboseLogging ? 1 : 0)) {
                    n6 = SettingsPanel5.constants[2];
                    "".length();
                    if (-" ".length() >= "   ".length()) {
                        return;
                    }
                }
                else {
                    n6 = SettingsPanel5.constants[38];
                }
                FileStore3.putByte(s3, n6);
                // Box index 2 maps to autoStart, written under the seven-character key.
                SettingsPanel5.autoStart = this.flagGroup.isFlagSet(SettingsPanel5.constants[3]);
                final char[] array4 = new char[SettingsPanel5.constants[31]];
                array4[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[24];
                array4[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[39];
                array4[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[30];
                array4[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[40];
                array4[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[36];
                array4[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[24];
                array4[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[34];
                final String s4 = new String(array4);
                int n2;
                if (isNonZero(SettingsPanel5.autoStart ? 1 : 0)) {
                    n2 = SettingsPanel5.constants[2];
                    "".length();
                    if ((0xF ^ 0xB) < " ".length()) {
                        return;
                    }
                }
                else {
                    n2 = SettingsPanel5.constants[38];
                }
                FileStore3.putByte(s4, n2);
                // The statics change only after all four flag bytes are written. If anything from
                // here on throws, those store writes and any field updates already made stay in
                // place.
                SettingsPanel5.refreshInterval = newRefreshInterval;
                SettingsPanel5.retryCount = newRetryCount;
                SettingsPanel5.maxConnections = newMaxConnections;
                SettingsPanel5.port = newPort;
                SettingsPanel5.timeout = newTimeout;
                SettingsPanel5.fileSizeLimit = newFileSizeLimit;
                SettingsPanel5.bufferSize = newBufferSize;
                SettingsPanel5.queueLength = newQueueLength;
                SettingsPanel5.threadCount = newThreadCount;
                SettingsPanel5.cacheSize = newCacheSize;
                // Record layout, all big-endian as DataOutputStream writes: nine 4-byte ints and
                // one 8-byte long, 44 bytes in all. loadSettings reads in exactly this order, so
                // adding, removing or reordering a value breaks records saved earlier.
                dataOutputStream.writeInt(SettingsPanel5.refreshInterval);
                dataOutputStream.writeInt(SettingsPanel5.retryCount);
                dataOutputStream.writeInt(SettingsPanel5.maxConnections);
                dataOutputStream.writeInt(SettingsPanel5.port);
                dataOutputStream.writeInt(SettingsPanel5.timeout);
                dataOutputStream.writeLong(SettingsPanel5.fileSizeLimit);
                dataOutputStream.writeInt(SettingsPanel5.bufferSize);
                dataOutputStream.writeInt(SettingsPanel5.queueLength);
                dataOutputStream.writeInt(SettingsPanel5.threadCount);
                dataOutputStream.writeInt(SettingsPanel5.cacheSize);
                // Record key. It is built identically in loadSettings, so save and load refer to
                // the same entry.
                final char[] array5 = new char[SettingsPanel5.constants[21]];
                array5[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[22];
                array5[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[23];
                array5[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[24];
                array5[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[26];
                array5[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[27];
                array5[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[29];
                array5[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[30];
                array5[SettingsPanel5.constants[31]] = (char)SettingsPanel5.constants[32];
                array5[SettingsPanel5.constants[33]] = (char)SettingsPanel5.constants[34];
                array5[SettingsPanel5.constants[5]] = (char)SettingsPanel5.constants[35];
                // DataOutputStream passes each write straight to the byte buffer, so toByteArray
                // already holds all 44 bytes before the flush below.
                FileStore3.writeBytes(new String(array5), byteArrayOutputStream.toByteArray());
                dataOutputStream.flush();
                byteArrayOutputStream.flush();
                // Logs a fixed confirmation message from the string table, only after the record
                // write has returned.
                ActivityScheduler.logMessage(ConfigSync.stringTable[SettingsPanel5.constants[46]]);
            }
            catch (Exception ex) {
                // Catches failures from parsing and from the store calls alike. It leaves the
                // panel the same way as a non-save press and skips the logging.
                ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
                return;
            }
            "".length();
            if (-" ".length() >= " ".length()) {
                return;
            }
        }
        // Reached by any element other than saveButton, and by a save that completed without
        // exception.
        ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
    }
    
    /**
     * Small predicate helpers used throughout. Each compares its argument against zero, null or
     * another value.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    /**
     * Restores the ten values from the record that onEvent saved. A missing record, where
     * readBytes returns null, leaves the static defaults in place. The flags are not read here;
     * the static block handles those.
     */
    static void loadSettings() {
        final char[] array = new char[SettingsPanel5.constants[21]];
        array[SettingsPanel5.constants[19]] = (char)SettingsPanel5.constants[22];
        array[SettingsPanel5.constants[2]] = (char)SettingsPanel5.constants[23];
        array[SettingsPanel5.constants[3]] = (char)SettingsPanel5.constants[24];
        array[SettingsPanel5.constants[25]] = (char)SettingsPanel5.constants[26];
        array[SettingsPanel5.constants[18]] = (char)SettingsPanel5.constants[27];
        array[SettingsPanel5.constants[28]] = (char)SettingsPanel5.constants[29];
        array[SettingsPanel5.constants[12]] = (char)SettingsPanel5.constants[30];
        array[SettingsPanel5.constants[31]] = (char)SettingsPanel5.constants[32];
        array[SettingsPanel5.constants[33]] = (char)SettingsPanel5.constants[34];
        array[SettingsPanel5.constants[5]] = (char)SettingsPanel5.constants[35];
        // Same key characters as the save path in onEvent.
        final byte[] bytes = FileStore3.readBytes(new String(array));
        if (isNull(bytes)) {
            return;
        }
        final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
        final DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
        try {
            // Each value is read in the order onEvent wrote it. A record of 20 bytes, for example,
            // fills the first five ints and then fails at the long.
            SettingsPanel5.refreshInterval = dataInputStream.readInt();
            SettingsPanel5.retryCount = dataInputStream.readInt();
            SettingsPanel5.maxConnections = dataInputStream.readInt();
            SettingsPanel5.port = dataInputStream.readInt();
            SettingsPanel5.timeout = dataInputStream.readInt();
            SettingsPanel5.fileSizeLimit = dataInputStream.readLong();
            SettingsPanel5.bufferSize = dataInputStream.readInt();
            SettingsPanel5.queueLength = dataInputStream.readInt();
            SettingsPanel5.threadCount = dataInputStream.readInt();
            SettingsPanel5.cacheSize = dataInputStream.readInt();
        }
        catch (Exception ex) {
            // a short or damaged record keeps the values read so far
        }
        finally {
            // Both streams are in memory, so closing only releases references; failures here are
            // ignored.
            try {
                dataInputStream.close();
                byteArrayInputStream.close();
            }
            catch (Exception ex2) {
                // closing in-memory streams is not expected to fail
            }
        }
    }
    
    /**
     * Used by loadSettings to detect that no record exists.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Converts boolean flags, passed as 1 or 0, into branch conditions.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Fills all 52 entries of the index table. Entries 2, 3 and 25 are the small counts 1, 2 and
     * 3, taken from string lengths, and entry 38 is -1, the byte saved for a false flag. Other
     * code depends on each entry keeping its index, so entries must not be renumbered.
     */
    private static void initConstants() {
        (SettingsPanel5.constants = new int[52])[0] = -(~0x50CC & 0x76CE) & (~0x4002 & 0x67BB);
        SettingsPanel5.constants[1] = ~0x1C24 & 0x1DF6;
        SettingsPanel5.constants[2] = " ".length();
        SettingsPanel5.constants[3] = "  ".length();
        SettingsPanel5.constants[4] = -(~0x2500 & 0x6529) & (~0x1A00 & 0x5BFB);
        SettingsPanel5.constants[5] = (0x2A ^ 0x23);
        SettingsPanel5.constants[6] = ~0x6A20 & 0x6BF4;
        SettingsPanel5.constants[7] = ~0xC0A & 0xDDF;
        SettingsPanel5.constants[8] = ~0x7C28 & 0x7DFE;
        SettingsPanel5.constants[9] = -(~0x886 & 0x7EAF) & (~0x800 & 0x7FFF);
        SettingsPanel5.constants[10] = -(~0x6040 & 0x6A67) & (~0x7401 & 0x7FFF);
        SettingsPanel5.constants[11] = -(~0x812 & 0x3E37) & (~0x0 & 0x37FD);
        SettingsPanel5.constants[12] = (0x95 ^ 0x93);
        SettingsPanel5.constants[13] = ~0x4620 & 0x47FA;
        SettingsPanel5.constants[14] = ~0x4824 & 0x49FF;
        SettingsPanel5.constants[15] = ~0x2022 & 0x21FE;
        SettingsPanel5.constants[16] = -(~0x894 & 0x2EB7) & (~0x1800 & 0x3FFF);
        SettingsPanel5.constants[17] = -(~0x1104 & 0x750E) & (~0x1220 & 0x77EB);
        SettingsPanel5.constants[18] = (0xA2 ^ 0xA6);
        SettingsPanel5.constants[19] = (0x78 ^ 0x1B) & ~(0x54 ^ 0x2F);
        SettingsPanel5.constants[20] = -(~0x4B06 & 0x6F0F) & (~0x4824 & 0x6DEF);
        SettingsPanel5.constants[21] = (0xB ^ 0x1);
        SettingsPanel5.constants[22] = (0xCB ^ 0xC1 ^ (0x6E ^ 0x14));
        SettingsPanel5.constants[23] = (0x42 ^ 0x29);
        SettingsPanel5.constants[24] = (0x20 ^ 0x41);
        SettingsPanel5.constants[25] = "   ".length();
        SettingsPanel5.constants[26] = (74 + 95 - 166 + 195 ^ 124 + 14 - 104 + 137);
        SettingsPanel5.constants[27] = (0xD6 ^ 0xBC ^ (0xB ^ 0x32));
        SettingsPanel5.constants[28] = (68 + 127 - 186 + 129 ^ 102 + 69 - 166 + 138);
        SettingsPanel5.constants[29] = (0x4D ^ 0x11 ^ (0x4E ^ 0x77));
        SettingsPanel5.constants[30] = (0x72 ^ 0x6);
        SettingsPanel5.constants[31] = (0x28 ^ 0x6 ^ (0x51 ^ 0x78));
        SettingsPanel5.constants[32] = (0x3C ^ 0x55);
        SettingsPanel5.constants[33] = (0xAD ^ 0xBA ^ (0x3E ^ 0x21));
        SettingsPanel5.constants[34] = (171 + 167 - 145 + 23 ^ 169 + 58 - 65 + 20);
        SettingsPanel5.constants[35] = (19 + 173 - 117 + 163 ^ 110 + 50 - 51 + 28);
        SettingsPanel5.constants[36] = (39 + 104 - 10 + 87 ^ 137 + 119 - 146 + 74);
        SettingsPanel5.constants[37] = (0x52 ^ 0x41 ^ (0x2D ^ 0x47));
        SettingsPanel5.constants[38] = -" ".length();
        SettingsPanel5.constants[39] = (112 + 98 - 80 + 48 ^ 75 + 171 - 77 + 30);
        SettingsPanel5.constants[40] = (129 + 174 - 256 + 160 ^ 7 + 112 - 29 + 70);
        SettingsPanel5.constants[41] = (0x5 ^ 0x55 ^ (0x25 ^ 0x1D));
        SettingsPanel5.constants[42] = (0x3 ^ 0x6F ^ (0xE2 ^ 0x85));
        SettingsPanel5.constants[43] = (0xF0 ^ 0xAF);
        SettingsPanel5.constants[44] = (0x5F ^ 0x1D ^ (0x4C ^ 0x62));
        SettingsPanel5.constants[45] = (0xCA ^ 0xA8);
        SettingsPanel5.constants[46] = ~0x2640 & 0x27FF;
        SettingsPanel5.constants[47] = (0x99 ^ 0x96 ^ (0x66 ^ 0x4B));
        SettingsPanel5.constants[48] = (0x37 ^ 0x24);
        SettingsPanel5.constants[49] = (6 + 86 - 64 + 131 ^ 12 + 122 - 103 + 157);
        SettingsPanel5.constants[50] = (127 + 66 - 140 + 103 ^ 17 + 100 - -66 + 1);
        SettingsPanel5.constants[51] = (0xE1 ^ 0xC4);
    }
    
    /**
     * Used to test a stored flag byte against 1.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
}
