package unnamed;

public final class BlockState extends MessageList {
    private Board2 route;
    public short code;

    private boolean active2;
    private BlockState parent;    // followed until it is reached

    public boolean finished;
    public int position;
    private byte layer;
    public int limit;
    /**
     * Static, so one value is shared by every BlockState, unlike owner, pending and route.
     */
    public static Board2 instance;
    public int limit2;            // vertical target
    private int frameIndex;
    public int posY;
    private SyncVector buffer;
    private Token3 frame;
    public boolean braking;
    private int remaining;
    public short index;
    private byte flags;           // selects which kind of effect is spawned
    private int base;             // index into the current bank's labels

    public static ModelData[] banks;
    private static TokenCursor controller;

    public boolean ready;
    public int capacity;
    public Board2 owner;
    public int count;
    private static byte[][] codeTable;
    public static SyncVector builder;
    public boolean blinking;
    public Board2 pending;
    private int animFrame;

    /**
     * Runs on every construction and reads both static arrays at that moment, so constants53 and
     * ConfigSync.intValues must be filled before the first BlockState is created. A null or too-short
     * array makes the constructor throw.
     */
    public int offset = ConfigSync.intValues[BlockState.constants53[0]];

    private boolean aligned;

    private int bitCount;
    private byte spriteStep;
    private Board2 context;
    private short attackPower;
    public int extra;
    public short facing;
    public boolean glowing;

    private int cooldown;
    private int cursor;
    public int anchor;
    public boolean easeY;
    public int animPhase;
    private int delay;
    public int offsetY;
    private boolean eof;
    private long checksum;

    private static long epoch;
    private static byte[][] checksumTables;
    private static byte[][] derivedTables;

    private int nextState;        // index into the current bank's cells
    private long startTime;
    public int targetX;
    public boolean active;

    public int levelIndex;
    public boolean dirty;
    public int counter;           // index into banks
    /**
     * Only initTable assigns this field. Each call builds a new array, and readers holding the old
     * reference keep seeing the old array.
     */
    private static int[] constants53;



    private static boolean isNull(Object value) {
        return value == null;
    }


    private static boolean isZero41(int value) {
        return value == 0;
    }


    /**
     * Scans from the newest entry backwards. When several states share a key, the one with the
     * highest slot wins. Null entries are skipped, and null is returned when nothing matches.
     */
    public static BlockState findByKey(int key) {
        for (int slot = GameState.states.size() - constants53[2]; isNonNegative(slot);
                --slot) {
            BlockState state = (BlockState) GameState.states.elementAt(slot);
            if (isNotNull27(state)
                    && isEqual(state.index, key)) {
                return state;
            }
        }
        return null;
    }


    private static boolean isNonZero29(int value) {
        return value != 0;
    }


    private static boolean isNotNull27(Object value) {
        return value != null;
    }


    private static boolean isNegative(int value) {
        return value < 0;
    }


    /**
     * Integer distance between two points using Newton's square-root iteration. If dx*dx + dy*dy
     * wraps past int range, the sum goes non-positive and hits the early return. For example, dx =
     * 50000 gives 2,500,000,000, which wraps to -1,794,967,296.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int squared;
        if (isNonPositive(squared = dx * dx + dy * dy)) {
            return constants53[1];
        }
        // integer square root by successive approximation
        int estimate = (squared + constants53[2])
                / constants53[19];
        int previous;
        // Each pass averages the estimate with squared/estimate. The loop stops once two
        // successive estimates differ by no more than constants53[2], so the result is
        // approximate.
        do {
            previous = estimate;
            estimate = estimate / constants53[19]
                    + (squared / (estimate * constants53[19]));
        } while (!isAtMost(Math.abs(previous - estimate), constants53[2]));
        return estimate;
    }


    private static boolean isNonPositive(int value) {
        return value <= 0;
    }


    private static boolean isPositive(int value) {
        return value > 0;
    }


    public final void setLeader(BlockState leader) {
        this.parent = leader;
    }


    public final void setRoute(Board2 board) {
        this.route = board;
    }


    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }


    /**
     * Per-tick step with two phases chosen by bitCount. At zero it plays the current animation in
     * place. At constants53[2] it eases back toward (targetX, limit2) and returns to zero once
     * close on both axes.
     */
    private void advance() {
        int baseX;
        if (!isZero41(this.bitCount)) {
            if (isEqual(this.bitCount, constants53[2])) {
                if (isNonZero29(banks[this.counter].flags)
                        && isZero41(this.braking ? 1 : 0)
                        && isZero41(this.easeY ? 1 : 0)
                        && isZero41(this.ready ? 1 : 0)) {
                    // Integer division truncates toward zero, so a gap smaller than the divisor
                    // stops moving. The closeness test below ends the phase instead of waiting for
                    // an exact match.
                    this.position += (this.targetX - this.position)
                            / constants53[46];
                    this.posY += (this.limit2 - this.posY)
                            / constants53[46];
                }
                if (lessThan(
                        MathUtil.abs(
                                this.targetX - this.position),
                        constants53[18])
                        && lessThan(
                                MathUtil.abs(this.limit2 - this.posY),
                                constants53[18])) {
                    this.animPhase = constants53[19];
                    this.animFrame = constants53[1];
                    this.bitCount = constants53[1];
                    this.delay = constants53[1];
                }
            }
        } else {
            baseX = constants53[1];
            int baseY = constants53[1];
            int anchorX = this.context.originX;
            int anchorY = this.context.anchorY2;
            this.frameIndex = this.layer;
            // Facing is recomputed only for models whose version is positive. Others keep whatever
            // offset they already had.
            if (isPositive(
                    banks[this.counter].version)) {
                this.offset = atLeast(
                        this.position,
                        anchorX) ? constants53[1]
                        : constants53[2];
            }
            if (isNonZero29(this.finished ? 1 : 0)) {
                this.animFrame += constants53[2];
                // The wrap test runs before the last-frame test and the nextState read. That keeps
                // animFrame a valid index into extraBlocks. Wrapping also drops the parent and
                // route links and returns to the in-place phase.
                if (atLeast(this.animFrame,
                        banks[this.counter]
                                .extraBlocks[this.frameIndex].length)) {
                    this.animFrame = constants53[1];
                    this.animPhase = constants53[19];
                    this.parent = null;
                    this.route = null;
                    this.bitCount = constants53[1];
                    this.delay = constants53[1];
                }
                // The effect fires only on the frame before the end of the sequence, so it fires
                // once per cycle. When flags is neither zero nor constants53[2], nothing is
                // spawned.
                if (isEqual(this.animFrame,
                        banks[this.counter]
                                .extraBlocks[this.frameIndex].length
                                - constants53[2])) {
                    if (isZero41(this.flags)) {
                        Logger3.spawnDirected(
                                this.attackPower,
                                anchorX, anchorY,
                                constants53[2], (byte) (
                                        isZero41(
                                                this.offset)
                                                ? constants53[13]
                                                : constants53[2]));
                    } else if (isEqual(this.flags,
                            constants53[2])
                            && isGreater(this.attackPower,
                                    constants53[13])) {
                        TimedRequest.schedule(
                                this.attackPower, anchorX, anchorY,
                                (byte) constants53[2],
                                (short) constants53[13],
                                isZero41(
                                        this.offset)
                                        ? constants53[13]
                                        : constants53[2]);
                    }
                }
                // The row comes from layer. frameIndex was copied from layer at the top of this
                // branch, so both index the same row.
                this.nextState = banks[this.counter]
                        .extraBlocks[this.layer][this.animFrame];
            } else {
                Logger3.spawnDirected(this.attackPower, anchorX,
                        anchorY, constants53[2], (byte) (isZero41(
                                this.offset)
                                        ? constants53[13]
                                        : constants53[2]));
            }
            if (isNonZero29(banks[this.counter].flags)
                    && isZero41(this.braking ? 1 : 0)
                    && isNonZero29(this.easeY ? 1 : 0)
                    && isNonZero29(this.ready ? 1 : 0)) {
                this.position += (anchorX - this.position)
                        / constants53[12];
            }
            // Drifting more than banks[counter].type either side of targetX switches to the return
            // phase on the next tick.
            if (isGreater(this.position, this.targetX
                    + banks[this.counter].type)) {
                this.bitCount = constants53[2];
            }
            if (lessThan(this.position, this.targetX
                    - banks[this.counter].type)) {
                this.bitCount = constants53[2];
            }
        }
    }


    /**
     * Resets both phase counters and picks the first frame from counter. Groups of counter values
     * share a start frame, and any value outside every group starts at constants53[1].
     */
    public final void start(Board2 board) {
        this.active = constants53[2] != 0;
        this.context = board;
        this.bitCount = constants53[1];
        this.delay = constants53[1];
        this.animPhase = constants53[12];
        if (notEquals(this.counter, constants53[20])
                && notEquals(this.counter, constants53[21])) {
            if (notEquals(this.counter, constants53[3])
                    && notEquals(this.counter, constants53[22])
                    && notEquals(this.counter, constants53[6])
                    && notEquals(this.counter, constants53[4])) {
                if (notEquals(this.counter, constants53[108])
                        && notEquals(this.counter, constants53[109])
                        && notEquals(this.counter, constants53[110])
                        && notEquals(this.counter, constants53[111])) {
                    if (isEqual(this.counter, constants53[5])) {
                        this.animFrame = constants53[47];
                    } else if (notEquals(this.counter, constants53[26])
                            && notEquals(this.counter, constants53[28])
                            && notEquals(this.counter, constants53[29])
                            && notEquals(this.counter, constants53[31])
                            && notEquals(this.counter, constants53[30])) {
                        if (notEquals(this.counter, constants53[27])
                                && notEquals(this.counter, constants53[34])
                                && notEquals(this.counter, constants53[42])) {
                            if (notEquals(this.counter, constants53[41])
                                    && notEquals(this.counter, constants53[3])
                                    && notEquals(this.counter, constants53[5])
                                    && notEquals(this.counter, constants53[22])
                                    && notEquals(this.counter, constants53[4])
                                    && notEquals(this.counter, constants53[43])) {
                                this.animFrame = constants53[1];
                            } else {
                                // This group's start frame follows the engine's current frameIndex
                                // through lookupMapped.
                                this.animFrame = lookupMapped(Engine3.frameIndex);
                            }
                        } else {
                            this.animFrame = constants53[46];
                        }
                    } else {
                        this.animFrame = constants53[12];
                    }
                } else {
                    this.animFrame = constants53[19];
                }
            } else {
                this.animFrame = constants53[45];
            }
        } else {
            this.animFrame = constants53[1];
        }
        this.frameIndex = constants53[1];
    }


    private void draw(Painter painter) {
        try {
            AnimFrame frame = getModel().frames[this.nextState];
            for (int part = constants53[1]; lessThan(part, frame.offsetsX.length); part++) {
                if (isZero41(frame.disabled[part])) {
                    ModelData model = getModel();
                    byte regionId = frame.regionIds[part];
                    Region region;
                    int srcX = (region = model.regions[regionId]).x;
                    int srcY = region.y;
                    int width = region.width;
                    int height = region.height;
                    int dx = frame.offsetsX[part];
                    short dy = frame.offsetsY[part];
                    // keep the source rectangle inside the sheet image
                    if (isGreater(srcX, getModel().images[constants53[1]].getWidth())) {
                        srcX = constants53[1];
                    }
                    if (isGreater(srcY, getModel().images[constants53[1]].getHeight())) {
                        srcY = constants53[1];
                    }
                    if (isGreater(srcX + width, getModel().images[constants53[1]].getWidth())) {
                        width = getModel().images[constants53[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getModel().images[constants53[1]].getHeight())) {
                        height = getModel().images[constants53[1]]
                                .getHeight() - srcY;
                    }
                    int transform = isEqual(frame.mirrored[part], constants53[2])
                            ? constants53[19]
                            : constants53[1];
                    // facing the other way flips each part and its horizontal offset
                    if (isEqual(this.offset, constants53[2])) {
                        if (isEqual(transform, constants53[19])) {
                            transform = constants53[1];
                            // An already-mirrored part drawn unmirrored needs its left edge moved
                            // by its width to land in the same place.
                            dx += width;
                        } else {
                            transform = constants53[19];
                            dx = -(dx + width);
                        }
                    }
                    painter.drawRegion(getModel().images[constants53[1]], srcX, srcY, width,
                            height, transform, this.position + dx, this.posY + dy,
                            constants53[1]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder().append(Globals.messages[constants53[149]])
                    .append(this.counter)));
        }
    }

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
            System.err.println(ConfigSync.stringTable[constants53[149]] + counter);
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

    private BlockState next;

    public int startX;

    public int startY;

    private CollisionPassFilter collider;


    private int blinkStep;

    private byte recoverCounter;

    public int blockType;

    public boolean flashing;

    public int posX;


    public BlockState(short anchor, boolean blinking, boolean braking, boolean glowing,
                      boolean easeY, boolean ready, int blockType, int targetX,
                      int counter, int facing, int count, short x,
                      short y, byte animPhase, byte code, boolean finished,
                      boolean aligned) {
        // Initial values come from the ConfigSync tables, indexed through constants53, so both
        // must be filled before any BlockState is built.
        remaining = ConfigSync.intValues[constants53[0]];
        buffer = new SyncVector();
        checksum = ConfigSync.longValues[constants53[1]];
        blinkStep = ConfigSync.intValues[constants53[1]];
        flashing = ConfigSync.boolTable[constants53[2]];
        dirty = ConfigSync.boolTable[constants53[1]];
        recoverCounter = (byte) ConfigSync.intValues[constants53[2]];
        this.base = ConfigSync.intValues[constants53[1]];
        this.blinking = blinking;
        this.braking = braking;
        this.glowing = glowing;
        this.easeY = easeY;
        this.ready = ready;
        this.targetX = targetX;
        this.anchor = anchor;
        this.blockType = blockType;
        this.counter = counter;
        // Narrowing to short drops the high bits of facing.
        this.facing = (short) facing;
        // Start and current positions begin equal, so position minus start is zero until the block
        // moves.
        this.startX = x;
        this.posX = x;
        this.startY = y;
        this.posY = y;
        // Only blockType values outside these five keep the passed animPhase; the five listed
        // types take a value from ConfigSync instead.
        if (intsDiffer(blockType, constants53[3]) && intsDiffer(blockType, constants53[4])
                && intsDiffer(blockType, constants53[5])
                && intsDiffer(blockType, constants53[6])
                && intsDiffer(blockType, constants53[7])) {
            this.animPhase = animPhase;
            "".length();
            if (((0x2e ^ 0xe) & ~(0xab ^ 0x8b)) > "   ".length()) {
                throw null;
            }
        } else {
            this.animPhase = ConfigSync.intValues[constants53[8]];
        }
        this.count = count;
        this.code = (short) code;
        this.finished = finished;
        // controller and trapBlock are static, so only the most recently built block of this type
        // stays registered. builder must be non-null here.
        if (intsEqual(blockType, constants53[7])) {
            controller = new TokenCursor(posX, posY - constants53[9]);
            builder.addElement(controller);
            TokenCursor.trapBlock = this;
        }
        // blockType must be a valid index into banks. Models are allocated once per type, and only
        // that first allocation sends blockType.
        if (isNull(BlockState.banks[blockType].models)) {
            BlockState.banks[blockType].models = new ImageData[constants53[1]];
            PacketSender6.getInstance().sendShortValue(blockType);
        }
        // epoch is static, so every new block resets it for all instances.
        BlockState.epoch = TrigMath2.randomInRange(constants53[10], constants53[11]);
        this.aligned = aligned;
    }


    // Fills the integer constant table from computed expressions.
    private static void initTable() {
        // The table has 217 slots, and indices 0 to 216 are each assigned exactly once below.
        // Adding a slot means enlarging this size as well, or the new index throws
        // ArrayIndexOutOfBoundsException. Until this method runs, the field is null and any read
        // of it throws NullPointerException.
        constants53 = new int[217];
        // In Java, + and - bind tighter than ^, so this is (178) ^ (186), which is 8, not a chain
        // of single operations. The same rule covers every unbracketed "sum ^ sum" line below.
        constants53[0] = 171 + 133 - 243 + 117 ^ 164 + 173 - 323 + 172;
        // Evaluates to 0. Each bracket XORs two sums that are both 88 (236 ^ 180 and 159 ^ 199).
        // The right bracket is then XORed with -1, which flips every bit to give -89, and 88 & -89
        // has no bits in common.
        constants53[1] = (121 + 18 - 114 + 211 ^ 57 + 80 - 119 + 162) & (136 + 33 - 105
                + 95 ^ 166 + 140 - 304 + 197 ^ -" ".length());
        // The String.length() calls are evaluated at run time, unlike the pure literal
        // expressions, which the Java compiler folds. A one-space string gives 1, so this slot, 25
        // ("   " gives 3) and 32 ("  " gives 2) are small counts.
        constants53[2] = " ".length();
        constants53[3] = (0x23 ^ 0x39) + (0x23 ^ 0x46) - (0x42 ^ 1) + (0xf0 ^ 0x9c);
        constants53[4] = 3 + 85 - 74 + 165;
        // ~0x7c92 & 0x7dbf keeps only the bits of 0x7dbf that 0x7c92 lacks, which is 0x12d or 301.
        // The whole line is 167 + 145 - 301 + 164 = 175.
        constants53[5] = 64 + 128 - 139 + 114 + (110 + 15 - 21 + 41) - (~0x7c92 & 0x7dbf) + (91
                + 160 - 222 + 135);
        constants53[6] = 90 + 146 - 99 + 40;
        constants53[7] = (0x62 ^ 0x10) + (78 + 124 - 96 + 48) - (46 + 73 - 82 + 103)
                + (0 ^ 0x4a);
        // XOR is associative and commutative, so the brackets in the three-term XOR lines do not
        // change the result. Here 0x38 ^ 0x79 ^ 0x53 is 0x12, which is 18.
        constants53[8] = 0x38 ^ 0x79 ^ (0xdf ^ 0x8c);
        constants53[9] = 0x3e ^ 0x5a;
        // Binary minus applies to the whole masked value before the outer &. Worked through:
        // 0x5e10 with the 0x600 bits cleared is 0x5810. Its negation ends in the bits 0xA7F0, and
        // ANDing with 0x5fdf leaves 0x07D0, which is 2000. Slots 120 to 154 with a leading minus
        // evaluate the same way.
        constants53[10] = -(~0x600 & 0x5e10) & (~0 & 0x5fdf);
        constants53[11] = -(~0x5a2 & 0x75e6) & (~0x10 & 0x7dff);
        constants53[12] = "   ".length();
        // This is one of only a few negative slots, alongside 49 (-(164 ^ 160) = -4) and 113
        // (-(0x3b ^ 0x3e) = -5). Code that uses these values as indices must not rely on them
        // being non-negative.
        constants53[13] = -" ".length();
        constants53[14] = 0x3d ^ 0x5f;
        constants53[15] = 91 + 97 - 85 + 127 ^ 117 + 2 - 6 + 20;
        constants53[16] = 0xda ^ 0x92;
        constants53[17] = 9 ^ 0;
        constants53[18] = 0x88 ^ 0x8d;
        constants53[19] = "  ".length();
        constants53[20] = 162 + 140 - 290 + 164 + (0x8c ^ 0xc5) - (35 + 14 - -9 + 144)
                + (103 + 84 - 39 + 14);
        constants53[21] = 127 + 43 - 12 + 52;
        constants53[22] = 84 + 162 - 238 + 168;
        constants53[23] = (0x2d ^ 0x48) + (65 + 74 - 25 + 17) - (0xaa ^ 0x9e) + ((0x78 ^ 0x19)
                & ~(0xdb ^ 0xba));
        constants53[24] = 35 + 19 - 21 + 114 + (0x45 ^ 0x5c) - (0xa7 ^ 0xba) + (0x91 ^ 0xa1);
        constants53[25] = (0x55 ^ 0x4b) + (0x85 ^ 0x9e) - -(0xb4 ^ 0xa6) + (0x7c ^ 0x1b);
        constants53[26] = 106 + 58 - 6 + 7 + (0x50 ^ 0x35) - (63
                + 127 - 74 + 52) + (0xef ^ 0xbc);
        constants53[27] = 98 + 156 - 250 + 179;
        constants53[28] = 79 + 109 - 146 + 91 + (1 + 129 - 124 + 124) - (27 + 152 - 112 + 161)
                + (1 + 115 - 87 + 121);
        constants53[29] = 144 + 151 - 250 + 143;
        constants53[30] = (0x5d ^ 0x32) + (3 ^ 0x48) - (76 + 121 - 183 + 126)
                + (81 + 55 - -7 + 3);
        constants53[31] = 43 + 65 - 21 + 107;
        constants53[32] = (0x32 ^ 0x5e) + (0xb3 ^ 0x98) - (0x46 ^ 0x3b) + (16 + 34 - 46 + 143);
        constants53[33] = 128 + 163 - 269 + 162;
        constants53[34] = 64 + 95 - 145 + 156;
        constants53[35] = 92 + 81 - 7 + 29;
        constants53[36] = (0x59 ^ 0x42) + (128 + 130 - 160 + 82) - (0x30 ^ 3) + (0x66 ^ 0x4e);
        constants53[37] = 58 + 30 - 75 + 155 + (0x7c ^ 0x17) - (33 + 13 - -76 + 81) + (0xcf ^ 0xb2);
        constants53[38] = (0xf3 ^ 0xc3) + (0x35 ^ 0x4e) - (1 ^ 0x44) + (0x45 ^ 0x11);
        constants53[39] = 49 + 158 - 48 + 30;
        constants53[40] = 9 + 45 - -74 + 18 + (0x25 ^ 0x14) - (26 + 69 - 58 + 95)
                + (48 + 114 - 68 + 33);
        constants53[41] = (0xed ^ 0xa0) + (125 + 86 - 78 + 22) - (120 + 44 - 44 + 18) + (0x51 ^ 0xc);
        constants53[42] = 48 + 10 - -48 + 34 + (44 + 90 - 75 + 93) - (0x25 ^ 0x50) + (0x36 ^ 0x24);
        constants53[43] = (0x4b ^ 0x22) + (0x31 ^ 0x14) - (0x45 ^ 0x56) + (0xf5 ^ 0xc6);
        constants53[44] = 0xac ^ 0x8d ^ (0xe ^ 0x25);
        constants53[45] = 7 + 111 - 114 + 141 ^ 13 + 149 - 120 + 109;
        constants53[46] = 8 ^ 0x20 ^ (0x5d ^ 0x71);
        constants53[47] = 0x51 ^ 0x1e ^ (0xd3 ^ 0x9b);
        constants53[48] = 0x54 ^ 0x4c;
        constants53[49] = -(152 + 47 - 103 + 68 ^ 139 + 77 - 75 + 19);
        constants53[50] = 0x3f ^ 0x2f;
        constants53[51] = 0x7e ^ 0x1b;
        constants53[52] = 0x1a ^ 0x4e ^ (0x66 ^ 2);
        constants53[53] = 0x32 ^ 0x26;
        constants53[54] = 0x51 ^ 0x5e;
        constants53[55] = 9 ^ 0x33 ^ (0x4a ^ 0x7c);
        constants53[56] = (1 ^ 0x2c) + (0xca ^ 0x8f) - -(0xbb ^ 0xac) + (0x22 ^ 0x3f);
        constants53[57] = 99 + 78 - 84 + 74;
        constants53[58] = 7 + 6 - -82 + 47;
        constants53[59] = 0x2f ^ 0x43;
        constants53[60] = 0xd4 ^ 0xa6;
        constants53[61] = 0x72 ^ 0x3d;
        constants53[62] = 0x3f ^ 0x2a ^ (0x52 ^ 0x34);
        constants53[63] = 0x93 ^ 0xc2;
        constants53[64] = 0x1b ^ 0x33;
        constants53[65] = 49 + 56 - 83 + 233 ^ 21 + 8 - 22 + 132;
        constants53[66] = 66 + 31 - 27 + 152 ^ 90 + 44 - 7 + 9;
        constants53[67] = 0x37 ^ 0x6f;
        constants53[68] = 2 ^ 0x5b ^ (0xbe ^ 0xb0);
        constants53[69] = 10 + 92 - 80 + 116;
        constants53[70] = 0xd0 ^ 0x89;
        // The terms add up to 182 + 198 - 0x2c34 + 0x7a. Operands written ~a & b clear a's bits
        // from b before the sum is taken.
        constants53[71] = 0x6f ^ 0x34 ^ " ".length();
        constants53[72] = 1 + 15 - -111 + 12;
        constants53[73] = 16 + 110 - 50 + 158 ^ 94 + 161 - 230 + 152;
        constants53[74] = 131 + 38 - 93 + 64;
        constants53[75] = (0xd0 ^ 0xb0) + (0x4d ^ 0x4a) - -(0x2e ^ 0x23) + (0xe9 ^ 0xc4);
        constants53[76] = 94 + 140 - 140 + 47;
        constants53[77] = (0x44 ^ 0x15) + (0xeb ^ 0x99) - (0x72 ^ 0x4d) + (0x39 ^ 0x27);
        constants53[78] = 16 + 104 - 18 + 42;
        constants53[79] = 90 + 141 - 91 + 23;
        constants53[80] = 142 + 92 - 174 + 88 + (0x62 ^ 0x78) - (43
                + 124 - 124 + 93) + (0xe6 ^ 0x9c);
        constants53[81] = 0x1c ^ 0x67;
        constants53[82] = 110 + 108 - 179 + 123 + (151 + 76 - 152 + 83) - (16 + 108 - -13 + 44)
                + (0xb7 ^ 0xae);
        constants53[83] = (6 ^ 0x6f) + (0xb0 ^ 0xc3) - (0x64 ^ 0x39) + (0x18 ^ 0x3e);
        constants53[84] = 0x7e ^ 3;
        constants53[85] = 56 + 110 - 16 + 48;
        constants53[86] = 47 + 21 - -13 + 62;
        constants53[87] = (0x59 ^ 0x12) + (0x17 ^ 0x1e) - -(0x89 ^ 0x93) + (0x6e ^ 0x37);
        constants53[88] = 152 + 145 - 264 + 167;
        constants53[89] = 48 + 63 - 77 + 167;
        constants53[90] = 185 + 59 - 77 + 32 + (40 + 188 - 57 + 19) - (~0x2ccb & 0x2dff)
                + (0x74 ^ 0xe);
        constants53[91] = 135 + 138 - 117 + 3;
        constants53[92] = 54 + 47 - -19 + 36;
        constants53[93] = 52 + 4 - 47 + 192 + (0x56 ^ 0x78) - (4
                ^ 0x4c) + (0x85 ^ 0x98);
        constants53[94] = 0x92 ^ 0xa6 ^ (0xfb ^ 0xbf);
        constants53[95] = 0xf5 ^ 0x85 ^ (0xb7 ^ 0xaa);
        constants53[96] = 106 + 21 - 101 + 174 ^ 139 + 109 - 188 + 118;
        constants53[97] = 0xe2 ^ 0x99 ^ (0xb0 ^ 0x9f);
        constants53[98] = 0x92 ^ 0xc1;
        constants53[99] = 0x8d ^ 0x9f ^ (0x20 ^ 0x2c);
        constants53[100] = 0xef ^ 0x93;
        constants53[101] = 0xa3 ^ 0x9c ^ (0x67 ^ 4);
        constants53[102] = 94 + 147 - 220 + 128;
        constants53[103] = (0x34 ^ 0x2a) + (0xb7 ^ 0x9e) - (0x6e ^ 0x78) + (0xe2 ^ 0x8a);
        constants53[104] = 0xc9 ^ 0xb7;
        constants53[105] = 0x39 ^ 0x40;
        constants53[106] = 0x1e ^ 0x70;
        constants53[107] = 57 + 41 - 29 + 183 ^ 107 + 80 - 55 + 16;
        constants53[108] = 103 + 12 - 74 + 128;
        constants53[109] = 95 + 130 - 125 + 71;
        constants53[110] = (0x17 ^ 0x54) + (0x47 ^ 3) - (18 + 128 - 96 + 84)
                + (133 + 170 - 159 + 27);
        constants53[111] = (0x2c ^ 0x6e) + (155 + 47 - 161 + 115) - (0x52 ^ 0x7c) + (0x6c ^ 0x6a);
        constants53[112] = 0x12 ^ 0x18 ^ (0x40 ^ 0x47);
        constants53[113] = -(0x3b ^ 0x3e);
        constants53[114] = 48 + 114 - 104 + 178;
        constants53[115] = (0x42 ^ 9) + (0x3b ^ 0x4f) - (84 + 135 - 96 + 22)
                + (45 + 146 - 95 + 63);
        constants53[116] = (0xb3 ^ 0x9b) + (5 ^ 0x45) - (0xf7 ^ 0xaa) + (4 + 119 - 69 + 141);
        constants53[117] = 20 + 102 - 38 + 123;
        // This clears exactly the 0xa88 bits from 0xff0a88, leaving 0xff0000 (16711680). Unlike
        // most slots here, the result is far above the byte range.
        constants53[118] = 92 + 14 - 72 + 115 + (37 + 119 - 142 + 117) - (~0x2058 & 0x215f)
                + (8 + 54 - -13 + 116);
        constants53[119] = 0 + 48 - -171 + 0;
        constants53[120] = -(~0x4134 & 0x7d35) & (~0x22 & 0x3deb);
        constants53[121] = ~0x620 & 0x7ea;
        constants53[122] = -(~0x15de & 0x7ddf) & (~0x230 & 0x6bfb);
        constants53[123] = ~0x4934 & 0x4bbc;
        // Both masks reduce to 0xffffff, so this slot holds 16777215. The "~0 &" part changes
        // nothing.
        constants53[124] = -" ".length() & (~0 & 0xffffff);
        constants53[125] = -(~0x4788 & 0x6f8c) & (~0x5420 & 0x7fff);
        constants53[126] = 0x4d ^ 0x52 ^ (0x6a ^ 0x54);
        constants53[127] = 0x37 ^ 0x28 ^ (0xb8 ^ 0xbd);
        constants53[128] = -(~0x60 & 0x862) & (~0x6010 & 0x69ff);
        constants53[129] = 0xb1 ^ 0xad;
        constants53[130] = 112 + 130 - 207 + 140 ^ 177 + 125 - 244 + 127;
        constants53[131] = ~0x78c5 & 0x7cff;
        constants53[132] = ~0x6180 & 0x65bc;
        constants53[133] = -(~0x1806 & 0x5e0f) & (~0x3050 & 0x777a);
        constants53[134] = ~0x3c05 & 0x3fed;
        constants53[135] = ~0x5008 & 0x53ef;
        constants53[136] = -(~0x4a8c & 0x5e8e) & (~0x4018 & 0x57ff);
        constants53[137] = -(~0xd26 & 0x4d27) & (~0x1802 & 0x5bf7);
        constants53[138] = -(~0x2860 & 0x2c62) & (~0x6000 & 0x67f7);
        constants53[139] = ~0x5808 & 0x5bff;
        constants53[140] = -(~0x5579 & 0x5d7f) & (~0x6000 & 0x6bfd);
        constants53[141] = 109 + 5 - 101 + 160 ^ 34 + 96 - 100 + 136;
        constants53[142] = 0 ^ 0x6d ^ (0x36 ^ 0x55);
        constants53[143] = ~0xa88 & 0xff0a88;
        constants53[144] = -(~0x54b8 & 0x77b9) & (~0x4c00 & 0xefff);
        constants53[145] = ~0x6294 & 0x71f7f7;
        constants53[146] = 0x99 ^ 0xa2;
        constants53[147] = 79 + 120 - 7 + 3 ^ 61 + 120 - 166 + 149;
        constants53[148] = 84 + 96 - 103 + 117 ^ 13 + 54 - -15 + 89;
        constants53[149] = -(~0xa0 & 0x6cb9) & (~0x240 & 0x6ffd);
        constants53[150] = 0x28 ^ 0xa ^ (0x82 ^ 0xb1);
        constants53[151] = 0x6c ^ 0x7f;
        constants53[152] = 0xc0 ^ 0xa1 ^ (0x33 ^ 0x47);
        constants53[153] = 0x17 ^ 0;
        constants53[154] = 0x8f ^ 0x96;
        constants53[155] = 0xa7 ^ 0xbc;
        constants53[156] = 0x91 ^ 0xb1 ^ (0xb6 ^ 0x8b);
        constants53[157] = 0x5a ^ 0x45;
        constants53[158] = 0x64 ^ 0x44;
        constants53[159] = 0xc3 ^ 0x84 ^ (0x7a ^ 0x1f);
        constants53[160] = 74 + 69 - 119 + 104 ^ 145 + 85 - 173 + 106;
        constants53[161] = 59 + 54 - -75 + 42 ^ 95 + 49 - 96 + 146;
        constants53[162] = 6 ^ 0x23;
        constants53[163] = 0xd9 ^ 0x9b ^ (0x1f ^ 0x7b);
        constants53[164] = 0x88 ^ 0xaf;
        constants53[165] = 0xcc ^ 0x89 ^ (0xeb ^ 0x87);
        constants53[166] = 0x3e ^ 0x14;
        constants53[167] = 0x7d ^ 0x56;
        constants53[168] = 135 + 71 - 71 + 33 ^ 22 + 37 - 22 + 95;
        constants53[169] = 41 + 142 - 162 + 168 ^ 38 + 80 - 96 + 122;
        constants53[170] = 0x1d ^ 0x75 ^ (0x2a ^ 0x6c);
        constants53[171] = 0x32 ^ 0x1d;
        constants53[172] = 0x68 ^ 0xa ^ (0xf9 ^ 0xaa);
        constants53[173] = 0x6d ^ 0x5f;
        constants53[174] = 0xab ^ 0x98;
        constants53[175] = 0x1b ^ 0x2f;
        constants53[176] = 7 + 78 - -81 + 2 ^ 113 + 62 - 101 + 83;
        constants53[177] = 0xf2 ^ 0xc4;
        constants53[178] = 0x28 ^ 0x35 ^ (0x4e ^ 0x64);
        constants53[179] = 2 ^ 0x3a;
        constants53[180] = 18 + 35 - 38 + 120 ^ 60 + 176 - 114 + 68;
        constants53[181] = 0x60 ^ 0x5a;
        constants53[182] = 0xb5 ^ 0x89;
        constants53[183] = 0xb6 ^ 0x80 ^ (0x65 ^ 0x6e);
        constants53[184] = 23 + 48 - 28 + 114 ^ 12 + 83 - -18 + 50;
        constants53[185] = 0xff ^ 0xc0;
        constants53[186] = 0x65 ^ 0x3a ^ (0xb7 ^ 0xa8);
        constants53[187] = 0xd2 ^ 0x93;
        constants53[188] = 0x51 ^ 0x13;
        constants53[189] = 0x7c ^ 0x3f;
        constants53[190] = 0x8e ^ 0x84 ^ (0x89 ^ 0xc7);
        constants53[191] = 0x81 ^ 0xc4;
        constants53[192] = 0xcc ^ 0x8f ^ (0xa2 ^ 0xa7);
        constants53[193] = 125 + 122 - 134 + 88 ^ 118 + 51 - 122 + 95;
        constants53[194] = 0xc0 ^ 0x89;
        constants53[195] = 0x88 ^ 0xc2;
        constants53[196] = 0x1d ^ 0x40 ^ (0xa9 ^ 0xbf);
        constants53[197] = 20 + 170 - 0 + 7 ^ 45 + 13 - -37 + 42;
        constants53[198] = 0x8a ^ 0xc7;
        constants53[199] = 0x62 ^ 0x2c;
        constants53[200] = 0xe3 ^ 0xb3;
        constants53[201] = 0xd3 ^ 0xb5 ^ (0xf5 ^ 0xc1);
        constants53[202] = 0x7e ^ 0x78 ^ (0x6d ^ 0x3e);
        constants53[203] = 0x2b ^ 0x76;
        constants53[204] = 0x10 ^ 0x4e;
        constants53[205] = 0x40 ^ 0x4b ^ (0x4e ^ 0x1a);
        constants53[206] = 0xae ^ 0xb7 ^ (0xd7 ^ 0xae);
        constants53[207] = 0x8d ^ 0x99 ^ (0x60 ^ 0x15);
        constants53[208] = 69 + 155 - 68 + 75 ^ 26 + 1 - -8 + 94;
        constants53[209] = 0xd4 ^ 0xa6 ^ (0x46 ^ 0x5e);
        constants53[210] = 0x4c ^ 0x72 ^ (0x70 ^ 0x25);
        constants53[211] = 0x78 ^ 0x17;
        constants53[212] = 0x53 ^ 0xb ^ (0x70 ^ 0x59);
        constants53[213] = 0xf ^ 0x2f ^ (0xea ^ 0xbf);
        constants53[214] = 103 + 167 - 131 + 42 ^ 105 + 51 - 38 + 77;
        constants53[215] = 0x9b ^ 0xb7 ^ (3 ^ 0x58);
        constants53[216] = 7 ^ 0x7f;
    }


    public int state;

    private int inputRow;

    public static Board2 sharedTable;

    private Board2 board;

    private byte randState;

    private Attachment attachment;

    public int variantCode;


    /**
     * Any exception here, such as a negative mask giving a negative remainder or a variantCode
     * with no table row, yields constants53[1] instead.
     */
    private int readBufferValue(final int mask) {
        try {
            // The row is picked by variantCode offset by constants53[3], and the mask wraps to
            // that row's length.
            int idx = mask % BlockState.checksumTables[this.variantCode - BlockState.constants53[3]].length;
            return BlockState.checksumTables[this.variantCode - BlockState.constants53[3]][idx];
        } catch (Exception e) {
            return BlockState.constants53[1];
        }
    }


    public final void setInput(final Token3 frame) {
        this.frame = frame;
        this.bitCount = BlockState.constants53[1];
        this.delay = BlockState.constants53[1];
        this.anchor = BlockState.constants53[12];
        this.frameIndex = BlockState.constants53[2];
    }


    private int lookupTableEntry(final int mask) {
        // Computed before the variant check, so even the excluded variants need a non-empty row
        // here. Nothing is caught, so the mask must not be negative.
        int idx = mask % BlockState.codeTable[this.variantCode - BlockState.constants53[3]].length;
        int val;
        // These six variants never read the table and always get constants53[1].
        if (BlockState.notEquals(this.variantCode, BlockState.constants53[85]) && BlockState.notEquals(this.variantCode, BlockState.constants53[87])
                && BlockState.notEquals(this.variantCode, BlockState.constants53[88]) && BlockState.notEquals(this.variantCode, BlockState.constants53[89])
                && BlockState.notEquals(this.variantCode, BlockState.constants53[90]) && BlockState.notEquals(this.variantCode, BlockState.constants53[93])) {
            val = BlockState.codeTable[this.variantCode - BlockState.constants53[3]][idx];
        } else {
            val = BlockState.constants53[1];
        }
        return val;
    }


    private void updateRoute() {
        // Nothing at all changes while BackgroundSyncService.checksumEnabled is set.
        if (BlockState.isZero41(BackgroundSyncService.checksumEnabled ? 1 : 0)) {
            if (BlockState.isNonZero29(this.finished ? 1 : 0)) {
                if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[93])) {
                    this.nextState = BlockState.constants53[17];
                } else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[90])) {
                    this.nextState = BlockState.constants53[17];
                } else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[72])) {
                    this.nextState = BlockState.constants53[46];
                } else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[80])) {
                    this.nextState = BlockState.constants53[55];
                } else {
                    this.nextState = BlockState.constants53[44];
                }
            } else {
                this.nextState = BlockState.constants53[19];
            }
            // This second chain runs after the first and overwrites nextState for the ids it
            // matches. Ids it does not match keep the value chosen above.
            if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[20])
                    && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[21])) {
                if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[76])) {
                    this.nextState = BlockState.constants53[112];
                } else if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[108])
                        && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[34])
                        && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[109])
                        && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[110])
                        && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[111])) {
                    if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[3])
                            && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[22])
                            && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[6])
                            && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[4])
                            && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[23])) {
                        if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[32])
                                && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[33])) {
                            if (BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[26])
                                    && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[25])
                                    && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[28])
                                    && BlockState.notEquals(this.getCurrentBank().id, BlockState.constants53[7])) {
                                if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[43])) {
                                    this.nextState = BlockState.constants53[44];
                                } else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[27])) {
                                    this.nextState = BlockState.constants53[18];
                                } else if (BlockState.isEqual(this.getCurrentBank().id, BlockState.constants53[5])) {
                                    this.nextState = BlockState.constants53[0];
                                }
                            } else {
                                this.nextState = BlockState.constants53[46];
                            }
                        } else {
                            this.nextState = BlockState.constants53[45];
                        }
                    } else {
                        this.nextState = BlockState.constants53[47];
                    }
                } else {
                    this.nextState = BlockState.constants53[12];
                }
            } else {
                this.nextState = BlockState.constants53[12];
            }
            // Counts down once per call, and the pending board is handled only when the count runs
            // out.
            this.inputRow -= BlockState.constants53[2];
            if (BlockState.isPositive(this.inputRow)) {
                if (BlockState.isNonZero29(banks[this.variantCode].position) && BlockState.isGreater(this.position, this.targetX - banks[this.variantCode].type)) {
                    // the bank is only checked here; no state changes
                }
            } else {
                // && binds tighter than ||, so this reads as (pending and ready) or the count
                // check.
                if (BlockState.isNotNull27(this.pending) && !BlockState.isZero41(this.ready ? 1 : 0) || !BlockState.isNonZero29(this.count)) {
                    this.anchor = BlockState.constants53[2];
                    // The buffer size is shifted left by constants53[12].
                    this.delay = this.pending.bufferSize << BlockState.constants53[12];
                    this.bitCount = BlockState.constants53[113];
                    this.cooldown = BlockState.constants53[1];
                } else {
                    this.anchor = BlockState.constants53[18];
                    if (BlockState.isNotNull27(this.pending)) {
                        this.offset = -this.pending.bufferSize;
                        if (BlockState.lessThan(TrigMath2.abs(this.position - this.pending.originX), BlockState.constants53[48])) {
                            this.anchor = BlockState.constants53[19];
                        }
                    }
                    // The chained assignment sets all four fields to constants53[1].
                    this.cooldown = this.delay = this.bitCount = (this.inputRow = BlockState.constants53[1]);
                }
                // The pending board is used once and dropped on both branches.
                this.pending = null;
            }
        }
    }


    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }


    public final int getStatusCode() {
        int status;
        // States at or below constants53[2] and any state not matched below map to the same
        // status.
        if (BlockState.isAtMost(this.state, BlockState.constants53[2])) {
            status = BlockState.constants53[143];
        } else if (BlockState.isEqual(this.state, BlockState.constants53[19])) {
            status = BlockState.constants53[144];
        } else if (BlockState.isEqual(this.state, BlockState.constants53[12])) {
            status = BlockState.constants53[145];
        } else {
            status = BlockState.constants53[143];
        }
        return status;
    }


    public final boolean hasPendingOutput() {
        // Every early exit returns constants53[1] != 0, which covers out-of-bounds position or
        // posY, a missing bank, or an unusable nextState.
        if (BlockState.lessThan(this.position, GameState.minBound)) {
            return BlockState.constants53[1] != 0;
        }
        if (BlockState.isGreater(this.position, GameState.minBound + GameState.span)) {
            return BlockState.constants53[1] != 0;
        }
        if (BlockState.lessThan(this.posY, GameState.boundHigh)) {
            return BlockState.constants53[1] != 0;
        }
        if (BlockState.isGreater(this.posY, GameState.boundHigh + GameState.margin + BlockState.constants53[99])) {
            return BlockState.constants53[1] != 0;
        }
        // Checked before banks[variantCode] is dereferenced below.
        if (BlockState.isNull(banks[this.variantCode])) {
            return BlockState.constants53[1] != 0;
        }
        if (BlockState.isZero41(this.finished ? 1 : 0)) {
            // The length check must come before models[nextState] is read, or an out-of-range
            // nextState would throw.
            if (BlockState.atLeast(this.nextState, banks[this.variantCode].models.length)) {
                return BlockState.constants53[1] != 0;
            }
            if (BlockState.isNull(banks[this.variantCode].models[this.nextState])) {
                return BlockState.constants53[1] != 0;
            }
            if (BlockState.notEquals(this.variantCode, BlockState.constants53[4]) && BlockState.notEquals(this.variantCode, BlockState.constants53[5])
                    && BlockState.notEquals(this.variantCode, BlockState.constants53[7])) {
                if (BlockState.isEqual(this.variantCode, BlockState.constants53[22]) && (!BlockState.notEquals(this.nextState,
                        BlockState.constants53[2]) || BlockState.isZero41(this.nextState))) {
                    return BlockState.constants53[1] != 0;
                }
            } else if (BlockState.isEqual(this.anchor, BlockState.constants53[0])) {
                return BlockState.constants53[1] != 0;
            }
        }
        int flag;
        if (BlockState.isNonZero29(this.anchor)) {
            flag = BlockState.constants53[2];
        } else {
            flag = BlockState.constants53[1];
        }
        // Only the low bit of the chosen constant decides the result.
        return (flag & 1) != 0;
    }


    public final void restartTiming() {
        this.count = BlockState.constants53[1];
        // This field holds the wall-clock time in milliseconds from this restart.
        this.checksum = System.currentTimeMillis();
        if (BlockState.isNotNull27(this.pending)) {
            // ready gets the same value on both branches. Only the no-pending case also resets
            // anchor and the timing fields.
            this.ready = BlockState.constants53[2] != 0;
        } else {
            this.ready = BlockState.constants53[2] != 0;
            this.count = BlockState.constants53[1];
            this.anchor = BlockState.constants53[2];
            this.bitCount = BlockState.constants53[113];
            // Negated offset shifted left by constants53[19].
            this.delay = -this.offset << BlockState.constants53[19];
            this.cooldown = BlockState.constants53[1];
        }
    }

    // followed until it is reached
    private Board2 clearTrigger;


    /**
     * Moves toward the parent or the clear trigger and spawns an effect once it is reached.
     */
    private void moveAndSpawn() {
        if (isNotNull27(parent)) {
            if (isNonZero29(finished ? 1 : 0)) {
                animPhase = BlockState.constants53[12];
            } else {
                int deltaX = parent.position - position;
                int deltaY = parent.posY - posY;

                // Integer division truncates toward zero, so each step covers a fixed fraction of
                // the gap and becomes zero once the gap is smaller than the divisor. Arrival is
                // therefore decided by the test below, not by exact overlap.
                position += deltaX / BlockState.constants53[46];
                posY += deltaY / BlockState.constants53[46];

                // The facing is recomputed after the step and passed to the spawned effect. It
                // picks the side opposite the parent's position.
                offset = (!atLeast(position, parent.position))
                        ? BlockState.constants53[2] : BlockState.constants53[1];

                // Arrival means the parent's phase matches either value, or both gaps, measured
                // before this step, are under the closeness threshold.
                if (!notEquals(parent.animPhase, BlockState.constants53[2])
                        || !isNonZero29(parent.animPhase)
                        || (lessThan(TrigMath2.abs(deltaX), BlockState.constants53[53])
                        && lessThan(TrigMath2.abs(deltaY), BlockState.constants53[53]))) {

                    if (isZero41(flags)) {
                        // An attackPower equal to this sentinel falls back to a fixed default
                        // effect id.
                        int effectId = isEqual(attackPower, BlockState.constants53[13])
                                ? BlockState.constants53[146] : attackPower;

                        SpriteEffect.spawn(effectId,
                                parent.position,
                                parent.posY,
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    } else if (isEqual(flags, BlockState.constants53[2])
                            && isGreater(attackPower, BlockState.constants53[13])) {

                        TimedRequest.schedule(attackPower,
                                parent.position,
                                parent.posY,
                                (byte) BlockState.constants53[2],
                                (short) BlockState.constants53[13],
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    }

                    // Dropping the parent makes the effect fire once. Without it, every later call
                    // would spawn again.
                    parent = null;
                }
            }
        }

        // This runs after the parent branch, so if both targets are set, both pull the position in
        // the same call.
        if (isNotNull27(clearTrigger)) {
            if (isNonZero29(finished ? 1 : 0)) {
                animPhase = BlockState.constants53[12];
                // Returning here also skips the rest of the clear-trigger handling while finished.
                return;
            }

            int deltaX = clearTrigger.originX - position;
            int deltaY = clearTrigger.anchorY2 - posY;

            position += deltaX / BlockState.constants53[46];
            posY += deltaY / BlockState.constants53[46];

            offset = (!atLeast(position, clearTrigger.originX))
                    ? BlockState.constants53[2] : BlockState.constants53[1];

            if (!notEquals(clearTrigger.kind, BlockState.constants53[18]) || !notEquals(clearTrigger.kind, BlockState.constants53[142])
                    || (lessThan(TrigMath2.abs(deltaX), BlockState.constants53[53])
                    && lessThan(TrigMath2.abs(deltaY), BlockState.constants53[53]))) {

                if (isZero41(flags)) {
                    int effectId = isEqual(attackPower, BlockState.constants53[13])
                            ? BlockState.constants53[146] : attackPower;

                    SpriteEffect.spawn(effectId,
                            clearTrigger.originX,
                            clearTrigger.anchorY2,
                            (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                } else if (isEqual(flags, BlockState.constants53[2])
                        && isGreater(attackPower, BlockState.constants53[13])) {

                    TimedRequest.schedule(attackPower,
                            clearTrigger.originX,
                            clearTrigger.anchorY2,
                            (byte) BlockState.constants53[2],
                            (short) BlockState.constants53[13],
                            (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                }

                clearTrigger = null;
            }
        }
    }


    /**
     * Steps the animation frame while finished and moves the position toward its target.
     */
    private void advanceAnimation() {
        // bitCount is a two-state switch. Zero means follow and animate; the other value means
        // return to targetX/limit2.
        if (isZero41(bitCount)) {
            int alignX = BlockState.constants53[1];
            int alignY = BlockState.constants53[1];

            if (isNotNull27(parent)) {
                alignX = parent.position;
                alignY = parent.posY;
            }

            // The clear trigger overrides the parent as the alignment point. With neither set, the
            // point stays at the initial constant.
            if (isNotNull27(clearTrigger)) {
                alignX = clearTrigger.originX;
                alignY = clearTrigger.anchorY2;
            }

            frameIndex = layer;
            offset = (!atLeast(position, alignX)) ? BlockState.constants53[2] : BlockState.constants53[1];

            if (isNonZero29(finished ? 1 : 0)) {
                animFrame += BlockState.constants53[2];

                // Reset once the end of the frame list is reached
                if (atLeast(animFrame, banks[counter].extraBlocks[frameIndex].length)) {
                    animFrame = BlockState.constants53[1];
                    animPhase = BlockState.constants53[19];
                    parent = null;
                    clearTrigger = null;
                    bitCount = BlockState.constants53[1];
                    delay = BlockState.constants53[1];
                }

                // The effect fires at a fixed frame counted back from the list end, not when the
                // target is reached.
                if (isEqual(animFrame, banks[counter].extraBlocks[frameIndex].length - BlockState.constants53[19])) {
                    if (isZero41(flags)) {
                        int effectId = isEqual(attackPower, BlockState.constants53[13])
                                ? BlockState.constants53[146] : attackPower;

                        SpriteEffect.spawnDirected(effectId,
                                alignX,
                                alignY,
                                BlockState.constants53[2],
                                (byte) (isZero41(offset)
                                        ? BlockState.constants53[13] : BlockState.constants53[2]));
                    } else if (isEqual(flags, BlockState.constants53[2])
                            && isGreater(attackPower, BlockState.constants53[13])) {

                        TimedRequest.schedule(attackPower,
                                alignX,
                                alignY,
                                (byte) BlockState.constants53[2],
                                (short) BlockState.constants53[13],
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    }
                }

                nextState = banks[counter].extraBlocks[layer][animFrame];
            }

            if (isNonZero29(banks[counter].flags)
                    && isZero41(braking ? 1 : 0)
                    && isNonZero29(easeY ? 1 : 0)
                    && isNonZero29(ready ? 1 : 0)) {

                // Only the horizontal axis eases toward the alignment point here.
                position += (alignX - position) / BlockState.constants53[12];
            }

            // Drifting outside targetX plus or minus the bank's type switches to the return state.
            if (isGreater(position, targetX + banks[counter].type)) {
                bitCount = BlockState.constants53[2];
            }

            if (lessThan(position, targetX - banks[counter].type)) {
                bitCount = BlockState.constants53[2];
            }

        } else if (isEqual(bitCount, BlockState.constants53[2])) {
            if (isNonZero29(banks[counter].flags)
                    && isZero41(braking ? 1 : 0)
                    && isZero41(easeY ? 1 : 0)
                    && isZero41(ready ? 1 : 0)) {

                position += (targetX - position) / BlockState.constants53[46];
                posY += (limit2 - posY) / BlockState.constants53[46];
            }

            // The return ends when both axes are within the threshold, and the animation restarts
            // from its first frame.
            if (lessThan(TrigMath2.abs(targetX - position), BlockState.constants53[18])
                    && lessThan(TrigMath2.abs(limit2 - posY), BlockState.constants53[18])) {

                animPhase = BlockState.constants53[19];
                animFrame = BlockState.constants53[1];
                bitCount = BlockState.constants53[1];
                delay = BlockState.constants53[1];
            }
        }
    }


    private static boolean lessThan(int i, int i1) {
        return i < i1;
    }


    public final void drawTiles(Canvas3 canvas, int drawX, int drawY) {
        try {
            // Labels advance only on frames divisible by this constant. They freeze while
            // animPhase holds the value moveAndSpawn sets when finished.
            if (isZero41(Engine3.frameIndex % BlockState.constants53[19])) {
                if (notEquals(animPhase, BlockState.constants53[12])) {
                    base += BlockState.constants53[2];

                    // The wrap happens once base passes the last valid label.
                    if (isGreater(base, getCurrentBank().labels.length - BlockState.constants53[2])) {
                        base = BlockState.constants53[1];
                    }

                    nextState = getCurrentBank().labels[base];
                }
            }

            TableBuffers tile = getCurrentBank().cells[nextState];

            for (int i = BlockState.constants53[1]; lessThan(i, tile.valueShorts.length); ++i) {
                // Entries with a zero byte are skipped and not drawn.
                if (isNonZero29(tile.valueBytes[i])) {
                    Bounds7 clip = getCurrentBank()
                            .subModelList[tile.indexBytes[i]];

                    int srcX = clip.left;
                    int srcY = clip.top;
                    int width = clip.width;
                    int height = clip.height;
                    short bottomOffset = tile.valueShorts[i];
                    short topOffset = tile.indexShorts[i];

                    // --- CLAMP CLIP REGION ---
                    if (isGreater(srcX, getCurrentBank().models[BlockState.constants53[1]]
                            .getWidth())) {
                        srcX = BlockState.constants53[1];
                    }
                    if (isGreater(srcY, getCurrentBank().models[BlockState.constants53[1]]
                            .getHeight())) {
                        srcY = BlockState.constants53[1];
                    }
                    if (isGreater(srcX + width, getCurrentBank().models[BlockState.constants53[1]]
                            .getWidth())) {
                        width = getCurrentBank()
                                .models[BlockState.constants53[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getCurrentBank().models[BlockState.constants53[1]]
                            .getHeight())) {
                        height = getCurrentBank()
                                .models[BlockState.constants53[1]].getHeight() - srcY;
                    }

                    // --- DRAW SPRITE ---
                    canvas.drawSprite(
                            getCurrentBank().models[BlockState.constants53[1]],
                            srcX, srcY, width, height,
                            BlockState.constants53[19],
                            drawX + -(bottomOffset + width),
                            drawY + topOffset,
                            BlockState.constants53[1]
                    );
                }
            }

        } catch (Exception exception) {
            // A failing tile is logged with its bank index instead of propagating, so the caller's
            // frame keeps drawing.
            exception.printStackTrace();
            System.err.println(ConfigSync.stringTable[constants53[123]] + counter);
        }
    }


    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    static {
        // constants53 must be filled before the first instance reads it.
        initTable();
    }
}
