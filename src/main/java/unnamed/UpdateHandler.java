/*
 * Singleton that owns a text field and two labelled actors, receives codes 8000 and 8001 through
 * handleMessage, and draws the field only while enabled. configure or setText prepares the field.
 * configure attaches a Board only when the field still has text after handleKey and no screen is
 * current. Code 8001 deletes a character and, once the field matches the cleared text, disables it
 * and resets the Board. Code 8000 passes both texts to the Board's submit, then clears the field
 * and resets the right label.
 */
package unnamed;

public final class UpdateHandler implements Callback3
{
    public TextField display;
    public boolean enabled;
    public String currentText;

    public Actor3 topRegion;
    public Actor3 rightRegion;
    public Actor3 leftRegion;

    private static UpdateHandler instance;
    private static int[] constants;
    /**
     * Time of the last accepted submit in milliseconds, compared with System.currentTimeMillis().
     */
    private long lastUpdate;

    /**
     * Stays null until configure assigns it. While null, code 8000 does nothing and code 8001
     * skips the reset.
     */
    Board handler;

    @Override
    public final void handleMessage(int eventCode, Object payload)
    {
        switch (eventCode) {
            case 8001: /* Clear/backspace */
                display.deleteChar();
                // constants[0] is 0, so this compares against text built from zero chars, and the
                // next line sets enabled to false.
                if (display.getText().equals(new String(new char[UpdateHandler.constants[0]]))) {
                    this.enabled = (UpdateHandler.constants[0] != 0);
                    if (this.handler != null) {
                        this.handler.reset();
                    }
                }
                break;
            case 8000: /* Accept/submit */
                if (this.handler != null) {
                    long now = System.currentTimeMillis();
                    /* Ignore submits within a second of the previous one */
                    if ((now - this.lastUpdate < 1000L)) {
                        // A submit that is turned away returns before the field is cleared, so the
                        // typed text stays.
                        return;
                    }
                    this.lastUpdate = now;
                    this.handler.submit(this.display.getText(), this.currentText);
                    // The field is cleared only after submit has read its text.
                    display.setText(new String(new char[UpdateHandler.constants[0]]));
                    rightRegion.label = StringTable.defaultLabel;
                    return;
                }
        }
    }

    public final void setText(String text)
    {
        rightRegion.label = StringTable.defaultLabel;
        this.currentText = text;
        // Only when no screen is current does this enable the field. constants[2] is 1, so enabled
        // becomes true.
        if (GameLoop.currentScreen == null) {
            this.enabled = (UpdateHandler.constants[2] != 0);
            if (GameLoop.musicEnabled) {
                this.display.commit();
            }
        }
        this.display.placeholder = text;
    }

    public final void configure(int maxDigits, Board handler, String defaultLabel)
    {
        rightRegion.label = StringTable.defaultLabel;
        this.currentText = defaultLabel;
        // handleKey runs before the check, so the text tested below is whatever it leaves in the
        // field.
        this.display.handleKey(maxDigits);
        if (!this.display.getText().equals(new String(new char[UpdateHandler.constants[0]]))) {
            if ((GameLoop.currentScreen == null)) {
                this.handler = handler;
                this.enabled = (UpdateHandler.constants[2] != 0);
            }
        }

        this.display.placeholder = defaultLabel;
    }

    public final void dispatch(ScaledRenderer renderer)
    {
        if (this.enabled) {
            this.display.render(renderer);
        }
    }

    protected UpdateHandler()
    {
        // Both lookups use index constants[0], which is 0. The static block has filled constants
        // before any instance is built.
        enabled = ConfigSync.boolTable[UpdateHandler.constants[0]];
        lastUpdate = ConfigSync.longValues[UpdateHandler.constants[0]];

        // constants[1] and constants[3] are 8000 and 8001, the two codes handleMessage acts on.
        // Both actors share the same vertical position.
        topRegion = new Actor3(StringTable.leftLabelText, this, UpdateHandler.constants[1], null, UpdateHandler.constants[2], GameLoop.baseline - GameMenu.buttonBaseX + UpdateHandler.constants[2]);
        rightRegion = new Actor3(StringTable.text230, this, UpdateHandler.constants[3], null, GameLoop.screenWidth - UpdateHandler.constants[4], GameLoop.baseline - GameMenu.buttonBaseX + UpdateHandler.constants[2]);
        leftRegion = null;
        display = new TextField();
        display.label = ConfigSync.stringTable[UpdateHandler.constants[5]];
        display.left = UpdateHandler.constants[6];
        display.width = ScaledDisplay.instance.getVisibleWidth() - UpdateHandler.constants[7];

        display.height = GameMenu.centerX + UpdateHandler.constants[8];
        display.visible = (UpdateHandler.constants[2] != 0);
        display.setMaxLength(UpdateHandler.constants[9]);
    }

    public static UpdateHandler getInstance()
    {
        // The instance is created on the first call and reused afterwards.
        if (instance == null) {
            instance = new UpdateHandler();
            return instance;
        } else {
            return instance;
        }
    }

    static {
        // 53 is the right region's inset, 16 the field's left, 500 its length limit, 32 the width
        // margin and 2 is added to the line height for the field's height.
        constants = new int[] { 0, 8000, 1, 8001, 53, 79, 16, 32, 2, 500 };
    }
}
