package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Game c (slot 2): started from its slot as the host starts it (SlotFactory.create(2), the frames,
 * the keys), then the rules its jobs rest on: the per-slot store that holds the first-run flag,
 * the chosen entry and the stored toggles, and the session that lets the game run offline.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameCTest {
   static final int WIDTH = 240;
   static final int HEIGHT = 320;
   static int[] pixels = new int[WIDTH * HEIGHT];
   static Painter2 painter;

   @BeforeAll
   static void storage() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("gamec").toFile().getPath());
      ResourceRegistry.resourceLoader = new ResourceLoader2(new File("src/main/resources"));
      DeviceScope.width = WIDTH;
      DeviceScope.height = HEIGHT;
      AppContext.instance = new AppContext(WIDTH, HEIGHT);
      painter = new ImageData(WIDTH, HEIGHT, pixels, null, true).getLazyView();
   }

   /** One frame of the host: a tick of every running slot, then the current slot's paint. */
   static void frame() {
      SlotTable2.reactivate();
      SlotTable2.flushAll();
      painter.setSize(WIDTH, HEIGHT);
      SlotTable2.getCurrent().attach(painter);
   }

   static int selectedRow(Object screen) throws Exception {
      Field field = Input.class.getDeclaredField("selectedIndex");
      field.setAccessible(true);
      return field.getInt(screen);
   }

   /**
    * Slot 2 boots game c to its first-run choice and then its title menu, which paints and moves
    * its selection on the keys.
    */
   @Test
   @Order(1)
   void slotTwoStartsGameCAtItsFirstRunChoiceAndTitleMenu() throws Exception {
      assertTrue(SlotFactory.create(2) instanceof GameHost);
      // The host's default scale (2): below it the fonts have only their bitmap data.
      SlotTable2.configure(2, false, 0);
      SlotTable2.activate(2);
      Task2 task = SlotTable2.getCurrent();
      assertTrue(task instanceof GameHost);
      assertTrue(task.isReady());
      assertNotNull(task.getCurrent());
      for (int i = 0; i < 100 && !(GameLoop.inputHandler instanceof MenuScreen4); ++i) {
         frame();
      }
      // First run (empty store): the platform choice; fire takes the row and the title menu follows.
      assertTrue(GameLoop.inputHandler instanceof MenuScreen4);
      task.setIndex(-5);
      frame();
      task.release(-5);
      frame();
      assertTrue(GameLoop.inputHandler instanceof Input);
      java.util.Arrays.fill(pixels, 0x123456);
      frame();
      assertTrue(pixels[WIDTH + 1] != 0x123456);
      Object menu = GameLoop.inputHandler;
      int row = selectedRow(menu);
      task.setIndex(-2);
      frame();
      task.release(-2);
      frame();
      assertTrue(selectedRow(menu) != row);
      for (int key = -1; key >= -8; --key) {
         if (key != -5 && key != -6 && key != -7) {
            task.setIndex(key);
            frame();
            task.release(key);
            frame();
         }
      }
      task.appendChar('a');
      frame();
      assertTrue(GameLoop.inputHandler instanceof Input);
   }

   /** The login form refuses an empty name with an alert and sends no account request. */
   @Test
   @Order(2)
   void loginFormRefusesAnEmptyName() {
      if (GameLoop.instance == null) {
         SlotTable2.configure(2, false, 0);
         SlotTable2.activate(2);
         frame();
      }
      GameScreen9 login = new GameScreen9();
      login.show();
      frame();
      assertTrue(GameLoop.inputHandler == login);
      AccountClient.getInstance().reset();
      login.handleMessage(2002, null);
      assertTrue(GameLoop.currentScreen instanceof MessageBox);
      assertNull(AccountClient.getInstance().login);
      GameLoop.disposeScreens();
   }

   /** An absent key reads -1 (the title menu then takes the first entry); a stored byte reads back. */
   @Test
   void storeReadsBackWhatTheScreensStore() {
      FileStore3.baseDirectory = "c-store";
      assertEquals(-1, FileStore3.readFirstByte("k1"));
      assertNull(FileStore3.readString("k2"));
      FileStore3.putByte("k1", 3);
      FileStore3.putString("k2", "#7");
      assertEquals(3, FileStore3.readFirstByte("k1"));
      assertEquals("#7", FileStore3.readString("k2"));
   }

   /** Each slot's host sets its own folder: what one slot stores, another does not see. */
   @Test
   void slotsKeepSeparateStores() {
      FileStore3.baseDirectory = "c-slot-a";
      FileStore3.putByte("k", 1);
      FileStore3.baseDirectory = "c-slot-b";
      assertEquals(-1, FileStore3.readFirstByte("k"));
      FileStore3.baseDirectory = "c-slot-a";
      assertEquals(1, FileStore3.readFirstByte("k"));
   }

   /** With no connection (none made, or a failed connect) a packet is dropped and play goes on. */
   @Test
   void sessionDropsPacketsWhileOffline() throws Exception {
      Session4 session = Session4.getInstance();
      session.save();
      assertFalse(session.isConnected());
      Packet2 packet = new Packet2((byte) 1);
      packet.getOutput().writeInt(5);
      session.send(packet);
      session.flush();
      ByteArrayOutputStream wire = new ByteArrayOutputStream();
      session.open(new DataOutputStream(wire));
      session.send(packet);
      session.flush();
      assertEquals(1 + 2 + 4, wire.size());
      session.save();
      assertFalse(session.isConnected());
   }
}
