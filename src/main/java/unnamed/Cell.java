package unnamed;

public final class Cell {
	private int x;
	private int y;
	public int key;

	public Cell(int col, int row) {
		// Grid of 24-unit cells: col 2, row 1 gives x 60, y 51 (y offset 27).
		this.x = 24 * col + 12;
		this.y = 24 * row + 24 + 3;
	}

	/**
	 * Draws nothing while paused or while the key has no cache entry.
	 */
	public final void visit(Canvas2 ctx) {
		if (!ActionController2.paused2 && lookup() != null)

			ctx.drawImage((ImageData) lookup(), x, y, 33);
	}

	private Object lookup() {
		Object localObject = CacheManager.cache.get(String.valueOf(key));
		if (localObject != null) {
			return localObject;
		} else {
			return null;
		}
	}
}
