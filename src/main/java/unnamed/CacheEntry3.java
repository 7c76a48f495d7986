package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * One resource or stored file, read whole. The games name the same few operations in several
 * ways (read, readData, getBytes, getData; exists, hasData, isReady, ...): each name is kept.
 */
public class CacheEntry3 {
   private final File file;

   public CacheEntry3(File file) {
      this.file = file;
   }

   public boolean exists() {
      return this.file.isFile();
   }

   public boolean hasData() {
      return this.exists();
   }

   public boolean hasBytes() {
      return this.exists();
   }

   public boolean isLoaded() {
      return this.exists();
   }

   public boolean isReady() {
      return this.exists();
   }

   public boolean isValid() {
      return this.exists();
   }

   public long getLength() {
      return this.file.length();
   }

   public byte[] getData() throws IOException {
      return Files.readAllBytes(this.file.toPath());
   }

   public byte[] read() {
      try {
         return this.getData();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public byte[] readData() {
      return this.read();
   }

   public byte[] getBytes() {
      return this.read();
   }

   public InputStream openStream() {
      return new ByteArrayInputStream(this.read());
   }

   /** Writes the bytes, after what is stored when append is true, else in its place. */
   public void write(byte[] data, boolean append) {
      File parent = this.file.getAbsoluteFile().getParentFile();
      if (parent != null) {
         parent.mkdirs();
      }
      try (FileOutputStream out = new FileOutputStream(this.file, append)) {
         out.write(data);
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }

   public boolean delete() {
      return this.file.delete();
   }

   public boolean remove() {
      return this.delete();
   }
}
