/*
 * Lays out a grid of text cells across the screen width, starting at y = Engine3.baseWidth. A tap
 * inside the grid becomes a cell index, and that cell's frame value goes to Engine3.instance; draw
 * paints the grid with the selected cell highlighted. update and draw both call updateLayout
 * first, so the geometry follows changes in Engine3 and ScalingSurface.margin, and any change
 * discards the selection. currentFrame is the shared state: update sets it, draw highlights it,
 * and -1 means no selection.
 */
package unnamed;

public class TileMap2 implements Renderable {
    private int gridRows;
    private int rowCount;
    private int gridOffset;
    private int columnCount;
    private int gridWidth;
    private int originY;
    private int previousX;
    public int gridHeight;
    /**
     * Index of the selected cell in row-major order; -1 means none.
     */
    private int currentFrame = ConfigSync.intValues[1];
    private int spacing;
    private int[] frames;
    /**
     * One label per cell, placed in row-major order using columnsPerRow.
     */
    private String[] cellTexts = ConfigSync.stringTable2d[17];
    private int cellWidth;
    private int cellHeight;
    private int columnsPerRow;
    private int cursor;

    public TileMap2() {
        frames = ConfigSync.intTable2d[38];
        columnsPerRow = ConfigSync.intValues[17];
        rowCount = ConfigSync.intValues[14];
        columnCount = ConfigSync.intValues[17];
        spacing = ConfigSync.intValues[27];
        // Engine3 sizes must already be set, because the layout is computed here from them.
        resetLayout();
    }

    public void update() {
        updateLayout();
        // Guards the divisions by cellWidth and cellHeight below.
        if (cellWidth <= 0 || cellHeight <= 0) return;

        if (Engine3.isInRegion(0, originY, gridWidth, gridHeight)) {
            if (Engine3.dirty) {
                // Example: cellWidth 100, cellHeight 60, originY 300 and a tap at (250, 370) give
                // col 2 and row 1. With columnsPerRow 4, that is index 6.
                int col = Engine3.lastTileX / cellWidth;
                int row = (Engine3.lastTileY - originY) / cellHeight;
                currentFrame = row * columnsPerRow + col;

                // cell 2 is never forwarded to the listener
                if (currentFrame >= 0 && currentFrame < frames.length && currentFrame != 2 && Engine3.instance != null)
                    Engine3.instance.onStateChanged(frames[currentFrame]);

                // Clearing dirty makes each tap handled once.
                Engine3.dirty = false;
                Engine3.chatEnabled = false;
            }

            // A pending selection is sent to onItemRemoved, then both the selection and debugMode
            // are consumed.
            if (Engine3.debugMode && currentFrame != -1) {
                int f = currentFrame;
                if (f >= 0 && f < frames.length && f != 2 && Engine3.instance != null)
                    Engine3.instance.onItemRemoved(frames[f]);
                currentFrame = -1;
                Engine3.debugMode = false;
            }
        }
    }

    @Override
    public void handleMessage(int msgId, Object data) {}

    private void resetLayout() {
        // A positive margin wins. Otherwise the height is twice baseWidth/6 after integer
        // division: baseWidth 300 gives 100.
        gridHeight = ScalingSurface.margin > 0 ? ScalingSurface.margin : (Engine3.baseWidth / 6 << 1);
        originY = Engine3.baseWidth;
        gridWidth = Engine3.screenWidth;
        cellWidth = gridWidth / 4;
        cellHeight = gridHeight / 2;
        previousX = 0;
        cursor = originY;
        gridRows = gridHeight / 3;
        gridOffset = gridWidth / 4;
    }

    private void updateLayout() {
        // Same formula as resetLayout, so the comparison detects a real change.
        int h = ScalingSurface.margin > 0 ? ScalingSurface.margin : (Engine3.baseWidth / 6 << 1);
        if (originY != Engine3.baseWidth || gridWidth != Engine3.screenWidth || gridHeight != h) {
            resetLayout();
            // A resized grid would map the old index to a different cell, so the selection is
            // dropped.
            currentFrame = -1;
        }
    }

    public void draw(ScaledGraphics2 g) {
        updateLayout();
        if (cellWidth <= 0 || cellHeight <= 0) return;

        g.moveTo(-g.getWidth(), -g.getHeight());
        g.fillRect(0, originY, gridWidth, gridHeight);

        g.setAlpha(0xE5F4FB);
        g.drawShape(0, originY, gridWidth, gridHeight);
        g.setAlpha(1);
        g.drawOval(0, originY, gridWidth - 1, gridHeight - 1);

        int fc = 1;
        // Draws one vertical line at each inner column boundary, columnCount - 1 in all.
        for (; fc < columnCount; fc++) g.drawShape(fc * cellWidth, originY, 1, gridHeight);

        fc = 1;
        for (; fc < rowCount; fc++) g.drawShape(0, originY + fc * cellHeight, gridWidth, 1);

        fc = 0;
        for (; fc < cellTexts.length; fc++) {
            // Row-major placement: the inverse of the index formula in update.
            int tx = fc % columnsPerRow * cellWidth;
            int ty = originY + fc / columnsPerRow * cellHeight;
            if (fc == currentFrame) {
                g.setAlpha(0xFBFC8A);
                g.drawShape(tx + 1, ty + 1, cellWidth - 2, cellHeight - 2);
            }
            // The label is centered in its cell with anchor 2 and raised 5 pixels.
            BitmapFont.fontVariant7.drawText(g, cellTexts[fc], tx + cellWidth / 2, ty - 5 + cellHeight / 2, 2);
        }
    }
}
