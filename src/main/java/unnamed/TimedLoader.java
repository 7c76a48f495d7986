/*
 * Drives a timed task around one entry returned by Entries.findEntry2(1). loadState and reset
 * fetch that entry into current, and loadState also copies its column and end into count and
 * endValue and picks startTime. Each update call first checks a registered flag. It then finds the
 * entry or walks toward it, and once at (endValue, startTime) it performs the action and may fire
 * triggers based on scaled thresholds. current, count, endValue and startTime carry state between
 * calls, so loadState or reset should run before update.
 */
package unnamed;

public final class TimedLoader extends BaseComponent {

    /**
     * Stays null until a lookup succeeds; update retries the lookup while it is null.
     */
    private TokenSpan current;
    /**
     * Copied from current.column and passed as the first argument to performAction.
     */
    public int count;
    /**
     * Assigned once in the static block; update does nothing while ConfigSync.lookupFlag reports
     * false for this key.
     */
    private static final int lookupKey;

    @Override
    public final String toString() {
        // Returns entry 57 of ConfigSync.stringTable.
        return ConfigSync.stringTable[constants[13]];
    }

    public final void loadState() {
        super.prepare();
        // If the lookup gives null, endValue is left unchanged and startTime falls back to 5.
        current = Entries.findEntry2(constants[0]);
        if (isNotNull(current)) {
            count = current.column;
            endValue = current.end;
            // The map offset is kept only when on the entry's end index and divisible by 5; for
            // example offset 15 gives startTime 15, but offset 17 gives 5.
            if (intsEqual(Board3.mapIndex, current.end) && isZero(Board3.mapOffset % constants[1])) {
                startTime = Board3.mapOffset;
                return;
            }
        }
        startTime = constants[1];
    }

    @Override
    public final void update() {

        if (isZero(ConfigSync.lookupFlag(lookupKey) ? 1 : 0))
            return;
        if (isNull(current)) {
            // Sends (25, 2, 0), waits two seconds and retries the lookup; this branch always
            // returns, leaving walking to a later call.
            if (isNonZero(Board3.isTileVisible(Board3.mapIndex) ? 1 : 0)) {
                PacketSender3.getInstance().sendIntTriple(constants[2], constants[3], constants[4]);
                ThreadUtil.sleep(2000L);
                current = Entries.findEntry2(constants[0]);
                if (isNull(current))
                    return;
                count = current.column;
                endValue = current.end;
                if (intsEqual(Board3.mapIndex, current.end) && isZero(Board3.mapOffset % constants[1])) {
                    startTime = Board3.mapOffset;
                    return;
                }
                return;
            } else {
                // Walks toward (1, -2, -1, -1), then continues below with the current endValue.
                goTo(constants[0], constants[5], constants[6], constants[6]);
            }
        }
        // A negative endValue ends the task by advancing the node.
        if (isNonNegative(endValue)) {
            // In the critical state, it only marks itself blocked when the path is blocked; it
            // never walks in this state.
            if (isNonZero(BaseComponent.isCritical(LookupTables3
                    .instance()) ? 1 : 0)) {
                if (isNonZero(LookupTables3.pathBlocked ? 1 : 0)) {
                    BaseComponent.setBlocked(constants[0] != 0);
                    return;
                }
            } else if (intsEqual(Board3.mapIndex, endValue)
                    && intsEqual(Board3.mapOffset, startTime)) {
                // Once current.line has reached current.start, it shows message 56 and advances
                // instead of acting again.
                if (isNotNull(current) && isAtLeast(current.line,
                                current.start)) {
                    TaskQueue.showMessage(ConfigSync.stringTable[constants[7]]);
                    TaskQueue.advanceNode();
                    return;
                }
                performAction(count, constants[8], constants[4] != 0);
                // Integer threshold: with extraOffset 50 and sharedCount 60, 3000/100 = 30, so
                // cycle3 29 fires trigger 17.
                if (isLessThan(LookupTables3.instance().cycle3,
                        LookupTables3.instance().extraOffset *
                                LookupTables3.sharedCount / constants[9]))
                {
                    LookupTables3.instance().trigger(constants[10]);
                }
                if (isLessThan(LookupTables3.instance().cursorX,
                        LookupTables3.instance().divisor *
                                LookupTables3.secondThreshold / constants[9]))
                {
                    // Whole seconds since the epoch, matching the units of the entry's position
                    // and duration.
                    int i = (int)(System.currentTimeMillis() / 1000L);
                    for (int index = constants[4]; isLessThan(index,
                            LookupTables3.instance().scrollLayer.size())
                    ; index++)
                    {
                        SpriteEntry iii;
                        if (intsEqual((iii = (SpriteEntry) LookupTables3
                                .instance().scrollLayer.
                                        elementAt(index)).type.flags,
                                constants[11])) {
                            // stop while a matching entry still has enough seconds left
                            if (isAtLeast((iii.duration - (i - iii.position)), (constants[3]))) {
                                return;
                            }
                        }
                    }
                    LookupTables3.instance().trigger(constants[12]);
                }
            } else {
                // Not yet at the target, so it walks to (endValue, startTime, targetX, targetY).
                goTo(endValue, startTime, targetX, targetY);
            }
        } else {
            TaskQueue.advanceNode();
        }
    }

    static {
        // Must run first, because the array below is sized and filled from constants.
        initConstants();
        // Builds a ten-character name from constant pairs (slot index, char code) and registers it
        // to obtain lookupKey.
        char[] cs = new char[TimedLoader.constants[14]];
        cs[TimedLoader.constants[4]] = (char) TimedLoader.constants[15];
        cs[TimedLoader.constants[0]] = (char) TimedLoader.constants[16];
        cs[TimedLoader.constants[3]] = (char) TimedLoader.constants[17];
        cs[TimedLoader.constants[18]] = (char) TimedLoader.constants[19];
        cs[TimedLoader.constants[20]] = (char) TimedLoader.constants[21];
        cs[TimedLoader.constants[1]] = (char) TimedLoader.constants[22];
        cs[TimedLoader.constants[23]] = (char) TimedLoader.constants[24];
        cs[TimedLoader.constants[25]] = (char) TimedLoader.constants[22];
        cs[TimedLoader.constants[8]] = (char) TimedLoader.constants[26];
        cs[TimedLoader.constants[27]] = (char) TimedLoader.constants[16];
        lookupKey = ConfigSync.registerKey(new String(cs));
    }

    private static void initConstants() {
        // Indexes 0 through 27 are all read by this class.
        constants = new int[28];
        constants[0] = 1;
        constants[1] = 5;
        constants[2] = 25;
        constants[3] = 2;
        constants[4] = 0;
        constants[5] = -2;
        constants[6] = -1;
        constants[7] = 56;
        constants[8] = 8;
        constants[9] = 100;
        constants[10] = 17;
        constants[11] = 21;
        constants[12] = 16;
        constants[13] = 57;
        constants[14] = 10;
        constants[15] = 65;
        constants[16] = 117;
        constants[17] = 116;
        constants[18] = 3;
        constants[19] = 111;
        constants[20] = 4;
        constants[21] = 95;
        constants[22] = 84;
        constants[23] = 6;
        constants[24] = 97;
        constants[25] = 7;
        constants[26] = 104;
        constants[27] = 9;
    }

    private static boolean isNonNegative(int i) {
        return (i >= 0);
    }

    private static boolean isLessThan(int i, int other) {
        return (i < other);
    }

    @Override
    public void reset() {
        // Only current is refreshed here; count, endValue and startTime keep their previous
        // values.
        current = Entries.findEntry2(constants[0]);
        super.reset();
    }

    private static boolean isZero(int i) {
        return (i == 0);
    }

    private static boolean intsEqual(int i, int other) {
        return (i == other);
    }

    private static boolean isNull(Object o) {
        return (o == null);
    }

    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    private static boolean isAtLeast(int i, int other) {
        return (i >= other);
    }

    private static boolean isNotNull(Object o) {
        return (o != null);
    }

    /**
     * Static and shared by every instance; it is filled by initConstants in the static block
     * before any other use.
     */
    private static int[] constants;
}
