package unnamed;

/**
 * Game f's canvas: divides the window's pointer positions by the scale and hands them, the keys
 * and the paint on to Engine3. current is this surface while its registry shows it.
 */
public final class ScalingSurface extends AbstractChannel {
   public static ScalingSurface instance;
   public static ScalingSurface current;
   /** The scale InputRouter2 sets; positions are divided by it. */
   public static int scale;
   public static int mode;
   /** The touch keypad's height below the game area; 0 lets TileMap2 pick one. */
   public static int margin;
   /** The pointer's last position in pixels; -1 when no pointer is over the surface. */
   public int scaleOverride = -1;
   public int activePointer = -1;

   public ScalingSurface() {
      this.setActive(true);
   }

   /** A new scale: forget the pointer and size the engine's screen again. */
   public final void setScale(int newScale) {
      scale = newScale;
      this.scaleOverride = -1;
      this.activePointer = -1;
      if (Engine3.started) {
         Engine3.relayout();
      }
   }

   /** Each screen asks for the whole window when it is shown: the window is always whole here. */
   public final void setScale(boolean fullScreen) {
      if (Engine3.started) {
         Engine3.relayout();
      }
   }

   private void track(int x, int y) {
      this.scaleOverride = x;
      this.activePointer = y;
      int s = scale < 1 ? 1 : scale;
      Engine3.lastTileX = x / s;
      Engine3.lastTileY = y / s;
   }

   /** Pointer pressed. */
   @Override
   protected final void onResized(int x, int y) {
      this.track(x, y);
      Engine3.lastX = Engine3.lastTileX;
      Engine3.lastY = Engine3.lastTileY;
      Engine3.pointerDown = true;
      Engine3.dirty = true;
      Engine3.chatEnabled = true;
   }

   /** Pointer dragged. */
   @Override
   protected final void onMoved(int x, int y) {
      this.track(x, y);
   }

   /** Pointer released: the release of a press still down (InputRouter2.clear drops a form's). */
   @Override
   protected final void onBoundsChanged(int x, int y) {
      this.track(x, y);
      Engine3.debugMode = Engine3.pointerDown;
      Engine3.pointerDown = false;
   }

   /** Key pressed. */
   @Override
   protected final void onStateChanged(int key) {
      if (Engine3.instance != null) {
         Engine3.instance.onStateChanged(key);
      }
   }

   /** Key released. */
   @Override
   protected final void onMovedAxis(int key) {
      if (Engine3.instance != null) {
         Engine3.instance.onItemRemoved(key);
      }
   }

   @Override
   protected final void paint(Painter2 painter) {
      if (Engine3.instance != null) {
         Engine3.instance.paint(painter);
      }
   }

   @Override
   protected final void onAttach() {
      current = this;
      if (Engine3.started) {
         Engine3.relayout();
      }
   }

   @Override
   protected final void onParentChanged() {
      if (current == this) {
         current = null;
      }
   }
}
