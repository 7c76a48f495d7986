package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Game a's key/value store: one file per key in the data folder named by cacheDir (AppWindow sets
 * it per slot). A key that was never written reads as 0, null or null bytes; every failure is
 * swallowed, as in ByteStore2.
 */
public final class FileCache {
   public static String cacheDir;

   // The picked entry of GameScreen7, kept in the store (so a later start skips the picker);
   // negative until one is picked.
   public static int getMode() {
      byte[] data = readBytes("mode");
      return data == null || data.length == 0 ? -1 : data[0];
   }

   public static void setMode(int value) {
      writeByte("mode", value);
   }

   public static byte[] readBytes(String key) {
      try {
         File file = AppDataLocator.getDataFile(cacheDir, key);
         if (!file.exists()) {
            return null;
         }
         byte[] data = new byte[(int)file.length()];
         try (FileInputStream stream = new FileInputStream(file)) {
            int offset = 0;
            int read;
            while (offset < data.length && (read = stream.read(data, offset, data.length - offset)) > 0) {
               offset += read;
            }
         }
         return data;
      } catch (Exception e) {
         return null;
      }
   }

   public static void writeBytes(String key, byte[] data) {
      try {
         File file = AppDataLocator.getDataFile(cacheDir, key);
         File parent = file.getParentFile();
         if (parent != null) {
            parent.mkdirs();
         }
         try (FileOutputStream stream = new FileOutputStream(file)) {
            stream.write(data);
         }
      } catch (Exception ignored) {
      }
   }

   // Stores data fetched from the server under its id; the same record as writeBytes.
   public static void putBytes(String key, byte[] data) {
      writeBytes(key, data);
   }

   // A record of one byte (writeByte) reads back as that byte.
   public static int readInt(String key) {
      byte[] data = readBytes(key);
      if (data == null || data.length == 0) {
         return 0;
      }
      if (data.length < 4) {
         return data[0];
      }
      try {
         return new DataInputStream(new ByteArrayInputStream(data)).readInt();
      } catch (IOException e) {
         return 0;
      }
   }

   public static void writeInt(String key, int value) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         new DataOutputStream(bytes).writeInt(value);
      } catch (IOException ignored) {
      }
      writeBytes(key, bytes.toByteArray());
   }

   public static void writeByte(String key, int value) {
      writeBytes(key, new byte[] {(byte)value});
   }

   public static String readString(String key) {
      byte[] data = readBytes(key);
      if (data == null) {
         return null;
      }
      try {
         return new DataInputStream(new ByteArrayInputStream(data)).readUTF();
      } catch (IOException e) {
         return null;
      }
   }

   public static void writeString(String key, String value) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         new DataOutputStream(bytes).writeUTF(value);
      } catch (IOException ignored) {
      }
      writeBytes(key, bytes.toByteArray());
   }

   // Removes every record of this store.
   public static void clearAll() {
      try {
         File dir = new File(AppDataLocator.getRoot(), cacheDir);
         File[] files = dir.isDirectory() ? dir.listFiles() : null;
         if (files != null) {
            for (File file : files) {
               file.delete();
            }
         }
      } catch (Exception ignored) {
      }
   }
}
