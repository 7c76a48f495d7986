/*
 * Shows a settings form and keeps its values in static fields, starting from defaults in
 * ConfigSync, then from a stored record if loadSettings finds one. On save, onEvent copies the
 * form into the statics, serializes them into a byte record under a fixed key, and rebuilds two
 * BackgroundWorker vectors from the two text values. fillIntList turns each text into packed
 * integers, so the same parsing runs after loading and after saving. The record layout and its key
 * are built in two places, loadSettings and onEvent, and must agree.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SettingsScreen2 extends ItemList3 implements Listener
{
    public static boolean soundEnabled;
    public static boolean vibrationEnabled;

    public static String playerName;
    public static boolean darkMode;

    /**
     * On save, the text in these fields becomes playerName and description.
     */
    private RangeItem nameField;
    private RangeItem descriptionField;

    public static String description;

    private static int[] constants25;

    /**
     * Flag 0 holds the vibration setting and flag 1 the dark mode setting, in both the constructor
     * and onEvent.
     */
    private ItemList2 settings;

    /**
     * Compared by identity in onEvent to decide whether a click saves.
     */
    private Descriptor4 saveButton;

    // Reads the stored settings record, if there is one.
    static void loadSettings()
    {
        // Twelve chars are placed, with positions taken from constants25 entries 1, 3, 8, 10, 11,
        // 13, 15, 17, 19, 20, 21 and 23 (0 to 11), so every slot of the length-12 array is filled.
        char[] array = new char[constants25[5]];
        array[constants25[1]] = (char)constants25[6];
        array[constants25[3]] = (char)constants25[7];
        array[constants25[8]] = (char)constants25[9];
        array[constants25[10]] = (char)constants25[9];
        array[constants25[11]] = (char)constants25[12];
        array[constants25[13]] = (char)constants25[14];
        array[constants25[15]] = (char)constants25[16];
        array[constants25[17]] = (char)constants25[18];
        array[constants25[19]] = (char)constants25[14];
        array[constants25[20]] = (char)constants25[18];
        array[constants25[21]] = (char)constants25[22];
        array[constants25[23]] = (char)constants25[22];
        final String key = new String(array);

        // The key must match the one onEvent writes under. Both are built from the same twelve
        // array slots, so a change to one must be made to both.
        final byte[] bytes = FileStore4.readBytes(key);

        // With no record, the statics keep the defaults set by the static initializer.
        if(isNull(bytes))
        {
            return;
        }

        final ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);

        final DataInputStream dataInputStream = new DataInputStream(inputStream);

        // A failure partway through is swallowed: fields already read keep their new values, the
        // rest keep their old ones, and the two vectors are not refilled.
        try
        {
            // Field order must match what onEvent writes: two UTF strings, then vibration, then
            // dark mode. soundEnabled is not stored.
            playerName = dataInputStream.readUTF();
            description = dataInputStream.readUTF();
            vibrationEnabled = dataInputStream.readBoolean();
            darkMode = dataInputStream.readBoolean();

            fillIntList(BackgroundWorker.primaryTile, playerName);

            fillIntList(BackgroundWorker.knownIds, description);
        }
        catch (Exception e)
        {

        }
        finally
        {
            try
            {
                dataInputStream.close();

                inputStream.close();
            }
            catch (Exception e)
            {

            }
        }

    }

    /**
     * Clears the vector, splits the text into entries on one separator, then splits each trimmed
     * entry on a second separator and parses its first two parts as ints.
     */
    static void fillIntList(final java.util.Vector list, final String string)
    {
        // Clearing first means repeated calls replace the contents rather than add to them.
        list.removeAllElements();

        final String[] s = BackgroundWorker.splitString(string, ConfigSync.stringTable[constants25[0]]);

        int n = constants25[1];

        while(isLess(n, s.length))
        {
            final String trim = s[n].trim();

            final String[] array = BackgroundWorker.splitString(trim, ConfigSync.stringTable[constants25[2]]);

            // A non-numeric part throws NumberFormatException, leaving the vector holding only the
            // entries added before it; both callers catch it.
            final int intValue = Integer.parseInt(array[constants25[1]]);

            final int intValue2 = Integer.parseInt(array[constants25[3]]);

            // Each entry holds two numbers packed into one value.
            final int intValue3 = intValue * constants25[4] + intValue2;

            // For parts 2 and 30, constants25[4] is 60, so the stored value is 2 * 60 + 30 = 150.
            list.addElement(new Integer(intValue3));

            ++n;
        }
    }

    private static boolean isLess(final int a, final int b)
    {
        return a < b;
    }

    static
    {
        // Must run first, because every following line indexes constants25.
        initConstants25();
        playerName = ConfigSync.stringTable[constants25[31]];
        description = ConfigSync.stringTable[constants25[32]];
        // All three flags start from the same table entry, boolTable[0].
        SettingsScreen2.soundEnabled = ConfigSync.boolTable[constants25[1]];
        SettingsScreen2.vibrationEnabled = ConfigSync.boolTable[constants25[1]];
        SettingsScreen2.darkMode = ConfigSync.boolTable[constants25[1]];
    }

    /**
     * A click on saveButton saves; any other button, including the unreferenced second one built
     * in the constructor, skips the save. Both paths end by attaching ScreenScaler2.instance to
     * AppLauncher.instance's scope.
     */
    @Override
    public void onEvent(final Descriptor4 button, final Component event)
    {
        if(isSame(button, saveButton))
        {
            final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);

            try
            {
                // The statics are updated before anything is written, so a failure later in this
                // block leaves them changed but unstored.
                SettingsScreen2.playerName = this.nameField.getTitle();

                SettingsScreen2.description = this.descriptionField.getTitle();

                SettingsScreen2.vibrationEnabled = settings.isFlagSet(constants25[1]);

                SettingsScreen2.darkMode = settings.isFlagSet(constants25[3]);

                // Written in the order loadSettings reads them back: name, description, vibration,
                // dark mode.
                dataOutputStream.writeUTF(SettingsScreen2.playerName);

                dataOutputStream.writeUTF(SettingsScreen2.description);

                dataOutputStream.writeBoolean(SettingsScreen2.vibrationEnabled);

                dataOutputStream.writeBoolean(SettingsScreen2.darkMode);

                final char[] array = new char[constants25[5]];
                array[constants25[1]] = (char)constants25[6];
                array[constants25[3]] = (char)constants25[7];
                array[constants25[8]] = (char)constants25[9];
                array[constants25[10]] = (char)constants25[9];
                array[constants25[11]] = (char)constants25[12];
                array[constants25[13]] = (char)constants25[14];
                array[constants25[15]] = (char)constants25[16];
                array[constants25[17]] = (char)constants25[18];
                array[constants25[19]] = (char)constants25[14];
                array[constants25[20]] = (char)constants25[18];
                array[constants25[21]] = (char)constants25[22];
                array[constants25[23]] = (char)constants25[22];
                final String key = new String(array);

                FileStore4.writeBytes(key, outputStream.toByteArray());

                dataOutputStream.flush();

                outputStream.flush();

                BackgroundWorker.clearCurrentState(ConfigSync.stringTable[constants25[30]]);

                fillIntList(BackgroundWorker.primaryTile, SettingsScreen2.playerName);

                fillIntList(BackgroundWorker.knownIds, SettingsScreen2.description);
            }
            catch (Exception e)
            {
                // On failure the screen still switches, but the vectors are not rebuilt.
                ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
                return;
            }
        }
        ScopeRegistry.forOwner(AppLauncher.instance).attach(ScreenScaler2.instance);
    }

    public SettingsScreen2(final String s)
    {
        super(s);

        // The list is built with the table of option labels at index 5 and nothing for images;
        // constants25[8] evaluates to 2.
        this.settings = new ItemList2(ConfigSync.stringTable[constants25[24]], constants25[8], ConfigSync.stringTable2d[constants25[13]], (ImageData[])null);

        this.addChild(this.settings);

        // String.valueOf turns a null playerName into the text "null" rather than failing.
        this.nameField = new RangeItem(ConfigSync.stringTable[constants25[25]], String.valueOf(SettingsScreen2.playerName), constants25[26], constants25[1]);

        this.addChild(this.nameField);

        this.descriptionField = new RangeItem(ConfigSync.stringTable[constants25[27]], String.valueOf(SettingsScreen2.description), constants25[26], constants25[1]);

        this.addChild(this.descriptionField);

        this.saveButton = new Descriptor4(ConfigSync.stringTable[constants25[28]], constants25[11], constants25[1]);

        this.addChild(this.saveButton);

        // No reference to this button is kept, so onEvent cannot match it and a click on it skips
        // the save.
        this.addChild(new Descriptor4(ConfigSync.stringTable[constants25[29]], constants25[8], constants25[1]));

        this.setListener((Listener) this);

        // The form starts from the current statics, so it shows whatever loadSettings or an
        // earlier save left.
        this.settings.setFlag(constants25[1], SettingsScreen2.vibrationEnabled);

        this.settings.setFlag(constants25[3], SettingsScreen2.darkMode);
    }

    private static boolean isNull(final Object o)
    {
        return o == null;
    }

    private static boolean isSame(final Object a, final Object b)
    {
        return a == b;
    }

    /**
     * Entries 5 to 23 build the record key, entries 0 and 2 select the two fillIntList separators,
     * and entries 24 to 32 select ConfigSync.stringTable entries.
     */
    private static void initConstants25()
    {
        (constants25 = new int[33])[0] = 80;
        constants25[1] = 0;
        constants25[2] = 73;
        // The XOR pairs evaluate to 1, 2 and 3 for entries 3, 8 and 10.
        constants25[3] = (0xBB ^ 0xBA);
        constants25[4] = 60;
        constants25[5] = 12;
        constants25[6] = 83;
        constants25[7] = 101;
        constants25[8] = (0x9F ^ 0x9D);
        constants25[9] = 116;
        constants25[10] = (0xEB ^ 0xE8);
        constants25[11] = 4;
        constants25[12] = 105;
        constants25[13] = 5;
        constants25[14] = 110;
        constants25[15] = 6;
        constants25[16] = 103;
        constants25[17] = 7;
        constants25[18] = 79;
        constants25[19] = 8;
        constants25[20] = 9;
        constants25[21] = 10;
        constants25[22] = 102;
        constants25[23] = 11;
        constants25[24] = 461;
        constants25[25] = 462;
        constants25[26] = 99999;
        constants25[27] = 463;
        constants25[28] = 446;
        constants25[29] = 424;
        constants25[30] = 447;
        constants25[31] = 464;
        constants25[32] = 465;
    }
}
