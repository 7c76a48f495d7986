package unnamed;

/**
 * Runs one automated step per performAction call for units matching type, or for flagged entries
 * when type is -1; lastActionTime throttles the request sent near the profile named by label.
 */
public class ActionTask2 extends BotTask {
	private static final int registeredKey;

	/**
	 * Must run before anything reads constants; the static block calls it first. Worked values
	 * used here: [0] = 172 ^ 160 = 12, [1] = 0, [2] = -1, [3] = 50, [4] = 1, [8] = 13.
	 */
	private static void initConstants() {
		constants = new int[30];
		constants[0] = 4 + 77 - -88 + 3
				^ 151 + 78 - 98 + 29;
		constants[1] = (0xff ^ 0xa3) & ~(0xdf ^ 0x83);
		constants[2] = -" ".length();
		constants[3] = 0x4d ^ 0x7f;
		constants[4] = " ".length();
		constants[5] = 98 + 39 - 76 + 103
				^ 62 + 100 - 153 + 172;
		constants[6] = "   ".length()
				^ (0x2e ^ 0x3f);
		constants[7] = 0x69 ^ 0x1c ^ (0x43 ^ 0x25);
		constants[8] = 122 + 201 - 158 + 41
				^ 156 + 96 - 241 + 184;
		constants[9] = 0x1e ^ 0x5f;
		constants[10] = 0x2e ^ 0x5b;
		constants[11] = "  ".length();
		constants[12] = 112 + 165 - 199 + 102
				^ 127 + 10 - -53 + 2;
		constants[13] = "   ".length();
		constants[14] = 109 + 66 - 85 + 164
				^ 117 + 8 - 29 + 49;
		constants[15] = 0xc2 ^ 0xc6;
		constants[16] = 0x60 ^ 0x3f;
		constants[17] = 0xa5 ^ 0xa0;
		constants[18] = 0x46 ^ 0x69 ^ (0xc7 ^ 0xaf);
		constants[19] = 0xc5 ^ 0xc3;
		constants[20] = 0xfb ^ 0x92;
		constants[21] = 0xae ^ 0xa9;
		constants[22] = 0x2c ^ 0x4d;
		constants[23] = 0x36 ^ 0x3e;
		constants[24] = 0x7c ^ 0x75;
		constants[25] = 0x5d ^ 0x19;
		constants[26] = 0x92 ^ 0xc1 ^ (0x78 ^ 0x21);
		constants[27] = 0x23 ^ 0x28;
		constants[28] = 0x55 ^ 0x36;
		constants[29] = 5 ^ 0x6d;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean lessThan(final int a, final int b) {
		return a < b;
	}

	@Override
	public String toString() {
		return ConfigSync.stringTable[constants[7]];
	}

	private static boolean lessOrEqual(final int a, final int b) {
		return a <= b;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean equal(final int x, final int y) {
		return x == y;
	}

	private int type;
	private long lastActionTime;
	private static int[] constants;

	private static boolean isNotNull(final Object p0) {
		return p0 != null;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	private String label;

	static {
		// The key array below is sized and indexed from constants, so this call has to come first.
		initConstants();
		// The key is assembled from character codes and registered once
		final char[] array = new char[constants[8]];
		array[constants[1]] = (char) constants[9];
		array[constants[4]] = (char) constants[10];
		array[constants[11]] = (char) constants[12];
		array[constants[13]] = (char) constants[14];
		array[constants[15]] = (char) constants[16];
		array[constants[17]] = (char) constants[18];
		array[constants[19]] = (char) constants[20];
		array[constants[21]] = (char) constants[22];
		array[constants[23]] = (char) constants[14];
		array[constants[24]] = (char) constants[25];
		array[constants[26]] = (char) constants[20];
		array[constants[27]] = (char) constants[28];
		array[constants[0]] = (char) constants[29];
		registeredKey = ConfigSync.registerKey(new String(array));
	}

	/**
	 * Returns a 12-slot array holding up to remaining non-pending slots whose sibling listener
	 * equals listenerKey, in slot order, with null in the unused tail. remaining must not exceed
	 * 12 or found overflows; performAction caps it at 12.
	 */
	public UnitSlot[] findNearby(int remaining, final int listenerKey) {
		final UnitSlot[] slots = Unit2.getInstance().activeSlots;
		final UnitSlot[] found = new UnitSlot[constants[0]];
		int foundCount = constants[1];
		int baseIndex = constants[1];
		while (lessThan(baseIndex, slots.length)) {
			if (isNotNull(slots[baseIndex]) && equal(slots[baseIndex].sibling.listener, listenerKey)
					&& isZero(slots[baseIndex].pending ? 1 : 0) && isPositive(remaining)) {
				found[foundCount++] = slots[baseIndex];
				--remaining;
			}
			baseIndex++;
			"".length();
			if (" ".length() > " ".length()) {
				return null;
			}
		}
		return found;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	private static int compareLong(final long n, final long n2) {
		return n < n2 ? -1 : n == n2 ? 0 : 1;
	}

	private static boolean notEqual(final int a, final int b) {
		return a != b;
	}

	/**
	 * Same as findNearby without the listener filter.
	 */
	public UnitSlot[] findNearbyAny(int remaining) {
		final UnitSlot[] slots = Unit2.getInstance().activeSlots;
		final UnitSlot[] found = new UnitSlot[constants[0]];
		int foundCount = constants[1];
		int baseIndex = constants[1];
		while (lessThan(baseIndex, slots.length)) {
			if (isNotNull(slots[baseIndex]) && isZero(slots[baseIndex].pending ? 1 : 0)
					&& isPositive(remaining)) {
				found[foundCount++] = slots[baseIndex];
				--remaining;
			}
			baseIndex++;
			"".length();
			if (" ".length() > " ".length()) {
				return null;
			}
		}
		return found;
	}

	public ActionTask2(final String label, final int type) {
		this.label = label;
		this.type = type;
	}

	private static boolean greaterOrEqual(final int a, final int b) {
		return a >= b;
	}

	@Override
	protected void advance() {
		if (isZero(
				ConfigSync.isResolved(registeredKey) ? 1 : 0)) {
			return;
		}
		// With a valid target, this step only clears the enabled flag (constants[1] is 0, so
		// false).
		if (isNonZero(shouldPause(Unit2.getInstance()) ? 1 : 0)) {
			BotTask.setEnabled(constants[1] != 0);
			"".length();
			if (((0x53 ^ 0x13) & ~(0x10 ^ 0x50)) > 0) {
				return;
			}
		} else {
			final UnitSlot[] units = new UnitSlot[constants[0]];
			// constants[2] is -1, which selects the flagged-entries branch instead of a typed one.
			if (notEqual(this.type, constants[2])) {
				if (isNonZero(CommandHandler3.containsEntry(this.type) ? 1 : 0)) {
					final Unit2 expected;
					if (isNotNull(expected = CommandHandler3.findProfileByName(this.label))) {
						// Within 50 on both axes, send the request at most once per 1000 ms;
						// lastActionTime starts at 0, so the first call always sends. Farther
						// away, move toward the profile instead.
						if (lessOrEqual(Math.abs(expected.posX - Unit2.getInstance().posX),
								constants[3]) && lessOrEqual(Math.abs(expected.posY - Unit2.getInstance().posY), constants[3])) {
							if (isNonNegative(
									compareLong(System.currentTimeMillis() - this.lastActionTime, 1000L))) {
								PacketSender4.getInstance().sendIntK(expected.fadeIn);
								this.lastActionTime = System.currentTimeMillis();
								"".length();
								if (((8 ^ 0x68) & ~(0xce ^ 0xae)) != 0) {
									return;
								}
							}
						} else {
							CommandHandler3.moveTo(expected.posX, expected.posY);
							"".length();
						}
					}
					if (isNonZero(Registry3.boardReady ? 1 : 0)) {
						int amount;
						// Caps the selection at 12, matching the size of the arrays findNearby
						// returns; 20 weight gives 12, 5 gives 5.
						if (greaterOrEqual(CommandHandler3.sumEntryWeights(this.type), constants[0])) {
							amount = constants[0];
							"".length();
							if (((149 + 99 - 238 + 140 ^ 122 + 57 - 70 + 55)
									& (88 + 31 - 27 + 92 ^ 85 + 95 - 172 + 130 ^ -" ".length())) == (0x81 ^ 0xac
											^ (0x65 ^ 0x4c))) {
								return;
							}
						} else {
							amount = CommandHandler3.sumEntryWeights(this.type);
						}
						final int count = amount;
						final UnitSlot[] selectedUnits = this.findNearby(count, this.type);
						Registry3.getController().autoAim = constants[1];
						Registry3.selectedUnits = selectedUnits;
						PacketSender4.getInstance().sendIntGroup(constants[1], Registry3.selectedUnits);
						Registry3.getController().pendingMode = constants[4];
						final long startTime = System.currentTimeMillis();
						// Waits up to 1000 ms in 100 ms steps and gives up on the whole step if
						// the board closes meanwhile.
						while (lessThanZero(compareLong(System.currentTimeMillis() - startTime, 1000L))) {
							Timer4.sleep(100L);
							if (isZero(Registry3.boardReady ? 1 : 0)) {
								return;
							}
						}
						PacketSender4.getInstance().sendEmptyI();
						Registry3.getController().pendingMode = constants[4];
						System.currentTimeMillis();
						// Clears each selected unit's active slot by its phase so a later search
						// won't pick it again; null tail entries are skipped.
						int j = constants[1];
						while (lessThan(j, constants[0])) {
							if (isNotNull(selectedUnits[j])) {
								final int phase = selectedUnits[j].phase;
								Unit2.getInstance().activeSlots[phase] = null;
							}
							j++;
							"".length();
							if (-" ".length() != -" ".length()) {
								return;
							}
						}
						// Blocks this thread until the board closes.
						while (isNonZero(Registry3.boardReady ? 1 : 0)) {
							Timer4.sleep(200L);
							"".length();
							if ("  ".length() == 0) {
								return;
							}
						}
					}
				} else {
					// Logs and resets when the type has no entry.
					ActivityScheduler.logMessage(ConfigSync.stringTable[constants[5]]);
					ActivityScheduler.reset();
					"".length();
					if ("  ".length() > (0x42 ^ 0x14 ^ (0x2b ^ 0x79))) {
						return;
					}
				}
			} else if (isPositive(CommandHandler3.countFlaggedEntries())) {
				final Unit2 expected;
				if (isNotNull(expected = CommandHandler3.findProfileByName(this.label))) {
					if (lessOrEqual(Math.abs(expected.posX - Unit2.getInstance().posX), constants[3])
							&& lessOrEqual(Math.abs(expected.posY - Unit2.getInstance().posY), constants[3])) {
						// Same flow as the typed branch, but the request is throttled to once per
						// 5000 ms and units are taken without a listener filter.
						if (isNonNegative(
								compareLong(System.currentTimeMillis() - this.lastActionTime, 5000L))) {
							PacketSender4.getInstance().sendIntK(expected.fadeIn);
							this.lastActionTime = System.currentTimeMillis();
							"".length();
							if (-"  ".length() > 0) {
								return;
							}
						}
					} else {
						CommandHandler3.moveTo(expected.posX, expected.posY);
						"".length();
					}
				}
				if (isNonZero(Registry3.boardReady ? 1 : 0)) {
					int amount;
					if (greaterOrEqual(CommandHandler3.countFlaggedEntries(), constants[0])) {
						amount = constants[0];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						amount = CommandHandler3.countFlaggedEntries();
					}
					final int count = amount;
					final UnitSlot[] selectedUnits = this.findNearbyAny(count);
					Registry3.getController().autoAim = constants[1];
					Registry3.selectedUnits = selectedUnits;
					PacketSender4.getInstance().sendIntGroup(constants[1], Registry3.selectedUnits);
					Registry3.getController().pendingMode = constants[4];
					final long startTime = System.currentTimeMillis();
					while (lessThanZero(compareLong(System.currentTimeMillis() - startTime, 1000L))) {
						Timer4.sleep(100L);
						if (isZero(Registry3.boardReady ? 1 : 0)) {
							return;
						}
					}
					PacketSender4.getInstance().sendEmptyI();
					Registry3.getController().pendingMode = constants[4];
					System.currentTimeMillis();
					int j = constants[1];
					while (lessThan(j, constants[0])) {
						if (isNotNull(selectedUnits[j])) {
							final int phase2 = selectedUnits[j].phase;
							Unit2.getInstance().activeSlots[phase2] = null;
						}
						j++;
						"".length();
						if (-" ".length() >= " ".length()) {
							return;
						}
					}
					while (isNonZero(Registry3.boardReady ? 1 : 0)) {
						Timer4.sleep(200L);
						"".length();
						if (-" ".length() >= "  ".length()) {
							return;
						}
					}
				}
			} else {
				ActivityScheduler.logMessage(ConfigSync.stringTable[constants[6]]);
				ActivityScheduler.reset();
			}
		}
	}

	private static boolean lessThanZero(final int value) {
		return value < 0;
	}
}
