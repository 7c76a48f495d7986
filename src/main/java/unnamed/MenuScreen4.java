/*
 * Shows a centred, boxed list of choices over the game scene and stores the chosen row when it is
 * confirmed. show() sizes and centres the box, re-rolls Mode.modeValue and creates the buttons,
 * and it must run before render() or updateButtons() use the offsets. updateButtons() moves the
 * selection from directional cells or the pointer, and confirmation goes through
 * handleMessage(1000), which stores the choice with drawCounter(). Android lists three rows and
 * other platforms four, and every method picks its row count and entry table from
 * PlatformHelper.isAndroid().
 */
package unnamed;

public final class MenuScreen4 extends GameMenu implements Callback3 {
	private int selectedIndex;
	private int scrollY;
	private int baseY;
	private int offsetY;
	private int offsetX;
	/**
	 * Shared lookup table; every size, offset, index and message id in this class is read from it
	 * by position.
	 */
	private static int[] constants;

	static {
		constants = new int[] {
				1, 10, 0, 116, 121, 2, 112, 3, 101, 4,
				67, 5, 108, 6, 105, 7, 8, 110, 9, 100,
				170, 200, 128, 208, 126, 160, 35, 250, 1000, 8885,
				-1, 694, 12, 22, 24, 23, 50, 20, 28, 0x574949,
				0xA8A8A8, 45
		};
	}
	
	public MenuScreen4() {
		this.selectedIndex = ConfigSync.intValues[constants[0]];
	}
	
	@Override
	public final void render(ScaledRenderer g) {
		g.setMode(constants[2]);
		g.fillRect(constants[2], constants[2], GameLoop.screenWidth, GameLoop.baseline);
		GameLoop.drawScene(g);
		WindowFrameRenderer.drawRaisedFrame(this.offsetX, this.offsetY, this.baseY, this.scrollY, g);

		// title box
		String title = ConfigSync.stringTable[constants[31]];
		int titleWidth = BitmapFont3.fontMonoBold.measureWidth(title);
		g.setMode(WindowFrameRenderer.cornerWidth);
		g.fillArc(GameLoop.centerX - titleWidth / constants[5] - constants[32],
				this.offsetY + constants[15], titleWidth + constants[33], constants[34], constants[13],
				constants[13]);
		g.setMode(WindowFrameRenderer.shadowColor);
		g.drawArc(GameLoop.centerX - titleWidth / constants[5] - constants[32],
				this.offsetY + constants[15], titleWidth + constants[33], constants[34], constants[13],
				constants[13]);
		BitmapFont3.fontMonoBold.drawText(g, title, GameLoop.centerX, this.offsetY + constants[32],
				constants[5]);

		// Android reads entry table 22 and other platforms table 23, matching the row count of 3
		// or 4 in updateButtons().
		String[] entries;
		if (PlatformHelper.isAndroid()) {
			entries = ConfigSync.stringTable2d[constants[33]];
		} else {
			entries = ConfigSync.stringTable2d[constants[35]];
		}

		// one row per entry, the selected one highlighted
		int top = this.offsetY + constants[36];
		// With offsetY 40, row 2 is drawn at 40+50+2*35 = 160, and its label is placed 8 lower.
		for (int index = constants[2]; index < entries.length; index++) {
			g.setMode(WindowFrameRenderer.cornerWidth);
			g.fillRect(this.offsetX + constants[1], top + index * constants[26],
					this.baseY - constants[37], constants[38]);
			g.setMode(constants[39]);
			g.drawLine(this.offsetX + constants[1], top + index * constants[26],
					this.baseY - constants[37], constants[38]);
			// A selectedIndex of -1, which show() sets while music is on, matches no row, so
			// nothing is highlighted.
			if (index == this.selectedIndex) {
				g.setMode(WindowFrameRenderer.shadowColor);
				g.fillRect(this.offsetX + constants[1], top + index * constants[26],
						this.baseY - constants[37], constants[38]);
				g.setMode(constants[40]);
				g.drawLine(this.offsetX + constants[1], top + index * constants[26],
						this.baseY - constants[37], constants[38]);
			}
			BitmapFont3.fontBody.drawText(g, entries[index], this.offsetX + this.baseY / constants[5],
					top + index * constants[26] + constants[16], constants[5]);
		}

		super.render(g);
		// Button entries are drawn only while no other screen is set as current.
		if (GameLoop.currentScreen == null) {
			WindowFrameRenderer.drawEntries(g, super.secondButton, super.firstButton, super.thirdButton);
		}
	}
	
	// Saves the chosen option and passes it on to the platform handler.
	public static void drawCounter(int value) {
		// The ten-character storage key is filled in from the table one character at a time.
		char[] key = new char[constants[1]];
		key[constants[2]] = (char) constants[3];
		key[constants[0]] = (char) constants[4];
		key[constants[5]] = (char) constants[6];
		key[constants[7]] = (char) constants[8];
		key[constants[9]] = (char) constants[10];
		key[constants[11]] = (char) constants[12];
		key[constants[13]] = (char) constants[14];
		key[constants[15]] = (char) constants[8];
		key[constants[16]] = (char) constants[17];
		key[constants[18]] = (char) constants[3];
		FileStore3.putByte(new String(key), value);
		// The value is stored under the key first, then passed to setCapacity, then to the
		// platform handler if there is one.
		FileStore3.setCapacity(value);
		EventHandler2 handler = PlatformHelper.getHandler();
		if (handler != null) {
			handler.handle(value);
		}
	}

	@Override
	public final void show() {
		Board.savedBaseline = GameLoop.baseline;
		// The layout uses the Mode.modeValue left from earlier, because the new random value is
		// drawn only further down.
		if (GameLoop.currentMode == constants[5]) {
			GameLoop.applyLayout(0);
		} else {
			GameLoop.applyLayout(Mode.modeValue);
		}

		super.show();
		if (Board.clock != null) {
			Board.clock = null;
		}

		// random mode 0..8, with 5 and 6 replaced by 4
		Mode.modeValue = (byte) ((int) (System.currentTimeMillis() % 9L));
		if (Mode.modeValue == constants[11] || Mode.modeValue == constants[13]) {
			Mode.modeValue = (byte) constants[9];
		}

		Board.setEnabled((constants[0] & 1) != 0);
		Board.tickCounter = constants[19];
		// Box width 170 and height 200, shrunk to 126 by 160 on 128-wide or low screens; off
		// Android the height grows by 35 to fit the fourth row.
		this.baseY = constants[20];
		this.scrollY = constants[21];
		if (GameLoop.screenWidth == constants[22] || GameLoop.baseline <= constants[23]) {
			this.baseY = constants[24];
			this.scrollY = constants[25];
		}

		if (!PlatformHelper.isAndroid()) {
			this.scrollY += constants[26];
		}

		// Centres the box: on a 240-wide screen, 240/2 - 170/2 = 35.
		this.offsetX = GameLoop.screenWidth / constants[5] - this.baseY / constants[5];
		this.offsetY = GameLoop.baseline / constants[5] - this.scrollY / constants[5];
		if (GameLoop.baseline <= constants[27]) {
			this.offsetY -= constants[1];
		}

		String var1;
		if (GameLoop.musicEnabled) {
			var1 = new String(new char[constants[2]]);
		} else {
			var1 = StringTable.text002;
		}

		this.firstButton = new Actor3(var1, this, constants[28], null);
		this.thirdButton = new Actor3(StringTable.text140, GameLoop.instance, constants[29], null);
		// -1 leaves no row selected while music is on; with music off the first row starts
		// selected.
		this.selectedIndex = constants[30];
		if (!GameLoop.musicEnabled) {
			this.selectedIndex = constants[2];
		}

	}

	@Override
	public final void updateButtons() {
		int count;
		if (PlatformHelper.isAndroid()) {
			count = constants[7];
		} else {
			count = constants[9];
		}

		if (GameLoop.blockedCells[constants[5]]
				|| GameLoop.blockedCells[constants[9]]
				|| GameLoop.blockedCells[constants[13]]
				|| GameLoop.blockedCells[constants[16]]) {
			// Each press steps the selection forward and wraps it; from -1 it goes to 0.
			this.selectedIndex = (this.selectedIndex + constants[0]) % count;
		}

		if (GameLoop.fullscreen2 && GameLoop.collidesWithBlocked(this.offsetX + constants[1],
				this.offsetY + constants[41], this.baseY - constants[1],
				constants[26] * count + constants[26])) {
			if (GameLoop.debugVisible) {
				// Maps the pointer to a row, for example offsetY 40 and mouse 120 give (120-85)/35
				// = 1, clamped to 0..count-1.
				int row = (GameLoop.lastMouseY - (this.offsetY + constants[41])) / constants[26];
				if (row < 0) {
					row = constants[2];
				}
				if (row >= count) {
					row = count - constants[0];
				}
				this.selectedIndex = row;
			}
			// A hit on the list confirms at once, just as the first button does.
			handleMessage(constants[28], null);
		}

		super.updateButtons();
		GameLoop.resetPressed();
	}

	@Override
	public final void onResume() {
		Board.tickCounter += constants[0];
		// The counter wraps back to 100 once it passes 100 plus three times the screen width.
		if (Board.tickCounter > constants[19] + GameLoop.screenWidth * constants[7]) {
			Board.tickCounter = constants[19];
		}

		super.onResume();
	}

	@Override
	public final void handleMessage(int id, Object arg) {
		switch (id) {
			case 1000: {
				GameLoop.currentScreen = null;
				int choice = this.selectedIndex;
				// Off Android the fourth row, index 3, is stored as 4.
				if (!PlatformHelper.isAndroid() && this.selectedIndex == constants[7]) {
					choice = constants[9];
				}
				drawCounter(choice);
				GameLoop.entityPool.reset();
				return;
			}
			default:
				return;
		}
	}
}
