package unnamed;

/**
 * One line of game f's tickers (LineBuffer3, TextCompletion): its text, the font it is drawn in
 * and how many frames it stays once scrolled in.
 */
public class ListItem {
   public String label;
   public BitmapFont owner;
   public int duration;

   /** In the message font, leaving as soon as it has scrolled in. */
   public ListItem(String label) {
      this(label, BitmapFont.fontVariant7, 0);
   }

   public ListItem(String label, BitmapFont owner, int duration) {
      this.label = label;
      this.owner = owner;
      this.duration = duration;
   }
}
