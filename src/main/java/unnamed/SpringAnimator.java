/*
 * Moves a marker smoothly toward a target point taken from the frame's anchorEdge or, when that is
 * null, its hoverActor, and draws a direction symbol at the marker. update sets targetX/targetY,
 * steps currentX/currentY toward them and calls reset when there is no target, the countdown
 * reaches zero or the marker lies inside the target's box. draw reads the same current and target
 * fields, so it points along the path that the last update left.
 */
package unnamed;

public final class SpringAnimator {

    /**
     * Recomputed on each update that has a target; reset sets it back to zero.
     */
    private int targetX;
    private int targetY;
    /**
     * Carries only the low four bits of the accumulated step (0 to 15) from one update to the
     * next.
     */
    private int velocityX;
    private int velocityY;

    /**
     * Last offset to the target, multiplied by 4.
     */
    private int deltaX;
    private int deltaY;

    public int currentX;
    public int currentY;
    /**
     * Decremented once per update while positive; a negative start never reaches zero, so only the
     * box test can end the motion.
     */
    public int countdown = ConfigSync.intValues[0];

    private Board2 frame = null;

    private Buffer symbols = null;

    // Angle thresholds, symbol indices and per-direction values for the direction marker
    private static int[] thresholds;
    private static byte[] indices;
    private static int[] offsets;

    static {
        SpringAnimator.indices = ConfigSync.byteBlobs[0];
        SpringAnimator.thresholds = ConfigSync.intTable2d[0];
        SpringAnimator.offsets = ConfigSync.intTable2d[1];
    }

    /**
     * update and reset dereference frame, and draw dereferences symbols, so both must be non-null
     * before those calls.
     */
    public SpringAnimator(final Board2 frame, final Buffer symbols) {
        this.frame = frame;
        this.symbols = symbols;
    }

    private void reset() {
        this.frame.context = null;
        this.currentY = 0;
        this.currentX = 0;
        this.deltaY = 0;
        this.deltaX = 0;
        this.velocityY = 0;
        this.velocityX = 0;
        this.targetY = 0;
        this.targetX = 0;
        this.frame.updateRoutes();
        // refreshPending runs only when frame.paused2 is true.
        if (isNonZero(this.frame.paused2 ? 1 : 0)) {
            this.frame.refreshPending();
        }
    }

    // Eases the current position toward the target; resets once the countdown runs out
    // or the position has settled within the target's bounds.
    public final void update() {
        // True when either source is set; anchorEdge is checked first and wins when both are set.
        if (!isNull(this.frame.anchorEdge) || isNotNull(this.frame.hoverActor)) {
            if (isNotNull(this.frame.anchorEdge)) {
                this.targetX = this.frame.anchorEdge.parent;
                // The target sits a quarter of the edge's extent above bridge.
                this.targetY = this.frame.anchorEdge.bridge - this.frame.anchorEdge.extent / 4;
            } else if (isNotNull(this.frame.hoverActor)) {
                this.targetX = this.frame.hoverActor.originX;
                this.targetY = this.frame.hoverActor.anchorY2 - this.frame.hoverActor.baseX / 4;
            }
            final int dx = this.targetX - this.currentX;
            final int dy = this.targetY - this.currentY;
            int shift = 4;
            // A signed sum below 30, including negative ones, uses shift 2, below 60 shift 3 and
            // otherwise shift 4.
            if (less(dx + dy, 30)) {
                shift = 2;
            } else if (less(dx + dy, 60)) {
                shift = 3;
            }
            if (notEqual(this.currentX, this.targetX)) {
                // An offset of 1 to 4, or -1 to -4, snaps straight to the target instead of
                // easing.
                if (isPositive(dx) && less(dx, 5)) {
                    this.currentX = this.targetX;
                } else if (isNegative(dx) && greater(dx, -5)) {
                    this.currentX = this.targetX;
                } else {
                    // With shift 4 and an offset of -10: deltaX is -40, -40 >> 4 is -3 (rounded
                    // down), and -40 & 15 leaves 8 carried over, since -3 * 16 + 8 = -40.
                    this.deltaX = this.targetX - this.currentX << 2;
                    this.velocityX += this.deltaX;
                    this.currentX += this.velocityX >> shift;
                    this.velocityX &= 15;
                }
            }
            if (notEqual(this.currentY, this.targetY)) {
                if (isPositive(dy) && less(dy, 5)) {
                    this.currentY = this.targetY;
                } else if (isNegative(dy) && greater(dy, -5)) {
                    this.currentY = this.targetY;
                } else {
                    this.deltaY = this.targetY - this.currentY << 2;
                    this.velocityY += this.deltaY;
                    this.currentY += this.velocityY >> shift;
                    this.velocityY &= 15;
                }
            }
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            if (isNotNull(this.frame.anchorEdge)) {
                left = this.targetX - this.frame.anchorEdge.cellCode / 4;
                right = this.targetX + this.frame.anchorEdge.cellCode / 4;
                top = this.targetY - this.frame.anchorEdge.extent / 4;
                bottom = this.targetY + this.frame.anchorEdge.extent / 4;
            } else if (isNotNull(this.frame.hoverActor)) {
                left = this.targetX - this.frame.hoverActor.rowCount / 4;
                right = this.targetX + this.frame.hoverActor.rowCount / 4;
                top = this.targetY - this.frame.hoverActor.baseX / 4;
                bottom = this.targetY + this.frame.hoverActor.baseX / 4;
            }
            if (isPositive(this.countdown)) {
                this.countdown -= 1;
            }
            // Keeps moving only while the countdown is non-zero and the marker is outside the
            // inclusive box. Otherwise it falls through to reset.
            if (isNonZero(this.countdown) && (!greaterOrEqual(this.currentX, left)
                    || !lessOrEqual(this.currentX, right) || !greaterOrEqual(this.currentY, top)
                    || greater(this.currentY, bottom))) {
                return;
            }
        }
        // Also reached when neither anchorEdge nor hoverActor is set.
        this.reset();
    }

    // Picks the direction symbol from the angle toward the target and draws it at the current position.
    public final void draw(final Canvas3 canvas3) {
        final int angle = MathUtil2.atan2(this.targetX - this.currentX, -(this.targetY - this.currentY));
        int sector = 0;
        int direction;
        // Scans adjacent threshold pairs for the first inclusive range holding the angle, so an
        // angle on a shared boundary takes the lower sector. If none matches, direction stays 0.
        while (true) {
            if (greaterOrEqual(sector, SpringAnimator.thresholds.length - 1)) {
                direction = 0;
                break;
            }
            if (!greaterOrEqual(angle, SpringAnimator.thresholds[sector])
                    || !lessOrEqual(angle, SpringAnimator.thresholds[sector + 1])) {
                sector++;
                continue;
            }
            // An angle in thresholds[2]..thresholds[3] gives direction 2; sectors from 16 upward
            // fall back to 0.
            direction = greaterOrEqual(sector, 16) ? 0 : sector;
            break;
        }
        // The same direction chooses both the symbol index and its offset value.
        TileMap4.drawTile(canvas3, this.symbols.values[SpringAnimator.indices[direction]], this.currentX,
                this.currentY, SpringAnimator.offsets[direction], 3);
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean greater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    private static boolean lessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean greaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean less(final int n, final int n2) {
        return n < n2;
    }
}
