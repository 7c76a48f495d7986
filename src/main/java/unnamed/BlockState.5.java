package unnamed;

public final class BlockState extends MessageList {
    public short code;
    public int counter;
    public int animPhase;
    public int posY;
    public int position;
    private BlockState parent;
    private int nextState;
    private int cursor;
    public boolean finished;
    private byte layer;
    public static ModelData[] banks;
    private byte flags;
    private short attackPower;
    public int count;
    public short facing;
    private static byte[][] derivedTables;
    private Board2 context;
    private static int[] constants53;
    private static boolean isNonNegative(int data) {
        return data >= 0;
    }
    /**
     * Draws each entry of the current bank's sub-model for nextState, clipping its source
     * rectangle to the first model before drawing. Any exception is logged with counter and ends
     * the loop, so the remaining entries are skipped for this call.
     */
    public final void drawSprites(ScaledGraphics2 g, int x, int y) {
        int block_x;
        int block_y;
        try {
            TableBuffers buffers = getCurrentBank().subModels[nextState];
            block_y = buffers.valueShorts.length;
            block_x = constants53[1];
            while (lt(block_x, block_y)) {
                if (isZero41(buffers.valueBytes[block_x])) {
                    ModelData bank = this.getCurrentBank();
                    int k = buffers.indexBytes[block_x];
                    Bounds7 op = bank.subModelList[k];
                    int west = op.left;
                    int north = op.top;
                    int width = op.width;
                    int height = op.height;
                    short dX = buffers.valueShorts[block_x];
                    short dY = buffers.indexShorts[block_x];
                    // Clip the source region to the bounds of the first model
                    if (isGreater(west, this.getCurrentBank().models[constants53[1]].getWidth())) {
                        west = constants53[1];
                    }
                    if (isGreater(north, this.getCurrentBank().models[constants53[1]].getHeight())) {
                        north = constants53[1];
                    }
                    // Trims width so the region stops at the model's edge. For example, with model
                    // width 100, west 80 and width 40, width becomes 20. This relies on west
                    // already having been reset above when it lay past the edge.
                    if (isGreater(west + width, this.getCurrentBank().models[constants53[1]].getWidth())) {
                        width = this.getCurrentBank().models[constants53[1]].getWidth() - west;
                    }
                    if (isGreater(north + height, this.getCurrentBank().models[constants53[1]].getHeight())) {
                        height = this.getCurrentBank().models[constants53[1]].getHeight() - north;
                    }
                    ModelData bank2 = this.getCurrentBank();
                    int width2 = constants53[19];
                    g.drawRegion(bank2.models[constants53[1]], west, north, width, height, width2,
                            x + -(dX + width), y + dY, constants53[1]);
                }
                block_x++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringTable.entries[constants53[149]] + counter);
        }
    }
    public static BlockState findMatchingTile(int type) {
        // Walks Level.states from the end toward index 0, so the most recently added match wins.
        // Entries that are null or finished are passed over, and null is returned when nothing
        // matches.
        int i = Level.states.size() - constants53[2];
        while (isNonNegative(i)) {
            BlockState st;
            if (notNull(st = (BlockState) Level.states.elementAt(i)) && isEqual(st.facing, type)
                    && isZero41(st.finished ? 1 : 0)) {
                return st;
            }
            i--;
        }
        return null;
    }
    private static boolean isEqual(int code, int type) {
        return code == type;
    }
    /**
     * Returns -1, 0 or 1 rather than the difference, so large longs cannot overflow the result.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }
    private static int compareLongValues(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }
    private static boolean isGreater(int first, int second) {
        return first > second;
    }
    /**
     * Maps value through a per-counter switch on value % constants53[18]. A negative value gives a
     * negative remainder that matches no case. That case, and any counter without a branch, falls
     * through to constants53[1].
     */
    private int lookupMapped(int value) {
        int variants = constants53[18];
        int index = value % variants;
        if (isEqual(counter, constants53[25])) {
            switch (index) {
                case 3:
                    return constants53[0];
                case 2:
                    return constants53[47];
                case 1:
                    return constants53[45];
                case 0:
                    return constants53[18];
                default:
                    break;
            }
        } else if (isEqual(counter, constants53[3])) {
            switch (index) {
                case 4:
                    return constants53[18];
                case 3:
                    return constants53[46];
                case 2:
                    return constants53[12];
                case 1:
                    return constants53[19];
                case 0:
                    return constants53[2];
                default:
                    break;
            }
        } else if (isEqual(counter, constants53[4])) {
            switch (index) {
                case 4:
                    return constants53[18];
                case 3:
                    return constants53[46];
                case 2:
                    return constants53[12];
                case 1:
                    return constants53[19];
                case 0:
                    return constants53[1];
                default:
                    break;
            }
        } else if (isEqual(counter, constants53[5])) {
            switch (index) {
                case 4:
                    return constants53[18];
                case 3:
                    return constants53[46];
                case 2:
                    return constants53[12];
                case 1:
                    return constants53[19];
                case 0:
                    return constants53[1];
                default:
                    break;
            }
        } else if (isEqual(counter, constants53[22])) {
            switch (index) {
                case 4:
                    return constants53[45];
                case 3:
                    return constants53[18];
                case 2:
                    return constants53[46];
                case 1:
                    return constants53[12];
                case 0:
                    return constants53[19];
                default:
                    break;
            }
        } else if (isEqual(counter, constants53[6])) {
            switch (index) {
                case 4:
                    return constants53[18];
                case 3:
                    return constants53[46];
                case 2:
                    return constants53[12];
                case 1:
                    return constants53[19];
                case 0:
                    return constants53[2];
                default:
                    break;
            }
        } else if (isEqual(counter, constants53[43])) {
            switch (index) {
                case 4:
                    return constants53[17];
                case 3:
                    return constants53[0];
                case 2:
                    return constants53[47];
                case 1:
                    return constants53[45];
                case 0:
                    return constants53[18];
                default:
                    break;
            }
        }
        return constants53[1];
    }
    public final void resetCounters() {
        // Both fields are reset together and only when checkValue(count) holds. Otherwise they
        // keep their current values.
        if (checkValue(count)) {
            cursor = constants53[46];
            animPhase = constants53[47];
        }
    }
    private static boolean isSameRef(Object first, Object second) {
        return first == second;
    }
    /**
     * Spawns an effect chosen by counter. Most branches attach it to Board2.getContext(), while a
     * few use this state's own context field, which may differ.
     */
    public final void logState() {
        if (isEqual(counter, constants53[65])) {
            EffectSpawner.spawnAttached(constants53[97], Board2.getContext(), constants53[2]);
        } else if (isEqual(counter, constants53[62])) {
            EffectSpawner.spawnAttached(constants53[63], Board2.getContext(), constants53[2]);
        } else if (isEqual(counter, constants53[69])) {
            EffectSpawner.spawnAttached(constants53[71], Board2.getContext(), constants53[2]);
        } else if (isEqual(counter, constants53[72])) {
            EffectSpawner.spawnAttached(constants53[73], Board2.getContext(), constants53[2]);
        } else if (notEqual(counter, constants53[74]) && notEqual(counter, constants53[75])) {
            if (notEqual(counter, constants53[76]) && notEqual(counter, constants53[77])) {
                if (notEqual(counter, constants53[78]) && notEqual(counter, constants53[79])) {
                    if (isEqual(counter, constants53[80])) {
                        EffectSpawner.spawnAttached(constants53[100], Board2.getContext(), constants53[2]);
                    } else if (notEqual(counter, constants53[82]) && notEqual(counter, constants53[83])) {
                        if (isEqual(counter, constants53[56])) {
                            EffectSpawner.spawnAttached(constants53[147], context, constants53[2]);
                        } else if (isEqual(counter, constants53[56])) {
                            EffectSpawner.spawnAttached(constants53[148], context, constants53[2]);
                        }
                    } else {
                        EffectSpawner.spawnAttached(constants53[104], context, constants53[2]);
                    }
                } else {
                    EffectSpawner.spawnAttached(constants53[105], Board2.getContext(), constants53[2]);
                }
            } else {
                EffectSpawner.spawnAttached(constants53[105], Board2.getContext(), constants53[2]);
            }
        } else {
            EffectSpawner.spawnAttached(constants53[106], Board2.getContext(), constants53[19]);
        }
    }
    /**
     * Selects a row of derivedTables by counter, offset by constants53[3], and wraps idx into that
     * row. For example, a 4-entry row and idx 10 give entry 2. Any failure returns constants53[1]
     * instead of throwing. This covers a counter outside the table, an empty row (remainder by
     * zero) and a negative idx (negative remainder, so the index is out of bounds).
     */
    private int lookupTable(int idx) {
        try {
            int size = derivedTables[counter - constants53[3]].length;
            int variant = idx % size;
            int val = derivedTables[counter - constants53[3]][variant];
            return val;
        } catch (Exception e) {
            return constants53[1];
        }
    }
    public final void setFields(short atk, byte lyr, byte flg) {
        attackPower = atk;
        layer = lyr;
        flags = flg;
    }
    /**
     * Throws if counter is outside the banks array. The callers above depend on this, and
     * drawSprites catches it.
     */
    public final ModelData getCurrentBank() {
        return banks[counter];
    }
}
