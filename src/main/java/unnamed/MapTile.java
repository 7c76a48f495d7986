/*
 * Draws one registered sprite at a grid cell. The constructor turns column and row into pixel
 * offsets once. render looks the sprite up again on every call and skips drawing while
 * GameLoop.disabled is set or nothing is registered under spriteId.
 */
package unnamed;

public final class MapTile
{
  private int offsetX;
  private int offsetY;
  public int spriteId;
  
  private static boolean isNotNull(Object obj)
  {
    return obj != null;
  }
  
  private static boolean isZero(int i)
  {
    return i == 0;
  }
  
  public MapTile(int col, int row)
  {
    // Cells are constants[0] pixels apart, and x is shifted by constants[1].
    this.offsetX = (col * constants[0] + constants[1]);
    // y is pushed down by one extra cell plus 3 pixels, so row 0 starts at constants[0] + 3.
    this.offsetY = (row * constants[0] + constants[0] + constants[2]);
  }
  
  public final void render(ScaledRenderer renderer)
  {
    // lookupSprite runs twice, once for the null check and again for the draw, and the second
    // result must be an ImageData or the cast throws.
    if ((isZero(GameLoop.disabled ? 1 : 0)) && (isNotNull(lookupSprite()))) {
      renderer.drawImage((ImageData)lookupSprite(), this.offsetX,
        this.offsetY, constants[3]);
    }
  }
  
  private Object lookupSprite()
  {
    // Sprites are keyed by the decimal string of spriteId, for example "42" for id 42.
    Object obj = Mode.registry.get(String.valueOf(this.spriteId));
    if (isNotNull(obj)) {
      return obj;
    }
    return null;
  }
  
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    constants = new int[4];
    
    constants[0] = 130 ^ 154;
    
    constants[1] = 108 ^ 96;
    
    constants[2] = "   ".length();
    
    constants[3] = 0x17 ^ 0x36;
  }
}
