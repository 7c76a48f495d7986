package unnamed;

/** The frame drawn behind a row of the bottom list: rowHeight is its height (ScrollingListView). */
public final class RowFrame {
   public static int rowHeight;
}
