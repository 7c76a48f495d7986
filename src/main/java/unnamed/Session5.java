package unnamed;

/**
 * Game e's second set of soft keys: while connected is set, ClickableWidget draws these three
 * buttons instead of the screen's own and hands them the soft-key presses and taps (left,
 * centre, right). While enabled is set, the number keys leave the game screen alone (CoreEngine).
 */
public final class Session5 {
   private static final Session5 instance = new Session5();
   public boolean connected;
   public boolean enabled;
   public Label2 primaryChannel;
   public Label2 secondaryChannel;
   public Label2 logChannel;

   public static Session5 getInstance() {
      return instance;
   }
}
