package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
   static int[] pixels;

   @BeforeAll
   static void start() throws Exception {
      File root = Files.createTempDirectory("gameb").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, root.getPath());
      DeviceScope.width = WIDTH;
      DeviceScope.height = HEIGHT;
      pixels = new int[WIDTH * HEIGHT];
      painter = new ImageData(WIDTH, HEIGHT, pixels, null, true).getLazyView();
      SlotTable2.configure(ConfigSync.intValues[8], false, 0);
      SlotTable2.activate(1);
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
      java.util.Arrays.fill(pixels, 0xffffff);
      frame();
      assertTrue(GameLoop2.activeController instanceof GameScreen10);
      // The frame painted the screen: its backdrop is cleared to black.
      assertEquals(0, pixels[WIDTH + 1] & 0xffffff);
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

   /** Moves down the main menu until the row whose widget sends id has the focus. */
   static void select(int id) {
      for (int i = 0; i < 8; ++i) {
         Widget3 focused = GameLoop2.activeController.tertiaryHandle;
         if (focused != null && focused.eventId == id) {
            return;
         }
         key(-2);
      }
      throw new AssertionError("no row sends " + id);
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
      select(1000);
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
      select(20100);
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
      select(1002);
      key(-5);
      assertTrue(GameLoop2.activeController instanceof GridMenuScreen);
      PropertyCache.empty = "";
      key(-5);
      assertEquals(PropertyCache.keys[0], PropertyCache.empty);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
   }

   // The main menu's right soft key ends the game (the host closes its window on the request).
   @Test
   @Order(7)
   void exitFromTheMainMenu() {
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
      key(-7);
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   // The second row opens the login form; in it, registration refuses an empty name.
   @Test
   @Order(8)
   void loginFormRefusesAnEmptyName() {
      select(1001);
      key(-5);
      assertTrue(GameLoop2.activeController instanceof GameMenuScreen2);
      GameMenuScreen2 form = GameMenuScreen2.getInstance();
      form.onMessage(2002, null);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(-5);
      assertNull(GameLoop2.activeLoader);
   }

   // Password recovery from the login form (2004): the prompt takes the name typed on the keys,
   // and confirming it (20041) closes the prompt and asks whether to send the name.
   @Test
   void recoveryPromptTakesTheTypedName() {
      GameMenuScreen2 form = GameMenuScreen2.getInstance();
      form.onMessage(2004, null);
      assertSame(GameLoop2.inputDialog, GameLoop2.activeLoader);
      key('a');
      key('n');
      key('n');
      assertEquals("ann", GameLoop2.inputDialog.layout.getContent());
      form.onMessage(20041, null);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      GameLoop2.closeDialog();
   }

   // The login form's menu key offers the link; following it opens the link and ends the game.
   @Test
   @Order(9)
   void linkOpensAndEndsTheGame() {
      key(-7);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      key(-6);
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   // A settings form is a native form on the game's scope: the slot paints it and hands it the
   // keys; its first soft key saves the values, which the start reads back, and leaves the form.
   @Test
   @Order(10)
   void settingsFormSavesItsRecord() {
      SettingsScreen3.columns = 7;
      new SettingsScreen3();
      assertTrue(task.getCurrent() instanceof ItemList3);
      frame();
      key(-6);
      assertTrue(task.getCurrent() instanceof ScreenScaler2);
      SettingsScreen3.columns = 0;
      SettingsScreen3.loadSettings();
      assertEquals(7, SettingsScreen3.columns);
   }

   // A server's time left: none for a lifetime of 0, counted down to the second otherwise, and
   // a server past its lifetime is expired.
   @Test
   void serverLifetimeRule() {
      long[] saved = PropertyCache.lifetimes;
      long now = System.currentTimeMillis() / 1000L;
      PropertyCache.lifetimes = new long[] {0L, now + 5400L, now - 5L};
      try {
         assertEquals(-1L, PropertyCache.remainingSeconds(0));
         assertFalse(PropertyCache.isExpired(0));
         assertEquals("", PropertyCache.describeTtl(0));
         assertTrue(PropertyCache.remainingSeconds(1) > 5000L);
         assertEquals("1" + EncodedStringTable2.hourSuffix, PropertyCache.describeTtl(1));
         assertTrue(PropertyCache.isExpired(2));
      } finally {
         PropertyCache.lifetimes = saved;
      }
   }

   // The login form stores its settings as ints; a key never written reads as -1.
   @Test
   void storedIntsReadBack() {
      FileStore4.putInt("lowGraphic", 70000);
      assertEquals(70000, FileStore4.getInt("lowGraphic"));
      assertEquals(-1, FileStore4.getInt("never"));
   }

   // Boxes wrap their text at spaces, no line wider than the box.
   @Test
   void textWrapsAtSpacesWithinTheWidth() {
      ConstantTable font = ConstantTable.normalFont;
      String[] lines = font.wrap("ab cd ef", font.measure("ab cd"));
      assertEquals(2, lines.length);
      assertEquals("ab cd", lines[0]);
      assertEquals("ef", lines[1]);
   }

   /** Waits up to two seconds for what the connection's threads bring. */
   static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000 && !condition.getAsBoolean(); ++i) {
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

   @Test
   void fromSignInToTheWorld() throws Exception {
      GameBServer server = standIn();
      ClientGate gate = ClientGate.getInstance();
      try {
         GameMenuScreen.login = "ann";
         GameMenuScreen.password = "secret";
         gate.start();
         assertTrue(waitFor(() -> gate.loggedIn));
         // no character yet: the select hands over to the creation
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
         // the creation draws the look it offers (the server's look sets), then its two choice boxes
         java.lang.reflect.Field bar = LevelScene.class.getDeclaredField("topBar");
         bar.setAccessible(true);
         Widget3 top = (Widget3) bar.get(GameLoop2.activeController);
         frame();
         assertEquals(0xd4d4d4, pixels[(top.posY - 1) * WIDTH + top.posX - 1] & 0xffffff);
         gate.sendTriple("hero", 1, 2);
         assertTrue(waitFor(() -> gate.characters.length == 1));
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
         assertEquals("hero", MapScreen.getInstance().labels[0]);
         frame();
         MapScreen.getInstance().onMessage(1000, null);
         assertTrue(waitFor(() -> gate.inWorld));
         // the player, three others and two enemies
         assertTrue(waitFor(() -> Registry2.owners.size() == 6));
         assertEquals("hero", BlockRenderer2.getInstance().name);
         ConnectionRegistry.getDispatcher().submit("hello", "all");
         assertTrue(waitFor(() -> NavigationHistory.getInstance().findEntry("all") != null));
         PacketSender5.getInstance().sendCount2(77);
         assertTrue(waitFor(() -> FileStore4.readBytes("77") != null));
         gate.recover("ann");
         assertTrue(waitFor(() -> NavigationHistory.getInstance().findEntry("system") != null));
         // leaving from the character select ends the connection and goes back to the main menu
         MapScreen.getInstance().onMessage(1001, null);
         assertTrue(waitFor(() -> !Connection.getInstance().isConnected()));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
         // the main menu's play row signs in with its own account (no character yet: the creation)
         ((GameMenuScreen) GameLoop2.activeController).onMessage(1000, null);
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   /** The world map opens, switches to the overview and back, and a chosen place opens its box. */
   @Test
   void worldMapOpensThePlaceBoxOnASecondTap() {
      GameScreen11 map = GameScreen11.getInstance();
      map.attach();
      frame();
      assertSame(map, GameLoop2.activeController);
      // the toggle shows the overview, then the location map again; both draw
      map.onMessage(1001, null);
      frame();
      map.onMessage(1001, null);
      frame();
      LocationMenu.getInstance().selectLocation(2);
      assertTrue(GameLoop2.activeLoader instanceof TextPanel);
      GameLoop2.closeDialog();
      new GameMenuScreen().attach();
   }

   /** Travel to a place of the world map (GameScreen11's confirm starts CleanupTask on a thread). */
   @Test
   void travelAsksForTheWorldOfThePlace() throws Exception {
      GameBServer server = standIn();
      ClientGate gate = ClientGate.getInstance();
      try {
         GameMenuScreen.login = "cy";
         GameMenuScreen.password = "pw";
         gate.start();
         assertTrue(waitFor(() -> gate.loggedIn));
         gate.sendTriple("walker", 0, 0);
         assertTrue(waitFor(() -> gate.characters.length == 1));
         assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
         frame();
         MapScreen.getInstance().onMessage(1000, null);
         assertTrue(waitFor(() -> gate.inWorld));
         Thread travel = new Thread(new CleanupTask(3));
         travel.start();
         travel.join(5000);
         assertTrue(waitFor(() -> WorldMap.currentIndex == 3));
         assertEquals("walker", BlockRenderer2.getInstance().name);
         assertFalse(Connection.nextByte().flipMode);
         assertTrue(waitFor(() -> Registry2.owners.size() == 6));
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   @Test
   void wrongPasswordIsRefused() throws Exception {
      GameBServer server = standIn();
      ClientGate gate = ClientGate.getInstance();
      try {
         GameMenuScreen.login = "bob";
         GameMenuScreen.password = "right";
         gate.start();
         assertTrue(waitFor(() -> gate.loggedIn));
         Connection.getInstance().disconnect();
         GameMenuScreen.password = "wrong";
         gate.start();
         assertTrue(waitFor(() -> GameLoop2.status != null));
         assertFalse(gate.loggedIn);
         assertTrue(waitFor(() -> !Connection.getInstance().isConnected()));
      } finally {
         GameLoop2.setStatus(null);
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
            assertTrue(waitFor(() -> gate.characters.length == 1 && "kay".equals(gate.characters[0])));
         }
         assertTrue(waitFor(() -> GameLoop2.activeController instanceof GameMenuScreen));
      } finally {
         Connection.getInstance().disconnect();
      }
   }

   /** Signs in on the stand-in, creates a character, chooses it and waits for the world's screen. */
   static void enterWorld(String name) throws Exception {
      ClientGate gate = ClientGate.getInstance();
      GameMenuScreen.login = name;
      GameMenuScreen.password = "pw";
      gate.start();
      assertTrue(waitFor(() -> gate.loggedIn));
      // a new account has no character: the select hands over to the creation
      assertTrue(waitFor(() -> GameLoop2.activeController instanceof LevelScene));
      gate.sendTriple(name, 0, 0);
      assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
      // the screens are attached on the connection's thread: let a late one settle first
      Thread.sleep(300L);
      assertTrue(waitFor(() -> GameLoop2.activeController == MapScreen.getInstance()));
      frame();
      MapScreen.getInstance().onMessage(1000, null);
      assertTrue(waitFor(() -> GameLoop2.activeController instanceof UpdateTask));
      for (int i = 0; i < 8; ++i) {
         frame();
      }
   }

   /** The number of lines a chat channel holds (0: no such channel yet). */
   static int linesOf(String channel) {
      TextPanel3 panel = NavigationHistory.getInstance().findEntry(channel);
      return panel == null ? 0 : panel.lines.size();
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
         key(-4);
         for (int i = 0; i < 10; ++i) {
            frame();
         }
         assertTrue(waitFor(() -> player.baseX == x + 16 && !player.walking));
         frame();
         assertEquals(left + 16, Registry2.centerX);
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
         assertTrue(waitFor(() -> Registry2.enemies.size() == 2));
         BlockRenderer2 enemy = ClientGate.findEntity(200);
         assertNotNull(enemy);
         assertEquals(1, enemy.level);
         TimedEvent2 mark = (TimedEvent2) Registry2.enemies.elementAt(1);
         assertEquals(6, mark.level);
         assertEquals(ClientGate.findEntity(201).baseX, mark.x);
         frame();
         key(-6);
         assertSame(GameScreen11.getInstance(), GameLoop2.activeController);
         frame();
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
         key(-6);
         assertSame(GameScreen11.getInstance(), GameLoop2.activeController);
         GameScreen11.getInstance().onMessage(1000, null);
         GameScreen11.getInstance().tertiaryHandle.update();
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
         key(-7);
         assertTrue(waitFor(() -> !Connection.getInstance().isConnected()));
         assertTrue(GameLoop2.activeController instanceof GameMenuScreen);
         assertEquals(0, Registry2.owners.size());
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The form of seven fields sends its record, and the server's answer comes back.
   @Test
   void aFormSendsItsRecordAndIsAnswered() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("writer");
         int before = linesOf("system");
         ScrollableMenu form = new ScrollableMenu();
         form.attach();
         frame();
         form.onMessage(1, null);
         assertTrue(waitFor(() -> linesOf("system") > before));
      } finally {
         GameLoop2.setStatus(null);
         Connection.getInstance().disconnect();
         server.close();
      }
   }

   // The player's chat line goes out and comes back from the server, shown in a bubble over the
   // player.
   @Test
   void chatShowsInABubbleOverTheSpeaker() throws Exception {
      GameBServer server = standIn();
      try {
         enterWorld("talker");
         BlockRenderer2 player = BlockRenderer2.getInstance();
         player.target = null;
         ConnectionRegistry.getDispatcher().submit("hello", "all");
         assertTrue(waitFor(() -> player.target != null));
         assertTrue(Drawable2.stateStopped.contains(player.target));
         frame();
      } finally {
         Connection.getInstance().disconnect();
         server.close();
      }
   }
}
