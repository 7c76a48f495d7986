package unnamed;

/**
 * Custom pixel density wrapper for graphics output
 */
public final class Canvas5
{
    // The menu row the frame marks, and whether it is drawn highlighted (MainMenu sets them).
    public int selection;
    public boolean highlighted;
    /** Wrapped graphics object */
    public Painter2 canvas;

    /** Pixel density */
    public static int scale;

    /**
     * Wrap canvas
     *
     * @param canvas graphics object to wrap
     */
    public Canvas5(Painter2 canvas)
    {
        this.canvas = canvas;
    }

    /**
     * Create a wrapper with no canvas attached
     */
    public Canvas5()
    {
    }

    /**
     * Measure screen width
     */
    public int getWidth( )
    {
        // Integer division truncates toward zero, so an origin of 641 at scale 2 gives 320. A
        // scale of zero throws ArithmeticException here and in getHeight. canvas must be set
        // before any call, because the no-argument constructor leaves it null.
        return canvas.getOriginX() / scale;
    }

    /**
     * Measure screen height
     */
    public int getHeight( )
    {
        return canvas.getOriginY() / scale;
    }

    /**
     * Consult an image for its scaled width, returning 0 if the image is null
     *
     * @param image image to test; may be null
     */
    public static int widthOf( ImageData image )
    {
        // Null yields 0, so callers can lay out around an image that is not loaded without
        // checking for null.
        return (image == null) ? 0 : image.widthInUnits();
    }

    /**
     * Consult an image for its scaled height, returning 0 if the image is
     * null
     *
     * @param image image to test; may be null
     */
    public static int heightOf( ImageData image )
    {
        return (image == null) ? 0 : image.heightInUnits();
    }

    /**
     * Paint a full Image at the specified location and pixel density
     *
     * @param image image to place
     * @param x horizontal origin
     * @param y vertical origin
     * @param anchor alignment
     */
    public void drawSprite( ImageData image, int x, int y, int anchor )
    {
        // Callers work in logical units. Each coordinate is multiplied by the shared static scale,
        // so x = 10 at scale 2 becomes 20. Large values overflow int silently.
        x *= scale;
        y *= scale;

        canvas.drawAligned( image, x, y, anchor );
    }

    /**
     * Paint a positioned segment of an Image at the specified position and
     * pixel density
     *
     * @param image image to paint
     * @param xSrc source shape horizontal position
     * @param ySrc source shape vertical position
     * @param width source shape width
     * @param height source shape height
     * @param anchor alignment
     * @param xDest destination layout horizontal position
     * @param yDest destination layout vertical position
     * @param method target layout method
     */
    public void drawSpriteClipped( ImageData image,
                                   int xSrc, int ySrc, int width, int height,
                                   int anchor, int xDest, int yDest,
                                   int method )
    {
        // The source rectangle is scaled as well as the destination, so source offsets are read in
        // device pixels at the output density.
        xSrc *= scale;
        ySrc *= scale;

        width *= scale;
        height *= scale;
        xDest *= scale;
        yDest *= scale;

        canvas.drawImage( image, xSrc, ySrc, width, height,
                          anchor, xDest, yDest, method );
    }

    /**
     * Draw a line with the specified pixel density
     *
     * @param x1 starting horizontal position
     * @param y1 starting vertical position
     * @param x2 stopping horizontal position
     * @param y2 stopping vertical position
     */
    public void drawScaledBox( int x1, int y1, int x2, int y2 )
    {
        x1 *= scale;
        y1 *= scale;

        x2 *= scale;
        y2 *= scale;

        canvas.fillPanelRect( x1, y1, x2, y2 );
    }

    /**
     * Draw a hollow shape with the specified pixel density
     *
     * @param x horizontal position
     * @param y vertical position
     * @param width shape width
     * @param height shape height
     */
    public void drawScaledShape( int x, int y, int width, int height,
                                 int style, int method )
    {
        x *= scale;
        y *= scale;

        width *= scale;
        height *= scale;

        canvas.drawBorder( x, y, width, height, style, method );
    }

    /**
     * Draw a filled shape with the specified pixel density
     *
     * @param x horizontal position
     * @param y vertical position
     * @param width shape width
     * @param height shape height
     */
    public void fillScaledBox( int x, int y, int width, int height )
    {
        x *= scale;
        y *= scale;

        width *= scale;
        height *= scale;

        canvas.strokeRect( x, y, width, height );
    }

    /**
     * Plot a shape with the specified pixel density
     *
     * @param x horizontal origin
     * @param y vertical origin
     * @param width shape width
     * @param height shape height
     */
    public void fillScaledRect( int x, int y, int width, int height )
    {
        x *= scale;
        y *= scale;

        width *= scale;
        height *= scale;

        canvas.setClipRect( x, y, width, height );
    }

    /**
     * Plot a hollow segment with the specified pixel density
     *
     * @param x horizontal origin
     * @param y vertical origin
     * @param width shape width
     * @param height shape height
     * @param a0 offset angle
     * @param arc arc measurement
     */
    public void drawScaledArc( int x, int y, int width, int height,
                               int a0, int arc )
    {
        x *= scale;
        y *= scale;

        width *= scale;
        height *= scale;

        a0 *= scale;
        arc *= scale;
        canvas.drawFrame( x, y, width, height, a0, arc );
    }

    /**
     * Plot a filled shape with the specified pixel density
     *
     * @param x horizontal origin
     * @param y vertical origin
     * @param width shape width
     * @param height shape height
     */
    public void drawScaledRect( int x, int y, int width, int height )
    {
        x *= scale;
        y *= scale;

        width *= scale;
        height *= scale;

        canvas.fillRect( x, y, width, height );
    }

    /**
     * Plot a closed shape with the specified pixel density
     *
     * @param xList shape point list x-coordinates
     * @param yList shape point list y-coordinates
     * @param points number of points in list
     * @param method plotting method
     * @param markerWidth corner width
     * @param markerHeight corner height
     */
    public void drawScaledPoly( int xList, int yList,
                                int points, int method,
                                int markerWidth, int markerHeight )
    {
        xList *= scale;
        yList *= scale;

        points *= scale;
        method *= scale;
        markerWidth *= scale;
        markerHeight *= scale;

        canvas.drawPanel( xList, yList, points, method, markerWidth, markerHeight );
    }

    /**
     * Translate the graphics object at the specified pixel density
     *
     * @param x horizontal position
     * @param y vertical position
     */
    public void setScaledPosition( int x, int y )
    {
        x *= scale;
        y *= scale;

        // The translation is scaled too, so later calls made with logical coordinates stay aligned
        // with it.
        canvas.translate( x, y );
    }

    /**
     * Set the colour plotting mode
     *
     * @param mode integer colour mode
     */
    public void setPalette( int mode )
    {
        // The mode is passed through unscaled.
        canvas.setFlags(mode);
    }

    /**
     * This runs once, when the class loads. scale is static and shared by every instance, so
     * assigning it changes every wrapper at once.
     */
    static
    {
        // This must run first: constants is null until initConstants fills it, and the next line
        // indexes it.
        initConstants();
        // scale is read from ConfigSync.intValues once, at load time. Later changes to that array
        // entry are not picked up.
        scale = ConfigSync.intValues[ Canvas5.constants[1] ];
    }

    private static void initConstants()
    {
        constants = new int[2];

        constants[0] = 0 & ( 126 & ~105 ) & ( -88 & ~105 ) & ( -57 & ~105 );
        constants[1] = 8;
    }

    /**
     * There is no initializer here, so the array filled by the earlier static block is not reset
     * when this declaration is reached in textual order.
     */
    private static int[] constants;
}
