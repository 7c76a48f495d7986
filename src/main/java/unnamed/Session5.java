package unnamed;

/**
 * The name ClickableWidget and CoreEngine's number keys use for game e's chat field,
 * ConnectionManager: while it shows (connected), ClickableWidget draws its soft keys and hands them
 * the soft-key presses and taps, and the number keys leave the game screen alone.
 */
public final class Session5 {
   public static ConnectionManager getInstance() {
      return ConnectionManager.getInstance();
   }
}
