/*
 * Declares the drawing operations an implementation must provide: shapes, lines, arcs and
 * ImageData blits, given coordinates, sizes, angles and a color. No behavior is defined here.
 */
package unnamed;

public interface Canvas2 {
   void drawRect(int x, int y, int width, int height);

   void drawLine(int x1, int y1, int x2, int y2, int color);

   void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle, int color);

   void drawImage(ImageData image, int x, int y);

   void drawOval(int x, int y, int width, int height, int color);

   void fillRect(int x, int y, int width, int height, int color);

   void fillPolygon(int x1, int y1, int x2, int y2, int x3, int y3, int color, boolean filled);

   void drawImageScaled(ImageData image, int x, int y, int width, int height, int sourceX, int sourceY, int color);
}
