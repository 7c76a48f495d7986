/*
 * Renders a full-screen text editor for a Choice and edits its text from pointer and key input,
 * keeping one caret and selection in static fields shared by both entry points. paint first calls
 * attachModel, which resets caret and selection whenever a different Choice arrives, then draws
 * the title, the wrapped text box, the selection, a blinking caret, a length counter and up to two
 * item labels through CommandBar. Pointer presses and drags inside the box become character
 * offsets through findLineBreak. handleKeyAction moves the caret, selects, copies, cuts, pastes,
 * inserts and deletes, writing results back with setText; notifyListener hands a chosen item to
 * the Choice's Listener and drops lastModel so the next call starts fresh.
 */
package unnamed;

import java.util.Vector;

/** Draws the full-screen text input for a Choice and handles its key input. */
final class TextFieldPainter {
	private static final int marginPen;
	private static final int topMargin;
	private static final int highlightPen;
	private static final int backgroundPen;
	private static final int borderPen;
	private static final int textPen;
	/**
	 * Offset of the caret in the text, which is also the moving end of a selection.
	 */
	private static int selectionEnd;
	/**
	 * The Choice the state belongs to; attachModel compares it by identity, and notifyListener
	 * sets it to null.
	 */
	private static Choice lastModel;
	/**
	 * wasPressed holds the pointer state from the previous paint so a new press can be told from a
	 * held one; dragging is set when a press began inside the text box and is cleared on release.
	 */
	private static boolean dragging, wasPressed;
	/**
	 * Anchor of the selection; hasSelection treats a negative value as no anchor, and constants[1]
	 * is written to clear it.
	 */
	private static int selectionStart;
	/**
	 * Integers used throughout as indexes, offsets and sizes; initConstants fills it, and it must
	 * be filled before the static block below reads it.
	 */
	private static int[] constants;
	/**
	 * Fills every slot of constants; the static block calls it first because each pen and margin
	 * there is looked up through this table.
	 */
	private static void initConstants() {
		(constants = new int[0x11])[0] = (0x5C ^ 0x3C) & ~(0x7C ^ 0x1C);
		TextFieldPainter.constants[1] = -" ".length();
		TextFieldPainter.constants[2] = " ".length();
		TextFieldPainter.constants[3] = -(~0x2030 & 0x6679) & (~0x1010 & 0x57FF);
		TextFieldPainter.constants[4] = "  ".length();
		TextFieldPainter.constants[5] = "   ".length() ^ (0x39 ^ 0x3E);
		TextFieldPainter.constants[6] = 0x3A ^ 0x3C;
		TextFieldPainter.constants[7] = 0x9A ^ 0x9D ^ (0xBA ^ 0xB5);
		TextFieldPainter.constants[8] = 0X75 ^ 0X55;
		TextFieldPainter.constants[9] = ~0xB01 & 0xB3DFFD;
		TextFieldPainter.constants[10] = 0x55 ^ 0x6B ^ (0x5D ^ 0x4C);
		TextFieldPainter.constants[11] = -(0x1A ^ 0x3B);
		TextFieldPainter.constants[12] = (0x92 ^ 0xA2) + (0x17 ^ 0x6A) - (116 + 104 - 99 + 6) + (0x14 ^ 0x45);
		TextFieldPainter.constants[13] = 0xEB ^ 0x8A ^ (0xA ^ 0x77);
		TextFieldPainter.constants[14] = 0x4B ^ 0x56;
		TextFieldPainter.constants[15] = 155 + 54 - 77 + 44 ^ 142 + 53 - 127 + 98;
		TextFieldPainter.constants[16] = 135 + 192 - 209 + 122 ^ 61 + 117 - 163 + 149;
	}
	private static boolean isLessOrEqual(final int n, final int n2) {
		return n <= n2;
	}
	private static boolean notSame(final Object o, final Object o2) {
		return o != o2;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	/**
	 * True only when an anchor is set (non-negative selectionStart) and differs from the caret, so
	 * a collapsed range counts as no selection. The result is taken from the low bit of
	 * constants[2] or constants[0].
	 */
	private static boolean hasSelection() {
		final int n;
		if (isNotNegative(TextFieldPainter.selectionStart) && notEqual(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd)) {
			n = TextFieldPainter.constants[2];
			"".length();
			if (-" ".length() >= (0x11 ^ 0xC ^ (0x4F ^ 0x56))) {
				return ((125 + 72 - 114 + 68 ^ 73 + 77 - -7 + 14) & (0x2D ^ 0x3C ^ (0x5A ^ 0x77) ^ -" ".length()) & 1) != 0;
			}
		}
		else {
			n = TextFieldPainter.constants[0];
		}
		return (n & 1) != 0;
	}
	/**
	 * Draws one frame and handles pointer state in the same pass. Pointer handling updates caret
	 * and selection before the rows are drawn, so a press shows its effect in that frame. Position
	 * and pressed state come from ActionController2, and the edit can end here through
	 * notifyListener when CommandBar.layoutLines reports a non-negative result.
	 */
	static void paint(final ScaledCanvas scaledCanvas, final Choice lastModel) {
		attachModel(lastModel);
		final int maxLevel = ActionController2.maxLevel;
		final int screenHeight = ActionController2.screenHeight;
		scaledCanvas.setColor(TextFieldPainter.backgroundPen);
		// maxLevel and screenHeight serve as the screen's width and height: the background covers
		// the whole screen, then the top band of height topMargin gets marginPen and a borderPen
		// line under it.
		scaledCanvas.drawRect(TextFieldPainter.constants[0], TextFieldPainter.constants[0], maxLevel, screenHeight);
		scaledCanvas.setColor(TextFieldPainter.marginPen);
		scaledCanvas.drawRect(TextFieldPainter.constants[0], TextFieldPainter.constants[0], maxLevel, TextFieldPainter.topMargin);
		scaledCanvas.setColor(TextFieldPainter.borderPen);
		scaledCanvas.drawLine(TextFieldPainter.constants[0], TextFieldPainter.topMargin, maxLevel, TextFieldPainter.topMargin);
		String title = lastModel.getTitle();
		if (isNull(title)) {
			// A null title falls back to an entry of ConfigSync.stringTable.
			title = ConfigSync.stringTable[TextFieldPainter.constants[3]];
		}
		BitmapFont4.constantTwentySix.drawString(scaledCanvas, title, maxLevel / TextFieldPainter.constants[4], TextFieldPainter.constants[5], TextFieldPainter.constants[4]);
		// Text box bounds: n3..n4 horizontally and n..n2 vertically, each inset by constants[6],
		// with the bottom also leaving room for CommandBar's margin.
		final int n = TextFieldPainter.topMargin + TextFieldPainter.constants[6];
		final int n2 = screenHeight - CommandBar.getMargin() - TextFieldPainter.constants[6];
		final int n3 = TextFieldPainter.constants[6];
		final int n4 = maxLevel - TextFieldPainter.constants[6];
		scaledCanvas.setColor(TextFieldPainter.backgroundPen);
		scaledCanvas.drawRect(n3, n, n4 - n3, n2 - n);
		scaledCanvas.setColor(TextFieldPainter.borderPen);
		scaledCanvas.fillRect(n3, n, n4 - n3, n2 - n);
		String text = lastModel.getText();
		if (isNull(text)) {
			text = new String(new char[TextFieldPainter.constants[0]]);
		}
		final BitmapFont4 constantSixteen = BitmapFont4.constantSixteen;
		// Wrap width is the box width less constants[7]. The text is wrapped with one extra
		// constants[8] character appended; the row loop discounts that character on the last row
		// when it counts caret positions.
		final int n5 = n4 - n3 - TextFieldPainter.constants[7];
		final StringBuilder append = new StringBuilder().append(text);
		final char[] array = new char[TextFieldPainter.constants[2]];
		array[TextFieldPainter.constants[0]] = (char)TextFieldPainter.constants[8];
		final SyncVector segment = constantSixteen.segment(String.valueOf(append.append(new String(array))), n5);
		// Row height n6 is the font's getMinCost plus constants[4]; findLineBreak and the caret
		// use the same value, so hit testing lines up with the drawn rows.
		final int n6 = constantSixteen.getMinCost() + TextFieldPainter.constants[4];
		final int n7 = ActionController2.enabled ? 1 : 0;
		final int cursorX2 = ActionController2.cursorX2;
		final int delay = ActionController2.delay;
		final int n8;
		// n8 flags that the pointer (cursorX2, delay) lies inside the box, with the lower edges
		// inclusive and the upper edges exclusive.
		if (isGreaterOrEqual(cursorX2, n3) && isLess(cursorX2, n4) && isGreaterOrEqual(delay, n) && isLess(delay, n2)) {
			n8 = TextFieldPainter.constants[2];
			"".length();
			if (null != null) {
				return;
			}
		}
		else {
			n8 = TextFieldPainter.constants[0];
		}
		final int n9 = n8;
		// A press edge (pressed now, not on the last frame) inside the box collapses the selection
		// at the hit offset and starts a drag. A press outside the box changes nothing.
		if (isNonZero(n7) && isZero(TextFieldPainter.wasPressed ? 1 : 0)) {
			if (isNonZero(n9)) {
				TextFieldPainter.selectionEnd = findLineBreak(segment, constantSixteen, text.length(), n3, n, n6, cursorX2, delay);
				TextFieldPainter.selectionStart = TextFieldPainter.selectionEnd;
				TextFieldPainter.dragging = (TextFieldPainter.constants[2] != 0);
				"".length();
				if ("  ".length() >= "   ".length()) {
					return;
				}
			}
		}
		else if (isNonZero(n7) && isNonZero(TextFieldPainter.dragging ? 1 : 0)) {
			// While the pointer stays down during a drag, only the caret end follows it, extending
			// the selection from the anchor set at the press; leaving the box still moves it,
			// because findLineBreak clamps the row.
			TextFieldPainter.selectionEnd = findLineBreak(segment, constantSixteen, text.length(), n3, n, n6, cursorX2, delay);
			"".length();
			if (((0xE6 ^ 0xB3) & ~(0xD4 ^ 0x81)) != ((0X7B ^ 0X34) & ~(0XE4 ^ 0XAB))) {
				return;
			}
		}
		else if (isZero(n7) && isNonZero(TextFieldPainter.wasPressed ? 1 : 0) && isNonZero(TextFieldPainter.dragging ? 1 : 0)) {
			// On release after a drag, a zero-length range clears the anchor, so a plain tap only
			// places the caret.
			TextFieldPainter.dragging = (TextFieldPainter.constants[0] != 0);
			if (isEqual(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd)) {
				TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
			}
		}
		// Stored after the branches above so the next frame can tell a new press from a held one.
		TextFieldPainter.wasPressed = (n7 != 0);
		int n10 = n + TextFieldPainter.constants[5];
		int n11 = TextFieldPainter.constants[0];
		int n12 = TextFieldPainter.constants[0];
		boolean caretRowFound = false;
		// Once the caret's row is found, this local becomes the caret's column within that row.
		int selectionEnd = TextFieldPainter.selectionEnd;
		int n13 = TextFieldPainter.constants[1];
		int n14 = TextFieldPainter.constants[1];
		if (isNonZero(hasSelection() ? 1 : 0)) {
			// Bounds are ordered and clamped to [0, text length], so either drag direction works
			// and offsets past the current text are cut off.
			n13 = Math.max(TextFieldPainter.constants[0], Math.min(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
			n14 = Math.min(text.length(), Math.max(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
		}
		int n15 = TextFieldPainter.constants[0];
		// n15 counts characters of all earlier rows, including the appended one, for selection
		// overlap; n12 counts them with that character discounted, for caret placement; n10 is the
		// current row's y.
		for (int i = TextFieldPainter.constants[0]; isLess(i, segment.size()); ++i) {
			final String string = segment.elementAt(i).toString();
			// Rows that would pass the box bottom are not drawn; the loop stops at the first one,
			// so selection and caret lines further down are not shown.
			if (isGreater(n10 + n6, n2)) {
				"".length();
				if ((0x5D ^ 0x1B ^ (0xC1 ^ 0x83)) <= 0) {
					return;
				}
				break;
			}
			else {
				// The highlight spans the overlap of [n13, n14) with this row's range [n15, n15 +
				// length). Example: selection 4..9 over a row covering 6..12 gives max 6 and min
				// 9, shading row columns 0..3 by font width.
				if (isNotNegative(n13)) {
					final int n16 = n15;
					final int n17 = n15 + string.length();
					final int max = Math.max(n13, n16);
					final int min = Math.min(n14, n17);
					if (isLess(max, min)) {
						final int n18 = n3 + TextFieldPainter.constants[5] + constantSixteen.score(string.substring(TextFieldPainter.constants[0], max - n16));
						final int n19 = n3 + TextFieldPainter.constants[5] + constantSixteen.score(string.substring(TextFieldPainter.constants[0], min - n16));
						scaledCanvas.setColor(TextFieldPainter.constants[9]);
						scaledCanvas.drawRect(n18, n10, n19 - n18, n6);
					}
				}
				constantSixteen.drawString(scaledCanvas, string, n3 + TextFieldPainter.constants[5], n10, TextFieldPainter.constants[0]);
				int length = string.length();
				// On the last row the appended character is not a caret position, so it is dropped
				// from length when the row ends with it.
				if (isEqual(i, segment.size() - TextFieldPainter.constants[2])) {
					final char[] array2 = new char[TextFieldPainter.constants[2]];
					array2[TextFieldPainter.constants[0]] = (char)TextFieldPainter.constants[8];
					if (isNonZero(string.endsWith(new String(array2)) ? 1 : 0)) {
						length = Math.max(TextFieldPainter.constants[0], string.length() - TextFieldPainter.constants[2]);
					}
				}
				// The caret row is the first whose cumulative length reaches the caret. Example:
				// rows of lengths 3 and 2 with the caret at 3 put it at the end of row 0, column
				// 3, not at the start of row 1; caret 4 gives row 1, column 4 - 3 = 1.
				if (!caretRowFound && isGreaterOrEqual(n12 + length, TextFieldPainter.selectionEnd)) {
					caretRowFound = true;
					n11 = i;
					selectionEnd = TextFieldPainter.selectionEnd - n12;
					if (isNegative(selectionEnd)) {
						selectionEnd = TextFieldPainter.constants[0];
					}
					if (isGreater(selectionEnd, string.length())) {
						selectionEnd = string.length();
						"".length();
						if ("   ".length() <= 0) {
							return;
						}
					}
				}
				else {
					n12 += length;
				}
				n15 += string.length();
				n10 += n6;
				"".length();
				if ((0x51 ^ 0x54) == 0) {
					return;
				}
			}
		}
		final int n20;
		// The caret blinks: it is drawn only when the current time counted in 500 ms steps is
		// even.
		if (isZero(compareLong(System.currentTimeMillis() / 500L % 2L, 0L))) {
			n20 = TextFieldPainter.constants[2];
			"".length();
			if ((0xAA ^ 0xAE) != (0x41 ^ 0x45)) {
				return;
			}
		}
		else {
			n20 = TextFieldPainter.constants[0];
		}
		final int n21 = n20;
		// The caret's x is the font width of the row text before it; its y comes from the row
		// index times the row height rather than from n10. It is drawn as two vertical lines
		// constants[2] apart.
		if (isNonZero(n21) && isLess(n11, segment.size())) {
			final String string2 = segment.elementAt(n11).toString();
			final String substring = string2.substring(TextFieldPainter.constants[0], Math.min(selectionEnd, string2.length()));
			final int n22 = n3 + TextFieldPainter.constants[5] + constantSixteen.score(substring);
			final int n23 = n + TextFieldPainter.constants[5] + n11 * n6;
			scaledCanvas.setColor(TextFieldPainter.highlightPen);
			scaledCanvas.drawLine(n22, n23, n22, n23 + constantSixteen.getMinCost());
			scaledCanvas.drawLine(n22 + TextFieldPainter.constants[2], n23, n22 + TextFieldPainter.constants[2], n23 + constantSixteen.getMinCost());
		}
		final StringBuilder append2 = new StringBuilder().append(text.length());
		final char[] array3 = new char[TextFieldPainter.constants[2]];
		array3[TextFieldPainter.constants[0]] = (char)TextFieldPainter.constants[10];
		// Draws the text length, a constants[10] separator and getSelectedIndex() at the box's
		// lower edge; handleKeyAction uses getSelectedIndex() as the maximum text length.
		BitmapFont4.constantSixteen.drawString(scaledCanvas, String.valueOf(append2.append(new String(array3)).append(lastModel.getSelectedIndex())), n4 - TextFieldPainter.constants[5], n2 - constantSixteen.getMinCost() - TextFieldPainter.constants[4], TextFieldPainter.constants[2]);
		final Vector items = lastModel.getItems();
		// Labels are the first item's name alone, or the first and last names. A non-negative
		// layoutLines result picks the first item for 0 and the last otherwise, notifies the
		// listener and resets input. Without items the bar is laid out with no labels.
		if (isNotNull(items) && !isZero(items.size())) {
			final int n24 = items.size() - TextFieldPainter.constants[2];
			final String[] array4;
			if (isZero(n24)) {
				array4 = new String[TextFieldPainter.constants[2]];
				array4[TextFieldPainter.constants[0]] = ((Descriptor4)items.elementAt(TextFieldPainter.constants[0])).getName();
				"".length();
				if ("   ".length() > "   ".length()) {
					return;
				}
			}
			else {
				array4 = new String[TextFieldPainter.constants[4]];
				array4[TextFieldPainter.constants[0]] = ((Descriptor4)items.elementAt(TextFieldPainter.constants[0])).getName();
				array4[TextFieldPainter.constants[2]] = ((Descriptor4)items.elementAt(n24)).getName();
			}
			final String[] copy = array4;
			final int layoutLines = CommandBar.layoutLines(scaledCanvas, maxLevel, screenHeight, copy);
			if (isNotNegative(layoutLines)) {
				final int n25;
				if (isZero(layoutLines)) {
					n25 = TextFieldPainter.constants[0];
					"".length();
					if (null != null) {
						return;
					}
				}
				else {
					n25 = n24;
				}
				notifyListener(lastModel, n25);
				ActionController2.resetInput();
			}
			return;
		}
		CommandBar.layoutLines(scaledCanvas, maxLevel, screenHeight, null);
		"".length();
	}
	/**
	 * Applies one key code to the Choice: the negative codes act on caret, selection and
	 * clipboard, codes at or above constants[8] other than constants[12] are inserted as
	 * characters, and 8 deletes backwards. Text changes go through choice.setText, and attachModel
	 * runs first so a new Choice starts with fresh state.
	 */
	static void handleKeyAction(final Choice choice, final int n) {
		attachModel(choice);
		String text = choice.getText();
		if (isNull(text)) {
			text = new String(new char[TextFieldPainter.constants[0]]);
		}
		switch (n) {
			case -30: {
				// Selects the whole text with the anchor at 0 and the caret at the end; an empty
				// text leaves the state alone.
				if (isPositive(text.length())) {
					TextFieldPainter.selectionStart = TextFieldPainter.constants[0];
					TextFieldPainter.selectionEnd = text.length();
					break;
				}
				break;
			}
			// These codes are accepted and ignored.
			case -5:
			case 10: {
				break;
			}
			// Both codes end the edit through notifyListener, with constants[1] and constants[0];
			// notifyListener maps a negative index to the last item.
			case -7: {
				notifyListener(choice, TextFieldPainter.constants[1]);
				break;
			}
			case -6: {
				notifyListener(choice, TextFieldPainter.constants[0]);
				break;
			}
			// Both codes copy the selection to the clipboard. When n equals constants[11], the
			// range is also removed. A clipboard failure is printed, and a cut then keeps the text
			// and the selection.
			case -33:
			case -31: {
				if (isZero(hasSelection() ? 1 : 0)) {
					break;
				}
				// The ordered, clamped range [max, min) goes to the clipboard; after a cut the
				// caret sits at max, the removed range's start.
				final int max = Math.max(TextFieldPainter.constants[0], Math.min(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
				final int min = Math.min(text.length(), Math.max(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
				try {
					ResourceRegistry.clipboard.setText(text.substring(max, min));
					"".length();
					if ("   ".length() == -" ".length()) {
						return;
					}
				}
				catch (Throwable t) {
					t.printStackTrace();
					if (isEqual(n, TextFieldPainter.constants[11])) {
						break;
					}
				}
				if (isEqual(n, TextFieldPainter.constants[11])) {
					choice.setText(String.valueOf(new StringBuilder().append(text.substring(TextFieldPainter.constants[0], max)).append(text.substring(min))));
					TextFieldPainter.selectionEnd = max;
				}
				TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
				break;
			}
			case -32: {
				String paste;
				try {
					// A failing clipboard read ends the paste with no change.
					paste = ResourceRegistry.clipboard.getText();
				}
				catch (Throwable t2) {
					break;
				}
				"".length();
				if (((0x40 ^ 0x25 ^ (0xEA ^ 0xB6)) & (0x6A + 0x23 - 0x88 + 0x94 ^ 0x8E + 0x32 - 0x4B + 0x2B ^ -" ".length())) > " ".length()) {
					break;
				}
				if (isNotNull(paste) && !isZero(paste.length())) {
					// keep only printable characters from the clipboard
					final StringBuilder sb = new StringBuilder(paste.length());
					for (int i = TextFieldPainter.constants[0]; isLess(i, paste.length()); ++i) {
						final char char1 = paste.charAt(i);
						// Same character test as typed keys in the default branch.
						if (isGreaterOrEqual(char1, TextFieldPainter.constants[8]) && notEqual(char1, TextFieldPainter.constants[12])) {
							sb.append(char1);
							"".length();
						}
						"".length();
						if (null != null) {
							return;
						}
					}
					paste = String.valueOf(sb);
					if (isZero(paste.length())) {
						break;
					}
					// Any selection is removed before the room check, so a paste that then finds
					// no room still deletes the selected text. Room is getSelectedIndex() minus
					// the remaining length; e.g. a limit of 10 with 7 characters, 2 selected,
					// leaves 5 after the cut, so an 8-character paste is cut to its first 5.
					final String cutSelection = cutSelection(choice, text);
					final int n2 = choice.getSelectedIndex() - cutSelection.length();
					if (isNotPositive(n2)) {
						break;
					}
					if (isGreater(paste.length(), n2)) {
						paste = paste.substring(TextFieldPainter.constants[0], n2);
					}
					// Inserts at the caret, which cutSelection moved to the removed range's start,
					// then moves the caret past the pasted text.
					choice.setText(String.valueOf(new StringBuilder().append(cutSelection.substring(TextFieldPainter.constants[0], TextFieldPainter.selectionEnd)).append(paste).append(cutSelection.substring(TextFieldPainter.selectionEnd))));
					TextFieldPainter.selectionEnd += paste.length();
					break;
				}
				else {
					break;
				}
			}
			case -4: {
				// Collapses a selection to its right edge, otherwise moves the caret one step
				// right, stopping at the text length.
				if (isNonZero(hasSelection() ? 1 : 0)) {
					TextFieldPainter.selectionEnd = Math.min(text.length(), Math.max(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
					TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
					break;
				}
				if (isLess(TextFieldPainter.selectionEnd, text.length())) {
					++TextFieldPainter.selectionEnd;
					break;
				}
				break;
			}
			case -3: {
				// Mirrors -4: collapse to the left edge, or step left, stopping at 0.
				if (isNonZero(hasSelection() ? 1 : 0)) {
					TextFieldPainter.selectionEnd = Math.max(TextFieldPainter.constants[0], Math.min(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
					TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
					break;
				}
				if (isPositive(TextFieldPainter.selectionEnd)) {
					--TextFieldPainter.selectionEnd;
					break;
				}
				break;
			}
			case -2: {
				// -2 and -1 drop the selection and put the caret at the end or at 0.
				TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
				TextFieldPainter.selectionEnd = text.length();
				break;
			}
			case -1: {
				TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
				TextFieldPainter.selectionEnd = TextFieldPainter.constants[0];
				break;
			}
			default: {
				// Other codes are typed when they pass the character test; a selection is replaced
				// first, and the key is refused once the remaining text already has
				// getSelectedIndex() characters.
				if (isGreaterOrEqual(n, TextFieldPainter.constants[8]) && notEqual(n, TextFieldPainter.constants[12])) {
					final String cutSelection2 = cutSelection(choice, text);
					if (isGreaterOrEqual(cutSelection2.length(), choice.getSelectedIndex())) {
						break;
					}
					choice.setText(String.valueOf(new StringBuilder().append(cutSelection2.substring(TextFieldPainter.constants[0], TextFieldPainter.selectionEnd)).append((char)n).append(cutSelection2.substring(TextFieldPainter.selectionEnd))));
					++TextFieldPainter.selectionEnd;
                    break;
				}
				else {
					break;
				}
			}
			case 8: {
				// With a selection, only the selected range is removed; otherwise the character
				// before the caret is deleted and the caret steps back, doing nothing at offset 0.
				if (isNonZero(hasSelection() ? 1 : 0)) {
					cutSelection(choice, text);
					"".length();
					return;
				}
				if (isPositive(TextFieldPainter.selectionEnd)) {
					choice.setText(String.valueOf(new StringBuilder().append(text.substring(TextFieldPainter.constants[0], TextFieldPainter.selectionEnd - TextFieldPainter.constants[2])).append(text.substring(TextFieldPainter.selectionEnd))));
					--TextFieldPainter.selectionEnd;
					break;
				}
				break;
			}
		}
	}
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	private static boolean isNotPositive(final int n) {
		return n <= 0;
	}
	/** Maps a pointer position inside the text box to a character offset in the wrapped text. */
	private static int findLineBreak(final SyncVector syncVector, final BitmapFont4 bitmapFont4, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
		// Arguments are the rows, font, text length, box left, box top, row height, and pointer x
		// and y. An empty or null wrap, or empty text, gives 0.
		if (!isNotNull(syncVector) || !isNonZero(syncVector.size()) || isNotPositive(n)) {
			return TextFieldPainter.constants[0];
		}
		// Row index is the pointer's distance below the first row's top divided by the row height,
		// clamped to the existing rows, so points above or below the text snap to the first or
		// last row.
		int n7 = (n6 - (n3 + TextFieldPainter.constants[5])) / n4;
		if (isNegative(n7)) {
			n7 = TextFieldPainter.constants[0];
		}
		if (isGreaterOrEqual(n7, syncVector.size())) {
			n7 = syncVector.size() - TextFieldPainter.constants[2];
		}
		// n8 becomes the offset of the row's first character, the sum of all earlier row lengths.
		int n8 = TextFieldPainter.constants[0];
		for (int i = TextFieldPainter.constants[0]; isLess(i, n7); ++i) {
			n8 += syncVector.elementAt(i).toString().length();
			"".length();
			if (((0x2B ^ 0x26) & ~(0x4F ^ 0x42)) != 0x0) {
				return (0x5C ^ 0x5B) & ~(0x6D ^ 0x6A);
			}
		}
		final String string = syncVector.elementAt(n7).toString();
		// The first prefix at least as wide as the pointer's x ends the scan, and the nearer of
		// that boundary and the one before it wins, ties going left. Example: prefix widths 8 and
		// 16 with the pointer at 11 compare 3 with 5 and pick column 1. A pointer right of the row
		// keeps the full row length.
		final int n9 = n5 - (n2 + TextFieldPainter.constants[5]);
		int length = string.length();
		if (isNotPositive(n9)) {
			length = TextFieldPainter.constants[0];
			"".length();
			if (" ".length() > "   ".length()) {
				return (0x10 ^ 0x2E ^ (0x92 ^ 0x8B)) & (0x1A + 0x74 - 0x13 + 0x22 ^ 0x7 + 0x83 - 0x55 + 0x85 ^ -" ".length());
			}
		}
		else {
			int constant = TextFieldPainter.constants[2];
			while (isLessOrEqual(constant, string.length())) {
				if (isGreaterOrEqual(bitmapFont4.score(string.substring(TextFieldPainter.constants[0], constant)), n9)) {
					length = (isLessOrEqual(n9 - bitmapFont4.score(string.substring(TextFieldPainter.constants[0], constant - TextFieldPainter.constants[2])), bitmapFont4.score(string.substring(TextFieldPainter.constants[0], constant)) - n9) ? (constant - TextFieldPainter.constants[2]) : constant);
					"".length();
					if (null != null) {
						return (171 + 65 - 225 + 171 ^ 74 + 25 - 69 + 101) & (24 + 71 - 49 + 99 ^ 26 + 9 - -81 + 48 ^ -" ".length());
					}
					break;
				}
				else {
					++constant;
					"".length();
					if (null != null) {
						return (0xB3 ^ 0xA5) & ~(0x59 ^ 0x4F);
					}
					continue;
				}
			}
		}
		// The result is clamped to [0, n], which also drops the appended wrap character on the
		// last row.
		int n10 = n8 + length;
		if (isGreater(n10, n)) {
			n10 = n;
		}
		if (isNegative(n10)) {
			n10 = TextFieldPainter.constants[0];
		}
		return n10;
	}
	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}
	/**
	 * Removes the selected range from s and stores the result with setText, leaving the caret at
	 * the range start and the anchor cleared. With no selection s comes back unchanged and setText
	 * is not called; callers go on with the returned string, not their earlier copy.
	 */
	private static String cutSelection(final Choice choice, final String s) {
		if (isZero(hasSelection() ? 1 : 0)) {
			return s;
		}
		final int max = Math.max(TextFieldPainter.constants[0], Math.min(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
		final int min = Math.min(s.length(), Math.max(TextFieldPainter.selectionStart, TextFieldPainter.selectionEnd));
		final String string = String.valueOf(new StringBuilder().append(s.substring(TextFieldPainter.constants[0], max)).append(s.substring(min)));
		choice.setText(string);
		TextFieldPainter.selectionEnd = max;
		TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
		return string;
	}
	private static boolean isGreaterOrEqual(final int n, final int n2) {
		return n >= n2;
	}
	private static boolean isNull(final Object o) {
		return o == null;
	}
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	/**
	 * Resets per-Choice state only when a different instance arrives (identity, not equals): caret
	 * to the end of the text, or 0 for null text, no anchor, press and drag flags off. Repeated
	 * calls with the same Choice keep caret and selection.
	 */
	static void attachModel(final Choice lastModel) {
		if (notSame(TextFieldPainter.lastModel, lastModel)) {
			TextFieldPainter.lastModel = lastModel;
			int length;
			if (isNull(lastModel.getText())) {
				length = TextFieldPainter.constants[0];
				"".length();
				if ((0x11 ^ 0x5C ^ (0xDE ^ 0x97)) > (0x86 ^ 0x63 ^ (0x70 ^ 0x46))) {
					return;
				}
			}
			else {
				length = lastModel.getText().length();
			}
			TextFieldPainter.selectionEnd = length;
			TextFieldPainter.selectionStart = TextFieldPainter.constants[1];
			TextFieldPainter.wasPressed = (TextFieldPainter.constants[0] != 0);
			TextFieldPainter.dragging = (TextFieldPainter.constants[0] != 0);
		}
	}
	private static boolean isNotNegative(final int n) {
		return n >= 0;
	}
	private static boolean notEqual(final int n, final int n2) {
		return n != n2;
	}
	/**
	 * Three-way compare returning -1, 0 or 1; paint only tests it for 0.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}
	/**
	 * Passes the item at index n, or the last item for a negative n, to the Choice's Listener.
	 * lastModel is cleared before the callback, so the next paint or key call resets caret state
	 * even for the same Choice. Nothing happens when the Choice has no items.
	 */
	private static void notifyListener(final Choice choice, final int n) {
		final Vector items = choice.getItems();
		if (isNotNull(items) && !isZero(items.size())) {
			Descriptor4 elementAt;
			if (isNegative(n)) {
				elementAt = (Descriptor4)items.elementAt(items.size() - TextFieldPainter.constants[2]);
				"".length();
				if (((213 + 236 - 202 + 5 ^ 150 + 162 - 166 + 35) & (0x33 ^ 0x4A ^ (0x98 ^ 0xA8) ^ -" ".length())) != ((0x36 ^ 0x6C ^ (0x37 ^ 0x3E)) & (0xB ^ 0x17 ^ (0x20 ^ 0x6F) ^ -" ".length()))) {
					return;
				}
			}
			else {
				elementAt = (Descriptor4)items.elementAt(n);
			}
			final Listener model = choice.getModel();
			TextFieldPainter.lastModel = null;
			if (isNotNull(model)) {
				model.onEvent(elementAt, choice);
			}
			return;
		}
	}
	static {
		// Must come first: every value below is read from ConfigSync.intValues at an index taken
		// from constants.
		initConstants();
		backgroundPen = ConfigSync.intValues[TextFieldPainter.constants[13]];
		textPen = ConfigSync.intValues[TextFieldPainter.constants[0]];
		marginPen = ConfigSync.intValues[TextFieldPainter.constants[14]];
		borderPen = ConfigSync.intValues[TextFieldPainter.constants[15]];
		highlightPen = ConfigSync.intValues[TextFieldPainter.constants[16]];
		topMargin = ConfigSync.intValues[TextFieldPainter.constants[8]];
		// This configured start value lasts only until attachModel first sees a Choice, which
		// differs from the null lastModel and overwrites it.
		TextFieldPainter.selectionStart = ConfigSync.intValues[TextFieldPainter.constants[2]];
	}
}
