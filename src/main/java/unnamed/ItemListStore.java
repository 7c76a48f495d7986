package unnamed;

import java.util.Vector;

/**
 * Persists and manages a list of text items in a record store.
 */
public final class ItemListStore implements Listener
{
    // Panel shown when the list is empty
    private ItemList3 listPanel;
    // List view of the stored items
    private OptionGroup recordStore;
    // Saves the items and leaves the screen
    private Descriptor4 saveButton = new Descriptor4(
        ConfigSync.stringTable[constants[0]],
        constants[1],
        constants[2]);
    // Entry form for a new item
    private ItemList3 form;
    // Text field for entering a new item
    private RangeItem textField;
    // Adds the entered text to the list
    private Descriptor4 addButton;
    // Resource passed with each entry of the list view
    private ImageData codec;
    // Returns from the entry form to the list view
    private Descriptor4 showButton;
    // Removes the selected item
    private Descriptor4 removeButton;
    // Items kept in memory
    private static Vector items;
    private static boolean saveFailed;
    // Opens the entry form
    private Descriptor4 openButton = new Descriptor4(
        ConfigSync.stringTable[constants[3]],
        constants[2],
        constants[2]);
    // Lookup table of numeric constants
    private static int[] constants;

    /**
     * Checks if two Objects reference the same object in memory.
     *
     * @param arg1 The first Object to compare.
     * @param arg2 The second Object to compare.
     * @return true if arg1 and arg2 refer to the same object.
     */
    private static boolean isSame(Object arg1, Object arg2) {
        return arg1 == arg2;
    }

    /**
     * Checks whether the given integer value is non-zero.
     *
     * @param arg1 The value to evaluate, where non-zero indicates truthiness.
     * @return true if arg1 represents a non-zero value.
     */
    private static boolean isTrue(int arg1) {
        return arg1 != 0;
    }

    static {
        // initConstants must run before anything else here, because the saveButton and openButton
        // field initializers and every method read the constants table.
        initConstants();
        items = new Vector();
    }

    /**
     * Checks if the first integer is less than the second.
     *
     * @param arg1 The value to check as less than arg2.
     * @param arg2 The value to compare against for determining arg1 < arg2.
     * @return true if arg1 is less than arg2.
     */
    private static boolean isLess(int arg1, int arg2) {
        return arg1 < arg2;
    }

    /**
     * Handles the buttons of the list view and of the entry form.
     */
    @Override
    public final void onEvent(Descriptor4 arg1, Component arg2) {
        // Each branch ends in return, so one event triggers at most one action. The buttons are
        // compared by reference, not by label.
        if (isSame(arg1, saveButton)) {
            openFile(ConfigSync.stringTable[constants[27]]);
            String content;
            
            // Saving an empty list writes an empty text to block 1, so any previously saved items
            // are overwritten.
            if (isEmpty(items.size())) {
                content = new String(new char[constants[11]]);
                writeToFile(constants[2], content);
            } else {
                content = new String(new char[constants[11]]);
                int iteratorVar = constants[11];
                // Every item is followed by the delimiter, so "a" and "b" are saved as "a" + d +
                // "b" + d. An item that contains the delimiter text will be split into several
                // items when it is read back.
                while (isLess(iteratorVar, items.size())) {
                    content = String.valueOf(new StringBuilder().append(content)
                    .append((String) items.elementAt(iteratorVar))
                    .append(ConfigSync.stringTable[constants[28]]));
                    iteratorVar++;
                    "".length();
                }
                writeToFile(constants[2], content);
            }
            
            // The screen switches only after the write, and stays when saving fails.
            if (saveFailed) {
                return;
            }
            ScopeRegistry.forOwner(Launcher2.instance).attach(
                ScaledDisplay.instance);
            ActivityScheduler.logMessage(ConfigSync.stringTable[constants[29]]);
            return;
        }
        
        if (isSame(arg1, openButton)) {
            // A new form and text field are built on each open, so text typed earlier is not kept.
            // Adding this registers the same handler for the form's buttons.
            form = new ItemList3(ConfigSync.stringTable[constants[30]]);
            textField = new RangeItem(
                ConfigSync.stringTable[constants[31]],
                new String(new char[constants[11]]),
                constants[32],
                constants[11]);
            
            form.addChild(textField);
            form.addChild(addButton);
            form.addChild(showButton);
            form.addChild(this);
            
            ScopeRegistry.forOwner(Launcher2.instance).attach(form);
            return;
        }
        
        if (isSame(arg1, showButton)) {
            buildView();
            return;
        }
        
        if (isSame(arg1, addButton)) {
            String inputData = textField.getTitle();
            // Empty input is ignored, but duplicates are allowed. The view is rebuilt either way,
            // which closes the form.
            if (isFalse(inputData.equals(new String(new char[constants[11]])) ? 1 : 0)) {
                items.addElement(inputData);
            }
            buildView();
            return;
        }
        
        if (isSame(arg1, removeButton)) {
            // The view entry is removed by position, while the stored item is matched by text.
            // Only the first equal item is removed because of the break. With duplicates this
            // still leaves the list and the view with the same contents. The view is then rebuilt:
            // an emptied list shows the empty-list panel, which offers no removal.
            int selectedIndex = recordStore.findFirstSelected();
            String removeItem = recordStore.getLabel(selectedIndex);
            recordStore.removeOption(selectedIndex);
            
            int iteratorVar = constants[11];
            while (isLess(iteratorVar, items.size())) {
                String currentItem = (String) items.elementAt(iteratorVar);
                if (isTrue(removeItem.equals(currentItem) ? 1 : 0)) {
                    items.removeElementAt(iteratorVar);
                    "".length();
                    break;
                }
                iteratorVar++;
                "".length();
            }
            buildView();
            return;
        }
    }

    /**
     * Reads the saved item text from the record store.
     *
     * @param id       Not used.
     * @param fallback The text returned when the record cannot be read.
     * @return The stored text, or {@code fallback} if reading fails.
     */
    private static String decodeText(int id, String fallback) {
        try {
            // This name must match the one built in writeToFile, or saved items would never be
            // found again.
            char[] chars = new char[constants[19]];
            chars[constants[11]] = (char) constants[22];
            chars[constants[2]] = (char) constants[18];
            chars[constants[1]] = (char) constants[35];
            chars[constants[15]] = (char) constants[36];
            chars[constants[6]] = (char) constants[37];
            chars[constants[17]] = (char) constants[18];
            // The text is read from block 1, the same block writeToFile replaces. The charset must
            // also match the one used in writeToFile.
            byte[] data = Codec3.open(new String(chars), constants[2] != 0).readBlock(constants[2]);
            return new String(data, ConfigSync.stringTable[constants[38]]);
        } catch (Exception e) {
            // Any failure, including a missing store or block, yields the fallback, which
            // parseItems treats as "nothing saved".
            return fallback;
        }
    }

    /**
     * Creates a new instance of {@link unnamed.ItemListStore}.
     */
    public ItemListStore() {
        removeButton = new Descriptor4(
            ConfigSync.stringTable[constants[4]],
            constants[2],
            constants[1]);
        addButton = new Descriptor4(
            ConfigSync.stringTable[constants[5]],
            constants[6],
            constants[2]);
        showButton = new Descriptor4(
            ConfigSync.stringTable[constants[7]],
            constants[1],
            constants[2]);
    }

    /**
     * Reads the saved item text from the record store, splits it at the
     * delimiter and appends each entry to the in-memory list.
     */
    public static void parseItems() {
        String rawData = decodeText(
            constants[2],
            ConfigSync.stringTable[constants[33]]);
        
        // Saved text that equals the fallback string is also treated as nothing saved. When this
        // returns, items is left unchanged.
        if (isTrue(rawData.equals(ConfigSync.stringTable[constants[33]]) ? 1 : 0)) {
            return;
        }
        
        Vector parsedItems = new Vector();
        String delimiter = ConfigSync.stringTable[constants[28]];
        
        // A final delimiter is added if missing, so the last entry is also terminated. For
        // example, "a" + d + "b" becomes "a" + d + "b" + d and yields "a" and "b". With a
        // non-empty delimiter, saved text "" yields one empty item.
        if (isFalse(rawData.endsWith(delimiter) ? 1 : 0)) {
            rawData = String.valueOf(new StringBuilder().append(rawData)
            .append(delimiter));
        }
        
        int startIndex = constants[11];
        int index;
        
        // indexOf returns -1 (constants[34]) when no further delimiter is found, which ends the
        // loop.
        while (notEqual(
            index = rawData.indexOf(delimiter, startIndex),
            constants[34])) {
            parsedItems.addElement(rawData.substring(startIndex, index));
            startIndex = index + delimiter.length();
            "".length();
        }
        
        int collectionSize = parsedItems.size();
        int iterator = constants[11];
        
        // Entries are appended without clearing items, so each call adds all saved entries again.
        while (isLess(iterator, collectionSize)) {
            items.addElement(parsedItems.elementAt(iterator));
            iterator++;
            "".length();
        }
    }

    /**
     * Checks if the integer value is less than or equal to zero.
     * @param value The integer value to check.
     * @return true if value <= 0, false otherwise.
     */
    private static boolean isEmpty(int value) {
        return value <= 0;
    }

    /**
     * Stores text content in the first record of the item list record store,
     * creating that record first if the store has none. A failure sets saveFailed.
     * 
     * @param id Not used.
     * @param content The string content to be encoded and stored.
     */
    private static void writeToFile(int id, String content) {
        saveFailed = false;
        try {
            char[] chars = new char[constants[19]];
            chars[constants[11]] = (char) constants[22];
            chars[constants[2]] = (char) constants[18];
            chars[constants[1]] = (char) constants[35];
            chars[constants[15]] = (char) constants[36];
            chars[constants[6]] = (char) constants[37];
            chars[constants[17]] = (char) constants[18];
            String storeName = new String(chars);
            
            Codec3 recordStore = Codec3.open(
                storeName,
                constants[2] != 0);
            
            // Block 1 is written by writeBlock below, so an empty store first gets a block added
            // here.
            if (isEmpty(recordStore.getBlockCount())) {
                recordStore.addBlock(
                    ConfigSync.byteBlobs[constants[15]],
                    constants[11],
                    constants[11]);
                "".length();
            }
            
            byte[] encodedData = content.getBytes(
                ConfigSync.stringTable[constants[38]]);
            
            // The whole list replaces the content of block 1 in one write, using the same charset
            // that decodeText reads with.
            recordStore.writeBlock(
                constants[2],
                encodedData,
                constants[11],
                encodedData.length);
        } catch (Exception e) {
            saveFailed = true;
        }
        "".length();
    }

    /**
     * Checks whether the given integer value is zero.
     *
     * @param arg1 The integer value to evaluate.
     * @return true if arg1 is equal to 0, false otherwise.
     */
    private static boolean isFalse(int arg1) {
        return arg1 == 0;
    }

    /**
     * Checks if the specified text exists within the managed list of items.
     * @param arg1 The text to search for in the item list.
     * @return true if arg1 is present in the list, false otherwise.
     */
    public static boolean isListed(String arg1) {
        return items.contains(arg1);
    }

    /**
     * Shows the empty-list panel when there are no items, otherwise a list
     * view of the stored items.
     */
    public final void buildView() {
        // If the collection is empty, show the empty-list panel
        if (isEmpty(items.size())) {
            // The empty-list panel offers no remove button, since there is nothing to select.
            listPanel = new ItemList3(ConfigSync.stringTable[constants[8]]);
            listPanel.addChild(ConfigSync.stringTable[constants[9]]);
            "".length();
            // Attach the save and open-form buttons
            listPanel.addChild(saveButton);
            listPanel.addChild(openButton);
            listPanel.addChild(this);
            ScopeRegistry.forOwner(Launcher2.instance).attach(listPanel);
            return;
        }
        
        // Otherwise, show the populated item list
        try {
            // Build the resource name and load it
            char[] fontChars = new char[constants[10]];
            // The resource name is assembled one character at a time from the constants table.
            fontChars[constants[11]] = (char) constants[12];
            fontChars[constants[2]] = (char) constants[13];
            fontChars[constants[1]] = (char) constants[14];
            fontChars[constants[15]] = (char) constants[12];
            fontChars[constants[6]] = (char) constants[16];
            fontChars[constants[17]] = (char) constants[18];
            fontChars[constants[19]] = (char) constants[20];
            fontChars[constants[21]] = (char) constants[22];
            fontChars[constants[23]] = (char) constants[24];
            fontChars[constants[25]] = (char) constants[26];
            String fontName = new String(fontChars);
            // If loading fails, codec keeps its previous value, which is null before the first
            // successful load. The list is still built in that case.
            codec = ImageData.fromFile(fontName);
        } catch (Exception e) {}
        // Build the list view
        recordStore = new OptionGroup(
            ConfigSync.stringTable[constants[8]],
            constants[15]);
        // Options are added in the order of items, so a view position and a list index refer to
        // the same item until either one changes.
        int index = constants[11];
        // Add an entry for each stored item
        while (isLess(index, items.size())) {
            recordStore.addOption(
                (String) items.elementAt(index),
                codec);
            "".length();
            index++;
            "".length();
        }
        // Append all action buttons and the command listener
        recordStore.addChild(saveButton);
        recordStore.addChild(openButton);
        recordStore.addChild(removeButton);
        recordStore.setListener(this);
        ScopeRegistry.forOwner(Launcher2.instance).attach(recordStore);
    }

    /**
     * Passes the given record store name to {@link Codec3#deleteStore(String)},
     * ignoring any failure.
     *
     * @param arg1 The record store name.
     */
    private static void openFile(String arg1) {
        try {
            Codec3.deleteStore(arg1);
        } catch (Exception e) {}
        "".length();
    }

    /**
     * Checks if two integers are unequal.
     * @param arg1 The first integer to compare.
     * @param arg2 The second integer to compare.
     * @return true if arg1 != arg2, false otherwise.
     */
    private static boolean notEqual(int arg1, int arg2) {
        return arg1 != arg2;
    }

    /**
     * Fills the lookup table of numeric constants.
     */
    private static void initConstants() {
        constants = new int[39];
        constants[0] = 425;
        constants[1] = 2;
        constants[2] = 1;
        constants[3] = 426;
        constants[4] = 427;
        constants[5] = 409;
        constants[6] = 4;
        constants[7] = 428;
        constants[8] = 484;
        constants[9] = 485;
        constants[10] = 10;
        constants[11] = 0;
        constants[12] = 47;
        constants[13] = 120;
        constants[14] = 49;
        constants[15] = 3;
        constants[16] = 107;
        constants[17] = 5;
        constants[18] = 116;
        constants[19] = 6;
        constants[20] = 46;
        constants[21] = 7;
        constants[22] = 112;
        constants[23] = 8;
        constants[24] = 110;
        constants[25] = 9;
        constants[26] = 103;
        constants[27] = 486;
        constants[28] = 71;
        constants[29] = 432;
        constants[30] = 487;
        constants[31] = 434;
        constants[32] = 5000;
        constants[33] = 302;
        constants[34] = -1;
        constants[35] = 76;
        constants[36] = 105;
        constants[37] = 115;
        constants[38] = 435;
    }
}
