package unnamed;

/**
 * Game b's world map data while the map screen (GameScreen11) is open: the overview image, the
 * names of the places one can travel to, the place the player is at (currentIndex) and the areas
 * drawn on the overview. load and unload go in pairs with the screen's attach and release.
 */
public final class WorldMap {
   public static ImageData overviewImage;
   public static String[] locationNames = new String[0];
   public static int currentIndex;
   public static java.util.Vector areas = new java.util.Vector();
   public static String overviewHint = EncodedStringTable2.hintText;

   public static void load() {
      if (overviewImage == null) {
         overviewImage = GameLoop2.loadImage("/map.png");
      }
      // one name per place the map lays out (GameScreen11's location offsets, intTable2d[42]);
      // no list of names is known: each is its index as a placeholder
      int count = ConfigSync.intTable2d[42].length;
      locationNames = new String[count];
      for (int i = 0; i < count; ++i) {
         locationNames[i] = String.valueOf(i);
      }
      if (currentIndex >= count) {
         currentIndex = 0;
      }
   }

   public static void unload() {
      overviewImage = null;
      areas.removeAllElements();
   }
}
