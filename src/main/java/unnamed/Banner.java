/*
 * A message panel along the bottom of the screen. init wraps the text, places up to three edge
 * widgets on one row 26 above screenHeight, and sets the panel height. render draws a bevel box,
 * centres the lines vertically inside it, then calls the base layer. update counts ticks down and
 * calls releaseResources when the count reaches one.
 */
package unnamed;

public final class Banner extends BaseLayer {
	private int slot = ConfigSync.intValues[16];

	public int ticks;

	public boolean drawBorder;

	private int textWidth;

	private String[] lines;

	public final void init(final String s, final Widget4 topEdge, final Widget4 sideEdge, Widget4 bottomEdge) {
		// The wrap width is frameTicks minus twice slot minus 40; for example, frameTicks 240 and
		// slot 10 give 200.
		this.lines = BitmapFont2.font.wrapLines(s, GameLoop3.frameTicks - ((this.slot << 1) + 40));
		super.topEdge = topEdge;
		super.sideEdge = sideEdge;
		super.bottomEdge = bottomEdge;

		// With a side widget, the three widgets sit at -115, -35 and +45 from frameTicks/2.
		// Without one, top and bottom move to -80 and +10.
		if (sideEdge != null) {
			super.sideEdge.originX = GameLoop3.frameTicks / 2 - 35;
			super.sideEdge.originY = GameLoop3.screenHeight - 26;

			if (topEdge != null) {
				super.topEdge.originX = GameLoop3.frameTicks / 2 - 115;
				super.topEdge.originY = GameLoop3.screenHeight - 26;
			}

			if (bottomEdge != null) {
				super.bottomEdge.originX = GameLoop3.frameTicks / 2 + 45;
				super.bottomEdge.originY = GameLoop3.screenHeight - 26;
			}
		} else {
			if (topEdge != null) {
				super.topEdge.originX = GameLoop3.frameTicks / 2 - 80;
				super.topEdge.originY = GameLoop3.screenHeight - 26;
			}

			if (bottomEdge != null) {
				super.bottomEdge.originX = GameLoop3.frameTicks / 2 + 10;
				super.bottomEdge.originY = GameLoop3.screenHeight - 26;
			}
		}

		this.drawBorder = (0 != 0);
		// The height stays 80 for up to four lines. Five or more lines use line count times line
		// height plus 20, so 5 lines of height 14 give 90.
		this.textWidth = 80;

		if (this.lines.length >= 5) {
			this.textWidth = this.lines.length * BitmapFont2.font.getLineHeight();
			this.textWidth += 20;
		}
	}

	public Banner() {
		// narrow screens use a different margin
		if ((GameLoop3.frameTicks <= 176)) {
			this.slot = ConfigSync.intValues[19];
		}
	}

	@Override
	public final void render(final Canvas5 canvas) {
		// The box ends 38 above screenHeight. yOffset then moves down by half the spare height, so
		// with height 80 and 3 lines of 14 it moves (80-42)/2-2 = 17.
		int yOffset = GameLoop3.screenHeight - this.textWidth - 38;
		FrameRenderer3.drawBevelBox(this.slot, yOffset, GameLoop3.frameTicks - (this.slot << 1), this.textWidth, canvas);
		yOffset += (this.textWidth - this.lines.length * BitmapFont2.font.getLineHeight()) / 2 - 2;

		if (this.drawBorder) {
			yOffset += 8;

			GameLoop3.queueFrame(GameLoop3.halfWidth, yOffset - 12, canvas, (0 != 0));
		}

		for (int i = 0; i < this.lines.length; i += 1) {
			BitmapFont2.font.drawString(canvas, this.lines[i], GameLoop3.halfWidth, yOffset, 2);
			yOffset += BitmapFont2.font.getLineHeight();
		}

		// The base layer renders after the box and the text.
		super.render(canvas);
	}

	@Override
	public final void update() {
		// A value of 0 means idle. Starting at 3, the second update reaches 1, which calls
		// releaseResources and resets the count to 0.
		if (this.ticks > 0) {
			this.ticks -= 1;

			if (this.ticks == 1) {
				GameLoop3.releaseResources();
				this.ticks = 0;
			}
		}

		super.update();
	}

	/**
	 * Shows the title text with no edge widgets and makes this the active screen.
	 */
	public final void attach() {
		this.init(StringConstants2.title, null, null, null);
		GameLoop3.activeScreen = this;
	}
}
