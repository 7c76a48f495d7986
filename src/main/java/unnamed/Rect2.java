/*
 * Mutable rectangle whose four short edge values are set by the constructor and stay writable
 * through public fields.
 */
package unnamed;

public final class Rect2 {
    public short left;
    public short top;
    public short right;
    public short bottom;

    public Rect2(short left, short top, short right, short bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
