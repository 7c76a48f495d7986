/*
 * Provides integer math helpers for angles in whole degrees, read from lookup tables: sine,
 * cosine, atan2, wrapping, amplitude scaling and an integer square-root distance, plus helpers for
 * duration text, random numbers and string splitting. The static block fills constants before any
 * other static field is set, and sineTable comes from ConfigSync when the class loads. initTables
 * must then run before cos, scaledCos or atan2, because it fills cosineTable and tangentTable from
 * sineTable. formatDuration picks labels from ConfigSync.stringTable through indices held in
 * constants.
 */
package unnamed;

import java.util.Random;

public final class MathUtil2 {
	private static int[] constants;
	static {
		// Must stay above the sineTable initializer: static initializers run in textual order, and
		// that initializer indexes constants, so moving this later would throw
		// NullPointerException while the class loads.
		initConstants();
	}
	private static short[] sineTable = ConfigSync.shortTable2d[constants[8]];
	/**
	 * Stays null until initTables runs, so cos and scaledCos fail before that call.
	 */
	private static short[] cosineTable;
	// Fixed-point tangents, scaled by 1 << constants[4]
	private static int[] tangentTable;
	/**
	 * One generator shared by randomBetween and randomUpTo.
	 */
	private static Random random = new Random();
	public static String formatDuration(long end, int gmtOffset) {
		final String emptyPadding = new String(new char[constants[1]]);
		// Adds the offset to the end time, subtracts the current clock and divides by 1000,
		// truncating toward zero to whole seconds.
		long remaining = (end + gmtOffset - System.currentTimeMillis()) / 1000;
		// An end time at or before now returns a padding string in place of a duration.
		if (isNonPositive(compareLongs(remaining, 0))) {
			return new String(new char[constants[1]]);
		}
		long days = 0;
		long hours = 0;
		long minutes = remaining / 60;
		long seconds = remaining;
		// Only the two largest units are computed, so other variables keep values that are never
		// printed; for example, seconds still holds the whole remainder once an hour or more is
		// left.
		if (isNonNegative(compareLongs(remaining, 86400))) {
			days = remaining / 86400;
			hours = remaining % 86400 / 3600;
		} else if (isNonNegative(compareLongs(remaining, 3600))) {
			hours = remaining / 3600;
			minutes = remaining % 3600 / 60;
		} else if (isNonNegative(compareLongs(remaining, 60))) {
			minutes = remaining / 60;
			seconds = remaining % 60;
		}
		String durationText;
		// For 3725 seconds, days is 0, hours is 1 and minutes is 2, so the hours branch yields 1,
		// stringTable[constants[12]], stringTable[constants[11]], 2, then
		// stringTable[constants[13]].
		if (isPositive(compareLongs(days, 0))) {
			if (isNonNegative(compareLongs(days, 10))) {
				// A lower unit of zero is dropped, and a single-digit one is preceded by the
				// stringTable[constants[11]] entry.
				if (isNegative(compareLongs(hours, 1))) {
					durationText = days + ConfigSync.stringTable[constants[10]];
				} else if (isNegative(compareLongs(hours, 10))) {
					durationText = days + ConfigSync.stringTable[constants[10]] + ConfigSync.stringTable[constants[11]] + hours
							+ ConfigSync.stringTable[constants[12]];
				} else {
					durationText = days + ConfigSync.stringTable[constants[10]] + hours + ConfigSync.stringTable[constants[12]];
				}
			} else if (isNonNegative(compareLongs(days, 10))) {
				durationText = emptyPadding;
			} else {
				if (isNegative(compareLongs(hours, 1))) {
					durationText = days + ConfigSync.stringTable[constants[10]];
				} else if (isNegative(compareLongs(hours, 10))) {
					durationText = days + ConfigSync.stringTable[constants[10]] + ConfigSync.stringTable[constants[11]] + hours
							+ ConfigSync.stringTable[constants[12]];
				} else {
					durationText = days + ConfigSync.stringTable[constants[10]] + hours + ConfigSync.stringTable[constants[12]];
				}
			}
		} else if (isPositive(compareLongs(hours, 0))) {
			if (isNonNegative(compareLongs(hours, 10))) {
				if (isNegative(compareLongs(minutes, 1))) {
					durationText = hours + ConfigSync.stringTable[constants[12]];
				} else if (isNegative(compareLongs(minutes, 10))) {
					durationText = hours + ConfigSync.stringTable[constants[12]] + ConfigSync.stringTable[constants[11]] + minutes
							+ ConfigSync.stringTable[constants[13]];
				} else {
					durationText = hours + ConfigSync.stringTable[constants[12]] + minutes + ConfigSync.stringTable[constants[13]];
				}
			} else if (isNonNegative(compareLongs(hours, 10))) {
				durationText = emptyPadding;
			} else {
				if (isNegative(compareLongs(minutes, 1))) {
					durationText = hours + ConfigSync.stringTable[constants[12]];
				} else if (isNegative(compareLongs(minutes, 10))) {
					durationText = hours + ConfigSync.stringTable[constants[12]] + ConfigSync.stringTable[constants[11]] + minutes
							+ ConfigSync.stringTable[constants[13]];
				} else {
					durationText = hours + ConfigSync.stringTable[constants[12]] + minutes + ConfigSync.stringTable[constants[13]];
				}
			}
		} else if (isPositive(compareLongs(minutes, 0))) {
			if (isNonNegative(compareLongs(minutes, 10))) {
				if (isNonNegative(compareLongs(seconds, 10))) {
					durationText = minutes + ConfigSync.stringTable[constants[13]] + seconds + ConfigSync.stringTable[constants[14]];
				} else if (isNonNegative(compareLongs(seconds, 10))) {
					durationText = emptyPadding;
				} else {
					durationText = minutes + ConfigSync.stringTable[constants[13]] + ConfigSync.stringTable[constants[11]] + seconds
							+ ConfigSync.stringTable[constants[14]];
				}
			} else if (isNonNegative(compareLongs(minutes, 10))) {
				durationText = emptyPadding;
			} else if (isNonNegative(compareLongs(seconds, 10))) {
				durationText = minutes + ConfigSync.stringTable[constants[13]] + seconds + ConfigSync.stringTable[constants[14]];
			} else if (isNonNegative(compareLongs(seconds, 10))) {
				durationText = emptyPadding;
			} else {
				durationText = minutes + ConfigSync.stringTable[constants[13]] + ConfigSync.stringTable[constants[11]] + seconds
						+ ConfigSync.stringTable[constants[14]];
			}
		} else {
			// With under a minute left, only seconds are shown, padded the same way below 10.
			if (isNegative(compareLongs(seconds, 10))) {
				durationText = ConfigSync.stringTable[constants[11]] + seconds + ConfigSync.stringTable[constants[14]];
			} else {
				durationText = seconds + ConfigSync.stringTable[constants[14]];
			}
		}
		return durationText;
	}
	public static int randomBetween(int min, int max) {
		// Gives min inclusive up to max exclusive; max must be greater than min, or Random.nextInt
		// throws IllegalArgumentException.
		return min + random.nextInt(max - min);
	}
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isLessOrEqual(int a, int b) {
		return a <= b;
	}
	/**
	 * Adds or subtracts 360 at most once, so a value more than one turn outside the range comes
	 * back still outside it.
	 */
	public static final int wrapDegrees(int value) {
		if (isGreaterOrEqual(value, constants[7])) {
			value -= 360;
		}
		if (isNegative(value)) {
			value += 360;
		}
		return value;
	}
	/** wrapDegrees under the name the homing shots use (Projectile3). */
	public static final int normalizeDegrees(int value) {
		return wrapDegrees(value);
	}
	private static boolean isGreaterOrEqual(int a, int b) {
		return a >= b;
	}
	private static boolean isLess(int a, int b) {
		return a < b;
	}
	/**
	 * Maps the wrapped angle into the table range by symmetry: the first range reads directly, the
	 * next two read a mirrored or shifted entry and negate it, and the last reads the mirror
	 * without negating.
	 */
	public static final int cos(int value) {
		int wrapped;
		if (isNonNegative(wrapped = wrapDegrees(value)) && isLess(wrapped, constants[2])) {
			return cosineTable[wrapped];
		} else if (isGreaterOrEqual(wrapped, constants[2]) && isLess(wrapped, constants[5])) {
			return -cosineTable[constants[5] - wrapped];
		} else if (isGreaterOrEqual(wrapped, constants[5]) && isLess(wrapped, constants[6])) {
			return -cosineTable[wrapped - constants[5]];
		} else {
			return cosineTable[constants[7] - wrapped];
		}
	}
	/**
	 * Fills entries only up to and including constants[2], since sin and cos reach the other
	 * ranges by symmetry.
	 */
	public static void initTables() {
		cosineTable = new short[constants[0]];
		tangentTable = new int[constants[0]];
		for (int i = constants[1]; isLessOrEqual(i, constants[2]); ++i) {
			// Cosine at i is read as the sine at the complementary index.
			cosineTable[i] = sineTable[constants[2] - i];
			// A zero cosine would divide by zero, so that tangent slot takes constants[3] in place
			// of a quotient.
			if (isZero(cosineTable[i])) {
				tangentTable[i] = constants[3];
			} else {
				tangentTable[i] = (sineTable[i] << constants[4]) / cosineTable[i];
			}
		}
	}
	private static boolean isNonPositive(int value) {
		return value <= 0;
	}
	public static int abs(int value) {
		return isPositive(value) ? value : -value;
	}
	/**
	 * Finds the integer square root by Newton iteration; for (0,0) and (3,4), sum 25 starts root
	 * at 13, then steps to 6 and 5, and stops because 6 and 5 differ by 1.
	 */
	public static int distance(int x1, int y1, int x2, int y2) {
		int sum;
		if (isNonPositive(
				sum = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
			// Identical points give sum 0 and return at once, so the loop never starts from a root
			// of zero.
			return constants[1];
		}
		int root = (sum + constants[8]) / constants[9];
		int previous;
		do {
			previous = root;
			// Newton step (root + sum/root) / 2, with each half divided separately in integer
			// arithmetic.
			root = root / constants[9] + sum / (root * constants[9]);
		} while (!isLessOrEqual(Math.abs(previous - root), constants[8]));
		// Falls back to the previous estimate if the step reached zero.
		return isZero(root) ? previous : root;
	}
	/**
	 * Recurses once per delimiter, and only the deepest call allocates the array, with index + 1
	 * slots. Each level then stores the piece before its own delimiter at its index while
	 * unwinding. A starting index above zero leaves the earlier slots null. An empty delimiter
	 * matches at offset 0 every time and recurses until the stack overflows.
	 */
	public static String[] splitString(String input, String delimiter, int index) {
		int delimOffset;
		String[] result;
		if (isNonNegative(
				delimOffset = input.indexOf(delimiter))) {
			String remainder = input.substring(delimOffset + delimiter.length());
			result = splitString(remainder, delimiter, index + constants[8]);
		} else {
			result = new String[index + constants[8]];
			delimOffset = input.length();
		}
		result[index] = input.substring(constants[1], delimOffset);
		return result;
	}
	/**
	 * Same quadrant mapping as cos, but it needs no initTables call because sineTable is set when
	 * the class loads.
	 */
	public static final int sin(int value) {
		int wrapped;
		if (isNonNegative(wrapped = wrapDegrees(value)) && isLess(wrapped, constants[2])) {
			return sineTable[wrapped];
		} else if (isGreaterOrEqual(wrapped, constants[2]) && isLess(wrapped, constants[5])) {
			return sineTable[constants[5] - wrapped];
		} else if (isGreaterOrEqual(wrapped, constants[5]) && isLess(wrapped, constants[6])) {
			return -sineTable[wrapped - constants[5]];
		} else {
			return -sineTable[constants[7] - wrapped];
		}
	}
	private static boolean isPositive(int value) {
		return value > 0;
	}
	/**
	 * Reduces a long comparison to -1, 0 or 1 so the int predicates can test it.
	 */
	private static int compareLongs(long a, long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	/**
	 * Takes x first. For nonzero x, scales |y/x| like tangentTable and scans upward for the first
	 * entry at least that large, giving a first-quadrant angle. The sign checks below then mirror
	 * it into the quadrant of (x, y), and the angle is constants[1] if no entry qualifies.
	 */
	public static final int atan2(int x, int y) {
		int angle;
		if (isNonZero(x)) {
			int ratio = Math.abs((y << constants[4]) / x);
			int foundIndex = constants[1];
			label55: do {
				int index;
				for (index = constants[1]; isLessOrEqual(index, constants[2]); ++index) {
					if (isGreaterOrEqual(tangentTable[index], ratio)) {
						foundIndex = index;
						break label55;
					}
				}
				foundIndex = constants[1];
			} while (false);
			angle = foundIndex;
			if (isNonNegative(y) && isNegative(x)) {
				angle = constants[5] - angle;
			}
			if (isNegative(y) && isNegative(x)) {
				angle += 180;
			}
			if (isNegative(y) && !isNegative(x)) {
				angle = constants[7] - angle;
			}
		} else {
			// A zero x picks one of two fixed angles by the sign of y; a y of zero gets the same
			// angle as a negative y.
			angle = isPositive(y) ? constants[2] : constants[6];
		}
		return angle;
	}
	private static void initConstants() {
		constants = new int[15];
		constants[0] = 0xa9 ^ 0xbb ^ (0x1d ^ 0x54);
		constants[1] = 1 & (1 ^ -1);
		constants[2] = 0x3e ^ 0x64;
		constants[3] = -1 & (~0 & Integer.MAX_VALUE);
		constants[4] = 0x81 ^ 0x8b;
		constants[5] = 27 + 171 - 173 + 155;
		constants[6] = ~0x1011 & 0x111f;
		constants[7] = ~0x2a07 & 0x2b6f;
		constants[8] = 1;
		constants[9] = 2;
		constants[10] = 83 + 158 - 88 + 46;
		constants[11] = -(~0xc04 & 0x7db6) & (~0x40 & 0x73fb);
		constants[12] = -(~0xca8 & 0x5daf) & (~0x2c80 & 0x7fff);
		constants[13] = -(~0x1480 & 0x34b3) & (~0x1400 & 0x36bf);
		constants[14] = 71 + 95 - 84 + 54;
	}
	public static int randomUpTo(int bound) {
		return random.nextInt(bound);
	}
	/**
	 * Moves the scaled position by minus the canvas width and height before filling a rectangle
	 * sized GameLoop3.frameTicks by GameLoop3.screenHeight.
	 */
	public static void negate(Canvas5 graphics) {
		graphics.setScaledPosition(-graphics.getWidth(), -graphics.getHeight());
		graphics.fillScaledRect(constants[1], constants[1], GameLoop3.frameTicks,
				GameLoop3.screenHeight);
	}
	private static boolean isNonNegative(int value) {
		return value >= 0;
	}
	private static boolean isNegative(int value) {
		return value < 0;
	}
	public static int scaledSin(int angle, int amplitude) {
		// Multiplies before shifting so precision survives; the arithmetic shift rounds negative
		// results down, as -3 >> 1 gives -2.
		return sin(wrapDegrees(angle)) * amplitude >> constants[4];
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	public static int scaledCos(int angle, int amplitude) {
		return cos(wrapDegrees(angle)) * amplitude >> constants[4];
	}
}
