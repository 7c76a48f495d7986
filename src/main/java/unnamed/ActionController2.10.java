package unnamed;

// The other members of this class are declared elsewhere; the ones used below are:
//   private static boolean isPositive(int value)
//   private static void prepareState()
//   private static int compareLongValues(long a, long b)
//   private static boolean isReached(int a, int b)
//   private static boolean isNonNegative(int value)
//   private static boolean isZero(int value)
//   private static boolean isNull(Object o)
//   private static boolean isNotNull(Object o)
//   private static boolean sameReference(Object a, Object b)
//   private static boolean isAtLeast(int a, int b)
//   private static boolean isLessThan(int a, int b)
//   private static boolean isBelow(int a, int b)
//   private static boolean isNegative(int value)
//   public static ImageData checkName(String name)
//   public void applyPendingReset()
//   public ActionController2()
public final class ActionController2 extends BaseCanvas implements Runnable, Drawable {
    public static MainMenuScreen applyStage;
    public static int statusValue;
    private static int[] constants;
    private int[] instanceValues;
    public static int screenHeight;
    public static MessageDialog renderer;
    private static long lastUpdateTime;
    public static boolean drawEnabled;
    public static InputHandler inputHandler2;
    public static boolean paused2;
    private static ImageData cachedFont;
    public static ImageData sharedImage;
    private static ImageData[] imagePool;
    public static ActionController2 instance2;
    private static int[] extraTable;
    public static ScreenHandler activeHandler;
    private static long lastEventTime;
    public static long timeCounter;
    public static boolean enabled;
    public static boolean ready2;
    public static ViewState activeView;
    private static long lastFrameTime;
    public static int frameHeight;
    public static int auxCounter;
    private static int[] labelCodes;
    private boolean needsReset;
    private static int[] frameSteps;
    public static int retryCounter;
    public static boolean needsLayout;
    public static int maxLevel;
    public static boolean gameOver;
    private static ImageData[] cachedImages;
    private static int[] offsetTable;
    public static Unit currentGame;
    static boolean active;
    public static boolean frameFlag;
    public static int delay;
    public static boolean started;
    private static ImageData cursorSprite;
    public static boolean hidden;
    public static boolean connected;
    public static int tickCounter;
    private static final int READY_DELAY;
    public static int halfWidth;
    public static boolean useWSDrawing;
    public static volatile boolean ready;
    public static int cursorX2;
    public static boolean loggedIn;
    public static boolean loaded;
    public static int stepIndex;
    private final PageLayout stageRenderer = new PageLayout();

    // Per-frame update: timers, input, the current screen and pending work.
    public final void updateFrame() {
        try {
            // Nothing runs each frame until enable() has set active.
            if (isZero(active ? 1 : 0)) {
                return;
            }
            // started is set only once more than READY_DELAY ms have passed since timeCounter;
            // later frames skip this check.
            if (isZero(started ? 1 : 0) && isPositive(compareLongValues(System.currentTimeMillis() - timeCounter, READY_DELAY))) {
                started = constants[0] != 0;
            }

            long now = System.currentTimeMillis();
            // lastFrameTime moves only when this branch runs, so it runs at most once per 780 ms.
            // On the next frame useWSDrawing is already set, so the else branch reassigns it from
            // constants[2].
            if (isNonNegative(compareLongValues(now - lastFrameTime, 780L)) && isZero(useWSDrawing ? 1 : 0)) {
                lastFrameTime = now;
                useWSDrawing = constants[0] != 0;
            } else {
                useWSDrawing = constants[2] != 0;
            }

            // Same pattern as above for needsLayout, on a 7800 ms interval.
            if (isNonNegative(compareLongValues(now - lastUpdateTime, 7800L)) && isZero(needsLayout ? 1 : 0)) {
                lastUpdateTime = now;
                needsLayout = constants[0] != 0;
            } else {
                needsLayout = constants[2] != 0;
            }

            if (isPositive(tickCounter)) {
                tickCounter -= constants[0];
            }

            // stepIndex wraps back to constants[2] on reaching constants[46]. The 20-second check
            // below runs only on that wrap frame, not every frame.
            stepIndex += constants[0];
            if (isReached(stepIndex, constants[46])) {
                if (isPositive(compareLongValues(System.currentTimeMillis() - lastEventTime, 20000L)) && sameReference(currentGame, applyStage)) {
                    MainApp.instance.enable();
                }

                stepIndex = constants[2];
            }

            if (isNonZero(ready2 ? 1 : 0) && isNotNull(inputHandler2)) {
                inputHandler2.tick();
            }

            // Order matters: pages are built, then the dialog handler or view runs, then onLoad
            // while not ready, then layout, then the game tick.
            if (isNotNull(currentGame)) {
                stageRenderer.buildPages();
                if (isNotNull(activeHandler)) {
                    activeHandler.update();
                } else if (isNonZero(activeView.needsRedraw ? 1 : 0)) {
                    activeView.advance();
                    activeView.handleInput();
                }

                if (isZero(ready ? 1 : 0)) {
                    currentGame.onLoad();
                }

                stageRenderer.layoutPage();
                currentGame.tickFrame();
            }

            long currentTime = System.currentTimeMillis();
            // The flag is reassigned before send, so a send that throws still leaves it
            // reassigned. The exception is caught here, so the rest of the frame still runs.
            if (isNonZero(SharedState.enabled ? 1 : 0) && isPositive(compareLongValues(currentTime, SharedState.lastTime))) {
                SharedState.enabled = constants[2] != 0;

                try {
                    if (isPositive(SharedState.retries)) {
                        Registry.getHandler().send(SharedState.retries, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The decrement sits inside the condition, so it happens only while level is positive.
            // clearState runs on the frame it reaches zero.
            if (isPositive(DebugLog.level) && isZero(DebugLog.level -= constants[0])) {
                DebugLog.clearState();
            }

            if (isNonZero(needsReset ? 1 : 0)) {
                applyPendingReset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only these three references are cleared; cachedImages and the int tables stay as they are.
     */
    public static void resetStatics() {
        imagePool = null;
        cachedFont = null;
        cursorSprite = null;
    }

    /**
     * Skipped while paused2 is set. Each image is loaded by a name made of the prefix, the decimal
     * index and the suffix.
     */
    private static void initImageTables() {
        if (isZero(paused2 ? 1 : 0)) {
            cachedImages = new ImageData[constants[10]];
            for (int index = constants[2]; isBelow(index, constants[10]); ++index) {
                char[] prefix = new char[constants[7]];
                prefix[constants[2]] = (char) constants[8];
                prefix[constants[0]] = (char) constants[9];
                prefix[constants[1]] = (char) constants[8];
                prefix[constants[10]] = (char) constants[27];
                char[] suffix = new char[constants[7]];
                suffix[constants[2]] = (char) constants[12];
                suffix[constants[0]] = (char) constants[13];
                suffix[constants[1]] = (char) constants[14];
                suffix[constants[10]] = (char) constants[15];
                cachedImages[index] = checkName(new String(prefix) + index + new String(suffix));
            }

            offsetTable = new int[constants[1]];
            frameSteps = new int[constants[1]];
            labelCodes = new int[constants[1]];
            // The chained assignment puts the same value in both entries.
            labelCodes[constants[2]] = labelCodes[constants[0]] = constants[16];
        }
    }

    public static void reportStats() {
        // With no UnitScaler the sizes keep their old values and nothing is logged.
        if (isNull(UnitScaler.instance)) {
            return;
        }

        maxLevel = UnitScaler.instance.getScaledSpan();
        screenHeight = UnitScaler.instance.getAdjustedExtent();
        // Integer division, so odd sizes round down.
        halfWidth = maxLevel / constants[1];
        frameHeight = screenHeight / constants[1];
        prepareState();

        // A failure here is ignored so the stats line is still logged.
        try {
            Registry.initialize();
        } catch (Throwable ignored) {
            ;
        }

        ConsoleLog.log("" + ConfigSync.stringTable[constants[35]] + maxLevel + ConfigSync.stringTable[constants[36]] + screenHeight + ConfigSync.stringTable[constants[37]] + ScaledCanvas.scale + ConfigSync.stringTable[constants[38]] + drawEnabled + ConfigSync.stringTable[constants[39]] + connected + ConfigSync.stringTable[constants[40]] + loggedIn + ConfigSync.stringTable[constants[41]] + hidden + ConfigSync.stringTable[constants[42]] + Registry.width + ConfigSync.stringTable[constants[43]] + Registry.height);
    }

    /**
     * Created on first call and reused afterwards.
     */
    public static ActionController2 getInstance() {
        if (isNull(instance2)) {
            instance2 = new ActionController2();
        }

        return instance2;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The point is (cursorX2, delay). Left and top edges count as inside, right and bottom do not.
     * When both enabled and loaded are false, the result is always false.
     */
    public static boolean intersects(int x, int y, int width, int height) {
        if (isZero(enabled ? 1 : 0) && isZero(loaded ? 1 : 0)) {
            return constants[2] != 0;
        }
        int inside;
        if (isAtLeast(cursorX2, x) && isLessThan(cursorX2, x + width) && isAtLeast(delay, y) && isLessThan(delay, y + height)) {
            inside = constants[0];
        } else {
            inside = constants[2];
        }
        return (inside & 1) != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    /**
     * Installing renderer as activeHandler makes updateFrame call its update instead of driving
     * activeView.
     */
    public static void showDialog(String message, int command, Object source) {
        renderer.setLines(message, (Widget2) null, new Widget2(StringConstants3.constantString61, instance2, command, null, maxLevel / constants[1] - constants[72], screenHeight - constants[71]), (Widget2) null);
        activeHandler = renderer;
    }

    public final void enable() {
        active = constants[0] != 0;
    }

    /**
     * Horizontally the right edge is excluded; vertically the lower limit is widened by
     * constants[62].
     */
    public static boolean isInBounds(int x, int y) {
        if (isBelow(x, Registry.minX)) {
            return constants[2] != 0;
        } else if (isReached(x, Registry.minX + Registry.width)) {
            return constants[2] != 0;
        } else if (isBelow(y, Registry.minY)) {
            return constants[2] != 0;
        } else {
            int inside;
            if (isLessThan(y, Registry.minY + Registry.height + constants[62])) {
                inside = constants[0];
            } else {
                inside = constants[2];
            }
            return (inside & 1) != 0;
        }
    }

    public static void tickCountdown() {
        // The decrement happens only while gameOver is set; gameOver is cleared once retryCounter
        // goes negative.
        if (isNonZero(gameOver ? 1 : 0) && isNegative(retryCounter -= constants[0])) {
            gameOver = constants[2] != 0;
        }

    }
}
