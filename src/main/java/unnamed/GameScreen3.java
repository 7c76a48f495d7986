/*
 * Runs an account form with two fields (name, password) in login mode and four in register mode.
 * The constructor lays the form out, and activate or showRegistration prepares it for display.
 * Each frame, update moves focus by keys or pointer presses and onTick animates, picks the
 * soft-key buttons and rotates the hint; render draws the form, or the wrapped hint while a dialog
 * is the active screen, and setOpacity sends typed keys to a field with cursorVisible set. Each
 * button and menu entry is a Label2 whose event id returns to handleMessage, which validates
 * input, stores settings through FileStore2 and sends credentials through PacketSender2.
 */
package unnamed;

// Login and registration screen: name, password, confirmation and an extra field,
// with soft-key commands, an options menu and a rotating hint text shown behind dialogs.
public final class GameScreen3 extends ClickableWidget implements Renderable {
    /**
     * Value slideY eases toward in onTick: fadeAlpha minus 80 when baseValue is over 200,
     * otherwise fadeAlpha minus 65, set once in the constructor.
     */
    private int targetY;
    /**
     * Running y while the constructor stacks the fields: it starts at fadeAlpha minus fontHeight
     * minus 5, or ConfigSync.intValues[3] when baseValue is at most 160, and grows by 35 per
     * field, ending at the fourth field's top.
     */
    private int fieldY;
    /**
     * Fourth field, ticked, drawn and typed into only in register mode; its text is the third
     * argument to sendText in loadLevel and decides which confirmation event 2002 opens.
     */
    private TextInputField extraField;
    /**
     * Second field; its text is sent by loadLevel, copied to TitleScreen.pendingKey by event 2000,
     * and must equal confirmField's text for registration.
     */
    private TextInputField passwordField;
    /**
     * Index into StringConstants.tips of the hint last wrapped into labelLines; a negative value
     * stops the rotation, because onTick requires tipIndex >= 0 before advancing it.
     */
    private int tipIndex;
    public static boolean active;
    /**
     * Flipped by a press on the remember area, by event 2001 and so by rememberButton; onTick
     * turns it into that button's caption. This initializer reads boolTable[0], and the
     * constructor then replaces it with boolTable[1].
     */
    private boolean rememberPassword = ConfigSync.boolTable[GameScreen3.constants[1]];
    /**
     * Current hint wrapped to frameRate minus 40 pixels; null until the first rotation, and render
     * draws it only while CoreEngine.activeScreen is non-null.
     */
    private String[] labelLines;
    /**
     * Set to the most recently constructed screen and returned by getInstance; null before any
     * construction.
     */
    private static GameScreen3 instance;
    /**
     * Int table filled by initConstants; entries 1, 3, 5 and 6 hold 0, 1, 2 and 3 and serve as
     * array indexes and, compared with 0, as booleans.
     */
    private static int[] constants;
    /**
     * Right soft key in login mode on non-touch screens while focusIndex is 2; it fires event 2001
     * and onTick rewrites its caption every tick.
     */
    private Label2 rememberButton;
    /**
     * True while the four-field registration form is shown: set by event 1002 and
     * showRegistration, cleared by activate and event 10021. It gates which fields tick, draw,
     * take keys and take focus.
     */
    private boolean registerMode = ConfigSync.boolTable[GameScreen3.constants[1]];
    /**
     * Multiplier of both sway steps in onTick; negated when swaySpeed falls to 0 or below and
     * again when swayOffset rises above 0.
     */
    private int swayDir;
    /**
     * Amount, times swayDir, added to swaySpeed each tick; it is also taken twice from swaySpeed
     * when swayOffset passes 0.
     */
    private int swayAccel;
    /**
     * Eases toward targetY in onTick; activate and showRegistration restart it at -50.
     */
    private int slideY;
    /**
     * Fires event 2002, the registration checks; it is the right soft key in register mode on
     * non-touch screens and the hover target in register mode on touch screens.
     */
    private Label2 submitButton;
    /**
     * Kept so event 10021 can put it back into clickArea after 1002 swapped in a back button; the
     * login branches fire 2005 and the register branches fire 20051.
     */
    private Label2 menuButton;
    /** In login mode on touch screens, the right key: register (1002), or recovery (2004) on slot 3. */
    private Label2 registerButton;
    /**
     * Fires event 2004, which opens the recovery text entry, though its caption is menuText; it is
     * used only on touch screens in login mode with focusIndex 3.
     */
    private Label2 recoverButton;
    /**
     * Text read from the recovery entry by event 20041, then sent by 200421 or formatted into the
     * failure notice by 200422; it starts empty.
     */
    private String inputText;
    /**
     * Loaded in the static initializer and again by reloadLogo from the same name; render skips
     * the logo while this is null.
     */
    public static ImageData logoImage;
    /**
     * First field and the default focus; event 2002 validates its text and events 4000 and 4001
     * pass it to loadLevel.
     */
    private TextInputField nameField;
    /**
     * Focused slot 0 to 3: 0 is the name and 1 the password; in register mode 2 and 3 are confirm
     * and the fourth field, while in login mode 2 selects the remember button and 3 the recovery
     * button on touch screens.
     */
    private int focusIndex;
    /**
     * Position moved each tick by swayDir times swaySpeed; when it goes above 0 the sway reverses.
     */
    private int swayOffset;
    /**
     * Width shared by all four fields: frameRate minus 30, replaced by ConfigSync.intValues
     * entries when below 135 or above 155. With frameRate 176 it is 146 and stays.
     */
    private int fieldWidth;
    /**
     * Third field, register mode only; event 2002 requires it to be non-empty and equal to
     * passwordField's text, and loadLevel does not send it.
     */
    private TextInputField confirmField;
    /**
     * Fires event 2000; it is the right soft key in login mode unless focusIndex is 2, and the
     * hover target in login mode on touch screens.
     */
    private Label2 okButton;
    /**
     * Current sway step; onTick moves the sway only while this is at least 0, so a negative value
     * ends the motion.
     */
    private int swaySpeed;

    static {
        // Must run first: the logo name below, every instance field initializer and every method
        // index into constants, which stays null until this fills it.
        initConstants();
        // Builds a 7-char resource name from table entries and loads it; reloadLogo repeats the
        // same steps.
        char[] cs = new char[GameScreen3.constants[0]];
        cs[GameScreen3.constants[1]] = (char) GameScreen3.constants[2];
        cs[GameScreen3.constants[3]] = (char) GameScreen3.constants[4];
        cs[GameScreen3.constants[5]] = (char) GameScreen3.constants[4];
        cs[GameScreen3.constants[6]] = (char) GameScreen3.constants[7];
        cs[GameScreen3.constants[8]] = (char) GameScreen3.constants[9];
        cs[GameScreen3.constants[10]] = (char) GameScreen3.constants[11];
        cs[GameScreen3.constants[12]] = (char) GameScreen3.constants[13];
        logoImage = CoreEngine.loadImage(new String(cs));
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    /**
     * Fills all 97 entries from literal arithmetic, with no inputs, once from the static
     * initializer. For example, entry 1 is 2 & (2 ^ -1), which is 0; entry 3 is 1; entry 16 is 3 ^
     * 0x67, which is 100.
     */
    private static void initConstants() {
        constants = new int[97];
        constants[0] = 62 + 62 - 91 + 104 ^ 58 + 4 - -64 + 16;
        constants[1] = "  ".length() & ("  ".length() ^ -" ".length());
        constants[2] = 125 + 106 - 180 + 78 ^ 108 + 1 - -25 + 40;
        constants[3] = " ".length();
        constants[4] = 0xf4 ^ 0x80;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x70 ^ 0x5e;
        constants[8] = 0xba ^ 0xbe;
        constants[9] = 0x1c ^ 0x4a ^ (0x2c ^ 0xa);
        constants[10] = 0x80 ^ 0x85;
        constants[11] = 88 + 57 - 8 + 36 ^ 11 + 140 - 34 + 78;
        constants[12] = 0x1d ^ 0x1b;
        constants[13] = 5 + 205 - 10 + 18 ^ 107 + 85 - 24 + 21;
        constants[14] = 0x30 ^ 0x42;
        constants[15] = 0x61 ^ 0;
        constants[16] = 3 ^ 0x67;
        constants[17] = 0x19 ^ 0x76;
        constants[18] = 0x15 ^ 0x78;
        constants[19] = -(109 + 80 - 157 + 111 ^ 98 + 48 - -27 + 16);
        constants[20] = ~0x4020 & 0x47f5;
        constants[21] = ~0x6610 & 0x67bc;
        constants[22] = ~0x31ac & 0x7fff;
        constants[23] = 0xcb ^ 0xc5;
        constants[24] = 55 + 126 - 163 + 183 ^ 181 + 110 - 141 + 43;
        constants[25] = 100 + 119 - 216 + 197;
        constants[26] = 0x14 ^ 0x78 ^ (0x66 ^ 0x5a);
        constants[27] = 0xdd ^ 0x9c;
        constants[28] = 0xe1 ^ 0xc2 ^ (0xa4 ^ 0x99);
        constants[29] = (0xda ^ 0xa1) + (0xbf ^ 0xab) - (0x1f ^ 2) + (0x3e ^ 0x2b);
        constants[30] = 0xe ^ 0x3e;
        constants[31] = 76 + 121 - 123 + 81;
        constants[32] = 0x20 ^ 0x11;
        constants[33] = 27 + 142 - 108 + 99;
        constants[34] = 129 + 43 - 91 + 63 ^ 51 + 91 - 32 + 22;
        constants[35] = 65 + 91 - 154 + 126 ^ 122 + 11 - 60 + 112;
        constants[36] = 0x1c ^ 0x19 ^ (0x38 ^ 0x1e);
        constants[37] = -(~0x868 & 0x3d6d) & (~0x800 & 0x3f7f);
        constants[38] = ~0x7e41 & 0x7f73;
        constants[39] = ~0xa & 0x7da;
        constants[40] = -(~0xe34 & 0x5e3f) & (~0x824 & 0x5fff);
        constants[41] = ~0x502c & 0x57fe;
        constants[42] = -(~0x714 & 0x2f3d) & (~2 & 0x2ffe);
        constants[43] = ~0x4683 & 0x47c3;
        constants[44] = 0x62 ^ 0xc ^ (0xaf ^ 0xa8);
        constants[45] = 0x2a ^ 0x59;
        constants[46] = 0xdf ^ 0x98;
        constants[47] = 0x5e ^ 0x74 ^ (0xc9 ^ 0xb1);
        constants[48] = 0x25 ^ 0x7b ^ (0x36 ^ 0x3b);
        constants[49] = 120 + 116 - 228 + 159 ^ 41 + 116 - 48 + 34;
        constants[50] = 0x98 ^ 0xb5;
        constants[51] = 137 + 63 - 185 + 205;
        constants[52] = 0xfe ^ 0x84 ^ (0x4c ^ 0x63);
        constants[53] = 0x46 ^ 0x6a ^ (0x3e ^ 0x1d);
        constants[54] = 169 + 49 - 184 + 136;
        constants[55] = 19 + 86 - -20 + 25;
        constants[56] = 0xff ^ 0xa5;
        constants[57] = 0x13 ^ 0x21;
        constants[58] = ~0x5503 & 0x577f;
        constants[59] = 0x78 ^ 0x75;
        constants[60] = 0x5d ^ 0x7f ^ (0xb8 ^ 0x90);
        constants[61] = 23 + 104 - -105 + 15 ^ 190 + 124 - 211 + 89;
        constants[62] = -(~0xc0c & 0x5cdf) & (~0x800 & 0x7ff7);
        constants[63] = ~0x5d82 & 0x5fff;
        constants[64] = 181 + 162 - 203 + 82 ^ 153 + 21 - 94 + 98;
        constants[65] = 0x62 ^ 0x15 ^ (0x2f ^ 0x1f) & ~(0x8c ^ 0xbc);
        constants[66] = 113 + 175 - 91 + 46 ^ 60 + 1 - 56 + 150;
        constants[67] = 79 + 26 - 67 + 143 ^ 181 + 172 - 176 + 11;
        constants[68] = 4 ^ 0x67;
        constants[69] = ~6 & 0x273f;
        constants[70] = -(~4 & 0x1886) & (~0x44 & 0x3fff);
        constants[71] = 0x4e ^ 0x6e;
        constants[72] = -(~0x1256 & 0x7e57) & (~0x10 & 0x6fff);
        constants[73] = ~0x1e90 & 0x1fb2;
        constants[74] = ~0x6400 & 0x67f2;
        constants[75] = ~0x580c & 0x5bfd;
        constants[76] = 0x5a ^ 0x2f;
        constants[77] = -(~0x46fa & 0x5ffb) & (~1 & 0x1b7f);
        constants[78] = -(~0x40ee & 0x74ef) & (~0 & 0x3fb8);
        constants[79] = ~0x5d80 & 0x5fff;
        constants[80] = ~0x2042 & 0x2bfb;
        constants[81] = ~0x1020 & 0x376d;
        constants[82] = -(~0x2331 & 0x7737) & (~0x800 & 0x7eb7);
        constants[83] = -(~0x501b & 0x70df) & (~0x400 & 0x25e7);
        constants[84] = ~0x42 & 0xfe2;
        constants[85] = ~0x3906 & 0x3b86;
        constants[86] = ~0x604e & 0x6fef;
        constants[87] = -(~0x4e00 & 0x7f6b) & (~0x414 & 0x37ff);
        constants[88] = ~0x11a4 & 0x5fed;
        constants[89] = ~0x3809 & 0x3a8b;
        constants[90] = -(~0x4c93 & 0x7db7) & (~0 & 0x7f77);
        constants[91] = -(~0x30ec & 0x75ef) & (~0x848 & 0x6fff);
        constants[92] = ~0x1018 & 0x31efd;
        constants[93] = -(~0xae4 & 0x7bfe) & (~0 & 0x37fff);
        constants[94] = ~0x3100 & 0x7f20;
        constants[95] = 0x69 ^ 0xc;
        constants[96] = 0xff ^ 0x89;
    }

    @Override
    public final void update() {
        // While the options strip is open it takes the taps, as it takes the keys: the form under it
        // (its fields, remember switch and labels) takes none.
        if (isNonZero(CoreEngine.resourceRetriever.dirty ? 1 : 0)) {
            return;
        }
        // Up/down keys move the focus between the visible input fields.
        if (isNonZero(CoreEngine.activeSlots[constants[5]] ? 1 : 0)) {
            // Up is activeSlots[2]: focus steps back one slot and wraps from 0 to 3.
            focusIndex -= constants[3];
            if (isNegative(focusIndex)) {
                focusIndex = constants[6];
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
        } else if (isNonZero(CoreEngine.activeSlots[constants[24]] ? 1 : 0)) {
            // Down is activeSlots[8]: focus steps forward and wraps from 3 to 0. The wrap covers
            // four slots in login mode too, where 2 and 3 reach the remember and recovery buttons.
            focusIndex += constants[3];
            if (isGreater(focusIndex, constants[6])) {
                focusIndex = constants[1];
            }
        }
        // After either key the caret flags are rewritten so only the focused field shows one, and
        // hoverArea moves to that field's animator; slot 1, for example, gives the password field.
        if (!isZero(CoreEngine.activeSlots[constants[5]] ? 1 : 0)
                || isNonZero(CoreEngine.activeSlots[constants[24]] ? 1 : 0)) {
            CoreEngine.initFlags2();
            if (isEqual(focusIndex, constants[3])) {
                nameField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[3] != 0;
                confirmField.cursorVisible = constants[1] != 0;
                extraField.cursorVisible = constants[1] != 0;
                super.hoverArea = passwordField.animator;
                "".length();
                if ((159 + 126 - 214 + 120 ^ 171 + 108 - 278 + 186) == 0) {
                    return;
                }
            } else if (isZero(focusIndex)) {
                nameField.cursorVisible = constants[3] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                confirmField.cursorVisible = constants[1] != 0;
                extraField.cursorVisible = constants[1] != 0;
                super.hoverArea = nameField.animator;
                "".length();
                if (-" ".length() > "   ".length()) {
                    return;
                }
            } else {
                nameField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                // In login mode, slots 2 and 3 leave name and password unfocused and keep the
                // previous hoverArea.
                if (isNonZero(registerMode ? 1 : 0)) {
                    // Slots 2 and 3 move the caret to the confirm and fourth fields and clear the
                    // other of the pair.
                    if (isEqual(focusIndex, constants[5])) {
                        confirmField.cursorVisible = constants[3] != 0;
                        extraField.cursorVisible = constants[1] != 0;
                        super.hoverArea = confirmField.animator;
                        "".length();
                        if ((0x63 ^ 0x67) == 0) {
                            return;
                        }
                    } else if (isEqual(focusIndex, constants[6])) {
                        extraField.cursorVisible = constants[3] != 0;
                        confirmField.cursorVisible = constants[1] != 0;
                        super.hoverArea = extraField.animator;
                    }
                }
            }
        }
        // Pointer presses focus the touched field or toggle the remember option; a press in the soft
        // keys' band (the fourth field reaches into it on the touch layout's short screen) is theirs.
        if (isNonZero(CoreEngine.initialized ? 1 : 0) && isLess(CoreEngine.offsetX, CoreEngine.baseValue - ClickableWidget.pressedState - constants[10])) {
            // A press on a field gives it the caret (typed keys), as the focus keys do; the others
            // lose theirs in their own tick.
            if (isNonZero(CoreEngine.isBlocked(nameField.left,
                    nameField.top, nameField.width, nameField.height) ? 1
                    : 0)) {
                // The name field is tested first, then the password field, so where they overlap
                // the earlier one wins.
                focusIndex = constants[1];
                nameField.cursorVisible = constants[3] != 0;
                "".length();
                if ("   ".length() == (0x9a ^ 0x9e)) {
                    return;
                }
            } else if (isNonZero(CoreEngine.isBlocked(passwordField.left,
                    passwordField.top, passwordField.width, passwordField.height) ? 1 : 0)) {
                focusIndex = constants[3];
                passwordField.cursorVisible = constants[3] != 0;
                "".length();
                if (((0x7e ^ 0x22) & ~(0x78 ^ 0x24)) < ((0xf7 ^ 0xa3) & ~(0x46 ^ 0x12))) {
                    return;
                }
            } else {
                // Neither upper field was hit. Register mode tests the two lower fields; login
                // mode tests the remember area, 80 by 20 pixels, starting 20 left of the name
                // field and 40 below fadeAlpha.
                if (isNonZero(registerMode ? 1 : 0)) {
                    if (isNonZero(CoreEngine.isBlocked(confirmField.left,
                            confirmField.top, confirmField.width,
                            confirmField.height) ? 1 : 0)) {
                        focusIndex = constants[5];
                        confirmField.cursorVisible = constants[3] != 0;
                        "".length();
                        if ("   ".length() <= ((0x9e ^ 0x99) & ~(0x15 ^ 0x12))) {
                            return;
                        }
                    } else if (isNonZero(CoreEngine.isBlocked(extraField.left,
                            extraField.top, extraField.width,
                            extraField.height) ? 1 : 0)) {
                        focusIndex = constants[6];
                        extraField.cursorVisible = constants[3] != 0;
                        "".length();
                        if (-(0x4c ^ 0x48) >= 0) {
                            return;
                        }
                    }
                } else if (isNonZero(CoreEngine.isBlocked(nameField.left - constants[34],
                        CoreEngine.fadeAlpha + constants[49], constants[26], constants[34]) ? 1 : 0)) {
                    // Flips rememberPassword through 1 or 0: false gives 1 and true gives 0, and
                    // the low bit becomes the new value. Focus then goes to slot 2, so onTick
                    // shows the remember button with its new caption.
                    int toggled;
                    if (isZero(rememberPassword ? 1 : 0)) {
                        toggled = constants[3];
                        "".length();
                        if ("   ".length() <= "  ".length()) {
                            return;
                        }
                    } else {
                        toggled = constants[1];
                    }
                    rememberPassword = (toggled & 1) != 0;
                    focusIndex = constants[5];
                }
            }
        }
        // Left opens the options menu (1004).
        if (isNonZero(CoreEngine.activeSlots[4] ? 1 : 0)) {
            // Event 1004 rebuilds the options list from the current settings on every press.
            handleMessage(1004, null);
        }
        super.update();
        CoreEngine.initFlags2();
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Stores the flag in CoreEngine and persists it as one byte under a 6-char key: 1 for true and
     * 2 for false, the same 1/2 encoding that events 1007 and 1010 use. Events 3000 (false) and
     * 3001 (true) call it, then releaseHandles.
     */
    private static void applyAudioFlag(boolean audioFlag) {
        CoreEngine.audioFlag = audioFlag;
        char[] cs = new char[constants[12]];
        cs[constants[1]] = (char) constants[44];
        cs[constants[3]] = (char) constants[45];
        cs[constants[5]] = (char) constants[46];
        cs[constants[6]] = (char) constants[26];
        cs[constants[8]] = (char) constants[47];
        cs[constants[10]] = (char) constants[48];
        String s = new String(cs);
        int value;
        if (isNonZero(audioFlag ? 1 : 0)) {
            value = constants[3];
            "".length();
            if (" ".length() <= ((0x48 ^ 0x69) & ~(0x74 ^ 0x55))) {
                return;
            }
        } else {
            value = constants[5];
        }
        FileStore2.writeByte(s, value);
    }

    /**
     * Called by events 4000 and 4001 with nameField's text. The name comes from the argument, but
     * the password and fourth-field texts are read from the fields directly, and confirmField's
     * text is never sent.
     */
    private void loadLevel(String name) {
        // Shows the connecting screen and sends the entered credentials.
        ScreenState.currentLabel = ScreenState.labels[constants[1]];
        CoreEngine.showMessage(StringConstants.connectingText);
        CoreEngine.loadSavedState();
        CoreEngine.showMessage(StringConstants.loginText);
        PacketSender2.getInstance().flush();
        PacketSender2.getInstance()
                .sendText(name, passwordField.getBuffer(), extraField.getBuffer());
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isAtMost(int i, int i1) {
        return i <= i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNotPositive(int i) {
        return i <= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Returns the last constructed screen, or null if none has been built.
     */
    public static GameScreen3 getInstance() {
        return instance;
    }

    /**
     * Prepares the login form for display: it makes sure the settings record exists, resets to
     * login mode with focus on the name, sets the background mode, creates the popup list once,
     * replaces the menu button and switches the music.
     */
    @Override
    public final void activate() {
        char[] cs = new char[constants[12]];
        cs[constants[1]] = (char) constants[14];
        cs[constants[3]] = (char) constants[15];
        cs[constants[5]] = (char) constants[11];
        cs[constants[6]] = (char) constants[16];
        cs[constants[8]] = (char) constants[17];
        cs[constants[10]] = (char) constants[18];
        // The settings record is written from TitleScreen.defaultSettings only when readString
        // finds nothing under its 6-char key, so existing settings are kept.
        if (isNull(FileStore2.readString(new String(cs)))) {
            char[] cs1 = new char[constants[12]];
            cs1[constants[1]] = (char) constants[14];
            cs1[constants[3]] = (char) constants[15];
            cs1[constants[5]] = (char) constants[11];
            cs1[constants[6]] = (char) constants[16];
            cs1[constants[8]] = (char) constants[17];
            cs1[constants[10]] = (char) constants[18];
            FileStore2.writeData(new String(cs1), TitleScreen.defaultSettings());
        }
        // Restarts the slide at -50 so onTick eases it back toward targetY.
        slideY = constants[19];
        registerMode = constants[1] != 0;
        // Back in login mode the focus and the caret are on the name, as the back key leaves them.
        handleMessage(10021, null);
        Context.lastHeight = CoreEngine.baseValue;
        // backgroundMode 2 selects mode 0; any other value uses Status.statusCode, picked from the
        // clock in the constructor.
        if (isEqual(CoreEngine.backgroundMode, constants[5])) {
            CoreEngine.setMode(constants[1]);
            "".length();
            if (null != null) {
                return;
            }
        } else {
            CoreEngine.setMode(Status.statusCode);
        }
        super.activate();
        if (isNotNull(Context.pendingAction)) {
            Context.pendingAction = null;
        }
        // The popup menu is made once, on the first show. Event 1004 and the entry range in
        // handleMessage both need it non-null.
        if (isNull(CoreEngine.resourceRetriever)) {
            CoreEngine.resourceRetriever = new ListScroller();
        }
        // Cleared on every show; events 3000 and 3001 set it again from the audio prompt.
        CoreEngine.audioFlag = constants[1] != 0;
        // A new menu button firing 2005 replaces the one 10021 just put back, so clickArea and
        // menuButton stay the same object.
        super.clickArea = menuButton = new Label2(StringConstants.menuText, this,
                constants[20], null);
        // Messages queued before the screen opened are dropped, and the current audio source is
        // paused before the menu channel plays.
        Context.messageQueue.removeAllElements();
        ChannelRegistry.pauseSource();
        ChannelRegistry.playChannel(ChannelRegistry.menuChannel, 0.5F);
    }

    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    private static boolean isSame(Object o, Object o1) {
        return o == o1;
    }

    /**
     * Adds nothing to the parent's reset, so the fields keep their text, mode and caret flags.
     */
    @Override
    public final void reset() {
        super.reset();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    /**
     * Per-frame animation and button choice: it advances the tick counter, ticks the visible
     * fields, eases slideY, picks the soft-key and hover buttons, moves the sway values and
     * rotates the hint.
     */
    @Override
    public final void onTick() {
        // Context.tickCounter counts up from 100 and returns to 100 once it passes frameRate*3 +
        // 100; with frameRate 176 the values run from 100 to 628.
        if (isGreater(Context.tickCounter += constants[3],
                CoreEngine.frameRate * constants[6] + constants[16])) {
            Context.tickCounter = constants[16];
        }
        // A field's tap opens its text box; while the options strip is open the tap is the strip's.
        if (isZero(CoreEngine.resourceRetriever.dirty ? 1 : 0)) {
            nameField.tick();
            passwordField.tick();
            if (isNonZero(registerMode ? 1 : 0)) {
                confirmField.tick();
                extraField.tick();
            }
        }
        // Slide halfway towards the target each tick.
        if (isNotEqual(targetY, slideY)) {
            // Halves the gap each tick: from -50 toward 150, slideY goes to 50, 100, 125, 137, 143
            // and so on.
            slideY += targetY - slideY >> constants[3];
        }
        // On touch screens focus goes to the on-screen button, and the right soft key is hidden in
        // register mode; in login mode it registers, or on slot 3 asks for recovery.
        // Elsewhere the right key shows submit in register mode, the remember toggle on slot 2,
        // and OK otherwise.
        if (isNonZero(CoreEngine.tabletMode ? 1 : 0)) {
            super.bounds = registerMode ? null : isEqual(focusIndex, constants[6]) ? recoverButton : registerButton;
            if (isNonZero(registerMode ? 1 : 0)) {
                // hoverArea is reassigned every tick here, replacing any field animator that
                // update or handleMessage put there.
                super.hoverArea = submitButton;
                "".length();
                if (-"   ".length() >= 0) {
                    return;
                }
            } else {
                super.hoverArea = okButton;
                "".length();
                if (((0xe0 ^ 0xc5) & ~(0x7b ^ 0x5e)) > 0) {
                    return;
                }
            }
        } else if (isNonZero(registerMode ? 1 : 0)) {
            super.bounds = submitButton;
            "".length();
            if (" ".length() == 0) {
                return;
            }
        } else if (isEqual(focusIndex, constants[5])) {
            // The caption is reset every tick from rememberPassword, so a toggle by event 2001 or
            // by a press shows on the next tick.
            super.bounds = rememberButton;
            if (isNonZero(rememberPassword ? 1 : 0)) {
                super.bounds.text = StringConstants.rememberOnText;
                "".length();
                if ("  ".length() < 0) {
                    return;
                }
            } else {
                super.bounds.text = StringConstants.rememberOffText;
                "".length();
                if ((0x8a ^ 0x8e) < (0x1a ^ 0x1e)) {
                    return;
                }
            }
        } else {
            super.bounds = okButton;
        }
        // Offset moves by dir*speed, then speed changes by dir*accel. Speed at or below 0 flips
        // dir; offset above 0 flips dir again and takes 2*accel from speed, and if both happen in
        // one tick the two flips cancel. With offset -3, speed 2, dir 1 and accel 1, the next
        // offsets are -1 and then 2, and at 2 the direction reverses.
        if (isNotNegative(swaySpeed)) {
            swayOffset += swayDir * swaySpeed;
            swaySpeed += swayDir * swayAccel;
            if (isNotPositive(swaySpeed)) {
                swayDir = -swayDir;
            }
            if (isPositive(swayOffset)) {
                swayDir = -swayDir;
                swaySpeed -= constants[5] * swayAccel;
            }
        }
        // Every 50 frames the next hint text is wrapped for display.
        if (isNotNegative(tipIndex) && isZero(CoreEngine.cycleCounter % constants[16])) {
            tipIndex += constants[3];
            if (isAtLeast(tipIndex, StringConstants.tips.length)) {
                tipIndex = constants[1];
            }
            labelLines = BitmapFont5.textFont.wrapText2(StringConstants.tips[tipIndex],
                    CoreEngine.frameRate - constants[49]);
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Dispatcher for every event id carried by this screen's Label2 buttons and menu entries, and
     * for activate's 10021. Most cases return; the cases that break, and ids with no case, go on
     * to the ScreenState range check at the end.
     */
    @Override
    public final void handleMessage(int eventId, Object source) {
        switch (eventId) {
            case 1002:
                // 1002 switches to registration: focus and the caret go to the name field, and
                // clickArea becomes a new back button firing 10021.
                registerMode = constants[3] != 0;
                focusIndex = constants[1];
                confirmField.cursorVisible = constants[1] != 0;
                extraField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                nameField.cursorVisible = constants[3] != 0;
                super.hoverArea = nameField.animator;
                super.clickArea = new Label2(StringConstants.backText, this, constants[62],
                        null);
                return;
            case 1003:
                try {
                    if (false) {
                        throw (ResourceException) null;
                    }
                    // 1003 passes a fixed stringTable entry to checkName; a ResourceException is
                    // printed and shown as a notice.
                    MainApp2.instance.checkName(ConfigSync.stringTable[constants[63]]);
                    "".length();
                    return;
                } catch (ResourceException e) {
                    e.printStackTrace();
                    CoreEngine.showNotice(e.toString());
                    return;
                }
            case 1004:
                {
                    // Options menu.
                    SyncVector4 items = new SyncVector4();
                    char[] cs = new char[constants[60]];
                    cs[constants[1]] = (char) constants[64];
                    cs[constants[3]] = (char) constants[17];
                    cs[constants[5]] = (char) constants[65];
                    cs[constants[6]] = (char) constants[46];
                    cs[constants[8]] = (char) constants[14];
                    cs[constants[10]] = (char) constants[15];
                    cs[constants[12]] = (char) constants[9];
                    cs[constants[0]] = (char) constants[66];
                    cs[constants[24]] = (char) constants[44];
                    cs[constants[67]] = (char) constants[68];
                    // On non-touch screens the stored first byte of a 10-char setting decides the
                    // first entry: 1 offers disable (10041, which stores 0), and any other value
                    // offers enable (10042, which stores 1).
                    int savedOption = FileStore2.readFirstByte(new String(cs));
                    if (isZero(CoreEngine.tabletMode ? 1 : 0)) {
                        if (isEqual(savedOption, constants[3])) {
                            items.addElement(new Label2(StringConstants.disableOptionText, this, constants[69],
                                    null));
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            items.addElement(new Label2(StringConstants.enableOptionText, this,
                                    constants[70], null));
                        }
                    }
                    // The sound entry fires 1007; its text is soundLabel, one char from
                    // constants[71], then soundOnText when mutedFlag is true and soundOffText
                    // otherwise.
                    StringBuilder builder = new StringBuilder().append(StringConstants.soundLabel);
                    char[] cs1 = new char[constants[3]];
                    cs1[constants[1]] = (char) constants[71];
                    StringBuilder builder1 = builder.append(new String(cs1));
                    String soundText;
                    if (isNonZero(ChannelRegistry.mutedFlag ? 1 : 0)) {
                        soundText = StringConstants.soundOnText;
                        "".length();
                        if ((0xb4 ^ 0x8b ^ (0x83 ^ 0xb8)) == 0) {
                            return;
                        }
                    } else {
                        soundText = StringConstants.soundOffText;
                    }
                    items.addElement(new Label2(String.valueOf(builder1.append(soundText)), this, constants[72],
                            null));
                    // Touch screens get an auto-mode entry firing 1010 in place of the
                    // enable/disable entry.
                    if (isNonZero(CoreEngine.tabletMode ? 1 : 0)) {
                        StringBuilder builder2 = new StringBuilder().append(StringConstants.autoModeLabel)
                                .append(ConfigSync.stringTable[constants[73]]);
                        String autoModeText;
                        if (isNonZero(CoreEngine.autoMode ? 1 : 0)) {
                            autoModeText = StringConstants.autoModeOnText;
                            "".length();
                            if (" ".length() == 0) {
                                return;
                            }
                        } else {
                            autoModeText = StringConstants.autoModeOffText;
                        }
                        items.addElement(new Label2(String.valueOf(builder2.append(autoModeText)), this,
                                constants[74], null));
                    }
                    // Clear data (1009) is offered only when this screen is CoreEngine.homeScreen;
                    // the audio (1005) and exit (1006) prompts always come last, in that order.
                    if (isSame(CoreEngine.homeScreen, this)) {
                        items.addElement(new Label2(StringConstants.clearDataText, this, constants[75], null));
                    }
                    items.addElement(new Label2(StringConstants.audioPromptText, this, 1005, null));
                    items.addElement(new Label2(StringConstants.exitPromptText, this, 1006, null));
                    // Needs the resourceRetriever that show() makes.
                    CoreEngine.resourceRetriever.setItems(items);
                    return;
                }
            case 1005:
                // Two stringTable buttons: the first fires 3000, which clears the audio flag, and
                // the second fires 3001, which sets it.
                CoreEngine.showPanel(StringConstants.audioPromptText,
                        new Label2(ConfigSync.stringTable[constants[77]], this, constants[78], null),
                        new Label2(ConfigSync.stringTable[constants[79]], this, constants[80], null));
                return;
            case 1006:
                // Yes fires 10061 here, which calls releaseHandles and collectGarbage; no sends
                // 8882 to CoreEngine's own handler.
                CoreEngine.showPanel(StringConstants.exitPromptText,
                        new Label2(StringConstants.yesText, this, constants[81], null),
                        new Label2(StringConstants.noText, CoreEngine.getInstance(),
                        constants[82], null));
                return;
            case 1007:
                {
                    // Flips mutedFlag with the same 1/0 low-bit step as the remember toggle. When
                    // it becomes true, musicPaused is cleared and 1 is stored; when it becomes
                    // false, all channels stop, the source pauses and 2 is stored, under a 7-char
                    // key.
                    int toggled;
                    if (isZero(ChannelRegistry.mutedFlag ? 1 : 0)) {
                        toggled = constants[3];
                        "".length();
                        if (" ".length() >= (0x11 ^ 0x15)) {
                            return;
                        }
                    } else {
                        toggled = constants[1];
                    }
                    ChannelRegistry.mutedFlag = (toggled & 1) != 0;
                    if (isNonZero(ChannelRegistry.mutedFlag ? 1 : 0)) {
                        ChannelRegistry.musicPaused = constants[1] != 0;
                        char[] cs = new char[constants[0]];
                        cs[constants[1]] = (char) constants[44];
                        cs[constants[3]] = (char) constants[45];
                        cs[constants[5]] = (char) constants[48];
                        cs[constants[6]] = (char) constants[17];
                        cs[constants[8]] = (char) constants[76];
                        cs[constants[10]] = (char) constants[11];
                        cs[constants[12]] = (char) constants[16];
                        FileStore2.writeByte(new String(cs), constants[3]);
                        "".length();
                        if ("  ".length() < "  ".length()) {
                            return;
                        }
                    } else {
                        ChannelRegistry.stopAllChannels();
                        ChannelRegistry.pauseSource();
                        char[] cs = new char[constants[0]];
                        cs[constants[1]] = (char) constants[44];
                        cs[constants[3]] = (char) constants[45];
                        cs[constants[5]] = (char) constants[48];
                        cs[constants[6]] = (char) constants[17];
                        cs[constants[8]] = (char) constants[76];
                        cs[constants[10]] = (char) constants[11];
                        cs[constants[12]] = (char) constants[16];
                        FileStore2.writeByte(new String(cs), constants[5]);
                    }
                    return;
                }
            case 1009:
                // Deletes at once; the menu entry opens no confirmation prompt.
                FileStore2.deleteKnownFiles();
                return;
            case 1010:
                {
                    // Flips CoreEngine.autoMode, clears autoModeChanged, refreshes the status,
                    // then stores 1 for on or 2 for off under a 9-char key.
                    int toggled;
                    if (isZero(CoreEngine.autoMode ? 1 : 0)) {
                        toggled = constants[3];
                        "".length();
                        if (" ".length() < " ".length()) {
                            return;
                        }
                    } else {
                        toggled = constants[1];
                    }
                    CoreEngine.autoMode = (toggled & 1) != 0;
                    // autoModeChanged is cleared before refreshStatus() runs.
                    CoreEngine.autoModeChanged = constants[1] != 0;
                    CoreEngine.refreshStatus();
                    char[] cs = new char[constants[67]];
                    cs[constants[1]] = (char) constants[15];
                    cs[constants[3]] = (char) constants[11];
                    cs[constants[5]] = (char) constants[15];
                    cs[constants[6]] = (char) constants[64];
                    cs[constants[8]] = (char) constants[17];
                    cs[constants[10]] = (char) constants[13];
                    cs[constants[12]] = (char) constants[26];
                    cs[constants[0]] = (char) constants[15];
                    cs[constants[24]] = (char) constants[16];
                    String s = new String(cs);
                    int value;
                    if (isNonZero(CoreEngine.autoMode ? 1 : 0)) {
                        value = constants[3];
                        "".length();
                        if ("   ".length() == ((0x18 ^ 0x39) & ~(0x5a ^ 0x7b))) {
                            return;
                        }
                    } else {
                        value = constants[5];
                    }
                    FileStore2.writeByte(s, value);
                    return;
                }
            case 2000:
                // Name and password are copied to TitleScreen only when both are non-empty;
                // displayManager is activated either way.
                if (isZero(nameField.getBuffer().equals(new String(new char[constants[1]])) ? 1 : 0)
                        && isZero(passwordField.getBuffer().equals(new String(new char[constants[1]])) ? 1
                        : 0)) {
                    TitleScreen.pendingName = nameField.getBuffer();
                    TitleScreen.pendingKey = passwordField.getBuffer();
                }
                CoreEngine.displayManager.activate();
                return;
            case 2001:
                // 2001 flips rememberPassword; onTick shows the new caption.
                if (isNonZero(rememberPassword ? 1 : 0)) {
                    rememberPassword = constants[1] != 0;
                    return;
                }
                rememberPassword = constants[3] != 0;
                return;
            case 2002:
                {
                    // Registration: validate the fields before sending.
                    if (isNonZero(nameField.getBuffer().equals(new String(new char[constants[1]])) ? 1
                            : 0)) {
                        CoreEngine.showNotice(StringConstants.emptyNameText);
                        "".length();
                        if (" ".length() >= (0x3a ^ 0x3e)) {
                            return;
                        }
                        break;
                    }
                    // Each char of the name must pass TextInputField.isWordChar; the first failing
                    // char shows invalidNameText and ends the checks.
                    char[] nameChars = nameField.getBuffer().toCharArray();
                    int index = constants[1];
                    while (isLess(index, nameChars.length)) {
                        if (isZero(TextInputField.isWordChar(nameChars[index]) ? 1 : 0)) {
                            CoreEngine.showNotice(StringConstants.invalidNameText);
                            return;
                        }
                        index++;
                        "".length();
                        if (((0x58 ^ 0x42) & ~(0xdf ^ 0xc5)) != 0) {
                            return;
                        }
                    }
                    // Later checks run in a fixed order with one notice per press: empty password,
                    // empty confirm, name shorter than 5, then a mismatch. For name "ab" with an
                    // empty password, the empty-password notice shows and the short-name one does
                    // not.
                    if (isNonZero(passwordField.getBuffer().equals(new String(new char[constants[1]])) ? 1
                            : 0)) {
                        CoreEngine.showNotice(StringConstants.emptyPasswordText);
                        "".length();
                        if ((21 + 75 - 95 + 132 ^ 42 + 121 - 141 + 107) <= 0) {
                            return;
                        }
                    } else if (isNonZero(confirmField.getBuffer()
                            .equals(new String(new char[constants[1]])) ? 1 : 0)) {
                        CoreEngine.showNotice(StringConstants.emptyConfirmText);
                        "".length();
                        if ("   ".length() <= -" ".length()) {
                            return;
                        }
                    } else {
                        confirmField.getBuffer().equals(new String(new char[constants[1]]));
                        "".length();
                        // constants[10] is 5, so names of 1 to 4 chars are refused here and a
                        // 5-char name passes.
                        if (isLess(nameField.getBuffer().length(), constants[10])) {
                            CoreEngine.showNotice(StringConstants.shortNameText);
                            "".length();
                            if (((9 + 151 - 131 + 158 ^ 139 + 31 - 66 + 36) & (0xb8 ^ 0xa1 ^ (2 ^ 0x2c) ^ -" ".length()))
                                    > 0) {
                                return;
                            }
                        } else if (isZero(passwordField.getBuffer().equals(confirmField.getBuffer())
                                ? 1 : 0)) {
                            CoreEngine.showNotice(StringConstants.passwordMismatchText);
                            "".length();
                            if ("  ".length() >= "   ".length()) {
                                return;
                            }
                        } else {
                            // A non-empty fourth field gets a chatPanel confirmation built from
                            // confirmParts and the name, with yes firing 4000; an empty one gets a
                            // stringTable prompt whose continue fires 4001. Both paths end in
                            // loadLevel, and both no buttons send 8882 to CoreEngine.
                            if (isZero(extraField.getBuffer()
                                    .equals(new String(new char[constants[1]])) ? 1 : 0)) {
                                TextLabel2 dialog = CoreEngine.chatPanel;
                                StringBuilder builder = new StringBuilder()
                                        .append(StringConstants.confirmParts[constants[1]]);
                                char[] cs1 = new char[constants[3]];
                                cs1[constants[1]] = (char) constants[71];
                                dialog.setLines(String.valueOf(builder.append(new String(cs1))
                                        .append(nameField.getBuffer())
                                        .append(ConfigSync.stringTable[constants[83]])
                                        .append(StringConstants.confirmParts[constants[3]])),
                                        new Label2(StringConstants.yesText, this, constants[84], null),
                                        (Label2) null,
                                        new Label2(StringConstants.noText,
                                        CoreEngine.instance, constants[82], null));
                                // Making chatPanel the active screen switches render from the form
                                // to the wrapped hint lines.
                                CoreEngine.activeScreen = CoreEngine.chatPanel;
                                return;
                            }
                            CoreEngine.showPanel(ConfigSync.stringTable[constants[85]],
                                    new Label2(StringConstants.continueText, this, constants[86],
                                    null),
                                    new Label2(StringConstants.noText,
                                    CoreEngine.instance, constants[82], null));
                        }
                    }
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                    break;
                }
            case 2003:
                // 2003 and 20052 run the same stringTable command.
                MainApp2.runCommand(ConfigSync.stringTable[constants[87]]);
                return;
            case 2004:
                // Opens a text entry titled inputTitleText whose OK fires 20041, where the typed
                // text is read.
                CoreEngine.audioClip.open(StringConstants.inputTitleText,
                        new Label2(StringConstants.okText, this, constants[88], null),
                        constants[1]);
                return;
            case 2005:
                // Prompt for the login menu button: OK fires 20052, and no sends 8882 to
                // CoreEngine.
                CoreEngine.showPanel(ConfigSync.stringTable[constants[89]],
                        new Label2(StringConstants.okText, this, constants[90], null),
                        new Label2(StringConstants.noText, CoreEngine.instance,
                        constants[82], null));
                return;
            case 3000:
                applyAudioFlag(constants[1] != 0);
                CoreEngine.releaseHandles();
                return;
            case 3001:
                applyAudioFlag(constants[3] != 0);
                CoreEngine.releaseHandles();
                return;
            case 4000:
                loadLevel(nameField.getBuffer());
                return;
            case 4001:
                {
                    loadLevel(nameField.getBuffer());
                    "".length();
                    if (((0x7c ^ 0x25) & ~(0x61 ^ 0x38)) != 0) {
                        return;
                    }
                    break;
                }
            case 10021:
                // Back to login: focus and the caret go to the name, and clickArea returns to
                // menuButton. extraField's caret flag is left as it is, but only register mode
                // reads it, and 1002 clears it.
                registerMode = constants[1] != 0;
                focusIndex = constants[1];
                confirmField.cursorVisible = constants[1] != 0;
                passwordField.cursorVisible = constants[1] != 0;
                nameField.cursorVisible = constants[3] != 0;
                super.hoverArea = nameField.animator;
                super.clickArea = menuButton;
                return;
            case 10041:
                {
                    // 10041 stores 0 and 10042 stores 1 as the first-byte setting the options menu
                    // reads, then both show settingSavedText.
                    char[] cs = new char[constants[60]];
                    cs[constants[1]] = (char) constants[64];
                    cs[constants[3]] = (char) constants[17];
                    cs[constants[5]] = (char) constants[65];
                    cs[constants[6]] = (char) constants[46];
                    cs[constants[8]] = (char) constants[14];
                    cs[constants[10]] = (char) constants[15];
                    cs[constants[12]] = (char) constants[9];
                    cs[constants[0]] = (char) constants[66];
                    cs[constants[24]] = (char) constants[44];
                    cs[constants[67]] = (char) constants[68];
                    FileStore2.writeByte(new String(cs), constants[1]);
                    CoreEngine.showMessage(StringConstants.settingSavedText, constants[91], null);
                    return;
                }
            case 10042:
                {
                    char[] cs = new char[constants[60]];
                    cs[constants[1]] = (char) constants[64];
                    cs[constants[3]] = (char) constants[17];
                    cs[constants[5]] = (char) constants[65];
                    cs[constants[6]] = (char) constants[46];
                    cs[constants[8]] = (char) constants[14];
                    cs[constants[10]] = (char) constants[15];
                    cs[constants[12]] = (char) constants[9];
                    cs[constants[0]] = (char) constants[66];
                    cs[constants[24]] = (char) constants[44];
                    cs[constants[67]] = (char) constants[68];
                    FileStore2.writeByte(new String(cs), constants[3]);
                    CoreEngine.showMessage(StringConstants.settingSavedText, constants[91], null);
                    return;
                }
            case 10061:
                // The exit path releases handles before calling collectGarbage.
                CoreEngine.releaseHandles();
                MainApp2.instance.collectGarbage();
                return;
            case 20041:
                // Reads the typed text from the entry's encoder, then releases handles. Empty
                // input shows emptyNameText; otherwise a prompt opens whose send fires 200421 and
                // whose no fires 200422.
                inputText = CoreEngine.audioClip.encoder.getBuffer().toString();
                CoreEngine.releaseHandles();
                if (isNonZero(inputText.equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    CoreEngine.showNotice(StringConstants.emptyNameText);
                    return;
                }
                CoreEngine.showPanel(StringConstants.recoverPromptText,
                        new Label2(StringConstants.sendText, this, constants[92], null),
                        new Label2(StringConstants.noText, this, constants[93], null));
                return;
            case 20051:
                // Event for the back button made by the register branches of the constructor and
                // showRegistration.
                Context.getSession().checkout();
                return;
            case 20052:
                MainApp2.runCommand(ConfigSync.stringTable[constants[87]]);
                return;
            case 200421:
                {
                    // Same connect sequence as loadLevel, but only the recovery text is sent,
                    // through sendString.
                    CoreEngine.releaseHandles();
                    String s = inputText;
                    ScreenState.currentLabel = ScreenState.labels[constants[1]];
                    CoreEngine.showMessage(StringConstants.connectingText);
                    CoreEngine.loadSavedState();
                    CoreEngine.showMessage(StringConstants.recoveringText);
                    PacketSender2.getInstance().sendString(s);
                    return;
                }
            case 200422:
                // The failure notice includes the text the user typed.
                CoreEngine.showNotice(StringConstants3.format(StringConstants.recoverFailedFormat, inputText));
                return;
            default:
                break;
        }
        // Events from 20000 on pick an entry of the ScreenState list.
        if (isAtLeast(eventId, constants[94])
                && isLess(eventId, constants[94] + ScreenState.entryOrder.length)) {
            // entryIndex is read from entryOrder and then indexes labels, texts and values, so it
            // must be valid for all three.
            int entryIndex = ScreenState.entryOrder[eventId - constants[94]];
            // Clearing dirty ends the strip state that update and onTick check, so they handle the
            // form again. The entry's label, text and value are copied, and its index is stored as
            // one byte under a 9-char key. With three entries, 20000 to 20002 are valid, 20002
            // uses entryOrder[2], and 20003 is ignored. 20041, 20051 and 20052 return in their
            // cases and never reach this check.
            CoreEngine.resourceRetriever.dirty = constants[1] != 0;
            ScreenState.currentLabel = ScreenState.labels[entryIndex];
            ScreenState.currentText = ScreenState.texts[entryIndex];
            ScreenState.currentValue = ScreenState.values[entryIndex];
            char[] cs = new char[constants[67]];
            cs[constants[1]] = (char) constants[44];
            cs[constants[3]] = (char) constants[11];
            cs[constants[5]] = (char) constants[16];
            cs[constants[6]] = (char) constants[48];
            cs[constants[8]] = (char) constants[95];
            cs[constants[10]] = (char) constants[14];
            cs[constants[12]] = (char) constants[96];
            cs[constants[0]] = (char) constants[95];
            cs[constants[24]] = (char) constants[14];
            FileStore2.writeByte(new String(cs), entryIndex);
        }
    }

    /**
     * Reloads logoImage from the same 7-char name as the static initializer; if loadImage yields
     * null, render skips the logo.
     */
    public static void reloadLogo() {
        char[] cs = new char[constants[0]];
        cs[constants[1]] = (char) constants[2];
        cs[constants[3]] = (char) constants[4];
        cs[constants[5]] = (char) constants[4];
        cs[constants[6]] = (char) constants[7];
        cs[constants[8]] = (char) constants[9];
        cs[constants[10]] = (char) constants[11];
        cs[constants[12]] = (char) constants[13];
        logoImage = CoreEngine.loadImage(new String(cs));
    }

    /**
     * Delivers a key code to the first field whose cursorVisible is set, in the order name,
     * password, confirm, fourth, with the last two only in register mode; if several flags are
     * set, that order decides. super.setOpacity always runs afterwards.
     */
    @Override
    public final void setOpacity(int key) {
        // Key presses go to the focused field.
        if (isNonZero(nameField.cursorVisible ? 1 : 0)) {
            nameField.handleKey(key);
            "".length();
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        } else if (isNonZero(passwordField.cursorVisible ? 1 : 0)) {
            passwordField.handleKey(key);
            "".length();
            "".length();
            if ((0xcd ^ 0x83 ^ (0xee ^ 0xa4)) <= "  ".length()) {
                return;
            }
        } else if (isNonZero(registerMode ? 1 : 0) && isNonZero(confirmField.cursorVisible ? 1 : 0)) {
            confirmField.handleKey(key);
            "".length();
            "".length();
            if ((0x6a ^ 0x6e) == 0) {
                return;
            }
        } else if (isNonZero(registerMode ? 1 : 0) && isNonZero(extraField.cursorVisible ? 1 : 0)) {
            extraField.handleKey(key);
            "".length();
        }
        super.setOpacity(key);
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Clears to color 0 and draws the scene, then either the form (no active screen) or the
     * wrapped hint lines (a dialog active), and finally the corner text and the parent's drawing.
     */
    @Override
    public final void render(ScaledGraphics graphics) {
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[1], constants[1], CoreEngine.frameRate, CoreEngine.baseValue);
        CoreEngine.drawScene(graphics);
        // headerY is 45 above the name field, or 40 when baseValue is at most 220; it places the
        // panel's header and the logo 2 above it.
        int headerY = nameField.top - constants[50];
        if (isAtMost(CoreEngine.baseValue, constants[51])) {
            headerY += 5;
        }
        if (isNull(CoreEngine.activeScreen)) {
            if (isNonZero(registerMode ? 1 : 0)) {
                // The panel starts 85 left of frameCount and 15 above the name field, with third
                // argument 170; the fourth argument is 150 for four fields and 90 for two.
                PanelPainter.drawPanel(CoreEngine.frameCount - constants[52],
                        nameField.top - constants[53], constants[54], constants[55], headerY, graphics);
                "".length();
                if ((0x9c ^ 0x98) == 0) {
                    return;
                }
            } else {
                PanelPainter.drawPanel(CoreEngine.frameCount - constants[52],
                        nameField.top - constants[53], constants[54], constants[56], headerY, graphics);
            }
            // The logo is drawn only when baseValue exceeds 160 and an image was loaded.
            if (isGreater(CoreEngine.baseValue, constants[33]) && isNotNull(logoImage)) {
                graphics.drawImage(logoImage, CoreEngine.frameCount, headerY - constants[5], constants[6]);
            }
            nameField.draw(graphics);
            passwordField.draw(graphics);
            if (isNonZero(registerMode ? 1 : 0)) {
                confirmField.draw(graphics);
                extraField.draw(graphics);
            }
            // The hints below are drawn under a full-screen clip, whatever clip the field draws
            // left.
            graphics.setClip(constants[1], constants[1], CoreEngine.frameRate,
                    CoreEngine.baseValue);
            int index = constants[1];
            // Wide screens show hints inside empty fields, narrow ones show labels beside them.
            if (isGreater(CoreEngine.frameRate, constants[25])) {
                // Wide case (frameRate over 200): an empty field shows its hint 5 right of and 7
                // below its top-left corner, in hintFont when it has no caret and smallFont when
                // it has one.
                if (isNonZero(nameField.getBuffer().equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    if (isZero(nameField.cursorVisible ? 1 : 0)) {
                        BitmapFont5.hintFont.drawText(graphics, StringConstants.nameHint,
                                nameField.left + constants[10],
                                nameField.top + constants[0], constants[1]);
                        "".length();
                        if (((0x64 ^ 0x72) & ~(0x65 ^ 0x73)) != ((0x25 ^ 0x31) & ~(0x58 ^ 0x4c))) {
                            return;
                        }
                    } else {
                        BitmapFont5.smallFont.drawText(graphics, StringConstants.nameHint,
                                nameField.left + constants[10],
                                nameField.top + constants[0], constants[1]);
                    }
                }
                if (isNonZero(passwordField.getBuffer().equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    if (isZero(passwordField.cursorVisible ? 1 : 0)) {
                        BitmapFont5.hintFont.drawText(graphics, StringConstants.passwordHint,
                                passwordField.left + constants[10],
                                passwordField.top + constants[0], constants[1]);
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                    } else {
                        BitmapFont5.smallFont.drawText(graphics, StringConstants.passwordHint,
                                passwordField.left + constants[10],
                                passwordField.top + constants[0], constants[1]);
                    }
                }
                if (isNonZero(registerMode ? 1 : 0)) {
                    if (isNonZero(confirmField.getBuffer().equals(new String(new char[constants[1]])) ? 1
                            : 0)) {
                        if (isZero(confirmField.cursorVisible ? 1 : 0)) {
                            BitmapFont5.hintFont.drawText(graphics, StringConstants.confirmHint,
                                    confirmField.left + constants[10],
                                    confirmField.top + constants[0], constants[1]);
                            // The confirm field's hint is two strings: confirmHint 5 and
                            // passwordHint 50 from the field's left.
                            BitmapFont5.hintFont.drawText(graphics, StringConstants.passwordHint,
                                    confirmField.left + constants[57],
                                    confirmField.top + constants[0], constants[1]);
                            "".length();
                            if ("   ".length() != "   ".length()) {
                                return;
                            }
                        } else {
                            BitmapFont5.smallFont.drawText(graphics, StringConstants.confirmHint,
                                    confirmField.left + constants[10],
                                    confirmField.top + constants[0], constants[1]);
                            BitmapFont5.smallFont.drawText(graphics, StringConstants.passwordHint,
                                    confirmField.left + constants[57],
                                    confirmField.top + constants[0], constants[1]);
                        }
                    }
                    if (isNonZero(extraField.getBuffer().equals(new String(new char[constants[1]]))
                            ? 1 : 0)) {
                        if (isZero(extraField.cursorVisible ? 1 : 0)) {
                            // The fourth field's hint is a stringTable entry placed 5 below its
                            // top rather than 7.
                            BitmapFont5.hintFont.drawText(graphics, ConfigSync.stringTable[constants[58]],
                                    extraField.left + constants[10],
                                    extraField.top + constants[10], constants[1]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            BitmapFont5.smallFont.drawText(graphics, ConfigSync.stringTable[constants[58]],
                                    extraField.left + constants[10],
                                    extraField.top + constants[10], constants[1]);
                            "".length();
                            if (((169 + 71 - 54 + 59 ^ 15 + 75 - 77 + 162)
                                    & (0x74 ^ 0x13 ^ (0x58 ^ 0x65) ^ -" ".length())) != 0) {
                                return;
                            }
                        }
                    }
                }
            } else {
                // Narrow case: name and password labels go 35 left of their field, only while it
                // is empty. In register mode the confirm labels (two lines, 1 above and 13 below
                // the top) and the fourth label are always drawn.
                if (isNonZero(nameField.getBuffer().equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    BitmapFont5.hintFont.drawText(graphics, StringConstants.nameLabel,
                            nameField.left - constants[36],
                            nameField.top + constants[0], constants[1]);
                }
                if (isNonZero(passwordField.getBuffer().equals(new String(new char[constants[1]])) ? 1 : 0)) {
                    BitmapFont5.hintFont.drawText(graphics, StringConstants.passwordLabel,
                            passwordField.left - constants[36],
                            passwordField.top + constants[0], constants[1]);
                }
                if (isNonZero(registerMode ? 1 : 0)) {
                    BitmapFont5.hintFont.drawText(graphics, StringConstants.confirmLabel,
                            confirmField.left - constants[36],
                            confirmField.top - constants[3], constants[1]);
                    BitmapFont5.hintFont.drawText(graphics, StringConstants.passwordLabel,
                            confirmField.left - constants[36],
                            confirmField.top + constants[59], constants[1]);
                    BitmapFont5.hintFont.drawText(graphics, ConfigSync.stringTable[constants[58]],
                            extraField.left - constants[36],
                            extraField.top + constants[10], constants[1]);
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        } else if (isNotNull(labelLines)) {
            // Dialog case: each wrapped line is drawn at x frameRate/2 with anchor 2, 10 pixels
            // apart, starting 15 above the name field.
            int line = constants[1];
            while (isLess(line, labelLines.length)) {
                BitmapFont5.textFont.drawText(graphics, labelLines[line],
                        CoreEngine.frameRate / constants[5],
                        nameField.top - constants[53] + line * constants[60], constants[5],
                        BitmapFont5.smallFont);
                line++;
                "".length();
                if (((0x51 ^ 0x72) & ~(0x84 ^ 0xa7)) >= (0x82 ^ 0x86)) {
                    return;
                }
            }
        }
        // Drawn in every case at 5 from the right edge and 5 from the top with anchor 1, before
        // super.render so the parent's drawing lands on top.
        String cornerText = ConfigSync.stringTable[constants[61]];
        BitmapFont5.smallFont.drawText(graphics, cornerText, CoreEngine.frameRate - constants[10],
                constants[10], constants[3]);
        super.render(graphics);
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Builds the screen: sway, hint and focus start values come from ConfigSync, the status code
     * comes from the clock, the four fields are laid out in a column 35 apart, saved credentials
     * are prefilled and the buttons are created. It registers itself as instance and sets the
     * static TextInputField app and theme.
     */
    public GameScreen3() {
        tipIndex = ConfigSync.intValues[constants[3]];
        swayAccel = ConfigSync.intValues[constants[23]];
        swaySpeed = ConfigSync.intValues[constants[1]];
        swayOffset = ConfigSync.intValues[constants[7]];
        swayDir = ConfigSync.intValues[constants[24]];
        inputText = new String(new char[constants[1]]);
        instance = this;
        registerMode = ConfigSync.boolTable[constants[1]];
        // statusCode is the time in milliseconds modulo 9, so 0 to 8, with 5 and 6 replaced by 4;
        // a remainder of 6 gives 4.
        if (!isNotEqual(Status.statusCode = (byte) (int) (System.currentTimeMillis() % 9L),
                constants[10]) || isEqual(Status.statusCode, constants[12])) {
            Status.statusCode = (byte) constants[8];
        }
        Context.setActive(constants[3] != 0);
        Context.tickCounter = constants[16];
        // Screens with baseValue over 200 slide to 80 above fadeAlpha, and others to 65 above.
        if (isGreater(CoreEngine.baseValue, constants[25])) {
            targetY = CoreEngine.fadeAlpha - constants[26];
            "".length();
            if ("   ".length() <= 0) {
                throw null;
            }
        } else {
            targetY = CoreEngine.fadeAlpha - constants[27];
        }
        slideY = ConfigSync.intValues[constants[2]];
        fieldWidth = CoreEngine.frameRate - constants[28];
        if (isLess(fieldWidth, constants[29])) {
            fieldWidth = ConfigSync.intValues[constants[30]];
        }
        if (isGreater(fieldWidth, constants[31])) {
            fieldWidth = ConfigSync.intValues[constants[32]];
        }
        fieldY = CoreEngine.fadeAlpha - ClickableWidget.fontHeight - constants[10];
        if (isAtMost(CoreEngine.baseValue, constants[33])) {
            fieldY = ConfigSync.intValues[constants[6]];
        }
        nameField = new TextInputField();
        nameField.placeholder = StringConstants.nameHint;
        // Each field has left frameCount minus 77 (20 plus 57), width fieldWidth and height
        // fontHeight plus 2, and sits 35 below the previous one.
        nameField.left = CoreEngine.frameCount - constants[34] - constants[35];
        nameField.top = fieldY;
        nameField.width = fieldWidth;
        nameField.height = ClickableWidget.fontHeight + constants[5];
        nameField.cursorVisible = constants[3] != 0;
        // The name and fourth fields use setMode(3), and password and confirm use setMode(2).
        nameField.setMode(constants[6]);
        // These are static on TextInputField, so each new screen overwrites the values shared by
        // all fields.
        TextInputField.app = MainApp2.instance;
        TextInputField.defaultTheme = TileView.instance;
        passwordField = new TextInputField();
        passwordField.placeholder = StringConstants.passwordHint;
        passwordField.left = CoreEngine.frameCount - constants[34] - constants[35];
        passwordField.top = fieldY += constants[36];
        passwordField.width = fieldWidth;
        passwordField.height = ClickableWidget.fontHeight + constants[5];
        passwordField.cursorVisible = constants[1] != 0;
        passwordField.setMode(constants[5]);
        confirmField = new TextInputField();
        confirmField.placeholder = StringConstants.confirmCaption;
        confirmField.left = CoreEngine.frameCount - constants[34] - constants[35];
        confirmField.top = fieldY += constants[36];
        confirmField.width = fieldWidth;
        confirmField.height = ClickableWidget.fontHeight + constants[5];
        confirmField.cursorVisible = constants[1] != 0;
        confirmField.setMode(constants[5]);
        extraField = new TextInputField();
        extraField.placeholder = ConfigSync.stringTable[constants[37]];
        extraField.left = CoreEngine.frameCount - constants[34] - constants[35];
        extraField.top = fieldY += constants[36];
        extraField.width = fieldWidth;
        extraField.height = ClickableWidget.fontHeight + constants[5];
        extraField.cursorVisible = constants[1] != 0;
        extraField.setMode(constants[6]);
        rememberPassword = ConfigSync.boolTable[constants[3]];
        // Prefill the saved credentials unless the saved name starts with the reserved prefix.
        if (isNotNull(TitleScreen.savedName)) {
            if (isNonZero(TitleScreen.savedName.startsWith(ConfigSync.stringTable[constants[38]]) ? 1
                    : 0)) {
                // A saved name with the reserved prefix leaves both fields empty; with no saved
                // name, neither field is set here.
                nameField.setText(new String(new char[constants[1]]));
                passwordField.setText(new String(new char[constants[1]]));
                "".length();
                if ("   ".length() == -" ".length()) {
                    throw null;
                }
            } else {
                nameField.setText(TitleScreen.savedName);
                passwordField.setText(TitleScreen.savedKey);
            }
        }
        focusIndex = ConfigSync.intValues[constants[1]];
        // Each button keeps this screen as handler, so its event id returns to handleMessage: OK
        // 2000, remember 2001, submit 2002, recover 2004, register 1002.
        okButton = new Label2(StringConstants.okText, this, constants[39], null);
        rememberButton = new Label2(StringConstants.rememberOffText, this, constants[40], null);
        submitButton = new Label2(StringConstants.submitText, this, constants[41], null);
        recoverButton = new Label2(StringConstants.menuText, this, constants[42], null);
        registerButton = new Label2(StringConstants.registerText, this, 1002, null);
        "".length();
        // registerMode here is boolTable[0]: login gives a menu button firing 2005, and register
        // gives a back button firing 20051.
        if (isZero(registerMode ? 1 : 0)) {
            super.clickArea = menuButton = new Label2(StringConstants.menuText, this,
                    constants[20], null);
            "".length();
            if ((0x7c ^ 0x3f ^ (0x69 ^ 0x2f)) <= 0) {
                throw null;
            }
        } else {
            super.clickArea = menuButton = new Label2(StringConstants.backText, this,
                    constants[22], null);
        }
        // Touch screens with frameRate at least 320 hide the right-key button and hover okButton;
        // all others show okButton on the right key and hover the name field's animator.
        if (isNonZero(CoreEngine.tabletMode ? 1 : 0)
                && isAtLeast(CoreEngine.frameRate, constants[43])) {
            super.bounds = null;
            super.hoverArea = okButton;
            "".length();
            if (((0xcd ^ 0xac ^ (0xa2 ^ 0x8f)) & (3 ^ 0x36 ^ (0x25 ^ 0x5c) ^ -" ".length()))
                    != ((0x10 ^ 0x2d ^ (0x57 ^ 0x7e)) & (0x22 ^ 0x2c ^ (0x55 ^ 0x4f) ^ -" ".length()))) {
                throw null;
            }
        } else {
            super.bounds = okButton;
            super.hoverArea = nameField.animator;
        }
    }

    /**
     * Opens straight into the register form with the same background, popup and audio-flag setup
     * as activate. Focus, caret flags, stored settings, queued messages and music are left as they
     * are, and the back button fires 20051 with a stringTable caption.
     */
    public final void showRegistration(boolean z) {
        registerMode = constants[3] != 0;
        slideY = constants[19];
        Context.lastHeight = CoreEngine.baseValue;
        if (isEqual(CoreEngine.backgroundMode, constants[5])) {
            CoreEngine.setMode(constants[1]);
            "".length();
            if (-" ".length() != -" ".length()) {
                return;
            }
        } else {
            CoreEngine.setMode(Status.statusCode);
        }
        super.activate();
        if (isNotNull(Context.pendingAction)) {
            Context.pendingAction = null;
        }
        if (isNull(CoreEngine.resourceRetriever)) {
            CoreEngine.resourceRetriever = new ListScroller();
        }
        CoreEngine.audioFlag = constants[1] != 0;
        super.clickArea = menuButton = new Label2(ConfigSync.stringTable[constants[21]], this,
                constants[22], null);
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /** The logo over the title menu (TitleScreen); a blank placeholder until the art exists. */
    public static ImageData logo = ImageData.createFilled(1, 1);
}
