package unnamed;

/**
 * Each update either runs a timed wait on the current lookup entry or returns to a saved map
 * position. It does nothing until its registered key resolves.
 */
public class TimedBlinker extends BaseComponent {

	private boolean active = ConfigSync.boolTable[0];
	private int targetIndex;
	private int targetOffset;

	/**
	 * Records the current map position as the return point. The level goes into the shared
	 * Config5.limit, so it applies to every instance.
	 */
	public void initWithLevel(int level) {
		resetState();
		savedMapIndex = Board3.mapIndex;
		savedMapOffset = Board3.mapOffset;
		Config5.limit = level;
		// Both targets default to -1. Only level 2 replaces them with the current entry's origin.
		targetIndex =
				targetOffset = -" ".length();

		if (isEqual(Config5.limit, "  ".length())) {
			targetIndex = LookupTables3.getCurrent().originX;
			targetOffset = LookupTables3.getCurrent().originY;
		}

		active = constTable[0] != 0;
	}

	/**
	 * Integer percentage of value over divisor, for example scale(30, 120) = 3000 / 120 = 25.
	 * Multiplying first keeps precision, but a value above 21474836 overflows int.
	 */
	public static int scale(int value, int divisor) {
		if (isNonPositive(divisor)) {
			throw new IllegalArgumentException(ConfigSync.stringTable[constTable[3]]);
		}
		return value * 100 / divisor;
	}

	@Override
	protected void performUpdate() {
		// cacheKey comes from the static block; until Strings resolves it, updates are skipped.
		if (isZero(ConfigSync.isResolved(cacheKey) ? 1 : 0)) return;
		syncState();
		advanceFrame();

		if (isNonZero(hasCurrent(LookupTables3.getCurrent()) ? 1 : 0)) {
			// With a current entry and a clear path, nothing happens this update.
			if (isNonZero(LookupTables3.pathBlocked ? 1 : 0)) {
				applyFlag(constTable[5] != 0);
				return;
			}
		} else {
			Logger2.queueTimedRequest();
			if (isPositive(Config5.timeout)) {
				if (isNonZero(active ? 1 : 0)) {
					// While active, the entry steps once and both pauses of 200 run per update,
					// until cursorX reaches divisor.
					if (isAtLeast(LookupTables3.getCurrent().cursorX, LookupTables3.getCurrent().divisor)) {
						active = constTable[0] != 0;
						return;
					} else {
						Board3.moveEntry(constTable[0]);
						ThreadUtil.sleep(200L);
						Board3.sleepFor(200L);
						return;
					}
				} else {
					// Activation starts once the cursor's percentage of divisor is at or below the
					// timeout.
					if (isAtMost(scale(LookupTables3.getCurrent().cursorX, LookupTables3.getCurrent().divisor),
							Config5.timeout)) {
						active = constTable[5] != 0;
						return;
					}
				}
			}

			// The transition finishes only at the saved position; level 2 fills the target range
			// first.
			if (isEqual(Board3.mapIndex, savedMapIndex) && isEqual(Board3.mapOffset, savedMapOffset)) {
				if (isEqual(Config5.limit, 2)) {
					Renderer.fillRange(targetIndex, targetOffset);
				}
				finishTransition();
			} else {
				applyTarget(savedMapIndex, savedMapOffset, targetIndex, targetOffset);
			}
		}
	}

	/**
	 * Changes the return position only; level and targets stay as they were.
	 */
	public void setTarget(int index, int offset) {
		resetState();
		savedMapIndex = index;
		savedMapOffset = offset;
	}

	@Override
	public String toString() {
		String mode;
		// The label depends on the level: 0, 2, or any other value.
		if (isZero(Config5.limit)) {
			mode = ConfigSync.stringTable[constTable[6]];
		} else if (isEqual(Config5.limit, 2)) {
			mode = ConfigSync.stringTable[constTable[7]];
		} else {
			mode = ConfigSync.stringTable[constTable[8]];
		}
		return ConfigSync.stringTable[constTable[9]] + mode + ConfigSync.stringTable[constTable[10]];
	}

	private static boolean isEqual(int paramInt1, int paramInt2) {
		return paramInt1 == paramInt2;
	}

	private static boolean isNonPositive(int paramInt) {
		return paramInt <= 0;
	}

	private static boolean isAtLeast(int paramInt1, int paramInt2) {
		return paramInt1 >= paramInt2;
	}

	private static boolean isAtMost(int paramInt1, int paramInt2) {
		return paramInt1 <= paramInt2;
	}

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	private static boolean isPositive(int paramInt) {
		return paramInt > 0;
	}

	private static void initConstants() {
		constTable = new int[35];
		constTable[0] = (0x65 ^ 0x39) & ~(0xEE ^ 0xB2);
		constTable[1] = -" ".length();
		constTable[2] = "  ".length();
		constTable[3] = 3 ^ 7 ^ (0x95 ^ 0xA0);
		constTable[4] = 138 + 21 - -70 + 11 ^ 71 + 123 - 181 + 135;
		constTable[5] = " ".length();
		constTable[6] = 8 ^ 0x3A;
		constTable[7] = 20 + 128 - 130 + 137 ^ 123 + 147 - 215 + 113;
		constTable[8] = 0x35 ^ 0x7D ^ (0x6E ^ 0x12);
		constTable[9] = 0x69 ^ 0x5C;
		constTable[10] = 0xD0 ^ 0xA1 ^ (0x75 ^ 0x32);
		constTable[11] = 0x6A ^ 0x2A ^ (0x7A ^ 0x34);
		constTable[12] = 0x59 ^ 0x18;
		constTable[13] = 0x55 ^ 0x20;
		constTable[14] = 61 + 8 - 67 + 207 ^ 73 + 31 - 60 + 121;
		constTable[15] = "   ".length();
		constTable[16] = 0x3D ^ 0x52;
		constTable[17] = 0xE6 ^ 0x9C ^ (0x74 ^ 0xA);
		constTable[18] = 0xD7 ^ 0x88;
		constTable[19] = 34 + 15 - -36 + 46 ^ 59 + 57 - 88 + 106;
		constTable[20] = 0x16 ^ 8 ^ (0x40 ^ 0xE);
		constTable[21] = 0x4E ^ 0x48;
		constTable[22] = 0x22 ^ 0x69;
		constTable[23] = 29 + 15 - -11 + 105 ^ 136 + 120 - 246 + 157;
		constTable[24] = 0xAF ^ 0xA7;
		constTable[25] = 0x96 ^ 0x9F;
		constTable[26] = 142 + 119 - 177 + 123 ^ 19 + 47 - -18 + 79;
		constTable[27] = 140 + 105 - 121 + 24 ^ 34 + 48 - 36 + 112;
		constTable[28] = 0x76 ^ 0x17;
		constTable[29] = 118 + 155 - 218 + 114 ^ 66 + 41 - 39 + 94;
		constTable[30] = 0xC3 ^ 0xBA;
		constTable[31] = 0x66 ^ 0x53 ^ (0x1E ^ 0x27);
		constTable[32] = 212 + 44 - 53 + 41 ^ 69 + 81 - 146 + 141;
		constTable[33] = 0x20 ^ 0x78 ^ (0xE0 ^ 0xB5);
		constTable[34] = 0x71 ^ 3;
	}

	private static final int cacheKey;
	private static int[] constTable;

	// Builds the registration key from the constant table.
	static {
		initConstants();
		char[] stringtable = new char[constTable[11]];
		stringtable[constTable[0]] = (char) constTable[12];
		stringtable[constTable[5]] = (char) constTable[13];
		stringtable[constTable[2]] = (char) constTable[14];
		stringtable[constTable[15]] = (char) constTable[16];
		stringtable[constTable[17]] = (char) constTable[18];
		stringtable[constTable[19]] = (char) constTable[20];
		stringtable[constTable[21]] = (char) constTable[22];
		stringtable[constTable[23]] = (char) constTable[18];
		stringtable[constTable[24]] = (char) constTable[20];
		stringtable[constTable[25]] = (char) constTable[26];
		stringtable[constTable[27]] = (char) constTable[28];
		stringtable[constTable[29]] = (char) constTable[30];
		stringtable[constTable[31]] = (char) constTable[32];
		stringtable[constTable[33]] = (char) constTable[34];
		cacheKey = ConfigSync.registerKey(new String(stringtable));
	}
}
