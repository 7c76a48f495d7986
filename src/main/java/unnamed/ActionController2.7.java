package unnamed;

public final class ActionController2 extends Canvas implements Runnable, Drawable {
	public static MainMenuScreen mainMenu;
	public static boolean paused;
	public static ActionController2 instance2;
	public static ActionController activeHandler;
	private final PageLayout stageRenderer = new PageLayout();
	public static int halfWidth;
	public static int frameCounter;
	public static int maxLevel;
	public static int screenHeight;
	public static GlyphRenderer inputHandler2;
	public static boolean ready2;
	public static int frameIndex;
	private ScaledCanvas graphics = new ScaledCanvas();
	public static ScrollingMenu activeView;
	public static Unit currentGame;
	public static volatile boolean ready;
	public static boolean active;
	public static boolean alive;
	static boolean initialized;
	public static TextLabel textLabel;
	public static ListPanel formFields;
	public static boolean[] keysPressed;
	public static long startTime;
	private static Image lastTick;
	public static Image currentImage;

	@Override
	protected final void drawSprite(Surface g) {
		graphics.canvas = g;
		try {
			// When alive is set, only the timing overlay is painted and the normal scene is
			// skipped for this frame.
			if (isNonZero(alive ? 1 : 0)) {
				// Debug overlay: current screen and its timing statistics
				graphics.setColor(constants12[2]);
				graphics.drawRect(constants12[2], constants12[2], maxLevel, screenHeight);
				final int boxWidth = constants12[24];
				int y = constants12[59];
				graphics.setColor(constants12[47]);
				BitmapFont4.constantFour.drawString(graphics,
						Strings.stringTable[constants12[78]],
						halfWidth, constants12[6], LookupTables.slotC);
				if (isPresent(BackgroundUpdater.currentScreen)) {
					y += 12;
					// The font alternates with frameIndex, making the screen name flicker.
					final BitmapFont4 defaultFont = isEqual(frameIndex
							% constants12[24], constants12[21]) ? BitmapFont4.constantTwentyEight
							: BitmapFont4.constantFourteen;
					defaultFont.drawStringWithShadow(graphics,
							BackgroundUpdater.currentScreen.toString(), boxWidth, y,
							constants12[2], BitmapFont4.constantSixteen);
					y += 12;
					final int updates = AnimatedSprite3
							.getInstance().uptime
							- ((BaseState) BackgroundUpdater.currentScreen).clearTrigger;
					// Falls back to 1 ms when the screen's flipMode time is not in the past, so
					// the elapsed value is never zero or negative.
					final long millis = isPositive(compareLongs(
							System.currentTimeMillis()
									- BackgroundUpdater.currentScreen.flipMode,
							0L)) ? System.currentTimeMillis()
							- BackgroundUpdater.currentScreen.flipMode
							: 1L;
					// Whole seconds only, so 1999 ms counts as 1.
					final int uptimeSeconds = (int) (millis / 1000L);
					final char[] unit = new char[constants12[1]];
					unit[constants12[2]] = (char) constants12[8];
					unit[constants12[0]] = (char) constants12[22];
					BitmapFont4.constantFourteen
							.drawStringWithShadow(
									graphics,
									Strings.stringTable[constants12[79]]
											+ updates / uptimeSeconds
											* constants12[80]
											+ new String(unit),
									boxWidth, y, constants12[2],
									BitmapFont4.constantSixteen);
					final long lapsedSeconds = AnimatedSprite3
							.getInstance().timestamp
							- BackgroundUpdater.currentScreen.pendingSource;
					// Everything before the final division is long arithmetic, so each step
					// truncates and only dividing by 100.0F keeps two decimals. For example, 5
					// lapsed over 10 seconds gives 5*3600/10 = 1800, times 10000 is 18,000,000,
					// and with a rate of 1000 that becomes 18000, shown as 180.0.
					final float ratio = lapsedSeconds
							* 3600L / uptimeSeconds
							* 10000L
							/ Registry.rates[AnimatedSprite3.getInstance().index]
							/ 100.0F;
					y += 12;
					BitmapFont4.constantFourteen.drawStringWithShadow(graphics,
							Strings.stringTable[constants12[81]] + ratio
							+ Strings.stringTable[constants12[82]], boxWidth, y,
							constants12[2], BitmapFont4.constantSixteen);
				}
			} else {
				// The game is drawn only while ready is false.
				if (isPresent(currentGame) && isZero7(ready ? 1 : 0)) {
					currentGame.render(
							graphics);
					graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);
				}
				stageRenderer.renderTo(graphics);
				graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);
				if (isNonZero(ready2 ? 1 : 0)) {
					if (isPresent(inputHandler2)) {
						inputHandler2.draw(graphics);
						graphics.drawEllipse(constants12[2], constants12[2], maxLevel,
								screenHeight);
					}
				}
				graphics.translate(-graphics.getHeight(), -graphics.getWidth());
				graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);
				DebugLog.log(graphics);

				// activeHandler takes priority. activeView is then read without a null check and
				// drawn only when it asks for a redraw.
				if (isPresent(activeHandler)) {
					activeHandler.paint(graphics);
				} else if (isNonZero(activeView.needsRedraw ? 1 : 0)) {
					activeView.draw(graphics);
				}

				Registry.renderAll(graphics);
				final ScaledCanvas gx = graphics;
				if (isNonZero(paused ? 1 : 0)) {
					// Scrolling text strip along the top edge
					final BitmapFont4 defaultFont = BitmapFont4.constantEight;
					// The text scrolls left one step only when the font's score equals maxLevel.
					// It wraps back to maxLevel once it passes the lower bound.
					if (isEqual(lastResult = defaultFont.score(Texts.constantText175), maxLevel)) {
						selectedIndex -= constants12[0];
						if (isLessThan(selectedIndex, constants12[83])) {
							selectedIndex = maxLevel;
						}
					}
					gx.setColor(constants12[2]);
					gx.drawRect(constants12[2], constants12[2], maxLevel,
							constants12[51]);
					defaultFont.drawString(gx, Texts.constantText175,
							selectedIndex + constants12[59],
							constants12[10], constants12[2]);
					gx.drawImage(currentImage, constants12[2], constants12[2],
							constants12[2]);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void drawBlock(final int sx, final int sy, final ScaledCanvas gx, final boolean useFar) {
		final int offset = frameIndex % constants12[10];
		gx.drawSprite(spriteSheet, constants12[2],
				offset << constants12[7],
				constants12[51], constants12[51], constants12[2], sx, sy,
				constants12[10]);
	}

	private static int[] constants12;
	private static int selectedIndex;
	private static Image spriteSheet;
	private static int[] indexTable;
	public static int redScore;
	public static Image mainSprite;
	private static int lastResult;
}
