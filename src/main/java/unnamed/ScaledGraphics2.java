/*
 * Wraps a Painter2 so callers can draw in logical units. Each drawing method multiplies its
 * positions and sizes by the shared static scale and forwards them to a canvas method, while
 * angles, transforms, anchors and flag values pass through unscaled. The static block fills the
 * index table first and then reads scale from ConfigSync.intValues, so scale is set once per class
 * load and shared by every instance. getWidth and getHeight go the other way, dividing the canvas
 * origin by scale. The static size helpers return an image's own unit size, or a fixed value for
 * null.
 */
package unnamed;

public class ScaledGraphics2 {
   /**
    * Filled by initConstants. Index 1 selects the ConfigSync entry that becomes scale, and index 0
    * is the size that widthOf and heightOf report for a null image.
    */
   private static int[] constants;
   public Painter2 canvas;
   /**
    * Shared by all instances. If it is zero, getWidth and getHeight throw ArithmeticException on
    * the division.
    */
   public static int scale;

   /**
    * All four values are scaled and then passed to the canvas's setClipRect. At scale 2, (3, 4,
    * 10, 5) becomes (6, 8, 20, 10).
    */
   public final void fillRect(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.canvas.setClipRect(x, y, width, height);
   }

   public final void drawImage(ImageData image, int x, int y, int anchor) {
      x *= scale;
      y *= scale;
      this.canvas.drawAligned(image, x, y, anchor);
   }

   /**
    * Scales all six values, which are three x/y pairs, before calling drawFrame.
    */
   public final void drawArc(int x1, int y1, int x2, int y2, int x3, int y3) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      x3 *= scale;
      y3 *= scale;
      this.canvas.drawFrame(x1, y1, x2, y2, x3, y3);
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   public final void moveTo(int x, int y) {
      x *= scale;
      y *= scale;
      this.canvas.translate(x, y);
   }

   /**
    * The source rectangle and the destination are both scaled, so the image data is addressed in
    * painter pixels. transform and anchor are passed on unchanged.
    */
   public final void drawImage(ImageData image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
      destX *= scale;
      destY *= scale;
      srcX *= scale;
      srcY *= scale;
      width *= scale;
      height *= scale;
      this.canvas.drawImage(image, srcX, srcY, width, height, transform, destX, destY, anchor);
   }

   public final void drawShape(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.canvas.strokeRect(x, y, width, height);
   }

   /**
    * Must run before the static block reads scale, because that read indexes this array.
    */
   private static void initConstants() {
      constants = new int[2];
      constants[0] = (1 ^ 0x5E) & ~(0xE1 ^ 0xBE);
      constants[1] = 0x42 ^ 0x7C ^ 0x3F ^ 9;
   }

   public ScaledGraphics2(Painter2 painter) {
      this.canvas = painter;
   }

   /**
    * The painter's x origin in units (callers undo a translation with moveTo(-getWidth(),
    * -getHeight())). Integer division truncates. For example, an origin of 241 at scale 2 gives 120.
    */
   public final int getWidth() {
      return this.canvas.getOriginX() / scale;
   }

   /**
    * Does not apply scale. A non-null image answers through widthInUnits, and a null one gets
    * constants[0] without any call.
    */
   public static int widthOf(ImageData image) {
      int width;
      if (isNull(image)) {
         width = constants[0];
         "".length();
         if (("   ".length() & ~"   ".length()) < -" ".length()) {
            return (0x21 ^ 0x24) & ~(0xBD ^ 0xB8);
         }
      } else {
         width = image.widthInUnits();
      }

      return width;
   }

   /**
    * Scales both endpoints and passes them to fillPanelRect.
    */
   public final void drawLine(int x1, int y1, int x2, int y2) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      this.canvas.fillPanelRect(x1, y1, x2, y2);
   }

   /**
    * The y counterpart of getWidth(). Integer division truncates in the same way.
    */
   public final int getHeight() {
      return this.canvas.getOriginY() / scale;
   }

   public final void fillArc(int x1, int y1, int x2, int y2, int x3, int y3) {
      x1 *= scale;
      y1 *= scale;
      x2 *= scale;
      y2 *= scale;
      x3 *= scale;
      y3 *= scale;
      this.canvas.drawPanel(x1, y1, x2, y2, x3, y3);
   }

   public static int heightOf(ImageData image) {
      int height;
      if (isNull(image)) {
         height = constants[0];
         "".length();
         if ("   ".length() < "   ".length()) {
            return (0xEB ^ 0x95 ^ 0xFC ^ 0x9E) & (0xA6 ^ 0x82 ^ 0xAA ^ 0x92 ^ -" ".length());
         }
      } else {
         height = image.heightInUnits();
      }

      return height;
   }

   /**
    * Only position and size are scaled. startAngle and arcAngle reach drawBorder as given.
    */
   public final void drawRoundRect(int x, int y, int width, int height, int startAngle, int arcAngle) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.canvas.drawBorder(x, y, width, height, startAngle, arcAngle);
   }

   /**
    * The value goes to setFlags unscaled. setColor routes through here as well.
    */
   public final void setAlpha(int value) {
      this.canvas.setFlags(value);
   }

   public final void drawOval(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.canvas.fillRect(x, y, width, height);
   }

   /**
    * Leaves canvas null, so any draw call on this instance throws NullPointerException until
    * canvas is assigned.
    */
   public ScaledGraphics2() {
   }

   /** The same draws under the names the world's block states and shots use (BlockState, Projectile3). */
   public final void drawRegion(ImageData image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
      this.drawImage(image, srcX, srcY, width, height, transform, destX, destY, anchor);
   }

   public final void drawSprite(ImageData image, int srcX, int srcY, int width, int height, int transform, int destX, int destY, int anchor) {
      this.drawImage(image, srcX, srcY, width, height, transform, destX, destY, anchor);
   }

   public final void setColor(int value) {
      this.setAlpha(value);
   }

   /**
    * A static overload that reports an image's size in units. It is unrelated to the instance
    * getWidth(), which reads the canvas origin.
    */
   public static int getWidth(ImageData image) {
      return widthOf(image);
   }

   public static int getHeight(ImageData image) {
      return heightOf(image);
   }

   /**
    * A filled rectangle (Sprite9's time-out overlay, the map screen's ground and markers): the
    * canvas's strokeRect fills, as in drawShape (its fillRect draws the outline).
    */
   public final void drawRect(int x, int y, int width, int height) {
      x *= scale;
      y *= scale;
      width *= scale;
      height *= scale;
      this.canvas.strokeRect(x, y, width, height);
   }

   static {
      // The order matters here: the next line indexes constants[1], which initConstants has only
      // just filled.
      initConstants();
      scale = ConfigSync.intValues[constants[1]];
   }
}
