package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Game e's record store: each key is one file in game e's folder (NativeDrawer.rootDir under the
 * host's data root). A key that was never written reads as null, or as 0 for its first byte.
 */
public final class FileStore2 {
   private FileStore2() {
   }

   private static File fileOf(String key) {
      return AppDataLocator.getDataFile(NativeDrawer.rootDir, key);
   }

   /** 0 while game e's folder exists or can be made, -1 when it cannot. */
   public static int getStatus() {
      File dir = AppDataLocator.getDataFile(NativeDrawer.rootDir, ".").getParentFile();
      return dir.isDirectory() || dir.mkdirs() ? 0 : -1;
   }

   public static byte[] readBytes(String key) {
      File file = fileOf(key);
      if (!file.isFile()) {
         return null;
      }
      try {
         return Files.readAllBytes(file.toPath());
      } catch (IOException e) {
         e.printStackTrace();
         return null;
      }
   }

   public static void writeBytes(String key, byte[] data) {
      File file = fileOf(key);
      try {
         file.getParentFile().mkdirs();
         Files.write(file.toPath(), data);
      } catch (IOException e) {
         e.printStackTrace();
      }
   }

   public static void storeBytes(String key, byte[] data) {
      writeBytes(key, data);
   }

   public static void writeData(String key, byte[] data) {
      writeBytes(key, data);
   }

   public static int readFirstByte(String key) {
      byte[] data = readBytes(key);
      return data == null || data.length == 0 ? 0 : data[0];
   }

   public static void writeByte(String key, int value) {
      writeBytes(key, new byte[] {(byte)value});
   }

   public static void writeInt(String key, int value) {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      try {
         new DataOutputStream(bytes).writeInt(value);
      } catch (IOException e) {
         e.printStackTrace();
      }
      writeBytes(key, bytes.toByteArray());
   }

   public static String readString(String key) {
      byte[] data = readBytes(key);
      return data == null ? null : new String(data, StandardCharsets.UTF_8);
   }

   public static void writeString(String key, String value) {
      writeBytes(key, value.getBytes(StandardCharsets.UTF_8));
   }

   /** Clears game e's stored data: every file in its folder. */
   public static void deleteKnownFiles() {
      File[] files = AppDataLocator.getDataFile(NativeDrawer.rootDir, ".").getParentFile().listFiles();
      if (files == null) {
         return;
      }
      for (File file : files) {
         if (file.isFile()) {
            file.delete();
         }
      }
   }
}
