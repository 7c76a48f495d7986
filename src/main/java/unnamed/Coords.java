/*
 * Stores a box as top, width and depth shorts, plus a mode byte and a flag byte.
 */
package unnamed;

public final class Coords {
	private static int [] table; //1 element, initTable
	public byte mode;
	public short top;
	public short depth;
	public short width;
	public byte flag;
	
	{
		// This instance initializer runs before the constructor body, so every new object gets its
		// mode from ConfigSync.intValues.
		mode = (byte)ConfigSync.intValues[table[0]];
	}
	
	public Coords(int top, int width, int depth){
		// Casting to short wraps any argument outside -32768..32767.
		this.depth = (short)depth;
		this.top = (short)top;
		this.width = (short)width;
	} // Coords

	private static void initTable(){
		table = new int[1];
		table[0] = ((115 ^ 53) & ~(24 ^ 94));
	} //initTable()
	
	static {
		initTable();
	} // static
} // Coords
