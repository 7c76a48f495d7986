/*
 * Moves a point (position, limit) towards a target taken from the sprite's closest object or,
 * failing that, its anchor3, and draws a direction-dependent tile for it. Each call to update
 * picks the target and eases both coordinates with fixed-point carries. It counts counter down and
 * calls reset once the point is inside a box around the target, counter is zero, or no target
 * exists. renderAt reads the same fields to choose a sector from the angle towards the target and
 * draws that sector's tile layer from slotBuffer.
 */
package unnamed;

public final class ScrollController {
    private SlotBuffer slotBuffer = null;
    public int counter;
    /**
     * Current x, eased towards targetIndex by update; limit is the matching y, eased towards
     * targetPosition.
     */
    public int position;
    public int limit;
    private int targetIndex;
    private int targetPosition;
    private int velocity;
    private int momentum;
    /**
     * Fixed-point carry for position: update adds velocity here, moves position by the carry
     * shifted right, and keeps the low four bits for the next call; momentum does the same for
     * limit.
     */
    private int accumulator;
    private int offsetStep;
    private AnimatedSprite3 sprite;
    private static byte[] indices;
    private static int[] samples;
    private static int[] offsets;
    private static int[] constants;

    static {
        initTables();
        indices = ConfigSync.byteBlobs[constants[0]];
        samples = ConfigSync.intTable2d[constants[0]];
        // samples holds sector bounds as consecutive pairs; indices and offsets are looked up by
        // the sector number that renderAt finds.
        offsets = ConfigSync.intTable2d[constants[9]];
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    public ScrollController(AnimatedSprite3 sprite, SlotBuffer slotBuffer) {
        // Countdown of update calls; reset leaves it untouched.
        this.counter = ConfigSync.intValues[constants[0]];
        this.sprite = sprite;
        this.slotBuffer = slotBuffer;
    }

    /**
     * Clears the sprite's header and zeroes every motion field, including both carries, so the
     * next follow starts from (0, 0) with no remainder.
     */
    private void reset() {
        this.sprite.header = null;
        this.momentum = this.accumulator = this.offsetStep = this.velocity = this.targetPosition = this.targetIndex = this.limit = this.position = constants[0];
        this.sprite.mergeSegments();
        if (this.sprite.enabled4) {
            this.sprite.refreshPeriodically();
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean isLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    public final void renderAt(ScaledCanvas canvas) {
        int angle = TrigUtil.atan2Degrees(this.targetIndex - this.position, -(this.targetPosition - this.limit));
        int index;
        int sector = index = constants[0];

        // Find the sector whose bounds contain the direction towards the target
        while (true) {
            if (isGreaterOrEqual(index, samples.length - constants[9])) {
                sector = constants[0];
                break;
            }

            // A match needs samples[index] <= angle <= samples[index + 1], so on a shared bound
            // the lower index wins. Sectors 16 and up fall back to 0, as does an angle that no
            // pair contains.
            if (isGreaterOrEqual(angle, samples[index]) && isLessOrEqual(angle, samples[index + constants[9]])) {
                int found = index;
                if (isGreaterOrEqual(found, constants[10])) {
                    sector = constants[0];
                    break;
                }

                sector = found;
                break;
            }

            ++index;
        }

        int frame = sector;
        // The sector selects both the slot, through indices, and the offset, so both tables need
        // an entry for every sector up to 15 that samples can yield.
        TileMap.drawTileLayer(canvas, this.slotBuffer.slots[indices[frame]], this.position, this.limit, offsets[frame], constants[3]);
    }

    public final void update() {
        // With neither closest nor anchor3 present, the method goes straight to reset.
        if (!isNull(this.sprite.closest) || isNotNull(this.sprite.anchor3)) {
            if (isNotNull(this.sprite.closest)) {
                this.targetIndex = this.sprite.closest.posX;
                this.targetPosition = this.sprite.closest.posY - this.sprite.closest.height / constants[1];
            } else if (isNotNull(this.sprite.anchor3)) {
                this.targetIndex = this.sprite.anchor3.baseX;
                this.targetPosition = this.sprite.anchor3.baseY2 - this.sprite.anchor3.baseY / constants[1];
            }

            int deltaX = this.targetIndex - this.position;
            int deltaY = this.targetPosition - this.limit;
            // A smaller combined distance gives a smaller shift and so faster easing: below 30 the
            // shift is 2, below 60 it is 3, otherwise 4. The sum is signed, so a negative sum also
            // gets shift 2.
            int shift = constants[1];
            if (isLess(deltaX + deltaY, constants[4])) {
                shift = constants[5];
            } else if (isLess(deltaX + deltaY, constants[2])) {
                shift = constants[3];
            }

            // Ease towards the target using a fixed-point remainder
            if (notEqual(this.position, this.targetIndex)) {
                // Within 4 units either way, the coordinate snaps to the target instead of easing.
                if (isPositive(deltaX) && isLess(deltaX, constants[6])) {
                    this.position = this.targetIndex;
                } else if (isNegative(deltaX) && isGreater(deltaX, constants[7])) {
                    this.position = this.targetIndex;
                } else {
                    // Example with a combined distance of 60 or more, deltaX 50 and an empty
                    // carry: velocity is 200, position moves by 200 >> 4 = 12, and 200 & 15 = 8 is
                    // kept.
                    this.velocity = this.targetIndex - this.position << constants[5];
                    this.accumulator += this.velocity;
                    this.position += this.accumulator >> shift;
                    this.accumulator &= constants[8];
                }
            }

            if (notEqual(this.limit, this.targetPosition)) {
                if (isPositive(deltaY) && isLess(deltaY, constants[6])) {
                    this.limit = this.targetPosition;
                } else if (isNegative(deltaY) && isGreater(deltaY, constants[7])) {
                    this.limit = this.targetPosition;
                } else {
                    this.offsetStep = this.targetPosition - this.limit << constants[5];
                    this.momentum += this.offsetStep;
                    this.limit += this.momentum >> shift;
                    this.momentum &= constants[8];
                }
            }

            // Arrival box around the target: plus or minus frameCount/4 and height/4 for closest,
            // or halfWidth/2 and baseY/4 for anchor3.
            int minX = constants[0];
            int maxX = constants[0];
            int minY = constants[0];
            int maxY = constants[0];
            if (isNotNull(this.sprite.closest)) {
                minX = this.targetIndex - this.sprite.closest.frameCount / constants[1];
                maxX = this.targetIndex + this.sprite.closest.frameCount / constants[1];
                minY = this.targetPosition - this.sprite.closest.height / constants[1];
                maxY = this.targetPosition + this.sprite.closest.height / constants[1];
            } else if (isNotNull(this.sprite.anchor3)) {
                minX = this.targetIndex - this.sprite.anchor3.halfWidth / constants[5];
                maxX = this.targetIndex + this.sprite.anchor3.halfWidth / constants[5];
                minY = this.targetPosition - this.sprite.anchor3.baseY / constants[1];
                maxY = this.targetPosition + this.sprite.anchor3.baseY / constants[1];
            }

            // Only a positive counter is decremented, so a negative one never reaches zero and the
            // box alone ends the follow.
            if (isPositive(this.counter)) {
                this.counter -= constants[9];
            }

            // Keep following while time remains and the target area is not yet reached
            if (isNonZero(this.counter)
                    && (!isGreaterOrEqual(this.position, minX)
                    || !isLessOrEqual(this.position, maxX)
                    || !isGreaterOrEqual(this.limit, minY)
                    || isGreater(this.limit, maxY))) {
                return;
            }
        }

        this.reset();
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static void initTables() {
        constants = new int[11];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 60;
        constants[3] = 3;
        constants[4] = 30;
        constants[5] = 2;
        constants[6] = 5;
        constants[7] = -5;
        constants[8] = 15;
        constants[9] = 1;
        constants[10] = 16;
    }
}
