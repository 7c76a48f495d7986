package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Game a (slot 0), started as the host starts it: SlotTable2 makes its task through
 * SlotFactory.create(0), the frames tick and paint it, and keys and the pointer reach it through
 * the Task2 calls. The game is started once; the ordered tests follow one run of it. The others
 * cover the rules its settings and screens rest on.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameATest {
   static final int WIDTH = 240;
   static final int HEIGHT = 320;
   static Task2 task;
   static Painter2 painter;
   static int[] pixels;
   private String oldRoot;
   private File root;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      this.root = Files.createTempDirectory("gamea").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, this.root.getPath());
      FileCache.cacheDir = "slot0";
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   /** Starts slot 0 once, as the host does (scale 2). */
   static void startSlot() {
      if (task != null) {
         return;
      }
      DeviceScope.width = WIDTH;
      DeviceScope.height = HEIGHT;
      pixels = new int[WIDTH * HEIGHT];
      painter = new ImageData(WIDTH, HEIGHT, pixels, null, true).getLazyView();
      SlotTable2.configure(2, false, 0);
      SlotTable2.activate(0);
      task = SlotTable2.getCurrent();
      for (int i = 0; i < 10; ++i) {
         frame();
      }
   }

   /** Leaves the game as a first start finds it: no pick stored. */
   @AfterAll
   static void leaveAsAFirstStart() {
      FileCache.setMode(-1);
   }

   /** One frame of the host: a tick of every running slot, then the current slot's paint. */
   static void frame() {
      SlotTable2.reactivate();
      SlotTable2.flushAll();
      painter.setSize(WIDTH, HEIGHT);
      SlotTable2.getCurrent().attach(painter);
   }

   /** A key pressed and released, with a frame after each, as the host hands it on. */
   static void key(int code) {
      task.setIndex(code);
      frame();
      task.release(code);
      frame();
   }

   /** A tap at (x, y) in the host's pixels: the pointer goes down and up, a frame after each. */
   static void tap(int x, int y) {
      task.adjust(x, y);
      frame();
      task.setRange(x, y);
      frame();
   }

   // Slot 0 starts game a: the boot screen hands over to the first-start picker (no pick stored
   // yet), and the frames paint it.
   @Test
   @Order(1)
   void slotZeroStartsGameAOnThePicker() {
      startSlot();
      assertTrue(task instanceof AppWindow);
      assertTrue(task.isReady());
      assertTrue(task.getCurrent() instanceof Viewport2);
      assertTrue(GameLoop3.connection instanceof GameScreen7);
      java.util.Arrays.fill(pixels, 0x123456);
      frame();
      assertFalse(pixels[WIDTH * 10 + 10] == 0x123456);
   }

   // The picker: down moves the highlight, fire picks that row and stores it.
   @Test
   @Order(2)
   void pickerKeysPickTheHighlightedRow() {
      startSlot();
      FileCache.setMode(-1);
      key(-5);
      assertEquals(0, FileCache.getMode());
      key(-2);
      key(-5);
      assertEquals(1, FileCache.getMode());
   }

   // A tap on the picker picks the row under the pointer (rows are 35 units apart).
   @Test
   @Order(3)
   void pickerTapPicksTheRowUnderThePointer() {
      startSlot();
      FileCache.setMode(-1);
      tap(WIDTH, 90);
      assertEquals(1, FileCache.getMode());
      FileCache.setMode(-1);
      tap(WIDTH, 150);
      assertEquals(2, FileCache.getMode());
   }

   // With a pick stored, the boot's main menu is the main menu; its entries button (1002) opens
   // the entry picker.
   @Test
   @Order(4)
   void mainMenuOpensTheEntryPicker() {
      startSlot();
      FileCache.setMode(0);
      GameLoop3.panel.register();
      frame();
      assertTrue(GameLoop3.connection instanceof MainMenu);
      GameLoop3.panel.onAction(1002, null);
      frame();
      assertTrue(GameLoop3.connection instanceof LevelScreen);
   }

   // The settings forms and the menu store their records in FileCache and read them back.
   @Test
   void fileCacheKeepsRecordsPerKey() {
      FileCache.writeInt("choice", 2);
      FileCache.writeString("name", "x1");
      FileCache.writeBytes("record", new byte[] {1, 2, 3});
      assertEquals(2, FileCache.readInt("choice"));
      assertEquals("x1", FileCache.readString("name"));
      assertArrayEquals(new byte[] {1, 2, 3}, FileCache.readBytes("record"));
   }

   // A key never written reads as 0 (sound on, New game) or null (no saved name, no settings).
   @Test
   void fileCacheMissingKeyIsEmpty() {
      assertEquals(0, FileCache.readInt("never"));
      assertNull(FileCache.readString("never"));
      assertNull(FileCache.readBytes("never"));
   }

   // GameScreen7 stores its pick as one byte; it reads back as that value.
   @Test
   void fileCacheOneByteRecordReadsAsInt() {
      FileCache.writeByte("level", 5);
      assertEquals(5, FileCache.readInt("level"));
   }

   // The in-game menu's reset (LoginScreen case 1009) clears every record of the slot, and no other.
   @Test
   void fileCacheClearAllEmptiesOnlyThisSlot() {
      FileCache.writeInt("a", 7);
      FileCache.cacheDir = "slot1";
      FileCache.writeInt("a", 8);
      FileCache.cacheDir = "slot0";
      FileCache.clearAll();
      assertEquals(0, FileCache.readInt("a"));
      FileCache.cacheDir = "slot1";
      assertEquals(8, FileCache.readInt("a"));
   }

   // The main menu and the entry picker start from the shipped server list; the menu needs at
   // least one entry (MainMenu.initTables reads order[0]).
   @Test
   void serverListLoadsTheShippedList() {
      ExpiringKeyStore.loadDefaults();
      assertTrue(ExpiringKeyStore.names.length > 0);
      assertEquals(ExpiringKeyStore.names.length, ExpiringKeyStore.values.length);
      assertEquals(0, ExpiringKeyStore.indexOfKey(ExpiringKeyStore.values[0]));
      assertEquals(-1, ExpiringKeyStore.indexOfKey("no such address"));
   }

   // An entry whose time has run out can't be picked (LevelScreen.loadLevel, GameLoop3's
   // dispatchPending); one without a lifetime never runs out.
   @Test
   void serverListExpiry() {
      long now = System.currentTimeMillis() / 1000L;
      ExpiringKeyStore.names = new String[] {"a", "b", "c"};
      ExpiringKeyStore.values = new String[] {"h1", "h2", "h3"};
      ExpiringKeyStore.levels = new long[] {0L, now - 5L, now + 3725L};
      assertEquals(-1, ExpiringKeyStore.remainingSeconds(0));
      assertFalse(ExpiringKeyStore.isExpired(0));
      assertEquals("", ExpiringKeyStore.formatRemaining(0));
      assertTrue(ExpiringKeyStore.isExpired(1));
      assertFalse(ExpiringKeyStore.isExpired(2));
      assertTrue(ExpiringKeyStore.formatRemaining(2).startsWith("1:02:"));
      ExpiringKeyStore.loadDefaults();
   }

   // The main menu draws the title art centred by its size; setMode loads it (R.helpPanel).
   @Test
   void titleArtLoads() {
      R.helpPanel();
      assertTrue(R.titleText != null && R.titleText.getWidth() > 0);
   }

   // The game runs offline: with no server set (game.a.port), a send connects nowhere, the client
   // stays disconnected with the packet waiting, and reset ends the loop.
   @Test
   void clientWithoutServerStaysOffline() throws Exception {
      Client2 client = Client2.getCurrent();
      client.send(new PacketBuffer((byte) 1));
      Thread.sleep(200);
      assertFalse(Client2.isReady(client));
      client.flush();
      client.reset();
      assertFalse(client.running);
   }

   // Cached tile and sprite data that is missing decodes to null, so the caches ask the server
   // again later (TileMapCache, SpriteEffectTask).
   @Test
   void undecodableDataGivesNoImage() {
      assertNull(ByteDecoder.decode(null));
      assertNull(ByteDecoder.decode(new byte[0]));
   }
}
