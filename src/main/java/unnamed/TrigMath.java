/*
 * Integer trigonometry in degrees built on fixed-point lookup tables, plus small helpers for
 * random numbers, string splitting, point distance and countdown text. The static initializer
 * fills the constants array first, then takes the sine table from a ConfigSync row and creates the
 * shared Random. initTables must run before cos, scaledCos or atan2Angle, because it derives the
 * cosine and tangent tables from the sine table. sin and cos normalize the angle, then fold it
 * into the table's index range with sign changes. atan2Angle scans the tangent table, and
 * formatDuration builds its text from ConfigSync.stringTable suffixes chosen by magnitude.
 */
package unnamed;

import java.util.Random;

public final class TrigMath {
    /**
     * Fixed-point tangents, indexed by angle; null until initTables runs, so atan2Angle fails
     * before then.
     */
    private static int[] tanTable;
    /**
     * Shared with ConfigSync rather than built here; its entries carry the fixed-point scale that
     * scaledSin and scaledCos shift back out with constants[4].
     */
    private static short[] sinTable;
    /**
     * Null until initTables; filled by reading sinTable backwards, so cos depends on that call.
     */
    private static short[] cosTable;
    /**
     * One generator shared by nextInRange and nextRandom.
     */
    private static Random random;
    /**
     * Lookup values read by nearly every method; filled once by initConstants.
     */
    private static int[] constants;

    static {
        // Must come first: the next line indexes ConfigSync.shortTable2d with a constants entry.
        initConstants();
        sinTable = ConfigSync.shortTable2d[constants[8]];
        random = new Random();
    }

    /**
     * Returns a value from min inclusive to max exclusive; nextInRange(5, 8) yields 5, 6 or 7.
     * Random.nextInt throws IllegalArgumentException when max - min is zero or negative.
     */
    public static int nextInRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    /**
     * Three-way comparison returning -1, 0 or 1, which formatDuration feeds into the sign helpers.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Recursively splits str on delimiter into an array whose slot field onward receives one piece
     * per level. The recursion goes one level per delimiter; the deepest call sizes the array, and
     * each level fills its own slot on the way back. For "a,b,c" with field 0, the call on "c" has
     * field 2 and allocates length 3. An empty delimiter matches at index 0 every time, so the
     * recursion never advances.
     */
    public static String[] splitString(String str, String delimiter, int field) {
        int pos;
        String[] parts;

        if (isNonNegative(pos = str.indexOf(delimiter))) {
            parts = splitString(str.substring(pos + delimiter.length()), delimiter, field + constants[8]);
        } else {
            // Reached only by the last piece, so the array length is the deepest field plus
            // constants[8].
            parts = new String[field + constants[8]];
            pos = str.length();
        }
        // Each level keeps only the text before its delimiter; the remainder was handled by the
        // deeper call.
        parts[field] = str.substring(constants[1], pos);
        return parts;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Applies at most one subtraction and one addition of 360, so an input more than one such step
     * out of range still returns outside the table range.
     */
    public static final int normalizeAngle(int angleDegrees) {
        if (isAtLeast(angleDegrees, constants[7])) {
            angleDegrees -= 360;
        }
        if (isNegative(angleDegrees)) {
            angleDegrees += 360;
        }
        return angleDegrees;
    }

    /**
     * Derives the cosine and tangent tables from sinTable, using indices constants[1] through
     * constants[2] inclusive.
     */
    public static void initTables() {
        cosTable = new short[constants[0]];
        tanTable = new int[constants[0]];

        // Tangents are kept in fixed point, shifted by the same amount as the sine table scale.
        for (int i = constants[1]; isAtMost(i, constants[2]); ++i) {
            // Cosine at i is taken as the sine of the complementary index, read backwards from
            // sinTable.
            cosTable[i] = sinTable[constants[2] - i];

            // A zero cosine would divide by zero, so that entry gets the sentinel constants[3]
            // instead.
            if (isZero(cosTable[i])) {
                tanTable[i] = constants[3];
            } else {
                tanTable[i] = (sinTable[i] << constants[4]) / cosTable[i];
            }
        }
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Takes x before y, unlike Math.atan2, and returns a whole-degree angle. The ratio y/x is
     * scaled by the same shift as the table, and its magnitude is matched against the tangent
     * table. The sign of x and y then places the angle in the right half-plane or quadrant.
     */
    public static final int atan2Angle(int x, int y) {
        int angle;

        if (isNonZero(x)) {
            // Integer division truncates toward zero; the sign is dropped here and restored from
            // the signs of x and y below.
            int absTangent = Math.abs((y << constants[4]) / x);
            angle = constants[1];
            boolean found = false;

            // First table angle whose tangent reaches the ratio; falls back to zero.
            while (isAtMost(angle, constants[2])) {
                if (isAtLeast(tanTable[angle], absTangent)) {
                    found = true;
                    break;
                }
                ++angle;
            }

            if (!found) {
                angle = constants[1];
            }

            // x negative, y not negative: the angle is reflected as constants[5] minus the table
            // angle.
            if (isNonNegative(y) && isNegative(x)) {
                angle = constants[5] - angle;
            }
            // Both negative: the table angle is moved by a fixed 180.
            if (isNegative(y) && isNegative(x)) {
                angle += 180;
            }
            // y negative with x positive (x is nonzero here): the angle is reflected from
            // constants[7].
            if (isNegative(y) && !isNegative(x)) {
                angle = constants[7] - angle;
            }
        } else {
            // A vertical direction has no tangent. Positive y gives constants[2]; zero or negative
            // y, including the point (0, 0), gives constants[6].
            angle = isPositive(y) ? constants[2] : constants[6];
        }
        return angle;
    }

    /**
     * Draws from 0 up to bound, exclusive, from the shared generator; bound must be positive.
     */
    public static int nextRandom(int bound) {
        return random.nextInt(bound);
    }

    /**
     * Fills the fifteen lookup entries. Entries 8 and 9 are the lengths of one- and two-space
     * strings, which splitString and distance use as step and divisor.
     */
    private static void initConstants() {
        constants = new int[15];
        constants[0] = 0x2f ^ 0x74;
        constants[1] = (0xb ^ 0x55) & ~(0x30 ^ 0x6e);
        constants[2] = 0xea ^ 0x9c ^ (0x74 ^ 0x58);
        constants[3] = -" ".length() & (~0 & 0x7fffffff);
        constants[4] = 0xa8 ^ 0xa2;
        constants[5] = "  ".length() + (59 + 15 - -44 + 18) - -(0x9f ^ 0x92) + (0x46 ^ 0x5b);
        constants[6] = -(~0x4134 & 0x67f5) & (~0x1831 & 0x3fff);
        constants[7] = -(~0x1888 & 0x7e9d) & (~0x1880 & 0x7ffc);
        constants[8] = " ".length();
        constants[9] = "  ".length();
        constants[10] = 26 + 167 - 50 + 56;
        constants[11] = -(~0x40c & 0x6dfe) & (~0x400 & 0x6ffb);
        constants[12] = ~0x6084 & 0x62fd;
        constants[13] = ~0x842 & 0xacf;
        constants[14] = 17 + 91 - 65 + 93;
    }

    /**
     * Normalizes the angle, then picks one of four ranges bounded by constants[2], constants[5]
     * and constants[6]. Each range maps the angle to a cosTable index and a sign. The second and
     * third ranges negate the value; the first and last read the table directly.
     */
    public static final int cos(int angleDegrees) {
        int i;

        if (isNonNegative((i = normalizeAngle(angleDegrees))) && isBelow(i, constants[2])) {
            return cosTable[i];
        }
        // Reflected index constants[5] - i, with the sign flipped.
        if (isAtLeast(i, constants[2]) && isBelow(i, constants[5])) {
            return -cosTable[constants[5] - i];
        }
        int result;
        // Shifted index i - constants[5], also negated; the last range reads constants[7] - i
        // unnegated.
        if (isAtLeast(i, constants[5]) && isBelow(i, constants[6])) {
            result = -cosTable[i - constants[5]];
        } else {
            result = cosTable[constants[7] - i];
        }
        return result;
    }

    /**
     * Uses the same range split as cos but with sinTable. The second range reads the reflected
     * index unnegated, while the third and fourth ranges negate the value.
     */
    public static final int sin(int angleDegrees) {
        int i;

        if (isNonNegative((i = normalizeAngle(angleDegrees))) && isBelow(i, constants[2])) {
            return sinTable[i];
        }
        if (isAtLeast(i, constants[2]) && isBelow(i, constants[5])) {
            return sinTable[constants[5] - i];
        }
        int result;
        if (isAtLeast(i, constants[5]) && isBelow(i, constants[6])) {
            result = -sinTable[i - constants[5]];
        } else {
            result = -sinTable[constants[7] - i];
        }
        return result;
    }

    /**
     * Zero and negative inputs take the negation branch; Integer.MIN_VALUE negates to itself and
     * stays negative.
     */
    public static int absValue(int value) {
        int result;

        if (isPositive(value)) {
            result = value;
        } else {
            result = -value;
        }
        return result;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    private static boolean isBelow(int value, int limit) {
        return value < limit;
    }

    /**
     * Calls moveTo with the negated height first and negated width second. It then fills a
     * rectangle from constants[1] on both axes, sized by CoreEngine.frameRate and
     * CoreEngine.baseValue.
     */
    public static void resetPosition(ScaledGraphics graphics) {
        graphics.moveTo(-graphics.getHeight(), -graphics.getWidth());
        graphics.fillRect(constants[1], constants[1], CoreEngine.frameRate, CoreEngine.baseValue);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Multiplies the fixed-point sine by scale, then shifts right by the table's shift to remove
     * the fixed-point factor. The arithmetic shift rounds negative products toward negative
     * infinity, and a large scale can overflow int before the shift.
     */
    public static int scaledSin(int angle, int scale) {
        return sin(normalizeAngle(angle)) * scale >> constants[4];
    }

    public static int scaledCos(int angle, int scale) {
        return cos(normalizeAngle(angle)) * scale >> constants[4];
    }

    /**
     * extraSeconds is added to targetTime, and the millisecond gap to now is divided by 1000 into
     * whole seconds. Only the two largest nonzero units are shown, and values below ten get the
     * stringTable[11] entry before them. Each unit is followed by its suffix from stringTable[10],
     * [12], [13] or [14].
     */
    public static String formatDuration(long targetTime, int extraSeconds) {
        String result = new String(new char[constants[1]]);
        long remaining;

        // A target at or before the present, or less than one second ahead, returns a string built
        // like result.
        if (isNonPositive(compareLong(remaining = (targetTime + extraSeconds - System.currentTimeMillis()) / 1000L,
                                      0L))) {
            return new String(new char[constants[1]]);
        }

        long days = 0L;
        long hours = 0L;
        long minutes = remaining / 60L;
        long seconds = remaining;
        String formatted;

        // Splits remaining by size. At 90061 seconds, days = 1 and hours = 90061 % 86400 / 3600 =
        // 1, and minutes is not used in that case. At 3725 seconds, hours = 1 and minutes = 125 /
        // 60 = 2.
        if (isNonNegative(compareLong(remaining, 86400L))) {
            hours = remaining % 86400L / 3600L;
            days = remaining / 86400L;
        } else if (isNonNegative(compareLong(remaining, 3600L))) {
            hours = remaining / 3600L;
            minutes = remaining % 3600L / 60L;
        } else if (isNonNegative(compareLong(remaining, 60L))) {
            minutes = remaining / 60L;
            seconds = remaining % 60L;
        } else {
            seconds = remaining;
        }

        // With days present, output is days alone when hours is zero, otherwise days then hours;
        // the 90061 case yields days, suffix 10, entry 11, then 1 with suffix 12.
        if (isPositive(compareLong(days, 0L))) {
            if (isNonNegative(compareLong(days, 10L))) {
                if (isNegative(compareLong(hours, 1L))) {
                    formatted = String.valueOf(
                            new StringBuilder().append(days).append(ConfigSync.stringTable[constants[10]]));
                } else if (isNegative(compareLong(hours, 10L))) {
                    formatted = String.valueOf(
                            new StringBuilder().
                                    append(days).
                                    append(ConfigSync.stringTable[constants[10]]).
                                    append(ConfigSync.stringTable[constants[11]]).
                                    append(hours).
                                    append(ConfigSync.stringTable[constants[12]]));
                } else {
                    formatted = String.valueOf(
                            new StringBuilder().
                                    append(days).
                                    append(ConfigSync.stringTable[constants[10]]).
                                    append(hours).
                                    append(ConfigSync.stringTable[constants[12]]));
                }
            } else if (isNonNegative(compareLong(days, 10L))) {
                formatted = result;
            } else if (isNegative(compareLong(hours, 1L))) {
                formatted = String.valueOf(
                        new StringBuilder().append(days).append(ConfigSync.stringTable[constants[10]]));
            } else if (isNegative(compareLong(hours, 10L))) {
                formatted = String.valueOf(
                        new StringBuilder().
                                append(days).
                                append(ConfigSync.stringTable[constants[10]]).
                                append(ConfigSync.stringTable[constants[11]]).
                                append(hours).
                                append(ConfigSync.stringTable[constants[12]]));
            } else {
                formatted = String.valueOf(
                        new StringBuilder().
                                append(days).
                                append(ConfigSync.stringTable[constants[10]]).
                                append(hours).
                                append(ConfigSync.stringTable[constants[12]]));
            }
        } else if (isPositive(compareLong(hours, 0L))) {
            // Hours-and-minutes case, reached only below 86400 seconds. Seconds are dropped: 3725
            // gives 1, suffix 12, entry 11, then 2 with suffix 13.
            if (isNonNegative(compareLong(hours, 10L))) {
                if (isNegative(compareLong(minutes, 1L))) {
                    formatted = String.valueOf(
                            new StringBuilder().append(hours).append(ConfigSync.stringTable[constants[12]]));
                } else if (isNegative(compareLong(minutes, 10L))) {
                    formatted = String.valueOf(
                            new StringBuilder().
                                    append(hours).
                                    append(ConfigSync.stringTable[constants[12]]).
                                    append(ConfigSync.stringTable[constants[11]]).
                                    append(minutes).
                                    append(ConfigSync.stringTable[constants[13]]));
                } else {
                    formatted = String.valueOf(
                            new StringBuilder().
                                    append(hours).
                                    append(ConfigSync.stringTable[constants[12]]).
                                    append(minutes).
                                    append(ConfigSync.stringTable[constants[13]]));
                }
            } else if (isNonNegative(compareLong(hours, 10L))) {
                formatted = result;
            } else if (isNegative(compareLong(minutes, 1L))) {
                formatted = String.valueOf(
                        new StringBuilder().append(hours).append(ConfigSync.stringTable[constants[12]]));
            } else if (isNegative(compareLong(minutes, 10L))) {
                formatted = String.valueOf(
                        new StringBuilder().
                                append(hours).
                                append(ConfigSync.stringTable[constants[12]]).
                                append(ConfigSync.stringTable[constants[11]]).
                                append(minutes).
                                append(ConfigSync.stringTable[constants[13]]));
            } else {
                formatted = String.valueOf(
                        new StringBuilder().
                                append(hours).
                                append(ConfigSync.stringTable[constants[12]]).
                                append(minutes).
                                append(ConfigSync.stringTable[constants[13]]));
            }
        } else if (isPositive(compareLong(minutes, 0L))) {
            // Minutes-and-seconds case, for 60 to 3599 seconds; 125 gives 2, suffix 13, entry 11,
            // then 5 with suffix 14.
            if (isNonNegative(compareLong(minutes, 10L))) {
                if (isNonNegative(compareLong(seconds, 10L))) {
                    formatted = String.valueOf(new StringBuilder().
                            append(minutes).
                            append(ConfigSync.stringTable[constants[13]]).
                            append(seconds).
                            append(ConfigSync.stringTable[constants[14]]));
                } else if (isNonNegative(compareLong(seconds, 10L))) {
                    formatted = result;
                } else {
                    formatted = String.valueOf(new StringBuilder().
                            append(minutes).
                            append(ConfigSync.stringTable[constants[13]]).
                            append(ConfigSync.stringTable[constants[11]]).
                            append(seconds).
                            append(ConfigSync.stringTable[constants[14]]));
                }
            } else if (isNonNegative(compareLong(minutes, 10L))) {
                formatted = result;
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                formatted = String.valueOf(new StringBuilder().
                        append(minutes).
                        append(ConfigSync.stringTable[constants[13]]).
                        append(seconds).
                        append(ConfigSync.stringTable[constants[14]]));
            } else if (isNonNegative(compareLong(seconds, 10L))) {
                formatted = result;
            } else {
                formatted = String.valueOf(new StringBuilder().
                        append(minutes).
                        append(ConfigSync.stringTable[constants[13]]).
                        append(ConfigSync.stringTable[constants[11]]).
                        append(seconds).
                        append(ConfigSync.stringTable[constants[14]]));
            }
        } else {
            // Under a minute only seconds remain, padded with entry 11 when below ten.
            if (isNegative(compareLong(seconds, 10L))) {
                formatted = String.valueOf(new StringBuilder().
                        append(ConfigSync.stringTable[constants[11]]).
                        append(seconds).
                        append(ConfigSync.stringTable[constants[14]]));
            } else {
                formatted = String.valueOf(
                        new StringBuilder().append(seconds).append(ConfigSync.stringTable[constants[14]]));
            }
        }
        return formatted;
    }

    /**
     * Returns the integer Euclidean distance between two points. When the squared sum is zero, or
     * negative after int overflow from large coordinates, it returns constants[1] without
     * iterating.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        int dist;

        if (isNonPositive((dist = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)))) {
            return constants[1];
        }
        // Integer square root by Newton iteration.
        int guess = (dist + constants[8]) / constants[9];
        int prev;

        // Stops once two successive guesses differ by at most one. For a squared distance of 25,
        // the guesses run 13, 7, 5, 5, and the result is 5.
        do {
            prev = guess;
            guess = (guess + dist / guess) / constants[9];
        } while (!isAtMost(Math.abs(prev - guess), constants[8]));

        // An approximation of the square root, not rounded to the nearest integer.
        return guess;
    }
}
