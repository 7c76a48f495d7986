/*
 * Stores per-instance placement values and a type index, and uses static tables to look up data
 * chosen by that type. The type picks a Segment from segments, a row of gravityTable (offset by
 * frameFlags[3]) and the branch used in setupIndex. computeDistance is a standalone static helper
 * that works only on its arguments and frameFlags. Every lookup reads frameFlags at fixed indices,
 * so these methods depend on that array holding entries at each index they use.
 */
package unnamed;

public final class CameraController extends Renderable2 {
    /**
     * Rows are chosen by type minus frameFlags[3] and read cyclically. Any row that is read must
     * be non-empty, because its length is used as a modulus.
     */
    private static byte[][] gravityTable;
    // Shared table of integer constants, filled in elsewhere in this class
    private static int[] frameFlags;

    public static ElementList elements;
    /**
     * Indexed directly by type, so getSegment throws ArrayIndexOutOfBoundsException when type is
     * outside the array bounds.
     */
    public static Segment[] segments;
    public boolean isActive;
    private long createdTime;
    public int type;
    private short posX;
    private byte posY;
    private byte timeOffset;

    public final Segment getSegment() {
        return segments[this.type];
    }

    /**
     * Stores the three values as given, with no range checks and no change to type or isActive.
     */
    public final void configure(final short x, final byte y, final byte offset) {
        this.posX = x;
        this.posY = y;
        this.timeOffset = offset;
    }

    // Integer square root of the squared distance, found by Newton's iteration
    public static int computeDistance(final int x1, final int y1, final int x2, final int y2) {
        // The sum of squares is computed in int, so coordinate differences above about 46340 make
        // it wrap around before the root is taken.
        final int dx = x1 - x2;
        final int dy = y1 - y2;
        int squared;
        // The sum is assigned and tested in one expression. When the check passes (for example,
        // identical points give 0), frameFlags[1] is returned at once and the loop below never
        // divides by an estimate.
        if (isNotPositive(squared = dx * dx + dy * dy)) {
            return CameraController.frameFlags[1];
        }
        // The starting guess is derived from the squared distance itself, so larger distances
        // start from a larger guess.
        int estimate = (squared + CameraController.frameFlags[2]) / CameraController.frameFlags[19];
        int previous;
        // Each step divides both the old estimate and the quotient squared/estimate by
        // frameFlags[19]. Integer division truncates each term separately. The loop stops once the
        // helper comparing the change with frameFlags[2] succeeds.
        do {
            previous = estimate;
            estimate = estimate / CameraController.frameFlags[19] + squared / (estimate * CameraController.frameFlags[19]);
        } while (!isAtMost(Math.abs(previous - estimate), CameraController.frameFlags[2]));
        // If the final estimate is zero, the previous estimate is returned in its place.
        return isZero(estimate) ? previous : estimate;
    }

    private int getGravityValue(final int index) {
        // The column wraps the index, so with a row of length 4, index 9 reads column 1. A
        // negative index gives a negative remainder and fails as an array index. This line runs
        // before the type check below, so even the excluded types need a valid non-empty row.
        final int column = index % CameraController.gravityTable[this.type - CameraController.frameFlags[3]].length;
        int value;
        // Six types skip the table and yield frameFlags[1]. Every other type reads its row at the
        // wrapped column.
        if (isNotEqual(this.type, CameraController.frameFlags[85]) && isNotEqual(this.type, CameraController.frameFlags[87])
                && isNotEqual(this.type, CameraController.frameFlags[88])
                && isNotEqual(this.type, CameraController.frameFlags[89])
                && isNotEqual(this.type, CameraController.frameFlags[90])
                && isNotEqual(this.type, CameraController.frameFlags[93])) {
            value = CameraController.gravityTable[this.type - CameraController.frameFlags[3]][column];
            "".length();
            if (-(0xc7 ^ 0xa9 ^ (0x3c ^ 0x56)) > 0) {
                return (0x87 ^ 0x83 ^ (0x7c ^ 0x46)) & (0xa4 ^ 0xbe ^ (0x89 ^ 0xad) ^ -" ".length());
            }
        } else {
            value = CameraController.frameFlags[1];
        }
        return value;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    /**
     * Maps a step counter to a frameFlags entry through a per-type cycle of length frameFlags[18].
     * Types are tested in order, so if two of the compared entries are equal, the earlier branch
     * wins.
     */
    private int setupIndex(final int step) {
        // A negative step gives a negative phase, which matches no case and ends in the fallback.
        final int phase = step % CameraController.frameFlags[18];
        // Only phases 0 to 3 are listed here. Phase 4 falls to default and then to the fallback at
        // the end.
        if (isEqual(this.type, CameraController.frameFlags[25])) {
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[18];
                case 1:
                    return CameraController.frameFlags[45];
                case 2:
                    return CameraController.frameFlags[47];
                case 3:
                    return CameraController.frameFlags[0];
                default:
                    {
                        "".length();
                        if (null != null) {
                            return (0xaa ^ 0x96) & ~(0xf ^ 0x33);
                        }
                        break;
                    }
            }
        } else if (isEqual(this.type, CameraController.frameFlags[3])) {
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[2];
                case 1:
                    return CameraController.frameFlags[19];
                case 2:
                    return CameraController.frameFlags[12];
                case 3:
                    return CameraController.frameFlags[46];
                case 4:
                    return CameraController.frameFlags[18];
                default:
                    {
                        "".length();
                        if (-(0x81 ^ 0x85) > 0) {
                            return (0xd4 ^ 0x98) & ~(0x58 ^ 0x14);
                        }
                        break;
                    }
            }
        } else if (isEqual(this.type, CameraController.frameFlags[4])) {
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[1];
                case 1:
                    return CameraController.frameFlags[19];
                case 2:
                    return CameraController.frameFlags[12];
                case 3:
                    return CameraController.frameFlags[46];
                case 4:
                    return CameraController.frameFlags[18];
                default:
                    {
                        "".length();
                        if (" ".length() <= ((0x7f ^ 0x4e ^ (0x21 ^ 0x35))
                                & (67 + 61 - 1 + 46 ^ 70 + 58 - 7 + 15 ^ -" ".length()))) {
                            return (0x31 ^ 0x4a ^ (0x5a ^ 0x37)) & (0x54 ^ 0x6a ^ (0x70 ^ 0x58) ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(this.type, CameraController.frameFlags[5])) {
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[1];
                case 1:
                    return CameraController.frameFlags[19];
                case 2:
                    return CameraController.frameFlags[12];
                case 3:
                    return CameraController.frameFlags[46];
                case 4:
                    return CameraController.frameFlags[18];
                default:
                    {
                        "".length();
                        if ("   ".length() < -" ".length()) {
                            return (0xa1 ^ 0x90) & ~(0xf6 ^ 0xc7);
                        }
                        break;
                    }
            }
        } else if (isEqual(this.type, CameraController.frameFlags[22])) {
            // This sequence is the frameFlags[3] sequence shifted one phase earlier, with
            // frameFlags[45] added at phase 4.
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[19];
                case 1:
                    return CameraController.frameFlags[12];
                case 2:
                    return CameraController.frameFlags[46];
                case 3:
                    return CameraController.frameFlags[18];
                case 4:
                    return CameraController.frameFlags[45];
                default:
                    {
                        "".length();
                        if (-" ".length()
                                >= ((0x77 ^ 0x70 ^ (0x95 ^ 0x85)) & (0xeb ^ 0xaa ^ (0x50 ^ 6) ^ -" ".length()))) {
                            return (0x8c ^ 0x89 ^ (0x95 ^ 0xc0))
                                    & (228 + 156 - 212 + 60 ^ 24 + 48 - 35 + 147 ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(this.type, CameraController.frameFlags[6])) {
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[2];
                case 1:
                    return CameraController.frameFlags[19];
                case 2:
                    return CameraController.frameFlags[12];
                case 3:
                    return CameraController.frameFlags[46];
                case 4:
                    return CameraController.frameFlags[18];
                default:
                    {
                        "".length();
                        if (" ".length() >= "  ".length()) {
                            return (0x7f ^ 0x54 ^ (0xf ^ 0x39)) & (" ".length() ^ (0x40 ^ 0x5c) ^ -" ".length());
                        }
                        break;
                    }
            }
        } else if (isEqual(this.type, CameraController.frameFlags[43])) {
            // This matches the frameFlags[25] sequence for phases 0 to 3 and adds frameFlags[17]
            // at phase 4.
            switch (phase) {
                case 0:
                    return CameraController.frameFlags[18];
                case 1:
                    return CameraController.frameFlags[45];
                case 2:
                    return CameraController.frameFlags[47];
                case 3:
                    return CameraController.frameFlags[0];
                case 4:
                    return CameraController.frameFlags[17];
                default:
                    break;
            }
        }
        // Reached by unmatched types, unlisted phases, and default cases that break. All of them
        // give frameFlags[1], the same value getGravityValue returns for its excluded types.
        return CameraController.frameFlags[1];
    }
}
