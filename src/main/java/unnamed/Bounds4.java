/*
 * Holds a mutable rectangle as four public 16-bit edge coordinates.
 */
package unnamed;

public final class Bounds4 {
    public short left;
    public short top;
    public short right;
    public short bottom;
    
    /**
     * Arguments come in left, bottom, right, top order rather than field order, so swapped
     * arguments silently transpose edges.
     */
    public Bounds4(final short left, final short bottom, final short right, final short top) {
        super();     
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        this.top = top;
    }
}
