/*
 * Holds one entry's codes, flags, aliases and kind, and keeps its two text strings already split
 * into line arrays by wrapText on two different BitmapFont variants, both called with the same
 * fixed second argument.
 */
package unnamed;

public final class EntryDescriptor
{
	public short[] codes;
	public short flags;
	
	public String[] aliases;
	public int kind;
	public String[] description, names;

	private static int[] constants;
	
	static
	{
		initConstants();
	}
	
	public EntryDescriptor(final short n, final byte b, final String s, final String s2, final String[] aliases, final short[] codes, final short flags) {
        this.kind = b;
        this.names = BitmapFont.fontVariant6.wrapText(s, EntryDescriptor.constants[0]);
        this.description = BitmapFont.fontVariant9.wrapText(s2, EntryDescriptor.constants[0]);
        this.aliases = aliases;
        this.codes = codes;
        this.flags = flags;
    }
	
	private static void initConstants() {
        EntryDescriptor.constants = new int[1];
        // 116 + 121 - 208 + 126 evaluates to 155, the value both wrapText calls in the constructor
        // receive.
        EntryDescriptor.constants[0] = 116 + 121 - 208 + 126;
    }
}
