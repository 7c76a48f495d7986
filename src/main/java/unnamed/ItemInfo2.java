package unnamed;

public final class ItemInfo2 {

	public String label;

	public short level;

	public short kind;

	public boolean enabled = ConfigSync.boolTable[constants[0]];

	private static int[] constants;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = (0x55 ^ 0x7f) & ~(0x5a ^ 0x70);
	}

	/**
	 * Argument order is kind before level. enabled is not set here and keeps its ConfigSync.boolTable
	 * default.
	 */
	public ItemInfo2(String text, short kind, short level) {
		this.kind = kind;
		this.level = level;
		label = text;
	}

}
