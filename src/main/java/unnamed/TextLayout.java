/*
 * Draws a horizontal bar of text labels whose bottom edge is at a given y, and reports which label
 * a pending press landed on. All state is static and shared. The static block fills the constants
 * table first, because the palette and height fields index ConfigSync.intValues through it. Both
 * drawLines and measureHeight call ensureInit, which reloads the two images whenever Canvas5.scale
 * differs from cachedScale. When glyphImage is null, the bar is drawn as a filled box with
 * small-font labels. Otherwise each label sits on an image placed by computeOffset.
 */
package unnamed;

final class TextLayout {
    /**
     * Filled once by initConstants; entries serve as array indices, character codes and plain
     * numbers.
     */
    private static int[] constants;
    /**
     * Drawn for a highlighted item; set to glyphImage when its own load returns null.
     */
    private static ImageData fallbackImage;
    /**
     * Null selects the image-less drawing path in drawLines and the defaultHeight branch in
     * measureHeight.
     */
    private static ImageData glyphImage;
    /**
     * Scale the current images were loaded for; ensureInit compares it with Canvas5.scale.
     */
    private static int cachedScale;

    private static final int paletteA;

    private static final int paletteB;

    private static final int defaultHeight;

    static {
        // Must run before the three final fields below, which read ConfigSync.intValues through
        // the constants table.
        TextLayout.initConstants();
        paletteA  = ConfigSync.intValues[TextLayout.constants[26]];
        paletteB  = ConfigSync.intValues[TextLayout.constants[27]];
        defaultHeight = ConfigSync.intValues[TextLayout.constants[7]];
        // If Canvas5.scale already equals this seeded value, ensureInit loads nothing, and
        // drawing stays on the image-less path until the scale changes.
        TextLayout.cachedScale  = ConfigSync.intValues[TextLayout.constants[3]];
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Horizontal position of item 'index' when 'count' items of 'itemWidth' are spread over 'total'.
    private static int computeOffset(int total, int count, int index, int itemWidth) {
        // One item (or none) is centred, e.g. total 240 and itemWidth 60 give (240 - 60) / 2 = 90.
        if (TextLayout.lessOrEqual(count, TextLayout.constants[3])) {
            return (total - itemWidth) / TextLayout.constants[5];
        } else {
            int offset;
            // The first and last items hug the edges with a margin of constants[3] = 1.
            if (TextLayout.isZero(index)) {
                offset = TextLayout.constants[3];
            } else if (TextLayout.isEqual(index, count - TextLayout.constants[3])) {
                offset = total - itemWidth - TextLayout.constants[3];
            } else if (TextLayout.isEqual(count, TextLayout.constants[7])) {
                offset = (total - itemWidth) / TextLayout.constants[5];
            } else {
                // count items leave count + 1 equal gaps: total 240, count 4, itemWidth 40 gives
                // gap (240 - 160) / 5 = 16, so index 1 lands at 16 + 56 = 72.
                int gap = (total - count * itemWidth) / (count + TextLayout.constants[3]);
                // A negative gap means the items overflow total, so the gap is replaced by
                // constants[1].
                if (TextLayout.isNegative(gap)) {
                    gap = TextLayout.constants[1];
                }

                offset = gap + index * (gap + itemWidth);
            }

            return offset;
        }
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    // Draws the labels in a bar above y; returns the index of the label hit by the pending press, or -1.
    static int drawLines(Canvas5 canvas, int width, int y, String[] lines) {
        TextLayout.ensureInit();
        int barHeight = measureHeight();
        // The y parameter is the bar's bottom edge, so the bar occupies barHeight units above it.
        y -= barHeight;
        // Only the image-less path paints a background. The image path relies on the images alone.
        if (isNull(glyphImage)) {
            canvas.setPalette(paletteA);
            canvas.fillScaledBox(constants[1], y, width, barHeight);
            canvas.setPalette(paletteB);
            canvas.drawScaledBox(constants[1], y, width, y);
        }

        // For a null or empty array nothing more is drawn and -1 is returned.
        if (isNotNull(lines) && !isZero(lines.length)) {
            int count = lines.length;
            int height;
            if (isNull(glyphImage)) {
                height = barHeight;
            } else {
                height = glyphImage.heightInUnits();
            }

            int itemHeight = height;
            // Centres items vertically in the bar: barHeight 30 and item height 20 place them at y
            // + 5.
            int itemY = y + (barHeight - itemHeight) / constants[5];
            // Holds -1 (constants[25]) until an item is hit.
            int selected = constants[25];

            for(int i = constants[1]; isLess(i, count); ++i) {
                String line = lines[i];
                if (isNull(line)) {
                    line = new String(new char[constants[1]]);
                }

                int itemWidth;
                int itemX;
                if (isNotNull(glyphImage)) {
                    itemWidth = glyphImage.widthInUnits();
                    itemX = computeOffset(width, count, i, itemWidth);
                    // When GameLoop3.initialized2 is set and GameLoop3.isAreaFree reports true for
                    // this item's rectangle, fallbackImage is drawn instead of glyphImage.
                    boolean highlighted = isNonZero(GameLoop3.initialized2?1:0) && isNonZero(GameLoop3.isAreaFree(itemX, itemY, itemWidth, itemHeight) ? 1 : 0);
                    int highlightFlag;
                    if (highlighted) {
                        highlightFlag = constants[3];
                    } else {
                        highlightFlag = constants[1];
                    }

                    int highlight = highlightFlag;
                    ImageData image;
                    if (isNonZero(highlight)) {
                        image = fallbackImage;
                    } else {
                        image = glyphImage;
                    }

                    canvas.drawSprite(image, itemX, itemY, constants[1]);
                    // Align code 2 (constants[5]) is passed with the slot's centre x, matching the
                    // centred case of the image-less branch.
                    BitmapFont2.largeFont.drawString(canvas, line, itemX + itemWidth / constants[5], itemY + constants[10], constants[5]);
                } else {
                    // Equal slots, with the last one taking the remainder: width 100 and count 3
                    // give widths 33, 33 and 34.
                    itemWidth = width / count;
                    itemX = i * itemWidth;
                    if (isEqual(i, count - constants[3])) {
                        itemWidth = width - itemX;
                    }

                    int alignValue;
                    // A single label is centred (2); otherwise the first is anchored left (0), the
                    // last right (1), and the others centred.
                    if (lessOrEqual(count, constants[3])) {
                        alignValue = constants[5];
                    } else if (isZero(i)) {
                        alignValue = constants[1];
                    } else if (isEqual(i, count - constants[3])) {
                        alignValue = constants[3];
                    } else {
                        alignValue = constants[5];
                    }

                    int align = alignValue;
                    int xValue;
                    // Align 0 puts text constants[8] in from the left edge, align 1 constants[8]
                    // in from the right edge, and align 2 at the slot centre.
                    if (isZero(align)) {
                        xValue = constants[8];
                    } else if (isEqual(align, constants[3])) {
                        xValue = width - constants[8];
                    } else {
                        xValue = itemX + itemWidth / constants[5];
                    }

                    int textX = xValue;
                    BitmapFont2.smallFont.drawString(canvas, line, textX, y + constants[8], align);
                }

                // A pending press is consumed by clearing GameLoop3.fullscreen, so later items
                // fail this test and the first hit item wins.
                if (isNonZero(GameLoop3.fullscreen?1:0) && isNonZero(GameLoop3.isAreaFree(itemX, itemY, itemWidth, itemHeight) ? 1 : 0)) {
                    GameLoop3.fullscreen = constants[1] != 0;
                    selected = i;
                }
            }

            return selected;
        } else {
            return constants[25];
        }
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    // Reloads the images whenever the canvas scale has changed.
    private static void ensureInit() {
        if (isNotEqual(TextLayout.cachedScale, Canvas5.scale)) {
            // Updated before loading, so a failed load is not retried until the scale changes
            // again.
            TextLayout.cachedScale = Canvas5.scale;
            // Builds the resource name character by character from the constants table. The
            // fallback name below shares its leading characters, then inserts constants[24] at
            // position constants[16] and shifts the rest one place later.
            char[] name = new char[TextLayout.constants[0]];
            name[TextLayout.constants[1]] = (char)TextLayout.constants[2];
            name[TextLayout.constants[3]] = (char)TextLayout.constants[4];
            name[TextLayout.constants[5]] = (char)TextLayout.constants[6];
            name[TextLayout.constants[7]] = (char)TextLayout.constants[2];
            name[TextLayout.constants[8]] = (char)TextLayout.constants[9];
            name[TextLayout.constants[10]] = (char)TextLayout.constants[11];
            name[TextLayout.constants[12]] = (char)TextLayout.constants[13];
            name[TextLayout.constants[14]] = (char)TextLayout.constants[15];
            name[TextLayout.constants[16]] = (char)TextLayout.constants[17];
            name[TextLayout.constants[18]] = (char)TextLayout.constants[19];
            name[TextLayout.constants[20]] = (char)TextLayout.constants[13];
            name[TextLayout.constants[21]] = (char)TextLayout.constants[22];
            TextLayout.glyphImage = GameLoop3.openResource(new String(name));
            char[] fallbackName = new char[TextLayout.constants[23]];
            fallbackName[TextLayout.constants[1]] = (char)TextLayout.constants[2];
            fallbackName[TextLayout.constants[3]] = (char)TextLayout.constants[4];
            fallbackName[TextLayout.constants[5]] = (char)TextLayout.constants[6];
            fallbackName[TextLayout.constants[7]] = (char)TextLayout.constants[2];
            fallbackName[TextLayout.constants[8]] = (char)TextLayout.constants[9];
            fallbackName[TextLayout.constants[10]] = (char)TextLayout.constants[11];
            fallbackName[TextLayout.constants[12]] = (char)TextLayout.constants[13];
            fallbackName[TextLayout.constants[14]] = (char)TextLayout.constants[15];
            fallbackName[TextLayout.constants[16]] = (char)TextLayout.constants[24];
            fallbackName[TextLayout.constants[18]] = (char)TextLayout.constants[17];
            fallbackName[TextLayout.constants[20]] = (char)TextLayout.constants[19];
            fallbackName[TextLayout.constants[21]] = (char)TextLayout.constants[13];
            fallbackName[TextLayout.constants[0]] = (char)TextLayout.constants[22];
            TextLayout.fallbackImage = GameLoop3.openResource(new String(fallbackName));
            // Without this, highlighted items would have no image to draw.
            if (isNull(fallbackImage)) {
                TextLayout.fallbackImage = TextLayout.glyphImage;
            }
        }
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static void initConstants() {
        // 28 entries; indices 0 to 27 are all read elsewhere in the class.
        constants = new int[28];
        constants[0] = 0x9e ^ 0x92;
        constants[1] = (168 + 53 - 111 + 61 ^ 155 + 36 - 32 + 31) & (80 + 80 - 48 + 48 ^ 61 + 11 - -46 + 63 ^ -1);
        constants[2] = 6 ^ 0x4d ^ 0x2b ^ 0x4f;
        // Values 1, 2 and 3 serve as item counts, as the halving divisor and as align codes.
        constants[3] = 1;
        constants[4] = 94 + 33 - 114 + 192 ^ 84 + 10 - -28 + 43;
        constants[5] = 2;
        constants[6] = 0x40 ^ 0x24;
        constants[7] = 3;
        constants[8] = 72 + 47 - 50 + 73 ^ 130 + 51 - 64 + 21;
        constants[9] = 0x2a ^ 0x48;
        constants[10] = 0x52 ^ 0x5e ^ 0x73 ^ 0x7a;
        constants[11] = 184 + 200 - 322 + 156 ^ 8 + 100 - -66 + 0;
        constants[12] = 0x5a ^ 0x5c;
        constants[13] = 0x6c ^ 0x2;
        constants[14] = 53 + 75 - 75 + 87 ^ 1 + 5 - -80 + 53;
        constants[15] = 0x19 ^ 0x62 ^ (0xb9 ^ 0xae);
        constants[16] = 0x3b ^ 0x33;
        constants[17] = 0x4b ^ 0x3a ^ 0x26 ^ 0x79;
        constants[18] = 0x80 ^ 0x89;
        constants[19] = 0x35 ^ 0x45;
        constants[20] = 0x95 ^ 0x9f;
        constants[21] = 0x35 ^ 0x3e;
        constants[22] = 0xe9 ^ 0x8e;
        constants[23] = 117 + 24 - 38 + 78 ^ 174 + 111 - 259 + 158;
        constants[24] = 0xde ^ 0xb8;
        // Returned by drawLines when no label was hit.
        constants[25] = -1;
        constants[26] = 0x79 ^ 0x6c;
        constants[27] = 0x6e ^ 0x78;
    }

    /**
     * With an image, the bar height is the image height plus the constants[8] padding. Otherwise
     * it is the configured defaultHeight. drawLines uses the same value to size the bar above y.
     */
    static int measureHeight() {
        TextLayout.ensureInit();
        int height;
        if (isNull(glyphImage)) {
            height = defaultHeight;
        } else {
            height = glyphImage.heightInUnits() + constants[8];
        }

        return height;
    }
}
