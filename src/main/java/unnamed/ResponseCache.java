/*
 * Caches TimedEntry2 records keyed by the decimal string of a short id. putData stores decoded
 * image data, or for an empty array records the current second as the timestamp. getEntry returns
 * the cached entry, and while its data is missing first tries a local file, then, once the
 * timestamp is old enough, a resource path for non-negative ids and finally a request through
 * PacketSender6 while the session runs.
 */
package unnamed;

public final class ResponseCache {
    public static int defaultTtl = ConfigSync.intValues[0];

    public static java.util.Hashtable cache = new java.util.Hashtable();

    public static java.util.Hashtable cacheMap = new java.util.Hashtable();

    public static void putData(final short callId, final byte[] data) {
        try {
            TimedEntry2 entry = (TimedEntry2) cache.get(String.valueOf(callId));
            if (isNull(entry)) {
                entry = new TimedEntry2();
            }

            cache.put(String.valueOf(callId), entry);
            // The entry is stored before this check, so a null array leaves an entry without data;
            // the resulting exception is swallowed. An empty array stores only a timestamp, making
            // getEntry wait before its fallback lookups.
            if (isPositive(data.length)) {
                entry.data = ImageData.fromBytes(data, 0, data.length);
            }
            else {
                entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
        }
        catch (Exception exception) {
        }
    }

    public static TimedEntry2 getEntry(final short resourceId) {
        try {
            TimedEntry2 entry = (TimedEntry2) cache.get(String.valueOf(resourceId));
            if (!isNotNull(entry) || isNull(entry.data)) {

                if (isNull(entry)) {
                    entry = new TimedEntry2();
                    cache.put(String.valueOf(resourceId), entry);
                }

                // The local file is read on every call while data is missing, regardless of the
                // timestamp.
                entry.data = ImageDecoder.decode(FileStore.readBytes(String.valueOf(new StringBuilder().append(new String(new char[]{'e', 'f', 'f', 'e', 'c', 't', ' '})).append(resourceId))));
                // further lookups are attempted at most once every 10 seconds
                if (isNull(entry.data)
                        && isPositive(compareLong(System.currentTimeMillis()
                                / 1000L - entry.timestamp, 10L))) {
                    // Example: with timestamp 100, a call at second 110 gives a difference of 10,
                    // not greater, so it skips; at 111 it proceeds. The timestamp is refreshed
                    // first so a failing lookup waits another interval.
                    entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonNegative(resourceId)) {
                        final String s = String.valueOf(new StringBuilder().append(new String(new char[]{'/', 'e', 'f', 'f', '_', 'a', 'u', 't', 'o', '/'})).append(resourceId))
                                + new String(new char[]{'.', 'p', 'n', 'g'});
                        entry.data = Engine3.deriveKey(s);
                    }

                    if (isNull(entry.data)
                            && (Session2.getInstance().running ? 1
                                    : 0) != 0) {
                        PacketSender6.getInstance().sendShortValue(resourceId);
                        // Refreshed again after sending, so the request is not repeated on the
                        // next frames.
                        entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                }
            }

            return entry;
        }
        catch (Exception exception) {
            // Any failure returns null instead of the entry, so callers must handle null.
            return null;
        }
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isNonNegative(final short value) {
        return value >= 0;
    }

    private static boolean isNull(final Object value) {
        return value == null;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater.
     */
    private static int compareLong(final long a, final long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }
}
