package unnamed;

import java.util.Hashtable;

/**
 * Game b's cache of sprite data fetched by id (ClientGate.sendShort): primaryCache holds each
 * sprite's part layout (a Buffer2 whose data stays null while the request is outstanding), and
 * getOrCreate its image (a Timestamped whose image stays null until the data has come).
 */
public final class ShortKeyCache {
   public static Hashtable primaryCache = new Hashtable();
   private static Hashtable images = new Hashtable();

   /** The server's answer for a sprite: its layout and its image (PNG bytes). */
   public static void put(short id, byte[] data, byte[] image) {
      String key = String.valueOf(id);
      Buffer2 buffer = (Buffer2) primaryCache.get(key);
      if (buffer == null) {
         buffer = new Buffer2();
         primaryCache.put(key, buffer);
      }
      buffer.data = data;
      Timestamped entry = getOrCreate(id);
      entry.font = GameLoop2.loadImage(image);
      entry.timestamp = System.currentTimeMillis();
   }

   /** The image entry of a sprite, made empty the first time it is asked for. */
   public static Timestamped getOrCreate(short id) {
      String key = String.valueOf(id);
      Timestamped entry = (Timestamped) images.get(key);
      if (entry == null) {
         entry = new Timestamped();
         entry.timestamp = System.currentTimeMillis();
         images.put(key, entry);
      }
      return entry;
   }
}
