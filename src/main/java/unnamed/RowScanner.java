/*
 * Splits an image's height into bands of step units and draws one chosen band through
 * ScaledCanvas.drawSprite, skipping indexes out of range.
 */
package unnamed;

public final class RowScanner {
	private int channel;
	private int cellCount;
	private ImageData source;
	private int numRows;
	private int step;
	private int[] offsets;

	public RowScanner(ImageData source, int channel, int step) {
		this.source = source;
		this.channel = channel;
		this.step = step;
		this.cellCount = source.heightInUnits();
		// Integer division drops a partial band, so a height of 50 with step 16 gives 3 rows at
		// offsets 0, 16 and 32.
		this.numRows = (cellCount / step);
		this.offsets = new int[numRows];

		for (int i = 0; i < numRows; i++)
			offsets[i] = (i * step);
	}

	public final void emit(int index, int x, int y, int w, int h, ScaledCanvas ctx) {
		if (index >= 0 && index < numRows)
			ctx.drawSprite(source, 0, offsets[index], channel, step, w, x, y, h);
	}
}
