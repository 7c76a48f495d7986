package unnamed;

/**
 * Game f's rules: the map markers' images, and the save of the world's progress and settings
 * (InputRouter2, while the world screen is shown).
 */
public final class Rules {
   /** The map markers' images by layer (TileMarker; the layer as a decimal string). */
   public static java.util.Hashtable greyData = new java.util.Hashtable();

   /** The world's progress; what the world keeps comes with the world screen's files. */
   public static void saveProgress() {
   }

   /** The world's settings; the menus store their own as they change. */
   public static void saveSettings() {
   }
}
