/*
 * Caches image resources by short id in a Hashtable keyed by the id's decimal string. store fills
 * an entry from raw bytes, or, for an empty array, only stamps its time. fetch returns an entry
 * that already has data. On a miss it decodes bytes from FileCache. If that fails and more than
 * ten seconds have passed since the entry's timestamp, it opens a resource through GameLoop3 for
 * non-negative ids. If that also fails and the compact setting is on, it asks PacketSender3 for
 * the id. clearCache and reset empty the two tables.
 */
package unnamed;

import java.util.Hashtable;

public final class ResourceCache {
    /**
     * Keys are String.valueOf(id), so the same short always maps to the same entry; values are
     * CachedResource.
     */
    public static Hashtable cache;
    private static int[] constants;
    public static int ttl;
    /**
     * Nothing here adds to this table; reset only clears it.
     */
    public static Hashtable pending;

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    static {
        // This has to run before ttl is read, because the lookup below indexes constants.
        initConstants();
        ttl = ConfigSync.intValues[constants[1]];
        cache = new Hashtable();
        pending = new Hashtable();
    }

    /**
     * Creates the entry if it is absent and registers it before reading bs, so a null array still
     * leaves an empty entry behind. Its NullPointerException is swallowed by the catch, as are all
     * other failures.
     */
    public static void store(short s, byte[] bs) {
        try {
            CachedResource entry;
            if (isNull(entry = (CachedResource) cache.get(String.valueOf(s)))) {
                entry = new CachedResource();
            }
            cache.put(String.valueOf(s), entry);
            "".length();
            // An empty array means no data arrived, so only the time is recorded. That time delays
            // fetch's next fallback attempt for this id.
            if (isPositive(bs.length)) {
                entry.data = ImageData.fromBytes(bs, constants[1], bs.length);
                "".length();
                if ((0x3d ^ 0x39) == ((0x50 ^ 0x48) & ((0x88 ^ 0x90) ^ -(" ".length())))) {
                    return;
                }
            } else {
                // Whole seconds since the epoch: for example, 125000 ms becomes 125. This is the
                // same unit fetch compares against.
                entry.timestamp = (int) (System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        } catch (Exception e) {
            return;
        }
    }

    private static void initConstants() {
        constants = new int[25];
        constants[0] = 0x22 ^ 0x25;
        constants[1] = (0x17 ^ 0x3c) & ((4 ^ 0x10) ^ ((0x97 ^ 0xbd) ^ ((0x72 ^ 0x67) ^ -" ".length())));
        constants[2] = 0xf5 ^ 0x90;
        constants[3] = " ".length();
        constants[4] = 0x64 ^ 2;
        constants[5] = "  ".length();
        constants[6] = "   ".length();
        constants[7] = 0x77 ^ 0x73;
        constants[8] = 0x83 ^ 0x86 ^ (0x71 ^ 0x17);
        constants[9] = 0x4a ^ 0x4f;
        constants[10] = 0x14 ^ 0x60;
        constants[11] = 0x74 ^ 0x72;
        constants[12] = 0x1d ^ 0x44 ^ (5 ^ 0x7c);
        constants[13] = (0x70 ^ 0x2b) & (0xd2 ^ 0xf6 ^ (0x65 ^ 0x34) ^ -" ".length());
        constants[14] = 0x69 ^ 0x46;
        constants[15] = 0x24 ^ 0x7b;
        constants[16] = 0x7f ^ 0x2c ^ (0xb2 ^ 0x80);
        constants[17] = 0xe1 ^ 0x94;
        constants[18] = 0x15 ^ 0x1d;
        constants[19] = 0x59 ^ 0x36;
        constants[20] = 11 + 68 - 62 + 111 ^ 77 + 85 - 152 + 127;
        constants[21] = 0x21 ^ 0x78 ^ (8 ^ 0x7f);
        constants[22] = 0x39 ^ 0x30 ^ (0x7d ^ 4);
        constants[23] = 5 ^ 0x6b;
        constants[24] = 114 + 94 - 78 + 97 ^ 4 + 14 - -22 + 92;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Returns the cached entry when it already has data. Otherwise it creates and registers an
     * entry, then tries the local file and the throttled fallbacks. The entry is returned even if
     * its data is still null; null comes back only when an exception is thrown.
     */
    public static CachedResource fetch(short id) {
        try {
            CachedResource resource;
            // Because resource is known to be non-null here, the second test reduces to data being
            // non-null.
            if (isNotNull(resource = (CachedResource) cache.get(String.valueOf(id)))
                    && (!isNotNull(resource) || !isNull(resource.data))) {
                System.currentTimeMillis();
            } else {
                if (isNull(resource)) {
                    resource = new CachedResource();
                    cache.put(String.valueOf(id), resource);
                    "".length();
                }
                StringBuilder stringBuilder = new StringBuilder();
                char[] keyChars = new char[constants[0]];
                keyChars[constants[1]] = (char) constants[2];
                keyChars[constants[3]] = (char) constants[4];
                keyChars[constants[5]] = (char) constants[4];
                keyChars[constants[6]] = (char) constants[2];
                keyChars[constants[7]] = (char) constants[8];
                keyChars[constants[9]] = (char) constants[10];
                keyChars[constants[11]] = (char) constants[12];
                // The file key is a fixed prefix followed by the id's digits, and the bytes read
                // are decoded into data.
                resource.data = ImageDecoder.decode(FileCache.readBytes(String.valueOf(stringBuilder.append(new String(keyChars)).append(id))));
                // retry the fallback at most once every 10 seconds
                if (isNull(resource.data) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - resource.timestamp, 10L))) {
                    // The time is stamped before the attempts, so a failure here also throttles
                    // the next call.
                    resource.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    // Negative ids skip the openResource fallback and go straight to the server
                    // check.
                    if (isNonNegative(id)) {
                        StringBuilder stringBuilder2 = new StringBuilder();
                        char[] retryChars = new char[constants[13]];
                        retryChars[constants[1]] = (char) constants[14];
                        retryChars[constants[3]] = (char) constants[2];
                        retryChars[constants[5]] = (char) constants[4];
                        retryChars[constants[6]] = (char) constants[4];
                        retryChars[constants[7]] = (char) constants[15];
                        retryChars[constants[9]] = (char) constants[16];
                        retryChars[constants[11]] = (char) constants[17];
                        retryChars[constants[0]] = (char) constants[10];
                        retryChars[constants[18]] = (char) constants[19];
                        retryChars[constants[20]] = (char) constants[14];
                        StringBuilder retryBuilder = stringBuilder2.append(new String(retryChars)).append(id);
                        char[] retrySuffix = new char[constants[7]];
                        retrySuffix[constants[1]] = (char) constants[21];
                        retrySuffix[constants[3]] = (char) constants[22];
                        retrySuffix[constants[5]] = (char) constants[23];
                        retrySuffix[constants[6]] = (char) constants[24];
                        // The path is a fixed prefix, the id and a fixed suffix.
                        resource.data = GameLoop3.openResource(String.valueOf(retryBuilder.append(new String(retrySuffix))));
                    }
                    // This path requests the id from the server only when the compact setting is
                    // on, then stamps the time again.
                    if (isNull(resource.data) && isNonZero(Session4.getSettings().compact ? 1 : 0)) {
                        PacketSender3.getInstance().sendByteL(id);
                        resource.timestamp = (int) (System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    if (-" ".length() < -" ".length()) {
                        return null;
                    }
                }
            }
            return resource;
        } catch (Exception e) {
            // Callers must handle null, which signals a thrown exception rather than a miss.
            return null;
        }
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static int compareLongs(long l, long l1) {
        // Returns -1, 0 or 1, like Long.compare.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /** The world map frees the cached resources before its images load (fetch loads them again). */
    public static void clearCache() {
        cache.clear();
    }

    /** On leaving the world map the requests still waiting are dropped; they are made again when needed. */
    public static void reset() {
        pending.clear();
    }
}
