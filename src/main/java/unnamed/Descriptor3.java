/*
 * Holds a descriptor's kind, flags, value and index arrays, with its name and signature wrapped
 * into lines by two bitmap fonts.
 */
package unnamed;

public final class Descriptor3 {
	public String[] names;
	private static int[] constants;
	public String[] values;
	public int kind;
	public short[] indexes;
	public String[] signatures;
	public short flags;

	public Descriptor3(final short alignment, final byte kind, final String name, final String signature, final String[] values, final short[] indexes, final short flags) {
		this.kind = kind;
		// Both texts wrap at width 155 from constants[0]; the name uses the mono font and the
		// signature the sans font.
		this.names = BitmapFont3.fontMono.wrapText(name, Descriptor3.constants[0]);
		this.signatures = BitmapFont3.fontSans.wrapText(signature, Descriptor3.constants[0]);
		this.values = values;
		this.indexes = indexes;
		this.flags = flags;
	}

	private static void initConstants() {
		(constants = new int[1])[0] = 155;
	}

	static {
		initConstants();
	}
}
