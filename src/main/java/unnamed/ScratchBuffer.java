package unnamed;

public final class ScratchBuffer {

	/**
	 * Holds three ints; the static block fills constTable before any instance is created.
	 */
	public int[] values = new int[constTable[0]];
	private static int[] constTable;

	static {
		initConstants();
	}

	private static void initConstants() {
		constTable = new int[1];
		constTable[0] = "   ".length();
	}
}
