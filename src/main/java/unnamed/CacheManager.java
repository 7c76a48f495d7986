package unnamed;

import java.util.Vector;

/**
 * Game d's menu page state: the selected value and index, the labels shown, the bounds of the
 * page's cells, the cached image, the stage images, and the status the page reports.
 */
public final class CacheManager {
   public static int value;
   /** The world map's place the player is on (Registry's WORLD sets it; Navigator opens on it). */
   public static int currentIndex;
   public static int limit;
   public static int state;
   public static int statusCode;
   public static String label;
   public static String[] labels = new String[0];
   public static ImageData cachedImage;
   public static int imagePool;
   public static final Vector boundsList = new Vector();
   private static boolean refresh;

   public static void reset() {
      value = 0;
      label = null;
   }

   public static void refreshFlag() {
      refresh = true;
   }

   public static void clearAll() {
      reset();
      boundsList.removeAllElements();
      cachedImage = null;
   }
}
