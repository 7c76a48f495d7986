/*
 * Holds four mutable public int edge values: left, top, right and bottom.
 */
package unnamed;

public final class Bounds9 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
