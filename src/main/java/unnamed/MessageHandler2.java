package unnamed;

/**
 * A game controller that branches on the sprite's healthPoints, then on its header clock. Each
 * handleEvent call issues at most one queued command or request chain before returning.
 */
public class MessageHandler2 extends GameController
{
    private static final int[] lookupTableA;
    private static final int[] lookupTableB;
    private static final int[] lookupTableC;
    private static int[] lookupTableD;
    private static final int[] lookupTableE;
    private static final int[] lookupTableF;
    private static int[] lookupTableG;

    private int intValue;
    private static int[] constants;

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    public MessageHandler2() {
        super.resetState();
        // intValue is read once per handler. Case 9 tests it to decide whether to end the session.
        this.intValue = ConfigSync.intValues[MessageHandler2.constants[0]];
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    static {
        // initConstants must run before any table is read, because every table index comes from
        // constants.
        initConstants();
        lookupTableB = ConfigSync.intTable2d[MessageHandler2.constants[11]];
        lookupTableA = ConfigSync.intTable2d[MessageHandler2.constants[13]];
        lookupTableC = ConfigSync.intTable2d[MessageHandler2.constants[2]];
        lookupTableE = ConfigSync.intTable2d[MessageHandler2.constants[9]];
        lookupTableF = ConfigSync.intTable2d[MessageHandler2.constants[10]];
        lookupTableG = ConfigSync.intTable2d[MessageHandler2.constants[8]];
        lookupTableD = ConfigSync.intTable2d[MessageHandler2.constants[17]];
    }

    /**
     * Fills indices 0 through 38. Several values come from string lengths: [4] is 1, [11] is 2,
     * [13] is 3, [7] is -1 and [19] is -2.
     */
    private static void initConstants() {
        (MessageHandler2.constants = new int[39])[0] = (0xA2 ^ 0x8D) & ~(0x35 ^ 0x1A);
        MessageHandler2.constants[1] = 51 + 66 - -45 + 23 ^ 69 + 61 - 114 + 147;
        MessageHandler2.constants[2] = 0x11 ^ 0x15;
        MessageHandler2.constants[3] = 69 + 21 - -23 + 25 ^ 80 + 85 - 106 + 96;
        MessageHandler2.constants[4] = " ".length();
        MessageHandler2.constants[5] = 0x3F ^ 0x67 ^ (0x0 ^ 0x51);
        MessageHandler2.constants[6] = 0x7E ^ 0x6C ^ (0x90 ^ 0x9E);
        MessageHandler2.constants[7] = -" ".length();
        MessageHandler2.constants[8] = 0x41 ^ 0x47 ^ " ".length();
        MessageHandler2.constants[9] = 0x74 ^ 0x71;
        MessageHandler2.constants[10] = 71 + 8 - 60 + 151 ^ 47 + 122 - 31 + 34;
        MessageHandler2.constants[11] = "  ".length();
        MessageHandler2.constants[12] = 0x6F ^ 0x41;
        MessageHandler2.constants[13] = "   ".length();
        MessageHandler2.constants[14] = 30 + 52 - 2 + 54 + (29 + 54 - 53 + 102) - (0xC3 ^ 0xAD) + (0x4A ^ 0x58);
        MessageHandler2.constants[15] = 0x47 ^ 0x3B;
        MessageHandler2.constants[16] = 0x8E ^ 0xA0 ^ (0x94 ^ 0xC7);
        MessageHandler2.constants[17] = 25 + 36 - -4 + 85 ^ 57 + 32 - 31 + 100;
        MessageHandler2.constants[18] = 0x27 ^ 0x31;
        MessageHandler2.constants[19] = -"  ".length();
        MessageHandler2.constants[20] = 0x75 ^ 0x67;
        MessageHandler2.constants[21] = 0x90 ^ 0xA8;
        MessageHandler2.constants[22] = 0x60 ^ 0x52 ^ (0x36 ^ 0x4D);
        MessageHandler2.constants[23] = 0x7F ^ 0x75;
        MessageHandler2.constants[24] = -(~0x60F4 & 0x66F6) & (~0x42 & 0x76F);
        MessageHandler2.constants[25] = 0xC3 ^ 0xA8 ^ (0x59 ^ 0x22);
        MessageHandler2.constants[26] = ~0x5431 & 0x57FF;
        MessageHandler2.constants[27] = 143 + 197 - 333 + 233;
        MessageHandler2.constants[28] = 0x13 ^ 0x2B ^ (0x33 ^ 0x39);
        MessageHandler2.constants[29] = 0xC2 ^ 0xB7 ^ (0xE3 ^ 0x99);
        MessageHandler2.constants[30] = 115 + 126 - 180 + 109 ^ 116 + 165 - 133 + 35;
        MessageHandler2.constants[31] = 99 + 123 - 170 + 160;
        MessageHandler2.constants[32] = 0x8B ^ 0xA6 ^ (0x76 ^ 0x73);
        MessageHandler2.constants[33] = 37 + 199 - 58 + 35;
        MessageHandler2.constants[34] = 0xC0 ^ 0x91 ^ (0x7E ^ 0x10);
        MessageHandler2.constants[35] = 0x6F ^ 0x7B;
        MessageHandler2.constants[36] = 0x34 ^ 0x23;
        MessageHandler2.constants[37] = 0x5C ^ 0x73;
        MessageHandler2.constants[38] = 0xB3 ^ 0x94 ^ (0x97 ^ 0xA8);
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Returns -1, 0 or 1 without subtraction, so large differences cannot overflow the sign.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    @Override
    public boolean isBlocked(final Sprite10 sprite10) {
        final int n;
        // The result is bit 0 of n. constants[4] is 1, so any healthPoints at or above
        // constants[3] returns true.
        if (isGreaterOrEqual(sprite10.healthPoints, MessageHandler2.constants[3])) {
            n = MessageHandler2.constants[4];
            "".length();
            if (" ".length() <= 0) {
                return ((0xCE ^ 0x8C) & ~(0x44 ^ 0x6) & " ".length()) != 0;
            }
        }
        else {
            n = MessageHandler2.constants[0];
        }
        return (n & " ".length()) != 0x0;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    @Override
    public String toString() {
        return ConfigSync.stringTable[MessageHandler2.constants[23]];
    }

    /**
     * Sums GameState.weights over the current Sprite10 instance's activeItems whose header
     * timestamp equals constants[1] and whose state is at most constants[13]. Null slots are
     * skipped, and an empty array returns the starting value. state indexes weights, so it must be
     * non-negative and in range.
     */
    private static int totalWeight() {
        final TimeTracker[] activeItems = Sprite10.getInstance().activeItems;
        int n = MessageHandler2.constants[0];
        int i = MessageHandler2.constants[0];
        while (isLess(i, activeItems.length)) {
            final TimeTracker timeTracker;
            if (isNotNull(timeTracker = activeItems[i]) && isEqual(timeTracker.kind, MessageHandler2.constants[1]) && isLessOrEqual(timeTracker.level, MessageHandler2.constants[13])) {
                n += GameState.weights[timeTracker.level];
            }
            ++i;
            "".length();
            if (" ".length() << "  ".length() < 0) {
                return ((0x2C ^ 0x1E) & ~(0x3E ^ 0xC)) & -" ".length();
            }
        }
        return n;
    }

    @Override
    public void handleEvent(final Sprite10 sprite10, final int n, final byte b) {
        // Below constants[5] the base class handles the event. n is narrowed to byte there, so
        // values outside -128..127 wrap.
        if (isLess(sprite10.healthPoints, MessageHandler2.constants[5])) {
            super.handleEvent(sprite10, (byte)n, b);
            "".length();
            if (" ".length() << "  ".length() != " ".length() << "  ".length() << "  ".length()) {
                return;
            }
        }
        else {
            // Unlisted healthPoints values return at once. Case 10, and case 9 when state is zero
            // and intValue is nonzero, break out to the clock-based block after the switch.
            switch (sprite10.healthPoints) {
                case 16: {
                    final TimeTracker fetchSprite;
                    // This is gated on lastCheckTime. blockRef001.state must be a valid index into
                    // lookupTableD. A hit blocks the thread for one second.
                    if (isGreaterOrEqual(sprite10.lastCheckTime, MessageHandler2.constants[35]) && isNotNull(fetchSprite = Cache.fetchSprite(MessageHandler2.lookupTableD[sprite10.blockRef001.state]))) {
                        ConsoleLog.log(ConfigSync.stringTable[MessageHandler2.constants[17]]);
                        PacketSender2.getInstance().sendIndexedFlag(fetchSprite.count);
                        Pause.pause(1000L);
                    }
                    if (isZero(sprite10.headerRecord.clock)) {
                        // This two-step pattern is used throughout. While Status.currentPhase is
                        // not the wanted phase, only the move to that phase is queued, with -1
                        // arguments. Only a call made while already in that phase runs the action,
                        // which resets the phase with setPhase(-1).
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[34])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[34], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[4])) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[34])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[36], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[34], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[11])) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[37])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[38], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[37], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    else {
                        return;
                    }
                }
                case 9: {
                    if (isNonZero(sprite10.blockRef001.state)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[6])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[6], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    else if (isZero(this.intValue)) {
                        ConsoleLog.log(ConfigSync.stringTable[MessageHandler2.constants[8]]);
                        CommandDispatcher.clearSession();
                        return;
                    }
                    break;
                }
                case 10: {
                    break;
                }
                case 11: {
                    if (isZero(sprite10.headerRecord.clock)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[6])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[6], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[4])) {
                        // The members list size is re-read on every pass, and null entries are
                        // skipped. For clock values above 1, nothing is requested.
                        int i = MessageHandler2.constants[0];
                        while (isLess(i, GameState.members.size())) {
                            final Sprite10 member;
                            if (isNotNull(member = (Sprite10)GameState.members.elementAt(i))) {
                                PacketSender2.getInstance().requestPlayer(member.entryId);
                            }
                            ++i;
                            "".length();
                            if ((98 + 179 - 154 + 60 ^ 70 + 83 - 94 + 120) < 0) {
                                return;
                            }
                        }
                    }
                    return;
                }
                case 12: {
                    if (isZero(sprite10.headerRecord.clock)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[13])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[13], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    // Pick the item to upgrade: the equipped one, or else a fresh lookup
                    int equipped = MessageHandler2.constants[0];
                    // constants[7] is -" ".length(), i.e. -1, which is the value used everywhere
                    // as an empty argument.
                    int itemId = MessageHandler2.constants[7];
                    TimeTracker item = null;
                    if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[4])) {
                        equipped = MessageHandler2.constants[4];
                        itemId = ConfigSync.intTable2d[MessageHandler2.constants[5]][sprite10.blockRef001.state];
                        if (isNull(item = sprite10.equipment[MessageHandler2.constants[4]])) {
                            equipped = MessageHandler2.constants[0];
                            item = Cache.fetchSprite(itemId);
                        }
                        "".length();
                        if (" ".length() > " ".length()) {
                            return;
                        }
                    }
                    else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[11])) {
                        equipped = MessageHandler2.constants[4];
                        itemId = MessageHandler2.constants[14];
                        if (isNull(item = sprite10.equipment[MessageHandler2.constants[5]])) {
                            equipped = MessageHandler2.constants[0];
                            item = Cache.fetchSprite(MessageHandler2.constants[14]);
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                    }
                    else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[13])) {
                        equipped = MessageHandler2.constants[4];
                        final int genderItemId;
                        if (isEqual(sprite10.gender, MessageHandler2.constants[4])) {
                            genderItemId = MessageHandler2.constants[15];
                            "".length();
                            if ("  ".length() != "  ".length()) {
                                return;
                            }
                        }
                        else {
                            genderItemId = MessageHandler2.constants[16];
                        }
                        itemId = genderItemId;
                        if (isNull(item = sprite10.equipment[MessageHandler2.constants[17]])) {
                            equipped = MessageHandler2.constants[0];
                            item = Cache.fetchSprite(itemId);
                        }
                    }
                    // This is also reached for clock values other than 1, 2 and 3, where item
                    // stays null and itemId stays -1. In that case setPhase receives -1.
                    if (isNull(item)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[2])) {
                            this.setPhase(itemId);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[2], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    int materialCount = MessageHandler2.constants[0];
                    int price = MessageHandler2.constants[0];
                    if (isNonZero(item.isWeapon() ? 1 : 0)) {
                        // The weight is halved, then narrowed to byte, so a quotient above 127
                        // wraps. For example, a weight of 300 gives 150, which is stored as -106.
                        materialCount = (byte)(GameState.weights[item.level] / MessageHandler2.constants[11]);
                        price = GameState.weaponPrices[item.level];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    else if (isNonZero(item.isArmor() ? 1 : 0)) {
                        materialCount = (byte)(GameState.armorWeights[item.level] / MessageHandler2.constants[11]);
                        price = GameState.armorPrices[item.level];
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                    else if (isNonZero(item.isAccessory() ? 1 : 0)) {
                        materialCount = (byte)(GameState.accessoryWeights[item.level] / MessageHandler2.constants[11]);
                        price = GameState.accessoryPrices[item.level];
                    }
                    // The shifts double both needs, leaving room for up to two upgrade attempts,
                    // each of which collects its own materialCount of materials. Example:
                    // weights[level] 40 gives materialCount 20, so totalWeight() must be at least
                    // 40; a price of 500 needs at least 1000 gold.
                    if (isLessOrEqual(materialCount << MessageHandler2.constants[4], totalWeight()) && isLessOrEqual(price << MessageHandler2.constants[4], sprite10.gold)) {
                        if (isNotEqual(Status.currentPhase, MessageHandler2.constants[18])) {
                            queueCommand(MessageHandler2.constants[18], MessageHandler2.constants[19], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                            return;
                        }
                        // An equipped item is unequipped by its header timestamp before the
                        // upgrade. An item fetched from the cache is sent as it is.
                        if (isNonZero(equipped)) {
                            PacketSender2.getInstance().sendUnequip((int)item.kind);
                        }
                        final int level = item.level;
                        // Mode and upgradeTarget are set before any material is taken. sendUpgrade
                        // receives upgradeTarget on every resend.
                        GameState.setMode(MessageHandler2.constants[10], MessageHandler2.constants[0], MessageHandler2.constants[0]);
                        GameState.upgradeTarget = item;
                        int attempt = MessageHandler2.constants[0];
                        // There are at most two attempts (constants[11] is " ".length() doubled,
                        // i.e. 2). A change in item.level from the level captured above ends the
                        // loop early, so a successful upgrade is not repeated.
                        while (isLess(attempt, MessageHandler2.constants[11]) && isEqual(item.level, level)) {
                            GameState.materials = new TimeTracker[MessageHandler2.constants[20]];
                            int slot = MessageHandler2.constants[0];
                            int collected = MessageHandler2.constants[0];
                            int index = MessageHandler2.constants[0];
                            // Collection stops as soon as collected reaches materialCount, and the
                            // last item can overshoot it. The number of picks must stay below
                            // constants[20], the length of materials, because slot is not
                            // otherwise bounded.
                            while (isLess(index, sprite10.activeItems.length) && isLess(collected, materialCount)) {
                                final TimeTracker material;
                                if (isNotNull(material = sprite10.activeItems[index]) && isEqual(material.kind, MessageHandler2.constants[1]) && isLessOrEqual(material.level, MessageHandler2.constants[13])) {
                                    // The material is removed from activeItems before it is sent,
                                    // so the next attempt's scan skips it.
                                    sprite10.activeItems[index] = null;
                                    GameState.materials[slot++] = material;
                                    collected += GameState.weights[material.level];
                                }
                                ++index;
                                "".length();
                                if (-"   ".length() > 0) {
                                    return;
                                }
                            }
                            // Resend until the first material slot has been cleared
                            do {
                                // If no material was collected, materials[0] is null from the
                                // start, so the request goes out exactly once. Otherwise this
                                // blocks the calling thread, one send per second, until slot 0 is
                                // null.
                                Pause.pause(1000L);
                                PacketSender2.getInstance().sendUpgrade(GameState.upgradeTarget, GameState.materials, MessageHandler2.constants[0] != 0);
                            } while (!isNull(GameState.materials[MessageHandler2.constants[0]]));
                            ++attempt;
                            "".length();
                            if (((0x1E ^ 0x13) & ~(0x9A ^ 0x97)) != 0) {
                                return;
                            }
                        }
                        GameState.upgradeTarget = null;
                        PacketSender2.getInstance().sendIndexedFlag(item.count);
                        // Only a level increase advances the scheduler. On any other outcome the
                        // method returns with upgradeTarget already cleared and the phase
                        // unchanged.
                        if (isGreater(item.level, level)) {
                            Scheduler.advance();
                            return;
                        }
                        return;
                    }
                    if (isEqual(Status.currentPhase, MessageHandler2.constants[12])) {
                        this.setPhase(MessageHandler2.constants[4]);
                        queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                        return;
                    }
                    queueCommand(MessageHandler2.constants[12], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                    return;
                }
                case 13: {
                    if (isZero(sprite10.headerRecord.clock)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[2])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[2], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    final int phase;
                    if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[4])) {
                        phase = MessageHandler2.constants[21];
                        "".length();
                        if (((0xD6 ^ 0x9A) & ~(0xC7 ^ 0x8B)) != ((0xC6 ^ 0x91) & ~(0xDB ^ 0x8C))) {
                            return;
                        }
                    }
                    else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[11])) {
                        phase = MessageHandler2.constants[0];
                        "".length();
                        if (((0x60 ^ 0x44 ^ (0x5 ^ 0x60)) & (0xA ^ 0x70 ^ (0xB3 ^ 0x88) ^ -" ".length())) > 0) {
                            return;
                        }
                    }
                    else {
                        phase = MessageHandler2.constants[22];
                    }
                    final int targetPhase = phase;
                    if (isNotEqual(Status.currentPhase, targetPhase)) {
                        // constants[19] is -"  ".length(), i.e. -2. Phase n must be reached before
                        // any storage or menu request is made.
                        if (isNotEqual(Status.currentPhase, n)) {
                            queueCommand(n, MessageHandler2.constants[19], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                            return;
                        }
                        // Buy the missing storage levels when there is enough gold
                        if (isLess(GameState.storageLevel, MessageHandler2.constants[23]) && isGreaterOrEqual(sprite10.gold, MessageHandler2.constants[24] * (MessageHandler2.constants[23] - GameState.storageLevel))) {
                            GameState.setMode(MessageHandler2.constants[13], MessageHandler2.constants[0], MessageHandler2.constants[0]);
                            // The quantity bought is the gap up to constants[23]. With two levels
                            // missing, the check above required twice constants[24] in gold.
                            PacketSender2.getInstance().sendPurchase(MessageHandler2.constants[8], MessageHandler2.constants[4], MessageHandler2.constants[23] - GameState.storageLevel);
                            Scheduler.skip();
                            return;
                        }
                        // When storage is already full or gold is short, the menu for b is
                        // requested and the phase is reset instead.
                        GameState.setMode(b, MessageHandler2.constants[0], MessageHandler2.constants[0]);
                        PacketSender2.getInstance().sendMenuRequest(b, MessageHandler2.constants[0]);
                        Status.resetPhase();
                        return;
                    }
                    // Halving uses integer division, so maxHp 101 gives 50 and hp 50 does not
                    // count as low. Both potion checks need hp above zero, so the mp potion is
                    // also skipped when hp is zero.
                    if (isLess(sprite10.hp, sprite10.maxHp / MessageHandler2.constants[11]) && isPositive(sprite10.hp)) {
                        sprite10.usePotion(MessageHandler2.constants[25]);
                        "".length();
                    }
                    if (isLess(sprite10.mp, sprite10.maxMp / MessageHandler2.constants[11]) && isPositive(sprite10.hp)) {
                        sprite10.usePotion(MessageHandler2.constants[3]);
                        "".length();
                    }
                    final Sprite10 member;
                    // Only the first member is followed and attacked. An empty list or a null
                    // first entry skips the whole block.
                    if (isPositive(GameState.members.size()) && isNotNull(member = (Sprite10)GameState.members.elementAt(MessageHandler2.constants[0]))) {
                        final AutoPlaySettings settings = AutoPlay.getSettings();
                        // Move closer when the first member is out of range
                        if (!isLessOrEqual(MathUtil.abs(sprite10.baseX2 - member.baseX2), settings.rangeX) || isGreater(MathUtil.abs(sprite10.posY - member.posY), settings.rangeY)) {
                            // A distance of exactly rangeX or rangeY counts as in range. With
                            // clock 2 and the member unreachable, the player is moved to a fixed
                            // point and a press of key code -1 is simulated with pauses totalling
                            // 1.25 seconds. No attack is sent on that call.
                            if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[11])) {
                                if (isZero(Sprite10.canReach(member) ? 1 : 0)) {
                                    Cache.moveTo(MessageHandler2.constants[26], MessageHandler2.constants[27]);
                                    "".length();
                                    Pause.pause(500L);
                                    TileView.instance.onStateChanged(MessageHandler2.constants[7]);
                                    Pause.pause(250L);
                                    TileView.instance.onMovedAxis(MessageHandler2.constants[7]);
                                    Pause.pause(500L);
                                    return;
                                }
                                final int targetX;
                                // A member at or past mapWidth is targeted constants[28] short of
                                // the width instead.
                                if (isLess(member.baseX2, Context.mapWidth)) {
                                    targetX = member.baseX2;
                                    "".length();
                                    if (((0xA4 ^ 0x9E ^ (0x6D ^ 0x5E)) & (48 + 58 - -41 + 29 ^ 95 + 133 - 75 + 32 ^ -" ".length())) >= "  ".length()) {
                                        return;
                                    }
                                }
                                else {
                                    targetX = Context.mapWidth - MessageHandler2.constants[28];
                                }
                                Cache.moveTo(targetX, member.posY);
                                "".length();
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            }
                            else {
                                final int targetX;
                                if (isLess(member.baseX2, Context.mapWidth)) {
                                    targetX = member.baseX2;
                                    "".length();
                                    if ("   ".length() == 0) {
                                        return;
                                    }
                                }
                                else {
                                    targetX = Context.mapWidth - MessageHandler2.constants[28];
                                }
                                Cache.moveTo(targetX, member.posY);
                                "".length();
                            }
                        }
                        // The attack request is sent on every call that reaches here.
                        // attackInterval only decides when lastAttackTime and attacking are
                        // updated.
                        AutoPlay.monsterTargets.removeAllElements();
                        AutoPlay.playerTargets.removeAllElements();
                        AutoPlay.playerTargets.addElement(member);
                        PacketSender2.getInstance().sendAttack(AutoPlay.monsterTargets, AutoPlay.playerTargets, MessageHandler2.constants[4]);
                        // compareLongs orders like Long.compare, so this tests elapsed >=
                        // attackInterval.
                        if (isNonNegative(compareLongs(System.currentTimeMillis() - settings.lastAttackTime, settings.attackInterval))) {
                            settings.lastAttackTime = System.currentTimeMillis();
                            settings.attacking = MessageHandler2.constants[4] != 0;
                            return;
                        }
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    return;
                }
                case 14: {
                    final TimeTracker fetchSprite;
                    // This is gated on lastCheckTime. blockRef001.state must be a valid index into
                    // lookupTableG. A hit blocks the thread for one second before the clock checks
                    // run.
                    if (isGreaterOrEqual(sprite10.lastCheckTime, MessageHandler2.constants[29]) && isNotNull(fetchSprite = Cache.fetchSprite(MessageHandler2.lookupTableG[sprite10.blockRef001.state]))) {
                        ConsoleLog.log(ConfigSync.stringTable[MessageHandler2.constants[17]]);
                        PacketSender2.getInstance().sendIndexedFlag(fetchSprite.count);
                        Pause.pause(1000L);
                    }
                    if (isZero(sprite10.headerRecord.clock)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[30])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[30], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[4])) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[30])) {
                            // More than one item is required (constants[4] is 1). Holding item
                            // constants[31] switches to that phase and returns. Otherwise
                            // savedState is applied and the command below is still queued. With
                            // one item or none, the session is cleared and the command is still
                            // queued.
                            if (isGreater(Cache.itemCount(), MessageHandler2.constants[4])) {
                                if (isNonZero(Cache.hasItem(MessageHandler2.constants[31]) ? 1 : 0)) {
                                    this.setPhase(MessageHandler2.constants[31]);
                                    return;
                                }
                                this.applyState(Status.savedState);
                                "".length();
                                if ((0xC6 ^ 0xC2) < "  ".length()) {
                                    return;
                                }
                            }
                            else {
                                ConsoleLog.log(ConfigSync.stringTable[MessageHandler2.constants[5]]);
                                CommandDispatcher.clearSession();
                            }
                        }
                        queueCommand(MessageHandler2.constants[30], super.targetId, MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[11])) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[32])) {
                            // Here the command is queued before the phase is set, and the phase
                            // becomes constants[33] rather than -1.
                            queueCommand(MessageHandler2.constants[29], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            this.setPhase(MessageHandler2.constants[33]);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[32], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    return;
                }
                case 15: {
                    if (isZero(sprite10.headerRecord.clock)) {
                        if (isEqual(Status.currentPhase, MessageHandler2.constants[34])) {
                            this.setPhase(MessageHandler2.constants[7]);
                            queueCommand(MessageHandler2.constants[7], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                            return;
                        }
                        queueCommand(MessageHandler2.constants[34], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    if (isNotEqual(Status.currentPhase, n)) {
                        queueCommand(n, MessageHandler2.constants[19], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                        return;
                    }
                    // Case 15 ends auto-play. Mode b is set and the scheduler is advanced before
                    // AutoPlay.stop().
                    GameState.setMode(b, MessageHandler2.constants[0], MessageHandler2.constants[0]);
                    Scheduler.advance();
                    AutoPlay.stop();
                    return;
                }
                default: {
                    return;
                }
            }
            // This block is reached only from case 10 and from the breaking path of case 9. Clock
            // values other than 0, 1 and 2 do nothing.
            if (isZero(sprite10.headerRecord.clock)) {
                if (isEqual(Status.currentPhase, MessageHandler2.constants[6])) {
                    this.setPhase(MessageHandler2.constants[7]);
                    queueCommand(MessageHandler2.constants[9], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                    return;
                }
                queueCommand(MessageHandler2.constants[6], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                return;
            }
            else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[4])) {
                if (isEqual(Status.currentPhase, MessageHandler2.constants[2])) {
                    this.setPhase(MessageHandler2.constants[7]);
                    queueCommand(MessageHandler2.constants[10], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                    return;
                }
                queueCommand(MessageHandler2.constants[2], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                return;
            }
            else if (isEqual(sprite10.headerRecord.clock, MessageHandler2.constants[11])) {
                if (isEqual(Status.currentPhase, MessageHandler2.constants[12])) {
                    this.setPhase(MessageHandler2.constants[7]);
                    queueCommand(MessageHandler2.constants[8], GameController.packState(sprite10.visible2, sprite10.dirtyFlag, sprite10.loopFlag), MessageHandler2.constants[0] != 0);
                    return;
                }
                queueCommand(MessageHandler2.constants[12], MessageHandler2.constants[7], MessageHandler2.constants[7], MessageHandler2.constants[7]);
                return;
            }
            else {
                return;
            }
        }
    }
}
