package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Game b (slot 1), started as the host starts it: SlotTable2 makes its task through
 * SlotFactory.create(1), the frames tick and paint it, and keys and the pointer reach it through
 * the Task2 calls. The game is started once; the tests follow one run of it, in order.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameBTest {
   static final int WIDTH = 240;
   static final int HEIGHT = 320;
   static Task2 task;
   static Painter2 painter;

   @BeforeAll
   static void start() throws Exception {
      File root = Files.createTempDirectory("gameb").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, root.getPath());
      DeviceScope.width = WIDTH;
      DeviceScope.height = HEIGHT;
      painter = new ImageData(WIDTH, HEIGHT, new int[WIDTH * HEIGHT], null, true).getLazyView();
      SlotTable2.configure(ConfigSync.intValues[8], false, 0);
      SlotTable2.activate(1);
      task = SlotTable2.getCurrent();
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

   @Test
   @Order(1)
   void slotOneStartsGameB() {
      assertTrue(task instanceof GameHandler);
      assertTrue(task.isReady());
      assertNotNull(task.getCurrent());
      frame();
      assertTrue(GameLoop2.activeController instanceof GameScreen10);
   }

   // First run: no client type is stored, so the choice comes first; fire confirms the row.
   @Test
   @Order(2)
   void firstRunChoiceOfClientTypeLeadsToMainMenu() {
      assertTrue(FileStore4.getSize() < 0);
      key(-5);
      assertTrue(FileStore4.getSize() >= 0);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   static int call(Object screen, String method) throws Exception {
      java.lang.reflect.Method m = screen.getClass().getDeclaredMethod(method);
      m.setAccessible(true);
      return (Integer) m.invoke(screen);
   }

   /** A tap: the pointer goes down and up at (x, y) (screen pixels, here at scale 1). */
   static void tap(int x, int y) {
      int scale = ScaledGraphics3.scale;
      task.adjust(x * scale, y * scale);
      task.setRange(x * scale, y * scale);
      frame();
   }

   // Main menu, first row (play): offline the connect fails, which the game tells in a box that
   // fire closes; the sign-in request stays queued for the connection.
   @Test
   @Order(3)
   void playOfflineShowsTheFailureAndKeepsTheRequest() {
      int queued = ConnectionRegistry.messages.size();
      key(-5);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      assertEquals(queued + 1, ConnectionRegistry.messages.size());
      key(-5);
      assertNull(GameLoop2.activeLoader);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   // The second option row of the main menu: a tap asks to confirm, confirming toggles the stored
   // option and the sound switch with it.
   @Test
   @Order(4)
   void mainMenuOptionToggle() throws Exception {
      java.lang.reflect.Field left = GameMenuScreen.class.getDeclaredField("baseX3");
      left.setAccessible(true);
      boolean[] after = new boolean[2];
      for (int i = 0; i < 2; ++i) {
         tap((Integer) left.get(null) + 1, call(GameLoop2.activeController, "computeOffsetX") + 1);
         assertTrue(GameLoop2.activeLoader instanceof TextPanel);
         key(-6);
         assertNull(GameLoop2.activeLoader);
         after[i] = AudioEngine.soundEnabled;
      }
      assertEquals(!after[0], after[1]);
   }

   // The fourth row reloads the server list and tells whether it loaded.
   @Test
   @Order(5)
   void reloadOfServerList() {
      key(-2);
      key(-2);
      key(-2);
      key(-5);
      assertEquals(1, PropertyCache.labels.length);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(-5);
      assertNull(GameLoop2.activeLoader);
   }

   // The third row opens the grid of servers; fire picks the one selected and goes back.
   @Test
   @Order(6)
   void serverSelectionGrid() {
      key(-1);
      key(-5);
      assertTrue(GameLoop2.activeController instanceof GridMenuScreen);
      PropertyCache.empty = "";
      key(-5);
      assertEquals(PropertyCache.keys[0], PropertyCache.empty);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   // The second row opens the login form; in it, registration refuses an empty name.
   @Test
   @Order(7)
   void loginFormRefusesAnEmptyName() {
      key(-2);
      key(-5);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
      GameMenuScreen2 form = GameMenuScreen2.getInstance();
      form.onMessage(2002, null);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(-5);
      assertNull(GameLoop2.activeLoader);
   }

   // The login form's menu key offers the link; following it opens the link and ends the game.
   @Test
   @Order(8)
   void linkOpensAndEndsTheGame() {
      key(-7);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(-6);
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }
}
