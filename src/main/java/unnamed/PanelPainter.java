package unnamed;

/** The login form's panel: a bevelled box with a line under its header at headerY. */
public final class PanelPainter {
   private PanelPainter() {
   }

   public static void drawPanel(int x, int y, int width, int height, int headerY, ScaledGraphics g) {
      BorderRenderer.drawBevelFrame(x, y, width, height, g);
      BorderRenderer.drawAccentLine(x, headerY, x + width, headerY, g);
   }
}
