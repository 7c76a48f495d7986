/*
 * Persists small keyed values, trying a cache entry found through AppDataLocator under baseDir
 * first and falling back to a data file under the same base when no entry exists or the lookup
 * throws. readBytes, writeBytes and remove carry those two paths, and the string, int and
 * single-byte helpers encode on top of them. Only readFirstByte and writeByte send the three
 * reserved keys to ByteStore2 instead. Failures are swallowed, so reads yield null, -1 or an empty
 * string, and writes or removals silently do nothing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class FileStore4
{
    /**
     * Read on every lookup, so reassigning it redirects all later reads, writes and removals.
     */
    public static String baseDir = "PatMorgan";
    
    public static void setValue(int n) {
    	ByteStore2.storeValue(n);
    }
    
    public static int getSize() {
    	return ByteStore2.loadValue();
    }
    
    private static CacheEntry3 findEntry(String s) {
        return AppDataLocator.resolveFile(FileStore4.baseDir, s);
    }
    
    private static File resolveFile(String s) {
        return AppDataLocator.getDataFile(FileStore4.baseDir, s);
    }
    
    public static int readFirstByte(String s) {
        if (isReserved(s)) {
            return ByteStore2.readValue(s);
        }
        final byte[] bytes = readBytes(s);
        // Missing or empty data gives -1, and the stored byte is sign-extended, so writeByte(s,
        // 200) reads back as -56.
        return (bytes == null || bytes.length == 0) ? -1 : bytes[0];
    }
    
    public static void writeByte(String s, int n) {
        if (isReserved(s)) {
            ByteStore2.storeValueAt(s, n);
        }
        else {
            // Only the low eight bits are kept, so 300 is stored as 44.
            writeBytes(s, new byte[] { (byte)n });
        }
    }
    
    public static String readString(String s) {
        final byte[] bytes = readBytes(s);
        if (bytes == null) {
            return null;
        }
        try {
            // The table entry is used as a charset name; if decoding with it throws, the platform
            // default charset is used instead.
            return new String(bytes, ConfigSync.stringTable[435]);
        }
        catch (Exception ex) {
            return new String(bytes);
        }
    }
    
    public static void writeString(String s, String s2) {
        try {
            // A null value or an unusable charset lands in the catch, so nothing is written.
            writeBytes(s, s2.getBytes(ConfigSync.stringTable[435]));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static String decodeString(String s) {
        try {
            // The key is read as a resource at "/" plus the key, and any failure gives an empty
            // string.
            return new String(ResourceLoader3.readResourceBytes(new StringBuilder().append(new String(new char[] { '/' })).append(s).toString()), ConfigSync.stringTable[435]);
        }
        catch (Exception ex) {
            return new String(new char[0]);
        }
    }
    
    // Looks in the cache entry first, then falls back to the data file.
    public static byte[] readBytes(final String s) {
        try {
            final CacheEntry3 entry = findEntry(s);
            if (entry != null) {
                // A found entry decides the result on its own: an entry without bytes returns null
                // and the data file is not consulted.
                return entry.hasBytes() ? entry.getBytes() : null;
            }
        }
        catch (Exception ex) {}
        try {
            final File resolveFile = resolveFile(s);
            if (!resolveFile.exists()) {
                return null;
            }
            // The buffer is sized from the length at this moment; the loop stops when it is full
            // or the stream ends early, leaving any unread tail as zeros.
            final byte[] array = new byte[(int)resolveFile.length()];
            final FileInputStream fileInputStream = new FileInputStream(resolveFile);
            try {
                int n = 0;
                while (n < array.length) {
                    final int read = fileInputStream.read(array, n, array.length - n);
                    if (read <= 0) {
                        break;
                    }
                    n += read;
                }
            }
            finally {
                fileInputStream.close();
            }
            return array;
        }
        catch (Exception ex2) {
            return null;
        }
    }
    
    public static void writeBytes(final String s, final byte[] bytes) {
        try {
            final CacheEntry3 entry = findEntry(s);
            if (entry != null) {
                // Once an entry takes the write, the data file is left untouched.
                entry.write(bytes, false);
                return;
            }
        }
        catch (Exception ex) {}
        try {
            final File resolveFile = resolveFile(s);
            final File parentFile = resolveFile.getParentFile();
            if (parentFile != null) {
                // Creating missing parent directories first keeps the FileOutputStream from
                // failing on a new path.
                parentFile.mkdirs();
            }
            final FileOutputStream fileOutputStream = new FileOutputStream(resolveFile);
            try {
                fileOutputStream.write(bytes);
            }
            finally {
                fileOutputStream.close();
            }
        }
        catch (Exception ex2) {}
    }
    
    public static void remove(final String s) {
        try {
            final CacheEntry3 entry = findEntry(s);
            if (entry != null) {
                entry.delete();
                return;
            }
        }
        catch (Exception ex) {}
        try {
            // Deleting an absent file just returns false, so removing a missing key is harmless.
            resolveFile(s).delete();
        }
        catch (Exception ex2) {}
    }
    
    // Keys whose values are kept by ByteStore2 instead of in files.
    private static boolean isReserved(final String s) {
        return ConfigSync.stringTable[649].equals(s) || ConfigSync.stringTable[650].equals(s) || ConfigSync.stringTable[651].equals(s);
    }
    
    public static void clearDefaults() {
        // Each key goes through remove, so it is cleared from its cache entry or its data file,
        // whichever holds it.
        remove("cacheHost");
        remove("cacheFail");
        remove("nj_arrow");
        remove("nj_effect");
        remove("nj_image");
        remove("nj_part");
        remove("nj_skill");
        remove("data");
        remove("dataVersion");
        remove("map");
        remove("mapVersion");
        remove("skill");
        remove("skillnhanban");
        remove("skillVersion");
        remove("item");
        remove("itemVersion");
    }
    
    /** Stores an int as four bytes, high byte first. */
    public static void putInt(String s, int n) {
        // For example 258 becomes 00 00 01 02.
        writeBytes(s, new byte[] { (byte)(n >>> 24), (byte)(n >>> 16), (byte)(n >>> 8), (byte)n });
    }
    
    /** The int stored by putInt, or -1 when there is none. */
    public static int getInt(String s) {
        final byte[] bytes = readBytes(s);
        if (bytes == null || bytes.length < 4) {
            return -1;
        }
        // Masking each byte with 0xff stops sign extension, and bytes past the fourth are ignored;
        // 00 00 01 02 gives 258.
        return (bytes[0] & 0xff) << 24 | (bytes[1] & 0xff) << 16 | (bytes[2] & 0xff) << 8 | (bytes[3] & 0xff);
    }
    
    public static void store(String s, final byte[] array) {
        // Same path as writeBytes, cache entry first and data file second.
        writeBytes(s, array);
    }
}
