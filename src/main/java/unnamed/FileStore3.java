package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Game c's key/value store: one file per key under the slot's data folder (baseDirectory, which
 * GameHost sets). The store count is ByteStore2's shared value.
 */
public final class FileStore3 {
    public static String baseDirectory;

    public static int count() {
        return ByteStore2.loadValue();
    }

    public static void setCapacity(int value) {
        ByteStore2.storeValue(value);
    }

    public static byte[] readBytes(String key) {
        try {
            File file = fileFor(key);
            if (!file.exists()) return null;
            byte[] data = new byte[(int) file.length()];
            try (FileInputStream fis = new FileInputStream(file)) {
                int offset = 0;
                while (offset < data.length) {
                    int read = fis.read(data, offset, data.length - offset);
                    if (read <= 0) break;
                    offset += read;
                }
            }
            return data;
        } catch (Exception ignored) {
            return null;
        }
    }

    public static void writeBytes(String key, byte[] data) {
        try {
            File file = fileFor(key);
            File parent = file.getParentFile();
            if (parent != null) parent.mkdirs();
            try (FileOutputStream fos = new FileOutputStream(file)) {
                fos.write(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void storeBytes(String key, byte[] data) {
        writeBytes(key, data);
    }

    /** The first byte stored under the key, or -1 when there is none. */
    public static int readFirstByte(String key) {
        byte[] data = readBytes(key);
        return data == null || data.length == 0 ? -1 : data[0];
    }

    public static int getByte(String key) {
        return readFirstByte(key);
    }

    public static void putByte(String key, int value) {
        writeBytes(key, new byte[] { (byte) value });
    }

    public static void putInt(String key, int value) {
        putByte(key, value);
    }

    public static void putString(String key, int value) {
        putByte(key, value);
    }

    public static String readString(String key) {
        byte[] data = readBytes(key);
        if (data == null) return null;
        try {
            return new String(data, ConfigSync.stringTable[435]);
        } catch (Exception e) {
            return new String(data);
        }
    }

    public static void putString(String key, String value) {
        try {
            writeBytes(key, value.getBytes(ConfigSync.stringTable[435]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The login screen's names (GameScreen9): get/put a text, put/getInt a number. */
    public static String get(String key) {
        return readString(key);
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, int value) {
        putByte(key, value);
    }

    public static int getInt(String key) {
        return readFirstByte(key);
    }

    /** Forgets everything stored for this slot. */
    public static void reset() {
        File[] files = AppDataLocator.getDataFile(baseDirectory, "x").getParentFile().listFiles();
        if (files == null) return;
        for (File file : files) {
            if (file.isFile()) file.delete();
        }
    }

    private static File fileFor(String key) {
        return AppDataLocator.getDataFile(baseDirectory, key);
    }
}
