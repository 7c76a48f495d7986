/*
 * Runs a three-cell selection row: each cell with a label shows layered tile sprites, the label, a
 * level and a flipMode text, and opening the selected cell sends its label out. The constructor
 * lays out the cells from screen size and ConfigSync values and sets up the widgets. tickFrame
 * moves `current` by keys or pointer, and a tap inside the row arms the alphaMask countdown.
 * onLoad runs that countdown down and calls openSelected when it hits zero with a selection still
 * set. Message 1000 opens at once and message 1001 resets the channel and controller. One shared
 * instance comes from getInstance.
 */
package unnamed;

public final class ScrollingTileMap
		extends Unit
		implements Drawable {

	/**
	 * Per-cell text, indexed like labels; drawn only for cells with a label, and in the
	 * controller-enabled layout only on wide screens.
	 */
	public String[] flipMode;
	/**
	 * Left x of cell 0; cell n starts at firstCellX + n * (cellWidth + cellSpacing), so all four
	 * layout fields must change together.
	 */
	private int firstCellX;
	private int cellSpacing;
	private Widget2 selectWidget;
	private int cellWidth;
	private int textColor;
	/**
	 * Starts from ConfigSync.boolTable; update overwrites it once any label is non-null, and
	 * GameScreen is updated while it is nonzero.
	 */
	public boolean visibleFlag;
	/** Set while leaving character creation goes back to the main menu rather than to these cells. */
	public boolean paused;
	/**
	 * A null entry marks an empty cell: render skips it, and openSelected updates GameScreen
	 * instead of sending it.
	 */
	public String[] labels;
	/**
	 * Per-cell key passed to findSlotTable when the layer-0 table has to be replaced for drawing.
	 */
	public byte[] activeLayer;
	private int baseY;
	/**
	 * Selected cell: 0 to 2 after key or pointer input, or -1 (constants4[23]) for no selection.
	 * openSelected indexes labels with it, so callers check that it is non-negative first.
	 */
	public int current;
	/**
	 * Open countdown in onLoad calls: a tap inside the row sets it, and each onLoad takes one off.
	 */
	private int alphaMask;
	private int cellHeight;
	private int stripHeightBottom;
	/**
	 * The four per-cell id arrays index WorldView.slotTables; render draws layer 3, then 1, then
	 * 2, and layer 0 last so it lands on top.
	 */
	public int[] layer0Ids;
	public int[] layer1Ids;
	public int[] layer2Ids;
	public int[] layer3Ids;
	public int[] levels;

	/**
	 * Created lazily by getInstance with no locking, so it is meant to be reached from one thread.
	 */
	private static ScrollingTileMap instance;

	private static int[] constants4;

	static {
		initConstants9();
	}

	/**
	 * Fills the table that every other member reads; the static block runs it before any
	 * constructor or method can use constants4.
	 */
	private static void initConstants9() {
		constants4 = new int[32];
		constants4[0] = " ".length();
		constants4[1] = "  ".length();
		constants4[2] = 0x60 ^ 3 ^ (0x1d ^ 0x3f);
		constants4[3] = 0x1e ^ 0x74 ^ (0x63 ^ 0x4b);
		constants4[4] = 27 + 112 - 6 + 27;
		constants4[5] = 0x10 ^ 0x1a;
		constants4[6] = 0x66 ^ 0x7e;
		constants4[7] = "   ".length();
		constants4[8] = 73 + 51 - 32 + 62 ^ 66 + 122 - 79 + 50;
		constants4[9] = 114 + 63 - 123 + 146;
		constants4[10] = 9 ^ 0x4a;
		constants4[11] = 0x4c ^ 0x53 ^ (0x61 ^ 0x3a);
		constants4[12] = 6 ^ 0x21 ^ (0xe5 ^ 0x87);
		constants4[13] = 0x7e ^ 0x44 ^ (0x18 ^ 0x36);
		constants4[14] = ~0x6e3d & 0x6f7d;
		constants4[15] = 0xbe ^ 0xb1;
		constants4[16] = 145 + 31 - 157 + 151 ^ 36 + 9 - -124 + 3;
		constants4[17] = ~0x6c06 & 0x6fee;
		constants4[18] = (0xa5 ^ 0x99 ^ (0x6a ^ 0xc)) & (203 + 42 - 119 + 96 ^ 47 + 32 - -49 + 4 ^ -" ".length());
		constants4[19] = -(~0x3228 & 0x7a3b) & (~0x2000 & 0x6bfb);
		constants4[20] = 59 + 68 - 119 + 147 ^ 101 + 36 - 103 + 161;
		constants4[21] = 0x1b ^ 0x4b ^ (0x59 ^ 0x13);
		constants4[22] = 0xb1 ^ 0x82 ^ (2 ^ 0x35);
		constants4[23] = -" ".length();
		constants4[24] = 0x1a ^ 0x7e;
		constants4[25] = 111 + 115 - 27 + 2 ^ 96 + 3 - -52 + 42;
		constants4[26] = 0xb0 ^ 0xa0;
		constants4[27] = -(~0x6f12 & 0x7f1f) & (~0x6211 & 0x733f);
		constants4[28] = 23 + 65 - 82 + 124 ^ 136 + 56 - 24 + 7;
		constants4[29] = 0x13 ^ 0xf;
		constants4[30] = 0xef ^ 0x85 ^ (0x6e ^ 0x12);
		constants4[31] = 0xac ^ 0x8e;
	}

	@Override
	public final void onLoad() {
		// The tick counter wraps back to constants4[24] once it passes maxLevel * constants4[7] +
		// constants4[24].
		WorldView.frameTicks += constants4[0];
		if (isGreater(WorldView.frameTicks, ActionController2.maxLevel * constants4[7] + constants4[24])) {
			WorldView.frameTicks = constants4[24];
		}
		// The countdown only runs while positive. At zero it opens just when a selection remains,
		// so a tap outside the row, which sets current to -1, cancels a pending open.
		if (isPositive(alphaMask)) {
			alphaMask -= constants4[0];
			if (isZero(alphaMask) && isNonNegative(current)) {
				openSelected();
			}
		}
	}

	@Override
	public final void update() {
		// The cursor is reset and a collection requested before the base update runs.
		Cursor.reset();
		System.gc();
		super.update();
		// Stops at the first non-null label; with all labels null, visibleFlag keeps its earlier
		// value.
		int i = constants4[18];
		do {
			if (!isLess(i, labels.length)) {
				break;
			}
			if (!isNotNull5(labels[i])) {
				i++;
				continue;
			}
			visibleFlag = (constants4[18] != 0);
			break;
		} while (true);
		if (isNonZero(visibleFlag ? 1 : 0)) {
			GameScreen.getInstance().update();
		}
	}

	@Override
	public final void render(final ScaledCanvas scaledCanvas) {
		// Cleared first, as the main menu clears: the backdrop may fill none of the screen.
		scaledCanvas.setColor(constants4[18]);
		scaledCanvas.drawRect(constants4[18], constants4[18], ActionController2.maxLevel, ActionController2.screenHeight);
		ActionController2.render(scaledCanvas);
		int n = constants4[18];
		// First pass draws the three frames. The selected cell is drawn inset and the others
		// outset, and the raised border goes on top of both. Example: firstCellX 10, cellWidth
		// 40, cellSpacing 8 put the cells at x = 10, 58 and 106.
		while (isLess(n, constants4[7])) {
			if (isEqual(current, n)) {
				FrameRenderer.drawInsetBox(
						firstCellX + n * (cellWidth + cellSpacing), baseY,
						cellWidth, cellHeight, scaledCanvas);
			} else {
				FrameRenderer.drawOutsetBox(
						firstCellX + n * (cellWidth + cellSpacing), baseY,
						cellWidth, cellHeight, scaledCanvas);
			}
			FrameRenderer.drawRaisedBorder(
					firstCellX + n * (cellWidth + cellSpacing), baseY,
					cellWidth, cellHeight, scaledCanvas);
			++n;
		}
		// Second pass draws cell contents, only for cells whose label is non-null.
		int j = constants4[18];
		while (isLess(j, constants4[7])) {
			if (isNotNull5(labels[j])) {
				// All four tables come from the per-cell ids; only the layer-0 table can be
				// replaced by the fallback below.
				SlotTable slotTable = WorldView.slotTables[layer0Ids[j]];
				SlotTable slotTable2 = WorldView.slotTables[layer1Ids[j]];
				SlotTable slotTable3 = WorldView.slotTables[layer2Ids[j]];
				SlotTable slotTable4 = WorldView.slotTables[layer3Ids[j]];
				// fall back to the table for this entry when a slot is missing or its tile is not loaded
				if (isNotNull5(slotTable.slots) && isAtLeast(slotTable.slots.length, constants4[25])) {
					// The first null slot or tile that ensureTileLoaded rejects swaps in the
					// fallback and ends the scan; if every slot passes, the table is kept.
					int n2 = constants4[18];
					while (isLess(n2, slotTable.slots.length)) {
						if (isNotNull5(slotTable.slots[n2])
								&& !isZero(TileMap.ensureTileLoaded(slotTable.slots[n2].deleted) ? 1 : 0)) {
							++n2;
							continue;
						}
						slotTable = AnimatedSprite3.getInstance().findSlotTable(activeLayer[j]);
						break;
					}
				} else {
					slotTable = AnimatedSprite3.getInstance().findSlotTable(activeLayer[j]);
				}

				// Horizontal centre of cell j. With the sample layout from the first pass (x 10,
				// width 40, spacing 8), cell 1 gives 10 + 48 + 40 / 2 = 78.
				final int n4 =
						firstCellX +
								j * (cellWidth + cellSpacing) +
								cellWidth / constants4[1];

				// Fixed first index into OFFSET_TABLE for all four layer draws.
				final int n5 = constants4[18];
				// Controller-disabled layout: sprites sit a little below the cell centre, and only
				// the selected cell's texts appear, centred on the screen above the row.
				if (isZero(ActionController2.enabled ? 1 : 0)) {
					final int n6 =
							baseY +
							cellHeight / constants4[1] +
							constants4[26];
					// Each draw picks its slot through OFFSET_TABLE[n5][layer][constants4[18]]. It
					// adds the table x offset and the slot's texture value to x, and subtracts the
					// table y offset while adding the slot's baseY.
					TileMap.drawTileLayer(
							scaledCanvas, slotTable4.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[0]] + slotTable4.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[18]]].texture,
							n6 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[1]] + slotTable4.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					TileMap.drawTileLayer(
							scaledCanvas, slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[0]] + slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[18]]].texture,
							n6 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[1]] + slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					TileMap.drawTileLayer(
							scaledCanvas, slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[0]] + slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[18]]].texture,
							n6 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[1]] + slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					TileMap.drawTileLayer(
							scaledCanvas, slotTable.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[0]] + slotTable.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[18]]].texture,
							n6 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[1]] + slotTable.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					// Label, level and flipMode are stacked above the row at halfWidth, each at
					// its own offset from baseY.
					if (isEqual(current, j)) {
						BitmapFont4.constantFour.drawString(scaledCanvas,
								String
										.valueOf(new StringBuilder()
												.append(StringConstants3
														.constantList018[constants4[18]])
												.append(ConfigSync.stringTable[constants4[27]])
												.append(labels[j])),
								ActionController2.halfWidth,
								baseY - constants4[28],
								constants4[1]);
						BitmapFont4.constantThirtyTwo.drawStringWithShadow(scaledCanvas,
								String
										.valueOf(new StringBuilder()
												.append(StringConstants3
														.constantList018[constants4[0]])
												.append(ConfigSync.stringTable[constants4[27]])
												.append(levels[j])),
								ActionController2.halfWidth,
								baseY - constants4[29],
								constants4[1], BitmapFont4.constantFive);
						BitmapFont4.constantThirtyTwo.drawStringWithShadow(scaledCanvas, flipMode[j],
								ActionController2.halfWidth,
								baseY - constants4[26],
								constants4[1], BitmapFont4.constantFive);
					}

				} else {
					// Controller-enabled layout: sprites are raised by constants4[8], and each
					// cell's texts are drawn under its own centre n4 instead of at screen centre.
					final int n7 =
							baseY +
									cellHeight / constants4[1] -
									constants4[8];
					TileMap.drawTileLayer(
							scaledCanvas, slotTable4.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[0]] + slotTable4.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[18]]].texture,
							n7 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[1]] + slotTable4.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[7]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					TileMap.drawTileLayer(
							scaledCanvas, slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[0]] + slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[18]]].texture,
							n7 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[1]] + slotTable2.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[0]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					TileMap.drawTileLayer(
							scaledCanvas, slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[0]] + slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[18]]].texture,
							n7 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[1]] + slotTable3.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[1]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					TileMap.drawTileLayer(
							scaledCanvas, slotTable.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[18]]].deleted,
							n4 + AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[0]] + slotTable.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[18]]].texture,
							n7 - AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[1]] + slotTable.slots[AnimatedSprite3.OFFSET_TABLE[n5][constants4[18]][constants4[18]]].baseY,
							constants4[18], constants4[18]);
					BitmapFont4.constantFour.drawString(scaledCanvas, labels[j],
							n4,
							baseY + cellHeight / constants4[1] + constants4[8],
							constants4[1]);
					BitmapFont4.constantThirtyTwo.drawString(scaledCanvas,
							String.valueOf(new StringBuilder()
									.append(StringConstants3
											.constantList018[constants4[0]])
									.append(ConfigSync.stringTable[constants4[27]])
									.append(levels[j])),
							n4,
							baseY +
									cellHeight / constants4[1] +
									constants4[30],
							constants4[1]);
					// flipMode text needs extra room, so it is drawn only when maxLevel exceeds
					// constants4[9].
					if (isGreater(ActionController2.maxLevel,
							constants4[9])) {
						BitmapFont4.constantThirtyTwo.drawString(scaledCanvas, flipMode[j],
								n4,
								baseY + cellHeight / constants4[1] +
										constants4[31],
								constants4[1]);
					}
				}
			}
			++j;
		}
		// The base class draws last, so its widgets sit over the cells.
		super.render(scaledCanvas);
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Layout depends on ActionController2 screen values and ConfigSync tables, so both must be
	 * ready before the first getInstance call.
	 */
	public ScrollingTileMap() {
		this.visibleFlag = ConfigSync.boolTable[constants4[0]];
		this.textColor = ActionController2.screenHeight / constants4[1] -
				constants4[1];
		this.stripHeightBottom = ActionController2.screenHeight / constants4[1] +
				constants4[1];
		// Cell size comes from ConfigSync.intValues; screens narrower than constants4[4] get a
		// different width.
		this.cellWidth = ConfigSync.intValues[constants4[2]];
		this.cellHeight = ConfigSync.intValues[constants4[3]];
		if (isLess(ActionController2.maxLevel, constants4[4])) {
			this.cellWidth = ConfigSync.intValues[constants4[5]];
		}
		this.cellSpacing = ConfigSync.intValues[constants4[6]];
		// Centres three cell widths, with spacing left out, and then shifts left by constants4[8].
		// Example: maxLevel 240 and cellWidth 40 give (240 - 120) >> 1 = 60 before the shift.
		this.firstCellX = (ActionController2.maxLevel - constants4[7] * this.cellWidth >>
				constants4[0]) -
				constants4[8];
		// Centres the row vertically on frameHeight, then moves it down by constants4[5].
		this.baseY = ActionController2.frameHeight -
				(this.cellHeight >> constants4[0]) +
				constants4[5];
		// Controller-enabled on a wide screen: another size set, and baseY loses the extra shift.
		if (isNonZero(ActionController2.enabled ? 1 : 0) && isGreater(ActionController2.maxLevel, constants4[9])) {
			this.cellWidth = ConfigSync.intValues[constants4[10]];
			this.cellSpacing = ConfigSync.intValues[constants4[11]];
			this.cellHeight = ConfigSync.intValues[constants4[12]];
			this.firstCellX = (ActionController2.maxLevel - constants4[7] * this.cellWidth >>
					constants4[0]) -
					constants4[13];
			this.baseY = ActionController2.frameHeight -
					(this.cellHeight >> constants4[0]);
			// Screens below constants4[14] keep the enabled sizes but use their own spacing and
			// left shift.
			if (isLess(ActionController2.maxLevel, constants4[14])) {
				this.cellSpacing = ConfigSync.intValues[constants4[15]];
				this.firstCellX = (ActionController2.maxLevel - constants4[7] * this.cellWidth >>
						constants4[0]) -
						constants4[16];
			}
		}
		// secondary is cleared before the widgets are built and then set to selectWidget. In
		// enabled mode target and secondary end up null, leaving only fallback.
		super.secondary = null;
		this.selectWidget = new Widget2(StringConstants3.constantString49, this, constants4[17], null);
		super.target = new Widget2(new String(new char[constants4[18]]), this, constants4[17], null);
		super.fallback = new Widget2(StringConstants3.constantText241, this, constants4[19], null);
		super.secondary = this.selectWidget;
		if (isNonZero(ActionController2.enabled ? 1 : 0)) {
			super.target = null;
			super.secondary = null;
		}
		// In enabled mode on screens of at least constants4[14], fallback's right is set to half
		// the width plus constants4[20] and its left to screenHeight minus constants4[21].
		if (isNonZero(ActionController2.enabled ? 1 : 0) && isAtLeast(ActionController2.maxLevel, constants4[14])) {
			super.fallback.right = ActionController2.maxLevel / constants4[1] +
					constants4[20];
			super.fallback.left = ActionController2.screenHeight -
					constants4[21];
		}
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	@Override
	public final void tickFrame() {
		super.tickFrame();
		// Key constants4[16] steps right and wraps from 3 to 0; key constants4[22] steps left and
		// wraps below 0 to 2. From -1, a right step gives 0 and a left step gives 2.
		if (isNonZero(ActionController2.keysPressed[constants4[16]] ? 1 : 0)) {
			++this.current;
			if (isAtLeast(this.current, constants4[7])) {
				this.current = constants4[18];
			}
		}
		if (isNonZero(ActionController2.keysPressed[constants4[22]] ? 1 : 0)) {
			--this.current;
			if (isNegative(this.current)) {
				this.current = constants4[1];
			}
		}
		// The pointer selects the cell under cursorX2, clamped to 0 to 2. Example: cursor 100,
		// firstCellX 10, width plus spacing 48 gives 90 / 48 = 1. The hit box includes the gap
		// after each cell, so a gap maps to the cell on its left.
		if (isNonZero(ActionController2.enabled ? 1 : 0)
				&& isNonZero(ActionController2.intersects(
				firstCellX, baseY,
				constants4[7] * (cellWidth + cellSpacing),
				cellHeight) ? 1 : 0)) {
			int current;
			if (isGreater(current = (ActionController2.cursorX2 - firstCellX) /
					(this.cellWidth + this.cellSpacing), constants4[1])) {
				current = constants4[1];
			}
			if (isNegative(current)) {
				current = constants4[18];
			}
			this.current = current;
		}
		// A tap inside the row arms the countdown for constants4[8] frames; a tap outside clears
		// the selection to -1.
		if (isNonZero(ActionController2.loaded ? 1 : 0)) {
			if (isNonZero(ActionController2.intersects(
					firstCellX, this.baseY,
					constants4[7] * (this.cellWidth + this.cellSpacing),
					this.cellHeight) ? 1 : 0)) {
				this.alphaMask = constants4[8];
			} else {
				this.current = constants4[23];
			}
		}
		// Runs after input handling, so the frame's selection is settled before these updates. The tap's release is
		// taken after its frame (pollAndDispatch), so the open countdown it armed runs down.
		ActionController2.updateMaxLevel();
		ActionController2.advanceLabels();
		ActionController2.pollAndDispatch();
	}

	@Override
	public final void handleMessage(final int n, final Object o) {
		// Code 1000 opens the selection when there is one, code 1001 resets the channel and
		// controller, and any other code is ignored.
		switch (n) {
			case 1000: {
				// With no selection (-1) there is nothing to open.
				if (isNonNegative(current)) {
					this.openSelected();
				}
				return;
			}
			case 1001: {
				Channel.getInstance().reset();
				ActionController2.instance2.reset3();
				break;
			}
			default: {
				break;
			}
		}
	}

	/**
	 * Returns the same instance on every call after the first, built on first use.
	 */
	public static ScrollingTileMap getInstance() {
		if (isNull4(ScrollingTileMap.instance)) {
			ScrollingTileMap.instance = new ScrollingTileMap();
		}
		return ScrollingTileMap.instance;
	}

	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}

	private static boolean isNull4(final Object o) {
		return o == null;
	}

	private static boolean isNegative(final int n) {
		return n < 0;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isEqual(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * With a label, the label is sent, a command submitted and drawEnabled set to true, since
	 * constants4[0] is 1. An empty cell only updates GameScreen. current must already be a valid
	 * index.
	 */
	private void openSelected() {
		if (isNotNull5(labels[current])) {
			PacketSender.getInstance().sendStringOnly(labels[current]);
			ActionController2.submitCommand(StringConstants3.textConstant151);
			ActionController2.drawEnabled = (constants4[0] != 0);
			return;
		}
		GameScreen.getInstance().update();
	}

	private static boolean isNotNull5(final Object o) {
		return o != null;
	}
}
