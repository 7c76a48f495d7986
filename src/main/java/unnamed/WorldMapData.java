package unnamed;

import java.util.Vector;

/**
 * The world map's data (GameScene2): the map's place names by slot (labels, their index as a placeholder
 * until the server names them), the slot the player's board is in (currentIndex), the board's mini map image
 * (modeImage: one pixel per twelve of the board, blank until its art exists; init makes it, release
 * drops it), the board's marked areas (rects, of Rect) and the hint shown when the map has none (empty).
 */
public final class WorldMapData {
   public static String[] labels;
   public static int currentIndex;
   public static ImageData modeImage;
   public static Vector rects = new Vector();
   public static String emptyHint = "";

   static {
      labels = new String[ConfigSync.intTable2d[42].length];
      for (int i = 0; i < labels.length; ++i) {
         labels[i] = String.valueOf(i);
      }
   }

   public static void init() {
      modeImage = ImageData.createFilled(Math.max(1, Board.columns), Math.max(1, Board.rows));
   }

   public static void release() {
      modeImage = null;
   }
}
