package unnamed;

/**
 * Plain holder with no logic. rows and columns are set apart from tiles.
 */
public final class MapData {
    public String name;
    public String[][] tiles;
    public int rows;
    public int columns;
    public int x;
    public int y;
    /** The id sent with a targeted sprite's menu notices (ActionController2, ScrollingMenu). */
    public int fill;
}
