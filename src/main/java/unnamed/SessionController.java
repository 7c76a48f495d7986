/*
 * A single shared text-entry controller: getInstance builds it once, with a submit widget (id
 * 8000), a backspace widget (id 8001) and a TextInputPanel holding the typed text. startWith or
 * setText make it active when no screen is shown, and process draws the panel only while it is
 * active. onAction handles the two widget ids: a submit passes the typed text and the stored
 * context string to the Registry3 listener, and a backspace that empties the input flushes that
 * listener.
 */
package unnamed;

public final class SessionController implements Listener3{
      public Widget4 cursor;
      public boolean active;
      public Widget4 overlay;
      /**
       * Time in milliseconds of the last submit that reached the listener; it starts from
       * ConfigSync.longValues[0].
       */
      private long lastTickTime;
      private static SessionController instance;
      /**
       * Set only by startWith when the input is non-empty; while it is null, a submit does
       * nothing.
       */
      Registry3 listener;
      /**
       * Context string sent with the typed text on submit and copied as the renderer's
       * placeholder.
       */
      public String text;
      public TextInputPanel renderer;
      public Widget4 panel;
      /**
       * Filled by the static initializer before any instance exists; index 0 is 0 and index 2 is
       * 1, used as false and true.
       */
      private static int[] constants;
      protected SessionController() {
        super();
        this.active = ConfigSync.boolTable[SessionController.constants[0]];
        this.lastTickTime = ConfigSync.longValues[SessionController.constants[0]];
        // Id 8000 ties this widget to the submit case of handleMessage, and the overlay below uses
        // 8001, the backspace case. The touch layout draws the panel at its origin: centred, as
        // Banner centres its middle edge, where Cell3 takes its tap (the play screen's upNeighbor).
        this.panel = new Widget4(StringConstants2.panelLabel, this, SessionController.constants[1], null, GameLoop3.frameTicks / 2 - 35, GameLoop3.screenHeight - Cell3.tileSize + SessionController.constants[2]);
        // The backspace widget sits 53 units left of GameLoop3.frameTicks, on the same row as the
        // submit widget.
        this.overlay = new Widget4(StringConstants2.overlayLabel, this, SessionController.constants[3], null, GameLoop3.frameTicks - SessionController.constants[4], GameLoop3.screenHeight - Cell3.tileSize + SessionController.constants[2]);
        this.cursor = null;
        this.renderer = new TextInputPanel();
        this.renderer.label = ConfigSync.stringTable[SessionController.constants[5]];
        this.renderer.originX = SessionController.constants[6];
        this.renderer.panelWidth = Viewport2.instance.getHeight() - SessionController.constants[7];
        this.renderer.viewWidth = Cell3.baseOffset + SessionController.constants[8];
        // True, since constants[2] is the length of a one-character string.
        this.renderer.finished = SessionController.constants[2] != 0;
        this.renderer.setMaxWidth(SessionController.constants[9]);
    }
      
      public final void setText(final String text) {
        this.overlay.text = StringConstants2.defaultText;
        this.text = text;
        // Activation and the popup happen only when no screen is active; the placeholder below is
        // updated either way.
        if (GameLoop3.activeScreen == null) {
            this.active = (SessionController.constants[2] != 0);
            if (GameLoop3.useAltLayout) {
                this.renderer.showPopup();
            }
        }
        this.renderer.placeholder = text;
    }
    
    public final void process(final Canvas5 scaledCanvas2) {
        if (!this.active) {
            return;
        }
        this.renderer.draw(scaledCanvas2);
    }
    
    @Override
    public final void onAction(final int n, final Object o) {
        switch (n) {
            case 8000: {
                if (this.listener != null) {
                    // Submits are throttled from the last accepted one: with lastTickTime 10000
                    // and now 10600, the 600 ms gap breaks out without updating the time, so a
                    // submit at 11000 passes.
                    final long currentTimeMillis = System.currentTimeMillis();
                    // ignore submits less than a second after the previous one
                    if (currentTimeMillis - this.lastTickTime < 1000L) {
                        break;
                    }
                    this.lastTickTime = currentTimeMillis;
                    this.listener.submit(this.renderer.getText(), this.text);
                    // After a submit the input is cleared to a zero-length string and the overlay
                    // text is reset.
                    this.renderer.setText(new String(new char[SessionController.constants[0]]));
                    this.overlay.text = StringConstants2.defaultText;
                    break;
                }
                break;
            }
            case 8001: {
                this.renderer.backspace();
                // Once backspace leaves the input empty, the controller goes inactive and the
                // listener is flushed; the listener field itself is kept.
                if (this.renderer.getText().equals(new String(new char[SessionController.constants[0]]))) {
                    this.active = (SessionController.constants[0] != 0);
                    if (this.listener != null) {
                        this.listener.flush();
                    }
                    break;
                }
                break;
            }
        }
    }
    
    /**
     * Creates the controller on the first call and returns the same object afterwards.
     */
    public static SessionController getInstance() {
        if (SessionController.instance == null) {
            return SessionController.instance = new SessionController();
        }
        return SessionController.instance;
    }
    
    public final void startWith(final int n, final Registry3 listener, final String text) {
        this.overlay.text = StringConstants2.defaultText;
        this.text = text;
        this.renderer.handleKey(n);
        // The listener is replaced and the controller activated only if the key left text in the
        // input and no screen is active; otherwise the old listener stays.
        if (!this.renderer.getText().equals(new String(new char[SessionController.constants[0]])) && GameLoop3.activeScreen == null) {
            this.listener = listener;
            this.active = (SessionController.constants[2] != 0);
        }
        this.renderer.placeholder = text;
    }
    
    private static void initConstants() {
        SessionController.constants = new int[10];
        SessionController.constants[0] = 0;
        SessionController.constants[1] = 8000;
        SessionController.constants[2] = " ".length();
        SessionController.constants[3] = 8001;
        SessionController.constants[4] = 53;
        SessionController.constants[5] = 79;
        SessionController.constants[6] = 16;
        SessionController.constants[7] = 32;
        SessionController.constants[8] = "  ".length();
        SessionController.constants[9] = 500;
    }
    
    static {
        initConstants();
    }
}
