/*
 * Drives an automatic turn on the shared board held by Entity4 and Registry3. resolveAll
 * repeatedly picks the movable slot with the lowest anchor and maps that anchor to a range of
 * tiers. It checks whether active slots in that range carry enough weight, and if so sends the
 * chosen unit plus a batch of active slots as one request. scoreGroup runs the same transfer for
 * every movable slot sharing one anchor, and it and resolveAll fall back to runTurn when weight is
 * short. runTurn merges same-tier units in groups of 4 or 16 and sends a closing packet. State
 * passes between steps through Registry3.selectedId/primary/batch/selectedUnits and
 * Climahunt.bufferOffset, which the transfer code resets to -1 after reading it.
 */
package unnamed;

import java.util.Vector;

/**
 * All members are static and read the constants table, which the static initializer fills before
 * any method can run.
 */
public class BoardSolver {
    private static boolean isGreater(int a, int b) { return a > b; }
    /**
     * Returns how many weight units a sprite needs at the given tier, or 0 when the tier has no
     * positive weight. For example, sizeX 30 and depth 50 give 1500/100 = 15, and with
     * weights[capacity] = 4 the result is (15 + 4 - 1) / 4 = 4.
     */
    private static int computeWeight(SpriteDescriptor sprite, int capacity) {
        int w = constants[0];
        // An out-of-range or null table leaves w at 0, which the next check turns into a 0 result.
        if (isNotNull(Registry3.weights) && isNonNegative(capacity) && isLess(capacity, Registry3.weights.length))
            w = Registry3.weights[capacity];
        // Returning before the division keeps a zero weight from dividing by zero.
        if (isNotPositive(w)) return constants[0];
        // rounded-up division of the scaled size by the tier weight
        return (sprite.sizeX * sprite.depth / constants[15] + w - constants[1]) / w;
    }
    private static boolean isEqual(int a, int b) { return a == b; }
    /**
     * NaN on either side makes both comparisons false, so the result is -1.
     */
    private static int compareFloats(float a, float b) { return a > b ? 1 : (a == b ? 0 : -1); }
    private static boolean isNonZero(int v) { return v != constants[0]; }
    private static boolean isAtLeast(int a, int b) { return a >= b; }
    private static boolean isLess(int a, int b) { return a < b; }
    /**
     * Merges units tier by tier up to targetProduct. It then, when flag is set, moves toward unit
     * 5 and sends up to nullSlots finished units of tier targetProduct. It only acts when at least
     * one empty entry exists and movementState exceeds 9.
     */
    static void runTurn(int targetProduct, boolean flag) {
        int emptySlots = Factory.countEmptyEntries();
        int modeActive = Auth.isActiveMode(Auth.currentMode) ? constants[1] : constants[0];
        Unit2 ctx = Entity4.getInstance();
        if (!(isPositive(emptySlots) && isGreater(ctx.movementState, constants[9]))) return;
        int found = constants[0];
        // Needs some tier below targetProduct whose entry weights sum to at least 4; with
        // targetProduct <= 0 the loop never runs and the method returns.
        for (int tierLimit = constants[0]; isLess(tierLimit, targetProduct); tierLimit++) {
            if (isAtLeast(Factory.sumEntryWeights(tierLimit), constants[11])) { found = constants[1]; break; }
        }
        if (!isNonZero(found)) return;
        // In active mode it looks for entry 37, then 35. If both are missing it sets a selection,
        // waits 100 ms, sends a request, clears entries and retries 35 before sending its phase
        // with 5.
        if (isNonZero(modeActive)) {
            UnitSlot elder2 = Factory.findEntry(constants[17]);
            if (isNull(elder2)) elder2 = Factory.findEntry(constants[18]);
            if (isNull(elder2)) {
                Registry3.setSelection(constants[11], constants[0], constants[0]);
                Timer4.sleep(100L);
                PacketSender4.getInstance().sendFourBytesA(constants[9], constants[8], constants[1]);
                Cleaner.clearEntries();
                elder2 = Factory.findEntry(constants[18]);
            }
            if (isNotNull(elder2)) {
                PacketSender4.getInstance().sendByteL(elder2.phase, constants[10]);
                Auth.flushAuth();
            }
        }
        if (isNonZero(Auth.canAccess(Auth.currentMode) ? constants[1] : constants[0])) {
            // Everything below runs only when canAccess holds, so a refused mode skips merging,
            // the busy flush and the closing sendEmptyK.
            Registry3.setSelection(constants[8], constants[1], constants[1]);
            Vector tierList = new Vector();
            int tier = constants[0];
            upgradeLoop:
            while (isLess(tier, targetProduct)) {
                // The list is rebuilt from activeSlots on each new tier, because earlier merges
                // removed or restored slots.
                tierList.removeAllElements();
                for (int i = constants[0]; isLess(i, ctx.activeSlots.length); i++) {
                    UnitSlot candidate = ctx.activeSlots[i];
                    if (isNotNull(candidate) && isEqual(candidate.sibling.listener, tier))
                        tierList.addElement(candidate);
                }
                // keep merging from the same list until fewer than four units remain
                while (true) {
                    // A tier with fewer than 4 matching units is done, and the labelled continue
                    // moves to the next tier with a fresh list.
                    if (!isAtLeast(tierList.size(), constants[11])) {
                        tier++;
                        continue upgradeLoop;
                    }
                    // The shift count is constants[13] = 2, so unions grows 1, 4, 16, and the cap
                    // of 16 stops it there. Each step also needs the tier's level within ctx.level
                    // and enough units in the list.
                    int unions = constants[1];
                    int scan = tier;
                    // double the group size while the next tier stays within the capacity
                    while (isLess(scan, targetProduct) && isAtMost(Registry3.levels[scan], ctx.level) && isAtMost(unions << constants[13], tierList.size()) && isLess(unions, constants[23])) {
                        unions <<= constants[13];
                        scan++;
                    }
                    // unions still 1 means the level gate blocked even a group of 4, so all higher
                    // tiers are skipped too.
                    if (isEqual(unions, constants[1])) break upgradeLoop;
                    // The array always has 24 entries; only the first unions are filled, and the
                    // rest stay null for the packet.
                    Registry3.selectedUnits = new UnitSlot[constants[24]];
                    for (int n = constants[0]; isLess(n, unions); n++) {
                        UnitSlot addIt = (UnitSlot) tierList.elementAt(constants[0]);
                        Registry3.selectedUnits[n] = addIt;
                        // Emptying each taken slot keeps later scans from picking the same unit
                        // again.
                        ctx.activeSlots[addIt.phase] = null;
                        tierList.removeElementAt(constants[0]);
                    }
                    PacketSender4.getInstance().sendUnitGroup(Registry3.selectedUnits);
                    Cleaner.cleanup();
                    // Only the first unit of the group is written back at its phase index after
                    // the send and cleanup.
                    if (isNotNull(Registry3.selectedUnits[constants[0]]))
                        ctx.activeSlots[Registry3.selectedUnits[constants[0]].phase] = Registry3.selectedUnits[constants[0]];
                }
            }
            // A busy command queue is flushed and given one second before the flag-dependent
            // steps.
            if (isNonZero(Registry3.isBusy() ? constants[1] : constants[0])) {
                Registry3.commandQueue().flush();
                Timer4.sleep(1000L);
            }
            if (isNonZero(flag ? constants[1] : constants[0])) {
                if (isNull(Entity4.getInstance().activeNotes)) {
                    PacketSender4.getInstance().sendByteJ(constants[11]);
                    Cleaner.sweep();
                }
                // Moves only when unit 5 exists and is more than 22 away on either axis. The unit
                // is looked up again for each use.
                if (isNotNull(Registry3.findUnit(constants[10])) && (!isAtMost(Math.abs(Registry3.findUnit(constants[10]).posX - Entity4.getInstance().posX), constants[25]) || isGreater(Math.abs(Registry3.findUnit(constants[10]).posY - Entity4.getInstance().posY), constants[25])))
                    Factory.moveTo(Registry3.findUnit(constants[10]).posX, Registry3.findUnit(constants[10]).posY);
                Registry3.commandQueue().enqueue(constants[11]);
                int nullSlots = Factory.countNullSlots();
                // nullSlots caps how many tier-targetProduct units get sendByteI. Each send uses
                // one, and when it reaches 0 the rest are skipped.
                for (int j = constants[0]; isLess(j, Entity4.getInstance().activeSlots.length); j++) {
                    UnitSlot entry = Entity4.getInstance().activeSlots[j];
                    if (isNotNull(entry) && isEqual(entry.sibling.listener, targetProduct) && isPositive(nullSlots)) {
                        PacketSender4.getInstance().sendByteI(entry.phase);
                        nullSlots--;
                    }
                }
            }
            PacketSender4.getInstance().sendEmptyK();
            if (isNonZero(modeActive)) BotTask.Task.flushQueue();
        }
    }
    /**
     * A unit qualifies only with sibling.state in 0..9 and listener at most 780. Its anchor must
     * also be below the current index while computeAnchor() is at or above it, and anchor must be
     * strictly below computeAnchor().
     */
    private static boolean isMovable(UnitSlot unit) {
        if (!(isNonNegative(unit.sibling.state) && isAtMost(unit.sibling.state, constants[9]) && isAtMost(unit.sibling.listener, constants[26]))) return constants[0] != 0;
        int current = Climahunt.currentIndex();
        return isLess(unit.anchor, current) && isAtLeast(unit.computeAnchor(), current) && isLess(unit.anchor, unit.computeAnchor());
    }
    private static boolean isNonNegative(int v) { return v >= 0; }
    private static boolean isZero(int v) { return v == 0; }
    private static int compareFloatsOrdered(float a, float b) { return a > b ? 1 : (a == b ? 0 : -1); }
    private static boolean isNull(Object o) { return o == null; }
    /**
     * 27 fixed ints used in place of literals throughout. After initialization entry 0 is 0, 1 is
     * 1, 3 is 7, 11 is 4, 13 is 2, 15 is 100 and 16 is -1.
     */
    private static int[] constants;
    static { initConstants(); }
    private static void initConstants() {
        constants = new int[27];
        // 2 & (2 ^ -1) is 2 & -3, which is 0.
        constants[0] = ("  ".length() & ("  ".length() ^ -" ".length()));
        constants[1] = " ".length();
        constants[2] = 15;
        constants[3] = (0x15 ^ 0x12);
        constants[4] = 8;
        constants[5] = 11;
        constants[6] = 14;
        constants[7] = 10;
        constants[8] = 6;
        constants[9] = 9;
        constants[10] = 5;
        constants[11] = (0x72 ^ 0x76);
        constants[12] = "   ".length();
        constants[13] = "  ".length();
        constants[14] = 26;
        constants[15] = 100;
        constants[16] = -" ".length();
        constants[17] = 37;
        constants[18] = 35;
        constants[19] = 18;
        constants[20] = 17;
        constants[21] = 13;
        constants[22] = 12;
        constants[23] = 16;
        constants[24] = 24;
        constants[25] = 22;
        constants[26] = 780;
    }
    /**
     * Clamps a tier index to the last valid weights index. With 6 weights both 7 and 8 become 5. A
     * null or empty table returns idx unchanged, so callers may still see an out-of-range index.
     */
    private static int clampIndex(int idx) {
        if (!isNotNull(Registry3.weights) || isZero(Registry3.weights.length)) return idx;
        int maximumIndex = Registry3.weights.length - constants[1];
        return isGreater(idx, maximumIndex) ? maximumIndex : idx;
    }
    private static boolean isNotNull(Object o) { return o != null; }
    /**
     * Keeps working through movable slots until none is left or a step returns. Most paths return
     * after one transfer or score; the loop repeats only when the secondary slot is refilled and
     * an action is still pending.
     */
    static void resolveAll() {
        while (true) {
            UnitSlot best = null;
            // pick the movable slot with the lowest anchor
            for (int i = constants[0]; isLess(i, Entity4.getInstance().slots.length); i++) {
                // Slots are scanned from the first movable one onward, and only a strictly lower
                // anchor replaces it, so ties keep the earliest index.
                if (isNotNull(Entity4.getInstance().slots[i]) && isNonZero(isMovable(Entity4.getInstance().slots[i]) ? constants[1] : constants[0])) {
                    best = Entity4.getInstance().slots[i];
                    for (int j = i + constants[1]; isLess(j, Entity4.getInstance().slots.length); j++)
                        if (isNotNull(Entity4.getInstance().slots[j]) && isNonZero(isMovable(Entity4.getInstance().slots[j]) ? constants[1] : constants[0]) && isLess(Entity4.getInstance().slots[j].anchor, best.anchor))
                            best = Entity4.getInstance().slots[j];
                    break;
                }
            }
            // With nothing movable, a pending flag triggers a final runTurn up to valueB - 1 with
            // its flag set.
            if (isNull(best)) { if (isNonZero(Entity4.pending ? constants[1] : constants[0])) runTurn(Entity4.valueB - constants[1], constants[1] != 0); return; }
            // Anchors of 15 or more score against tier 7 when in range or expired without a first
            // tick, and against tier 8 on a first tick, both clamped. These calls do not return,
            // so the code below runs as well.
            if (isAtLeast(best.anchor, constants[2])) {
                if ((!isZero(best.isWithinRange() ? 1 : 0) || isNonZero(best.isExpiredWindow() ? 1 : 0)) && isZero(best.isFirstTick() ? 1 : 0)) scoreGroup(best.anchor, clampIndex(constants[3]));
                if (isNonZero(best.isFirstTick() ? 1 : 0)) scoreGroup(best.anchor, clampIndex(constants[4]));
            }
            // Anchors 11 to 14 also score against tier 7 and then fall through.
            if (isAtLeast(best.anchor, constants[5]) && isAtMost(best.anchor, constants[6])) scoreGroup(best.anchor, constants[3]);
            // Anchors 10 and 9 score against tier 6 and stop. Anchor 7 uses Climahunt.defaultTier
            // and stops.
            if (isEqual(best.anchor, constants[7])) { scoreGroup(best.anchor, constants[8]); return; }
            if (isEqual(best.anchor, constants[9])) { scoreGroup(best.anchor, constants[8]); return; }
            if (isEqual(best.anchor, constants[3])) { scoreGroup(best.anchor, Climahunt.defaultTier); return; }
            int scanStart;
            int idx;
            // Maps the anchor to an inclusive listener range [scanStart, idx]: 8 gives 6..7 with a
            // first tick or 5..6 without, 6 gives 4..5, and 5 gives 4..5 or 4..4. 4 gives 3..4, 3
            // gives 2..4, 2 gives 1..4 or 0..4, and any other anchor, including those above 10,
            // gives 0..4.
            if (isEqual(best.anchor, constants[4])) {
                if (isNonZero(best.isFirstTick() ? 1 : 0)) { scanStart = constants[8]; idx = constants[3]; }
                else { scanStart = constants[10]; idx = constants[8]; }
            } else if (isEqual(best.anchor, constants[8])) {
                scanStart = constants[11]; idx = constants[10];
            } else if (isEqual(best.anchor, constants[10])) {
                scanStart = constants[11];
                if (isNonZero(best.isFirstTick() ? 1 : 0)) idx = constants[10];
                else idx = constants[11];
            } else if (isEqual(best.anchor, constants[11])) {
                scanStart = constants[12]; idx = constants[11];
            } else if (isEqual(best.anchor, constants[12])) {
                scanStart = constants[13]; idx = constants[11];
            } else if (isEqual(best.anchor, constants[13])) {
                scanStart = isNonZero(best.isFirstTick() ? 1 : 0) ? constants[1] : constants[0];
                idx = constants[11];
            } else { scanStart = constants[0]; idx = constants[11]; }
            SpriteDescriptor sd = new SpriteDescriptor(best);
            int wid = sd.sizeX;
            int spr = sd.sizeY;
            int weightVal = sd.depth;
            int capacity = idx;
            int scanEnd = scanStart;
            int actual = constants[0];
            // Sums the tier weights of active slots stamped 26 whose listener lies in the range.
            for (int i = constants[0]; isLess(i, Entity4.getInstance().activeSlots.length); i++) {
                UnitSlot row = Entity4.getInstance().activeSlots[i];
                if (isNotNull(row) && isEqual(row.sibling.timestamp, constants[14]) && isAtLeast(row.sibling.listener, scanEnd) && isAtMost(row.sibling.listener, capacity))
                    actual += Registry3.weights[row.sibling.listener];
            }
            // The percentage is integer arithmetic before it becomes a float. Example: actual 12
            // with sizeX 30 gives 1200/30 = 40, which passes when depth is 40 and sizeY is within
            // the player level. A failure sends runTurn toward scanStart when it is above 0.
            if (!(isNonNegative(compareFloats(constants[15] * actual / wid, weightVal)) && isAtMost(spr, Entity4.getInstance().level))) { if (isPositive(scanStart)) runTurn(scanStart, constants[0] != 0); return; }
            Registry3.selectedId = best.phase;
            PacketSender4.getInstance().sendByteG((byte) best.phase);
            UnitSlot secondary = null;
            // The secondary unit comes from the slot at bufferOffset, read only while an action is
            // pending and the offset is not negative.
            if (isNonZero(Cleaner.hasPending() ? 1 : 0) && isNonNegative(Climahunt.bufferOffset)) {
                secondary = Entity4.getInstance().activeSlots[Climahunt.bufferOffset];
            }
            // Without a secondary the offset is still consumed: it is reset to -1 and the slot
            // there is selected only if it shares the chosen unit's listener.
            if (isNull(secondary)) {
                if (isNonNegative(Climahunt.bufferOffset)) {
                    UnitSlot sec2 = Entity4.getInstance().activeSlots[Climahunt.bufferOffset];
                    Climahunt.bufferOffset = constants[16];
                    if (isNotNull(sec2) && isEqual(sec2.sibling.listener, best.sibling.listener)) {
                        PacketSender4.getInstance().sendSelect(sec2.phase);
                    }
                }
                return;
            }
            Climahunt.bufferOffset = constants[16];
            if (isNonZero(Auth.isActiveMode(Auth.currentMode) ? 1 : 0)) {
                UnitSlot elder = Factory.findEntry(constants[17]);
                if (isNull(elder)) elder = Factory.findEntry(constants[18]);
                if (isNull(elder)) {
                    Registry3.setSelection(constants[11], constants[0], constants[0]);
                    Timer4.sleep(100L);
                    PacketSender4.getInstance().sendFourBytesA(constants[9], constants[8], constants[1]);
                    Cleaner.clearEntries();
                    elder = Factory.findEntry(constants[18]);
                }
                if (isNotNull(elder)) {
                    PacketSender4.getInstance().sendByteL(elder.phase, constants[10]);
                    Auth.flushAuth();
                }
            }
            if (!isNonZero(Auth.canAccess(Auth.currentMode) ? 1 : 0)) return;
            Registry3.setSelection(constants[8], constants[0], constants[0]);
            Registry3.primary = secondary;
            // The secondary is removed from activeSlots while it serves as the primary of the
            // request.
            Entity4.getInstance().activeSlots[secondary.phase] = null;
            // The batch holds at most 18 units; the index check stops after slot 17 is filled.
            Registry3.batch = new UnitSlot[constants[19]];
            int bidx = constants[0];
            int runningWeight = constants[0];
            float anchorMetric = constants[0];
            int k = constants[0];
            // collect units until their combined weight reaches the target depth
            while (isLess(k, Entity4.getInstance().activeSlots.length)) {
                UnitSlot cand2 = Entity4.getInstance().activeSlots[k];
                if (isNotNull(cand2) && isEqual(cand2.sibling.timestamp, constants[14]) && isAtLeast(cand2.sibling.listener, scanStart) && isAtMost(cand2.sibling.listener, idx)) {
                    Registry3.selectedId = cand2.phase;
                    Registry3.batch[bidx] = cand2;
                    Entity4.getInstance().activeSlots[k] = null;
                    runningWeight += Registry3.weights[cand2.sibling.listener];
                    anchorMetric = constants[15] * runningWeight / wid;
                    if (!isNegative(compareFloats(anchorMetric, weightVal))) break;
                    if (isAtLeast(bidx, constants[20])) break;
                    bidx++;
                }
                k++;
            }
            // The request is sent only if some weight was collected, after a one-second wait and
            // with a second wait while an action is pending.
            if (isPositive(compareFloatsOrdered(anchorMetric, constants[0]))) {
                Timer4.sleep(1000L);
                PacketSender4.getInstance().sendUnitsWithFlag(Registry3.primary, Registry3.batch, constants[0] != 0);
                if (isNonZero(Cleaner.hasPending() ? 1 : 0)) Timer4.sleep(1000L);
            }
            if (isNonZero(Registry3.isBusy() ? 1 : 0)) Registry3.commandQueue().flush();
            // The loop continues only if the secondary's slot was filled again after the request.
            // It also needs a pending action, which gets a one-second pause before the next pick.
            if (!isNotNull(Entity4.getInstance().activeSlots[secondary.phase])) return;
            Registry3.selectedId = secondary.phase;
            PacketSender4.getInstance().sendSelect(secondary.phase);
            if (!isNonZero(Cleaner.hasPending() ? 1 : 0)) return;
            Timer4.sleep(1000L);
        }
    }
    private static boolean isPositive(int v) { return v > 0; }
    private static boolean isNegative(int v) { return v < 0; }
    private static boolean isAtMost(int a, int b) { return a <= b; }
    private static boolean isNotPositive(int v) { return v <= 0; }
    /**
     * Scores every movable slot whose anchor equals unitType against the active slots at tierRank.
     * groupWeight sums the sizeY values, and combinedWeight sums a per-slot requirement. If enough
     * tierRank slots exist it runs the transfer for each group member; otherwise it falls back to
     * runTurn(tierRank).
     */
    private static void scoreGroup(int unitType, int tierRank) {
        Vector group = new Vector();
        int combinedWeight = constants[0], groupWeight = constants[0];
        for (int i = constants[0]; isLess(i, Entity4.getInstance().slots.length); i++) {
            UnitSlot unit = Entity4.getInstance().slots[i];
            if (isNotNull(unit) && isEqual(unit.anchor, unitType) && isNonZero(isMovable(unit) ? 1 : 0)) {
                group.addElement(unit);
                SpriteDescriptor sd = new SpriteDescriptor(unit);
                groupWeight += sd.sizeY;
                // Anchors above 15 derive the requirement from computeWeight; the branches below
                // use fixed amounts.
                if (isGreater(unitType, constants[2])) combinedWeight += computeWeight(sd, tierRank);
                // At anchor 15 the amount applies only to the matching tier: 4 or 5 for tier 7 and
                // 4 for tier 8. A unit in range at tier 8 adds nothing.
                if (isEqual(unitType, constants[2])) {
                    if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0]) && isEqual(tierRank, constants[3])) combinedWeight += 0x4;
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0]) && isEqual(tierRank, constants[3])) combinedWeight += 0x5;
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0]) && isEqual(tierRank, constants[4])) combinedWeight += 0x4;
                }
                // For anchors 14, 13, 12, 11 and 10 the amounts come in order in range, expired,
                // first tick. For example, anchor 14 with one unit in range (+2) and one on a
                // first tick only (+7) needs 9 slots.
                if (isEqual(unitType, constants[6])) {
                    if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0])) combinedWeight += "   ".length();
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += 0x7;
                }
                if (isEqual(unitType, constants[21])) {
                    if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0])) combinedWeight += " ".length();
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += 0x5;
                }
                if (isEqual(unitType, constants[22])) {
                    if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0])) combinedWeight += " ".length();
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += 0x4;
                }
                if (isEqual(unitType, constants[5])) {
                    if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0])) combinedWeight += " ".length();
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += 0x5;
                }
                if (isEqual(unitType, constants[7])) {
                    if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0])) combinedWeight += " ".length();
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += 0x4;
                } else if (isEqual(unitType, constants[9])) {
                    // Anchor 9 adds 1 when in range or expired, otherwise 3 on a first tick.
                    if (isZero(unit.isWithinRange() ? 1 : 0) && isZero(unit.isExpiredWindow() ? 1 : 0)) {
                        if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += "   ".length();
                    } else combinedWeight += " ".length();
                } else if (isEqual(unitType, constants[3])) {
                    // Anchor 7 with tier 6 follows the 1-or-2 pattern; any other tier uses 2, 3 or
                    // 7.
                    if (isEqual(tierRank, constants[8])) {
                        if (isZero(unit.isWithinRange() ? 1 : 0) && isZero(unit.isExpiredWindow() ? 1 : 0)) {
                            if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                        } else combinedWeight += " ".length();
                    } else if (isNonZero(unit.isWithinRange() ? constants[1] : constants[0])) combinedWeight += "  ".length();
                    else if (isNonZero(unit.isExpiredWindow() ? constants[1] : constants[0])) combinedWeight += "   ".length();
                    else if (isNonZero(unit.isFirstTick() ? constants[1] : constants[0])) combinedWeight += 0x7;
                }
            }
        }
        int sibN = constants[0];
        // Counts, not weights, the active slots stamped 26 at exactly tierRank.
        for (int sib = constants[0]; isLess(sib, Entity4.getInstance().activeSlots.length); sib++) {
            UnitSlot s = Entity4.getInstance().activeSlots[sib];
            if (isNotNull(s) && isEqual(s.sibling.timestamp, constants[14]) && isEqual(s.sibling.listener, tierRank))
                sibN++;
        }
        // A requirement of 0, too few slots, or a group sizeY above the player level skips
        // straight to runTurn at the end.
        if (isPositive(combinedWeight) && isAtLeast(sibN, combinedWeight) && isAtMost(groupWeight, Entity4.getInstance().level)) {
            if (isNonZero(Auth.isActiveMode(Auth.currentMode) ? constants[1] : constants[0])) {
                UnitSlot mama = Factory.findEntry(constants[17]);
                if (isNull(mama)) mama = Factory.findEntry(constants[18]);
                if (isNull(mama)) {
                    Registry3.setSelection(constants[11], constants[0], constants[0]);
                    Timer4.sleep(100L);
                    PacketSender4.getInstance().sendFourBytesA(constants[9], constants[8], constants[1]);
                    Cleaner.clearEntries();
                    mama = Factory.findEntry(constants[18]);
                }
                if (isNotNull(mama)) {
                    PacketSender4.getInstance().sendByteL(mama.phase, constants[10]);
                    Auth.flushAuth();
                }
            }
            if (!isNonZero(Auth.canAccess(Auth.currentMode) ? constants[1] : constants[0])) return;
            for (int gi = constants[0]; isLess(gi, group.size()); gi++) {
                UnitSlot target = (UnitSlot) group.elementAt(gi);
                SpriteDescriptor tsd = new SpriteDescriptor(target);
                int tTw = tsd.sizeX;
                int tTh = tsd.sizeY;
                int nSib = tsd.depth;
                int sibNum = constants[0];
                // The weight is recomputed for each target because earlier targets cleared the
                // slots they used.
                for (int sn = constants[0]; isLess(sn, Entity4.getInstance().activeSlots.length); sn++) {
                    UnitSlot q = Entity4.getInstance().activeSlots[sn];
                    if (isNotNull(q) && isEqual(q.sibling.timestamp, constants[14]) && isEqual(q.sibling.listener, tierRank))
                        sibNum += Registry3.weights[q.sibling.listener];
                }
                if (isNonNegative(compareFloatsOrdered(sibNum * constants[15] / tTw, nSib)) && isAtMost(tTh, Entity4.getInstance().level)) {
                    Registry3.selectedId = target.phase;
                    PacketSender4.getInstance().sendByteG((byte) target.phase);
                    UnitSlot omegaTarget = null;
                    if (isNonZero(Cleaner.hasPending() ? constants[1] : constants[0]) && isNonNegative(Climahunt.bufferOffset))
                        omegaTarget = Entity4.getInstance().activeSlots[Climahunt.bufferOffset];
                    // As in resolveAll, a missing secondary consumes bufferOffset and ends the
                    // whole method, leaving the remaining group members untouched.
                    if (isNull(omegaTarget)) {
                        if (isNonNegative(Climahunt.bufferOffset)) {
                            UnitSlot omegaCand = Entity4.getInstance().activeSlots[Climahunt.bufferOffset];
                            Climahunt.bufferOffset = constants[16];
                            if (isNotNull(omegaCand) && isEqual(omegaCand.sibling.listener, target.sibling.listener))
                                PacketSender4.getInstance().sendSelect(omegaCand.phase);
                        }
                        return;
                    }
                    Climahunt.bufferOffset = constants[16];
                    // Unlike resolveAll, this path does not repeat the mode and access checks,
                    // which were already done once for the group.
                    Registry3.setSelection(constants[8], constants[0], constants[0]);
                    Registry3.primary = omegaTarget;
                    Entity4.getInstance().activeSlots[omegaTarget.phase] = null;
                    Registry3.batch = new UnitSlot[constants[19]];
                    int batchIdx = constants[0];
                    int running = constants[0];
                    float weightEst = constants[0];
                    for (int chosenIdx = constants[0]; isLess(chosenIdx, Entity4.getInstance().activeSlots.length); chosenIdx++) {
                        UnitSlot candSlot = Entity4.getInstance().activeSlots[chosenIdx];
                        // Only slots at exactly tierRank go into the batch, under the same stop
                        // rules of enough weight or 18 entries.
                        if (isNotNull(candSlot) && isEqual(candSlot.sibling.timestamp, constants[14]) && isEqual(candSlot.sibling.listener, tierRank)) {
                            Registry3.selectedId = candSlot.phase;
                            Registry3.batch[batchIdx] = candSlot;
                            Entity4.getInstance().activeSlots[chosenIdx] = null;
                            running += Registry3.weights[candSlot.sibling.listener];
                            weightEst = constants[15] * running / tTw;
                            if (!isNegative(compareFloatsOrdered(weightEst, nSib))) break;
                            if (isAtLeast(batchIdx, constants[20])) break;
                            batchIdx++;
                        }
                    }
                    if (isPositive(compareFloatsOrdered(weightEst, constants[0]))) {
                        Timer4.sleep(1000L);
                        PacketSender4.getInstance().sendUnitsWithFlag(Registry3.primary, Registry3.batch, constants[0] != 0);
                        if (isNonZero(Cleaner.hasPending() ? constants[1] : constants[0])) Timer4.sleep(1000L);
                    }
                    if (isNonZero(Registry3.isBusy() ? constants[1] : constants[0])) Registry3.commandQueue().flush();
                    if (isNotNull(Entity4.getInstance().activeSlots[omegaTarget.phase])) {
                        Registry3.selectedId = omegaTarget.phase;
                        PacketSender4.getInstance().sendSelect(omegaTarget.phase);
                        if (isNonZero(Cleaner.hasPending() ? constants[1] : constants[0])) Timer4.sleep(1000L);
                    }
                }
            }
            // After a qualifying group the method returns without runTurn, even when no member
            // passed its own check.
            return;
        }
        runTurn(tierRank, constants[0] != 0);
    }
}
