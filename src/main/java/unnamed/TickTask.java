/*
 * Counts reset calls in the static counter. Once counter exceeds constants[0], each further reset
 * runs GameLoop3.initialize and then registers GameLoop3.panel.
 */
package unnamed;

public final class TickTask extends Cell3
{
  public static int counter;
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  @Override
  public final void reset()
  {
    if (isGreaterThan(this.counter, constants[0]))
    {
      GameLoop3.initialize();
      GameLoop3.panel.register();
    }
    // counter is static, so every TickTask instance advances the same count.
    this.counter += constants[1];
  }
  
  private static void initConstants()
  {
    constants = new int[2];
    constants[0] = (0x3F ^ 0x3A);
    constants[1] = " ".length();
  }
  
  private static boolean isGreaterThan(int left, int right)
  {
    return left > right;
  }
}
