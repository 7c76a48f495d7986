/*
 * Draws a grid of labelled tiles and turns CoreEngine pointer state into onSetMode and onSetCursor
 * callbacks. reset derives the layout (height, cell width, row height) from TileView.margin,
 * CoreEngine.baseValue and CoreEngine.frameRate. Both draw and drawTo call updateFrame first,
 * which rebuilds the layout whenever any of those inputs has changed. draw maps a pointer position
 * to a tile index, and drawTo paints the frame, grid lines, the selected tile's highlight and
 * every label.
 */
package unnamed;

public class TileAnimator implements Renderable{

	public int posX;
	private int baseValue;
	private int cellRows;

	private int scaleY;
	private int frameCount;

	private int fillFrame;
	private int frameIndex = ConfigSync.intValues[constants[0]];

	private int lastPosX;
	private int halfColumns;
	private int lastPosY;
	private int columns;
	private int rows;
	private int startTime;
	private int tileWidth;

	/**
	 * tileNames and tileIndices are parallel: a tile's index picks its label here and the value
	 * passed to the CoreEngine callbacks.
	 */
	private String[] tileNames = ConfigSync.stringTable2d[constants[1]];
	private int[] tileIndices = ConfigSync.intTable2d[constants[2]];
	private static int[] constants;

	private static boolean isNonPositive(int value)
	{

		return value <= 0;

	}

	// Rebuilds the layout when the screen size or the configured height changes
	private void updateFrame()
	{

		int base;
		if(isPositive(TileView.margin))
		{

			base = TileView.margin;

		}
		else
		{

			// This must match the formula in reset, or the posX comparison below would differ on
			// every call and the layout would rebuild each frame.
			base = CoreEngine.baseValue / constants[5] << constants[0];

		}

		int current = base;

		if(!isEqual(this.baseValue, CoreEngine.baseValue) || !isEqual(cellRows, CoreEngine.frameRate) || isNotEqual(posX, current))
		{

			reset();
			// After a rebuild, frameIndex goes back to the same sentinel that draw checks before
			// reporting a cursor.
			frameIndex = constants[10];

		}

	}

	private static boolean isPositive(int value)
	{

		return value > 0;

	}

	public void draw()
	{

		updateFrame();

		// A zero cell width or row height would make the divisions in draw fail, so nothing is
		// done until the layout has a positive size.
		if(!isPositive(scaleY) || isNonPositive(frameCount)) return;

		if(isNonZero(CoreEngine.isBlocked(constants[8], baseValue, cellRows, posX) ? 1 : 0))
		{

			int index;
			if(isNonZero(CoreEngine.initialized ? 1 : 0))
			{

				index = CoreEngine.baseX / scaleY;
				// The tile index is row times tileWidth plus column. For example, with scaleY 20,
				// frameCount 10, tileWidth 4 and baseValue 100, a baseX of 45 gives column 2 and
				// an offsetX of 125 gives row 2, so the index is 2*4+2=10.
				frameIndex = (CoreEngine.offsetX - baseValue) / frameCount * tileWidth + index;

				// The index is checked against the array bounds and against constants[7], and a
				// callback needs a non-null engine instance.
				if(isNonNegative(frameIndex) && isLess(frameIndex, tileIndices.length) && isNotEqual(frameIndex, constants[7]) && isNotNull(CoreEngine.instance))
				{

					CoreEngine.instance.onSetMode(tileIndices[frameIndex]);

				}

				CoreEngine.initialized = constants[8] != 0;
				CoreEngine.isDebug = constants[8] != 0;

			}

			// While a dialog is open and a tile is selected, the selection is reported once; then
			// the selection and the dialog flag are both reset.
			if(isNonZero(CoreEngine.isDialogOpen ? 1 : 0) && isNotEqual(frameIndex, constants[10]))
			{

				index = frameIndex;
				if(isNonNegative(index) && isLess(index, tileIndices.length) && isNotEqual(index, constants[7]) && isNotNull(CoreEngine.instance))
				{

					CoreEngine.instance.onSetCursor(tileIndices[index]);

				}

				frameIndex = constants[10];
				CoreEngine.isDialogOpen = constants[8] != 0;

			}

		}

	}

	private static boolean isNotEqual(int a, int b)
	{

		return a != b;

	}

	private static void initConstants()
	{

		constants = new int[14];
		constants[0] = " ".length();
		constants[1] = 0x3e ^ 0x2f;
		constants[2] = 0xa3 ^ 0x85;
		constants[3] = 0x77 ^ 0x31 ^ (0x21 ^ 0x69);
		constants[4] = 81 + 127 - 106 + 62 ^ 72 + 62 - 68 + 125;
		constants[5] = 0x3c ^ 0x3a;
		constants[6] = 6 ^ 2;
		constants[7] = "  ".length();
		constants[8] = (0x64 ^ 0x5d) & ~(0xbf ^ 0x86);
		constants[9] = "   ".length();
		constants[10] = -" ".length();
		constants[11] = -(~0x66ca & 0x67cf) & (~0 & 0xe5f5ff);
		constants[12] = -(~0x5e0a & 0x5f7f) & (~0x201 & 0xfbffff);
		constants[13] = 0x1e ^ 0x1b;

	}

	private void reset()
	{

		// A positive margin sets the height directly; otherwise it follows the screen height
		int base;
		if(isPositive(TileView.margin))
		{

			base = TileView.margin;

		}
		else
		{

			base = CoreEngine.baseValue / constants[5] << constants[0];

		}

		posX = base;
		this.baseValue = CoreEngine.baseValue;
		cellRows = CoreEngine.frameRate;
		// The cell width comes from frameRate divided by constants[6], and the row height from the
		// height divided by constants[7].
		scaleY = cellRows / constants[6];
		frameCount = posX / constants[7];
		fillFrame = constants[8];
		lastPosX = this.baseValue;
		halfColumns = posX / constants[9];
		lastPosY = cellRows / constants[6];

	}

	private static boolean isEqual(int a, int b)
	{

		return a == b;

	}

	public void drawTo(final ScaledGraphics g)
	{

		updateFrame();

		if(!isPositive(scaleY) || isNonPositive(frameCount)) return;

		g.moveTo(-g.getHeight(), -g.getWidth());
		// The area is filled first, then outlined in colour constants[11], then filled again inset
		// by constants[0] on the right and bottom.
		g.fillRect(constants[8], baseValue, cellRows, posX);

		g.setColor(constants[11]);
		g.drawLine(constants[8], baseValue, cellRows, posX);

		g.setColor(constants[0]);
		g.fillArea(constants[8], baseValue, cellRows - constants[0], posX - constants[0]);

		int y;
		// Vertical lines are spaced scaleY apart, one per column. Horizontal lines are spaced
		// frameCount apart, one per row, starting below the top edge.
		for(int x = constants[0]; isLess(x, columns); ++x)
		{

			g.drawLine(x * scaleY, baseValue, constants[0], posX);

		}

		for(y = constants[0]; isLess(y, rows); ++y)
		{

			g.drawLine(constants[8], baseValue + y * frameCount, cellRows, constants[0]);

		}

		for(int idx = constants[8]; isLess(idx, tileNames.length); ++idx)
		{

			// Tiles fill the grid row by row: the column is idx modulo tileWidth, and the row is
			// idx divided by tileWidth.
			int px = idx % tileWidth * scaleY;
			y = baseValue + idx / tileWidth * frameCount;

			if(isEqual(frameIndex, idx))
			{

				g.setColor(constants[12]);
				g.drawLine(px + constants[0], y + constants[0], scaleY - constants[7], frameCount - constants[7]);

			}

			// The label is drawn at the horizontal centre of its cell, raised by constants[13]
			// from the vertical middle.
			BitmapFont5.font.drawText(g, tileNames[idx], px + scaleY / constants[7], y - constants[13] + frameCount / constants[7], constants[7]);

		}

	}

	@Override
	public void handleMessage(final int type, final Object payload)
	{
	}

	public TileAnimator()
	{

		// tileWidth and columns come from the same config entry, so the number of drawn columns
		// matches the number of tiles per row. The config is read before reset builds the layout.
		tileWidth = ConfigSync.intValues[constants[1]];
		rows = ConfigSync.intValues[constants[3]];
		columns = ConfigSync.intValues[constants[1]];
		startTime = ConfigSync.intValues[constants[4]];
		reset();

	}

	private static boolean isNotNull(Object o)
	{

		return o != null;

	}

	private static boolean isLess(int a, int b)
	{

		return a < b;

	}

	private static boolean isNonNegative(int value)
	{

		return value >= 0;

	}

	static
	{

		initConstants();

	}

	private static boolean isNonZero(int value)
	{

		return value != 0;

	}

}
