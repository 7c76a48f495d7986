package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import unnamed.stubs.GameFServer;

/**
 * Game f (slot 5), started as the program starts it: the host makes slot 5 current, each host
 * frame ticks it and paints it, and the window's keys and pointer reach it through the host. The
 * game is started once; the tests follow one run of it, in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameFTest {
   static final int WIDTH = 480;
   static final int HEIGHT = 640;
   static Host host;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("gamef").toString());
      host = new Host(WIDTH, HEIGHT);
      host.start(5);
   }

   static void frame() {
      host.frame();
   }

   /** A key of the window pressed and released, with a frame after each. */
   static void key(int code) {
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      frame();
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      frame();
   }

   /** Typed characters, a frame after each. */
   static void type(String text) {
      for (char c : text.toCharArray()) {
         host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
         frame();
      }
   }

   /** A press and release of the pointer at a point of the window, with a frame after each. */
   static void tap(int x, int y) {
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
      frame();
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
      frame();
   }

   /** The window's pixels in a box, as the host paints them. */
   static int[] pixels(int x, int y, int w, int h) {
      BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      host.paint(image.getGraphics());
      return image.getRGB(x, y, w, h, null, 0, w);
   }

   /** Down on the main menu until its row sending that event is the one fire picks. */
   static void row(int event) {
      for (int i = 0; i < 5 && Engine3.bankPanel.centerRegion.actionType != event; ++i) {
         key(KeyEvent.VK_DOWN);
      }
      assertEquals(event, Engine3.bankPanel.centerRegion.actionType);
   }

   @Test
   @Order(1)
   void slotFiveStartsGameFOnItsBootScreen() {
      assertTrue(SlotTable2.getCurrent() instanceof InputRouter2);
      assertTrue(SlotTable2.getCurrent().isReady());
      assertTrue(Engine3.gameState instanceof TickCounter);
      assertSame(ScalingSurface.instance, ScalingSurface.current);
      assertEquals(WIDTH / ScalingSurface.scale, Engine3.screenWidth);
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
      key(KeyEvent.VK_ENTER);
      assertEquals(0, FileStore.getCount());
      assertSame(Engine3.bankPanel, Engine3.gameState);
      // the picked (first) row's box is drawn apart from the second's
      assertFalse(Arrays.equals(pixels(96, 252, 1, 1), pixels(96, 322, 1, 1)));
      // the main menu's soft key (11792) opens the choice again; its second row is stored
      key(KeyEvent.VK_F1);
      assertTrue(Engine3.gameState instanceof TitleScreen2);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_ENTER);
      assertEquals(1, FileStore.getCount());
      assertSame(Engine3.bankPanel, Engine3.gameState);
      // taps (pressed and released frames apart) on its label and on the second row do the same
      tap(25, 610);
      assertTrue(Engine3.gameState instanceof TitleScreen2);
      tap(240, 282);
      assertEquals(1, FileStore.getCount());
   }

   // No server runs here: the connect task fails, a message box names the address, the session
   // stays closed and the game goes on.
   @Test
   @Order(4)
   void aFailedConnectShowsAMessageAndTheGameGoesOn() throws Exception {
      System.setProperty("game.f.port", "1");
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> !Session2.getInstance().running);
      assertFalse(Session2.getInstance().running);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      assertTrue(SlotTable2.getCurrent().isReady());
      System.clearProperty("game.f.port");
   }

   @Test
   @Order(5)
   void keysOnAMessageBoxGoToTheBoxNotTheScreen() {
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      assertFalse(Engine3.dirtyRows[2]);
      key(KeyEvent.VK_ENTER);
      assertFalse(Engine3.activeLayer == Engine3.logWindow);
      host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      assertTrue(Engine3.dirtyRows[2]);
      frame();
      assertFalse(Engine3.dirtyRows[2]);
      // back to the first row ('2' stepped the menu up)
      type("8");
   }

   /** The main menu's footer lines (drawn from the bottom up): the data reset and the hints toggle. */
   static final int RESET_Y = 507, HINTS_Y = 563;

   // A tap on the hints line asks (on its release), F1 agrees: the line shows the other state, which the menu reads
   // from the store on each frame as it does after a restart; a second toggle shows the first.
   @Test
   @Order(7)
   void theHintsToggleFlipsAndIsStored() {
      int[] before = pixels(0, HINTS_Y - 25, 180, 50);
      tap(95, HINTS_Y);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      key(KeyEvent.VK_F1);
      assertFalse(Arrays.equals(before, pixels(0, HINTS_Y - 25, 180, 50)));
      // a tap near the line's foot, where the question's yes lies, asks too: the release does not answer it
      tap(120, HINTS_Y + 22);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      key(KeyEvent.VK_F1);
      assertTrue(Arrays.equals(before, pixels(0, HINTS_Y - 25, 180, 50)));
   }

   // Resetting the stored data (a tap on its line, F1 agrees) keeps the first-run notice choice
   // stored, so the notice is not asked again.
   @Test
   @Order(9)
   void resettingStoredDataKeepsTheNoticeChoice() {
      tap(95, RESET_Y);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      key(KeyEvent.VK_F1);
      assertFalse(Engine3.activeLayer == Engine3.logWindow);
      assertEquals(1, FileStore.getCount());
   }

   /** Frames until the condition holds (the stand-in answers on its own threads). */
   static void framesUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
         frame();
         Thread.sleep(10);
      }
   }

   static GameFServer server;
   static final String PASSWORD = "s8e5c2ret";

   /** The main menu's server list, its pick: the login form. */
   static HomeScreen loginForm() {
      row(1002);
      key(KeyEvent.VK_ENTER);
      assertTrue(Engine3.gameState instanceof MazeView);
      key(KeyEvent.VK_ENTER);
      assertTrue(Engine3.gameState instanceof HomeScreen);
      return (HomeScreen)Engine3.gameState;
   }

   // Against the stand-in server: the login form's accept leaves the pair to the main menu, whose
   // first row connects and logs in; a new name's first login makes the account, which has no
   // character yet, so the select screen hands over to creation. A digit typed into a field is
   // text: the keypad's 2, 8 and 5 move the focus and accept only where no field has it; '*' and
   // '#' typed first (before any letter the editor is in its keypad entry) are text too. A tap on
   // the name opens its text box: Backspace erases, a tap on its left label puts the text back, and
   // F2 then erases from the name, though Down had picked the password before the tap. The
   // first row's fixed name, before the login form was ever built, opens creation too, whose
   // name's text box F1 leaves; the pair's row, tapped, opens it on the tap's release.
   @Test
   @Order(10)
   void theLoginFormsPairLogsInFromTheMainMenuAndANewAccountOpensCreation() throws Exception {
      server = new GameFServer(0);
      server.start();
      System.setProperty("game.f.port", String.valueOf(server.getPort()));
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Engine3.gameState instanceof Navigator3);
      tap(160, 248);
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof Choice);
      key(KeyEvent.VK_F1);
      assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice);
      key(KeyEvent.VK_F1);
      loginForm();
      type("*#");
      key(KeyEvent.VK_DOWN);
      type(PASSWORD);
      key(KeyEvent.VK_ENTER);
      assertEquals("*#", GamePanel.pendingText);
      loginForm();
      type("h2e5r8oxx");
      key(KeyEvent.VK_DOWN);
      tap(200, 297);
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof Choice);
      key(KeyEvent.VK_BACK_SPACE);
      // a drag across the box's text selects it, and the typed text replaces it
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 62, 1, false));
      frame();
      host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, 400, 62, 1, false));
      frame();
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 400, 62, 1, false));
      frame();
      type("h2e5r8ox");
      assertEquals("h2e5r8ox", ((Choice) SlotTable2.getCurrent().getCurrent()).getText());
      tap(22, 617);
      key(KeyEvent.VK_F2);
      key(KeyEvent.VK_DOWN);
      type(PASSWORD);
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      assertEquals("h2e5r8o", GamePanel.pendingText);
      assertEquals(PASSWORD, GamePanel.defaultMessage);
      // a tap on the pair's row, held a while: creation opens on its release, which opens no text box there
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 271, 1, false));
      for (int i = 0; i < 50; ++i) {
         frame();
         Thread.sleep(10);
      }
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 271, 1, false));
      frame();
      framesUntil(() -> Engine3.gameState instanceof Navigator3);
      assertTrue(Engine3.gameState instanceof Navigator3);
      assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice);
   }

   // Creation's three rows (the name and two choices): Down reaches the third, whose choice Right
   // changes (its box shows another label), and a third Down wraps to the name.
   @Test
   @Order(11)
   void downReachesCreationsThirdRow() {
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      int[] third = pixels(150, 385, 180, 35);
      key(KeyEvent.VK_RIGHT);
      assertFalse(Arrays.equals(third, pixels(150, 385, 180, 35)));
      key(KeyEvent.VK_DOWN);
   }

   // The created character fills the first select cell, its look the one creation showed (the
   // front tile of the look set the two choices give, in the stand-in's grey of that tile), and a
   // tap on the cell through the window's pointer picks it: the middle of the first cell (x 25..85,
   // y 130..210 of the game's 240 by 320).
   @Test
   @Order(12)
   void theCreatedCharacterFillsASelectCellWithItsLookAndATapOnItEntersTheWorld() throws Exception {
      type("Aria");
      framesUntil(() -> TileMap4.entries.values().stream().allMatch(tile -> ((TimedState)tile).handle != null));
      int look = pixels(255, 215, 1, 1)[0];
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      assertEquals("Aria", MenuScreen.getInstance().labels[0]);
      framesUntil(() -> pixels(125, 387, 1, 1)[0] == look);
      assertEquals(look, pixels(125, 387, 1, 1)[0]);
      tap(110, 340);
      framesUntil(() -> Engine3.gameState instanceof Level);
      assertSame(Level.getInstance(), Engine3.gameState);
      // the connect task (SessionStarter) opened the connection and runs its receiver
      assertNotNull(Session2.getPollThread(Session2.getInstance()));
   }

   // The world the stand-in sends: the player and its creatures, drawn with their looks' tiles.
   @Test
   @Order(13)
   void theWorldHoldsThePlayerAndTheServersCreatures() throws Exception {
      assertEquals("Aria", Level.player.name);
      assertEquals(4, Level.creatures.size());
      assertTrue(Level.creatures.elementAt(1) instanceof Creature2);
      assertTrue(Level.actions.length > 0);
      // the creatures' look tiles are asked for as they are drawn, and come (tile 5: the third
      // creature's third look set's)
      framesUntil(() -> TileMap4.entries.get("5") != null && ((TimedState)TileMap4.entries.get("5")).handle != null);
      assertNotNull(((TimedState)TileMap4.entries.get("5")).handle);
   }

   // A step is sent and the player goes where the server answers it stands, inside the world.
   @Test
   @Order(14)
   void arrowKeysMoveThePlayerWhereTheServerSays() throws Exception {
      int x = Level.player.originX;
      key(KeyEvent.VK_RIGHT);
      framesUntil(() -> Level.player.originX != x);
      assertEquals(x + Level.STEP, Level.player.originX);
      for (int i = 0; i < 30; ++i) {
         host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
         frame();
         // the step shows at once and goes out on the next frame; as a player presses keys, the
         // server's answer to it (where the player stands) comes before the next press
         int step = Math.max(GameFServer.TOP, Level.player.anchorY2);
         Level.player.anchorY2 = -1;
         host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_UP, KeyEvent.CHAR_UNDEFINED));
         framesUntil(() -> Level.player.anchorY2 == step);
      }
      assertEquals(GameFServer.TOP, Level.player.anchorY2);
   }

   // Fire opens the action menu with the server's rows; fire again picks the first row on the
   // nearest creature, whose answer shows over it, and the effect's data entries are fetched for
   // its slot and cached.
   @Test
   @Order(15)
   void theActionMenuActsOnTheNearestCreature() throws Exception {
      Board2 target = Level.nearest();
      key(KeyEvent.VK_ENTER);
      assertTrue(Engine3.audioMixer.dirty);
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> target.header != null);
      assertNotNull(target.header);
      assertSame(target, Level.player.branch);
      assertFalse(Engine3.audioMixer.dirty);
      framesUntil(() -> FileStore.readBytes("effauto 0") != null);
      assertNotNull(FileStore.readBytes("effauto 0"));
   }

   // The chat prompt's line goes to the server, which passes it on: it shows over the player.
   @Test
   @Order(16)
   void aChatLineIsPassedOnAndShownOverTheSpeaker() throws Exception {
      key(KeyEvent.VK_F2);
      assertSame(Engine3.inputField, Engine3.activeLayer);
      type("hello");
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Level.player.header != null);
      assertNotNull(Level.player.header);
   }

   // '*' in the world starts the status script (StatusPoller): its first step talks to the task
   // giver, whose answer marks the task; it walks the player to the task's creature; '*' stops it
   // there. Started again, it acts on the creature until the stand-in counts the task done, and
   // its run ends.
   @Test
   @Order(17)
   void theStarKeyStartsAndStopsTheStatusScript() throws Exception {
      type("*");
      assertTrue(BaseTask2.current instanceof StatusPoller);
      framesUntil(() -> Level.player.altList.size() > 1);
      assertEquals(GameFServer.TASK_CREATURE, ((ItemData3)Level.player.altList.elementAt(1)).height);
      int x = Level.player.originX;
      framesUntil(() -> Level.player.originX != x);
      type("*");
      assertNull(BaseTask2.current);
      Thread.sleep(500);
      frame();
      int stopped = Level.player.originX;
      Thread.sleep(500);
      frame();
      assertEquals(stopped, Level.player.originX);
      type("*");
      framesUntil(() -> BaseTask2.current == null);
      assertNull(BaseTask2.current);
      assertEquals(GameFServer.TASK, ((ItemData3)Level.player.altList.elementAt(1)).x);
      Board2 creature = Level.find(GameFServer.TASK_CREATURE);
      assertTrue(Math.abs(creature.originX - Level.player.originX) <= 16 && Math.abs(creature.anchorY2 - Level.player.anchorY2) <= 16);
   }

   // '#' in the world starts the trade script (PeriodicTask2) with the nearest creature: it talks
   // to it, and in the trade the stand-in opens every bag item is offered and the trade closed;
   // the bag the stand-in then sends is empty, and the run ends.
   @Test
   @Order(18)
   void theHashKeyTradesTheBagToTheNearestCreature() throws Exception {
      assertEquals(3, ItemHelper.countAll());
      type("#");
      assertTrue(BaseTask2.current instanceof PeriodicTask2);
      framesUntil(() -> BaseTask2.current == null);
      assertNull(BaseTask2.current);
      assertEquals(0, ItemHelper.countAll());
      assertFalse(Level.stopRequested);
   }

   // '0' in the world opens the world map (GameScreen2); its back key (F2) shows the world again.
   // Opened again, its cursor starts on the player's place (the map, 1); on another place (0, down
   // and left of it) F1 travels there: the stand-in sends the world of that place, with its creatures.
   @Test
   @Order(19)
   void theZeroKeyOpensTheWorldMapAndF1TravelsToThePlacePicked() throws Exception {
      type("0");
      assertTrue(Engine3.gameState instanceof GameScreen2);
      key(KeyEvent.VK_F2);
      assertSame(Level.getInstance(), Engine3.gameState);
      type("0");
      key(KeyEvent.VK_DOWN);
      for (int i = 0; i < 11; ++i) {
         key(KeyEvent.VK_LEFT);
      }
      key(KeyEvent.VK_F1);
      framesUntil(() -> Engine3.gameState == Level.getInstance() && Rules.tileIndex == 0);
      assertSame(Level.getInstance(), Engine3.gameState);
      assertEquals(0, Rules.tileIndex);
      assertEquals(4, Level.creatures.size());
   }

   // Leaving goes back to the menu and ends the session; the menu enters the world again, and a
   // running script ends with the world.
   @Test
   @Order(20)
   void leavingEndsTheSessionAndTheRunningScript() throws Exception {
      key(KeyEvent.VK_F1);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      assertFalse(Session2.getInstance().running);
      Level.player = null;
      row(1003);
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Level.player != null);
      assertNotNull(Level.player);
      type("*");
      assertTrue(BaseTask2.current instanceof StatusPoller);
      key(KeyEvent.VK_F1);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      assertNull(BaseTask2.current);
      // With no place marked and no answer within its wait (the session is over), a step of the
      // status script ends, and the next one asks again.
      java.util.Vector places = (java.util.Vector) Level.player.altList.clone();
      try {
         Level.player.altList.removeAllElements();
         new StatusPoller().poll();
      } finally {
         Level.player.altList.addAll(places);
      }
   }

   // The select screen's labels take a tap (the right one goes back to the main menu), its blank
   // centre none. '0' on it opens the seven-field form (TileBoard); F1 sends it, which the
   // stand-in takes as the registration of its first field's name: the new account has no
   // character, so creation opens.
   @Test
   @Order(21)
   void theSelectScreensZeroKeyOpensTheSevenFieldFormThatRegisters() throws Exception {
      row(1003);
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      tap(240, 612);
      assertTrue(Engine3.gameState instanceof MenuScreen);
      assertNull(Engine3.activeLayer);
      tap(455, 612);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      key(KeyEvent.VK_ENTER);
      framesUntil(() -> Engine3.gameState instanceof MenuScreen);
      type("0");
      assertTrue(Engine3.gameState instanceof TileBoard);
      key(KeyEvent.VK_F1);
      framesUntil(() -> Engine3.gameState instanceof Navigator3);
      assertTrue(Engine3.gameState instanceof Navigator3);
      key(KeyEvent.VK_F1);
      Session2.getInstance().stop();
   }

   // A tap on the password's right label erases one character, as F2 does, and a tap on the left
   // label opens a question its right label closes: the field keeps taking typed keys.
   @Test
   @Order(22)
   void aWrongPasswordIsRefused() throws Exception {
      loginForm();
      key(KeyEvent.VK_DOWN);
      for (int i = 0; i < PASSWORD.length(); ++i) {
         key(KeyEvent.VK_BACK_SPACE);
      }
      type("wronx");
      tap(WIDTH - 10, HEIGHT - 10);
      tap(10, HEIGHT - 10);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      tap(WIDTH - 10, HEIGHT - 10);
      type("g");
      key(KeyEvent.VK_ENTER);
      assertEquals("wrong", GamePanel.defaultMessage);
      row(1003);
      key(KeyEvent.VK_ENTER);
      // the refusal is a message the player closes (the wait message has no button)
      framesUntil(() -> Engine3.logWindow.thirdPanel != null || Engine3.gameState != Engine3.bankPanel);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      assertNotNull(Engine3.logWindow.thirdPanel);
      key(KeyEvent.VK_ENTER);
      Session2.getInstance().stop();
   }

   // The login form's row past the toggle: fire opens the registration form, whose new name
   // makes its account (no character yet: creation opens); a taken name is refused.
   @Test
   @Order(23)
   void theLoginFormRegistersANewNameAndRefusesATakenOne() throws Exception {
      for (int i = 0; i < 2; ++i) {
         loginForm();
         key(KeyEvent.VK_DOWN);
         key(KeyEvent.VK_DOWN);
         key(KeyEvent.VK_DOWN);
         key(KeyEvent.VK_ENTER);
         // the name and password stand as the form was left ("h2e5r8o", "wrong"): the name grows,
         // the password is repeated
         type("ine");
         key(KeyEvent.VK_DOWN);
         key(KeyEvent.VK_DOWN);
         type("wrong");
         key(KeyEvent.VK_ENTER);
         // no host given: a question, F1 goes on
         key(KeyEvent.VK_F1);
         framesUntil(() -> Engine3.gameState instanceof Navigator3 || Engine3.logWindow.thirdPanel != null);
         if (i == 0) {
            assertTrue(Engine3.gameState instanceof Navigator3);
            key(KeyEvent.VK_F1);
         }
      }
      assertTrue(Engine3.gameState instanceof HomeScreen);
      assertNotNull(Engine3.logWindow.thirdPanel);
      key(KeyEvent.VK_ENTER);
      Session2.getInstance().stop();
      // back (10021) to the login form, whose accept shows the main menu
      key(KeyEvent.VK_F1);
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.bankPanel, Engine3.gameState);
   }

   // The main menu's update asks the server for its list (the stand-in lists two servers).
   @Test
   @Order(24)
   void theServerListIsRefreshedFromTheServer() throws Exception {
      try {
         row(20100);
         key(KeyEvent.VK_ENTER);
         assertEquals(2, RecordCache.names.length);
      } finally {
         Engine3.activeLayer = null;
         server.close();
         System.clearProperty("game.f.port");
         RecordCache.refresh();
      }
      assertFalse(RecordCache.updateFromRemote());
   }

   // The login form's left soft key past the fields opens its options row menu; its sound row
   // flips the sound and stores it, which the start reads (SoundEngine.refreshSoundState).
   @Test
   @Order(25)
   void theLoginFormsOptionsRowMenuStoresTheSound() {
      loginForm();
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_F2);
      assertTrue(Engine3.audioMixer.dirty);
      boolean sound = SoundEngine.muted;
      // the picked (first) row's box is drawn apart from the second's, and Right moves it there
      int[] picked = pixels(70, 490, 1, 1);
      assertFalse(Arrays.equals(picked, pixels(190, 490, 1, 1)));
      key(KeyEvent.VK_RIGHT);
      assertTrue(Arrays.equals(picked, pixels(190, 490, 1, 1)));
      key(KeyEvent.VK_ENTER);
      assertFalse(Engine3.audioMixer.dirty);
      assertEquals(!sound, SoundEngine.muted);
      SoundEngine.muted = sound;
      SoundEngine.refreshSoundState();
      assertEquals(!sound, SoundEngine.muted);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.bankPanel, Engine3.gameState);
   }

   /** A time of day as the profile form lists it: hour and minute at its pair separator. */
   static String time(Calendar at) {
      return at.get(Calendar.HOUR_OF_DAY) + ConfigSync.stringTable[73] + at.get(Calendar.MINUTE);
   }

   // The main menu's '*' opens the profile form: at a time of day its first field lists, with its
   // switch (the second flag) on, the menu ticks the session once and marks it (the first flag);
   // the form's values are stored and read at the start (SaveManager.loadSaveData).
   @Test
   @Order(26)
   void theProfileFormSchedulesTheMenusTickAndIsStored() {
      type("*");
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof SaveManager);
      key(KeyEvent.VK_RIGHT);
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_DOWN);
      for (int i = 0; i < 6; ++i) {
         key(KeyEvent.VK_BACK_SPACE);
      }
      Calendar now = Calendar.getInstance();
      Calendar next = (Calendar)now.clone();
      next.add(Calendar.MINUTE, 1);
      String times = time(now) + ConfigSync.stringTable[80] + time(next);
      type(times);
      assertFalse(SaveManager.soundEnabled);
      key(KeyEvent.VK_F1);
      assertSame(ScalingSurface.instance, SlotTable2.getCurrent().getCurrent());
      assertTrue(SaveManager.soundEnabled);
      SaveManager.playerName = null;
      SaveManager.vibrateEnabled = false;
      SaveManager.loadSaveData();
      assertEquals(times, SaveManager.playerName);
      assertTrue(SaveManager.vibrateEnabled);
   }

   // The main menu's '#' opens the settings form; what it saves is read at the start; its labels take a tap.
   @Test
   @Order(27)
   void theSettingsFormIsStored() {
      type("#");
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof SettingsPanel7);
      key(KeyEvent.VK_RIGHT);
      key(KeyEvent.VK_F1);
      assertSame(ScalingSurface.instance, SlotTable2.getCurrent().getCurrent());
      SettingsPanel7.savedCount = 0;
      SettingsPanel7.loadSettings();
      assertEquals(1, SettingsPanel7.savedCount);
      // the form's labels take a tap: the right one goes back
      type("#");
      tap(WIDTH - 10, HEIGHT - 8);
      assertSame(ScalingSurface.instance, SlotTable2.getCurrent().getCurrent());
   }

   // The main menu's '0' opens the settings panel (MenuScreen2); F1 keeps the picked value.
   @Test
   @Order(28)
   void theSettingsPanelKeepsItsValue() {
      type("0");
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof MenuScreen2);
      int value = Config7.limitA;
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F1);
      assertSame(ScalingSurface.instance, SlotTable2.getCurrent().getCurrent());
      assertFalse(value == Config7.limitA);
   }

   // The login form's options row menu holds, after its quit row, the code prompt (2004: the code
   // typed goes to the server, which knows none and refuses it), the info panel (1005: an answer
   // closes it) and the exit question (1006).
   @Test
   @Order(29)
   void theOptionsRowMenuOpensTheCodePromptTheInfoPanelAndTheExitQuestion() throws Exception {
      GameFServer codes = new GameFServer(0);
      codes.start();
      System.setProperty("game.f.port", String.valueOf(codes.getPort()));
      loginForm();
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_F2);
      for (int i = 0; i < 3; ++i) {
         key(KeyEvent.VK_RIGHT);
      }
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.inputField, Engine3.activeLayer);
      type("1234");
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F1);
      // sent; the server's refusal comes with a close button
      framesUntil(() -> Engine3.logWindow.thirdPanel != null);
      assertNotNull(Engine3.logWindow.thirdPanel);
      assertTrue(Session2.getInstance().running);
      key(KeyEvent.VK_ENTER);
      Session2.getInstance().stop();
      codes.close();
      System.clearProperty("game.f.port");
      key(KeyEvent.VK_F2);
      for (int i = 0; i < 4; ++i) {
         key(KeyEvent.VK_RIGHT);
      }
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      assertEquals(3000, Engine3.logWindow.firstPanel.actionType);
      key(KeyEvent.VK_F1);
      assertNull(Engine3.activeLayer);
      key(KeyEvent.VK_F2);
      for (int i = 0; i < 5; ++i) {
         key(KeyEvent.VK_RIGHT);
      }
      key(KeyEvent.VK_ENTER);
      assertEquals(10061, Engine3.logWindow.firstPanel.actionType);
      key(KeyEvent.VK_F2);
      assertNull(Engine3.activeLayer);
      // back to the main menu: the login form's accept
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.bankPanel, Engine3.gameState);
   }

   // A tap on the profile form at a main-menu row's place, released, and F2 before the next frame:
   // the form closes and the row under the tap does not run.
   @Test
   @Order(30)
   void aTapOnAFormClosedByAKeyInTheSameFrameRunsNoRow() {
      type("*");
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 480, 1, false));
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 480, 1, false));
      key(KeyEvent.VK_F2);
      assertSame(Engine3.bankPanel, Engine3.gameState);
      assertNull(Engine3.activeLayer);
   }

   // A tap held on the profile form, then on the main menu's question (its reset button), while F2
   // closes it: its release runs no main-menu row.
   @Test
   @Order(31)
   void theReleaseOfATapHeldOnAFormOrQuestionClosedByAKeyRunsNoRow() {
      MouseListener pointer = host.getMouseListeners()[0];
      for (int overlay = 0; overlay < 2; ++overlay) {
         if (overlay == 0) {
            type("*");
         } else {
            tap(95, RESET_Y);
         }
         pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 480, 1, false));
         frame();
         key(KeyEvent.VK_F2);
         pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 480, 1, false));
         frame();
         assertSame(Engine3.bankPanel, Engine3.gameState);
         assertNull(Engine3.activeLayer);
      }
   }

   // A tap held on the login form's options row menu while F2 closes it: its release is none of the
   // form's (the centre label under it, the switch, does not act), and the menu opened again takes a
   // tap on a row (the code prompt's; F1 closes it) and a drag.
   @Test
   @Order(32)
   void theReleaseOfATapHeldOnTheRowMenuClosedByF2IsNoneOfTheForms() throws Exception {
      HomeScreen form = loginForm();
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_F2);
      String toggle = form.centerRegion.label;
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 200, 586, 1, false));
      frame();
      key(KeyEvent.VK_F2);
      assertFalse(Engine3.audioMixer.dirty);
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 200, 586, 1, false));
      frame();
      frame();
      assertSame(toggle, form.centerRegion.label);
      key(KeyEvent.VK_F2);
      tap(420, 530);
      framesUntil(() -> Engine3.activeLayer != null);
      assertSame(Engine3.inputField, Engine3.activeLayer);
      key(KeyEvent.VK_F1);
      assertNull(Engine3.activeLayer);
      // the menu's rows follow a drag (F2 closes it)
      key(KeyEvent.VK_F2);
      int[] rows = pixels(0, 530, WIDTH, 1);
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 400, 530, 1, false));
      frame();
      host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, 300, 530, 1, false));
      frame();
      assertFalse(Arrays.equals(rows, pixels(0, 530, WIDTH, 1)));
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 300, 530, 1, false));
      frame();
      key(KeyEvent.VK_F2);
      // back to the main menu: the login form's accept
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      assertSame(Engine3.bankPanel, Engine3.gameState);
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
   @Order(33)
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
   @Order(34)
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
   @Order(35)
   void aLostConnectionEndsTheSession() throws Exception {
      try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
         rawServer(socket).close();
         framesUntil(() -> !Session2.getInstance().running);
         assertFalse(Session2.getInstance().running);
         assertTrue(SlotTable2.getCurrent().isReady());
      }
   }

   // The touch layout: the main menu's fifth row lies under the soft-key labels, whose centre one
   // (a tap on it) runs the row the keys picked, not the one under it.
   @Test
   @Order(36)
   void inTheTouchLayoutTheCentreLabelRunsThePickedRow() {
      SlotTable2.getCurrent().configure(2, true, HEIGHT / 2 / 3);
      Engine3.bankPanel.show();
      row(1002);
      tap(240, 450);
      assertTrue(Engine3.gameState instanceof MazeView);
      key(KeyEvent.VK_F2);
      SlotTable2.getCurrent().configure(2, false, 0);
      Engine3.tileMap = null;
      Engine3.bankPanel.show();
   }

   // The touch layout: the registration's third field lies under the soft-key labels, whose centre
   // one (send) opens no text box there and leaves the focus; the notice (or question) shows at once.
   @Test
   @Order(37)
   void inTheTouchLayoutTheCentreLabelOverTheRegistrationsThirdFieldOpensNoTextBox() {
      SlotTable2.getCurrent().configure(2, true, HEIGHT / 2 / 3);
      HomeScreen form = new HomeScreen();
      form.show();
      form.handleMessage(1002, null);
      tap(240, 450);
      assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      Engine3.activeLayer = null;
      SlotTable2.getCurrent().configure(2, false, 0);
      Engine3.tileMap = null;
      Engine3.bankPanel.show();
   }

   // A question's left label (yes), where it is drawn at the window's left edge, takes a tap; a tap
   // between its two labels, where none is drawn, answers nothing.
   @Test
   @Order(38)
   void aQuestionsLeftLabelTakesATap() {
      tap(95, RESET_Y);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      tap(240, 612);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      tap(160, 612);
      assertSame(Engine3.logWindow, Engine3.activeLayer);
      tap(15, 610);
      assertFalse(Engine3.activeLayer == Engine3.logWindow);
   }

   // The code prompt's labels take a tap where they are drawn, at the soft keys: the right one
   // erases the last character, the left one closes the prompt; a tap between them does nothing.
   @Test
   @Order(39)
   void theCodePromptsLabelsTakeATapWhereTheyAreDrawn() {
      new HomeScreen().handleMessage(2004, null);
      assertSame(Engine3.inputField, Engine3.activeLayer);
      type("12");
      tap(445, 612);
      tap(150, 612);
      assertSame(Engine3.inputField, Engine3.activeLayer);
      assertEquals("1", Engine3.inputField.header.getText());
      tap(15, 612);
      assertNull(Engine3.activeLayer);
   }

   // A dash erased by a tap on the code prompt's right label and typed again is a dash, not an
   // underscore in place of the character before it.
   @Test
   @Order(41)
   void aDashTypedAgainAfterTheCodePromptsLabelErasedOneStaysADash() {
      new HomeScreen().handleMessage(2004, null);
      type("1-");
      tap(445, 612);
      type("-");
      assertEquals("1-", Engine3.inputField.header.getText());
      tap(15, 612);
      assertNull(Engine3.activeLayer);
   }

   // Two dashes typed into the login form's name, which takes no dash, leave its text as it is
   // (not an underscore in place of the character before them).
   @Test
   @Order(41)
   void twoDashesTheNameDoesNotTakeLeaveItAsItIs() throws Exception {
      HomeScreen form = loginForm();
      java.lang.reflect.Field field = HomeScreen.class.getDeclaredField("mainEditor");
      field.setAccessible(true);
      TextEditor name = (TextEditor) field.get(form);
      name.setText("");
      type("cd--");
      assertEquals("cd", name.getText());
      key(KeyEvent.VK_ENTER);
   }

   // The seven-field form's list: a tap held a few frames on a field opens its text box (F1
   // closes it), and a second one on another field opens that one's, the list staying put; a
   // key typed then goes to the field tapped, as after the arrows.
   @Test
   @Order(40)
   void aSecondTapOnTheSevenFieldFormOpensTheFieldTapped() {
      TileBoard form = new TileBoard();
      form.show();
      frame();
      MouseListener pointer = host.getMouseListeners()[0];
      for (int y : new int[] {219, 419}) {
         pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 200, y, 1, false));
         frame();
         frame();
         pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 200, y, 1, false));
         frame();
         assertEquals(0, form.ball.offsetY);
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof Choice);
         key(KeyEvent.VK_F1);
      }
      int[] field = pixels(80, 405, 160, 30);
      type("z");
      assertFalse(Arrays.equals(field, pixels(80, 405, 160, 30)));
      Engine3.bankPanel.show();
   }

   @Test
   @Order(42)
   void theMainMenusF2QuitsTheGameAndAsksTheHostToExit() {
      assertSame(Engine3.bankPanel, Engine3.gameState);
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
      frame();
      assertFalse(SlotTable2.getCurrent().isReady());
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   // An image cut into strips (Playfield's TileGrid): strip 1 of an image 8 high in strips 4 high
   // is its lower half, drawn where asked.
   @Test
   @Order(43)
   void aTileGridDrawsTheStripAsked() {
      int oldUnit = ImageData.unit;
      int oldScale = ScaledGraphics2.scale;
      ImageData.unit = 1;
      ScaledGraphics2.scale = 1;
      try {
         int[] strips = new int[4 * 8];
         Arrays.fill(strips, 16, 32, 0xffff0000);
         ImageData target = ImageData.createFilled(10, 10);
         new TileGrid(new ImageData(4, 8, strips, null), 4, 4).draw(1, 2, 3, 0, 0, new ScaledGraphics2(target.getLazyView()));
         assertEquals(0xff0000, target.getPixels()[3 * 10 + 2] & 0xffffff);
         assertEquals(0xff0000, target.getPixels()[6 * 10 + 5] & 0xffffff);
      } finally {
         ImageData.unit = oldUnit;
         ScaledGraphics2.scale = oldScale;
      }
   }

   // A tile image asked for under a minute ago and not come yet (TileMap4) is not drawable: the
   // character cells draw the default look meanwhile.
   @Test
   @Order(44)
   void aTileAwaitedIsNotDrawableBeforeItComes() {
      TimedState awaited = new TimedState();
      awaited.timeout = System.currentTimeMillis();
      TileMap4.entries.put("40000", awaited);
      assertFalse(TileMap4.isDrawable(40000));
      TileMap4.entries.remove("40000");
   }
}
