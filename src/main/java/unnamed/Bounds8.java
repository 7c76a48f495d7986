/*
 * Holds an id together with a rectangle's position and size.
 */
package unnamed;

public final class Bounds8 {
    public int id;
    public int x;
    public int y;
    public int width;
    public int height;

    public Bounds8() {
    }
}
