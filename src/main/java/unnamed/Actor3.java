/*
 * Models a labelled on-screen button that draws itself, checks for a hit around its bounds and
 * sends a numbered message. Constructors take a label and a message number (layer), and optionally
 * a handler, payload and position; size, visible state and default coordinates come from shared
 * config and menu values. tryActivate asks checkCollision for a hit, then calls dispatch, which
 * uses the handler if one is set and Board's dispatcher otherwise.
 */
package unnamed;

public final class Actor3 {
    /**
     * Filled once by the static initializer with 0, 2, 3, 36, 6, 1; index 0 also serves as false
     * when compared with != 0.
     */
    private static int[] constants;
    private ImageData child;
    private ImageData parent;

    static {
        // Must run before any instance exists, because the x field initializer and every
        // constructor index config tables with constants[0].
        initConstants();
    }

    public final void tryActivate() {
        // Activation needs both coordinates strictly positive, so an actor left at 0 or a negative
        // position is ignored.
        if (!isPositive(this.x)) {
            return;
        }
        if (!isPositive(this.y)) {
            return;
        }
        if (!isNonZero(this.checkCollision() ? 1 : 0)) {
            return;
        }
        SoundBank.setVolume(SoundBank.CLIP_10, 0.5f);
        this.dispatch();
        // After dispatch this clears GameLoop.dirty2 and hides the actor, so checkCollision will
        // not turn visible on again until dirty2 is true again.
        GameLoop.dirty2 = constants[0] != 0;
        this.visible = constants[0] != 0;
    }

    /**
     * Runs before each constructor body, so x starts at ConfigSync.intValues[0]; only the four-
     * and six-argument constructors overwrite it.
     */
    public int x = ConfigSync.intValues[constants[0]];
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public String label;
    public final void draw(final ScaledRenderer scaledRenderer) {
        // A target image is drawn offset by half its own size and gets 3 as the last argument, and
        // the label is then skipped; a 40x20 image at (10, 10) goes to (30, 20).
        if (isNotNull(this.target)) {
            scaledRenderer.drawImage(this.target, this.x + ScaledRenderer.getImageWidth(this.target) / constants[1], this.y + ScaledRenderer.getImageHeight(this.target) / constants[1], constants[2]);
            return;
        }
        // new String(new char[0]) is empty, so the background is drawn for any non-empty label and
        // also for a null one, since equals(null) is false.
        if (!new String(new char[constants[0]]).equals(this.label)) {
            if (isZero(this.visible ? 1 : 0)) {
                scaledRenderer.drawImage(Board.hiddenImage, this.x, this.y, constants[0]);
            }
            else {
                scaledRenderer.drawImage(Board.visibleImage, this.x, this.y, constants[0]);
            }
        }
        // Text is drawn even without a background, at (x + 36, y + 6); an actor at (10, 50) puts
        // it at (46, 56).
        BitmapFont3.fontDialog.drawText(scaledRenderer, this.label, this.x + constants[3], this.y + constants[4], constants[1]);
    }

    private static boolean notEqual(final Object o, final Object o2) {
        return o != o2;
    }

    public ImageData target;
    public Actor3(final String label, final int n) {
        this.y = ConfigSync.intValues[constants[0]];
        this.width = GameMenu.buttonSpacing;
        this.height = GameMenu.buttonBaseX;
        this.visible = ConfigSync.boolTable[constants[0]];
        this.label = label;
        this.layer = n;
    }

    public Actor3(final String label, final Callback3 handler, final int n, final Object payload, final int x, final int y) {
        this.y = ConfigSync.intValues[constants[0]];
        this.width = GameMenu.buttonSpacing;
        this.height = GameMenu.buttonBaseX;
        this.visible = ConfigSync.boolTable[constants[0]];
        this.label = label;
        this.layer = n;
        this.handler = handler;
        this.payload = payload;
        this.x = x;
        this.y = y;
        this.width = GameMenu.buttonSpacing;
        this.height = GameMenu.buttonBaseX;
        this.parent = null;
        this.child = null;
    }

    public int y;
    public int width;
    public Actor3(final String label, final int n, final int x, final int y) {
        this.y = ConfigSync.intValues[constants[0]];
        this.width = GameMenu.buttonSpacing;
        this.height = GameMenu.buttonBaseX;
        this.visible = ConfigSync.boolTable[constants[0]];
        this.label = label;
        this.layer = n;
        this.x = x;
        this.y = y;
    }

    public int height;
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Message number sent by dispatch; zero or negative makes dispatch do nothing.
     */
    public int layer;
    public Actor3(final String label, final int n, final Object payload) {
        this.y = ConfigSync.intValues[constants[0]];
        this.width = GameMenu.buttonSpacing;
        this.height = GameMenu.buttonBaseX;
        this.visible = ConfigSync.boolTable[constants[0]];
        this.label = label;
        this.layer = n;
        this.payload = payload;
    }

    public Object payload;
    public Callback3 handler;
    /**
     * checkCollision rewrites this on every call, and draw uses it to choose between the hidden
     * and visible images.
     */
    public boolean visible;
    public String[] labels;
    public Actor3(final String label, final Callback3 handler, final int n, final Object payload) {
        this.y = ConfigSync.intValues[constants[0]];
        this.width = GameMenu.buttonSpacing;
        this.height = GameMenu.buttonBaseX;
        this.visible = ConfigSync.boolTable[constants[0]];
        this.label = label;
        this.layer = n;
        this.handler = handler;
        this.payload = payload;
    }

    /**
     * A handler given to a constructor takes priority over Board's shared dispatcher; both receive
     * the same number and payload.
     */
    public final void dispatch() {
        if (!isPositive(this.layer)) {
            return;
        }
        if (isNotNull(this.handler)) {
            this.handler.handleMessage(this.layer, this.payload);
        }
        else {
            Board.getDispatcher().sendMessage(this.layer, this.payload);
        }
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static void initConstants() {
        (constants = new int[6])[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
    }

    public final boolean checkCollision() {
        // Cleared first, so a miss always leaves the actor unhighlighted.
        this.visible = (constants[0] != 0);
        // Tests the bounds grown by 3 on each side: x=10, y=20, width=40, height=16 checks (7, 17,
        // 46, 22).
        if (isNonZero(GameLoop.collidesWithBlocked(this.x - constants[2], this.y - constants[2], this.width + constants[4], this.height + constants[4]) ? 1 : 0)) {
            if (isNonZero(GameLoop.dirty2 ? 1 : 0)) {
                this.visible = (constants[5] != 0);
            }
            // A hit counts only when GameLoop.fullscreen2 and GameLoop.debugVisible are both true;
            // every other path returns false.
            if (isNonZero(GameLoop.fullscreen2 ? 1 : 0) && isNonZero(GameLoop.debugVisible ? 1 : 0)) {
                return constants[5] != 0;
            }
        }
        return constants[0] != 0;
    }
}
