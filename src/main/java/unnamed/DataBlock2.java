/*
 * Plain mutable holder for a caption, a table of string cells and their dimensions.
 */
package unnamed;

public final class DataBlock2 {
    public int columnCount;
    public String[][] cells;
    public int rowCount;
    public String caption;
    public int headerSize;
    public int flags;
}
