/*
 * Keeps a shared list of text entries and builds the screens for viewing, adding, deleting and
 * saving them. refresh() shows either a plain menu or a selectable list, and onEvent() routes each
 * button press to add, cancel, commit, delete or save. Saving joins all entries with a separator
 * and writes the text into block 1 of a store; loadEntries() reads that block back and splits it
 * into entries. The static messages Vector, saveFailed and the constants table are shared by all
 * instances and are set up by the static initializer before any method runs.
 */
package unnamed;

import java.util.Vector;

public final class MessageQueueHandler implements Listener {
    private ItemList3 mainMenu;
    private RangeItem inputField;
    private ItemList3 composer;
    private Descriptor4 sendButton;
    private Descriptor4 newButton;
    private ImageData digest;
    /**
     * Assigned only when refresh() finds at least one entry; otherwise it keeps whatever the
     * previous refresh left, which is why the delete branch checks it for null.
     */
    private OptionGroup store;
    private Descriptor4 deleteButton;
    private Descriptor4 commitButton;
    private Descriptor4 cancelButton;
    /**
     * Entries in insertion order; duplicates are allowed, since commit does not check for an
     * existing equal entry.
     */
    private static Vector messages;
    private static int[] constants;
    /**
     * Set by saveLine() so the send branch can stop before moving to the next screen when writing
     * failed.
     */
    private static boolean saveFailed;
    /**
     * Rebuilds and attaches the current screen from messages, so it must run after every change to
     * the list. With no entries it shows a menu with a fixed text plus send and new; otherwise it
     * shows one option per entry plus send, new and delete.
     */
    public final void refresh() {
        if (isNotPositive(messages.size())) {
            this.mainMenu = new ItemList3(ConfigSync.stringTable[constants[8]]);
            this.mainMenu.addChild(ConfigSync.stringTable[constants[9]]);
            "".length();
            this.mainMenu.addChild(this.sendButton);
            this.mainMenu.addChild(this.newButton);
            this.mainMenu.setListener(this);
            ScopeRegistry.forOwner(MainApp.instance).attach(this.mainMenu);
        }
        else {
            try {
                final char[] array = new char[constants[10]];
                array[constants[11]] = (char)constants[12];
                array[constants[2]] = (char)constants[13];
                array[constants[1]] = (char)constants[14];
                array[constants[15]] = (char)constants[12];
                array[constants[6]] = (char)constants[16];
                array[constants[17]] = (char)constants[18];
                array[constants[19]] = (char)constants[20];
                array[constants[21]] = (char)constants[22];
                array[constants[23]] = (char)constants[24];
                array[constants[25]] = (char)constants[26];
                final String s = new String(array);
                // A failed image load is ignored, so digest keeps its previous value, possibly
                // null, and options are still added.
                this.digest = ImageData.fromFile(s);
                "".length();
            }
            catch (Exception ex) {}
            // Index constants[8] is 436, the same title as the empty-list menu; the second
            // argument is 3.
            this.store = new OptionGroup(ConfigSync.stringTable[constants[8]], constants[15]);
            int n11 = constants[11];
            while (isLessThan(n11, messages.size())) {
                this.store.addOption((String)messages.elementAt(n11), this.digest);
                "".length();
                ++n11;
                "".length();
                if (((0xA9 ^ 0x96) & ~(0x1E ^ 0x21)) != 0) {
                    return;
                }
            }
            this.store.addChild(this.sendButton);
            this.store.addChild(this.newButton);
            this.store.addChild(this.deleteButton);
            this.store.setListener(this);
            ScopeRegistry.forOwner(MainApp.instance).attach(this.store);
        }
    }
    
    /**
     * Only the five buttons are created here; screens are built later by refresh() and the
     * new-entry branch.
     */
    public MessageQueueHandler() {
        super();
        this.sendButton = new Descriptor4(ConfigSync.stringTable[constants[0]], constants[1], constants[2]);
        this.newButton = new Descriptor4(ConfigSync.stringTable[constants[3]], constants[2], constants[2]);
        this.deleteButton = new Descriptor4(ConfigSync.stringTable[constants[4]], constants[2], constants[1]);
        this.commitButton = new Descriptor4(ConfigSync.stringTable[constants[5]], constants[6], constants[2]);
        this.cancelButton = new Descriptor4(ConfigSync.stringTable[constants[7]], constants[1], constants[2]);
    }
    
    @Override
    public final void onEvent(final Descriptor4 button, final Component event) {
        // Buttons are matched by reference, so only the instances created in the constructor are
        // recognised.
        if (isSame(button, this.sendButton)) {
            // Deletes the store named by string-table entry 438 before writing, ignoring any
            // error.
            reportLine(ConfigSync.stringTable[constants[27]]);
            if (isNotPositive(messages.size())) {
                // With no entries an empty text is still written, so the saved text is cleared.
                saveLine(constants[2], new String(new char[constants[11]]));
                "".length();
                if (" ".length() == -" ".length()) {
                    return;
                }
            }
            else {
                String s = new String(new char[constants[11]]);
                int n = constants[11];
                while (isLessThan(n, messages.size())) {
                    // Each entry is followed by the separator, so ["a","b"] becomes "a" + sep +
                    // "b" + sep.
                    s = String.valueOf(new StringBuilder().append(s).append((String)messages.elementAt(n)).append(ConfigSync.stringTable[constants[28]]));
                    ++n;
                    "".length();
                    if (-" ".length() >= ((0x14 ^ 0x3) & ~(0x6E ^ 0x7F))) {
                        return;
                    }
                }
                saveLine(constants[2], s);
            }
            if (saveFailed) {
                return;
            }
            // The next screen is shown only when saveLine() reported success.
            ScopeRegistry.forOwner(MainApp.instance).attach(UnitScaler.instance);
            Console.logMessage(ConfigSync.stringTable[constants[29]]);
        }
        else if (isSame(button, this.newButton)) {
            this.composer = new ItemList3(ConfigSync.stringTable[constants[30]]);
            // Starts with empty text; the third argument is constants[32], which is 5000.
            this.inputField = new RangeItem(ConfigSync.stringTable[constants[31]], new String(new char[constants[11]]), constants[32], constants[11]);
            this.composer.addChild(this.inputField);
            "".length();
            this.composer.addChild(this.commitButton);
            this.composer.addChild(this.cancelButton);
            this.composer.setListener(this);
            ScopeRegistry.forOwner(MainApp.instance).attach(this.composer);
        }
        else if (isSame(button, this.cancelButton)) {
            this.refresh();
        }
        else if (isSame(button, this.commitButton)) {
            final String title = this.inputField.getTitle();
            // Empty input is dropped; any other text is appended even if an equal entry exists.
            if (isZero(title.equals(new String(new char[constants[11]])) ? 1 : 0)) {
                messages.addElement(title);
            }
            this.refresh();
        }
        else if (isSame(button, this.deleteButton)) {
            if (isNull(this.store)) {
                return;
            }
            // Without a valid selection the last entry is removed
            int n2 = this.store.findFirstSelected();
            // Example: with 3 options and no selection (-1), n2 becomes 2, so the last option
            // goes.
            if (!isNonNegative(n2) || isAtLeast(n2, this.store.getOptionCount())) {
                n2 = this.store.getOptionCount() - constants[2];
            }
            // Only reached when the list has no options: 0 - 1 gives -1.
            if (isNegative(n2)) {
                return;
            }
            // The label is read before removeOption(), since afterwards index n2 points to a
            // different option or none.
            final String label = this.store.getLabel(n2);
            this.store.removeOption(n2);
            int n3 = constants[11];
            // Removes only the first entry equal to the label, so one of several duplicates
            // remains.
            while (isLessThan(n3, messages.size())) {
                if (isNonZero(label.equals((String)messages.elementAt(n3)) ? 1 : 0)) {
                    messages.removeElementAt(n3);
                    "".length();
                    if (" ".length() < 0) {
                        return;
                    }
                    break;
                }
                else {
                    ++n3;
                    "".length();
                    if ((0x60 ^ 0x6C ^ (0xC ^ 4)) <= " ".length()) {
                        return;
                    }
                    continue;
                }
            }
            this.refresh();
        }
    }
    
    /**
     * Uses Vector.contains, so the match is by equals, not by reference.
     */
    public static boolean containsItem(final String s) {
        return messages.contains(s);
    }
    
    /**
     * Reads block 1 of the store and decodes it with the charset named by string-table entry 435.
     * Any exception returns the fallback s unchanged, and n is not read.
     */
    private static String decrypt(final int n, final String s) {
        try {
            final char[] array = new char[constants[19]];
            array[constants[11]] = (char)constants[22];
            array[constants[2]] = (char)constants[16];
            array[constants[1]] = (char)constants[35];
            array[constants[15]] = (char)constants[36];
            array[constants[6]] = (char)constants[37];
            array[constants[17]] = (char)constants[18];
            // The second argument is constants[2] != 0, which is true.
            final byte[] readBlock = Codec3.open(new String(array), constants[2] != 0).readBlock(constants[2]);
            return new String(readBlock, ConfigSync.stringTable[constants[38]]);
        }
        catch (Exception ex) {
            return s;
        }
    }
    
    /**
     * Errors from the delete are ignored, so a missing store does not stop the save that follows.
     */
    private static void reportLine(final String s) {
        try {
            Codec3.deleteStore(s);
        }
        catch (Exception ex) {}
    }
    
    // Writes the text into the first block, adding one if the store has none yet
    private static void saveLine(final int n, final String s) {
        // Cleared first so a failure from an earlier call does not carry over.
        saveFailed = false;
        try {
            final char[] array = new char[constants[19]];
            array[constants[11]] = (char)constants[22];
            array[constants[2]] = (char)constants[16];
            array[constants[1]] = (char)constants[35];
            array[constants[15]] = (char)constants[36];
            array[constants[6]] = (char)constants[37];
            array[constants[17]] = (char)constants[18];
            final Codec3 codec = Codec3.open(new String(array), constants[2] != 0);
            if (isNotPositive(codec.getBlockCount())) {
                // The new block gets byteBlobs[3] with two zero arguments; writeBlock below then
                // writes into block 1.
                codec.addBlock(ConfigSync.byteBlobs[constants[15]], constants[11], constants[11]);
                "".length();
            }
            // Encoded with the same charset name that decrypt() uses to decode, so the text
            // round-trips.
            final byte[] bytes = s.getBytes(ConfigSync.stringTable[constants[38]]);
            codec.writeBlock(constants[2], bytes, constants[11], bytes.length);
            "".length();
        }
        catch (Exception ex) {
            saveFailed = true;
            // The failure is logged and left in saveFailed rather than thrown.
            Console.logMessage(String.valueOf(ex));
        }
    }
    
    // Splits the stored text at each separator and appends the pieces to the list
    public static void loadEntries() {
        // The fallback comes back both when reading fails and when the stored text equals it;
        // either way nothing is loaded.
        String s = decrypt(constants[2], ConfigSync.stringTable[constants[33]]);
        if (isNonZero(s.equals(ConfigSync.stringTable[constants[33]]) ? 1 : 0)) {
            return;
        }
        final Vector<String> vector = new Vector<String>();
        final String s2 = ConfigSync.stringTable[constants[28]];
        // Adds a final separator when missing so the loop also captures the last piece: "a" + sep
        // + "b" becomes "a" + sep + "b" + sep, yielding "a" and "b".
        if (isZero(s.endsWith(s2) ? 1 : 0)) {
            s = String.valueOf(new StringBuilder().append(s).append(s2));
        }
        int n4;
        // constants[34] is -1, the value indexOf returns when no further separator exists; each
        // search starts just past the previous separator.
        for (int n = n4 = constants[11]; isNotEqual(n4 = s.indexOf(s2, n), constants[34]); n = n4 + s2.length()) {
            // Two separators in a row yield an empty piece, which is kept.
            vector.addElement(s.substring(n, n4));
            "".length();
            if (null != null) {
                return;
            }
        }
        int n5 = constants[11];
        while (isLessThan(n5, vector.size())) {
            // Pieces are appended to any existing entries, so calling this twice duplicates them.
            messages.addElement(vector.elementAt(n5));
            ++n5;
            "".length();
            if ("   ".length() <= ((0xE8 ^ 0xA9) & ~(0x85 ^ 0xC4))) {
                return;
            }
        }
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    static {
        // Must run before anything else here, because every method, including list setup, reads
        // the constants table.
        initConstants();
        MessageQueueHandler.messages = new Vector();
    }
    
    /**
     * Fills all 39 slots used as string-table indices, char-array positions and values, and block
     * numbers. Several are computed from string lengths or bit masks, for example constants[1] =
     * 2, constants[2] = 1, constants[15] = 3 and constants[34] = -1.
     */
    private static void initConstants() {
        (MessageQueueHandler.constants = new int[39])[0] = 425;
        MessageQueueHandler.constants[1] = "  ".length();
        MessageQueueHandler.constants[2] = " ".length();
        MessageQueueHandler.constants[3] = 426;
        MessageQueueHandler.constants[4] = 427;
        MessageQueueHandler.constants[5] = 409;
        MessageQueueHandler.constants[6] = 4;
        MessageQueueHandler.constants[7] = 428;
        // Evaluates to 0x01B4, which is 436.
        MessageQueueHandler.constants[8] = (0x3FBE & ~(0x3E0A & 0x3FBE));
        MessageQueueHandler.constants[9] = 437;
        MessageQueueHandler.constants[10] = 10;
        MessageQueueHandler.constants[11] = 0;
        MessageQueueHandler.constants[12] = 47;
        MessageQueueHandler.constants[13] = 120;
        MessageQueueHandler.constants[14] = 49;
        MessageQueueHandler.constants[15] = "   ".length();
        MessageQueueHandler.constants[16] = 107;
        MessageQueueHandler.constants[17] = 5;
        MessageQueueHandler.constants[18] = 116;
        MessageQueueHandler.constants[19] = 6;
        MessageQueueHandler.constants[20] = 46;
        MessageQueueHandler.constants[21] = 7;
        MessageQueueHandler.constants[22] = 112;
        MessageQueueHandler.constants[23] = 8;
        MessageQueueHandler.constants[24] = 110;
        MessageQueueHandler.constants[25] = 9;
        MessageQueueHandler.constants[26] = 103;
        MessageQueueHandler.constants[27] = 438;
        MessageQueueHandler.constants[28] = 71;
        MessageQueueHandler.constants[29] = 432;
        MessageQueueHandler.constants[30] = 439;
        MessageQueueHandler.constants[31] = 434;
        MessageQueueHandler.constants[32] = (0x778E & ~(0x6406 & 0x778E));
        // Evaluates to 0x012E, which is 302, the string-table index of the fallback text used by
        // loadEntries().
        MessageQueueHandler.constants[33] = (0x1FBF & ~(0x1E91 & 0x1F91));
        MessageQueueHandler.constants[34] = -" ".length();
        MessageQueueHandler.constants[35] = 76;
        MessageQueueHandler.constants[36] = 105;
        MessageQueueHandler.constants[37] = 115;
        MessageQueueHandler.constants[38] = 435;
    }
}
