/*
 * Routes commands for an AnimatedSprite3 endpoint. handleCommand passes index2 values below 9 to
 * the superclass, handles 9 through 16 in its own switch, and ignores the rest; isIdle reports
 * true for index2 17 and above. Most branches use a two-step exchange keyed on the shared
 * CacheManager.value: while it differs from a branch-specific target, a four-argument sendCommand
 * requests that target, and once it matches, writeRegister and a three-argument sendCommand
 * carrying encodeValue of AnimatedSprite3's static flags are issued. Branches also change static
 * state in WorldView, BaseState and Registry, send through the PacketSender singleton, and several
 * block the caller with Sleeper.sleep. Most numbers come from constants5, which the static
 * initializer fills before it reads the ConfigSync rows.
 */
package unnamed;

public class Dispatcher extends ActionDispatcher3 {
    /**
     * Read once in the constructor; only case 9 consults it, where zero makes that case log and
     * reset instead of falling through into case 10.
     */
    private int mode;
    private static final int[] opcodeTableE;
    private static final int[] opcodeTableC;
    /**
     * Row 8 of ConfigSync.intTable2d, indexed by owner.dirty in case 16 to pick a piece id, so
     * owner.dirty must be a valid index into that row.
     */
    private static int[] slotTableB;
    private static final int[] opcodeTableD;
    /**
     * Row 7 of ConfigSync.intTable2d, indexed by owner.dirty in case 14 in the same way as
     * slotTableB in case 16.
     */
    private static int[] slotTableA;
    private static final int[] opcodeTableA;
    /**
     * Holds the 39 values that the code in this class looks up by index; changing one entry
     * changes every branch that reads that index, for example index 7 (-1) fills most unused
     * command arguments.
     */
    private static int[] constants5;
    private static final int[] opcodeTableB;
    
    public Dispatcher() {
        super.init();
        // mode comes from ConfigSync.intValues[0] and is fixed for this instance's lifetime in the
        // shown code.
        this.mode = ConfigSync.intValues[Dispatcher.constants5[0]];
    }
    
    @Override
    public String toString() {
        // Always returns ConfigSync.stringTable[10].
        return ConfigSync.stringTable[Dispatcher.constants5[23]];
    }
    
    /**
     * True exactly when endpoint.index2 is at least 17: n becomes 1 or 0 and is compared with
     * zero. handleCommand has no case at 17 or above, so an endpoint reported idle is one that
     * handleCommand ignores.
     */
    @Override
    public boolean isIdle(final AnimatedSprite3 endpoint) {
        int n;
        if (isGreaterOrEqual(endpoint.index2, Dispatcher.constants5[3])) {
            n = Dispatcher.constants5[4];
            "".length();
            if (true != true) {
                return "  ".length() == 0;
            }
        }
        else {
            n = Dispatcher.constants5[0];
        }
        return n != 0;
    }
    
    /**
     * Dispatches on endpoint.index2 and then, in most cases, on endpoint.items2.alignment. n is
     * the target used by cases 13 and 15, and b is the value reserved in WorldView and sent by
     * those cases.
     */
    @Override
    public void handleCommand(final AnimatedSprite3 endpoint, final int n, final byte b) {
        // Below 9 the work goes to the superclass. n is narrowed to a byte first, so values
        // outside -128..127 wrap; for example 200 arrives as -56.
        if (isLess(endpoint.index2, Dispatcher.constants5[5])) {
            super.handleCommand(endpoint, (byte)n, b);
            "".length();
            if (null != null) {
                return;
            }
        }
        else {
            switch (endpoint.index2) {
                case 11: {
                    if (isZero2(endpoint.items2.alignment)) {
                        // If CacheManager.value is already 28, the register is set to -1 and the
                        // encoded-flag command goes out with first argument -1 and false.
                        // Otherwise only the request (28, -1, -1, -1) is sent, and the action
                        // waits for a later call that finds 28.
                        if (isEqual(CacheManager.value, Dispatcher.constants5[6])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[6], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    // Alignment 1 sends labels rather than commands, and any alignment other than
                    // 0 or 1 does nothing in this case.
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[4])) {
                        // Sends the label of every non-null endpoint in WorldView.list, in list order.
                        // An empty list sends nothing.
                        for (int i = Dispatcher.constants5[0]; isLess(i, WorldView.list.size()); ++i) {
                            AnimatedSprite3 endpoint2;
                            if (isNotNull3(endpoint2 = (AnimatedSprite3) WorldView.list.elementAt(i))) {
                                PacketSender.getInstance().sendByteMessage(endpoint2.blendMode);
                            }
                        }
                        return;
                    }
                    return;
                }
                case 9: {
                    // A nonzero owner.dirty takes the same path as case 11 with alignment 0,
                    // whatever the alignment is.
                    if (isNonZero3(endpoint.owner.dirty)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[6])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[6], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    // When mode is nonzero, neither return runs and control falls into case 10. So
                    // index2 9 with owner.dirty 0 then behaves exactly like index2 10.
                    if (isZero2(this.mode)) {
                        BackgroundUpdater.logMessage(ConfigSync.stringTable[Dispatcher.constants5[8]]);
                        BackgroundUpdater.reset();
                        return;
                    }
                }
                case 10: {
                    // Alignment selects the target and follow-up command pair: 0 gives 28 then 5,
                    // 1 gives 4 then 6, and 2 gives 46 then 7. Any other alignment sends nothing.
                    if (isZero2(endpoint.items2.alignment)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[6])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[9], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[6], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                    }
                    else if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[4])) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[2])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[10], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[2], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                    }
                    else if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[11])) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[12])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[8], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[12], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                    }
                    return;
                }
                case 13: {
                    // Alignment 0 is a plain two-step with target 4. Every other alignment goes on
                    // to the targeting logic below.
                    if (isZero2(endpoint.items2.alignment)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[2])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[2], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    // The target state n3 depends on alignment: 1 gives 56, 2 gives 0, and
                    // anything else gives 73. Only when CacheManager.value equals n3 does the
                    // health and movement handling run.
                    int n2;
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[4])) {
                        n2 = Dispatcher.constants5[21];
                        "".length();
                        if (3 < 2) {
                            return;
                        }
                    }
                    else if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[11])) {
                        n2 = Dispatcher.constants5[0];
                        "".length();
                        if (2 <= 1) {
                            return;
                        }
                    }
                    else {
                        n2 = Dispatcher.constants5[22];
                    }
                    final int n3 = n2;
                    if (notEquals(CacheManager.value, n3)) {
                        // While value matches neither n3 nor n, a request for n goes out with -2
                        // as its second argument instead of the usual -1.
                        if (notEquals(CacheManager.value, n)) {
                            sendCommand(n, Dispatcher.constants5[19], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        else if (isLess(WorldView.count, Dispatcher.constants5[23]) && isGreaterOrEqual(endpoint.chargeTicks, Dispatcher.constants5[24] * (Dispatcher.constants5[23] - WorldView.count))) {
                            // Reached when value equals n, WorldView.count is below 10, and
                            // chargeTicks covers 300 per missing unit. For example, count 7 needs
                            // at least 900 ticks, and then 3 is sent as the short.
                            WorldView.reserve(Dispatcher.constants5[13], Dispatcher.constants5[0], Dispatcher.constants5[0]);
                            PacketSender.getInstance().sendBytesAndShort(Dispatcher.constants5[8], Dispatcher.constants5[4], Dispatcher.constants5[23] - WorldView.count);
                            Progress.notifyChanged();
                        }
                        else {
                            // When the count or tick condition fails, b is reserved and sent as a
                            // pair with 0 instead.
                            WorldView.reserve(b, Dispatcher.constants5[0], Dispatcher.constants5[0]);
                            PacketSender.getInstance().sendIntPair(b, Dispatcher.constants5[0]);
                            CacheManager.refreshFlag();
                        }
                        return;
                    }
                    // Integer division halves the maximum, so maxValue2 101 gives 50 and health 49
                    // sets flag 16. Health 0 or below skips both flag checks.
                    if (isLess(endpoint.health, endpoint.maxValue2 / Dispatcher.constants5[11]) && isPositive(endpoint.health)) {
                        endpoint.setResetFlag(Dispatcher.constants5[25]);
                        "".length();
                    }
                    // This uses the same halving rule on heightOffset against chargeCounter, and
                    // it is still gated on positive health.
                    if (isLess(endpoint.heightOffset, endpoint.chargeCounter / Dispatcher.constants5[11]) && isPositive(endpoint.health)) {
                        endpoint.setResetFlag(Dispatcher.constants5[3]);
                        "".length();
                    }
                    // Only the first element of WorldView.list is used as the target, and a null
                    // first element skips all movement and list updates.
                    if (isPositive(WorldView.list.size())) {
                        AnimatedSprite3 endpoint3;
                        if (isNotNull3(endpoint3 = (AnimatedSprite3) WorldView.list.elementAt(Dispatcher.constants5[0]))) {
                            final Creature creature = BaseState.current();
                            // A move happens when the Cursor.pos value of the Y difference exceeds
                            // creature.width or that of the X difference exceeds creature.height.
                            // Within both limits no move is made, but the lists below are still
                            // rebuilt.
                            if (!isLessOrEqual(Cursor.pos(endpoint.baseY2 - endpoint3.baseY2), creature.width) || isGreater(Cursor.pos(endpoint.baseX2 - endpoint3.baseX2), creature.height)) {
                                if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[11])) {
                                    // With alignment 2 and a target that AnimatedSprite3.isValid
                                    // rejects, the sprite moves to the fixed point (974, 240). The
                                    // state and axis notifications are separated by 1250 ms of
                                    // sleeps in total, and the case returns without touching
                                    // BaseState.
                                    if (isZero2(AnimatedSprite3.isValid(endpoint3) ? 1 : 0)) {
                                        Registry.moveTo(Dispatcher.constants5[26], Dispatcher.constants5[27]);
                                        "".length();
                                        Sleeper.sleep(500L);
                                        UnitScaler.instance.onStateChanged(Dispatcher.constants5[7]);
                                        Sleeper.sleep(250L);
                                        UnitScaler.instance.onMovedAxis(Dispatcher.constants5[7]);
                                        Sleeper.sleep(500L);
                                        return;
                                    }
                                    else {
                                        // The Y coordinate is clamped below CacheManager.limit.
                                        // With limit 800, a target at 900 gives 750 (limit minus
                                        // 50), while a target at 600 stays 600.
                                        final int n4 = isLess(endpoint3.baseY2, CacheManager.limit) ? endpoint3.baseY2 : (CacheManager.limit - Dispatcher.constants5[28]);
                                        Registry.moveTo(n4, endpoint3.baseX2);
                                        "".length();
                                        "".length();
                                        if (3 <= 2) {
                                            return;
                                        }
                                    }
                                }
                                else {
                                    final int n5 = isLess(endpoint3.baseY2, CacheManager.limit) ? endpoint3.baseY2 : (CacheManager.limit - Dispatcher.constants5[28]);
                                    Registry.moveTo(n5, endpoint3.baseX2);
                                    "".length();
                                }
                            }
                            // The shared stack is emptied and pending is left holding only the
                            // target before both are sent with 1. Other code reading these lists
                            // sees only this target afterwards.
                            BaseState.stack.removeAllElements();
                            BaseState.pending.removeAllElements();
                            BaseState.pending.addElement(endpoint3);
                            PacketSender.getInstance().sendLists(BaseState.stack, BaseState.pending, Dispatcher.constants5[4]);
                            // compareLong returns -1, 0 or 1, so a non-negative result means the
                            // elapsed time has reached creature.duration. The timer then restarts
                            // and active becomes true; otherwise neither field changes.
                            if (isNonNegative(compareLong(System.currentTimeMillis() - creature.startMillis, creature.duration))) {
                                creature.startMillis = System.currentTimeMillis();
                                creature.active = (Dispatcher.constants5[4] != 0);
                                return;
                            }
                        }
                    }
                    return;
                }
                case 12: {
                    if (isZero2(endpoint.items2.alignment)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[13])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[13], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    // These defaults mean "no entity, piece id -1". An alignment other than 1, 2
                    // or 3 keeps them and goes to the null-entity branch at the end of this case.
                    int n6 = Dispatcher.constants5[0];
                    int n7 = Dispatcher.constants5[7];
                    TimerNode entity = null;
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[4])) {
                        n6 = Dispatcher.constants5[4];
                        // The piece id is looked up by owner.dirty in ConfigSync.intTable2d[9], so
                        // owner.dirty must be a valid index into that row.
                        n7 = ConfigSync.intTable2d[Dispatcher.constants5[5]][endpoint.owner.dirty];
                        // The entity comes from endpoint.sprites[1] if present (n6 stays 1).
                        // Otherwise it comes from Registry.getPiece with the looked-up id, and n6
                        // becomes 0 so the reset below is skipped.
                        if (isNull2(entity = endpoint.sprites[Dispatcher.constants5[4]])) {
                            n6 = Dispatcher.constants5[0];
                            entity = Registry.getPiece(n7);
                        }
                        "".length();
                        if (-1 < -1) {
                            return;
                        }
                    }
                    else if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[11])) {
                        n6 = Dispatcher.constants5[4];
                        n7 = Dispatcher.constants5[14];
                        // Alignment 2 uses sprites[9], with fixed piece 174 as the fallback.
                        if (isNull2(entity = endpoint.sprites[Dispatcher.constants5[5]])) {
                            n6 = Dispatcher.constants5[0];
                            entity = Registry.getPiece(Dispatcher.constants5[14]);
                        }
                    }
                    else if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[13])) {
                        n6 = Dispatcher.constants5[4];
                        int n8;
                        // Alignment 3 picks piece 124 when byteCodeA is 1 and 125 otherwise, and
                        // looks in sprites[8] first.
                        if (isEqual(endpoint.byteCodeA, Dispatcher.constants5[4])) {
                            n8 = Dispatcher.constants5[15];
                            "".length();
                            if (3 < -1) {
                                return;
                            }
                        }
                        else {
                            n8 = Dispatcher.constants5[16];
                        }
                        n7 = n8;
                        if (isNull2(entity = endpoint.sprites[Dispatcher.constants5[17]])) {
                            n6 = Dispatcher.constants5[0];
                            entity = Registry.getPiece(n7);
                        }
                    }
                    if (!isNull2(entity)) {
                        int n9 = Dispatcher.constants5[0];
                        int n10 = Dispatcher.constants5[0];
                        // The first kind check that passes chooses which pair of WorldView tables
                        // is read at entity.level. If none passes, n9 and n10 stay 0.
                        if (isNonZero3(entity.isIdleCheck() ? 1 : 0)) {
                            // The halved value is cast to byte, which keeps only the low eight
                            // bits. For example, weight 300 halves to 150, which becomes -106.
                            n9 = (byte)(WorldView.weights[entity.level] / Dispatcher.constants5[11]);
                            n10 = WorldView.costs[entity.level];
                        }
                        else if (isNonZero3(entity.sizes() ? 1 : 0)) {
                            n9 = (byte)(WorldView.sizes[entity.level] / Dispatcher.constants5[11]);
                            n10 = WorldView.ranges[entity.level];
                            "".length();
                            if (0 >= 1) {
                                return;
                            }
                        }
                        else if (isNonZero3(entity.gainsCheck() ? 1 : 0)) {
                            n9 = (byte)(WorldView.gains[entity.level] / Dispatcher.constants5[11]);
                            n10 = WorldView.limits[entity.level];
                        }
                        // The shift doubles the halved value back, so an odd weight loses one:
                        // weight 7 becomes 3 and then 6, which is compared with sumWeights(). n10
                        // is doubled against chargeTicks, so cost 40 needs 80 ticks.
                        if (isLessOrEqual(n9 << Dispatcher.constants5[4], sumWeights()) && isLessOrEqual(n10 << Dispatcher.constants5[4], endpoint.chargeTicks)) {
                            // Even when both requirements are met, nothing is moved until
                            // CacheManager.value is 22. Until then a request for 22 goes out with
                            // -2.
                            if (notEquals(CacheManager.value, Dispatcher.constants5[18])) {
                                sendCommand(Dispatcher.constants5[18], Dispatcher.constants5[19], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                                return;
                            }
                            // Only an entity taken from endpoint.sprites triggers the reset, keyed
                            // by its scene.kind.
                            if (isNonZero3(n6)) {
                                PacketSender.getInstance().reset((int) entity.scene.kind);
                            }
                            // depth records the level at the start. The loop below runs at most
                            // two rounds and stops early once entity.level differs from it.
                            final int depth = entity.level;
                            WorldView.reserve(Dispatcher.constants5[10], Dispatcher.constants5[0], Dispatcher.constants5[0]);
                            WorldView.current = entity;
                            for (int i2 = Dispatcher.constants5[0]; isLess(i2, Dispatcher.constants5[11]) && isEqual(entity.level, depth); ++i2) {
                                // Each round starts a fresh 18-slot batch. n11 is the next free
                                // slot and n12 the weight gathered so far.
                                WorldView.batch = new TimerNode[Dispatcher.constants5[20]];
                                int n11 = Dispatcher.constants5[0];
                                int n12 = Dispatcher.constants5[0];
                                // Moves qualifying entries out of endpoint.entries by nulling
                                // their slots, until the summed WorldView.weights reaches n9. An entry
                                // counts only if root.active is 26 and root.enabled is at most 3.
                                for (int j = Dispatcher.constants5[0]; isLess(j, endpoint.entries.length) && isLess(n12, n9); ++j) {
                                    TimerNode entity2;
                                    if (isNotNull3(entity2 = endpoint.entries[j]) && isEqual(entity2.scene.kind, Dispatcher.constants5[1]) && isLessOrEqual(entity2.scene.level, Dispatcher.constants5[13])) {
                                        endpoint.entries[j] = null;
                                        WorldView.batch[n11++] = entity2;
                                        n12 += WorldView.weights[entity2.scene.level];
                                    }
                                }
                                // wait until the batch has been taken over
                                do {
                                    Sleeper.sleep(1000L);
                                    PacketSender.getInstance().sendItemAndList(WorldView.current, WorldView.batch, Dispatcher.constants5[0] != 0);
                                } while (!isNull2(WorldView.batch[Dispatcher.constants5[0]]));
                            }
                            // WorldView.current is cleared after the rounds so that later sends do
                            // not see this entity. Progress is notified only if the level rose
                            // above depth.
                            WorldView.current = null;
                            PacketSender.getInstance().sendCheckedByte(entity.index);
                            if (isGreater(entity.level, depth)) {
                                Progress.notifyChanged();
                            }
                        }
                        else if (isEqual(CacheManager.value, Dispatcher.constants5[12])) {
                            // With the requirements unmet and value 46, the register is written
                            // with 1 (not -1 as elsewhere). Otherwise 46 is requested.
                            writeRegister(Dispatcher.constants5[4]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[12], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                    }
                    else if (isEqual(CacheManager.value, Dispatcher.constants5[2])) {
                        // No entity was found: the register receives n7, which is the chosen piece
                        // id, or -1 for alignments outside 1 to 3.
                        writeRegister(n7);
                        sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                    }
                    else {
                        sendCommand(Dispatcher.constants5[2], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                    }
                    return;
                }
                case 14: {
                    TimerNode pendingCount;
                    // This runs before the alignment checks, so any alignment can trigger it. With
                    // pendingCount at least 15 and a piece found for owner.dirty, it logs
                    // stringTable[8], sends the piece index and blocks for one second.
                    if (isGreaterOrEqual(endpoint.pendingCount, Dispatcher.constants5[29]) && isNotNull3(pendingCount = Registry.getPiece(Dispatcher.slotTableA[endpoint.owner.dirty]))) {
                        BackgroundUpdater.logMessage(ConfigSync.stringTable[Dispatcher.constants5[17]]);
                        PacketSender.getInstance().sendCheckedByte(pendingCount.index);
                        Sleeper.sleep(1000L);
                    }
                    if (isZero2(endpoint.items2.alignment)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[30])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                            "".length();
                            if (3 < 2) {
                                return;
                            }
                        }
                        else {
                            sendCommand(Dispatcher.constants5[30], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[4])) {
                        // With value 29 and more than one registry entry, an existing entry 212
                        // ends the call after writing the register. Otherwise the sprite moves to
                        // CacheManager.state. With one entry or none, it logs stringTable[9] and
                        // resets instead.
                        if (isEqual(CacheManager.value, Dispatcher.constants5[30])) {
                            if (isGreater(Registry.count(), Dispatcher.constants5[4])) {
                                if (isNonZero3(Registry.hasEntry(Dispatcher.constants5[31]) ? 1 : 0)) {
                                    writeRegister(Dispatcher.constants5[31]);
                                    return;
                                }
                                moveTo(CacheManager.state);
                                "".length();
                                if (1 < 0) {
                                    return;
                                }
                            }
                            else {
                                BackgroundUpdater.logMessage(ConfigSync.stringTable[Dispatcher.constants5[5]]);
                                BackgroundUpdater.reset();
                            }
                        }
                        // Reached when value is not 29, and also after the moveTo or the reset
                        // above. It uses the inherited position field as the second argument.
                        sendCommand(Dispatcher.constants5[30], this.position, Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        return;
                    }
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[11])) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[32])) {
                            // Unlike the other branches, the command here is sent before the
                            // register is written, and the register gets 213 rather than -1.
                            sendCommand(Dispatcher.constants5[29], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                            writeRegister(Dispatcher.constants5[33]);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[32], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    return;
                }
                case 15: {
                    if (isZero2(endpoint.items2.alignment)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[34])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[34], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    // Past alignment 0, this case acts only when CacheManager.value equals n.
                    // Otherwise it requests n with -2, as case 13 does.
                    if (notEquals(CacheManager.value, n)) {
                        sendCommand(n, Dispatcher.constants5[19], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        return;
                    }
                    // b is reserved, progress is notified and the BaseState stack is cleared, in
                    // that order.
                    WorldView.reserve(b, Dispatcher.constants5[0], Dispatcher.constants5[0]);
                    Progress.notifyChanged();
                    BaseState.clearStack();
                    return;
                }
                case 16: {
                    TimerNode pendingCount2;
                    // This is the same pre-step as case 14, with a threshold of 20 and the
                    // slotTableB row.
                    if (isGreaterOrEqual(endpoint.pendingCount, Dispatcher.constants5[35]) && isNotNull3(pendingCount2 = Registry.getPiece(Dispatcher.slotTableB[endpoint.owner.dirty]))) {
                        BackgroundUpdater.logMessage(ConfigSync.stringTable[Dispatcher.constants5[17]]);
                        PacketSender.getInstance().sendCheckedByte(pendingCount2.index);
                        Sleeper.sleep(1000L);
                    }
                    if (isZero2(endpoint.items2.alignment)) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[34])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[7], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[34], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    // Alignment 1 shares target 63 with alignment 0 but follows up with command
                    // 23. Alignment 2 uses target 47 and command 24, and other alignments do
                    // nothing.
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[4])) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[34])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[36], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[34], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    if (isEqual(endpoint.items2.alignment, Dispatcher.constants5[11])) {
                        if (isEqual(CacheManager.value, Dispatcher.constants5[37])) {
                            writeRegister(Dispatcher.constants5[7]);
                            sendCommand(Dispatcher.constants5[38], encodeValue(AnimatedSprite3.debugEnabled3, AnimatedSprite3.clipEnabled, AnimatedSprite3.debugMode2), Dispatcher.constants5[0] != 0);
                        }
                        else {
                            sendCommand(Dispatcher.constants5[37], Dispatcher.constants5[7], Dispatcher.constants5[7], Dispatcher.constants5[7]);
                        }
                        return;
                    }
                    return;
                }
                // Values from 17 upward reach this point and are ignored, matching isIdle.
                default: {
                    return;
                }
            }
        }
    }
    
    private static boolean isZero2(final int n) {
        return n == 0;
    }
    
    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Returns the sign of the comparison as -1, 0 or 1. handleCommand tests it with isNonNegative
     * to mean "n is at least n2".
     */
    private static int compareLong(final long n, final long n2) {
        return n < n2 ? -1 : (n == n2 ? 0 : 1);
    }
    
    /**
     * Sums WorldView.weights[root.enabled] over the entries of AnimatedSprite3.getInstance(), not of any
     * endpoint passed in. An entry counts only if root.active is 26 and root.enabled is at most 3.
     * Empty or all-null entries give 0.
     */
    private static int sumWeights() {
        final TimerNode[] entries = AnimatedSprite3.getInstance().entries;
        int n = Dispatcher.constants5[0];
        for (int i = Dispatcher.constants5[0]; isLess(i, entries.length); ++i) {
            TimerNode entity;
            if (isNotNull3(entity = entries[i]) && isEqual(entity.scene.kind, Dispatcher.constants5[1]) && isLessOrEqual(entity.scene.level, Dispatcher.constants5[13])) {
                n += WorldView.weights[entity.scene.level];
            }
        }
        return n;
    }
    
    private static boolean notEquals(final int n, final int n2) {
        return n != n2;
    }
    
    private static boolean isNotNull3(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero3(final int n) {
        return n != 0;
    }
    
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNull2(final Object o) {
        return o == null;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    /**
     * Fills the 39 entries. Some are computed: entry 1 is 132 ^ 158 = 26, entry 9 is 198 ^ 195 =
     * 5, and entries 4, 7, 11 and 13 come from string lengths (1, -1, 2, 3). It must run before
     * any other use of constants5.
     */
    private static void initConstants5() {
        (Dispatcher.constants5 = new int[39])[0] = 0;
        Dispatcher.constants5[1] = 118 + 43 - 76 + 47 ^ 118 + 27 - 14 + 27;
        Dispatcher.constants5[2] = 4;
        Dispatcher.constants5[3] = 17;
        Dispatcher.constants5[4] = " ".length();
        Dispatcher.constants5[5] = 9;
        Dispatcher.constants5[6] = 28;
        Dispatcher.constants5[7] = -" ".length();
        Dispatcher.constants5[8] = 7;
        Dispatcher.constants5[9] = 37 + 146 - 83 + 98 ^ 75 + 164 - 172 + 128;
        Dispatcher.constants5[10] = 6;
        Dispatcher.constants5[11] = "  ".length();
        Dispatcher.constants5[12] = 46;
        Dispatcher.constants5[13] = "   ".length();
        Dispatcher.constants5[14] = 174;
        Dispatcher.constants5[15] = 124;
        Dispatcher.constants5[16] = 125;
        Dispatcher.constants5[17] = 8;
        Dispatcher.constants5[18] = 22;
        Dispatcher.constants5[19] = -2;
        Dispatcher.constants5[20] = 18;
        Dispatcher.constants5[21] = 56;
        Dispatcher.constants5[22] = 73;
        Dispatcher.constants5[23] = 10;
        Dispatcher.constants5[24] = 300;
        Dispatcher.constants5[25] = 16;
        Dispatcher.constants5[26] = 974;
        Dispatcher.constants5[27] = 240;
        Dispatcher.constants5[28] = 50;
        Dispatcher.constants5[29] = 15;
        Dispatcher.constants5[30] = 29;
        Dispatcher.constants5[31] = 212;
        Dispatcher.constants5[32] = 40;
        Dispatcher.constants5[33] = 213;
        Dispatcher.constants5[34] = 63;
        Dispatcher.constants5[35] = 20;
        Dispatcher.constants5[36] = 23;
        Dispatcher.constants5[37] = 47;
        Dispatcher.constants5[38] = 24;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    static {
        // initConstants5 must run first because each following line indexes constants5 to choose a
        // ConfigSync.intTable2d row. Rows 2, 3, 4, 5 and 6 fill the opcode tables, and rows 7 and
        // 8 fill the slot tables.
        initConstants5();
        opcodeTableA = ConfigSync.intTable2d[Dispatcher.constants5[11]];
        opcodeTableD = ConfigSync.intTable2d[Dispatcher.constants5[13]];
        opcodeTableC = ConfigSync.intTable2d[Dispatcher.constants5[2]];
        opcodeTableE = ConfigSync.intTable2d[Dispatcher.constants5[9]];
        opcodeTableB = ConfigSync.intTable2d[Dispatcher.constants5[10]];
        Dispatcher.slotTableA = ConfigSync.intTable2d[Dispatcher.constants5[8]];
        Dispatcher.slotTableB = ConfigSync.intTable2d[Dispatcher.constants5[17]];
    }
}
