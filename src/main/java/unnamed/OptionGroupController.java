package unnamed;

/**
 * Paints game a's list screens (OptionGroup) and moves through them: up and down move the focus,
 * fire sets the focused option (in an implicit list it also gives the first command to the
 * listener), and the soft keys give the first and last command and F3 the one between.
 */
final class OptionGroupController {
    private static boolean wasPressed = false;
    private static final int backgroundColor = ConfigSync.intValues[0];
    private static final int textColor = ConfigSync.intValues[28];
    private static final int borderColor = ConfigSync.intValues[22];
    private static final int highlightColor = FrameRenderer3.shadowColor;
    private static final int titleBarHeight = ConfigSync.intValues[32];
    private static final int margin = 6;

    static void paint(Canvas5 scCanvas, OptionGroup list) {
        int width = GameLoop3.frameTicks;
        int height = GameLoop3.screenHeight;
        BitmapFont2 font = BitmapFont2.defaultFont;
        int lineHeight = font.getLineHeight() + 2;

        scCanvas.setPalette(backgroundColor);
        scCanvas.fillScaledBox(0, 0, width, height);
        scCanvas.setPalette(highlightColor);
        scCanvas.fillScaledBox(0, 0, width, titleBarHeight);
        scCanvas.setPalette(borderColor);
        scCanvas.drawScaledBox(0, titleBarHeight, width, titleBarHeight);
        String title = list.getTitle();
        if (title != null) {
            font.drawString(scCanvas, title, width / 2, 4, 2);
        }

        int areaTop = titleBarHeight + margin;
        int areaBottom = height - TextLayout.measureHeight() - margin;
        boolean pressed = GameLoop3.initialized2;
        boolean newPress = pressed && !wasPressed;
        wasPressed = pressed;
        int pressX = GameLoop3.frameDelay;
        int pressY = GameLoop3.lastHeight;

        int visible = Math.max(1, (areaBottom - areaTop) / lineHeight);
        int first = Math.max(0, list.getSelectedIndex() - visible + 1);
        for (int i = first; i < list.getOptionCount() && i < first + visible; i++) {
            int y = areaTop + (i - first) * lineHeight;
            if (newPress && pressX >= margin && pressX < width - margin && pressY >= y && pressY < y + lineHeight) {
                list.setSelectedIndex(i);
                select(list);
            }
            if (i == list.getSelectedIndex()) {
                scCanvas.setPalette(highlightColor);
                scCanvas.fillScaledBox(margin, y, width - 2 * margin, lineHeight);
            }
            int x = margin + 2;
            ImageData image = list.getImage(i);
            if (image != null) {
                scCanvas.drawSprite(image, x, y + 1, 0);
                x += Canvas5.widthOf(image) + 2;
            }
            String mark = list.getType() == 3 ? "" : list.isFlagSet(i) ? (list.getType() == 2 ? "[x] " : "(o) ") : (list.getType() == 2 ? "[ ] " : "( ) ");
            scCanvas.setPalette(textColor);
            font.drawString(scCanvas, mark + list.getLabel(i), x, y + 1, 0);
        }

        String[] labels = Descriptor4.labelsOf(list.getItems());
        int choice = TextLayout.drawLines(scCanvas, width, height, labels);
        fireCommand(list, Descriptor4.keyOf(choice, labels));
    }

    static void handleKey(OptionGroup list, int key) {
        int index = list.getSelectedIndex();
        switch (key) {
        case -1:
            if (index > 0) {
                list.setSelectedIndex(index - 1);
            }
            return;
        case -2:
            if (index < list.getOptionCount() - 1) {
                list.setSelectedIndex(index + 1);
            }
            return;
        case -5:
            select(list);
            return;
        case -6:
        case -7:
        case -9:
            fireCommand(list, key);
            return;
        default:
        }
    }

    // A list has no text to type into; a typed character moves the focus to the next option whose
    // label starts with it.
    static void handleChar(OptionGroup list, char c) {
        int count = list.getOptionCount();
        for (int step = 1; step <= count; step++) {
            int i = (list.getSelectedIndex() + step) % count;
            String label = list.getLabel(i);
            if (label != null && label.length() > 0 && Character.toLowerCase(label.charAt(0)) == Character.toLowerCase(c)) {
                list.setSelectedIndex(i);
                return;
            }
        }
    }

    private static void select(OptionGroup list) {
        int index = list.getSelectedIndex();
        if (index < 0 || index >= list.getOptionCount()) {
            return;
        }
        if (list.getType() == 3) {
            list.setFlag(index, true);
            fireCommand(list, -6);
        } else {
            list.setFlag(index, list.getType() != 2 || !list.isFlagSet(index));
        }
    }

    private static void fireCommand(OptionGroup list, int key) {
        Descriptor4 command = Descriptor4.commandOf(key, list.getItems());
        if (command != null) {
            list.fire(command);
        }
    }
}
