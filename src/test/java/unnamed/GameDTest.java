package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Game d (slot 3): started from its slot as the host starts it (SlotFactory.create(3), the
 * frames, the keys), then the rules its screens rest on: stored settings, the canvas's pointer
 * routing and the scaled drawing.
 */
class GameDTest {
   private String oldRoot;
   private File root;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      this.root = Files.createTempDirectory("gamed").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, this.root.getPath());
      ByteStore.baseDir = "slot3";
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   // The menu toggles, saved credentials and window settings go through ByteStore.
   @Test
   void byteStoreKeepsValuesUnderTheSlotFolder() {
      ByteStore.writeString("last", "abc");
      ByteStore.writeBytes("window", new byte[] {1, 2, 3});

      assertEquals("abc", ByteStore.readString("last"));
      assertArrayEquals(new byte[] {1, 2, 3}, ByteStore.readBytes("window"));
      assertEquals(true, new File(new File(this.root, "slot3"), "window").isFile());
   }

   @Test
   void byteStoreGivesNullForAKeyNeverWritten() {
      assertNull(ByteStore.readBytes("never"));
      assertNull(ByteStore.readString("never"));
   }

   // The canvas divides screen pixels by its unit and hands press, drag, release and keys to the
   // engine under the engine's names.
   @Test
   void unitScalerRoutesPointerAndKeysToTheEngineInUnits() {
      final List<String> calls = new ArrayList<>();
      UnitScaler scaler = new UnitScaler();
      scaler.setUnit(2);
      scaler.setDelegate(new Canvas() {
         protected void drawDot(int key) { calls.add("key " + key); }
         protected void fillRow(int key) { calls.add("repeat " + key); }
         protected void drawLine(int x, int y) { calls.add("press " + x + "," + y); }
         protected void moveTo(int x, int y) { calls.add("drag " + x + "," + y); }
         protected void fillRect(int x, int y) { calls.add("release " + x + "," + y); }
         protected void drawSprite(Painter2 painter) { calls.add("paint"); }
      });

      scaler.onResized(40, 20);
      scaler.onMoved(42, 22);
      scaler.onBoundsChanged(44, 24);
      scaler.onStateChanged(-5);
      scaler.onMovedAxis(-5);

      assertEquals(List.of("press 20,10", "drag 21,11", "release 22,12", "key -5", "repeat -5"), calls);
      assertEquals(2, ScaledCanvas.scale);
   }

   @Test
   void unitScalerNeverUsesAUnitBelowOne() {
      UnitScaler scaler = new UnitScaler();
      scaler.setUnit(0);
      assertEquals(1, ScaledCanvas.scale);
      assertEquals(1, ImageData.unit);
   }

   // Game d draws in logical units; ScaledCanvas multiplies them by the scale onto the painter.
   @Test
   void scaledCanvasFillsTheScaledArea() {
      ImageData image = ImageData.createFilled(8, 8);
      ScaledCanvas.scale = 2;
      ScaledCanvas canvas = new ScaledCanvas(new Painter2(new RasterRenderer(image), 8, 8));

      canvas.setColor(0x123456);
      canvas.fillRect(1, 1, 2, 1);

      int[] pixels = image.getPixels();
      assertEquals(0xFF123456, pixels[2 * 8 + 2]);
      assertEquals(0xFF123456, pixels[3 * 8 + 5]);
      assertEquals(-1, pixels[1 * 8 + 1]);
      assertEquals(-1, pixels[4 * 8 + 2]);
   }

   @Test
   void aServerEntryExpiresOnlyOnceItsLifetimeHasPassed() {
      EntryCache.loadDefaults();
      EntryCache.keys = new String[] {"a", "b", "c"};
      EntryCache.names = new String[] {"a", "b", "c"};
      long now = System.currentTimeMillis();
      EntryCache.stamps = new long[] {now - 10000L, now - 10000L, now};
      EntryCache.lifetimes = new long[] {5000L, 0L, 60000L};
      assertEquals(true, EntryCache.isExpired(0));
      assertEquals(false, EntryCache.isExpired(1));
      assertEquals(false, EntryCache.isExpired(2));
      assertEquals(1, EntryCache.indexOfKey("b"));
      assertEquals(-1, EntryCache.indexOfKey("x"));
      EntryCache.loadDefaults();
   }

   @Test
   void theChannelGoesOnOfflineWhenNoServerAnswers() throws Exception {
      Channel channel = new Channel();
      assertEquals(false, channel.connect());
      java.net.ServerSocket free = new java.net.ServerSocket(0);
      int port = free.getLocalPort();
      free.close();
      System.setProperty("game.d.port", String.valueOf(port));
      try {
         assertEquals(false, channel.connect());
         assertEquals(false, Channel.hasPending(channel));
         PacketBuffer packet = new PacketBuffer((byte) 1);
         packet.getOutput().writeInt(7);
         channel.send(packet);
         assertEquals(false, channel.initialized);
      } finally {
         System.clearProperty("game.d.port");
      }
   }

   // The host's start: slot 3 gives game d's adapter, which draws frames and takes every key.
   @Test
   void slotThreeStartsGameDAndDrawsItsFrames() {
      final int width = 240, height = 320;
      int[] pixels = new int[width * height];
      // A marker colour: the game's own colours are placeholders (0), so a painted frame is black.
      java.util.Arrays.fill(pixels, 0x123456);
      ResourceRegistry.resourceLoader = new ResourceLoader2(new File("src/main/resources"));
      DeviceScope.width = width;
      DeviceScope.height = height;
      AppContext.instance = new AppContext(width, height);
      Painter2 painter = new ImageData(width, height, pixels, null, true).getLazyView();
      assertTrue(SlotFactory.create(3) instanceof InputHandler);
      SlotTable2.configure(2, false, 0);
      SlotTable2.activate(3);
      Task2 task = SlotTable2.getCurrent();
      assertTrue(task instanceof InputHandler);
      assertNotNull(task.getCurrent());
      for (int i = 0; i < 60; ++i) {
         frame(task, painter, width, height);
      }
      // The splash (Ticker) counts its frames, then the main menu takes the screen.
      assertTrue(ActionController2.currentGame instanceof MainMenuScreen2);
      for (int key = -1; key >= -8; --key) {
         task.setIndex(key);
         frame(task, painter, width, height);
         task.release(key);
         frame(task, painter, width, height);
      }
      boolean drawn = false;
      for (int p : pixels) {
         drawn |= p != 0x123456;
      }
      assertTrue(drawn, "the frames drew nothing");
   }

   private static void frame(Task2 task, Painter2 painter, int width, int height) {
      SlotTable2.reactivate();
      SlotTable2.flushAll();
      painter.setSize(width, height);
      SlotTable2.getCurrent().attach(painter);
   }
}
