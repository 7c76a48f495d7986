/*
 * Holds a list of BlockRenderer elements, draws each one at a shared position and updates them,
 * removing those that report finished.
 */
package unnamed;

public class ElementContainer
{
  public SyncVector2 elements = new SyncVector2();
  
  /**
   * Passes x through unchanged and shifts y for each element; this method calls each element's
   * paint, while paintAll below calls render.
   */
  public final void renderAll(final ScaledGraphics3 graphics, final int i, int n, final int n2) {
      for (int j = 0; j < this.elements.size(); ++j) {
          final BlockRenderer element;
          if ((element = (BlockRenderer)this.elements.elementAt(j)) != null) {
              int n3 = n;
              if (element.visible) {
                  // Visible elements get n2 plus 4 added: with n 100 and n2 10, a visible element
                  // is drawn at 114 and a hidden one at 100.
                  n3 += n2 + ElementContainer.eft;
              }
              element.paint(graphics, i, n3);
          }
      }
  }
  
  public final void paintAll(final ScaledGraphics3 graphics, final int i, int n, final int n2) {
      for (int j = 0; j < this.elements.size(); ++j) {
          final BlockRenderer element;
          if ((element = (BlockRenderer)this.elements.elementAt(j)) != null) {
              int n3 = n;
              if (element.visible) {
                  n3 += n2 + ElementContainer.eft;
              }
              element.render(graphics, i, n3);
          }
      }
  }
 
  public final void clearElements(final byte b, final int n) {
      for (int i = 0; i < this.elements.size(); ++i) { 
          final BlockRenderer element;
          if ((element = (BlockRenderer)this.elements.elementAt(i)) != null) {
              element.update();
              if ((element.finished ? true : false)) {
                  this.elements.removeElement(element);
                  // Stepping back keeps the index on the element that slid into the removed slot,
                  // so none is skipped.
                  --i;
              }
          }
      }
      // After updating, the whole list is emptied when b is 0 and n is 14, or when b is 1 and n is
      // 0.
      if (b == 0 && n == ElementContainer.eft1) {
          this.elements.removeAllElements();
      }
      if (b == ElementContainer.start && n == 0) {
    	  this.elements.removeAllElements();
      }
  }
  
  private static int start;
  
  private static int eft1;
 
  private static int eft;
  
  static {
      initConstants();
  }
  private static void initConstants()
  {
     eft =  4;
     eft1 = 14;
     start = 1;
  }
}
