/*
 * Software renderer that draws into the int pixel array of one ImageData, implementing the Glyph2
 * calls with plain loops. Writes are clipped to a rectangle held in the clip fields; the
 * constructor sets it from constants[0] up to the surface size, and drawRect replaces it. Most
 * shapes go through setPixel, while drawLine and blitTransformed index the array directly after
 * their own bounds checks. Drawing calls finish with surface.incrementLocalVersion so holders of
 * the ImageData can tell its pixels changed. Image copies, with flips, quarter turns and alpha
 * blending, all pass through blitTransformed.
 */
package unnamed;

public final class RasterRenderer implements Glyph2
{
    /**
     * System-font text (Glyph2): the text is drawn into a scratch image and each pixel more than
     * half covered is set in the colour, inside the clip.
     */
    @Override
    public void drawText(final String text, final int x, final int y, final java.awt.Font font, final int color) {
        final java.awt.image.BufferedImage probe = new java.awt.image.BufferedImage(1, 1, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        // The 1x1 probe image exists only to obtain FontMetrics, so the text can be measured
        // before the real scratch image is sized.
        final java.awt.FontMetrics metrics = probe.getGraphics().getFontMetrics(font);
        // Math.max keeps both sizes at least 1, since a BufferedImage cannot be created with a
        // zero width or height, as with empty text.
        final int w = Math.max(1, metrics.stringWidth(text));
        final int h = Math.max(1, metrics.getHeight());
        final java.awt.image.BufferedImage scratch = new java.awt.image.BufferedImage(w, h, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        final java.awt.Graphics2D g = scratch.createGraphics();
        g.setFont(font);
        g.setColor(java.awt.Color.WHITE);
        // Drawing at the ascent places the baseline so that the tallest glyphs start at row 0 of
        // the scratch image.
        g.drawString(text, 0, metrics.getAscent());
        g.dispose();
        // The top byte is forced to 0xFF, so the text is opaque whatever alpha the colour carried.
        final int argb = 0xFF000000 | (color & 0xFFFFFF);
        for (int j = 0; j < h; ++j) {
            for (int i = 0; i < w; ++i) {
                // Only coverage above 127 counts: an antialiased edge pixel with alpha 128 is set,
                // and one with alpha 127 is left untouched.
                if ((scratch.getRGB(i, j) >>> 24) > 127) {
                    // setPixel offsets by (x, y) and drops pixels outside the clip, so text
                    // running off the clip is cut rather than wrapped.
                    this.setPixel(x + i, y + j, argb);
                }
            }
        }
        this.surface.incrementLocalVersion();
    }

    /**
     * Surface height, read once in the constructor and used as the lower limit for the clip.
     */
    private final int height;
    /**
     * The clip rectangle: clipLeft and clipTop are inclusive and clipRight and clipBottom
     * exclusive, as the checks in setPixel show.
     */
    private int clipTop;
    private int clipLeft;
    private static int[] constants;
    /**
     * The ImageData drawn into; its pixel array is written in place, one int per pixel, row by
     * row.
     */
    private final ImageData surface;
    private int clipBottom;
    /**
     * Surface width, used both as the clip's right limit and as the row stride in every y * width
     * + x index.
     */
    private final int width;
    private int clipRight;
    
    /**
     * Copies an areaWidth by areaHeight block from imageData at (srcX, srcY) onto the surface at
     * (dstX, dstY), reading source rows in order and placing each pixel according to transform.
     * Only the target coordinates depend on the transform. The source rectangle is not checked
     * against the source image, so callers must keep it inside; otherwise reads land on a wrong
     * row or run past the array.
     */
    private void blitTransformed(final ImageData imageData, final int srcX, final int srcY, final int areaWidth, final int areaHeight, final int dstX, final int dstY, final int transform) {
        final int[] sourcePixels = imageData.getPixels();
        // An image without pixel data draws nothing and does not bump the surface version.
        if (isNull(sourcePixels)) {
            return;
        }
        final int sourceWidth = imageData.getWidth();
        final int[] pixels = this.surface.getPixels();
        int i = RasterRenderer.constants[0];
        while (lessThan(i, areaHeight)) {
            int j = RasterRenderer.constants[0];
            while (lessThan(j, areaWidth)) {
                int sourceX;
                int sourceY;
                int targetX;
                int targetY;
                // The transform selects how the source area is flipped or rotated onto the surface
                switch (transform) {
                    // Transform 6 is a quarter turn counterclockwise on screen: source row i
                    // becomes target column i, and with areaWidth 4, source column 0 lands on
                    // target row dstY + 3.
                    case 6: {
                        sourceX = srcX + j;
                        sourceY = srcY + i;
                        targetX = dstX + i;
                        targetY = dstY + (areaWidth - RasterRenderer.constants[3] - j);
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    // Transform 5 is the clockwise quarter turn: source row i lands on target
                    // column dstX + areaHeight - 1 - i, and source column j on target row dstY +
                    // j.
                    case 5: {
                        sourceX = srcX + j;
                        sourceY = srcY + i;
                        targetX = dstX + (areaHeight - RasterRenderer.constants[3] - i);
                        targetY = dstY + j;
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                        break;
                    }
                    // Transform 2 mirrors left to right: with areaWidth 4, source column 0 goes to
                    // dstX + 3 and column 3 goes to dstX.
                    case 2: {
                        sourceX = srcX + j;
                        sourceY = srcY + i;
                        targetX = dstX + (areaWidth - RasterRenderer.constants[3] - j);
                        targetY = dstY + i;
                        "".length();
                        if ("  ".length() == 0) {
                            return;
                        }
                        break;
                    }
                    // Transform 3 mirrors both axes, which is a half turn; the target block keeps
                    // the source's width and height.
                    case 3: {
                        sourceX = srcX + j;
                        sourceY = srcY + i;
                        targetX = dstX + (areaWidth - RasterRenderer.constants[3] - j);
                        targetY = dstY + (areaHeight - RasterRenderer.constants[3] - i);
                        "".length();
                        if ("  ".length() != "  ".length()) {
                            return;
                        }
                        break;
                    }
                    // Every other transform value copies the block unchanged.
                    default: {
                        sourceX = srcX + j;
                        sourceY = srcY + i;
                        targetX = dstX + j;
                        targetY = dstY + i;
                        break;
                    }
                }
                // Each target pixel is tested against the clip on its own, so a partly visible
                // block still draws its visible part.
                if (greaterOrEqual(targetX, this.clipLeft) && lessThan(targetX, this.clipRight) && greaterOrEqual(targetY, this.clipTop)) {
                    if (greaterOrEqual(targetY, this.clipBottom)) {
                        "".length();
                        if (" ".length() <= ((0x16 ^ 0x66) & ~(0xB0 ^ 0xC0))) {
                            return;
                        }
                    }
                    else {
                        // Row-major read, using the source width as stride.
                        final int sourcePixel = sourcePixels[sourceY * sourceWidth + sourceX];
                        // The alpha field is taken by shifting and masking with constants[6],
                        // which the blend below also uses as full opacity.
                        final int sourceAlpha = sourcePixel >>> RasterRenderer.constants[5] & RasterRenderer.constants[6];
                        // A fully transparent source pixel leaves the target as it was.
                        if (isZero(sourceAlpha)) {
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        }
                        else if (intEquals(sourceAlpha, RasterRenderer.constants[6])) {
                            // A source alpha equal to constants[6] counts as fully opaque and
                            // replaces the target outright, skipping the blend.
                            pixels[targetY * this.width + targetX] = sourcePixel;
                            "".length();
                            if ("  ".length() < 0) {
                                return;
                            }
                        }
                        else {
                            // Blend the source pixel over the existing target pixel
                            final int targetPixel = pixels[targetY * this.width + targetX];
                            // The target's own alpha and colour channels are unpacked the same way
                            // as the source's.
                            final int targetAlpha = targetPixel >>> RasterRenderer.constants[5] & RasterRenderer.constants[6];
                            final int sourceRed = sourcePixel >>> RasterRenderer.constants[7] & RasterRenderer.constants[6];
                            final int sourceGreen = sourcePixel >>> RasterRenderer.constants[8] & RasterRenderer.constants[6];
                            final int sourceBlue = sourcePixel & RasterRenderer.constants[6];
                            final int targetRed = targetPixel >>> RasterRenderer.constants[7] & RasterRenderer.constants[6];
                            final int targetGreen = targetPixel >>> RasterRenderer.constants[8] & RasterRenderer.constants[6];
                            final int targetBlue = targetPixel & RasterRenderer.constants[6];
                            // Source-over compositing: the result alpha is the source alpha plus
                            // the target alpha, scaled by the share the source leaves uncovered.
                            final int outAlpha = sourceAlpha + targetAlpha * (RasterRenderer.constants[6] - sourceAlpha) / RasterRenderer.constants[6];
                            // Each colour channel is a weighted average: the source is weighted by
                            // sourceAlpha and the target by constants[6] - sourceAlpha. Integer
                            // division truncates, so results can be one step lower than exact.
                            final int outRed = (sourceRed * sourceAlpha + targetRed * (RasterRenderer.constants[6] - sourceAlpha)) / RasterRenderer.constants[6];
                            final int outGreen = (sourceGreen * sourceAlpha + targetGreen * (RasterRenderer.constants[6] - sourceAlpha)) / RasterRenderer.constants[6];
                            final int outBlue = (sourceBlue * sourceAlpha + targetBlue * (RasterRenderer.constants[6] - sourceAlpha)) / RasterRenderer.constants[6];
                            // The four channels are packed back at the same shifts they were read
                            // from.
                            pixels[targetY * this.width + targetX] = (outAlpha << RasterRenderer.constants[5] | outRed << RasterRenderer.constants[7] | outGreen << RasterRenderer.constants[8] | outBlue);
                        }
                    }
                }
                ++j;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
            ++i;
            "".length();
            if (null != null) {
                return;
            }
        }
        // Bumped once after the whole block rather than once per pixel.
        this.surface.incrementLocalVersion();
    }
    
    private static boolean intEquals(final int value, final int other) {
        return value == other;
    }
    
    private static boolean greaterThan(final int value, final int other) {
        return value > other;
    }
    
    // Draws a line from (startX, startY) to (endX, endY) with Bresenham's algorithm
    @Override
    public void fillRect(final int startX, final int startY, final int endX, final int endY, final int color) {
        // The colour's low 24 bits are kept and combined with constants[1]; every shape method
        // here builds its pixel value the same way.
        final int argb = RasterRenderer.constants[1] | (color & RasterRenderer.constants[2]);
        // Bresenham walk: dx and dy are the absolute spans, which lets the walk run in all eight
        // directions.
        final int dx = Math.abs(endX - startX);
        final int dy = Math.abs(endY - startY);
        int xDirection;
        // Steps are +1 toward a larger end coordinate and -1 otherwise. When start and end are
        // equal on an axis, the error tests never step along that axis.
        if (lessThan(startX, endX)) {
            xDirection = RasterRenderer.constants[3];
            "".length();
            if ("  ".length() == "   ".length()) {
                return;
            }
        }
        else {
            xDirection = RasterRenderer.constants[4];
        }
        final int stepX = xDirection;
        int yDirection;
        if (lessThan(startY, endY)) {
            yDirection = RasterRenderer.constants[3];
            "".length();
            if (-(0x1E ^ 0x1B) >= 0) {
                return;
            }
        }
        else {
            yDirection = RasterRenderer.constants[4];
        }
        final int stepY = yDirection;
        // Example from (0, 0) to (3, 1): dx is 3 and dy is 1, error starts at 2, and the pixels
        // set are (0, 0), (1, 0), (2, 1) and (3, 1).
        int error = dx - dy;
        int x = startX;
        int y = startY;
        while (true) {
            this.setPixel(x, y, argb);
            // The loop stops only on reaching the exact endpoint, which each step moves toward, so
            // the endpoint itself is drawn.
            if (intEquals(x, endX) && intEquals(y, endY)) {
                break;
            }
            // constants[3] is 1, so this doubles the error; when both tests below pass in one
            // pass, the step is diagonal.
            final int doubledError = error << RasterRenderer.constants[3];
            if (greaterThan(doubledError, -dy)) {
                error -= dy;
                x += stepX;
            }
            if (lessThan(doubledError, dx)) {
                error += dx;
                y += stepY;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
        this.surface.incrementLocalVersion();
    }
    
    private static boolean isNull(final Object object) {
        return object == null;
    }
    
    private static boolean lessThan(final int value, final int other) {
        return value < other;
    }
    
    /**
     * Writes one pixel if it lies inside the clip and otherwise drops it silently. It does not
     * bump the surface version, so callers do that once after their loop.
     */
    private void setPixel(final int x, final int y, final int argb) {
        if (greaterOrEqual(x, this.clipLeft) && lessThan(x, this.clipRight) && greaterOrEqual(y, this.clipTop) && !greaterOrEqual(y, this.clipBottom)) {
            this.surface.getPixels()[y * this.width + x] = argb;
        }
    }
    
    @Override
    public void drawImageScaled(final ImageData imageData, final int srcX, final int srcY, final int areaWidth, final int areaHeight, final int transform, final int dstX, final int dstY) {
        // A null image, or an area with zero or negative width or height, draws nothing. The
        // arguments are reordered to put the destination before the transform for blitTransformed.
        if (isNotNull(imageData) && isPositive(areaWidth) && !isNotPositive(areaHeight)) {
            this.blitTransformed(imageData, srcX, srcY, areaWidth, areaHeight, dstX, dstY, transform);
        }
    }
    
    // Draws the outline of a rectangle
    @Override
    public void drawOval(final int x, final int y, final int w, final int h, final int color) {
        // Top and bottom edges run x..x+w-1 on rows y and y+h; the sides run y..y+h-1 on columns x
        // and x+w, and the corner (x+w, y+h) is set when both are positive. A w or h of 0 or less
        // skips that pair of edges.
        final int argb = RasterRenderer.constants[1] | (color & RasterRenderer.constants[2]);
        int i = RasterRenderer.constants[0];
        while (lessThan(i, w)) {
            this.setPixel(x + i, y, argb);
            this.setPixel(x + i, y + h, argb);
            ++i;
            "".length();
            if (null != null) {
                return;
            }
        }
        int j = RasterRenderer.constants[0];
        while (lessThan(j, h)) {
            this.setPixel(x, y + j, argb);
            this.setPixel(x + w, y + j, argb);
            ++j;
            "".length();
            if (" ".length() == (0x59 ^ 0x1D ^ (0x7A ^ 0x2F))) {
                return;
            }
        }
        if (isPositive(w) && isPositive(h)) {
            this.setPixel(x + w, y + h, argb);
        }
        this.surface.incrementLocalVersion();
    }
    
    @Override
    public void drawImage(final ImageData imageData, final int x, final int y) {
        // A null image is ignored; otherwise the whole image is copied at (x, y) with transform
        // constants[0].
        if (isNull(imageData)) {
            return;
        }
        this.blitTransformed(imageData, RasterRenderer.constants[0], RasterRenderer.constants[0], imageData.getWidth(), imageData.getHeight(), x, y, RasterRenderer.constants[0]);
    }
    
    /**
     * Width and height are captured once and serve as row stride and clip limits for the
     * renderer's lifetime.
     */
    public RasterRenderer(final ImageData surface) {
        this.surface = surface;
        this.width = surface.getWidth();
        this.height = surface.getHeight();
        // The initial clip spans from constants[0] up to the full surface size.
        this.clipLeft = RasterRenderer.constants[0];
        this.clipTop = RasterRenderer.constants[0];
        this.clipRight = this.width;
        this.clipBottom = this.height;
    }
    
    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }
    
    // Sets the clip rectangle, limited to the surface bounds
    @Override
    public void drawRect(final int x, final int y, final int w, final int h) {
        // The new clip replaces the old one instead of intersecting with it. Right and bottom are
        // capped at the surface size: on a 100-wide surface, x 90 with w 30 gives clipRight 100. A
        // zero or negative width or height leaves right no further than left, so everything is
        // clipped away.
        this.clipLeft = Math.max(RasterRenderer.constants[0], x);
        this.clipTop = Math.max(RasterRenderer.constants[0], y);
        this.clipRight = Math.min(this.width, x + w);
        this.clipBottom = Math.min(this.height, y + h);
    }
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        (RasterRenderer.constants = new int[9])[0] = ((0xAD ^ 0x8A) & ~(0x1A ^ 0x3D));
        RasterRenderer.constants[1] = -(~0x2645 & 0x1002645);
        RasterRenderer.constants[2] = ~0 & 0xFFFFFF;
        RasterRenderer.constants[3] = " ".length();
        RasterRenderer.constants[4] = -" ".length();
        RasterRenderer.constants[5] = (0x94 ^ 0x8C);
        RasterRenderer.constants[6] = (0xBE ^ 0x99) + (0x1E ^ 0x77) - (0x6E ^ 0x5D) + (128 + 29 - 156 + 161);
        RasterRenderer.constants[7] = (0x1F ^ 0xF);
        RasterRenderer.constants[8] = (0x2C ^ 0x24);
    }
    
    private static boolean isNotNull(final Object object) {
        return object != null;
    }
    
    // Fills a rectangle, limited to the clip rectangle
    @Override
    public void drawLine(final int x, final int y, final int w, final int h, final int color) {
        final int argb = RasterRenderer.constants[1] | (color & RasterRenderer.constants[2]);
        // The fill area is the intersection of the clip with the requested rectangle; with
        // clipRight 100, x 90 and w 30, the fill stops at column 99.
        final int left = Math.max(this.clipLeft, x);
        final int top = Math.max(this.clipTop, y);
        final int right = Math.min(this.clipRight, x + w);
        final int bottom = Math.min(this.clipBottom, y + h);
        final int[] pixels = this.surface.getPixels();
        int i = top;
        // If the intersection is empty, meaning bottom <= top or right <= left, the loops do not
        // run and only the version is bumped.
        while (lessThan(i, bottom)) {
            // Rows are filled directly in the pixel array with no per-pixel clip check, since
            // left..right and top..bottom already lie inside the clip.
            final int rowOffset = i * this.width;
            int j = left;
            while (lessThan(j, right)) {
                pixels[rowOffset + j] = argb;
                ++j;
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            ++i;
            "".length();
            if (-(0x7A ^ 0x75 ^ (0x9F ^ 0x95)) >= 0) {
                return;
            }
        }
        this.surface.incrementLocalVersion();
    }
    
    @Override
    public void drawArc(final int x, final int y, final int w, final int h, final int startAngle, final int arcAngle, final int color) {
        // Painter2.drawOutline hands three corner points here: the triangle (x, y), (w, h),
        // (startAngle, arcAngle) is filled row by row.
        final int argb = RasterRenderer.constants[1] | (color & RasterRenderer.constants[2]);
        final int[] xs = { x, w, startAngle };
        final int[] ys = { y, h, arcAngle };
        // The rows scanned run inclusively from the topmost corner to the bottommost one.
        final int top = Math.min(y, Math.min(h, arcAngle));
        final int bottom = Math.max(y, Math.max(h, arcAngle));
        for (int row = top; row <= bottom; ++row) {
            int left = Integer.MAX_VALUE;
            int right = Integer.MIN_VALUE;
            for (int k = 0; k < 3; ++k) {
                // Edge k joins corner k to corner k + 1, wrapping from the third corner back to
                // the first.
                final int ax = xs[k], ay = ys[k], bx = xs[(k + 1) % 3], by = ys[(k + 1) % 3];
                // Edges that do not reach this row play no part in its span.
                if (row < Math.min(ay, by) || row > Math.max(ay, by)) {
                    continue;
                }
                // A sloped edge meets the row at its linearly interpolated x, truncated by integer
                // division: edge (0, 0) to (4, 8) meets row 4 at x 2. A horizontal edge
                // contributes both its ends.
                final int cx = ay == by ? Math.min(ax, bx) : ax + (bx - ax) * (row - ay) / (by - ay);
                final int dx = ay == by ? Math.max(ax, bx) : cx;
                left = Math.min(left, cx);
                right = Math.max(right, dx);
            }
            // Every row between top and bottom is met by at least one edge, so left and right are
            // always set; the span is inclusive at both ends.
            for (int col = left; col <= right; ++col) {
                this.setPixel(col, row, argb);
            }
        }
        this.surface.incrementLocalVersion();
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isPositive(final int value) {
        return value > 0;
    }
    
    private static boolean greaterOrEqual(final int value, final int other) {
        return value >= other;
    }
    
    @Override
    public void fillPolygon(final int x1, final int y1, final int x2, final int y2, final int x3, final int y3, final int color, final boolean filled) {
        // Painter2.drawBox / drawBorder hand a box (x1, y1, x2 wide, y2 high) with rounded corners
        // x3 wide and y3 high (the speech bubbles' and title headers' arc sizes).
        // drawBorder (filled set) draws its outline; drawBox fills it.
        final int argb = RasterRenderer.constants[1] | (color & RasterRenderer.constants[2]);
        // RoundRectangle2D takes x, y, width and height, then the corner arc width and height.
        final java.awt.geom.RoundRectangle2D box = new java.awt.geom.RoundRectangle2D.Double(x1, y1, x2, y2, x3, y3);
        // A 1-pixel BasicStroke turns the box into a thin ring around its edge, so the same fill
        // loop below draws an outline.
        final java.awt.Shape shape = filled ? new java.awt.BasicStroke(1f).createStrokedShape(box) : box;
        final java.awt.Rectangle bounds = shape.getBounds();
        // The scan covers the shape's integer bounds inclusively, one pixel beyond the width and
        // height from getBounds, so no covered edge pixel is missed.
        for (int row = bounds.y; row <= bounds.y + bounds.height; ++row) {
            for (int col = bounds.x; col <= bounds.x + bounds.width; ++col) {
                // A pixel is set when its centre, offset by 0.5, lies inside the shape; setPixel
                // then applies the clip.
                if (shape.contains(col + 0.5, row + 0.5)) {
                    this.setPixel(col, row, argb);
                }
            }
        }
        this.surface.incrementLocalVersion();
    }
}
