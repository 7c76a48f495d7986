package unnamed;

/**
 * A BaseTask that, while its key is active, moves back to a registry entity
 * when too far from it, sets the queue delay, sends one byte message per
 * non-null child and finally resets the BackgroundUpdater.
 *
 * If BaseTask.isReady() holds for the sprite instance, it calls
 * BaseTask.setEnabled(false) instead.
 */
public class ConnectionWorker extends BaseTask {
    /**
     * Read by the static block to build the key name and by run() for indices and limits.
     */
    private static int[] constants;
    private static final int key;

    /**
     * Fills the encoded integer constant table.
     */
    private static void initConstants() {
        constants = new int[22];
        constants[0] = (189 + 110 - 86 + 6 ^ 180 + 54 - 116 + 66)
                & (139 + 183 - 272 + 204 ^ 85 + 35 - 108 + 145 ^ -" ".length());
        constants[1] = 0x44 ^ 0x4d ^ (0x44 ^ 0x48);
        constants[2] = 0x11 ^ 0x37 ^ (0x28 ^ 0x18);
        constants[3] = 6 + 89 - -33 + 20 ^ 48 + 36 - -18 + 42;
        constants[4] = 61 + 103 - 149 + 151 ^ 45 + 65 - -63 + 11;
        constants[5] = 0xc3 ^ 0xb9 ^ (0xb7 ^ 0xc7);
        constants[6] = 0xf6 ^ 0xb7;
        constants[7] = " ".length();
        constants[8] = 0xe1 ^ 0x94;
        constants[9] = "  ".length();
        constants[10] = 0x4c ^ 0x38;
        constants[11] = "   ".length();
        constants[12] = 0xe0 ^ 0x8f;
        constants[13] = 0x62 ^ 0x3d;
        constants[14] = 8 ^ 0x44;
        constants[15] = 0xa0 ^ 0xa6;
        constants[16] = 0x59 ^ 0x38;
        constants[17] = 0xec ^ 0xad ^ (0xc6 ^ 0x80);
        constants[18] = 0x68 ^ 0x11;
        constants[19] = 0x7c ^ 0x62 ^ (0x4e ^ 0x58);
        constants[20] = 0x49 ^ 0xd;
        constants[21] = 0x1d ^ 0xf ^ (0x17 ^ 0xc);
    }

    /**
     * Builds the key name from the constant table and registers it.
     */
    static {
        // Must run first: the name array below is sized and filled from the constant table.
        initConstants();
        final char[] name = new char[constants[5]];
        name[constants[0]] = (char) constants[6];
        name[constants[7]] = (char) constants[8];
        name[constants[9]] = (char) constants[10];
        name[constants[11]] = (char) constants[12];
        name[constants[3]] = (char) constants[13];
        name[constants[1]] = (char) constants[14];
        name[constants[15]] = (char) constants[16];
        name[constants[17]] = (char) constants[18];
        name[constants[19]] = (char) constants[20];
        name[constants[21]] = (char) constants[12];
        // Only the registered key is kept; run() checks it on every call.
        final String s = new String(name);
        key = ConfigSync.registerKey(s);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Constructor - initializes the worker BaseTask.
     */
    public ConnectionWorker() {
        super();
        init();
    }

    private static boolean isLess(final int v1, final int v2) {
        return v1 < v2;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isGreater(final int v1, final int v2) {
        return v1 > v2;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isAtMost(final int v1, final int v2) {
        return v1 <= v2;
    }

    /**
     * The worker's execution logic.
     *
     * <ol>
     *   <li>If the key is not active, return immediately</li>
     *   <li>If the sprite instance is ready, disable via BaseTask.setEnabled(false)</li>
     *   <li>Otherwise move to the registry entity when more than 22 away on either axis, then wait 1 second</li>
     *   <li>Set the queue delay and wait 1 second</li>
     *   <li>If any entries are flagged, send the ticks of each non-null child, waiting 100 ms after each</li>
     *   <li>Wait 2 seconds and reset the BackgroundUpdater</li>
     * </ol>
     */
    @Override
    protected void run() {
        // While the key is inactive nothing runs, not even the ready check.
        if (isZero(ConfigSync.isResolved(key) ? 1 : 0)) {
            return;
        }
        // When ready, the worker only disables task execution and skips the move, delay, sends and
        // reset.
        if (isNonZero(BaseTask.isReady(AnimatedSprite3.getInstance()) ? 1 : 0)) {
            BaseTask.setEnabled(constants[0] != 0);
            "".length();
            if (" ".length() != " ".length()) {
                return;
            }
        } else {
            // With no registry entity the move is skipped, but the queue delay, sends and reset
            // still run.
            if (isNotNull(Registry.get(constants[1]))) {
                // Distance is checked per axis, not as a straight line: staying within range on
                // both baseX and baseY2 avoids the move.
                if (!isAtMost(Math.abs(Registry.get(constants[1]).baseX - AnimatedSprite3.getInstance().baseX),
                        constants[2])
                        || isGreater(
                        Math.abs(Registry.get(constants[1]).baseY2 - AnimatedSprite3.getInstance().baseY2),
                        constants[2])) {
                    CodeTable.moveTo(Registry.get(constants[1]).baseX, Registry.get(constants[1]).baseY2);
                    "".length();
                    Delay.sleep(1000L);
                }
            }
            Registry.getSender().sendByteValue(constants[3]);
            Delay.sleep(1000L);
            // A zero flagged count skips all sends but still waits and resets.
            if (isPositive(CodeTable.countFlagged())) {
                // Null slots are skipped with no pause. Each send adds 100 ms, so 5 non-null
                // children add half a second.
                for (int i = constants[0]; isLess(i, AnimatedSprite3.getInstance().entries.length); ++i) {
                    final TimerNode gameObjectData = AnimatedSprite3.getInstance().entries[i];
                    if (isNotNull(gameObjectData)) {
                        PacketSender.getInstance().sendByteMessage(gameObjectData.index);
                        Delay.sleep(100L);
                    }
                    "".length();
                    if (-"  ".length() > 0) {
                        return;
                    }
                }
            }
            Delay.sleep(2000L);
            // Runs on every pass that was not ready, even when nothing was sent.
            BackgroundUpdater.reset();
        }
    }

    /**
     * Returns the worker's display name from the string table.
     *
     * @return the string table entry at index 30
     */
    @Override
    public String toString() {
        return ConfigSync.stringTable[constants[4]];
    }

    private static boolean isPositive(final int v1) {
        return v1 > 0;
    }
}
