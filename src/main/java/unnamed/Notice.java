package unnamed;

/** Game c's one-line notice: a box with the text and one button that closes it. */
public final class Notice {
   public static void show(String text) {
      GameLoop.showAlert(text);
   }
}
