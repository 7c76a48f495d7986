package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Game e (slot 4): started from its slot as the host starts it (SlotFactory.create(4), the frames,
 * the keys), its title menu, login form, settings toggles and exit; then the rules of game e's
 * canvas (TileView), graphics wrapper (ScaledGraphics), fonts (BitmapFont5), record store
 * (FileStore2) and map tables (MapSection) that its drawing, text, pointer, saving and map jobs rest on.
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

   private static final int W = 480;
   private static final int H = 640;
   private static final int[] pixels = new int[W * H];
   private static Painter2 painter;
   private static Task2 task;

   /** Starts slot 4 once, as the host does (the engine keeps its state in statics). */
   private static void start() throws Exception {
      DeviceScope.width = W;
      DeviceScope.height = H;
      if (task != null) {
         // The host's switch back to the slot: the slot's scale is applied again.
         task.begin();
         return;
      }
      System.setProperty(AppDataLocator.ROOT_SETTING, java.nio.file.Files.createTempDirectory("gamee").toString());
      ResourceRegistry.resourceLoader = new ResourceLoader2(new java.io.File("src/main/resources"));
      ResourceRegistry.audioFactory = new AudioFactory();
      AppContext.instance = new AppContext(W, H);
      painter = new ImageData(W, H, pixels, null, true).getLazyView();
      assertTrue(SlotFactory.create(4) instanceof InputHandler2);
      SlotTable2.configure(2, false, 0);
      SlotTable2.activate(4);
      task = SlotTable2.getCurrent();
      assertTrue(task instanceof InputHandler2);
      assertNotNull(task.getCurrent());
      frames(80);
   }

   private static void frames(int n) {
      for (int i = 0; i < n; ++i) {
         SlotTable2.reactivate();
         SlotTable2.flushAll();
         painter.setSize(W, H);
         SlotTable2.getCurrent().attach(painter);
      }
   }

   private static void key(int code) {
      task.setIndex(code);
      frames(1);
      task.release(code);
      frames(5);
   }

   /** From the title menu: down to the given row, then fire. */
   private static void choose(int row) {
      CoreEngine.activeScreen = null;
      CoreEngine.displayManager.activate();
      frames(40);
      for (int i = 0; i < row; ++i) {
         key(-2);
      }
      key(-5);
   }

   // The host's start: slot 4 gives game e's adapter; its splash counts frames, then the title
   // menu takes the screen, is drawn, and the keys move through it.
   @Test
   void slotFourStartsGameEOnItsTitleMenu() throws Exception {
      start();
      java.util.Arrays.fill(pixels, 0x123456);
      frames(2);
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      boolean drawn = false;
      for (int p : pixels) {
         drawn |= p != 0x123456;
      }
      assertTrue(drawn, "the frames drew nothing");
      // The third row opens the grid of server entries; the soft key goes back to the title.
      choose(2);
      assertTrue(CoreEngine.currentScreen instanceof GridScreen);
      key(-6);
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
   }

   // Play: the play state comes with its play screen; shown, each frame every character on the
   // map takes its step and the view follows the player, so only the characters near it are in
   // view (drawn).
   @Test
   void thePlayScreenFollowsThePlayerAndItsCharacters() throws Exception {
      start();
      Context.getInstance();
      PlayScreen screen = Context.getScreen();
      assertNotNull(screen);
      Sprite10 player = Sprite10.getInstance();
      Sprite10 near = new Sprite10();
      Sprite10 far = new Sprite10();
      near.baseX2 = 1010;
      near.posY = 800;
      near.baseY3 = 20;
      far.baseX2 = 9000;
      far.posY = 800;
      player.baseX2 = 1000;
      player.posY = 800;
      Context.sprites.addElement(near);
      Context.sprites.addElement(far);
      try {
         screen.activate();
         frames(3);
         assertTrue(CoreEngine.currentScreen == screen);
         assertEquals(1010, near.posX);
         assertTrue(near.isOnScreen());
         assertFalse(far.isOnScreen());
      } finally {
         Context.sprites.removeAllElements();
         player.baseX2 = 0;
         player.posY = 0;
         CoreEngine.displayManager.activate();
      }
   }

   /** The topmost row of the frame holding a pixel of this colour, or -1. */
   private static int topmostRow(int rgb) {
      for (int i = 0; i < pixels.length; ++i) {
         if ((pixels[i] & 0xffffff) == rgb) {
            return i / W;
         }
      }
      return -1;
   }

   // The title's selected row is outlined in the highlight colour, the others in the frame
   // colour (BorderRenderer's darkBorder/shadowColor); a key moves the highlight to another row.
   @Test
   void theSelectedTitleRowIsHighlighted() throws Exception {
      start();
      CoreEngine.activeScreen = null;
      CoreEngine.displayManager.activate();
      frames(40);
      int first = topmostRow(Painter.darkBorder);
      assertTrue(first >= 0, "no highlighted row");
      assertTrue(topmostRow(Painter.shadowColor) >= 0, "no row frame");
      key(-2);
      int after = topmostRow(Painter.darkBorder);
      assertTrue(after >= 0 && after != first, "the highlight did not move");
   }

   private static void tap(int x, int y) {
      task.adjust(x, y);
      frames(1);
      task.setRange(x, y);
      frames(5);
   }

   // The pointer: a tap on a title row selects it, a tap on the bottom centre zone opens it (the
   // second row is the login form).
   @Test
   void aTapOnATitleRowAndThenTheCentreZoneOpensIt() throws Exception {
      start();
      CoreEngine.activeScreen = null;
      CoreEngine.displayManager.activate();
      frames(40);
      tap(240, 341);
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      tap(240, 630);
      assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
   }

   // The title's language row opens the grid of entries; fire picks the selected one, which is
   // stored in game e's folder, and the title comes back.
   @Test
   void aLanguagePickedOnTheGridIsStored() throws Exception {
      start();
      java.io.File folder = AppDataLocator.getDataFile(NativeDrawer.rootDir, ".").getParentFile();
      int before = folder.list() == null ? 0 : folder.list().length;
      choose(2);
      assertTrue(CoreEngine.currentScreen instanceof GridScreen);
      key(-5);
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      assertEquals(before + 1, folder.list().length);
   }

   // The login form opens from the title menu; a login with an empty field keeps nothing, a
   // registration with an empty name is refused with a notice.
   @Test
   void theLoginFormOpensAndRefusesEmptyFields() throws Exception {
      start();
      choose(1);
      assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
      GameScreen3 form = (GameScreen3) CoreEngine.currentScreen;
      TitleScreen.pendingName = "";
      form.handleMessage(2000, null);
      assertEquals("", TitleScreen.pendingName);
      assertTrue(CoreEngine.currentScreen instanceof TitleScreen);
      choose(1);
      form = (GameScreen3) CoreEngine.currentScreen;
      form.handleMessage(2002, null);
      assertTrue(CoreEngine.activeScreen == CoreEngine.chatPanel, "no notice for an empty name");
   }

   // Typed characters (a keypad digit, letters) go into the focused field; down moves to the
   // password field; with both filled the form hands the pair to the title screen. (The keypad's
   // 2, 4, 6 and 8 also move the focus, as on the phone.)
   @Test
   void theLoginFormTakesTypedNameAndPassword() throws Exception {
      start();
      choose(1);
      assertTrue(CoreEngine.currentScreen instanceof GameScreen3);
      GameScreen3 form = (GameScreen3) CoreEngine.currentScreen;
      for (char c : "1ab".toCharArray()) {
         task.appendChar(c);
         frames(3);
      }
      key(-2);
      for (char c : "cde".toCharArray()) {
         task.appendChar(c);
         frames(3);
      }
      form.handleMessage(2000, null);
      assertEquals("1ab", TitleScreen.pendingName);
      assertEquals("cde", TitleScreen.pendingKey);
      TitleScreen.pendingName = "";
      TitleScreen.pendingKey = "";
   }

   // The title's settings toggle flips the stored value and the flag kept in memory, then asks
   // for the restart that applies it (the app ends).
   @Test
   void aTitleSettingToggleIsStoredAndFlipsBack() throws Exception {
      start();
      try {
         boolean before = GameFlags.cheatsOn;
         CoreEngine.displayManager.handleMessage(30011, null);
         assertEquals(!before, GameFlags.cheatsOn);
         assertTrue(DeviceScope.exitRequested);
         CoreEngine.displayManager.handleMessage(30011, null);
         assertEquals(before, GameFlags.cheatsOn);
      } finally {
         DeviceScope.exitRequested = false;
         CoreEngine.instance.resumeGame();
      }
   }

   // Leaving: the app's exit halts the engine and asks the host to close.
   @Test
   void exitAsksTheHostToClose() throws Exception {
      start();
      try {
         MainApp2.instance.collectGarbage();
         assertTrue(DeviceScope.exitRequested);
         // The engine stops ticking (the slot no longer reports itself ready).
         assertFalse(task.isReady());
      } finally {
         DeviceScope.exitRequested = false;
         CoreEngine.instance.resumeGame();
      }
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
   void theCanvasCountsCellsOfTheSlotScale() {
      DeviceScope.width = 640;
      DeviceScope.height = 480;
      TileView.defaultCellSize = 3;
      TileView view = new TileView();
      assertEquals(3, ScaledGraphics.scale);
      assertEquals(3, ImageData.unit);
      assertEquals(213, view.getCellsWide());
      assertEquals(160 - TileView.margin, view.getCellsHigh());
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

   @Test
   void theStoreKeepsRecordsInGameEsFolderAndClearsThem(@TempDir java.nio.file.Path root) {
      String savedRoot = System.getProperty(AppDataLocator.ROOT_SETTING);
      String savedDir = NativeDrawer.rootDir;
      System.setProperty(AppDataLocator.ROOT_SETTING, root.toString());
      NativeDrawer.rootDir = "e";
      try {
         assertEquals(0, FileStore2.getStatus());
         assertNull(FileStore2.readString("name"));
         assertEquals(0, FileStore2.readFirstByte("flag"));
         FileStore2.writeString("name", "n1");
         FileStore2.writeByte("flag", 3);
         assertEquals("n1", FileStore2.readString("name"));
         assertEquals(3, FileStore2.readFirstByte("flag"));
         assertEquals(true, root.resolve("e").resolve("name").toFile().isFile());
         FileStore2.deleteKnownFiles();
         assertNull(FileStore2.readBytes("name"));
         assertEquals(0, FileStore2.readFirstByte("flag"));
      } finally {
         NativeDrawer.rootDir = savedDir;
         if (savedRoot == null) {
            System.clearProperty(AppDataLocator.ROOT_SETTING);
         } else {
            System.setProperty(AppDataLocator.ROOT_SETTING, savedRoot);
         }
      }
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

   @Test
   void textWrapsAtSpacesWithinTheWidthAndKeepsEveryCharacter() {
      ScaledGraphics.scale = 1;
      FontLoader.initFont();
      BitmapFont5 font = BitmapFont5.entry06;
      int width = font.measureText("aaa bbb");
      SyncVector4 lines = font.wrapText("aaa bbb ccc\nd", width);
      assertEquals(3, lines.size());
      assertEquals("aaa bbb ", lines.elementAt(0));
      assertEquals("ccc\n", lines.elementAt(1));
      assertEquals("d", lines.elementAt(2));
      assertArrayEquals(new String[] {"aaa bbb ", "ccc", "d"}, font.wrapText2("aaa bbb ccc\nd", width));
      // A word wider than the line is broken inside.
      SyncVector4 broken = font.wrapText("abcdefgh", font.measureText("abc"));
      StringBuilder joined = new StringBuilder();
      for (int i = 0; i < broken.size(); i++) {
         String line = (String) broken.elementAt(i);
         assertEquals(true, font.measureText(line) <= font.measureText("abc"), line);
         joined.append(line);
      }
      assertEquals(true, broken.size() > 1);
      assertEquals("abcdefgh", joined.toString());
   }

   @Test
   void aFontDrawsInCellsAtItsAnchorAndFollowsTheScale() {
      ImageData image = ImageData.createFilled(120, 40);
      ScaledGraphics.scale = 2;
      FontLoader.initFont();
      BitmapFont5 font = BitmapFont5.hintFont;
      ScaledGraphics g = new ScaledGraphics(image.getLazyView());
      // Anchor 1: the text ends at cell 50 (pixel 100); nothing is drawn right of it.
      font.drawText(g, "WW", 50, 2, 1);
      int[] pixels = image.getPixels();
      int leftmost = 120;
      int rightmost = -1;
      for (int y = 0; y < 40; y++) {
         for (int x = 0; x < 120; x++) {
            if ((pixels[y * 120 + x] & 0xffffff) != 0xffffff) {
               leftmost = Math.min(leftmost, x);
               rightmost = Math.max(rightmost, x);
            }
         }
      }
      assertEquals(true, rightmost >= 0 && rightmost < 100, "right edge " + rightmost);
      assertEquals(true, leftmost >= 100 - 2 * font.measureText("WW"), "left edge " + leftmost);
      int atScaleTwo = font.getLineHeight();
      ScaledGraphics.scale = 1;
      FontLoader.initFont();
      assertEquals(atScaleTwo, font.getLineHeight(), 1);
   }
}
