/*
 * Keeps one group of numeric and on/off settings in static fields, restores them from a byte
 * record in ByteStore, and shows them as a form of choice lists plus a numeric level item.
 * loadSettings must run before the form is built, because the constructor seeds each list from the
 * statics. On the OK button the form writes the statics back and saves them in the same field
 * order that loadSettings reads. Any button then attaches UnitScaler.instance to the scope of
 * MainApp.instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsStore extends ItemList3 implements Listener
{

    /**
     * rows, columns and difficulty hold the index of the first set entry in their choice lists;
     * they stay 0 until loadSettings or the OK button sets them.
     */
    public static int rows, columns, level, difficulty, pendingCount, limit;
    /**
     * soundEnabled and musicEnabled map to two flags of the toggles list, and hintsEnabled and
     * fullscreen map to two flags of hintsToggle.
     */
    public static boolean soundEnabled, musicEnabled, hintsEnabled, fullscreen;
    /**
     * Index table filled once by initConstants2; its entries serve as ConfigSync table indices,
     * list flag positions and the characters of the storage key.
     */
    private static int[] constants2;

    //UI components
    private ItemList2 rowsField, columnsField, difficultyField = new ItemList2(ConfigSync.stringTable[SettingsStore.constants2[1]], SettingsStore.constants2[2], ConfigSync.stringTable2d[SettingsStore.constants2[3]], null);
    private ItemList2 toggles, hintsToggle;
    private RangeItem levelField;
    private Descriptor4 okButton;

    static
    {
        // Must come first, so the table exists for the defaults below and for the field
        // initializer of difficultyField.
        initConstants2();
        // Defaults used when no record is stored or a read stops early; level and limit come from
        // intValues, and the four flags share one boolTable entry.
        level = ConfigSync.intValues[SettingsStore.constants2[3]];
        musicEnabled = soundEnabled = hintsEnabled = fullscreen = ConfigSync.boolTable[SettingsStore.constants2[16]];
        limit = ConfigSync.intValues[SettingsStore.constants2[16]];
    }

    private static void initConstants2() {
        constants2 = new int[30];
        constants2[0] = ~0x421 & 0x5ff;
        constants2[1] = 0x30 ^ 0x17 ^ (0x9a ^ 0x81);
        constants2[2] = " ".length();
        constants2[3] = 0x2f ^ 0x28;
        constants2[4] = ~0x1c20 & 0x1dff;
        constants2[5] = 0x38 ^ 0x14 ^ (0x11 ^ 0x35);
        constants2[6] = ~0x3615 & 0x37f5;
        constants2[7] = 0x79 ^ 0x6d ^ (0x82 ^ 0x9f);
        constants2[8] = -(~0x4120 & 0x633b) & (~0x5c00 & 0x7ffb);
        constants2[9] = "  ".length();
        constants2[10] = 0xac ^ 0xa6;
        constants2[11] = ~0x540d & 0x55ef;
        constants2[12] = -(~0x162 & 0x4f67) & (~0x1000 & 0x5fe7);
        constants2[13] = 0x5a ^ 0x51;
        constants2[14] = -(~0x5014 & 0x7c1d) & (~0x5020 & 0x7dea);
        constants2[15] = 0xb5 ^ 0x91 ^ (0x19 ^ 0x39);
        constants2[16] = (0xff ^ 0xbc) & ~(0x80 ^ 0xc3);
        constants2[17] = ~0x7c0c & 0x7dcf;
        constants2[18] = 0x78 ^ 0x2b;
        constants2[19] = 0x33 ^ 0x56;
        constants2[20] = 0xc6 ^ 0xb2;
        constants2[21] = "   ".length();
        constants2[22] = 0xc9 ^ 0xa0;
        constants2[23] = 0xb3 ^ 0xb6;
        constants2[24] = 0xc8 ^ 0xa6;
        constants2[25] = 0x9f ^ 0x99;
        constants2[26] = 0x64 ^ 0x5d ^ (0xdd ^ 0x83);
        constants2[27] = 0x6c ^ 0x3c;
        constants2[28] = 125 + 41 - 80 + 137 ^ 51 + 19 - 61 + 139;
        constants2[29] = -(~0x1614 & 0x7655) & (~0x800 & 0x69ff);
    }

    public SettingsStore()
    {
        super(ConfigSync.stringTable[SettingsStore.constants2[0]]);

        // difficultyField was already built by its field initializer, so it is added before the
        // other lists.
        this.addChild(this.difficultyField);

        this.rowsField = new ItemList2(ConfigSync.stringTable[SettingsStore.constants2[4]], SettingsStore.constants2[2], ConfigSync.stringTable2d[SettingsStore.constants2[5]], null);
        this.addChild(this.rowsField);

        this.columnsField = new ItemList2(ConfigSync.stringTable[SettingsStore.constants2[6]], SettingsStore.constants2[2], ConfigSync.stringTable2d[SettingsStore.constants2[7]], null);
        this.addChild(this.columnsField);

        this.toggles = new ItemList2(ConfigSync.stringTable[SettingsStore.constants2[8]], SettingsStore.constants2[9], ConfigSync.stringTable2d[SettingsStore.constants2[10]], null);
        this.addChild(this.toggles);

        // The level item starts from the current level as text; onEvent later parses that text
        // back to an int.
        this.levelField = new RangeItem(ConfigSync.stringTable[SettingsStore.constants2[11]], String.valueOf(level), SettingsStore.constants2[7], SettingsStore.constants2[9]);
        this.addChild(this.levelField);

        this.hintsToggle = new ItemList2(ConfigSync.stringTable[SettingsStore.constants2[12]], SettingsStore.constants2[9], ConfigSync.stringTable2d[SettingsStore.constants2[13]], null);
        this.addChild(this.hintsToggle);

        this.okButton = new Descriptor4(ConfigSync.stringTable[SettingsStore.constants2[14]], SettingsStore.constants2[15], SettingsStore.constants2[16]);
        this.addChild(this.okButton);
        // A second button with no field of its own; onEvent handles it like any non-OK event and
        // only switches scope, saving nothing.
        this.addChild(new Descriptor4(ConfigSync.stringTable[SettingsStore.constants2[17]], SettingsStore.constants2[9], SettingsStore.constants2[16]));
        // The lines below copy the static values into the lists, so the form opens on the current
        // settings.
        this.setListener(this);
        // For single-choice lists, the static value is the index of the flag to turn on.
        this.rowsField.setFlag(rows, SettingsStore.constants2[2] != 0);
        this.columnsField.setFlag(columns, SettingsStore.constants2[2] != 0);
        this.toggles.setFlag(SettingsStore.constants2[16], soundEnabled);
        this.toggles.setFlag(SettingsStore.constants2[2], musicEnabled);
        this.difficultyField.setFlag(difficulty, SettingsStore.constants2[2] != 0);
        this.hintsToggle.setFlag(SettingsStore.constants2[16], hintsEnabled);
        this.hintsToggle.setFlag(SettingsStore.constants2[2], fullscreen);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }
    static void loadSettings() {
        // Builds the ByteStore key one character at a time from table entries; onEvent builds the
        // same key, and both must stay in step or saved settings will not be found.
        char[] keyChars = new char[SettingsStore.constants2[7]];
        keyChars[SettingsStore.constants2[16]] = (char) SettingsStore.constants2[18];
        keyChars[SettingsStore.constants2[2]] = (char) SettingsStore.constants2[19];
        keyChars[SettingsStore.constants2[9]] = (char) SettingsStore.constants2[20];
        keyChars[SettingsStore.constants2[21]] = (char) SettingsStore.constants2[20];
        keyChars[SettingsStore.constants2[15]] = (char) SettingsStore.constants2[22];
        keyChars[SettingsStore.constants2[23]] = (char) SettingsStore.constants2[24];
        keyChars[SettingsStore.constants2[25]] = (char) SettingsStore.constants2[26];
        keyChars[SettingsStore.constants2[3]] = (char) SettingsStore.constants2[27];
        keyChars[SettingsStore.constants2[5]] = (char) SettingsStore.constants2[28];
        byte[] data = ByteStore.readBytes(new String(keyChars));
        // No record is stored, so the static defaults stay.
        if(isNull(data)) {
            return;
        }
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        DataInputStream dataInput = new DataInputStream(input);

        // This order must match the writes in onEvent: three ints, two booleans, one int, then two
        // booleans.
        try {
            rows = dataInput.readInt();
            columns = dataInput.readInt();
            level = dataInput.readInt();
            soundEnabled = dataInput.readBoolean();
            musicEnabled = dataInput.readBoolean();
            difficulty = dataInput.readInt();
            hintsEnabled = dataInput.readBoolean();
            fullscreen = dataInput.readBoolean();
        } catch(Exception e) {
            // keep the values read so far
        } finally {
            try {
                dataInput.close();
                input.close();
            } catch(Exception ignored) {

            }

        }
    }

    @Override
    public void onEvent(Descriptor4 event, Component screen) {
        // Compares references, so only the okButton instance itself triggers a save.
        if(isSame(event, this.okButton)) {
            ByteArrayOutputStream sequencer = new ByteArrayOutputStream();
            DataOutputStream timer = new DataOutputStream(sequencer);

            try {
                // Level is parsed before any static is assigned, so non-numeric text throws and
                // leaves every setting unchanged; for example, text "7" saves level 7, while text
                // "x" stops the save.
                final int newLevel = Integer.parseInt(this.levelField.getTitle());
                rows = this.rowsField.indexOfFirstSet();
                columns = this.columnsField.indexOfFirstSet();
                level = newLevel;
                soundEnabled = this.toggles.isFlagSet(SettingsStore.constants2[16]);
                musicEnabled = this.toggles.isFlagSet(SettingsStore.constants2[2]);
                difficulty = this.difficultyField.indexOfFirstSet();
                hintsEnabled = this.hintsToggle.isFlagSet(SettingsStore.constants2[16]);
                fullscreen = this.hintsToggle.isFlagSet(SettingsStore.constants2[2]);
                // Writes the eight values in the order loadSettings reads them back.
                timer.writeInt(rows);
                timer.writeInt(columns);
                timer.writeInt(level);
                timer.writeBoolean(soundEnabled);
                timer.writeBoolean(musicEnabled);
                timer.writeInt(difficulty);
                timer.writeBoolean(hintsEnabled);
                timer.writeBoolean(fullscreen);
                char[] keyChars = new char[SettingsStore.constants2[7]];
                keyChars[SettingsStore.constants2[16]] = (char) SettingsStore.constants2[18];
                keyChars[SettingsStore.constants2[2]] = (char) SettingsStore.constants2[19];
                keyChars[SettingsStore.constants2[9]] = (char) SettingsStore.constants2[20];
                keyChars[SettingsStore.constants2[21]] = (char) SettingsStore.constants2[20];
                keyChars[SettingsStore.constants2[15]] = (char) SettingsStore.constants2[22];
                keyChars[SettingsStore.constants2[23]] = (char) SettingsStore.constants2[24];
                keyChars[SettingsStore.constants2[25]] = (char) SettingsStore.constants2[26];
                keyChars[SettingsStore.constants2[3]] = (char) SettingsStore.constants2[27];
                keyChars[SettingsStore.constants2[5]] = (char) SettingsStore.constants2[28];
                // DataOutputStream writes straight through to the ByteArrayOutputStream, so the
                // record is already complete when its bytes are taken here.
                ByteStore.writeBytes(new String(keyChars), sequencer.toByteArray());
                timer.flush();
                sequencer.flush();
                // Logs a fixed string-table message once the write has finished.
                BackgroundUpdater.logMessage(ConfigSync.stringTable[SettingsStore.constants2[29]]);
            } catch(Exception e) {
                // On any failure the form still switches scope, then returns so the shared call
                // below does not run a second time.
                ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
                return;
            }
        }
        // Reached for the non-OK button and after a successful save.
        ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);

    }
}
