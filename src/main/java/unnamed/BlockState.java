/*
 * Holds the state of one on-screen object and drives it one tick at a time. update() runs a state
 * machine numbered by index2 that moves, animates, attacks, respawns and removes the object; it
 * calls advanceState() for patrol movement, advanceAnimation() and moveAndSpawn() for chasing a
 * parent or clear trigger, and syncState() last. The draw paths (draw, drawParts, drawSprites,
 * drawTiles) read frames from the static tables banks, banks2 and models, clip each part to the
 * first sheet image and mirror it by a facing value. Which table is used, and with which index
 * (counter, kind, variantCode or blockType), depends on the method. Nearly every threshold, state
 * number and index comes from constants53, which the static initializer fills through initTable()
 * and also publishes as constants. Field initializers and the constructor read that array, so it
 * has to be filled before any object is built.
 */
package unnamed;

/**
 * Instances carry two separate sets of coordinates. position and posY are moved by advance,
 * advanceAnimation and moveAndSpawn and drawn by drawParts. x, y and y7 are moved by update and
 * advanceState. draw uses posX with posY.
 */
public final class BlockState extends MessageList {
    /**
     * Stored by setRoute and set back to null by advance when the finished frame list wraps.
     */
    private Board2 route;
    /**
     * Widened from the constructor's byte argument, so it stays within -128..127.
     */
    public short code;

    private boolean active2;
    /**
     * Written by setLeader. moveAndSpawn and advanceAnimation aim at its position and posY, and
     * the frame-list wrap in advance and advanceAnimation resets it to null.
     */
    private BlockState parent;    // followed until it is reached

    /**
     * While set, advance and advanceAnimation step the extraBlocks frame list and moveAndSpawn
     * stops chasing. findMatchingTile skips objects that have it set.
     */
    public boolean finished;
    /**
     * Horizontal coordinate for the tracking steps and drawParts. Each step moves it by an integer
     * fraction of the gap to its aim, so the approach slows as the gap shrinks.
     */
    public int position;
    /**
     * Row of banks[counter].extraBlocks walked by the finished animation. setFields writes it, and
     * the tracking steps copy it into frameIndex before they read the row length.
     */
    private byte layer;
    public int limit;
    public static Board2 instance;
    /**
     * During the return phase posY eases toward this value, and the phase ends once posY is within
     * constants53[18] of it.
     */
    public int limit2;            // vertical target4
    /**
     * Copy of layer taken at the start of each tracking step. setInput and start write constants
     * into it, but the next tracking step replaces them with layer before any read.
     */
    private int frameIndex;
    /**
     * Vertical coordinate shared by the tracking steps, drawParts, hasPendingOutput and draw. The
     * constructor seeds it from y1.
     */
    public int posY;
    private SyncVector buffer;
    /**
     * Stored by setInput together with a restart of the tracking phase.
     */
    private Token3 frame1;
    /**
     * While set, it blocks the return step in advance and advanceAnimation and the easing in
     * update's state 3.
     */
    public boolean braking;
    private int remaining;
    /**
     * findByKey matches this against its key. advanceState adds index % constants[19] to its step
     * sizes, so objects whose index values differ by that remainder move at different speeds.
     */
    public short index;
    /**
     * Zero spawns a SpriteEffect. constants53[2] schedules a TimedRequest, but only when
     * attackPower exceeds constants53[13]. setFields writes it.
     */
    private byte flags;           // selects which kind of effect is spawned
    /**
     * drawTiles steps it on frames where the engine frame index is a multiple of constants53[19]
     * and wraps it back to constants53[1] past the last label. The constructor seeds it from
     * ConfigSync.intValues.
     */
    private int base;             // index into the current bank's labels

    /**
     * Static table shared by every instance. getCurrentBank reads it at counter, advanceState at
     * kind, hasPendingOutput and updateRoute at variantCode, and the constructor at blockType,
     * none of them with a bounds check.
     */
    public static ModelData[] banks;
    /**
     * Replaced by each construction whose blockType equals constants53[7]; the same cursor is also
     * appended to builder.
     */
    private static TokenCursor controller;

    /**
     * The tracking steps' easing tests and updateRoute read it. restartTiming sets it and update's
     * state 1 clears it.
     */
    public boolean ready;
    public int capacity;
    public Board2 owner;
    /**
     * resetCounters acts only while it is nonzero, and updateRoute treats a zero count like a set
     * ready flag. restartTiming writes constants53[1] into it.
     */
    public int count;
    /**
     * Rows indexed by variantCode minus constants53[3]. lookupTableEntry reads them without
     * catching a bad row index.
     */
    private static byte[][] codeTable;
    /**
     * Must be non-null before an object of blockType constants53[7] is built, because the
     * constructor appends the new cursor to it.
     */
    public static SyncVector builder;
    /**
     * Cleared by update's state 1. State 3 eases x toward the aim only while it and easeY are set,
     * and the return step there runs only while it is clear.
     */
    public boolean blinking;
    /**
     * updateRoute reads its bufferSize and originX and sets it to null once inputRow runs out.
     * restartTiming branches on whether it is set.
     */
    public Board2 pending;
    /**
     * Step within the current frame list. advance and advanceAnimation wrap it against the
     * extraBlocks row, and update's states 2, 3 and 5 wrap it against codes or labels rows.
     */
    private int animFrame;

    /**
     * Runs on every construction and reads both static arrays at that moment, so constants53 and
     * ConfigSync.intValues must be filled before the first BlockState is created. A null or too-short
     * array makes the constructor throw.
     */
    public int offset = ConfigSync.intValues[BlockState.constants53[0]];

    private boolean aligned;

    /**
     * Phase selector for advance and advanceAnimation: zero tracks the aim, constants53[2] returns
     * to targetX and limit2, and any other value does nothing. update reuses it as a tick counter
     * and vertical speed, so a state change there also changes the tracking phase.
     */
    private int bitCount;
    private byte spriteStep;
    /**
     * Board handed to start(). advance reads its originX and anchorY2 without a null check, so
     * start must run before the first tracking step; logState also attaches some effects to it.
     */
    private Board2 context;
    /**
     * Effect identifier passed to SpriteEffect or TimedRequest. moveAndSpawn and advanceAnimation
     * replace the value constants53[13] with constants53[146]; advance passes it through
     * unchanged.
     */
    private short attackPower;
    /**
     * Draw variant. draw takes the fade-out path for kinds constants53[14] and [15] when it equals
     * constants53[2], skips the sequence step when it equals constants53[12], and hides the health
     * bar when it equals constants53[2]. Most update states reset it to constants53[1].
     */
    public int extra;
    public short facing1;
    /**
     * draw adds the circling sparkle tiles while this is set; update's state 1 clears it.
     */
    public boolean glowing;

    /**
     * Ticks left before update's state 1 may bounce again. A bounce sets it to constants53[50],
     * and it is counted down by constants53[2] each tick while positive.
     */
    private int cooldown;
    private int cursor;
    /**
     * Starts as the constructor's short argument. updateRoute, setInput and restartTiming
     * overwrite it with small codes, and hasPendingOutput reports whether it is nonzero.
     */
    public int anchor;
    /**
     * Gates the two eases. The tracking steps move toward the aim only with easeY and ready set
     * and braking clear, and they take the return step only when all three are clear.
     */
    public boolean easeY;
    /**
     * Phase code written by start, the tracking steps, moveAndSpawn and resetCounters. drawTiles
     * stops stepping its label cycle while it equals constants53[12].
     */
    public int animPhase;
    /**
     * Reset together with bitCount when phases restart. restartTiming and updateRoute derive it
     * with a left shift, which multiplies by a power of two.
     */
    private int delay;
    public int offsetY;
    private boolean eof;
    /**
     * Seeded from ConfigSync.longValues at construction and overwritten with the wall-clock time
     * by restartTiming.
     */
    private long checksum;

    /**
     * Random delay shared by all instances. Every constructor draws a new value, so update's state
     * 2 measures each object against the value drawn by the most recent construction.
     */
    private static long epoch;
    /**
     * Rows indexed by variantCode minus constants53[3]. readBufferValue turns any indexing failure
     * into constants53[1].
     */
    private static byte[][] checksumTables;
    /**
     * Rows indexed by counter minus constants53[3]. lookupTable turns any indexing failure into
     * constants53[1].
     */
    private static byte[][] derivedTables;

    /**
     * drawParts and drawSprites use the same value as an index into subModels. advance,
     * advanceAnimation, updateRoute and drawTiles write it.
     */
    private int nextState;        // index into the current bank's cells
    /**
     * update's state 2 adds epoch to this and waits until the wall clock reaches the sum before it
     * leaves.
     */
    private long startTime;
    /**
     * Horizontal home for the return phase. Drifting beyond targetX plus or minus the bank's type
     * switches the tracking steps into returning.
     */
    public int targetX;
    /**
     * Set by start. update reads it to choose attack paths and frame sequences, and to decide
     * whether frame is validated before a tick runs.
     */
    public boolean active;

    public int levelIndex;
    public boolean dirty;
    /**
     * update and definition() also use it as the index into banks2; start, logState, lookupMapped
     * and update branch on its value.
     */
    public int counter;           // index into banks
    /**
     * Filled once by initTable from the static initializer. constants refers to the same array
     * under a second name.
     */
    private static int[] constants53;



    private static boolean isNull(Object value) {
        return value == null;
    }


    private static boolean isZero41(int value) {
        return value == 0;
    }


    /**
     * Walks GameState.states backward, from index size minus constants53[2] down to zero, and
     * returns the first element whose index equals key, so among duplicates the one nearest the
     * end wins. Null entries are skipped. A non-BlockState element throws ClassCastException, and
     * a key outside the short range never matches. Returns null when nothing matches.
     */
    public static BlockState findByKey(int key) {
        for (int slot = GameState.states.size() - constants53[2]; isNonNegative(slot);
                --slot) {
            // The cast runs before the null test, which is fine for nulls but fails on any foreign
            // element type.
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
     * Estimates the distance between two points with an integer square-root iteration.
     * advanceState compares the result with a bank's range to decide whether to hurry toward
     * target7. The squares are int arithmetic: once dx*dx + dy*dy passes Integer.MAX_VALUE the sum
     * wraps. A wrapped sum that is not positive returns constants53[1], and a wrapped positive sum
     * yields the root of the wrapped value.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dx = x1 - x2;
        int dy = y1 - y2;
        int squared;
        // Identical points give a sum of zero and return constants53[1] before any division by the
        // estimate.
        if (isNonPositive(squared = dx * dx + dy * dy)) {
            return constants53[1];
        }
        // integer square root by successive approximation
        int estimate = (squared + constants53[2])
                / constants53[19];
        int previous;
        do {
            // Each pass replaces the estimate by (estimate + squared / estimate) /
            // constants53[19]. The loop stops once two successive estimates differ by at most
            // constants53[2].
            previous = estimate;
            estimate = (estimate + squared / estimate) / constants53[19];
        } while (!isAtMost(Math.abs(previous - estimate), constants53[2]));
        // If the final estimate reached zero, the estimate from the previous pass is returned
        // instead.
        return isZero(estimate) ? previous : estimate;
    }


    private static boolean isNonPositive(int value) {
        return value <= 0;
    }


    private static boolean isPositive(int value) {
        return value > 0;
    }


    /**
     * Gives moveAndSpawn and advanceAnimation a parent to chase; passing null stops the chase. The
     * link is also dropped on arrival and when the finished frame list wraps.
     */
    public final void setLeader(BlockState leader) {
        this.parent = leader;
    }


    /**
     * Stores a board reference that advance resets to null when the finished frame list wraps.
     */
    public final void setRoute(Board2 board) {
        this.route = board;
    }


    private static boolean isAtMost(int left, int right) {
        return left <= right;
    }


    /**
     * One tracking step driven by banks[counter]. With bitCount zero it aims at context's originX
     * and anchorY2, may turn, steps the finished frame list or fires an effect, and switches to
     * returning once position leaves targetX plus or minus the bank's type. With bitCount equal to
     * constants53[2] it eases toward targetX and limit2 and restarts tracking near them. Any other
     * bitCount value leaves the object untouched.
     */
    private void advance() {
        int baseX;
        // A nonzero bitCount acts only when it equals the return code; other nonzero values fall
        // through with no change.
        if (!isZero41(this.bitCount)) {
            if (isEqual(this.bitCount, constants53[2])) {
                // The return step applies only to banks with nonzero flags and only with braking,
                // easeY and ready all clear. Otherwise the object stays put and only the arrival
                // test below can end the phase.
                if (isNonZero29(banks[this.counter].flags)
                        && isZero41(this.braking ? 1 : 0)
                        && isZero41(this.easeY ? 1 : 0)
                        && isZero41(this.ready ? 1 : 0)) {
                    // Each step closes 1/constants53[46] of the remaining gap. Integer division
                    // truncates toward zero, so the approach slows as the gap shrinks and stops
                    // moving once the gap is smaller in magnitude than the divisor.
                    this.position += (this.targetX - this.position)
                            / constants53[46];
                    this.posY += (this.limit2 - this.posY)
                            / constants53[46];
                }
                // Arrival means both gaps are under constants53[18]. Tracking then restarts from
                // the first frame with animPhase constants53[19].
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
            // context must be non-null here; start() is what sets it.
            int anchorX = this.context.originX;
            int anchorY = this.context.anchorY2;
            // Taking layer first makes the wrap test, the effect test and the nextState read below
            // all use one extraBlocks row.
            this.frameIndex = this.layer;
            // Only banks with a positive version turn the object: offset becomes constants53[1] at
            // or right of anchorX and constants53[2] left of it. Other banks keep whatever offset
            // they had.
            if (isPositive(
                    banks[this.counter].version)) {
                this.offset = atLeast(
                        this.position,
                        anchorX) ? constants53[1]
                        : constants53[2];
            }
            // Finished objects step the frame list and fire once per cycle. Unfinished objects
            // skip frame stepping and spawn an effect on every call.
            if (isNonZero29(this.finished ? 1 : 0)) {
                this.animFrame += constants53[2];
                // The wrap test runs before the last-frame1 test and the nextState read. That keeps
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
                // The effect fires only on the frame1 before the end of the sequence, so it fires
                // once per cycle. When flags is neither zero nor constants53[2], nothing is
                // spawned.
                if (isEqual(this.animFrame,
                        banks[this.counter]
                                .extraBlocks[this.frameIndex].length
                                - constants53[2])) {
                    // The direction byte passed on is constants53[13] when offset is zero and
                    // constants53[2] otherwise, the same mapping used by every spawn in this
                    // method.
                    if (isZero41(this.flags)) {
                        SpriteEffect.spawnDirected(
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
                        // The delayed request gets the anchor coordinates as read on this tick,
                        // together with the same direction mapping as the immediate spawn.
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
                // animFrame has already been wrapped against this row's length, and layer equals
                // frameIndex after the copy above, so the read stays within the row the wrap test
                // measured.
                this.nextState = banks[this.counter]
                        .extraBlocks[this.layer][this.animFrame];
            } else {
                // This spawn runs on every tracking step of an unfinished object, not once per
                // cycle.
                SpriteEffect.spawnDirected(this.attackPower, anchorX,
                        anchorY, constants53[2], (byte) (isZero41(
                                this.offset)
                                        ? constants53[13]
                                        : constants53[2]));
            }
            // This ease needs both easeY and ready set, while the return step needs both clear, so
            // for any one set of flags at most one of the two eases can apply.
            if (isNonZero29(banks[this.counter].flags)
                    && isZero41(this.braking ? 1 : 0)
                    && isNonZero29(this.easeY ? 1 : 0)
                    && isNonZero29(this.ready ? 1 : 0)) {
                // Closes 1/constants53[12] of the gap to the anchor per step, truncated toward
                // zero.
                this.position += (anchorX - this.position)
                        / constants53[12];
            }
            // Leaving targetX plus or minus the bank's type on either side starts the return phase
            // on the next call; position has already moved this tick.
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
     * Resets both phase counters and picks the first frame1 from counter. Groups of counter values
     * share a start frame1, and any value outside every group starts at constants53[1].
     */
    public final void start(Board2 board) {
        // Marks the object active and stores the board whose originX and anchorY2 the tracking
        // step follows.
        this.active = constants53[2] != 0;
        this.context = board;
        // bitCount and delay restart at constants53[1]. animPhase constants53[12] also halts
        // drawTiles' label stepping until another phase is set.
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
                    // This test sits inside branches that already routed constants53[20], [21],
                    // [3], [22], [6], [4], [108], [109], [110] and [111], so counter
                    // constants53[5] starts at frame constants53[47].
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
                            // Of the values listed here, constants53[3], [5], [22] and [4] were
                            // routed by earlier tests, so only constants53[41] and [43] reach
                            // lookupMapped unless table entries coincide. lookupMapped has no
                            // table for constants53[41], so that counter also ends at
                            // constants53[1].
                            if (notEquals(this.counter, constants53[41])
                                    && notEquals(this.counter, constants53[3])
                                    && notEquals(this.counter, constants53[5])
                                    && notEquals(this.counter, constants53[22])
                                    && notEquals(this.counter, constants53[4])
                                    && notEquals(this.counter, constants53[43])) {
                                this.animFrame = constants53[1];
                            } else {
                                // This group's start frame1 follows the engine's current frameIndex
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
        // The frame row resets here, but the next tracking step replaces it with layer.
        this.frameIndex = constants53[1];
    }


    /**
     * Draws the parts of banks[counter].subModels[nextState] whose valueBytes entry is zero. Each
     * part's source region comes from subModelList through indexBytes and its offset from
     * valueShorts and indexShorts; parts are placed at position and posY and mirrored by offset.
     * Any exception, for example a nextState beyond subModels, is printed together with
     * stringTable[constants53[149]] and the counter, and ends the draw for this frame without
     * reaching the caller.
     */
    private void drawParts(ScaledGraphics2 painter) {
        try {
            TableBuffers frame1 = getCurrentBank().subModels[this.nextState];
            for (int part = constants53[1]; lessThan(part, frame1.valueShorts.length); part++) {
                if (isZero41(frame1.valueBytes[part])) {
                    ModelData model = getCurrentBank();
                    byte regionId = frame1.indexBytes[part];
                    Bounds7 region;
                    // The region is looked up by the byte index stored for this part, so
                    // indexBytes entries must be valid subModelList indices.
                    int srcX = (region = model.subModelList[regionId]).left;
                    int srcY = region.top;
                    int width = region.width;
                    int height = region.height;
                    int dx = frame1.valueShorts[part];
                    short dy = frame1.indexShorts[part];
                    // keep the source rectangle inside the sheet image
                    if (isGreater(srcX, getCurrentBank().models[constants53[1]].getWidth())) {
                        srcX = constants53[1];
                    }
                    if (isGreater(srcY, getCurrentBank().models[constants53[1]].getHeight())) {
                        srcY = constants53[1];
                    }
                    // Clipping example: a region at 90 with width 20 on a 100-wide sheet is cut to
                    // width 10. A start already past the sheet is first moved to constants53[1]
                    // and then clipped by the same rule.
                    if (isGreater(srcX + width, getCurrentBank().models[constants53[1]].getWidth())) {
                        width = getCurrentBank().models[constants53[1]].getWidth() - srcX;
                    }
                    if (isGreater(srcY + height, getCurrentBank().models[constants53[1]].getHeight())) {
                        height = getCurrentBank().models[constants53[1]]
                                .getHeight() - srcY;
                    }
                    // The part's own flip comes from nameBytes; the object's facing can toggle it
                    // below.
                    int transform = isEqual(frame1.nameBytes[part], constants53[2])
                            ? constants53[19]
                            : constants53[1];
                    // facing1 the other way flips each part and its horizontal offset
                    if (isEqual(this.offset, constants53[2])) {
                        if (isEqual(transform, constants53[19])) {
                            transform = constants53[1];
                            // A part that was flipped loses the flip and shifts right by its
                            // width. An unflipped part gains the flip and its offset becomes -(dx
                            // + width), so it lands on the far side of the anchor.
                            dx += width;
                        } else {
                            transform = constants53[19];
                            dx = -(dx + width);
                        }
                    }
                    // The destination is position + dx, posY + dy with anchor constants53[1],
                    // drawn from the bank's first sheet image.
                    painter.drawRegion(getCurrentBank().models[constants53[1]], srcX, srcY, width,
                            height, transform, this.position + dx, this.posY + dy,
                            constants53[1]);
                }
            }
        } catch (Exception e) {
            // The trace and the message go to the standard streams, and drawing stops at the
            // failing part.
            e.printStackTrace();
            System.err.println(String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants53[149]])
                    .append(this.counter)));
        }
    }

    private static boolean isNonNegative(int data) {
        return data >= 0;
    }

    /**
     * Draws the same subModels frame as drawParts at a point the caller gives instead of position
     * and posY. Every part is drawn with transform constants53[19] at x - (dX + width), without
     * looking at offset or nameBytes. Parts whose valueBytes entry is zero are drawn; failures are
     * printed with the counter and do not reach the caller.
     */
    public final void drawSprites(ScaledGraphics2 g, int x, int y1) {
        int block_x;
        int block_y;
        try {
            TableBuffers buffers = getCurrentBank().subModels[nextState];
            // block_y holds the part count and block_x the part index.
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
                    if (isGreater(west + width, this.getCurrentBank().models[constants53[1]].getWidth())) {
                        width = this.getCurrentBank().models[constants53[1]].getWidth() - west;
                    }
                    if (isGreater(north + height, this.getCurrentBank().models[constants53[1]].getHeight())) {
                        height = this.getCurrentBank().models[constants53[1]].getHeight() - north;
                    }
                    ModelData bank2 = this.getCurrentBank();
                    int width2 = constants53[19];
                    // Mirrored placement around x: a part with offset 5 and width 8 is drawn
                    // starting at x - 13.
                    g.drawRegion(bank2.models[constants53[1]], west, north, width, height, width2,
                            x + -(dX + width), y1 + dY, constants53[1]);
                }
                block_x++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(ConfigSync.stringTable[constants53[149]] + counter);
        }
    }

    /**
     * Scans Level.states from index size minus constants53[2] down to zero and returns the first
     * object whose facing equals type and whose finished flag is clear, so the match nearest the
     * end wins. It compares facing, the int field update uses, not facing1. Null entries are
     * skipped; a foreign element type throws ClassCastException. Returns null when none matches.
     */
    public static BlockState findMatchingTile(int type) {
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
     * Three-way comparison of two longs, returning -1, 0 or 1. draw reads a negative result as
     * "elapsed time below the bound".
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
     * Maps a clock value to a start frame for a few counter values. The value is reduced modulo
     * constants53[18], and the remainder selects from a fixed table per counter. For example, a
     * remainder of 2 gives constants53[12] for counter constants53[3] but constants53[47] for
     * counter constants53[25]. Counters without a table, remainders with no case label, and
     * negative remainders (Java's % keeps the sign of the value) all return constants53[1].
     */
    private int lookupMapped(int value) {
        int variants = constants53[18];
        // A zero divisor entry would make this throw ArithmeticException.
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
            // Counters constants53[3] and constants53[6] share one table. constants53[4] and
            // constants53[5] share another that differs from it only at remainder 0.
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
            // Counter constants53[43] repeats constants53[25]'s entries for remainders 0 to 3 and
            // adds remainder 4.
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

    /**
     * Only objects with a nonzero count are reset: cursor becomes constants53[46] and animPhase
     * constants53[47].
     */
    public final void resetCounters() {
        if (checkValue(count)) {
            cursor = constants53[46];
            animPhase = constants53[47];
        }
    }

    private static boolean isSameRef(Object first, Object second) {
        return first == second;
    }

    /**
     * Spawns one attached SpriteEffect chosen by counter and writes nothing to any log. Most
     * effects attach to Board2.getContext(). Counters constants53[56], [57], [82] and [83] attach
     * to this object's context field instead. Counters matched by no test spawn nothing.
     */
    public final void logState() {
        if (isEqual(counter, constants53[65])) {
            SpriteEffect.spawnAttached(constants53[97], Board2.getContext(), constants53[2]);
        } else if (isEqual(counter, constants53[62])) {
            SpriteEffect.spawnAttached(constants53[63], Board2.getContext(), constants53[2]);
        } else if (isEqual(counter, constants53[69])) {
            SpriteEffect.spawnAttached(constants53[71], Board2.getContext(), constants53[2]);
        } else if (isEqual(counter, constants53[72])) {
            SpriteEffect.spawnAttached(constants53[73], Board2.getContext(), constants53[2]);
        } else if (notEqual(counter, constants53[74]) && notEqual(counter, constants53[75])) {
            // Counters constants53[76]/[77] and constants53[78]/[79] end up spawning the same
            // effect, constants53[105].
            if (notEqual(counter, constants53[76]) && notEqual(counter, constants53[77])) {
                if (notEqual(counter, constants53[78]) && notEqual(counter, constants53[79])) {
                    if (isEqual(counter, constants53[80])) {
                        SpriteEffect.spawnAttached(constants53[100], Board2.getContext(), constants53[2]);
                    } else if (notEqual(counter, constants53[82]) && notEqual(counter, constants53[83])) {
                        if (isEqual(counter, constants53[56])) {
                            SpriteEffect.spawnAttached(constants53[147], context, constants53[2]);
                        } else if (isEqual(counter, constants53[57])) {
                            SpriteEffect.spawnAttached(constants53[148], context, constants53[2]);
                        }
                    } else {
                        SpriteEffect.spawnAttached(constants53[104], context, constants53[2]);
                    }
                } else {
                    SpriteEffect.spawnAttached(constants53[105], Board2.getContext(), constants53[2]);
                }
            } else {
                SpriteEffect.spawnAttached(constants53[105], Board2.getContext(), constants53[2]);
            }
        } else {
            SpriteEffect.spawnAttached(constants53[106], Board2.getContext(), constants53[19]);
        }
    }

    /**
     * Returns derivedTables[counter - constants53[3]][idx % rowLength]. Any failure returns
     * constants53[1]: the row index out of range, a null table or row, an empty row (division by
     * zero), or a negative idx, whose negative remainder is out of range. update's state 9 feeds
     * it the frame count, so the frame walks the row one entry per frame; a row of length 4 and
     * idx 10 give entry 2.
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

    /**
     * Sets the three values the tracking steps use when they fire: attackPower as effect id, layer
     * as the extraBlocks row, and flags as the choice between spawning and scheduling.
     */
    public final void setFields(short atk, byte lyr, byte flg) {
        attackPower = atk;
        layer = lyr;
        flags = flg;
    }

    /**
     * banks[counter] without a bounds check. An out-of-range counter throws
     * ArrayIndexOutOfBoundsException, which drawParts, drawSprites and drawTiles catch and the
     * movement methods do not.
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


    /**
     * Copies the placement and flag arguments into fields and seeds defaults from ConfigSync's
     * tables. Depending on blockType it replaces animPhase with a configured value, registers a
     * TokenCursor, or installs and requests the bank's models. Every construction also draws a new
     * shared epoch. The field initializers that read constants53 and ConfigSync.intValues have
     * already run before this body.
     */
    public BlockState(short anchor, boolean blinking, boolean braking, boolean glowing,
                      boolean easeY, boolean ready, int blockType, int targetX,
                      int counter, int facing1, int count, short x,
                      short y1, byte animPhase, byte code, boolean finished,
                      boolean aligned) {
        // Defaults come from ConfigSync's value tables, so those must be loaded before the first
        // object is built.
        remaining = ConfigSync.intValues[constants53[0]];
        buffer = new SyncVector();
        // checksum starts from a configured value; restartTiming later overwrites it with the wall
        // clock.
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
        // Narrowing to short drops the high bits of facing1.
        this.facing1 = (short) facing1;
        // x and y1 seed both the start and current coordinates that draw uses. position, which
        // advance and drawParts use, is not set here.
        this.startX = x;
        this.posX = x;
        this.startY = y1;
        this.posY = y1;
        // Block types constants53[3], [4], [5], [6] and [7] ignore the animPhase argument and
        // start from ConfigSync.intValues[constants53[8]].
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
        // count decides whether resetCounters acts and how updateRoute treats a pending board.
        this.count = count;
        this.code = (short) code;
        this.finished = finished;
        // Block type constants53[7] creates a TokenCursor constants53[9] above the spawn point,
        // appends it to the static builder and makes this object TokenCursor.trapBlock. A later
        // construction of that type replaces both controller and trapBlock.
        if (intsEqual(blockType, constants53[7])) {
            controller = new TokenCursor(posX, posY - constants53[9]);
            builder.addElement(controller);
            TokenCursor.trapBlock = this;
        }
        // The first object of a blockType whose bank has no models installs a new ImageData array
        // of length constants53[1] and sends blockType once; later objects of that type find the
        // array and skip the send. banks[blockType] itself must exist.
        if (isNull(BlockState.banks[blockType].models)) {
            BlockState.banks[blockType].models = new ImageData[constants53[1]];
            PacketSender6.getInstance().sendShortValue(blockType);
        }
        // Every new object redraws the shared epoch, which update's state 2 adds to startTime for
        // every object.
        BlockState.epoch = TrigMath2.randomInRange(constants53[10], constants53[11]);
        this.aligned = aligned;
    }


    // Fills the integer constant table from computed expressions.
    private static void initTable() {
        // Holds 217 entries, indices 0 to 216, each a fixed int expression evaluated once at class
        // initialization. Editing one entry changes every state number, threshold, frame or effect
        // id that reads it, under both names of the array.
        constants53 = new int[217];
        constants53[0] = 171 + 133 - 243 + 117 ^ 164 + 173 - 323 + 172;
        constants53[1] = (121 + 18 - 114 + 211 ^ 57 + 80 - 119 + 162) & (136 + 33 - 105
                + 95 ^ 166 + 140 - 304 + 197 ^ -" ".length());
        constants53[2] = " ".length();
        constants53[3] = (0x23 ^ 0x39) + (0x23 ^ 0x46) - (0x42 ^ 1) + (0xf0 ^ 0x9c);
        constants53[4] = 3 + 85 - 74 + 165;
        constants53[5] = 64 + 128 - 139 + 114 + (110 + 15 - 21 + 41) - (~0x7c92 & 0x7dbf) + (91
                + 160 - 222 + 135);
        constants53[6] = 90 + 146 - 99 + 40;
        constants53[7] = (0x62 ^ 0x10) + (78 + 124 - 96 + 48) - (46 + 73 - 82 + 103)
                + (0 ^ 0x4a);
        constants53[8] = 0x38 ^ 0x79 ^ (0xdf ^ 0x8c);
        constants53[9] = 0x3e ^ 0x5a;
        constants53[10] = -(~0x600 & 0x5e10) & (~0 & 0x5fdf);
        constants53[11] = -(~0x5a2 & 0x75e6) & (~0x10 & 0x7dff);
        constants53[12] = "   ".length();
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
        constants53[118] = 92 + 14 - 72 + 115 + (37 + 119 - 142 + 117) - (~0x2058 & 0x215f)
                + (8 + 54 - -13 + 116);
        constants53[119] = 0 + 48 - -171 + 0;
        constants53[120] = -(~0x4134 & 0x7d35) & (~0x22 & 0x3deb);
        constants53[121] = ~0x620 & 0x7ea;
        constants53[122] = -(~0x15de & 0x7ddf) & (~0x230 & 0x6bfb);
        constants53[123] = ~0x4934 & 0x4bbc;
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


    /**
     * advanceState writes it (random turn, edge bounces, landing, reset) and getStatusCode maps it
     * to a code.
     */
    public int state;

    /**
     * Countdown used by updateRoute: decremented once per call. When it reaches zero or below, the
     * pending board is consumed; only the branch without a usable pending board resets it to
     * constants53[1].
     */
    private int inputRow;

    public static Board2 sharedTable;

    private Board2 board;

    private byte randState;

    private Attachment attachment;

    /**
     * Indexes banks in hasPendingOutput and updateRoute, and selects rows of codeTable and
     * checksumTables after constants53[3] is subtracted.
     */
    public int variantCode;


    /**
     * Returns checksumTables[variantCode - constants53[3]][mask % rowLength]. Any failure returns
     * constants53[1]: a variant outside the table, a null or empty row, or a negative mask. For
     * example, a row of length 5 and mask -3 give index -3, which throws and yields
     * constants53[1].
     */
    private int readBufferValue(final int mask) {
        try {
            int idx = mask % BlockState.checksumTables[this.variantCode - BlockState.constants53[3]].length;
            return BlockState.checksumTables[this.variantCode - BlockState.constants53[3]][idx];
        } catch (Exception e) {
            return BlockState.constants53[1];
        }
    }


    /**
     * Stores the token and restarts the tracking phase: bitCount and delay take constants53[1],
     * anchor constants53[12], and frameIndex constants53[2], which the next tracking step replaces
     * with layer.
     */
    public final void setInput(final Token3 frame1) {
        this.frame1 = frame1;
        this.bitCount = BlockState.constants53[1];
        this.delay = BlockState.constants53[1];
        this.anchor = BlockState.constants53[12];
        this.frameIndex = BlockState.constants53[2];
    }


    /**
     * Like readBufferValue but over codeTable and without a catch. The row lookup and mask %
     * length run before the variant test, so even excluded variants need a valid, non-empty row,
     * and a negative mask throws ArrayIndexOutOfBoundsException to the caller.
     */
    private int lookupTableEntry(final int mask) {
        int idx = mask % BlockState.codeTable[this.variantCode - BlockState.constants53[3]].length;
        int val;
        // Variants constants53[85], [87], [88], [89], [90] and [93] read as constants53[1]
        // whatever the mask.
        if (BlockState.notEquals(this.variantCode, BlockState.constants53[85]) && BlockState.notEquals(this.variantCode, BlockState.constants53[87])
                && BlockState.notEquals(this.variantCode, BlockState.constants53[88]) && BlockState.notEquals(this.variantCode, BlockState.constants53[89])
                && BlockState.notEquals(this.variantCode, BlockState.constants53[90]) && BlockState.notEquals(this.variantCode, BlockState.constants53[93])) {
            val = BlockState.codeTable[this.variantCode - BlockState.constants53[3]][idx];
        } else {
            val = BlockState.constants53[1];
        }
        return val;
    }


    /**
     * Picks nextState from the finished flag and the bank id, then counts inputRow down and, once
     * it runs out, consumes the pending board by setting anchor, delay, bitCount and cooldown.
     * Nothing at all happens while BackgroundSyncService.checksumEnabled is set.
     */
    private void updateRoute() {
        if (BlockState.isZero41(BackgroundSyncService.checksumEnabled ? 1 : 0)) {
            // First choice: finished objects by bank id, unfinished ones constants53[19]. The id
            // chain below overrides this for most ids.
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
            // Ids constants53[20] and [21] take constants53[12], and each listed id group below
            // gets its own nextState. Only ids outside every group, other than constants53[43],
            // [27] and [5], keep the value chosen above.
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
            // The pending logic below runs only once the countdown is at or below zero.
            this.inputRow -= BlockState.constants53[2];
            if (BlockState.isPositive(this.inputRow)) {
                if (BlockState.isNonZero29(banks[this.variantCode].position) && BlockState.isGreater(this.position, this.targetX - banks[this.variantCode].type)) {
                    // the bank is only checked here; no state changes
                }
            } else {
                // Taken when pending is set and either ready is set or count is zero. In that
                // branch pending.bufferSize is read.
                if (BlockState.isNotNull27(this.pending) && (!BlockState.isZero41(this.ready ? 1 : 0) || !BlockState.isNonZero29(this.count))) {
                    this.anchor = BlockState.constants53[2];
                    // delay becomes bufferSize shifted left by constants53[12], that is,
                    // bufferSize multiplied by two to that power; bitCount takes the code
                    // constants53[113].
                    this.delay = this.pending.bufferSize << BlockState.constants53[12];
                    this.bitCount = BlockState.constants53[113];
                    this.cooldown = BlockState.constants53[1];
                } else {
                    this.anchor = BlockState.constants53[18];
                    if (BlockState.isNotNull27(this.pending)) {
                        // With ready clear and a nonzero count, offset takes -bufferSize, so it no
                        // longer holds a facing code. anchor becomes constants53[19] when the
                        // object is within constants53[48] horizontally of the pending board.
                        this.offset = -this.pending.bufferSize;
                        if (BlockState.lessThan(TrigMath2.abs(this.position - this.pending.originX), BlockState.constants53[48])) {
                            this.anchor = BlockState.constants53[19];
                        }
                    }
                    // The chained assignment puts cooldown, delay, bitCount and inputRow all at
                    // constants53[1], which restarts the countdown.
                    this.cooldown = this.delay = this.bitCount = (this.inputRow = BlockState.constants53[1]);
                }
                // pending is consumed in both branches. The first branch leaves inputRow at zero
                // or below, so the next call takes the reset branch unless a new pending board
                // arrives first.
                this.pending = null;
            }
        }
    }


    private static boolean atLeast(int i, int i1) {
        return i >= i1;
    }


    /**
     * Maps state to one of three codes. constants53[19] gives constants53[144] and constants53[12]
     * gives [145]; a state at most constants53[2], or any other value, gives [143]. The first test
     * wins if ranges overlap.
     */
    public final int getStatusCode() {
        int status;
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


    /**
     * Returns false when position lies outside minBound..minBound + span or posY outside
     * boundHigh..boundHigh + margin + constants53[99], when banks[variantCode] is null, or, for
     * unfinished objects, when nextState has no model or a variant rule rejects it. Otherwise it
     * returns whether anchor is nonzero.
     */
    public final boolean hasPendingOutput() {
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
        if (BlockState.isNull(banks[this.variantCode])) {
            return BlockState.constants53[1] != 0;
        }
        if (BlockState.isZero41(this.finished ? 1 : 0)) {
            // models must be non-null for unfinished objects, since its length is read without a
            // check.
            if (BlockState.atLeast(this.nextState, banks[this.variantCode].models.length)) {
                return BlockState.constants53[1] != 0;
            }
            if (BlockState.isNull(banks[this.variantCode].models[this.nextState])) {
                return BlockState.constants53[1] != 0;
            }
            // Variants constants53[4], [5] and [7] are rejected when anchor equals constants53[0].
            // Variant constants53[22] is rejected when nextState is constants53[2] or zero.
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
        // flag is constants53[2] or constants53[1], and only its lowest bit decides the answer.
        return (flag & 1) != 0;
    }


    /**
     * Stamps checksum with the wall clock and sets ready in both branches. Without a pending board
     * it also restarts the return-style phase: anchor constants53[2], bitCount constants53[113],
     * delay as -offset shifted left by constants53[19] (that is, -offset times a power of two),
     * and cooldown constants53[1].
     */
    public final void restartTiming() {
        this.count = BlockState.constants53[1];
        this.checksum = System.currentTimeMillis();
        if (BlockState.isNotNull27(this.pending)) {
            this.ready = BlockState.constants53[2] != 0;
        } else {
            this.ready = BlockState.constants53[2] != 0;
            this.count = BlockState.constants53[1];
            this.anchor = BlockState.constants53[2];
            this.bitCount = BlockState.constants53[113];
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
        // The parent is chased first and the clear trigger second, so both can move the object in
        // the same tick.
        if (isNotNull27(parent)) {
            // A finished object does not chase its parent; it only sets animPhase to
            // constants53[12] and keeps the link.
            if (isNonZero29(finished ? 1 : 0)) {
                animPhase = BlockState.constants53[12];
            } else {
                // The gaps are measured before the step, so the arrival test below uses the
                // distance at the start of this tick.
                int deltaX = parent.position - position;
                int deltaY = parent.posY - posY;

                // Each tick closes 1/constants53[46] of each gap, truncated toward zero, so a gap
                // smaller in magnitude than the divisor stops shrinking; the distance threshold
                // below can still end the chase.
                position += deltaX / BlockState.constants53[46];
                posY += deltaY / BlockState.constants53[46];

                // The facing1 is recomputed after the step and passed to the spawned effect. It
                // picks the side opposite the parent's position.
                offset = (!atLeast(position, parent.position))
                        ? BlockState.constants53[2] : BlockState.constants53[1];

                // Arrival means the parent's animPhase equals constants53[2] or zero, or both
                // pre-step gaps are under constants53[53]. The effect then fires at the parent's
                // position and the link is dropped, so each link fires once.
                if (!notEquals(parent.animPhase, BlockState.constants53[2])
                        || !isNonZero29(parent.animPhase)
                        || (lessThan(TrigMath2.abs(deltaX), BlockState.constants53[53])
                        && lessThan(TrigMath2.abs(deltaY), BlockState.constants53[53]))) {

                    if (isZero41(flags)) {
                        // The id constants53[13] is replaced by constants53[146] before spawning.
                        int effectId = isEqual(attackPower, BlockState.constants53[13])
                                ? BlockState.constants53[146] : attackPower;

                        SpriteEffect.spawn(effectId,
                                parent.position,
                                parent.posY,
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    } else if (isEqual(flags, BlockState.constants53[2])
                            && isGreater(attackPower, BlockState.constants53[13])) {

                        // The delayed variant is used only with flags constants53[2] and an
                        // attackPower above constants53[13]. Other flags values fire nothing but
                        // still drop the link.
                        TimedRequest.schedule(attackPower,
                                parent.position,
                                parent.posY,
                                (byte) BlockState.constants53[2],
                                (short) BlockState.constants53[13],
                                (isZero41(offset)) ? BlockState.constants53[13] : BlockState.constants53[2]);
                    }

                    parent = null;
                }
            }
        }

        if (isNotNull27(clearTrigger)) {
            // Unlike the parent branch, a finished object leaves the method here without touching
            // the trigger.
            if (isNonZero29(finished ? 1 : 0)) {
                animPhase = BlockState.constants53[12];
                return;
            }

            int deltaX = clearTrigger.originX - position;
            int deltaY = clearTrigger.anchorY2 - posY;

            position += deltaX / BlockState.constants53[46];
            posY += deltaY / BlockState.constants53[46];

            offset = (!atLeast(position, clearTrigger.originX))
                    ? BlockState.constants53[2] : BlockState.constants53[1];

            // Arrival at the clear trigger means its kind equals constants53[18] or
            // constants53[142], or both gaps are under constants53[53].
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
     * Steps the animation frame1 while finished and moves the position toward its target4.
     */
    private void advanceAnimation() {
        // Tracking phase when bitCount is zero and return phase when it equals constants53[2];
        // other values leave the object as it is.
        if (isZero41(bitCount)) {
            int alignX = BlockState.constants53[1];
            int alignY = BlockState.constants53[1];

            // The aim defaults to constants53[1] on both axes. A clear trigger overrides a parent
            // when both are set.
            if (isNotNull27(parent)) {
                alignX = parent.position;
                alignY = parent.posY;
            }

            if (isNotNull27(clearTrigger)) {
                alignX = clearTrigger.originX;
                alignY = clearTrigger.anchorY2;
            }

            frameIndex = layer;
            // Facing is recomputed from the aim on every step for every bank, whereas advance
            // turns only for banks with a positive version.
            offset = (!atLeast(position, alignX)) ? BlockState.constants53[2] : BlockState.constants53[1];

            if (isNonZero29(finished ? 1 : 0)) {
                animFrame += BlockState.constants53[2];

                // Reset once the end of the frame1 list is reached
                if (atLeast(animFrame, banks[counter].extraBlocks[frameIndex].length)) {
                    animFrame = BlockState.constants53[1];
                    animPhase = BlockState.constants53[19];
                    parent = null;
                    clearTrigger = null;
                    bitCount = BlockState.constants53[1];
                    delay = BlockState.constants53[1];
                }

                // The effect fires at a fixed frame1 counted back from the list end, not when the
                // target4 is reached.
                if (isEqual(animFrame, banks[counter].extraBlocks[frameIndex].length - BlockState.constants53[19])) {
                    if (isZero41(flags)) {
                        int effectId = isEqual(attackPower, BlockState.constants53[13])
                                ? BlockState.constants53[146] : attackPower;

                        // Directed spawn at the aim point, with the direction byte mapped from
                        // offset as elsewhere.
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

                // animFrame has already been wrapped against this row, so the read stays in range
                // for a non-empty row.
                nextState = banks[counter].extraBlocks[layer][animFrame];
            }

            // The same exclusive gating as in advance: ease toward the aim with easeY and ready
            // set, take the return step with both clear.
            if (isNonZero29(banks[counter].flags)
                    && isZero41(braking ? 1 : 0)
                    && isNonZero29(easeY ? 1 : 0)
                    && isNonZero29(ready ? 1 : 0)) {

                position += (alignX - position) / BlockState.constants53[12];
            }

            // Leaving targetX plus or minus the bank's type switches to the return phase from the
            // next call.
            if (isGreater(position, targetX + banks[counter].type)) {
                bitCount = BlockState.constants53[2];
            }

            if (lessThan(position, targetX - banks[counter].type)) {
                bitCount = BlockState.constants53[2];
            }

        } else if (isEqual(bitCount, BlockState.constants53[2])) {
            // Return step: 1/constants53[46] of each gap per call, only for flagged banks with
            // braking, easeY and ready all clear.
            if (isNonZero29(banks[counter].flags)
                    && isZero41(braking ? 1 : 0)
                    && isZero41(easeY ? 1 : 0)
                    && isZero41(ready ? 1 : 0)) {

                position += (targetX - position) / BlockState.constants53[46];
                posY += (limit2 - posY) / BlockState.constants53[46];
            }

            // The return ends when both axes are within the threshold, and the animation restarts
            // from its first frame1.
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


    /**
     * Draws the parts of banks[counter].cells[nextState] whose valueBytes entry is nonzero, the
     * opposite selection from drawParts, at a point the caller gives and always with transform
     * constants53[19]. On frames where the engine frame index is a multiple of constants53[19] it
     * first steps base through the bank's labels and takes nextState from there, unless animPhase
     * equals constants53[12].
     */
    public final void drawTiles(Canvas3 canvas, int drawX, int drawY) {
        try {
            if (isZero41(Engine3.frameIndex % BlockState.constants53[19])) {
                if (notEquals(animPhase, BlockState.constants53[12])) {
                    base += BlockState.constants53[2];

                    // base wraps back to constants53[1] once it passes labels.length minus
                    // constants53[2].
                    if (isGreater(base, getCurrentBank().labels.length - BlockState.constants53[2])) {
                        base = BlockState.constants53[1];
                    }

                    nextState = getCurrentBank().labels[base];
                }
            }

            // nextState indexes cells here, while drawParts and drawSprites read the same field as
            // an index into subModels.
            TableBuffers tile = getCurrentBank().cells[nextState];

            for (int i = BlockState.constants53[1]; lessThan(i, tile.valueShorts.length); ++i) {
                if (isNonZero29(tile.valueBytes[i])) {
                    Bounds7 clip = getCurrentBank()
                            .subModelList[tile.indexBytes[i]];

                    int srcX = clip.left;
                    int srcY = clip.top;
                    int width = clip.width;
                    int height = clip.height;
                    short bottomOffset = tile.valueShorts[i];
                    // bottomOffset feeds the x coordinate and topOffset the y coordinate of the
                    // destination. Each part is mirrored around drawX, at drawX - (bottomOffset +
                    // width).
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
            // frame1 keeps drawing.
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
        // From here constants and constants53 name one array object, so advanceState's
        // constants[i] reads the same entry as constants53[i].
        constants = constants53;
    }

	/**
	 * Label selector in draw. A positive value indexes ConfigSync.stringTable for the text above
	 * the unit; constants53[2], [19] and [12] pick the font, and those three values also enlarge
	 * the health bar.
	 */
	public short deadline;
	private BlockState target4;
	/**
	 * Switches draw between the frame-and-parts path and the single-image path, selects the health
	 * bar's width rule, and fixes the sprite size at constants53[64].
	 */
	public boolean animated;
	private byte variant;
	private UnitEffect effect;
	private UnitTask task;
	/**
	 * draw alternates two alert tiles by GameClock.frameIndex % constants53[19] while this is set.
	 */
	public boolean alerted;
	public short subType;
	/**
	 * Position in the model's sequence. draw steps it on qualifying frames and wraps it past
	 * sequence.length minus constants53[2].
	 */
	private int sequenceIndex;
	/**
	 * Static model table indexed by kind. draw reads it through getModel and directly, without a
	 * bounds check except for the first read, which sits in a try.
	 */
	public static ModelData[] models;
	public boolean effectActive;
	/**
	 * The health bar divides by the larger of maxHp and hp, so an hp above maxHp shows as a full
	 * bar.
	 */
	public int maxHp;
	/**
	 * draw paints nothing unless this is above zero.
	 */
	public int hp;
	public boolean marked;
	/**
	 * Its sign picks the base flip in draw: positive draws unflipped, zero or negative uses
	 * constants53[19]. draw forces it to constants53[1] for models whose category is
	 * constants53[47].
	 */
	public int direction = ConfigSync.intValues[BlockState.constants53[0]];
	private boolean flagged;
	/**
	 * Byte index into BoardTemp.bobOffsets, stepped once per draw for the bobbing kinds. The
	 * offset is applied only while the index is above constants53[13].
	 */
	private byte bobIndex;
	public int tag;
	private boolean locked;
	/**
	 * Wall-clock start of the fade-out that draw shows for kinds constants53[14] and [15] with
	 * extra constants53[2].
	 */
	private long fadeStart;
	/**
	 * Measured once from the first image for non-animated units and reset to constants53[64] on
	 * each draw of animated ones. The bar, labels and tiles are placed relative to it.
	 */
	public int spriteHeight;
	/**
	 * Index into models for drawing, and into banks and banks2 in advanceState and frameForTick.
	 * Many drawing details compare it against constants53 entries.
	 */
	public int kind;
	/**
	 * Frame for draw: a frames index on the animated path and an images index on the single-image
	 * and fade paths.
	 */
	private int frameId;
	public boolean highlighted;
	/**
	 * Measured once from the first image for non-animated units (only while it is zero) and reset
	 * to constants53[64] on each draw of animated ones.
	 */
	public int spriteWidth;

	/**
	 * Paints one unit. It draws the outline, then the sprite by one of three paths (parts of an
	 * animated frame, one whole image, or a timed fade-out), then the overlay, a health bar when
	 * the unit is the board's selection, the deadline label, the marker, and the alert, effect and
	 * sparkle tiles. Failures in the sprite paths are printed, but the bar and tile code runs
	 * outside those catches.
	 */
	public final void draw(ScaledGraphics2 graphics) {
		try {
			// The empty catch ignores a bad kind or a missing model here, leaving direction
			// unchanged.
			if (isEqual(models[kind].category, constants53[47])) {
				direction = constants53[1];
			}
		} catch (Exception ex) {
		}
		// isAlive requires hp above zero, which also keeps the health-bar division below from
		// seeing a zero divisor.
		if (isNonZero(isAlive() ? 1 : 0)) {
			int drawY = posY;
			// some kinds bob up and down while idle
			if (!isNotEqual(kind, constants53[115])
					|| !isNotEqual(kind, constants53[116])
					|| !isNotEqual(kind, constants53[117])
					|| isEqual(kind, constants53[118])) {
				// Kinds constants53[115], [116], [117] and [118] advance bobIndex once per draw
				// call and wrap it to constants53[1] after the last offset. The same kinds skip
				// the vertical step in advanceState.
				bobIndex += constants53[2];
				if (isGreater(bobIndex, BoardTemp.bobOffsets.length - constants53[2])) {
					bobIndex = (byte) constants53[1];
				}
			}
			// The offset is added whenever bobIndex is above constants53[13], including for kinds
			// that never step it.
			if (isGreater(bobIndex, constants53[13])) {
				drawY += BoardTemp.bobOffsets[bobIndex];
			}
			ModelData model = models[kind];
			// Non-animated units measure the first image only while the stored size is zero, so
			// the size sticks after the first draw. Animated units get constants53[64] on every
			// draw.
			if (isZero(animated ? 1 : 0)) {
				if (isZero(spriteWidth)) {
					spriteWidth = ScaledGraphics2.getWidth(model.images[constants53[1]]);
				}
				if (isZero(spriteHeight)) {
					spriteHeight = ScaledGraphics2.getHeight(model.images[constants53[1]]);
				}
			} else {
				spriteWidth = constants53[64];
				spriteHeight = constants53[64];
			}
			// The outline goes first so that the sprite covers it.
			drawRect(graphics, posX, drawY, constants53[1]);
			try {
				int baseFlip;
				if (isPositive(direction)) {
					baseFlip = constants53[1];
				} else {
					baseFlip = constants53[19];
				}
				int flip = baseFlip;
				// Kind constants53[119] is never flipped on the single-image and fade paths. The
				// animated path ignores flip and uses direction directly.
				if (isEqual(kind, constants53[119])) {
					flip = constants53[1];
				}
				// && binds tighter than ||, so the fade path is taken only when kind is
				// constants53[14] or [15] and extra equals constants53[2]; every other unit uses
				// the normal paths.
				if (isNotEqual(kind, constants53[14]) && !isEqual(kind, constants53[15])
						|| !isEqual(extra, constants53[2])) {
					if (isNonZero(animated ? 1 : 0)) {
						// Animated units whose model has no frames table draw no sprite.
						if (isNotNull(getModel().frames)) {
							// Kinds below this bound draw the current frame1 as is, with no
							// sequence step and no per-part visibility or clipping.
							if (isLess(kind, constants53[114])) {
								// frameId must index frames. This path has no catch of its own, so
								// a failure lands in the outer catch and also skips drawOverlay.
								TableBuffers frame1 = getModel().frames[frameId];
								int part = constants53[1];
								while (isLess(part, frame1.offsetsX.length)) {
									ModelData current = getModel();
									byte moduleId = frame1.moduleIds[part];
									Bounds7 module = current.modules[moduleId];
									// When not facing1 the positive way, each part is mirrored by
									// negating its x offset instead of adding it.
									if (isPositive(direction)) {
										// Unflipped parts add their x offset and use anchor
										// constants53[53]. Flipped parts subtract it and use
										// anchor constants53[48]. Both are lifted by
										// constants53[2].
										graphics.drawRegion(getModel().images[constants53[1]],
										                    module.x,
										                    module.y,
										                    module.width,
										                    module.height,
										                    constants53[1],
										                    posX + frame1.offsetsX[part],
										                    drawY + frame1.offsetsY[part] - constants53[2],
										                    constants53[53]);
									} else {
										graphics.drawRegion(getModel().images[constants53[1]],
										                    module.x,
										                    module.y,
										                    module.width,
										                    module.height,
										                    constants53[19],
										                    posX - frame1.offsetsX[part],
										                    drawY + frame1.offsetsY[part] - constants53[2],
										                    constants53[48]);
									}
									part++;
								}
							} else {
								try {
									// advance the animation sequence every other tick
									if (isZero(GameClock.frameIndex % constants53[19])
											&& isNotEqual(extra, constants53[12])) {
										sequenceIndex += constants53[2];
										if (isGreater(sequenceIndex, getModel().sequence.length - constants53[2])) {
											sequenceIndex = constants53[1];
										}
										// frameId follows the model's sequence. When the step is
										// skipped, the previous frameId is drawn again.
										frameId = getModel().sequence[sequenceIndex];
									}
									TableBuffers frame1 = getModel().frames[frameId];
									int part = constants53[1];
									while (isLess(part, frame1.offsetsX.length)) {
										// Only parts with a nonzero visible entry are drawn.
										if (isNonZero(frame1.visible[part])) {
											ModelData current = getModel();
											byte moduleId = frame1.moduleIds[part];
											Bounds7 module = current.modules[moduleId];
											int srcX = module.x;
											int srcY = module.y;
											int srcW = module.width;
											int srcH = module.height;
											int offsetX = frame1.offsetsX[part];
											short offsetY = frame1.offsetsY[part];
											// clip the module to the image bounds
											if (isGreater(srcX, getModel().images[constants53[1]].getWidth())) {
												srcX = constants53[1];
											}
											if (isGreater(srcY, getModel().images[constants53[1]].getHeight())) {
												srcY = constants53[1];
											}
											if (isGreater(srcX + srcW, getModel().images[constants53[1]].getWidth())) {
												srcW = getModel().images[constants53[1]].getWidth() - srcX;
											}
											if (isGreater(srcY + srcH, getModel().images[constants53[1]].getHeight())) {
												srcH = getModel().images[constants53[1]].getHeight() - srcY;
											}
											int partFlip;
											if (isEqual(frame1.flips[part], constants53[2])) {
												partFlip = constants53[19];
											} else {
												partFlip = constants53[1];
											}
											// mirror the part when facing1 the other way
											if (isEqual(direction, constants53[2])) {
												if (isEqual(partFlip, constants53[19])) {
													partFlip = constants53[1];
													// Example: offset 6 and width 10 on a flipped part
													// become unflipped at offset 16; on an unflipped
													// part they become flipped at offset -16.
													offsetX += srcW;
												} else {
													partFlip = constants53[19];
													offsetX = -(offsetX + srcW);
												}
											}
											// This path draws at posY + offsetY, so the bob offset
											// in drawY does not move these parts.
											graphics.drawRegion(getModel().images[constants53[1]],
											                    srcX,
											                    srcY,
											                    srcW,
											                    srcH,
											                    partFlip,
											                    posX + offsetX,
											                    posY + offsetY,
											                    constants53[1]);
										}
										part++;
									}
								} catch (Exception e) {
									// A failing frame is printed with the kind, and the effects
									// below are still drawn.
									e.printStackTrace();
									System.err.println(String.valueOf(new StringBuilder()
											.append(ConfigSync.stringTable[constants53[123]])
											.append(kind)));
								}
								// drawEffects runs after the parts, and only for animated units at
								// or above the kind bound.
								drawEffects(graphics);
							}
						}
					} else if (isEqual(kind, constants53[3]) && isNotEqual(extra, constants53[0])) {
						// The whole image frameId is drawn at (posX, drawY) with the computed flip
						// and the default anchor.
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]),
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					} else {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]),
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					}
				} else {
					// fading out: the sprite shrinks in steps over time
					long now = System.currentTimeMillis();
					// Example: 650 ms after fadeStart falls in the second band, so the image is
					// drawn at constants53[12]/constants53[18] of its height. From 1200 ms on no
					// sprite is drawn, but the tiles below keep cycling.
					if (isNegative(compareLongs(now - fadeStart, 400L))) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]),
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					} else if (isNegative(compareLongs(now - fadeStart, 800L))) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    constants53[12] * ScaledGraphics2.getHeight(model.images[frameId]) / constants53[18],
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					} else if (isNegative(compareLongs(now - fadeStart, 1200L))) {
						graphics.drawRegion(model.images[frameId],
						                    constants53[1],
						                    constants53[1],
						                    ScaledGraphics2.getWidth(model.images[frameId]),
						                    ScaledGraphics2.getHeight(model.images[frameId]) / constants53[12],
						                    flip,
						                    posX,
						                    drawY,
						                    DrawAnchor.DEFAULT);
					}
					// The tile cycles on the frame1 counter rather than on elapsed time, and phases
					// past the last bound draw no tile.
					if (isLess(GameClock.frameIndex % constants53[0], constants53[19])) {
						TileMap4.drawTile(graphics,
						                  constants53[120],
						                  posX,
						                  drawY,
						                  constants53[1],
						                  DrawAnchor.DEFAULT);
					} else if (isLess(GameClock.frameIndex % constants53[0], constants53[46])) {
						TileMap4.drawTile(graphics,
						                  constants53[121],
						                  posX,
						                  drawY,
						                  constants53[1],
						                  DrawAnchor.DEFAULT);
					} else if (isLess(GameClock.frameIndex % constants53[0], constants53[45])) {
						TileMap4.drawTile(graphics,
						                  constants53[122],
						                  posX,
						                  drawY,
						                  constants53[1],
						                  DrawAnchor.DEFAULT);
					}
				}
				// This call sits inside the same try as the sprite, so an earlier failure skips
				// the overlay too.
				drawOverlay(graphics,
				            posX,
				            drawY,
				            constants53[1]);
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			// barY starts at the bob-adjusted drawY and is lifted by constants53[53] for two
			// kinds.
			int barY = drawY;
			// health bar for the currently selected unit
			if (isNotNull(BoardTemp.getCurrent().selected)
					&& isNonZero(BoardTemp.getCurrent().selected.equals(this) ? 1 : 0)
					&& isNotEqual(extra, constants53[2])) {
				// This block is reached only when BoardTemp.getCurrent().selected equals this unit
				// and extra is not constants53[2].
				int barHeight;
				if (isNonZero(animated ? 1 : 0)) {
					int max = maxHp;
					// max is raised to hp when hp exceeds maxHp, so percent stays within 0..100,
					// and hp is positive here. Example: hp 45 and maxHp 60 give 4500 / 60 = 75.
					if (isLess(max, hp)) {
						max = hp;
					}
					int percent = (int) (hp * 100L / max);
					int barWidth = spriteWidth;
					barHeight = constants53[46];
					// Inside the animated branch the last test is true, so the bar takes height
					// constants53[45] and gains barWidth / constants53[19] of extra width.
					if (!isNotEqual(deadline, constants53[2])
							|| !isNotEqual(deadline, constants53[19])
							|| !isNotEqual(deadline, constants53[12])
							|| isNonZero(animated ? 1 : 0)) {
						barHeight = constants53[45];
						barWidth += barWidth / constants53[19];
					}
					barWidth += 2;
					// The fill is barWidth * percent / constants53[9] and never narrower than
					// constants53[19], so a nearly empty bar stays visible.
					int fillWidth = barWidth * percent / constants53[9];
					if (isLess(fillWidth, constants53[19])) {
						fillWidth = constants53[19];
					}
					if (!isNotEqual(kind, constants53[74]) || isEqual(kind, constants53[80])) {
						barY = drawY - constants53[53];
					}
					// Kinds constants53[58] and [86] show a tile instead of a bar.
					if (isNotEqual(kind, constants53[58]) && isNotEqual(kind, constants53[86])) {
						// The bar takes three passes at the same origin: a background fill in
						// constants53[124], the proportional fill in getBarColor(), and an outline
						// in constants53[1].
						graphics.setColor(constants53[124]);
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
						graphics.setColor(getBarColor());
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  fillWidth,
						                  barHeight);
						graphics.setColor(constants53[1]);
						graphics.drawRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
					} else {
						TileMap4.drawTile(graphics,
						                  constants53[125],
						                  posX,
						                  barY - spriteHeight,
						                  constants53[1],
						                  constants53[126]);
					}
				} else {
					int max = maxHp;
					if (isLess(max, hp)) {
						max = hp;
					}
					int percent = (int) (hp * 100L / max);
					int barWidth = spriteWidth;
					// Non-animated kinds above constants53[57] start from spriteWidth /
					// constants53[19] before the deadline rule widens them.
					if (isGreater(kind, constants53[57])) {
						barWidth = spriteWidth / constants53[19];
					}
					barHeight = constants53[46];
					if (!isNotEqual(deadline, constants53[2])
							|| !isNotEqual(deadline, constants53[19])
							|| !isNotEqual(deadline, constants53[12])
							|| isNonZero(animated ? 1 : 0)) {
						barHeight = constants53[45];
						barWidth += barWidth / constants53[19];
					}
					barWidth += 2;
					int fillWidth = barWidth * percent / constants53[9];
					if (isLess(fillWidth, constants53[19])) {
						fillWidth = constants53[19];
					}
					if (!isNotEqual(kind, constants53[74]) || isEqual(kind, constants53[80])) {
						barY = drawY - constants53[53];
					}
					if (isNotEqual(kind, constants53[58]) && isNotEqual(kind, constants53[86])) {
						graphics.setColor(constants53[124]);
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
						graphics.setColor(getBarColor());
						graphics.fillRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  fillWidth,
						                  barHeight);
						graphics.setColor(constants53[1]);
						graphics.drawRect(posX - barWidth / constants53[19] - constants53[2],
						                  barY - spriteHeight - constants53[55],
						                  barWidth,
						                  barHeight);
					} else {
						TileMap4.drawTile(graphics,
						                  constants53[125],
						                  posX,
						                  barY - spriteHeight,
						                  constants53[1],
						                  constants53[126]);
					}
				}
				// The text is ConfigSync.stringTable[deadline], so deadline doubles as a string
				// index. constants53[12] uses the highlight font, and other positive values draw
				// no text.
				if (isPositive(deadline)) {
					if (isEqual(deadline, constants53[2])) {
						BitmapFont.regular.drawText(graphics,
						                            ConfigSync.stringTable[deadline],
						                            posX,
						                            barY - spriteHeight - constants53[127],
						                            constants53[19],
						                            BitmapFont.labelAnchor);
					} else if (isEqual(deadline, constants53[19])) {
						BitmapFont.regular.drawText(graphics,
						                            ConfigSync.stringTable[deadline],
						                            posX,
						                            barY - spriteHeight - constants53[127],
						                            constants53[19],
						                            BitmapFont.labelAnchor);
					} else if (isEqual(deadline, constants53[12])) {
						BitmapFont.highlight.drawText(graphics,
						                              ConfigSync.stringTable[deadline],
						                              posX,
						                              barY - spriteHeight - constants53[127],
						                              constants53[19],
						                              BitmapFont.labelAnchor);
					}
					// When the unit is selected and has a positive deadline, the marker sits
					// constants53[129] above the bar's reference point; with no positive deadline
					// it sits constants53[54] above.
					if (isNonZero(marked ? 1 : 0)) {
						TileMap4.drawTile(graphics,
						                  constants53[128],
						                  posX,
						                  barY - spriteHeight - constants53[129],
						                  constants53[1],
						                  constants53[126]);
					}
				} else if (isNonZero(marked ? 1 : 0)) {
					TileMap4.drawTile(graphics,
					                  constants53[128],
					                  posX,
					                  barY - spriteHeight - constants53[54],
					                  constants53[1],
					                  constants53[126]);
				}
			} else if (isPositive(deadline)) {
				if (isEqual(deadline, constants53[2])) {
					BitmapFont.regular.drawText(graphics,
					                            ConfigSync.stringTable[deadline],
					                            posX,
					                            drawY - spriteHeight - constants53[53],
					                            constants53[19],
					                            BitmapFont.labelAnchor);
				} else if (isEqual(deadline, constants53[19])) {
					BitmapFont.regular.drawText(graphics,
					                            ConfigSync.stringTable[deadline],
					                            posX,
					                            drawY - spriteHeight - constants53[53],
					                            constants53[19],
					                            BitmapFont.labelAnchor);
				} else if (isEqual(deadline, constants53[12])) {
					BitmapFont.highlight.drawText(graphics,
					                              ConfigSync.stringTable[deadline],
					                              posX,
					                              drawY - spriteHeight - constants53[53],
					                              constants53[19],
					                              BitmapFont.labelAnchor);
				}
				if (isNonZero(marked ? 1 : 0)) {
					TileMap4.drawTile(graphics,
					                  constants53[128],
					                  posX,
					                  drawY - spriteHeight - constants53[130],
					                  constants53[1],
					                  constants53[126]);
				}
			} else if (isNonZero(marked ? 1 : 0)) {
				TileMap4.drawTile(graphics,
				                  constants53[128],
				                  posX,
				                  drawY - spriteHeight - constants53[18],
				                  constants53[1],
				                  constants53[126]);
			}
			// The alert tile alternates between two images according to the frame1 counter.
			if (isNonZero(alerted ? 1 : 0)) {
				if (isZero(GameClock.frameIndex % constants53[19])) {
					TileMap4.drawTile(graphics,
					                  constants53[131],
					                  posX,
					                  drawY - spriteHeight / constants53[19],
					                  constants53[1],
					                  constants53[12]);
				} else {
					TileMap4.drawTile(graphics,
					                  constants53[132],
					                  posX,
					                  drawY - spriteHeight / constants53[19],
					                  constants53[1],
					                  constants53[12]);
				}
			}
			if (isNonZero(highlighted ? 1 : 0)) {
				TileMap4.drawTile(graphics,
				                  constants53[133],
				                  posX,
				                  drawY,
				                  constants53[1],
				                  constants53[126]);
			}
			// The phase is GameClock.frameIndex % constants53[45]. Zero or constants53[2] draws
			// tile constants53[136], constants53[19] or [12] draws [135], and constants53[46] or
			// [18] draws [134].
			if (isNonZero(effectActive ? 1 : 0)) {
				int phase;
				// The phase picks one of three tiles, and phases matched by none of the checks
				// draw nothing that frame1.
				if (isNonZero(phase = GameClock.frameIndex % constants53[45])
						&& isNotEqual(phase, constants53[2])) {
					if (isNotEqual(phase, constants53[19]) && isNotEqual(phase, constants53[12])) {
						if (!isNotEqual(phase, constants53[46]) || isEqual(phase, constants53[18])) {
							TileMap4.drawTile(graphics,
							                  constants53[134],
							                  posX,
							                  drawY - spriteHeight - constants53[18],
							                  constants53[1],
							                  constants53[12]);
						}
					} else {
						TileMap4.drawTile(graphics,
						                  constants53[135],
						                  posX,
						                  drawY - spriteHeight - constants53[18],
						                  constants53[1],
						                  constants53[12]);
					}
				} else {
					TileMap4.drawTile(graphics,
					                  constants53[136],
					                  posX,
					                  drawY - spriteHeight - constants53[18],
					                  constants53[1],
					                  constants53[12]);
				}
			}
			if (isNonZero(glowing ? 1 : 0)) {
				// sparkles cycle around the four sides of the sprite
				int glowFrame;
				// glowFrame = frameIndex % constants53[50] selects one of sixteen cases. Tiles
				// constants53[137] to [140] play in turn at four spots: left at drawY -
				// spriteHeight + spriteHeight / constants53[46], right at the sprite top, left at
				// drawY, and right at drawY - spriteHeight / constants53[46].
				if (isZero(glowFrame = GameClock.frameIndex % constants53[50])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[2])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[19])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[12])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX - spriteWidth / constants53[19],
					                  drawY - spriteHeight + spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[46])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[18])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[45])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[47])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[0])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[17])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[44])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[141])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX - spriteWidth / constants53[19],
					                  drawY,
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[55])) {
					TileMap4.drawTile(graphics,
					                  constants53[137],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[112])) {
					TileMap4.drawTile(graphics,
					                  constants53[138],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[142])) {
					TileMap4.drawTile(graphics,
					                  constants53[139],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				} else if (isEqual(glowFrame, constants53[54])) {
					TileMap4.drawTile(graphics,
					                  constants53[140],
					                  posX + spriteWidth / constants53[19],
					                  drawY - spriteHeight / constants53[46],
					                  constants53[1],
					                  constants53[12]);
				}
			}
		}
	}

    /**
     * Steering flag for mode 4's follow path, set when x is range or more from centerX while
     * target7 is in an excluded state; the other flag is cleared at the same time.
     */
    private boolean pushRight;
    /**
     * When set, the patrol modes take frame7 from banks[kind].frameIds[frameSlot]; mode 4's follow
     * path then leaves frame7 alone.
     */
    public boolean useBankFrames;
    /**
     * Horizontal coordinate moved by advanceState's patrol modes and by update. It is separate
     * from position and posX.
     */
    public int x;
    /**
     * Vertical anchor. advanceState keeps y7 in a band around it, update's state 6 lands y on it,
     * and state 3 returns y to it.
     */
    public int homeY;
    /**
     * Vertical coordinate moved by advanceState's modes 4 and 5; update moves y instead.
     */
    public int y7;
    /**
     * Either this or frozen stops advanceState and shows frame7 constants[1].
     */
    public boolean halted;
    /**
     * Vertical direction multiplier, constants[13] or constants[2], flipped at the edges of the
     * band around homeY.
     */
    private int dirY;
    public boolean frozen;
    /**
     * Fighter that mode 4 follows for kinds at or above constants[114]. Its state and distance
     * decide speed and steering.
     */
    public Fighter target7;
    /**
     * Read only while resetRequested is set, for its baseValue. If it is null then, the catch ends
     * the tick after state has been written.
     */
    public Fighter source;
    /**
     * Index into banks[kind].frameIds used while useBankFrames is set.
     */
    private int frameSlot;
    /**
     * This is an instance initializer that reads the static constants53 array. The array must be
     * filled before the first BlockState is constructed, or construction throws.
     */
    public int dirX = ConfigSync.intValues[BlockState.constants53[0]];
    /**
     * Set to constants[1] at range edges and landings, and to constants[113] on a reset.
     */
    private int stepTimer;
    /**
     * Set to constants[13] on ticks where a vertical step is taken; advanceState never clears it.
     */
    private byte verticalState;
    private boolean pushLeft;
    /**
     * Checked first on every advanceState call. This method does not clear it, so the reset
     * repeats on every call while it stays set.
     */
    public boolean resetRequested;
    /**
     * Frame chosen by advanceState.
     */
    private int frame7;
    /**
     * Wall-clock time of the random state switch in modes 1 to 3. update's state 1 waits 1200 ms
     * past it for counters constants53[14] and [15].
     */
    private long stateTime;
    // shared integer constants used throughout the class
    private static int[] constants;
    public boolean paused;
    private int baseOffset;
    /**
     * Patrol centre: the patrol modes bounce x at centerX plus or minus the bank's range.
     */
    public int centerX;

    /**
     * Advances movement, state and animation frame7 for one tick, depending on
     * the movement mode of this entity's bank.
     */
    private void advanceState() {
        // Any exception, such as a kind outside banks, a null source or an empty frame list, ends
        // the tick silently, keeping whatever was already written.
        try {
            // The whole step is skipped while Engine3.debugMode is set.
            if (isZero(Engine3.debugMode ? 1 : 0)) {
                if (isNonZero(resetRequested ? 1 : 0)) {
                    state = constants[2];
                    // baseOffset becomes source.baseValue shifted left by constants[12], and the
                    // counter is reset to constants[1].
                    baseOffset = source.baseValue << constants[12];
                    stepTimer = constants[113];
                    counter = constants[1];
                }
                if (isNonZero(paused ? 1 : 0)) {
                    return;
                }
                // Halted or frozen entities keep their position and show frame7 constants[1]. This
                // check comes after the pause check, so a paused entity keeps its current frame7
                // instead.
                if (!isZero(halted ? 1 : 0) || isNonZero(frozen ? 1 : 0)) {
                    frame7 = constants[1];
                    return;
                }
                // Mode 0 stands still, modes 1 to 3 patrol horizontally, mode 4 patrols with a
                // vertical bob or follows target7, and mode 5 patrols and lands on solid ground;
                // other modes do nothing.
                switch (banks[kind].mode) {
                    case 0:
                        // Kind constants[22] is switched to state constants[17] on every mode 0
                        // tick.
                        if (equal(kind, constants[22])) {
                            state = constants[17];
                        }
                        frame7 = constants[1];
                        return;
                    case 1:
                    case 2:
                    case 3:
                        {
                            byte step;
                            // Speed constants[2] moves only on ticks where ticks % constants[19]
                            // differs from constants[2]; the other ticks return without moving or
                            // changing the frame. Speeds above constants[19] gain index %
                            // constants[19]. Other nonzero speeds lose constants[2] on ticks where
                            // the remainder matches.
                            if (equal(step = banks[kind].speed,
                                    constants[2])) {
                                if (equal(GameClock.ticks % constants[19],
                                        constants[2])) {
                                    return;
                                }
                            } else if (greaterThan(step, constants[19])) {
                                step += index % constants[19];
                                "".length();
                                if (-(13 + 93 - 72 + 111 ^ 75 + 147 - 167 + 94) > 0) {
                                    return;
                                }
                            } else if (equal(GameClock.ticks % constants[19],
                                    constants[2]) && isNonZero(banks[kind].speed)) {
                                step -= constants[2];
                            }
                            // step is a byte, so step * dirX is the signed movement for this tick.
                            x += step * dirX;
                            // Random turn: when randomInRange(constants[1], range) equals range /
                            // constants[12], state becomes constants[19] and stateTime records the
                            // moment. A wider range lowers the odds per tick.
                            if (equal(TrigMath2.randomInRange(constants[1],
                                    banks[kind].range),
                                    banks[kind].range / constants[12])) {
                                state = constants[19];
                                stateTime = System.currentTimeMillis();
                            }
                            // At either range edge dirX flips. Kinds constants[3] and [6] also
                            // switch to state constants[17] and restart stepTimer.
                            if (greaterThan(x,
                                    centerX + banks[kind].range)) {
                                dirX = constants[13];
                                if (!notEqual(kind, constants[3])
                                        || equal(kind, constants[6])) {
                                    state = constants[17];
                                    stepTimer = constants[1];
                                    "".length();
                                    if ("   ".length() < "   ".length()) {
                                        return;
                                    }
                                }
                            } else if (lessThan(x,
                                    centerX - banks[kind].range)) {
                                dirX = constants[2];
                                if (!notEqual(kind, constants[3])
                                        || equal(kind, constants[6])) {
                                    state = constants[17];
                                    stepTimer = constants[1];
                                }
                            }
                            // Frame choice: useBankFrames takes the bank's frame7 at frameSlot.
                            // Kinds below constants[3] alternate between two fixed frames
                            // depending on the tick count. All other kinds use frameForTick.
                            if (isZero(useBankFrames ? 1 : 0)) {
                                if (lessThan(kind, constants[3])) {
                                    int nextFrame;
                                    if (greaterThan(GameClock.ticks % constants[46],
                                            constants[2])) {
                                        nextFrame = constants[1];
                                        "".length();
                                        if (((119 + 65 - 134 + 201 ^ 42 + 52 - 5 + 76)
                                                & (0xea ^ 0x97 ^ (0x96 ^ 0xb5) ^ -" ".length())) > 0) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[2];
                                    }
                                    frame7 = nextFrame;
                                    return;
                                }
                                frame7 = frameForTick(GameClock.ticks);
                                return;
                            }
                            frame7 = banks[kind].frameIds[frameSlot];
                            return;
                        }
                    case 4:
                        // Kinds at or above constants[114] skip this branch and follow target7
                        // instead. The break statements leave the switch with frame7 already set.
                        if (lessThan(kind, constants[114])) {
                            // stepX is speed plus index % constants[19], narrowed to a byte.
                            byte stepX = (byte) (banks[kind].speed
                                    + index % constants[19]);
                            x += stepX * dirX;
                            // A vertical step is taken on ticks where ticks % constants[44]
                            // exceeds constants[19], except for kinds constants[115], [116], [117]
                            // and [118], which draw bobs instead.
                            if (greaterThan(GameClock.ticks % constants[44],
                                    constants[19]) && notEqual(kind, constants[115])
                                    && notEqual(kind, constants[116])
                                    && notEqual(kind, constants[117])
                                    && notEqual(kind, constants[118])) {
                                verticalState = (byte) constants[13];
                                y7 += stepX * dirY;
                            }
                            if (greaterThan(x,
                                    centerX + banks[kind].range)) {
                                dirX = constants[13];
                                // Here the state switch applies to kinds constants[4] and [5], and
                                // stepTimer resets on every bounce whatever the kind.
                                if (!notEqual(kind, constants[4])
                                        || equal(kind, constants[5])) {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                                "".length();
                                if ((0xa7 ^ 0xa3) <= -" ".length()) {
                                    return;
                                }
                            } else if (lessThan(x,
                                    centerX - banks[kind].range)) {
                                dirX = constants[2];
                                if (!notEqual(kind, constants[4])
                                        || equal(kind, constants[5])) {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                            }
                            // y7 stays in a band: above homeY + constants[48] it turns back, and
                            // below homeY minus (constants[53] + ticks % constants[44]) it turns
                            // forward, so the lower edge shifts with the tick.
                            if (greaterThan(y7, homeY + constants[48])) {
                                dirY = constants[13];
                                "".length();
                                if ((0x62 ^ 0x47 ^ (0x33 ^ 0x12)) > (122 + 70 - 141 + 104 ^ 124 + 143 - 236 + 128)) {
                                    return;
                                }
                            } else if (lessThan(y7,
                                    homeY
                                    - (constants[53] + GameClock.ticks % constants[44]))) {
                                dirY = constants[2];
                            }
                            if (isNonZero(useBankFrames ? 1 : 0)) {
                                frame7 = banks[kind].frameIds[frameSlot];
                                return;
                            }
                            if (lessThan(kind, constants[3])) {
                                int nextFrame;
                                if (greaterThan(GameClock.ticks % constants[46],
                                        constants[2])) {
                                    nextFrame = constants[1];
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    nextFrame = constants[2];
                                }
                                frame7 = nextFrame;
                                "".length();
                                if ((102 + 86 - 103 + 60 ^ 3 + 85 - 37 + 98) < 0) {
                                    return;
                                }
                                break;
                            }
                            frame7 = frameForTick(GameClock.ticks);
                            "".length();
                            if ((0x74 ^ 0x12 ^ (0xe9 ^ 0x8b))
                                    < ((0x3c ^ 0x4b ^ (0x3f ^ 0x1a)) & (0xe0 ^ 0xb6 ^ (0x1b ^ 0x1f) ^ -" ".length()))) {
                                return;
                            }
                            break;
                        }
                        // With no target7, this mode does nothing for the tick.
                        if (isNotNull(target7)) {
                            // stepY is declared short but is assigned from a byte cast below, so
                            // it stays within byte range.
                            byte step = banks[kind].speed;
                            short stepY = banks[kind].speed;
                            // The entity moves faster only while the target7 is active and farther
                            // than range away, measured from the entity, not from centerX.
                            if (notEqual(target7.state, constants[2])
                                    && notEqual(target7.state, constants[45])
                                    && greaterThan(distance(x, y7,
                                    target7.x, target7.y),
                                    banks[kind].range)) {
                                step = (byte) (banks[kind].speed
                                        + constants[19]);
                            }
                            byte stepX = (byte) (step + index % constants[19]);
                            stepY = (byte) (stepY
                                    + index % constants[19]);
                            if (notEqual(target7.state, constants[2])
                                    && notEqual(target7.state, constants[45])) {
                                // While the target7 is in neither of the two excluded states, the
                                // push flags are cleared and the entity bounces at centerX plus or
                                // minus range. Otherwise the flags steer it back toward centerX.
                                pushRight = constants[1] != 0;
                                pushLeft = constants[1] != 0;
                                if (lessOrEqual(x,
                                        centerX + banks[kind].range)) {
                                    if (lessThan(x,
                                            centerX - banks[kind].range)) {
                                        dirX = constants[2];
                                        if (!notEqual(kind, constants[4])
                                                || equal(kind, constants[5])) {
                                            state = constants[17];
                                        }
                                        stepTimer = constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    }
                                } else {
                                    dirX = constants[13];
                                    if (!notEqual(kind, constants[4])
                                            || equal(kind, constants[5])) {
                                        state = constants[17];
                                    }
                                    stepTimer = constants[1];
                                    "".length();
                                    if (((0xea ^ 0x9a ^ (0x7a ^ 0x2b)) & (0x3f ^ 0x47 ^ (0x25 ^ 0x7c) ^ -" ".length()))
                                            > " ".length()) {
                                        return;
                                    }
                                }
                            } else if (greaterOrEqual(x - centerX,
                                    banks[kind].range)) {
                                // The push flags are only written when x is at or beyond the
                                // range. Inside the range they keep their previous values, so the
                                // last push keeps steering the entity until the target7 leaves the
                                // excluded states.
                                pushLeft = constants[2] != 0;
                                pushRight = constants[1] != 0;
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else if (greaterOrEqual(centerX - x,
                                    banks[kind].range)) {
                                pushRight = constants[2] != 0;
                                pushLeft = constants[1] != 0;
                            }
                            // pushRight is applied last, but the assignments above set at most one
                            // of the two flags.
                            if (isNonZero(pushLeft ? 1 : 0)) {
                                dirX = constants[13];
                            }
                            if (isNonZero(pushRight ? 1 : 0)) {
                                dirX = constants[2];
                            }
                            x += stepX * dirX;
                            if (greaterThan(GameClock.ticks % constants[44],
                                    constants[19]) && notEqual(kind, constants[115])
                                    && notEqual(kind, constants[116])
                                    && notEqual(kind, constants[117])
                                    && notEqual(kind, constants[118])) {
                                verticalState = (byte) constants[13];
                                y7 += stepY * dirY;
                            }
                            if (greaterThan(y7, homeY + constants[48])) {
                                dirY = constants[13];
                                "".length();
                                if (" ".length() >= (0x18 ^ 0x1c)) {
                                    return;
                                }
                            } else if (lessThan(y7,
                                    homeY
                                    - (constants[53] + GameClock.ticks % constants[44]))) {
                                dirY = constants[2];
                            }
                            // With useBankFrames set, this mode leaves frame7 unchanged.
                            if (isZero(useBankFrames ? 1 : 0)) {
                                if (lessThan(kind, constants[3])) {
                                    int nextFrame;
                                    if (greaterThan(GameClock.ticks % constants[46],
                                            constants[2])) {
                                        nextFrame = constants[1];
                                        "".length();
                                        if ("  ".length() <= ((0xb6 ^ 0x91 ^ (0x46 ^ 0x6a))
                                                & (25 + 112 - 47 + 62 ^ 50 + 59 - 28 + 66 ^ -" ".length()))) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[2];
                                    }
                                    frame7 = nextFrame;
                                    "".length();
                                    if ((0x1f ^ 0x1b) <= 0) {
                                        return;
                                    }
                                    break;
                                }
                                frame7 = frameForTick(GameClock.ticks);
                                return;
                            }
                        }
                        return;
                    case 5:
                        {
                            // Mode 5 adds a tick-dependent jitter to the vertical step: stepY =
                            // stepX + (ticks + index) % constants[19].
                            byte stepX = (byte) (banks[kind].speed
                                    + index % constants[19]);
                            x += stepX * dirX;
                            byte stepY = (byte) (stepX
                                    + (GameClock.ticks + index) % constants[19]);
                            if (greaterThan(GameClock.ticks % constants[44],
                                    constants[19])) {
                                y7 += stepY * dirY;
                            }
                            if (greaterThan(x,
                                    centerX + banks[kind].range)) {
                                dirX = constants[13];
                                // At an edge, most kinds switch to state constants[19]; kinds
                                // constants[4] and [5] switch to constants[17].
                                if (notEqual(kind, constants[4])
                                        && notEqual(kind, constants[5])) {
                                    state = constants[19];
                                    "".length();
                                    if (-(0xaa ^ 0xae) >= 0) {
                                        return;
                                    }
                                } else {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                                "".length();
                                if (((0x6e ^ 0x34 ^ (0x25 ^ 0x55)) & (0x6b ^ 0x7f ^ (0x29 ^ 0x17) ^ -" ".length())) != 0) {
                                    return;
                                }
                            } else if (lessThan(x,
                                    centerX - banks[kind].range)) {
                                dirX = constants[2];
                                if (notEqual(kind, constants[4])
                                        && notEqual(kind, constants[5])) {
                                    state = constants[19];
                                    "".length();
                                    if ("   ".length() != "   ".length()) {
                                        return;
                                    }
                                } else {
                                    state = constants[17];
                                }
                                stepTimer = constants[1];
                            }
                            if (greaterThan(y7, homeY + constants[48])) {
                                dirY = constants[13];
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                            } else if (lessThan(y7,
                                    homeY
                                    - (constants[53] + GameClock.ticks % constants[44]))) {
                                dirY = constants[2];
                            }
                            // Solid ground at (x, y7) turns the object upward. On ticks where
                            // ticks % constants[44] exceeds constants[18], y7 is also snapped to
                            // the ground and the object enters state constants[46].
                            if (isNonZero(Rules.isSolid(x, y7,
                                    constants[19]) ? 1 : 0)) {
                                if (greaterThan(GameClock.ticks % constants[44],
                                        constants[18])) {
                                    y7 = Rules.snapY(y7);
                                    state = constants[46];
                                    stepTimer = constants[1];
                                }
                                dirY = constants[13];
                            }
                            if (isZero(useBankFrames ? 1 : 0)) {
                                // Kinds below constants[3] alternate between frames constants[12]
                                // and constants[2] here, unlike the constants[1] and [2] pair used
                                // in the other modes.
                                if (lessThan(kind, constants[3])) {
                                    int nextFrame;
                                    if (greaterThan(GameClock.ticks % constants[46],
                                            constants[2])) {
                                        nextFrame = constants[12];
                                        "".length();
                                        if (((0x5a ^ 0x73) & ~(0x9d ^ 0xb4)) != 0) {
                                            return;
                                        }
                                    } else {
                                        nextFrame = constants[2];
                                    }
                                    frame7 = nextFrame;
                                    return;
                                }
                                frame7 = frameForTick(GameClock.ticks);
                                return;
                            }
                            frame7 = banks[kind].frameIds[frameSlot];
                            return;
                        }
                    default:
                        return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if ((0x8a ^ 0x8e) < "  ".length()) {
            return;
        }
    }

    /**
     * Fighter carrying this object. When there is no linked object, update's state 3 copies its
     * coordinates.
     */
    private Fighter holder;
    /**
     * Passed to Projectiles.fire by active ranged attacks. A positive value also releases the
     * object from its Board2 when it is removed.
     */
    public short groupId;
    /**
     * Object whose coordinates update's state 3 copies; it takes priority over holder.
     */
    private BlockState linked;
    private byte mode;
    /**
     * Passed with power to receiveAttack and Projectiles.fire.
     */
    public int damage;
    /**
     * When set, its mount's speed alone drives velocityX in update's state 1; otherwise the
     * player's mount does.
     */
    public static Fighter tracked;
    /**
     * Aim selector in state 3: zero aims at target and constants53[2] at prop. Any other value
     * aims at constants53[1] on both axes and attacks nothing.
     */
    private int targetMode;
    /**
     * Vertical coordinate moved by update; the state-1 bounds test and the respawn use it.
     */
    public int y;
    /**
     * update runs its state machine only while this is set or the bank's range is zero.
     */
    private Carrier carrier;
    /**
     * Aim point for targetMode constants53[2]. A close strike sets prop.triggered, and a far one
     * fires a projectile at it.
     */
    private Prop prop;
    /**
     * Per-object variation for the wait limits, which use seed % some constant, so a negative seed
     * shortens them. The value constants53[13] keeps an object from switching to the dying state
     * when health runs out.
     */
    public short seed;
    /**
     * Shared by all instances and indexed by counter without a bounds check. The array must be
     * non-null, and every counter must be a valid index2 into it.
     */
    public static AnimationBank[] banks2;
    private static Registry registry;
    /**
     * At or below zero it sends the object to index2 constants53[2] unless seed is
     * constants53[13], and lets a removable object leave GameState.entities. The state-1 respawn
     * restores it to definition().maxHealth.
     */
    public int health;
    private static byte[][] frameData;
    /**
     * Horizontal facing used by update. It becomes constants53[2] when x is left of the aim point
     * and constants53[13] otherwise, and it offsets projectile launch points.
     */
    public int facing = ConfigSync.intValues[BlockState.constants53[0]];
    private boolean removable;
    /**
     * While negative, state 3 acts. Otherwise resumeIdle shows the idle frame and decrements it
     * each tick: a stun of 2 idles for three ticks (2, 1, 0) and acts on the fourth.
     */
    private short hitStun;
    public int power;
    /**
     * Fighter struck by this object's attacks. State 3 reads its x and y without a null check when
     * targetMode is zero.
     */
    private Fighter target;
    /**
     * Places hit effects height / constants53[19] up from y.
     */
    public int height;
    /**
     * State number for update's switch; syncState writes it back at the end of each running tick.
     */
    public int index2;
    /**
     * Frame chosen by update. An inactive object runs only while this indexes a non-null entry of
     * banks2[counter].frames.
     */
    private int frame;
    /**
     * Group passed to projectiles fired by inactive objects.
     */
    public short altGroupId;
    /**
     * A hit queued for delivery at the start of a later running tick. It is delivered at most once
     * and then cleared.
     */
    public boolean attackPending;
    /**
     * Horizontal speed in state 1, cleared by the respawn and by home arrival. State 3 increments
     * it every aiming tick, and a value past constants53[55] forces the strike.
     */
    private int velocityX;
    /**
     * Return point in state 3 and the centre of its territory test.
     */
    public int homeX;
    /**
     * Places hit and projectile effects width / constants53[19] to the side of x.
     */
    public int width;

    // Runs one tick of this object's behaviour for its current state.
    public final void update() {
        // shouldRun becomes constants53[2] only when the bank and its frames exist, frame is a
        // valid non-null entry (checked for inactive objects), and index2 is nonzero. Every other
        // path stores constants53[1]. The body below runs only if the stored value is nonzero.
        int shouldRun;
        check: {
            // banks2[counter] is read before any null check, so banks2 itself must be non-null and
            // counter must be in range.
            if (isNull(banks2[this.counter])) {
                shouldRun = constants53[1];
                "".length();
                if (((0xaa ^ 0xbd) & ~(0xa9 ^ 0xbe)) > "   ".length()) {
                    return;
                }
            } else if (isNull(banks2[this.counter].frames)) {
                shouldRun = constants53[1];
                "".length();
                if ("  ".length() == -" ".length()) {
                    return;
                }
            } else {
                // The frame bounds and null checks apply only to inactive objects. Active ones go
                // straight to the index2 test, so their frame is not validated here.
                if (isZero(active ? 1 : 0)) {
                    if (atLeast(frame, banks2[this.counter].frames.length)) {
                        shouldRun = constants53[1];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        break check;
                    }
                    if (isNull(banks2[this.counter].frames[frame])) {
                        shouldRun = constants53[1];
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                        break check;
                    }
                }
                int running;
                if (isNonZero(index2)) {
                    running = constants53[2];
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    running = constants53[1];
                }
                shouldRun = running;
            }
        }
        // On a tick where shouldRun is zero, nothing at all happens, including moveAndSpawn and
        // syncState.
        if (isNonZero(shouldRun)) {
            // This runs before the carrier check. Losing the target while counter is
            // constants53[3], constants53[4] or constants53[5] drops the object to index2
            // constants53[0], whether or not the rest of the tick runs.
            if (isNull(target) && (!notEquals(this.counter, constants53[3])
                    || !notEquals(this.counter, constants53[4])
                    || isEqual(this.counter, constants53[5]))) {
                index2 = constants53[0];
            }
            // The rest of the tick, including the switch, moveAndSpawn, removal and syncState,
            // runs only when carrier is set or banks2[counter].range is zero.
            if (!isNull(carrier)
                    || isZero(banks2[this.counter].range)) {
                // A pending hit is delivered once. The target takes it and is then dropped, and
                // the flag is cleared even when there was no target. This step is skipped while
                // index2 equals constants53[12].
                if (notEquals(index2, constants53[12]) && isNonZero(attackPending ? 1 : 0)) {
                    if (isNotNull(target)) {
                        target.receiveAttack(power, damage, active,
                                definition().kind);
                        target = null;
                    }
                    attackPending = constants53[1] != 0;
                }
                // Health at or below zero moves the object to state constants53[2] unless seed
                // equals constants53[13].
                if (isNotPositive(health) && notEquals(seed, constants53[13])) {
                    index2 = constants53[2];
                }
                // The case labels are literal state numbers, but index2 is assigned from
                // constants53 entries elsewhere, so those entries must equal these labels for a
                // transition to reach its case. Any other index2 falls to default, and only the
                // steps after the switch run.
                states: switch (index2) {
                    // State 1 clears the motion flags. Except for counters constants53[14] and
                    // [15], the object then falls under a growing vertical speed, drifts by
                    // velocityX, picks a frame by counter, and bounces on marked ground while
                    // inside the level bounds; leaving the bounds respawns it.
                    case 1:
                        ready = constants53[1] != 0;
                        braking = constants53[1] != 0;
                        glowing = constants53[1] != 0;
                        easeY = constants53[1] != 0;
                        blinking = constants53[1] != 0;
                        if (notEquals(this.counter, constants53[14])
                                && notEquals(this.counter, constants53[15])) {
                            // bitCount acts as the vertical speed here: it grows by constants53[2]
                            // each tick and is added to y, so the fall accelerates.
                            bitCount += constants53[2];
                            y += bitCount;
                            // With tracked set, its mount alone decides. The player's mount is
                            // consulted only when tracked is null.
                            if (isNotNull(tracked)) {
                                if (isNotNull(tracked.mount)) {
                                    // A fast mount (speed above constants53[16]) pushes velocityX
                                    // further from zero by constants53[18] every constants53[17]th
                                    // frame, once it lies outside constants53[13]..constants53[2].
                                    // A slow mount pulls it back by constants53[2] every
                                    // constants53[19]th frame.
                                    if (isGreater(tracked.mount.motion.speed,
                                            constants53[16])) {
                                        if (isZero(Clock3.frameCount % constants53[17])) {
                                            if (isGreater(velocityX, constants53[2])) {
                                                velocityX += constants53[18];
                                                "".length();
                                                if ("   ".length() != "   ".length()) {
                                                    return;
                                                }
                                            } else if (lessThan(velocityX, constants53[13])) {
                                                velocityX -= constants53[18];
                                                "".length();
                                                if ((0x1e ^ 0x38 ^ (0x5f ^ 0x7d)) == 0) {
                                                    return;
                                                }
                                            }
                                        }
                                    } else if (isZero(Clock3.frameCount % constants53[19])) {
                                        if (isGreater(velocityX, constants53[2])) {
                                            velocityX -= constants53[2];
                                            "".length();
                                            if (-" ".length() >= "   ".length()) {
                                                return;
                                            }
                                        } else if (lessThan(velocityX, constants53[13])) {
                                            velocityX += constants53[2];
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            } else if (isNotNull(Fighter.player())
                                    && isNotNull(Fighter.player().mount)) {
                                if (isGreater(Fighter.player().mount.motion.speed,
                                        constants53[16])) {
                                    if (isZero(Clock3.frameCount % constants53[17])) {
                                        if (isGreater(velocityX, constants53[2])) {
                                            velocityX += constants53[18];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        } else if (lessThan(velocityX, constants53[13])) {
                                            velocityX -= constants53[18];
                                            "".length();
                                            if ("  ".length() <= 0) {
                                                return;
                                            }
                                        }
                                    }
                                } else if (isZero(Clock3.frameCount % constants53[19])) {
                                    if (isGreater(velocityX, constants53[2])) {
                                        velocityX -= constants53[2];
                                        "".length();
                                        if ((0x52 ^ 0x75 ^ (0xa0 ^ 0x83)) != (0x56 ^ 0x65 ^ (0x5b ^ 0x6c))) {
                                            return;
                                        }
                                    } else if (lessThan(velocityX, constants53[13])) {
                                        velocityX += constants53[2];
                                    }
                                }
                            }
                            x += velocityX;
                            BlockState owner;
                            int nextFrame;
                            // Frame by counter group: constants53[20] and [21] use
                            // constants53[45], and each later group has its own frame. Counters
                            // outside every listed value use constants53[44] when active and
                            // constants53[19] when not.
                            if (notEquals(this.counter, constants53[20])
                                    && notEquals(this.counter, constants53[21])) {
                                if (notEquals(this.counter, constants53[3])
                                        && notEquals(this.counter, constants53[22])
                                        && notEquals(this.counter, constants53[6])
                                        && notEquals(this.counter, constants53[4])
                                        && notEquals(this.counter, constants53[23])
                                        && notEquals(this.counter, constants53[24])) {
                                    if (notEquals(this.counter, constants53[25])
                                            && notEquals(this.counter, constants53[26])
                                            && notEquals(this.counter, constants53[27])
                                            && notEquals(this.counter, constants53[28])
                                            && notEquals(this.counter, constants53[29])
                                            && notEquals(this.counter, constants53[30])
                                            && notEquals(this.counter, constants53[31])) {
                                        if (notEquals(this.counter, constants53[32])
                                                && notEquals(this.counter, constants53[33])) {
                                            if (isEqual(this.counter, constants53[5])) {
                                                owner = this;
                                                nextFrame = constants53[0];
                                                "".length();
                                                if (-" ".length() >= "  ".length()) {
                                                    return;
                                                }
                                            } else if (notEquals(this.counter, constants53[34])
                                                    && notEquals(this.counter, constants53[35])
                                                    && notEquals(this.counter, constants53[36])
                                                    && notEquals(this.counter, constants53[37])
                                                    && notEquals(this.counter, constants53[38])
                                                    && notEquals(this.counter, constants53[39])
                                                    && notEquals(this.counter, constants53[40])) {
                                                if (isEqual(this.counter, constants53[41])) {
                                                    owner = this;
                                                    nextFrame = constants53[17];
                                                    "".length();
                                                    if (-"   ".length() >= 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.counter, constants53[42])) {
                                                    owner = this;
                                                    nextFrame = constants53[18];
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                } else if (isEqual(this.counter, constants53[43])) {
                                                    owner = this;
                                                    nextFrame = constants53[44];
                                                    "".length();
                                                    if (((0x19 ^ 0x5f) & ~(0x19 ^ 0x5f)) > ((0xe0 ^ 0x81) & ~(0x62 ^ 3))) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    int activeFrame;
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        activeFrame = constants53[44];
                                                        "".length();
                                                        if (-" ".length() > -" ".length()) {
                                                            return;
                                                        }
                                                    } else {
                                                        activeFrame = constants53[19];
                                                    }
                                                    nextFrame = activeFrame;
                                                    "".length();
                                                    if (-" ".length() < -" ".length()) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                owner = this;
                                                nextFrame = constants53[12];
                                                "".length();
                                                if ((85 + 179 - 196 + 126 ^ 159 + 156 - 118 + 1) < 0) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            nextFrame = constants53[45];
                                            "".length();
                                            if (((0x23 ^ 0xa) & ~(0x1e ^ 0x37)) != 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        nextFrame = constants53[46];
                                        "".length();
                                        if ("  ".length() != "  ".length()) {
                                            return;
                                        }
                                    }
                                } else {
                                    owner = this;
                                    nextFrame = constants53[47];
                                    "".length();
                                    if (" ".length() != " ".length()) {
                                        return;
                                    }
                                }
                            } else {
                                owner = this;
                                nextFrame = constants53[45];
                            }
                            // Every branch above sets owner to this object, so this writes the
                            // object's own frame.
                            owner.frame = nextFrame;
                            // Inside the level means y at most floorY * constants53[48] and x
                            // within leftBound * constants53[48] to rightBound * constants53[48].
                            if (isAtMost(y,
                                    GameState.floorY * constants53[48])
                                    && atLeast(x,
                                    GameState.leftBound * constants53[48])
                                    && !isGreater(x,
                                    GameState.rightBound * constants53[48])) {
                                // The object bounces once the cooldown is over and the ground
                                // value at (x, y) has the constants53[19] bit set. A fast fall
                                // (bitCount above constants53[46]) rebounds at the fixed speed
                                // constants53[49]; a slower one rebounds at -bitCount.
                                if (isZero(cooldown)
                                        && isEqual(Rules.lookup(x, y)
                                        & constants53[19], constants53[19])) {
                                    int bounce;
                                    if (isGreater(bitCount, constants53[46])) {
                                        bounce = constants53[49];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        bounce = -bitCount;
                                    }
                                    bitCount = bounce;
                                    cooldown = constants53[50];
                                }
                                // The cooldown counts down on every tick inside the bounds,
                                // including the tick that set it.
                                if (isPositive(cooldown)) {
                                    cooldown -= constants53[2];
                                    "".length();
                                    if ((("  ".length() ^ (2 ^ 0x42)) & (0xbf ^ 0xc1 ^ (0xb7 ^ 0x8b) ^ -" ".length()))
                                            != ((45 + 94 - -20 + 58 ^ 26 + 11 - -84 + 20)
                                            & (1 ^ 0x16 ^ (0x85 ^ 0xc6) ^ -" ".length()))) {
                                        return;
                                    }
                                }
                                // Inside the bounds, the tick continues after the switch.
                                break;
                            }
                            // Outside the bounds the object is put back at constants53[1] on both
                            // axes, with full health and state constants53[1]. The method then
                            // returns, skipping moveAndSpawn, removal and syncState for this tick.
                            bitCount = constants53[1];
                            velocityX = constants53[1];
                            x = y = constants53[1];
                            health = definition().maxHealth;
                            index2 = constants53[1];
                            if (lessThan(this.counter, constants53[3])) {
                                frame = constants53[1];
                                "".length();
                                if (null != null) {
                                    return;
                                }
                            } else {
                                // Counters at or above constants53[3] restart on the idle frame
                                // for the current frame count.
                                frame = idleFrame(Clock3.frameCount);
                            }
                            extra = constants53[1];
                            return;
                        }
                        // Counters constants53[14] and [15] do not move and leave state 1 once
                        // more than 1200 ms have passed since stateTime.
                        if (isPositive(compareLong(System.currentTimeMillis() - stateTime, 1200L))) {
                            index2 = constants53[1];
                            "".length();
                            if (((31 + 45 - 64 + 115 ^ (0x23 ^ 0x7d)) & (0x8f ^ 0x90 ^ (0xb7 ^ 0x89) ^ -" ".length()))
                                    <= -" ".length()) {
                                return;
                            }
                        }
                        break;
                    // State 2 waits. Active objects with a counter above constants53[21] play
                    // their codes sequence, and the others pick a frame by bank type. Both paths
                    // leave for state constants53[18] after a seed-dependent tick count.
                    case 2:
                        {
                            extra = constants53[1];
                            if (isNonZero(active ? 1 : 0)
                                    && isGreater(this.counter, constants53[21])) {
                                if (isNotNull(banks2[this.counter].codes)) {
                                    bitCount += constants53[2];
                                    // animFrame steps every constants53[19]th frame, while
                                    // bitCount grows every tick.
                                    if (isZero(Clock3.frameCount % constants53[19])) {
                                        animFrame += constants53[2];
                                    }
                                    if (atLeast(animFrame,
                                            banks2[this.counter].codes.length)) {
                                        animFrame = constants53[1];
                                    }
                                    frame = banks2[this.counter].codes[animFrame];
                                    // The object leaves after more than constants53[44] + seed %
                                    // constants53[44] ticks, and only once currentTimeMillis -
                                    // (startTime + epoch) is not negative.
                                    if (isGreater(bitCount,
                                            constants53[44] + seed % constants53[44])
                                            && isNonNegative(compareLong(System.currentTimeMillis()
                                            - (startTime + epoch), 0L))) {
                                        index2 = constants53[18];
                                        bitCount = constants53[1];
                                        "".length();
                                        if (" ".length() > "   ".length()) {
                                            return;
                                        }
                                    }
                                }
                                // Active objects above counter constants53[21] leave the switch
                                // here, whether or not they have a codes table.
                                break;
                            }
                            // Types 0 to 3 pick a frame by counter and use the same timeout as
                            // above. Types 4 and 5 blink or map the frame and leave once bitCount
                            // exceeds seed % constants53[12]. Other types do nothing.
                            switch (banks2[this.counter].type) {
                                case 0:
                                case 1:
                                case 2:
                                case 3:
                                    if (notEquals(this.counter, constants53[20])
                                            && notEquals(this.counter, constants53[21])) {
                                        if (notEquals(this.counter, constants53[32])
                                                && notEquals(this.counter, constants53[5])
                                                && notEquals(this.counter, constants53[22])
                                                && notEquals(this.counter, constants53[6])
                                                && notEquals(this.counter, constants53[4])
                                                && notEquals(this.counter, constants53[23])
                                                && notEquals(this.counter, constants53[26])
                                                && notEquals(this.counter, constants53[27])
                                                && notEquals(this.counter, constants53[33])
                                                && notEquals(this.counter, constants53[28])) {
                                            if (notEquals(this.counter, constants53[3])
                                                    && notEquals(this.counter, constants53[4])) {
                                                if (isEqual(this.counter, constants53[43])) {
                                                    frame = constants53[46];
                                                    "".length();
                                                    if (-"  ".length() > 0) {
                                                        return;
                                                    }
                                                } else {
                                                    int typeCopy = this.counter;
                                                    int step = constants53[2];
                                                    frame = constants53[1];
                                                    "".length();
                                                    if (" ".length() <= 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                frame = constants53[45];
                                                "".length();
                                                if ("  ".length() != "  ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            frame = constants53[2];
                                            "".length();
                                            if (-"   ".length() > 0) {
                                                return;
                                            }
                                        }
                                    } else {
                                        frame = constants53[2];
                                    }
                                    bitCount += constants53[2];
                                    // Unlike the active branch above, bitCount is not reset when
                                    // the state changes here.
                                    if (isGreater(bitCount,
                                            constants53[44] + seed % constants53[44])
                                            && isNonNegative(compareLong(System.currentTimeMillis()
                                            - (startTime + epoch), 0L))) {
                                        index2 = constants53[18];
                                    }
                                    // Active objects override the chosen frame with a blink
                                    // between constants53[1] and constants53[2], driven by
                                    // frameCount % constants53[51].
                                    if (isNonZero(active ? 1 : 0)) {
                                        int blinkFrame;
                                        if (isGreater(Clock3.frameCount % constants53[51],
                                                constants53[2])) {
                                            blinkFrame = constants53[1];
                                            "".length();
                                            if (((0xc ^ 0x44 ^ 46 + 62 - 92 + 111)
                                                    & (110 + 109 - 190 + 105 ^ 172 + 55 - 87 + 37 ^ -" ".length())) > 0) {
                                                return;
                                            }
                                        } else {
                                            blinkFrame = constants53[2];
                                        }
                                        frame = blinkFrame;
                                        "".length();
                                        if (" ".length() > (0x4b ^ 0x4f)) {
                                            return;
                                        }
                                    }
                                    break states;
                                case 4:
                                case 5:
                                    if (isZero(active ? 1 : 0)) {
                                        if (lessThan(this.counter, constants53[3])) {
                                            int blinkFrame;
                                            if (isGreater(Clock3.frameCount % constants53[46],
                                                    constants53[2])) {
                                                blinkFrame = constants53[1];
                                                "".length();
                                                if ((0x56 ^ 0x16 ^ (0xc7 ^ 0x82)) == 0) {
                                                    return;
                                                }
                                            } else {
                                                blinkFrame = constants53[2];
                                            }
                                            frame = blinkFrame;
                                            "".length();
                                            if ((46 + 114 - 111 + 141 ^ 13 + 77 - -23 + 74) <= 0) {
                                                return;
                                            }
                                        } else {
                                            frame = lookupMapped(Clock3.frameCount);
                                            "".length();
                                            if ("   ".length() < ((0xa5 ^ 0x9c ^ (0x27 ^ 0x3e))
                                                    & (0x31 ^ 0xa ^ (0x90 ^ 0x8b) ^ -" ".length()))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        // Active objects show codes[animFrame] without stepping
                                        // animFrame in this branch.
                                        frame = banks2[this.counter].codes[animFrame];
                                    }
                                    bitCount += constants53[2];
                                    // The limit is seed % constants53[12], and there is no clock
                                    // check on this path.
                                    if (isGreater(bitCount, seed % constants53[12])) {
                                        index2 = constants53[18];
                                    }
                                    break;
                                default:
                                    break;
                            }
                            "".length();
                            if ("   ".length() <= 0) {
                                return;
                            }
                            break;
                        }
                    // State 3 handles the attack. With no link and no holder and a negative
                    // hitStun, the object aims, approaches, strikes and returns home. With hitStun
                    // zero or more it idles and counts the stun down. With a link or a holder it
                    // only copies that position.
                    case 3:
                        {
                            if (isNull(linked) && isNull(holder)) {
                                if (isNegative(hitStun)) {
                                    // Active objects above counter constants53[21] only animate.
                                    // They play labels row constants53[2] while far from the aim
                                    // on both axes and row constants53[1] otherwise, and switch to
                                    // returning once the row runs out. A null labels table leaves
                                    // them with nothing to do.
                                    if (isNonZero(active ? 1 : 0)
                                            && isGreater(this.counter, constants53[21])) {
                                        if (isNotNull(banks2[this.counter].labels)) {
                                            if (isZero(bitCount)) {
                                                int aimX = constants53[1];
                                                int aimY = constants53[1];
                                                // targetMode zero needs a non-null target. update
                                                // has no catch, so a failure here reaches the
                                                // caller.
                                                if (isZero(targetMode)) {
                                                    aimX = target.x;
                                                    aimY = target.y;
                                                    "".length();
                                                    if ("  ".length() == (31 + 77 - 16 + 35 ^ (5 ^ 0x7e))) {
                                                        return;
                                                    }
                                                } else if (isEqual(targetMode, constants53[2])) {
                                                    aimX = prop.x;
                                                    aimY = prop.y;
                                                }
                                                if (isZero(Clock3.frameCount
                                                        % constants53[19])) {
                                                    animFrame += constants53[2];
                                                }
                                                if (atLeast(MathUtil2.abs(aimX - x),
                                                        constants53[52])
                                                        && atLeast(MathUtil2.abs(aimY
                                                        - y), constants53[44])) {
                                                    if (atLeast(animFrame,
                                                            banks2[this.counter].labels[constants53[2]].length)) {
                                                        bitCount = constants53[2];
                                                        animFrame = constants53[1];
                                                    }
                                                    frame = banks2[this.counter].labels[constants53[2]][animFrame];
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                    break;
                                                }
                                                if (atLeast(animFrame,
                                                        banks2[this.counter].labels[constants53[1]].length)) {
                                                    bitCount = constants53[2];
                                                    animFrame = constants53[1];
                                                }
                                                frame = banks2[this.counter].labels[constants53[1]][animFrame];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                                break;
                                            }
                                            // Returning: the object eases 1/constants53[46] toward
                                            // home (only for a nonzero bank type with braking,
                                            // easeY and blinking clear), and within
                                            // constants53[18] on both axes it goes to state
                                            // constants53[19].
                                            if (isEqual(bitCount, constants53[2])) {
                                                if (isNonZero(banks2[this.counter].type)
                                                        && isZero(braking ? 1 : 0)
                                                        && isZero(easeY ? 1 : 0)
                                                        && isZero(blinking ? 1 : 0)) {
                                                    x += (homeX - x)
                                                            / constants53[46];
                                                    y += (homeY - y)
                                                            / constants53[46];
                                                }
                                                if (lessThan(MathUtil2.abs(homeX
                                                        - x), constants53[18])
                                                        && lessThan(MathUtil2.abs(homeY
                                                        - y), constants53[18])) {
                                                    index2 = constants53[19];
                                                    animFrame = constants53[1];
                                                    bitCount = constants53[1];
                                                    velocityX = constants53[1];
                                                    "".length();
                                                    if ((0x3c ^ 0x4b ^ (0xee ^ 0x9d)) <= " ".length()) {
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    }
                                    // Other objects first pick a base frame by counter group; the
                                    // aiming code below may replace it.
                                    BlockState owner;
                                    int nextFrame;
                                    if (notEquals(this.counter, constants53[20])
                                            && notEquals(this.counter, constants53[21])) {
                                        if (notEquals(this.counter, constants53[22])
                                                && notEquals(this.counter, constants53[6])
                                                && notEquals(this.counter, constants53[4])) {
                                            if (isEqual(this.counter, constants53[5])) {
                                                owner = this;
                                                nextFrame = constants53[47];
                                                "".length();
                                                if ("  ".length() < 0) {
                                                    return;
                                                }
                                            } else if (notEquals(this.counter, constants53[23])
                                                    && notEquals(this.counter, constants53[26])
                                                    && notEquals(this.counter, constants53[27])
                                                    && notEquals(this.counter, constants53[33])
                                                    && notEquals(this.counter, constants53[32])
                                                    && notEquals(this.counter, constants53[29])
                                                    && notEquals(this.counter, constants53[30])
                                                    && notEquals(this.counter, constants53[31])
                                                    && notEquals(this.counter, constants53[7])) {
                                                if (isEqual(this.counter, constants53[42])) {
                                                    owner = this;
                                                    nextFrame = constants53[46];
                                                    "".length();
                                                    if (-" ".length() > 0) {
                                                        return;
                                                    }
                                                } else if (notEquals(this.counter, constants53[41])
                                                        && notEquals(this.counter, constants53[3])
                                                        && notEquals(this.counter, constants53[5])
                                                        && notEquals(this.counter, constants53[22])
                                                        && notEquals(this.counter, constants53[4])
                                                        && notEquals(this.counter, constants53[43])) {
                                                    owner = this;
                                                    int pickedFrame;
                                                    // Default counters blink between constants53[2] and
                                                    // either constants53[1] or, for bank type
                                                    // constants53[18], constants53[12], by frameCount %
                                                    // constants53[46].
                                                    if (isGreater(Clock3.frameCount
                                                            % constants53[46], constants53[2])) {
                                                        if (isEqual(banks2[this.counter].type,
                                                                constants53[18])) {
                                                            pickedFrame = constants53[12];
                                                            "".length();
                                                            if ("   ".length() < -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            pickedFrame = constants53[1];
                                                            "".length();
                                                            if ((0x1e ^ 0x1a) == -" ".length()) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        pickedFrame = constants53[2];
                                                    }
                                                    nextFrame = pickedFrame;
                                                    "".length();
                                                    if (((0xb ^ 0x53) & ~(9 ^ 0x51)) < 0) {
                                                        return;
                                                    }
                                                } else {
                                                    owner = this;
                                                    nextFrame = walkFrame(Clock3.frameCount);
                                                    "".length();
                                                    if (-(0x43 ^ 0x47) > 0) {
                                                        return;
                                                    }
                                                }
                                            } else {
                                                owner = this;
                                                nextFrame = constants53[12];
                                                "".length();
                                                if (((0xef ^ 0xb6 ^ (0xd5 ^ 0xc4))
                                                        & (58 + 249 - 257 + 200 ^ 152 + 11 - 7 + 22 ^ -" ".length()))
                                                        == "   ".length()) {
                                                    return;
                                                }
                                            }
                                        } else {
                                            owner = this;
                                            nextFrame = constants53[45];
                                            "".length();
                                            if (" ".length() == ((0x1c ^ 0x54) & ~(0xe7 ^ 0xaf))) {
                                                return;
                                            }
                                        }
                                    } else {
                                        owner = this;
                                        nextFrame = constants53[45];
                                    }
                                    owner.frame = nextFrame;
                                    // Aiming phase (bitCount zero). It picks the aim point the
                                    // same way as the active branch above.
                                    if (isZero(bitCount)) {
                                        int aimX = constants53[1];
                                        int aimY = constants53[1];
                                        if (isZero(targetMode)) {
                                            aimX = target.x;
                                            aimY = target.y;
                                            "".length();
                                            if ((0x35 ^ 0x61 ^ (0x44 ^ 0x14)) == " ".length()) {
                                                return;
                                            }
                                        } else if (isEqual(targetMode, constants53[2])) {
                                            aimX = prop.x;
                                            aimY = prop.y;
                                        }
                                        // When the object is close horizontally (under
                                        // constants53[48] or under constants53[18]) or its bank
                                        // type is zero, a standing frame chosen by counter
                                        // replaces the base frame.
                                        if (!atLeast(MathUtil2.abs(aimX - x),
                                                constants53[48]) || !atLeast(MathUtil2.abs(aimX
                                                - x), constants53[18])
                                                || isZero(banks2[this.counter].type)) {
                                            BlockState subject;
                                            int chosenFrame;
                                            choose: {
                                                if (notEquals(this.counter, constants53[3])
                                                        && notEquals(this.counter, constants53[22])
                                                        && notEquals(this.counter, constants53[6])
                                                        && notEquals(this.counter, constants53[4])) {
                                                    if (isEqual(this.counter, constants53[5])) {
                                                        subject = this;
                                                        chosenFrame = constants53[47];
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else {
                                                        if (notEquals(this.counter, constants53[23])
                                                                && notEquals(this.counter,
                                                                constants53[26])
                                                                && notEquals(this.counter,
                                                                constants53[27])
                                                                && notEquals(this.counter,
                                                                constants53[33])
                                                                && notEquals(this.counter,
                                                                constants53[32])
                                                                && notEquals(this.counter,
                                                                constants53[7])) {
                                                            if (!notEquals(this.counter, constants53[41])
                                                                    || !notEquals(this.counter,
                                                                    constants53[3])
                                                                    || !notEquals(this.counter,
                                                                    constants53[4])
                                                                    || isEqual(this.counter,
                                                                    constants53[43])) {
                                                                subject = this;
                                                                chosenFrame = walkFrame(Clock3.frameCount);
                                                                "".length();
                                                                if (" ".length() < ((0x30 ^ 0x56 ^ (0x39 ^ 0x59)) & (129
                                                                        + 27 - 30 + 29 ^ 151 + 51 - 154 + 109
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                                break choose;
                                                            }
                                                            subject = this;
                                                            // Index constants53[12] would be out of range in an
                                                            // array of exactly that length, so such banks2 use
                                                            // frame constants53[1] instead.
                                                            if (isEqual(banks2[this.counter].frames.length,
                                                                    constants53[12])) {
                                                                chosenFrame = constants53[1];
                                                                "".length();
                                                                if ("   ".length() < ((0xb7 ^ 0x85) & ~(0x51 ^ 0x63))) {
                                                                    return;
                                                                }
                                                                break choose;
                                                            }
                                                        } else {
                                                            subject = this;
                                                        }
                                                        chosenFrame = constants53[12];
                                                        "".length();
                                                        if ("   ".length() <= 0) {
                                                            return;
                                                        }
                                                    }
                                                } else {
                                                    subject = this;
                                                    chosenFrame = constants53[45];
                                                }
                                            }
                                            subject.frame = chosenFrame;
                                        }
                                        // Active objects get the same length guard. An index2 equal
                                        // to the array length is out of range, so length
                                        // constants53[12] falls back to frame constants53[1].
                                        if (isNonZero(active ? 1 : 0)
                                                && (!atLeast(MathUtil2.abs(aimX - x),
                                                constants53[52]) || !atLeast(MathUtil2.abs(aimX
                                                - x), constants53[44])
                                                || isZero(banks2[this.counter].type))) {
                                            int fallbackFrame;
                                            if (isEqual(banks2[this.counter].frames.length,
                                                    constants53[12])) {
                                                fallbackFrame = constants53[1];
                                                "".length();
                                                if (((0x40 ^ 0x5a) & ~(0xa0 ^ 0xba)) >= (0x95 ^ 0x91)) {
                                                    return;
                                                }
                                            } else {
                                                fallbackFrame = constants53[12];
                                            }
                                            frame = fallbackFrame;
                                        }
                                        if (isNonZero(active ? 1 : 0)) {
                                            animFrame += constants53[2];
                                            if (atLeast(MathUtil2.abs(aimX - x),
                                                    constants53[52])
                                                    && atLeast(MathUtil2.abs(aimY
                                                    - y), constants53[44])) {
                                                if (atLeast(animFrame,
                                                        banks2[this.counter].labels[constants53[2]].length)) {
                                                    animFrame = constants53[1];
                                                }
                                                frame = banks2[this.counter].labels[constants53[2]][animFrame];
                                                "".length();
                                                if (null != null) {
                                                    return;
                                                }
                                            } else {
                                                if (atLeast(animFrame,
                                                        banks2[this.counter].labels[constants53[1]].length)) {
                                                    animFrame = constants53[1];
                                                }
                                                frame = banks2[this.counter].labels[constants53[1]][animFrame];
                                            }
                                        }
                                        // Frames constants53[12], [45] and [47] count as the
                                        // strike pose. They end the aiming phase after this tick's
                                        // strike test.
                                        if (!notEquals(frame, constants53[12])
                                                || !notEquals(frame, constants53[45])
                                                || isEqual(frame, constants53[47])) {
                                            bitCount = constants53[2];
                                        }
                                        // Type-zero banks close 1/constants53[12] of the gap to
                                        // the aim, but only with easeY and blinking set and
                                        // braking clear.
                                        if (isZero(banks2[this.counter].type)
                                                && isZero(braking ? 1 : 0)
                                                && isNonZero(easeY ? 1 : 0)
                                                && isNonZero(blinking ? 1 : 0)) {
                                            x += (aimX - x) / constants53[12];
                                        }
                                        // Leaving homeX plus or minus the bank's range ends
                                        // aiming, which keeps objects inside their territory.
                                        if (isGreater(x,
                                                homeX
                                                + banks2[this.counter].range)) {
                                            bitCount = constants53[2];
                                        }
                                        if (lessThan(x,
                                                homeX
                                                - banks2[this.counter].range)) {
                                            bitCount = constants53[2];
                                        }
                                        // Bank types constants53[46] and [18] also move vertically
                                        // by 1/constants53[53] of the gap per tick, unless braking
                                        // is set.
                                        if ((!notEquals(banks2[this.counter].type,
                                                constants53[46])
                                                || isEqual(banks2[this.counter].type,
                                                constants53[18])) && isZero(braking ? 1 : 0)) {
                                            y += (aimY - y) / constants53[53];
                                        }
                                        // velocityX counts aiming ticks here; past constants53[55]
                                        // the strike fires whatever the distance.
                                        velocityX += constants53[2];
                                        // && binds tighter than ||, so the hit fires when any one
                                        // group holds: active and within constants53[52] by
                                        // constants53[54]; within constants53[55] on both axes;
                                        // velocityX past constants53[55]; bitCount already
                                        // constants53[2]; or banks2 and labels present, animFrame
                                        // at labels[constants53[1]].length - constants53[19], and
                                        // kind constants53[56] or constants53[57]. Regrouping this
                                        // expression changes which objects attack.
                                        if (isNonZero(active ? 1 : 0)
                                                && lessThan(MathUtil2.abs(aimX - x),
                                                constants53[52]) && !atLeast(MathUtil2.abs(aimY
                                                - y), constants53[54])
                                                || lessThan(MathUtil2.abs(aimX - x),
                                                constants53[55]) && !atLeast(MathUtil2.abs(aimY
                                                - y), constants53[55])
                                                || !isAtMost(velocityX, constants53[55])
                                                || !notEquals(bitCount, constants53[2])
                                                || isNotNull(banks2)
                                                && isNotNull(banks2[this.counter].labels)
                                                && isEqual(animFrame,
                                                banks2[this.counter].labels[constants53[1]].length
                                                - constants53[19])
                                                && (!notEquals(definition().kind, constants53[56])
                                                || isEqual(definition().kind, constants53[57]))) {
                                            // A strike ends the aiming phase. How it lands depends
                                            // on targetMode and on the distance to the aim.
                                            bitCount = constants53[2];
                                            if (isZero(targetMode)) {
                                                // Melee: an active object within constants53[52]
                                                // horizontally and constants53[54] vertically hits
                                                // the target directly, then spawns effects chosen by
                                                // definition().kind. A side-dependent effect uses
                                                // spawn when the target is to the right and
                                                // spawnFacing with constants53[13] otherwise.
                                                if (isNonZero(active ? 1 : 0)
                                                        && lessThan(MathUtil2.abs(aimX
                                                        - x), constants53[52])
                                                        && lessThan(MathUtil2.abs(aimY
                                                        - y), constants53[54])) {
                                                    // receiveAttack is called before the effects, and
                                                    // attackPending is cleared so the same hit is not
                                                    // queued again.
                                                    target.receiveAttack(power, damage,
                                                            active, definition().kind);
                                                    attackPending = constants53[1] != 0;
                                                    // Kinds constants53[21] and [20] show one swing
                                                    // effect, constants53[58] or [59], at this object's
                                                    // own position.
                                                    if (isEqual(definition().kind,
                                                            constants53[21])) {
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[58], x,
                                                                    y, constants53[2]);
                                                            "".length();
                                                            if ("  ".length() < 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants53[58], x,
                                                                    y, constants53[2],
                                                                    (byte) constants53[13]);
                                                            "".length();
                                                            if (-" ".length() >= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[20])) {
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[59], x,
                                                                    y, constants53[2]);
                                                            "".length();
                                                            if (-"   ".length() >= 0) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants53[59], x,
                                                                    y, constants53[2],
                                                                    (byte) constants53[13]);
                                                            "".length();
                                                            if (((22 + 166 - 49 + 37 ^ 30 + 124 - 130 + 138)
                                                                    & (0x88 ^ 0x93 ^ (0x5c ^ 0x55) ^ -" ".length()))
                                                                    != 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[60])) {
                                                        // Kind constants53[60] attaches effect
                                                        // constants53[61] to the target.
                                                        Effects.spawnOn(constants53[61], target,
                                                                constants53[12]);
                                                        "".length();
                                                        if (null != null) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[62])) {
                                                        // Kind constants53[62] drops three constants53[63]
                                                        // effects on the ground line under the target,
                                                        // constants53[64] apart. For this kind the hit timer
                                                        // resets even when the target is not the player.
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                        }
                                                        GameState.playerHitTimer = constants53[1];
                                                        Effects.spawn(constants53[63],
                                                                target.x,
                                                                homeY + Rules.groundOffset,
                                                                constants53[19]);
                                                        Effects.spawn(constants53[63],
                                                                target.x - constants53[64],
                                                                homeY + Rules.groundOffset,
                                                                constants53[19]);
                                                        Effects.spawn(constants53[63],
                                                                target.x + constants53[64],
                                                                homeY + Rules.groundOffset,
                                                                constants53[19]);
                                                        "".length();
                                                        if (" ".length() < 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[65])) {
                                                        // Kind constants53[65] flashes at its own
                                                        // mid-height, on the target's side, and lays three
                                                        // constants53[68] effects across the target's
                                                        // middle.
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                            GameState.playerHitTimer = constants53[1];
                                                        }
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[66], x,
                                                                    y - height / constants53[19]
                                                                    + constants53[18], constants53[2]);
                                                            "".length();
                                                            if (-" ".length() != -" ".length()) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawn(constants53[67], x,
                                                                    y - height / constants53[19]
                                                                    + constants53[18], constants53[2]);
                                                        }
                                                        Effects.spawn(constants53[68],
                                                                target.x,
                                                                target.y
                                                                - target.height / constants53[19],
                                                                constants53[19]);
                                                        Effects.spawn(constants53[68],
                                                                target.x - constants53[64],
                                                                target.y
                                                                - target.height / constants53[19],
                                                                constants53[19]);
                                                        Effects.spawn(constants53[68],
                                                                target.x + constants53[64],
                                                                target.y
                                                                - target.height / constants53[19],
                                                                constants53[19]);
                                                        "".length();
                                                        if ((0x99 ^ 0x9c) == 0) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[69])) {
                                                        if (isGreater(target.x,
                                                                x)) {
                                                            Effects.spawn(constants53[70],
                                                                    x
                                                                    + width / constants53[19],
                                                                    y - height / constants53[19]
                                                                    - constants53[18], constants53[2]);
                                                            "".length();
                                                            if ((0x2a ^ 0x1f ^ (0x80 ^ 0xb1))
                                                                    != (117 + 86 - 147 + 105 ^ 9 + 92 - 54 + 118)) {
                                                                return;
                                                            }
                                                        } else {
                                                            Effects.spawnFacing(constants53[70],
                                                                    x
                                                                    - width / constants53[19],
                                                                    y - height / constants53[19]
                                                                    - constants53[18], constants53[2],
                                                                    (byte) constants53[13]);
                                                        }
                                                        Effects.spawnOn(constants53[71], target,
                                                                constants53[19]);
                                                        "".length();
                                                        if ("   ".length() > "   ".length()) {
                                                            return;
                                                        }
                                                    } else if (isEqual(definition().kind,
                                                            constants53[72])) {
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                            GameState.playerHitTimer = constants53[1];
                                                        }
                                                        Effects.spawnOn(constants53[73], target,
                                                                constants53[19]);
                                                        "".length();
                                                        if (-"  ".length() >= 0) {
                                                            return;
                                                        }
                                                    } else if (notEquals(definition().kind,
                                                            constants53[74])
                                                            && notEquals(definition().kind,
                                                            constants53[75])) {
                                                        // Kinds constants53[74] and [75] take the final
                                                        // else, a four-way burst around the target. [76] and
                                                        // [77] take the swing-and-facing branch, and [78]
                                                        // and [79] another four-way burst. The remaining
                                                        // kinds are tested one by one.
                                                        if (notEquals(definition().kind,
                                                                constants53[76])
                                                                && notEquals(definition().kind,
                                                                constants53[77])) {
                                                            if (notEquals(definition().kind,
                                                                    constants53[78])
                                                                    && notEquals(definition().kind,
                                                                    constants53[79])) {
                                                                if (isEqual(definition().kind,
                                                                        constants53[80])) {
                                                                    if (isGreater(target.x,
                                                                            x)) {
                                                                        Effects.spawn(constants53[81],
                                                                                x + width
                                                                                / constants53[19],
                                                                                y - constants53[18],
                                                                                constants53[2]);
                                                                        "".length();
                                                                        if (" ".length() > "  ".length()) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants53[81],
                                                                                x - width
                                                                                / constants53[19],
                                                                                y - constants53[18],
                                                                                constants53[2],
                                                                                (byte) constants53[13]);
                                                                    }
                                                                    Effects.spawnOn(constants53[73],
                                                                            target, constants53[2]);
                                                                    "".length();
                                                                    if (" ".length() >= "  ".length()) {
                                                                        return;
                                                                    }
                                                                } else if (notEquals(definition().kind,
                                                                        constants53[82])
                                                                        && notEquals(definition().kind,
                                                                        constants53[83])) {
                                                                    if (isEqual(definition().kind,
                                                                            constants53[57])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[84],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[84],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (((4 ^ 0x58 ^ (0x72 ^ 0x14)) & (0x8e ^ 0xb8
                                                                                    ^ (0xab ^ 0xa7) ^ -" ".length()))
                                                                                    == -" ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[56])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[59],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (((0 + 94 - 66 + 124 ^ 81 + 42 - -44 + 8)
                                                                                    & (51 + 97 - 113 + 142
                                                                                    ^ 103 + 59 - 71 + 43 ^ -" ".length()))
                                                                                    != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[59],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (((0xae ^ 0xa2 ^ (0xda ^ 0x81)) & (0x57
                                                                                    ^ 0x1a ^ (0x2c ^ 0x36) ^ -" ".length()))
                                                                                    > " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[85])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[86],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (((0x4e ^ 0x69) & ~(0xa5 ^ 0x82)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[86],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[87])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[78],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (((0xb6 ^ 0x9c) & ~(0x16 ^ 0x3c)) != 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[78],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if (null != null) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[88])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[58],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (-" ".length() > ((0x27 ^ 0x1f
                                                                                    ^ (0x27 ^ 0x48)) & (160 + 71 - 95 + 62
                                                                                    ^ 133 + 41 - 108 + 79 ^ -" ".length()))) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[58],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if ("   ".length() < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[89])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[78],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if ("   ".length() != "   ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[78],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            "".length();
                                                                            if ((0xaf ^ 0xab) < " ".length()) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[90])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[91],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            Effects.spawn(constants53[92],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if ((77 + 131 - 131 + 89 ^ 14 + 56 - 35 + 127)
                                                                                    < " ".length()) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[91],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            Effects.spawn(constants53[92],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[13]);
                                                                            "".length();
                                                                            if (((0x2f ^ 0x20 ^ (0x83 ^ 0x9c)) & (0xaa
                                                                                    ^ 0x99 ^ (3 ^ 0x20) ^ -" ".length()))
                                                                                    < 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else if (isEqual(definition().kind,
                                                                            constants53[93])) {
                                                                        if (isGreater(target.x,
                                                                                x)) {
                                                                            Effects.spawn(constants53[91],
                                                                                    x + width
                                                                                    / constants53[19], y,
                                                                                    constants53[2]);
                                                                            Effects.spawn(constants53[32],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[2]);
                                                                            "".length();
                                                                            if (-"   ".length() >= 0) {
                                                                                return;
                                                                            }
                                                                        } else {
                                                                            Effects.spawnFacing(constants53[91],
                                                                                    x - width
                                                                                    / constants53[19], y,
                                                                                    constants53[2],
                                                                                    (byte) constants53[13]);
                                                                            Effects.spawn(constants53[32],
                                                                                    target.x,
                                                                                    target.y,
                                                                                    constants53[13]);
                                                                            "".length();
                                                                            if ("  ".length()
                                                                                    >= (0x1d ^ 0x18 ^ " ".length())) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isGreater(target.x,
                                                                            x)) {
                                                                        Effects.spawn(constants53[84],
                                                                                x + width
                                                                                / constants53[19], y,
                                                                                constants53[2]);
                                                                        "".length();
                                                                        if ((0x6d ^ 0x2f ^ (0xf ^ 0x49))
                                                                                < (0x35 ^ 0x56 ^ (0x20 ^ 0x47))) {
                                                                            return;
                                                                        }
                                                                    } else {
                                                                        Effects.spawnFacing(constants53[84],
                                                                                x - width
                                                                                / constants53[19], y,
                                                                                constants53[2],
                                                                                (byte) constants53[13]);
                                                                    }
                                                                    Effects.spawnOn(constants53[71],
                                                                            target, constants53[2]);
                                                                    "".length();
                                                                    if (null != null) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(target,
                                                                        Fighter.player())) {
                                                                    GameState.playerHit = constants53[2];
                                                                    GameState.playerHitTimer = constants53[1];
                                                                }
                                                                Effects.spawnOn(constants53[94],
                                                                        target, constants53[19]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        - constants53[64],
                                                                        target.y
                                                                        - constants53[64], constants53[2]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        + constants53[64],
                                                                        target.y
                                                                        - constants53[64], constants53[2]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        - constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                Effects.spawn(constants53[95],
                                                                        target.x
                                                                        + constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                "".length();
                                                                if (-"  ".length() >= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            if (isGreater(target.x,
                                                                    x)) {
                                                                Effects.spawn(constants53[59],
                                                                        x
                                                                        + width / constants53[19],
                                                                        y, constants53[2]);
                                                                "".length();
                                                                if ("  ".length() == ((0x84 ^ 0x92 ^ (0x53 ^ 0x4b))
                                                                        & (108 + 18 - 29 + 90 ^ 83 + 164 - 156 + 90
                                                                        ^ -" ".length()))) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants53[59],
                                                                        x
                                                                        - width / constants53[19],
                                                                        y, constants53[2],
                                                                        (byte) constants53[13]);
                                                            }
                                                            // The trailing constants53[96] effect uses this
                                                            // object's own facing byte, not a side chosen from
                                                            // the target.
                                                            Effects.spawnFacing(constants53[96], x,
                                                                    y, constants53[2],
                                                                    (byte) facing);
                                                            Effects.spawnOn(constants53[73],
                                                                    target, constants53[2]);
                                                            "".length();
                                                            if ("  ".length() == 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        if (isSame(target,
                                                                Fighter.player())) {
                                                            GameState.playerHit = constants53[2];
                                                            GameState.playerHitTimer = constants53[1];
                                                        }
                                                        Effects.spawnOn(constants53[94], target,
                                                                constants53[19]);
                                                        Effects.spawn(constants53[95],
                                                                target.x - constants53[64],
                                                                target.y - constants53[64],
                                                                constants53[2]);
                                                        Effects.spawn(constants53[95],
                                                                target.x + constants53[64],
                                                                target.y - constants53[64],
                                                                constants53[2]);
                                                        Effects.spawn(constants53[95],
                                                                target.x - constants53[53],
                                                                target.y, constants53[19]);
                                                        Effects.spawn(constants53[95],
                                                                target.x + constants53[53],
                                                                target.y, constants53[19]);
                                                        "".length();
                                                        if ((0x31 ^ 0x35) < ((0x79 ^ 0x4b) & ~(0x9a ^ 0xa8))) {
                                                            return;
                                                        }
                                                    }
                                                } else if (!lessThan(MathUtil2.abs(aimX
                                                        - x), constants53[48])
                                                        || atLeast(MathUtil2.abs(aimY
                                                        - y), constants53[54])) {
                                                    // Ranged attacks apply when the object is far
                                                    // horizontally (at least constants53[48]) or
                                                    // vertically (at least constants53[54]). Active
                                                    // objects choose per kind between an on-target
                                                    // effect with an immediate receiveAttack and a
                                                    // projectile; inactive ones fire a projectile with
                                                    // altGroupId.
                                                    if (isNonZero(active ? 1 : 0)) {
                                                        if (isEqual(definition().kind,
                                                                constants53[21])) {
                                                            if (isGreater(target.x,
                                                                    x)) {
                                                                Effects.spawn(constants53[25],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2]);
                                                                "".length();
                                                                if ((28 + 9 - -47 + 99 ^ 65 + 47 - 77 + 144)
                                                                        != (90 + 49 - 49 + 39 ^ 13 + 109 - 40 + 51)) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants53[25],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2], (byte) constants53[13]);
                                                                "".length();
                                                                if (((0x6a ^ 0x7c) & ~(0x38 ^ 0x2e)) >= " ".length()) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (isEqual(definition().kind,
                                                                constants53[20])) {
                                                            if (isGreater(target.x,
                                                                    x)) {
                                                                Effects.spawn(constants53[4],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2]);
                                                                "".length();
                                                                if ((0x49 ^ 0x30 ^ (0xbe ^ 0xc2)) == 0) {
                                                                    return;
                                                                }
                                                            } else {
                                                                Effects.spawnFacing(constants53[4],
                                                                        target.x,
                                                                        target.y,
                                                                        constants53[2], (byte) constants53[13]);
                                                                "".length();
                                                                if (-(32 + 45 - -65 + 12 ^ 67 + 96 - 125 + 121) >= 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else if (notEquals(definition().kind,
                                                                constants53[60])
                                                                && notEquals(definition().kind,
                                                                constants53[62])) {
                                                            if (isEqual(definition().kind,
                                                                    constants53[65])) {
                                                                Effects.spawnOn(constants53[97],
                                                                        target, constants53[19]);
                                                                // attackPending is cleared before the direct hit, so
                                                                // no queued hit is delivered again on the next tick.
                                                                attackPending = constants53[1] != 0;
                                                                target.receiveAttack(power,
                                                                        damage, active,
                                                                        definition().kind);
                                                                "".length();
                                                                if ("   ".length() == 0) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(definition().kind,
                                                                    constants53[69])) {
                                                                if (isSame(target,
                                                                        Fighter.player())) {
                                                                    GameState.playerHit = constants53[2];
                                                                    GameState.playerHitTimer = constants53[1];
                                                                }
                                                                Effects.spawnOn(constants53[98],
                                                                        target, constants53[19]);
                                                                attackPending = constants53[1] != 0;
                                                                target.receiveAttack(power,
                                                                        damage, active,
                                                                        definition().kind);
                                                                "".length();
                                                                if (-" ".length() < -" ".length()) {
                                                                    return;
                                                                }
                                                            } else if (isEqual(definition().kind,
                                                                    constants53[72])) {
                                                                // (facing - constants53[2]) is zero when facing
                                                                // equals constants53[2], so the launch point shifts
                                                                // only for the other facing.
                                                                Projectiles.fire(x
                                                                        + (facing - constants53[2])
                                                                        * constants53[99],
                                                                        y - constants53[99],
                                                                        active, groupId,
                                                                        definition().kind, power,
                                                                        damage, target);
                                                                "".length();
                                                                if (null != null) {
                                                                    return;
                                                                }
                                                            } else if (notEquals(definition().kind,
                                                                    constants53[74])
                                                                    && notEquals(definition().kind,
                                                                    constants53[75])) {
                                                                if (notEquals(definition().kind,
                                                                        constants53[76])
                                                                        && notEquals(definition().kind,
                                                                        constants53[77])) {
                                                                    if (notEquals(definition().kind,
                                                                            constants53[78])
                                                                            && notEquals(definition().kind,
                                                                            constants53[79])) {
                                                                        if (isEqual(definition().kind,
                                                                                constants53[80])) {
                                                                            Effects.spawnOn(constants53[100],
                                                                                    target, constants53[19]);
                                                                            attackPending = constants53[1] != 0;
                                                                            target.receiveAttack(power,
                                                                                    damage, active,
                                                                                    definition().kind);
                                                                            "".length();
                                                                            if (((90 + 52 - 37 + 138 ^ 133 + 172 - 199 + 85)
                                                                                    & (0x3c ^ 0x4c ^ (0x9f ^ 0xa3)
                                                                                    ^ -" ".length())) > "  ".length()) {
                                                                                return;
                                                                            }
                                                                        } else if (notEquals(definition().kind,
                                                                                constants53[82])
                                                                                && notEquals(definition().kind,
                                                                                constants53[83])) {
                                                                            if (isEqual(definition().kind,
                                                                                    constants53[57])) {
                                                                                Effects.spawn(constants53[94],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[94],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[94],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (((0xf1 ^ 0x90) & ~(0x45 ^ 0x24))
                                                                                        >= (0x92 ^ 0x96)) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[56])) {
                                                                                Effects.spawn(constants53[101],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[101],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[101],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (((0x78 ^ 0x7d) & ~(0x98 ^ 0x9d))
                                                                                        != ((0x37 ^ 0x73) & ~(0xf0 ^ 0xb4))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[85])) {
                                                                                Effects.spawn(constants53[58],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[58],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[58],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ("  ".length()
                                                                                        < ((0x6c ^ 0x3d) & ~(0xdc ^ 0x8d))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[87])) {
                                                                                Effects.spawn(constants53[86],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[86],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[86],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ((0x87 ^ 0x83) < 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[88])) {
                                                                                Effects.spawn(constants53[78],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[78],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[78],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (-" ".length() >= "   ".length()) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[89])) {
                                                                                Effects.spawn(constants53[59],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[59],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[59],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if (-(45 + 114 - 154 + 178
                                                                                        ^ 44 + 107 - 148 + 175) >= 0) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[90])) {
                                                                                Effects.spawn(constants53[102],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[102],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[102],
                                                                                        target, constants53[2]);
                                                                                Effects.spawnOn(constants53[92],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ((4 + 19 - 2 + 109 ^ 102 + 126 - 211 + 117)
                                                                                        != (0xe7 ^ 0xc7 ^ (0x67 ^ 0x43))) {
                                                                                    return;
                                                                                }
                                                                            } else if (isEqual(definition().kind,
                                                                                    constants53[93])) {
                                                                                Effects.spawn(constants53[103],
                                                                                        target.x
                                                                                        + constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawn(constants53[103],
                                                                                        target.x
                                                                                        - constants53[18],
                                                                                        target.y,
                                                                                        constants53[2]);
                                                                                Effects.spawnOn(constants53[103],
                                                                                        target, constants53[2]);
                                                                                Effects.spawnOn(constants53[32],
                                                                                        target, constants53[2]);
                                                                                attackPending = constants53[1] != 0;
                                                                                target.receiveAttack(power,
                                                                                        damage, active,
                                                                                        definition().kind);
                                                                                "".length();
                                                                                if ((0x93 ^ 0x97) < (0x7d ^ 0x79)) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            Effects.spawnOn(constants53[104],
                                                                                    target, constants53[2]);
                                                                            attackPending = constants53[1] != 0;
                                                                            target.receiveAttack(power,
                                                                                    damage, active,
                                                                                    definition().kind);
                                                                            "".length();
                                                                            if ("   ".length() <= 0) {
                                                                                return;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        Projectiles.fire(x
                                                                                + (facing - constants53[2])
                                                                                * constants53[54],
                                                                                y - constants53[53],
                                                                                active, groupId,
                                                                                definition().kind,
                                                                                power, damage,
                                                                                target);
                                                                        "".length();
                                                                        if (((0x58 ^ 0x67 ^ (0xb1 ^ 0x85)) & (0x65
                                                                                ^ 0x39 ^ (0x3b ^ 0x6c) ^ -" ".length()))
                                                                                != 0) {
                                                                            return;
                                                                        }
                                                                    }
                                                                } else {
                                                                    if (isSame(target,
                                                                            Fighter.player())) {
                                                                        GameState.playerHit = constants53[2];
                                                                        GameState.playerHitTimer = constants53[1];
                                                                    }
                                                                    Effects.spawnOn(constants53[105],
                                                                            target, constants53[2]);
                                                                    attackPending = constants53[1] != 0;
                                                                    target.receiveAttack(power,
                                                                            damage, active,
                                                                            definition().kind);
                                                                    "".length();
                                                                    if (-(0x72 ^ 0x6b ^ (0x4f ^ 0x53)) >= 0) {
                                                                        return;
                                                                    }
                                                                }
                                                            } else {
                                                                if (isSame(target,
                                                                        Fighter.player())) {
                                                                    GameState.playerHit = constants53[2];
                                                                    GameState.playerHitTimer = constants53[1];
                                                                }
                                                                Effects.spawnOn(constants53[106],
                                                                        target, constants53[19]);
                                                                Effects.spawn(constants53[107],
                                                                        target.x
                                                                        - constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                Effects.spawn(constants53[107],
                                                                        target.x
                                                                        + constants53[53],
                                                                        target.y,
                                                                        constants53[19]);
                                                                attackPending = constants53[1] != 0;
                                                                target.receiveAttack(power,
                                                                        damage, active,
                                                                        definition().kind);
                                                                "".length();
                                                                if ("  ".length() == 0) {
                                                                    return;
                                                                }
                                                            }
                                                        } else {
                                                            Projectiles.fire(x
                                                                    + (facing - constants53[2])
                                                                    * constants53[54],
                                                                    y - constants53[53],
                                                                    active, groupId,
                                                                    definition().kind, power,
                                                                    damage, target);
                                                            "".length();
                                                            if ("   ".length() <= 0) {
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        // Inactive shooters use altGroupId instead of
                                                        // groupId, launch from x - constants53[18], and
                                                        // offset the launch height by facing *
                                                        // constants53[44].
                                                        Projectiles.fire(x - constants53[18],
                                                                y + facing * constants53[44],
                                                                active, altGroupId,
                                                                definition().kind, power,
                                                                damage, target);
                                                    }
                                                    attackPending = constants53[1] != 0;
                                                    "".length();
                                                    if ("  ".length() > (5 ^ 0x5b ^ (0xfc ^ 0xa6))) {
                                                        return;
                                                    }
                                                } else {
                                                    // Neither melee nor ranged: an object that is near
                                                    // but not active still hits the target directly.
                                                    target.receiveAttack(power, damage,
                                                            active, definition().kind);
                                                    "".length();
                                                    if ("  ".length() == " ".length()) {
                                                        return;
                                                    }
                                                    attackPending = constants53[1] != 0;
                                                }
                                            } else if (notEquals(targetMode, constants53[2])) {
                                                "".length();
                                                if ((3 ^ 7) != (0x47 ^ 0x43)) {
                                                    return;
                                                }
                                            } else {
                                                // targetMode constants53[2]: a prop within
                                                // constants53[48] and constants53[54] is triggered.
                                                // Otherwise a projectile is aimed at it, launched
                                                // constants53[53] higher for active objects.
                                                if (lessThan(MathUtil2.abs(aimX - x),
                                                        constants53[48])
                                                        && lessThan(MathUtil2.abs(aimY
                                                        - y), constants53[54])) {
                                                    prop.triggered = constants53[2] != 0;
                                                    "".length();
                                                    if ("   ".length() < 0) {
                                                        return;
                                                    }
                                                } else if (isNonZero(active ? 1 : 0)) {
                                                    Projectiles.fireAt(x - constants53[18],
                                                            y + facing * constants53[44]
                                                            - constants53[53], prop);
                                                    "".length();
                                                    if (null != null) {
                                                        return;
                                                    }
                                                } else {
                                                    Projectiles.fireAt(x - constants53[18],
                                                            y + facing * constants53[44],
                                                            prop);
                                                }
                                                attackPending = constants53[1] != 0;
                                            }
                                        }
                                        int newFacing;
                                        // Facing turns toward the aim after every aiming tick:
                                        // constants53[2] when left of it and constants53[13]
                                        // otherwise.
                                        if (lessThan(x, aimX)) {
                                            newFacing = constants53[2];
                                            "".length();
                                            if ("   ".length() == 0) {
                                                return;
                                            }
                                        } else {
                                            newFacing = constants53[13];
                                        }
                                        facing = newFacing;
                                        "".length();
                                        if ("  ".length() == 0) {
                                            return;
                                        }
                                        break;
                                    }
                                    // Return phase for these objects: the same ease and arrival as
                                    // in the active branch, except that animFrame is kept.
                                    if (isEqual(bitCount, constants53[2])) {
                                        if (isNonZero(banks2[this.counter].type)
                                                && isZero(braking ? 1 : 0)
                                                && isZero(easeY ? 1 : 0)
                                                && isZero(blinking ? 1 : 0)) {
                                            x += (homeX - x) / constants53[46];
                                            y += (homeY - y)
                                                    / constants53[46];
                                        }
                                        if (lessThan(MathUtil2.abs(homeX
                                                - x), constants53[18])
                                                && lessThan(MathUtil2.abs(homeY
                                                - y), constants53[18])) {
                                            index2 = constants53[19];
                                            bitCount = constants53[1];
                                            velocityX = constants53[1];
                                            "".length();
                                            if (-" ".length() > -" ".length()) {
                                                return;
                                            }
                                        }
                                    }
                                    break;
                                }
                                // With hitStun zero or more, the object shows the idle frame and
                                // counts the stun down by one step per tick.
                                resumeIdle();
                                "".length();
                                if ("  ".length() == ((0xa3 ^ 0x86) & ~(0x13 ^ 0x36))) {
                                    return;
                                }
                                break;
                            }
                            // A linked or held object only follows; linked wins when both are set.
                            seekTarget();
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                            break;
                        }
                    // State 4 holds frame constants53[1] for constants53[64] + seed %
                    // constants53[18] ticks, then lifts y by constants53[19] and goes to
                    // constants53[18].
                    case 4:
                        extra = constants53[1];
                        frame = constants53[1];
                        bitCount += constants53[2];
                        if (isGreater(bitCount, constants53[64] + seed % constants53[18])) {
                            y -= constants53[19];
                            index2 = constants53[18];
                            bitCount = constants53[1];
                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        break;
                    // State 5 steps animFrame every constants53[46]th frame while active, and a
                    // missing codes table is ignored. It then runs one advanceState patrol step.
                    case 5:
                        {
                            advance: {
                                try {
                                    if (isZero(Clock3.frameCount % constants53[46])
                                            && isNonZero(active ? 1 : 0)) {
                                        animFrame += constants53[2];
                                        if (isGreater(animFrame,
                                                banks2[this.counter].codes.length
                                                - constants53[2])) {
                                            animFrame = constants53[1];
                                        }
                                    }
                                } catch (Exception ignored) {
                                    break advance;
                                }
                                "".length();
                                if (-" ".length() >= " ".length()) {
                                    return;
                                }
                            }
                            extra = constants53[1];
                            // advanceState moves x and y7, not y, and reads banks[kind] rather
                            // than banks2[counter].
                            advanceState();
                            "".length();
                            if (((0xa0 ^ 0xa6 ^ (0xaa ^ 0x9c)) & (0xea ^ 0xbc ^ (0xa ^ 0x6c) ^ -" ".length())) != 0) {
                                return;
                            }
                            break;
                        }
                    // State 6 falls with growing speed, lands exactly on homeY, and then goes to
                    // constants53[18].
                    case 6:
                        extra = constants53[1];
                        bitCount += constants53[2];
                        y += bitCount;
                        if (atLeast(y, homeY)) {
                            y = homeY;
                            bitCount = constants53[1];
                            index2 = constants53[18];
                            "".length();
                            if (-"   ".length() > 0) {
                                return;
                            }
                        }
                        break;
                    // State 7 hands the tick to advanceAnimation, which works on position, posY
                    // and the extraBlocks frame list rather than x, y and frame.
                    case 7:
                        {
                            advanceAnimation();
                            "".length();
                            if ((121 + 75 - 131 + 119 ^ 91 + 62 - 137 + 172) <= " ".length()) {
                                return;
                            }
                            break;
                        }
                    case 8:
                        {
                            // State 8 only pins the frame; nothing here changes index2.
                            frame = constants53[1];
                            "".length();
                            if (-" ".length() >= (0x39 ^ 0x3d)) {
                                return;
                            }
                            break;
                        }
                    // State 9 walks frame through lookupTable with the frame count and jumps to
                    // state constants53[0] when the entry equals constants53[2].
                    case 9:
                        frame = lookupTable(Clock3.frameCount);
                        if (isEqual(frame, constants53[2])) {
                            index2 = constants53[0];
                        }
                        break;
                    default:
                        break;
                }
                // Runs for every state except the out-of-bounds respawn in state 1, which returns
                // before this point.
                moveAndSpawn();
                // A removable object with no health leaves GameState.entities, and a positive
                // groupId also releases it from its board. The rest of this tick still runs on it.
                if (isNonZero(removable ? 1 : 0) && isNotPositive(health)) {
                    GameState.entities.removeElement(this);
                    "".length();
                    if (isPositive(groupId)) {
                        Board2.release(this);
                    }
                }
                // Called even for an object just removed above, with the index2 as this tick's
                // state logic left it.
                syncState((byte) constants53[2], index2);
            }
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    private static boolean intsDiffer(int first, int second) {
        return first != second;
    }

    private static boolean equal(int first, int second) {
        return first == second;
    }

    private static boolean intsEqual(int first, int second) {
        return first == second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean lt(int first, int second) {
        return first < second;
    }

    private static boolean greaterThan(int first, int second) {
        return first > second;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Three-way comparison: -1, 0 or 1. update reads a positive or non-negative result against a
     * millisecond bound.
     */
    private static int compareLong(long first, long second) {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /** The kind of this unit: its bank, picked by counter (as the draw and the state machine read it). */
    private AnimationBank definition() {
        // No bounds check: counter must be a valid index into banks2.
        return banks2[this.counter];
    }

    /** The frame of the bank's idle sequence at this tick, one step per tick. */
    private int idleFrame(int tick) {
        // Example: codes of length 4 and tick 10 give codes[2]. A null or empty codes array
        // throws, and so does a negative tick, through its negative remainder.
        int[] frames = definition().codes;
        return frames[tick % frames.length];
    }

    /** The frame of the bank's first walk sequence at this tick, one step per tick. */
    private int walkFrame(int tick) {
        // Uses labels row constants53[1] under the same modulo rule as idleFrame.
        int[] frames = definition().labels[constants53[1]];
        return frames[tick % frames.length];
    }

    // The pieces that held the following steps are lost; each is written in the plainest form its
    // callers and comments allow (game d's CodeTables, the twin of this unit, has the same gaps).

    /** Whether count holds a value: only then does resetCounters put cursor and animPhase back. */
    private static boolean checkValue(int count) {
        return count != 0;
    }

    /** The model of this unit's kind (draw). */
    private ModelData getModel() {
        // No bounds check: kind must be a valid index into models.
        return models[kind];
    }

    /** A unit is drawn only while it has hit points left. */
    private boolean isAlive() {
        return hp > 0;
    }

    /** The outline under a highlighted unit's sprite, drawn before the sprite so that it sits beneath it. */
    private void drawRect(ScaledGraphics2 graphics, int x, int y, int color) {
        // A box centred on x and standing on y: with spriteWidth 31 and x 100 it spans 85 to 116
        // horizontally and is spriteHeight tall.
        if (highlighted) {
            graphics.setColor(color);
            graphics.drawRect(x - spriteWidth / 2, y - spriteHeight, spriteWidth, spriteHeight);
        }
    }

    // The unit's effects drawn over its parts and the overlay over the whole unit; what they drew
    // is lost, so they draw nothing.
    private void drawEffects(ScaledGraphics2 graphics) {
    }

    private void drawOverlay(ScaledGraphics2 graphics, int x, int y, int anchor) {
    }

    /** The health bar's fill: green above half, yellow above a quarter, else red. */
    private int getBarColor() {
        // Example: hp 30 with maxHp 100 is 30 percent, yellow. Exactly 50 percent is also yellow.
        // hp 120 with maxHp 100 divides by 120, showing 100 percent in green. The max with 1 keeps
        // the divisor positive.
        int percent = hp * 100 / Math.max(Math.max(maxHp, hp), 1);
        return percent > 50 ? 0x00FF00 : (percent > 25 ? 0xFFFF00 : 0xFF0000);
    }

    /** The frame of the kind's idle sequence at this tick, one step per tick (the move step). */
    private int frameForTick(int tick) {
        // Indexes banks2 by kind, while idleFrame uses counter; the two read the same bank only
        // when kind equals counter.
        int[] frames = banks2[kind].codes;
        return frames[tick % frames.length];
    }

    /** A stunned unit stands on its idle frame while its stun counts down (below zero it acts again). */
    private void resumeIdle() {
        // Called on each state-3 tick while hitStun is zero or more; the decrement to -1 lets the
        // next tick act.
        frame = idleFrame(Clock3.frameCount);
        hitStun--;
    }

    /** A linked unit moves with the unit it is linked to, or else with the fighter holding it. */
    private void seekTarget() {
        if (isNotNull(linked)) {
            // The coordinates are copied directly, with no easing, so the object jumps to the
            // followed position.
            x = linked.x;
            y = linked.y;
        } else if (isNotNull(holder)) {
            x = holder.x;
            y = holder.y;
        }
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean lessOrEqual(int value, int bound) {
        return value <= bound;
    }

    private static boolean greaterOrEqual(int value, int bound) {
        return value >= bound;
    }

    /** Takes the state reached this tick when the flag is set. */
    private void syncState(byte flag, int newState) {
        // update passes index2 itself, so a nonzero flag writes back the value index2 already
        // holds.
        if (flag != 0) {
            index2 = newState;
        }
    }
}
