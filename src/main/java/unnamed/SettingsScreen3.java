/*
 * Presents a form for four integer settings and an on/off choice, and keeps their live values in
 * static fields. Class initialization fills the four integers from a ConfigSync default, and
 * loadSettings overwrites them from a stored record when one exists. The constructor builds the
 * panel from the current statics and registers itself as listener. On the save button, onEvent
 * parses the fields, updates the statics and stores them as four ints then a boolean under a fixed
 * name, the layout loadSettings reads back. Every event then hands control to
 * ScreenScaler2.instance.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsScreen3 implements Listener {
    private ItemList3 panel = new ItemList3(ConfigSync.stringTable[constants[0]]);
    public static int columns;
    public static int rows;
    public static int spacing;
    public static int padding;
    public static boolean enabled;
    private RangeItem columnsField;
    private RangeItem rowsField;
    private RangeItem spacingField;
    private RangeItem paddingField;
    private ItemList2 enabledBox;
    private Descriptor4 saveButton;
    private Descriptor4 closeButton;
    private static int[] constants;

    public SettingsScreen3() {
        enabledBox = new ItemList2(ConfigSync.stringTable[constants[1]], constants[2], ConfigSync.stringTable2d[constants[3]], (ImageData[]) null);
        // Each range field starts from its current static value as text, and all four get the same
        // two trailing arguments from constants[5] and constants[3].
        columnsField = new RangeItem(ConfigSync.stringTable[constants[4]], String.valueOf(SettingsScreen3.columns), constants[5], constants[3]);
        rowsField = new RangeItem(ConfigSync.stringTable[constants[6]], String.valueOf(SettingsScreen3.rows), constants[5], constants[3]);
        spacingField = new RangeItem(ConfigSync.stringTable[constants[7]], String.valueOf(SettingsScreen3.spacing), constants[5], constants[3]);
        paddingField = new RangeItem(ConfigSync.stringTable[constants[8]], String.valueOf(SettingsScreen3.padding), constants[5], constants[3]);

        this.panel.addChild(enabledBox);
        this.panel.addChild(columnsField);
        this.panel.addChild(rowsField);
        this.panel.addChild(spacingField);
        this.panel.addChild(paddingField);
        this.saveButton = new Descriptor4(ConfigSync.stringTable[constants[9]], constants[10], constants[2]);
        this.closeButton = new Descriptor4(ConfigSync.stringTable[constants[11]], constants[3], constants[2]);
        this.panel.addChild(this.saveButton);
        this.panel.addChild(this.closeButton);
        // Registers this screen so button presses on the panel are delivered to onEvent.
        this.panel.setListener(this);

        // Index 0 is selected when enabled and 1 otherwise, matching how onEvent reads the box
        // back.
        enabledBox.setFlag(enabled ? constants[12] : constants[2], constants[2] != 0);

        // The panel is attached only after every child and the initial choice are in place.
        ScopeRegistry.forOwner(AppLauncher.instance).attach(this.panel);
    }

    /**
     * Only the save button causes a write; any other item, including the close button, just leaves
     * the screen.
     */
    @Override
    public void onEvent(final Descriptor4 item, final Component list) {
        if (item == this.saveButton) {
            final ByteArrayOutputStream output = new ByteArrayOutputStream();
            final DataOutputStream stream = new DataOutputStream(output);
            try {
                // All four fields are parsed before any static is assigned, so text that is not an
                // integer throws into the empty catch and leaves every setting, the stored record
                // and the log unchanged.
                final int newColumns = Integer.parseInt(this.columnsField.getTitle());
                final int newRows = Integer.parseInt(this.rowsField.getTitle());
                final int newSpacing = Integer.parseInt(this.spacingField.getTitle());
                final int newPadding = Integer.parseInt(this.paddingField.getTitle());
                SettingsScreen3.columns = newColumns;
                SettingsScreen3.rows = newRows;
                SettingsScreen3.spacing = newSpacing;
                SettingsScreen3.padding = newPadding;
                // the first choice of the box means "enabled"
                SettingsScreen3.enabled = ((this.enabledBox.indexOfFirstSet() == 0 ? constants[2] : constants[12]) & 1) != 0;
                // The write order columns, rows, spacing, padding, enabled is the record layout,
                // and loadSettings reads in the same order, so both must change together.
                stream.writeInt(SettingsScreen3.columns);
                stream.writeInt(SettingsScreen3.rows);
                stream.writeInt(SettingsScreen3.spacing);
                stream.writeInt(SettingsScreen3.padding);
                stream.writeBoolean(SettingsScreen3.enabled);
                // The record name is built from character codes in constants and must stay the
                // same sequence as in loadSettings; if this write throws, the statics are already
                // updated but the log line is skipped.
                FileStore4.writeBytes(new String(new char[] { (char) constants[14], (char) constants[15], (char) constants[16], (char) constants[16], (char) constants[18], (char) constants[20], (char) constants[22], (char) constants[24], (char) constants[26], (char) constants[28], (char) constants[29], (char) constants[31], (char) constants[18] }), output.toByteArray());

                stream.flush();
                output.flush();
                BackgroundWorker.logLine(ConfigSync.stringTable[constants[33]]);
            }
            catch (Exception ignored) {
            }

        }


        // Runs for every event, whether the save succeeded or failed.
        ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
    }

    static void loadSettings() {
        final byte[] data = FileStore4.readBytes(new String(new char[] { (char) constants[14], (char) constants[15], (char) constants[16], (char) constants[16], (char) constants[18], (char) constants[20], (char) constants[22], (char) constants[24], (char) constants[26], (char) constants[28], (char) constants[29], (char) constants[31], (char) constants[18] }));

        // A null result means no record is stored, so the defaults set at class initialization
        // stay in place.
        if (data == null) return;

        final ByteArrayInputStream input = new ByteArrayInputStream(data);
        final DataInputStream stream = new DataInputStream(input);
        try {
            // If the record is shorter than four ints and a boolean, the ignored exception stops
            // reading at the first missing value: fields already read keep their new values and
            // the rest keep their previous ones.
            SettingsScreen3.columns = stream.readInt();
            SettingsScreen3.rows = stream.readInt();
            SettingsScreen3.spacing = stream.readInt();
            SettingsScreen3.padding = stream.readInt();
            SettingsScreen3.enabled = stream.readBoolean();
        }catch (Exception ignored) {
        } finally {
            try {
                stream.close();
                input.close();
            } catch (Exception ignored) {
            }
        }
    }
    static {
        // initConstants must run first because the defaults below index into constants.
        initConstants();
        // All four settings start from the same ConfigSync.intValues entry until loadSettings or a
        // save replaces them.
        columns = ConfigSync.intValues[constants[2]];
        rows = ConfigSync.intValues[constants[2]];
        spacing = ConfigSync.intValues[constants[2]];
        padding = ConfigSync.intValues[constants[2]];
    }
    private static void initConstants() {
    // The panel title, labels, button arguments and the record name all come from entries of this
    // array.
    SettingsScreen3.constants = new int[34];
    SettingsScreen3.constants[0] = -(~0x804 & 0x7e0d) & (~0x802 & 0x7ffb);
    SettingsScreen3.constants[1] = -(~0x550 & 0x751) & (~0x2408 & 0x27fa);
    SettingsScreen3.constants[2] = " ".length();
    SettingsScreen3.constants[3] = "  ".length();
    SettingsScreen3.constants[4] = ~0xc & 0x1ff;
    SettingsScreen3.constants[5] = 0x41 ^ 0x4b;
    SettingsScreen3.constants[6] = ~0x6c02 & 0x6df6;
    SettingsScreen3.constants[7] = -(~0xcc8 & 0x1ccb) & (~0x2a08 & 0x3bff);
    SettingsScreen3.constants[8] = -(~0x3045 & 0x3a47) & (~0x1400 & 0x1ff7);
    SettingsScreen3.constants[9] = -(0x1d ^ 0x5e) & (~0 & 0x1db);
    SettingsScreen3.constants[10] = 0xa7 ^ 0xa3;
    SettingsScreen3.constants[11] = ~0x441c & 0x45df;
    SettingsScreen3.constants[12] = (0x6e ^ 0x22 ^ (0xd7 ^ 0x83)) & (0x58 ^ 1 ^ (0x4d ^ 0xc) ^ -" ".length());
    SettingsScreen3.constants[13] = 0x8b ^ 0xa3 ^ (0x6a ^ 0x4f);
    SettingsScreen3.constants[14] = 0x57 ^ 0x5c ^ (0x46 ^ 0x1e);
    SettingsScreen3.constants[15] = 0x6c ^ 9;
    SettingsScreen3.constants[16] = 0xb9 ^ 0xb2 ^ 104 + 116 - 94 + 1;
    SettingsScreen3.constants[17] = "   ".length();
    SettingsScreen3.constants[18] = 0xf4 ^ 0x9d;
    SettingsScreen3.constants[19] = 0x5d ^ 0x58;
    SettingsScreen3.constants[20] = 1 ^ 0x6f;
    SettingsScreen3.constants[21] = 0x20 ^ 0x26;
    SettingsScreen3.constants[22] = 0xa3 ^ 0x85 ^ (0x86 ^ 0xc7);
    SettingsScreen3.constants[23] = 0xbe ^ 0x84 ^ (0xb0 ^ 0x8d);
    SettingsScreen3.constants[24] = 0x1d ^ 0x54;
    SettingsScreen3.constants[25] = 0x35 ^ 0x3d;
    SettingsScreen3.constants[26] = 0x81 ^ 0xc5;
    SettingsScreen3.constants[27] = 2 + 34 - -49 + 68 ^ 57 + 132 - 147 + 102;
    SettingsScreen3.constants[28] = 0xfc ^ 0xad;
    SettingsScreen3.constants[29] = 0x43 ^ 3 ^ (0xb ^ 0x3e);
    SettingsScreen3.constants[30] = 0xb ^ 0x4c ^ (0x7a ^ 0x36);
    SettingsScreen3.constants[31] = "   ".length() ^ (0x2e ^ 0x4c);
    SettingsScreen3.constants[32] = 0x2b ^ 0x65 ^ (0xe1 ^ 0xa3);
    SettingsScreen3.constants[33] = -(~0x56 & 0xa57) & (~0x7000 & 0x7bbf);
}
}
