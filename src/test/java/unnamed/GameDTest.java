package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import unnamed.stubs.GameDServer;

/**
 * Game d (slot 3): started as the program starts it (Host.start(3), the host's frames, the
 * window's keys and pointer), its menu's jobs and forms, then the rules its screens rest on: the
 * canvas's least unit and the connection's offline path; then online against the stand-in
 * server (GameDServer) through the game's own screens and sends, and the rules of its messages.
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
   private Host host;
   private Task2 task;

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

   @Test
   void unitScalerNeverUsesAUnitBelowOne() {
      UnitScaler scaler = new UnitScaler();
      scaler.setUnit(0);
      assertEquals(1, ScaledCanvas.scale);
      assertEquals(1, ImageData.unit);
   }

   // A label showing an image 4 wide and 2 high draws it from its place: its right end in the
   // first row.
   @Test
   void aLabelsImageIsDrawnFromItsPlace() {
      int oldUnit = ImageData.unit, oldScale = ScaledCanvas.scale;
      ImageData.unit = ScaledCanvas.scale = 1;
      try {
         Widget2 label = new Widget2("ok", null, 1, null, 1, 1);
         int[] red = new int[4 * 2];
         java.util.Arrays.fill(red, 0xffff0000);
         label.image = new ImageData(4, 2, red, null);
         ImageData target = ImageData.createFilled(10, 10);
         label.paint(new ScaledCanvas(target.getLazyView()));
         assertEquals(0xff0000, target.getPixels()[1 * 10 + 4] & 0xffffff);
      } finally {
         ImageData.unit = oldUnit;
         ScaledCanvas.scale = oldScale;
      }
   }

   // The host's start: slot 3 gives game d's adapter, which draws its frames.
   @Test
   void slotThreeStartsGameDAndDrawsItsFrames() {
      this.startSlotThree();
      // The splash (Ticker) counts its frames, then the main menu takes the screen.
      assertTrue(ActionController2.currentGame instanceof MainMenuScreen2);
      boolean drawn = false;
      for (int p : this.pixels()) {
         drawn |= (p & 0xffffff) != 0;
      }
      assertTrue(drawn, "the frames drew nothing");
      // The touch layout (-Dhost.touch=true): the menu's rows (0x606060) over the keypad's cells (0xE5F4FB).
      this.task.configure(2, true, HEIGHT / 2 / 3);
      this.frames(2);
      assertTrue(this.count(0x606060) > 0 && this.count(0xE5F4FB) > 0, "the touch layout drew no menu or keypad");
      this.task.configure(2, false, 0);
   }

   // First run: no client type stored, so the main menu hands over to the client type choice
   // (GameScreen12); a tap under its last row or beside the rows takes none; fire stores the chosen
   // row and the app asks the host to end, as its code does.
   @Test
   void firstRunAsksForTheClientTypeBeforeTheMenu() {
      ByteStore.setCapacity(-1);
      this.startSlotThree();
      assertTrue(ActionController2.currentGame instanceof GameScreen12);
      for (int[] at : new int[][] {{240, 500}, {400, 300}}) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, at[0], at[1], 1, false));
         this.frames(1);
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, at[0], at[1], 1, false));
         this.frames(1);
      }
      assertEquals(false, DeviceScope.exitRequested, "a tap off the rows took one");
      // It starts on no row while drawEnabled is set, else on the first: one step down, then fire.
      int chosen = ActionController2.drawEnabled ? 0 : 1;
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertEquals(chosen, ByteStore.getCapacity());
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   // The main menu's left soft key (11792) opens the client type choice again.
   @Test
   void theMenusLeftSoftKeyOpensTheClientTypeChoice() {
      this.startSlotThree();
      this.press(KeyEvent.VK_F1);
      assertTrue(ActionController2.currentGame instanceof GameScreen12);
   }

   // The main menu's right soft key is its exit command (8885): the app asks the host to end.
   @Test
   void theMenusRightSoftKeyExits() {
      this.startSlotThree();
      this.press(KeyEvent.VK_F2);
      assertTrue(DeviceScope.exitRequested);
      assertEquals(false, this.task.isReady());
      DeviceScope.exitRequested = false;
   }

   // A key pressed and let go between two frames still counts once, and one held over several
   // frames moves a list by one row: the screens read the presses (keysPressed), not the held keys.
   @Test
   void aKeyPressCountsOnceWhetherShortOrHeld() {
      this.startSlotThree();
      // Down twice (the touch layout starts on no row) and fire: the account row opens the login form.
      this.tap(KeyEvent.VK_DOWN);
      this.tap(KeyEvent.VK_DOWN);
      this.tap(KeyEvent.VK_ENTER);
      assertTrue(ActionController2.currentGame == ActionController2.mainMenu);
      this.press(KeyEvent.VK_F2);
      // The language row's list: down held over three frames moves one row.
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      assertTrue(ActionController2.currentGame instanceof LanguageScreen);
      int row = ActionController2.activeView.selectedIndex;
      this.host.keyPressed(this.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_DOWN));
      this.frames(3);
      this.host.keyReleased(this.key(KeyEvent.KEY_RELEASED, KeyEvent.VK_DOWN));
      this.frames(1);
      assertEquals(row + 1, ActionController2.activeView.selectedIndex);
   }

   // The language row lists the two packs the server offers; F2 on it brings the menu back, the
   // language unchanged, and its keys work on; a pick is stored, the menu comes back and a later
   // start reads the pick.
   @Test
   void aLanguagePickIsStoredAndTheMenuComesBack() {
      this.startSlotThree();
      String locale = Languages.currentLocale;
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_F2);
      assertTrue(ActionController2.currentGame == ActionController2.configTable);
      assertEquals(locale, Languages.currentLocale);
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      // Two rows: down goes to the second and wraps from it to the first.
      while (ActionController2.activeView.selectedIndex != 1) {
         this.press(KeyEvent.VK_DOWN);
      }
      int[] second = this.pixels();
      this.press(KeyEvent.VK_DOWN);
      assertEquals(0, ActionController2.activeView.selectedIndex);
      // The picked row is seen: its row image (x2/hd/btnlBig1.png) stands apart from the other's.
      assertTrue(!java.util.Arrays.equals(second, this.pixels()), "the picked row does not show");
      this.press(KeyEvent.VK_DOWN);
      assertArrayEquals(second, this.pixels());
      this.press(KeyEvent.VK_ENTER);
      this.frames(3);
      assertTrue(ActionController2.currentGame == ActionController2.configTable);
      ActionController2.settings.languageId = -1;
      MainMenuScreen2.initializeDisplay();
      assertEquals(1, ActionController2.settings.languageId);
      assertEquals("pack1", Languages.currentLocale);
      Languages.currentLocale = Languages.locales[0];
   }

   // The main menu's footer buttons open a confirm dialog with a tap; its confirm closes it.
   @Test
   void aFooterDialogClosesAfterItsConfirm() {
      this.startSlotThree();
      int y = (ActionController2.screenHeight - Unit.lastValue + 1 - 56 + 10) * 2;
      MouseEvent down = new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 20, y, 1, false);
      this.host.getMouseListeners()[0].mousePressed(down);
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 20, y, 1, false));
      this.frames(1);
      assertTrue(ActionController2.activeHandler == ActionController2.renderer);
      this.press(KeyEvent.VK_F1);
      assertNull(ActionController2.activeHandler);
   }

   // The main menu's '*' opens the window settings (SettingsPanel), drawn on a cleared screen; a
   // saved value is stored and read back as the next start does (loadSettings). The menu's rows
   // (0x606060) show the highlighted one filled (0xc0c0c0).
   @Test
   void theWindowSettingsAreStoredAndReadBack() {
      this.startSlotThree();
      this.press(KeyEvent.VK_DOWN);
      assertTrue(this.count(0x606060) > 1000 && this.count(0xc0c0c0) > 1000);
      this.type("*");
      assertTrue(this.task.getCurrent() instanceof ItemList3);
      assertEquals(0, this.count(0x606060), "the menu's rows stay under the form");
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_BACK_SPACE);
      this.type("300");
      this.press(KeyEvent.VK_F1);
      assertTrue(this.task.getCurrent() == UnitScaler.instance);
      SettingsPanel.windowWidth = 0;
      SettingsPanel.loadSettings();
      assertEquals(300, SettingsPanel.windowWidth);
      // A tap on the form's right label closes it, its release not taken by the menu's exit label under it.
      this.type("*");
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 440, 616, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 440, 616, 1, false));
      this.frames(1);
      // In the touch layout a tap on the keypad's F2 cell under the form is the form's bar's, not the keypad's too once the form closed.
      this.task.configure(2, true, HEIGHT / 2 / 3);
      this.type("*");
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 420, 480, 1, false));
      this.frames(2);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 420, 480, 1, false));
      this.frames(1);
      this.task.configure(2, false, 0);
      assertEquals(false, DeviceScope.exitRequested);
      assertTrue(this.task.getCurrent() == UnitScaler.instance && ActionController2.currentGame instanceof MainMenuScreen2);
   }

   // The main menu's '#' opens the drawing settings (ActionPanel): its F1 hands the picks to the
   // drawing (BackgroundUpdater); '0' the rule form (ConfigPanel): its F1 stores them for the next
   // start, F2 goes back.
   @Test
   void theDrawingAndRuleFormsTakeTheirPicks() {
      BackgroundUpdater.antialias = false;
      ConfigPanel.compactMode = false;
      this.startSlotThree();
      this.type("#");
      assertTrue(this.task.getCurrent() instanceof ActionPanel);
      this.press(KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      assertTrue(BackgroundUpdater.antialias);
      assertTrue(this.task.getCurrent() == UnitScaler.instance);
      this.type("0");
      assertTrue(this.task.getCurrent() instanceof ConfigPanel);
      this.press(KeyEvent.VK_ENTER, KeyEvent.VK_F1, KeyEvent.VK_F2);
      assertTrue(this.task.getCurrent() == UnitScaler.instance);
      ConfigPanel.compactMode = false;
      ConfigPanel.loadSettings();
      assertTrue(ConfigPanel.compactMode);
   }

   // The main menu's '1' and '2' open the two number forms (SettingsPanel2, SettingsStore): a
   // number typed into the first and a choice picked in the second are stored by F1 and read back
   // as the next start does.
   @Test
   void theNumberFormsAreStoredAndReadBack() {
      this.startSlotThree();
      this.type("1");
      assertTrue(this.task.getCurrent() instanceof SettingsPanel2);
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_BACK_SPACE);
      this.type("7");
      this.press(KeyEvent.VK_F1);
      this.type("2");
      assertTrue(this.task.getCurrent() instanceof SettingsStore);
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      assertTrue(this.task.getCurrent() == UnitScaler.instance);
      SettingsPanel2.rowCount = 0;
      SettingsStore.difficulty = 0;
      SettingsPanel2.loadSettings();
      SettingsStore.loadSettings();
      assertEquals(7, SettingsPanel2.rowCount);
      assertEquals(1, SettingsStore.difficulty);
   }

   // The main menu's '3' opens the count form (HelpDialog), whose F1 takes the picked count.
   @Test
   void theCountFormTakesThePickedCount() {
      this.startSlotThree();
      this.type("3");
      assertTrue(this.task.getCurrent() instanceof HelpDialog);
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_F1);
      assertEquals(1, Console.cellCount);
   }

   // The line lists' third command has a key: F2 adds to the empty list, F3 to a filled one, F2
   // removes the picked line and F1 stores; the next start reads back what was stored. A list
   // emptied shows the empty-list panel, where F3 does nothing.
   @Test
   void theLineListsTakeASecondLineByF3AndAreEmptiedByF2() throws Exception {
      java.util.Vector<?>[] lists = new java.util.Vector<?>[2];
      for (int i = 0; i < 2; ++i) {
         java.lang.reflect.Field field = (i == 0 ? MessageQueueHandler.class : TextLineStore.class).getDeclaredField(i == 0 ? "messages" : "lines");
         field.setAccessible(true);
         lists[i] = (java.util.Vector<?>) field.get(null);
         lists[i].clear();
      }
      this.startSlotThree();
      for (String key : new String[] {"4", "5"}) {
         this.type(key);
         this.press(KeyEvent.VK_F2);
         this.type("xa");
         this.press(KeyEvent.VK_F1, KeyEvent.VK_F3);
         this.type("xb");
         this.press(KeyEvent.VK_F1, KeyEvent.VK_F2, KeyEvent.VK_F1);
      }
      // The menu's exit, then a start as the program's, which reads the lists back.
      this.press(KeyEvent.VK_F2);
      lists[0].clear();
      lists[1].clear();
      AppDataLocator.appName = null;
      this.task.setMode(2, false, 0);
      this.startSlotThree();
      for (String key : new String[] {"4", "5"}) {
         this.type(key);
         OptionGroup list = (OptionGroup) this.task.getCurrent();
         assertEquals(1, list.getOptionCount());
         assertEquals("xb", list.getLabel(0));
         this.press(KeyEvent.VK_F2);
         Component panel = this.task.getCurrent();
         assertTrue(panel instanceof ItemList3);
         this.press(KeyEvent.VK_F3);
         assertTrue(this.task.getCurrent() == panel);
         this.press(KeyEvent.VK_F1);
      }
   }

   // A tapped login field opens the text box (a Choice), where Backspace erases the character
   // before the caret; F1 takes the text.
   @Test
   void backspaceErasesInTheTextBoxATappedFieldOpens() {
      this.startSlotThree();
      // A tap on the menu's account row (no row marked) opens the login form on its release, with the name's caret.
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 341, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 341, 1, false));
      this.frames(1);
      this.type("ab");
      // A tap on the name's text (its upper part) opens its box.
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 100, 288, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 100, 288, 1, false));
      this.frames(1);
      assertTrue(this.task.getCurrent() instanceof Choice, "the tap on the name's text opened no box");
      assertEquals("ab", ((Choice) this.task.getCurrent()).getText());
      this.press(KeyEvent.VK_BACK_SPACE);
      this.type("c");
      assertEquals("ac", ((Choice) this.task.getCurrent()).getText());
      this.press(KeyEvent.VK_F1);
      assertTrue(this.task.getCurrent() == UnitScaler.instance);
      // A tap inside the box, then on its left label: the text is taken, and the form's left label is not fired too;
      // a tap off the fields then moves no focus (Down reaches the password).
      for (int[] at : new int[][] {{200, 300}, {240, 250}, {12, 610}, {300, 500}}) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, at[0], at[1], 1, false));
         this.frames(1);
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, at[0], at[1], 1, false));
         this.frames(2);
      }
      assertTrue(this.task.getCurrent() == UnitScaler.instance && ActionController2.activeHandler == null);
      this.press(KeyEvent.VK_DOWN);
      this.type("qz");
      // The right label, held over a frame as a person's tap is, takes the fields as F2 does.
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 470, 620, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 470, 620, 1, false));
      this.frames(1);
      assertEquals("qz", MainMenuScreen2.pendingTitle);
   }

   // A fresh install's fields take the keypad's letters (multi-tap): a letter typed, erased by
   // Backspace and its key typed again, all within a frame, is a new letter, not the erased one's
   // next (which threw).
   @Test
   void aKeypadLetterErasedAndTypedAgainStartsANewLetter() {
      this.startSlotThree();
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 341, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 341, 1, false));
      this.frames(1);
      this.type("ab");
      this.press(KeyEvent.VK_DOWN);
      ScrollingTextField.ready = false;
      this.host.keyTyped(new KeyEvent(this.host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      this.host.keyPressed(this.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_BACK_SPACE));
      this.host.keyReleased(this.key(KeyEvent.KEY_RELEASED, KeyEvent.VK_BACK_SPACE));
      this.host.keyTyped(new KeyEvent(this.host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, '2'));
      this.frames(1);
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 470, 620, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 470, 620, 1, false));
      this.frames(1);
      assertEquals("2", MainMenuScreen2.pendingTitle);
   }

   // In the touch layout a tap on the login form's '*' menu (its options row) and one on its exit question, each at
   // the password's place, are theirs: no text box opens and the focus stays past the fields (Up then reaches the password).
   @Test
   void aTapOnTheLoginFormsMenuOrQuestionIsNotTheFields() {
      this.startSlotThree();
      this.task.configure(2, true, HEIGHT / 2 / 3);
      this.frames(2);
      ActionController2.restartSession();
      ActionController2.mainMenu.update();
      this.type("ab");
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
      this.type("*");
      for (int i = 0; i < 2; ++i) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 180, 268, 1, false));
         this.frames(1);
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 180, 268, 1, false));
         this.frames(12);
         assertTrue(this.task.getCurrent() == UnitScaler.instance);
         this.press(KeyEvent.VK_F2);
         if (i == 0) {
            this.loginMenuEntry(3);
         }
      }
      this.press(KeyEvent.VK_UP);
      this.type("pw");
      this.press(KeyEvent.VK_F2);
      this.task.configure(2, false, 0);
      assertEquals("pw", MainMenuScreen2.pendingTitle);
   }

   // In the touch layout the registration's fourth field lies under the soft-key labels: the right label's tap there
   // sends (a notice: the password is empty) and neither opens the field's text box nor moves the focus to the field
   // (Down from the name then reaches the password, which the login form's right label takes).
   @Test
   void theRegistrationsFourthFieldLeavesTheLabelsTapsToThem() {
      this.startSlotThree();
      this.task.configure(2, true, HEIGHT / 2 / 3);
      this.frames(2);
      // The forms made again at the touch size (as at a touch start), the login form shown; its centre label registers.
      ActionController2.restartSession();
      ActionController2.mainMenu.update();
      int[][] taps = {{240, 399}, {370, 405}, {20, 399}, {460, 399}};
      boolean notice = false;
      for (int i = 0; i < taps.length; ++i) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, taps[i][0], taps[i][1], 1, false));
         this.frames(1);
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, taps[i][0], taps[i][1], 1, false));
         this.frames(2);
         if (i == 0) {
            this.type("ab");
         }
         if (i == 1) {
            notice = this.task.getCurrent() == UnitScaler.instance && ActionController2.activeHandler != null;
            this.press(KeyEvent.VK_ENTER, KeyEvent.VK_DOWN);
            this.type("x");
         }
      }
      this.task.configure(2, false, 0);
      assertTrue(notice);
      assertEquals("x", MainMenuScreen2.pendingTitle);
   }

   // Online jobs, against the stand-in server, from the main menu as the host runs it.

   @Test
   void loginShowsTheServerListAndAWrongPasswordIsRefused() throws Exception {
      this.startOnline();
      // The login form (the account row): name, down, password, its OK; then the menu's continue row.
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      this.type("p1");
      this.press(KeyEvent.VK_DOWN);
      this.type("pw");
      this.press(KeyEvent.VK_F2);
      assertEquals("p1", MainMenuScreen2.pendingText);
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      assertTrue(ActionController2.loggedIn);
      assertArrayEquals(new String[] {"1", "2"}, EntryCache.names);

      this.press(KeyEvent.VK_F2);
      this.login("p1", "wrong");
      this.waitFor(() -> ActionController2.activeHandler == ActionController2.renderer);
      assertEquals(false, ActionController2.loggedIn);
      assertTrue(ActionController2.currentGame instanceof MainMenuScreen2);
   }

   // With no server answering (a port nothing listens on), a login tries to connect (its connect
   // task stamps its start) and fails: the game stays offline on the main menu, under a dialog.
   @Test
   void aLoginWithNoServerAnsweringLeavesTheGameOfflineOnTheMenu() throws Exception {
      ServerSocket free = new ServerSocket(0);
      System.setProperty("game.d.port", String.valueOf(free.getLocalPort()));
      free.close();
      this.startSlotThree();
      long before = Channel.getStartTime(Channel.getInstance());
      this.login("p1", "pw");
      this.waitFor(() -> ActionController2.activeHandler == ActionController2.renderer);
      assertTrue(Channel.getStartTime(Channel.getInstance()) > before, "no connect was tried");
      assertTrue(ActionController2.currentGame instanceof MainMenuScreen2);
      assertEquals(false, Channel.getInstance().initialized);
   }

   // Fire on the login form opens the four-field registration, and fire there the seven-field
   // one: the first makes the account, the second (sent by a tap on its label) is refused the taken name, and
   // once the notice is closed by a tap on its label the name still takes typed keys.
   @Test
   void registrationByEitherFormAndATakenNameRefused() throws Exception {
      this.startOnline();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
      this.type("walker");
      this.press(KeyEvent.VK_DOWN);
      this.type("pw");
      this.press(KeyEvent.VK_DOWN);
      this.type("pw");
      this.press(KeyEvent.VK_F2, KeyEvent.VK_F1);
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      this.press(KeyEvent.VK_F2, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
      assertTrue(ActionController2.currentGame == ActionController2.inputHandler);
      // Its name field starts with a hint, erased first.
      this.press(KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
      this.type("walker");
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 20, 612, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 20, 612, 1, false));
      this.waitFor(() -> ActionController2.activeHandler == ActionController2.renderer);
      assertEquals(false, ActionController2.loggedIn);
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 612, 1, false));
      this.frames(1);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 612, 1, false));
      this.frames(2);
      assertNull(ActionController2.activeHandler);
      this.type("s");
      java.lang.reflect.Field field = ItemMenu.class.getDeclaredField("items");
      field.setAccessible(true);
      assertEquals("walkers", ((ScrollingTextField[]) field.get(ActionController2.inputHandler))[0].getFullText());
   }

   // Up on the seven-field form's first field wraps to the last one, which then takes the typed keys.
   @Test
   void upOnTheSevenFieldFormsFirstFieldWrapsToTheLast() throws Exception {
      this.startSlotThree();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
      assertTrue(ActionController2.currentGame == ActionController2.inputHandler);
      this.press(KeyEvent.VK_UP);
      this.type("q");
      java.lang.reflect.Field field = ItemMenu.class.getDeclaredField("items");
      field.setAccessible(true);
      ScrollingTextField[] items = (ScrollingTextField[]) field.get(ActionController2.inputHandler);
      assertTrue(items[items.length - 1].getFullText().endsWith("q"));
   }

   // Two dashes typed into the seven-field form's first field, which takes no dash, leave its text
   // as it is (not an underscore in place of the character before them).
   @Test
   void twoDashesTheSevenFieldFormsFieldDoesNotTakeLeaveItAsItIs() throws Exception {
      this.startSlotThree();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
      assertTrue(ActionController2.currentGame == ActionController2.inputHandler);
      this.type("cd--");
      java.lang.reflect.Field field = ItemMenu.class.getDeclaredField("items");
      field.setAccessible(true);
      assertTrue(((ScrollingTextField[]) field.get(ActionController2.inputHandler))[0].getFullText().endsWith("cd"));
   }

   // A tap on the seven-field form's third field (where it is drawn, the list not scrolled) opens that field's text box;
   // once it is closed, a tap on the first field opens the first one's (the list took the first tap's release: the
   // second press is no drag that scrolls the third field under the pointer).
   @Test
   void aTapOnTheSevenFieldFormsFieldOpensItsBox() throws Exception {
      this.startSlotThree();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER, KeyEvent.VK_ENTER);
      assertTrue(ActionController2.currentGame == ActionController2.inputHandler);
      for (int y : new int[] {305, 105}) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 105, y, 1, false));
         this.frames(1);
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 105, y, 1, false));
         this.frames(1);
         this.type(y == 305 ? "zz" : "bb");
         this.press(KeyEvent.VK_F1);
      }
      java.lang.reflect.Field field = ItemMenu.class.getDeclaredField("items");
      field.setAccessible(true);
      assertTrue(((ScrollingTextField[]) field.get(ActionController2.inputHandler))[2].getFullText().endsWith("zz"));
      assertTrue(((ScrollingTextField[]) field.get(ActionController2.inputHandler))[0].getFullText().endsWith("bb"));
   }

   // The registration opened by Enter on the login form's password row starts on its name (Down, Down reach the
   // password again), and the login form opened after it on the name again, which still takes typed keys after a
   // tap on its left label and one on the label that closes the question it opens.
   @Test
   void theRegistrationAndTheLoginFormAfterItStartOnTheName() throws Exception {
      this.startOnline();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      this.type("walker");
      this.press(KeyEvent.VK_DOWN);
      this.type("pw");
      this.press(KeyEvent.VK_ENTER, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
      this.type("pw");
      this.press(KeyEvent.VK_F2, KeyEvent.VK_F1);
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      this.press(KeyEvent.VK_F2, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      this.type("x");
      for (int x : new int[] {20, 330}) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, x, 612, 1, false));
         this.frames(1);
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, x, 612, 1, false));
         this.frames(2);
      }
      assertNull(ActionController2.activeHandler);
      this.type("y");
      this.press(KeyEvent.VK_F2);
      assertEquals("walkerxy", MainMenuScreen2.pendingText);
   }

   // The login form's '*' menu, its first entry the recovery prompt (2004): a name is asked for
   // (its confirm's label drawn under the prompt, at the bottom's centre),
   // sent on its confirm, and the server's answer (a refusal for a name it does not hold) closes on fire.
   @Test
   void theLoginFormsRecoveryIsSentAndAnswered() throws Exception {
      this.startOnline();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
      this.loginMenuEntry(0);
      assertTrue(ActionController2.activeHandler == ActionController2.inputField);
      int[] shown = this.pixels();
      int drawn = 0;
      for (int y = 590; y < 630; ++y) {
         for (int x = 200; x < 290; ++x) {
            drawn += (shown[y * WIDTH + x] & 0xffffff) != 0 ? 1 : 0;
         }
      }
      assertTrue(drawn > 0, "the confirm's label is not drawn");
      this.type("nobody");
      this.press(KeyEvent.VK_F2, KeyEvent.VK_F1);
      this.waitFor(() -> ActionController2.activeHandler == ActionController2.renderer && ActionController2.renderer.second != null);
      this.press(KeyEvent.VK_ENTER);
      assertNull(ActionController2.activeHandler);
   }

   // The login form's '*' goes into the focused field (here after a letter, which the field takes
   // as typed: it takes no '*'); past the fields it opens the form's menu: the options (1004: its
   // sound row switches the sound), the connection question (1005: the answer is stored and the
   // question closes) and the exit question (1006: yes ends the app).
   @Test
   void theLoginFormsMenuOpensTheOptionsAndItsTwoQuestions() {
      this.startSlotThree();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
      this.type("p*");
      assertEquals(false, ActionController2.activeView.needsRedraw);
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
      boolean sound = AudioChannelPool.soundEnabled;
      this.loginMenuEntry(1);
      // Touch screens list no graphics row before the sound row.
      while (ActionController2.activeView.selectedIndex < (ActionController2.touchScreen ? 0 : 1)) {
         this.press(KeyEvent.VK_DOWN);
      }
      this.press(KeyEvent.VK_ENTER);
      this.frames(4);
      assertEquals(!sound, AudioChannelPool.soundEnabled);
      AudioChannelPool.soundEnabled = sound;
      this.loginMenuEntry(2);
      assertTrue(ActionController2.activeHandler == ActionController2.renderer);
      this.press(KeyEvent.VK_F1);
      assertEquals(2, ByteStore.readFirstByte("isGPRS"));
      assertNull(ActionController2.activeHandler);
      this.loginMenuEntry(3);
      this.press(KeyEvent.VK_F1);
      assertTrue(DeviceScope.exitRequested);
      DeviceScope.exitRequested = false;
   }

   @Test
   void choosingAServerCreatingAndPickingACharacterEntersTheWorld() throws Exception {
      this.enterWorld("p3");
      assertEquals(4, Registry.spriteList.size());
      assertEquals(10, AnimatedSprite3.getInstance().baseX);
      // Leaving (the right soft key, 88811) brings the server's characters: the new one stands in
      // the first cell; picking it enters again.
      ActionController2.activeHandler = null;
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      assertEquals("hero", ScrollingTileMap.getInstance().labels[0]);
      Registry.spriteList.removeAllElements();
      ScrollingTileMap.getInstance().current = 0;
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView && Registry.spriteList.size() == 4);
   }

   // A tap beside the character cells leaves none picked (-1); the list's select (1000) then opens
   // nothing (it read the cells' names at -1 and threw), and a cell picked by the keys still plays.
   @Test
   void theCharacterListsSelectWithNoCellPickedOpensNothing() throws Exception {
      this.enterWorld("p21");
      ActionController2.activeHandler = null;
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 240, 20, 1, false));
      this.frames(2);
      this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 240, 20, 1, false));
      this.waitFor(() -> ScrollingTileMap.getInstance().current == -1);
      ScrollingTileMap.getInstance().handleMessage(1000, null);
      assertTrue(ActionController2.currentGame instanceof ScrollingTileMap);
      this.press(KeyEvent.VK_RIGHT, KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView);
   }

   // A tap on a server cell, held as a person holds it, takes the server on its release: the character list the
   // server sends then stays (it took that release and played its first character); a tap on its cell plays it.
   @Test
   void aTappedServerCellShowsTheCharacterListWhereATapPlays() throws Exception {
      // The list is laid out on its first showing (here, from the world, in the keys layout).
      java.lang.reflect.Field list = ScrollingTileMap.class.getDeclaredField("instance");
      list.setAccessible(true);
      list.set(null, null);
      this.enterWorld("p18");
      ActionController2.activeHandler = null;
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof MainMenuScreen2);
      this.login("p18", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      for (int tap = 0; tap < 2; ++tap) {
         this.host.getMouseListeners()[0].mousePressed(new MouseEvent(this.host, MouseEvent.MOUSE_PRESSED, 0, 0, 85, 300, 1, false));
         for (int i = 0; i < 10; ++i) {
            this.frames(1);
            Thread.sleep(30);
         }
         this.host.getMouseListeners()[0].mouseReleased(new MouseEvent(this.host, MouseEvent.MOUSE_RELEASED, 0, 0, 85, 300, 1, false));
         this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
         this.frames(20);
         // the list stays after the server cell's tap; the character cell's tap plays (the world, below)
         if (tap == 0) {
            assertTrue(ActionController2.currentGame instanceof ScrollingTileMap);
         }
      }
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView);
   }

   // The look tables come at login; the character cells draw from them, and a tile image they
   // lack is asked for (sendLevel) and kept when it comes (TileMap.storeTileData).
   @Test
   void theCharacterCellsDrawFromTheLookTablesAndFetchTheirTiles() throws Exception {
      this.enterWorld("p10");
      assertTrue(WorldView.tiles.length > 28 && WorldView.slotTables.length > 0);
      ActionController2.activeHandler = null;
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      this.waitFor(() -> TileMap.entryCache.get("0") != null && ((TimedEvent) TileMap.entryCache.get("0")).listener != null);
   }

   // A tile image asked for under a minute ago and not come yet is not drawable (the character
   // cells then draw their entry's table).
   @Test
   void aTileAwaitedIsNotDrawableBeforeItComes() {
      TimedEvent awaited = new TimedEvent();
      awaited.interval = System.currentTimeMillis();
      TileMap.entryCache.put("40001", awaited);
      assertFalse(TileMap.ensureTileLoaded(40001));
      TileMap.entryCache.remove("40001");
   }

   // The world's figures: the player and the others the server sends (map Sprites, each showing
   // an entry of the frame table that comes with the look tables) are drawn in the frame from the
   // look tables' tiles (here a stored green tile: the stand-in's own is blank).
   @Test
   void theWorldDrawsThePlayerAndTheOthersAsFigures() throws Exception {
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
      this.enterWorld("p11");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      assertTrue(Registry.spriteList.elementAt(1) instanceof Sprite);
      assertEquals("0", ((Sprite) Registry.spriteList.elementAt(1)).frame.name);
      ActionController2.activeHandler = null;
      this.frames(1);
      int[] pixels = this.pixels();
      // The player stands at 10, 110; the first other at 20, 120, drawn facing the other way (to its
      // left). The scale is 2.
      assertEquals(0xFF00FF00, pixels[220 * WIDTH + 20]);
      assertEquals(0xFF00FF00, pixels[242 * WIDTH + 38]);
      assertEquals(0xFF000000, pixels[242 * WIDTH + 42]);
   }

   // The talk of a picked figure's menu (88822) opens a bubble over it, and the server's answer
   // comes as the figure's chat line (the row's number).
   @Test
   void aFiguresTalkOpensABubbleAndTheServerAnswers() throws Exception {
      this.enterWorld("p12");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      ActionController2.activeHandler = null;
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      AnimatedSprite3 other = (AnimatedSprite3) Registry.spriteList.elementAt(1);
      player.baseX = other.baseX - 4;
      player.baseY2 = other.baseY2;
      Registry.sessionLog.removeAllElements();
      this.pickAndChoose(3);
      assertTrue(other.gradientTable instanceof TextPopup);
      this.waitFor(() -> Registry.sessionLog.contains("1000: 3"));
   }

   // The world's creatures (CodeTables) come with it; the frames of each kind are asked for as
   // tiles are, and the server's (blank) frames are kept.
   @Test
   void theCreaturesFramesAreFetchedFromTheServer() throws Exception {
      CodeTables.channels = null;
      this.enterWorld("p15");
      assertEquals(2, WorldView.nodes.size());
      this.waitFor(() -> CodeTables.channels != null && CodeTables.channels[1].pairs.length == 2 && CodeTables.channels[1].pairs[1] != null);
   }

   // A creature's effects on its source are spawned at the unit setSource gave it: its step's
   // (updateStatus) at the unit's place, and dispatch's (index 166) on the unit.
   @Test
   void aCreaturesEffectsOnItsSourceFollowThatUnit() throws Exception {
      ItemBuffer[] old = Registry.gradients;
      FontData[] oldKinds = CodeTables.channels;
      Registry.gradients = new ItemBuffer[200];
      CodeTables.channels = new FontData[] {new FontData()};
      CodeTables.channels[0].pairs = new ImageData[0];
      CodeTables creature = new CodeTables((short) 1, true, false, true, true, false, 0, 0, 0, 0, 0, (short) 0, (short) 0, (byte) 0, (byte) 1, false, false);
      AnimatedSprite3 unit = new AnimatedSprite3();
      unit.baseY2 = 50;
      creature.setSource(unit);
      java.lang.reflect.Method step = CodeTables.class.getDeclaredMethod("updateStatus");
      step.setAccessible(true);
      step.invoke(creature);
      java.lang.reflect.Field y = EffectSpawner.class.getDeclaredField("originY");
      y.setAccessible(true);
      assertEquals(50, y.get(Widget.slotB.lastElement()));
      creature.index = 166;
      creature.dispatch();
      Registry.gradients = old;
      CodeTables.channels = oldKinds;
      java.lang.reflect.Field owner = EffectSpawner.class.getDeclaredField("startFrame");
      owner.setAccessible(true);
      assertTrue(owner.get(Widget.slotB.lastElement()) == unit);
      Widget.slotB.removeAllElements();
   }

   @Test
   void movesGoToTheServerAndItsAnswerPlacesThePlayer() throws Exception {
      this.enterWorld("p4");
      ActionController2.activeHandler = null;
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      this.host.keyPressed(this.key(KeyEvent.KEY_PRESSED, KeyEvent.VK_RIGHT));
      assertEquals(11, player.baseX);
      // The server's MOVE answer sets the place again.
      player.baseX = 0;
      this.host.keyReleased(this.key(KeyEvent.KEY_RELEASED, KeyEvent.VK_RIGHT));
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
      this.press(KeyEvent.VK_F1);
      assertTrue(ActionController2.activeView.needsRedraw);
      while (ActionController2.activeView.selectedIndex < 0) {
         this.press(KeyEvent.VK_DOWN);
      }
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> player.entries[0] == null);
   }

   // Fire beside a fallen figure (state 15, after its second strike) picks the nearest one that
   // can be acted on: the next one's menu opens.
   @Test
   void fireBesideAFallenFigurePicksTheNextOne() throws Exception {
      this.enterWorld("p17");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      ActionController2.activeHandler = null;
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      AnimatedSprite3 first = (AnimatedSprite3) Registry.spriteList.elementAt(1);
      player.baseX = first.baseX - 4;
      player.baseY2 = first.baseY2;
      this.pickAndChoose(0);
      this.pickAndChoose(0);
      this.waitFor(() -> first.state == 15);
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.activeView.needsRedraw);
      assertTrue(player.border == Registry.spriteList.elementAt(2));
   }

   // The hunt (ActionDispatcher, mode 0), set going by 0 in play on a thread of its own: it walks
   // to the creature nearest the player and strikes it till it falls, then uses the bag's item to
   // call one back (the server takes the item); 0 again stops it.
   @Test
   void zeroInPlaySetsTheHuntGoingAndStopsIt() throws Exception {
      this.enterWorld("p20");
      this.waitFor(() -> Registry.spriteList.size() == 4 && WorldView.nodes.size() == 2);
      ActionController2.activeHandler = null;
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      AnimatedSprite3 second = (AnimatedSprite3) Registry.spriteList.elementAt(2);
      player.baseX = second.baseX + 4;
      this.pickAndChoose(2);
      this.pickAndChoose(2);
      this.waitFor(() -> player.entries[0] != null && player.entries[0].quantity == 2);
      player.baseX = 200;
      this.type("0");
      assertTrue(BackgroundUpdater.currentScreen instanceof ActionDispatcher);
      this.waitFor(() -> player.baseX == 60 - 11);
      this.waitFor(() -> player.entries[0].quantity == 1);
      this.type("0");
      assertNull(BackgroundUpdater.currentScreen);
      Thread.sleep(1500);
      this.frames(5);
      assertEquals(1, player.entries[0].quantity);
   }

   // '*' in play opens the world map (Navigator): fire flips its board to the map view, where the
   // others are marked (green) round the player; F2 shows the world again.
   @Test
   void starInPlayOpensTheWorldMapAndF2GoesBack() throws Exception {
      this.enterWorld("p31");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      ActionController2.activeHandler = null;
      this.type("*");
      assertTrue(ActionController2.currentGame instanceof Navigator);
      assertEquals(0, this.count(0x00ff00));
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> this.count(0x00ff00) > 0);
      this.press(KeyEvent.VK_F2);
      assertTrue(ActionController2.currentGame instanceof WorldView);
   }

   // The world map's travel: the cursor held on one of its places (place 5, at the board's top-left
   // corner, 1, 1, from place 0's 40, 50) picks it twice and sends it (sendFlag); the server's world
   // comes again, the player and the others at that place's spots, where Enter opens a figure's
   // menu (within reach, as at the start place). The map opened again starts on it, so stepping
   // off it goes nowhere.
   @Test
   void theWorldMapsPlaceHeldTravelsThere() throws Exception {
      this.enterWorld("p32");
      ActionController2.activeHandler = null;
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      this.type("*");
      for (int i = 0; i < 24 && ActionController2.currentGame instanceof Navigator; ++i) {
         this.press(i % 2 == 0 ? KeyEvent.VK_UP : KeyEvent.VK_LEFT);
      }
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView && player.baseX == 70);
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.activeView.needsRedraw);
      this.press(KeyEvent.VK_F2);
      this.type("*");
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_DOWN, KeyEvent.VK_DOWN);
      Thread.sleep(500);
      this.frames(5);
      assertTrue(ActionController2.currentGame instanceof Navigator);
   }

   // The hunt's way back: set going on place 0, a travel on the world map to place 1 is followed
   // by the hunt's own travel back to the place it was set going on (ActionDispatcher.setup).
   @Test
   void theHuntHeadsBackToThePlaceItWasSetGoingOn() throws Exception {
      this.enterWorld("p33");
      this.waitFor(() -> Registry.spriteList.size() == 4 && WorldView.nodes.size() == 2);
      ActionController2.activeHandler = null;
      // Items in the bag (a figure's gifts), as the hunt ends once it holds none.
      AnimatedSprite3 player = AnimatedSprite3.getInstance();
      player.baseX = ((AnimatedSprite3) Registry.spriteList.elementAt(2)).baseX + 4;
      this.pickAndChoose(2);
      this.pickAndChoose(2);
      this.waitFor(() -> player.entries[0] != null && player.entries[0].quantity == 2);
      this.type("0");
      this.type("*");
      this.press(KeyEvent.VK_UP, KeyEvent.VK_UP, KeyEvent.VK_UP);
      boolean[] away = {false};
      for (int i = 0; i < 13; ++i) {
         this.press(KeyEvent.VK_RIGHT);
         away[0] |= CacheManager.currentIndex == 1;
      }
      this.waitFor(() -> (away[0] |= CacheManager.currentIndex == 1) && CacheManager.currentIndex == 0);
      this.type("0");
      assertNull(BackgroundUpdater.currentScreen);
   }

   // '#' in play sets the bag's script going (ReconnectTask): the script runs and ends by itself;
   // '[' shows its status box within its first second, and again hides it.
   @Test
   void hashInPlaySetsTheBagScriptGoingAndItEnds() throws Exception {
      this.enterWorld("p34");
      this.waitFor(() -> Registry.spriteList.size() == 4);
      ActionController2.activeHandler = null;
      this.type("#");
      assertTrue(BackgroundUpdater.currentScreen instanceof ReconnectTask);
      this.type("[[");
      this.waitFor(() -> BackgroundUpdater.currentScreen == null);
   }

   @Test
   void theServersDialogIsAnsweredWithItsValue() throws Exception {
      this.enterWorld("p5");
      // Entering the world brings a dialog; its one button sends the value back (command 8887).
      assertTrue(ActionController2.activeHandler == ActionController2.renderer);
      Registry.sessionLog.removeAllElements();
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> Registry.sessionLog.contains("0: 1"));
      assertNull(ActionController2.activeHandler);
   }

   // Typed in the world, a letter opens the chat line (RequestSession); Backspace erases, its left
   // soft key sends it and the server passes it on.
   @Test
   void chatIsTypedErasedAndPassedOnByTheServer() throws Exception {
      this.enterWorld("p6");
      ActionController2.activeHandler = null;
      Registry.sessionLog.removeAllElements();
      this.type("hi");
      this.press(KeyEvent.VK_BACK_SPACE);
      this.type("1");
      this.press(KeyEvent.VK_F1);
      this.waitFor(() -> Registry.sessionLog.contains("hero: h1"));
   }

   // The creation screen and the character list clear the screen first: under the backdrop the
   // clock may pick (stage 2, which fills none of it) the server list's cells (0x606060) stay
   // under neither. Leaving the world (its right soft key, 88811: sendDisconnect) brings the
   // account's characters; the list's back (1001, its right soft key) drops the connection and
   // goes back to the main menu.
   @Test
   void theCharacterScreensDrawOnAClearedScreen() throws Exception {
      this.startOnline();
      this.login("p16", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer && this.count(0x606060) > 0);
      Cursor.mode = 2;
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof GameScreen);
      assertEquals(0, this.count(0x606060));
      // A character made and the world left: the list comes the next time.
      for (int i = 0; i < 8; ++i) {
         this.press(KeyEvent.VK_BACK_SPACE);
      }
      this.type("hero");
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView && ActionController2.activeHandler == ActionController2.renderer);
      ActionController2.activeHandler = null;
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof MainMenuScreen2);
      this.login("p16", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer && this.count(0x606060) > 0);
      Cursor.mode = 2;
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap);
      assertEquals(0, this.count(0x606060));
      // Its back drops the connection.
      this.press(KeyEvent.VK_F2);
      this.waitFor(() -> ActionController2.currentGame instanceof MainMenuScreen2);
      assertEquals(false, Channel.getInstance().initialized);
   }

   // The menu's last row fetches the current language's pack from the server and stores it.
   @Test
   void theMenusLanguageRowFetchesAndStoresThePack() throws Exception {
      this.startOnline();
      this.login("p7", "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      this.press(KeyEvent.VK_F2);
      ConfigSync.syncing = false;
      this.press(KeyEvent.VK_UP, KeyEvent.VK_ENTER);
      this.waitFor(() -> ByteStore.readString(Languages.currentLocale) != null);
      assertEquals("0.0\n0.1\n0.2", ByteStore.readString(Languages.currentLocale));
      assertTrue(Languages.loadTexts());
      ConfigSync.syncing = false;
      ConfigSync.group = null;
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
            this.frames(1);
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

   @Test
   void aTextAndByteGoOutAsGiven() throws Exception {
      try (ServerSocket raw = new ServerSocket(0)) {
         System.setProperty("game.d.port", String.valueOf(raw.getLocalPort()));
         Channel.getInstance().reset();
         PacketSender.getInstance().sendStringAndByte("ab", 5);
         try (Socket s = raw.accept()) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            // after the hello, an empty -27
            in.readFully(new byte[3]);
            assertEquals(93, in.readByte());
            assertEquals(5, in.readUnsignedShort());
            assertEquals("ab", in.readUTF());
            assertEquals(5, in.readByte());
         }
      }
   }

   static final int WIDTH = 480, HEIGHT = 640;

   /** Game d started as the program starts it: the host, its slot 3, its frames. */
   private void startSlotThree() {
      DeviceScope.exitRequested = false;
      this.host = new Host(WIDTH, HEIGHT);
      this.host.start(3);
      this.task = SlotTable2.getCurrent();
      assertTrue(this.task instanceof InputHandler);
      if (!this.task.isReady()) {
         // A test before left the game by its exit command: start it again as the host first does.
         this.task.setMode(2, false, 0);
      }
      // The splash again, as MainApp starts with it (a new session: new forms, no login waiting).
      Ticker.count = 0;
      ActionController2.currentGame = new Ticker();
      ActionController2.activeHandler = null;
      ActionController2.activeView.needsRedraw = false;
      RequestSession.getInstance().enabled = false;
      MainMenuScreen2.pendingText = MainMenuScreen2.pendingTitle = "";
      MainMenuScreen2.currentText = MainMenuScreen2.previousTitle = "";
      assertNotNull(this.task.getCurrent());
      // The splash counts its frames, then the menu (or the first run's choice) takes the screen.
      for (int i = 0; i < 1000 && ActionController2.currentGame instanceof Ticker; ++i) {
         this.frames(1);
      }
      assertEquals(false, ActionController2.currentGame instanceof Ticker, "the splash never ended");
      // A dialog the test before left behind (its connection's end) is closed.
      ActionController2.activeHandler = null;
   }

   private void startOnline() throws Exception {
      this.server = new GameDServer(0);
      this.server.start();
      System.setProperty("game.d.port", String.valueOf(this.server.getPort()));
      Channel.getInstance().reset();
      ActionController2.loggedIn = false;
      this.startSlotThree();
   }

   /**
    * The login form's OK with these texts (what it leaves for the menu, as the login test types
    * them), then the menu's continue row.
    */
   private void login(String name, String password) {
      MainMenuScreen2.pendingText = name;
      MainMenuScreen2.pendingTitle = password;
      ActionController2.activeHandler = null;
      ActionController2.configTable.update();
      this.press(KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
   }

   /** Logged in, the first server picked, its first (empty) character cell, a character named and created: the world, under the dialog the server sends after the world's other messages. */
   private void enterWorld(String account) throws Exception {
      this.startOnline();
      this.login(account, "pw");
      this.waitFor(() -> ActionController2.currentGame instanceof GridRenderer);
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof ScrollingTileMap || ActionController2.currentGame instanceof GameScreen);
      // No character yet: fire on the first (empty) cell goes on to creation.
      if (ActionController2.currentGame instanceof ScrollingTileMap) {
         ScrollingTileMap.getInstance().current = 0;
         this.press(KeyEvent.VK_ENTER);
      }
      this.waitFor(() -> ActionController2.currentGame instanceof GameScreen);
      for (int i = 0; i < 8; ++i) {
         this.press(KeyEvent.VK_BACK_SPACE);
      }
      this.type("hero");
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.currentGame instanceof WorldView && ActionController2.activeHandler == ActionController2.renderer);
   }

   /** The login form's '*' menu, down to this row, fire. */
   private void loginMenuEntry(int row) {
      this.type("*");
      assertTrue(ActionController2.activeView.needsRedraw);
      while (ActionController2.activeView.selectedIndex < row) {
         this.press(KeyEvent.VK_DOWN);
      }
      // The row fires a few frames after the press (its blink).
      this.press(KeyEvent.VK_ENTER);
      this.frames(4);
   }

   /** Fire picks the figure beside the player; its menu comes, and down moves to the row, fire takes it. */
   private void pickAndChoose(int row) throws InterruptedException {
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> ActionController2.activeView.needsRedraw);
      // The menu opens with no row selected in the touch layout (ScrollingMenu.setItems).
      while (ActionController2.activeView.selectedIndex < row) {
         this.press(KeyEvent.VK_DOWN);
      }
      this.press(KeyEvent.VK_ENTER);
      this.waitFor(() -> !ActionController2.activeView.needsRedraw);
   }

   private KeyEvent key(int id, int vk) {
      return new KeyEvent(this.host, id, 0, 0, vk, KeyEvent.CHAR_UNDEFINED);
   }

   /** Each key pressed for a frame, then let go for a frame, as the window hands them on. */
   private void press(int... keys) {
      for (int vk : keys) {
         this.host.keyPressed(this.key(KeyEvent.KEY_PRESSED, vk));
         this.frames(1);
         this.host.keyReleased(this.key(KeyEvent.KEY_RELEASED, vk));
         this.frames(1);
      }
   }

   /** A key pressed and let go between two frames. */
   private void tap(int vk) {
      this.host.keyPressed(this.key(KeyEvent.KEY_PRESSED, vk));
      this.host.keyReleased(this.key(KeyEvent.KEY_RELEASED, vk));
      this.frames(1);
   }

   private void type(String text) {
      for (char c : text.toCharArray()) {
         this.host.keyTyped(new KeyEvent(this.host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
         this.frames(1);
      }
   }

   private void waitFor(BooleanSupplier condition) throws InterruptedException {
      for (int i = 0; i < 1000; ++i) {
         this.frames(1);
         if (condition.getAsBoolean()) {
            return;
         }
         Thread.sleep(10);
      }
      assertTrue(condition.getAsBoolean(), "the game never reached the expected state");
   }

   /** The host's frames; none once the game asked the host to end (the host would end the program). */
   private void frames(int count) {
      for (int i = 0; i < count && !DeviceScope.exitRequested; ++i) {
         this.host.frame();
      }
   }

   /** How many of the window's pixels hold this colour. */
   private int count(int rgb) {
      int n = 0;
      for (int p : this.pixels()) {
         n += (p & 0xffffff) == rgb ? 1 : 0;
      }
      return n;
   }

   /** The window's pixels as the host paints them. */
   private int[] pixels() {
      BufferedImage shown = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);
      this.host.paint(shown.getGraphics());
      return shown.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH);
   }
}
