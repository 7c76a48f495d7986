package unnamed;

/**
 * Runs only at the home position and once the key is resolved: sends an item list, waits for the
 * session counter, pauses, sends an empty packet, then blocks until Registry2 stops being ready.
 */
public class DelayedWorker extends BaseTask3 {

    private static final int resolvedId;
    private static int[] constants;

    static {
        // Must run first, because every index and character below is read from this table.
        initConstants();
        char[] keyChars = new char[constants[6]];
        keyChars[constants[0]] = (char) constants[7];
        keyChars[constants[2]] = (char) constants[8];
        keyChars[constants[3]] = (char) constants[9];
        keyChars[constants[10]] = (char) constants[11];
        keyChars[constants[12]] = (char) constants[13];
        keyChars[constants[14]] = (char) constants[15];
        keyChars[constants[16]] = (char) constants[17];
        keyChars[constants[18]] = (char) constants[19];
        keyChars[constants[20]] = (char) constants[21];
        keyChars[constants[22]] = (char) constants[23];
        keyChars[constants[24]] = (char) constants[11];
        resolvedId = ConfigSync.registerKey(new String(keyChars));
    }

    DelayedWorker() {
        super.initBase();
        targetX = Status.currentPhase;
        targetY = Status.doneState;
    }
    @Override
    protected void runSequence() {
        // Nothing runs until the key registered in the static block is resolved.
        if (!ConfigSync.isResolved(resolvedId)) {
            return;
        }
        if (BaseTask3.isEnabledFor(Sprite10.getInstance())) {
            // Returns right after changing the active flag, so no move or send happens in this
            // pass.
            BaseTask3.setActive(constants[0] != 0);
            return;
        } else if (targetX != Status.currentPhase || targetY != Status.doneState) {
            // Moves back toward the target first; the send sequence only runs at the home
            // position.
            submitTask(targetX, targetY, constants[4], constants[4]);
            return;
        }
        if (!TradeSession.ready) {
            return;
        }
        TradeSession.getSession().flagA = constants[0];
        TradeSession.itemList = new Entity6[constants[1]];
        PacketSender2.getInstance().sendItems(constants[0], TradeSession.itemList);
        // flagB is set to 1 here, and the loop below waits for the counter to reach that same 1.
        TradeSession.getSession().flagB = constants[2];
        // Polls every 100 ms and exits if Registry2 stops being ready, so a lost session cannot
        // hang this loop.
        while (TradeSession.getSession().counter != constants[2]) {
            Pause.pause(100L);
            if (!TradeSession.ready) {
                return;
            }
        }
        // wait a fixed delay before sending the follow-up packet
        long timerStart = System.currentTimeMillis();
        // Waits about 1.234 s, checking every 100 ms, and gives up if Registry2 stops being ready.
        while (System.currentTimeMillis() - timerStart < 1234L) {
            Pause.pause(100L);
            if (!TradeSession.ready) {
                return;
            }
        }
        PacketSender2.getInstance().sendEmptyPacket();
        TradeSession.getSession().flagB = constants[3];
        // There is no timeout, so this method returns only once Registry2 stops being ready.
        while (TradeSession.ready) {
            Pause.pause(100L);
        }
    }
    @Override
    public String toString() {
        return ConfigSync.stringTable[constants[5]];
    }

    private static void initConstants() {
        // Size 25 covers the highest index used, 24.
        constants = new int[25];
        constants[0] = (0x4c ^ 0x75 ^ (0x1e ^ 0x31)) & (53 + 108 - 99 + 81 ^ 50 + 18 - -4 + 81 ^ -" ".length());
        constants[1] = 0x97 ^ 0x9b;
        constants[2] = " ".length();
        constants[3] = "  ".length();
        constants[4] = -" ".length();
        constants[5] = "   ".length() ^ (0x8c ^ 0xa1);
        constants[6] = 0xa ^ 1;
        constants[7] = 0x5a ^ 0xa ^ (0x98 ^ 0x89);
        constants[8] = 220 + 203 - 291 + 102 ^ 146 + 154 - 150 + 9;
        constants[9] = 153 + 52 - 128 + 118 ^ 145 + 137 - 236 + 137;
        constants[10] = "   ".length();
        constants[11] = 0x1e ^ 0x71;
        constants[12] = 0x6d ^ 0x79 ^ (0xa0 ^ 0xb0);
        constants[13] = 0x65 ^ 0x77 ^ (0xd7 ^ 0x9a);
        constants[14] = 43 + 158 - 94 + 79 ^ 116 + 165 - 242 + 152;
        constants[15] = 0x43 ^ 0xd;
        constants[16] = 0x6e ^ 0x49 ^ (0x72 ^ 0x53);
        constants[17] = 0x16 ^ 0x7e;
        constants[18] = 0x9d ^ 0x9a;
        constants[19] = 0x88 ^ 0x80 ^ (0x4c ^ 0x25);
        constants[20] = 18 + 121 - 101 + 113 ^ 156 + 130 - 233 + 106;
        constants[21] = 110 + 33 - -11 + 80 ^ 69 + 79 - 94 + 78;
        constants[22] = 0x17 ^ 0x1e;
        constants[23] = 0x71 ^ 0x35;
        constants[24] = 59 + 41 - -15 + 63 ^ 14 + 88 - -64 + 18;
    }
}
