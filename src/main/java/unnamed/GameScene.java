/*
 * Runs a scrollable map screen with two modes chosen by the paused flag: an unpaused mode that
 * pans over the hitCount image and picks among entries placed by the columnWidths/rowOffsets
 * tables, and a paused mode that draws Status.image with markers for walkers, item slots, sprites,
 * regions and the Sprite10 instance. update() moves a pointer (scrollX/scrollY) from directional
 * flags and drag input, derives a target view offset (cursorX/stepY) from it, and eases the drawn
 * offset (moveCount/velocityY) toward that target with fixed-point accumulators. render() passes
 * the negated drawn offset to graphics.moveTo, draws the current mode's content, then the pointer
 * image and the inherited widgets. activate() loads images once and calls updateLayout(), which
 * recomputes limits and restarts the easing whenever paused changes. Most fields are static, so
 * the object returned by getInstance() shares them with every other instance.
 */
package unnamed;

public final class GameScene extends ClickableWidget implements Renderable {
	/**
	 * Together with columnCount, the position at which Status.image is drawn in paused mode, so
	 * markers are placed relative to it; both are clamped to zero.
	 */
	private int centerX;
	/**
	 * Target horizontal view offset; stepY is the vertical one. Both are kept within zero and
	 * maxLimitX/maxLimitY, and the drawn offset eases toward them.
	 */
	private static int cursorX;
	/**
	 * Index of the entry under the pointer, or the negative sentinel constants33[34] when there is
	 * none.
	 */
	private static int activeIndex;
	/**
	 * Last drag coordinate taken from CoreEngine.baseX; dragY holds the one taken from
	 * CoreEngine.offsetX. Each drag tick moves the view by the change since these values.
	 */
	private int lastHits;
	private static ImageData frameCache;
	/**
	 * Pointer position in content coordinates, kept within boardLeft minus constants33[14] and
	 * maxX; scrollY does the same with boardTop and maxY.
	 */
	private static int scrollX;
	/**
	 * Per-entry vertical offsets from boardTop, read in parallel with columnWidths by the same
	 * index, so the two arrays must have at least the same length.
	 */
	private static int[] rowOffsets;
	private static int deltaX;
	/**
	 * Largest allowed horizontal view offset; zero when the content fits on screen.
	 */
	private static int maxLimitX;
	private static int textWidth;
	private static int maxLimitY;
	/**
	 * Holds the previous activeIndex during computeOffsets so a second hit on the same entry can
	 * be detected.
	 */
	private static int frameTick;
	/**
	 * Top edge of the entry table in content coordinates; boardLeft is the left edge.
	 */
	private static int boardTop;
	/**
	 * Fixed-point remainders for the easing: rowCount carries the horizontal part and pendingFlag
	 * the vertical part between ticks.
	 */
	private static int stepY;
	private boolean paused;
	private static int pageCursor;
	private static ImageData greyData;
	private static int velocityX;
	private static int rowCount;
	private static int moveCount;
	private static int velocityY;
	private static int boardLeft;
	/**
	 * Refreshed from Context.getFocusIndex() on every update; a negative value means no focused
	 * entry.
	 */
	private static int focusIndex;
	private static int textHeight;
	/**
	 * Background image for the unpaused mode; together with greyData it is loaded in activate only
	 * while hitCount is null, and reset() nulls both so the next activate reloads them.
	 */
	private static ImageData hitCount;
	/**
	 * Lookup table that supplies every index, limit and colour used in the class; it must be
	 * filled before any other static initialiser reads it.
	 */
	private static int[] constants33;
	private static int[] columnWidths;
	private static GameScene instance;
	private int columnCount;
	/**
	 * True while a drag is in progress, between the drag start and the release handled through
	 * CoreEngine.isDialogOpen.
	 */
	private boolean running;
	private static int pendingFlag;
	private int dragY;
	private static int scrollY;
	/**
	 * Upper bound for scrollX; maxY bounds scrollY. Both are set in updateLayout and reduced there
	 * by the constants33[14] margin.
	 */
	private int maxX;
	private int maxY;

	static {
		// Must come first, because the assignments below index constants33.
		initTables();
		hitCount = null;
		// Initial board origin from shared config; activate may move it so the background sits
		// relative to the screen.
		boardLeft = ConfigSync.intValues[GameScene.constants33[0]];
		boardTop = ConfigSync.intValues[GameScene.constants33[0]];
		// The per-entry offset tables come from ConfigSync.intTable2d and are shared, not copied,
		// so changes made there show up here.
		columnWidths = ConfigSync.intTable2d[GameScene.constants33[54]];
		rowOffsets = ConfigSync.intTable2d[GameScene.constants33[55]];
	}

	/**
	 * Fills all 56 slots. The static block calls it before anything else in the class runs.
	 */
	private static void initTables() {
		constants33 = new int[56];
		constants33[0] = "   ".length() & ("   ".length() ^ -" ".length());
		constants33[1] = -(~0x1fd & 0x75ff) & (~2 & 0x77eb);
		constants33[2] = -(~0x20f0 & 0x64f7) & (~0x1000 & 0x57ef);
		constants33[3] = -(~0x3400 & 0x7d39) & (~4 & 0x4bbf);
		constants33[4] = ~0x410a & 0x77be;
		constants33[5] = " ".length();
		constants33[6] = "  ".length();
		constants33[7] = 13 + 154 - 32 + 38 ^ 119 + 25 - 128 + 169;
		constants33[8] = 0x69 ^ 0x41;
		constants33[9] = 0x80 ^ 0x9a;
		constants33[10] = 0x7d ^ 0x45 ^ (0xa1 ^ 0x95);
		constants33[11] = ~0x2809 & 0x295d;
		constants33[12] = ~0x3a34 & 0x3b7e;
		constants33[13] = ~0x24c0 & 0x25f6;
		constants33[14] = 0x30 ^ 3 ^ (0x4d ^ 0x74);
		constants33[15] = 0xc2 ^ 0xc5;
		constants33[16] = 150 + 162 - 260 + 118 ^ 107 + 65 - 114 + 75;
		constants33[17] = 0xf3 ^ 0xb7 ^ (0xa4 ^ 0x97);
		constants33[18] = 148 + 37 - 165 + 222 ^ 55 + 101 - 142 + 145;
		constants33[19] = "   ".length();
		constants33[20] = 0x29 ^ 0x74 ^ (0xd4 ^ 0xa7);
		constants33[21] = 46 + 37 - -83 + 4 ^ 57 + 15 - -2 + 100;
		constants33[22] = 0x1f ^ 0x6f;
		constants33[23] = 0xba ^ 0xbf;
		constants33[24] = 0xf5 ^ 0x9b;
		constants33[25] = 0x2c ^ 0x2a;
		constants33[26] = 0x28 ^ 0x79 ^ (0x4d ^ 0x7b);
		constants33[27] = 11 + 21 - -28 + 100 ^ 32 + 166 - 161 + 131;
		constants33[28] = 0x7c ^ 0x76 ^ 76 + 125 - 89 + 15;
		constants33[29] = 0x15 ^ 0x6d;
		constants33[30] = 0x33 ^ 0x38;
		constants33[31] = 0x14 ^ 0x5a ^ (0xab ^ 0x91);
		constants33[32] = 0x56 ^ 0x5d ^ (0x34 ^ 0xe);
		constants33[33] = 0x87 ^ 0x8e;
		constants33[34] = -" ".length();
		constants33[35] = -(~0x32a0 & 0x37f5) & (~0x5000 & 0xaafffe);
		constants33[36] = -(~0x3085 & 0x7abd) & (~0x10c8 & 0xff5aff);
		constants33[37] = -(155 + 63 - 181 + 204) & (~0xf & 0xffffff);
		constants33[38] = -" ".length() & (~0 & 0xffffff);
		constants33[39] = -(0x7c ^ 0x78) & (~0 & 0xff03);
		constants33[40] = 180 + 252 - 186 + 9;
		constants33[41] = 0x36 ^ 0x27;
		constants33[42] = 0x1e ^ 0x68 ^ (0x4e ^ 0x5c);
		constants33[43] = 150 + 178 - 311 + 183;
		constants33[44] = 6 ^ 0x18;
		constants33[45] = 0x35 ^ 0x27;
		constants33[46] = -(~0x80 & 0x24eb) & (~0x1011 & 0x36ff);
		constants33[47] = ~0x5849 & 0x7f59;
		constants33[48] = 38 + 30 - 53 + 127 ^ 92 + 111 - 196 + 122;
		constants33[49] = ~0x2c36 & 0x2d76;
		constants33[50] = (0x98 ^ 0x92) + (0x17 ^ 0x4c) - -(0x77 ^ 0x78) + (0x95 ^ 0xb9);
		constants33[51] = 197 + 180 - 291 + 141 ^ 49 + 114 - 153 + 182;
		constants33[52] = 0x47 ^ 0x1f;
		constants33[53] = 0xc3 ^ 0xb5 ^ (0xff ^ 0x87);
		constants33[54] = 9 ^ 0x23;
		constants33[55] = 0x4d ^ 0x66;
	}

	private static boolean isGreater(int value, int limit) {
		return value > limit;
	}

	/**
	 * Called once per tick. It steps pageCursor, eases the drawn offset, applies directional flags
	 * to the pointer, handles drag and tap input, and repositions the three labels on wide
	 * screens. Order matters: the pointer moves first, then the target is derived from it, and the
	 * drag code may overwrite that target within the same tick.
	 */
	@Override
	public final void update() {
		super.update();
		// pageCursor counts up by constants33[5] and wraps back to constants33[0] once it passes
		// constants33[47].
		if (isGreater(pageCursor += constants33[5], constants33[47])) {
			pageCursor = constants33[0];
		}

		// Easing step, run only while the drawn offset differs from the target. The difference is
		// scaled up and added to the accumulator; the part above the right shift moves the drawn
		// offset, and the mask keeps the rest as a remainder for the next tick. A large gap
		// therefore moves fast at first and slows down as it closes.
		if (!isEqual(moveCount, cursorX) || isNotEqual(velocityY, stepY)) {
			deltaX = cursorX - moveCount << constants33[5];
			velocityX = stepY - velocityY << constants33[5];
			rowCount += deltaX;
			moveCount += rowCount >> constants33[21];
			rowCount &= constants33[48];
			pendingFlag += velocityX;
			velocityY += pendingFlag >> constants33[21];
			pendingFlag &= constants33[48];
			// The drawn offset is clamped to [0, maxLimitX] and [0, maxLimitY], so overshoot from
			// the accumulator never scrolls past the content.
			if (isNegative(moveCount)) {
				moveCount = constants33[0];
			}

			if (isGreater(moveCount, maxLimitX)) {
				moveCount = maxLimitX;
			}

			if (isNegative(velocityY)) {
				velocityY = constants33[0];
			}

			if (isGreater(velocityY, maxLimitY)) {
				velocityY = maxLimitY;
			}
		}

		// Becomes nonzero when any of the four flags below moved the pointer, which triggers a
		// retarget once all four have been applied.
		int dirtyFlag = constants33[0];
		if (isNonZero20(CoreEngine.dirtyFlags[constants33[6]] ? 1 : 0)) {
			// The first flag lowers scrollY by constants33[21] per tick, but never below boardTop
			// minus constants33[14]; the next three flags do the same for raising scrollY,
			// lowering scrollX and raising scrollX.
			if (isLess(scrollY -= constants33[21], boardTop - constants33[14])) {
				scrollY = boardTop - constants33[14];
			}

			dirtyFlag = constants33[5];
		}

		if (isNonZero20(CoreEngine.dirtyFlags[constants33[27]] ? 1 : 0)) {
			if (isGreater(scrollY += constants33[21], maxY)) {
				scrollY = maxY;
			}

			dirtyFlag = constants33[5];
		}

		if (isNonZero20(CoreEngine.dirtyFlags[constants33[21]] ? 1 : 0)) {
			if (isLess(scrollX -= constants33[21], boardLeft - constants33[14])) {
				scrollX = boardLeft - constants33[14];
			}

			dirtyFlag = constants33[5];
		}

		if (isNonZero20(CoreEngine.dirtyFlags[constants33[25]] ? 1 : 0)) {
			if (isGreater(scrollX += constants33[21], maxX)) {
				scrollX = maxX;
			}

			dirtyFlag = constants33[5];
		}

		// Retargets the view so the pointer sits CoreEngine.frameCount and fadeAlpha in from the
		// view edge. For example, scrollX 300 with frameCount 120 gives cursorX 180. The hit test
		// is only rerun in unpaused mode.
		if (isNonZero20(dirtyFlag)) {
			cursorX = scrollX - CoreEngine.frameCount;
			stepY = scrollY - CoreEngine.fadeAlpha;
			if (isZero24(this.paused ? 1 : 0)) {
				this.computeOffsets();
			}
		}

		Context.getScreen();
		"".length();
		focusIndex = Context.getFocusIndex();
		int offsetY;
		int offsetX;
		// Drag start: accepted only when CoreEngine.offsetX lies above baseValue minus
		// ClickableWidget.pressedState. It consumes the isDebug flag and records the start
		// coordinates.
		if (isNonZero20(CoreEngine.isDebug ? 1 : 0) && isLess(CoreEngine.offsetX, CoreEngine.baseValue - ClickableWidget.pressedState)) {
			CoreEngine.isDebug = constants33[0] != 0;
			this.running = constants33[5] != 0;
			this.lastHits = CoreEngine.baseX;
			this.dragY = CoreEngine.offsetX;
			"".length();
			if ("   ".length() == 0) {
				return;
			}
		} else if (isNonZero20(CoreEngine.initialized ? 1 : 0) && isNonZero20(this.running ? 1 : 0)) {
			cursorX -= CoreEngine.baseX - this.lastHits;
			stepY -= CoreEngine.offsetX - this.dragY;
			if (isNegative(cursorX)) {
				cursorX = constants33[0];
			}

			if (isNegative(stepY)) {
				stepY = constants33[0];
			}

			if (isGreater(cursorX, maxLimitX)) {
				cursorX = maxLimitX;
			}

			if (isGreater(stepY, maxLimitY)) {
				stepY = maxLimitY;
			}

			moveCount = cursorX;
			velocityY = stepY;
			this.lastHits = CoreEngine.baseX;
			this.dragY = CoreEngine.offsetX;
		}

		// Release: if the release point is within constants33[14] of the last drag point on both
		// axes, it counts as a tap. The pointer then jumps to the tapped content point and the hit
		// test runs in either mode. The drag ends whether or not it was a tap.
		if (isNonZero20(CoreEngine.isDialogOpen ? 1 : 0)) {
			offsetX = CoreEngine.cameraX - CoreEngine.baseX;
			offsetY = CoreEngine.spawnCount - CoreEngine.offsetX;
			if (isLess(TrigMath.absValue(offsetX), constants33[14]) && isLess(TrigMath.absValue(offsetY), constants33[14])) {
				scrollX = moveCount + CoreEngine.cameraX - constants33[27];
				scrollY = velocityY + CoreEngine.spawnCount - constants33[27];
				this.computeOffsets();
			}

			this.running = constants33[0] != 0;
			CoreEngine.isDialogOpen = constants33[0] != 0;
		}

		// On screens at least constants33[49] wide, the three labels are placed along the bottom,
		// relative to half of CoreEngine.frameRate.
		if (isNonZero20(CoreEngine.soundEnabled ? 1 : 0) && isAtLeast(CoreEngine.frameRate, constants33[49])) {
			if (isNotNull(super.clickArea)) {
				super.clickArea.left = CoreEngine.frameRate / constants33[6] - constants33[50];
				super.clickArea.top = CoreEngine.baseValue - constants33[9];
			}

			if (isNotNull(super.hoverArea)) {
				super.hoverArea.left = CoreEngine.frameRate / constants33[6] - constants33[51];
				super.hoverArea.top = CoreEngine.baseValue - constants33[9];
			}

			if (isNotNull(super.bounds)) {
				super.bounds.left = CoreEngine.frameRate / constants33[6] + constants33[52];
				super.bounds.top = CoreEngine.baseValue - constants33[9];
			}
		}

	}

	/**
	 * Message 1000 may swap the hover label for the screen's own hoverLabel and then always
	 * refreshes the screen. Message 1001 toggles paused and lays out again. Message 14004 starts a
	 * CleanupTask4 thread with the current activeIndex. Any other code is ignored.
	 */
	@Override
	public final void handleMessage(int what, Object payload) {
		int toggledValue;
		int panelX;
		switch (what) {
			case 1000:
				// The swap happens when the Sprite10 instance has a non-positive visibleFlag or is
				// in state constants33[53]; the flag is zeroed afterwards.
				if (!isPositive(Sprite10.getInstance().visibleFlag) || isEqual(Sprite10.getInstance().state, constants33[53])) {
					super.hoverArea = Context.getScreen().hoverLabel;
					Sprite10.getInstance().visibleFlag = constants33[0];
				}

				Context.getScreen().refresh();
				break;
			case 1001:
				if (isZero24(paused ? 1 : 0)) {
					toggledValue = constants33[5];
					"".length();
					if ("  ".length() <= 0) {
						return;
					}
				} else {
					toggledValue = constants33[0];
				}

				panelX = toggledValue;
				this.paused = (panelX & 1) != 0;
				this.updateLayout();
				break;
			case 14004:
				(new Thread(new CleanupTask4(activeIndex))).start();
		}

	}

	private static boolean isZero24(int value) {
		return value == 0;
	}

	private static boolean isNegative(int value) {
		return value < 0;
	}

	private static boolean isEqual(int value, int other) {
		return value == other;
	}

	/**
	 * Hit test. The first entry whose point (boardLeft+columnWidths[i], boardTop+rowOffsets[i])
	 * lies strictly within constants33[14] of the pointer on both axes becomes activeIndex. If
	 * that is the same index found by the previous call, the index is sent through PacketSender2
	 * and the selection is cleared. For example, two taps on entry 3 first set activeIndex to 3,
	 * then send 3 and reset both fields to the sentinel.
	 */
	private static void computeOffsets() {
		frameTick = activeIndex;
		activeIndex = constants33[34];
		int index = constants33[0];

		while (isLess(index, columnWidths.length)) {
			if (!isLess(TrigMath.absValue(scrollX - (columnWidths[index] + boardLeft)), constants33[14]) || !isLess(TrigMath.absValue(scrollY - (rowOffsets[index] + boardTop)), constants33[14])) {
				++index;
				"".length();
				if (null != null) {
					return;
				}
				continue;
			}

			activeIndex = index;
			if (isNotEqual(frameTick, constants33[34]) && isEqual(frameTick, activeIndex)) {
				PacketSender2.getInstance().sendByte5(activeIndex);
				frameTick = constants33[34];
				activeIndex = constants33[34];
				return;
			}
			break;
		}

	}

	@Override
	public final void reset() {
		super.reset();
		hitCount = null;
		greyData = null;
		System.gc();
		Status.reset();
		TileMap3.reloadTiles();
		BitmapFont5.entry31.loadImage();
		BitmapFont5.entry11.loadImage();
		BitmapFont5.entry19.loadImage();
		BitmapFont5.entry26.loadImage();
		BitmapFont5.entry26.loadImage();
		BitmapFont5.entry03.loadImage();
		BitmapFont5.entry22.loadImage();
		BitmapFont5.entry27.loadImage();
		BitmapFont5.entry10.loadImage();
		BitmapFont5.entry33.loadImage();
		BitmapFont5.entry29.loadImage();
		BitmapFont5.entry04.loadImage();
		BitmapFont5.entry28.loadImage();
		BitmapFont5.defaultFont.loadImage();
		BitmapFont5.entry24.loadImage();
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLess(int value, int limit) {
		return value < limit;
	}

	private static boolean isNotNull(Object target) {
		return target != null;
	}

	private static boolean isNull12(Object target) {
		return target == null;
	}

	private static boolean isNotEqual(int value, int other) {
		return value != other;
	}

	@Override
	public final void activate() {
		super.activate();
		TileMap3.clearCache();
		Status.init();
		super.bounds = new Label2(StringConstants.stringConstant28, this, constants33[1], null);
		super.hoverArea = new Label2(StringConstants.stringConstant18, this, constants33[2], null);
		super.clickArea = new Label2(ConfigSync.stringTable[constants33[3]], this, constants33[4], null);
		if (isNull12(hitCount)) {
			char[] hitCountChars = new char[constants33[15]];
			hitCountChars[constants33[0]] = (char) constants33[16];
			hitCountChars[constants33[5]] = (char) constants33[17];
			hitCountChars[constants33[6]] = (char) constants33[18];
			hitCountChars[constants33[19]] = (char) constants33[20];
			hitCountChars[constants33[21]] = (char) constants33[22];
			hitCountChars[constants33[23]] = (char) constants33[24];
			hitCountChars[constants33[25]] = (char) constants33[26];
			// Each image path is built character by character from table entries; the three names
			// share leading and trailing characters.
			hitCount = CoreEngine.loadImage(new String(hitCountChars));
			char[] greyDataChars = new char[constants33[27]];
			greyDataChars[constants33[0]] = (char) constants33[16];
			greyDataChars[constants33[5]] = (char) constants33[28];
			greyDataChars[constants33[6]] = (char) constants33[16];
			greyDataChars[constants33[19]] = (char) constants33[29];
			greyDataChars[constants33[21]] = (char) constants33[20];
			greyDataChars[constants33[23]] = (char) constants33[22];
			greyDataChars[constants33[25]] = (char) constants33[24];
			greyDataChars[constants33[15]] = (char) constants33[26];
			greyData = CoreEngine.loadImage(new String(greyDataChars));
			char[] frameCacheChars = new char[constants33[30]];
			frameCacheChars[constants33[0]] = (char) constants33[16];
			frameCacheChars[constants33[5]] = (char) constants33[28];
			frameCacheChars[constants33[6]] = (char) constants33[16];
			frameCacheChars[constants33[19]] = (char) constants33[17];
			frameCacheChars[constants33[21]] = (char) constants33[22];
			frameCacheChars[constants33[23]] = (char) constants33[31];
			frameCacheChars[constants33[25]] = (char) constants33[32];
			frameCacheChars[constants33[15]] = (char) constants33[20];
			frameCacheChars[constants33[27]] = (char) constants33[22];
			frameCacheChars[constants33[33]] = (char) constants33[24];
			frameCacheChars[constants33[14]] = (char) constants33[26];
			frameCache = CoreEngine.loadImage(new String(frameCacheChars));
			textHeight = ScaledGraphics.getScaledHeight(hitCount);
			textWidth = ScaledGraphics.getScaledWidth(hitCount);
		}

		if (isGreater(CoreEngine.frameRate, textHeight)) {
			boardLeft = CoreEngine.frameCount - textHeight / constants33[6];
		}

		if (isGreater(CoreEngine.baseValue, textWidth)) {
			boardTop = CoreEngine.fadeAlpha - textWidth / constants33[6];
		}

		// Layout runs before the hit test because it places the pointer on the selected entry that
		// computeOffsets then tests.
		this.updateLayout();
		activeIndex = constants33[34];
		computeOffsets();
		// Font images are released only after layout and the hit test; reset() loads them back.
		BitmapFont5.entry31.releaseImage();
		BitmapFont5.entry11.releaseImage();
		BitmapFont5.entry19.releaseImage();
		BitmapFont5.entry26.releaseImage();
		BitmapFont5.entry26.releaseImage();
		BitmapFont5.entry03.releaseImage();
		BitmapFont5.entry22.releaseImage();
		BitmapFont5.entry27.releaseImage();
		BitmapFont5.entry10.releaseImage();
		BitmapFont5.entry33.releaseImage();
		BitmapFont5.entry29.releaseImage();
		BitmapFont5.entry04.releaseImage();
		BitmapFont5.entry28.releaseImage();
		BitmapFont5.defaultFont.releaseImage();
		BitmapFont5.entry24.releaseImage();
		System.gc();
		frameTick = constants33[34];
	}

	private static boolean isAtLeast(int value, int limit) {
		return value >= limit;
	}

	private static boolean isNotSame(Object target, Object other) {
		return target != other;
	}

	private static boolean isNonZero20(int value) {
		return value != 0;
	}

	/**
	 * Creates the shared instance on the first call; later calls return the same object.
	 */
	public static GameScene getInstance() {
		if (isNull12(instance)) {
			instance = new GameScene();
		}

		return instance;
	}

	/**
	 * Recomputes layout for the current mode. Paused mode sizes the scroll limits from
	 * Status.image and starts the pointer at the Sprite10 position, scaled down by
	 * constants33[10]. Unpaused mode uses a fixed content size and starts the pointer on
	 * Status.selectedIndex, so that index must be valid for columnWidths.
	 */
	private void updateLayout() {
		if (isNonZero20(this.paused ? 1 : 0)) {
			super.clickArea = null;
			"".length();
			if ((0x47 ^ 0x53 ^ (0x10 ^ 0)) <= 0) {
				return;
			}
		} else {
			super.clickArea = new Label2(ConfigSync.stringTable[constants33[3]], this, constants33[4], null);
		}

		int imageHeight = ScaledGraphics.getScaledHeight(Status.image);
		// Centres Status.image; a negative result means the image is larger than the screen, so it
		// is drawn from zero.
		this.centerX = (CoreEngine.frameRate - imageHeight) / constants33[6];
		this.columnCount = (CoreEngine.baseValue - constants33[7] - ScaledGraphics.getScaledWidth(Status.image)) / constants33[6];
		if (isNegative(this.centerX)) {
			this.centerX = constants33[0];
		}

		if (isNegative(this.columnCount)) {
			this.columnCount = constants33[0];
		}

		if (isNonZero20(this.paused ? 1 : 0)) {
			// Scroll limit equals image size plus margin minus screen size. An image narrower than
			// the screen gives a negative value, which is clamped to zero below, so there is no
			// horizontal scrolling.
			maxLimitX = imageHeight + constants33[7] - CoreEngine.frameRate;
			maxLimitY = ScaledGraphics.getScaledWidth(Status.image) + constants33[8] - CoreEngine.baseValue;
			this.maxX = imageHeight + constants33[7];
			this.maxY = ScaledGraphics.getScaledWidth(Status.image) + constants33[8];
			// maxX and maxY are kept at least at the screen extents, so the pointer can reach the
			// whole screen even when the image is smaller.
			if (isLess(this.maxY, CoreEngine.baseValue - constants33[9])) {
				this.maxY = CoreEngine.baseValue - constants33[9];
			}

			if (isLess(this.maxX, CoreEngine.frameRate)) {
				this.maxX = CoreEngine.frameRate;
			}

			scrollX = this.centerX + Sprite10.getInstance().baseX2 / constants33[10];
			scrollY = this.columnCount + Sprite10.getInstance().posY / constants33[10];
			"".length();
			if ("  ".length() > "  ".length()) {
				return;
			}
		} else {
			maxLimitX = constants33[11] - CoreEngine.frameRate;
			maxLimitY = constants33[11] - CoreEngine.baseValue;
			scrollX = columnWidths[Status.selectedIndex] + boardLeft;
			scrollY = rowOffsets[Status.selectedIndex] + boardTop;
			this.maxX = constants33[12] + boardLeft;
			this.maxY = constants33[13] + boardTop;
		}

		this.maxX -= constants33[14];
		this.maxY -= constants33[14];
		if (isNegative(maxLimitX)) {
			maxLimitX = constants33[0];
		}

		if (isNegative(maxLimitY)) {
			maxLimitY = constants33[0];
		}

		// The drawn offset is zeroed before the new target is set, so after a layout change the
		// view eases in from the origin instead of from the old position.
		velocityY = constants33[0];
		moveCount = constants33[0];
		stepY = constants33[0];
		cursorX = constants33[0];
		cursorX = scrollX - CoreEngine.frameCount;
		stepY = scrollY - CoreEngine.fadeAlpha;
	}

	@Override
	public final void render(ScaledGraphics graphics) {
		int selectionDrawn = constants33[0];
		graphics.setColor(constants33[0]);
		graphics.drawLine(constants33[0], constants33[0], CoreEngine.frameRate, CoreEngine.baseValue);
		graphics.moveTo(constants33[14], constants33[14]);
		graphics.moveTo(-moveCount, -velocityY);
		int panelWidth;
		int rowY;
		if (isNonZero20(this.paused ? 1 : 0)) {
			// Paused mode: marker positions are world coordinates divided by constants33[10],
			// offset by the image position.
			graphics.drawImage(Status.image, this.centerX, this.columnCount, constants33[0]);
			int walkerIndex = constants33[0];

			while (true) {
				while (isLess(walkerIndex, Context.walkers.size())) {
					Walker walker;
					int walkerX = (walker = (Walker) Context.walkers.elementAt(walkerIndex)).baseX / constants33[10];
					rowY = walker.offsetY / constants33[10];
					// A walker's colour depends on how its checksum compares with Sprite10's
					// baseY: below the band, above it, or within constants33[6] of it.
					if (isLess(walker.checksum, Sprite10.getInstance().baseY - constants33[6])) {
						graphics.setColor(constants33[35]);
						"".length();
						if ("  ".length() <= " ".length()) {
							return;
						}
					} else if (isGreater(walker.checksum, Sprite10.getInstance().baseY + constants33[6])) {
						graphics.setColor(constants33[36]);
						"".length();
						if ((93 + 62 - 40 + 34 ^ 11 + 28 - -60 + 46) <= -" ".length()) {
							return;
						}
					} else {
						graphics.setColor(constants33[37]);
					}

					graphics.drawLine(this.centerX + walkerX - constants33[5], this.columnCount + rowY - constants33[5], constants33[19], constants33[19]);
					++walkerIndex;
					"".length();
					if (-"   ".length() >= 0) {
						return;
					}
				}

				int slotIndex = constants33[0];

				while (isLess(slotIndex, Context.itemSlots.size())) {
					ItemSlot slot;
					int spriteX;
					// Item slots without a kind, or whose kind is the Sprite10 instance itself,
					// are skipped. The rest blink, being drawn only while cycleCounter modulo
					// constants33[14] is below constants33[27].
					if (isNotNull((slot = (ItemSlot) Context.itemSlots.elementAt(slotIndex)).kind) && isNotSame(slot.kind, Sprite10.getInstance())) {
						spriteX = slot.kind.baseX2 / constants33[10];
						rowY = slot.kind.posY / constants33[10];
						if (isLess(CoreEngine.cycleCounter % constants33[14], constants33[27])) {
							graphics.setColor(constants33[38]);
							graphics.drawLine(this.centerX + spriteX - constants33[6], this.columnCount + rowY - constants33[6], constants33[23], constants33[23]);
							graphics.setColor(constants33[39]);
							graphics.drawLine(this.centerX + spriteX - constants33[5], this.columnCount + rowY - constants33[5], constants33[19], constants33[19]);
						}
					}

					++slotIndex;
					"".length();
					if (" ".length() > "   ".length()) {
						return;
					}
				}

				Context.getScreen();
				"".length();
				Context.refreshScreen();
				"".length();
				int spriteIndex = constants33[0];

				// Sprites are always drawn and get the greyData icon; any sprite marks
				// selectionDrawn, which suppresses the hint text.
				while (isLess(spriteIndex, Context.sprites.size())) {
					Sprite2 sprite;
					int spriteX = (sprite = (Sprite2) Context.sprites.elementAt(spriteIndex)).posX / constants33[10];
					rowY = sprite.posY / constants33[10];
					graphics.setColor(constants33[38]);
					graphics.drawLine(this.centerX + spriteX - constants33[6], this.columnCount + rowY - constants33[6], constants33[23], constants33[23]);
					graphics.setColor(constants33[39]);
					graphics.drawLine(this.centerX + spriteX - constants33[5], this.columnCount + rowY - constants33[5], constants33[19], constants33[19]);
					graphics.drawImage(greyData, this.centerX + spriteX, this.columnCount + rowY, constants33[19]);
					selectionDrawn = constants33[5];

					++spriteIndex;
					"".length();
					if ((0 ^ 4) == ((0x5a ^ 0x12) & ~(0x4a ^ 2))) {
						return;
					}
				}

				int regionIndex = constants33[0];

				while (isLess(regionIndex, Status.regions.size())) {
					Bounds4 region;
					// A region's marker sits at the midpoint of its bounds, scaled like the other
					// markers.
					int regionX = ((region = (Bounds4) Status.regions.elementAt(regionIndex)).left + region.right) / constants33[6] / constants33[10];
					rowY = (region.bottom + region.top) / constants33[6] / constants33[10];
					if (isLess(CoreEngine.cycleCounter % constants33[14], constants33[27])) {
						graphics.setColor(constants33[0]);
						graphics.drawLine(this.centerX + regionX - constants33[6], this.columnCount + rowY - constants33[6], constants33[23], constants33[23]);
						graphics.setColor(constants33[38]);
						graphics.drawLine(this.centerX + regionX - constants33[5], this.columnCount + rowY - constants33[5], constants33[19], constants33[19]);
					}

					regionIndex = regionIndex + constants33[5];
					"".length();
					if (((0x55 ^ 0x4a ^ (0x52 ^ 0x1a)) & (67 + 118 - 70 + 118 ^ 27 + 139 - 71 + 95 ^ -" ".length())) != 0) {
						return;
					}
				}

				int walkerEdge = Sprite10.getInstance().baseX2 / constants33[10];
				rowY = Sprite10.getInstance().posY / constants33[10];
				graphics.setColor(constants33[38]);
				graphics.drawLine(this.centerX + walkerEdge - constants33[6], this.columnCount + rowY - constants33[6], constants33[23], constants33[23]);
				// The player marker's outer square is always drawn; its inner square blinks on the
				// second part of the cycle, after constants33[23].
				if (isGreater(CoreEngine.cycleCounter % constants33[14], constants33[23])) {
					graphics.setColor(constants33[40]);
					graphics.drawLine(this.centerX + walkerEdge - constants33[5], this.columnCount + rowY - constants33[5], constants33[19], constants33[19]);
				}

				graphics.drawImage(frameCache, scrollX - constants33[6], scrollY, constants33[0]);
				graphics.moveTo(-graphics.getHeight(), -graphics.getWidth());
				super.render(graphics);
				if (isZero24(selectionDrawn)) {
					BitmapFont5.entry05.drawText(graphics, Status.hintText, constants33[14], CoreEngine.baseValue - constants33[41], constants33[0]);
					"".length();
					if (((4 ^ 0x17 ^ (0x82 ^ 0xc3)) & (100 + 186 - 220 + 137 ^ 27 + 96 - 76 + 106 ^ -" ".length())) > 0) {
						return;
					}
				}
				break;
			}
		} else {
			int labelAlign;
			// Unpaused mode: the background anchor depends on which screen extent exceeds the
			// image. A larger dimension anchors at CoreEngine.frameCount/fadeAlpha with a
			// LookupTables4 alignment; otherwise that axis starts at zero.
			if (isGreater(CoreEngine.frameRate, textHeight) && isGreater(CoreEngine.baseValue, textWidth)) {
				graphics.drawImage(hitCount, CoreEngine.frameCount, CoreEngine.fadeAlpha, LookupTables4.primeSlot6);
				"".length();
				if (" ".length() == "   ".length()) {
					return;
				}
			} else if (isGreater(CoreEngine.frameRate, textHeight)) {
				graphics.drawImage(hitCount, CoreEngine.frameCount, constants33[0], LookupTables4.primeSlot0Alt);
				"".length();
				if ((("  ".length() ^ (0xcf ^ 0x97)) & (0x11 ^ 0x77 ^ (0x4b ^ 0x77) ^ -" ".length())) < 0) {
					return;
				}
			} else if (isGreater(CoreEngine.baseValue, textWidth)) {
				graphics.drawImage(hitCount, constants33[0], CoreEngine.fadeAlpha, LookupTables4.primeSlot7);
				"".length();
				if ((0x39 ^ 0x32 ^ (0x3d ^ 0x32)) == -" ".length()) {
					return;
				}
			} else {
				graphics.drawImage(hitCount, constants33[0], constants33[0], constants33[0]);
			}

			// The selected entry is labelled only when Status.selectedIndex is a valid index into
			// Status.labels.
			if (isLess(Status.selectedIndex, Status.labels.length) && isNonNegative(Status.selectedIndex)) {
				labelAlign = constants33[0];
				// Entries whose column and row offsets both equal constants33[5] get no pointer
				// and no label.
				if (!isEqual(columnWidths[Status.selectedIndex], constants33[5]) || isNotEqual(rowOffsets[Status.selectedIndex], constants33[5])) {
					int sizeValue;
					// Label alignment follows the entry's column. Columns below constants33[42]
					// get mode 0, columns above constants33[43] get constants33[5], and the rest
					// get constants33[6].
					if (isLess(columnWidths[Status.selectedIndex], constants33[42])) {
						sizeValue = constants33[0];
						"".length();
						if ("  ".length() <= 0) {
							return;
						}
					} else if (isGreater(columnWidths[Status.selectedIndex], constants33[43])) {
						sizeValue = constants33[5];
						"".length();
						if (-" ".length() >= (0x3e ^ 0x3a)) {
							return;
						}
					} else {
						sizeValue = constants33[6];
					}

					labelAlign = sizeValue;
					CoreEngine.drawPointer(columnWidths[Status.selectedIndex] + boardLeft, rowOffsets[Status.selectedIndex] + boardTop, graphics, constants33[0] != 0);
				}

				panelWidth = constants33[0];
				if (isNonNegative(focusIndex)) {
					int focusSize;
					if (isLess(columnWidths[focusIndex], constants33[42])) {
						focusSize = constants33[0];
						"".length();
						if (-" ".length() >= 0) {
							return;
						}
					} else if (isGreater(columnWidths[focusIndex], constants33[43])) {
						focusSize = constants33[5];
						"".length();
						if (" ".length() >= (126 + 124 - 245 + 194 ^ 80 + 18 - 70 + 167)) {
							return;
						}
					} else {
						focusSize = constants33[6];
					}

					panelWidth = focusSize;
					BitmapFont5.entry05.drawText(graphics, Status.labels[focusIndex], columnWidths[focusIndex] + boardLeft, rowOffsets[focusIndex] + boardTop - constants33[7], panelWidth, BitmapFont5.entry06);
					graphics.drawImage(greyData, columnWidths[focusIndex] + boardLeft, rowOffsets[focusIndex] + boardTop, constants33[19]);
					selectionDrawn = constants33[5];
					// panelWidth is reused to hold the y of the label just drawn, so the
					// active-entry label below can be moved away from it.
					panelWidth = rowOffsets[focusIndex] - constants33[7];
					"".length();
					if (-" ".length() >= "   ".length()) {
						return;
					}
				} else if (!isEqual(columnWidths[Status.selectedIndex], constants33[5]) || isNotEqual(rowOffsets[Status.selectedIndex], constants33[5])) {
					panelWidth = rowOffsets[Status.selectedIndex] - constants33[7];
					BitmapFont5.entry13.drawText(graphics, Status.labels[Status.selectedIndex], columnWidths[Status.selectedIndex] + boardLeft, rowOffsets[Status.selectedIndex] + boardTop - constants33[7], labelAlign, BitmapFont5.entry06);
				}

				int regionStep = constants33[0];

				while (true) {
					while (isLess(regionStep, Sprite10.getInstance().textRecords.size())) {
						TextRecord record;
						// Each text record whose count is a valid entry index gets the greyData
						// icon on that entry.
						if (isNonNegative((record = (TextRecord) Sprite10.getInstance().textRecords.elementAt(regionStep)).count) && isLess(record.count, columnWidths.length)) {
							graphics.drawImage(greyData, columnWidths[record.count] + boardLeft, rowOffsets[record.count] + boardTop, constants33[19]);
						}

						++regionStep;
						"".length();
						if ((0x17 ^ 0x13) <= "  ".length()) {
							return;
						}
					}

					// The active entry gets its own label only when it differs from the focused
					// entry, or from the selected entry when nothing is focused.
					if (isNonNegative(activeIndex) && (isNegative(focusIndex) && !isEqual(Status.selectedIndex, activeIndex) || isNonNegative(focusIndex) && isNotEqual(activeIndex, focusIndex))) {
						int markerMode;
						if (isLess(columnWidths[activeIndex], constants33[42])) {
							markerMode = constants33[0];
							"".length();
							if (null != null) {
								return;
							}
						} else if (isGreater(columnWidths[activeIndex], constants33[43])) {
							markerMode = constants33[5];
							"".length();
							if (" ".length() < 0) {
								return;
							}
						} else {
							markerMode = constants33[6];
						}

						int markerSize = markerMode;
						int markerX = columnWidths[activeIndex];
						int markerY;
						// Keeps the label from overlapping the earlier one. With panelWidth 100
						// and markerY 110, markerY moves to 150 if 10 is below constants33[44]. A
						// label slightly above the earlier one moves up by 5.
						if (isGreater(markerY = rowOffsets[activeIndex] - constants33[7], panelWidth) && isLess(markerY - panelWidth, constants33[44])) {
							markerY += 40;
						}

						if (isLess(markerY, panelWidth) && isLess(panelWidth - markerY, constants33[7])) {
							markerY -= 5;
						}

						BitmapFont5.entry13.drawText(graphics, Status.labels[activeIndex], markerX + boardLeft, markerY + boardTop, markerSize, BitmapFont5.entry06);
					}
					break;
				}
			}

			graphics.drawImage(frameCache, scrollX - constants33[6], scrollY, constants33[0]);
			graphics.moveTo(-graphics.getHeight(), -graphics.getWidth());
			super.render(graphics);
		}

		// Prints a ConfigSync string followed by the active index, placed lower when a selection
		// icon was drawn. An index of 0 is not shown.
		if (isPositive(activeIndex)) {
			int mode;
			if (isNonZero20(selectionDrawn)) {
				mode = constants33[45];
				"".length();
				if ((0xbe ^ 0xba) <= "  ".length()) {
					return;
				}
			} else {
				mode = constants33[23];
			}

			panelWidth = mode;
			BitmapFont5.entry13.drawText(graphics, "" + ConfigSync.stringTable[constants33[46]] + activeIndex, constants33[23], panelWidth, constants33[0], BitmapFont5.entry06);
		}

		// When a sprite or focused entry was drawn, shows the bottom icon and stringConstant67
		// instead of the hint text.
		if (isNonZero20(selectionDrawn)) {
			graphics.drawImage(greyData, constants33[14], CoreEngine.baseValue - constants33[10], constants33[19]);
			BitmapFont5.entry05.drawText(graphics, StringConstants.stringConstant67, constants33[7], CoreEngine.baseValue - constants33[41], constants33[0]);
		}

	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Static initialisation has already filled constants33 here. The three labels match those
	 * built by activate, and the initial drag state and frameTick come from ConfigSync.
	 */
	public GameScene() {
		this.running = ConfigSync.boolTable[constants33[0]];
		super.bounds = new Label2(StringConstants.stringConstant28, this, constants33[1], null);
		super.hoverArea = new Label2(StringConstants.stringConstant18, this, constants33[2], null);
		super.clickArea = new Label2(ConfigSync.stringTable[constants33[3]], this, constants33[4], null);
		frameTick = ConfigSync.intValues[constants33[5]];
	}
}
