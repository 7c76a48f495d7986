package unnamed;

import java.util.Hashtable;

/** Game e's item records by their short id (Sprite5 looks its animation up here). */
public final class ShortRegistry {
   public static final Hashtable entries = new Hashtable();

   private ShortRegistry() {
   }

   /** The record stored under id, or null. */
   public static ItemData2 findEntry(short id) {
      return (ItemData2) entries.get(Short.valueOf(id));
   }
}
