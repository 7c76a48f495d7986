/*
 * Draws a tile with a timed overlay. draw paints the tile for data.tileIndex, then, while less
 * than totalMillis has passed since startTime, draws a box on top that shrinks as time runs out.
 * If blink is set, the palette flips on part of each GameLoop3.counter cycle. Once the time is up,
 * draw resets blink. The two getters return shared BackgroundSessionWorker values while its
 * matching flag is set, and this frame's own field otherwise.
 */
package unnamed;

public final class AnimFrame
{
  public short sequenceId;
  public int x;
  public int y;
  public int frameIndex;
  public int duration;
  public int totalMillis;
  public long startTime;
  public int flags;
  public FontData2 data;
  public int fallbackIndex;
  public TimeLabel2[] labels;
  /**
   * The static initializer fills constants before any instance exists, so this initializer can
   * read constants[0].
   */
  public boolean blink = ConfigSync.boolTable[constants[0]];
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  // true while less than totalMillis has passed since startTime
  public final boolean isExpired()
  {
    return isNegative(compareLong(System.currentTimeMillis() - this.startTime, this.totalMillis));
  }
  
  public final int getFrameIndex()
  {
    // While debugMode is set, every frame reports the shared cursor rather than its own
    // fallbackIndex.
    return isNonZero(BackgroundSessionWorker.debugMode ? 1 : 0) ? BackgroundSessionWorker.cursor : this.fallbackIndex;
  }
  
  public final int getCurrentFrame()
  {
    return isNonZero(BackgroundSessionWorker.flagF ? 1 : 0) ? BackgroundSessionWorker.maxValue : this.y;
  }
  
  public final void draw(int x, int y, Canvas5 canvas)
  {
    // The tile is drawn on every call, before the overlay, so the overlay always sits on top of
    // it.
    TileMapCache.drawTileFrame(canvas, this.data.tileIndex, x, y, constants[0], ConstantTable3.entry6);
    long elapsed;
    if (isNegative(compareLongAlt(elapsed = System.currentTimeMillis() - this.startTime, this.totalMillis)))
    {
      canvas.setPalette(constants[1]);
      // The palette becomes constants[4] only when GameLoop3.counter modulo constants[2] exceeds
      // constants[3], so blinking follows the global counter.
      if ((isNonZero(this.blink ? 1 : 0)) && (isGreaterThan(GameLoop3.counter % constants[2], constants[3]))) {
        canvas.setPalette(constants[4]);
      }
      // overlay shrinks from the top as the time runs out
      int fillHeight = (int)(elapsed * 18L / this.totalMillis);
      // For example, 500 ms elapsed of 1000 gives fillHeight 500*18/1000 = 9, which moves the box
      // top down 9 and reduces its height by 9.
      canvas.fillScaledBox(x - constants[5], y - constants[5] + fillHeight, constants[6], constants[6] - fillHeight);
      "".length();
      if ("  ".length() < 0) {
        return;
      }
    }
    else
    {
      // Once the time is up, no overlay is drawn and blink is set from constants[0].
      this.blink = (constants[0] != 0);
    }
  }
  
  private static void initConstants()
  {
    constants = new int[8];
    constants[0] = ((0xEB ^ 0xC4 ^ (0xE ^ 0x27)) & (0xB7 ^ 0xB2 ^ "   ".length() ^ -" ".length()));
    constants[1] = (-(~0x33A2 & 0x7FA7) & (~0x88 & 0x337FBF));
    constants[2] = (0xAD ^ 0xAB);
    constants[3] = "  ".length();
    constants[4] = (-(~0x4408 & 0x6D99) & (~0x102B & 0x447DFF));
    constants[5] = (0x54 ^ 0x5D);
    constants[6] = (0x5C ^ 0x4E);
    constants[7] = " ".length();
  }
  
  /**
   * Returns -1, 0 or 1, like a three-way comparison of the two longs.
   */
  private static int compareLong(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
  
  private static boolean isNonZero(int value)
  {
    return value != 0;
  }
  
  private static boolean isNegative(int value)
  {
    return value < 0;
  }
  
  private static boolean isGreaterThan(int left, int right)
  {
    return left > right;
  }
  
  private static int compareLongAlt(long left, long right)
  {
    return left < right ? -1 : left == right ? 0 : 1;
  }
}
