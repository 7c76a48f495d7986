/*
 * Plain holder of thirteen public int fields with no behaviour; the empty constructor leaves each
 * field at zero until a caller assigns it.
 */
package unnamed;

public final class LayoutConfig
{
    public int indexLimit;
    public int scrollOffset;
    public int screenWidth;
    public int startDelay;
    public int baseTop;
    public int baseLeft;
    public int lineSpacing;
    public int viewHeight;
    public int endDelay;
    public int maxDepth;
    public int maxCount;
    public int cursorRow;
    public int screenHeight;

    public LayoutConfig()
    {
    }
}
