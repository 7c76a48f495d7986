package unnamed;

/**
 * A panel that draws word-wrapped text inside a box, with an optional title
 * line and up to three widgets placed below the text.
 * <p>
 * Usage:
 * <ol>
 *   <li>{@link #setup(String, Widget3, Widget3, Widget3)} wraps the text, stores the widgets and sizes the box</li>
 *   <li>{@link #update()} counts down the timeout and then runs ToneGenerator.update()</li>
 *   <li>{@link #render(ScaledGraphics3)} draws the box, the title and the text</li>
 * </ol>
 * </p>
 */
public final class TextPanel extends ToneGenerator {

	/**
	 * Filled by initConstants4() in the static block; the styleIndex field initializer reads it,
	 * which works because class initialization finishes before any constructor runs.
	 */
	private static int[] constants4;

	/**
	 * Box style value taken from ConfigSync.intValues. Screens at most 176 columns
	 * wide use a different entry.
	 */
	private int styleIndex = ConfigSync.intValues[constants4[0]];

	/**
	 * Whether to draw a title line above the text lines. setup() turns it off.
	 */
	public boolean showTitle;

	/**
	 * Ticks left before the handlers are released. Counted down in update().
	 */
	public int timeout;

	/**
	 * Word-wrapped text lines, computed during {@link #setup}.
	 * Each element is one display line.
	 */
	private String[] lines;

	/**
	 * Height of the text box, computed during {@link #setup}.
	 */
	private int totalHeight;

	static {
		initConstants4();
	}

	/**
	 * Fills the encoded integer constant table.
	 */
	private static void initConstants4() {
		constants4 = new int[17];
		constants4[0] = 0xee ^ 0xc1 ^ (0x80 ^ 0xbf);
		constants4[1] = 87 + 38 - 83 + 134;
		constants4[2] = 126 + 35 - 154 + 171 ^ 34 + 55 - -61 + 11;
		constants4[3] = " ".length();
		constants4[4] = 0x20 ^ 8;
		constants4[5] = "  ".length();
		constants4[6] = 0xb3 ^ 0x90;
		constants4[7] = 39 + 57 - -6 + 38 ^ 56 + 112 - 121 + 103;
		constants4[8] = 94 + 139 - 172 + 145 ^ 98 + 110 - 85 + 66;
		constants4[9] = 42 + 9 - 9 + 147 ^ 76 + 86 - 105 + 87;
		constants4[10] = 0x18 ^ 0x48;
		constants4[11] = 0xa7 ^ 0xad;
		constants4[12] = (52 + 39 - -103 + 23 ^ 132 + 23 - 32 + 12)
				& (144 + 132 - 207 + 127 ^ 149 + 26 - 81 + 60 ^ -" ".length());
		constants4[13] = 0x64 ^ 0x61;
		constants4[14] = 54 + 89 - 92 + 110 ^ 37 + 120 - 81 + 105;
		constants4[15] = 201 + 192 - 332 + 166 ^ 72 + 36 - 46 + 135;
		constants4[16] = 0x9e ^ 0xa9 ^ (0x95 ^ 0xae);
	}

	/**
	 * Counts the timeout down; when it drops to one, releases the handlers
	 * through GameLoop2 and clears the timer. Then delegates to ToneGenerator.update().
	 */
	@Override
	public final void update() {
		// Only a positive timeout counts down. Release happens when the decremented value equals
		// one, so a timeout of 2 releases on the first tick, while a timeout of 1 drops to zero
		// and never releases.
		if (isPositive(this.timeout)) {
			this.timeout -= constants4[3];
			if (isEqual(this.timeout, constants4[3])) {
				GameLoop2.releaseHandlers();
				// Resetting here stops further countdown, so the handlers are released once per
				// timeout.
				this.timeout = constants4[12];
			}
		}
		// Runs on every tick, whether or not the timer is active.
		super.update();
	}

	/**
	 * Draws the box, the title (if showTitle is set) and each text line,
	 * then calls super.render().
	 *
	 * @param gfx ScaledGraphics3 used for drawing the box, title, and text
	 */
	@Override
	public final void render(final ScaledGraphics3 gfx) {
		final int y;
		// The box sits above GameLoop2.baseX, raised by its height plus a fixed margin. The shift
		// by one doubles styleIndex, so the width is the column count less styleIndex on each
		// side.
		y = GameLoop2.baseX - this.totalHeight - constants4[15];
		WidgetRenderer.drawBox(this.styleIndex, y, GameLoop2.columns - (this.styleIndex << constants4[3]),
				this.totalHeight, gfx);
		int n;
		// Centres the text block vertically: half the height left after all lines, then 2 up.
		// lines is null until setup() has run, so render() must not be called before it.
		n = y + (this.totalHeight - this.lines.length * ConstantTable.constant16.lineHeight()) / constants4[5]
				- constants4[5];
		// setup() clears showTitle, so a title appears only if it is set after setup(). The title
		// pushes the text down by 8 and is drawn a fixed offset above the first line.
		if (isNonZero2(this.showTitle ? 1 : 0)) {
			n += 8;
			GameLoop2.dispatchKeyCommand(GameLoop2.frameBudget, n - constants4[16], gfx, constants4[12] != 0);
		}
		int i;
		i = constants4[12];
		int n2;
		n2 = n;
		while (isLess(i, this.lines.length)) {
			ConstantTable.constant16.drawText(gfx, this.lines[i], GameLoop2.frameBudget, n2, constants4[5]);
			++i;
			n2 += ConstantTable.constant16.lineHeight();
			"".length();
			if ((114 + 19 - 32 + 33 ^ 127 + 69 - 158 + 92) == "  ".length()) {
				return;
			}
		}
		// Base class drawing runs last, after the box and text.
		super.render(gfx);
	}

	/**
	 * Constructor - switches to another box style when the screen is at most
	 * 176 columns wide.
	 */
	public TextPanel() {
		if (isAtMost(GameLoop2.columns, constants4[1])) {
			this.styleIndex = ConfigSync.intValues[constants4[2]];
		}
	}

	/**
	 * Wraps the text to the box width, stores the three widgets (each may be null),
	 * positions them below the text and sizes the box.
	 */
	public final void setup(final String encodedText, final Widget3 d, final Widget3 f, final Widget3 entity) {
		// The wrap width is the box width (columns less styleIndex on each side) minus a further
		// inner margin.
		this.lines = ConstantTable.constant16.wrap(encodedText,
				GameLoop2.columns - ((this.styleIndex << constants4[3]) + constants4[4]));
		// All three are assigned even when null, replacing widgets from any earlier setup().
		super.centerChannel = d;
		super.leftChannel = f;
		super.rightChannel = entity;
		// Offsets depend on whether f is present: with f, d and entity use one set of offsets from
		// the centre column, and without it another. All widgets share one row above baseX.
		if (isNotNull2(f)) {
			super.leftChannel.posX = GameLoop2.columns / constants4[5] - constants4[6];
			super.leftChannel.posY = GameLoop2.baseX - constants4[7];
			if (isNotNull2(d)) {
				super.centerChannel.posX = GameLoop2.columns / constants4[5] - constants4[8];
				super.centerChannel.posY = GameLoop2.baseX - constants4[7];
			}
			if (isNotNull2(entity)) {
				super.rightChannel.posX = GameLoop2.columns / constants4[5] + constants4[9];
				super.rightChannel.posY = GameLoop2.baseX - constants4[7];
				"".length();
				if (-"  ".length() > 0) {
					return;
				}
			}
		} else {
			if (isNotNull2(d)) {
				super.centerChannel.posX = GameLoop2.columns / constants4[5] - constants4[10];
				super.centerChannel.posY = GameLoop2.baseX - constants4[7];
			}
			if (isNotNull2(entity)) {
				super.rightChannel.posX = GameLoop2.columns / constants4[5] + constants4[11];
				super.rightChannel.posY = GameLoop2.baseX - constants4[7];
			}
		}
		// Reset on every setup(); set it afterwards to show a title.
		this.showTitle = (constants4[12] != 0);
		// Texts with fewer lines than constants4[13] all get the same fixed height. At that count
		// and above, the height grows by one line height per line.
		this.totalHeight = constants4[10];
		if (isAtLeast(this.lines.length, constants4[13])) {
			this.totalHeight = this.lines.length * ConstantTable.constant16.lineHeight() + constants4[14];
		}
	}

	/**
	 * Sets the panel up with the text from EncodedStringTable2 and no widgets,
	 * and makes it the active loader of GameLoop2.
	 */
	public final void refresh() {
		// activeLoader is set only after setup(), so the panel is already wrapped and sized when
		// it becomes active.
		this.setup(EncodedStringTable2.encodedText2, (Widget3) null, (Widget3) null, (Widget3) null);
		GameLoop2.activeLoader = this;
	}

	/**
	 * Static helper: returns true if the given int is not zero.
	 *
	 * @param value int to check
	 * @return true if value is non-zero
	 */
	private static boolean isNonZero2(final int value) {
		return value != 0;
	}

	/**
	 * Static helper: returns true if the given Object is not null.
	 *
	 * @param obj2 Object to check
	 * @return true if obj2 is non-null
	 */
	private static boolean isNotNull2(final Object obj2) {
		return obj2 != null;
	}

	/**
	 * Static helper: returns true if v1 is strictly less than v2.
	 *
	 * @param v1 first int
	 * @param v2 second int
	 * @return v1 < v2
	 */
	private static boolean isLess(final int v1, final int v2) {
		return v1 < v2;
	}

	/**
	 * Static helper: returns true if v1 is at least v2.
	 *
	 * @param v1 first int
	 * @param v2 second int
	 * @return v1 >= v2
	 */
	private static boolean isAtLeast(final int v1, final int v2) {
		return v1 >= v2;
	}

	/**
	 * Static helper: returns true if c is positive (c > 0).
	 *
	 * @param c int to check
	 * @return true if c > 0
	 */
	private static boolean isPositive(final int c) {
		return c > 0;
	}

	/**
	 * Static helper: returns true if v1 is at most v2.
	 *
	 * @param v1 first int
	 * @param v2 second int
	 * @return v1 <= v2
	 */
	private static boolean isAtMost(final int v1, final int v2) {
		return v1 <= v2;
	}

	/**
	 * Static helper: returns true if v1 equals v2.
	 *
	 * @param v1 first int
	 * @param v2 second int
	 * @return v1 == v2
	 */
	private static boolean isEqual(final int v1, final int v2) {
		return v1 == v2;
	}
}
