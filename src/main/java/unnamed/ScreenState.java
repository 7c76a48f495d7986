package unnamed;

/**
 * The server entries the login form offers (events from 20000 on pick one): each entry's label,
 * text and value, and the order the form lists them in (the id stored for the choice). The one
 * entry stands until the list comes from the server; its texts are placeholders (its index).
 */
public final class ScreenState {
   public static int[] entryOrder = {0};
   public static String[] labels = {"0"};
   public static String[] texts = {"0"};
   public static String[] values = {"0"};
   /** The chosen entry's label, text and value. */
   public static String currentLabel;
   public static String currentText;
   public static String currentValue;

   private ScreenState() {
   }
}
