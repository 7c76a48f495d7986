package unnamed;

/**
 * CacheEntry2's section tables: the name game f's CacheEntry2 uses for SyncHashtable4, the
 * Hashtable whose clear, get, put and remove are final.
 */
public final class SyncHashtable5 extends SyncHashtable4 {
}
