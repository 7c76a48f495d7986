package unnamed;

import java.util.Vector;

/**
 * Game e's shared screen status: the backdrop mode rolled on the title and login screens
 * (statusCode), the world map the map scene shows (image, its regions and labels, the selected
 * place and the hint under it), the status line, the sound state and the player's lives.
 */
public final class Status {
   public static byte statusCode;
   public static int audioClip;
   public static ImageData image;
   public static Vector regions = new Vector();
   public static String[] labels = new String[0];
   public static int selectedIndex;
   public static String hintText;
   public static String statusText;
   public static int lives;
   // the map the player is on and the part of it (the automation scripts' place, Engine)
   public static int currentPhase;
   public static int doneState;
   /** The map's places by key (TileRef looks a tile's place up here). */
   public static java.util.Hashtable entries = new java.util.Hashtable();

   /** Loads the map image once; until the art exists it is a blank placeholder. */
   public static void init() {
      if (image == null) {
         image = ImageData.createFilled(1, 1);
      }
   }

   /** The part of the map a script goes back to (MessageHandler2's applyState; -1: any part). */
   public static int savedState = -1;

   /** The map the player is on is not known again until the server tells it (a menu moves it). */
   public static void resetPhase() {
      currentPhase = -1;
   }

   /** Frees the map image; the next init loads it again. */
   public static void reset() {
      image = null;
   }
}
