/*
 * Shows wrapped text in a rounded box above an AnimatedSprite3 and keeps it moving with that
 * sprite. create wraps the text, sets the sprite's gradientTable to the new popup and adds the
 * popup to Widget.slotD. Each update re-reads the sprite's position, counts down the lifetime and
 * slides the box up until it rests. The popup removes itself once the sprite's gradientTable stops
 * pointing at it or the lifetime reaches zero. For text with several segments, the static
 * activeItem holds the current segment, and handleMessage moves it on to the next one.
 */
package unnamed;

public final class TextPopup extends Widget implements Drawable {

	/**
	 * Starts at 7 and drops by one per update until it reaches 1, so the box shifts up by six
	 * units after it appears.
	 */
	private int scrollOffset;
	private AnimatedSprite3 parent;

	private int width;
	private boolean visible;
	private String[] segments;

	/**
	 * Lifetime in updates. At zero the popup removes itself, but a negative value is never
	 * decremented and never ends the popup by itself.
	 */
	private int scrollVelocity;

	private int index;

	private String[] lines;

	/**
	 * Set only in update, as parent.baseY + 10, so it stays zero until the first update.
	 */
	private int baseOffset;
	private int anchorX;
	private int y;
	private static int[] intConstants;
	public static TextPopup activeItem;
	public Widget2 animator;

	static {
		initConstants();
	}

	public TextPopup() {
		this.width = ConfigSync.intValues[TextPopup.intConstants[0]];
		this.visible = ConfigSync.boolTable[TextPopup.intConstants[1]];
	}

	private static boolean intsEqual(final int n, final int n2) {
		return n == n2;
	}

	/**
	 * Reacts only to the id that initFromText gives the Widget2. It works on the static
	 * activeItem, not on this popup. With three segments and index 2, the index becomes 3, which
	 * is at least the length, so the sequence ends.
	 */
	@Override
	public final void handleMessage(final int n, final Object o) {
		if (intsEqual(n, TextPopup.intConstants[5])) {
			int index = TextPopup.activeItem.index;
			++index;
			if (isAtLeast(index, TextPopup.activeItem.segments.length)) {
				// With the parent link cleared, the current popup's next update finds a null
				// gradientTable and removes it.
				TextPopup.activeItem.parent.gradientTable = null;
				TextPopup.activeItem = null;
				return;
			}
			// create points parent.gradientTable at the new popup, so the old one removes itself
			// on its next update.
			final TextPopup create = create(TextPopup.activeItem.segments[index],
					TextPopup.activeItem.scrollVelocity, TextPopup.activeItem.parent);
			create.index = index;
			create.segments = TextPopup.activeItem.segments;
			create.animator = TextPopup.activeItem.animator;
			TextPopup.activeItem = create;
		}
	}

	/**
	 * Text shorter than 10 characters gets width 64, and maxLevel 128 forces width 128 over that.
	 * Lines wrap at width minus 10, so 54 for width 64.
	 */
	public static TextPopup create(final String s, final int scrollVelocity,
			final AnimatedSprite3 parent) {
		final TextPopup textPopup = new TextPopup();
		if (isLess(s.length(), TextPopup.intConstants[3])) {
			textPopup.width = TextPopup.intConstants[6];
		}
		if (intsEqual(ActionController2.maxLevel, TextPopup.intConstants[7])) {
			textPopup.width = TextPopup.intConstants[7];
		}
		textPopup.lines = BitmapFont4.constantTwentyEight.split(s, textPopup.width - TextPopup.intConstants[3]);
		textPopup.scrollVelocity = scrollVelocity;
		textPopup.parent = parent;
		textPopup.anchorX = parent.baseX;
		textPopup.y = parent.baseY2;
		parent.gradientTable = textPopup;
		textPopup.scrollOffset = TextPopup.intConstants[8];
		Widget.slotD.addElement(textPopup);
		return textPopup;
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	/**
	 * With 2 lines, baseOffset 0 and scrollOffset 1, the box top is y-15+1-24-10 = y-48 and its
	 * height is 3*12+1 = 37. The second fill is one unit narrower and shorter, which leaves a
	 * border on the right and bottom.
	 */
	@Override
	public final void draw(final ScaledCanvas scaledCanvas) {
		final int anchorX = this.anchorX;
		final int y = this.y;
		scaledCanvas.setColor(TextPopup.intConstants[9]);
		scaledCanvas.fillBox(anchorX - this.width / TextPopup.intConstants[10] - TextPopup.intConstants[2],
				y - this.baseOffset - TextPopup.intConstants[11] + this.scrollOffset
						- this.lines.length * TextPopup.intConstants[12] - TextPopup.intConstants[3],
				this.width + TextPopup.intConstants[10],
				(this.lines.length + TextPopup.intConstants[2]) * TextPopup.intConstants[12] + TextPopup.intConstants[2],
				TextPopup.intConstants[12], TextPopup.intConstants[12]);
		scaledCanvas.setColor(TextPopup.intConstants[1]);
		scaledCanvas.fillArc(anchorX - this.width / TextPopup.intConstants[10] - TextPopup.intConstants[2],
				y - this.baseOffset - TextPopup.intConstants[11] + this.scrollOffset
						- this.lines.length * TextPopup.intConstants[12] - TextPopup.intConstants[3],
				this.width + TextPopup.intConstants[2],
				(this.lines.length + TextPopup.intConstants[2]) * TextPopup.intConstants[12], TextPopup.intConstants[12],
				TextPopup.intConstants[12]);
		// Draws tile 941 at anchorX-3, starting two units below the box's baseline and not above
		// it.
		TileMap.drawTileLayer(scaledCanvas, TextPopup.intConstants[13], anchorX - TextPopup.intConstants[14],
				y - this.baseOffset - TextPopup.intConstants[11] + this.scrollOffset + TextPopup.intConstants[10],
				TextPopup.intConstants[1], TextPopup.intConstants[15]);
		// Line i is drawn (lines-i)*12+4 units above the baseline, so the last line ends up
		// nearest to the sprite.
		for (int i = TextPopup.intConstants[1]; isLess(i, this.lines.length); ++i) {
			BitmapFont4.constantTwentyTwo.drawString(scaledCanvas, this.lines[i],
					anchorX, y - this.baseOffset - TextPopup.intConstants[11] + this.scrollOffset
							+ i * TextPopup.intConstants[12] - this.lines.length * TextPopup.intConstants[12]
							- TextPopup.intConstants[16],
					TextPopup.intConstants[10]);
		}
	}

	private static void initConstants() {
		(TextPopup.intConstants = new int[17])[0] = 20;
		TextPopup.intConstants[1] = 0;
		TextPopup.intConstants[2] = 1;
		TextPopup.intConstants[3] = 10;
		TextPopup.intConstants[4] = -(~0x2959 & 0x6D5F) & (~0x2812 & 0x6FFF);
		TextPopup.intConstants[5] = (~0x86 & 0x1FC6);
		TextPopup.intConstants[6] = 64;
		TextPopup.intConstants[7] = 128;
		TextPopup.intConstants[8] = 7;
		TextPopup.intConstants[9] = -1 & (~0 & 0xFFFFFF);
		TextPopup.intConstants[10] = 2;
		TextPopup.intConstants[11] = 15;
		TextPopup.intConstants[12] = 12;
		TextPopup.intConstants[13] = 941;
		TextPopup.intConstants[14] = 3;
		TextPopup.intConstants[15] = (0x2E ^ 0x3F);
		TextPopup.intConstants[16] = 4;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	// Splits the text at newlines; several segments are shown one after another.
	public static void initFromText(final String s, final int n, final AnimatedSprite3 animatedSprite3) {
		// Splits on character 10. A single segment gets a popup that is not tracked as activeItem
		// and has no animator.
		final String[] splitString = TrigUtil.splitString(s, new String(
				new char[] { (char) TextPopup.intConstants[3] }), TextPopup.intConstants[1]);
		if (intsEqual(splitString.length, TextPopup.intConstants[2])) {
			create(splitString[TextPopup.intConstants[1]], TextPopup.intConstants[4], animatedSprite3);
		} else {
			(TextPopup.activeItem = create(splitString[TextPopup.intConstants[1]], TextPopup.intConstants[4],
					animatedSprite3)).index = TextPopup.intConstants[1];
			TextPopup.activeItem.segments = splitString;
			// The Widget2 gets this popup and the message id that handleMessage checks for.
			TextPopup.activeItem.animator = new Widget2(TextConstants.constantText156, TextPopup.activeItem,
					TextPopup.intConstants[5], null);
		}
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	@Override
	public final void update() {
		if (isNotNull(this.parent)) {
			this.anchorX = this.parent.baseX;
			this.y = this.parent.baseY2;
			this.baseOffset = this.parent.baseY + TextPopup.intConstants[3];
		}
		if (isPositive(this.scrollVelocity)) {
			--this.scrollVelocity;
		}
		if (isGreater(this.scrollOffset, TextPopup.intConstants[2])) {
			--this.scrollOffset;
		}
		// Removal happens when another popup owns the parent, the parent link is cleared, or the
		// lifetime runs out. A null parent alone does not cause removal.
		if ((isNotNull(this.parent) && isNotNull(this.parent.gradientTable)
				&& !isSame(this.parent.gradientTable, this)) || (isNotNull(this.parent)
						&& !isNotNull(this.parent.gradientTable)) || isZero(this.scrollVelocity)) {
			Widget.slotB.removeElement(this);
			Widget.slotD.removeElement(this);
		}
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}
}
