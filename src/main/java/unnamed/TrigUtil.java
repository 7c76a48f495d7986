/*
 * Integer-only math and text helpers: sine, cosine and arctangent in whole degrees from lookup
 * tables, an integer distance, random ranges, delimiter splitting and a countdown formatter. The
 * static initializer fills the constants array and then takes the sine table from ConfigSync.
 * initTables must be called separately to derive the cosine and tangent tables that cos, scaledCos
 * and atan2Degrees read. sin and cos fold a degree in 0..359 onto table indices 0..90 by quadrant
 * symmetry, and fixed-point values use a 10-bit shift. The countdown text joins numbers with
 * ConfigSync.stringTable entries picked by constant indices.
 */
package unnamed;

import java.util.Random;

/**
 * Has only static members, so every field below is shared by all callers and set up once per class
 * load.
 */
public final class TrigUtil
{
    /**
     * Row constants[8] of ConfigSync.shortTable2d; sin and cos only ever index it from 0 to 90.
     */
    private static short[] sinTable;
    /**
     * Null until initTables runs; holds 91 entries where entry i is the sine entry at 90 - i.
     */
    private static short[] cosTable;
    /**
     * Null until initTables runs; entry i is sinTable[i] shifted left 10 and divided by
     * cosTable[i], or Integer.MAX_VALUE where the cosine entry is 0.
     */
    private static int[] tanTable;
    private static Random random;
    
    // Integer constants
    private static int[] constants;
    
    static {
        // Must come first, because the next line indexes shortTable2d with constants[8] and would
        // fail on a null array.
        initConstants();

        TrigUtil.sinTable = ConfigSync.shortTable2d[TrigUtil.constants[8]];
        TrigUtil.random = new Random();
    }
    
    public static int randomBetween(final int low, final int high) {
        // Random.nextInt throws IllegalArgumentException unless high - low is positive; the result
        // lies in [low, high), so high itself is never returned.
        return low + TrigUtil.random.nextInt(high - low);
    }
    
    public static int absValue(final int n) {
        return isPositive(n) ? n : (-n);
    }
    
    public static int randomBelow(final int n) {
        // n must be positive, or nextInt throws; the result is in 0..n-1.
        return TrigUtil.random.nextInt(n);
    }
    
    public static void recenter(final ScaledCanvas scaledCanvas) {
        // Shifts by the negated height and then the negated width, in that argument order, before
        // drawing an ellipse anchored at (0, 0) with two ActionController2 values as its remaining
        // arguments.
        scaledCanvas.translate(-scaledCanvas.getHeight(), -scaledCanvas.getWidth());
        scaledCanvas.drawEllipse(TrigUtil.constants[1], TrigUtil.constants[1], ActionController2.maxLevel, ActionController2.screenHeight);
    }
    
    /**
     * Reads cosTable, so initTables must have run or this throws NullPointerException; the
     * parameter is reused to hold the result.
     */
    public static final int cos(int normalizeDegrees) {
        final int normalizeDegrees2 = normalizeDegrees(normalizeDegrees);
        if (isNonNegative(normalizeDegrees2) && isLessThan(normalizeDegrees2, TrigUtil.constants[2])) {
            // First quadrant reads the table directly.
            normalizeDegrees = TrigUtil.cosTable[normalizeDegrees2];
        }
        else if (isAtLeast(normalizeDegrees2, TrigUtil.constants[2]) && isLessThan(normalizeDegrees2, TrigUtil.constants[5])) {
            // Second quadrant uses cos(d) = -cos(180 - d); 120 gives -cosTable[60].
            normalizeDegrees = -TrigUtil.cosTable[TrigUtil.constants[5] - normalizeDegrees2];
        }
        else if (isAtLeast(normalizeDegrees2, TrigUtil.constants[5]) && isLessThan(normalizeDegrees2, TrigUtil.constants[6])) {
            // Third quadrant uses cos(d) = -cos(d - 180); 200 gives -cosTable[20].
            normalizeDegrees = -TrigUtil.cosTable[normalizeDegrees2 - TrigUtil.constants[5]];
        }
        else {
            // Fourth quadrant uses cos(d) = cos(360 - d); 300 gives cosTable[60], and 270 reaches
            // index 90.
            normalizeDegrees = TrigUtil.cosTable[TrigUtil.constants[7] - normalizeDegrees2];
        }
        return normalizeDegrees;
    }
    
    public static int distance(final int n, final int n2, final int n3, final int n4) {
        final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
        // Catches coincident points, and also a sum of squares that has wrapped to a negative int.
        if (isNonPositive(n5)) {
            return TrigUtil.constants[1];
        }
        // Newton starts from (n5 + 1) / 2 and stops once two guesses differ by at most 1. For
        // (0,0) to (3,4), 25 gives guesses 13, 7, 5, 5 and returns 5.
        int n6 = (n5 + TrigUtil.constants[8]) / TrigUtil.constants[9];
        int n7;
        // Integer square root by Newton iteration
        do {
            n7 = n6;
            n6 = (n6 + n5 / n6) / TrigUtil.constants[9];
        } while (!isAtMost(Math.abs(n7 - n6), TrigUtil.constants[8]));
        return n6;
    }
    
    /**
     * Adds or subtracts 360 at most once, so only inputs in [-360, 720) end up in 0..359; 370
     * gives 10 and -30 gives 330.
     */
    public static final int normalizeDegrees(int n) {
        if (isAtLeast(n, TrigUtil.constants[7])) {
            n -= 360;
        }
        if (isNegative(n)) {
            n += 360;
        }
        return n;
    }
    
    public static final int sin(final int n) {
        final int normalizeDegrees = normalizeDegrees(n);
        int n2;
        if (isNonNegative(normalizeDegrees) && isLessThan(normalizeDegrees, TrigUtil.constants[2])) {
            // First quadrant, direct lookup.
            n2 = TrigUtil.sinTable[normalizeDegrees];
        }
        else if (isAtLeast(normalizeDegrees, TrigUtil.constants[2]) && isLessThan(normalizeDegrees, TrigUtil.constants[5])) {
            // Second quadrant mirrors about 90: 150 reads sinTable[30].
            n2 = TrigUtil.sinTable[TrigUtil.constants[5] - normalizeDegrees];
        }
        else if (isAtLeast(normalizeDegrees, TrigUtil.constants[5]) && isLessThan(normalizeDegrees, TrigUtil.constants[6])) {
            // Third quadrant negates: 200 gives -sinTable[20].
            n2 = -TrigUtil.sinTable[normalizeDegrees - TrigUtil.constants[5]];
        }
        else {
            // Fourth quadrant negates the mirror: 300 gives -sinTable[60].
            n2 = -TrigUtil.sinTable[TrigUtil.constants[7] - normalizeDegrees];
        }
        return n2;
    }
    
    public static int scaledCos(final int n, final int n2) {
        // Multiplication binds before the shift, so this is (cos * n2) >> 10; a cosine entry of
        // 512 with n2 = 100 gives 51200 >> 10 = 50.
        return cos(normalizeDegrees(n)) * n2 >> TrigUtil.constants[4];
    }
    
    // Builds the cosine table from the sine table and a fixed-point tangent table
    public static void initTables() {
        TrigUtil.cosTable = new short[TrigUtil.constants[0]];
        TrigUtil.tanTable = new int[TrigUtil.constants[0]];
        // Runs i from 0 to 90 inclusive, filling all 91 slots sized by constants[0].
        for (int i = TrigUtil.constants[1]; isAtMost(i, TrigUtil.constants[2]); ++i) {
            // Uses cos(i) = sin(90 - i), so only the first-quadrant sine entries are needed.
            TrigUtil.cosTable[i] = TrigUtil.sinTable[TrigUtil.constants[2] - i];
            // Integer division by zero would throw ArithmeticException, so a zero cosine gets
            // Integer.MAX_VALUE as its tangent instead.
            if (isZero(TrigUtil.cosTable[i])) {
                TrigUtil.tanTable[i] = TrigUtil.constants[3];
            }
            else {
                // The left shift by 10 keeps 10 fractional bits in the ratio, matching the same
                // shift in atan2Degrees.
                TrigUtil.tanTable[i] = (TrigUtil.sinTable[i] << TrigUtil.constants[4]) / TrigUtil.cosTable[i];
            }
        }
    }
    
    public static int scaledSin(final int n, final int n2) {
        // Computed as (sin * n2) >> 10, the same way as scaledCos.
        return sin(normalizeDegrees(n)) * n2 >> TrigUtil.constants[4];
    }
    
    /**
     * Recursive split where n counts the pieces already cut off before s; the deepest call
     * allocates an array of n + 1 and each level fills its own slot on the way back. "a,b,c" with
     * "," and 0 recurses on "b,c" and then "c", builds length 3 and fills slots 2, 1 and 0. s2
     * must be non-empty, because an empty match at index 0 never shortens s and the recursion does
     * not end.
     */
    public static String[] splitString(final String s, final String s2, final int n) {
        int length;
        final int n2 = length = s.indexOf(s2);
        String[] array;
        if (isNonNegative(n2)) {
            array = splitString(s.substring(n2 + s2.length()), s2, n + TrigUtil.constants[8]);
        }
        else {
            array = new String[n + TrigUtil.constants[8]];
            // No delimiter remains, so this piece is the whole rest of the string; a trailing
            // delimiter therefore yields a final empty piece.
            length = s.length();
        }
        // Slot n gets the text before the first delimiter, or all of s in the base case.
        array[n] = s.substring(TrigUtil.constants[1], length);
        return array;
    }
    
    public static String formatCountdown(final long n, final int n2) {
        // An empty string, which is also what is returned when no time remains.
        String s = new String(new char[TrigUtil.constants[1]]);
        // n is a start time and n2 a duration, both in milliseconds, so this is the whole seconds
        // left before n + n2, truncated toward zero.
        final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
        if (isNonPositive(compareLong(n3, 0L))) {
            s = new String(new char[TrigUtil.constants[1]]);
            return s;
        }
        long n4 = n3 / 60L;
        long n5 = 0L;
        long n6 = 0L;
        long n7 = n3;
        // Splits into the two largest units: days and hours, hours and minutes, or minutes and
        // seconds. 3725 s gives 1 hour and (3725 % 3600) / 60 = 2 minutes.
        if (isNonNegative(compareLong(n3, 86400L))) {
            n5 = n3 / 86400L;
            n6 = n3 % 86400L / 3600L;
        }
        else if (isNonNegative(compareLong(n3, 3600L))) {
            n6 = n3 / 3600L;
            n4 = n3 % 3600L / 60L;
        }
        else if (isNonNegative(compareLong(n3, 60L))) {
            n4 = n3 / 60L;
            n7 = n3 % 60L;
        }
        // A second unit of 0 is dropped, and below 10 it is preceded by the entry at
        // constants[11]; 90000 s gives 1 day and 1 hour, with that entry before the hour count.
        if (isPositive(compareLong(n5, 0L))) {
            if (isNonNegative(compareLong(n5, 10L))) {
                if (isNegative(compareLong(n6, 1L))) {
                    s = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[TrigUtil.constants[10]]));
                }
                else if (isNegative(compareLong(n6, 10L))) {
                    s = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[TrigUtil.constants[10]]).append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]));
                }
                else {
                    s = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[TrigUtil.constants[10]]).append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]));
                }
            }
            else {
                if (isNonNegative(compareLong(n5, 10L))) {
                    return s;
                }
                if (isNegative(compareLong(n6, 1L))) {
                    s = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[TrigUtil.constants[10]]));
                }
                else if (isNegative(compareLong(n6, 10L))) {
                    s = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[TrigUtil.constants[10]]).append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]));
                }
                else {
                    s = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[TrigUtil.constants[10]]).append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]));
                }
            }
        }
        else if (isPositive(compareLong(n6, 0L))) {
            if (isNonNegative(compareLong(n6, 10L))) {
                if (isNegative(compareLong(n4, 1L))) {
                    s = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]));
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    s = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]).append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]));
                }
                else {
                    s = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]).append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]));
                }
            }
            else {
                if (isNonNegative(compareLong(n6, 10L))) {
                    return s;
                }
                if (isNegative(compareLong(n4, 1L))) {
                    s = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]));
                }
                else if (isNegative(compareLong(n4, 10L))) {
                    s = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]).append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]));
                }
                else {
                    s = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[TrigUtil.constants[12]]).append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]));
                }
            }
        }
        else if (isPositive(compareLong(n4, 0L))) {
            // Minutes branch: 75 s gives 1 minute and 15 seconds, so the seconds follow the minute
            // entry with nothing between.
            if (isNonNegative(compareLong(n4, 10L))) {
                if (isNonNegative(compareLong(n7, 10L))) {
                    s = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]).append(n7).append(ConfigSync.stringTable[TrigUtil.constants[14]]));
                }
                else {
                    if (isNonNegative(compareLong(n7, 10L))) {
                        return s;
                    }
                    s = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]).append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n7).append(ConfigSync.stringTable[TrigUtil.constants[14]]));
                }
            }
            else {
                if (isNonNegative(compareLong(n4, 10L))) {
                    return s;
                }
                if (isNonNegative(compareLong(n7, 10L))) {
                    s = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]).append(n7).append(ConfigSync.stringTable[TrigUtil.constants[14]]));
                }
                else {
                    if (isNonNegative(compareLong(n7, 10L))) {
                        return s;
                    }
                    s = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[TrigUtil.constants[13]]).append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n7).append(ConfigSync.stringTable[TrigUtil.constants[14]]));
                }
            }
        }
        else if (isNegative(compareLong(n7, 10L))) {
            s = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[TrigUtil.constants[11]]).append(n7).append(ConfigSync.stringTable[TrigUtil.constants[14]]));
        }
        else {
            s = String.valueOf(new StringBuilder().append(n7).append(ConfigSync.stringTable[TrigUtil.constants[14]]));
        }
        return s;
    }
    
    /**
     * n is the horizontal and n2 the vertical component; the result is in whole degrees, 0..359.
     */
    public static final int atan2Degrees(final int n, final int n2) {
        int n3;
        if (isNonZero(n)) {
            // The ratio |n2 / n| carries 10 fractional bits, so it can be compared directly with
            // tanTable entries; the division truncates toward zero.
            final int abs = Math.abs((n2 << TrigUtil.constants[4]) / n);
            int i = TrigUtil.constants[1];
            // First angle whose tangent reaches the ratio, or 0 if none does
            while (true) {
                if (!isAtMost(i, TrigUtil.constants[2])) {
                    n3 = TrigUtil.constants[1];
                    break;
                }
                if (!isAtLeast(TrigUtil.tanTable[i], abs)) {
                    ++i;
                    continue;
                }
                n3 = i;
                break;
            }
            // Maps the first-quadrant angle n3 onto its quadrant by sign: (-, +) gives 180 - n3,
            // (-, -) gives 180 + n3, (+, -) gives 360 - n3. n = -5 and n2 = 3 with a scan result
            // of 30 returns 150.
            int n4 = n3;
            if (isNonNegative(n2) && isNegative(n)) {
                n4 = TrigUtil.constants[5] - n3;
            }
            if (isNegative(n2) && isNegative(n)) {
                n4 = n3 + 180;
            }
            if (isNegative(n2) && !isNegative(n)) {
                n4 = TrigUtil.constants[7] - n3;
            }
            return n4;
        }
        // On the vertical axis only the sign of n2 decides, so (0, 0) falls to the else branch and
        // returns 270.
        if (isPositive(n2)) {
            n3 = TrigUtil.constants[2];
        }
        else {
            n3 = TrigUtil.constants[6];
        }
        return n3;
    }
    
    private static int compareLong(final long n, final long n2) {
        // Gives -1, 0 or 1, so the int sign tests below can be applied to long comparisons.
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    private static void initConstants() {
        // Indices 0 through 9 are table sizes, angle bounds, the shift and small literals; indices
        // 10 through 14 select entries of ConfigSync.stringTable for formatCountdown.
        TrigUtil.constants = new int[15];
        TrigUtil.constants[0] = 91;
        TrigUtil.constants[1] = 0;
        TrigUtil.constants[2] = 90;
        TrigUtil.constants[3] = Integer.MAX_VALUE;
        TrigUtil.constants[4] = 10;
        TrigUtil.constants[5] = 180;
        TrigUtil.constants[6] = 270;
        TrigUtil.constants[7] = 360;
        TrigUtil.constants[8] = 1;
        TrigUtil.constants[9] = 2;
        TrigUtil.constants[10] = 199;
        TrigUtil.constants[11] = 522;
        TrigUtil.constants[12] = 633;
        TrigUtil.constants[13] = 653;
        TrigUtil.constants[14] = 136;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
}
