package unnamed;

/**
 * The engine drives per-tick updates through static state shared across the class. Only the item
 * buffer and the dirty flag belong to an instance.
 */
public final class CoreEngine extends DisplayListener implements Renderable, Runnable {
    private int[] lengths;
    public static boolean active;
    static boolean halted;
    public static boolean isRunning;
    public static boolean fullscreen;
    private static long lastAlertTime;
    public static GameScreen3 alertSource;
    public static TileAnimator mapData;
    public static ClickableWidget currentScreen;
    public static AbstractPanel activeScreen;
    public static int cycleCounter;
    public static int countdown2;
    private static int[] constants;
    private static long lastSlowTick;
    public static boolean firstRun;
    private static final int intervalMillis;
    public static long lastFrameTime;
    private boolean flagDirty;
    public static ListScroller highScoreTable;
    public static boolean isCompleted;
    private final ItemListPresenter buffer = new ItemListPresenter();
    public static volatile boolean stopRequested;
    private static long lastSaveMs;

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // tick reads entries 0, 2 and 46, so this table must be filled before the first tick.
        constants = new int[96];
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = (0x11 ^ 0x6a ^ (0x8f ^ 0xb4)) & (0x45 ^ 0x54 ^ (0x91 ^ 0xc0) ^ -" ".length());
        constants[3] = (0x15 ^ 0x64) + (0x3b ^ 0x22) - (0x29 ^ 0x40) + (43 + 85 - 12 + 11);
        constants[4] = 0x6f ^ 0x7a ^ (0x27 ^ 0x3d);
        constants[5] = 0xb8 ^ 0xa9;
        constants[6] = 0x98 ^ 0x9d;
        constants[7] = 112 + 79 - 116 + 121 ^ 61 + 29 - -31 + 71;
        constants[8] = 9 ^ 0x2c ^ (0x82 ^ 0x88);
        constants[9] = 0x29 ^ 0x4c;
        constants[10] = "   ".length();
        constants[11] = 0xe2 ^ 0x86;
        constants[12] = 0x66 ^ 0x45 ^ (0x31 ^ 0x3c);
        constants[13] = 0x5e ^ 0x2e;
        constants[14] = 167 + 147 - 211 + 67 ^ 25 + 119 - 92 + 144;
        constants[15] = 0x37 ^ 0x50;
        constants[16] = -" ".length();
        constants[17] = 0x37 ^ 0x3f;
        constants[18] = 0x68 ^ 0x1d;
        constants[19] = 140 + 206 - 322 + 208 ^ 127 + 89 - 175 + 101;
        constants[20] = 139 + 100 - 130 + 50 ^ 31 + 12 - 29 + 139;
        constants[21] = 0x42 ^ 0x1b ^ (0xec ^ 0xb2);
        constants[22] = 9 ^ 0x61;
        constants[23] = 0x28 ^ 0x78 ^ (0x84 ^ 0xb6);
        constants[24] = 0x85 ^ 0x8f;
        constants[25] = 0xda ^ 0xb6;
        constants[26] = 0xe4 ^ 0x8b;
        constants[27] = 2 ^ 0x75;
        constants[28] = 0xec ^ 0xab;
        constants[29] = 0x7a ^ 8;
        constants[30] = 5 ^ 0x54 ^ (0xb0 ^ 0x80);
        constants[31] = 0x12 ^ 0x7b;
        constants[32] = 0xfb ^ 0x8f ^ (0xdb ^ 0xa6);
        constants[33] = 0x20 ^ 0x43;
        constants[34] = 0x7d ^ 0x2d;
        constants[35] = -"   ".length() & (~0x3e00 & 0x3fff);
        constants[36] = 125 + 62 - 177 + 142 + (0xf8 ^ 0x92) - (100 + 88 - 94 + 57) + (0xc7 ^ 0x81);
        constants[37] = -(~0x471 & 0x7e73) & (~0 & 0x7bff);
        constants[38] = ~0x7800 & 0x79ff;
        constants[39] = ~0x4814 & 0x4a14;
        constants[40] = -(~0x210 & 0x7aff) & (~0x400 & 0x7eef);
        constants[41] = -(~0x1281 & 0x73e3) & (~0x8c & 0x63ef);
        constants[42] = -(~0x1610 & 0x7eb9) & (~0x1444 & 0x7eef);
        constants[43] = ~0x181 & 0x385;
        constants[44] = 172 + 0 - 0 + 22 + (0x33 ^ 0x6b) - (193 + 200 - 229 + 77) + (150 + 56 - 138 + 131);
        constants[45] = -(~0x4308 & 0x738d) & (~0x4001 & 0x71c5);
        constants[46] = -(~0x2e10 & 0x6e93) & (~0x182c & 0x7fbe);
        constants[47] = ~0 & 0xffffff;
        constants[48] = 0xa ^ 0x39 ^ (1 ^ 0x2a);
        constants[49] = 0xde ^ 0x9e;
        constants[50] = 54 + 77 - 88 + 85 + (80 + 4 - 34 + 116) - (0xf3 ^ 0x9f) + (0x55 ^ 0x53);
        constants[51] = 0x7d ^ 0x6d;
        constants[52] = 0x21 ^ 0x2a;
        constants[53] = 71 + 78 - 147 + 172 ^ 116 + 139 - 208 + 115;
        constants[54] = 0x15 ^ 0x68 ^ (0xd4 ^ 0x84);
        constants[55] = 0x75 ^ 0x27 ^ (0x41 ^ 0x1d);
        constants[56] = 0xd ^ 0x39;
        constants[57] = 0x5c ^ 0x6b;
        constants[58] = ~0x423c & 0x11423c;
        constants[59] = 145 + 52 - 187 + 136 ^ 26 + 124 - 25 + 9;
        constants[60] = 0xef ^ 0xa0 ^ (0x4e ^ 0xc);
        constants[61] = 26 + 127 - 137 + 114;
        constants[62] = 75 + 134 - 131 + 79 ^ 82 + 16 - -8 + 25;
        constants[63] = 0xfc ^ 0x94 ^ (0x76 ^ 1);
        constants[64] = 0x4d ^ 0x30 ^ (0xed ^ 0xac);
        constants[65] = 0xd7 ^ 0x81 ^ (0x4c ^ 0x2a);
        constants[66] = 0xdd ^ 0xac ^ (0xc7 ^ 0x8f);
        constants[67] = 0x63 ^ 0x50;
        constants[68] = 107 + 55 - 25 + 27 ^ 120 + 20 - 22 + 22;
        constants[69] = 0xce ^ 0x8b ^ (0xf1 ^ 0xc7);
        constants[70] = 77 + 99 - 85 + 79 ^ 134 + 109 - 162 + 74;
        constants[71] = 14 + 55 - 50 + 132 ^ 101 + 154 - 182 + 92;
        constants[72] = 0x32 ^ 0x2b ^ (0x5c ^ 0x66);
        constants[73] = 0xf8 ^ 0xad ^ (0x6f ^ 0x23);
        constants[74] = 53 + 41 - 8 + 117 ^ 40 + 82 - 0 + 22;
        constants[75] = 0x1f ^ 0x6c ^ (0x97 ^ 0xa5);
        constants[76] = 0xfb ^ 0x81;
        constants[77] = 0x49 ^ 0x2f ^ (0xcb ^ 0x8d);
        constants[78] = -(~0x180 & 0x5deb) & (~0x110 & 0x5f7f);
        constants[79] = ~0x3011 & 0x3217;
        constants[80] = ~0x30e6 & 0x3ef6;
        constants[81] = ~0x6558 & 0x675f;
        constants[82] = ~0x3072 & 0x327a;
        constants[83] = -(~0x4c44 & 0x4dfc);
        constants[84] = -(~0x23e2 & 0x7bee) & (~0x600 & 0x5fff);
        constants[85] = ~0x114c & 0x33fe;
        constants[86] = -(~0x23e & 0x4f3f) & (~4 & 0x6fb5);
        constants[87] = ~0x110c & 0x33bf;
        constants[88] = ~0x19b4 & 0x1bbd;
        constants[89] = 0xd9 ^ 0xa1;
        constants[90] = ~0x1442 & 0x36f2;
        constants[91] = ~0x2402 & 0x17ef7;
        constants[92] = ~0x1100 & 0xd9f29;
        constants[93] = -(~0x134 & 0x6175) & (~0x120 & 0x1e7ff);
        constants[94] = -(~0x1890 & 0x59b9) & (~0x1080 & 0xddfef);
        constants[95] = 0x46 ^ 0x60;
    }

    public final void tick() {
        // The whole tick does nothing unless halted is set.
        if (isZero(CoreEngine.halted ? 1 : 0)) {
            return;
        }
        try {
            // firstRun is only ever set here, and only once it is clear and more than
            // intervalMillis has passed since lastFrameTime.
            if (isZero(CoreEngine.firstRun ? 1 : 0) && isPositive(CoreEngine.compareLong(System.currentTimeMillis() - CoreEngine.lastFrameTime, CoreEngine.intervalMillis))) {
                CoreEngine.firstRun = (CoreEngine.constants[0] != 0);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            // Each tick rewrites isRunning. The constants[0] state is used only on a tick where at
            // least 780 ms have passed since lastSaveMs and the flag was clear. Every other tick
            // gets the constants[2] state. lastSaveMs restarts the window only when that branch is
            // taken.
            if (isNonNegative(CoreEngine.compareLong(currentTimeMillis - CoreEngine.lastSaveMs, 780L)) && isZero(CoreEngine.isRunning ? 1 : 0)) {
                CoreEngine.lastSaveMs = currentTimeMillis;
                CoreEngine.isRunning = (CoreEngine.constants[0] != 0);
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
            }
            else {
                CoreEngine.isRunning = (CoreEngine.constants[2] != 0);
            }
            // This uses the same pattern as isRunning, but for fullscreen with a 7800 ms window
            // timed from lastSlowTick.
            if (isNonNegative(CoreEngine.compareLong(currentTimeMillis - CoreEngine.lastSlowTick, 7800L)) && isZero(CoreEngine.fullscreen ? 1 : 0)) {
                CoreEngine.lastSlowTick = currentTimeMillis;
                CoreEngine.fullscreen = (CoreEngine.constants[0] != 0);
                "".length();
                if ("  ".length() < -" ".length()) {
                    return;
                }
            }
            else {
                CoreEngine.fullscreen = (CoreEngine.constants[2] != 0);
            }
            // countdown2 only moves while it is positive.
            if (isPositive(CoreEngine.countdown2)) {
                CoreEngine.countdown2 -= CoreEngine.constants[0];
            }
            // cycleCounter is advanced before the comparison. It is reset from constants[2] only
            // after it passes constants[46], whether or not the alert fires.
            if (isGreater(CoreEngine.cycleCounter += CoreEngine.constants[0], CoreEngine.constants[46])) {
                // The alert needs more than 20000 ms since lastAlertTime, and currentScreen must
                // be the same object as alertSource. Reference identity is compared, not equality.
                if (isPositive(CoreEngine.compareLong(System.currentTimeMillis() - CoreEngine.lastAlertTime, 20000L)) && isSameRef(CoreEngine.currentScreen, CoreEngine.alertSource)) {
                    AlertNotifier.instance.notifyAlert();
                }
                CoreEngine.cycleCounter = CoreEngine.constants[2];
            }
            // The map is drawn only when isCompleted is set and mapData exists.
            if (isNonZero(CoreEngine.isCompleted ? 1 : 0) && isNotNull(CoreEngine.mapData)) {
                CoreEngine.mapData.draw();
            }
            if (isNotNull(CoreEngine.currentScreen)) {
                // The items are populated before any screen update, and the buffer refresh comes
                // only after onTick. Reordering these calls changes what the screen sees during
                // this tick.
                this.buffer.populateItems();
                if (isNotNull(CoreEngine.activeScreen)) {
                    CoreEngine.activeScreen.update();
                    "".length();
                    if (((0x64 ^ 0x73) & ~(0x12 ^ 5)) != 0) {
                        return;
                    }
                }
                else if (isNonZero(CoreEngine.highScoreTable.dirty ? 1 : 0)) {
                    CoreEngine.highScoreTable.stepAnimation();
                    CoreEngine.highScoreTable.refreshLayout();
                }
                // stopRequested only skips the screen's own onTick. The buffer refresh and the
                // layout pass below still run every tick.
                if (isZero(CoreEngine.stopRequested ? 1 : 0)) {
                    CoreEngine.currentScreen.onTick();
                }
                this.buffer.refresh();
                CoreEngine.currentScreen.refreshLayout();
            }
            final long currentTimeMillis2 = System.currentTimeMillis();
            pendingMessage: {
                // Dispatch waits until the current time is strictly later than dueTime.
                if (isNonZero(ScheduledMessage.pending ? 1 : 0) && isPositive(CoreEngine.compareLong(currentTimeMillis2, ScheduledMessage.dueTime))) {
                    // The pending flag is cleared before dispatch, so a message whose handler
                    // throws is dropped rather than retried on the next tick. A messageId that is
                    // not positive is cleared without being dispatched.
                    ScheduledMessage.pending = (CoreEngine.constants[2] != 0);
                    try {
                        if (isPositive(ScheduledMessage.messageId)) {
                            EngineHost.currentEngine().handleMessage(ScheduledMessage.messageId, null);
                        }
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                        // After the stack trace is printed, the tick still goes on to the reset
                        // timer and the dirty-state check.
                        break pendingMessage;
                    }
                    "".length();
                    if ((146 + 16 - 144 + 180 ^ 46 + 131 - 3 + 20) <= "   ".length()) {
                        return;
                    }
                }
            }
            // ResetTimer.ticksLeft is decremented only while positive. reset runs only on the tick
            // where the decrement lands exactly on zero.
            if (isPositive(ResetTimer.ticksLeft) && isZero(ResetTimer.ticksLeft -= CoreEngine.constants[0])) {
                ResetTimer.reset();
            }
            if (isNonZero(this.flagDirty ? 1 : 0)) {
                this.resetState();
            }
        }
        catch (final Exception ex2) {
            ex2.printStackTrace();
            return;
        }
        "".length();
        if ("  ".length() < " ".length()) {
            return;
        }
    }
}
