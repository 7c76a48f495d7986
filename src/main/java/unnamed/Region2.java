/*
 * A mutable holder that pairs an int count with two FrameDef arrays.
 */
package unnamed;

public final class Region2 {
    public int count;
    public FrameDef[] extraItems;
    public FrameDef[] items;
}
