/*
 * Maintains a single-line text field edited by key codes: handleKey turns keys into edits of
 * content, either by multi-tap cycling through per-key character strings taken from ConfigSync, or
 * by inserting the typed code directly once ready is set. Each edit moves cursorPos and then calls
 * rebuildDisplay, which builds the masked copy for mode 2, and updateDisplay, which sets the
 * horizontal scroll. draw and paint render the result with a blinking caret. tick counts down the
 * multi-tap window and the caret cooldown, advances the blink, and turns pointer taps into focus
 * loss or submitText. submitText hands the text to a Dispatcher3 session or to a Choice form.
 */
package unnamed;

public final class TextEditor3 implements CommandListener {
    /**
     * Filled by initConstants from the static block; the instance field initializers below read
     * constants[0], so the table must exist before any constructor runs, which class
     * initialization guarantees.
     */
    private static int[] constants;
    
    public int originX;
    public int originY;
    public int boxWidth;
    /**
     * Used as the field's height when centring text and caret vertically and in the pointer hit
     * tests.
     */
    public int viewWidth;
    /**
     * Title passed to the Choice form and to Dispatcher3.startSession.
     */
    public String text;
    /**
     * Character limit checked before any insertion; also passed to the Choice constructor and to
     * setSelectedIndex.
     */
    private int maxLength;
    public boolean enabled;
    /**
     * Index into the current key's character string during multi-tap cycling; reset to 0 whenever
     * a new key starts or the repeat window ends.
     */
    private int charOffset;
    /**
     * Key whose next press may cycle or convert a character; constants[34] is the sentinel meaning
     * no key is pending, and tick restores it when repeatCount runs out.
     */
    private int lastKey;
    /**
     * Ticks left in the multi-tap window, loaded from widthTable[widthIndex] after a keypad
     * character; while above zero the caret is hidden and, in mode 2, the last typed character
     * stays unmasked.
     */
    private int repeatCount;
    /**
     * Ticks during which the caret is drawn without blinking; a cursor move sets it to 10.
     */
    private int cooldown;
    /**
     * Cycles 0 to 3 on deleteKey: 0 lower case, 1 one-shot upper case, 2 held upper case, 3 the
     * last character of the key's string.
     */
    private int shiftState;
    /**
     * Insertion point in content, from 0 to content.length(); edits happen at cursorPos - 1 or at
     * cursorPos.
     */
    private int cursorPos;
    /**
     * Horizontal pixel shift of the text; updateDisplay keeps it at zero or below.
     */
    private int scrollOffset;
    private int tickCount;
    /**
     * Selects input behaviour: mode 0 cycles through symbolTables; modes 2 and 3 cycle through
     * charTables and let insertChar take only letters and digits; mode 2 also masks the display;
     * mode 1 inserts digit codes directly; any other value ignores the digit keys.
     */
    private int mode;
    private String displayBuffer;
    /**
     * String actually drawn and measured: displayBuffer in mode 2, content otherwise, or
     * defaultText when that is empty.
     */
    private String renderText;
    /**
     * The caret is drawn only while this is true; tick clears it when a tap lands outside the
     * field.
     */
    public boolean dirty;
    private static String[] symbolTables;
    private static String[] charTables;
    /**
     * Shared by all editors; once true, handleKey inserts any code of 32 or more directly instead
     * of using multi-tap. The first letter-range key sets it and stores it through FileStore4, so
     * the constructor can restore it.
     */
    public static boolean ready;
    private static int widthIndex;
    /**
     * widthTable[widthIndex] is the length, in ticks, of the multi-tap repeat window.
     */
    private static final int[] widthTable;
    public Widget3 view;
    public static AbstractChannel sharedState;
    public static AppLauncher sharedContext;
    /**
     * Used as the caret's height; each constructor overwrites it with the font line height plus
     * one.
     */
    private static int lineWidth;
    /**
     * Key code that cycles shiftState; it does not delete anything.
     */
    private static int deleteKey;
    private static int lastTick;
    public String pendingText = new String(new char[constants[0]]);
    /**
     * Drawn by draw and paint in place of an empty render text.
     */
    public String defaultText = new String(new char[constants[0]]);
    /**
     * The edited text. insertChar and the keypad path grow it only up to maxLength, while setText
     * stores its argument as given.
     */
    private String content = new String(new char[constants[0]]);

	private static void initConstants() {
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
	
    static {
    	initConstants();
        // Every index here comes from constants, so initConstants has to run first.
        widthIndex = ConfigSync.intValues[constants[40]];
        widthTable = ConfigSync.intTable2d[constants[7]];
        lineWidth = ConfigSync.intValues[constants[0]];
        symbolTables = ConfigSync.stringTable2d[constants[44]];
        charTables = ConfigSync.stringTable2d[constants[45]];
        deleteKey = ConfigSync.intValues[constants[46]];
    }

    /**
     * When Dispatcher3.isStarted() returns true, the content and settings go to a new session and
     * no form is built. Otherwise a Choice titled by text gets two Descriptor4 children and a
     * ResponseHandler2 bound to this editor, then is filled with content and attached under
     * AppLauncher.instance's scope. Its column value depends on mode: 65536 for mode 2, 2 for mode
     * 1, and 0 otherwise.
     */
    public final void submitText() {
        if (Dispatcher3.isStarted() == (constants[6] != 0)) {
            final Dispatcher3.Listener listener = new Dispatcher3.Listener() {
            };
            Dispatcher3.startSession(listener, content, text, maxLength, mode);
            return;
        }
        final Choice choice = new Choice(text, new String(new char[constants[0]]), maxLength, constants[0]);
        choice.addChild(new Descriptor4(
        		EncodedStringTable2.encodedText121, constants[1],
        		constants[0]));
        choice.addChild(new Descriptor4(ConfigSync.stringTable[constants[2]],
        		constants[3], constants[0]));
        choice.setListener(new ResponseHandler2(this, choice));
        // A failure in setColumns is printed and ignored, so the form is still filled and
        // attached.
        try {
            if (mode == constants[4]) {
                choice.setColumns(constants[5]);
            } else if (mode == constants[6]) {
                choice.setColumns(constants[4]);
            } else {
                choice.setColumns(constants[0]);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        choice.setText(content);
        choice.setSelectedIndex(maxLength);
        ScopeRegistry.forOwner(AppLauncher.instance).attach(choice);
    }

    /**
     * Draws the field as a labeled tile, with the text at originX + 4 + scrollOffset and centred
     * vertically in viewWidth. The caret is a one-pixel-wide rectangle of lineWidth height placed
     * after the pixel width of the text before cursorPos. It shows only while dirty is true and no
     * multi-tap window is open, and then steadily during cooldown or in a five-on, five-off blink:
     * tickCount / 5 % 2 == 0 shows it at ticks 0 to 4 and hides it at 5 to 9.
     */
    public final void draw(final ScaledGraphics3 graphics) {
        final boolean dirtyFlag = dirty;
        if (mode == constants[4]) {
            renderText = displayBuffer;
        } else {
            renderText = content;
        }
        // An empty field falls back to defaultText; cursorPos is then 0, so the caret measurement
        // stays within that string.
        if ((renderText.equals(new String(new char[constants[0]]))) == (constants[6] != 0)) {
            renderText = defaultText;
        }
        WidgetRenderer.drawLabeledTile(graphics, dirtyFlag, originX, originY, boxWidth, constants[1] + scrollOffset + originX,
        		originY + (viewWidth - ConstantTable.normalFont.getLineHeight()) / constants[4], renderText);
        graphics.setColor(constants[0]);
        if (dirty == (constants[6] != 0) && repeatCount == constants[0]
        		&& (cooldown > 0 || tickCount / constants[23] % constants[4] == constants[0])) {
            graphics.setColor(constants[42]);
            graphics.drawRect(constants[23] + scrollOffset + originX
            		+ ConstantTable.normalFont.measure(renderText.substring(constants[0], cursorPos)) - constants[6],
            		originY + (viewWidth - lineWidth) / constants[4] + constants[6],
            		constants[6], lineWidth);
        }
    }

    /**
     * Inserts c at cursorPos and advances the cursor. Modes 2 and 3 accept only the letter and
     * digit ranges that isValidChar also checks, while other modes accept any code. A full field
     * leaves content unchanged.
     */
    private void insertChar(final int c) {
        if (mode != constants[4] && mode != constants[3] || c >= constants[7] && c <= constants[8] || c >= constants[9] && c <= constants[10] || c >= constants[11] && c <= constants[12]) {
            if (content.length() < maxLength) {
                String string = String.valueOf(new StringBuilder().append(content.substring(constants[0], cursorPos)).append((char) c));
                if (cursorPos < content.length()) {
                    string = String.valueOf(new StringBuilder().append(string).append(content.substring(cursorPos, content.length())));
                }
                content = string;
                ++cursorPos;
                rebuildDisplay();
                updateDisplay();
            } else {
                lastKey = constants[34];
            }
        } else {
            // A key not taken leaves no '-' before the cursor for a second one to turn into '_'.
            lastKey = constants[34];
        }
    }

    public final void setMaxLength(final int max) {
        maxLength = max;
    }

    /**
     * Returns false after a direct insertion, the '-' conversion, a shift change, a successful
     * cursor move or the code-19 delete. Everything else returns true, including keypad digits and
     * the three delete codes tested first.
     */
    public final boolean handleKey(int keyCode) {
        // A digit the field takes is text: the keypad key of its number does not act.
        if (keyCode >= constants[7] && keyCode <= constants[8]) {
            GameLoop2.flags[keyCode - constants[7]] = constants[0] != 0;
        }
        // Three key codes skip all other handling and delete the character before the cursor.
        if (keyCode != constants[29] && keyCode != constants[30] && keyCode != constants[31]) {
            // The first letter-range key seen while ready is false switches to direct entry and
            // writes the byte 1 under a fixed record name, which the constructor reads back.
            if (keyCode >= constants[9] && keyCode <= constants[12] && ready == (constants[0] != 0)) {
                ready = (constants[6] != 0);
                lastTick = constants[0];
                FileStore4.writeByte(new String(new char[] {
                		(char)constants[18],
                		(char)constants[19],
                		(char)constants[20],
                		(char)constants[21],
                		(char)constants[22],
                		(char)constants[24]
                }), constants[6]);
            }
            if (ready == (constants[6] != 0)) {
                if (keyCode == constants[32]) {
                    // A second '-' inside the window replaces the character before the cursor,
                    // which insertChar has just placed there, with '_', leaving the cursor where
                    // it is.
                    if (keyCode == lastKey && repeatCount < widthTable[widthIndex]) {
                        content = String.valueOf(new StringBuilder().append(content.substring(constants[0], cursorPos - constants[6])).append((char) constants[33]).append(content.substring(cursorPos)));
                        renderText = content;
                        rebuildDisplay();
                        updateDisplay();
                        lastKey = constants[34];
                        return constants[0] != 0;
                    }
                    lastKey = constants[32];
                } else {
                    lastKey = constants[34];
                }
                // In direct entry every code from 32 up is treated as text; lower codes fall
                // through to the shift, cursor and delete handling.
                if (keyCode >= constants[35]) {
                    insertChar(keyCode);
                    return constants[0] != 0;
                }
            }
            // Pressing deleteKey steps shiftState through 0, 1, 2, 3 and back to 0. Setting
            // repeatCount to 1 makes the next tick close the window, and because lastKey is
            // deleteKey at that point, tick keeps a state-1 shift.
            if (keyCode == deleteKey) {
                shiftState += constants[6];
                if (shiftState > constants[3]) {
                    shiftState = constants[0];
                }
                repeatCount = constants[6];
                lastKey = keyCode;
                return constants[0] != 0;
            }
            // These two codes become 58 and 59, the two codes just past the digit range, so the
            // range check below admits them. The key index keyCode - 48 then runs from 0 to 11, so
            // both tables need twelve strings.
            if (keyCode == constants[36]) {
                keyCode = constants[37];
            }
            if (keyCode == constants[38]) {
                keyCode = constants[39];
            }
            if (keyCode >= constants[7] && keyCode <= constants[39]) {
                // Outside modes 0, 2 and 3, mode 1 inserts the digit code through insertChar and
                // opens a one-tick window; any other mode ignores the key.
                if (mode != 0 && mode != constants[4] && mode != constants[3]) {
                    if (mode == constants[6]) {
                        insertChar(keyCode);
                        repeatCount = constants[6];
                    }
                } else {
                    String[] charTable;
                    if (mode == constants[4] || mode == constants[3]) {
                        charTable = charTables;
                    } else {
                        charTable = symbolTables;
                    }
                    // pressing the same key again cycles through that key's characters
                    if (keyCode == lastKey) {
                        // While lastKey is still this key, charOffset advances modulo the length
                        // of the key's string and the character before the cursor is replaced,
                        // with the cursor staying put. With a three-character string, successive
                        // presses give offsets 0, 1, 2, 0. Each press reloads repeatCount, so
                        // presses that keep landing within the window keep cycling.
                        charOffset = (charOffset + constants[6]) % charTable[keyCode - constants[7]].length();
                        char ch = charTable[keyCode - constants[7]].charAt(charOffset);
                        if (shiftState == constants[0]) {
                            ch = Character.toLowerCase(ch);
                        } else if (shiftState == constants[6]) {
                            ch = Character.toUpperCase(ch);
                        } else if (shiftState == constants[4]) {
                            ch = Character.toUpperCase(ch);
                        } else {
                            // Shift state 3 ignores charOffset and always yields the last
                            // character of the key's string.
                            ch = charTable[keyCode - constants[7]].charAt(charTable[keyCode - constants[7]].length() - constants[6]);
                        }
                        String content = String.valueOf(new StringBuilder().append(this.content.substring(constants[0], cursorPos - constants[6])).append(ch));
                        if (cursorPos < this.content.length()) {
                            content = String.valueOf(new StringBuilder().append(content).append(this.content.substring(cursorPos, this.content.length())));
                        }
                        this.content = content;
                        // No updateDisplay call follows, so the scroll offset set on the first
                        // press is kept even if the replacement character is wider.
                        repeatCount = widthTable[widthIndex];
                        rebuildDisplay();
                    } else {
                        // A new key starts a character only if there is room; on a full field
                        // nothing changes, lastKey included.
                        if (content.length() < maxLength) {
                            // A one-shot shift (state 1) is dropped if another key's window is
                            // still open when a new key starts. tick also drops it when that
                            // window ends, so it applies to a single character.
                            if (shiftState == constants[6] && lastKey != constants[34]) {
                                shiftState = constants[0];
                            }
                            charOffset = constants[0];
                            char ch = charTable[keyCode - constants[7]].charAt(charOffset);
                            if (shiftState == constants[0]) {
                                ch = Character.toLowerCase(ch);
                            } else if (shiftState == constants[6]) {
                                ch = Character.toUpperCase(ch);
                            } else if (shiftState == constants[4]) {
                                ch = Character.toUpperCase(ch);
                            } else {
                                ch = charTable[keyCode - constants[7]].charAt(charTable[keyCode - constants[7]].length() - constants[6]);
                            }
                            String content = String.valueOf(new StringBuilder().append(this.content.substring(constants[0], cursorPos)).append(ch));
                            if (cursorPos < this.content.length()) {
                                content = String.valueOf(new StringBuilder().append(content).append(this.content.substring(cursorPos, this.content.length())));
                            }
                            this.content = content;
                            repeatCount = widthTable[widthIndex];
                            ++cursorPos;
                            rebuildDisplay();
                            updateDisplay();
                            lastKey = keyCode;
                        }
                    }
                }
            } else {
                // Any key outside the digit range ends multi-tap cycling.
                charOffset = constants[0];
                lastKey = constants[34];
                // Keys 14 and 15 move the cursor one place left or right and set a 10-tick
                // cooldown that keeps the caret steady. At either end nothing moves, and the key
                // falls through to return true.
                if (keyCode == constants[40]) {
                    if (cursorPos > 0) {
                        --cursorPos;
                        updateDisplay();
                        cooldown = constants[26];
                        return constants[0] != 0;
                    }
                } else if (keyCode == constants[41]) {
                    if (cursorPos < content.length()) {
                        ++cursorPos;
                        updateDisplay();
                        cooldown = constants[26];
                        return constants[0] != 0;
                    }
                } else {
                    // Key 19 deletes the character before the cursor; any other key is kept as
                    // lastKey.
                    if (keyCode == constants[15]) {
                        deleteForward();
                        return constants[0] != 0;
                    }
                    lastKey = keyCode;
                }
            }
        } else {
            deleteForward();
            return constants[6] != 0;
        }
        return constants[6] != 0;
    }

    public final void setMode(final int currentMode) {
        mode = currentMode;
    }

    /**
     * Most starting values come from ConfigSync.intValues; maxLength, lastKey and cooldown each
     * read their own entry. view is built with this editor and 1000 as its third argument, the
     * same value onMessage switches on.
     */
    public TextEditor3() {
        displayBuffer = new String(new char[constants[0]]);
        renderText = new String(new char[constants[0]]);
        cursorPos = ConfigSync.intValues[constants[0]];
        tickCount = ConfigSync.intValues[constants[0]];
        maxLength = ConfigSync.intValues[constants[13]];
        scrollOffset = ConfigSync.intValues[constants[0]];
        lastKey = ConfigSync.intValues[constants[14]];
        repeatCount = ConfigSync.intValues[constants[0]];
        charOffset = ConfigSync.intValues[constants[0]];
        cooldown = ConfigSync.intValues[constants[15]];
        mode = ConfigSync.intValues[constants[0]];
        shiftState = ConfigSync.intValues[constants[0]];
        text = new String(new char[constants[0]]);
        content = new String(new char[constants[0]]);
        lineWidth = ConstantTable.normalFont.getLineHeight() + constants[6];
        view = new Widget3(EncodedStringTable2.encodedText104, this, constants[16], null);
        lastTick = ConfigSync.intValues[constants[0]];
        // Restores ready from the record that handleKey writes: a stored first byte of 1 sets
        // ready from ConfigSync.boolTable[1].
        if (FileStore4.readFirstByte(new String(new char[] {
        		(char) constants[18],
        		(char) constants[19],
        		(char) constants[20],
        		(char) constants[21],
        		(char) constants[22],
        		(char) constants[24]
        })) == constants[6]) {
            ready = ConfigSync.boolTable[constants[6]];
        }
     }

    /**
     * Removes the character before the cursor, not after it, and moves the cursor back one place;
     * at position 0 nothing happens. For content "abc" with cursorPos 2, the result is "ac" with
     * cursorPos 1.
     */
    public final void deleteForward() {
        if (cursorPos > 0 && content.length() > 0) {
            content = String.valueOf(new StringBuilder().append(content.substring(constants[0], cursorPos - constants[6])).append(content.substring(cursorPos, content.length())));
            --cursorPos;
            lastKey = constants[34];
            rebuildDisplay();
            updateDisplay();
        }
    }

    // masked copy of the content; the character just typed stays visible while repeatCount runs
    private void rebuildDisplay() {
        // Only mode 2 uses a display buffer. Each character becomes ConfigSync.stringTable[686],
        // and the reveal step indexes the buffer by cursorPos, so positions line up only when that
        // entry is a single character. With content "ab", cursorPos 2 and repeatCount 3, the
        // buffer is two mask characters with the second replaced by 'b'.
        if (mode == constants[4]) {
            displayBuffer = new String(new char[constants[0]]);
            for (int i = constants[0]; i < content.length(); ++i) {
                displayBuffer = String.valueOf(new StringBuilder().append(displayBuffer).append(ConfigSync.stringTable[constants[43]]));
            }
            if (repeatCount > 0 && cursorPos > 0) {
                displayBuffer = String.valueOf(new StringBuilder().append(displayBuffer.substring(constants[0], cursorPos - constants[6]))
                		.append(content.charAt(cursorPos - constants[6])).append(displayBuffer.substring(cursorPos,
                				displayBuffer.length())));
            }
        }
    }

    /**
     * Advances the blink counter and both countdowns. When repeatCount reaches 0 the multi-tap
     * window closes: charOffset and lastKey are reset, a one-shot shift is dropped unless the last
     * key was deleteKey, and rebuildDisplay masks the character that had been left visible.
     */
    public final void tick() {
        tickCount += constants[6];
        if (repeatCount > 0) {
            --repeatCount;
            if (repeatCount == constants[0]) {
                charOffset = constants[0];
                if (shiftState == constants[6] && lastKey != deleteKey) {
                    shiftState = constants[0];
                }
                lastKey = constants[34];
                rebuildDisplay();
            }
        }
        if (cooldown > 0) {
            --cooldown;
        }
        // A tap in the soft-key labels' band (Display2.isReachable's slots) is a soft key's: it keeps
        // the focus, as the key does, and a field that reaches into that band (on the touch layout's
        // short screen) leaves it to them.
        if (GameLoop2.paused == (constants[6] != 0) && GameLoop2.pointerY < GameLoop2.baseX - Display2.baseX - constants[23]) {
            // Inside a ScrollableMenu the field moves with the scroller, so the hit test subtracts
            // positionY from originY. In both branches a miss clears dirty and a hit calls
            // submitText.
            if (GameLoop2.activeController == ScrollableMenu.instance) {
                if (ScrollableMenu.instance == null) {
                    ScrollableMenu.instance = new ScrollableMenu();
                }
                final int scrollOffset = ScrollableMenu.instance.scroller.positionY;
                if (GameLoop2.overlapsRegion(originX, originY - scrollOffset, boxWidth, viewWidth) == (constants[0] != 0)) {
                    dirty = (constants[0] != 0);
                    return;
                }
                submitText();
            } else {
                if (GameLoop2.overlapsRegion(originX, originY, boxWidth, viewWidth) == (constants[6] != 0)) {
                    submitText();
                    return;
                }
                dirty = (constants[0] != 0);
            }
        }
    }

    /**
     * A null argument is ignored. Otherwise cycling state is cleared and the cursor moves to the
     * end. cursorPos must be set before updateDisplay, which measures the text up to it.
     * rebuildDisplay runs with repeatCount already 0, so the whole mode 2 buffer comes out masked.
     */
    public final void setText(final String text) {
        if (text != null) {
            lastKey = constants[34];
            repeatCount = constants[0];
            charOffset = constants[0];
            content = text;
            renderText = text;
            rebuildDisplay();
            cursorPos = text.length();
            updateDisplay();
        }
    }

    public final String getContent() {
        return content;
    }

    /**
     * Keeps the caret inside the box by adjusting scrollOffset, which never ends above 0. A
     * scrolled text that now fits, meaning its width plus scrollOffset is under boxWidth - 17, is
     * pulled back to end at boxWidth - 10. A caret at or left of x 0 is brought 40 pixels in, and
     * one at or past boxWidth - 12 is placed at boxWidth - 18. For boxWidth 100, scrollOffset 0
     * and a 120-pixel prefix, scrollOffset becomes 100 - 10 - 120 - 8 = -38.
     */
    private void updateDisplay() {
        if (mode == constants[4]) {
            renderText = displayBuffer;
        } else {
            renderText = content;
        }
        if (scrollOffset < 0 && ConstantTable.normalFont.measure(renderText) + scrollOffset < boxWidth - constants[1] - constants[25]) {
            scrollOffset = boxWidth - constants[26] - ConstantTable.normalFont.measure(renderText);
        }
        if (scrollOffset + ConstantTable.normalFont.measure(renderText.substring(constants[0], cursorPos)) <= constants[0]) {
            scrollOffset = -ConstantTable.normalFont.measure(renderText.substring(constants[0], cursorPos));
            scrollOffset += constants[27];
        } else if (scrollOffset + ConstantTable.normalFont.measure(renderText.substring(constants[0], cursorPos)) >= boxWidth - constants[28]) {
            scrollOffset = boxWidth - constants[26] - ConstantTable.normalFont.measure(renderText.substring(constants[0], cursorPos)) - constants[29];
        }
        if (scrollOffset > 0) {
            scrollOffset = constants[0];
        }
    }

    /**
     * True for the same digit and letter ranges that insertChar enforces in modes 2 and 3.
     */
    public static boolean isValidChar(final char c) {
        return (c >= constants[7] && c <= constants[8]) || (c >= constants[9] && c <= constants[10]) || (c >= constants[11] && c <= constants[12]);
    }

    @Override
    public final void onMessage(final int id, final Object data) {
        switch (id) {
        case 1000:
        	deleteForward();
        	break;
        }
    }

    /**
     * Uses the same text selection and caret rule as draw. It first fills an area from 0,0 sized
     * by GameLoop2.addLabel and GameLoop2.baseX, and draws a panel using viewWidth as its height
     * instead of a labeled tile.
     */
    public final void paint(final ScaledGraphics3 graphics) {
        graphics.fillRect(constants[0], constants[0], GameLoop2.addLabel, GameLoop2.baseX);
        final boolean dirtyFlag = dirty;
        if (mode == constants[4]) {
            renderText = displayBuffer;
        } else {
            renderText = content;
        }
        if ((renderText.equals(new String(new char[constants[0]]))) == (constants[6] != 0)) {
            renderText = defaultText;
        }
        WidgetRenderer.drawPanel(graphics, dirtyFlag, originX, originY, boxWidth, viewWidth, constants[1] + scrollOffset + originX,
        		originY + (viewWidth - ConstantTable.normalFont.getLineHeight()) / constants[4], renderText);
        graphics.fillRect(originX + constants[3], originY + constants[6], boxWidth - constants[1], viewWidth - constants[1]);
        graphics.setColor(constants[0]);
        if (dirty == (constants[6] != 0) && repeatCount == constants[0]
        		&& (cooldown > 0 || tickCount / constants[23] % constants[4] == constants[0])) {
            graphics.setColor(constants[42]);
            graphics.drawRect(constants[23] + scrollOffset + originX
            		+ ConstantTable.normalFont.measure(renderText.substring(constants[0], cursorPos)) - constants[6],
            		originY + (viewWidth - lineWidth) / constants[4] + constants[6],
            		constants[6], lineWidth);
        }
    }

}
