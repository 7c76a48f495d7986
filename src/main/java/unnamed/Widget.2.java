/*
 * Base type for UI elements: it holds a label, an optional model, a parent container and a list of
 * children. It fills its id and size hint lazily from Diagnostics the first time each one is read.
 * Subclasses implement paint and may override the empty hooks. setParent and onAddedTo are final
 * and call onParentChanged and onAttach respectively.
 */
package unnamed;

import java.util.Vector;

public abstract class Widget {

   private static boolean equalInts(int i, int i1) {
		if (i1 == i) {
			return true;
		}
		return false;
	}

   private String label;
   private WidgetModel model;
   // -1 until first requested
   public int handle = -1;
   private final Vector children = new Vector();
   // -1 until first requested
   public int hintSize = -1;
   boolean enabled;
   Container parent;


   private static boolean isZero(int value) {
      if(value == 0) {
         return true;
      } else {
         return false;
      }
   }

   public Vector getChildren() {
      return this.children;
   }

   public void setModel(WidgetModel model) {
      this.model = model;
   }

   public String getLabel() {
      return this.label;
   }

   public void addChild(Element child) {
      // contains is mapped to 0 or 1, so a child already present, judged by its equals, is not
      // added a second time.
      if(isZero(this.children.contains(child)?1:0)) {
         this.children.addElement(child);
      }

   }

   abstract void paint(Painter2 painter);

   final void setParent(Container parent) {
      this.parent = parent;
      this.onParentChanged();
   }

   void onStateChanged(int state) {
   }

   public int getId() {
      // Only -1 counts as unset, so if Diagnostics itself returns -1, it is asked again on the
      // next call; the same holds for getHintSize.
      if(equalInts(this.handle, -1)) {
         this.handle = Diagnostics.defaultHandle();
      }

      return this.handle;
   }

   void onResized(int width, int height) {
   }

   void onParentChanged() {
   }

   public int getHintSize() {
      if(equalInts(this.hintSize, -1)) {
         this.hintSize = Diagnostics.defaultHintSize();
      }

      return this.hintSize;
   }

   void onMoved(int x, int y) {
   }

   void onAttach() {
   }

   public WidgetModel getModel() {
      return this.model;
   }

   final void onAddedTo(Container container) {
      this.onAttach();
   }

   void onBoundsChanged(int width, int height) {
   }

   void onMovedAxis(int offset) {
   }

   Widget(String label) {
      this.label = label;
   }

}
