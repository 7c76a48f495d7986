/*
 * Grid cell holding a column, a row and a visibility flag. Construction copies row into offsetY,
 * while offsetX and visible come from the ConfigSync tables at indices 27 and 0.
 */
package unnamed;

/**
 * 网格单元，记录列、行与可见状态
 */
public final class GridCell
{
    static
    {
        initConstants();
    }
    
    public int     offsetX;
    public int     offsetY;
    public int     column;
    public int     row;
    public boolean visible;
    private static int[] constants;
    
    private static void initConstants() {
        (GridCell.constants = new int[2])[0] = 27;
        GridCell.constants[1] = 0;
    }
    
    public GridCell(final int column, final int row) {
        this.offsetX = ConfigSync.intValues[GridCell.constants[0]];
        this.column = column;
        this.row = row;
        this.offsetY = row;
        this.visible = ConfigSync.boolTable[GridCell.constants[1]];
    }
}
