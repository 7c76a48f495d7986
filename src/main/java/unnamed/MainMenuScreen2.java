/*
 * Runs the main menu: update() centers a panel, builds the shared row widgets once, reads stored
 * texts and picks four or five rows. The first update() must come before render() and tickFrame(),
 * because labelNames and buttonGroups start as null. A row is chosen with key slots or a tap, and
 * its Widget2 sends an event id back to handleMessage(). That method starts sessions and logins,
 * opens other screens, reloads texts, or applies a picked language and rebuilds the menu. The
 * static currentText and pendingText decide the row count, the widget group and the continue row's
 * caption wherever they are read. A footer of two or three buttons opens confirm dialogs whose
 * answers toggle stored flags or sync resources, then run a platform task or reload tables.
 */
package unnamed;

import java.util.Calendar;

public final class MainMenuScreen2 extends Unit implements Drawable {
    /**
     * Left edge shared by every footer button in drawLabel() and tryOpenDialog(). It is read from
     * ConfigSync.intValues[8] once, when the class loads, so later changes to that table do not
     * move the footer.
     */
    private static final int baseX;
    /**
     * Panel's left edge, set in update() to center panelWidth within the
     * ActionController2.maxLevel width. The row boxes, row captions and tap area are all placed
     * from it.
     */
    private int originX;
    /**
     * Panel top, set in update() to center buttonHeight vertically and pulled up 10 px on screens
     * 250 px tall or less. Rows start 50 px below it and the tap area starts 45 px below it.
     */
    private int posY;
    /**
     * 170 by default and 126 in the small layout. Row boxes are drawn 20 px narrower than this and
     * the tap area is 10 px narrower.
     */
    private int panelWidth;
    /**
     * 175 by default and 160 in the small layout; it is only used to center posY.
     */
    private int buttonHeight;
    /**
     * The five menu widgets are static and built by the first update() only. Every later instance
     * shares them, and their listener stays the instance that built them.
     */
    private static Widget2 buttonOne;
    private static Widget2 buttonTwo;
    private static Widget2 buttonThree;
    private static Widget2 buttonFour;
    private static Widget2 buttonFive;
    /**
     * Two tables mapping rows to widgets: index 0 for the four-row menu and index 1 for the
     * five-row menu that starts with the continue row. Row i of the drawn captions fires element i
     * of the matching table.
     */
    private static Widget2[][] buttonGroups;
    /**
     * Row captions, rebuilt on every update(); their count sets where keyboard selection wraps.
     */
    private static String[] labelNames;
    /**
     * Selected language id. getLanguageIndex() uses it only when it is a valid index into
     * Languages.labelNamesAlt, and falls back to 0 otherwise.
     */
    private static int selectedIndex;
    /**
     * Stored text read in update() and written back by events 1003 and 10001; a null from storage
     * becomes empty. When it and pendingText are both empty, the menu has no continue row.
     */
    public static String currentText;
    /**
     * Stored under its own key next to currentText; event 1003 passes the two together to login.
     */
    public static String previousTitle;
    /**
     * Waiting replacement for currentText. While it is non-empty it forces the five-row menu and
     * is shown on the continue row. Events 1003 and 10001 move it into currentText and then clear
     * it.
     */
    public static String pendingText;
    /**
     * Moves into previousTitle together with pendingText and is cleared at the same moment.
     */
    public static String pendingTitle;
    /**
     * Highlighted row, where -1 means none. Keys keep it within 0 to labelNames.length - 1. A tap
     * can set it to a row with no widget, which the bounds checks then ignore.
     */
    private int itemIndex;
    /**
     * Number table filled by initConstants20(). Nearly every literal in the class is read from it,
     * so changing one entry changes every use of that entry.
     */
    private static int[] constants21;

    static {
        // Runs first because every following line reads constants21.
        MainMenuScreen2.initConstants20();
        // Both pending values start empty, so no continue row appears until storage or a pending
        // pair supplies text.
        MainMenuScreen2.pendingText = new String(new char[MainMenuScreen2.constants21[0]]);
        MainMenuScreen2.pendingTitle = new String(new char[MainMenuScreen2.constants21[0]]);
        MainMenuScreen2.buttonOne = null;
        MainMenuScreen2.buttonTwo = null;
        MainMenuScreen2.buttonThree = null;
        MainMenuScreen2.buttonFour = null;
        MainMenuScreen2.buttonFive = null;
        MainMenuScreen2.buttonGroups = null;
        // Provisional value; the constructor's initializeDisplay() call replaces it.
        MainMenuScreen2.selectedIndex = ConfigSync.intValues[MainMenuScreen2.constants21[0]];
        baseX = ConfigSync.intValues[MainMenuScreen2.constants21[16]];
    }

    public MainMenuScreen2() {
        // Starts at ConfigSync.intValues[1]; update() later resets it to -1 or 0.
        this.itemIndex = ConfigSync.intValues[MainMenuScreen2.constants21[3]];
        // Applies the saved language before the screen is used.
        MainMenuScreen2.initializeDisplay();
    }

    @Override
    public final void onLoad() {
        // Chooses the highlighted row's widget as the soft-key target. Group 0 is used when both
        // texts are empty and group 1 otherwise. An index of -1 or one past the group's length
        // leaves target unchanged.
        if (isNonZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0) && isNonZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
            if (isGreater(this.itemIndex, MainMenuScreen2.constants21[37]) && isLess(this.itemIndex, MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[0]].length)) {
                super.target = MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[0]][this.itemIndex];
            }
        } else {
            if (isGreater(this.itemIndex, MainMenuScreen2.constants21[37]) && isLess(this.itemIndex, MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[3]].length)) {
                super.target = MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[3]][this.itemIndex];
            }
        }
        // The counter steps by one per load and wraps back to 100 once it passes maxLevel * 3 +
        // 100. With maxLevel 240 the limit is 820, so 821 becomes 100.
        WorldView.instanceTimer += MainMenuScreen2.constants21[3];
        if (isGreater(WorldView.instanceTimer, ActionController2.maxLevel * MainMenuScreen2.constants21[7] + MainMenuScreen2.constants21[6])) {
            WorldView.instanceTimer = MainMenuScreen2.constants21[6];
        }
        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so 14:30 gives 14 * 60 + 30 = 870.
        final Calendar calendar = Calendar.getInstance();
        // minutes since midnight
        final int minuteOfDay = calendar.get(MainMenuScreen2.constants21[19]) * MainMenuScreen2.constants21[55] + calendar.get(MainMenuScreen2.constants21[56]);
        // State loads only when the current minute is listed, Reminder.enabledFlag is set and
        // Reminder.debugMode is still false. The next line sets debugMode, so later loads skip
        // this block until other code clears it.
        if (isNonZero(BackgroundUpdater.holderH.contains(new Integer(minuteOfDay)) ? 1 : 0) && isZero(Reminder.debugMode ? 1 : 0) && isNonZero(Reminder.enabledFlag ? 1 : 0)) {
            Channel.getInstance().loadState();
            Reminder.debugMode = (MainMenuScreen2.constants21[3] != 0);
        }
        super.onLoad();
    }

    @Override
    public final void tickFrame() {
        // After a footer button opens a dialog, the frame only dispatches input. Menu keys, row
        // taps and the base frame are all skipped for that frame.
        if (isNonZero(this.tryOpenDialog() ? 1 : 0)) {
            ActionController2.pollAndDispatch();
            return;
        }
        // Key slots 2 or 4 step the selection back, and they win when pressed together with slots
        // 8 or 6, which step it forward. Forward past the last row wraps to 0, and back below 0
        // wraps to the last row. With four rows, 3 forward gives 0, and -1 back gives -2, which
        // wraps to 3.
        if (isZero(ActionController2.keysPressed[MainMenuScreen2.constants21[5]] ? 1 : 0) && isZero(ActionController2.keysPressed[MainMenuScreen2.constants21[9]] ? 1 : 0)) {
            if (!isZero(ActionController2.keysPressed[MainMenuScreen2.constants21[16]] ? 1 : 0) || isNonZero(ActionController2.keysPressed[MainMenuScreen2.constants21[13]] ? 1 : 0)) {
                ++this.itemIndex;
                if (isGreater(this.itemIndex, MainMenuScreen2.labelNames.length - MainMenuScreen2.constants21[3])) {
                    this.itemIndex = MainMenuScreen2.constants21[0];
                }
            }
        } else {
            --this.itemIndex;
            if (isNegative(this.itemIndex)) {
                this.itemIndex = MainMenuScreen2.labelNames.length - MainMenuScreen2.constants21[3];
            }
        }
        // The hit area starts 10 px right and 45 px below the panel origin. Its height is the
        // fixed 170, not buttonHeight; on a short screen it reaches into the labels' band (the soft keys', a
        // dialog's), whose presses are left to the labels, as Navigator leaves them. The row runs on the tap's
        // release (loaded), so the screen it opens does not take that release, and not while a dialog shows (the release of
        // the footer's tap that opened it).
        if (isNull(ActionController2.activeHandler) && isNonZero(ActionController2.loaded ? 1 : 0) && isLess(ActionController2.delay, ActionController2.screenHeight - Unit.lastValue) && isNonZero(ActionController2.intersects(this.originX + MainMenuScreen2.constants21[25], this.posY + MainMenuScreen2.constants21[57], this.panelWidth - MainMenuScreen2.constants21[25], MainMenuScreen2.constants21[27]) ? 1 : 0)) {
            if (isNonZero(ActionController2.isReady ? 1 : 0)) {
                // Rows are 35 px apart, so a tap 80 px below the hit area's top selects row 80 /
                // 35 = 2. A press dragged away keeps the current itemIndex.
                this.itemIndex = (ActionController2.delay - (this.posY + MainMenuScreen2.constants21[57])) / MainMenuScreen2.constants21[50];
            }
            // Fires through the same group choice as onLoad(). The 170 px area spans computed rows
            // 0 to 4 (170 / 35 = 4, remainder 30). In the four-row menu a tap on row 4 therefore
            // computes index 4, and the length check drops it.
            if (isNonZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0) && isNonZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                if (isGreater(this.itemIndex, MainMenuScreen2.constants21[37]) && isLess(this.itemIndex, MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[0]].length)) {
                    MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[0]][this.itemIndex].fire();
                }
            } else if (isGreater(this.itemIndex, MainMenuScreen2.constants21[37]) && isLess(this.itemIndex, MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[3]].length)) {
                MainMenuScreen2.buttonGroups[MainMenuScreen2.constants21[3]][this.itemIndex].fire();
            }
        }
        super.tickFrame();
        ActionController2.pollAndDispatch();
    }

    @Override
    public final void update() {
        // No stored client type yet (negative) sends the player to the client type choice, and none
        // of the menu setup below runs.
        if (isNegative(ByteStore.getCapacity())) {
            new GameScreen12().update();
            return;
        }
        // A stored 0 under this key pauses ActionController2, and any other value unpauses it.
        // This is applied on every visit to the menu.
        if (isZero(ByteStore2.readValue(new String(new char[] { (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[21], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[22], (char)MainMenuScreen2.constants21[6], (char)MainMenuScreen2.constants21[23], (char)MainMenuScreen2.constants21[24], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[26] })))) {
            ActionController2.paused = (MainMenuScreen2.constants21[3] != 0);
        }
        else {
            ActionController2.paused = (MainMenuScreen2.constants21[0] != 0);
        }
        // Reset to the full screen height each time the menu is entered.
        WorldView.nextFrame = ActionController2.screenHeight;
        // Platform type 2 always applies stage 0. Other platforms apply the Cursor.mode left by
        // earlier code, not the value picked further down.
        if (isEqual(ActionController2.platformType, MainMenuScreen2.constants21[5])) {
            ActionController2.applyStage(MainMenuScreen2.constants21[0]);
        }
        else {
            ActionController2.applyStage(Cursor.mode);
        }
        super.update();
        if (isNotNull(WorldView.overlay)) {
            WorldView.overlay = null;
        }
        // Picks a mode from the clock: millis % 9 gives 0 to 8, and 5 or 6 is replaced by 4. Only
        // 0 to 4, 7 and 8 can remain; a remainder of 6 yields 4.
        if (!isNotEqual(Cursor.mode = (byte)(System.currentTimeMillis() % 9L), MainMenuScreen2.constants21[11]) || isEqual(Cursor.mode, MainMenuScreen2.constants21[13])) {
            Cursor.mode = (byte)MainMenuScreen2.constants21[9];
        }
        WorldView.setEnabled(MainMenuScreen2.constants21[3] != 0);
        // The same value onLoad() wraps the counter back to.
        WorldView.instanceTimer = MainMenuScreen2.constants21[6];
        this.panelWidth = MainMenuScreen2.constants21[27];
        this.buttonHeight = MainMenuScreen2.constants21[28];
        // Small layout when the width is exactly 128 or the height is 208 or less.
        if (!isNotEqual(ActionController2.maxLevel, MainMenuScreen2.constants21[29]) || isLessOrEqual(ActionController2.screenHeight, MainMenuScreen2.constants21[30])) {
            this.panelWidth = MainMenuScreen2.constants21[31];
            this.buttonHeight = MainMenuScreen2.constants21[32];
        }
        // Integer halves center the panel. With width 240 and height 320, originX = 120 - 85 = 35
        // and posY = 160 - 87 = 73. With height 200 the small layout gives posY = 100 - 80 = 20,
        // and the next step subtracts 10, giving 10.
        this.originX = ActionController2.maxLevel / MainMenuScreen2.constants21[5] - this.panelWidth / MainMenuScreen2.constants21[5];
        this.posY = ActionController2.screenHeight / MainMenuScreen2.constants21[5] - this.buttonHeight / MainMenuScreen2.constants21[5];
        if (isLessOrEqual(ActionController2.screenHeight, MainMenuScreen2.constants21[33])) {
            this.posY -= MainMenuScreen2.constants21[25];
        }
        // Both soft keys close through ActionController2.closeHandler, with events 8885 and 11792,
        // and are rebuilt on each update().
        super.fallback = new Widget2(Texts.primaryLabel, ActionController2.closeHandler, MainMenuScreen2.constants21[34], null);
        super.secondary = new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[35]], ActionController2.closeHandler, MainMenuScreen2.constants21[36], null);
        // Touch screens start with no row highlighted (-1); key devices start on row 0.
        this.itemIndex = MainMenuScreen2.constants21[37];
        if (isZero(ActionController2.touchScreen ? 1 : 0)) {
            this.itemIndex = MainMenuScreen2.constants21[0];
        }
        // On touch screens at least 320 wide, the fallback key moves 88 px right of center; width
        // 480 gives 240 + 88 = 328.
        if (isNonZero(ActionController2.touchScreen ? 1 : 0) && isAtLeast(ActionController2.maxLevel, MainMenuScreen2.constants21[38])) {
            super.fallback.right = ActionController2.maxLevel / MainMenuScreen2.constants21[5] + MainMenuScreen2.constants21[39];
        }
        // Guarded by buttonOne, so widgets and tables are built on the first update() only.
        // Captions are empty on touch screens and Texts.buttonLabel otherwise, fixed at that
        // moment.
        if (isNull(MainMenuScreen2.buttonOne)) {
            String encryptString = null;
            String encryptString2 = null;
            String encryptString3 = null;
            String encryptString4 = null;
            String encryptString5 = null;
            if (isNonZero(ActionController2.touchScreen ? 1 : 0)) {
                encryptString = new String(new char[MainMenuScreen2.constants21[0]]);
            }
            else {
                encryptString = Texts.buttonLabel;
            }
            // Event ids 1000, 1001, 1002, 1003 and 20100 reach handleMessage() when these buttons fire.
            final Widget2 buttonOne = new Widget2(encryptString, this, MainMenuScreen2.constants21[40], null);
            MainMenuScreen2.buttonOne = buttonOne;
            if (isNonZero(ActionController2.touchScreen ? 1 : 0)) {
                encryptString2 = new String(new char[MainMenuScreen2.constants21[0]]);
            }
            else {
                encryptString2 = Texts.buttonLabel;
            }
            final Widget2 buttonTwo = new Widget2(encryptString2, this, MainMenuScreen2.constants21[41], null);
            MainMenuScreen2.buttonTwo = buttonTwo;
            if (isNonZero(ActionController2.touchScreen ? 1 : 0)) {
                encryptString3 = new String(new char[MainMenuScreen2.constants21[0]]);
            }
            else {
                encryptString3 = Texts.buttonLabel;
            }
            final Widget2 buttonThree = new Widget2(encryptString3, this, MainMenuScreen2.constants21[42], null);
            MainMenuScreen2.buttonThree = buttonThree;
            if (isNonZero(ActionController2.touchScreen ? 1 : 0)) {
                encryptString4 = new String(new char[MainMenuScreen2.constants21[0]]);
            }
            else {
                encryptString4 = Texts.buttonLabel;
            }
            final Widget2 buttonFour = new Widget2(encryptString4, this, MainMenuScreen2.constants21[43], null);
            MainMenuScreen2.buttonFour = buttonFour;
            if (isNonZero(ActionController2.touchScreen ? 1 : 0)) {
                encryptString5 = new String(new char[MainMenuScreen2.constants21[0]]);
            }
            else {
                encryptString5 = Texts.buttonLabel;
            }
            final Widget2 buttonFive = new Widget2(encryptString5, this, MainMenuScreen2.constants21[44], null);
            MainMenuScreen2.buttonFive = buttonFive;
            // Group 0 maps new game, account, language and refresh to events 1000, 1001, 1002 and
            // 20100. Group 1 puts buttonFour (1003) first for the continue row and shifts the rest
            // down one, matching the two labelNames lists below.
            final Widget2[][] buttonGroups = new Widget2[MainMenuScreen2.constants21[5]][];
            buttonGroups[MainMenuScreen2.constants21[0]] = new Widget2[] { buttonOne, buttonTwo, buttonThree, buttonFive };
            buttonGroups[MainMenuScreen2.constants21[3]] = new Widget2[] { buttonFour, buttonOne, buttonTwo, buttonThree, buttonFive };
            MainMenuScreen2.buttonGroups = buttonGroups;
        }
        // Both texts are read from storage under their own keys. Missing entries become empty, so
        // the later equals() and startsWith() calls do not see null.
        MainMenuScreen2.currentText = ByteStore.readString(new String(new char[] { (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[46], (char)MainMenuScreen2.constants21[46] }));
        MainMenuScreen2.previousTitle = ByteStore.readString(new String(new char[] { (char)MainMenuScreen2.constants21[47], (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[20] }));
        if (isNull(MainMenuScreen2.currentText)) {
            MainMenuScreen2.currentText = new String(new char[MainMenuScreen2.constants21[0]]);
        }
        if (isNull(MainMenuScreen2.previousTitle)) {
            MainMenuScreen2.previousTitle = new String(new char[MainMenuScreen2.constants21[0]]);
        }
        // Five rows when either currentText or pendingText is non-empty, four when both are empty.
        // The same test picks the widget group in onLoad() and tickFrame() and the captions in
        // render().
        if (isNotNull(MainMenuScreen2.currentText) && !isNonZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0) || !isNonZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
            MainMenuScreen2.labelNames = new String[] { Texts.continueLabel, Texts.newGameLabel, Texts.accountLabel, Texts.languageLabel, Texts.refreshLabel };
        }
        else {
            MainMenuScreen2.labelNames = new String[] { Texts.newGameLabel, Texts.accountLabel, Texts.languageLabel, Texts.refreshLabel };
        }
        // Re-applies the stored language id each time the menu is rebuilt, including after a
        // language pick in handleMessage().
        MainMenuScreen2.initializeDisplay();
        // Writes a randomDigits() value under this key only when nothing is stored yet, so an
        // existing value is kept across visits.
        final String randomValue = ByteStore.readString(new String(new char[] { (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[4], (char)MainMenuScreen2.constants21[6], (char)MainMenuScreen2.constants21[48], (char)MainMenuScreen2.constants21[22] }));
        if (isNull(randomValue)) {
            ByteStore.writeString(new String(new char[] { (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[4], (char)MainMenuScreen2.constants21[6], (char)MainMenuScreen2.constants21[48], (char)MainMenuScreen2.constants21[22] }), randomDigits());
        }
    }

    /**
     * Concatenates twelve results of MathUtil.randomBetween(0, 9), one per loop pass. The string
     * is twelve characters long only when each result is a single digit.
     */
    public static String randomDigits() {
        String pad = new String(new char[MainMenuScreen2.constants21[0]]);
        for (int i = MainMenuScreen2.constants21[0]; isLess(i, MainMenuScreen2.constants21[56]); ++i) {
            final String value = Integer.toString(MathUtil.randomBetween(MainMenuScreen2.constants21[0], MainMenuScreen2.constants21[1]));
            pad = pad + value;
        }
        return pad;
    }

    @Override
    public final void render(final ScaledCanvas scaledCanvas) {
        // Covers maxLevel by screenHeight in color 0 before the shared backdrop, logo and rows are
        // drawn on top.
        scaledCanvas.setColor(MainMenuScreen2.constants21[0]);
        scaledCanvas.drawRect(MainMenuScreen2.constants21[0], MainMenuScreen2.constants21[0], ActionController2.maxLevel, ActionController2.screenHeight);
        ActionController2.render(scaledCanvas);
        // Centers the logo on halfWidth horizontally and on posY + 10 vertically.
        scaledCanvas.drawImage(Images.logo, ActionController2.halfWidth - Images.logo.getWidth() / MainMenuScreen2.constants21[5], this.posY + MainMenuScreen2.constants21[25] - Images.logo.getHeight() / MainMenuScreen2.constants21[5], MainMenuScreen2.constants21[0]);
        // On key devices, a language id of -1 is reset to 0 before the rows are drawn.
        if (isZero(ActionController2.touchScreen ? 1 : 0) && isEqual(ActionController2.settings.languageId, MainMenuScreen2.constants21[37])) {
            ActionController2.settings.languageId = MainMenuScreen2.constants21[0];
        }
        // Row i's box is at (originX + 10, posY + 50 + 35 * i), panelWidth - 20 wide and 28 high.
        // Its caption is centered at originX + panelWidth / 2, 8 px down, so with posY 73 row 2
        // sits at y 193. The highlighted row is drawn a second time in highlightColor.
        for (int top = this.posY + MainMenuScreen2.constants21[49], i = MainMenuScreen2.constants21[0]; isLess(i, MainMenuScreen2.labelNames.length); ++i) {
            scaledCanvas.setColor(FrameRenderer.borderColor);
            scaledCanvas.drawRect(this.originX + MainMenuScreen2.constants21[25], top + i * MainMenuScreen2.constants21[50], this.panelWidth - MainMenuScreen2.constants21[51], MainMenuScreen2.constants21[52]);
            FrameRenderer.drawRaisedBorder(this.originX + MainMenuScreen2.constants21[25], top + i * MainMenuScreen2.constants21[50], this.panelWidth - MainMenuScreen2.constants21[51], MainMenuScreen2.constants21[52], scaledCanvas);
            if (isEqual(i, this.itemIndex)) {
                scaledCanvas.setColor(FrameRenderer.highlightColor);
                scaledCanvas.drawRect(this.originX + MainMenuScreen2.constants21[25], top + i * MainMenuScreen2.constants21[50], this.panelWidth - MainMenuScreen2.constants21[51], MainMenuScreen2.constants21[52]);
                FrameRenderer.drawRaisedBorder(this.originX + MainMenuScreen2.constants21[25], top + i * MainMenuScreen2.constants21[50], this.panelWidth - MainMenuScreen2.constants21[51], MainMenuScreen2.constants21[52], scaledCanvas);
            }
            if (isLess(i, MainMenuScreen2.labelNames.length)) {
                // In the four-row menu, row 2 is the language row and gets the language name
                // appended.
                if (isNonZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0) && isNonZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                    if (isEqual(i, MainMenuScreen2.constants21[5])) {
                        final String labelText = getLabelText();
                        BitmapFont4.constantFourteen.drawString(scaledCanvas, String.valueOf(MainMenuScreen2.labelNames[i]) + labelText, this.originX + this.panelWidth / MainMenuScreen2.constants21[5], top + i * MainMenuScreen2.constants21[50] + MainMenuScreen2.constants21[16], MainMenuScreen2.constants21[5]);
                    }
                    else {
                        BitmapFont4.constantFourteen.drawString(scaledCanvas, MainMenuScreen2.labelNames[i], this.originX + this.panelWidth / MainMenuScreen2.constants21[5], top + i * MainMenuScreen2.constants21[50] + MainMenuScreen2.constants21[16], MainMenuScreen2.constants21[5]);
                    }
                }
                else if (isZero(i)) {
                    String s;
                    // Continue-row suffix: a pending text wins when set. Otherwise currentText is
                    // shown after stringTable[290], unless it starts with stringTable[306], which
                    // leaves no suffix.
                    if (isZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                        s = String.valueOf(ConfigSync.stringTable[MainMenuScreen2.constants21[53]]) + MainMenuScreen2.pendingText;
                    }
                    else if (isNonZero(MainMenuScreen2.currentText.startsWith(ConfigSync.stringTable[MainMenuScreen2.constants21[54]]) ? 1 : 0)) {
                        s = new String(new char[MainMenuScreen2.constants21[0]]);
                    }
                    else {
                        s = String.valueOf(ConfigSync.stringTable[MainMenuScreen2.constants21[53]]) + MainMenuScreen2.currentText;
                    }
                    BitmapFont4.constantFourteen.drawString(scaledCanvas, String.valueOf(MainMenuScreen2.labelNames[i]) + s, this.originX + this.panelWidth / MainMenuScreen2.constants21[5], top + i * MainMenuScreen2.constants21[50] + MainMenuScreen2.constants21[16], MainMenuScreen2.constants21[5]);
                }
                else if (isEqual(i, MainMenuScreen2.constants21[7])) {
                    final String labelText2 = getLabelText();
                    BitmapFont4.constantFourteen.drawString(scaledCanvas, String.valueOf(MainMenuScreen2.labelNames[i]) + labelText2, this.originX + this.panelWidth / MainMenuScreen2.constants21[5], top + i * MainMenuScreen2.constants21[50] + MainMenuScreen2.constants21[16], MainMenuScreen2.constants21[5]);
                }
                else {
                    BitmapFont4.constantFourteen.drawString(scaledCanvas, MainMenuScreen2.labelNames[i], this.originX + this.panelWidth / MainMenuScreen2.constants21[5], top + i * MainMenuScreen2.constants21[50] + MainMenuScreen2.constants21[16], MainMenuScreen2.constants21[5]);
                }
            }
        }
        // Soft keys are drawn only while no dialog handler is active.
        if (isNull(ActionController2.activeHandler)) {
            FrameRenderer.drawEdgeSet(scaledCanvas, super.secondary, super.target, super.fallback);
        }
        this.drawFooter(scaledCanvas);
        super.render(scaledCanvas);
    }

    /**
     * Returns true when the current language needs a notice. In that case it has already refreshed
     * the texts and shown the notice, and handleMessage() stops processing the event.
     */
    private static boolean isZeroCheck() {
        // An out-of-range selectedIndex is checked as index 0, since getLanguageIndex() clamps it.
        final int index = getLanguageIndex();
        if (isZero(Languages.needsNotice(index) ? 1 : 0)) {
            return MainMenuScreen2.constants21[0] != 0;
        }
        ActionController2.refreshTexts();
        ActionController2.showNotice(Languages.noticeText(index));
        return MainMenuScreen2.constants21[3] != 0;
    }

    private boolean tryOpenDialog() {
        // Checked only on a detected hit while no dialog is open. Each footer button, when hit,
        // flushes pending work and queues a confirm dialog. Its confirm widget sends 30013, 30011
        // or 30012 back to this screen, and its cancel closes with 8882. The first button that
        // matches returns true.
        if (isNull(ActionController2.activeHandler) && !isZero(ActionController2.hitDetected ? 1 : 0)) {
            if (isNonZero(ActionController2.intersects(baseX, this.getTopRowY(), this.getButtonWidth(), this.getCurrentHeight()) ? 1 : 0)) {
                PendingBatch.flushPending(PendingBatch.statePaused, 0.5f);
                ActionController2.queueDialog(ConfigSync.stringTable[MainMenuScreen2.constants21[73]], new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[74]], this, MainMenuScreen2.constants21[75], null), new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[76]], ActionController2.closeHandler, MainMenuScreen2.constants21[77], null));
                return MainMenuScreen2.constants21[3] != 0;
            }
            if (isNonZero(ActionController2.intersects(baseX, this.getColumnY(), this.getButtonWidth(), this.getCurrentHeight()) ? 1 : 0)) {
                PendingBatch.flushPending(PendingBatch.statePaused, 0.5f);
                ActionController2.queueDialog(ConfigSync.stringTable[MainMenuScreen2.constants21[78]], new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[74]], this, MainMenuScreen2.constants21[79], null), new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[76]], ActionController2.closeHandler, MainMenuScreen2.constants21[77], null));
                return MainMenuScreen2.constants21[3] != 0;
            }
            // The third button exists only on Android, matching drawFooter().
            if (isNonZero(Platform.isAndroid() ? 1 : 0) && isNonZero(ActionController2.intersects(baseX, this.getLabelY(), this.getButtonWidth(), this.getCurrentHeight()) ? 1 : 0)) {
                PendingBatch.flushPending(PendingBatch.statePaused, 0.5f);
                ActionController2.queueDialog(ConfigSync.stringTable[MainMenuScreen2.constants21[80]], new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[74]], this, MainMenuScreen2.constants21[81], null), new Widget2(ConfigSync.stringTable[MainMenuScreen2.constants21[76]], ActionController2.closeHandler, MainMenuScreen2.constants21[77], null));
                return MainMenuScreen2.constants21[3] != 0;
            }
            return MainMenuScreen2.constants21[0] != 0;
        }
        return MainMenuScreen2.constants21[0] != 0;
    }

    private void runPendingAction() {
        // A platform task, when present, runs instead of the default of clearing the dialog
        // handler and reloading tables. All three footer confirmations end here.
        final Runnable task = Platform.getTask();
        if (isNotNull(task)) {
            task.run();
        }
        else {
            ActionController2.activeHandler = null;
            TableLoader.instance.loadTables();
        }
    }

    public static boolean isTextValid() {
        // True when currentText is empty or starts with stringTable[306]; a null currentText gives
        // false.
        if (isNotNull(MainMenuScreen2.currentText) && (!isZero(MainMenuScreen2.currentText.startsWith(ConfigSync.stringTable[MainMenuScreen2.constants21[54]]) ? 1 : 0) || isNonZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0))) {
            return MainMenuScreen2.constants21[3] != 0;
        }
        return MainMenuScreen2.constants21[0] != 0;
    }

    private int getCenterY() {
        // Bottom reference for the footer stack, one pixel below screenHeight - Unit.lastValue.
        return ActionController2.screenHeight - Unit.lastValue + MainMenuScreen2.constants21[3];
    }

    /**
     * Topmost footer button sits three steps of height + 2 above getCenterY() on Android and two
     * steps elsewhere. With height 26 and center 281 it starts at 281 - 84 = 197 on Android and
     * 281 - 56 = 225 elsewhere.
     */
    private int getTopRowY() {
        final int centerY = this.getCenterY();
        int rows;
        if (isNonZero(Platform.isAndroid() ? 1 : 0)) {
            rows = MainMenuScreen2.constants21[7];
        }
        else {
            rows = MainMenuScreen2.constants21[5];
        }
        return centerY - rows * (this.getCurrentHeight() + MainMenuScreen2.constants21[5]);
    }

    private int getButtonWidth() {
        int width;
        // When the WorldView.debugMode sprite is present, its size defines the footer buttons.
        // Otherwise they are 92 x 26.
        if (isNotNull(WorldView.debugMode)) {
            width = WorldView.debugMode.getWidth();
        }
        else {
            width = MainMenuScreen2.constants21[58];
        }
        return width;
    }

    private int getCurrentHeight() {
        int height;
        if (isNotNull(WorldView.debugMode)) {
            height = WorldView.debugMode.getHeight();
        }
        else {
            height = MainMenuScreen2.constants21[59];
        }
        return height;
    }

    /**
     * Second button sits two steps up on Android and one elsewhere. With center 281 and height 26
     * it starts at 225 or 253, just under the top button with a 2 px gap.
     */
    private int getColumnY() {
        final int centerY = this.getCenterY();
        int rows;
        if (isNonZero(Platform.isAndroid() ? 1 : 0)) {
            rows = MainMenuScreen2.constants21[5];
        }
        else {
            rows = MainMenuScreen2.constants21[3];
        }
        return centerY - rows * (this.getCurrentHeight() + MainMenuScreen2.constants21[5]);
    }

    /**
     * Third, Android-only button sits one step up. In the same example it starts at 253 and ends
     * at 279, 2 px above the center reference.
     */
    private int getLabelY() {
        return this.getCenterY() - (this.getCurrentHeight() + MainMenuScreen2.constants21[5]);
    }

    /**
     * Returns the language name for the clamped index. When decorateName() gives a non-empty
     * string, the name is followed by stringTable[601], that string and stringTable[54]; an empty
     * decoration returns the bare name.
     */
    private static String getLabelText() {
        final int index = getLanguageIndex();
        final String s = Languages.labelNamesAlt[index];
        final String s2 = Languages.decorateName(index);
        if (isZero(s2.length())) {
            return s;
        }
        return String.valueOf(s) + ConfigSync.stringTable[MainMenuScreen2.constants21[17]] + s2 + ConfigSync.stringTable[MainMenuScreen2.constants21[18]];
    }

    /**
     * Clamps selectedIndex into Languages.labelNamesAlt. A null or empty array gives 0, as does
     * any value below 0 or not below the length. With five names, 7 gives 0 and 3 stays 3.
     */
    private static int getLanguageIndex() {
        int length;
        if (isNull(Languages.labelNamesAlt)) {
            length = MainMenuScreen2.constants21[0];
        }
        else {
            length = Languages.labelNamesAlt.length;
        }
        final int count = length;
        if (isZero(count)) {
            return MainMenuScreen2.constants21[0];
        }
        int selectedIndex;
        if (isNonNegative(MainMenuScreen2.selectedIndex) && !isAtLeast(MainMenuScreen2.selectedIndex, count)) {
            selectedIndex = MainMenuScreen2.selectedIndex;
        }
        else {
            selectedIndex = MainMenuScreen2.constants21[0];
        }
        return selectedIndex;
    }

    private void drawFooter(final ScaledCanvas scaledCanvas) {
        // Captions follow tryOpenDialog()'s button order. Fixed text comes first, then a caption
        // whose suffix reflects the flag toggled by event 30011, then, on Android, one reflecting
        // the flag toggled by 30012.
        this.drawLabel(scaledCanvas, this.getTopRowY(), ConfigSync.stringTable[MainMenuScreen2.constants21[61]]);
        int firstOn = 0;
        // Only a stored value of exactly 1 counts as on; 0, a missing value or any other value
        // picks the off suffix.
        if (isEqual(ByteStore2.readValue(new String(new char[] { (char)MainMenuScreen2.constants21[14], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[49], (char)MainMenuScreen2.constants21[62], (char)MainMenuScreen2.constants21[63] })), MainMenuScreen2.constants21[3])) {
            firstOn = MainMenuScreen2.constants21[3];
        }
        final int columnY = this.getColumnY();
        final StringBuilder sb = new StringBuilder().append(ConfigSync.stringTable[MainMenuScreen2.constants21[64]]);
        String suffix;
        if (isNonZero(firstOn)) {
            suffix = ConfigSync.stringTable[MainMenuScreen2.constants21[65]];
        }
        else {
            suffix = ConfigSync.stringTable[MainMenuScreen2.constants21[66]];
        }
        this.drawLabel(scaledCanvas, columnY, sb.append(suffix).toString());
        if (isNonZero(Platform.isAndroid() ? 1 : 0)) {
            int secondOn = 0;
            if (isEqual(ByteStore2.readValue(new String(new char[] { (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[67], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[68], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[69] })), MainMenuScreen2.constants21[3])) {
                secondOn = MainMenuScreen2.constants21[3];
            }
            final int labelY = this.getLabelY();
            final StringBuilder sb2 = new StringBuilder().append(ConfigSync.stringTable[MainMenuScreen2.constants21[70]]);
            String suffix2;
            if (isNonZero(secondOn)) {
                suffix2 = ConfigSync.stringTable[MainMenuScreen2.constants21[71]];
            }
            else {
                suffix2 = ConfigSync.stringTable[MainMenuScreen2.constants21[72]];
            }
            this.drawLabel(scaledCanvas, labelY, sb2.append(suffix2).toString());
        }
    }

    private void drawLabel(final ScaledCanvas scaledCanvas, final int y, final String s) {
        // With the sprite, the caption is drawn 36 px right of baseX whatever the sprite's width.
        // The drawn box instead centers the caption on the box width, at baseX + 46 for the
        // default 92. In both cases the text sits 6 px below the top.
        if (isNotNull(WorldView.debugMode)) {
            scaledCanvas.drawImage(WorldView.debugMode, baseX, y, MainMenuScreen2.constants21[0]);
            BitmapFont4.constantTwo.drawString(scaledCanvas, s, baseX + MainMenuScreen2.constants21[60], y + MainMenuScreen2.constants21[13], MainMenuScreen2.constants21[5]);
        }
        else {
            scaledCanvas.setColor(FrameRenderer.borderColor);
            scaledCanvas.fillRect(baseX, y, this.getButtonWidth(), this.getCurrentHeight());
            FrameRenderer.drawInsetBox(baseX, y, this.getButtonWidth(), this.getCurrentHeight(), scaledCanvas);
            BitmapFont4.constantTwo.drawString(scaledCanvas, s, baseX + this.getButtonWidth() / MainMenuScreen2.constants21[5], y + MainMenuScreen2.constants21[13], MainMenuScreen2.constants21[5]);
        }
    }

    public static void initializeDisplay() {
        // Defaults to the first language id; here locales is indexed by that id value.
        MainMenuScreen2.selectedIndex = Languages.ids[MainMenuScreen2.constants21[0]];
        ActionController2.settings.languageId = MainMenuScreen2.selectedIndex;
        Languages.currentLocale = Languages.locales[MainMenuScreen2.selectedIndex];
        // Reads the key that handleMessage() writes when a language is picked. The first matching
        // id is applied and the loop stops; no match leaves the default set above.
        final int savedId = ByteStore2.readValue(new String(new char[] { (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[4], (char)MainMenuScreen2.constants21[6], (char)MainMenuScreen2.constants21[8], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[14], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12] }));
        for (int i = MainMenuScreen2.constants21[0]; isLess(i, Languages.ids.length); ++i) {
            if (isEqual(savedId, Languages.ids[i])) {
                MainMenuScreen2.selectedIndex = Languages.ids[i];
                ActionController2.settings.languageId = MainMenuScreen2.selectedIndex;
                Languages.currentLocale = Languages.locales[i];
                return;
            }
        }
    }

    /**
     * Each predicate from here to isNonZero wraps one comparison, and the class passes booleans
     * into them as 1 or 0.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Fills the 89 entries every other member reads. The static block calls it before anything
     * else, so nothing reads constants21 earlier.
     */
    private static void initConstants20() {
        (MainMenuScreen2.constants21 = new int[89])[0] = 0;
        MainMenuScreen2.constants21[1] = 9;
        MainMenuScreen2.constants21[2] = 105;
        MainMenuScreen2.constants21[3] = " ".length();
        MainMenuScreen2.constants21[4] = 110;
        MainMenuScreen2.constants21[5] = "  ".length();
        MainMenuScreen2.constants21[6] = 100;
        MainMenuScreen2.constants21[7] = "   ".length();
        MainMenuScreen2.constants21[8] = 83;
        MainMenuScreen2.constants21[9] = 4;
        MainMenuScreen2.constants21[10] = 101;
        MainMenuScreen2.constants21[11] = 5;
        MainMenuScreen2.constants21[12] = 114;
        MainMenuScreen2.constants21[13] = 6;
        MainMenuScreen2.constants21[14] = 118;
        MainMenuScreen2.constants21[15] = 7;
        MainMenuScreen2.constants21[16] = 8;
        MainMenuScreen2.constants21[17] = 601;
        MainMenuScreen2.constants21[18] = 54;
        MainMenuScreen2.constants21[19] = 11;
        MainMenuScreen2.constants21[20] = 115;
        MainMenuScreen2.constants21[21] = 75;
        MainMenuScreen2.constants21[22] = 109;
        MainMenuScreen2.constants21[23] = 117;
        MainMenuScreen2.constants21[24] = 121;
        MainMenuScreen2.constants21[25] = 10;
        MainMenuScreen2.constants21[26] = 116;
        MainMenuScreen2.constants21[27] = 170;
        MainMenuScreen2.constants21[28] = 175;
        MainMenuScreen2.constants21[29] = 128;
        MainMenuScreen2.constants21[30] = 208;
        MainMenuScreen2.constants21[31] = 126;
        MainMenuScreen2.constants21[32] = 160;
        MainMenuScreen2.constants21[33] = 250;
        MainMenuScreen2.constants21[34] = 8885;
        MainMenuScreen2.constants21[35] = 656;
        MainMenuScreen2.constants21[36] = 11792;
        // -1 marks no selected row: itemIndex starts there on touch screens, and the row checks
        // require an index above it.
        MainMenuScreen2.constants21[37] = -" ".length();
        MainMenuScreen2.constants21[38] = 320;
        MainMenuScreen2.constants21[39] = 88;
        MainMenuScreen2.constants21[40] = 1000;
        MainMenuScreen2.constants21[41] = 1001;
        MainMenuScreen2.constants21[42] = 1002;
        MainMenuScreen2.constants21[43] = 1003;
        MainMenuScreen2.constants21[44] = 20100;
        MainMenuScreen2.constants21[45] = 97;
        MainMenuScreen2.constants21[46] = 99;
        MainMenuScreen2.constants21[47] = 112;
        MainMenuScreen2.constants21[48] = 111;
        MainMenuScreen2.constants21[49] = 50;
        MainMenuScreen2.constants21[50] = 35;
        MainMenuScreen2.constants21[51] = 20;
        MainMenuScreen2.constants21[52] = 28;
        MainMenuScreen2.constants21[53] = 290;
        MainMenuScreen2.constants21[54] = 306;
        MainMenuScreen2.constants21[55] = 60;
        MainMenuScreen2.constants21[56] = 12;
        MainMenuScreen2.constants21[57] = 45;
        MainMenuScreen2.constants21[58] = 92;
        MainMenuScreen2.constants21[59] = 26;
        MainMenuScreen2.constants21[60] = 36;
        MainMenuScreen2.constants21[61] = 657;
        MainMenuScreen2.constants21[62] = 53;
        MainMenuScreen2.constants21[63] = 49;
        MainMenuScreen2.constants21[64] = 658;
        MainMenuScreen2.constants21[65] = 55;
        MainMenuScreen2.constants21[66] = 659;
        MainMenuScreen2.constants21[67] = 122;
        MainMenuScreen2.constants21[68] = 66;
        MainMenuScreen2.constants21[69] = 103;
        MainMenuScreen2.constants21[70] = 660;
        MainMenuScreen2.constants21[71] = 661;
        MainMenuScreen2.constants21[72] = 662;
        MainMenuScreen2.constants21[73] = 663;
        MainMenuScreen2.constants21[74] = 664;
        MainMenuScreen2.constants21[75] = 30013;
        MainMenuScreen2.constants21[76] = 428;
        MainMenuScreen2.constants21[77] = 8882;
        MainMenuScreen2.constants21[78] = 665;
        MainMenuScreen2.constants21[79] = 30011;
        MainMenuScreen2.constants21[80] = 666;
        MainMenuScreen2.constants21[81] = 30012;
        MainMenuScreen2.constants21[82] = 10001;
        MainMenuScreen2.constants21[83] = 667;
        MainMenuScreen2.constants21[84] = 668;
        MainMenuScreen2.constants21[85] = 10004;
        MainMenuScreen2.constants21[86] = 669;
        MainMenuScreen2.constants21[87] = 670;
        MainMenuScreen2.constants21[88] = 20000;
    }

    /** The desktop settings: '*' opens the window's (SettingsPanel), '#' the drawing's (ActionPanel), '0' the rule's (ConfigPanel), '1' and '2' the two numeric forms (SettingsPanel2, SettingsStore), '3' the count form (HelpDialog), '4' and '5' the two line lists (MessageQueueHandler, TextLineStore). */
    @Override
    public final void handleKey(final int key) {
        // Keys other than these eight are ignored.
        if (key == '*') {
            // SettingsPanel is only constructed here, while the next five panels are attached to
            // the ScopeRegistry of MainApp.instance.
            new SettingsPanel();
        } else if (key == '#') {
            ScopeRegistry.forOwner(MainApp.instance).attach(new ActionPanel());
        } else if (key == '0') {
            ScopeRegistry.forOwner(MainApp.instance).attach(new ConfigPanel());
        } else if (key == '1') {
            ScopeRegistry.forOwner(MainApp.instance).attach(new SettingsPanel2());
        } else if (key == '2') {
            ScopeRegistry.forOwner(MainApp.instance).attach(new SettingsStore());
        } else if (key == '3') {
            ScopeRegistry.forOwner(MainApp.instance).attach(new HelpDialog());
        } else if (key == '4') {
            // The last two are created and refreshed or rebuilt directly, without ScopeRegistry.
            new MessageQueueHandler().refresh();
        } else if (key == '5') {
            new TextLineStore().rebuildView();
        }
    }

    @Override
    public final void handleMessage(final int eventId, final Object o) {
        // Events that start a session or lead to the account flow first pass the language notice
        // check. If it shows a notice, the event is dropped.
        switch (eventId) {
            case 1000:
            case 1001:
            case 1003:
            case 10001:
            case 10004: {
                if (isNonZero(isZeroCheck() ? 1 : 0)) {
                    return;
                }
                break;
            }
        }
        switch (eventId) {
            case 1000: {
                // isTextValid() together with a non-empty currentText means currentText starts
                // with stringTable[306]. Only then does a warning ask for confirmation, which
                // returns as 10001. Otherwise a session starts and login is sent with fixed table
                // strings.
                if (isNonZero(isTextValid() ? 1 : 0) && isZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                    ActionController2.queueDialog(Texts.warningTitle, new Widget2(Texts.continueLabel, this, MainMenuScreen2.constants21[82], null), new Widget2(Texts.cancelLabel, ActionController2.closeHandler, MainMenuScreen2.constants21[77], null));
                    return;
                }
                this.isEqualFallback2();
                PacketSender.getInstance().login(ConfigSync.stringTable[MainMenuScreen2.constants21[83]], ConfigSync.stringTable[MainMenuScreen2.constants21[84]], ConfigSync.stringTable[MainMenuScreen2.constants21[65]]);
                return;
            }
            case 1001: {
                // The warning with confirm event 10004 appears only when currentText starts with
                // stringTable[306] and no pendingText is waiting. Otherwise the main menu opens
                // right away.
                if (isNonZero(isTextValid() ? 1 : 0) && isZero(MainMenuScreen2.currentText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0) && isNonZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                    ActionController2.queueDialog(Texts.warningTitle, new Widget2(Texts.accountConfirmLabel, this, MainMenuScreen2.constants21[85], null), new Widget2(Texts.cancelLabel, ActionController2.closeHandler, MainMenuScreen2.constants21[77], null));
                    return;
                }
                ActionController2.mainMenu.update();
                return;
            }
            case 1002: {
                new LanguageScreen().update();
                return;
            }
            case 1003: {
                this.isEqualFallback2();
                // A waiting pending pair replaces the current pair, is cleared, and the new pair
                // is stored before login uses it. With nothing pending, the stored pair is used as
                // it is.
                if (isZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                    MainMenuScreen2.currentText = MainMenuScreen2.pendingText;
                    MainMenuScreen2.previousTitle = MainMenuScreen2.pendingTitle;
                    final String currentText = "";
                    MainMenuScreen2.pendingTitle = currentText;
                    MainMenuScreen2.pendingText = currentText;
                    ByteStore.writeString(new String(new char[] { (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[46], (char)MainMenuScreen2.constants21[46] }), MainMenuScreen2.currentText);
                    ByteStore.writeString(new String(new char[] { (char)MainMenuScreen2.constants21[47], (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[20] }), MainMenuScreen2.previousTitle);
                }
                PacketSender.getInstance().login(MainMenuScreen2.currentText, MainMenuScreen2.previousTitle, ConfigSync.stringTable[MainMenuScreen2.constants21[65]]);
                return;
            }
            case 10001: {
                this.isEqualFallback2();
                // Login is sent with the fixed strings first, and only afterwards is a pending
                // pair promoted and stored. With nothing pending, the break leads to the language
                // range test, which 10001 is below.
                PacketSender.getInstance().login(ConfigSync.stringTable[MainMenuScreen2.constants21[83]], ConfigSync.stringTable[MainMenuScreen2.constants21[84]], ConfigSync.stringTable[MainMenuScreen2.constants21[65]]);
                if (isZero(MainMenuScreen2.pendingText.equals(new String(new char[MainMenuScreen2.constants21[0]])) ? 1 : 0)) {
                    MainMenuScreen2.currentText = MainMenuScreen2.pendingText;
                    MainMenuScreen2.previousTitle = MainMenuScreen2.pendingTitle;
                    final String currentText2 = "";
                    MainMenuScreen2.pendingTitle = currentText2;
                    MainMenuScreen2.pendingText = currentText2;
                    ByteStore.writeString(new String(new char[] { (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[46], (char)MainMenuScreen2.constants21[46] }), MainMenuScreen2.currentText);
                    ByteStore.writeString(new String(new char[] { (char)MainMenuScreen2.constants21[47], (char)MainMenuScreen2.constants21[45], (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[20] }), MainMenuScreen2.previousTitle);
                    return;
                }
                break;
            }
            case 10004: {
                // Confirmed account warning: the dialog closes before the main menu is reopened.
                ActionController2.activeHandler = null;
                ActionController2.mainMenu.update();
                return;
            }
            case 20100: {
                int loaded;
                // A sync in progress with a non-blank group reloads texts and counts as success;
                // otherwise success is whatever loadTexts() returns. The result picks
                // stringTable[669] or stringTable[670] for the dialog.
                if (isNonZero(ConfigSync.syncing ? 1 : 0) && isNotNull(ConfigSync.group) && isPositive(ConfigSync.group.trim().length())) {
                    Languages.reloadTexts();
                    loaded = MainMenuScreen2.constants21[3];
                }
                else {
                    loaded = Languages.loadTexts() ? 1 : 0;
                }
                Channel.getInstance().update();
                ActionController2.resetState();
                ActionController2.refreshTexts();
                String s;
                if (isNonZero(loaded)) {
                    s = ConfigSync.stringTable[MainMenuScreen2.constants21[86]];
                }
                else {
                    s = ConfigSync.stringTable[MainMenuScreen2.constants21[87]];
                }
                ActionController2.showDialog(s, MainMenuScreen2.constants21[77], null);
                // The break sends 20100 on to the language range test, which it passes only when
                // Languages.ids has more than 100 entries.
                break;
            }
            case 30011: {
                ActionController2.activeHandler = null;
                int flag = 0;
                // Toggles the flag: a stored 1 becomes 0, and anything else, including a missing
                // value, becomes 1. PlatformHelper2.paused follows the new value, and drawFooter()
                // shows the on suffix only for 1.
                if (isNotEqual(ByteStore2.readValue(new String(new char[] { (char)MainMenuScreen2.constants21[14], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[49], (char)MainMenuScreen2.constants21[62], (char)MainMenuScreen2.constants21[63] })), MainMenuScreen2.constants21[3])) {
                    flag = MainMenuScreen2.constants21[3];
                }
                final int enabled = flag;
                final String key = new String(new char[] { (char)MainMenuScreen2.constants21[14], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[49], (char)MainMenuScreen2.constants21[62], (char)MainMenuScreen2.constants21[63] });
                int stored;
                if (isNonZero(enabled)) {
                    stored = MainMenuScreen2.constants21[3];
                }
                else {
                    stored = MainMenuScreen2.constants21[0];
                }
                ByteStore2.storeValueAt(key, stored);
                PlatformHelper2.paused = ((enabled & 0x1) != 0x0);
                this.runPendingAction();
                return;
            }
            case 30012: {
                ActionController2.activeHandler = null;
                final String key = new String(new char[] { (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[67], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[68], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[69] });
                // Same toggle on the second key, the one drawFooter() reads on Android: 1 becomes
                // 0 and anything else becomes 1.
                final int current = ByteStore2.readValue(new String(new char[] { (char)MainMenuScreen2.constants21[20], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[67], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[68], (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[69] }));
                int stored;
                if (isEqual(current, MainMenuScreen2.constants21[3])) {
                    stored = MainMenuScreen2.constants21[0];
                }
                else {
                    stored = MainMenuScreen2.constants21[3];
                }
                ByteStore2.storeValueAt(key, stored);
                this.runPendingAction();
                return;
            }
            case 30013: {
                // Closes the dialog and syncs resources before the pending action runs.
                ActionController2.activeHandler = null;
                ByteStore2.syncResources();
                this.runPendingAction();
                return;
            }
            // Consumed with no effect.
            case 100041: {
                return;
            }
            default: {
                break;
            }
        }
        // language choice events start at constants21[88]
        if (isAtLeast(eventId, MainMenuScreen2.constants21[88]) && isLess(eventId, MainMenuScreen2.constants21[88] + Languages.ids.length)) {
            // Event 20000 + k selects Languages.ids[k], so 20003 picks ids[3]. That id then
            // indexes locales, fontSets and charsets, automatic language is switched off, and
            // ids[languageId] is stored under the key initializeDisplay() reads.
            final int languageId = Languages.ids[eventId - MainMenuScreen2.constants21[88]];
            ActionController2.settings.autoLanguage = (MainMenuScreen2.constants21[0] != 0);
            Languages.currentLocale = Languages.locales[languageId];
            Languages.currentFontSet = Languages.fontSets[languageId];
            Languages.currentCharset = Languages.charsets[languageId];
            ByteStore2.storeValueAt(new String(new char[] { (char)MainMenuScreen2.constants21[2], (char)MainMenuScreen2.constants21[4], (char)MainMenuScreen2.constants21[6], (char)MainMenuScreen2.constants21[8], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12], (char)MainMenuScreen2.constants21[14], (char)MainMenuScreen2.constants21[10], (char)MainMenuScreen2.constants21[12] }), Languages.ids[languageId]);
            // The menu comes back, its language row showing the pick.
            this.update();
        }
    }

    /**
     * Prepares a session only when the Channel is not yet initialized, then starts loading in
     * every case. Events 1000, 1003 and 10001 call it before login.
     */
    private void isEqualFallback2() {
        if (isZero(Channel.getInstance().initialized ? 1 : 0)) {
            ActionController2.prepareSession();
        }
        ActionController2.startLoading();
    }

    /** A new random value, kept once in storage as this installation's mark. */
    public static String newRandomValue() {
        // Decimal form of Math.abs of a random long, so its length varies from call to call.
        return String.valueOf(Math.abs(new java.util.Random().nextLong()));
    }
}
