package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * One resource or stored file, read whole.
 */
public class CacheEntry3 {
   private final File file;

   public CacheEntry3(File file) {
      this.file = file;
   }

   public boolean exists() {
      return this.file.isFile();
   }

   public long getLength() {
      return this.file.length();
   }

   public byte[] getData() throws IOException {
      return Files.readAllBytes(this.file.toPath());
   }
}
