package unnamed;

/**
 * A displayable that a ScopeRegistry shows: the host paints it and hands it the window's input.
 */
public abstract class Component {
   public boolean enabled;
   public int handle = -1;
   public int hintSize = -1;
   private String title;
   private ScopeRegistry parent;

   protected Component(String title) {
      this.title = title;
   }

   public String getTitle() {
      return this.title;
   }

   public int getWidth() {
      return DeviceScope.width;
   }

   public int getHeight() {
      return DeviceScope.height;
   }

   /** The registry now shows this node. */
   public void setParent(ScopeRegistry parent) {
      this.parent = parent;
      this.onAttach();
   }

   /** The registry replaces this node with another. */
   public void onAddedTo(ScopeRegistry parent) {
      this.parent = null;
      this.onParentChanged();
   }

   protected void paint(Painter2 painter) {
   }

   protected void onMoved(int x, int y) {
   }

   protected void onResized(int x, int y) {
   }

   protected void onBoundsChanged(int x, int y) {
   }

   protected void onStateChanged(int key) {
   }

   protected void onMovedAxis(int key) {
   }

   protected void onAttach() {
   }

   protected void onParentChanged() {
   }
}
