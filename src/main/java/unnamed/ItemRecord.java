/*
 * Holds one item (an ItemEntry plus a list of LevelLabel entries) and answers questions about it.
 * The kind predicates compare item.kind, or the code kept in lastTickMillis, with numbers from the
 * static constants table. computeLevel caps Level.currentValue() by item.tier, and copy and rebase
 * build copies with their own LevelLabel objects whose indexes can be shifted. formatDate and
 * formatDuration render the current field. Most numbers come from constants, which the static
 * initializer fills before any instance exists; constants[1] != 0 serves as true and constants[0]
 * != 0 as false.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class ItemRecord {

	public ItemEntry item;

	/**
	 * In the player's bag (Board2.slots2, PeriodicTask2): its slot there, and whether it is already
	 * given away (offered in a trade). As an effect on the player (Board2.actorList, StatusPoller):
	 * the second it began (code) and its length in seconds (span). The bag's slots come with the
	 * server's state (Session2); nothing sets deleted, code and span yet.
	 */
	public int slotIndex;
	public boolean deleted;
	public int code;
	public int span;

	/**
	 * Holds LevelLabel elements, since every reader casts them. It may be null: the searches then
	 * return 0, -1 or false, and copy leaves the copy's list null.
	 */
	public SyncVector entryList;

	public int phase;

	/**
	 * formatDate reads this as an epoch-millisecond instant and formatDuration reads it as a
	 * length in milliseconds. Both treat zero or less as unset, and resetCurrent zeroes it unless
	 * item.kind lies in 29..33.
	 */
	public long current;

	public int ticks;

	public int savedStep;

	public int clearTrigger;

	/**
	 * Set to true on every copy that rebase returns, even when the base did not change.
	 */
	public boolean moved;

	public long baseTime;

	/**
	 * Base that rebase shifts label indexes from and that matchesSlot compares with computeLevel.
	 */
	public int baseY2;

	/**
	 * Not read as a time here: the predicates compare it with small codes (isSpecial tests for 32,
	 * for example), and pollRefresh sends it together with ticks.
	 */
	public int lastTickMillis;

	/**
	 * Time of the last packet from pollRefresh. It starts from ConfigSync.longValues[0], so the
	 * first send waits until more than 5000 ms after that value.
	 */
	public long lastSendTime;

	/**
	 * Once true, pollRefresh returns true at once and sends nothing more.
	 */
	public boolean refreshed;

	public int maskLimit;

	public int retries;

	public int threshold;

	public int bonus;

	public int deadline;
	public boolean enabled;
	/**
	 * Shared table filled by initTable. Most comparisons, indexes and results below read from it,
	 * so changing one entry changes every method that uses that slot.
	 */
	private static int[] constants;
	public boolean flagged;
	public long spanMillis;
	public int summaryCount;
	private int pendingSlot;
	public int release;
	public ImageData imageData;
	public RecordDetail detail;
	private int currentOffset;
	public boolean flagState;

	/**
	 * All seven defaults come from entry 0 of ConfigSync's tables (constants[0] is 0). ConfigSync
	 * must therefore be filled before any record is built, including the records that copy and
	 * rebase create.
	 */
	public ItemRecord() {
		enabled = ConfigSync.boolTable[constants[0]];
		release = ConfigSync.intValues[constants[0]];
		baseTime = ConfigSync.longValues[constants[0]];
		flagged = ConfigSync.boolTable[constants[0]];
		spanMillis = ConfigSync.longValues[constants[0]];
		refreshed = ConfigSync.boolTable[constants[0]];
		lastSendTime = ConfigSync.longValues[constants[0]];
	}

	/**
	 * True when isFullSet holds or any of the four single-code checks holds, so lastTickMillis is
	 * one of 2, 6, 8, 14, 15, 16 through 29, 32 or 34. For example, 14 fails isFullSet but passes
	 * isCountKind.
	 */
	public final boolean isReadyToUse() {
		return isNonZero(isFullSet() ? 1 : 0) ? constants[1] != 0 : (isZero(isSpecialKind() ? 1 : 0) && isZero(isBaseKind() ? 1 : 0) && isZero(isSpecial() ? 1 : 0) && !isNonZero(isCountKind() ? 1 : 0))
				? constants[0] != 0
				: constants[1] != 0;
	}

	/**
	 * True only when lastTickMillis is 34; the three checks below match 32, 15 and 14 in the same
	 * way.
	 */
	public final boolean isSpecialKind() {
		return (isEqual(lastTickMillis, constants[28])) ? constants[1] != 0 : constants[0] != 0;
	}

	public final boolean isSpecial() {
		return (isEqual(lastTickMillis, constants[32])) ? constants[1] != 0 : constants[0] != 0;
	}

	public final boolean isBaseKind() {
		return (isEqual(lastTickMillis, constants[12])) ? constants[1] != 0 : constants[0] != 0;
	}

	public final boolean isCountKind() {
		return (isEqual(lastTickMillis, constants[11])) ? constants[1] != 0 : constants[0] != 0;
	}

	/**
	 * True when lastTickMillis is 5, 3, 4 or 39; any other code gives false.
	 */
	public final boolean isCanceled() {
		return (isNotEqual(lastTickMillis, constants[25]) && isNotEqual(lastTickMillis, constants[23]) && isNotEqual(lastTickMillis, constants[35]) && !isEqual(lastTickMillis, constants[36]))
				? constants[0] != 0
				: constants[1] != 0;
	}

	/**
	 * True when item.kind is 0, 2, 4, 6 or 8. Kind 0 counts because the first test, isNonZero,
	 * already fails.
	 */
	public final boolean isSingle() {
		return (isNonZero(item.kind) && isNotEqual(item.kind, constants[30]) && isNotEqual(item.kind, constants[35]) && isNotEqual(item.kind, constants[2]) && !isEqual(item.kind, constants[4]))
				? constants[0] != 0
				: constants[1] != 0;
	}

	/**
	 * True for eighteen codes: 2, 6, 8, 16 through 29, and 34. The numbers are read from scattered
	 * slots, so check the table before adding or changing one.
	 */
	public final boolean isFullSet() {
		return (isNotEqual(lastTickMillis, constants[15]) && isNotEqual(lastTickMillis, constants[16]) && isNotEqual(lastTickMillis, constants[17]) && isNotEqual(lastTickMillis, constants[18])
				&& isNotEqual(lastTickMillis, constants[19]) && isNotEqual(lastTickMillis, constants[20]) && isNotEqual(lastTickMillis, constants[21]) && isNotEqual(lastTickMillis, constants[37])
				&& isNotEqual(lastTickMillis, constants[38]) && isNotEqual(lastTickMillis, constants[26]) && isNotEqual(lastTickMillis, constants[22]) && isNotEqual(lastTickMillis, constants[13])
				&& isNotEqual(lastTickMillis, constants[14]) && isNotEqual(lastTickMillis, constants[6]) && isNotEqual(lastTickMillis, constants[30]) && isNotEqual(lastTickMillis, constants[2])
				&& isNotEqual(lastTickMillis, constants[4]) && !isEqual(lastTickMillis, constants[28]))
						? constants[0] != 0
						: constants[1] != 0;
	}

	/**
	 * True for item.kind 0 through 15 inclusive; negative kinds fail.
	 */
	public final boolean isRewardable() {
		return (isNonNegative(item.kind) && isAtMost(item.kind, constants[12])) ? constants[1] != 0 : constants[0] != 0;
	}

	/**
	 * True when item.kind is 3, 5, 7 or 9.
	 */
	public final boolean isUsable() {
		return (isNotEqual(item.kind, constants[23]) && isNotEqual(item.kind, constants[25]) && isNotEqual(item.kind, constants[3]) && !isEqual(item.kind, constants[5]))
				? constants[0] != 0
				: constants[1] != 0;
	}

	/**
	 * True for item.kind 29 through 33 inclusive. This same range decides whether resetCurrent
	 * keeps current.
	 */
	public final boolean isInRange() {
		return (isAtMost(constants[26], item.kind) && isAtMost(item.kind, constants[27])) ? constants[1] != 0 : constants[0] != 0;
	}

	public final boolean isFirstKind() {
		return (isEqual(item.kind, constants[1])) ? constants[1] != 0 : constants[0] != 0;
	}

	/**
	 * True when lastTickMillis is 7 or 9.
	 */
	public final boolean isPending() {
		return (isNotEqual(lastTickMillis, constants[3]) && !isEqual(lastTickMillis, constants[5]))
				? constants[0] != 0
				: constants[1] != 0;
	}

	/**
	 * True only for item.kind 34, the same number that isSpecialKind tests against lastTickMillis.
	 */
	public final boolean isBlocked() {
		return (isEqual(item.kind, constants[28])) ? constants[1] != 0 : constants[0] != 0;
	}

	/**
	 * For any other kind, after clearing, formatDate and formatDuration return their unset text.
	 */
	public final void resetCurrent() {
		if (isZero(isInRange() ? 1 : 0)) {
			current = 0L;
		}
	}

	/**
	 * Counts entries whose level.threshold equals expected and skips null elements. It returns 0
	 * for a null or empty list, and duplicates count separately, so two labels at the same level
	 * give 2.
	 */
	public final int countMatching(int expected) {
		int count = constants[0];

		if (isNotNull(entryList)) {
			int index = constants[0];

			while (isLess(index, entryList.size())) {
				LevelLabel labelEntry;

				if (isNotNull(labelEntry = (LevelLabel) entryList.elementAt(index)) && isEqual(labelEntry.level.threshold, expected)) {
					count++;
				}
				index++;
			}
		}
		return count;
	}

	/**
	 * Returns the label's index field, not its list position, for the first label with level.rank
	 * 85, or -1 when none matches or the list is null. Each element is dereferenced, so the list
	 * must hold no nulls here.
	 */
	public final int findRank() {
		if (isNotNull(entryList)) {
			int index = constants[0];

			while (isLess(index, entryList.size())) {
				if (isEqual(((LevelLabel) entryList.elementAt(index)).level.rank, constants[43])) {
					return ((LevelLabel) entryList.elementAt(index)).index;
				}
				index++;
			}
		}
		return constants[44];
	}

	/**
	 * Stops at the first label whose level.rank equals expected; null elements are skipped.
	 */
	public final boolean containsKind(int expected) {
		if (isNotNull(entryList)) {
			int index = constants[0];

			while (isLess(index, entryList.size())) {
				LevelLabel labelEntry;

				if (isNotNull(labelEntry = (LevelLabel) entryList.elementAt(index)) && isEqual(labelEntry.level.rank, expected)) {
					return constants[1] != 0;
				}
				index++;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Same search as containsKind with the rank fixed at 155, but each element is dereferenced
	 * without a null test.
	 */
	public final boolean hasFlagItem() {
		if (isNotNull(entryList)) {
			int index = constants[0];

			while (isLess(index, entryList.size())) {
				if (isEqual(((LevelLabel) entryList.elementAt(index)).level.rank, constants[42])) {
					return constants[1] != 0;
				}
				index++;
			}
		}
		return constants[0] != 0;
	}

	/**
	 * Uses the capped value from computeLevel, so the answer can change when Level.currentValue()
	 * changes even if this record does not.
	 */
	public final boolean matchesSlot() {
		return (isEqual(computeLevel(), baseY2)) ? constants[1] != 0 : constants[0] != 0;
	}

	/**
	 * Works on a copy from copy(), so this record and its own LevelLabel objects stay unchanged,
	 * while item and each Level object are shared with the copy.
	 */
	public final ItemRecord rebase(int newBase) {
		ItemRecord copy;

		(copy = copy()).moved = constants[1] != 0;
		int delta;

		// With an unchanged base the copy is returned as it is, still marked moved.
		if (isZero(delta = newBase - copy.baseY2)) {
			return copy;
		}
		copy.baseY2 = newBase;

		if (isNotNull(copy.entryList)) {
			int index = constants[0];

			// each rank group shifts its entry index by the base difference times its own factor
			while (isLess(index, copy.entryList.size())) {
				LevelLabel labelEntry;

				// Factors by rank: 6 and 7 move by 15; 8, 9 and 19 by 10; 10 to 15, 17, 18 and 20
				// by 5; 21 to 26 by 150; 16 by 3; other ranks stay. For example, rebasing baseY2
				// from 10 to 12 gives delta 2, so a rank-7 index rises by 30; going to 8 lowers it
				// by 30.
				if (!(isNotEqual((labelEntry = (LevelLabel) copy.entryList.elementAt(index)).level.rank, constants[2]) && isNotEqual(labelEntry.level.rank, constants[3]))) {
					labelEntry.index += delta * constants[12];
				} else if (!(isNotEqual(labelEntry.level.rank, constants[4]) && isNotEqual(labelEntry.level.rank, constants[5]) && isNotEqual(labelEntry.level.rank, constants[6]))) {
					labelEntry.index += delta * constants[7];
				} else if (!(isNotEqual(labelEntry.level.rank, constants[7]) && isNotEqual(labelEntry.level.rank, constants[8]) && isNotEqual(labelEntry.level.rank, constants[9])
						&& isNotEqual(labelEntry.level.rank, constants[10]) && isNotEqual(labelEntry.level.rank, constants[11]) && isNotEqual(labelEntry.level.rank, constants[12])
						&& isNotEqual(labelEntry.level.rank, constants[13]) && isNotEqual(labelEntry.level.rank, constants[14]) && isNotEqual(labelEntry.level.rank, constants[15]))) {
					labelEntry.index += delta * constants[25];
				} else if (!(isNotEqual(labelEntry.level.rank, constants[16]) && isNotEqual(labelEntry.level.rank, constants[17]) && isNotEqual(labelEntry.level.rank, constants[18])
						&& isNotEqual(labelEntry.level.rank, constants[19]) && isNotEqual(labelEntry.level.rank, constants[20]) && isNotEqual(labelEntry.level.rank, constants[21]))) {
					labelEntry.index += delta * constants[24];
				} else if (isEqual(labelEntry.level.rank, constants[22])) {
					labelEntry.index += delta * constants[23];
				}
				index++;
			}
		}
		return copy;
	}

	/**
	 * While refreshed is false, a packet of lastTickMillis and ticks goes out only once strictly
	 * more than 5000 ms have passed since lastSendTime. The timestamp is set before the send, so
	 * calls within the next five seconds return false without sending, even if the send fails.
	 * After a send, the method returns whatever refreshed holds at that point.
	 */
	public final boolean pollRefresh() {
		if (isNonZero(refreshed ? 1 : 0)) {
			return constants[1] != 0;
		}

		if (isPositive(compareTicks(System.currentTimeMillis() - lastSendTime, 5000L))) {
			lastSendTime = System.currentTimeMillis();
			PacketSender6.getInstance().sendBytePair(lastTickMillis, ticks);
			return refreshed;
		}
		return constants[0] != 0;
	}

	/**
	 * If Level.currentValue() is above 16 and item.tier is at least 10, the value is returned
	 * uncapped. Otherwise tier picks a cap: 4 for tiers 1–19, 8 for 20–39, 12 for 40–49, 14 for
	 * 50–59, and 16 below 1 or from 60. The smaller of the cap and the value is returned, so tier
	 * 25 with value 11 gives 8, and with value 5 gives 5.
	 */
	public final int computeLevel() {
		int value = Level.currentValue();

		if (isAtLeastGreater(value, constants[22]) && isAtLeast(item.tier, constants[7])) {
			return value;
		}
		int result;
		result = (isAtLeast(item.tier, constants[1]) && isLess(item.tier, constants[15])) ? constants[35]
				: ((isAtLeast(item.tier, constants[15]) && isLess(item.tier, constants[39])) ? constants[4]
						: ((isAtLeast(item.tier, constants[39]) && isLess(item.tier, constants[40])) ? constants[9] : ((isAtLeast(item.tier, constants[40]) && isLess(item.tier, constants[41])) ? constants[11] : constants[22])));

		return (isAtLeast(result, value)) ? value : result;
	}

	// day/month/year hour:minute in the configured time zone
	public final String formatDate() {
		// A current of zero or less returns encodedText152 instead of a date.
		if (isNotPositive(compareValues(current, 0L))) {
			return EncodedStringTable.encodedText152;
		}
		Calendar instance;

		(instance = Calendar.getInstance()).setTimeZone(TimeZone.getTimeZone(ConfigSync.stringTable[constants[29]]));
		instance.setTime(new Date(current));
		// Calendar fields are read by number: 11 is HOUR_OF_DAY, 12 is MINUTE, 5 is DAY_OF_MONTH,
		// 2 is MONTH and 1 is YEAR. MONTH counts from 0, hence the +1.
		int hour = instance.get(constants[8]);
		int minute = instance.get(constants[9]);
		int day = instance.get(constants[25]);
		int month = instance.get(constants[30]) + constants[1];
		int year = instance.get(constants[1]);

		// Char 47 ('/') separates the date parts and char 32 (a space) precedes the hour. Hour and
		// minute are not zero-padded, so hour 9 and minute 5 appear as 9 and 5 around
		// stringTable[633].
		return String.valueOf(new StringBuilder().append(day).append(new String(new char[] { (char) constants[31] })).append(month).append(new String(new char[] { (char) constants[31] })).append(year)
				.append(new String(new char[] { (char) constants[32] })).append(hour).append(ConfigSync.stringTable[constants[33]]).append(minute).append(ConfigSync.stringTable[constants[34]]));
	}

	/**
	 * Reports the largest whole unit that fits, rounded down: 30 days, 7 days, 1 day, 1 hour or 1
	 * minute, written as the count, a space and that unit's text. For example, 200,000,000 ms is
	 * 200,000 s, which is at least 86,400 but below 604,800, so it gives 2 with the 86,400-second
	 * text.
	 */
	public final String formatDuration() {
		if (isNotPositive(compareSpans(current, 0L))) {
			return EncodedStringTable.encodedText152;
		}
		if (isNonNegative(compareSpans(current / 1000L, 2592000L))) {
			return String.valueOf(new StringBuilder().append(current / 1000L / 2592000L).append(new String(new char[] { (char) constants[32] })).append(EncodedStringTable.encodedText146));
		}
		if (isNonNegative(compareSpans(current / 1000L, 604800L))) {
			return String.valueOf(new StringBuilder().append(current / 1000L / 604800L).append(new String(new char[] { (char) constants[32] })).append(EncodedStringTable.stringValue45));
		}
		if (isNonNegative(compareSpans(current / 1000L, 86400L))) {
			return String.valueOf(new StringBuilder().append(current / 1000L / 86400L).append(new String(new char[] { (char) constants[32] })).append(EncodedStringTable.stringValue20));
		}
		if (isNonNegative(compareSpans(current / 1000L, 3600L))) {
			return String.valueOf(new StringBuilder().append(current / 1000L / 3600L).append(new String(new char[] { (char) constants[32] })).append(EncodedStringTable.encodedText156));
		}
		// Below 60 seconds (59,999 ms, say) the result is an empty string, not the unset text.
		return (isNonNegative(compareSpans(current / 1000L, 60L))) ? String.valueOf(new StringBuilder().append(current / 1000L / 60L).append(new String(new char[] { (char) constants[32] })).append(EncodedStringTable.encodedText142))
				: new String(new char[constants[0]]);
	}

	/**
	 * The entry list gets fresh LevelLabel objects with the same level and index, so rebase can
	 * shift indexes without touching this record. Fields not assigned below, such as slotIndex,
	 * deleted, code, span, imageData and detail, keep their defaults, and the seven constructor
	 * fields are reset from ConfigSync rather than copied.
	 */
	public final ItemRecord copy() {
		final ItemRecord record = new ItemRecord();
		record.item = item;

		if (isNotNull(entryList)) {
			record.entryList = new SyncVector();
			int index = constants[0];

			while (isLess(index, entryList.size())) {
				LevelLabel labelEntry;
				LevelLabel labelEntry2;

				(labelEntry2 = new LevelLabel()).level = (labelEntry = (LevelLabel) entryList.elementAt(index)).level;
				labelEntry2.index = labelEntry.index;
				record.entryList.addElement(labelEntry2);
				index++;
			}
		}
		record.threshold = threshold;
		record.currentOffset = currentOffset;
		record.ticks = ticks;
		record.savedStep = savedStep;
		record.current = current;
		record.moved = moved;
		record.clearTrigger = clearTrigger;
		record.baseY2 = baseY2;
		record.retries = retries;
		record.maskLimit = maskLimit;
		record.phase = phase;
		record.pendingSlot = pendingSlot;
		record.bonus = bonus;
		record.lastTickMillis = lastTickMillis;
		record.flagState = flagState;
		return record;
	}

	/**
	 * The three compare helpers return -1, 0 or 1, following the sign convention of Long.compare;
	 * callers only test the sign.
	 */
	private static int compareTicks(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	private static int compareSpans(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	private static int compareValues(long a, long b) {
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	/**
	 * Booleans reach isZero and isNonZero as 1 or 0.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isNotPositive(int value) {
		return value <= 0;
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isAtLeastGreater(int a, int b) {
		return a > b;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Runs once from the static block, before the constructor or any predicate reads the table.
	 * Some slots have double duty: 8, 9, 25, 30 and 1 also serve as Calendar field numbers, 31 and
	 * 32 as character codes, and 29, 33 and 34 as ConfigSync.stringTable indexes.
	 */
	private static void initTable() {
		constants = new int[45];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 6;
		constants[3] = 7;
		constants[4] = 8;
		constants[5] = 9;
		constants[6] = 19;
		constants[7] = 10;
		constants[8] = 11;
		constants[9] = 12;
		constants[10] = 13;
		constants[11] = 14;
		constants[12] = 15;
		constants[13] = 17;
		constants[14] = 18;
		constants[15] = 20;
		constants[16] = 21;
		constants[17] = 22;
		constants[18] = 23;
		constants[19] = 24;
		constants[20] = 25;
		constants[21] = 26;
		constants[22] = 16;
		constants[23] = 3;
		constants[24] = 150;
		constants[25] = 5;
		constants[26] = 29;
		constants[27] = 33;
		constants[28] = 34;
		constants[29] = 632;
		constants[30] = 2;
		constants[31] = 47;
		constants[32] = 32;
		constants[33] = 633;
		constants[34] = 634;
		constants[35] = 4;
		constants[36] = 39;
		constants[37] = 27;
		constants[38] = 28;
		constants[39] = 40;
		constants[40] = 50;
		constants[41] = 60;
		constants[42] = 155;
		constants[43] = 85;
		constants[44] = -1;
	}

	static {
		initTable();
	}
}
