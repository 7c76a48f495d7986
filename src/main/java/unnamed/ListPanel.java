/*
 * Drives a two-field input screen. initFrames clears both fields, wraps the title, stores the soft
 * keys and registers this panel as ActionController2's active handler. layoutFrames sizes the
 * label column and margin, then positions both fields. Each update picks the selected field by key
 * or tap, advances only that field and places the soft keys. paint draws the message box, labels
 * and fields, and applyCode sends key codes to the selected field only. initFrames wraps with the
 * current rowY, which layoutFrames sets, so the wrap width depends on which of the two was called
 * last.
 */
package unnamed;

// Screen with a wrapped message and two labelled text fields; the selected field gets the key input.
public final class ListPanel extends ActionController implements Drawable
{
    public ScrollingTextField leftFrame;
    public ScrollingTextField rightFrame;

    // line wrapping fields
    private String[] lines;
    private int linesPerCol;    // number of wrapped message lines

    private int state;          // selected field (0 = leftFrame, 1 = rightFrame)
    private int rowY;           // left edge x offset of the text column
    private int baseY;          // width of the wider of the two labels

    public ListPanel()
    {
        new Widget2("", 1000, null);
        leftFrame = new ScrollingTextField();
        rightFrame = new ScrollingTextField();
    }

    public final void initFrames(String title, Widget2 softKeyLeft,
            Widget2 softKeyRight, int modeLeft, int modeRight)
    {
        leftFrame.setText("");
        leftFrame.setMode(modeLeft);
        rightFrame.setText("");
        rightFrame.setMode(modeRight);
        // Wrap width is the screen width minus three margins; with maxLevel 176 and rowY 10 that
        // is 146. Before layoutFrames first runs, rowY is 0.
        lines = BitmapFont4.constantFour.split(title,
                ActionController2.maxLevel - rowY * 3);
        // The line count sets the message box height in paint at 13 pixels per line.
        linesPerCol = BitmapFont4
                .constantFour.segment(title,
                        ActionController2.maxLevel - rowY * 3).size();
        // The soft keys go in the inherited first and third slots; second is filled with the
        // selected field's subcomponent.
        super.first = softKeyLeft;
        super.third = softKeyRight;
        ActionController2.activeHandler = this;
    }

    public final void layoutFrames(String textLeft, String textRight)
    {
        // The label column takes the larger of the two label scores, so both fields start at the
        // same x; scores 30 and 42 give 42.
        baseY = (BitmapFont4.constantFour.score(textLeft) > BitmapFont4
                .constantFour
                .score(textRight)) ? BitmapFont4
                .constantFour
                .score(textLeft) : BitmapFont4
                .constantFour
                .score(textRight);
        // Margin is 40, or 10 on screens 176 or narrower; state 0 selects the left field.
        rowY = 40;
        state = 0;
        if (ActionController2.maxLevel <= 176)
        {
            rowY = 10;
        }
        // Field x is margin + label column + 10; with rowY 10 and baseY 42 that is 62.
        leftFrame.originX = rowY + baseY + 10;
        // pixelWidth acts as the field's y when painting labels and hit testing. The right field
        // sits baseOffset + 7 below the left, leaving 5 pixels between fields of height baseOffset
        // + 2.
        leftFrame.pixelWidth = ActionController2.screenHeight
                - 2 * Unit.baseOffset - 50;
        // Chosen so the field ends at maxLevel - rowY - 10, leaving 10 pixels before the right
        // margin.
        leftFrame.boundsWidth = ActionController2.maxLevel - 2 * rowY - baseY
                - 20;
        // Only the left field starts running, matching state 0; update sets the right field's
        // flag.
        leftFrame.running = true;
        leftFrame.availableWidth = Unit.baseOffset + 2;
        leftFrame.label = textLeft;
        rightFrame.originX = rowY + baseY + 10;
        rightFrame.pixelWidth = (ActionController2.screenHeight - Unit.baseOffset
                - 43);
        rightFrame.boundsWidth = ActionController2.maxLevel - 2 * rowY - baseY
                - 20;
        rightFrame.availableWidth = Unit.baseOffset + 2;
        rightFrame.label = textRight;
        super.second = leftFrame.subComponent;
    }

    @Override
    public final void update()
    {
        // If both keys are down, index 8 is checked last, so the right field wins.
        if (ActionController2.keysPressed[2])
        {
            state = 0;
        }
        if (ActionController2.keysPressed[8])
        {
            state = 1;
        }
        if (state == 0)
        {
            leftFrame.running = true;
            rightFrame.running = false;
            super.second = leftFrame.subComponent;
            leftFrame
                    .advanceFrame();
        }
        else
        {
            leftFrame.running = false;
            rightFrame.running = true;
            super.second = rightFrame.subComponent;
            rightFrame
                    .advanceFrame();
        }
        // hit test on both fields
        if (ActionController2.drawEnabled && ActionController2.loaded && ActionController2.hitDetected)
        {
            // A tap changes state only after this tick's advanceFrame, so the running flags and
            // middle soft key follow on the next update. A tap inside both fields picks the right
            // one.
            if (ActionController2.intersects(leftFrame.originX,
                    leftFrame.pixelWidth,
                    leftFrame.boundsWidth,
                    leftFrame.availableWidth))
            {
                state = 0;
            }
            if (ActionController2.intersects(rightFrame.originX,
                    rightFrame.pixelWidth,
                    rightFrame.boundsWidth,
                    rightFrame.availableWidth))
            {
                state = 1;
            }
        }
        // Soft key positions are recomputed every tick: centre - 160, centre - 35 and centre + 88,
        // all at screenHeight - 26.
        if (first != null)
        {
            first.right = ActionController2.maxLevel / 2
                    - 160;
            first.left = ActionController2.screenHeight
                    - 26;
        }
        if (third != null)
        {
            third.right = ActionController2.maxLevel / 2
                    - 35;
            third.left = ActionController2.screenHeight
                    - 26;
        }
        if (super.second != null)
        {
            super.second.right = ActionController2.maxLevel / 2
                    + 88;
            super.second.left = ActionController2.screenHeight
                    - 26;
        }
        super.update();
    }

    @Override
    public final void paint(
            ScaledCanvas canvas)
    {
        // The top rises 13 pixels per line while the height grows by the same amount, so the
        // bottom stays at screenHeight - 5 - lastValue.
        ActionController2.worldState
                .drawLabelList(canvas, rowY,
                        ActionController2.screenHeight
                                - 85
                                - Unit.lastValue
                                - linesPerCol
                                * 13,
                        ActionController2.maxLevel - (rowY << 1),
                        80 + linesPerCol * 13, lines, null);
        // The label starts at rowY + 5, 5 pixels below the field top, with stringTable[290]
        // appended.
        BitmapFont4.constantFour
                .drawString(
                        canvas,
                        leftFrame.label
                                + ConfigSync.stringTable[290],
                        leftFrame.originX - baseY
                                - 5,
                        leftFrame.pixelWidth + 5, 0);
        leftFrame.draw(canvas);
        // Drawn over the full screen after the left field, so the right field and its label paint
        // above it.
        canvas.drawEllipse(0, 0, ActionController2.maxLevel,
                ActionController2.screenHeight);
        BitmapFont4.constantFour.drawString(
                canvas, rightFrame.label
                        + ConfigSync.stringTable[290],
                rightFrame.originX - baseY - 5,
                rightFrame.pixelWidth + 5, 0);
        rightFrame.draw(canvas);
        super.paint(canvas);
    }

    @Override
    public final void applyCode(int noti)
    {
        // The unselected field never sees key codes; the base class also receives each one.
        if (state == 0)
        {
            leftFrame.handleKey(noti);
        }
        else
        {
            rightFrame.handleKey(noti);
        }
        super.applyCode(noti);
    }

    @Override
    public final void handleMessage(int value1,
            Object value2)
    {}
}
