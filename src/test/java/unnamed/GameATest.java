package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.IntSupplier;
import unnamed.stubs.GameAServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Game a (slot 0), started as the program starts it: the host (Host.start) makes slot 0's task
 * through SlotTable2, each host frame ticks and paints it, and the window's keys and pointer reach
 * it through the host's listeners. The game is started once; the ordered tests follow one run of
 * it. The others cover the rules its settings and screens rest on.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameATest {
   static final int WIDTH = 480;
   static final int HEIGHT = 640;
   static Host host;
   static Task2 task;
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

   /** Starts the host on slot 0 once, as the program does. */
   static void startSlot() {
      if (host != null) {
         return;
      }
      host = new Host(WIDTH, HEIGHT);
      host.start(0);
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

   static void frame() {
      host.frame();
   }

   /** A key of the window pressed and released (KeyEvent.VK_...), with a frame after each. */
   static void key(int... codes) {
      for (int code : codes) {
         host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
         frame();
         host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
         frame();
      }
   }

   /** A key whose answer from the server arrives before the next frame, as in the window. */
   static void keyAnswered(int code) throws InterruptedException {
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      Thread.sleep(200L);
      frame();
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      frame();
   }

   /** A key of the window held down for some frames, then released. */
   static void hold(int code, int frames) {
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      for (int i = 0; i < frames; ++i) {
         frame();
      }
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      frame();
   }

   /** Characters typed in the window, a frame after each. */
   static void type(String text) {
      for (char c : text.toCharArray()) {
         host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
         frame();
      }
   }

   /** A tap at (x, y) on the window: the pointer down for some frames, as a finger, then up. */
   static void tap(int x, int y) {
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
      for (int i = 0; i < 5; ++i) {
         frame();
      }
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
      frame();
   }

   /** The login form's focused field emptied with the clear key, then typed in. */
   static void retype(String text) {
      for (int i = 0; i < 12; ++i) {
         key(KeyEvent.VK_BACK_SPACE);
      }
      type(text);
   }

   // Slot 0 starts game a: the boot screen hands over to the first-start picker (no pick stored
   // yet), and the frames paint it into the window.
   @Test
   @Order(1)
   void slotZeroStartsGameAOnThePicker() {
      startSlot();
      assertTrue(task instanceof AppWindow);
      assertTrue(task.isReady());
      assertTrue(task.getCurrent() instanceof Viewport2);
      assertTrue(GameLoop3.connection instanceof GameScreen7);
      BufferedImage window = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      window.setRGB(10, 10, 0x123456);
      host.paint(window.getGraphics());
      assertFalse((window.getRGB(10, 10) & 0xffffff) == 0x123456);
   }

   // A sprite put in its free slot takes it (a second one for that slot is refused).
   @Test
   @Order(1)
   void spriteTakesItsFreeSlot() {
      startSlot();
      assertTrue(GameLoop3.instance.addSprite(1, 10, 10));
      assertFalse(GameLoop3.instance.addSprite(1, 20, 20));
   }

   // The picker: fire picks the highlighted row and stores it, and the main menu follows; its
   // left soft key (11792) opens the picker again, where down moves the highlight.
   @Test
   @Order(2)
   void pickerKeysPickTheHighlightedRow() {
      startSlot();
      key(KeyEvent.VK_ENTER);
      assertEquals(0, FileCache.getMode());
      assertTrue(GameLoop3.connection instanceof MainMenu);
      key(KeyEvent.VK_F1);
      assertTrue(GameLoop3.connection instanceof GameScreen7);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertEquals(1, FileCache.getMode());
      assertTrue(GameLoop3.connection instanceof MainMenu);
   }

   // A tap on the picker picks the row under the pointer (rows are 35 units apart).
   @Test
   @Order(3)
   void pickerTapPicksTheRowUnderThePointer() {
      startSlot();
      key(KeyEvent.VK_F1);
      tap(WIDTH / 2, 280);
      assertEquals(1, FileCache.getMode());
      key(KeyEvent.VK_F1);
      tap(WIDTH / 2, 350);
      assertEquals(2, FileCache.getMode());
   }

   // On the main menu a tap on the upper side button, where it lies over the lowest row, asks
   // first (after the taps before it too), and F2 keeps; down moves the highlight: fire on the
   // third row (1002) opens the entry picker.
   @Test
   @Order(4)
   void mainMenuOpensTheEntryPicker() {
      startSlot();
      assertTrue(GameLoop3.connection instanceof MainMenu);
      tap(95, 499);
      key(KeyEvent.VK_F2);
      assertNull(GameLoop3.activeScreen);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.connection instanceof LevelScreen);
   }

   // The entry picker's back key returns to the main menu, whose second row (1001), the account,
   // tapped with a finger's few pixels of wobble, opens the login form, whose fields lie on the screen; the name typed in, a tap on the password
   // field opens its text box, whose F1 puts the text in, and the field (only it) then takes typed
   // keys; OK takes them back to the menu, whose first row (1003) then signs in: the server puts
   // the player in the world, with the others about. F2 (erase) then takes a character off the
   // field the tap picked, not the one picked before.
   @Test
   @Order(5)
   void loginEntersTheWorld() throws Exception {
      startSlot();
      online();
      FileCache.setMode(0);
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop3.connection instanceof MainMenu);
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, WIDTH / 2, 341, 1, false));
      frame();
      host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, WIDTH / 2 + 6, 347, 1, false));
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, WIDTH / 2 + 6, 347, 1, false));
      frame();
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      assertTrue(GameLoop3.loginForm.passwordField.offsetY < GameLoop3.screenHeight);
      type("walker");
      tap(WIDTH / 2, 362);
      assertTrue(task.getCurrent() instanceof Choice);
      type("pw");
      // a drag across the box's text selects it, and a typed character replaces it
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 62, 1, false));
      frame();
      host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, 200, 62, 1, false));
      frame();
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 200, 62, 1, false));
      frame();
      type("p");
      assertEquals("p", ((Choice) task.getCurrent()).getText());
      type("w");
      key(KeyEvent.VK_F1);
      type("12");
      key(KeyEvent.VK_F2);
      assertEquals("walker", GameLoop3.loginForm.nameField.getText());
      assertEquals("pw1", GameLoop3.loginForm.passwordField.getText());
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.connection instanceof MainMenu);
      key(KeyEvent.VK_ENTER);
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
      key(KeyEvent.VK_RIGHT);
      assertTrue(waitFor(() -> LookupTables3.getCurrent().originX == x + 1));
      // With the touch setting the on-screen keypad in the bottom third steps it too (its Left cell;
      // the new size takes the touch layout, set back to the keys' one for the tests that follow).
      SlotTable2.configure(2, true, HEIGHT / 2 / 3);
      SlotTable2.updateAll();
      tap(60, 585);
      SlotTable2.configure(2, false, 0);
      SlotTable2.updateAll();
      GameLoop3.useAltLayout = false;
      assertTrue(waitFor(() -> LookupTables3.getCurrent().originX == x));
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
   // The erase key on the empty line closes it.
   @Test
   @Order(9)
   void chatLineIsSentAndComesBack() throws Exception {
      startSlot();
      type("hi");
      assertTrue(SessionController.getInstance().active);
      key(KeyEvent.VK_ENTER);
      // The line comes back to the ticker, which shows it and then runs empty again.
      assertTrue(waitFor(() -> !MessageQueue2.hasPending()));
      assertTrue(waitFor(MessageQueue2::hasPending));
      // The touch layout draws the send label at its origin (its text 35 further): a tap on it sends
      // (a second after the first send).
      Thread.sleep(1000L);
      type("yo");
      Widget4 send = SessionController.getInstance().panel;
      tap(2 * (send.originX + 35), 2 * (GameLoop3.screenHeight - Cell3.tileSize / 2));
      assertEquals("", SessionController.getInstance().renderer.getText());
      key(KeyEvent.VK_F2);
      assertFalse(SessionController.getInstance().active);
   }

   // Fire on the play screen selects the other one nearest the player; the server's menu for it
   // opens as the strip menu, every time, with nothing taken yet. Fire takes the first entry
   // (88812): the server answers with a notice; the third (88841), reached with the arrows (which
   // step no one while the menu is open), takes the entity out of view.
   @Test
   @Order(10)
   void actOnTheNearestEntityThroughItsMenu() throws Exception {
      startSlot();
      LookupTables3 target = Registry3.nearest();
      int x = LookupTables3.getCurrent().originX;
      for (int i = 0; i < 3; ++i) {
         keyAnswered(KeyEvent.VK_ENTER);
         assertTrue(waitFor(() -> GameLoop3.hud.changed));
         frame();
         assertTrue(GameLoop3.hud.changed && GameLoop3.activeScreen == null);
         key(KeyEvent.VK_ENTER);
         assertTrue(waitFor(() -> GameLoop3.activeScreen != null));
         key(KeyEvent.VK_ENTER);
      }
      key(KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> GameLoop3.hud.changed));
      key(KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> Registry3.resolveType(target.extraWidth) == null));
      assertEquals(x, LookupTables3.getCurrent().originX);
   }

   // The clear key on the play screen opens the world map (GameScreen5) on its board view, the
   // cursor on the player's place: held on another place (Right, then Up) the cursor picks it
   // twice, which travels there; the server answers with the new place, and Play (the right soft
   // key) returns to the play screen.
   @Test
   @Order(11)
   void worldMapTravelsToThePlacePicked() throws Exception {
      startSlot();
      key(KeyEvent.VK_BACK_SPACE);
      assertTrue(GameLoop3.connection instanceof GameScreen5);
      hold(KeyEvent.VK_RIGHT, 12);
      hold(KeyEvent.VK_UP, 2);
      assertTrue(waitFor(() -> TileMapRenderer.mapIndex == 1));
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop3.connection instanceof Registry3);
   }

   // A drag leftwards on the world map's board view pans it: the leftmost label (its place's)
   // moves left with the finger; it stayed put unless a tap on the soft keys' band came before.
   @Test
   @Order(11)
   void worldMapFollowsADrag() throws Exception {
      startSlot();
      key(KeyEvent.VK_BACK_SPACE);
      BufferedImage window = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      IntSupplier labelX = () -> {
         host.paint(window.getGraphics());
         for (int px = 0; px < 440; ++px) {
            for (int py = 100; py < 560; ++py) {
               if ((window.getRGB(px, py) & 0xffffff) != 0) {
                  return px;
               }
            }
         }
         return -1;
      };
      for (int i = 0; i < 40; ++i) {
         frame();
      }
      int before = labelX.getAsInt();
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 400, 300, 1, false));
      for (int x = 360; x >= 300; x -= 20) {
         frame();
         host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, x, 300, 1, false));
      }
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 300, 1, false));
      frame();
      assertTrue(labelX.getAsInt() < before);
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop3.connection instanceof Registry3);
   }

   // A drag rightwards on the world map's board view pans it and leaves the cursor where it was;
   // it was taken as a tap, which put the cursor at the press.
   @Test
   @Order(11)
   void worldMapDragRightwardsLeavesTheCursor() throws Exception {
      startSlot();
      key(KeyEvent.VK_BACK_SPACE);
      for (int i = 0; i < 40; ++i) {
         frame();
      }
      java.lang.reflect.Field cursorX = GameScreen5.class.getDeclaredField("targetX");
      java.lang.reflect.Field cursorY = GameScreen5.class.getDeclaredField("dragStartY");
      cursorX.setAccessible(true);
      cursorY.setAccessible(true);
      int x = cursorX.getInt(null);
      int y = cursorY.getInt(null);
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 300, 1, false));
      for (int px = 140; px <= 200; px += 20) {
         frame();
         host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, px, 300, 1, false));
      }
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 200, 300, 1, false));
      frame();
      int[] after = {cursorX.getInt(null), cursorY.getInt(null)};
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop3.connection instanceof Registry3);
      assertArrayEquals(new int[] {x, y}, after);
   }

   // On the world map's board view the left soft key (GarbageCollectorTask) travels to the place
   // the cursor rests on, picked once: from place 1 the cursor goes right and down onto place 2.
   @Test
   @Order(12)
   void worldMapLeftKeyTravelsToThePlacePicked() throws Exception {
      startSlot();
      key(KeyEvent.VK_BACK_SPACE);
      assertTrue(GameLoop3.connection instanceof GameScreen5);
      hold(KeyEvent.VK_RIGHT, 12);
      hold(KeyEvent.VK_DOWN, 8);
      assertEquals(1, TileMapRenderer.mapIndex);
      key(KeyEvent.VK_F1);
      assertTrue(waitFor(() -> TileMapRenderer.mapIndex == 2));
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop3.connection instanceof Registry3);
   }

   // The in-game menu's exit question (1006), the entry after sound: it asks, and its cancel key
   // goes back to the world (its yes ends the program).
   @Test
   @Order(13)
   void inGameMenuAsksBeforeExiting() throws Exception {
      startSlot();
      key(KeyEvent.VK_F1, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> GameLoop3.activeScreen == GameLoop3.bindings));
      key(KeyEvent.VK_F2);
      assertNull(GameLoop3.activeScreen);
      assertTrue(GameLoop3.connection instanceof Registry3);
   }

   // The in-game menu's layout question (1005), the entry after the exit question: its second
   // answer (a tap on the right soft key) takes the touch layout, where the menu opens with no
   // entry picked (and shows the graphics entry in place of continue or new game), its first the
   // keys' layout again. The touch layout draws the soft keys' labels in frames 70 wide, and a
   // question's two where it places them (left at 152, right at 332): a tap on the blank between
   // the world's labels, or beside the question's, takes no key; one on the label takes its own.
   @Test
   @Order(14)
   void inGameMenuAsksForTheLayout() throws Exception {
      startSlot();
      final int right = KeyEvent.VK_RIGHT;
      key(KeyEvent.VK_F1, right, right, right, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> GameLoop3.activeScreen == GameLoop3.bindings));
      tap(WIDTH - 10, HEIGHT - 10);
      assertTrue(GameLoop3.useAltLayout);
      assertNull(GameLoop3.activeScreen);
      tap(WIDTH / 2, HEIGHT - 30);
      assertFalse(GameLoop3.hud.changed, "a tap between the labels opened the menu");
      key(KeyEvent.VK_F1, right, right, right, right, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> GameLoop3.activeScreen == GameLoop3.bindings));
      tap(60, HEIGHT - 30);
      assertTrue(GameLoop3.useAltLayout && GameLoop3.activeScreen != null, "a tap beside the label answered");
      tap(152, HEIGHT - 30);
      assertFalse(GameLoop3.useAltLayout);
      assertTrue(GameLoop3.connection instanceof Registry3);
   }

   // The play screen's menu key opens the in-game menu (continue or new game, sound, ...), which
   // ends with Exit, as the player came in through the login form: Exit (1009) clears the slot's
   // records.
   @Test
   @Order(15)
   void inGameMenuEndsWithExit() throws Exception {
      startSlot();
      FileCache.writeInt("probe", 1);
      key(KeyEvent.VK_F1);
      assertTrue(GameLoop3.hud.changed);
      key(KeyEvent.VK_LEFT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> FileCache.readInt("probe") == 0));
   }

   // A drag along the in-game menu's strip scrolls it and picks nothing; it took the entry
   // under the press as a tap.
   @Test
   @Order(17)
   void inGameMenuStripFollowsADrag() throws Exception {
      startSlot();
      key(KeyEvent.VK_F1);
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, WIDTH - 40, HEIGHT - 60, 1, false));
      frame();
      for (int x = WIDTH - 80; x >= 40; x -= 40) {
         host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, x, HEIGHT - 60, 1, false));
         frame();
      }
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 40, HEIGHT - 60, 1, false));
      for (int i = 0; i < 10; ++i) {
         frame();
      }
      assertEquals(-1, GameLoop3.hud.selected);
      assertTrue(GameLoop3.hud.changed && GameLoop3.activeScreen == null);
      key(KeyEvent.VK_F2);
   }

   // The in-game menu's two entries before Exit. The first opens the session's settings form:
   // a choice OK stores is what the next start reads back. The other starts the session, the hunt
   // of the player's level band: the player is taken to the band's map and fells the creatures
   // there one by one, walking to each, until the same entry stops it; the world map then opens on
   // the band's map.
   @Test
   @Order(18)
   void automatedSessionFromTheInGameMenu() throws Exception {
      startSlot();
      key(KeyEvent.VK_F1, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof OptionsScreen));
      key(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      assertTrue(task.getCurrent() instanceof Viewport2);
      OptionsScreen.flagTwo = false;
      OptionsScreen.loadState();
      assertTrue(OptionsScreen.flagTwo);
      int y = LookupTables3.getCurrent().originY;
      key(KeyEvent.VK_F1, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> BackgroundSessionWorker.activeSession instanceof ScheduledUpdater));
      assertTrue(waitFor(() -> TileMapRenderer.mapIndex > 0 && TileMapRenderer.mapIndex == ScheduledUpdater.computeStatus()));
      // The creatures stand three rows below where the player arrived.
      assertTrue(waitFor(() -> Registry3.sprites.size() == 1 && LookupTables3.getCurrent().originY >= y + 2));
      // The felled ones bring experience, which the idle screen reads against the level's.
      assertTrue(waitFor(() -> LookupTables3.getCurrent().currentUnits > 0 && Registry3.weights[LookupTables3.getCurrent().level] > 0));
      key(KeyEvent.VK_F1, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_LEFT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> BackgroundSessionWorker.activeSession == null));
      // The world map opens on the hunt's map (91): its label, over its spot (190, 40) on the board
      // (whose art is missing: its corner is the window's middle, 120, 160), 20 above it, with the
      // view scrolled its most (100, 20) and set 10 in, is centred on 220, 170 (twice in pixels).
      // F2 goes back.
      assertEquals(91, TileMapRenderer.mapIndex);
      key(KeyEvent.VK_BACK_SPACE);
      assertTrue(GameLoop3.connection instanceof GameScreen5);
      BufferedImage window = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      assertTrue(waitFor(() -> {
         host.paint(window.getGraphics());
         for (int px = 430; px < 450; ++px) {
            for (int py = 340; py < 356; ++py) {
               if ((window.getRGB(px, py) & 0xffffff) != 0) {
                  return true;
               }
            }
         }
         return false;
      }));
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop3.connection instanceof Registry3);
   }

   // The in-game menu's entry before the session's starts the work of the player's marked entry
   // (TimedLoader): it asks for the entry, takes the player to the entry's map and uses the entry's
   // item slot there until the entry is done, then ends by itself.
   @Test
   @Order(16)
   void markedEntryWorkFromTheInGameMenu() throws Exception {
      startSlot();
      final int left = KeyEvent.VK_LEFT;
      key(KeyEvent.VK_F1, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> BackgroundSessionWorker.activeSession instanceof TimedLoader));
      assertTrue(waitFor(() -> TileMapRenderer.mapIndex == GameAServer.ENTRY_MAP));
      assertTrue(waitFor(() -> BackgroundSessionWorker.activeSession == null));
      assertEquals(GameAServer.ENTRY_GOAL, Entries.findEntry2(GameAServer.ENTRY_KIND).line);
   }

   // The in-game menu's forms that store their own settings stand before the session's entries:
   // each opens from its entry, and its first soft key stores what it shows, which the next start
   // reads back (Config5's choice, SettingsDialog3's field).
   @Test
   @Order(19)
   void settingsFormsFromTheInGameMenu() throws Exception {
      startSlot();
      final int left = KeyEvent.VK_LEFT;
      key(KeyEvent.VK_F1, left, left, left, left, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof Config5));
      key(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      Config5.qualityValue = 0;
      Config5.load();
      assertEquals(1, Config5.qualityValue);
      key(KeyEvent.VK_F1, left, left, left, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof SettingsStore6));
      key(KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      assertTrue(BackgroundSessionWorker.flagD && task.getCurrent() instanceof Viewport2);
      key(KeyEvent.VK_F1, left, left, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof ItemList3));
      key(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_BACK_SPACE);
      type("7");
      key(KeyEvent.VK_F1);
      SettingsDialog3.loadState();
      assertEquals(7, SettingsDialog3.windowWidth);
      // A tap on the title, then on the right soft key's label: the form closes and the world stays.
      key(KeyEvent.VK_F1, left, left, left, left, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof Config5));
      tap(WIDTH / 2, 10);
      tap(WIDTH - 10, HEIGHT - 10);
      Thread.sleep(200L);
      frame();
      assertTrue(task.getCurrent() instanceof Viewport2 && GameLoop3.connection instanceof Registry3);
   }

   // The word list's third command has a key: F2 adds to the empty list, F3 to a filled one, F2
   // removes the picked word and F1 stores; the next start reads back what was stored. The list
   // emptied shows the empty-list panel, where F3 does nothing.
   @Test
   @Order(20)
   void wordListTakesASecondWordByF3AndIsEmptiedByF2() throws Exception {
      startSlot();
      java.lang.reflect.Field words = WordListManager.class.getDeclaredField("words");
      words.setAccessible(true);
      ((java.util.Vector<?>) words.get(null)).clear();
      final int left = KeyEvent.VK_LEFT;
      key(KeyEvent.VK_F1, left, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof ItemList3));
      key(KeyEvent.VK_F2);
      type("orchid");
      key(KeyEvent.VK_F1, KeyEvent.VK_F3);
      type("tulip");
      key(KeyEvent.VK_F1, KeyEvent.VK_F2, KeyEvent.VK_F1);
      ((java.util.Vector<?>) words.get(null)).clear();
      WordListManager.loadWords();
      assertFalse(WordListManager.containsWord("orchid"));
      assertTrue(WordListManager.containsWord("tulip"));
      key(KeyEvent.VK_F1, left, left, left, left, left, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> task.getCurrent() instanceof OptionGroup));
      key(KeyEvent.VK_F2);
      Component panel = task.getCurrent();
      assertTrue(panel instanceof ItemList3);
      key(KeyEvent.VK_F3);
      assertTrue(task.getCurrent() == panel);
      key(KeyEvent.VK_F1);
   }

   // The play screen's other soft key leaves the world for the main menu; a tap at its label on the
   // status screen ([) only hides that screen.
   @Test
   @Order(21)
   void leavingTheWorld() throws Exception {
      startSlot();
      FileCache.setMode(0);
      type("[");
      tap(WIDTH - 10, HEIGHT - 10);
      Thread.sleep(200L);
      frame();
      assertTrue(!GameLoop3.paused2 && GameLoop3.connection instanceof Registry3);
      key(KeyEvent.VK_F2);
      assertTrue(waitFor(() -> GameLoop3.connection instanceof MainMenu));
      assertNull(LookupTables3.getCurrent());
   }

   // The main menu's last row (20100) reloads the server list and makes the engine's screens anew
   // (GameLoop3.initialize), but for the login form opened before: after a sign-in from the menu's
   // first row the in-game menu still ends with Exit (Left once), which clears the slot's records.
   @Test
   @Order(22)
   void exitStaysAfterTheServerListRow() throws Exception {
      startSlot();
      final int up = KeyEvent.VK_UP;
      key(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.activeScreen != null);
      key(KeyEvent.VK_ENTER, up, up, up, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> GameLoop3.connection instanceof Registry3));
      FileCache.writeInt("probe", 1);
      key(KeyEvent.VK_F1, KeyEvent.VK_LEFT, KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> FileCache.readInt("probe") == 0));
      FileCache.setMode(0);
      key(KeyEvent.VK_F2);
      assertTrue(waitFor(() -> GameLoop3.connection instanceof MainMenu));
   }

   // The same name with another password (OK by a tap on the centre soft key) is refused: a notice
   // shows, the world is not entered. A tap on the field's right label erases one character, as
   // F2 does, and the field keeps taking typed keys, letters and digits only: after the world it
   // is still the password field.
   @Test
   @Order(23)
   void wrongPasswordIsRefused() throws Exception {
      startSlot();
      FileCache.setMode(0);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      retype("wrongx");
      tap(WIDTH - 10, HEIGHT - 10);
      type("!s");
      assertEquals("wrongs", GameLoop3.loginForm.passwordField.getText());
      tap(WIDTH / 2, HEIGHT - 10);
      assertTrue(GameLoop3.connection instanceof MainMenu);
      key(KeyEvent.VK_ENTER);
      assertTrue(waitFor(() -> GameLoop3.activeScreen != null));
      assertTrue(GameLoop3.connection instanceof MainMenu);
      key(KeyEvent.VK_ENTER);
   }

   // Password recovery from the login form: below the fields the right soft key (2004) opens the
   // prompt; the name typed in it and its OK lead to the confirm box, whose Next sends it, and the
   // server's answer replaces the wait notice with a notice to close.
   @Test
   @Order(24)
   void passwordRecoveryIsAnswered() throws Exception {
      startSlot();
      key(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_F2);
      type("walker");
      key(KeyEvent.VK_F1);
      assertTrue(GameLoop3.activeScreen != null);
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
      frame();
      assertTrue(GameLoop3.activeScreen != null && ((BaseLayer) GameLoop3.activeScreen).sideEdge == null);
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED));
      assertTrue(waitFor(() -> ((BaseLayer) GameLoop3.activeScreen).sideEdge != null));
      key(KeyEvent.VK_ENTER);
   }

   // Sign-up: the register key on the login form's last row (1002) opens the four-field form,
   // where F2 after a tap on the fourth field erases from it and not from the name; a new name, its password twice and the register key (2002), confirmed, make the account and
   // enter the world, where the new player starts afresh (map 0, its three others, no score), not
   // where the connection's last player was (the hunt's map, with its score).
   @Test
   @Order(25)
   void signUpMakesTheAccountAndEntersTheWorld() throws Exception {
      startSlot();
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      String name = GameLoop3.loginForm.nameField.getText();
      tap(WIDTH / 2, 2 * (GameLoop3.loginForm.passwordField.offsetY + 2 * 35) + 10);
      type("x");
      key(KeyEvent.VK_F1, KeyEvent.VK_F2, KeyEvent.VK_DOWN);
      assertEquals(name, GameLoop3.loginForm.nameField.getText());
      retype("newcomer");
      key(KeyEvent.VK_DOWN);
      retype("pw2");
      key(KeyEvent.VK_DOWN);
      retype("pw2");
      key(KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      assertTrue(waitFor(() -> GameLoop3.connection instanceof Registry3));
      assertEquals("newcomer", LookupTables3.getCurrent().name);
      assertTrue(waitFor(() -> Registry3.resolveType(-1) != null));
      assertEquals(0, TileMapRenderer.mapIndex);
      assertEquals(0, LookupTables3.getCurrent().currentTicks);
   }

   // When the server goes away the game says so and returns to the main menu.
   @Test
   @Order(26)
   void lostConnectionReturnsToTheMenu() throws Exception {
      startSlot();
      FileCache.setMode(0);
      server.close();
      server = null;
      assertTrue(waitFor(() -> GameLoop3.connection instanceof MainMenu));
      assertTrue(GameLoop3.activeScreen != null);
      assertFalse(Client2.getCurrent().connected);
      key(KeyEvent.VK_ENTER);
      goOffline();
   }

   // The login form opened again after the sign-up form (left on its third row, the password
   // again, in the sign-up test) opens on its name, where Enter (OK) takes the fields back to the
   // main menu; it switched the login form's third row's setting instead.
   @Test
   @Order(27)
   void loginFormAfterTheSignUpOpensOnTheName() {
      startSlot();
      FileCache.setMode(0);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.connection instanceof MainMenu);
   }

   // A message may arrive in parts, and one of a type the game does not know is skipped: the
   // next one is still read whole (a server written here sends them).
   @Test
   @Order(29)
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
            // the client ends before the socket closes, or its reader takes the close as a lost
            // connection and a later frame shows the notice over the menu
            Client2.getCurrent().reset();
         }
      } finally {
         goOffline();
         Registry3.clearWorld();
      }
   }

   // With the touch setting the sign-up form's fourth field (two rows of 35 below the password)
   // lies in the soft keys' band, under the centre label: a tap on that label registers (here a
   // notice: the fields are empty), opens no text box for the field under it and leaves the arrows
   // on the name (Down then goes to the password). The form is
   // made at the touch size (GameLoop3.initialize, as at the start), then the keys' one is back.
   @Test
   @Order(28)
   void touchSignUpCentreLabelOverTheFourthField() {
      startSlot();
      LoginScreen keysForm = GameLoop3.loginForm;
      SlotTable2.configure(2, true, HEIGHT / 2 / 3);
      SlotTable2.updateAll();
      GameLoop3.loginForm = null;
      GameLoop3.initialize();
      GameLoop3.loginForm.register();
      GameLoop3.loginForm.onAction(1002, null);
      tap(WIDTH / 2, 2 * (GameLoop3.loginForm.passwordField.offsetY + 2 * 35) + 10);
      boolean textBox = task.getCurrent() instanceof Choice;
      boolean notice = GameLoop3.activeScreen != null;
      GameLoop3.activeScreen = null;
      key(KeyEvent.VK_DOWN);
      boolean password = GameLoop3.loginForm.passwordField.finished;
      SlotTable2.configure(2, false, 0);
      SlotTable2.updateAll();
      GameLoop3.useAltLayout = false;
      GameLoop3.loginForm = keysForm;
      GameLoop3.initialize();
      assertFalse(textBox);
      assertTrue(notice);
      assertTrue(password, "Down after the tap went to the name");
   }

   // A notice with a word wider than its banner breaks the word before the letter that overflows,
   // and that letter begins the next line: no letter is lost (each such break dropped one).
   @Test
   @Order(30)
   void aWordWiderThanTheNoticeKeepsEveryLetter() throws Exception {
      startSlot();
      String word = "abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz";
      GameLoop3.showScreen(word, null, null);
      java.lang.reflect.Field lines = Banner.class.getDeclaredField("lines");
      lines.setAccessible(true);
      String[] shown = (String[]) lines.get(GameLoop3.bindings);
      GameLoop3.activeScreen = null;
      assertTrue(shown.length > 1);
      assertEquals(word, String.join("", shown));
   }

   // Before any letter is typed, digits go through the keypad's letter groups. A digit, an erase
   // and the same digit again leave one character in the emptied name field: the erase ends the
   // pending letter, so the second press starts a new one. A key the name does not take ends none.
   @Test
   @Order(31)
   void keypadDigitAfterAnEraseStartsANewLetter() {
      startSlot();
      FileCache.setMode(0);
      key(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertTrue(GameLoop3.connection instanceof LoginScreen);
      LoginScreen form = (LoginScreen) GameLoop3.connection;
      for (int i = 0; i < 4 && !form.nameField.finished; ++i) {
         key(KeyEvent.VK_UP);
      }
      retype("");
      TextInputPanel.hintShown = false;
      // within one frame, as keys come faster than the letter's wait ends
      host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED));
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_BACK_SPACE, KeyEvent.CHAR_UNDEFINED));
      host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      frame();
      assertEquals(1, form.nameField.getText().length());
      // two dashes, which the name does not take, leave it as it is (no '_' for the 'd')
      retype("cd--");
      assertEquals("cd", form.nameField.getText());
      key(KeyEvent.VK_ENTER);
   }

   // An item's visible states are 3, 4, 9 and 39: a state 9 item is visible, a state 5 one is not.
   @Test
   @Order(32)
   void anItemOfState9IsVisibleAndOneOfState5IsNot() {
      Topic item = new Topic();
      item.state = 9;
      assertTrue(item.isVisible());
      item.state = 5;
      assertFalse(item.isVisible());
   }
}
