package unnamed;

/**
 * A sequence's bytes as the server sends them (ValueCache.backupEntries, by track id): a
 * SequencePlayer puts an empty one there when it asks for the track, and parses data once it holds
 * some.
 */
public final class CacheEntry {
   public byte[] data;
}
