/*
 * Turns a grid column and row into a screen point and, unless GameLoop3.paused3 is set, draws the
 * image cached under key with its bottom centre on that point.
 */
package unnamed;

public final class Cell {
	private int x;
	private int y;
	public int key;

	public Cell(int col, int row) {
		// Cells are 24 units apart, so column 2 gives x = 60 and row 0 gives y = 27.
		this.x = 24 * col + 12;
		this.y = 24 * row + 24 + 3;
	}

	public final void visit(Canvas2 ctx) {
		if (!GameLoop3.paused3 && lookup() != null)

			// Anchored at the bottom centre (33) of the cell point.
			ctx.drawImage((ImageData) lookup(), x - Canvas5.widthOf((ImageData) lookup()) / 2, y - Canvas5.heightOf((ImageData) lookup()));
	}

	private Object lookup() {
		Object localObject = TileMapRenderer.primaryBuffer.get(String.valueOf(key));
		if (localObject != null) {
			return localObject;
		} else {
			return null;
		}
	}
}
