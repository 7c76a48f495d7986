package unnamed;

import java.io.File;

/**
 * The host's data folder. Each slot keeps its files in its own folder (its base name, which the
 * slot's adapter also publishes as appName when it is switched in) under one root: the setting
 * host.data, by default the folder .unnamed in the user's home.
 */
public final class AppDataLocator {
   public static final String ROOT_SETTING = "host.data";
   public static volatile String appName;

   private AppDataLocator() {
   }

   public static File getRoot() {
      String root = System.getProperty(ROOT_SETTING);
      return root != null ? new File(root) : new File(System.getProperty("user.home"), ".unnamed");
   }

   /** The file that holds key in the folder dir. */
   public static File getDataFile(String dir, String key) {
      return new File(new File(getRoot(), dir), key);
   }

   public static CacheEntry3 resolveFile(String dir, String key) {
      return new CacheEntry3(getDataFile(dir, key));
   }

   /** The bytes stored in the current slot's folder. */
   public static int getRootSize() {
      return appName == null ? 0 : (int)sizeOf(new File(getRoot(), appName));
   }

   private static long sizeOf(File file) {
      File[] children = file.listFiles();
      if (children == null) {
         return file.isFile() ? file.length() : 0;
      }
      long size = 0;
      for (File child : children) {
         size += sizeOf(child);
      }
      return size;
   }
}
