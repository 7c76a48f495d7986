/*
 * Keeps one static table of FileRecord objects keyed by their short index, which register fills
 * and which find and lookupValue read.
 */
package unnamed;

public final class EntryRegistry {
   public static SyncHashtable registry = new SyncHashtable();

   public static void register(FileRecord record) {
      registry.put(new Short(record.index), record);
   }

   public static short lookupValue(short key) {
      return find(key).offset;
   }

   public static FileRecord find(short key) {
      FileRecord record = (FileRecord)registry.get(new Short(key));
      return record;
   }
}
