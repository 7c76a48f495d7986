package unnamed;

/**
 * The border and frame draws of game e's screens, with BorderRenderer's colours and sizes.
 * A border is a rectangle outline; a box is filled and outlined. In game e's ScaledGraphics an
 * outline is fillArea (as BorderRenderer's bevel draws it) and a fill is drawLine(x, y, w, h);
 * its drawRect is a line to a second point and its fillRect sets the clip.
 */
public final class Painter extends BorderRenderer {
    /** An outline in the colour the caller has set. */
    public static void drawBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.fillArea(x, y, width, height);
    }

    /** A cell frame in the colour the caller has set. */
    public static void drawFrame(int x, int y, int width, int height, ScaledGraphics g) {
        g.fillArea(x, y, width, height);
    }

    public static void drawHighlightBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(highlightValue);
        g.fillArea(x, y, width, height);
    }

    public static void drawShadowBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(shadowColor);
        g.fillArea(x, y, width, height);
    }

    public static void drawDarkBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(darkBorder);
        g.fillArea(x, y, width, height);
    }

    /** A dialog box: the bevelled frame. */
    public static void paintBorder(int x, int y, int width, int height, ScaledGraphics g) {
        drawBevelFrame(x, y, width, height, g);
    }

    /** A message box: a light fill with a dark outline. */
    public static void lightBorder(int x, int y, int width, int height, ScaledGraphics g) {
        g.setColor(lightValue);
        g.drawLine(x, y, width, height);
        g.setColor(darkBorder);
        g.fillArea(x, y, width, height);
    }
}
