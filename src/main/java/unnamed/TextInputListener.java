/*
 * Reacts to events from a text entry control. On an event whose name matches
 * StringConstants2.stringValue30, it copies the Choice's text into the panel. On every event, it
 * then reattaches the shared panel to the game's scope, sets it active and marks this panel
 * finished.
 */
package unnamed;

final class TextInputListener
implements Listener {
    private TextInputPanel settings;
    private final Choice source;
    private static int[] constants;

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    TextInputListener(TextInputPanel textInputPanel, Choice choice) {
        this.settings = textInputPanel;
        this.source = choice;
    }

    @Override
    public final void onEvent(Descriptor4 event, Component component) {
        if (TextInputListener.isNonZero(event.getName().equals(StringConstants2.stringValue30) ? 1 : 0)) {
            this.settings.setText(this.source.getText());
        }
        ScopeRegistry.forOwner(Game.instance).attach(TextInputPanel.sharedInstance);
        // constants[0] is the length of a one-space string, so both flags become true.
        TextInputPanel.sharedInstance.setActive(constants[0] != 0);
        this.settings.finished = constants[0] != 0;
        // The engine's prompt (GameLoop3.session) goes on through its confirm button.
        if (event.getName().equals(StringConstants2.stringValue30) && GameLoop3.session != null && this.settings == GameLoop3.session.input) {
            GameLoop3.session.confirm.fireAction();
        }
    }

    private static void initConstants() {
        constants = new int[1];
        TextInputListener.constants[0] = " ".length();
    }

    static {
        TextInputListener.initConstants();
    }
}
