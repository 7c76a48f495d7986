/*
 * Draws on a coarse unit grid by multiplying each coordinate and size by one shared scale factor
 * and forwarding the result to a Painter2 target. The factor is read once in the static
 * initializer from ConfigSync.intValues and is shared by all instances. The two size getters
 * divide the target's values back down by the same factor, and the image size helpers return 0 for
 * a null image.
 */
package unnamed;

public final class ScaledGraphics {
   public Painter2 target;
   /**
    * Static and public, so any change affects every instance at once. It is also the divisor in
    * getWidth and getHeight, which throw ArithmeticException while it is 0.
    */
   public static int scale;
   private static int[] constants;

   static {
      // Must run first, because the next line indexes constants, which is null until this call
      // fills it.
      initConstants();
      scale = ConfigSync.intValues[constants[1]];
   }

   /**
    * With scale 3, drawLine(1, 2, 4, 5) hands (3, 6, 12, 15) to strokeRect.
    */
   public final void drawLine(int x1, int y1, int x2, int y2) {
      int scaledX1 = x1 * scale;
      int scaledY1 = y1 * scale;
      int scaledX2 = x2 * scale;
      int scaledY2 = y2 * scale;
      this.target.strokeRect(scaledX1, scaledY1, scaledX2, scaledY2);
   }

   public final void drawRect(int x, int y, int width, int height) {
      int scaledX = x * scale;
      int scaledY = y * scale;
      int scaledWidth = width * scale;
      int scaledHeight = height * scale;
      // A line from (x, y) to (width, height): the second point is scaled like the first.
      this.target.fillPanelRect(scaledX, scaledY, scaledWidth, scaledHeight);
   }

   /**
    * Leaves target null, so target must be assigned before any drawing call, since each one
    * dereferences it.
    */
   public ScaledGraphics() {
   }

   public final int getWidth() {
      // Integer division truncates: with scale 3, an origin value of 10 gives 3.
      return this.target.getOriginY() / scale;
   }

   public ScaledGraphics(Painter2 target) {
      this.target = target;
   }

   /**
    * Scales all four values and passes them to setClipRect, the same call setClip makes.
    */
   public final void fillRect(int x, int y, int width, int height) {
      int scaledX = x * scale;
      int scaledY = y * scale;
      int scaledWidth = width * scale;
      int scaledHeight = height * scale;
      this.target.setClipRect(scaledX, scaledY, scaledWidth, scaledHeight);
   }

   public final void drawTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      x3 *= scale;
      y3 *= scale;
      this.target.drawFrame(x1, y1, x2, y2, x3, y3);
   }

   public final void setColor(int flags) {
      this.target.setFlags(flags);
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = 0;
      constants[1] = 8;
   }

   public static int getScaledWidth(ImageData image) {
      // Returns 0 for a null image, otherwise the image's heightInUnits taken as is, without
      // scaling.
      return isNull(image) ? constants[0] : image.heightInUnits();
   }

   // A clip in cells (GameScreen3 clips its form with it).
   public final void setClip(int x, int y, int width, int height) {
      this.target.setClipRect(x * scale, y * scale, width * scale, height * scale);
   }

   public final void fillArea(int x, int y, int width, int height) {
      int scaledX = x * scale;
      int scaledY = y * scale;
      int scaledWidth = width * scale;
      int scaledHeight = height * scale;
      this.target.fillRect(scaledX, scaledY, scaledWidth, scaledHeight);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   // Only the first four values are scaled; the last two are passed through unchanged
   public final void fillTriangle(int x1, int y1, int x2, int y2, int unscaled1, int unscaled2) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      this.target.drawBorder(x1, y1, x2, y2, unscaled1, unscaled2);
   }

   public final void moveTo(int x, int y) {
      int scaledX = x * scale;
      int scaledY = y * scale;
      this.target.translate(scaledX, scaledY);
   }

   public final void fillPolygon(int x1, int y1, int x2, int y2, int x3, int y3) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      x3 *= scale;
      y3 *= scale;
      this.target.drawPanel(x1, y1, x2, y2, x3, y3);
   }

   public final int getHeight() {
      return this.target.getOriginX() / scale;
   }

   /**
    * Only the position is scaled; anchor reaches the target unchanged.
    */
   public final void drawImage(ImageData image, int x, int y, int anchor) {
      x *= scale;
      int scaledY = y * scale;
      this.target.drawAligned(image, x, scaledY, anchor);
   }

   public static int getScaledHeight(ImageData image) {
      return isNull(image) ? constants[0] : image.widthInUnits();
   }

   /**
    * Both the source region and the destination point are scaled, while transform and anchor pass
    * through untouched.
    */
   public final void drawImageRegion(ImageData image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      x *= scale;
      y *= scale;
      srcX *= scale;
      srcY *= scale;
      width *= scale;
      height *= scale;
      this.target.drawImage(image, srcX, srcY, width, height, transform, x, y, anchor);
   }
}
