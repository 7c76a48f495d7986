package unnamed;

/**
 * Both buffer and the static fields are shared through the single instance, so state set by one
 * screen stays visible to the next.
 */
public final class GameLoop3 extends EventHandler3 implements Listener3, Runnable {
    public static boolean initialized2;

    public static GameLoop3 instance;

    public static Banner bindings;

    private ScaledCanvas2 buffer = new ScaledCanvas2();

    public static ImageData currentScreen;

    // Shared table of integer constants, filled by initConstantTable()
    private static int[] constants;

    public static ImageData backgroundImage;

    public static boolean fullscreen;

    public static int lastHeight;

    public static BaseLayer activeScreen;

    public static int frameDelay;

    public static void dispatchPending() {
        // Looks up the entry stored under ExpiringKeyStore.emptyString. A negative index means it
        // is absent, so the else branch stores it again.
        int index = ExpiringKeyStore.indexOfKey(ExpiringKeyStore.emptyString);
        // Only an entry that exists and has expired is dispatched. A live or missing entry is
        // written back to the session with the current flags.
        if (isNonNegative(index) && isNonZero(ExpiringKeyStore.isExpired(index) ? 1 : 0)) {
            dispatchOnly(ExpiringKeyStore.describeKey(index));
        } else {
            Client2.getSession().store(ExpiringKeyStore.emptyString, ExpiringKeyStore.flags);
        }
    }

    private static void initConstantTable() {
        // Indices 0 to 95. Entries 0, 1 and 10 evaluate to 1, 2 and 3, entry 16 to -1, and entry 2
        // to 0.
        constants = new int[96];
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
     * right and bottom are added to left and top, so they act as extents. Both bounds are
     * inclusive. The tested point is (frameDelay, lastHeight).
     */
    public static boolean isBlocked(int left, int top, int right, int bottom) {
        if ((isZero(initialized2 ? 1 : 0))
                && (isZero(fullscreen ? 1 : 0))) {
            // constants[2] is 0, so this guard returns false.
            return constants[2] != 0;
        }
        int n;
        if ((isAtLeast(frameDelay, left))
                && (isAtMost(frameDelay, left + right))
                && (isAtLeast(lastHeight, top))) {
            // n becomes constants[0], which is 1, only when the last bound holds too. Otherwise it
            // becomes 0.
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
        // The low bit of n carries the result.
        return (n & 1) != 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Same inclusive test as isBlocked, but the point is shifted by the event's offsets.
     */
    public static boolean intersects(int left, int top, int right, int bottom,
            MotionTracker event) {
        // The x offset comes from event.cursorY and the y offset from event.rangeY, as written.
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

    public final void linkEntries(String nextTitle, String anchor, String back,
            String pin) {
        // The middle widget slot is passed as null. The first and last widgets call back into this
        // handler.
        bindings.init(pin,
                new Widget4(nextTitle, this, constants[86], back), (Widget4) null,
                new Widget4(anchor, this, constants[85], null));
        // Assigned only after init(), so activeScreen never refers to bindings before it is set
        // up.
        activeScreen = bindings;
    }
}
