/*
 * Shows word-wrapped text in a framed panel near the bottom of the screen, with up to three
 * optional buttons. setLines must run before paint, because it fills the line array and the panel
 * height that paint reads, and it also places the buttons. update runs a countdown that calls
 * ActionController2.tickFrame. Both paint and update then hand on to the ActionController
 * superclass.
 */
package unnamed;

public final class TextLabel extends ActionController {
	/**
	 * Horizontal inset of the frame; paint and setLines subtract twice this from
	 * ActionController2.maxLevel to get the frame and wrap widths.
	 */
	private int style;
	private int contentHeight;
	private String[] lines;
	/**
	 * Every setLines call clears this, so callers must set it afterwards; when true, paint moves
	 * the text down 8 and draws a block above it.
	 */
	public boolean showFooter;
	public int timer;
	private static int[] ID_INTERVALS;

	static {
		TextLabel.initConstants18();
	}

	@Override
	public final void paint(final ScaledCanvas canvas) {
		// Panel top is the screen height less the panel height and a margin; the frame runs from x
		// = style across maxLevel - 2 * style (style << 1).
		int startY = ActionController2.screenHeight - this.contentHeight - TextLabel.ID_INTERVALS[15];
		FrameRenderer.drawFrame(this.style, startY,
			ActionController2.maxLevel - (this.style << TextLabel.ID_INTERVALS[3]), this.contentHeight,
			canvas);
		// centre the text block vertically inside the panel
		startY += (this.contentHeight - this.lines.length
			* BitmapFont4.constantFour.getMinCost()) / TextLabel.ID_INTERVALS[5]
			- TextLabel.ID_INTERVALS[5];
		if (TextLabel.isNonZero8(this.showFooter ? 1 : 0)) {
			startY += 8;
			ActionController2.drawBlock(ActionController2.halfWidth, startY - TextLabel.ID_INTERVALS[16],
				canvas, TextLabel.ID_INTERVALS[12] != 0);
		}
		// Each line is centred on halfWidth with alignment 2, and y moves down one line height per
		// line; for example, panel height 40 with two lines of height 12 starts the text (40 - 24)
		// / 2 - 2 = 6 below the panel top.
		for (int i = TextLabel.ID_INTERVALS[12]; TextLabel.isLess(i, this.lines.length); ++i) {
			BitmapFont4.constantFour.drawString(canvas, this.lines[i], ActionController2.halfWidth,
				startY, TextLabel.ID_INTERVALS[5]);
			startY += BitmapFont4.constantFour.getMinCost();
		}
		super.paint(canvas);
	}

	private static boolean isNotNull8(final Object o) {
		return o != null;
	}

	private static boolean isLessOrEqual(final int i, final int i1) {
		return i <= i1;
	}

	@Override
	public final void update() {
		// Drops by 1 on each update while positive; on reaching 1 it calls tickFrame and resets,
		// so a start of 3 ticks on the second update, while a start of 1 just falls to 0.
		if (TextLabel.isPositive(this.timer)) {
			this.timer -= TextLabel.ID_INTERVALS[3];
			if (TextLabel.isEqual(this.timer, TextLabel.ID_INTERVALS[3])) {
				ActionController2.tickFrame();
				this.timer = TextLabel.ID_INTERVALS[12];
			}
		}
		super.update();
	}

	private static boolean isNonZero8(final int i) {
		return i != 0;
	}

	private static boolean isLess(final int i, final int i1) {
		return i < i1;
	}

	private static void initConstants18() {
		TextLabel.ID_INTERVALS = new int[17];
		TextLabel.ID_INTERVALS[0] = 0xfa ^ 0xb2 ^ (0x78 ^ 0x20);
		TextLabel.ID_INTERVALS[1] = (0x80 ^ 0x92) + (0 ^ 0x45) - -(0x16 ^ 0x45)
			+ (0x1b ^ 0x1d);
		TextLabel.ID_INTERVALS[2] = 0x7a ^ 0x69;
		TextLabel.ID_INTERVALS[3] = " ".length();
		TextLabel.ID_INTERVALS[4] = 0xe8 ^ 0x9c ^ (0x6d ^ 0x31);
		TextLabel.ID_INTERVALS[5] = "  ".length();
		TextLabel.ID_INTERVALS[6] = 0x64 ^ 0x47;
		TextLabel.ID_INTERVALS[7] = 0x15 ^ 0x1f ^ (0x75 ^ 0x65);
		TextLabel.ID_INTERVALS[8] = 0x26 ^ 0x55;
		TextLabel.ID_INTERVALS[9] = 123 + 27 - 109 + 123
			^ 115 + 131 - 234 + 125;
		TextLabel.ID_INTERVALS[10] = 0x26 ^ 0x76;
		TextLabel.ID_INTERVALS[11] = 169 + 22 - 78 + 64
			^ 7 + 138 - -19 + 23;
		TextLabel.ID_INTERVALS[12] = (0xd4 ^ 0x88) & ~(0xd2 ^ 0x8e);
		TextLabel.ID_INTERVALS[13] = 0xc6 ^ 0xc3;
		TextLabel.ID_INTERVALS[14] = 0x65 ^ 0x71;
		TextLabel.ID_INTERVALS[15] = 103 + 26 - 93 + 149
			^ 92 + 37 - 101 + 131;
		TextLabel.ID_INTERVALS[16] = 0x87 ^ 0x8b;
	}

	public final void setLines(final String s, final Widget2 first,
		final Widget2 second, final Widget2 third) {
		// Wrap width is maxLevel less twice style and a further margin, ID_INTERVALS[4].
		this.lines = BitmapFont4.constantFour.split(s, ActionController2.maxLevel
			- ((this.style << TextLabel.ID_INTERVALS[3])
			+ TextLabel.ID_INTERVALS[4]));
		// All three slots are replaced, so a null argument clears any earlier button.
		super.first = first;
		super.third = third;
		super.second = second;
		// buttons are placed around the horizontal centre; with a middle button the outer ones move further out
		if (TextLabel.isNotNull8(second)) {
			super.second.right = ActionController2.maxLevel
				/ TextLabel.ID_INTERVALS[5] - TextLabel.ID_INTERVALS[6];
			super.second.left = ActionController2.screenHeight
				- TextLabel.ID_INTERVALS[7];
			if (TextLabel.isNotNull8(first)) {
				super.first.right = ActionController2.maxLevel
					/ TextLabel.ID_INTERVALS[5]
					- TextLabel.ID_INTERVALS[8];
				super.first.left = ActionController2.screenHeight
					- TextLabel.ID_INTERVALS[7];
			}
			if (TextLabel.isNotNull8(third)) {
				super.third.right = ActionController2.maxLevel
					/ TextLabel.ID_INTERVALS[5]
					+ TextLabel.ID_INTERVALS[9];
				super.third.left = ActionController2.screenHeight
					- TextLabel.ID_INTERVALS[7];
			}
		} else {
			if (TextLabel.isNotNull8(first)) {
				super.first.right = ActionController2.maxLevel
					/ TextLabel.ID_INTERVALS[5]
					- TextLabel.ID_INTERVALS[10];
				super.first.left = ActionController2.screenHeight
					- TextLabel.ID_INTERVALS[7];
			}
			if (TextLabel.isNotNull8(third)) {
				super.third.right = ActionController2.maxLevel
					/ TextLabel.ID_INTERVALS[5]
					+ TextLabel.ID_INTERVALS[11];
				super.third.left = ActionController2.screenHeight
					- TextLabel.ID_INTERVALS[7];
			}
		}
		// Height starts at a default; text with at least ID_INTERVALS[13] lines instead gets its
		// line count times the line height, plus padding.
		this.showFooter = (TextLabel.ID_INTERVALS[12] != 0);
		this.contentHeight = TextLabel.ID_INTERVALS[10];
		if (TextLabel.isGreaterOrEqual(this.lines.length,
			TextLabel.ID_INTERVALS[13])) {
			this.contentHeight = this.lines.length
				* BitmapFont4.constantFour.getMinCost()
				+ TextLabel.ID_INTERVALS[14];
		}
	}

	public final void reset() {
		// Sets the default label with no buttons before becoming the active handler, so its lines
		// and height exist first.
		this.setLines(Labels.textConstant151, null, null, null);
		ActionController2.activeHandler = this;
	}

	public TextLabel() {
		// Style is read from the shared config table, and a different entry is used when maxLevel
		// is at most ID_INTERVALS[1].
		this.style = ConfigSync.intValues[TextLabel.ID_INTERVALS[0]];
		if (TextLabel.isLessOrEqual(ActionController2.maxLevel,
			TextLabel.ID_INTERVALS[1])) {
			this.style = ConfigSync.intValues[TextLabel.ID_INTERVALS[2]];
		}
	}

	private static boolean isEqual(final int i, final int i1) {
		return i == i1;
	}

	private static boolean isGreaterOrEqual(final int i,
		final int i1) {
		return i >= i1;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}
}
