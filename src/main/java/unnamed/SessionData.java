package unnamed;

/**
 * The one-line prompt of game a's engine: a text input with a title, the button that confirms it
 * and its input mode. The screens read what was typed from input.
 */
public final class SessionData {
    public TextInputPanel input = new TextInputPanel();
    public String title;
    public Widget4 confirm;

    /** Opens the prompt for a new entry, its field empty. */
    public void begin(final String title, final Widget4 confirm, final int mode) {
        this.title = title;
        this.confirm = confirm;
        this.input.label = title;
        this.input.setText("");
        this.input.setMode(mode);
        this.input.showPopup();
    }
}
