package unnamed;

/**
 * A scrolling screen of game e: its content is drawn shifted up by the scroll offset
 * (scheduler.currentX), so a text field's hit test on it is shifted the same way
 * (TextInputField.tick).
 */
public class TrackPlayer extends ClickableWidget {
   public static TrackPlayer instance;
   public final Scroll scheduler = new Scroll();

   /** The scroll offset of the screen's content. */
   public static final class Scroll {
      public int currentX;
   }
}
