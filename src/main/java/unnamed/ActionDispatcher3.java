package unnamed;

public class ActionDispatcher3 extends BaseTask {

    /**
     * Result of ConfigSync.registerKey, set once when the class loads; onTick does nothing until
     * ConfigSync.isResolved reports this key as resolved.
     */
    private static final int registeredKey;
    /**
     * Filled only by initConstants. Every index and many arguments in this class are read from it,
     * so reordering or resizing entries changes behavior everywhere. Entry 4 is -1, entry 17 is
     * -2, and entry 2 is 0, which makes "constants[2] != 0" always false.
     */
    private static int[] constants;

    static {
        // Must run first in the static block, because every following line reads the table.
        initConstants();
        // the key name is assembled from the constants table
        char[] keyChars = new char[constants[0]];
        keyChars[constants[2]] = (char) constants[29];
        keyChars[constants[1]] = (char) constants[30];
        keyChars[constants[5]] = (char) constants[31];
        keyChars[constants[6]] = (char) constants[32];
        keyChars[constants[3]] = (char) constants[33];
        keyChars[constants[19]] = (char) constants[29];
        keyChars[constants[20]] = (char) constants[34];
        keyChars[constants[21]] = (char) constants[35];
        keyChars[constants[22]] = (char) constants[36];
        // Runs once per class load. A second dispatcher instance reuses the same key and does not
        // register again.
        registeredKey = ConfigSync.registerKey(String.valueOf(keyChars));
    }

    // table of the int values used throughout this class
    private static void initConstants() {
        constants = new int[37];
        constants[0] = 9;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 4;
        constants[4] = -1;
        constants[5] = 2;
        constants[6] = 3;
        constants[7] = 194;
        constants[8] = 22;
        constants[9] = 23;
        constants[10] = 21;
        constants[11] = 209;
        constants[12] = 210;
        constants[13] = 20;
        constants[14] = 211;
        constants[15] = 54;
        constants[16] = 26;
        constants[17] = -2;
        constants[18] = 71;
        constants[19] = 5;
        constants[20] = 6;
        constants[21] = 7;
        constants[22] = 8;
        constants[23] = 10;
        constants[24] = 11;
        constants[25] = 12;
        constants[26] = 13;
        constants[27] = 14;
        constants[28] = 15;
        constants[29] = 65;
        constants[30] = 117;
        constants[31] = 116;
        constants[32] = 111;
        constants[33] = 95;
        constants[34] = 83;
        constants[35] = 49;
        constants[36] = 48;
    }

    /**
     * BaseTask.init must run before the first tick.
     */
    public ActionDispatcher3() {
        super.init();
    }

    @Override
    public String toString() {
        return (ConfigSync.stringTable[constants[20]]);
    }

    /**
     * True when index2 is at least 9. handleCommand has cases only for 0 through 8, so this check
     * covers every value the switch would skip.
     */
    public boolean isIdle(AnimatedSprite3 someanimatedspritenotnull1) {
        return constants[1] == ((someanimatedspritenotnull1.index2 >= constants[0]) ? constants[1] : constants[2]);
    }

    @Override
    protected void onTick() {
        // Exits early on every tick until the key registered in the static block resolves.
        if (isZero(ConfigSync.isResolved(registeredKey) == true ? 1 : 0)) {
            return;
        }

        AnimatedSprite3 someanimatedsprite3 = AnimatedSprite3.getInstance();

        // In the idle state only a log message and setColIndices happen; the slot and entry are
        // not read.
        if (isNonZero(isIdle(someanimatedsprite3) == true ? 1 : 0)) {
            BackgroundUpdater.logMessage(ConfigSync.stringTable[constants[19]]);
            BackgroundUpdater.setColIndices();
        } else {
            // Both values are read once and passed down, so one tick acts on a single consistent
            // entry and slot.
            int someCurrentAction = Registry.getCurrentEntry();
            byte someDestTabSlot = Registry.getCurrentSlot();

            if (isNonZero(BaseTask.isBlocked(someanimatedsprite3) == true ? 1 : 0)) {
                // The expression is (4 ^ 0x25) = 33 and (11 ^ 42) = 33, so 33 & ~33 = 0 and the
                // argument is always false. A blocked sprite is therefore unblocked and nothing
                // else happens this tick.
                BaseTask.setBlocked(((4 ^ 0x25) & ~(11 ^ 42)) != 0);
            } else {
                // A null items2 and an alignment at or past the last frame slot take the same
                // path. Only the remaining case reaches handleCommand, which relies on items2
                // being non-null.
                if (isNull(someanimatedsprite3.items2)) {
                    // While Cursor.mode differs from the current entry, this tick only calls
                    // applyEffect. The entry is reset and sent only on a tick where the two
                    // already match.
                    if (notEqualsInt(Cursor.mode, someCurrentAction)) {
                        applyEffect(someCurrentAction, constants[17], constants[4], constants[4]);
                    } else {
                        Registry.setEntry(someDestTabSlot, constants[2], constants[2]);
                        PacketSender.getInstance().sendBytes(someDestTabSlot, constants[2], constants[4]);
                        Progress.notifyChanged();
                        // Set to -1 only after the entry reset, send and notify have all run.
                        this.state = constants[4];
                    }
                } else if (atLeast(someanimatedsprite3.items2.alignment, someanimatedsprite3.items2.frameSlots.length - constants[1])) {
                    if (notEqualsInt(Cursor.mode, someCurrentAction)) {
                        applyEffect(someCurrentAction, constants[17], constants[4], constants[4]);
                    } else {
                        Registry.setEntry(someDestTabSlot, constants[2], constants[2]);
                        PacketSender.getInstance().sendBytes(someDestTabSlot, constants[2], constants[4]);
                        Progress.notifyChanged();
                        this.state = constants[4];
                    }
                } else {
                    // At this point items2 is non-null, index2 is 8 or less, and the sprite is not
                    // blocked.
                    handleCommand(someanimatedsprite3, someCurrentAction, someDestTabSlot);
                }
            }
        }
    }

    /**
     * Cases 1 through 8 read items2 without a null check, so callers must guarantee that items2 is
     * non-null, as onTick does. The slot indexes Sprite.frameTable2, so a negative byte or a slot
     * past the end throws. An index2 outside 0 through 8, or an unmatched alignment, does nothing.
     */
    public void handleCommand(AnimatedSprite3 someanimatedspritenotnull2, int somePreviousAction, byte someDestTabSlot2) {
        switch (someanimatedspritenotnull2.index2) {
            case 0:
                MapData somemapdatanotnull = Sprite.frameTable2[someDestTabSlot2];
                // Picks the first tile row whose column 0 equals stringTable[4]. If no row
                // matches, the entry is left unchanged and no change is notified.
                for (int i = constants[2]; lessThan(i, somemapdatanotnull.tiles.length); i++) {
                    if (isNonZero(somemapdatanotnull.tiles[i][constants[2]].equals(ConfigSync.stringTable[constants[3]]) == true ?
                                  1 : 0)) {
                        Registry.setEntry(someDestTabSlot2, i, constants[2]);
                        Progress.notifyChanged();
                        break;
                    }
                }
                break;
            case 1:
                // The second argument of sendBytes follows the alignment: 0 and 4 send 0, 1 sends
                // 0, 2 sends 1, and 3 sends 2. Only alignment 0 also resets the entry first.
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    Registry.setEntry(someDestTabSlot2, constants[2], constants[2]);
                    PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                    PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[2], constants[4]);
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[5])) {
                    PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[6])) {
                    PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[3])) {
                    PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[2], constants[4]);
                    Progress.notifyChanged();
                }
                break;
            case 2:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    // Sends the ticks of the first non-null entry whose root code equals
                    // constants[7]. notifyChanged below runs whether or not such an entry exists.
                    for (int i = constants[2]; lessThan(i, someanimatedspritenotnull2.entries.length); i++) {      // look for the entry with the wanted code
                        TimerNode somemanualslotnode2;
                        if (isNotNull(somemanualslotnode2 = someanimatedspritenotnull2.entries[i]) && equalsInt(somemanualslotnode2.scene.index, constants[7])) {
                            PacketSender.getInstance().sendCheckedByte(somemanualslotnode2.index);
                            break;
                        }
                    }
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                    // The action runs only when Cursor.mode already equals constants[8]. Otherwise
                    // this tick only calls applyEffect with that value.
                    if (equalsInt(Cursor.mode, constants[8])) {
                        setCursor(constants[4]);
                        applyAction(constants[2], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[8], constants[4], constants[4], constants[4]);
                    }
                }
                break;
            case 3:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    Delay.sleep(2000L);
                    // This branch uses fixed values, entry 4 and send arguments 9, 0, 3, instead
                    // of the slot read in onTick.
                    Registry.setEntry(constants[3], constants[2], constants[2]);
                    PacketSender.getInstance().sendBytesAndShort(constants[0], constants[2], constants[6]);
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                    // Same search as in case 2, but for root code constants[9]. Only the first
                    // match is sent.
                    for (int slots = constants[2]; lessThan(slots, someanimatedspritenotnull2.entries.length); slots++) {   // look for the entry with the wanted code
                        TimerNode somemanualslotnode3;
                        if (isNotNull(somemanualslotnode3 = someanimatedspritenotnull2.entries[slots]) && equalsInt(somemanualslotnode3.scene.index, constants[9])) {
                            PacketSender.getInstance().sendCheckedByte(somemanualslotnode3.index);
                            break;
                        }
                    }
                    Progress.notifyChanged();
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[5])) {
                    if (equalsInt(Cursor.mode, constants[9])) {
                        setCursor(constants[4]);
                        applyAction(constants[1], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[9], constants[4], constants[4], constants[4]);
                    }
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[6])) {
                    if (equalsInt(Cursor.mode, constants[9])) {
                        setCursor(constants[4]);
                        applyAction(constants[5], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[9], constants[4], constants[4], constants[4]);
                    }
                }
                break;
            case 4:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    if (equalsInt(Cursor.mode, constants[10])) {
                        setCursor(constants[4]);
                        applyAction(constants[4], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[10], constants[4], constants[4], constants[4]);
                    }
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                    if (equalsInt(Cursor.mode, constants[10])) {
                        setCursor(constants[11]);
                        applyAction(constants[6], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[10], constants[4], constants[4], constants[4]);
                    }
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[5])) {
                    // Unlike alignments 0 and 1 in this case, this branch tests and applies
                    // constants[9] rather than constants[10].
                    if (equalsInt(Cursor.mode, constants[9])) {
                        setCursor(constants[12]);
                        applyAction(constants[3], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[9], constants[4], constants[4], constants[4]);
                    }
                }
                break;
            case 5:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    if (equalsInt(Cursor.mode, constants[13])) {
                        setCursor(constants[4]);
                        applyAction(constants[6], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[13], constants[4], constants[4], constants[4]);
                    }
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                    if (equalsInt(Cursor.mode, constants[13])) {
                        setCursor(constants[14]);
                        applyAction(constants[15], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[13], constants[4], constants[4], constants[4]);
                    }
                }
                break;
            case 6:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    if (equalsInt(Cursor.mode, constants[16])) {
                        setCursor(constants[4]);
                        applyAction(constants[4], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[16], constants[4], constants[4], constants[4]);
                    }
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                    // Alignments 1 through 3 call applyEffect with -2 on every tick that reaches
                    // them. Cursor.mode is not tested first, and each call is followed by
                    // Delay.sleep(500).
                    applyEffect(constants[5], constants[17], constants[4], constants[4]);
                    Delay.sleep(500L);
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[5])) {
                    applyEffect(constants[18], constants[17], constants[4], constants[4]);
                    Delay.sleep(500L);
                } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[6])) {
                    applyEffect(constants[16], constants[17], constants[4], constants[4]);
                    Delay.sleep(500L);
                }
                break;
            case 7:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    if (equalsInt(Cursor.mode, constants[18])) {
                        setCursor(constants[4]);
                        applyAction(constants[4], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[18], constants[4], constants[4], constants[4]);
                    }
                } else {
                    if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[1])) {
                        // Only alignment 1 calls applyEffect with the previous action before
                        // resetting. Among the other alignments, only 6 and 11 also reset the
                        // entry before sending.
                        applyEffect(somePreviousAction, constants[17], constants[4], constants[4]);
                        Registry.setEntry(someDestTabSlot2, constants[2], constants[2]);
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[5])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[2], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[6])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[3])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[19])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[20])) {
                        Registry.setEntry(someDestTabSlot2, constants[2], constants[2]);
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[21])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[2], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[22])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[0])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[23])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[24])) {
                        Registry.setEntry(someDestTabSlot2, constants[2], constants[2]);
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[2], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[25])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[26])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[27])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[5], constants[4]);
                        Progress.notifyChanged();
                    } else if (equalsInt(someanimatedspritenotnull2.items2.alignment, constants[28])) {
                        PacketSender.getInstance().sendBytes(someDestTabSlot2, constants[1], constants[4]);
                        Progress.notifyChanged();
                    }
                }
                break;
            case 8:
                if (isZero(someanimatedspritenotnull2.items2.alignment)) {
                    if (equalsInt(Cursor.mode, constants[16])) {
                        setCursor(constants[4]);
                        applyAction(constants[4], constants[1], constants[2] != 0);
                    } else {
                        applyEffect(constants[16], constants[4], constants[4], constants[4]);
                    }
                } else {
                    applyEffect(somePreviousAction, constants[17], constants[4], constants[4]);
                    // The entry is reset before the search. If no tile matches, it stays reset and
                    // notifyChanged is not called.
                    Registry.resetEntry(someDestTabSlot2);
                    MapData somemapdata2 = Sprite.frameTable2[someDestTabSlot2];
                    for (int tiles = constants[2]; lessThan(tiles, somemapdata2.tiles.length); tiles++) {
                        if (isNonZero(somemapdata2.tiles[tiles][constants[2]].equals(ConfigSync.stringTable[constants[3]]) == true ? 1 : 0)) {
                            Registry.setEntry(someDestTabSlot2, tiles, constants[2]);
                            Progress.notifyChanged();
                            // The 1000 pause runs only after a match has been found and notified.
                            Delay.sleep(1000L);
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * The helpers below only wrap the plain comparison operators and have no side effects.
     */
    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean notEqualsInt(int a, int b) {
        return a != b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean atLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }
}
