package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Game f's rules: the map markers' images, and the save of the world's progress and settings
 * (InputRouter2, while the world screen is shown; the world screen when the player leaves it).
 */
public final class Rules {
   /** The map markers' images by layer (TileMarker; the layer as a decimal string). */
   public static java.util.Hashtable greyData = new java.util.Hashtable();
   /**
    * The world's tile flags, row by row, columns wide, tileSize pixels a tile (empty until a map's
    * flags are loaded; nothing loads them yet). A tile with bit 2 set is a floor the world's
    * falling units bounce on (BlockState).
    */
   public static int[] tileFlags = new int[0];
   public static int columns;
   public static int tileSize;
   /** How far below a unit's home line the ground lies (BlockState spawns its ground effects there). */
   public static int groundOffset;

   /** The flags of the tile at a point of the world; 0 outside the map. */
   public static int lookup(int x, int y) {
      if (tileSize <= 0 || columns <= 0 || x < 0 || y < 0 || x / tileSize >= columns) {
         return 0;
      }
      int index = (y / tileSize) * columns + x / tileSize;
      return index < tileFlags.length ? tileFlags[index] : 0;
   }

   /** Whether the tile at a point has any of the mask's flags (a unit walking into it turns). */
   public static boolean isSolid(int x, int y, int mask) {
      return (lookup(x, y) & mask) != 0;
   }

   /** The top of the tile row that y falls in (a landing unit stands there). */
   public static int snapY(int y) {
      return tileSize <= 0 ? y : y - y % tileSize;
   }

   /**
    * The world map (GameScreen2): its title, the names of its places (by the index of the place's
    * point in the map screen's tables), the place the player is at (the map of the player's state,
    * Session2), the areas marked on it (Rect2) and its overview image. Nothing sends the map's
    * names, title or areas yet.
    */
   public static String title = "";
   public static String[] tileNames = new String[0];
   public static int tileIndex;
   public static java.util.Vector rects = new java.util.Vector();
   public static ImageData headerFont;

   /**
    * The map screen opens: the overview image is made. Its art is missing, so a blank image of the
    * screen's size stands in (a placeholder).
    */
   public static void load() {
      if (headerFont == null) {
         headerFont = ImageData.createFilled(Math.max(1, Engine3.screenWidth), Math.max(1, Engine3.baseWidth));
      }
   }

   /** The map screen closes: the overview image goes. */
   public static void unload() {
      headerFont = null;
   }

   /** The store key of a character's progress (its name follows). */
   private static final String PROGRESS = "progress ";

   /** The world's progress: where the player's character stands, stored under its name. */
   public static void saveProgress() {
      Board2 player = Level.player;
      if (player == null || player.name == null) {
         return;
      }
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         DataOutputStream out = new DataOutputStream(bytes);
         out.writeShort(player.originX);
         out.writeShort(player.anchorY2);
      } catch (IOException e) {
         return;
      }
      FileStore.writeBytes(PROGRESS + player.name, bytes.toByteArray());
   }

   /** The world's settings; the menus store their own as they change. */
   public static void saveSettings() {
   }
}
