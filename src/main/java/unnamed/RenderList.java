/*
 * Keeps a list of MapLoader items that is drawn in two passes and advanced once per update. Both
 * drawing methods walk the list in order, skip null entries, and shift an item down by the given
 * offset plus 4 when its active flag is set. reset ticks every item, drops those that report
 * completed, and empties the whole list for two specific argument pairs.
 */
package unnamed;

public class RenderList
{
    public SyncVector items;
    private static int[] constants;
    
    public RenderList() {
        this.items = new SyncVector();
    }
    
    public final void drawItems(final ScaledCanvas scaledCanvas, final int n, final int n2, final int n3) {
        for (int i = RenderList.constants[0]; i < this.items.size(); ++i) {
            // Elements are cast to MapLoader, so any other type stored in items throws
            // ClassCastException here.
            final MapLoader mapLoader = (MapLoader)this.items.elementAt(i);
            if (null != mapLoader) {
                int n4 = n2;
                if (mapLoader.active) {
                    // With n2 = 10 and n3 = 20, an active item is drawn at 10 + 20 + 4 = 34.
                    n4 += n3 + RenderList.constants[1];
                }
                mapLoader.renderLayer(scaledCanvas, n, n4);
            }
        }
    }
    
    public final void reset(final byte b, final int n) {
        for (int i = RenderList.constants[0]; i < this.items.size(); ++i) {
            final MapLoader mapLoader = (MapLoader)this.items.elementAt(i);
            if (null != mapLoader) {
                mapLoader.tick();
                if (mapLoader.completed) {
                    this.items.removeElement(mapLoader);
                    // Removal shifts later elements down one slot, so i steps back to visit the
                    // element that moved into this position.
                    --i;
                }
            }
        }
        // The list is cleared after ticking only for (0, 14) or (1, 0); any other pair keeps the
        // surviving items.
        if (b == 0 && n == RenderList.constants[2]) {
            this.items.removeAllElements();
        }
        if (b == RenderList.constants[3] && n == 0) {
            this.items.removeAllElements();
        }
    }
    
    public final void drawLayers(final ScaledCanvas scaledCanvas, final int n, final int n2, final int n3) {
        for (int i = RenderList.constants[0]; i < this.items.size(); ++i) {
            final MapLoader mapLoader = (MapLoader)this.items.elementAt(i);
            if (null != mapLoader) {
                int n4 = n2;
                if (mapLoader.active) {
                    n4 += n3 + RenderList.constants[1];
                }
                mapLoader.drawLayer(scaledCanvas, n, n4);
            }
        }
    }
    
    private static void initConstants() {
        (RenderList.constants = new int[4])[0] = 0;
        RenderList.constants[1] = 4;
        RenderList.constants[2] = 14;
        RenderList.constants[3] = 1;
    }
    
    static {
        initConstants();
    }
}
