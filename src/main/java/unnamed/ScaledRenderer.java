/*
 * Wraps a Painter2 so callers draw in unscaled units. Each drawing call multiplies its positions
 * and sizes by the static scale, which is read once from ConfigSync.intValues when the class
 * loads, and forwards to a target method. Several wrapper names differ from the target methods
 * they call, so check the call body before relying on the name. getWidth and getHeight go the
 * other way and divide the target's origin by scale. The image size helpers return unscaled sizes,
 * with a fixed value for a null image.
 */
package unnamed;

public final class ScaledRenderer {
    /**
     * Slot 0 is the size returned for a null image; slot 1 indexes ConfigSync.intValues to give
     * scale.
     */
    private static int[] lookupTable;

    /**
     * Every call forwards here; the no-argument constructor leaves it null, so it must be assigned
     * before any drawing.
     */
    public Painter2 target;

    /** Coordinate-to-display scale factor */
    public static int scale;

    static {
        initLookupTable();
        // Read once; getWidth and getHeight divide by it, so a zero value makes them throw
        // ArithmeticException.
        scale = ConfigSync.intValues[lookupTable[1]];
    }

    public final void setMode(int mode) {
        // The mode is passed through unscaled.
        this.target.setFlags(mode);
    }

    public ScaledRenderer() {
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    public final void drawArc(int x, int y, int width, int height,
            int startAngle, int arcAngle) {

        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;
        // Both angles are multiplied by scale along with the coordinates.
        int sStartAngle = startAngle * scale;
        int sArcAngle = arcAngle * scale;

        this.target.drawFrame(sx, sy, sWidth, sHeight, 
            sStartAngle, sArcAngle);
    }

    public final void drawLine(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;

        // Forwards to strokeRect; large inputs times scale can overflow int.
        this.target.strokeRect(sx, sy, sWidth, sHeight);
    }

    public final void fillArc(int x, int y, int width, int height, 
            int startAngle, int arcAngle) {

        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;
        int sStartAngle = startAngle * scale;
        int sArcAngle = arcAngle * scale;

        this.target.drawPanel(sx, sy, sWidth, sHeight,
            sStartAngle, sArcAngle);
    }

    public final void drawRoundRect(int x, int y, int width,
            int height, int arcWidth, int arcHeight) {

        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;

        // Only position and size are scaled; arcWidth and arcHeight pass through as given.
        this.target.drawBorder(sx, sy, sWidth, sHeight,
            arcWidth, arcHeight);
    }

    public final void drawImage(ImageData image, int x, int y, int flags) {
        int sx = x * scale;
        int sy = y * scale;

        // Only the anchor point is scaled; the image and flags pass unchanged.
        this.target.drawAligned(image, sx, sy, flags);
    }

    public ScaledRenderer(Painter2 target) {
        this.target = target;
    }

    public static int getImageHeight(ImageData image) {
        // Otherwise returns heightInUnits without multiplying by scale.
        return isNull(image) ? lookupTable[0] : image.heightInUnits();
    }

    public final int getHeight() {
        // Integer division, so origin 481 at scale 2 gives 240.
        return this.target.getOriginY() / scale;
    }

    public final void drawImageRegion(ImageData image, int x, int y, 
            int width, int height, int rotation, int sx, int sy, 
            int anchor) {

        int scaledSx = sx * scale;
        int scaledSy = sy * scale;
        int scaledX = x * scale;
        int scaledY = y * scale;
        int scaledWidth = width * scale;
        int scaledHeight = height * scale;

        // Destination and source positions and sizes are all scaled; rotation and anchor are not.
        this.target.drawImage(image, scaledX, scaledY, scaledWidth, 
            scaledHeight, rotation, scaledSx, scaledSy, anchor);
    }

    public final void fillRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;

        // Forwards to the target's setClipRect.
        this.target.setClipRect(sx, sy, sWidth, sHeight);
    }

    public final void clipRect(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;

        // Forwards to the target's fillPanelRect.
        this.target.fillPanelRect(sx, sy, sWidth, sHeight);
    }

    public final void drawOval(int x, int y, int width, int height) {
        int sx = x * scale;
        int sy = y * scale;
        int sWidth = width * scale;
        int sHeight = height * scale;

        // Forwards to the target's fillRect.
        this.target.fillRect(sx, sy, sWidth, sHeight);
    }

    public static int getImageWidth(ImageData image) {
        // Otherwise returns widthInUnits without multiplying by scale.
        return isNull(image) ? lookupTable[0] : image.widthInUnits();
    }

    private static void initLookupTable() {
        lookupTable = new int[2];

        lookupTable[0] = 0 ^ ((235 ^ 141 ^ (95 ^ 120)) & (67 ^ 71 ^ (224 ^ 165) ^ -1));
        lookupTable[1] = 0 ^ (14 ^ 9 ^ (39 ^ 40));

    }

    public final void setPosition(int x, int y) {
        int sx = x * scale;
        int sy = y * scale;

        // The offset is scaled before translate, matching the other unscaled-unit calls.
        this.target.translate(sx, sy);
    }

    public final int getWidth() {
        return this.target.getOriginX() / scale;
    }

    /** The image's size under the names the world map uses (a null image gives lookupTable[0]). */
    public static int getWidth2(ImageData image) {
        return getImageWidth(image);
    }

    public static int getHeight2(ImageData image) {
        return getImageHeight(image);
    }
}
