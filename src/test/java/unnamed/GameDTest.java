package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.stubs.GameDServer;

/**
 * Game d (slot 3): started from its slot as the host starts it (SlotFactory.create(3), the
 * frames, the keys), then the rules its screens rest on: stored settings, the canvas's pointer
 * routing and the scaled drawing; then online against the stand-in server (GameDServer) through
 * the game's own screens and sends, and the rules of its messages.
 */
class GameDTest {
   private String oldRoot;
   private File root;

   @BeforeEach
   void useTemporaryDataFolder() throws Exception {
      this.oldRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      this.root = Files.createTempDirectory("gamed").toFile();
      System.setProperty(AppDataLocator.ROOT_SETTING, this.root.getPath());
      ByteStore.baseDir = "slot3";
      // A client type is stored (not the first run), so the main menu comes after the splash.
      ByteStore.setCapacity(0);
   }

   private GameDServer server;
   private Task2 task;
   private Painter2 painter;
   private int[] pixels;

   @AfterEach
   void stopServer() throws Exception {
      if (this.server != null) {
         this.server.close();
      }
      System.clearProperty("game.d.port");
      Channel.getInstance().reset();
   }

   @AfterEach
   void restoreDataFolder() {
      if (this.oldRoot == null) {
         System.clearProperty(AppDataLocator.ROOT_SETTING);
      } else {
         System.setProperty(AppDataLocator.ROOT_SETTING, this.oldRoot);
      }
   }

   // The menu toggles, saved credentials and window settings go through ByteStore.
   @Test
   void byteStoreKeepsValuesUnderTheSlotFolder() {
      ByteStore.writeString("last", "abc");
      ByteStore.writeBytes("window", new byte[] {1, 2, 3});

      assertEquals("abc", ByteStore.readString("last"));
      assertArrayEquals(new byte[] {1, 2, 3}, ByteStore.readBytes("window"));
      assertEquals(true, new File(new File(this.root, "slot3"), "window").isFile());
   }

   @Test
   void byteStoreGivesNullForAKeyNeverWritten() {
      assertNull(ByteStore.readBytes("never"));
      assertNull(ByteStore.readString("never"));
   }

   // The canvas divides screen pixels by its unit and hands press, drag, release and keys to the
   // engine under the engine's names.
   @Test
   void unitScalerRoutesPointerAndKeysToTheEngineInUnits() {
      final List<String> calls = new ArrayList<>();
      UnitScaler scaler = new UnitScaler();
      scaler.setUnit(2);
      scaler.setDelegate(new Canvas() {
         protected void drawDot(int key) { calls.add("key " + key); }
         protected void fillRow(int key) { calls.add("repeat " + key); }
         protected void drawLine(int x, int y) { calls.add("press " + x + "," + y); }
         protected void moveTo(int x, int y) { calls.add("drag " + x + "," + y); }
         protected void fillRect(int x, int y) { calls.add("release " + x + "," + y); }
         protected void drawSprite(Painter2 painter) { calls.add("paint"); }
      });

      scaler.onResized(40, 20);
      scaler.onMoved(42, 22);
      scaler.onBoundsChanged(44, 24);
      scaler.onStateChanged(-5);
      scaler.onMovedAxis(-5);

      assertEquals(List.of("press 20,10", "drag 21,11", "release 22,12", "key -5", "repeat -5"), calls);
      assertEquals(2, ScaledCanvas.scale);
   }

   @Test
   void unitScalerNeverUsesAUnitBelowOne() {
      UnitScaler scaler = new UnitScaler();
      scaler.setUnit(0);
      assertEquals(1, ScaledCanvas.scale);
      assertEquals(1, ImageData.unit);
   }

   // Game d draws in logical units; ScaledCanvas multiplies them by the scale onto the painter.
   @Test
   void scaledCanvasFillsTheScaledArea() {
      ImageData image = ImageData.createFilled(8, 8);
      ScaledCanvas.scale = 2;
      ScaledCanvas canvas = new ScaledCanvas(new Painter2(new RasterRenderer(image), 8, 8));

      canvas.setColor(0x123456);
      canvas.fillRect(1, 1, 2, 1);

      int[] pixels = image.getPixels();
      assertEquals(0xFF123456, pixels[2 * 8 + 2]);
      assertEquals(0xFF123456, pixels[3 * 8 + 5]);
      assertEquals(-1, pixels[1 * 8 + 1]);
      assertEquals(-1, pixels[4 * 8 + 2]);
   }

   @Test
   void aServerEntryExpiresOnlyOnceItsLifetimeHasPassed() {
      EntryCache.loadDefaults();
      EntryCache.keys = new String[] {"a", "b", "c"};
      EntryCache.names = new String[] {"a", "b", "c"};
      long now = System.currentTimeMillis();
      EntryCache.stamps = new long[] {now - 10000L, now - 10000L, now};
      EntryCache.lifetimes = new long[] {5000L, 0L, 60000L};
      assertEquals(true, EntryCache.isExpired(0));
      assertEquals(false, EntryCache.isExpired(1));
      assertEquals(false, EntryCache.isExpired(2));
      assertEquals(1, EntryCache.indexOfKey("b"));
      assertEquals(-1, EntryCache.indexOfKey("x"));
      EntryCache.loadDefaults();
   }

   @Test
   void theChannelGoesOnOfflineWhenNoServerAnswers() throws Exception {
      Channel channel = new Channel();
      assertEquals(false, channel.connect());
      java.net.ServerSocket free = new java.net.ServerSocket(0);
      int port = free.getLocalPort();
      free.close();
      System.setProperty("game.d.port", String.valueOf(port));
      try {
         assertEquals(false, channel.connect());
         assertNotNull(Channel.getWatchdog(channel), "the connect task (LoaderTask) ran");
         assertEquals(false, Channel.hasPending(channel));
         PacketBuffer packet = new PacketBuffer((byte) 1);
         packet.getOutput().writeInt(7);
         channel.send(packet);
         assertEquals(false, channel.initialized);
      } finally {
         System.clearProperty("game.d.port");
      }
   }

   // The host's start: slot 3 gives game d's adapter, which draws frames and takes every key.
   @Test
   void slotThreeStartsGameDAndDrawsItsFrames() {
      int[] pixels = this.startSlotThree();
      // The splash (Ticker) counts its frames, then the main menu takes the screen.
      assertTrue(ActionController2.currentGame instanceof MainMenuScreen2);
      // Every key but the right soft key (the menu's exit, below).
      for (int key = -1; key >= -8; --key) {
         if (key == -7) {
            continue;
         }
         this.task.setIndex(key);
         this.frame();
         this.task.release(key);
         this.frame();
      }
      boolean drawn = false;
      for (int p : pixels) {
         drawn |= p != 0x123456;
      }
      assertTrue(drawn, "the frames drew nothing");
   }

   // First run: no client type stored, so the main menu hands over to the client type choice
   // (GameScreen12); fire stores the chosen row and the app asks the host to end, as its code does.
   @Test
   void firstRunAsksForTheClientTypeBeforeTheMenu() {
      ByteStore.setCapacity(-1);
      this.startSlotThree();
      ActionController2.configTable.update();
      assertTrue(ActionController2.currentGame instanceof GameScreen12);
      DeviceScope.exitRequested = false;
      // The touch layout starts with no row chosen; a direction key moves to the first row.
      this.press(-2);
      this.press(-5);
      assertEquals(0, ByteStore.getCapacity());
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   // The main menu's right soft key is its exit command (8885): the app asks the host to end.
   @Test
   void theMenusRightSoftKeyExits() {
      this.startSlotThree();
      ActionController2.configTable.update();
      ActionController2.activeHandler = null;
      DeviceScope.exitRequested = false;
      this.press(-7);
      assertTrue(DeviceScope.exitRequested);
      assertEquals(false, this.task.isReady());
      DeviceScope.exitRequested = false;
   }

   // Online jobs, against the stand-in server, from the main menu as the host runs it.

   @Test
   void loginShowsTheServerListAndAWrongPasswordIsRefused() throws Exception {
      this.startOnline();
      // The login form: the name's last character stays when down moves on to the password.
      MainMenuScreen2.currentText = "";
      MainMenuScreen form = new MainMenuScreen();
      form.update();
      this.task.appendChar('p');
      this.task.appendChar('1');
      this.press(-2);
      this.task.appendChar('w');
      form.handleMessage(2000, null);
      assertEquals("p1", MainMenuScreen2.pendingText);
      this.login("p1", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      assertTrue(ActionController2.loggedIn);
      assertArrayEquals(new String[] {"1", "2"}, EntryCache.names);

      ActionController2.configTable.update();
      this.login("p1", "wrong");
      this.waitFor(() -> ActionController2.activeHandler == ActionController2.renderer);
      assertEquals(false, ActionController2.loggedIn);
      assertTrue(ActionController2.currentGame instanceof MainMenuScreen2);
   }

   @Test
   void registrationMakesTheAccountItsPasswordThenGuards() throws Exception {
      this.startOnline();
      // The registration form's send (MainMenuScreen.launchWith): name, password, the third field.
      PacketSender.getInstance().connect();
      PacketSender.getInstance().sendText("p2", "secret", "x");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      ActionController2.configTable.update();
      this.login("p2", "other");
      this.waitFor(() -> ActionController2.activeHandler == ActionController2.renderer);
      assertEquals(false, ActionController2.loggedIn);
   }

   @Test
   void choosingAServerCreatingAndPickingACharacterEntersTheWorld() throws Exception {
      this.startOnline();
      this.login("p3", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      // The server choice: fire on the first entry asks for that server's characters.
      // The account has no character yet: the character cells go straight on to creation.
      this.press(-5);
      this.waitFor(() -> ActionController2.currentGame instanceof GameScreen);
      assertNull(ScrollingTileMap.getInstance().labels[0]);

      // Character creation: the name field's text goes out with the look (GameScreen's 8000).
      java.lang.reflect.Field cells = GameScreen.class.getDeclaredField("cells");
      cells.setAccessible(true);
      ((ScrollingTextField) cells.get(null)).setText("hero");
      GameScreen.getInstance().handleMessage(8000, null);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView);
      assertEquals(4, Registry.spriteList.size());
      assertEquals(10, AnimatedSprite3.getInstance().baseX);

      // Back to the server's characters: the new one stands in the first cell; picking it enters.
      Channel.getInstance().requestEntry("1", 0);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      assertEquals("hero", ScrollingTileMap.getInstance().labels[0]);
      Registry.spriteList.removeAllElements();
      ScrollingTileMap.getInstance().current = 0;
      this.press(-5);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView && Registry.spriteList.size() == 4);
   }

   // The look tables come at login; the character cells draw from them, and a tile image they
   // lack is asked for (sendLevel) and kept when it comes (TileMap.storeTileData).
   @Test
   void theCharacterCellsDrawFromTheLookTablesAndFetchTheirTiles() throws Exception {
      this.enterWorld("p10");
      assertTrue(WorldView.tiles.length > 28 && WorldView.slotTables.length > 0);
      Channel.getInstance().requestEntry("1", 0);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      ScrollingTileMap.getInstance().render(new ScaledCanvas(this.painter));
      this.waitFor(() -> TileMap.entryCache.get("0") != null && ((TimedEvent) TileMap.entryCache.get("0")).listener != null);
   }

   // The world's figures: the player and the others the server sends (map Sprites, each showing
   // an entry of the frame table that comes with the look tables) are drawn in the frame from the
   // look tables' tiles (here a stored green tile: the stand-in's own is blank).
   @Test
   void theWorldDrawsThePlayerAndTheOthersAsFigures() throws Exception {
      this.startOnline();
      TileMap.entryCache.clear();
      java.awt.image.BufferedImage green = new java.awt.image.BufferedImage(6, 10, java.awt.image.BufferedImage.TYPE_INT_ARGB);
      for (int i = 0; i < 60; ++i) {
         green.setRGB(i % 6, i / 6, 0xFF00FF00);
      }
      java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
      javax.imageio.ImageIO.write(green, "png", png);
      for (int id = 0; id < 4; ++id) {
         ByteStore.writeBytes(String.valueOf(id), png.toByteArray());
      }
      this.login("p11", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      PacketSender.getInstance().sendStringAndBytes("hero", 0, 0);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView && Registry.spriteList.size() == 4);
      assertTrue(Registry.spriteList.elementAt(1) instanceof Sprite);
      assertEquals("0", ((Sprite) Registry.spriteList.elementAt(1)).frame.name);
      ActionController2.activeHandler = null;
      this.frame();
      // The player stands at 10, 110; the first other at 20, 120, drawn facing the other way (to its
      // left). The scale is 2.
      assertEquals(0xFF00FF00, this.pixels[220 * 240 + 20]);
      assertEquals(0xFF00FF00, this.pixels[242 * 240 + 38]);
      assertEquals(0xFF000000, this.pixels[242 * 240 + 42]);
   }

   // The world's widgets (speech bubbles, effects, particles) step and draw with the figures in
   // each frame: a bubble over a figure (as the play screen's talk, 88822, opens it) shows until
   // its time runs out.
   @Test
   void aSpeechBubbleOverAFigureShowsInTheFrameUntilItsTimeRunsOut() throws Exception {
      this.enterWorld("p12");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      ActionController2.activeHandler = null;
      AnimatedSprite3 other = (AnimatedSprite3) Registry.spriteList.elementAt(1);
      other.baseY2 = 120;
      this.frame();
      int[] before = this.pixels.clone();
      TextPopup bubble = TextPopup.create("hi", 2, other);
      this.frame();
      assertTrue(Widget.slotD.contains(bubble));
      assertTrue(!java.util.Arrays.equals(before, this.pixels));
      this.frame();
      assertTrue(!Widget.slotD.contains(bubble));
   }

   @Test
   void movesGoToTheServerAndItsAnswerPlacesThePlayer() throws Exception {
      this.enterWorld("p4");
      ActionController2.activeHandler = null;
      this.task.setIndex(-4);
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      assertEquals(11, player.baseX);
      // The server's MOVE answer sets the place again.
      player.baseX = 0;
      this.task.release(-4);
      this.waitFor(() -> player.baseX == 11);
   }

   // Acting in the world: fire beside a figure picks it and the server answers its menu (88812,
   // 88840, 88841, 88822 on it). The first entry strikes: the hit shows over it, and after the second it
   // falls (state 15: Sprite draws none). The third has a figure give an item, which the bag (the
   // left soft key) uses up.
   @Test
   void aFigurePickedWithFireIsStruckAndGivesAnItemTheBagUses() throws Exception {
      this.enterWorld("p13");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      ActionController2.activeHandler = null;
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      AnimatedSprite3 first = (AnimatedSprite3) Registry.spriteList.elementAt(1);
      AnimatedSprite3 second = (AnimatedSprite3) Registry.spriteList.elementAt(2);
      player.baseX = first.baseX - 4;
      player.baseY2 = first.baseY2;
      for (int strike = 0; strike < 2; ++strike) {
         this.pickAndChoose(0);
         this.waitFor(() -> first.gradientTable != null && Widget.slotD.contains(first.gradientTable));
         first.gradientTable = null;
      }
      this.waitFor(() -> first.state == 15);

      player.baseX = second.baseX + 4;
      this.pickAndChoose(2);
      this.waitFor(() -> player.entries.length > 0 && player.entries[0] != null && player.entries[0].quantity == 1);
      this.press(-6);
      assertTrue(ActionController2.activeView.needsRedraw);
      while (ActionController2.activeView.selectedIndex < 0) {
         this.press(-2);
      }
      this.press(-5);
      this.waitFor(() -> player.entries[0] == null);
   }

   @Test
   void theServersDialogIsAnsweredWithItsValue() throws Exception {
      this.enterWorld("p5");
      // Entering the world brings a dialog; its one button sends the value back (command 8887).
      assertTrue(ActionController2.activeHandler == ActionController2.renderer);
      Registry.sessionLog.removeAllElements();
      this.press(-5);
      this.waitFor(() -> Registry.sessionLog.contains("0: 1"));
      assertNull(ActionController2.activeHandler);
   }

   @Test
   void chatIsPassedOnByTheServer() throws Exception {
      this.enterWorld("p6");
      Registry.sessionLog.removeAllElements();
      // The chat box (code 1700) sends its text to the target through sendNamedWithTarget.
      ActionController2.showTextInput("", 0, "hello", 1700, null);
      ActionController2.instance2.handleMessage(1700, null);
      this.waitFor(() -> Registry.sessionLog.contains("hero: hello"));
      // Typed in the world, a letter opens the chat line (RequestSession); its left soft key sends it.
      this.task.appendChar('h');
      this.task.appendChar('1');
      this.press(-6);
      this.waitFor(() -> Registry.sessionLog.contains("hero: h1"));
   }

   // Leaving: the play screen's right soft key (88811) sends sendDisconnect and the server answers
   // with the account's characters; the character screen's back (1001) drops the connection and,
   // on the next frame, goes back to the main menu.
   @Test
   void theCharacterScreensBackReturnsToTheMainMenu() throws Exception {
      this.enterWorld("p12");
      ActionController2.activeHandler = null;
      this.press(-7);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      ScrollingTileMap.getInstance().handleMessage(1001, null);
      this.waitFor(() -> ActionController2.currentGame instanceof MainMenuScreen2);
      assertEquals(false, Channel.getInstance().initialized);
   }

   @Test
   void theMenusLanguageButtonFetchesAndStoresThePack() throws Exception {
      this.startOnline();
      this.login("p7", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      ActionController2.configTable.update();
      ConfigSync.syncing = false;
      Languages.currentLocale = "pack-test";
      ActionController2.configTable.handleMessage(20100, null);
      this.waitFor(() -> ByteStore.readString("pack-test") != null);
      assertEquals("0\n1\n2", ByteStore.readString("pack-test"));
      assertTrue(Languages.loadTexts());
      ConfigSync.syncing = false;
      ConfigSync.group = null;
      Languages.currentLocale = Languages.locales[0];
   }

   @Test
   void aLostConnectionGoesBackToTheMenuAndTheNextLoginConnectsAgain() throws Exception {
      this.startOnline();
      this.login("p8", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      this.server.dropClients();
      this.waitFor(() -> ActionController2.currentGame instanceof MainMenuScreen2);
      assertEquals(false, Channel.getInstance().initialized);
      assertEquals(false, ActionController2.loggedIn);
      this.login("p8", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      assertTrue(Channel.getInstance().initialized);
   }

   // The rules of the messages (PacketReader's framing: type byte, unsigned-short length): the
   // length frames each one, whatever the pieces it arrives in.

   @Test
   void aMessageThatArrivesInPartsIsReadWhole() throws Exception {
      try (ServerSocket raw = new ServerSocket(0)) {
         this.connectTo(raw);
         try (Socket s = raw.accept()) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeByte(Registry.LOGIN_OK);
            out.writeShort(4);
            out.writeShort(0);
            out.flush();
            Thread.sleep(100);
            this.frame();
            assertEquals(false, ActionController2.loggedIn);
            out.writeShort(42);
            out.flush();
            this.waitFor(() -> ActionController2.loggedIn);
            assertEquals(42, AnimatedSprite3.getInstance().blendMode);
         }
      }
   }

   // Game d started from its slot, connected (through LoaderTask) to a raw server socket of the test.
   private void connectTo(ServerSocket raw) throws Exception {
      this.startSlotThree();
      System.setProperty("game.d.port", String.valueOf(raw.getLocalPort()));
      ActionController2.loggedIn = false;
      assertTrue(Channel.getInstance().connect());
   }

   @Test
   void anUnknownMessageTypeIsLeftAsideAndTheNextOneStillHandled() throws Exception {
      try (ServerSocket raw = new ServerSocket(0)) {
         this.connectTo(raw);
         try (Socket s = raw.accept()) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            out.writeByte(99);
            out.writeShort(3);
            out.write(new byte[] {1, 2, 3});
            out.writeByte(Registry.LOGIN_OK);
            out.writeShort(4);
            out.writeInt(7);
            out.flush();
            this.waitFor(() -> ActionController2.loggedIn);
            assertEquals(7, AnimatedSprite3.getInstance().blendMode);
         }
      }
   }

   // A -27 message is the key table (each byte chained to the one before); what follows is encoded with it.
   @Test
   void afterTheKeyTableTheMessagesAreDecodedWithIt() throws Exception {
      try (ServerSocket raw = new ServerSocket(0)) {
         this.connectTo(raw);
         try (Socket s = raw.accept()) {
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            byte[] key = {5, 9};
            out.write(new byte[] {-27, 0, 3, 2, key[0], (byte) (key[1] ^ key[0])});
            byte[] plain = {Registry.LOGIN_OK, 0, 4, 0, 0, 0, 33};
            for (int i = 0; i < plain.length; ++i) {
               out.writeByte(plain[i] ^ key[i % 2]);
            }
            out.flush();
            this.waitFor(() -> ActionController2.loggedIn);
            assertEquals(33, AnimatedSprite3.getInstance().blendMode);
         }
      }
   }

   @Test
   void packetsGoOutFramedByTypeAndLength() throws Exception {
      try (ServerSocket raw = new ServerSocket(0)) {
         System.setProperty("game.d.port", String.valueOf(raw.getLocalPort()));
         Channel.getInstance().reset();
         PacketSender.getInstance().sendPosition(3, 4);
         try (Socket s = raw.accept()) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            // The connect task's (LoaderTask's) hello goes first: an empty -27.
            assertEquals(-27, in.readByte());
            assertEquals(0, in.readUnsignedShort());
            assertEquals(1, in.readByte());
            assertEquals(4, in.readUnsignedShort());
            assertEquals(3, in.readShort());
            assertEquals(4, in.readShort());
         }
      }
   }

   private int[] startSlotThree() {
      final int width = 240, height = 320;
      int[] pixels = new int[width * height];
      // A marker colour: the game's own colours are placeholders (0), so a painted frame is black.
      java.util.Arrays.fill(pixels, 0x123456);
      ResourceRegistry.resourceLoader = new ResourceLoader2(new File("src/main/resources"));
      DeviceScope.width = width;
      DeviceScope.height = height;
      AppContext.instance = new AppContext(width, height);
      this.painter = new ImageData(width, height, pixels, null, true).getLazyView();
      this.pixels = pixels;
      assertTrue(SlotFactory.create(3) instanceof InputHandler);
      SlotTable2.configure(2, false, 0);
      SlotTable2.activate(3);
      this.task = SlotTable2.getCurrent();
      assertTrue(this.task instanceof InputHandler);
      if (!this.task.isReady()) {
         // A test before left the game by its exit command: start it again as the host first does.
         this.task.setMode(2, false, 0);
      }
      assertNotNull(this.task.getCurrent());
      for (int i = 0; i < 60; ++i) {
         this.frame();
      }
      return pixels;
   }

   private void startOnline() throws Exception {
      this.server = new GameDServer(0);
      this.server.start();
      System.setProperty("game.d.port", String.valueOf(this.server.getPort()));
      Channel.getInstance().reset();
      this.startSlotThree();
      ActionController2.configTable.update();
      ActionController2.activeHandler = null;
      ActionController2.loggedIn = false;
   }

   /** The main menu's "continue" (1003) with these saved credentials. */
   private void login(String name, String password) {
      MainMenuScreen2.currentText = name;
      MainMenuScreen2.previousTitle = password;
      MainMenuScreen2.pendingText = "";
      ActionController2.activeHandler = null;
      ActionController2.configTable.handleMessage(1003, null);
   }

   private void enterWorld(String account) throws Exception {
      this.startOnline();
      this.login(account, "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      PacketSender.getInstance().sendStringAndBytes("hero", 0, 0);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView);
   }

   /** Fire picks the figure beside the player; its menu comes, and down moves to the row, fire takes it. */
   private void pickAndChoose(int row) throws InterruptedException {
      this.press(-5);
      this.waitFor(() -> ActionController2.activeView.needsRedraw);
      // The menu opens with no row selected in the touch layout (ScrollingMenu.setItems).
      while (ActionController2.activeView.selectedIndex < row) {
         this.press(-2);
      }
      this.press(-5);
      this.waitFor(() -> !ActionController2.activeView.needsRedraw);
   }

   private void press(int key) {
      this.task.setIndex(key);
      this.frame();
      this.task.release(key);
      this.frame();
   }

   private void waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000; ++i) {
         this.frame();
         if (condition.getAsBoolean()) {
            return;
         }
         Thread.sleep(10);
      }
      assertTrue(condition.getAsBoolean(), "the game never reached the expected state");
   }

   private void frame() {
      SlotTable2.reactivate();
      SlotTable2.flushAll();
      this.painter.setSize(240, 320);
      SlotTable2.getCurrent().attach(this.painter);
   }
}
