package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The shared platform layer as the games use it: storage under the data folder setting, the
 * form items, the host's painter and surface, and sound without a device.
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

   // A record store keeps its blocks in the slot's folder: reopened, it reads them back; a store
   // that does not exist opens only with create, and a deleted store is gone.
   @Test
   void recordStoreKeepsBlocksAcrossOpens() throws Exception {
      AppDataLocator.appName = "slotr";
      Codec3 store = Codec3.open("list", true);
      assertEquals(1, store.addBlock(new byte[0], 0, 0));
      store.writeBlock(1, new byte[] {9, 8, 7}, 1, 2);
      assertEquals(2, store.addBlock(new byte[] {1}, 0, 1));

      Codec3 again = Codec3.open("list", false);
      assertEquals(2, again.getBlockCount());
      assertArrayEquals(new byte[] {8, 7}, again.readBlock(1));
      Codec3.deleteStore("list");
      assertThrows(java.io.FileNotFoundException.class, () -> Codec3.open("list", false));
   }

   // The slot's folder size is what its stores hold.
   @Test
   void rootSizeCountsTheCurrentSlotsFolder() {
      AppDataLocator.appName = "slotx";
      AppDataLocator.resolveFile("slotx", "a").write(new byte[10], false);
      AppDataLocator.resolveFile("slotx", "a").write(new byte[5], true);
      AppDataLocator.resolveFile("other", "b").write(new byte[7], false);
      assertEquals(15, AppDataLocator.getRootSize());
   }

   // A settings form as the games build it: its choice group keeps the selection, its text field
   // keeps the text, and a command reaches the listener with the form.
   @Test
   void formItemsKeepSelectionAndText() {
      ItemList3 form = new ItemList3("form");
      ItemList2 group = new ItemList2("group", 1, new String[] {"a", "b", "c"}, null);
      RangeItem field = new RangeItem("field", "12", 9, 2);
      Descriptor4 ok = new Descriptor4("ok", 4, 0);
      Object[] got = new Object[2];
      form.addChild(group);
      form.addChild(field);
      form.addChild(ok);
      form.addChild(ok);
      form.setListener((command, source) -> {
         got[0] = command;
         got[1] = source;
      });
      ScopeRegistry.setCurrent(ScopeRegistry.forOwner(null));
      ScopeRegistry.forOwner(null).attach(form);

      group.setFlag(0, true);
      group.setFlag(2, true);
      field.setText("345");

      assertSame(form, DeviceScope.current);
      assertEquals(2, form.size());
      assertEquals(1, form.getItems().size());
      assertEquals(2, ((ItemList2)form.get(0)).indexOfFirstSet());
      assertFalse(((ItemList2)form.get(0)).isFlagSet(0));
      assertEquals("345", ((RangeItem)form.get(1)).getTitle());
      form.fire(ok);
      assertSame(ok, got[0]);
      assertSame(form, got[1]);
   }

   // An implicit list selects the option that has the focus; removing it moves the focus back.
   @Test
   void listSelectsFocusedOption() {
      OptionGroup list = new OptionGroup("list", 3);
      list.addOption("a", null);
      list.addOption("b", null);
      assertEquals(-1, list.findFirstSelected());
      list.setSelectedIndex(1);
      assertEquals(1, list.findFirstSelected());
      list.removeOption(1);
      assertEquals(1, list.getOptionCount());
      assertEquals(0, list.getSelectedIndex());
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
      // the box covers x 6..11 and y 4..7 after the scale and the painter's origin
      assertEquals(0x123456, host.getSurface().getRGB(6, 4) & 0xFFFFFF);
      assertEquals(0x123456, host.getSurface().getRGB(11, 7) & 0xFFFFFF);
      assertEquals(0, host.getSurface().getRGB(12, 7) & 0xFFFFFF);
      assertEquals(0, host.getSurface().getRGB(5, 4) & 0xFFFFFF);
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
      assertEquals(0x00FF00, host.getSurface().getRGB(5, 5) & 0xFFFFFF);
      assertEquals(0, host.getSurface().getRGB(25, 5) & 0xFFFFFF);
      assertEquals(0x00FF00, host.getSurface().getRGB(29, 5) & 0xFFFFFF);
      assertEquals(0x00FF00, host.getSurface().getRGB(2, 23) & 0xFFFFFF);
      assertEquals(0, host.getSurface().getRGB(8, 28) & 0xFFFFFF);
   }

   // Without a sound device (or with one) a player keeps its play, loop, volume and position
   // state; a released player plays no more.
   @Test
   void soundPlayerKeepsItsState() throws Exception {
      File wav = new File(this.root, "tone.wav");
      AudioFormat format = new AudioFormat(8000, 8, 1, true, false);
      AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000]), format, 8000), AudioFileFormat.Type.WAVE, wav);
      AudioFactory factory = new AudioFactory();
      AudioPlayer player = factory.createPlayer(new CacheEntry3(wav));

      player.setLooping(true);
      player.setVolume(0.25F);
      player.play();
      assertTrue(player.isPlaying());
      assertTrue(player.isLooping());
      assertEquals(0.25F, player.getVolume());
      player.pause();
      assertFalse(player.isPlaying());
      player.play();
      player.stop();
      assertFalse(player.isPlaying());
      assertEquals(0.0F, player.getPosition());
      player.release();
      player.play();
      assertFalse(player.isPlaying());

      AudioVoice voice = factory.createVoice(new CacheEntry3(new File(this.root, "missing.wav")));
      voice.play(0.5F);
      assertTrue(voice.isPlaying());
      assertEquals(0.5F, voice.getVolume());
      voice.stop();
      assertFalse(voice.isPlaying());
   }
}
