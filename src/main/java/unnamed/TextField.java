/*
 * A single-line text field that keeps its text, a cursor index and a horizontal scroll offset, and
 * shows either the text or, in state 2, a masked copy of it. handleKey turns key codes into edits:
 * delete codes, direct insertion of codes from 32 up once unlocked is set, a key that cycles
 * caseMode, multi-tap digit keys that cycle a pending character through a per-key character set,
 * and cursor moves. update must run once per tick to drive the cursor blink, end a pending
 * multi-tap character, and, when GameLoop.fullscreen2 is set, open editing through commit when the
 * field's box is hit. commit hands the text to a Dispatcher3 session if one is started, or else to
 * a Choice dialog; draw and render paint the frame, text and cursor from the scrollX that
 * updateDisplay keeps in range.
 */
package unnamed;

/**
 * Single-line text input: multi-tap entry from a phone keypad, direct
 * entry from a full keyboard, and editing in a separate text box dialog.
 */
public final class TextField implements Callback3 {

    // index into repeatDelays
    private static int delayIndex;
    // key code that cycles caseMode
    private static int modeKey;
    private static int shiftCount;
    // set once a letter key code arrives; stored so it survives restarts
    public static boolean unlocked;
    // cursor height: font line height + 1
    private static int lineSpacing;
    public static Toggle sharedToggle;
    public static ScaledDisplay sharedView;
    /**
     * Filled by initConstants at the start of the static initializer. The other statics and the
     * label field initializer index into it, so it must be filled before any of them is read.
     */
    private static int[] constants;
    // multi-tap characters per key, indexed from '0'
    private static String[] charsetA; // modes other than 2 and 3
    private static String[] charsetB; // modes 2 and 3
    // multi-tap timeouts: repeatDelays[delayIndex]
    private static final int[] repeatDelays;

    // ---- instance fields ----
    public int width;
    public int height;
    public int left;
    public String placeholder;
    public String caption;
    /**
     * Used as the field's top edge in draw, render and the hit tests in update, with left as its
     * left edge.
     */
    public int x;
    /**
     * new char[0] yields an empty string; the same idiom builds every empty string in this class.
     */
    public String label = new String(new char[constants[0]]);
    /**
     * Passed to the frame drawing as the active flag and required for the cursor to show; update
     * clears it when a tap lands outside the field.
     */
    public boolean visible;
    public boolean focused;
    public Actor3 glyph;
    private String text;
    private String maskedText; // text shown in password mode
    private String displayText;
    /**
     * Counts up once per update with no limit; draw and render show the cursor while blinkTimer /
     * 5 is even, so it is on for 5 ticks and off for 5.
     */
    private int blinkTimer;
    private int cursor;
    private int maxLength;
    /**
     * Horizontal offset added to the text's x position; updateDisplay keeps it at zero or below so
     * the text never shifts right of its start.
     */
    private int scrollX;
    private int idleTicks;   // keeps the cursor solid after it moves
    private int state;       // input mode: 1 = numeric, 2 = password (shown masked)
    private int caseMode;    // 0 = lower, 1 = upper for the next letter, 2 = upper, 3 = last character of the key's set
    private int repeatTimer; // multi-tap key timer
    private int maskIndex;   // which char in repeat cycle
    private int lastKey;     // last key pressed for multi-tap cycle

    static {
        // Must come first: every following assignment reads an index out of constants.
        initConstants();
        repeatDelays = ConfigSync.intTable2d[constants[7]];
        delayIndex = ConfigSync.intValues[constants[40]];
        charsetA = ConfigSync.stringTable2d[constants[44]];
        charsetB = ConfigSync.stringTable2d[constants[45]];
        // Only a starting value; each constructor overwrites this shared field with the font's
        // line height plus 1.
        lineSpacing = ConfigSync.intValues[constants[0]];
        modeKey = ConfigSync.intValues[constants[46]];
    }

    /**
     * The predicates here compare ints; flags are turned into 1 or 0 before they are tested with
     * them.
     */
    private static boolean isZero(int i) { return i == 0; }

    /**
     * Opens editing of the whole text. With a started Dispatcher3 it starts a session with text,
     * caption, maxLength and state; otherwise it builds a Choice dialog with two child entries,
     * sets this field and the dialog on a StateListener, picks a column value from state, loads
     * the text and attaches the dialog to Launcher2.instance's scope.
     */
    public final void commit() {
        if (isNonZero(Dispatcher3.isStarted() ? 1 : 0)) {
            // The anonymous listener passed here overrides nothing.
            Dispatcher3.startSession(new Dispatcher3.Listener() {
            }, text, caption, maxLength, state);
        } else {
            Choice d = new Choice(caption,
                new String(new char[constants[0]]),
                maxLength, constants[0]);
            d.addChild(new Descriptor4(
                StringTable.okText,
                constants[1], constants[0]));
            d.addChild(new Descriptor4(
                ConfigSync.stringTable[constants[2]],
                constants[3], constants[0]));
            d.setListener(new StateListener(this, d));
            // An exception from setColumns is printed and swallowed, so the dialog still gets its
            // text and is attached.
            try {
                // State 2 passes 0x10000, state 1 passes 2, and every other state passes 0.
                if (equal(state, constants[4])) {
                    d.setColumns(constants[5]);
                } else if (equal(state, constants[6])) {
                    d.setColumns(constants[4]);
                } else {
                    d.setColumns(constants[0]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            d.setText(text);
            d.setSelectedIndex(maxLength);
            ScopeRegistry.forOwner(Launcher2.instance).attach(d);
        }
    }

    private static boolean notEqual(int i, int i1) { return i != i1; }

    /**
     * Paints the titled frame with the text at left + 4 + scrollX, vertically centred: with height
     * 20 and a line height of 12 the text sits 4 pixels below x.
     */
    public final void draw(ScaledRenderer j) {
        boolean active = this.visible;
        // State 2 shows the masked copy so the real characters are not drawn.
        if (equal(this.state, constants[4])) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        // An empty text shows the placeholder instead; the cursor then measures a prefix of the
        // placeholder, which stays in range because cursor is 0 for empty text.
        if (isNonZero(
            this.displayText
                .equals(new String(new char[constants[0]]))
                ? 1 : 0)) {
            this.displayText = this.placeholder;
        }

        WindowFrameRenderer.drawTitledPanel(j, active, this.left, this.x,
            this.width, constants[1] + this.scrollX + this.left,
            this.x + (this.height - BitmapFont3.fontMonoBold
                .getLineHeight()) / constants[4],
            this.displayText);
        j.setMode(constants[0]);
        // The cursor is hidden while a multi-tap character is pending, shown steadily while
        // idleTicks is positive, and otherwise blinks with blinkTimer.
        if (isNonZero(this.visible ? 1 : 0)
            && isZero(this.repeatTimer)
            && (!isNonPositive(this.idleTicks)
            || isZero(
            this.blinkTimer / constants[23] % constants[4]))) {
            j.setMode(constants[42]);
            // The line starts one pixel left of the end of the text before the cursor, is 1 wide
            // and lineSpacing tall, and is centred like the text; the substring needs cursor
            // within the shown text's length.
            j.drawLine(constants[23] + this.scrollX + this.left
                    + BitmapFont3.fontMonoBold
                    .measureWidth(this.displayText.substring(
                        constants[0], this.cursor)) - constants[6],
                this.x + (this.height - lineSpacing) / constants[4]
                    + constants[6],
                constants[6], lineSpacing);
        }
    }

    /**
     * Rebuilds the masked copy at once, so switching to state 2 hides text already typed.
     */
    public final void setState(int i) { this.state = i; this.buildMaskedText(); }

    private static boolean isNonZero(int i) { return i != 0; }

    /**
     * Defaults come from ConfigSync.intValues, indexed by entries of constants; maxLength, lastKey
     * and idleTicks read their own entries while the rest read index 0.
     */
    public TextField() {
        this.placeholder = new String(new char[constants[0]]);
        this.text = new String(new char[constants[0]]);
        this.maskedText = new String(new char[constants[0]]);
        this.displayText = new String(new char[constants[0]]);
        this.cursor = ConfigSync.intValues[constants[0]];
        this.blinkTimer = ConfigSync.intValues[constants[0]];
        this.maxLength = ConfigSync.intValues[constants[13]];
        this.scrollX = ConfigSync.intValues[constants[0]];
        this.lastKey = ConfigSync.intValues[constants[14]];
        this.repeatTimer = ConfigSync.intValues[constants[0]];
        this.maskIndex = ConfigSync.intValues[constants[0]];
        this.idleTicks = ConfigSync.intValues[constants[15]];
        this.state = ConfigSync.intValues[constants[0]];
        this.caseMode = ConfigSync.intValues[constants[0]];
        this.caption = new String(new char[constants[0]]);
        this.text = new String(new char[constants[0]]);
        // Overwrites the shared lineSpacing on every construction, so all fields use the latest
        // font metrics.
        lineSpacing = BitmapFont3.fontMonoBold.getLineHeight()
            + constants[6];
        // The Actor3 gets this field as its callback and the value 1000, the same id that
        // handleMessage answers with deleteChar.
        this.glyph = new Actor3(StringTable.text230, this,
            constants[16], null);
        shiftCount = ConfigSync.intValues[constants[0]];
        // Builds the same six-character store key that handleKey writes to; a stored first byte of
        // 1 restores unlocked from boolTable[1].
        char[] cs = new char[constants[17]];
        cs[constants[0]] = (char) constants[18];
        cs[constants[6]] = (char) constants[19];
        cs[constants[4]] = (char) constants[20];
        cs[constants[3]] = (char) constants[21];
        cs[constants[1]] = (char) constants[22];
        cs[constants[23]] = (char) constants[24];
        if (equal(
            FileStore3.readFirstByte(new String(cs)),
            constants[6])) {
            unlocked = ConfigSync.boolTable[constants[6]];
        }
    }

    private static boolean lessOrEqual(int i, int i1) { return i <= i1; }

    public final void render(ScaledRenderer j) {
        // render clips to the screen above GameLoop.baseline, then to the field's inner box. It
        // leaves that inner clip set on return, while draw sets no clip.
        j.fillRect(constants[0], constants[0],
            GameLoop.screenWidth, GameLoop.baseline);
        boolean active = this.visible;
        if (equal(this.state, constants[4])) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        if (isNonZero(
            this.displayText
                .equals(new String(new char[constants[0]]))
                ? 1 : 0)) {
            this.displayText = this.placeholder;
        }

        WindowFrameRenderer.drawHeaderBar(j, active, this.left, this.x,
            this.width, this.height, constants[1]
                + this.scrollX + this.left,
            this.x + (this.height - BitmapFont3.fontMonoBold
                .getLineHeight()) / constants[4],
            this.displayText);
        // Inner box inset 3 from the left and 1 from the top, 4 narrower and 4 shorter: a field at
        // left 10, width 100 gives an inner box from x 13, 96 wide.
        j.fillRect(this.left + constants[3],
            this.x + constants[6],
            this.width - constants[1],
            this.height - constants[1]);
        j.setMode(constants[0]);
        // Same cursor rule and placement as in draw.
        if (isNonZero(this.visible ? 1 : 0)
            && isZero(this.repeatTimer)
            && (!isNonPositive(this.idleTicks)
            || isZero(
            this.blinkTimer / constants[23] % constants[4]))) {
            j.setMode(constants[42]);
            j.drawLine(constants[23] + this.scrollX + this.left
                    + BitmapFont3.fontMonoBold
                    .measureWidth(this.displayText.substring(
                        constants[0], this.cursor)) - constants[6],
                this.x + (this.height - lineSpacing) / constants[4]
                    + constants[6],
                constants[6], lineSpacing);
        }
    }

    /**
     * True for codes 48 to 57, 65 to 90 and 97 to 122, that is ASCII digits and letters: 'Q' (81)
     * passes, '-' (45) does not. insertChar applies the same ranges in states 2 and 3.
     */
    public static boolean isAllowedChar(char c) {
        int v = (greaterOrEqual(c, constants[7]) && !greater(c, constants[8])
            || greaterOrEqual(c, constants[9]) && !greater(c, constants[10])
            || greaterOrEqual(c, constants[11])
            && lessOrEqual(c, constants[12])
            ? constants[6] : constants[0]);
        return (v & 1) != 0;
    }

    /**
     * Only later insertions check this limit; setText does not trim longer text.
     */
    public final void setMaxLength(int i) { this.maxLength = i; }

    private static boolean isPositive(int i) { return i > 0; }

    private static boolean greater(int i, int i1) { return i > i1; }

    /**
     * Sizes the table to 47 entries, one per index read elsewhere in the class.
     */
    private static void initConstants() {
        constants = new int[47];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 424;
        constants[3] = 3;
        constants[4] = 2;
        constants[5] = 0x10000;
        constants[6] = 1;
        constants[7] = 48;
        constants[8] = 57;
        constants[9] = 65;
        constants[10] = 90;
        constants[11] = 97;
        constants[12] = 122;
        constants[13] = 81;
        constants[14] = 82;
        constants[15] = 19;
        constants[16] = 1000;
        constants[17] = 6;
        constants[18] = 113;
        constants[19] = 119;
        constants[20] = 101;
        constants[21] = 114;
        constants[22] = 116;
        constants[23] = 5;
        constants[24] = 121;
        constants[25] = 13;
        constants[26] = 10;
        constants[27] = 40;
        constants[28] = 12;
        constants[29] = 8;
        constants[30] = -8;
        constants[31] = 204;
        constants[32] = 45;
        constants[33] = 95;
        constants[34] = -1984;
        constants[35] = 32;
        constants[36] = 42;
        constants[37] = 58;
        constants[38] = 35;
        constants[39] = 59;
        constants[40] = 14;
        constants[41] = 15;
        constants[42] = 0xAAAAAA;
        constants[43] = 686;
        constants[44] = 20;
        constants[45] = 21;
        constants[46] = 11;
    }

    public final String getText() { return this.text; }

    /** Puts the cursor at the given place in the text (at most its end). */
    public final void setCursorPos(int i) { this.cursor = Math.max(0, Math.min(i, this.text == null ? 0 : this.text.length())); }

    /**
     * Does nothing outside state 2, so the masked copy can be stale in other states; setState
     * rebuilds it on a switch.
     */
    private void buildMaskedText() {
        if (equal(this.state, constants[4])) {
            this.maskedText = new String(new char[constants[0]]);
            int i = constants[0];

            // Appends one copy of stringTable[686] per character of text.
            while (less(i, this.text.length())) {
                this.maskedText = String.valueOf(new StringBuilder()
                    .append(this.maskedText)
                    .append(ConfigSync.stringTable[constants[43]]));
                ++i;
            }

            // while a multi-tap character is still pending, show it unmasked
            if (isPositive(this.repeatTimer)
                && isPositive(this.cursor)) {
                // Example: text "abc", cursor 3 and a running repeatTimer give the mask of the
                // first two characters followed by a plain 'c'.
                this.maskedText = String.valueOf(new StringBuilder()
                    .append(this.maskedText.substring(constants[0], this.cursor - constants[6]))
                    .append(this.text.charAt(this.cursor - constants[6]))
                    .append(this.maskedText.substring(this.cursor, this.maskedText.length())));
            }
        }
    }

    /**
     * A null argument is ignored. Any other text drops the pending multi-tap state, puts the
     * cursor at the end and rescrolls; the mask is rebuilt first because updateDisplay measures it
     * in state 2.
     */
    public final void setText(String s) {
        if (isNotNull(s)) {
            this.lastKey = constants[34];
            this.repeatTimer = constants[0];
            this.maskIndex = constants[0];
            this.text = s;
            this.displayText = s;
            this.buildMaskedText();
            this.cursor = s.length();
            this.updateDisplay();
        }
    }

    private static boolean same(Object o,
                                Object o1) { return o == o1; }

    /**
     * Keeps scrollX at zero or below and keeps the cursor inside the visible width, measuring
     * whichever string is shown.
     */
    private void updateDisplay() {
        if (equal(this.state, constants[4])) {
            this.displayText = this.maskedText;
        } else {
            this.displayText = this.text;
        }

        // When scrolled left and the text's right end falls short of width - 17, scrolls back so
        // that end sits at width - 10, which fills space freed by a deletion.
        if (isNegative(this.scrollX)
            && less(BitmapFont3.fontMonoBold.measureWidth(this.displayText) + this.scrollX,
            this.width - constants[1] - constants[25])) {
            this.scrollX = this.width - constants[26]
                - BitmapFont3.fontMonoBold.measureWidth(this.displayText);
        }

        // A cursor at or left of the field's edge is brought to 40 pixels in: a cursor prefix 50
        // wide with scrollX -68 gives -18, so scrollX becomes -50 + 40 = -10.
        if (isNonPositive(this.scrollX
            + BitmapFont3.fontMonoBold.measureWidth(this.displayText
            .substring(constants[0], this.cursor)))) {
            this.scrollX = -BitmapFont3.fontMonoBold.measureWidth(
                this.displayText.substring(
                    constants[0], this.cursor));
            this.scrollX += constants[27];
        } else if (greaterOrEqual(this.scrollX
            + BitmapFont3.fontMonoBold.measureWidth(this.displayText.substring(
            constants[0], this.cursor)), this.width - constants[28])) {
            this.scrollX = this.width - constants[26]
                - BitmapFont3.fontMonoBold.measureWidth(this.displayText.substring(
                constants[0], this.cursor)) - constants[29];
        }

        if (isPositive(this.scrollX)) {
            this.scrollX = constants[0];
        }
    }

    /**
     * Returns false after a '-' replacement, an inserted key, a caseMode change, a cursor move or
     * a delete by key 19, and true on every other path, including multi-tap digit entry, a full
     * text and the three delete codes.
     */
    public final boolean handleKey(int key) {
        // Key codes 8, -8 and 204 skip all of this and delete the character before the cursor.
        if (notEqual(key, constants[29])
            && notEqual(key, constants[30])
            && notEqual(key, constants[31])) {
            // The first code from 65 to 122 sets unlocked and writes 1 under the store key; this
            // happens before the unlocked test below, so that first key is inserted as well.
            if (greaterOrEqual(key, constants[9])
                && lessOrEqual(key, constants[12])) {
                if (isZero(unlocked ? 1 : 0)) {
                    unlocked = constants[6] != 0;
                    shiftCount = constants[0];
                    char[] cs = new char[constants[17]];
                    cs[constants[0]] = (char) constants[18];
                    cs[constants[6]] = (char) constants[19];
                    cs[constants[4]] = (char) constants[20];
                    cs[constants[3]] = (char) constants[21];
                    cs[constants[1]] = (char) constants[22];
                    cs[constants[23]] = (char) constants[24];
                    FileStore3.putByte(new String(cs), constants[6]);
                }
            }

            if (isNonZero(unlocked ? 1 : 0)) {
                // lastKey is set to 45 just before insertChar adds the '-', and insertChar's
                // refusal, deleteChar, cursor moves and setText all reset it, so cursor - 1 here
                // is that '-'.
                if (equal(key, constants[32])) {
                    // the same key twice replaces the last character
                    if (equal(key, this.lastKey)
                        && less(this.repeatTimer,
                        repeatDelays[delayIndex])) {
                        this.text = String.valueOf(new StringBuilder()
                            .append(this.text.substring(constants[0], this.cursor
                                - constants[6]))
                            .append((char) constants[33])
                            .append(this.text.substring(this.cursor, this.text.length())));
                        this.displayText = this.text;
                        this.buildMaskedText();
                        this.updateDisplay();
                        this.lastKey = constants[34];
                        return constants[0] != 0;
                    }

                    this.lastKey = constants[32];
                }

                // Once unlocked, every code from 32 up is inserted here and returns, so the
                // case-mode, remap and multi-tap branches below see only codes under 32, unless
                // unlocked is false.
                if (greaterOrEqual(key, constants[35])) {
                    this.insertChar(key);
                    // Only a '-' keeps lastKey, so that only an immediate second '-' turns into
                    // '_'.
                    if (notEqual(key, constants[32])) {
                        this.lastKey = constants[34];
                    }
                    return constants[0] != 0;
                }
            }

            // Cycles caseMode 0, 1, 2, 3 and back to 0. The one-tick repeatTimer with lastKey set
            // to modeKey lets update end that timer without dropping mode 1.
            if (equal(key, modeKey)) {
                ++this.caseMode;
                if (greater(this.caseMode, constants[3])) {
                    this.caseMode = constants[0];
                }

                this.repeatTimer = constants[6];
                this.lastKey = key;
                return constants[0] != 0;
            }

            // Remaps code 42 to 58 and 35 to 59, so those keys reach charset indices 10 and 11
            // after 48 is subtracted below.
            if (equal(key, constants[36])) {
                key = constants[37];
            }

            if (equal(key, constants[38])) {
                key = constants[39];
            }

            // Codes 48 to 59 index charsetA or charsetB at key - 48.
            if (greaterOrEqual(key, constants[7])
                && lessOrEqual(key, constants[39])) {
                // State 1 inserts the key's own code, with a one-tick repeatTimer that hides the
                // cursor; states other than 0 to 3 ignore these keys; states 0, 2 and 3 use
                // multi-tap.
                if (isNonZero(this.state)
                    && notEqual(this.state, constants[4])
                    && notEqual(this.state, constants[3])) {
                    if (equal(this.state, constants[6])) {
                        this.insertChar(key);
                        this.repeatTimer = constants[6];
                    }
                } else {
                    TextField self = this;
                    String[] keyChars;
                    if (notEqual(this.state, constants[4])
                        && notEqual(self.state, constants[3])) {
                        keyChars = charsetA;
                    } else {
                        keyChars = charsetB;
                    }

                    int ch;
                    // The same key before update resets lastKey replaces the character before the
                    // cursor with the next one in the key's set, wrapping: with three characters
                    // maskIndex goes 0, 1, 2, 0. The cursor does not move and the field is not
                    // rescrolled here.
                    if (equal(key, self.lastKey)) {
                        // same key again: cycle the pending character
                        self.maskIndex = (self.maskIndex + constants[6])
                            % keyChars[key - constants[7]].length();
                        ch = keyChars[key - constants[7]]
                            .charAt(self.maskIndex);
                        if (isZero(self.caseMode)) {
                            ch = Character.toLowerCase((char) ch);
                        } else if (equal(self.caseMode, constants[6])) {
                            ch = Character.toUpperCase((char) ch);
                        } else if (equal(self.caseMode, constants[4])) {
                            ch = Character.toUpperCase((char) ch);
                        } else {
                            ch = keyChars[key - constants[7]]
                                .charAt(keyChars[key - constants[7]].length()
                                    - constants[6]);
                        }

                        String s = String.valueOf(new StringBuilder()
                            .append(self.text.substring(constants[0], self.cursor - constants[6]))
                            .append((char) ch));
                        if (less(self.cursor, self.text.length())) {
                            s = String.valueOf(new StringBuilder()
                                .append(s)
                                .append(self.text.substring(self.cursor, self.text.length())));
                        }

                        self.text = s;
                        self.repeatTimer = repeatDelays[delayIndex];
                        self.buildMaskedText();
                    } else if (less(self.text.length(), self.maxLength)) {
                        // Mode 1 falls back to 0 when lastKey is not the reset value: after one
                        // letter, or when a digit follows modeKey before update has ended its
                        // one-tick timer.
                        if (equal(self.caseMode, constants[6])
                            && notEqual(self.lastKey, constants[34])) {
                            self.caseMode = constants[0];
                        }

                        self.maskIndex = constants[0];
                        ch = keyChars[key - constants[7]]
                            .charAt(self.maskIndex);
                        if (isZero(self.caseMode)) {
                            ch = Character.toLowerCase((char) ch);
                        } else if (equal(self.caseMode, constants[6])) {
                            ch = Character.toUpperCase((char) ch);
                        } else if (equal(self.caseMode, constants[4])) {
                            ch = Character.toUpperCase((char) ch);
                        } else {
                            ch = keyChars[key - constants[7]]
                                .charAt(keyChars[key - constants[7]].length()
                                    - constants[6]);
                        }

                        String s = String.valueOf(new StringBuilder()
                            .append(self.text.substring(constants[0], self.cursor))
                            .append((char) ch));
                        if (less(self.cursor, self.text.length())) {
                            s = String.valueOf(new StringBuilder()
                                .append(s)
                                .append(self.text.substring(self.cursor, self.text.length())));
                        }

                        // The restarted repeatTimer marks this character as pending, so the next
                        // press of the same key cycles it and the masked copy shows it plainly.
                        self.text = s;
                        self.repeatTimer = repeatDelays[delayIndex];
                        self.cursor += constants[6];
                        self.buildMaskedText();
                        self.updateDisplay();
                    } else {
                        self.lastKey = constants[34];
                        return constants[6] != 0;
                    }

                    // Remembered so the same key within repeatDelays[delayIndex] ticks cycles
                    // rather than adds.
                    self.lastKey = key;
                }
            } else {
                // Any other key ends a pending cycle. Key 14 moves the cursor left, 15 right and
                // 19 deletes; a move sets idleTicks to 10 so the cursor stays solid for 10 ticks.
                this.maskIndex = constants[0];
                this.lastKey = constants[34];
                if (equal(key, constants[40])) {
                    if (isPositive(this.cursor)) {
                        this.cursor -= constants[6];
                        this.updateDisplay();
                        this.idleTicks = constants[26];
                        return constants[0] != 0;
                    }
                } else if (equal(key, constants[41])) {
                    if (less(this.cursor, this.text.length())) {
                        this.cursor += constants[6];
                        this.updateDisplay();
                        this.idleTicks = constants[26];
                        return constants[0] != 0;
                    }
                } else {
                    if (equal(key, constants[15])) {
                        this.deleteChar();
                        return constants[0] != 0;
                    }

                    // An unhandled key is remembered as lastKey, which makes mode 1 drop to 0 on
                    // the next new multi-tap character.
                    this.lastKey = key;
                }
            }

            return constants[6] != 0;
        } else {
            this.maskIndex = constants[0];
            this.deleteChar();
            return constants[6] != 0;
        }
    }

    private static boolean less(int i, int i1) { return i < i1; }

    private static boolean isNull(Object o) { return o == null; }

    private static boolean isNegative(int i) { return i < 0; }

    private static boolean equal(int i, int i1) { return i == i1; }

    /**
     * Accepts any code outside states 2 and 3, and only ASCII digits and letters in them, while
     * the text is shorter than maxLength. It inserts at the cursor and advances it: "ab" with
     * cursor 1 and 'x' gives "axb" with cursor 2.
     */
    private void insertChar(int i) {
        if ((notEqual(this.state, constants[4])
            && !equal(this.state, constants[3])
            || greaterOrEqual(i, constants[7])
            && !greater(i, constants[8])
            || greaterOrEqual(i, constants[9])
            && !greater(i, constants[10])
            || greaterOrEqual(i, constants[11])
            && lessOrEqual(i, constants[12]))
            && less(this.text.length(), this.maxLength)) {
            String s = String.valueOf(new StringBuilder()
                .append(this.text.substring(constants[0], this.cursor))
                .append((char) i));
            if (less(this.cursor, this.text.length())) {
                s = String.valueOf(new StringBuilder()
                    .append(s)
                    .append(this.text.substring(this.cursor, this.text.length())));
            }
            this.text = s;
            this.cursor += constants[6];
            this.buildMaskedText();
            this.updateDisplay();
        } else {
            // A key not taken leaves no '-' before the cursor for a second one to turn into '_'.
            this.lastKey = constants[34];
        }
    }

    /**
     * Removes the character before the cursor and steps back: "axb" with cursor 2 becomes "ab"
     * with cursor 1. At cursor 0 or on empty text it does nothing.
     */
    public final void deleteChar() {
        if (isPositive(this.cursor)
            && isPositive(this.text.length())) {
            this.text = String.valueOf(new StringBuilder()
                .append(this.text.substring(constants[0],
                    this.cursor - constants[6]))
                .append(this.text.substring(this.cursor,
                    this.text.length())));
            this.cursor -= constants[6];
            this.lastKey = constants[34];
            this.buildMaskedText();
            this.updateDisplay();
        }
    }

    /**
     * Per-tick work: advances the blink counter, counts down repeatTimer and idleTicks, and on the
     * fullscreen2 layout tests the field's box for taps.
     */
    public final void update() {
        this.blinkTimer += constants[6];
        if (isPositive(this.repeatTimer)) {
            this.repeatTimer -= constants[6];
            // The pending character is accepted when the timer runs out: the cycle index and
            // lastKey are reset, mode 1 is dropped unless the timer came from modeKey, and the
            // mask hides the character again.
            if (isZero(this.repeatTimer)) {
                this.maskIndex = constants[0];
                if (equal(this.caseMode, constants[6])
                    && notEqual(this.lastKey, modeKey)) {
                    this.caseMode = constants[0];
                }

                this.lastKey = constants[34];
                this.buildMaskedText();
            }
        }

        if (isPositive(this.idleTicks)) {
            this.idleTicks -= constants[6];
        }

        if (isNonZero(GameLoop.fullscreen2 ? 1 : 0)) {
            // Both sides being null also counts as a match, so a missing ListPanel2 is created
            // before its scroller is read.
            if (same(GameLoop.inputHandler, ListPanel2.instance)) {
                if (isNull(ListPanel2.instance)) {
                    ListPanel2.instance = new ListPanel2();
                }

                // The list's scroll offset moves the hit box to screen position: a field at x 300
                // with posY 120 is tested at 180.
                int offset = ListPanel2.instance.scroller.posY;
                if (isZero(GameLoop
                    .collidesWithBlocked(this.left, this.x - offset,
                        this.width, this.height) ? 1 : 0)) {
                    this.visible = constants[0] != 0;
                    return;
                }

                // A hit opens the editor. A miss clears visible and returns.
                this.commit();
            } else {
                // A field that reaches into the soft keys' band (GameMenu.isTouching's zones, on
                // the touch layout's short screen) leaves it to them, and a tap in that band (a soft
                // key's label) keeps the focus, as the key does.
                if (isNonZero(GameLoop
                    .collidesWithBlocked(this.left, this.x, this.width, this.height) ? 1 : 0)
                    && GameLoop.lastMouseY < GameLoop.baseline - GameMenu.buttonBaseX - constants[23]) {
                    this.commit();
                    return;
                }

                if (GameLoop.lastMouseY < GameLoop.baseline - GameMenu.buttonBaseX - constants[23]) {
                    this.visible = constants[0] != 0;
                }
            }
        }
    }

    private static boolean isNotNull(Object o) { return o != null; }

    private static boolean greaterOrEqual(int i, int i1) { return i >= i1; }

    /**
     * Id 1000, the value given to glyph in the constructor, deletes the character before the
     * cursor; other ids are ignored.
     */
    @Override
    public final void handleMessage(int id, Object data) {
        switch (id) {
            case 1000:
                this.deleteChar();
                break;
            default:
                break;
        }
    }

    private static boolean isNonPositive(int i) { return i <= 0; }
}
