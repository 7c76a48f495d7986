package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The shared platform layer as the games use it: storage under the data folder setting, the
 * host's painter and what the window shows.
 */
class SharedLayerTest {
   private String oldRoot;
   private File root;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      this.root = Files.createTempDirectory("shared").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, this.root.getPath());
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   // A game's store writes through AppDataLocator into <data folder>/<its base dir>/<key>; a new
   // entry over the same folder (a new start) reads the same bytes back.
   @Test
   void storedValueIsReadBackAfterANewStart() throws Exception {
      FileStore.writeBytes("record", new byte[] {4, 5, 6});
      File file = new File(new File(this.root, FileStore.baseDir), "record");
      assertArrayEquals(new byte[] {4, 5, 6}, Files.readAllBytes(file.toPath()));

      CacheEntry3 again = AppDataLocator.resolveFile(FileStore.baseDir, "record");
      assertTrue(again.hasData());
      assertArrayEquals(new byte[] {4, 5, 6}, again.getData());
      assertArrayEquals(new byte[] {4, 5, 6}, FileStore.readBytes("record"));

      FileStore.remove("record");
      assertFalse(file.exists());
      assertNull(FileStore.readBytes("record"));
   }

   // A key whose stored value holds no byte reads as missing (-1), as an absent key does.
   @Test
   void anEmptyStoredValueReadsAsMissing() throws Exception {
      FileStore.writeBytes("record", new byte[0]);
      assertEquals(-1, FileStore.readFirstByte("record"));
      FileStore.remove("record");
   }

   // A game wrapper draws through the host's Painter2; the drawing is in the pixels the window
   // shows, and the wrapper reads the painter's size (not its origin) as its own.
   @Test
   void painterDrawsIntoTheWindowsPixels() throws Exception {
      Host host = new Host(40, 30);
      Field field = Host.class.getDeclaredField("painter");
      field.setAccessible(true);
      Painter2 painter = (Painter2)field.get(host);
      int oldScale = Canvas5.scale;
      Canvas5.scale = 2;
      try {
         Canvas5 canvas = new Canvas5(painter);
         painter.setSize(40, 30);
         painter.translate(4, 2);
         canvas.setPalette(0x123456);
         canvas.fillScaledBox(1, 1, 3, 2);
         // game a's callers reset to the origin with these: the translation in scaled units
         assertEquals(2, canvas.getWidth());
         assertEquals(1, canvas.getHeight());
      } finally {
         Canvas5.scale = oldScale;
      }
      BufferedImage shown = shown(host);
      // the box covers x 6..11 and y 4..7 after the scale and the painter's origin
      assertEquals(0x123456, shown.getRGB(6, 4) & 0xFFFFFF);
      assertEquals(0x123456, shown.getRGB(11, 7) & 0xFFFFFF);
      assertEquals(0, shown.getRGB(12, 7) & 0xFFFFFF);
      assertEquals(0, shown.getRGB(5, 4) & 0xFFFFFF);
   }

   /** What the window shows: the host painted into an image. */
   static BufferedImage shown(Host host) {
      BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
      host.paint(image.getGraphics());
      return image;
   }

   // The title's dots and rays: a whole-circle box is filled, its arc line is drawn only on the
   // rim, and a triangle is filled between its three corners.
   @Test
   void ovalsArcsAndTrianglesReachThePixels() throws Exception {
      Host host = new Host(40, 30);
      Field field = Host.class.getDeclaredField("painter");
      field.setAccessible(true);
      Painter2 painter = (Painter2)field.get(host);
      painter.setSize(40, 30);
      painter.setFlags(0x00FF00);
      painter.drawBox(0, 0, 10, 10, 0, 360);
      painter.drawBorder(20, 0, 10, 10, 0, 360);
      painter.drawOutline(0, 20, 9, 20, 0, 29);
      BufferedImage shown = shown(host);
      assertEquals(0x00FF00, shown.getRGB(5, 5) & 0xFFFFFF);
      assertEquals(0, shown.getRGB(25, 5) & 0xFFFFFF);
      assertEquals(0x00FF00, shown.getRGB(29, 5) & 0xFFFFFF);
      assertEquals(0x00FF00, shown.getRGB(2, 23) & 0xFFFFFF);
      assertEquals(0, shown.getRGB(8, 28) & 0xFFFFFF);
   }
}
