package unnamed;

public final class GameLoop3 extends BaseScreen implements ScreenHandler, Runnable {
    public static GameLoop3 instance;
    private static int offsetA;
    private static int bottomY;
    private static ImageData labelTile;
    private static int[] constants;
    private static int cellSize;
    public static boolean dirty;
    private static int colorC;
    private static boolean hasSprites;
    private static int midRow;
    private static int colorD;
    private static int[] sizes;
    private static int centerX;
    private static int[] rowData;
    private static int[] lineOffsets;
    private static int[] heightsA;
    private static int colorB;
    private static ImageData[] tiles;
    private static int baseY;
    public static boolean disabled2;
    private static ImageData loadingImage;
    public static int mode;
    public static int counter;
    private static int colorG;

    // Draws the background layers for the current mode.
    public static void render(final ScaledCanvas2 canvas) {
        // While dirty, the whole screen flashes. The palette switches on where counter falls
        // within each constants[24]-long cycle.
        if (isNonZero(GameLoop3.dirty ? 1 : 0)) {
            if (isGreater(GameLoop3.counter % GameLoop3.constants[24], GameLoop3.constants[21])) {
                canvas.setPalette(GameLoop3.constants[47]);
            }
            else {
                canvas.setPalette(GameLoop3.constants[2]);
            }
            canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, Registry3.screenHeight);
        }
        else if (isNonZero(GameLoop3.hasSprites ? 1 : 0) && isZero(GameLoop3.disabled2 ? 1 : 0) && isNotNull(GameLoop3.tiles)) {
            canvas.setPalette(GameLoop3.colorG);
            // Only the band above baseY is cleared here, and the layers below cover the rest.
            canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, GameLoop3.baseY);
            if (isNonNegative(GameLoop3.mode) && isLessOrEqual(GameLoop3.mode, GameLoop3.constants[0])) {
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[2]])) {
                    // The start x is the negated remainder, so the first copy begins at or left of
                    // 0 and the row wraps without a gap. For example, frameCount 100 with a shift
                    // of 2 gives 25, and with a period of 24 the copies land at -1, 23, 47 and so
                    // on. A larger shift scrolls the layer more slowly.
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[0]) % GameLoop3.constants[48]); isLess(i, Registry3.screenWidth); i += 24) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[2]], i, GameLoop3.offsetA, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[0]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[1]) % GameLoop3.constants[48]); isLess(i, Registry3.screenWidth); i += 24) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[0]], i, GameLoop3.colorB, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[10]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[7]) % GameLoop3.constants[49]); isLess(i, Registry3.screenWidth); i += 64) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, GameLoop3.bottomY, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.loadingImage)) {
                    canvas.drawSprite(GameLoop3.loadingImage, GameLoop3.cellSize, GameLoop3.midRow, GameLoop3.constants[10]);
                }
                if (isNotNull(GameLoop3.labelTile)) {
                    for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.constants[1]); ++i) {
                        canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i], GameLoop3.constants[10]);
                    }
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[1]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.constants[10]) % GameLoop3.constants[50]); isLess(i, Registry3.screenWidth); i += 192) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC, GameLoop3.constants[2]);
                    }
                    return;
                }
            }
            else if (isGreaterOrEqual(GameLoop3.mode, GameLoop3.constants[1]) && isLessOrEqual(GameLoop3.mode, GameLoop3.constants[20])) {
                if (isNotNull(GameLoop3.loadingImage)) {
                    canvas.drawSprite(GameLoop3.loadingImage, GameLoop3.cellSize, GameLoop3.midRow, GameLoop3.constants[10]);
                }
                if (isNotNull(GameLoop3.labelTile)) {
                    // This loop runs to heightsA.length but also indexes lineOffsets, so
                    // lineOffsets must be at least as long as heightsA.
                    for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.heightsA.length); ++i) {
                        canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i], GameLoop3.constants[10]);
                    }
                }
                // When mode equals constants[1], only the loading image and the labels are drawn,
                // with no scrolling layers.
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[1])) {
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[10]])) {
                        // Each layer's scroll shift comes from rowData and its tile period from
                        // sizes, both indexed by layer slot. A sizes entry of zero makes the
                        // modulo throw ArithmeticException, and a zero or negative step never lets
                        // the loop reach screenWidth.
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[10]]) % GameLoop3.sizes[GameLoop3.constants[10]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[10]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, GameLoop3.bottomY, GameLoop3.constants[2]);
                        }
                    }
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[1]])) {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[1]]) % GameLoop3.sizes[GameLoop3.constants[1]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[1]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC, GameLoop3.constants[2]);
                        }
                    }
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[0]])) {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[0]]) % GameLoop3.sizes[GameLoop3.constants[0]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[0]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[0]], i, GameLoop3.colorD, GameLoop3.constants[2]);
                        }
                    }
                    if (isNotNull(GameLoop3.tiles[GameLoop3.constants[2]])) {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[2]]) % GameLoop3.sizes[GameLoop3.constants[2]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[2]]) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[2]], i, GameLoop3.centerX, GameLoop3.constants[2]);
                        }
                        return;
                    }
                }
            }
            else if (isGreaterOrEqual(GameLoop3.mode, GameLoop3.constants[21]) && isLessOrEqual(GameLoop3.mode, GameLoop3.constants[51])) {
                // Filling the full screen first clears the previous frame beneath the layers.
                canvas.setPalette(GameLoop3.colorG);
                canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, Registry3.screenHeight);
                // Layers are painted back to front, so each later call covers the earlier ones.
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[17]) && isNotNull(GameLoop3.tiles[GameLoop3.constants[10]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[10]]) % GameLoop3.sizes[GameLoop3.constants[10]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[10]]) {
                        if (isNotEqual(GameLoop3.mode, GameLoop3.constants[52]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[53])) {
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, GameLoop3.bottomY, GameLoop3.constants[2]);
                        }
                        else {
                            // In these two modes the bottom layer sits on the screen's lower edge,
                            // using the tile's own height instead of bottomY.
                            canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[10]], i, Registry3.screenHeight - ScaledCanvas2.heightOf(GameLoop3.tiles[GameLoop3.constants[10]]), GameLoop3.constants[2]);
                        }
                    }
                }
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[17]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[52]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[53]) && isNotNull(GameLoop3.tiles[GameLoop3.constants[1]])) {
                    if (isEqual(TileMapRenderer.mapIndex, GameLoop3.constants[54])) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], Registry3.screenWidth, GameLoop3.colorC, GameLoop3.constants[2]);
                    }
                    else {
                        for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[1]]) % GameLoop3.sizes[GameLoop3.constants[1]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[1]]) {
                            if (isEqual(GameLoop3.mode, GameLoop3.constants[55])) {
                                canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC + GameLoop3.constants[53], GameLoop3.constants[2]);
                            }
                            else {
                                canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[1]], i, GameLoop3.colorC, GameLoop3.constants[2]);
                            }
                        }
                    }
                }
                if (isNotEqual(GameLoop3.mode, GameLoop3.constants[52]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[53]) && isNotNull(GameLoop3.tiles[GameLoop3.constants[0]]) && isNotEqual(TileMapRenderer.mapIndex, GameLoop3.constants[56])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[0]]) % GameLoop3.sizes[GameLoop3.constants[0]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[0]]) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[0]], i, GameLoop3.colorD, GameLoop3.constants[2]);
                    }
                }
                // For these two map indices a solid band is filled from just below centerX down to
                // the bottom. It comes before the front layer so that layer overlaps the band.
                if (!isNotEqual(TileMapRenderer.mapIndex, GameLoop3.constants[54]) || isEqual(TileMapRenderer.mapIndex, GameLoop3.constants[57])) {
                    canvas.setPalette(GameLoop3.constants[58]);
                    canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.centerX + GameLoop3.constants[59], Registry3.screenWidth, Registry3.screenHeight);
                }
                if (isNotNull(GameLoop3.tiles[GameLoop3.constants[2]])) {
                    for (int i = -((Registry3.frameCount >> GameLoop3.rowData[GameLoop3.constants[2]]) % GameLoop3.sizes[GameLoop3.constants[2]]); isLess(i, Registry3.screenWidth); i += GameLoop3.sizes[GameLoop3.constants[2]]) {
                        canvas.drawSprite(GameLoop3.tiles[GameLoop3.constants[2]], i, GameLoop3.centerX, GameLoop3.constants[2]);
                    }
                }
                if (isNotNull(GameLoop3.labelTile)) {
                    // For these two modes the labels are drawn higher by constants[61]. Every
                    // other mode uses the stored offsets unchanged.
                    if (isNotEqual(GameLoop3.mode, GameLoop3.constants[60]) && isNotEqual(GameLoop3.mode, GameLoop3.constants[4])) {
                        for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.constants[1]); ++i) {
                            canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i], GameLoop3.constants[10]);
                        }
                        return;
                    }
                    for (int i = GameLoop3.constants[2]; isLess(i, GameLoop3.constants[1]); ++i) {
                        canvas.drawSprite(GameLoop3.labelTile, GameLoop3.heightsA[i], GameLoop3.lineOffsets[i] - GameLoop3.constants[61], GameLoop3.constants[10]);
                    }
                    return;
                }
            }
        }
        else {
            // With no sprites, or with drawing disabled, the background is only a flat colorG
            // fill.
            canvas.setPalette(GameLoop3.colorG);
            canvas.fillScaledBox(GameLoop3.constants[2], GameLoop3.constants[2], Registry3.screenWidth, Registry3.screenHeight);
        }
    }

}
