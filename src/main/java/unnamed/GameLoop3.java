/*
 * Runs the game's loop from one object whose state lives almost entirely in static fields. The
 * viewport calls back into it: tick advances timers and screens, handleEvent paints a frame, and
 * the key and pointer handlers write flag arrays and pointer fields that screens read back through
 * isPointerInRect, isAreaFree and similar tests. The show, load and dispatch methods refill the
 * single Banner in bindings and make it activeScreen. Its buttons report message ids to onAction,
 * which sends packets and closes the box through releaseResources. configure loads the background
 * layers for a mode and computes their rows, which the static render method draws with scrolling
 * offsets.
 */
package unnamed;

import java.io.IOException;

/**
 * Holds the game loop's shared state in static fields; the one instance comes from getInstance,
 * and run only records that it was called.
 * Both buffer and the static fields are shared through the single instance, so state set by one
 * screen stays visible to the next.
 * Turns input codes into per-slot flags shared through static arrays; handleIndex handles a code
 * arriving and handleCount handles it going away.
 * Routes UI message ids to packet sends and screen changes. The shared state lives in static
 * fields, and the listener used by the dialog widgets is the static instance.
 * Layout state is kept in static fields shared by all instances; configure rewrites most of them
 * for the chosen mode.
 */
public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
    /**
     * Half of screenHeight, written by updateScreenSize. The constructor and initialize store
     * their half heights in cycleCount and halfHeight instead, so this field is only current after
     * updateScreenSize has run.
     */
    public static int centerY;
    private static int initialWidth;
    public static boolean initialized;
    private static int[] indexTable;
    private static int[] sizeTable;
    public static boolean initialized2;
    /**
     * When set and dialog is non-null, handleEvent draws the dialog over the effects layer and
     * before the renderer overlay.
     */
    public static boolean dialogOpen;
    /**
     * The single loop object. The constructor stores itself here and getInstance creates one on
     * first use. Widgets built by the static show methods name it as their listener, so their
     * button presses arrive in onAction.
     */
    public static GameLoop3 instance;
    public static Drawable gameScreen;
    /**
     * The one Banner reused by every show, load and dispatch method. Each call re-inits it and
     * makes it activeScreen, so opening a box replaces whatever box was open. It is created in the
     * constructor, so those methods need the instance to exist first.
     */
    public static Banner bindings;
    /**
     * Set true on press by handleIndexRange and cleared by handleCountRange once the pointer
     * strays far enough from the press point. At release it therefore tells a tap from a drag, and
     * handleRange copies it into fastMode.
     */
    public static boolean pointerMoved;
    private static int cellSize;
    private static int[] lineOffsets;
    /**
     * Drawing surface used by handleEvent; each paint call points its canvas at the painter it
     * receives before anything is drawn.
     */
    public static Canvas5 buffer = new Canvas5();
    public static Cell3 currentScreen;
    private static int scrollY;
    public static ScoreBoard scoreBoard;
    /**
     * Latest pointer x, written on press and on every move but not on release. isBlocked and
     * isAreaFree test this point, and intersects adds an event offset to it.
     */
    public static int frameDelay;
    private static ImageData scrollingImage;
    /**
     * Key code of the last press among the movement and action codes that handleIndex lists. A
     * release, or a press taken by an open banner, resets it to constants[2], which is zero.
     */
    public static int lastInput;
    // Shared table of integer constants, filled by initConstantTable()
    private static int[] constants;
    /**
     * Milliseconds without a key or pointer press after which tick opens the status screen by
     * setting paused2. Read once from ConfigSync in the static block.
     */
    private static final int idleLimit;
    /**
     * Pointer x at the last accepted press, the reference point for the drag test in
     * handleCountRange; lastHeightCopy holds the matching y. A press dropped while the status
     * screen is up leaves both unchanged.
     */
    public static int cursorIndex;
    public static SoundBank soundBank;
    /**
     * Latched per-slot key flags. handleIndex sets a slot on press and the release handler leaves
     * it set; initFlags clears them all. The array has constants[55] entries, like activeFlags and
     * keyPressedFlags, so every slot index used by the key handlers must stay below that length.
     */
    public static boolean[] enabledFlags;
    private static int textWidth;
    public static boolean highDetail;
    public static ImageData cursorImage;
    /**
     * Set by computeFlags when the viewport reports active. The constructor then loads the Symbols
     * images instead of reading disabled2, and configure uses it to pick the row arithmetic for
     * some modes.
     */
    public static boolean useAltLayout;
    public static int pressX;
    public static boolean fullscreen;
    /**
     * While set, render ignores the layers and fills the whole screen with a palette that
     * alternates with the tick counter. tickPendingReset counts levelIndex down and clears it.
     */
    public static boolean dirty;
    public static boolean soundEnabled;
    private static int rowStep;
    public static int pointerY;
    public static int lastHeight;
    private static ImageData spinnerImage;
    /**
     * Set by configure when disabled2 is clear. render draws the tile layers only while this is
     * set and tiles is non-null.
     */
    private static boolean hasSprites;
    private static int centerTop;
    public static TaskQueue taskQueue;
    public static ImageData[] tileSet;
    public static boolean paused;
    public static int screenWidth;
    private static int fillColor;
    /**
     * Y of each of the two effect sprites. updateTimers lowers it by one per step so the sprite
     * rises; counters holds the x and offsets the animation frame.
     */
    private int[] deltas;
    private static int textColor;
    private static int shadowColor;
    public static int midRow;
    /**
     * Set by handleCount when certain keys are released, at the same slot index the press used in
     * activeFlags.
     */
    private static boolean[] keyPressedFlags;
    public static int centerX;
    private static int[] heights;
    public static MapView mapView;
    public static int bottomY;
    /**
     * Clock time at which the blinkOn pulse last fired; tick compares the current time with it
     * against a 780 ms interval.
     */
    private static long lastFastTick;
    public static ProfileData profile;
    private static int highlightColor;
    /**
     * Effect layer driven from both sides of the loop: tick calls load before the screen updates
     * and refresh after them, and handleEvent draws it right after the connection screen.
     */
    final ItemListBuilder effects = new ItemListBuilder();
    /**
     * Set by resetFlags and read at the end of tick, which then calls cleanup. cleanup clears it
     * first, so one request causes exactly one reset.
     */
    private boolean needsRestart;
    public static DialogBox dialogBox;
    /**
     * Current frame of each effect sprite slot. constants[16], which is -1, marks the slot free;
     * addSprite sets the frame to constants[2] and updateTimers advances it until it reaches
     * constants[6], then frees the slot again.
     */
    private static int[] offsets;
    /**
     * True while the idle status screen is shown. tick sets it after idleLimit ms without input; a
     * key press, a tap release or the toggle key constants[74] clears it. While it is set,
     * handleEvent draws only that screen and pointer presses are dropped.
     */
    public static boolean paused2;
    public static MenuBar menuBar;
    private static long previousTickTime;
    public static boolean paused3;
    /**
     * Ring of recent pointer positions filled by handleCountRange; pointIndex names the slot
     * written last.
     */
    private static TouchPoint[] recentPoints;
    private static int[] sizes;
    /**
     * X position of each scrolling layer, advanced and wrapped by updateScrolling.
     */
    private static int[] scrollPositions;
    public static boolean mediumWidth;
    public static ImageData[] fontTable;
    public static boolean smallWidth;
    public static boolean resetPending;
    /**
     * X of each of the two effect sprites. updateTimers moves slot 0 left and slot 1 right, one
     * step per call.
     */
    private int[] counters;
    /**
     * A pulse that tick raises for a single tick roughly every 7800 ms. On the frame where it is
     * set, handleEvent skips drawing the connection screen.
     */
    public static volatile boolean debugMode;
    public static ResourceCache resourceCache;
    private static int accentColor;
    /**
     * Copied from pointerMoved by handleRange, so after a release it is true when the press ended
     * without a drag.
     */
    public static boolean fastMode;
    private static long lastUpdateTime;
    public static boolean debugEnabled;
    public static ImageData[] iconSet;
    /**
     * Background layer images for the current mode, constants[7] of them, loaded by configure; a
     * null entry means that layer is not drawn. When releaseStaticRefs drops the whole array,
     * render falls back to a plain colorG fill.
     */
    private static ImageData[] tiles;
    /**
     * Countdown for the dirty flash, decreased by tickPendingReset only while dirty is set.
     */
    public static int levelIndex;
    private static int outlineColor;
    public static long startTime;
    public static boolean disabled;
    public static boolean largeWidth;
    private static ImageData loadingImage;
    /**
     * Held-key flags: handleIndex sets a slot on press, handleCount clears it on release, and
     * clearFlags resets them all at once.
     */
    public static boolean[] activeFlags;
    public static int frameStep;
    /**
     * Tick counter, advanced once per tick and wrapped to zero after it passes constants[46].
     * handleEvent, render and queueFrame derive their blinking and animation frames from it with a
     * modulo.
     */
    public static int counter;
    // When set, the entry screen's up key has no label.
    public static boolean blankText;

    /** Puts the tick counter and the layer scroll counters back to zero. */
    public static void resetCounters() {
        counter = 0;
        // counters and deltas are allocated together in the constructor, and only when disabled2
        // is clear, so checking counters for null covers both arrays.
        if (instance != null && instance.counters != null) {
            java.util.Arrays.fill(instance.counters, 0);
            java.util.Arrays.fill(instance.deltas, 0);
        }
    }

    /** Puts the strip menu's cursor back on its first entry. */
    public static void resetCursor() {
        // hud is created by the constructor, so before construction this does nothing.
        if (hud != null) {
            hud.selected = 0;
        }
    }
    public static int fontSize;
    public static int screenHeight;
    public static int pressY;
    public static boolean reducedColor;
    private static int pointIndex;
    static boolean runInvoked;
    private static int backgroundColor;
    public static BaseLayer activeScreen;
    private static ImageData[][] glyphGrid;
    public static ImageData titleImage;
    public static AppSettings appSettings;
    public static int pointerX;
    public static int baseY;
    private static int[] seedTable;

    static {
        // Must run first: nearly every initializer below indexes constants, which stays null until
        // this call fills it.
        initConstantTable();
        disabled = ConfigSync.boolTable[GameLoop3.constants[2]];
        currentScreen = null;
        initialized = ConfigSync.boolTable[GameLoop3.constants[0]];
        reducedColor = ConfigSync.boolTable[GameLoop3.constants[2]];
        resetPending = ConfigSync.boolTable[GameLoop3.constants[0]];
        highDetail = ConfigSync.boolTable[GameLoop3.constants[2]];
        useAltLayout = ConfigSync.boolTable[GameLoop3.constants[2]];
        fastMode = ConfigSync.boolTable[GameLoop3.constants[2]];
        // The three key flag arrays share one length, so a slot index that is valid in one is
        // valid in all three.
        enabledFlags = new boolean[GameLoop3.constants[55]];
        keyPressedFlags = new boolean[GameLoop3.constants[55]];
        activeFlags = new boolean[GameLoop3.constants[55]];
        // The ring holds constants[7] points; handleCountRange writes slots 0 to constants[10]
        // through pointIndex.
        recentPoints = new TouchPoint[GameLoop3.constants[7]];
        taskQueue = new TaskQueue();
        pointIndex = ConfigSync.intValues[GameLoop3.constants[2]];
        fontTable = tileSet = Symbols = new ImageData[GameLoop3.constants[1]];
        frameStep = ConfigSync.intValues[GameLoop3.constants[0]];
        lastUpdateTime = ConfigSync.longValues[GameLoop3.constants[2]];
        dialogOpen = ConfigSync.boolTable[GameLoop3.constants[2]];
        paused = ConfigSync.boolTable[GameLoop3.constants[2]];
        initialWidth = screenWidth;
        textColor = ConfigSync.intValues[GameLoop3.constants[2]];
        paused3 = ConfigSync.boolTable[GameLoop3.constants[2]];
        idleLimit = ConfigSync.intValues[GameLoop3.constants[95]];
        startTime = System.currentTimeMillis();
    }

    /**
     * Creates the loop on first call. Because the constructor also assigns instance, this returns
     * the most recently constructed object rather than building a second one once any instance
     * exists.
     */
    public static GameLoop3 getInstance() {
        if (isNull(instance)) {
            instance = new GameLoop3();
        }
        return instance;
    }

    private static boolean isAtLeast(int v, int c) {
        return v >= c;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isSameRef(Object a, Object b) {
        return a == b;
    }

    // Reads the viewport size, derives the centre point and layout flags, then logs the result.
    public static void updateScreenSize() {
        // Without a viewport nothing is measured and the previous sizes and flags stay as they
        // were.
        if (isNull(Viewport2.instance)) {
            return;
        }
        // Viewport2 gives its sizes crossed (getHeight is the width: see the constructor).
        screenWidth = Viewport2.instance.getHeight();
        screenHeight = Viewport2.instance.getWidth();
        // Halves the crossed sizes with constants[1], which is 2. Example: a viewport 240 wide and
        // 320 high gives centerX 120 and centerY 160.
        centerX = screenWidth / constants[1];
        centerY = screenHeight / constants[1];
        // computeFlags compares screenWidth against its bounds, so it has to run after the new
        // sizes are stored.
        computeFlags();
        refreshDisplay: {
            try {
                // A failure while refreshing the display info is swallowed. The log line is still
                // written, then with DisplayInfo's previous width and height.
                DisplayInfo.refresh();
            } catch (Throwable e) {
                break refreshDisplay;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        // Logs the sizes, the canvas scale, the layout flags and the display size, each preceded
        // by a label taken from ConfigSync.stringTable.
        LogFacade.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[35]])
                .append(screenWidth).append(ConfigSync.stringTable[constants[36]]).append(screenHeight)
                .append(ConfigSync.stringTable[constants[37]]).append(Canvas5.scale)
                .append(ConfigSync.stringTable[constants[38]]).append(useAltLayout)
                .append(ConfigSync.stringTable[constants[39]]).append(mediumWidth)
                .append(ConfigSync.stringTable[constants[40]]).append(smallWidth)
                .append(ConfigSync.stringTable[constants[41]]).append(largeWidth)
                .append(ConfigSync.stringTable[constants[42]]).append(DisplayInfo.width)
                .append(ConfigSync.stringTable[constants[43]]).append(DisplayInfo.height)));
    }

    @Override
    public final void run() {
        runInvoked = constants[0] != 0;
    }

    private static boolean isAtMost(int v, int c) {
        return v <= c;
    }

    /**
     * Drops the background layer array and two images. render then takes its plain-fill branch,
     * because its layer branch requires tiles to be non-null, until configure loads the layers
     * again.
     */
    public static void releaseStaticRefs() {
        tiles = null;
        scrollingImage = null;
        loadingImage = null;
    }

    /**
     * Draws one frame of a three-frame spinner strip at (x, y); flag is not read. The frame is
     * counter % 3 (constants[10] is 3), shifted left by constants[7] to give its x in the strip,
     * so frames sit a fixed power-of-two width apart. Example: counter 7 gives frame 1, counter 9
     * gives frame 0.
     */
    public static void queueFrame(int x, int y, Canvas5 canvas, boolean flag) {
        int frame = counter % constants[10];
        canvas.drawSpriteClipped(spinnerImage, constants[2], frame << constants[7], constants[51], constants[51],
                constants[2], x, y, constants[10]);
    }

    // Records the pointer position in a ring of recent points and marks a move once it leaves the press area.
    @Override
    protected final void handleCountRange(int x, int y) {
        // The drag test compares against the press point in cursorIndex and lastHeightCopy, not
        // the previous move. A move whose x or y differs from the press by constants[24] or more
        // clears pointerMoved. Later moves back toward the press point cannot restore it, so the
        // release no longer counts as a tap.
        if (!isLess(MathUtil.abs(x - cursorIndex), constants[24])
                || isAtLeast(MathUtil.abs(y - lastHeightCopy), constants[24])) {
            pointerMoved = constants[2] != 0;
        }
        // Each move updates both the hit-test point (frameDelay, lastHeight) and
        // pointerX/pointerY.
        GameLoop3.pointerX = frameDelay = x;
        pointerY = lastHeight = y;
        // Advances the ring index before writing and wraps it after constants[10], which is 3,
        // back to constants[2]. Starting from 3 the next write goes to 0, so slots 0 to 3 are used
        // in turn.
        if (exceeds(pointIndex += constants[0], constants[10])) {
            pointIndex = constants[2];
        }
        recentPoints[pointIndex] = new TouchPoint(x, y);
    }

    /**
     * Hands out one of two slots for a size and offset pair: slot 0 if its seed is constants[16]
     * (free), otherwise slot 1. It returns false when disabled is set or the chosen slot is taken.
     * seedTable comes from initHandlers, which must have run. Example: with both slots free, the
     * first call fills slot 0, the second fills slot 1, and a third returns false until a seed is
     * set back to -1.
     */
    public static boolean tryClaimSlot(int size, int offset) {
        if (isNonZero(disabled ? 1 : 0)) {
            return constants[2] != 0;
        }
        int candidate;
        if (isEqual(seedTable[constants[2]], constants[16])) {
            candidate = constants[2];
            "".length();
            if ((163 + 134 - 270 + 147 ^ 59 + 53 - -29 + 29) == "  ".length()) {
                return ((1 ^ 0x3a ^ (0xbe ^ 0x96)) & (55 + 127 - 166 + 142 ^ 125 + 101 - 174 + 89 ^ -" ".length()) & 1)
                        != 0;
            }
        } else {
            candidate = constants[0];
        }
        int slot = candidate;
        if (notEqual(seedTable[slot], constants[16])) {
            return constants[2] != 0;
        }
        seedTable[slot] = constants[2];
        sizeTable[slot] = size;
        indexTable[slot] = offset;
        return constants[0] != 0;
    }

    /**
     * Changes useAltLayout and the three width classes only when a viewport exists and reports
     * active; otherwise all four keep their values. smallWidth and largeWidth split at the same
     * bound constants[45], so exactly one of them ends up set, while mediumWidth uses its own
     * bound constants[44].
     */
    private static void computeFlags() {
        if (isNotNull(Viewport2.instance) && !isZero(Viewport2.instance.isActive() ? 1 : 0)) {
            useAltLayout = constants[0] != 0;
            int medium;
            if (isAtLeast(screenWidth, constants[44])) {
                medium = constants[0];
                "".length();
                if ("   ".length() <= 0) {
                    return;
                }
            } else {
                medium = constants[2];
            }
            mediumWidth = (medium & 1) != 0;
            int small;
            if (isLess(screenWidth, constants[45])) {
                small = constants[0];
                "".length();
                if (((0x31 ^ 0) & ~(0x13 ^ 0x22)) != 0) {
                    return;
                }
            } else {
                small = constants[2];
            }
            smallWidth = (small & 1) != 0;
            int large;
            if (isAtLeast(screenWidth, constants[45])) {
                large = constants[0];
                "".length();
                if ("  ".length() == 0) {
                    return;
                }
            } else {
                large = constants[2];
            }
            largeWidth = (large & 1) != 0;
            return;
        }
    }

    /**
     * Shows name in the shared banner with a single middle button that reports action
     * constants[85], then turns the border on. init runs before drawBorder is set.
     */
    public static void startLoad(String name) {
        bindings.init(name, (Widget4) null,
                new Widget4(StringConstants2.defaultText, instance, constants[85], null), (Widget4) null);
        activeScreen = bindings;
        bindings.drawBorder = constants[0] != 0;
    }

    /**
     * Builds the path from a fixed two-character prefix, the current Canvas5.scale and name, then
     * loads the file. An IOException gives null, so callers must treat a null image as absent.
     * Because the scale is part of the path, the same name selects a different file for each
     * scale.
     */
    public static ImageData openResource(String name) {
        StringBuilder builder = new StringBuilder();
        char[] prefix = new char[constants[1]];
        prefix[constants[2]] = (char) constants[8];
        prefix[constants[0]] = (char) constants[89];
        String path = String.valueOf(builder.append(new String(prefix)).append(Canvas5.scale).append(name));
        ImageData image = null;
        try {
            image = ImageData.fromFile(path);
        } catch (IOException e) {
            return image;
        }
        "".length();
        if (((0x34 ^ 0xf) & ~(0x76 ^ 0x4d)) != ((0x59 ^ 0x43) & ~(0xa9 ^ 0xb3))) {
            return null;
        }
        return image;
    }

    private static boolean isLess(int v, int c) {
        return v < c;
    }

    // Moves each scrolling layer right at its own pace and wraps it back to the left edge once it leaves the screen.
    public static void updateScrolling() {
        // Does nothing when disabled is set or no scrolling image is loaded.
        if (isZero(disabled ? 1 : 0) && isNotNull(scrollingImage)) {
            int i = constants[2];
            while (isLess(i, scrollPositions.length)) {
                // The period is (i + 2) << 3, because + binds tighter than <<. Layer 0 moves every
                // 16 ticks, layer 1 every 24 and layer 2 every 32, so each further layer drifts
                // more slowly.
                if (isZero(counter % (i + constants[1] << constants[10]))) {
                    scrollPositions[i] += constants[0];
                    // Wraps once a layer passes the display width plus half the image width,
                    // restarting half an image left of zero. Example: with display width 240 and a
                    // 100-wide image, position 291 exceeds 290 and resets to -50.
                    if (exceeds(scrollPositions[i],
                            DisplayInfo.width + (Canvas5.widthOf(scrollingImage) >> constants[0]))) {
                        scrollPositions[i] = -(Canvas5.widthOf(scrollingImage) >> constants[0]);
                    }
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }

    private static int compareLong3(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
    public static int halfHeight;
    private static int scrollX;
    public static boolean pointerPressed;
    public static boolean showBanner;
    public static FrameRenderer3 renderer;
    private int[] spriteX;
    public static SessionData session;
    private static ImageData labelTile;
    public static int frameCount;
    public static int frameTicks;
    // The frame countdown of piece .7 (it shared frameTicks' name, the screen width).
    public static int tickCountdown;
    // Piece .7's 780 ms pulse (it shared fastMode's name, the tap flag that handleRange sets).
    public static boolean blinkOn;
    public static Cell3 connection;
    public static ImageData backgroundImage;
    public static boolean pointerReleased;
    public static ItemMenu2 hud;
    public static ImageData[] icons;
    private int[] spriteFrames;
    public static int halfWidth;
    public static BoardView2 dialog;
    public static PageView inventory;
    public static MainMenu panel;
    private int[] spriteY;
    public static TargetState target;
    private static long lastTickTime;
    public static boolean spritesDisabled;
    private static ImageData overlayImage;
    static boolean repaintRequested;
    private static ImageData[][] spriteImages;
    public static LoginScreen loginForm;

    /**
     * Paints one frame into buffer. While the status screen is up it draws only that screen and
     * returns. Otherwise the layers go in order: connection screen, effects, open dialog, renderer
     * overlay, then the banner or strip menu, Registry3's items and the scrolling label, so later
     * layers land on top. An exception is printed and the rest of that frame is left undrawn.
     */
    @Override
    protected final void handleEvent(final Painter2 painter) {
        // Points the shared buffer at this call's painter; every draw below goes through it.
        this.buffer.canvas = painter;
        try {
            if (isNonZero(paused2 ? 1 : 0)) {
                this.buffer.setPalette(constants[2]);
                this.buffer.fillScaledBox(constants[2], constants[2], screenWidth, screenHeight);
                final int x = constants[24];
                int y = constants[59];
                this.buffer.setPalette(constants[47]);
                BitmapFont2.regularFont.drawString(this.buffer, ConfigSync.stringTable[constants[78]], halfWidth, constants[6], ConstantTable3.entry0);
                // Session statistics appear only while a background session exists.
                if (isNotNull(BackgroundSessionWorker.activeSession)) {
                    y += 12;
                    // The session name switches font as counter % constants[24] rises above
                    // constants[21], which makes it blink.
                    final BitmapFont2 sessionFont = isGreater(counter % constants[24], constants[21]) ? BitmapFont2.boldFont : BitmapFont2.smallFont;
                    sessionFont.drawStringLayered(this.buffer, BackgroundSessionWorker.activeSession.toString(), x, y, constants[2], BitmapFont2.textColor);
                    y += 12;
                    // Progress since the session started, counted in ticks.
                    final int gained = LookupTables3.getCurrent().currentTicks - BackgroundSessionWorker.activeSession.startTicks;
                    // A clock that stepped backward or shows no elapsed time falls back to 1 ms,
                    // so elapsedSeconds below is never negative.
                    final long elapsedMillis = isPositive(compareLong3(System.currentTimeMillis() - BackgroundSessionWorker.activeSession.startMillis, 0L))
                            ? System.currentTimeMillis() - BackgroundSessionWorker.activeSession.startMillis
                            : 1L;
                    int elapsedSeconds = (int) (elapsedMillis / 1000L);
                    // less than a second has passed; avoid dividing by zero below
                    if (elapsedSeconds == 0) {
                        elapsedSeconds = 1;
                    }
                    // The division is integer and happens before the multiply, so fractions are
                    // dropped. Example: 500 ticks over 100 s gives 5 * constants[80], while 50
                    // ticks over 100 s gives 0.
                    final StringBuilder perHour = new StringBuilder().append(ConfigSync.stringTable[constants[79]])
                            .append(gained / elapsedSeconds * constants[80]);
                    final char[] suffix = new char[constants[1]];
                    suffix[constants[2]] = (char) constants[8];
                    suffix[constants[0]] = (char) constants[22];
                    BitmapFont2.smallFont.drawStringLayered(this.buffer, perHour.append(new String(suffix)).toString(), x, y, constants[2], BitmapFont2.textColor);
                    // Scales the gain to an hour, multiplies by 10000, divides by the level's
                    // weight using long division, and only then divides by 100 as a float, leaving
                    // hundredths. Example: a gain of 1000 over 3600 s gives 1000, then 10,000,000;
                    // a weight of 1,000,000 gives 10, shown as 0.1.
                    final float rate = (LookupTables3.getCurrent().currentUnits - BackgroundSessionWorker.activeSession.baseTicks) * 3600L / elapsedSeconds * 10000L / Registry3.weights[LookupTables3.getCurrent().level] / 100.0f;
                    y += 12;
                    BitmapFont2.smallFont.drawStringLayered(this.buffer, new StringBuilder().append(ConfigSync.stringTable[constants[81]]).append(rate).append(ConfigSync.stringTable[constants[82]]).toString(), x, y, constants[2], BitmapFont2.textColor);
                }
                return;
            }
            // The connection screen is skipped on the tick where the debugMode pulse is set.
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
            Renderer10.render(this.buffer);
            // An open banner replaces the strip menu. The hud is painted only when no banner is up
            // and the hud reports a change.
            if (isNotNull(activeScreen)) {
                activeScreen.render(this.buffer);
            }
            else if (isNonZero(hud.changed ? 1 : 0)) {
                hud.paint(this.buffer);
            }
            Registry3.drawAll(this.buffer);
            final Canvas5 canvas = this.buffer;
            if (isNonZero(showBanner ? 1 : 0)) {
                // a label wider than the screen scrolls and wraps around
                if (isGreater(textWidth = BitmapFont2.titleFont.measureWidth(StringConstants2.labelKey), screenWidth)
                        && isLess(scrollX -= constants[0], constants[83])) {
                    // When scrollX drops below constants[83] the label restarts at the right edge.
                    // A label that fits on screen leaves scrollX where it was, because && skips
                    // the decrement.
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

    /**
     * Opens a box with deleteText in the first place, backButton in the third and nothing in the
     * middle; each widget brings its own action id.
     */
    public static void showScreen(final String name, final Widget4 deleteText, final Widget4 backButton) {
        bindings.init(name, deleteText, null, backButton);
        activeScreen = bindings;
    }

    /**
     * Opens a box with one middle button that reports index as its action id, placed at half the
     * screen width minus constants[72] and constants[71] above the bottom; subject is not read.
     * Example: a screen 240 wide puts it at x 120 - constants[72].
     */
    public static void showIndexedScreen(final String name, final int index, final Object subject) {
        bindings.init(name, null, new Widget4(StringConstants2.stringValue30, instance, index, null, screenWidth / constants[1] - constants[72], screenHeight - constants[71]), null);
        activeScreen = bindings;
    }

    /**
     * Pointer release. It always clears initialized2, the held-press flag. Unless the release only
     * dismissed the status screen, it marks the release in pointerReleased and fullscreen, copies
     * the tap test into fastMode and resets Cell3.hitResult to constants[16]. Screens see the
     * release until initFlags or the next press clears it.
     */
    @Override
    protected final void handleRange(final int x, final int y) {
        initialized2 = (constants[2] != 0);
        // A tap on the status screen only hides it, as a key does (handleIndex): no screen takes it.
        if (isNonZero(paused2 ? 1 : 0)) {
            paused2 = (constants[2] != 0);
            return;
        }
        pointerReleased = (constants[0] != 0);
        fullscreen = pointerReleased; fastMode = pointerMoved;
        Cell3.hitResult = constants[16];
        // The release point replaces pointerX and pointerY but not frameDelay and lastHeight,
        // which keep the last press or move position for isBlocked and isAreaFree.
        GameLoop3.pointerX = x;
        pointerY = y;
    }

    // A notice without buttons, shown while the game waits (login, sending).
    public static void showLoading(final String text) {
        bindings.init(text, null, null, null);
        activeScreen = bindings;
    }

    // Closes the box that showScreen, showIndexedScreen or dispatchOnly opened.
    public static void closeDialog() {
        activeScreen = null;
    }

    public static void showStartScreen() {
        startLoad(StringConstants2.startSceneName);
    }

    /**
     * Draws each live effect sprite, where offsets is not constants[16], with its glyphGrid row
     * indexed by the current frame at (counters[i], deltas[i]). A sprite is drawn only while that
     * point passes isInBounds, and nothing is drawn while disabled2 is set.
     */
    public final void drawSprites(final Canvas5 canvas) {
        if (isZero(disabled2 ? 1 : 0)) {
            for (int i = constants[2]; isLess(i, constants[1]); ++i) {
                if (notEqual(offsets[i], constants[16]) && isNonZero(isInBounds(counters[i], deltas[i]) ? 1 : 0)) {
                    canvas.drawSprite(glyphGrid[i][offsets[i]], counters[i], deltas[i], constants[10]);
                }
            }
        }
    }

    /**
     * Rereads the crossed viewport size and the half sizes, then builds fresh target, menu, page
     * and session objects. The login form object is kept when one already exists, so it survives
     * repeated calls.
     */
    public static void initialize() {
        screenWidth = Viewport2.instance.getHeight();
        screenHeight = Viewport2.instance.getWidth();
        halfWidth = screenWidth / constants[1];
        halfHeight = screenHeight / constants[1];
        computeFlags();
        target = new TargetState();
        panel = new MainMenu();
        inventory = new PageView();
        session = new SessionData();
        if (isNull(loginForm)) {
            loginForm = new LoginScreen();
        }
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    // Called once the game has made the loop: from then on tick runs (Game's constructor, as
    // the other slots resume their engine there).
    public final void clearNeedsRepaint() {
        running = (constants[0] != 0);
    }

    public final void requestRepaint() {
        repaintRequested = (constants[0] != 0);
    }

    /**
     * Inclusive test of (x, y) against the Registry3 area, with constants[62] extra rows allowed
     * below its bottom edge. Example: with origin (0, 0), width 200 and height 100, x 200 passes,
     * x 201 fails, and y may reach 100 + constants[62].
     */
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
        final int result = isAtMost(y, Registry3.originY + Registry3.height + constants[62]) ? constants[0] : constants[2];
        return (result & 1) != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    // true once 800 ms have passed since lastTickTime
    public static boolean hasDelayPassed() {
        // lastTickTime is refreshed by every key press and every pointer press, so this reports
        // that input has been quiet for at least 800 ms.
        final int result = isNonNegative(compareLong2(System.currentTimeMillis() - lastTickTime, 800L)) ? constants[0] : constants[2];
        return (result & 1) != 0;
    }

    private static int compareLong2(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Starts an effect sprite at (x, y). Type 1 uses slot 0 and any other type uses slot 1, so
     * each side has at most one sprite at a time. It returns false when disabled2 is set or the
     * slot is still animating, and true once the slot is filled.
     */
    public final boolean addSprite(final int type, final int x, final int y) {
        if (isNonZero(disabled2 ? 1 : 0)) {
            return constants[2] != 0;
        }
        final int slot = isEqual(type, constants[0]) ? constants[2] : constants[0];
        if (notEqual(offsets[slot], constants[16])) {
            return constants[2] != 0;
        }
        offsets[slot] = constants[2];
        counters[slot] = x;
        deltas[slot] = y;
        return constants[0] != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Hit test of the pointer against a rectangle given in Registry3 coordinates; pointerX/Y are
     * screen-relative, so the Registry3 origin is added first. The answer is false unless a press
     * is held or a release is pending. Edges are inclusive: with origin (10, 0), a pointer at (40,
     * 5) maps to (50, 5) and hits x 20 with width 30.
     */
    public static boolean isPointerInRect(final int x, final int y, final int width, final int height) {
        final int px = pointerX + Registry3.originX;
        final int py = Registry3.originY + pointerY;
        if (isZero(initialized2 ? 1 : 0) && isZero(pointerReleased ? 1 : 0)) {
            return constants[2] != 0;
        }
        final int result = (isAtLeast(px, x) && isAtMost(px, x + width) && isAtLeast(py, y) && isAtMost(py, y + height))
                ? constants[0] : constants[2];
        return (result & 1) != 0;
    }
    /**
     * Images loaded by initHandlers, one for each index below constants[10].
     */
    private static ImageData[] handlers;
    /**
     * When set, the effect sprites, their claim tables and the background layers are skipped. The
     * constructor reads it from the file cache when useAltLayout is clear.
     */
    public static boolean disabled2;
    
    /**
     * Puts a three-widget banner on screen; the first and second widgets carry actionId and payload,
     * the third carries lastActionId and lastPayload.
     */
    public static void openBanner(String text, int actionId, Object payload, int lastActionId, Object lastPayload) {
        new StringBuffer(ConfigSync.stringTable[constants[88]]).append(lastActionId).toString();
        "".length();
        bindings.init(text,new Widget4(StringConstants2.firstString,instance,actionId,payload),
                new Widget4(new String(new char[constants[2]]), instance,actionId,payload),
                new Widget4(StringConstants2.secondString, instance,lastActionId,lastPayload));
        activeScreen=bindings;
    } 
    
    /**
     * Loads constants[10] images, 3 of them, each named prefix + index + suffix. Then it allocates
     * the two-slot claim tables with both seeds at constants[16], marking them free for
     * tryClaimSlot. Nothing happens while disabled2 is set, and the tables then stay null.
     */
    private static void initHandlers() {
        if(!checkFlag(disabled2 ? 1 : 0)) {
            handlers=new ImageData[constants[10]];
            int i=constants[2];
            while(checkBound(i,constants[10])) {
                ImageData[] images=handlers;
                StringBuilder builder=new StringBuilder();
                // resource name prefix, built char by char
                char[] cs=new char[constants[7]];
                cs[constants[2]]=(char) constants[8];
                cs[constants[0]]=(char) constants[9];
                cs[constants[1]]=(char) constants[8];
                cs[constants[10]]=(char) constants[27];
                StringBuilder builder1=builder.append(new String(cs)).append(i);
                // resource name suffix, built char by char
                char[] cs1=new char[constants[7]];
                cs1[constants[2]]=(char) constants[12];
                cs1[constants[0]]=(char) constants[13];
                cs1[constants[1]]=(char) constants[14];
                cs1[constants[10]]=(char) constants[15];
                images[i]=openResource(String.valueOf(builder1.append(new String(cs1))));
                i++;
                "".length();
                if(-" ".length()!=-" ".length()) {
                    return;
                }
            }
            sizeTable=new int[constants[1]];
            indexTable=new int[constants[1]];
            (seedTable=new int[constants[1]])[constants[2]]=seedTable[constants[0]]=constants[16];
        }
    }
        
        
    /**
     * Shows name with a single middle button that reports constants[85]. onAction and
     * dispatchPending use it to show error and status messages, each call replacing the open box.
     */
    public static void dispatchOnly(String name) {
        bindings.init(name,(Widget4) null,new Widget4(StringConstants2.stringValue30,instance,constants[85],null),(Widget4) null);
        activeScreen=bindings;
    }
    /**
     * Row y positions computed by configure. In modes 0 and 1, render draws layer 0 at offsetA,
     * layer 1 at colorB and layer 2 at colorC. From mode 2 on, layer 1 uses colorD and layer 0
     * uses centerX; layer 3 uses bottomY throughout.
     */
    private static int offsetA;
    private static int colorC;
    private static int colorD;
    /**
     * Per-layer speed shifts chosen by configure from ConfigSync.intTable2d. render shifts
     * frameCount right by rowData[layer], so a larger value scrolls that layer more slowly.
     */
    private static int[] rowData;
    /**
     * X positions of the labelTile copies, paired by index with lineOffsets for y. configure sets
     * two entries, or five for mode 2.
     */
    private static int[] heightsA;
    private static int colorB;
    /**
     * Background mode last passed to configure; render picks its drawing branch from it.
     */
    public static int mode;
    /**
     * Fill palette index for the current mode, taken from ConstantTable3.selectedRow by configure.
     */
    private static int colorG;

    // Draws the background layers for the current mode.
    public static void render(final Canvas5 canvas) {
        // Three outcomes. While dirty is set, the screen gets a flashing fill. With layers loaded
        // and enabled, the branch for mode's range draws them. Otherwise the screen gets a plain
        // colorG fill.
        if (isNonZero(GameLoop3.dirty ? 1 : 0)) {
            // The palette alternates between constants[47] and constants[2] as counter %
            // constants[24] crosses constants[21], which makes the fill blink.
            if (isGreater(GameLoop3.counter % GameLoop3.constants[24], GameLoop3.constants[21])) {
                canvas.setPalette(GameLoop3.constants[47]);
            }
            else {
                canvas.setPalette(GameLoop3.constants[2]);
            }
            canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, Registry3.screenHeight);
        }
        else if (isNonZero(GameLoop3.hasSprites ? 1 : 0) && isZero(GameLoop3.disabled2 ? 1 : 0) && isNotNull(GameLoop3.tiles)) {
            // Fills from the top down to baseY before the layers are drawn over it.
            canvas.setPalette(GameLoop3.colorG);
            canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, GameLoop3.baseY);
            // Modes 0 and 1 use fixed steps and fixed shifts. Each layer starts at a negative
            // offset, frameCount shifted right and taken modulo a period, and repeats rightward
            // until the screen width is covered. A larger shift moves the layer more slowly: layer
            // 0 uses a shift of 1, layer 1 a shift of 2, layer 2 a shift of 3.
            if (isNonNegative(GameLoop3.mode) && isLessOrEqual(GameLoop3.mode, GameLoop3.constants[0])) {
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[2]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[0]) % GameLoop3.constants[48]); isLess(i, Registry3.screenWidth); i += 24) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[2]], i, GameLoop3.offsetA, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[0]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[1]) % GameLoop3.constants[48]); isLess(i, Registry3.screenWidth); i += 24) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[0]], i, GameLoop3.colorB, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[10]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[7]) % GameLoop3.constants[49]); isLess(i, Registry3.screenWidth); i += 64) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, GameLoop3.bottomY, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.loadingImage)) {
                    canvas.drawSprite(GameLoop3.loadingImage, GameLoop3.cellSize, GameLoop3.midRow, GameLoop3.constants[10]);
                }
                if (isNotNull(GameLoop3.labelTile)) {
                    for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.constants[1]); ++i) {
                        canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i], GameLoop3.constants[10]);
                    }
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[1]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[10]) % GameLoop3.constants[50]); isLess(i, Registry3.screenWidth); i += 192) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC, GameLoop3.constants[2]);
                    }
                    return;
                }
            }
            else if (isGreaterOrEqual(GameLoop3.mode, GameLoop3.constants[1]) && isLessOrEqual(GameLoop3.mode, GameLoop3.constants[20])) {
                if (isNotNull(GameLoop3.loadingImage)) {
                    canvas.drawSprite(GameLoop3.loadingImage, GameLoop3.cellSize, GameLoop3.midRow, GameLoop3.constants[10]);
                }
                if (isNotNull(GameLoop3.labelTile)) {
                    for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.heightsA.length); ++i) {
                        canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i], GameLoop3.constants[10]);
                    }
                }
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[1])) {
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[10]])) {
                        // Period and step both come from sizes, the layer's image width, so the
                        // copies tile edge to edge. Example: a 100-wide layer with shift 2 at
                        // frameCount 260 starts at -(130 % 100) = -30 and draws at -30, 70, 170
                        // and so on.
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[10]]) % GameLoop3.sizes[GameLoop3.constants[10]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[10]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, GameLoop3.bottomY, GameLoop3.constants[2]);
                        }
                    }
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[1]])) {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[1]]) % GameLoop3.sizes[GameLoop3.constants[1]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[1]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC, GameLoop3.constants[2]);
                        }
                    }
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[0]])) {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[0]]) % GameLoop3.sizes[GameLoop3.constants[0]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[0]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[0]], i, GameLoop3.colorD, GameLoop3.constants[2]);
                        }
                    }
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[2]])) {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[2]]) % GameLoop3.sizes[GameLoop3.constants[2]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[2]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[2]], i, GameLoop3.centerX, GameLoop3.constants[2]);
                        }
                        return;
                    }
                }
            }
            else if (isGreaterOrEqual(GameLoop3.mode, GameLoop3.constants[21]) && isLessOrEqual(GameLoop3.mode, GameLoop3.constants[51])) {
                canvas.setPalette(GameLoop3.colorG);
                canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, Registry3.screenHeight);
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[17]) && isNotNull(GameLoop3.tiles[GameLoop3.constants[10]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[10]]) % GameLoop3.sizes[GameLoop3.constants[10]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[10]]) {
                        if (isNotEqual(GameLoop3.mode, GameLoop3.constants[52]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[53])) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, GameLoop3.bottomY, GameLoop3.constants[2]);
                        }
                        else {
                            // In modes constants[52] and constants[53], layer 3 sits on the
                            // screen's bottom edge instead of at bottomY.
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, Registry3.screenHeight - Canvas5.heightOf(GameLoop3.tiles[GameLoop3.constants[10]]), GameLoop3.constants[2]);
                        }
                    }
                }
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[17]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[52]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[53]) && isNotNull(GameLoop3.tiles[GameLoop3.constants[1]])) {
                    // On map constants[54], layer 2 is a single unscrolled copy placed at x equal
                    // to the screen width.
                    if (isEqual(TileMapRenderer.mapIndex, GameLoop3.constants[54])) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], Registry3.screenWidth, GameLoop3.colorC, GameLoop3.constants[2]);
                    }
                    else {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[1]]) % GameLoop3.sizes[GameLoop3.constants[1]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[1]]) {
                            // Mode constants[55] lowers layer 2 by constants[53] rows.
                            if (isEqual(GameLoop3.mode, GameLoop3.constants[55])) {
                                canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC + GameLoop3.constants[53], GameLoop3.constants[2]);
                            }
                            else {
                                canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC, GameLoop3.constants[2]);
                            }
                        }
                    }
                }
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[52]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[53]) && isNotNull(GameLoop3.tiles[GameLoop3.constants[0]]) && isNotEqual(TileMapRenderer.mapIndex, GameLoop3.constants[56])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[0]]) % GameLoop3.sizes[GameLoop3.constants[0]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[0]]) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[0]], i, GameLoop3.colorD, GameLoop3.constants[2]);
                    }
                }
                // Maps constants[54] and constants[57] get a filled band from centerX +
                // constants[59] down to the bottom of the screen.
                if (!isNotEqual(TileMapRenderer.mapIndex, GameLoop3.constants[54]) || isEqual(TileMapRenderer.mapIndex, GameLoop3.constants[57])) {
                    canvas.setPalette(GameLoop3.constants[58]);
                    canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.centerX + GameLoop3.constants[59], Registry3.screenWidth, Registry3.screenHeight);
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[2]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[2]]) % GameLoop3.sizes[GameLoop3.constants[2]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[2]]) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[2]], i, GameLoop3.centerX, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.labelTile)) {
                    // Modes constants[60] and constants[4] draw the two labels raised by
                    // constants[61].
                    if (isNotEqual(GameLoop3.mode, GameLoop3.constants[60]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[4])) {
                        for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.constants[1]); ++i) {
                            canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i], GameLoop3.constants[10]);
                        }
                        return;
                    }
                    for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.constants[1]); ++i) {
                        canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i] - GameLoop3.constants[61], GameLoop3.constants[10]);
                    }
                    return;
                }
            }
        }
        else {
            // Reached when layers are disabled, not loaded, or not enabled by configure.
            canvas.setPalette(GameLoop3.colorG);
            canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, Registry3.screenHeight);
        }
    }

    /**
     * Looks up ExpiringKeyStore.emptyString. When that key is present and expired, its description
     * is shown in a one-button box; otherwise the current client stores the key with the current
     * flags.
     */
    public static void dispatchPending() {
        int index = ExpiringKeyStore.indexOfKey(ExpiringKeyStore.emptyString);
        if (isNonNegative(index) && isNonZero(ExpiringKeyStore.isExpired(index) ? 1 : 0)) {
            dispatchOnly(ExpiringKeyStore.describeKey(index));
        } else {
            Client2.getCurrent().store(ExpiringKeyStore.emptyString, ExpiringKeyStore.flags);
        }
    }

    /**
     * Fills the 96-entry table that the rest of the class reads in place of literal numbers. Each
     * entry is a constant expression, and a change to one entry changes every use of it, including
     * array sizes, key slots, action ids and resource name characters.
     */
    private static void initConstantTable() {
        constants = new int[96];
        // Entry 0 is 1, entry 1 is 2, entry 10 is 3 and entry 16 is -1, all from string lengths.
        // Entry 2 is zero, being a value masked by its own complement. The code reads constants[0]
        // != 0 as true and constants[2] != 0 as false.
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = (0xcd ^ 0x83) & ~(0xe7 ^ 0xa9);
        constants[3] = (0xa1 ^ 0xa4) + (0xba ^ 0xa9) - -(110 + 34 - 21 + 12)
                + " ".length();
        constants[4] = 0xaf ^ 0x86 ^ (0x84 ^ 0xa2);
        constants[5] = 0x16 ^ 0x7;
        constants[6] = 0x86 ^ 0x83;
        constants[7] = 0xd1 ^ 0xb8 ^ (0xd2 ^ 0xbf);
        constants[8] = 0x5b ^ 0x74;
        constants[9] = 0x22 ^ 0x68 ^ (0x6e ^ 0x41);
        constants[10] = "   ".length();
        constants[11] = 0xf3 ^ 0x97;
        constants[12] = 0x5c ^ 0x72;
        constants[13] = 0x55 ^ 0x25;
        constants[14] = 0xaa ^ 0xc4;
        constants[15] = 130 + 123 - 85 + 64 ^ 134 + 84 - 192 + 117;
        constants[16] = -" ".length();
        constants[17] = 0x23 ^ 0x2b;
        constants[18] = 0x65 ^ 0x10;
        constants[19] = 0xe ^ 0x68;
        constants[20] = 0x3d ^ 0x3b;
        constants[21] = 0x10 ^ 0x63 ^ (0x31 ^ 0x45);
        constants[22] = 0x4b ^ 0x14 ^ (0x7 ^ 0x30);
        constants[23] = 0x61 ^ 0x33 ^ (0x48 ^ 0x78);
        constants[24] = 0x7c ^ 0x76;
        constants[25] = 0x2a ^ 0x2c ^ (0xb ^ 0x61);
        constants[26] = 0xf1 ^ 0x9e;
        constants[27] = 73 + 134 - 154 + 130 ^ 112 + 54 - 92 + 118;
        constants[28] = 83 + 53 - -64 + 10 ^ 66 + 86 - 138 + 135;
        constants[29] = 35 + 134 - 83 + 129 ^ 115 + 2 - 19 + 67;
        constants[30] = 0x71 ^ 0x24 ^ (0x50 ^ 0x64);
        constants[31] = 0x4e ^ 0x27;
        constants[32] = 76 + 147 - 209 + 164 ^ 150 + 121 - 216 + 132;
        constants[33] = 0x2b ^ 0x48;
        constants[34] = 0x39 ^ 0x69;
        constants[35] = -"   ".length() & (~0x6800 & 0x69ff);
        constants[36] = 20 + 19 - -72 + 66;
        constants[37] = -(~0x3c19 & 0x7e1b) & (~0x400 & 0x47ff);
        constants[38] = -(~0x20b2 & 0x78b3) & (~0x2600 & 0x7fff);
        constants[39] = ~0x18d & 0x38d;
        constants[40] = ~0x390e & 0x3b0f;
        constants[41] = -(~0xa08 & 0x6e3d) & (~0x940 & 0x6f76);
        constants[42] = -(~0x4050 & 0x59f9) & (~0x2450 & 0x3ffb);
        constants[43] = -(~0x1404 & 0x35f7) & (~0x1001 & 0x33f7);
        constants[44] = 166 + 134 - 85 + 25;
        constants[45] = ~0x6835 & 0x6975;
        constants[46] = -(~0x2020 & 0x28a7) & (~0x5060 & 0x7ff6);
        constants[47] = ~0 & 0xffffff;
        constants[48] = 0x19 ^ 0x32 ^ (0x1f ^ 0x2c);
        constants[49] = 0x7e ^ 0x3e;
        constants[50] = (0xcc ^ 0x99) + (65 + 80 - 68 + 95) - (0x1a ^ 0x49)
                + (0x57 ^ 0x45);
        constants[51] = 0x36 ^ 0x47 ^ (0xf2 ^ 0x93);
        constants[52] = 0xb1 ^ 0xba;
        constants[53] = 0x94 ^ 0x98;
        constants[54] = 0xbf ^ 0x92;
        constants[55] = 0x3a ^ 0x34;
        constants[56] = 0xaf ^ 0x9b;
        constants[57] = 72 + 108 - 36 + 100 ^ 164 + 192 - 355 + 194;
        constants[58] = -(~0x3400 & 0x36f3) & (~0x390d & 0x113bff);
        constants[59] = 0x46 ^ 0x52;
        constants[60] = 0x49 ^ 0x3a ^ (0x5f ^ 0x21);
        constants[61] = (0x95 ^ 0x9d) + (0x9c ^ 0x91) - -(0xe3 ^ 0xab)
                + (0x8f ^ 0xaa);
        constants[62] = 0x7e ^ 0x16 ^ (0x39 ^ 0x4f);
        constants[63] = 0xa4 ^ 0xaa ^ (0x6 ^ 0x17);
        constants[64] = 122 + 155 - 240 + 125 ^ 131 + 113 - 172 + 86;
        constants[65] = 0x58 ^ 0x68;
        constants[66] = 103 + 9 - -36 + 6 ^ 13 + 136 - 122 + 136;
        constants[67] = 0x63 ^ 0x50;
        constants[68] = 0x28 ^ 0x3f ^ (0x67 ^ 0x58);
        constants[69] = 0xcd ^ 0xbe;
        constants[70] = 0x34 ^ 0x5;
        constants[71] = 0x66 ^ 0x54;
        constants[72] = 0x12 ^ 0x31;
        constants[73] = 86 + 3 - 55 + 98 ^ 52 + 57 - -48 + 0;
        constants[74] = 0x28 ^ 0x73;
        constants[75] = 0x11 ^ 0x78 ^ (0xa4 ^ 0x8c);
        constants[76] = 0xeb ^ 0x91;
        constants[77] = 0x1b ^ 0x3b;
        constants[78] = ~0x7572 & 0x7777;
        constants[79] = ~0x6441 & 0x6647;
        constants[80] = ~0x11cc & 0x1fdc;
        constants[81] = ~0x2db0 & 0x2fb7;
        constants[82] = -(~0x504a & 0x79ff) & (~0x4400 & 0x6fbc);
        constants[83] = -(~0x605 & 0x7bd);
        constants[84] = ~0x40b & 0x5ff;
        constants[85] = -(~0x4548 & 0x5d4e) & (~0x4548 & 0x7fff);
        constants[86] = ~0x5540 & 0x77f1;
        constants[87] = ~0xc44 & 0x2ef7;
        constants[88] = -(~0x706 & 0x17e7) & (~0x6106 & 0x73ef);
        constants[89] = 118 + 25 - 47 + 31 ^ (0x93 ^ 0x94);
        constants[90] = -(~0x3489 & 0x7dcf) & (~0x1402 & 0x7ff7);
        constants[91] = -(~0xa40 & 0x2e4b) & (~0x100 & 0x17fff);
        constants[92] = ~0x5152 & 0xddf7b;
        constants[93] = -(~0x452 & 0x5573) & (~0x800 & 0x1dfbf);
        constants[94] = ~0x4000 & 0xdce47;
        constants[95] = 0x9d ^ 0xac ^ (0x4b ^ 0x5c);
    }

    /**
     * Inclusive point-in-rectangle test on (frameDelay, lastHeight), where right and bottom are a
     * width and a height rather than edges. It answers false when neither a press is held nor a
     * release is pending. Example: left 10 with right 20 accepts frameDelay from 10 to 30.
     */
    public static boolean isBlocked(int left, int top, int right, int bottom) {
        if ((isZero(initialized2 ? 1 : 0))
                && (isZero(fullscreen ? 1 : 0))) {
            return constants[2] != 0;
        }
        int n;
        if ((isAtLeast(frameDelay, left))
                && (isAtMost(frameDelay, left + right))
                && (isAtLeast(lastHeight, top))) {
            n = ((isAtMost(lastHeight, top + bottom))
                    ? constants[0] : constants[2]);
            "".length();
            if (((0xcc ^ 0xac ^ (0xca ^ 0xb7)) & (0x13 ^ 0x2e ^ (0x36 ^ 0x16) ^ -" ".length())) != 0) {
                return ((0x38 ^ 0x56 ^ (0x70 ^ 0x13)) & (0x23 ^ 0x49
                        ^ (0x43 ^ 0x24) ^ -" ".length()) & 1) != 0;
            }
        } else {
            n = constants[2];
        }
        return (n & 1) != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Same test as isBlocked, but the tested point is first shifted by the event: cursorY is added
     * to x and rangeY to y. Example: frameDelay 50 with cursorY 5 tests x 55.
     */
    public static boolean intersects(int left, int top, int right, int bottom,
            MotionTracker event) {
        int eventX = frameDelay + event.cursorY;
        int eventY = event.rangeY + lastHeight;
        if ((isZero(initialized2 ? 1 : 0))
                && (isZero(fullscreen ? 1 : 0))) {
            return constants[2] != 0;
        }
        int n;
        if ((isAtLeast(eventX, left))
                && (isAtMost(eventX, left + right))
                && (isAtLeast(eventY, top))) {
            n = ((isAtMost(eventY, top + bottom))
                    ? constants[0] : constants[2]);
            "".length();
            if (((0x9d ^ 0x8c ^ (0x61 ^ 0x35)) & (126 + 191 - 303 + 204 ^ 13 + 18 - -42 + 86 ^ -" ".length()))
                    == " ".length()) {
                return ((0x71 ^ 0x3b ^ (0x8a ^ 0x95)) & (0x2e ^ 0x74
                        ^ (0x6f ^ 0x60) ^ -" ".length()) & 1) != 0;
            }
        } else {
            n = constants[2];
        }
        return (n & 1) != 0;
    }

    /**
     * Opens a two-button box titled pin. The first button reports constants[86] with back as its
     * payload and the third reports constants[85]. This instance is the listener, so both presses
     * arrive in onAction.
     */
    public final void linkEntries(String nextTitle, String anchor, String back,
            String pin) {
        bindings.init(pin,
                new Widget4(nextTitle, this, constants[86], back), (Widget4) null,
                new Widget4(anchor, this, constants[85], null));
        activeScreen = bindings;
    }
    /**
     * Time of the last key press or pointer press, also set by the constructor. tick opens the
     * status screen once the gap exceeds idleLimit.
     */
    public static long frameStart;

    /**
     * Key press. Refreshes the idle timers first, so any key keeps the status screen away. The
     * toggle key constants[74] flips paused2, and any other key while the status screen is up only
     * hides it. Otherwise an open banner takes the key; if none is open, connection gets it and
     * the code is mapped to a slot set in both activeFlags and enabledFlags.
     */
    @Override
    protected final void handleIndex(int n) {
        lastTickTime = System.currentTimeMillis();
        frameStart = System.currentTimeMillis();
        if (isEqual(n, constants[74])) {
            int value = isZero(paused2 ? 1 : 0) ? constants[0] : constants[2];
            paused2 = (value & 1) != 0;
            return;
        } else if (isNonZero(paused2 ? 1 : 0)) {
            paused2 = constants[2] != 0;
            frameStart = System.currentTimeMillis();
            return;
        } else {
            lastTickTime = System.currentTimeMillis();
            // Only these codes update lastInput: two ranges, constants[65] to constants[66] and
            // constants[75] to constants[76], plus four single codes.
            if ((isAtLeast(n, constants[65]) && !isGreater(n, constants[66])) || (isAtLeast(n, constants[75]) && !isGreater(n, constants[76])) || !notEqual(n, constants[24]) || !notEqual(n, constants[17]) || !notEqual(n, constants[60]) || isEqual(n, constants[77])) {
                lastInput = n;
            }
            // A banner takes the key and lastInput is cleared, so connection and the flag arrays
            // see nothing of the press.
            if (isNotNull(activeScreen)) {
                activeScreen.applyState(n);
                lastInput = constants[2];
                return;
            } else {
                // With no banner open, connection must be non-null here, because every key that
                // reaches this point goes to it.
                connection.setLevel(n);
                // Codes 48 to 57 are the characters '0' to '9', 42 is '*' and 35 is '#'. Several
                // codes share a slot: for example, -2 and -39 both set slot constants[17].
                switch (n) {
                case -39:
                case -2:
                    // Feedback is given only when the current screen is a Registry3; the slot is
                    // set either way.
                    if (isNonZero(connection instanceof Registry3 ? 1 : 0)) {
                        KeyFeedback.onKeyPress();
                    }
                    activeFlags[constants[17]] = constants[0] != 0;
                    enabledFlags[constants[17]] = constants[0] != 0;
                    break;
                case -38:
                case -1:
                    if (isNonZero(connection instanceof Registry3 ? 1 : 0)) {
                        KeyFeedback.onKeyPress();
                    }
                    activeFlags[constants[1]] = constants[0] != 0;
                    enabledFlags[constants[1]] = constants[0] != 0;
                    break;
                case -22:
                case -7:
                    activeFlags[constants[60]] = constants[0] != 0;
                    enabledFlags[constants[60]] = constants[0] != 0;
                    break;
                case -21:
                case -6:
                    activeFlags[constants[53]] = constants[0] != 0;
                    enabledFlags[constants[53]] = constants[0] != 0;
                    break;
                case -5:
                case 10:
                    if (isNonZero(connection instanceof Registry3 ? 1 : 0)) {
                        KeyFeedback.onKeyPress();
                    }
                    activeFlags[constants[6]] = constants[0] != 0;
                    enabledFlags[constants[6]] = constants[0] != 0;
                    break;
                case -4:
                    if (isNonZero(connection instanceof Registry3 ? 1 : 0)) {
                        KeyFeedback.onKeyPress();
                    }
                    activeFlags[constants[20]] = constants[0] != 0;
                    enabledFlags[constants[20]] = constants[0] != 0;
                    break;
                case -3:
                    if (isNonZero(connection instanceof Registry3 ? 1 : 0)) {
                        KeyFeedback.onKeyPress();
                    }
                    activeFlags[constants[7]] = constants[0] != 0;
                    enabledFlags[constants[7]] = constants[0] != 0;
                    break;
                case 35:
                    activeFlags[constants[52]] = constants[0] != 0;
                    enabledFlags[constants[52]] = constants[0] != 0;
                    break;
                case 42:
                    activeFlags[constants[24]] = constants[0] != 0;
                    enabledFlags[constants[24]] = constants[0] != 0;
                    break;
                case 48:
                    activeFlags[constants[2]] = constants[0] != 0;
                    enabledFlags[constants[2]] = constants[0] != 0;
                    break;
                case 49:
                    // Digits 1 to 6 and 8 count only on the board screen while paused3 is set and
                    // no session is active. The digits 2, 4, 5, 6 and 8 also need
                    // Registry3.boardFlag to be clear.
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                        activeFlags[constants[0]] = constants[0] != 0;
                        enabledFlags[constants[0]] = constants[0] != 0;
                    }
                    break;
                case 50:
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(Registry3.boardFlag ? 1 : 0))) {
                        activeFlags[constants[1]] = constants[0] != 0;
                        enabledFlags[constants[1]] = constants[0] != 0;
                    }
                    break;
                case 51:
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                        activeFlags[constants[10]] = constants[0] != 0;
                        enabledFlags[constants[10]] = constants[0] != 0;
                    }
                    break;
                case 52:
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(Registry3.boardFlag ? 1 : 0))) {
                        activeFlags[constants[7]] = constants[0] != 0;
                        enabledFlags[constants[7]] = constants[0] != 0;
                    }
                    break;
                case 53:
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(Registry3.boardFlag ? 1 : 0))) {
                        activeFlags[constants[6]] = constants[0] != 0;
                        enabledFlags[constants[6]] = constants[0] != 0;
                    }
                    break;
                case 54:
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(Registry3.boardFlag ? 1 : 0))) {
                        activeFlags[constants[20]] = constants[0] != 0;
                        enabledFlags[constants[20]] = constants[0] != 0;
                    }
                    break;
                case 55:
                    activeFlags[constants[21]] = constants[0] != 0;
                    enabledFlags[constants[21]] = constants[0] != 0;
                    break;
                case 56:
                    if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0)) && (isZero(Registry3.boardFlag ? 1 : 0))) {
                        activeFlags[constants[17]] = constants[0] != 0;
                        enabledFlags[constants[17]] = constants[0] != 0;
                    }
                    break;
                case 57:
                    activeFlags[constants[32]] = constants[0] != 0;
                    enabledFlags[constants[32]] = constants[0] != 0;
                    break;
                default:
                    break;
                }
                return;
            }
        }
    }

    /**
     * Key release. Clears lastInput and the slot's activeFlags entry, and for most codes also sets
     * keyPressedFlags; enabledFlags stays set until initFlags. The digit conditions match
     * handleIndex except that boardFlag is not checked, so a release on the board screen clears
     * the slot even while boardFlag is set.
     */
    @Override
    protected final void handleCount(int count) {
        lastInput = constants[2];
        switch (count) {
        case -39:
        case -2:
            activeFlags[constants[17]] = constants[2] != 0;
            break;
        case -38:
        case -1:
            activeFlags[constants[1]] = constants[2] != 0;
            break;
        case -22:
        case -7:
            activeFlags[constants[60]] = constants[2] != 0;
            keyPressedFlags[constants[60]] = constants[0] != 0;
            break;
        case -21:
        case -6:
            activeFlags[constants[53]] = constants[2] != 0;
            keyPressedFlags[constants[53]] = constants[0] != 0;
            break;
        case -5:
        case 10:
            activeFlags[constants[6]] = constants[2] != 0;
            keyPressedFlags[constants[6]] = constants[0] != 0;
            break;
        case -4:
            activeFlags[constants[20]] = constants[2] != 0;
            break;
        case -3:
            activeFlags[constants[7]] = constants[2] != 0;
            break;
        case 35:
            activeFlags[constants[52]] = constants[2] != 0;
            keyPressedFlags[constants[52]] = constants[0] != 0;
            break;
        case 42:
            activeFlags[constants[24]] = constants[2] != 0;
            keyPressedFlags[constants[24]] = constants[0] != 0;
            break;
        case 48:
            activeFlags[constants[2]] = constants[2] != 0;
            keyPressedFlags[constants[2]] = constants[0] != 0;
            break;
        case 49:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[0]] = constants[2] != 0;
                keyPressedFlags[constants[0]] = constants[0] != 0;
            }
            break;
        case 50:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[1]] = constants[2] != 0;
                keyPressedFlags[constants[1]] = constants[0] != 0;
            }
            break;
        case 51:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[10]] = constants[2] != 0;
                keyPressedFlags[constants[10]] = constants[0] != 0;
            }
            break;
        case 52:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[7]] = constants[2] != 0;
                keyPressedFlags[constants[7]] = constants[0] != 0;
            }
            break;
        case 53:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[6]] = constants[2] != 0;
                keyPressedFlags[constants[6]] = constants[0] != 0;
            }
            break;
        case 54:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[20]] = constants[2] != 0;
                keyPressedFlags[constants[20]] = constants[0] != 0;
            }
            break;
        case 55:
            activeFlags[constants[21]] = constants[2] != 0;
            keyPressedFlags[constants[21]] = constants[0] != 0;
            break;
        case 56:
            if ((isSameRef(connection, Registry3.boardInstance)) && (isNonZero(paused3 ? 1 : 0)) && (isZero(SessionController.getInstance().active ? 1 : 0))) {
                activeFlags[constants[17]] = constants[2] != 0;
                keyPressedFlags[constants[17]] = constants[0] != 0;
            }
            break;
        case 57:
            activeFlags[constants[32]] = constants[2] != 0;
            keyPressedFlags[constants[32]] = constants[0] != 0;
            break;
        default:
            break;
        }
    }

    /**
     * Pointer y at the last accepted press, the partner of cursorIndex.
     */
    public static int lastHeightCopy;
    
    /**
     * Clock time at which the debugMode pulse last fired, checked against a 7800 ms interval in
     * tick.
     */
    private static long tickCounter;
    
    /**
     * tick returns at once until clearNeedsRepaint sets this.
     */
    static boolean running;
    
    public static int index;
    
    /**
     * Tears down the world and reloads the default background. needsRestart is cleared first, so
     * the tick that called cleanup will not repeat it. Then statics, the world and the renderer
     * are reset, any banner closes through releaseResources, and configure runs with
     * Modes.defaultMode. An exception part way through is printed and leaves the remaining steps
     * undone.
     */
    public void cleanup() {
        needsRestart=(constants[2]!=0);
        panel.deactivate();
        try {
            GameState3.resetStatics();
            World.clear();
            World.reset();
            releaseResources();
            Renderer10.initialize();
            World.setActive(constants[0]!=0);
            World.mode=constants[11];
            configure(Modes.defaultMode);
            World.entities.removeAllElements();
            World.actorList.removeAllElements();
            World.npcs.removeAllElements();
            World.projectiles.removeAllElements();
            GameState3.current=null;
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
    
    
    /**
     * Pointer press. Marks a held press, assumes a tap until handleCountRange sees a drag, cancels
     * any pending release and refreshes the idle timers. It then stores the point as both the
     * current hit-test point and the drag reference.
     */
    @Override
    protected final void handleIndexRange(final int frameDelay, final int lastHeight) {
    pointerMoved=(constants[0]!=0);
        initialized2=(constants[0]!=0);
        // A press ends the tap before it: a release no screen took (a form's, which ticks nothing) is dropped.
        fullscreen = pointerReleased = (constants[2]!=0);
        lastTickTime=System.currentTimeMillis();
        frameStart=System.currentTimeMillis();
        // The parameters shadow the static fields of the same names, so the class name is needed
        // to store into the fields.
        GameLoop3.frameDelay=frameDelay;
        GameLoop3.lastHeight=lastHeight;
        // While paused2 is set, the press is dropped (its release hides the status screen in
        // handleRange), so cursorIndex and lastHeightCopy keep their earlier values.
        if(isNonZero(paused2?1:0)) {
            initialized2=(constants[2]!=0);
            return;
        }
        GameLoop3.cursorIndex=frameDelay;
        lastHeightCopy=lastHeight;
    }

    /**
     * Advances the loop by one step, in this order: idle check and pulses, counter wrap and
     * heartbeat, dialog and screen updates, delayed action, caret countdown, and a requested
     * cleanup last. Nothing runs before running is set. An exception is printed and skips the rest
     * of that tick.
     */
    public final void tick() {
        if(isZero(running?1:0)) return;
        try {
            // Opens the status screen after more than idleLimit ms without input, measured from
            // frameStart.
            if(isZero(paused2?1:0)
                    &&isPositive(compareLongs(System.currentTimeMillis()-frameStart,idleLimit))) {
                paused2=(constants[0]!=0);
            }
            long l1 = System.currentTimeMillis();
            // blinkOn is never true on two ticks in a row. A tick at least 780 ms after the last
            // pulse raises it, and the next tick lowers it. Example: pulses fire at about 0 and
            // 800 ms, each lasting one tick.
            if(isNonNegative(compareLongs(l1-lastFastTick,780L))&&isZero(blinkOn?1:0)) {
                lastFastTick=l1;
                blinkOn=(constants[0]!=0);
            }else
                blinkOn=(constants[2]!=0);
            // debugMode is the same kind of one-tick pulse, on a 7800 ms interval.
            if(isNonNegative(compareLongs(l1-tickCounter,7800L))&&isZero(debugMode?1:0)) {
                tickCounter = l1;
                debugMode=(constants[0]!=0);
            }else
                debugMode=(constants[2]!=0);
            if(isPositive(tickCountdown))
                tickCountdown-=constants[0];
            // counter wraps to zero after passing constants[46]. At each wrap, a heartbeat packet
            // is sent when no input has come for more than 20 s and the connection screen is
            // target.
            if(isGreater(counter+=constants[0],constants[46])) {
                if(isPositive(compareLongs(System.currentTimeMillis()-lastTickTime,20000L))&&isSameRef(connection,target))
                    PacketSender3.getInstance().sendHeartbeat();
                counter=constants[2];
            }
            if(isNonZero(paused3?1:0)&&isNotNull(dialog)) dialog.update();
            if(isNotNull(connection)) {
                // The effects are loaded before the banner or strip menu updates and refreshed
                // after them, and connection updates its state last.
                effects.load();
                if(isNotNull(activeScreen))
                    activeScreen.update();
                else if(isNonZero(hud.changed?1:0)) {
                    hud.advance();
                    hud.update();
                }
                // Without a held press, the connection screen is reset every tick.
                if(isZero(initialized2?1:0)) connection.reset();
                effects.refresh();
                connection.updateState();
            }
            l1 = System.currentTimeMillis();
            // Fires the delayed action once its timestamp has passed. enabled is cleared first, so
            // a request that throws is not retried on the next tick.
            if(isNonZero(DelayedAction.enabled?1:0)&&isPositive(compareLongs(l1,DelayedAction.timestamp))) {
                DelayedAction.enabled=(constants[2]!=0);
                try {
                    if(isPositive(DelayedAction.maxLength))
                        World.getInstance().request(DelayedAction.maxLength,null);
                } catch(Exception exc) {
                    exc.printStackTrace();
                }
            }
            // Counts caretIndex down and reinitialises the renderer on the tick it reaches zero.
            // Example: a value of 2 triggers on the second tick.
            if(isPositive(Renderer10.caretIndex)&&isZero(Renderer10.caretIndex-=constants[0]))
                Renderer10.initialize();
            if(isNonZero(needsRestart?1:0)) cleanup();
        } catch(Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Closes the open banner and resets the width limit of the session input and both login fields
     * to constants[84]. onAction calls it in most cases, some before and some after the packet
     * send.
     */
    public static void releaseResources() {
        if(isNotNull(session))
            session.input.setMaxWidth(constants[84]);
        if(isNotNull(loginForm)) {
            loginForm.nameField.setMaxWidth(constants[84]);
            loginForm.passwordField.setMaxWidth(constants[84]);
        }
        activeScreen=null;
    }
    
    /**
     * Opens a two-button box titled title. The first button reports constants[87] with a vector
     * holding Short skipAmount and then buttonName; the third reports constants[85]. onAction's
     * case 8883 reads a payload of the same shape.
     */
    public final void loadResource(String resourceName1, String resourceName2, short skipAmount, String buttonName, String title) {
        final Widget4 btnBack, btnConfirm;
        SyncVector5 optionList;
        (optionList=new SyncVector5()).addElement(new Short(skipAmount));
        optionList.addElement(buttonName);
        btnBack=new Widget4(resourceName1,this,constants[87],optionList);
        btnConfirm=new Widget4(resourceName2,this,constants[85],null);
        bindings.init(title,btnBack,null,btnConfirm);
        activeScreen=bindings;
    }
    
    /**
     * Clears the held-press flag and asks the next tick to run cleanup.
     */
    public final void resetFlags() {
        initialized2=(constants[2]!=0);
        needsRestart=(constants[0]!=0);
    }
    
    /**
     * Advances each live effect sprite by one frame. Slot 0 moves left and slot 1 moves right by
     * one, both rise by one, and a slot is freed when its frame reaches constants[6]. Example: a
     * sprite added at frame 0 is freed on the constants[6]-th call after moving that many steps.
     */
    public final void updateTimers() {
        if(isZero(disabled2?1:0))
            for(int i=constants[2];isLess(i,constants[1]);i++) {
                if(notEqual(offsets[i],constants[16])) {
                    offsets[i]+=constants[0];
                    if(isAtLeast(offsets[i],constants[6]))
                        offsets[i]=constants[16];
                    if(isZero(i)) {
                        counters[i]-=constants[0];
                    } else {
                        counters[i]+=constants[0];
                    }
                    deltas[i]-=constants[0];
                }
            }
    }

    // Clears the key flags of handleIndex and the release flags handleRange sets, fullscreen and
    // pointerReleased (called initFlags by the screens; it came as a second resetFlags).
    public static void initFlags() {
        for(int i = constants[2]; isLess(i, constants[55]); ++i) {
            enabledFlags[i] = constants[2] != 0;
        }

        fullscreen = pointerReleased = constants[2] != 0;
    }

    /**
     * Clears every held-key flag, as if all keys were released, without touching enabledFlags or
     * keyPressedFlags.
     */
    public static void clearFlags() {
        for(int i=constants[2];isLess(i,constants[55]);i++)
            activeFlags[i]=(constants[2]!=0);
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    // Returns -1, 0 or 1 as l is less than, equal to or greater than l1.
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    public static boolean shouldExit;

    /**
     * Handles a UI action identified by its message id.
     */
    @Override
    public final void onAction(int messageId, Object object) {
        // Each case casts object to the type its widget carried, so a payload of another type
        // throws ClassCastException out of this method. Ids without a case do nothing.
        int i = messageId;
        switch (i) {
        // Closes the banner and opens the main menu panel.
        case 8884:
            releaseResources();
            panel.register();
            break;
        case 88824:
            dispatchOnly(StringConstants2.saveLabel);
            break;
        // Sends the session input with a fixed short and DialogManager.index, then closes the box.
        case 1700:
            PacketSender3
                .getInstance()
                .sendNameIndex((short) constants[11],
                               session.input.getText(),
                               DialogManager.index);
            releaseResources();
            break;
        case 8886:
            showScreen(StringConstants2.confirmTitle,
                       new Widget4(StringConstants2.confirmLabel, instance, constants[90], null),
                       new Widget4(StringConstants2.cancelLabel, instance, constants[85], null));
            break;
        case 8885:
            Game.instance.onActivate();
            break;
        // Login by number. Both trimmed fields need at least constants[20] characters and must
        // parse to ints of at least constants[93]. Each kind of failure shows its own message
        // through dispatchOnly, which opens a new box after the old one was closed.
        case 88838:
            String userText = (loginForm.nameField.getText()).trim();
            String passText = (loginForm.passwordField.getText()).trim();
            releaseResources();
            if (isAtLeast(userText.length(), constants[20]) && isAtLeast(passText.length(), constants[20])) {
                try {
                    int userValue = Integer.parseInt(userText);
                    int passValue = Integer.parseInt(passText);
                    if (isAtLeast(userValue, constants[93]) && isAtLeast(passValue, constants[93]))
                        PacketSender3.getInstance().sendIntPair(userValue, passValue);
                    else
                        dispatchOnly(StringConstants2.networkError);
                } catch (Exception exception) {
                    dispatchOnly(StringConstants2.parseError);
                }
            } else
                dispatchOnly(StringConstants2.invalidInput);
            break;
        case 88831:
            int specialValue = ((Integer) object).intValue();
            releaseResources();
            PacketSender3.getInstance().sendIntSpecial(specialValue);
            break;
        case 88812:
            LookupTables3 codeEntry = (LookupTables3) object;
            releaseResources();
            PacketSender3.getInstance().sendEntryCode(codeEntry.entryCode);
            break;
        case 88816:
            PacketSender3
                .getInstance()
                .sendTwoStrings(loginForm.nameField.getText(),
                                loginForm.passwordField.getText());
            releaseResources();
            break;
        // An empty label leaves the box open and sends nothing. Otherwise the label goes out with
        // the Integer payload, and a confirmation box replaces the input.
        case 88829:
            String labelName = session.input.getText();
            if (isNonZero(labelName.equals(new String(new char[constants[2]])) ? 1 : 0))
                break;
            PacketSender3.getInstance().sendLabel(labelName, ((Integer) object).intValue());
            dispatchOnly(StringConstants2.shortConstant);
            break;
        // A payload that is not a numeric string is ignored, though the box has already been
        // closed.
        case 888391:
            try {
                releaseResources();
                int slotValue = Integer.parseInt((String) object);
                PacketSender3.getInstance().sendIntSlot(slotValue);
            } catch (Exception exception) {
                /* empty */
            }
            break;
        // Clears the scroller text, then sends the border's first code with the strip menu's
        // current selection.
        case 88822:
            TextScroller3.create(new String(new char[constants[2]]), constants[0],
                                  LookupTables3.getCurrent().border);
            PacketSender3.getInstance()
                .sendByteAndOptShort((byte) constants[2],
                                     LookupTables3.getCurrent().border.first.code,
                                     hud.selected, constants[2]);
            break;
        case 16081:
            PacketSender3
                .getInstance()
                .sendJoinedName(loginForm.nameField.getText(),
                                loginForm.passwordField.getText(),
                                (byte) constants[0]);
            releaseResources();
            break;
        // Also clears currentScreen before the box closes.
        case 888181:
            short nameShortId = ((Short) object).shortValue();
            PacketSender3
                .getInstance()
                .sendNameShort(nameShortId, session.input.getText());
            currentScreen = null;
            releaseResources();
            break;
        case 1608:
            PacketSender3
                .getInstance()
                .sendJoinedName(loginForm.nameField.getText(),
                                loginForm.passwordField.getText(),
                                (byte) constants[2]);
            releaseResources();
            break;
        case 88810:
            int indexValue = ((Integer) object).intValue();
            releaseResources();
            PacketSender3.getInstance().sendIntIndex(indexValue);
            break;
        case 8888:
            int selectionValue = ((Integer) object).intValue();
            PacketSender3.getInstance().sendSelection(selectionValue);
            releaseResources();
            break;
        case 88815:
            DialogManager.getDialog();
            DialogManager.refreshLayout();
            break;
        case 88821:
            int chosenValue = ((Integer) object).intValue();
            TextScroller3.create(new String(new char[constants[2]]), constants[0],
                                  LookupTables3.getCurrent().border);
            PacketSender3.getInstance()
                .sendByteAndOptShort((byte) constants[2],
                                     LookupTables3.getCurrent().border.first.code,
                                     chosenValue, hud.selected);
            break;
        // Switches the input to mode constants[20] and starts a session prompt whose OK button
        // reports constants[92].
        case 88836:
            session.input.setMode(constants[20]);
            session.begin(StringConstants2.pendingLabel, new Widget4(StringConstants2.okLabel, instance,
                                  constants[92], null),
                                constants[0]);
            break;
        case 8887:
            releaseResources();
            PacketSender3.getInstance().sendInt(((Integer) object).intValue());
            break;
        case 88818:
            short shortNameId = ((Short) object).shortValue();
            PacketSender3
                .getInstance()
                .sendShortName(shortNameId, session.input.getText());
            releaseResources();
            break;
        case 88811:
            releaseResources();
            PacketSender3.getInstance().sendClose();
            break;
        case 8889:
            String messageText = (String) object;
            releaseResources();
            PacketSender3.getInstance().sendMessage(messageText);
            break;
        // Empty text just closes the box.
        case 88832:
            String textValue = session.input.getText();
            releaseResources();
            if (isZero(textValue.equals(new String(new char[constants[2]])) ? 1 : 0))
                PacketSender3.getInstance().sendText(textValue);
            break;
        case 88841:
            LookupTables3 clearEntry = (LookupTables3) object;
            releaseResources();
            PacketSender3.getInstance().sendClearCode(clearEntry.entryCode);
            break;
        case 8890:
            releaseResources();
            PacketSender3.getInstance().sendByteFlag(((Integer) object).intValue());
            break;
        // An empty filter shows the empty-name message instead of sending.
        case 88843:
            String filterText = session.input.getText();
            releaseResources();
            if (isNonZero(filterText.equals(new String(new char[constants[2]])) ? 1 : 0))
                dispatchOnly(StringConstants2.emptyNameError);
            else
                PacketSender3.getInstance().sendFilter(filterText);
            break;
        // Only a positive number is sent; any other text closes the box without a message.
        case 88834:
            String timeoutInput = session.input.getText();
            releaseResources();
            if (isZero(timeoutInput.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                try {
                    int timeoutValue = Integer.parseInt(timeoutInput);
                    if (!isNonPositive(timeoutValue))
                        PacketSender3.getInstance().sendTimeout(timeoutValue);
                } catch (Exception exception) {
                    /* empty */
                }
            }
            break;
        // The text is trimmed before parsing here, which the other numeric inputs do not do.
        case 88837:
            String parsedInput = session.input.getText();
            releaseResources();
            try {
                int parsedValue = Integer.parseInt(parsedInput.trim());
                PacketSender3.getInstance().sendParsedInt(parsedValue);
            } catch (Exception exception) {
                /* empty */
            }
            break;
        case 8880:
            releaseResources();
            break;
        case 88826:
            dispatchOnly(StringConstants2.loadError);
            break;
        // The amount must be at least 1 and below the slot's count. Example: a count of 5 accepts
        // 1 to 4; other values show the timeout text.
        case 88835:
            int slotIndex = Integer.parseInt((String) object);
            int slotAmount = Integer.parseInt(session.input.getText());
            activeScreen = null;
            if (isAtLeast(slotAmount, constants[0])
                && isLessThan(slotAmount, (LookupTables3.getCurrent().slots)[slotIndex].count))
                PacketSender3.getInstance().sendIntPairSlot(slotIndex, slotAmount);
            else
                dispatchOnly(StringConstants2.timeoutText);
            break;
        case 8891:
            PacketSender3.getInstance().sendByteFlag(constants[2]);
            activeScreen = null;
            break;
        case 8881:
            String processText = (String) object;
            Utils.process(processText);
            activeScreen = null;
            break;
        // The level must lie between 1 and maxSlots inclusive. A value out of range queues a
        // styled error, and non-numeric text is ignored.
        case 88833:
            String levelInput = session.input.getText();
            releaseResources();
            if (isZero(levelInput.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                try {
                    int levelValue = Integer.parseInt(levelInput);
                    if (isAtLeast(LookupTables3.getCurrent().maxSlots, levelValue)
                        && isPositive(levelValue))
                        PacketSender3.getInstance().sendLevel(levelValue);
                    else
                        MessageQueue2.enqueueStyled
                            (StringConstants2.logTitle, constants[59],
                             BitmapFont2.errorStyle);
                } catch (Exception exception) {
                    /* empty */
                }
            }
            break;
        case 8882:
            activeScreen = null;
            break;
        case 88830:
            int directValue = ((Integer) object).intValue();
            releaseResources();
            PacketSender3.getInstance().sendIntDirect(directValue);
            break;
        case 88814:
            Cell[] selectedCells = (Cell[]) object;
            releaseResources();
            PacketSender3.getInstance().sendUnitSelection(selectedCells);
            break;
        case 88840:
            LookupTables3 idEntry = (LookupTables3) object;
            releaseResources();
            PacketSender3.getInstance().sendEntryId(idEntry.entryCode);
            break;
        // Without a border, constants[2] is sent in place of the code.
        case 88817:
            if (isNotNull(LookupTables3.getCurrent().border))
                PacketSender3.getInstance()
                    .sendByteAndOptShort((byte) constants[2],
                                         LookupTables3.getCurrent().border.first.code,
                                         hud.selected, constants[2]);
            else
                PacketSender3.getInstance()
                    .sendByteAndOptShort((byte) constants[2],
                                         constants[2],
                                         hud.selected, constants[2]);
            break;
        case 88825:
            dispatchOnly(StringConstants2.nameHint);
            break;
        case 88827:
            dispatchOnly(StringConstants2.connectError);
            break;
        case 88839:
            String amountInput = session.input.getText();
            releaseResources();
            try {
                // Only opens the input prompt when the text is a valid number
                Integer.parseInt(amountInput);
                // openBanner receives the original untrimmed text.
                openBanner(StringConstants2.amountPrompt, constants[94], amountInput, constants[85], null);
            } catch (Exception exception) {
                MessageQueue2.enqueueStyled
                    (StringConstants2.numberError, constants[59],
                     BitmapFont2.errorStyle);
            }
            break;
        case 11792:
            new GameScreen7().register();
            break;
        case 88823:
            dispatchOnly(StringConstants2.hintText);
            break;
        // Needs at least constants[20] characters; text that does not parse shows the parse error.
        case 888361:
            String countInput = session.input.getText();
            releaseResources();
            if (isAtLeast(countInput.length(), constants[20])
                && isZero(countInput.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                try {
                    int countValue = Integer.parseInt(countInput);
                    PacketSender3.getInstance().sendCount(countValue);
                } catch (Exception exception) {
                    dispatchOnly(StringConstants2.parseError);
                }
            } else
                dispatchOnly(StringConstants2.invalidInput);
            break;
        // The payload is a vector like the one loadResource builds: a Short id at index 0 and the
        // text at index 1.
        case 8883:
            short reportId = ((Short) ((SyncVector5) object).elementAt(constants[2])).shortValue();
            Utils.report((String) ((SyncVector5) object).elementAt(constants[0]), reportId);
            activeScreen = null;
            break;
        case 88819:
            short shortId = ((Short) object).shortValue();
            PacketSender3.getInstance().sendShortId(shortId);
            DialogManager.getDialog().reset();
            break;
        case 88828:
            dispatchOnly(StringConstants2.retryLabel);
            break;
        case 88813:
            releaseResources();
            Cell[] cellArray = (Cell[]) object;
            PacketSender3.getInstance().sendUnitArray(cellArray);
            break;
        // Without a border nothing happens. A one-entry array sends the selection at once. A
        // longer one fills the strip menu with the entries after the first, each reporting
        // constants[91] with the current selection; four strings give three items, from indexes 1
        // to 3.
        case 88820:
            String[] strings = (String[]) object;
            if (isNull(LookupTables3.getCurrent().border))
                break;
            Integer integer = new Integer(hud.selected);
            if (isAtMost(strings.length, constants[0])) {
                TextScroller3.create(new String(new char[constants[2]]), constants[0],
                                      LookupTables3.getCurrent().border);
                PacketSender3.getInstance()
                    .sendByteAndOptShort((byte) constants[2],
                                         LookupTables3.getCurrent().border.first.code,
                                         integer.intValue(),
                                         constants[2]);
            } else {
                SyncVector5 items = new SyncVector5();
                for (int index = constants[2]; isLessThan(index, strings.length - constants[0]); index++)
                    items.addElement(new Widget4(strings[index + constants[0]], instance,
                                         constants[91], integer));
                hud.setItems(items);
            }
            break;
        case 88842:
            PacketSender3.getInstance().sendReset();
            break;
        }
    }
    private static int columnX;
    private static int rowHeight;

    private static boolean isNotNull(Object value) {
       return value != null;
    }

    private static boolean isGreater(int left, int right) {
       return left > right;
    }

    /**
     * Switches the background to newMode. It picks the speed table and row tweaks, loads the layer
     * images named by ConstantTable3.transitionTable, stacks the rows upward from
     * Registry3.height, shifts them down toward two-thirds of the height, and places the label
     * copies. Modes outside 2 to 16 keep the previous rowData. A failed image load is printed and
     * leaves that layer null.
     */
    public static void configure(int newMode) {

       // Adjustments added during the stacking for modes 2 to constants[60]; only modes 4, 6, 9
       // and 13 set them.
       int firstAdjust = constants[2];
       int secondAdjust = constants[2];
       int thirdAdjust = constants[2];
       mode = newMode;
       switch(newMode) {
       case 2:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 3:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 4:
          firstAdjust = constants[32];
          secondAdjust = constants[20];
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 5:
          rowData = ConfigSync.intTable2d[constants[63]];
          break;
       case 6:
          firstAdjust = constants[53];
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 7:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 8:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 9:
          firstAdjust = constants[51];
          secondAdjust = constants[24];
          thirdAdjust = constants[20];
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 10:
          rowData = ConfigSync.intTable2d[constants[63]];
          break;
       case 11:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 12:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 13:
          firstAdjust = constants[64];
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 14:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 15:
          rowData = ConfigSync.intTable2d[constants[62]];
          break;
       case 16:
          rowData = ConfigSync.intTable2d[constants[62]];
       }

       // mode indexes ConstantTable3 here, so it must lie within that table's rows.
       colorG = ConstantTable3.selectedRow[mode];

       try {
          if (isZero(disabled2 ? 1 : 0)) {
             tiles = new ImageData[constants[7]];
             sizes = new int[constants[7]];

             for(int tileIndex = constants[2]; isLess(tileIndex, constants[7]); ++tileIndex) {
                try {
                   // An entry of constants[16], which is -1, means the mode has no image for this
                   // layer.
                   if (notEqual(ConstantTable3.transitionTable[mode][tileIndex], constants[16])) {
                      tiles[tileIndex] = openResource(String.valueOf(
                              (new StringBuilder()).append(
                                      new String(new char[] {
                                              (char) constants[8],
                                              (char) constants[23],
                                              (char) constants[15],
                                              (char) constants[8],
                                              (char) constants[23],
                                              (char) constants[15] })
                              ).append(tileIndex).append(ConstantTable3.transitionTable[mode][tileIndex]).append(
                                      new String(new char[] {
                                              (char) constants[12],
                                              (char) constants[13],
                                              (char) constants[14],
                                              (char) constants[15] })
                              )
                      ));
                   }
                } catch (Exception e) {
                   e.printStackTrace();
                }

                if (isNotNull(tiles[tileIndex])) {
                   // sizes keeps each layer's width as render's tiling period and step. A null
                   // layer keeps width 0, but render never tiles a null layer.
                   sizes[tileIndex] = Canvas5.widthOf(tiles[tileIndex]);
                }
             }

             // Mode constants[24] puts one fixed image into both layer 1 and layer 2.
             if (isEqual(mode, constants[24])) {
                tiles[constants[0]] = openResource(
                        new String(new char[] {
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[65],
                                (char) constants[66],
                                (char) constants[12],
                                (char) constants[13],
                                (char) constants[14],
                                (char) constants[15] })
                );
                tiles[constants[1]] = openResource(
                        new String(new char[] {
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[65],
                                (char) constants[66],
                                (char) constants[12],
                                (char) constants[13],
                                (char) constants[14],
                                (char) constants[15] })
                );
                sizes[constants[0]] = Canvas5.widthOf(tiles[constants[0]]);
                sizes[constants[1]] = Canvas5.widthOf(tiles[constants[1]]);
             }

             if (isEqual(mode, constants[53])) {
                tiles[constants[10]] = openResource(
                        new String(new char[] {
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[67],
                                (char) constants[66],
                                (char) constants[12],
                                (char) constants[13],
                                (char) constants[14],
                                (char) constants[15] })
                );
                sizes[constants[10]] = Canvas5.widthOf(tiles[constants[10]]);
             }

             // For these modes, centerX and colorD stack from screenHeight instead of
             // Registry3.height, with an extra gap when useAltLayout is clear.
             if (isEqual(mode, constants[55])) {
                if (isNonZero(useAltLayout ? 1 : 0)) {
                   colorD = (centerX = screenHeight - Canvas5.heightOf(tiles[constants[2]])) - Canvas5.heightOf(tiles[constants[0]]);
                } else {
                   colorD = (centerX = screenHeight - Canvas5.heightOf(tiles[constants[2]]) - constants[54]) - Canvas5.heightOf(tiles[constants[0]]);
                }
             }

             if (isEqual(mode, constants[4]) && isNonZero(useAltLayout ? 1 : 0)) {
                colorD = (centerX = screenHeight - Canvas5.heightOf(tiles[constants[2]])) - Canvas5.heightOf(tiles[constants[0]]) + constants[11];
             }

             if (isEqual(mode, constants[51])) {
                if (isNonZero(useAltLayout ? 1 : 0)) {
                   colorD = (centerX = screenHeight - Canvas5.heightOf(tiles[constants[2]])) - Canvas5.heightOf(tiles[constants[0]]) + constants[11];
                } else {
                   colorD = (centerX = screenHeight - Canvas5.heightOf(tiles[constants[2]]) - constants[68]) - Canvas5.heightOf(tiles[constants[0]]) + constants[11];
                }
             }
          }

          // Only mode 1 is both positive and at most constants[0]. It gets these label and loading
          // images; every other mode starts with none, and the checks below may load replacements.
          if (isPositive(mode) && isAtMost(mode, constants[0])) {
             labelTile = openResource(
                     new String(new char[] {
                             (char) constants[8],
                             (char) constants[23],
                             (char) constants[15],
                             (char) constants[8],
                             (char) constants[33],
                             (char) constants[25],
                             (char) constants[65],
                             (char) constants[12],
                             (char) constants[13],
                             (char) constants[14],
                             (char) constants[15] })
             );
             loadingImage = openResource(
                     new String(new char[] {
                             (char) constants[8],
                             (char) constants[23],
                             (char) constants[15],
                             (char) constants[8],
                             (char) constants[69],
                             (char) constants[18],
                             (char) constants[14],
                             (char) constants[65],
                             (char) constants[12],
                             (char) constants[13],
                             (char) constants[14],
                             (char) constants[15] })
             );
          } else {
             labelTile = null;
             loadingImage = null;
          }

          // Mode 2 loads its own variant of the label and loading images.
          if (isEqual(mode, constants[1])) {
             labelTile = openResource(
                     new String(new char[] {
                             (char) constants[8],
                             (char) constants[23],
                             (char) constants[15],
                             (char) constants[8],
                             (char) constants[33],
                             (char) constants[25],
                             (char) constants[70],
                             (char) constants[12],
                             (char) constants[13],
                             (char) constants[14],
                             (char) constants[15] })
             );
             loadingImage = openResource(
                     new String(new char[] {
                             (char) constants[8],
                             (char) constants[23],
                             (char) constants[15],
                             (char) constants[8],
                             (char) constants[69],
                             (char) constants[18],
                             (char) constants[14],
                             (char) constants[70],
                             (char) constants[12],
                             (char) constants[13],
                             (char) constants[14],
                             (char) constants[15] })
             );
          }

          if (!notEqual(mode, constants[21]) || !notEqual(mode, constants[52]) || isEqual(mode, constants[53])) {
             if (isEqual(TileMapRenderer.mapIndex, constants[59])) {
                labelTile = null;
             } else {
                labelTile = openResource(
                        new String(new char[] {
                                (char) constants[8],
                                (char) constants[23],
                                (char) constants[15],
                                (char) constants[8],
                                (char) constants[33],
                                (char) constants[25],
                                (char) constants[65],
                                (char) constants[12],
                                (char) constants[13],
                                (char) constants[14],
                                (char) constants[15] })
                );
             }
          }

          if (!notEqual(newMode, constants[60]) || isEqual(newMode, constants[4])) {
             labelTile = openResource(
                     new String(new char[] {
                             (char) constants[8],
                             (char) constants[23],
                             (char) constants[15],
                             (char) constants[8],
                             (char) constants[33],
                             (char) constants[25],
                             (char) constants[71],
                             (char) constants[12],
                             (char) constants[13],
                             (char) constants[14],
                             (char) constants[15] })
             );
          }
       } catch (Exception e) {
          e.printStackTrace();
       }

       // hasSprites ends up as the opposite of disabled2, and the stacking below runs only when
       // layers could have been loaded.
       hasSprites = constants[2] != 0;
       if (isZero(disabled2 ? 1 : 0)) {
          hasSprites = constants[0] != 0;
          if (isNotNull(tiles[constants[2]]) && isNotNull(tiles[constants[0]]) && isNotNull(tiles[constants[1]])) {
             // baseY is the top of the three lowest layers plus constants[52].
             baseY = Registry3.height
                     - (
                     Canvas5.heightOf(tiles[constants[2]])
                             + Canvas5.heightOf(tiles[constants[0]])
                             + Canvas5.heightOf(tiles[constants[1]])
             )
                     + constants[52];
          }

          if (isNotNull(tiles[constants[2]])) {
             // Rows stack upward from the bottom, each one the row below minus its own height.
             // Example: Registry3.height 320 with layer heights 40, 30 and 50 gives offsetA 280,
             // colorB 250 and colorC 200.
             offsetA = Registry3.height - Canvas5.heightOf(tiles[constants[2]]);
          }

          if (isNotNull(tiles[constants[0]])) {
             colorB = offsetA - Canvas5.heightOf(tiles[constants[0]]);
          }

          if (isNotNull(tiles[constants[1]])) {
             colorC = colorB - Canvas5.heightOf(tiles[constants[1]]);
          }

          if (isNotNull(tiles[constants[10]])) {
             // Layer 3 sits its own height plus constants[24] above colorB.
             bottomY = colorB - Canvas5.heightOf(tiles[constants[10]]) - constants[24];
          }

          // For modes 2 to constants[60], the rows are restacked with the mode's adjustments:
          // centerX for layer 0, colorD for layer 1, bottomY and baseY above layer 3, and colorC
          // above colorD. Mode 2 then sets baseY to the screen height.
          if (isAtLeast(mode, constants[1]) && isAtMost(mode, constants[60])) {
             int y;
             centerX = y = Registry3.height - Canvas5.heightOf(tiles[constants[2]]);
             if (isNotNull(tiles[constants[0]])) {
                y = y - Canvas5.heightOf(tiles[constants[0]]) + firstAdjust;
             }

             colorD = y;
             if (isNotNull(tiles[constants[10]])) {
                y = y - Canvas5.heightOf(tiles[constants[10]]) + thirdAdjust;
             }

             bottomY = y;
             baseY = y;
             if (isNotNull(tiles[constants[1]])) {
                colorC = colorD - Canvas5.heightOf(tiles[constants[1]]) + secondAdjust;
             }

             if (isEqual(mode, constants[1])) {
                baseY = screenHeight;
             }
          }
       }

       // vertical shift added to every row position below
       int shift;
       // Moves the scene down so its reference row sits at two-thirds of Registry3.height, never
       // up. Example: height 300 gives a target of 200. colorB 150 shifts every row down by 50,
       // while colorB 220 gives a negative shift that is clamped to zero.
       if (isAtLeast(mode, constants[1]) && isAtMost(mode, constants[53])) {
          shift = constants[1] * Registry3.height / constants[10] - colorD;
       } else {
          shift = constants[1] * Registry3.height / constants[10] - colorB;
       }

       if (isNegative(shift)) {
          shift = constants[2];
       }

       // centerX moves only for maps constants[65] and constants[67], and colorD only for modes 2
       // to constants[20]. The other rows always move.
       if (isEqual(TileMapRenderer.mapIndex, constants[65]) || isEqual(TileMapRenderer.mapIndex, constants[67])) {
          centerX += shift;
       }

       if (isAtLeast(mode, constants[1]) && isAtMost(mode, constants[20])) {
          colorD += shift;
       }

       baseY += shift;
       offsetA += shift;
       colorB += shift;
       colorC += shift;
       bottomY += shift;
       columnX = constants[10] * Registry3.width / constants[7];
       rowHeight = baseY / constants[10];
       // Two label positions, at a third and two-thirds of the width, at baseY / 2 minus and plus
       // constants[17]. Example: width 240 gives x 80 and x 160.
       heightsA = new int[constants[1]];
       lineOffsets = new int[constants[1]];
       heightsA[constants[2]] = Registry3.width / constants[10];
       lineOffsets[constants[2]] = baseY / constants[1] - constants[17];
       heightsA[constants[0]] = constants[1] * Registry3.width / constants[10];
       lineOffsets[constants[0]] = baseY / constants[1] + constants[17];
       // Mode 2 replaces them with five positions.
       if (isEqual(mode, constants[1])) {
          rowHeight = baseY / constants[6];
          heightsA = new int[constants[6]];
          lineOffsets = new int[constants[6]];
          heightsA[constants[2]] = Registry3.width / constants[10];
          lineOffsets[constants[2]] = baseY / constants[10] - constants[72];
          heightsA[constants[0]] = constants[10] * Registry3.width / constants[7];
          lineOffsets[constants[0]] = baseY / constants[10] + constants[53];
          heightsA[constants[1]] = Registry3.width / constants[10] - constants[4];
          lineOffsets[constants[1]] = baseY / constants[10] + constants[53];
          heightsA[constants[10]] = Registry3.width / constants[4];
          lineOffsets[constants[10]] = baseY / constants[1] + constants[53];
          heightsA[constants[7]] = constants[1] * Registry3.width / constants[10] + constants[73];
          lineOffsets[constants[7]] = baseY / constants[10] + constants[53];
       }

       if (isZero(disabled2 ? 1 : 0)) {
          // Mode constants[17] ties centerX and colorD to Registry3.anchorY instead of the
          // stacking.
          if (isEqual(mode, constants[17])) {
             centerX = colorD = Registry3.anchorY - constants[71];
          }

          if (isEqual(mode, constants[24]) && isNotNull(tiles[constants[10]])) {
             bottomY = colorC - Canvas5.heightOf(tiles[constants[10]]);
          }

          // Modes constants[52] and constants[53] pin bottomY to the top row.
          if (!notEqual(mode, constants[52]) || isEqual(mode, constants[53])) {
             bottomY = constants[2];
          }
       }

    }
    public static int cycleCount;
    public static FrameRenderer3 audio;
    private Canvas5 painter = new Canvas5();
    public static int viewportWidth;
    private static ImageData titleFont;
    public static ImageData[] Symbols;
    public static int displayDepth;

    // Tests whether the point (frameDelay, lastHeight) lies inside the given rectangle.
    public static boolean isAreaFree(int x, int y, int w, int h) {
        // Returns false when neither a press is held nor a release is pending. A point exactly on
        // the right or bottom edge still counts as inside.
        if (isZero(initialized2 ? 1 : 0) && isZero(fullscreen ? 1 : 0))
            return constants[2] != 0;
        return isAtLeast(frameDelay, x) && isAtMost(frameDelay, x + w)
                && isAtLeast(lastHeight, y) && isAtMost(lastHeight, y + h)
                        ? (constants[0] & 1) != 0
                        : (constants[2] & 1) != 0;
    }

    /**
     * Builds the loop at start-up, and the order matters. The viewport is activated and given this
     * as listener before its sizes are read. computeFlags runs after the sizes, bindings and hud
     * exist before anything can open a box, and instance is assigned before the image and settings
     * loaders run.
     */
    public GameLoop3() {

        frameStart = System.currentTimeMillis();
        ExpiringKeyStore.loadDefaults();

        Viewport2.instance.setActive(constants[0] != 0);
        Viewport2.instance.setListener(this);

        // The sizes are read crossed, as in updateScreenSize. Here the width lands in frameTicks
        // and halfWidth, not in screenWidth.
        frameTicks = Viewport2.instance.getHeight();
        screenHeight = Viewport2.instance.getWidth();

        halfWidth = frameTicks / constants[1];
        cycleCount = screenHeight / constants[1];
        highDetail = ConfigSync.boolTable[constants[2]];

        computeFlags();

        bindings = new Banner();

        // Short screens, constants[3] high or less, get a smaller corner offset and tile size.
        if (isAtMost(screenHeight, constants[3])) {
            FrameRenderer3.cornerOffset = constants[4];
            Cell3.tileSize = constants[5];
        }

        hud = new ItemMenu2();

        instance = this;

        System.gc();

        audio = new FrameRenderer3();

        if (isZero(disabled2 ? 1 : 0)) {

            // The glyph images are loaded once and shared between instances.
            if (isNull(glyphGrid)) {
                // Two rows of constants[6] frames, one row per effect sprite slot. addSprite and
                // updateTimers keep the frame index inside that range.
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
            // Both sprite slots start free.
            offsets[constants[2]] = offsets[constants[0]] = constants[16];
        }

        // initHandlers allocates the claim tables that tryClaimSlot needs.
        initHandlers();

        TileMapRenderer.initEntries();

        titleFont = openResource(
                new String(new char[] { (char) constants[8],
                        (char) constants[18], (char) constants[8],
                        (char) constants[19], (char) constants[12],
                        (char) constants[13], (char) constants[14],
                        (char) constants[15] }));

        // With the alternate layout, the symbol images load and set frameCount and fontSize.
        // Otherwise disabled2 comes from a cached setting: a stored 1 replaces it with
        // ConfigSync.boolTable[constants[0]], and any other value leaves it unchanged. That read
        // happens after the sprite arrays and claim tables were set up under the earlier value.
        if (isNonZero(useAltLayout ? 1 : 0)) {

            // Symbols is allocated by the static block (also named tileSet and fontTable there)
            // and holds constants[1] entries.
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

            frameCount = Canvas5.widthOf(Symbols[constants[2]]);
            fontSize = Canvas5.heightOf(Symbols[constants[2]]);
            Canvas5.widthOf(Symbols[constants[0]]);
            Canvas5.heightOf(Symbols[constants[0]]);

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

        // reducedColor is true only when its cached setting reads 1.
        reducedColor = ((sameValue(FileCache.readInt(new String(
                new char[] { (char) constants[30], (char) constants[14],
                        (char) constants[30], (char) constants[25],
                        (char) constants[26], (char) constants[15],
                        (char) constants[34], (char) constants[30],
                        (char) constants[11] })), constants[0])
                                ? constants[0]
                                : constants[2]) & 1) != 0;
        // The automated session's settings, as its form stored them, and the other forms'.
        OptionsScreen.loadState();
        Config5.load();
        SettingsStore6.loadSettings();
        SettingsDialog3.loadState();
        // The word list's store lies in the slot's folder, which AppWindow.begin names after this.
        AppDataLocator.appName = FileCache.cacheDir;
        WordListManager.loadWords();

    }

    /**
     * Shows the default banner with no buttons and a border; the tick count constants[84] is
     * assigned before init runs.
     */
    public static void setupDefaultState() {
        bindings.ticks = constants[84];
        bindings.init(StringConstants2.defaultBanner, null, null, null);
        activeScreen = bindings;
        bindings.drawBorder = constants[0] != 0;
    }

    /**
     * levelIndex only counts down while dirty is set, because && skips the decrement otherwise.
     * Example: with levelIndex 2, dirty survives two calls (1, then 0) and clears on the third,
     * when levelIndex reaches -1.
     */
    public static void tickPendingReset() {

        // Counts down while dirty and clears the flag once the counter runs out.
        if (isNonZero(dirty ? 1 : 0) && isNegative(levelIndex -= constants[0]))
            dirty = constants[2] != 0;

    }

    private static boolean exceeds(int v, int c) {
        return v > c;
    }

    private static boolean checkFlag(int v) {
        return v != 0;
    }

    private static boolean checkBound(int v, int c) {
        return v < c;
    }

    private static boolean isLessOrEqual(int v, int c) {
        return v <= c;
    }

    private static boolean isGreaterOrEqual(int v, int c) {
        return v >= c;
    }

    private static boolean isNotEqual(int v, int c) {
        return v != c;
    }

    private static boolean isLessThan(int v, int c) {
        return v < c;
    }

    private static boolean sameValue(int a, int b) {
        return a == b;
    }
}
