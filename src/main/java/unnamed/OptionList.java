package unnamed;

/**
 * The command bar at the foot of game a's form screens: the first command on the left, the last
 * on the right. A press on one of them picks it.
 */
final class OptionList {
    private static final int padding = 3;
    private static boolean wasPressed = false;

    static int getHeight() {
        return BitmapFont2.defaultFont.getLineHeight() + 2 * padding;
    }

    /**
     * Draws the bar with labels (none when null) and returns the index of the label that a press
     * has just landed on, or -1.
     */
    static int drawOptions(Canvas5 scCanvas, int width, int height, String[] labels) {
        int barHeight = getHeight();
        int top = height - barHeight;
        scCanvas.setPalette(ConfigSync.intValues[29]);
        scCanvas.fillScaledBox(0, top, width, barHeight);
        scCanvas.setPalette(ConfigSync.intValues[22]);
        scCanvas.drawScaledBox(0, top, width, top);

        boolean pressed = GameLoop3.initialized2;
        // Only the moment of the press counts, so holding the pointer down picks once.
        boolean newPress = pressed && !wasPressed;
        wasPressed = pressed;
        if (labels == null || labels.length == 0) {
            return -1;
        }

        int chosen = -1;
        int pressX = GameLoop3.frameDelay;
        int pressY = GameLoop3.lastHeight;
        for (int i = 0; i < labels.length; i++) {
            boolean right = i > 0;
            int x = right ? width - padding : padding;
            BitmapFont2.defaultFont.drawString(scCanvas, labels[i], x, top + padding, right ? 1 : 0);
            boolean inHalf = right ? pressX >= width / 2 : pressX < width / 2;
            if (newPress && pressY >= top && inHalf) {
                chosen = i;
            }
        }
        return chosen;
    }
}
