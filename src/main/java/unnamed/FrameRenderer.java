/*
 * Draws UI chrome onto a ScaledCanvas: plain and layered rectangular frames, tiled panels with
 * text, a framed list of centred labels, a band across the bottom of the screen, and three
 * captions placed near the bottom at the left, centre and right. Class initialization fills the
 * constants table first and then copies seven integers out of ConfigSync.intValues into the static
 * colour fields. Those values are read once, so later changes to ConfigSync.intValues do not reach
 * them. Most methods branch on ActionController2.drawEnabled: when it is set, frames get corner
 * images and captions use constantEight with arrow icons; when it is clear, the bottom band is
 * drawn and captions are plain constantFour text. drawEdgeSet overwrites baseColor with caption
 * scores, so that field is shared state between calls.
 */
package unnamed;

/**
 * FrameRenderer - Handles drawing UI frame borders and panels
 */
public final class FrameRenderer {
    /**
     * Table of small layout numbers, colour values and ConfigSync slot indices, filled by
     * initConstants; entry 4 is 0 and is used wherever a zero is needed.
     */
    private static int[] constants;
    /**
     * Starts as ConfigSync.intValues[0] through constants[4], but drawEdgeSet overwrites it with
     * each caption's font score when drawEnabled is set.
     */
    private static int baseColor;

    static {
        // Must run before the reads below, because every ConfigSync index here comes from the
        // constants table.
        initConstants();

        // Slots 60, 61, 62, 63, 28 and 6 feed the public fields and slot 0 feeds baseColor; a
        // missing slot throws during class initialization.
        textureA = ConfigSync.intValues[constants[22]];
        textureB = ConfigSync.intValues[constants[23]];
        borderColor = ConfigSync.intValues[constants[24]];
        highlightColor = ConfigSync.intValues[constants[25]];
        shadowColor = ConfigSync.intValues[constants[26]];
        accentColor = ConfigSync.intValues[constants[27]];
        baseColor = ConfigSync.intValues[constants[4]];
    }

    public static int textureA;
    public static int textureB;
    public static int highlightColor;
    public static int shadowColor;
    public static int borderColor;
    /**
     * Read by drawBackdrop as a height in pixels rather than as a colour.
     */
    public static int accentColor;

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Indices 0, 1, 3 and 5 hold the offsets 3, 1, 4 and 2 used around frame edges. Indices 11 to
     * 17 hold the 29 by 27 tile geometry for the panel methods, and 22 to 27 plus 4 hold
     * ConfigSync slots.
     */
    private static void initConstants() {
        constants = new int[28];
        constants[0] = 3;
        constants[1] = 1;
        constants[2] = 5;
        constants[3] = 4;
        constants[4] = 0;
        constants[5] = 2;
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
        constants[23] = 61;
        constants[24] = 62;
        constants[25] = 63;
        constants[26] = 28;
        constants[27] = 6;
    }

    public static void drawInsetBox(int x, int y, int width, int height, ScaledCanvas g) {
        g.setColor(textureB);
        g.drawRect(x, y, width, height);
    }

    public static void drawOutsetBox(int x, int y, int width, int height, ScaledCanvas g) {
        g.setColor(textureA);
        g.drawRect(x, y, width, height);
    }

    /**
     * Same as drawRaisedBorder but first outlines the rectangle in textureA, which the later fills
     * are drawn over.
     */
    public static void drawFrame(int x, int y, int width, int height, ScaledCanvas g) {
        g.setColor(textureA);
        g.drawRect(x, y, width, height);
        g.setColor(constants[4]);
        // With x=10, y=20, width=100 and height=40, the three fills below are (8,18,103,43),
        // (9,19,101,41) and (10,20,99,39), so each layer starts one pixel further in.
        g.fillRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        g.setColor(constants[20]);
        g.fillRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        g.setColor(constants[21]);
        g.fillRect(x, y, width - constants[1], height - constants[1]);

        // Corner decorations are drawn only when drawEnabled is set. The same labelImages[0] goes
        // to all four corners, with the sixth drawSprite argument set to 2, 1 and 3 for the other
        // three, and labelImages[1] goes centred above the top edge.
        if (isNonZero(ActionController2.drawEnabled ? 1 : 0)) {
            g.drawImage(ActionController2.labelImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
            g.drawSprite(ActionController2.labelImages[constants[4]], constants[4], constants[4],
                ActionController2.mode, ActionController2.textWidth, constants[5],
                x + width + constants[3], y - constants[0], LookupTables.slotD);
            g.drawSprite(ActionController2.labelImages[constants[4]], constants[4], constants[4],
                ActionController2.mode, ActionController2.textWidth, constants[1],
                x - constants[3], y + height + constants[0], LookupTables.slotE);
            g.drawSprite(ActionController2.labelImages[constants[4]], constants[4], constants[4],
                ActionController2.mode, ActionController2.textWidth, constants[0],
                x + width + constants[3], y + height + constants[0], LookupTables.slotB);
            g.drawImage(ActionController2.labelImages[constants[1]], x + width / constants[5], y - constants[3], LookupTables.slotC);
        }
    }

    /**
     * Layers three filled rectangles (colour 0, then constants[20], then constants[21]) that each
     * grow one pixel outward from the given box, then adds the corner images when drawEnabled is
     * set.
     */
    public static void drawRaisedBorder(int x, int y, int width, int height, ScaledCanvas g) {
        g.setColor(constants[4]);
        g.fillRect(x - constants[5], y - constants[5], width + constants[0], height + constants[0]);
        g.setColor(constants[20]);
        g.fillRect(x - constants[1], y - constants[1], width + constants[1], height + constants[1]);
        g.setColor(constants[21]);
        g.fillRect(x, y, width - constants[1], height - constants[1]);

        if (isNonZero(ActionController2.drawEnabled ? 1 : 0)) {
            g.drawImage(ActionController2.labelImages[constants[4]], x - constants[3], y - constants[0], constants[18]);
            g.drawSprite(ActionController2.labelImages[constants[4]], constants[4], constants[4],
                ActionController2.mode, ActionController2.textWidth, constants[5],
                x + width + constants[3], y - constants[0], LookupTables.slotD);
            g.drawSprite(ActionController2.labelImages[constants[4]], constants[4], constants[4],
                ActionController2.mode, ActionController2.textWidth, constants[1],
                x - constants[3], y + height + constants[0], LookupTables.slotE);
            g.drawSprite(ActionController2.labelImages[constants[4]], constants[4], constants[4],
                ActionController2.mode, ActionController2.textWidth, constants[0],
                x + width + constants[3], y + height + constants[0], LookupTables.slotB);
            g.drawImage(ActionController2.labelImages[constants[1]], x + width / constants[5], y - constants[3], LookupTables.slotC);
        }
    }

    /**
     * Builds the panel from 29 by 27 sprite pieces: a left cap at x, a piece at x+width-58, a
     * right cap at x+width-29, and repeated middle tiles. The pressed flag only switches the third
     * drawSprite argument between 81/135/108 and 0/54/27. The height parameter affects only the
     * ellipse.
     */
    public static void drawTextPanel(ScaledCanvas g, boolean pressed, int x, int y,
        int width, int height, int textX, int textY, String text) {
        g.setColor(constants[4]);

        if (isNonZero(pressed ? 1 : 0)) {
            g.drawSprite(Registry.sprite, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            // The tile count is (width-58)/29, truncated. For width 145 that gives 3 tiles at
            // x+29, x+58 and x+87, the last meeting the piece at x+87. A width below 87 gives no
            // tiles because the bound is 0 or negative.
            for (int i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); i++) {
                g.drawSprite(Registry.sprite, constants[4], constants[15], constants[12], constants[13],
                    constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        } else {
            g.drawSprite(Registry.sprite, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            for (int i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); i++) {
                g.drawSprite(Registry.sprite, constants[4], constants[13], constants[12], constants[13],
                    constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        }

        // The ellipse is inset by 3 on the left and 1 on top and is 4 smaller in each size, so it
        // sits inside the tiled strip.
        g.drawEllipse(x + constants[0], y + constants[1], width - constants[3], height - constants[3]);
        // The text position comes straight from the caller; nothing here centres it within the
        // panel.
        BitmapFont4.constantFour.drawString(g, text, textX, textY, constants[4]);
    }

    /**
     * Identical tiling to drawTextPanel but with no height and no ellipse, for callers that only
     * need the strip and its text.
     */
    public static void drawTextPanelSimple(ScaledCanvas g, boolean pressed, int x, int y,
        int width, int textX, int textY, String text) {
        g.setColor(constants[4]);

        if (isNonZero(pressed ? 1 : 0)) {
            g.drawSprite(Registry.sprite, constants[4], constants[11], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[14], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[15], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            for (int i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); i++) {
                g.drawSprite(Registry.sprite, constants[4], constants[15], constants[12], constants[13],
                    constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        } else {
            g.drawSprite(Registry.sprite, constants[4], constants[4], constants[12], constants[13], constants[4], x, y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[17], constants[12], constants[13], constants[4], x + width - constants[12], y, constants[4]);
            g.drawSprite(Registry.sprite, constants[4], constants[13], constants[12], constants[13], constants[4], x + width - constants[16], y, constants[4]);

            for (int i = constants[4]; isLess(i, (width - constants[16]) / constants[12]); i++) {
                g.drawSprite(Registry.sprite, constants[4], constants[13], constants[12], constants[13],
                    constants[4], x + constants[12] + i * constants[12], y, constants[4]);
            }
        }

        BitmapFont4.constantFour.drawString(g, text, textX, textY, constants[4]);
    }

    /**
     * An instance method, unlike the rest, so it needs a FrameRenderer object to call. A null
     * labels array throws, and an empty one draws only the frame.
     */
    public final void drawLabelList(ScaledCanvas g, int x, int y, int width, int height,
        String[] labels, ImageData slotA) {
        if (isNull(slotA)) {
            drawFrame(x, y, width, height, g);
            // The first line is placed at y+20 minus one line height, and each label is centred at
            // x+width/2 with anchor 2. Each label then steps down by getMinCost.
            int currentY = y + constants[18] - BitmapFont4.constantFour.getMinCost();

            for (int i = constants[4]; isLess(i, labels.length); i++) {
                BitmapFont4.constantFour.drawString(g, labels[i], x + width / constants[5], currentY, constants[5]);
                currentY += BitmapFont4.constantFour.getMinCost();
            }
        } else {
            // With an image, the frame grows upward by the image height while its bottom stays
            // put. The image is centred at (x+width/2, y+height/2-4), and every label is lifted by
            // the same image height.
            drawFrame(x, y - slotA.heightInUnits(), width, height + slotA.heightInUnits(), g);
            g.drawImage(slotA, x + width / constants[5], y + height / constants[5] - constants[3], constants[19]);
            int currentY = y + constants[18] - BitmapFont4.constantFour.getMinCost();

            for (int i = constants[4]; isLess(i, labels.length); i++) {
                BitmapFont4.constantFour.drawString(g, labels[i], x + width / constants[5],
                    currentY - slotA.heightInUnits(), constants[5]);
                currentY += BitmapFont4.constantFour.getMinCost();
            }
        }
    }

    /**
     * Drawn only when drawEnabled is clear. With screenHeight 320 and accentColor 20, the first
     * rectangle spans y 300 with height 21, and the constants[10] line sits at y 301 with height 1
     * across maxLevel.
     */
    public static void drawBackdrop(ScaledCanvas g) {
        if (isZero(ActionController2.drawEnabled ? 1 : 0)) {
            g.setColor(constants[4]);
            g.drawRect(constants[4], ActionController2.screenHeight - accentColor,
                ActionController2.maxLevel, accentColor + constants[1]);
            g.setColor(constants[10]);
            g.drawRect(constants[4], ActionController2.screenHeight - (accentColor - constants[1]),
                ActionController2.maxLevel, constants[1]);
        }
    }

    public static void drawEdgeSet(ScaledCanvas g, Widget2 leftWidget,
        Widget2 centreWidget, Widget2 rightWidget) {
        // Font and vertical offset are chosen together: constantEight and 3 when drawEnabled is
        // set, otherwise constantFour and 1. Caption text therefore sits at
        // screenHeight-lastValue+7 or +5.
        BitmapFont4 font = isNonZero(ActionController2.drawEnabled ? 1 : 0)
            ? BitmapFont4.constantEight : BitmapFont4.constantFour;
        int offset = isNonZero(ActionController2.drawEnabled ? 1 : 0) ? constants[0] : constants[1];

        if (isZero(ActionController2.drawEnabled ? 1 : 0)) {
            // Plain mode anchors the left text at x=5 with anchor 0, the centre at halfWidth with
            // anchor 2, and the right at maxLevel-5 with anchor 1.
            if (isNotNull(leftWidget)) {
                font.drawString(g, leftWidget.text, constants[2],
                    ActionController2.screenHeight - Unit.lastValue + constants[3] + offset, constants[4]);
            }

            if (isNotNull(centreWidget)) {
                font.drawString(g, centreWidget.text, ActionController2.halfWidth,
                    ActionController2.screenHeight - Unit.lastValue + constants[3] + offset, constants[5]);
            }

            if (isNotNull(rightWidget)) {
                // An image on the right widget takes precedence over its text and is drawn at
                // (maxLevel-5, screenHeight-11) with anchor 10, independent of Unit.lastValue.
                if (isNotNull(rightWidget.image)) {
                    g.drawImage(rightWidget.image, ActionController2.maxLevel - constants[2],
                        ActionController2.screenHeight - constants[6], constants[7]);
                } else {
                    font.drawString(g, rightWidget.text, ActionController2.maxLevel - constants[2],
                        ActionController2.screenHeight - Unit.lastValue + constants[3] + offset, constants[1]);
                }
            }
        } else {
            // The score is computed only for a non-null widget and is stored in baseColor. A score
            // of 0 or less skips that widget entirely, and a null widget leaves baseColor as it
            // was.
            if (isNotNull(leftWidget) && isPositive(baseColor = font.score(leftWidget.text))) {
                // A widget with positive right and left paints itself; otherwise the caption falls
                // back to an arrow at screenHeight-lastValue+1 plus centred text.
                if (isPositive(leftWidget.right) && isPositive(leftWidget.left)) {
                    leftWidget.paint(g);
                } else {
                    // Each slot shows arrowLeft only when Unit.state equals its own index (0 for
                    // left, 1 for centre, 2 for right) and arrowRight otherwise.
                    if (isZero(Unit.state)) {
                        g.drawImage(Registry.arrowLeft, constants[1],
                            ActionController2.screenHeight - Unit.lastValue + constants[1], constants[4]);
                    } else {
                        g.drawImage(Registry.arrowRight, constants[1],
                            ActionController2.screenHeight - Unit.lastValue + constants[1], constants[4]);
                    }

                    // Left text is centred at x=35, leaving room for the arrow drawn at x=1.
                    font.drawString(g, leftWidget.text, constants[8],
                        ActionController2.screenHeight - Unit.lastValue + constants[3] + offset, constants[5]);
                }
            }

            if (isNotNull(centreWidget) && isPositive(baseColor = font.score(centreWidget.text))) {
                if (isPositive(centreWidget.right) && isPositive(centreWidget.left)) {
                    centreWidget.paint(g);
                } else {
                    if (isEqual(Unit.state, constants[1])) {
                        // The centre arrow sits 35 pixels left of halfWidth, mirroring the left
                        // slot's 1 to 35 spacing around the text centre.
                        g.drawImage(Registry.arrowLeft, ActionController2.halfWidth - constants[8],
                            ActionController2.screenHeight - Unit.lastValue + constants[1], constants[4]);
                    } else {
                        g.drawImage(Registry.arrowRight, ActionController2.halfWidth - constants[8],
                            ActionController2.screenHeight - Unit.lastValue + constants[1], constants[4]);
                    }

                    font.drawString(g, centreWidget.text, ActionController2.halfWidth,
                        ActionController2.screenHeight - Unit.lastValue + constants[3] + offset, constants[5]);
                }
            }

            if (isNotNull(rightWidget) && isPositive(baseColor = font.score(rightWidget.text))) {
                if (isPositive(rightWidget.right) && isPositive(rightWidget.left)) {
                    rightWidget.paint(g);
                } else {
                    if (isEqual(Unit.state, constants[5])) {
                        // The right arrow is at maxLevel-71 and its text centre at maxLevel-35,
                        // keeping the same 36-pixel gap as the left slot.
                        g.drawImage(Registry.arrowLeft, ActionController2.maxLevel - constants[9],
                            ActionController2.screenHeight - Unit.lastValue + constants[1], constants[4]);
                    } else {
                        g.drawImage(Registry.arrowRight, ActionController2.maxLevel - constants[9],
                            ActionController2.screenHeight - Unit.lastValue + constants[1], constants[4]);
                    }

                    font.drawString(g, rightWidget.text, ActionController2.maxLevel - constants[8],
                        ActionController2.screenHeight - Unit.lastValue + constants[3] + offset, constants[5]);
                }
            }
        }
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * Strictly greater than zero, so a score, right or left of exactly 0 counts as absent in
     * drawEdgeSet.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Used to match Unit.state against the slot indices 1 and 2 in drawEdgeSet.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Serves as the loop bound in the panel and list methods; a bound of 0 or less means the loop
     * body never runs.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }
}
