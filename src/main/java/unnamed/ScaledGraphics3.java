package unnamed;

/**
 * Game b's graphics wrapper: wraps a Painter2 and multiplies logical coordinates by the shared
 * scale, in the pattern of ScaledGraphics. revision is the image generation that font and image
 * holders compare against to know when to reload.
 */
public final class ScaledGraphics3 {
   public Painter2 target;
   public static int scale;
   public static int revision;
   private static int[] constants;

   static {
      initConstants();
      scale = ConfigSync.intValues[constants[1]];
   }

   public ScaledGraphics3(Painter2 target) {
      this.target = target;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 8;
   }

   public final void setColor(int color) {
      this.target.setFlags(color);
   }

   /** Sets the clip rectangle. */
   public final void fillRect(int x, int y, int width, int height) {
      this.target.setClipRect(x * scale, y * scale, width * scale, height * scale);
   }

   /** Sets the clip rectangle. */
   public final void setClip(int x, int y, int width, int height) {
      this.target.setClipRect(x * scale, y * scale, width * scale, height * scale);
   }

   /** Fills a rectangle in the current colour. */
   public final void drawRect(int x, int y, int width, int height) {
      this.target.strokeRect(x * scale, y * scale, width * scale, height * scale);
   }

   /** Outlines a rectangle in the current colour. */
   public final void setViewport(int x, int y, int width, int height) {
      this.target.fillRect(x * scale, y * scale, width * scale, height * scale);
   }

   public final void drawLine(int x1, int y1, int x2, int y2) {
      this.target.fillPanelRect(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
   }

   /** Fills a rounded rectangle; the arc sizes are scaled too. */
   public final void fillArc(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      this.target.drawBox(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
   }

   /** Outlines a rounded rectangle; the arc sizes are scaled too. */
   public final void drawArc(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      this.target.drawBorder(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
   }

   public final void translate(int x, int y) {
      this.moveTo(x, y);
   }

   public final int getTranslateX() {
      return this.getWidth();
   }

   public final int getTranslateY() {
      return this.getHeight();
   }

   public final void moveTo(int x, int y) {
      this.target.translate(x * scale, y * scale);
   }

   /**
    * The current horizontal translation in logical units: every caller in game b writes
    * moveTo(-g.getWidth(), -g.getHeight()) to go back to the surface's origin.
    */
   public final int getWidth() {
      return this.target.getOriginX() / scale;
   }

   /** The current vertical translation in logical units (see getWidth). */
   public final int getHeight() {
      return this.target.getOriginY() / scale;
   }

   public final void drawImage(ImageData image, int x, int y, int anchor) {
      this.target.drawAligned(image, x * scale, y * scale, anchor);
   }

   /**
    * Draws a region of the image; the source region is scaled along with the destination, so
    * source coordinates are in logical units too.
    */
   public final void drawImage(ImageData image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      this.target.drawImage(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, x * scale, y * scale, anchor);
   }

   public final void drawScaledImage(ImageData image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      this.drawImage(image, srcX, srcY, width, height, transform, x, y, anchor);
   }

   public final void drawCommand(ImageData image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      this.drawImage(image, srcX, srcY, width, height, transform, x, y, anchor);
   }

   public static int widthOf(ImageData image) {
      return image == null ? constants[0] : image.widthInUnits();
   }

   public static int heightOf(ImageData image) {
      return image == null ? constants[0] : image.heightInUnits();
   }
}
