/*
 * Renders a full-screen text editor for a Choice and applies key input to it. Cursor, selection
 * anchor and pointer state live in static fields that both paths share. render and handleKey each
 * call setSource first, which resets that state whenever a different Choice arrives, so the state
 * of only one editor is held at a time. render draws the title, the wrapped text with its
 * selection highlight and blinking caret, a length counter and the option labels, and turns
 * pointer presses and drags into cursor and selection changes through findLineBreak. Choosing a
 * label in render, or key -6 or -7 in handleKey, goes to notifyListener, which clears the current
 * source before calling the Choice's model.
 */
package unnamed;

import java.util.Vector;

/**
 * Every member is static, so the class keeps a single editing state rather than one per instance.
 */
final class TextEditorLayout {

    /**
     * The Choice that the fields below describe. setSource compares it by identity, and
     * notifyListener sets it to null so that the next call starts fresh.
     */
    private static Choice currentSource;
    /**
     * Caret index into the Choice's text, from 0 to the text length; handleKey and render move or
     * clamp it within that range.
     */
    private static int cursorPos;
    /**
     * Selection anchor index, or -1 when there is no selection. A selection exists only when this
     * is non-negative and differs from cursorPos, which is what hasSelection checks.
     */
    private static int selectionStart;
    /**
     * Pointer-down value seen by the previous render, compared with the current one to find press
     * and release edges.
     */
    private static boolean wasPressed;
    /**
     * Set when a press began inside the text box; while it is set, each later frame with the
     * pointer down moves cursorPos to follow the pointer.
     */
    private static boolean dragging;

    /**
     * Drawing values are read once from ConfigSync.intValues when the class loads and stay fixed
     * after that.
     */
    private static final int colorBorder;
    private static final int colorBackground;
    private static final int colorText;
    /**
     * The y coordinate of the line under the title strip. render fills from 0 down to here as the
     * title area and starts the text box 6 below it.
     */
    private static final int bottomEdge;
    private static final int colorCaret;
    private static final int colorHighlight;

    /**
     * Small values that the code reads by index, filled by initConstants. Index 11 holds -33, the
     * cut key that handleKey compares against, and index 1 holds -1, the no-selection marker.
     */
    private static int[] constants;

    private static void initConstants() {
        // Seventeen slots, indexes 0 to 16; the static block reads indexes up to 16 right after
        // this runs.
        constants = new int[17];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 1;
        constants[3] = 423;
        constants[4] = 2;
        constants[5] = 4;
        constants[6] = 6;
        constants[7] = 8;
        // space: lowest printable character
        constants[8] = 32;
        constants[9] = 0xB3D4FC;
        // '/'
        constants[10] = 47;
        constants[11] = -33;
        // DEL, never inserted
        constants[12] = 127;
        constants[13] = 28;
        constants[14] = 29;
        constants[15] = 22;
        constants[16] = 84;
    }

    /**
     * handleKey uses this so that moving left or deleting backwards happens only when the cursor
     * is past index 0.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }

    static {
        // This must run first, because every initializer after it indexes into constants, which
        // stays null until this returns.
        initConstants();
        colorBorder = ConfigSync.intValues[TextEditorLayout.constants[13]];
        colorBackground = ConfigSync.intValues[TextEditorLayout.constants[0]];
        colorText = ConfigSync.intValues[TextEditorLayout.constants[14]];
        colorCaret = ConfigSync.intValues[TextEditorLayout.constants[15]];
        colorHighlight = ConfigSync.intValues[TextEditorLayout.constants[16]];
        bottomEdge = ConfigSync.intValues[TextEditorLayout.constants[8]];
        // Gives the anchor a starting value; setSource replaces it with -1 on the first call with
        // a Choice.
        TextEditorLayout.selectionStart = ConfigSync.intValues[TextEditorLayout.constants[2]];
    }

    /**
     * Draws one frame of the editor for element and updates the cursor and selection from the
     * pointer. It must be called every frame, because press and release are found by comparing
     * Engine3.pointerDown with the value kept from the previous call.
     */
    static void render(final ScaledGraphics2 canvas, final Choice element) {
        setSource(element);
        final int screenWidth = Engine3.screenWidth;
        final int bottom = Engine3.baseWidth;
        // Layering order: a full-screen fill, then the title strip down to bottomEdge, then a line
        // along bottomEdge.
        canvas.setAlpha(TextEditorLayout.colorBorder);
        canvas.drawShape(TextEditorLayout.constants[0], TextEditorLayout.constants[0], screenWidth, bottom);
        canvas.setAlpha(TextEditorLayout.colorText);
        canvas.drawShape(TextEditorLayout.constants[0], TextEditorLayout.constants[0], screenWidth, TextEditorLayout.bottomEdge);
        canvas.setAlpha(TextEditorLayout.colorCaret);
        canvas.drawLine(TextEditorLayout.constants[0], TextEditorLayout.bottomEdge, screenWidth, TextEditorLayout.bottomEdge);
        String title = element.getTitle();
        if (isNull(title)) {
            // A missing title falls back to an entry of ConfigSync.stringTable.
            title = ConfigSync.stringTable[TextEditorLayout.constants[3]];
        }
        BitmapFont.fontVariant2.drawText(canvas, title, screenWidth / TextEditorLayout.constants[4], TextEditorLayout.constants[5], TextEditorLayout.constants[4]);
        // The text box sits 6 in from each side and 6 below the title line, and ends 6 above a
        // strip one TextLayout3 line tall kept at the bottom.
        final int top = TextEditorLayout.bottomEdge + TextEditorLayout.constants[6];
        final int textBottom = bottom - TextLayout3.getLineHeight() - TextEditorLayout.constants[6];
        final int left = TextEditorLayout.constants[6];
        final int right = screenWidth - TextEditorLayout.constants[6];
        canvas.setAlpha(TextEditorLayout.colorBorder);
        canvas.drawShape(left, top, right - left, textBottom - top);
        canvas.setAlpha(TextEditorLayout.colorCaret);
        canvas.drawOval(left, top, right - left, textBottom - top);
        String text = element.getText();
        if (isNull(text)) {
            // Null text is handled as an empty string, so every length below is 0.
            text = new String(new char[TextEditorLayout.constants[0]]);
        }
        final BitmapFont font = BitmapFont.fontVariant8;
        // A space is appended before wrapping to a width 8 less than the box. The caret loop takes
        // that space off again on the last line.
        final SyncVector splitLines = font.splitLines(text + new String(new char[] { (char)TextEditorLayout.constants[8] }), right - left - TextEditorLayout.constants[7]);
        final int lineStep = font.getLineHeight() + TextEditorLayout.constants[4];
        final boolean pressed = Engine3.pointerDown;
        final int pointerX = Engine3.lastTileX;
        final int pointerY = Engine3.lastTileY;
        // Only a press that starts within the text box begins a selection. Later drag frames
        // accept any pointer position, because findLineBreak clamps both rows and columns.
        final boolean inside = pointerX >= left && pointerX < right && pointerY >= top && pointerY < textBottom;
        if (pressed && !TextEditorLayout.wasPressed) {
            // press started: place the cursor and anchor the selection
            if (inside) {
                TextEditorLayout.cursorPos = findLineBreak(splitLines, font, text.length(), left, top, lineStep, pointerX, pointerY);
                TextEditorLayout.selectionStart = TextEditorLayout.cursorPos;
                TextEditorLayout.dragging = (TextEditorLayout.constants[2] != 0);
            }
        }
        else if (pressed && TextEditorLayout.dragging) {
            // While dragging, the anchor stays put and only the cursor follows the pointer, which
            // extends the selection.
            TextEditorLayout.cursorPos = findLineBreak(splitLines, font, text.length(), left, top, lineStep, pointerX, pointerY);
        }
        else if (!pressed && TextEditorLayout.wasPressed && TextEditorLayout.dragging) {
            // Release ends the drag. If the cursor never left the anchor, the press was a plain
            // click, and the selection marker goes back to -1.
            TextEditorLayout.dragging = (TextEditorLayout.constants[0] != 0);
            if (TextEditorLayout.selectionStart == TextEditorLayout.cursorPos) {
                TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
            }
        }
        // wasPressed keeps this frame's pressed value, so the next frame can tell when pressed
        // first becomes set (which anchors a selection) and when it clears (which ends a drag).
        TextEditorLayout.wasPressed = pressed;
        // The first row is drawn 4 below the box top. findLineBreak and the caret y use the same
        // 4, so pointer hits line up with the drawn text.
        int lineY = top + TextEditorLayout.constants[5];
        int caretLineOffset = TextEditorLayout.constants[0];
        int caretLine = TextEditorLayout.constants[0];
        boolean caretFound = false;
        // This local copy becomes the caret's column within its line once the caret line is found.
        int cursorPos = TextEditorLayout.cursorPos;
        int selStart = TextEditorLayout.constants[1];
        int selEnd = TextEditorLayout.constants[1];
        if (hasSelection()) {
            // The selection bounds are sorted from anchor and cursor and clamped to the text; for
            // example, anchor 9 and cursor 3 give selStart 3 and selEnd 9.
            selStart = Math.max(TextEditorLayout.constants[0], Math.min(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
            selEnd = Math.min(text.length(), Math.max(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
        }
        int selectionOffset = TextEditorLayout.constants[0];
        for (int i = TextEditorLayout.constants[0]; i < splitLines.size(); ++i) {
            final String line = splitLines.elementAt(i).toString();
            // Lines that would cross the box bottom are not drawn and take no part in placing the
            // caret or the highlight.
            if (lineY + lineStep > textBottom) {
                break;
            }
            if (isNonNegative(selStart)) {
                // The highlight maps selection indices to this line using full line lengths, the
                // appended space included. For example, line 'world ' starting at 6 with selection
                // 4..8 gives max 6 and min 8, so columns 0 to 2 are highlighted.
                final int lineStart = selectionOffset;
                final int lineEnd = selectionOffset + line.length();
                final int max = Math.max(selStart, lineStart);
                final int min = Math.min(selEnd, lineEnd);
                if (max < min) {
                    final int highlightLeft = left + TextEditorLayout.constants[5] + font.measureWidth(line.substring(TextEditorLayout.constants[0], max - lineStart));
                    final int highlightRight = left + TextEditorLayout.constants[5] + font.measureWidth(line.substring(TextEditorLayout.constants[0], min - lineStart));
                    canvas.setAlpha(TextEditorLayout.constants[9]);
                    canvas.drawShape(highlightLeft, lineY, highlightRight - highlightLeft, lineStep);
                }
            }
            font.drawText(canvas, line, left + TextEditorLayout.constants[5], lineY, TextEditorLayout.constants[0]);
            int visibleLength = line.length();
            // the space appended before splitting is not part of the text
            if (i == splitLines.size() - TextEditorLayout.constants[2] && line.endsWith(new String(new char[] { (char)TextEditorLayout.constants[8] }))) {
                visibleLength = Math.max(TextEditorLayout.constants[0], line.length() - TextEditorLayout.constants[2]);
            }
            if (!caretFound && caretLineOffset + visibleLength >= TextEditorLayout.cursorPos) {
                caretFound = true;
                caretLine = i;
                cursorPos = TextEditorLayout.cursorPos - caretLineOffset;
                if (cursorPos < 0) {
                    cursorPos = TextEditorLayout.constants[0];
                }
                if (cursorPos > line.length()) {
                    cursorPos = line.length();
                }
            }
            else {
                // After the caret is found, this keeps growing, but nothing reads it any more.
                caretLineOffset += visibleLength;
            }
            selectionOffset += line.length();
            lineY += lineStep;
        }
        // caret blinks every 500 ms
        final boolean caretVisible = isZero(compareLong(System.currentTimeMillis() / 500L % 2L, 0L));
        if (caretVisible && caretLine < splitLines.size()) {
            final String line = splitLines.elementAt(caretLine).toString();
            final String beforeCaret = line.substring(TextEditorLayout.constants[0], Math.min(cursorPos, line.length()));
            final int caretX = left + TextEditorLayout.constants[5] + font.measureWidth(beforeCaret);
            final int caretY = top + TextEditorLayout.constants[5] + caretLine * lineStep;
            // The caret is two pixels wide, drawn as two lines one pixel apart at the measured
            // width of the text before it.
            canvas.setAlpha(TextEditorLayout.colorHighlight);
            canvas.drawLine(caretX, caretY, caretX, caretY + font.getLineHeight());
            canvas.drawLine(caretX + TextEditorLayout.constants[2], caretY, caretX + TextEditorLayout.constants[2], caretY + font.getLineHeight());
        }
        // The counter shows the text length, a slash and getSelectedIndex(), the same value
        // handleKey uses as the maximum text length; for example, 12 characters under a limit of
        // 40 show as 12/40.
        font.drawText(canvas, String.valueOf(new StringBuilder().append(text.length()).append(new String(new char[] { (char)TextEditorLayout.constants[10] })).append(element.getSelectedIndex())), right - TextEditorLayout.constants[5], textBottom - font.getLineHeight() - TextEditorLayout.constants[4], TextEditorLayout.constants[2]);
        final Vector options = element.getItems();
        if (isNotNull(options) && !isZero(options.size())) {
            // Only the first and last options are offered: one label when there is a single option
            // and two otherwise, so middle options cannot be chosen here.
            final int lastIndex = options.size() - TextEditorLayout.constants[2];
            String[] labels;
            if (isZero(lastIndex)) {
                labels = new String[TextEditorLayout.constants[2]];
                labels[TextEditorLayout.constants[0]] = ((Descriptor4)options.elementAt(TextEditorLayout.constants[0])).getName();
            }
            else {
                labels = new String[TextEditorLayout.constants[4]];
                labels[TextEditorLayout.constants[0]] = ((Descriptor4)options.elementAt(TextEditorLayout.constants[0])).getName();
                labels[TextEditorLayout.constants[2]] = ((Descriptor4)options.elementAt(lastIndex)).getName();
            }
            // A negative result from drawLines is ignored. Label 0 maps to option 0 and label 1 to
            // the last option.
            final int chosen = TextLayout3.drawLines(canvas, screenWidth, bottom, labels);
            if (isNonNegative(chosen)) {
                notifyListener(element, (isZero(chosen) ? TextEditorLayout.constants[0] : lastIndex));
            }
        }
        else {
            TextLayout3.drawLines(canvas, screenWidth, bottom, null);
        }
    }

    private static boolean isEqual(final int first, final int second) {
        return first == second;
    }

    private static boolean isLessOrEqual(final int first, final int second) {
        return first <= second;
    }

    private static boolean isGreaterThan(final int first, final int second) {
        return first > second;
    }

    /**
     * Finds the option for arrayIndex, where a negative index means the last option, and hands it
     * to the Choice's model. Clearing currentSource before the callback makes the next render or
     * handleKey reset the cursor and selection through setSource. Nothing happens when the Choice
     * has no options.
     */
    private static void notifyListener(final Choice choice, final int arrayIndex) {
        final Vector options = choice.getItems();
        if (isNotNull(options) && !isZero(options.size())) {
            Descriptor4 option;
            if (isNegative(arrayIndex)) {
                option = (Descriptor4)options.elementAt(options.size() - TextEditorLayout.constants[2]);
            }
            else {
                option = (Descriptor4)options.elementAt(arrayIndex);
            }
            final Listener model = choice.getModel();
            TextEditorLayout.currentSource = null;
            if (isNotNull(model)) {
                model.onEvent(option, choice);
            }
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isLessThan(final int first, final int second) {
        return first < second;
    }

    /**
     * Removes the selected range from s, stores the result in choice, and leaves the cursor at the
     * range start with no selection. When nothing is selected it returns s unchanged, so callers
     * can always go on with the returned text.
     */
    private static String deleteSelection(final Choice choice, final String s) {
        if (!hasSelection()) {
            return s;
        }
        // Despite the names, max is the lower end of the range and min the upper end, each clamped
        // to the text. Anchor 2 and cursor 7 on 'abcdefghi' leave 'abhi' with the cursor at 2.
        final int max = Math.max(TextEditorLayout.constants[0], Math.min(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
        final int min = Math.min(s.length(), Math.max(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
        final String result = String.valueOf(new StringBuilder().append(s.substring(TextEditorLayout.constants[0], max)).append(s.substring(min)));
        choice.setText(result);
        TextEditorLayout.cursorPos = max;
        TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
        return result;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * Applies one key code to choice's text and to the shared cursor state. Negative codes are
     * editor commands, 8 deletes backwards, and codes of 32 and up other than 127 are inserted as
     * characters.
     */
    static void handleKey(final Choice choice, final int key) {
        setSource(choice);
        String text = choice.getText();
        if (isNull(text)) {
            text = new String(new char[TextEditorLayout.constants[0]]);
        }
        switch (key) {
            case -33:
            case -31: {
                // copy the selection; -33 also removes it
                if (!hasSelection()) {
                    break;
                }
                // As in deleteSelection, max is the lower end of the selection and min the upper
                // end.
                final int max = Math.max(TextEditorLayout.constants[0], Math.min(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
                final int min = Math.min(text.length(), Math.max(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
                try {
                    final String selected = text.substring(max, min);
                    ResourceRegistry.clipboard.setText(selected);
                }
                catch (Throwable t) {
                    t.printStackTrace();
                    // If writing the clipboard fails, a cut stops here and keeps both the text and
                    // the selection. A copy still falls through and clears the selection.
                    if (isEqual(key, TextEditorLayout.constants[11])) {
                        break;
                    }
                }
                if (isEqual(key, TextEditorLayout.constants[11])) {
                    choice.setText(String.valueOf(new StringBuilder().append(text.substring(TextEditorLayout.constants[0], max)).append(text.substring(min))));
                    TextEditorLayout.cursorPos = max;
                }
                // Copy and cut both leave no selection afterwards.
                TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
                break;
            }
            case -32: {
                String clip;
                try {
                    clip = ResourceRegistry.clipboard.getText();
                }
                catch (Throwable t2) {
                    // If reading the clipboard fails, the call ends without touching the text or
                    // the selection.
                    return;
                }
                if (!isNotNull(clip) || isZero(clip.length())) {
                    break;
                }
                // keep only printable characters
                final StringBuilder filtered = new StringBuilder(clip.length());
                for (int j = TextEditorLayout.constants[0]; j < clip.length(); ++j) {
                    final char c = clip.charAt(j);
                    if (isGreaterOrEqual(c, TextEditorLayout.constants[8]) && isNotEqual(c, TextEditorLayout.constants[12])) {
                        filtered.append(c);
                    }
                }
                String pasted = String.valueOf(filtered);
                if (isZero(pasted.length())) {
                    break;
                }
                // The paste replaces the selection, so the selection is removed first and room is
                // measured against the shorter text. If no room remains, the selection stays
                // deleted but nothing is inserted.
                text = deleteSelection(choice, text);
                // getSelectedIndex() acts as the length limit: a limit of 20 with 17 characters
                // left gives room 3, so a 10-character paste keeps only its first 3.
                final int room = choice.getSelectedIndex() - text.length();
                if (isNonPositive(room)) {
                    return;
                }
                if (isGreaterThan(pasted.length(), room)) {
                    pasted = pasted.substring(TextEditorLayout.constants[0], room);
                }
                choice.setText(String.valueOf(new StringBuilder().append(text.substring(TextEditorLayout.constants[0], TextEditorLayout.cursorPos)).append(pasted).append(text.substring(TextEditorLayout.cursorPos))));
                TextEditorLayout.cursorPos += pasted.length();
                break;
            }
            case -6: {
                // -6 picks the first option; -7 below picks the last one through the negative
                // index.
                notifyListener(choice, TextEditorLayout.constants[0]);
                break;
            }
            case -4: {
                if (hasSelection()) {
                    // -4 moves right. With a selection it collapses to the selection's upper end;
                    // otherwise it advances by one, stopping at the text length.
                    TextEditorLayout.cursorPos = Math.min(text.length(), Math.max(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
                    TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
                    break;
                }
                if (TextEditorLayout.cursorPos < text.length()) {
                    ++TextEditorLayout.cursorPos;
                    break;
                }
                break;
            }
            case -3: {
                if (hasSelection()) {
                    // -3 moves left. With a selection it collapses to the lower end; otherwise it
                    // steps back by one, stopping at 0.
                    TextEditorLayout.cursorPos = Math.max(TextEditorLayout.constants[0], Math.min(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos));
                    TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
                    break;
                }
                if (isPositive(TextEditorLayout.cursorPos)) {
                    --TextEditorLayout.cursorPos;
                    break;
                }
                break;
            }
            case -5:
            case 10: {
                // Codes -5 and 10 are consumed without any effect.
                break;
            }
            case -2: {
                // -2 jumps to the end of the text and -1 below jumps to the start; both drop the
                // selection.
                TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
                TextEditorLayout.cursorPos = text.length();
                break;
            }
            case -7: {
                notifyListener(choice, TextEditorLayout.constants[1]);
                break;
            }
            case -30: {
                if (isPositive(text.length())) {
                    // -30 selects everything by anchoring at 0 and putting the cursor at the end;
                    // empty text leaves the state unchanged.
                    TextEditorLayout.selectionStart = TextEditorLayout.constants[0];
                    TextEditorLayout.cursorPos = text.length();
                    break;
                }
                break;
            }
            case -1: {
                TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
                TextEditorLayout.cursorPos = TextEditorLayout.constants[0];
                break;
            }
            case 8: {
                if (hasSelection()) {
                    deleteSelection(choice, text);
                    break;
                }
                if (isPositive(TextEditorLayout.cursorPos)) {
                    // With no selection, backspace removes the character before the cursor: 'abc'
                    // with the cursor at 2 becomes 'ac', and the cursor moves to 1.
                    choice.setText(String.valueOf(new StringBuilder().append(text.substring(TextEditorLayout.constants[0], TextEditorLayout.cursorPos - TextEditorLayout.constants[2])).append(text.substring(TextEditorLayout.cursorPos))));
                    --TextEditorLayout.cursorPos;
                    break;
                }
                break;
            }
            default: {
                // Codes below 32, and 127, are ignored.
                if (!isGreaterOrEqual(key, TextEditorLayout.constants[8]) || !isNotEqual(key, TextEditorLayout.constants[12])) {
                    break;
                }
                text = deleteSelection(choice, text);
                // Insertion stops once the text, after any selected range is removed, has reached
                // the getSelectedIndex() limit; the removal still stands.
                if (isGreaterOrEqual(text.length(), choice.getSelectedIndex())) {
                    break;
                }
                // The key code itself is inserted as a char at the cursor.
                choice.setText(String.valueOf(new StringBuilder().append(text.substring(TextEditorLayout.constants[0], TextEditorLayout.cursorPos)).append((char)key).append(text.substring(TextEditorLayout.cursorPos))));
                ++TextEditorLayout.cursorPos;
                break;
            }
        }
    }

    /**
     * Returns -1, 0 or 1 by ordering; render uses it only to test the blink phase against 0.
     */
    private static int compareLong(final long first, final long second) {
        return (first < second) ? -1 : ((first == second) ? 0 : 1);
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isNotEqual(final int first, final int second) {
        return first != second;
    }

    private static boolean isGreaterOrEqual(final int first, final int second) {
        return first >= second;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isNotSame(final Object first, final Object second) {
        return first != second;
    }

    // text index under the pointer position
    private static int findLineBreak(final SyncVector lines, final BitmapFont font, final int textLength, final int left, final int top, final int lineHeight, final int x, final int y) {
        // Returns 0 when there are no lines or no text.
        if (!isNotNull(lines) || !isNonZero(lines.size()) || isNonPositive(textLength)) {
            return TextEditorLayout.constants[0];
        }
        // The row comes from the pointer y measured from the first row at top+4; for example, top
        // 30 and a line step of 14 put y 60 in row (60-34)/14 = 1. Rows above or below the lines
        // are clamped to the first or last line.
        int row = (y - (top + TextEditorLayout.constants[5])) / lineHeight;
        if (isNegative(row)) {
            row = TextEditorLayout.constants[0];
        }
        if (isGreaterOrEqual(row, lines.size())) {
            row = lines.size() - TextEditorLayout.constants[2];
        }
        int offset = TextEditorLayout.constants[0];
        // The row's start index is the sum of the full lengths of the lines above it, the same
        // mapping render uses for the highlight.
        for (int k = TextEditorLayout.constants[0]; isLessThan(k, row); ++k) {
            offset += lines.elementAt(k).toString().length();
        }
        final String line = lines.elementAt(row).toString();
        final int relativeX = x - (left + TextEditorLayout.constants[5]);
        int length = line.length();
        if (!isNonPositive(relativeX)) {
            for (int end = TextEditorLayout.constants[2]; isLessOrEqual(end, line.length()); ++end) {
                // Scans prefixes until one reaches relativeX. A pointer past the line's width
                // leaves length at the whole line, and a pointer at or left of the text start
                // gives 0.
                if (isGreaterOrEqual(font.measureWidth(line.substring(TextEditorLayout.constants[0], end)), relativeX)) {
                    // pick the nearer character boundary
                    if (isLessOrEqual(relativeX - font.measureWidth(line.substring(TextEditorLayout.constants[0], end - TextEditorLayout.constants[2])), font.measureWidth(line.substring(TextEditorLayout.constants[0], end)) - relativeX)) {
                        length = end - TextEditorLayout.constants[2];
                    }
                    else {
                        length = end;
                    }
                    break;
                }
            }
        }
        else {
            length = TextEditorLayout.constants[0];
        }
        int result = offset + length;
        // The result is clamped to the real text length because the lines include the appended
        // space. On the last line of 'hello world', a hit past its end gives 12 before clamping
        // and 11 after.
        if (isGreaterThan(result, textLength)) {
            result = textLength;
        }
        if (isNegative(result)) {
            result = TextEditorLayout.constants[0];
        }
        return result;
    }

    /**
     * True only when the anchor is non-negative and differs from the cursor; an anchor of -1 and
     * an empty range both count as no selection.
     */
    private static boolean hasSelection() {
        return isNonNegative(TextEditorLayout.selectionStart) && isNotEqual(TextEditorLayout.selectionStart, TextEditorLayout.cursorPos);
    }

    /**
     * Zero counts as empty here: a paste room of 0 aborts the paste, and findLineBreak returns 0
     * for empty text.
     */
    private static boolean isNonPositive(final int value) {
        return value <= 0;
    }

    /**
     * Resets the editing state when a different Choice arrives, comparing by identity. The cursor
     * goes to the end of the Choice's text, or 0 for null text, with no selection and no press or
     * drag in progress. Repeated calls with the same Choice keep the state between frames and
     * keys.
     */
    static void setSource(final Choice choice) {
        if (isNotSame(TextEditorLayout.currentSource, choice)) {
            TextEditorLayout.currentSource = choice;
            TextEditorLayout.cursorPos = (isNull(choice.getText()) ? TextEditorLayout.constants[0] : choice.getText().length());
            TextEditorLayout.selectionStart = TextEditorLayout.constants[1];
            TextEditorLayout.wasPressed = (TextEditorLayout.constants[0] != 0);
            TextEditorLayout.dragging = (TextEditorLayout.constants[0] != 0);
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Also tests the blink phase and whether drawLines chose the first label.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }
}
