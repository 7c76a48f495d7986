/*
 * Turns per-frame pointer samples from GameLoop3 into a scroll position, with process called once
 * per frame and returning the updated position. A press that begins inside [min, max) while
 * GameLoop3.frameDelay lies in [0, frameTicks) opens a drag. Once the pointer has travelled at
 * least the configured threshold, the position follows pointer motion. On release, the averaged
 * recent deltas become a velocity that decays on each later call. wasActive carries the press
 * state from one call to the next, so calls must come in frame order.
 */
package unnamed;

final class DecayFilter {
    private static int[] constants;
    /**
     * Minimum pointer travel from the press point before a drag starts moving the position, read
     * from ConfigSync.intValues at index constants[3].
     */
    private static final int table;
    private int startPosition;
    private int lastPosition;
    private float velocity;
    private float fraction;
    /**
     * Recent per-frame pointer deltas, newest first; its size comes from constants, so
     * initConstants must have run first, which the static block guarantees.
     */
    private final int[] history = new int[constants[0]];
    private boolean active;
    private boolean settling;
    /**
     * Press state seen on the previous call, used to detect the press and release edges.
     */
    private boolean wasActive;

    static {
        initConstants();
        // Must follow initConstants, because the index comes from constants.
        table = ConfigSync.intValues[constants[3]];
    }

    private static int compare(float left, float right) {
        return left > right ? 1 : left == right ? 0 : -1;
    }

    /**
     * Matches compare except on NaN, where it returns 1 while compare returns -1.
     */
    private static int compareReversed(float left, float right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    private static void initConstants() {
        constants = new int[4];
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = (0x6d ^ 2 ^ (0x6c ^ 0x37)) & (0x94 ^ 0xbd ^ (7 ^ 0x1a) ^ -" ".length());
        constants[3] = 0x86 ^ 0x89;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    // Drag scrolling: follows the pointer while pressed, then coasts with decaying velocity after release
    int process(int position, int target, int min, int max) {
        boolean focusGained = GameLoop3.initialized2;
        int currentHeight = GameLoop3.lastHeight;
        // Press edge: pressed now but not on the previous call.
        if (isNonZero(focusGained ? 1 : 0) && isZero(wasActive ? 1 : 0)) {
            int inBounds;
            if (isNonNegative(GameLoop3.frameDelay) && isLessThan(GameLoop3.frameDelay, GameLoop3.frameTicks)
                    && isAtLeast(currentHeight, min) && isLessThan(currentHeight, max)) {
                inBounds = constants[1];
            } else {
                inBounds = constants[2];
            }
            // A press outside the bounds or with a non-positive target leaves active unchanged, so
            // it neither drags nor stops a running coast.
            if (isNonZero(inBounds) && isPositive(target)) {
                active = constants[1] != 0;
                settling = constants[2] != 0;
                startPosition = currentHeight;
                lastPosition = currentHeight;
                velocity = 0.0F;
                fraction = 0.0F;
                for (int i = constants[2]; isLessThan(i, history.length); i++) {
                    history[i] = constants[2];
                }
            }
        } else if (isNonZero(focusGained ? 1 : 0) && isNonZero(active ? 1 : 0)) {
            int deltaHeight = currentHeight - lastPosition;
            lastPosition = currentHeight;
            // Moves each entry one slot toward the end, dropping the oldest delta.
            for (int currentIndex = history.length - constants[1]; isPositive(currentIndex); currentIndex--) {
                history[currentIndex] = history[currentIndex - constants[1]];
            }
            history[constants[2]] = deltaHeight;
            if (isZero(settling ? 1 : 0)
                    && isAtLeast(MathUtil2.abs(currentHeight - startPosition), table)) {
                settling = constants[1] != 0;
            }
            if (isNonZero(settling ? 1 : 0)) {
                // Position moves opposite to the pointer: a pointer delta of +5 lowers the
                // position by 5.
                position -= deltaHeight;
                fraction = 0.0F;
            }
        }
        if (isZero(focusGained ? 1 : 0) && isNonZero(wasActive ? 1 : 0)
                && isNonZero(active ? 1 : 0)) {
            active = constants[2] != 0;
            if (isNonZero(settling ? 1 : 0)) {
                GameLoop3.pointerMoved = constants[2] != 0;
                int avgDelta = constants[2];
                for (int i = constants[2]; isLessThan(i, history.length); i++) {
                    avgDelta += history[i];
                }
                // Release velocity is the negated mean delta, so with deltas 6, 3, 3 it is -4.0.
                velocity = (float) (-avgDelta) / history.length;
            }
        }
        // Updated only after both edge checks, which compare against the old value.
        wasActive = focusGained;
        if (isZero(active ? 1 : 0) && isNonZero(compare(velocity, 0.0F))) {
            float pos = velocity + fraction;
            // The cast truncates toward zero and fraction keeps the remainder, so sub-unit motion
            // adds up across calls: velocity -3.52 moves by -3 and leaves -0.52.
            int delta = (int) pos;
            fraction = pos - delta;
            position += delta;
            // Decays by 12% per call; once velocity falls strictly between -0.4 and 0.4, the coast
            // stops.
            velocity *= 0.88F;
            if (isPositive(compare(velocity, -0.4F))
                    && isNegative(compareReversed(velocity, 0.4F))) {
                velocity = 0.0F;
                fraction = 0.0F;
            }
        }
        // target is the upper limit of the position, and hitting either limit also ends any coast.
        if (isGreaterThan(position, target)) {
            position = target;
            velocity = 0.0F;
        }
        if (isNegative(position)) {
            position = constants[2];
            velocity = 0.0F;
        }
        return position;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }
}
