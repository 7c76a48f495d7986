/*
 * Moves a point toward the target of a Route, either its sprite or its center, and draws a frame
 * facing that target at the point. Each updatePosition call picks the target, steps x and y toward
 * it using an accumulated velocity for each axis, and counts down timer. Once the timer reaches
 * zero or the point lies inside a box around the target, it calls resetState, which zeroes the
 * motion state and returns control to the Route through collectTargets and, for player-controlled
 * routes, tick. pursueTarget reads the targetX and targetY left by the latest update, so it should
 * run after updatePosition. Lookup tables shared by all instances are loaded once from ConfigSync
 * when the class initializes.
 */
package unnamed;

public final class PathFollower {
    public int x;
    private int velocityX;
    private int targetX;
    private int deltaX;
    /**
     * Parallel to nextByte and cellIndices: consecutive entries bound the angle sectors that
     * pursueTarget searches, and the sector index selects the frame data in the other two tables.
     */
    private static int[] cellKeys;
    private static byte[] nextByte;
    private static int[] cellIndices;
    public int timer;
    public int y;
    private int velocityY;
    private int targetY;
    private int deltaY;
    private Route route;
    private RouteData grid;
    private static int[] constants;

    static {
        // Must run first, because the table lookups below index through constants.
        initConstants();
        nextByte = ConfigSync.byteBlobs[constants[0]];
        cellKeys = ConfigSync.intTable2d[constants[0]];
        cellIndices = ConfigSync.intTable2d[constants[9]];
    }
    private static boolean isNull(Object object) {
        return object == null;
    }

    public PathFollower(Route route,
                        RouteData grid) {
        // The countdown starts from a configured value; updatePosition lowers it only while it is
        // positive.
        this.timer = ConfigSync.intValues[constants[0]];
        this.grid = null;
        this.route = route;
        this.grid = grid;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    public final void updatePosition() {
        // With neither a sprite nor a center there is nothing to follow, so the chase ends at
        // once.
        if (isNull(this.route.sprite) && !isNotNull(this.route.center)) {
            this.resetState();
            return;
        }
        // A sprite takes precedence over a center when both are present.
        if (isNotNull(this.route.sprite)) {
            this.targetX = this.route.sprite.x;
            this.targetY = this.route.sprite.y - this.route.sprite.halfHeight / constants[1];
        } else if (isNotNull(this.route.center)) {
            this.targetX = this.route.center.baseX2;
            this.targetY = this.route.center.posY - this.route.center.baseY3 / constants[1];
        }
        int n = this.targetX - this.x;
        int n2 = this.targetY - this.y;
        int n3 = constants[1];
        // The step shift n3 depends on the signed sum of both offsets, so a large offset in the
        // negative direction also meets these thresholds.
        if (isLessThan(n + n2, constants[2])) {
            n3 = constants[3];
        } else if (isLessThan(n + n2, constants[4])) {
            n3 = constants[5];
        }
        if (notEqual(this.x, this.targetX)) {
            // Offsets inside the window between constants[7] and constants[6] snap straight to the
            // target rather than creeping toward it.
            if (isPositive(n) && isLessThan(n, constants[6])) {
                this.x = this.targetX;
            } else if (isNegative(n) && isGreaterThan(n, constants[7])) {
                this.x = this.targetX;
            } else {
                // The scaled offset is added to the velocity, and only velocity >> n3 moves the
                // point. The mask then keeps part of the velocity, so the next call carries over
                // that fraction.
                this.deltaX = this.targetX - this.x << constants[5];
                this.velocityX += this.deltaX;
                this.x += this.velocityX >> n3;
                this.velocityX &= constants[8];
            }
        }
        if (notEqual(this.y, this.targetY)) {
            if (isPositive(n2) && isLessThan(n2, constants[6])) {
                this.y = this.targetY;
            } else if (isNegative(n2) && isGreaterThan(n2, constants[7])) {
                this.y = this.targetY;
            } else {
                // Same stepping as the x axis, using the same shift n3.
                this.deltaY = this.targetY - this.y << constants[5];
                this.velocityY += this.deltaY;
                this.y += this.velocityY >> n3;
                this.velocityY &= constants[8];
            }
        }
        int n4 = constants[0];
        int n5 = constants[0];
        int n6 = constants[0];
        int n7 = constants[0];
        // Builds the arrival box around the target from the same sprite or center sizes that set
        // the target, dividing each half-size by constants[1].
        if (isNotNull(this.route.sprite)) {
            n4 = this.targetX - this.route.sprite.halfWidth / constants[1];
            n6 = this.targetX + this.route.sprite.halfWidth / constants[1];
            n5 = this.targetY - this.route.sprite.halfHeight / constants[1];
            n7 = this.targetY + this.route.sprite.halfHeight / constants[1];
        } else if (isNotNull(this.route.center)) {
            n4 = this.targetX - this.route.center.boxWidth / constants[1];
            n6 = this.targetX + this.route.center.boxWidth / constants[1];
            n5 = this.targetY - this.route.center.baseY3 / constants[1];
            n7 = this.targetY + this.route.center.baseY3 / constants[1];
        }
        if (isPositive(this.timer)) {
            this.timer -= constants[9];
        }
        // keep following while the timer runs and the position is still outside the target box
        if (isNonZero(this.timer) && (!isGreaterOrEqual(this.x, n4) || !isLessOrEqual(this.x, n6) || !isGreaterOrEqual(this.y, n5) || isGreaterThan(this.y, n7))) {
            return;
        }
        this.resetState();
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static void initConstants() {
        constants = new int[11];
        constants[0] = (161 + 140 - 221 + 135 ^ 77 + 66 - -4 + 8) & (0xBE ^ 0x91 ^ (0x4F ^ 0x2C) ^ -" ".length());
        constants[1] = 0x18 ^ 0x1C;
        constants[2] = 0x87 ^ 0xBB;
        constants[3] = "   ".length();
        constants[4] = 0xD ^ 0x13 ^ (0xB ^ 0x18) & ~(0x2E ^ 0x3D);
        constants[5] = "  ".length();
        constants[6] = 54 + 11 - -78 + 14 ^ 51 + 145 - 71 + 27;
        constants[7] = -(0x8A ^ 0x8F);
        constants[8] = 0xC ^ 0x3;
        constants[9] = " ".length();
        constants[10] = 0xB1 ^ 0xA1;
    }

    public final void pursueTarget(ScaledGraphics g) {
        int atan2Angle = TrigMath.atan2Angle(this.targetX - this.x, -(this.targetY - this.y));
        int i = constants[0];
        // find the angle sector; no match falls back to the first sector
        while (true) {
            // The scan stops early enough that i + constants[9] stays inside cellKeys. If no
            // sector matches, the first one is used.
            if (isGreaterOrEqual(i, cellKeys.length - constants[9])) {
                i = constants[0];
                break;
            }
            if (isGreaterOrEqual(atan2Angle, cellKeys[i]) && isLessOrEqual(atan2Angle, cellKeys[i + constants[9]])) {
                // Indices from constants[10] on are folded back to the first sector.
                if (isGreaterOrEqual(i, constants[10])) {
                    i = constants[0];
                }
                break;
            }
            ++i;
        }
        // The sector index picks the grid value through nextByte and the frame through
        // cellIndices, and the frame is drawn at the follower's current position.
        TileMap3.drawTileFrame(g, this.grid.values[nextByte[i]], this.x, this.y, cellIndices[i], constants[3]);
    }

    private void resetState() {
        // Detaches the route's grid before the route collects new targets.
        this.route.grid = null;
        final int n;
        // Clears position, target, delta and velocity together, so the next chase starts from zero
        // on both axes.
        this.velocityX = (n = constants[0]);
        this.deltaX = n;
        this.deltaY = n;
        this.targetX = (this.deltaX = n);
        this.velocityY = (this.targetY = n);
        this.y = n;
        this.x = n;
        this.route.collectTargets();
        // Only player-controlled routes advance immediately after the chase ends.
        if (isNonZero(this.route.isPlayerControlled ? 1 : 0)) {
            this.route.tick();
        }
    }
}
