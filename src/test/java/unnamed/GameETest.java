package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Game e (slot 4), started as the program starts it (Host.start(4), the host's frames, its keys,
 * pointer and paint): its title menu, login form, settings toggles, client type form and the
 * title's settings and list forms; then the rules of game e's canvas (TileView), graphics wrapper
 * (ScaledGraphics) and map tables (MapSection) that its drawing, pointer and map jobs rest on.
 * GameENetTest drives the same host against the stand-in.
 */
class GameETest {
   private int savedWidth;
   private int savedHeight;
   private int savedCell;
   private int savedScale;

   /** Records what TileView hands on to its delegate. */
   private static final class Recorder extends DisplayListener {
      int[] last;
      String call;

      protected void onAttach(Painter2 target) {
         this.call = "attach";
      }

      protected void onSetMode(int key) {
         this.call = "mode";
         this.last = new int[] {key};
      }

      protected void onSetCursor(int key) {
         this.call = "cursor";
         this.last = new int[] {key};
      }

      protected void onSetBounds(int x, int y) {
         this.call = "bounds";
         this.last = new int[] {x, y};
      }

      protected void onSetSize(int x, int y) {
         this.call = "size";
         this.last = new int[] {x, y};
      }

      protected void onSetPosition(int x, int y) {
         this.call = "position";
         this.last = new int[] {x, y};
      }
   }

   static final int W = 480;
   static final int H = 640;
   static Host host;

   /**
    * Starts slot 4 as the program does: once, in a folder of its own (the engine keeps its state in
    * statics); later the host's start makes it current again. Then the title menu is shown.
    */
   static void start() throws Exception {
      if (host == null) {
         System.setProperty(AppDataLocator.ROOT_SETTING, java.nio.file.Files.createTempDirectory("gamee").toString());
         host = new Host(W, H);
      }
      host.start(4);
      assertTrue(SlotTable2.getCurrent() instanceof InputHandler2);
      frames(80);
      CoreEngine.activeScreen = null;
      CoreEngine.displayManager.activate();
      frames(5);
   }

   /** The host's frames; none once the app has asked to end (the host's frame would close it). */
   static void frames(int n) {
      for (int i = 0; i < n && !DeviceScope.exitRequested; ++i) {
         host.frame();
      }
   }

   /** A key of the window, pressed for a frame. */
   static void key(int code) {
      host.keyPressed(new KeyEvent(host, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      frames(1);
      host.keyReleased(new KeyEvent(host, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
      frames(3);
   }

   static void type(String text) {
      for (char c : text.toCharArray()) {
         host.keyTyped(new KeyEvent(host, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
         frames(2);
      }
   }

   static void tap(int x, int y) {
      MouseListener pointer = host.getMouseListeners()[0];
      pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
      frames(1);
      pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
      frames(3);
   }

   /** What the window shows. */
   static BufferedImage shot() {
      BufferedImage image = new BufferedImage(W, H, BufferedImage.TYPE_INT_RGB);
      host.paint(image.getGraphics());
      return image;
   }

   /** The title's rows: with a name saved or typed, the account row comes first. */
   static int titleRow(int row) {
      return TitleScreen.savedName.isEmpty() && TitleScreen.pendingName.isEmpty() ? row : row + 1;
   }

   /** From the title menu: down to the given row (of the menu without the account row), then fire. */
   static void choose(int row) {
      for (int i = 0; i < titleRow(row); ++i) {
         key(KeyEvent.VK_DOWN);
      }
      key(KeyEvent.VK_ENTER);
   }

   /** The login form's focus to its name field: down past slot 3 (where the right key asks for recovery). */
   static void toNameField() {
      for (int i = 0; i < 4 && ((ClickableWidget) CoreEngine.currentScreen).bounds.kind != 2004; ++i) {
         key(KeyEvent.VK_DOWN);
      }
      key(KeyEvent.VK_DOWN);
   }

   /** The focused field emptied (the clear key), then the text typed into it. */
   static void fill(String text) {
      for (int i = 0; i < 12; ++i) {
         key(KeyEvent.VK_BACK_SPACE);
      }
      type(text);
   }

   /** The topmost row of the window holding a pixel of this colour, or -1. */
   static int topmostRow(BufferedImage image, int rgb) {
      for (int y = 0; y < H; ++y) {
         for (int x = 0; x < W; ++x) {
            if ((image.getRGB(x, y) & 0xffffff) == rgb) {
               return y;
            }
         }
      }
      return -1;
   }

   // The program's start: slot 4's splash counts frames, then the title menu is drawn, its
   // selected row outlined in the highlight colour, the others in the frame colour; a key moves
   // the highlight to another row.
   @Test
   void slotFourStartsOnItsTitleMenuAndAKeyMovesItsHighlight() throws Exception {
      start();
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      BufferedImage before = shot();
      int first = topmostRow(before, Painter.darkBorder);
      assertTrue(first >= 0, "no highlighted row");
      assertTrue(topmostRow(before, Painter.shadowColor) >= 0, "no row frame");
      key(KeyEvent.VK_DOWN);
      int after = topmostRow(shot(), Painter.darkBorder);
      assertTrue(after >= 0 && after != first, "the highlight did not move");
   }

   // The engine's two static slots (claimSlot): each free one is taken once, and a third claim finds none.
   @Test
   void theEnginesTwoSlotsAreEachClaimedOnce() throws Exception {
      start();
      assertTrue(CoreEngine.claimSlot(10, 20));
      assertTrue(CoreEngine.claimSlot(30, 40));
      assertFalse(CoreEngine.claimSlot(50, 60));
   }

   // The pointer: a tap on the login row selects it, a tap on the bottom centre zone opens it,
   // even with no release before it (the program's first tap).
   @Test
   void aTapOnATitleRowAndThenTheCentreZoneOpensIt() throws Exception {
      start();
      tap(240, 341 + 70 * (titleRow(1) - 1));
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      CoreEngine.pointerReleased = false;
      tap(240, 630);
      assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
      // The touch layout: the keypad's cells are keys (down, fire), and a question's labels take a
      // tap where they are drawn (the toggle's no keeps it, its yes flips it; asked twice).
      boolean before = GameFlags.cheatsOn;
      try {
         DeviceScope.width = W;
         DeviceScope.height = H;
         SlotTable2.getCurrent().configure(2, true, H / 2 / 3);
         start();
         for (int i = 0; i < titleRow(1); ++i) {
            tap(180, 586);
         }
         tap(420, 586);
         assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
         for (int i = 0; i < 2; ++i) {
            start();
            tap(90, 347);
            BufferedImage image = shot();
            int x = 0;
            int right = W - 1;
            while ((image.getRGB(x, 400) & 0xffffff) == 0) {
               ++x;
            }
            while ((image.getRGB(right, 400) & 0xffffff) == 0) {
               --right;
            }
            tap(right - 2, 400);
            assertNull(CoreEngine.activeScreen);
            assertEquals(i == 0 ? before : !before, GameFlags.cheatsOn);
            tap(90, 347);
            tap(x + 2, 400);
            assertEquals(i == 0 ? !before : before, GameFlags.cheatsOn);
            DeviceScope.exitRequested = false;
            CoreEngine.instance.resumeGame();
         }
      } finally {
         SlotTable2.getCurrent().configure(2, false, 0);
         DeviceScope.exitRequested = false;
         CoreEngine.instance.resumeGame();
         CoreEngine.mapData = null;
      }
   }

   // Typed characters (a keypad digit, letters) go into the focused field; down moves to the
   // password field, a tap on it opens its text box (Backspace erases, F1 puts the text back,
   // the field then takes typed keys again); fire (OK) hands the pair to the title screen. The
   // header's line is a line, not a box over the fields. After a tap on the left label (the link's
   // question) and one on the question's right label the name field still takes typed keys; after
   // a tap beside the fields the field down picks takes them; so does the name field tapped while
   // the arrows had picked the password.
   @Test
   void theLoginFormTakesTypedNameAndPassword() throws Exception {
      start();
      try {
         choose(1);
         assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
         BufferedImage form = shot();
         assertTrue(java.util.stream.IntStream.range(0, W * H).filter(i -> (form.getRGB(i % W, i / W) & 0xffffff) == BorderRenderer.accentValue).count() < W * 4,
               "the form is drawn over");
         toNameField();
         fill("1a");
         tap(20, 612);
         assertTrue(CoreEngine.activeScreen != null, "no question");
         tap(460, 612);
         assertNull(CoreEngine.activeScreen, "the question stayed");
         type("b");
         tap(240, 120);
         key(KeyEvent.VK_DOWN);
         fill("cdex");
         tap(150, 370);
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof Choice, "no text box");
         // the box covers the form: the form's line under it is painted over in the box's ground
         BufferedImage box = shot();
         assertEquals(box.getRGB(240, 150), box.getRGB(240, 201), "the form shows under the text box");
         key(KeyEvent.VK_BACK_SPACE);
         key(KeyEvent.VK_F1);
         type("f");
         tap(150, 300);
         key(KeyEvent.VK_F1);
         type("g");
         key(KeyEvent.VK_ENTER);
         assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
         assertEquals("1abg", TitleScreen.pendingName);
         assertEquals("cdef", TitleScreen.pendingKey);
      } finally {
         TitleScreen.pendingName = "";
         TitleScreen.pendingKey = "";
      }
   }

   // Two dashes typed into the login form's name, which takes no dash, leave its text as it is
   // (not an underscore in place of the character before them).
   @Test
   void twoDashesTheNameDoesNotTakeLeaveItAsItIs() throws Exception {
      start();
      choose(1);
      toNameField();
      fill("cd--");
      java.lang.reflect.Field field = GameScreen3.class.getDeclaredField("nameField");
      field.setAccessible(true);
      assertEquals("cd", ((TextInputField) field.get(CoreEngine.currentScreen)).getBuffer());
   }

   // The login form's left key opens its options menu (the strip at the bottom); left there wraps
   // to its last entry, the exit question, whose left soft key ends the app.
   @Test
   void theLoginFormsOptionsMenuAsksWhetherToEnd() throws Exception {
      start();
      try {
         choose(1);
         key(KeyEvent.VK_LEFT);
         assertTrue(CoreEngine.resourceRetriever.dirty, "no options menu");
         key(KeyEvent.VK_LEFT);
         key(KeyEvent.VK_ENTER);
         key(KeyEvent.VK_F1);
         assertTrue(DeviceScope.exitRequested, "the app did not end");
         assertFalse(SlotTable2.getCurrent().isReady());
      } finally {
         DeviceScope.exitRequested = false;
         CoreEngine.instance.resumeGame();
      }
   }

   // The options menu's entry before the exit question asks for the sound: its right soft key
   // sets the flag (which showing the form clears) and closes the question.
   @Test
   void theLoginFormsOptionsMenuAsksForTheSound() throws Exception {
      start();
      choose(1);
      key(KeyEvent.VK_LEFT);
      key(KeyEvent.VK_LEFT);
      key(KeyEvent.VK_LEFT);
      key(KeyEvent.VK_ENTER);
      assertFalse(CoreEngine.audioFlag);
      key(KeyEvent.VK_F2);
      assertTrue(CoreEngine.audioFlag, "no sound question");
      assertNull(CoreEngine.activeScreen);
      assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
   }

   // A title side button's confirmed toggle flips the stored value and the flag kept in memory,
   // then asks for the restart that applies it: the engine halts and the app ends.
   @Test
   void aTitleSettingToggleIsStoredAndAsksForTheRestart() throws Exception {
      start();
      boolean before = GameFlags.cheatsOn;
      try {
         for (int i = 0; i < 2; ++i) {
            tap(90, 560);
            key(KeyEvent.VK_F1);
            assertEquals(i == 0 ? !before : before, GameFlags.cheatsOn);
            assertTrue(DeviceScope.exitRequested);
            assertFalse(SlotTable2.getCurrent().isReady());
            DeviceScope.exitRequested = false;
            CoreEngine.instance.resumeGame();
         }
      } finally {
         DeviceScope.exitRequested = false;
         CoreEngine.instance.resumeGame();
      }
   }

   // The login form's options strip takes the taps on it as it takes the keys: a tap on its close
   // label closes it and the form's right label under it opens no registration; on the registration
   // form a tap on its item over the fourth field opens no text box there.
   @Test
   void theOptionsStripsTapsDoNotReachTheFormUnderIt() throws Exception {
      start();
      choose(1);
      key(KeyEvent.VK_LEFT);
      tap(460, 625);
      assertFalse(CoreEngine.resourceRetriever.dirty, "the strip stayed open");
      assertTrue(((ClickableWidget) CoreEngine.currentScreen).bounds != null, "registration opened");
      key(KeyEvent.VK_F2);
      tap(240, 100);
      key(KeyEvent.VK_LEFT);
      tap(300, 512);
      assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice, "the fourth field's text box opened");
   }

   // In the touch layout a question's button over a row of the login form takes the tap alone: the
   // form's focus stays on the row Up from the name, where the right label asks for recovery. The
   // recovery's text entry draws its labels at the soft keys, where a tap takes them: the right one
   // (drawn on the window) erases, the left one goes back.
   @Test
   void aQuestionsButtonTapLeavesTheFormsFocus() throws Exception {
      start();
      try {
         DeviceScope.width = W;
         DeviceScope.height = H;
         SlotTable2.getCurrent().configure(2, true, H / 2 / 3);
         start();
         choose(1);
         key(KeyEvent.VK_UP);
         assertEquals(2004, ((ClickableWidget) CoreEngine.currentScreen).bounds.kind);
         for (int i = 0; i < 3; ++i) {
            key(KeyEvent.VK_LEFT);
         }
         key(KeyEvent.VK_ENTER);
         tap(100, 380);
         assertNull(CoreEngine.activeScreen, "the question stayed");
         assertEquals(2004, ((ClickableWidget) CoreEngine.currentScreen).bounds.kind);
         key(KeyEvent.VK_F2);
         assertTrue(CoreEngine.activeScreen == CoreEngine.audioClip, "no recovery entry");
         type("ab");
         tap(398, 400);
         assertEquals("a", CoreEngine.audioClip.encoder.getBuffer());
         tap(78, 400);
         assertNull(CoreEngine.activeScreen, "the entry stayed");
      } finally {
         CoreEngine.activeScreen = null;
         SlotTable2.getCurrent().configure(2, false, 0);
         CoreEngine.instance.resumeGame();
         CoreEngine.mapData = null;
      }
   }

   // In the touch layout the registration's fourth field lies in the soft keys' band, under the
   // centre label: a tap on that label sends (a notice: the fields are empty) and opens no text box
   // for the field under it. The form is made at the touch size, as at the start.
   @Test
   void theCentreLabelOverTheFourthFieldOpensNoTextBox() throws Exception {
      start();
      GameScreen3 keysForm = CoreEngine.alertSource;
      try {
         DeviceScope.width = W;
         DeviceScope.height = H;
         SlotTable2.getCurrent().configure(2, true, H / 2 / 3);
         start();
         CoreEngine.alertSource = new GameScreen3();
         choose(1);
         key(KeyEvent.VK_F2);
         tap(240, 400);
         assertFalse(SlotTable2.getCurrent().getCurrent() instanceof Choice, "the fourth field's text box opened");
         assertTrue(CoreEngine.activeScreen != null, "no notice");
      } finally {
         if (SlotTable2.getCurrent().getCurrent() instanceof Choice) {
            key(KeyEvent.VK_F2);
         }
         CoreEngine.alertSource = keysForm;
         CoreEngine.activeScreen = null;
         SlotTable2.getCurrent().configure(2, false, 0);
         CoreEngine.instance.resumeGame();
         CoreEngine.mapData = null;
      }
   }

   // In the touch layout the title's upper button lies over the third row: a tap held on it asks,
   // and once answered no the first row is still the one picked (its top line the lit one); so it
   // is after a tap on the question's box over the second row.
   @Test
   void aTitleButtonsHeldTapLeavesTheRowUnderIt() throws Exception {
      try {
         DeviceScope.width = W;
         DeviceScope.height = H;
         SlotTable2.getCurrent().configure(2, true, H / 2 / 3);
         start();
         MouseListener pointer = host.getMouseListeners()[0];
         pointer.mousePressed(new MouseEvent(host, MouseEvent.MOUSE_PRESSED, 0, 0, 120, 290, 1, false));
         frames(6);
         pointer.mouseReleased(new MouseEvent(host, MouseEvent.MOUSE_RELEASED, 0, 0, 120, 290, 1, false));
         frames(3);
         assertTrue(CoreEngine.activeScreen != null, "no question");
         key(KeyEvent.VK_F2);
         assertNull(CoreEngine.activeScreen, "the question stayed");
         BufferedImage image = shot();
         assertTrue((image.getRGB(300, 120) & 0xff) > (image.getRGB(300, 260) & 0xff), "the row under the button was picked");
         tap(120, 290);
         tap(240, 215);
         key(KeyEvent.VK_F2);
         image = shot();
         assertTrue((image.getRGB(300, 120) & 0xff) > (image.getRGB(300, 190) & 0xff), "the row under the question was picked");
      } finally {
         SlotTable2.getCurrent().configure(2, false, 0);
         CoreEngine.instance.resumeGame();
         CoreEngine.mapData = null;
      }
   }

   // In the keys layout a question's labels are drawn at the soft keys, where a tap takes them: a
   // tap on the title question's right label (no) closes it. So does a tap on the title's last
   // row's notice's label, drawn at the centre soft key, and not one above it.
   @Test
   void aQuestionsLabelTakesATapWhereTheKeysLayoutDrawsIt() throws Exception {
      start();
      tap(95, 503);
      assertTrue(CoreEngine.activeScreen != null, "no question");
      tap(455, 612);
      assertNull(CoreEngine.activeScreen, "the question stayed");
      tap(240, 150);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_DOWN);
      key(KeyEvent.VK_ENTER);
      for (int i = 0; i < 200 && CoreEngine.activeScreen != CoreEngine.textRenderer; ++i) {
         frames(1);
      }
      assertTrue(CoreEngine.activeScreen == CoreEngine.textRenderer, "no notice");
      tap(240, 560);
      assertTrue(CoreEngine.activeScreen == CoreEngine.textRenderer, "a tap above the label closed the notice");
      tap(240, 611);
      assertNull(CoreEngine.activeScreen, "the notice stayed");
   }

   // The title's left key opens the client type form; fire stores the row chosen and the app asks
   // the host to end; opened again, the form shows the stored row (the selected row's fill).
   @Test
   void theClientTypeChosenIsStoredAndShownAgain() throws Exception {
      start();
      try {
         key(KeyEvent.VK_F1);
         assertTrue(CoreEngine.currentScreen instanceof GameScreen4);
         // a tap under the last row, inside the frame, takes no row
         tap(240, 490);
         assertFalse(DeviceScope.exitRequested, "a tap under the rows took one");
         int first = topmostRow(shot(), 0xA8A8A8);
         key(KeyEvent.VK_DOWN);
         int chosen = topmostRow(shot(), 0xA8A8A8);
         assertTrue(chosen > first, "the selection did not move");
         key(KeyEvent.VK_ENTER);
         assertTrue(DeviceScope.exitRequested, "the app did not end");
         DeviceScope.exitRequested = false;
         start();
         key(KeyEvent.VK_F1);
         assertEquals(chosen, topmostRow(shot(), 0xA8A8A8));
      } finally {
         DeviceScope.exitRequested = false;
      }
   }

   // The title's 0, 7, 9 and # open its other settings forms (OptionsPanel, SettingsDialog,
   // ThresholdSettings, TitleScreen3): a digit typed into a field or picking a choice is stored with
   // the left soft key, which leaves the form, and the first three are read back at the start.
   @Test
   void theTitlesSettingsFormsStoreWhatIsTypedAndReadItBack() throws Exception {
      start();
      String[] keys = {"0", "7", "9", "#"};
      int[] row = {4, 1, 2, 0};
      for (int i = 0; i < keys.length; ++i) {
         type(keys[i]);
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof ItemList3, "no form on " + keys[i]);
         for (int down = 0; down < row[i]; ++down) {
            key(KeyEvent.VK_DOWN);
         }
         type("2");
         key(KeyEvent.VK_F1);
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof TileView, "the form stayed");
      }
      int[] stored = {OptionsPanel.slotCount, SettingsDialog.width, ThresholdSettings.lowPercentThreshold};
      assertArrayEquals(new int[] {2, 2, 2}, new int[] {stored[0] % 10, stored[1] % 10, stored[2] % 10});
      assertEquals(1, CommandDispatcher.pendingCount);
      OptionsPanel.slotCount = SettingsDialog.width = ThresholdSettings.lowPercentThreshold = -1;
      MainApp2.instance.onActivate();
      assertArrayEquals(stored, new int[] {OptionsPanel.slotCount, SettingsDialog.width, ThresholdSettings.lowPercentThreshold});
   }

   // A letter in a later field of the title's 7 form (SettingsDialog) makes its left soft key take
   // none of the fields: the width typed before it is not taken either, and the form stays to be
   // corrected.
   @Test
   void aLetterInTheSevenFormsHeightTakesNoneOfItsFields() throws Exception {
      start();
      int width = SettingsDialog.width;
      type("7");
      assertTrue(SlotTable2.getCurrent().getCurrent() instanceof ItemList3);
      try {
         key(KeyEvent.VK_DOWN);
         type("2");
         key(KeyEvent.VK_DOWN);
         type("x");
         key(KeyEvent.VK_F1);
         assertEquals(width, SettingsDialog.width);
         assertTrue(SlotTable2.getCurrent().getCurrent() instanceof ItemList3, "the form closed");
      } finally {
         if (SlotTable2.getCurrent().getCurrent() instanceof ItemList3) {
            key(KeyEvent.VK_F2);
         }
      }
   }

   // The title's clear key opens its list form (ProgressListener), whose third command has a key:
   // F2 adds to the empty list, F3 to a filled one, F2 deletes the picked entry and F1 stores; the
   // start reads back what was stored (its entries match as prefixes). The list
   // emptied shows the empty-list panel, where F3 does nothing.
   @Test
   void theTitlesListFormTakesASecondEntryByF3AndIsEmptiedByF2() throws Exception {
      java.lang.reflect.Field field = ProgressListener.class.getDeclaredField("items");
      field.setAccessible(true);
      java.util.Vector<?> items = (java.util.Vector<?>) field.get(null);
      items.clear();
      start();
      key(KeyEvent.VK_BACK_SPACE);
      key(KeyEvent.VK_F2);
      type("ab");
      key(KeyEvent.VK_F1);
      key(KeyEvent.VK_F3);
      type("cd");
      key(KeyEvent.VK_F1);
      key(KeyEvent.VK_F2);
      key(KeyEvent.VK_F1);
      items.clear();
      ProgressListener.loadEntries();
      assertFalse(ProgressListener.matchesPrefix("abc"));
      assertTrue(ProgressListener.matchesPrefix("cde"));
      key(KeyEvent.VK_BACK_SPACE);
      key(KeyEvent.VK_F2);
      Component panel = SlotTable2.getCurrent().getCurrent();
      assertTrue(panel instanceof ItemList3);
      key(KeyEvent.VK_F3);
      assertTrue(SlotTable2.getCurrent().getCurrent() == panel);
      key(KeyEvent.VK_F1);
   }

   @BeforeEach
   void save() {
      this.savedWidth = DeviceScope.width;
      this.savedHeight = DeviceScope.height;
      this.savedCell = TileView.defaultCellSize;
      this.savedScale = ScaledGraphics.scale;
   }

   @AfterEach
   void restore() {
      DeviceScope.width = this.savedWidth;
      DeviceScope.height = this.savedHeight;
      TileView.defaultCellSize = this.savedCell;
      ScaledGraphics.scale = this.savedScale;
   }

   @Test
   void pointerPixelsReachTheEngineAsCells() {
      DeviceScope.width = 640;
      DeviceScope.height = 480;
      TileView.defaultCellSize = 3;
      TileView view = new TileView();
      Recorder engine = new Recorder();
      view.setDelegate(engine);
      view.onResized(100, 50);
      assertEquals("bounds", engine.call);
      assertArrayEquals(new int[] {33, 16}, engine.last);
      // A drag reaches the engine's drag body (onSetSize), a release its release body
      // (onSetPosition, which clears the pressed flag).
      view.onMoved(9, 10);
      assertEquals("size", engine.call);
      assertArrayEquals(new int[] {3, 3}, engine.last);
      view.onBoundsChanged(6, 299);
      assertEquals("position", engine.call);
      assertArrayEquals(new int[] {2, 99}, engine.last);
      view.onStateChanged(-5);
      assertEquals("mode", engine.call);
      view.onMovedAxis(-1);
      assertEquals("cursor", engine.call);
   }

   @Test
   void aCellSizeBelowOneIsClampedAndClearsThePointer() {
      DeviceScope.width = 200;
      DeviceScope.height = 100;
      TileView view = new TileView();
      view.handle = 5;
      view.hintSize = 7;
      view.setCellSize(0);
      assertEquals(1, ScaledGraphics.scale);
      assertEquals(-1, view.handle);
      assertEquals(-1, view.hintSize);
      assertEquals(200, view.getCellsWide());
   }

   // A tile (TileMap3) asked for under a minute ago whose image has not come is not ready (the
   // character cells then draw their kind's grid).
   @Test
   void aTileAwaitedIsNotReadyBeforeItComes() {
      int[][] table = TileMap3.tileData;
      if (table == null) {
         TileMap3.tileData = new int[0][];
      }
      Clock awaited = new Clock();
      awaited.initialValue = System.currentTimeMillis();
      TileMap3.timedEntries.put("40001", awaited);
      assertFalse(TileMap3.isTileReady(40001));
      TileMap3.timedEntries.remove("40001");
      TileMap3.tileData = table;
   }

   @Test
   void theWrapperDrawsInScaledCells() {
      ImageData image = ImageData.createFilled(20, 10);
      ScaledGraphics.scale = 2;
      ScaledGraphics g = new ScaledGraphics(image.getLazyView());
      g.setColor(0xff0000);
      // drawRect takes two points: a line from cell (1,1) to cell (4,1).
      g.drawRect(1, 1, 4, 1);
      int[] pixels = image.getPixels();
      for (int x = 0; x < 20; x++) {
         int expected = x >= 2 && x <= 8 ? 0xff0000 : 0xffffff;
         assertEquals(expected, pixels[2 * 20 + x] & 0xffffff, "x=" + x);
      }
      assertEquals(0xffffff, pixels[1 * 20 + 4] & 0xffffff);
      // drawLine takes a corner and a size: it fills cells 0..1 of row 3, pixels 0..3 of rows 6..7.
      g.setColor(0x0000ff);
      g.drawLine(0, 3, 2, 1);
      assertEquals(0x0000ff, pixels[6 * 20 + 3] & 0xffffff);
      assertEquals(0x0000ff, pixels[7 * 20] & 0xffffff);
      assertEquals(0xffffff, pixels[6 * 20 + 4] & 0xffffff);
      assertEquals(0xffffff, pixels[8 * 20] & 0xffffff);
   }

   // A label placed by the constructor with a position keeps the kind it is given, the message a
   // tap on it sends.
   @Test
   void aLabelPlacedByPositionKeepsItsKind() {
      assertEquals(1005, new Label2("ok", 1005, 10, 20).kind);
   }

   /** One map block as the server frames it: child count, key, y offset, then children of 3 shorts. */
   private static void writeSection(java.io.DataOutputStream out, int childCount, int key, int yOffset,
         int[] child) throws java.io.IOException {
      out.writeByte(childCount);
      out.writeShort(key);
      out.writeShort(yOffset);
      if (child != null) {
         out.writeShort(child[0]);
         out.writeShort(child[1]);
         out.writeShort(child[2]);
      }
   }

   @Test
   void theMapTablesAreReadFromAFramedPacketAndAShortOneStopsTheLoad() throws Exception {
      java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
      java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
      out.writeByte(1); // one section in each of the blocks A, C and G
      writeSection(out, 5, 7, 9, new int[] {11, 12, 13}); // 5 - 2 = 3: one child
      writeSection(out, 2, 8, -1, null); // 2 - 2 = 0: no child
      writeSection(out, 5, 9, 4, new int[] {-1, 2, 3});
      out.writeByte(0); // raw sections
      out.writeByte(0); // blocks D, E and F
      out.writeByte(1); // one six-row table
      out.writeShort(3);
      for (int row = 0; row < 6; row++) {
         out.writeByte(row == 5 ? 1 : 0);
         if (row == 5) {
            out.writeShort(42);
         }
      }
      MapSection.loadSections(new DataStreamHolder((byte) 1, bytes.toByteArray()));
      MapSection a = (MapSection) MapSection.sectionsA.get("7");
      assertEquals(9, a.yOffset);
      MapSection child = (MapSection) a.children.get("11");
      assertEquals(12, child.xPos);
      assertEquals(13, child.flags);
      assertEquals(-1, ((MapSection) MapSection.sectionsC.get("8")).yOffset);
      assertEquals(0, ((MapSection) MapSection.sectionsC.get("8")).children.size());
      assertEquals(2, ((MapSection) ((MapSection) MapSection.sectionsG.get("9")).children.get("-1")).xPos);
      assertEquals(42, ((int[][]) MapSection.sectionsB.get("3"))[5][0]);

      // A reload empties the tables first; a packet cut short keeps what was read before the cut.
      byte[] cut = java.util.Arrays.copyOf(bytes.toByteArray(), 1 + 11);
      MapSection.loadSections(new DataStreamHolder((byte) 1, cut));
      assertEquals(9, ((MapSection) MapSection.sectionsA.get("7")).yOffset);
      assertNull(MapSection.sectionsC.get("8"));
      assertNull(MapSection.sectionsG.get("9"));
   }
}
