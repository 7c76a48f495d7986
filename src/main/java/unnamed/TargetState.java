package unnamed;

/**
 * Game a's account screen (GameLoop3.target): the main menu's account entry activates it, and
 * the buttons that name it as their handler go on to the engine's message router.
 */
public final class TargetState extends Cell3 implements Listener3 {

    /** Opens the account screen: the login form (its register button opens the sign-up form). */
    public final void onActivate() {
        GameLoop3.loginForm.register();
    }

    public final void onAction(final int id, final Object payload) {
        GameLoop3.instance.onAction(id, payload);
    }
}
