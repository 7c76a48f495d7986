package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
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
 * Game c (slot 2), started through the host as the program starts it (Host.start(2), its frames,
 * the window's keys, its painted surface), against the stand-in server (GameCServer, in-process on
 * a free port): the first-run choice and the title menu, registration and its refusal, a wrong
 * password, the login form's sign-in, the creation screen's name, a character picked, the board
 * (move, chat, act and hit, world map, leaving), the scripts (their form read back, each started
 * and stopped from the board, the hand-in at the smithy), the profile form kept by the server, sprites
 * asked for, the settings forms, the item list and the login form's options; then the rules its
 * jobs rest on (a message in parts, an unknown type), a field edited in the host's text box, digits
 * typed in a field, the slot strip and a lost connection.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class GameCTest {
   static final int WIDTH = 240;
   static final int HEIGHT = 320;
   static Host host;
   static GameCServer server;

   @BeforeAll
   static void start() throws Exception {
      System.setProperty(AppDataLocator.ROOT_SETTING, Files.createTempDirectory("gamec").toFile().getPath());
      server = new GameCServer(0);
      server.start();
      System.setProperty("game.c.port", String.valueOf(server.getPort()));
      host = new Host(WIDTH, HEIGHT);
      host.start(2);
      host.frame();
   }

   @AfterAll
   static void stopServer() throws Exception {
      Session4.getInstance().save();
      server.close();
      System.clearProperty("game.c.port");
   }

   /** Frames go on until the condition holds (the server's answers arrive on the session's threads). */
   static void waitFor(BooleanSupplier condition) throws Exception {
      for (int i = 0; i < 500 && !condition.getAsBoolean(); ++i) {
         host.frame();
         Thread.sleep(10L);
      }
      assertTrue(condition.getAsBoolean());
   }

   /** A key of the window pressed and let go, a frame each. */
   static void key(int vk) {
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, vk, KeyEvent.CHAR_UNDEFINED));
      host.frame();
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, vk, KeyEvent.CHAR_UNDEFINED));
      host.frame();
   }

   static void type(String text) {
      for (char c : text.toCharArray()) {
         host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
         host.frame();
      }
   }

   /** What the window shows. */
   static BufferedImage shown() {
      BufferedImage image = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      host.paint(image.getGraphics());
      return image;
   }

   /** The text of the message box the game shows (its wrapped lines), or null with none or a wait box (no button). */
   static String message() {
      Object screen = GameLoop.currentScreen;
      if (!(screen instanceof MessageBox) || ((MessageBox) screen).bottomLayer == null) {
         return null;
      }
      try {
         Field lines = MessageBox.class.getDeclaredField("lines");
         lines.setAccessible(true);
         return String.join(" ", (String[]) lines.get(screen));
      } catch (ReflectiveOperationException e) {
         throw new AssertionError(e);
      }
   }

   static int field(Object owner, String name) throws ReflectiveOperationException {
      Field field = owner.getClass().getDeclaredField(name);
      field.setAccessible(true);
      return field.getInt(owner);
   }

   /** The title menu's login row (Down, once more under a stored name's row, then the left soft key that takes the row) opens the login form. */
   static GameScreen9 loginForm() {
      GameLoop.disposeScreens();
      new Input().show();
      key(KeyEvent.VK_DOWN);
      if (!Input.filePath.isEmpty()) {
         key(KeyEvent.VK_DOWN);
      }
      key(KeyEvent.VK_F1);
      assertTrue(GameLoop.inputHandler instanceof GameScreen9);
      return (GameScreen9) GameLoop.inputHandler;
   }

   /** Slot 2 boots game c to its first-run choice; Enter takes it and the title menu paints and moves on the keys, its Enter opens the choice again and a tap takes the row under it. */
   @Test
   @Order(1)
   void slotTwoStartsAtItsFirstRunChoiceThenTheTitleMenu() throws Exception {
      assertTrue(SlotTable2.getCurrent() instanceof GameHost);
      waitFor(() -> GameLoop.inputHandler instanceof MenuScreen4);
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop.inputHandler instanceof Input);
      BufferedImage before = shown();
      key(KeyEvent.VK_DOWN);
      assertFalse(java.util.Arrays.equals(before.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH), shown().getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH)));
      // fire there (the middle soft key) opens the first-run choice again, which returns to the menu
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop.inputHandler instanceof MenuScreen4);
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop.inputHandler instanceof Input);
      // the touch layout's keypad below the screen: a tap on its cell 5 (Down) moves the row
      GameLoop.busy = true;
      GameLoop.activeScreen = new TileGridView();
      int row = field(GameLoop.inputHandler, "selectedIndex");
      keypadDown();
      assertNotEquals(row, field(GameLoop.inputHandler, "selectedIndex"));
      // a tap held over frames, as a person taps, takes the row under it (the second: the login form)
      SlotTable2.getCurrent().adjust(200, 180);
      host.frame();
      host.frame();
      SlotTable2.getCurrent().setRange(200, 180);
      host.frame();
      assertTrue(GameLoop.inputHandler instanceof GameScreen9);
      // there the keypad's Down moves the focus one row (its press is no tap on the form)
      int focus = field(GameLoop.inputHandler, "focusState");
      keypadDown();
      GameLoop.busy = false;
      assertEquals(focus + 1, field(GameLoop.inputHandler, "focusState"));
   }

   /** A tap of the window at (x, y), pressed and let go a frame apart. */
   static void tap(int x, int y) {
      SlotTable2.getCurrent().adjust(x, y);
      host.frame();
      SlotTable2.getCurrent().setRange(x, y);
      host.frame();
   }

   /** A tap on the touch layout's keypad cell 5 (Down), below the screen. */
   static void keypadDown() {
      GameLoop.instance.onMove(GameLoop.screenWidth * 3 / 8, GameLoop.baseline * 5 / 4);
      host.frame();
      GameLoop.instance.onResize(GameLoop.screenWidth * 3 / 8, GameLoop.baseline * 5 / 4);
      host.frame();
   }

   /** The title menu's connect row connects and signs in (the first sign-in of a name makes its account). */
   @Test
   @Order(2)
   void titleMenuConnectsAndSignsIn() throws Exception {
      GameLoop.disposeScreens();
      new Input().show();
      key(KeyEvent.VK_F1);
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8);
      assertTrue(Session4.getInstance().keyed);
      assertTrue(Session4.getInstance().isConnected());
      Session4.getInstance().save();
   }

   /**
   * The login form's right key opens registration: a new name (with its password twice and the
   * fourth row) makes the account over a session it opens and signs in, the login form it goes back to
   * signs in on Enter; the same name again is refused, and a tap on the notice's button or a soft key's label reaches no field under it.
   */
   @Test
   @Order(3)
   void registrationMakesTheAccountAndATakenNameIsRefused() throws Exception {
      loginForm();
      key(KeyEvent.VK_RIGHT);
      type("walker");
      key(KeyEvent.VK_DOWN);
      type("pw");
      key(KeyEvent.VK_DOWN);
      type("pw");
      // the fourth row filled, fire asks first over the hint lines: the right soft key brings the form back, the left sends it
      key(KeyEvent.VK_DOWN);
      type("x1");
      key(KeyEvent.VK_ENTER);
      assertSame(GameLoop.dialog, GameLoop.currentScreen);
      key(KeyEvent.VK_F2);
      assertNull(GameLoop.currentScreen);
      assertNull(GameLoop.activeDialog);
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F1);
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8 && Session4.getInstance().isConnected());
      Session4.getInstance().save();
      // back from the registration's third row (F1), the login form is on the name and Enter signs in with the pair kept
      loginForm();
      key(KeyEvent.VK_RIGHT);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_F1);
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8 && Session4.getInstance().isConnected());
      Session4.getInstance().save();
      loginForm();
      key(KeyEvent.VK_RIGHT);
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F1);
      waitFor(() -> "account refused".equals(message()));
      assertFalse(Session4.getInstance().isConnected());
      // a tap on its button, drawn at the right soft key over the fourth row, closes it and opens no edit box under it
      tap(WIDTH - 8, (GameLoop.baseline - GameMenu.buttonBaseX / 2) * 2);
      assertNull(GameLoop.currentScreen);
      assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice);
      // the fourth row reaches into the soft keys' band: a tap there on the left label (back) neither moves the focus nor opens the row's edit box
      int focus = field(GameLoop.inputHandler, "focusState");
      int y = (GameLoop.baseline - GameMenu.buttonBaseX) * 2 - 2;
      SlotTable2.getCurrent().adjust(20, y);
      host.frame();
      assertEquals(focus, field(GameLoop.inputHandler, "focusState"));
      SlotTable2.getCurrent().setRange(20, y);
      host.frame();
      assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice);
   }

   /** Enter on the login form signs in with its name and password (a tap on the right soft key's label erases one); a wrong password is refused and the session closed. */
   @Test
   @Order(4)
   void wrongPasswordIsRefused() throws Exception {
      loginForm();
      key(KeyEvent.VK_DOWN);
      type("y");
      // a tap on the right soft key's label erases one, as F2 does, and signs nobody in
      tap(WIDTH - 8, (GameLoop.baseline - GameMenu.buttonBaseX / 2) * 2);
      assertNull(GameLoop.currentScreen);
      // the password keeps the focus, as after F2: the next typed key goes in
      type("x");
      key(KeyEvent.VK_ENTER);
      waitFor(() -> "sign-in refused".equals(message()));
      assertFalse(Session4.getInstance().isConnected());
   }

   /** Two dashes typed into the login form's name, which takes no dash, leave its text as it is (not an underscore in place of the character before them). */
   @Test
   @Order(21)
   void twoDashesTheLoginNameDoesNotTakeLeaveItAsItIs() throws Exception {
      GameScreen9 form = loginForm();
      while (field(form, "focusState") != 0) {
         key(KeyEvent.VK_UP);
      }
      retype("cd--");
      Field field = GameScreen9.class.getDeclaredField("nameField");
      field.setAccessible(true);
      assertEquals("cd", ((TextField) field.get(form)).getText());
   }

   /** A dash erased by a tap on the creation's right soft key label and typed again is a dash, not an underscore in place of the character before it. */
   @Test
   @Order(22)
   void aDashErasedByATapOnTheRightLabelAndTypedAgainStaysADash() throws Exception {
      GameLoop.disposeScreens();
      new GameScreen8().show();
      type("a-");
      tap(WIDTH - 8, (GameLoop.baseline - GameMenu.buttonBaseX / 2) * 2);
      type("-");
      Field field = GameScreen8.class.getDeclaredField("player");
      field.setAccessible(true);
      assertEquals("a-", ((TextField) field.get(null)).getText());
      GameLoop.disposeScreens();
   }

   /**
    * Signed in with no character, the creation screen shows the name as it is typed; the character
    * made comes back in its slot, a tap picks it: the board with the player and three units, and
    * the profile form, whose texts (sent with the left soft key) the server keeps and sends back
    * the next time it opens. A pick of a name the server does not hold is refused.
    */
   @Test
   @Order(5)
   void nameDrawnCharacterPickedAndTheProfileKept() throws Exception {
      loginForm();
      // the password field has the focus: the wrong password's last letter goes; after a tap off the fields fire still signs in
      key(KeyEvent.VK_BACK_SPACE);
      SlotTable2.getCurrent().adjust(10, 10);
      host.frame();
      SlotTable2.getCurrent().setRange(10, 10);
      host.frame();
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8);
      Field field = GameScreen8.class.getDeclaredField("player");
      field.setAccessible(true);
      TextField name = (TextField) field.get(null);
      int[] before = shown().getRGB(name.left * 2, name.x * 2, name.width * 2, GameMenu.centerX * 2, null, 0, name.width * 2);
      type("hero");
      assertFalse(java.util.Arrays.equals(before, shown().getRGB(name.left * 2, name.x * 2, name.width * 2, GameMenu.centerX * 2, null, 0, name.width * 2)));
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof MainMenu2 && "hero".equals(MainMenu2.getInstance().labels[0]));
      // a tap on its cell picks it
      MainMenu2 slots = MainMenu2.getInstance();
      int x = (field(slots, "startX") + field(slots, "cellWidth") / 2) * 2, y = (field(slots, "startY") + field(slots, "rowHeight") / 2) * 2;
      SlotTable2.getCurrent().adjust(x, y);
      host.frame();
      SlotTable2.getCurrent().setRange(x, y);
      waitFor(() -> GameLoop.inputHandler instanceof ListPanel2);
      assertEquals(4, Board.units.size());
      assertEquals("hero", Unit2.getInstance().name);
      type("abc");
      key(KeyEvent.VK_F1);
      waitFor(() -> "profile saved".equals(message()) && GameLoop.inputHandler instanceof Board);
      key(KeyEvent.VK_F2);
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop.inputHandler instanceof MainMenu2);
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof ListPanel2);
      assertTrue(((ListPanel2) GameLoop.inputHandler).cells[0].getText().endsWith("abc"));
      key(KeyEvent.VK_F1);
      waitFor(() -> "profile saved".equals(message()) && GameLoop.inputHandler instanceof Board);
      GameLoop.disposeScreens();
      key(KeyEvent.VK_F2);
      // a slot the server no longer holds (no key renames one); a tap off the cells keeps the pick
      MainMenu2.getInstance().labels[0] = "nobody";
      tap(10, 10);
      key(KeyEvent.VK_ENTER);
      waitFor(() -> "pick refused".equals(message()));
   }

   /** Signs in, picks the slot's character and sends its profile form: the board. */
   static void toBoard() throws Exception {
      loginForm();
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof MainMenu2);
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof ListPanel2);
      key(KeyEvent.VK_F1);
      waitFor(() -> GameLoop.inputHandler instanceof Board && GameLoop.currentScreen != null);
      GameLoop.disposeScreens();
   }

   /**
    * On the board: the right key moves the player as the server answers, a typed line goes out
    * with the left soft key and comes back, fire acts on the nearest unit (the server's hit lands),
    * the left soft key opens the world map and its right one goes back; the right soft key leaves
    * for the character slots.
    */
   @Test
   @Order(6)
   void boardMovesChatsActsShowsTheMapAndLeaves() throws Exception {
      toBoard();
      int x = Unit2.getInstance().posX;
      key(KeyEvent.VK_RIGHT);
      waitFor(() -> Unit2.getInstance().posX == x + 1);
      int before = MenuState2.getInstance().items.size();
      type("h");
      key(KeyEvent.VK_F1);
      key(KeyEvent.VK_F2);
      waitFor(() -> MenuState2.getInstance().items.size() > before);
      Unit2 target = (Unit2) Board.units.elementAt(1);
      int hitPoints = target.hitPoints;
      key(KeyEvent.VK_ENTER);
      waitFor(() -> target.hitPoints == hitPoints - 3 && Entity.rootList.size() == 0);
      key(KeyEvent.VK_F1);
      assertTrue(GameLoop.inputHandler instanceof GameScene2);
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop.inputHandler instanceof Board);
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop.inputHandler instanceof MainMenu2);
   }

   /** Left across the board's left column, map after map, until the board is the given map. */
   static void leftTo(int map) throws Exception {
      Unit2 player = Unit2.getInstance();
      while (Mode.backupItem != map) {
         int x = player.posX, at = Mode.backupItem;
         key(KeyEvent.VK_LEFT);
         waitFor(() -> player.posX < x || Mode.backupItem != at);
      }
   }

   /**
    * The scripts: the combine script's form (the title menu's 5) queues bag slot 1, read back at the
    * next start. On the board '#' starts the quest script, which asks the giver and strikes a unit,
    * '#' again stops it; at the smithy '*' raises the queued item with the others (the server's bag
    * comes back) and ends; on the hunting ground of the character's level (map 91) '0' strikes a unit
    * there and '0' again stops it.
    */
   @Test
   @Order(7)
   void scriptsStartFromTheBoardAndStop() throws Exception {
      GameLoop.disposeScreens();
      new Input().show();
      type("5");
      key(KeyEvent.VK_DOWN);
      type("1");
      key(KeyEvent.VK_F1);
      // back on the title menu, the 5 that opened the form does not act there as fire
      assertTrue(GameLoop.inputHandler instanceof Input);
      Sequencer2.sequenceLength = 0;
      Launcher2.instance.onActivate();
      assertEquals(1, Sequencer2.sequence[Sequencer2.sequenceLength - 1]);
      toBoard();
      Unit2 player = Unit2.getInstance();
      BooleanSupplier struck = () -> Board.units.stream().skip(1).anyMatch(unit -> ((Unit2) unit).hitPoints < 9);
      type("#");
      waitFor(() -> player.movementState == 9 && struck.getAsBoolean());
      type("#");
      assertNull(BotTask.current);
      leftTo(22);
      type("*");
      waitFor(() -> BotTask.current == null && player.activeSlots[2] == null);
      assertEquals(1, player.activeSlots[1].anchor);
      leftTo(91);
      type("0");
      waitFor(struck);
      type("0");
      assertNull(BotTask.current);
      key(KeyEvent.VK_F2);
   }

   /**
    * At the smithy '9' starts the hand-in script (ActionTask2) with the nearest unit: its act opens
    * that unit's hand-in board, the bag's items are handed in and the board closed; the bag the
    * server then sends is empty, and the run ends.
    */
   @Test
   @Order(8)
   void nineHandsTheBagInAtTheSmithy() throws Exception {
      toBoard();
      Unit2 player = Unit2.getInstance();
      leftTo(22);
      assertTrue(player.activeSlots[1] != null);
      type("9");
      assertTrue(BotTask.current instanceof ActionTask2);
      waitFor(() -> BotTask.current == null);
      assertTrue(java.util.Arrays.stream(player.activeSlots).allMatch(java.util.Objects::isNull));
      assertFalse(Registry3.boardReady);
      key(KeyEvent.VK_F2);
   }

   /** A sprite the game lacks is asked for (SpriteCache.needsLoad) and arrives from the server. */
   @Test
   @Order(9)
   void missingSpriteIsDownloadedAndCached() throws Exception {
      assertFalse(SpriteCache.needsLoad(4000));
      Session4.getInstance().flush();
      waitFor(() -> SpriteCache.needsLoad(4000));
      Session4.getInstance().save();
   }

   /** A sprite asked for under a minute ago whose image has not come yet is not drawable. */
   @Test
   @Order(9)
   void anAwaitedSpriteIsNotDrawableBeforeItComes() {
      TimedHandle awaited = new TimedHandle();
      awaited.delay = System.currentTimeMillis();
      SpriteCache.entries.put("4001", awaited);
      assertFalse(SpriteCache.needsLoad(4001));
      SpriteCache.entries.remove("4001");
   }

   /**
    * The title menu's keys 1 to 7 open the settings forms; a value saved (left soft key) is read
    * back at the next start, and 7's debug switch is set as its left soft key is taken.
    */
   @Test
   @Order(10)
   void settingsFormOpensFromTheTitleMenuAndItsValueIsReadBack() throws Exception {
      GameLoop.disposeScreens();
      new Input().show();
      type("1");
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof GameSettingsScreen);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      type("7");
      key(KeyEvent.VK_F1);
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof ScaledDisplay);
      // the next start (the restart itself closes the program): the app's activation reads the forms' values
      GameSettingsScreen.thresholdPercent = -1;
      Launcher2.instance.onActivate();
      assertEquals(7, GameSettingsScreen.thresholdPercent);
      for (char form = '2'; form <= '7'; ++form) {
         type(String.valueOf(form));
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof ItemList3);
         key(KeyEvent.VK_F2);
      }
      type("6");
      key(KeyEvent.VK_DOWN);
      type("5");
      key(KeyEvent.VK_F1);
      type("7");
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F1);
      assertTrue(ActivityScheduler.debugMode);
      SettingsStore5.width = -1;
      Launcher2.instance.onActivate();
      assertEquals(15, SettingsStore5.width);
   }

   /**
    * The item list's third command has a key: F2 adds to the empty list, F3 to a filled one, F2
    * removes the picked item and F1 stores; the next start reads back what was stored. The list
    * emptied by F2 is built again as the empty-list panel, where F3 does nothing; stored
    * empty, it reads back empty.
    */
   @Test
   @Order(11)
   void itemListTakesASecondItemByF3AndIsEmptiedByF2() throws Exception {
      Field items = ItemListStore.class.getDeclaredField("items");
      items.setAccessible(true);
      ((java.util.Vector<?>) items.get(null)).clear();
      GameLoop.disposeScreens();
      new Input().show();
      type("8");
      key(KeyEvent.VK_F2);
      type("sword");
      key(KeyEvent.VK_F1);
      key(KeyEvent.VK_F3);
      type("shield");
      key(KeyEvent.VK_F1);
      // Enter picks the focused item, F2 removes it
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F2);
      key(KeyEvent.VK_F1);
      ((java.util.Vector<?>) items.get(null)).clear();
      Launcher2.instance.onActivate();
      assertFalse(ItemListStore.isListed("sword"));
      assertTrue(ItemListStore.isListed("shield"));
      type("8");
      key(KeyEvent.VK_F2);
      Component panel = SlotTable2.getCurrent().getCurrent();
      assertTrue(panel instanceof ItemList3);
      key(KeyEvent.VK_F3);
      assertTrue(SlotTable2.getCurrent().getCurrent() == panel);
      key(KeyEvent.VK_F1);
      // the list stored empty reads back as nothing stored (no blank item)
      ((java.util.Vector<?>) items.get(null)).clear();
      Launcher2.instance.onActivate();
      assertFalse(ItemListStore.isListed(""));
   }

   /** The login form's left key opens its options popup; the graphics entry it takes is stored, and the popup offers the other one next. */
   @Test
   @Order(12)
   void loginOptionsPopupStoresItsChoice() throws Exception {
      loginForm();
      key(KeyEvent.VK_LEFT);
      assertTrue(GameLoop.popupMenu.open);
      int offered = ((Actor3) GameLoop.popupMenu.items.elementAt(0)).layer;
      key(KeyEvent.VK_ENTER);
      assertFalse(GameLoop.popupMenu.open);
      // the notice's one button restarts the program
      GameLoop.disposeScreens();
      key(KeyEvent.VK_LEFT);
      assertNotEquals(offered, ((Actor3) GameLoop.popupMenu.items.elementAt(0)).layer);
      key(KeyEvent.VK_F2);
      assertFalse(GameLoop.popupMenu.open);
   }

   /**
    * The options popup's last rows: the prompt (its field takes the typed keys, its answer shows
    * them; a tap on its left label closes it), the connection question (its choice kept) and the exit question (a tap on its right label, drawn in the corner, closes it); reset stands before them.
    */
   @Test
   @Order(13)
   void loginPopupOpensThePromptAndTheQuestions() throws Exception {
      loginForm();
      key(KeyEvent.VK_LEFT);
      int count = GameLoop.popupMenu.items.size();
      assertEquals(1009, ((Actor3) GameLoop.popupMenu.items.elementAt(count - 4)).layer);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      assertTrue(GameLoop.currentScreen == GameLoop.inputDialog);
      type("abc");
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F2);
      assertEquals(StringTable.format(StringTable.resultFormat, "abc"), message());
      key(KeyEvent.VK_F2);
      key(KeyEvent.VK_LEFT);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop.connectionFlag);
      key(KeyEvent.VK_LEFT);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      assertEquals(StringTable.quitPrompt, message());
      key(KeyEvent.VK_F2);
      assertNull(GameLoop.currentScreen);
      // a tap on the prompt's left label (back) closes it
      key(KeyEvent.VK_LEFT);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_UP);
      key(KeyEvent.VK_ENTER);
      int y = (GameLoop.baseline - GameMenu.buttonBaseX) * 2 - 2;
      SlotTable2.getCurrent().adjust(20, y);
      host.frame();
      SlotTable2.getCurrent().setRange(20, y);
      host.frame();
      assertNull(GameLoop.currentScreen);
      // on a screen of 240 the exit question's labels are drawn at the soft keys' corners, where a tap
      // takes them: one between them leaves it, one on the right label (no) closes it
      try {
         DeviceScope.width = 480;
         DeviceScope.height = 640;
         SlotTable2.getCurrent().configure(2, false, 0);
         loginForm();
         key(KeyEvent.VK_LEFT);
         key(KeyEvent.VK_UP);
         key(KeyEvent.VK_ENTER);
         tap(300, 600);
         assertEquals(StringTable.quitPrompt, message());
         tap(455, 611);
         assertNull(GameLoop.currentScreen);
      } finally {
         DeviceScope.width = WIDTH;
         DeviceScope.height = HEIGHT;
         SlotTable2.getCurrent().configure(2, false, 0);
      }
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
            Thread.sleep(1000L);
         } catch (Exception ignored) {
         }
      });
      t.setDaemon(true);
      t.start();
      System.setProperty("game.c.port", String.valueOf(raw.getLocalPort()));
      SessionLauncher.getInstance().launch("x", "y", "m");
      return raw;
   }

   static byte[] notice(int type, String text) throws Exception {
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      DataOutputStream out = new DataOutputStream(bytes);
      out.writeByte(type);
      out.writeShort(text.length() + 2);
      out.writeUTF(text);
      return bytes.toByteArray();
   }

   /** A message that arrives in parts is read whole; one of an unknown type is passed over and the next is handled. */
   @Test
   @Order(14)
   void messagesInPartsAndOfUnknownType() throws Exception {
      byte[] whole = notice(SessionLauncher.NOTICE, "parts");
      ServerSocket raw = rawServer(new byte[][] {java.util.Arrays.copyOf(whole, 2), java.util.Arrays.copyOfRange(whole, 2, 6), java.util.Arrays.copyOfRange(whole, 6, whole.length)});
      waitFor(() -> "parts".equals(message()));
      Session4.getInstance().save();
      raw.close();
      raw = rawServer(new byte[][] {notice(99, "?"), notice(SessionLauncher.NOTICE, "after")});
      waitFor(() -> "after".equals(message()));
      Session4.getInstance().save();
      raw.close();
      System.setProperty("game.c.port", String.valueOf(server.getPort()));
      GameLoop.disposeScreens();
   }

   /** A text and a byte go out as given: type 93, the length, the text, the byte. */
   @Test
   @Order(21)
   void aTextAndByteGoOutAsGiven() throws Exception {
      ByteArrayOutputStream sent = new ByteArrayOutputStream();
      Session4 session = Session4.getInstance();
      DataOutputStream kept = session.output;
      session.output = new DataOutputStream(sent);
      try {
         PacketSender4.getInstance().sendStringByteC("ab", 5);
      } finally {
         session.output = kept;
      }
      assertEquals(java.util.Arrays.toString(new byte[] {93, 0, 5, 0, 2, 'a', 'b', 5}), java.util.Arrays.toString(sent.toByteArray()));
   }

   /**
    * A tap on a login field opens its edit box (the host's text box, drawn over the whole form) on
    * the field's text: typed characters go in where the caret stands (Left moves it, Backspace
    * erases) and the left soft key puts the text in the field. The right soft key then erases from
    * the field tapped, not from the one the arrows picked before.
    */
   @Test
   @Order(15)
   void aTappedFieldIsEditedInTheHostsTextBox() throws Exception {
      GameScreen9 form = loginForm();
      Field field = GameScreen9.class.getDeclaredField("nameField");
      field.setAccessible(true);
      TextField name = (TextField) field.get(form);
      String before = name.getText();
      key(KeyEvent.VK_DOWN);
      int x = (name.left + name.width / 2) * 2, y = (name.x + name.height / 2) * 2;
      SlotTable2.getCurrent().adjust(x, y);
      host.frame();
      SlotTable2.getCurrent().setRange(x, y);
      waitFor(() -> SlotTable2.getCurrent().getCurrent() instanceof Choice);
      // the box covers the form: its panel under the field is painted over as the box's top is
      assertEquals(shown().getRGB(0, 0), shown().getRGB(x, y + name.height * 2), "the form shows under the edit box");
      type("abd");
      key(KeyEvent.VK_BACK_SPACE);
      key(KeyEvent.VK_LEFT);
      type("c");
      key(KeyEvent.VK_F1);
      assertEquals(before + "acb", name.getText());
      key(KeyEvent.VK_F2);
      assertEquals(before + "ac", name.getText());
   }

   /**
    * Digits typed while a field has the focus are its text (no keypad key): a name and a password
    * holding 2, 5 and 8 sign in whole (the first sign-in makes the account), and the creation
    * screen makes a character of such a name. F2 on the character slots ends the session and shows
    * the title menu, whose first row, the name as stored, signs in with it.
    */
   @Test
   @Order(16)
   void digitsTypedInAFieldAreItsText() throws Exception {
      GameScreen9 form = loginForm();
      key(KeyEvent.VK_DOWN);
      while (field(form, "focusState") != 0) {
         key(KeyEvent.VK_UP);
      }
      retype("k258");
      key(KeyEvent.VK_DOWN);
      retype("p258");
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof GameScreen8);
      assertEquals("k258", EntryTable.storedFlags);
      assertEquals("p258", EntryTable.storedVersion);
      retype("h258");
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof MainMenu2 && "h258".equals(MainMenu2.getInstance().labels[0]));
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop.inputHandler instanceof Input);
      assertFalse(Session4.getInstance().isConnected());
      MainMenu2.getInstance().labels[0] = null;
      key(KeyEvent.VK_F1);
      waitFor(() -> GameLoop.inputHandler instanceof MainMenu2 && "h258".equals(MainMenu2.getInstance().labels[0]));
   }

   /** The focused field emptied with the clear key, then typed in. */
   static void retype(String text) {
      for (int i = 0; i < 12; ++i) {
         key(KeyEvent.VK_BACK_SPACE);
      }
      type(text);
   }

   /**
    * On the board with its chat line open the tab at the right edge is drawn as without it; a tap on
    * it opens the list of the host's slots along the bottom, the first picked: Enter switches to it,
    * game a, and back on slot 2 game c is where it was (F2 then closes the chat line).
    */
   @Test
   @Order(17)
   void theTabOpensTheListOfSlotsAndEnterSwitches() throws Exception {
      toBoard();
      int y = GameLoop.baseline / 5 * 2 + 4;
      int tab = shown().getRGB(WIDTH - 2, y);
      type("h");
      assertTrue(((Board) GameLoop.inputHandler).wrapEnabled);
      assertEquals(tab, shown().getRGB(WIDTH - 2, y));
      GameMenu shown = GameLoop.inputHandler;
      SlotTable2.getCurrent().adjust(WIDTH - 2, y);
      host.frame();
      SlotTable2.getCurrent().setRange(WIDTH - 2, y);
      waitFor(() -> GameLoop.listView.scrolling);
      key(KeyEvent.VK_ENTER);
      waitFor(() -> SlotTable2.getCurrent() instanceof AppWindow);
      // game a's strip picks slot 2 so: game c shows again where it was
      SlotTable2.setCurrentIndex(2);
      waitFor(() -> SlotTable2.getCurrent() instanceof GameHost && GameLoop.inputHandler == shown);
      key(KeyEvent.VK_F2);
   }

   /** The two-field prompt (DialogPanel) draws each field's label left of it; init empties the fields, not the labels. */
   @Test
   @Order(21)
   void thePromptsLabelsStayWhenInitEmptiesItsFields() {
      ActorGroup screen = GameLoop.currentScreen;
      int[][] drawn = new int[2][];
      for (int i = 0; i < 2; ++i) {
         DialogPanel panel = new DialogPanel();
         panel.setLabels(i == 0 ? "AB" : "CD", i == 0 ? "CD" : "AB");
         panel.init("text", null, null, 0, 0);
         ImageData image = ImageData.createFilled(WIDTH, HEIGHT);
         panel.draw(new ScaledRenderer(image.getLazyView()));
         drawn[i] = image.getPixels().clone();
      }
      GameLoop.currentScreen = screen;
      assertFalse(java.util.Arrays.equals(drawn[0], drawn[1]));
   }

   /** A connection lost once signed in returns the game to its title menu with a notice. */
   @Test
   @Order(20)
   void lostConnectionReturnsToTheTitleMenu() throws Exception {
      loginForm();
      key(KeyEvent.VK_ENTER);
      waitFor(() -> GameLoop.inputHandler instanceof MainMenu2);
      Thread.sleep(600L);
      server.close();
      waitFor(() -> GameLoop.inputHandler instanceof Input && GameLoop.currentScreen instanceof MessageBox);
      assertFalse(Session4.getInstance().isConnected());
      GameLoop.disposeScreens();
   }

   /** A tap on a settings form is not the title's: after F2 the title stays with nothing over it (its second row would connect); nor is a tap on its middle label. */
   @Test
   @Order(18)
   void aTapOnASettingsFormIsNotTakenByTheTitleUnderIt() throws Exception {
      GameLoop.disposeScreens();
      new Input().show();
      type("1");
      SlotTable2.getCurrent().adjust(200, 180);
      host.frame();
      SlotTable2.getCurrent().setRange(200, 180);
      host.frame();
      key(KeyEvent.VK_F2);
      assertTrue(GameLoop.inputHandler instanceof Input);
      assertNull(GameLoop.currentScreen);
      // its fourth row reaches into the soft keys' band: a tap there on the middle label opens the client type choice, not the row
      tap(WIDTH / 2, (GameLoop.baseline - GameMenu.buttonBaseX / 2) * 2);
      assertTrue(GameLoop.inputHandler instanceof MenuScreen4);
      key(KeyEvent.VK_ENTER);
   }

   /** A drag along the open list of slots scrolls it; a tap above it closes it and is not the title's (its second row would connect). */
   @Test
   @Order(19)
   void aTapThatClosesTheListOfSlotsIsNotTakenByTheTitle() throws Exception {
      GameLoop.disposeScreens();
      new Input().show();
      SlotTable2.getCurrent().adjust(WIDTH - 2, GameLoop.baseline / 5 * 2 + 4);
      host.frame();
      SlotTable2.getCurrent().setRange(WIDTH - 2, GameLoop.baseline / 5 * 2 + 4);
      waitFor(() -> GameLoop.listView.scrolling);
      // its six entries are wider than the screen: a drag along it scrolls it while the pointer is held
      int y = (field(GameLoop.listView, "visibleRows") + 10) * 2;
      Field offset = ScrollingListView.class.getDeclaredField("scrollOffset");
      offset.setAccessible(true);
      SlotTable2.getCurrent().adjust(200, y);
      host.frame();
      SlotTable2.getCurrent().setPosition(100, y);
      host.frame();
      assertEquals(50, offset.getInt(null));
      SlotTable2.getCurrent().setRange(100, y);
      host.frame();
      SlotTable2.getCurrent().adjust(200, 180);
      host.frame();
      SlotTable2.getCurrent().setRange(200, 180);
      host.frame();
      assertFalse(GameLoop.listView.scrolling);
      assertTrue(GameLoop.inputHandler instanceof Input);
      assertNull(GameLoop.currentScreen);
   }
}
