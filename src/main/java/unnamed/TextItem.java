package unnamed;

/**
 * A ListView entry that is a line of text with an optional icon (ListView.addLabel passes none).
 */
public class TextItem extends ListItem {
   public ImageData icon;

   public TextItem(ImageData icon, String text) {
      super(text);
      this.icon = icon;
   }
}
