/*
 * Shows the levels named in ExpiringKeyStore.names as a grid of cells and loads the one the player
 * picks. register must run first: it sizes the grid from GameLoop3.frameTicks, chooses the cell
 * height from whether any level has a non-negative remaining time, centres the grid, and restores
 * the last chosen level from an int kept in FileCache. updateState runs each tick and reads
 * GameLoop3's direction, confirm and back flags or a hit test through GameLoop3.isAreaFree.
 * applyTo draws the cells. Until register runs, columns is zero, so the divisions and remainders
 * in updateState and applyTo would throw ArithmeticException.
 */
package unnamed;

public final class LevelScreen extends Cell3 implements Listener3 {
    /**
     * Starting height only; register replaces it with one of two heights.
     */
    private int cellHeight = ConfigSync.intValues[LevelScreen.constants[0]];
    /**
     * Filled by the static block before any instance exists, so the field initializers that index
     * into it see a full table.
     */
    private static int[] constants;
    private int columns;
    private int cellWidth;
    private Widget4 selector;
    private int offsetX;
    private int cellGap = ConfigSync.intValues[LevelScreen.constants[1]];
    private int offsetY;
    /**
     * register may replace this with the index of the saved level; updateState overwrites it on
     * every tick that reaches the target computation.
     */
    private int selectedIndex = ConfigSync.intValues[LevelScreen.constants[2]];
    /**
     * Set by register when at least one level has remainingSeconds of zero or more; it selects the
     * taller cells and the extra time line in applyTo.
     */
    private boolean hasOption;

    static {
        initConstants();
    }

    public LevelScreen() {
        // The selector reports to this screen with action id constants[3]; register installs it as
        // rightNeighbor.
        this.selector = new Widget4(StringConstants2.cellHeight, this, constants[3], null);
    }

    @Override
    public void onAction(int actionId, Object data) {
        // Only the selector's action id opens the main menu; other ids are ignored.
        if (isEqual(actionId, constants[3])) {
            new MainMenu().register();
        }
    }

    @Override
    public void updateState() {
        // The selection is split into grid coordinates, for example columns 4 and selectedIndex 6
        // give col 2 and row 1, and a held up flag moves that to row 0, index 2.
        var totalLevels = ExpiringKeyStore.names.length;
        var col = selectedIndex % columns;
        var row = selectedIndex / columns;

        if (isTrue(GameLoop3.enabledFlags[constants[6]] ? 1 : 0)) {
            row--;
            if (isNegative(row)) {
                // Moving up from the top row wraps to the last row, computed from the level count
                // with the same bound the down move checks.
                row = (totalLevels - constants[2]) / columns;
            }
        }
        if (isTrue(GameLoop3.enabledFlags[constants[23]] ? 1 : 0)) {
            row++;
            if (isGreater(row, (totalLevels - constants[2]) / columns)) {
                // Moving down past the last row wraps back to row constants[7].
                row = constants[7];
            }
        }
        if (isTrue(GameLoop3.enabledFlags[constants[17]] ? 1 : 0)) {
            col--;
            if (isNegative(col)) {
                // Left and right wrap within the row the same way, bounded by columns.
                col = columns - constants[2];
            }
        }
        if (isTrue(GameLoop3.enabledFlags[constants[20]] ? 1 : 0)) {
            col++;
            if (isAtLeast(col, columns)) {
                col = constants[7];
            }
        }
        // The last row can be partly filled, so the target may lie past the list; with 10 levels
        // and 4 columns, row 2 and col 3 give 11, which is clamped to the last level.
        var targetIdx = row * columns + col;
        if (isAtLeast(targetIdx, totalLevels)) {
            targetIdx = totalLevels - constants[2];
        }

        selectedIndex = targetIdx;
        // A confirm only loads when the index is not negative; loadLevel then either stays here
        // for an expired level or opens the main menu.
        if (isTrue(GameLoop3.enabledFlags[constants[5]] ? 1 : 0) && !isNegative(selectedIndex)) {
            loadLevel(selectedIndex);
            return;
        }
        if (isTrue(GameLoop3.enabledFlags[constants[28]] ? 1 : 0)) {
            new MainMenu().register();
            return;
        }
        // Cells are scanned in index order. The first one for which GameLoop3.isAreaFree returns true
        // is selected and loaded, so the lowest index wins.
        if (isTrue(GameLoop3.fullscreen ? 1 : 0)) {
            var foundIdx = constants[7];
            while (isLess(foundIdx, totalLevels)) {
                var fc = foundIdx % columns;
                var fr = foundIdx / columns;
                // Same cell geometry as applyTo; if one changes without the other, hits land on
                // different cells than those drawn.
                var fx = offsetX + fc * (cellWidth + cellGap);
                var fy = offsetY + fr * (cellHeight + cellGap);
                if (isTrue(GameLoop3.isAreaFree(fx, fy, cellWidth, cellHeight) ? 1 : 0)) {
                    selectedIndex = foundIdx;
                    loadLevel(foundIdx);
                    return;
                }
                foundIdx++;
            }
        }
        // Reached only when nothing was loaded and no menu opened. The early returns above skip
        // GameLoop3.initFlags.
        super.updateState();
        GameLoop3.initFlags();
    }

    private static boolean isLess(int value, int limit) {
        return value < limit;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Builds the table every index and size in this class is read from; the static block calls it
     * once before any instance is made.
     */
    private static void initConstants() {
        constants = new int[29];
        constants[0] = 116 + 146 - 175 + 83 ^ 123 + 8 - 122 + 122;
        constants[1] = 0x1f ^ 0x10;
        constants[2] = " ".length();
        constants[3] = -(~0x2506 & 0x75f7) & (~0x800 & 0x7fff);
        constants[4] = 0x1c ^ 0x46;
        constants[5] = 50 + 21 - 18 + 102 ^ 114 + 63 - 158 + 139;
        constants[6] = "  ".length();
        constants[7] = (0x5c ^ 9) & ~(6 ^ 0x53);
        constants[8] = 0x45 ^ 0x67;
        constants[9] = 0x1b ^ 1;
        constants[10] = 0xe1 ^ 0xb4 ^ (0x7f ^ 0x20);
        constants[11] = 0x62 ^ 0x6b;
        constants[12] = 0xdf ^ 0x93 ^ (0xa2 ^ 0x87);
        constants[13] = 0x61 ^ 0xf;
        constants[14] = 0x54 ^ 0x69 ^ (0x60 ^ 0x39);
        constants[15] = "   ".length();
        constants[16] = 0x29 ^ 0x7a;
        constants[17] = 0x7c ^ 0x78;
        constants[18] = 100 + 42 - -22 + 0 ^ 91 + 17 - 101 + 186;
        constants[19] = 109 + 200 - 242 + 183 ^ 53 + 5 - 7 + 85;
        constants[20] = 0x21 ^ 0x27;
        constants[21] = 0x42 ^ 2 ^ (0x6f ^ 0x59);
        constants[22] = 0x89 ^ 0x8e;
        constants[23] = 0x83 ^ 0x8b;
        constants[24] = 0x89 ^ 0x87;
        constants[25] = 0xa8 ^ 0x97 ^ (0x97 ^ 0xa5);
        constants[26] = ~0x5410 & 0x569f;
        constants[27] = 101 + 59 - -15 + 13 ^ 44 + 26 - 57 + 160;
        constants[28] = 0x4e ^ 0x18 ^ (0xe3 ^ 0xb9);
    }

    @Override
    public void applyTo(Canvas5 canvas) {
        // Clears a frameTicks by screenHeight box before GameLoop3.render and the cells draw over
        // it.
        canvas.setPalette(constants[7]);
        canvas.fillScaledBox(constants[7], constants[7], GameLoop3.frameTicks, GameLoop3.screenHeight);
        GameLoop3.render(canvas);
        var totalLevels = ExpiringKeyStore.names.length;
        for (var idx = constants[7]; isLess(idx, totalLevels); idx++) {
            var col = idx % columns;
            var row = idx / columns;
            var cellX = offsetX + col * (cellWidth + cellGap);
            var cellY = offsetY + row * (cellHeight + cellGap);
            int selected;
            // Only the cell at selectedIndex gets lightBorder; every other cell is filled with
            // shadowColor.
            if (isEqual(idx, selectedIndex)) {
                selected = constants[2];
            } else {
                selected = constants[7];
            }

            int color;
            if (isTrue(selected)) {
                color = FrameRenderer3.lightBorder;
            } else {
                color = FrameRenderer3.shadowColor;
            }
            canvas.setPalette(color);
            canvas.fillScaledBox(cellX, cellY, cellWidth, cellHeight);
            FrameRenderer3.drawBevelFrame(cellX, cellY, cellWidth, cellHeight, canvas);

            var title = ExpiringKeyStore.names[idx];
            // Long titles are cut and given a suffix from ConfigSync.stringTable.
            if (isGreater(title.length(), constants[24])) {
                title = title.substring(constants[7], constants[25]) + ConfigSync.stringTable[constants[26]];
            }

            // Without hasOption the title sits lower and is the only text; with it the title moves
            // up to leave room for a time line.
            if (isZero(hasOption ? 1 : 0)) {
                BitmapFont2.mainFont.drawString(canvas, title, cellX + cellWidth / constants[6], cellY + constants[20], ConstantTable3.entry0);
            } else {
                BitmapFont2.mainFont.drawString(canvas, title, cellX + cellWidth / constants[6], cellY + constants[15], ConstantTable3.entry0);
                String timeText = ExpiringKeyStore.formatRemaining(idx);
                // The time line is skipped when formatRemaining returns an empty string, and drawn
                // in alertFont for an expired level, otherwise infoFont.
                if (isPositive(timeText.length())) {
                    final BitmapFont2 font;
                    if (isTrue(ExpiringKeyStore.isExpired(idx) ? 1 : 0)) {
                        font = BitmapFont2.alertFont;
                    } else {
                        font = BitmapFont2.infoFont;
                    }
                    font.drawString(canvas, timeText, cellX + cellWidth / constants[6], cellY + constants[27], ConstantTable3.entry0);
                }
            }
        }
        // Draws the item slots with rightNeighbor, which register set to the selector.
        FrameRenderer3.drawItemSlots(canvas, null, null, super.rightNeighbor);
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    @Override
    public void register() {
        super.register();
        super.rightNeighbor = this.selector;
        var width = GameLoop3.frameTicks;
        // Cell width is capped both by constants[4] and by a share of the screen width; columns is
        // how many cell-plus-gap spans fit, so a width of 320 with a 70 span gives 4 before
        // clamping.
        cellWidth = Math.min(constants[4], width / constants[5]);
        columns = width / (cellWidth + cellGap);
        // Columns are kept between constants[6] and constants[5] whatever the screen width.
        if (isLess(columns, constants[6])) {
            columns = constants[6];
        }
        if (isGreater(columns, constants[5])) {
            columns = constants[5];
        }

        var totalLevels = ExpiringKeyStore.names.length;
        var rows = (totalLevels + columns - constants[2]) / columns;
        // hasOption is reset before the scan and set at the first level whose remainingSeconds is
        // not negative; the loop stops there.
        hasOption = constants[7] != 0;
        for (var idx = constants[7]; isLess(idx, totalLevels); idx++) {
            if (!isNotNegative(ExpiringKeyStore.remainingSeconds(idx))) {
                continue;
            }
            hasOption = constants[2] != 0;
            break;
        }

        final int height;
        if (isTrue(hasOption ? 1 : 0)) {
            height = constants[8];
        } else {
            height = constants[9];
        }
        // The height depends on hasOption, so it is set after the scan and before the grid height
        // uses it.
        cellHeight = height;
        var gridWidth = columns * cellWidth + (columns - constants[2]) * cellGap;
        var gridHeight = rows * cellHeight + (rows - constants[2]) * cellGap;
        // The grid is centred on halfWidth, and vertically around cycleCount, then shifted up by
        // constants[10].
        offsetX = GameLoop3.halfWidth - gridWidth / constants[6];
        offsetY = GameLoop3.cycleCount - gridHeight / constants[6] - constants[10];

        // key under which the last chosen level is stored
        char[] keyChars = new char[constants[11]];
        keyChars[constants[7]] = (char) constants[12];
        keyChars[constants[2]] = (char) constants[13];
        keyChars[constants[6]] = (char) constants[14];
        keyChars[constants[15]] = (char) constants[16];
        keyChars[constants[17]] = (char) constants[18];
        keyChars[constants[5]] = (char) constants[19];
        keyChars[constants[20]] = (char) constants[21];
        keyChars[constants[22]] = (char) constants[18];
        keyChars[constants[23]] = (char) constants[19];
        final var key = new String(keyChars);
        // The stored int is matched against ExpiringKeyStore.order values, not grid indices; with
        // no match selectedIndex keeps its earlier value.
        var savedId = FileCache.readInt(key);
        for (var idx = constants[7]; isLess(idx, ExpiringKeyStore.order.length); idx++) {
            if (!isEqual(ExpiringKeyStore.order[idx], savedId)) {
                continue;
            }
            selectedIndex = idx;
            break;
        }
    }

    /**
     * An expired level only dispatches its description and stays on this screen. Otherwise its
     * entries become the current ExpiringKeyStore fields, its id is saved and the main menu opens.
     */
    private void loadLevel(int level) {
        if (isTrue(ExpiringKeyStore.isExpired(level) ? 1 : 0)) {
            GameLoop3.dispatchOnly(ExpiringKeyStore.describeKey(level));
            return;
        }
        // The level's entries are copied by index into the current fields before its id is saved.
        ExpiringKeyStore.emptyString = ExpiringKeyStore.values[level];
        ExpiringKeyStore.flags = ExpiringKeyStore.levels[level];
        ExpiringKeyStore.defaultKind = ExpiringKeyStore.kinds[level];
        // This must build the same key as register, or the id written here is never found when the
        // screen opens again.
        char[] keyChars = new char[constants[11]];
        keyChars[constants[7]] = (char) constants[12];
        keyChars[constants[2]] = (char) constants[13];
        keyChars[constants[6]] = (char) constants[14];
        keyChars[constants[15]] = (char) constants[16];
        keyChars[constants[17]] = (char) constants[18];
        keyChars[constants[5]] = (char) constants[19];
        keyChars[constants[20]] = (char) constants[21];
        keyChars[constants[22]] = (char) constants[18];
        keyChars[constants[23]] = (char) constants[19];
        final String key = new String(keyChars);
        // Saves order[level], the id register searches for, rather than the grid position.
        FileCache.writeInt(key, ExpiringKeyStore.order[level]);
        new MainMenu().register();
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }
}
