package unnamed;

/**
 * Game d's graphics wrapper: wraps a Painter2 and multiplies logical coordinates by the shared
 * scale, which the slot adapter and UnitScaler publish.
 */
public final class ScaledCanvas {
   public Painter2 canvas;
   public static int scale;

   static {
      scale = ConfigSync.intValues[8];
   }

   public ScaledCanvas() {
   }

   public ScaledCanvas(Painter2 canvas) {
      this.canvas = canvas;
   }

   public final void setColor(int color) {
      this.canvas.setFlags(color);
   }

   // Rectangle outline (Painter2's own fillRect): the raised borders' rings round a cell's colour.
   public final void fillRect(int x, int y, int width, int height) {
      this.canvas.fillRect(x * scale, y * scale, width * scale, height * scale);
   }

   // Filled rectangle, as its callers use it for backgrounds and bars.
   public final void drawRect(int x, int y, int width, int height) {
      this.canvas.strokeRect(x * scale, y * scale, width * scale, height * scale);
   }

   // Sets the clip rectangle.
   public final void drawEllipse(int x, int y, int width, int height) {
      this.canvas.setClipRect(x * scale, y * scale, width * scale, height * scale);
   }

   public final void drawLine(int x1, int y1, int x2, int y2) {
      this.canvas.fillPanelRect(x1 * scale, y1 * scale, x2 * scale, y2 * scale);
   }

   // Filled rounded rectangle (the host's panel: a filled box, as e's ScaledGraphics.fillPolygon).
   public final void fillBox(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      this.canvas.drawPanel(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
   }

   // Rounded rectangle outline (the host's frame: a box outline).
   public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      this.canvas.drawFrame(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
   }

   // Rounded rectangle outline (a speech bubble's border; e's twin TextPanel2 draws it with drawTriangle = drawFrame).
   public final void fillArc(int x, int y, int width, int height, int arcWidth, int arcHeight) {
      this.canvas.drawFrame(x * scale, y * scale, width * scale, height * scale, arcWidth * scale, arcHeight * scale);
   }

   public final void translate(int x, int y) {
      this.canvas.translate(x * scale, y * scale);
   }

   // The translation's x, in logical units (callers undo a translation with these two).
   public final int getHeight() {
      return this.canvas.getOriginX() / scale;
   }

   // The translation's y, in logical units.
   public final int getWidth() {
      return this.canvas.getOriginY() / scale;
   }

   public final void drawImage(ImageData image, int x, int y, int anchor) {
      this.canvas.drawAligned(image, x * scale, y * scale, anchor);
   }

   // Draws a region of the image; the source region is in logical units like the destination.
   public final void drawSprite(ImageData image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
      this.canvas.drawImage(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, x * scale, y * scale, anchor);
   }

   public static int widthOf(ImageData image) {
      return image == null ? 0 : image.widthInUnits();
   }

   public static int heightOf(ImageData image) {
      return image == null ? 0 : image.heightInUnits();
   }
}
