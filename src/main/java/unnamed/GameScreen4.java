/*
 * A menu screen with a panel, a title box and one bar per menu entry. activate sizes and centres
 * the panel from CoreEngine's width and height, builds two labels, and restores the highlighted
 * row from a stored byte. update moves the highlight on certain slot flags or from the pointer
 * position, and confirms when the pointer is over the bars. Confirming goes through
 * handleMessage(1000) to sendStatus, which stores the code under statusKey so that the next
 * activate can read it back. The layout fields stay zero until activate runs, and every number
 * comes from intConstants, which the static initializer fills.
 */
package unnamed;

public final class GameScreen4 extends ClickableWidget implements Renderable
{
    /**
     * Left edge of the panel: half the screen width minus half of originY.
     */
    private int originX;
    /**
     * Index of the highlighted menu row; -1 highlights no row, because render compares each row
     * index to this value.
     */
    private int frameCounter;
    /**
     * Panel width, 170 or 126, which activate halves to centre the panel.
     */
    private int originY;
    /**
     * Top edge of the panel; the title and the rows are offset from it.
     */
    private int offsetY;
    /**
     * Panel height: 200 or 160, plus 35 outside Android.
     */
    private int scrollY;

    public GameScreen4()
    {
        // Starts from ConfigSync.intValues[1]; activate always overwrites it.
        this.frameCounter = ConfigSync.intValues[GameScreen4.intConstants[0]];
    }

    @Override
    public final void activate()
    {
        // Copied before setMode, which may change CoreEngine state.
        Context.lastBaseValue = CoreEngine.baseValue;

        // Mode 2 switches to mode 0; any other mode switches to the previous statusCode.
        CoreEngine.setMode(CoreEngine.mode == GameScreen4.intConstants[5] ? GameScreen4.intConstants[2] : Status.statusCode);

        super.activate();

        Context.pendingRef = null;

        // Status.statusCode is read by setMode above before being rerolled here, so setMode gets the
        // previous value. millis % 9 gives 0..8, and 5 or 6 become 4.
        Status.statusCode = (byte)(System.currentTimeMillis() % 9);
        while (Status.statusCode == GameScreen4.intConstants[11] || Status.statusCode == GameScreen4.intConstants[13]) {
            Status.statusCode = (byte)GameScreen4.intConstants[9];
        }

        // intConstants[0] is 1, so this always passes true.
        Context.setEnabled(GameScreen4.intConstants[0] != 0);
        // 100 is the low end of the range onTick counts through.
        Context.tickCounter = GameScreen4.intConstants[19];

        this.originY = GameScreen4.intConstants[20];
        this.scrollY = GameScreen4.intConstants[21];

        // The smaller 126 by 160 panel is used when the width is exactly 128 or the height is at
        // most 208.
        if (CoreEngine.frameRate == GameScreen4.intConstants[22] || CoreEngine.baseValue <= GameScreen4.intConstants[23]) {
            this.originY = GameScreen4.intConstants[24];
            this.scrollY = GameScreen4.intConstants[25];
        }

        if (!PlatformHelper.isAndroid()) {
            // Outside Android the panel is one 35-px row pitch taller, which fits the fourth row
            // that update allows there.
            this.scrollY += GameScreen4.intConstants[26];
        }

        // Example: width 240, height 320, not Android, so originY is 170 and scrollY is 235;
        // originX = 120-85 = 35 and offsetY = 160-117 = 43, with integer division dropping the
        // half.
        this.originX = CoreEngine.frameRate / GameScreen4.intConstants[5] - this.originY / GameScreen4.intConstants[5];
        this.offsetY = CoreEngine.baseValue / GameScreen4.intConstants[5] - this.scrollY / GameScreen4.intConstants[5];
        // Short screens lift the panel 10 px further.
        if (CoreEngine.baseValue <= GameScreen4.intConstants[27]) {
            this.offsetY -= GameScreen4.intConstants[1];
        }

        // With sound enabled the first label gets no text, built from a zero-length char array.
        String titleLabel = CoreEngine.soundEnabled ? new String(new char[GameScreen4.intConstants[2]]) : StringConstants.titleText;

        // Label2 gets this screen and id 1000, which is the id handleMessage confirms on; the
        // second label gets CoreEngine.instance and id 8885.
        super.hoverArea = new Label2(titleLabel, this, GameScreen4.intConstants[28], null);
        super.bounds = new Label2(StringConstants.secondButtonLabel, CoreEngine.instance, GameScreen4.intConstants[29], null);

        // -1 leaves no row highlighted; with sound off, row 0 is highlighted instead.
        this.frameCounter = GameScreen4.intConstants[30];
        if (!CoreEngine.soundEnabled) {
            this.frameCounter = GameScreen4.intConstants[2];
        }
        // The stored choice is highlighted again (row 3 is stored as 4 outside Android).
        byte[] stored = FileStore2.readBytes(statusKey());
        // A missing or empty record keeps the default set above.
        if (stored != null && stored.length > 0) {
            this.frameCounter = !PlatformHelper.isAndroid() && stored[0] == GameScreen4.intConstants[9] ? GameScreen4.intConstants[7] : stored[0];
        }
    }

    @Override
    public final void update()
    {
        // Android lists three rows and other platforms four; every index update sets is kept below
        // this count.
        int slotCount = PlatformHelper.isAndroid() ? GameScreen4.intConstants[7] : GameScreen4.intConstants[9];
        // Any of slot flags 2, 4, 6 or 8 steps to the next row and wraps: from -1 to 0, and from 3
        // to 0 when there are four rows.
        if (CoreEngine.activeSlots[GameScreen4.intConstants[5]] || CoreEngine.activeSlots[GameScreen4.intConstants[9]]
            || CoreEngine.activeSlots[GameScreen4.intConstants[13]] || CoreEngine.activeSlots[GameScreen4.intConstants[16]])
        {
            this.frameCounter = (this.frameCounter + GameScreen4.intConstants[0]) % slotCount;
        }

        // Hit box: x originX+10, y offsetY+45, width originY-20, height slotCount*35.
        if (CoreEngine.isDialogOpen && CoreEngine.isBlocked(this.originX + GameScreen4.intConstants[1],
            this.offsetY + GameScreen4.intConstants[41], this.originY - GameScreen4.intConstants[37],
            slotCount * GameScreen4.intConstants[26]))
        {
            if (CoreEngine.isDebug) {
                // Maps CoreEngine.offsetX, measured against the box top at offsetY+45, to a 35-px
                // band. Example: offsetY 43 and offsetX 160 give (160-88)/35 = 2. Division
                // truncates toward zero, so up to 34 px above the box also gives 0; the clamps
                // keep the index in 0..slotCount-1.
                this.frameCounter = (CoreEngine.offsetX - (this.offsetY + GameScreen4.intConstants[41])) / GameScreen4.intConstants[26];
                if (this.frameCounter < 0) {
                    this.frameCounter = GameScreen4.intConstants[2];
                }
                if (this.frameCounter >= slotCount) {
                    this.frameCounter = slotCount - GameScreen4.intConstants[0];
                }
            }
            // A hit always confirms; without debug, the row already highlighted is the one
            // confirmed.
            handleMessage(GameScreen4.intConstants[28], null);
        }

        super.update();
        CoreEngine.resetFlags();
    }

    @Override
    public final void render(ScaledGraphics graphics)
    {
        graphics.setColor(GameScreen4.intConstants[2]);
        // Clears the whole screen to colour 0 before the scene and the panel are drawn.
        graphics.fillRect(GameScreen4.intConstants[2], GameScreen4.intConstants[2], CoreEngine.frameRate, CoreEngine.baseValue);

        CoreEngine.drawScene(graphics);
        BorderRenderer.render(this.originX, this.offsetY, this.originY, this.scrollY, graphics);

        String titleText = ConfigSync.stringTable[GameScreen4.intConstants[31]];

        int titleW = BitmapFont5.titleFont.measureText(titleText);

        graphics.setColor(BorderRenderer.shadowColor);
        // The title box reaches 12 px left and 10 px right of the text (width titleW+22) and is 24
        // high at offsetY+7. Example: titleW 60 and centre 120 give x 78 and a right edge at 160.
        // The outline below uses the same geometry.
        graphics.fillPolygon(CoreEngine.frameCount - titleW / GameScreen4.intConstants[5] - GameScreen4.intConstants[32],
            this.offsetY + GameScreen4.intConstants[15], titleW + GameScreen4.intConstants[33], GameScreen4.intConstants[34],
            GameScreen4.intConstants[13], GameScreen4.intConstants[13]);
        graphics.setColor(BorderRenderer.darkBorder);
        graphics.drawTriangle(CoreEngine.frameCount - titleW / GameScreen4.intConstants[5] - GameScreen4.intConstants[32],
            this.offsetY + GameScreen4.intConstants[15], titleW + GameScreen4.intConstants[33], GameScreen4.intConstants[34],
            GameScreen4.intConstants[13], GameScreen4.intConstants[13]);

        // The text is placed around CoreEngine.frameCount at offsetY+12, the same centre the box
        // is built on.
        BitmapFont5.titleFont.drawText(graphics, titleText, CoreEngine.frameCount, this.offsetY + GameScreen4.intConstants[32], GameScreen4.intConstants[5]);

        // Android uses table 22 and other platforms table 23; the loop draws as many rows as the
        // chosen table holds.
        String[] menuItems = PlatformHelper.isAndroid() ? ConfigSync.stringTable2d[GameScreen4.intConstants[33]] : ConfigSync.stringTable2d[GameScreen4.intConstants[35]];

        int yPos = this.offsetY + GameScreen4.intConstants[36];
        int i = GameScreen4.intConstants[2];
        while (i < menuItems.length)
        {
            graphics.setColor(BorderRenderer.shadowColor);
            // Rows are 28 high on a 35-px pitch starting at offsetY+50, which leaves 7 px gaps;
            // the hit box in update starts 5 px higher, at offsetY+45.
            graphics.fillRect(this.originX + GameScreen4.intConstants[1], yPos + i * GameScreen4.intConstants[26],
                this.originY - GameScreen4.intConstants[37], GameScreen4.intConstants[38]);
            graphics.setColor(GameScreen4.intConstants[39]);
            graphics.drawLine(this.originX + GameScreen4.intConstants[1], yPos + i * GameScreen4.intConstants[26],
                this.originY - GameScreen4.intConstants[37], GameScreen4.intConstants[38]);

            // The highlighted row is painted over the plain bar in darkBorder with a 0xA8A8A8
            // outline.
            if (i == this.frameCounter)
            {
                graphics.setColor(BorderRenderer.darkBorder);
                graphics.fillRect(this.originX + GameScreen4.intConstants[1], yPos + i * GameScreen4.intConstants[26],
                    this.originY - GameScreen4.intConstants[37], GameScreen4.intConstants[38]);
                graphics.setColor(GameScreen4.intConstants[40]);
                graphics.drawLine(this.originX + GameScreen4.intConstants[1], yPos + i * GameScreen4.intConstants[26],
                    this.originY - GameScreen4.intConstants[37], GameScreen4.intConstants[38]);
            }

            // Row text is centred on the panel at originX+originY/2, 8 px below the row top.
            BitmapFont5.itemFont.drawText(graphics, menuItems[i], this.originX + this.originY / GameScreen4.intConstants[5],
                yPos + i * GameScreen4.intConstants[26] + GameScreen4.intConstants[16], GameScreen4.intConstants[5]);
            i++;
        }

        super.render(graphics);

        // Labels are drawn only while no other screen is active; confirming in handleMessage
        // clears activeScreen.
        if (CoreEngine.activeScreen == null) {
            BorderRenderer.drawLabels(graphics, super.clickArea, super.hoverArea, super.bounds);
        }
    }

    @Override
    public final void onTick()
    {
        Context.tickCounter += GameScreen4.intConstants[0];
        // Counts up by one and wraps back to 100 once past 100+3*frameRate; with frameRate 240 it
        // runs from 100 to 820.
        if (Context.tickCounter > GameScreen4.intConstants[19] + CoreEngine.frameRate * GameScreen4.intConstants[7]) {
            Context.tickCounter = GameScreen4.intConstants[19];
        }
        super.onTick();
    }

    @Override
    public final void handleMessage(int msgId, Object arg)
    {
        // Only id 1000 is handled; any other id does nothing.
        switch (msgId)
        {
            case 1000:
                CoreEngine.activeScreen = null;
                int selected = this.frameCounter;
                // outside Android, entry 3 is reported as 4
                if (!PlatformHelper.isAndroid() && this.frameCounter == GameScreen4.intConstants[7]) {
                    selected = GameScreen4.intConstants[9];
                }
                // Sending stores the code, so the next activate highlights the same row again.
                GameScreen4.sendStatus(selected);
                MainApp2.instance.refresh();
                // Then the app asks the host to end, as game d's same form does (GameScreen12).
                MainApp2.instance.enable();
        }
    }

    public static void sendStatus(int eventCode)
    {
        // The code is stored first, under the same key activate reads, and only then passed to
        // Resources and to the platform handler; with no handler, only storage and Resources get
        // the code.
        FileStore2.writeByte(statusKey(), eventCode);

        Resources.setStatus(eventCode);
        EventHandler2 handler = PlatformHelper.getHandler();
        if (handler != null) {
            handler.handle(eventCode);
        }
    }

    /** The name the choice is stored under. */
    static String statusKey()
    {
        // Ten characters; the code below sets each of the ten slots, so no slot stays at char 0.
        int maxBytes = GameScreen4.intConstants[1];
        // the storage key is assembled character by character
        char[] buffer = new char[maxBytes];
        buffer[GameScreen4.intConstants[2]] = (char)GameScreen4.intConstants[3];
        buffer[GameScreen4.intConstants[0]] = (char)GameScreen4.intConstants[4];
        buffer[GameScreen4.intConstants[5]] = (char)GameScreen4.intConstants[6];
        buffer[GameScreen4.intConstants[7]] = (char)GameScreen4.intConstants[8];
        buffer[GameScreen4.intConstants[9]] = (char)GameScreen4.intConstants[10];
        buffer[GameScreen4.intConstants[11]] = (char)GameScreen4.intConstants[12];
        buffer[GameScreen4.intConstants[13]] = (char)GameScreen4.intConstants[14];
        buffer[GameScreen4.intConstants[15]] = (char)GameScreen4.intConstants[8];
        buffer[GameScreen4.intConstants[16]] = (char)GameScreen4.intConstants[17];
        buffer[GameScreen4.intConstants[18]] = (char)GameScreen4.intConstants[3];
        return new String(buffer);
    }

    /**
     * Every method here indexes this array, so the static initializer fills it before any of them
     * runs.
     */
    private static int[] intConstants = null;

    static
    {
        GameScreen4.initConstants();
    }

    private static void initConstants()
    {
        // There are 42 fixed values, for example [0]=1, [1]=10, [5]=2, [7]=3 and [9]=4.
        intConstants = new int[42];
        GameScreen4.intConstants[0] = " ".length();
        // 0x8D^0x87 is 0x0A, which is 10.
        GameScreen4.intConstants[1] = (0x8D ^ 0x87);
        GameScreen4.intConstants[2] = 0;
        GameScreen4.intConstants[3] = 116;
        GameScreen4.intConstants[4] = 121;
        GameScreen4.intConstants[5] = "  ".length();
        GameScreen4.intConstants[6] = 112;
        GameScreen4.intConstants[7] = "   ".length();
        GameScreen4.intConstants[8] = 101;
        GameScreen4.intConstants[9] = "    ".length();
        GameScreen4.intConstants[10] = 67;
        GameScreen4.intConstants[11] = 5;
        GameScreen4.intConstants[12] = 108;
        GameScreen4.intConstants[13] = 6;
        GameScreen4.intConstants[14] = 105;
        GameScreen4.intConstants[15] = 7;
        GameScreen4.intConstants[16] = 8;
        GameScreen4.intConstants[17] = 110;
        GameScreen4.intConstants[18] = 9;
        GameScreen4.intConstants[19] = 100;
        GameScreen4.intConstants[20] = 170;
        GameScreen4.intConstants[21] = 200;
        GameScreen4.intConstants[22] = 128;
        GameScreen4.intConstants[23] = 208;
        GameScreen4.intConstants[24] = 126;
        GameScreen4.intConstants[25] = 160;
        GameScreen4.intConstants[26] = 35;
        GameScreen4.intConstants[27] = 250;
        GameScreen4.intConstants[28] = 1000;
        GameScreen4.intConstants[29] = 8885;
        // -1 is the value that means no row is highlighted.
        GameScreen4.intConstants[30] = -" ".length();
        GameScreen4.intConstants[31] = 694;
        GameScreen4.intConstants[32] = 12;
        GameScreen4.intConstants[33] = 22;
        GameScreen4.intConstants[34] = 24;
        GameScreen4.intConstants[35] = 23;
        GameScreen4.intConstants[36] = 50;
        GameScreen4.intConstants[37] = 20;
        GameScreen4.intConstants[38] = 28;
        GameScreen4.intConstants[39] = 0x574949;
        GameScreen4.intConstants[40] = 0xA8A8A8;
        GameScreen4.intConstants[41] = 45;
    }
}
