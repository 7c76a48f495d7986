package unnamed;

/**
 * UI component renderer for borders, lines, tab frames, and text blocks.
 * Draws various UI elements using themed colors and sprite assets.
 * Colors are initialized from {@link ConfigSync#intValues} at class load time.
 */
public class BorderRenderer {

    static {
        initConstants();
        // initConstants() must run before these reads because constants is null until then.
        // Indices 22..27 resolve to 60, 61 (91 ^ 102), 62, 63, 28 and 6. The colors are copied
        // once at class load, so later changes to ConfigSync.intValues are not seen here.
        accentValue = ConfigSync.intValues[BorderRenderer.constants[22]];
        highlightValue = ConfigSync.intValues[BorderRenderer.constants[23]];
        shadowColor = ConfigSync.intValues[BorderRenderer.constants[24]];
        darkBorder = ConfigSync.intValues[BorderRenderer.constants[25]];
        lightValue = ConfigSync.intValues[BorderRenderer.constants[26]];
        darkValue = ConfigSync.intValues[BorderRenderer.constants[27]];
        // Reads index 0 (constants[4] is 0). drawLabels overwrites this value with each measured
        // text width.
        scratchValue = ConfigSync.intValues[BorderRenderer.constants[4]];
    }

    /**
     * Draws a framed box using border sprite tiles with a filled center and text.
     *
     * @param g      the graphics context
     * @param vertical selects which tile set is drawn
     * @param x      left x position
     * @param y      top y position
     * @param width  total width
     * @param height fill height
     * @param textX  text x position
     * @param textY  text y position
     * @param text   label text
     */
    public static void drawFramedBox(ScaledGraphics g, boolean vertical, int x, int y, int width, int height, int textX, int textY, String text) {
        g.setColor(constants[4]);

        // Both branches use the same layout and differ only in the source offsets of the tiles.
        // The left cap's source offset is 81 when vertical and 0 otherwise, the right cap's is 135
        // or 54, and the filler's is 108 or 27.
        if (isNonZero(vertical ? 1 : 0)) {
            g.drawImageRegion(Context.borderTile, constants[4], constants[11], constants[12],
                    constants[13], constants[4], x, y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[14], constants[12],
                    constants[13], constants[4], x + width - constants[12], y, constants[4]);
            // The filler is also drawn ending at the right cap, at x + width - 58. This closes any
            // gap left by the integer division in the loop below.
            g.drawImageRegion(Context.borderTile, constants[4], constants[15], constants[12],
                    constants[13], constants[4], x + width - constants[16], y, constants[4]);

            int index = constants[4];
            // (width - 58) / 29 whole filler tiles fit between the caps. For width 150 that is 92
            // / 29 = 3 tiles at x+29, x+58 and x+87, and the extra filler at x+92 covers the
            // remainder. Any width below 87 gives no loop tiles, because Java division truncates
            // toward zero.
            while (isLessThan(index, (width - constants[16]) / constants[12])) {
                g.drawImageRegion(Context.borderTile, constants[4], constants[15], constants[12],
                        constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
                index++;
            }
        } else {
            g.drawImageRegion(Context.borderTile, constants[4], constants[4], constants[12],
                    constants[13], constants[4], x, y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[17], constants[12],
                    constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[13], constants[12],
                    constants[13], constants[4], x + width - constants[16], y, constants[4]);

            int index = constants[4];
            while (isLessThan(index, (width - constants[16]) / constants[12])) {
                g.drawImageRegion(Context.borderTile, constants[4], constants[13], constants[12],
                        constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
                index++;
            }
        }

        // Fill center
        g.fillRect(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);

        // Draw label
        BitmapFont5.entry17.drawText(g, text, textX, textY, constants[4]);
    }

    /**
     * Draws a tab frame (like the framed box but without the center fill).
     *
     * @param g      the graphics context
     * @param vertical selects which tile set is drawn
     * @param x      left x position
     * @param y      top y position
     * @param length total length
     * @param textX  text x position
     * @param textY  text y position
     * @param label  tab label text
     */
    public static void drawTabFrame(ScaledGraphics g, boolean vertical, int x, int y, int length, int textX, int textY, String label) {
        g.setColor(constants[4]);

        if (isNonZero(vertical ? 1 : 0)) {
            g.drawImageRegion(Context.borderTile, constants[4], constants[11], constants[12],
                    constants[13], constants[4], x, y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[14], constants[12],
                    constants[13], constants[4], x + length - constants[12], y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[15], constants[12],
                    constants[13], constants[4], x + length - constants[16], y, constants[4]);

            int index = constants[4];
            // Same tile count as drawFramedBox: (length - 58) / 29 filler tiles, plus one filler
            // placed just before the right cap.
            while (isLessThan(index, (length - constants[16]) / constants[12])) {
                g.drawImageRegion(Context.borderTile, constants[4], constants[15], constants[12],
                        constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
                index++;
            }
        } else {
            g.drawImageRegion(Context.borderTile, constants[4], constants[4], constants[12],
                    constants[13], constants[4], x, y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[17], constants[12],
                    constants[13], constants[4], x + length - constants[12], y, constants[4]);
            g.drawImageRegion(Context.borderTile, constants[4], constants[13], constants[12],
                    constants[13], constants[4], x + length - constants[16], y, constants[4]);

            int index = constants[4];
            while (isLessThan(index, (length - constants[16]) / constants[12])) {
                g.drawImageRegion(Context.borderTile, constants[4], constants[13], constants[12],
                        constants[13], constants[4], x + constants[12] + index * constants[12], y, constants[4]);
                index++;
            }
        }

        // Draw label
        BitmapFont5.entry17.drawText(g, label, textX, textY, constants[4]);
    }

    /**
     * Draws a two-tone bar when sound is disabled.
     *
     * @param g the graphics context
     */
    public static void drawSoundIndicator(ScaledGraphics g) {
        // Draws only when sound is disabled. A 0 (black) line is followed by a 0x888888 line whose
        // y is one step lower, measured from CoreEngine.baseValue and darkValue.
        if (isZero(CoreEngine.soundEnabled ? 1 : 0)) {
            g.setColor(constants[4]);
            g.drawLine(constants[4], CoreEngine.baseValue - darkValue,
                    CoreEngine.frameRate, darkValue + constants[1]);
            g.setColor(constants[10]);
            g.drawLine(constants[4], CoreEngine.baseValue - (darkValue - constants[1]),
                    CoreEngine.frameRate, constants[1]);
        }
    }

    /**
     * Draws an accent-colored line.
     *
     * @param x1 start x
     * @param y1 start y
     * @param x2 end x
     * @param y2 end y
     * @param g  the graphics context
     */
    public static void drawAccentLine(int x1, int y1, int x2, int y2, ScaledGraphics g) {
        g.setColor(accentValue);
        g.drawLine(x1, y1, x2, y2);
    }

    /**
     * Draws a raised (bevel) frame with corner ornaments.
     *
     * @param x      left x position
     * @param y      top y position
     * @param width  width of the frame
     * @param height height of the frame
     * @param g      the graphics context
     */
    public static void drawBevelFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(constants[4]);
        // The three fills are drawn from outermost to innermost, so each one paints over the last
        // and leaves a rim. Black is offset by -2 and grows by 3, 0xd4d4d4 is offset by -1 and
        // grows by 1, and 0x574949 starts at x, y and shrinks by 1.
        g.fillArea(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        g.setColor(constants[20]);
        g.fillArea(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        g.setColor(constants[21]);
        g.fillArea(x, y, width - constants[1], height - constants[1]);

        // Corner ornaments when sound is enabled
        if (isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
            g.drawImage(CoreEngine.spriteSheets[constants[4]], x - constants[3], y - constants[0],
                    constants[18]);
            g.drawImageRegion(CoreEngine.spriteSheets[constants[4]], constants[4], constants[4],
                    CoreEngine.pauseCount, CoreEngine.textureId, constants[5], x + width + constants[3], y - constants[0],
                    LookupTables4.primeSlot2);
            g.drawImageRegion(CoreEngine.spriteSheets[constants[4]], constants[4], constants[4],
                    CoreEngine.pauseCount, CoreEngine.textureId, constants[1], x - constants[3], y + height + constants[0],
                    LookupTables4.primeSlot0);
            g.drawImageRegion(CoreEngine.spriteSheets[constants[4]], constants[4], constants[4],
                    CoreEngine.pauseCount, CoreEngine.textureId, constants[0], x + width + constants[3], y + height + constants[0],
                    LookupTables4.primeSlot5);
            g.drawImage(CoreEngine.spriteSheets[constants[1]],
                    x + width / constants[5], y - constants[3],
                    LookupTables4.primeSlot0Alt);
        }
    }

    /**
     * Draws an accent line followed by an inset frame with corner ornaments.
     *
     * @param x1 left x position
     * @param y1 top y position
     * @param x2 width of the frame
     * @param y2 height of the frame
     * @param g  the graphics context
     */
    public static void drawInsetFrame(int x1, int y1, int x2, int y2, ScaledGraphics g) {
        g.setColor(accentValue);
        g.drawLine(x1, y1, x2, y2);
        g.setColor(constants[4]);
        // These fills use x2 and y2 as the frame's width and height, the same as drawBevelFrame.
        // drawTextBlock calls this method with width and height in those positions.
        g.fillArea(x1 - constants[5], y1 - constants[5], x2 + constants[0], y2 + constants[0]);
        g.setColor(constants[20]);
        g.fillArea(x1 - constants[1], y1 - constants[1], x2 + constants[1], y2 + constants[1]);
        g.setColor(constants[21]);
        g.fillArea(x1, y1, x2 - constants[1], y2 - constants[1]);

        if (isNonZero(CoreEngine.soundEnabled ? 1 : 0)) {
            g.drawImage(CoreEngine.spriteSheets[constants[4]], x1 - constants[3], y1 - constants[0],
                    constants[18]);
            g.drawImageRegion(CoreEngine.spriteSheets[constants[4]], constants[4], constants[4],
                    CoreEngine.pauseCount, CoreEngine.textureId, constants[5], x1 + x2 + constants[3], y1 - constants[0],
                    LookupTables4.primeSlot2);
            g.drawImageRegion(CoreEngine.spriteSheets[constants[4]], constants[4], constants[4],
                    CoreEngine.pauseCount, CoreEngine.textureId, constants[1], x1 - constants[3], y1 + y2 + constants[0],
                    LookupTables4.primeSlot0);
            g.drawImageRegion(CoreEngine.spriteSheets[constants[4]], constants[4], constants[4],
                    CoreEngine.pauseCount, CoreEngine.textureId, constants[0], x1 + x2 + constants[3], y1 + y2 + constants[0],
                    LookupTables4.primeSlot5);
            g.drawImage(CoreEngine.spriteSheets[constants[1]],
                    x1 + x2 / constants[5], y1 - constants[3],
                    LookupTables4.primeSlot0Alt);
        }
    }

    /**
     * Draws talkbox labels (1-3) with optional embedded images or arrow indicators.
     *
     * @param g   the graphics context
     * @param lbl1 label for option 1
     * @param lbl2 label for option 2
     * @param lbl3 label for option 3
     */
    public static void drawLabels(ScaledGraphics g, Label2 lbl1, Label2 lbl2, Label2 lbl3) {
        // With sound on, the labels use entry18 and a y offset of 3. With sound off, they use
        // entry17 and an offset of 1. adjustedOffset is never changed after this point.
        BitmapFont5 font = isNonZero(CoreEngine.soundEnabled ? 1 : 0) ? BitmapFont5.entry18 : BitmapFont5.entry17;
        int yOffset = isNonZero(CoreEngine.soundEnabled ? 1 : 0) ? constants[0] : constants[1];
        int adjustedOffset = yOffset;

        if (isZero(CoreEngine.soundEnabled ? 1 : 0)) {
            // Simple mode: draw labels at fixed column positions
            if (isNotNull(lbl1)) {
                // The three fixed text anchors are x = 5, CoreEngine.frameCount and
                // CoreEngine.frameRate - 5.
                font.drawText(g, lbl1.text, constants[2],
                        CoreEngine.baseValue - ClickableWidget.pressedState + constants[3] + adjustedOffset,
                        constants[4]);
            }
            if (isNotNull(lbl2)) {
                font.drawText(g, lbl2.text, CoreEngine.frameCount,
                        CoreEngine.baseValue - ClickableWidget.pressedState + constants[3] + adjustedOffset,
                        constants[5]);
            }
            if (isNotNull(lbl3)) {
                // A lbl3 that has an image shows only the image, placed 11 above baseValue, and
                // its text is not drawn.
                if (isNotNull(lbl3.image)) {
                    g.drawImage(lbl3.image, CoreEngine.frameRate - constants[2],
                            CoreEngine.baseValue - constants[6], constants[7]);
                } else {
                    font.drawText(g, lbl3.text, CoreEngine.frameRate - constants[2],
                            CoreEngine.baseValue - ClickableWidget.pressedState + constants[3] + adjustedOffset, constants[1]);
                }
            }
        } else {
            // Advanced mode: Label2 objects can draw themselves
            if (isNotNull(lbl1) && isPositive(scratchValue = font.measureText(lbl1.text))) {
                // Only a label with both left and top greater than 0 draws itself. A label at 0 on
                // either axis falls back to the icon and text layout.
                if (isPositive(lbl1.left) && isPositive(lbl1.top)) {
                    lbl1.draw(g);
                } else {
                    // Each slot shows iconTile when ClickableWidget.cursorState equals its index
                    // (0, 1 or 2) and arrowTile otherwise. The text sits 35 to the right of the
                    // icon for slots 0 and 1, and 36 for slot 2 (icon at frameRate - 71, text at
                    // frameRate - 35).
                    if (isZero(ClickableWidget.cursorState)) {
                        g.drawImage(Context.iconTile, constants[1],
                                CoreEngine.baseValue - ClickableWidget.pressedState + constants[1], constants[4]);
                    } else {
                        g.drawImage(Context.arrowTile, constants[1],
                                CoreEngine.baseValue - ClickableWidget.pressedState + constants[1], constants[4]);
                    }
                    font.drawText(g, lbl1.text, constants[8],
                            CoreEngine.baseValue - ClickableWidget.pressedState + constants[3] + adjustedOffset, constants[5]);
                }
            }
            if (isNotNull(lbl2) && isPositive(scratchValue = font.measureText(lbl2.text))) {
                if (isPositive(lbl2.left) && isPositive(lbl2.top)) {
                    lbl2.draw(g);
                } else {
                    if (isEqual(ClickableWidget.cursorState, constants[1])) {
                        g.drawImage(Context.iconTile, CoreEngine.frameCount - constants[8],
                                CoreEngine.baseValue - ClickableWidget.pressedState + constants[1], constants[4]);
                    } else {
                        g.drawImage(Context.arrowTile, CoreEngine.frameCount - constants[8],
                                CoreEngine.baseValue - ClickableWidget.pressedState + constants[1], constants[4]);
                    }
                    font.drawText(g, lbl2.text, CoreEngine.frameCount,
                            CoreEngine.baseValue - ClickableWidget.pressedState + constants[3] + adjustedOffset, constants[5]);
                }
            }
            if (isNotNull(lbl3) && isPositive(scratchValue = font.measureText(lbl3.text))) {
                if (isPositive(lbl3.left) && isPositive(lbl3.top)) {
                    lbl3.draw(g);
                } else {
                    if (isEqual(ClickableWidget.cursorState, constants[5])) {
                        g.drawImage(Context.iconTile, CoreEngine.frameRate - constants[9],
                                CoreEngine.baseValue - ClickableWidget.pressedState + constants[1], constants[4]);
                    } else {
                        g.drawImage(Context.arrowTile, CoreEngine.frameRate - constants[9],
                                CoreEngine.baseValue - ClickableWidget.pressedState + constants[1], constants[4]);
                    }
                    font.drawText(g, lbl3.text, CoreEngine.frameRate - constants[8],
                            CoreEngine.baseValue - ClickableWidget.pressedState + constants[3] + adjustedOffset, constants[5]);
                }
            }
        }
    }

    /**
     * Draws a highlight-colored line.
     *
     * @param x1 start x
     * @param y1 start y
     * @param x2 end x
     * @param y2 end y
     * @param g  the graphics context
     */
    public static void drawHighlightLine(int x1, int y1, int x2, int y2, ScaledGraphics g) {
        g.setColor(highlightValue);
        g.drawLine(x1, y1, x2, y2);
    }

    /**
     * Draws a centered text block with an optional image.
     *
     * @param g     the graphics context
     * @param x     left x position
     * @param y     top y position
     * @param width text block width
     * @param height text block height
     * @param lines lines of text to display
     * @param img   optional image to display
     */
    public final void drawTextBlock(ScaledGraphics g, int x, int y, int width, int height, String[] lines, ImageData img) {
        // Unlike the other methods here, this one is an instance method. lines must be non-null,
        // and an empty array draws only the frame.
        if (isNull(img)) {
            drawInsetFrame(x, y, width, height, g);
            // The first line is placed at y + 20 minus one line height, and each later line is one
            // line height lower. For a line height of 8, lines land at y+12, y+20, y+28 and so on.
            int textY = y + constants[18] - BitmapFont5.entry17.getLineHeight();
            int lineIndex = constants[4];
            while (isLessThan(lineIndex, lines.length)) {
                BitmapFont5.entry17.drawText(g, lines[lineIndex],
                        x + width / constants[5], textY, constants[5]);
                lineIndex++;
                textY += BitmapFont5.entry17.getLineHeight();
            }
        } else {
            // The frame is extended upward by the image height while its bottom edge stays where
            // it was. The text is shifted up by the same amount, so it keeps its position relative
            // to the frame's top.
            drawInsetFrame(x, y - img.heightInUnits(), width, height + img.heightInUnits(), g);
            // The image is anchored at the block's centre, raised by 4.
            g.drawImage(img, x + width / constants[5], y + height / constants[5] - constants[3],
                    constants[19]);
            int textY = y + constants[18] - BitmapFont5.entry17.getLineHeight();
            int lineIndex = constants[4];
            while (isLessThan(lineIndex, lines.length)) {
                BitmapFont5.entry17.drawText(g, lines[lineIndex],
                        x + width / constants[5], textY - img.heightInUnits(), constants[5]);
                lineIndex++;
                textY += BitmapFont5.entry17.getLineHeight();
            }
        }
    }

    // Integer constants used for offsets, colors and indices
    private static int[] constants;

    // Themed colors initialized from ConfigSync
    public static int accentValue;
    public static int highlightValue;
    public static int shadowColor;
    public static int darkBorder;
    public static int lightValue;
    public static int darkValue;
    // Narrowed by CoreEngine on short screens (with ClickableWidget.padding).
    public static int borderSize;

    // Scratch variable for measurement calculations
    private static int scratchValue;

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Initializes all integer constants.
     */
    private static void initConstants() {
        constants = new int[28];
        // The string lengths evaluate to 3 and 1, and index 5 is 1 << 1 = 2.
        constants[0] = "   ".length();
        constants[1] = " ".length();
        constants[2] = 5;
        constants[3] = 4;
        constants[4] = 0;
        constants[5] = " ".length() << " ".length();
        constants[6] = 11;
        constants[7] = 10;
        constants[8] = 35;
        constants[9] = 71;
        constants[10] = 0x888888;
        constants[11] = 81;
        constants[12] = 29;
        constants[13] = 27;
        constants[14] = 135;
        constants[15] = 108;
        constants[16] = 58;
        constants[17] = 54;
        constants[18] = 20;
        constants[19] = 33;
        constants[20] = 0xd4d4d4;
        constants[21] = 0x574949;
        constants[22] = 60;
        // 91 ^ 102 is 61, which makes indices 22..25 consecutive at 60 through 63.
        constants[23] = 91 ^ 102;
        constants[24] = 62;
        constants[25] = 63;
        constants[26] = 28;
        constants[27] = 6;
    }

    /** The framed panel a screen draws its content in: the bevelled box. */
    public static void render(int x, int y, int width, int height, ScaledGraphics g) {
        drawBevelFrame(x, y, width, height, g);
    }
}
