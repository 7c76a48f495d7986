/*
 * Implements a one-line editable text field that takes keypad multi-tap input, direct character
 * input and touch, and draws itself with a horizontally scrolling view and a blinking cursor. Key
 * presses arrive through handleKey. It edits fullText at cursor through insertChar, backspace or
 * an in-place multi-tap replacement, then calls rebuildWrapped and updateVisible to refresh the
 * masked copy and the scroll offset. advanceFrame must be called once per frame: it counts down
 * the multi-tap and cursor-hold timers that handleKey sets, and it sends a touch either to
 * sendToBridge, which hands the text to an outside editor, or to clearing focus. draw and render
 * only read this state to paint the panel, the text and the cursor.
 */
package unnamed;

public final class ScrollingTextField implements Drawable {

    public static Toggle sharedPainter;
    
    /**
     * The edited text; every edit rebuilds it as a new string, and cursor indexes into it from 0
     * to its length.
     */
    private String fullText;
    /**
     * Text chosen for painting: wrappedText in mode 2 and fullText otherwise, or placeholder when
     * that is empty.
     */
    private String visibleText;
    /**
     * Masked copy used only in mode 2, with one stringTable entry per character of fullText;
     * rebuildWrapped rebuilds it after each change.
     */
    private String wrappedText;
    /**
     * Position within the current key's character string during multi-tap; reset to 0 whenever a
     * character is committed or another kind of key is handled.
     */
    private int charIndex;
    /**
     * Insertion index into fullText; typed text goes before it, and backspace removes the
     * character just before it.
     */
    private int cursor;
    /**
     * Frames left before a multi-tap character is committed. handleKey sets it to
     * charWidths[typeIndex] and advanceFrame counts it down; while it is above 0 the cursor is
     * hidden and mode 2 shows the last character in clear.
     */
    private int pendingShift; 
    /**
     * Frames the cursor stays drawn without blinking after a left or right move; handleKey sets it
     * to 10 and advanceFrame counts it down.
     */
    private int pauseTicks;
    /**
     * Static, so all fields share it; the constructor sets it to 0, and so does handleKey when it
     * first sets ready.
     */
    private static int phase; 
    /**
     * Key code of the previous press, compared to tell a repeat press from a new one; -1984 means
     * no pending key, so the next press starts a new character.
     */
    private int lastCode;
    /**
     * Input mode: 0 uses textSets, 1 inserts the key's own character, 2 uses altTextSets with
     * masked display, and 3 uses altTextSets; in modes 2 and 3 insertChar accepts only ASCII
     * letters and digits.
     */
    private int mode;
    /**
     * Letter case for multi-tap: 0 is lower, 1 is upper for one character, 2 is upper until
     * changed, and 3 takes the last character of the key's string; pauseKey steps it from 0 to 3
     * and then back to 0.
     */
    private int caseMode;
    /**
     * Focus flag: draw and render show the field as focused, with a cursor, only while it is true;
     * advanceFrame clears it when a touch misses the field.
     */
    public boolean running;
    /**
     * Incremented by each advanceFrame; the cursor shows while frameCounter / 5 is even, so it
     * blinks on for 5 frames and off for 5.
     */
    private int frameCounter;
    /**
     * Horizontal pixel shift of the text; updateVisible keeps it at or below 0, so the text only
     * ever scrolls left.
     */
    private int scrollOffset;
    /**
     * Maximum length of fullText; insertChar and a new multi-tap character are refused once the
     * length reaches it, and sendToBridge passes it on.
     */
    private int visibleWidth;
    public Widget2 subComponent;
    public boolean finished;

    /**
     * Passed to the outside editor by sendToBridge.
     */
    public String label;
    /**
     * Shown instead of the text while the text is empty.
     */
    public String placeholder = new String(new char[ScrollingTextField.constantPool[0]]);
    public String caption = new String(new char[ScrollingTextField.constantPool[0]]);
    /**
     * Geometry: originX is the left edge and boundsWidth the width, while pixelWidth is used as
     * the top edge and availableWidth as the height, in the same order for drawing and for the
     * touch hit test.
     */
    public int originX;
    public int pixelWidth; 
    public int availableWidth;
    public int boundsWidth; 
    
    
    /**
     * Static, so all fields share it: until it is true, keys are read as keypad multi-tap, and
     * once it is true every code from 32 up is inserted as it is.
     */
    public static boolean ready;
    /**
     * Index into charWidths that picks the multi-tap timeout.
     */
    private static int typeIndex;
    public static AbstractChannel sharedBridge;
    /**
     * Static cursor height; each constructor call resets it, for every field, to one more than
     * getMinCost.
     */
    private static int baseIndex;
    /**
     * Timeout table read once at class load; charWidths[typeIndex] is the frame count given to
     * pendingShift.
     */
    private static final int[] charWidths;

    /**
     * Per-key character strings for mode 0, indexed by key code minus 48, so index 0 is '0' and
     * indexes 10 and 11 are the remapped '*' and '#'.
     */
    private static String[] textSets;
    /**
     * Same layout as textSets, used by modes 2 and 3.
     */
    private static String[] altTextSets;
    /**
     * Key code that cycles caseMode instead of typing.
     */
    private static int pauseKey;

    /**
     * Hands editing to something outside this field, and advanceFrame calls it on a touch inside
     * the field. If Dispatcher3 has started, it passes the text, label, length limit and mode to
     * startSession with an empty listener and returns. Otherwise it builds a Choice holding the
     * label and the limit, adds two Descriptor4 entries and a ResponseHandler that gets this field
     * and the Choice, and attaches the Choice to the scope for MainApp.instance.
     */
    public final void sendToBridge() {

        if (Dispatcher3.isStarted())
        {
            Dispatcher3.startSession(new Dispatcher3.Listener(){

            }, fullText, label, visibleWidth, mode);
            return;
        }

        Choice d = new Choice(label, new String(new char[ScrollingTextField.constantPool[0]]), visibleWidth, ScrollingTextField.constantPool[0]);
        d.addChild(new Descriptor4(StringConstants3.constantString61, ScrollingTextField.constantPool[1], ScrollingTextField.constantPool[0]));
        d.addChild(new Descriptor4(ConfigSync.stringTable[ScrollingTextField.constantPool[2]], ScrollingTextField.constantPool[3], ScrollingTextField.constantPool[0]));
        d.addChild(new ResponseHandler(this, d));
        
        // The column count follows mode: 2 gets one pool value, 1 gets 2, and any other mode gets
        // 0. An exception here is only printed, so the Choice is still filled and attached.
        try {
            if (mode == ScrollingTextField.constantPool[4])
            {
                d.setColumns(ScrollingTextField.constantPool[5]);
            }
            else
            {
                if (mode == ScrollingTextField.constantPool[6])
                {
                    d.setColumns(ScrollingTextField.constantPool[4]);
                }
                else
                {
                    d.setColumns(ScrollingTextField.constantPool[0]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // Starts the Choice with the current text, and with the length limit as the selected
        // index.
        d.setText(fullText);
        d.setSelectedIndex(visibleWidth);
        
        ScopeRegistry.forOwner(MainApp.instance).attach(d);
    }
    
    /**
     * charIndex, pendingShift, mode, caseMode, frameCounter, cursor, scrollOffset and the static
     * phase all start from ConfigSync.intValues[0].
     */
    public ScrollingTextField()
    {
        fullText = new String(new char[ScrollingTextField.constantPool[0]]);
        visibleText = new String(new char[ScrollingTextField.constantPool[0]]);
        wrappedText = new String(new char[ScrollingTextField.constantPool[0]]);
        charIndex = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        pendingShift = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        pauseTicks = ConfigSync.intValues[ScrollingTextField.constantPool[15]];
        lastCode = ConfigSync.intValues[ScrollingTextField.constantPool[14]];
        mode = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        caseMode = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        label = new String(new char[ScrollingTextField.constantPool[0]]);
        frameCounter = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        fullText = new String(new char[ScrollingTextField.constantPool[0]]);
        // baseIndex is static, so this assignment changes the cursor height for every field, not
        // just this one.
        baseIndex = 1 + BitmapFont4.constantFour.getMinCost();
        cursor = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        visibleWidth = ConfigSync.intValues[ScrollingTextField.constantPool[13]];
        scrollOffset = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        subComponent = new Widget2(StringConstants3.constantText250, this, ScrollingTextField.constantPool[16], null);
        phase = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        // Builds a fixed six-character key, the same one handleKey writes under, and reads its
        // first stored byte; the static ready is set from boolTable[1] only when that byte is 1.
        char[] parts = new char[ScrollingTextField.constantPool[17]];
        parts[ScrollingTextField.constantPool[0]] = (char) ScrollingTextField.constantPool[18];
        parts[ScrollingTextField.constantPool[6]] = (char) ScrollingTextField.constantPool[19];
        parts[ScrollingTextField.constantPool[4]] = (char) ScrollingTextField.constantPool[20];
        parts[ScrollingTextField.constantPool[3]] = (char) ScrollingTextField.constantPool[21];
        parts[ScrollingTextField.constantPool[1]] = (char) ScrollingTextField.constantPool[22];
        parts[ScrollingTextField.constantPool[23]] = (char) ScrollingTextField.constantPool[24];
        String decoded = new String(parts);
        int firstVal = ByteStore.readFirstByte(decoded);
        if (firstVal == ScrollingTextField.constantPool[6]) {
            ready = ConfigSync.boolTable[ScrollingTextField.constantPool[6]];
        }
    }

    /**
     * True only for ASCII digits and letters (0-9, A-Z and a-z); comparing pool values with 0
     * turns them into the boolean.
     */
    public static boolean isLetterLike(char c)
    {
        return (c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z') ? (ScrollingTextField.constantPool[6] != 0) : (ScrollingTextField.constantPool[0] != 0);
    }
  
    /**
     * Turns one key code into an edit in four stages, in order: backspace codes, the first-letter
     * switch to direct input, direct input once ready, and then pauseKey or keypad handling. It
     * returns false after a dash merge, a direct insert, a pauseKey press, a cursor move that took
     * place or a backspace by the code in slot 15. It returns true in every other case, including
     * backspace by codes 8, -8 and 204.
     */
    public final boolean handleKey(int keyCode)
    {
        // Codes 8, -8 and 204 delete the character before the cursor in any mode and state, after
        // first dropping any multi-tap position.
        if(keyCode == ScrollingTextField.constantPool[29] || keyCode == ScrollingTextField.constantPool[30] || keyCode == ScrollingTextField.constantPool[31])
        {
            charIndex = ScrollingTextField.constantPool[0];
            backspace();
            return ScrollingTextField.constantPool[6] != 0;
        }
        // While ready is false, the first key from 65 ('A') to 122 ('z') switches to direct input
        // and stores 1 under the key the constructor reads; that same key then falls through and
        // is inserted below.
        if (keyCode >= ScrollingTextField.constantPool[9] && keyCode <= ScrollingTextField.constantPool[12] && ready == (ScrollingTextField.constantPool[0] != 0))
        { ready = ScrollingTextField.constantPool[6] != 0;
            phase = ScrollingTextField.constantPool[0];
            char[] arr = new char[ScrollingTextField.constantPool[17]];
            arr[ScrollingTextField.constantPool[0]] = (char) ScrollingTextField.constantPool[18];
            arr[ScrollingTextField.constantPool[6]] = (char) ScrollingTextField.constantPool[19];
            arr[ScrollingTextField.constantPool[4]] = (char) ScrollingTextField.constantPool[20];
            arr[ScrollingTextField.constantPool[3]] = (char) ScrollingTextField.constantPool[21];
            arr[ScrollingTextField.constantPool[1]] = (char) ScrollingTextField.constantPool[22];
            arr[ScrollingTextField.constantPool[23]] = (char) ScrollingTextField.constantPool[24];
            ByteStore.writeByte(new String(arr), ScrollingTextField.constantPool[6]);
        }
        if (ready)
        {
            // A dash pressed while the previous key was a dash, with pendingShift under
            // charWidths[typeIndex], replaces the dash before the cursor with '_' (95) instead of
            // adding a second dash; for example, text "a-" with cursor 2 becomes "a_" and the
            // cursor stays at 2.
            if (keyCode == ScrollingTextField.constantPool[32])
            {
                if (keyCode == lastCode && pendingShift < charWidths[typeIndex])
                {
                    fullText = String.valueOf(new StringBuilder().append(fullText.substring(ScrollingTextField.constantPool[0], cursor - ScrollingTextField.constantPool[6])).append((char)ScrollingTextField.constantPool[33]).append(fullText.substring(cursor, fullText.length())));      
                    visibleText = fullText;
                    rebuildWrapped();
                    updateVisible();
                    // Resetting lastCode makes a third dash start a new dash rather than merge
                    // again.
                    lastCode = ScrollingTextField.constantPool[34];
                    return ScrollingTextField.constantPool[0] != 0;
                }
                lastCode = ScrollingTextField.constantPool[32];
            }
            else
            {
                lastCode = ScrollingTextField.constantPool[34];
            }
            // Any code from 32 up, including a dash that did not merge, is inserted as the
            // character with that code.
            if (keyCode >= ScrollingTextField.constantPool[35])
            {
                insertChar(keyCode);
                return ScrollingTextField.constantPool[0] != 0;
            }
        }
        // pauseKey steps caseMode and sets pendingShift to 1, so advanceFrame ends the pending
        // state on the next frame; keeping pauseKey in lastCode stops that frame from dropping the
        // one-shot upper case.
        if (keyCode == pauseKey)
        {
            caseMode += ScrollingTextField.constantPool[6];
            if (caseMode > ScrollingTextField.constantPool[3])
            {
                caseMode = ScrollingTextField.constantPool[0];
            }
            pendingShift = ScrollingTextField.constantPool[6];
            lastCode = keyCode;
            return ScrollingTextField.constantPool[0] != 0;
        }
        else
        {
            // rawCode keeps the key from before '*' (42) and '#' (35) are remapped to 58 and 59,
            // the slots just after '9' in the tables, so mode 1 still inserts '*' or '#' itself.
            int rawCode = keyCode;
            if (keyCode == ScrollingTextField.constantPool[36])
            {
                keyCode = ScrollingTextField.constantPool[37];
            }
            if (keyCode == ScrollingTextField.constantPool[38])
            {
                keyCode = ScrollingTextField.constantPool[39];
            }
            // Keypad keys are codes 48 to 59 after the remap; any mode outside 0 to 3 ignores
            // them.
            if (keyCode >= ScrollingTextField.constantPool[7] && keyCode <= ScrollingTextField.constantPool[39])
            {
                if (mode != ScrollingTextField.constantPool[0] && mode != ScrollingTextField.constantPool[4] && mode != ScrollingTextField.constantPool[3])
                {
                    if (mode == ScrollingTextField.constantPool[6])
                    {
                        insertChar(rawCode);
                        pendingShift = ScrollingTextField.constantPool[6];
                    }
                }
                else
                {
                    String[] sourceTable;
                    if (mode != ScrollingTextField.constantPool[4] && mode != ScrollingTextField.constantPool[3])
                    {
                        sourceTable = ScrollingTextField.textSets;
                    }
                    else
                    {
                        sourceTable = ScrollingTextField.altTextSets;
                    }
                    // pressing the same key again replaces the last character with the next one of that key
                    if (keyCode == lastCode)
                    {
                        // charIndex steps through the key's string and wraps: with a
                        // three-character string at charIndex 2, (2 + 1) % 3 gives 0 and the first
                        // character comes back. The character before the cursor is replaced, so
                        // neither the cursor nor the length changes.
                        charIndex = (charIndex + ScrollingTextField.constantPool[6]) % sourceTable[keyCode - ScrollingTextField.constantPool[7]].length();
                        char c = sourceTable[keyCode - ScrollingTextField.constantPool[7]].charAt(charIndex);
                        // caseMode 0 lowers the chosen character and 1 or 2 raise it, while 3
                        // ignores charIndex and always takes the last character of the key's
                        // string.
                        if (caseMode == ScrollingTextField.constantPool[0])
                        {
                            c = Character.toLowerCase(c);
                        }
                        else
                        {
                            if (caseMode == ScrollingTextField.constantPool[6])
                            {
                                c = Character.toUpperCase(c);
                            }
                            else
                            {
                                if (caseMode == ScrollingTextField.constantPool[4])
                                {
                                    c = Character.toUpperCase(c);
                                }
                                else
                                {
                                    c = sourceTable[keyCode - ScrollingTextField.constantPool[7]].charAt(sourceTable[keyCode - ScrollingTextField.constantPool[7]].length() - ScrollingTextField.constantPool[6]);
                                }
                            }
                        }
                        String s = String.valueOf(new StringBuilder().append(fullText.substring(ScrollingTextField.constantPool[0], cursor - ScrollingTextField.constantPool[6])).append(c));
                        if (cursor < fullText.length())
                        {
                            s = String.valueOf(new StringBuilder().append(s).append(fullText.substring(cursor, fullText.length())));
                        }
                        fullText = s;
                        // Restarts the commit timer, so each repeat press leaves a full
                        // charWidths[typeIndex] frames for the next one.
                        pendingShift = charWidths[typeIndex];
                        rebuildWrapped();
                    }
                    else
                    {
                        // A new key adds a character only while the text is below the length
                        // limit; at the limit nothing changes, lastCode included.
                        if (fullText.length() < visibleWidth)
                        {
                            // One-shot upper case survives only when lastCode holds -1984, as it
                            // does after advanceFrame commits; if another key is still pending,
                            // the case falls back to lower.
                            if (caseMode == ScrollingTextField.constantPool[6] && lastCode != ScrollingTextField.constantPool[34])
                            {
                                caseMode = ScrollingTextField.constantPool[0];
                            }
                            // The first character of the key's string goes in at the cursor and
                            // the cursor moves past it; lastCode records the key, so the next
                            // press of the same key counts as a repeat.
                            charIndex = ScrollingTextField.constantPool[0];
                            char c = sourceTable[keyCode - ScrollingTextField.constantPool[7]].charAt(charIndex);
                            if (caseMode == ScrollingTextField.constantPool[0])
                            {
                                c = Character.toLowerCase(c);
                            }
                            else
                            {
                                if (caseMode == ScrollingTextField.constantPool[6])
                                {
                                    c = Character.toUpperCase(c);
                                }
                                else
                                {
                                    if (caseMode == ScrollingTextField.constantPool[4])
                                    {
                                        c = Character.toUpperCase(c);
                                    }
                                    else
                                    {
                                        c = sourceTable[keyCode - ScrollingTextField.constantPool[7]].charAt(sourceTable[keyCode - ScrollingTextField.constantPool[7]].length() - ScrollingTextField.constantPool[6]);
                                    }
                                }
                            }
                            String s = String.valueOf(new StringBuilder().append(fullText.substring(ScrollingTextField.constantPool[0], cursor)).append(c));
                            if (cursor < fullText.length())
                            {
                                s = String.valueOf(new StringBuilder().append(s).append(fullText.substring(cursor, fullText.length())));
                            }
                            fullText = s;
                            pendingShift = charWidths[typeIndex];
                            cursor += ScrollingTextField.constantPool[6];
                            rebuildWrapped();
                            updateVisible();
                            lastCode = keyCode;
                        }
                    }
                }
            }
            else
            {
                // Any other key ends a multi-tap sequence, so the next press of a keypad key
                // starts a new character.
                charIndex = ScrollingTextField.constantPool[0];
                lastCode = ScrollingTextField.constantPool[34];
                // The key in pool slot 40 moves the cursor left and key 15 moves it right, each
                // holding the cursor visible for 10 frames, while key 19 deletes before the
                // cursor. At either end the move does nothing, and handleKey returns true.
                if (keyCode == ScrollingTextField.constantPool[40])
                {
                    if (cursor > ScrollingTextField.constantPool[0])
                    {
                        cursor--;
                        updateVisible();
                        pauseTicks = ScrollingTextField.constantPool[26];
                        return ScrollingTextField.constantPool[0] != 0;
                    }
                }
                else
                {
                    if (keyCode == ScrollingTextField.constantPool[41])
                    {
                        if (cursor < fullText.length())
                        {
                            cursor += ScrollingTextField.constantPool[6];
                            updateVisible();
                            pauseTicks = ScrollingTextField.constantPool[26];
                            return ScrollingTextField.constantPool[0] != 0;
                        }
                    }
                    else
                    {
                        if (keyCode == ScrollingTextField.constantPool[15])
                        {
                            backspace();
                            return ScrollingTextField.constantPool[0] != 0;
                        }
                        else
                        {
                            lastCode = keyCode;
                        }
                    }
                }
            }
            return ScrollingTextField.constantPool[6] != 0;
        }
    }
    
    /**
     * Removes the character before the cursor and steps the cursor back; for example, "abc" with
     * cursor 2 becomes "ac" with cursor 1. With the cursor at 0 or empty text it does nothing, and
     * pendingShift is left unchanged.
     */
    public final void backspace()
    {
        if (cursor > ScrollingTextField.constantPool[0] && fullText.length() > ScrollingTextField.constantPool[0])
        {
            fullText = String.valueOf(new StringBuilder().append(fullText.substring(ScrollingTextField.constantPool[0], cursor - ScrollingTextField.constantPool[6])).append(fullText.substring(cursor, fullText.length())));
            cursor--;
            // Clearing lastCode makes the next keypad press start a new character instead of
            // replacing one.
            lastCode = ScrollingTextField.constantPool[34];
            rebuildWrapped();
            
            updateVisible();
        }
    }
    
    /**
     * Must be called once per frame: the timers it counts down are what end multi-tap sequences
     * and make the cursor blink.
     */
    public final void advanceFrame()
    {
        frameCounter += ScrollingTextField.constantPool[6];
        if (pendingShift > ScrollingTextField.constantPool[0])
        {
            pendingShift -= ScrollingTextField.constantPool[6];
            // When the timer reaches 0, the pending character is committed. charIndex and lastCode
            // reset so the same key starts a new character, one-shot upper case ends unless
            // pauseKey set it, and mode 2 masks the character again.
            if (pendingShift == ScrollingTextField.constantPool[0])
            {
                charIndex = ScrollingTextField.constantPool[0];
                if (caseMode == ScrollingTextField.constantPool[6] && lastCode != pauseKey)
                {
                    caseMode = ScrollingTextField.constantPool[0];
                }
                lastCode = ScrollingTextField.constantPool[34];
                rebuildWrapped();
            }
        }
        if (pauseTicks > ScrollingTextField.constantPool[0])
        {
            pauseTicks -= ScrollingTextField.constantPool[6];
        }
        
        // When ActionController2.intersects reports a hit on the field's rectangle, editing goes
        // to sendToBridge. Otherwise the field loses focus. A field that reaches into the soft-key
        // labels' band (Unit.isBlocked's, on a short screen) leaves it to them, and a tap in that
        // band (a soft key's label) keeps the focus, as the key does.
        if (ActionController2.loaded)
        {
            if (ActionController2.currentGame == ItemMenu.instance)
            {
                // ItemMenu.instance is created here if it is missing, before its scroll bar is
                // read.
                if (ItemMenu.instance == null) ItemMenu.instance = new ItemMenu();
                // Inside ItemMenu the list's drawn offset (render translates by it) is taken off
                // the second rectangle argument before the hit test.
                int listOffset = ItemMenu.instance.scrollBar.yPosition;
                // In this branch a hit starts editing without the band check used in the other
                // branch, and a miss clears focus only when the touch lies above the band.
                if (ActionController2.intersects(originX, pixelWidth-listOffset, boundsWidth, availableWidth))
                {
                    this.sendToBridge();
                }
                else if (ActionController2.delay < ActionController2.screenHeight - Unit.lastValue - ScrollingTextField.constantPool[23])
                {
                    running = ScrollingTextField.constantPool[0] != 0;
                }
            }
            else
            {
                // Here a touch that is inside the field but falls in the band neither starts
                // editing nor clears focus.
                if (ActionController2.intersects(originX, pixelWidth, boundsWidth, availableWidth) && ActionController2.delay < ActionController2.screenHeight - Unit.lastValue - ScrollingTextField.constantPool[23])
                {
                    this.sendToBridge();
                    return;
                }
                if (ActionController2.delay < ActionController2.screenHeight - Unit.lastValue - ScrollingTextField.constantPool[23])
                    running = ScrollingTextField.constantPool[0] != 0;
            }
        }
    }
    
    /**
     * Calls drawEllipse over 0,0 to maxLevel and screenHeight first, then draws the panel, an
     * inner drawEllipse inset by 3 and 1 pixels with 4 pixels less width and height, and then the
     * cursor. Text starts 4 pixels right of originX plus scrollOffset and is centred vertically:
     * with pixelWidth 100, availableWidth 30 and getMinCost 12, its y is 100 + 18 / 2 = 109.
     */
    public final void draw(ScaledCanvas g)
    {
        g.drawEllipse(ScrollingTextField.constantPool[0], ScrollingTextField.constantPool[0], ActionController2.maxLevel, ActionController2.screenHeight);

        final boolean focused = running;
        if (mode == ScrollingTextField.constantPool[4])
        {
            visibleText = wrappedText;
        }
        else
        {
            visibleText = fullText;
        }
        if (visibleText.equals(new String(new char[ScrollingTextField.constantPool[0]]))) {
            visibleText = placeholder;
        }

        FrameRenderer.drawTextPanel(g, focused, originX, pixelWidth, boundsWidth, availableWidth, ScrollingTextField.constantPool[1] + scrollOffset + originX, pixelWidth + (availableWidth - BitmapFont4.constantFour.getMinCost()) / ScrollingTextField.constantPool[4], visibleText);

        g.drawEllipse(originX+ScrollingTextField.constantPool[3],
                   pixelWidth+ScrollingTextField.constantPool[6],
                   boundsWidth-ScrollingTextField.constantPool[1],
                   availableWidth-ScrollingTextField.constantPool[1]);

        g.setColor(ScrollingTextField.constantPool[0]);

        // The cursor shows only while the field is focused and no multi-tap character is pending,
        // and then either solidly during pauseTicks or in the blink's on phase. Its x,
        // scrollOffset + originX + prefix width - 1 + 5, equals the text start plus the width of
        // visibleText before the cursor, so it sits right after that text.
        if (focused && pendingShift == ScrollingTextField.constantPool[0] && (pauseTicks > ScrollingTextField.constantPool[0] || ((frameCounter / ScrollingTextField.constantPool[23]) % ScrollingTextField.constantPool[4] == ScrollingTextField.constantPool[0])))
        {
            g.setColor(ScrollingTextField.constantPool[42]);

            g.drawRect( scrollOffset + originX
                            + BitmapFont4.constantFour.score(visibleText.substring(
                                ScrollingTextField.constantPool[0], cursor)) - ScrollingTextField.constantPool[6] + ScrollingTextField.constantPool[23], (pixelWidth + (availableWidth - baseIndex) / ScrollingTextField.constantPool[4] + ScrollingTextField.constantPool[6]), ScrollingTextField.constantPool[6], baseIndex);

        }
    }
       
    /**
     * Works like draw, but without the two drawEllipse calls, and uses drawTextPanelSimple, which
     * is not given availableWidth.
     */
    public final void render(ScaledCanvas g)
    {
        final boolean focused = running;
        if (mode == ScrollingTextField.constantPool[4])
        {
            visibleText = wrappedText;
        }
        else
        {
            visibleText = fullText;
        }
        if (visibleText.equals(new String(new char[ScrollingTextField.constantPool[0]]))) {
            visibleText = placeholder;
        }

        FrameRenderer.drawTextPanelSimple(g, focused, originX, pixelWidth, boundsWidth, ScrollingTextField.constantPool[1] + scrollOffset + originX, pixelWidth + (availableWidth - BitmapFont4.constantFour.getMinCost()) / ScrollingTextField.constantPool[4], visibleText);
        g.setColor(ScrollingTextField.constantPool[0]);

        if (focused && pendingShift == ScrollingTextField.constantPool[0] && (pauseTicks > ScrollingTextField.constantPool[0] || ((frameCounter / ScrollingTextField.constantPool[23]) % ScrollingTextField.constantPool[4] == ScrollingTextField.constantPool[0])))
        {
            g.setColor(ScrollingTextField.constantPool[42]);

            g.drawRect( scrollOffset + originX
                    + BitmapFont4.constantFour.score(visibleText.substring(
                    ScrollingTextField.constantPool[0], cursor)) - ScrollingTextField.constantPool[6] + ScrollingTextField.constantPool[23], (pixelWidth + (availableWidth - baseIndex) / ScrollingTextField.constantPool[4] + ScrollingTextField.constantPool[6]), ScrollingTextField.constantPool[6], baseIndex);

        }
    }
    
    /**
     * A null argument is ignored. Otherwise the text is replaced, any pending multi-tap state is
     * cleared and the cursor moves to the end. rebuildWrapped runs before the cursor moves, and
     * that order is harmless because pendingShift is already 0, so the reveal step that reads
     * cursor is skipped.
     */
    public final void setText(String s)
    {
        if (isNotNull(s))
        {
            lastCode = ScrollingTextField.constantPool[34];
            pendingShift = ScrollingTextField.constantPool[0];
            charIndex = ScrollingTextField.constantPool[0];
            fullText = s;
            visibleText = s;
            rebuildWrapped();
            cursor = s.length();
            updateVisible();
        }
    }

    // mode 2: one table entry per character, the character just typed stays visible while its key is pending
    private void rebuildWrapped() {
        if (this.mode == ScrollingTextField.constantPool[4])
        {
            wrappedText = new String(new char[ScrollingTextField.constantPool[0]]);
            for (int i = ScrollingTextField.constantPool[0]; i < fullText.length(); i++)
            {
                wrappedText = String.valueOf(new StringBuilder().append(wrappedText).append(ConfigSync.stringTable[ScrollingTextField.constantPool[43]]));
            }
            // While a character is pending, the entry at position cursor - 1 is swapped for the
            // real character. The splice counts positions in characters, so it lines up only when
            // the table entry is one character long; for "abc" with cursor 3, the result is two
            // mask entries followed by 'c'.
            if (pendingShift > ScrollingTextField.constantPool[0] && cursor > ScrollingTextField.constantPool[0])
            {
                wrappedText = String.valueOf(new StringBuilder().append(wrappedText.substring(ScrollingTextField.constantPool[0], cursor - ScrollingTextField.constantPool[6])).append(fullText.charAt(cursor - ScrollingTextField.constantPool[6])).append(wrappedText.substring(cursor, wrappedText.length())));
            }
        }
    }
    
    // keeps the cursor inside the field by adjusting the horizontal scroll offset
    private void updateVisible()
    {
        if (mode == ScrollingTextField.constantPool[4])
        {
            visibleText = wrappedText;
        }
        else
        {
            visibleText = fullText;
        }
        // If the text is scrolled and its end has moved more than 17 pixels inside the right edge,
        // as after a deletion, it is pulled right so the end sits 10 pixels from the edge.
        if (scrollOffset < 0 && scrollOffset + BitmapFont4.constantFour.score(visibleText) < boundsWidth - ScrollingTextField.constantPool[1] - ScrollingTextField.constantPool[25])
        {
            scrollOffset = boundsWidth - ScrollingTextField.constantPool[26] - BitmapFont4.constantFour.score(visibleText);
        }
        // A cursor at or left of x 0 shifts the text so that 40 pixels show before the cursor; for
        // example, prefix width 30 at offset -35 gives -5, so the offset becomes -30 + 40 = 10,
        // which the clamp below then sets to 0.
        if (scrollOffset + BitmapFont4.constantFour.score(visibleText.substring(ScrollingTextField.constantPool[0], cursor)) <= ScrollingTextField.constantPool[0])
        {
            scrollOffset = -BitmapFont4.constantFour.score(visibleText.substring(ScrollingTextField.constantPool[0], cursor));
            scrollOffset += ScrollingTextField.constantPool[27];
        }
        else
        {
            // A cursor within 12 pixels of the right edge is placed 18 pixels inside it:
            // boundsWidth 100, prefix width 95 and offset 0 give 95 >= 88, so the offset becomes
            // 100 - 10 - 95 - 8 = -13 and the cursor lands at 82.
            if (scrollOffset + BitmapFont4.constantFour.score(visibleText.substring(ScrollingTextField.constantPool[0], cursor)) >= boundsWidth - ScrollingTextField.constantPool[28])
            {
                scrollOffset = boundsWidth - ScrollingTextField.constantPool[26] - BitmapFont4.constantFour.score(visibleText.substring(ScrollingTextField.constantPool[0], cursor)) - ScrollingTextField.constantPool[29];
            }
        }
        // The clamp stops the text from starting right of its usual place, so short text is never
        // shifted.
        if (scrollOffset > ScrollingTextField.constantPool[0])
        {
            scrollOffset = ScrollingTextField.constantPool[0];
        }
    }

    private static boolean isNotNull(Object obj)
    {
        return (obj != null) ? (ScrollingTextField.constantPool[6] != 0) : (ScrollingTextField.constantPool[0] != 0);
    }
    
    /**
     * Inserts code as a character at the cursor and moves the cursor past it, when the mode allows
     * it and the text is below visibleWidth. Modes 2 and 3 accept only ASCII digits and letters
     * (48 to 57, 65 to 90 and 97 to 122), and the other modes accept any code.
     */
    private void insertChar(int code)
    {
        if (mode != ScrollingTextField.constantPool[4] && mode != ScrollingTextField.constantPool[3] || code >= ScrollingTextField.constantPool[7] && code <= ScrollingTextField.constantPool[8] || code >= ScrollingTextField.constantPool[9] && code <= ScrollingTextField.constantPool[10] || code >= ScrollingTextField.constantPool[11] && code <= ScrollingTextField.constantPool[12])
        {
            if (fullText.length() < visibleWidth)
            {
                String s = String.valueOf(new StringBuilder().append(fullText.substring(ScrollingTextField.constantPool[0], cursor)).append((char)code));
                if (cursor < fullText.length())
                {
                    s = String.valueOf(new StringBuilder().append(s).append(fullText.substring(cursor, fullText.length())));
                }
                fullText = s;
                cursor += ScrollingTextField.constantPool[6];
                rebuildWrapped();
                updateVisible();
            }
            else
            {
                // When the text is full the key is dropped, and lastCode is cleared as well.
                lastCode = ScrollingTextField.constantPool[34];
            }
        }
        else
        {
            // A key not taken leaves no '-' before the cursor for a second one to turn into '_'.
            lastCode = ScrollingTextField.constantPool[34];
        }
    }

    /**
     * initConstants must run first, because every later line here indexes constantPool; the tables
     * are read once at class load and shared by all fields.
     */
    static
    {
        initConstants();
        typeIndex = ConfigSync.intValues[ScrollingTextField.constantPool[40]];
        charWidths = ConfigSync.intTable2d[ScrollingTextField.constantPool[7]];
        baseIndex = ConfigSync.intValues[ScrollingTextField.constantPool[0]];
        textSets = ConfigSync.stringTable2d[ScrollingTextField.constantPool[44]];
        altTextSets = ConfigSync.stringTable2d[ScrollingTextField.constantPool[45]];
        pauseKey = ConfigSync.intValues[ScrollingTextField.constantPool[46]];
    }
    
    /**
     * Has no initializer, so class loading does not overwrite the array the static block above has
     * already built; giving it one would replace that array after the block ran.
     */
    private static int[] constantPool;
    
    /**
     * Fills the pool that every other member indexes. Slots 7 to 12 hold the ASCII bounds of
     * '0'-'9', 'A'-'Z' and 'a'-'z'; slots 32 and 33 hold '-' and '_', and slots 36 and 38 hold '*'
     * and '#'. Slot 34 holds the lastCode value that means no key.
     */
    private static void initConstants()
    {
        constantPool = new int[47];
        constantPool[0] = 0;
        constantPool[1] = 4;
        constantPool[2] = ~0x7203 & 0x73AB;
        constantPool[3] = "   ".length();
        constantPool[4] = "  ".length();
        constantPool[5] = -(~0x501 & 0x3F77) & (~0x182 & 0x13BF7);
        constantPool[6] = " ".length();
        constantPool[7] = 48;
        constantPool[8] = 57;
        constantPool[9] = 65;
        constantPool[10] = 90;
        constantPool[11] = 97;
        constantPool[12] = 122;
        constantPool[13] = 81;
        constantPool[14] = (0x11 ^ 0x43);
        constantPool[15] = 19;
        constantPool[16] = -(~0x284A & 0x7C5F) & (~0 & 0x57FC);
        constantPool[17] = 6;
        constantPool[18] = 205 + 214 - 328 + 151 ^ 78 + 35 - -8 + 10;
        constantPool[19] = 0x25 ^ 0x52;
        constantPool[20] = 0xA5 ^ 0xC3 ^ "   ".length();
        constantPool[21] = 0x51 ^ 0x47 ^ (0x32 ^ 0x56);
        constantPool[22] = 0x7A ^ 0xE;
        constantPool[23] = 5;
        constantPool[24] = 0xE9 ^ 0x90;
        constantPool[25] = 13;
        constantPool[26] = 10;
        constantPool[27] = 40;
        constantPool[28] = 12;
        constantPool[29] = 8;
        constantPool[30] = -8;
        constantPool[31] = 204;
        constantPool[32] = 45;
        constantPool[33] = 95;
        constantPool[34] = -1984;
        constantPool[35] = 32;
        constantPool[36] = 42;
        constantPool[37] = 58;
        constantPool[38] = 35;
        constantPool[39] = 59;
        constantPool[40] = " ".length() ^ (0x43 ^ 0x4C);
        constantPool[41] = 15;
        constantPool[42] = -(~0x2A6E & 0x7F7F) & (~1 & 0xAAFFBB);
        constantPool[43] = -(~0x2320 & 0x7F22) & (~0x2140 & 0x7FEF);
        constantPool[44] = 20;
        constantPool[45] = 21;
        constantPool[46] = 11;

    }

    public final String getFullText()
    {
        return fullText;
    }
    
    /**
     * Sets only the length limit; text that is already longer is kept, but no key adds characters
     * until it is shorter.
     */
    public final void setDisplayWidth(int displayWidth)
    {
        visibleWidth = displayWidth;
    }
    
    /**
     * mode is read on each key and each draw, while wrappedText is refreshed only by the next edit
     * or setText.
     */
    public final void setMode(int newMode)
    {
        mode = newMode;
    }


    /**
     * Event 1000 deletes the character before the cursor; every other event is ignored.
     */
    @Override
    public final void handleMessage(int eventId, Object args)
    {
        switch (eventId)
        {
            case 1000:
                backspace();
                break;
            default:
                break;
        }
    }
}
