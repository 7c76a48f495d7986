/*
 * Shows the entries of RecordCache.names as a centred grid of bevelled cells and lets the user
 * pick one, or leave to a GamePanel. show() must run first, because it sets columns, cell size and
 * origin; render and updateHover both use these, and with columns still 0 their modulo would throw
 * ArithmeticException. show() also restores the cursor from a stored byte id. selectCell writes
 * the chosen entry's order id back under the same key, copies its size and kind into RecordCache,
 * and opens a HomeScreen.
 */
package unnamed;

public final class MazeView extends MenuScreen3 implements Renderable {
    private int cellWidth;
    private int cellHeight = ConfigSync.intValues[41];
    private int gap = ConfigSync.intValues[15];
    private int columns;
    private int originX;
    private int originY;
    private boolean highlighted;
    /**
     * Starting cursor; show() replaces it only when a stored id matches an entry in
     * RecordCache.order.
     */
    private int cursorIndex = ConfigSync.intValues[1];
    /**
     * The id 9999 given here is the value handleMessage checks for, so this sprite's message opens
     * the GamePanel.
     */
    private Sprite4 sprite = new Sprite4(EncodedStringTable.backLabel, this, 9999, null);

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    @Override
    public void handleMessage(int eventId, Object payload) {
        if (isEqual(eventId, 9999)) {
            new GamePanel().show();
        }
    }

    @Override
    public void render(ScaledGraphics2 graphics) {
        Engine3.render(graphics);
        int total = RecordCache.names.length;
        for (int i = 0; isLess(i, total); i++) {
            // Cells fill row by row. With 3 columns, index 4 lands at column 1, row 1, offset one
            // cell-plus-gap right and down from the origin.
            int column = i % columns;
            int row = i / columns;
            int x = originX + column * (cellWidth + gap);
            int y = originY + row * (cellHeight + gap);
            int flag = isEqual(i, cursorIndex) ? 1 : 0;
            int color = isNonZero(flag) ? FrameRenderer2.borderColor : FrameRenderer2.shadowColor;
            graphics.setAlpha(color);
            graphics.drawShape(x, y, cellWidth, cellHeight);
            FrameRenderer2.drawBevelFrame(x, y, cellWidth, cellHeight, graphics);
            String label = RecordCache.names[i];
            // Labels over 14 characters keep their first 13 and get a suffix from the string
            // table, so a 20-character name shows as 13 characters plus that suffix.
            if (isGreater(label.length(), 14)) {
                label = label.substring(0, 13) + ConfigSync.stringTable[655];
            }
            // When no entry has a timer, the single label sits lower (y+6). Otherwise it moves up
            // to y+3 to leave room for the timer line at y+17.
            if (isZero(highlighted ? 1 : 0)) {
                BitmapFont.fontVariant6.drawText(graphics, label, x + cellWidth / 2, y + 6, DecodeTables.tableEntry6);
            } else {
                BitmapFont.fontVariant6.drawText(graphics, label, x + cellWidth / 2, y + 3, DecodeTables.tableEntry6);
                String timerText = RecordCache.formatRemaining(i);
                if (isPositive(timerText.length())) {
                    // An empty timer string draws nothing. Expired entries use a different font
                    // from running ones.
                    BitmapFont font = isNonZero(RecordCache.isExpired(i) ? 1 : 0) ? BitmapFont.fontVariant11 : BitmapFont.fontVariant12;
                    font.drawText(graphics, timerText, x + cellWidth / 2, y + 17, DecodeTables.tableEntry6);
                }
            }
        }
        FrameRenderer2.drawItemIcons(graphics, null, null, super.leftRegion);
    }

    @Override
    public void show() {
        super.show();
        super.leftRegion = sprite;
        int screenWidth = Engine3.screenWidth;
        // Cells are a fifth of the screen width, capped at 90. On a 480-wide screen that gives
        // min(90, 96) = 90, and with a gap of 6, columns = 480 / 96 = 5.
        cellWidth = Math.min(90, screenWidth / 5);
        columns = screenWidth / (cellWidth + gap);
        // Columns stay between 2 and 5 whatever the screen width.
        if (isLess(columns, 2)) {
            columns = 2;
        }
        if (isGreater(columns, 5)) {
            columns = 5;
        }
        int total = RecordCache.names.length;
        // Ceiling division: 7 entries in 3 columns need (7 + 2) / 3 = 3 rows.
        int rows = (total + columns - 1) / columns;
        highlighted = false;
        // Any entry with remainingSeconds of 0 or more switches every cell to the taller 34-pixel
        // layout that render uses for the timer line.
        for (int i = 0; isLess(i, total); i++) {
            if (isNonNegative(RecordCache.remainingSeconds(i))) {
                highlighted = true;
                break;
            }
        }
        cellHeight = isNonZero(highlighted ? 1 : 0) ? 34 : 26;
        int totalWidth = columns * cellWidth + (columns - 1) * gap;
        int totalHeight = rows * cellHeight + (rows - 1) * gap;
        // Centres the grid on the screen, then lifts it 10 pixels.
        originX = Engine3.halfWidth - totalWidth / 2;
        originY = Engine3.halfHeight - totalHeight / 2 - 10;
        // key under which the last selected entry is stored
        char[] buffer = new char[9];
        buffer[0] = 105;
        buffer[1] = 110;
        buffer[2] = 100;
        buffer[3] = 83;
        buffer[4] = 101;
        buffer[5] = 114;
        buffer[6] = 118;
        buffer[7] = 101;
        buffer[8] = 114;
        int saveId = FileStore.readFirstByte(new String(buffer));
        // If no order entry equals the stored id, cursorIndex keeps its earlier value.
        for (int i = 0; isLess(i, RecordCache.order.length); i++) {
            if (isEqual(RecordCache.order[i], saveId)) {
                cursorIndex = i;
                break;
            }
        }
    }

    private void selectCell(int cellIndex) {
        // Expired entries only show the wait; nothing is stored and the panel is not opened.
        if (isNonZero(RecordCache.isExpired(cellIndex) ? 1 : 0)) {
            Engine3.loadScreen(RecordCache.remainingSeconds(cellIndex));
            return;
        }
        // Copies the picked entry's size and kind into RecordCache before HomeScreen opens.
        RecordCache.limit = RecordCache.sizes[cellIndex];
        RecordCache.sourceKind = RecordCache.kinds[cellIndex];
        // key under which the last selected entry is stored
        char[] buffer = new char[9];
        buffer[0] = 105;
        buffer[1] = 110;
        buffer[2] = 100;
        buffer[3] = 83;
        buffer[4] = 101;
        buffer[5] = 114;
        buffer[6] = 118;
        buffer[7] = 101;
        buffer[8] = 114;
        FileStore.writeByte(new String(buffer), RecordCache.order[cellIndex]);
        new HomeScreen().show();
    }

    @Override
    public void updateHover() {
        int total = RecordCache.names.length;
        // Input moves the cursor by row and column, and each axis wraps around at its edges.
        int column = cursorIndex % columns;
        int row = cursorIndex / columns;
        if (isNonZero(Engine3.dirtyRows[2] ? 1 : 0)) {
            row--;
            if (isNegative(row)) {
                // Moving up from the top row wraps to the last row, (total - 1) / columns; with 7
                // entries in 3 columns that is row 2.
                row = (total - 1) / columns;
            }
        }
        if (isNonZero(Engine3.dirtyRows[8] ? 1 : 0)) {
            row++;
            if (isGreater(row, (total - 1) / columns)) {
                row = 0;
            }
        }
        if (isNonZero(Engine3.dirtyRows[4] ? 1 : 0)) {
            column--;
            if (isNegative(column)) {
                column = columns - 1;
            }
        }
        if (isNonZero(Engine3.dirtyRows[6] ? 1 : 0)) {
            column++;
            if (isAtLeast(column, columns)) {
                column = 0;
            }
        }
        int newIndex = row * columns + column;
        // A move into the empty tail of the last row clamps to the final entry. With 7 entries and
        // 3 columns, row 2 column 2 gives 8, which clamps to 6. With no entries the result is -1.
        if (isAtLeast(newIndex, total)) {
            newIndex = total - 1;
        }
        cursorIndex = newIndex;
        // Selection needs a cursor of 0 or more, so an empty list never reaches selectCell.
        if (isNonZero(Engine3.dirtyRows[5] ? 1 : 0) && isNonNegative(cursorIndex)) {
            selectCell(cursorIndex);
            return;
        }
        if (isNonZero(Engine3.dirtyRows[12] ? 1 : 0)) {
            new GamePanel().show();
            return;
        }
        // In debug mode, the first cell whose rectangle, computed as in render, passes
        // Engine3.isInRegion is selected at once.
        if (isNonZero(Engine3.debugMode ? 1 : 0)) {
            for (int i = 0; isLess(i, total); i++) {
                int col = i % columns;
                int row2 = i / columns;
                int centerX = originX + col * (cellWidth + gap);
                int centerY = originY + row2 * (cellHeight + gap);
                if (isNonZero(Engine3.isInRegion(centerX, centerY, cellWidth, cellHeight) ? 1 : 0)) {
                    cursorIndex = i;
                    selectCell(cursorIndex);
                    return;
                }
            }
        }
        // The early returns above skip both of these calls, so Engine3.clearFlags runs only on
        // frames where nothing was selected and the screen was not left.
        super.updateHover();
        Engine3.clearFlags();
    }
}
