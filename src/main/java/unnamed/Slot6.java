/*
 * Holds a kind byte taken from ConfigSync.intValues[0], a level and three short offsets.
 */
package unnamed;

public final class Slot6 {

    /**
     * The arguments land rotated: y goes in offsetX, z in offsetY and x in offsetZ, each narrowed
     * to short.
     */
    public Slot6(int z, int x, int y) {
        this.offsetX = (short) y;
        this.offsetY = (short) z;
        this.offsetZ = (short) x;
    }

	private static int[] constants;
	public byte kind = (byte) ConfigSync.intValues[constants[0]];
    public byte level;
    public short offsetX;
    public short offsetY;
    public short offsetZ;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[1];
		constants[0] = 0;
	}
}
