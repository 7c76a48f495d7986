package unnamed;

/**
 * Holds the shared display state as static fields and draws each frame into the target passed in
 * on attach.
 */
public final class CoreEngine extends DisplayListener implements Drawable, Runnable {
    public static int               displayWidth;
    private static int              tickerWidth;
    public static int               frameCount;
    public static ImageData         tickerImage;
    public static boolean           halted;
    public static boolean           soundEnabled;
    public static boolean           enabled;
    private static boolean[]        validFlags;
    static boolean                  active;
    public static boolean           locked;
    public static boolean[]         activeSlots;
    private static int[]            comboTable;
    public static int               fadeAlpha;
    public static int               baseValue;
    public static ImageData[]       buttonImages;
    public static TitleScreen       displayManager;
    public static int               noValue;
    private static int              activeLevel;
    private static int[]            offsets2;
    public static TileAnimator      mapData;
    public static GameScreen3       alertSource;
    private ScaledGraphics          inputState              = new ScaledGraphics();
    public static boolean           isCompleted;
    private static int[]            slotValues;
    public static int               countdown;
    public static ClickableWidget   currentScreen;
    private static int[]            levelCounts;
    public static boolean           isSelected;
    public static AbstractPanel     activeScreen;
    public static CoreEngine        instance;
    public static int               cycleCounter;
    private static int[]            constants;
    public static int               levelIndex;
    public static StreamSession     audioClip;
    public static int               baseOffset;
    public static TableLayout       formFields;
    public static ImageData[]       iconImages;
    private static ImageData        bodySource;
    private static ImageData        cursorImage;
    public static boolean           firstRun;
    public static TextLabel2        chatPanel;
    public static boolean           debugEnabled;
    public static boolean[]         dirtyFlags;
    public static ListScroller      highScoreTable;
    public static boolean           fullRedraw;
    private static ImageData[]      names;
    private final ItemListPresenter buffer                  = new ItemListPresenter();
    public static volatile boolean  stopRequested;
    
    /**
     * Draws one frame: either the run statistics alone, or the screen layers, the overlay and the
     * optional ticker.
     */
    @Override
    protected final void onAttach(final Painter2 target) {
        this.inputState.target = target;
        try {
            // The statistics screen returns early, so none of the normal layers below are drawn on
            // this path.
            if (isSet(CoreEngine.firstRun ? 1 : 0)) {
                // statistics screen of the current run
                this.inputState.setFlags(CoreEngine.constants[2]);
                this.inputState.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.noValue, CoreEngine.baseValue);
                final int n = CoreEngine.constants[24];
                int n2 = CoreEngine.constants[59];
                this.inputState.setFlags(CoreEngine.constants[47]);
                BitmapFont5.entry17.drawText(this.inputState, ConfigSync.stringTable[CoreEngine.constants[78]], CoreEngine.countdown, CoreEngine.constants[6], TextAnchor.standard);
                if (isPresent(RunState.current)) {
                    n2 += 12;
                    BitmapFont5 renderer;
                    // The font switches for part of each cycle of constants[24] ticks, so the run
                    // name alternates between two styles.
                    if (isAbove(CoreEngine.cycleCounter % CoreEngine.constants[24], CoreEngine.constants[21])) {
                        renderer = BitmapFont5.entry29;
                        "".length();
                        if ("   ".length() > (0xbd ^ 0xb9)) {
                            return;
                        }
                    }
                    else {
                        renderer = BitmapFont5.entry13;
                    }
                    renderer.drawText(this.inputState, RunState.current.toString(), n, n2, CoreEngine.constants[2], BitmapFont5.entry26);
                    n2 += 12;
                    // This is the score gained since the run started. It is divided by whole
                    // seconds at the next division.
                    final int n3 = Player.getCurrent().score - ((Engine)RunState.current).startTime;
                    long n4;
                    // Elapsed time is clamped to 1 ms when it is not positive. Seconds can still
                    // come out as 0 below one second, and the exception from the division then
                    // ends this frame in the catch below.
                    if (greaterThan(compareLongs(System.currentTimeMillis() - RunState.current.startMillis, 0L))) {
                        n4 = System.currentTimeMillis() - RunState.current.startMillis;
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    else {
                        n4 = 1L;
                    }
                    final int n5 = (int)(n4 / 1000L);
                    final BitmapFont5 entry13 = BitmapFont5.entry13;
                    final ScaledGraphics inputState = this.inputState;
                    final StringBuilder sb = new StringBuilder().append(ConfigSync.stringTable[CoreEngine.constants[79]]).append(n3 / n5 * CoreEngine.constants[80]);
                    final char[] array = new char[CoreEngine.constants[1]];
                    array[CoreEngine.constants[2]] = (char)CoreEngine.constants[8];
                    array[CoreEngine.constants[0]] = (char)CoreEngine.constants[22];
                    entry13.drawText(inputState, String.valueOf(sb.append(new String(array))), n, n2, CoreEngine.constants[2], BitmapFont5.entry26);
                    // Per-hour rate as a share of the current level's requirement, with integer
                    // steps in long arithmetic and only the final step in float. For example, a
                    // gain of 500 over 1800 s with a table entry of 100000 gives 500*3600/1800 =
                    // 1000, then *10000/100000 = 100, then /100.0 = 1.0, so the result has two
                    // decimal places.
                    final float n6 = (Player.getCurrent().experience - RunState.current.frameCount) * 3600L / n5 * 10000L / Context.levelTable[Player.getCurrent().level] / 100.0F;
                    n2 += 12;
                    BitmapFont5.entry13.drawText(this.inputState, String.valueOf(new StringBuilder().append(ConfigSync.stringTable[CoreEngine.constants[81]]).append(n6).append(ConfigSync.stringTable[CoreEngine.constants[82]])), n, n2, CoreEngine.constants[2], BitmapFont5.entry26);
                }
                return;
            }
            // The current screen is not drawn once a stop has been requested.
            if (isPresent(CoreEngine.currentScreen) && isClear(CoreEngine.stopRequested ? 1 : 0)) {
                CoreEngine.currentScreen.render(this.inputState);
                // A layer may narrow the clip, so the full clip is restored after each layer.
                this.inputState.setClip(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.noValue, CoreEngine.baseValue);
            }
            this.buffer.draw(this.inputState);
            this.inputState.setClip(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.noValue, CoreEngine.baseValue);
            if (isSet(CoreEngine.fullRedraw ? 1 : 0) && isPresent(CoreEngine.mapData)) {
                CoreEngine.mapData.drawTo(this.inputState);
                this.inputState.setClip(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.noValue, CoreEngine.baseValue);
            }
            this.inputState.moveTo(-this.inputState.getHeight(), -this.inputState.getWidth());
            this.inputState.setClip(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.noValue, CoreEngine.baseValue);
            LogState.emit(this.inputState);
            // The active screen takes precedence over the high score table. highScoreTable is
            // dereferenced without a null check, so it must be set by now.
            if (isPresent(CoreEngine.activeScreen)) {
                CoreEngine.activeScreen.render(this.inputState);
                "".length();
                if ((3 ^ 7) <= -" ".length()) {
                    return;
                }
            }
            else if (isSet(CoreEngine.highScoreTable.visible ? 1 : 0)) {
                CoreEngine.highScoreTable.drawItems(this.inputState);
            }
            Context.render(this.inputState);
            final ScaledGraphics inputState3 = this.inputState;
            if (isSet(CoreEngine.isSelected ? 1 : 0)) {
                // scroll the ticker text leftwards while it is wider than the screen
                if (isAbove(CoreEngine.tickerWidth = BitmapFont5.tickerFont.stringWidth(StringConstants.tickerText), CoreEngine.noValue)
                        && isBelow(CoreEngine.activeLevel -= CoreEngine.constants[0], CoreEngine.constants[83])) {
                    // Once the text has scrolled past constants[83], it restarts from noValue.
                    CoreEngine.activeLevel = CoreEngine.noValue;
                }
                inputState3.setFlags(CoreEngine.constants[2]);
                inputState3.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.noValue, CoreEngine.constants[51]);
                BitmapFont5.tickerFont.drawText(inputState3, StringConstants.tickerText, CoreEngine.activeLevel + CoreEngine.constants[59], CoreEngine.constants[10], CoreEngine.constants[2]);
                // The ticker image is drawn after the text so that it sits on top of it.
                inputState3.fillRect(CoreEngine.tickerImage, CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.constants[2]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
    }
    
    public static void clearDirtyFlags() {
        int i = CoreEngine.constants[2];
        // dirtyFlags must hold at least constants[55] entries.
        while (isBelow(i, CoreEngine.constants[55])) {
            CoreEngine.dirtyFlags[i] = (CoreEngine.constants[2] != 0);
            ++i;
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    public static void clearOverlays() {
        if (isPresent(CoreEngine.audioClip)) {
            // Key state is applied to the audio encoder and form cells before the overlay
            // reference is dropped.
            CoreEngine.audioClip.encoder.applyKeyState(CoreEngine.constants[84]);
        }
        if (isPresent(CoreEngine.formFields)) {
            CoreEngine.formFields.primaryCell.applyKeyState(CoreEngine.constants[84]);
            CoreEngine.formFields.secondaryCell.applyKeyState(CoreEngine.constants[84]);
        }
        CoreEngine.activeScreen = null;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    public static void updateCounters() {
        // Counters move only while unlocked and while the cursor image is loaded. clearCaches
        // stops them by nulling that image.
        if (isClear(CoreEngine.locked ? 1 : 0) && isPresent(CoreEngine.cursorImage)) {
            int i = CoreEngine.constants[2];
            while (isBelow(i, CoreEngine.levelCounts.length)) {
                // Since + binds tighter than <<, the period is (i + constants[1]) <<
                // constants[10]. Each higher index therefore advances less often than the one
                // before it.
                if (isClear(CoreEngine.cycleCounter % (i + CoreEngine.constants[1] << CoreEngine.constants[10]))) {
                    CoreEngine.levelCounts[i] += CoreEngine.constants[0];
                    // Past the cap plus half the image height, the counter wraps to minus half the
                    // height, so the image re-enters fully from the start edge.
                    if (isAbove(CoreEngine.levelCounts[i], Context.cap + (ScaledGraphics.getScaledHeight(CoreEngine.cursorImage) >> CoreEngine.constants[0]))) {
                        CoreEngine.levelCounts[i] = -(ScaledGraphics.getScaledHeight(CoreEngine.cursorImage) >> CoreEngine.constants[0]);
                    }
                }
                ++i;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
        }
    }
    
    public static void clearCaches() {
        CoreEngine.names = null;
        CoreEngine.cursorImage = null;
        CoreEngine.bodySource = null;
    }
    
    public static void setupMainView() {
        // The chat panel's timer is reset before it becomes the active screen.
        CoreEngine.chatPanel.frameTimer = CoreEngine.constants[84];
        CoreEngine.chatPanel.setLines(StringConstants.stringField14, (Label2)null, (Label2)null, (Label2)null);
        CoreEngine.activeScreen = CoreEngine.chatPanel;
        CoreEngine.chatPanel.shadowed = (CoreEngine.constants[0] != 0);
    }
    
    public static boolean claimSlot(final int n, final int n2) {
        // While locked, no slot may be claimed.
        if (isSet(CoreEngine.locked ? 1 : 0)) {
            return CoreEngine.constants[2] != 0;
        }
        int n3;
        // There are two slots, and constants[16] marks a free one. Slot 0 is preferred, and slot 1
        // is taken only when slot 0 is busy.
        if (isEqual(CoreEngine.offsets2[CoreEngine.constants[2]], CoreEngine.constants[16])) {
            n3 = CoreEngine.constants[2];
            "".length();
            if ("  ".length() == 0) {
                return ((0xd ^ 0x2a) & ~(0x10 ^ 0x37)) != 0;
            }
        }
        else {
            n3 = CoreEngine.constants[0];
        }
        final int n4 = n3;
        // Both slots are busy, so nothing is written and false is returned.
        if (notEqual(CoreEngine.offsets2[n4], CoreEngine.constants[16])) {
            return CoreEngine.constants[2] != 0;
        }
        // Marking the slot taken before storing its values means a repeated call picks the other
        // slot or fails.
        CoreEngine.offsets2[n4] = CoreEngine.constants[2];
        CoreEngine.comboTable[n4] = n;
        CoreEngine.slotValues[n4] = n2;
        return CoreEngine.constants[0] != 0;
    }
    
    private static boolean greaterThan(final int n) {
        return n > 0;
    }
    
    public final void addEntry(final String s, final String s2, final short n, final String s3, final String s4) {
        SyncVector4 obj;
        (obj = new SyncVector4()).addElement(new Short(n));
        obj.addElement(s3);
        CoreEngine.chatPanel.setLines(s4, new Label2(s, this, CoreEngine.constants[87], obj), (Label2)null, new Label2(s2, this, CoreEngine.constants[85], null));
        CoreEngine.activeScreen = CoreEngine.chatPanel;
    }
    
    public static void addEntryAt(final String s, final int n, final Object o, final int n2, final Object o2) {
        new StringBuffer(ConfigSync.stringTable[CoreEngine.constants[88]]).append(n2).toString();
        "".length();
        CoreEngine.chatPanel.setLines(s, new Label2(StringConstants.stringConstant45, CoreEngine.instance, n, o), new Label2(new String(new char[CoreEngine.constants[2]]), CoreEngine.instance, n, o), new Label2(StringConstants.stringArray05, CoreEngine.instance, n2, o2));
        CoreEngine.activeScreen = CoreEngine.chatPanel;
    }
    
    public static void showMainMessage() {
        showMessage(StringConstants.stringField14);
    }
}
