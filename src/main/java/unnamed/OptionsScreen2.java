/*
 * Shows an options form whose controls mirror a set of static settings, and keeps those settings
 * as one binary record in a store. The constructor builds the controls and checks their entries
 * from the current static values. On the OK button, onEvent copies the control states back into
 * the statics, writes them with a DataOutputStream and stores the bytes under a fixed key.
 * loadSettings reads that key and restores the statics in the same field order. Every path out of
 * onEvent reattaches ScaledDisplay to the launcher's scope.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class OptionsScreen2 extends ItemList3 implements Listener {
    public static int pageNumber;
    private ItemList2 rowPanel;
    private ItemList2 widthPanel;
    private ItemList2 brightnessField;
    private ItemList2 gridPanel;
    private ItemList2 offsetPanel = new ItemList2(
            ConfigSync.stringTable[60], 1,
            ConfigSync.stringTable2d[7], null
    );
    /**
     * Holds the page number as text, which onEvent parses back to an int.
     */
    private RangeItem pageLabel;
    private Descriptor4 okButton;
    public static int rowCount;
    public static int columnCount;
    public static boolean autoSave;
    public static boolean snapToGrid;
    public static boolean gridVisible;
    public static boolean defaultMode;
    public static int zoomLevel;
    public static int reservedValue;
    public static int offsetX;

    static {
        // These defaults hold until loadSettings overwrites them; rowCount, columnCount and
        // offsetX start at zero.
        pageNumber = ConfigSync.intValues[7];
        autoSave = ConfigSync.boolTable[0];
        snapToGrid = ConfigSync.boolTable[0];
        gridVisible = ConfigSync.boolTable[0];
        defaultMode = ConfigSync.boolTable[0];
        zoomLevel = ConfigSync.intValues[0];
    }

    public OptionsScreen2() {
        super(ConfigSync.stringTable[478]);

        this.addChild(offsetPanel);
        rowPanel = new ItemList2(ConfigSync.stringTable[479], 1,
                ConfigSync.stringTable2d[8], null);
        this.addChild(rowPanel);
        widthPanel = new ItemList2(ConfigSync.stringTable[480], 1,
                ConfigSync.stringTable2d[9], null);
        this.addChild(widthPanel);
        gridPanel = new ItemList2(ConfigSync.stringTable[481], 2,
                ConfigSync.stringTable2d[10], null);
        this.addChild(gridPanel);
        pageLabel = new RangeItem(ConfigSync.stringTable[482],
                String.valueOf(pageNumber), 9, 2);
        this.addChild(pageLabel);
        brightnessField = new ItemList2(ConfigSync.stringTable[483], 2,
                ConfigSync.stringTable2d[11], null);
        this.addChild(brightnessField);
        okButton = new Descriptor4(ConfigSync.stringTable[450], 4, 0);
        this.addChild(okButton);
        this.addChild(new Descriptor4(ConfigSync.stringTable[451], 2, 0));
        // With this screen as listener, both buttons added above route into onEvent.
        this.setListener(this);
        // Set initial flags
        this.rowPanel.setFlag(rowCount, true);
        // rowCount, columnCount and offsetX pick which entry of a single-choice list is checked,
        // while gridPanel slots 0 and 1 carry snapToGrid and autoSave.
        this.widthPanel.setFlag(columnCount, true);
        this.gridPanel.setFlag(0, snapToGrid);
        this.gridPanel.setFlag(1, autoSave);
        this.offsetPanel.setFlag(offsetX, true);
        this.brightnessField.setFlag(0, gridVisible);
        this.brightnessField.setFlag(1, defaultMode);
    }

    @Override
    public void onEvent(Descriptor4 button, Component event) {
        if (same(button, this.okButton)) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            DataOutputStream dataOut = new DataOutputStream(buffer);

            int newPageNumber;
            try {
                // The page entry is parsed before any static is assigned, so a non-numeric entry
                // leaves every setting as it was.
                newPageNumber = Integer.parseInt(pageLabel.getTitle());
            } catch (NumberFormatException e) {
                // A non-numeric page entry changes no setting, and the screen goes back to the
                // display as on any other failure.
                ScopeRegistry.forOwner(Launcher2.instance).attach(
                        ScaledDisplay.instance);
                return;
            }

            try {
                // Read current settings from the controls
                rowCount = this.rowPanel.indexOfFirstSet();
                // indexOfFirstSet returns the position of the checked entry, the inverse of
                // setFlag(index, true) in the constructor.
                columnCount = this.widthPanel.indexOfFirstSet();
                pageNumber = newPageNumber;
                snapToGrid = this.gridPanel.isFlagSet(0);
                autoSave = this.gridPanel.isFlagSet(1);
                offsetX = this.offsetPanel.indexOfFirstSet();
                gridVisible = this.brightnessField.isFlagSet(0);
                defaultMode = this.brightnessField.isFlagSet(1);

                // Write settings data
                dataOut.writeInt(rowCount);
                // Write order fixes the record layout that loadSettings reads back: int, int, int,
                // boolean, boolean, int, boolean, boolean, which comes to 4+4+4+1+1+4+1+1 = 20
                // bytes.
                dataOut.writeInt(columnCount);
                dataOut.writeInt(pageNumber);
                dataOut.writeBoolean(snapToGrid);
                dataOut.writeBoolean(autoSave);
                dataOut.writeInt(offsetX);
                dataOut.writeBoolean(gridVisible);
                dataOut.writeBoolean(defaultMode);

                // Save to store
                FileStore3.writeBytes(
                        new String(new char[]{
                                (char) 83, (char) 101, (char) 116, (char) 116,
                                (char) 105, (char) 110, (char) 103, (char) 80,
                                (char) 75
                        }),
                        buffer.toByteArray()
                );

                dataOut.flush();
                buffer.flush();

                // The saved message is logged only when the store write returned without throwing.
                ActivityScheduler.logMessage(ConfigSync.stringTable[447]);
            } catch (Exception e) {
                // Statics assigned above keep their new values even when the write throws.
                ScopeRegistry.forOwner(Launcher2.instance).attach(
                        ScaledDisplay.instance);
                return;
            }

            ScopeRegistry.forOwner(Launcher2.instance).attach(
                    ScaledDisplay.instance);
            return;
        }

        // Any other button, such as the second Descriptor4, returns to the display without reading
        // or saving the controls.
        ScopeRegistry.forOwner(Launcher2.instance).attach(
                ScaledDisplay.instance);
    }

    static void loadSettings() {
        byte[] data = FileStore3.readBytes(new String(new char[]{
                (char) 83, (char) 101, (char) 116, (char) 116,
                (char) 105, (char) 110, (char) 103, (char) 80,
                (char) 75
        }));

        // With no stored record, the static initializer values stay in place.
        if (isNull(data)) return;

        ByteArrayInputStream byteIn = new ByteArrayInputStream(data);
        DataInputStream dataIn = new DataInputStream(byteIn);

        try {
            // Reads must follow the write order in onEvent; a record that ends after 12 bytes
            // restores only rowCount, columnCount and pageNumber.
            rowCount = dataIn.readInt();
            columnCount = dataIn.readInt();
            pageNumber = dataIn.readInt();
            snapToGrid = dataIn.readBoolean();
            autoSave = dataIn.readBoolean();
            offsetX = dataIn.readInt();
            gridVisible = dataIn.readBoolean();
            defaultMode = dataIn.readBoolean();
        } catch (Exception e) {
            // Keep the values read so far
        } finally {
            try {
                dataIn.close();
                byteIn.close();
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    /**
     * Compares by reference, so only the exact okButton instance counts as a match.
     */
    private static boolean same(Object a, Object b) {
        return a == b;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }
}
