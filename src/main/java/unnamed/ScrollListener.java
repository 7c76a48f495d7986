package unnamed;

/**
 * Game f's second listener of a form (MenuScreen2 sets itself as both): it adds no call of its own,
 * so a form's commands still reach it through Listener.onEvent.
 */
public interface ScrollListener extends Listener {
}
