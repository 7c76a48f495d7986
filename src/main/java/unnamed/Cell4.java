/*
 * Holds one grid cell's column, row and row span, plus a weight and a visibility flag that are
 * read from ConfigSync tables at the indices the static initializer sets up.
 */
package unnamed;

public final class Cell4 {

		public int rowSpan;
		public int colIndex;
		public int rowIndex;
		public boolean visible;
		public int weight = ConfigSync.intValues[constants[0]];

		public Cell4(final int col, final int row) {

			colIndex = col;
			// The row span starts out equal to the row index.
			rowSpan = row;
			rowIndex = row;
			visible = ConfigSync.boolTable[constants[1]];

		}

		private static int[] constants;

	private static void initCellConstants() {

		constants = new int[2];
		constants[0] = 0x6e ^ 0x13 ^ (0xcb ^ 0xad);
		constants[1] = (182 + 96 - 97 + 2 ^ 10 + 80 - -43 + 37) & (0x3f ^ 0xb ^ (0xa3 ^ 0x8a) ^ -" ".length());

	}

	static {

		initCellConstants();

	}

    }
