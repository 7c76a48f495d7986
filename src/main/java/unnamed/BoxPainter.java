package unnamed;

/**
 * Draws game a's text input boxes: a filled box with an outline (light while the box takes keys,
 * dark otherwise) and the text at the given point in the default font.
 */
public final class BoxPainter {
    private static final int FILL = 0xFFFFFF;
    private static final int ACTIVE = 0x000000;
    private static final int INACTIVE = 0x808080;

    public static void drawLabeledBox(final Canvas5 canvas, final boolean active, final int x, final int y, final int width, final int height, final int textX, final int textY, final String text) {
        canvas.setPalette(FILL);
        canvas.fillScaledRect(x, y, width, height);
        canvas.setPalette(active ? ACTIVE : INACTIVE);
        canvas.drawScaledRect(x, y, width, height);
        BitmapFont2.defaultFont.drawString(canvas, text, textX, textY, 0);
    }

    /** The one-line box: its height is the font's line height and a margin. */
    public static void drawInputBox(final Canvas5 canvas, final boolean active, final int x, final int y, final int width, final int textX, final int textY, final String text) {
        drawLabeledBox(canvas, active, x, y, width, BitmapFont2.defaultFont.getLineHeight() + 4, textX, textY, text);
    }
}
