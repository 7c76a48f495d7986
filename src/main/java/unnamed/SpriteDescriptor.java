/*
 * Picks a width and height for a UnitSlot from one of three Board table pairs, each indexed by the
 * slot's anchor. isWithinRange, isExpiredWindow and isFirstTick are checked in that order, and the
 * first one that holds chooses the pair. depth always comes from Board.offsets.
 */
package unnamed;

public final class SpriteDescriptor
{
  int depth;
  int sizeX;
  int sizeY;
  
  private static boolean isNonZero(int i)
  {
    return i != 0;
  }
  
  public SpriteDescriptor(UnitSlot timeRecord)
  {
    if (isNonZero(timeRecord.isWithinRange() ? 1 : 0))
    {
      this.sizeX = Board.spanWidths[timeRecord.anchor];
      this.sizeY = Board.spanHeights[timeRecord.anchor];
    }
    else if (isNonZero(timeRecord.isExpiredWindow() ? 1 : 0))
    {
      this.sizeX = Board.altWidths[timeRecord.anchor];
      this.sizeY = Board.altHeights[timeRecord.anchor];
    }
    else if (isNonZero(timeRecord.isFirstTick() ? 1 : 0))
    {
      this.sizeX = Board.freshWidths[timeRecord.anchor];
      this.sizeY = Board.freshHeights[timeRecord.anchor];
    }
    else
    {
      // When none of the three states holds, both sizes fall back to the same value from
      // constants[0].
      this.sizeX = constants[0];
      this.sizeY = constants[0];
    }
    // This line runs on every path, so anchor must be a valid index into Board.offsets even in the
    // fallback case.
    this.depth = Board.offsets[timeRecord.anchor];
  }
  
  private static int[] constants;
  
  static
  {
    initConstants();
  }
  
  private static void initConstants()
  {
    constants = new int[1];
    
    constants[0] = (0x1A ^ 0xC) & ~(0x83 ^ 0x95);
  }
}
