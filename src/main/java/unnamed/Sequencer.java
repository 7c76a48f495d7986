package unnamed;

public class Sequencer extends Engine {
    private static int[] constants;
    private static final int key;
    public static int total;
    public static int[] order;
    // Per level: {total needed to reach it, amount added when an item of that level is consumed}
    static int[][] table;
    public static int cursor;
    public static int length;
    public static int selected;

    @Override
    public void update() {
        if (isZero(ConfigSync.isResolved(key) ? 1 : 0)) {
            return;
        }
        if (isNonZero(isBusy(Sprite10.getInstance()) ? 1 : 0)) {
            this.setRunning(constants[0] != 0);
            return;
        }
        if (isNonZero(Sprite10.getInstance().active2 ? 1 : 0) && isNonZero(Sprite10.debugMode ? 1 : 0)) {
            this.advanceSequence();
            return;
        }
        if (isNotEqual(Status.currentPhase, constants[6])) {
            this.schedule(constants[6], constants[10], constants[11], constants[11]);
            return;
        }
        if (isNotPositive(length)) {
            ConsoleLog.log(ConfigSync.stringTable[constants[12]]);
            CommandDispatcher.clearSession();
            return;
        }
        if (isAtLeast(cursor, length)) {
            ConsoleLog.log(ConfigSync.stringTable[constants[13]]);
            CommandDispatcher.clearSession();
            return;
        }
        int entityId = order[cursor];
        TimeTracker[] active = Sprite10.getInstance().activeItems;
        // Slot 0 is never used: ids below 1 (" ".length()) are skipped here, and the scans in
        // performAction and countActive also start at index 1.
        if (!isPositive(entityId) || isAtLeast(entityId, active.length)) {
            ++cursor;
            return;
        }
        TimeTracker entry = active[entityId];
        if (isNull(entry) || isZero(isOneOrTwo(entry.state.type) ? 1 : 0)) {
            ConsoleLog.log(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[14]]).append(entityId).append(ConfigSync.stringTable[constants[15]])));
            ++cursor;
            return;
        }
        int spawnType = entry.lastValue;
        // An item already at the top level cannot advance. performAction's level-up check reads
        // row lastValue + 1, so this guard keeps that read inside table.
        if (isAtLeast(spawnType, constants[9])) {
            ++cursor;
            // total is cleared here so toString does not show a stale sum for the skipped item.
            total = constants[0];
            return;
        }
        // Computed before the partner check so it reflects activeItems before this tick consumes
        // anything.
        int totalActive = Sequencer.countActive();
        boolean hasPartner = isPositive(selected) && CommandHandler2.quitCommand(selected) != null;
        int worldW = CommandHandler2.currentLevel();
        // While a partner is selected and the level is above constants[16], each tick only sends
        // the message and waits. Nothing is consumed until one of these conditions stops holding.
        if (hasPartner && isGreaterThan(worldW, constants[16])) {
            PacketSender2.getInstance().sendIndexedFlag(CommandHandler2.quitCommand(selected).count);
            Pauser.pause(150L);
            return;
        }
        // Zero means no unqueued item of the accepted state is left to feed in, so the session
        // ends instead of running an empty batch.
        if (isNotPositive(totalActive)) {
            ConsoleLog.log(ConfigSync.stringTable[constants[17]]);
            CommandDispatcher.clearSession();
            return;
        }
        // A successful action leaves cursor where it is, so the next tick checks the same order
        // slot again.
        this.performAction();
    }

    /**
     * Inclusive range check on the state code, from constants[1] to constants[2].
     */
    static boolean isOneOrTwo(int costIdx) {
        return isAtLeast(costIdx, constants[1]) && isAtMost(costIdx, constants[2]);
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Only the unprocessed part of order, from cursor to length, is searched. Items already
     * handled become available to be consumed again.
     */
    static boolean isQueued(int entityIndex) {
        int i = cursor;
        while (isLessThan(i, length)) {
            if (isEqual(order[i], entityIndex)) {
                return constants[3] != 0;
            }
            ++i;
        }
        return constants[0] != 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isNonNull(Object obj) {
        return obj != null;
    }

    /**
     * Returns the value of the first entry whose entry.value equals constants[4]. A null entity,
     * null entries or no match all return constants[0].
     */
    static int findValue(TimeTracker entity) {
        if (isNull(entity) || isNull(entity.entries)) {
            return constants[0];
        }
        int i = constants[0];
        while (isLessThan(i, entity.entries.size())) {
            IndexedText indexed = (IndexedText)entity.entries.elementAt(i);
            if (isEqual(indexed.entry.start, constants[4])) {
                return indexed.value;
            }
            ++i;
        }
        return constants[0];
    }

    public void reset() {
        super.clearState();
        cursor = constants[0];
        total = constants[0];
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Shows the position one-based (cursor + 1), and shows currVal only when the id points at a
     * live slot.
     */
    @Override
    public String toString() {
        if (isAtLeast(cursor, length)) {
            return ConfigSync.stringTable[constants[18]];
        }
        int entId = order[cursor];
        TimeTracker[] ents = Sprite10.getInstance().activeItems;
        int currVal = constants[0];
        if (isPositive(entId) && isLessThan(entId, ents.length) && isNonNull(ents[entId])) {
            currVal = ents[entId].lastValue;
        }
        char[] cfmt = new char[constants[22]];
        cfmt[constants[0]] = (char)constants[20];
        cfmt[constants[3]] = (char)constants[23];
        cfmt[constants[24]] = (char)constants[25];
        cfmt[constants[16]] = (char)constants[13];
        cfmt[constants[26]] = (char)constants[27];
        cfmt[constants[28]] = (char)constants[29];
        cfmt[constants[5]] = (char)constants[30];
        return String.valueOf(
            new StringBuilder()
                .append(ConfigSync.stringTable[constants[19]]).append(cursor + constants[3])
                .append(new String(new char[]{(char)constants[20]}))
                .append(length).append(ConfigSync.stringTable[constants[21]])
                .append(currVal).append(new String(cfmt))
                .append(total));
    }

    /**
     * Re-checks the slot, because it may have been emptied since tick validated it.
     */
    private void performAction() {
        int entityId = order[cursor];
        TimeTracker entry = Sprite10.getInstance().activeItems[entityId];
        if (isNull(entry) || isZero(isOneOrTwo(entry.state.type) ? 1 : 0)) {
            ++cursor;
            return;
        }
        // The running total starts from the item's own value, and the consumed items' amounts are
        // added to it below.
        total = Sequencer.findValue(entry);
        Api.getSender().sendVoid();
        Pauser.pause(800L);
        Sprite10 officer = PlayScreen.getEntity(constants[5]);
        // Moves only when the sprite is more than constants[6] away on either axis.
        if (isNonNull(officer) && (!isAtMost(Math.abs(officer.baseX2 - Sprite10.getInstance().baseX2), constants[6]) || isGreaterThan(Math.abs(officer.posY - Sprite10.getInstance().posY), constants[6]))) {
            CommandHandler2.recordPosition(officer.baseX2, officer.posY);
            Pauser.pause(300L);
        }
        Api.getSender().sendSequence(constants[7]);
        Pauser.pause(1000L);
        // Api.pending holds the entry only while the batch is sent, and is cleared right after.
        Api.pending = entry;
        int batchCount = constants[0];
        TimeTracker[] scanActive = Sprite10.getInstance().activeItems;
        int si = constants[3];
        // The batch is capped at constants[8], the same bound that sizes order.
        while (isLessThan(si, scanActive.length) && isLessThan(batchCount, constants[8])) {
            if (isNonZero(Sequencer.isQueued(si) ? 1 : 0)) {
                // entries still waiting in the queue are left alone
            } else {
                TimeTracker other = scanActive[si];
                if (isNonNull(other) && isNonZero(isOneOrTwo(other.state.type) ? 1 : 0)) {
                    Api.pendingItems[batchCount++] = other;
                    // Emptying the slot keeps countActive and later scans from picking this item
                    // again.
                    Sprite10.getInstance().activeItems[si] = null;
                    // Adds column 1 of the consumed item's level row. lastValue must be a valid
                    // table index.
                    total += table[other.lastValue][constants[3]];
                }
            }
            ++si;
        }
        // The target's own slot is found through entry.count, not through the order id.
        Sprite10.getInstance().activeItems[entry.count] = null;
        Pauser.pause(1500L);
        PacketSender2.getInstance().sendByteWithEntities((byte)constants[3], (TimeTracker)null, Api.pending, Api.pendingItems);
        Api.pending = null;
        Pauser.pause(1000L);
        Api.getSender().sendVoid();
        // Levels up at most once per action, even if total passes more than one threshold.
        if (isLessThan(entry.lastValue, constants[9]) && isAtLeast(total, table[entry.lastValue + constants[3]][constants[0]])) {
            ++entry.lastValue;
        }
    }

    static int countActive() {
        int active = constants[0];
        TimeTracker[] entities = Sprite10.getInstance().activeItems;
        int i = constants[3];
        while (isLessThan(i, entities.length)) {
            if (isNonNull(entities[i]) && isNonZero(isOneOrTwo(entities[i].state.type) ? 1 : 0) && isZero(Sequencer.isQueued(i) ? 1 : 0)) {
                ++active;
            }
            ++i;
        }
        return active;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Must run before anything else in the static block, because every later step indexes
     * constants.
     */
    private static void initConstants() {
        constants = new int[60];
        constants[0] = (0xcf ^ 0xad) & ~(0xe9 ^ 0x8b);
        constants[1] = -(~0x2cb & 0x57cf) & (~0x860 & 0x5fef);
        constants[2] = ~0x1460 & 0x16ef;
        constants[3] = " ".length();
        constants[4] = 0x5e ^ 0 ^ (0x9a ^ 0xac);
        constants[5] = 0x7b ^ 0x2f ^ (0xf6 ^ 0xa4);
        constants[6] = 86 + 114 - 102 + 41 ^ 135 + 71 - 163 + 114;
        constants[7] = 0x6f ^ 0x33 ^ (0x43 ^ 0x31);
        constants[8] = 0x88 ^ 0x90;
        constants[9] = 110 + 73 - 166 + 143 ^ 55 + 22 - -17 + 76;
        constants[10] = -"  ".length();
        constants[11] = -" ".length();
        constants[12] = 0xa6 ^ 0xb9;
        constants[13] = 0x5c ^ 0x32 ^ (0x7f ^ 0x31);
        constants[14] = 0x8a ^ 0xab;
        constants[15] = 0x89 ^ 0xab;
        constants[16] = "   ".length();
        constants[17] = 80 + 145 - 64 + 1 ^ 27 + 110 - 59 + 51;
        constants[18] = 61 + 44 - 60 + 145 ^ 86 + 107 - 123 + 84;
        constants[19] = 1 ^ 0x24;
        constants[20] = 0x75 ^ 0x5a;
        constants[21] = 0xd ^ 0x2b;
        constants[22] = 0x58 ^ 0x6b ^ (0x6c ^ 0x58);
        constants[23] = 7 + 19 - -145 + 20 ^ 59 + 88 - 7 + 2;
        constants[24] = "  ".length();
        constants[25] = 0x28 ^ 0x4d ^ (0x4e ^ 0x1b);
        constants[26] = 99 + 90 - 15 + 6 ^ 88 + 110 - 176 + 154;
        constants[27] = 0x32 ^ 0x57;
        constants[28] = 0x7d ^ 0x78;
        constants[29] = 0x39 ^ 0x41;
        constants[30] = 199 + 63 - 60 + 14 ^ 96 + 26 - 90 + 136;
        constants[31] = 117 + 38 - 87 + 109 ^ 176 + 178 - 246 + 83;
        constants[32] = 3 ^ 0x33 ^ (0xe3 ^ 0x92);
        constants[33] = 0xb3 ^ 0xc6;
        constants[34] = 0xb0 ^ 0x8b ^ (0x4c ^ 3);
        constants[35] = 164 + 22 - 114 + 167 ^ 96 + 42 - 107 + 97;
        constants[36] = 0x62 ^ 0x3d;
        constants[37] = 0xeb ^ 0xa7;
        constants[38] = 0x59 ^ 0x27 ^ (0x12 ^ 0x15);
        constants[39] = 0x41 ^ 0x49;
        constants[40] = 0xa9 ^ 0x81 ^ (0x55 ^ 0x74);
        constants[41] = 0x66 ^ 8;
        constants[42] = 0xfc ^ 0xb2;
        constants[43] = 0xf5 ^ 0xac ^ (0xf1 ^ 0xa3);
        constants[44] = 0x5d ^ 0x3a;
        constants[45] = 107 + 102 - 183 + 132 ^ 53 + 56 - -37 + 0;
        constants[46] = 0xd2 ^ 0xb4 ^ (0xdf ^ 0xb4);
        constants[47] = 7 ^ 0x64;
        constants[48] = (0xfa ^ 0x98) + (0x70 ^ 0x2e) - -(0xb7 ^ 0xb3) + (0xc5 ^ 0xc1);
        constants[49] = -(~0x63e0 & 0x73e9) & (~0x4001 & 0x51fd);
        constants[50] = 0x78 ^ 0x6c;
        constants[51] = ~0xc17 & 0xfff;
        constants[52] = 176 + 81 - 81 + 64 ^ 172 + 94 - 120 + 48;
        constants[53] = -(~0x4079 & 0x587f) & (~0x602a & 0x7fff);
        constants[54] = 124 + 71 - 160 + 130 ^ 29 + 187 - 210 + 187;
        constants[55] = ~0x2840 & 0x3bc8;
        constants[56] = ~0x188f & 0x3f9f;
        constants[57] = -(~0x2804 & 0x395d) & (~0x2080 & 0x7ff8);
        constants[58] = ~0x2006 & 0xe356;
        constants[59] = ~0x480d & 0x1cead;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    static {
        Sequencer.initConstants();
        char[] kc = new char[constants[31]];
        kc[constants[0]] = (char)constants[32];
        kc[constants[3]] = (char)constants[33];
        kc[constants[24]] = (char)constants[34];
        kc[constants[16]] = (char)constants[35];
        kc[constants[26]] = (char)constants[36];
        kc[constants[28]] = (char)constants[37];
        kc[constants[5]] = (char)constants[33];
        kc[constants[22]] = (char)constants[38];
        kc[constants[39]] = (char)constants[27];
        kc[constants[40]] = (char)constants[41];
        kc[constants[9]] = (char)constants[42];
        kc[constants[43]] = (char)constants[44];
        kc[constants[45]] = (char)constants[35];
        kc[constants[46]] = (char)constants[47];
        // The key is registered once at class load, and tick waits until it is resolved.
        key = ConfigSync.registerKey(new String(kc));
        // length must never exceed this capacity.
        order = new int[constants[8]];
        table = new int[constants[43]][];
        // Row 0 is zero-filled, so an item at level 0 adds nothing when consumed.
        table[constants[0]] = new int[constants[24]];
        table[constants[3]] = new int[]{constants[48], constants[9]};
        table[constants[24]] = new int[]{constants[49], constants[50]};
        table[constants[16]] = new int[]{constants[51], constants[52]};
        table[constants[26]] = new int[]{constants[53], constants[54]};
        table[constants[28]] = new int[]{constants[55], constants[48]};
        table[constants[5]] = new int[]{constants[56], constants[49]};
        table[constants[22]] = new int[]{constants[57], constants[51]};
        table[constants[39]] = new int[]{constants[58], constants[53]};
        table[constants[40]] = new int[]{constants[59], constants[55]};
        // The last two levels share the same threshold, constants[59].
        table[constants[9]] = new int[]{constants[59], constants[56]};
    }
}
