/*
 * Implements a text editor drawn on a canvas and driven by pointer and key input, keeping one
 * static cursor, selection and drag state that every call shares. Both renderText and handleKey
 * start with bindDocument, which resets that state whenever a different Choice arrives. renderText
 * draws the frame and wraps the text, turns presses and drags into offsets through findLineBreak,
 * and sends option-bar taps to applyChoice. handleKey changes the text through setText with the
 * same selection helpers. applyChoice passes the chosen item to the edit's listener and clears the
 * binding, so the next call starts fresh.
 */
package unnamed;

import java.util.Vector;

final class TextEditor2 {
    /**
     * The edit whose text cursorPos and selectionStart index, compared by identity in
     * bindDocument; null makes the next bind reset everything.
     */
    private static Choice lastModel = null;
    /**
     * Character offset into the bound text, from 0 to its length; it is also the moving end of any
     * selection.
     */
    private static int cursorPos = 0;
    /**
     * Selection anchor; -1 means none, and bindDocument sets it to -1 for each newly bound edit.
     */
    private static int selectionStart = ConfigSync.intValues[1];
    /**
     * True from a press inside the text area until release, so later drag frames keep moving the
     * cursor even outside the area.
     */
    private static boolean dragging = false;
    // Colours and the title bar height come from the shared value table
    private static final int backgroundColor = ConfigSync.intValues[0];
    private static final int textColor = ConfigSync.intValues[28];
    private static final int borderColor = ConfigSync.intValues[22];
    private static final int highlightColor = ConfigSync.intValues[29];
    private static final int cursorColor = ConfigSync.intValues[84];
    private static final int titleBarHeight = ConfigSync.intValues[32];

    /**
     * Called each frame: draws the editor, then folds this frame's pointer state into the cursor
     * and selection before drawing text and cursor.
     */
    static void renderText(Canvas5 scCanvas, Choice edit) {
        // Binding first resets stale offsets from another edit before findLineBreak and the
        // selection maths use them.
        TextEditor2.bindDocument(edit);

        int width = GameLoop3.frameTicks;
        int height = GameLoop3.screenHeight;
        int centerX = width / 2;

        // Background
        scCanvas.setPalette(textColor);
        scCanvas.fillScaledBox(0, 0, width, height);

        // Title bar
        scCanvas.setPalette(highlightColor);
        scCanvas.fillScaledBox(0, 0, width, titleBarHeight);
        scCanvas.setPalette(borderColor);
        scCanvas.drawScaledBox(0, titleBarHeight, width, titleBarHeight);
        String title = edit.getTitle();
        if (title == null) title = ConfigSync.stringTable[423];
        BitmapFont2.instance.drawString(scCanvas, title, centerX, 4, 2);

        // Text area
        int areaTop = titleBarHeight + 6;
        // The bottom of the text area leaves room for the option bar that TextLayout draws below
        // it.
        int areaBottom = height - TextLayout.measureHeight() - 6;
        int areaLeft = 6;
        int areaRight = width - 6;

        scCanvas.setPalette(textColor);
        scCanvas.fillScaledBox(areaLeft, areaTop, areaRight - areaLeft, areaBottom - areaTop);
        scCanvas.setPalette(borderColor);
        scCanvas.drawScaledRect(areaLeft, areaTop, areaRight - areaLeft, areaBottom - areaTop);

        String fullText = edit.getText();
        if (fullText == null) fullText = new String(new char[0]);

        BitmapFont2 font = BitmapFont2.defaultFont;
        int margin = 2 * 2;
        // For example, a width of 240 gives edges 6 and 234, so the wrap width is 228 minus 8, or
        // 220.
        int wrapWidth = areaRight - areaLeft - 2 * margin;
        // The extra character appended here is not counted on the last line when the cursor is
        // placed, so the wrapped lines hold one more character than the text.
        SyncVector5 lines = font.wrapText(fullText + new String(new char[] {32}), wrapWidth);

        // The same line pitch is used to draw and, in findLineBreak, to map a touch y back to a
        // line.
        int lineHeight = font.getLineHeight() + 2;
        boolean touching = GameLoop3.initialized2;
        // The press sets frameDelay and lastHeight (and pointerMoved, which a drag clears); a drag
        // moves pointerX and pointerY.
        int touchX = GameLoop3.pointerMoved ? GameLoop3.frameDelay : GameLoop3.pointerX;
        int touchY = GameLoop3.pointerMoved ? GameLoop3.lastHeight : GameLoop3.pointerY;
        // Half-open bounds: the right and bottom edges count as outside.
        boolean inText = touchX >= areaLeft && touchX < areaRight && touchY >= areaTop && touchY < areaBottom;

        // A press only places the cursor when it lands inside the text area. The press point
        // becomes both ends of a new selection, and dragging then marks that a drag is under
        // way.
        if (touching && !wasPressed) {
            if (inText) {
                cursorPos = findLineBreak(lines, font, fullText.length(), areaLeft, areaTop, lineHeight, touchX, touchY);
                selectionStart = cursorPos;
                dragging = true;
            }
        } else if (touching && dragging) {
            // During a drag only the cursor moves; selectionStart stays as the anchor set by the
            // press.
            cursorPos = findLineBreak(lines, font, fullText.length(), areaLeft, areaTop, lineHeight, touchX, touchY);
        } else if (!touching && wasPressed && dragging) {
            dragging = false;
            // A release without movement leaves an empty selection, which is cleared to -1.
            if (selectionStart == cursorPos) selectionStart = -1;
        }
        // Stored so the next frame can tell a new press from a held one.
        wasPressed = touching;

        // Draw text
        int ty = areaTop + margin;
        int charIndex = 0;
        int drawnCursorLine = 0;
        int drawnCursorCol = cursorPos;
        int selStart = -1;
        int selEnd = -1;
        boolean cursorFound = false;

        if (hasSelection()) {
            // Taking min and max lets a backward drag work: anchor 10 and cursor 4 give the range
            // 4 to 10.
            selStart = Math.max(0, Math.min(selectionStart, cursorPos));
            selEnd = Math.min(fullText.length(), Math.max(selectionStart, cursorPos));
        }

        int lineOffset = 0;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.elementAt(i).toString();
            // Lines that would cross the bottom are not drawn, nor are any after them.
            if (ty + lineHeight > areaBottom) break;

            if (selStart >= 0) {
                int lineStart = lineOffset;
                int lineEnd = lineOffset + line.length();
                // Intersects the selection with this line: a line covering 20 to 35 and a
                // selection of 30 to 40 give 30 to 35, so the highlight runs from the width of its
                // first 10 characters to its end.
                int selLineStart = Math.max(selStart, lineStart);
                int selLineEnd = Math.min(selEnd, lineEnd);
                if (selLineStart < selLineEnd) {
                    int xStart = areaLeft + margin + font.measureWidth(line.substring(0, selLineStart - lineStart));
                    int xEnd = areaLeft + margin + font.measureWidth(line.substring(0, selLineEnd - lineStart));
                    scCanvas.setPalette(0xB3D4FC);
                    scCanvas.fillScaledBox(xStart, ty, xEnd - xStart, lineHeight);
                }
            }

            font.drawString(scCanvas, line, areaLeft + margin, ty, 0);

            // Track the line and column that hold the cursor
            int effectiveLen = line.length();
            if (i == lines.size() - 1 && line.endsWith(new String(new char[] {32}))) {
                effectiveLen = Math.max(0, line.length() - 1);
            }

            if (!cursorFound && charIndex + effectiveLen >= cursorPos) {
                // Cursor falls on this line
                drawnCursorLine = i;
                drawnCursorCol = cursorPos - charIndex;
                if (drawnCursorCol < 0) drawnCursorCol = 0;
                if (drawnCursorCol > line.length()) drawnCursorCol = line.length();
                cursorFound = true;
            } else {
                // charIndex stops advancing once the cursor is found, while lineOffset below
                // advances on every line for the highlight.
                charIndex += effectiveLen;
            }
            lineOffset += line.length();
            ty += lineHeight;
        }

        // Cursor blink
        if (System.currentTimeMillis() / 500L % 2L == 0L) {
            if (drawnCursorLine < lines.size()) {
                String cursorLine = lines.elementAt(drawnCursorLine).toString();
                String before = cursorLine.substring(0, Math.min(drawnCursorCol, cursorLine.length()));
                int cx = areaLeft + margin + font.measureWidth(before);
                int cy = areaTop + margin + drawnCursorLine * lineHeight;
                scCanvas.setPalette(cursorColor);
                scCanvas.drawScaledBox(cx, cy, cx, cy + font.getLineHeight());
                scCanvas.drawScaledBox(cx + 1, cy, cx + 1, cy + font.getLineHeight());
            }
        }

        // Character count
        String countText = fullText.length() + new String(new char[] {47}) + edit.getSelectedIndex();
        BitmapFont2.defaultFont.drawString(scCanvas, countText, areaRight - margin, areaBottom - font.getLineHeight() - 2, 1);

        // Option bar
        java.util.Vector items = edit.getItems();
        // Only the first and last items are offered; with one item a single label is shown.
        if (items != null && !items.isEmpty()) {
            int lastIndex = items.size() - 1;
            String[] optionLabels;
            if (lastIndex == 0) {
                optionLabels = new String[] { ((Descriptor4) items.elementAt(0)).getName() };
            } else {
                optionLabels = new String[] {
                        ((Descriptor4) items.elementAt(0)).getName(),
                        ((Descriptor4) items.elementAt(lastIndex)).getName()
                };
            }
            int choice = TextLayout.drawLines(scCanvas, width, height, optionLabels);
            if (choice >= 0) {
                // A non-negative result is taken as the tapped label; 0 picks the first item and
                // any other picks the last.
                int index = (choice == 0) ? 0 : lastIndex;
                applyChoice(edit, index);
            }
        } else {
            // With no items the bar is still drawn, without labels.
            TextLayout.drawLines(scCanvas, width, height, null);
        }
    }

    private static boolean hasSelection() {
        // An anchor equal to the cursor counts as no selection.
        return selectionStart >= 0 && selectionStart != cursorPos;
    }

    /**
     * Deletes the selected range, writes the result to the edit and leaves the cursor at the range
     * start; "hello world" with anchor 5 and cursor 11 becomes "hello" with cursor 5. Callers go
     * on with the returned text, since the edit now holds it.
     */
    private static String removeSelection(Choice edit, String text) {
        if (!hasSelection()) return text;
        int start = Math.max(0, Math.min(selectionStart, cursorPos));
        int end = Math.min(text.length(), Math.max(selectionStart, cursorPos));
        String result = text.substring(0, start) + text.substring(end);
        edit.setText(result);
        cursorPos = start;
        selectionStart = -1;
        return result;
    }

    /**
     * Maps a touch point to a character offset: y picks a wrapped line, clamped to the existing
     * ones, and x picks the nearest gap between characters on it.
     */
    private static int findLineBreak(SyncVector5 lines, BitmapFont2 font, int totalChars, int areaLeft, int areaTop, int lineHeight, int touchX, int touchY) {
        if (lines == null || lines.size() == 0 || totalChars <= 0) return 0;

        int margin = 2 * 2;
        int ty = areaTop + margin;
        int lineIndex = (touchY - ty) / lineHeight;
        if (lineIndex < 0) lineIndex = 0;
        if (lineIndex >= lines.size()) lineIndex = lines.size() - 1;

        int charIndex = 0;
        for (int i = 0; i < lineIndex; i++) {
            charIndex += lines.elementAt(i).toString().length();
        }

        String line = lines.elementAt(lineIndex).toString();
        int xStart = areaLeft + margin;
        int clickX = touchX - xStart;
        // A touch right of the line's end leaves the cursor at its end.
        int col = line.length();
        if (clickX <= 0) {
            col = 0;
        } else {
            for (int j = 1; j <= line.length(); j++) {
                int charWidth = font.measureWidth(line.substring(0, j));
                if (charWidth >= clickX) {
                    int realC = j;
                    // From the first prefix whose width reaches the touch, the nearer side wins
                    // and ties go left: prefix widths 12 and 18 with clickX 14 give 2 <= 4, so
                    // column j-1.
                    if (clickX - font.measureWidth(line.substring(0, j - 1)) <=
                        font.measureWidth(line.substring(0, j)) - clickX) {
                        realC = j - 1;
                    }
                    col = realC;
                    break;
                }
            }
        }
        int result = charIndex + col;
        // Clamping keeps the cursor off the extra character appended before wrapping.
        if (result > totalChars) result = totalChars;
        if (result < 0) result = 0;
        return result;
    }

    /**
     * Last frame's touch state, used for press and release edges and cleared by bindDocument.
     */
    private static boolean wasPressed = false;

    /**
     * Applies one key code to the bound edit: negative codes and 8 act as commands, and codes of
     * 32 or more, except 127, insert that character.
     */
    static void handleKey(Choice edit, int key) {
        TextEditor2.bindDocument(edit);
        String text = edit.getText();
        if (text == null) text = new String(new char[0]);

        switch (key) {
        // These two codes make no change here.
        case -5:
        case 10:
            return;
        case -6:
            // -6 applies the first item and -7 the last, since applyChoice takes any negative
            // direction as the last index.
            applyChoice(edit, 0);
            return;
        case -7:
            applyChoice(edit, -1);
            return;
        case -8:
        case 8:
            // With a selection the whole range is deleted; otherwise one character before the
            // cursor is.
            if (hasSelection()) {
                removeSelection(edit, text);
                return;
            }
            if (cursorPos > 0) {
                String left = text.substring(0, cursorPos - 1);
                String right = text.substring(cursorPos);
                edit.setText(left + right);
                cursorPos--;
            }
            return;
        case -2:
            // -2 and -1 jump to the end and start of the text and drop any selection.
            selectionStart = -1;
            cursorPos = text.length();
            return;
        case -1:
            selectionStart = -1;
            cursorPos = 0;
            return;
        case -3:
            // With a selection, this step collapses to its left end instead of moving one more
            // place; the -4 case mirrors it at the right end.
            if (hasSelection()) {
                cursorPos = Math.max(0, Math.min(selectionStart, cursorPos));
                selectionStart = -1;
                return;
            }
            if (cursorPos > 0) {
                cursorPos--;
            }
            return;
        case -4:
            if (hasSelection()) {
                cursorPos = Math.min(text.length(), Math.max(selectionStart, cursorPos));
                selectionStart = -1;
                return;
            }
            if (cursorPos < text.length()) {
                cursorPos++;
            }
            return;
        case -30:
            // Selects everything by anchoring at 0 with the cursor at the end; empty text is left
            // as it is.
            if (text.length() > 0) {
                selectionStart = 0;
                cursorPos = text.length();
            }
            return;
        case -33:
        case -31:
            if (!hasSelection()) {
                return;
            }
            int selStart = Math.max(0, Math.min(selectionStart, cursorPos));
            int selEnd = Math.min(text.length(), Math.max(selectionStart, cursorPos));
            try {
                ResourceRegistry.clipboard.setText(text.substring(selStart, selEnd));
            } catch (Throwable e) {
                e.printStackTrace();
                // -33 stops if the clipboard write fails, so the text is only cut after a copy
                // succeeds; -31 still clears the selection.
                if (key == -33) return;
            }
            if (key == -33) {
                String left = text.substring(0, selStart);
                String right = text.substring(selEnd);
                edit.setText(left + right);
                cursorPos = selStart;
            }
            selectionStart = -1;
            return;
        case -32: {
            String clipText;
            try {
                clipText = ResourceRegistry.clipboard.getText();
            } catch (Throwable e) {
                return;
            }
            if (clipText == null || clipText.length() == 0) return;
            StringBuilder sb = new StringBuilder(clipText.length());
            for (int j = 0; j < clipText.length(); j++) {
                char c = clipText.charAt(j);
                // Characters below 32 and 127 are left out of the pasted text.
                if (c >= 32 && c != 127) {
                    sb.append(c);
                }
            }
            String filtered = sb.toString();
            if (filtered.length() == 0) return;
            // Removing the selection first frees its room: with a limit of 20, 15 characters left
            // and 8 on the clipboard, only 5 are inserted.
            String workingText = removeSelection(edit, text);
            int maxLen = edit.getSelectedIndex();
            int available = maxLen - workingText.length();
            if (available <= 0) return;
            if (filtered.length() > available) {
                filtered = filtered.substring(0, available);
            }
            edit.setText(workingText.substring(0, cursorPos) + filtered + workingText.substring(cursorPos));
            cursorPos += filtered.length();
            return;
        }
        default:
            if (key >= 32 && key != 127) {
                String workingText = removeSelection(edit, text);
                // Refuses the character once the text reaches the limit, so insertion never goes
                // past it.
                if (workingText.length() >= edit.getSelectedIndex()) return;
                edit.setText(workingText.substring(0, cursorPos) + (char) key + workingText.substring(cursorPos));
                cursorPos++;
            }
        }
    }

    // A typed character: the same entry as a key with that code.
    static void handleChar(Choice edit, char c) {
        handleKey(edit, c);
    }

    /**
     * A negative direction picks the last item, any other the item at that index.
     */
    private static void applyChoice(Choice edit, int direction) {
        java.util.Vector items = edit.getItems();
        if (items == null || items.size() == 0) return;
        Descriptor4 chosen;
        if (direction < 0) {
            chosen = (Descriptor4) items.elementAt(items.size() - 1);
        } else {
            chosen = (Descriptor4) items.elementAt(direction);
        }
        Listener handler = edit.getModel();
        // Clearing the binding before the listener runs makes the next render or key reset the
        // cursor and selection, even for the same edit.
        lastModel = null;
        if (handler != null) {
            handler.onEvent(chosen, edit);
        }
    }

    static void bindDocument(Choice edit) {
        // A newly bound edit starts with the cursor at its end, no selection and no press or drag
        // carried over.
        if (lastModel != edit) {
            lastModel = edit;
            String text = edit.getText();
            cursorPos = text == null ? 0 : text.length();
            selectionStart = -1;
            wasPressed = false;
            dragging = false;
        }
    }
}
