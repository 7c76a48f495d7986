/*
 * Holds a set of stored options as static fields, loads them from a byte record, and shows them as
 * a form that can save them back. The constructor adds six input items and two Descriptor4
 * children, then marks each item from the current static values. loadSettings fills the statics
 * from FileStore2, and onEvent does the reverse when the source is mainListener: it copies the
 * form into the statics, writes them, and then, for any event, attaches TileView.instance to the
 * scope of MainApp2.instance. Both directions use the same key and the same field order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class OptionsPanel extends ItemList3 implements Listener {
    private Descriptor4 mainListener;
    public static int slotCount;
    public static boolean enabledFlag;
    public static boolean visibleFlag;
    public static int height;
    public static int width;
    public static int depth;
    private ItemList2 flagsField;
    private ItemList2 widthField;
    private ItemList2 heightField;
    public static int unusedCount; //unused
    /**
     * This initializer runs at construction, after the static block, so constants50 is already
     * filled when it is read here.
     */
    private ItemList2 depthField = new ItemList2(ConfigSync.stringTable[constants50[1]], constants50[2], ConfigSync.stringTable2d[constants50[3]], null);
    public static boolean lockedFlag;
    public static int levelCount; //unused
    private ItemList2 sliderValue;
    private RangeItem titleLabel;
    public static boolean sliderEnabled;

    public OptionsPanel() {
        super(ConfigSync.stringTable[constants50[0]]);

        addChild(depthField);
        this.widthField = new ItemList2(ConfigSync.stringTable[constants50[4]], constants50[2], ConfigSync.stringTable2d[constants50[5]], null);
        addChild(widthField);
        this.heightField = new ItemList2(ConfigSync.stringTable[constants50[6]], constants50[2], ConfigSync.stringTable2d[constants50[7]], null);
        addChild(heightField);
        this.flagsField = new ItemList2(ConfigSync.stringTable[constants50[8]], constants50[9], ConfigSync.stringTable2d[constants50[10]], null); //flags
        addChild(flagsField);
        // The text item starts out showing the current slotCount as a decimal string, which
        // onEvent parses back.
        this.titleLabel = new RangeItem(ConfigSync.stringTable[constants50[11]], String.valueOf(slotCount), constants50[7], constants50[9]);
        addChild(titleLabel);
        this.sliderValue = new ItemList2(ConfigSync.stringTable[constants50[12]], constants50[9], ConfigSync.stringTable2d[constants50[13]], null);
        addChild(sliderValue);

        // Only this child is kept in a field, because onEvent compares the event source to it by
        // identity.
        this.mainListener = new Descriptor4(ConfigSync.stringTable[constants50[14]], constants50[15], constants50[16]);
        addChild(mainListener);

        addChild(new Descriptor4(ConfigSync.stringTable[constants50[17]], constants50[9], constants50[16]));
        // The panel is its own listener, so presses on both Descriptor4 children reach onEvent.
        setListener(this);
        // The second argument is always true here (constants50[2] is 1), so each list marks the
        // stored index, for example width 2 selects entry 2.
        widthField.setFlag(width, constants50[2] != 0);
        heightField.setFlag(height, constants50[2] != 0);
        // flagsField and sliderValue keep two booleans each, at positions 0 and 1.
        flagsField.setFlag(constants50[16], visibleFlag);
        flagsField.setFlag(constants50[2], enabledFlag);
        depthField.setFlag(depth, constants50[2] != 0);
        sliderValue.setFlag(constants50[16], sliderEnabled);
        sliderValue.setFlag(constants50[2], lockedFlag);
    }

    // Restores the stored values, if there are any
    static void loadSettings() {
        // Builds the storage key from nine character codes in constants50, filling all nine slots;
        // onEvent builds the identical key, and both must change together.
        char[] settingsTable = new char[constants50[7]];
        settingsTable[constants50[16]] = (char) constants50[18];
        settingsTable[constants50[2]] = (char) constants50[19];
        settingsTable[constants50[9]] = (char) constants50[20];
        settingsTable[constants50[21]] = (char) constants50[20];
        settingsTable[constants50[15]] = (char) constants50[22];
        settingsTable[constants50[23]] = (char) constants50[24];
        settingsTable[constants50[25]] = (char) constants50[26];
        settingsTable[constants50[3]] = (char) constants50[27];
        settingsTable[constants50[5]] = (char) constants50[28];

        byte[] data = FileStore2.readBytes(new String(settingsTable));
        // With no stored record, the defaults set in the static block remain.
        if(isNull(data)) return; //failed - that's ok

        ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
        DataInputStream dataInput = new DataInputStream(inputStream);
        try {
            // The read order must match the write order in onEvent: three ints, two booleans, an
            // int, two booleans, 20 bytes in all.
            width = dataInput.readInt();
            height = dataInput.readInt();
            slotCount = dataInput.readInt();
            visibleFlag = dataInput.readBoolean();
            enabledFlag = dataInput.readBoolean();
            depth = dataInput.readInt();
            sliderEnabled = dataInput.readBoolean();
            lockedFlag = dataInput.readBoolean();
        } catch (Exception e) {
        } finally {
            try {
                dataInput.close();
                inputStream.close();
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public void onEvent(Descriptor4 eventSource, Component event) {
        if(isSame(eventSource, mainListener)) {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            DataOutputStream dataStream = new DataOutputStream(outputStream);
            try {
                // Parsing comes first so that a non-numeric entry throws NumberFormatException
                // before any static field is changed.
                final int newSlotCount = Integer.parseInt(titleLabel.getTitle());
                width = widthField.indexOfFirstSet();
                height = heightField.indexOfFirstSet();
                slotCount = newSlotCount;
                visibleFlag = flagsField.isFlagSet(constants50[16]);
                enabledFlag = flagsField.isFlagSet(constants50[2]);
                depth = depthField.indexOfFirstSet();
                sliderEnabled = sliderValue.isFlagSet(constants50[16]);
                lockedFlag = sliderValue.isFlagSet(constants50[2]);

                // Same layout loadSettings reads: width, height, slotCount, visibleFlag,
                // enabledFlag, depth, sliderEnabled, lockedFlag.
                dataStream.writeInt(width);
                dataStream.writeInt(height);
                dataStream.writeInt(slotCount);
                dataStream.writeBoolean(visibleFlag);
                dataStream.writeBoolean(enabledFlag);
                dataStream.writeInt(depth);
                dataStream.writeBoolean(sliderEnabled);
                dataStream.writeBoolean(lockedFlag);

                char[] settingsTable = new char[constants50[7]];
                settingsTable[constants50[16]] = (char) constants50[18];
                settingsTable[constants50[2]] = (char) constants50[19];
                settingsTable[constants50[9]] = (char) constants50[20];
                settingsTable[constants50[21]] = (char) constants50[20];
                settingsTable[constants50[15]] = (char) constants50[22];
                settingsTable[constants50[23]] = (char) constants50[24];
                settingsTable[constants50[25]] = (char) constants50[26];
                settingsTable[constants50[3]] = (char) constants50[27];
                settingsTable[constants50[5]] = (char) constants50[28];

                // DataOutputStream adds no buffer of its own, so the byte array already holds all
                // 20 bytes at this point.
                FileStore2.writeBytes(new String(settingsTable), outputStream.toByteArray());

                dataStream.flush();
                outputStream.flush();

                // The confirmation is logged only if every step above succeeded; any exception
                // skips it silently.
                ConsoleLog.log(ConfigSync.stringTable[constants50[29]]);
            } catch (Exception ignore) {
            }
        }
        // Runs for every event, including the second Descriptor4 and a failed save.
        ScopeRegistry.forOwner(MainApp2.instance).attach(TileView.instance);
    }

    static {
        // initConstants must run first, since every default below is looked up through
        // constants50.
        initConstants();
        slotCount = ConfigSync.intValues[OptionsPanel.constants50[3]];
        enabledFlag = ConfigSync.boolTable[OptionsPanel.constants50[16]];
        visibleFlag = ConfigSync.boolTable[OptionsPanel.constants50[16]];
        sliderEnabled = ConfigSync.boolTable[OptionsPanel.constants50[16]];
        lockedFlag = ConfigSync.boolTable[OptionsPanel.constants50[16]];
        levelCount = ConfigSync.intValues[OptionsPanel.constants50[16]];
    }

    private static void initConstants() {
        constants50 = new int[30];
        constants50[0] = 478;
        constants50[1] = 60;
        constants50[2] = 1;
        constants50[3] = 7;
        constants50[4] = 479;
        constants50[5] = 8;
        constants50[6] = 480;
        constants50[7] = 9;
        constants50[8] = 481;
        constants50[9] = 2;
        constants50[10] = 10;
        constants50[11] = 482;
        constants50[12] = 483;
        constants50[13] = 11;
        constants50[14] = 450;
        constants50[15] = 4;
        constants50[16] = 0;
        constants50[17] = 451;
        constants50[18] = 83;
        constants50[19] = 101;
        constants50[20] = 116;
        constants50[21] = 3;
        constants50[22] = 105;
        constants50[23] = 5;
        constants50[24] = 110;
        constants50[25] = 6;
        constants50[26] = 103;
        constants50[27] = 80;
        constants50[28] = 75;
        constants50[29] = 447;
    }
    /**
     * Plain null test, used on the result of FileStore2.readBytes.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Reference identity, not equals, so only the exact mainListener instance triggers a save.
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static int[] constants50;
}
