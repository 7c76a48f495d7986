/*
 * Runs a two-field input dialog as the current screen. setLabels sizes and places two TextFields
 * under a message panel and sets rowIndex and labelOffset; init and draw read both of these for
 * wrap width and label positions. init loads the message and field cursors and makes the dialog
 * active. Each frame updateLayers chooses the focused field from GameLoop cell flags or from
 * pointer hits. It shows and updates only that field and puts its glyph in the bottom layer.
 * setKeyState sends keys to the same focused field, and draw paints the panel, both labels and
 * both fields.
 */
package unnamed;

public final class DialogPanel extends ActorGroup implements Callback3 {
	@Override public final void updateLayers() {
		// The two cell checks run in order, so if both cells are flagged the second assignment
		// wins.
		if (toBoolean(GameLoop.blockedCells[constants81[5]] ? 1 : 0)) {
			selection = constants81[0];
		}
		if (toBoolean(GameLoop.blockedCells[constants81[16]] ? 1 : 0)) {
			selection = constants81[8];
		}
		// The visibility flags come from opposite table entries, so the two fields swap visibility
		// whenever focus swaps.
		if (isZero68(selection)) {
			topButton.visible = constants81[8] != 0;
			bottomButton.visible = constants81[0] != 0;
			super.bottomLayer = topButton.glyph;
			topButton.update();
		} else {
			topButton.visible = constants81[0] != 0;
			bottomButton.visible = constants81[8] != 0;
			super.bottomLayer = bottomButton.glyph;
			bottomButton.update();
		}
		// Pointer hits are tested only when all three GameLoop flags are true. They run after the
		// cell checks, so a hit overrides them, and a bottom-field hit overrides a top-field hit.
		if (toBoolean(GameLoop.musicEnabled ? 1 : 0)
				&& toBoolean(GameLoop.fullscreen2 ? 1 : 0)
				&& toBoolean(GameLoop.debugVisible ? 1 : 0)) {
			if (toBoolean(GameLoop.collidesWithBlocked(topButton.left,
					topButton.x, topButton.width, topButton.height) ? 1 : 0)) {
				selection = constants81[0];
			}
			if (toBoolean(GameLoop.collidesWithBlocked(bottomButton.left,
					bottomButton.x, bottomButton.width, bottomButton.height) ? 1
					: 0)) {
				selection = constants81[8];
			}
		}
		// Each present layer is placed from half the screen width, with middle and top shifted
		// left and bottom shifted right, all at one height above the baseline. This runs every
		// frame, so placement follows the current screen size.
		if (isNotNull43(super.middleLayer)) {
			super.middleLayer.x = GameLoop.screenWidth / constants81[5]
					- constants81[17];
			super.middleLayer.y = GameLoop.baseline - constants81[18];
		}
		if (isNotNull43(super.topLayer)) {
			super.topLayer.x = GameLoop.screenWidth / constants81[5]
					- constants81[19];
			super.topLayer.y = GameLoop.baseline - constants81[18];
		}
		if (isNotNull43(super.bottomLayer)) {
			super.bottomLayer.x = GameLoop.screenWidth / constants81[5]
					+ constants81[20];
			super.bottomLayer.y = GameLoop.baseline - constants81[18];
		}
		super.updateLayers();
	}

	public TextField topButton;
	public TextField bottomButton;
	/**
	 * Wrapped message rows from init; lineCount is the row count from splitLines at the same
	 * width.
	 */
	private String[] lines;
	/**
	 * selection holds focus: zero selects the top field and any other value the bottom one.
	 * labelOffset is the wider label width, and rowIndex is the left margin.
	 */
	private int selection, lineCount, labelOffset, rowIndex;

	@Override public final void handleMessage(int a, Object b) {
	}

	/**
	 * Keys reach only the focused field, picked by the same zero test updateLayers uses.
	 */
	@Override public final void setKeyState(int arg0) {
		if (isZero68(selection)) {
			this.topButton.handleKey(arg0);
		} else {
			this.bottomButton.handleKey(arg0);
		}
		super.setKeyState(arg0);
	}

	public final void setLabels(String a, String b) {
		// Both fields start past the wider label, so their left edges line up; for label widths 40
		// and 55 the offset is 55.
		this.labelOffset = greaterThan(BitmapFont3.fontMonoBold.measureWidth(a),
				BitmapFont3.fontMonoBold.measureWidth(b)) ? BitmapFont3.fontMonoBold
				.measureWidth(a)
				: BitmapFont3.fontMonoBold.measureWidth(b);
		this.rowIndex = constants81[2];
		// Focus and bottomLayer are reset to the top field on every relabel.
		this.selection = constants81[0];
		// Screens no wider than the table limit get a different margin.
		if (lessOrEqual(GameLoop.screenWidth, constants81[3])) {
			this.rowIndex = constants81[4];
		}
		topButton.left = this.rowIndex + this.labelOffset + constants81[4];
		// The x field holds the vertical position here. The top field sits about one
		// GameMenu.centerX higher than the bottom one.
		topButton.x = GameLoop.baseline - constants81[5] * GameMenu.centerX
				- constants81[6];
		// The width subtracts the margin twice plus the label offset, so the field ends one margin
		// from the right edge.
		topButton.width = GameLoop.screenWidth - constants81[5] * this.rowIndex
				- this.labelOffset - constants81[7];
		topButton.height = GameMenu.centerX + constants81[5];
		topButton.visible = constants81[8] != 0;
		topButton.label = a;

		bottomButton.left = this.rowIndex + this.labelOffset
				+ constants81[4];
		bottomButton.x = GameLoop.baseline - GameMenu.centerX - constants81[9];
		bottomButton.width = GameLoop.screenWidth - constants81[5] * this.rowIndex
				- this.labelOffset - constants81[7];
		bottomButton.height = GameMenu.centerX + constants81[5];
		bottomButton.label = b;
		super.bottomLayer = topButton.glyph;
	}

	private static int[] constants81;

	private static void initConstants81() {
		// Layout sizes, table indexes and flag values read throughout this class; the static block
		// fills it before any instance exists.
		constants81 = new int[21];
		constants81[0] = (0x75 ^ 0x26) & ~(0xfd ^ 0xae);
		constants81[1] = ~0x5416 & 0x57fe;
		constants81[2] = 136 + 103 - 143 + 77 ^ 45 + 16 - -52 + 20;
		constants81[3] = 144 + 159 - 132 + 5;
		constants81[4] = 95 + 170 - 111 + 25 ^ 175 + 27 - 179 + 162;
		constants81[5] = "  ".length();
		constants81[6] = 0x2f ^ 0x64 ^ (0x3e ^ 0x47);
		constants81[7] = 0xac ^ 0xb8;
		constants81[8] = " ".length();
		constants81[9] = 0x2c ^ 0x51 ^ (0x4a ^ 0x1c);
		constants81[10] = "   ".length();
		constants81[11] = 0x22 ^ 0x77;
		constants81[12] = 0xd7 ^ 0x8a ^ (0xe8 ^ 0xb8);
		constants81[13] = 0x1e ^ 0x4e;
		constants81[14] = ~0x4a9d & 0x4bbf;
		constants81[15] = 0x15 ^ 4 ^ (0xb5 ^ 0xa1);
		constants81[16] = 0x77 ^ 0x7f;
		constants81[17] = 115 + 84 - 89 + 50;
		constants81[18] = 0x20 ^ 0x3a;
		constants81[19] = 0xb9 ^ 0x9a;
		constants81[20] = 0x2d ^ 0x75;
	}

	@Override public final void draw(ScaledRenderer input) {
		// The panel grows by one row step per wrapped line, and its top moves up by the same
		// amount, so its bottom edge stays fixed above GameMenu.buttonBaseX. Its width removes the
		// margin shifted left by one, which is twice the margin.
		GameLoop.scoreBoard
				.drawPanel(
						input,
						rowIndex,
						GameLoop.baseline - constants81[11] - GameMenu.buttonBaseX
								- lineCount * constants81[12],
						GameLoop.screenWidth - (rowIndex << constants81[8]),
						constants81[13] + lineCount * constants81[12], lines,
						(ImageData) null);
		// Each label, with a suffix from ConfigSync.stringTable, is drawn left of its field at
		// labelOffset plus padding before the field's left edge.
		BitmapFont3.fontMonoBold.drawText(input,
				String.valueOf(new StringBuilder().append(topButton.label)
						.append(ConfigSync.stringTable[constants81[14]])),
				topButton.left - labelOffset - constants81[15], topButton.x
						+ constants81[15], constants81[0]);
		topButton.render(input);
		// reset the clip to the whole screen
		input.fillRect(constants81[0], constants81[0], GameLoop.screenWidth,
				GameLoop.baseline);
		BitmapFont3.fontMonoBold
				.drawText(
						input,
						String.valueOf(new StringBuilder().append(bottomButton.label)
								.append(ConfigSync.stringTable[constants81[14]])),
						bottomButton.left - labelOffset - constants81[15],
						bottomButton.x + constants81[15], constants81[0]);
		bottomButton.render(input);
		super.draw(input);
	}

	public final void init(String text, Actor3 middle, Actor3 top, int a,
			int b) {
		topButton.setText(new String(new char[constants81[0]]));
		topButton.setCursorPos(a);
		bottomButton.setText(new String(new char[constants81[0]]));
		bottomButton.setCursorPos(b);
		// The wrap width is the screen width less three margins. splitLines uses the same width,
		// so lineCount matches the rows drawn.
		lines = BitmapFont3.fontMonoBold.wrapText(text, GameLoop.screenWidth
				- rowIndex * constants81[10]);
		lineCount = BitmapFont3.fontMonoBold.splitLines(text,
				GameLoop.screenWidth - rowIndex * constants81[10]).size();
		super.middleLayer = middle;
		super.topLayer = top;
		// Setting currentScreen hands input and drawing to this dialog.
		GameLoop.currentScreen = this;
	}

	private static boolean toBoolean(int paramInt) {
		return paramInt != 0;
	}

	private static boolean isNotNull43(Object paramObject) {
		return paramObject != null;
	}

	private static boolean lessOrEqual(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}

	private static boolean greaterThan(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

	static {
		initConstants81();
	}

	private static boolean isZero68(int paramInt) {
		return paramInt == 0;
	}

	public DialogPanel() {
		new Actor3(new String(new char[constants81[0]]), constants81[1], null);
		topButton = new TextField();
		bottomButton = new TextField();
	}
}
