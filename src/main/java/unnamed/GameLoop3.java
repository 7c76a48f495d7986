package unnamed;

import java.io.IOException;

/**
 * Holds the game loop's shared state in static fields; the one instance comes from getInstance,
 * and run only records that it was called.
 */
public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
    public static int centerY;
    private static int initialWidth;
    public static boolean initialized;
    private static int[] indexTable;
    private static int[] sizeTable;
    public static boolean initialized2;
    public static boolean dialogOpen;
    public static GameLoop3 instance;
    public static GameScreen gameScreen;
    public static Banner bindings;
    public static boolean pointerMoved;
    private static int cellSize;
    private int[] lineOffsets;
    private ScaledCanvas2 buffer = new ScaledCanvas2();
    public static ImageData currentScreen;
    private static int scrollY;
    public static ScoreBoard scoreBoard;
    public static int frameDelay;
    private static ImageData scrollingImage;
    public static int lastInput;
    private static int[] constants;
    private static final int idleLimit;
    public static int cursorIndex;
    public static SoundBank soundBank;
    public static boolean[] enabledFlags;
    private static int textWidth;
    public static boolean highDetail;
    public static ImageData cursorImage;
    public static boolean useAltLayout;
    public static int pressX;
    public static boolean fullscreen;
    public static boolean dirty;
    public static boolean soundEnabled;
    private static int rowStep;
    public static int pointerY;
    public static int lastHeight;
    private static ImageData spinnerImage;
    private static boolean hasSprites;
    private static int centerTop;
    public static TaskQueue taskQueue;
    public static ImageData[] tileSet;
    public static boolean paused;
    public static int screenWidth;
    private static int fillColor;
    private int[] deltas;
    private static int textColor;
    private static int shadowColor;
    public static int midRow;
    private static boolean[] keyPressedFlags;
    public static int centerX;
    private static int[] heights;
    public static MapView mapView;
    public static int bottomY;
    private static long lastFastTick;
    public static ProfileData profile;
    private static int highlightColor;
    private final ItemListBuilder effects = new ItemListBuilder();
    private boolean needsRestart;
    public static DialogBox dialogBox;
    private static int[] offsets;
    public static boolean paused2;
    public static MenuBar menuBar;
    private static long previousTickTime;
    public static boolean paused3;
    private static TouchPoint[] recentPoints;
    private static int[] sizes;
    private static int[] scrollPositions;
    public static boolean mediumWidth;
    private static ImageData[] fontTable;
    public static boolean smallWidth;
    public static boolean resetPending;
    private int[] counters;
    public static volatile boolean debugMode;
    public static ResourceCache resourceCache;
    private static int accentColor;
    public static boolean fastMode;
    private static long lastUpdateTime;
    public static boolean debugEnabled;
    public static ImageData[] iconSet;
    private static ImageData[] tiles;
    public static int levelIndex;
    private static int outlineColor;
    public static long startTime;
    public static boolean disabled;
    public static boolean largeWidth;
    private static ImageData loadingImage;
    public static boolean[] activeFlags;
    public static int frameStep;
    public static int counter;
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
        // Must stay first: every following initialiser indexes constants, so any of them run
        // before this would fail during class initialisation.
        initConstants();
        disabled = ConstantPool.booleans[GameLoop3.constants[2]];
        currentScreen = null;
        initialized = ConstantPool.booleans[GameLoop3.constants[0]];
        reducedColor = ConstantPool.booleans[GameLoop3.constants[2]];
        resetPending = ConstantPool.booleans[GameLoop3.constants[0]];
        highDetail = ConstantPool.booleans[GameLoop3.constants[2]];
        useAltLayout = ConstantPool.booleans[GameLoop3.constants[2]];
        fastMode = ConstantPool.booleans[GameLoop3.constants[2]];
        enabledFlags = new boolean[GameLoop3.constants[55]];
        keyPressedFlags = new boolean[GameLoop3.constants[55]];
        activeFlags = new boolean[GameLoop3.constants[55]];
        recentPoints = new TouchPoint[GameLoop3.constants[7]];
        taskQueue = new TaskQueue();
        pointIndex = ConstantPool.ints[GameLoop3.constants[2]];
        tileSet = new ImageData[GameLoop3.constants[1]];
        frameStep = ConstantPool.ints[GameLoop3.constants[0]];
        lastUpdateTime = ConstantPool.longs[GameLoop3.constants[2]];
        dialogOpen = ConstantPool.booleans[GameLoop3.constants[2]];
        paused = ConstantPool.booleans[GameLoop3.constants[2]];
        // Copies screenWidth as it stands during class initialisation; later calls to
        // updateScreenSize do not change it.
        initialWidth = screenWidth;
        textColor = ConstantPool.ints[GameLoop3.constants[2]];
        paused3 = ConstantPool.booleans[GameLoop3.constants[2]];
        idleLimit = ConstantPool.ints[GameLoop3.constants[95]];
        // Taken once when the class loads, not when the loop starts.
        startTime = System.currentTimeMillis();
    }

    /**
     * Created on the first call; every later call returns that same object.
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
        // With no viewport, the sizes, centre and flags keep their previous values and nothing is
        // logged.
        if (isNull(Viewport2.instance)) {
            return;
        }
        screenWidth = Viewport2.instance.getWidth();
        screenHeight = Viewport2.instance.getHeight();
        // Integer division, so any remainder is dropped.
        centerX = screenWidth / constants[1];
        centerY = screenHeight / constants[1];
        // Must come after the width is read, since computeFlags tests screenWidth.
        computeFlags();
        refreshDisplay: {
            // Any Throwable from the refresh is swallowed so that the size is still logged, with
            // whatever DisplayInfo width and height were last set.
            try {
                DisplayInfo.refresh();
            } catch (Throwable e) {
                break refreshDisplay;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        DebugLog.print(String.valueOf(new StringBuilder().append(ConstantPool.strings[constants[35]])
                .append(screenWidth).append(ConstantPool.strings[constants[36]]).append(screenHeight)
                .append(ConstantPool.strings[constants[37]]).append(ScaledCanvas2.scale)
                .append(ConstantPool.strings[constants[38]]).append(useAltLayout)
                .append(ConstantPool.strings[constants[39]]).append(mediumWidth)
                .append(ConstantPool.strings[constants[40]]).append(smallWidth)
                .append(ConstantPool.strings[constants[41]]).append(largeWidth)
                .append(ConstantPool.strings[constants[42]]).append(DisplayInfo.width)
                .append(ConstantPool.strings[constants[43]]).append(DisplayInfo.height)));
    }

    @Override
    public final void run() {
        runInvoked = constants[0] != 0;
    }

    private static boolean isAtMost(int v, int c) {
        return v <= c;
    }

    /**
     * Only these three are cleared; updateScrolling checks for a null scrollingImage and does
     * nothing until it is set again.
     */
    public static void releaseStaticRefs() {
        tiles = null;
        scrollingImage = null;
        loadingImage = null;
    }

    public static void queueFrame(int x, int y, ScaledCanvas2 canvas, boolean flag) {
        // Java's % keeps the dividend's sign, so a negative counter would give a negative frame
        // and source offset.
        int frame = counter % constants[10];
        canvas.drawSpriteClipped(spinnerImage, constants[2], frame << constants[7], constants[51], constants[51],
                constants[2], x, y, constants[10]);
    }

    // Records the pointer position in a ring of recent points and marks a move once it leaves the press area.
    @Override
    protected final void onPointerMove(int x, int y) {
        // Either axis reaching the threshold is enough. The flag is only ever set here, never
        // cleared.
        if (!isLess(MathUtil.abs(x - pressX), constants[24])
                || isAtLeast(MathUtil.abs(y - pressY), constants[24])) {
            pointerMoved = constants[2] != 0;
        }
        GameLoop3.pointerX = x;
        pointerY = y;
        // The index advances before the store, so the first point goes into the slot after the
        // starting one. Every index that passes the wrap check must be below the length of
        // recentPoints, or the store throws.
        if (exceeds(pointIndex += constants[0], constants[10])) {
            pointIndex = constants[2];
        }
        recentPoints[pointIndex] = new TouchPoint(x, y);
    }

    /**
     * Refuses when disabled. The first slot is chosen if its seed still holds the free marker,
     * otherwise the second, and only the chosen slot is checked. All refusals return the same
     * value.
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
        // The seed is overwritten first, so the slot no longer matches the free marker and cannot
        // be claimed twice.
        seedTable[slot] = constants[2];
        sizeTable[slot] = size;
        indexTable[slot] = offset;
        return constants[0] != 0;
    }

    /**
     * Only runs with a viewport that reports itself available; otherwise all three width flags
     * keep their old values.
     */
    private static void computeFlags() {
        if (isNotNull(Viewport2.instance) && !isZero(Viewport2.instance.isAvailable() ? 1 : 0)) {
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
            // Small and large split on the same bound with < and >=, so exactly one of them is
            // set. Medium uses its own bound and can be set together with either.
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

    public static void startLoad(String name) {
        // bindings must already exist. It is initialised before it becomes activeScreen, so it is
        // never shown half set up.
        bindings.init(name, (Widget4) null,
                new Widget4(StringConstants2.defaultText, instance, constants[85], null), (Widget4) null);
        activeScreen = bindings;
        bindings.drawBorder = constants[0] != 0;
    }

    public static ImageData openResource(String name) {
        StringBuilder builder = new StringBuilder();
        char[] prefix = new char[constants[1]];
        prefix[constants[2]] = (char) constants[8];
        prefix[constants[0]] = (char) constants[89];
        // The path is the two prefix characters, then the current scale, then the name, so the
        // same name loads a different file at each scale.
        String path = String.valueOf(builder.append(new String(prefix)).append(ScaledCanvas2.scale).append(name));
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
        if (isZero(disabled ? 1 : 0) && isNotNull(scrollingImage)) {
            int i = constants[2];
            while (isLess(i, scrollPositions.length)) {
                // + binds tighter than <<, so layer i moves once every (i + constants[1]) <<
                // constants[10] ticks, and higher layers move less often.
                if (isZero(counter % (i + constants[1] << constants[10]))) {
                    scrollPositions[i] += constants[0];
                    // The wrap bound and the reset position use the same shifted image width, so a
                    // layer leaves fully past the right edge and comes back starting fully off the
                    // left.
                    if (exceeds(scrollPositions[i],
                            DisplayInfo.width + (ScaledCanvas2.imageWidth(scrollingImage) >> constants[0]))) {
                        scrollPositions[i] = -(ScaledCanvas2.imageWidth(scrollingImage) >> constants[0]);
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

    /**
     * Gives -1, 0 or 1, with the same ordering as Long.compare.
     */
    private static int compareLong3(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
