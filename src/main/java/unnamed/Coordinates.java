/*
 * Mutable holder of three public int fields, y, x and z, all zero when constructed.
 */
package unnamed;

public final class Coordinates
{
	public int y;
	public int x;
	public int z;
	public Coordinates() { }
}
