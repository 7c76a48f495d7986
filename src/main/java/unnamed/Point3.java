/*
 * Plain mutable holder of three int coordinates; the two-argument constructor sets only fieldX and
 * fieldY, leaving fieldZ at zero.
 */
package unnamed;

public final class Point3
{
    public int fieldX;
    public int fieldY;
    public int fieldZ;
    
    public Point3(final int n, final int n2) {
        this.fieldX = n;
        this.fieldY = n2;
    }
    
    public Point3(final int n, final int n2, final int n3, final int n4) {
        this.fieldX = n;
        this.fieldY = n2;
        this.fieldZ = n3;
    }
}
