/*
 * String and byte helpers shared by other classes: substring replacement and splitting, random
 * numbers, grouping digits with separators, compact duration text, and reading byte blocks that
 * carry a length prefix. The static initializer fills a private int table first and then creates
 * one shared Random, and every method reads slots of that table for its indices, divisors and
 * string-table keys. Display text is built from ConfigSync.stringTable entries picked by those
 * slots. The three readers follow the same chunked loop and return null on a negative length or on
 * any exception.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.util.Random;

public final class TextUtils {
	private static Random random;

	private static int[] constants;

	public static String replaceAll(String string, final String s,
			final String s2) {
		final StringBuffer sb = new StringBuffer();

		// The start value is overwritten by the loop condition before it is read. Each pass
		// appends the text before the match plus s2, then keeps only the text after the match, so
		// a replacement is never searched again.
		int index = TextUtils.constants[2];
		while (notEquals(index = string.indexOf(s), TextUtils.constants[3])) {
			sb.append(String.valueOf(new StringBuilder().append(
					string.substring(TextUtils.constants[2], index)).append(s2)));

			string = string.substring(index + s.length());
		}

		sb.append(string);

		return sb.toString();
	}

	public static int randomInRange(final int n, final int n2) {
		// The result lies in [n, n2); for example, randomInRange(5, 8) gives 5, 6 or 7.
		// Random.nextInt throws IllegalArgumentException when n2 - n is not positive.
		return n + TextUtils.random.nextInt(n2 - n);
	}

	static {
		// This has to run before Random is created and before any method reads the table, which
		// every method here does.
		initConstants();
		TextUtils.random = new Random();
	}

	public static void registerWithSuffix(final String string, final short n) {
		// The second argument is a string-table entry with n appended as decimal text. The two
		// Widget3 instances share GameLoop2's command handler and differ only in the code slot
		// they are given (10 and 11).
		ThreadLauncher.start(
				string,
				String.valueOf(new StringBuilder().append(
						ConfigSync.stringTable[TextUtils.constants[9]]).append(n)),
				new Widget3(new String(new char[TextUtils.constants[2]]), GameLoop2
						.getCommandHandler(), TextUtils.constants[10], null), new Widget3(
						new String(new char[TextUtils.constants[2]]), GameLoop2
								.getCommandHandler(), TextUtils.constants[11], null));
	}

	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}

	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}

	public static int randomBelow(final int n) {
		// The result is in [0, n); n must be positive, or nextInt throws.
		return TextUtils.random.nextInt(n);
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Formats a duration given in seconds. It is split into minutes, hours and
	 * days (60, 60, 24) and shown as days and hours, hours and minutes, or
	 * zero-padded minutes and seconds.
	 * 
	 * @param nanosecs
	 *            the duration in seconds
	 */
	public static String formatCompact(int nanosecs) {
		int millisecs = TextUtils.constants[2];

		// A unit is split once it reaches its divisor. A negative input skips every split and ends
		// in the last branch.
		if (!isLess(nanosecs, TextUtils.constants[12])) {
			// The first split feeds its quotient into millisecs, so the second split can only
			// happen after the first one did.
			millisecs = nanosecs / TextUtils.constants[12];
			nanosecs %= TextUtils.constants[12];
		}

		int microsecs = TextUtils.constants[2];

		if (!isLess(millisecs, TextUtils.constants[12])) {
			microsecs = millisecs / TextUtils.constants[12];
			millisecs %= TextUtils.constants[12];
		}

		int thousands = TextUtils.constants[2];

		// The third split uses a different divisor slot from the first two, which share slot 12.
		if (!isLess(microsecs, TextUtils.constants[13])) {
			thousands = microsecs / TextUtils.constants[13];
			microsecs %= TextUtils.constants[13];
		}

		final String format = "";
		String string;

		final String string2;
		final String string3;
		// Only the two largest non-zero units are shown: days with hours, or else hours with
		// minutes. Each number is followed by its own string-table label.
		if (isPositive(thousands)) {
			string2 = String.valueOf(new StringBuilder().append(format).append(
					thousands));
			final String string4 = String.valueOf(new StringBuilder()
					.append(string2).append(
							ConfigSync.stringTable[TextUtils.constants[14]]));
			string = String.valueOf(new StringBuilder().append(string4).append(
					microsecs).append(
					ConfigSync.stringTable[TextUtils.constants[15]]));
		} else if (isPositive(microsecs)) {
			string3 = String.valueOf(new StringBuilder().append(format).append(
					microsecs));
			final String string5 = String.valueOf(new StringBuilder()
					.append(string3).append(
							ConfigSync.stringTable[TextUtils.constants[15]]));
			string = String.valueOf(new StringBuilder().append(string5).append(
					millisecs).append(
					ConfigSync.stringTable[TextUtils.constants[16]]));
		} else {
			String string6;
			// A value not greater than slot 17 gets the padding entry from slot 18 in front of it,
			// so minutes and seconds keep the same width.
			if (isGreater(millisecs, TextUtils.constants[17])) {
				string6 = String.valueOf(new StringBuilder().append(format)
						.append(millisecs));
			} else {
				string6 = String.valueOf(new StringBuilder().append(format)
						.append(ConfigSync.stringTable[TextUtils.constants[18]]).append(
								millisecs));
			}

			// Slot 19 supplies the separator between the minutes and the seconds.
			final String string7 = String.valueOf(new StringBuilder().append(
					string6).append(
					ConfigSync.stringTable[TextUtils.constants[19]]));

			if (isGreater(nanosecs, TextUtils.constants[17])) {
				string = String.valueOf(new StringBuilder().append(string7)
						.append(nanosecs));
			} else {
				string = String
						.valueOf(new StringBuilder()
								.append(string7)
								.append(ConfigSync.stringTable[TextUtils.constants[18]])
								.append(nanosecs));
			}
		}

		return string;
	}

	private static boolean isGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean notEquals(final int n, final int n2) {
		return n != n2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	public static void runAndClose(final String s) {
		try {
			// Any exception from checkName is printed and swallowed, and the finally block still
			// calls enable, so the launcher is re-enabled whether or not the check succeeds.
			AppLauncher.instance.checkName(s);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			AppLauncher.instance.enable();
		}
	}

	public static byte[] readPrefixedBytes(final PacketBuffer blobCodec) {
		try {
			// A negative length, a failed read and a short stream all produce null, so a caller
			// cannot tell them apart. A length of zero skips the loop and gives a zero-length
			// array.
			final int length = blobCodec.getInput().readInt();
			if (length < 0) {
				return null;
			}

			// The initial capacity is capped at 8192, so a large declared length does not allocate
			// everything up front; the buffer grows only as bytes actually arrive.
			final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
			int remaining = length;
			while (remaining > 0) {
				final byte[] chunk = new byte[Math.min(remaining, 8192)];
				// read may return fewer bytes than the chunk holds. remaining drops by the real
				// count, and the next chunk is sized to what is left: with a length of 20000 and
				// full reads, the chunks are 8192, 8192 and 3616.
				final int read = blobCodec.getInput().read(chunk);
				if (read <= 0) {
					// Reaching end of stream before the declared length is turned into an
					// exception so that the catch below returns null rather than a shortened
					// array.
					throw new EOFException();
				}

				out.write(chunk, 0, read);
				remaining -= read;
			}

			return out.toByteArray();
		} catch (Exception ex) {
			return null;
		}
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	/**
	 * Inserts a separator from the string table between every group of 3
	 * characters, counted from the end (ex. for displaying big numbers). A
	 * leading minus is replaced by a prefix from the string table.
	 */
	public static String reverseWithPrefix(final String s) {
		String string = s;
		String substring = new String(new char[TextUtils.constants[2]]);

		// Input equal to the string that substring starts with is returned at once, before charAt
		// is reached.
		if (isNonZero(s.equals(new String(new char[TextUtils.constants[2]])) ? 1
				: 0)) {
			return substring;
		}

		String string2 = "";

		// The sign test compares the first character with the char code in slot 4. Slot 6 is "
		// ".length(), so exactly one character is dropped and the string-table prefix takes its
		// place.
		if (intEquals(string.charAt(TextUtils.constants[2]), TextUtils.constants[4])) {
			string2 = ConfigSync.stringTable[TextUtils.constants[5]];
			string = string.substring(TextUtils.constants[6]);
		}

		/* Walks the characters from the end, adding the separator after every 3 */
		int n = string.length() - TextUtils.constants[6];
		while (isNonNegative(n)) {
			// length - 1 - n counts the characters already placed to the right. The separator goes
			// in when that count is a positive multiple of three (slot 7 is "   ".length()). For
			// example, "1234567" becomes 1, separator, 234, separator, 567.
			if (isZero((string.length() - TextUtils.constants[6] - n)
					% TextUtils.constants[7])
					&& isPositive(string.length() - TextUtils.constants[6] - n)) {
				substring = String.valueOf(new StringBuilder().append(
						string.charAt(n)).append(
						ConfigSync.stringTable[TextUtils.constants[8]]).append(
						substring));
			} else {
				substring = String.valueOf(new StringBuilder().append(
						string.charAt(n)).append(substring));
			}

			--n;
		}

		return String
				.valueOf(new StringBuilder().append(string2).append(substring));
	}

	/**
	 * Each method indexes this table by a fixed slot, so changing a slot's value changes every
	 * method that reads that slot.
	 */
	private static void initConstants() {
		constants = new int[20];
		constants[0] = -(76 + 115 - 90 + 76 ^ 45 + 132 - 143 + 148);
		constants[1] = 0x6E ^ 0x4A ^ (0x62 ^ 0x48);
		constants[2] = (79 + 55 - 32 + 74 ^ 37 + 63 - 84 + 115)
				& (68 + 127 - 189 + 149 ^ 149 + 106 - 194 + 107 ^ -" ".length());
		constants[3] = -" ".length();
		constants[4] = (0xFA ^ 0xC2 ^ (0x16 ^ 0x3));
		constants[5] = 0xED ^ 0xAA;
		constants[6] = " ".length();
		constants[7] = "   ".length();
		constants[8] = -(~0x197C & 0x7FFF) & (~0x1044 & 0x77CE);
		constants[9] = ~0xA10 & 0xB5D;
		constants[10] = -(~0x52B8 & 0x77B9) & (~4 & 0x17FFF);
		constants[11] = ~0x501 & 0x15FFD;
		constants[12] = 90 + 46 - 8 + 6 ^ 17 + 117 - 35 + 87;
		constants[13] = 0x77 ^ 0x60 ^ (0x5C ^ 0x53);
		constants[14] = 159 + 171 - 239 + 108;
		constants[15] = -(~0x1A60 & 0x5B63) & (~0xC84 & 0x4FFF);
		constants[16] = -(~0x5092 & 0x7D97) & (~0x1081 & 0x3FFF);
		constants[17] = 0x5C ^ 0x55;
		constants[18] = ~0x50D5 & 0x52DF;
		constants[19] = 0x5F ^ 0x56 ^ (0x17 ^ 0x57);
	}

	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	public static String[] split(final String s, final String s2) {
		final SyncVector2 syncVector2 = new SyncVector2();
		String substring = s;

		// Every separator match adds the piece before it, and the text after the last match is
		// always added after the loop. The array therefore has one more element than there are
		// matches, and a string with no match gives a single element holding s.
		int index = substring.indexOf(s2);
		while (isNonNegative(index)) {
			syncVector2.addElement(substring.substring(TextUtils.constants[2],
					index));

			substring = substring.substring(index + s2.length());

			index = substring.indexOf(s2);
		}

		syncVector2.addElement(substring);

		final String[] array = new String[syncVector2.size()];
		if (isPositive(syncVector2.size())) {
			for (int i = TextUtils.constants[2]; isLess(i, syncVector2.size()); ++i) {
				array[i] = (String) syncVector2.elementAt(i);
			}
		}

		return array;
	}

	public static byte[] readPrefixedBytesCopy(final PacketBuffer blobCodec) {
		try {
			// This follows the same steps as readPrefixedBytes, and its null and chunking rules
			// are the same.
			final int length = blobCodec.getInput().readInt();
			if (length < 0) {
				return null;
			}

			final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
			int remaining = length;
			while (remaining > 0) {
				final byte[] chunk = new byte[Math.min(remaining, 8192)];
				final int read = blobCodec.getInput().read(chunk);
				if (read <= 0) {
					throw new EOFException();
				}

				out.write(chunk, 0, read);
				remaining -= read;
			}

			return out.toByteArray();
		} catch (Exception ex) {
			return null;
		}
	}

	public static byte[] readPrefixedStream(final DataInputStream dataInputStream) {
		try {
			// DataInputStream.readInt reads four bytes in big-endian order. On failure, whatever
			// bytes were already taken from the stream stay consumed.
			final int length = dataInputStream.readInt();
			if (length < 0) {
				return null;
			}

			final ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(length, 8192));
			int remaining = length;
			while (remaining > 0) {
				final byte[] chunk = new byte[Math.min(remaining, 8192)];
				final int read = dataInputStream.read(chunk);
				if (read <= 0) {
					throw new EOFException();
				}

				out.write(chunk, 0, read);
				remaining -= read;
			}

			return out.toByteArray();
		} catch (Exception ex) {
			return null;
		}
	}
}
