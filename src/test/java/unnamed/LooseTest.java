package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The loose classes that the games' jobs rest on: ByteStore2 is the one-byte value store under
 * the stores of games b, c, d and f (FileStore, FileStore3, FileStore4, ByteStore).
 */
class LooseTest {
   private String oldRoot;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      File root = Files.createTempDirectory("loose").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, root.getPath());
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   @Test
   void byteStoreKeepsTheLowByteOfAValueAndReportsAMissingKeyAsMinusOne() {
      assertEquals(-1, ByteStore2.readValue("volume"));
      ByteStore2.storeValueAt("volume", 7);
      assertEquals(7, ByteStore2.readValue("volume"));
      ByteStore2.storeValueAt("volume", 200);
      assertEquals(-56, ByteStore2.readValue("volume"));
   }
}
