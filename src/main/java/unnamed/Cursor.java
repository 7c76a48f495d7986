package unnamed;

/**
 * Game d's static stage helper: the stage mode the menus apply, the scripted states' channel and
 * position, an optional message text, the time left shown over the player, and sync/flushNow that
 * the slot adapter calls when it starts or resumes the game.
 */
public final class Cursor {
   public static int mode;
   public static int channels;
   public static int position;
   public static int deadline;
   public static String text;
   private static boolean dirty;

   /** Marks the stored state to be written out. */
   public static void sync() {
      dirty = true;
   }

   /** Hands on what sync marked: the next frame paints it. */
   public static void flushNow() {
      if (dirty) {
         dirty = false;
         Progress.notifyChanged();
      }
   }

   public static void reset() {
      mode = 0;
      text = null;
   }

   public static void resetCursor() {
      channels = 0;
      position = 0;
   }

   /** A distance made positive. */
   public static int pos(int delta) {
      return delta < 0 ? -delta : delta;
   }

   /** The position snapped down to the map's tile grid. */
   public static int snapTo(int value) {
      return snapTo(value, WorldView.tileSize);
   }

   /** The value snapped down to the grid of the given size. */
   public static int snapTo(int value, int grid) {
      return grid <= 0 ? value : value - value % grid;
   }

   /** True when the tile under the point carries the given flag. */
   public static boolean isOverlapping(int x, int y, int flag) {
      return (WorldView.tileAt(x, y) & flag) == flag;
   }
}
