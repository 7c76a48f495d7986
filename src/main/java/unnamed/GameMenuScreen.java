/*
 * Runs the game's main menu. attach() lays out a centred list of rows, picks a shorter or longer
 * label list from the stored server address and any pending name, and builds the shared widget
 * table whose rows line up with those labels. Each frame, updateButtons() moves the selection from
 * key flags or a released tap, reset() points the middle soft key at the selected row's widget,
 * and draw() paints the rows, the soft keys and the settings rows stacked up from computeColumn().
 * Widget commands come back through onMessage(), which checks most of them against the current
 * entry's expiry, commits a pending address, toggles stored flags and stores the chosen entry.
 * draw, reset and updateButtons read menuLabels, widgetTable and serverAddress, which only
 * attach() fills, so attach() must run first.
 */
package unnamed;

import java.util.Calendar;

/**
 * Main menu screen. It draws a vertical list of menuLabels, keeps one row selected from keys or
 * pointer, draws settings rows stacked above the bottom bar, and routes widget commands through
 * onMessage. All the static fields (widgets, address, pending entry) are shared by every
 * instance and outlive each attach().
 */
public final class GameMenuScreen extends Display2 implements CommandListener {
    /**
     * Command widget built in attach with command constants92[43]. It appears only as the first
     * entry of widgetTable's second row, the row that matches the extra first label of the longer
     * menu list.
     */
    private static Widget3 widgetE;
    /**
     * Filled once by initConstants91 from the static initializer before any other static field
     * reads it; every index used in this class must stay below its 89 slots.
     */
    private static int[] constants92;
    /**
     * Entry value taken from PropertyCache.indices. loadTables sets it from the stored choice, and
     * resolveIndex uses it only when it lies between 0 and labels.length - 1.
     */
    private static int currentIndex;
    /**
     * Left edge of the menu list. attach sets it so that a list baseY wide is centred on
     * GameLoop2.columns.
     */
    private int baseX;
    /**
     * Highlighted row of menuLabels. The value -1 (constants92[37]) means no row, which attach
     * sets on touch screens. Every attach overwrites this initial value.
     */
    private int selectedIndex = ConfigSync.intValues[GameMenuScreen.constants92[3]];
    private static Widget3 widgetB;
    /**
     * Used as the width of the list boxes. attach picks constants92[27], or constants92[31] on
     * small screens, and the centring in attach, the boxes in draw and the tap region in
     * updateButtons all treat it as a width.
     */
    private int baseY;
    /**
     * Two rows of command widgets, built once. Row constants92[0] pairs with the shorter label
     * list and row 1 with the longer one, so widgetTable[row][selectedIndex] is the command for
     * the highlighted label.
     */
    private static Widget3[][] widgetTable;
    /**
     * Top of the centred menu block. draw places the logo and the rows relative to it, and
     * updateButtons maps tap positions from it.
     */
    private int offsetY;
    private static Widget3 widgetD;
    /**
     * Height of the menu block. It is read only when attach centres offsetY.
     */
    private int secondaryValue;
    private static Widget3 widgetC;
    /**
     * Left x of every settings row, shared by drawLabel and the hit tests in
     * showResultDialogIfNeeded so that drawn and tappable boxes start at the same place.
     */
    private static final int baseX3;
    /**
     * Rebuilt by each attach. Its length bounds the keyboard wrap in updateButtons and the number
     * of rows draw paints.
     */
    private static String[] menuLabels;
    /**
     * Paired with pendingName. Commands 1003 and 10001 copy it into selectedName when they commit
     * a pending address.
     */
    public static String pendingValue;
    /**
     * A name waiting to become serverAddress. While it differs from the default string, the longer
     * menu list and widget row are used, and draw shows it on the first row.
     */
    public static String pendingName;
    /**
     * Persisted together with serverAddress under the name key, and sent as the second value by
     * command 1003.
     */
    public static String selectedName;
    private static Widget3 widgetA;
    /**
     * Read from storage on attach and never left null after that. draw, reset, updateButtons and
     * onMessage compare it with the default string to choose the label layout and the widget row.
     */
    public static String serverAddress;
    // The account the login form signs in with, and the one kept from the last sign-in.
    public static String login;
    public static String password;
    public static String savedLogin;
    public static String savedPassword;
    
    static {
        // Must run first: every following initializer indexes constants92, which would still be
        // null without it.
        initConstants91();
        GameMenuScreen.pendingName = new String(new char[GameMenuScreen.constants92[0]]);
        GameMenuScreen.pendingValue = new String(new char[GameMenuScreen.constants92[0]]);
        // widgetA doubles as the built flag. attach creates all five widgets and widgetTable only
        // while it is null.
        GameMenuScreen.widgetA = null;
        GameMenuScreen.widgetB = null;
        GameMenuScreen.widgetE = null;
        GameMenuScreen.widgetC = null;
        GameMenuScreen.widgetD = null;
        GameMenuScreen.widgetTable = null;
        GameMenuScreen.currentIndex = ConfigSync.intValues[GameMenuScreen.constants92[0]];
        baseX3 = ConfigSync.intValues[GameMenuScreen.constants92[16]];
    }
    
    /**
     * Builds the text that draw appends to the encodedStringC row. The entry position comes from
     * resolveIndex, so an out-of-range currentIndex falls back instead of indexing past labels.
     */
    private static String getCurrentLabel() {
        final int index = resolveIndex();
        final String label = PropertyCache.labels[index];
        final String suffix = PropertyCache.labelAt(index);
        String s;
        // A zero-length suffix from PropertyCache.labelAt shows the bare label. Any other suffix
        // is placed between stringTable[constants92[17]] and stringTable[constants92[18]] after
        // the label.
        if (isZero76(suffix.length())) {
            s = label;
            "".length();
            if (-" ".length() >= 0) {
                return null;
            }
        }
        else {
            s = String.valueOf(new StringBuilder().append(label).append(ConfigSync.stringTable[GameMenuScreen.constants92[17]]).append(suffix).append(ConfigSync.stringTable[GameMenuScreen.constants92[18]]));
        }
        return s;
    }
    
    @Override
    public final void updateButtons() {
        // A tap on a settings row has just opened a dialog. The rest of this frame's handling,
        // including super.updateButtons, is skipped so the same release cannot also move the
        // selection or fire a menu widget.
        if (isNonZero51(this.showResultDialogIfNeeded() ? 1 : 0)) {
            GameLoop2.tickBusy();
            return;
        }
        // When flag constants92[5] or [9] is set, the selection moves back by one. Otherwise flag
        // [16] or [13] moves it forward. Only one direction is applied per frame, and backward
        // wins when both are pressed.
        if (isZero76(GameLoop2.flags[GameMenuScreen.constants92[5]] ? 1 : 0) && isZero76(GameLoop2.flags[GameMenuScreen.constants92[9]] ? 1 : 0)) {
            if (!isZero76(GameLoop2.flags[GameMenuScreen.constants92[16]] ? 1 : 0) || isNonZero51(GameLoop2.flags[GameMenuScreen.constants92[13]] ? 1 : 0)) {
                this.selectedIndex += GameMenuScreen.constants92[3];
                // Moving past the last row wraps to constants92[0]. With 5 labels, index 4 plus 1
                // gives 5, which exceeds 4, so it wraps. From -1 (no selection), a forward move
                // lands on 0 without wrapping.
                if (isGreater(this.selectedIndex, GameMenuScreen.menuLabels.length - GameMenuScreen.constants92[3])) {
                    this.selectedIndex = GameMenuScreen.constants92[0];
                    "".length();
                    if (-" ".length() != -" ".length()) {
                        return;
                    }
                }
            }
        }
        else {
            this.selectedIndex -= GameMenuScreen.constants92[3];
            // Moving back from the first row, or from -1 on a touch screen (which gives -2), wraps
            // to the last label.
            if (isNegative(this.selectedIndex)) {
                this.selectedIndex = GameMenuScreen.menuLabels.length - GameMenuScreen.constants92[3];
            }
        }
        // Pointer activation only applies while GameLoop2.finished is set and a tap is released
        // inside the list rectangle. baseY is the list width here, as in draw().
        if (isNonZero51(GameLoop2.finished ? 1 : 0) && isNonZero51(GameLoop2.paused ? 1 : 0) && isNonZero51(GameLoop2.overlapsRegion(this.baseX + GameMenuScreen.constants92[25], this.offsetY + GameMenuScreen.constants92[57], this.baseY - GameMenuScreen.constants92[25], GameMenuScreen.constants92[27]) ? 1 : 0)) {
            // The row is the tap's distance below offsetY + constants92[57] divided by the row
            // pitch constants92[50], the same pitch draw uses. For example, a tap 70 pixels below
            // that origin with a 30-pixel pitch gives row 2.
            if (isNonZero51(GameLoop2.paused ? 1 : 0)) {
                // Map the pointer position to a menu row.
                this.selectedIndex = (GameLoop2.pointerY - (this.offsetY + GameMenuScreen.constants92[57])) / GameMenuScreen.constants92[50];
            }
            // Picks the widget row the same way attach picks the label list: when both the address
            // and the pending name equal the default string, row constants92[0] is used; otherwise
            // row 1. The bounds test ignores -1 and taps below the last widget, leaving
            // selectedIndex as computed.
            if (isNonZero51(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0) && isNonZero51(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                if (isGreater(this.selectedIndex, GameMenuScreen.constants92[37]) && isLess(this.selectedIndex, GameMenuScreen.widgetTable[GameMenuScreen.constants92[0]].length)) {
                    GameMenuScreen.widgetTable[GameMenuScreen.constants92[0]][this.selectedIndex].update();
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
            }
            else if (isGreater(this.selectedIndex, GameMenuScreen.constants92[37]) && isLess(this.selectedIndex, GameMenuScreen.widgetTable[GameMenuScreen.constants92[3]].length)) {
                GameMenuScreen.widgetTable[GameMenuScreen.constants92[3]][this.selectedIndex].update();
            }
        }
        // The parent's button handling and the busy tick run only when no settings dialog was
        // opened this frame; both exits of the method call tickBusy.
        super.updateButtons();
        GameLoop2.tickBusy();
    }
    
    /**
     * Single-operator helpers like this one wrap each test in the class. Booleans are passed to
     * the int helpers as 1 or 0.
     */
    private static boolean isNotNull49(final Object o) {
        return o != null;
    }
    
    /**
     * Bottom reference for the settings rows: GameLoop2.baseX, the height draw clears, minus
     * Display2.baseX, plus one. computeRowY, computeOffsetX and computeFooterX each subtract a
     * whole number of row pitches from it.
     */
    private int computeColumn() {
        return GameLoop2.baseX - Display2.baseX + GameMenuScreen.constants92[3];
    }
    
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }
    
    private static boolean isNegative(final int value) {
        return value < 0;
    }
    
    /**
     * Finishes a settings command. A task waiting in PlatformHelper runs; with none, the active
     * loader is cleared and AppLauncher.instance.resetState() runs instead. Commands 30011, 30012
     * and 30013 each end here after storing their change.
     */
    private void runPendingTask() {
        final Runnable task = PlatformHelper.getTask();
        if (isNotNull49(task)) {
            task.run();
            "".length();
            if (((62 + 17 - -99 + 31 ^ 85 + 180 - 131 + 62) & (0xFC ^ 0x9F ^ (0x25 ^ 0x53) ^ -" ".length())) != ((39 + 101 - 138 + 177 ^ 166 + 7 - 65 + 59) & (0xED ^ 0xC3 ^ (0x15 ^ 0x2F) ^ -" ".length()))) {
                return;
            }
        }
        else {
            GameLoop2.activeLoader = null;
            AppLauncher.instance.resetState();
        }
    }
    
    /**
     * Draws one settings row at (baseX3, y). With Registry2.display, the image is the background
     * and the text starts constants92[60] to its right. Without it, a boxColor bevel box
     * getFrameCount() wide and computeRowOffset() high is drawn and the text x is the box's
     * midpoint. In both cases the text sits constants92[13] below y.
     */
    private void drawLabel(final ScaledGraphics3 g, final int y, final String text) {
        if (isNotNull49(Registry2.display)) {
            g.drawImage(Registry2.display, GameMenuScreen.baseX3, y, GameMenuScreen.constants92[0]);
            ConstantTable.constant09.drawText(g, text, GameMenuScreen.baseX3 + GameMenuScreen.constants92[60], y + GameMenuScreen.constants92[13], GameMenuScreen.constants92[5]);
            "".length();
            if (((0x2F ^ 0x76) & ~(0xF5 ^ 0xAC)) > " ".length()) {
                return;
            }
        }
        else {
            g.setColor(WidgetRenderer.boxColor);
            g.drawRect(GameMenuScreen.baseX3, y, this.getFrameCount(), this.computeRowOffset());
            WidgetRenderer.drawBevelBox(GameMenuScreen.baseX3, y, this.getFrameCount(), this.computeRowOffset(), g);
            ConstantTable.constant09.drawText(g, text, GameMenuScreen.baseX3 + this.getFrameCount() / GameMenuScreen.constants92[5], y + GameMenuScreen.constants92[13], GameMenuScreen.constants92[5]);
        }
    }
    
    /**
     * Concatenates the decimal forms of constants92[56] values from
     * Trig.randomRange(constants92[0], constants92[1]). attach stores the result once under idKey,
     * and only when that key reads back null.
     */
    public static String buildDigitString() {
        String s = new String(new char[GameMenuScreen.constants92[0]]);
        int i = GameMenuScreen.constants92[0];
        while (isLess(i, GameMenuScreen.constants92[56])) {
            final String digit = Integer.toString(Trig.randomRange(GameMenuScreen.constants92[0], GameMenuScreen.constants92[1]));
            s = String.valueOf(new StringBuilder().append(s).append(digit));
            ++i;
            "".length();
            if (-" ".length() >= " ".length()) {
                return null;
            }
        }
        return s;
    }
    
    /**
     * Starts from the entry at indices[constants92[0]], then looks the stored value up in indices.
     * On the first match it switches currentIndex, the high-score table's selection and
     * PropertyCache.empty to that entry. With no match, the starting entry's settings stay. Called
     * by the constructor and by each attach.
     */
    public static void loadTables() {
        GameMenuScreen.currentIndex = PropertyCache.indices[GameMenuScreen.constants92[0]];
        GameLoop2.highScoreTable.selectedIndex = GameMenuScreen.currentIndex;
        PropertyCache.empty = PropertyCache.keys[GameMenuScreen.currentIndex];
        // This key must be built exactly as in onMessage's selection branch, which writes it.
        // A mismatch loses the stored choice on the next start.
        final char[] indexKey = new char[GameMenuScreen.constants92[1]];
        indexKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[2];
        indexKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[4];
        indexKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[6];
        indexKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[8];
        indexKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[10];
        indexKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[12];
        indexKey[GameMenuScreen.constants92[13]] = (char)GameMenuScreen.constants92[14];
        indexKey[GameMenuScreen.constants92[15]] = (char)GameMenuScreen.constants92[10];
        indexKey[GameMenuScreen.constants92[16]] = (char)GameMenuScreen.constants92[12];
        // The stored value is compared with index values, not positions. If indices holds 3, 7, 9
        // and the store returns 7, currentIndex becomes 7 and keys[1] becomes PropertyCache.empty.
        final int storedIndex = FileStore4.readFirstByte(new String(indexKey));
        int i = GameMenuScreen.constants92[0];
        while (isLess(i, PropertyCache.indices.length)) {
            if (isEqual(storedIndex, PropertyCache.indices[i])) {
                GameMenuScreen.currentIndex = PropertyCache.indices[i];
                GameLoop2.highScoreTable.selectedIndex = GameMenuScreen.currentIndex;
                PropertyCache.empty = PropertyCache.keys[i];
                return;
            }
            ++i;
            "".length();
            if ("  ".length() > (0x32 ^ 0x36)) {
                return;
            }
        }
    }
    
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }
    
    /**
     * Returns currentIndex when it satisfies 0 <= currentIndex < labels.length, and constants92[0]
     * otherwise. A null table counts as constants92[0] entries. For example, with 4 labels,
     * currentIndex 4 or -1 falls back while 3 is kept.
     */
    private static int resolveIndex() {
        int length;
        if (isNull34(PropertyCache.labels)) {
            length = GameMenuScreen.constants92[0];
            "".length();
            if (((0x17 ^ 0x4A) & ~(0x21 ^ 0x7C)) != ((0x42 ^ 0x4E) & ~(1 ^ 0xD))) {
                return (0x48 ^ 0x6C) & ~(0x56 ^ 0x72);
            }
        }
        else {
            length = PropertyCache.labels.length;
        }
        final int count = length;
        if (isZero76(count)) {
            return GameMenuScreen.constants92[0];
        }
        int index;
        if (isNonNegative(GameMenuScreen.currentIndex) && !isGreaterOrEqual(GameMenuScreen.currentIndex, count)) {
            index = GameMenuScreen.currentIndex;
        }
        else {
            index = GameMenuScreen.constants92[0];
            "".length();
            if (((0x19 ^ 0x3) & ~(0x78 ^ 0x62)) == (0x8D ^ 0x89)) {
                return (0xF1 ^ 0xC2) & ~(0x5F ^ 0x6C);
            }
        }
        return index;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean isLessOrEqual(final int a, final int b) {
        return a <= b;
    }
    
    /**
     * Height of one settings row: the Registry2.display image's height, or constants92[59] when no
     * image is loaded. Adding 2 gives the row pitch that the three row-position methods subtract.
     */
    private int computeRowOffset() {
        final int n;
        if (isNotNull49(Registry2.display)) {
            n = Registry2.display.getHeight();
            "".length();
            if ("  ".length() <= " ".length()) {
                return (0x33 ^ 0x6B ^ (0x6F ^ 0x55)) & (52 + 54 - -104 + 6 ^ 123 + 50 - 101 + 114 ^ -" ".length());
            }
        }
        else {
            n = GameMenuScreen.constants92[59];
        }
        return n;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
    
    /**
     * Tests taps on the settings rows drawn by drawHeader. It uses the same x, y, width and height
     * as drawing, so the visible box and the touch box match. This only applies when no loader is
     * active and GameLoop2.finished is set, on the tap's release (paused), so the dialog does not take
     * that release on its button. Each hit plays a sound and opens a confirm/cancel
     * dialog. Confirm sends a command back to this screen and cancel goes to GameLoop2.instance.
     */
    private boolean showResultDialogIfNeeded() {
        // At most one dialog opens per call, because each hit returns at once. The checks run in
        // order: top row, then option row, then the Android footer row. Returning 1
        // (constants92[3]) tells updateButtons to stop for this frame.
        if (isNull34(GameLoop2.activeLoader) && !isZero76(GameLoop2.finished ? 1 : 0) && isNonZero51(GameLoop2.paused ? 1 : 0)) {
            if (isNonZero51(GameLoop2.overlapsRegion(GameMenuScreen.baseX3, this.computeRowY(), this.getFrameCount(), this.computeRowOffset()) ? 1 : 0)) {
                AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);
                // All three dialogs share the confirm label stringTable[constants92[74]] and the
                // cancel label [76]; only the title and the confirm command differ. Cancel always
                // sends constants92[77] to GameLoop2.instance, the same id the remote-mode dialogs
                // in onMessage use.
                GameLoop2.showDialog(ConfigSync.stringTable[GameMenuScreen.constants92[73]], new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[74]], this, GameMenuScreen.constants92[75], null), new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[76]], GameLoop2.instance, GameMenuScreen.constants92[77], null));
                return GameMenuScreen.constants92[3] != 0;
            }
            if (isNonZero51(GameLoop2.overlapsRegion(GameMenuScreen.baseX3, this.computeOffsetX(), this.getFrameCount(), this.computeRowOffset()) ? 1 : 0)) {
                AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);
                GameLoop2.showDialog(ConfigSync.stringTable[GameMenuScreen.constants92[78]], new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[74]], this, GameMenuScreen.constants92[79], null), new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[76]], GameLoop2.instance, GameMenuScreen.constants92[77], null));
                return GameMenuScreen.constants92[3] != 0;
            }
            // The footer row is tested only on Android, matching drawHeader, which draws it only
            // there.
            if (isNonZero51(PlatformHelper.isAndroid() ? 1 : 0) && isNonZero51(GameLoop2.overlapsRegion(GameMenuScreen.baseX3, this.computeFooterX(), this.getFrameCount(), this.computeRowOffset()) ? 1 : 0)) {
                AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);
                GameLoop2.showDialog(ConfigSync.stringTable[GameMenuScreen.constants92[80]], new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[74]], this, GameMenuScreen.constants92[81], null), new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[76]], GameLoop2.instance, GameMenuScreen.constants92[77], null));
                return GameMenuScreen.constants92[3] != 0;
            }
            return GameMenuScreen.constants92[0] != 0;
        }
        return GameMenuScreen.constants92[0] != 0;
    }
    
    /**
     * Y of the option row: one pitch (row height plus 2) above computeColumn() off Android, and
     * two on Android, where the footer row takes the lowest slot. With 20-pixel rows and
     * computeColumn() at 300, the result is 278 elsewhere and 256 on Android.
     */
    private int computeOffsetX() {
        final int computeColumn = this.computeColumn();
        int n;
        if (isNonZero51(PlatformHelper.isAndroid() ? 1 : 0)) {
            n = GameMenuScreen.constants92[5];
            "".length();
            if (-(0xAD ^ 0xA9) > 0) {
                return (0x20 ^ 0x63) & ~(0x20 ^ 0x63);
            }
        }
        else {
            n = GameMenuScreen.constants92[3];
        }
        return computeColumn - n * (this.computeRowOffset() + GameMenuScreen.constants92[5]);
    }
    
    private static boolean isZero76(final int value) {
        return value == 0;
    }
    
    @Override
    public final void reset() {
        // Chooses the widget row as updateButtons does and makes the selected row's widget the
        // tertiary handle, which draw passes to WidgetRenderer.drawMenuItems. When the selection
        // is -1 or past the row's end, the previous tertiary handle is kept.
        if (isNonZero51(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0) && isNonZero51(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
            if (isGreater(this.selectedIndex, GameMenuScreen.constants92[37]) && isLess(this.selectedIndex, GameMenuScreen.widgetTable[GameMenuScreen.constants92[0]].length)) {
                this.tertiaryHandle = GameMenuScreen.widgetTable[GameMenuScreen.constants92[0]][this.selectedIndex];
                "".length();
                if ("  ".length() < "  ".length()) {
                    return;
                }
            }
        }
        else if (isGreater(this.selectedIndex, GameMenuScreen.constants92[37]) && isLess(this.selectedIndex, GameMenuScreen.widgetTable[GameMenuScreen.constants92[3]].length)) {
            this.tertiaryHandle = GameMenuScreen.widgetTable[GameMenuScreen.constants92[3]][this.selectedIndex];
        }
        // tickCounter advances once per reset. It goes back to constants92[6], the value attach
        // starts it at, once it exceeds constants92[6] + 3 * columns. On a 240-column screen it
        // therefore stays within constants92[6] to constants92[6] + 720.
        if (isGreater(Registry2.tickCounter += GameMenuScreen.constants92[3], GameMenuScreen.constants92[6] + GameLoop2.columns * GameMenuScreen.constants92[7])) {
            Registry2.tickCounter = GameMenuScreen.constants92[6];
        }
        final Calendar instance = Calendar.getInstance();
        // Combines two Calendar fields, selected by constants92[19] and [56], into n = first *
        // constants92[55] + second. n is then looked up in BackgroundWorker.primaryTile after
        // boxing, so the lookup uses Integer equality.
        final int n = instance.get(GameMenuScreen.constants92[19]) * GameMenuScreen.constants92[55] + instance.get(GameMenuScreen.constants92[56]);
        // A match beeps only while sound is off and vibration is on. Setting soundEnabled
        // afterwards makes the same test fail on later resets, so there is one beep until
        // something clears soundEnabled again.
        if (isNonZero51(BackgroundWorker.primaryTile.contains(new Integer(n)) ? 1 : 0) && isZero76(SettingsScreen2.soundEnabled ? 1 : 0) && isNonZero51(SettingsScreen2.vibrationEnabled ? 1 : 0)) {
            java.awt.Toolkit.getDefaultToolkit().beep();
            SettingsScreen2.soundEnabled = (GameMenuScreen.constants92[3] != 0);
        }
        super.reset();
    }
    
    /**
     * '*' opens the main menu's popup of the game's forms, each entry labelled by its number: the
     * settings forms (SettingsScreen3, SettingsPanel3, SettingsPanel4, SettingsScreen2), the
     * session's switches (FormPanel) and the record form (ScrollableMenu, its right soft key back to
     * this menu).
     */
    @Override
    public final void applyLevel(final int key) {
        // Each press builds a new list of six widgets whose command ids 1 to 6 are the form
        // numbers openForm switches on. The popup itself is created once and reused. Other keys do
        // nothing here.
        if (key == '*') {
            if (GameLoop2.popupMenu == null) {
                GameLoop2.popupMenu = new PopupMenu();
            }
            final SyncVector2 list = new SyncVector2();
            for (int i = 1; i <= 6; ++i) {
                list.addElement(new Widget3(String.valueOf(i), GameMenuScreen::openForm, i, null));
            }
            GameLoop2.popupMenu.show(list);
        }
    }

    /**
     * Opens the form for a popup entry. Forms 2 to 5 are attached through the scope registry of
     * AppLauncher.instance. Form 1 is only constructed here. Any number other than 1 to 5 falls to
     * the record list.
     */
    private static void openForm(final int form, final Object argument) {
        switch (form) {
            case 1:
                new SettingsScreen3();
                return;
            case 2:
                ScopeRegistry.forOwner(AppLauncher.instance).attach(new SettingsPanel3());
                return;
            case 3:
                ScopeRegistry.forOwner(AppLauncher.instance).attach(new SettingsPanel4());
                return;
            case 4:
                // SettingsScreen2 receives the form number as text, so this case passes "4".
                ScopeRegistry.forOwner(AppLauncher.instance).attach(new SettingsScreen2(String.valueOf(form)));
                return;
            case 5:
                ScopeRegistry.forOwner(AppLauncher.instance).attach(new FormPanel());
                return;
            default:
                final ScrollableMenu records = new ScrollableMenu();
                // The record list's back key sends GameLoop2.LEAVE_WORLD to GameLoop2.instance. It
                // is set before attach runs on the list.
                records.secondaryHandle = new Widget3(EncodedStringTable2.backText, GameLoop2.instance, GameLoop2.LEAVE_WORLD, null);
                records.attach();
        }
    }

    @Override
    public final void onMessage(final int message, final Object argument) {
        // Check for the commands that start play or change the address. When the current entry has
        // expired, tryConsumeInput shows the expiry notice and the command is dropped. Other
        // commands skip the check.
        switch (message) {
            case 1000:
            case 1001:
            case 1003:
            case 10001:
            case 10004: {
                if (isNonZero51(tryConsumeInput() ? 1 : 0)) {
                    return;
                }
                break;
            }
            default: {
                break;
            }
        }
        switch (message) {
            case 1000: {
                // With a non-default address, isRemoteMode can only be true through its prefix
                // test. This dialog therefore appears exactly when serverAddress starts with
                // stringTable[constants92[54]], and confirming sends constants92[82] back here.
                // Otherwise the queue is flushed and the fixed triple is sent.
                if (isNonZero51(isRemoteMode() ? 1 : 0) && isZero76(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                    GameLoop2.showDialog(EncodedStringTable2.encodedText199, new Widget3(EncodedStringTable2.encodedStringG, this, GameMenuScreen.constants92[82], null), new Widget3(EncodedStringTable2.encodedStringF, GameLoop2.instance, GameMenuScreen.constants92[77], null));
                    return;
                }
                this.refreshLayout();
                PacketSender5.getInstance().sendTriple(ConfigSync.stringTable[GameMenuScreen.constants92[83]], ConfigSync.stringTable[GameMenuScreen.constants92[84]], ConfigSync.stringTable[GameMenuScreen.constants92[65]]);
                return;
            }
            case 1001: {
                // Uses the same prefix test as 1000 but also requires no pending name, so a
                // freshly entered name goes straight to GameMenuScreen2 without the dialog.
                if (isNonZero51(isRemoteMode() ? 1 : 0) && isZero76(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0) && isNonZero51(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                    GameLoop2.showDialog(EncodedStringTable2.encodedText199, new Widget3(EncodedStringTable2.encodedStringE, this, GameMenuScreen.constants92[85], null), new Widget3(EncodedStringTable2.encodedStringF, GameLoop2.instance, GameMenuScreen.constants92[77], null));
                    return;
                }
                new GameMenuScreen2().attach();
                return;
            }
            case 1002: {
                new GridMenuScreen().attach();
                return;
            }
            case 1003: {
                // A pending name is committed before sending. It becomes serverAddress,
                // pendingValue becomes selectedName, both pending fields return to the default
                // string, and both values are written under the keys attach reads. The triple then
                // carries the committed values, or the stored ones when nothing was pending.
                this.refreshLayout();
                if (isZero76(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                    GameMenuScreen.serverAddress = GameMenuScreen.pendingName;
                    GameMenuScreen.selectedName = GameMenuScreen.pendingValue;
                    GameMenuScreen.pendingName = new String(new char[GameMenuScreen.constants92[0]]);
                    GameMenuScreen.pendingValue = new String(new char[GameMenuScreen.constants92[0]]);
                    // These keys must match the ones built in attach and in case 10001. A change
                    // in only one place would make attach read back a different entry than the one
                    // written here.
                    final char[] addressKey = new char[GameMenuScreen.constants92[7]];
                    addressKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[45];
                    addressKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[46];
                    addressKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[46];
                    FileStore4.writeString(new String(addressKey), GameMenuScreen.serverAddress);
                    final char[] nameKey = new char[GameMenuScreen.constants92[9]];
                    nameKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[47];
                    nameKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[45];
                    nameKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[20];
                    nameKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[20];
                    FileStore4.writeString(new String(nameKey), GameMenuScreen.selectedName);
                }
                PacketSender5.getInstance().sendTriple(GameMenuScreen.serverAddress, GameMenuScreen.selectedName, ConfigSync.stringTable[GameMenuScreen.constants92[65]]);
                return;
            }
            case 10001: {
                // Unlike 1003, this sends the fixed triple first and commits the pending name
                // afterwards, so the send never carries the new address. With nothing pending, the
                // case breaks and reaches the selection-range test at the end.
                this.refreshLayout();
                PacketSender5.getInstance().sendTriple(ConfigSync.stringTable[GameMenuScreen.constants92[83]], ConfigSync.stringTable[GameMenuScreen.constants92[84]], ConfigSync.stringTable[GameMenuScreen.constants92[65]]);
                if (isZero76(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                    GameMenuScreen.serverAddress = GameMenuScreen.pendingName;
                    GameMenuScreen.selectedName = GameMenuScreen.pendingValue;
                    GameMenuScreen.pendingName = new String(new char[GameMenuScreen.constants92[0]]);
                    GameMenuScreen.pendingValue = new String(new char[GameMenuScreen.constants92[0]]);
                    final char[] addressKey = new char[GameMenuScreen.constants92[7]];
                    addressKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[45];
                    addressKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[46];
                    addressKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[46];
                    FileStore4.writeString(new String(addressKey), GameMenuScreen.serverAddress);
                    final char[] nameKey = new char[GameMenuScreen.constants92[9]];
                    nameKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[47];
                    nameKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[45];
                    nameKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[20];
                    nameKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[20];
                    FileStore4.writeString(new String(nameKey), GameMenuScreen.selectedName);
                    return;
                }
                break;
            }
            case 10004: {
                // A null activeLoader is what lets showResultDialogIfNeeded test taps and lets
                // draw paint the soft keys. It is cleared before GameMenuScreen2 opens.
                GameLoop2.activeLoader = null;
                new GameMenuScreen2().attach();
                return;
            }
            case 20100: {
                int loaded;
                // Reloads properties from the sync source when syncing is on and ConfigSync.group
                // has non-blank text; that path always counts as loaded. Otherwise the bundled
                // copy is loaded, and its result chooses between notice constants92[86] and [87].
                if (isNonZero51(ConfigSync.syncing ? 1 : 0) && isNotNull49(ConfigSync.group) && isPositive(ConfigSync.group.trim().length())) {
                    PropertyCache.reloadFromSource();
                    loaded = GameMenuScreen.constants92[3];
                    "".length();
                    if (((0x36 ^ 0x6E) & ~(0xF2 ^ 0xAA)) != 0x0) {
                        return;
                    }
                }
                else {
                    loaded = (PropertyCache.loadBundled() ? 1 : 0);
                }
                // The connection, counters and game tick are refreshed whichever source was used,
                // before the notice is shown.
                Connection.getInstance().reload();
                GameLoop2.updateCounters();
                GameLoop2.tick();
                String text;
                if (isNonZero51(loaded)) {
                    text = ConfigSync.stringTable[GameMenuScreen.constants92[86]];
                    "".length();
                    if ("  ".length() == (58 + 73 - 63 + 74 ^ 65 + 31 - -7 + 35)) {
                        return;
                    }
                }
                else {
                    text = ConfigSync.stringTable[GameMenuScreen.constants92[87]];
                }
                GameLoop2.showNotice(text, GameMenuScreen.constants92[77], null);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
                break;
            }
            case 30011: {
                // Clearing activeLoader turns the settings-row hit tests and the soft keys in draw
                // back on, since both require it to be null.
                GameLoop2.activeLoader = null;
                // This key must equal optionKey in drawHeader, which shows the same flag. It is
                // built twice here, once to read and once to write, and the two copies must stay
                // identical.
                final char[] optionKey = new char[GameMenuScreen.constants92[13]];
                optionKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[14];
                optionKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[10];
                optionKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[12];
                optionKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[49];
                optionKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[62];
                optionKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[63];
                int toggled;
                // Flips the stored flag: a stored 1 becomes constants92[0], and any other value
                // becomes 1. AudioEngine.soundEnabled follows the new value's low bit, so the 1
                // branch turns sound on.
                if (notEqual(ByteStore2.readValue(new String(optionKey)), GameMenuScreen.constants92[3])) {
                    toggled = GameMenuScreen.constants92[3];
                    "".length();
                    if (-" ".length() > "  ".length()) {
                        return;
                    }
                }
                else {
                    toggled = GameMenuScreen.constants92[0];
                }
                final int enabled = toggled;
                final char[] optionKeyCopy = new char[GameMenuScreen.constants92[13]];
                optionKeyCopy[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[14];
                optionKeyCopy[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[10];
                optionKeyCopy[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[12];
                optionKeyCopy[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[49];
                optionKeyCopy[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[62];
                optionKeyCopy[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[63];
                final String key = new String(optionKeyCopy);
                int storedValue;
                if (isNonZero51(enabled)) {
                    storedValue = GameMenuScreen.constants92[3];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                }
                else {
                    storedValue = GameMenuScreen.constants92[0];
                }
                ByteStore2.storeValueAt(key, storedValue);
                AudioEngine.soundEnabled = (enabled & 1) != 0;
                this.runPendingTask();
                return;
            }
            case 30012: {
                // Flips the flag shown in drawHeader's Android footer row: 1 becomes
                // constants92[0], and anything else becomes 1. Unlike 30011, no in-memory setting
                // follows it; the change is only stored.
                GameLoop2.activeLoader = null;
                // Must be built exactly like secondOptionKey in drawHeader, or the footer row
                // shows a different flag from the one toggled here.
                final char[] secondOptionKey = new char[GameMenuScreen.constants92[15]];
                secondOptionKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[20];
                secondOptionKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[2];
                secondOptionKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[67];
                secondOptionKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[10];
                secondOptionKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[68];
                secondOptionKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[2];
                secondOptionKey[GameMenuScreen.constants92[13]] = (char)GameMenuScreen.constants92[69];
                final String key = new String(secondOptionKey);
                final char[] secondOptionKeyCopy = new char[GameMenuScreen.constants92[15]];
                secondOptionKeyCopy[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[20];
                secondOptionKeyCopy[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[2];
                secondOptionKeyCopy[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[67];
                secondOptionKeyCopy[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[10];
                secondOptionKeyCopy[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[68];
                secondOptionKeyCopy[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[2];
                secondOptionKeyCopy[GameMenuScreen.constants92[13]] = (char)GameMenuScreen.constants92[69];
                int storedValue;
                if (isEqual(ByteStore2.readValue(new String(secondOptionKeyCopy)), GameMenuScreen.constants92[3])) {
                    storedValue = GameMenuScreen.constants92[0];
                    "".length();
                    if ("  ".length() < 0) {
                        return;
                    }
                }
                else {
                    storedValue = GameMenuScreen.constants92[3];
                }
                ByteStore2.storeValueAt(key, storedValue);
                this.runPendingTask();
                return;
            }
            case 30013: {
                GameLoop2.activeLoader = null;
                // Synchronises resources, then finishes through runPendingTask like the other
                // settings commands.
                ByteStore2.syncResources();
                "".length();
                this.runPendingTask();
                return;
            }
            case 100041: {
                // Returns before the range test below, so this id never selects an entry.
                return;
            }
            default: {
                break;
            }
        }
        // Commands from constants92[88] up to constants92[88] + indices.length - 1 choose an entry
        // by position. With 4 indices, base + 2 selects position 2. The entry's key, lifetime and
        // flags go straight into PropertyCache and its index value is stored, but currentIndex
        // follows only when loadTables next runs.
        if (isGreaterOrEqual(message, GameMenuScreen.constants92[88]) && isLess(message, GameMenuScreen.constants92[88] + PropertyCache.indices.length)) {
            final int index = message - GameMenuScreen.constants92[88];
            GameLoop2.highScoreTable.pressed = (GameMenuScreen.constants92[0] != 0);
            PropertyCache.empty = PropertyCache.keys[index];
            PropertyCache.limit = PropertyCache.lifetimes[index];
            PropertyCache.mode = PropertyCache.flags[index];
            final char[] indexKey = new char[GameMenuScreen.constants92[1]];
            indexKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[2];
            indexKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[4];
            indexKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[6];
            indexKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[8];
            indexKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[10];
            indexKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[12];
            indexKey[GameMenuScreen.constants92[13]] = (char)GameMenuScreen.constants92[14];
            indexKey[GameMenuScreen.constants92[15]] = (char)GameMenuScreen.constants92[10];
            indexKey[GameMenuScreen.constants92[16]] = (char)GameMenuScreen.constants92[12];
            FileStore4.putInt(new String(indexKey), PropertyCache.indices[index]);
        }
    }
    
    /**
     * True when serverAddress is non-null and either starts with stringTable[constants92[54]] or
     * equals the default string. A null address takes the constants92[0] branch. onMessage pairs
     * this with its own default-string test to isolate the prefix case.
     */
    public static boolean isRemoteMode() {
        final int n;
        if (isNotNull49(GameMenuScreen.serverAddress) && (!isZero76(GameMenuScreen.serverAddress.startsWith(ConfigSync.stringTable[GameMenuScreen.constants92[54]]) ? 1 : 0) || isNonZero51(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0))) {
            n = GameMenuScreen.constants92[3];
            "".length();
            if (((0x97 ^ 0x81 ^ (0xD2 ^ 0x9F)) & (0x27 ^ 0x42 ^ (0x16 ^ 0x28) ^ -" ".length())) < 0) {
                return ((0xF2 ^ 0xA2 ^ (5 ^ 3)) & (0x5B ^ 0x2E ^ (0x1D ^ 0x3E) ^ -" ".length()) & " ".length()) != 0x0;
            }
        }
        else {
            n = GameMenuScreen.constants92[0];
        }
        return (n & " ".length()) != 0x0;
    }
    
    /**
     * Y of the top settings row: two pitches above computeColumn() off Android and three on
     * Android, so it is always one pitch above computeOffsetX(). With 20-pixel rows and a base of
     * 300, it is 256, or 234 on Android.
     */
    private int computeRowY() {
        final int computeColumn = this.computeColumn();
        int n;
        if (isNonZero51(PlatformHelper.isAndroid() ? 1 : 0)) {
            n = GameMenuScreen.constants92[7];
            "".length();
            if (null != null) {
                return (0x37 ^ 0xF ^ (0xF6 ^ 0x86)) & (214 + 63 - 152 + 108 ^ 106 + 44 - 32 + 43 ^ -" ".length());
            }
        }
        else {
            n = GameMenuScreen.constants92[5];
        }
        return computeColumn - n * (this.computeRowOffset() + GameMenuScreen.constants92[5]);
    }
    
    /**
     * Width of a settings row: the Registry2.display image's width, or constants92[58] without an
     * image. drawLabel and the hit tests both use it, so the drawn and tappable boxes match.
     */
    private int getFrameCount() {
        final int n;
        if (isNotNull49(Registry2.display)) {
            n = Registry2.display.getWidth();
            "".length();
            if (((0xC ^ 0x5) & ~(0xB8 ^ 0xB1)) > "   ".length()) {
                return " ".length() & ~" ".length();
            }
        }
        else {
            n = GameMenuScreen.constants92[58];
        }
        return n;
    }
    
    /**
     * Processes GameLoop2's queue only while the connection's blank flag is clear, then reports
     * status in either case. Commands 1000, 1003 and 10001 call it before sending.
     */
    private void refreshLayout() {
        if (isZero76(Connection.getInstance().blank ? 1 : 0)) {
            GameLoop2.processQueue();
        }
        GameLoop2.reportStatus();
    }
    
    // Fills the table of integer constants used throughout this class.
    private static void initConstants91() {
        (GameMenuScreen.constants92 = new int[89])[0] = ((163 + 42 - 161 + 138 ^ 41 + 98 - 52 + 48) & (0xAB ^ 0xAE ^ (0x4B ^ 0x7F) ^ -" ".length()));
        // Entries are read by index throughout the class, so moving or renumbering a slot changes
        // every place that uses it.
        GameMenuScreen.constants92[1] = (0x7C ^ 0x75);
        GameMenuScreen.constants92[2] = (0xF ^ 0x66);
        // Slots 3, 5 and 7 hold 1, 2 and 3. They serve as small array indices, as the step for
        // selection moves and as the halving divisor in layout.
        GameMenuScreen.constants92[3] = " ".length();
        GameMenuScreen.constants92[4] = (0xFA ^ 0x94);
        GameMenuScreen.constants92[5] = "  ".length();
        GameMenuScreen.constants92[6] = (0x5C ^ 0x4E ^ (0x1F ^ 0x69));
        GameMenuScreen.constants92[7] = "   ".length();
        GameMenuScreen.constants92[8] = (0x2D ^ 0x65 ^ (0x33 ^ 0x28));
        GameMenuScreen.constants92[9] = (0x51 ^ 0x55);
        GameMenuScreen.constants92[10] = (0xC ^ 0x69);
        GameMenuScreen.constants92[11] = (0xA ^ 0xF);
        GameMenuScreen.constants92[12] = (55 + 154 - 94 + 78 ^ 8 + 19 - -39 + 113);
        GameMenuScreen.constants92[13] = (0xE9 ^ 0xBA ^ (0x1C ^ 0x49));
        GameMenuScreen.constants92[14] = (40 + 107 - -1 + 101 ^ 77 + 133 - 109 + 42);
        GameMenuScreen.constants92[15] = (0x51 ^ 0x56);
        GameMenuScreen.constants92[16] = (12 + 34 - -105 + 29 ^ 172 + 46 - 62 + 32);
        GameMenuScreen.constants92[17] = -(~0x3D0 & 0x3BF7) & (~0x4400 & 0x7E7F);
        GameMenuScreen.constants92[18] = (0xF5 ^ 0xC4 ^ (0x79 ^ 0x7E));
        GameMenuScreen.constants92[19] = (0x11 ^ 0x76 ^ (0xC4 ^ 0xA8));
        GameMenuScreen.constants92[20] = (0xD4 ^ 0xA7);
        GameMenuScreen.constants92[21] = (200 + 10 - 103 + 100 ^ 2 + 110 - 56 + 76);
        GameMenuScreen.constants92[22] = (0xD8 ^ 0xB5);
        GameMenuScreen.constants92[23] = (84 + 68 - 10 + 34 ^ 54 + 108 - 133 + 168);
        GameMenuScreen.constants92[24] = (17 + 0 - -120 + 48 ^ 51 + 14 - -73 + 54);
        GameMenuScreen.constants92[25] = (0x22 ^ 0x15 ^ (0x63 ^ 0x5E));
        GameMenuScreen.constants92[26] = (0x64 ^ 0x10);
        GameMenuScreen.constants92[27] = (0xB3 ^ 0xC6) + (70 + 44 - 33 + 83) - (5 + 173 - 74 + 81) + (0xE8 ^ 0xA2);
        GameMenuScreen.constants92[28] = 4 + 43 - -98 + 30;
        GameMenuScreen.constants92[29] = (0xA7 ^ 0xA8) + (0x9A ^ 0xB7) - -(0xA6 ^ 0xBC) + (0x48 ^ 0x62);
        GameMenuScreen.constants92[30] = 11 + 165 - -5 + 8 + (0x86 ^ 0xC3) - (227 + 87 - 270 + 185) + (82 + 133 - 158 + 122);
        GameMenuScreen.constants92[31] = (0x3E ^ 0x70 ^ (9 ^ 0x39));
        GameMenuScreen.constants92[32] = 31 + 119 - 119 + 129;
        GameMenuScreen.constants92[33] = 141 + 83 - 128 + 59 + (188 + 188 - 347 + 174) - (38 + 194 - 174 + 156) + (0xDE ^ 0xB4);
        GameMenuScreen.constants92[34] = ~0x1840 & 0x3AF5;
        GameMenuScreen.constants92[35] = ~0x3C43 & 0x3ED3;
        GameMenuScreen.constants92[36] = ~0x1001 & 0x3E11;
        // Slot 37 holds -1. It marks no selection in selectedIndex and is the lower bound every
        // widget lookup must exceed.
        GameMenuScreen.constants92[37] = -" ".length();
        GameMenuScreen.constants92[38] = ~0x2298 & 0x23D8;
        GameMenuScreen.constants92[39] = (0xD8 ^ 0x80);
        GameMenuScreen.constants92[40] = ~0x2005 & 0x23ED;
        GameMenuScreen.constants92[41] = ~0x3016 & 0x33FF;
        GameMenuScreen.constants92[42] = -(~0x4B0 & 0x6CB2) & (~0x1010 & 0x7BFB);
        GameMenuScreen.constants92[43] = -(~0x4288 & 0x7A9D) & (~0x400 & 0x3FFF);
        GameMenuScreen.constants92[44] = -(~0x62C & 0x177F) & (~0x28 & 0x5FFE);
        GameMenuScreen.constants92[45] = (0x33 ^ 0x7B ^ (0x97 ^ 0xBE));
        GameMenuScreen.constants92[46] = (189 + 25 - 42 + 22 ^ 98 + 10 - -42 + 11);
        GameMenuScreen.constants92[47] = (0x1A ^ 0x70 ^ (0x3D ^ 0x27));
        GameMenuScreen.constants92[48] = (31 + 172 - 125 + 126 ^ 104 + 2 - 36 + 93);
        GameMenuScreen.constants92[49] = (0x43 ^ 0x65 ^ (0x13 ^ 0x7));
        GameMenuScreen.constants92[50] = (0xAC ^ 0x8F);
        GameMenuScreen.constants92[51] = (0x7C ^ 0x77 ^ (0x23 ^ 0x3C));
        GameMenuScreen.constants92[52] = (0x47 ^ 0x5B);
        GameMenuScreen.constants92[53] = ~0xEC5 & 0xFE7;
        GameMenuScreen.constants92[54] = -(~0x816 & 0x5ADF) & (~0x2001 & 0x73FB);
        GameMenuScreen.constants92[55] = 127 + 68 - 117 + 79 ^ 145 + 70 - 54 + 0;
        GameMenuScreen.constants92[56] = (0x34 ^ 0x30 ^ (0xB4 ^ 0xBC));
        GameMenuScreen.constants92[57] = (0x53 ^ 0x7E);
        GameMenuScreen.constants92[58] = (0xD ^ 0x51);
        GameMenuScreen.constants92[59] = (0x4A ^ 0x50);
        GameMenuScreen.constants92[60] = (0xE1 ^ 0xC5);
        GameMenuScreen.constants92[61] = -(~0x221A & 0x3E5B) & (~0x400E & 0x5EDF);
        GameMenuScreen.constants92[62] = (163 + 40 - 114 + 82 ^ 48 + 114 - 85 + 81);
        GameMenuScreen.constants92[63] = (0x87 ^ 0xB6);
        GameMenuScreen.constants92[64] = ~0x42C & 0x6BE;
        GameMenuScreen.constants92[65] = (0x87 ^ 0xB0);
        GameMenuScreen.constants92[66] = ~0x440C & 0x469F;
        GameMenuScreen.constants92[67] = (0x4B ^ 0x26 ^ (0xC ^ 0x1B));
        GameMenuScreen.constants92[68] = (0x7F ^ 0x3D);
        GameMenuScreen.constants92[69] = (158 + 106 - 223 + 119 ^ 76 + 166 - 182 + 139);
        GameMenuScreen.constants92[70] = ~0x704B & 0x72DF;
        GameMenuScreen.constants92[71] = ~0x1140 & 0x13D5;
        GameMenuScreen.constants92[72] = -(~0x251 & 0x3B7B) & (~0x4000 & 0x7BBF);
        GameMenuScreen.constants92[73] = ~0x3868 & 0x3AFF;
        GameMenuScreen.constants92[74] = -(~0x40A5 & 0x7DED) & (~0 & 0x3FDF);
        GameMenuScreen.constants92[75] = -(~0x449C & 0x4EDD) & (~0x80 & 0x7FFD);
        GameMenuScreen.constants92[76] = ~0x7850 & 0x79FC;
        GameMenuScreen.constants92[77] = -(~0x23D0 & 0x7FD2) & (~0x40 & 0x7EF3);
        GameMenuScreen.constants92[78] = -(~0x2F8 & 0x6EFD) & (~0x40 & 0x6EDD);
        GameMenuScreen.constants92[79] = -" ".length() & (~0x844 & 0x7D7F);
        GameMenuScreen.constants92[80] = ~0x2120 & 0x23BA;
        GameMenuScreen.constants92[81] = ~0xA41 & 0x7F7D;
        GameMenuScreen.constants92[82] = -(~0x2608 & 0x7609) & (~0x826 & 0x7F37);
        GameMenuScreen.constants92[83] = -(~0x4612 & 0x4F37) & (~0x5400 & 0x5FBF);
        GameMenuScreen.constants92[84] = ~0x2942 & 0x2BDE;
        GameMenuScreen.constants92[85] = -(20 + 49 - 4 + 104) & (~0x800 & 0x2FBC);
        GameMenuScreen.constants92[86] = ~0x6442 & 0x66DF;
        GameMenuScreen.constants92[87] = ~0x6561 & 0x67FF;
        GameMenuScreen.constants92[88] = -(~0x4C1D & 0x7DFD) & (~0 & 0x7FFF);
    }
    
    @Override
    public final void attach() {
        // A negative storage size hands over to GameScreen10 before any state is touched.
        // Nothing below runs, not even super.attach.
        if (isNegative(FileStore4.getSize())) {
            new GameScreen10().attach();
            return;
        }
        TextEditor3.sharedContext = AppLauncher.instance;
        TextEditor3.sharedState = ScreenScaler2.instance;
        final char[] hudKey = new char[GameMenuScreen.constants92[19]];
        hudKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[2];
        hudKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[20];
        hudKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[21];
        hudKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[2];
        hudKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[10];
        hudKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[22];
        hudKey[GameMenuScreen.constants92[13]] = (char)GameMenuScreen.constants92[6];
        hudKey[GameMenuScreen.constants92[15]] = (char)GameMenuScreen.constants92[23];
        hudKey[GameMenuScreen.constants92[16]] = (char)GameMenuScreen.constants92[24];
        hudKey[GameMenuScreen.constants92[1]] = (char)GameMenuScreen.constants92[10];
        hudKey[GameMenuScreen.constants92[25]] = (char)GameMenuScreen.constants92[26];
        // A stored zero under hudKey turns GameLoop2.hudVisible on. Any other stored value takes
        // the constants92[0] branch.
        if (isZero76(FileStore4.readFirstByte(new String(hudKey)))) {
            GameLoop2.hudVisible = (GameMenuScreen.constants92[3] != 0);
            "".length();
            if ((0x84 ^ 0xAC ^ (0x72 ^ 0x5F)) <= 0) {
                return;
            }
        }
        else {
            GameLoop2.hudVisible = (GameMenuScreen.constants92[0] != 0);
        }
        Registry2.anchorX = GameLoop2.baseX;
        // When GameLoop2.mode is 2, the layout uses constants92[0]. Any other mode uses
        // Config2.mode as it stood before this attach, because the new Config2.mode is chosen only
        // after super.attach.
        if (isEqual(GameLoop2.mode, GameMenuScreen.constants92[5])) {
            GameLoop2.layoutForMode(GameMenuScreen.constants92[0]);
            "".length();
            if (((0x4C ^ 0xC ^ (0x74 ^ 0x64)) & (0x0 ^ 0x70 ^ (0x1C ^ 0x3C) ^ -" ".length())) != 0x0) {
                return;
            }
        }
        else {
            GameLoop2.layoutForMode(Config2.mode);
        }
        super.attach();
        if (isNotNull49(Registry2.pending)) {
            Registry2.pending = null;
        }
        // Takes Config2.mode from the clock modulo 9, giving 0 to 8, and replaces constants92[11]
        // or constants92[13] with constants92[9]. The value chosen here reaches layoutForMode only
        // on the next attach.
        if (!notEqual(Config2.mode = (byte)(System.currentTimeMillis() % 9L), GameMenuScreen.constants92[11]) || isEqual(Config2.mode, GameMenuScreen.constants92[13])) {
            Config2.mode = (byte)GameMenuScreen.constants92[9];
        }
        Registry2.setActive(GameMenuScreen.constants92[3] != 0);
        // tickCounter restarts at constants92[6], the low end of the range reset() keeps it
        // within.
        Registry2.tickCounter = GameMenuScreen.constants92[6];
        this.baseY = GameMenuScreen.constants92[27];
        this.secondaryValue = GameMenuScreen.constants92[28];
        // Screens whose column count equals constants92[29], or whose height (GameLoop2.baseX) is
        // at most constants92[30], get the alternate list width and block height.
        if (!notEqual(GameLoop2.columns, GameMenuScreen.constants92[29]) || isLessOrEqual(GameLoop2.baseX, GameMenuScreen.constants92[30])) {
            this.baseY = GameMenuScreen.constants92[31];
            this.secondaryValue = GameMenuScreen.constants92[32];
        }
        // Centring example: with 240 columns and a list 200 wide, baseX = 120 - 100 = 20. offsetY
        // does the same with GameLoop2.baseX and secondaryValue. Each half is rounded down
        // separately by integer division.
        this.baseX = GameLoop2.columns / GameMenuScreen.constants92[5] - this.baseY / GameMenuScreen.constants92[5];
        this.offsetY = GameLoop2.baseX / GameMenuScreen.constants92[5] - this.secondaryValue / GameMenuScreen.constants92[5];
        // Screens no taller than constants92[33] move the block up by constants92[25].
        if (isLessOrEqual(GameLoop2.baseX, GameMenuScreen.constants92[33])) {
            this.offsetY -= GameMenuScreen.constants92[25];
        }
        // Both side soft keys send their commands to GameLoop2.instance. The middle one comes from
        // widgetTable, whose widgets call back a GameMenuScreen.
        this.secondaryHandle = new Widget3(EncodedStringTable2.encodedText123, GameLoop2.instance, GameMenuScreen.constants92[34], null);
        this.primaryHandle = new Widget3(ConfigSync.stringTable[GameMenuScreen.constants92[35]], GameLoop2.instance, GameMenuScreen.constants92[36], null);
        // Touch screens start with no row highlighted; keypad devices start on row constants92[0].
        this.selectedIndex = GameMenuScreen.constants92[37];
        if (isZero76(GameLoop2.touchScreen ? 1 : 0)) {
            this.selectedIndex = GameMenuScreen.constants92[0];
        }
        // On touch screens at least constants92[38] columns wide, the secondary key moves to
        // constants92[39] pixels right of the centre.
        if (isNonZero51(GameLoop2.touchScreen ? 1 : 0) && isGreaterOrEqual(GameLoop2.columns, GameMenuScreen.constants92[38])) {
            this.secondaryHandle.originX = GameLoop2.columns / GameMenuScreen.constants92[5] + GameMenuScreen.constants92[39];
        }
        // Built once per process. Later attaches reuse these widgets, so their listener stays the
        // first attached GameMenuScreen and their labels follow the touchScreen value seen at that
        // time. On touch screens the labels are blank; keypads show
        // EncodedStringTable2.menuButtonLabel.
        if (isNull34(GameMenuScreen.widgetA)) {
            String s;
            if (isNonZero51(GameLoop2.touchScreen ? 1 : 0)) {
                s = new String(new char[GameMenuScreen.constants92[0]]);
                "".length();
                if ((36 + 42 - 28 + 93 ^ 3 + 20 - -50 + 66) <= 0) {
                    return;
                }
            }
            else {
                s = EncodedStringTable2.menuButtonLabel;
            }
            GameMenuScreen.widgetA = new Widget3(s, this, GameMenuScreen.constants92[40], null);
            String s2;
            if (isNonZero51(GameLoop2.touchScreen ? 1 : 0)) {
                s2 = new String(new char[GameMenuScreen.constants92[0]]);
                "".length();
                if ((0x48 ^ 0x6E ^ (0x4 ^ 0x26)) <= 0) {
                    return;
                }
            }
            else {
                s2 = EncodedStringTable2.menuButtonLabel;
            }
            GameMenuScreen.widgetB = new Widget3(s2, this, GameMenuScreen.constants92[41], null);
            String s3;
            if (isNonZero51(GameLoop2.touchScreen ? 1 : 0)) {
                s3 = new String(new char[GameMenuScreen.constants92[0]]);
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                s3 = EncodedStringTable2.menuButtonLabel;
            }
            GameMenuScreen.widgetC = new Widget3(s3, this, GameMenuScreen.constants92[42], null);
            String s4;
            if (isNonZero51(GameLoop2.touchScreen ? 1 : 0)) {
                s4 = new String(new char[GameMenuScreen.constants92[0]]);
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            }
            else {
                s4 = EncodedStringTable2.menuButtonLabel;
            }
            GameMenuScreen.widgetE = new Widget3(s4, this, GameMenuScreen.constants92[43], null);
            String s5;
            if (isNonZero51(GameLoop2.touchScreen ? 1 : 0)) {
                s5 = new String(new char[GameMenuScreen.constants92[0]]);
                "".length();
                if (-" ".length() >= "  ".length()) {
                    return;
                }
            }
            else {
                s5 = EncodedStringTable2.menuButtonLabel;
            }
            GameMenuScreen.widgetD = new Widget3(s5, this, GameMenuScreen.constants92[44], null);
            // Row constants92[0] (A, B, C, D) lines up with the shorter label list, and row 1 (E,
            // A, B, C, D) with the longer one, whose extra first label belongs to E. Every other
            // label keeps the same widget in both layouts.
            final Widget3[][] table = new Widget3[GameMenuScreen.constants92[5]][];
            final int firstRow = GameMenuScreen.constants92[0];
            final Widget3[] shortRow = new Widget3[GameMenuScreen.constants92[9]];
            shortRow[GameMenuScreen.constants92[0]] = GameMenuScreen.widgetA;
            shortRow[GameMenuScreen.constants92[3]] = GameMenuScreen.widgetB;
            shortRow[GameMenuScreen.constants92[5]] = GameMenuScreen.widgetC;
            shortRow[GameMenuScreen.constants92[7]] = GameMenuScreen.widgetD;
            table[firstRow] = shortRow;
            final int secondRow = GameMenuScreen.constants92[3];
            final Widget3[] longRow = new Widget3[GameMenuScreen.constants92[11]];
            longRow[GameMenuScreen.constants92[0]] = GameMenuScreen.widgetE;
            longRow[GameMenuScreen.constants92[3]] = GameMenuScreen.widgetA;
            longRow[GameMenuScreen.constants92[5]] = GameMenuScreen.widgetB;
            longRow[GameMenuScreen.constants92[7]] = GameMenuScreen.widgetC;
            longRow[GameMenuScreen.constants92[9]] = GameMenuScreen.widgetD;
            table[secondRow] = longRow;
            GameMenuScreen.widgetTable = table;
        }
        final char[] addressKey = new char[GameMenuScreen.constants92[7]];
        addressKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[45];
        addressKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[46];
        addressKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[46];
        // Address and name are read with the same keys that onMessage writes in cases 1003 and
        // 10001.
        GameMenuScreen.serverAddress = FileStore4.readString(new String(addressKey));
        final char[] nameKey = new char[GameMenuScreen.constants92[9]];
        nameKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[47];
        nameKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[45];
        nameKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[20];
        nameKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[20];
        GameMenuScreen.selectedName = FileStore4.readString(new String(nameKey));
        // A null read becomes the blank string, so the equals() calls in draw, reset and
        // onMessage never see null.
        if (isNull34(GameMenuScreen.serverAddress)) {
            GameMenuScreen.serverAddress = new String(new char[GameMenuScreen.constants92[0]]);
        }
        if (isNull34(GameMenuScreen.selectedName)) {
            GameMenuScreen.selectedName = new String(new char[GameMenuScreen.constants92[0]]);
        }
        // The longer list, with encodedStringG first, is used when a stored address or a pending
        // name exists; otherwise the shorter list without it is used. updateButtons and reset
        // split widgetTable's rows the same way.
        if ((isNotNull49(GameMenuScreen.serverAddress) && !isNonZero51(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) || !isNonZero51(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
            GameMenuScreen.menuLabels = new String[GameMenuScreen.constants92[11]];
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[0]] = EncodedStringTable2.encodedStringG;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[3]] = EncodedStringTable2.encodedStringB;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[5]] = EncodedStringTable2.encodedText151;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[7]] = EncodedStringTable2.encodedStringC;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[9]] = EncodedStringTable2.encodedStringD;
        }
        else {
            GameMenuScreen.menuLabels = new String[GameMenuScreen.constants92[9]];
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[0]] = EncodedStringTable2.encodedStringB;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[3]] = EncodedStringTable2.encodedText151;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[5]] = EncodedStringTable2.encodedStringC;
            GameMenuScreen.menuLabels[GameMenuScreen.constants92[7]] = EncodedStringTable2.encodedStringD;
            "".length();
            if (((0x1A ^ 0x6C ^ (0x46 ^ 0x1E)) & (0x1D ^ 0x71 ^ (0x5B ^ 0x19) ^ -" ".length())) < 0) {
                return;
            }
        }
        // Reloads the stored entry choice, which also picks up any choice made through onMessage's
        // range commands since the last load.
        loadTables();
        final char[] idKey = new char[GameMenuScreen.constants92[13]];
        idKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[12];
        idKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[45];
        idKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[4];
        idKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[6];
        idKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[48];
        idKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[22];
        // The id is written only when none is stored, so later attaches keep it. The key is built
        // once to read and once to write, and both copies must stay the same.
        if (isNull34(FileStore4.readString(new String(idKey)))) {
            final char[] idKeyCopy = new char[GameMenuScreen.constants92[13]];
            idKeyCopy[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[12];
            idKeyCopy[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[45];
            idKeyCopy[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[4];
            idKeyCopy[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[6];
            idKeyCopy[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[48];
            idKeyCopy[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[22];
            FileStore4.writeString(new String(idKeyCopy), buildDigitString());
        }
    }
    
    /**
     * Paints the settings rows that showResultDialogIfNeeded hit-tests, at the same y positions: a
     * fixed label at computeRowY, then the flag that case 30011 toggles, and on Android a footer
     * row for the flag that 30012 toggles.
     */
    private void drawHeader(final ScaledGraphics3 g) {
        this.drawLabel(g, this.computeRowY(), ConfigSync.stringTable[GameMenuScreen.constants92[61]]);
        final char[] optionKey = new char[GameMenuScreen.constants92[13]];
        optionKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[14];
        optionKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[10];
        optionKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[12];
        optionKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[49];
        optionKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[62];
        optionKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[63];
        int n;
        // Only a stored 1 reads as on, matching the toggle in onMessage.
        if (isEqual(ByteStore2.readValue(new String(optionKey)), GameMenuScreen.constants92[3])) {
            n = GameMenuScreen.constants92[3];
            "".length();
            if ((57 + 57 - 31 + 62 ^ 113 + 21 - 11 + 26) == 0x0) {
                return;
            }
        }
        else {
            n = GameMenuScreen.constants92[0];
        }
        final int firstEnabled = n;
        final int computeOffsetX = this.computeOffsetX();
        // The row text is stringTable[constants92[64]] followed by stringTable[constants92[65]]
        // when the flag reads as on, or stringTable[constants92[66]] otherwise.
        final StringBuilder append = new StringBuilder().append(ConfigSync.stringTable[GameMenuScreen.constants92[64]]);
        String s;
        if (isNonZero51(firstEnabled)) {
            s = ConfigSync.stringTable[GameMenuScreen.constants92[65]];
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        }
        else {
            s = ConfigSync.stringTable[GameMenuScreen.constants92[66]];
        }
        this.drawLabel(g, computeOffsetX, String.valueOf(append.append(s)));
        // The footer row exists only on Android. Its key must match secondOptionKey in onMessage's
        // 30012 case, and its on and off texts are stringTable[constants92[71]] and [72].
        if (isNonZero51(PlatformHelper.isAndroid() ? 1 : 0)) {
            final char[] secondOptionKey = new char[GameMenuScreen.constants92[15]];
            secondOptionKey[GameMenuScreen.constants92[0]] = (char)GameMenuScreen.constants92[20];
            secondOptionKey[GameMenuScreen.constants92[3]] = (char)GameMenuScreen.constants92[2];
            secondOptionKey[GameMenuScreen.constants92[5]] = (char)GameMenuScreen.constants92[67];
            secondOptionKey[GameMenuScreen.constants92[7]] = (char)GameMenuScreen.constants92[10];
            secondOptionKey[GameMenuScreen.constants92[9]] = (char)GameMenuScreen.constants92[68];
            secondOptionKey[GameMenuScreen.constants92[11]] = (char)GameMenuScreen.constants92[2];
            secondOptionKey[GameMenuScreen.constants92[13]] = (char)GameMenuScreen.constants92[69];
            int n2;
            if (isEqual(ByteStore2.readValue(new String(secondOptionKey)), GameMenuScreen.constants92[3])) {
                n2 = GameMenuScreen.constants92[3];
                "".length();
                if (-" ".length() != -" ".length()) {
                    return;
                }
            }
            else {
                n2 = GameMenuScreen.constants92[0];
            }
            final int secondEnabled = n2;
            final int computeFooterX = this.computeFooterX();
            final StringBuilder append2 = new StringBuilder().append(ConfigSync.stringTable[GameMenuScreen.constants92[70]]);
            String s2;
            if (isNonZero51(secondEnabled)) {
                s2 = ConfigSync.stringTable[GameMenuScreen.constants92[71]];
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
            else {
                s2 = ConfigSync.stringTable[GameMenuScreen.constants92[72]];
            }
            this.drawLabel(g, computeFooterX, String.valueOf(append2.append(s2)));
        }
    }
    
    private static boolean isNull34(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero51(final int value) {
        return value != 0;
    }
    
    /**
     * Y of the lowest settings row, one pitch (row height plus 2) above computeColumn(). Only
     * Android draws or hit-tests a row there.
     */
    private int computeFooterX() {
        return this.computeColumn() - (this.computeRowOffset() + GameMenuScreen.constants92[5]);
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    /**
     * Loads the stored entry choice at construction, so PropertyCache and the high-score selection
     * are set even before attach runs.
     */
    public GameMenuScreen() {
        loadTables();
    }
    
    @Override
    public final void draw(final ScaledGraphics3 g) {
        // Clears the whole screen, GameLoop2.columns by GameLoop2.baseX, before drawing the shared
        // GameLoop2 frame and the logo centred on centerX and on offsetY + constants92[25].
        g.setColor(GameMenuScreen.constants92[0]);
        g.drawRect(GameMenuScreen.constants92[0], GameMenuScreen.constants92[0], GameLoop2.columns, GameLoop2.baseX);
        GameLoop2.render(g);
        g.drawImage(GameMenuScreen2.sharedImage, GameLoop2.centerX - GameMenuScreen2.sharedImage.getWidth() / GameMenuScreen.constants92[5], this.offsetY + GameMenuScreen.constants92[25] - GameMenuScreen2.sharedImage.getHeight() / GameMenuScreen.constants92[5], GameMenuScreen.constants92[0]);
        // On keypads, a -1 high-score selection is reset to constants92[0] each frame, so that
        // table always has a selected entry.
        if (isZero76(GameLoop2.touchScreen ? 1 : 0) && isEqual(GameLoop2.highScoreTable.selectedIndex, GameMenuScreen.constants92[37])) {
            GameLoop2.highScoreTable.selectedIndex = GameMenuScreen.constants92[0];
        }
        // The box for row r starts at offsetY + constants92[49] + r * constants92[50]; with a
        // 30-pixel pitch, row 2 sits 60 pixels below row 0. The selected row is drawn twice, the
        // second time in accentColor over the boxColor pass.
        final int top = this.offsetY + GameMenuScreen.constants92[49];
        int row = GameMenuScreen.constants92[0];
        while (isLess(row, GameMenuScreen.menuLabels.length)) {
            g.setColor(WidgetRenderer.boxColor);
            g.drawRect(this.baseX + GameMenuScreen.constants92[25], top + row * GameMenuScreen.constants92[50], this.baseY - GameMenuScreen.constants92[51], GameMenuScreen.constants92[52]);
            WidgetRenderer.drawBevelBox(this.baseX + GameMenuScreen.constants92[25], top + row * GameMenuScreen.constants92[50], this.baseY - GameMenuScreen.constants92[51], GameMenuScreen.constants92[52], g);
            if (isEqual(row, this.selectedIndex)) {
                g.setColor(WidgetRenderer.accentColor);
                g.drawRect(this.baseX + GameMenuScreen.constants92[25], top + row * GameMenuScreen.constants92[50], this.baseY - GameMenuScreen.constants92[51], GameMenuScreen.constants92[52]);
                WidgetRenderer.drawBevelBox(this.baseX + GameMenuScreen.constants92[25], top + row * GameMenuScreen.constants92[50], this.baseY - GameMenuScreen.constants92[51], GameMenuScreen.constants92[52], g);
            }
            if (isLess(row, GameMenuScreen.menuLabels.length)) {
                // Follows the same layout split as attach. In the shorter list, row 2 gets the
                // current entry's label appended. In the longer list, row 0 shows the pending name
                // or the stored address and row 3 gets the entry label. In both layouts the entry
                // label lands on the encodedStringC label.
                if (isNonZero51(GameMenuScreen.serverAddress.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0) && isNonZero51(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                    if (isEqual(row, GameMenuScreen.constants92[5])) {
                        final String currentLabel = getCurrentLabel();
                        ConstantTable.constant13.drawText(g, String.valueOf(new StringBuilder().append(GameMenuScreen.menuLabels[row]).append(currentLabel)), this.baseX + this.baseY / GameMenuScreen.constants92[5], top + row * GameMenuScreen.constants92[50] + GameMenuScreen.constants92[16], GameMenuScreen.constants92[5]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        ConstantTable.constant13.drawText(g, GameMenuScreen.menuLabels[row], this.baseX + this.baseY / GameMenuScreen.constants92[5], top + row * GameMenuScreen.constants92[50] + GameMenuScreen.constants92[16], GameMenuScreen.constants92[5]);
                        "".length();
                        if ((0x97 ^ 0x93) < "   ".length()) {
                            return;
                        }
                    }
                }
                else if (isZero76(row)) {
                    String suffix;
                    // A pending name takes precedence over the stored address. An address starting
                    // with stringTable[constants92[54]] shows no suffix; any other address is
                    // shown after stringTable[constants92[53]].
                    if (isZero76(GameMenuScreen.pendingName.equals(new String(new char[GameMenuScreen.constants92[0]])) ? 1 : 0)) {
                        suffix = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[GameMenuScreen.constants92[53]]).append(GameMenuScreen.pendingName));
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                    }
                    else if (isNonZero51(GameMenuScreen.serverAddress.startsWith(ConfigSync.stringTable[GameMenuScreen.constants92[54]]) ? 1 : 0)) {
                        suffix = new String(new char[GameMenuScreen.constants92[0]]);
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else {
                        suffix = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[GameMenuScreen.constants92[53]]).append(GameMenuScreen.serverAddress));
                    }
                    ConstantTable.constant13.drawText(g, String.valueOf(new StringBuilder().append(GameMenuScreen.menuLabels[row]).append(suffix)), this.baseX + this.baseY / GameMenuScreen.constants92[5], top + row * GameMenuScreen.constants92[50] + GameMenuScreen.constants92[16], GameMenuScreen.constants92[5]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                }
                else if (isEqual(row, GameMenuScreen.constants92[7])) {
                    final String currentLabel = getCurrentLabel();
                    ConstantTable.constant13.drawText(g, String.valueOf(new StringBuilder().append(GameMenuScreen.menuLabels[row]).append(currentLabel)), this.baseX + this.baseY / GameMenuScreen.constants92[5], top + row * GameMenuScreen.constants92[50] + GameMenuScreen.constants92[16], GameMenuScreen.constants92[5]);
                    "".length();
                    if ("   ".length() <= " ".length()) {
                        return;
                    }
                }
                else {
                    // Text x is the list's centre, baseX + baseY / 2, and the text sits
                    // constants92[16] below the row's top.
                    ConstantTable.constant13.drawText(g, GameMenuScreen.menuLabels[row], this.baseX + this.baseY / GameMenuScreen.constants92[5], top + row * GameMenuScreen.constants92[50] + GameMenuScreen.constants92[16], GameMenuScreen.constants92[5]);
                }
            }
            ++row;
            "".length();
            if ("   ".length() == 0) {
                return;
            }
        }
        // Soft keys are hidden while a loader is active, the same condition that turns off the
        // settings-row hit tests.
        if (isNull34(GameLoop2.activeLoader)) {
            WidgetRenderer.drawMenuItems(g, this.primaryHandle, this.tertiaryHandle, this.secondaryHandle);
        }
        // The settings rows are painted after the list and the soft keys, and the parent draw runs
        // last.
        this.drawHeader(g);
        super.draw(g);
    }
    
    /**
     * Returns true, after a tick and the entry's expiry notice, when PropertyCache reports the
     * current entry expired; onMessage then drops the command. An entry that has not expired
     * returns the constants92[0] result and shows nothing.
     */
    private static boolean tryConsumeInput() {
        final int index = resolveIndex();
        if (isZero76(PropertyCache.isExpired(index) ? 1 : 0)) {
            return GameMenuScreen.constants92[0] != 0;
        }
        GameLoop2.tick();
        GameLoop2.showNotice(PropertyCache.expiryNotice(index));
        return GameMenuScreen.constants92[3] != 0;
    }
    
    private static boolean isGreaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    /** A random id for this installation. */
    public static int generateRandom() {
        // nextInt(Integer.MAX_VALUE) returns 0 to Integer.MAX_VALUE - 1, never a negative value. A
        // new Random is created on each call.
        return new java.util.Random().nextInt(Integer.MAX_VALUE);
    }
}
