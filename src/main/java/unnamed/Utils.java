/*
 * Static helpers for length-prefixed byte reads from a stream or PacketBuffer, string splitting,
 * replacing and digit grouping, and mixed-radix formatting of a count. It also draws random
 * numbers from one shared Random and has wrappers that pass a message to Launcher or a command to
 * Game.instance.
 */
package unnamed;

import java.io.DataInputStream;
import java.util.Random;

public final class Utils {

	private static Random random;
	private static int[] constants;

	static {
		initIntTable();
		random = new Random();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initIntTable() {
		constants = new int[20];
		constants[0] = -7;
		constants[1] = 14;
		constants[2] = 0;
		constants[3] = -" ".length();
		constants[4] = 45;
		constants[5] = 71;
		constants[6] = " ".length();
		constants[7] = "   ".length();
		constants[8] = 264;
		constants[9] = 333;
		constants[10] = 88827;
		constants[11] = 88828;
		constants[12] = 60;
		constants[13] = 24;
		constants[14] = 199;
		constants[15] = 633;
		constants[16] = 634;
		constants[17] = 9;
		constants[18] = 522;
		constants[19] = 73;
	}

	/**
	 * Reads a four-byte big-endian length, then reads into a buffer of that size. A negative
	 * length, end of stream or any other exception gives null instead of throwing.
	 */
	public static byte[] readBytes(DataInputStream stream) {
		try {
			byte[] buffer = new byte[stream.readInt()];
			stream.read(buffer);
			return buffer;
		} catch (Exception e) {
			return null;
		}
	}

	public static String[] split(String input, String delimiter) {

		SyncVector5 vector = new SyncVector5();

		int prevPosition = 0;
		String strOut = input;
		int position = strOut.indexOf(delimiter);
		while (isNonNegative(position)) {
			vector.addElement(strOut.substring(prevPosition, position));
			strOut = strOut.substring(position + delimiter.length());
			position = strOut.indexOf(delimiter);
		}
		// The text after the last delimiter is always added, so "a,b" split on "," gives ["a",
		// "b"], "a," gives ["a", ""], and input without the delimiter gives a one-element array.
		vector.addElement(strOut);
		String[] result = new String[vector.size()];

		if (isPositive(vector.size())) {
			int i = constants[2];
			while (isLess(i, vector.size())) {
				result[i] = (String) vector.elementAt(i);
				i += 1;
			}
		}

		return result;
	}

    // Groups the characters in threes from the right with a separator from the string table;
    // a leading '-' is replaced by a prefix from the table.
    public static String reverseChars(String arg){
        String s = "";
        String hidden = "";

        // Empty input returns the empty string at once, and input of only the sign returns the
        // prefix alone.
        if (isNonZero(arg.equals("") ? 1 : 0)){
            return s;
        } else if (intsEqual(arg.charAt(0), constants[4])){
            hidden = ConfigSync.stringTable[constants[5]];
            arg = arg.substring(1);
        }

        for (int i = arg.length() - 1; isNonNegative(i); i -= 1) {
            // The separator goes before a character whose distance from the right end is a
            // positive multiple of three, so with separator S, "1234567" becomes 1S234S567.
            if (!isZero((arg.length() - 1 - i) % 3) || !isPositive((arg.length() - 1) - i)){
		        s = arg.charAt(i) + s;
            } else {
                s = arg.charAt(i) + ConfigSync.stringTable[constants[8]] + s;
            }

        }

        return hidden + s;
    }


    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean intsEqual(int value0, int value1) {
        return value0 == value1;
    }

    public static void report(String message, short id) {
         // Passes the message, a table string followed by id, and two new Widget4 objects that
         // differ only in their numeric argument.
         Launcher.launch(message, 
		ConfigSync.stringTable[constants[9]] + id,
		new Widget4("", GameLoop3.getInstance(), constants[10], null),
		new Widget4("", GameLoop3.getInstance(), constants[11], null)
	);
    }


	public static void process(String cmd) {
		try {
			Game.instance.execute(cmd);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// enable() runs whether execute succeeds or throws, and a failure is only printed and
			// never reaches the caller.
			Game.instance.enable();
		}
	}

	/**
	 * Uses the same length-then-bytes read, taking both through getInput() calls on the packet,
	 * and any failure gives null.
	 */
	public static byte[] readPrefixedBytes(PacketBuffer packet) {
		try {
			byte[] buffer = new byte[packet.getInput().readInt()];
			packet.getInput().read(buffer);
			return buffer;
		} catch (Exception e) {
			return null;
		}
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	// Splits the value into units of 60, 60 and 24 and joins them with strings from the table.
	public static String toMixedRadix(int value) {
		int quotient5 = constants[2];
		// Each division runs only when the number reaches its radix. For 3725, the first step
		// gives 62 remainder 5, the second turns 62 into quotient4 1 and quotient5 2, and
		// quotient3 stays 0.
		if (!isLess(value, constants[12])) {
			quotient5 = value / constants[12];
			value %= constants[12];
		}
		int quotient4 = constants[2];
		if (!isLess(quotient5, constants[12])) {
			quotient4 = quotient5 / constants[12];
			quotient5 %= constants[12];
		}
		int quotient3 = constants[2];
		if (!isLess(quotient4, constants[13])) {
			quotient3 = quotient4 / constants[13];
			quotient4 %= constants[13];
		}
		String s = "";
		String result;
		// When quotient3 or quotient4 is nonzero only the two largest units print, so 3725 gives
		// 1, table entry 633, 2, table entry 634, and the 5 is dropped.
		if (isPositive(quotient3)) {
			result = s + quotient3;
			result += ConfigSync.stringTable[constants[14]];
			result += quotient4;
			result += ConfigSync.stringTable[constants[15]];
		} else if (isPositive(quotient4)) {
			result = s + quotient4;
			result += ConfigSync.stringTable[constants[15]];
			result += quotient5;
			result += ConfigSync.stringTable[constants[16]];
		} else {
			// In this branch each number of 9 or less gets table entry 522 in front, so 45 gives
			// that entry, 0, table entry 73, then 45.
			if (isGreater(quotient5, constants[17])) {
				result = s + quotient5;
			} else {
				result = s + ConfigSync.stringTable[constants[18]] + quotient5;
			}
			result += ConfigSync.stringTable[constants[19]];
			if (isGreater(value, constants[17])) {
				result += value;
			} else {
				result += ConfigSync.stringTable[constants[18]] + value;
			}
		}
		return result;
	}

	public static byte[] readBytes(PacketBuffer packet) {
		try {
			byte[] buffer = new byte[packet.getInput().readInt()];
			packet.getInput().read(buffer);
			return buffer;
		} catch (Exception e) {
			return null;
		}
	}

	private static boolean isGreater(int value0, int value1) {
		return value0 > value1;
	}

	/**
	 * Returns a value from min inclusive up to max exclusive; max must exceed min, or
	 * Random.nextInt throws IllegalArgumentException.
	 */
	public static int randomInRange(int min, int max) {
		return min + random.nextInt(max - min);
	}

	private static boolean notEqual(int value0, int value1) {
		return value0 != value1;
	}

	public static String replaceAll(String input, String target, String replacement) {
		StringBuffer buffer = new StringBuffer();
		String str = input;
		// Searching resumes after each match in the shortened copy, so inserted replacements are
		// never rescanned; replacing "a" with "b" in "banana" gives "bbnbnb".
		for (int i = constants[2]; notEqual(i = str.indexOf(target), constants[3]); i = str.indexOf(target)) {
			buffer.append(str.substring(constants[2], i) + replacement);
			str = str.substring(i + target.length());
		}
		buffer.append(str);
		return buffer.toString();
	}

	private static boolean isLess(int value0, int value1) {
		return value0 < value1;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	/**
	 * Returns 0 up to upperBound exclusive, and upperBound must be positive.
	 */
	public static int randomBelow(int upperBound) {
		return random.nextInt(upperBound);
	}
}
