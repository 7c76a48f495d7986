package unnamed;

public final class ActionController2 extends Canvas
        implements Runnable, Updatable {

    private static int pollCounter;
    private static int groupCount;
    public static MainMenuScreen menuScreen;
    public static int frameState;
    private static int tickInterval;
    private static int[] codes;
    private static int timerSlot;
    private int[] counters;
    public static int screenHeight;
    public static TextLabel renderer;
    private static long lastUpdateTime;
    public static boolean drawEnabled;
    public static ItemMenu inputHandler;
    public static int lastCode;
    public static boolean paused;
    public static GlyphRenderer inputHandler2;
    public static boolean paused2;
    private static ImageData sprite;
    public static FrameRenderer worldState;
    public static ImageData overlay;
    public static boolean hitDetected;
    private static ImageData[] imagePool;
    public static ActionController2 instance2;
    private static int lastSlot;
    private static boolean busyFlag;
    private static int[] flipMode;
    public static ActionController activeHandler;
    private static int clipOffset;
    private static long lastEventTime;
    private static int[] pageTable;
    public static MainMenuScreen2 configTable;
    public static long startTime;
    public static boolean enabled;
    private static int logIndex;
    public static boolean ready2;
    public static ListPanel formFields;
    public static ImageData lastTick;
    public static ScrollingMenu activeView;
    public static boolean lowMemory;
    private static long greyData;
    public static int spinCount;
    public static int offsetHeight;
    private static ImageData[][] imageGrid;
    public static int initImageTables;
    public static ImageData[] labelImages;
    private static int[] labelCodes;
    public static boolean[] alphaRefs;
    private boolean pendingPaint;
    private static boolean[] overrides;
    private static int[] stepOffsets;
    public static boolean debugFlag;
    private static int capacity;
    public static int retryCounter;
    public static boolean timeoutFlag;
    public static int maxLevel;
    public static int cycleCount;
    public static int menu;
    public static boolean baseY2;
    public static int currentIndex2;
    private static int[] offsetsB;
    public static Animator animator;
    public static boolean active2;
    private static ImageData[] spriteCache;
    private static int boardMode;
    private static int[] tileCounts;
    public static Unit currentGame;
    static boolean initialized;
    public static int pendingDelay;
    public static boolean active;
    public static int delay;
    public static TextWidget inputField;
    public static boolean alive;
    private static int selectedIndex;
    private static ImageData captions;
    public static boolean hidden;
    private static int[] divisors;
    public static boolean connected;
    public static int elapsedTime;
    private static final int startDelay;
    public static boolean[] keysPressed;
    private static int lastResult;
    public static ImageData pendingResult;
    public static int halfWidth;
    private static ImageData spriteSheet;
    public static int originX;
    private ScaledCanvas graphics = new ScaledCanvas();
    public static boolean isReady;
    private int[] activeTile;
    public static boolean enabledFlag;
    public static volatile boolean running;
    public static int layerRefs;
    private int[] offsetsY;
    public static ImageData[] linkedSource;
    public static boolean isFlipped;
    private static int blankTile;
    public static int widthField;
    public static boolean mirrored;
    public static int frameCountB;
    private final PageLayout stageRenderer = new PageLayout();
    private static int cursorX;
    private static int fillOffset;
    private static Particle[] trail;
    public static boolean hiddenFlag;

    static {
        // initConstants() must run first: every later line in this block indexes codes, which
        // would otherwise be null and fail class initialization.
        initConstants();
        ActionController2.paused2 = ConfigSync.boolTable[
                ActionController2.codes[2]];
        pendingResult = null;
        active2 = ConfigSync.boolTable[codes[0]];
        debugFlag = ConfigSync.boolTable[codes[2]];
        active = ConfigSync.boolTable[codes[0]];
        baseY2 = ConfigSync.boolTable[codes[2]];
        drawEnabled = ConfigSync.boolTable[codes[2]];
        ready2 = ConfigSync.boolTable[codes[2]];
        // keysPressed, overrides and alphaRefs share the length codes[55], and clearAlphaRefs
        // loops to that same bound.
        ActionController2.keysPressed = new boolean[codes[55]];
        ActionController2.overrides = new boolean[codes[55]];
        ActionController2.alphaRefs = new boolean[codes[55]];
        ActionController2.trail = new Particle[codes[7]];
        activeView = new ScrollingMenu();
        ActionController2.logIndex = ConfigSync.intValues[codes[2]];
        ActionController2.labelImages = new ImageData[codes[1]];
        initImageTables =
                ConfigSync.intValues[codes[0]];
        lastEventTime = ConfigSync.longValues[codes[2]];
        ActionController2.paused =
                ConfigSync.boolTable[codes[2]];
        hiddenFlag = ConfigSync.boolTable[codes[2]];
        // This copies maxLevel as it stands after initConstants(); later changes to maxLevel do
        // not reach selectedIndex.
        ActionController2.selectedIndex = maxLevel;
        ActionController2.groupCount = ConfigSync.intValues[codes[2]];
        ActionController2.alive = ConfigSync.boolTable[codes[2]];
        // startDelay is final, so this block must assign it exactly once.
        startDelay = ConfigSync.intValues[codes[95]];
        startTime = System.currentTimeMillis();
    }

    public static boolean isAreaFree(final int n, final int n2,
                                     final int n3, final int n4) {
        if (isTrue(ActionController2.enabled ? 1 : 0) &&
                isTrue(ActionController2.mirrored ? 1 : 0)) {
            // When both enabled and mirrored are set, the coordinates are ignored and the result
            // comes from codes[2] alone.
            return codes[2] != 0;
        }

        int n5;
        // n + n3 and n2 + n4 are int sums and wrap if they pass Integer.MAX_VALUE, which changes
        // the upper bound.
        if (isAtLeast(ActionController2.layerRefs, n) &&
                isBelowLimit(ActionController2.layerRefs,
                        n + n3) &&
                isAtLeast(ActionController2.delay, n2) &&
                isBelowLimit(ActionController2.delay,
                        n2 + n4)) {
            n5 = codes[0];
        } else {
            n5 = codes[2];
        }

        // Only the low bit of the chosen code decides the result.
        return (n5 & 1) != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static void initFlags() {
        // Flags change only when UnitScaler.instance exists and is not active. Otherwise they keep
        // their previous values.
        if (isNotNull(UnitScaler.instance) &&
                !isTrue(UnitScaler.instance.isActive()
                        ? 1 : 0)) {
            drawEnabled = codes[0] != 0;
            connected = ((isAtLeast(ActionController2.maxLevel,
                    codes[44]) ? codes[0] : codes[2]) & 1) != 0;
            // isFlipped and hidden test maxLevel against the same threshold, codes[45], one with
            // isBelow and the other with isAtLeast.
            isFlipped = ((isBelow(ActionController2.maxLevel,
                    codes[45]) ? codes[0] : codes[2]) & 1) != 0;
            hidden = ((isAtLeast(ActionController2.maxLevel,
                    codes[45]) ? codes[0] : codes[2]) & 1) != 0;
        }
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    public final void advanceCounters() {
        if (isTrue(ActionController2.paused2 ? 1 : 0)) {
            // counters, activeTile and offsetsY need at least codes[1] entries, or this loop
            // throws ArrayIndexOutOfBoundsException.
            for (int i = codes[2]; isBelow(i, codes[1]); ++i) {
                // A slot is touched only while its counter equals codes[16]. After the increment
                // it keeps advancing on later calls only if the codes[6] check below puts it back
                // to codes[16].
                if (intEquals(this.counters[i], codes[16])) {
                    final int[] counters = this.counters;
                    final int n = i;
                    counters[n] += codes[0];
                    if (isAtLeast(this.counters[i], codes[6])) {
                        this.counters[i] = codes[16];
                    }
                    // The direction activeTile moves depends on isTrue applied to the slot index.
                    // offsetsY always moves the same way.
                    if (isTrue(i)) {
                        final int[] activeTile = this.activeTile;
                        final int n2 = i;
                        activeTile[n2] -= codes[0];
                    } else {
                        final int[] activeTile2 = this.activeTile;
                        final int n3 = i;
                        activeTile2[n3] += codes[0];
                    }
                    final int[] offsetsY = this.offsetsY;
                    final int n4 = i;
                    offsetsY[n4] -= codes[0];
                }
            }
        }
    }

    public static void clearAlphaRefs() {
        for (int i = codes[2]; isBelow(i,
                codes[55]); ++i) {
            ActionController2.alphaRefs[i] =
                    (codes[2] != 0);
        }
    }

    public final void showTextPair(String value, String s2, short n,
                                   String s,
                                   String s3) {

        final SyncVector ptr = new SyncVector();
        // The Short is added before s, so whatever reads this vector sees them in that order.
        ptr.addElement(new Short(n));
        ptr.addElement(s);
        // The middle widget slot is passed as null on purpose; the cast only picks the parameter
        // type.
        renderer.setLines(s3,
                new Widget2(value,
                        this,
                        codes[87],
                        ptr),
                (Widget2) null,
                new Widget2(s2,
                        this,
                        codes[85],
                        null));
        // If renderer is null, setLines throws first and activeHandler keeps its old value.
        activeHandler = renderer;
    }

    public static boolean isBlockFree(int n, int n2,
                                      int n3, int n4) {
        // Same test as isAreaFree, but the position is shifted by the Registry offsets first.
        int x = layerRefs + Registry.registryOffsetX;
        int y = Registry.registryOffsetY + delay;
        if (isTrue(enabled ? 1 : 0) &&
                isTrue(mirrored ? 1 : 0)) {
            return codes[2] != 0;
        }

        int n5;
        if (isAtLeast(x, n) &&
                isBelowLimit(x, n + n3) &&
                isAtLeast(y, n2) &&
                isBelowLimit(y, n2 + n4)) {
            n5 = codes[0];
        } else {
            n5 = codes[2];
        }

        return (n5 & 1) != 0;
    }

    public static void releaseHandlers() {
        // Each handler is resized only if it exists; a null one is skipped.
        if (isNotNull(inputField)) {
            inputField.bounds.setSize(
                    codes[84]);
        }

        if (isNotNull(formFields)) {
            formFields.bounds.setSize(
                    codes[84]);
            formFields.rightFrame.setSize(
                    codes[84]);
        }

        // activeHandler is cleared on every call, even when neither handler was present.
        activeHandler = null;
    }

    public static boolean isSpanFree(int n, int n2, int n3, int n4, ScrollAnimator y3) {
        // y3 is read before the enabled/mirrored shortcut, so a null y3 throws even when the
        // shortcut would apply.
        int x = layerRefs + y3.xPosition;
        int y = y3.yPosition + delay;
        if (isTrue(enabled ? 1 : 0) &&
                isTrue(mirrored ? 1 : 0)) {
            return codes[2] != 0;
        }

        int n5;
        if (isAtLeast(x, n) &&
                isBelowLimit(x, n + n3) &&
                isAtLeast(y, n2) &&
                isBelowLimit(y, n2 + n4)) {
            n5 = codes[0];
        } else {
            n5 = codes[2];
        }
        return (n5 & 1) != 0;
    }
}
