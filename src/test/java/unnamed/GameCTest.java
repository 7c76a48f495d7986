package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import unnamed.stubs.GameCServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Game c (slot 2): started from its slot as the host starts it (SlotFactory.create(2), the frames,
 * the keys), then the rules its jobs rest on: the per-slot store that holds the first-run flag,
 * the chosen entry and the stored toggles, and the session that lets the game run offline.
 * Online, against the stand-in server (GameCServer, in-process on a free port): connect and sign
 * in from the title menu, a wrong password refused, an account request, the character slots and a
 * created character, the board, the profile form, chat; then the rules of the session's messages
 * (one in parts, an unknown type, a lost connection).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameCTest {
   static final int WIDTH = 240;
   static final int HEIGHT = 320;
   static int[] pixels = new int[WIDTH * HEIGHT];
   static Painter2 painter;
   static GameCServer server;

   @BeforeAll
   static void storage() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("gamec").toFile().getPath());
      ResourceRegistry.resourceLoader = new ResourceLoader2(new File("src/main/resources"));
      DeviceScope.width = WIDTH;
      DeviceScope.height = HEIGHT;
      AppContext.instance = new AppContext(WIDTH, HEIGHT);
      painter = new ImageData(WIDTH, HEIGHT, pixels, null, true).getLazyView();
      server = new GameCServer(0);
      server.start();
   }

   @AfterAll
   static void stopServer() throws Exception {
      Session4.getInstance().save();
      server.close();
      System.clearProperty("game.c.port");
   }

   static void waitFor(BooleanSupplier condition) throws Exception {
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
         Thread.sleep(10L);
      }
      assertTrue(condition.getAsBoolean());
   }

   static void started() {
      if (GameLoop.instance == null) {
         SlotTable2.configure(2, false, 0);
         SlotTable2.activate(2);
         frame();
      }
   }

   /** Signs in as the title menu does (SessionLauncher.launch) and waits for the slots. */
   static void signIn(String name, String password) throws Exception {
      System.setProperty("game.c.port", String.valueOf(server.getPort()));
      SessionLauncher launcher = SessionLauncher.getInstance();
      launcher.slots[0] = "?";
      launcher.launch(name, password, "m");
      waitFor(() -> launcher.slots[0] != "?" && GameLoop.currentScreen == null);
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

   /** The title menu opens the login form, which refuses an empty name with an alert and sends no account request. */
   @Test
   @Order(2)
   void loginFormRefusesAnEmptyName() {
      if (GameLoop.instance == null) {
         SlotTable2.configure(2, false, 0);
         SlotTable2.activate(2);
         frame();
      }
      // the title menu's account row opens the login form
      new Input().handleMessage(1001, null);
      frame();
      assertTrue(GameLoop.inputHandler instanceof GameScreen9);
      GameScreen9 login = (GameScreen9) GameLoop.inputHandler;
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

   /**
    * The title menu's connect row connects to the configured address and signs in: the key
    * exchange, the sign-in (the first one of a name makes its account) and the character slots.
    */
   @Test
   @Order(3)
   void titleMenuConnectsAndSignsIn() throws Exception {
      started();
      System.setProperty("game.c.port", String.valueOf(server.getPort()));
      SessionLauncher launcher = SessionLauncher.getInstance();
      launcher.slots[0] = "?";
      new Input().handleMessage(1000, null);
      waitFor(() -> launcher.slots[0] != "?" && GameLoop.currentScreen == null);
      assertTrue(Session4.getInstance().keyed);
      assertTrue(Session4.getInstance().isConnected());
      assertNotNull(Session4.getWatchdog(Session4.getInstance()));
      assertNull(launcher.slots[0]);
   }

   /** A wrong password is refused: an alert, and the session is closed. */
   @Test
   @Order(4)
   void wrongPasswordIsRefused() throws Exception {
      started();
      signIn("ann", "secret");
      Session4.getInstance().save();
      SessionLauncher launcher = SessionLauncher.getInstance();
      launcher.lastNotice = null;
      // signed in again from the login form (its fire key, 2000), with a wrong password
      GameScreen9 form = new GameScreen9();
      for (String[] field : new String[][] {{"nameField", "ann"}, {"inputField", "guess"}}) {
         Field f = GameScreen9.class.getDeclaredField(field[0]);
         f.setAccessible(true);
         ((TextField) f.get(form)).setText(field[1]);
      }
      form.handleMessage(2000, null);
      waitFor(() -> launcher.lastNotice != null && GameLoop.currentScreen instanceof MessageBox);
      assertFalse(Session4.getInstance().isConnected());
      GameLoop.disposeScreens();
   }

   /** The login form's account request goes to the server, whose answer closes the wait box. */
   @Test
   @Order(5)
   void accountFormRegistersThroughTheSession() throws Exception {
      started();
      signIn("bob", "pw");
      GameScreen9 form = new GameScreen9();
      for (String[] field : new String[][] {{"nameField", "carol"}, {"inputField", "pw2"}, {"confirmField", "pw2"}}) {
         Field f = GameScreen9.class.getDeclaredField(field[0]);
         f.setAccessible(true);
         ((TextField) f.get(form)).setText(field[1]);
      }
      SessionLauncher launcher = SessionLauncher.getInstance();
      launcher.lastNotice = null;
      form.handleMessage(4000, null);
      waitFor(() -> launcher.lastNotice != null);
      assertEquals("account made", launcher.lastNotice);
      assertEquals("carol", AccountClient.getInstance().login);
      GameLoop.disposeScreens();
   }

   /**
    * With no character the slots screen opens the creation screen; a character created there comes
    * back in its slot, and picking it there brings the board with the player and three units, which
    * is painted and where the player moves; then the profile form is asked for and sent, and a chat line said on the board comes
    * back from the server.
    */
   @Test
   @Order(6)
   void createPickPlayProfileAndChat() throws Exception {
      started();
      signIn("dan", "pw");
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8);
      java.util.Arrays.fill(pixels, 0);
      frame();
      assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p != 0));
      GameScreen8 creation = (GameScreen8) GameLoop.inputHandler;
      Field player = GameScreen8.class.getDeclaredField("player");
      player.setAccessible(true);
      ((TextField) player.get(creation)).setText("hero");
      SessionLauncher launcher = SessionLauncher.getInstance();
      // the packet goes out as it is sent (no flush here: the connect task's stream is buffered)
      creation.handleMessage(8000, null);
      waitFor(() -> "hero".equals(launcher.slots[0]) && GameLoop.inputHandler instanceof MainMenu2);
      frame();
      MainMenu2 slots = (MainMenu2) GameLoop.inputHandler;
      slots.selectedIndex = 0;
      slots.handleMessage(1000, null);
      Session4.getInstance().flush();
      waitFor(() -> GameLoop.inputHandler instanceof ListPanel2);
      assertEquals(4, Board.units.size());
      assertEquals("hero", Unit2.getInstance().name);
      launcher.lastNotice = null;
      ((ListPanel2) GameLoop.inputHandler).handleMessage(1, null);
      Session4.getInstance().flush();
      waitFor(() -> "profile saved".equals(launcher.lastNotice));
      assertFalse(GameLoop.paused);
      // the sent form gives the board back
      assertTrue(GameLoop.inputHandler instanceof Board);
      GameLoop.disposeScreens();
      java.util.Arrays.fill(pixels, 0);
      frame();
      assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> (p & 0xffffff) == 0xffff00));
      // the right key moves the player one cell, as the server answers
      int x = Unit2.getInstance().posX;
      Task2 task = SlotTable2.getCurrent();
      task.setIndex(-4);
      frame();
      task.release(-4);
      frame();
      waitFor(() -> Unit2.getInstance().posX == x + 1);
      // a typed character opens the soft bar's entry field, the left soft key sends it, the right one closes it
      int before = MenuState2.getInstance().items.size();
      task.appendChar('h');
      java.util.Arrays.fill(pixels, 0);
      frame();
      // the line being typed shows in its field along the top of the board
      assertTrue(java.util.Arrays.stream(pixels, 0, WIDTH * UpdateHandler.getInstance().display.height).anyMatch(p -> (p & 0xffffff) != 0));
      for (int key : new int[] {-6, -7}) {
         task.setIndex(key);
         frame();
         task.release(key);
         frame();
      }
      waitFor(() -> MenuState2.getInstance().items.size() > before);
      assertFalse(Board.getInstance().wrapEnabled);
      GameLoop.disposeScreens();
   }

   /**
    * On the board, fire acts on the nearest unit: the server's hit sends a shot (Projectile6) that
    * lands on the unit, which loses the amount and shows the hit; the left soft key opens the world
    * map and back; the right soft key leaves for the character slots.
    */
   @Test
   @Order(7)
   void actSeeTheHitOpenTheMapAndLeaveForTheMenu() throws Exception {
      started();
      signIn("eve", "pw");
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8);
      GameScreen8 creation = (GameScreen8) GameLoop.inputHandler;
      Field player = GameScreen8.class.getDeclaredField("player");
      player.setAccessible(true);
      ((TextField) player.get(creation)).setText("ace");
      creation.handleMessage(8000, null);
      Session4.getInstance().flush();
      waitFor(() -> GameLoop.inputHandler instanceof MainMenu2);
      MainMenu2 slots = (MainMenu2) GameLoop.inputHandler;
      slots.selectedIndex = 0;
      slots.handleMessage(1000, null);
      Session4.getInstance().flush();
      waitFor(() -> GameLoop.inputHandler instanceof ListPanel2);
      GameLoop.paused = false;
      GameLoop.disposeScreens();
      Board.getInstance().show();
      Unit2 target = (Unit2) Board.units.elementAt(1);
      Task2 task = SlotTable2.getCurrent();
      task.setIndex(-5);
      frame();
      task.release(-5);
      waitFor(() -> {
         frame();
         return target.hitPoints == -3;
      });
      java.util.Arrays.fill(pixels, 0);
      frame();
      assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> (p & 0xffffff) == 0xffffff));
      assertEquals(0, Entity.rootList.size());
      // the left soft key opens the world map, which paints; its back key shows the board again
      task.setIndex(-6);
      frame();
      task.release(-6);
      assertTrue(GameLoop.inputHandler instanceof GameScene2);
      java.util.Arrays.fill(pixels, 0);
      frame();
      assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> p != 0));
      task.setIndex(-7);
      frame();
      task.release(-7);
      assertTrue(GameLoop.inputHandler instanceof Board);
      task.setIndex(-7);
      frame();
      task.release(-7);
      assertTrue(GameLoop.inputHandler instanceof MainMenu2);
   }

   /**
    * A sprite the game lacks is asked for (SpriteCache.needsLoad) and arrives from the server,
    * decoded for drawing.
    */
   @Test
   @Order(8)
   void missingSpriteIsDownloadedAndCached() throws Exception {
      started();
      signIn("fay", "pw");
      int id = 4000;
      assertFalse(SpriteCache.needsLoad(id));
      Session4.getInstance().flush();
      waitFor(() -> SpriteCache.needsLoad(id));
      GameLoop.disposeScreens();
   }

   /** A server of the test's own that sends the key, then the given bytes as given. */
   static ServerSocket rawServer(byte[][] parts) throws Exception {
      ServerSocket raw = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      Thread t = new Thread(() -> {
         try (Socket s = raw.accept()) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            DataInputStream in = new DataInputStream(s.getInputStream());
            in.readByte();
            in.readFully(new byte[in.readUnsignedShort()]);
            out.write(new byte[] {-27, 0, 1, 0});
            for (byte[] part : parts) {
               out.write(part);
               out.flush();
               Thread.sleep(100L);
            }
            Thread.sleep(300L);
         } catch (Exception ignored) {
         }
      });
      t.setDaemon(true);
      t.start();
      return raw;
   }

   static byte[] notice(int type, String text) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeUTF(text);
      ByteArrayOutputStream message = new ByteArrayOutputStream();
      DataOutputStream m = new DataOutputStream(message);
      m.writeByte(type);
      m.writeShort(bytes.size());
      m.write(bytes.toByteArray());
      return message.toByteArray();
   }

   /** A message that arrives in parts is read whole. */
   @Test
   @Order(9)
   void messageInPartsIsReadWhole() throws Exception {
      started();
      byte[] whole = notice(SessionLauncher.NOTICE, "in parts");
      ServerSocket raw = rawServer(new byte[][] {java.util.Arrays.copyOf(whole, 2), java.util.Arrays.copyOfRange(whole, 2, 6), java.util.Arrays.copyOfRange(whole, 6, whole.length)});
      System.setProperty("game.c.port", String.valueOf(raw.getLocalPort()));
      SessionLauncher launcher = SessionLauncher.getInstance();
      launcher.lastNotice = null;
      launcher.launch("x", "y", "m");
      waitFor(() -> "in parts".equals(launcher.lastNotice));
      Session4.getInstance().save();
      raw.close();
      GameLoop.disposeScreens();
   }

   /** A message of an unknown type is passed over; the next one is handled. */
   @Test
   @Order(10)
   void unknownMessageTypeIsPassedOver() throws Exception {
      started();
      ServerSocket raw = rawServer(new byte[][] {notice(99, "?"), notice(SessionLauncher.NOTICE, "after")});
      System.setProperty("game.c.port", String.valueOf(raw.getLocalPort()));
      SessionLauncher launcher = SessionLauncher.getInstance();
      launcher.lastNotice = null;
      launcher.launch("x", "y", "m");
      waitFor(() -> "after".equals(launcher.lastNotice));
      assertEquals(99, launcher.unknownType);
      Session4.getInstance().save();
      raw.close();
      GameLoop.disposeScreens();
   }

   /** A connection lost during play returns the game to its title menu with a notice. */
   @Test
   @Order(11)
   void lostConnectionReturnsToTheTitleMenu() throws Exception {
      started();
      signIn("eve", "pw");
      Board.getInstance().show();
      Thread.sleep(600L);
      server.dropClients();
      waitFor(() -> GameLoop.inputHandler instanceof Input && GameLoop.currentScreen instanceof MessageBox);
      assertFalse(Session4.getInstance().isConnected());
      GameLoop.disposeScreens();
   }

   /**
    * A host text box (Choice) shown while game c runs takes the slot's typed characters and keys
    * (the caret moves, a character goes in where it stands), paints, and hands its left soft key
    * to its listener as its first command.
    */
   @Test
   @Order(12)
   void hostTextBoxEditsAtTheCaretAndFiresItsCommand() {
      started();
      Choice box = new Choice("title", "", 8, 0);
      Descriptor4 ok = new Descriptor4("ok", 4, 1);
      Descriptor4[] fired = new Descriptor4[1];
      box.addChild(ok);
      box.addChild((Listener) (command, source) -> fired[0] = command);
      ScopeRegistry.forOwner(Launcher2.instance).attach(box);
      Task2 slot = SlotTable2.getCurrent();
      slot.appendChar('a');
      slot.appendChar('b');
      slot.setIndex(-3);
      slot.appendChar('c');
      assertEquals("acb", box.getText());
      frame();
      slot.setIndex(-6);
      assertEquals(ok, fired[0]);
      // a login field's own edit box (a tap on the field): its OK puts the text in the field
      TextField field = new TextField();
      field.commit();
      slot.appendChar('z');
      frame();
      slot.setIndex(-6);
      assertEquals("z", field.getText());
      ScopeRegistry.forOwner(Launcher2.instance).attach(ScaledDisplay.instance);
   }
}
