/*
 * Runs the game's canvas. One object takes the pointer and key callbacks, drives the per-frame
 * update, paints every layer and turns command codes into outgoing packets, and nearly all of its
 * state sits in static fields that other screens read and write directly. Pointer events arrive
 * through drawLine, moveTo and fillRect, and key events through drawDot and fillRow; these fill
 * cursorX2, delay, keysDown and keysPressed, and clearFlags empties keysPressed again, so screens
 * must read it within the frame. updateFrame ticks the timers, flushes Registry's handler, updates
 * activeHandler or activeView and then currentGame, and drawSprite paints them. The static block
 * must build constants12 first, the constructor must set the sizes before setupDisplay, and
 * applyStage must lay out imagePool before render can draw a stage.
 */
package unnamed;

import java.io.IOException;

/**
 * Canvas that keeps its input and timing state in static fields, so every instance shares the same
 * key arrays, timestamps and flags. It draws one image per slot from imageGrid at (offsetsX,
 * offsetsY), choosing the frame by counters, and serves as the static hub that loads text into
 * renderer and makes it the activeHandler. Its handleMessage() turns integer action codes into
 * screen changes and PacketSender calls. All fields are static, so every instance reads and writes
 * the same input widgets, list view and pending state.
 */
public final class ActionController2 extends Canvas implements Runnable, Drawable {

    private static int pollCounter;
    private static int groupCount;
    public static MainMenuScreen menuScreen;
    public static int frameState;
    private static int tickInterval;
    private static int[] constants12;
    private static int timerSlot;
    /**
     * Frame index for each slot into the matching imageGrid row. -1 (constants12[16]) marks a free
     * slot. tryRecord fills a free slot, advanceCounters steps it and puts it back to -1 on
     * reaching constants12[6], and renderSlots draws only slots that are not -1. The constructor
     * allocates it with two entries, and only when paused2 is clear there.
     */
    private int[] counters;
    public static int screenHeight;
    /**
     * The single dialog widget that the helpers (openWithTitle, submitCommand, showTextPair,
     * queueDialog and the others) fill with a title and up to three buttons before making it
     * activeHandler. Each call replaces what the previous call set.
     */
    public static TextLabel renderer;
    private static long lastUpdateTime;
    public static boolean drawEnabled;
    public static ItemMenu inputHandler;
    /**
     * Code of the last key that drawDot accepted from its listed ranges. fillRow resets it on any
     * release, and so does a key routed to an open dialog.
     */
    public static int lastCode;
    public static boolean paused;
    public static GlyphRenderer inputHandler2;
    public static boolean paused2;
    private static ImageData sprite;
    public static FrameRenderer worldState;
    public static ImageData overlay;
    public static boolean hitDetected;
    /**
     * Backdrop layers of the current stage. applyStage fills it with constants12[7] slots. render
     * draws only the non-null slots and paints plain blankTile while the array itself is null,
     * which is the state resetStatics leaves.
     */
    private static ImageData[] imagePool;
    public static ActionController2 instance2;
    private static int lastSlot;
    private static boolean busyFlag;
    private static int[] flipMode;
    /**
     * The open dialog or input widget. While it is non-null, drawDot hands every key code to its
     * applyCode instead of currentGame, updateFrame calls its update instead of activeView's, and
     * drawSprite paints it instead of activeView. Clearing it through releaseHandlers,
     * clearPending or resetState hands control back to the game.
     */
    public static ActionController activeHandler;
    private static int clipOffset;
    private static long lastEventTime;
    /**
     * The shift that render applies to the scroll offset for each layer. applyStage picks it from
     * ConfigSync.intTable2d, and a stage number with no switch case keeps the row of the previous
     * stage.
     */
    private static int[] pageTable;
    public static MainMenuScreen2 configTable;
    public static long startTime;
    public static boolean enabled;
    /**
     * Write position in the trail ring. moveTo advances it and wraps it at constants12[10], which
     * is 3, so only trail entries 0 to 2 are ever written.
     */
    private static int logIndex;
    public static boolean ready2;
    public static ListPanel formFields;
    public static ImageData lastTick;
    public static ScrollingMenu activeView;
    public static boolean lowMemory;
    private static long greyData;
    public static int spinCount;
    public static int offsetHeight;
    /**
     * Frame images for each slot: row i holds constants12[6] frames for slot i. The constructor
     * loads it once, only while it is null and paused2 is clear, and every instance shares it.
     */
    private static ImageData[][] imageGrid;
    public static int initImageTables;
    public static ImageData[] labelImages;
    /**
     * Occupancy marks for the two slots of tryRegister, -1 when free. Only initImageTables()
     * allocates and resets them.
     */
    private static int[] labelCodes;
    public static boolean[] alphaRefs;
    private boolean pendingPaint;
    /**
     * fillRow sets a key's entry here when most keys are released; keysDown is cleared at the same
     * moment.
     */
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
    public static ScrollAnimator animator;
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
    /**
     * Tile step for each layer in render. applyStage stores ScaledCanvas.heightOf of each loaded
     * image, and a slot without an image keeps 0. render reads an entry only after checking that
     * the slot's image is non-null.
     */
    private static int[] divisors;
    public static boolean connected;
    public static int elapsedTime;
    private static final int startDelay;
    /**
     * One-frame key flags. drawDot sets an entry when its key goes down, and clearFlags clears the
     * whole array (through pollAndDispatch or resetInput), as does refreshLabels. A screen must
     * therefore read it between the key event and the next clear. keysDown holds the same keys
     * until fillRow sees the release.
     */
    public static boolean[] keysPressed;
    private static int lastResult;
    public static ImageData pendingResult;
    public static int halfWidth;
    private static ImageData spriteSheet;
    public static int originX;
    private ScaledCanvas graphics = new ScaledCanvas();
    public static boolean isReady;
    /**
     * Counter for each slot that advanceCounters moves by one per step: up for slot 0 and down for
     * slot 1.
     */
    private int[] activeTile;
    public static boolean enabledFlag;
    public static volatile boolean running;
    public static int layerRefs;
    /**
     * y position of each slot. tryRecord stores typeId here, advanceCounters lowers the value by
     * one per step, and renderSlots draws the slot's frame at it.
     */
    private int[] offsetsY;
    public static ImageData[] linkedSource;
    public static boolean isFlipped;
    private static int blankTile;
    public static int widthField;
    public static boolean mirrored;
    public static int frameCountB;
    /**
     * Builds and lays out the page content each frame: buildPages runs before the handler update
     * and layoutPage after onLoad. drawSprite paints it.
     */
    private final PageLayout stageRenderer = new PageLayout();
    private static int cursorX;
    private static int fillOffset;
    /**
     * Ring of recent drag points that moveTo writes at logIndex. It has constants12[7] entries,
     * but logIndex only reaches 2.
     */
    private static Particle[] trail;
    public static boolean hiddenFlag;

    static {
        // initConstants() must run first: every later line in this block indexes constants12, which
        // would otherwise be null and fail class initialization.
        initConstants();
        // The piece that gave READY_DELAY its value is lost: one second after start.
        READY_DELAY = 1000;
        // Most flags below take their starting value from ConfigSync.boolTable or
        // ConfigSync.intValues at an index given by constants12. Those arrays must therefore be
        // non-null and long enough when this class is first loaded.
        ActionController2.paused2 = ConfigSync.boolTable[
                ActionController2.constants12[2]];
        pendingResult = null;
        active2 = ConfigSync.boolTable[constants12[0]];
        debugFlag = ConfigSync.boolTable[constants12[2]];
        active = ConfigSync.boolTable[constants12[0]];
        baseY2 = ConfigSync.boolTable[constants12[2]];
        drawEnabled = ConfigSync.boolTable[constants12[2]];
        ready2 = ConfigSync.boolTable[constants12[2]];
        // keysPressed, overrides and alphaRefs share the length constants12[55], and clearAlphaRefs
        // loops to that same bound.
        ActionController2.keysPressed = new boolean[constants12[55]];
        // keysDown has that same length. drawDot and fillRow index keysDown, keysPressed and
        // overrides with constants12 entries, and each of those entries must stay below
        // constants12[55].
        ActionController2.keysDown = new boolean[constants12[55]];
        ActionController2.overrides = new boolean[constants12[55]];
        ActionController2.alphaRefs = new boolean[constants12[55]];
        ActionController2.trail = new Particle[constants12[7]];
        activeView = new ScrollingMenu();
        // The starting logIndex from ConfigSync decides which trail slot moveTo writes first,
        // after one step and the wrap.
        ActionController2.logIndex = ConfigSync.intValues[constants12[2]];
        ActionController2.labelImages = new ImageData[constants12[1]];
        initImageTables =
                ConfigSync.intValues[constants12[0]];
        // lastEventTime starts from ConfigSync, so isRecent and the idle check in updateFrame have
        // a value before the first input arrives.
        lastEventTime = ConfigSync.longValues[constants12[2]];
        ActionController2.paused =
                ConfigSync.boolTable[constants12[2]];
        hiddenFlag = ConfigSync.boolTable[constants12[2]];
        // maxLevel still holds its default value here, because the constructor and updateMaxLevel
        // set it later. The scroller in drawSprite puts selectedIndex back to maxLevel once it
        // passes below constants12[83].
        ActionController2.selectedIndex = maxLevel;
        ActionController2.groupCount = ConfigSync.intValues[constants12[2]];
        ActionController2.alive = ConfigSync.boolTable[constants12[2]];
        // startDelay is final, so this block is its only assignment. READY_DELAY, declared much
        // further down, is final as well and gets its value here too.
        startDelay = ConfigSync.intValues[constants12[95]];
        // Static field initializers that appear after this block, such as touchScreen and
        // settings, run only after the block finishes, so nothing in it may rely on them.
        startTime = System.currentTimeMillis();
    }

    /**
     * Tests whether the point (layerRefs, delay) lies inside the rectangle with corner (n, n2),
     * width n3 and height n4. Left and top edges are included; right and bottom are excluded. Only
     * drawLine writes layerRefs, so x is where the pointer went down, while delay also follows
     * moveTo and fillRect. Example: n=10 and n3=20 accept layerRefs from 10 to 29, and 30 is
     * outside.
     */
    public static boolean isAreaFree(final int n, final int n2,
                                     final int n3, final int n4) {
        if (isTrue(ActionController2.enabled ? 1 : 0) &&
                isTrue(ActionController2.mirrored ? 1 : 0)) {
            // When both enabled and mirrored are set, the coordinates are ignored and the result
            // comes from constants12[2] alone.
            return constants12[2] != 0;
        }

        int n5;
        if (isAtLeast(ActionController2.layerRefs, n) &&
                isBelowLimit(ActionController2.layerRefs,
                        n + n3) &&
                isAtLeast(ActionController2.delay, n2) &&
                isBelowLimit(ActionController2.delay,
                        n2 + n4)) {
            // Inside yields constants12[0], which is 1 and reads as true through the low-bit test
            // below; outside yields constants12[2]. isBlockFree and isSpanFree use the same form.
            n5 = constants12[0];
        } else {
            n5 = constants12[2];
        }

        return (n5 & 1) != 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    /**
     * Runs only when UnitScaler.instance exists and reports itself not active. It sets
     * drawEnabled, and connected becomes whether maxLevel, the width that setupDisplay copies into
     * WorldView.width, reaches constants12[44].
     */
    private static void initFlags() {
        if (isNotNull(UnitScaler.instance) &&
                !isTrue(UnitScaler.instance.isActive()
                        ? 1 : 0)) {
            drawEnabled = constants12[0] != 0;
            connected = ((isAtLeast(ActionController2.maxLevel,
                    constants12[44]) ? constants12[0] : constants12[2]) & 1) != 0;
            // isFlipped and hidden test maxLevel against the same threshold, constants12[45], one with
            // isBelow and the other with isAtLeast.
            isFlipped = ((isBelow(ActionController2.maxLevel,
                    constants12[45]) ? constants12[0] : constants12[2]) & 1) != 0;
            hidden = ((isAtLeast(ActionController2.maxLevel,
                    constants12[45]) ? constants12[0] : constants12[2]) & 1) != 0;
        }
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Steps every occupied slot by one frame: the counter rises, activeTile moves and the y
     * position drops by one. It works only while paused2 is set, whereas tryRecord, renderSlots
     * and updateTickBuffer act only while paused2 is clear. A slot started by tryRecord therefore
     * advances on each call until its counter reaches constants12[6], and then it is free again.
     */
    public final void advanceCounters() {
        if (isTrue(ActionController2.paused2 ? 1 : 0)) {
            // counters, activeTile and offsetsY need at least constants12[1] entries, or this loop
            // throws ArrayIndexOutOfBoundsException.
            for (int i = constants12[2]; isBelow(i, constants12[1]); ++i) {
                // A slot is touched only while its counter differs from constants12[16]. After the
                // increment it keeps advancing on later calls until the constants12[6] check below puts
                // it back to constants12[16].
                if (intNotEquals(this.counters[i], constants12[16])) {
                    final int[] counters = this.counters;
                    final int n = i;
                    counters[n] += constants12[0];
                    if (isAtLeast(this.counters[i], constants12[6])) {
                        this.counters[i] = constants12[16];
                    }
                    // isTrue(i) is false only for slot 0, so slot 0's activeTile grows and slot
                    // 1's shrinks.
                    if (isTrue(i)) {
                        final int[] activeTile = this.activeTile;
                        final int n2 = i;
                        activeTile[n2] -= constants12[0];
                    } else {
                        final int[] activeTile2 = this.activeTile;
                        final int n3 = i;
                        activeTile2[n3] += constants12[0];
                    }
                    final int[] offsetsY = this.offsetsY;
                    final int n4 = i;
                    offsetsY[n4] -= constants12[0];
                }
            }
        }
    }

    public static void clearAlphaRefs() {
        for (int i = constants12[2]; isBelow(i,
                constants12[55]); ++i) {
            ActionController2.alphaRefs[i] =
                    (constants12[2] != 0);
        }
    }

    /**
     * Opens renderer with title s3, a left button labelled value and a right button labelled s2,
     * leaving the middle empty. The left button carries this object, command constants12[87] and a
     * SyncVector that holds n as a Short and then s. handleMessage case 8883 reads element 0 as a
     * Short and element 1 as a String, so the element order here and that cast have to change
     * together.
     */
    public final void showTextPair(String value, String s2, short n,
                                   String s,
                                   String s3) {

        final SyncVector ptr = new SyncVector();
        ptr.addElement(new Short(n));
        ptr.addElement(s);
        renderer.setLines(s3,
                new Widget2(value,
                        this,
                        constants12[87],
                        ptr),
                (Widget2) null,
                new Widget2(s2,
                        this,
                        constants12[85],
                        null));
        activeHandler = renderer;
    }

    /**
     * The isAreaFree test with the point shifted by Registry.registryOffsetX and registryOffsetY.
     * Example: layerRefs 50 with registryOffsetX 100 tests x=150 against the rectangle.
     */
    public static boolean isBlockFree(int n, int n2,
                                      int n3, int n4) {
        int x = layerRefs + Registry.registryOffsetX;
        int y = Registry.registryOffsetY + delay;
        if (isTrue(enabled ? 1 : 0) &&
                isTrue(mirrored ? 1 : 0)) {
            return constants12[2] != 0;
        }

        int n5;
        if (isAtLeast(x, n) &&
                isBelowLimit(x, n + n3) &&
                isAtLeast(y, n2) &&
                isBelowLimit(y, n2 + n4)) {
            n5 = constants12[0];
        } else {
            n5 = constants12[2];
        }

        return (n5 & 1) != 0;
    }

    /**
     * Closes whatever dialog is open. The text field and both form fields have their display width
     * reset to constants12[84], and activeHandler is cleared, after which drawDot routes keys to
     * currentGame again. The null checks let it run before restartSession has built the widgets.
     */
    public static void releaseHandlers() {
        if (isNotNull(inputField)) {
            inputField.bounds.setDisplayWidth(
                    constants12[84]);
        }

        if (isNotNull(formFields)) {
            formFields.leftFrame.setDisplayWidth(
                    constants12[84]);
            formFields.rightFrame.setDisplayWidth(
                    constants12[84]);
        }

        activeHandler = null;
    }

    /**
     * The isAreaFree test with the point shifted by the animator's xPosition and yPosition. y3
     * must not be null, because its fields are read before the enabled and mirrored shortcut is
     * tested.
     */
    public static boolean isSpanFree(int n, int n2, int n3, int n4, ScrollAnimator y3) {
        int x = layerRefs + y3.xPosition;
        int y = y3.yPosition + delay;
        if (isTrue(enabled ? 1 : 0) &&
                isTrue(mirrored ? 1 : 0)) {
            return constants12[2] != 0;
        }

        int n5;
        if (isAtLeast(x, n) &&
                isBelowLimit(x, n + n3) &&
                isAtLeast(y, n2) &&
                isBelowLimit(y, n2 + n4)) {
            n5 = constants12[0];
        } else {
            n5 = constants12[2];
        }
        return (n5 & 1) != 0;
    }


    public static MainMenuScreen applyStage;
    public static int frameCounter;
    public static ImageData currentImage;
    public static int frameWidth;
    public static boolean[] keysDown;
    private boolean resetPending;
    public static int mode;
    public static volatile boolean ready;

    @Override
    protected final void drawLine(int layer, int delayValue) {
        // Pointer-down handler. It marks the pointer as pressed, restarts both timers, and stores
        // the point in layerRefs, cursorX2 and delay. lastEventTime feeds isRecent and the
        // 20-second idle check in updateFrame.
        enabled = constants12[0] != 0;
        hitDetected = constants12[0] != 0;
        // A press is a tap until it moves too far (moveTo clears isReady): the menu's rows read it.
        isReady = constants12[0] != 0;
        lastEventTime = System.currentTimeMillis();
        startTime = System.currentTimeMillis();
        ActionController2.layerRefs = layer;
        // The pointer is where it went down (intersects tests cursorX2 and delay on a press too).
        ActionController2.cursorX2 = layer;
        delay = delayValue;
        // While the debug overlay (alive) is on, a press only switches it off and leaves originX
        // and frameWidth at the previous press. moveTo then measures its drag distance from that
        // older point.
        if (isNonZero(alive ? 1 : 0)) {
            alive = constants12[2] != 0;
        } else {
            originX = layer;
            frameWidth = delayValue;
        }
    }

    /**
     * Builds the path from a two-character prefix taken from constants12[8] and constants12[89],
     * then ScaledCanvas.scale, then s, so every image is looked up under the current scale. An
     * IOException from ImageData.fromFile gives null, but any other exception still reaches the
     * caller. Every loader in this class goes through here, so callers receive null for images
     * that cannot be read.
     */
    public static ImageData checkName(String s) {
        StringBuilder builder = new StringBuilder();
        char[] cs = new char[constants12[1]];
        cs[constants12[2]] = (char) constants12[8];
        cs[constants12[0]] = (char) constants12[89];
        String path = String.valueOf(builder.append(new String(cs)).append(ScaledCanvas.scale).append(s));
        ImageData image = null;
        try {
            image = ImageData.fromFile(path);
        } catch (IOException ignored) {
        }
        return image;
    }

    // Marks the key as held; most keys also clear their override flag. Digit keys 1-6 and 8
    // only count while the current game is the sentinel and the session state allows it.
    @Override
    protected final void fillRow(int code) {
        // lastCode is reset first, whatever the code. Each handled case writes the constants12[2]
        // flag into the key's keysDown entry, and most also set its overrides entry. Codes -1 to
        // -4 and their aliases -38 and -39 touch keysDown only. The codes -22/-7, -21/-6 and -5/10
        // each share one slot.
        lastCode = constants12[2];
        switch (code) {
            case -39:
            case -2:
                keysDown[constants12[17]] = constants12[2] != 0;
                break;
            case -38:
            case -1:
                keysDown[constants12[1]] = constants12[2] != 0;
                break;
            case -22:
            case -7:
                keysDown[constants12[60]] = constants12[2] != 0;
                overrides[constants12[60]] = constants12[0] != 0;
                break;
            case -21:
            case -6:
                keysDown[constants12[53]] = constants12[2] != 0;
                overrides[constants12[53]] = constants12[0] != 0;
                break;
            case -5:
            case 10:
                keysDown[constants12[6]] = constants12[2] != 0;
                overrides[constants12[6]] = constants12[0] != 0;
                break;
            case -4:
                keysDown[constants12[20]] = constants12[2] != 0;
                break;
            case -3:
                keysDown[constants12[7]] = constants12[2] != 0;
                break;
            case '#':
                keysDown[constants12[52]] = constants12[2] != 0;
                overrides[constants12[52]] = constants12[0] != 0;
                break;
            case '*':
                keysDown[constants12[24]] = constants12[2] != 0;
                overrides[constants12[24]] = constants12[0] != 0;
                break;
            case '0':
                keysDown[constants12[2]] = constants12[2] != 0;
                overrides[constants12[2]] = constants12[0] != 0;
                break;
            case '1':
                // drawDot tests these digits on press against WorldView.worldRef and active2, not
                // Registry.sentinel and paused2. A digit's keysDown entry set there therefore
                // stays set when these conditions fail at release. 0, 7, 9, * and # clear without
                // any condition.
                if ((isSameReference(currentGame, Registry.sentinel)) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[0]] = constants12[2] != 0;
                    overrides[constants12[0]] = constants12[0] != 0;
                }
                break;
            case '2':
                if (isSameReference(currentGame, Registry.sentinel) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[1]] = constants12[2] != 0;
                    overrides[constants12[1]] = constants12[0] != 0;
                }
                break;
            case '3':
                if ((isSameReference(currentGame, Registry.sentinel)) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[10]] = constants12[2] != 0;
                    overrides[constants12[10]] = constants12[0] != 0;
                }
                break;
            case '4':
                if (((isSameReference(currentGame, Registry.sentinel))) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[7]] = constants12[2] != 0;
                    overrides[constants12[7]] = constants12[0] != 0;
                }
                break;
            case '5':
                if (isSameReference(currentGame, Registry.sentinel) && isNonZero(paused2 ? 1 : 0)
                        && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[6]] = constants12[2] != 0;
                    overrides[constants12[6]] = constants12[0] != 0;
                }
                break;
            case '6':
                if ((isSameReference(currentGame, Registry.sentinel)) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[20]] = constants12[2] != 0;
                    overrides[constants12[20]] = constants12[0] != 0;
                }
                break;
            case '7':
                keysDown[constants12[21]] = constants12[2] != 0;
                overrides[constants12[21]] = constants12[0] != 0;
                break;
            case '8':
                if (isSameReference(currentGame, Registry.sentinel) && isNonZero(paused2 ? 1 : 0) && isZero7(RequestSession.getInstance().enabled ? 1 : 0)) {
                    keysDown[constants12[17]] = constants12[2] != 0;
                    overrides[constants12[17]] = constants12[0] != 0;
                }
                break;
            case '9':
                keysDown[constants12[32]] = constants12[2] != 0;
                overrides[constants12[32]] = constants12[0] != 0;
                break;
            default:
                break;
        }
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    /**
     * Requests a full reset on the next frame: updateFrame sees resetPending and calls
     * applyPendingReset after its other work. Clearing ready also makes updateFrame call
     * currentGame.onLoad, and drawSprite paint currentGame, on every frame until ready is set
     * again. While ready stays clear, applyStage reloads the stage images.
     */
    public final void reset3() {
        ready = constants12[2] != 0;
        this.resetPending = constants12[0] != 0;
    }

    private static boolean isNonNegative(int x) {
        return x >= 0;
    }


    public static MainMenuScreen mainMenu;

    public static int frameIndex;

    private static ImageData scrollingImage;

    private static int[] indexTable;

    public static int frameHeight;

    public static boolean gameOver;

    static boolean threadRunning;

    public static int labelHeight;

    public static boolean started;

    public static boolean suspended;

    private int[] offsetsX;

    public static int cursorX2;

    public static int textWidth;

    public static int tickCount;

    /**
     * Moves each indexTable entry on by one on that entry's own tick period and wraps it. It acts
     * only while paused2 is clear and scrollingImage is set.
     */
    public static void updateTickBuffer() {
        if (ActionController2.isZero(ActionController2.paused2 ? 1 : 0)) {
            if (ActionController2.isSet(scrollingImage)) {
                int i = constants12[2];
                while ((ActionController2.isLessThan(i, indexTable.length))) {
                    // Operator precedence makes the period (i + 2) << 3: 16 ticks for entry 0 and
                    // 24 for entry 1. Further entries in the longer stage-2 table get 32, 40 and
                    // so on.
                    if (ActionController2.isZero(tickCount % (i + constants12[1] << constants12[10]))) {
                        indexTable[i] += constants12[0];
                        // Once past the visible extent plus half the image, wrap back to the start.
                        if (ActionController2.isAtLimit(indexTable[i], screenHeight + ((ScaledCanvas.heightOf(scrollingImage) >> constants12[0])))) {
                            // Example: screenHeight 320 and an image 40 high wrap an entry at 340
                            // back to -20.
                            indexTable[i] = -((ScaledCanvas.heightOf(scrollingImage) >> constants12[0]));
                        }
                    }
                    i++;
                }
            }
        }
    }

    private static boolean sameReference(Object a, Object b) {
        return a == b;
    }

    /**
     * Builds the canvas and most of the shared state, and stores itself as instance2. The steps
     * keep this order: sizes from UnitScaler before setupDisplay and the halves, renderer before
     * any dialog helper runs, imageGrid and the slot arrays before tryRecord or renderSlots, and
     * initImageTables() before tryRegister.
     */
    public ActionController2() {
        startTime = System.currentTimeMillis();
        EntryCache.loadDefaults();
        int[] arg0 = constants12;
        // UnitScaler.instance must already exist here, because it is dereferenced without the null
        // checks that initFlags, reportStats and updateMaxLevel make.
        UnitScaler.instance.setActive(arg0[0] != 0);
        UnitScaler.instance.setDelegate(this);
        maxLevel = UnitScaler.instance.getScaledSpan();
        screenHeight = UnitScaler.instance.getAdjustedExtent();
        // constants12[1] is 2, so halfWidth and frameHeight are half the width and half the
        // height; for example, 240 by 320 gives 120 and 160.
        halfWidth = maxLevel / arg0[1];
        frameHeight = screenHeight / arg0[1];
        lowMemory = ConfigSync.boolTable[arg0[2]];
        // setupDisplay copies maxLevel and screenHeight into WorldView and Registry, and copies
        // instance2 into closeHandler. instance2 is set only a few steps below, which is why
        // closeHandler is assigned again after it.
        setupDisplay();
        renderer = new TextLabel();
        // On screens shorter than constants12[3], accentColor and Unit.lastValue take
        // constants12[4] and constants12[5]. Unit.lastValue is the height of the bottom band in
        // which pollAndDispatch keeps a held press.
        if (ActionController2.isBelow(screenHeight, arg0[3])) {
            FrameRenderer.accentColor = arg0[4];
            Unit.lastValue = arg0[5];
        }
        animator = new ScrollAnimator();
        instance2 = this;
        closeHandler = instance2;
        System.gc();
        worldState = new FrameRenderer();
        if (ActionController2.isZero(paused2 ? 1 : 0)) {
            // Because of the null test, a second instance reuses the frames the first one loaded
            // instead of loading them again.
            if (ActionController2.isNull(imageGrid)) {
                imageGrid = new ImageData[arg0[1]][arg0[6]];
                int i = arg0[2];
                while ((ActionController2.isLessThan(i, arg0[1]))) {
                    int j = arg0[2];
                    while ((ActionController2.isLessThan(j, arg0[6]))) {
                        ImageData[] row = imageGrid[i];
                        StringBuilder builder = new StringBuilder();
                        char[] prefix = new char[arg0[7]];
                        prefix[arg0[2]] = (char) arg0[8];
                        prefix[arg0[0]] = (char) arg0[9];
                        prefix[arg0[1]] = (char) arg0[8];
                        prefix[arg0[10]] = (char) arg0[11];
                        // Tile image names carry the row and column indices.
                        StringBuilder named = builder.append(new String(prefix)).append(i).append(j);
                        char[] suffix = new char[arg0[7]];
                        suffix[arg0[2]] = (char) arg0[12];
                        suffix[arg0[0]] = (char) arg0[13];
                        suffix[arg0[1]] = (char) arg0[14];
                        suffix[arg0[10]] = (char) arg0[15];
                        row[j] = checkName(String.valueOf(named.append(new String(suffix))));
                        j++;
                    }
                    i++;
                }
            }
            offsetsX = new int[arg0[1]];
            offsetsY = new int[arg0[1]];
            counters = new int[arg0[1]];
            activeTile = new int[arg0[1]];
            // Both slots start at -1 (constants12[16]), the free mark that tryRecord looks for.
            counters[arg0[2]] = (counters[arg0[0]] = arg0[16]);
        }
        initImageTables();
        Cursor.resetCursor();
        char[] sheetChars = new char[arg0[17]];
        sheetChars[arg0[2]] = (char) arg0[8];
        sheetChars[arg0[0]] = (char) arg0[18];
        sheetChars[arg0[1]] = (char) arg0[8];
        sheetChars[arg0[10]] = (char) arg0[19];
        sheetChars[arg0[7]] = (char) arg0[12];
        sheetChars[arg0[6]] = (char) arg0[13];
        sheetChars[arg0[20]] = (char) arg0[14];
        sheetChars[arg0[21]] = (char) arg0[15];
        // spriteSheet is the strip from which drawBlock cuts its three frames.
        spriteSheet = checkName(new String(sheetChars));
        // With drawEnabled set, the two label images are loaded, and labelHeight and textWidth
        // come from the first one. Otherwise, when a named ByteStore record's first byte equals 1,
        // paused2 is set from ConfigSync.boolTable. That switches advanceCounters on and stops
        // tryRecord, renderSlots and updateTickBuffer.
        if (ActionController2.isNonZero(drawEnabled ? 1 : 0)) {
            int i = arg0[2];
            while ((ActionController2.isLessThan(i, arg0[1]))) {
                ImageData[] images = labelImages;
                StringBuilder builder = new StringBuilder();
                char[] prefix = new char[arg0[20]];
                prefix[arg0[2]] = (char) arg0[8];
                prefix[arg0[0]] = (char) arg0[22];
                prefix[arg0[1]] = (char) arg0[11];
                prefix[arg0[10]] = (char) arg0[8];
                prefix[arg0[7]] = (char) arg0[23];
                prefix[arg0[6]] = (char) arg0[11];
                StringBuilder named = builder.append(new String(prefix)).append(i);
                char[] suffix = new char[arg0[7]];
                suffix[arg0[2]] = (char) arg0[12];
                suffix[arg0[0]] = (char) arg0[13];
                suffix[arg0[1]] = (char) arg0[14];
                suffix[arg0[10]] = (char) arg0[15];
                images[i] = checkName(String.valueOf(named.append(new String(suffix))));
                i++;
            }
            labelHeight = ScaledCanvas.heightOf(labelImages[arg0[2]]);
            textWidth = ScaledCanvas.widthOf(labelImages[arg0[2]]);
            ScaledCanvas.heightOf(labelImages[arg0[0]]);
            ScaledCanvas.widthOf(labelImages[arg0[0]]);
        } else {
            char[] keyChars = new char[arg0[24]];
            keyChars[arg0[2]] = (char) arg0[25];
            keyChars[arg0[0]] = (char) arg0[26];
            keyChars[arg0[1]] = (char) arg0[27];
            keyChars[arg0[10]] = (char) arg0[28];
            keyChars[arg0[7]] = (char) arg0[29];
            keyChars[arg0[6]] = (char) arg0[30];
            keyChars[arg0[20]] = (char) arg0[13];
            keyChars[arg0[21]] = (char) arg0[22];
            keyChars[arg0[17]] = (char) arg0[31];
            keyChars[arg0[32]] = (char) arg0[33];
            if (ActionController2.intEquals(ByteStore.readFirstByte(new String(keyChars)), arg0[0])) {
                paused2 = ConfigSync.boolTable[arg0[0]];
            }
        }
        TileMap.loadSprites();
        if (ActionController2.isNonZero(UnitScaler.instance.isExpanded() ? 1 : 0)) {
            new SyncVector();
        }
        Unit.resetState();
        AudioChannelPool.initAudio();
        char[] flagChars = new char[arg0[32]];
        flagChars[arg0[2]] = (char) arg0[30];
        flagChars[arg0[0]] = (char) arg0[14];
        flagChars[arg0[1]] = (char) arg0[30];
        flagChars[arg0[10]] = (char) arg0[25];
        flagChars[arg0[7]] = (char) arg0[26];
        flagChars[arg0[6]] = (char) arg0[15];
        flagChars[arg0[20]] = (char) arg0[34];
        flagChars[arg0[21]] = (char) arg0[30];
        flagChars[arg0[17]] = (char) arg0[11];
        int flag;
        // debugFlag follows a second ByteStore record in the same way: constants12[0] when its
        // first byte is 1, and constants12[2] otherwise.
        if (ActionController2.intEquals(ByteStore.readFirstByte(new String(flagChars)), arg0[0])) {
            flag = arg0[0];
        } else {
            flag = arg0[2];
        }
        debugFlag = (flag & 1) != 0;
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    /**
     * Opens renderer with three buttons. The left and middle buttons both carry roundIndex as
     * their command and useHardMode as their payload; the right one carries categoryId and
     * isBonus. The middle button's text is a string of constants12[2] NUL characters.
     */
    public static void queueLabel(String roundName, int roundIndex, Object useHardMode, int categoryId, Object isBonus) {
        new StringBuffer(ConfigSync.stringTable[constants12[88]]).append(categoryId).toString();
        renderer.setLines(roundName, new Widget2(StringConstants3.constantString80, instance2, roundIndex, useHardMode), new Widget2(new String(new char[constants12[2]]), instance2, roundIndex, useHardMode), new Widget2(StringConstants3.constantText049, instance2, categoryId, isBonus));
        activeHandler = renderer;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    public static void sendStartMessage() {
        submitCommand(StringConstants3.textConstant151);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Claims a free animation slot: category 1 uses slot 0 and every other category uses slot 1.
     * It gives up with the constants12[2] flag while paused2 is set or while the slot is still
     * running. Otherwise it starts the slot at frame constants12[2] at (id, typeId) and returns
     * true. Example: two calls with category 1 in a row succeed only once, until advanceCounters
     * frees slot 0.
     */
    public final boolean tryRecord(int category, int id, int typeId) {
        if (ActionController2.isNonZero(paused2 ? 1 : 0)) {
            return constants12[2] != 0;
        }
        int index;
        if (ActionController2.intEquals(category, constants12[0])) {
            index = constants12[2];
        } else {
            index = constants12[0];
        }
        // A slot takes a new record only while it still holds its initial marker.
        if (ActionController2.intNotEquals(counters[index], constants12[16])) {
            return constants12[2] != 0;
        }
        counters[index] = constants12[2];
        offsetsX[index] = id;
        offsetsY[index] = typeId;
        return constants12[0] != 0;
    }

    @Override
    public final void run() {
        // Only raises threadRunning; no loop runs here.
        threadRunning = constants12[0] != 0;
    }

    /**
     * Recomputes the sizes from UnitScaler as the constructor does, then replaces the menus and
     * every input widget with new objects. References held to the old inputField or formFields are
     * therefore no longer the ones that releaseHandlers and handleMessage read.
     */
    public static void restartSession() {
        maxLevel = UnitScaler.instance.getScaledSpan();
        screenHeight = UnitScaler.instance.getAdjustedExtent();
        halfWidth = maxLevel / constants12[1];
        frameHeight = screenHeight / constants12[1];
        setupDisplay();
        mainMenu = new MainMenuScreen();
        configTable = new MainMenuScreen2();
        inputHandler = new ItemMenu();
        inputField = new TextWidget();
        formFields = new ListPanel();
    }

    @Override
    protected final void moveTo(int newWidth, int newHeight) {
        // Moving too far from the origin on either axis clears the ready flag.
        if (!ActionController2.isLessThan(TrigUtil.absValue(newWidth - originX), constants12[24])
                || ActionController2.isAtLeast(TrigUtil.absValue(newHeight - frameWidth), constants12[24])) {
            isReady = constants12[2] != 0;
        }
        // The pointer follows the drag, so intersects tests the current point while layerRefs
        // keeps the x of the press.
        ActionController2.cursorX2 = newWidth;
        delay = newHeight;
        logIndex += constants12[0];
        // logIndex runs 0, 1, 2, 0 because it wraps on reaching constants12[10], which is 3; each
        // new point replaces the oldest of the three, in a newly allocated Particle.
        if (ActionController2.isAtLimit(logIndex, constants12[10])) {
            logIndex = constants12[2];
        }
        trail[logIndex] = new Particle(newWidth, newHeight);
    }


    public static MainApp app;
    private static int backgroundHeight;
    private static int paletteOffset;
    private static int highlightOffset;
    private static int overlayPalette;
    private static int altPaletteOffset;
    private static int overlayOffset;
    private static ImageData cursorSprite;
    private static ImageData cachedFont;
    public static int flagEnabledD;
    private static int cursorY;
    private static boolean hasOffset;

    /**
     * Paints the stage backdrop. On game over it is one flat colour per frame. Otherwise, when
     * applyStage has laid out a stage (hasOffset), paused2 is clear and imagePool exists,
     * flagEnabledD chooses one of three layer recipes. In every other case the whole view is
     * filled with blankTile.
     */
    public static void render(ScaledCanvas canvas) {
        if (isNonZero(gameOver ? 1 : 0)) {
            // blink the whole screen between two colours
            if (isResidueEqual(frameIndex % constants12[24], constants12[21])) {
                canvas.setColor(constants12[47]);
            } else {
                canvas.setColor(constants12[2]);
            }
            // setupDisplay sets WorldView.width and height to maxLevel and screenHeight, so this
            // fill covers the screen.
            canvas.drawRect(constants12[2], constants12[2], WorldView.width, WorldView.height);
        } else {
            if (isNonZero(hasOffset ? 1 : 0) && isZero7(paused2 ? 1 : 0) && isNonNull(imagePool)) {
                canvas.setColor(blankTile);
                // This fill covers only targetPos rows. The third branch repaints the full
                // WorldView.height itself.
                canvas.drawRect(constants12[2], constants12[2], WorldView.width, targetPos);
                // each layer is tiled across the screen, scrolled by the world offset shifted by its own amount
                if (isNonNegative(flagEnabledD) && hasFlag(flagEnabledD, constants12[0])) {
                    // hasFlag with constants12[0], which is 1, selects odd flagEnabledD values
                    // here. The layers use fixed shifts and fixed steps of 24, 24, 64 and 192
                    // pixels. They are drawn back to front: slot 0, slot 1, slot 3, the cursor
                    // sprite, the font marks, and slot 2 last, on top.
                    if (isNonNull(imagePool[constants12[2]])) {
                        // The start x is minus the shifted offset taken modulo the tile width, so
                        // for a non-negative offset it lies between minus that width and 0, and
                        // the loop covers the view from there. Example: scrollOffset 100 shifted
                        // right by 1 is 50; with a modulus of 24 the first tile starts at -2, then
                        // 22, 46 and on until x reaches WorldView.width.
                        int i = -((WorldView.scrollOffset >> constants12[0]) % constants12[48]);
                        while (isLessThan(i, WorldView.width)) {
                            canvas.drawImage(imagePool[constants12[2]], i, overlayPalette, constants12[2]);
                            i += 24;
                        }
                    }

                    if (isNonNull(imagePool[constants12[0]])) {
                        int i = -((WorldView.scrollOffset >> constants12[1]) % constants12[48]);
                        while (isLessThan(i, WorldView.width)) {
                            canvas.drawImage(imagePool[constants12[0]], i, altPaletteOffset, constants12[2]);
                            i += 24;
                        }
                    }

                    if (isNonNull(imagePool[constants12[10]])) {
                        int i = -((WorldView.scrollOffset >> constants12[7]) % constants12[49]);
                        while (isLessThan(i, WorldView.width)) {
                            canvas.drawImage(imagePool[constants12[10]], i, overlayOffset, constants12[2]);
                            i += 64;
                        }
                    }

                    if (isNonNull(cursorSprite)) {
                        canvas.drawImage(cursorSprite, cursorX, cursorY, constants12[10]);
                    }

                    if (isNonNull(cachedFont)) {
                        // Only the first two font marks are drawn here, even when applyStage built
                        // the longer stage-2 table; the second recipe walks the whole indexTable.
                        for (int i = constants12[2]; isLessThan(i, constants12[1]); i++) {
                            canvas.drawImage(cachedFont, indexTable[i], offsetsB[i], constants12[10]);
                        }
                    }

                    if (isNonNull(imagePool[constants12[1]])) {
                        int i = -((WorldView.scrollOffset >> constants12[10]) % constants12[50]);
                        while (isLessThan(i, WorldView.width)) {
                            canvas.drawImage(imagePool[constants12[1]], i, paletteOffset, constants12[2]);
                            i += 192;
                        }
                    }
                } else if (isAtLeast(flagEnabledD, constants12[1]) && hasFlag(flagEnabledD, constants12[20])) {
                    // Only even values of 2 or more get here, because odd non-negative values took
                    // the first recipe; the constants12[20] bit must also be set. Cursor and marks
                    // come first, and the layers are tiled afterwards.
                    if (isNonNull(cursorSprite)) {
                        canvas.drawImage(cursorSprite, cursorX, cursorY, constants12[10]);
                    }

                    if (isNonNull(cachedFont)) {
                        for (int i = constants12[2]; isLessThan(i, indexTable.length); i++) {
                            canvas.drawImage(cachedFont, indexTable[i], offsetsB[i], constants12[10]);
                        }
                    }

                    // A flagEnabledD of exactly 2 draws only the cursor and the marks. Other
                    // values also tile slots 3, 2, 1 and 0 in that order, each with its pageTable
                    // shift and divisors step. Slot 1 sits at fillOffset here, not at
                    // altPaletteOffset as in the first recipe.
                    if (intNotEquals(flagEnabledD, constants12[1])) {
                        if (isNonNull(imagePool[constants12[10]])) {
                            // The shift and tile width come per layer from pageTable and divisors.
                            // Every divisors entry used must be positive: zero throws in %, and a
                            // negative step never lets i reach WorldView.width.
                            int i = -((WorldView.scrollOffset >> pageTable[constants12[10]]) % divisors[constants12[10]]);
                            while (isLessThan(i, WorldView.width)) {
                                canvas.drawImage(imagePool[constants12[10]], i, overlayOffset, constants12[2]);
                                i += divisors[constants12[10]];
                            }
                        }

                        if (isNonNull(imagePool[constants12[1]])) {
                            int i = -((WorldView.scrollOffset >> pageTable[constants12[1]]) % divisors[constants12[1]]);
                            while (isLessThan(i, WorldView.width)) {
                                canvas.drawImage(imagePool[constants12[1]], i, paletteOffset, constants12[2]);
                                i += divisors[constants12[1]];
                            }
                        }

                        if (isNonNull(imagePool[constants12[0]])) {
                            int i = -((WorldView.scrollOffset >> pageTable[constants12[0]]) % divisors[constants12[0]]);
                            while (isLessThan(i, WorldView.width)) {
                                canvas.drawImage(imagePool[constants12[0]], i, fillOffset, constants12[2]);
                                i += divisors[constants12[0]];
                            }
                        }

                        if (isNonNull(imagePool[constants12[2]])) {
                            int i = -((WorldView.scrollOffset >> pageTable[constants12[2]]) % divisors[constants12[2]]);
                            while (isLessThan(i, WorldView.width)) {
                                canvas.drawImage(imagePool[constants12[2]], i, highlightOffset, constants12[2]);
                                i += divisors[constants12[2]];
                            }
                        }
                    }
                } else if (isAtLeast(flagEnabledD, constants12[21]) && hasFlag(flagEnabledD, constants12[51])) {
                    // Reached for values of at least constants12[21] with the constants12[51] bit
                    // set that missed both earlier recipes. This recipe repaints the whole view
                    // first. Some layers are skipped or moved for the flag values constants12[17],
                    // constants12[52], constants12[53] and constants12[55], and for some
                    // Cursor.mode values.
                    canvas.setColor(blankTile);

                    canvas.drawRect(constants12[2], constants12[2], WorldView.width, WorldView.height);

                    if (intNotEquals(flagEnabledD, constants12[17])) {
                        if (isNonNull(imagePool[constants12[10]])) {
                            // Slot 3 is skipped altogether when flagEnabledD equals
                            // constants12[17].
                            int i = -((WorldView.scrollOffset >> pageTable[constants12[10]]) % divisors[constants12[10]]);
                            while (isLessThan(i, WorldView.width)) {
                                if (intNotEquals(flagEnabledD, constants12[52]) && intNotEquals(flagEnabledD, constants12[53])) {
                                    canvas.drawImage(imagePool[constants12[10]], i, overlayOffset, constants12[2]);
                                } else {
                                    // For these two flag values, the layer's y is WorldView.height
                                    // minus ScaledCanvas.widthOf of the image, rather than
                                    // overlayOffset.
                                    canvas.drawImage(imagePool[constants12[10]], i, WorldView.height - ScaledCanvas.widthOf(imagePool[constants12[10]]), constants12[2]);
                                }
                                i += divisors[constants12[10]];
                            }
                        }
                    }

                    // Slot 2 is skipped for the flag values constants12[17], constants12[52] and
                    // constants12[53].
                    if (intNotEquals(flagEnabledD, constants12[17]) && intNotEquals(flagEnabledD, constants12[52]) && intNotEquals(flagEnabledD, constants12[53])) {
                        if (isNonNull(imagePool[constants12[1]])) {
                            if (intEquals(Cursor.mode, constants12[54])) {
                                // In this cursor mode the layer is drawn once at x = WorldView.width
                                // instead of being tiled.
                                canvas.drawImage(imagePool[constants12[1]], WorldView.width, paletteOffset, constants12[2]);
                            } else {
                                int i = -((WorldView.scrollOffset >> pageTable[constants12[1]]) % divisors[constants12[1]]);

                                while (isLessThan(i, WorldView.width)) {
                                    // For the flag value constants12[55], slot 2 is drawn
                                    // constants12[53] lower than paletteOffset.
                                    if (intEquals(flagEnabledD, constants12[55])) {
                                        canvas.drawImage(imagePool[constants12[1]], i, paletteOffset + constants12[53], constants12[2]);
                                    } else {
                                        canvas.drawImage(imagePool[constants12[1]], i, paletteOffset, constants12[2]);
                                    }

                                    i += divisors[constants12[1]];
                                }
                            }
                        }
                    }

                    if (intNotEquals(flagEnabledD, constants12[52]) && intNotEquals(flagEnabledD, constants12[53])) {
                        // Slot 1 is also skipped while Cursor.mode equals constants12[56].
                        if (isNonNull(imagePool[constants12[0]]) && intNotEquals(Cursor.mode, constants12[56])) {
                            int i = -((WorldView.scrollOffset >> pageTable[constants12[0]]) % divisors[constants12[0]]);
                            while (isLessThan(i, WorldView.width)) {
                                canvas.drawImage(imagePool[constants12[0]], i, fillOffset, constants12[2]);
                                i += divisors[constants12[0]];
                            }
                        }
                    }

                    // The condition means Cursor.mode equals constants12[54] or constants12[57]. A
                    // band in colour constants12[58] is then filled from highlightOffset +
                    // constants12[59] downward, and slot 0 is drawn over it next.
                    if (!intNotEquals(Cursor.mode, constants12[54]) || intEquals(Cursor.mode, constants12[57])) {
                        canvas.setColor(constants12[58]);
                        canvas.drawRect(constants12[2], highlightOffset + constants12[59], WorldView.width, WorldView.height);
                    }

                    if (isNonNull(imagePool[constants12[2]])) {
                        int i = -((WorldView.scrollOffset >> pageTable[constants12[2]]) % divisors[constants12[2]]);
                        while (isLessThan(i, WorldView.width)) {
                            canvas.drawImage(imagePool[constants12[2]], i, highlightOffset, constants12[2]);
                            i += divisors[constants12[2]];
                        }
                    }
                    if (isNonNull(cachedFont)) {
                        // For flagEnabledD equal to constants12[60] or constants12[4], both marks
                        // are raised by constants12[61].
                        if (intNotEquals(flagEnabledD, constants12[60]) && intNotEquals(flagEnabledD, constants12[4])) {
                            for (int i = constants12[2]; isLessThan(i, constants12[1]); i++) {
                                canvas.drawImage(cachedFont, indexTable[i], offsetsB[i], constants12[10]);
                            }
                        } else {
                            for (int i = constants12[2]; isLessThan(i, constants12[1]); i++) {
                                canvas.drawImage(cachedFont, indexTable[i], offsetsB[i] - constants12[61], constants12[10]);
                            }
                        }
                    }
                }
            } else {
                // Taken when no stage is laid out (hasOffset clear), when paused2 is set, or when
                // imagePool is null, for example after resetStatics.
                canvas.setColor(blankTile);
                canvas.drawRect(constants12[2], constants12[2], WorldView.width, WorldView.height);
            }
        }
    }

    public static boolean loaded;
    private static int[] offsetTable;
    private static int[] delayTable;

    /**
     * Draws each occupied slot's current frame, imageGrid[slot][counter], at the slot's stored
     * position, skipping slots whose point fails isInBounds. The counter is always a valid column:
     * advanceCounters puts it back to -1 when it reaches constants12[6], the row length, and the
     * -1 test here keeps that value out of the index.
     */
    public final void renderSlots(ScaledCanvas canvas) {
        if (isZero7(paused2 ? 1 : 0)) {
            for (int index = constants12[2]; isLessThan(index, constants12[1]); ++index) {
                if (intNotEquals(this.counters[index], constants12[16]) && isNonZero(isInBounds(this.offsetsX[index], this.offsetsY[index])
                        ? 1 : 0)) {
                    canvas.drawImage(imageGrid[index][this.counters[index]],
                                       this.offsetsX[index], this.offsetsY[index], constants12[10]);
                }
            }
        }
    }

    /**
     * Empties keysPressed over its constants12[55] entries, then writes the constants12[2] flag
     * into loaded. fillRect sets loaded, and intersects reads it.
     */
    public static void clearFlags() {
        int index = constants12[2];
        while (isLessThan(index, constants12[55])) {
            keysPressed[index] = constants12[2] != 0;
            ++index;
            "".length();
            if ((0x39 ^ 0x3c) <= 0) {
                return;
            }
        }
        loaded = (constants12[2] != 0);
    }

    /**
     * The two-button form of renderer: a title, left and right buttons and an empty middle;
     * renderer becomes activeHandler.
     */
    public static void queueDialog(String name, Widget2 left, Widget2 right) {
        renderer.setLines(name, left, (Widget2) null, right);
        activeHandler = renderer;
    }

    /**
     * Draws nothing. It clears enabled, sets loaded and cursorX2Flag (the release a list's
     * ScrollAnimator takes) and puts Unit.state to -1, then stores the two arguments as cursorX2
     * and the shared delay.
     */
    @Override
    protected final void fillRect(int startAction, int standingAction) {
        // With enabled cleared but loaded set, intersects keeps testing the release point until
        // clearFlags rewrites loaded.
        enabled = (constants12[2] != 0);
        loaded = (constants12[0] != 0);
        cursorX2Flag = (constants12[0] != 0);
        Unit.state = constants12[16];
        ActionController2.cursorX2 = startAction;
        delay = standingAction;
    }

    /**
     * Shows the textConstant151 title alone with no buttons, with the renderer timer set to
     * constants12[84] and the footer on. sendStartMessage shows the same text through
     * submitCommand, which adds a confirm button.
     */
    public static void setupRenderer() {
        renderer.timer = constants12[84];
        renderer.setLines(StringConstants3.textConstant151, (Widget2) null,
                (Widget2) null, (Widget2) null);
        activeHandler = renderer;
        renderer.showFooter = (constants12[0] != 0);
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * A one-button message: the middle button carries command constants12[85] and no payload. Many
     * handleMessage cases use it to report rejected input, and showDialog(String) and showNotice
     * just call it.
     */
    public static void openWithTitle(String title) {
        renderer.setLines(title, (Widget2) null, new Widget2(StringConstants3.constantString61, instance2, constants12[85], null), (Widget2) null);
        activeHandler = renderer;
    }

    /**
     * The left button carries command constants12[86] with payload as its source; the right button
     * carries constants12[85] with no payload.
     */
    public final void showTwoLabels(String firstText, String secondText, String payload, String title) {
        renderer.setLines(title, new Widget2(firstText, this, constants12[86], payload), (Widget2) null, new Widget2(secondText, this, constants12[85], null));
        activeHandler = renderer;
    }

    // Fills the shared table of integer constants
    private static void initConstants() {
        // Every other member reads its numbers from this 96-entry table, so it is filled before
        // any other static field: the static block calls this method first. Changing one entry
        // changes every place that indexes it; for example, constants12[55] sizes all four key
        // arrays and bounds clearFlags and clearAlphaRefs.
        ActionController2.constants12 = new int[96];
        // Entries 0, 1 and 10 are plain lengths, 1, 2 and 3, and entry 16 is -1. The class uses
        // them as its true flag, its pair size, its triple size and its free-slot mark.
        ActionController2.constants12[0] = " ".length();
        ActionController2.constants12[1] = "  ".length();
        ActionController2.constants12[2] = (0x21 ^ 2 ^ (0x4b ^ 0x77)) & (0xD ^ 0x66
                ^ (0xE0 ^ 0x94) ^ -" ".length());
        ActionController2.constants12[3] = (0xB2 ^ 0xBF) + (0x73 ^ 0x77) - -(0x31 ^ 0x5C) + (0x6B ^ 0x49);
        ActionController2.constants12[4] = 0x19 ^ 3 ^ (0x6A ^ 0x7F);
        ActionController2.constants12[5] = 0x6F ^ 0x7E;
        ActionController2.constants12[6] = 0x7A ^ 0x7F;
        ActionController2.constants12[7] = 22 + 157 - 106 + 85 ^ 152 + 40 - 127 + 89;
        ActionController2.constants12[8] = 0xA6 ^ 0x89;
        ActionController2.constants12[9] = 10 + 113 - 36 + 74 ^ 87 + 86 - 29 + 52;
        ActionController2.constants12[10] = "   ".length();
        ActionController2.constants12[11] = 0x5B ^ 0x47 ^ (0x25 ^ 0x5D);
        ActionController2.constants12[12] = 0x5E ^ 0x70;
        ActionController2.constants12[13] = 0x33 ^ 0x43;
        ActionController2.constants12[14] = 18 + 6 - -31 + 184 ^ 85 + 113 - 156 + 87;
        ActionController2.constants12[15] = 0x1F ^ 0x78;
        ActionController2.constants12[16] = -" ".length();
        ActionController2.constants12[17] = 99 + 35 - 31 + 47 ^ 119 + 30 - 3 + 12;
        ActionController2.constants12[18] = 0xF3 ^ 0x86;
        ActionController2.constants12[19] = 0x1D ^ 0x7B;
        ActionController2.constants12[20] = 0x9B ^ 0x9D;
        ActionController2.constants12[21] = 122 + 146 - 252 + 150 ^ 1 + 10 - -129 + 21;
        ActionController2.constants12[22] = 0xED ^ 0xA3 ^ (0x4A ^ 0x6C);
        ActionController2.constants12[23] = 84 + 72 - 151 + 233 ^ 4 + 124 - 77 + 89;
        ActionController2.constants12[24] = 0xA7 ^ 0xAD;
        ActionController2.constants12[25] = 0x28 ^ 0x44;
        ActionController2.constants12[26] = 0xD7 ^ 0x9C ^ (0x40 ^ 0x64);
        ActionController2.constants12[27] = 0x7B ^ 0x3D ^ (0x86 ^ 0xB7);
        ActionController2.constants12[28] = 81 + 158 - 232 + 197 ^ 51 + 11 - -72 + 5;
        ActionController2.constants12[29] = 162 + 99 - 213 + 166 ^ 35 + 21 - 21 + 129;
        ActionController2.constants12[30] = 0xE3 ^ 0x82;
        ActionController2.constants12[31] = 0x69 ^ 0;
        ActionController2.constants12[32] = "   ".length() ^ (0x90 ^ 0x9A);
        ActionController2.constants12[33] = 0xDB ^ 0xB8;
        ActionController2.constants12[34] = 45 + 25 - -101 + 77 ^ 154 + 54 - 90 + 50;
        ActionController2.constants12[35] = -" ".length() & (~0x2A02 & 0x2BFF);
        ActionController2.constants12[36] = (0x5D ^ 0x2A) + (9 ^ 0x27) - (0xC ^ 0x56) + (0xA6 ^ 0xC0);
        ActionController2.constants12[37] = -(~0x2146 & 0x6F47)
                & (~0x3000 & 0x7FFE);
        ActionController2.constants12[38] = ~0x1400 & 0x15FF;
        ActionController2.constants12[39] = ~0x453E & 0x473E;
        ActionController2.constants12[40] = -(~0x4E06 & 0x5FF7)
                & (~0x6806 & 0x7BF7);
        ActionController2.constants12[41] = -(~0x2E0 & 0x57F5)
                & (~0x2848 & 0x7F5E);
        ActionController2.constants12[42] = ~0x10C & 0x30F;
        ActionController2.constants12[43] = -(~0x3A86 & 0x7AE7)
                & (~0x2888 & 0x6AEC);
        ActionController2.constants12[44] = (0x64 ^ 0x28) + (0x1C ^ 0x31) - -(0x49 ^ 4) + (0x73 ^ 0x59);
        ActionController2.constants12[45] = ~0x1E27 & 0x1F67;
        ActionController2.constants12[46] = -(~0x686 & 0x16AE)
                & (~0x0 & 0x3737);
        ActionController2.constants12[47] = -" ".length() & (~0x0 & 0xFFFFFF);
        ActionController2.constants12[48] = 0x70 ^ 0x68;
        ActionController2.constants12[49] = 2 + 191 - 32 + 65 ^ 14 + 64 - 30 + 114;
        ActionController2.constants12[50] = (0xC ^ 0x7B) + (0xCD ^ 0x8F) - (0xF7 ^ 0xC6) + (0xB3 ^ 0x8B);
        ActionController2.constants12[51] = 0 + 121 - 49 + 112 ^ 133 + 85 - 139 + 89;
        ActionController2.constants12[52] = 0x2D ^ 0x4D ^ (0x1C ^ 0x77);
        ActionController2.constants12[53] = 0x89 ^ 0x9F ^ (0x24 ^ 0x3E);
        ActionController2.constants12[54] = 0xE6 ^ 0xA1 ^ (0x3E ^ 0x54);
        ActionController2.constants12[55] = 0xA ^ 4;
        ActionController2.constants12[56] = 0x11 ^ 0x25;
        ActionController2.constants12[57] = 0x7E ^ 0x50 ^ (0x2B ^ 0x32);
        ActionController2.constants12[58] = -(~0x148 & 0x33FE)
                & (~0x4440 & 0x1176F5);
        ActionController2.constants12[59] = 0x79 ^ 0x6D;
        ActionController2.constants12[60] = 0x95 ^ 0x98;
        ActionController2.constants12[61] = 27 + 122 - 81 + 62;
        ActionController2.constants12[62] = 0 ^ 0x5C ^ (0xF5 ^ 0xB7);
        ActionController2.constants12[63] = 53 + 17 - -6 + 80 ^ 97 + 94 - 66 + 6;
        ActionController2.constants12[64] = 0xA4 ^ 0x8D ^ (0x9D ^ 0x88);
        ActionController2.constants12[65] = 0x2A ^ 0x3A ^ (0xB8 ^ 0x98);
        ActionController2.constants12[66] = 0x75 ^ 0x4C;
        ActionController2.constants12[67] = 0xC ^ 0x3F;
        ActionController2.constants12[68] = 0x9A ^ 0xB2;
        ActionController2.constants12[69] = 123 + 147 - 82 + 25 ^ 105 + 130 - 78 + 9;
        ActionController2.constants12[70] = 0xBF ^ 0x8E;
        ActionController2.constants12[71] = 0x72 ^ 0x40;
        ActionController2.constants12[72] = 0x78 ^ 0x5B;
        ActionController2.constants12[73] = 0x98 ^ 0x81;
        ActionController2.constants12[74] = 26 + 67 - -76 + 54 ^ 44 + 46 - 54 + 96;
        ActionController2.constants12[75] = 0xC3 ^ 0x82;
        ActionController2.constants12[76] = 0xF2 ^ 0xB3 ^ (0 ^ 0x3b);
        ActionController2.constants12[77] = 0x9F ^ 0xBF;
        ActionController2.constants12[78] = -(~0x30C4 & 0x71F7)
                & (~0x2C80 & 0x6FB7);
        ActionController2.constants12[79] = -(~0x90E & 0x7D1F)
                & (~0x68 & 0x767E);
        ActionController2.constants12[80] = ~0x71E6 & 0x7FF6;
        ActionController2.constants12[81] = -(~0xA0A & 0x7BDB)
                & (~0x428 & 0x77FF);
        ActionController2.constants12[82] = -(~0x1105 & 0x3D6D)
                & (~0x4090 & 0x6EFF);
        ActionController2.constants12[83] = -(-(~0x1A8 & 0x53EF)
                & (~" ".length() & 0x53FF));
        ActionController2.constants12[84] = -(~0x4844 & 0x7C4E)
                & (~0x4202 & 0x77FF);
        ActionController2.constants12[85] = ~0x5D4C & 0x7FFE;
        ActionController2.constants12[86] = -(~0x3A50 & 0x7E57)
                & (~0x108 & 0x67BF);
        ActionController2.constants12[87] = ~0xD44 & 0x2FF7;
        ActionController2.constants12[88] = ~0x7510 & 0x7719;
        ActionController2.constants12[89] = 0x5B ^ 0x23;
        ActionController2.constants12[90] = ~0x1042 & 0x32F2;
        ActionController2.constants12[91] = ~0x240A & 0x17EFF;
        ActionController2.constants12[92] = -(~0x46E4 & 0x56F5)
                & (~0x6002 & 0xDFE3B);
        ActionController2.constants12[93] = ~0x7960 & 0x1FFFF;
        ActionController2.constants12[94] = -(~0x288E & 0x79BF)
                & (~0x88 & 0xDDFFF);
        ActionController2.constants12[95] = 130 + 40 - 93 + 89 ^ 44 + 8 - -5 + 71;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    /**
     * Returns true once 800 ms or more have passed since lastEventTime, the time of the last press
     * (drawLine) or key (drawDot); before that it returns the constants12[2] flag. Example: after
     * a key at 1000 ms, it gives the flag at 1799 and true from 1800 onward.
     */
    public static boolean isRecent() {
        int n;
        if (isNonNegative(compareLongs(System.currentTimeMillis() - lastEventTime, 800L))) {
            n = constants12[0];
            "".length();
            if ("  ".length() != "  ".length()) {
                return ((0x78 ^ 0x2d ^ (0x1f ^ 0x64)) & (0x3d ^ 0x4f ^ (0x12 ^ 0x4e) ^ -" ".length()) & 1) != 0;
            }
        } else {
            n = constants12[2];
        }
        return (n & 1) != 0;
    }

    /**
     * Resets the session and reloads the current stage. resetPending is cleared first so that the
     * next frame does not run this again. configTable is refreshed, then Registry, the caches and
     * the debug log are reset, and applyStage runs with CacheManager.imagePool as the stage. An
     * exception stops the chain at the step that threw and leaves the later queues uncleared; only
     * a stack trace is printed.
     */
    public void initialize() {
        this.resetPending = (constants12[2] != 0);
        configTable.update();
        try {
            AnimatedSprite3.resetStatics();
            Registry.flushQueues();
            Registry.rebuildIndex();
            resetCaches();
            DebugLog.clearState();
            Registry.setDebugMode(constants12[0] != 0);
            Registry.maxDepth = constants12[11];
            applyStage(CacheManager.imagePool);
            Registry.pendingItems.removeAllElements();
            Registry.recordedEvents.removeAllElements();
            Registry.sessionLog.removeAllElements();
            Registry.traceEntries.removeAllElements();
            AnimatedSprite3.lastSprite = null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        "".length();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static int signOfDifference(long l, long l2) {
        return (l < l2) ? -1 : ((l == l2) ? 0 : 1);
    }

    /**
     * Two-slot counterpart of tryRecord for labels. It takes slot 0 when its code is -1, otherwise
     * slot 1 when that one is -1, stores offset and delay there and returns true. It refuses while
     * paused2 is set or when the chosen slot is busy. The parameter delay hides the static field
     * of the same name, so the argument is what gets stored. The tables exist only after
     * initImageTables().
     */
    public static boolean tryRegister(int offset, int delay) {
        if (isNonZero(paused2 ? 1 : 0)) {
            return constants12[2] != 0;
        }
        int candidate;
        if (intEquals(labelCodes[constants12[2]], constants12[16])) {
            candidate = constants12[2];
            "".length();
            if (((0xd6 ^ 0xc6) & ~(0xd ^ 0x1d)) != ((0xd ^ 0x1d) & ~(0x15 ^ 5))) {
                return ((0xe ^ 0x5c) & ~(0x66 ^ 0x34)) != 0;
            }
        } else {
            candidate = constants12[0];
        }
        int index = candidate;
        if (intNotEquals(labelCodes[index], constants12[16])) {
            return constants12[2] != 0;
        }
        ActionController2.labelCodes[index] = constants12[2];
        ActionController2.offsetTable[index] = offset;
        ActionController2.delayTable[index] = delay;
        return constants12[0] != 0;
    }

	// items
	private static ImageData imageB;
	private static ImageData cacheTarget;

	/**
	 * Vertical layout rows that applyStage derives from the image sizes and WorldView.worldHeight;
	 * all of them get the same fakeHeightValue shift at the end. render fills targetPos rows
	 * before tiling.
	 */
	private static int topPos, rowBaseAlt, rowBase, lastPos, targetPos, rowCount;
	/**
	 * Used by applyStage as the bottom line for some stages' layout, and as targetPos for stage 2.
	 */
	public static int infoPos;
	public static boolean maskData;

	public static Object stageSession;
	
	/**
	 * Loads the images of the given stage and derives the layout positions
	 * and index tables from their sizes.
	 * @param image stage index
	 */
	public static void applyStage(int image) {
		
		// extraOffset, extraOffsetB and extraOffsetC are added to fillOffset, paletteOffset and
		// topPos in the range branch below. Only stages 4, 6, 9 and 13 set any of them.
		int extraOffset = constants12[2], extraOffsetB = constants12[2], extraOffsetC = constants12[2];
		
		// The field initImageTables holds the current stage number; the method initImageTables()
		// only shares its name. Every test below reads this field except the last one, which tests
		// the argument, which holds the same value.
		initImageTables = image;
		
		// Only the listed stages change pageTable. Stages 0 and 1, and any value above 16, keep
		// the row the previous stage left, or null if no stage has set one, and render's second
		// and third recipes index that row.
		switch (image) {
		default:
			break;
		case 2:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 3:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 4:
			extraOffset = constants12[32];
			extraOffsetB = constants12[20];
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 5:
			pageTable = ConfigSync.intTable2d[constants12[63]];
			break;
		case 6:
			extraOffset = constants12[53];
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 7:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 8:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 9:
			extraOffset = constants12[51];
			extraOffsetB = constants12[24];
			extraOffsetC = constants12[20];
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 10:
			pageTable = ConfigSync.intTable2d[constants12[63]];
			break;
		case 11:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 12:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 13:
			extraOffset = constants12[64];
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 14:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 15:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		case 16:
			pageTable = ConfigSync.intTable2d[constants12[62]];
			break;
		}
				
		// blankTile, the fill colour render uses, is read per stage from TextTables.slotA, so the
		// stage number must be a valid index there.
		blankTile = TextTables.slotA[initImageTables];
		
		try {
			
			// load the stage images and their heights
			if (isZero7(ready ? 1 : 0)) {
				imagePool = new ImageData[constants12[7]];
				divisors = new int[constants12[7]];
				int slot = constants12[2];

				while (isBelow(slot, constants12[7])) {
					try {
						// A -1 entry in TextTables.transitionTable means the stage has no image in
						// that slot, which leaves imagePool[slot] null. The name is a prefix, the
						// slot number, the table value and a suffix, so variants of one slot
						// differ only in the table value.
						if (intNotEquals(TextTables.transitionTable[initImageTables][slot],
								constants12[16])) {
							char[] prefix = new char[constants12[20]];
							prefix[constants12[2]] = (char) constants12[8];
							prefix[constants12[0]] = (char) constants12[23];
							prefix[constants12[1]] = (char) constants12[15];
							prefix[constants12[10]] = (char) constants12[8];
							prefix[constants12[7]] = (char) constants12[23];
							prefix[constants12[6]] = (char) constants12[15];
							StringBuilder builder = new StringBuilder().append(new String(prefix)).append(slot)
									.append(TextTables.transitionTable[initImageTables][slot]);
							char[] suffix = new char[constants12[7]];
							suffix[constants12[2]] = (char) constants12[12];
							suffix[constants12[0]] = (char) constants12[13];
							suffix[constants12[1]] = (char) constants12[14];
							suffix[constants12[10]] = (char) constants12[15];
							imagePool[slot] = checkName(String.valueOf(builder.append(new String(suffix))));
						}
					} catch (Exception ex) {
						ex.printStackTrace();
					}

					// divisors takes the image height, the step render advances by. A missing
					// image leaves 0 in place, and render does not read it because it checks the
					// image first.
					if (isPresent(imagePool[slot]))
						divisors[slot] = ScaledCanvas.heightOf(imagePool[slot]);

					slot++;
				}

				// The stage constants12[24] puts fixed images into slots 1 and 2, and the stage
				// constants12[53] puts one into slot 3. Each recomputes its divisors, replacing
				// the result of the table-driven load above.
				if (intEquals(initImageTables, constants12[24])) {
					char[] name = new char[constants12[53]];
					name[constants12[2]] = (char) constants12[8];
					name[constants12[0]] = (char) constants12[23];
					name[constants12[1]] = (char) constants12[15];
					name[constants12[10]] = (char) constants12[8];
					name[constants12[7]] = (char) constants12[23];
					name[constants12[6]] = (char) constants12[15];
					name[constants12[20]] = (char) constants12[65];
					name[constants12[21]] = (char) constants12[66];
					name[constants12[17]] = (char) constants12[12];
					name[constants12[32]] = (char) constants12[13];
					name[constants12[24]] = (char) constants12[14];
					name[constants12[52]] = (char) constants12[15];
					imagePool[constants12[0]] = checkName(new String(name));

					char[] name1 = new char[constants12[53]];
					name1[constants12[2]] = (char) constants12[8];
					name1[constants12[0]] = (char) constants12[23];
					name1[constants12[1]] = (char) constants12[15];
					name1[constants12[10]] = (char) constants12[8];
					name1[constants12[7]] = (char) constants12[23];
					name1[constants12[6]] = (char) constants12[15];
					name1[constants12[20]] = (char) constants12[65];
					name1[constants12[21]] = (char) constants12[66];
					name1[constants12[17]] = (char) constants12[12];
					name1[constants12[32]] = (char) constants12[13];
					name1[constants12[24]] = (char) constants12[14];
					name1[constants12[52]] = (char) constants12[15];
					imagePool[constants12[1]] = checkName(new String(name1));

					divisors[constants12[0]] = ScaledCanvas
							.heightOf(imagePool[constants12[0]]);
					divisors[constants12[1]] = ScaledCanvas
							.heightOf(imagePool[constants12[1]]);
				}

				if (intEquals(initImageTables, constants12[53])) {
					char[] name = new char[constants12[53]];
					name[constants12[2]] = (char) constants12[8];
					name[constants12[0]] = (char) constants12[23];
					name[constants12[1]] = (char) constants12[15];
					name[constants12[10]] = (char) constants12[8];
					name[constants12[7]] = (char) constants12[23];
					name[constants12[6]] = (char) constants12[15];
					name[constants12[20]] = (char) constants12[67];
					name[constants12[21]] = (char) constants12[66];
					name[constants12[17]] = (char) constants12[12];
					name[constants12[32]] = (char) constants12[13];
					name[constants12[24]] = (char) constants12[14];
					name[constants12[52]] = (char) constants12[15];
					imagePool[constants12[10]] = checkName(new String(name));

					divisors[constants12[10]] = ScaledCanvas
							.heightOf(imagePool[constants12[10]]);
				}

				// For the stages constants12[55], constants12[4] and constants12[51], lastPos and
				// fillOffset are measured down from infoPos by the widths of slots 0 and 1, and
				// maskData chooses the gap. For stages that the range branch further down covers,
				// it overwrites both values.
				if (intEquals(initImageTables,
						constants12[55])) {
					if (isNonZero(maskData ? 1 : 0)) {
						lastPos = infoPos
								- ScaledCanvas.widthOf(imagePool[constants12[2]]);
						fillOffset = lastPos
								- ScaledCanvas.widthOf(imagePool[constants12[0]]);
					} else {
						lastPos = infoPos
								- ScaledCanvas.widthOf(imagePool[constants12[2]])
								- constants12[54];
						fillOffset = lastPos
								- ScaledCanvas.widthOf(imagePool[constants12[0]]);
					}
				}

				if (intEquals(initImageTables,
						constants12[4])
						&& isNonZero(maskData ? 1 : 0)) {
					lastPos = infoPos
							- ScaledCanvas.widthOf(imagePool[constants12[2]]);
					fillOffset = lastPos
							- ScaledCanvas.widthOf(imagePool[constants12[0]])
							+ constants12[11];
				}

				if (intEquals(initImageTables,
						constants12[51])) {
					if (isNonZero(maskData ? 1 : 0)) {
						lastPos = infoPos
								- ScaledCanvas.widthOf(imagePool[constants12[2]]);
						fillOffset = lastPos
								- ScaledCanvas.widthOf(imagePool[constants12[0]])
								+ constants12[11];
					} else {
						lastPos = infoPos
								- ScaledCanvas.widthOf(imagePool[constants12[2]])
								- constants12[68];
						fillOffset = lastPos
								- ScaledCanvas.widthOf(imagePool[constants12[0]])
								+ constants12[11];
					}
				}
				
			}

			// initImageTables must be positive and at most constants12[0], which is 1, so this is
			// stage 1 only. Stage 1 and, next, stage 2 each load a cacheTarget and imageB pair
			// under their own names. Every other stage clears both, and later tests may still set
			// cacheTarget.
			if (isPositive(initImageTables)
					&& isAtMost(initImageTables,
							constants12[0])) {
				char[] name = new char[constants12[52]];
				name[constants12[2]] = (char) constants12[8];
				name[constants12[0]] = (char) constants12[23];
				name[constants12[1]] = (char) constants12[15];
				name[constants12[10]] = (char) constants12[8];
				name[constants12[7]] = (char) constants12[33];
				name[constants12[6]] = (char) constants12[25];
				name[constants12[20]] = (char) constants12[65];
				name[constants12[21]] = (char) constants12[12];
				name[constants12[17]] = (char) constants12[13];
				name[constants12[32]] = (char) constants12[14];
				name[constants12[24]] = (char) constants12[15];
				cacheTarget = checkName(new String(name));

				char[] name1 = new char[constants12[53]];
				name1[constants12[2]] = (char) constants12[8];
				name1[constants12[0]] = (char) constants12[23];
				name1[constants12[1]] = (char) constants12[15];
				name1[constants12[10]] = (char) constants12[8];
				name1[constants12[7]] = (char) constants12[69];
				name1[constants12[6]] = (char) constants12[18];
				name1[constants12[20]] = (char) constants12[14];
				name1[constants12[21]] = (char) constants12[65];
				name1[constants12[17]] = (char) constants12[12];
				name1[constants12[32]] = (char) constants12[13];
				name1[constants12[24]] = (char) constants12[14];
				name1[constants12[52]] = (char) constants12[15];
				imageB = checkName(new String(name1));
			} else {
				cacheTarget = null;
				imageB = null;
			}

			if (intEquals(initImageTables, constants12[1])) {
				char[] name = new char[constants12[52]];
				name[constants12[2]] = (char) constants12[8];
				name[constants12[0]] = (char) constants12[23];
				name[constants12[1]] = (char) constants12[15];
				name[constants12[10]] = (char) constants12[8];
				name[constants12[7]] = (char) constants12[33];
				name[constants12[6]] = (char) constants12[25];
				name[constants12[20]] = (char) constants12[70];
				name[constants12[21]] = (char) constants12[12];
				name[constants12[17]] = (char) constants12[13];
				name[constants12[32]] = (char) constants12[14];
				name[constants12[24]] = (char) constants12[15];
				cacheTarget = checkName(new String(name));

				char[] name1 = new char[constants12[53]];
				name1[constants12[2]] = (char) constants12[8];
				name1[constants12[0]] = (char) constants12[23];
				name1[constants12[1]] = (char) constants12[15];
				name1[constants12[10]] = (char) constants12[8];
				name1[constants12[7]] = (char) constants12[69];
				name1[constants12[6]] = (char) constants12[18];
				name1[constants12[20]] = (char) constants12[14];
				name1[constants12[21]] = (char) constants12[70];
				name1[constants12[17]] = (char) constants12[12];
				name1[constants12[32]] = (char) constants12[13];
				name1[constants12[24]] = (char) constants12[14];
				name1[constants12[52]] = (char) constants12[15];
				imageB = checkName(new String(name1));
			}

			if (!intNotEquals(initImageTables, constants12[21])
					|| !intNotEquals(initImageTables,
							constants12[52])
							|| intEquals(
									initImageTables,
									constants12[53])) {
				// When CacheManager.statusCode equals constants12[59], these stages get no
				// cacheTarget at all.
				if (intEquals(CacheManager.statusCode, constants12[59])) {
					cacheTarget = null;
				} else {
					char[] name = new char[constants12[52]];
					name[constants12[2]] = (char) constants12[8];
					name[constants12[0]] = (char) constants12[23];
					name[constants12[1]] = (char) constants12[15];
					name[constants12[10]] = (char) constants12[8];
					name[constants12[7]] = (char) constants12[33];
					name[constants12[6]] = (char) constants12[25];
					name[constants12[20]] = (char) constants12[65];
					name[constants12[21]] = (char) constants12[12];
					name[constants12[17]] = (char) constants12[13];
					name[constants12[32]] = (char) constants12[14];
					name[constants12[24]] = (char) constants12[15];
					cacheTarget = checkName(new String(name));
				}
			}

			if (!intNotEquals(image, constants12[60])
					|| intEquals(image,
							constants12[4])) {
				char[] name = new char[constants12[52]];
				name[constants12[2]] = (char) constants12[8];
				name[constants12[0]] = (char) constants12[23];
				name[constants12[1]] = (char) constants12[15];
				name[constants12[10]] = (char) constants12[8];
				name[constants12[7]] = (char) constants12[33];
				name[constants12[6]] = (char) constants12[25];
				name[constants12[20]] = (char) constants12[71];
				name[constants12[21]] = (char) constants12[12];
				name[constants12[17]] = (char) constants12[13];
				name[constants12[32]] = (char) constants12[14];
				name[constants12[24]] = (char) constants12[15];
				cacheTarget = checkName(new String(name));
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// hasOffset is what allows render to draw the layered backdrop. It ends up set only when
		// ready was clear and the layout below ran.
		hasOffset = constants12[2] != 0;
		
		if (isZero7(ready ? 1 : 0)) {
			hasOffset = constants12[0] != 0;

			if (isPresent(imagePool[constants12[2]])
					&& isPresent(imagePool[constants12[0]])
							&& isPresent(imagePool[constants12[1]])) {
				// targetPos is the view height minus the widths of the three bottom layers, plus
				// constants12[52]. With worldHeight 320 and widths 40, 30 and 20, that is 230 plus
				// constants12[52].
				targetPos = WorldView.worldHeight
						- (ScaledCanvas.widthOf(imagePool[constants12[2]])
								+ ScaledCanvas.widthOf(imagePool[constants12[0]]) + ScaledCanvas
								.widthOf(imagePool[constants12[1]]))
								+ constants12[52];
			}

			// The rows stack upward from the bottom. With worldHeight 320 and slot widths 40, 30
			// and 20, rowBaseAlt is 280, rowBase 250 and paletteOffset 230. topPos sits above
			// rowBase by slot 3's width plus constants12[24]. A missing image leaves the previous
			// stage's value for that row.
			if (isPresent(imagePool[constants12[2]]))
				rowBaseAlt = WorldView.worldHeight
				- ScaledCanvas.widthOf(imagePool[constants12[2]]);

			if (isPresent(imagePool[constants12[0]]))
				rowBase = rowBaseAlt
				- ScaledCanvas.widthOf(imagePool[constants12[0]]);

			if (isPresent(imagePool[constants12[1]]))
				paletteOffset = rowBase
				- ScaledCanvas.widthOf(imagePool[constants12[1]]);

			if (isPresent(imagePool[constants12[10]]))
				topPos = rowBase
				- ScaledCanvas.widthOf(imagePool[constants12[10]])
				- constants12[24];

			// Stages 2 to constants12[60] use their own stacking together with the extras from the
			// switch. lastPos comes from slot 0; fillOffset is lowered by slot 1 and raised by
			// extraOffset; topPos is lowered by slot 3 and raised by extraOffsetC; paletteOffset
			// is measured from fillOffset by slot 2 plus extraOffsetB. For stage 2, targetPos then
			// becomes infoPos.
			if (isAtLeast(initImageTables,
					constants12[1])
					&& isAtMost(initImageTables,
							constants12[60])) {
				lastPos = WorldView.worldHeight
						- ScaledCanvas.widthOf(imagePool[constants12[2]]);
				fillOffset = lastPos;

				if (isPresent(imagePool[constants12[0]]))
					fillOffset = fillOffset - ScaledCanvas.widthOf(imagePool[constants12[0]])
					+ extraOffset;

				topPos = fillOffset;

				if (isPresent(imagePool[constants12[10]]))
					topPos = topPos - ScaledCanvas.widthOf(imagePool[constants12[10]])
					+ extraOffsetC;

				targetPos = topPos;

				if (isPresent(imagePool[constants12[1]]))
					paletteOffset = fillOffset
					- ScaledCanvas.widthOf(imagePool[constants12[1]])
					+ extraOffsetB;

				if (intEquals(initImageTables,
						constants12[1]))
					targetPos = infoPos;
			}
		}

		// fakeHeightValue pushes the whole layout down when the stacked layers end above two
		// thirds of the view. It is 2 × worldHeight / 3 minus fillOffset for stages 2 to
		// constants12[53], and minus rowBase otherwise, never below 0. Example: worldHeight 320
		// gives 213 (640 / 3 in integer division); a rowBase of 250 gives -37, clamped to 0, while
		// a rowBase of 150 moves every row down by 63.
		int fakeHeightValue = constants12[2];

		if (isAtLeast(initImageTables,
				constants12[1])
				&& isAtMost(initImageTables,
						constants12[53]))
			fakeHeightValue = constants12[1] * WorldView.worldHeight
			/ constants12[10] - fillOffset;
		else
			fakeHeightValue = constants12[1] * WorldView.worldHeight
			/ constants12[10] - rowBase;

		if (isNegative(fakeHeightValue))
			fakeHeightValue = constants12[2];

		if (intEquals(CacheManager.statusCode,
				constants12[65])
				&& intEquals(CacheManager.statusCode,
						constants12[67]))
			lastPos += fakeHeightValue;

		// fillOffset takes the shift only for stages 2 to constants12[20]; the five rows below
		// always take it.
		if (isAtLeast(initImageTables,
				constants12[1])
				&& isAtMost(initImageTables,
						constants12[20]))
			fillOffset += fakeHeightValue;

		// shift offsets
		targetPos += fakeHeightValue;
		rowBaseAlt += fakeHeightValue;
		rowBase += fakeHeightValue;
		paletteOffset += fakeHeightValue;
		topPos += fakeHeightValue;

		cursorX = constants12[10]
		                     * WorldView.tileSize / constants12[7];

		// The two font marks sit at one third and two thirds of tileSize across, and
		// constants12[17] above and below half of targetPos. Example: tileSize 240 and targetPos
		// 230 give x values of 80 and 160 and y values of 115 minus and plus constants12[17].
		// indexTable and offsetsB are always replaced together with equal lengths, which render
		// needs when it walks indexTable.length.
		rowCount = targetPos / constants12[10];
		indexTable = new int[constants12[1]];
		offsetsB = new int[constants12[1]];
		indexTable[constants12[2]] = WorldView.tileSize
		/ constants12[10];
		offsetsB[constants12[2]] = targetPos
		/ constants12[1] - constants12[17];
		indexTable[constants12[0]] = constants12[1]
		                                        * WorldView.tileSize
		                                        / constants12[10];
		offsetsB[constants12[0]] = targetPos
		/ constants12[1] + constants12[17];

		// Stage 2 replaces both tables with longer ones of equal length and its own placements,
		// and it also recomputes rowCount.
		if (intEquals(initImageTables, constants12[1])) {
			rowCount = targetPos / constants12[6];
			indexTable = new int[constants12[6]];
			offsetsB = new int[constants12[6]];
			indexTable[constants12[2]] = WorldView.tileSize
			/ constants12[10];
			offsetsB[constants12[2]] = targetPos
			/ constants12[10] - constants12[72];
			indexTable[constants12[0]] = constants12[10]
			                                        * WorldView.tileSize
			                                        / constants12[7];
			offsetsB[constants12[0]] = targetPos
			/ constants12[10] + constants12[53];
			indexTable[constants12[1]] = WorldView.tileSize
			/ constants12[10] - constants12[4];
			offsetsB[constants12[1]] = targetPos
			/ constants12[10]
			                + constants12[53];
			indexTable[constants12[10]] = WorldView.tileSize
			/ constants12[4];
			offsetsB[constants12[10]] = targetPos
			/ constants12[1] + constants12[53];
			indexTable[constants12[7]] = constants12[1]
			                                        * WorldView.tileSize
			                                        / constants12[10]
			                                        + constants12[73];
			offsetsB[constants12[7]] = targetPos
			/ constants12[10]
			                + constants12[53];
		}

		// A final pass, again only while ready is clear, sets lastPos and fillOffset for stage
		// constants12[17] from WorldView.worldWidth and moves topPos for stages constants12[24],
		// constants12[52] and constants12[53]. It runs after the fakeHeightValue shift, so these
		// values are not shifted.
		if (isZero7(ready ? 1 : 0)) {
			if (intEquals(initImageTables,
					constants12[17]))
				lastPos = fillOffset = WorldView.worldWidth
				- constants12[71];

			if (intEquals(initImageTables,
					constants12[24])
					&& isPresent(imagePool[constants12[10]]))
				topPos = paletteOffset
				- ScaledCanvas.widthOf(imagePool[constants12[10]]);

			if (!intNotEquals(initImageTables,
					constants12[52])
					|| intEquals(
							initImageTables,
							constants12[53]))
				topPos = constants12[2];
		}
	}

	public static TextLabel textLabel;

	@Override
	protected final void drawSprite(Painter2 g) {
		// Every helper below draws through graphics, so it must point at this frame's Painter2
		// before anything is painted. With alive set, only the debug statistics are shown.
		// Otherwise the layers are painted in order: currentGame, the pages, inputHandler2, the
		// log, the ticker, the dialog or menu, Registry's items and the strip. An exception ends
		// the painting of that frame and is printed.
		graphics.canvas = g;
		try {
			if (isNonZero(alive ? 1 : 0)) {
				// Debug overlay: current screen and its timing statistics
				graphics.setColor(constants12[2]);
				graphics.drawRect(constants12[2], constants12[2], maxLevel, screenHeight);
				final int boxWidth = constants12[24];
				int y = constants12[59];
				graphics.setColor(constants12[47]);
				BitmapFont4.constantFour.drawString(graphics,
						ConfigSync.stringTable[constants12[78]],
						halfWidth, constants12[6], LookupTables.slotC);
				if (isPresent(BackgroundUpdater.currentScreen)) {
					y += 12;
					final BitmapFont4 defaultFont = isEqual(frameIndex
							% constants12[24], constants12[21]) ? BitmapFont4.constantTwentyEight
							: BitmapFont4.constantFourteen;
					defaultFont.drawStringWithShadow(graphics,
							BackgroundUpdater.currentScreen.toString(), boxWidth, y,
							constants12[2], BitmapFont4.constantSixteen);
					y += 12;
					// updates is how far AnimatedSprite3's uptime has moved since the screen's
					// clearTrigger. The division by whole seconds is integer arithmetic and comes
					// before the multiplication by constants12[80], so the fraction is dropped.
					// Example: 90 updates over 4 seconds shows 22 × constants12[80].
					final int updates = AnimatedSprite3
							.getInstance().uptime
							- ((BaseState) BackgroundUpdater.currentScreen).clearTrigger;
					// millis falls back to 1 when the time since the screen's flipMode is not
					// positive.
					final long millis = isPositive(compareLongs(
							System.currentTimeMillis()
									- BackgroundUpdater.currentScreen.flipMode,
							0L)) ? System.currentTimeMillis()
							- BackgroundUpdater.currentScreen.flipMode
							: 1L;
					// Whole seconds only, so 1999 ms counts as 1, and so does the first second.
					final int uptimeSeconds = (int) Math.max(1L, millis / 1000L);
					final char[] unit = new char[constants12[1]];
					unit[constants12[2]] = (char) constants12[8];
					unit[constants12[0]] = (char) constants12[22];
					BitmapFont4.constantFourteen
							.drawStringWithShadow(
									graphics,
									ConfigSync.stringTable[constants12[79]]
											+ updates / uptimeSeconds
											* constants12[80]
											+ new String(unit),
									boxWidth, y, constants12[2],
									BitmapFont4.constantSixteen);
					final long lapsedSeconds = AnimatedSprite3
							.getInstance().timestamp
							- BackgroundUpdater.currentScreen.pendingSource;
					// lapsedSeconds × 3600 / uptimeSeconds × 10000 / rate is all long arithmetic,
					// and each division truncates; only the last step, the division by 100.0F,
					// produces a float. The rate comes from Registry.rates at AnimatedSprite3's
					// index and must be non-zero.
					final float ratio = lapsedSeconds
							* 3600L / uptimeSeconds
							* 10000L
							/ Registry.rates[AnimatedSprite3.getInstance().index]
							/ 100.0F;
					y += 12;
					BitmapFont4.constantFourteen.drawStringWithShadow(graphics,
							ConfigSync.stringTable[constants12[81]] + ratio
							+ ConfigSync.stringTable[constants12[82]], boxWidth, y,
							constants12[2], BitmapFont4.constantSixteen);
				}
			} else {
				// currentGame is painted only while ready is clear, the same flag that makes
				// updateFrame call its onLoad.
				if (isPresent(currentGame) && isZero7(ready ? 1 : 0)) {
					currentGame.render(
							graphics);
					graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);
				}
				stageRenderer.renderTo(graphics);
				graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);
				if (isNonZero(ready2 ? 1 : 0)) {
					// inputHandler2 is drawn under the same ready2 flag that lets updateFrame tick
					// it.
					if (isPresent(inputHandler2)) {
						inputHandler2.draw(graphics);
						graphics.drawEllipse(constants12[2], constants12[2], maxLevel,
								screenHeight);
					}
				}
				graphics.translate(-graphics.getHeight(), -graphics.getWidth());
				graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);
				DebugLog.log(graphics);
				// The ticker of notices and chat lines (HistoryNavigator.addEntry) along the bottom; nothing drew it.
				HistoryNavigator.paint(graphics);
				graphics.drawEllipse(constants12[2], constants12[2], maxLevel, screenHeight);

				// An open dialog hides the menu: activeView is painted only when no handler is
				// open and it asks for a redraw.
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
					// lastResult keeps the font's score for the strip text. selectedIndex moves
					// left one pixel per paint only while that score equals maxLevel, and once it
					// drops below constants12[83] it restarts at maxLevel.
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

	/**
	 * Draws one of three frames from spriteSheet at (sx, sy). frameIndex % 3 picks the frame;
	 * frames are stacked vertically 1 << constants12[7] pixels apart, and each cell is
	 * constants12[51] square. Example: frameIndex 7 picks frame 1.
	 */
	public static void drawBlock(final int sx, final int sy, final ScaledCanvas gx, final boolean useFar) {
		final int offset = frameIndex % constants12[10];
		gx.drawSprite(spriteSheet, constants12[2],
				offset << constants12[7],
				constants12[51], constants12[51], constants12[2], sx, sy,
				constants12[10]);
	}
	public static int redScore;
	public static ImageData mainSprite;


	@Override
	protected final void drawDot(int x) {
		// Key-down handler. It restarts both timers, handles the constants12[74] toggle and the
		// alive dismissal, and records lastCode for the listed codes. It then gives the code to
		// activeHandler if one is open, and otherwise to currentGame followed by the key arrays.
		lastEventTime = System.currentTimeMillis();
		startTime = System.currentTimeMillis();

		// this key toggles the alive flag and skips all other handling
		if (intEquals(x, constants12[74])) {
			int toggled;
			if (isZero7((alive) ? 1 : 0)) {
				toggled = constants12[0];
			} else {
				toggled = constants12[2];
			}
			alive = (toggled & 1) != 0;
			return;
		}
		// any other key while alive only clears the flag
		if (isNonZero((alive) ? 1 : 0)) {
			alive = constants12[2] != 0;
			startTime = System.currentTimeMillis();
			return;
		}
		lastEventTime = System.currentTimeMillis();

		if (isAtLeast(x, constants12[65]) && isAtMost(x, constants12[66])
				|| isAtLeast(x, constants12[75]) && isAtMost(x, constants12[76])
				|| !intNotEquals(x, constants12[24]) || !intNotEquals(x, constants12[17])
				|| !intNotEquals(x, constants12[60]) || intEquals(x, constants12[77])) {
			// lastCode records only the codes in the two constants12 ranges and four single codes;
			// any other key leaves it unchanged.
			lastCode = x;
		}

		// currentGame.handleKey runs before the arrays change, so the game sees the code while
		// keysDown and keysPressed still hold their earlier state. currentGame must be set
		// whenever no dialog is open.
		if (!isSet(activeHandler)) {
			currentGame.handleKey(x);
			switch (x) {
			case -39:
			case -2:
				if (isNonZero((currentGame instanceof WorldView) ? 1 : 0)) {
					AnimatedSprite3.notifyKeyInput();
				}
				// Each handled key sets keysDown, which stays set until fillRow sees the release,
				// and keysPressed, which lasts until the next clearFlags. The directional and
				// select codes also call AnimatedSprite3.notifyKeyInput while a WorldView is
				// current.
				keysDown[constants12[17]] = constants12[0] != 0;
				keysPressed[constants12[17]] = constants12[0] != 0;
				return;
			case -38:
			case -1:
				if (isNonZero((currentGame instanceof WorldView) ? 1 : 0)) {
					AnimatedSprite3.notifyKeyInput();
				}
				keysDown[constants12[1]] = constants12[0] != 0;
				keysPressed[constants12[1]] = constants12[0] != 0;
				return;
			case -22:
			case -7:
				keysDown[constants12[60]] = constants12[0] != 0;
				keysPressed[constants12[60]] = constants12[0] != 0;
				return;
			case -21:
			case -6:
				keysDown[constants12[53]] = constants12[0] != 0;
				keysPressed[constants12[53]] = constants12[0] != 0;
				return;
			case -5:
			case 10:
				if (isNonZero((currentGame instanceof WorldView) ? 1 : 0)) {
					AnimatedSprite3.notifyKeyInput();
				}
				keysDown[constants12[6]] = constants12[0] != 0;
				keysPressed[constants12[6]] = constants12[0] != 0;
				return;
			case -4:
				if (isNonZero((currentGame instanceof WorldView) ? 1 : 0)) {
					AnimatedSprite3.notifyKeyInput();
				}
				keysDown[constants12[20]] = constants12[0] != 0;
				keysPressed[constants12[20]] = constants12[0] != 0;
				return;
			case -3:
				if (isNonZero((currentGame instanceof WorldView) ? 1 : 0)) {
					AnimatedSprite3.notifyKeyInput();
				}
				keysDown[constants12[7]] = constants12[0] != 0;
				keysPressed[constants12[7]] = constants12[0] != 0;
				return;
			case 35:
				keysDown[constants12[52]] = constants12[0] != 0;
				keysPressed[constants12[52]] = constants12[0] != 0;
				return;
			case 42:
				keysDown[constants12[24]] = constants12[0] != 0;
				keysPressed[constants12[24]] = constants12[0] != 0;
				return;
			case 48:
				keysDown[constants12[2]] = constants12[0] != 0;
				keysPressed[constants12[2]] = constants12[0] != 0;
				return;

			case 49:
				// Digit keys here act only for the exact WorldView.worldRef instance, while the
				// arrow-style cases above check for any WorldView. They also need active2 set and
				// RequestSession disabled.
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							keysDown[constants12[0]] = constants12[0] != 0;
							keysPressed[constants12[0]] = constants12[0] != 0;
						}
					}
				}
				return;
			case 50:
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							// Keys 50, 52, 53, 54 and 56 also require WorldView.isReady to be false.
							// Keys 49 and 51 do not check it.
							if (isZero7((WorldView.isReady) ? 1 : 0)) {
								keysDown[constants12[1]] = constants12[0] != 0;
								keysPressed[constants12[1]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 51:
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							keysDown[constants12[10]] = constants12[0] != 0;
							keysPressed[constants12[10]] = constants12[0] != 0;
						}
					}
				}
				return;
			case 52:
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((WorldView.isReady) ? 1 : 0)) {
								keysDown[constants12[7]] = constants12[0] != 0;
								keysPressed[constants12[7]] = constants12[0] != 0;

							}
						}
					}
				}
				return;

			case 53:
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((WorldView.isReady) ? 1 : 0)) {
								keysDown[constants12[6]] = constants12[0] != 0;
								keysPressed[constants12[6]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 54:
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((WorldView.isReady) ? 1 : 0)) {

								keysDown[constants12[20]] = constants12[0] != 0;
								keysPressed[constants12[20]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 55:
				keysDown[constants12[21]] = constants12[0] != 0;
				keysPressed[constants12[21]] = constants12[0] != 0;
				return;
			case 56:
				if (sameReference(currentGame, WorldView.worldRef)) {
					if (isNonZero((active2) ? 1 : 0)) {
						if (isZero7((RequestSession.getInstance().enabled) ? 1 : 0)) {
							if (isZero7((WorldView.isReady) ? 1 : 0)) {
								keysDown[constants12[17]] = constants12[0] != 0;
								keysPressed[constants12[17]] = constants12[0] != 0;
							}
						}
					}
				}
				return;
			case 57:
				keysDown[constants12[32]] = constants12[0] != 0;
				keysPressed[constants12[32]] = constants12[0] != 0;
				return;
			default:
				break;
			}
		} else {
			// An open dialog takes the code alone: currentGame and the key arrays never see it,
			// and lastCode is reset.
			activeHandler.applyCode(x);
			lastCode = constants12[2];

		}
	}

	/**
	 * Shows command as the title with one middle confirm button (command constants12[85], no
	 * payload) and the footer switched on.
	 */
	public static void submitCommand(String command) {
		renderer.setLines(command, (Widget2) null, new Widget2(TextConstants3.constantText059, instance2, constants12[85], null), (Widget2) null);
		activeHandler = renderer;
		renderer.showFooter = constants12[0] != 0;
	}

	private static boolean isAtLeast(int x, int y) {
		return (x >= y);
	}

	private static boolean isNull(Object x) {
		return (x == null);
	}

	private static int compareLongs(long x, long y) {
		return ((x < y) ? -1 : ((x == y) ? 0 : 1));
	}

	public static void refresh() {
		// Looks up EntryCache.emptyText. When the key is known and isExpired reports true for it,
		// the app starts with EntryCache.decorateName of that entry. In every other case,
		// including an unknown key with a negative index, a request for it at EntryCache.version
		// goes to Channel instead.
		int index = EntryCache.indexOfKey(EntryCache.emptyText);

		if (isNonNegative(index) && isNonZero((EntryCache.isExpired(index)) ? 1 : 0)) {
			startApp(EntryCache.decorateName(index));
			return;
		}

		Channel.getInstance().requestEntry(EntryCache.emptyText, EntryCache.version);

	}

	private static int compareLongValues(long x, long y) {
		return ((x < y) ? -1 : ((x == y) ? 0 : 1));
	}

   
   @Override
   public final void handleMessage(int code, Object data)
   {
      // Dispatches one command code with its payload. Button-fed cases need a payload of the type
      // they cast to: Integer, Short, String, String[], TimerNode[], AnimatedSprite3 or
      // SyncVector. Unknown codes do nothing. contents2, contents3, contents5 and text are
      // declared in one case and reused in later ones; Java allows this because the switch body is
      // one block. Each case assigns them before reading, and moving a declaration breaks the
      // later cases.
      switch(code)
      {
         case 88837:
            String contents3;
            
            // The input is read before releaseHandlers(), so the value parsed below is the one
            // captured before the screen changes. The same read-then-reset order is kept in the
            // other input cases.
            contents3 = inputField.bounds.getFullText();
            releaseHandlers(); // update screen
            
            try // send to server
            {
               PacketSender.getInstance().sendIntMessage(Integer.parseInt(contents3.trim()));
            }
            catch(Exception exc)
            {
               // invalid number is ignored
            }
            break;
         case 88822:
            // Unlike 88817 and 88820, this case reads AnimatedSprite3's border without a null
            // check, so a border must exist here.
            TextPopup.create(new String(new char[constants12[2]]), constants12[0], AnimatedSprite3.getInstance().border);

            // send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                    AnimatedSprite3.getInstance().border.frame.fill,
                                                    activeView.selectedIndex,
                                                    constants12[2]);
            break;
         case 88816:
            PacketSender.getInstance().sendPair(formFields.leftFrame.getFullText(),
                                                 formFields.rightFrame.getFullText());
            
            // update screen
            releaseHandlers();
            break;
         // 16081 and 1608 send the same two fields and differ only in the trailing byte:
         // constants12[0], which is 1, for 16081 and constants12[2] for 1608.
         case 16081:
            PacketSender.getInstance().sendPaddedTextAndByte(formFields.leftFrame.getFullText(), formFields.rightFrame.getFullText(), (byte)constants12[0]);
            
            // update screen
            releaseHandlers();
            break;
         case 1608:
            PacketSender.getInstance().sendPaddedTextAndByte(formFields.leftFrame.getFullText(), formFields.rightFrame.getFullText(), (byte)constants12[2]);
            
            // update screen
            releaseHandlers();
            break;
         case 1700:
            // Sends the text field with the fixed short constants12[11], the same value initialize
            // writes into Registry.maxDepth, together with Registry.activeTarget.
            PacketSender.getInstance().sendNamedWithTarget((short)constants12[11], inputField.bounds.getFullText(), Registry.activeTarget);
            
            // update screen
            releaseHandlers();
            break;
         case 88827:
            openWithTitle(StringConstants3.constantText168);
            break;
         case 88826:
            openWithTitle(StringConstants3.textConstant193);
            break;
         case 88839:
            String contents2;
			
			contents2 = inputField.bounds.getFullText();
			
			releaseHandlers();
			
			try
			{
			   // validate number
			   Integer.parseInt(contents2);
		      // There is no trim here, unlike 88837. Integer.parseInt rejects a leading or
		      // trailing space, so " 12" adds the constantString02 notice. A valid number reopens
		      // the input field with that text, mode constants12[94] and confirm command
		      // constants12[85].
		      showTextInput(StringConstants3.inputTitle, constants12[94], contents2, constants12[85], null);
			}
			catch(Exception exc)
			{
		      HistoryNavigator.addEntry(StringConstants3.constantString02, constants12[59], BitmapFont4.constantFourteen);
			}
		   break;
		case 88817:
			// Without a border, the first value sent is constants12[2] instead of the border's
			// fill; the list's selectedIndex is sent in both branches.
			if(isNotNull(AnimatedSprite3.getInstance().border))
			{
				// send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                 AnimatedSprite3.getInstance().border.frame.fill,
                                                 activeView.selectedIndex,
                                                 constants12[2]);				
			}
			else
			{
				// send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                 constants12[2],
                                                 activeView.selectedIndex,
                                                 constants12[2]);
			}
			break;
         case 88820:
            SyncVector contents6;
            String[] contents7;
            Integer contents9;
            int contents5;
            
            // data must be a String[], and element 0 is never shown. With exactly one element the
            // selection is sent at once. Otherwise elements 1 onward become menu items carrying
            // command constants12[91] and the boxed selectedIndex: {"t", "a", "b"} lists a and b.
            // An empty array also takes the menu path and sets an empty list. A missing border
            // leaves handleMessage through return.
            contents7 = (String[])data;
            if(AnimatedSprite3.getInstance().border == null)
               return;

            contents9 = new Integer(activeView.selectedIndex);
            
            if(contents7.length == constants12[0])
            {
               // no params
               TextPopup.create(new String(new char[constants12[2]]),
                                constants12[0],
                                AnimatedSprite3.getInstance().border);
                                                    
               // send index to server
               PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                    AnimatedSprite3.getInstance().border.frame.fill,
                                                    contents9.intValue(),
                                                    constants12[2]);
            }
            else
            {
               contents6 = new SyncVector();
               
               // create selection menu based on params
               for(contents5 = constants12[2]; contents5 < contents7.length - constants12[0]; contents5++)
               {
                  contents6.addElement(new Widget2(contents7[contents5 + constants12[0]],
                                                    instance2,
                                                    constants12[91],
                                                    contents9));
               }
            
               activeView.setItems(contents6);
            }
            break;
         case 888391:
            try
            {
               // releaseHandlers is the first step inside the try, so the dialog closes even when
               // data is not a number; the parse failure is swallowed.
               releaseHandlers();
               
               PacketSender.getInstance().sendInt3(Integer.parseInt((String)data));
            }
            catch(Exception exc)
            {
            }
            break;
         case 888361:
            int contents10;
            
            contents2 = inputField.bounds.getFullText();
            
            releaseHandlers();
            
            // Input shorter than constants12[20] characters, or equal to the string of
            // constants12[2] NUL characters, opens constantString34. A long enough input that is
            // not a number opens textConstant135 instead.
            if(contents2.length() >= constants12[20] && contents2.equals(new String(new char[constants12[2]])) == false)
            {
               try
               {
                  contents10 = Integer.parseInt(contents2);
                  
                  PacketSender.getInstance().sendIntFlag(contents10);
               }
               catch(Exception exc)
               {
                  openWithTitle(StringConstants3.textConstant135);
               }
            }
            else
            {
               openWithTitle(StringConstants3.constantString34);
            }
            break;
         case 88814:
            TimerNode[] contents12;
            
            contents12 = (TimerNode[])data;
            
            releaseHandlers();
            PacketSender.getInstance().sendItems(contents12);
            break;
         case 88831:
            int contents13;
            
            contents13 = ((Integer)data).intValue();
            
            releaseHandlers();
            PacketSender.getInstance().sendIntValue2(contents13);
            break;
         case 88830:
            int contents14;
            
            contents14 = ((Integer)data).intValue();
            
            releaseHandlers();
            PacketSender.getInstance().sendIntCode(contents14);
            break;
         case 88824:
            openWithTitle(StringConstants3.constantText119);
            break;
         case 88813:
            TimerNode[] contents15;
            
            // Here releaseHandlers comes before the cast, so a wrong payload type still leaves the
            // dialog closed before the exception leaves this method.
            releaseHandlers();
            
            contents15 = (TimerNode[])data;
            
            PacketSender.getInstance().sendItemList(contents15);
            break;
         case 88836:
            // Only sets up the input field: display width constants12[20], a title and a confirm
            // button with command constants12[92]. Unlike showTextInput, it does not make the
            // field activeHandler.
            inputField.bounds.setDisplayWidth(constants12[20]);
            inputField.setLabel(StringConstants3.textConstant174,
                                new Widget2(StringConstants3.constantString48, instance2, constants12[92], null),
                                constants12[0]);
            break;
         case 88812:
            AnimatedSprite3 contents19;
            
            contents19 = (AnimatedSprite3)data;
            
            releaseHandlers();
            PacketSender.getInstance().sendIntWithType(contents19.blendMode);
            break;
         case 88842:
            PacketSender.getInstance().sendEmptyMessage2();
            break;
         case 88810:
            int contents20;
            
            contents20 = ((Integer)data).intValue();
            
            releaseHandlers();
            PacketSender.getInstance().sendIntValue3(contents20);
            break;
         case 88811:
            releaseHandlers();
            PacketSender.getInstance().sendDisconnect();
            break;
         case 88841:
            AnimatedSprite3 contents21;
            
            contents21 = (AnimatedSprite3)data;
            
            releaseHandlers();
            PacketSender.getInstance().sendIntValue4(contents21.blendMode);
            break;
         case 88840:
            AnimatedSprite3 contents37;
            
            contents37 = (AnimatedSprite3)data;
            
            releaseHandlers();
            PacketSender.getInstance().sendModeValue(contents37.blendMode);
            break;
         case 88843:
		   String contents22;
		   contents22 = inputField.bounds.getFullText();
		   
		   releaseHandlers();
		   
		   // Input equal to the string of constants12[2] NUL characters opens textConstant187
		   // instead of being sent.
		   if(contents22.equals(new String(new char[constants12[2]])))
		   {
		      openWithTitle(StringConstants3.textConstant187);
		   }
		   else
		   {
		      PacketSender.getInstance().sendText(contents22);
		   }
		   break;
		case 88815:
		   Registry.getSender();
		   Registry.clearRegistry();
		   break;
         case 88818:
            contents3 = inputField.bounds.getFullText();
            
            // Input is read and sent before releaseHandlers(), unlike most cases, which reset first.
            PacketSender.getInstance().sendNamed(((Short)data).shortValue(), contents3);
            
            releaseHandlers();
            break;
         case 88825:
            openWithTitle(StringConstants3.constantText061);
            break;
         case 88838:
            int contents24;
            int contents26;
            String contents4;
		   
            contents3 = formFields.leftFrame.getFullText().trim();
            contents4 = formFields.rightFrame.getFullText().trim();
            
            releaseHandlers();
            
            // Both trimmed fields need at least constants12[20] characters, and both numbers must
            // be at least constants12[93]. A short field opens constantString34, a low value
            // constantString25 and a non-number textConstant135; the pair is sent only when every
            // check passes.
            if(contents3.length() >= constants12[20] && contents4.length() >= constants12[20])
            {
               try
               {
                  contents24 = Integer.parseInt(contents3);
                  contents26 = Integer.parseInt(contents4);
                  
                  if(contents24 >= constants12[93] && contents26 >= constants12[93])
                  {
                     PacketSender.getInstance().sendIntPair(contents24, contents26);
                  }
                  else
                  {
                     openWithTitle(StringConstants3.constantString25);
                  }
               }
               catch(Exception exc)
               {
                  openWithTitle(StringConstants3.textConstant135);   
               }
            }
            else
            {
               openWithTitle(StringConstants3.constantString34);
            }
            break;
         case 8883:
            short contents29;
            
            // data is the SyncVector that showTextPair builds: element 0 is the Short and element
            // 1 the String. Only activeHandler is cleared here, not the widget widths that
            // releaseHandlers resets.
            contents29 = ((Short)((SyncVector)data).elementAt(constants12[2])).shortValue();
                
            MiscUtil.report((String)((SyncVector)data).elementAt(constants12[0]), contents29);
            
            activeHandler = null;
            break;
         case 88835:
            int contents30;
            int contents31;
            
            // data is the entry index and the field holds the amount. Accepted amounts run from 1
            // to one less than that entry's quantity: with quantity 5, the values 1 to 4 are sent
            // and 5 opens rangeError. A non-number in either throws out of handleMessage before
            // activeHandler is cleared, so the dialog stays open.
            contents31 = Integer.parseInt((String)data);
            contents30 = Integer.parseInt(inputField.bounds.getFullText());
            
            activeHandler = null;
            
            if(contents30 >= constants12[0] && contents30 < AnimatedSprite3.getInstance().entries[contents31].quantity)
            {
               PacketSender.getInstance().sendByteAndInt(contents31, contents30);
            }
            else
            {
               openWithTitle(StringConstants3.rangeError);
            }
            break;
         case 8891:
            PacketSender.getInstance().sendByteValue3(constants12[2]);
         
            activeHandler = null;
            break;
         case 8884:
            releaseHandlers();
            
            configTable.update();
            break;
         case 8881:
            String text = (String)data;
            
            MiscUtil.process(text);
            
            activeHandler = null;
            break;
         case 8885:
            MainApp.instance.exit();
            break;
         case 8880:
            releaseHandlers();
            break;
         case 88823:
            openWithTitle(StringConstants3.constantText044);
            break;
         case 8887:
            releaseHandlers(); // update screen
            
            contents5 = ((Integer)data).intValue();
            
            // send value
            PacketSender.getInstance().sendIntValue(contents5);
            break;
         case 88832:
            text = inputField.bounds.getFullText();
        
            releaseHandlers();
            
            // send only non-empty input
            if(text.equals(new String(new char[constants12[2]])) == false)
            {   
               PacketSender.getInstance().sendString4(text);
            }
            break;
         case 8882:
            activeHandler = null;
            break;
         case 8889:
            text = (String)data;
            
            releaseHandlers();
            PacketSender.getInstance().sendUtf(text);
            break;
         case 8888:
            // This case sends before calling releaseHandlers, the reverse of the order in 8887 and
            // 8890.
            PacketSender.getInstance().sendIntegerValue(((Integer)data).intValue());
            
            releaseHandlers();
            break;
         case 8890:
            releaseHandlers();
            int contents16;
            contents16 = ((Integer)data).intValue();
            PacketSender.getInstance().sendByteValue3(contents16);
            break;
         // When the input matches the NUL-character string, nothing is sent and submitCommand() is
         // not reached; there is no releaseHandlers() in this case.
         case 88829:
            String contents25;
            
            contents25 = inputField.bounds.getFullText();
            
            if(contents25.equals(new String(new char[constants12[2]])) == true)
               break;
            else
               PacketSender.getInstance().sendStringInt(contents25, ((Integer)data).intValue());
            
            submitCommand(StringConstants3.textConstant151);
            break;
         case 88833:
            int contents27;
            
            // Accepts values from 0 up to and including playerLimits, because
            // isAtLeast(playerLimits, value) means playerLimits >= value. With playerLimits 10, 10
            // is sent, while 11 or -1 adds the textConstant145 ticker entry; a non-number does
            // nothing.
            contents2 = inputField.bounds.getFullText();
            
            releaseHandlers();

            // send only non-empty input
            if(contents2.equals(new String(new char[constants12[2]])) == false)
            {
               try
               {
                  contents27 = Integer.parseInt(contents2);
                  
                  if(isAtLeast(AnimatedSprite3.getInstance().playerLimits, contents27) == false ||
                     isNonNegative(contents27) == false)
                  {
                     HistoryNavigator.addEntry(StringConstants3.textConstant145,
                                                                 constants12[59],
                                                                                    BitmapFont4.constantFourteen);
                  }
                  else
                  {
                     PacketSender.getInstance().sendIndexedInt(contents27);
                  }
               }
               catch(Exception exc)
               {
               }
            }
            break;
         case 88834:
            int contents36;
            
            contents2 = inputField.bounds.getFullText();
            
            releaseHandlers();
            
            // send only non-empty input
            if(contents2.equals(new String(new char[constants12[2]])) == false)
            {
               try
               {
                  contents36 = Integer.parseInt(contents2);
                  
                  if(isInvalidValue(contents36) == false)
                  {
                     PacketSender.getInstance().sendParsedNumber(contents36);
                  }
               }
               catch(Exception exc)
               {
               }
            }
            break;
         case 88828:
            openWithTitle(StringConstants3.constantString04);
            break;
         case 11792:
            new GameScreen12().update();
            break;
         case 88821:
            int contents33;
            
            contents33 = ((Integer)data).intValue();
            
            // data's value goes third and selectedIndex fourth, whereas 88822 sends selectedIndex
            // third and constants12[2] fourth. border is read without a null check here as well.
            TextPopup.create(new String(new char[constants12[2]]),
                            constants12[0],
                            AnimatedSprite3.getInstance().border);
                                                
            // send index to server
            PacketSender.getInstance().sendFourBytes((byte)constants12[2],
                                                 AnimatedSprite3.getInstance().border.frame.fill,
                                                 contents33,
                                                 activeView.selectedIndex);
            break;
         case 8886:
            showDualLabels(StringConstants3.textConstant100,
                            new Widget2(StringConstants3.constantString52, instance2, constants12[90], null),
                            new Widget2(StringConstants3.constantText049, instance2, constants12[85], null));
            break;
         case 88819:
            short contents34;
            
            contents34 = ((Short)data).shortValue();
            
            PacketSender.getInstance().sendShort(contents34);
            
            // The short goes out through PacketSender, and then Registry's sender sends its own
            // empty message.
            Registry.getSender().sendEmptyMessage2();
            break;
         case 888181:
            short contents35;
            
            contents35 = ((Short)data).shortValue();
            
            PacketSender.getInstance().sendShortAndText(contents35, inputField.bounds.getFullText());
            
            // pendingResult is dropped before the dialog closes, as clearPending also does.
            pendingResult = null;
            
            releaseHandlers();
            break;
         default:
            break;
      }
   }

    public static int statusValue;
    private int[] instanceValues;
    public static ImageData sharedImage;
    private static int[] extraTable;
    public static long timeCounter;
    private static long lastFrameTime;
    public static int auxCounter;
    private boolean needsReset;
    private static int[] frameSteps;
    public static boolean needsLayout;
    private static ImageData[] cachedImages;
    public static boolean frameFlag;
    public static int tickCounter;
    /**
     * The number of milliseconds after timeCounter that updateFrame waits before setting started;
     * the static block assigns it.
     */
    private static final int READY_DELAY;
    public static boolean useWSDrawing;
    public static boolean loggedIn;
    public static int stepIndex;

    // Per-frame update: timers, input, the current screen and pending work.
    public final void updateFrame() {
        try {
            // Nothing runs until enable() sets active; the static block gives active its starting
            // value from ConfigSync.
            if (isZero(active ? 1 : 0)) {
                return;
            }
            // started turns on once more than READY_DELAY ms have passed since timeCounter, and it
            // is never cleared here.
            if (isZero(started ? 1 : 0) && isPositive(compareLongValues(System.currentTimeMillis() - timeCounter, READY_DELAY))) {
                started = constants12[0] != 0;
            }

            long now = System.currentTimeMillis();
            // lastFrameTime moves only when this branch runs, so it runs at most once per 780 ms.
            // On the next frame useWSDrawing is already set, so the else branch reassigns it from
            // constants12[2].
            if (isNonNegative(compareLongValues(now - lastFrameTime, 780L)) && isZero(useWSDrawing ? 1 : 0)) {
                lastFrameTime = now;
                useWSDrawing = constants12[0] != 0;
            } else {
                useWSDrawing = constants12[2] != 0;
            }

            // needsLayout is a one-frame pulse. It goes true once 7800 ms or more have passed
            // since lastUpdateTime, and the next frame resets it, because a true needsLayout sends
            // that frame to the else branch. Example: with lastUpdateTime 0, a frame at 7800 ms
            // gives true and the frame after it gives false.
            if (isNonNegative(compareLongValues(now - lastUpdateTime, 7800L)) && isZero(needsLayout ? 1 : 0)) {
                lastUpdateTime = now;
                needsLayout = constants12[0] != 0;
            } else {
                needsLayout = constants12[2] != 0;
            }

            // tickCounter counts down by one per frame and stops at 0.
            if (isPositive(tickCounter)) {
                tickCounter -= constants12[0];
            }

            // stepIndex wraps back to constants12[2] on reaching constants12[46]. The 20-second check
            // below runs only on that wrap frame, not every frame.
            stepIndex += constants12[0];
            if (isReached(stepIndex, constants12[46])) {
                // MainApp.instance.enable runs only while currentGame is the MainMenuScreen held
                // in the applyStage field and there has been no input for more than 20 seconds.
                if (isPositive(compareLongValues(System.currentTimeMillis() - lastEventTime, 20000L)) && sameReference(currentGame, applyStage)) {
                    MainApp.instance.enable();
                }

                stepIndex = constants12[2];
            }

            if (isNonZero(ready2 ? 1 : 0) && isNotNull(inputHandler2)) {
                inputHandler2.tick();
            }

            // What the server sent since the last frame (Channel's reader queues it).
            Registry.getHandler().flush();
            // Order within a frame: the pages are built, the open dialog or menu handles its
            // input, the game loads while ready is clear, the pages are laid out, and the game
            // ticks.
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
            // A retry fires once. SharedState.enabled is cleared before sending, and only after
            // currentTime has passed SharedState.lastTime. A positive retries value is the code
            // passed to the handler's send, with no payload. A failed send is printed and does not
            // re-arm the retry.
            if (isNonZero(SharedState.enabled ? 1 : 0) && isPositive(compareLongValues(currentTime, SharedState.lastTime))) {
                SharedState.enabled = constants12[2] != 0;

                try {
                    if (isPositive(SharedState.retries)) {
                        Registry.getHandler().send(SharedState.retries, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // DebugLog.level counts down by one per frame, and the log is cleared on the frame it
            // reaches 0. Example: level 3 is cleared on the third frame; a level of 0 or less does
            // nothing.
            if (isPositive(DebugLog.level) && isZero(DebugLog.level -= constants12[0])) {
                DebugLog.clearState();
            }
            // The ticker moves on one step a frame (nothing stepped it).
            HistoryNavigator.animate();

            // The reset runs last, after the frame's updates, and initialize clears resetPending,
            // so each reset3 call causes exactly one reset.
            if (isNonZero(resetPending ? 1 : 0)) {
                applyPendingReset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Drops the stage images and sprites. render then finds imagePool null and only fills
     * blankTile until applyStage loads a stage again.
     */
    public static void resetStatics() {
        imagePool = null;
        cachedFont = null;
        cursorSprite = null;
    }

    private static void initImageTables() {
        // Only while paused2 is clear: loads the three cached images, whose names differ only by
        // their index, allocates the two-slot tables that tryRegister uses, and marks both label
        // slots free with -1.
        if (isZero(paused2 ? 1 : 0)) {
            cachedImages = new ImageData[constants12[10]];
            for (int index = constants12[2]; isBelow(index, constants12[10]); ++index) {
                char[] prefix = new char[constants12[7]];
                prefix[constants12[2]] = (char) constants12[8];
                prefix[constants12[0]] = (char) constants12[9];
                prefix[constants12[1]] = (char) constants12[8];
                prefix[constants12[10]] = (char) constants12[27];
                char[] suffix = new char[constants12[7]];
                suffix[constants12[2]] = (char) constants12[12];
                suffix[constants12[0]] = (char) constants12[13];
                suffix[constants12[1]] = (char) constants12[14];
                suffix[constants12[10]] = (char) constants12[15];
                cachedImages[index] = checkName(new String(prefix) + index + new String(suffix));
            }

            offsetTable = new int[constants12[1]];
            delayTable = new int[constants12[1]];
            frameSteps = new int[constants12[1]];
            labelCodes = new int[constants12[1]];
            labelCodes[constants12[2]] = labelCodes[constants12[0]] = constants12[16];
        }
    }

    public static void reportStats() {
        // Returns at once without UnitScaler.instance. Otherwise it re-reads the screen size,
        // rebuilds the layout state through prepareState and Registry.initialize, ignoring any
        // Throwable from the latter, and writes one log line pairing ConfigSync.stringTable labels
        // with the sizes, the scale and the flags.
        if (isNull(UnitScaler.instance)) {
            return;
        }

        maxLevel = UnitScaler.instance.getScaledSpan();
        screenHeight = UnitScaler.instance.getAdjustedExtent();
        halfWidth = maxLevel / constants12[1];
        frameHeight = screenHeight / constants12[1];
        prepareState();

        try {
            Registry.initialize();
        } catch (Throwable ignored) {
            ;
        }

        ConsoleLog.log("" + ConfigSync.stringTable[constants12[35]] + maxLevel + ConfigSync.stringTable[constants12[36]] + screenHeight + ConfigSync.stringTable[constants12[37]] + ScaledCanvas.scale + ConfigSync.stringTable[constants12[38]] + drawEnabled + ConfigSync.stringTable[constants12[39]] + connected + ConfigSync.stringTable[constants12[40]] + loggedIn + ConfigSync.stringTable[constants12[41]] + hidden + ConfigSync.stringTable[constants12[42]] + Registry.width + ConfigSync.stringTable[constants12[43]] + Registry.height);
    }

    public static ActionController2 getInstance() {
        // Builds the canvas lazily. The constructor already stores itself in instance2 partway
        // through, and this assignment stores the same object.
        if (isNull(instance2)) {
            instance2 = new ActionController2();
        }

        return instance2;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero7(int value) {
        return value == 0;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isNonNull(Object o) {
        return o != null;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    private static boolean isSet(Object o) {
        return o != null;
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isBelowLimit(int a, int b) {
        return a < b;
    }

    private static boolean isAtLimit(int a, int b) {
        return a >= b;
    }

    private static boolean isReached(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean intMatches(int a, int b) {
        return a == b;
    }

    private static boolean isResidueEqual(int a, int b) {
        return a == b;
    }

    private static boolean hasFlag(int value, int flag) {
        return (value & flag) != 0;
    }

    // A negative number is not sent.
    private static boolean isInvalidValue(int value) {
        return value < 0;
    }

    public static boolean intersects(int x, int y, int width, int height) {
        // Tests the current pointer (cursorX2, delay) against a rectangle, with the left and top
        // edges included and the right and bottom excluded. It answers while the pointer is down
        // (enabled) and also after a release, since fillRect sets loaded. Example: x 10 with width
        // 20 hits for cursorX2 from 10 to 29.
        if (isZero(enabled ? 1 : 0) && isZero(loaded ? 1 : 0)) {
            return constants12[2] != 0;
        }
        int inside;
        if (isAtLeast(cursorX2, x) && isLessThan(cursorX2, x + width) && isAtLeast(delay, y) && isLessThan(delay, y + height)) {
            inside = constants12[0];
        } else {
            inside = constants12[2];
        }
        return (inside & 1) != 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    public static void showDialog(String message, int command, Object source) {
        // Like openWithTitle, but with the caller's command and source, and with the button placed
        // maxLevel / 2 - constants12[72] across and constants12[71] above the bottom.
        renderer.setLines(message, (Widget2) null, new Widget2(StringConstants3.constantString61, instance2, command, source, maxLevel / constants12[1] - constants12[72], screenHeight - constants12[71]), (Widget2) null);
        activeHandler = renderer;
    }

    public final void enable() {
        // Sets the active flag that updateFrame checks before doing anything else.
        active = constants12[0] != 0;
    }

    /**
     * Horizontally the right edge is excluded; vertically the lower limit is widened by
     * constants12[62].
     */
    public static boolean isInBounds(int x, int y) {
        if (isBelow(x, Registry.minX)) {
            return constants12[2] != 0;
        } else if (isReached(x, Registry.minX + Registry.width)) {
            return constants12[2] != 0;
        } else if (isBelow(y, Registry.minY)) {
            return constants12[2] != 0;
        } else {
            int inside;
            // Example: minY 0 with height 100 accepts y values up to 99 + constants12[62].
            if (isLessThan(y, Registry.minY + Registry.height + constants12[62])) {
                inside = constants12[0];
            } else {
                inside = constants12[2];
            }
            return (inside & 1) != 0;
        }
    }

    public static void tickCountdown() {
        // While gameOver is set, each call lowers retryCounter, and gameOver ends when the counter
        // drops below 0; with retryCounter 2, that happens on the third call. Without gameOver the
        // counter is left alone, because && stops before the decrement.
        if (isNonZero(gameOver ? 1 : 0) && isNegative(retryCounter -= constants12[0])) {
            gameOver = constants12[2] != 0;
        }

    }

    // Members the game's screens call that no piece of this class declares (written from their callers).
    public static Drawable closeHandler;
    public static int contentBottom;
    public static int contentHeight;
    public static boolean cursorX2Flag;
    public static int deviceMode;
    public static boolean dirty;
    public static boolean flagged2;
    public static int frameCount;
    public static boolean gprsEnabled;
    public static int platformType;
    public static boolean statusText;
    /**
     * Starts true, but setupDisplay replaces it with whether UnitScaler.instance exists.
     */
    public static boolean touchScreen = true;
    public static UserSettings settings = new UserSettings();
    private static int shakeOffset;
    private static int labelIndex;
    private static boolean pendingReset;

    private static boolean isSameReference(Object a, Object b) {
        return a == b;
    }

    /** The image at the path, or null when it can't be read. */
    public static ImageData loadImage(String path) {
        try {
            return ImageData.fromFile(path);
        } catch (IOException e) {
            return null;
        }
    }

    /** Fits the layout to the screen size: content area, handlers and the touch mode. */
    private static void setupDisplay() {
        // The width the menus' horizontal strip spans (ScrollingMenu centres its row in it).
        contentHeight = maxLevel;
        // The middle of the screen (the login form's fields start there, as b's centerY).
        contentBottom = screenHeight / 2;
        closeHandler = instance2;
        touchScreen = UnitScaler.instance != null;
        // The world's view is the screen: the stage backdrop (render), its layout from the bottom
        // (worldHeight) and the in-view tests of figures and effects (isSilent, isInBounds).
        WorldView.width = WorldView.worldWidth = Registry.width = maxLevel;
        WorldView.height = WorldView.worldHeight = Registry.height = screenHeight;
    }

    private static void prepareState() {
        setupDisplay();
        resetState();
    }

    /** Back to the state after start: no dialog, no input pending, labels from the first. */
    public static void resetState() {
        // Used by prepareState and applyPendingReset. clearPending also nulls activeHandler and
        // pendingResult, and resetInput clears keysPressed and the pointer flags.
        activeHandler = null;
        clearPending();
        resetInput();
        labelIndex = 0;
    }

    public static void loadLabels() {
        labelIndex = 0;
        refreshLabels();
    }

    /** The keys pressed this frame are taken: the screens call it at the end of their input. */
    public static void refreshLabels() {
        java.util.Arrays.fill(keysPressed, false);
    }

    public static void flushLabels() {
        refreshLabels();
    }

    public static void advanceLabels() {
        // Moves to the next label and drops this frame's key presses, so the same press is not
        // read again this frame.
        labelIndex++;
        refreshLabels();
    }

    public static void refreshTexts() {
        TableLoader.instance.loadTables();
        refreshLabels();
    }

    /** The open menu is drawn again after its input frame (ScrollingMenu.handleInput): it stays open. */
    public static void refreshMenu() {
        refreshLabels();
    }

    public static void refreshLevel() {
        updateMaxLevel();
    }

    public static void checkMaxLevel() {
        // Recomputes the sizes only while maxLevel is 0 or negative.
        if (maxLevel <= 0) {
            updateMaxLevel();
        }
    }

    /** The screen width and the sizes derived from it, from the canvas. */
    public static void updateMaxLevel() {
        // This path takes the width as UnitScaler's getWidth() divided by ScaledCanvas.scale,
        // unlike the constructor, restartSession and reportStats, which use getScaledSpan(). For
        // example, 480 at scale 2 gives 240 and a halfWidth of 120. Without a UnitScaler, the
        // halves are recomputed from the old sizes.
        if (UnitScaler.instance != null) {
            maxLevel = UnitScaler.instance.getWidth() / ScaledCanvas.scale;
            screenHeight = UnitScaler.instance.getAdjustedExtent();
        }
        halfWidth = maxLevel / 2;
        frameHeight = screenHeight / 2;
        setupDisplay();
    }

    /** Closes the dialog its callers answered (the login form's questions) and drops what was pending. */
    public static void clearPending() {
        activeHandler = null;
        pendingReset = false;
        pendingResult = null;
    }

    /** The reset reset3 asks for (the character screen's back): initialize goes back to the main menu. */
    private void applyPendingReset() {
        // initialize clears resetPending, so this runs once per request; resetState then closes
        // dialogs and forgets input.
        initialize();
        resetState();
    }

    private static void resetCaches() {
        labelIndex = 0;
        shakeOffset = 0;
    }

    public static void resetShakeOffset() {
        shakeOffset = 0;
    }

    /** Forgets the keys and the pointer. */
    public static void resetInput() {
        clearFlags();
        enabled = false;
        hitDetected = false;
        isReady = false;
    }

    public static void clearSelection() {
        if (activeView != null) {
            activeView.selectedIndex = 0;
        }
    }

    /**
     * The keys pressed this frame are forgotten (drawDot already handed each key's code to the screen), and so is the
     * press, but one still held on the soft-key labels' band (left to them, as Navigator leaves it): a label takes it
     * with its release (hitDetected and loaded, Unit.isBlocked), which comes frames later when a tap is held.
     */
    public static void pollAndDispatch() {
        clearFlags();
        // Example: with screenHeight 320 and Unit.lastValue 40, hitDetected survives only for a
        // pointer that is still down with delay at 280 or more.
        hitDetected = hitDetected && enabled && delay >= screenHeight - Unit.lastValue;
    }

    public static void processInput() {
        pollAndDispatch();
    }

    public static void tickInput() {
        // frameCount is incremented here and in tickFrame, so a frame that calls both adds two.
        frameCount++;
        pollAndDispatch();
    }

    public static void tickFrame() {
        // updateFrame also calls currentGame.tickFrame, so a frame that runs both ticks the game
        // twice.
        frameCount++;
        if (currentGame != null) {
            currentGame.tickFrame();
        }
    }

    public static void prepareSession() {
        loggedIn = false;
        connected = false;
    }

    public static void startLoading() {
        loaded = false;
        needsLayout = true;
    }

    public static void startApp(String link) {
        MainApp.startApp(link);
    }

    public static void showAlert(String message, int command, Object source) {
        showDialog(message, command, source);
    }

    /** A message with the one confirm button. */
    public static void showDialog(String message) {
        openWithTitle(message);
    }

    /** A place's pin on the world map (Navigator): a 5x5 mark above the point and its foot; red, yellow when highlighted. */
    public static void drawPin(int x, int y, ScaledCanvas g, boolean highlighted) {
        // With x 50 and y 100, the mark covers x 48 to 52 and y 93 to 97, and the foot is one
        // pixel wide at x 50, from y 98 to 99.
        g.setColor(highlighted ? 0xffff00 : 0xff0000);
        g.drawRect(x - 2, y - 7, 5, 5);
        g.drawRect(x, y - 2, 1, 2);
    }

    public static void showNotice(String message) {
        openWithTitle(message);
    }

    public static void showStatus(String message) {
        // A dialog with a title and no buttons; it stays until something clears or replaces
        // activeHandler.
        renderer.setLines(message, (Widget2) null, (Widget2) null, (Widget2) null);
        activeHandler = renderer;
    }

    public static void showDualLabels(String message, Widget2 left, Widget2 right) {
        queueDialog(message, left, right);
    }

    /** Opens the input field with a title, its text and mode; its confirm fires the command. */
    public static void showTextInput(String title, int mode, String text, int command, Object source) {
        // The confirm button carries command and source. The text is set after the label, and the
        // field becomes activeHandler, so drawDot gives it every key.
        inputField.setLabel(title, new Widget2(StringConstants3.constantString61, instance2, command, source), mode);
        inputField.bounds.setText(text);
        activeHandler = inputField;
    }

    /** The listener that closes the open dialog. */
    public static Drawable getCloseListener() {
        return closeHandler;
    }
}
