/*
 * Collects static helpers shared by other classes: random integers drawn from one shared
 * generator, text formatting of second counts and digit groups, literal substring replacement and
 * splitting, and reading length-prefixed byte frames from data streams. Many literal values,
 * including the indexes into ConfigSync.stringTable that supply the unit and separator text, come
 * from the constants array, which the static initializer fills before any method can run. Failures
 * are mostly absorbed: the frame readers return null and runSafely prints the stack trace and
 * carries on.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.util.Random;

public class MiscUtils {

    /**
     * One generator for the whole class, so every random helper draws from the same sequence.
     */
    private static Random random;

    /**
     * Indexes 2, 3 and 6 serve as 0, -1 and 1, 12 and 13 as the 60 and 24 time divisors, and most
     * others as positions in ConfigSync.stringTable.
     */
    private static int[] constants;

    private static final int READ_CHUNK_SIZE = 4096;

    private static boolean isZero(int value) {
        return value == 0;
    }

    static {
        // Fills constants first; every public method except the random helpers reads from it.
        initConstants();
        random = new Random();
    }

    /**
     *
     * @param max exclusive upper bound
     * @return a pseudorandom number
     */
    /** A pseudorandom number from min to max, both included (ParticleEmitter's drift). */
    public static int nextRandom(int min, int max) {
        // Random.nextInt needs a positive bound, so max must be at least min; nextRandom(3, 5)
        // yields 3, 4 or 5.
        return min + random.nextInt(max - min + 1);
    }

    public static int nextRandom(int max) {
        // Returns 0 to max - 1; Random.nextInt throws IllegalArgumentException when max is zero or
        // negative.
        return random.nextInt(max);
    }

    /**
     *
     * @param command A command string
     */
    public static void runSafely(String command) {
        // Any exception from the command is printed and swallowed, so callers never see it fail.
        try {
            MainApp2.instance.runCommand(command);
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            // Runs whether or not the command threw, so the application is reactivated on either
            // path.
            MainApp2.instance.onActivate();
        }
    }

    /**
     * @param from lowest value
     * @param to one past the highest value
     * @return a pseudorandom number from from to to - 1
     */
    public static int randomRange(int from, int to) {
        // to must be greater than from; randomRange(5, 8) yields 5, 6 or 7.
        return from + random.nextInt(to - from);
    }

    private static boolean notEquals(int lhs, int rhs) {
        return lhs != rhs;
    }

    /** The same for seconds given as text (LineParser's fields); text that is no number throws. */
    public static String formatValue(String value) {
        return formatValue(Integer.parseInt(value.trim()));
    }

    /**
     *
     * @param value value in seconds
     * @return string value with appended unit
     */
    public static String formatValue(int value) {
        // Splits the total into days, hours, minutes and seconds by repeated division and
        // remainder, using 60 for the first two steps and 24 for the last.
        int hours = constants[2];
        int minutes = constants[2];
        int seconds = value;
        // Below one minute the division is skipped and minutes stays 0; a negative input also
        // takes this path.
        if (!isLessThan(seconds, constants[12])) {
            minutes = seconds / constants[12];
            seconds = seconds % constants[12];
        }

        if (!isLessThan(minutes, constants[12])) {
            hours = minutes / constants[12];
            minutes = minutes % constants[12];
        }

        int days = constants[2];
        //constants[13] is 24
        if (!isLessThan(hours, constants[13])) {
            days = hours / constants[13];
            hours = hours % constants[13];
        }

        // Starts from a zero-length string and appends parts to it.
        String timeString = new String(new char[constants[2]]);
        // At most two units are written: days and hours, or hours and minutes, or minutes and
        // seconds. For 3725 seconds, minutes becomes 62 and seconds 5, then hours 1 and minutes 2,
        // so the hours branch writes 1 and 2 with their unit entries and the 5 seconds are
        // dropped.
        if (isPositive(days)) {
            timeString += days;
            timeString += ConfigSync.stringTable[constants[14]];
            timeString += hours;
            timeString += ConfigSync.stringTable[constants[15]];
        } else {
            if (isPositive(hours)) {
                timeString += hours;
                timeString += ConfigSync.stringTable[constants[15]];
                timeString += minutes;
                timeString += ConfigSync.stringTable[constants[16]];
            } else {
                // Values of 9 or less get an extra table entry in front; for 125 seconds both the
                // 2 minutes and the 5 seconds receive it.
                if (isGreaterThan(minutes, constants[17])) {
                    timeString += minutes;
                } else {
                    timeString += ConfigSync.stringTable[constants[18]];
                    timeString += minutes;
                }

                timeString += ConfigSync.stringTable[constants[19]];

                if (isGreaterThan(seconds, constants[17])) {
                    timeString += seconds;
                } else {
                    timeString += ConfigSync.stringTable[constants[18]];
                    timeString += seconds;
                }
            }

        }

        return timeString;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Reads an int length followed by that many bytes.
     *
     * @param in the stream to read from
     * @return the bytes read, or null on error
     */
    public static byte[] readFramedBytes(DataInputStream in) {
        try {
            // Frame header is a four-byte big-endian count; an end of stream here raises an
            // exception and the method returns null.
            int length = in.readInt();
            if (length < 0) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The buffer is at most 4096 bytes and shrinks for the last piece so nothing past the
            // frame is consumed; for a length of 10000 the reads ask for 4096, 4096 and then 1808
            // bytes. A length of 0 skips the loop and returns an empty array.
            byte[] chunk = new byte[Math.min(length, READ_CHUNK_SIZE)];
            while (out.size() < length) {
                if (length - out.size() < chunk.length) {
                    chunk = new byte[length - out.size()];
                }
                // read may return fewer bytes than asked, so progress is measured by out.size()
                // rather than by loop passes.
                int count = in.read(chunk);
                if (count < 0) {
                    return null;
                }
                out.write(chunk, 0, count);
            }
            return out.toByteArray();
        } catch (Exception ex) {
        }

        // Reached only after an exception, which the empty catch discards.
        return null;
    }

    /**
     * Inserts a separator between every group of three characters, counted from
     * the right, and keeps a leading minus sign in front.
     *
     * @param packed the digits to group
     * @return the grouped string
     */
    public static String deinterleave(String packed) {
        String chunk1 = new String(new char[constants[2]]);
        String chunk2 = new String(new char[constants[2]]);

        // An empty input returns the empty result at once, which also keeps the charAt(0) check
        // below from throwing.
        if (isNonZero(packed.equals(new String(new char[constants[2]])) ? constants[6] : constants[2])) {
            return chunk1;
        }

        // A leading sign character is removed from the digits and replaced in the output by a
        // table entry placed before the grouped digits.
        if (isEqual(packed.charAt(constants[2]), constants[4])) {
            chunk2 = ConfigSync.stringTable[constants[5]];
            packed = packed.substring(constants[6]);
        }

        // Walks from the last character leftwards; each prepended character whose distance from
        // the right end is a positive multiple of 3 is followed by the separator entry. For
        // 1234567 the separator lands after 1 and after 4, giving three groups 1, 234 and 567.
        for (int i = packed.length() - constants[6]; isNonNegative(i); --i) {
            if (isZero((packed.length() - constants[6] - i) % constants[7]) && isPositive(packed.length() - constants[6] - i)) {
                chunk1 = packed.charAt(i) + ConfigSync.stringTable[constants[8]] + chunk1;
            } else {
                chunk1 = packed.charAt(i) + chunk1;
            }
        }
        return chunk2 + chunk1;
    }

    private static boolean isLessThan(int lhs, int rhs) {
        return lhs < rhs;
    }

    /**
     *
     * @param original the string to be replaced in
     * @param toReplace the substring to replace
     * @param replacement the substring to be replace with
     * @return a string resulting from replacing all substrings
     */
    public static String replaceAll(String original, String toReplace,
                                    String replacement) {

        StringBuffer builder = new StringBuffer();
        int pos;

        // Each pass copies the text before the match plus the replacement, then drops everything
        // through the match, so inserted text is never searched again; replaceAll("a.b.c", ".",
        // "/") gives a/b/c.
        while (notEquals(pos = original.indexOf(toReplace), constants[3])) {
            builder.append(original.substring(constants[2], pos) + replacement);
            original = original.substring(pos + toReplace.length());
        }

        builder.append(original);
        return builder.toString();
    }

    private static boolean isNonNegative(int lhs) {
        return lhs >= 0;
    }

    /**
     * Same frame format and error handling as readFramedBytes, but the holder is asked for its
     * input before the header and before every chunk read.
     */
    public static byte[] readFramedBytesFrom(DataStreamHolder source) {
        try {
            int length = source.getDataInput().readInt();
            if (length < 0) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[Math.min(length, READ_CHUNK_SIZE)];
            while (out.size() < length) {
                if (length - out.size() < chunk.length) {
                    chunk = new byte[length - out.size()];
                }
                int count = source.getDataInput().read(chunk);
                if (count < 0) {
                    return null;
                }
                out.write(chunk, 0, count);
            }
            return out.toByteArray();
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * The delimiter is matched literally; the remainder after the last match is always added, so
     * the array has one more element than there are matches. "a,,b" gives a, empty, b and "a,"
     * gives a and empty.
     */
    public static String[] split(String string, String delimiter) {
        SyncVector4 outList = new SyncVector4();
        String workingStr = string;
        for (int i = workingStr.indexOf(delimiter); isNonNegative(i);
                i = workingStr.indexOf(delimiter)) {
            outList.addElement(workingStr.substring(constants[2], i));
            workingStr = workingStr.substring(i + delimiter.length());
        }
        outList.addElement(workingStr);
        String[] stringArray = new String[outList.size()];
        if (isPositive(outList.size())) {
            for (int x = constants[2]; isLessThan(x, outList.size()); ++x) {
                stringArray[x] = (String) outList.elementAt(x);
            }
        }
        return stringArray;
    }

    /**
     * Passes the given string, a table entry followed by the key as decimal text, and two Label2
     * objects that differ only in the values taken from constants[10] and constants[11].
     */
    public static void addEntry(String string, short key) {
        ThreadLauncher3.start2(string, ConfigSync.stringTable[constants[9]] + key,
                               new Label2(new String(new char[constants[2]]),
                                          CoreEngine.getInstance(), constants[10], null),
                               new Label2(new String(new char[constants[2]]),
                                          CoreEngine.getInstance(), constants[11], null));
    }

    private static boolean isGreaterThan(int lhs, int rhs) {
        return lhs > rhs;
    }

    /**
     * Each slot is computed from a fixed expression; the comment above each assignment records the
     * value it yields.
     */
    private static void initConstants() {
        constants = new int[20];
        //-7
        constants[0] = -(109 + 63 - 158 + 132 ^ 76 + 70 - 61 + 64);
        //14
        constants[1] = 236 ^ 189 ^ (232 ^ 183);
        //0
        constants[2] = (62 ^ 93) & ~(240 ^ 147);
        //-1
        constants[3] = -1;
        //'-'
        constants[4] = 15 + 159 - 5 + 11 ^ 5 + 98 - -22 + 28;
        //71
        constants[5] = 37 ^ 98;
        //1
        constants[6] = 1;
        //3
        constants[7] = 3;
        //264
        constants[8] = ~2580 & 2844;
        //333
        constants[9] = ~28304 & 28637;
        //88827
        constants[10] = -(~5706 & 14159) & (~1024 & 98303);
        //88828
        constants[11] = ~9475 & 98303;
        //60
        constants[12] = 43 ^ 16 ^ (181 ^ 178);
        //24
        constants[13] = 62 ^ 86 ^ (78 ^ 62);
        //199
        constants[14] = (75 ^ 42) + (45 ^ 120) - (91 + 50 - 54 + 78) + (136 + 147 - 232 + 131);
        //633
        constants[15] = ~5120 & 5753;
        //634
        constants[16] = ~3072 & 3706;
        //9
        constants[17] = 46 ^ 42 ^ (145 ^ 156);
        //522
        constants[18] = ~24804 & 25326;
        //73
        constants[19] = 108 ^ 37;
    }

    /**
     * Same behaviour as readFramedBytesFrom.
     */
    public static byte[] readFramedBytesAlt(DataStreamHolder source) {
        try {
            int length = source.getDataInput().readInt();
            if (length < 0) {
                return null;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[Math.min(length, READ_CHUNK_SIZE)];
            while (out.size() < length) {
                if (length - out.size() < chunk.length) {
                    chunk = new byte[length - out.size()];
                }
                int count = source.getDataInput().read(chunk);
                if (count < 0) {
                    return null;
                }
                out.write(chunk, 0, count);
            }
            return out.toByteArray();
        } catch (Exception ex) {
        }
        return null;
    }

    private static boolean isEqual(int lhs, int rhs) {
        return lhs == rhs;
    }
}
