/*
 * Turns a press, drag and release read from ActionController2 into a scrolled offset with fling
 * inertia. Each step call receives the current offset as max and returns it updated and clamped at
 * snapTolerance. It finds press and release edges by comparing ActionController2.enabled with the
 * pressed value kept from the previous call. A drag moves the offset only after the cursor has
 * travelled limit from where the press began. The last few per-call movements are kept in history,
 * and their average becomes the coasting velocity after release.
 */
package unnamed;

final class Spring {
	private static int[] constants;

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isPositive(int n) {
		return n > 0;
	}

	private static int compareFloat(float a, float b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}

	static {
		initConstants();
	}

	int step(int max, int snapTolerance, int cursorX, int cursorY) {
		int frameFlag = ActionController2.enabled ? 1 : 0;
		int cursorPos = ActionController2.delay;
		// Press edge: enabled now but not on the previous call.
		if (isNonZero(frameFlag) && isZero(pressed ? 1 : 0)) {
			// Start tracking only when the press begins inside the area
			int onGrid = isNonNegative(ActionController2.cursorX2)
					&& isLess(ActionController2.cursorX2, ActionController2.maxLevel)
					&& isAtLeast(cursorPos, cursorX)
					&& isLess(cursorPos, cursorY)
							? constants[1]
							: constants[2];
			// A press outside the area or with a non-positive snapTolerance leaves active
			// unchanged, so the press is ignored.
			if (isNonZero(onGrid) && isPositive(snapTolerance)) {
				active = constants[1] != 0;
				settled = constants[2] != 0;
				startTick = cursorPos;
				lastTick = cursorPos;
				velocity = 0.0F;
				fraction = 0.0F;
				// Clearing history keeps movement from an earlier drag out of this drag's release
				// velocity.
				for (int i = constants[2]; isLess(i, history.length); i++) {
					history[i] = constants[2];
				}
			}
		} else if (isNonZero(frameFlag) && isNonZero(active ? 1 : 0)) {
			int frameDelta = cursorPos - lastTick;
			lastTick = cursorPos;
			// Shifts older deltas one slot toward the end, dropping the oldest, so the newest
			// delta can go in front.
			for (int i = history.length - constants[1]; isPositive(i); i--) {
				history[i] = history[i - constants[1]];
			}
			history[constants[2]] = frameDelta;
			// Until the cursor has moved limit away from startTick, small jitter is recorded but
			// does not move the offset.
			if (isZero(settled ? 1 : 0) && isAtLeast(MathUtil.absValue(cursorPos - startTick), limit)) {
				settled = constants[1] != 0;
			}
			if (isNonZero(settled ? 1 : 0)) {
				// Subtracting the delta moves the offset opposite to the cursor, and clearing
				// fraction discards leftover coasting motion.
				max -= frameDelta;
				fraction = 0.0F;
			}
		}
		// Release edge: not enabled now, enabled on the last call, and a drag was being tracked.
		boolean trigger = isZero(frameFlag) && isNonZero(pressed ? 1 : 0) && isNonZero(active ? 1 : 0);
		if (trigger) {
			active = constants[2] != 0;
			if (isNonZero(settled ? 1 : 0)) {
				ActionController2.loaded = constants[2] != 0;
				// Release velocity is the average of the recent movement
				int sum = constants[2];
				for (int i = constants[2]; isLess(i, history.length); i++) {
					sum += history[i];
				}
				// Negating the average keeps the fling moving the same way as the drag; deltas 6,
				// 3 and 3 over the three slots give velocity -4.
				velocity = -sum / (float) history.length;
			}
		}
		// Stored only after both edge checks above, which compare against the previous call's
		// value.
		pressed = frameFlag != 0;
		boolean idle = isZero(active ? 1 : 0);
		// Coast with decaying velocity until it becomes negligible
		if (idle && isNonZero(compareFloatDesc(velocity, 0.0F))) {
			// fraction carries the sub-unit remainder between calls: velocity 2.5 moves 2 and
			// keeps 0.5, then decays to 2.2, so the next call moves 2 with 0.7 left.
			float total = velocity + fraction;
			int intPart = (int) total;
			fraction = total - intPart;
			max += intPart;
			velocity *= 0.88F;
			// Coasting stops once the decayed speed lies strictly between -0.4 and 0.4; with a
			// factor of 0.88, a fling of 4 stops after about 19 calls.
			if (isPositive(compareFloatDesc(velocity, -0.4F))
					&& isNegative(compareFloat(velocity, 0.4F))) {
				velocity = 0.0F;
				fraction = 0.0F;
			}
		}
		// Hitting either bound also zeroes velocity, so a fling does not keep pushing against the
		// edge.
		if (isGreater(max, snapTolerance)) {
			max = snapTolerance;
			velocity = 0.0F;
		}
		if (isNegative(max)) {
			max = constants[2];
			velocity = 0.0F;
		}
		return max;
	}

	private static boolean isNegative(int n) {
		return n < 0;
	}

	private static int compareFloatDesc(float a, float b) {
		return a > b ? 1 : a == b ? 0 : -1;
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = "   ".length();
		constants[1] = " ".length();
		constants[2] = (0xe5 ^ 0xa9 ^ (0xfd ^ 0x83)) & (152 + 168 - 235 + 101 ^ 124 + 6 - 67 + 73 ^ -" ".length());
		constants[3] = 0x48 ^ 0x47;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isAtLeast(int n, int hi) {
		return n >= hi;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isNonNegative(int n) {
		return n >= 0;
	}

	/**
	 * Holds constants[0] recent per-call deltas, three slots, since that entry is the length of a
	 * three-space string.
	 */
	private final int[] history = new int[constants[0]];
	private int startTick, lastTick;
	private float velocity, fraction;
	private boolean active, settled, pressed;
	/**
	 * Static initializers run in textual order, so the earlier static block has filled constants
	 * before this read.
	 */
	private static final int limit = ConfigSync.intValues[constants[3]];
}
