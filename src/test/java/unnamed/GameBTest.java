package unnamed;

import static java.awt.event.KeyEvent.CHAR_UNDEFINED;
import static java.awt.event.KeyEvent.KEY_PRESSED;
import static java.awt.event.KeyEvent.KEY_RELEASED;
import static java.awt.event.KeyEvent.KEY_TYPED;
import static java.awt.event.KeyEvent.VK_BACK_SPACE;
import static java.awt.event.KeyEvent.VK_DOWN;
import static java.awt.event.KeyEvent.VK_ENTER;
import static java.awt.event.KeyEvent.VK_F1;
import static java.awt.event.KeyEvent.VK_F2;
import static java.awt.event.KeyEvent.VK_LEFT;
import static java.awt.event.KeyEvent.VK_RIGHT;
import static java.awt.event.KeyEvent.VK_UNDEFINED;
import static java.awt.event.KeyEvent.VK_UP;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import unnamed.stubs.GameBServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Game b (slot 1), started as the program starts it: the host (without its window) starts slot 1,
 * its frames tick and paint it, and the window's keys and pointer reach it through the host's
 * listeners. The game is started once; the tests follow one run of it, in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameBTest {
   static final int WIDTH = 480;
   static final int HEIGHT = 640;
   static Host host;
   static Task2 task;
   static BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);

   @BeforeAll
   static void start() throws Exception {
      File root = Files.createTempDirectory("gameb").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, root.getPath());
      host = new Host(WIDTH, HEIGHT);
      host.start(1);
      task = SlotTable2.getCurrent();
   }

   /**
    * The game is static and other test classes of the same run start slot 1 too: leave it as a
    * first start finds it (empty storage, back on the main menu, which hands over to the choice of
    * client type).
    */
   @AfterAll
   static void leaveAsAFirstStart() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("gameb").toFile().getPath());
      GameLoop2.closeDialog();
      AppLauncher.instance.resetState();
      DeviceScope.exitRequested = false;
   }

   /** One frame of the host: a tick of every running slot, then the current slot's paint. */
   static void frame() {
      host.frame();
   }

   /** The window's colour at a point of the game's screen (its units, the host's scale apart). */
   static int pixel(int x, int y) {
      host.paint(image.getGraphics());
      return image.getRGB(x * ScaledGraphics3.scale, y * ScaledGraphics3.scale) & 0xffffff;
   }

   /** A key of the window pressed, with a frame. */
   static void press(int code) {
      host.keyPressed(new KeyEvent(host, KEY_PRESSED, 0, 0, code, CHAR_UNDEFINED));
      frame();
   }

   /** A key of the window pressed and released, with a frame after each. */
   static void key(int code) {
      press(code);
      host.keyReleased(new KeyEvent(host, KEY_RELEASED, 0, 0, code, CHAR_UNDEFINED));
      frame();
   }

   /** Characters typed on the window's keyboard, a frame after each. */
   static void type(String text) {
      for (char c : text.toCharArray()) {
         host.keyTyped(new KeyEvent(host, KEY_TYPED, 0, 0, VK_UNDEFINED, c));
         frame();
      }
   }

   /** A tap of the window's pointer at (x, y) of the game's screen. */
   static void tap(int x, int y) {
      MouseListener pointer = host.getMouseListeners()[0];
      int scale = ScaledGraphics3.scale;
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, x * scale, y * scale, 1, false));
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, x * scale, y * scale, 1, false));
      frame();
   }

   /** The pointer pressed at (x, y) of the game's screen, a frame, its release and a frame. */
   static void hold(int x, int y) {
      MouseListener pointer = host.getMouseListeners()[0];
      int scale = ScaledGraphics3.scale;
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, x * scale, y * scale, 1, false));
      frame();
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, x * scale, y * scale, 1, false));
      frame();
   }

   @Test
   @Order(1)
   void slotOneStartsGameB() {
      assertTrue(task instanceof GameHandler);
      assertTrue(task.isReady());
      assertNotNull(task.getCurrent());
      frame();
      assertTrue(GameLoop2.activeController instanceof GameScreen10);
      // The frame painted the choice: its first row shows selected.
      assertTrue(pixel(GameLoop2.centerX, 105) != 0);
   }

   // First run: no client type is stored, so the choice comes first; fire confirms the row.
   @Test
   @Order(2)
   void firstRunChoiceOfClientTypeLeadsToMainMenu() {
      assertTrue(FileStore4.getSize() < 0);
      key(VK_ENTER);
      assertTrue(FileStore4.getSize() >= 0);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   /** Moves down the main menu until the row whose widget sends id has the focus. */
   static void select(int id) {
      for (int i = 0; i < 8; ++i) {
         Widget3 focused = GameLoop2.activeController.tertiaryHandle;
         if (focused != null && focused.eventId == id) {
            return;
         }
         key(VK_DOWN);
      }
      throw new AssertionError("no row sends " + id);
   }

   static int call(Object screen, String method) throws Exception {
      java.lang.reflect.Method m = screen.getClass().getDeclaredMethod(method);
      m.setAccessible(true);
      return (Integer) m.invoke(screen);
   }

   // Main menu, first row (play): offline the connect fails, which the game tells in a box that
   // fire closes; the sign-in request stays queued for the connection.
   @Test
   @Order(3)
   void playOfflineShowsTheFailureAndKeepsTheRequest() {
      int queued = ConnectionRegistry.messages.size();
      select(1000);
      key(VK_ENTER);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      assertEquals(queued + 1, ConnectionRegistry.messages.size());
      key(VK_ENTER);
      assertNull(GameLoop2.activeLoader);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   // The second option row of the main menu: a tap asks to confirm (on its release, so a tap held on the
   // row's bottom line, over the question's yes, answers nothing), confirming toggles the stored
   // option and the sound switch with it.
   @Test
   @Order(4)
   void mainMenuOptionToggle() throws Exception {
      java.lang.reflect.Field left = GameMenuScreen.class.getDeclaredField("baseX3");
      left.setAccessible(true);
      boolean sound = AudioEngine.soundEnabled;
      hold((Integer) left.get(null) + 6, call(GameLoop2.activeController, "computeOffsetX") + call(GameLoop2.activeController, "computeRowOffset") - 1);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      assertEquals(sound, AudioEngine.soundEnabled);
      key(VK_ENTER);
      assertNull(GameLoop2.activeLoader);
      boolean[] after = new boolean[2];
      for (int i = 0; i < 2; ++i) {
         tap((Integer) left.get(null) + 1, call(GameLoop2.activeController, "computeOffsetX") + 1);
         assertTrue(GameLoop2.activeLoader instanceof TextPanel);
         key(VK_F1);
         assertNull(GameLoop2.activeLoader);
         after[i] = AudioEngine.soundEnabled;
      }
      assertEquals(!after[0], after[1]);
   }

   // The fourth row reloads the server list (the shipped one: its server's port comes back) and
   // tells whether it loaded.
   @Test
   @Order(5)
   void reloadOfServerList() {
      PropertyCache.ports = new int[] {0};
      select(20100);
      key(VK_ENTER);
      assertEquals(7001, PropertyCache.ports[0]);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(VK_ENTER);
      assertNull(GameLoop2.activeLoader);
   }

   // The third row opens the grid of servers; fire picks the one selected and goes back.
   @Test
   @Order(6)
   void serverSelectionGrid() {
      select(1002);
      key(VK_ENTER);
      assertTrue(GameLoop2.activeController instanceof GridMenuScreen);
      PropertyCache.empty = "";
      key(VK_ENTER);
      assertEquals(PropertyCache.keys[0], PropertyCache.empty);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   /**
    * A key that ends the game: the request is seen after the frame of its press and taken back, as
    * the host's next frame would close the program.
    */
   static void pressToExit(int code) {
      press(code);
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
      host.keyReleased(new KeyEvent(host, KEY_RELEASED, 0, 0, code, CHAR_UNDEFINED));
   }

   // The main menu's right soft key ends the game (the host closes its window on the request); a
   // tap on the bar's blank between the centre and right labels takes neither.
   @Test
   @Order(7)
   void exitFromTheMainMenu() {
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
      hold(GameLoop2.columns * 2 / 3, GameLoop2.baseX - 8);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
      assertNull(GameLoop2.activeLoader);
      assertFalse(DeviceScope.exitRequested);
      pressToExit(VK_F2);
   }

   // The main menu's '*' lists the forms; the first, a settings form, is a native form on the
   // game's scope that the slot paints and hands the keys: a typed digit goes into its focused
   // field, its first soft key saves the values, which the start reads back, and leaves the form.
   // On the sixth, the record form, a tap on a field opens its text box (the login form never
   // opened yet), which F2 leaves.
   @Test
   @Order(8)
   void settingsFormFromTheMainMenuSavesItsRecord() throws Exception {
      type("*");
      key(VK_ENTER);
      assertTrue(task.getCurrent() instanceof ItemList3);
      key(VK_DOWN);
      type("7");
      key(VK_F1);
      assertTrue(task.getCurrent() instanceof ScreenScaler2);
      SettingsScreen3.columns = 0;
      SettingsScreen3.loadSettings();
      assertEquals(17, SettingsScreen3.columns);
      type("*");
      for (int i = 0; i < 5; ++i) {
         key(VK_DOWN);
      }
      key(VK_ENTER);
      key(VK_DOWN);
      tap(55, 58);
      assertTrue(task.getCurrent() instanceof Choice);
      key(VK_F2);
      assertTrue(task.getCurrent() instanceof ScreenScaler2);
      // the cell tapped after Down picked the next one takes the typed keys
      type("z");
      java.lang.reflect.Field cells = ScrollableMenu.class.getDeclaredField("cells");
      cells.setAccessible(true);
      assertTrue(((TextEditor3[]) cells.get(ScrollableMenu.instance))[0].getContent().endsWith("z"));
      // a tap on the touch keypad's F2 cell while the text box shows is not the record form's once F1 closes the box
      tap(55, 58);
      GameLoop2.addTitle = new TextScroller2();
      hold(225, GameLoop2.baseX + 20);
      key(VK_F1);
      GameLoop2.addTitle = null;
      assertTrue(GameLoop2.activeController instanceof ScrollableMenu);
      // scrolled by the arrows, a tap opens the box of the cell drawn under it
      for (int i = 0; i < 5; ++i) {
         key(VK_DOWN);
      }
      TextEditor3 cell = ((TextEditor3[]) cells.get(ScrollableMenu.instance))[5];
      tap(cell.originX + 2, cell.originY - ScrollableMenu.instance.scroller.positionY + 2);
      assertEquals(cell.text, task.getCurrent().getTitle());
      // a tap just after the third character as the font draws it puts the caret there
      String text = ((Choice) task.getCurrent()).getText();
      tap(10 + new GlyphRenderer2(java.awt.Font.DIALOG, ScaledGraphics3.scale, 0).measureWidth(text.substring(0, 3)), 31);
      type("Q");
      assertEquals(text.substring(0, 3) + "Q" + text.substring(3), ((Choice) task.getCurrent()).getText());
      key(VK_F2);
      // the list follows a drag (beside the cells) while the pointer is down
      int scrolled = ScrollableMenu.instance.scroller.positionY;
      MouseListener pointer = host.getMouseListeners()[0];
      int scale = ScaledGraphics3.scale;
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 30 * scale, 200 * scale, 1, false));
      frame();
      host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, 30 * scale, 160 * scale, 1, false));
      frame();
      assertTrue(ScrollableMenu.instance.scroller.positionY > scrolled);
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 30 * scale, 160 * scale, 1, false));
      frame();
      key(VK_F2);
      // a tap on a form's row, then one on its right command: the form closes, the menu stays
      type("*");
      key(VK_ENTER);
      tap(40, 40);
      hold(230, GameLoop2.baseX - 8);
      assertTrue(task.getCurrent() instanceof ScreenScaler2);
      assertFalse(DeviceScope.exitRequested);
      // a tap on the touch keypad's F2 cell while a form shows is not the menu's once F2 closes it
      type("*");
      key(VK_ENTER);
      GameLoop2.addTitle = new TextScroller2();
      hold(225, GameLoop2.baseX + 20);
      press(VK_F2);
      GameLoop2.addTitle = null;
      assertFalse(DeviceScope.exitRequested);
      host.keyReleased(new KeyEvent(host, KEY_RELEASED, 0, 0, VK_F2, CHAR_UNDEFINED));
      assertTrue(task.getCurrent() instanceof ScreenScaler2);
   }

   // The second row, tapped while the third is picked, opens the login form; its '*' menu opens
   // the registration, which refuses an empty name; with its fourth field filled it asks first,
   // and a tap on the question's right label (no), not one on the blank left of it, closes the
   // question; the registration's right soft key goes back to the login.
   @Test
   @Order(10)
   void registrationRefusesAnEmptyName() {
      select(1002);
      hold(120, 170);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
      type("*");
      key(VK_ENTER);
      key(VK_F1);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(VK_ENTER);
      assertNull(GameLoop2.activeLoader);
      type("walker");
      key(VK_DOWN);
      type("pw");
      key(VK_DOWN);
      type("pw");
      key(VK_DOWN);
      type("x");
      key(VK_F1);
      hold(GameLoop2.centerX + 45, GameLoop2.baseX - 8);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      hold(GameLoop2.columns - 10, GameLoop2.baseX - 8);
      assertNull(GameLoop2.activeLoader);
      key(VK_F2);
   }

   // The login form's '*' menu: the exit question, whose yes ends the game.
   @Test
   @Order(11)
   void loginMenuExit() {
      type("*");
      key(VK_UP);
      key(VK_ENTER);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      pressToExit(VK_F1);
   }

   // The login form's '*' menu asks the connection question (its fourth entry, the one before the
   // exit question); its first answer (F1) stores no, as 2.
   @Test
   @Order(12)
   void connectionQuestionFromTheLoginMenu() {
      type("*");
      key(VK_UP);
      key(VK_UP);
      key(VK_ENTER);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(VK_F1);
      assertNull(GameLoop2.activeLoader);
      assertEquals(2, FileStore4.getInt("isGPRS"));
   }

   // The login form's menu key offers the link; following it opens the link and ends the game.
   @Test
   @Order(13)
   void linkOpensAndEndsTheGame() {
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
      key(VK_F2);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      pressToExit(VK_F1);
   }

   // The main menu's left soft key opens the choice of client type again; the row picked is
   // stored and the main menu comes back.
   @Test
   @Order(14)
   void clientTypeChosenAgainFromTheMainMenu() {
      GameLoop2.closeDialog();
      AppLauncher.instance.resetState();
      key(VK_F1);
      assertTrue(GameLoop2.activeController instanceof GameScreen10);
      key(VK_DOWN);
      key(VK_ENTER);
      assertEquals(1, FileStore4.getSize());
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   // The login form's '*' menu: its options (a popup of their own), whose sound row switches the
   // sound off and stores it; the next start (the app's activation) reads it back.
   @Test
   @Order(15)
   void theSoundSwitchedOffIsReadBackAtTheNextStart() {
      AudioEngine.soundEnabled = true;
      select(1001);
      key(VK_ENTER);
      type("*");
      key(VK_DOWN);
      key(VK_DOWN);
      key(VK_ENTER);
      assertTrue(GameLoop2.popupMenu.visible);
      key(VK_DOWN);
      key(VK_ENTER);
      assertFalse(AudioEngine.soundEnabled);
      AudioEngine.soundEnabled = true;
      AppLauncher.instance.onActivate();
      assertFalse(AudioEngine.soundEnabled);
   }

   /** Waits up to ten seconds for what the connection's threads bring, the frames going on. */
   static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
         Thread.sleep(10L);
      }
      return condition.getAsBoolean();
   }

   /** Frames of the host, 10 ms apart, until the condition holds (at most 1000): the world walks a step a frame. */
   static boolean framesUntil(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
         frame();
         Thread.sleep(10L);
      }
      return condition.getAsBoolean();
   }

   /** The stand-in on a free port, and the chosen server pointed at it. */
   static GameBServer standIn() throws Exception {
      GameBServer server = new GameBServer(0);
      server.start();
      PropertyCache.empty = "127.0.0.1";
      PropertyCache.keys = new String[] {"127.0.0.1"};
      PropertyCache.ports = new int[] {server.getPort()};
      return server;
   }

   /**
    * The login form from the main menu: where a lost connection leaves the game, else where the
    * game goes back to it (AppLauncher.resetState).
    */
   static void toLogin() throws Exception {
      for (int i = 0; i < 30 && !(GameLoop2.activeController instanceof GameMenuScreen); ++i) {
         Thread.sleep(10L);
      }
      GameLoop2.closeDialog();
      if (!(GameLoop2.activeController instanceof GameMenuScreen)) {
         AppLauncher.instance.resetState();
      }
      select(1001);
      key(VK_ENTER);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
   }

   /** Signs in on the login form with a name and password typed in its two fields. */
   static void signIn(String name, String password) throws Exception {
      toLogin();
      type(name);
      key(VK_DOWN);
      type(password);
      key(VK_F1);
   }

   /** The sign-in of a new account, its first character created and chosen: the world's screen. */
   static void enterWorld(String name) throws Exception {
      signIn(name, "pw");
      // a new account has no character: the select hands over to the creation
      assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
      type(name);
      key(VK_F1);
      assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance() && MapScreen.getInstance().labels[0] != null));
      key(VK_F1);
      assertTrue(waitFor(() -> GameLoop2.activeController instanceof UpdateTask));
      for (int i = 0; i < 8; ++i) {
         frame();
      }
   }

   /**
    * The enemies of this world came: the list of the last world stays until they do (an earlier
    * test's world, as a disconnect does not clear it), and the last enemy is the last one added.
    */
   static boolean enemiesCame() {
      return ClientGate.findEntity(201) != null && Registry2.enemies.size() == 2;
   }

   /** The number of lines a chat channel holds (0: no such channel yet). */
   static int linesOf(String channel) {
      TextPanel3 panel = NavigationHistory.getInstance().findEntry(channel);
      return panel == null ? 0 : panel.lines.size();
   }

   @Test
   void fromSignInToTheWorld() throws Exception {
      GameBServer server = standIn();
      try {
         signIn("ann", "secret");
         // no character yet: the select hands over to the creation
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         // the creation draws the look it offers (the server's look sets), then its two choice boxes
         java.lang.reflect.Field bar = LevelScene.class.getDeclaredField("topBar");
         bar.setAccessible(true);
         Widget3 top = (Widget3) bar.get(GameLoop2.activeController);
         frame();
         assertEquals(0xd4d4d4, pixel(top.posX - 1, top.posY - 1));
         // Down held over two frames moves the focus one row (from the name to the top box)
         press(VK_DOWN);
         frame();
         host.keyReleased(new KeyEvent(host, KEY_RELEASED, 0, 0, VK_DOWN, CHAR_UNDEFINED));
         java.lang.reflect.Field focus = LevelScene.class.getDeclaredField("direction");
         focus.setAccessible(true);
         assertEquals(1, focus.get(null));
         key(VK_UP);
         // Up from the name wraps to the bottom box, the last of its three entries
         key(VK_UP);
         assertEquals(2, focus.get(null));
         key(VK_DOWN);
         type("hero");
         // two taps on the top box step its row twice over its two entries
         tap(top.posX + 2, top.posY + 2);
         tap(top.posX + 2, top.posY + 2);
         key(VK_F1);
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
         assertEquals("hero", MapScreen.getInstance().labels[0]);
         key(VK_F1);
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof UpdateTask));
         // the player, three others and two enemies
         assertTrue(waitFor(() -> Registry2.owners.size() == 6));
         assertEquals("hero", BlockRenderer2.getInstance().name);
         PacketSender5.getInstance().sendCount2(77);
         assertTrue(waitFor(() -> FileStore4.readBytes("77") != null));
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // Leaving from the character select ends the connection and goes back to the main menu, whose
   // play row signs in with its own account.
   @Test
   void leavingTheSelectAndPlayFromTheMainMenu() throws Exception {
      GameBServer server = standIn();
      try {
         signIn("lea", "pw");
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         type("lea");
         key(VK_F1);
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
         key(VK_F2);
         assertTrue(waitFor(() -> !Connection.getInstance().isConnected()));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
         select(1000);
         key(VK_ENTER);
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // Registration from the login form's '*' menu (opened with the password focused): name,
   // password twice, then confirm; a new name makes the account (the creation of its first
   // character opens), a taken one is refused.
   @Test
   void registrationMakesTheAccountAndRefusesATakenName() throws Exception {
      GameBServer server = standIn();
      try {
         for (int i = 0; i < 2; ++i) {
            toLogin();
            key(VK_DOWN);
            type("*");
            key(VK_ENTER);
            type("newbie");
            key(VK_DOWN);
            type("pw");
            key(VK_DOWN);
            type("pw");
            key(VK_F1);
            key(VK_F1);
            if (i == 0) {
               assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
               Connection.getInstance().disconnect();
            }
         }
         assertTrue(waitFor(() -> GameLoop2.status != null));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
         // the question is closed: the refusal shows over the form
         assertNull(GameLoop2.activeLoader);
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // Password recovery from the login form's '*' menu: the prompt takes the name typed, fire asks
   // whether to send it, and the server's answer shows under the login form, but not under the
   // registration opened after it.
   @Test
   void recoveryFromTheLoginMenuIsAnswered() throws Exception {
      GameBServer server = standIn();
      try {
         toLogin();
         type("*");
         key(VK_DOWN);
         key(VK_ENTER);
         assertSame(GameLoop2.inputDialog, GameLoop2.activeLoader);
         type("ann");
         assertEquals("ann", GameLoop2.inputDialog.layout.getContent());
         key(VK_ENTER);
         assertTrue(GameLoop2.activeLoader instanceof TextPanel);
         key(VK_F1);
         assertTrue(waitFor(() -> "no such account".equals(GameLoop2.status)));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
         type("*");
         key(VK_ENTER);
         assertEquals(10021, GameLoop2.activeController.secondaryHandle.eventId);
         assertNull(GameLoop2.status);
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // A tap beside the character select's slots drops the pick; the load command then loads
   // nothing, and the select stays.
   @Test
   void theLoadAfterATapBesideTheSlotsKeepsTheSelect() throws Exception {
      GameBServer server = standIn();
      try {
         signIn("tapper", "pw");
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         type("tapper");
         key(VK_F1);
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
         tap(2, 2);
         assertEquals(-1, MapScreen.getInstance().selectedIndex);
         // the load command, as its widget (F1) sends it
         MapScreen.getInstance().onMessage(1000, null);
         frame();
         assertSame(MapScreen.getInstance(), GameLoop2.activeController);
         // Right from no pick picks the first slot again, as the later tests find the select
         key(VK_RIGHT);
         assertEquals(0, MapScreen.getInstance().selectedIndex);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // A second character of the same session starts with an empty name, on the name (the first was
   // made from its upper box).
   @Test
   void aSecondCharacterGetsItsOwnName() throws Exception {
      GameBServer server = standIn();
      try {
         signIn("twin", "pw");
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         type("knight");
         key(VK_DOWN);
         key(VK_F1);
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance() && "knight".equals(MapScreen.getInstance().labels[0])));
         key(VK_RIGHT);
         key(VK_F1);
         assertTrue(GameLoop2.activeController instanceof LevelScene);
         // the name's centre label (its text box) is back
         assertNotNull(GameLoop2.activeController.tertiaryHandle);
         type("zed");
         key(VK_F1);
         // the list comes before the select is shown again (its attach collects the garbage
         // first): Left must reach the select, whose pick the later tests' F1 takes
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance() && "zed".equals(MapScreen.getInstance().labels[1])));
         key(VK_LEFT);
         assertEquals(0, MapScreen.getInstance().selectedIndex);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The world map's place box: the map opens from the world without a box (a long drag is no
   // tap); a second tap on the same place opens it, and its confirm travels there: the world of
   // that place comes back with the player's own name, without the bubble of a line the player
   // said before.
   @Test
   void travelFromAPlaceBoxGoesToThatPlace() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("walker");
         BlockRenderer2.getInstance().target = null;
         type("hi");
         key(VK_F1);
         assertTrue(waitFor(() -> BlockRenderer2.getInstance().target != null));
         key(VK_F2);
         key(VK_F1);
         GameScreen11 map = GameScreen11.getInstance();
         assertSame(map, GameLoop2.activeController);
         assertNull(GameLoop2.activeLoader);
         // a long drag to the right and down is no tap: the cursor stays
         java.lang.reflect.Field cursor = GameScreen11.class.getDeclaredField("cursorX");
         cursor.setAccessible(true);
         Object at = cursor.get(null);
         MouseListener pointer = host.getMouseListeners()[0];
         int scale = ScaledGraphics3.scale;
         pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 20 * scale, 20 * scale, 1, false));
         frame();
         host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, 120 * scale, 120 * scale, 1, false));
         frame();
         pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 120 * scale, 120 * scale, 1, false));
         frame();
         assertEquals(at, cursor.get(null));
         // the place's point on the map, less the view's scroll
         java.lang.reflect.Field origin = GameScreen11.class.getDeclaredField("mapOriginX");
         origin.setAccessible(true);
         int x = ConfigSync.intTable2d[42][3] + (Integer) origin.get(null);
         origin = GameScreen11.class.getDeclaredField("mapOriginY");
         origin.setAccessible(true);
         int y = ConfigSync.intTable2d[43][3] + (Integer) origin.get(null);
         java.lang.reflect.Field scroll = GameScreen11.class.getDeclaredField("scrollX");
         scroll.setAccessible(true);
         x -= (Integer) scroll.get(null) - 4;
         scroll = GameScreen11.class.getDeclaredField("scrollY");
         scroll.setAccessible(true);
         y -= (Integer) scroll.get(null) - 4;
         tap(x, y);
         assertNull(GameLoop2.activeLoader);
         tap(x, y);
         assertTrue(GameLoop2.activeLoader instanceof TextPanel);
         key(VK_F1);
         assertTrue(waitFor(() -> WorldMap.currentIndex == 3 && GameLoop2.activeController instanceof UpdateTask));
         assertEquals("walker", BlockRenderer2.getInstance().name);
         assertFalse(Drawable2.stateStopped.contains(BlockRenderer2.getInstance().target));
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   @Test
   void wrongPasswordIsRefused() throws Exception {
      GameBServer server = standIn();
      try {
         signIn("bob", "right");
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         Connection.getInstance().disconnect();
         signIn("bob", "wrong");
         assertTrue(waitFor(() -> GameLoop2.status != null));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
         assertTrue(waitFor(() -> !Connection.getInstance().isConnected()));
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // Digits typed into the login form's fields are text, not the keypad's up, fire and down: a
   // name and password holding 2, 5 and 8 sign in whole; the main menu's keypad down and up
   // typed before are not held on into the form. A tap on the name (Down picked the password)
   // opens its text box, where Backspace erases and F1 puts the text back, and picks the name as
   // the arrows do: Enter erases from it; a tap on the centre label erases a character of
   // the password, as Enter does, and the password takes the next typed one; a tap on the left
   // label signs in.
   @Test
   void digitsTypedIntoTheLoginFormAreText() throws Exception {
      GameBServer server = standIn();
      try {
         AppLauncher.instance.resetState();
         type("82");
         frame();
         toLogin();
         type("k258xy");
         key(VK_DOWN);
         tap(100, 142);
         assertTrue(task.getCurrent() instanceof Choice);
         key(VK_BACK_SPACE);
         // a drag across the box's text selects it past the release, and the typed text replaces it
         MouseListener pointer = host.getMouseListeners()[0];
         int scale = ScaledGraphics3.scale;
         pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 10 * scale, 31 * scale, 1, false));
         frame();
         host.getMouseMotionListeners()[0].mouseDragged(new MouseEvent(host, MouseEvent.MOUSE_DRAGGED, 0, 0, 200 * scale, 31 * scale, 1, false));
         frame();
         pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 200 * scale, 31 * scale, 1, false));
         frame();
         frame();
         type("k");
         assertEquals("k", ((Choice) task.getCurrent()).getText());
         type("258x");
         key(VK_F1);
         key(VK_ENTER);
         key(VK_DOWN);
         type("p25x");
         tap(GameLoop2.centerX, GameLoop2.baseX - 8);
         type("8");
         hold(10, GameLoop2.baseX - 8);
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         assertEquals("k258", GameMenuScreen.login);
         assertEquals("p258", GameMenuScreen.password);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   /**
    * What the reader rests on: a message that arrives in parts is read whole, a message of a type
    * the game does not know is skipped, and a lost connection ends the session.
    */
   @Test
   void messagesInPartsUnknownTypesAndALostConnection() throws Exception {
      try (java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
         PropertyCache.empty = "127.0.0.1";
         PropertyCache.keys = new String[] {"127.0.0.1"};
         PropertyCache.ports = new int[] {server.getLocalPort()};
         ClientGate gate = ClientGate.getInstance();
         assertTrue(gate.connect());
         assertNotNull(Connection.getTimeoutThread(Connection.getInstance()), "the connect task (StartupTask2) ran");
         try (java.net.Socket peer = server.accept()) {
            java.io.DataOutputStream out = new java.io.DataOutputStream(peer.getOutputStream());
            out.write(new byte[] {99, 0, 2, 7, 7});
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream fields = new java.io.DataOutputStream(body);
            fields.writeByte(1);
            fields.writeUTF("kay");
            fields.writeByte(0);
            fields.writeInt(1);
            fields.write(new byte[8]);
            byte[] payload = body.toByteArray();
            out.writeByte(ClientGate.CHARACTERS);
            out.writeShort(payload.length);
            out.write(payload, 0, 3);
            out.flush();
            Thread.sleep(50L);
            out.write(payload, 3, payload.length - 3);
            out.flush();
            assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance() && "kay".equals(MapScreen.getInstance().labels[0])));
         }
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof GameMenuScreen));
      } finally {
         Connection.getInstance().disconnect();
      }
   }

   /** A stream that ends partway through a message hands nothing on: the reader reports the loss. */
   @Test
   void aMessageCutShortIsNotHandedOn() {
      Connection connection = new Connection();
      java.util.List<String> heard = new java.util.ArrayList<>();
      connection.listener = new PacketListener() {
         public void onPacket(PacketBuffer packet) { heard.add("packet"); }
         public void onConnect() { heard.add("connect"); }
         public void onDisconnect() { heard.add("lost"); }
         public void onError() { heard.add("lost"); }
      };
      connection.inputStream = new java.io.ByteArrayInputStream(new byte[] {99, 0, 4, 7, 7});
      Runnable reader = Connection.getReader(connection);
      connection.running = true;
      reader.run();
      assertEquals(java.util.List.of("lost"), heard);
   }

   /**
    * Pattern data for an effect the game has not played yet, here one that does not parse, is
    * left aside, and the next message is still handled.
    */
   @Test
   void patternDataNotAskedForIsLeftAside() throws Exception {
      try (java.net.ServerSocket server = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
         PropertyCache.empty = "127.0.0.1";
         PropertyCache.keys = new String[] {"127.0.0.1"};
         PropertyCache.ports = new int[] {server.getLocalPort()};
         assertTrue(ClientGate.getInstance().connect());
         try (java.net.Socket peer = server.accept()) {
            java.io.DataOutputStream out = new java.io.DataOutputStream(peer.getOutputStream());
            out.writeByte(ClientGate.PATTERN);
            out.writeShort(7);
            out.writeShort(17);
            out.writeInt(1);
            out.writeByte(5);
            java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
            java.io.DataOutputStream fields = new java.io.DataOutputStream(body);
            fields.writeByte(1);
            fields.writeUTF("lee");
            fields.writeByte(0);
            fields.writeInt(1);
            fields.write(new byte[8]);
            out.writeByte(ClientGate.CHARACTERS);
            out.writeShort(body.size());
            out.write(body.toByteArray());
            out.flush();
            assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance() && "lee".equals(MapScreen.getInstance().labels[0])));
         }
      } finally {
         Connection.getInstance().disconnect();
      }
   }

   // In the world an arrow walks the player a step (told to the server, whose answer agrees) and
   // the view follows it.
   @Test
   void theArrowsWalkThePlayer() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("mover");
         BlockRenderer2 player = BlockRenderer2.getInstance();
         int x = player.baseX;
         int left = Registry2.centerX;
         key(VK_RIGHT);
         for (int i = 0; i < 10; ++i) {
            frame();
         }
         assertTrue(waitFor(() -> player.baseX == x + 16 && !player.walking));
         frame();
         assertEquals(left + 16, Registry2.centerX);
         // the touch keypad's Right cell (second row, third column) walks as the key does
         GameLoop2.addTitle = new TextScroller2();
         hold(150, GameLoop2.baseX + 60);
         GameLoop2.addTitle = null;
         assertTrue(framesUntil(() -> player.baseX == x + 32 && !player.walking));
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The list of slots opened in the world (the tab at the right edge) takes the arrows: a held
   // Right steps along it and the player stays; F2 closes it.
   @Test
   void theSlotListOpenInTheWorldTakesTheArrows() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("stayer");
         BlockRenderer2 player = BlockRenderer2.getInstance();
         int x = player.baseX;
         tap(232, 72);
         frame();
         assertTrue(GameLoop2.highScoreTable.pressed);
         int picked = GameLoop2.highScoreTable.selectedIndex;
         press(VK_RIGHT);
         for (int i = 0; i < 10; ++i) {
            frame();
         }
         host.keyReleased(new KeyEvent(host, KEY_RELEASED, 0, 0, VK_RIGHT, CHAR_UNDEFINED));
         // the touch keypad's Right cell steps once more; its release is no tap that closes the list
         GameLoop2.addTitle = new TextScroller2();
         hold(150, GameLoop2.baseX + 60);
         GameLoop2.addTitle = null;
         assertTrue(GameLoop2.highScoreTable.pressed);
         key(VK_F2);
         assertFalse(GameLoop2.highScoreTable.pressed);
         assertEquals((picked + 2) % SlotTable2.size(), GameLoop2.highScoreTable.selectedIndex);
         assertEquals(x, player.baseX);
         assertFalse(player.walking);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // A tap on another character acts on it: it becomes the one the player talks to and its
   // answer comes back on the common channel.
   @Test
   void aTapOnACharacterActsOnIt() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("actor");
         BlockRenderer2 other = (BlockRenderer2) Registry2.owners.elementAt(1);
         int before = linesOf("all");
         tap(other.baseX - Registry2.centerX, other.posY - Registry2.centerY - 4);
         assertSame(other, BlockRenderer2.getInstance().activeChannel);
         assertTrue(waitFor(() -> linesOf("all") > before));
         // and a particle rises from it that homes on the player
         assertTrue(waitFor(() -> !ConnectionRegistry.particles.isEmpty()));
         frame();
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The things of the place are figures of their own (MovingSprite): the one the player stands
   // at shows the animation of the kind it is, as the server sent it with the world.
   @Test
   void theThingThePlayerStandsAtShowsItsAnimation() throws Exception {
      GameBServer server = standIn();
      try {
         ConnectionRegistry.connections[57] = null;
         enterWorld("finder");
         assertEquals(2, ConnectionRegistry.movingSprites.size());
         MovingSprite thing = (MovingSprite) ConnectionRegistry.movingSprites.elementAt(0);
         assertTrue(waitFor(() -> ConnectionRegistry.connections[57] != null));
         assertEquals(2, ConnectionRegistry.connections[57].lines.length);
         frame();
         assertNull(thing.activeBuffer);
         BlockRenderer2 player = BlockRenderer2.getInstance();
         player.walkTo(thing.baseX, thing.posY);
         for (int i = 0; i < 40 && thing.activeBuffer == null; ++i) {
            frame();
         }
         assertSame(ConnectionRegistry.connections[57], thing.activeBuffer);
         frame();
         assertTrue(thing.paletteIndex >= 0);
      } finally {
         ConnectionRegistry.connections[57] = null;
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The enemies of the place stand in the world as figures of their own and are marked on the
   // world map by their level.
   @Test
   void theEnemiesOfThePlaceAreInTheWorldAndOnTheMap() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("scout");
         assertTrue(waitFor(GameBTest::enemiesCame));
         BlockRenderer2 enemy = ClientGate.findEntity(200);
         assertNotNull(enemy);
         assertEquals(1, enemy.level);
         TimedEvent2 mark = (TimedEvent2) Registry2.enemies.elementAt(1);
         assertEquals(6, mark.level);
         assertEquals(ClientGate.findEntity(201).baseX, mark.x);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // Acting on an enemy is answered with effects: a shell flies from the player to the enemy and
   // lands its hit there, particles rise at the enemy, a projectile plays over it and ends, a
   // flash of lightning goes from the player to it and ends, and an animation asks for its
   // pattern and image, plays over it and ends.
   @Test
   void actingOnAnEnemyFiresAShellThatLandsItsHit() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("fighter");
         assertTrue(waitFor(() -> ClientGate.findEntity(200) != null));
         BlockRenderer2 enemy = ClientGate.findEntity(200);
         enemy.hitAmount = 0;
         frame();
         tap(enemy.baseX - Registry2.centerX, enemy.posY - Registry2.centerY - 4);
         assertSame(enemy, BlockRenderer2.getInstance().activeChannel);
         assertTrue(waitFor(() -> Drawable2.stateStopped.size() > 3 && !ConnectionRegistry.particles.isEmpty()));
         Shell shell = null;
         Projectile projectile = null;
         PathWalker2 lightning = null;
         Playback animation = null;
         for (Object effect : Drawable2.stateStopped) {
            if (effect instanceof Shell) {
               shell = (Shell) effect;
            } else if (effect instanceof Projectile) {
               projectile = (Projectile) effect;
            } else if (effect instanceof PathWalker2) {
               lightning = (PathWalker2) effect;
            } else if (effect instanceof Playback) {
               animation = (Playback) effect;
            }
         }
         assertNotNull(shell);
         assertNotNull(projectile);
         assertNotNull(lightning);
         assertNotNull(animation);
         for (int i = 0; i < 200 && !Drawable2.stateStopped.isEmpty(); ++i) {
            frame();
            Thread.sleep(5L);
         }
         assertFalse(Drawable2.stateStopped.contains(shell));
         assertEquals(10, enemy.hitAmount);
         assertFalse(Drawable2.stateStopped.contains(projectile));
         assertFalse(Drawable2.stateStopped.contains(lightning));
         assertFalse(Drawable2.stateStopped.contains(animation));
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The world's left soft key opens the world map; the map's confirm puts the button on it that
   // brings the world back.
   @Test
   void theWorldMapOpensFromTheWorldAndLeadsBack() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("viewer");
         key(VK_F1);
         assertSame(GameScreen11.getInstance(), GameLoop2.activeController);
         key(VK_F2);
         key(VK_ENTER);
         assertTrue(GameLoop2.activeController instanceof UpdateTask);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The world's right soft key leaves: the connection ends, the world is cleared and the main
   // menu comes back.
   @Test
   void leavingTheWorldGoesBackToTheMenu() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("leaver");
         key(VK_F2);
         assertTrue(waitFor(() -> !Connection.getInstance().isConnected()));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
         assertEquals(0, Registry2.owners.size());
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The record form (the main menu's '*', its sixth entry) sends its seven fields, the server's
   // answer shows over the form, and its right soft key leads back to the main menu.
   @Test
   void theRecordFormSendsItsRecordAndIsAnswered() throws Exception {
      GameBServer server = standIn();
      try {
         GameLoop2.closeDialog();
         AppLauncher.instance.resetState();
         type("*");
         for (int i = 0; i < 5; ++i) {
            key(VK_DOWN);
         }
         key(VK_ENTER);
         assertTrue(GameLoop2.activeController instanceof ScrollableMenu);
         key(VK_F1);
         assertTrue(waitFor(() -> String.valueOf(GameLoop2.status).endsWith(" filed")));
         key(VK_F2);
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // In the world '*' lists the scripts; fire starts the first, the hunt (HistoryWalker): the
   // player walks to each enemy in turn and strikes it until the server tells it is down; '*'
   // again stops the hunt.
   @Test
   void theHuntStartedInTheWorldStrikesEachEnemyDownAndStops() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("hunter");
         assertTrue(waitFor(GameBTest::enemiesCame));
         BlockRenderer2 first = ClientGate.findEntity(200);
         BlockRenderer2 second = ClientGate.findEntity(201);
         assertTrue(first.offsetY > 0 && second.offsetY > 0);
         type("*");
         key(VK_ENTER);
         assertTrue(Controller.current instanceof HistoryWalker);
         for (int i = 0; i < 600 && (first.offsetY > 0 || second.offsetY > 0); ++i) {
            frame();
            Thread.sleep(10L);
         }
         assertEquals(0, first.offsetY);
         assertEquals(0, second.offsetY);
         assertEquals(second.baseX, BlockRenderer2.getInstance().baseX, 24);
         type("*");
         assertNull(Controller.current);
         assertFalse(GameLoop2.popupMenu.visible);
      } finally {
         Controller.setFlag(false);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The third script, the task script (ReplyParser), goes to the town and takes the giver's task;
   // the giver sends it to the task's place, where it strikes the task's enemy down; back in the
   // town it hands the task in (the giver gives it anew); '*' stops it.
   @Test
   void theTaskScriptDoesTheGiversTaskAndHandsItIn() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("tasker");
         type("*");
         key(VK_DOWN);
         key(VK_DOWN);
         key(VK_ENTER);
         assertTrue(Controller.current instanceof ReplyParser);
         assertTrue(framesUntil(() -> CommandHandler.findByIdentifier(0) != null && CommandHandler.findByIdentifier(0).index == 1 && WorldMap.currentIndex == 0));
         assertTrue(framesUntil(() -> CommandHandler.findByIdentifier(0).index == 0 && WorldMap.currentIndex == 1));
         type("*");
         assertNull(Controller.current);
      } finally {
         Controller.setFlag(false);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The second script, the watch on the task of the list's second place (MonitorTask), asks the
   // town's giver for it when none is held; with no answer within its wait the step ends, and the
   // next one asks again.
   @Test
   void theTaskWatchLeftWithoutAnAnswerEndsItsStep() throws Exception {
      java.util.Vector held = (java.util.Vector) CommandHandler.entries.clone();
      int place = WorldMap.currentIndex;
      int queued = ConnectionRegistry.messages.size();
      try {
         CommandHandler.entries.removeAllElements();
         WorldMap.currentIndex = 1;
         new MonitorTask().tick();
         assertEquals(queued + 1, ConnectionRegistry.messages.size());
      } finally {
         ConnectionRegistry.messages.setSize(queued);
         CommandHandler.entries.addAll(held);
         WorldMap.currentIndex = place;
      }
   }

   // A button placed by the constructor with a position keeps the event it is given, the one a
   // tap on it sends.
   @Test
   void aButtonPlacedByPositionKeepsItsEvent() {
      assertEquals(12001, new Widget3("ok", 12001, 10, 20).eventId);
   }

   // A button showing an image 4 wide and 2 high draws it from its place: its right end in the
   // first row.
   @Test
   void aButtonsImageIsDrawnFromItsPlace() {
      int oldUnit = ImageData.unit, oldScale = ScaledGraphics3.scale;
      ImageData.unit = ScaledGraphics3.scale = 1;
      try {
         Widget3 button = new Widget3("ok", 12001, 1, 1);
         int[] red = new int[4 * 2];
         java.util.Arrays.fill(red, 0xffff0000);
         button.parentLayer = new ImageData(4, 2, red, null);
         ImageData target = ImageData.createFilled(10, 10);
         button.draw(new ScaledGraphics3(target.getLazyView()));
         assertEquals(0xff0000, target.getPixels()[1 * 10 + 4] & 0xffffff);
      } finally {
         ImageData.unit = oldUnit;
         ScaledGraphics3.scale = oldScale;
      }
   }

   // A character typed in the world opens the chat line; F1 sends it, the server passes it back
   // on the channel and in a bubble over the speaker, and the line is emptied; F2 on the empty
   // line closes it.
   @Test
   void aLineTypedInTheWorldIsSentAndComesBack() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("talker");
         BlockRenderer2 player = BlockRenderer2.getInstance();
         player.target = null;
         String channel = NavigationHistory.getInstance().getCurrent().title;
         int before = linesOf(channel);
         type("hello");
         assertTrue(SessionHandler.getInstance().enabled);
         key(VK_F1);
         assertTrue(waitFor(() -> linesOf(channel) > before && player.target != null));
         assertTrue(Drawable2.stateStopped.contains(player.target));
         assertEquals("", SessionHandler.getInstance().textView.getContent());
         key(VK_F2);
         assertFalse(SessionHandler.getInstance().enabled);
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // A dash typed again after other characters on the chat line is a second dash, not an
   // underscore in place of the character before it.
   @Test
   void aDashTypedAfterOtherCharactersOnTheChatLineStaysADash() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("dasher");
         BlockRenderer2.getInstance().target = null;
         SessionHandler.getInstance().textView.setText("");
         type("a-b-");
         assertEquals("a-b-", SessionHandler.getInstance().textView.getContent());
         // erased by a tap on the line's erase label and typed again, the dash is a dash again
         Widget3 erase = SessionHandler.getInstance().secondaryTimer;
         hold(erase.posX + 2, erase.posY + 2);
         type("-");
         assertEquals("a-b-", SessionHandler.getInstance().textView.getContent());
      } finally {
         // F2 deletes a character a press, and closes the line once it is empty
         for (int i = 0; i < 8 && SessionHandler.getInstance().enabled; ++i) {
            key(VK_F2);
         }
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // Two dashes typed into the login form's name, which takes no dash, leave its text as it is
   // (not an underscore in place of the character before them).
   @Test
   void twoDashesTheLoginNameDoesNotTakeLeaveItAsItIs() throws Exception {
      toLogin();
      java.lang.reflect.Field field = GameMenuScreen2.class.getDeclaredField("editorC");
      field.setAccessible(true);
      TextEditor3 name = (TextEditor3) field.get(GameLoop2.activeController);
      name.setText("");
      type("cd--");
      assertEquals("cd", name.getContent());
   }

   // In the touch layout (the keypad's third off the screen) the registration's fourth field lies in
   // the soft-key labels' band: a tap on the centre label sends (here a notice: the name is empty)
   // and opens no text box for the field under it.
   @Test
   void touchRegistrationCentreLabelOverTheFourthField() {
      SlotTable2.configure(2, true, HEIGHT / 2 / 3);
      SlotTable2.updateAll();
      GameLoop2.isTouchDevice = true;
      new GameMenuScreen2().attach();
      type("*");
      key(VK_ENTER);
      tap(GameLoop2.centerX, GameLoop2.baseX - 8);
      boolean textBox = task.getCurrent() instanceof Choice;
      boolean notice = GameLoop2.activeLoader instanceof TextPanel;
      if (textBox) {
         key(VK_F2);
      }
      GameLoop2.closeDialog();
      SlotTable2.configure(2, false, 0);
      SlotTable2.updateAll();
      GameLoop2.isTouchDevice = false;
      GameLoop2.addTitle = null;
      AppLauncher.instance.resetState();
      assertFalse(textBox);
      assertTrue(notice);
   }
}
