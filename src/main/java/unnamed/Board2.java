package unnamed;

/**
 * An actor on game f's map: where it stands and the speech box (MessageBox2) shown over it.
 */
public class Board2 {
   /** Its x on the map. */
   public int originX;
   /** The y its feet stand on. */
   public int anchorY2;
   /** Its height above anchorY2; a speech box sits above it. */
   public int baseX;
   /** The speech box over it; a new box replaces the old one. */
   public MessageBox2 header;
   /** The server's id of it (the player is 0) and its kind (0 the player's look, else a creature). */
   public int id;
   public int kind;
   /** The name drawn over it. */
   public String name;

   /**
    * The layers of a character's look, drawn in order 3, 1, 2, 0: per pose row and layer the slot
    * of the part drawn, its x offset and its y offset (one standing pose).
    */
   public static int[][][] tileGrid = {{{0, 0, 0}, {1, 0, 0}, {2, 0, 0}, {3, 0, 0}}};
   /** The default looks by key code, used while a character's own parts are not there. */
   private static SlotArray2[] defaults;

   /** Makes the default looks and the pose table once. */
   public static void ensureLoaded() {
      if (defaults != null) {
         return;
      }
      defaults = new SlotArray2[4];
      for (int i = 0; i < defaults.length; ++i) {
         defaults[i] = new SlotArray2(0);
         for (int j = 0; j < defaults[i].slots.length; ++j) {
            defaults[i].slots[j] = new Placement();
         }
      }
   }

   /** The default look of a key code (its low two bits). */
   public static SlotArray2 findEntry(byte key) {
      return defaults[key & 3];
   }
}
