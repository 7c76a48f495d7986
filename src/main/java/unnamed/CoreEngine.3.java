package unnamed;

public final class CoreEngine
extends DisplayListener
implements Renderable,
Runnable {
    public static MenuState board;
    public static ClickableWidget currentScreen;
    public static CoreEngine instance;
    public static boolean fullscreen2;
    public static boolean layoutChanged;
    public static TextLabel2 chatPanel;
    public static ImageData backdropImage;
    public static TrackPlayer textRenderer;
    public static AbstractPanel activeScreen;
    public static int baseValue;
    public static int fadeAlpha;
    public static int baseX;
    public static int offsetX;
    static boolean halted;
    public static long lastFrameTime;
    public static GameScreen3 alertSource;
    private static long lastAlertTime;
    public static int frameRate;
    public static int frameCount;
    public static boolean firstRun;
    public static TitleScreen displayManager;
    public static int lastInputCode;
    public static StreamSession audioClip;
    private boolean isDialogOpen;
    public static boolean isRunning;
    public static boolean[] activeSlots;
    public static boolean[] dirtyFlags;
    public static boolean debugEnabled;
    public static boolean initialized;
    public static volatile boolean stopRequested;
    public static TableLayout formFields;
    private static int[] constants;


    /**
     * Handles one input code, routing it to activeScreen when one is set and otherwise to
     * currentScreen and the slot flags.
     */
    @Override
    protected final void onSetMode(int code) {
        int n;
        // The timestamps are taken before any early return, so codes that are swallowed below
        // still refresh them.
        lastAlertTime = System.currentTimeMillis();
        lastFrameTime = System.currentTimeMillis();
        // This code only updates firstRun from the constants table and returns. It never reaches
        // lastInputCode or any screen.
        if (CoreEngine.isEqual(code, constants[74])) {
            n = CoreEngine.isFlagSet(firstRun ? 1 : 0) ? constants[0] : constants[2];
            CoreEngine.firstRun = (n & 1) != 0;
            return;
        }
        // While firstRun holds, the code is consumed: firstRun is reset and nothing is dispatched.
        if (CoreEngine.isNonZero(firstRun ? 1 : 0)) {
            firstRun = constants[2] != 0;
            lastFrameTime = System.currentTimeMillis();
            return;
        }
        lastAlertTime = System.currentTimeMillis();
        // lastInputCode changes only for codes in the two inclusive ranges or equal to the four
        // single values. Any other code keeps the previous value.
        if (CoreEngine.isAtLeast(code, constants[65]) && !CoreEngine.isGreater(code, constants[66]) || CoreEngine.isAtLeast(code, constants[75]) && !CoreEngine.isGreater(code, constants[76]) || !CoreEngine.notEqual(code, constants[24]) || !CoreEngine.notEqual(code, constants[17]) || !CoreEngine.notEqual(code, constants[60]) || CoreEngine.isEqual(code, constants[77])) {
            lastInputCode = code;
        }
        // With no activeScreen, the code goes to currentScreen, which must then be non-null.
        // Otherwise activeScreen takes it and lastInputCode is reset.
        if (!CoreEngine.isNotNull((Object)activeScreen)) {
            currentScreen.setOpacity(code);
            int n2 = code;
            int n3 = n2;
            // Runs at most once: every path leaves either through break block33 or through the
            // break after the switch, so the two kinds of break end the same way.
            block33: while (true) {
                switch (n3) {
                    case 48: {
                        // Each case writes the same value to dirtyFlags and activeSlots at one
                        // index from constants. Both arrays must be long enough for every index
                        // used here.
                        CoreEngine.dirtyFlags[constants[2]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[2]] = constants[0] != 0;
                        break;
                    }

                    case 42: {
                        CoreEngine.dirtyFlags[constants[24]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[24]] = constants[0] != 0;
                        break;
                    }

                    case 49: {
                        // From 49 through 56, a code counts only while currentScreen is
                        // Registry2.instance and fullscreen2 and the session busy flag hold.
                        // Short-circuiting means GameSession.current() is reached only after the
                        // first two checks pass.
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[0]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[0]] = constants[0] != 0;
                        break;
                    }

                    case 50: {
                        // Codes 50, 56, 54, 53 and 52 also require Registry2.altMode. Codes 49 and
                        // 51 do not.
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(Registry2.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[1]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[1]] = constants[0] != 0;
                        break;
                    }

                    case 51: {
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[10]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[10]] = constants[0] != 0;
                        break;
                    }

                    case 56: {
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(Registry2.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[17]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[17]] = constants[0] != 0;
                        break;
                    }

                    case 54: {
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(Registry2.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[20]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[20]] = constants[0] != 0;
                        break;
                    }

                    case 53: {
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(Registry2.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[6]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[6]] = constants[0] != 0;
                        break;
                    }

                    case 52: {
                        if (!CoreEngine.isSameRef((Object)currentScreen, (Object)Registry2.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(Registry2.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[7]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[7]] = constants[0] != 0;
                        break;
                    }

                    case 55: {
                        CoreEngine.dirtyFlags[constants[21]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[21]] = constants[0] != 0;
                        break;
                    }

                    case 35: {
                        CoreEngine.dirtyFlags[constants[52]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[52]] = constants[0] != 0;
                        break;
                    }

                    case 57: {
                        CoreEngine.dirtyFlags[constants[32]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[32]] = constants[0] != 0;
                        break;
                    }

                    // The negative codes need no guard and share slots with guarded codes: -3 with
                    // 52, -4 with 54, -5 and 10 with 53, -1 and -38 with 50, -2 and -39 with 56.
                    // So these slots can be set even when the guards fail.
                    case -3: {
                        // This check accepts any Registry2 instance, not only Registry2.instance.
                        // The result of getInstance is discarded.
                        if (CoreEngine.isNonZero(currentScreen instanceof Registry2 ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[7]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[7]] = constants[0] != 0;
                        break block33;
                    }

                    case -4: {
                        if (CoreEngine.isNonZero(currentScreen instanceof Registry2 ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[20]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[20]] = constants[0] != 0;
                        break block33;
                    }

                    case -5: 
                    case 10: {
                        if (CoreEngine.isNonZero(currentScreen instanceof Registry2 ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[6]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[6]] = constants[0] != 0;
                        break block33;
                    }

                    case -6: 
                    case -21: {
                        CoreEngine.dirtyFlags[constants[53]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[53]] = constants[0] != 0;
                        break block33;
                    }

                    case -7: 
                    case -22: {
                        CoreEngine.dirtyFlags[constants[60]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[60]] = constants[0] != 0;
                        break block33;
                    }

                    case -1: 
                    case -38: {
                        if (CoreEngine.isNonZero(currentScreen instanceof Registry2 ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[1]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[1]] = constants[0] != 0;
                        break block33;
                    }

                    case -2: 
                    case -39: {
                        if (CoreEngine.isNonZero(currentScreen instanceof Registry2 ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[17]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[17]] = constants[0] != 0;
                        break block33;
                    }

                }
                break;
            }
        } else {
            activeScreen.applyKeyState(code);
            lastInputCode = constants[2];
        }
    }

    /**
     * Makes chatPanel the active screen, so later codes in onSetMode go to it instead of
     * currentScreen. instance must be set before this is called.
     */
    public static void showMessage(String message) {
        chatPanel.setLines(message, (Label2) null, new Label2(Labels.messageLabel, instance, constants[85], null), (Label2) null);
        activeScreen = chatPanel;
        chatPanel.shadowed = constants[0] != 0;
    }

    /**
     * Same as showMessage, but leaves chatPanel.shadowed unchanged.
     */
    public static void showNotice(String message) {
        chatPanel.setLines(message, (Label2) null, new Label2(Labels.noticeLabel, instance, constants[85], null), (Label2) null);
        activeScreen = chatPanel;
    }

    public static void initScreens() {
        // TileView.instance must exist first. initFlags runs before the helper objects are
        // created.
        frameRate = TileView.instance.getCellsWide();
        baseValue = TileView.instance.getCellsHigh();
        // Integer division truncates, so any remainder is dropped. constants[1] must be nonzero or
        // this throws ArithmeticException.
        frameCount = CoreEngine.frameRate / constants[1];
        fadeAlpha = baseValue / constants[1];
        CoreEngine.initFlags();
        alertSource = new GameScreen3();
        displayManager = new TitleScreen();
        textRenderer = new TrackPlayer();
        audioClip = new StreamSession();
        formFields = new TableLayout();
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    /**
     * Returns -1, 0 or 1 in the same order as Long.compare.
     */
    private static int compareLong2(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    @Override
    protected final void onSetPosition(int xPos, int yPos) {
        initialized = (constants[2] != 0);
        layoutChanged = constants[0] != 0;
        ClickableWidget.cursorState = constants[16];
        baseX = xPos;
        offsetX = yPos;
    }

    public final void resetFlags2() {
        // stopRequested is volatile, so this write is seen by other threads.
        stopRequested = (constants[2] != 0);
        isDialogOpen = constants[0] != 0;
    }

    @Override
    public final void run() {
        halted = constants[0] != 0;
    }

}
