package unnamed;

public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
		public static int cycleCount;
		public static boolean paused3;
		public static boolean initialized2;
		public static GameLoop3 instance;
		public static FrameRenderer3 audio;
		public static Banner bindings;
		private int[] counters;
		private Painter painter = new Painter();
		public static int viewportWidth;
		public static int frameCount;
		private static int[] constants;
		public static int levelIndex;
		public static boolean[] enabledFlags;
		public static boolean dirty;
		public static ImageData backgroundImage;
		public static boolean useAltLayout;
		public static int cursorIndex;
		public static boolean fullscreen;
		public static boolean debugEnabled;
		public static int lastHeight;
		public static int index;
		private static ImageData titleFont;
		public static ImageData[] Symbols;
		public static int frameTicks;
		private int[] offsets;
		public static int displayDepth;
		public static int halfWidth;
		public static int fontSize;
		public static boolean initialized;
		public static InputHandler inputHandler;
		private int[] deltas;
		public static boolean highDetail;
		public static long frameStart;
		public static boolean disabled2;
		public static int screenHeight;
		public static boolean reducedColor;
		public static BaseLayer activeScreen;
		private static ImageData[][] glyphGrid;
		public static int frameDelay;

		// Tests whether the point (frameDelay, lastHeight) lies inside the given rectangle.
		public static boolean isAreaFree(int x, int y, int w, int h) {
			// When neither initialized2 nor fullscreen is set, the coordinates are ignored and the
			// answer comes from constants[2] alone.
			if (isZero(initialized2 ? 1 : 0) && isZero(fullscreen ? 1 : 0))
				return constants[2] != 0;
			// Both outcomes are the low bit of a constants entry, so the result depends on that
			// table and not on fixed true or false.
			return isEqual(frameDelay, x) && isAtMost(frameDelay, x + w)
					&& isEqual(lastHeight, y) && isAtMost(lastHeight, y + h)
							? (constants[0] & 1) != 0
							: (constants[2] & 1) != 0;
		}

		public GameLoop3() {

			frameStart = System.currentTimeMillis();
			ExpiringKeyStore.loadDefaults();

			Viewport2.instance.setActive(constants[0] != 0);
			Viewport2.instance.setListener(this);

			// frameTicks holds the viewport height and screenHeight its width. The two lines below
			// divide these values.
			frameTicks = Viewport2.instance.getHeight();
			screenHeight = Viewport2.instance.getWidth();

			// constants[1] must be non-zero or these divisions throw ArithmeticException.
			halfWidth = frameTicks / constants[1];
			cycleCount = screenHeight / constants[1];
			highDetail = ConfigSync.boolTable[constants[2]];

			computeFlags();

			bindings = new Banner();

			// The corner offset and tile size are overridden only when this check passes.
			// Otherwise their current values stay.
			if (isAtMost(screenHeight, constants[3])) {
				FrameRenderer3.cornerOffset = constants[4];
				Cell3.tileSize = constants[5];
			}

			inputHandler = new InputHandler();

			// The instance is published before audio and resources load, so code reaching it
			// during the steps below sees fields that are still null.
			instance = this;

			System.gc();

			audio = new FrameRenderer3();

			// When disabled2 is set, glyphGrid and the three int arrays are never created and stay
			// null.
			if (isZero(disabled2 ? 1 : 0)) {

				// The glyph images are loaded once and shared between instances.
				if (isNull(glyphGrid)) {
					glyphGrid = new ImageData[constants[1]][constants[6]];
					for (int x = constants[2]; isLess(x, constants[1]); x++)
						for (int y = constants[2]; isLess(y, constants[6]); y++)
							glyphGrid[x][y] = openResource(new StringBuilder(
									new String(new char[] { (char) constants[8],
											(char) constants[9],
											(char) constants[8],
											(char) constants[11] }))
													.append(x).append(y)
													.append(new String(
															new char[] { (char) constants[12],
																	(char) constants[13],
																	(char) constants[14],
																	(char) constants[15] }))
													.toString());
				}

				counters = new int[constants[1]];
				deltas = new int[constants[1]];
				offsets = new int[constants[1]];
				offsets[constants[2]] = offsets[constants[0]] = constants[16];
			}

			initHandlers();

			TileMapRenderer.initEntries();

			titleFont = openResource(
					new String(new char[] { (char) constants[8],
							(char) constants[18], (char) constants[8],
							(char) constants[19], (char) constants[12],
							(char) constants[13], (char) constants[14],
							(char) constants[15] }));

			if (isNonZero(useAltLayout ? 1 : 0)) {

				// Symbols is not allocated here and must already hold at least constants[1]
				// entries.
				for (int i = constants[2]; isLess(i, constants[1]); i++)
					Symbols[i] = openResource(new StringBuilder(
							new String(new char[] { (char) constants[8],
									(char) constants[22], (char) constants[11],
									(char) constants[8], (char) constants[23],
									(char) constants[11] }))
											.append(i)
											.append(new String(
													new char[] { (char) constants[12],
															(char) constants[13],
															(char) constants[14],
															(char) constants[15] }))
											.toString());

				frameCount = Painter.widthOf(Symbols[constants[2]]);
				fontSize = Painter.heightOf(Symbols[constants[2]]);
				// These results are discarded; only the first symbol's size is kept.
				Painter.widthOf(Symbols[constants[0]]);
				Painter.heightOf(Symbols[constants[0]]);

			} else
				disabled2 = sameValue(FileCache.readInt(new String(new char[] { (char) constants[25], (char) constants[26], (char) constants[27], (char) constants[28],
						(char) constants[29], (char) constants[30], (char) constants[13],
						(char) constants[22], (char) constants[31], (char) constants[33] })), constants[0])
								? ConfigSync.boolTable[constants[0]]
								: disabled2;

			TileMapCache.loadTileSets();

			if (isNonZero(Viewport2.instance.isActive() ? 1 : 0))
				new SyncVector5();

			Cell3.resetSize();

			SoundManager.initSound();

			reducedColor = ((sameValue(FileCache.readInt(new String(
					new char[] { (char) constants[30], (char) constants[14],
							(char) constants[30], (char) constants[25],
							(char) constants[26], (char) constants[15],
							(char) constants[34], (char) constants[30],
							(char) constants[11] })), constants[0])
									? constants[0]
									: constants[2]) & 1) != 0;

		}

		public static void setupDefaultState() {
			bindings.ticks = constants[84];
			bindings.init(Presets.defaultBanner, null, null, null);
			activeScreen = bindings;
			bindings.drawBorder = constants[0] != 0;
		}

		/**
		 * levelIndex is decremented only while dirty is set, because the && stops evaluation
		 * otherwise.
		 */
		public static void tickPendingReset() {

			// Counts down while dirty and clears the flag once the counter runs out.
			if (isNonZero(dirty ? 1 : 0) && isNegative(levelIndex -= constants[0]))
				dirty = constants[2] != 0;

		}
	}
