package unnamed;

/**
 * Creates a FrameInfo array whose size depends on the mode parameter.
 *
 * <p>
 * Mode values:
 * <ul>
 *   <li>0 = size 8</li>
 *   <li>1 = size 18</li>
 *   <li>2 = size 10</li>
 *   <li>3 = size 2</li>
 * </ul>
 * Any other mode leaves the array null.
 * </p>
 */
public final class SlotArray {
    private static int[] constants;
    public FrameInfo[] slots;

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0x20 ^ 0x28;
        constants[1] = " ".length();
        constants[2] = 0x8f ^ 0xa3 ^ (0x7d ^ 0x43);
        constants[3] = "  ".length();
        constants[4] = 0x12 ^ 0x1a ^ "  ".length();
        constants[5] = "   ".length();
    }

    static {
        initConstants();
    }

    /**
     * Allocates the slot array for the given mode.
     *
     * @param cacheFileMode mode from 0 to 3 selecting the array size
     */
    public SlotArray(final int cacheFileMode) {
        super();
        // The modes differ, so at most one allocation happens. A mode outside 0 to 3 leaves slots
        // null, and callers must handle that.
        if (isZero(cacheFileMode)) {
            this.slots = new FrameInfo[constants[0]];
        }
        if (isEqual(cacheFileMode, constants[1])) {
            this.slots = new FrameInfo[constants[2]];
        }
        if (isEqual(cacheFileMode, constants[3])) {
            this.slots = new FrameInfo[constants[4]];
        }
        if (isEqual(cacheFileMode, constants[5])) {
            // Mode 3 uses constants[3] as its size, the same value that identifies mode 2 above.
            this.slots = new FrameInfo[constants[3]];
        }
    }

    private static boolean isEqual(final int v1, final int v2) {
        return v1 == v2;
    }
}
