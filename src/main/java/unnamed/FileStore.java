/*
 * Keeps named byte blobs under the directory held in baseDir. Each read, write and delete first
 * asks AppDataLocator for a CacheEntry3 and uses it when one comes back; otherwise it falls back
 * to a plain File that AppDataLocator.getDataFile picks for the same key. Text helpers convert
 * through the charset named in ConfigSync.stringTable. Three keys from that table, and the count,
 * are stored through ByteStore2 instead.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class FileStore {
    /**
     * Public and mutable: findEntry and fileFor read it on every call, so changing it redirects
     * every later read, write and delete.
     */
    public static String baseDir = new String(new char[] {'L', 'e', 'o', 'H', 'a', 'r', 't'});

    // Removes the cached host, game data and version entries.
    public static void runChecks() {
        // A failure inside remove is swallowed, so a missing key never stops the remaining
        // removals.
        remove(new String(new char[] {'c', 'a', 'c', 'h', 'e', 'H', 'o', 's', 't'}));
        remove(new String(new char[] {'c', 'a', 'c', 'h', 'e', 'F', 'a', 'i', 'l'}));
        remove(new String(new char[] {'n', 'j', '_', 'a', 'r', 'r', 'o', 'w'}));
        remove(new String(new char[] {'n', 'j', '_', 'e', 'f', 'f', 'e', 'c', 't'}));
        remove(new String(new char[] {'n', 'j', '_', 'i', 'm', 'a', 'g', 'e'}));
        remove(new String(new char[] {'n', 'j', '_', 'p', 'a', 'r', 't'}));
        remove(new String(new char[] {'n', 'j', '_', 's', 'k', 'i', 'l', 'l'}));
        remove(new String(new char[] {'d', 'a', 't', 'a'}));
        remove(new String(new char[] {'d', 'a', 't', 'a', 'V', 'e', 'r', 's', 'i', 'o', 'n'}));
        remove(new String(new char[] {'m', 'a', 'p'}));
        remove(new String(new char[] {'m', 'a', 'p', 'V', 'e', 'r', 's', 'i', 'o', 'n'}));
        remove(new String(new char[] {'s', 'k', 'i', 'l', 'l'}));
        remove(new String(new char[] {'s', 'k', 'i', 'l', 'l', 'n', 'h', 'a', 'n', 'b', 'a', 'n'}));
        remove(new String(new char[] {'s', 'k', 'i', 'l', 'l', 'V', 'e', 'r', 's', 'i', 'o', 'n'}));
        remove(new String(new char[] {'i', 't', 'e', 'm'}));
        remove(new String(new char[] {'i', 't', 'e', 'm', 'V', 'e', 'r', 's', 'i', 'o', 'n'}));
    }

    /**
     * Returns null when readBytes finds nothing. If decoding with the table charset throws, it
     * falls back to the platform default charset.
     */
    public static String readText(String key) {
        byte[] data = readBytes(key);
        if (data == null) return null;
        try {
            return new String(data, ConfigSync.stringTable[435]);
        } catch (Exception e) {
            return new String(data);
        }
    }

    /**
     * A null value throws inside the try, and the error is printed, so nothing is written.
     */
    public static void writeText(String key, String value) {
        try {
            write(key, value.getBytes(ConfigSync.stringTable[435]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void writeBytes(String key, byte[] data) {
        write(key, data);
    }

    /**
     * If findEntry or entry.write throws, control falls through to the file path. Errors on either
     * path are swallowed, so callers can't tell whether anything was stored.
     */
    public static void write(String key, byte[] data) {
        try {
            CacheEntry3 entry = findEntry(key);
            if (entry != null) {
                entry.write(data, false);
                return;
            }
        } catch (Exception ignored) {
        }
        try {
            File file = fileFor(key);
            File parent = file.getParentFile();
            // Creates any missing parent directories so that opening the stream doesn't fail on a
            // first write. FileOutputStream then replaces any existing contents.
            if (parent != null) parent.mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(data);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Uses the same entry-then-file fallback as write. The result of delete is ignored.
     */
    public static void remove(String key) {
        try {
            CacheEntry3 entry = findEntry(key);
            if (entry != null) {
                entry.delete();
                return;
            }
        } catch (Exception ignored) {
        }
        try {
            File file = fileFor(key);
            file.delete();
        } catch (Exception ignored) {
        }
    }

    public static byte[] readBytes(String key) {
        try {
            CacheEntry3 entry = findEntry(key);
            if (entry != null) {
                // An entry that exists but holds no data yields null without the file being
                // consulted.
                return entry.hasData() ? entry.readData() : null;
            }
        } catch (Exception ignored) {
        }
        try {
            File file = fileFor(key);
            if (!file.exists()) return null;
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream fis = new FileInputStream(file)) {
                int offset = 0;
                while (offset < data.length) {
                    // One read may return fewer bytes than requested, so the loop keeps going
                    // until the array is full.
                    int read = fis.read(data, offset, data.length - offset);
                    if (read <= 0) break;
                    offset += read;
                }
            }
            return data;
        } catch (Exception ignored) {
            // Any I/O error reads the same as an absent key.
            return null;
        }
    }

    public static int readFirstByte(String key) {
        if (isSpecialKey(key)) {
            return ByteStore2.readValue(key);
        }
        byte[] data = readBytes(key);
        // Returns -1 when absent or empty. The byte is sign-extended, so a stored 200 reads back as -56.
        return data == null || data.length == 0 ? -1 : data[0];
    }

    /**
     * Only the low 8 bits are kept: 300 is stored as 44, and 200 is stored as the byte -56.
     */
    public static void writeByte(String key, int value) {
        if (isSpecialKey(key)) {
            ByteStore2.storeValueAt(key, value);
            return;
        }
        byte[] data = new byte[1];
        data[0] = (byte) value;
        write(key, data);
    }

    // These keys are kept by ByteStore2 instead of the file store.
    private static boolean isSpecialKey(String key) {
        // Calling equals on the table entries means a null key just returns false.
        return ConfigSync.stringTable[649].equals(key) || ConfigSync.stringTable[650].equals(key) || ConfigSync.stringTable[651].equals(key);
    }

    public static int getCount() {
        return ByteStore2.loadValue();
    }

    public static String decode(String name) {
        try {
            // The leading slash resolves name from the resource root. Any failure, including null
            // data, yields an empty string.
            byte[] data = ResourceLoader3.readResourceBytes(new String(new char[] {'/'}) + name);
            return new String(data, ConfigSync.stringTable[435]);
        } catch (Exception e) {
            return new String(new char[] {});
        }
    }

    /**
     * Like getCount, this passes straight to ByteStore2 with no key.
     */
    public static void setCount(int value) {
        ByteStore2.storeValue(value);
    }

    /**
     * A null result sends write, remove and readBytes to the file fallback.
     */
    private static CacheEntry3 findEntry(String key) {
        return AppDataLocator.resolveFile(baseDir, key);
    }

    private static File fileFor(String key) {
        return AppDataLocator.getDataFile(baseDir, key);
    }
}
