package unnamed;

public final class BlockState extends Entity3 {

    private BlockState parent;
    public static ModelData[] banks;
    public short code;
    public short index;
    public int counter;
    public int animPhase;
    private int animFrame;
    private int frameIndex;
    public boolean finished;
    public boolean active;
    public int position;
    public int targetX;
    public int posY;
    public int limit2;
    private int bitCount;
    public boolean braking;
    public int offset = Globals.values[BlockState.constants53[0]];
    private int delay;
    public boolean ready;
    public boolean easeY;
    private byte layer;
    private short attackPower;
    private byte flags;
    private int nextState;
    private Board2 route;
    private Board2 context;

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

}
