package unnamed;

/**
 * Canvas that draws one image per slot from imageGrid at (offsetsX, offsetsY), choosing the frame
 * by counters. It also serves as the static hub that loads text into renderer and makes it the
 * activeHandler.
 */
public final class ActionController2 extends Canvas implements Runnable, Drawable {
    public static boolean loaded;
    public static int cursorX2;
    public static boolean[] keysPressed;
    private static ImageData[][] imageGrid;
    private static int[] labelCodes;
    private static int[] offsetTable;
    private static int[] delayTable;
    private int[] counters;
    private int[] offsetsX;
    private int[] offsetsY;
    private boolean resetPending;
    public static MainMenuScreen mainMenu;
    public static boolean gameOver;
    public static int delay;
    public static boolean enabled;
    public static ActionController2 instance2;
    public static TextLabel renderer;
    public static ItemMenu inputHandler;
    public static int screenHeight;
    private static long lastEventTime;
    public static MainMenuScreen2 configTable;
    public static ImageData currentImage;
    public static int frameCounter;
    public static boolean paused2;
    public static ActionController activeHandler;
    private static int[] constants12;
    private static int[] indexTable;

    /**
     * Draws nothing while paused2 is set. Slots run from constants12[2] up to, but not including,
     * constants12[1], which is "  ".length(), so 2.
     */
    public final void render(ScaledCanvas canvas) {
        if (isZero7(paused2 ? 1 : 0)) {
            for (int index = constants12[2]; isLessThan(index, constants12[1]); ++index) {
                // A counter equal to constants12[16] (-1) marks an empty slot. Skipping it also
                // keeps -1 from being used as the frame index, which would throw
                // ArrayIndexOutOfBoundsException.
                if (intNotEquals(this.counters[index], constants12[16]) && isNonZero(isInBounds(this.offsetsX[index], this.offsetsY[index])
                        ? 1 : 0)) {
                    // constants12[10] is "   ".length(), so 3, and is passed as the anchor
                    // argument.
                    canvas.drawImage(imageGrid[index][this.counters[index]],
                                       this.offsetsX[index], this.offsetsY[index], constants12[10]);
                }
            }
        }
    }

    /**
     * Sets the first constants12[55] entries of keysPressed to false and then clears loaded.
     * keysPressed must hold at least that many entries.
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
     * The middle widget is always null here. renderer is assigned to activeHandler only after its
     * lines are set.
     */
    public static void queueDialog(String name, Widget2 left, Widget2 right) {
        renderer.setLines(name, left, (Widget2) null, right);
        activeHandler = renderer;
    }

    /**
     * Draws nothing. It clears enabled, sets loaded and puts Unit.state to -1, then stores the two
     * arguments as cursorX2 and the shared delay.
     */
    @Override
    protected final void fillRect(int startAction, int standingAction) {
        enabled = (constants12[2] != 0);
        loaded = (constants12[0] != 0);
        Unit.state = constants12[16];
        ActionController2.cursorX2 = startAction;
        delay = standingAction;
    }

    public static void setupRenderer() {
        // The timer is assigned before setLines. The text uses StringConstants3.textConstant151
        // with no widgets, and the footer is switched on afterwards.
        renderer.timer = constants12[84];
        renderer.setLines(StringConstants3.textConstant151, (Widget2) null,
                (Widget2) null, (Widget2) null);
        activeHandler = renderer;
        renderer.showFooter = (constants12[0] != 0);
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    public static void openWithTitle(String title) {
        // The one widget goes in the third position, with instance2 as its target, code
        // constants12[85] and no payload.
        renderer.setLines(title, (Widget2) null, new Widget2(StringConstants3.constantString61, instance2, constants12[85], null), (Widget2) null);
        activeHandler = renderer;
    }

    public final void showTwoLabels(String firstText, String secondText, String payload, String title) {
        // Only the first widget carries the payload, under code constants12[86]. The second reuses
        // code constants12[85], the same code as the button in openWithTitle. Both target this
        // instance rather than instance2.
        renderer.setLines(title, new Widget2(firstText, this, constants12[86], payload), (Widget2) null, new Widget2(secondText, this, constants12[85], null));
        activeHandler = renderer;
    }

    // Fills the shared table of integer constants
    private static void initConstants() {
        // All 96 entries, indexes 0 to 95, are assigned, so a new constant needs a larger array.
        // This must run before any method that reads constants12. Entries 0, 1 and 10 come from
        // string lengths 1, 2 and 3, and entry 16 is -1.
        ActionController2.constants12 = new int[96];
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

    public static boolean isRecent() {
        int n;
        // n becomes constants12[0], which is 1 and so true, when compareLongs on the elapsed
        // milliseconds and 800 gives a non-negative result. Otherwise n takes constants12[2].
        if (isNonNegative(compareLongs(System.currentTimeMillis() - lastEventTime, 800L))) {
            n = constants12[0];
            "".length();
            if ("  ".length() != "  ".length()) {
                return ((0x78 ^ 0x2d ^ (0x1f ^ 0x64)) & (0x3d ^ 0x4f ^ (0x12 ^ 0x4e) ^ -" ".length()) & 1) != 0;
            }
        } else {
            n = constants12[2];
        }
        // Only the low bit of n decides the result.
        return (n & 1) != 0;
    }

    /**
     * Clears resetPending and refreshes configTable before the reset sequence. Any exception
     * prints its stack trace and returns at once. The steps after the failing one, including
     * emptying the four Registry vectors and nulling lastSprite, are then skipped.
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
            // applyStage runs only after the caches are reset, debug mode is set and maxDepth is
            // set.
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

    /**
     * Returns -1, 0 or 1 by comparing the longs directly. Using (int) (l - l2) instead would
     * truncate or overflow. For example, l = 5000000000 and l2 = 0 would cast to 705032704, and
     * Long.MIN_VALUE - 1 would wrap to positive.
     */
    private static int signOfDifference(long l, long l2) {
        return (l < l2) ? -1 : ((l == l2) ? 0 : 1);
    }

    /**
     * Claims one of two slots in the parallel tables labelCodes, offsetTable and delayTable, so
     * each needs at least two entries. It returns false while paused2 is set or when neither slot
     * is free, and true once a slot is filled. The parameter delay hides the static field of the
     * same name.
     */
    public static boolean tryRegister(int offset, int delay) {
        if (isNonZero(paused2 ? 1 : 0)) {
            return constants12[2] != 0;
        }
        int candidate;
        // A slot is free when its labelCode is -1. The first slot is preferred and the second is
        // tried only if the first is taken.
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
        // Marking the slot with constants12[2] makes it count as occupied for later calls.
        ActionController2.labelCodes[index] = constants12[2];
        ActionController2.offsetTable[index] = offset;
        ActionController2.delayTable[index] = delay;
        return constants12[0] != 0;
    }

}
