/*
 * Mutable holder for four public edge coordinates: top, bottom, left and right.
 */
package unnamed;

public final class Bounds
{
    public int top;                    
    
    public int bottom;

    public int left;

    public int right;
}
