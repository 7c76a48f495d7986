/*
 * Connects the host's Task2 callbacks to the app through shared static state in UnitScaler,
 * ActionController2, ScaledCanvas and other classes. The constructor builds a storage name from
 * the slot and puts it in ByteStore.baseDir. setMode copies that name to AppDataLocator.appName,
 * creates MainApp once and marks the app running, and begin copies the name again. Input and paint
 * callbacks ask getCurrent for the focused node and send it to a handler for its type, or to
 * UnitScaler.instance when no handler matches. The audio callbacks go to AudioChannelPool and drop
 * any Throwable it raises.
 */
package unnamed;

/**
 * Routes Task2 callbacks to the node that currently has focus. Choice, ItemList3 and OptionGroup
 * nodes get their own handlers, and any other case, including no node, goes to UnitScaler.instance
 * if one exists.
 */
public final class InputHandler implements Task2 {
	/**
	 * Seeded from ConfigSync.intValues, replaced by setMode and configure, and copied into
	 * ScaledCanvas.scale and ImageData.unit by begin.
	 */
	private int currentMode;
	/**
	 * Fixed for the instance's lifetime: it picks the storage name, is copied to
	 * AudioChannelPool.stateCode by setMode, and gates process through SlotTable2.isPending.
	 */
	private final int slot;
	/**
	 * Stays null until setMode runs, and getCurrent returns null while it is null.
	 */
	private MainApp app;
	private static int[] constants2;
	
	private static boolean isNotNull(final Object o) {
		return o != null;
	}
	
	/**
	 * Turns true once setMode has created the app.
	 */
	@Override
	public boolean isReady() {
		return ActionController2.initialized;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	/**
	 * The mode, margin and ready flag are stored even when no UnitScaler exists. Only with an
	 * instance are the unit reapplied, the session restarted and the fonts and tables reloaded.
	 * The first argument goes to UnitScaler.initialUnit and the third to UnitScaler.margin, and
	 * ScaledCanvas.scale is left alone here, unlike in setMode.
	 */
	@Override
	public void configure(final int currentMode, final boolean b, final int initialUnit) {
		this.currentMode = currentMode;
		UnitScaler.initialUnit = currentMode;
		UnitScaler.margin = initialUnit;
		ActionController2.ready2 = b;
		if (isNull(UnitScaler.instance)) {
			return;
		}
		UnitScaler.instance.setUnit(currentMode);
		ActionController2.restartSession();
		BitmapFont4.init();
		ScrollingMenu.initTables();
		MainMenuScreen.initLabelFont();
		// A GlyphRenderer is made only when b is true, none exists yet and instance2 is set, so
		// repeated calls never replace one.
		if (isNonZero(b ? 1 : 0) && isNull(ActionController2.inputHandler2) && isNotNull(ActionController2.instance2)) {
			ActionController2.inputHandler2 = new GlyphRenderer();
		}
	}
	
	public InputHandler(final int slot) {
		super();
		// The static initializer has already filled the table, so this index read is valid.
		this.currentMode = ConfigSync.intValues[InputHandler.constants2[0]];
		String appName;
		// The name is assembled from the constant table; a non-zero slot gets its number appended
		if (isZero(slot)) {
			// A zero slot gets an array of length constants2[0]. The other branch uses a longer
			// array of length constants2[16], writes its first eight positions the same way, and
			// then adds four more characters.
			final char[] array = new char[InputHandler.constants2[0]];
			array[InputHandler.constants2[1]] = (char)InputHandler.constants2[2];
			array[InputHandler.constants2[3]] = (char)InputHandler.constants2[4];
			array[InputHandler.constants2[5]] = (char)InputHandler.constants2[6];
			array[InputHandler.constants2[7]] = (char)InputHandler.constants2[8];
			array[InputHandler.constants2[9]] = (char)InputHandler.constants2[10];
			array[InputHandler.constants2[11]] = (char)InputHandler.constants2[12];
			array[InputHandler.constants2[13]] = (char)InputHandler.constants2[14];
			array[InputHandler.constants2[15]] = (char)InputHandler.constants2[4];
			appName = new String(array);
			"".length();
			if ("  ".length() > (0xB1 ^ 0xB5)) {
				throw null;
			}
		}
		else {
			final StringBuilder builder = new StringBuilder();
			final char[] array = new char[InputHandler.constants2[16]];
			array[InputHandler.constants2[1]] = (char)InputHandler.constants2[2];
			array[InputHandler.constants2[3]] = (char)InputHandler.constants2[4];
			array[InputHandler.constants2[5]] = (char)InputHandler.constants2[6];
			array[InputHandler.constants2[7]] = (char)InputHandler.constants2[8];
			array[InputHandler.constants2[9]] = (char)InputHandler.constants2[10];
			array[InputHandler.constants2[11]] = (char)InputHandler.constants2[12];
			array[InputHandler.constants2[13]] = (char)InputHandler.constants2[14];
			array[InputHandler.constants2[15]] = (char)InputHandler.constants2[4];
			array[InputHandler.constants2[0]] = (char)InputHandler.constants2[17];
			array[InputHandler.constants2[18]] = (char)InputHandler.constants2[19];
			array[InputHandler.constants2[20]] = (char)InputHandler.constants2[14];
			array[InputHandler.constants2[21]] = (char)InputHandler.constants2[22];
			// StringBuilder.append(int) writes slot + constants2[3] in decimal after the fixed
			// characters.
			appName = String.valueOf(builder.append(new String(array)).append(slot + InputHandler.constants2[3]));
		}
		// This field is static, so the handler constructed last decides the name until setMode or
		// begin copies it on.
		ByteStore.baseDir = appName;
		this.slot = slot;
	}
	
	/**
	 * Returns the shared CodeTable.deadline and keeps no timing of its own.
	 */
	@Override
	public long getDuration() {
		return CodeTable.deadline;
	}
	
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}
	
	/**
	 * Sets up the audio channels and drops any Throwable, so this callback never throws. reset
	 * does the same.
	 */
	@Override
	public void close() {
		try {
			AudioChannelPool.initChannels();
		}
		catch (Throwable t) {
			return;
		}
		"".length();
		if (2 != 2) {}
	}
	
	@Override
	public void appendChar(final char c) {
		// The type checks run in this order, so Choice wins over the others. getCurrent is
		// null until setMode creates the app, and null matches no instanceof, so early input goes
		// to UnitScaler.
		Component note = this.getCurrent();
		Label_0098: {
			if (isNonZero((note instanceof Choice) ? 1 : 0)) {
				TextFieldPainter.handleKeyAction((Choice)note, c);
				"".length();
				if (-2 >= 0) {
					return;
				}
				break Label_0098;
			}
			else {
				if (isNonZero((note instanceof ItemList3) ? 1 : 0)) {
					TextDispatcher.dispatch((ItemList3)note, c);
					"".length();
					if (((190 + 81 - 174 + 94 ^ 21 + 108 - 128 + 152) & (40 + 32 - 68 + 167 ^ 135 + 48 - 75 + 33 ^ -" ".length())) != 0x0) {
						return;
					}
					break Label_0098;
				}
				else {
					if (isNonZero((note instanceof OptionGroup) ? 1 : 0)) {
						NavDispatcher.dispatch((OptionGroup)note, c);
						"".length();
						if (3 != 3) {
							return;
						}
						break Label_0098;
					}
					else {
						// Only characters below constants2[24] reach the fallback; the others are
						// dropped when no handled node has focus.
						if (isNotNull(UnitScaler.instance) && isLess(c, InputHandler.constants2[24])) {
							UnitScaler.instance.onStateChanged(c);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Reloads the same three font and table sets that setMode and configure load.
	 */
	@Override
	public void flush() {
		BitmapFont4.init();
		ScrollingMenu.initTables();
		MainMenuScreen.initLabelFont();
	}
	
	/**
	 * This runs the same dispatch as setIndex, but the fallback calls both onStateChanged and
	 * onMovedAxis with the same n.
	 */
	@Override
	public void seek(final int n) {
		Component note = this.getCurrent();
		Label_0094: {
			if (isNonZero((note instanceof Choice) ? 1 : 0)) {
				// For example, n = -8 is passed on as 8, and every other value passes unchanged.
				TextFieldPainter.handleKeyAction((Choice)note, n == -8 ? 8 : n);
				"".length();
				if (-" ".length() >= "   ".length()) {
					return;
				}
				break Label_0094;
			}
			else {
				if (isNonZero((note instanceof ItemList3) ? 1 : 0)) {
					TextDispatcher.dispatch((ItemList3)note, n);
					"".length();
					if ("  ".length() < 0) {
						return;
					}
					break Label_0094;
				}
				else {
					if (isNonZero((note instanceof OptionGroup) ? 1 : 0)) {
						NavDispatcher.dispatch((OptionGroup)note, n);
						"".length();
						if (3 >= (30 + 140 - 132 + 152 ^ 134 + 5 - 134 + 181)) {
							return;
						}
						break Label_0094;
					}
					else if (isNotNull(UnitScaler.instance)) {
						UnitScaler.instance.onStateChanged(n);
						UnitScaler.instance.onMovedAxis(n);
					}
				}
			}
		}
	}
	
	/**
	 * UnitScaler.instance is cast to UnitScaler to reach handle, and both handle and hintSize get
	 * the same table value.
	 */
	@Override
	public void detach() {
		if (isNotNull(UnitScaler.instance)) {
			final UnitScaler instance = (UnitScaler)UnitScaler.instance;
			instance.handle = InputHandler.constants2[23];
			UnitScaler.instance.hintSize = InputHandler.constants2[23];
		}
	}
	
	// True when the node is one of the types that take input themselves
	private boolean isTextInput(final Component it) {
		// n comes from one of two table entries, and only its low bit decides the result. skip
		// uses it to stay out of the way of the focused node.
		int n;
		if (isZero((it instanceof ItemList3) ? 1 : 0) && isZero((it instanceof Choice) ? 1 : 0) && !isNonZero((it instanceof OptionGroup) ? 1 : 0)) {
			n = InputHandler.constants2[1];
		}
		else {
			n = InputHandler.constants2[3];
			"".length();
			if (null != null) {
				return ((0x22 ^ 0x11) & ~(0x13 ^ 0x20) & 1) != 0;
			}
		}
		return (n & 0x1) != 0x0;
	}
	
	/**
	 * Once initialized is set, the method returns at once, so only the first successful call has
	 * any effect.
	 */
	@Override
	public void setMode(final int initialUnit, final boolean b, final int margin) {
		if (isNonZero(ActionController2.initialized ? 1 : 0)) {
			return;
		}
		this.currentMode = initialUnit;
		// The slot number is handed to the audio pool as its state code.
		AudioChannelPool.stateCode = this.slot;
		UnitScaler.initialUnit = initialUnit;
		ScaledCanvas.scale = initialUnit;
		UnitScaler.margin = margin;
		ActionController2.ready2 = b;
		BitmapFont4.init();
		ScrollingMenu.initTables();
		MainMenuScreen.initLabelFont();
		// The app's stores (Codec3, read by MainApp at its start) are under its own name from here, as begin() publishes it.
		AppDataLocator.appName = ByteStore.baseDir;
		// If the MainApp constructor throws, initialized is still false, so a later setMode call
		// tries again.
		this.app = new MainApp();
		// The app runs (isReady) from here until MainApp.exit clears the flag.
		ActionController2.initialized = true;
		setup: {
			try {
				// A failure in onActivate is printed and passed over, but initialized stays true
				// and the GlyphRenderer step still runs.
				this.app.onActivate();
			}
			catch (Throwable t) {
				t.printStackTrace();
				break setup;
			}
			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		}
		if (isNonZero(b ? 1 : 0) && isNull(ActionController2.inputHandler2) && isNotNull(ActionController2.instance2)) {
			ActionController2.inputHandler2 = new GlyphRenderer();
		}
	}
	
	/**
	 * The frame is not updated while a text input type has focus. Otherwise instance2.updateFrame
	 * runs if instance2 exists.
	 */
	@Override
	public void skip() {
		if (isNonZero(this.isTextInput(this.getCurrent()) ? 1 : 0)) {
			return;
		}
		if (isNotNull(ActionController2.instance2)) {
			ActionController2.instance2.updateFrame();
		}
	}
	
	/**
	 * Unlike appendChar, the fallback here has no upper limit on n, and only onStateChanged is
	 * called.
	 */
	@Override
	public void setIndex(final int n) {
		Component note = this.getCurrent();
		Label_0095: {
			if (isNonZero((note instanceof Choice) ? 1 : 0)) {
				// The text box erases on 8, the host's Backspace (-8).
				TextFieldPainter.handleKeyAction((Choice)note, n == -8 ? 8 : n);
				"".length();
				if ("   ".length() <= " ".length()) {
					return;
				}
				break Label_0095;
			}
			else {
				if (isNonZero((note instanceof ItemList3) ? 1 : 0)) {
					TextDispatcher.dispatch((ItemList3)note, n);
					"".length();
					if ((0x4A ^ 0x4E) < " ".length()) {
						return;
					}
					break Label_0095;
				}
				else {
					if (isNonZero((note instanceof OptionGroup) ? 1 : 0)) {
						NavDispatcher.dispatch((OptionGroup)note, n);
						"".length();
						if (((0x7D ^ 0x42) & ~(0x26 ^ 0x19)) >= (0x10 ^ 0x14)) {
							return;
						}
						break Label_0095;
					}
					else if (isNotNull(UnitScaler.instance)) {
						UnitScaler.instance.onStateChanged(n);
					}
				}
			}
		}
	}
	
	/**
	 * Behaves like close: the channels are set up again and any failure is dropped.
	 */
	@Override
	public void reset() {
		try {
			AudioChannelPool.initChannels();
		}
		catch (Throwable t) {
			return;
		}
		"".length();
		if (-" ".length() != -" ".length()) {}
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	@Override
	public void attach(final Painter2 surface) {
		Component note = this.getCurrent();
		Label_0116: {
			// Paint checks ItemList3 before Choice, the reverse of the input methods. Each
			// node gets a fresh ScaledCanvas, while the fallback paints on the raw surface.
			if (isNonZero((note instanceof ItemList3) ? 1 : 0)) {
				TextDispatcher.dispatch(new ScaledCanvas(surface), (ItemList3)note);
				"".length();
				if (" ".length() < 0) {
					return;
				}
				break Label_0116;
			}
			else {
				if (isNonZero((note instanceof Choice) ? 1 : 0)) {
					TextFieldPainter.paint(new ScaledCanvas(surface), (Choice)note);
					"".length();
					if (null != null) {
						return;
					}
					break Label_0116;
				}
				else {
					if (isNonZero((note instanceof OptionGroup) ? 1 : 0)) {
						NavDispatcher.dispatch(new ScaledCanvas(surface), (OptionGroup)note);
						"".length();
						if ("   ".length() == 0) {
							return;
						}
						break Label_0116;
					}
					else if (isNotNull(UnitScaler.instance)) {
						UnitScaler.instance.paint(surface);
					}
				}
			}
		}
	}
	
	/**
	 * The node is looked up through the static MainApp.instance, and this.app serves only as a
	 * check that setMode has run.
	 */
	@Override
	public Component getCurrent() {
		Component it;
		if (isNull(this.app)) {
			it = null;
			"".length();
			if (3 == -1) {
				return null;
			}
		}
		else {
			it = ScopeRegistry.forOwner(MainApp.instance).getNode();
		}
		return it;
	}
	
	/**
	 * Only the axis release goes to UnitScaler here, and no handler gets the event directly.
	 */
	@Override
	public void release(final int n) {
		final Component current = this.getCurrent();
		// OptionGroup is not excluded here, so with a OptionGroup focused onMovedAxis still runs.
		if (isZero((current instanceof ItemList3) ? 1 : 0) && isZero((current instanceof Choice) ? 1 : 0) && isNotNull(UnitScaler.instance)) {
			UnitScaler.instance.onMovedAxis(n);
		}
	}
	
	/**
	 * This call, adjust and setPosition pass straight to UnitScaler.instance without checking
	 * focus.
	 */
	@Override
	public void setRange(final int n, final int n2) {
		if (isNotNull(UnitScaler.instance)) {
			UnitScaler.instance.onBoundsChanged(n, n2);
		}
	}
	
	@Override
	public void adjust(final int startX, final int startY) {
		if (isNotNull(UnitScaler.instance)) {
			UnitScaler.instance.onResized(startX, startY);
		}
	}
	
	/**
	 * Frees all audio channels, and any Throwable from the pool ends the call silently.
	 */
	@Override
	public void pause() {
		try {
			AudioChannelPool.releaseAll();
		}
		catch (Throwable t) {
			return;
		}
		"".length();
		if ((0xA6 ^ 0xAE ^ (35 + 95 + 6 + 39 ^ 0x4C ^ 0x40)) <= " ".length()) {}
	}
	
	// Fills the constant table used for indices, characters and limits in this class
	private static void initConstants() {
		// Index 0 is used both as an array length in the constructor and as an index into
		// ConfigSync.intValues, so changing it affects both.
		InputHandler.constants2 = new int[25];
		InputHandler.constants2[0] = 0x7B ^ 0x1C ^ (0x3D ^ 0x52);
		InputHandler.constants2[1] = (0x88 ^ 0xB1) & ~(5 ^ 0x3C);
		InputHandler.constants2[2] = 0xFD ^ 0xBC;
		InputHandler.constants2[3] = " ".length();
		InputHandler.constants2[4] = 0x41 ^ 0x2F;
		InputHandler.constants2[5] = "  ".length();
		InputHandler.constants2[6] = 0xE7 ^ 0x83;
		InputHandler.constants2[7] = "   ".length();
		InputHandler.constants2[8] = 0x1E ^ 0x7C ^ (0x86 ^ 0x9D);
		InputHandler.constants2[9] = 0 ^ 4;
		InputHandler.constants2[10] = 0x22 ^ 0x76;
		InputHandler.constants2[11] = 1 ^ 0x6A ^ (0xAF ^ 0xC1);
		InputHandler.constants2[12] = 30 + 95 - -47 + 42 ^ 4 + 74 - -68 + 18;
		InputHandler.constants2[13] = 42 + 63 - -28 + 1 ^ 13 + 79 - 80 + 116;
		InputHandler.constants2[14] = 0x7A ^ 9 ^ (0xD1 ^ 0xC3);
		InputHandler.constants2[15] = 0x8B ^ 0x8C;
		InputHandler.constants2[16] = 0xBC ^ 0xB0;
		InputHandler.constants2[17] = 90 + 51 - -6 + 26 ^ 81 + 127 - 136 + 59;
		InputHandler.constants2[18] = 0x1C ^ 0x5C ^ (0xEE ^ 0xA7);
		InputHandler.constants2[19] = 0xAB ^ 0xA4 ^ (0x6B ^ 0x10);
		InputHandler.constants2[20] = 0x59 ^ 0x53;
		InputHandler.constants2[21] = 0x1A ^ 0x11;
		InputHandler.constants2[22] = 71 + 126 - 74 + 4 ^ (0x54 ^ 0x49);
		InputHandler.constants2[23] = -" ".length();
		InputHandler.constants2[24] = 40 + 123 - 102 + 66;
	}
	
	/**
	 * Runs only while the slot is pending and the current game is a Registry, and a throw from
	 * sync skips flushNow.
	 */
	@Override
	public void process() {
		if (isZero(SlotTable2.isPending(this.slot) ? 1 : 0)) {
			return;
		}
		if (isNonZero((ActionController2.currentGame instanceof Registry) ? 1 : 0)) {
			try {
				Cursor.sync();
				Cursor.flushNow();
			}
			catch (Throwable t) {
				return;
			}
			"".length();
			if (((0x21 ^ 0x35 ^ (0x4C ^ 0x7A)) & (0x76 ^ 0x5A ^ (0x45 ^ 0x4B) ^ -" ".length())) < 0) {}
		}
	}
	
	/**
	 * The loaded flag takes the truth value of table entry 1.
	 */
	@Override
	public void clear() {
		ActionController2.loaded = (InputHandler.constants2[1] != 0);
	}
	
	@Override
	public void setPosition(final int n, final int n2) {
		if (isNotNull(UnitScaler.instance)) {
			UnitScaler.instance.onMoved(n, n2);
		}
	}
	
	/**
	 * Republishes the mode and storage name, then makes MainApp's scope current, but only after
	 * setMode has created the app. Then it resets state and loads labels, and it runs the same
	 * Cursor sync as process without the pending check.
	 */
	@Override
	public void begin() {
		ScaledCanvas.scale = this.currentMode;
		ImageData.unit = this.currentMode;
		AppDataLocator.appName = ByteStore.baseDir;
		if (isNotNull(this.app)) {
			ScopeRegistry.setCurrent(ScopeRegistry.forOwner(MainApp.instance));
		}
		ActionController2.resetState();
		ActionController2.loadLabels();
		if (isNonZero((ActionController2.currentGame instanceof Registry) ? 1 : 0)) {
			try {
				Cursor.sync();
				Cursor.flushNow();
			}
			catch (Throwable t) {
				return;
			}
			"".length();
			if (null != null) {
				return;
			}
		}
	}
	
	static {
		// Runs when the class loads, before any constructor reads the table.
		initConstants();
	}
}
