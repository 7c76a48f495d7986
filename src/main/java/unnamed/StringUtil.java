/*
 * Provides static string and number helpers: a literal replace and split, digit grouping and time
 * formatting whose literal text comes from ConfigSync.stringTable, reading of int-length-prefixed
 * byte blocks from a DataInputStream or a Packet2's input, random numbers from one shared Random,
 * and two calls that forward to Launcher2 and TaskLauncher. The static initializer fills the NUM
 * table before any method can read it, and the methods take their numeric literals from that
 * table. The three block readers share readSized and turn any failure into null.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Random;

public class StringUtil {
  /**
   * Filled once by init in the static block; index 2 is 0, index 3 is -1 (the not-found result of
   * indexOf), index 6 is 1, and indexes 12 and 13 are the 60 and 24 divisors used in formatUnits.
   */
  private static int[] NUM;
  /**
   * One generator shared by both random helpers.
   */
  private static Random rnd;
  static {
    StringUtil.init();
    StringUtil.rnd = new Random();
  }

  private static boolean isTrue(final int n) {
    return n != 0;
  }

  private static boolean isFalse(final int n) {
    return n == 0;
  }

  private static boolean isPositive(final int n) {
    return n > 0;
  }

  private static boolean isNonNeg(final int n) {
    return n >= 0;
  }

  public static String replaceAll(final String source, final String target,
                                  final String replacement) {
    final StringBuffer sb = new StringBuffer();
    String rest = source;
    int i = StringUtil.NUM[2];
    // Scans left to right and replaces non-overlapping matches, so source aXbX with target X and
    // replacement - gives a-b-; the text after the last match is appended once the loop ends.
    while (StringUtil.notEqual(i = rest.indexOf(target), StringUtil.NUM[3])) {
      sb.append(rest.substring(StringUtil.NUM[2], i) + replacement);
      rest = rest.substring(i + target.length());
    }
    sb.append(rest);
    return sb.toString();
  }

  public static void process(final String s) {
    try {
      // enable (the exit request) runs even if checkName throws; the exception is printed and not
      // passed to the caller.
      Launcher2.instance.checkName(s);
    } catch (Exception ex) {
      ex.printStackTrace();
    } finally {
      Launcher2.instance.enable();
    }
  }

  private static boolean areEqual(final int n, final int other) {
    return n == other;
  }

  private static boolean notEqual(final int n, final int other) {
    return n != other;
  }

  private static boolean isLess(final int n, final int other) {
    return n < other;
  }

  private static boolean isGreater(final int n, final int other) {
    return n > other;
  }

  // Constants used throughout; string entries are indexes into ConfigSync.stringTable.
  private static void init() {
    StringUtil.NUM = new int[20];
    StringUtil.NUM[0] = -7;
    StringUtil.NUM[1] = 14;
    StringUtil.NUM[2] = 0;
    StringUtil.NUM[3] = -1;
    StringUtil.NUM[4] = 45;
    StringUtil.NUM[5] = 71;
    StringUtil.NUM[6] = 1;
    StringUtil.NUM[7] = 3;
    StringUtil.NUM[8] = 264;
    StringUtil.NUM[9] = 333;
    StringUtil.NUM[10] = 88827;
    StringUtil.NUM[11] = 88828;
    StringUtil.NUM[12] = 60;
    StringUtil.NUM[13] = 24;
    StringUtil.NUM[14] = 199;
    StringUtil.NUM[15] = 633;
    StringUtil.NUM[16] = 634;
    StringUtil.NUM[17] = 9;
    StringUtil.NUM[18] = 522;
    StringUtil.NUM[19] = 73;
  }

  public static String[] split(final String source, final String separator) {
    final java.util.Vector tVector = new java.util.Vector();
    String rest = source;
    int i;
    // Empty pieces are kept: splitting a,,b on a comma gives a, an empty string and b, while a
    // source without the separator, or an empty source, gives one element holding the whole
    // source.
    for (int index = rest.indexOf(separator); isNonNeg(index); index = rest.indexOf(separator)) {
      tVector.addElement(rest.substring(StringUtil.NUM[2], index));
      rest = rest.substring(index + separator.length());
    }
    tVector.addElement(rest);
    final String[] array = new String[tVector.size()];
    if (isPositive(tVector.size())) {
      for (i = StringUtil.NUM[2]; isLess(i, tVector.size()); ++i) {
        array[i] = (String) tVector.elementAt(i);
      }
    }
    return array;
  }

  /**
   * Any failure, including a negative length or a stream that ends early, comes back as null
   * rather than an exception.
   */
  public static byte[] readBytes(final DataInputStream dataInputStream) {
    try {
      return readSized(dataInputStream);
    } catch (Exception ex) {
      return null;
    }
  }

  // Reads a length-prefixed block, growing the buffer only as data actually arrives.
  private static byte[] readSized(final DataInputStream in) throws IOException {
    int remaining = in.readInt();
    // A negative length is rejected before any allocation; a length of 0 skips the loop and
    // returns an empty array.
    if (remaining < 0) {
      throw new IOException("Negative block length");
    }
    // The buffer is capped at 4096 bytes, so a large declared length allocates nothing up front;
    // if the stream ends early, read returns -1 and the EOFException below is thrown.
    final byte[] chunk = new byte[Math.min(remaining, 4096)];
    final ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
    while (remaining > 0) {
      final int n = in.read(chunk, 0, Math.min(remaining, chunk.length));
      if (n < 0) {
        throw new EOFException();
      }
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toByteArray();
  }

  // Inserts a separator between every three digits, keeping a leading '-' in front.
  public static String reverseText(String s) {
    final String empty = new String(new char[StringUtil.NUM[2]]);
    String sign = new String(new char[StringUtil.NUM[2]]);
    if (isTrue(s.equals(new String(new char[StringUtil.NUM[2]])) ? 1 : 0)) {
      return empty;
    }
    // Example: -1234567 has its sign moved into sign, leaving 1234567 of length 7 for the loop.
    if (areEqual(s.charAt(StringUtil.NUM[2]), StringUtil.NUM[4])) {
      sign = ConfigSync.stringTable[StringUtil.NUM[5]];
      s = s.substring(StringUtil.NUM[6]);
    }
    String grouped = empty;
    int i;
    // Walks from the last character back; k = length-1-i counts positions from the right, and the
    // separator goes after the character when k is a positive multiple of 3, so 1234567 becomes 1,
    // separator, 234, separator, 567.
    for (i = s.length() - StringUtil.NUM[6]; isNonNeg(i); --i) {
      if (isFalse((s.length() - StringUtil.NUM[6] - i) % StringUtil.NUM[7]) && isPositive(s.length() - StringUtil.NUM[6] - i)) {
        grouped = String.valueOf(s.charAt(i)) + ConfigSync.stringTable[StringUtil.NUM[8]] + grouped;
      } else {
        grouped = String.valueOf(s.charAt(i)) + grouped;
      }
    }
    return sign + grouped;
  }

  // The result lies in [min, max).
  public static int randomInRange(final int min, final int max) {
    // max must exceed min, because Random.nextInt throws IllegalArgumentException for a bound of
    // zero or less.
    return min + StringUtil.rnd.nextInt(max - min);
  }

  public static int randomBelow(final int n) {
    // n must be positive for the same reason; the result lies in [0, n).
    return StringUtil.rnd.nextInt(n);
  }

  public static void sendTagged(final String s, final short n) {
    // The tag passed to startTask is a table string followed by n; the two Actor3 arguments differ
    // only in their numeric code.
    TaskLauncher.startTask(s, "" + ConfigSync.stringTable[StringUtil.NUM[9]] + n, new Actor3(new String(new char[StringUtil.NUM[2]]), GameLoop.getInstance(), StringUtil.NUM[10], null), new Actor3(new String(new char[StringUtil.NUM[2]]), GameLoop.getInstance(), StringUtil.NUM[11], null));
  }

  /**
   * Same read and null-on-failure rule as readBytes, applied to the packet's input stream.
   */
  public static byte[] readFrame(final Packet2 packet) {
    try {
      return readSized(packet.getInput());
    } catch (Exception ex) {
      return null;
    }
  }

  public static byte[] readBlock(final Packet2 packet) {
    try {
      return readSized(packet.getInput());
    } catch (Exception ex) {
      return null;
    }
  }

  // Splits a number of seconds into days, hours, minutes and seconds and formats the two largest parts.
  public static String formatUnits(final int totalSeconds) {
    int minutesTotal = StringUtil.NUM[2];
    int seconds = totalSeconds;
    // Example: 3725 seconds gives 62 minutes and 5 seconds, then 1 hour and 2 minutes, and 0 days.
    if (!isLess(seconds, StringUtil.NUM[12])) {
      minutesTotal = seconds / StringUtil.NUM[12];
      seconds %= StringUtil.NUM[12];
    }
    int hoursTotal = StringUtil.NUM[2];
    int minutes = minutesTotal;
    if (!isLess(minutes, StringUtil.NUM[12])) {
      hoursTotal = minutes / StringUtil.NUM[12];
      minutes %= StringUtil.NUM[12];
    }
    int days = StringUtil.NUM[2];
    int hours = hoursTotal;
    if (!isLess(hours, StringUtil.NUM[13])) {
      days = hours / StringUtil.NUM[13];
      hours %= StringUtil.NUM[13];
    }
    final String empty = new String(new char[StringUtil.NUM[2]]);
    String result;
    // Only the two largest units appear: with days the result is days and hours, with hours it is
    // hours and minutes (3725 gives 1, a table string, 2, another table string), otherwise minutes
    // and seconds.
    if (isPositive(days)) {
      result = empty + days + ConfigSync.stringTable[StringUtil.NUM[14]] + hours + ConfigSync.stringTable[StringUtil.NUM[15]];
    } else if (isPositive(hours)) {
      result = empty + hours + ConfigSync.stringTable[StringUtil.NUM[15]] + minutes + ConfigSync.stringTable[StringUtil.NUM[16]];
    } else {
      // Minutes and seconds of 9 or less get an extra table string in front, so 125 seconds puts
      // that prefix before the 2 and again before the 5.
      if (isGreater(minutes, StringUtil.NUM[17])) {
        result = empty + minutes;
      } else {
        result = empty + ConfigSync.stringTable[StringUtil.NUM[18]] + minutes;
      }
      result += ConfigSync.stringTable[StringUtil.NUM[19]];
      if (isGreater(seconds, StringUtil.NUM[17])) {
        result += seconds;
      } else {
        result = result + ConfigSync.stringTable[StringUtil.NUM[18]] + seconds;
      }
    }
    return result;
  }
}
