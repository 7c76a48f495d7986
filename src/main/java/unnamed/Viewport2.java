/*
 * A drawing surface that picks an integer pixel scale and publishes it to Canvas5.scale and
 * ImageData.unit. The scale comes from initialScale if that is above 1; otherwise, when enabled is
 * false, it is chosen from the screen area. paint and input callbacks go to listener, with paired
 * coordinates divided by the scale first. getWidth and getHeight report sizes in scaled units
 * whenever the scale is not 1. setScale replaces the scale later and recomputes those units.
 */
package unnamed;

public final class Viewport2 extends AbstractChannel
{
    /**
     * Divisor applied to each incoming coordinate pair; setScale keeps it at 1 or more.
     */
    private int scale;
    public EventHandler3 listener;
    public static Viewport2 instance;
    /**
     * Superclass size divided by scale, plus a margin of 2 when the scale is chosen by screen
     * area; getWidth and getHeight read these when the scale is not 1.
     */
    private int widthUnits;
    private int heightUnits;
    /**
     * When true, the constructor skips the screen-area choice, leaving Canvas5.scale and
     * ImageData.unit at 1.
     */
    private static boolean enabled;
    /**
     * A value above 1 forces that scale at construction.
     */
    public static int initialScale;
    /**
     * Subtracted from the value getWidth returns.
     */
    public static int fixedScale;
    private static int[] constants;
    
    static {
        // Must run before the reads below, which index into constants.
        initConstants();
        Viewport2.enabled = ConfigSync.boolTable[Viewport2.constants[1]];
        Viewport2.initialScale = ConfigSync.intValues[Viewport2.constants[0]];
        Viewport2.fixedScale = ConfigSync.intValues[Viewport2.constants[8]];
    }
    
    private static void initConstants() {
        Viewport2.constants = new int[9];
        Viewport2.constants[0] = 8;
        Viewport2.constants[1] = " ".length();
        Viewport2.constants[2] = 2073600;
        Viewport2.constants[3] = 4;
        Viewport2.constants[4] = "  ".length();
        Viewport2.constants[5] = 153600;
        Viewport2.constants[6] = "   ".length();
        Viewport2.constants[7] = -" ".length();
        Viewport2.constants[8] = 0;
    }
    
    public Viewport2() {
        this.scale = ConfigSync.intValues[Viewport2.constants[0]];
        // constants[1] is 1, so the channel is always made active here.
        this.setActive(Viewport2.constants[1] != 0);
        if (isGreater(Viewport2.initialScale, Viewport2.constants[1])) {
            Canvas5.scale = (this.scale = Viewport2.initialScale);
            ImageData.unit = Viewport2.initialScale;
            this.widthUnits = super.getWidth() / this.scale;
            this.heightUnits = super.getHeight() / this.scale;
        }
        else {
            Canvas5.scale = Viewport2.constants[1];
            ImageData.unit = Viewport2.constants[1];
            // The area-based selection happens only when enabled is false.
            if (isZero(Viewport2.enabled ? 1 : 0)) {
                // Larger screens get a coarser pixel scale
                if (isGreater(super.getWidth() * super.getHeight(), Viewport2.constants[2])) {
                    Canvas5.scale = (this.scale = Viewport2.constants[3]);
                    ImageData.unit = Viewport2.constants[3];
                    // Example: 1920x1200 is 2,304,000 pixels, above 2,073,600, so the scale is 4
                    // and the units are 482 by 302; 800x480 is 384,000, above 153,600, so the
                    // scale is 3 and the units are 268 by 162.
                    this.widthUnits = super.getWidth() / this.scale + Viewport2.constants[4];
                    this.heightUnits = super.getHeight() / this.scale + Viewport2.constants[4];
                }
                else if (isGreater(super.getWidth() * super.getHeight(), Viewport2.constants[5])) {
                    Canvas5.scale = (this.scale = Viewport2.constants[6]);
                    ImageData.unit = Viewport2.constants[6];
                    this.widthUnits = super.getWidth() / this.scale + Viewport2.constants[4];
                    this.heightUnits = super.getHeight() / this.scale + Viewport2.constants[4];
                }
                else {
                    Canvas5.scale = (this.scale = Viewport2.constants[1]);
                    ImageData.unit = Viewport2.constants[1];
                }
            }
        }
    }
    
    /**
     * listener must be set before the first paint or input callback, since those call it directly.
     */
    public final void setListener(final EventHandler3 listener) {
        this.listener = listener;
    }
    
    @Override
    protected final void paint(final Painter2 painter) {
        this.listener.handleEvent(painter);
    }
    
    @Override
    protected final void onBoundsChanged(final int x, final int y) {
        // Integer division truncates: at scale 3, a position of (10, 7) reaches the listener as
        // (3, 2).
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.listener.handleRange(scaledX, scaledY);
    }
    
    @Override
    protected final void onResized(final int x, final int y) {
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.listener.handleIndexRange(scaledX, scaledY);
    }
    
    @Override
    protected final void onMoved(final int x, final int y) {
        final int scaledX = x / this.scale;
        final int scaledY = y / this.scale;
        this.listener.handleCountRange(scaledX, scaledY);
    }
    
    @Override
    protected final void onStateChanged(final int value) {
        // Single-value callbacks pass their value through unscaled.
        this.listener.handleIndex(value);
    }
    
    @Override
    protected final void onMovedAxis(final int value) {
        this.listener.handleCount(value);
    }
    
    /**
     * Scales below 1 are raised to 1 so the divisions here and in the input handlers never divide
     * by zero. Canvas5.scale and ImageData.unit are kept equal to this.scale.
     */
    public final void setScale(int scale) {
        if (isLess(scale, Viewport2.constants[1])) {
            scale = Viewport2.constants[1];
        }
        // Sets the inherited handle and hintSize fields to -1 whenever the scale changes.
        this.handle = Viewport2.constants[7];
        this.hintSize = Viewport2.constants[7];
        this.scale = scale;
        Canvas5.scale = scale;
        ImageData.unit = scale;
        // Unlike the constructor, this adds no margin of 2 to the unit counts.
        this.widthUnits = super.getWidth() / scale;
        this.heightUnits = super.getHeight() / scale;
    }
    
    /**
     * Returns the vertical extent, minus fixedScale: super.getHeight() at scale 1, otherwise
     * heightUnits.
     */
    public final int getWidth() {
        int size;
        if (isEqual(this.scale, Viewport2.constants[1])) {
            size = super.getHeight();
            "".length();
            if (" ".length() > " ".length()) {
                return (0x33 ^ 0x1C) & ~(0xB3 ^ 0x9C);
            }
        }
        else {
            size = this.heightUnits;
        }
        return size - Viewport2.fixedScale;
    }
    
    /**
     * Returns the horizontal extent with no subtraction: super.getWidth() at scale 1, otherwise
     * widthUnits.
     */
    public final int getHeight() {
        int size;
        if (isEqual(this.scale, Viewport2.constants[1])) {
            size = super.getWidth();
            "".length();
            if (" ".length() < 0) {
                return (0x5F ^ 0x3C) & ~(0x5F ^ 0x3C);
            }
        }
        else {
            size = this.widthUnits;
        }
        return size;
    }
    
    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }
    
    private static boolean isLess(final int a, final int b) {
        return a < b;
    }
    
    private static boolean isZero(final int value) {
        return value == 0;
    }
    
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }
}
