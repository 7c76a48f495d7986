/*
 * Clickable widget holding a position, a size taken from UiMetrics, a title and an event to
 * dispatch. refresh ties the pieces together: updateHover tests the padded hit area against
 * GameLoop2's state, and on a hit the click sound plays and update sends eventId with payload to
 * the listener or, without one, to the ConnectionRegistry dispatcher. draw shows either the
 * parentLayer image or an icon chosen by dirty plus the title text.
 */
package unnamed;

public final class Widget3 {

    public ImageData parentLayer;
    public int originY;
    public int originX;
    public boolean dirty;
    public String[] lines;
    /**
     * This initializer reads constants, which the static block fills at class load before any
     * constructor runs; constructors without coordinates keep this default.
     */
    public int posX = ConfigSync.intValues[constants[0]];
    public String title;
    public Object payload;
    private ImageData cachedSource;
    public int eventId;
    public CommandListener listener;
    public int posY = ConfigSync.intValues[constants[0]];
    // Small integers used as indices, offsets and draw anchors.
    private static int[] constants;
    private ImageData cachedTarget;

    public Widget3(String title, int eventId, int x, int y) {
        this.originX = UiMetrics.buttonWidth;
        this.originY = UiMetrics.buttonHeight;
        this.dirty = ConfigSync.boolTable[constants[0]];
        this.title = title;
        this.eventId = eventId;
        this.posX = x;
        this.posY = y;
    }

    public Widget3(String newText, int newEventId, Object newPayload) {
        this.originX = UiMetrics.buttonWidth;
        this.originY = UiMetrics.buttonHeight;
        this.dirty = ConfigSync.boolTable[constants[0]];
        this.title = newText;
        this.eventId = newEventId;
        this.payload = newPayload;
    }

    public Widget3(String newText, CommandListener newListener, int newEventId, Object newPayload) {
        this.originX = UiMetrics.buttonWidth;
        this.originY = UiMetrics.buttonHeight;
        this.dirty = ConfigSync.boolTable[constants[0]];
        this.title = newText;
        this.eventId = newEventId;
        this.listener = newListener;
        this.payload = newPayload;
    }

    /**
     * Unlike the other constructors, this one leaves dirty at its default false instead of reading
     * ConfigSync.boolTable.
     */
    public Widget3(String newTitle, CommandListener newListener, int newEventId, Object newPayload, int newX, int newY) {
        this.originX = UiMetrics.buttonWidth;
        this.originY = UiMetrics.buttonHeight;
        this.dirty = ConfigSync.boolTable[constants[0]];
        this.title = newTitle;
        this.eventId = newEventId;
        this.listener = newListener;
        this.payload = newPayload;
        this.posX = newX;
        this.posY = newY;
        this.originX = UiMetrics.buttonWidth;
        this.originY = UiMetrics.buttonHeight;
        this.cachedTarget = null;
        this.cachedSource = null;
    }

    public Widget3(String text, int eventId) {
        this.originX = UiMetrics.buttonWidth;
        this.originY = UiMetrics.buttonHeight;
        this.dirty = ConfigSync.boolTable[constants[0]];
        this.title = text;
        this.eventId = eventId;
    }

    public final void refresh() {
        // A zero or negative coordinate on either axis disables the widget, so no hover test or
        // dispatch happens.
        if (this.posX > 0 && this.posY > 0) {
            if (this.updateHover()) {
                AudioEngine.adjustSlot(AudioEngine.clickSound, 0.5f);
                this.update();
                GameLoop2.dirty2 = false;
                this.dirty = false;
            }
        }

    }

    public final void update() {
        // An eventId of zero or below makes the widget inert, and a set listener takes precedence
        // over the registry dispatcher.
        if (this.eventId > 0) {
            if (this.listener != null) {
                this.listener.onMessage(this.eventId, this.payload);
            }
            else {
                ConnectionRegistry.getDispatcher().post(this.eventId, this.payload);
            }
        }

    }

    // The hit area reaches three pixels past each edge of the widget.
    public final boolean updateHover() {
        // dirty is reset on every call, so it stays true only while the area overlaps and
        // GameLoop2.dirty2 is set; returning true also needs paused and debugMode2.
        this.dirty = false;
        if (GameLoop2.overlapsRegion(this.posX - constants[2], this.posY - constants[2], this.originX + constants[4], this.originY + constants[4])) {
            if (GameLoop2.dirty2) {
                this.dirty = true;
            }

            if (GameLoop2.paused && GameLoop2.debugMode2) {
                return true;
            }
        }

        return false;
    }

    public final void draw(ScaledGraphics3 g) {
        if (this.parentLayer != null) {
            // Offsets by half the image size: a 40 by 20 image at 10,20 is drawn at 30,30 with
            // anchor 3.
            g.drawImage(this.parentLayer, this.posX + ScaledGraphics3.widthOf(this.parentLayer) / constants[1], this.posY + ScaledGraphics3.heightOf(this.parentLayer) / constants[1], constants[2]);
        }
        else {
            // Only an empty title skips the icon; a null title still draws it because
            // "".equals(null) is false.
            if (!"".equals(this.title)) {
                if (!this.dirty) {
                    g.drawImage(ConnectionRegistry.primaryIcon, this.posX, this.posY, constants[0]);
                }
                else {
                    g.drawImage(ConnectionRegistry.secondaryIcon, this.posX, this.posY, constants[0]);
                }
            }

            // Text is drawn whether or not the icon was, 36 right and 6 down from the position, so
            // 10,20 gives 46,26.
            ConstantTable.defaultRenderer.drawText(g, this.title, this.posX + constants[3], this.posY + constants[4], constants[1]);
        }

    }

    private static void initConstants() {
        constants = new int[6];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }

    static {
        initConstants();
    }
}
