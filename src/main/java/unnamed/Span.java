/*
 * Holds mutable int coordinates; the two-argument constructor leaves z at zero.
 */
package unnamed;

public final class Span {
    public int x;
    public int y;
    public int z;

    public Span(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public Span(int x, int y, int z, int unused) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
