package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.stubs.GameEServer;

/**
 * Game e online. First its connection (Connection2 with ConnectWorker, ConnectionOpener,
 * FrameReader, FrameWriter and MessageDispatcher) against the stand-in server and against a bare
 * socket that writes the frame forms by hand, with a recording peer taking what the connection
 * hands on. Then the jobs from slot 4 as the host starts it: the title's login, guest entry, the
 * registration form's send, the server's dialog, play, chat and a lost connection, through e's
 * screens and its handler (Engine2) against the stand-in (GameEServer).
 */
class GameENetTest {
   static final Connection2 connection = Connection2.getInstance();
   final Recorder peer = new Recorder();
   Callback2 gamePeer;

   /** Takes what the connection reports: frames, and start/stop/end as the types 100..102. */
   static final class Recorder implements Callback2 {
      final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

      public void onStart() {
         this.events.add("start");
      }

      public void onStop() {
         this.events.add("stop");
      }

      public void onToken(DataStreamHolder stream) {
         this.events.add(stream);
      }

      public void onEnd() {
         this.events.add("end");
      }

      Object next() throws InterruptedException {
         Object event = this.events.poll(5, TimeUnit.SECONDS);
         assertNotNull(event, "nothing came from the connection");
         return event;
      }

      DataStreamHolder frame(int type) throws InterruptedException {
         Object event = this.next();
         assertTrue(event instanceof DataStreamHolder, "expected a frame, got " + event);
         assertEquals(type, ((DataStreamHolder) event).type);
         return (DataStreamHolder) event;
      }
   }

   int savedWidth;
   int savedHeight;
   int savedCell;
   int savedScale;

   @BeforeEach
   void keepTheGamePeer() {
      this.gamePeer = connection.peer;
      this.savedWidth = DeviceScope.width;
      this.savedHeight = DeviceScope.height;
      this.savedCell = TileView.defaultCellSize;
      this.savedScale = ScaledGraphics.scale;
   }

   /** The connection-level tests take what the connection hands on themselves. */
   void listen() {
      connection.peer = this.peer;
   }

   /**
    * The connection is left as the game had it (its own peer, no connection, offline) and the
    * game as a first start finds it (its saved state not loaded: the next login connects).
    */
   @AfterEach
   void hangUp() {
      connection.shutdown();
      if (connection.peer == this.peer) {
         connection.peer = this.gamePeer;
      }
      System.clearProperty(Connection2.PORT_SETTING);
      GameSession.getInstance().loaded = false;
      GameSession.current().checkout();
      CoreEngine.currentState = null;
      CoreEngine.activeScreen = null;
      DeviceScope.width = this.savedWidth;
      DeviceScope.height = this.savedHeight;
      TileView.defaultCellSize = this.savedCell;
      ScaledGraphics.scale = this.savedScale;
   }

   @Test
   void noPortMeansOfflineAndNothingIsSent() throws Exception {
      listen();
      connection.query("saved", "none");
      assertEquals("stop", this.peer.next());
      assertFalse(connection.running);
   }

   @Test
   void aRefusedConnectIsReportedAsStopped() throws Exception {
      listen();
      ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      int port = closed.getLocalPort();
      closed.close();
      connection.connect(ConnectionOpener.socketAddress("127.0.0.1", port));
      assertEquals("stop", this.peer.next());
      assertFalse(connection.running);
   }

   /** A bare server: the test writes its frames byte by byte. */
   static final class Bare implements AutoCloseable {
      final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
      Socket client;
      DataInputStream in;
      DataOutputStream out;

      Bare() throws IOException {
      }

      void accept() throws IOException {
         this.server.setSoTimeout(5000);
         this.client = this.server.accept();
         this.client.setSoTimeout(5000);
         this.in = new DataInputStream(this.client.getInputStream());
         this.out = new DataOutputStream(this.client.getOutputStream());
      }

      public void close() throws IOException {
         if (this.client != null) {
            this.client.close();
         }
         this.server.close();
      }
   }

   Bare connectBare() throws Exception {
      listen();
      Bare bare = new Bare();
      connection.connect(ConnectionOpener.socketAddress("127.0.0.1", bare.server.getLocalPort()));
      bare.accept();
      // The client's first frame is the empty hello.
      assertEquals(Connection2.HELLO, bare.in.readByte());
      assertEquals(0, bare.in.readUnsignedShort());
      assertEquals("start", this.peer.next());
      return bare;
   }

   @Test
   void aFrameThatArrivesInPartsIsHandedOnWhole() throws Exception {
      try (Bare bare = connectBare()) {
         bare.out.write(new byte[] {7, 0, 5, 1, 2});
         bare.out.flush();
         Thread.sleep(200);
         bare.out.write(new byte[] {3, 4, 5});
         bare.out.flush();
         assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, payload(this.peer.frame(7)));
      }
   }

   @Test
   void theLongFormCarriesAFourByteLength() throws Exception {
      try (Bare bare = connectBare()) {
         byte[] big = new byte[70000];
         big[0] = 9;
         big[69999] = 11;
         bare.out.writeByte(-32);
         bare.out.writeByte(8);
         bare.out.writeInt(big.length);
         bare.out.write(big);
         bare.out.writeByte(9);
         bare.out.writeShort(0);
         bare.out.flush();
         assertArrayEquals(big, payload(this.peer.frame(8)));
         assertEquals(0, payload(this.peer.frame(9)).length);
      }
   }

   @Test
   void anUnknownTypeIsHandedOnAndTheConnectionGoesOn() throws Exception {
      try (Bare bare = connectBare()) {
         bare.out.write(new byte[] {99, 0, 1, 42, 1, 0, 0});
         bare.out.flush();
         assertEquals(42, this.peer.frame(99).getDataInput().readByte());
         this.peer.frame(1);
         assertTrue(connection.running);
      }
   }

   @Test
   void packetsAreWrittenAfterTheHelloInBothLengthForms() throws Exception {
      try (Bare bare = connectBare()) {
         DataStreamHolder small = new DataStreamHolder((byte) 54);
         small.getDataOutput().writeShort(3);
         connection.send(small);
         DataStreamHolder big = new DataStreamHolder((byte) 51);
         big.getDataOutput().write(new byte[70000]);
         connection.send(big);
         assertEquals(54, bare.in.readByte());
         assertEquals(2, bare.in.readUnsignedShort());
         assertEquals(3, bare.in.readShort());
         assertEquals(-32, bare.in.readByte());
         assertEquals(51, bare.in.readByte());
         assertEquals(70000, bare.in.readInt());
         bare.in.readFully(new byte[70000]);
      }
   }

   @Test
   void aLostConnectionIsReportedAndSendingStops() throws Exception {
      Bare bare = connectBare();
      // More than 500 ms after the connect, a failed read is a connection lost, not a failed connect.
      Thread.sleep(600);
      bare.close();
      assertEquals("end", this.peer.next());
      assertFalse(connection.running);
      DataStreamHolder dropped = new DataStreamHolder((byte) 54);
      connection.send(dropped);
      assertTrue(connection.outgoing.isEmpty());
   }

   // ---- The jobs: game e from slot 4 as the host starts it, its screens and its handler
   // (Engine2, the peer MainApp2 installs) against the stand-in.

   static final int W = 480;
   static final int H = 640;
   static Task2 task;
   static final int[] pixels = new int[W * H];
   static Painter2 painter;

   static void startSlotFour() throws Exception {
      DeviceScope.width = W;
      DeviceScope.height = H;
      if (task == null) {
         System.setProperty(AppDataLocator.ROOT_SETTING, java.nio.file.Files.createTempDirectory("gameenet").toString());
         ResourceRegistry.resourceLoader = new ResourceLoader2(new java.io.File("src/main/resources"));
         ResourceRegistry.audioFactory = new AudioFactory();
         AppContext.instance = new AppContext(W, H);
         painter = new ImageData(W, H, pixels, null, true).getLazyView();
         SlotTable2.configure(2, false, 0);
         SlotTable2.activate(4);
         task = SlotTable2.getCurrent();
         frames(80);
      } else {
         SlotTable2.activate(4);
      }
      assertTrue(task instanceof InputHandler2);
      assertTrue(connection.peer instanceof Engine2, "MainApp2 installs Engine2 as the connection's peer");
      CoreEngine.activeScreen = null;
      CoreEngine.displayManager.activate();
      frames(5);
   }

   static void frames(int n) {
      for (int i = 0; i < n; ++i) {
         SlotTable2.reactivate();
         SlotTable2.flushAll();
         painter.setSize(W, H);
         SlotTable2.getCurrent().attach(painter);
      }
   }

   static void key(int code) {
      task.setIndex(code);
      frames(1);
      task.release(code);
      frames(2);
   }

   /** Frames go on (the host's) while the handler works on the connection's thread. */
   static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 500; ++i) {
         if (condition.getAsBoolean()) {
            return true;
         }
         frames(1);
         Thread.sleep(10);
      }
      return condition.getAsBoolean();
   }

   static GameEServer serve() throws IOException {
      GameEServer server = new GameEServer(0);
      server.start();
      System.setProperty(Connection2.PORT_SETTING, String.valueOf(server.getPort()));
      return server;
   }

   /** The title's account entry (1003): the saved name and key are sent. */
   static void logIn(String name, String key) {
      TitleScreen.pendingName = "";
      TitleScreen.savedName = name;
      TitleScreen.savedKey = key;
      CoreEngine.displayManager.handleMessage(1003, null);
   }

   /** Logs in and answers the server's dialog with its first button (the left soft key): play opens. */
   static void play(String name) throws InterruptedException {
      logIn(name, "secret");
      assertTrue(waitFor(GameENetTest::dialogShown));
      key(-6);
      assertTrue(waitFor(() -> CoreEngine.currentScreen == PlayScreen.instance), "no play screen");
   }

   /** The server's dialog after a sign-in stands: its first button answers with index 0. */
   static boolean dialogShown() {
      Label2 first = CoreEngine.chatPanel.slotB;
      return CoreEngine.activeScreen == CoreEngine.chatPanel && first != null && first.kind == Engine2.CHOICE_MESSAGE;
   }

   @Test
   void logInFromTheTitleAndAWrongPasswordIsRefused() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         logIn("bob", "secret");
         assertTrue(waitFor(GameENetTest::dialogShown), "no dialog after the login");
         assertTrue(java.util.Arrays.stream(pixels).anyMatch(p -> (p & 0xffffff) != 0), "the dialog is not drawn");
         assertTrue(CoreEngine.currentState instanceof Context);
         assertEquals(1, Sprite10.getInstance().level);

         logIn("bob", "wrong");
         assertTrue(waitFor(() -> CoreEngine.chatPanel.slotC != null
               && CoreEngine.chatPanel.slotC.text == StringConstants.noticeLabel), "no notice for a wrong password");
      } finally {
         server.close();
      }
   }

   // The registration form's send (GameScreen3.loadLevel: the saved state asked for, which
   // connects, then the name, password and extra field); a name taken is refused.
   @Test
   void registerANewNameAndATakenOneIsRefused() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         CoreEngine.loadSavedState();
         PacketSender2.getInstance().flush();
         PacketSender2.getInstance().sendText("newbie", "pw1234", "");
         assertTrue(waitFor(GameENetTest::dialogShown), "no dialog after the registration");
         assertTrue(CoreEngine.currentState instanceof Context);

         PacketSender2.getInstance().sendText("newbie", "other", "");
         assertTrue(waitFor(() -> CoreEngine.chatPanel.slotC != null
               && CoreEngine.chatPanel.slotC.text == StringConstants.noticeLabel), "no notice for a name taken");
      } finally {
         server.close();
      }
   }

   @Test
   void enterAsAGuest() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         TitleScreen.savedName = "";
         TitleScreen.pendingName = "";
         CoreEngine.displayManager.handleMessage(1000, null);
         assertTrue(waitFor(GameENetTest::dialogShown), "no dialog after the guest entry");
         assertTrue(CoreEngine.currentState instanceof Context);
      } finally {
         server.close();
      }
   }

   @Test
   void answeringTheDialogOpensPlayWithATargetItemsAndStats() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         logIn("cid", "secret");
         assertTrue(waitFor(GameENetTest::dialogShown));
         Sprite10.getInstance().activeItems = new TimeTracker[0];
         GameSession.activeTarget = null;
         // The dialog's left button (the left soft key) sends its index: play opens.
         key(-6);
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems.length == 3), "no items");
         assertEquals("target", GameSession.activeTarget);
         assertTrue(GameSession.current().busy);
         assertEquals(1, Sprite10.getInstance().level);
         // An action in play (a list entry chosen, engine message 8888) is answered with stats.
         int score = Sprite10.getInstance().score;
         CoreEngine.instance.handleMessage(8888, Integer.valueOf(2));
         assertTrue(waitFor(() -> Sprite10.getInstance().score == score + 1), "the action was not answered");
      } finally {
         server.close();
      }
   }

   // Play opens on the play screen with the characters the server sent (the player, by the name
   // it logged in with, and two others); a position the client sends moves the player's one.
   @Test
   void playOpensWithTheServersCharactersAndAPositionMovesThePlayer() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         Context.sprites.removeAllElements();
         // A tile asked for on an earlier test's connection, closed before the answer, is asked
         // again only after a minute.
         TileMap3.timedEntries.clear();
         play("fay");
         assertTrue(waitFor(() -> Context.sprites.size() == 3), "the characters did not come");
         Sprite10 player = Sprite10.getInstance();
         assertTrue(Context.sprites.contains(player));
         assertEquals(100, player.baseX2);
         assertEquals(100, player.posY);
         Sprite10 target = PlayScreen.getEntity(1001);
         assertEquals(140, target.baseX2);
         assertEquals(1001, target.innerBlock.value);
         assertTrue(PlayScreen.resolve(1002) != null);
         frames(2);
         assertTrue(player.isOnScreen());
         // Each figure's tile is asked for by its index and drawn once it comes: the player's
         // stands at the middle of the screen, where the view centres it.
         assertEquals(GameEServer.PLAYER_FIGURE, player.byteField009);
         assertTrue(waitFor(() -> (pixels[(H / 2 - 8) * W + W / 2] & 0xffffff) == 0x909090), "the player's figure is not drawn");
         // The walk's send (Engine.walkOn): the server's answer moves the player's character.
         PacketSender2.getInstance().sendPosition(120, 110);
         assertTrue(waitFor(() -> player.baseX2 == 120 && player.posY == 110), "the new place did not come back");
         assertEquals(3, Context.sprites.size());
      } finally {
         server.close();
      }
   }

   // In play an arrow key steps the player and its new place goes to the server, and a skill key
   // (1, 3, 7, 9) strikes the target, which the server answers with stats.
   @Test
   void anArrowMovesThePlayerAndASkillKeyStrikesTheTarget() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         Context.sprites.removeAllElements();
         play("gus");
         assertTrue(waitFor(() -> Context.sprites.size() == 3));
         Sprite10 player = Sprite10.getInstance();
         assertEquals(1001, player.blockRef002.entryId);
         key(-3);
         assertEquals(100 - PlayScreen.STEP, player.baseX2);
         int score = player.score;
         key('1');
         assertTrue(waitFor(() -> player.score == score + 1), "the skill key was not answered");
         assertEquals(100 - PlayScreen.STEP, player.baseX2);
      } finally {
         server.close();
      }
   }

   // The centre key opens the bag on the item strip; fire on the second item uses it, and the
   // server's bag comes back with one fewer.
   @Test
   void theCentreKeyOpensTheBagAndFireUsesAnItem() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         Sprite10.getInstance().activeItems = new TimeTracker[0];
         play("ida");
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems.length == 3));
         key(-5);
         assertTrue(CoreEngine.highScoreTable.dirty, "the bag did not open");
         key(-2);
         key(-5);
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems[1].count == 3), "the item was not used");
         assertFalse(CoreEngine.highScoreTable.dirty);
         assertTrue(waitFor(() -> CoreEngine.activeScreen == null), "the wait notice stayed");
         // Opened again and closed with the right soft key, it leaves the target as it was.
         key(-5);
         key(-7);
         assertFalse(CoreEngine.highScoreTable.dirty);
         assertEquals(1001, Sprite10.getInstance().blockRef002.entryId);
      } finally {
         server.close();
      }
   }

   @Test
   void chatIsPassedOnToThePlayers() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         play("dee");
         // A letter typed on the play screen opens the chat line; the left soft key sends it.
         for (char c : "hello 3".toCharArray()) {
            task.appendChar(c);
            frames(1);
         }
         assertTrue(ConnectionManager.getInstance().connected, "the chat line did not open");
         assertEquals("hello 3", ConnectionManager.getInstance().state.getBuffer());
         assertTrue(java.util.stream.IntStream.range(0, W * 24).anyMatch(i -> (pixels[i] & 0xffffff) != 0),
               "the typed line is not drawn");
         int score = Sprite10.getInstance().score;
         key(-6);
         LogBuffer channel = (LogBuffer) Menu3.getInstance().items.elementAt(0);
         assertTrue(waitFor(() -> {
            for (int i = 0; i < channel.lines.size(); ++i) {
               if (String.valueOf(channel.lines.elementAt(i)).contains("hello 3")) {
                  return true;
               }
            }
            return false;
         }), "the chat line did not come back");
         // The digit typed went into the line, not to the skill key; the right soft key erases
         // (the sent line left the field empty) and closes the line.
         assertEquals(score, Sprite10.getInstance().score);
         key(-7);
         assertFalse(ConnectionManager.getInstance().connected, "the chat line did not close");
      } finally {
         server.close();
      }
   }

   // The dialog's second button (the right soft key) answers the server, which sends the player
   // back to the title menu.
   @Test
   void theDialogsSecondAnswerLeavesForTheTitleMenu() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         logIn("hal", "secret");
         assertTrue(waitFor(GameENetTest::dialogShown));
         key(-7);
         assertTrue(waitFor(() -> CoreEngine.currentState == null && CoreEngine.currentScreen instanceof TitleScreen),
               "not back at the title");
         assertFalse(GameSession.current().busy);
      } finally {
         server.close();
      }
   }

   @Test
   void aLostConnectionLeavesPlayForTheTitle() throws Exception {
      startSlotFour();
      GameEServer server = serve();
      try {
         logIn("eve", "secret");
         assertTrue(waitFor(GameENetTest::dialogShown));
         Thread.sleep(600);
         server.dropClients();
         assertTrue(waitFor(() -> CoreEngine.currentState == null && !connection.running));
         assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
         assertFalse(GameSession.current().busy);
      } finally {
         server.close();
      }
   }

   static byte[] payload(DataStreamHolder frame) throws IOException {
      DataInputStream in = frame.getDataInput();
      byte[] bytes = new byte[in.available()];
      in.readFully(bytes);
      return bytes;
   }
}
