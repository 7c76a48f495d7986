/*
 * Holds a string with cursor, start and length positions and a TimeRecord parent. The constructor
 * only sets text, leaving the ints at 0 and parent null.
 */
package unnamed;

public final class TextBuffer4
{
  public int cursor;
  public int length;
  public int start;
  public String text;
  public TimeRecord parent;
  
  public TextBuffer4()
  {
    // The char array has zero length, so text starts empty rather than null.
    this.text = new String(new char[constants[0]]);
  }
  
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    constants = new int[1];
    
    constants[0] = 76 & ~76;
  }
}
