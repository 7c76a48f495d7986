package unnamed;

import java.util.Hashtable;

/**
 * Game d's per-map caches, by map id: sharedBuffer holds each map's data (a Payload, keyed by the
 * id as a decimal string) as MapLoader requests it; entries holds a map's sprite sheet (a Slot2)
 * once it is loaded. Nothing in the repository loads a sheet yet, so getEntry finds none.
 */
public final class ItemCache {
   public static final Hashtable sharedBuffer = new Hashtable();
   public static final Hashtable entries = new Hashtable();

   public static Slot2 getEntry(short mapId) {
      return (Slot2) entries.get(String.valueOf(mapId));
   }
}
