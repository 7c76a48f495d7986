/*
 * Holds a frame's origin, level, count and flags. Every constructor takes count from
 * ConfigSync.intValues[0] and flags from ConfigSync.intValues[1], so both depend on that table
 * being filled before the first frame is built.
 */
package unnamed;

public final class SpriteFrame
{
  public byte count = (byte)ConfigSync.intValues[0];
  public short flags;
  public int originX;
  public int originY;
  public byte level;
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  public SpriteFrame()
  {
    this.flags = ((short)ConfigSync.intValues[1]);
  }
  
  public SpriteFrame(int originX, int originY, int level)
  {
    this.flags = ((short)ConfigSync.intValues[1]);
    this.originX = originX;
    this.originY = originY;
    // Narrowed to byte, so a level outside -128 to 127 wraps around.
    this.level = ((byte)level);
  }
  
  /**
   * Level keeps its default of zero here.
   */
  public SpriteFrame(int originX, int originY)
  {
    this.flags = ((short)ConfigSync.intValues[1]);
    this.originX = originX;
    this.originY = originY;
  }
  
  /**
   * Runs once from the static initializer before any instance exists.
   */
  private static void initConstants()
  {
          constants = new int[2];
          constants[0] = (27 + 136 - 158 + 186 ^ 29 + 32 - 49 + 131)
                  & ((0x9a ^ 0xba) & ~(0xe2 ^ 0xc2) ^ (0xa4 ^ 0x94) ^ -" ".length());
          constants[1] = "\004".length();
  }
}
