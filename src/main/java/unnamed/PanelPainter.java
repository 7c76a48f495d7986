package unnamed;

/**
 * The login form's panel: a bevelled box with a line under its header at headerY (game e's
 * ScaledGraphics.drawLine fills a box given by its corner, width and height).
 */
public final class PanelPainter {
   private PanelPainter() {
   }

   public static void drawPanel(int x, int y, int width, int height, int headerY, ScaledGraphics g) {
      BorderRenderer.drawBevelFrame(x, y, width, height, g);
      BorderRenderer.drawAccentLine(x, headerY, width, 1, g);
   }
}
