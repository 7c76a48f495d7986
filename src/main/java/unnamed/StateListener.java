/*
 * Attaches and activates TextField.sharedView for Launcher2.instance and shows its own view on
 * each event, first copying the Choice's text into that view when the descriptor's name equals
 * StringTable.expectedName.
 */
package unnamed;

final class StateListener implements Listener
{
    private final Choice context;
    private static int[] constants;
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    @Override
    public final void onEvent(final Descriptor4 descriptor4, final Component component) {
        if (isNonZero(descriptor4.getName().equals(StringTable.expectedName) ? 1 : 0)) {
            this.view.setText(this.context.getText());
        }
        ScopeRegistry.forOwner(Launcher2.instance).attach(TextField.sharedView);
        // constants[0] is " ".length(), which is 1, so both this call and the next line pass true.
        TextField.sharedView.setActive(constants[0] != 0);
        this.view.visible = (constants[0] != 0);
    }
    
    private static void initConstants() {
        (constants = new int[1])[0] = " ".length();
    }
    
    StateListener(final TextField view, final Choice context) {
        this.view = view;
        this.context = context;
    }
    
    private TextField view;
    
    static {
        initConstants();
    }
}
