package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import unnamed.stubs.GameFServer;

/**
 * Game f (slot 5), started as the host starts it: SlotTable2 makes its task through
 * SlotFactory.create(5), each frame ticks it (skip), and keys reach it through the Task2 calls.
 * The game is started once; the tests follow one run of it, in order. Its text is drawn in system
 * fonts, which BitmapFont uses at scale 2 or more once AppContext.instance is set (its bitmap
 * fonts' data is not in the repository), so the run starts so.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameFTest {
   static final int WIDTH = 240;
   static final int HEIGHT = 320;
   static final int SCALE = 2;
   static Task2 task;
   static Painter2 painter;

   @BeforeAll
   static void start() throws Exception {
      File root = Files.createTempDirectory("gamef").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, root.getPath());
      DeviceScope.width = WIDTH;
      DeviceScope.height = HEIGHT;
      AppContext.instance = new AppContext(WIDTH / SCALE, HEIGHT / SCALE);
      painter = new ImageData(WIDTH, HEIGHT, new int[WIDTH * HEIGHT], null, true).getLazyView();
      SlotTable2.configure(SCALE, false, 0);
      SlotTable2.activate(5);
      task = SlotTable2.getCurrent();
   }

   /** One frame of the host: the pending slot change, the slots' tick, the current slot's paint. */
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

   @Test
   @Order(1)
   void slotFiveStartsGameFOnItsBootScreen() {
      assertTrue(task instanceof InputRouter2);
      assertTrue(task.isReady());
      assertTrue(Engine3.gameState instanceof TickCounter);
      assertSame(ScalingSurface.instance, ScalingSurface.current);
      assertEquals(WIDTH / SCALE, Engine3.screenWidth);
   }

   // The boot screen runs a few frames, then the main menu shows; with nothing stored yet it
   // hands over to the first-run notice choice.
   @Test
   @Order(2)
   void bootLeadsToTheFirstRunNoticeChoice() {
      for (int i = 0; i < 8; ++i) {
         frame();
      }
      assertNotNull(Engine3.bankPanel);
      assertTrue(FileStore.getCount() < 0);
      assertTrue(Engine3.gameState instanceof TitleScreen2);
   }

   @Test
   @Order(3)
   void fireStoresTheNoticeChoiceAndShowsTheMainMenu() {
      key(-5);
      assertTrue(FileStore.getCount() >= 0);
      assertSame(Engine3.bankPanel, Engine3.gameState);
   }

   @Test
   @Order(4)
   void theMainMenuOpensTheServerList() {
      Engine3.bankPanel.handleMessage(1002, null);
      frame();
      assertTrue(Engine3.gameState instanceof MazeView);
      Engine3.bankPanel.show();
      assertSame(Engine3.bankPanel, Engine3.gameState);
   }

   // No server runs here: the connect fails, the reason is shown in a message box, the session
   // stays closed and the game goes on.
   @Test
   @Order(5)
   void aFailedConnectShowsAMessageAndTheGameGoesOn() {
      System.setProperty("game.f.port", "1");
      Engine3.bankPanel.handleMessage(1000, null);
      frame();
      assertFalse(Session2.getInstance().running);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      assertTrue(task.isReady());
      System.clearProperty("game.f.port");
   }

   @Test
   @Order(6)
   void keysOnAMessageBoxGoToTheBoxNotTheScreen() {
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      task.setIndex('2');
      assertFalse(Engine3.dirtyRows[2]);
      task.release('2');
      Engine3.activeLayer = null;
      task.setIndex('2');
      assertTrue(Engine3.dirtyRows[2] && Engine3.flags[2]);
      task.release('2');
      assertFalse(Engine3.flags[2]);
      frame();
      assertFalse(Engine3.dirtyRows[2]);
   }

   @Test
   @Order(7)
   void thePointerIsDividedByTheScale() {
      int scale = ScalingSurface.scale;
      task.adjust(40 * scale, 60 * scale);
      assertTrue(Engine3.pointerDown && Engine3.dirty);
      assertEquals(40, Engine3.lastTileX);
      assertEquals(60, Engine3.lastTileY);
      task.setRange(40 * scale, 60 * scale);
      assertFalse(Engine3.pointerDown);
      frame();
      assertFalse(Engine3.dirty);
   }

   @Test
   @Order(8)
   void theHintsToggleFlipsAndIsStored() {
      Engine3.bankPanel.handleMessage(30011, null);
      boolean first = Engine3.hintsOn;
      Engine3.bankPanel.handleMessage(30011, null);
      assertEquals(!first, Engine3.hintsOn);
      assertTrue(task.isReady());
   }

   // The main menu's pick of a listed server (events from 20000) makes it the one connected to.
   @Test
   @Order(9)
   void pickingAListedServerSelectsIt() {
      RecordCache.serverAddress = "";
      Engine3.bankPanel.handleMessage(20000, null);
      assertEquals(RecordCache.values[RecordCache.order[0]], RecordCache.serverAddress);
   }

   // Resetting the stored data keeps the first-run notice choice, so the notice is not asked again.
   @Test
   @Order(10)
   void resettingStoredDataKeepsTheNoticeChoice() {
      Engine3.bankPanel.handleMessage(30013, null);
      assertTrue(FileStore.getCount() >= 0);
   }

   /** Frames until the condition holds (the stand-in answers on its own threads). */
   static void framesUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 200 && !condition.getAsBoolean(); ++i) {
         frame();
         Thread.sleep(10);
      }
   }

   /** The login as HomeScreen sends it: connect, the handshake, the three fields. */
   static void login(String name, String password) {
      Engine3.loadAssets();
      Connection4.getInstance().sendHandshake();
      Connection4.getInstance().sendThreeStrings(name, password, "");
   }

   // Against the stand-in server: a new name's first login makes the account, which has no
   // character yet, so the select screen hands over to creation; the created character fills a
   // select cell, and picking it enters the world.
   @Test
   @Order(11)
   void loginLeadsToCharacterCreationSelectAndTheWorld() throws Exception {
      GameFServer server = new GameFServer(0);
      server.start();
      System.setProperty("game.f.port", String.valueOf(server.getPort()));
      try {
         login("hero", "secret");
         framesUntil(() -> Engine3.gameState instanceof Navigator3);
         assertTrue(Engine3.gameState instanceof Navigator3);
         PacketSender6.getInstance().sendMove("Aria", 0, 0);
         framesUntil(() -> Engine3.gameState instanceof MenuScreen);
         assertTrue(Engine3.gameState instanceof MenuScreen);
         assertEquals("Aria", MenuScreen.getInstance().labels[0]);
         MenuScreen.getInstance().selectedIndex = 0;
         MenuScreen.getInstance().handleMessage(1000, null);
         framesUntil(() -> Engine3.gameState instanceof Level);
         assertSame(Level.getInstance(), Engine3.gameState);
      } finally {
         Session2.getInstance().stop();
         server.close();
         System.clearProperty("game.f.port");
      }
   }

   @Test
   @Order(12)
   void aWrongPasswordIsRefused() throws Exception {
      GameFServer server = new GameFServer(0);
      server.start();
      System.setProperty("game.f.port", String.valueOf(server.getPort()));
      try {
         login("hero", "secret");
         framesUntil(() -> Engine3.gameState instanceof Navigator3);
         Session2.getInstance().stop();
         Engine3.bankPanel.show();
         login("hero", "wrong");
         // the refusal is a message the player closes (the wait message has no button)
         framesUntil(() -> Engine3.logWindow.thirdPanel != null || Engine3.gameState != Engine3.bankPanel);
         assertSame(Engine3.bankPanel, Engine3.gameState);
         assertSame(Engine3.logWindow, Engine3.activeLayer);
         assertNotNull(Engine3.logWindow.thirdPanel);
         Engine3.activeLayer = null;
      } finally {
         Session2.getInstance().stop();
         server.close();
         System.clearProperty("game.f.port");
      }
   }

   @Test
   @Order(20)
   void quitEndsTheGameAndAsksTheHostToExit() {
      Launcher3.instance.collectMemory();
      assertFalse(task.isReady());
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   @Test
   void serverListIsReadFromTheShippedList() {
      RecordCache.refresh();
      assertTrue(RecordCache.names.length > 0);
      assertEquals(RecordCache.names.length, RecordCache.values.length);
      assertEquals(RecordCache.names.length, RecordCache.order.length);
   }

   @Test
   void serverTimeRunsOutOnlyWithALifetime() {
      RecordCache.refresh();
      long now = System.currentTimeMillis() / 1000L;
      RecordCache.sizes[0] = 0L;
      assertEquals(-1, RecordCache.remainingSeconds(0));
      assertEquals("", RecordCache.formatRemaining(0));
      assertFalse(RecordCache.isExpired(0));
      RecordCache.sizes[0] = now - 5L;
      assertTrue(RecordCache.isExpired(0));
      RecordCache.sizes[0] = now + 3725L;
      assertFalse(RecordCache.isExpired(0));
      assertTrue(RecordCache.formatRemaining(0).matches("1:02:0[4-5]"));
      RecordCache.refresh();
   }
}
