/*
 * Holds text, initially empty, with its style node, length, height and width.
 */
package unnamed;

public final class TextBuffer2 {
   public TimerNode style;
   public int length;
   public String text = new String(new char[0]);
   public int height;
   public int width;
}
