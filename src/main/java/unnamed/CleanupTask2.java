package unnamed;

public class CleanupTask2 implements Runnable {

    private static final int FEATURE_KEY;
    private final int handle;

    // key of the feature flag that gates this task, assembled from character codes
    static {
        char[] chars = new char[10];
        chars[0] = (char) (0x4e ^ 0x46 ^ (0xee ^ 0xa7));
        chars[1] = (char) (48 + 182 - 213 + 205 ^ 15 + 132 - 122 + 146);
        chars[2] = (char) (0x1c ^ 0x68);
        chars[3] = (char) (0x3b ^ 0x33 ^ (0x68 ^ 0xf));
        chars[4] = (char) (0x32 ^ 0x1d ^ (0x6e ^ 0x1e));
        chars[5] = (char) (0x22 ^ 0x69 ^ (9 ^ 5));
        chars[6] = (char) (0x3b ^ 0x33 ^ (0x68 ^ 0xf));
        chars[7] = (char) (6 ^ 0x4b);
        chars[8] = (char) (0x4a ^ 0x2b);
        chars[9] = (char) (0xe1 ^ 0xaa ^ (0x14 ^ 0x2f));
        FEATURE_KEY = ConfigSync.flagIndex(new String(chars));
    }

    CleanupTask2(int handle) {
        this.handle = handle;
    }

    @Override
    public final void run() {
        // With the flag off, run leaves everything untouched.
        if (isZero(ConfigSync.lookupFlag(FEATURE_KEY) ? 1 : 0)) {
            return;
        } else {
            try {
                // A failed send of the handle is only printed, so the collection, flush and tick
                // below still run.
                PacketSender6.getInstance().sendByteValue2(this.handle);
            } catch (Exception e) {
                e.printStackTrace();
            }

            System.gc();
            if (isNonZero(Session2.getCurrent().worldEntered ? 1 : 0)) {
                Level.getInstance().flush();
            }

            Engine3.tickEngine();
            // 0xB ^ 7 is 12, which is not below zero, so this always clears the flag.
            Engine3.running = (0xB ^ 7) < 0;
        }
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }
}
