/*
 * Lays out a row of labelled items along the bottom of a canvas and reports which item the pointer
 * is over. drawLines reserves a strip of getLineHeight() at the bottom of the canvas. When the
 * main image loaded, it draws one image per item, placed by computeSpacing, with the label centred
 * on it. Otherwise it splits the width into equal slots and anchors the labels to the left edge,
 * the right edge or the slot centre. Both public paths first call initFonts, which reloads the
 * images only when ScaledGraphics2.scale has changed, and all state is static and shared.
 */
package unnamed;

final class TextLayout3 {

    /**
     * Filled by initConstants; every other static field and method reads its entries as indices or
     * values.
     */
    private static int[] constants;

    static {
        // Must stay above the field initializers: Java runs static initializers in textual order,
        // so the fields below would otherwise read a null array.
        initConstants();
    }

    /**
     * Despite its name, this value is used only as an alpha passed to canvas.setAlpha in the
     * no-image branch of drawLines.
     */
    private static final int lineHeight = ConfigSync.intValues[constants[26]];
    private static final int ascent = ConfigSync.intValues[constants[27]];
    /**
     * getLineHeight returns this as the strip height when the main image is missing.
     */
    private static final int fallbackWidth = ConfigSync.intValues[constants[7]];
    private static ImageData font;
    private static ImageData fallbackFont;
    /**
     * Holds the scale the images were last loaded for; initFonts reloads only when
     * ScaledGraphics2.scale differs from it.
     */
    private static int lastMarker = ConfigSync.intValues[constants[3]];

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    // Reloads both button images whenever the canvas scale changes
    static void initFonts() {
        if (isNotEqual(lastMarker, ScaledGraphics2.scale)) {
            lastMarker = ScaledGraphics2.scale;

            char[] mainChars = new char[constants[0]];
            mainChars[constants[1]] = (char) constants[2];
            mainChars[constants[3]] = (char) constants[4];
            mainChars[constants[5]] = (char) constants[6];
            mainChars[constants[7]] = (char) constants[2];
            mainChars[constants[8]] = (char) constants[9];
            mainChars[constants[10]] = (char) constants[11];
            mainChars[constants[12]] = (char) constants[13];
            mainChars[constants[14]] = (char) constants[15];
            mainChars[constants[16]] = (char) constants[17];
            mainChars[constants[18]] = (char) constants[19];
            mainChars[constants[20]] = (char) constants[13];
            mainChars[constants[21]] = (char) constants[22];
            font = Engine3.loadImage(new String(mainChars));

            // The second name repeats the first name's leading characters and is one slot longer,
            // because it also writes index constants[0], the first array's length.
            char[] fallbackChars = new char[constants[23]];
            fallbackChars[constants[1]] = (char) constants[2];
            fallbackChars[constants[3]] = (char) constants[4];
            fallbackChars[constants[5]] = (char) constants[6];
            fallbackChars[constants[7]] = (char) constants[2];
            fallbackChars[constants[8]] = (char) constants[9];
            fallbackChars[constants[10]] = (char) constants[11];
            fallbackChars[constants[12]] = (char) constants[13];
            fallbackChars[constants[14]] = (char) constants[15];
            fallbackChars[constants[16]] = (char) constants[24];
            fallbackChars[constants[18]] = (char) constants[17];
            fallbackChars[constants[20]] = (char) constants[19];
            fallbackChars[constants[21]] = (char) constants[13];
            fallbackChars[constants[0]] = (char) constants[22];
            fallbackFont = Engine3.loadImage(new String(fallbackChars));

            // Without this, a failed second load would leave a null image for drawLines to draw
            // while the pointer is down.
            if (fallbackFont == null) {
                fallbackFont = font;
            }

        }
    }


    /**
     * Returns an x offset: a lone item is centred, the first sits at 1, the last at total -
     * itemWidth - 1, and a middle item of three is centred; other middle items are spaced evenly.
     * For example, total 400, count 4, itemWidth 80 and index 1 give spacing (400 - 320) / 5 = 16
     * and offset 16 + 96 = 112.
     */
    private static int computeSpacing(int total, int count, int index, int itemWidth) {
        if (count <= " ".length()) {
            return (total - itemWidth) / "  ".length();
        } else if (index == 0) {
            return " ".length();
        } else if (index == count - " ".length()) {
            return (total - itemWidth) - " ".length();
        } else {
            if (count == "   ".length()) {
                return (total - itemWidth) / "  ".length();
            }
        }

        int spacing = (total - count * itemWidth) / (count + " ".length());
        // Keeps crowded rows from getting a spacing below the constants[1] floor when the items
        // are wider than the total.
        if (spacing < constants[1]) spacing = constants[1];

        return spacing + index * (itemWidth + spacing);
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    static int getLineHeight() {
        initFonts();
        // The image height is padded by constants[8]; with no image, the configured fallbackWidth
        // stands in.
        return isNull(font) ? fallbackWidth : font.heightInUnits() + constants[8];
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Returns -1 for null or empty input; otherwise returns -1 or the index of a line hit while
     * Engine3.debugMode was set.
     */
    static int drawLines(ScaledGraphics2 canvas, int width, int height, String[] lines) {
        initFonts();

        int lh = getLineHeight();
        int y = height - lh;

        if (isNull(font)) {
            canvas.setAlpha(lineHeight);
            canvas.drawShape(constants[1], y, width, lh);
            canvas.setAlpha(ascent);
            canvas.fillRect(constants[1], y, width, y);
        }

        if (!isNotNull(lines) || isZero(lines.length)) return constants[25];

        int count = lines.length;
        int heightUnits = isNull(font) ? lh : font.heightInUnits();
        // Centres content in the strip; for lh 40 and heightUnits 30, textY = y + 5.
        int textY = y + (lh - heightUnits) / "  ".length();
        int lastDrawnIndex = constants[25];

        for (int i = constants[1]; isLess(i, count); i++) {
            String line = lines[i];
            // Replaces null entries so drawText never receives null.
            if (isNull(line)) line = new String(new char[constants[1]]);

            int lineWidth;
            int lineX;

            if (isNotNull(font)) {
                lineWidth = font.widthInUnits();
            } else {
                lineWidth = width / count;
            }

            if (font != null) {
                lineX = computeSpacing(width, count, i, lineWidth);
            } else {
                lineX = i * lineWidth;
                // The last slot takes the remainder of the width: width 100 and count 3 give slots
                // of 33, and the last starts at 66 with width 34.
                if (i == count - " ".length()) lineWidth = width - lineX;
            }

            if (font != null) {
                // Selects the second image only while the pointer is down inside this item's
                // rectangle.
                int isHit = (Engine3.pointerDown && Engine3.isInRegion(lineX, textY, lineWidth, heightUnits)) ? constants[3] : constants[1];

                ImageData frontFont = isNonZero(isHit) ? fallbackFont : font;
                canvas.drawImage(frontFont, lineX, textY, constants[1]);
                // The label is anchored at the horizontal centre of the image with align 2.
                BitmapFont.fontVariant2.drawText(canvas, line, lineX + lineWidth / "  ".length(), textY + constants[10], "  ".length());
            } else {
                int align;
                // A single label is centred, the first is anchored left, the last right, and the
                // others centred.
                if (count <= " ".length()) {
                    align = "  ".length();
                } else if (i == 0) {
                    align = constants[1];
                } else if (i == count - " ".length()) {
                    align = " ".length();
                } else {
                    align = "  ".length();
                }

                int pivotX;
                if (isZero(align)) {
                    pivotX = constants[8];
                } else if (isEqual(align, " ".length())) {
                    pivotX = width - constants[8];
                } else {
                    pivotX = lineX + lineWidth / "  ".length();
                }

                BitmapFont.fontVariant2.drawText(canvas, line, pivotX, y + constants[8], align);
            }

            // Uses the same rectangle as the pressed-image test, so the reported index matches the
            // item drawn under the pointer.
            if (isNonZero(Engine3.debugMode ? 1 : 0) && isNonZero(Engine3.isInRegion(lineX, textY, lineWidth, heightUnits) ? 1 : 0)) {
                Engine3.debugMode = constants[1] != 0;
                lastDrawnIndex = i;
            }
        }

        return lastDrawnIndex;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotEqual(int i, int j) {
        return i != j;
    }

    private static void initConstants() {
        // Sized 28 to match the highest index read, constants[27].
        constants = new int[28];
        constants[0] = 0x36 ^ 0x3a;
        constants[1] = (80 + 101 - 76 + 62 ^ 103 + 13 - 70 + 82) & (0x8a ^ 0xc5 ^ (0x16 ^ 0x7e) ^ -" ".length());
        constants[2] = 0x3c ^ 0x13;
        constants[3] = " ".length();
        constants[4] = 0xaa ^ 0xc2;
        constants[5] = "  ".length();
        constants[6] = 0x63 ^ 0x2a ^ (0xbe ^ 0x93);
        constants[7] = "   ".length();
        constants[8] = 0x58 ^ 0x71 ^ (0x5b ^ 0x76);
        constants[9] = 0xa4 ^ 0x9c ^ (0x3b ^ 0x61);
        constants[10] = 0x5f ^ 0x34 ^ (0x72 ^ 0x1c);
        constants[11] = 0xe5 ^ 0x91;
        constants[12] = 0xc0 ^ 0xc6;
        constants[13] = 0xe4 ^ 0xbf ^ (0x44 ^ 0x71);
        constants[14] = 0x6f ^ 0x68;
        constants[15] = 1 ^ 0x6d;
        constants[16] = 0x5a ^ 0x62 ^ (0x6b ^ 0x5b);
        constants[17] = 0x78 ^ 0x56;
        constants[18] = 0x77 ^ 0x7e;
        constants[19] = 0x43 ^ 0x33;
        constants[20] = 0x50 ^ 0x69 ^ (0xb4 ^ 0x87);
        constants[21] = 0x8a ^ 0x81;
        constants[22] = 66 + 126 - 28 + 59 ^ 79 + 163 - 93 + 35;
        constants[23] = 0xa2 ^ 0xaf;
        constants[24] = 0x29 ^ 0x1e ^ (0xe ^ 0x5f);
        constants[25] = -" ".length();
        constants[26] = 0x16 ^ 3;
        constants[27] = 0x5f ^ 0x49;
    }

}
