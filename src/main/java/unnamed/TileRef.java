/*
 * Maps a tile column and row to a fixed pixel offset and, while CoreEngine.enabled is false, draws
 * the image stored in Status.entries under the decimal text of key.
 */
package unnamed;

public final class TileRef {
	private int offsetX;
	public int key;
	private int offsetY;
	private static int[] constants;

	static {
		initConstants();
	}

	public TileRef(int tileColumnIndex, int tileRowIndex) {
		// Cells are 24 units apart, so column 2 gives 2*24+12 = 60 and row 1 gives 1*24+24+3 = 51
		// below.
		offsetX = tileColumnIndex * constants[0] + constants[1];
		offsetY = tileRowIndex * constants[0] + constants[0] + constants[2];
	}

	private Object lookup() {
		final Object o = Status.entries.get(String.valueOf(key));
		Object object3;
		if (isNotNull(o)) {
			object3 = o;
		} else {
			object3 = null;
		}
		return object3;
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x58 ^ 0x40;
		constants[1] = 0x6F ^ 0x63;
		constants[2] = "   ".length();
		constants[3] = (26 + 71 - -27 + 47 ^ 118 + 13 - 100 + 107);
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	public final void render(final ScaledGraphics graphics) {
		if (isZero(CoreEngine.enabled ? 1 : 0)
				&& isNotNull(lookup())) {
			graphics.drawImage((ImageData) lookup(), offsetX,
					offsetY, constants[3]);
		}
	}
}
