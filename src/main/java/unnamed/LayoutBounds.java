/*
 * Plain mutable holder of thirteen public int fields with no behaviour; callers read and write
 * them directly.
 */
package unnamed;

public final class LayoutBounds {

   public int startX;
   public int startY;
   public int gridColumns;
   public int gridRows;
   public int width;
   public int tileSize;
   public int height;
   public int centerX;
   public int centerY;
   public int scrollY;
   public int enabled;
   public int mouseY;
   public int mouseX;
}
