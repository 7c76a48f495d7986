/*
 * Holds one entry's text and data. The names and labels are pre-wrapped to a fixed width at
 * construction, so drawing needs no further layout.
 */
package unnamed;

public final class LocaleEntry {
	public String[] labels;
	public String[] values;
	public String[] names;
	public short[] codes;
	public int kind;
	public short flags;
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	/**
	 * s is wrapped in defaultFont and s2 in entry22, both to width constants[0]; the values and
	 * codes arrays are stored as passed, and b is widened into kind.
	 */
	public LocaleEntry(final short n, final byte b, final String s, final String s2, final String[] values, final short[] array, final short flags) {
		this.kind = b;
		this.names = BitmapFont5.defaultFont.wrapText2(s, LocaleEntry.constants[0]);
		this.labels = BitmapFont5.entry22.wrapText2(s2, LocaleEntry.constants[0]);
		this.values = values;
		this.codes = array;
		this.flags = flags;
	}
	
	private static void initConstants() {
		(LocaleEntry.constants = new int[1])[0] = ((0x50 ^ 0x3D) + (0x5C ^ 0x3) - (1 + 73 - 68 + 128) + (0x20 ^ 0x75));
	}
}
