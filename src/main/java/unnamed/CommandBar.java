package unnamed;

/**
 * Game d's command bar under a text box (TextFieldPainter): the bottom strip, Unit.lastValue
 * high, split into one cell per label; a pending press inside a cell picks that label.
 */
final class CommandBar {
    // The bar's height: the text box above it ends this far over the bottom.
    static int getMargin() {
        return Unit.lastValue;
    }

    // Draws the labels in the bar at the bottom of height; returns the index of the label hit by
    // the pending press, or -1.
    static int layoutLines(ScaledCanvas g, int width, int height, String[] labels) {
        int y = height - Unit.lastValue;
        g.setColor(FrameRenderer.shadowColor);
        g.drawRect(0, y, width, Unit.lastValue);
        g.setColor(FrameRenderer.borderColor);
        g.drawLine(0, y, width, y);
        int selected = -1;
        if (labels == null || labels.length == 0) {
            return selected;
        }
        int count = labels.length;
        for (int i = 0; i < count; i++) {
            // Equal cells, the last taking the remainder; the first is drawn left, the last right.
            int cellWidth = width / count;
            int cellX = i * cellWidth;
            if (i == count - 1) {
                cellWidth = width - cellX;
            }
            int align = count == 1 ? 2 : i == 0 ? 0 : i == count - 1 ? 1 : 2;
            int textX = align == 0 ? 2 : align == 1 ? width - 2 : cellX + cellWidth / 2;
            String label = labels[i] == null ? "" : labels[i];
            BitmapFont4.constantFour.drawString(g, label, textX, y + 2, align);
            if (ActionController2.intersects(cellX, y, cellWidth, Unit.lastValue)) {
                selected = i;
            }
        }
        return selected;
    }
}
