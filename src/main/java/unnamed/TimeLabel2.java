/*
 * Builds the display text for a value by replacing the placeholder
 * ConfigSync.stringTable[constants[3]] in the CharEntry template. The text is built on the first
 * getText call and cached, so later changes to value or font do not change the returned text.
 */
package unnamed;

public final class TimeLabel2
{
  private static int[] constants;
  /**
   * Cached text; it stays null until getText first runs.
   */
  private String text;
  public int value;
  public CharEntry font;
  
  static
  {
    initConstants();
  }
  
  public final String getText()
  {
    if (isNull(this.text))
    {
      if ((isNotEqual(this.font.mode, constants[0])) && (isNotEqual(this.font.mode, constants[1])) && (isNotEqual(this.font.mode, constants[2])))
      {
        // All other modes insert the value as a plain integer string.
        this.text = Utils.replaceAll(this.font.template, ConfigSync.stringTable[constants[3]], String.valueOf(this.value));
        "".length();
        if (" ".length() <= 0) {
          return null;
        }
      }
      else
      {
        // these modes show the value as milliseconds converted to seconds
        int millis = this.value;
        // For example, a value of 1500 becomes 1.5f, so "1.5" is inserted into the template.
        float seconds = millis / 1000.0F;
        this.text = Utils.replaceAll(this.font.template, ConfigSync.stringTable[constants[3]], String.valueOf(seconds));
      }
    }
    return this.text;
  }
  
  private static void initConstants()
  {
    constants = new int[4];
    constants[0] = (0xA7 ^ 0x99);
    constants[1] = (0xE2 ^ 0xA2);
    constants[2] = (0x48 ^ 0xE);
    constants[3] = (~0xA24 & 0xB6F);
  }
  
  private static boolean isNotEqual(int left, int right)
  {
    return left != right;
  }
  
  private static boolean isNull(Object value)
  {
    return value == null;
  }
}
