/*
 * Runs a title menu screen: it draws a panel of menu rows plus a stack of label bars, moves a
 * selected row with keys or the pointer, and turns button opcodes into actions in handleMessage.
 * These actions launch a session, show other screens, flip stored settings or pick an entry.
 * Static state is shared across instances. filePath and fileBackup are re-read from FileStore3 on
 * each show, and pendingName and pendingTitle wait to be promoted into them. The buttons and
 * buttonGrid are built once. show must run before render, updateButtons and onResume, since it
 * sets menuLabels, the panel geometry and the buttons those methods read.
 */
package unnamed;

import java.util.Calendar;

public final class Input extends GameMenu implements Callback3 {

    /**
     * Row index highlighted by render and moved by updateButtons; show resets it to constants[37]
     * (minus one, meaning no row) or constants[0]. The initializer can read constants because the
     * static block has already run before any instance exists.
     */
    private int selectedIndex = ConfigSync.intValues[constants[3]];
    private static Actor3 menuButton;
    private static Actor3 retryButton;
    /**
     * Panel size and top-left corner, set by show from the screen size and read by render and the
     * pointer hit test in updateButtons.
     */
    private int panelWidth;
    private int originX;
    /**
     * Table of every fixed number the class uses, filled by initConstants from the static block;
     * code indexes it instead of writing literals.
     */
    private static int[] constants;
    private int originY;
    /**
     * Entry index chosen by resolveSelection; findActiveIndex only trusts it while it lies inside
     * EntryTable.keys.
     */
    private static int selectedLevel;
    /**
     * Four or five row labels chosen in show; its length bounds the selection wrap in
     * updateButtons and the rows drawn in render.
     */
    private static String[] menuLabels;
    private static Actor3 startButton;
    private int panelHeight;
    /**
     * Passed as the first coordinate both when drawing the label bars and when hit-testing them,
     * so drawn and clickable positions stay the same.
     */
    private static final int maxRows;
    /**
     * Stored under two FileStore3 keys; a string of constants[0] chars serves throughout as the
     * "unset" marker for these four fields.
     */
    public static String filePath;
    public static String fileBackup;
    /**
     * Values waiting to replace filePath and fileBackup; opcodes 1003 and 10001 move them over,
     * persist them and reset these two to the unset marker.
     */
    public static String pendingName;
    public static String pendingTitle;
    private static Actor3 continueButton;
    private static Actor3 helpButton;
    /**
     * Two button rows indexed by selectedIndex: row constants[0] (four buttons) when neither a
     * file path nor a pending name is set, row constants[3] (five, led by menuButton) otherwise,
     * matching the four- or five-label menuLabels.
     */
    private static Actor3[][] buttonGrid;

    static {
        // Must come first: every later line here and the selectedIndex field initializer index
        // into constants.
        Input.initConstants();
        // Starting pending values equal the unset marker, so the "pending name set" checks are
        // false until something fills them.
        Input.pendingName = new String(new char[Input.constants[0]]);
        Input.pendingTitle = new String(new char[Input.constants[0]]);
        Input.startButton = null;
        Input.continueButton = null;
        Input.menuButton = null;
        Input.retryButton = null;
        helpButton = null;
        buttonGrid = null;
        // Placeholder until resolveSelection replaces it from EntryTable and the stored choice.
        Input.selectedLevel = ConfigSync.intValues[Input.constants[0]];
        maxRows = ConfigSync.intValues[Input.constants[16]];
    }

    /**
     * The keys 1 to 4 open the settings forms, 5 the combine script's (StateScreen, which attaches
     * itself), 6 and 7 the two other settings forms (SettingsStore5 attaches itself), 8 the item
     * list; each returns to the game with its own save or back command.
     */
    @Override
    public final void onEvent(final int key) {
        // The nested ternary picks the form by key; ModeSelector is the last branch and is reached
        // only by '7'.
        if (key >= '1' && key <= '4' || key == '7') {
            ScopeRegistry.forOwner(Launcher2.instance).attach(key == '1' ? new GameSettingsScreen() : key == '2' ? new OptionsScreen2() : key == '3' ? new SettingsPanel5() : key == '4' ? new ModeSettingsScreen() : new ModeSelector());
        } else if (key == '5') {
            new StateScreen();
        } else if (key == '6') {
            new SettingsStore5();
        } else if (key == '8') {
            // ItemListStore is built and its view created here directly rather than attached
            // through ScopeRegistry.
            new ItemListStore().buildView();
        }
        if (key >= '1' && key <= '8') {
            // the keypad's digit would act on the menu when the form gives the game back (5 is fire)
            GameLoop.resetPressed();
        }
    }

    /**
     * Two passes: the first switch may swallow five opcodes, the second does the work. Cases that
     * return end here; 20100 and unmatched opcodes go on to the entry-range test at the end.
     */
    @Override
    public final void handleMessage(final int opcode, final Object payload) {
        switch (opcode) {
            case 1003:
            case 1001:
            case 1000:
            case 10001:
            case 10004: {
                // tryConsume returns true only when the active entry is expired; it has then
                // already disposed screens and played a sound, so the command is dropped.
                if (isTrue(this.tryConsume() ? 1 : 0)) {
                    return;
                }
                break;
            }
        }
        switch (opcode) {
            case 1000: {
                // needsPathReset plus the non-unset test means filePath starts with
                // stringTable[constants[54]]. Example: such a path opens a confirm dialog whose
                // labelOne button sends constants[82] back here; an unset filePath skips the
                // dialog and launches with the fixed strings.
                if (isTrue(needsPathReset() ? 1 : 0) && isFalse(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
                    GameLoop.openScreen(StringTable.dialogTitle, new Actor3(StringTable.labelOne, this, Input.constants[82], null), new Actor3(StringTable.buttonText, GameLoop.instance, Input.constants[77], null));
                    return;
                }
                this.resetSession();
                SessionLauncher.getInstance().launch(ConfigSync.stringTable[Input.constants[83]], ConfigSync.stringTable[Input.constants[84]], ConfigSync.stringTable[Input.constants[65]]);
                return;
            }
            case 1002: {
                new LevelMapScreen().show();
                return;
            }
            case 1003: {
                // The session is reset first, and pending values are promoted and persisted before
                // launch, so this launch already uses the new filePath and fileBackup.
                this.resetSession();
                if (isFalse(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
                    Input.filePath = Input.pendingName;
                    Input.fileBackup = Input.pendingTitle;
                    Input.pendingName = new String(new char[Input.constants[0]]);
                    Input.pendingTitle = new String(new char[Input.constants[0]]);
                    // The two keys spelled from constants entries are the same ones show reads
                    // filePath and fileBackup from.
                    FileStore3.putString(new String(new char[] { (char)Input.constants[45], (char)Input.constants[46], (char)Input.constants[46] }), Input.filePath);
                    FileStore3.putString(new String(new char[] { (char)Input.constants[47], (char)Input.constants[45], (char)Input.constants[20], (char)Input.constants[20] }), Input.fileBackup);
                }
                SessionLauncher.getInstance().launch(Input.filePath, Input.fileBackup, ConfigSync.stringTable[Input.constants[65]]);
                return;
            }
            case 1001: {
                // Like 1000, but the confirm dialog (opcode constants[85]) also requires that no
                // pending name is set; otherwise it goes straight to GameLoop.menuScreen.
                if (isTrue(needsPathReset() ? 1 : 0) && isFalse(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0) && isTrue(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
                    GameLoop.openScreen(StringTable.dialogTitle, new Actor3(StringTable.dialogBody, this, Input.constants[85], null), new Actor3(StringTable.buttonText, GameLoop.instance, Input.constants[77], null));
                    return;
                }
                GameLoop.menuScreen.show();
                return;
            }
            case 10001: {
                // Launches with the fixed strings first and only then promotes pending values. The
                // promoted filePath and fileBackup are used by later launches through 1003, not by
                // this one.
                this.resetSession();
                SessionLauncher.getInstance().launch(ConfigSync.stringTable[Input.constants[83]], ConfigSync.stringTable[Input.constants[84]], ConfigSync.stringTable[Input.constants[65]]);
                if (isFalse(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
                    Input.filePath = Input.pendingName;
                    Input.fileBackup = Input.pendingTitle;
                    Input.pendingName = new String(new char[Input.constants[0]]);
                    Input.pendingTitle = new String(new char[Input.constants[0]]);
                    FileStore3.putString(new String(new char[] { (char)Input.constants[45], (char)Input.constants[46], (char)Input.constants[46] }), Input.filePath);
                    FileStore3.putString(new String(new char[] { (char)Input.constants[47], (char)Input.constants[45], (char)Input.constants[20], (char)Input.constants[20] }), Input.fileBackup);
                    return;
                }
                return;
            }
            case 10004: {
                // Clearing currentScreen first matters because render only draws the soft-key
                // entries, and handleEncounter only acts, while it is null.
                GameLoop.currentScreen = null;
                GameLoop.menuScreen.show();
                return;
            }
            case 30011: {
                GameLoop.currentScreen = null;
                // Toggle: toggled is true when the stored byte is not constants[3] (one). Example:
                // stored 1 gives toggled false, so constants[0] is written and debugMode turns
                // off; any other stored value writes 1 and turns debugMode on.
                final boolean toggled = notEqual(ByteStore2.readValue(new String(new char[] { (char)Input.constants[14], (char)Input.constants[10], (char)Input.constants[12], (char)Input.constants[49], (char)Input.constants[62], (char)Input.constants[63] })), Input.constants[3]);
                ByteStore2.storeValueAt(new String(new char[] { (char)Input.constants[14], (char)Input.constants[10], (char)Input.constants[12], (char)Input.constants[49], (char)Input.constants[62], (char)Input.constants[63] }), isTrue(toggled ? 1 : 0) ? Input.constants[3] : Input.constants[0]);
                // The and with 0x1 just takes the single bit of the 0-or-1 toggled value.
                GameLoop.debugMode = ((toggled ? 1 : 0) & 0x1) != 0x0;
                // Hands control to the platform's queued task if any, else restarts the launcher.
                this.runPendingAction();
                return;
            }
            case 30013: {
                GameLoop.currentScreen = null;
                ByteStore2.syncResources();
                this.runPendingAction();
                return;
            }
            case 30012: {
                GameLoop.currentScreen = null;
                // Flips the second stored setting: a stored one becomes constants[0], anything
                // else becomes one. drawHud shows this setting in its third bar, drawn only on
                // Android.
                ByteStore2.storeValueAt(new String(new char[] { (char)Input.constants[20], (char)Input.constants[2], (char)Input.constants[67], (char)Input.constants[10], (char)Input.constants[68], (char)Input.constants[2], (char)Input.constants[69] }), equal(ByteStore2.readValue(new String(new char[] { (char)Input.constants[20], (char)Input.constants[2], (char)Input.constants[67], (char)Input.constants[10], (char)Input.constants[68], (char)Input.constants[2], (char)Input.constants[69] })), Input.constants[3]) ? Input.constants[0] : Input.constants[3]);
                this.runPendingAction();
                return;
            }
            case 20100: {
                int loaded;
                // With syncing on and a non-blank group, the synced entries are saved and the
                // result counts as loaded; otherwise loaded is EntryTable.tryLoad's result. The
                // message chosen at the end depends on it.
                if (isTrue(ConfigSync.syncing ? 1 : 0) && isNotNull(ConfigSync.group) && isPositive(ConfigSync.group.trim().length())) {
                    EntryTable.saveSyncedEntries();
                    loaded = Input.constants[3];
                }
                else {
                    loaded = (EntryTable.tryLoad() ? 1 : 0);
                }
                // The session is saved before level state is reset and screens disposed, then a
                // status item is added with stringTable[constants[86]] on success or
                // [constants[87]] on failure.
                Session4.getSession().save();
                GameLoop.initLevelState();
                GameLoop.disposeScreens();
                GameLoop.addItem(isTrue(loaded) ? ConfigSync.stringTable[Input.constants[86]] : ConfigSync.stringTable[Input.constants[87]], Input.constants[77], null);
                break;
            }
            // Returns early so this opcode never reaches the entry-range test below.
            case 100041: {
                return;
            }
        }
        // entry selection messages start at a fixed base id
        if (greaterOrEqual(opcode, Input.constants[88]) && lessThan(opcode, Input.constants[88] + EntryTable.entryIndices.length)) {
            // Example: opcode constants[88] + 2 gives entry 2, copying values[2], entryCodes[2]
            // and flags[2] into EntryTable and storing entryIndices[2]. The range ends at
            // entryIndices.length, so values, entryCodes and flags must be at least that long.
            final int entry = opcode - Input.constants[88];
            GameLoop.itemList.highlighted = (Input.constants[0] != 0);
            EntryTable.emptyString = EntryTable.values[entry];
            EntryTable.version = EntryTable.entryCodes[entry];
            EntryTable.delimiterByte = EntryTable.flags[entry];
            // This key is the same one resolveSelection reads back, so the pick survives the next
            // show.
            FileStore3.putInt(new String(new char[] { (char)Input.constants[2], (char)Input.constants[4], (char)Input.constants[6], (char)Input.constants[8], (char)Input.constants[10], (char)Input.constants[12], (char)Input.constants[14], (char)Input.constants[10], (char)Input.constants[12] }), EntryTable.entryIndices[entry]);
        }
    }

    /**
     * Checks only the entry findActiveIndex returns; EntryTable.wrapValue of that index picks the
     * sound played before the command is swallowed.
     */
    private static boolean tryConsume() {
        final int index = findActiveIndex();
        if (isFalse(EntryTable.isExpired(index) ? 1 : 0)) {
            return Input.constants[0] != 0;
        }
        GameLoop.disposeScreens();
        GameLoop.playSound(EntryTable.wrapValue(index));
        return Input.constants[3] != 0;
    }

    /**
     * Bars stack upward from the soft-key band in steps of board height plus two. Example:
     * baseline 320, buttonBaseX 40 and height 20 give a right edge of 281, so this bar sits at 281
     * - 22 = 259.
     */
    private int remainingSpace() {
        return this.getRightEdge() - (this.getBoardHeight() + Input.constants[5]);
    }

    /**
     * Continuing the example: on Android the step count is two, giving 281 - 44 = 237; elsewhere
     * it is one, giving 259, the slot remainingSpace would use.
     */
    private int computeLeftOffset() {
        final int rightEdge = this.getRightEdge();
        return rightEdge - (isTrue(PlatformHelper.isAndroid() ? 1 : 0) ? Input.constants[5] : Input.constants[3]) * (this.getBoardHeight() + Input.constants[5]);
    }

    /**
     * Defaults to the first entry in EntryTable.entryIndices, then looks for the stored byte among
     * entryIndices. The first match sets selectedLevel, the item list's selection and
     * EntryTable.emptyString; no match keeps the default. entryIndices must not be empty.
     */
    public static void resolveSelection() {
        Input.selectedLevel = EntryTable.entryIndices[Input.constants[0]];
        GameLoop.itemList.selectedItem = Input.selectedLevel;
        EntryTable.emptyString = EntryTable.values[Input.selectedLevel];
        final int stored = FileStore3.readFirstByte(new String(new char[] { (char)Input.constants[2], (char)Input.constants[4], (char)Input.constants[6], (char)Input.constants[8], (char)Input.constants[10], (char)Input.constants[12], (char)Input.constants[14], (char)Input.constants[10], (char)Input.constants[12] }));
        for (int i = Input.constants[0]; lessThan(i, EntryTable.entryIndices.length); ++i) {
            if (equal(stored, EntryTable.entryIndices[i])) {
                Input.selectedLevel = EntryTable.entryIndices[i];
                GameLoop.itemList.selectedItem = Input.selectedLevel;
                EntryTable.emptyString = EntryTable.values[i];
                return;
            }
        }
    }

    /**
     * Resolves once at construction; show resolves again after re-reading the stored strings.
     */
    public Input() {
        resolveSelection();
    }

    private static boolean greaterThan(final int n, final int n2) {
        return n > n2;
    }

    /**
     * True when filePath is non-null and either starts with stringTable[constants[54]] or equals
     * the unset marker; a null filePath gives false.
     */
    public static boolean needsPathReset() {

        if (isNotNull(Input.filePath) && (!isFalse(Input.filePath.startsWith(ConfigSync.stringTable[Input.constants[54]]) ? 1 : 0) || isTrue(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0))) {
            return true;
        }
        return false;
    }

    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }

    @Override
    public final void render(final ScaledRenderer j) {
        j.setMode(Input.constants[0]);
        j.drawLine(Input.constants[0], Input.constants[0], GameLoop.screenWidth, GameLoop.baseline);
        GameLoop.drawScene(j);
        // The image is centred horizontally on centerX and vertically on originY + constants[25].
        j.drawImage(GameScreen9.sharedFont, GameLoop.centerX - GameScreen9.sharedFont.getWidth() / Input.constants[5], this.originY + Input.constants[25] - GameScreen9.sharedFont.getHeight() / Input.constants[5], Input.constants[0]);
        // With music off the selection may not stay at constants[37] (minus one), so it is moved
        // to constants[0].
        if (isFalse(GameLoop.musicEnabled ? 1 : 0) && equal(GameLoop.itemList.selectedItem, Input.constants[37])) {
            GameLoop.itemList.selectedItem = Input.constants[0];
        }
        // Rows start at originY + constants[49] and step by constants[50]; each box is inset by
        // constants[25] and is constants[52] high.
        final int n = this.originY + Input.constants[49];
        for (int i = Input.constants[0]; lessThan(i, Input.menuLabels.length); ++i) {
            j.setMode(WindowFrameRenderer.cornerWidth);
            j.drawLine(this.originX + Input.constants[25], n + i * Input.constants[50], this.panelWidth - Input.constants[51], Input.constants[52]);
            WindowFrameRenderer.drawBevelBox(this.originX + Input.constants[25], n + i * Input.constants[50], this.panelWidth - Input.constants[51], Input.constants[52], j);
            // The selected row is drawn again in shadowColor over its normal box to mark it.
            if (equal(i, this.selectedIndex)) {
                j.setMode(WindowFrameRenderer.shadowColor);
                j.drawLine(this.originX + Input.constants[25], n + i * Input.constants[50], this.panelWidth - Input.constants[51], Input.constants[52]);
                WindowFrameRenderer.drawBevelBox(this.originX + Input.constants[25], n + i * Input.constants[50], this.panelWidth - Input.constants[51], Input.constants[52], j);
            }
            if (lessThan(i, Input.menuLabels.length)) {
                // Both branches attach formatLabel to the same label. In the four-label list
                // labelFour is row constants[5] (two); in the five-label list, where labelOne
                // comes first, it is row constants[7] (three).
                if (isTrue(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0) && isTrue(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
                    if (equal(i, Input.constants[5])) {
                        BitmapFont3.fontMono.drawText(j, Input.menuLabels[i] + formatLabel(), this.originX + this.panelWidth / Input.constants[5], n + i * Input.constants[50] + Input.constants[16], Input.constants[5]);
                    }
                    else {
                        BitmapFont3.fontMono.drawText(j, Input.menuLabels[i], this.originX + this.panelWidth / Input.constants[5], n + i * Input.constants[50] + Input.constants[16], Input.constants[5]);
                    }
                }
                else if (isFalse(i)) {
                    // Row 0 suffix: a pending name wins, shown after stringTable[constants[53]].
                    // Otherwise a filePath starting with stringTable[constants[54]] shows nothing,
                    // and any other path is shown after the same prefix.
                    BitmapFont3.fontMono.drawText(j, Input.menuLabels[i] + ((isFalse(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) ? String.valueOf(ConfigSync.stringTable[Input.constants[53]]) + Input.pendingName : (isTrue(Input.filePath.startsWith(ConfigSync.stringTable[Input.constants[54]]) ? 1 : 0) ? new String(new char[Input.constants[0]]) : (String.valueOf(ConfigSync.stringTable[Input.constants[53]]) + Input.filePath))), this.originX + this.panelWidth / Input.constants[5], n + i * Input.constants[50] + Input.constants[16], Input.constants[5]);
                }
                else if (equal(i, Input.constants[7])) {
                    BitmapFont3.fontMono.drawText(j, Input.menuLabels[i] + formatLabel(), this.originX + this.panelWidth / Input.constants[5], n + i * Input.constants[50] + Input.constants[16], Input.constants[5]);
                }
                else {
                    BitmapFont3.fontMono.drawText(j, Input.menuLabels[i], this.originX + this.panelWidth / Input.constants[5], n + i * Input.constants[50] + Input.constants[16], Input.constants[5]);
                }
            }
        }
        if (isNull(GameLoop.currentScreen)) {
            // in the slots GameMenu draws and keys them: the row's button on the left soft key, fire in the middle
            WindowFrameRenderer.drawEntries(j, super.secondButton, super.firstButton, super.thirdButton);
        }
        // super.render goes last so GameMenu draws over the panel and bars.
        this.drawHud(j);
        super.render(j);
    }

    @Override
    public final void show() {
        // A negative store count sends the player to MenuScreen4 instead, skipping all setup
        // below.
        if (isNegative(FileStore3.count())) {
            new MenuScreen4().show();
            return;
        }
        // A zero first byte under this key sets firstRun true; any other byte sets it false.
        if (isFalse(FileStore3.readFirstByte(new String(new char[] { (char)Input.constants[2], (char)Input.constants[20], (char)Input.constants[21], (char)Input.constants[2], (char)Input.constants[10], (char)Input.constants[22], (char)Input.constants[6], (char)Input.constants[23], (char)Input.constants[24], (char)Input.constants[10], (char)Input.constants[26] })))) {
            GameLoop.firstRun = (Input.constants[3] != 0);
        }
        else {
            GameLoop.firstRun = (Input.constants[0] != 0);
        }
        Board.savedBaseline = GameLoop.baseline;
        if (equal(GameLoop.displayMode, Input.constants[5])) {
            GameLoop.applyLayout(Input.constants[0]);
        }
        else {
            GameLoop.applyLayout(Mode.modeValue);
        }
        super.show();
        if (isNotNull(Board.pendingHandle)) {
            Board.pendingHandle = null;
        }
        // The remainder gives 0 to 8. Example: 1234567 ms leaves 1. A value equal to constants[11]
        // or constants[13] is replaced by constants[9].
        Mode.modeValue = (byte)(System.currentTimeMillis() % 9L);
        if (!notEqual(Mode.modeValue, Input.constants[11]) || equal((int)Mode.modeValue, Input.constants[13])) {
            Mode.modeValue = (byte)Input.constants[9];
        }
        Board.setEnabled(Input.constants[3] != 0);
        // onResume advances this counter and wraps it back to this same start value.
        Board.tickCounter = Input.constants[6];
        this.panelWidth = Input.constants[27];
        this.panelHeight = Input.constants[28];
        // Screens exactly constants[29] wide, or with baseline at most constants[30], get the
        // smaller panel.
        if (!notEqual(GameLoop.screenWidth, Input.constants[29]) || lessOrEqual(GameLoop.baseline, Input.constants[30])) {
            this.panelWidth = Input.constants[31];
            this.panelHeight = Input.constants[32];
        }
        // Centres the panel using integer halves. Example: screenWidth 240 and panelWidth 200 give
        // 120 - 100 = 20.
        this.originX = GameLoop.screenWidth / Input.constants[5] - this.panelWidth / Input.constants[5];
        this.originY = GameLoop.baseline / Input.constants[5] - this.panelHeight / Input.constants[5];
        if (lessOrEqual(GameLoop.baseline, Input.constants[33])) {
            this.originY -= Input.constants[25];
        }
        super.thirdButton = new Actor3(StringTable.thirdButtonLabel, GameLoop.instance, Input.constants[34], null);
        super.firstButton = new Actor3(ConfigSync.stringTable[Input.constants[35]], GameLoop.instance, Input.constants[36], null);
        // With music on no row starts selected (minus one), so fire does nothing until a row is
        // picked; with music off row constants[0] starts selected.
        this.selectedIndex = Input.constants[37];
        if (isFalse(GameLoop.musicEnabled ? 1 : 0)) {
            this.selectedIndex = Input.constants[0];
        }
        if (isTrue(GameLoop.musicEnabled ? 1 : 0) && greaterOrEqual(GameLoop.screenWidth, Input.constants[38])) {
            super.thirdButton.x = GameLoop.screenWidth / Input.constants[5] + Input.constants[39];
        }
        // Built only on the first show. Labels follow musicEnabled at that moment, and each button
        // sends its own opcode, constants[40] to [44], back to this screen.
        if (isNull(Input.startButton)) {
            Input.startButton = new Actor3(isTrue(GameLoop.musicEnabled ? 1 : 0) ? new String(new char[Input.constants[0]]) : StringTable.placeholderLabel, this, Input.constants[40], null);
            Input.continueButton = new Actor3(isTrue(GameLoop.musicEnabled ? 1 : 0) ? new String(new char[Input.constants[0]]) : StringTable.placeholderLabel, this, Input.constants[41], null);
            Input.retryButton = new Actor3(isTrue(GameLoop.musicEnabled ? 1 : 0) ? new String(new char[Input.constants[0]]) : StringTable.placeholderLabel, this, Input.constants[42], null);
            Input.menuButton = new Actor3(isTrue(GameLoop.musicEnabled ? 1 : 0) ? new String(new char[Input.constants[0]]) : StringTable.placeholderLabel, this, Input.constants[43], null);
            Input.helpButton = new Actor3(isTrue(GameLoop.musicEnabled ? 1 : 0) ? new String(new char[Input.constants[0]]) : StringTable.placeholderLabel, this, Input.constants[44], null);
            Input.buttonGrid = new Actor3[][] { new Actor3[] { Input.startButton, Input.continueButton, Input.retryButton, Input.helpButton }, new Actor3[] { Input.menuButton, Input.startButton, Input.continueButton, Input.retryButton, Input.helpButton } };
        }
        // Null reads become the unset marker, so the equals and startsWith calls elsewhere cannot
        // hit null.
        Input.filePath = FileStore3.readString(new String(new char[] { (char)Input.constants[45], (char)Input.constants[46], (char)Input.constants[46] }));
        Input.fileBackup = FileStore3.readString(new String(new char[] { (char)Input.constants[47], (char)Input.constants[45], (char)Input.constants[20], (char)Input.constants[20] }));
        if (isNull(Input.filePath)) {
            Input.filePath = new String(new char[Input.constants[0]]);
        }
        if (isNull(Input.fileBackup)) {
            Input.fileBackup = new String(new char[Input.constants[0]]);
        }
        // Grouping is (path set) OR (pending name set); either one adds labelOne as the first row.
        if (isNotNull(Input.filePath) && !isTrue(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0) || !isTrue(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
            Input.menuLabels = new String[] { StringTable.labelOne, StringTable.labelTwo, StringTable.labelThree, StringTable.labelFour, StringTable.labelFive };
        }
        else {
            Input.menuLabels = new String[] { StringTable.labelTwo, StringTable.labelThree, StringTable.labelFour, StringTable.labelFive };
        }
        resolveSelection();
        // Only when nothing is stored under this key is a fresh buildKey string written, so an
        // existing value is kept.
        if (isNull(FileStore3.readString(new String(new char[] { (char)Input.constants[12], (char)Input.constants[45], (char)Input.constants[4], (char)Input.constants[6], (char)Input.constants[48], (char)Input.constants[22] })))) {
            FileStore3.putString(new String(new char[] { (char)Input.constants[12], (char)Input.constants[45], (char)Input.constants[4], (char)Input.constants[6], (char)Input.constants[48], (char)Input.constants[22] }), buildKey());
        }
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * These helpers take 0-or-1 ints; callers turn booleans into ints with "? 1 : 0" before
     * passing them.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * The count is the length of EntryTable.keys, or constants[0] when keys is null. Example:
     * three keys and selectedLevel 5 fall back to the constants[0] slot; selectedLevel 1 is
     * returned as is.
     */
    private static int findActiveIndex() {
        int n;
        if (isNull(EntryTable.keys)) {
            n = Input.constants[0];
        }
        else {
            n = EntryTable.keys.length;
        }
        final int count = n;
        if (isFalse(count)) {
            return Input.constants[0];
        }
        int selectedLevel;
        if (isNonNegative(Input.selectedLevel) && !greaterOrEqual(Input.selectedLevel, count)) {
            selectedLevel = Input.selectedLevel;
        }
        else {
            selectedLevel = Input.constants[0];
        }
        return selectedLevel;
    }

    /**
     * One pixel above the soft-key band's top; every label bar position is measured down from
     * here.
     */
    private int getRightEdge() {
        return GameLoop.baseline - GameMenu.buttonBaseX + Input.constants[3];
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * The scene is dispatched only when the session is not dirty; pushLayout runs either way.
     */
    private void resetSession() {
        if (isFalse(Session4.getSession().dirty ? 1 : 0)) {
            GameLoop.dispatchScene();
        }
        GameLoop.pushLayout();
    }

    @Override
    public final void updateButtons() {
        // A tap on a label bar opens its dialog, and the press is cleared so no row acts on it.
        if (isTrue(this.handleEncounter() ? 1 : 0)) {
            GameLoop.resetPressed();
            return;
        }
        // blockedCells[2] or [constants[9]] moves up, else [constants[16]] or [constants[13]]
        // moves down; up wins if both are set. Example with five labels: down from 4 wraps to 0,
        // up from 0 wraps to 4, and up from minus one goes to minus two and then to 4.
        if (isFalse(GameLoop.blockedCells[Input.constants[5]] ? 1 : 0) && isFalse(GameLoop.blockedCells[Input.constants[9]] ? 1 : 0)) {
            if (!isFalse(GameLoop.blockedCells[Input.constants[16]] ? 1 : 0) || isTrue(GameLoop.blockedCells[Input.constants[13]] ? 1 : 0)) {
                ++this.selectedIndex;
                if (greaterThan(this.selectedIndex, Input.menuLabels.length - Input.constants[3])) {
                    this.selectedIndex = Input.constants[0];
                }
            }
        }
        else {
            --this.selectedIndex;
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = Input.menuLabels.length - Input.constants[3];
            }
        }
        // The rows leave the soft keys' band to their labels (a short screen draws the last row under them).
        if (isTrue(GameLoop.fullscreen2 ? 1 : 0) && isTrue(GameLoop.isInBounds(this.originX + Input.constants[25], this.originY + Input.constants[57], this.panelWidth - Input.constants[25], Input.constants[27]) ? 1 : 0) && lessThan(GameLoop.lastMouseY, GameLoop.baseline - GameMenu.buttonBaseX - Input.constants[11])) {
            if (isTrue(GameLoop.debugVisible ? 1 : 0)) {
                // The row comes from the pointer's offset below the first row divided by the row
                // pitch; a pointer two and a half pitches down gives row 2.
                this.selectedIndex = (GameLoop.lastMouseY - (this.originY + Input.constants[57])) / Input.constants[50];
            }
            selectButton: {
                if (isTrue(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0) && isTrue(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
                    // Minus one and indices beyond the active grid row dispatch nothing.
                    if (greaterThan(this.selectedIndex, Input.constants[37]) && lessThan(this.selectedIndex, Input.buttonGrid[Input.constants[0]].length)) {
                        Input.buttonGrid[Input.constants[0]][this.selectedIndex].dispatch();
                        break selectButton;
                    }
                }
                else if (greaterThan(this.selectedIndex, Input.constants[37]) && lessThan(this.selectedIndex, Input.buttonGrid[Input.constants[3]].length)) {
                    Input.buttonGrid[Input.constants[3]][this.selectedIndex].dispatch();
                }
            }
        }
        // Pressed state is cleared after GameMenu handles it, so the same press is not acted on
        // again.
        super.updateButtons();
        GameLoop.resetPressed();
    }

    private void runPendingAction() {
        // A queued platform task replaces the restart; without one the launcher restarts with no
        // screen open.
        final Runnable task = PlatformHelper.getTask();
        if (isNotNull(task)) {
            task.run();
        }
        else {
            GameLoop.currentScreen = null;
            Launcher2.instance.restart();
        }
    }

    private static boolean isFalse(final int n) {
        return n == 0;
    }

    /**
     * Falls back to constants[59] when there is no board image; getBoardWidth does the same with
     * constants[58], so hit tests and drawLabelBar use matching sizes.
     */
    private int getBoardHeight() {
        int height;
        if (isNotNull(Board.boardImage)) {
            height = Board.boardImage.getHeight();
        }
        else {
            height = Input.constants[59];
        }
        return height;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Acts only with no open screen and fullscreen2 set. Bars are tested top to bottom:
     * getCenterX's bar, then computeLeftOffset's, then remainingSpace's on Android only. Each hit
     * sets CLIP_10 to half volume and opens a dialog whose confirm sends its own opcode
     * (constants[75], [79] or [81]) and whose cancel sends constants[77].
     */
    private boolean handleEncounter() {
        if (isNull(GameLoop.currentScreen) && !isFalse(GameLoop.fullscreen2 ? 1 : 0)) {
            if (isTrue(GameLoop.isInBounds(Input.maxRows, this.getCenterX(), this.getBoardWidth(), this.getBoardHeight()) ? 1 : 0)) {
                SoundBank.setVolume(SoundBank.CLIP_10, 0.5f);
                GameLoop.openScreen(ConfigSync.stringTable[Input.constants[73]], new Actor3(ConfigSync.stringTable[Input.constants[74]], this, Input.constants[75], null), new Actor3(ConfigSync.stringTable[Input.constants[76]], GameLoop.instance, Input.constants[77], null));
                return Input.constants[3] != 0;
            }
            if (isTrue(GameLoop.isInBounds(Input.maxRows, this.computeLeftOffset(), this.getBoardWidth(), this.getBoardHeight()) ? 1 : 0)) {
                SoundBank.setVolume(SoundBank.CLIP_10, 0.5f);
                GameLoop.openScreen(ConfigSync.stringTable[Input.constants[78]], new Actor3(ConfigSync.stringTable[Input.constants[74]], this, Input.constants[79], null), new Actor3(ConfigSync.stringTable[Input.constants[76]], GameLoop.instance, Input.constants[77], null));
                return Input.constants[3] != 0;
            }
            if (isTrue(PlatformHelper.isAndroid() ? 1 : 0) && isTrue(GameLoop.isInBounds(Input.maxRows, this.remainingSpace(), this.getBoardWidth(), this.getBoardHeight()) ? 1 : 0)) {
                SoundBank.setVolume(SoundBank.CLIP_10, 0.5f);
                GameLoop.openScreen(ConfigSync.stringTable[Input.constants[80]], new Actor3(ConfigSync.stringTable[Input.constants[74]], this, Input.constants[81], null), new Actor3(ConfigSync.stringTable[Input.constants[76]], GameLoop.instance, Input.constants[77], null));
                return Input.constants[3] != 0;
            }
            return Input.constants[0] != 0;
        }
        return Input.constants[0] != 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static String buildKey() {
        String s = new String(new char[Input.constants[0]]);
        // Appends Integer.toString of constants[56] draws from
        // MathUtils.randomInRange(constants[0], constants[1]), so the length depends on the drawn
        // values.
        for (int i = Input.constants[0]; lessThan(i, Input.constants[56]); ++i) {
            s = String.valueOf(s) + Integer.toString(MathUtils.randomInRange(Input.constants[0], Input.constants[1]));
        }
        return s;
    }

    @Override
    public final void onResume() {
        // Mirrors updateButtons' grid choice so the left soft key carries the selected row's
        // button; at minus one secondButton keeps its previous value.
        if (isTrue(Input.filePath.equals(new String(new char[Input.constants[0]])) ? 1 : 0) && isTrue(Input.pendingName.equals(new String(new char[Input.constants[0]])) ? 1 : 0)) {
            if (greaterThan(this.selectedIndex, Input.constants[37]) && lessThan(this.selectedIndex, Input.buttonGrid[Input.constants[0]].length)) {
                super.secondButton = Input.buttonGrid[Input.constants[0]][this.selectedIndex];
            }
        }
        else if (greaterThan(this.selectedIndex, Input.constants[37]) && lessThan(this.selectedIndex, Input.buttonGrid[Input.constants[3]].length)) {
            super.secondButton = Input.buttonGrid[Input.constants[3]][this.selectedIndex];
        }
        // Example: on a 240-wide screen the counter runs up to 720 + constants[6] and then
        // restarts at constants[6].
        if (greaterThan(Board.tickCounter += Input.constants[3], GameLoop.screenWidth * Input.constants[7] + Input.constants[6])) {
            Board.tickCounter = Input.constants[6];
        }
        final Calendar instance = Calendar.getInstance();
        // Two Calendar fields, selected by constants[19] and constants[56], are combined into one
        // number and looked up in ActivityScheduler.activeUnit.
        final int n = instance.get(Input.constants[19]) * Input.constants[55] + instance.get(Input.constants[56]);
        if (isTrue(ActivityScheduler.activeUnit.contains(new Integer(n)) ? 1 : 0) && isFalse(ScheduleState.defaultFlag ? 1 : 0) && isTrue(ScheduleState.firstFlag ? 1 : 0)) {
            Session4.getSession().flush();
            // Setting defaultFlag makes the flush run only once while it stays set, even though
            // onResume runs repeatedly.
            ScheduleState.defaultFlag = (Input.constants[3] != 0);
        }
        super.onResume();
    }

    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

    private static String formatLabel() {
        final int index = findActiveIndex();
        // Example: key "A" with remaining "3" gives "A" + stringTable[constants[17]] + "3" +
        // stringTable[constants[18]]; an empty remaining leaves just "A".
        final String s = EntryTable.keys[index];
        final String remaining = EntryTable.formatRemaining(index);
        String s2;
        if (isFalse(remaining.length())) {
            s2 = s;
        }
        else {
            s2 = String.valueOf(s) + ConfigSync.stringTable[Input.constants[17]] + remaining + ConfigSync.stringTable[Input.constants[18]];
        }
        return s2;
    }

    private int getCenterX() {
        final int rightEdge = this.getRightEdge();
        return rightEdge - (isTrue(PlatformHelper.isAndroid() ? 1 : 0) ? Input.constants[7] : Input.constants[5]) * (this.getBoardHeight() + Input.constants[5]);
    }

    private int getBoardWidth() {
        int width;
        if (isNotNull(Board.boardImage)) {
            width = Board.boardImage.getWidth();
        }
        else {
            width = Input.constants[58];
        }
        return width;
    }

    private void drawHud(final ScaledRenderer scaledRenderer) {
        // Bars from top down: a fixed label, then the first toggled setting's on/off text, and on
        // Android the second setting's on/off text. Each reads the same stored keys that opcodes
        // 30011 and 30012 flip.
        this.drawLabelBar(scaledRenderer, this.getCenterX(), ConfigSync.stringTable[Input.constants[61]]);
        final boolean enabled = equal(ByteStore2.readValue(new String(new char[] { (char)Input.constants[14], (char)Input.constants[10], (char)Input.constants[12], (char)Input.constants[49], (char)Input.constants[62], (char)Input.constants[63] })), Input.constants[3]);
        final int leftOffset = this.computeLeftOffset();
        final StringBuilder builder = new StringBuilder().append(ConfigSync.stringTable[Input.constants[64]]);
        String s;
        if (isTrue(enabled ? 1 : 0)) {
            s = ConfigSync.stringTable[Input.constants[65]];
        }
        else {
            s = ConfigSync.stringTable[Input.constants[66]];
        }
        this.drawLabelBar(scaledRenderer, leftOffset, builder.append(s).toString());
        if (isTrue(PlatformHelper.isAndroid() ? 1 : 0)) {
            final boolean enabled2 = equal(ByteStore2.readValue(new String(new char[] { (char)Input.constants[20], (char)Input.constants[2], (char)Input.constants[67], (char)Input.constants[10], (char)Input.constants[68], (char)Input.constants[2], (char)Input.constants[69] })), Input.constants[3]);
            final int remainingSpace = this.remainingSpace();
            final StringBuilder builder2 = new StringBuilder().append(ConfigSync.stringTable[Input.constants[70]]);
            String s2;
            if (isTrue(enabled2 ? 1 : 0)) {
                s2 = ConfigSync.stringTable[Input.constants[71]];
            }
            else {
                s2 = ConfigSync.stringTable[Input.constants[72]];
            }
            this.drawLabelBar(scaledRenderer, remainingSpace, builder2.append(s2).toString());
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static void initConstants() {
        (Input.constants = new int[89])[0] = ((0x49 ^ 0x5B) & ~(0xAE ^ 0xBC));
        Input.constants[1] = (0x7C ^ 0x75);
        Input.constants[2] = (0x43 ^ 0x5B ^ (0x3C ^ 0x4D));
        Input.constants[3] = " ".length();
        Input.constants[4] = (0x26 ^ 0x48);
        Input.constants[5] = "  ".length();
        Input.constants[6] = (0x49 ^ 0x2D);
        Input.constants[7] = "   ".length();
        Input.constants[8] = (0xCD ^ 0x9E);
        Input.constants[9] = (0xD ^ 0x1 ^ (0xCA ^ 0xC2));
        Input.constants[10] = (0xE ^ 0x6B);
        Input.constants[11] = (0xB2 ^ 0xB7);
        Input.constants[12] = (0x57 ^ 0x25);
        Input.constants[13] = (18 + 110 - -20 + 11 ^ 145 + 43 - 158 + 123);
        Input.constants[14] = (0x44 ^ 0x32);
        Input.constants[15] = (0x61 ^ 0x7D ^ (0xB2 ^ 0xA9));
        Input.constants[16] = (0x70 ^ 0x78);
        Input.constants[17] = -(~0x4040 & 0x69E5) & (~0x1400 & 0x3FFD);
        Input.constants[18] = (0xB9 ^ 0x8F);
        Input.constants[19] = (0xBF ^ 0xB9 ^ (0xCD ^ 0xC0));
        Input.constants[20] = (0xE6 ^ 0x95);
        Input.constants[21] = (0x20 ^ 0x6B);
        Input.constants[22] = (0x59 ^ 0x34);
        Input.constants[23] = (0xE5 ^ 0x90);
        Input.constants[24] = (0x5A ^ 0x23);
        Input.constants[25] = (78 + 73 - 128 + 154 ^ 17 + 51 - -101 + 18);
        Input.constants[26] = (170 + 146 - 264 + 130 ^ 138 + 0 - 22 + 78);
        Input.constants[27] = (0x94 ^ 0x9C) + (9 + 118 - 47 + 50) - (0x87 ^ 0xA8) + (0x20 ^ 0x6F);
        Input.constants[28] = 125 + 67 - 133 + 116;
        Input.constants[29] = (0xF3 ^ 0xBD) + (0x88 ^ 0xB0) - (0x9B ^ 0xA1) + (0x46 ^ 0x72);
        Input.constants[30] = 44 + 23 - -22 + 119;
        Input.constants[31] = (0x61 ^ 0x1F);
        Input.constants[32] = (1 ^ 4) + (0xB7 ^ 0xA6) - -(0x63 ^ 0x72) + (0x50 ^ 0x29);
        Input.constants[33] = 157 + 66 - 94 + 50 + (105 + 92 - 50 + 8) - (~0x30A1 & 0x31E5) + (77 + 28 - -79 + 56);
        Input.constants[34] = -(~0x2326 & 0x776F) & (~0x900 & 0x7FFD);
        Input.constants[35] = ~0x484D & 0x4ADD;
        Input.constants[36] = ~0x1A9 & 0x2FB9;
        Input.constants[37] = -" ".length();
        Input.constants[38] = -(~0x72A & 0x6FAE) & (~0x1200 & 0x7BC3);
        Input.constants[39] = (0xF ^ 0x57);
        Input.constants[40] = -(~0x60A & 0x3E1F) & (~0x4402 & 0x7FFE);
        Input.constants[41] = -(~0x22E8 & 0x3AF9) & (~0x400 & 0x1FF9);
        Input.constants[42] = -(~0xF48 & 0x7F5D) & (~0x1 & 0x73FF);
        Input.constants[43] = -(~0x4922 & 0x7D33) & (~0x804 & 0x3FFF);
        Input.constants[44] = ~0x169 & 0x4FED;
        Input.constants[45] = (118 + 0 - -43 + 5 ^ 195 + 124 - 184 + 64);
        Input.constants[46] = (0x62 ^ 0x1);
        Input.constants[47] = (0xED ^ 0x9D);
        Input.constants[48] = (111 + 88 - 141 + 151 ^ 12 + 168 - 176 + 186);
        Input.constants[49] = (0xB0 ^ 0x82);
        Input.constants[50] = (0x37 ^ 0x14);
        Input.constants[51] = (0x7C ^ 0xA ^ (0x1C ^ 0x7E));
        Input.constants[52] = (0x71 ^ 0x6D);
        Input.constants[53] = -(~0x1128 & 0x373D) & (~0x10C9 & 0x37FF);
        Input.constants[54] = ~0x108C & 0x11BE;
        Input.constants[55] = (0x56 ^ 0x19 ^ (0x57 ^ 0x24));
        Input.constants[56] = (0x98 ^ 0x94);
        Input.constants[57] = (0x62 ^ 0x76 ^ (0x7B ^ 0x42));
        Input.constants[58] = (0x9D ^ 0xC1);
        Input.constants[59] = (0x74 ^ 0x4F ^ (0x78 ^ 0x59));
        Input.constants[60] = 169 + 149 - 189 + 49 ^ 127 + 136 - 197 + 84;
        Input.constants[61] = -(~0x694 & 0x7EFD) & (~0x2 & 0x7AFB);
        Input.constants[62] = (0x8 ^ 0x3B ^ (0x66 ^ 0x60));
        Input.constants[63] = (0xD9 ^ 0xAF ^ (0x2A ^ 0x6D));
        Input.constants[64] = ~0x782C & 0x7ABE;
        Input.constants[65] = (0x3A ^ 0x76 ^ (0x1D ^ 0x66));
        Input.constants[66] = ~0x5C6C & 0x5EFF;
        Input.constants[67] = (0x72 ^ 0x8);
        Input.constants[68] = (0xC9 ^ 0x8B);
        Input.constants[69] = (0x6E ^ 0x16 ^ (0x8E ^ 0x91));
        Input.constants[70] = ~0x7409 & 0x769D;
        Input.constants[71] = ~0x7C28 & 0x7EBD;
        Input.constants[72] = -(~0x414 & 0x3D3D) & (~0x4001 & 0x7BBF);
        Input.constants[73] = -(~0x1184 & 0x75AD) & (~0x100 & 0x67BF);
        Input.constants[74] = -(~0x6FC & 0x67FF) & (~0x1C40 & 0x7FDA);
        Input.constants[75] = -(~0x6134 & 0x6BF5) & (~0x2 & 0x7FFF);
        Input.constants[76] = ~0x2252 & 0x23FE;
        Input.constants[77] = ~0x501 & 0x27B3;
        Input.constants[78] = -(~0x4928 & 0x5D6F) & (~0x800 & 0x1EDF);
        Input.constants[79] = -(~0x51F0 & 0x53F1) & (~0xC4 & 0x77FF);
        Input.constants[80] = ~0x3D45 & 0x3FDF;
        Input.constants[81] = -(~0x7423 & 0x7CA7) & (~0x40 & 0x7DFF);
        Input.constants[82] = -(175 + 7 - -9 + 14) & (~0x4020 & 0x67FD);
        Input.constants[83] = ~0x3160 & 0x33FB;
        Input.constants[84] = ~0x2022 & 0x22BE;
        Input.constants[85] = -(~0x2308 & 0x3BAB) & (~0x48 & 0x3FFE);
        Input.constants[86] = ~0x4120 & 0x43BD;
        Input.constants[87] = -(~0x95 & 0x7DB7) & (~0x0 & 0x7FBF);
        Input.constants[88] = -(~0x4800 & 0x788E) & (~0x102 & 0x7FAF);
    }

    /**
     * With an image, text sits at offset constants[60] across and constants[13] down. Without one,
     * a bevelled box of the fallback size is drawn and the text is placed at half its width, with
     * the same vertical offset.
     */
    private void drawLabelBar(final ScaledRenderer scaledRenderer, final int n, final String s) {
        if (isNotNull(Board.boardImage)) {
            scaledRenderer.drawImage(Board.boardImage, Input.maxRows, n, Input.constants[0]);
            BitmapFont3.fontDialog.drawText(scaledRenderer, s, Input.maxRows + Input.constants[60], n + Input.constants[13], Input.constants[5]);
        }
        else {
            scaledRenderer.setMode(WindowFrameRenderer.cornerWidth);
            scaledRenderer.drawLine(Input.maxRows, n, this.getBoardWidth(), this.getBoardHeight());
            WindowFrameRenderer.drawBevelBox(Input.maxRows, n, this.getBoardWidth(), this.getBoardHeight(), scaledRenderer);
            BitmapFont3.fontDialog.drawText(scaledRenderer, s, Input.maxRows + this.getBoardWidth() / Input.constants[5], n + Input.constants[13], Input.constants[5]);
        }
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
}
