/*
 * Supplies whole-degree trigonometry from lookup tables, plus an integer distance, random helpers,
 * a recursive string splitter and a countdown formatter. The static initializer fills the shared
 * constants array, takes the sine table from ConfigSync.shortTable2d and creates one Random.
 * initTables must then run before cos, cosTimes or atan2, because it builds the cosine and tangent
 * tables from the sine table. Angles are folded by normalizeDegrees, and table values are treated
 * as fixed point with 10 fractional bits, which sinTimes, cosTimes and atan2 remove or add with a
 * shift of 10.
 */
package unnamed;

import java.util.Random;

/**
 * Holds only static state, so every caller shares the same tables, constants and Random.
 */
public final class TrigMath2 {
    /**
     * Fixed numbers used by every method, filled once by initConstants before anything else reads
     * them.
     */
    private static int[] constants;
    /**
     * Sine and cosine for 0 to 90 degrees; sinTable is the same array object as a ConfigSync row,
     * so changes to that row show here, while cosTable stays null until initTables runs.
     */
    private static short[] sinTable, cosTable;
    /**
     * Tangent per degree from 0 to 90, scaled by 1024, holding Integer.MAX_VALUE where the cosine
     * is zero.
     */
    private static int[] tanTable;
    /**
     * One generator shared by randomInRange and randomBelow.
     */
    private static Random random;

    static {
        // initConstants must run first, because the sine row index and every bound below are read
        // from the constants array.
        TrigMath2.initConstants();
        // constants[8] is 1, so row 1 is used; it must hold at least 91 entries, since sin and
        // initTables read indexes up to 90.
        TrigMath2.sinTable = ConfigSync.shortTable2d[TrigMath2.constants[8]];
        TrigMath2.random = new Random();
    }

    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    private static boolean lessThan(final int a, final int b) {
        return a < b;
    }

    private static boolean isNonNegative(final int a) {
        return a >= 0;
    }

    private static boolean atLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    /**
     * Normalizes before sin normalizes again, so inputs from -720 to 1079 still fold into range;
     * for example 725 becomes 365 and then 5. If sin(30) were 512, sinTimes(30, 100) would give
     * 51200 >> 10 = 50, and a large scale can overflow the int product.
     */
    public static int sinTimes(final int degrees, final int scale) {
        return sin(normalizeDegrees(degrees)) * scale >> TrigMath2.constants[4];
    }

    private static boolean isPositive(final int a) {
        return a > 0;
    }

    /**
     * Zero takes the else branch and stays 0; negating Integer.MIN_VALUE wraps, so that input
     * comes back unchanged and still negative.
     */
    public static int abs(final int value) {
        int result;
        if (isPositive(value)) {
            result = value;
        }
        else {
            result = -value;
        }
        return result;
    }

    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    /**
     * Gives -1, 0 or 1 so formatDuration can test long comparisons with the int sign helpers.
     */
    private static int compareLong(final long a, final long b) {
        int result;
        if (a < b) {
            result = -1;
        }
        else if (a == b) {
            result = 0;
        }
        else {
            result = 1;
        }
        return result;
    }

    private static boolean isNonPositive(final int a) {
        return a <= 0;
    }

    /**
     * Fills entries 0 to 90: cosine i is sine (90 - i), read from the sine table backwards, and
     * tangent i is sine i shifted left 10 bits and divided by cosine i.
     */
    public static void initTables() {
        TrigMath2.cosTable = new short[TrigMath2.constants[0]];
        TrigMath2.tanTable = new int[TrigMath2.constants[0]];
        int i = TrigMath2.constants[1];
        while (lessOrEqual(i, TrigMath2.constants[2])) {
            TrigMath2.cosTable[i] = TrigMath2.sinTable[TrigMath2.constants[2] - i];
            if (isZero(TrigMath2.cosTable[i])) {
                // A zero cosine would divide by zero, so that entry gets Integer.MAX_VALUE; that
                // value is at least any int ratio, which lets the atan2 search stop there.
                TrigMath2.tanTable[i] = TrigMath2.constants[3];
                "".length();
                if (-" ".length() > 0) {
                    return;
                }
            }
            else {
                TrigMath2.tanTable[i] = (TrigMath2.sinTable[i] << TrigMath2.constants[4]) / TrigMath2.cosTable[i];
            }
            ++i;
        }
    }

    /**
     * Index 0 is the table length 91, 1 is 0, 2 to 7 are the degree bounds 90, 180, 270 and 360
     * with 3 the tangent cap Integer.MAX_VALUE, 4 is the fixed-point shift of 10, 8 and 9 are 1
     * and 2, and 10 to 14 are stringTable indexes used by formatDuration.
     */
    private static void initConstants() {
        (TrigMath2.constants = new int[15])[0] = 91;
        TrigMath2.constants[1] = 0;
        TrigMath2.constants[2] = 90;
        TrigMath2.constants[3] = (0xFFFFFFFF & Integer.MAX_VALUE);
        TrigMath2.constants[4] = 10;
        TrigMath2.constants[5] = 180;
        TrigMath2.constants[6] = 270;
        TrigMath2.constants[7] = 360;
        TrigMath2.constants[8] = " ".length();
        TrigMath2.constants[9] = "  ".length();
        TrigMath2.constants[10] = 199;
        TrigMath2.constants[11] = 522;
        TrigMath2.constants[12] = 633;
        TrigMath2.constants[13] = 653;
        TrigMath2.constants[14] = 136;
    }

    /**
     * Offsets the graphics by minus its own width and height, then fills from 0,0 with a size
     * taken from Engine3's static fields rather than from the graphics object.
     */
    public static void negatePosition(final ScaledGraphics2 scaledGraphics2) {
        scaledGraphics2.moveTo(-scaledGraphics2.getWidth(), -scaledGraphics2.getHeight());
        scaledGraphics2.fillRect(TrigMath2.constants[1], TrigMath2.constants[1], Engine3.screenWidth, Engine3.baseWidth);
    }

    /**
     * Uses symmetry so the table only needs 0 to 90: the second quadrant mirrors about 90 (sin 120
     * = sin 60), and the third and fourth negate (sin 200 = -sin 20, sin 300 = -sin 60). Degrees
     * must lie within -360 to 719, or the folded angle leaves 0 to 359 and the table index goes
     * out of bounds.
     */
    public static final int sin(final int degrees) {
        final int angle = normalizeDegrees(degrees);
        int result;
        if (isNonNegative(angle) && lessThan(angle, TrigMath2.constants[2])) {
            result = TrigMath2.sinTable[angle];
        }
        else if (atLeast(angle, TrigMath2.constants[2]) && lessThan(angle, TrigMath2.constants[5])) {
            result = TrigMath2.sinTable[TrigMath2.constants[5] - angle];
        }
        else if (atLeast(angle, TrigMath2.constants[5]) && lessThan(angle, TrigMath2.constants[6])) {
            final int value = -TrigMath2.sinTable[angle - TrigMath2.constants[5]];
            "".length();
            if (" ".length() != " ".length()) {
                return (0x6 ^ 0x6A) & ~(0x6F ^ 0x31);
            }
            return value;
        }
        else {
            result = -TrigMath2.sinTable[TrigMath2.constants[7] - angle];
        }
        return result;
    }

    /**
     * Same folding as sin with cosine signs: cos 120 = -cos 60, cos 200 = -cos 20, cos 300 = cos
     * 60; it needs initTables to have run.
     */
    public static final int cos(final int degrees) {
        final int angle = normalizeDegrees(degrees);
        int result;
        if (isNonNegative(angle) && lessThan(angle, TrigMath2.constants[2])) {
            result = TrigMath2.cosTable[angle];
        }
        else if (atLeast(angle, TrigMath2.constants[2]) && lessThan(angle, TrigMath2.constants[5])) {
            result = -TrigMath2.cosTable[TrigMath2.constants[5] - angle];
        }
        else if (atLeast(angle, TrigMath2.constants[5]) && lessThan(angle, TrigMath2.constants[6])) {
            final int value = -TrigMath2.cosTable[angle - TrigMath2.constants[5]];
            "".length();
            if ("  ".length() < -" ".length()) {
                return "   ".length() & ("   ".length() ^ -" ".length());
            }
            return value;
        }
        else {
            result = TrigMath2.cosTable[TrigMath2.constants[7] - angle];
        }
        return result;
    }

    /**
     * Same scaling and double normalization as sinTimes, reading the cosine table instead.
     */
    public static int cosTimes(final int degrees, final int scale) {
        return cos(normalizeDegrees(degrees)) * scale >> TrigMath2.constants[4];
    }

    /**
     * Takes x first, then y, and returns whole degrees. The slope |y / x| is scaled by 1024 to
     * match the tangent table, and a linear search from 0 takes the first degree whose tangent
     * reaches it, so the angle rounds up to a table degree. y << 10 wraps for |y| of 2^21 or more.
     */
    public static final int atan2(final int x, final int y) {
        int result;
        if (isNonZero(x)) {
            final int ratio = Math.abs((y << TrigMath2.constants[4]) / x);
            int index = TrigMath2.constants[1];
            // first table angle whose tangent reaches the ratio
            while (true) {
                search: {
                    if (lessOrEqual(index, TrigMath2.constants[2])) {
                        if (atLeast(TrigMath2.tanTable[index], ratio)) {
                            break search;
                        }
                        ++index;
                        "".length();
                        if ("  ".length() >= 0) {
                            continue;
                        }
                    }
                    else {
                        // If no entry up to 90 reaches the ratio, the angle falls back to 0.
                        index = TrigMath2.constants[1];
                    }
                    "".length();
                    if (" ".length() != " ".length()) {
                        return (0x6E ^ 0x33) & ~(0x46 ^ 0x7B);
                    }
                    break;
                }
                break;
            }
            final int angle = index;
            int adjusted = angle;
            // Maps the first-quadrant angle by sign. With x < 0 and y >= 0 it becomes 180 - angle,
            // with both negative angle + 180, and with y < 0 and x > 0 it becomes 360 - angle. A
            // search result of 30 gives 150, 210 or 330, and a result of 0 in the last case gives
            // 360.
            if (isNonNegative(y) && isNegative(x)) {
                adjusted = TrigMath2.constants[5] - angle;
            }
            if (isNegative(y) && isNegative(x)) {
                adjusted += 180;
            }
            if (isNegative(y) && !isNegative(x)) {
                final int mirrored = TrigMath2.constants[7] - angle;
                "".length();
                if ("  ".length() < " ".length()) {
                    return (0xBD ^ 0xA1) & ~(0x5C ^ 0x40);
                }
                return mirrored;
            }
            else {
                result = adjusted;
            }
        }
        else if (isPositive(y)) {
            // x == 0 cannot be divided by, so a positive y gives 90 degrees directly.
            result = TrigMath2.constants[2];
            "".length();
            if (-" ".length() >= 0) {
                return (0x42 ^ 0x6F) + (60 + 92 - 34 + 12) - (96 + 11 - 36 + 65) + (158 + 128 - 172 + 137);
            }
        }
        else {
            // x == 0 with y <= 0, including the origin 0,0, returns 270.
            result = TrigMath2.constants[6];
        }
        return result;
    }

    /**
     * The squared sum overflows int once one difference passes 46340, or sooner when both are
     * large; a sum that wraps to a non-positive value returns 0, like coincident points.
     */
    public static int distance(final int x1, final int y1, final int x2, final int y2) {
        final int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNonPositive(squared)) {
            return TrigMath2.constants[1];
        }
        // integer square root by Newton iteration
        int estimate = (squared + TrigMath2.constants[8]) / TrigMath2.constants[9];
        int previous;
        // Starts at (squared + 1) / 2 and stops once two estimates differ by at most 1, so the
        // result can sit one above the floor root. Squared 25 runs 13, 7, 5, 5 and gives 5, but
        // squared 8 runs 4, 3 and gives 3.
        do {
            previous = estimate;
            estimate = (estimate + squared / estimate) / TrigMath2.constants[9];
        } while (!lessOrEqual(Math.abs(previous - estimate), TrigMath2.constants[8]));
        return isZero(estimate) ? previous : estimate;
    }

    /**
     * min is inclusive and max exclusive, so 5 and 8 yield 5, 6 or 7; max must exceed min or
     * Random.nextInt throws IllegalArgumentException, and max - min can overflow for widely
     * separated bounds.
     */
    public static int randomInRange(final int min, final int max) {
        return min + TrigMath2.random.nextInt(max - min);
    }

    /**
     * Corrects by at most 360 in each direction, so only -360 to 719 land in 0 to 359; 725 becomes
     * 365 and -400 becomes -40.
     */
    public static final int normalizeDegrees(int degrees) {
        if (atLeast(degrees, TrigMath2.constants[7])) {
            degrees -= 360;
        }
        if (isNegative(degrees)) {
            degrees += 360;
        }
        return degrees;
    }

    /**
     * bound must be positive; the result runs from 0 to bound - 1.
     */
    public static int randomBelow(final int bound) {
        return TrigMath2.random.nextInt(bound);
    }

    private static boolean isNegative(final int a) {
        return a < 0;
    }

    /**
     * Recursion counts the pieces on the way down, allocates an array of depth + 1 at the last
     * piece, and each level stores its own piece at index depth on the way back up. "a,b,c" split
     * on "," from depth 0 gives a, b, c, and a trailing separator adds an empty last piece. A
     * starting depth above 0 leaves that many leading null slots. An empty separator matches at 0
     * every time and recurses until the stack overflows.
     */
    public static String[] splitString(String text, final String separator, final int depth) {
        int index = text.indexOf(separator);
        String[] array;
        if (isNonNegative(index)) {
            array = splitString(text.substring(index + separator.length()), separator, depth + TrigMath2.constants[8]);
            "".length();
            if (-"   ".length() > 0) {
                return null;
            }
        }
        else {
            array = new String[depth + TrigMath2.constants[8]];
            index = text.length();
        }
        // At the last level index was set to text.length(), so the whole remainder becomes the
        // final piece.
        array[depth] = text.substring(TrigMath2.constants[1], index);
        return array;
    }

    /**
     * Counts the whole seconds left until start + duration, in the same milliseconds as
     * System.currentTimeMillis, truncating toward zero. Only the two largest units are printed
     * (days with hours, hours with minutes, or minutes with seconds), and smaller units are
     * dropped without rounding.
     */
    public static String formatDuration(final long start, final int duration) {
        final String empty = new String(new char[TrigMath2.constants[1]]);
        final long remaining = (start + duration - System.currentTimeMillis()) / 1000L;
        // Expired time, or less than one second left, returns a zero-length string; 999 ms left
        // divides to 0.
        if (isNonPositive(compareLong(remaining, 0L))) {
            return new String(new char[TrigMath2.constants[1]]);
        }
        long days = 0L;
        long hours = 0L;
        // minutes and seconds start from the full total; each branch below sets only the pair it
        // prints, and leftover values are never printed.
        long minutes = remaining / 60L;
        long seconds = remaining;
        // 3725 seconds skips this and takes the hour branch: hours 1, minutes 125 / 60 = 2, and
        // the 5 seconds are dropped.
        if (isNonNegative(compareLong(remaining, 86400L))) {
            days = remaining / 86400L;
            hours = remaining % 86400L / 3600L;
            "".length();
            if (-"   ".length() >= 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
            "".length();
            if (-(89 + 43 - -61 + 2 ^ 69 + 109 - 48 + 69) >= 0) {
                return null;
            }
        }
        else if (isNonNegative(compareLong(remaining, 60L))) {
            minutes = remaining / 60L;
            seconds = remaining % 60L;
            "".length();
            if (" ".length() < -" ".length()) {
                return null;
            }
        }
        else {
            seconds = remaining;
        }
        String result;
        // The strings at constants[10], [12], [13] and [14] follow days, hours, minutes and
        // seconds in turn, and the constants[11] string goes in front of a lower unit from 1 to 9.
        // A zero hour or minute lower unit is left out; for days this holds for any day count.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                // 90061 seconds is 1 day plus 3661 seconds, so hours is 1 and the output is 1, the
                // constants[10] string, the constants[11] string, 1 and the constants[12] string.
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(new StringBuilder().append(days).append(ConfigSync.stringTable[TrigMath2.constants[10]]));
                    "".length();
                    if ("  ".length() < 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    result = String.valueOf(new StringBuilder().append(days).append(ConfigSync.stringTable[TrigMath2.constants[10]]).append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]));
                    "".length();
                    if (((0x9B ^ 0xC4 ^ (0x90 ^ 0x83)) & (49 + 230 - 149 + 111 ^ 149 + 10 - -24 + 6 ^ -" ".length())) != 0x0) {
                        return null;
                    }
                }
                else {
                    result = String.valueOf(new StringBuilder().append(days).append(ConfigSync.stringTable[TrigMath2.constants[10]]).append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]));
                }
                "".length();
                if (((0x70 ^ 0x26 ^ (0x3A ^ 0x4B)) & (0x21 ^ 0x4D ^ (0xFB ^ 0xB0) ^ -" ".length())) != 0x0) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(days, 10L))) {
                    return empty;
                }
                if (isNegative(compareLong(hours, 1L))) {
                    result = String.valueOf(new StringBuilder().append(days).append(ConfigSync.stringTable[TrigMath2.constants[10]]));
                    "".length();
                    if ("  ".length() <= 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(hours, 10L))) {
                    result = String.valueOf(new StringBuilder().append(days).append(ConfigSync.stringTable[TrigMath2.constants[10]]).append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]));
                    "".length();
                    if (((0xA7 ^ 0xB1) & ~(0x67 ^ 0x71)) > 0) {
                        return null;
                    }
                }
                else {
                    result = String.valueOf(new StringBuilder().append(days).append(ConfigSync.stringTable[TrigMath2.constants[10]]).append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]));
                }
                "".length();
                if (-(0xC5 ^ 0xC1) >= 0) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(hours, 0L))) {
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]));
                    "".length();
                    if (((0x19 ^ 0x74 ^ (0xCC ^ 0xBB)) & (0xBB ^ 0x97 ^ (0x87 ^ 0xB1) ^ -" ".length())) > 0) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]).append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]));
                    "".length();
                    if ("  ".length() <= 0) {
                        return null;
                    }
                }
                else {
                    result = String.valueOf(new StringBuilder().append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]).append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]));
                }
                "".length();
                if (" ".length() < " ".length()) {
                    return null;
                }
            }
            else {
                if (isNonNegative(compareLong(hours, 10L))) {
                    return empty;
                }
                if (isNegative(compareLong(minutes, 1L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else if (isNegative(compareLong(minutes, 10L))) {
                    result = String.valueOf(new StringBuilder().append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]).append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]));
                    "".length();
                    if ("   ".length() == 0) {
                        return null;
                    }
                }
                else {
                    result = String.valueOf(new StringBuilder().append(hours).append(ConfigSync.stringTable[TrigMath2.constants[12]]).append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]));
                }
                "".length();
                if (((0xFB ^ 0xAF ^ (0x3A ^ 0xC2)) & (0xA ^ 0x3A ^ (0xAC ^ 0xC2) ^ -" ".length())) <= -" ".length()) {
                    return null;
                }
            }
        }
        else if (isPositive(compareLong(minutes, 0L))) {
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    result = String.valueOf(new StringBuilder().append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]).append(seconds).append(ConfigSync.stringTable[TrigMath2.constants[14]]));
                    "".length();
                    if (null != null) {
                        return null;
                    }
                }
                else {
                    if (isNonNegative(compareLong(seconds, 10L))) {
                        return empty;
                    }
                    result = String.valueOf(new StringBuilder().append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]).append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(seconds).append(ConfigSync.stringTable[TrigMath2.constants[14]]));
                    "".length();
                    if (" ".length() == 0) {
                        return null;
                    }
                }
            }
            else if (isNonNegative(compareLong(minutes, 10L))) {
                return empty;
            }
            else if (isNonNegative(compareLong(seconds, 10L))) {
                result = String.valueOf(new StringBuilder().append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]).append(seconds).append(ConfigSync.stringTable[TrigMath2.constants[14]]));
                "".length();
                if ((0x9E ^ 0x9A) < " ".length()) {
                    return null;
                }
            }
            else if (isNonNegative(compareLong(seconds, 10L))) {
                return empty;
            }
            else {
                result = String.valueOf(new StringBuilder().append(minutes).append(ConfigSync.stringTable[TrigMath2.constants[13]]).append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(seconds).append(ConfigSync.stringTable[TrigMath2.constants[14]]));
                "".length();
                if (null != null) {
                    return null;
                }
            }
        }
        else {
            // Under one minute: only seconds from 1 to 59, with the constants[11] string in front
            // below 10.
            String part;
            if (isNegative(compareLong(seconds, 10L))) {
                part = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[TrigMath2.constants[11]]).append(seconds).append(ConfigSync.stringTable[TrigMath2.constants[14]]));
                "".length();
                if ("   ".length() < "   ".length()) {
                    return null;
                }
            }
            else {
                part = String.valueOf(new StringBuilder().append(seconds).append(ConfigSync.stringTable[TrigMath2.constants[14]]));
            }
            result = part;
        }
        return result;
    }
}
