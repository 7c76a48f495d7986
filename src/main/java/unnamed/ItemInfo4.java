/*
 * Holds one item's attributes, all set through the constructor, and sorts its level into a low or
 * mid band. Each check compares level against bounds from the constants table. The boolean result
 * is made by isLeft, which reads bit 0 of constants[1] (1, so true) or of constants[2] (0, so
 * false).
 */
package unnamed;

public final class ItemInfo4
{
  public short id;
  public byte level;
  public byte flags;
  public String title;
  public String name;
  public byte tier;
  public short value;
  public short weight;
  public boolean enabled;
  
  private static boolean isNonNegative(int i)
  {
    return i >= 0;
  }
  
  private static boolean isAtMost(int i1, int i2)
  {
    return i1 <= i2;
  }
  
  private static boolean isAtLeast(int i1, int i2)
  {
    return i1 >= i2;
  }
  
  public ItemInfo4(short id, byte level, byte flags, String title, String name, byte tier, short value, short weight, boolean enabled)
  {
    this.id = id;
    this.level = level;
    this.flags = flags;
    this.title = title;
    this.name = name;
    this.tier = tier;
    this.value = value;
    this.weight = weight;
    this.enabled = enabled;
  }
  
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    constants = new int[5];
    
    constants[0] = 0x2F ^ 0x20;
    
    // constants[1] is 1. It marks a passed comparison and selects a true result from isLeft.
    constants[1] = " ".length();
    
    // 7 & ~7 clears every bit, so constants[2] is 0 and selects a false result.
    constants[2] = 7 & ~7;
    
    constants[3] = 0xDF ^ 0x9D ^ (0x59 ^ 0xC);
    
    constants[4] = (0x5A & ~0x5A) ^ (0x50 ^ 0x49);
  }
  
  public final boolean isLowLevel()
  {
    // Each comparison is turned into 1 or 0 and matched against 1. A level counts as low only when
    // 0 <= level <= constants[0], so a negative byte level is never low.
    if ((isEqual(isNonNegative(this.level) ? 1 : 0, constants[1])) && (isEqual(isAtMost(this.level, constants[0]) ? 1 : 0, constants[1]))) {
      return isLeft(constants[1]);
    }
    return isLeft(constants[2]);
  }
  
  private static boolean isEqual(int i1, int i2)
  {
    return i1 == i2;
  }
  
  public final boolean isMidLevel()
  {
    // The mid band is inclusive at both ends, from constants[3] to constants[4]. Whether it
    // overlaps the low band depends only on those table values.
    if ((isAtLeast(this.level, constants[3])) && (isAtMost(this.level, constants[4]))) {
      return isLeft(constants[1]);
    }
    return isLeft(constants[2]);
  }
  
  /**
   * Only the lowest bit decides, so any odd argument gives true and any even argument gives false.
   */
  private static boolean isLeft(int i)
  {
    return (i & 0x1) != 0;
  }
}
