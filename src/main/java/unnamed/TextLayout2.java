package unnamed;

/**
 * One channel of the chat history (History): its label, its kind (width; 2 for the channels made
 * for a name) and the lines it received.
 */
public final class TextLayout2 {
   public String text;
   public int width;
   public SyncVector lines = new SyncVector();

   public TextLayout2(String text, int width) {
      this.text = text;
      this.width = width;
   }

   public final void appendLines(String line) {
      this.lines.addElement(line);
   }

   /** A received message: the sender's part, then the text, on one line. */
   public final void appendWrapped(String text, String table) {
      this.lines.addElement(table + text);
   }
}
