/*
 * Turns an integer value and the Slot it belongs to into display text. describe, and the last
 * branch of buildLabel, put the value into the slot label through TextUtil.replace, using
 * formatHundredths when the slot score matches constants[0]. buildLabel sorts slot.level into
 * groups of constants. Each group appends a span from a computed start up to the value, and the
 * start offset depends on the group. Every separator comes from ConfigSync.stringTable at a fixed
 * index.
 */
package unnamed;

public final class PositionLabel {

	private static int[] constants;
	static {
		initConstants();
	}
	private static boolean isZero(final int n) {
		return n == 0;
	}
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	private static boolean notEqual(final int n, final int other) {
		return n != other;
	}
	// Formats a value kept in hundredths, dropping trailing zero decimals
	private static String formatHundredths(final int amount) {
		// An exact multiple of the outer divisor constants[2] prints as the quotient alone, with
		// no separator.
		if (isZero(amount % PositionLabel.constants[2])) {
			return String.valueOf(amount / PositionLabel.constants[2]);
		}
		if (isZero(amount % PositionLabel.constants[3])) {
			// Here the remainder is a multiple of constants[3], so only one digit follows the
			// separator from ConfigSync.stringTable.
			return String.valueOf(amount / PositionLabel.constants[2] + ConfigSync.stringTable[PositionLabel.constants[4]] + amount % PositionLabel.constants[2] / PositionLabel.constants[3]);
		}
		// After the separator the expression is already a String, so the last two parts are
		// appended as digits, not added. Java's % keeps the dividend's sign, so a negative amount
		// gives negative parts too.
		return String.valueOf(amount / PositionLabel.constants[2] + ConfigSync.stringTable[PositionLabel.constants[4]] + amount % PositionLabel.constants[2] / PositionLabel.constants[3] + amount % PositionLabel.constants[3]);
	}
	private static void initConstants() {

		PositionLabel.constants = new int[34];
		PositionLabel.constants[0] = 187 + 139 - 147 + 9 ^ 65 + 107 - 59 + 68;
		PositionLabel.constants[1] = -(~0x4402 & 0x4c37) & (~0x680 & 0xfff);
		PositionLabel.constants[2] = 0xd2 ^ 0xb6;
		PositionLabel.constants[3] = 144 + 42 - 185 + 170 ^ 138 + 65 - 139 + 97;
		PositionLabel.constants[4] = -(~0xb31 & 0x3b75) & (~0x46a4 & 0x77ef);
		PositionLabel.constants[5] = (0x4b ^ 0x5d) & ~(0x4c ^ 0x5a);
		// " ".length() is 1, so every start in buildLabel equals value minus its offset plus one.
		PositionLabel.constants[6] = " ".length();
		PositionLabel.constants[7] = 13 + 74 - -45 + 25 ^ 30 + 15 - 30 + 121;
		PositionLabel.constants[8] = 0xf8 ^ 0x99 ^ (0x68 ^ 0x1f);
		PositionLabel.constants[9] = 0x26 ^ 0x31;
		PositionLabel.constants[10] = 0xf ^ 0x17;
		PositionLabel.constants[11] = 42 + 72 - 47 + 70 ^ 136 + 18 - 31 + 21;
		PositionLabel.constants[12] = 0xa8 ^ 0xb2;
		PositionLabel.constants[13] = 0xa2 ^ 0xa4;
		PositionLabel.constants[14] = 168 + 189 - 187 + 28 ^ 48 + 117 - 3 + 31;
		PositionLabel.constants[15] = 0x44 ^ 0xd ^ (0x4f ^ 0xe);
		PositionLabel.constants[16] = 0x7a ^ 0x3d ^ (0x63 ^ 0x37);
		PositionLabel.constants[17] = "  ".length();
		// This is 3, so the constants[29] branch of buildLabel starts its span at value - 2.
		PositionLabel.constants[18] = "   ".length();
		PositionLabel.constants[19] = 0xad ^ 0xa9;
		PositionLabel.constants[20] = 119 + 93 - 121 + 39 ^ 50 + 35 - -4 + 46;
		PositionLabel.constants[21] = 0xd6 ^ 0x80 ^ (7 ^ 0x5a);
		PositionLabel.constants[22] = 0x92 ^ 0x9e;
		PositionLabel.constants[23] = 0x5e ^ 0x53;
		PositionLabel.constants[24] = 0x6e ^ 0x3b ^ (0xfb ^ 0xa0);
		PositionLabel.constants[25] = 0x33 ^ 0x3c;
		PositionLabel.constants[26] = 0xd0 ^ 0xbc ^ (0xe ^ 0x73);
		PositionLabel.constants[27] = 88 + 35 - 112 + 159 ^ 147 + 129 - 240 + 148;
		PositionLabel.constants[28] = 81 + 102 - 26 + 9 ^ 8 + 2 - -44 + 124;
		PositionLabel.constants[29] = 0xb3 ^ 0xa3;
		PositionLabel.constants[30] = ~0x4100 & 0x4359;
		PositionLabel.constants[31] = 0x53 ^ 0x38 ^ (0x3b ^ 0x17);
		PositionLabel.constants[32] = 0x84 ^ 0xb2;
		PositionLabel.constants[33] = 3 + 152 - 124 + 132 ^ 61 + 103 - 146 + 127;

	}

	private static boolean isEqual(final int n, final int other) {
		return n == other;
	}

	public int value;

	/**
	 * Must be non-null before describe or buildLabel runs, since both read its score, label and
	 * level; only the two-argument constructor sets it.
	 */
	public Slot slot;

	public byte flag;

	public PositionLabel() {
	}

	public final String describe() {
		String s = null;
		// A slot whose score equals constants[0] shows the value through formatHundredths; any
		// other slot prints the raw integer.
		if (isEqual(this.slot.score, PositionLabel.constants[0])) {
			final String formatted = formatHundredths(this.value);
			// constants[1] picks the ConfigSync.stringTable entry that is passed to
			// TextUtil.replace along with the slot label and the formatted value.
			s = TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], formatted);
		}
		else {
			s = TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], String.valueOf(this.value));
		}
		return s;
	}

	public final String buildLabel() {
		String result = null;
		// Level 0, or any level from constants[6] to constants[12], goes to the outer else branch,
		// whose span starts at offset constants[33].
		if (isNonZero(this.slot.level) && notEqual(this.slot.level, PositionLabel.constants[6]) && notEqual(this.slot.level, PositionLabel.constants[7]) && notEqual(this.slot.level, PositionLabel.constants[8]) && notEqual(this.slot.level, PositionLabel.constants[9]) && notEqual(this.slot.level, PositionLabel.constants[10]) && notEqual(this.slot.level, PositionLabel.constants[11]) && notEqual(this.slot.level, PositionLabel.constants[12])) {
			// Levels matching constants[13] to [16] or constants[0] use offset constants[3]
			// instead.
			if (notEqual(this.slot.level, PositionLabel.constants[13]) && notEqual(this.slot.level, PositionLabel.constants[14]) && notEqual(this.slot.level, PositionLabel.constants[15]) && notEqual(this.slot.level, PositionLabel.constants[0]) && notEqual(this.slot.level, PositionLabel.constants[16])) {
				// A level in this third set (constants[17] to [28], and constants[3]) uses offset
				// constants[20].
				if (notEqual(this.slot.level, PositionLabel.constants[17]) && notEqual(this.slot.level, PositionLabel.constants[18]) && notEqual(this.slot.level, PositionLabel.constants[19]) && notEqual(this.slot.level, PositionLabel.constants[20]) && notEqual(this.slot.level, PositionLabel.constants[3]) && notEqual(this.slot.level, PositionLabel.constants[21]) && notEqual(this.slot.level, PositionLabel.constants[22]) && notEqual(this.slot.level, PositionLabel.constants[23]) && notEqual(this.slot.level, PositionLabel.constants[24]) && notEqual(this.slot.level, PositionLabel.constants[25]) && notEqual(this.slot.level, PositionLabel.constants[26]) && notEqual(this.slot.level, PositionLabel.constants[27]) && notEqual(this.slot.level, PositionLabel.constants[28])) {
					// Only levels outside all three sets reach here. constants[29] gets offset
					// constants[18] = 3, so value 10 gives start 8 and appends separator 30, 8,
					// separator 31, 10, separator 32.
					if (isEqual(this.slot.level, PositionLabel.constants[29])) {
						final int start = PositionLabel.constants[6] + (this.value - PositionLabel.constants[18]);
						result = String.valueOf(TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], String.valueOf(this.value)) + ConfigSync.stringTable[PositionLabel.constants[30]] + start + ConfigSync.stringTable[PositionLabel.constants[31]] + this.value + ConfigSync.stringTable[PositionLabel.constants[32]]);
					}
					else {
						// Any remaining level is formatted exactly as describe formats it.
						result = ((isEqual(this.slot.score, PositionLabel.constants[0])) ? TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], formatHundredths(this.value)) : TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], String.valueOf(this.value)));
					}
				}
				else {
					final int start = PositionLabel.constants[6] + (this.value - PositionLabel.constants[20]);
					result = String.valueOf(TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], String.valueOf(this.value)) + ConfigSync.stringTable[PositionLabel.constants[30]] + start + ConfigSync.stringTable[PositionLabel.constants[31]] + this.value + ConfigSync.stringTable[PositionLabel.constants[32]]);
				}
			}
			else {
				final int start = PositionLabel.constants[6] + (this.value - PositionLabel.constants[3]);
				result = String.valueOf(TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], String.valueOf(this.value)) + ConfigSync.stringTable[PositionLabel.constants[30]] + start + ConfigSync.stringTable[PositionLabel.constants[31]] + this.value + ConfigSync.stringTable[PositionLabel.constants[32]]);
			}
		}
		else {
			final int start = PositionLabel.constants[6] + (this.value - PositionLabel.constants[33]);
			result = String.valueOf(TextUtil.replace(this.slot.label, ConfigSync.stringTable[PositionLabel.constants[1]], String.valueOf(this.value)) + ConfigSync.stringTable[PositionLabel.constants[30]] + start + ConfigSync.stringTable[PositionLabel.constants[31]] + this.value + ConfigSync.stringTable[PositionLabel.constants[32]]);
		}
		return result;
	}

	/**
	 * slotIndex must be a valid index into SlotRegistry.slots, or the array access throws.
	 */
	public PositionLabel(final int slotIndex, final int value) {
		this.value = value;
		this.slot = SlotRegistry.slots[slotIndex];
	}
}
