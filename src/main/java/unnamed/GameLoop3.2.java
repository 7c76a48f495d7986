package unnamed;

public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
    public static int halfHeight;
    private static int scrollX;
    public static boolean paused3;
    public static boolean pointerPressed;
    public static boolean showBanner;
    public static GameLoop3 instance;
    public static FrameRenderer3 renderer;
    public static Banner bindings;
    private int[] spriteX;
    private ScaledCanvas2 buffer = new ScaledCanvas2();
    public static SessionData session;
    private static ImageData labelTile;
    public static int frameCount;
    private static int[] constants;
    public static int frameTicks;
    public static Cell3 connection;
    public static ImageData backgroundImage;
    public static boolean pointerReleased;
    public static boolean debugEnabled;
    public static int pointerY;
    public static ItemMenu2 hud;
    public static ImageData[] icons;
    public static int screenWidth;
    private int[] spriteFrames;
    private static int textWidth;
    public static int frameDelay;
    public static int halfWidth;
    public static BoardView2 dialog;
    public static PageView inventory;
    private final ItemListBuilder effects = new ItemListBuilder();
    public static MainMenu panel;
    public static boolean paused2;
    private static int[] lineOffsets;
    private int[] spriteY;
    public static volatile boolean debugMode;
    public static TargetState target;
    public static boolean dialogOpen;
    private static long lastTickTime;
    public static boolean spritesDisabled;
    private static ImageData overlayImage;
    public static int counter;
    public static int screenHeight;
    static boolean repaintRequested;
    public static BaseLayer activeScreen;
    private static ImageData[][] spriteImages;
    public static ImageData cursorImage;
    public static LoginForm loginForm;
    public static int pointerX;

    @Override
    protected final void handleEvent(final Painter2 painter) {
        this.buffer.canvas = painter;
        try {
            // While paused2 is set, only the status screen is drawn, and the method returns before
            // any other layer is painted.
            if (isNonZero(paused2 ? 1 : 0)) {
                this.buffer.setPalette(constants[2]);
                this.buffer.fillScaledBox(constants[2], constants[2], screenWidth, screenHeight);
                final int x = constants[24];
                int y = constants[59];
                this.buffer.setPalette(constants[47]);
                BitmapFont2.regularFont.drawString(this.buffer, ConfigSync.stringTable[constants[78]], halfWidth, constants[6], ConstantTable3.entry0);
                if (isNotNull(BackgroundSessionWorker.activeSession)) {
                    y += 12;
                    // The font switches as counter advances, so the session line alternates
                    // between bold and small.
                    final BitmapFont2 sessionFont = isGreater(counter % constants[24], constants[21]) ? BitmapFont2.boldFont : BitmapFont2.smallFont;
                    sessionFont.drawString(this.buffer, BackgroundSessionWorker.activeSession.toString(), x, y, constants[2], BitmapFont2.textColor);
                    y += 12;
                    final int gained = LookupTables3.getCurrent().currentTicks - BackgroundSessionWorker.activeSession.startTicks;
                    // The elapsed time falls back to 1 ms unless the comparison with zero is
                    // positive, so the clock standing still or moving backwards never makes the
                    // rate negative.
                    final long elapsedMillis = isPositive(compareLong3(System.currentTimeMillis() - BackgroundSessionWorker.activeSession.startMillis, 0L))
                            ? System.currentTimeMillis() - BackgroundSessionWorker.activeSession.startMillis
                            : 1L;
                    int elapsedSeconds = (int) (elapsedMillis / 1000L);
                    // less than a second has passed; avoid dividing by zero below
                    if (elapsedSeconds == 0) {
                        elapsedSeconds = 1;
                    }
                    final StringBuilder perHour = new StringBuilder().append(ConfigSync.stringTable[constants[79]])
                            .append(gained / elapsedSeconds * constants[80]);
                    final char[] suffix = new char[constants[1]];
                    suffix[constants[2]] = (char) constants[8];
                    suffix[constants[0]] = (char) constants[22];
                    BitmapFont2.smallFont.drawString(this.buffer, perHour.append(new String(suffix)).toString(), x, y, constants[2], BitmapFont2.textColor);
                    // Each division truncates before the next multiply. For example, a difference
                    // of 50 over 3600 s gives 50 * 3600 / 3600 = 50, then 50 * 10000 / 100 = 5000,
                    // which the final 100.0f turns into 50.0.
                    final float rate = (LookupTables3.getCurrent().currentUnits - BackgroundSessionWorker.activeSession.baseTicks) * 3600L / elapsedSeconds * 10000L / Registry3.weights[LookupTables3.getCurrent().tileIndex] / 100.0f;
                    y += 12;
                    BitmapFont2.smallFont.drawString(this.buffer, new StringBuilder().append(ConfigSync.stringTable[constants[81]]).append(rate).append(ConfigSync.stringTable[constants[82]]).toString(), x, y, constants[2], BitmapFont2.textColor);
                }
                return;
            }
            // The connection layer is drawn only when debugMode is off.
            if (isNotNull(connection) && isZero(debugMode ? 1 : 0)) {
                connection.applyTo(this.buffer);
                this.buffer.fillScaledRect(constants[2], constants[2], screenWidth, screenHeight);
            }
            this.effects.applyTo(this.buffer);
            this.buffer.fillScaledRect(constants[2], constants[2], screenWidth, screenHeight);
            if (isNonZero(dialogOpen ? 1 : 0) && isNotNull(dialog)) {
                dialog.draw(this.buffer);
                this.buffer.fillScaledRect(constants[2], constants[2], screenWidth, screenHeight);
            }
            this.buffer.setScaledPosition(-this.buffer.getWidth(), -this.buffer.getHeight());
            this.buffer.fillScaledRect(constants[2], constants[2], screenWidth, screenHeight);
            TextBox.render(this.buffer);
            if (isNotNull(activeScreen)) {
                activeScreen.render(this.buffer);
            }
            else if (isNonZero(hud.changed ? 1 : 0)) {
                hud.paint(this.buffer);
            }
            Registry3.drawAll(this.buffer);
            final ScaledCanvas2 canvas = this.buffer;
            if (isNonZero(showBanner ? 1 : 0)) {
                // a label wider than the screen scrolls and wraps around
                if (isGreater(textWidth = BitmapFont2.titleFont.measureWidth(StringConstants2.labelKey), screenWidth)
                        && isLess(scrollX -= constants[0], constants[83])) {
                    scrollX = screenWidth;
                }
                canvas.setPalette(constants[2]);
                canvas.fillScaledBox(constants[2], constants[2], screenWidth, constants[51]);
                BitmapFont2.titleFont.drawString(canvas, StringConstants2.labelKey, scrollX + constants[59], constants[10], constants[2]);
                canvas.drawSprite(cursorImage, constants[2], constants[2], constants[2]);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showScreen(final String name, final Widget4 deleteText, final Widget4 backButton) {
        // Every screen reuses the single bindings object, so each call replaces what the previous
        // one set up.
        bindings.init(name, deleteText, null, backButton);
        activeScreen = bindings;
    }

    public static void showIndexedScreen(final String name, final int index, final Object subject) {
        bindings.init(name, null, new Widget4(StringConstants2.stringValue30, instance, index, null, screenWidth / constants[1] - constants[72], screenHeight - constants[71]), null);
        activeScreen = bindings;
    }

    @Override
    protected final void onPointerReleased(final int x, final int y) {
        pointerPressed = (constants[2] != 0);
        pointerReleased = (constants[0] != 0);
        Cell3.hitResult = constants[16];
        GameLoop3.pointerX = x;
        pointerY = y;
    }

    public static void showStartScreen() {
        startLoad(StringConstants2.startSceneName);
    }

    public final void drawSprites(final ScaledCanvas2 canvas) {
        if (isZero(spritesDisabled ? 1 : 0)) {
            for (int i = constants[2]; isLess(i, constants[1]); ++i) {
                // Slots whose frame equals constants[16] are empty, and sprites outside the
                // visible area are skipped.
                if (notEqual(spriteFrames[i], constants[16]) && isNonZero(isInBounds(spriteX[i], spriteY[i]) ? 1 : 0)) {
                    canvas.drawSprite(spriteImages[i][spriteFrames[i]], spriteX[i], spriteY[i], constants[10]);
                }
            }
        }
    }

    public static void initialize() {
        // This needs Viewport2.instance to exist already. The half sizes are set before
        // computeFlags runs.
        screenWidth = Viewport2.instance.getWidth();
        screenHeight = Viewport2.instance.getHeight();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        computeFlags();
        target = new TargetState();
        panel = new MainMenu();
        inventory = new PageView();
        session = new SessionData();
        loginForm = new LoginForm();
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public final void requestRepaint() {
        repaintRequested = (constants[0] != 0);
    }

    public static boolean isInBounds(final int x, final int y) {
        if (isLess(x, Registry3.originX)) {
            return constants[2] != 0;
        }
        if (isGreater(x, Registry3.originX + Registry3.width)) {
            return constants[2] != 0;
        }
        if (isLess(y, Registry3.originY)) {
            return constants[2] != 0;
        }
        // The bottom limit allows an extra constants[62] beyond the region height, while the other
        // edges have no margin.
        final int result = isAtMost(y, Registry3.originY + Registry3.height + constants[62]) ? constants[0] : constants[2];
        return (result & 1) != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    // true once 800 ms have passed since lastTickTime
    public static boolean hasDelayPassed() {
        // A difference of exactly 800 ms already counts as passed.
        final int result = isNonNegative(compareLong2(System.currentTimeMillis() - lastTickTime, 800L)) ? constants[0] : constants[2];
        return (result & 1) != 0;
    }

    /**
     * This returns -1, 0 or 1 by the order of the two values, without subtracting them, so it
     * cannot overflow.
     */
    private static int compareLong2(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    public final boolean addSprite(final int type, final int x, final int y) {
        if (isNonZero(spritesDisabled ? 1 : 0)) {
            return constants[2] != 0;
        }
        // A type equal to constants[0] uses slot constants[2], and every other type shares slot
        // constants[0].
        final int slot = isEqual(type, constants[0]) ? constants[2] : constants[0];
        // A slot is free only while its frame equals constants[16]. An occupied slot rejects the
        // new sprite instead of replacing it.
        if (notEqual(spriteFrames[slot], constants[16])) {
            return constants[2] != 0;
        }
        spriteFrames[slot] = constants[2];
        spriteX[slot] = x;
        spriteY[slot] = y;
        return constants[0] != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static boolean isPointerInRect(final int x, final int y, final int width, final int height) {
        // The pointer position is stored relative to the screen. It is shifted by the Registry3
        // origin so it can be compared with the rectangle's coordinates.
        final int px = pointerX + Registry3.originX;
        final int py = Registry3.originY + pointerY;
        // A hit is reported only while a press or release flag is set, whatever the position.
        if (isZero(pointerPressed ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return constants[2] != 0;
        }
        final int result = (isAtLeast(px, x) && isAtMost(px, x + width) && isAtLeast(py, y) && isAtMost(py, y + height))
                ? constants[0] : constants[2];
        return (result & 1) != 0;
    }
}
