package unnamed;

/*
 * The comparison helpers used by render (isResidueEqual, isNonNegative, intEquals, intNotEquals,
 * isZero7, isLessThan, hasFlag, isNonNull, isAtLeast, isNonZero) are declared elsewhere in this class.
 */
public final class ActionController2 extends Canvas implements Runnable, Drawable {

    public static GameApp app;
    public static boolean gameOver;
    public static boolean paused2;
    public static int frameIndex;
    private static int blankTile;
    private static int backgroundHeight;
    private static int[] offsetsB;
    private static int paletteOffset;
    private static int highlightOffset;
    private static int overlayPalette;
    private static int altPaletteOffset;
    private static int fillOffset;
    private static int overlayOffset;
    private static int[] pageTable;
    private static int[] divisors;
    private static int[] indexTable;
    private static ImageData cursorSprite;
    private static ImageData cachedFont;
    public static int flagEnabledD;
    private static int cursorX;
    private static int cursorY;
    private static int [] constants12;
    private static boolean hasOffset;
    private static ImageData[] imagePool;

    /**
     * Draws one frame. A game-over state takes precedence over everything else. Otherwise the
     * layered scene is drawn only when hasOffset is set, paused2 is clear and imagePool exists; in
     * every other case the screen is filled with blankTile. Later draws paint over earlier ones,
     * so the order of the blocks below is the stacking order.
     */
    public static void render(ScaledCanvas canvas) {
        if (isNonZero(gameOver ? 1 : 0)) {
            // blink the whole screen between two colours
            if (isResidueEqual(frameIndex % constants12[24], constants12[21])) {
                canvas.setColor(constants12[47]);
            } else {
                canvas.setColor(constants12[2]);
            }
            canvas.drawRect(constants12[2], constants12[2], World.width, World.height);
        } else {
            if (isNonZero(hasOffset ? 1 : 0) && isZero7(paused2 ? 1 : 0) && isNonNull(imagePool)) {
                canvas.setColor(blankTile);
                // This fill covers only backgroundHeight rows. The third branch repaints the full
                // World.height itself.
                canvas.drawRect(constants12[2], constants12[2], World.width, backgroundHeight);
                // each layer is tiled across the screen, scrolled by the world offset shifted by its own amount
                if (isNonNegative(flagEnabledD) && hasFlag(flagEnabledD, constants12[0])) {
                    if (isNonNull(imagePool[constants12[2]])) {
                        // The start is minus the shifted offset modulo the tile width, so the
                        // first copy begins at or left of zero and the loop then covers the
                        // screen. For example, with scrollOffset 100, shift 1 and width 24, the
                        // start is -2 and copies fall at -2, 22, 46 and so on. This holds only
                        // while scrollOffset is non-negative, because Java's % keeps the
                        // dividend's sign.
                        int i = -((World.scrollOffset >> constants12[0]) % constants12[48]);
                        while (isLessThan(i, World.width)) {
                            canvas.drawImage(imagePool[constants12[2]], i, overlayPalette, constants12[2]);
                            i += 24;
                        }
                    }

                    if (isNonNull(imagePool[constants12[0]])) {
                        int i = -((World.scrollOffset >> constants12[1]) % constants12[48]);
                        while (isLessThan(i, World.width)) {
                            canvas.drawImage(imagePool[constants12[0]], i, altPaletteOffset, constants12[2]);
                            i += 24;
                        }
                    }

                    if (isNonNull(imagePool[constants12[10]])) {
                        int i = -((World.scrollOffset >> constants12[7]) % constants12[49]);
                        while (isLessThan(i, World.width)) {
                            canvas.drawImage(imagePool[constants12[10]], i, overlayOffset, constants12[2]);
                            i += 64;
                        }
                    }

                    // The cursor sprite and text are drawn between layers here, so the layer drawn
                    // last covers them.
                    if (isNonNull(cursorSprite)) {
                        canvas.drawImage(cursorSprite, cursorX, cursorY, constants12[10]);
                    }

                    if (isNonNull(cachedFont)) {
                        // indexTable and offsetsB must each hold at least constants12[1] entries.
                        for (int i = constants12[2]; isLessThan(i, constants12[1]); i++) {
                            canvas.drawImage(cachedFont, indexTable[i], offsetsB[i], constants12[10]);
                        }
                    }

                    if (isNonNull(imagePool[constants12[1]])) {
                        int i = -((World.scrollOffset >> constants12[10]) % constants12[50]);
                        while (isLessThan(i, World.width)) {
                            canvas.drawImage(imagePool[constants12[1]], i, paletteOffset, constants12[2]);
                            i += 192;
                        }
                    }
                } else if (isAtLeast(flagEnabledD, constants12[1]) && hasFlag(flagEnabledD, constants12[20])) {
                    if (isNonNull(cursorSprite)) {
                        canvas.drawImage(cursorSprite, cursorX, cursorY, constants12[10]);
                    }

                    if (isNonNull(cachedFont)) {
                        // This loop bound is indexTable.length, so offsetsB must be at least as
                        // long as indexTable.
                        for (int i = constants12[2]; isLessThan(i, indexTable.length); i++) {
                            canvas.drawImage(cachedFont, indexTable[i], offsetsB[i], constants12[10]);
                        }
                    }

                    // When flagEnabledD equals constants12[1], only the cursor and text are drawn.
                    // Otherwise the layers are drawn after them and therefore on top.
                    if (intNotEquals(flagEnabledD, constants12[1])) {
                        if (isNonNull(imagePool[constants12[10]])) {
                            // The shift and tile width come per layer from pageTable and divisors.
                            // Every divisors entry used must be positive: zero throws in %, and a
                            // negative step never lets i reach World.width.
                            int i = -((World.scrollOffset >> pageTable[constants12[10]]) % divisors[constants12[10]]);
                            while (isLessThan(i, World.width)) {
                                canvas.drawImage(imagePool[constants12[10]], i, overlayOffset, constants12[2]);
                                i += divisors[constants12[10]];
                            }
                        }

                        if (isNonNull(imagePool[constants12[1]])) {
                            int i = -((World.scrollOffset >> pageTable[constants12[1]]) % divisors[constants12[1]]);
                            while (isLessThan(i, World.width)) {
                                canvas.drawImage(imagePool[constants12[1]], i, paletteOffset, constants12[2]);
                                i += divisors[constants12[1]];
                            }
                        }

                        if (isNonNull(imagePool[constants12[0]])) {
                            int i = -((World.scrollOffset >> pageTable[constants12[0]]) % divisors[constants12[0]]);
                            while (isLessThan(i, World.width)) {
                                canvas.drawImage(imagePool[constants12[0]], i, fillOffset, constants12[2]);
                                i += divisors[constants12[0]];
                            }
                        }

                        if (isNonNull(imagePool[constants12[2]])) {
                            int i = -((World.scrollOffset >> pageTable[constants12[2]]) % divisors[constants12[2]]);
                            while (isLessThan(i, World.width)) {
                                canvas.drawImage(imagePool[constants12[2]], i, highlightOffset, constants12[2]);
                                i += divisors[constants12[2]];
                            }
                        }
                    }
                } else if (isAtLeast(flagEnabledD, constants12[21]) && hasFlag(flagEnabledD, constants12[51])) {
                    canvas.setColor(blankTile);

                    // This branch fills the whole height, not just backgroundHeight.
                    canvas.drawRect(constants12[2], constants12[2], World.width, World.height);

                    if (intNotEquals(flagEnabledD, constants12[17])) {
                        if (isNonNull(imagePool[constants12[10]])) {
                            int i = -((World.scrollOffset >> pageTable[constants12[10]]) % divisors[constants12[10]]);
                            while (isLessThan(i, World.width)) {
                                if (intNotEquals(flagEnabledD, constants12[52]) && intNotEquals(flagEnabledD, constants12[53])) {
                                    canvas.drawImage(imagePool[constants12[10]], i, overlayOffset, constants12[2]);
                                } else {
                                    // For these two flag values, the layer's y is World.height
                                    // minus ScaledCanvas.widthOf of the image, rather than
                                    // overlayOffset.
                                    canvas.drawImage(imagePool[constants12[10]], i, World.height - ScaledCanvas.widthOf(imagePool[constants12[10]]), constants12[2]);
                                }
                                i += divisors[constants12[10]];
                            }
                        }
                    }

                    if (intNotEquals(flagEnabledD, constants12[17]) && intNotEquals(flagEnabledD, constants12[52]) && intNotEquals(flagEnabledD, constants12[53])) {
                        if (isNonNull(imagePool[constants12[1]])) {
                            if (intEquals(Cursor.mode, constants12[54])) {
                                // In this cursor mode the layer is drawn once at x = World.width
                                // instead of being tiled.
                                canvas.drawImage(imagePool[constants12[1]], World.width, paletteOffset, constants12[2]);
                            } else {
                                int i = -((World.scrollOffset >> pageTable[constants12[1]]) % divisors[constants12[1]]);

                                while (isLessThan(i, World.width)) {
                                    if (intEquals(flagEnabledD, constants12[55])) {
                                        // For this one flag value the layer is pushed down by
                                        // constants12[53].
                                        canvas.drawImage(imagePool[constants12[1]], i, paletteOffset + constants12[53], constants12[2]);
                                    } else {
                                        canvas.drawImage(imagePool[constants12[1]], i, paletteOffset, constants12[2]);
                                    }

                                    i += divisors[constants12[1]];
                                }
                            }
                        }
                    }

                    if (intNotEquals(flagEnabledD, constants12[52]) && intNotEquals(flagEnabledD, constants12[53])) {
                        if (isNonNull(imagePool[constants12[0]]) && intNotEquals(Cursor.mode, constants12[56])) {
                            int i = -((World.scrollOffset >> pageTable[constants12[0]]) % divisors[constants12[0]]);
                            while (isLessThan(i, World.width)) {
                                canvas.drawImage(imagePool[constants12[0]], i, fillOffset, constants12[2]);
                                i += divisors[constants12[0]];
                            }
                        }
                    }

                    // The colour band is drawn before the highlight layer, so that layer paints
                    // over it.
                    if (!intNotEquals(Cursor.mode, constants12[54]) || intEquals(Cursor.mode, constants12[57])) {
                        canvas.setColor(constants12[58]);
                        canvas.drawRect(constants12[2], highlightOffset + constants12[59], World.width, World.height);
                    }

                    if (isNonNull(imagePool[constants12[2]])) {
                        int i = -((World.scrollOffset >> pageTable[constants12[2]]) % divisors[constants12[2]]);
                        while (isLessThan(i, World.width)) {
                            canvas.drawImage(imagePool[constants12[2]], i, highlightOffset, constants12[2]);
                            i += divisors[constants12[2]];
                        }
                    }
                    if (isNonNull(cachedFont)) {
                        // For these two flag values, every text image is raised by
                        // constants12[61].
                        if (intNotEquals(flagEnabledD, constants12[60]) && intNotEquals(flagEnabledD, constants12[4])) {
                            for (int i = constants12[2]; isLessThan(i, constants12[1]); i++) {
                                canvas.drawImage(cachedFont, indexTable[i], offsetsB[i], constants12[10]);
                            }
                        } else {
                            for (int i = constants12[2]; isLessThan(i, constants12[1]); i++) {
                                canvas.drawImage(cachedFont, indexTable[i], offsetsB[i] - constants12[61], constants12[10]);
                            }
                        }
                    }
                }
            } else {
                canvas.setColor(blankTile);
                canvas.drawRect(constants12[2], constants12[2], World.width, World.height);
            }
        }
    }


}
