/*
 * Wraps a drawing surface at an integer scale. It divides every incoming coordinate by the scale
 * and forwards it to a CallbackBase delegate, and it publishes the scale to ScaledRenderer and
 * ImageData. The constructor picks the scale from the configured value or from the screen's pixel
 * count. setScale can change it later. The size getters report raw pixels at scale 1 and tile
 * counts otherwise.
 */
package unnamed;

public final class ScaledDisplay extends AbstractChannel {
    private int scale;
    /**
     * Width in scaled units; set only when the scale is above 1.
     */
    private int tilesAcross;
    private int tilesDown;
    private static boolean autoScale;
    public static int initialScale;
    public static ScaledDisplay instance = null;
    public static int marginX;
    public CallbackBase delegate;
    private static int[] constants;
    
    /**
     * At scale 1 tilesAcross may never have been set, so the raw width is used instead.
     */
    public final int getVisibleWidth() {
        final int currentScale = this.scale;
        final int unscaled = ScaledDisplay.constants[1];
        int n;
        if (currentScale == unscaled) {
            n = this.getWidth();
        }
        else {
            n = this.tilesAcross;
        }
        final int width = n;
        return width;
    }
    
    /**
     * Visible height in scaled units, minus the configured marginX.
     */
    public final int getScrollRange() {
        final int currentScale = this.scale;
        final int unscaled = ScaledDisplay.constants[1];
        int n;
        if (currentScale == unscaled) {
            n = this.getHeight();
        }
        else {
            n = this.tilesDown;
        }
        final int range = n - ScaledDisplay.marginX;
        return range;
    }
    
    /**
     * Values below 1 are clamped to 1. Tile counts here are plain quotients, for example 1080 / 3
     * = 360, without the +2 the constructor adds.
     */
    public final void setScale(final int n) {
        int scale = n;
        final int requested = n;
        final int minimum = ScaledDisplay.constants[1];
        if (requested < minimum) {
            scale = ScaledDisplay.constants[1];
        }
        this.handle = ScaledDisplay.constants[7];
        this.hintSize = ScaledDisplay.constants[7];
        this.scale = scale;
        // The scale is global: ScaledRenderer and ImageData read these statics, so every instance
        // shares them.
        ScaledRenderer.scale = scale;
        ImageData.unit = scale;
        this.tilesAcross = this.getWidth() / scale;
        this.tilesDown = this.getHeight() / scale;
    }
    
    @Override
    protected final void onResized(final int n, final int n2) {
        final int n3 = n / this.scale;
        final int n4 = n2 / this.scale;
        this.delegate.onMove(n3, n4);
    }
    
    @Override
    protected final void onMoved(final int n, final int n2) {
        final int n3 = n / this.scale;
        final int n4 = n2 / this.scale;
        this.delegate.onSelectRange(n3, n4);
    }
    
    @Override
    protected final void onBoundsChanged(final int n, final int n2) {
        final int n3 = n / this.scale;
        final int n4 = n2 / this.scale;
        this.delegate.onResize(n3, n4);
    }
    
    @Override
    protected final void paint(final Painter2 painter2) {
        this.delegate.onAttach(painter2);
    }
    
    @Override
    protected final void onStateChanged(final int n) {
        this.delegate.onRemove(n);
    }
    
    @Override
    protected final void onMovedAxis(final int n) {
        this.delegate.onSelect(n);
    }
    
    public final void setDelegate(final CallbackBase delegate) {
        this.delegate = delegate;
    }
    
    public ScaledDisplay() {
        this.scale = ConfigSync.intValues[ScaledDisplay.constants[0]];
        // constants[1] is 1, so the display always starts active.
        this.setActive(ScaledDisplay.constants[1] != 0);
        final int configured = ScaledDisplay.initialScale;
        final int unscaled = ScaledDisplay.constants[1];
        if (configured <= unscaled) {
            ScaledRenderer.scale = ScaledDisplay.constants[1];
            ImageData.unit = ScaledDisplay.constants[1];
            // without a configured scale, pick one from the screen's pixel count
            if (!ScaledDisplay.autoScale) {
                // A 1280 x 720 screen has 921600 pixels. That is under the first limit but over
                // the second, so it gets scale 3 and tilesAcross = 426 + 2 = 428.
                if (this.getWidth() * this.getHeight() > ScaledDisplay.constants[2]) {
                    ScaledRenderer.scale = (this.scale = ScaledDisplay.constants[3]);
                    ImageData.unit = ScaledDisplay.constants[3];
                    this.tilesAcross = this.getWidth() / this.scale + ScaledDisplay.constants[4];
                    this.tilesDown = this.getHeight() / this.scale + ScaledDisplay.constants[4];
                }
                else if (this.getWidth() * this.getHeight() > ScaledDisplay.constants[5]) {
                    ScaledRenderer.scale = (this.scale = ScaledDisplay.constants[6]);
                    ImageData.unit = ScaledDisplay.constants[6];
                    this.tilesAcross = this.getWidth() / this.scale + ScaledDisplay.constants[4];
                    this.tilesDown = this.getHeight() / this.scale + ScaledDisplay.constants[4];
                }
                else {
                    // At scale 1 the tile counts stay 0, and the getters fall back to raw size.
                    ScaledRenderer.scale = (this.scale = ScaledDisplay.constants[1]);
                    ImageData.unit = ScaledDisplay.constants[1];
                }
            }
        }
        else {
            // An explicit scale above 1 wins over the pixel-count choice, with tiles as exact
            // quotients.
            ScaledRenderer.scale = (this.scale = ScaledDisplay.initialScale);
            ImageData.unit = ScaledDisplay.initialScale;
            this.tilesAcross = this.getWidth() / this.scale;
            this.tilesDown = this.getHeight() / this.scale;
        }
    }
    
    static {
        // The constants must be filled first, because the config lookups below index through them.
        initConstants();
        ScaledDisplay.autoScale = ConfigSync.boolTable[ScaledDisplay.constants[1]];
        ScaledDisplay.initialScale = ConfigSync.intValues[ScaledDisplay.constants[0]];
        ScaledDisplay.marginX = ConfigSync.intValues[ScaledDisplay.constants[8]];
    }
    
    private static void initConstants() {
        (ScaledDisplay.constants = new int[9])[0] = 8;
        ScaledDisplay.constants[1] = 1;
        // 1920 x 1080 pixels
        ScaledDisplay.constants[2] = 2073600;
        ScaledDisplay.constants[3] = 4;
        ScaledDisplay.constants[4] = 2;
        // 480 x 320 pixels
        ScaledDisplay.constants[5] = 153600;
        ScaledDisplay.constants[6] = 3;
        ScaledDisplay.constants[7] = -1;
        ScaledDisplay.constants[8] = 0;
    }
}
