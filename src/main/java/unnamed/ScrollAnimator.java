/*
 * Turns per-frame pointer input read from ActionController2 into one-axis scrolling of a list or
 * grid. configure sets the viewport, item size and scroll limit. computeScrollOffset, called each
 * frame, tracks press, drag, hold, tap and release, and returns the selected index in an Options2.
 * advance runs flings and eases the drawn offsets toward their targets, and transformBounds and
 * transformRect apply the drawn offsets to a ScaledCanvas. When active is set, delay drives
 * horizontalPosition and yPosition; otherwise cursorX2 drives verticalPosition and xPosition. Drag
 * and fling steps clamp targets to [0, limit], while drawn offsets may pass the ends during a
 * drag.
 */
package unnamed;

public final class ScrollAnimator {

    // Viewport rectangle
    public int anchorX;           // Viewport left edge
    public int anchorY;           // Viewport top edge
    public int width;             // Viewport width in pixels
    public int height;            // Viewport height in pixels

    // Scroll state
    private int horizontalPosition;       // Target scroll offset when active is true
    private int verticalPosition;         // Target scroll offset when active is false
    private int horizontalLimit;          // Max value of horizontalPosition
    private int verticalLimit;            // Max value of verticalPosition
    private int columns;                 // Items per row (for grid layouts)
    private boolean active = ConfigSync.boolTable[1];      // Axis selector: true uses horizontalPosition, false uses verticalPosition
    public int scale;               // Pixels per item
    private int velocity;                // Fling velocity

    // Pointer tracking
    public int yPosition;                // Drawn offset, eased toward horizontalPosition
    public int xPosition;                // Drawn offset, eased toward verticalPosition
    /**
     * Holds three entries, sized by constants[0]. Index 0 is the coordinate seen on the previous
     * frame. A release measures its fling as the current coordinate minus samples[2].
     */
    private int[] samples = new int[ScrollAnimator.constants[0]];               // Recent pointer coordinates, newest first
    /**
     * Replaced by -1000 once a selection is made, so the hold test, which needs the pointer back
     * at this coordinate, can fire again in the same press only if the coordinate is -1000.
     */
    private int lastSample;              // Pointer coordinate at press
    /**
     * Reset to -1 at each press and whenever the pointer moves while an item is selected;
     * computeScrollOffset returns it as Options2.level.
     */
    private int restOffset;              // Selected item index, -1 if none
    private int idleFrames;              // Frames since the press

    // Easing state
    private int yVelocity;              // Easing remainder for yPosition
    private int xVelocity;              // Easing remainder for xPosition
    private boolean running;             // Pointer is held inside the viewport
    /**
     * While set, the hold, tap and fling steps are all skipped for the rest of that press, so a
     * press that lands on a fling only stops it; dragging still works.
     */
    private boolean overshoot;                // The press interrupted a fling

    // Easing steps
    private int yForce;
    private int xForce;

    public static ScrollAnimator sharedInstance;
    private static int[] constants;

    static {
        ScrollAnimator.initConstants();
    }

    /**
     * Each comparison helper returns the outcome of one integer test, where 1 != 0 is true and 0
     * != 0 is false. Boolean fields are passed in as 1 or 0.
     */
    private static boolean equal(int n, int n2) {
        if (n == n2) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean notEqual(int n, int n2) {
        if (n != n2) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isNonZero(int n) {
        if (n != 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isZero(int n) {
        if (n == 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isNegative(int n) {
        if (n < 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isPositive(int n) {
        if (n > 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isNonNegative(int n) {
        if (n >= 0) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isGreaterThan(int n, int n2) {
        if (n > n2) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    private static boolean isLessThan(int n, int n2) {
        if (n < n2) {
            return 1 != 0;
        }
        return 0 != 0;
    }

    /**
     * Uses of the table: index 2 is the zero for every reset and clamp, 1 the step and true flag,
     * 3 the -1 no-item index, 5 the -1000 written to lastSample, 4 the hold threshold in frames, 7
     * the 20-pixel tap tolerance, 8 and 9 the ±10 fling threshold and direction, 10 the velocity
     * scale and stop bound, 11 over 8 the 9/10 decay, 12 the lower stop bound, 6 the halving
     * divisor and easing shift, 13 the fraction shift and 14 its mask.
     */
    private static void initConstants() {
        ScrollAnimator.constants = new int[15];
        ScrollAnimator.constants[0] = 3;
        ScrollAnimator.constants[1] = 1;
        ScrollAnimator.constants[2] = 0;
        ScrollAnimator.constants[3] = -1;
        ScrollAnimator.constants[4] = 5;
        ScrollAnimator.constants[5] = -1000;
        ScrollAnimator.constants[6] = 2;
        ScrollAnimator.constants[7] = 20;
        ScrollAnimator.constants[8] = 10;
        ScrollAnimator.constants[9] = -10;
        ScrollAnimator.constants[10] = 100;
        ScrollAnimator.constants[11] = 9;
        ScrollAnimator.constants[12] = -100;
        ScrollAnimator.constants[13] = 4;
        ScrollAnimator.constants[14] = 15;
    }

    /**
     * Zeroes targets, drawn offsets, easing state, both limits and the viewport size. It leaves
     * velocity, running, samples, restOffset, the anchors, scale, columns and active untouched, so
     * a fling in progress keeps its velocity and advance moves the target again from zero.
     */
    public final void reset() {
        this.verticalPosition = ScrollAnimator.constants[2];
        this.horizontalPosition = ScrollAnimator.constants[2];
        this.xPosition = ScrollAnimator.constants[2];
        this.yPosition = ScrollAnimator.constants[2];
        this.xForce = ScrollAnimator.constants[2];
        this.yForce = ScrollAnimator.constants[2];
        this.xVelocity = ScrollAnimator.constants[2];
        this.yVelocity = ScrollAnimator.constants[2];
        this.verticalLimit = ScrollAnimator.constants[2];
        this.horizontalLimit = ScrollAnimator.constants[2];
        this.width = ScrollAnimator.constants[2];
        this.height = ScrollAnimator.constants[2];
    }

    /**
     * Computes the limit for the chosen axis only: content length itemCount * itemSize minus the
     * viewport extent along it. For example, 10 items of 20 pixels in an active viewport of height
     * 150 give a horizontalLimit of 50; shorter content goes negative and is clamped to 0. The
     * other limit keeps its earlier value, and current positions are not re-clamped. itemSize
     * becomes scale, a divisor when an item is picked, so it must be nonzero before any selection.
     */
    public final void configure(final int itemCount, final int itemSize, final int anchorX, final int anchorY, final int width, final int height, final boolean active, final int columns) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.scale = itemSize;
        this.width = width;
        this.height = height;
        this.active = active;
        this.columns = columns;
        if (isNonZero(active ? 1 : 0)) {
            this.horizontalLimit = itemCount * itemSize - height;
        }
        else {
            this.verticalLimit = itemCount * itemSize - width;
        }
        if (isNegative(this.horizontalLimit)) {
            this.horizontalLimit = ScrollAnimator.constants[2];
        }
        if (isNegative(this.verticalLimit)) {
            this.verticalLimit = ScrollAnimator.constants[2];
        }
    }

    /**
     * The two halves run the same per-frame state machine for the two axes. Press, drag and hold
     * steps run only while ActionController2.enabled is set, but release handling runs whenever
     * cursorX2Flag is set during a press. In the result, enabled is true only on the frame a tap
     * or hold is released, and visible mirrors running.
     */
    public final Options2 computeScrollOffset() {
        final ScrollAnimator scrollAnimator = this;
        final int left = scrollAnimator.anchorX;
        final int top = scrollAnimator.anchorY;
        final int viewWidth = scrollAnimator.width;
        final int viewHeight = scrollAnimator.height;
        if (isNonZero(scrollAnimator.active ? 1 : 0)) {
            if (isNonZero(ActionController2.enabled ? 1 : 0)) {
                // A press starts only if none is in progress and ActionController2.intersects
                // reports the viewport rectangle. Every sample is seeded with the press
                // coordinate, so the first drag delta and a quick release's fling both start from
                // zero.
                if (isZero(scrollAnimator.running ? 1 : 0) && isNonZero(ActionController2.intersects(left, top, viewWidth, viewHeight) ? 1 : 0)) {
                    int i = ScrollAnimator.constants[2];
                    while (isLessThan(i, scrollAnimator.samples.length)) {
                        scrollAnimator.samples[i] = ActionController2.delay;
                        ++i;
                    }
                    scrollAnimator.lastSample = ActionController2.delay;
                    scrollAnimator.running = (ScrollAnimator.constants[1] != 0);
                    scrollAnimator.restOffset = ScrollAnimator.constants[3];
                    int wasFlinging;
                    // velocity is nonzero here only if a fling was running when the press landed;
                    // overshoot records that, and clearing velocity stops the fling.
                    if (isNonZero(scrollAnimator.velocity)) {
                        wasFlinging = ScrollAnimator.constants[1];
                    }
                    else {
                        wasFlinging = ScrollAnimator.constants[2];
                    }
                    scrollAnimator.overshoot = ((wasFlinging & 1) != 0x0);
                    scrollAnimator.velocity = ScrollAnimator.constants[2];
                }
                else if (isNonZero(scrollAnimator.running ? 1 : 0)) {
                    scrollAnimator.idleFrames += ScrollAnimator.constants[1];
                    // A press held still long enough selects the item under the pointer
                    if (isGreaterThan(scrollAnimator.idleFrames, ScrollAnimator.constants[4]) && equal(scrollAnimator.lastSample, ActionController2.delay) && isZero(scrollAnimator.overshoot ? 1 : 0)) {
                        // This fires after more than 5 held frames with the pointer at the press
                        // coordinate; overwriting lastSample keeps it from firing again in this
                        // press.
                        scrollAnimator.lastSample = ScrollAnimator.constants[5];
                        if (isGreaterThan(scrollAnimator.columns, ScrollAnimator.constants[1])) {
                            // The row comes from this axis's target plus the pointer's place in
                            // the viewport, and the column from the other axis. With
                            // horizontalPosition 40, delay 100, top 20 and scale 30 the row is 120
                            // / 30 = 4. With verticalPosition 0, cursorX2 70 and left 10 the
                            // column is 60 / 30 = 2, so with 3 columns restOffset is 4 * 3 + 2 =
                            // 14.
                            final int row = (scrollAnimator.horizontalPosition + ActionController2.delay - top) / scrollAnimator.scale;
                            final int column = (scrollAnimator.verticalPosition + ActionController2.cursorX2 - left) / scrollAnimator.scale;
                            scrollAnimator.restOffset = row * scrollAnimator.columns + column;
                        }
                        else {
                            // With one column the index is just the row, e.g. (40 + 100 - 20) / 30
                            // = 4.
                            scrollAnimator.restOffset = (scrollAnimator.horizontalPosition + ActionController2.delay - top) / scrollAnimator.scale;
                        }
                    }
                    int delta;
                    // delta is taken against the previous frame's coordinate before the history
                    // shifts, and any movement drops a selection made by holding.
                    if (isNonZero(delta = ActionController2.delay - scrollAnimator.samples[ScrollAnimator.constants[2]]) && notEqual(scrollAnimator.restOffset, ScrollAnimator.constants[3])) {
                        scrollAnimator.restOffset = ScrollAnimator.constants[3];
                    }
                    // Moves each sample one place toward the end, dropping the oldest, so indexes
                    // 0 to 2 hold the last three frames, newest first.
                    int j = scrollAnimator.samples.length - ScrollAnimator.constants[1];
                    while (isPositive(j)) {
                        scrollAnimator.samples[j] = scrollAnimator.samples[j - ScrollAnimator.constants[1]];
                        --j;
                    }
                    scrollAnimator.samples[ScrollAnimator.constants[2]] = ActionController2.delay;
                    // Moving the pointer toward larger coordinates lowers the target. The target
                    // is clamped here but yPosition is not, so the drawn offset can run past an
                    // end while dragging.
                    scrollAnimator.horizontalPosition -= delta;
                    if (isNegative(scrollAnimator.horizontalPosition)) {
                        scrollAnimator.horizontalPosition = ScrollAnimator.constants[2];
                    }
                    if (isGreaterThan(scrollAnimator.horizontalPosition, scrollAnimator.horizontalLimit)) {
                        scrollAnimator.horizontalPosition = scrollAnimator.horizontalLimit;
                    }
                    // Dragging past either end moves at half speed
                    if (!isNonNegative(scrollAnimator.yPosition) || isGreaterThan(scrollAnimator.yPosition, scrollAnimator.horizontalLimit)) {
                        // Integer division truncates toward zero, so a 5-pixel move past an end
                        // becomes 2 and a 1-pixel move is dropped.
                        delta /= ScrollAnimator.constants[6];
                    }
                    // During a drag yPosition tracks the pointer only here, because advance does
                    // not ease it while running is set.
                    scrollAnimator.yPosition -= delta;
                }
            }
            // Becomes 1 only on a release that reports a selection, by tap or by hold.
            int change = ScrollAnimator.constants[2];
            // Both running and the flag are cleared by the end of this block, so a release is
            // handled once.
            if (isNonZero(ActionController2.cursorX2Flag ? 1 : 0) && isNonZero(scrollAnimator.running ? 1 : 0)) {
                final int moved = ActionController2.delay - scrollAnimator.samples[ScrollAnimator.constants[2]];
                ActionController2.cursorX2Flag = (ScrollAnimator.constants[2] != 0);
                // Tap: the pointer moved under 20 pixels since the previous frame and ends under
                // 20 pixels from the press. After a hold, lastSample is -1000, so this test fails
                // unless the coordinate is within 20 of -1000, and the hold branch reports
                // instead.
                if (isLessThan(TrigUtil.absValue(moved), ScrollAnimator.constants[7]) && isLessThan(TrigUtil.absValue(ActionController2.delay - scrollAnimator.lastSample), ScrollAnimator.constants[7]) && isZero(scrollAnimator.overshoot ? 1 : 0)) {
                    scrollAnimator.velocity = ScrollAnimator.constants[2];
                    // The target is set to the drawn offset, so the index uses the position being
                    // shown and easing has no gap to close.
                    scrollAnimator.horizontalPosition = scrollAnimator.yPosition;
                    scrollAnimator.lastSample = ScrollAnimator.constants[5];
                    if (isGreaterThan(scrollAnimator.columns, ScrollAnimator.constants[1])) {
                        final int row = (scrollAnimator.horizontalPosition + ActionController2.delay - top) / scrollAnimator.scale;
                        final int column = (scrollAnimator.verticalPosition + ActionController2.cursorX2 - left) / scrollAnimator.scale;
                        scrollAnimator.restOffset = row * scrollAnimator.columns + column;
                    }
                    else {
                        scrollAnimator.restOffset = (scrollAnimator.horizontalPosition + ActionController2.delay - top) / scrollAnimator.scale;
                    }
                    scrollAnimator.idleFrames = ScrollAnimator.constants[2];
                    change = ScrollAnimator.constants[1];
                }
                else if (notEqual(scrollAnimator.restOffset, ScrollAnimator.constants[3]) && isGreaterThan(scrollAnimator.idleFrames, ScrollAnimator.constants[4])) {
                    scrollAnimator.idleFrames = ScrollAnimator.constants[2];
                    change = ScrollAnimator.constants[1];
                }
                else if (equal(scrollAnimator.restOffset, ScrollAnimator.constants[3]) && isZero(scrollAnimator.overshoot ? 1 : 0)) {
                    if (isNegative(scrollAnimator.yPosition)) {
                        scrollAnimator.horizontalPosition = ScrollAnimator.constants[2];
                    }
                    else if (isGreaterThan(scrollAnimator.yPosition, scrollAnimator.horizontalLimit)) {
                        scrollAnimator.horizontalPosition = scrollAnimator.horizontalLimit;
                    }
                    else {
                        // The three differences telescope to the current coordinate minus
                        // samples[2], the movement over about three frames. Only its sign beyond
                        // ±10 counts: samples 120, 110, 100 (newest first) and a current 130 give
                        // 30, so direction is 10 and velocity -1000; a move of 10 or less gives no
                        // fling.
                        final int fling = ActionController2.delay - scrollAnimator.samples[ScrollAnimator.constants[2]] + (scrollAnimator.samples[ScrollAnimator.constants[2]] - scrollAnimator.samples[ScrollAnimator.constants[1]]) + (scrollAnimator.samples[ScrollAnimator.constants[1]] - scrollAnimator.samples[ScrollAnimator.constants[6]]);
                        final int direction;
                        if (isGreaterThan(fling, ScrollAnimator.constants[8])) {
                            direction = ScrollAnimator.constants[8];
                        }
                        else if (isLessThan(fling, ScrollAnimator.constants[9])) {
                            direction = ScrollAnimator.constants[9];
                        }
                        else {
                            direction = ScrollAnimator.constants[2];
                        }
                        // The sign is reversed because dragging toward larger coordinates lowers
                        // the target, so the fling continues the way the drag was going.
                        scrollAnimator.velocity = -direction * ScrollAnimator.constants[10];
                    }
                }
                // Every release ends the press and restarts the hold count, whichever branch ran.
                scrollAnimator.running = (ScrollAnimator.constants[2] != 0);
                scrollAnimator.idleFrames = ScrollAnimator.constants[2];
                ActionController2.cursorX2Flag = (ScrollAnimator.constants[2] != 0);
            }
            final Options2 options2;
            (options2 = new Options2()).level = scrollAnimator.restOffset;
            options2.enabled = ((change & 1) != 0x0);
            options2.visible = scrollAnimator.running;
            return options2;
        }
        // Same steps for the other axis: cursorX2 against left moves verticalPosition and
        // xPosition within verticalLimit, and a selection is always one index along this axis,
        // never a grid cell.
        if (isNonZero(ActionController2.enabled ? 1 : 0)) {
            if (isZero(scrollAnimator.running ? 1 : 0) && isNonZero(ActionController2.intersects(left, top, viewWidth, viewHeight) ? 1 : 0)) {
                int i = ScrollAnimator.constants[2];
                while (isLessThan(i, scrollAnimator.samples.length)) {
                    scrollAnimator.samples[i] = ActionController2.cursorX2;
                    ++i;
                }
                scrollAnimator.lastSample = ActionController2.cursorX2;
                scrollAnimator.running = (ScrollAnimator.constants[1] != 0);
                scrollAnimator.restOffset = ScrollAnimator.constants[3];
                int wasFlinging;
                if (isNonZero(scrollAnimator.velocity)) {
                    wasFlinging = ScrollAnimator.constants[1];
                }
                else {
                    wasFlinging = ScrollAnimator.constants[2];
                }
                scrollAnimator.overshoot = ((wasFlinging & 1) != 0x0);
                scrollAnimator.velocity = ScrollAnimator.constants[2];
            }
            else if (isNonZero(scrollAnimator.running ? 1 : 0)) {
                scrollAnimator.idleFrames += ScrollAnimator.constants[1];
                // A press held still long enough selects the item under the pointer
                if (isGreaterThan(scrollAnimator.idleFrames, ScrollAnimator.constants[4]) && equal(scrollAnimator.lastSample, ActionController2.cursorX2) && isZero(scrollAnimator.overshoot ? 1 : 0)) {
                    scrollAnimator.lastSample = ScrollAnimator.constants[5];
                    // For example, verticalPosition 60, cursorX2 100, left 10 and scale 30 give
                    // (60 + 100 - 10) / 30 = 5.
                    scrollAnimator.restOffset = (scrollAnimator.verticalPosition + ActionController2.cursorX2 - left) / scrollAnimator.scale;
                }
                int delta;
                if (isNonZero(delta = ActionController2.cursorX2 - scrollAnimator.samples[ScrollAnimator.constants[2]]) && notEqual(scrollAnimator.restOffset, ScrollAnimator.constants[3])) {
                    scrollAnimator.restOffset = ScrollAnimator.constants[3];
                }
                int j = scrollAnimator.samples.length - ScrollAnimator.constants[1];
                while (isPositive(j)) {
                    scrollAnimator.samples[j] = scrollAnimator.samples[j - ScrollAnimator.constants[1]];
                    --j;
                }
                scrollAnimator.samples[ScrollAnimator.constants[2]] = ActionController2.cursorX2;
                scrollAnimator.verticalPosition -= delta;
                if (isNegative(scrollAnimator.verticalPosition)) {
                    scrollAnimator.verticalPosition = ScrollAnimator.constants[2];
                }
                if (isGreaterThan(scrollAnimator.verticalPosition, scrollAnimator.verticalLimit)) {
                    scrollAnimator.verticalPosition = scrollAnimator.verticalLimit;
                }
                // Dragging past either end moves at half speed
                if (!isNonNegative(scrollAnimator.xPosition) || isGreaterThan(scrollAnimator.xPosition, scrollAnimator.verticalLimit)) {
                    // Truncating division applies here too, so odd deltas lose half a pixel toward
                    // zero.
                    delta /= ScrollAnimator.constants[6];
                }
                scrollAnimator.xPosition -= delta;
            }
        }
        int change = ScrollAnimator.constants[2];
        if (isNonZero(ActionController2.cursorX2Flag ? 1 : 0) && isNonZero(scrollAnimator.running ? 1 : 0)) {
            final int moved = ActionController2.cursorX2 - scrollAnimator.samples[ScrollAnimator.constants[2]];
            ActionController2.cursorX2Flag = (ScrollAnimator.constants[2] != 0);
            // A tap on this axis, with the index computed from the drawn offset that was just
            // copied into verticalPosition.
            if (isLessThan(TrigUtil.absValue(moved), ScrollAnimator.constants[7]) && isLessThan(TrigUtil.absValue(ActionController2.cursorX2 - scrollAnimator.lastSample), ScrollAnimator.constants[7]) && isZero(scrollAnimator.overshoot ? 1 : 0)) {
                scrollAnimator.velocity = ScrollAnimator.constants[2];
                scrollAnimator.verticalPosition = scrollAnimator.xPosition;
                scrollAnimator.lastSample = ScrollAnimator.constants[5];
                scrollAnimator.restOffset = (scrollAnimator.verticalPosition + ActionController2.cursorX2 - left) / scrollAnimator.scale;
                scrollAnimator.idleFrames = ScrollAnimator.constants[2];
                change = ScrollAnimator.constants[1];
            }
            else if (notEqual(scrollAnimator.restOffset, ScrollAnimator.constants[3]) && isGreaterThan(scrollAnimator.idleFrames, ScrollAnimator.constants[4])) {
                scrollAnimator.idleFrames = ScrollAnimator.constants[2];
                change = ScrollAnimator.constants[1];
            }
            else if (equal(scrollAnimator.restOffset, ScrollAnimator.constants[3]) && isZero(scrollAnimator.overshoot ? 1 : 0)) {
                if (isNegative(scrollAnimator.xPosition)) {
                    scrollAnimator.verticalPosition = ScrollAnimator.constants[2];
                }
                else if (isGreaterThan(scrollAnimator.xPosition, scrollAnimator.verticalLimit)) {
                    scrollAnimator.verticalPosition = scrollAnimator.verticalLimit;
                }
                else {
                    // Telescopes to cursorX2 minus samples[2]. Beyond ±10 pixels it gives a fixed
                    // velocity of -1000 or 1000, however fast the drag was.
                    final int fling = ActionController2.cursorX2 - scrollAnimator.samples[ScrollAnimator.constants[2]] + (scrollAnimator.samples[ScrollAnimator.constants[2]] - scrollAnimator.samples[ScrollAnimator.constants[1]]) + (scrollAnimator.samples[ScrollAnimator.constants[1]] - scrollAnimator.samples[ScrollAnimator.constants[6]]);
                    final int direction;
                    if (isGreaterThan(fling, ScrollAnimator.constants[8])) {
                        direction = ScrollAnimator.constants[8];
                    }
                    else if (isLessThan(fling, ScrollAnimator.constants[9])) {
                        direction = ScrollAnimator.constants[9];
                    }
                    else {
                        direction = ScrollAnimator.constants[2];
                    }
                    scrollAnimator.velocity = -direction * ScrollAnimator.constants[10];
                }
            }
            scrollAnimator.running = (ScrollAnimator.constants[2] != 0);
            scrollAnimator.idleFrames = ScrollAnimator.constants[2];
            ActionController2.cursorX2Flag = (ScrollAnimator.constants[2] != 0);
        }
        final Options2 options2;
        (options2 = new Options2()).level = scrollAnimator.restOffset;
        options2.enabled = ((change & 1) != 0x0);
        options2.visible = scrollAnimator.running;
        return options2;
    }

    /**
     * Sets only the target, so that the item at pixel offset sits centred in the viewport; advance
     * then eases the drawn offset there. With offset 200, height 150 and scale 30 the target is
     * 200 - (150 - 30) / 2 = 140, then clamped to [0, limit], so items near the start clamp to 0.
     */
    public final void springTo(final int offset) {
        if (isNonZero(this.active ? 1 : 0)) {
            this.horizontalPosition = offset - (this.height - this.scale) / ScrollAnimator.constants[6];
            if (isNegative(this.horizontalPosition)) {
                this.horizontalPosition = ScrollAnimator.constants[2];
            }
            if (isGreaterThan(this.horizontalPosition, this.horizontalLimit)) {
                this.horizontalPosition = this.horizontalLimit;
            }
        }
        else {
            this.verticalPosition = offset - (this.width - this.scale) / ScrollAnimator.constants[6];
            if (isNegative(this.verticalPosition)) {
                this.verticalPosition = ScrollAnimator.constants[2];
            }
            if (isGreaterThan(this.verticalPosition, this.verticalLimit)) {
                this.verticalPosition = this.verticalLimit;
            }
        }
    }

    /**
     * Moves any fling, then eases each drawn offset about a quarter of the way to its target.
     * Neither happens while a press is in progress, so pointer handling owns the offsets during a
     * drag.
     */
    public final void advance() {
        final ScrollAnimator scrollAnimator = this;
        if (isNonZero(scrollAnimator.velocity) && isZero(scrollAnimator.running ? 1 : 0)) {
            if (isNonZero(scrollAnimator.active ? 1 : 0)) {
                // velocity / 100 is this frame's step, so 1000 moves the target 10 pixels.
                scrollAnimator.horizontalPosition += scrollAnimator.velocity / ScrollAnimator.constants[10];
                // At an end the target is clamped and the drawn offset is left for the easing
                // below to bring in; only an in-range step copies the target straight into the
                // drawn offset.
                if (isNegative(scrollAnimator.horizontalPosition)) {
                    scrollAnimator.horizontalPosition = ScrollAnimator.constants[2];
                }
                else if (isGreaterThan(scrollAnimator.horizontalPosition, scrollAnimator.horizontalLimit)) {
                    scrollAnimator.horizontalPosition = scrollAnimator.horizontalLimit;
                }
                else {
                    scrollAnimator.yPosition = scrollAnimator.horizontalPosition;
                }
            }
            else {
                scrollAnimator.verticalPosition += scrollAnimator.velocity / ScrollAnimator.constants[10];
                if (isNegative(scrollAnimator.verticalPosition)) {
                    scrollAnimator.verticalPosition = ScrollAnimator.constants[2];
                }
                else if (isGreaterThan(scrollAnimator.verticalPosition, scrollAnimator.verticalLimit)) {
                    scrollAnimator.verticalPosition = scrollAnimator.verticalLimit;
                }
                else {
                    scrollAnimator.xPosition = scrollAnimator.verticalPosition;
                }
            }
            // Decays by 9/10 with truncation: 1000, 900, 810, 729, ... 117, 105 make 22 steps of
            // 10 down to 1 pixel. The next value, 94, is then zeroed by the check below, which
            // clears any magnitude under 100 because it would step 0 pixels.
            scrollAnimator.velocity = scrollAnimator.velocity * ScrollAnimator.constants[11] / ScrollAnimator.constants[8];
            if (isLessThan(scrollAnimator.velocity, ScrollAnimator.constants[10]) && isGreaterThan(scrollAnimator.velocity, ScrollAnimator.constants[12])) {
                scrollAnimator.velocity = ScrollAnimator.constants[2];
            }
        }
        if (notEqual(scrollAnimator.xPosition, scrollAnimator.verticalPosition) && isZero(scrollAnimator.running ? 1 : 0)) {
            // Fixed-point easing with 4 fraction bits: four times the gap is added to xVelocity,
            // and its whole part (>> 4) moves xPosition. A gap of 40 gives 160, a move of 10 and
            // remainder 0. A gap of 30 gives 120, a move of 7 and remainder 8 carried to the next
            // frame.
            scrollAnimator.xForce = scrollAnimator.verticalPosition - scrollAnimator.xPosition << ScrollAnimator.constants[6];
            scrollAnimator.xVelocity += scrollAnimator.xForce;
            scrollAnimator.xPosition += scrollAnimator.xVelocity >> ScrollAnimator.constants[13];
            // The mask keeps the remainder in 0 to 15. Since >> rounds toward negative infinity,
            // the fraction carries for negative gaps too: -120 moves -8 and leaves 8.
            scrollAnimator.xVelocity &= ScrollAnimator.constants[14];
        }
        if (notEqual(scrollAnimator.yPosition, scrollAnimator.horizontalPosition) && isZero(scrollAnimator.running ? 1 : 0)) {
            // Same easing for yPosition toward horizontalPosition, with yVelocity carrying its
            // fraction.
            scrollAnimator.yForce = scrollAnimator.horizontalPosition - scrollAnimator.yPosition << ScrollAnimator.constants[6];
            scrollAnimator.yVelocity += scrollAnimator.yForce;
            scrollAnimator.yPosition += scrollAnimator.yVelocity >> ScrollAnimator.constants[13];
            scrollAnimator.yVelocity &= ScrollAnimator.constants[14];
        }
    }

    /**
     * The offsets applied are the eased drawn ones, not the targets, so scrolled drawing follows
     * xPosition and yPosition as advance moves them. xPosition, the cursorX2-axis offset, is the
     * first translate argument, and the viewport height passed to drawEllipse is one less than
     * height.
     */
    public final void transformBounds(final ScaledCanvas scaledCanvas) {
        scaledCanvas.drawEllipse(this.anchorX, this.anchorY, this.width, this.height - ScrollAnimator.constants[1]);
        scaledCanvas.translate(-scaledCanvas.getHeight(), -scaledCanvas.getWidth());
        scaledCanvas.translate(-this.xPosition, -this.yPosition);
    }

    /**
     * Same steps as transformBounds for a caller-given rectangle, with n4 reduced by one; the
     * scroll offsets still come from this animator.
     */
    public final void transformRect(final ScaledCanvas scaledCanvas, final int n, final int n2, final int n3, final int n4) {
        scaledCanvas.drawEllipse(n, n2, n3, n4 - ScrollAnimator.constants[1]);
        scaledCanvas.translate(-scaledCanvas.getHeight(), -scaledCanvas.getWidth());
        scaledCanvas.translate(-this.xPosition, -this.yPosition);
    }
}
