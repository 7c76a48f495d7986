/*
 * Moves a point, once per update, toward a target taken from the source's anchor or, if that is
 * absent, its nextScheduler. Each axis eases toward the target through an integer accumulator and
 * snaps once the gap is small. The walker resets when the point lands inside the target's box or
 * the cooldown runs out. draw picks a segment from the heading angle and draws a tile frame at the
 * current point. The static block must run initTable before loading the tables, because every
 * table lookup is indexed through constants.
 */
package unnamed;

public final class PathWalker {
    private GameState3 source;
    private RouteData context;
    public int currentX;
    public int currentY;
    private int velocityX;
    private int velocityY;
    private int stepX;
    private int stepY;
    private int targetX;
    private int targetY;
    /**
     * Read when each walker is built, so constants are already filled by the static block. reset
     * does not restore it, so once it reaches zero every later update resets at once unless
     * outside code sets it again.
     */
    public int cooldown = ConfigSync.intValues[PathWalker.constants[0]];
    private static int[] sampleTable;
    private static int[] limitTable;
    private static byte[] lookupBytes;
    private static int[] constants;
    static {
        initTable();
        PathWalker.lookupBytes = ConfigSync.byteBlobs[PathWalker.constants[0]];
        PathWalker.limitTable = ConfigSync.intTable2d[PathWalker.constants[0]];
        PathWalker.sampleTable = ConfigSync.intTable2d[PathWalker.constants[9]];
    }
    
    public PathWalker(final GameState3 source, final RouteData context) {
        this.context = null;
        this.source = source;
        this.context = context;
    }
    
    public final void update() {
        // With no anchor and no scheduler there is no target, so the walker resets on every call
        // until one of them appears.
        if (isNull(this.source.anchor) && isNull(this.source.nextScheduler)) {
            this.reset();
            return;
        }
        if (isNotNull(this.source.anchor)) {
            this.targetX = this.source.anchor.currentX;
            // Aims above the anchor's base by its height divided by constants[1]. The anchor takes
            // priority over the scheduler whenever both exist.
            this.targetY = this.source.anchor.baseOffsetY - this.source.anchor.height / PathWalker.constants[1];
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isNotNull(this.source.nextScheduler)) {
            this.targetX = this.source.nextScheduler.originX;
            this.targetY = this.source.nextScheduler.originY - this.source.nextScheduler.bodyHeight / PathWalker.constants[1];
        }
        // The gaps are signed, so the shift choice below sums them with their signs and opposite
        // gaps can cancel.
        final int distanceX = this.targetX - this.currentX;
        final int distanceY = this.targetY - this.currentY;
        // The default shift is 4. A close target uses 3 and a closer one 2, so each step covers a
        // larger share of the gap. A negative distance sum also counts as closest.
        int networkDelay = PathWalker.constants[1];
        if (isLessThan(distanceX + distanceY, PathWalker.constants[4])) {
            networkDelay = PathWalker.constants[5];
            "".length();
            if ("   ".length() <= -" ".length()) {
                return;
            }
        }
        else if (isLessThan(distanceX + distanceY, PathWalker.constants[2])) {
            networkDelay = PathWalker.constants[3];
        }
        // Eases toward the target through a fixed-point accumulator; close enough snaps directly.
        if (isNotEqual(this.currentX, this.targetX)) {
            // Gaps inside the window between constants[7] and constants[6], which has the opposite
            // sign, jump straight to the target rather than crawling toward it.
            if (isPositive(distanceX) && isLessThan(distanceX, PathWalker.constants[6])) {
                this.currentX = this.targetX;
                "".length();
                if ((0xA5 ^ 0xBB) <= 0) {
                    return;
                }
            }
            else if (isNegative(distanceX) && isGreaterThan(distanceX, PathWalker.constants[7])) {
                this.currentX = this.targetX;
                "".length();
                if (null != null) {
                    return;
                }
            }
            else {
                // With the default shift of 4 and a gap of 40: step = 40 << 2 = 160, and with no
                // carry the velocity is 160, so the point moves 160 >> 4 = 10. The mask then keeps
                // only its bits of the velocity as carry for the next update.
                this.stepX = this.targetX - this.currentX << PathWalker.constants[5];
                this.velocityX += this.stepX;
                // An arithmetic shift rounds negative velocities down, so leftward moves are never
                // cut short to zero.
                this.currentX += this.velocityX >> networkDelay;
                this.velocityX &= PathWalker.constants[8];
            }
        }
        // The same easing as X, run with the same shift, so both axes speed up or slow down
        // together.
        if (isNotEqual(this.currentY, this.targetY)) {
            if (isPositive(distanceY) && isLessThan(distanceY, PathWalker.constants[6])) {
                this.currentY = this.targetY;
                "".length();
                if ("  ".length() >= "   ".length()) {
                    return;
                }
            }
            else if (isNegative(distanceY) && isGreaterThan(distanceY, PathWalker.constants[7])) {
                this.currentY = this.targetY;
                "".length();
                if (" ".length() + " ".length() >= " ".length() + 1 + " ".length()) {
                    return;
                }
            }
            else {
                this.stepY = this.targetY - this.currentY << PathWalker.constants[5];
                this.velocityY += this.stepY;
                this.currentY += this.velocityY >> networkDelay;
                this.velocityY &= PathWalker.constants[8];
            }
        }
        // These bounds keep the constants[0] default only when neither target source exists, which
        // the early return at the top already rules out.
        int minX = PathWalker.constants[0];
        int minY = PathWalker.constants[0];
        int maxX = PathWalker.constants[0];
        int maxY = PathWalker.constants[0];
        // The box spans the anchor's width and height divided by constants[1] on each side of the
        // target point.
        if (isNotNull(this.source.anchor)) {
            minX = this.targetX - this.source.anchor.width / PathWalker.constants[1];
            maxX = this.targetX + this.source.anchor.width / PathWalker.constants[1];
            minY = this.targetY - this.source.anchor.height / PathWalker.constants[1];
            maxY = this.targetY + this.source.anchor.height / PathWalker.constants[1];
            "".length();
            if (("   ".length() ^ (110 + 72 - 170 + 116 ^ 114 + 25 - 116 + 102)) <= " ".length()) {
                return;
            }
        }
        else if (isNotNull(this.source.nextScheduler)) {
            minX = this.targetX - this.source.nextScheduler.width / PathWalker.constants[1];
            maxX = this.targetX + this.source.nextScheduler.width / PathWalker.constants[1];
            minY = this.targetY - this.source.nextScheduler.bodyHeight / PathWalker.constants[1];
            maxY = this.targetY + this.source.nextScheduler.bodyHeight / PathWalker.constants[1];
        }
        // Counts down by one per update and stops once it is no longer positive, so a negative
        // cooldown stays as it is and never ends the walk.
        if (isPositive(this.cooldown)) {
            this.cooldown -= PathWalker.constants[9];
        }
        // Keeps walking only while the cooldown is nonzero and the point lies outside the box.
        // Reaching the box or running out of cooldown falls through to reset.
        if (isNonZero(this.cooldown) && (!isAtLeast(this.currentX, minX) || !isAtMost(this.currentX, maxX) || !isAtLeast(this.currentY, minY) || isGreaterThan(this.currentY, maxY))) {
            return;
        }
        this.reset();
    }
    
    public final void draw(final Canvas5 canvas5) {
        // The Y gap is negated so the angle is measured with the screen's Y axis flipped.
        final int drawAngle = MathUtil2.atan2(this.targetX - this.currentX, -(this.targetY - this.currentY));
        int segmentCount = PathWalker.constants[0];
        int segmentIndex = 0;
        Label_0125: {
            // Treats each neighbouring pair of limitTable entries as an inclusive angle range. The
            // first range that holds the angle wins, so a boundary angle goes to the lower index.
            while (isLessThan(segmentCount, PathWalker.limitTable.length - PathWalker.constants[9])) {
                if (isAtLeast(drawAngle, PathWalker.limitTable[segmentCount]) && isAtMost(drawAngle, PathWalker.limitTable[segmentCount + PathWalker.constants[9]])) {
                    int clampedIndex = segmentCount;
                    // Indexes at or above constants[10] fold back to the constants[0] segment.
                    if (isAtLeast(segmentCount, PathWalker.constants[10])) {
                        clampedIndex = PathWalker.constants[0];
                        "".length();
                        if (null != null) {
                            return;
                        }
                    }
                    segmentIndex = clampedIndex;
                    "".length();
                    if ("   ".length() == 0) {
                        return;
                    }
                    break Label_0125;
                }
                else {
                    ++segmentCount;
                    "".length();
                    if ("  ".length() == -" ".length()) {
                        return;
                    }
                    continue;
                }
            }
            // Reached only when no range matched, so an angle outside every range also uses the
            // constants[0] segment.
            segmentIndex = PathWalker.constants[0];
            "".length();
            if (null != null) {
                return;
            }
        }
        // segmentIndex picks both the context value, through lookupBytes, and the sampleTable
        // entry, so those two tables must be at least as long as the range count.
        TileMapCache.drawTileFrame(canvas5, this.context.values[PathWalker.lookupBytes[segmentIndex]], this.currentX, this.currentY, PathWalker.sampleTable[segmentIndex], PathWalker.constants[3]);
    }
    
    /**
     * Clears the source's active job and every motion field to the constants[0] value, then asks
     * the source to update collisions. It flushes pending work only when active2 is set.
     */
    private void reset() {
        this.source.activeJob = null;
        final int n = PathWalker.constants[0];
        this.velocityY = n;
        this.velocityX = n;
        this.stepX = n;
        this.stepY = n;
        this.targetY = n;
        this.targetX = n;
        this.currentX = n;
        this.currentY = n;
        this.source.updateCollisions();
        if (isNonZero(this.source.active2 ? 1 : 0)) {
            this.source.flushPending();
        }
    }
    
    /**
     * The helpers below are plain comparisons used to build the conditions above.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Must run before any static table load and before the first instance is built, because the
     * cooldown's initial value is also read through constants.
     */
    private static void initTable() {
        (PathWalker.constants = new int[11])[0] = ((17 + 140 - -10 + 19 ^ 150 + 154 - 146 + 0) & (102 + 0 - 101 + 157 ^ 180 + 106 - 170 + 70 ^ -" ".length()));
        PathWalker.constants[1] = (0x98 ^ 0x9C);
        PathWalker.constants[2] = (0xA ^ 0x36);
        PathWalker.constants[3] = "   ".length();
        PathWalker.constants[4] = (60 + 116 - 83 + 37 ^ 155 + 68 - 86 + 19);
        PathWalker.constants[5] = "  ".length();
        PathWalker.constants[6] = (0x20 ^ 0x25);
        PathWalker.constants[7] = -(72 + 7 - 26 + 82 ^ 21 + 9 - -88 + 12);
        PathWalker.constants[8] = (0xB8 ^ 0xB7);
        PathWalker.constants[9] = " ".length();
        PathWalker.constants[10] = (0x75 ^ 0x65);
    }
}
