/*
 * Static helpers that read length-prefixed byte blocks, format numbers and second counts as text,
 * split and replace substrings, draw random ints, and hand work to MainApp and BackgroundTask. The
 * static initializer fills an int table once. The text methods take their zero, -1, group size,
 * time units and ConfigSync.stringTable indexes from that table. All three block readers use the
 * same loop: read a four-byte length, read chunks until that many bytes arrive, and return null on
 * any failure.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.util.Random;

public final class MiscUtil {
    /**
     * Filled by initConstants and read by index. Entries 2, 3, 6 and 7 are 0, -1, 1 and 3; several
     * others index ConfigSync.stringTable.
     */
    private static int[] constants;

    /**
     * The one Random used by both randomInt and randomInRange.
     */
    private static Random random;

    /**
     * Caps each read and the buffer's starting capacity, so a large declared length is not
     * allocated all at once.
     */
    private static final int READ_CHUNK = 8192;

    static {
        MiscUtil.initConstants();
        MiscUtil.random = new Random();
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Reads a big-endian int length, then that many bytes. A length of 0 gives an empty array. A
     * negative length makes the buffer constructor throw, and that, like an early end of stream or
     * any I/O error, is caught and returns null.
     */
    public static byte[] readBytes(final DataInputStream dataInputStream) {
        try {
            final int length = dataInputStream.readInt();
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK));
            int remaining = length;
            while (remaining > 0) {
                final byte[] chunk = new byte[Math.min(remaining, READ_CHUNK)];
                // read may return fewer bytes than the chunk holds, so only the count actually
                // read is written and subtracted.
                final int read = dataInputStream.read(chunk);
                if (read < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, read);
                remaining -= read;
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            return null;
        }
    }

    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }

    // Walks the text from the right and inserts a table string before every third character;
    // a leading '-' is replaced by a table prefix.
    public static String reverseChars(String format) {
        String substring = new String(new char[MiscUtil.constants[2]]);
        String copy = new String(new char[MiscUtil.constants[2]]);
        // Returns the empty string for empty input, before charAt(0) could throw.
        if (format.equals(new String(new char[MiscUtil.constants[2]]))) {
            return substring;
        }
        // Entry 4 is 45, the char code of '-'; grouping then works on the rest of the text.
        if (format.charAt(MiscUtil.constants[2]) == MiscUtil.constants[4]) {
            copy = ConfigSync.stringTable[MiscUtil.constants[5]];
            format = format.substring(MiscUtil.constants[6]);
        }
        // n walks from the last index down to 0. Example: "12345" builds "5", "45", "345", then
        // "2"+table[264]+"345", then "12"+table[264]+"345". "-1234" gives
        // table[71]+"1"+table[264]+"234".
        int n = format.length() - MiscUtil.constants[6];
        while (isNonNegative(n)) {
            // The position from the right end is length-1-n. A separator is added only when that
            // position is a nonzero multiple of 3, so none follows the rightmost character.
            if (isZero((format.length() - MiscUtil.constants[6] - n) % MiscUtil.constants[7]) && isPositive(format.length() - MiscUtil.constants[6] - n)) {
                final StringBuilder sb = new StringBuilder();
                String format2 = String.valueOf(sb.append(format.charAt(n)).append(ConfigSync.stringTable[MiscUtil.constants[8]]).append(substring).toString());
                "".length();
                if ("   ".length() < "  ".length()) {
                    format2 = null;
                }
                substring = format2;
            }
            else {
                final StringBuilder sb2 = new StringBuilder();
                substring = String.valueOf(sb2.append(format.charAt(n)).append(substring).toString());
            }
            --n;
            "".length();
            if ("  ".length() == " ".length()) {
                break;
            }
        }
        return String.valueOf(new StringBuilder().append(copy).append(substring).toString());
    }

    /**
     * Runs the same loop as readBytes, taking the length and every chunk from
     * packetBuffer.getInput(). That method is called afresh for each read.
     */
    public static byte[] readPrefixedBytes(final PacketBuffer packetBuffer) {
        try {
            final int length = packetBuffer.getInput().readInt();
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK));
            int remaining = length;
            while (remaining > 0) {
                final byte[] chunk = new byte[Math.min(remaining, READ_CHUNK)];
                final int read = packetBuffer.getInput().read(chunk);
                if (read < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, read);
                remaining -= read;
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Behaves the same as readPrefixedBytes.
     */
    public static byte[] readFramedBytes(final PacketBuffer packetBuffer) {
        try {
            final int length = packetBuffer.getInput().readInt();
            final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, READ_CHUNK));
            int remaining = length;
            while (remaining > 0) {
                final byte[] chunk = new byte[Math.min(remaining, READ_CHUNK)];
                final int read = packetBuffer.getInput().read(chunk);
                if (read < 0) {
                    throw new EOFException();
                }
                out.write(chunk, 0, read);
                remaining -= read;
            }
            return out.toByteArray();
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns a value from 0 to n-1; if n is not positive, nextInt throws
     * IllegalArgumentException.
     */
    public static int randomInt(final int n) {
        return MiscUtil.random.nextInt(n);
    }

    // Splits a count of seconds into minutes, hours and days and joins the parts with table strings.
    public static String formatNumber(int n) {
        // n ends as the leftover seconds, n2 as minutes, n3 as hours and n4 as days. Each split
        // happens only once the value reaches 60, 60 or 24. Example: 3725 gives n2=62, then n2=2
        // and n3=1, with n4=0.
        int n2 = MiscUtil.constants[2];
        if (!isLess(n, MiscUtil.constants[12])) {
            n2 = n / MiscUtil.constants[12];
            n %= MiscUtil.constants[12];
        }
        int n3 = MiscUtil.constants[2];
        if (!isLess(n2, MiscUtil.constants[12])) {
            n3 = n2 / MiscUtil.constants[12];
            n2 %= MiscUtil.constants[12];
        }
        int n4 = MiscUtil.constants[2];
        if (!isLess(n3, MiscUtil.constants[13])) {
            n4 = n3 / MiscUtil.constants[13];
            n3 %= MiscUtil.constants[13];
        }
        String s = new String(new char[MiscUtil.constants[2]]);
        // With days present, only days+table[199]+hours+table[633] is written. Otherwise, with
        // hours present, hours+table[633]+minutes+table[634] is written; 3725 gives
        // 1+table[633]+2+table[634].
        if (n4 != 0) {
            final StringBuilder sb = new StringBuilder();
            s = String.valueOf(sb.append(s).append(n4).toString());
            final StringBuilder sb2 = new StringBuilder();
            s = String.valueOf(sb2.append(s).append(ConfigSync.stringTable[MiscUtil.constants[14]]).toString());
            final StringBuilder sb3 = new StringBuilder();
            s = String.valueOf(sb3.append(s).append(n3).append(ConfigSync.stringTable[MiscUtil.constants[15]]).toString());
            "".length();
            if (-" ".length() > 0) {
                s = null;
            }
        }
        else if (isPositive(n3)) {
            final StringBuilder sb4 = new StringBuilder();
            s = String.valueOf(sb4.append(s).append(n3).toString());
            final StringBuilder sb5 = new StringBuilder();
            s = String.valueOf(sb5.append(s).append(ConfigSync.stringTable[MiscUtil.constants[15]]).toString());
            final StringBuilder sb6 = new StringBuilder();
            s = String.valueOf(sb6.append(s).append(n2).append(ConfigSync.stringTable[MiscUtil.constants[16]]).toString());
            "".length();
            if (((0x27 ^ 0x7) & ~(0x10 ^ 0x30)) >= "  ".length()) {
                s = null;
            }
        }
        else {
            // Under an hour, minutes and seconds each get table[522] in front when 9 or less, with
            // table[73] between them. Example: 125 gives table[522]+2+table[73]+table[522]+5. A
            // negative input skips every split and ends here with 0 minutes.
            if (isGreater(n2, MiscUtil.constants[17])) {
                final StringBuilder sb7 = new StringBuilder();
                s = String.valueOf(sb7.append(s).append(n2).toString());
                "".length();
                if (null != null) {
                    s = null;
                }
            }
            else {
                final StringBuilder sb8 = new StringBuilder();
                s = String.valueOf(sb8.append(s).append(ConfigSync.stringTable[MiscUtil.constants[18]]).append(n2).toString());
            }
            final StringBuilder sb9 = new StringBuilder();
            s = String.valueOf(sb9.append(s).append(ConfigSync.stringTable[MiscUtil.constants[19]]).toString());
            if (isGreater(n, MiscUtil.constants[17])) {
                final StringBuilder sb10 = new StringBuilder();
                s = String.valueOf(sb10.append(s).append(n).toString());
                "".length();
                if ("  ".length() > (55 + 49 - 0 + 49 ^ 59 + 75 - 40 + 23)) {
                    s = null;
                }
            }
            else {
                final StringBuilder sb11 = new StringBuilder();
                s = String.valueOf(sb11.append(s).append(ConfigSync.stringTable[MiscUtil.constants[18]]).append(n).toString());
            }
        }
        return s;
    }

    /**
     * Requires n2 > n, or nextInt throws IllegalArgumentException. The same happens when n2 - n
     * overflows to a negative int.
     */
    public static int randomInRange(final int n, final int n2) {
        // The result lies in [n, n2).
        return n + MiscUtil.random.nextInt(n2 - n);
    }

    /**
     * Passes s, plus a message made of table[333] followed by n, to BackgroundTask.runInThread. It
     * also passes two Widget2 objects built from an empty string, ActionController2's instance,
     * entries 10 and 11 (88827 and 88828) and null.
     */
    public static void report(final String s, final short n) {
        final StringBuilder sb = new StringBuilder();
        BackgroundTask.runInThread(s, String.valueOf(sb.append(ConfigSync.stringTable[MiscUtil.constants[9]]).append(n).toString()), new Widget2(new String(new char[MiscUtil.constants[2]]), ActionController2.getInstance(), MiscUtil.constants[10], null), new Widget2(new String(new char[MiscUtil.constants[2]]), ActionController2.getInstance(), MiscUtil.constants[11], null));
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Cuts the text at each occurrence of s, left to right, and returns the pieces in order. The
     * text after the last match is added even when empty. Example: split("a,b,", ",") gives ["a",
     * "b", ""]; with no match, the whole input is the only element.
     */
    public static String[] split(String substring, final String s) {
        final SyncVector syncVector = new SyncVector();
        int n = substring.indexOf(s);
        while (isNonNegative(n)) {
            syncVector.addElement(substring.substring(MiscUtil.constants[2], n));
            substring = substring.substring(n + s.length());
            n = substring.indexOf(s);
            "".length();
            if ((80 + 15 - 77 + 127 ^ 104 + 64 - 94 + 88) > (0x7E ^ 0xF)) {
                return null;
            }
        }
        syncVector.addElement(substring);
        final String[] array = new String[syncVector.size()];
        if (isPositive(syncVector.size())) {
            for (int i = MiscUtil.constants[2]; isLess(i, syncVector.size()); ++i) {
                array[i] = (String)syncVector.elementAt(i);
            }
        }
        return array;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    /**
     * Called from the static initializer before the Random is created. Entries 12, 13 and 17 (60,
     * 24 and 9) drive the duration split and zero padding. Entries 5, 8, 9, 14, 15, 16, 18 and 19
     * are stringTable indexes.
     */
    private static void initConstants() {
        (MiscUtil.constants = new int[20])[0] = -7;
        MiscUtil.constants[1] = 14;
        MiscUtil.constants[2] = (0x74 ^ 0x6D) & ~(0x8 ^ 0x11);
        MiscUtil.constants[3] = -" ".length();
        MiscUtil.constants[4] = 45;
        MiscUtil.constants[5] = 71;
        MiscUtil.constants[6] = " ".length();
        MiscUtil.constants[7] = "   ".length();
        MiscUtil.constants[8] = 264;
        MiscUtil.constants[9] = 333;
        MiscUtil.constants[10] = 88827;
        MiscUtil.constants[11] = 88828;
        MiscUtil.constants[12] = 60;
        MiscUtil.constants[13] = 24;
        MiscUtil.constants[14] = 199;
        MiscUtil.constants[15] = 633;
        MiscUtil.constants[16] = 634;
        MiscUtil.constants[17] = 9;
        MiscUtil.constants[18] = 522;
        MiscUtil.constants[19] = 73;
    }

    /**
     * Any exception from checkName is printed and swallowed. The finally block calls enable()
     * whether the check returned or threw.
     */
    public static void process(final String text) {
        try {
            MainApp.instance.checkName(text);
            "".length();
            return;
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        finally {
            MainApp.instance.enable();
        }
    }

    /**
     * Replaces each non-overlapping occurrence of s2 with s3, scanning left to right; inserted
     * text is not rescanned. Example: replaceAll("a..b", ".", "-") gives "a--b".
     */
    public static String replaceAll(String s, final String s2, final String s3) {
        final StringBuffer sb = new StringBuffer();
        // Entry 3 is -1, indexOf's not-found result. Each pass copies the text before the match
        // plus s3, then drops everything through the match.
        for (int index = MiscUtil.constants[2]; notEqual(index = s.indexOf(s2), MiscUtil.constants[3]); s = s.substring(index + s2.length())) {
            final StringBuilder sb2 = new StringBuilder();
            sb.append(String.valueOf(sb2.append(s.substring(MiscUtil.constants[2], index)).append(s3).toString()));
            "".length();
            if ("   ".length() <= 0) {
                return null;
            }
        }
        // Adds the tail after the last match, or the whole input if s2 never occurs.
        sb.append(s);
        "".length();
        return sb.toString();
    }
}
