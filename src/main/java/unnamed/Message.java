/*
 * Holds one message for the scrolling queue: its text, the font that measures and draws it, and an
 * int that the queue's hold phase counts up to.
 */
package unnamed;

public final class Message {
   BitmapFont2 font;
   public int colorIndex;
   public String text;
   private static int[] constants;

   public Message(String text) {
      this.font = BitmapFont2.labelFont;
      this.text = text;
      // The default hold limit is read from the shared ConfigSync integer table.
      this.colorIndex = ConfigSync.intValues[constants[0]];
   }

   public Message(String text, BitmapFont2 font, int colorIndex) {
      this.font = font;
      this.text = text;
      this.colorIndex = colorIndex;
   }

   private static void initConstants() {
      constants = new int[1];
      constants[0] = "   ".length();
   }

   static {
      initConstants();
   }
}
