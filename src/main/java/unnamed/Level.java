package unnamed;

import java.util.Vector;

/**
 * Game f's world screen (a singleton), entered from the login screen (HomeScreen 20051), and the
 * world's state that the menus share: the menu art (the button patch strip, the bottom-bar
 * icons), the backdrop's scroll (frameTicks, while active) and the size it was laid out for, the
 * open world panel, the event queue, and the listener of the buttons that name no other.
 */
public class Level extends MenuScreen3 implements Renderable {
   private static Level instance;
   /** The button strip FrameRenderer2 draws framed buttons from. */
   public static ImageData patchImage;
   /** The bottom-bar icons, pressed and not. */
   public static ImageData imageSelected;
   public static ImageData imageNormal;
   /** Sprite4's button backgrounds, inactive and active. */
   public static ImageData highlightColor;
   public static ImageData shadowColor;
   /** The backdrop's scroll position; each menu screen advances and wraps it. */
   public static int frameTicks;
   /** Whether the backdrop scrolls. */
   public static boolean active;
   /** The game-area height the menus were laid out for (the main and title screens). */
   public static int savedBaseWidth;
   /** The screen height the login screen was laid out for. */
   public static int width;
   /** The world panel open over the screen; the menus close it when they show. */
   public static Object activePanel;
   /** The world's events not yet handled; the login screen drops them. */
   public static Vector events = new Vector();
   /** The creation screen's panel: its top left and size (Navigator3 lays it out). */
   public static int baseX;
   public static int baseY;
   public static int regionWidth;
   public static int regionHeight;
   /** The looks parts of characters (SlotArray2 by look index), as the server sends them. */
   public static SlotArray2[] slotArrays = new SlotArray2[0];
   /** The frame strips of the world's animated sprites (SpriteAnimator2), by mode 0..5. */
   public static ImageData mode0Frames;
   public static ImageData mode1Frames;
   public static ImageData mode2Frames;
   public static ImageData mode3Frames;
   public static ImageData mode4Frames;
   public static ImageData mode5Frames;
   /** The select and creation screens' frame counter, wrapped at three screen widths. */
   public static int tickCounter;
   /** The row menu offers to delete a history entry (ScrollableMenu2). */
   public static boolean dirtyFlag;

   public static Level getInstance() {
      if (instance == null) {
         instance = new Level();
      }
      return instance;
   }

   public static void setSize(int w, int h) {
      regionWidth = w;
      regionHeight = h;
   }

   public static void setActive(boolean value) {
      active = value;
   }

   /** Enters the world: this becomes the shown screen (InputRouter2 saves while it is). */
   public final void start() {
      this.show();
   }

   /** The world's own buttons (Sprite4 without a listener, the row menu's rows). */
   @Override
   public void handleMessage(int id, Object data) {
   }
}
