/*
 * Holds a rectangle as four shorts, whose constructor order differs from field order.
 */
package unnamed;

public final class Rect {
	public short width;
	public short x;
	public short y;
	public short height;
	
	public Rect(short x, short y, short width, short height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
}
