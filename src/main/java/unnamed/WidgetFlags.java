/*
 * Holds per-widget width and enabled/visible flags, with defaults read from ConfigSync's tables.
 */
package unnamed;

public final class WidgetFlags {
	public int width;
	public boolean enabled;
	public boolean visible;
	private static int[] constants;
	
	static {
		initConstants();
	}
	
	/**
	 * Width and enabled come from the ConfigSync entries at constants[0] and constants[1]. visible
	 * keeps Java's default of false.
	 */
	public WidgetFlags() {
		this.width = ConfigSync.intValues[WidgetFlags.constants[0]];
		this.enabled = ConfigSync.boolTable[WidgetFlags.constants[1]];
	}
	
	private static void initConstants() {
		(WidgetFlags.constants = new int[2])[0] = " ".length();
		WidgetFlags.constants[1] = ((0x85 ^ 0xAC ^ (0x75 ^ 0x5B)) & (116 + 31 - 75 + 100 ^ 142 + 38 - 157 + 148 ^ -" ".length()));
	}
}
