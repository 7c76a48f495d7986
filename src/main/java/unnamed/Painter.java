package unnamed;

/**
 * The border and frame draws of game e's screens, with BorderRenderer's colours and sizes.
 * A border is a rectangle outline; a box is filled and outlined.
 */
public final class Painter extends BorderRenderer {
    /** An outline in the colour the caller has set. */
    public static void drawBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.drawRect(x, y, width, height);
    }

    /** A cell frame in the colour the caller has set. */
    public static void drawFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.drawRect(x, y, width, height);
    }

    public static void drawHighlightBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(highlightValue);
        g.drawRect(x, y, width, height);
    }

    public static void drawShadowBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.drawRect(x, y, width, height);
    }

    public static void drawDarkBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(darkBorder);
        g.drawRect(x, y, width, height);
    }

    /** A dialog box: the bevelled frame. */
    public static void paintBorder(int x, int y, int width, int height, ScaledGraphics g) {
        drawBevelFrame(x, y, width, height, g);
    }

    /** A message box: a light fill with a dark outline. */
    public static void lightBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(lightValue);
        g.fillRect(x, y, width, height);
        g.setColor(darkBorder);
        g.drawRect(x, y, width, height);
    }
}
