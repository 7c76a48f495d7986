package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import unnamed.stubs.GameAServer;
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
      // The host's services, as Host sets them: the fonts draw and measure through them.
      AppContext.instance = new AppContext(WIDTH, HEIGHT);
      pixels = new int[WIDTH * HEIGHT];
      painter = new ImageData(WIDTH, HEIGHT, pixels, null, true).getLazyView();
      SlotTable2.configure(2, false, 0);
      SlotTable2.activate(0);
      task = SlotTable2.getCurrent();
      for (int i = 0; i < 10; ++i) {
         frame();
      }
   }

   static GameAServer server;

   /** Leaves the game as a first start finds it: no pick stored, offline. */
   @AfterAll
   static void leaveAsAFirstStart() throws Exception {
      FileCache.setMode(-1);
      goOffline();
   }

   /** Game a against its stand-in server (started once, on a free port: game.a.port). */
   static void online() throws Exception {
      if (server == null) {
         server = new GameAServer(0);
         server.start();
      }
      System.setProperty("game.a.port", String.valueOf(server.getPort()));
   }

   static void goOffline() throws Exception {
      Client2.getCurrent().reset();
      System.clearProperty("game.a.port");
      if (server != null) {
         server.close();
         server = null;
      }
   }

   /** Runs frames (the client handles what arrived on the frame) until the condition holds. */
   static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
         Thread.sleep(10L);
         frame();
      }
      return condition.getAsBoolean();
   }

   /** The login form as the player fills it: name, password, OK (the main menu then shows). */
   static void fillLoginForm(String name, String password) {
      GameLoop3.loginForm.register();
      GameLoop3.loginForm.nameField.setText(name);
      GameLoop3.loginForm.passwordField.setText(password);
      GameLoop3.loginForm.onAction(2000, null);
      frame();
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

   // The picker: down moves the highlight, fire picks that row and stores it, and the main menu
   // follows; its left soft key (11792) opens the picker again. The pick is kept in the store, so
   // a later start goes straight to the main menu.
   @Test
   @Order(2)
   void pickerKeysPickTheHighlightedRow() {
      startSlot();
      FileCache.setMode(-1);
      key(-5);
      assertEquals(0, FileCache.getMode());
      assertTrue(GameLoop3.connection instanceof MainMenu);
      GameLoop3.panel.leftNeighbor.fireAction();
      assertTrue(GameLoop3.connection instanceof GameScreen7);
      key(-2);
      key(-5);
      assertEquals(1, FileCache.getMode());
      GameLoop3.panel.register();
      assertTrue(GameLoop3.connection instanceof MainMenu);
   }

   // A tap on the picker picks the row under the pointer (rows are 35 units apart).
   @Test
   @Order(3)
   void pickerTapPicksTheRowUnderThePointer() {
      startSlot();
      FileCache.setMode(-1);
      GameLoop3.panel.register();
      tap(WIDTH, 130);
      assertEquals(1, FileCache.getMode());
      FileCache.setMode(-1);
      GameLoop3.panel.register();
      tap(WIDTH, 190);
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

   // On the main menu down moves the highlight: fire then takes the second entry (1001), the login
   // form, whose fields lie on the screen.
   @Test
   @Order(4)
   void mainMenuDownAndFireOpensTheLoginForm() {
      startSlot();
      FileCache.setMode(0);
      GameLoop3.panel.register();
      key(-2);
      key(-5);
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      assertTrue(GameLoop3.loginForm.passwordField.offsetY < GameLoop3.screenHeight);
      GameLoop3.panel.register();
   }

   // The main menu's account entry opens the login form; OK takes the name back to the menu, and
   // the menu's log-in entry (1003) signs in: the server puts the player in the world, with the
   // others about.
   @Test
   @Order(5)
   void loginEntersTheWorld() throws Exception {
      startSlot();
      online();
      FileCache.setMode(0);
      GameLoop3.panel.register();
      GameLoop3.panel.onAction(1001, null);
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      fillLoginForm("walker", "pw1");
      assertTrue(GameLoop3.connection instanceof MainMenu);
      GameLoop3.panel.onAction(1003, null);
      assertTrue(waitFor(() -> GameLoop3.connection instanceof Registry3));
      assertEquals("walker", LookupTables3.getCurrent().name);
      assertTrue(waitFor(() -> Registry3.sprites.size() >= 4));
      assertEquals(1, ExpiringKeyStore.names.length);
      assertEquals("127.0.0.1", ExpiringKeyStore.values[0]);
   }

   // An arrow key on the play screen steps the player: the server answers with the new place.
   @Test
   @Order(6)
   void arrowKeyMovesThePlayer() throws Exception {
      startSlot();
      int x = LookupTables3.getCurrent().originX;
      key(-4);
      assertTrue(waitFor(() -> LookupTables3.getCurrent().originX == x + 1));
   }

   // A picture part the character board needs and has not got is asked for by id; the server's
   // image lands in the tile cache (a blank placeholder from the stand-in).
   @Test
   @Order(7)
   void tileAskedByIdArrives() throws Exception {
      startSlot();
      GameState3.loadGrid((byte) 9);
      assertTrue(waitFor(() -> TileMapCache.entryCache.get("9") != null
            && ((TimeStamp) TileMapCache.entryCache.get("9")).handler != null));
   }

   // A sprite animation asked for by id (the first use of its id) is answered; the stand-in's blank
   // animation parses: loaded, with no sequences to draw.
   @Test
   @Order(8)
   void spriteAnimationAskedByIdArrivesBlank() throws Exception {
      startSlot();
      new SpriteAnimation((short) 12, false);
      assertTrue(waitFor(() -> ((BufferHolder) ValueCache2.pendingCache.get("12")).data != null));
      SpriteAnimation animation = new SpriteAnimation((short) 12, false);
      assertTrue(animation.loaded);
      assertEquals(0, animation.sequences.size());
      // Its picture, asked for by id when not stored here, arrives too (a blank placeholder).
      ValueCache2.fetchEntry((short) 12);
      assertTrue(waitFor(() -> ValueCache2.fetchEntry((short) 12) != null
            && ValueCache2.fetchEntry((short) 12).payload != null));
   }

   // Typed characters start a chat line; fire sends it, and the server passes it on to the world.
   @Test
   @Order(9)
   void chatLineIsSentAndComesBack() throws Exception {
      startSlot();
      key('h');
      key('i');
      assertTrue(SessionController.getInstance().active);
      key(-5);
      // The line comes back to the ticker, which shows it and then runs empty again.
      assertTrue(waitFor(() -> !MessageQueue2.hasPending()));
      assertTrue(waitFor(MessageQueue2::hasPending));
   }

   // The play screen's menu key opens the in-game menu (continue or new game, sound, ...); its
   // other soft key leaves the world for the main menu.
   @Test
   @Order(10)
   void inGameMenuAndLeavingTheWorld() throws Exception {
      startSlot();
      FileCache.setMode(0);
      Registry3 play = (Registry3) GameLoop3.connection;
      play.leftNeighbor.fireAction();
      assertTrue(GameLoop3.hud.changed);
      GameLoop3.hud.changed = false;
      play.rightNeighbor.fireAction();
      assertTrue(waitFor(() -> GameLoop3.connection instanceof MainMenu));
      assertNull(LookupTables3.getCurrent());
   }

   // The same name with another password is refused: a notice shows, the world is not entered.
   @Test
   @Order(11)
   void wrongPasswordIsRefused() throws Exception {
      startSlot();
      FileCache.setMode(0);
      GameLoop3.closeDialog();
      fillLoginForm("walker", "wrong");
      GameLoop3.panel.onAction(1003, null);
      assertTrue(waitFor(() -> GameLoop3.activeScreen != null));
      assertTrue(GameLoop3.connection instanceof MainMenu);
      GameLoop3.closeDialog();
   }

   // Password recovery from the login form: the name typed in the prompt's text box (which then
   // hands the screen back to the game) goes to the server once confirmed, and its answer
   // replaces the wait notice with a notice to close.
   @Test
   @Order(12)
   void passwordRecoveryIsAnswered() throws Exception {
      startSlot();
      LoginScreen form = GameLoop3.loginForm;
      form.register();
      form.onAction(2004, null);
      GameLoop3.session.input.setText("walker");
      Game.instance.onActivate();
      form.onAction(20041, null);
      form.onAction(200421, null);
      assertTrue(GameLoop3.activeScreen != null && ((BaseLayer) GameLoop3.activeScreen).sideEdge == null);
      assertTrue(waitFor(() -> ((BaseLayer) GameLoop3.activeScreen).sideEdge != null));
      GameLoop3.closeDialog();
   }

   // The sign-up form (register, 1002) checks its fields; a valid one, confirmed, makes the account
   // and enters the world. A name that is too short is refused by the form itself.
   @Test
   @Order(13)
   void registerMakesTheAccountAndEntersTheWorld() throws Exception {
      startSlot();
      LoginScreen form = GameLoop3.loginForm;
      form.register();
      form.onAction(1002, null);
      form.nameField.setText("abc");
      form.passwordField.setText("pw2");
      form.onAction(2002, null);
      assertTrue(GameLoop3.activeScreen != null);
      GameLoop3.closeDialog();
      form.nameField.setText("newcomer");
      form.onAction(2002, null);
      form.onAction(4001, null);
      assertTrue(waitFor(() -> GameLoop3.connection instanceof Registry3));
      assertEquals("newcomer", LookupTables3.getCurrent().name);
   }

   // Fire on the play screen selects the other one nearest the player; the server's menu for it
   // opens as the strip menu, each entry carrying that entity to the engine's router. Fire takes
   // the first entry (88812): the server answers with a notice; the third (88841), reached with
   // the arrows (which step no one while the menu is open), takes the entity out of view.
   @Test
   @Order(14)
   void actOnTheNearestEntityThroughItsMenu() throws Exception {
      startSlot();
      assertTrue(GameLoop3.connection instanceof Registry3);
      // The chat line left open by the chat test is closed first (its erase key on an empty line).
      key(-7);
      assertFalse(SessionController.getInstance().active);
      LookupTables3 target = Registry3.nearest();
      int x = LookupTables3.getCurrent().originX;
      key(-5);
      assertTrue(waitFor(() -> GameLoop3.hud.changed));
      key(-5);
      assertTrue(waitFor(() -> GameLoop3.activeScreen != null));
      assertFalse(GameLoop3.hud.changed);
      GameLoop3.closeDialog();
      key(-5);
      assertTrue(waitFor(() -> GameLoop3.hud.changed));
      key(-4);
      key(-4);
      key(-5);
      assertTrue(waitFor(() -> Registry3.resolveType(target.extraWidth) == null));
      assertEquals(x, LookupTables3.getCurrent().originX);
   }

   // When the server goes away the game says so and returns to the main menu.
   @Test
   @Order(15)
   void lostConnectionReturnsToTheMenu() throws Exception {
      startSlot();
      FileCache.setMode(0);
      server.close();
      server = null;
      assertTrue(waitFor(() -> GameLoop3.connection instanceof MainMenu));
      assertTrue(GameLoop3.activeScreen != null);
      assertFalse(Client2.getCurrent().connected);
      GameLoop3.closeDialog();
      goOffline();
   }

   // A message may arrive in parts, and one of a type the game does not know is skipped: the
   // next one is still read whole (a server written here sends them).
   @Test
   @Order(16)
   void messageInPartsAndUnknownType() throws Exception {
      startSlot();
      try (ServerSocket raw = new ServerSocket(0)) {
         raw.setSoTimeout(5000);
         Client2.getCurrent().reset();
         System.setProperty("game.a.port", String.valueOf(raw.getLocalPort()));
         Client2.getCurrent().send(new PacketBuffer((byte) 40));
         try (Socket socket = raw.accept()) {
            // The connect task (Starter) opened the socket: its -27 hello comes first.
            assertEquals(-27, new java.io.DataInputStream(socket.getInputStream()).readByte());
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            out.write(new byte[] {99, 0, 2, 7, 7});
            out.flush();
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(bytes);
            data.writeInt(77);
            data.writeUTF("other");
            data.writeInt(3);
            data.writeInt(4);
            byte[] payload = bytes.toByteArray();
            out.writeByte(4);
            out.writeShort(payload.length);
            out.write(payload, 0, 5);
            out.flush();
            Thread.sleep(100L);
            frame();
            assertNull(Registry3.resolveType(77));
            out.write(payload, 5, payload.length - 5);
            out.flush();
            assertTrue(waitFor(() -> Registry3.resolveType(77) != null));
            assertEquals("other", Registry3.resolveType(77).name);
            assertEquals(4, Registry3.resolveType(77).originY);
         }
      } finally {
         goOffline();
         Registry3.clearWorld();
      }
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
      goOffline();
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
