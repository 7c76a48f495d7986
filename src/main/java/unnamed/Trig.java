/*
 * Integer trigonometry in whole degrees, plus helpers for random numbers, string splitting,
 * countdown text and integer distance. The static block fills the constants array and then takes
 * the sine table from ConfigSync.shortTable2d. initTables must run before cos, cosScaled or
 * angleOf, because it builds the cosine and tangent tables from that sine table. sin and cos first
 * normalize the angle, then fold it onto the 0..90 table and set the sign by quadrant. Their
 * results are fixed-point with 10 fractional bits, which sinScaled, cosScaled and angleOf shift
 * by.
 */
package unnamed;

import java.util.Random;

public final class Trig {
	// Fixed-point sine values for 0..90 degrees, scaled by 1024
	private static short[] sinTable;
    /**
     * Entry i holds sinTable[90 - i], 91 entries in all, filled by initTables.
     */
    private static short[] cosTable;
    /**
     * Entry i is sinTable[i] shifted left 10 and divided by cosTable[i], so the ratio keeps a
     * 10-bit fraction; angleOf searches it.
     */
    private static int[] tanTable;
    /**
     * Slot values are set once by initConstants, which the static block calls before anything
     * reads them.
     */
    private static int[] constants;
    /**
     * Shared by randomRange and both randomInt overloads.
     */
    private static Random random;
    
    static {
    	// Must come first, since the next line indexes with constants[8].
    	initConstants();
    	sinTable = ConfigSync.shortTable2d[constants[8]];
    	random = new Random();
    }
    
    /**
     * Splits s on each occurrence of s2 through recursion. Each call cuts at the first separator
     * and recurses on the rest with n + 1; the deepest call, finding no separator, allocates n + 1
     * slots, and each level fills slot n on the way back. Example: split("a,b", ",", 0) calls
     * split("b", ",", 1), which returns a 2-slot array with "b" in slot 1, and the outer call then
     * sets slot 0 to "a". Callers pass n = 0. A trailing separator gives an empty last piece.
     */
    public static String[] split(final String s, final String s2, final int n) {
    	final int index = s.indexOf(s2);
        final String[] array = isNonNegative(index) ? split(s.substring(index + s2.length()), s2, n + constants[8]) : new String[n + constants[8]];
        array[n] = s.substring(constants[1], isNonNegative(index) ? index : s.length());
        return array;
    }
    
    /**
     * Walks i from 0 through 90 inclusive, reading sinTable from both ends to mirror it.
     */
    public static void initTables() {
        Trig.cosTable = new short[constants[0]];
        Trig.tanTable = new int[constants[0]];
        int i = constants[1];
        while (isLessOrEqual(i, constants[2])) {
            Trig.cosTable[i] = Trig.sinTable[constants[2] - i];
            // A zero cosine stores Integer.MAX_VALUE in place of dividing by zero, so the search
            // in angleOf can still stop there.
            Trig.tanTable[i] = (isZero(Trig.cosTable[i])) ? constants[3] : ((Trig.sinTable[i] << constants[4]) / Trig.cosTable[i]);
            ++i;
        }
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    public static int abs(final int n) {
        return isPositive(n) ? n : (-n);
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Returns n up to n2 - 1; nextInt throws IllegalArgumentException unless n2 is greater than n.
     */
    public static int randomRange(final int n, final int n2) {
        return n + Trig.random.nextInt(n2 - n);
    }
    
    /**
     * Returns -1, 0 or 1, so callers can test a long comparison with the int sign helpers.
     */
    private static int compareLong(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    /**
     * Seconds left until n + n2 milliseconds, written with at most the two largest units, joined
     * by pieces of ConfigSync.stringTable. Example: 3725 seconds takes the hours branch, giving 1
     * hour and 3725 % 3600 / 60 = 2 minutes. Since 2 is below 10, an extra constants[11] piece
     * goes before it.
     */
    public static String formatCountdown(final long n, final int n2) {
        final String s = new String(new char[constants[1]]);
        // Integer division truncates, so under one full second left yields 0 and the empty result
        // below.
        final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
        if (isNonPositive(compareLong(n3, 0L))) {
            return new String(new char[constants[1]]);
        }
        long n4 = 0L;
        long n5 = 0L;
        // Defaults cover the seconds-only case; only the branch for the largest unit present
        // overwrites them.
        long n6 = n3 / 60L;
        long n7 = n3;
        if (isNonNegative(compareLong(n3, 86400L))) {
            n4 = n3 / 86400L;
            n5 = n3 % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(n3, 3600L))) {
            n5 = n3 / 3600L;
            n6 = n3 % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(n3, 60L))) {
            n6 = n3 / 60L;
            n7 = n3 % 60L;
        }
        else {
            n7 = n3;
        }
        // In the day and hour branches, a zero second unit is left out, a second unit below 10
        // gets the constants[11] piece before it, and larger values are appended directly.
        if (isPositive(compareLong(n4, 0L))) {
            if (isNonNegative(compareLong(n4, 10L))) {
                return (isNegative(compareLong(n5, 1L)) ? (String.valueOf(n4) + ConfigSync.stringTable[constants[10]]) : (isNegative(compareLong(n5, 10L)) ? (String.valueOf(n4) + ConfigSync.stringTable[constants[10]] + ConfigSync.stringTable[constants[11]] + n5 + ConfigSync.stringTable[constants[12]]) : (new StringBuilder(String.valueOf(n4)).append(ConfigSync.stringTable[constants[10]]).append(n5).append(ConfigSync.stringTable[constants[12]]).toString())));
            }
            if (isNonNegative(compareLong(n4, 10L))) {
                return s;
            }
            return (isNegative(compareLong(n5, 1L)) ? (String.valueOf(n4) + ConfigSync.stringTable[constants[10]]) : (isNegative(compareLong(n5, 10L)) ? (String.valueOf(n4) + ConfigSync.stringTable[constants[10]] + ConfigSync.stringTable[constants[11]] + n5 + ConfigSync.stringTable[constants[12]]) : (new StringBuilder(String.valueOf(n4)).append(ConfigSync.stringTable[constants[10]]).append(n5).append(ConfigSync.stringTable[constants[12]]).toString())));
        }
        else if (isPositive(compareLong(n5, 0L))) {
            if (isNonNegative(compareLong(n5, 10L))) {
                return (isNegative(compareLong(n6, 1L)) ? (String.valueOf(n5) + ConfigSync.stringTable[constants[12]]) : (isNegative(compareLong(n6, 10L)) ? (String.valueOf(n5) + ConfigSync.stringTable[constants[12]] + ConfigSync.stringTable[constants[11]] + n6 + ConfigSync.stringTable[constants[13]]) : (new StringBuilder(String.valueOf(n5)).append(ConfigSync.stringTable[constants[12]]).append(n6).append(ConfigSync.stringTable[constants[13]]).toString())));
            }
            if (isNonNegative(compareLong(n5, 10L))) {
                return s;
            }
            return (isNegative(compareLong(n6, 1L)) ? (String.valueOf(n5) + ConfigSync.stringTable[constants[12]]) : (isNegative(compareLong(n6, 10L)) ? (String.valueOf(n5) + ConfigSync.stringTable[constants[12]] + ConfigSync.stringTable[constants[11]] + n6 + ConfigSync.stringTable[constants[13]]) : (new StringBuilder(String.valueOf(n5)).append(ConfigSync.stringTable[constants[12]]).append(n6).append(ConfigSync.stringTable[constants[13]]).toString())));
        }
        else if (isPositive(compareLong(n6, 0L))) {
            if (isNonNegative(compareLong(n6, 10L))) {
                // Unlike the larger units, zero seconds is still written, with the constants[11]
                // piece in front.
                return (isNonNegative(compareLong(n7, 10L)) ? new StringBuilder(String.valueOf(n6)).append(ConfigSync.stringTable[constants[13]]).append(n7).append(ConfigSync.stringTable[constants[14]]).toString() : (isNonNegative(compareLong(n7, 10L)) ? s : new StringBuilder(String.valueOf(n6)).append(ConfigSync.stringTable[constants[13]]).append(ConfigSync.stringTable[constants[11]]).append(n7).append(ConfigSync.stringTable[constants[14]]).toString()));
            }
            if (isNonNegative(compareLong(n6, 10L))) {
                return s;
            }
            return (isNonNegative(compareLong(n7, 10L)) ? new StringBuilder(String.valueOf(n6)).append(ConfigSync.stringTable[constants[13]]).append(n7).append(ConfigSync.stringTable[constants[14]]).toString() : (isNonNegative(compareLong(n7, 10L)) ? s : new StringBuilder(String.valueOf(n6)).append(ConfigSync.stringTable[constants[13]]).append(ConfigSync.stringTable[constants[11]]).append(n7).append(ConfigSync.stringTable[constants[14]]).toString()));
        }
        else {
            // Under a minute, a count below 10 gets the constants[11] piece in front.
            return (isNegative(compareLong(n7, 10L)) ? new StringBuilder(String.valueOf(ConfigSync.stringTable[constants[11]])).append(n7).append(ConfigSync.stringTable[constants[14]]).toString() : new StringBuilder(String.valueOf(n7)).append(ConfigSync.stringTable[constants[14]]).toString());
        }
    }
    
    /**
     * n must be positive or nextInt throws.
     */
    public static int randomInt(final int n) {
        return Trig.random.nextInt(n);
    }

    /** A random number from min to max inclusive. */
    public static int randomInt(final int min, final int max) {
        // Needs max >= min; max - min + 1 makes max itself reachable.
        return min + Trig.random.nextInt(max - min + 1);
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }
    
    /**
     * Example: 200 falls in the third range and gives -sinTable[20]; -30 normalizes to 330 and
     * gives -sinTable[30].
     */
    public static final int sin(final int n) {
    	int n2;
        final int normalizeAngle = normalizeAngle(n);
        if (isNonNegative(normalizeAngle) && isLessThan(normalizeAngle, constants[2])) {
            n2 = Trig.sinTable[normalizeAngle];
        }
        else if (isAtLeast(normalizeAngle, constants[2]) && isLessThan(normalizeAngle, constants[5])) {
            n2 = Trig.sinTable[constants[5] - normalizeAngle];
        }
        else if (isAtLeast(normalizeAngle, constants[5]) && isLessThan(normalizeAngle, constants[6])) {
            n2 = -Trig.sinTable[normalizeAngle - constants[5]];
        }
        else {
            n2 = -Trig.sinTable[constants[7] - normalizeAngle];
        }
        return n2;
    }
    
    /**
     * Example: 120 gives -cosTable[60] and 300 gives cosTable[60], matching the cosine signs in
     * the second and fourth quadrants.
     */
    public static final int cos(final int n) {
    	int n2;
        final int normalizeAngle = normalizeAngle(n);
        if (isNonNegative(normalizeAngle) && isLessThan(normalizeAngle, constants[2])) {
            n2 = Trig.cosTable[normalizeAngle];
        }
        else if (isAtLeast(normalizeAngle, constants[2]) && isLessThan(normalizeAngle, constants[5])) {
            n2 = -Trig.cosTable[constants[5] - normalizeAngle];
        }
        else if (isAtLeast(normalizeAngle, constants[5]) && isLessThan(normalizeAngle, constants[6])) {
            n2 = -Trig.cosTable[normalizeAngle - constants[5]];
        }
        else {
            n2 = Trig.cosTable[constants[7] - normalizeAngle];
        }
        return n2;
    }
    
    public static void draw(final ScaledGraphics3 scaledGraphics3) {
        // Calls moveTo with the negated width and height before the fill, so the fill at 0,0
        // happens after that move.
        scaledGraphics3.moveTo(-scaledGraphics3.getWidth(), -scaledGraphics3.getHeight());
        scaledGraphics3.fillRect(constants[1], constants[1], GameLoop2.columns, GameLoop2.baseX);
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    public static int sinScaled(final int n, final int n2) {
        // Multiplies first and then shifts out the 10 fractional bits; for example, a table value
        // of 512 and a length of 100 give 51200 >> 10 = 50.
        return sin(normalizeAngle(n)) * n2 >> constants[4];
    }
    
    // Integer distance via Newton iteration on the squared length
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        // Identical points give a squared length of 0 and return 0 before any division by the
        // estimate.
        if (isNonPositive(n5)) {
            return constants[1];
        }
        // Newton steps start from half the squared length and stop once a step moves the estimate
        // by at most one. For a squared length of 25 the estimates go 13, 7, 5, 5, and 5 is
        // returned.
        int i = (n5 + constants[8]) / constants[9];
        int n6;
        do {
            n6 = i;
            i = (i + n5 / i) / constants[9];
        } while (!isLessOrEqual(Math.abs(n6 - i), constants[8]));
        // If the last step reached zero, the earlier estimate is returned.
        return isZero(i) ? n6 : i;
    }
    
    public static int cosScaled(final int n, final int n2) {
        // Same as sinScaled but with the cosine table.
        return cos(normalizeAngle(n)) * n2 >> constants[4];
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    // Angle in degrees of the vector (n, n2), found by tangent table lookup
    public static final int angleOf(final int n, final int n2) {
        int n3;
        if (isNonZero(n)) {
            // The slope |n2 / n| in the same 10-bit fixed point as tanTable.
            final int abs = Math.abs((n2 << constants[4]) / n);
            int n4 = constants[1];
            // Linear search for the first degree whose tangent reaches the slope; running past 90
            // falls back to 0.
            while (true) {
                if (!isLessOrEqual(n4, constants[2])) {
                    n4 = constants[1];
                    break;
                }
                if (isAtLeast(Trig.tanTable[n4], abs)) {
                    break;
                }
                ++n4;
            }
            n3 = n4;
            // The first-quadrant angle is mirrored by quadrant. Example: slope 1 at 45 gives 135
            // for (-10, 10), 225 for (-10, -10) and 315 for (10, -10).
            if (isNonNegative(n2) && isNegative(n)) {
                n3 = constants[5] - n3;
            }
            if (isNegative(n2) && isNegative(n)) {
                n3 = n3 + 180;
            }
            if (isNegative(n2) && !isNegative(n)) {
                n3 = constants[7] - n3;
            }
        }
        else {
            // A vertical vector gives 90 for positive n2 and 270 otherwise, including the zero
            // vector.
            n3 = (isPositive(n2) ? constants[2] : constants[6]);
        }
        return n3;
    }
    
    /**
     * Adds or subtracts at most one 360, so only inputs from -360 to 719 land in 0..359; for
     * example, 400 becomes 40 and -30 becomes 330.
     */
    public static final int normalizeAngle(int n) {
        if (isAtLeast(n, constants[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }
    
    /**
     * Must run before any other method, since every one reads these slots.
     */
    private static void initConstants() {
    	constants = new int[15];
    	constants[0] = 91;
    	constants[1] = 0;
    	constants[2] = 90;
    	constants[3] = 2147483647;
    	constants[4] = 10;
    	constants[5] = 180;
    	constants[6] = 270;
    	constants[7] = 360;
    	constants[8] = 1;
    	constants[9] = 2;
    	constants[10] = 199;
    	constants[11] = 522;
    	constants[12] = 633;
    	constants[13] = 653;
    	constants[14] = 136;
    }
}
