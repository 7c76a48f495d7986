/*
 * Mutable holder for a label, a grid of cell strings and a rectangle.
 */
package unnamed;

public final class GridLayout {
    public String label;
    public String[][] cells;
    public int left;
    public int top;
    public int width;
    public int height;

}
