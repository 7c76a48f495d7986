/*
 * Integer trigonometry in whole degrees, plus a distance, random numbers, string splitting and
 * countdown text, all as static helpers. Sine comes from a quarter-wave table taken from
 * ConfigSync. initTables builds the cosine and tangent tables from it. The static block fills
 * constants and sinTable, but cosTable and tanTable stay null until initTables runs, so it must be
 * called before cos, cosScaled or atan2. Fixed-point values go back to plain units by a right
 * shift of constants[4], which is 10.
 */
package unnamed;

import java.util.Random;

public final class MathUtils {
	/**
	 * Shared generator behind randomBelow and randomInRange, created once in the static block.
	 */
	private static Random random;
	// Fixed-point sine values for 0..90 degrees, scaled by 1 << constants[4]
	private static short[] sinTable;
	/**
	 * Cosine for 0..90 degrees, the sine table read backwards; null until initTables runs.
	 */
	private static short[] cosTable;
	/**
	 * Fixed-point tangent for 0..90 degrees; an entry whose cosine is zero holds
	 * Integer.MAX_VALUE.
	 */
	private static int[] tanTable;
	/**
	 * Angle bounds, the shift 10 and small integers; indices 10 to 14 select texts from
	 * ConfigSync.stringTable for formatCountdown.
	 */
	private static int[] constants;
	static {
		// initConstants must run first, because the next line indexes with constants[8], which is
		// 1.
		initConstants();
		sinTable = ConfigSync.shortTable2d[constants[8]];
		random = new Random();
	}
	// Angle in degrees whose tangent is n2 / n, found by a lookup in tanTable
	public static final int atan2(final int n, final int n2) {
		int n3;
		if (isNonZero(n)) {
			// n acts as x and n2 as y; the ratio y/x is scaled by 1 << 10 to match tanTable, so
			// |n2| must stay below 2^21 or the shift overflows. For n = 2, n2 = 1 the ratio is
			// 512.
			final int abs = Math.abs((n2 << MathUtils.constants[4]) / n);
			int n4 = constants[1];
			// Linear search for the first degree 0..90 whose tangent entry reaches the ratio; if
			// none does, the angle becomes 0.
			while (true) {
				if (isAtMost(n4, MathUtils.constants[2])) {
					if (isAtLeast(tanTable[n4], abs)) {
						n3 = n4;
						break;
					}
					++n4;
				}
				else {
					n3 = constants[1];
					break;
				}
			}
			// The first-quadrant angle moves to the quadrant of the signs. With x negative and y
			// non-negative it becomes 180 minus the angle, with both negative the angle plus 180,
			// and with y negative and x positive 360 minus the angle. So an angle of 45 for x =
			// -1, y = 1 becomes 135.
			int n5 = n3;
			if (isNonNegative(n2) && isNegative(n)) {
				n5 = constants[5] - n5;
			}
			if (isNegative(n2) && isNegative(n)) {
				n5 += 180;
			}
			if (isNegative(n2) && !isNegative(n)) {
				n5 = constants[7] - n5;
			}
			return n5;
		}
		int n6;
		// With x zero the answer is 90 for positive y and 270 otherwise, so (0, 0) also gives 270.
		if (isPositive(n2)) {
			n6 = MathUtils.constants[2];
		}
		else {
			n6 = constants[6];
		}
		return n6;
	}
	public static void recenter(final ScaledRenderer scaledRenderer) {
		scaledRenderer.setPosition(-scaledRenderer.getWidth(), -scaledRenderer.getHeight());
		scaledRenderer.fillRect(MathUtils.constants[1], constants[1], GameLoop.screenWidth, GameLoop.baseline);
	}
	public static String formatCountdown(final long n, final int n2) {
		final String s = new String(new char[constants[1]]);
		// Whole seconds left, rounded toward zero; at or below zero the empty string comes back.
		final long n3 = (n + n2 - System.currentTimeMillis()) / 1000L;
		if (isNonPositive(compareLongs(n3, 0L))) {
			return new String(new char[constants[1]]);
		}
		// n4 days, n5 hours, n6 minutes, n7 seconds; each range fills only its unit and the next
		// smaller one. For 3725 seconds, n5 is 1 and n6 is 3725 % 3600 / 60 = 2.
		long n4 = 0L;
		long n5 = 0L;
		long n6 = n3 / 60L;
		long n7 = n3;
		if (isNonNegative(compareLongs(n3, 86400L))) {
			n4 = n3 / 86400L;
			n5 = n3 % 86400L / 3600L;
		}
		else if (isNonNegative(compareLongs(n3, 3600L))) {
			n5 = n3 / 3600L;
			n6 = n3 % 3600L / 60L;
		}
		else if (isNonNegative(compareLongs(n3, 60L))) {
			n6 = n3 / 60L;
			n7 = n3 % 60L;
		}
		else {
			n7 = n3;
		}
		String s2;
		// Days print alone when the hours are zero. Otherwise the hours follow, with the
		// constants[11] text put before a single-digit hour.
		if (isPositive(compareLongs(n4, 0L))) {
			if (isNonNegative(compareLongs(n4, 10L))) {
				String s3;
				if (isNegative(compareLongs(n5, 1L))) {
					s3 = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[constants[10]]));
				}
				else if (isNegative(compareLongs(n5, 10L))) {
					s3 = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[constants[10]]).append(ConfigSync.stringTable[constants[11]]).append(n5).append(ConfigSync.stringTable[constants[12]]));
				}
				else {
					s3 = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[constants[10]]).append(n5).append(ConfigSync.stringTable[constants[12]]));
				}
				s2 = s3;
			}
			else if (isNonNegative(compareLongs(n4, 10L))) {
				s2 = s;
			}
			else {
				String s4;
				if (isNegative(compareLongs(n5, 1L))) {
					s4 = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[constants[10]]));
				}
				else if (isNegative(compareLongs(n5, 10L))) {
					s4 = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[constants[10]]).append(ConfigSync.stringTable[constants[11]]).append(n5).append(ConfigSync.stringTable[constants[12]]));
				}
				else {
					s4 = String.valueOf(new StringBuilder().append(n4).append(ConfigSync.stringTable[constants[10]]).append(n5).append(ConfigSync.stringTable[constants[12]]));
				}
				s2 = s4;
			}
		}
		else if (isPositive(compareLongs(n5, 0L))) {
			if (isNonNegative(compareLongs(n5, 10L))) {
				String s5;
				if (isNegative(compareLongs(n6, 1L))) {
					s5 = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[constants[12]]));
				}
				else if (isNegative(compareLongs(n6, 10L))) {
					s5 = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[constants[12]]).append(ConfigSync.stringTable[constants[11]]).append(n6).append(ConfigSync.stringTable[constants[13]]));
				}
				else {
					s5 = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[constants[12]]).append(n6).append(ConfigSync.stringTable[constants[13]]));
				}
				s2 = s5;
			}
			else if (isNonNegative(compareLongs(n5, 10L))) {
				s2 = s;
			}
			else {
				String s6;
				if (isNegative(compareLongs(n6, 1L))) {
					s6 = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[constants[12]]));
				}
				else if (isNegative(compareLongs(n6, 10L))) {
					s6 = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[constants[12]]).append(ConfigSync.stringTable[constants[11]]).append(n6).append(ConfigSync.stringTable[constants[13]]));
				}
				else {
					s6 = String.valueOf(new StringBuilder().append(n5).append(ConfigSync.stringTable[constants[12]]).append(n6).append(ConfigSync.stringTable[constants[13]]));
				}
				s2 = s6;
			}
		}
		else if (isPositive(compareLongs(n6, 0L))) {
			if (isNonNegative(compareLongs(n6, 10L))) {
				if (isNonNegative(compareLongs(n7, 10L))) {
					s2 = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[constants[13]]).append(n7).append(ConfigSync.stringTable[constants[14]]));
				}
				else if (isNonNegative(compareLongs(n7, 10L))) {
					s2 = s;
				}
				else {
					s2 = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[constants[13]]).append(ConfigSync.stringTable[constants[11]]).append(n7).append(ConfigSync.stringTable[constants[14]]));
				}
			}
			else if (isNonNegative(compareLongs(n6, 10L))) {
				s2 = s;
			}
			else if (isNonNegative(compareLongs(n7, 10L))) {
				s2 = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[constants[13]]).append(n7).append(ConfigSync.stringTable[constants[14]]));
			}
			else if (isNonNegative(compareLongs(n7, 10L))) {
				s2 = s;
			}
			else {
				s2 = String.valueOf(new StringBuilder().append(n6).append(ConfigSync.stringTable[constants[13]]).append(ConfigSync.stringTable[constants[11]]).append(n7).append(ConfigSync.stringTable[constants[14]]));
			}
		}
		else {
			// Under a minute only seconds are shown, with the constants[11] text in front of a
			// single digit.
			String s7;
			if (isNegative(compareLongs(n7, 10L))) {
				s7 = String.valueOf(new StringBuilder().append(ConfigSync.stringTable[constants[11]]).append(n7).append(ConfigSync.stringTable[constants[14]]));
			}
			else {
				s7 = String.valueOf(new StringBuilder().append(n7).append(ConfigSync.stringTable[constants[14]]));
			}
			s2 = s7;
		}
		return s2;
	}
	// Returns -1, 0 or 1 as a is less than, equal to or greater than b
	private static int compareLongs(final long a, final long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	private static boolean isNonPositive(final int n) {
		return n <= 0;
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	// Integer square root of the squared distance, by Newton iteration
	public static int distance(final int n, final int n2, final int n3, final int n4) {
		// Coordinate gaps above 46340 overflow the int sum; a wrapped negative sum returns 0, like
		// a zero distance.
		final int n5 = (n - n3) * (n - n3) + (n2 - n4) * (n2 - n4);
		if (isNonPositive(n5)) {
			return constants[1];
		}
		// Starting guess (n5 + 1) / 2 is never below the integer root, so the guesses fall toward
		// it from above.
		int i = (n5 + constants[8]) / constants[9];
		int n6;
		do {
			n6 = i;
			// Each step averages the guess with n5 divided by the guess. The loop stops once two
			// guesses differ by at most 1, so the result can be one below the true root. For (0,0)
			// to (3,4), n5 is 25, the guesses run 13, 6, 5, and the result is 5. A squared
			// distance of 1 drops the guess from 1 to 0, so the guess before it is returned.
			i = i / constants[9] + n5 / (n6 * constants[9]);
		} while (!isAtMost(Math.abs(n6 - i), constants[8]));
		return isZero(i) ? n6 : i;
	}
	/**
	 * Each call cuts off the text before the first s2 and recurses on the rest with n + 1. The
	 * deepest call finds no s2 and allocates an array sized to its depth, and slot n is filled
	 * while returning. Callers passing 0 fill from slot 0; a larger start leaves the lower slots
	 * null. split("a,b", ",", 0) gives {"a", "b"}, and adjacent or trailing delimiters give empty
	 * strings.
	 */
	public static String[] split(final String s, final String s2, final int n) {
		int n2 = s.indexOf(s2);
		final String[] array;
		if (isNonNegative(n2)) {
			array = split(s.substring(n2 + s2.length()), s2, n + constants[8]);
		}
		else {
			n2 = s.length();
			array = new String[n + constants[8]];
		}
		array[n] = s.substring(constants[1], n2);
		return array;
	}
	/**
	 * n must be positive, or Random.nextInt throws IllegalArgumentException; the result lies in
	 * 0..n-1.
	 */
	public static int randomBelow(final int n) {
		return MathUtils.random.nextInt(n);
	}
	/**
	 * Result lies from n to n2 - 1; n2 must exceed n.
	 */
	public static int randomInRange(final int n, final int n2) {
		return n + MathUtils.random.nextInt(n2 - n);
	}
	/**
	 * Only one correction of 360 is applied, so only -360..719 land in 0..359: 360 gives 0 and -1
	 * gives 359, but 725 stays 365.
	 */
	public static final int normalizeAngle(int i) {
		if (isAtLeast(i, constants[7])) {
			i -= 360;
		}
		if (isNegative(i)) {
			i += 360;
		}
		return i;
	}
	/**
	 * The quadrant folds onto the 0..90 table: cos(120) negates cosTable[60], and cos(300) reads
	 * cosTable[60] as is. An angle outside -360..719 indexes past the table.
	 */
	public static final int cos(final int n) {
		final int normalizeAngle = normalizeAngle(n);
		int n2;
		if (isNonNegative(normalizeAngle) && isLessThan(normalizeAngle, constants[2])) {
			n2 = MathUtils.cosTable[normalizeAngle];
		}
		else if (isAtLeast(normalizeAngle, constants[2]) && isLessThan(normalizeAngle, constants[5])) {
			n2 = -MathUtils.cosTable[constants[5] - normalizeAngle];
		}
		else if (isAtLeast(normalizeAngle, constants[5]) && isLessThan(normalizeAngle, constants[6])) {
			n2 = -MathUtils.cosTable[normalizeAngle - constants[5]];
		}
		else {
			n2 = MathUtils.cosTable[constants[7] - normalizeAngle];
		}
		return n2;
	}
	/**
	 * Zero and negatives are negated; Integer.MIN_VALUE negates to itself and stays negative.
	 */
	public static int abs(final int n) {
		int n2;
		if (isPositive(n)) {
			n2 = n;
		}
		else {
			n2 = -n;
		}
		return n2;
	}
	/**
	 * A table value of 512 with n2 = 100 gives 51200 >> 10 = 50. The angle is normalized here and
	 * again in sin, so 725 becomes 365 and then 5. The shift rounds negative products down, so
	 * -1536 gives -2.
	 */
	public static int sinScaled(final int n, final int n2) {
		return sin(normalizeAngle(n)) * n2 >> constants[4];
	}
	public static int cosScaled(final int n, final int n2) {
		return cos(normalizeAngle(n)) * n2 >> constants[4];
	}
	private static boolean isNegative(final int n) {
		return n < 0;
	}
	/**
	 * Must run after the static block sets sinTable, which needs at least 91 entries. Each call
	 * replaces both tables with fresh ones.
	 */
	public static void initTables() {
		MathUtils.cosTable = new short[constants[0]];
		MathUtils.tanTable = new int[constants[0]];
		for (int i = constants[1]; isAtMost(i, constants[2]); ++i) {
			MathUtils.cosTable[i] = MathUtils.sinTable[constants[2] - i];
			int n;
			// A zero cosine would divide by zero, so that tangent is stored as Integer.MAX_VALUE,
			// which any ratio in atan2 reaches.
			if (isZero(MathUtils.cosTable[i])) {
				n = constants[3];
			}
			else {
				// The left shift by 10 keeps the tangent in the same scale as the ratio atan2
				// computes.
				n = (MathUtils.sinTable[i] << constants[4]) / MathUtils.cosTable[i];
			}
			MathUtils.tanTable[i] = n;
		}
	}
	private static boolean isAtMost(final int n, final int n2) {
		return n <= n2;
	}
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	/**
	 * Reads sinTable directly, so unlike cos it works before initTables. sin(150) reads
	 * sinTable[30]; sin(210) and sin(330) negate it.
	 */
	public static final int sin(final int n) {
		final int normalizeAngle = normalizeAngle(n);
		int n2;
		if (isNonNegative(normalizeAngle) && isLessThan(normalizeAngle, constants[2])) {
			n2 = MathUtils.sinTable[normalizeAngle];
		}
		else if (isAtLeast(normalizeAngle, constants[2]) && isLessThan(normalizeAngle, constants[5])) {
			n2 = MathUtils.sinTable[constants[5] - normalizeAngle];
		}
		else if (isAtLeast(normalizeAngle, constants[5]) && isLessThan(normalizeAngle, constants[6])) {
			n2 = -MathUtils.sinTable[normalizeAngle - constants[5]];
		}
		else {
			n2 = -MathUtils.sinTable[constants[7] - normalizeAngle];
		}
		return n2;
	}
	private static boolean isLessThan(final int n, final int n2) {
		return n < n2;
	}
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	private static void initConstants() {
		MathUtils.constants = new int[15];
		MathUtils.constants[0] = 91;
		MathUtils.constants[1] = 0;
		MathUtils.constants[2] = 90;
		MathUtils.constants[3] = 0x7fffffff;
		MathUtils.constants[4] = 10;
		MathUtils.constants[5] = 180;
		MathUtils.constants[6] = 270;
		MathUtils.constants[7] = 360;
		MathUtils.constants[8] = 1;
		MathUtils.constants[9] = 2;
		MathUtils.constants[10] = 199;
		MathUtils.constants[11] = 522;
		MathUtils.constants[12] = 633;
		MathUtils.constants[13] = 653;
		MathUtils.constants[14] = 136;
	}
}
