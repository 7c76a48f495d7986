/*
 * Implements a single-line text field driven by key codes: handleKey edits currentText by direct
 * insertion or by multi-tap, where repeated presses of one key cycle through that key's string and
 * a case key picks lowercase, uppercase or a last-character option. Each multi-tap press opens a
 * window of delays[speedIndex] ticks, and tick closes it, committing the character. After each
 * edit refreshVisibleText moves xOffset to keep the cursor in view, and draw or paint render from
 * that state. In fullscreen, tick hands editing to showPopup. The key maps, delays and hintShown
 * are static, and hintShown is also stored through FileCache.
 */
package unnamed;

/**
 * The constructor hands this instance to the Widget4 popup together with the id 1000, the one id
 * onAction acts on.
 */
public final class TextInputPanel implements Listener3 {
	/**
	 * Per-key strings for modes 2 and 3; entry n - 48 lists the characters that key code n cycles
	 * through, as alphabet does for mode 0.
	 */
	private static String[] charTable;
	public boolean selected;
	private String currentText;
	public String label;
	public String placeholder;
	public int offsetY;
	public int panelWidth;
	/**
	 * Position within the current key's string during a multi-tap cycle; reset to 0 when the cycle
	 * ends or a different key starts one.
	 */
	private int scrollOffset;
	/**
	 * Modes 0, 2 and 3 use multi-tap, mode 1 inserts the key code as typed, mode 2 also shows
	 * masked text, and modes 2 and 3 limit insertChar to ASCII letters and digits.
	 */
	private int mode;
	public static Toggle renderer;
	private static String[] alphabet;
	/**
	 * The key that may continue the current edit; -1984 (constants[34]) means none, so the next
	 * press of any key starts a new character.
	 */
	private int lastKey;
	/**
	 * Insertion point as an index into currentText, from 0 to its length; multi-tap rewrites the
	 * character just before it.
	 */
	private int cursorPos;
	/**
	 * Pixel shift of the text inside the box; refreshVisibleText keeps it at or below 0.
	 */
	private int xOffset;
	public boolean finished;
	/**
	 * Tick counts indexed by speedIndex; each multi-tap press sets pendingSteps to the chosen
	 * entry, which is the window for pressing the same key again.
	 */
	private static final int[] delays;
	/**
	 * Case state stepped by the case key: 0 lowercase, 1 and 2 uppercase, 3 the last character of
	 * the key's string.
	 */
	private int repeatCount;
	private String buffer;
	public static AbstractChannel sharedInstance;
	public Widget4 popup;
	/**
	 * While above 0 the cursor is drawn without blinking; cursor moves set it to 10.
	 */
	private int pauseTicks;
	private static int lineHeight;
	/**
	 * Key code of the case key, compared against in handleKey and tick.
	 */
	private static int maxLength;
	public int originX;
	/**
	 * Ticks left before the current multi-tap character is committed; the cursor is hidden while
	 * it is above 0.
	 */
	private int pendingSteps;
	private static int frameCounter;
	public int viewWidth;
	private String visibleText;
	private static int speedIndex;
	public String blankText;
	/**
	 * Cap on the number of characters in currentText, also passed to both popup editors.
	 */
	private int maxWidth;
	/**
	 * Once true, keys from 32 up are inserted as typed instead of through multi-tap.
	 */
	public static boolean hintShown;
	private static int[] constants;
	private int tickCount;
	
	
	public final void setMode(final int n) {
		this.mode = n;
	}
	
	// Picks the text to show and keeps the cursor inside the visible area.
	private void refreshVisibleText() {
		if (this.mode == TextInputPanel.constants[4]) {
			this.visibleText = this.buffer;
		}
		else {
			this.visibleText = this.currentText;
		}
		if (this.xOffset < 0 && BitmapFont2.defaultFont.measureWidth(this.visibleText) + this.xOffset < this.panelWidth - TextInputPanel.constants[1] - TextInputPanel.constants[25]) {
			this.xOffset = this.panelWidth - TextInputPanel.constants[26] - BitmapFont2.defaultFont.measureWidth(this.visibleText);
		}
		if (this.xOffset + BitmapFont2.defaultFont.measureWidth(this.visibleText.substring(TextInputPanel.constants[0], this.cursorPos)) <= 0) {
			this.xOffset = -BitmapFont2.defaultFont.measureWidth(this.visibleText.substring(TextInputPanel.constants[0], this.cursorPos));
			this.xOffset += TextInputPanel.constants[27];
		}
		else if (this.xOffset + BitmapFont2.defaultFont.measureWidth(this.visibleText.substring(TextInputPanel.constants[0], this.cursorPos)) >= this.panelWidth - TextInputPanel.constants[28]) {
			this.xOffset = this.panelWidth - TextInputPanel.constants[26] - BitmapFont2.defaultFont.measureWidth(this.visibleText.substring(TextInputPanel.constants[0], this.cursorPos)) - TextInputPanel.constants[29];
		}
		if (this.xOffset > 0) {
			this.xOffset = TextInputPanel.constants[0];
		}
	}
	
	public final void setMaxWidth(final int maxWidth) {
		this.maxWidth = maxWidth;
	}
	
	/**
	 * Each field starts empty or from ConfigSync.intValues, the shared lineHeight becomes the font
	 * line height plus 1, and hintShown may be restored from FileCache.
	 */
	public TextInputPanel() {
		this.blankText = new String(new char[TextInputPanel.constants[0]]);
		this.placeholder = new String(new char[TextInputPanel.constants[0]]);
		this.currentText = new String(new char[TextInputPanel.constants[0]]);
		this.buffer = new String(new char[TextInputPanel.constants[0]]);
		this.visibleText = new String(new char[TextInputPanel.constants[0]]);
		this.cursorPos = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.tickCount = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.maxWidth = ConfigSync.intValues[TextInputPanel.constants[13]];
		this.xOffset = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.lastKey = ConfigSync.intValues[TextInputPanel.constants[14]];
		this.pendingSteps = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.scrollOffset = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.pauseTicks = ConfigSync.intValues[TextInputPanel.constants[15]];
		this.mode = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.repeatCount = ConfigSync.intValues[TextInputPanel.constants[0]];
		this.label = new String(new char[TextInputPanel.constants[0]]);
		this.currentText = new String(new char[TextInputPanel.constants[0]]);
		TextInputPanel.lineHeight = BitmapFont2.defaultFont.getLineHeight() + TextInputPanel.constants[6];
		this.popup = new Widget4(StringConstants2.titleText, this, TextInputPanel.constants[16], null);
		TextInputPanel.frameCounter = ConfigSync.intValues[TextInputPanel.constants[0]];
		// Builds the FileCache key from char codes; handleKey writes under a key built from the
		// same six constants, so both must stay in step.
		final char[] array = new char[TextInputPanel.constants[17]];
		array[TextInputPanel.constants[0]] = (char)TextInputPanel.constants[18];
		array[TextInputPanel.constants[6]] = (char)TextInputPanel.constants[19];
		array[TextInputPanel.constants[4]] = (char)TextInputPanel.constants[20];
		array[TextInputPanel.constants[3]] = (char)TextInputPanel.constants[21];
		array[TextInputPanel.constants[1]] = (char)TextInputPanel.constants[22];
		array[TextInputPanel.constants[23]] = (char)TextInputPanel.constants[24];
		// Only a stored value of 1 changes hintShown, to ConfigSync.boolTable[1]; any other value
		// leaves the static flag as it was.
		if (FileCache.readInt(new String(array)) == TextInputPanel.constants[6]) {
			TextInputPanel.hintShown = ConfigSync.boolTable[TextInputPanel.constants[6]];
		}
	}

	public final void showPopup() {
		// With Dispatcher3 already started, the session receives the text, label, character cap
		// and mode with a listener that overrides nothing, and no dialog is built.
		if (Dispatcher3.isStarted()) {
			Dispatcher3.startSession(new Dispatcher3.Listener() {}, this.currentText, this.label, this.maxWidth, this.mode);
			return;
		}
		final Choice d = new Choice(this.label, new String(new char[TextInputPanel.constants[0]]), this.maxWidth, TextInputPanel.constants[0]);
		d.addChild(new Descriptor4(StringConstants2.stringValue30, TextInputPanel.constants[1], TextInputPanel.constants[0]));
		d.addChild(new Descriptor4(ConfigSync.stringTable[TextInputPanel.constants[2]], TextInputPanel.constants[3], TextInputPanel.constants[0]));
		d.setListener(new TextInputListener(this, d));
		// The column value follows mode: 2 gives 65536, 1 gives 2, any other mode 0. If setColumns
		// throws, the trace is printed and the dialog is still filled and attached.
		try {
			if (this.mode != TextInputPanel.constants[4]) {
				if (this.mode != TextInputPanel.constants[6]) {
					d.setColumns(TextInputPanel.constants[0]);
				}
				else {
					d.setColumns(TextInputPanel.constants[4]);
				}
			}
			else {
				d.setColumns(TextInputPanel.constants[5]);
			}
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		d.setText(this.currentText);
		d.setSelectedIndex(this.maxWidth);
		ScopeRegistry.forOwner(Game.instance).attach(d);
	}
	
	/**
	 * Like paint, but it first fills a rect from the origin sized GameLoop3.frameTicks by
	 * screenHeight, and after the labelled box fills a rect inset 3 px left and 1 px down, 4 px
	 * smaller each way.
	 */
	public final void draw(final Canvas5 scaledCanvas2) {
		scaledCanvas2.fillScaledRect(TextInputPanel.constants[0], TextInputPanel.constants[0], GameLoop3.frameTicks, GameLoop3.screenHeight);
		final boolean finished = this.finished;
		if (this.mode == TextInputPanel.constants[4]) {
			this.visibleText = this.buffer;
		}
		else {
			this.visibleText = this.currentText;
		}
		// An empty text shows the placeholder instead, and the cursor is then measured on the
		// placeholder.
		if (this.visibleText.equals(new String(new char[TextInputPanel.constants[0]]))) {
			this.visibleText = this.placeholder;
		}
		// Text x is 4 px inside the box plus xOffset; y centres the font line height within
		// viewWidth, which serves as the box height.
		FrameRenderer3.drawLabeledBox(scaledCanvas2, finished, this.originX, this.offsetY, this.panelWidth, this.viewWidth, TextInputPanel.constants[1] + this.xOffset + this.originX, this.offsetY + (this.viewWidth - BitmapFont2.defaultFont.getLineHeight()) / TextInputPanel.constants[4], this.visibleText);
		scaledCanvas2.fillScaledRect(this.originX + TextInputPanel.constants[3], this.offsetY + TextInputPanel.constants[6], this.panelWidth - TextInputPanel.constants[1], this.viewWidth - TextInputPanel.constants[1]);
		scaledCanvas2.setPalette(TextInputPanel.constants[0]);
		// Blinking cursor, kept solid for a short while after it moved.
		if (this.finished && this.pendingSteps == TextInputPanel.constants[0] && (this.pauseTicks > TextInputPanel.constants[0] || this.tickCount / TextInputPanel.constants[23] % TextInputPanel.constants[4] == TextInputPanel.constants[0])) {
			// With no pause, tickCount / 5 even means visible, so ticks 0–4 show the cursor and
			// 5–9 hide it; the bar is 1 px wide, one lineHeight tall, drawn in 0xAAAAAA.
			scaledCanvas2.setPalette(TextInputPanel.constants[42]);
			scaledCanvas2.fillScaledBox(TextInputPanel.constants[23] + this.xOffset + this.originX + BitmapFont2.defaultFont.measureWidth(this.visibleText.substring(TextInputPanel.constants[0], this.cursorPos)) - TextInputPanel.constants[6], this.offsetY + (this.viewWidth - TextInputPanel.lineHeight) / TextInputPanel.constants[4] + TextInputPanel.constants[6], TextInputPanel.constants[6], TextInputPanel.lineHeight);
		}
	}
	
	/**
	 * Must run before anything reads constants, which is why the static block calls it first.
	 */
	private static void initConstants() {
		TextInputPanel.constants = new int[47];
		TextInputPanel.constants[0] = 0;
		TextInputPanel.constants[1] = 4;
		TextInputPanel.constants[2] = 424;
		TextInputPanel.constants[3] = 3;
		TextInputPanel.constants[4] = 2;
		TextInputPanel.constants[5] = 65536;
		TextInputPanel.constants[6] = 1;
		TextInputPanel.constants[7] = 48;
		TextInputPanel.constants[8] = 57;
		TextInputPanel.constants[9] = 65;
		TextInputPanel.constants[10] = 90;
		TextInputPanel.constants[11] = 97;
		TextInputPanel.constants[12] = 122;
		TextInputPanel.constants[13] = 81;
		TextInputPanel.constants[14] = 82;
		TextInputPanel.constants[15] = 19;
		TextInputPanel.constants[16] = 1000;
		TextInputPanel.constants[17] = 6;
		TextInputPanel.constants[18] = 113;
		TextInputPanel.constants[19] = 119;
		TextInputPanel.constants[20] = 101;
		TextInputPanel.constants[21] = 114;
		TextInputPanel.constants[22] = 116;
		TextInputPanel.constants[23] = 5;
		TextInputPanel.constants[24] = 121;
		TextInputPanel.constants[25] = 13;
		TextInputPanel.constants[26] = 10;
		TextInputPanel.constants[27] = 40;
		TextInputPanel.constants[28] = 12;
		TextInputPanel.constants[29] = 8;
		TextInputPanel.constants[30] = -8;
		TextInputPanel.constants[31] = 204;
		TextInputPanel.constants[32] = 45;
		TextInputPanel.constants[33] = 95;
		TextInputPanel.constants[34] = -1984;
		TextInputPanel.constants[35] = 32;
		TextInputPanel.constants[36] = 42;
		TextInputPanel.constants[37] = 58;
		TextInputPanel.constants[38] = 35;
		TextInputPanel.constants[39] = 59;
		TextInputPanel.constants[40] = 14;
		TextInputPanel.constants[41] = 15;
		TextInputPanel.constants[42] = 0xAAAAAA;
		TextInputPanel.constants[43] = 686;
		TextInputPanel.constants[44] = 20;
		TextInputPanel.constants[45] = 21;
		TextInputPanel.constants[46] = 11;
	}
	
	public final void tick() {
		++this.tickCount;
		if (this.pendingSteps > 0) {
			this.pendingSteps -= TextInputPanel.constants[6];
			// The window has closed: the character before the cursor is final, lastKey is cleared
			// so the same key starts a new character, and in mode 2 rebuildBuffer masks it.
			if (this.pendingSteps == 0) {
				this.scrollOffset = TextInputPanel.constants[0];
				// A one-shot capital (repeatCount 1) ends when a typed character's step runs out;
				// the case key's own 1-tick step is skipped, so the capital still reaches the next
				// character.
				if (this.repeatCount == TextInputPanel.constants[6] && this.lastKey != TextInputPanel.maxLength) {
					this.repeatCount = TextInputPanel.constants[0];
				}
				this.lastKey = TextInputPanel.constants[34];
				this.rebuildBuffer();
			}
		}
		if (this.pauseTicks > 0) {
			--this.pauseTicks;
		}
		// In fullscreen the panel opens the popup if its area is free, and otherwise sets finished
		// to false. Under the PageView connection the area is shifted by scene.panelX. A field that
		// reaches into the soft keys' band (Cell3.canPlace's slots, on a short screen) leaves it to them,
		// and a tap in that band (a soft key's label) keeps the focus, as the key does.
		if (GameLoop3.fullscreen) {
			if (GameLoop3.connection == PageView.instance) {
				if (PageView.instance == null) {
					PageView.instance = new PageView();
				}
				if (!GameLoop3.isAreaFree(this.originX, this.offsetY - PageView.instance.scene.panelX, this.panelWidth, this.viewWidth)) {
					this.finished = (TextInputPanel.constants[0] != 0);
				}
				else {
					this.showPopup();
				}
			}
			else if (GameLoop3.isAreaFree(this.originX, this.offsetY, this.panelWidth, this.viewWidth) && GameLoop3.lastHeight < GameLoop3.screenHeight - Cell3.tileSize - 5) {
				// When lastHeight is not below screenHeight - tileSize - 5, for example 295 with a
				// 320 px screen and 20 px tiles, neither branch runs and finished keeps its value.
				this.showPopup();
			}
			else if (GameLoop3.lastHeight < GameLoop3.screenHeight - Cell3.tileSize - 5) {
				this.finished = (TextInputPanel.constants[0] != 0);
			}
		}
	}
	
	/**
	 * Deletes the character before the cursor: "abc" with cursorPos 2 becomes "ac" with cursorPos
	 * 1; at position 0 or on empty text nothing changes.
	 */
	public final void backspace() {
		if (this.cursorPos > 0 && this.currentText.length() > 0) {
			this.currentText = this.currentText.substring(TextInputPanel.constants[0], this.cursorPos - TextInputPanel.constants[6]) + this.currentText.substring(this.cursorPos, this.currentText.length());
			--this.cursorPos;
			// Clearing lastKey makes the next multi-tap press add a character instead of rewriting
			// the one now before the cursor.
			this.lastKey = TextInputPanel.constants[34];
			this.rebuildBuffer();
			this.refreshVisibleText();
		}
	}
	
	// In password mode the buffer holds the masked text; the last typed character stays visible while it is pending.
	private void rebuildBuffer() {
		if (this.mode == TextInputPanel.constants[4]) {
			this.buffer = new String(new char[TextInputPanel.constants[0]]);
			for (int i = TextInputPanel.constants[0]; i < this.currentText.length(); ++i) {
				this.buffer += ConfigSync.stringTable[TextInputPanel.constants[43]];
			}
			// Only while a step is pending, the character before the cursor is copied from
			// currentText, so "abc" with cursorPos 3 shows two mask strings then "c".
			if (this.pendingSteps > 0 && this.cursorPos > 0) {
				this.buffer = this.buffer.substring(TextInputPanel.constants[0], this.cursorPos - TextInputPanel.constants[6]) + this.currentText.charAt(this.cursorPos - TextInputPanel.constants[6]) + this.buffer.substring(this.cursorPos, this.buffer.length());
			}
		}
	}
	
	public final String getText() {
		return this.currentText;
	}
	
	/**
	 * Applies one key code; typing, cursor moves, case changes and code 19 return false, while
	 * codes 8, -8 and 204, multi-tap, mode 1 entry and keys that change nothing return true.
	 */
	public final boolean handleKey(int n) {
		if (n != TextInputPanel.constants[29] && n != TextInputPanel.constants[30] && n != TextInputPanel.constants[31]) {
			// The first code in 65..122 turns on direct entry for good: hintShown is set and 1 is
			// written under the key the constructor reads.
			if (n >= TextInputPanel.constants[9] && n <= TextInputPanel.constants[12] && !TextInputPanel.hintShown) {
				TextInputPanel.hintShown = (TextInputPanel.constants[6] != 0);
				TextInputPanel.frameCounter = TextInputPanel.constants[0];
				final char[] array = new char[TextInputPanel.constants[17]];
				array[TextInputPanel.constants[0]] = (char)TextInputPanel.constants[18];
				array[TextInputPanel.constants[6]] = (char)TextInputPanel.constants[19];
				array[TextInputPanel.constants[4]] = (char)TextInputPanel.constants[20];
				array[TextInputPanel.constants[3]] = (char)TextInputPanel.constants[21];
				array[TextInputPanel.constants[1]] = (char)TextInputPanel.constants[22];
				array[TextInputPanel.constants[23]] = (char)TextInputPanel.constants[24];
				FileCache.writeByte(new String(array), TextInputPanel.constants[6]);
			}
			if (TextInputPanel.hintShown) {
				// A second '-' while pendingSteps is below the current delay turns the '-' before
				// the cursor into '_' instead of adding another.
				if (n == TextInputPanel.constants[32]) {
					if (n == this.lastKey && this.pendingSteps < TextInputPanel.delays[TextInputPanel.speedIndex]) {
						this.currentText = this.currentText.substring(TextInputPanel.constants[0], this.cursorPos - TextInputPanel.constants[6]) + (char)TextInputPanel.constants[33] + this.currentText.substring(this.cursorPos);
						this.visibleText = this.currentText;
						this.rebuildBuffer();
						this.refreshVisibleText();
						this.lastKey = TextInputPanel.constants[34];
						return TextInputPanel.constants[0] != 0;
					}
					this.lastKey = TextInputPanel.constants[32];
				}
				// With direct entry every code from 32 up is inserted as typed and the method
				// returns before the multi-tap rules.
				if (n >= TextInputPanel.constants[35]) {
					this.lastKey = n;
					this.insertChar(n);
					return TextInputPanel.constants[0] != 0;
				}
			}
			// The case key steps repeatCount 0, 1, 2, 3, then back to 0, and sets a 1-tick step so
			// tick can end it.
			if (n == TextInputPanel.maxLength) {
				++this.repeatCount;
				if (this.repeatCount > TextInputPanel.constants[3]) {
					this.repeatCount = TextInputPanel.constants[0];
				}
				this.pendingSteps = TextInputPanel.constants[6];
				this.lastKey = n;
				return TextInputPanel.constants[0] != 0;
			}
			// 42 and 35 become 58 and 59, so with 48..57 they form twelve keys, keyMap indices 0
			// to 11.
			if (n == TextInputPanel.constants[36]) {
				n = TextInputPanel.constants[37];
			}
			if (n == TextInputPanel.constants[38]) {
				n = TextInputPanel.constants[39];
			}
			if (n >= TextInputPanel.constants[7] && n <= TextInputPanel.constants[39]) {
				// Mode 1 inserts the key code itself; modes other than 0 to 3 ignore these keys.
				if (this.mode != 0 && this.mode != TextInputPanel.constants[4] && this.mode != TextInputPanel.constants[3]) {
					if (this.mode == TextInputPanel.constants[6]) {
						this.insertChar(n);
						this.pendingSteps = TextInputPanel.constants[6];
					}
				}
				else {
					// Multi-tap entry: repeated presses of the same key cycle through its characters.
					final String[] keyMap;
					if (this.mode != TextInputPanel.constants[4] && this.mode != TextInputPanel.constants[3]) {
						keyMap = TextInputPanel.alphabet;
					}
					else {
						keyMap = TextInputPanel.charTable;
					}
					// Same key inside the window: move to the next character of its string and
					// replace the one before the cursor without moving it; with a 3-character
					// string the offsets run 0, 1, 2, 0.
					if (n == this.lastKey) {
						this.scrollOffset = (this.scrollOffset + TextInputPanel.constants[6]) % keyMap[n - TextInputPanel.constants[7]].length();
						final char c = keyMap[n - TextInputPanel.constants[7]].charAt(this.scrollOffset);
						char lowerCase;
						if (this.repeatCount == TextInputPanel.constants[0]) {
							lowerCase = Character.toLowerCase(c);
						}
						else if (this.repeatCount == TextInputPanel.constants[6]) {
							lowerCase = Character.toUpperCase(c);
						}
						else if (this.repeatCount == TextInputPanel.constants[4]) {
							lowerCase = Character.toUpperCase(c);
						}
						else {
							lowerCase = keyMap[n - TextInputPanel.constants[7]].charAt(keyMap[n - TextInputPanel.constants[7]].length() - TextInputPanel.constants[6]);
						}
						String s = this.currentText.substring(TextInputPanel.constants[0], this.cursorPos - TextInputPanel.constants[6]) + lowerCase;
						if (this.cursorPos < this.currentText.length()) {
							s += this.currentText.substring(this.cursorPos, this.currentText.length());
						}
						this.currentText = s;
						// Each press restarts the window at delays[speedIndex] ticks.
						this.pendingSteps = TextInputPanel.delays[TextInputPanel.speedIndex];
						this.rebuildBuffer();
					}
					else if (this.currentText.length() < this.maxWidth) {
						// A one-shot capital is dropped when this key directly follows another
						// key; after the case key's step ends lastKey is -1984, so the capital
						// applies here.
						if (this.repeatCount == TextInputPanel.constants[6] && this.lastKey != TextInputPanel.constants[34]) {
							this.repeatCount = TextInputPanel.constants[0];
						}
						this.scrollOffset = TextInputPanel.constants[0];
						final char c2 = keyMap[n - TextInputPanel.constants[7]].charAt(this.scrollOffset);
						char lowerCase2;
						if (this.repeatCount == TextInputPanel.constants[0]) {
							lowerCase2 = Character.toLowerCase(c2);
						}
						else if (this.repeatCount == TextInputPanel.constants[6]) {
							lowerCase2 = Character.toUpperCase(c2);
						}
						else if (this.repeatCount == TextInputPanel.constants[4]) {
							lowerCase2 = Character.toUpperCase(c2);
						}
						else {
							lowerCase2 = keyMap[n - TextInputPanel.constants[7]].charAt(keyMap[n - TextInputPanel.constants[7]].length() - TextInputPanel.constants[6]);
						}
						String s2 = this.currentText.substring(TextInputPanel.constants[0], this.cursorPos) + lowerCase2;
						if (this.cursorPos < this.currentText.length()) {
							s2 += this.currentText.substring(this.cursorPos, this.currentText.length());
						}
						this.currentText = s2;
						this.pendingSteps = TextInputPanel.delays[TextInputPanel.speedIndex];
						++this.cursorPos;
						this.rebuildBuffer();
						this.refreshVisibleText();
						this.lastKey = n;
					}
				}
			}
			else {
				// Any other key ends the multi-tap cycle.
				this.scrollOffset = TextInputPanel.constants[0];
				this.lastKey = TextInputPanel.constants[34];
				// 14 and 15 move the cursor one place and hold it solid for 10 ticks; at either
				// end they change nothing and return true.
				if (n == TextInputPanel.constants[40]) {
					if (this.cursorPos > 0) {
						--this.cursorPos;
						this.refreshVisibleText();
						this.pauseTicks = TextInputPanel.constants[26];
						return TextInputPanel.constants[0] != 0;
					}
				}
				else if (n == TextInputPanel.constants[41]) {
					if (this.cursorPos < this.currentText.length()) {
						++this.cursorPos;
						this.refreshVisibleText();
						this.pauseTicks = TextInputPanel.constants[26];
						return TextInputPanel.constants[0] != 0;
					}
				}
				else {
					// 19 deletes like the other backspace codes but returns false.
					if (n == TextInputPanel.constants[15]) {
						this.backspace();
						return TextInputPanel.constants[0] != 0;
					}
					this.lastKey = n;
				}
			}
			return TextInputPanel.constants[6] != 0;
		}
		this.backspace();
		return TextInputPanel.constants[6] != 0;
	}
	
	/**
	 * Replaces the text and puts the cursor at its end; null is ignored. pendingSteps is zeroed
	 * before rebuildBuffer, so every character is masked and the old cursorPos is never read.
	 */
	public final void setText(final String currentText) {
		if (currentText != null) {
			this.lastKey = TextInputPanel.constants[34];
			this.pendingSteps = TextInputPanel.constants[0];
			this.scrollOffset = TextInputPanel.constants[0];
			this.currentText = currentText;
			this.visibleText = currentText;
			this.rebuildBuffer();
			this.cursorPos = currentText.length();
			this.refreshVisibleText();
		}
	}
	
	/**
	 * Inserts code n at the cursor while the text is below maxWidth characters: "ac" with
	 * cursorPos 1 and 'b' gives "abc" and cursorPos 2. Modes 2 and 3 accept only ASCII letters and
	 * digits.
	 */
	private void insertChar(final int n) {
		if ((this.mode != TextInputPanel.constants[4] && this.mode != TextInputPanel.constants[3] || n >= TextInputPanel.constants[7] && n <= TextInputPanel.constants[8] || n >= TextInputPanel.constants[9] && n <= TextInputPanel.constants[10] || n >= TextInputPanel.constants[11] && n <= TextInputPanel.constants[12]) && this.currentText.length() < this.maxWidth) {
			String s = this.currentText.substring(TextInputPanel.constants[0], this.cursorPos) + (char)n;
			if (this.cursorPos < this.currentText.length()) {
				s += this.currentText.substring(this.cursorPos, this.currentText.length());
			}
			this.currentText = s;
			++this.cursorPos;
			this.rebuildBuffer();
			this.refreshVisibleText();
		}
		else {
			// A key not taken leaves no '-' before the cursor for a second one to turn into '_'.
			this.lastKey = TextInputPanel.constants[34];
		}
	}
	
	/**
	 * True for codes 48–57, 65–90 and 97–122, the ASCII digits and letters, the same test
	 * insertChar applies in modes 2 and 3.
	 */
	public static boolean isEditableChar(final char c) {
		boolean b;
		if ((c >= TextInputPanel.constants[7] && c <= TextInputPanel.constants[8]) || (c >= TextInputPanel.constants[9] && c <= TextInputPanel.constants[10]) || (c >= TextInputPanel.constants[11] && c <= TextInputPanel.constants[12])) {
			b = (TextInputPanel.constants[6] != 0);
		}
		else {
			b = (TextInputPanel.constants[0] != 0);
		}
		return (b ? 1 : 0) != 0;
	}
	
	/**
	 * Action 1000, the id given to the popup in the constructor, deletes the character before the
	 * cursor; other ids are ignored.
	 */
	@Override
	public final void onAction(final int n, final Object o) {
		switch (n) {
			case 1000: {
				this.backspace();
				break;
			}
		}
	}
	
	/**
	 * Draws text and cursor exactly as draw does, but clears nothing, fills no inner rect and uses
	 * drawFramedBox, which gets no viewWidth.
	 */
	public final void paint(final Canvas5 scaledCanvas2) {
		final boolean finished = this.finished;
		if (this.mode == TextInputPanel.constants[4]) {
			this.visibleText = this.buffer;
		}
		else {
			this.visibleText = this.currentText;
		}
		if (this.visibleText.equals(new String(new char[TextInputPanel.constants[0]]))) {
			this.visibleText = this.placeholder;
		}
		FrameRenderer3.drawFramedBox(scaledCanvas2, finished, this.originX, this.offsetY, this.panelWidth, TextInputPanel.constants[1] + this.xOffset + this.originX, this.offsetY + (this.viewWidth - BitmapFont2.defaultFont.getLineHeight()) / TextInputPanel.constants[4], this.visibleText);
		scaledCanvas2.setPalette(TextInputPanel.constants[0]);
		if (this.finished && this.pendingSteps == TextInputPanel.constants[0] && (this.pauseTicks > TextInputPanel.constants[0] || this.tickCount / TextInputPanel.constants[23] % TextInputPanel.constants[4] == TextInputPanel.constants[0])) {
			scaledCanvas2.setPalette(TextInputPanel.constants[42]);
			scaledCanvas2.fillScaledBox(TextInputPanel.constants[23] + this.xOffset + this.originX + BitmapFont2.defaultFont.measureWidth(this.visibleText.substring(TextInputPanel.constants[0], this.cursorPos)) - TextInputPanel.constants[6], this.offsetY + (this.viewWidth - TextInputPanel.lineHeight) / TextInputPanel.constants[4] + TextInputPanel.constants[6], TextInputPanel.constants[6], TextInputPanel.lineHeight);
		}
	}
	
	static {
		// Every later line indexes constants, so this call comes first. The lineHeight set here is
		// replaced by each constructor with the font line height plus 1.
		initConstants();
		TextInputPanel.speedIndex = ConfigSync.intValues[TextInputPanel.constants[40]];
		delays = ConfigSync.intTable2d[TextInputPanel.constants[7]];
		TextInputPanel.lineHeight = ConfigSync.intValues[TextInputPanel.constants[0]];
		TextInputPanel.alphabet = ConfigSync.stringTable2d[TextInputPanel.constants[44]];
		TextInputPanel.charTable = ConfigSync.stringTable2d[TextInputPanel.constants[45]];
		TextInputPanel.maxLength = ConfigSync.intValues[TextInputPanel.constants[46]];
	}
}
