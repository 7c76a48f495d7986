package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Game f's rules: the map markers' images, and the save of the world's progress and settings
 * (InputRouter2, while the world screen is shown; the world screen when the player leaves it).
 */
public final class Rules {
   /** The map markers' images by layer (TileMarker; the layer as a decimal string). */
   public static java.util.Hashtable greyData = new java.util.Hashtable();
   /** The store key of a character's progress (its name follows). */
   private static final String PROGRESS = "progress ";

   /**
    * The world's progress: where the player's character stands, stored under its name, so the
    * next entry into the world (after a restart too) puts it there again.
    */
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

   /** The place saved for a character (x, y), or null when none is stored. */
   public static int[] loadProgress(String name) {
      byte[] data = FileStore.readBytes(PROGRESS + name);
      if (data == null || data.length < 4) {
         return null;
      }
      try {
         DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
         return new int[] {in.readShort(), in.readShort()};
      } catch (IOException e) {
         return null;
      }
   }

   /** The world's settings; the menus store their own as they change. */
   public static void saveSettings() {
   }
}
