package unnamed;

/**
 * Runs a route search for the given mode, then asks for a collection and resets screen state. It
 * does nothing until its key resolves.
 */
public class GarbageCollectorTask implements Runnable {
    private final int mode;

    GarbageCollectorTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (isZero(ConfigSync.isResolved(key) ? 1 : 0)) {
            return;
        }
        // A failing findRoute is printed and swallowed, so the collection and cleanup below still
        // run.
        try {
            Board3.findRoute(this.mode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is only a request; the JVM may ignore it.
        System.gc();
        if (isNonZero(RuntimeState.session().enabled ? 1 : 0)) {
            Board4.dialog().show();
        }
        // Resources are released before debugMode is reset, whichever way the dialog branch went.
        GameLoop3.releaseResources();
        GameLoop3.debugMode = constTable[0] != 0;
    }

    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    private static boolean isNonZero(int paramInt) {
        return paramInt != 0;
    }

    private static void initConstants() {
        constTable = new int[20];
        constTable[0] = (0xD6 ^ 0xB7 ^ (0x34 ^ 0x45)) & (0x8D ^ 0x87 ^ (0x5F ^ 0x45) ^ -" ".length());
        constTable[1] = 0x3C ^ 9 ^ (0xBB ^ 0x84);
        constTable[2] = 0xCB ^ 0x8A;
        constTable[3] = " ".length();
        constTable[4] = 0x44 ^ 0x31;
        constTable[5] = "  ".length();
        constTable[6] = 0xCF ^ 0xAB ^ (0x9C ^ 0x8C);
        constTable[7] = "   ".length();
        constTable[8] = 0x4C ^ 0x23;
        constTable[9] = 0x78 ^ 0x7C;
        constTable[10] = 4 ^ 0x5B;
        constTable[11] = 0x6A ^ 0x59 ^ (0xBF ^ 0x89);
        constTable[12] = 0x60 ^ 0x4C ^ (0x26 ^ 0x4D);
        constTable[13] = 0x9E ^ 0x82 ^ (1 ^ 0x1B);
        constTable[14] = 0xC7 ^ 0xC0;
        constTable[15] = 0xE1 ^ 0xAC;
        constTable[16] = 5 + 123 - 80 + 85 ^ 68 + 14 - -27 + 32;
        constTable[17] = 0x22 ^ 0x43;
        constTable[18] = 0x5B ^ 0x52;
        constTable[19] = 0x6E ^ 0x76 ^ (0xD7 ^ 0xBF);
    }

    private static int[] constTable;
    private static final int key;

    // Builds the registration key from the constant table.
    static {
        // This must run first: the array size and every index and character below come from
        // constTable.
        initConstants();
        char[] stringtable = new char[constTable[1]];
        stringtable[constTable[0]] = (char) constTable[2];
        stringtable[constTable[3]] = (char) constTable[4];
        stringtable[constTable[5]] = (char) constTable[6];
        stringtable[constTable[7]] = (char) constTable[8];
        stringtable[constTable[9]] = (char) constTable[10];
        stringtable[constTable[11]] = (char) constTable[12];
        stringtable[constTable[13]] = (char) constTable[8];
        stringtable[constTable[14]] = (char) constTable[15];
        stringtable[constTable[16]] = (char) constTable[17];
        stringtable[constTable[18]] = (char) constTable[19];
        key = ConfigSync.registerKey(new String(stringtable));
    }
}
