package unnamed;

/**
 * Menu panel that lays out seven editable text fields in rows beside a scrolling list of labels.
 * It moves a single focused field with up/down input, pointer hits or the scroller's selection,
 * and on message code 1 sends the text of all seven fields.
 */
public final class ListPanel2 extends GameMenu
    implements Callback3
{

    private String names[];
    private String labels[];
    public ScrollPhysics scroller;
    private int selectedIndex;
    TextField cells[];
    private int originX;
    private int originY;
    private int width;
    private int height;
    private int maxScroll;
    private int columnX;
    public static ListPanel2 instance;
    /**
     * Lookup table used in place of literal numbers and filled once by the static initializer
     * before any instance exists; for example constants[7] is 0, constants[8] is 1 and
     * constants[11] is -1.
     */
    private static int constants[];

    static
    {
        initConstants();
    }

    public ListPanel2()
    {
        // Seven cells, because the send in handleMessage reads cells 0 to 6; labels and names need at
        // least seven entries each.
        cells = new TextField[ListPanel2.constants[0]];
        labels = ConfigSync.stringTable2d[ListPanel2.constants[1]];
        names = ConfigSync.stringTable2d[constants[2]];
        scroller = new ScrollPhysics();
        instance = this;
        // With constants 100 and 40, the panel origin is 100 left of the screen centre, width is
        // the baseline minus 40, and maxScroll is height minus 40.
        originX = GameLoop.centerX - constants[3];
        originY = ConfigSync.intValues[constants[2]];
        height = ConfigSync.intValues[constants[4]];
        width = GameLoop.baseline - constants[5];
        maxScroll = height - constants[5];
        // Halving maxScroll centres each field's column on the screen centre.
        columnX = GameLoop.centerX - maxScroll / constants[6];
        for(int i = constants[7]; i < cells.length; i++)
        {
            cells[i] = new TextField();
            cells[i].caption = labels[i];
            cells[i].left = columnX;
            // Rows are spaced 50 apart starting at 50, so row i sits at (i+1)*50; render uses the
            // same spacing for the labels.
            cells[i].x = (i + constants[8]) * constants[9];
            cells[i].width = maxScroll;
            cells[i].height = GameMenu.centerX + constants[6];
            // Visibility marks focus, since onEvent passes keys only to visible fields; every
            // field starts hidden and field 0 is then shown.
            cells[i].visible = constants[7] != 0;
            cells[i].setState(constants[10]);
            cells[i].setText(names[i]);
            if(i == 0)
                cells[i].visible = constants[8] != 0;
        }

        super.secondButton = new Actor3(StringTable.text068, this, constants[8], null);
    }

    public final void updateButtons()
    {
        // blockedCells[2] moves the selection up and blockedCells[8] moves it down; down wraps
        // from labels.length - 1 back to 0.
        if(GameLoop.blockedCells[constants[6]])
        {
            // Moving up from 0 wraps to the last label, so selectedIndex ranges over 0 to
            // labels.length - 1.
            selectedIndex += constants[11];
            if(selectedIndex < 0)
                selectedIndex = labels.length - constants[8];
            scroller.setTarget(selectedIndex * scroller.divisor);
        } else
        if(GameLoop.blockedCells[constants[12]])
        {
            selectedIndex += constants[8];
            if(selectedIndex > labels.length - constants[8])
                selectedIndex = constants[7];
            scroller.setTarget(selectedIndex * scroller.divisor);
        }
        if(GameLoop.blockedCells[constants[6]] || GameLoop.blockedCells[constants[12]])
        {
            GameLoop.resetPressed();
            for(int i = constants[7]; i < cells.length; i++)
                cells[i].visible = constants[7] != 0;

            // There can be more labels than fields, so a selection past the last field focuses
            // nothing.
            if(selectedIndex < cells.length)
                cells[selectedIndex].visible = constants[8] != 0;
            scroller.setTarget(selectedIndex * scroller.divisor);
        }
        // Pointer hits are tested only when fullscreen2 is set; if several fields match, the last
        // one wins and becomes the only visible field.
        if(GameLoop.collidesWithBlocked(originX, originY, height, width) && GameLoop.fullscreen2)
        {
            for(int i = constants[7]; i < cells.length; i++)
                if(GameLoop.collidesWithBlocked(cells[i].left, cells[i].x, cells[i].width, cells[i].height))
                {
                    selectedIndex = i;
                    for(int j = constants[7]; j < cells.length; j++)
                        cells[j].visible = j == i;
                }

        }
        super.updateButtons();
        // Pressed state is cleared again after the base class has handled its buttons.
        GameLoop.resetPressed();
    }

    public final void show()
    {
        super.show();
        scroller.reset();
    }

    public final void render(ScaledRenderer g)
    {
        g.setMode(constants[7]);
        g.drawLine(constants[7], constants[7], GameLoop.screenWidth, GameLoop.baseline);
        GameLoop.drawScene(g);
        WindowFrameRenderer.drawRaisedFrame(originX, originY, height, width, g);
        BitmapFont3.fontMono.drawText(g, StringTable.text068, GameLoop.centerX, originY + constants[13], constants[6]);
        // The scroller is reconfigured on every frame with one 50-unit item per label, in an area
        // starting 25 below the panel's top edge.
        scroller.configure(labels.length, constants[9], originX, originY + constants[14], height, width - constants[14], constants[8] != 0, constants[7]);
        scroller.renderToRect(g, originX, originY + constants[14], height, width - constants[14]);
        // Each label is drawn 13 above its field's row, and the final label is drawn in the bold
        // font instead of the medium one.
        for(int i = constants[7]; i < labels.length; i++)
            if(i != labels.length - constants[8])
                BitmapFont3.fontMedium.drawText(g, labels[i], GameLoop.centerX, (i + constants[8]) * constants[9] - constants[15], constants[6]);
            else
                BitmapFont3.fontBold.drawText(g, labels[i], GameLoop.centerX, (i + constants[8]) * constants[9] - constants[15], constants[6]);

        for(int i = constants[7]; i < cells.length; i++)
            cells[i].draw(g);

        super.render(g);
    }

    public final void onEvent(int key)
    {
        super.onEvent(key);
        for(int i = constants[7]; i < cells.length; i++)
            if(cells[i].visible)
                cells[i].handleKey(key);

    }

    public final void onResume()
    {
        super.onResume();
        // advance the shared scroll position and wrap it past three screen widths
        Board.tickCounter += constants[8];
        if(Board.tickCounter > GameLoop.screenWidth * constants[10] + constants[3])
            Board.tickCounter = constants[3];
        for(int i = constants[7]; i < cells.length; i++)
            cells[i].update();

        new ViewDefaults();
        // While the scroller reports itself visible or active, its tileSize becomes the selection,
        // narrowed to a byte, so values above 127 wrap around.
        ViewDefaults prc = scroller.step();
        if(prc.visible || prc.active)
            selectedIndex = (byte)prc.tileSize;
        scroller.advance();
        // A selection of -1 removes focus from every field.
        if(selectedIndex == constants[11])
            for(int i = constants[7]; i < cells.length; i++)
                cells[i].visible = constants[7] != 0;

    }

    public final void handleMessage(int code, Object data)
    {
        switch(code)
        {
        case 1: // '\001'
            // The constant indices resolve to fields 0, 1, 2, 3, 4, 5 and 6, in that order, so
            // this call needs at least seven fields.
            PacketSender4.getInstance().sendStringSeven(cells[constants[7]].getText(), cells[constants[8]].getText(), cells[constants[6]].getText(), cells[constants[10]].getText(), cells[constants[16]].getText(), cells[constants[17]].getText(), cells[constants[18]].getText());
            // After sending, the game is unpaused and the current screen is refreshed.
            GameLoop.paused = constants[7] != 0;
            Board.getScreen().update();
            break;
        }
    }

    /**
     * Sets the nineteen lookup values; every other member reads this table, so it has to run
     * before anything else in the class.
     */
    private static void initConstants()
    {
        (constants = new int[19])[0] = 7;
        constants[1] = 18;
        constants[2] = 19;
        constants[3] = 100;
        constants[4] = 64;
        constants[5] = 40;
        constants[6] = 2;
        constants[7] = 0;
        constants[8] = 1;
        constants[9] = 50;
        constants[10] = 3;
        constants[11] = -1;
        constants[12] = 8;
        constants[13] = 10;
        constants[14] = 25;
        constants[15] = 13;
        constants[16] = 4;
        constants[17] = 5;
        constants[18] = 6;
    }


}
