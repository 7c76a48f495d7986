package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.GameETest.H;
import static unnamed.GameETest.W;
import static unnamed.GameETest.choose;
import static unnamed.GameETest.fill;
import static unnamed.GameETest.frames;
import static unnamed.GameETest.key;
import static unnamed.GameETest.shot;
import static unnamed.GameETest.toNameField;
import static unnamed.GameETest.type;

import java.awt.event.KeyEvent;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import unnamed.stubs.GameEServer;

/**
 * Game e online, from slot 4 as the program starts it (GameETest's host, its keys and paint),
 * against the stand-in (GameEServer) through the game's own connection (Connection2) and handler
 * (Engine2): offline, the frames the connection reads, login, registration and recovery, guest
 * entry, the language list, the server's dialog, play, the stage script, the bag, chat and a lost
 * connection.
 */
class GameENetTest {
   static final Connection2 connection = Connection2.getInstance();

   /** The game is left offline, as a first start finds it (the next login connects again). */
   @AfterEach
   void hangUp() {
      connection.shutdown();
      System.clearProperty(Connection2.PORT_SETTING);
      GameSession.getInstance().loaded = false;
      GameSession.current().checkout();
      CoreEngine.currentState = null;
      CoreEngine.activeScreen = null;
      TitleScreen.pendingName = "";
      TitleScreen.pendingKey = "";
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

   static GameEServer serve() throws Exception {
      GameEServer server = new GameEServer(0);
      server.start();
      System.setProperty(Connection2.PORT_SETTING, String.valueOf(server.getPort()));
      GameETest.start();
      return server;
   }

   /** The title's first row: the guest entry, or the saved account's login once one is saved. */
   static void enter() throws InterruptedException {
      key(KeyEvent.VK_ENTER);
      assertTrue(waitFor(GameENetTest::dialogShown), "no dialog after the login");
   }

   /** Logs in and answers the server's dialog with its first button (the left soft key): play opens. */
   static void play() throws InterruptedException {
      Context.sprites.removeAllElements();
      Sprite10.getInstance().activeItems = new TimeTracker[0];
      enter();
      key(KeyEvent.VK_F1);
      assertTrue(waitFor(() -> CoreEngine.currentScreen == PlayScreen.instance), "no play screen");
   }

   /** The server's dialog after a sign-in stands: its first button answers with index 0. */
   static boolean dialogShown() {
      Label2 first = CoreEngine.chatPanel.slotB;
      return CoreEngine.activeScreen == CoreEngine.chatPanel && first != null && first.kind == Engine2.CHOICE_MESSAGE;
   }

   static boolean noticeShown() {
      return CoreEngine.activeScreen == CoreEngine.chatPanel && CoreEngine.chatPanel.slotC != null
            && CoreEngine.chatPanel.slotC.text == StringConstants.noticeLabel;
   }

   // With no port set the game is offline: a login gives way to the title at once.
   @Test
   void offlineALoginLeavesTheTitleAsItWas() throws Exception {
      GameETest.start();
      key(KeyEvent.VK_ENTER);
      frames(5);
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      assertTrue(CoreEngine.currentState == null && !connection.running);
   }

   // The game's first frame is the empty hello (-27); the server's frames reach the game whole,
   // one that arrives in parts, the long form (-32: a four-byte length) and one after a type the
   // game does not know.
   @Test
   void theGameReadsWholeFramesOfBothForms() throws Exception {
      try (ServerSocket bare = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
         System.setProperty(Connection2.PORT_SETTING, String.valueOf(bare.getLocalPort()));
         GameETest.start();
         key(KeyEvent.VK_ENTER);
         bare.setSoTimeout(5000);
         try (Socket client = bare.accept()) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            assertEquals(-27, in.readByte());
            assertEquals(0, in.readUnsignedShort());
            out.write(new byte[] {Engine2.NOTICE, 0, 4, 0, 2});
            out.flush();
            Thread.sleep(200);
            out.write(new byte[] {'n', 'o'});
            out.flush();
            assertTrue(waitFor(GameENetTest::noticeShown), "the notice sent in parts is not shown");
            java.io.ByteArrayOutputStream welcome = new java.io.ByteArrayOutputStream();
            DataOutputStream body = new DataOutputStream(welcome);
            body.writeUTF("kim");
            body.writeInt(7);
            body.writeInt(0);
            body.writeInt(0);
            out.writeByte(-32);
            out.writeByte(Engine2.WELCOME);
            out.writeInt(welcome.size());
            welcome.writeTo(out);
            out.write(new byte[] {99, 0, 1, 42, Engine2.STATS, 0, 12, 0, 0, 0, 8, 0, 0, 0, 0, 0, 0, 0, 0});
            out.flush();
            assertTrue(waitFor(() -> Sprite10.getInstance().level == 8), "the frames did not reach the game");
            assertTrue(CoreEngine.currentState instanceof Context);
         }
      }
   }

   // The login form's name and password, then the title's account row: the server opens its
   // dialog; a wrong password for that name is refused with a notice.
   @Test
   void logInFromTheFormAndAWrongPasswordIsRefused() throws Exception {
      GameEServer server = serve();
      try {
         for (String password : new String[] {"secret", "wrong"}) {
            choose(1);
            toNameField();
            fill("bob");
            key(KeyEvent.VK_DOWN);
            fill(password);
            key(KeyEvent.VK_ENTER);
            assertEquals("bob", TitleScreen.pendingName);
            key(KeyEvent.VK_ENTER);
            if (password.equals("secret")) {
               assertTrue(waitFor(GameENetTest::dialogShown), "no dialog after the login");
               assertTrue(CoreEngine.currentState instanceof Context);
               key(KeyEvent.VK_F2);
               // The title stands before the answer; the server's leave shows it again.
               assertTrue(waitFor(() -> CoreEngine.currentState == null && CoreEngine.currentScreen instanceof TitleScreen));
            }
         }
         assertTrue(waitFor(GameENetTest::noticeShown), "no notice for a wrong password");
      } finally {
         server.close();
      }
   }

   // The login form's right key (the password focused, by down after a tap off the fields) opens
   // registration on its name: an empty
   // name is refused at once; a new name, down, its password, down, again, and the confirmation
   // make the account (the server's dialog); the login form opened again takes a name typed at
   // once. The same name again is refused. Back in login mode,
   // the right key on the row below the fields asks for recovery: the name typed into the text
   // box goes to the server, which answers.
   @Test
   void registerANewNameAndATakenOneIsRefusedThenRecovery() throws Exception {
      GameEServer server = serve();
      try {
         for (int i = 0; i < 2; ++i) {
            GameETest.start();
            choose(1);
            toNameField();
            GameETest.tap(300, 420);
            key(KeyEvent.VK_DOWN);
            key(KeyEvent.VK_F2);
            fill("");
            key(KeyEvent.VK_ENTER);
            assertTrue(noticeShown(), "no notice for an empty name");
            key(KeyEvent.VK_ENTER);
            fill("newbie");
            key(KeyEvent.VK_DOWN);
            fill("pw1234");
            key(KeyEvent.VK_DOWN);
            fill("pw1234");
            key(KeyEvent.VK_ENTER);
            key(KeyEvent.VK_F1);
            if (i == 0) {
               assertTrue(waitFor(GameENetTest::dialogShown), "no dialog after the registration");
               key(KeyEvent.VK_F2);
               assertTrue(waitFor(() -> CoreEngine.currentState == null && CoreEngine.currentScreen instanceof TitleScreen));
               choose(1);
               fill("other");
               key(KeyEvent.VK_ENTER);
               assertEquals("other", TitleScreen.pendingName, "the login form did not reopen on its name");
            }
         }
         assertTrue(waitFor(GameENetTest::noticeShown), "no notice for a name taken");
         key(KeyEvent.VK_ENTER);
         key(KeyEvent.VK_F1);
         toNameField();
         for (int i = 0; i < 3; ++i) {
            key(KeyEvent.VK_DOWN);
         }
         key(KeyEvent.VK_F2);
         type("newbie");
         key(KeyEvent.VK_ENTER);
         key(KeyEvent.VK_F1);
         assertTrue(waitFor(GameENetTest::noticeShown), "no answer to the recovery");
      } finally {
         server.close();
      }
   }

   // The title's last row asks the server for the language list; the language row then lists
   // its two languages, fire on the second picks it for the title, and it is kept: the next start
   // of the engine (its tables built again) lists them and uses the one picked.
   @Test
   void theLanguageListComesFromTheServerAndThePickIsKept() throws Exception {
      GameEServer server = serve();
      try {
         choose(3);
         assertTrue(waitFor(() -> StringTableCache.entryKeys.length == 2), "no list came");
         key(KeyEvent.VK_ENTER);
         choose(2);
         assertTrue(CoreEngine.currentScreen instanceof GridScreen);
         key(KeyEvent.VK_RIGHT);
         key(KeyEvent.VK_ENTER);
         assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
         assertTrue(StringTableCache.nullPadding == StringTableCache.entryValues[1]);
         StringTableCache.entryKeys = null;
         StringTableCache.initialize();
         new TitleScreen();
         assertEquals(2, StringTableCache.entryKeys.length);
         assertTrue(StringTableCache.nullPadding == StringTableCache.entryValues[1]);
      } finally {
         server.close();
      }
   }

   // The dialog's first answer opens play on the play screen, with the target, the bag, the
   // stats and the characters the server sent; the player's figure (its tile asked for by index)
   // is drawn where the view centres it; an arrow steps the player and the server sends its new
   // place back.
   @Test
   void playOpensWithTheServersCharactersAndTheKeysAct() throws Exception {
      GameEServer server = serve();
      try {
         Sprite10.getInstance().activeItems = new TimeTracker[0];
         // A tile asked for on an earlier test's connection, closed before the answer, is asked
         // again only after a minute.
         TileMap3.timedEntries.clear();
         play();
         assertTrue(waitFor(() -> Context.sprites.size() == 3 && Sprite10.getInstance().activeItems.length == GameEServer.BAG_SLOTS));
         assertEquals("target", GameSession.activeTarget);
         assertTrue(GameSession.current().busy);
         Sprite10 player = Sprite10.getInstance();
         assertTrue(Context.sprites.contains(player));
         assertEquals(1001, player.blockRef002.entryId);
         assertEquals(GameEServer.PLAYER_FIGURE, player.byteField009);
         assertTrue(waitFor(() -> (shot().getRGB(W / 2, H / 2 - 8) & 0xffffff) == 0x909090), "the player's figure is not drawn");
         int x = player.baseX2;
         // the figure, dropped here, comes back with the server's answer, which may come before the key's last frame
         player.byteField009 = 0;
         key(KeyEvent.VK_LEFT);
         assertEquals(x - PlayScreen.STEP, player.baseX2);
         assertTrue(waitFor(() -> player.baseX2 == x - PlayScreen.STEP && player.byteField009 == GameEServer.PLAYER_FIGURE), "the new place did not come back");
      } finally {
         server.close();
      }
   }

   /** The colour of the window's pixel at a point of the map, in the play view. */
   static int onMap(int x, int y) {
      int scale = W / CoreEngine.frameRate;
      return shot().getRGB((x - PlayScreen.scrollX + PlayScreen.viewX) * scale, (y - PlayScreen.scrollY + PlayScreen.viewY) * scale) & 0xffffff;
   }

   static boolean queued(Class<?> kind) {
      return java.util.Arrays.stream(Task.defaultQueue.toArray()).anyMatch(kind::isInstance);
   }

   // The others are drawn from the templates the server sent (Sprite2); the target shows its mark
   // (tile 988) over it. A skill key (1, 3, 7, 9) strikes the target: the server's answer sends a
   // missile from the player to it (HomingMissile), which lands its hit there (a Shot of the
   // server's path, its tile over the target).
   @Test
   void theTargetShowsItsMarkAndASkillKeysMissileLandsItsHit() throws Exception {
      GameEServer server = serve();
      try {
         TileMap3.timedEntries.clear();
         play();
         assertTrue(waitFor(() -> Context.sprites.size() == 3));
         Sprite10 target = Sprite10.getInstance().blockRef002;
         assertTrue(target instanceof Sprite2);
         assertTrue(waitFor(() -> onMap(target.baseX2, target.posY - target.baseY3 - 6) == 0xa0a0a0), "no mark over the target");
         type("1");
         assertTrue(waitFor(() -> queued(HomingMissile.class)), "no missile");
         assertTrue(waitFor(() -> queued(Shot.class)), "the missile did not land its hit");
         // The hit lasts its whole play: a frame whose counter is a multiple of 11 keeps it.
         CoreEngine.cycleCounter = 10;
         frames(1);
         assertEquals(0, CoreEngine.cycleCounter % 11);
         assertTrue(queued(Shot.class), "the hit vanished early");
         assertTrue(waitFor(() -> Task.defaultQueue.isEmpty()), "the effects did not end");
         // The hit's tile came by its index as it first showed: the next strike's hit shows it.
         type("1");
         assertTrue(waitFor(() -> onMap(target.baseX2, target.posY - 8) == 0x505050), "no hit seen on the target");
      } finally {
         server.close();
      }
   }

   // The keypad's 0 in play starts the stage script (MessageHandler2) on its thread: it hunts the
   // nearest character, walking the player there and striking it, which the server answers (a hit
   // point less). Once no key has come for the idle time, the statistics screen shows the run (its
   // name and its score per hour under the heading); a key ends that screen, 0 stops the run.
   @Test
   void theStageScriptHuntsAndTheIdleScreenShowsItsRun() throws Exception {
      GameEServer server = serve();
      try {
         play();
         assertTrue(waitFor(() -> Context.sprites.size() == 3));
         type("0");
         assertTrue(RunState.current instanceof MessageHandler2, "no run");
         Sprite10 target = PlayScreen.getEntity(1001);
         assertTrue(waitFor(() -> target.healthPoints < GameEServer.HIT_POINTS), "the script struck nothing");
         CoreEngine.lastFrameTime -= ConfigSync.intValues[38];
         frames(2);
         java.awt.image.BufferedImage image = shot();
         assertTrue(java.util.stream.IntStream.range(W * 60, W * 100).anyMatch(i -> (image.getRGB(i % W, i / W) & 0xffffff) != 0),
               "the run is not shown");
         key(KeyEvent.VK_ENTER);
         assertFalse(CoreEngine.firstRun);
         type("0");
         assertTrue(RunState.current == null, "the run did not stop");
      } finally {
         AutoPlay.stop();
         server.close();
      }
   }

   // In play, the left soft key starts the hunt script (ScheduledUpdater2) at the player's place:
   // it walks to the nearest character and strikes it, which the server answers; the key stops it.
   @Test
   void theHuntScriptStrikesTheNearestCharacter() throws Exception {
      GameEServer server = serve();
      try {
         play();
         assertTrue(waitFor(() -> Context.sprites.size() == 3 && Status.currentPhase == GameEServer.MAP));
         key(KeyEvent.VK_F1);
         assertTrue(RunState.current instanceof ScheduledUpdater2, "no run");
         Sprite10 target = PlayScreen.getEntity(1001);
         assertTrue(waitFor(() -> target.healthPoints < GameEServer.HIT_POINTS), "the script struck nothing");
         key(KeyEvent.VK_F1);
         assertTrue(RunState.current == null, "the run did not stop");
      } finally {
         AutoPlay.stop();
         server.close();
      }
   }

   // The centre key opens the bag on the item strip; fire on the second item uses it, and the
   // server's bag comes back with one fewer; opened again and closed, it leaves the target. A tap
   // on the third item picks that one and uses it.
   @Test
   void theCentreKeyOpensTheBagAndFireUsesAnItem() throws Exception {
      GameEServer server = serve();
      try {
         Sprite10.getInstance().activeItems = new TimeTracker[0];
         play();
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems.length == GameEServer.BAG_SLOTS));
         key(KeyEvent.VK_ENTER);
         assertTrue(CoreEngine.highScoreTable.dirty, "the bag did not open");
         key(KeyEvent.VK_DOWN);
         key(KeyEvent.VK_ENTER);
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems[2].tally == 3), "the item was not used");
         assertFalse(CoreEngine.highScoreTable.dirty);
         assertTrue(waitFor(() -> CoreEngine.activeScreen == null), "the wait notice stayed");
         key(KeyEvent.VK_ENTER);
         key(KeyEvent.VK_F2);
         assertFalse(CoreEngine.highScoreTable.dirty);
         assertEquals(1001, Sprite10.getInstance().blockRef002.entryId);
         key(KeyEvent.VK_ENTER);
         GameETest.tap(360, 580);
         assertEquals(2, CoreEngine.highScoreTable.selectedIndex);
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems[3].tally == 5), "the tapped item was not used");
      } finally {
         server.close();
      }
   }

   // In play, # starts the item script (TaskStep) on the item last picked in the bag: while the
   // bag has room it uses the item again and again (the server takes one each time); # stops it.
   @Test
   void theItemScriptUsesThePickedItem() throws Exception {
      GameEServer server = serve();
      try {
         play();
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems.length == GameEServer.BAG_SLOTS));
         key(KeyEvent.VK_ENTER);
         key(KeyEvent.VK_DOWN);
         key(KeyEvent.VK_F2);
         type("#");
         assertTrue(RunState.current instanceof TaskStep, "no run");
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems[2].tally == 2), "the item was not used");
         type("#");
         assertTrue(RunState.current == null, "the run did not stop");
      } finally {
         AutoPlay.stop();
         server.close();
      }
   }

   // In play, * starts the trade script (DelayedWorker): in the trade the server opens as play
   // opens it offers, waits for the other side, confirms, and the other side's item comes into
   // the bag; * stops it.
   @Test
   void theTradeScriptCompletesTheOpenTrade() throws Exception {
      GameEServer server = serve();
      try {
         play();
         assertTrue(waitFor(() -> TradeSession.ready && Sprite10.getInstance().activeItems.length == GameEServer.BAG_SLOTS));
         type("*");
         assertTrue(RunState.current instanceof DelayedWorker, "no run");
         assertTrue(waitFor(() -> !TradeSession.ready), "the trade was not completed");
         assertEquals(6 + 1, Sprite10.getInstance().activeItems[GameEServer.TRADED + 1].tally);
         type("*");
         assertTrue(RunState.current == null, "the run did not stop");
      } finally {
         AutoPlay.stop();
         server.close();
      }
   }

   // The title's * opens the smith script's form (SettingsStore3): the bag slot typed into its list
   // is stored (the left soft key) and read back at the next start. In play the clear key starts
   // the smith script (Sequencer) on it: on the smith's map it raises that item with the bag's other
   // items of the smith's types, which the server uses up; the clear key stops it.
   @Test
   void theSmithScriptRaisesTheSlotItsFormLists() throws Exception {
      GameEServer server = serve();
      try {
         type("*");
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof ItemList3, "no form");
         key(KeyEvent.VK_DOWN);
         type("2");
         key(KeyEvent.VK_F1);
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof TileView, "the form stayed");
         Sequencer.length = 0;
         MainApp2.instance.onActivate();
         assertEquals(1, Sequencer.length);
         play();
         assertTrue(waitFor(() -> Status.currentPhase == GameEServer.MAP && Sprite10.getInstance().activeItems.length == GameEServer.BAG_SLOTS));
         TimeTracker[] bag = Sprite10.getInstance().activeItems;
         key(KeyEvent.VK_BACK_SPACE);
         assertTrue(RunState.current instanceof Sequencer, "no run");
         assertTrue(waitFor(() -> Sprite10.getInstance().activeItems != bag) || waitFor(() -> Sprite10.getInstance().activeItems != bag));
         TimeTracker[] raised = Sprite10.getInstance().activeItems;
         assertTrue(raised[2] != null && raised[3] == null, "the bread was not used up");
         assertTrue(waitFor(() -> CoreEngine.activeScreen == null), "the wait notice stayed");
         key(KeyEvent.VK_BACK_SPACE);
         assertTrue(RunState.current == null, "the run did not stop");
      } finally {
         AutoPlay.stop();
         server.close();
      }
   }

   // A letter typed on the play screen opens the chat line, drawn at the top; the left soft key
   // sends it and the server passes it on, and the line received runs on the ticker above the
   // soft keys' labels; the digit went into the line, not to the skill key; the right soft key
   // erases and closes the line.
   @Test
   void chatIsPassedOnToThePlayers() throws Exception {
      GameEServer server = serve();
      try {
         play();
         type("hello 3");
         assertTrue(ConnectionManager.getInstance().connected, "the chat line did not open");
         java.awt.image.BufferedImage image = shot();
         assertTrue(java.util.stream.IntStream.range(0, W * 24).anyMatch(i -> (image.getRGB(i % W, i / W) & 0xffffff) != 0),
               "the typed line is not drawn");
         int score = Sprite10.getInstance().score;
         key(KeyEvent.VK_F1);
         LogBuffer channel = (LogBuffer) Menu3.getInstance().items.elementAt(0);
         assertTrue(waitFor(() -> {
            for (int i = 0; i < channel.lines.size(); ++i) {
               if (String.valueOf(channel.lines.elementAt(i)).contains("hello 3")) {
                  return true;
               }
            }
            return false;
         }), "the chat line did not come back");
         // The line received runs on the ticker, in the band above the soft keys' bar.
         int bar = ClickableWidget.pressedState * W / CoreEngine.frameRate;
         assertTrue(waitFor(() -> {
            java.awt.image.BufferedImage shown = shot();
            return java.util.stream.IntStream.range(0, W * bar).anyMatch(i -> (shown.getRGB(i % W, H - 2 * bar + i / W) & 0xffffff) != 0);
         }), "the ticker is not above the soft keys' bar");
         assertEquals(score, Sprite10.getInstance().score);
         key(KeyEvent.VK_F2);
         assertFalse(ConnectionManager.getInstance().connected, "the chat line did not close");
      } finally {
         server.close();
      }
   }

   // In the touch layout the chat line's labels take a tap on their boxes, where they are drawn:
   // the right one erases the typed letter and, the line empty, closes it.
   @Test
   void theChatLinesRightLabelTakesATapInTheTouchLayout() throws Exception {
      GameEServer server = null;
      int top = 0;
      try {
         GameETest.start();
         DeviceScope.width = W;
         DeviceScope.height = H;
         SlotTable2.getCurrent().configure(2, true, H / 2 / 3);
         server = serve();
         play();
         type("a");
         assertTrue(ConnectionManager.getInstance().connected, "the chat line did not open");
         // The label's box as made at the touch size, as at the start.
         Label2 erase = ConnectionManager.getInstance().logChannel;
         top = erase.top;
         erase.top = CoreEngine.baseValue - ClickableWidget.pressedState + 1;
         int scale = W / CoreEngine.frameRate;
         GameETest.tap((erase.left + 10) * scale, (erase.top + erase.height / 2) * scale);
         assertFalse(ConnectionManager.getInstance().connected, "the chat line did not close");
      } finally {
         SlotTable2.getCurrent().configure(2, false, 0);
         CoreEngine.instance.resumeGame();
         CoreEngine.mapData = null;
         if (top != 0) {
            ConnectionManager.getInstance().logChannel.top = top;
         }
         if (server != null) {
            server.close();
         }
      }
   }

   // The server gone in play: the connection is lost and the title stands again.
   @Test
   void aLostConnectionLeavesPlayForTheTitle() throws Exception {
      GameEServer server = serve();
      play();
      // More than 500 ms after the connect, a failed read is a connection lost, not a failed connect.
      Thread.sleep(600);
      server.close();
      assertTrue(waitFor(() -> CoreEngine.currentState == null && !connection.running));
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      assertFalse(GameSession.current().busy);
   }
}
