/*
 * Stores a rectangle's edges as shorts; the constructor takes them as left, top, right, bottom.
 */
package unnamed;

public final class ShortRect
{
  public short top;
  public short bottom;
  public short right;
  public short left;

  public ShortRect(short left, short top, short right, short bottom)
  {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }
}
