/*
 * Implements a single-line text field that takes key codes from a phone keypad or a full keyboard,
 * keeps the text and a cursor, and draws them with a horizontal scroll. handleKey is the main
 * entry: digit keys go through multi-tap character sets, a repeated press within a frame window
 * cycles the last character, and other keys move the cursor or delete. Once a letter from a full
 * keyboard arrives, a flag saved in a record makes later printable keys insert directly. update
 * must run once per frame, since it ends the multi-tap window, counts down the cursor timer and
 * checks pointer hits that open an input dialog. Most edits rebuild the masked copy and the scroll
 * offset, which paint and paintContent then read.
 */
package unnamed;

public final class TextEditor implements Renderable {

    public String        text = new String(new char[constants[0]]);

    /**
     * Shown by paint and paintContent in place of the text whenever the displayed string is empty.
     */
    public String defaultText;
    /** The caption a form draws before the field (WrappedTextBox). */
    public String label;

    /**
     * The edited text, returned by getText; each edit replaces it with a new string built around
     * cursor.
     */
    private String statusText;

    /**
     * Masked copy of statusText, rebuilt by rebuildVisible only while inputMode is 2.
     */
    private String blankText;

    /**
     * Passed to the input dialog, as the Choice's first argument or to Dispatcher3.startSession.
     */
    public String placeholder;

    /**
     * Multi-tap sets indexed by key minus 48, from 0 to 11, used in inputMode 0; alternateCharSets
     * serves modes 2 and 3.
     */
    private static String[] charSets;

    private static String[] alternateCharSets;

    /**
     * Cursor height; static, so each constructor resets it to the font's line height plus 1 for
     * every field.
     */
    private static int spacing;

    /**
     * Shared by all fields: set true by the first letter key and read back at construction when
     * the record's first byte is 1; while true, handleKey inserts printable keys directly.
     */
    public static boolean initialized;

    /**
     * Used as the field's height: in hit tests, in vertical centring of text and cursor, and in
     * the inset fill in paint.
     */
    public int  fieldRight;

    private static int defaultCount;

    public Sprite4 layoutHelper;

    /**
     * Field width in pixels, for hit tests and the scroll limits in updateScroll.
     */
    public int      maxWidth;

    /**
     * handleKey and insertChar refuse new characters once statusText reaches this length; setText
     * does not check it.
     */
    private int     maxLength;

    /**
     * 0 lower case, 1 upper case for one character, 2 upper case, 3 the last character of the
     * key's set.
     */
    private int     capsMode;

    public int      originX;

    public int      originY;

    /**
     * Insertion point as an index into statusText, from 0 to its length; the character before it
     * is the one multi-tap replaces and deleteChar removes.
     */
    private int     cursor;

    /**
     * Horizontal offset added to the text's x position; updateScroll keeps it at 0 or below.
     */
    private int     scrollX;


    /**
     * widthTable[defaultCount2] is the number of update calls a multi-tap window lasts.
     */
    private static final int[] widthTable;
    /**
     * Position within the current key's set; reset to 0 when a new key starts or the window ends.
     */
    private int tableIndex;
    /**
     * Frames left in the multi-tap window; while positive the cursor is hidden and, in mode 2, the
     * last character is shown. Set to 1 by the case key and by mode-1 digits so the next update
     * closes the window.
     */
    private int shiftCounter;
    private static int defaultCount2;
    /**
     * Frames the cursor stays solid after moving instead of blinking.
     */
    private int repeatTimer;
    /**
     * Previous key code, or -1984 for none, which stops a repeated press from cycling.
     */
    private int lastKey;
    /**
     * Counts update calls and drives the cursor blink.
     */
    private int frameCounter;
    public static Toggle fontRenderer;
    /**
     * The string last chosen for drawing and measuring: blankText in mode 2, else statusText, or
     * defaultText when that is empty.
     */
    private String visibleText;
    /**
     * 0 multi-tap with charSets, 1 digits inserted as typed, 2 masked multi-tap with
     * alternateCharSets, 3 unmasked alternateCharSets; in 2 and 3 insertChar takes only letters
     * and digits, and values above 3 make the digit branch do nothing.
     */
    private int inputMode;
    public boolean visible;
    public static AbstractChannel helper;
    /**
     * Focus flag: the paint methods draw the cursor only while it is set, and update clears it
     * when the pointer check misses.
     */
    public boolean dirty;
    /** Set as a key is handed to a field (Engine3 then marks no keypad slot for a digit). */
    public static boolean keyTaken;
    /**
     * Key code read from ConfigSync that cycles capsMode in handleKey.
     */
    private static int backspaceKey;

    private static int[] constants;


    static {
        // Must run first, since every following line indexes constants.
        initConstants();
        defaultCount2 = ConfigSync.intValues[constants[40]];
        widthTable = ConfigSync.intTable2d[constants[7]];
        spacing = ConfigSync.intValues[constants[0]];
        charSets = ConfigSync.stringTable2d[constants[44]];
        alternateCharSets = ConfigSync.stringTable2d[constants[45]];
        backspaceKey = ConfigSync.intValues[constants[46]];

    }

    /**
     * Each construction also rewrites the shared spacing and defaultCount, and may reset the
     * shared initialized flag from the record.
     */
    public TextEditor()
    {
        defaultText = new String(new char[constants[0]]);
        statusText = new String(new char[constants[0]]);
        blankText = new String(new char[constants[0]]);
        visibleText = new String(new char[constants[0]]);
        cursor = ConfigSync.intValues[constants[0]];
        frameCounter = ConfigSync.intValues[constants[0]];
        maxLength = ConfigSync.intValues[constants[13]];
        scrollX = ConfigSync.intValues[constants[0]];
        lastKey = ConfigSync.intValues[constants[14]];
        shiftCounter = ConfigSync.intValues[constants[0]];
        tableIndex = ConfigSync.intValues[constants[0]];
        repeatTimer = ConfigSync.intValues[constants[15]];
        inputMode = ConfigSync.intValues[constants[0]];
        capsMode = ConfigSync.intValues[constants[0]];
        placeholder = new String(new char[constants[0]]);
        statusText = new String(new char[constants[0]]);
        spacing = BitmapFont.fontVariant7.getLineHeight() + constants[6];
        // Its command id 1000 is the one handleMessage maps to deleteChar.
        layoutHelper = new Sprite4(EncodedStringTable.encodedText69, this, constants[16], null);

        defaultCount = ConfigSync.intValues[constants[0]];

        // record name "qwerty": set once a full keyboard has been seen
        char[] chars = new char[constants[17]];

        chars[constants[0]] = (char) constants[18];
        chars[constants[6]] = (char) constants[19];
        chars[constants[4]] = (char) constants[20];
        chars[constants[3]] = (char) constants[21];
        chars[constants[1]] = (char) constants[22];
        chars[constants[23]] = (char) constants[24];

        // The record's first byte is compared with the 1 that handleKey writes; only on a match is
        // the shared flag taken from ConfigSync.boolTable[1].
        if(intsEqual(FileStore.readFirstByte(new String(chars)), constants[6])){
            initialized = ConfigSync.boolTable[constants[6]];
        }
    }

    /**
     * Null is ignored. The multi-tap state is cleared first so rebuildVisible reveals no
     * character, and updateScroll runs after cursor is moved to the end because it measures the
     * text before the cursor.
     */
    public final void setText(String string)
    {
        if (isNotNull(string)) {
            lastKey = constants[34];

            shiftCounter = constants[0];
            tableIndex = constants[0];
            statusText = string;
            visibleText = string;
            rebuildVisible();
            cursor = string.length();

            updateScroll();
        }
    }

    public final void setMaxLength(int n)
    {
        // Affects only later insertions; text already longer is kept.
        maxLength = n;
    }

    @Override
    public final void handleMessage(int id, Object data)
    {
        // Command 1000, the id given to layoutHelper, deletes the character before the cursor;
        // other ids are ignored.
        switch (id) {
            case 1000:
                deleteChar();
                break;
            default:
                break;
        }
    }

    public final String getText()
    {
        return statusText;
    }

    public static boolean isWordChar(char chr)
    {
        // True for ASCII digits and letters only: 'q' passes, while '_' (95, between 'Z' and 'a')
        // does not.
        return (chr >= constants[7] && !isGreaterThan(chr, constants[8]) || chr >= constants[9] && !isGreaterThan(chr, constants[10])
                || chr >= constants[11] && isAtMost(chr, constants[12]));
    }

    private static boolean isGreaterThan(int left, int right)
    {
        return left > right;
    }

    /**
     * Returns false for direct insertions, the '_' replacement, the case key, cursor moves and
     * code 19; true for the three codes at the top and for anything reaching the end, keypad
     * digits included. Direct insertion is tried before the case key and digit handling, so once
     * initialized, digits are inserted as typed.
     */
    public final boolean handleKey(int key)
    {
        // Set before anything else, even for keys that end up ignored.
        keyTaken = true;

        // Codes 8, -8 and 204 delete before the cursor.
        if (!(intsDiffer(key, constants[29]) && intsDiffer(key, constants[30]) && intsDiffer(key, constants[31])))
        {
            deleteChar();
            return constants[6] != 0;
        }

        // the first letter from a full keyboard switches to direct input and is remembered
        if (isAtLeast(key, constants[9]) && isAtMost(key, constants[12])
                && isZero(initialized ? 1 : 0))
        {
            // The record written here is what the constructor reads back for later fields.
            initialized = constants[6] != 0;
            defaultCount = constants[0];
            char[] chars = new char[constants[17]];
            chars[constants[0]] = (char) constants[18];
            chars[constants[6]] = (char) constants[19];
            chars[constants[4]] = (char) constants[20];
            chars[constants[3]] = (char) constants[21];
            chars[constants[1]] = (char) constants[22];
            chars[constants[23]] = (char) constants[24];

            FileStore.writeByte(new String(chars), constants[6]);
        }

        if(isNonZero(initialized ? 1: 0))
        {
            if (intsEqual(key, constants[32]))
            {
                if (intsEqual(key, lastKey))
                {
                    // a quick second '-' turns the previous one into '_'
                    if (isLessThan(shiftCounter, widthTable[defaultCount2]))
                    {
                        // Replaces the character before the cursor with '_' and returns without
                        // inserting; the length does not change.
                        String currentText = statusText.substring(constants[0], cursor -
                        constants[6]) + (char) constants[33];

                        if (isLessThan(cursor, statusText.length()))
                        {
                            currentText += statusText.substring(cursor, statusText.length());
                        }

                        statusText = currentText;
                        visibleText = statusText;
                        rebuildVisible();

                        updateScroll();
                        // Reset so a third '-' is inserted instead of toggled.
                        lastKey = constants[34];
                        return constants[0] != 0;
                    }
                } else
                {
                    lastKey = constants[32];
                }
            } else
            {
                lastKey = constants[34];
            }
            // Codes from 32 up are inserted as typed; lower codes fall through to the case key,
            // digits and cursor keys below.
            if (isAtLeast(key, constants[35]))
            {
                insertChar(key);
                return constants[0] != 0;
            }
        }
        // cycles the letter case mode
        if (intsEqual(key, backspaceKey))
        {
            // Example: capsMode 3 plus 1 is 4, above 3, so it wraps to 0. A shiftCounter of 1 lets
            // the next update end the window and set lastKey to -1984, which keeps mode 1 for the
            // next new key.
            capsMode += constants[6];
            if (isGreaterThan(capsMode, constants[3]))
            {
                capsMode = constants[0];
            }
            shiftCounter = constants[6];
            lastKey = key;
            return constants[0] != 0;
        }
        // '*' and '#' take the two slots after the digits
        if (intsEqual(key, constants[36]))
        {
            key = constants[37];
        }
        if (intsEqual(key, constants[38]))
        {
            key = constants[39];
        }
        // Range 48 to 59 covers the ten digits plus the two remapped keys, so key - 48 indexes a
        // set from 0 to 11.
        if (isAtLeast(key, constants[7]) && isAtMost(key, constants[39]))
        {
            // Mode 1 inserts the digit itself; modes above 3 do nothing here.
            if (isNonZero(inputMode) && intsDiffer(inputMode, constants[4]) && intsDiffer(inputMode, constants[3]))
            {
                if (intsEqual(inputMode, constants[6]))
                {
                    insertChar(key);
                    shiftCounter = constants[6];
                }
            } else
            {
                String[] cubeId;
                if (intsDiffer(inputMode, constants[4]) && intsDiffer(inputMode, constants[3])) {
                    cubeId = charSets;
                } else
                {
                    cubeId = alternateCharSets;
                }

                char character = 0;

                if (intsEqual(key, lastKey))
                {
                    // same key again: replace the last character with the next one of its set
                    tableIndex = (tableIndex + constants[6]) % cubeId[key - constants[7]].length();

                    character = cubeId[key - constants[7]].charAt(tableIndex);

                    // capsMode 1 and 2 both give upper case; 3 ignores tableIndex and takes the
                    // set's last character.
                    if (isZero(capsMode))
                    {
                        character = Character.toLowerCase(character);
                    } else if (intsEqual(capsMode, constants[6]))
                    {
                        character = Character.toUpperCase(character);
                    } else if (intsEqual(capsMode, constants[4]))
                    {
                        character = Character.toUpperCase(character);
                    } else
                    {
                        character = cubeId[key - constants[7]].charAt(cubeId[key - constants[7]].length() - constants[6]);
                    }
                    String currentText = statusText.substring(constants[0], cursor - constants[6]) + character;

                    if (isLessThan(cursor, statusText.length()))
                    {
                        currentText += statusText.substring(cursor, statusText.length());
                    }

                    statusText = currentText;

                    // Restarts the window so another press of the same key keeps cycling.
                    shiftCounter = widthTable[defaultCount2];
                    rebuildVisible();
                } else
                {
                    // At maxLength a new key is ignored, and lastKey keeps its value.
                    if (isLessThan(statusText.length(), maxLength))
                    {
                        // A new key while the previous key is still recorded ends a one-character
                        // upper case: mode 1 survives only when lastKey is -1984, as it is once
                        // update has closed the case key's window.
                        if (intsEqual(capsMode, constants[6]) && intsDiffer(lastKey, constants[34]))
                        {
                            capsMode = constants[0];
                        }
                        tableIndex = constants[0];

                        character = cubeId[key - constants[7]].charAt(tableIndex);

                        if (isZero(capsMode))
                        {
                            character = Character.toLowerCase(character);
                        } else if (intsEqual(capsMode, constants[6]))
                        {
                            character = Character.toUpperCase(character);
                        } else if (intsEqual(capsMode, constants[4]))
                        {
                            character = Character.toUpperCase(character);
                        } else
                        {
                            character = cubeId[key - constants[7]].charAt(cubeId[key - constants[7]].length() - constants[6]);
                        }
                        String currentText = statusText.substring(constants[0], cursor) + character;

                        if (isLessThan(cursor, statusText.length()))
                        {
                            currentText += statusText.substring(cursor, statusText.length());
                        }

                        statusText = currentText;

                        shiftCounter = widthTable[defaultCount2];
                        // The cursor moves past the new character, so a repeat of this key
                        // replaces it through cursor - 1.
                        cursor += constants[6];
                        rebuildVisible();
                        updateScroll();
                        lastKey = key;
                    }
                }
            }
        } else
        {
            // Any other key ends multi-tap cycling.
            tableIndex = constants[0];

            lastKey = constants[34];

            if (intsEqual(key, constants[40]))
            {
                // Cursor left (14) and right (15) stop at the ends of the text and hold the cursor
                // solid for 10 frames; at an end the key falls through and returns true.
                if (isPositive(cursor))
                {
                    cursor -= constants[6];
                    updateScroll();
                    repeatTimer = constants[26];
                    return constants[0] != 0;
                }
            } else if (intsEqual(key, constants[41]))
            {
                if (isLessThan(cursor, statusText.length()))
                {
                    cursor += constants[6];
                    updateScroll();
                    repeatTimer = constants[26];
                    return constants[0] != 0;
                }
            } else if (intsEqual(key, constants[15]))
            {
                deleteChar();
                return constants[0] != 0;
            } else
            {

                // Recorded instead of left at -1984, so a pending one-character upper case is
                // dropped on the next new digit key.
                lastKey = key;
            }
        }
        return constants[6] != 0;
    }

    private static boolean isNonZero(int number)
    {
        return number != 0;
    }

    private static boolean isLessThan(int left, int right)
    {
        return left < right;
    }

    public final void setInputMode(int mode)
    {
        inputMode = mode;
    }

    private void insertChar(int key)
    {
        // Inserts key at the cursor when there is room; in modes 2 and 3 only ASCII letters and
        // digits pass. Example: in mode 3 a space (32) fails and only resets lastKey.
        if ((intsDiffer(inputMode, constants[4]) && !intsEqual(inputMode, constants[3]) || isAtLeast(key, constants[7]) && !isGreaterThan(key, constants[8]) || isAtLeast(key, constants[9]) && !isGreaterThan(key, constants[10])|| isAtLeast(key, constants[11]) && isAtMost(key, constants[12]))
                && isLessThan(statusText.length(), maxLength))

        {
            String currentText = statusText.substring(constants[0], cursor) + (char) key;

            if (isLessThan(cursor, statusText.length()))
            {
                currentText += statusText.substring(cursor, statusText.length());
            }

            statusText = currentText;

            cursor += constants[6];
            rebuildVisible();
            updateScroll();
        } else
        {
            // A key not taken leaves no '-' before the cursor for a second one to turn into '_'.
            lastKey = constants[34];
        }
    }

    private static boolean intsDiffer(int left, int right)
    {
        return left != right;
    }

    /**
     * Advances the timers once per frame and opens the input dialog when the pointer hits the field.
     */
    public final void update()
    {
        // Call once per frame: the multi-tap window, cursor hold and blink are all counted in
        // calls to update.
        frameCounter += constants[6];
        if (isPositive(shiftCounter))
        {
            shiftCounter -= constants[6];

            if (isZero(shiftCounter))
            {
                // Window closed: tableIndex and lastKey reset so the same key starts a new
                // character, a one-character upper case ends unless the case key was last, and
                // rebuildVisible masks the revealed character in mode 2.
                tableIndex = constants[0];
                if (intsEqual(capsMode, constants[6]) && intsDiffer(lastKey, backspaceKey))
                {
                    capsMode = constants[0];
                }

                lastKey = constants[34];

                rebuildVisible();
            }
        }

        if (isPositive(repeatTimer))
        {
            repeatTimer -= constants[6];
        }


        // The pointer checks run only while Engine3.debugMode is set.
        if (isNonZero(Engine3.debugMode ? 1 : 0))
        {
            if (sameReference(Engine3.gameState, TileBoard.instance))
            {
                if (isNull(TileBoard.instance))
                {
                    TileBoard.instance = new TileBoard();
                }

                // In the TileBoard state the hit area is shifted up by the ball's offsetY.
                int currentHour = TileBoard.instance.ball.offsetY;

                // A miss drops focus and returns before the band check below.
                if (isZero(Engine3.isInRegion(originX, originY - currentHour, maxWidth, fieldRight) ? 1 : 0))
                {
                    dirty = constants[0] != 0;
                    return;
                }
                openDialog();
                return;
            } else
            {
                // A field that reaches into the soft-key labels' band (MenuScreen3.isInside's, on the
                // touch layout's short screen) leaves it to them, and a tap in that band (a soft key's
                // label) keeps the focus, as the key does.
                if (isNonZero(Engine3.isInRegion(originX, originY, maxWidth, fieldRight) ? 1 : 0)
                        && Engine3.lastTileY < Engine3.baseWidth - MenuScreen3.bgColor - constants[23])
                {
                    openDialog();
                    return;
                }
            }

            if (Engine3.lastTileY < Engine3.baseWidth - MenuScreen3.bgColor - constants[23])
            {
                dirty = constants[0] != 0;
            }
        }
    }

    // builds the masked text shown in password mode, revealing the character still being chosen
    private void rebuildVisible()
    {
        // Does nothing outside mode 2; there blankText gets one ConfigSync.stringTable[686] entry
        // per character. Example: text "abc", cursor 3, window open: the first two characters of
        // blankText, then 'c', then blankText from index 3.
        if (intsEqual(inputMode, constants[4]))
        {
            blankText = new String(new char[constants[0]]);

            for (int i = constants[0]; isLessThan(i, statusText.length()); i++)
            {
                blankText = String. valueOf(new StringBuilder(). append(blankText).append(ConfigSync.stringTable[constants[43]]));
            }
            if (isPositive(shiftCounter) && isPositive(cursor))
            {
                blankText = blankText.substring(constants[0], cursor - constants[6]) + statusText.charAt(cursor - constants[6]) + blankText.substring(cursor, blankText.length());
            }
        }
    }

    public final void paintContent(ScaledGraphics2 g)
    {
        // dirty is read once for this frame. The text starts 4 pixels right of originX plus
        // scrollX and is centred in the height fieldRight.
        boolean tempDirty = dirty;

        if (intsEqual(inputMode, constants[4]))
        {
            visibleText = blankText;
        } else
        {

            visibleText = statusText;
        }
        if (isNonZero((visibleText.equals(new String(new char[constants[0]]))) ? 1 : 0))
        {
            visibleText = defaultText;
        }

        FrameRenderer2.drawFramedPanel(g, tempDirty, originX, originY, maxWidth, constants[1] + scrollX + originX,
                originY + (fieldRight - BitmapFont.fontVariant7.getLineHeight()) / constants[4], visibleText);

        g.setAlpha(constants[0]);

        // The cursor shows only when focused and no multi-tap window is open: solid while
        // repeatTimer is positive, otherwise on for 5 frames and off for 5. Example: frameCounter
        // 7 gives 7 / 5 = 1, odd, so hidden.
        if (isNonZero(dirty ? 1 : 0) && isZero(shiftCounter)
                && (!isNotPositive(repeatTimer)
                || isZero((frameCounter / constants[23]) % constants[4])))
        {
            g.setAlpha(constants[42]);

            // One pixel wide and spacing high, 1 pixel left of the width of the text before the
            // cursor, measured on visibleText so a masked field uses the mask's width.
            g.drawShape(constants[23] + scrollX + originX + BitmapFont.fontVariant7
                    .measureWidth(visibleText.substring(constants[0], cursor)) - constants[6],
                    originY + (fieldRight - spacing) / constants[4] + constants[6], constants[6], spacing);
        }
    }

    public final void paint(ScaledGraphics2 g)
    {
        // Fills the whole screen from 0,0 to screenWidth by baseWidth before drawing the field
        // with drawButton.
        g.fillRect(constants[0], constants[0], Engine3.screenWidth, Engine3.baseWidth);

        boolean tempDirty = dirty;

        if (intsEqual(inputMode, constants[4]))
        {
            visibleText = blankText;
        } else
        {

            visibleText = statusText;
        }
        if (isNonZero((visibleText.equals(new String(new char[constants[0]]))) ? 1 : 0))
        {
            visibleText = defaultText;
        }

        FrameRenderer2.drawButton(g, tempDirty, originX, originY, maxWidth, fieldRight,
                constants[1] + scrollX + originX,
                originY + (fieldRight - BitmapFont.fontVariant7.getLineHeight()) / constants[4], visibleText);

        // Inset rectangle at originX + 3, originY + 1, 4 pixels narrower and shorter than the
        // field.
        g.fillRect(originX + constants[3], originY + constants[6], maxWidth - constants[1],
                fieldRight - constants[1]);

        g.setAlpha(constants[0]);

        if (isNonZero(dirty ? 1 : 0) && isZero(shiftCounter)
                && (!isNotPositive(repeatTimer)
                || isZero((frameCounter / constants[23]) % constants[4])))
        {
            g.setAlpha(constants[42]);

            g.drawShape(constants[23] + scrollX + originX + BitmapFont
            .fontVariant7.
                    measureWidth(visibleText.substring(constants[0], cursor)) - constants[6],
                    originY + (fieldRight - spacing) / constants[4] + constants[6], constants[6], spacing);
        }
    }



    private static boolean isZero(int number) {
        return number == 0;
    }

    public final void deleteChar()
    {
        // Does nothing at cursor 0 or on empty text. lastKey is reset so a following press starts
        // a new character instead of cycling one at the wrong place.
        if (isPositive(cursor) && isPositive(statusText.length()))
        {
            statusText = statusText.substring(constants[0], cursor - constants[6])
                    + statusText.substring(cursor, statusText.length());
            cursor -= constants[6];
            lastKey = constants[34];
            rebuildVisible();
            updateScroll();
        }
    }

    public final void openDialog()
    {
        // Hands editing to an external input: Dispatcher3.startSession when it reports started,
        // otherwise a Choice with two command children and an EventHandler bound to this field,
        // attached to the scope of Launcher3.instance; both receive the text, placeholder and
        // maxLength.
        if (isNonZero(Dispatcher3.isStarted() ? 1 : 0))
        {
            Dispatcher3.startSession(new Dispatcher3.Listener()
            {
            }, statusText, placeholder, maxLength, inputMode);
            return;
        } else
        {
            final Choice keyboard;

            ((keyboard = new Choice(placeholder, new String(new char[constants[0]]), maxLength,
                    constants[0]))).addChild(new Descriptor4(EncodedStringTable.encodedText148,
                    constants[1], constants[0]));
            keyboard.addChild(new Descriptor4(ConfigSync.stringTable[constants[2]],
                    constants[3], constants[0]));

            keyboard.setListener(new EventHandler(this, keyboard));
            try
            {
                // Mode 2 gives setColumns 65536, mode 1 gives 2, other modes 0; an exception here
                // is printed and the dialog still opens.
                if (intsEqual(inputMode, constants[4]))
                {
                    keyboard.setColumns(constants[5]);
                } else
                {

                    if (intsEqual(inputMode, constants[6]))
                    {
                        keyboard.setColumns(constants[4]);
                    } else
                    {
                        keyboard.setColumns(constants[0]);
                    }
                }
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            keyboard.setText(statusText);

            keyboard.setSelectedIndex(maxLength);

            ScopeRegistry.forOwner(Launcher3.instance).attach(keyboard);
        }
    }

    // keeps the cursor inside the visible part of the field
    private void updateScroll()
    {
        // Measures the same string the paint methods draw, except that defaultText is never used
        // here.
        if (intsEqual(inputMode, constants[4]))
        {
            visibleText = blankText;
        } else
        {
            visibleText = statusText;
        }

        // Once scrolled, if the text's end comes more than 17 pixels (4 + 13) short of maxWidth,
        // as after deleting, the end is pulled back to 10 pixels from the right edge.
        if (isNegative(scrollX) && isLessThan(BitmapFont.fontVariant7.measureWidth(visibleText) + scrollX, maxWidth -
                constants[1] - constants[25]))
        {
            scrollX = maxWidth - constants[26] -
                    BitmapFont.fontVariant7.measureWidth(visibleText);
        }

        // Example: prefix width 30 and scrollX -50 put the cursor at -20, so scrollX becomes -30 +
        // 40 = 10, then clamps to 0 below. With maxWidth 100, prefix 95 and scrollX 0, 95 is at
        // least 88, so scrollX = 100 - 10 - 95 - 8 = -13 and the cursor lands at 82.
        if (isNotPositive(scrollX + BitmapFont.fontVariant7.measureWidth(visibleText.substring(constants[0], cursor))))
        {
            scrollX = -BitmapFont.fontVariant7.measureWidth(visibleText.substring(constants[0], cursor));

            scrollX += constants[27];
        } else if (isAtLeast(scrollX + BitmapFont.fontVariant7.measureWidth(visibleText.substring(constants[0], cursor)), maxWidth - constants[28]))
        {
            scrollX = maxWidth - constants[26] - BitmapFont.fontVariant7
                    .measureWidth(visibleText.substring(constants[0], cursor)) - constants[29];
        }

        // Positive offsets are cut to 0, so short text starts at the left edge.
        if (isPositive(scrollX))
        {
            scrollX = constants[0];
        }
    }

    private static boolean isAtMost(int left, int right)
    {
        return left <= right;
    }

    private static boolean isNotPositive(int number) {
        return number <= 0;
    }

    private static boolean sameReference(Object left, Object right) {
        return left == right;
    }

    private static boolean isPositive(int number)
    {
        return number > 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNegative(int number) {
        return number < 0;
    }

    private static boolean intsEqual(int left, int right) {
        return left == right;
    }


    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static void initConstants() {
        // All 47 entries are filled before the static block reads any; entry 34 (-1984) is the
        // no-key marker for lastKey.
        constants = new int[47];


        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 424;
        constants[3] = 3;
        constants[4] = 2;
        constants[5] = 65536;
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

}
