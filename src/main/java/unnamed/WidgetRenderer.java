/*
 * Draws reusable interface chrome onto a ScaledGraphics3 passed into every method: outlined and
 * framed boxes, a framed block of centered text lines, tab strips cut from one shared image, a
 * bottom divider and the three bottom softkey labels. Offsets, colors, slice sizes and image
 * indices are read by index from a private integer table. The static initializer fills that table
 * and then loads six public colors and sizes from ConfigSync.intValues, so those values are in
 * place before any drawing method runs. Several methods branch on GameLoop2.skinEnabled, drawing
 * frame and softkey images when it is set and plain rectangles or text when it is not.
 */
package unnamed;

public final class WidgetRenderer {
    /**
     * Scratch value that drawMenuItems overwrites with each item's measured title width just
     * before testing that it is positive; it starts as ConfigSync.intValues[constants[4]].
     */
    private static int labelWidth;
    /**
     * Holds 28 entries filled by initConstants and read by index everywhere, so one entry can
     * serve several roles: constants[12] (29) is both the tab slice width and the tile step, and
     * constants[5] (2) is both a divisor for centering and an argument to drawText.
     */
    private static int[] constants;
    /**
     * Public, non-final colors and sizes loaded once from ConfigSync at class initialization; each
     * drawing method reads the current value when it runs, so reassigning one takes effect on the
     * next draw.
     */
    public static int boxColor;
    public static int textBoxColor;
    public static int highlightColor;
    public static int shadeColor;
    public static int accentColor;
    /**
     * drawDivider places its strip this many pixels above GameLoop2.screenHeight.
     */
    public static int dividerHeight;

    /**
     * Sets textBoxColor and issues a single drawRect at the exact bounds, with no skin check and
     * no frame images, unlike drawBox.
     */
    public static void drawTextBox(final int x, final int y, final int width, final int height, final ScaledGraphics3 renderer6) {
        renderer6.setColor(WidgetRenderer.textBoxColor);
        renderer6.drawRect(x, y, width, height);
    }

    /**
     * Like the other one-line predicates below, it is used only in branch and loop conditions;
     * booleans are turned into 1 or 0 before isNonZero or isZero tests them, which gives the same
     * result as testing the boolean directly.
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    /**
     * Runs the same steps as drawBox without its first boxColor drawRect. Three setColor and
     * setViewport pairs use nested rectangles that move inward: for x=10, width=100 the x spans
     * are 8 to 111 (x-2, width+3), 9 to 110 (x-1, width+1) and 10 to 109 (x, width-1), and y and
     * height shift the same way.
     */
    public static void drawBevelBox(final int x, final int y, final int width, final int height, final ScaledGraphics3 renderer6) {
        renderer6.setColor(WidgetRenderer.constants[4]);
        renderer6.setViewport(x - WidgetRenderer.constants[5], y - WidgetRenderer.constants[5], width + WidgetRenderer.constants[0], height + WidgetRenderer.constants[0]);
        renderer6.setColor(WidgetRenderer.constants[20]);
        renderer6.setViewport(x - WidgetRenderer.constants[1], y - WidgetRenderer.constants[1], width + WidgetRenderer.constants[1], height + WidgetRenderer.constants[1]);
        renderer6.setColor(WidgetRenderer.constants[21]);
        renderer6.setViewport(x, y, width - WidgetRenderer.constants[1], height - WidgetRenderer.constants[1]);
        // With the skin on, frameImages[constants[4]] is drawn at the four corners: at x-4, y-3
        // and x+width+4, y+height+3 in the combinations shown. The last three use the region
        // overload over the whole frame image with the transform-position arguments 2, 1 and 3 and
        // a matching Style anchor. frameImages[1] is then drawn at the top edge's midpoint.
        if (isNonZero(GameLoop2.skinEnabled ? 1 : 0)) {
            // The top-left corner uses the plain overload with constants[18] (20) as its last
            // argument instead of a Style anchor.
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], x - WidgetRenderer.constants[3], y - WidgetRenderer.constants[0], WidgetRenderer.constants[18]);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], WidgetRenderer.constants[4], WidgetRenderer.constants[4], GameLoop2.frameImageWidth, GameLoop2.frameImageHeight, WidgetRenderer.constants[5], x + width + WidgetRenderer.constants[3], y - WidgetRenderer.constants[0], Style.anchorTopRight);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], WidgetRenderer.constants[4], WidgetRenderer.constants[4], GameLoop2.frameImageWidth, GameLoop2.frameImageHeight, WidgetRenderer.constants[1], x - WidgetRenderer.constants[3], y + height + WidgetRenderer.constants[0], Style.anchorBottomLeft);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], WidgetRenderer.constants[4], WidgetRenderer.constants[4], GameLoop2.frameImageWidth, GameLoop2.frameImageHeight, WidgetRenderer.constants[0], x + width + WidgetRenderer.constants[3], y + height + WidgetRenderer.constants[0], Style.anchorBottomRight);
            // width / 2 places the image at the horizontal middle of the box; with an odd width
            // the truncation puts it half a pixel left, e.g. x=10, width=101 gives 60.
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[1]], x + width / WidgetRenderer.constants[5], y - WidgetRenderer.constants[3], Style.anchorTopCenter);
        }
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Draws only when the skin is off. Both rectangles span the full screen width: for
     * screenHeight 320 and dividerHeight 20, the first (constants[4] color) starts at y=300 with
     * height 21, and the second (0x888888) is one pixel tall at y=301.
     */
    public static void drawDivider(final ScaledGraphics3 renderer6) {
        if (isZero(GameLoop2.skinEnabled ? 1 : 0)) {
            renderer6.setColor(WidgetRenderer.constants[4]);
            renderer6.drawRect(WidgetRenderer.constants[4], GameLoop2.screenHeight - WidgetRenderer.dividerHeight, GameLoop2.screenWidth, WidgetRenderer.dividerHeight + WidgetRenderer.constants[1]);
            renderer6.setColor(WidgetRenderer.constants[10]);
            // The parentheses make this screenHeight - dividerHeight + 1, one pixel below the top
            // of the first rectangle.
            renderer6.drawRect(WidgetRenderer.constants[4], GameLoop2.screenHeight - (WidgetRenderer.dividerHeight - WidgetRenderer.constants[1]), GameLoop2.screenWidth, WidgetRenderer.constants[1]);
        }
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    // Fills the table of integer literals used throughout this class.
    private static void initConstants() {
        (WidgetRenderer.constants = new int[28])[0] = 3;
        // The length of a one-space string is 1.
        WidgetRenderer.constants[1] = " ".length();
        WidgetRenderer.constants[2] = 5;
        WidgetRenderer.constants[3] = 4;
        WidgetRenderer.constants[4] = (0x4C ^ 0x6D) & ~(0x11 ^ 0x30);
        // The length of a two-space string is 2.
        WidgetRenderer.constants[5] = "  ".length();
        WidgetRenderer.constants[6] = 11;
        WidgetRenderer.constants[7] = 10;
        WidgetRenderer.constants[8] = 35;
        WidgetRenderer.constants[9] = 71;
        // Entries 10, 20 and 21 are 0xRRGGBB colors passed to setColor: a mid gray for the divider
        // line and the outer and inner colors of the box frames.
        WidgetRenderer.constants[10] = 0x888888;
        WidgetRenderer.constants[11] = 81;
        WidgetRenderer.constants[12] = 29;
        WidgetRenderer.constants[13] = 27;
        WidgetRenderer.constants[14] = 135;
        WidgetRenderer.constants[15] = 108;
        WidgetRenderer.constants[16] = 58;
        WidgetRenderer.constants[17] = 54;
        WidgetRenderer.constants[18] = 20;
        WidgetRenderer.constants[19] = 33;
        WidgetRenderer.constants[20] = 0xD4D4D4;
        WidgetRenderer.constants[21] = 0x574949;
        // Entries 22 through 27 are not drawing values; the static initializer uses them only as
        // indices into ConfigSync.intValues, so 60 through 63 require that array to hold at least
        // 64 entries.
        WidgetRenderer.constants[22] = 60;
        WidgetRenderer.constants[23] = 61;
        WidgetRenderer.constants[24] = 62;
        WidgetRenderer.constants[25] = 63;
        WidgetRenderer.constants[26] = 28;
        WidgetRenderer.constants[27] = (0xBF ^ 0x80) ^ (0xE ^ 0x37);
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Serves as the bound test of every loop here; each loop stops as soon as the index is no
     * longer strictly below the limit.
     */
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Two layouts depending on whether font3 is null. Either way drawBox draws the border, lines
     * are centered on x + width/2 with drawText argument 2, and each line sits one
     * primaryFont.lineHeight() below the one before. The first line starts at y + 20 - lineHeight,
     * so with y=50 and lineHeight 12 the lines fall at 58, 70, 82. An empty lines array draws only
     * the box, and lines must not be null because its length is read.
     */
    public final void drawTextLines(final ScaledGraphics3 renderer6, final int x, final int y, final int width, final int height, final String[] lines, final ImageData font3) {
        if (isNull(font3)) {
            drawBox(x, y, width, height, renderer6);
            for (int lineY = y + WidgetRenderer.constants[18] - ConstantTable.primaryFont.lineHeight(), i = WidgetRenderer.constants[4]; isLess(i, lines.length); ++i, lineY += ConstantTable.primaryFont.lineHeight()) {
                ConstantTable.primaryFont.drawText(renderer6, lines[i], x + width / WidgetRenderer.constants[5], lineY, WidgetRenderer.constants[5]);
            }
        }
        else {
            // The box grows upward by the image height, while y and height change together so the
            // bottom edge stays at y+height: y=50, height=80, image height 16 gives a box at 34
            // with height 96, still ending at 130.
            drawBox(x, y - font3.heightInUnits(), width, height + font3.heightInUnits(), renderer6);
            // The image is centered on the original box, not the enlarged one: horizontally at x +
            // width/2 and vertically at y + height/2 - 4, with constants[19] (33) as its last
            // argument.
            renderer6.drawImage(font3, x + width / WidgetRenderer.constants[5], y + height / WidgetRenderer.constants[5] - WidgetRenderer.constants[3], WidgetRenderer.constants[19]);
            for (int lineY = y + WidgetRenderer.constants[18] - ConstantTable.primaryFont.lineHeight(), j = WidgetRenderer.constants[4]; isLess(j, lines.length); ++j, lineY += ConstantTable.primaryFont.lineHeight()) {
                // Every text line moves up by the same image height, so the whole block of lines
                // shifts into the added top area.
                ConstantTable.primaryFont.drawText(renderer6, lines[j], x + width / WidgetRenderer.constants[5], lineY - font3.heightInUnits(), WidgetRenderer.constants[5]);
            }
        }
    }

    /**
     * drawMenuItems uses it to skip labels whose measured width is zero or negative and to pick
     * widgets whose posX and posY are both above zero.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }

    /**
     * Builds a horizontal strip from slices of ConnectionRegistry.tabStrip that are 29 wide and 27
     * tall. It draws a left cap at x, a right cap at x+width-29 and a filler at x+width-58, then
     * repeats the filler from x+29 in steps of 29. active picks the slice offsets 81, 135 and 108;
     * otherwise the offsets are constants[4], 54 and 27. The interior is then filled and the label
     * drawn.
     */
    public static void drawPanel(final ScaledGraphics3 renderer6, final boolean active, final int x, final int y, final int width, final int height, final int textX, final int textY, final String label) {
        renderer6.setColor(WidgetRenderer.constants[4]);
        if (isNonZero(active ? 1 : 0)) {
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[11], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x, y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[14], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[15], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[16], y, WidgetRenderer.constants[4]);
            // tile and i always hold the same value. The count is (width - 58) / 29 with integer
            // division: width 145 gives 3 tiles at x+29, x+58 and x+87, the last covering the same
            // spot as the filler drawn just above. Any width below 87 gives no tiles.
            for (int tile = WidgetRenderer.constants[4], i = tile; isLess(i, (width - WidgetRenderer.constants[16]) / WidgetRenderer.constants[12]); ++i, ++tile) {
                renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[15], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + WidgetRenderer.constants[12] + tile * WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            }
        }
        else {
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[4], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x, y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[17], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[13], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[16], y, WidgetRenderer.constants[4]);
            for (int tile = WidgetRenderer.constants[4], j = tile; isLess(j, (width - WidgetRenderer.constants[16]) / WidgetRenderer.constants[12]); ++j, ++tile) {
                renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[13], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + WidgetRenderer.constants[12] + tile * WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            }
        }
        // Fills an inset area x+3, y+1, width-4, height-4 in the constants[4] color set at the top
        // of the method, after the strip is drawn.
        renderer6.fillRect(x + WidgetRenderer.constants[0], y + WidgetRenderer.constants[1], width - WidgetRenderer.constants[3], height - WidgetRenderer.constants[3]);
        ConstantTable.primaryFont.drawText(renderer6, label, textX, textY, WidgetRenderer.constants[4]);
    }

    // Draws the left, center and right softkey labels along the bottom of the screen.
    public static void drawMenuItems(final ScaledGraphics3 renderer6, final Widget3 leftItem, final Widget3 centerItem, final Widget3 rightItem) {
        // The skin flag picks two things: the font (skinFont or primaryFont) and a vertical text
        // nudge of 3 or 1. Every label is drawn at y = screenHeight - Display2.baseX + 4 + that
        // nudge.
        ConstantTable selectedRenderer;
        if (isNonZero(GameLoop2.skinEnabled ? 1 : 0)) {
            selectedRenderer = ConstantTable.skinFont;
        }
        else {
            selectedRenderer = ConstantTable.primaryFont;
        }
        final ConstantTable textRenderer = selectedRenderer;
        int offset;
        if (isNonZero(GameLoop2.skinEnabled ? 1 : 0)) {
            offset = WidgetRenderer.constants[0];
        }
        else {
            offset = WidgetRenderer.constants[1];
        }
        final int textOffset = offset;
        // Without the skin only titles are drawn: left at x=5 with argument constants[4], center
        // at GameLoop2.centerX with argument 2, right at screenWidth-5 with argument 1. Null items
        // are skipped.
        if (isZero(GameLoop2.skinEnabled ? 1 : 0)) {
            if (isNotNull(leftItem)) {
                textRenderer.drawText(renderer6, leftItem.title, WidgetRenderer.constants[2], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[3] + textOffset, WidgetRenderer.constants[4]);
            }
            if (isNotNull(centerItem)) {
                textRenderer.drawText(renderer6, centerItem.title, GameLoop2.centerX, GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[3] + textOffset, WidgetRenderer.constants[5]);
            }
            if (isNotNull(rightItem)) {
                // A right item with a parentLayer is drawn as that image at screenWidth-5,
                // screenHeight-11 with argument 10 instead of its title; the return only ends the
                // method early, since the right item is always handled last.
                if (isNotNull(rightItem.parentLayer)) {
                    renderer6.drawImage(rightItem.parentLayer, GameLoop2.screenWidth - WidgetRenderer.constants[2], GameLoop2.screenHeight - WidgetRenderer.constants[6], WidgetRenderer.constants[7]);
                    return;
                }
                textRenderer.drawText(renderer6, rightItem.title, GameLoop2.screenWidth - WidgetRenderer.constants[2], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[3] + textOffset, WidgetRenderer.constants[1]);
            }
        }
        else {
            // With the skin on, each non-null item is measured first and skipped if the width is
            // not positive. An item whose posX and posY are both positive draws itself. Any other
            // item gets a softkey background, the pressed image when Display2.stateCode equals its
            // slot number (0 left, 1 center, 2 right), and then its title centered with argument
            // 2.
            if (isNotNull(leftItem)) {
                WidgetRenderer.labelWidth = textRenderer.measure(leftItem.title);
                if (isPositive(WidgetRenderer.labelWidth)) {
                    if (isPositive(leftItem.posX) && isPositive(leftItem.posY)) {
                        leftItem.draw(renderer6);
                    }
                    else {
                        if (isZero(Display2.stateCode)) {
                            // The left button image sits at x=1 and its title is centered at x=35.
                            renderer6.drawImage(ConnectionRegistry.softkeyPressedImage, WidgetRenderer.constants[1], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[1], WidgetRenderer.constants[4]);
                        }
                        else {
                            renderer6.drawImage(ConnectionRegistry.softkeyImage, WidgetRenderer.constants[1], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[1], WidgetRenderer.constants[4]);
                        }
                        textRenderer.drawText(renderer6, leftItem.title, WidgetRenderer.constants[8], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[3] + textOffset, WidgetRenderer.constants[5]);
                    }
                }
            }
            if (isNotNull(centerItem)) {
                WidgetRenderer.labelWidth = textRenderer.measure(centerItem.title);
                if (isPositive(WidgetRenderer.labelWidth)) {
                    if (isPositive(centerItem.posX) && isPositive(centerItem.posY)) {
                        centerItem.draw(renderer6);
                    }
                    else {
                        if (isEqual(Display2.stateCode, WidgetRenderer.constants[1])) {
                            // The center button image starts 35 left of centerX, and its title is
                            // centered on centerX.
                            renderer6.drawImage(ConnectionRegistry.softkeyPressedImage, GameLoop2.centerX - WidgetRenderer.constants[8], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[1], WidgetRenderer.constants[4]);
                        }
                        else {
                            renderer6.drawImage(ConnectionRegistry.softkeyImage, GameLoop2.centerX - WidgetRenderer.constants[8], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[1], WidgetRenderer.constants[4]);
                        }
                        textRenderer.drawText(renderer6, centerItem.title, GameLoop2.centerX, GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[3] + textOffset, WidgetRenderer.constants[5]);
                    }
                }
            }
            if (isNotNull(rightItem)) {
                WidgetRenderer.labelWidth = textRenderer.measure(rightItem.title);
                if (isPositive(WidgetRenderer.labelWidth)) {
                    if (isPositive(rightItem.posX) && isPositive(rightItem.posY)) {
                        rightItem.draw(renderer6);
                        // Returning here skips nothing, because the right item is the last one
                        // drawn.
                        return;
                    }
                    if (isEqual(Display2.stateCode, WidgetRenderer.constants[5])) {
                        // The right button image starts at screenWidth-71 and its title is
                        // centered at screenWidth-35.
                        renderer6.drawImage(ConnectionRegistry.softkeyPressedImage, GameLoop2.screenWidth - WidgetRenderer.constants[9], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[1], WidgetRenderer.constants[4]);
                    }
                    else {
                        renderer6.drawImage(ConnectionRegistry.softkeyImage, GameLoop2.screenWidth - WidgetRenderer.constants[9], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[1], WidgetRenderer.constants[4]);
                    }
                    textRenderer.drawText(renderer6, rightItem.title, GameLoop2.screenWidth - WidgetRenderer.constants[8], GameLoop2.screenHeight - Display2.baseX + WidgetRenderer.constants[3] + textOffset, WidgetRenderer.constants[5]);
                }
            }
        }
    }

    /**
     * Draws the same tab strip and label as drawPanel, with the same slice offsets, positions and
     * tile count, but takes no height and fills no interior. The setColor call has no effect on
     * the images drawn here.
     */
    public static void drawLabeledTile(final ScaledGraphics3 renderer6, final boolean active, final int x, final int y, final int width, final int textX, final int textY, final String label) {
        renderer6.setColor(WidgetRenderer.constants[4]);
        if (isNonZero(active ? 1 : 0)) {
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[11], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x, y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[14], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[15], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[16], y, WidgetRenderer.constants[4]);
            for (int tile = WidgetRenderer.constants[4], i = tile; isLess(i, (width - WidgetRenderer.constants[16]) / WidgetRenderer.constants[12]); ++i, ++tile) {
                renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[15], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + WidgetRenderer.constants[12] + tile * WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            }
        }
        else {
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[4], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x, y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[17], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[13], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + width - WidgetRenderer.constants[16], y, WidgetRenderer.constants[4]);
            for (int tile = WidgetRenderer.constants[4], j = tile; isLess(j, (width - WidgetRenderer.constants[16]) / WidgetRenderer.constants[12]); ++j, ++tile) {
                renderer6.drawImage(ConnectionRegistry.tabStrip, WidgetRenderer.constants[4], WidgetRenderer.constants[13], WidgetRenderer.constants[12], WidgetRenderer.constants[13], WidgetRenderer.constants[4], x + WidgetRenderer.constants[12] + tile * WidgetRenderer.constants[12], y, WidgetRenderer.constants[4]);
            }
        }
        ConstantTable.primaryFont.drawText(renderer6, label, textX, textY, WidgetRenderer.constants[4]);
    }

    /**
     * Draws a boxColor drawRect at the exact bounds, then runs the same nested setViewport
     * rectangles and skin-only frame images as drawBevelBox. drawTextLines draws its border
     * through this method.
     */
    public static void drawBox(final int x, final int y, final int width, final int height, final ScaledGraphics3 renderer6) {
        renderer6.setColor(WidgetRenderer.boxColor);
        renderer6.drawRect(x, y, width, height);
        renderer6.setColor(WidgetRenderer.constants[4]);
        renderer6.setViewport(x - WidgetRenderer.constants[5], y - WidgetRenderer.constants[5], width + WidgetRenderer.constants[0], height + WidgetRenderer.constants[0]);
        renderer6.setColor(WidgetRenderer.constants[20]);
        renderer6.setViewport(x - WidgetRenderer.constants[1], y - WidgetRenderer.constants[1], width + WidgetRenderer.constants[1], height + WidgetRenderer.constants[1]);
        renderer6.setColor(WidgetRenderer.constants[21]);
        renderer6.setViewport(x, y, width - WidgetRenderer.constants[1], height - WidgetRenderer.constants[1]);
        if (isNonZero(GameLoop2.skinEnabled ? 1 : 0)) {
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], x - WidgetRenderer.constants[3], y - WidgetRenderer.constants[0], WidgetRenderer.constants[18]);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], WidgetRenderer.constants[4], WidgetRenderer.constants[4], GameLoop2.frameImageWidth, GameLoop2.frameImageHeight, WidgetRenderer.constants[5], x + width + WidgetRenderer.constants[3], y - WidgetRenderer.constants[0], Style.anchorTopRight);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], WidgetRenderer.constants[4], WidgetRenderer.constants[4], GameLoop2.frameImageWidth, GameLoop2.frameImageHeight, WidgetRenderer.constants[1], x - WidgetRenderer.constants[3], y + height + WidgetRenderer.constants[0], Style.anchorBottomLeft);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[4]], WidgetRenderer.constants[4], WidgetRenderer.constants[4], GameLoop2.frameImageWidth, GameLoop2.frameImageHeight, WidgetRenderer.constants[0], x + width + WidgetRenderer.constants[3], y + height + WidgetRenderer.constants[0], Style.anchorBottomRight);
            renderer6.drawImage(GameLoop2.frameImages[WidgetRenderer.constants[1]], x + width / WidgetRenderer.constants[5], y - WidgetRenderer.constants[3], Style.anchorTopCenter);
        }
    }

    /**
     * Matches drawTextBox except that it uses boxColor.
     */
    public static void drawShadowBox(final int x, final int y, final int width, final int height, final ScaledGraphics3 renderer6) {
        renderer6.setColor(WidgetRenderer.boxColor);
        renderer6.drawRect(x, y, width, height);
    }

    static {
        // Must run before the lines below, because they index into constants, which stays null
        // until initConstants assigns it.
        initConstants();
        // ConfigSync.intValues is read during class initialization, so it must already be filled
        // when this class is first used; the indices read are constants[22] through constants[27]
        // and constants[4].
        WidgetRenderer.boxColor = ConfigSync.intValues[WidgetRenderer.constants[22]];
        WidgetRenderer.textBoxColor = ConfigSync.intValues[WidgetRenderer.constants[23]];
        WidgetRenderer.accentColor = ConfigSync.intValues[WidgetRenderer.constants[24]];
        WidgetRenderer.highlightColor = ConfigSync.intValues[WidgetRenderer.constants[25]];
        WidgetRenderer.shadeColor = ConfigSync.intValues[WidgetRenderer.constants[26]];
        WidgetRenderer.dividerHeight = ConfigSync.intValues[WidgetRenderer.constants[27]];
        // This starting value is overwritten by drawMenuItems before it is tested anywhere in this
        // class.
        WidgetRenderer.labelWidth = ConfigSync.intValues[WidgetRenderer.constants[4]];
    }
}
