/*
 * Marker on a grid cell. The constructor turns a row and column into pixel offsets using the cell
 * size constants[0] plus fixed margins. draw fetches an image keyed by layer from Rules.greyData
 * and paints it at those offsets, except in compact mode.
 */
package unnamed;

public final class TileMarker {

	private int offsetX;

	private int offsetY;

	private static int[] constants;

	public int layer;

	static {
		initConstants();
	}

	private static void initConstants() {
		constants = new int[4];
		constants[0] = 0x18 ^ 0;
		constants[1] = 108 + 94 - 85 + 11 ^ 15 + 107 - 64 + 82;
		constants[2] = "   ".length();
		constants[3] = 0x60 ^ 0x41;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private Object lookupCached() {
		final Object found;
		final Object result;
		// The key is the decimal text of layer, so layer 5 looks up "5". The result is null when
		// there is no entry.
		if (isNotNull(found = Rules.greyData.get(String.valueOf(layer)))) {
			result = found;

			"".length();
			if (-(0x2e ^ 0x6c ^ (0x5d ^ 0x1b)) > 0) {
				return null;
			}
		} else {
			result = null;
		}
		return result;
	}

	public TileMarker(int row, int col) {
		// Each offset is the index times the cell size plus a fixed margin, with col also shifted
		// by one extra cell.
		offsetY = row * constants[0] + constants[1];
		offsetX = col * constants[0] + constants[0] + constants[2];
	}

	public final void draw(ScaledGraphics2 g) {
		// Nothing is drawn in compact mode or when no image is stored for this layer.
		if (isZero(Engine3.compact ? 1 : 0)) {
			if (isNotNull(lookupCached())) {
				g.drawImage((ImageData) lookupCached(), offsetY, offsetX, constants[3]);
			}
		}
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

}
