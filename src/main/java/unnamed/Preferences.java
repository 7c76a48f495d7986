/*
 * A bot task that acts once per update, and only after ConfigSync resolves the key registered in
 * the static block. Each update handles a scheduling hand-off and an optional auto-start item
 * step, then either runs a staged three-level routine or moves to a level chosen from the player's
 * delay. computeMode and getLabel map Unit2's delay through the same six ranges, to a mode number
 * and to a label. Six static stage flags carry progress between updates; activate and the reset
 * branch of updateState clear them. Target picking scans Board.sprites for the nearest eligible
 * sprite, measured with squaredDistanceRoot.
 */
package unnamed;

public class Preferences extends BotTask {

	/**
	 * Read by restartDecoder, which clears it only after the launcher restart call returns.
	 */
	public static boolean	shutdownRequested;
	/**
	 * Both tryCommit and restartDecoder check this flag; tryCommit overwrites it once its commit
	 * has been sent.
	 */
	public static boolean	wasActive;
	/**
	 * Seeded from a ConfigSync.boolTable entry in the static block and overwritten again by
	 * activate.
	 */
	public static boolean	initialized;
	/**
	 * Wall-clock time of the last activate call, in milliseconds.
	 */
	private long			lastUpdateTime;
	/**
	 * Throttles the alert, commit and restart block in updateState to one run per 30000 ms; it
	 * starts at zero, so the first check compares against the epoch.
	 */
	private long			lastAlertTime;
	/**
	 * The Done flags record progress through three levels in order, and updateState picks its
	 * branch from which of them are set; the Engaged flags record that a special sprite was seen
	 * at that stage's level.
	 */
	public static boolean	firstStageDone;
	public static boolean	secondStageDone;
	public static boolean	thirdStageDone;
	public static boolean	firstStageEngaged;
	public static boolean	secondStageEngaged;
	public static boolean	thirdStageEngaged;
	/**
	 * Index table filled by initConstants; every numeric literal in this class is read from it.
	 */
	private static int[]	constants;
	/**
	 * Value returned by ConfigSync.registerKey; performUpdate returns early until
	 * ConfigSync.isResolved accepts it.
	 */
	private static final int expectedHash;

	static {
		// Has to run first, because every following line indexes into the table and would
		// otherwise dereference a null array.
		initConstants();
		// The array length and each position and character written into it all come from the
		// constants table.
		char[] keyChars = new char[Preferences.constants[46]];
		keyChars[Preferences.constants[24]] = (char)Preferences.constants[47];
		keyChars[Preferences.constants[26]] = (char)Preferences.constants[48];
		keyChars[Preferences.constants[41]] = (char)Preferences.constants[49];
		keyChars[Preferences.constants[50]] = (char)Preferences.constants[51];
		keyChars[Preferences.constants[52]] = (char)Preferences.constants[53];
		keyChars[Preferences.constants[54]] = (char)Preferences.constants[55];
		keyChars[Preferences.constants[56]] = (char)Preferences.constants[57];
		keyChars[Preferences.constants[58]] = (char)Preferences.constants[59];
		keyChars[Preferences.constants[60]] = (char)Preferences.constants[61];
		keyChars[Preferences.constants[62]] = (char)Preferences.constants[63];
		keyChars[Preferences.constants[64]] = (char)Preferences.constants[51];
		keyChars[Preferences.constants[31]] = (char)Preferences.constants[59];
		keyChars[Preferences.constants[32]] = (char)Preferences.constants[61];
		// The assembled string is handed to ConfigSync, and only the int it returns is kept.
		expectedHash = ConfigSync.registerKey(new String(keyChars));
		Preferences.initialized = ConfigSync.boolTable[Preferences.constants[24]];
	}

	/**
	 * Tests the delay against inclusive ranges in a fixed order, and the first range that matches
	 * decides the result. getLabel uses the same bounds, so the mode and the label stay paired.
	 */
	public static int computeMode() {
		if (isAtLeast(Unit2.getInstance().delay, constants[0])
				&& isAtMost(Unit2.getInstance().delay, constants[1]))
			return constants[2];
		if (isAtLeast(Unit2.getInstance().delay, constants[3])
				&& isAtMost(Unit2.getInstance().delay, constants[4]))
			return constants[5];
		if (isAtLeast(Unit2.getInstance().delay, constants[6])
				&& isAtMost(Unit2.getInstance().delay, constants[7]))
			return constants[8];
		if (isAtLeast(Unit2.getInstance().delay, constants[9])
				&& isAtMost(Unit2.getInstance().delay, constants[10]))
			return constants[11];
		if (isAtLeast(Unit2.getInstance().delay, constants[12])
				&& isAtMost(Unit2.getInstance().delay, constants[13]))
			return constants[14];
		// Falls back on a lower bound alone: a delay at or above constants[15] yields
		// constants[16], and anything else yields constants[17].
		return isAtLeast(Unit2.getInstance().delay, constants[15]) ? constants[16]
				: constants[17];
	}

	// Walks through three stages, one per level, before the final wait.
	private void updateState() {
		// Hour and minute are read once per call and used only by the third stage's time-window
		// test.
		int hour = ActionChecker.getCalendarField(constants[31]);
		int minute = ActionChecker.getCalendarField(constants[32]);
		// Reset branch: on any of the three stage levels, with Unit2.stage zero and any stage flag
		// set, all six flags are cleared and mode returns to constants[16], so the routine starts
		// over from stage one.
		if ((!isNotEqual(Mode.level, constants[16])
				|| !isNotEqual(Mode.level, constants[33]) || isEqual(Mode.level,
				constants[34]))
				&& isZero(Unit2.stage)
				&& (!isZero(Preferences.firstStageDone ? 1 : 0)
						|| !isZero(Preferences.secondStageDone ? 1 : 0)
						|| !isZero(Preferences.thirdStageDone ? 1 : 0)
						|| !isZero(Preferences.firstStageEngaged ? 1 : 0)
						|| !isZero(Preferences.secondStageEngaged ? 1 : 0)
						|| isNonZero(Preferences.thirdStageEngaged ? 1 : 0))) {
			Preferences.firstStageDone = (constants[24] != 0);
			Preferences.secondStageDone = (constants[24] != 0);
			Preferences.thirdStageDone = (constants[24] != 0);
			Preferences.firstStageEngaged = (constants[24] != 0);
			Preferences.secondStageEngaged = (constants[24] != 0);
			Preferences.thirdStageEngaged = (constants[24] != 0);
			mode = constants[16];
		}
		// First stage: until level constants[16] is reached, each update only requests a move
		// there.
		if (isZero(Preferences.firstStageDone ? 1 : 0)
				&& isZero(Preferences.secondStageDone ? 1 : 0)
				&& isZero(Preferences.thirdStageDone ? 1 : 0)) {
			if (isEqual(Mode.level, constants[16])) {
				// When no special sprite is found after one was engaged, the stage counts as
				// finished; the 250 ms pause ends this update, and the next update takes the
				// second branch.
				if (isZero(hasSpecialEntry() ? 1 : 0)
						&& isNonZero(Preferences.firstStageEngaged ? 1 : 0)) {
					Preferences.firstStageDone = (constants[26] != 0);
					ThreadUtil.sleep(250L);
					return;
				}
				// Neither engaged nor a special sprite present: set a waiting status for this
				// stage and stop.
				if (isZero(Preferences.firstStageEngaged ? 1 : 0)
						&& isZero(hasSpecialEntry() ? 1 : 0)) {
					setStatus(constants[35], constants[17], constants[24] != 0);
					return;
				}
				// While a special sprite is present, the stage is marked engaged and the nearest
				// eligible sprite is targeted again on each update.
				if (isNonZero(hasSpecialEntry() ? 1 : 0)) {
					Preferences.firstStageEngaged = (constants[26] != 0);
					this.selectBestCandidate();
				}
			} else {
				requestLevel(constants[16], constants[25], constants[17],
						constants[17]);
			}
		} else if (isNonZero(Preferences.firstStageDone ? 1 : 0)
				&& isZero(Preferences.secondStageDone ? 1 : 0)
				&& isZero(Preferences.thirdStageDone ? 1 : 0)) {
			if (isEqual(Mode.level, constants[33])) {
				if (isZero(hasSpecialEntry() ? 1 : 0)
						&& isNonZero(Preferences.secondStageEngaged ? 1 : 0)) {
					Preferences.secondStageDone = (constants[26] != 0);
					ThreadUtil.sleep(250L);
					return;
				}
				if (isZero(Preferences.secondStageEngaged ? 1 : 0)
						&& isZero(hasSpecialEntry() ? 1 : 0)) {
					setStatus(constants[36], constants[17], constants[24] != 0);
					return;
				}
				if (isNonZero(hasSpecialEntry() ? 1 : 0)) {
					Preferences.secondStageEngaged = (constants[26] != 0);
					this.selectBestCandidate();
				}
			} else {
				requestLevel(constants[33], constants[25], constants[17],
						constants[17]);
			}
		} else if (isNonZero(Preferences.firstStageDone ? 1 : 0)
				&& isNonZero(Preferences.secondStageDone ? 1 : 0)
				&& isZero(Preferences.thirdStageDone ? 1 : 0)) {
			if (isEqual(Mode.level, constants[34])) {
				if (isNonZero(Preferences.thirdStageEngaged ? 1 : 0)
						&& isZero(hasSpecialEntry() ? 1 : 0)) {
					Preferences.thirdStageDone = (constants[26] != 0);
					ThreadUtil.sleep(250L);
					return;
				}
				if (isZero(Preferences.thirdStageEngaged ? 1 : 0)
						&& isZero(hasSpecialEntry() ? 1 : 0)) {
					// Outside the window the status is set. The window is the hour
					// SettingsPanel5.bufferSize, plus the next hour up to
					// SettingsPanel5.queueLength minutes. For example, with hour equal to
					// bufferSize the condition is false and the else branch runs.
					if (isNotEqual(hour, SettingsPanel5.bufferSize)
							&& (!isEqual(hour, SettingsPanel5.bufferSize + constants[26]) || isAtLeast(
									minute, SettingsPanel5.queueLength))) {
						setStatus(constants[37], constants[17],
								constants[24] != 0);
					} else {
						// Inside the window, a Unit2.stage below constants[38] still only sets the
						// status.
						if (isLessThan(Unit2.stage, constants[38])) {
							setStatus(constants[37], constants[17],
									constants[24] != 0);
							return;
						}
						// compareLong returning zero or more means at least 30000 ms have passed
						// since the last alert; the alert then logs, stamps the time and tries
						// commit and restart in that order.
						if (isNonNegative(compareLong(System.currentTimeMillis()
								- this.lastAlertTime, 30000L))) {
							ActivityScheduler
									.logMessage(ConfigSync.stringTable[constants[39]]);
							this.lastAlertTime = System.currentTimeMillis();
							tryCommit();
							restartDecoder();
						}
					}
				}
				if (isNonZero(hasSpecialEntry() ? 1 : 0)) {
					Preferences.thirdStageEngaged = (constants[26] != 0);
					this.selectBestCandidate();
				}
			} else {
				requestLevel(constants[34], constants[25], constants[17],
						constants[17]);
			}
		} else if (isNonZero(Preferences.firstStageDone ? 1 : 0)
				&& isNonZero(Preferences.secondStageDone ? 1 : 0)
				&& isNonZero(Preferences.thirdStageDone ? 1 : 0)) {
			if (isNotEqual(Mode.level, constants[16])
					&& isNotEqual(Mode.level, constants[33])
					&& isNotEqual(Mode.level, constants[34])) {
				requestLevel(constants[16], constants[25], constants[17],
						constants[17]);
				return;
			}
			if (isNonNegative(compareLong(System.currentTimeMillis()
					- this.lastAlertTime, 30000L))) {
				ActivityScheduler
						.logMessage(ConfigSync.stringTable[constants[40]]);
				this.lastAlertTime = System.currentTimeMillis();
				tryCommit();
				restartDecoder();
			}
		}
	}

	private static boolean isLessThan(final int left, final int right) {
		return left < right;
	}

	/**
	 * Returns -1, 0 or 1 in the manner of a long comparison; callers pair it with isNonNegative to
	 * test for elapsed time of at least 30000 ms.
	 */
	private static int compareLong(final long first, final long second) {
		return (first < second) ? -1 : ((first == second) ? 0 : 1);
	}

	private static boolean isNonPositive(final int value) {
		return value <= 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isAtMost(final int left, final int right) {
		return left <= right;
	}

	// Integer distance between two points, square root taken by Newton iteration.
	public static int squaredDistanceRoot(final int x1, final int y1, final int x2,
			final int y2) {
		// Plain int arithmetic, so squared coordinate differences whose sum passes
		// Integer.MAX_VALUE wrap around, and a sum that wraps to a negative value takes the early
		// return below.
		final int distSq = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
		// Equal points return at once, before the loop divides by the current guess.
		if (isNonPositive(distSq))
			return constants[24];
		int root = (distSq + constants[26]) / constants[41];
		int previous;
		do {
			previous = root;
			// Each step combines the halved guess with distSq over twice the guess; the loop stops
			// once two successive guesses differ by at most constants[26].
			root = root / constants[41] + distSq / (root << constants[26]);
		} while (!isAtMost(Math.abs(previous - root), constants[26]));
		// A guess that settles on zero gives way to the one before it.
		return isZero(root) ? previous : root;
	}

	private static boolean isNonNegative(final int value) {
		return value >= 0;
	}

	@Override
	protected void performUpdate() {
		// No work is done until the registered key has been resolved.
		if (isZero(ConfigSync.isResolved(Preferences.expectedHash) ? 1 : 0))
			return;
		// A scheduled Unit2 instance consumes this update: the flag is cleared and nothing else
		// runs.
		if (isNonZero(Task.isScheduled(Unit2.getInstance()) ? 1 : 0)) {
			Task.setScheduled(constants[24] != 0);
			return;
		}
		// When Board.players holds more than constants[26] entries, an extra packet goes out
		// before any other step.
		if (isGreaterThan(Board.players.size(), constants[26]))
			PacketSender4.getInstance().sendEmptyL();
		// Up to four item ids are tried in order. For the first whose consumeItem reports zero and
		// whose command entry exists, that entry's phase is selected; after a 200 ms wait
		// consumption is retried and the update ends, so at most one item is handled per update.
		if (isNonZero(SettingsPanel5.autoStart ? 1 : 0)) {
			if (isZero(Task.consumeItem(ItemRegistry2
					.getItem((short)constants[27])) ? 1 : 0)
					&& isNotNull(CommandHandler3
							.findEntry(constants[27]))) {
				PacketSender4.getInstance().sendSelect(
						CommandHandler3.findEntry(constants[27]).phase);
				ThreadUtil.sleep(200L);
				Task.consumeItem(ItemRegistry2
						.getItem((short)constants[27]));
				return;
			}
			if (isZero(Task.consumeItem(ItemRegistry2
					.getItem((short)constants[28])) ? 1 : 0)
					&& isNotNull(CommandHandler3
							.findEntry(constants[28]))) {
				PacketSender4.getInstance().sendSelect(
						CommandHandler3.findEntry(constants[28]).phase);
				ThreadUtil.sleep(200L);
				Task.consumeItem(ItemRegistry2
						.getItem((short)constants[28]));
				return;
			}
			if (isZero(Task.consumeItem(ItemRegistry2
					.getItem((short)constants[29])) ? 1 : 0)
					&& isNotNull(CommandHandler3
							.findEntry(constants[29]))) {
				PacketSender4.getInstance().sendSelect(
						CommandHandler3.findEntry(constants[29]).phase);
				ThreadUtil.sleep(200L);
				Task.consumeItem(ItemRegistry2
						.getItem((short)constants[29]));
				return;
			}
			if (isZero(Task.consumeItem(ItemRegistry2
					.getItem((short)constants[30])) ? 1 : 0)
					&& isNotNull(CommandHandler3
							.findEntry(constants[30]))) {
				PacketSender4.getInstance().sendSelect(
						CommandHandler3.findEntry(constants[30]).phase);
				ThreadUtil.sleep(200L);
				Task.consumeItem(ItemRegistry2
						.getItem((short)constants[30]));
				return;
			}
		}
		// The constants[16] mode is the staged routine, which replaces the level-move logic below.
		if (isEqual(computeMode(), constants[16])) {
			this.updateState();
			return;
		}
		// Already on the target level: apply the mode and set a status built from Unit2's three
		// debug flags.
		if (isEqual(Mode.level, mode)) {
			applyMode(constants[17]);
			setStatus(constants[17], computeStatus(
					Unit2.debugMode, Unit2.debugDraw,
					Unit2.debugEnabled2), constants[24] != 0);
			return;
		}
		// Otherwise request the move to mode, passing displayState, which activate sets.
		requestLevel(mode, displayState,
				constants[17], constants[17]);
	}

	/**
	 * super.onStart runs first; then mode and modeData are each taken from a separate computeMode
	 * call, and the stage flags are cleared for a fresh run.
	 */
	public void activate() {
		super.onStart();
		mode = computeMode();
		modeData = Mode.forMode(computeMode());
		displayState = constants[25];
		Preferences.initialized = (constants[24] != 0);
		this.lastUpdateTime = System.currentTimeMillis();
		Preferences.firstStageDone = (constants[24] != 0);
		Preferences.secondStageDone = (constants[24] != 0);
		Preferences.thirdStageDone = (constants[24] != 0);
		Preferences.firstStageEngaged = (constants[24] != 0);
		Preferences.secondStageEngaged = (constants[24] != 0);
		Preferences.thirdStageEngaged = (constants[24] != 0);
	}

	private static boolean isGreaterThan(final int left, final int right) {
		return left > right;
	}

	@Override
	public String toString() {
		// Joins a fixed string-table prefix with the current delay-based label.
		return String.valueOf(new StringBuilder().append(
				ConfigSync.stringTable[constants[45]]).append(getLabel()));
	}

	/**
	 * Acts only while wasActive is set and no shutdown is requested, and only when the clock reads
	 * exactly hour bufferSize plus constants[26] and minute constants[26]. Because updateState
	 * calls it at most once per 30 seconds, it can act at most twice within that minute.
	 */
	public static void tryCommit() {
		int hour = ActionChecker.getCalendarField(constants[31]);
		int minute = ActionChecker.getCalendarField(constants[32]);
		if (isNonZero(wasActive ? 1 : 0) && isZero(shutdownRequested ? 1 : 0)
				&& isEqual(hour, SettingsPanel5.bufferSize + constants[26])
				&& isEqual(minute, constants[26])) {
			// The Unit2 instance goes into the second list, and an empty list is passed as the
			// first.
			final SyncVector6 targets = new SyncVector6();
			targets.addElement(Unit2.getInstance());
			PacketSender4.getInstance().sendTwoListsA(new SyncVector6(),
					targets, constants[41]);
			Preferences.wasActive = (constants[24] != 0);
			ActivityScheduler.checkPassed();
		}
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isNotEqual(final int left, final int right) {
		return left != right;
	}

	/**
	 * Keeps the sprite with the smallest distance among those passing three tests: allowed by
	 * ActivityScheduler or the special id on context level constants[26]; then a test on empty
	 * entries, sprite level or an enabled, known id. Ties keep the earlier sprite, because the
	 * comparison is strict.
	 */
	public static void selectBestCandidate() {
		int bestDist = constants[43];
		MovingSprite2 best = null;
		final Unit2 instance = Unit2.getInstance();
		int i = constants[24];
		while (isLessThan(i, Board.sprites.size())) {
			// The cast assumes every element of Board.sprites is a MovingSprite2.
			final MovingSprite2 sprite = (MovingSprite2)Board.sprites
					.elementAt(i);
			final int dist = squaredDistanceRoot(instance.posX,
					instance.posY, sprite.currentX, sprite.currentY);
			if ((!isNotEqual(bestDist, constants[17]) || isLessThan(
					dist, bestDist))
					&& (!isZero(ActivityScheduler
							.isAllowed(sprite.image) ? 1 : 0)
							|| (isEqual(instance.context.level, constants[26]) && isEqual(
									sprite.image.id, constants[44])))
					&& (!isAtMost(CommandHandler3.countEmptyEntries(),
							constants[41])
							|| !isNotEqual(sprite.image.level,
									constants[42])
							|| (isNonZero(sprite.image.enabled ? 1 : 0) && isNonZero(CommandHandler3
									.containsEntry(sprite.image.id)
									? 1
									: 0)))) {
				bestDist = dist;
				best = sprite;
			}
			++i;
		}
		// Nothing is sent when the list is empty or no sprite qualifies.
		if (isNotNull(best))
			PacketSender4.getInstance().sendIntK(best.type);
	}

	/**
	 * Uses the same ranges as computeMode, returning string-table entries in place of mode
	 * numbers.
	 */
	public static String getLabel() {
		if (isAtLeast(Unit2.getInstance().delay, constants[0])
				&& isAtMost(Unit2.getInstance().delay, constants[1]))
			return ConfigSync.stringTable[constants[18]];
		if (isAtLeast(Unit2.getInstance().delay, constants[3])
				&& isAtMost(Unit2.getInstance().delay, constants[4]))
			return ConfigSync.stringTable[constants[19]];
		if (isAtLeast(Unit2.getInstance().delay, constants[6])
				&& isAtMost(Unit2.getInstance().delay, constants[7]))
			return ConfigSync.stringTable[constants[20]];
		if (isAtLeast(Unit2.getInstance().delay, constants[9])
				&& isAtMost(Unit2.getInstance().delay, constants[10]))
			return ConfigSync.stringTable[constants[21]];
		if (isAtLeast(Unit2.getInstance().delay, constants[12])
				&& isAtMost(Unit2.getInstance().delay, constants[13]))
			return ConfigSync.stringTable[constants[22]];
		return isAtLeast(Unit2.getInstance().delay, constants[15]) ? ConfigSync.stringTable[constants[23]]
				: new String(new char[constants[24]]);
	}

	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}

	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}

	/**
	 * Returns the constants[26] flag at the first sprite whose image level equals constants[42];
	 * that is the same level test selectBestCandidate applies. After a full scan with no match it
	 * returns the constants[24] flag.
	 */
	public static boolean hasSpecialEntry() {
		int i = constants[24];
		while (isLessThan(i, Board.sprites.size())) {
			if (isEqual(
					((MovingSprite2)Board.sprites.elementAt(i)).image.level,
					constants[42]))
				return constants[26] != 0;
			++i;
		}
		return constants[24] != 0;
	}

	/**
	 * Runs only with a shutdown requested and wasActive clear. The one-second pause follows
	 * checkPassed, and shutdownRequested is updated only after restart returns.
	 */
	public static void restartDecoder() {
		if (isNonZero(shutdownRequested ? 1 : 0) && isZero(wasActive ? 1 : 0)) {
			ActivityScheduler.checkPassed();
			ThreadUtil.sleep(1000L);
			Launcher2.instance.restart();
			shutdownRequested = (constants[24] != 0);
		}
	}

	/**
	 * Fills the 65-entry table, indices 0 to 64, from constant expressions; the static block calls
	 * it before any other read of the table.
	 */
	private static void initConstants() {
		Preferences.constants = new int[65];
		constants[0] = 0x9B ^ 0x85;
		constants[1] = 86 + 75 - 81 + 50 ^ 28 + 107 - 29 + 59;
		constants[2] = 0x8E ^ 0xC4 ^ (0x4D ^ 0x5C);
		constants[3] = 0xB7 ^ 0x9F;
		constants[4] = 0xC7 ^ 0xBA ^ (0x5C ^ 0x10);
		constants[5] = 0x5C ^ 0x2;
		constants[6] = 0x34 ^ 0x57 ^ (0xC8 ^ 0x99);
		constants[7] = 0x37 ^ 0x21 ^ (0x89 ^ 0xA4);
		constants[8] = 0x22 ^ 0x10 ^ (0x6 ^ 0x5D);
		constants[9] = 105 + 113 - 97 + 60 ^ 118 + 129 - 148 + 38;
		constants[10] = 0xC7 ^ 0x82;
		constants[11] = 0xC2 ^ 0xB0;
		constants[12] = 0xC9 ^ 0x8F;
		constants[13] = 0x48 ^ 0x11;
		constants[14] = 0x79 ^ 0x1A ^ (0xE ^ 0x10);
		constants[15] = 0x34 ^ 0x5C ^ (0x38 ^ 0xA);
		constants[16] = (0x66 ^ 0x50) + (0x1 ^ 0x3D) - (0x67 ^ 0x4)
				+ (132 + 64 - 72 + 18);
		constants[17] = -" ".length();
		constants[18] = 0x75 ^ 0x61;
		constants[19] = 44 + 103 - 81 + 61 ^ (0xA ^ 0x60);
		constants[20] = 0x1A ^ 0x4A ^ (0x5D ^ 0x1B);
		constants[21] = 0x6B ^ 0x7C;
		constants[22] = 0xB ^ 0x13;
		constants[23] = 0xB8 ^ 0xA1;
		constants[24] = (0x22 ^ 0x47 ^ (0x55 ^ 0x1C))
				& (0x72 ^ 0x12 ^ (0x3 ^ 0x4F) ^ -" ".length());
		constants[25] = -"  ".length();
		constants[26] = " ".length();
		constants[27] = ~0x202C & 0x213F;
		constants[28] = ~0x60E8 & 0x61FC;
		constants[29] = ~0x5EC0 & 0x5FD5;
		constants[30] = -(~0x690A & 0x6FAB) & (~0x2041 & 0x27F7);
		constants[31] = 63 + 7 - 26 + 142 ^ 105 + 71 - 58 + 59;
		constants[32] = 0xB ^ 0x7;
		constants[33] = (0x29 ^ 0x0) + (0x73 ^ 0x10) - -(0x50 ^ 0x42)
				+ ((0x4D ^ 0x13) & ~(0x51 ^ 0xF));
		constants[34] = (0x15 ^ 0x1D) + (0x24 ^ 0x1D) - (0x1C ^ 0x13)
				+ (0xD6 ^ 0xBB);
		constants[35] = 122 + 35 - 81 + 115 + (0xD0 ^ 0xC3) - (0xE9 ^ 0x8C)
				+ (0xD3 ^ 0x89);
		constants[36] = 82 + 123 - 122 + 117;
		constants[37] = (0x52 ^ 0x24) + (0x6F ^ 0x45) - (101 + 10 - 54 + 80)
				+ (0x2 + 114 - -57 + 0x2);
		constants[38] = 0x3 ^ 0x3E;
		constants[39] = 0x5 ^ 0x1F;
		constants[40] = 0xA4 ^ 0xBF;
		constants[41] = "  ".length();
		constants[42] = 0x14 ^ 0x7;
		constants[43] = 196 + 90 - 165 + 133 ^ 74 + 12 - 75 + 130;
		constants[44] = 95 + 149 - 35 + 9;
		constants[45] = 0xAB ^ 0xB7;
		constants[46] = 52 + 49 - -80 + 19 ^ 168 + 9 - 135 + 155;
		constants[47] = 0x7D ^ 0x5E ^ (0x2F ^ 0x4D);
		constants[48] = 101 + 102 - 168 + 173 ^ 56 + 64 - 118 + 163;
		constants[49] = 0x70 ^ 0x4;
		constants[50] = "   ".length();
		constants[51] = 0xC7 ^ 0xA8;
		constants[52] = 0xBF ^ 0xBB;
		constants[53] = 0x1B ^ 0x69 ^ (0x9A ^ 0xB7);
		constants[54] = 0xB9 ^ 0xBC;
		constants[55] = 0x7E ^ 0xB ^ (0xBB ^ 0x86);
		constants[56] = 184 + 119 - 272 + 165 ^ 47 + 171 - 28 + 4;
		constants[57] = 0x7D ^ 0x67 ^ (0x3A ^ 0x41);
		constants[58] = 0x3A ^ 0x6F ^ (0x48 ^ 0x1A);
		constants[59] = 0x4A ^ 0x5 ^ (0x64 ^ 0x45);
		constants[60] = 0x78 ^ 0x70;
		constants[61] = 0x35 ^ 0x52;
		constants[62] = 144 + 4 - 66 + 75 ^ 128 + 142 - 140 + 18;
		constants[63] = 0x65 ^ 0x21;
		constants[64] = 0x2B ^ 0x40 ^ (0xCA ^ 0xAB);
	}
}
