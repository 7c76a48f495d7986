/*
 * Holds a positioned text entry, optionally backed by an image, that draws itself, tests its
 * padded bounds with CoreEngine.isBlocked, and sends its kind and data as a message when
 * activated. Every constructor first fills position, size and visibility from ConfigSync and
 * ClickableWidget defaults, then overwrites whatever the caller passed. activate calls isVisible,
 * which refreshes the visible flag that draw reads to pick the highlighted style, and then calls
 * notifyListener to dispatch.
 */
package unnamed;

public final class Label2 {
    public String text;
    public int kind;
    public int width;
    public int height;
    public int left;
    public int top;
    public Object data;
    public ImageData image;
    private ImageData backImage;
    private ImageData icon;
    public Renderable listener;
    public String[] lines;
    public boolean visible;

    // ── constructors ──────────────────────────────────────────────────────
    public Label2(String text, int kind, int left, int top) {
        // Shared defaults are assigned before the parameters, so fields a constructor does not
        // take keep the common values.
        this.left = ConfigSync.intValues[0];
        this.top  = ConfigSync.intValues[0];
        this.width  = ClickableWidget.scaledWidth;
        this.height = ClickableWidget.pressedState;
        this.visible = ConfigSync.boolTable[0];
        this.text   = text;
        this.kind   = kind;
        this.left   = left;
        this.top    = top;
    }

    public Label2(String text, Renderable listener, int kind, Object data) {
        this.left = ConfigSync.intValues[0];
        this.top  = ConfigSync.intValues[0];
        this.width  = ClickableWidget.scaledWidth;
        this.height = ClickableWidget.pressedState;
        this.visible = ConfigSync.boolTable[0];
        this.text     = text;
        this.kind     = kind;
        this.listener = listener;
        this.data     = data;
    }

    public Label2(String text, Renderable listener, int kind, Object data, int left, int top) {
        this.left = ConfigSync.intValues[0];
        this.top  = ConfigSync.intValues[0];
        this.width  = ClickableWidget.scaledWidth;
        this.height = ClickableWidget.pressedState;
        this.visible = ConfigSync.boolTable[0];
        this.text     = text;
        this.kind     = kind;
        this.listener = listener;
        this.data     = data;
        this.left     = left;
        this.top      = top;
        this.width    = ClickableWidget.scaledWidth;
        this.height   = ClickableWidget.pressedState;
        // Only this constructor clears icon and backImage explicitly; the others leave them at
        // Java's default null.
        this.icon      = null;
        this.backImage = null;
    }

    public Label2(String text, int kind) {
        this.left = ConfigSync.intValues[0];
        this.top  = ConfigSync.intValues[0];
        this.width  = ClickableWidget.scaledWidth;
        this.height = ClickableWidget.pressedState;
        this.visible = ConfigSync.boolTable[0];
        this.text = text;
        this.kind = kind;
    }

    public Label2(String text, int kind, Object data) {
        this.left = ConfigSync.intValues[0];
        this.top  = ConfigSync.intValues[0];
        this.width  = ClickableWidget.scaledWidth;
        this.height = ClickableWidget.pressedState;
        this.visible = ConfigSync.boolTable[0];
        this.text = text;
        this.kind = kind;
        this.data = data;
    }

    public final void draw(ScaledGraphics g) {
        if (image != null) {
            // An image replaces the text entirely, and the return skips both the background and
            // the text. The image is offset by half its scaled height on x and half its scaled
            // width on y, drawn with anchor 3.
            g.drawImage(image, left + ScaledGraphics.getScaledHeight(image) / 2,
                    top + ScaledGraphics.getScaledWidth(image) / 2, 3);
            return;
        }
        // The background is drawn only for non-empty text, but the text call below still runs, 36
        // right and 6 down from the corner.
        if (!"".equals(text)) {
            g.drawImage(visible ? Context.styleHighlight : Context.styleNormal, left, top, 0);
        }
        BitmapFont5.labelFont.drawText(g, text, left + 36, top + 6, 2);
    }

    public final void notifyListener() {
        // A kind of zero or less sends nothing. A set listener takes precedence over the Context
        // singleton.
        if (kind > 0) {
            if (listener != null) listener.handleMessage(kind, data);
            else Context.getInstance().handleMessage(kind, data);
        }
    }

    public final boolean isVisible() {
        // Reset first, so visible only stays true if this call's check sets it.
        visible = false;
        int margin = 3;
        // The tested rectangle grows by 3 on every side. For example, left 10, top 20, width 40
        // and height 12 test (7, 17, 46, 18).
        if (CoreEngine.isBlocked(left - margin, top - margin,
                width + 2 * margin, height + 2 * margin)) {
            if (CoreEngine.initialized) visible = true;
            // The return value differs from the flag: it is true only when a dialog is open in
            // debug mode.
            if (CoreEngine.isDialogOpen && CoreEngine.isDebug) return true;
        }
        return false;
    }

    public final void activate() {
        // A label at or left of x 0, or at or above y 0, never activates. Because of
        // short-circuiting, isVisible and its effect on visible only run for positive positions.
        if (left > 0 && top > 0 && isVisible()) {
            ChannelRegistry.setChannelVolume(ChannelRegistry.defaultChannel, 0.5f);
            notifyListener();
            // Clearing initialized means later isVisible calls cannot set visible until
            // initialized is set again elsewhere.
            CoreEngine.initialized = false;
            visible = false;
        }
    }
}
