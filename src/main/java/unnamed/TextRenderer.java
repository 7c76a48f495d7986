/*
 * Draws a horizontal row of labelled items above a y coordinate and reports which item a pending
 * input touched. Two images are loaded lazily and reloaded whenever ScaledRenderer.scale changes;
 * measureHeight and drawLines both call initFonts first so their sizes match the current images.
 * With a primary image, each item is that image with dialog-font text centred on it, placed by
 * computeOffset; without one, the width is split into text-only columns drawn in the hint font. A
 * static block fills the constants table before reading its config-derived fields, because those
 * reads use the table as indices.
 */
package unnamed;

final class TextRenderer {
    private static boolean isNonNull(Object o) {
        return o != null;
    }

    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    // X position of the index-th of count items of the given size within the total width
    private static int computeOffset(int total, int count, int index, int size) {
        // Zero or one item is centred: total 100, size 20 gives (100 - 20) / 2 = 40.
        if (isAtMost(count, constants[3])) {
            return (total - size) / constants[5];
        } else if (isZero(index)) {
            return constants[3];
        } else if (intsEqual(index, count - constants[3])) {
            return total - size - constants[3];
        } else if (intsEqual(count, constants[7])) {
            return (total - size) / constants[5];
        } else {
            // Four or more items get count + 1 equal gaps: total 100, count 4, size 20 gives (100
            // - 80) / 5 = 4, so index 1 sits at 4 + 1 * 24 = 28 and index 2 at 52.
            int spacing = (total - count * size) / (count + constants[3]);
            // Items wider in total than the row would give a negative gap; it is replaced by a
            // fixed gap instead.
            if (isNegative(spacing)) {
                spacing = constants[1];
            }
            return spacing + index * (size + spacing);
        }
    }

    private static void initFonts() {
        // Reloads only when the scale differs from the cached one; the cache is seeded from config
        // in the static block.
        if (intsDiffer(cachedVersion, ScaledRenderer.scale)) {
            cachedVersion = ScaledRenderer.scale;
            // The resource name is built char by char from the constants table and handed to
            // GameLoop.loadResource.
            char[] cs = new char[constants[0]];
            cs[constants[1]] = (char) constants[2];
            cs[constants[3]] = (char) constants[4];
            cs[constants[5]] = (char) constants[6];
            cs[constants[7]] = (char) constants[2];
            cs[constants[8]] = (char) constants[9];
            cs[constants[10]] = (char) constants[11];
            cs[constants[12]] = (char) constants[13];
            cs[constants[14]] = (char) constants[15];
            cs[constants[16]] = (char) constants[17];
            cs[constants[18]] = (char) constants[19];
            cs[constants[20]] = (char) constants[13];
            cs[constants[21]] = (char) constants[22];
            primaryFont = GameLoop.loadResource(new String(cs));
            // A second, longer name is built the same way for the image shown on highlighted
            // items.
            char[] cs1 = new char[constants[23]];
            cs1[constants[1]] = (char) constants[2];
            cs1[constants[3]] = (char) constants[4];
            cs1[constants[5]] = (char) constants[6];
            cs1[constants[7]] = (char) constants[2];
            cs1[constants[8]] = (char) constants[9];
            cs1[constants[10]] = (char) constants[11];
            cs1[constants[12]] = (char) constants[13];
            cs1[constants[14]] = (char) constants[15];
            cs1[constants[16]] = (char) constants[24];
            cs1[constants[18]] = (char) constants[17];
            cs1[constants[20]] = (char) constants[19];
            cs1[constants[21]] = (char) constants[13];
            cs1[constants[0]] = (char) constants[22];
            fallbackFont = GameLoop.loadResource(new String(cs1));
            // If the second image fails to load, highlighted items reuse the primary image so
            // drawImage always gets an image when primaryFont exists.
            if (isNull(fallbackFont)) {
                fallbackFont = primaryFont;
            }
        }
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }

    // Draws a row of labels above y; returns the index of the item hit by pending input, or -1 if none
    static int drawLines(ScaledRenderer renderer, int x, int y, String[] lines) {
        // Images must be current before measuring, because the row height depends on primaryFont.
        initFonts();
        int height = measureHeight();
        // The row occupies the band from y - height up to y.
        int offset = y - height;
        // Without an image, a plain backdrop is drawn in two passes using the two config-derived
        // modes.
        if (isNull(primaryFont)) {
            renderer.setMode(lineSpacing);
            renderer.drawLine(constants[1], offset, x, height);
            renderer.setMode(secondaryColor);
            renderer.clipRect(constants[1], offset, x, offset);
        }
        // A null or empty array draws only the backdrop and returns -1.
        if (isNonNull(lines) && !isZero(lines.length)) {
            int length = lines.length;
            int baseline;
            if (isNull(primaryFont)) {
                baseline = height;
            } else {
                baseline = primaryFont.heightInUnits();
            }
            int baseHeight = baseline;
            // Centres the item height inside the row: height 30 and baseHeight 20 give rowY =
            // offset + 5.
            int rowY = offset + (height - baseHeight) / constants[5];
            int lastIndex = constants[25];
            int index = constants[1];
            while (isBelow(index, length)) {
                String text = lines[index];
                // Null entries are drawn as empty text.
                if (isNull(text)) {
                    text = new String(new char[constants[1]]);
                }
                int width;
                int drawX;
                if (isNonNull(primaryFont)) {
                    width = primaryFont.widthInUnits();
                    // Every item uses the image width, and computeOffset spreads the items across
                    // the full x width.
                    drawX = computeOffset(x, length, index, width);
                    int flag;
                    // An item is highlighted when GameLoop.dirty2 is set and its rectangle
                    // collides in GameLoop.collidesWithBlocked.
                    if (isNonZero(GameLoop.dirty2 ? 1 : 0) && isNonZero(GameLoop.collidesWithBlocked(drawX, rowY, width, baseHeight) ? 1 : 0)) {
                        flag = constants[3];
                    } else {
                        flag = constants[1];
                    }
                    int mode = flag;
                    ImageData image;
                    if (isNonZero(mode)) {
                        image = fallbackFont;
                    } else {
                        image = primaryFont;
                    }
                    renderer.drawImage(image, drawX, rowY, constants[1]);
                    // Text is centred on the image with alignment mode 2, the same centred mode
                    // the text-only branch uses for middle items.
                    BitmapFont3.fontDialog.drawText(
                            renderer,
                            text,
                            drawX + width / constants[5],
                            rowY + constants[10],
                            constants[5]);
                } else {
                    // Text-only columns split x evenly, and the last column absorbs the remainder:
                    // x 100 with 3 items gives widths 33, 33 and 34.
                    width = x / length;
                    drawX = index * width;
                    if (intsEqual(index, length - constants[3])) {
                        width = x - drawX;
                    }
                    int align;
                    // Alignment matches computeOffset's placement: 2 (centred) for a single item
                    // or middle items, 0 for the first, 1 for the last.
                    if (isAtMost(length, constants[3])) {
                        align = constants[5];
                    } else if (isZero(index)) {
                        align = constants[1];
                    } else if (intsEqual(index, length - constants[3])) {
                        align = constants[3];
                    } else {
                        align = constants[5];
                    }
                    int mode = align;
                    int drawY;
                    // The anchor is a small inset from the left edge, the same inset from the
                    // right edge, or the column centre.
                    if (isZero(mode)) {
                        drawY = constants[8];
                    } else if (intsEqual(mode, constants[3])) {
                        drawY = x - constants[8];
                    } else {
                        drawY = drawX + width / constants[5];
                    }
                    int drawY2 = drawY;
                    BitmapFont3.fontHint.drawText(renderer, text, drawY2, offset + constants[8], mode);
                }
                // When fullscreen2 is set and the item collides, the flag is reassigned and the
                // index recorded; the loop keeps drawing the remaining items and returns the last
                // recorded index.
                if (isNonZero(GameLoop.fullscreen2 ? 1 : 0) && isNonZero(GameLoop.collidesWithBlocked(drawX, rowY, width, baseHeight) ? 1 : 0)) {
                    GameLoop.fullscreen2 = (constants[1] != 0);
                    lastIndex = index;
                }
                ++index;
            }
            return lastIndex;
        }
        return constants[25];
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    static int measureHeight() {
        // Without an image, the row height falls back to the config-derived defaultWidth; with
        // one, it is the image height plus a small padding.
        initFonts();
        int result;
        if (isNull(primaryFont)) {
            result = defaultWidth;
        } else {
            result = primaryFont.heightInUnits() + constants[8];
        }
        return result;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Fills the int table that supplies array indices, lengths, char codes and offsets to the rest
     * of the class; the static block runs it before anything else reads the table.
     */
    private static void initConstants(){
        constants = new int[28];
        constants[0] = 0x37 ^ 0x5B ^ (0x51 ^ 0x31);
        constants[1] = ((41 + 12 - -14 + 107) ^ (129 + 91 - 108 + 30)) & (0xF4 ^ 0x83 ^ (0xF7 ^ 0xA0) ^ -" ".length());
        constants[2] = 0x02 ^ 0x41 ^ (0xD5 ^ 0xB9);
        constants[3] = " ".length();
        constants[4] = 0xF9 ^ 0xC0 ^ (0x50 ^ 0x01);
        constants[5] = "  ".length();
        constants[6] = (50 + 68 - -47 + 41) ^ (144 + 107 - 185 + 104);
        constants[7] = "   ".length();
        constants[8] = 0x3B ^ 0x3F;
        constants[9] = 0x47 ^ 0x25;
        constants[10] = (159 + 146 - 290 + 159) ^ (85 + 76 - 90 + 100);
        constants[11] = 0x3D ^ 0x49;
        constants[12] = 0x76 ^ 0x70;
        constants[13] = (208 + 77 - 148 + 100) ^ (49 + 115 - 52 + 19);
        constants[14] = 0x26 ^ 0x21;
        constants[15] = (51 + 49 - -86 + 67) ^ (128 + 14 - 8 + 11);
        constants[16] = 0x06 ^ 0x58 ^ (0x6E ^ 0x38);
        constants[17] = (98 + 64 - 35 + 18) ^ (8 + 19 - -119 + 45);
        constants[18] = (44 + 139 - 143 + 120) ^ (98 + 27 - -40 + 4);
        constants[19] = 0x75 ^ 0x05;
        constants[20] = (43 + 38 - 71 + 133) ^ (26 + 41 - -19 + 47);
        constants[21] = 0x40 ^ 0x4B;
        constants[22] = 0x6D ^ 0x0A;
        constants[23] = 0x3E ^ 0x33;
        constants[24] = 0x2E ^ 0x48;
        constants[25] = -" ".length();
        constants[26] = 0x3A ^ 0x2D ^ "  ".length();
        constants[27] = 0x24 ^ 0x3C ^ (0x40 ^ 0x4E);
    }

    private static boolean isBelow(int a, int b) {
        return a < b;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    /**
     * The three finals are read from ConfigSync.intValues at indices taken from the constants
     * table.
     */
    private static final int secondaryColor;
    private static final int lineSpacing;
    private static final int defaultWidth;
    private static ImageData primaryFont;
    private static ImageData fallbackFont;
    /**
     * Holds the scale the current images were loaded for; initFonts compares it with
     * ScaledRenderer.scale.
     */
    private static int cachedVersion;
    private static int[] constants;

    static {
        // Must come first, since each read below uses the table for its index.
        initConstants();
        lineSpacing = ConfigSync.intValues[constants[26]];
        secondaryColor = ConfigSync.intValues[constants[27]];
        defaultWidth = ConfigSync.intValues[constants[7]];
        cachedVersion = ConfigSync.intValues[constants[3]];
    }
}
