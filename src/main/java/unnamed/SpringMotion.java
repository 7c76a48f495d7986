/*
 * Turns a pointer coordinate read from CoreEngine into a scroll position, with drag, edge
 * resistance, fling, snap-back to the bounds and picking an item by index. step runs once per
 * input frame. A press that CoreEngine.isBlocked accepts starts a gesture, and each held frame
 * moves the rest position by the pointer delta and records the latest three samples. The end of
 * the gesture then chooses a pick, a fling or a snap. integrate decays the fling and eases the
 * shown position toward the rest position. Results leave through the WidgetFlags that step returns
 * and through applyOffset or applyTo, which hand the negated shown position to
 * ScaledGraphics.moveTo.
 */
package unnamed;

/**
 * Drag scrolling with fling, bounce-back and item picking on one axis. When isAnimating is set,
 * the X pair (posX shown, posOffset rest, maxPos) follows CoreEngine.offsetX. Otherwise the Y pair
 * (posY, posYOffset, maxOffset) follows CoreEngine.baseX. step handles input each frame, and
 * integrate advances the fling and easing.
 */
public final class SpringMotion {

    /**
     * Shared tuning table read only by index. initConstants fills it from the static block, so it
     * is ready before any constructor uses constants[0].
     */
    private static int[] constants;

    /**
     * Latest pointer samples, newest at index 0. With length 3, history[2] is the sample from two
     * frames back.
     */
    private int[] history;
    /**
     * Picked item index, or -1 when no pick is pending. step copies it into WidgetFlags.width.
     */
    private int target;
    private int frameCount;
    /**
     * Coordinate at the start of the press. It becomes -1000 once a hold pick fires, so that pick
     * cannot fire twice in one gesture.
     */
    private int lastValue;
    private boolean isAnimating;
    private boolean hasTouch;
    /**
     * True when the press landed while a fling was still moving. Such a gesture ends with no pick,
     * no fling and no snap.
     */
    private boolean settled;
    /**
     * startPos, startY, startX and endY are the region handed to CoreEngine.isBlocked and
     * ScaledGraphics.fillRect, and are set by configure.
     */
    public int startY;
    public int startX;
    public int endY;
    public int startPos;
    private int maxPos;
    private int maxOffset;
    /**
     * Carries the leftover fraction, in sixteenths, of easing posY. dampedAccelY does the same for
     * posX.
     */
    private int velocityX;
    private int dampedAccelY;
    private int dampedAccel;
    private int velocityDelta;
    public int posX;
    public int posY;
    private int posOffset;
    private int posYOffset;
    /**
     * Fling speed in hundredths of a unit per frame. integrate moves the rest position by velocity
     * / 100.
     */
    private int velocity;
    /**
     * Item size. It is used as the divisor when the pointer is turned into an index, so it must be
     * nonzero before a pick is computed.
     */
    public int duration;
    /**
     * Row stride for picking. When it is above 1, the X index is multiplied by it and the Y index
     * is added.
     */
    private int axis;

    public static SpringMotion instance;

    static {
        SpringMotion.initConstants();
    }

    public SpringMotion() {
        // Three slots, because the fling speed is measured across the current sample and
        // history[2].
        this.history = new int[SpringMotion.constants[0]];
        this.isAnimating = ConfigSync.boolTable[SpringMotion.constants[1]];
    }

    /**
     * Runs once per frame and does nothing to positions while a gesture is held. It first advances
     * any fling, then eases each shown position toward its rest value.
     */
    public final void integrate() {
        // A fling only advances while no touch is held, so a new press freezes it. step then also
        // zeroes velocity.
        if (SpringMotion.isNonZero(this.velocity) && SpringMotion.isZero(this.hasTouch ? 1 : 0)) {
            if (SpringMotion.isNonZero(this.isAnimating ? 1 : 0)) {
                this.posOffset += this.velocity / SpringMotion.constants[10];
                // When clamped at a bound, posX is not set here; the easing below pulls it to the
                // bound instead.
                if (SpringMotion.isNegative(this.posOffset)) {
                    this.posOffset = SpringMotion.constants[2];
                } else if (SpringMotion.isGreater(this.posOffset, this.maxPos)) {
                    this.posOffset = this.maxPos;
                } else {
                    this.posX = this.posOffset;
                }
            } else {
                this.posYOffset += this.velocity / SpringMotion.constants[10];
                if (SpringMotion.isNegative(this.posYOffset)) {
                    this.posYOffset = SpringMotion.constants[2];
                } else if (SpringMotion.isGreater(this.posYOffset, this.maxOffset)) {
                    this.posYOffset = this.maxOffset;
                } else {
                    this.posY = this.posYOffset;
                }
            }

            // Decays by 9/10 each frame, for example 1000, 900, 810, 729.
            this.velocity = this.velocity * SpringMotion.constants[11] / SpringMotion.constants[8];
            // Inside (-100, 100) the move velocity / 100 is already zero, so the fling ends there.
            if (SpringMotion.isLess(this.velocity, SpringMotion.constants[10])
                    && SpringMotion.isGreater(this.velocity, SpringMotion.constants[12])) {
                this.velocity = SpringMotion.constants[2];
            }
        }

        // Ease the shown position towards its target in fixed point, keeping the fractional remainder
        if (SpringMotion.isNotEqual(this.posY, this.posYOffset) && SpringMotion.isZero(this.hasTouch ? 1 : 0)) {
            // Each frame adds the gap times 4 to the sixteenths accumulator, which moves posY
            // about a quarter of the gap. For a gap of 10: 40 sixteenths gives +2 and leaves 8.
            // The next gap of 8 gives 32 + 8 = 40, which again gives +2.
            this.velocityDelta = this.posYOffset - this.posY << SpringMotion.constants[6];
            this.velocityX += this.velocityDelta;
            this.posY += this.velocityX >> SpringMotion.constants[13];
            // The mask keeps the low four bits, so fractions add up across frames and are not
            // lost.
            this.velocityX &= SpringMotion.constants[14];
        }

        // Same quarter-step easing for the X pair, using its own accumulator.
        if (SpringMotion.isNotEqual(this.posX, this.posOffset) && SpringMotion.isZero(this.hasTouch ? 1 : 0)) {
            this.dampedAccel = this.posOffset - this.posX << SpringMotion.constants[6];
            this.dampedAccelY += this.dampedAccel;
            this.posX += this.dampedAccelY >> SpringMotion.constants[13];
            this.dampedAccelY &= SpringMotion.constants[14];
        }
    }

    public final WidgetFlags step() {
        // Set to 1 only when this frame ends a gesture with a pick, and returned as flags.enabled.
        int dialogAxis = SpringMotion.constants[2];
        if (SpringMotion.isNonZero(this.isAnimating ? 1 : 0)) {
            if (SpringMotion.isNonZero(CoreEngine.initialized ? 1 : 0)) {
                // A gesture starts only if none is held and CoreEngine.isBlocked returns true for
                // this region.
                if (SpringMotion.isZero(this.hasTouch ? 1 : 0) && SpringMotion.isNonZero(CoreEngine.isBlocked(this.startPos, this.startY, this.startX, this.endY) ? 1 : 0)) {
                    // Fills every sample with the press point, so the first deltas and the fling
                    // sum start at zero.
                    for (int i = SpringMotion.constants[2]; SpringMotion.isLess(i, this.history.length); ++i) {
                        this.history[i] = CoreEngine.offsetX;
                    }
                    this.lastValue = CoreEngine.offsetX;
                    this.hasTouch = SpringMotion.constants[1] != 0;
                    this.target = SpringMotion.constants[3];
                    // A press with velocity still nonzero marks the gesture as settled; the fling
                    // itself is stopped on the next line.
                    this.settled = ((SpringMotion.isNonZero(this.velocity) ? SpringMotion.constants[1] : SpringMotion.constants[2]) & 1) != 0;
                    this.velocity = SpringMotion.constants[2];
                } else if (SpringMotion.isNonZero(this.hasTouch ? 1 : 0)) {
                    // Counts held frames. More than 5 frames with no movement from the press point
                    // counts as a hold pick.
                    this.frameCount += SpringMotion.constants[1];

                    if (SpringMotion.isGreater(this.frameCount, SpringMotion.constants[4])
                            && SpringMotion.isEqual(this.lastValue, CoreEngine.offsetX)
                            && SpringMotion.isZero(this.settled ? 1 : 0)) {
                        // The -1000 marker stops this branch from repeating. It also makes the tap
                        // test at release fail unless the pointer is within 20 of -1000.
                        this.lastValue = SpringMotion.constants[5];
                        if (SpringMotion.isGreater(this.axis, SpringMotion.constants[1])) {
                            // Turns content coordinates into an index. Example: posOffset 40,
                            // offsetX 130, startY 50, duration 60 gives 120 / 60 = 2. With axis 3
                            // and a Y part of (0 + 70 - 10) / 60 = 1, the target is 2 * 3 + 1 = 7.
                            this.target = ((this.posOffset + CoreEngine.offsetX - this.startY) / this.duration) * this.axis + (this.posYOffset + CoreEngine.baseX - this.startPos) / this.duration;
                        } else {
                            this.target = (this.posOffset + CoreEngine.offsetX - this.startY) / this.duration;
                        }
                    }

                    final int delta;
                    // Any movement since the last frame cancels a pending pick.
                    if (SpringMotion.isNonZero(delta = CoreEngine.offsetX - this.history[SpringMotion.constants[2]])
                            && SpringMotion.isNotEqual(this.target, SpringMotion.constants[3])) {
                        this.target = SpringMotion.constants[3];
                    }
                    // Shifts samples toward older slots from the end, so no value is overwritten
                    // before it is copied.
                    for (int i = this.history.length - SpringMotion.constants[1]; SpringMotion.isPositive(i); --i) {
                        this.history[i] = this.history[i - SpringMotion.constants[1]];
                    }
                    this.history[SpringMotion.constants[2]] = CoreEngine.offsetX;
                    // The rest position moves against the pointer and is clamped to [constants[2],
                    // maxPos].
                    this.posOffset -= delta;
                    if (SpringMotion.isNegative(this.posOffset)) {
                        this.posOffset = SpringMotion.constants[2];
                    }
                    if (SpringMotion.isGreater(this.posOffset, this.maxPos)) {
                        this.posOffset = this.maxPos;
                    }
                    int deltaEff;
                    // While the shown position is already past a bound, it follows only half the
                    // pointer delta, for example 9 becomes 4 through integer division. The rest
                    // value is still clamped.
                    if (!SpringMotion.isNonNegative(this.posX) || SpringMotion.isGreater(this.posX, this.maxPos)) {
                        deltaEff = delta / SpringMotion.constants[6];
                    } else {
                        deltaEff = delta;
                    }
                    this.posX -= deltaEff;
                }
            }

            // The gesture ends when CoreEngine.isDialogOpen is set while touching. The flag is
            // cleared here, so each end is handled once.
            if (SpringMotion.isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
                if (SpringMotion.isNonZero(this.hasTouch ? 1 : 0)) {
                    final int delta = CoreEngine.offsetX - this.history[SpringMotion.constants[2]];
                    CoreEngine.isDialogOpen = SpringMotion.constants[2] != 0;
                    // Tap test: the last-frame move and the total move from the press point are
                    // both under 20, and no fling was interrupted.
                    if (SpringMotion.isLess(TrigMath.absValue(delta), SpringMotion.constants[7])
                            && SpringMotion.isLess(TrigMath.absValue(CoreEngine.offsetX - this.lastValue),
                            SpringMotion.constants[7]) && SpringMotion.isZero(this.settled ? 1 : 0)) {
                        this.velocity = SpringMotion.constants[2];
                        // The rest position jumps to the shown position, which stops any easing
                        // under the tap.
                        this.posOffset = this.posX;
                        this.lastValue = SpringMotion.constants[5];
                        if (SpringMotion.isGreater(this.axis, SpringMotion.constants[1])) {
                            this.target = ((this.posOffset + CoreEngine.offsetX - this.startY) / this.duration) * this.axis + (this.posYOffset + CoreEngine.baseX - this.startPos) / this.duration;
                        } else {
                            this.target = (this.posOffset + CoreEngine.offsetX - this.startY) / this.duration;
                        }
                        this.frameCount = SpringMotion.constants[2];
                        dialogAxis = SpringMotion.constants[1];
                    } else if (SpringMotion.isNotEqual(this.target, SpringMotion.constants[3])
                            && SpringMotion.isGreater(this.frameCount, SpringMotion.constants[4])) {
                        // Reached when a hold pick from this gesture survived, meaning target was
                        // not reset by later movement.
                        this.frameCount = SpringMotion.constants[2];
                        dialogAxis = SpringMotion.constants[1];
                    } else if (SpringMotion.isEqual(this.target, SpringMotion.constants[3])
                            && SpringMotion.isZero(this.settled ? 1 : 0)) {
                        // With no pick, an overscrolled release snaps the rest position to the
                        // nearest bound, and integrate eases posX there.
                        if (SpringMotion.isNegative(this.posX)) {
                            this.posOffset = SpringMotion.constants[2];
                        } else if (SpringMotion.isGreater(this.posX, this.maxPos)) {
                            this.posOffset = this.maxPos;
                        } else {
                            int newVelocity;
                            // The three terms add up to offsetX minus history[2], the movement
                            // across the latest samples. Above 10 or below -10, it gives a fling
                            // of fixed size; in between, no fling.
                            if (SpringMotion.isGreater(
                                    delta + (this.history[SpringMotion.constants[2]] - this.history[SpringMotion.constants[1]])
                                            + (this.history[SpringMotion.constants[1]] - this.history[SpringMotion.constants[6]]),
                                    SpringMotion.constants[8])) {
                                newVelocity = SpringMotion.constants[8];
                            } else if (SpringMotion.isLess(
                                    delta + (this.history[SpringMotion.constants[2]] - this.history[SpringMotion.constants[1]])
                                            + (this.history[SpringMotion.constants[1]] - this.history[SpringMotion.constants[6]]),
                                    SpringMotion.constants[9])) {
                                newVelocity = SpringMotion.constants[9];
                            } else {
                                newVelocity = SpringMotion.constants[2];
                            }
                            // Negated because the rest position moves against the pointer.
                            // Example: a movement of 30 gives newVelocity 10, so velocity is
                            // -1000, which is -10 on the first integrate frame.
                            this.velocity = -newVelocity * SpringMotion.constants[10];
                        }
                    }
                    // Every end-of-gesture path clears the touch and the frame count, whether or
                    // not it picked.
                    this.hasTouch = SpringMotion.constants[2] != 0;
                    this.frameCount = SpringMotion.constants[2];
                    CoreEngine.isDialogOpen = SpringMotion.constants[2] != 0;
                }
            }
        } else {
            // Same gesture handling for the Y pair, driven by CoreEngine.baseX, with no multi-column
            // index.
            if (SpringMotion.isNonZero(CoreEngine.initialized ? 1 : 0)) {
                if (SpringMotion.isZero(this.hasTouch ? 1 : 0) && SpringMotion.isNonZero(CoreEngine.isBlocked(this.startPos, this.startY, this.startX, this.endY) ? 1 : 0)) {
                    for (int i = SpringMotion.constants[2]; SpringMotion.isLess(i, this.history.length); ++i) {
                        this.history[i] = CoreEngine.baseX;
                    }
                    this.lastValue = CoreEngine.baseX;
                    this.hasTouch = SpringMotion.constants[1] != 0;
                    this.target = SpringMotion.constants[3];
                    this.settled = ((SpringMotion.isNonZero(this.velocity) ? SpringMotion.constants[1] : SpringMotion.constants[2]) & 1) != 0;
                    this.velocity = SpringMotion.constants[2];
                } else if (SpringMotion.isNonZero(this.hasTouch ? 1 : 0)) {
                    this.frameCount += SpringMotion.constants[1];

                    if (SpringMotion.isGreater(this.frameCount, SpringMotion.constants[4])
                            && SpringMotion.isEqual(this.lastValue, CoreEngine.baseX)
                            && SpringMotion.isZero(this.settled ? 1 : 0)) {
                        this.lastValue = SpringMotion.constants[5];
                        // The Y-only case has no stride: the index is the Y offset divided by the
                        // item size.
                        this.target = (this.posYOffset + CoreEngine.baseX - this.startPos) / this.duration;
                    }

                    final int delta;
                    if (SpringMotion.isNonZero(delta = CoreEngine.baseX - this.history[SpringMotion.constants[2]])
                            && SpringMotion.isNotEqual(this.target, SpringMotion.constants[3])) {
                        this.target = SpringMotion.constants[3];
                    }
                    for (int i = this.history.length - SpringMotion.constants[1]; SpringMotion.isPositive(i); --i) {
                        this.history[i] = this.history[i - SpringMotion.constants[1]];
                    }
                    this.history[SpringMotion.constants[2]] = CoreEngine.baseX;
                    this.posYOffset -= delta;
                    if (SpringMotion.isNegative(this.posYOffset)) {
                        this.posYOffset = SpringMotion.constants[2];
                    }
                    if (SpringMotion.isGreater(this.posYOffset, this.maxOffset)) {
                        this.posYOffset = this.maxOffset;
                    }
                    int deltaEff;
                    if (!SpringMotion.isNonNegative(this.posY) || SpringMotion.isGreater(this.posY, this.maxOffset)) {
                        deltaEff = delta / SpringMotion.constants[6];
                    } else {
                        deltaEff = delta;
                    }
                    this.posY -= deltaEff;
                }
            }

            if (SpringMotion.isNonZero(CoreEngine.isDialogOpen ? 1 : 0)) {
                if (SpringMotion.isNonZero(this.hasTouch ? 1 : 0)) {
                    // Same three-way choice at release as the X branch: tap pick, hold pick, or
                    // snap or fling, using the Y pair and maxOffset.
                    final int delta = CoreEngine.baseX - this.history[SpringMotion.constants[2]];
                    CoreEngine.isDialogOpen = SpringMotion.constants[2] != 0;
                    if (SpringMotion.isLess(TrigMath.absValue(delta), SpringMotion.constants[7])
                            && SpringMotion.isLess(TrigMath.absValue(CoreEngine.baseX - this.lastValue),
                            SpringMotion.constants[7]) && SpringMotion.isZero(this.settled ? 1 : 0)) {
                        this.velocity = SpringMotion.constants[2];
                        this.posYOffset = this.posY;
                        this.lastValue = SpringMotion.constants[5];
                        this.target = (this.posYOffset + CoreEngine.baseX - this.startPos) / this.duration;
                        this.frameCount = SpringMotion.constants[2];
                        dialogAxis = SpringMotion.constants[1];
                    } else if (SpringMotion.isNotEqual(this.target, SpringMotion.constants[3])
                            && SpringMotion.isGreater(this.frameCount, SpringMotion.constants[4])) {
                        this.frameCount = SpringMotion.constants[2];
                        dialogAxis = SpringMotion.constants[1];
                    } else if (SpringMotion.isEqual(this.target, SpringMotion.constants[3])
                            && SpringMotion.isZero(this.settled ? 1 : 0)) {
                        if (SpringMotion.isNegative(this.posY)) {
                            this.posYOffset = SpringMotion.constants[2];
                        } else if (SpringMotion.isGreater(this.posY, this.maxOffset)) {
                            this.posYOffset = this.maxOffset;
                        } else {
                            int newVelocity;
                            if (SpringMotion.isGreater(
                                    delta + (this.history[SpringMotion.constants[2]] - this.history[SpringMotion.constants[1]])
                                            + (this.history[SpringMotion.constants[1]] - this.history[SpringMotion.constants[6]]),
                                    SpringMotion.constants[8])) {
                                newVelocity = SpringMotion.constants[8];
                            } else if (SpringMotion.isLess(
                                    delta + (this.history[SpringMotion.constants[2]] - this.history[SpringMotion.constants[1]])
                                            + (this.history[SpringMotion.constants[1]] - this.history[SpringMotion.constants[6]]),
                                    SpringMotion.constants[9])) {
                                newVelocity = SpringMotion.constants[9];
                            } else {
                                newVelocity = SpringMotion.constants[2];
                            }
                            this.velocity = -newVelocity * SpringMotion.constants[10];
                        }
                    }
                    this.hasTouch = SpringMotion.constants[2] != 0;
                    this.frameCount = SpringMotion.constants[2];
                    CoreEngine.isDialogOpen = SpringMotion.constants[2] != 0;
                }
            }
        }

        // A new flags object is made per call: the pick index, whether this frame ended with a
        // pick, and whether a touch is still held.
        final WidgetFlags flags = new WidgetFlags();
        flags.width = this.target;
        flags.enabled = (dialogAxis & 1) != 0;
        flags.visible = this.hasTouch;
        return flags;
    }

    /**
     * Uses the caller's rectangle, while applyTo uses the configured region. Both end by passing
     * the negated shown positions, Y first, to moveTo.
     */
    public final void applyOffset(final ScaledGraphics g, final int x, final int y, final int width, final int depth) {
        // The last extent is passed one less than given.
        g.fillRect(x, y, width, depth - SpringMotion.constants[1]);
        g.moveTo(-g.getHeight(), -g.getWidth());
        // A larger scroll position gives a more negative argument, so content shifts the opposite
        // way.
        g.moveTo(-this.posY, -this.posX);
    }

    public final void applyTo(final ScaledGraphics g) {
        g.fillRect(this.startPos, this.startY, this.startX, this.endY - SpringMotion.constants[1]);
        g.moveTo(-g.getHeight(), -g.getWidth());
        g.moveTo(-this.posY, -this.posX);
    }

    /**
     * Sets only the rest position, so integrate eases the view there. The target is placed so that
     * (extent - item size) / 2 lies before it. Example: targetPos 300, endY 200, duration 40 gives
     * 300 - 80 = 220, then it is clamped.
     */
    public final void setTargetPosition(final int targetPos) {
        if (SpringMotion.isNonZero(this.isAnimating ? 1 : 0)) {
            this.posOffset = targetPos - (this.endY - this.duration) / SpringMotion.constants[6];
            if (SpringMotion.isNegative(this.posOffset)) {
                this.posOffset = SpringMotion.constants[2];
            }
            if (SpringMotion.isGreater(this.posOffset, this.maxPos)) {
                this.posOffset = this.maxPos;
            }
        } else {
            this.posYOffset = targetPos - (this.startX - this.duration) / SpringMotion.constants[6];
            if (SpringMotion.isNegative(this.posYOffset)) {
                this.posYOffset = SpringMotion.constants[2];
            }
            if (SpringMotion.isGreater(this.posYOffset, this.maxOffset)) {
                this.posYOffset = this.maxOffset;
            }
        }
    }

    /**
     * Clears positions, easing fractions, bounds and two region fields. It leaves startPos,
     * startY, duration, velocity, history and touch state as they were.
     */
    public final void reset() {
        this.posYOffset = this.posOffset = this.posY = this.posX = this.velocityDelta = this.dampedAccel = this.velocityX
                = this.dampedAccelY = this.maxOffset = this.maxPos = this.startX = this.endY = SpringMotion.constants[2];
    }

    /**
     * Stores the region and item size and computes the scroll bound of the chosen pair. Example:
     * depth 10 and x 40 with delta2 150 give maxPos 400 - 150 = 250. The other pair's bound keeps
     * its earlier value.
     */
    public final void configure(final int depth, final int x, final int y, final int delta0, final int delta1, final int delta2, final boolean animating,
                                final int axis) {
        this.startPos = y;
        this.startY = delta0;
        this.duration = x;
        this.startX = delta1;
        this.endY = delta2;
        this.isAnimating = animating;
        this.axis = axis;
        if (SpringMotion.isNonZero(animating ? 1 : 0)) {
            this.maxPos = depth * x - delta2;
        } else {
            this.maxOffset = depth * x - delta1;
        }
        // A region larger than the content would give a negative bound, so both bounds are floored
        // at constants[2].
        if (SpringMotion.isNegative(this.maxPos)) {
            this.maxPos = SpringMotion.constants[2];
        }
        if (SpringMotion.isNegative(this.maxOffset)) {
            this.maxOffset = SpringMotion.constants[2];
        }
    }

    /**
     * Each helper below is a single int comparison, used in the branch tests above.
     */
    private static boolean isEqual(final int value, final int other) {
        return value == other;
    }

    private static boolean isGreater(final int value, final int other) {
        return value > other;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNotEqual(final int value, final int other) {
        return value != other;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isLess(final int value, final int other) {
        return value < other;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Runs from the static block, before the constructor reads the history length and the
     * ConfigSync index.
     */
    private static void initConstants() {
        SpringMotion.constants = new int[15];

        SpringMotion.constants[0] = 3;
        SpringMotion.constants[1] = 1;
        SpringMotion.constants[2] = (0x52 ^ 0x7B) & ~(0xBB ^ 0x92);
        // Sentinel for no pending pick, compared against target throughout step.
        SpringMotion.constants[3] = -1;
        SpringMotion.constants[4] = 5;
        SpringMotion.constants[5] = -1000;
        // Used as the divisor for half values, the easing shift, and the index of the oldest
        // history slot.
        SpringMotion.constants[6] = 2;
        SpringMotion.constants[7] = 20;
        // Fling threshold and speed bound, together with the negative one below. It is also the
        // denominator of the 9/10 decay.
        SpringMotion.constants[8] = 10;
        SpringMotion.constants[9] = -10;
        SpringMotion.constants[10] = 100;
        SpringMotion.constants[11] = 9;
        SpringMotion.constants[12] = -100;
        // The easing shift and mask: 4 bits of fraction, kept as values 0 to 15.
        SpringMotion.constants[13] = 4;
        SpringMotion.constants[14] = 15;
    }
}
