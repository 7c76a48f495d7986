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
      // the main menu's soft key (11792) opens the choice again
      key(-6);
      assertTrue(Engine3.gameState instanceof TitleScreen2);
      key(-5);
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

   // No server runs here: the connect task fails, a message box names the address, the session
   // stays closed and the game goes on.
   @Test
   @Order(5)
   void aFailedConnectShowsAMessageAndTheGameGoesOn() throws Exception {
      System.setProperty("game.f.port", "1");
      Engine3.bankPanel.handleMessage(1000, null);
      framesUntil(() -> !Session2.getInstance().running);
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
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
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
         // the connect task (SessionStarter) opened the connection and runs its receiver
         assertNotNull(Session2.getPollThread(Session2.getInstance()));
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

   /** Types a text as the host hands typed characters on, a frame after each. */
   static void type(String text) {
      for (char c : text.toCharArray()) {
         task.appendChar(c);
         frame();
      }
   }

   static GameFServer server;

   // The server list's pick opens the login form, which refuses an empty name; its four-field
   // registration goes to the stand-in, and the new account (no character) hands over to creation.
   @Test
   @Order(13)
   void theServerPickOpensTheLoginFormWhichRegisters() throws Exception {
      server = new GameFServer(0);
      server.start();
      System.setProperty("game.f.port", String.valueOf(server.getPort()));
      Engine3.bankPanel.handleMessage(1002, null);
      frame();
      key(-5);
      assertTrue(Engine3.gameState instanceof HomeScreen);
      HomeScreen form = (HomeScreen)Engine3.gameState;
      form.handleMessage(2002, null);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      Engine3.activeLayer = null;
      form.handleMessage(1002, null);
      type("walker");
      key(-2);
      type("secret");
      key(-2);
      type("secret");
      form.handleMessage(2002, null);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      form.handleMessage(4001, null);
      framesUntil(() -> Engine3.gameState instanceof Navigator3);
      assertTrue(Engine3.gameState instanceof Navigator3);
   }

   // The character made and picked enters the world the stand-in sends: the player and its
   // creatures, drawn with their looks' tiles.
   @Test
   @Order(14)
   void theWorldHoldsThePlayerAndTheServersCreatures() throws Exception {
      PacketSender6.getInstance().sendMove("Bea", 0, 0);
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      MenuScreen.getInstance().selectedIndex = 0;
      MenuScreen.getInstance().handleMessage(1000, null);
      framesUntil(() -> Engine3.gameState instanceof Level);
      assertSame(Level.getInstance(), Engine3.gameState);
      assertEquals("Bea", Level.player.name);
      assertEquals(4, Level.creatures.size());
      assertTrue(Level.creatures.elementAt(1) instanceof Creature2);
      assertTrue(Level.actions.length > 0);
      // the creatures' look tiles are asked for as they are drawn, and come
      framesUntil(() -> TileMap4.entries.get("0") != null && ((TimedState)TileMap4.entries.get("0")).handle != null);
      assertNotNull(((TimedState)TileMap4.entries.get("0")).handle);
   }

   // A step is sent and the player goes where the server answers it stands, inside the world.
   @Test
   @Order(15)
   void arrowKeysMoveThePlayerWhereTheServerSays() throws Exception {
      int x = Level.player.originX;
      key(-4);
      framesUntil(() -> Level.player.originX != x);
      assertEquals(x + Level.STEP, Level.player.originX);
      for (int i = 0; i < 30; ++i) {
         key(-1);
         // as a player presses keys: the server's answer comes before the next press
         Thread.sleep(5);
      }
      framesUntil(() -> Level.player.anchorY2 == GameFServer.TOP);
      assertEquals(GameFServer.TOP, Level.player.anchorY2);
   }

   // Fire opens the action menu with the server's rows; fire again picks the first row on the
   // nearest creature, whose answer shows over it, and the effect's data entries are fetched for
   // its slot and cached.
   @Test
   @Order(16)
   void theActionMenuActsOnTheNearestCreature() throws Exception {
      Board2 target = Level.nearest();
      key(-5);
      assertTrue(Engine3.audioMixer.dirty);
      key(-5);
      framesUntil(() -> target.header != null);
      assertNotNull(target.header);
      assertSame(target, Level.player.branch);
      assertFalse(Engine3.audioMixer.dirty);
      framesUntil(() -> FileStore.readBytes("effauto 0") != null);
      assertNotNull(FileStore.readBytes("effauto 0"));
   }

   // The chat prompt's line goes to the server, which passes it on: it shows over the player.
   @Test
   @Order(17)
   void aChatLineIsPassedOnAndShownOverTheSpeaker() throws Exception {
      key(-7);
      assertSame(Engine3.inputField, Engine3.activeLayer);
      type("hello");
      key(-5);
      framesUntil(() -> Level.player.header != null);
      assertNotNull(Level.player.header);
   }

   // Leaving goes back to the menu and saves where the player stands; the next entry (after a
   // restart too: the place is read from the store) puts the player there again.
   @Test
   @Order(18)
   void leavingSavesProgressFoundAgainOnTheNextEntry() throws Exception {
      int x = Level.player.originX;
      int y = Level.player.anchorY2;
      key(-6);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      assertFalse(Session2.getInstance().running);
      Level.player = null;
      login("walker", "secret");
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      MenuScreen.getInstance().selectedIndex = 0;
      MenuScreen.getInstance().handleMessage(1000, null);
      framesUntil(() -> Level.player != null && Level.player.originX == x && Level.player.anchorY2 == y);
      assertEquals(x, Level.player.originX);
      assertEquals(y, Level.player.anchorY2);
      Level.getInstance().leave();
      // the main menu logs in with the pair the login form's accept (2000) leaves it (1003)
      GamePanel.pendingText = "walker";
      GamePanel.defaultMessage = "secret";
      Engine3.bankPanel.handleMessage(1003, null);
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      assertTrue(Engine3.gameState instanceof MenuScreen);
   }

   // The main menu's update asks the server for its list (the stand-in lists two servers).
   @Test
   @Order(19)
   void theServerListIsRefreshedFromTheServer() throws Exception {
      try {
         Engine3.bankPanel.handleMessage(20100, null);
         assertEquals(2, RecordCache.names.length);
      } finally {
         Engine3.activeLayer = null;
         server.close();
         System.clearProperty("game.f.port");
         RecordCache.refresh();
      }
      assertFalse(RecordCache.updateFromRemote());
   }

   // The main menu's scheduled tick: at a time of day the profile form (SaveManager) lists, with
   // its switch (vibrateEnabled) on, the menu ticks the session once and marks it (soundEnabled).
   @Test
   @Order(20)
   void theMainMenuTicksTheSessionOnceAtAListedTimeWhenTheProfileSwitchIsOn() {
      Engine3.bankPanel.show();
      for (int minute = 0; minute < 24 * 60; ++minute) {
         BackgroundSyncService.currentEntry.addElement(new Integer(minute));
      }
      try {
         SaveManager.soundEnabled = false;
         SaveManager.vibrateEnabled = false;
         frame();
         assertFalse(SaveManager.soundEnabled);
         SaveManager.vibrateEnabled = true;
         frame();
         assertTrue(SaveManager.soundEnabled);
      } finally {
         BackgroundSyncService.currentEntry.removeAllElements();
         SaveManager.soundEnabled = false;
         SaveManager.vibrateEnabled = false;
      }
   }

   /** A connection of the game to a bare socket of the test: the server's side of it. */
   static java.net.Socket rawServer(java.net.ServerSocket socket) throws Exception {
      System.setProperty("game.f.port", String.valueOf(socket.getLocalPort()));
      Engine3.activeLayer = null;
      Engine3.loadAssets();
      System.clearProperty("game.f.port");
      assertTrue(Session2.getInstance().running);
      java.net.Socket peer = socket.accept();
      // the connect task's wait message closes once the connection stands
      framesUntil(() -> Engine3.activeLayer == null);
      return peer;
   }

   /** The refusal message (type 22) with a one-letter reason, as the server writes it. */
   static final byte[] REFUSAL = {22, 0, 3, 0, 1, 'x'};

   @Test
   @Order(21)
   void aMessageThatArrivesInPartsIsTakenOnceWhole() throws Exception {
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
            java.net.Socket peer = rawServer(socket)) {
         peer.getOutputStream().write(REFUSAL, 0, 4);
         peer.getOutputStream().flush();
         for (int i = 0; i < 5; ++i) {
            frame();
            Thread.sleep(10);
         }
         assertFalse(Engine3.activeLayer == Engine3.logWindow);
         peer.getOutputStream().write(REFUSAL, 4, 2);
         peer.getOutputStream().flush();
         framesUntil(() -> Engine3.activeLayer == Engine3.logWindow);
         assertSame(Engine3.logWindow, Engine3.activeLayer);
         assertTrue(Session2.getInstance().running);
      } finally {
         Session2.getInstance().stop();
         Engine3.activeLayer = null;
      }
   }

   @Test
   @Order(22)
   void aMessageOfAnUnknownTypeIsDroppedAndTheNextTaken() throws Exception {
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress());
            java.net.Socket peer = rawServer(socket)) {
         peer.getOutputStream().write(new byte[] {99, 0, 2, 7, 7});
         peer.getOutputStream().write(REFUSAL);
         peer.getOutputStream().flush();
         framesUntil(() -> Engine3.activeLayer == Engine3.logWindow);
         assertSame(Engine3.logWindow, Engine3.activeLayer);
         assertTrue(Session2.getInstance().running);
      } finally {
         Session2.getInstance().stop();
         Engine3.activeLayer = null;
      }
   }

   @Test
   @Order(23)
   void aLostConnectionEndsTheSession() throws Exception {
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
         rawServer(socket).close();
         framesUntil(() -> !Session2.getInstance().running);
         assertFalse(Session2.getInstance().running);
         assertTrue(task.isReady());
      }
   }

   @Test
   @Order(30)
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

   // A tap on the select screen through the window's pointer picks that character: the middle of
   // the first cell (x 10..40, y 50..130 of the game's 120 by 160) enters the world with it.
   @Test
   @Order(24)
   void aCharacterSlotIsPickedByATap() throws Exception {
      GameFServer server = new GameFServer(0);
      server.start();
      System.setProperty("game.f.port", String.valueOf(server.getPort()));
      try {
         Engine3.activeLayer = null;
         login("tapper", "secret");
         framesUntil(() -> Engine3.gameState instanceof Navigator3);
         PacketSender6.getInstance().sendMove("Cy", 0, 0);
         framesUntil(() -> Engine3.gameState instanceof MenuScreen);
         Host host = new Host(WIDTH, HEIGHT);
         java.awt.event.MouseListener pointer = host.getMouseListeners()[0];
         pointer.mousePressed(new java.awt.event.MouseEvent(host, java.awt.event.MouseEvent.MOUSE_PRESSED, 0, 0, 50, 180, 1, false));
         host.frame();
         pointer.mouseReleased(new java.awt.event.MouseEvent(host, java.awt.event.MouseEvent.MOUSE_RELEASED, 0, 0, 50, 180, 1, false));
         framesUntil(() -> Engine3.gameState instanceof Level);
         assertSame(Level.getInstance(), Engine3.gameState);
         assertEquals("Cy", Level.player.name);
      } finally {
         Session2.getInstance().stop();
         server.close();
         System.clearProperty("game.f.port");
      }
   }
}
