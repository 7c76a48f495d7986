/*
 * A single-line text entry field. It keeps an edit buffer and a cursor index (insertPos), draws
 * them in a frame with a horizontal scroll offset and a blinking cursor, and turns key codes into
 * edits. Keypad keys use multi-tap entry: pressing the same key again within a countdown cycles
 * through that key's letter group. In mode 2 the characters are masked. Edits from handleKey,
 * setText and deleteChar change buffer and insertPos, then call updateMaskedText and then
 * adjustScroll, so the masked text exists before it is measured. tick advances the blink and
 * countdown state each frame, draw or drawCompact render that state, and showDialog hands editing
 * to a platform dialog or a Dispatcher3 session.
 */
package unnamed;

public final class TextInputField implements Renderable {
	/**
	 * Editing mode. Mode 2 draws maskedText, 2 and 3 take letters from upperAlphabet and limit
	 * direct inserts to the isWordChar ranges, 1 inserts raw key codes, and 0 uses lowerAlphabet
	 * multi-tap. showDialog also maps the mode to dialog columns.
	 */
	private int mode;
	public Label2 animator;
	/**
	 * Static index into charLimits. charLimits[clearTrigger] is the countdown length, in ticks,
	 * that a multi-tap character starts.
	 */
	private static int clearTrigger;
	public String text;
	public int left;
	/**
	 * Ticks during which the cursor is drawn steadily instead of blinking. Cursor moves set it and
	 * tick counts it down.
	 */
	private int blinkCount;
	public int top;
	/**
	 * Height of the cursor line, despite the name. Each constructor resets it to the font's line
	 * height plus 1, so all fields share the last value set.
	 */
	private static int charWidth;
	/**
	 * Key code that cycles caseMode instead of typing.
	 */
	private static int backspaceCode;
	public int width;
	/**
	 * Previous key code, compared for multi-tap repeats. constants[34] is stored as the value
	 * meaning no pending key.
	 */
	private int lastKey;
	/**
	 * Scratch string chosen each time from maskedText or buffer (or the placeholder when drawing),
	 * which the draw and scroll code measure.
	 */
	private String displayText;
	/**
	 * Frame counter advanced by tick. The blink phase is derived from it.
	 */
	private int frameCount;
	/**
	 * Position inside the current key's letter group. It is reset whenever a multi-tap run ends.
	 */
	private int charIndex;
	public int height;
	private static final int[] charLimits;
	private String buffer;
	/**
	 * One letter group per keypad key, indexed by keyCode - constants[7]. upperAlphabet is laid
	 * out the same way.
	 */
	private static String[] lowerAlphabet;
	public boolean cursorVisible;
	public String placeholder;
	/**
	 * Used as the maximum buffer length: new characters are accepted only while buffer.length() <
	 * caret. showDialog also passes it as the dialog's size and selected index.
	 */
	private int caret;
	private String maskedText;
	/**
	 * Horizontal text offset in pixels, added to the text's x position. adjustScroll keeps it at
	 * or below 0.
	 */
	private int scrollX;
	public String filler;
	/**
	 * Static flag. Once set, handleKey inserts every key code >= constants[35] directly. It is
	 * persisted through FileStore2 so that later constructors restore it.
	 */
	public static boolean initialized;
	public boolean enabled;
	public static Toggle app;
	private static String[] upperAlphabet;
	/**
	 * Cursor index into buffer, kept between 0 and buffer.length().
	 */
	private int insertPos;
	private static int[] constants;
	/**
	 * Case state, cycled 0 to 3 by the backspaceCode key: 0 gives lowercase, 1 gives uppercase for
	 * one character, 2 gives uppercase, 3 takes the last character of the group. tick drops state
	 * 1 back to 0 when the countdown ends, unless the case key itself started that countdown.
	 */
	private int caseMode;
	/**
	 * Countdown in ticks. While it is positive, the same key replaces the last character, masked
	 * mode shows that character, and the cursor is hidden.
	 */
	private int repeatCount;
	private static int sequence;
	public static AbstractChannel defaultTheme;
	static {
		// Must run first, since every following line indexes the constants table.
		initConstants();
		clearTrigger = ConfigSync.intValues[TextInputField.constants[40]];
		charLimits = ConfigSync.intTable2d[TextInputField.constants[7]];
		charWidth = ConfigSync.intValues[TextInputField.constants[0]];
		lowerAlphabet = ConfigSync.stringTable2d[TextInputField.constants[44]];
		upperAlphabet = ConfigSync.stringTable2d[TextInputField.constants[45]];
		backspaceCode = ConfigSync.intValues[TextInputField.constants[46]];
	}
	private static boolean isAtLeast(final int left, final int top) {
		return left >= top;
	}
	private static boolean isSameRef(final Object a, final Object b) {
		return a == b;
	}
	private static boolean isNull(final Object top) {
		return top == null;
	}
	private static boolean isZero(final int a) {
		return a == 0;
	}
	public final void draw(final ScaledGraphics g) {
		// Paints a rectangle from the origin, sized by CoreEngine.frameRate and
		// CoreEngine.baseValue, in the current color before the field is drawn.
		g.fillRect(TextInputField.constants[0], TextInputField.constants[0], CoreEngine.frameRate, CoreEngine.baseValue);
		final boolean cursor = this.cursorVisible;
		if (isEqual(this.mode, TextInputField.constants[4])) {
			this.displayText = this.maskedText;
		}
		else {
			this.displayText = this.buffer;
		}
		// When the chosen text equals a new string of constants[0] characters, the placeholder is
		// drawn instead.
		if (isNonZero(this.displayText.equals(new String(new char[TextInputField.constants[0]])) ? 1 : 0)) {
			this.displayText = this.placeholder;
		}
		final int scrollX = this.scrollX;
		final int left = this.left;
		// Text x is left + constants[1] + scrollX. Text y centres one font line: with height 30
		// and line height 14, y = top + 8.
		BorderRenderer.drawFramedBox(g, cursor, left, this.top, this.width, this.height, TextInputField.constants[1] + scrollX + left, this.top + (this.height - BitmapFont5.defaultFont.getLineHeight()) / TextInputField.constants[4], this.displayText);
		g.fillRect(this.left + TextInputField.constants[3], this.top + TextInputField.constants[6], this.width - TextInputField.constants[1], this.height - TextInputField.constants[1]);
		g.setColor(TextInputField.constants[0]);
		// The cursor appears only when the field has focus and no multi-tap countdown runs. It is
		// also drawn while blinkCount is positive, or else during the even periods of frameCount /
		// constants[23], so it blinks with that period.
		if (isNonZero(this.cursorVisible ? 1 : 0) && isZero(this.repeatCount) && (!isNotPositive(this.blinkCount) || isZero(this.frameCount / TextInputField.constants[23] % TextInputField.constants[4]))) {
			g.setColor(TextInputField.constants[42]);
			// Cursor x is the width of the text before insertPos, plus left, scrollX and
			// constants[23], minus 1. The line is 1 pixel wide and charWidth tall, centred
			// vertically.
			g.drawLine(TextInputField.constants[23] + this.scrollX + this.left + BitmapFont5.defaultFont.measureText(this.displayText.substring(TextInputField.constants[0], this.insertPos)) - TextInputField.constants[6], this.top + (this.height - TextInputField.charWidth) / TextInputField.constants[4] + TextInputField.constants[6], TextInputField.constants[6], TextInputField.charWidth);
		}
	}
	public TextInputField() {
		this.filler = new String(new char[TextInputField.constants[0]]);
		this.placeholder = new String(new char[TextInputField.constants[0]]);
		this.buffer = new String(new char[TextInputField.constants[0]]);
		this.maskedText = new String(new char[TextInputField.constants[0]]);
		this.displayText = new String(new char[TextInputField.constants[0]]);
		// Starting values of the counters, cursor and limits come from ConfigSync.intValues at
		// table indices.
		this.insertPos = ConfigSync.intValues[TextInputField.constants[0]];
		this.frameCount = ConfigSync.intValues[TextInputField.constants[0]];
		this.caret = ConfigSync.intValues[TextInputField.constants[13]];
		this.scrollX = ConfigSync.intValues[TextInputField.constants[0]];
		this.lastKey = ConfigSync.intValues[TextInputField.constants[14]];
		this.repeatCount = ConfigSync.intValues[TextInputField.constants[0]];
		this.charIndex = ConfigSync.intValues[TextInputField.constants[0]];
		this.blinkCount = ConfigSync.intValues[TextInputField.constants[15]];
		this.mode = ConfigSync.intValues[TextInputField.constants[0]];
		this.caseMode = ConfigSync.intValues[TextInputField.constants[0]];
		this.text = new String(new char[TextInputField.constants[0]]);
		this.buffer = new String(new char[TextInputField.constants[0]]);
		// Recomputed by every constructor, so it follows the current default font.
		TextInputField.charWidth = BitmapFont5.defaultFont.getLineHeight() + TextInputField.constants[6];
		this.animator = new Label2(StringConstants.stringConstant37, this, TextInputField.constants[16], null);
		TextInputField.sequence = ConfigSync.intValues[TextInputField.constants[0]];
		// Assembles a storage name from table characters. handleKey writes under the same name.
		// When its first byte reads as 1, the initialized flag is restored from
		// ConfigSync.boolTable[1].
		final char[] name = new char[TextInputField.constants[17]];
		name[TextInputField.constants[0]] = (char)TextInputField.constants[18];
		name[TextInputField.constants[6]] = (char)TextInputField.constants[19];
		name[TextInputField.constants[4]] = (char)TextInputField.constants[20];
		name[TextInputField.constants[3]] = (char)TextInputField.constants[21];
		name[TextInputField.constants[1]] = (char)TextInputField.constants[22];
		name[TextInputField.constants[23]] = (char)TextInputField.constants[24];
		if (isEqual(FileStore2.readFirstByte(new String(name)), TextInputField.constants[6])) {
			TextInputField.initialized = ConfigSync.boolTable[TextInputField.constants[6]];
		}
	}
	/**
	 * Returns the raw buffer, never the masked form.
	 */
	public final String getBuffer() {
		return this.buffer;
	}
	private static boolean isPositive(final int i) {
		return i > 0;
	}
	// Fills the table of integer constants used throughout the class.
	private static void initConstants() {
		// Sized for indices 0 to 46, the highest index used in the class.
		TextInputField.constants = new int[47];
		TextInputField.constants[0] = (0x55 ^ 0xa ^ (0x62 ^ 0xa)) & (0 + 114 - 49 + 69 ^ 137 + 141 - 236 + 135 ^ -" ".length());
		TextInputField.constants[1] = 0xbf ^ 0xbb;
		TextInputField.constants[2] = ~0x4807 & 0x49af;
		TextInputField.constants[3] = "   ".length();
		TextInputField.constants[4] = "  ".length();
		TextInputField.constants[5] = -(~0x2401 & 0x6dff) & (~0x2200 & 0x16bfd);
		TextInputField.constants[6] = " ".length();
		TextInputField.constants[7] = 0x8b ^ 0xbb;
		TextInputField.constants[8] = 0x4b ^ 0x72;
		TextInputField.constants[9] = 0x8d ^ 0xac ^ (0xf0 ^ 0x90);
		TextInputField.constants[10] = (0xa ^ 0x3a) & ~(0xbb ^ 0x8b) ^ (0x11 ^ 0x4b);
		TextInputField.constants[11] = 0xa0 ^ 0xbf ^ (0x35 ^ 0x4b);
		TextInputField.constants[12] = 0xb ^ 0x71;
		TextInputField.constants[13] = 0xa ^ 0x5b;
		TextInputField.constants[14] = 0x57 ^ 5;
		TextInputField.constants[15] = 0xb0 ^ 0x91 ^ (0x8a ^ 0xb8);
		TextInputField.constants[16] = -(~0x608 & 0x460e) & (~0x3000 & 0x73ed);
		TextInputField.constants[17] = 0x81 ^ 0xae ^ (0x7b ^ 0x52);
		TextInputField.constants[18] = 0x72 ^ 0x79 ^ (0x19 ^ 0x63);
		TextInputField.constants[19] = 0x3d ^ 0x65 ^ (0x78 ^ 0x57);
		TextInputField.constants[20] = 0x34 ^ 0x51;
		TextInputField.constants[21] = 0x4b ^ 0x39;
		TextInputField.constants[22] = 0xa ^ 0x63 ^ (0xb4 ^ 0xa9);
		TextInputField.constants[23] = 0x63 ^ 0x66;
		TextInputField.constants[24] = 0xde ^ 0xa7;
		TextInputField.constants[25] = 0x76 ^ 0x36 ^ (0x59 ^ 0x14);
		TextInputField.constants[26] = 0xa8 ^ 0xae ^ (0x9b ^ 0x97);
		TextInputField.constants[27] = 38 + 0 - 35 + 152 ^ 83 + 173 - 100 + 23;
		TextInputField.constants[28] = 90 + 59 - -28 + 24 ^ 39 + 0 - -75 + 83;
		TextInputField.constants[29] = 54 + 138 - 190 + 178 ^ 124 + 8 - 6 + 62;
		TextInputField.constants[30] = -(0x1c ^ 0x48 ^ (0x5a ^ 6));
		TextInputField.constants[31] = 0 + 22 - -100 + 82;
		TextInputField.constants[32] = 85 + 25 - 40 + 86 ^ 105 + 71 - 162 + 163;
		TextInputField.constants[33] = 0xb8 ^ 0xa4 ^ (0x11 ^ 0x52);
		TextInputField.constants[34] = -(~0x4808 & 0x4fc8);
		TextInputField.constants[35] = 61 + 157 - 109 + 58 ^ 46 + 71 - 48 + 66;
		TextInputField.constants[36] = 0x5f ^ 0x3a ^ (0xdb ^ 0x94);
		TextInputField.constants[37] = 0xde ^ 0x80 ^ (0xb ^ 0x6f);
		TextInputField.constants[38] = 69 + 116 - 72 + 45 ^ 152 + 165 - 311 + 183;
		TextInputField.constants[39] = 0x64 ^ 0x5f;
		TextInputField.constants[40] = "   ".length() ^ (0xc8 ^ 0xc5);
		TextInputField.constants[41] = 108 + 15 - 83 + 108 ^ 50 + 126 - 66 + 45;
		TextInputField.constants[42] = ~0x1055 & 0xaabaff;
		TextInputField.constants[43] = -(~0x6808 & 0x7959) & (~0x2801 & 0x3bff);
		TextInputField.constants[44] = 10 + 67 - -63 + 9 ^ 66 + 68 - 132 + 127;
		TextInputField.constants[45] = 0x6b ^ 0x7e;
		TextInputField.constants[46] = 0x43 ^ 0x48;
	}
	private static boolean isNonZero(final int a) {
		return a != 0;
	}
	/**
	 * Replaces the whole content. A null argument is ignored. Otherwise any multi-tap run is
	 * cancelled and the cursor moves to the end, so setText of a 3-character string leaves
	 * insertPos at 3.
	 */
	public final void setText(final String text) {
		if (isNotNull(text)) {
			this.lastKey = TextInputField.constants[34];
			this.repeatCount = TextInputField.constants[0];
			this.charIndex = TextInputField.constants[0];
			this.displayText = (this.buffer = text);
			this.updateMaskedText();
			this.insertPos = text.length();
			this.adjustScroll();
		}
	}
	/**
	 * Same text and cursor logic as draw, but framed by drawTabFrame, which gets no height, and
	 * without draw's extra rectangle fills.
	 */
	public final void drawCompact(final ScaledGraphics g) {
		if (isEqual(this.mode, TextInputField.constants[4])) {
			this.displayText = this.maskedText;
		}
		else {
			this.displayText = this.buffer;
		}
		if (isNonZero(this.displayText.equals(new String(new char[TextInputField.constants[0]])) ? 1 : 0)) {
			this.displayText = this.placeholder;
		}
		final boolean cursorVisible = this.cursorVisible;
		final int scrollX = this.scrollX;
		final int left = this.left;
		BorderRenderer.drawTabFrame(g, cursorVisible, left, this.top, this.width, TextInputField.constants[1] + scrollX + left, this.top + (this.height - BitmapFont5.defaultFont.getLineHeight()) / TextInputField.constants[4], this.displayText);
		g.setColor(TextInputField.constants[0]);
		if (isNonZero(this.cursorVisible ? 1 : 0) && isZero(this.repeatCount) && (!isNotPositive(this.blinkCount) || isZero(this.frameCount / TextInputField.constants[23] % TextInputField.constants[4]))) {
			g.setColor(TextInputField.constants[42]);
			g.drawLine(TextInputField.constants[23] + this.scrollX + this.left + BitmapFont5.defaultFont.measureText(this.displayText.substring(TextInputField.constants[0], this.insertPos)) - TextInputField.constants[6], this.top + (this.height - TextInputField.charWidth) / TextInputField.constants[4] + TextInputField.constants[6], TextInputField.constants[6], TextInputField.charWidth);
		}
	}
	public final void setCaret(final int caret) {
		this.caret = caret;
	}
	/**
	 * True when the character falls in one of three inclusive ranges. insertChar applies the same
	 * ranges in modes 2 and 3.
	 */
	public static boolean isWordChar(final char a) {
		return isAtLeast(a, TextInputField.constants[7]) && !isGreater(a, TextInputField.constants[8]) || isAtLeast(a, TextInputField.constants[9]) && !isGreater(a, TextInputField.constants[10]) || isAtLeast(a, TextInputField.constants[11]) && isAtMost(a, TextInputField.constants[12]);
	}
	private static boolean isLess(final int a, final int b) {
		return a < b;
	}
	// In masked mode the last typed character stays visible while the repeat timer runs.
	private void updateMaskedText() {
		// Rebuilt from scratch on each call, with one stringTable[constants[43]] piece per buffer
		// character. With a one-character mask m, a buffer of length 3, insertPos 2 and a running
		// countdown, the result is m, buffer[1], m.
		if (isEqual(this.mode, TextInputField.constants[4])) {
			this.maskedText = new String(new char[TextInputField.constants[0]]);
			for (int i = TextInputField.constants[0]; isLess(i, this.buffer.length()); ++i) {
				this.maskedText = String.valueOf(new StringBuilder().append(this.maskedText).append(ConfigSync.stringTable[TextInputField.constants[43]]));
			}
			if (isPositive(this.repeatCount) && isPositive(this.insertPos)) {
				this.maskedText = String.valueOf(new StringBuilder().append(this.maskedText.substring(TextInputField.constants[0], this.insertPos - TextInputField.constants[6])).append(this.buffer.charAt(this.insertPos - TextInputField.constants[6])).append(this.maskedText.substring(this.insertPos, this.maskedText.length())));
			}
		}
	}
	/**
	 * Removes the character before the cursor and steps the cursor back. With buffer "abcd" and
	 * insertPos 2, the result is "acd" with insertPos 1. It does nothing at position 0 or on an
	 * empty buffer.
	 */
	public final void deleteChar() {
		if (isPositive(this.insertPos) && isPositive(this.buffer.length())) {
			this.buffer = String.valueOf(new StringBuilder().append(this.buffer.substring(TextInputField.constants[0], this.insertPos - TextInputField.constants[6])).append(this.buffer.substring(this.insertPos, this.buffer.length())));
			--this.insertPos;
			this.lastKey = TextInputField.constants[34];
			this.updateMaskedText();
			this.adjustScroll();
		}
	}
	public final void showDialog() {
		// Without a running Dispatcher3 session, a Choice dialog is built with two Descriptor4
		// children and a MenuListener bound to this field. Otherwise the edit goes to a
		// Dispatcher3 session.
		if (!isNonZero(Dispatcher3.isStarted() ? 1 : 0)) {
			final Choice dialog = new Choice(this.text, new String(new char[TextInputField.constants[0]]), this.caret, TextInputField.constants[0]);
			dialog.addChild(new Descriptor4(StringConstants.optionLabel, TextInputField.constants[1], TextInputField.constants[0]));
			dialog.addChild(new Descriptor4(ConfigSync.stringTable[TextInputField.constants[2]], TextInputField.constants[3], TextInputField.constants[0]));
			dialog.addChild(new MenuListener(this, dialog));
			// Exceptions from setColumns are printed and ignored, so the dialog still opens with
			// its default columns.
			try {
				if (isEqual(this.mode, TextInputField.constants[4])) {
					dialog.setColumns(TextInputField.constants[5]);
				}
				else if (isEqual(this.mode, TextInputField.constants[6])) {
					dialog.setColumns(TextInputField.constants[4]);
				}
				else {
					dialog.setColumns(TextInputField.constants[0]);
				}
			}
			catch (Exception exception) {
				exception.printStackTrace();
			}
			dialog.setText(this.buffer);
			dialog.setSelectedIndex(this.caret);
			// The dialog becomes visible once attached to the scope owned by MainApp2.instance.
			ScopeRegistry.forOwner(MainApp2.instance).attach(dialog);
		}
		else {
			// The session receives the buffer, the title text, the length limit and the mode, with
			// an empty listener.
			Dispatcher3.startSession(new Dispatcher3.Listener() {}, this.buffer, this.text, this.caret, this.mode);
		}
	}
	/**
	 * Called once per frame. The countdown and blink counters are measured in these calls.
	 */
	public final void tick() {
		++this.frameCount;
		if (isPositive(this.repeatCount)) {
			--this.repeatCount;
			// The countdown has just ended, which closes the multi-tap run: the letter index is
			// reset and lastKey is cleared, so the next press of the same key starts a new
			// character. Re-masking then hides the last typed character in mode 2.
			if (isZero(this.repeatCount)) {
				this.charIndex = TextInputField.constants[0];
				// A case-key press sets both the countdown and lastKey, so its own expiry keeps
				// one-shot uppercase for the next letter.
				if (isEqual(this.caseMode, TextInputField.constants[6]) && isNotEqual(this.lastKey, TextInputField.backspaceCode)) {
					this.caseMode = TextInputField.constants[0];
				}
				this.lastKey = TextInputField.constants[34];
				this.updateMaskedText();
			}
		}
		if (isPositive(this.blinkCount)) {
			--this.blinkCount;
		}
		// While a dialog is pending, a hit on the field's rectangle opens the editor and a miss
		// hides the cursor. A field that reaches into the soft keys' band (ClickableWidget.containsPoint's
		// zones, on the touch layout's short screen) leaves it to them, and a tap in that band (a soft
		// key's label) keeps the cursor, as the key does. The press counts while it is down: its release
		// leaves isDialogOpen set, and the cursor the focus keys give afterwards stays.
		if (isNonZero(CoreEngine.isDialogOpen ? 1 : 0) && isNonZero(CoreEngine.initialized ? 1 : 0)) {
			// On the TrackPlayer screen the field's top is shifted by the scheduler's currentX
			// before the hit test, matching scrolled content.
			if (isSameRef(CoreEngine.currentScreen, TrackPlayer.instance)) {
				if (isNull(TrackPlayer.instance)) {
					TrackPlayer.instance = new TrackPlayer();
				}
				final int currentX = TrackPlayer.instance.scheduler.currentX;
				// When CoreEngine.isBlocked reports false for the rectangle, the cursor is hidden
				// and nothing opens. Otherwise showDialog runs.
				if (isZero(CoreEngine.isBlocked(this.left, this.top - currentX, this.width, this.height) ? 1 : 0)) {
					this.cursorVisible = TextInputField.constants[0] != 0;
					return;
				}
				this.showDialog();
				"".length();
				if (-" ".length() >= 0) {
					return;
				}
			}
			else if (isLess(CoreEngine.offsetX, CoreEngine.baseValue - ClickableWidget.pressedState - TextInputField.constants[23])) {
				if (isNonZero(CoreEngine.isBlocked(this.left, this.top, this.width, this.height) ? 1 : 0)) {
					this.showDialog();
					return;
				}
				this.cursorVisible = TextInputField.constants[0] != 0;
			}
		}
	}
	private static boolean isNegative(final int i) {
		return i < 0;
	}
	/**
	 * Keeps the cursor inside the visible width. It needs maskedText to be current, since mode 2
	 * measures that text.
	 */
	private void adjustScroll() {
		if (isEqual(this.mode, TextInputField.constants[4])) {
			this.displayText = this.maskedText;
		}
		else {
			this.displayText = this.buffer;
		}
		// After scrolling left, if the text's end now falls short of the right margin, the text is
		// pulled right so its end sits at width - constants[26]. This undoes scroll that deletions
		// made unnecessary.
		if (isNegative(this.scrollX)) {
			if (isLess(this.scrollX + BitmapFont5.defaultFont.measureText(this.displayText), this.width - TextInputField.constants[1] - TextInputField.constants[25])) {
				this.scrollX = this.width - TextInputField.constants[26] - BitmapFont5.defaultFont.measureText(this.displayText);
			}
		}
		// A cursor at or left of the field's edge is placed constants[27] pixels in. A cursor near
		// the right edge is placed at width - constants[26] - constants[29]. For example, a prefix
		// 30 pixels wide with scrollX 0 keeps scrollX 0 if 30 < width - constants[28].
		if (isNotPositive(this.scrollX + BitmapFont5.defaultFont.measureText(this.displayText.substring(TextInputField.constants[0], this.insertPos)))) {
			this.scrollX = -BitmapFont5.defaultFont.measureText(this.displayText.substring(TextInputField.constants[0], this.insertPos));
			this.scrollX += TextInputField.constants[27];
		}
		else if (isAtLeast(this.scrollX + BitmapFont5.defaultFont.measureText(this.displayText.substring(TextInputField.constants[0], this.insertPos)), this.width - TextInputField.constants[28])) {
			this.scrollX = this.width - TextInputField.constants[26] - BitmapFont5.defaultFont.measureText(this.displayText.substring(TextInputField.constants[0], this.insertPos)) - TextInputField.constants[29];
		}
		// Clamping to 0 keeps short text from moving right of its starting x.
		if (isPositive(this.scrollX)) {
			this.scrollX = TextInputField.constants[0];
		}
	}
	private static boolean isNotNull(final Object text) {
		return text != null;
	}
	private static boolean isEqual(final int i, final int j) {
		return i == j;
	}
	// Handles a key press; keypad digits cycle through letters while the same key is repeated.
	public final boolean handleKey(int keyCode) {
		// Key codes constants[29], constants[30] and constants[31] skip everything below and
		// delete the character before the cursor.
		if (isNotEqual(keyCode, TextInputField.constants[29]) && isNotEqual(keyCode, TextInputField.constants[30]) && isNotEqual(keyCode, TextInputField.constants[31])) {
			// The first key in the [constants[9], constants[12]] range turns on direct input for
			// good and writes 1 under the name the constructor reads.
			if (isAtLeast(keyCode, TextInputField.constants[9]) && isAtMost(keyCode, TextInputField.constants[12]) && isZero(TextInputField.initialized ? 1 : 0)) {
				TextInputField.initialized = TextInputField.constants[6] != 0;
				TextInputField.sequence = TextInputField.constants[0];
				final char[] name = new char[TextInputField.constants[17]];
				name[TextInputField.constants[0]] = (char)TextInputField.constants[18];
				name[TextInputField.constants[6]] = (char)TextInputField.constants[19];
				name[TextInputField.constants[4]] = (char)TextInputField.constants[20];
				name[TextInputField.constants[3]] = (char)TextInputField.constants[21];
				name[TextInputField.constants[1]] = (char)TextInputField.constants[22];
				name[TextInputField.constants[23]] = (char)TextInputField.constants[24];
				FileStore2.writeByte(new String(name), TextInputField.constants[6]);
			}
			if (isNonZero(TextInputField.initialized ? 1 : 0)) {
				// Pressing key constants[32] twice, while the countdown is below its full length,
				// replaces the character before the cursor with constants[33] instead of inserting
				// again.
				if (isEqual(keyCode, TextInputField.constants[32])) {
					if (isEqual(keyCode, this.lastKey) && isLess(this.repeatCount, TextInputField.charLimits[TextInputField.clearTrigger])) {
						this.buffer = String.valueOf(new StringBuilder().append(this.buffer.substring(TextInputField.constants[0], this.insertPos - TextInputField.constants[6])).append((char)TextInputField.constants[33]).append(this.buffer.substring(this.insertPos, this.buffer.length())));
						this.displayText = this.buffer;
						this.updateMaskedText();
						this.adjustScroll();
						this.lastKey = TextInputField.constants[34];
						return TextInputField.constants[0] != 0;
					}
					this.lastKey = TextInputField.constants[32];
				}
				// With direct input on, any code at or above constants[35] is inserted as its own
				// character, and no multi-tap follows.
				if (isAtLeast(keyCode, TextInputField.constants[35])) {
					this.lastKey = keyCode;
					this.insertChar(keyCode);
					return TextInputField.constants[0] != 0;
				}
			}
			// The case key cycles caseMode 0, 1, 2, 3, 0. It sets a one-tick countdown and records
			// itself in lastKey, so the next tick ends the run while keeping mode 1.
			if (isEqual(keyCode, TextInputField.backspaceCode)) {
				++this.caseMode;
				if (isGreater(this.caseMode, TextInputField.constants[3])) {
					this.caseMode = TextInputField.constants[0];
				}
				this.repeatCount = TextInputField.constants[6];
				this.lastKey = keyCode;
				return TextInputField.constants[0] != 0;
			}
			// Two codes are remapped into the keypad range, so they share the letter groups.
			if (isEqual(keyCode, TextInputField.constants[36])) {
				keyCode = TextInputField.constants[37];
			}
			if (isEqual(keyCode, TextInputField.constants[38])) {
				keyCode = TextInputField.constants[39];
			}
			if (isAtLeast(keyCode, TextInputField.constants[7]) && isAtMost(keyCode, TextInputField.constants[39])) {
				// In mode 1 a keypad key inserts its raw code and starts a one-tick countdown.
				// Modes other than 0 to 3 ignore keypad keys here.
				if (isNonZero(this.mode) && isNotEqual(this.mode, TextInputField.constants[4]) && isNotEqual(this.mode, TextInputField.constants[3])) {
					if (isEqual(this.mode, TextInputField.constants[6])) {
						this.insertChar(keyCode);
						this.repeatCount = TextInputField.constants[6];
						"".length();
						if (((0xb5 ^ 0x81) & ~(0x51 ^ 0x65)) != 0) {
							return ((0x7e ^ 0x67) & ~(0x39 ^ 0x20) & 1) != 0;
						}
					}
				}
				else {
					final TextInputField textInputField = this;
					String[] array;
					if (isNotEqual(this.mode, TextInputField.constants[4]) && isNotEqual(textInputField.mode, TextInputField.constants[3])) {
						array = TextInputField.lowerAlphabet;
						"".length();
						if ("   ".length() == -" ".length()) {
							return ((0x51 ^ 0x5f ^ (0x73 ^ 0x63)) & (0xd1 ^ 0xb0 ^ 33 + 2 - -34 + 58 ^ -" ".length()) & 1) != 0;
						}
					}
					else {
						array = TextInputField.upperAlphabet;
					}
					final String[] array2 = array;
					// Same key again before tick clears lastKey. The group index advances modulo
					// the group length (with 3 letters, index 2 wraps to 0), and the character
					// before the cursor is replaced in place. insertPos does not move and the
					// countdown restarts.
					if (isEqual(keyCode, textInputField.lastKey)) {
						textInputField.charIndex = (textInputField.charIndex + TextInputField.constants[6]) % array2[keyCode - TextInputField.constants[7]].length();
						char ch = array2[keyCode - TextInputField.constants[7]].charAt(textInputField.charIndex);
						if (isZero(textInputField.caseMode)) {
							ch = Character.toLowerCase(ch);
							"".length();
							if (null != null) {
								return ((0xef ^ 0xac) & ~(0x5c ^ 0x1f) & 1) != 0;
							}
						}
						else if (isEqual(textInputField.caseMode, TextInputField.constants[6])) {
							ch = Character.toUpperCase(ch);
							"".length();
							if (((20 + 19 - -15 + 91 ^ 83 + 91 - 83 + 40) & (0x29 ^ 0x75 ^ (0x8d ^ 0xc3) ^ -" ".length())) != 0) {
								return ((88 + 88 - 36 + 8 ^ 16 + 147 - 116 + 124) & (58 + 112 - 46 + 14 ^ 88 + 165 - 103 + 31 ^ -" ".length()) & 1) != 0;
							}
						}
						else if (isEqual(textInputField.caseMode, TextInputField.constants[4])) {
							ch = Character.toUpperCase(ch);
							"".length();
							if (null != null) {
								return ((0x84 ^ 0x93 ^ (0x69 ^ 0x76)) & (0x28 ^ 1 ^ (0x41 ^ 0x60) ^ -" ".length()) & 1) != 0;
							}
						}
						else {
							// caseMode 3 always yields the group's last character, whatever
							// charIndex is.
							ch = array2[keyCode - TextInputField.constants[7]].charAt(array2[keyCode - TextInputField.constants[7]].length() - TextInputField.constants[6]);
						}
						String s = String.valueOf(new StringBuilder().append(textInputField.buffer.substring(TextInputField.constants[0], textInputField.insertPos - TextInputField.constants[6])).append(ch));
						if (isLess(textInputField.insertPos, textInputField.buffer.length())) {
							s = String.valueOf(new StringBuilder().append(s).append(textInputField.buffer.substring(textInputField.insertPos, textInputField.buffer.length())));
						}
						textInputField.buffer = s;
						textInputField.repeatCount = TextInputField.charLimits[TextInputField.clearTrigger];
						textInputField.updateMaskedText();
						"".length();
						if ("   ".length() < 0) {
							return ((106 + 168 - 268 + 170 ^ 160 + 111 - 253 + 157) & (0xab ^ 0xac ^ (0x63 ^ 0x7b) ^ -" ".length()) & 1) != 0;
						}
					}
					else if (isLess(textInputField.buffer.length(), textInputField.caret)) {
						// If a previous key's run is still pending, starting a new key ends a
						// one-shot uppercase state.
						if (isEqual(textInputField.caseMode, TextInputField.constants[6]) && isNotEqual(textInputField.lastKey, TextInputField.constants[34])) {
							textInputField.caseMode = TextInputField.constants[0];
						}
						textInputField.charIndex = TextInputField.constants[0];
						char ch = array2[keyCode - TextInputField.constants[7]].charAt(textInputField.charIndex);
						if (isZero(textInputField.caseMode)) {
							ch = Character.toLowerCase(ch);
							"".length();
							if ("  ".length() < "  ".length()) {
								return ((0x4d ^ 0x3f ^ (0xca ^ 0xa7)) & (0xea ^ 0xc5 ^ (0x6e ^ 0x5e) ^ -" ".length()) & 1) != 0;
							}
						}
						else if (isEqual(textInputField.caseMode, TextInputField.constants[6])) {
							ch = Character.toUpperCase(ch);
							"".length();
							if (null != null) {
								return ((3 + 45 - -117 + 13 ^ 10 + 48 - -29 + 54) & (0x82 ^ 0x92 ^ (0xf ^ 0x20) ^ -" ".length()) & 1) != 0;
							}
						}
						else if (isEqual(textInputField.caseMode, TextInputField.constants[4])) {
							ch = Character.toUpperCase(ch);
							"".length();
							if (((0x2e ^ 0x7e ^ (0xce ^ 0x80)) & (5 + 31 - -112 + 32 ^ 97 + 161 - 194 + 106 ^ -" ".length())) != 0) {
								return ((182 + 203 - 288 + 149 ^ 164 + 72 - 162 + 107) & (0xca ^ 0xaa ^ (0x76 ^ 0x55) ^ -" ".length()) & 1) != 0;
							}
						}
						else {
							ch = array2[keyCode - TextInputField.constants[7]].charAt(array2[keyCode - TextInputField.constants[7]].length() - TextInputField.constants[6]);
						}
						String s = String.valueOf(new StringBuilder().append(textInputField.buffer.substring(TextInputField.constants[0], textInputField.insertPos)).append(ch));
						if (isLess(textInputField.insertPos, textInputField.buffer.length())) {
							s = String.valueOf(new StringBuilder().append(s).append(textInputField.buffer.substring(textInputField.insertPos, textInputField.buffer.length())));
						}
						textInputField.buffer = s;
						textInputField.repeatCount = TextInputField.charLimits[TextInputField.clearTrigger];
						final TextInputField textInputField2 = textInputField;
						++textInputField2.insertPos;
						textInputField.updateMaskedText();
						textInputField.adjustScroll();
						textInputField.lastKey = keyCode;
					}
					"".length();
					if (-"   ".length() >= 0) {
						return ((108 + 145 - 203 + 153 ^ 92 + 118 - 81 + 11) & (43 + 122 - 51 + 84 ^ 29 + 117 - 95 + 78 ^ -" ".length()) & 1) != 0;
					}
				}
			}
			else {
				// Any non-keypad key ends the multi-tap run.
				this.charIndex = TextInputField.constants[0];
				this.lastKey = TextInputField.constants[34];
				// constants[40] moves the cursor left and constants[41] moves it right, within the
				// buffer. Both set blinkCount so the cursor shows steadily after moving.
				if (isEqual(keyCode, TextInputField.constants[40])) {
					if (isPositive(this.insertPos)) {
						--this.insertPos;
						this.adjustScroll();
						this.blinkCount = TextInputField.constants[26];
						return TextInputField.constants[0] != 0;
					}
				}
				else if (isEqual(keyCode, TextInputField.constants[41])) {
					if (isLess(this.insertPos, this.buffer.length())) {
						++this.insertPos;
						this.adjustScroll();
						this.blinkCount = TextInputField.constants[26];
						return TextInputField.constants[0] != 0;
					}
				}
				else {
					// Key constants[15] deletes. Other keys are only recorded in lastKey.
					if (isEqual(keyCode, TextInputField.constants[15])) {
						this.deleteChar();
						return TextInputField.constants[0] != 0;
					}
					this.lastKey = keyCode;
				}
			}
			return TextInputField.constants[6] != 0;
		}
		this.deleteChar();
		return TextInputField.constants[6] != 0;
	}
	private static boolean isNotPositive(final int i) {
		return i <= 0;
	}
	private static boolean isGreater(final int i, final int j) {
		return i > j;
	}
	/**
	 * Inserts the key code as a character at the cursor and advances it. This is accepted in modes
	 * other than 2 and 3, or for codes in the isWordChar ranges, and only while the buffer is
	 * below the caret limit.
	 */
	private void insertChar(final int keyCode) {
		if ((isNotEqual(this.mode, TextInputField.constants[4]) && !isEqual(this.mode, TextInputField.constants[3]) || isAtLeast(keyCode, TextInputField.constants[7]) && !isGreater(keyCode, TextInputField.constants[8]) || isAtLeast(keyCode, TextInputField.constants[9]) && !isGreater(keyCode, TextInputField.constants[10]) || isAtLeast(keyCode, TextInputField.constants[11]) && isAtMost(keyCode, TextInputField.constants[12])) && isLess(this.buffer.length(), this.caret)) {
			String s = String.valueOf(new StringBuilder().append(this.buffer.substring(TextInputField.constants[0], this.insertPos)).append((char)keyCode));
			if (isLess(this.insertPos, this.buffer.length())) {
				s = String.valueOf(new StringBuilder().append(s).append(this.buffer.substring(this.insertPos, this.buffer.length())));
			}
			this.buffer = s;
			++this.insertPos;
			this.updateMaskedText();
			this.adjustScroll();
		}
		else {
			// A key not taken leaves no '-' before the cursor for a second one to turn into '_'.
			this.lastKey = TextInputField.constants[34];
		}
	}
	private static boolean isNotEqual(final int i, final int j) {
		return i != j;
	}
	private static boolean isAtMost(final int i, final int j) {
		return i <= j;
	}
	/**
	 * Takes effect on the next draw or edit. maskedText is not rebuilt here.
	 */
	public final void setMode(final int mode) {
		this.mode = mode;
	}
	@Override
	public final void handleMessage(final int eventType, final Object params) {
		switch (eventType) {
		case 1000: {
			this.deleteChar();
			break;
		}
		}
	}
}
