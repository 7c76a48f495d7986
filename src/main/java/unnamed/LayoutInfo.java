/*
 * Plain holder of public mutable fields with no behaviour; callers read and write them directly.
 */
package unnamed;

public final class LayoutInfo
{
    public int x;
    public String[] lines;
    public String title;
    public int width;
    public int visible;
    public Creature[] tiles;
    public byte kind;
}
