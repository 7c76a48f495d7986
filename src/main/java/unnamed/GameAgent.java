package unnamed;

/**
 * Scripted agent that handles one unit state per call in processState. Each branch either acts, or
 * queues a switch to the mode it needs and returns.
 */
public class GameAgent extends Dispatcher2 {
    private static final int[] opcodeTableH;
    private static final int[] opcodeTableB;
    private static int[] opcodeTableF;
    private static final int[] opcodeTableC;
    private int tileIndex;
    private static int[] constantTable;
    private static int[] opcodeTableG;
    private static final int[] opcodeTableE;
    private static final int[] opcodeTableD;

    static {
        // initConstants must run first, because every table lookup below indexes constantTable.
        // Until it runs, that array is null.
        initConstants();
        // These fields have no initializers of their own, so this block is the only place they are
        // assigned.
        opcodeTableH = ConfigSync.intTable2d[GameAgent.constantTable[11]];
        opcodeTableB = ConfigSync.intTable2d[GameAgent.constantTable[13]];
        opcodeTableC = ConfigSync.intTable2d[GameAgent.constantTable[2]];
        opcodeTableD = ConfigSync.intTable2d[GameAgent.constantTable[9]];
        opcodeTableE = ConfigSync.intTable2d[GameAgent.constantTable[10]];
        opcodeTableF = ConfigSync.intTable2d[GameAgent.constantTable[8]];
        opcodeTableG = ConfigSync.intTable2d[GameAgent.constantTable[17]];
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    @Override
    public void processState(final Unit2 unit, final int index, final byte code) {
        // Speeds below constantTable[5] are handed to the base dispatcher unchanged, apart from
        // index being narrowed to a byte.
        if (this.lessThan(unit.movementState, constantTable[5])) {
            super.processState(unit, (byte)index, code);
            "".length();
            if ((0x1c ^ 0x5d ^ (0x37 ^ 0x72)) == 0) {
                return;
            }
        }
        else {
            switch (unit.movementState) {
                case 9: {
                    // A non-zero unit index means the mode-driven action runs and the call
                    // returns. The tileIndex check below is only reached when that index is zero.
                    if (this.isNonZero(unit.index.index)) {
                        // Recurring pattern: the opcode and queue are sent only when Mode.current
                        // already equals the wanted mode. Otherwise a switch to that mode is
                        // queued with -1 arguments (constantTable[7] is -1), and nothing else
                        // happens on this call.
                        if (this.equalInts(Mode.current, constantTable[6])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[6], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        // With a zero tileIndex there is nothing to act on, so the run is logged
                        // and reset. A non-zero tileIndex breaks out to the shared handling after
                        // the switch.
                        if (this.isZero(this.tileIndex)) {
                            ActivityScheduler.logMessage(ConfigSync.stringTable[constantTable[8]]);
                            ActivityScheduler.reset();
                            return;
                        }
                        break;
                    }
                }
                case 11: {
                    if (this.isZero(unit.palette.listener)) {
                        if (this.equalInts(Mode.current, constantTable[6])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[6], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        // Only listener value 1 (constantTable[4]) does anything here; every other
                        // non-zero value returns without acting.
                        if (this.equalInts(unit.palette.listener, constantTable[4])) {
                            int j = constantTable[0];
                            // The size is re-read on every pass, and null elements are skipped.
                            // Labels are sent in list order.
                            while (this.lessThan(j, Board.units.size())) {
                                Unit2 peer;
                                if (this.isNotNull(peer = (Unit2)Board.units.elementAt(j))) {
                                    PacketSender4.getInstance().sendStringI(peer.name);
                                }
                                ++j;
                                "".length();
                                if (((0xbe ^ 0x99 ^ (0x5b ^ 0x27)) & (0x88 ^ 0xa9 ^ (0x14 ^ 0x6e) ^ -" ".length())) < ((0xea ^ 0xb7 ^ (0x94 ^ 0x86)) & (0xa1 ^ 0x89 ^ (0xa2 ^ 0xc5) ^ -" ".length()))) {
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                }
                case 13: {
                    if (this.isZero(unit.palette.listener)) {
                        if (this.equalInts(Mode.current, constantTable[2])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[2], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        int mode;
                        // Picks the mode this state needs: listener 1 gives constantTable[21],
                        // listener 2 gives 0, and any other value gives constantTable[22].
                        if (this.equalInts(unit.palette.listener, constantTable[4])) {
                            mode = constantTable[21];
                            "".length();
                            if (-" ".length() > 0) {
                                return;
                            }
                        }
                        else if (this.equalInts(unit.palette.listener, constantTable[11])) {
                            mode = constantTable[0];
                            "".length();
                            if (-" ".length() > "   ".length()) {
                                return;
                            }
                        }
                        else {
                            mode = constantTable[22];
                        }
                        final int sel = mode;
                        if (this.notEqual(Mode.current, sel)) {
                            // When the current mode is neither the wanted one nor the caller's
                            // index, a switch to index is queued with -2 (constantTable[19]) as
                            // its argument.
                            if (this.notEqual(Mode.current, index)) {
                                this.queueAction(index, constantTable[19], constantTable[7], constantTable[7]);
                                return;
                            }
                            // Board.remaining is the shortfall measure here. With remaining two
                            // below constantTable[23], boundsY must be at least 2 ×
                            // constantTable[24] before this path is taken.
                            if (this.lessThan(Board.remaining, constantTable[23]) && this.greaterOrEqual(unit.boundsY, constantTable[24] * (constantTable[23] - Board.remaining))) {
                                Board.setLimits(constantTable[13], constantTable[0], constantTable[0]);
                                PacketSender4.getInstance().sendFourBytesA(constantTable[8], constantTable[4], constantTable[23] - Board.remaining);
                                Display.present();
                                return;
                            }
                            Board.setLimits(code, constantTable[0], constantTable[0]);
                            PacketSender4.getInstance().sendIntPair(code, constantTable[0]);
                            Mode.resetToDefault();
                            return;
                        }
                        else {
                            // Each release fires when the value is under half its limit
                            // (constantTable[11] is 2). Both releases require barrier to be
                            // positive. The second one tests accumY against count but still checks
                            // barrier.
                            if (this.lessThan(unit.hitPoints, unit.divisor / constantTable[11]) && this.isPositive(unit.hitPoints)) {
                                unit.tryRelease(constantTable[25]);
                                "".length();
                            }
                            if (this.lessThan(unit.accumY, unit.count / constantTable[11]) && this.isPositive(unit.hitPoints)) {
                                unit.tryRelease(constantTable[3]);
                                "".length();
                            }
                            Unit2 peer;
                            // Only the first element of Board.units is followed. With an empty
                            // list, or a null first element, nothing is moved or selected.
                            if (this.isPositive(Board.units.size()) && this.isNotNull(peer = (Unit2)Board.units.elementAt(constantTable[0]))) {
                                HitSplat splat = Task.getHitSplat();
                                // Move towards the peer when it is out of range on either axis
                                if (!this.lessOrEqual(MathUtils.abs(unit.posX - peer.posX), splat.delay) || this.greaterThan(MathUtils.abs(unit.posY - peer.posY), splat.currentHealth)) {
                                    // Listener 2 first checks that the peer is available. If it is
                                    // not, the agent moves to a fixed point, fires two delegate
                                    // events and returns. This blocks for 1250 ms in total.
                                    if (this.equalInts(unit.palette.listener, constantTable[11])) {
                                        if (this.isZero(Unit2.isAvailable(peer) ? 1 : 0)) {
                                            CommandHandler3.moveTo(constantTable[26], constantTable[27]);
                                            "".length();
                                            ThreadUtil.sleep(500L);
                                            ScaledDisplay.instance.delegate.onStateChanged(constantTable[7]);
                                            ThreadUtil.sleep(250L);
                                            ScaledDisplay.instance.delegate.onMovedAxis(constantTable[7]);
                                            ThreadUtil.sleep(500L);
                                            return;
                                        }
                                        int x;
                                        // The target x is clamped. A peer at or past
                                        // Mode.threshold is approached at threshold minus
                                        // constantTable[28] instead of its own x.
                                        if (this.lessThan(peer.posX, Mode.threshold)) {
                                            x = peer.posX;
                                            "".length();
                                            if ("   ".length() < -" ".length()) {
                                                return;
                                            }
                                        }
                                        else {
                                            x = Mode.threshold - constantTable[28];
                                        }
                                        CommandHandler3.moveTo(x, peer.posY);
                                        "".length();
                                        "".length();
                                        if (-" ".length() == "   ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        int x;
                                        if (this.lessThan(peer.posX, Mode.threshold)) {
                                            x = peer.posX;
                                            "".length();
                                            if (-" ".length() == (0xa2 ^ 0xa6)) {
                                                return;
                                            }
                                        }
                                        else {
                                            x = Mode.threshold - constantTable[28];
                                        }
                                        CommandHandler3.moveTo(x, peer.posY);
                                        "".length();
                                    }
                                }
                                // Both lists are cleared before the peer is added, so the peer is
                                // the only unit sent as selected.
                                Task.pendingUnits.removeAllElements();
                                Task.selectedUnits.removeAllElements();
                                Task.selectedUnits.addElement(peer);
                                PacketSender4.getInstance().sendTwoListsA(Task.pendingUnits, Task.selectedUnits, constantTable[4]);
                                // Once at least maxHealth milliseconds have passed since
                                // startMillis, the timer restarts and hidden is set to true.
                                if (this.isNonNegative(this.compareLong(System.currentTimeMillis() - splat.startMillis, splat.maxHealth))) {
                                    splat.startMillis = System.currentTimeMillis();
                                    splat.hidden = (constantTable[4] != 0);
                                    return;
                                }
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                            }
                            return;
                        }
                    }
                }
                case 10: {
                    break;
                }
                case 12: {
                    if (this.isZero(unit.palette.listener)) {
                        if (this.equalInts(Mode.current, constantTable[13])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[13], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        int n = constantTable[0];
                        int val = constantTable[7];
                        UnitSlot entry = null;
                        if (this.equalInts(unit.palette.listener, constantTable[4])) {
                            n = constantTable[4];
                            // unit.index.index must be a valid index into this table, or this
                            // lookup throws.
                            val = ConfigSync.intTable2d[constantTable[5]][unit.index.index];
                            // n records where the entry came from: 1 means the unit's own paletteA
                            // slot, 0 means a lookup through findEntry. The timestamp byte is sent
                            // below only when n is 1.
                            if (this.isNull(entry = unit.paletteA[constantTable[4]])) {
                                n = constantTable[0];
                                entry = CommandHandler3.findEntry(val);
                            }
                            "".length();
                            if ((91 + 16 - 33 + 90 ^ 62 + 68 - 29 + 59) < 0) {
                                return;
                            }
                        }
                        else if (this.equalInts(unit.palette.listener, constantTable[11])) {
                            n = constantTable[4];
                            val = constantTable[14];
                            if (this.isNull(entry = unit.paletteA[constantTable[5]])) {
                                n = constantTable[0];
                                entry = CommandHandler3.findEntry(constantTable[14]);
                                "".length();
                                if (-"   ".length() >= 0) {
                                    return;
                                }
                            }
                        }
                        else if (this.equalInts(unit.palette.listener, constantTable[13])) {
                            n = constantTable[4];
                            int col;
                            if (this.equalInts(unit.anchorY, constantTable[4])) {
                                col = constantTable[15];
                                "".length();
                                if ("  ".length() >= (0xac ^ 0xa8)) {
                                    return;
                                }
                            }
                            else {
                                col = constantTable[16];
                            }
                            val = col;
                            if (this.isNull(entry = unit.paletteA[constantTable[17]])) {
                                n = constantTable[0];
                                entry = CommandHandler3.findEntry(val);
                            }
                        }
                        // A listener outside 1–3 leaves entry null and val at -1. Unlike the other
                        // idle branches, this one sends val rather than a fixed -1.
                        if (this.isNull(entry)) {
                            if (this.equalInts(Mode.current, constantTable[2])) {
                                this.sendOpcode(val);
                                this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                                return;
                            }
                            this.queueAction(constantTable[2], constantTable[7], constantTable[7], constantTable[7]);
                            return;
                        }
                        else {
                            int col2 = constantTable[0];
                            int row = constantTable[0];
                            if (this.isNonZero(entry.isActive() ? 1 : 0)) {
                                // The state picks the size/row table pair. When the entry matches
                                // none of the three states, col2 and row stay 0, and the checks
                                // below compare 0 against the totals.
                                col2 = (byte)(Board.sizeTable[entry.anchor] / constantTable[11]);
                                row = Board.offsetTable[entry.anchor];
                                "".length();
                                if (-" ".length() > 0) {
                                    return;
                                }
                            }
                            else if (this.isNonZero(entry.isExpiredWindow() ? 1 : 0)) {
                                col2 = (byte)(Board.widthTable[entry.anchor] / constantTable[11]);
                                row = Board.heightTable[entry.anchor];
                                "".length();
                                if ((0x79 ^ 0x7c) <= 0) {
                                    return;
                                }
                            }
                            else if (this.isNonZero(entry.isFirstTick() ? 1 : 0)) {
                                col2 = (byte)(Board.depthTable[entry.anchor] / constantTable[11]);
                                row = Board.clipTable[entry.anchor];
                            }
                            // Halving and then shifting left by one rounds the size down to even
                            // before comparing. For example, a size of 7 gives col2 3, which is
                            // compared as 6. totalSlotSize reads Unit2.instance(), not the unit
                            // passed in.
                            if (this.lessOrEqual(col2 << constantTable[4], this.totalSlotSize()) && this.lessOrEqual(row << constantTable[4], unit.boundsY)) {
                                if (this.notEqual(Mode.current, constantTable[18])) {
                                    this.queueAction(constantTable[18], constantTable[19], constantTable[7], constantTable[7]);
                                    return;
                                }
                                if (this.isNonZero(n)) {
                                    PacketSender4.getInstance().sendByteG((byte)entry.sibling.timestamp);
                                }
                                final int savedAnchor = entry.anchor;
                                // Board.focus stays set for the whole transfer loop and is cleared
                                // only after it.
                                Board.setLimits(constantTable[10], constantTable[0], constantTable[0]);
                                Board.focus = entry;
                                int step = constantTable[0];
                                // At most two rounds (constantTable[11]). A round is cut short
                                // once entry.anchor moves away from its value before the loop.
                                while (this.lessThan(step, constantTable[11])) {
                                    if (!this.equalInts(entry.anchor, savedAnchor)) {
                                        break;
                                    }
                                    // Each round starts from a fresh array of constantTable[20]
                                    // slots. Picked slots are nulled in unit.activeSlots, so each
                                    // record is held by only one of the two arrays.
                                    Board.selected = new UnitSlot[constantTable[20]];
                                    int found = constantTable[0];
                                    int weight = constantTable[0];
                                    int scan = constantTable[0];
                                    // Scanning stops once the accumulated weight reaches col2. A
                                    // qualifying slot needs sibling.timestamp equal to
                                    // constantTable[1] and a listener of at most 3.
                                    while (this.lessThan(scan, unit.activeSlots.length)) {
                                        if (!this.lessThan(weight, col2)) {
                                            break;
                                        }
                                        UnitSlot candidate;
                                        if (this.isNotNull(candidate = unit.activeSlots[scan]) && this.equalInts(candidate.sibling.timestamp, constantTable[1]) && this.lessOrEqual(candidate.sibling.listener, constantTable[13])) {
                                            unit.activeSlots[scan] = null;
                                            Board.selected[found++] = candidate;
                                            weight += Board.sizeTable[candidate.sibling.listener];
                                        }
                                        ++scan;
                                        "".length();
                                        if (-"   ".length() >= 0) {
                                            return;
                                        }
                                    }
                                    // Resend until the first selected slot has been cleared
                                    do {
                                        // This waits with no time limit. If no slot was picked,
                                        // element 0 is already null, so it sends exactly once.
                                        ThreadUtil.sleep(1000L);
                                        PacketSender4.getInstance().sendUnitsWithFlag(Board.focus, Board.selected, constantTable[0] != 0);
                                    } while (!this.isNull(Board.selected[constantTable[0]]));
                                    ++step;
                                    "".length();
                                    if (" ".length() <= 0) {
                                        return;
                                    }
                                }
                                Board.focus = null;
                                PacketSender4.getInstance().sendSelect(entry.phase);
                                // The display is flushed only when the anchor ended above its
                                // starting value.
                                if (this.greaterThan(entry.anchor, savedAnchor)) {
                                    Display.flush();
                                    return;
                                }
                                return;
                            }
                            else {
                                if (this.equalInts(Mode.current, constantTable[12])) {
                                    this.sendOpcode(constantTable[4]);
                                    this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                                    return;
                                }
                                this.queueAction(constantTable[12], constantTable[7], constantTable[7], constantTable[7]);
                                return;
                            }
                        }
                    }
                }
                case 14: {
                    UnitSlot entry2;
                    // The pre-step runs only for flags at or above constantTable[29], and only
                    // when the lookup finds an entry. It does not return, so the listener handling
                    // below still runs after the 1 s pause.
                    if (this.greaterOrEqual(unit.flags, constantTable[29]) && this.isNotNull(entry2 = CommandHandler3.findEntry(GameAgent.opcodeTableF[unit.index.index]))) {
                        ActivityScheduler.logMessage(ConfigSync.stringTable[constantTable[17]]);
                        PacketSender4.getInstance().sendSelect(entry2.phase);
                        ThreadUtil.sleep(1000L);
                    }
                    if (this.isZero(unit.palette.listener)) {
                        if (this.equalInts(Mode.current, constantTable[30])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[30], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else if (this.equalInts(unit.palette.listener, constantTable[4])) {
                        if (this.equalInts(Mode.current, constantTable[30])) {
                            // More than one empty entry is needed. If the descriptor is present,
                            // the opcode is sent and the call ends. Otherwise the default mode is
                            // restored, and the queueAction below still runs.
                            if (this.greaterThan(CommandHandler3.countEmptyEntries(), constantTable[4])) {
                                if (this.isNonZero(CommandHandler3.hasDescriptor(constantTable[31]) ? 1 : 0)) {
                                    this.sendOpcode(constantTable[31]);
                                    return;
                                }
                                this.restoreMode(Mode.defaultMode);
                                "".length();
                                if (-" ".length() > -" ".length()) {
                                    return;
                                }
                            }
                            else {
                                // Too few empty entries logs and resets, then still falls through
                                // to queueAction.
                                ActivityScheduler.logMessage(ConfigSync.stringTable[constantTable[5]]);
                                ActivityScheduler.reset();
                            }
                        }
                        this.queueAction(constantTable[30], this.defaultActionArg, constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        if (this.equalInts(unit.palette.listener, constantTable[11])) {
                            if (this.equalInts(Mode.current, constantTable[32])) {
                                // In this branch the queue is encoded before the opcode is sent,
                                // the reverse of the other branches.
                                this.encodeQueue(constantTable[29], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                                this.sendOpcode(constantTable[33]);
                                return;
                            }
                            this.queueAction(constantTable[32], constantTable[7], constantTable[7], constantTable[7]);
                            return;
                        }
                        return;
                    }
                }
                case 15: {
                    if (this.isZero(unit.palette.listener)) {
                        if (this.equalInts(Mode.current, constantTable[34])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[34], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        if (this.notEqual(Mode.current, index)) {
                            this.queueAction(index, constantTable[19], constantTable[7], constantTable[7]);
                            return;
                        }
                        // Reached only when Mode.current equals the caller's index.
                        Board.setLimits(code, constantTable[0], constantTable[0]);
                        Display.flush();
                        Task.flushQueue();
                        return;
                    }
                }
                case 16: {
                    UnitSlot entry3;
                    // Same pre-step as case 14, keyed on constantTable[35] and opcodeTableG.
                    if (this.greaterOrEqual(unit.flags, constantTable[35]) && this.isNotNull(entry3 = CommandHandler3.findEntry(GameAgent.opcodeTableG[unit.index.index]))) {
                        ActivityScheduler.logMessage(ConfigSync.stringTable[constantTable[17]]);
                        PacketSender4.getInstance().sendSelect(entry3.phase);
                        ThreadUtil.sleep(1000L);
                    }
                    if (this.isZero(unit.palette.listener)) {
                        if (this.equalInts(Mode.current, constantTable[34])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[7], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[34], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        if (this.equalInts(unit.palette.listener, constantTable[4])) {
                            if (this.equalInts(Mode.current, constantTable[34])) {
                                this.sendOpcode(constantTable[7]);
                                this.encodeQueue(constantTable[36], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                                return;
                            }
                            this.queueAction(constantTable[34], constantTable[7], constantTable[7], constantTable[7]);
                            return;
                        }
                        else {
                            if (this.equalInts(unit.palette.listener, constantTable[11])) {
                                if (this.equalInts(Mode.current, constantTable[37])) {
                                    this.sendOpcode(constantTable[7]);
                                    this.encodeQueue(constantTable[38], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                                    return;
                                }
                                this.queueAction(constantTable[37], constantTable[7], constantTable[7], constantTable[7]);
                                return;
                            }
                            else {
                                return;
                            }
                        }
                    }
                }
                default: {
                    return;
                }
            }
            // Reached from case 10, and from case 9 when the tile index is set
            if (this.isZero(unit.palette.listener)) {
                if (this.equalInts(Mode.current, constantTable[6])) {
                    this.sendOpcode(constantTable[7]);
                    this.encodeQueue(constantTable[9], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                    return;
                }
                this.queueAction(constantTable[6], constantTable[7], constantTable[7], constantTable[7]);
                return;
            }
            else {
                if (this.equalInts(unit.palette.listener, constantTable[4])) {
                    if (this.equalInts(Mode.current, constantTable[2])) {
                        this.sendOpcode(constantTable[7]);
                        this.encodeQueue(constantTable[10], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                        return;
                    }
                    this.queueAction(constantTable[2], constantTable[7], constantTable[7], constantTable[7]);
                    return;
                }
                else {
                    if (this.equalInts(unit.palette.listener, constantTable[11])) {
                        if (this.equalInts(Mode.current, constantTable[12])) {
                            this.sendOpcode(constantTable[7]);
                            this.encodeQueue(constantTable[8], this.encodeOpcode(Unit2.debugMode, Unit2.debugDraw, Unit2.debugEnabled2), constantTable[0] != 0);
                            return;
                        }
                        this.queueAction(constantTable[12], constantTable[7], constantTable[7], constantTable[7]);
                        return;
                    }
                    else {
                        return;
                    }
                }
            }
        }
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    // Sums the sizes of the player's active slots that qualify for use
    private static int totalSlotSize() {
        final UnitSlot[] entries = Unit2.instance().activeSlots;
        int total = constantTable[0];
        int idx = constantTable[0];
        while (lessThan(idx, entries.length)) {
            UnitSlot entry;
            if (isNotNull(entry = entries[idx]) && equalInts(entry.sibling.timestamp, constantTable[1]) && lessOrEqual(entry.sibling.listener, constantTable[13])) {
                total += Board.sizeTable[entry.sibling.listener];
            }
            ++idx;
            "".length();
            if ((0x29 ^ 0x2d) == 0) {
                return (0xFD ^ 0xBE) & ~(0xDC ^ 0x9F);
            }
        }
        return total;
    }

    @Override
    public String toString() {
        return ConfigSync.stringTable[constantTable[23]];
    }

    public GameAgent() {
        // The base must be initialised before the tile index is read.
        super.initBase();
        this.tileIndex = ConfigSync.intValues[constantTable[0]];
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean isPositive(final int a) {
        return a > 0;
    }

    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    /**
     * Returns -1, 0 or 1, so the caller can test the sign of a difference between two longs.
     */
    private static int compareLong(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    @Override
    public boolean isPending(final Unit2 unit) {
        int flag;
        if (this.greaterOrEqual(unit.movementState, constantTable[3])) {
            flag = constantTable[4];
            "".length();
            if (-" ".length() > -" ".length()) {
                return ((0x7F ^ 0x66 ^ (0x2E ^ 0x54)) & (0x49 ^ 0x4F ^ (0xD3 ^ 0xB6) ^ -" ".length()) & 1) != 0x0;
            }
        }
        else {
            flag = constantTable[0];
        }
        return (flag & 1) != 0x0;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean equalInts(final int a, final int b) {
        return a == b;
    }

    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    private static boolean greaterThan(final int a, final int b) {
        return a > b;
    }

    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static void initConstants() {
        (GameAgent.constantTable = new int[39])[0] = (0x5A ^ 0x1E) & ~(0x11 ^ 0x55);
        GameAgent.constantTable[1] = 0x10 ^ 0xA;
        GameAgent.constantTable[2] = 51 + 26 - -28 + 29 ^ 15 + 47 - 24 + 92;
        GameAgent.constantTable[3] = 0x52 ^ 0x43;
        GameAgent.constantTable[4] = " ".length();
        GameAgent.constantTable[5] = 0x1C ^ 0x15;
        GameAgent.constantTable[6] = 0x42 ^ 0x5E;
        GameAgent.constantTable[7] = -" ".length();
        GameAgent.constantTable[8] = 0x7B ^ 0x7C;
        GameAgent.constantTable[9] = 89 + 9 - 33 + 76 ^ 106 + 37 - 8 + 1;
        GameAgent.constantTable[10] = 0x7D ^ 0x21 ^ (0x3D ^ 0x67);
        GameAgent.constantTable[11] = "  ".length();
        GameAgent.constantTable[12] = 0xB3 ^ 0x9D;
        GameAgent.constantTable[13] = "   ".length();
        GameAgent.constantTable[14] = 95 + 119 - 128 + 88;
        GameAgent.constantTable[15] = 128 + 177 - 177 + 90 ^ 124 + 105 - 198 + 135;
        GameAgent.constantTable[16] = 8 ^ 0x75;
        GameAgent.constantTable[17] = 0x7F ^ 0x60 ^ (0xB3 ^ 0xA4);
        GameAgent.constantTable[18] = 93 + 91 - 145 + 114 ^ 84 + 17 - 93 + 135;
        GameAgent.constantTable[19] = -"  ".length();
        GameAgent.constantTable[20] = 38 + 120 - 34 + 43 ^ 151 + 47 - 100 + 83;
        GameAgent.constantTable[21] = 0x16 ^ 0x2E;
        GameAgent.constantTable[22] = 78 + 107 - 135 + 86 ^ 52 + 175 - 123 + 89;
        GameAgent.constantTable[23] = 0x36 ^ 0x6A ^ (0xD0 ^ 0x86);
        GameAgent.constantTable[24] = ~0x50C0 & 0x51EC;
        GameAgent.constantTable[25] = 18 + 152 - 133 + 117 ^ 41 + 87 - 27 + 37;
        GameAgent.constantTable[26] = ~0x3030 & 0x33FE;
        GameAgent.constantTable[27] = 142 + 31 - -17 + 50;
        GameAgent.constantTable[28] = 76 + 115 - 74 + 67 ^ 25 + 5 - 20 + 128;
        GameAgent.constantTable[29] = 0x9C ^ 0x93;
        GameAgent.constantTable[30] = 0x81 ^ 0x9C;
        GameAgent.constantTable[31] = 146 + 4 - 96 + 131 + (126 + 123 - 187 + 70) - (~0xA61 & 0xB7B) + (56 + 103 - 113 + 131);
        GameAgent.constantTable[32] = 0x6A ^ 0x41 ^ "   ".length();
        GameAgent.constantTable[33] = (0xD1 ^ 0xAA) + (118 + 18 - 80 + 78) - (119 + 57 - 117 + 78) + (0x39 ^ 0x64);
        GameAgent.constantTable[34] = 0x88 ^ 0xA8 ^ (0x9C ^ 0x83);
        GameAgent.constantTable[35] = 0x3D ^ 0x29;
        GameAgent.constantTable[36] = 0xA2 ^ 0xB5;
        GameAgent.constantTable[37] = 0x9D ^ 0xB2;
        GameAgent.constantTable[38] = 42 + 16 - 17 + 93 ^ 101 + 37 - 20 + 40;
    }
}
