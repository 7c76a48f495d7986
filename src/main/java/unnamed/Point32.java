/*
 * Mutable integer coordinate triple; the four-argument constructor drops its last argument, and
 * the two-argument one leaves z at zero.
 */
package unnamed;

public final class Point32
{
    public int x;
    public int y;
    public int z;
    
    public Point32(final int x, final int y, final int z, final int extra) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    
    public Point32(final int x, final int y) {
        this.x = x;
        this.y = y;
    }
}
