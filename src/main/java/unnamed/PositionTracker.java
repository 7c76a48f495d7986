/*
 * Turns Engine3's pointer state into scrolling and item selection for a region laid out in items
 * of one stride. Press, drag, long-press, tap and fling gestures move a target scroll offset, and
 * a per-frame easing step moves the visible offset toward that target. The reversed flag picks the
 * axis: when set, Engine3.lastTileY drives offsetAccumulatorX (target) and offsetY (visible);
 * otherwise lastTileX drives offsetAccumulatorY and positionX. init must run first to set the
 * region, stride and scroll bounds. Each frame, advance reads input and reports the chosen index,
 * update applies fling and easing, and applyTo hands the region and negated visible offsets to a
 * ScaledGraphics2.
 */
package unnamed;

public final class PositionTracker {

    /**
     * Top edge of the input region; advance passes it as the y coordinate of Engine3.isInRegion
     * and subtracts it when turning a pointer position into a row.
     */
    public int offsetX;
    /**
     * Fixed-point carry for easing positionX, kept in 0..15 by the mask in update so sub-step
     * fractions accumulate across frames.
     */
    private int momentumX;
    /**
     * Target scroll offset on the lastTileY axis; seek, update and dragging clamp it to
     * 0..maxOffset.
     */
    private int offsetAccumulatorX;
    /**
     * Size of one item along the scroll axis; advance divides by it to get indices, so it must be
     * nonzero before a pointer selects anything.
     */
    public int stride;
    /**
     * Visible offset on the lastTileY axis; dragging moves it directly and can push it past
     * 0..maxOffset, and update eases it back toward offsetAccumulatorX.
     */
    public int offsetY;
    /**
     * Fixed-point carry for easing offsetY, the counterpart of momentumX.
     */
    private int smoothedValue;
    public int originX;
    /**
     * Fling speed in hundredths: update adds velocity/100 to the target each frame, and advance
     * starts a fling at -1000, 0 or 1000.
     */
    private int velocity;
    /**
     * Visible offset on the lastTileX axis, paired with the target offsetAccumulatorY.
     */
    public int positionX;
    /**
     * Largest allowed offsetAccumulatorY, computed by init only when reversed is false.
     */
    private int maxAccumulatorY;
    /**
     * Largest allowed offsetAccumulatorX, computed by init only when reversed is true.
     */
    private int maxOffset;
    /**
     * Set when a press lands while a fling is running; such a press only stops the fling, and its
     * release skips tap, long-press and a new fling.
     */
    private boolean halfStep;
    /**
     * Frames counted while the pointer stays down; above 5 a stationary hold becomes a long press.
     */
    private int elapsedFrames;
    /**
     * True from a press inside the region until release; while set, update neither flings nor
     * eases.
     */
    private boolean active;
    private int deltaY;
    /**
     * Tuning table filled by initConstants; indices are used directly, e.g. constants[2] is 0 and
     * constants[3] is -1, the "no item" index.
     */
    private static int[] constants;

    static {initConstants();}

    /**
     * Selected item index, or -1; it keeps its value after release until the next press clears it.
     */
    private int targetIndex;
    /**
     * Pointer coordinate at press time; a long press or tap replaces it with -1000 so the 20-unit
     * stillness test fails for ordinary coordinates afterwards.
     */
    private int lastValue;
    /**
     * Width of the input region, also used as the view length when computing maxAccumulatorY.
     */
    public int originY;
    /**
     * Target scroll offset on the lastTileX axis, clamped to 0..maxAccumulatorY.
     */
    private int offsetAccumulatorY;
    private int delta;
    /**
     * Items per row; above 1, the lastTileY axis selects by row * columns + column.
     */
    private int columns;
    private boolean reversed;
    /**
     * Last three pointer coordinates on the active axis, newest at index 0.
     */
    private int[] history;
    public static PositionTracker instance;
    /**
     * Height of the input region, also used as the view length when computing maxOffset.
     */
    public int stepSize;


    /**
     * These helpers only wrap comparison operators; booleans are passed through them as 0 or 1.
     */
    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Only the bound of the chosen axis is computed; the other keeps its earlier value. Example:
     * reversed false, tileDims 10, origin1 40, tcPageBoundsY 300 gives maxAccumulatorY = 400 - 300
     * = 100; content shorter than the view gives a negative bound, clamped to 0 so nothing
     * scrolls.
     */
    public final void init(int tileDims, int origin1, int origin2, int tcScreenX, int tcPageBoundsY, int tcPageBoundsW, boolean reversed, int columns) {
        this.originX = origin2;
        this.offsetX = tcScreenX;
        this.stride = origin1;
        this.originY = tcPageBoundsY;
        this.stepSize = tcPageBoundsW;
        this.reversed = reversed;
        this.columns = columns;
        if (isNonZero(this.reversed ? 1 : 0))
            this.maxOffset = tileDims * origin1 - tcPageBoundsW;
        else
            this.maxAccumulatorY = tileDims * origin1 - tcPageBoundsY;

        if (isNegative(this.maxOffset))
            this.maxOffset = constants[2];
        if (isNegative(this.maxAccumulatorY))
            this.maxAccumulatorY = constants[2];
    }

    /**
     * Sets only the target, so update eases the view there. Subtracting half of (view length -
     * stride) centres the item at step: stepSize 200, stride 40, step 400 gives 400 - 80 = 320,
     * then clamped to 0..maxOffset.
     */
    public final void seek(int step) {
        if (isNonZero(this.reversed ? 1 : 0)) {
            this.offsetAccumulatorX = step
                    - (this.stepSize - this.stride) / constants[6];
            if (isNegative(this.offsetAccumulatorX))
                this.offsetAccumulatorX = constants[2];
            if (isGreater(this.offsetAccumulatorX, this.maxOffset))
                this.offsetAccumulatorX = this.maxOffset;
        } else {
            this.offsetAccumulatorY = step
                    - (this.originY - this.stride) / constants[6];
            if (isNegative(this.offsetAccumulatorY))
                this.offsetAccumulatorY = constants[2];
            if (isGreater(this.offsetAccumulatorY, this.maxAccumulatorY))
                this.offsetAccumulatorY = this.maxAccumulatorY;
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Runs once per frame and does nothing while a drag is active.
     */
    public final void update() {
        if ((isNonZero(this.velocity))
                && isZero(this.active ? 1 : 0)) {
            if (isNonZero(this.reversed ? 1 : 0)) {
                this.offsetAccumulatorX
                        += this.velocity / constants[10];
                // Inside the bounds the visible offset snaps to the target; when the target is
                // clamped, the easing below carries the visible offset to the bound instead.
                if (isNegative(this.offsetAccumulatorX)) {
                    this.offsetAccumulatorX = constants[2];
                } else if (isGreater  (this.offsetAccumulatorX, this.maxOffset)) {
                    this.offsetAccumulatorX = this.maxOffset;
                } else {
                    this.offsetY = this.offsetAccumulatorX;
                }
            } else {
                this.offsetAccumulatorY
                        += this.velocity / constants[10];
                if (isNegative(this.offsetAccumulatorY))
                    this.offsetAccumulatorY = constants[2];
                else if (isGreater(this.offsetAccumulatorY, this.maxAccumulatorY))
                    this.offsetAccumulatorY = this.maxAccumulatorY;
                else {
                    this.positionX = this.offsetAccumulatorY;
                }
            }
            // Decays by a factor of 9/10 per frame: 1000 becomes 900, then 810, moving the target
            // 10, 9, 8 units.
            this.velocity = this.velocity * constants[11]
                    / constants[8];
            // Between -100 and 100 the per-frame step velocity/100 is already 0, so the fling is
            // ended.
            if ((isLess(this.velocity, constants[10]))
                    && isGreater(this.velocity, constants[12]))
                this.velocity = constants[2];
        }
        // ease the visible position towards the target in fixed point
        if ((isNotEqual
                (this.positionX, this.offsetAccumulatorY))
                && isZero(this.active ? 1 : 0)) {
            // Moves a quarter of the gap per frame in 1/16 units: gap 100 gives delta 400 and a
            // step of 25; gap 75 gives 300, a step of 18 and a carry of 12.
            this.delta = (this.offsetAccumulatorY
                    - this.positionX)
                    << constants[6];
            this.momentumX += delta;
            this.positionX += (this.momentumX
                    >> constants[13]);
            // The arithmetic shift floors negative sums, and the mask keeps the nonnegative
            // remainder, so momentum always equals (step * 16) + carry.
            this.momentumX &= constants[14];
        }
        // Same easing for offsetY toward offsetAccumulatorX.
        if ((isNotEqual(this.offsetY, this.offsetAccumulatorX))
                && isZero(this.active ? 1 : 0)) {
            this.deltaY = (this.offsetAccumulatorX
                    - this.offsetY)
                    << constants[6];
            this.smoothedValue += deltaY;
            this.offsetY
                    += (this.smoothedValue
                    >> constants[13]);
            this.smoothedValue
                    &= constants[14];
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Call once per frame. The returned ConfigDefaults carries targetIndex as capacity, visible
     * set only on the frame a tap or long press is released, and the current drag state.
     */
    public final ConfigDefaults advance() {
        if (isNonZero(this.reversed ? 1 : 0)) {
            // The area tested is (originX, offsetX, originY, stepSize). With reversed set, the
            // pointer coordinate is Engine3.lastTileY and the targets are offsetAccumulatorX and
            // offsetY.
            int x = this.originX;
            int y = this.offsetX;
            int width = this.originY;
            int height = this.stepSize;
            // The else below belongs to the inner if, so with the pointer up this whole block is
            // skipped.
            if (isNonZero(Engine3.pointerDown ? 1 : 0))
                if ((isZero(this.active ? 1
                        : 0))
                        && isNonZero(Engine3.isInRegion(x, y, width, height)
                        ? 1 : 0)) {
                    // Filling history with the press position makes the first drag frame measure
                    // movement from the press, not from stale samples.
                    for (int i = constants[2]; isLess(i, this.history.length); i++)
                        this.history[i] = Engine3.lastTileY;
                    this.lastValue = Engine3.lastTileY;
                    this.active = constants[1] != 0;
                    this.targetIndex = constants[3];
                    int wasMoving;
                    if (isNonZero(this.velocity))
                        wasMoving = constants[1];
                    else wasMoving = constants[2];
                    // Records whether this press interrupted a fling before velocity is cleared.
                    this.halfStep = ((wasMoving & 0x1) != 0);
                    this.velocity = constants[2];
                } else if (isNonZero(this.active ? 1 : 0)) {
                    this.elapsedFrames += constants[1];
                    // A hold longer than 5 frames that has not left the press position picks the
                    // item under the pointer.
                    if (((isGreater(this.elapsedFrames, constants[4]))
                            && isEqual(this.lastValue, Engine3.lastTileY))
                            && isZero(this.halfStep ? 1 : 0)) {
                        this.lastValue = constants[5];
                        if (isGreater(this.columns, constants[1])) {
                            // Example: offsetAccumulatorX 120, lastTileY 250, y 50, stride 40
                            // gives row (120 + 250 - 50) / 40 = 8.
                            int row
                                    = ((this.offsetAccumulatorX + Engine3.lastTileY)
                                    - y) / this.stride;
                            int column
                                    = ((this.offsetAccumulatorY + Engine3.lastTileX)
                                    - x) / this.stride;
                            this.targetIndex = row * this.columns + column;
                        } else
                            this.targetIndex = ((this.offsetAccumulatorX + Engine3.lastTileY) - y) / this.stride;
                    }
                    int moved;
                    // Any movement since the last frame cancels a pending long-press index.
                    if ((isNonZero(moved = Engine3.lastTileY - this.history[constants[2]]))
                            && (isNotEqual(this.targetIndex, constants[3])))
                        this.targetIndex = constants[3];
                    // Shifts samples one slot older before storing the newest at index 0.
                    for (int i = this.history.length - constants[1]; isPositive(i); i--)
                        this.history[i]
                                = this.history[i - constants[1]];

                    this.history[constants[2]] = Engine3.lastTileY;
                    // Dragging toward larger pointer coordinates lowers the scroll offset; the
                    // target is clamped but the visible offset is not.
                    this.offsetAccumulatorX -= moved;
                    if (isNegative(this.offsetAccumulatorX))
                        this.offsetAccumulatorX = constants[2];
                    if (isGreater(this.offsetAccumulatorX, this.maxOffset))
                        this.offsetAccumulatorX = this.maxOffset;
                    // drag at half speed outside the bounds
                    if (((!isNonNegative(this.offsetY))
                            || (isGreater(this.offsetY, this.maxOffset))))
                        moved /= constants[6];
                    this.offsetY -= moved;
                }
            int clicked = constants[2];
            // Release handling on this axis runs when Engine3.debugMode is set during a drag;
            // Engine3.dirty is cleared before and after.
            if ((isNonZero(Engine3.debugMode ? 1 : 0))
                    && isNonZero(this.active ? 1 : 0)) {
                int released = (Engine3.lastTileY
                        - this.history[constants[2]]);
                Engine3.dirty = constants[2] != 0;
                // A tap needs the last frame's motion and the total distance from the press both
                // under 20, and no interrupted fling.
                if (((isLess(MathUtil.abs(released), constants[7]))
                        && isLess((MathUtil.abs
                        (Engine3.lastTileY - this.lastValue)), constants[7]))
                        && isZero(this.halfStep ? 1 : 0)) {
                    this.velocity = constants[2];
                    // Stops scrolling where the view currently is, so the index below is computed
                    // against the visible offset.
                    this.offsetAccumulatorX = this.offsetY;
                    this.lastValue = constants[5];
                    if (isGreater(this.columns, constants[1])) {
                        int row
                                = ((this.offsetAccumulatorX + Engine3.lastTileY) - y) / this.stride;
                        int column
                                = ((this.offsetAccumulatorY + Engine3.lastTileX) - x) / this.stride;
                        this.targetIndex = row * this.columns + column;
                    } else
                        this.targetIndex = (((this.offsetAccumulatorX + Engine3.lastTileY) - y) / this.stride);
                    this.elapsedFrames = constants[2];
                    clicked = constants[1];
                } else if ((isNotEqual(this.targetIndex, constants[3])) && isGreater(this.elapsedFrames, constants[4])) {
                    this.elapsedFrames = constants[2];
                    clicked = constants[1];
                } else if (isEqual(this.targetIndex, constants[3]) && (isZero(this.halfStep ? 1 : 0))) {
                    if (isNegative(this.offsetY))
                        this.offsetAccumulatorX = constants[2];
                    else if (isGreater(this.offsetY, this.maxOffset))
                        this.offsetAccumulatorX = this.maxOffset;
                    else {
                        int flingSpeed;
                        // The three differences telescope to lastTileY - history[2], the motion
                        // over the last three frames; it is cut to 10, -10 or 0, so fast drags
                        // always fling at the same speed.
                        if (isGreater(flingSpeed = (((Engine3.lastTileY - this.history[constants[2]])
                                + ((this.history[constants[2]]
                                - this.history[constants[1]]))
                                + ((this.history[constants[1]]
                                - this.history[constants[6]])))), constants[8]))
                            flingSpeed = constants[8];
                        else if (isLess(flingSpeed, constants[9]))
                            flingSpeed = constants[9];
                        else flingSpeed = constants[2];
                        // Example: a drag of +25 over three frames gives flingSpeed 10 and
                        // velocity -1000, lowering the target by 10, then 9, per update.
                        this.velocity = -flingSpeed * constants[10];
                    }
                }
                this.active = constants[2] != 0;
                this.elapsedFrames = constants[2];
                Engine3.dirty = constants[2] != 0;
            }
            // A new object is built on every call.
            ConfigDefaults configDefaults;

            (configDefaults = new ConfigDefaults()).capacity = this.targetIndex;
            configDefaults.visible = ((clicked & 0x1) != 0);
            configDefaults.active = this.active;

            return configDefaults;
        }
        // The same gesture logic runs on the other axis, driven by Engine3.lastTileX with
        // offsetAccumulatorY and positionX. It has no grid case: the index is the column alone.
        int x = this.originX;
        int y = this.offsetX;
        int width = this.originY;
        int height = this.stepSize;
        if (isNonZero(Engine3.pointerDown ? 1 : 0))
            if ((isZero(this.active ? 1
                    : 0))
                    && isNonZero(Engine3.isInRegion(x, y, width, height)
                    ? 1 : 0)) {
                for (int i = constants[2]; isLess(i, this.history.length); i++)
                    this.history[i] = Engine3.lastTileX;
                this.lastValue = Engine3.lastTileX;
                this.active = constants[1] != 0;
                this.targetIndex = constants[3];
                int wasMoving;
                if (isNonZero(this.velocity))
                    wasMoving = constants[1];
                else wasMoving = constants[2];
                this.halfStep = ((wasMoving & 0x1) != 0);
                this.velocity = constants[2];
            } else if (isNonZero(this.active ? 1 : 0)) {
                this.elapsedFrames += constants[1];
                if (((isGreater(this.elapsedFrames, constants[4]))
                        && isEqual(this.lastValue, Engine3.lastTileX))
                        && isZero(this.halfStep ? 1 : 0)) {
                    this.lastValue = constants[5];
                    this.targetIndex = ((this.offsetAccumulatorY + Engine3.lastTileX) - x) / this.stride;
                }
                int moved;
                if ((isNonZero(moved = Engine3.lastTileX - this.history[constants[2]]))
                        && (isNotEqual(this.targetIndex, constants[3])))
                    this.targetIndex = constants[3];
                for (int i = this.history.length - constants[1]; isPositive(i); i--)
                    this.history[i]
                            = this.history[i - constants[1]];

                this.history[constants[2]] = Engine3.lastTileX;
                this.offsetAccumulatorY -= moved;
                if (isNegative(this.offsetAccumulatorY))
                    this.offsetAccumulatorY = constants[2];
                if (isGreater(this.offsetAccumulatorY, this.maxAccumulatorY))
                    this.offsetAccumulatorY = this.maxAccumulatorY;
                // drag at half speed outside the bounds
                if (((!isNonNegative(this.positionX))
                        || (isGreater(this.positionX, this.maxAccumulatorY))))
                    moved /= constants[6];
                this.positionX -= moved;
            }
        int clicked = constants[2];
        // This axis releases when Engine3.dirty is set during a drag, and clears it as it handles
        // the release.
        if ((isNonZero(Engine3.dirty ? 1 : 0))
                && isNonZero(this.active ? 1 : 0)) {
            int released = (Engine3.lastTileX
                    - this.history[constants[2]]);
            Engine3.dirty = constants[2] != 0;
            if (((isLess(MathUtil.abs(released), constants[7]))
                    && isLess((MathUtil.abs
                    (Engine3.lastTileX - this.lastValue)), constants[7]))
                    && isZero(this.halfStep ? 1 : 0)) {
                this.velocity = constants[2];
                this.offsetAccumulatorY = this.positionX;
                this.lastValue = constants[5];
                // Index is the column alone: (target + lastTileX - x) / stride.
                this.targetIndex = (((this.offsetAccumulatorY + Engine3.lastTileX) - x) / this.stride);
                this.elapsedFrames = constants[2];
                clicked = constants[1];
            } else if ((isNotEqual(this.targetIndex, constants[3])) && isGreater(this.elapsedFrames, constants[4])) {
                this.elapsedFrames = constants[2];
                clicked = constants[1];
            } else if (isEqual(this.targetIndex, constants[3]) && (isZero(this.halfStep ? 1 : 0))) {
                if (isNegative(this.positionX))
                    this.offsetAccumulatorY = constants[2];
                else if (isGreater(this.positionX, this.maxAccumulatorY))
                    this.offsetAccumulatorY = this.maxAccumulatorY;
                else {
                    int flingSpeed;
                    // Same three-frame displacement and clamping as the lastTileY axis.
                    if (isGreater(flingSpeed = (((Engine3.lastTileX - this.history[constants[2]])
                            + ((this.history[constants[2]]
                            - this.history[constants[1]]))
                            + ((this.history[constants[1]]
                            - this.history[constants[6]])))), constants[8]))
                        flingSpeed = constants[8];
                    else if (isLess(flingSpeed, constants[9]))
                        flingSpeed = constants[9];
                    else flingSpeed = constants[2];
                    this.velocity = -flingSpeed * constants[10];
                }
            }
            this.active = constants[2] != 0;
            this.elapsedFrames = constants[2];
            Engine3.dirty = constants[2] != 0;
        }
        ConfigDefaults configDefaults;

        (configDefaults = new ConfigDefaults()).capacity = this.targetIndex;
        configDefaults.visible = ((clicked & 0x1) != 0);
        configDefaults.active = this.active;

        return configDefaults;
    }

    /**
     * Passes the stored region, with height reduced by one, to fillRect, then calls moveTo twice,
     * the second time with the negated visible offsets.
     */
    public final void applyTo(ScaledGraphics2 drawingArea) {
        drawingArea.fillRect(this.originX, this.offsetX, this.originY, this.stepSize - constants[1]);
        drawingArea.moveTo(-drawingArea.getWidth(), -drawingArea.getHeight());
        drawingArea.moveTo(-this.positionX, -this.offsetY);
    }

    /**
     * Same as the other overload, but with a region given by the caller instead of the stored one.
     */
    public final void applyTo(ScaledGraphics2 canvas, int tcScreenX, int tcScreenY, int tcPageBoundsW, int tcPageBoundsH) {
        canvas.fillRect(tcScreenX, tcScreenY, tcPageBoundsW, (tcPageBoundsH - constants[1]));
        canvas.moveTo(-canvas.getWidth(), -canvas.getHeight());
        canvas.moveTo(-this.positionX, -this.offsetY);
    }

    /**
     * Zeroes offsets, carries, both bounds and the region size; velocity, active, history and
     * targetIndex keep their values.
     */
    public final void reset() {
        this.positionX = this.offsetAccumulatorY = constants[2];
        this.offsetY = this.offsetAccumulatorX  = constants[2];
        this.deltaY = this.delta = constants[2];
        this.smoothedValue = this.momentumX  = constants[2];
        this.maxOffset = this.maxAccumulatorY  = constants[2];
        this.stepSize = this.originY  = constants[2];
    }

    /**
     * History holds constants[0] = 3 samples; the axis read from ConfigSync.boolTable is replaced
     * whenever init runs.
     */
    public PositionTracker() {
        this.history = new int[constants[0]];
        this.reversed = (ConfigSync.boolTable[constants[1]]);
    }

    private static void initConstants() {
        constants = new int[15];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = -1;
        constants[4] = 5;
        constants[5] = -1000;
        constants[6] = 2;
        constants[7] = 20;
        constants[8] = 10;
        constants[9] = -10;
        constants[10] = 100;
        constants[11] = 9;
        constants[12] = -100;
        constants[13] = 4;
        constants[14] = 15;
    }
}
