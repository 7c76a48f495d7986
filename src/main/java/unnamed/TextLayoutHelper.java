/*
 * Draws a horizontal bar of text labels and reports which label a pending tap landed on. Two bar
 * images are loaded lazily and reloaded whenever ScaledGraphics3.revision changes. Without the
 * plain image, the bar is drawn as coloured rectangles with each label in an equal slice.
 * computeBaseOffset gives the bar height, drawStrings places labels through computeSpan or
 * slicing, and the pending tap is read from GameLoop2.paused, which drawStrings consumes and
 * clears.
 */
package unnamed;

/**
 * 文本渲染辅助类，封装了文本的各种布局方案。
 */
final class TextLayoutHelper {

    /**
     * Small integer table that initConstants fills; it must run before the static config lookups
     * below, which index through it.
     */
    private static int[] constants;
    private static final int startCode;
    private static final int gapCode;
    private static final int baseCode;
    /**
     * Revision the images were last loaded for; it starts from a config value so that the first
     * call can trigger a load.
     */
    private static int lastRevision;
    /**
     * Plain label background image; null selects the rectangle-drawn bar throughout this class.
     */
    private static ImageData fallbackFont;
    /**
     * Image for a highlighted label; it falls back to fallbackFont when it cannot be loaded.
     */
    private static ImageData altFont;

    private static void initConstants() {
        constants = new int[28];
        constants[0] = 0x7b ^ 0x77;
        constants[1] = (0xc ^ 0x3a) & ~(0x11 ^ 0x27);
        constants[2] = (0x17 ^ 0x75) & ~(0x64 ^ 6) ^ (0xaa ^ 0x85);
        constants[3] = " ".length();
        constants[4] = 0xf ^ 0x67;
        constants[5] = "  ".length();
        constants[6] = 0x50 ^ 0x34;
        constants[7] = "   ".length();
        constants[8] = 0x64 ^ 0x5c ^ (0x1b ^ 0x27);
        constants[9] = 0xdd ^ 0xbf;
        constants[10] = "   ".length() ^ (0x66 ^ 0x60);
        constants[11] = 0xc7 ^ 0x8e ^ (0x41 ^ 0x7c);
        constants[12] = 0xa7 ^ 0xa1;
        constants[13] = 0x16 ^ 0x78;
        constants[14] = 0x7e ^ 0x79;
        constants[15] = 0x59 ^ 0x35;
        constants[16] = 0x22 ^ 0x2a;
        constants[17] = 0xb6 ^ 0x98;
        constants[18] = 0xe0 ^ 0x91 ^ (0xda ^ 0xa2);
        constants[19] = 0x4d ^ 0x3d;
        constants[20] = 0x47 ^ 0x4d;
        constants[21] = 0x9f ^ 0x85 ^ (0x68 ^ 0x79);
        constants[22] = 0x3f ^ 0x58;
        constants[23] = 0xa2 ^ 0xaf;
        constants[24] = 0xff ^ 0x99;
        constants[25] = -" ".length();
        constants[26] = 120 + 27 - 21 + 8 ^ 142 + 120 - 177 + 62;
        constants[27] = 17 + 100 - 23 + 57 ^ 93 + 11 - -22 + 3;
    }

    /**
     * 计算文本栏的高度：有底图时为底图高度加边距，否则为默认高度。
     */
    static int computeBaseOffset() {
        initFontHandles();
        // With an image the bar is 4 pixels taller than the image; without one it uses the
        // configured default height.
        int n = fallbackFont == null ? baseCode : fallbackFont.getHeight() + constants[8];
        return n;
    }

    private static void initFontHandles() {
        // Reloads only when the graphics revision has changed, so repeated calls per frame cost
        // one comparison.
        if (differs(lastRevision, ScaledGraphics3.revision)) {
            lastRevision = ScaledGraphics3.revision;
            // Assembles a 12-character resource name from the table for the plain image.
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
            fallbackFont = GameLoop2.loadImage(new String(cs));
            // The second name is 13 characters and shares its first eight with the first name.
            cs = new char[constants[23]];
            cs[constants[1]] = (char) constants[2];
            cs[constants[3]] = (char) constants[4];
            cs[constants[5]] = (char) constants[6];
            cs[constants[7]] = (char) constants[2];
            cs[constants[8]] = (char) constants[9];
            cs[constants[10]] = (char) constants[11];
            cs[constants[12]] = (char) constants[13];
            cs[constants[14]] = (char) constants[15];
            cs[constants[16]] = (char) constants[24];
            cs[constants[18]] = (char) constants[17];
            cs[constants[20]] = (char) constants[19];
            cs[constants[21]] = (char) constants[13];
            cs[constants[0]] = (char) constants[22];
            altFont = GameLoop2.loadImage(new String(cs));
            // Keeps the highlight path from drawing a null image when only the plain one exists.
            if (altFont == null) {
                altFont = fallbackFont;
            }
        }
    }

    /**
     * 在指定的画布上横向绘制一排文本标签，返回被点中的标签索引，没有则返回 -1。
     */
    static int drawStrings(ScaledGraphics3 canvas, int width, int top, String[] lines) {
        // 方法参数：需要渲染的文本数组
        initFontHandles();
        int baseOffset = computeBaseOffset();
        // The bar is drawn above top, so its upper edge is top minus the bar height.
        int adjustedTop = top - baseOffset;
        if (fallbackFont == null) {
            canvas.setColor(startCode);
            canvas.drawRect(constants[1], adjustedTop, width, baseOffset);
            canvas.setColor(gapCode);
            canvas.fillRect(constants[1], adjustedTop, width, adjustedTop);
        }

        int result;
        label205: {
            if (lines != null && !isZero(lines.length)) {
                int length = lines.length;
                // In rectangle mode h equals the bar height, so y is adjustedTop and hit areas
                // cover the full bar.
                int h = fallbackFont == null ? baseOffset : fallbackFont.getHeight();
                // Centres the image vertically in the bar; for example, bar height 30 and image
                // height 20 give y = adjustedTop + 5.
                int y = adjustedTop + (baseOffset - h) / constants[5];
                // -1 is returned when no label is hit.
                result = constants[25];
                int i = constants[1];

                while (isLess(i, length)) {
                    String s = lines[i];
                    if (s == null) {
                        // A null label becomes an empty string so drawText always gets a value.
                        s = new String(new char[constants[1]]);
                    }

                    int lineWidth;
                    int x;

                    if (fallbackFont != null) {
                        lineWidth = fallbackFont.getWidth();
                        x = computeSpan(width, length, i, lineWidth);
                        // The alternate image is used while busyFlags is set and the pointer
                        // region overlaps this label.
                        int isHighlighted = (GameLoop2.busyFlags && GameLoop2.overlapsRegion(x, y, lineWidth, h) ? 1 : 0);
                        int shouldUseAlt = isNonZero(isHighlighted) ? constants[3] : constants[1];
                        ImageData font = shouldUseAlt != 0 ? altFont : fallbackFont;
                        canvas.drawImage(font, x, y, constants[1]);
                        // Text is centred on the image horizontally and placed 5 pixels below its
                        // top.
                        ConstantTable.constant09.drawText(canvas, s, x + lineWidth / constants[5], y + constants[10], constants[5]);
                    } else {
                        // Equal slices; the last slice takes the remainder, so for width 240 with
                        // 7 labels, slices are 34 wide and the last, at x 204, is 36.
                        lineWidth = width / length;
                        x = i * lineWidth;
                        if (isEqual(i, length - constants[3])) {
                            lineWidth = width - x;
                        }

                        int alignFlag;
                        // A single label is centred, the first is anchored 4 pixels from the left,
                        // the last 4 pixels from the right edge, and middle labels are centred in
                        // their slice.
                        if (isLessOrEqualCount(length, constants[3])) {
                            alignFlag = constants[5];
                        } else if (isZero(i)) {
                            alignFlag = constants[1];
                        } else if (isEqual(i, length - constants[3])) {
                            alignFlag = constants[3];
                        } else {
                            alignFlag = constants[5];
                        }

                        int textX;
                        if (isZero(alignFlag)) {
                            textX = constants[8];
                        } else if (isEqual(alignFlag, constants[3])) {
                            textX = width - constants[8];
                        } else {
                            textX = x + lineWidth / constants[5];
                        }

                        ConstantTable.constant07.drawText(canvas, s, textX, adjustedTop + constants[8], alignFlag);
                    }

                    // A pending tap inside this label's box selects it. Clearing paused means a
                    // later label in the same pass cannot also claim the tap, so the first match
                    // wins.
                    boolean shouldHide = isNonZero(GameLoop2.paused ? 1 : 0)
                            && GameLoop2.overlapsRegion(x, y, lineWidth, h);
                    if (shouldHide) {
                        GameLoop2.paused = constants[1] != 0;
                        result = i;
                    }

                    ++i;
                }
                break label205;
            }

            // Null or empty input returns -1, but the bar background has already been drawn.
            result = constants[25];
        }

        // A tap off the bar is dropped as well: no tick clears it while a form is shown, and it
        // would else fire the bar's next press and let that tap's release reach the screen below.
        GameLoop2.paused = false;
        return result;
    }

    /**
     * 根据前期计算好的总长度与行索引，确定当前行的绘制起始位置。
     */
    private static int computeSpan(int containerWidth, int totalLines, int lineIndex, int lineWidth) {
        int result;
        // Zero or one label is centred.
        if (isLessOrEqualCount(totalLines, constants[3])) {
            result = (containerWidth - lineWidth) / constants[5];
        } else if (isZero(lineIndex)) {
            // The first and last labels are pinned 1 pixel in from the edges regardless of count.
            result = constants[3];
        } else if (isEqual(lineIndex, totalLines - constants[3])) {
            result = containerWidth - lineWidth - constants[3];
        } else if (isEqual(totalLines, constants[7])) {
            result = (containerWidth - lineWidth) / constants[5];
        } else {
            // With four or more, the free space is split into n+1 equal gaps; for width 240, 4
            // labels and width 40: gap (240-160)/5 = 16, so index 1 sits at 72 and index 2 at 128.
            int availableSpace = containerWidth - totalLines * lineWidth;
            int gap = availableSpace / (totalLines + constants[3]);
            // When labels overflow the width, the gap is clamped to 0 so they butt together
            // instead of overlapping backwards.
            if (gap < 0) {
                gap = constants[1];
            }
            result = gap + lineIndex * (lineWidth + gap);
        }
        return result;
    }

    private static boolean differs(int n, int n2) {
        return n != n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqualCount(int n, int n2) {
        return n <= n2;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    static {
        initConstants();
        // Outline and fill colours for the rectangle-drawn bar, then the default bar height and
        // the starting revision, all read from ConfigSync.intValues.
        startCode = ConfigSync.intValues[constants[26]];
        gapCode = ConfigSync.intValues[constants[27]];
        baseCode = ConfigSync.intValues[constants[7]];
        lastRevision = ConfigSync.intValues[constants[3]];
    }
}
