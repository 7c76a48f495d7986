/*
 * Describes one registered item code: its category, kind, group, texts, advance, weight and
 * solidity, plus two tests on the category range. isNarrow and isWide compare the category against
 * bounds in the constants array and return one of two constants as the boolean result.
 */
package unnamed;

public final class CharInfo {

	private static int[] constants;
	static {
		initConstants();
	}
	private static boolean isAtMost(final int n, final int limit) {
		return n <= limit;
	}
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	private static boolean isAtLeast(final int n, final int limit) {
		return n >= limit;
	}
	private static void initConstants() {

		CharInfo.constants = new int[5];
		CharInfo.constants[0] = 0x43 ^ 0x4c;
		// This is 1, so constants[1] != 0 is the true result that both range tests return.
		CharInfo.constants[1] = " ".length();
		CharInfo.constants[2] = (0xd8 ^ 0x92) & ~(0xc9 ^ 0x83);
		CharInfo.constants[3] = 35 + 88 - 10 + 31 ^ 123 + 29 - 83 + 66;
		CharInfo.constants[4] = 0xb2 ^ 0xae ^ (0x83 ^ 0x86);

	}

	public byte category;

	public byte kind;

	public byte group;

	public String label;

	public String name;

	public short code;

	public short advance;

	public short weight;

	public boolean solid;

	// The level the item is made for (Topic.computeRank caps an item's rank by it); the constructor
	// does not take it.
	public int level;

	public final boolean isNarrow() {
		// True when category lies in 0..constants[0] inclusive; a negative byte fails the first
		// test and yields constants[2] != 0.
		return ((!(isNonNegative(this.category) && isAtMost(this.category, CharInfo.constants[0]))) ? (CharInfo.constants[2] != 0) : (CharInfo.constants[1] != 0));
	}

	public final boolean isWide() {
		// True when category lies in constants[3]..constants[4] inclusive, otherwise constants[2]
		// != 0.
		return ((isAtLeast(this.category, CharInfo.constants[3]) && isAtMost(this.category, CharInfo.constants[4])) ? (CharInfo.constants[1] != 0) : (CharInfo.constants[2] != 0));
	}

	public CharInfo(final short code, final byte category, final byte group, final String label, final String name, final byte kind, final short advance, final short weight, final boolean solid) {
		this.code = code;
		this.category = category;
		this.group = group;
		this.label = label;
		this.name = name;
		this.kind = kind;
		this.advance = advance;
		this.weight = weight;
		this.solid = solid;
	}
}
