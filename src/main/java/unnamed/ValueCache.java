/*
 * Caches images per short id in a static bank keyed by the id's decimal string, with every entry
 * holding the image and the time of its last load attempt. storeBytes writes image data for an id,
 * or only stamps the time when the data is empty. getEntry returns a loaded entry at once;
 * otherwise it tries a local file store, then, no more than once every 10 seconds, a loader for
 * non-negative ids and a one-byte request over the running connection. Both methods swallow
 * exceptions, and getEntry returns null when one occurs.
 */
package unnamed;

public final class ValueCache {
    public static ImageBank entries;
    public static ImageBank backupEntries;
    public static int ttlSeconds;
    private static int[] constants;
    static {
        initConstants();
        // Read from the shared config array once, at class initialisation, before either bank is
        // created.
        ValueCache.ttlSeconds = ConfigSync.intValues[ValueCache.constants[1]];
        ValueCache.entries = new ImageBank();
        ValueCache.backupEntries = new ImageBank();
    }
    
    /**
     * Creates the entry when it is missing and stores it under String.valueOf(n), the same key
     * getEntry uses. The entry is put in the bank before the array is touched, so a null array
     * still leaves an empty entry behind when the exception is swallowed.
     */
    public static void storeBytes(final short n, final byte[] array) {
        try {
            CacheEntry4 cacheEntry4;
            if (isNull(cacheEntry4 = (CacheEntry4) ValueCache.entries.get(String.valueOf(n)))) {
                cacheEntry4 = new CacheEntry4();
            }
            ValueCache.entries.put(String.valueOf(n), cacheEntry4);
            "".length();
            // A non-empty array is decoded from offset constants[1] over its full length and
            // replaces any earlier payload.
            if (isPositive(array.length)) {
                cacheEntry4.payload = ImageData.fromBytes(array, ValueCache.constants[1], array.length);
                "".length();
                if ("   ".length() < 0) {
                    return;
                }
            }
            else {
                // An empty array keeps the old payload but resets the timestamp, which holds back
                // getEntry's next network retry for this id by about 10 seconds.
                cacheEntry4.timestamp = (int)(System.currentTimeMillis() / 1000L);
            }
            System.currentTimeMillis();
        }
        catch (Exception ex) {
            return;
        }
        "".length();
        if (-" ".length() > -" ".length()) {
            return;
        }
    }
    
    /**
     * Returns -1, 0 or 1 in the manner of Long.compare, so a positive result means the first value
     * is the larger.
     */
    private static int compareLongs(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    public static CacheEntry4 getEntry(final short n) {
        try {
            CacheEntry4 entry4;
            // An existing entry with a payload is returned untouched; a missing entry or a null
            // payload falls through to the load path.
            if (isNotNull(entry4 = (CacheEntry4) ValueCache.entries.get(String.valueOf(n))) && (!isNotNull(entry4) || !isNull(entry4.payload))) {
                System.currentTimeMillis();
            }
            else {
                if (isNull(entry4)) {
                    entry4 = new CacheEntry4();
                    ValueCache.entries.put(String.valueOf(n), entry4);
                    "".length();
                }
                // The file store is read again on every call that finds no payload, even while the
                // slower retries below are held back.
                entry4.payload = Engine2.decodeImage(FileStore2.readBytes(String.valueOf(new StringBuilder().append(new String(new char[] { (char)ValueCache.constants[2], (char)ValueCache.constants[4], (char)ValueCache.constants[4], (char)ValueCache.constants[2], (char)ValueCache.constants[8], (char)ValueCache.constants[10], (char)ValueCache.constants[12] })).append(n))));
                // Retries a missing image only after more than 10 seconds since the last attempt
                if (isNull(entry4.payload) && isPositive(compareLongs(System.currentTimeMillis() / 1000L - entry4.timestamp, 10L))) {
                    entry4.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    // Negative ids skip the loader and can only be filled by the network request
                    // or by storeBytes.
                    if (isNonNegative(n)) {
                        entry4.payload = CoreEngine.loadImage(String.valueOf(new StringBuilder().append(new String(new char[] { (char)ValueCache.constants[14], (char)ValueCache.constants[2], (char)ValueCache.constants[4], (char)ValueCache.constants[4], (char)ValueCache.constants[15], (char)ValueCache.constants[16], (char)ValueCache.constants[17], (char)ValueCache.constants[10], (char)ValueCache.constants[19], (char)ValueCache.constants[14] })).append(n).append(new String(new char[] { (char)ValueCache.constants[21], (char)ValueCache.constants[22], (char)ValueCache.constants[23], (char)ValueCache.constants[24] }))));
                    }
                    // The request is sent only while the connection reports running, and it stamps
                    // the time again so that requests for the same id stay at least 10 seconds
                    // apart.
                    if (isNull(entry4.payload) && isNonZero((Connection2.getInstance().running ? 1 : 0))) {
                        PacketSender2.getInstance().sendByte2(n);
                        entry4.timestamp = (int)(System.currentTimeMillis() / 1000L);
                    }
                    System.currentTimeMillis();
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return null;
                    }
                }
            }
            // The returned entry may still hold a null payload, so callers must check it before
            // drawing.
            return entry4;
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static void initConstants() {
        ValueCache.constants = new int[25];
        ValueCache.constants[0] = 0x63 ^ 0x64;
        ValueCache.constants[1] = (0x91 ^ 0xa4 ^ (0x2e ^ 0x17)) & (0x53 ^ 0x75 ^ (0x3e ^ 0x14) ^ -" ".length());
        ValueCache.constants[2] = 0x11 ^ 2 ^ (0x44 ^ 0x32);
        ValueCache.constants[3] = " ".length();
        ValueCache.constants[4] = 0x27 ^ 0x41;
        ValueCache.constants[5] = "  ".length();
        ValueCache.constants[6] = "   ".length();
        ValueCache.constants[7] = 0x53 ^ 0x4a ^ (0x11 ^ 0xc);
        ValueCache.constants[8] = 162 + 132 - 264 + 168 ^ 27 + 116 - 131 + 153;
        ValueCache.constants[9] = 0xc1 ^ 0xc4;
        ValueCache.constants[10] = 0x68 ^ 0x1c;
        ValueCache.constants[11] = 0x29 ^ 0x1c ^ (0x13 ^ 0x20);
        ValueCache.constants[12] = 0x4b ^ 0x6b;
        ValueCache.constants[13] = 0xc ^ 0x35 ^ (0x9a ^ 0xa9);
        ValueCache.constants[14] = 0x57 ^ 0x78;
        ValueCache.constants[15] = 0x6e ^ 0x31;
        ValueCache.constants[16] = 3 + 142 - 76 + 132 ^ 75 + 70 - 55 + 78;
        ValueCache.constants[17] = 0x5d ^ 0x28;
        ValueCache.constants[18] = 0x7d ^ 0x75;
        ValueCache.constants[19] = 0xc9 ^ 0xa6;
        ValueCache.constants[20] = 0x1c ^ 0x5f ^ (0x53 ^ 0x19);
        ValueCache.constants[21] = 0xa5 ^ 0x8b;
        ValueCache.constants[22] = 0x6f ^ 0x1f;
        ValueCache.constants[23] = 0x42 ^ 0x2c;
        ValueCache.constants[24] = 0x65 ^ 2;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
}
