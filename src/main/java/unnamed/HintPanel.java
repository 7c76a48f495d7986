/*
 * Shows a one-field hint screen. The constructor fixes the margin and the field geometry and puts
 * the field's glyph in the bottom layer. init clears the field, wraps the message, creates the
 * middle layer, places the layers and becomes the current screen. Keys and per-frame updates go
 * straight to the field, and draw paints a fixed-height message panel under it.
 */
package unnamed;

public final class HintPanel extends ActorGroup {
	@Override public final void setKeyState(int arg0) {
		this.label.handleKey(arg0);
		super.setKeyState(arg0);
	}

	@Override public final void updateLayers() {
		label.update();
		super.updateLayers();
	}

	private static int[] constants82;

	private static void initConstants82() {
		constants82 = new int[16];
		constants82[0] = 121 + 18 - 105 + 94 ^ 73 + 87 - 63 + 76;
		constants82[1] = 167 + 114 - 186 + 81;
		constants82[2] = 0xb2 ^ 0xa1;
		constants82[3] = 0x29 ^ 0x23;
		constants82[4] = 0x44 ^ 0x34 ^ (0x9d ^ 0xc6);
		constants82[5] = "  ".length();
		constants82[6] = " ".length();
		constants82[7] = (137 + 49 - 51 + 22 ^ 112 + 164 - 207 + 104)
				& (0xd6 ^ 0x9b ^ (0xec ^ 0x91) ^ -" ".length());
		constants82[8] = ~0x440d & 0x66bf;
		constants82[9] = (0x95 ^ 0xae) + (9 ^ 0x74) - (79 + 114 - 176 + 128)
				+ (0x4f ^ 0x36);
		constants82[10] = 0x69 ^ 0x73;
		constants82[11] = 0x4c ^ 0x6c ^ "   ".length();
		constants82[12] = 0x68 ^ 0x10 ^ (0x61 ^ 0x41);
		constants82[13] = 0xeb ^ 0xa6;
		constants82[14] = 0x63 ^ 0x78 ^ (0x77 ^ 0x29);
		constants82[15] = 320;
	}

	public final void init(String text, Actor3 middle, int a) {
		// Any exception here is printed and swallowed; if it is thrown before the last step,
		// currentScreen keeps its old value.
		try {
			label.setText(new String(new char[constants82[7]]));
			label.setCursorPos(a);
			// The wrap width is the screen width less twice the margin, the same width draw gives
			// the panel.
			lines = BitmapFont3.fontMonoBold.wrapText(text,
					GameLoop.screenWidth - (offset << constants82[6]));
			// Each call to init builds a new middle-layer actor.
			super.middleLayer = new Actor3(StringTable.defaultText,
					GameLoop.getInstance(), constants82[8], null);
			this.topLayer = middle;
			// Placed in one row only on screens at least 320 wide, as the other screens place theirs; on a
			// narrower one the left button lay off the screen, so the soft keys' zones take them.
			if (isNotNull44(super.middleLayer) && lessOrEqual(constants82[15], GameLoop.screenWidth)) {
				super.middleLayer.x = GameLoop.screenWidth / constants82[5]
						- constants82[9];
				super.middleLayer.y = GameLoop.baseline - constants82[10];
			}
			if (isNotNull44(this.topLayer) && lessOrEqual(constants82[15], GameLoop.screenWidth)) {

				this.topLayer.x = GameLoop.screenWidth / constants82[5]
						- constants82[11];
				this.topLayer.y = GameLoop.baseline - constants82[10];
			}
			if (isNotNull44(super.bottomLayer) && lessOrEqual(constants82[15], GameLoop.screenWidth)) {

				super.bottomLayer.x = GameLoop.screenWidth / constants82[5]
						+ constants82[12];
				super.bottomLayer.y = GameLoop.baseline - constants82[10];
			}
			GameLoop.currentScreen = this;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	static {
		initConstants82();
	}

	private static boolean lessOrEqual(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}

	private static boolean isNotNull44(Object paramObject) {
		return paramObject != null;
	}

	/**
	 * The field initializer runs before the constructor body, so the narrow-screen value set there
	 * replaces this one.
	 */
	private int offset = ConfigSync.intValues[constants82[0]];
	public TextField label;
	private String[] lines;

	@Override public final void draw(ScaledRenderer arg0) {
		// The panel height is a fixed table value, so long wrapped text is not given extra height.
		GameLoop.scoreBoard.drawPanel(arg0, offset,
				GameLoop.baseline - constants82[13] - GameMenu.buttonBaseX,
				GameLoop.screenWidth - (offset << constants82[6]),
				constants82[14], lines, (ImageData) null);
		label.render(arg0);
		super.draw(arg0);
	}

	public HintPanel() {
		if (lessOrEqual(GameLoop.screenWidth, constants82[1]))
			this.offset = ConfigSync.intValues[constants82[2]];
		label = new TextField();
		label.left = offset + constants82[3];
		label.x = GameLoop.baseline - GameMenu.centerX - constants82[4];
		// The margin plus gap is removed on both sides, centring the field horizontally.
		label.width = GameLoop.screenWidth - constants82[5]
				* (offset + constants82[3]);
		label.height = GameMenu.centerX + constants82[5];
		label.visible = constants82[6] != 0;
		super.bottomLayer = label.glyph;
	}
}
