package unnamed;

/**
 * Per-refresh handler. refresh() runs its checks in a fixed order: key resolved, then stage
 * finished, then blocked, then command present. Only then does handleCommand act on the current
 * stage and command code.
 */
public class ActionHandler extends Actor2 {

    /**
     * Set once in the static initializer. refresh() does nothing until ConfigSync reports this key
     * resolved.
     */
    private static final int decodedKey;
    private static int[] constants;
    // Builds the key name from character codes held in the constant table.
    static  {
        // Must run first, because every read of constants below fails while the table is still
        // null.
        initConstants();
        char[] arr = new char[constants[0]];
        arr[constants[2]] = (char) constants[29];
        arr[constants[1]] = (char) constants[30];
        arr[constants[5]] = (char) constants[31];
        arr[constants[6]] = (char) constants[32];
        arr[constants[3]] = (char) constants[33];
        arr[constants[19]] = (char) constants[29];
        arr[constants[20]] = (char) constants[34];
        arr[constants[21]] = (char) constants[35];
        arr[constants[22]] = (char) constants[36];
        decodedKey = ConfigSync.registerKey(new String(arr));
    }
    private static boolean notEquals(int n, int n2) {
        return n != n2;
    }
    private static void initConstants() {
        // The size must cover the highest index used, which is 36. A new entry needs the array
        // grown.
        constants = new int[37];
        ActionHandler.constants[0] = (173 ^ 164);
        // Indices 1, 5 and 6 are the lengths 1, 2 and 3, and indices 4 and 17 are -1 and -2.
        // handleCommand compares command codes against these and passes them as packet and
        // movement arguments, so changing any entry changes which codes match.
        ActionHandler.constants[1] = " ".length();
        ActionHandler.constants[2] = ((115 ^ 47) & ~(60 ^ 96));
        ActionHandler.constants[3] = (129 ^ 133);
        ActionHandler.constants[4] = -" ".length();
        ActionHandler.constants[5] = "  ".length();
        ActionHandler.constants[6] = "   ".length();
        ActionHandler.constants[7] = 126 + 115 - 193 + 146;
        ActionHandler.constants[8] = (162 ^ 196) ^ (62 ^ 78);
        ActionHandler.constants[9] = (43 ^ 54) ^ (21 ^ 31);
        ActionHandler.constants[10] = 109 + 90 - 67 + 37 ^ 84 + 22 - -1 + 81;
        ActionHandler.constants[11] = 12 + 152 - 93 + 86 + (33 ^ 68) - (89 + 69 - 127 + 134) + (34 ^ 86);
        ActionHandler.constants[12] = 111 + 38 - 39 + 80 + (110 + 112 - 122 + 34) - (73 + 57 - 16 + 106) + (173 ^ 199);
        ActionHandler.constants[13] = (185 ^ 173);
        ActionHandler.constants[14] = 156 + 65 - 85 + 75;
        ActionHandler.constants[15] = (241 ^ 199);
        ActionHandler.constants[16] = (9 ^ 19);
        ActionHandler.constants[17] = -"  ".length();
        ActionHandler.constants[18] = (68 ^ 3);
        ActionHandler.constants[19] = (91 ^ 94);
        ActionHandler.constants[20] = (153 ^ 159);
        ActionHandler.constants[21] = (28 ^ 27);
        ActionHandler.constants[22] = (3 ^ 11);
        ActionHandler.constants[23] = (69 ^ 79);
        ActionHandler.constants[24] = (131 ^ 136);
        ActionHandler.constants[25] = (74 ^ 70);
        ActionHandler.constants[26] = (112 ^ 79) ^ (134 ^ 180);
        ActionHandler.constants[27] = (159 ^ 167) ^ (99 ^ 85);
        ActionHandler.constants[28] = (205 ^ 194);
        ActionHandler.constants[29] = 103 + 60 - 124 + 90 ^ 9 + 85 - 64 + 162;
        ActionHandler.constants[30] = (199 ^ 178);
        ActionHandler.constants[31] = (177 ^ 197);
        ActionHandler.constants[32] = (170 ^ 197);
        ActionHandler.constants[33] = (254 ^ 144) ^ (65 ^ 112);
        ActionHandler.constants[34] = (199 ^ 148);
        ActionHandler.constants[35] = (143 ^ 190);
        ActionHandler.constants[36] = (245 ^ 141) ^ (238 ^ 166);
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Despite the name, this compares speed against constants[0]. True means the stage counter has
     * reached or passed that bound.
     */
    public boolean hasValidIndex(LookupTables3 lookupTables) {
        return ((isAtLeast(lookupTables.speed, constants[0])) ? constants[1] : constants[2]) != 0;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }


    @Override
    protected void refresh() {
        // Returns on every call until the key is resolved, so no packets are sent before then.
        if (isZero(ConfigSync.isResolved(decodedKey) ? 1 : 0)) {
            return;
        }
        LookupTables3 lookupTables = LookupTables3.getCurrent();
        // Once the stage bound is reached, this logs, clears the session state and stops.
        // handleCommand is never reached with such a speed from here.
        if (isNonZero(this.hasValidIndex(lookupTables) ? 1 : 0)) {
            BackgroundSessionWorker.sendLog(ConfigSync.stringTable[constants[19]]);
            BackgroundSessionWorker.clearState();
            return;
        }
        // Read once per call, so every branch below uses the same map index and slot.
        int n = Registry3.getMapIndex();
        int n2 = Registry3.getCurrentSlot();
        // A blocked state takes priority over any pending command. This refresh only sets the flag
        // and returns.
        if (isNonZero(Actor2.isBlocked(lookupTables) ? 1 : 0)) {
            Actor2.setFlag(constants[2] != 0);
            return;
        }
        // With no command, the first call only moves back to map n and returns. The cell write,
        // the packet and the startTime reset to -1 happen on a later call, once mapIndex equals n.
        if (isNull(lookupTables.command)) {
            if (notEquals(TileMapRenderer.mapIndex, n)) {
                this.moveCursor(n, constants[17], constants[4], constants[4]);
                return;
            }
            Registry3.setCell(n2, constants[2], constants[2]);
            PacketSender3.getInstance().sendIntTriple(n2, constants[2], constants[4]);
            StreamUtil.flush();
            startTime = constants[4];
            return;
        }
        // A code at or past args.length - 1 is treated like a missing command. For example, with 4
        // args any code of 3 or more takes this path. Keep it in step with the null-command branch
        // above.
        if (isAtLeast(lookupTables.command.code, lookupTables.command.args.length - constants[1])) {
            if (notEquals(TileMapRenderer.mapIndex, n)) {
                this.moveCursor(n, constants[17], constants[4], constants[4]);
                return;
            }
            Registry3.setCell(n2, constants[2], constants[2]);
            PacketSender3.getInstance().sendIntTriple(n2, constants[2], constants[4]);
            StreamUtil.flush();
            startTime = constants[4];
            return;
        }

        // The slot is narrowed to a byte, so it must lie in 0..127. For example, 200 becomes -56,
        // and frameDefs[-56] throws.
        this.handleCommand(lookupTables, n, (byte)n2);
    }

    /**
     * Dispatches on speed (the stage), then on command.code. A code with no branch breaks out
     * without sending anything, and speeds outside 0..8 do nothing. Speeds 1..8 read command.code,
     * so callers must pass a non-null command, which refresh() ensures.
     */
    public void handleCommand(LookupTables3 commandKey, int n, byte n2) {
        switch (commandKey.speed) {
            case 0: {
                Descriptor2 spriteDefinition = Sprite6.frameDefs[n2];
                int n3 = constants[2];
                // Uses the first row whose first column equals the string-table entry. With no
                // match, nothing is written or flushed.
                while (isLessThan(n3, spriteDefinition.cells.length)) {
                    if (isNonZero(spriteDefinition.cells[n3][constants[2]].equals(ConfigSync.stringTable[constants[3]]) ? 1 : 0)) {
                        Registry3.setCell(n2, n3, constants[2]);
                        StreamUtil.flush();
                        return;
                    }
                    ++n3;
                }
                break;
            }
            case 1: {
                if (isZero(commandKey.command.code)) {
                    Registry3.setCell(n2, constants[2], constants[2]);
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[1])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[2], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[5])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[6])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[3])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[2], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                break;
            }
            case 2: {
                if (isZero(commandKey.command.code)) {
                    int n4 = constants[2];
                    // Sends the sort key of the first non-null slot whose parent board matches,
                    // and only that one. The flush runs even when no slot matches.
                    while (isLessThan(n4, commandKey.slots.length)) {
                        LookupTables3.Slot groundItem;
                        if (isNotNull(groundItem = commandKey.slots[n4]) && isEqual(groundItem.parent.board, constants[7])) {
                            PacketSender3.getInstance().sendSortKey(groundItem.sortKey);
                            break;
                        }
                        ++n4;
                    }
                    StreamUtil.flush();
                    return;
                }
                if (!isEqual(commandKey.command.code, constants[1])) break;
                // This is the pattern for the stages below. If already on the target map, apply
                // the change and take one step. Otherwise move toward that map and return, so a
                // later call takes the on-map branch.
                if (isEqual(TileMapRenderer.mapIndex, constants[8])) {
                    this.applyChange(constants[4]);
                    this.moveStep(constants[2], constants[1], constants[2] != 0);
                    return;
                }
                this.moveCursor(constants[8], constants[4], constants[4], constants[4]);
                return;
            }
            case 3: {
                if (isZero(commandKey.command.code)) {
                    // Blocks the calling thread for 2 s before the cell write and the packet.
                    Sleeper.sleep(2000L);
                    Registry3.setCell(constants[3], constants[2], constants[2]);
                    PacketSender3.getInstance().sendByteAndOptShort(constants[0], constants[2], constants[6]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[1])) {
                    int n5 = constants[2];
                    // The same first-match scan as in stage 2, against a different board value.
                    while (isLessThan(n5, commandKey.slots.length)) {
                        LookupTables3.Slot groundItem;
                        if (isNotNull(groundItem = commandKey.slots[n5]) && isEqual(groundItem.parent.board, constants[9])) {
                            PacketSender3.getInstance().sendSortKey(groundItem.sortKey);
                            break;
                        }
                        ++n5;
                    }
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[5])) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[9])) {
                        this.applyChange(constants[4]);
                        this.moveStep(constants[1], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[9], constants[4], constants[4], constants[4]);
                    return;
                }
                if (!isEqual(commandKey.command.code, constants[6])) break;
                if (isEqual(TileMapRenderer.mapIndex, constants[9])) {
                    this.applyChange(constants[4]);
                    this.moveStep(constants[5], constants[1], constants[2] != 0);
                    return;
                }
                this.moveCursor(constants[9], constants[4], constants[4], constants[4]);
                return;
            }
            case 4: {
                if (isZero(commandKey.command.code)) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[10])) {
                        this.applyChange(constants[4]);
                        this.moveStep(constants[4], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[10], constants[4], constants[4], constants[4]);
                    return;
                }
                if (isEqual(commandKey.command.code, constants[1])) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[10])) {
                        this.applyChange(constants[11]);
                        this.moveStep(constants[6], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[10], constants[4], constants[4], constants[4]);
                    return;
                }
                if (!isEqual(commandKey.command.code, constants[5])) break;
                if (isEqual(TileMapRenderer.mapIndex, constants[9])) {
                    this.applyChange(constants[12]);
                    this.moveStep(constants[3], constants[1], constants[2] != 0);
                    return;
                }
                this.moveCursor(constants[9], constants[4], constants[4], constants[4]);
                return;
            }
            case 5: {
                if (isZero(commandKey.command.code)) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[13])) {
                        this.applyChange(constants[4]);
                        this.moveStep(constants[6], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[13], constants[4], constants[4], constants[4]);
                    return;
                }
                if (!isEqual(commandKey.command.code, constants[1])) break;
                if (isEqual(TileMapRenderer.mapIndex, constants[13])) {
                    this.applyChange(constants[14]);
                    this.moveStep(constants[15], constants[1], constants[2] != 0);
                    return;
                }
                this.moveCursor(constants[13], constants[4], constants[4], constants[4]);
                return;
            }
            case 6: {
                if (isZero(commandKey.command.code)) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[16])) {
                        this.applyChange(constants[4]);
                        this.moveStep(constants[4], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[16], constants[4], constants[4], constants[4]);
                    return;
                }
                if (isEqual(commandKey.command.code, constants[1])) {
                    // There is no map check here. The cursor move and the 500 ms pause repeat on
                    // every call while the stage and code stay the same.
                    this.moveCursor(constants[5], constants[17], constants[4], constants[4]);
                    Sleeper.sleep(500L);
                    return;
                }
                if (isEqual(commandKey.command.code, constants[5])) {
                    this.moveCursor(constants[18], constants[17], constants[4], constants[4]);
                    Sleeper.sleep(500L);
                    return;
                }
                if (!isEqual(commandKey.command.code, constants[6])) break;
                this.moveCursor(constants[16], constants[17], constants[4], constants[4]);
                Sleeper.sleep(500L);
                return;
            }
            case 7: {
                if (isZero(commandKey.command.code)) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[18])) {
                        this.applyChange(constants[4]);
                        this.moveStep(constants[4], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[18], constants[4], constants[4], constants[4]);
                    return;
                }
                // Unlike the no-command path, this moves to map n and then writes the cell and
                // sends in the same call, without waiting for mapIndex to match.
                if (isEqual(commandKey.command.code, constants[1])) {
                    this.moveCursor(n, constants[17], constants[4], constants[4]);
                    Registry3.setCell(n2, constants[2], constants[2]);
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[5])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[2], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[6])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[3])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[19])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[20])) {
                    Registry3.setCell(n2, constants[2], constants[2]);
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[21])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[2], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[22])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[0])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[23])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[24])) {
                    Registry3.setCell(n2, constants[2], constants[2]);
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[2], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[25])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[26])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (isEqual(commandKey.command.code, constants[27])) {
                    PacketSender3.getInstance().sendByteAndInts(n2, constants[5], constants[4]);
                    StreamUtil.flush();
                    return;
                }
                if (!isEqual(commandKey.command.code, constants[28])) break;
                PacketSender3.getInstance().sendByteAndInts(n2, constants[1], constants[4]);
                StreamUtil.flush();
                return;
            }
            case 8: {
                if (isZero(commandKey.command.code)) {
                    if (isEqual(TileMapRenderer.mapIndex, constants[16])) {
                        this.applyChange(constants[4]);
                        this.moveStep(constants[4], constants[1], constants[2] != 0);
                        return;
                    }
                    this.moveCursor(constants[16], constants[4], constants[4], constants[4]);
                    return;
                }
                // Every non-zero code in stage 8 lands here. The cell is cleared before the row
                // scan. If no row matches, the method ends with the cell cleared and nothing
                // flushed.
                this.moveCursor(n, constants[17], constants[4], constants[4]);
                Registry3.clearCell(n2);
                Descriptor2 spriteDefinition = Sprite6.frameDefs[n2];
                int n6 = constants[2];
                while (isLessThan(n6, spriteDefinition.cells.length)) {
                    if (isNonZero(spriteDefinition.cells[n6][constants[2]].equals(ConfigSync.stringTable[constants[3]]) ? 1 : 0)) {
                        Registry3.setCell(n2, n6, constants[2]);
                        StreamUtil.flush();
                        // The 1 s pause follows the flush, so the write goes out before the thread
                        // blocks.
                        Sleeper.sleep(1000L);
                        return;
                    }
                    ++n6;
                }
            }
        }
    }


    private static boolean isNotNull(Object object) {
        return object != null;
    }

    @Override
    public String toString() {
        // The display name comes from the shared string table at index constants[20].
        return ConfigSync.stringTable[constants[20]];
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    public ActionHandler() {
        // Calls the superclass init() from the constructor, so every instance is initialised
        // before first use.
        super.init();
    }
}
