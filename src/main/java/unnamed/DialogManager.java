package unnamed;

/**
 * Game a's list dialog state that GameLoop3's router reads (called ScreenManager there; that name
 * is game b's chat view switches): the row chosen in the dialog (index), sent with a name, and
 * the dialog itself, which a new choice resets.
 */
public final class DialogManager {
    private static DialogManager dialog;
    public static int index;

    public static DialogManager getDialog() {
        if (dialog == null) {
            dialog = new DialogManager();
        }
        return dialog;
    }

    /** Lays the dialog out anew: no row is chosen. */
    public static void refreshLayout() {
        index = 0;
    }

    /** Clears the choice. */
    public void reset() {
        index = 0;
    }
}
