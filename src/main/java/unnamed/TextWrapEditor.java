/*
 * Runs a wrapped, multi-line text editor over a Choice's text. handleKey changes the text, caret
 * and selection for each key code. paintEditor draws the panel, the wrapped text, the selection
 * highlight, a blinking caret, a length counter and item buttons, and turns pointer presses and
 * drags into caret and selection changes. Both entry points call beginEdit first, and the caret,
 * anchor and press flags are static fields shared by all calls, so one Choice is edited at a time.
 * Picking an item through fireLineEvent clears lastTarget, so the next call starts that Choice
 * afresh.
 */
package unnamed;

import java.util.Vector;

final class TextWrapEditor {
	/**
	 * Index table for ConfigSync.intValues and the literal values the methods use; the static
	 * block fills it before any other field reads it.
	 */
	private static int[] intConstants;
	private static final int scrollbarWidth;
	/**
	 * True from a press that begins inside the text body until the frame after the pointer is
	 * released.
	 */
	private static boolean selecting;
	private static final int borderColor;
	private static final int backgroundColor;
	/**
	 * The Choice whose text cursorPos and selectStart describe; beginEdit compares it by identity.
	 */
	private static Choice lastTarget;
	/**
	 * Selection anchor; hasSelection treats any negative value (intConstants[1], which is -1) as
	 * no selection.
	 */
	private static int selectStart;
	/**
	 * Caret offset into the text; moves are bounded by zero and the text length.
	 */
	private static int cursorPos;
	private static final int textColor;
	/**
	 * Pointer state seen on the previous paint, so a new press can be told apart from a held one.
	 */
	private static boolean wasPressed;
	private static final int lineHeight;
	private static final int highlightColor;
	static {
		// Static initializers run in textual order, so the table must be filled before the
		// assignments below index into it.
		initConstants();
		borderColor = ConfigSync.intValues[intConstants[13]];
		textColor = ConfigSync.intValues[intConstants[0]];
		backgroundColor = ConfigSync.intValues[intConstants[14]];
		highlightColor = ConfigSync.intValues[intConstants[15]];
		scrollbarWidth = ConfigSync.intValues[intConstants[16]];
		lineHeight = ConfigSync.intValues[intConstants[8]];
		selectStart = ConfigSync.intValues[intConstants[2]];
	}

	

	/**
	 * Applies one key code to the Choice's text, caret and selection. Text changes are written
	 * back with setText, and the capacity returned by getSelectedIndex caps how long the text may
	 * grow.
	 */
	static void handleKey(Choice choice, int keyCode) {
		beginEdit(choice);
		String text;
		String content = text = choice.getText();
		// A null text is replaced so the length and substring calls below have a string to work
		// on.
		if (isNull(text)) {
			content = new String(new char[intConstants[0]]);
		}
		switch (keyCode) {
		case -33:
		case -31: {
			// copy (and for -33 also cut) the selected text
			if (isZero(hasSelection() ? 1 : 0)) {
				return;
			}
			// Clamps the ordered range to the text, e.g. selectStart 5, cursorPos 2 and text
			// length 4 give subFrom 2 and subTo 4.
			int subFrom = Math.max(intConstants[0],
					Math.min(selectStart, cursorPos));
			int subTo = Math.min(content.length(),
					Math.max(selectStart, cursorPos));
			try {
				ResourceRegistry.clipboard.setText(content.substring(subFrom, subTo));
			} catch (Throwable t) {
				// A clipboard failure is printed, and a cut then keeps the text and the selection.
				t.printStackTrace();
				if (isEqual(keyCode, intConstants[11])) {
					return;
				}
			}
			// A cut also removes the copied range and leaves the caret where that range began.
			if (isEqual(keyCode, intConstants[11])) {
				choice.setText(String.valueOf(new StringBuilder()
						.append(content.substring(intConstants[0], subFrom))
						.append(content.substring(subTo))));
				cursorPos = subFrom;
			}
			// Copy and cut both end by dropping the selection.
			selectStart = intConstants[1];
			return;
		}
		case -32: {
			// paste printable characters from the clipboard, limited to the remaining capacity
			String clip;
			try {
				clip = ResourceRegistry.clipboard.getText();
			} catch (Throwable t) {
				return;
			}
			if (isNotNull(clip) && !isZero(clip.length())) {
				StringBuilder filtered = new StringBuilder(clip.length());
				int i = intConstants[0];
				while (isLess(i, clip.length())) {
					char c = clip.charAt(i);
					// Keeps only characters that pass the same filter as a typed key in the
					// default branch.
					if (isGreaterOrEqual(c, intConstants[8])
							&& isNotEqual(c, intConstants[12])) {
						filtered.append(c);
					}
					++i;
				}
				String insert = String.valueOf(filtered);
				if (isZero(insert.length())) {
					return;
				}
				// Any selection is deleted before the capacity is measured. This happens even when
				// nothing is inserted afterwards.
				String withoutSel = applyEdit(choice, content);
				// Example: capacity 10 and 7 characters left after the deletion give room for 3,
				// so a 5-character paste is cut to its first 3 and the caret advances 3.
				int maxInsert = choice.getSelectedIndex() - withoutSel.length();
				if (isNotPositive(maxInsert)) {
					return;
				}
				if (isGreater(insert.length(), maxInsert)) {
					insert = insert.substring(intConstants[0], maxInsert);
				}
				choice.setText(String.valueOf(new StringBuilder()
						.append(withoutSel.substring(intConstants[0],
								cursorPos))
						.append(insert)
						.append(withoutSel.substring(cursorPos))));
				cursorPos += insert.length();
				return;
			}
			return;
		}
		case -30: {
			// Selects all of a non-empty text, with the anchor at its start and the caret at its
			// end.
			if (isPositive(content.length())) {
				selectStart = intConstants[0];
				cursorPos = content.length();
			}
			return;
		}
		// These codes change nothing.
		case -5:
		case 10:
			return;
		// intConstants[1] is negative, so fireLineEvent picks the last item; the branch below
		// passes the first index.
		case -7:
			fireLineEvent(choice, intConstants[1]);
			return;
		case -6:
			fireLineEvent(choice, intConstants[0]);
			return;
		case -3:
			// With a selection, the caret collapses to the lower end of the range instead of
			// stepping back.
			if (isNonZero(hasSelection() ? 1 : 0)) {
				cursorPos = Math.max(intConstants[0],
						Math.min(selectStart, cursorPos));
				selectStart = intConstants[1];
				return;
			}
			if (isPositive(cursorPos)) {
				--cursorPos;
			}
			return;
		case -4:
			// With a selection, the caret collapses to the upper end of the range instead of
			// stepping forward.
			if (isNonZero(hasSelection() ? 1 : 0)) {
				cursorPos = Math.min(content.length(),
						Math.max(selectStart, cursorPos));
				selectStart = intConstants[1];
				return;
			}
			if (isLess(cursorPos, content.length())) {
				++cursorPos;
			}
			return;
		// Moves the caret to the start and drops the selection; the next case does the same at the
		// end.
		case -1:
			selectStart = intConstants[1];
			cursorPos = intConstants[0];
			return;
		case -2:
			selectStart = intConstants[1];
			cursorPos = content.length();
			return;
		case 8: {
			// With a selection only the range is deleted; otherwise the one character before the
			// caret is removed.
			if (isNonZero(hasSelection() ? 1 : 0)) {
				applyEdit(choice, content);
				return;
			}
			if (isPositive(cursorPos)) {
				choice.setText(String.valueOf(new StringBuilder()
						.append(content.substring(intConstants[0],
								cursorPos - intConstants[2]))
						.append(content.substring(cursorPos))));
				--cursorPos;
			}
			return;
		}
		default: {
			// Inserts a printable key code at the caret, replacing any selection first. The key is
			// ignored once the text has reached capacity, e.g. length 10 with capacity 10.
			if (isGreaterOrEqual(keyCode, intConstants[8])
					&& isNotEqual(keyCode, intConstants[12])) {
				String base = applyEdit(choice, content);
				if (isGreaterOrEqual(base.length(),
						choice.getSelectedIndex())) {
					return;
				}
				choice.setText(String.valueOf(new StringBuilder()
						.append(base.substring(intConstants[0], cursorPos))
						.append((char) keyCode)
						.append(base.substring(cursorPos))));
				++cursorPos;
			}
		}
		}
	}

	private static boolean isNotPositive(int n) {
		return n <= 0;
	}

	// removes the selected text, if any, and returns the resulting text
	private static String applyEdit(Choice choice, String current) {
		if (isZero(hasSelection() ? 1 : 0)) {
			return current;
		}
		int start = Math.max(intConstants[0], Math.min(selectStart, cursorPos));
		int end = Math.min(current.length(), Math.max(selectStart, cursorPos));
		String result = String.valueOf(new StringBuilder()
				.append(current.substring(intConstants[0], start))
				.append(current.substring(end)));
		// The caller uses the returned string rather than reading the text back, and the caret
		// lands where the removed range began.
		choice.setText(result);
		cursorPos = start;
		selectStart = intConstants[1];
		return result;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	/**
	 * Resets state only when a different Choice arrives. Calls repeated each frame for the same
	 * Choice keep the caret, the selection and the drag state.
	 */
	static void beginEdit(Choice choice) {
		if (isNotSame(lastTarget, choice)) {
			lastTarget = choice;
			// A new target gets its caret at the end of its text, or at offset intConstants[0] if
			// the text is null.
			int pos = isNull(choice.getText()) ? intConstants[0]
					: choice.getText().length();
			cursorPos = pos;
			selectStart = intConstants[1];
			wasPressed = intConstants[0] != 0;
			selecting = intConstants[0] != 0;
		}
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Three-way comparison returning -1, 0 or 1.
	 */
	private static int compareLong(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	// a negative index selects the last item
	private static void fireLineEvent(Choice choice, int direction) {
		Vector<Descriptor4> items = choice.getItems();
		// Does nothing when the Choice has no items.
		if (isNotNull(items) && !isZero(items.size())) {
			Descriptor4 selected = isNegative(direction)
					? items.elementAt(items.size() - intConstants[2])
					: items.elementAt(direction);
			Listener listener = choice.getModel();
			// Cleared before the listener runs, so the next beginEdit treats this Choice as new
			// and resets its caret and selection.
			lastTarget = null;
			if (isNotNull(listener)) {
				listener.onEvent(selected, choice);
			}
		}
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	/**
	 * Fills the table used as indices, key codes, colors and layout offsets; the static block
	 * calls it first.
	 */
	private static void initConstants() {
		intConstants = new int[17];
		intConstants[0] = (85 + 214 - 223 + 176 ^ 119 + 125 - 205 + 150)
				& (44 + 143 - 156 + 216 ^ 77 + 173 - 77 + 9 ^ -" ".length());
		intConstants[1] = -" ".length();
		intConstants[2] = " ".length();
		intConstants[3] = -(~0x18e0 & 0x5cf1) & (~0x1048 & 0x55ff);
		intConstants[4] = "  ".length();
		intConstants[5] = 0x19 ^ 0x1d;
		intConstants[6] = 0x45 ^ 0x3d ^ (0x25 ^ 0x5b);
		intConstants[7] = 177 + 7 - 122 + 140 ^ 110 + 58 - 101 + 127;
		intConstants[8] = 0x2f ^ 0x6e ^ (0x3b ^ 0x5a);
		intConstants[9] = -(~0x1400 & 0x1603) & (~0 & 0xb3d6fe);
		intConstants[10] = 16 + 0 - -116 + 2 ^ 139 + 57 - 165 + 138;
		intConstants[11] = -(0x43 ^ 0x62);
		intConstants[12] = (0xf0 ^ 0x98) + (0xf0 ^ 0xaa)
				- (171 + 184 - 219 + 54) + (0xcf ^ 0xb4);
		intConstants[13] = 0x88 ^ 0x94;
		intConstants[14] = 0x32 ^ 3 ^ (0x41 ^ 0x6d);
		intConstants[15] = (0x7e ^ 0x5f) & ~(0x3d ^ 0x1c) ^ (0x9f ^ 0x89);
		intConstants[16] = 149 + 83 - 156 + 177 ^ 164 + 26 - 99 + 78;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	// true while a non-empty range between selectStart and cursorPos is selected
	private static boolean hasSelection() {
		return isNonNegative(selectStart)
				&& isNotEqual(selectStart, cursorPos);
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	// maps a point inside the text area to a character offset in the text
	private static int findWrapOffset(SyncVector2 lines, ConstantTable font,
			int textLen, int contentX, int contentY, int rowHeight, int targetX,
			int targetY) {
		if (isNotNull(lines)
				&& isNonZero(lines.size())
				&& !isNotPositive(textLen)) {
			// The row comes from the vertical distance below the first row's top divided by the
			// row height. Example: a distance of 30 with rowHeight 12 gives row 2, which is then
			// clamped to the rows that exist.
			int lineIdx = (targetY - (contentY + intConstants[5]))
					/ rowHeight;
			if (isNegative(lineIdx)) {
				lineIdx = intConstants[0];
			}
			if (isGreaterOrEqual(lineIdx, lines.size())) {
				lineIdx = lines.size() - intConstants[2];
			}
			int offset = intConstants[0];
			int i = intConstants[0];
			// Adds up the lengths of all rows above the target, giving the text offset of that
			// row's first character.
			while (isLess(i, lineIdx)) {
				offset += lines.elementAt(i).toString().length();
				++i;
			}
			String body = lines.elementAt(lineIdx).toString();
			int available = targetX - (contentX + intConstants[5]);
			int bestCut = body.length();
			if (isNotPositive(available)) {
				bestCut = intConstants[0];
			} else {
				// Widens the prefix one character at a time until its width reaches the point's x.
				// If no prefix reaches it, the cut stays at the row's end.
				for (int probe = intConstants[2]; isLessOrEqual(
						probe, body.length()); ++probe) {
					if (isGreaterOrEqual(
							font.measure(body.substring(intConstants[0],
									probe)),
							available)) {
						// choose the character boundary closest to the point
						boolean prevFits = isLessOrEqual(
								available - font.measure(body
										.substring(intConstants[0],
												probe - intConstants[2])),
								font.measure(body.substring(intConstants[0],
										probe)) - available);
						// Example: available 20 with prefix widths 16 and 26 gives 4 against 6, so
						// the boundary before the crossing character wins.
						bestCut = prevFits ? probe - intConstants[2]
								: probe;
						break;
					}
				}
			}
			int result = offset + bestCut;
			// Clamping to textLen keeps the extra caret character appended by paintEditor out of
			// reach.
			if (isGreater(result, textLen)) {
				result = textLen;
			}
			if (isNegative(result)) {
				result = intConstants[0];
			}
			return result;
		}
		return intConstants[0];
	}

	/**
	 * Draws one frame of the editor and handles the pointer for it. Order: frame and title,
	 * wrapped text with highlight, caret, length counter, then item buttons, whose click may fire
	 * an item event.
	 */
	static void paintEditor(ScaledGraphics3 gfx, Choice choice) {
		beginEdit(choice);
		int panelW = GameLoop2.columns;
		int panelH = GameLoop2.baseX;
		gfx.setColor(borderColor);
		gfx.drawRect(intConstants[0], intConstants[0], panelW, panelH);
		gfx.setColor(backgroundColor);
		gfx.drawRect(intConstants[0], intConstants[0], panelW, lineHeight);
		gfx.setColor(highlightColor);
		gfx.drawLine(intConstants[0], lineHeight, panelW, lineHeight);
		String title;
		if (isNull(title = choice.getTitle())) {
			title = ConfigSync.stringTable[intConstants[3]];
		}
		ConstantTable.constant07.drawText(gfx, title, panelW / intConstants[4],
				intConstants[5], intConstants[4]);
		// The body is inset by intConstants[6] on each side, and its bottom leaves room for
		// TextLayoutHelper.computeBaseOffset.
		int bodyTop = lineHeight + intConstants[6];
		int bodyBot = panelH - TextLayoutHelper.computeBaseOffset()
				- intConstants[6];
		int bodyLeft = intConstants[6];
		int bodyRight = panelW - intConstants[6];
		gfx.setColor(borderColor);
		gfx.drawRect(bodyLeft, bodyTop, bodyRight - bodyLeft,
				bodyBot - bodyTop);
		gfx.setColor(highlightColor);
		gfx.setViewport(bodyLeft, bodyTop, bodyRight - bodyLeft,
				bodyBot - bodyTop);
		String content;
		if (isNull(content = choice.getText())) {
			content = new String(new char[intConstants[0]]);
		}
		ConstantTable font = ConstantTable.constant30;
		int wrapWidth = bodyRight - bodyLeft - intConstants[7];
		// a trailing space gives the caret room after the last character
		StringBuilder withCursor = new StringBuilder().append(content);
		char[] cursorChar = new char[intConstants[2]];
		cursorChar[intConstants[0]] = (char) intConstants[8];
		SyncVector2 wrapped = font.wrapLines(String.valueOf(
				withCursor.append(new String(cursorChar))), wrapWidth);
		// Rows are spaced by the font's line height plus 2.
		int rowStep = font.getLineHeight() + intConstants[4];
		// The pointer's pressed flag and position are read from GameLoop2 fields.
		boolean newClick = GameLoop2.dirty2;
		int clickX = GameLoop2.offsetX;
		int clickY = GameLoop2.frameSkip;
		boolean insideArea = isGreaterOrEqual(clickX, bodyLeft)
				&& isLess(clickX, bodyRight)
				&& isGreaterOrEqual(clickY, bodyTop)
				&& isLess(clickY, bodyBot);
		// wasPressed holds the previous frame's pressed state, so this branch fires only on the
		// frame the press begins. A press inside the body anchors selectStart at the click offset.
		// Later frames with the button still held drag cursorPos. The frame after release stops
		// selecting and drops the selection if it is empty.
		if (isNonZero(newClick ? 1 : 0) && isZero(wasPressed ? 1 : 0)) {
			if (isNonZero(insideArea ? 1 : 0)) {
				cursorPos = findWrapOffset(wrapped, font, content.length(),
						bodyLeft, bodyTop, rowStep, clickX, clickY);
				selectStart = cursorPos;
				selecting = intConstants[2] != 0;
			}
		} else if (isNonZero(newClick ? 1 : 0)
				&& isNonZero(selecting ? 1 : 0)) {
			cursorPos = findWrapOffset(wrapped, font, content.length(), bodyLeft,
					bodyTop, rowStep, clickX, clickY);
		} else if (isZero(newClick ? 1 : 0) && isNonZero(wasPressed ? 1 : 0)
				&& isNonZero(selecting ? 1 : 0)) {
			selecting = intConstants[0] != 0;
			if (isEqual(selectStart, cursorPos)) {
				selectStart = intConstants[1];
			}
		}
		wasPressed = newClick;
		// No tick clears the press while the box shows: once the pointer is up it ends here, or the
		// next tap would drag a selection from it and the screen under the box would take it.
		if (isZero(GameLoop2.busyFlags ? 1 : 0)) {
			GameLoop2.dirty2 = GameLoop2.pointerPressed = intConstants[0] != 0;
		}
		// charOffset tracks each row's absolute start for the highlight. consumed counts the text
		// characters before the caret's row.
		int drawY = bodyTop + intConstants[5];
		int consumed = intConstants[0];
		int cursorRow = intConstants[0];
		int cursorInRow = cursorPos;
		boolean cursorFound = false;
		int selLo = intConstants[1];
		int selHi = intConstants[1];
		if (isNonZero(hasSelection() ? 1 : 0)) {
			selLo = Math.max(intConstants[0],
					Math.min(selectStart, cursorPos));
			selHi = Math.min(content.length(),
					Math.max(selectStart, cursorPos));
		}
		int charOffset = intConstants[0];
		int rowIdx = intConstants[0];
		while (isLess(rowIdx, wrapped.size())) {
			String rowText = wrapped.elementAt(rowIdx).toString();
			// Rows that would pass the body's bottom edge are not drawn.
			if (isGreater(drawY + rowStep, bodyBot)) {
				break;
			}
			if (isNonNegative(selLo)) {
				int rowCharStart = charOffset;
				int rowCharEnd = charOffset + rowText.length();
				// The highlight is the selection clipped to this row. Example: a row spanning 10
				// to 20 and a selection 15 to 30 highlight row columns 5 to 10.
				int hlLo = Math.max(selLo, rowCharStart);
				int hlHi = Math.min(selHi, rowCharEnd);
				if (isLess(hlLo, hlHi)) {
					int hlX1 = bodyLeft + intConstants[5] + font.measure(
							rowText.substring(intConstants[0],
									hlLo - rowCharStart));
					int hlX2 = bodyLeft + intConstants[5] + font.measure(
							rowText.substring(intConstants[0],
									hlHi - rowCharStart));
					gfx.setColor(intConstants[9]);
					gfx.drawRect(hlX1, drawY, hlX2 - hlX1, rowStep);
				}
			}
			font.drawText(gfx, rowText, bodyLeft + intConstants[5], drawY,
					intConstants[0]);
			int charsInRow = rowText.length();
			// the appended caret space does not count as text
			if (isEqual(rowIdx, wrapped.size() - intConstants[2])) {
				char[] trailing = new char[intConstants[2]];
				trailing[intConstants[0]] = (char) intConstants[8];
				if (isNonZero(rowText.endsWith(new String(trailing))
						? intConstants[2]
						: intConstants[0])) {
					charsInRow = Math.max(intConstants[0],
							rowText.length() - intConstants[2]);
				}
			}
			// The first row whose end reaches cursorPos holds the caret, so a caret at a row break
			// sits at the end of the earlier row. Example: rows of 8 and 5 characters with
			// cursorPos 8 give row 0, column 8.
			if (!cursorFound && isGreaterOrEqual(consumed + charsInRow, cursorPos)) {
				cursorFound = true;
				cursorRow = rowIdx;
				cursorInRow = cursorPos - consumed;
				if (isNegative(cursorInRow)) {
					cursorInRow = intConstants[0];
				}
				if (isGreater(cursorInRow, rowText.length())) {
					cursorInRow = rowText.length();
				}
			} else {
				consumed += charsInRow;
			}
			charOffset += rowText.length();
			drawY += rowStep;
			++rowIdx;
		}
		// caret blinks every 500 ms
		boolean drawCursor = isZero(compareLong(
				System.currentTimeMillis() / 500L % 2L, 0L));
		// If no row claimed the caret, cursorRow stays at its initial value.
		if (isNonZero(drawCursor ? 1 : 0) && isLess(cursorRow, wrapped.size())) {
			String curText = wrapped.elementAt(cursorRow).toString();
			String visible = curText.substring(intConstants[0],
					Math.min(cursorInRow, curText.length()));
			int cursorLineX = bodyLeft + intConstants[5] + font.measure(visible);
			int cursorLineY = bodyTop + intConstants[5]
					+ cursorRow * rowStep;
			gfx.setColor(scrollbarWidth);
			// The caret is two vertical strokes one unit apart, each as tall as a font line.
			gfx.drawLine(cursorLineX, cursorLineY, cursorLineX,
					cursorLineY + font.getLineHeight());
			gfx.drawLine(cursorLineX + intConstants[2], cursorLineY,
					cursorLineX + intConstants[2],
					cursorLineY + font.getLineHeight());
		}
		// Builds the counter from the text length, a separator character from intConstants[10] and
		// the capacity from getSelectedIndex, then draws it near the body's lower-right corner.
		StringBuilder withSelIdx = new StringBuilder().append(content.length());
		char[] selIdxChar = new char[intConstants[2]];
		selIdxChar[intConstants[0]] = (char) intConstants[10];
		String positionInfo = String
				.valueOf(withSelIdx.append(new String(selIdxChar))
						.append(choice.getSelectedIndex()));
		ConstantTable.constant30.drawText(gfx, positionInfo,
				bodyRight - intConstants[5],
				bodyBot - font.getLineHeight() - intConstants[4],
				intConstants[2]);
		Vector<Descriptor4> allItems;
		if (isNotNull(allItems = choice.getItems())
				&& !isZero(allItems.size())) {
			int maxIdx = allItems.size() - intConstants[2];
			String[] displayed;
			// Only the first item, and the last item when there are several, get a button.
			if (isZero(maxIdx)) {
				displayed = new String[intConstants[2]];
				displayed[intConstants[0]] = allItems.elementAt(intConstants[0])
						.getName();
			} else {
				displayed = new String[intConstants[4]];
				displayed[intConstants[0]] = allItems.elementAt(intConstants[0])
						.getName();
				displayed[intConstants[2]] = allItems.elementAt(maxIdx).getName();
			}
			String[] displayedFinal = displayed;
			int clicked = TextLayoutHelper.drawStrings(gfx, panelW, panelH,
					displayedFinal);
			if (isNonNegative(clicked)) {
				// drawStrings returns a negative value when nothing was clicked. Index 0 maps to
				// the first item and any other index to the last.
				int targetIdx = isZero(clicked) ? intConstants[0] : maxIdx;
				fireLineEvent(choice, targetIdx);
			}
		} else {
			// With no items, drawStrings is still called, with null in place of the labels.
			TextLayoutHelper.drawStrings(gfx, panelW, panelH, null);
		}
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}
}
