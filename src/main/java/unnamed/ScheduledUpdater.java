/*
 * Runs a timed automation routine for the current player, driven by onTick on each tick. onTick
 * does nothing until ConfigSync resolves keyHash. Then it pauses when the player is blocked,
 * flushes the world queue, and uses at most one missing inventory entry per tick. After that it
 * either runs processState's staged route or heads for the endValue map. processState walks three
 * maps in a fixed order, recording progress in six static flags that initialize and the guard at
 * the top of processState put back to their start value. The flushed and scheduled flags gate
 * requestUpdate and flushPending, which the last stages call at most once per 30 seconds.
 */
package unnamed;

public class ScheduledUpdater extends Actor2 {

    /**
     * Set once in the static block from the registered key string; onTick does nothing unless
     * ConfigSync reports this key as resolved.
     */
    private static final int keyHash;
    /**
     * alertShown, confirmed and retryOne record the first, second and third route stage as done,
     * and processState reads them in that order to pick the current stage.
     */
    public static boolean alertShown;
    public static boolean confirmed;
    public static boolean flushed;
    private static int[] constants;
    public static boolean ready;
    public static boolean reconnecting;
    /**
     * retryTwo, warned and reconnecting mark that a pending entry was seen on the map of stage
     * one, two and three; the stage only completes once such an entry was seen and none remain.
     */
    public static boolean retryOne;
    public static boolean retryTwo;
    public static boolean scheduled;
    public static boolean warned;
    /**
     * Timestamp in milliseconds of the last message and update in stages three and four, limiting
     * them to one per 30000 ms.
     */
    private long lastRefreshTime;
    private long lastSyncTime;

    /**
     * Fills the 65-entry table that supplies every map index, level bound, item id, string index
     * and flag value used below; the static block calls it before anything else reads the table.
     */
    private static void initConstants() {
        constants = new int[65];
        constants[0] = 36 + 133 - 89 + 72 ^ 59 + 14 - -43 + 18;
        constants[1] = 0xa5 ^ 0x82;
        constants[2] = 0x12 ^ 0x49;
        constants[3] = 4 ^ 0x2c;
        constants[4] = 0xba ^ 0x8b;
        constants[5] = 0xda ^ 0x84;
        constants[6] = 4 ^ 0x36;
        constants[7] = 0x89 ^ 0xb2;
        constants[8] = 0xf ^ 0x66;
        constants[9] = 0x2c ^ 0x10;
        constants[10] = 0xc5 ^ 0x80;
        constants[11] = 0xc1 ^ 0xb3;
        constants[12] = 0x5b ^ 0x1d;
        constants[13] = 0xbe ^ 0x8a ^ (0x21 ^ 0x4c);
        constants[14] = 0xfd ^ 0x80;
        constants[15] = 0x3c ^ 0x66;
        constants[16] = (0x2c ^ 0x75) + (93 + 57 - 2 + 5) - (0x2d ^ 0x72) + (0x29 ^ 0x23);
        // Minus one, the length of one space negated; passed as a "none" argument to goTo and
        // travel and used as the unset best distance in selectBestEntry.
        constants[17] = -" ".length();
        constants[18] = 0x9c ^ 0xaf ^ (0xa4 ^ 0x83);
        constants[19] = 0xef ^ 0xab ^ (0xd9 ^ 0x88);
        constants[20] = 0xba ^ 0xac;
        constants[21] = 0x64 ^ 0x73;
        constants[22] = 0x5a ^ 0x3c ^ (0x2e ^ 0x50);
        constants[23] = 3 ^ 0x1a;
        constants[24] = (2 ^ 0x60) & ~(0x4c ^ 0x2e);
        // Minus two; initialize stores it in startTime, and travel receives it in processState.
        constants[25] = -"  ".length();
        // One; its "!= 0" test is how the flags are set to true, and it is the step added to
        // Options.startHour.
        constants[26] = " ".length();
        constants[27] = ~0x7428 & 0x753b;
        constants[28] = -(~0x930 & 0x1bfb) & (~0x4420 & 0x57fe);
        constants[29] = ~0x68a2 & 0x69b7;
        constants[30] = -(~0x999 & 0x7dfb) & (~0x808 & 0x7d7f);
        constants[31] = 2 ^ 9;
        constants[32] = 0xaf ^ 0x99 ^ (0xbd ^ 0x87);
        constants[33] = (0x5f ^ 0x7f) + (0xe1 ^ 0x82) - (0xd9 ^ 0xba) + (0x66 ^ 0x18);
        constants[34] = (0x80 ^ 0xb1) + ((0xb6 ^ 0x81) & ~(0xb0 ^ 0x87)) - -(0x25 ^ 0x33) + (0x50 ^ 8);
        constants[35] = 51 + 5 - 35 + 114 + (138 + 157 - 208 + 92) - (70 + 56 - 24 + 98) + (0x61 ^ 0x34);
        constants[36] = 110 + 54 - 78 + 114;
        constants[37] = 141 + 132 - 222 + 147;
        constants[38] = 0x53 ^ 0x2a ^ (0x11 ^ 0x55);
        constants[39] = 0x26 ^ 0x3c;
        constants[40] = 137 + 6 - 59 + 69 ^ 6 + 124 - 49 + 49;
        // Two; distance divides by it, and selectBestEntry compares Inventory.freeSlots() with it.
        constants[41] = "  ".length();
        constants[42] = 43 + 17 - -106 + 25 ^ 89 + 150 - 146 + 79;
        constants[43] = 158 + 16 - 30 + 107 ^ 59 + 69 - 111 + 119;
        constants[44] = (0x34 ^ 0x41) + (67 + 2 - 66 + 141) - (0xae ^ 0x9d) + (0xb1 ^ 0xb9);
        constants[45] = 0xc3 ^ 0x8d ^ (0x23 ^ 0x71);
        constants[46] = 0x9d ^ 0x90;
        constants[47] = 0x7a ^ 0x3e ^ (0x86 ^ 0x83);
        constants[48] = 5 ^ 0x70;
        constants[49] = 0x75 ^ 1;
        constants[50] = "   ".length();
        constants[51] = 0x1d ^ 0x72;
        constants[52] = 0xa1 ^ 0xa5;
        constants[53] = 0xeb ^ 0xc6 ^ (0x52 ^ 0x20);
        constants[54] = 0 + 45 - -86 + 26 ^ 3 + 37 - -37 + 75;
        constants[55] = 0x12 ^ 0x5a;
        constants[56] = 0x24 ^ 0x4d ^ (0xe5 ^ 0x8a);
        constants[57] = 0x3b ^ 0x27 ^ (0x19 ^ 0x64);
        constants[58] = 79 + 28 - -33 + 14 ^ 77 + 40 - 11 + 51;
        constants[59] = 0xd9 ^ 0x87 ^ (0xa2 ^ 0x92);
        constants[60] = 0x1d ^ 0x1a ^ (0xb5 ^ 0xba);
        constants[61] = 2 ^ 0x65;
        constants[62] = 0x89 ^ 0x80;
        constants[63] = 0x25 ^ 0x61;
        constants[64] = 0x51 ^ 4 ^ (0x13 ^ 0x4c);
    }

    /**
     * Advances the four-stage route: stage one on map constants[16], stage two on constants[33],
     * stage three on constants[34], and stage four once all three are done.
     */
    private void processState() {
        // i is compared with Options.startHour and i2 with Options.startMinute, so they are read
        // as the current hour and minute.
        int i = TimeUtil.get(constants[31]);
        int i2 = TimeUtil.get(constants[32]);
        // When the player is on any route map with Player.stateActive at zero and some flag set,
        // all six flags return to the value initialize gives them and endValue is pointed back at
        // the first map.
        if ((!notEqual(Board3.mapIndex, constants[16])
                || !notEqual(Board3.mapIndex, constants[33])
                || isEqual(Board3.mapIndex, constants[34]))
                && isZero(Player.stateActive)
                && (!isZero(alertShown ? 1 : 0)
                        || !isZero(confirmed ? 1 : 0)
                        || !isZero(retryOne ? 1 : 0)
                        || !isZero(retryTwo ? 1 : 0)
                        || !isZero(warned ? 1 : 0)
                        || isNonZero(reconnecting ? 1 : 0))) {
            alertShown = (constants[24] != 0);
            confirmed = (constants[24] != 0);
            retryOne = (constants[24] != 0);
            retryTwo = (constants[24] != 0);
            warned = (constants[24] != 0);
            reconnecting = (constants[24] != 0);
            endValue = constants[16];
        }
        // Each branch first travels to the stage's map; once there, a pending entry is picked up
        // and marked, and after the marked entries are gone the stage flag is set and the loop
        // waits 250 ms.
        if (isZero(alertShown ? 1 : 0)
                && isZero(confirmed ? 1 : 0)
                && isZero(retryOne ? 1 : 0)) {
            if (isEqual(Board3.mapIndex, constants[16])) {
                if (isZero(hasPendingEntry() ? 1 : 0) && isNonZero(retryTwo ? 1 : 0)) {
                    alertShown = (constants[26] != 0);
                    Sleeper.sleep(250L);
                } else if (isZero(retryTwo ? 1 : 0)
                        && isZero(hasPendingEntry() ? 1 : 0)) {
                    // Nothing has been seen on this map yet, so the player moves to point
                    // constants[35] to look for entries.
                    goTo(constants[35], constants[17], constants[24] != 0);
                } else if (isNonZero(hasPendingEntry() ? 1 : 0)) {
                    retryTwo = (constants[26] != 0);
                    selectBestEntry();
                }
            } else {
                travel(constants[16], constants[25], constants[17],
                        constants[17]);
            }
        } else if (isNonZero(alertShown ? 1 : 0)
                && isZero(confirmed ? 1 : 0)
                && isZero(retryOne ? 1 : 0)) {
            if (isEqual(Board3.mapIndex, constants[33])) {
                if (isZero(hasPendingEntry() ? 1 : 0) && isNonZero(warned ? 1 : 0)) {
                    confirmed = (constants[26] != 0);
                    Sleeper.sleep(250L);
                } else if (isZero(warned ? 1 : 0)
                        && isZero(hasPendingEntry() ? 1 : 0)) {
                    goTo(constants[36], constants[17], constants[24] != 0);
                } else if (isNonZero(hasPendingEntry() ? 1 : 0)) {
                    warned = (constants[26] != 0);
                    selectBestEntry();
                }
            } else {
                travel(constants[33], constants[25], constants[17],
                        constants[17]);
            }
        } else if (isNonZero(alertShown ? 1 : 0)
                && isNonZero(confirmed ? 1 : 0)
                && isZero(retryOne ? 1 : 0)) {
            if (isEqual(Board3.mapIndex, constants[34])) {
                // Returning here stops the pending check below from running in the same pass once
                // the stage is done.
                if (isNonZero(reconnecting ? 1 : 0) && isZero(hasPendingEntry() ? 1 : 0)) {
                    retryOne = (constants[26] != 0);
                    Sleeper.sleep(250L);
                    return;
                }
                if (isZero(reconnecting ? 1 : 0)
                        && isZero(hasPendingEntry() ? 1 : 0)) {
                    // goTo runs outside the time window; the else branch covers the start hour and
                    // the next hour before startMinute. With startHour 20 and startMinute 15,
                    // 20:40 and 21:10 take the else branch and 21:20 takes goTo.
                    if (notEqual(i, Options.startHour)
                            && (!isEqual(i, Options.startHour + constants[26])
                                    || greaterOrEqual(i2, Options.startMinute))) {
                        goTo(constants[37], constants[17], constants[24] != 0);
                    } else {
                        // Inside the window, a Player.stateActive below constants[38] still sends
                        // the player to the point and ends the pass.
                        if (lessThan(Player.stateActive, constants[38])) {
                            goTo(constants[37], constants[17], constants[24] != 0);
                            return;
                        }
                        // compareLongs is non-negative once 30000 ms or more have passed since
                        // lastRefreshTime, so the message and update calls happen at most twice a
                        // minute.
                        if (isNonNegative(compareLongs(
                                System.currentTimeMillis() - lastRefreshTime, 30000L))) {
                            BackgroundSessionWorker.showMessage(ConfigSync.stringTable[constants[39]]);
                            lastRefreshTime = System.currentTimeMillis();
                            requestUpdate();
                            flushPending();
                        }
                    }
                }
                // Not part of the else chain: even after the time logic a pending entry still
                // marks the stage and triggers a pickup.
                if (isNonZero(hasPendingEntry() ? 1 : 0)) {
                    reconnecting = (constants[26] != 0);
                    selectBestEntry();
                }
            } else {
                travel(constants[34], constants[25], constants[17],
                        constants[17]);
            }
        } else if (isNonZero(alertShown ? 1 : 0)
                && isNonZero(confirmed ? 1 : 0)
                && isNonZero(retryOne ? 1 : 0)) {
            // In the final stage, a player on none of the three route maps is sent back to the
            // first one; on any of them only the throttled update runs.
            if (notEqual(Board3.mapIndex, constants[16])
                    && notEqual(Board3.mapIndex, constants[33])
                    && notEqual(Board3.mapIndex, constants[34])) {
                travel(constants[16], constants[25], constants[17],
                        constants[17]);
            } else if (isNonNegative(compareLongs(System.currentTimeMillis() - lastRefreshTime, 30000L))) {
                BackgroundSessionWorker.showMessage(ConfigSync.stringTable[constants[40]]);
                lastRefreshTime = System.currentTimeMillis();
                requestUpdate();
                flushPending();
            }
        }
    }

    /**
     * Returns -1, 0 or 1 as l is below, equal to or above l2; an elapsed 29999 against 30000 gives
     * -1 and 30000 gives 0.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : l == l2 ? 0 : 1;
    }

    /**
     * Each early return below ends the tick, so at most one inventory action or route step happens
     * per call.
     */
    @Override
    protected void onTick() {
        if (!isZero(ConfigSync.isResolved(keyHash) ? 1 : 0)) {
            // A blocked player halts the actor via setPaused, and the rest of the tick is skipped.
            if (isNonZero(Actor2.isBlocked(Player.getCurrent()) ? 1 : 0)) {
                Actor2.setPaused(constants[24] != 0);
                return;
            }
            // The queue is flushed only when it holds more than one element.
            if (greaterThan(World.queue.size(), constants[26])) {
                Service.getInstance().flushQueue();
            }
            // Checks item ids constants[27] to constants[30] in order; the first whose template is
            // not displayed and which has an inventory entry is sent by its sortKey, followed by a
            // 200 ms wait and the end of the tick.
            if (isNonZero(Options.soundEnabled ? 1 : 0)) {
                if (isZero(Actor2
                        .isDisplayed(Templates.lookup((short) constants[27])) ? 1 : 0)
                        && isNotNull(Inventory
                                .findEntry(constants[27]))) {
                    Service.getInstance().sendEnabledFlag(Inventory
                            .findEntry(constants[27]).sortKey);
                    Sleeper.sleep(200L);
                    Actor2.isDisplayed(Templates.lookup(
                            (short) constants[27]));
                    return;
                }
                if (isZero(Actor2
                        .isDisplayed(Templates.lookup((short) constants[28])) ? 1 : 0)
                        && isNotNull(Inventory
                                .findEntry(constants[28]))) {
                    Service.getInstance().sendEnabledFlag(Inventory
                            .findEntry(constants[28]).sortKey);
                    Sleeper.sleep(200L);
                    Actor2.isDisplayed(Templates.lookup(
                            (short) constants[28]));
                    return;
                }
                if (isZero(Actor2
                        .isDisplayed(Templates.lookup((short) constants[29])) ? 1 : 0)
                        && isNotNull(Inventory
                                .findEntry(constants[29]))) {
                    Service.getInstance().sendEnabledFlag(Inventory
                            .findEntry(constants[29]).sortKey);
                    Sleeper.sleep(200L);
                    Actor2.isDisplayed(Templates.lookup(
                            (short) constants[29]));
                    return;
                }
                if (isZero(Actor2
                        .isDisplayed(Templates.lookup((short) constants[30])) ? 1 : 0)
                        && isNotNull(Inventory
                                .findEntry(constants[30]))) {
                    Service.getInstance().sendEnabledFlag(Inventory
                            .findEntry(constants[30]).sortKey);
                    Sleeper.sleep(200L);
                    Actor2.isDisplayed(Templates.lookup(
                            (short) constants[30]));
                    return;
                }
            }
            // Only the status that computeStatus returns for the top level band runs the staged
            // route; every other status works with endValue instead.
            if (isEqual(computeStatus(), constants[16])) {
                processState();
            } else if (isEqual(Board3.mapIndex, endValue)) {
                prepare(constants[17]);
                goTo(constants[17], resolveTarget(
                        OptionsScreen.flagTwo, OptionsScreen.flagThree,
                        OptionsScreen.flagFour), constants[24] != 0);
            } else {
                travel(endValue, startTime, constants[17], constants[17]);
            }
        }
    }

    /**
     * Linear scan of World.actorList that returns true at the first actor whose charInfo.kind
     * equals constants[42]; an empty list reaches the final return.
     */
    public static boolean hasPendingEntry() {
        for (int i = constants[24]; lessThan(i, World.actorList.size()); i++) {
            if (isEqual(((Actor) World.actorList.elementAt(i)).charInfo.kind,
                    constants[42])) {
                return constants[26] != 0;
            }
        }
        return constants[24] != 0;
    }

    /**
     * Finds the nearest actor that passes all three tests below and asks Service to pick it up by
     * index; nothing is sent when no actor qualifies.
     */
    public static void selectBestEntry() {
        // Starting best distance; the first test also accepts any actor while it is minus one.
        int i = constants[43];
        Actor pendingItem = null;
        LookupTables3 current = Player.getCurrent();
        for (int i2 = constants[24]; lessThan(i2, World.actorList.size()); i2++) {
            Actor pendingItem2 = (Actor) World.actorList.elementAt(i2);
            int dist = distance(current.originX, current.originY, pendingItem2.targetX,
                    pendingItem2.targetY);
            // Tests: closer than the current best (strict, so on a tie the earlier actor stays);
            // matched by BackgroundSessionWorker, or the player kind is one and the code is
            // constants[44]; and more than two free slots, or kind constants[42], or solid and
            // takeable.
            if ((!notEqual(i, constants[17])
                    || lessThan(dist, i))
                    && (!isZero(
                            BackgroundSessionWorker.matches(pendingItem2.charInfo) ? 1 : 0)
                            || isEqual(current.info.kind,
                                    constants[26])
                            && isEqual(pendingItem2.charInfo.code, constants[44]))
                    && (!lessOrEqual(Inventory.freeSlots(), constants[41])
                            || !notEqual(pendingItem2.charInfo.kind,
                                    constants[42])
                            || isNonZero(pendingItem2.charInfo.solid ? 1 : 0)
                            && isNonZero(Inventory.canTake(
                                    pendingItem2.charInfo.code) ? 1 : 0))) {
                pendingItem = pendingItem2;
                i = dist;
            }
        }
        if (isNotNull(pendingItem)) {
            Service.getInstance().pickUp(pendingItem.index);
        }
    }

    /**
     * Sends a list holding only the current player when flushed is set, scheduled is not, and the
     * time is minute one of the hour after Options.startHour. With startHour 20 that is 21:01,
     * then flushed takes its cleared value and the session advances.
     */
    public static void requestUpdate() {
        int i = TimeUtil.get(constants[31]);
        int i2 = TimeUtil.get(constants[32]);
        if (isNonZero(flushed ? 1 : 0)
                && isZero(scheduled ? 1 : 0)
                && isEqual(i, Options.startHour + constants[26])
                && isEqual(i2, constants[26])) {
            ObjectList character = new ObjectList();
            character.addElement(Player.getCurrent());
            Service.getInstance().sendList(new ObjectList(), character, constants[41]);
            flushed = (constants[24] != 0);
            BackgroundSessionWorker.advanceNode();
        }
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean notEqual(int i, int i2) {
        return i != i2;
    }

    /**
     * Maps the player's level to a status by checking five inclusive bands in order, so the first
     * matching band wins. Levels at or above constants[15] give constants[16], the status that
     * makes onTick run processState, and lower levels give minus one.
     */
    public static int computeStatus() {
        int i;
        if (greaterOrEqual(
                Player.getCurrent().level,
                constants[0]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[1])) {
            i = constants[2];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[3]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[4])) {
            i = constants[5];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[6]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[7])) {
            i = constants[8];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[9]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[10])) {
            i = constants[11];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[12]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[13])) {
            i = constants[14];
        } else {
            i = greaterOrEqual(
                    Player.getCurrent().level,
                    constants[15]) ? constants[16] : constants[17];
        }
        return i;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    /**
     * Uses the same level bands and order as computeStatus, but returns a string table entry for
     * each band instead of a number.
     */
    public static String describe() {
        String str;
        if (greaterOrEqual(
                Player.getCurrent().level,
                constants[0]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[1])) {
            str = ConfigSync.stringTable[constants[18]];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[3]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[4])) {
            str = ConfigSync.stringTable[constants[19]];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[6]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[7])) {
            str = ConfigSync.stringTable[constants[20]];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[9]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[10])) {
            str = ConfigSync.stringTable[constants[21]];
        } else if (greaterOrEqual(
                Player.getCurrent().level,
                constants[12]) && lessOrEqual(
                        Player.getCurrent().level,
                        constants[13])) {
            str = ConfigSync.stringTable[constants[22]];
        } else {
            str = greaterOrEqual(
                    Player.getCurrent().level,
                    constants[15]) ? ConfigSync.stringTable[constants[23]] : new String(new char[constants[24]]);
        }
        return str;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    /**
     * Joins a fixed string table prefix with describe() for the player's current level band.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ConfigSync.stringTable[constants[45]]).append(describe());
        return String.valueOf(sb);
    }

    private static boolean lessThan(int i, int i2) {
        return i < i2;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean lessOrEqual(int i, int i2) {
        return i <= i2;
    }

    private static boolean greaterOrEqual(int i, int i2) {
        return i >= i2;
    }

    private static boolean isEqual(int i, int i2) {
        return i == i2;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    // Integer square root of the squared distance, by Newton's method.
    public static int distance(int i, int i2, int i3, int i4) {
        // Squared distance; a sum that is zero, or that overflows int to a negative value, takes
        // the early return.
        int i5 = (i - i3) * (i - i3) + (i2 - i4) * (i2 - i4);
        if (isNonPositive(i5)) {
            return constants[24];
        }
        // First guess is half the square plus one, so 25 starts at 13.
        int i6 = (i5 + constants[26]) / constants[41];
        int i7;
        do {
            i7 = i6;
            // i6 << 1 doubles i6, so this is the Newton step x/2 + n/(2x); for 25 the estimates go
            // 13, 6, 5 and stop when two successive ones differ by at most one.
            i6 = (i6 / constants[41]) + (i5 / (i6 << constants[26]));
        } while (!lessOrEqual(Math.abs(i7 - i6), constants[26]));
        // Small inputs can end at zero: for 1 the estimates go 1 then 0, so the previous estimate
        // 1 is returned.
        return isZero(i6) ? i7 : i6;
    }

    private static boolean greaterThan(int i, int i2) {
        return i > i2;
    }

    static {
        // initConstants must run first because every char index and value below reads the table.
        initConstants();
        // The array is filled from table entries, and the string built from it is registered with
        // ConfigSync to get keyHash.
        char[] cs = new char[constants[46]];
        cs[constants[24]] = (char) constants[47];
        cs[constants[26]] = (char) constants[48];
        cs[constants[41]] = (char) constants[49];
        cs[constants[50]] = (char) constants[51];
        cs[constants[52]] = (char) constants[53];
        cs[constants[54]] = (char) constants[55];
        cs[constants[56]] = (char) constants[57];
        cs[constants[58]] = (char) constants[59];
        cs[constants[60]] = (char) constants[61];
        cs[constants[62]] = (char) constants[63];
        cs[constants[64]] = (char) constants[51];
        cs[constants[31]] = (char) constants[59];
        cs[constants[32]] = (char) constants[61];
        keyHash = ConfigSync.registerKey(new String(cs));
        ready = ConfigSync.boolTable[constants[24]];
    }

    /**
     * Runs the base setup first, then derives the target map and column indices from the level
     * status. It resets startTime, ready and all six route flags so a new run starts at stage one.
     */
    public void initialize() {
        super.setup();
        // endValue is the map onTick travels to whenever the status is not the one that runs
        // processState.
        endValue = computeStatus();
        colIndices = GameMap.indicesFor(computeStatus());
        startTime = constants[25];
        ready = constants[24] != 0;
        lastSyncTime = System.currentTimeMillis();
        alertShown = (constants[24] != 0);
        confirmed = (constants[24] != 0);
        retryOne = (constants[24] != 0);
        retryTwo = (constants[24] != 0);
        warned = (constants[24] != 0);
        reconnecting = (constants[24] != 0);
    }

    /**
     * Acts only when scheduled is set and flushed is not: advances the session, waits one second,
     * runs a freshly built decoder, then clears scheduled so the next call does nothing.
     */
    public static void flushPending() {
        if (isNonZero(scheduled ? 1 : 0)
                && isZero(flushed ? 1 : 0)) {
            BackgroundSessionWorker.advanceNode();
            Sleeper.sleep(1000L);
            ByteDecoder.buildDecoder().run();
            scheduled = (constants[24] != 0);
        }
    }
}
