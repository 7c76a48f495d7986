/*
 * Shows a scrollable form of labelled text editors and, on message id 1, sends their text and
 * starts the level. The constructor builds the TextEditor array from ConfigSync string tables and
 * lays the editors out in rows CONSTANTS[9] apart. render draws the labels at that same row stride
 * through the PositionTracker scroll. updateHover turns up/down keys and pointer taps into
 * selectedIndex and the editors' dirty flags, and setOpacity routes its value only to flagged
 * editors. onEnter advances the editors and the tracker on every call.
 */
package unnamed;

public final class TileBoard extends MenuScreen3 implements Renderable {

	public PositionTracker ball;
	/**
	 * The length comes from CONSTANTS[0], separate from the label count; an editor's dirty flag
	 * marks that it currently takes input.
	 */
	private TextEditor[] cells;
	private String[] cellLabels;
	private String[] cellValues;
	/**
	 * Assigned by every construction, so it refers to the most recently built board.
	 */
	public static TileBoard instance;
	/**
	 * Index into cellLabels, which can run past the last editor; onEnter can also overwrite it
	 * from the tracker.
	 */
	private int selectedIndex;
	private int tileWidth;
	private int cellSize;
	private int boardTop;
	private int boardRight;
	private int tileHeight;
	private int cellSpacing;
	private static int[] CONSTANTS;
	
	static 
	{
		initConstants();
	}
	
	public TileBoard() {

		this.cells = new TextEditor[CONSTANTS[0]];
		// cellLabels and cellValues need at least cells.length entries, because the loop below
		// indexes both by editor index.
		this.cellLabels = ConfigSync.stringTable2d[CONSTANTS[1]];
		this.cellValues = ConfigSync.stringTable2d[CONSTANTS[2]];
		this.ball = new PositionTracker();
		instance = this;
		this.boardTop = Engine3.halfWidth - CONSTANTS[3];
		this.tileHeight = ConfigSync.intValues[CONSTANTS[2]];
		this.tileWidth = ConfigSync.intValues[CONSTANTS[4]];
		this.boardRight = Engine3.baseWidth - CONSTANTS[5];
		this.cellSize = this.tileWidth - CONSTANTS[5];
		this.cellSpacing = Engine3.halfWidth - this.cellSize / CONSTANTS[6];
		for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
			this.cells[i] = new TextEditor();
			this.cells[i].placeholder = this.cellLabels[i];
			this.cells[i].originX = this.cellSpacing;
			// Row i sits at (i + CONSTANTS[8]) * CONSTANTS[9], the stride render uses for the
			// labels, so each field lines up under its label in unscrolled coordinates.
			this.cells[i].originY = (i + CONSTANTS[8]) * CONSTANTS[9];
			this.cells[i].maxWidth = this.cellSize;
			this.cells[i].fieldRight = MenuScreen3.panelHeight + CONSTANTS[6];
			this.cells[i].dirty = CONSTANTS[7] != 0;
			this.cells[i].setInputMode(CONSTANTS[10]);
			this.cells[i].setText(this.cellValues[i]);
			// Only the editor at index 0 gets the other flag value, so it starts flagged, matching
			// selectedIndex, which starts at the int default.
			if (isZero(i)) {
				this.cells[i].dirty = CONSTANTS[8] != 0;
			}
		}

		// The region's Sprite4 is given this screen as its second argument; handleMessage below
		// acts only on id 1.
		super.rightRegion = new Sprite4(EncodedStringTable.stringValue33, this, CONSTANTS[8], null);
	}

	@Override
	public final void setOpacity(int value) {
		super.setOpacity(value);

		for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
			// Only flagged editors receive the value through handleKey, so input reaches just the
			// selected field.
			if (isNonZero(this.cells[i].dirty ? 1 : 0)) {
				this.cells[i].handleKey(value);
			}
		}
	}

	@Override
	public final void updateHover() {
		// Up and down input wrap selectedIndex over 0..cellLabels.length - 1 and scroll the list to
		// that slot.
		if (isNonZero(Engine3.dirtyRows[CONSTANTS[6]] ? 1 : 0)) {
			this.selectedIndex -= CONSTANTS[8];
			if (isNegative(this.selectedIndex)) {
				this.selectedIndex = this.cellLabels.length - CONSTANTS[8];
			}

			this.ball.seek(this.selectedIndex * this.ball.stride);
		} else if (isNonZero(Engine3.dirtyRows[CONSTANTS[12]] ? 1 : 0)) {
			this.selectedIndex += CONSTANTS[8];
			if (isGreaterThan(this.selectedIndex, this.cellLabels.length - CONSTANTS[8])) {
				this.selectedIndex = CONSTANTS[7];
			}

			this.ball.seek(this.selectedIndex * this.ball.stride);
		}

		if (!isZero(Engine3.dirtyRows[CONSTANTS[6]] ? 1 : 0) || isNonZero(Engine3.dirtyRows[CONSTANTS[12]] ? 1 : 0)) {
			Engine3.clearFlags();

			// Every flag is cleared first, so after the guarded set below at most one editor stays
			// flagged.
			for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
				this.cells[i].dirty = CONSTANTS[7] != 0;
			}

			// Guarded because a label with no editor behind it leaves every editor unflagged.
			if (isLessThan(this.selectedIndex, this.cells.length)) {
				this.cells[this.selectedIndex].dirty = CONSTANTS[8] != 0;
			}

			this.ball.seek(this.selectedIndex * this.ball.stride);
		}

		// Pointer picking runs only inside the board box and with debugMode set; if regions
		// overlap, the last matching editor wins. The editor tapped, where the scrolled list draws
		// it (as its text box takes the tap), is flagged, as the keys flag the one they select.
		if (isNonZero(Engine3.isInRegion(this.boardTop, this.tileHeight, this.tileWidth, this.boardRight) ? 1 : 0)
				&& isNonZero(Engine3.debugMode ? 1 : 0)) {
			for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
				if (isNonZero(Engine3
						.isInRegion(
								this.cells[i].originX,
								this.cells[i].originY - this.ball.offsetY,
								this.cells[i].maxWidth,
								this.cells[i].fieldRight) ? 1 : 0)) {
					this.selectedIndex = i;
					for (int j = CONSTANTS[7]; isLessThan(j, this.cells.length); j++) {
						this.cells[j].dirty = j == i;
					}
				}
			}
		}

		// The base class runs after this screen has handled selection, and clearFlags follows it
		// on every call.
		super.updateHover();
		Engine3.clearFlags();
	}

	@Override
	public final void onEnter() {
		super.onEnter();
		// frameTicks grows by one per call and restarts at CONSTANTS[3] once it passes screenWidth
		// * 3 + CONSTANTS[3].
		if (isGreaterThan(Level.frameTicks += CONSTANTS[8],
				Engine3.screenWidth * CONSTANTS[10] + CONSTANTS[3])) {
			Level.frameTicks = CONSTANTS[3];
		}

		for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
			this.cells[i].update();
		}

		new ConfigDefaults();
		// The cast keeps only the low eight bits of capacity, so a capacity above 127 comes back
		// as a negative index.
		ConfigDefaults result = this.ball.advance();
		if (!isZero(result.active ? 1 : 0) || isNonZero(result.visible ? 1 : 0)) {
			this.selectedIndex = (byte)result.capacity;
		}

		this.ball.update();
		// When the index matches CONSTANTS[11], all editors lose their flag and setOpacity then
		// passes its value to none of them.
		if (isEqual(this.selectedIndex, CONSTANTS[11])) {
			for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
				this.cells[i].dirty = CONSTANTS[7] != 0;
			}
		}
	}

	private static boolean isGreaterThan(int left, int right) {
		return left > right;
	}

	private static void initConstants() {
		CONSTANTS = new int[19];
		CONSTANTS[0] = 0x20 ^ 0x7d ^ (0xce ^ 0x94);
		CONSTANTS[1] = 48 + 111 - 142 + 163 ^ 116 + 72 - 142 + 120;
		CONSTANTS[2] = 0x79 ^ 0x6a;
		CONSTANTS[3] = 0x74 ^ 0x10;
		CONSTANTS[4] = 0x26 ^ 0x65 ^ "   ".length();
		CONSTANTS[5] = 0x14 ^ 0x3c;
		CONSTANTS[6] = "  ".length();
		CONSTANTS[7] = (0x6b ^ 0x6f) & ~(0x76 ^ 0x72);
		CONSTANTS[8] = " ".length();
		CONSTANTS[9] = 0xa9 ^ 0x9b;
		CONSTANTS[10] = "   ".length();
		CONSTANTS[11] = -" ".length();
		CONSTANTS[12] = 73 + 47 - -7 + 25 ^ 136 + 142 - 141 + 7;
		CONSTANTS[13] = 0x44 ^ 0x4e;
		CONSTANTS[14] = 0x6e ^ 0xb ^ (0x34 ^ 0x48);
		CONSTANTS[15] = 119 + 79 - 51 + 10 ^ 122 + 125 - 182 + 79;
		CONSTANTS[16] = 0xaa ^ 0xae;
		CONSTANTS[17] = 0x34 ^ 0x31;
		CONSTANTS[18] = 4 ^ 0x1e ^ (0x14 ^ 8);
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	@Override
	public final void render(ScaledGraphics2 g) {
		g.setAlpha(CONSTANTS[7]);
		// The whole screen is filled before the backdrop and box are drawn, covering the previous
		// frame.
		g.fillRect(CONSTANTS[7], CONSTANTS[7], Engine3.screenWidth, Engine3.baseWidth);
		Engine3.render(g);
		FrameRenderer2.drawBeveledBox(this.boardTop, this.tileHeight, this.tileWidth, this.boardRight, g);
		BitmapFont.fontVariant13.drawText(g, EncodedStringTable.stringValue33, Engine3.halfWidth, this.tileHeight + CONSTANTS[13], 2);
		// The tracker is re-initialised each frame with the label count and the row height
		// CONSTANTS[9]. Its scroll range therefore follows cellLabels.length, not the editor
		// count, and its box is the board inset by CONSTANTS[14].
		this.ball.init(this.cellLabels.length, CONSTANTS[9], this.boardTop, this.tileHeight + CONSTANTS[14], this.tileWidth, this.boardRight - CONSTANTS[14],
				CONSTANTS[8] != 0, CONSTANTS[7]);
		this.ball.applyTo(g, this.boardTop, this.tileHeight + CONSTANTS[14], this.tileWidth, this.boardRight - CONSTANTS[14]);

		for (int i = CONSTANTS[7]; isLessThan(i, this.cellLabels.length); i++) {
			// The last label uses fontVariant11 and all others fontVariant12. Each is drawn
			// CONSTANTS[15] above the row origin its editor uses.
			if (isNotEqual(i, this.cellLabels.length - CONSTANTS[8])) {
				BitmapFont.fontVariant12.drawText(g, this.cellLabels[i], Engine3.halfWidth,
						(i + CONSTANTS[8]) * CONSTANTS[9] - CONSTANTS[15], CONSTANTS[6]);
			} else {
				BitmapFont.fontVariant11.drawText(g, this.cellLabels[i], Engine3.halfWidth,
						(i + CONSTANTS[8]) * CONSTANTS[9] - CONSTANTS[15], CONSTANTS[6]);
			}
		}

		for (int i = CONSTANTS[7]; isLessThan(i, this.cells.length); i++) {
			this.cells[i].paintContent(g);
		}

		super.render(g);
	}

	@Override
	public final void show() {
		super.show();
		this.ball.reset();
	}

	@Override
	public final void handleMessage(int id, Object data) {
		switch(id) {
		case 1:
			// Seven editors are read at fixed indices, so cells must be longer than the largest of
			// them. The argument order decides which field's text goes in which slot of the
			// packet.
			PacketSender6.getInstance().sendSevenStrings(this.cells[CONSTANTS[7]].getText(), this.cells[CONSTANTS[8]].getText(),
					this.cells[CONSTANTS[6]].getText(), this.cells[CONSTANTS[10]].getText(), this.cells[CONSTANTS[16]].getText(),
					this.cells[CONSTANTS[17]].getText(), this.cells[CONSTANTS[18]].getText());
			// fullscreen is cleared before the level starts, so Level.start runs with it already
			// in that state.
			Engine3.fullscreen = CONSTANTS[7] != 0;
			Level.getInstance().start();
		// Any id other than 1 is ignored.
		default:
		}
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
}
