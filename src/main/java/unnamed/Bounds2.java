/*
 * Mutable holder for four edge coordinates and a margin value.
 */
package unnamed;

public final class Bounds2 {

    public int left;
    public int top;
    public int right;
    public int bottom;
    public int margin;
}
