/*
 * Shared table of Header entries: register files each under its columns value, and getEntry or
 * getValue look one up by that key.
 */
package unnamed;

public final class ItemRegistry {
   public static SyncHashtable entries = new SyncHashtable();

   public static short getValue(short key) {
      return getEntry(key).offset;
   }

   public static Header getEntry(short key) {
      return (Header)entries.get(new Short(key));
   }

   public static void register(Header entry) {
      entries.put(new Short(entry.columns), entry);
   }
}
