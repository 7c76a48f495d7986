/*
 * A modal menu for choosing a client type, offering three rows on Android and four elsewhere.
 * update sizes and centres the panel for the current screen, builds the confirm and fallback
 * widgets and resets the cursor. render draws the panel, title badge and rows, highlighting the
 * row at cursorIndex. tickFrame moves the cursor by key or tap and then sends message 1000, which
 * handleMessage maps to a client type for selectClientType. render and tickFrame read the layout
 * fields that update sets, so update must run first.
 */
package unnamed;

public final class GameScreen12 extends Unit implements Drawable {

    /**
     * Only a starting value; update always replaces it with -1 or 0.
     */
    private int cursorIndex = ConfigSync.intValues[1];

    private int width;

    private int originX;

    private int originY;

    private int height;

    @Override
    public final void update() {
        Registry.savedHeight = ActionController2.screenHeight;
        if (ActionController2.initImageTables == 2) {
            ActionController2.applyStage(0);
        } else {
            ActionController2.applyStage(Cursor.mode);
        }
        super.update();
        if (Registry.pendingResult != null) {
            Registry.pendingResult = null;
        }
        // The clock modulo 9 gives a mode from 0 to 8, and 5 and 6 fold into 4. For example, a
        // time ending in 14 ms gives 14 % 9 = 5, which becomes 4.
        Cursor.mode = (byte) (System.currentTimeMillis() % 9L);
        if (Cursor.mode == 5 || Cursor.mode == 6) {
            Cursor.mode = (byte) 4;
        }
        Registry.setEnabled(true);
        Registry.tickCounter = 100;
        this.width = 170;
        this.height = 200;
        // The small layout is 126 by 160 and applies when maxLevel is 128 or the screen is at most
        // 208 high.
        if (ActionController2.maxLevel == 128 || ActionController2.screenHeight <= 208) {
            this.width = 126;
            this.height = 160;
        }
        // non-Android builds list one more option
        if (!PlatformHelper.isAndroid()) {
            this.height += 35;
        }
        // The panel is centred on half of maxLevel. For example, maxLevel 240 with width 170 gives
        // originX 120 - 85 = 35.
        this.originX = ActionController2.maxLevel / 2 - this.width / 2;
        this.originY = ActionController2.screenHeight / 2 - this.height / 2;
        if (ActionController2.screenHeight <= 250) {
            this.originY -= 10;
        }
        // The confirm widget routes message 1000 back to this screen. Its label is empty when
        // drawEnabled is set.
        super.target = new Widget2(ActionController2.drawEnabled ? new String(new char[0]) : StringConstants3.constantString61, this, 1000, null);
        super.fallback = new Widget2(StringConstants3.constantText241, ActionController2.instance2, 8885, null);
        // -1 leaves no row highlighted when drawEnabled is set; otherwise the first row starts
        // selected.
        this.cursorIndex = -1;
        if (!ActionController2.drawEnabled) {
            this.cursorIndex = 0;
        }
    }

    @Override
    public final void render(ScaledCanvas canvas) {
        canvas.setColor(0);
        canvas.drawRect(0, 0, ActionController2.maxLevel, ActionController2.screenHeight);
        ActionController2.render(canvas);
        FrameRenderer.drawRaisedBorder(this.originX, this.originY, this.width, this.height, canvas);
        String title = ConfigSync.stringTable[694];
        int score = BitmapFont4.constantFour.score(title);
        canvas.setColor(FrameRenderer.borderColor);
        // The badge extends 12 px left of the text and is 22 px wider than it. A title 80 wide
        // gives x = halfWidth - 52 and width 102.
        canvas.fillBox(ActionController2.halfWidth - score / 2 - 12, this.originY + 7, score + 22, 24, 6, 6);
        canvas.setColor(FrameRenderer.shadowColor);
        canvas.drawRoundRect(ActionController2.halfWidth - score / 2 - 12, this.originY + 7, score + 22, 24, 6, 6);
        BitmapFont4.constantFour.drawString(canvas, title, ActionController2.halfWidth, this.originY + 12, 2);
        String[] options = PlatformHelper.isAndroid() ? ConfigSync.stringTable2d[22] : ConfigSync.stringTable2d[23];
        int yPos = this.originY + 50;
        // Rows start 50 px below originY, one every 35 px, each 28 px tall, which leaves a 7 px
        // gap between rows.
        for (int i = 0; i < options.length; i++) {
            canvas.setColor(FrameRenderer.borderColor);
            canvas.fillRect(this.originX + 10, yPos + i * 35, this.width - 20, 28);
            canvas.setColor(0x574949);
            canvas.drawRect(this.originX + 10, yPos + i * 35, this.width - 20, 28);
            if (i == this.cursorIndex) {
                canvas.setColor(FrameRenderer.shadowColor);
                canvas.fillRect(this.originX + 10, yPos + i * 35, this.width - 20, 28);
                canvas.setColor(0xa8a8a8);
                canvas.drawRect(this.originX + 10, yPos + i * 35, this.width - 20, 28);
            }
            BitmapFont4.constantThirtyTwo.drawString(canvas, options[i], this.originX + this.width / 2, yPos + i * 35 + 8, 2);
        }
        super.render(canvas);
        // The edge set is drawn only while no handler is active.
        if (ActionController2.activeHandler == null) {
            FrameRenderer.drawEdgeSet(canvas, super.secondary, super.target, super.fallback);
        }
    }

    // stores the chosen client type and passes it on to the platform service
    public static void selectClientType(int clientType) {
        ByteStore.writeByte("typeClient", clientType);
        ByteStore.setCapacity(clientType);
        PlatformService service = PlatformHelper.getService();
        if (service != null) {
            service.onClientTypeChanged(clientType);
        }
    }

    @Override
    public final void handleMessage(int message, Object payload) {
        switch(message) {
            case 1000: {
                ActionController2.activeHandler = null;
                int mode = this.cursorIndex;
                // Off Android, the fourth row (index 3) selects client type 4 rather than 3.
                if (!PlatformHelper.isAndroid() && this.cursorIndex == 3) {
                    mode = 4;
                }
                selectClientType(mode);
                MainApp.instance.enable();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onLoad() {
        // The counter climbs once per load and wraps to 100 after passing maxLevel * 3 + 100.
        if ((Registry.tickCounter += 1) > ActionController2.maxLevel * 3 + 100) {
            Registry.tickCounter = 100;
        }
        super.onLoad();
    }

    @Override
    public final void tickFrame() {
        int itemCount = PlatformHelper.isAndroid() ? 3 : 4;
        // Keys 2, 4, 6 and 8 all step the cursor down and wrap it. With three rows, index 2 goes
        // to 0, and -1 goes to 0.
        if (ActionController2.keysPressed[2] || ActionController2.keysPressed[4] || ActionController2.keysPressed[6] || ActionController2.keysPressed[8]) {
            this.cursorIndex = ((this.cursorIndex + 1) % itemCount);
        }
        // The touch area starts 45 px below originY, 5 px above the first drawn row, and is 35 px
        // tall per row. Any press inside it confirms, using the tapped row if a hit was detected
        // and otherwise the current cursor.
        if (ActionController2.loaded && ActionController2.intersects(this.originX + 10, this.originY + 45, this.width - 20, 35 * itemCount)) {
            if (ActionController2.hitDetected) {
                // For example, originY 40 and delay 160 give (160 - 85) / 35 = 2, the third row.
                // Out-of-range results are clamped to the first or last row.
                int row = (ActionController2.delay - (this.originY + 45)) / 35;
                if (row < 0) {
                    row = 0;
                }
                if (row >= itemCount) {
                    row = itemCount - 1;
                }
                this.cursorIndex = row;
            }
            handleMessage(1000, null);
        }
        super.tickFrame();
        ActionController2.refreshLabels();
    }
}
