/*
 * Holds an array of coordinates together with a count of how many are used.
 */
package unnamed;

public final class ItemBuffer {
    public Coordinates[] items;
    public int count;
}
