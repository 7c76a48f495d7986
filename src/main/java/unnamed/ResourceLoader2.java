package unnamed;

import java.io.File;

/**
 * Finds the program's resources by name under its resource folder.
 */
public class ResourceLoader2 {
   private final File root;

   public ResourceLoader2(File root) {
      this.root = root;
   }

   public CacheEntry3 getEntry(String name) {
      return new CacheEntry3(new File(this.root, name));
   }
}
