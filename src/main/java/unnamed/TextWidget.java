/*
 * A scrolling text panel that shows wrapped lines of text above a ScrollingTextField, with up to
 * three buttons that the ActionController base handles. The constructor picks a margin for narrow
 * screens, sizes the field from it and publishes the field's sub-component as the base class's
 * second button. setLabel wraps the text to the space between the margins, places the buttons
 * around the horizontal middle near the bottom and makes this widget the active handler. For
 * painting, key codes and frame updates, the field goes first and the base class follows.
 */
package unnamed;

public final class TextWidget extends ActionController {
	static {
		initConstants22();
	}

	private int index = ConfigSync.intValues[TextWidget.constants[0]];
	public ScrollingTextField bounds;

	private String[] lines;

	public final void setLabel(final String string, final Widget2 deadline,
			final int n) {
		try {
			this.bounds.setText(new String(new char[TextWidget.constants[7]]));

			this.bounds.setMode(n);
			this.lines = BitmapFont4.constantFour.split(string,
					ActionController2.maxLevel - (this.index << TextWidget.constants[6]));

			super.first = new Widget2(ConstantStrings3.constantString19,
					ActionController2.getInstance(), TextWidget.constants[8], null);
			// The caller's widget becomes the third button and may be null, which the null checks
			// below allow.
			super.third = deadline;

			// Initialize button positions.
			if (isNotNull13(super.first)) {
				super.first.right = ActionController2.maxLevel / TextWidget.constants[5]
						- TextWidget.constants[9];
				super.first.left = ActionController2.screenHeight
						- TextWidget.constants[10];
			}

			if (isNotNull13(super.third)) {
				super.third.right = ActionController2.maxLevel / TextWidget.constants[5]
						- TextWidget.constants[11];
				super.third.left = ActionController2.screenHeight
						- TextWidget.constants[10];
			}

			if (isNotNull13(super.second)) {
				// The three buttons get offsets around half of maxLevel, and all three share the
				// same distance from screenHeight.
				super.second.right = ActionController2.maxLevel
						/ TextWidget.constants[5] + TextWidget.constants[12];
				super.second.left = ActionController2.screenHeight
						- TextWidget.constants[10];
			}

			ActionController2.activeHandler = this;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public TextWidget() {
		if (isAtMost(ActionController2.maxLevel, TextWidget.constants[1])) {
			// Screens no wider than the slot 1 threshold use a different margin entry from
			// ConfigSync.intValues.
			this.index = ConfigSync.intValues[TextWidget.constants[2]];
		}

		this.bounds = new ScrollingTextField();
		this.bounds.originX = this.index + TextWidget.constants[3];
		this.bounds.pixelWidth = ActionController2.screenHeight
				- Unit.baseOffset - TextWidget.constants[4];
		// originX is index + slot 3, and the width subtracts that amount twice, so the field gets
		// equal margins on both sides.
		this.bounds.boundsWidth = ActionController2.maxLevel
				- TextWidget.constants[5] * (this.index + TextWidget.constants[3]);
		this.bounds.availableWidth = Unit.baseOffset + TextWidget.constants[5];
		this.bounds.running = (TextWidget.constants[6] != 0);

		// setLabel positions this sub-component through super.second, so it has to be
		// published here first.
		super.second = this.bounds.subComponent;
	}

	@Override
	public final void paint(final ScaledCanvas scaledCanvas) {
		// The lines are drawn at x = index with the same doubled-margin width used when wrapping,
		// so the text fits the lines that setLabel produced. paint reads lines, so setLabel has to
		// run before the first paint.
		ActionController2.worldState.drawLabelList(scaledCanvas, this.index,
				ActionController2.screenHeight
						- TextWidget.constants[13] - Unit.lastValue, ActionController2.maxLevel
						- (this.index << TextWidget.constants[6]),
				TextWidget.constants[14], this.lines, (ImageData) null);

		this.bounds.draw(scaledCanvas);
		// The field's draw leaves the clip on its inside: the buttons are drawn on the whole screen.
		scaledCanvas.drawEllipse(TextWidget.constants[7], TextWidget.constants[7], ActionController2.maxLevel, ActionController2.screenHeight);

		// The base class paints the buttons last, on top of the text and the field.
		super.paint(scaledCanvas);
	}

	private static boolean isNotNull13(final Object o) {
		return o != null;
	}

	@Override
	public final void applyCode(final int n) {
		// The field sees each key code before the base class's button handling does.
		this.bounds.handleKey(n);

		super.applyCode(n);
	}

	@Override
	public final void update() {
		this.bounds.advanceFrame();

		super.update();
	}

	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}

	private static void initConstants22() {
		constants = new int[15];
		constants[0] = (0x3D ^ 0x10);
		constants[1] = 175 + 94 - 190 + 97;
		constants[2] = (0x21 ^ 0x32);
		constants[3] = (3 ^ 9);
		constants[4] = (170 + 52 - 133 + 89 ^ 63 + 57 - 71 + 104);
		constants[5] = "  ".length();
		constants[6] = " ".length();
		constants[7] = (0x94 ^ 0xA8 ^ (0xDF ^ 0xB4)) & (86 + 192 - 203 + 143
				^ 124 + 85 - 93 + 25 ^ -" ".length());
		constants[8] = ~0x945 & 0x2BF7;
		constants[9] = 138 + 149 - 217 + 84 + (0xF6 ^ 0xB7)
				- (73 + 6 - 52 + 111) + (0xFC ^ 0xB3);
		constants[10] = (0x99 ^ 0x83);
		constants[11] = (4 ^ 0x27);
		constants[12] = (0x25 ^ 0x7D);
		constants[13] = (0x72 ^ 0x3F);
		constants[14] = 0x53 ^ 0x67 ^ (7 ^ 0x76);
	}

	private static int[] constants;
}
