/*
 * Allocates an empty Cell2 array whose length is chosen by the constructor's mode, using lengths
 * set once in the static block.
 */
package unnamed;

public final class Grid {

	private static int[] constants;
	public Cell2[] cells;

	static {
		initConstants();
	}

	/**
	 * Mode 0 gives 8 slots, 1 gives 18, 2 gives 10 and 3 gives 2. Any other mode leaves cells
	 * null, and every slot starts null.
	 */
	public Grid(int mode) {
		if (isZero(mode)) {
			cells = new Cell2[constants[0]];
		}
		if (intsEqual(mode, constants[1])) {
			cells = new Cell2[constants[2]];
		}
		if (intsEqual(mode, constants[3])) {
			cells = new Cell2[constants[4]];
		}
		if (intsEqual(mode, constants[5])) {
			cells = new Cell2[constants[3]];
		}
	}

	private static boolean intsEqual(int value0, int value1) {
		return value0 == value1;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static void initConstants() {
		constants = new int[6];
		constants[0] = 52 - 66 + 11 + 11;
		constants[1] = " ".length();
		constants[2] = 18;
		constants[3] = "  ".length();
		constants[4] = 10;
		constants[5] = "   ".length();
	}
}
