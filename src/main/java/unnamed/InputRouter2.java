/*
 * Routes host input, paint and lifecycle callbacks either to the focused input widget, looked up
 * through ScopeRegistry, or to the current ScalingSurface. getCurrent decides the route and yields
 * null until setMode creates a Launcher3, so until then all input goes to the surface. setMode and
 * configure push scale, mode and autoStart into static fields of the engine and rendering classes,
 * and begin copies the instance scale and FileStore.baseDir back into globals before resetting
 * Engine3. The static initializer fills the numbers table before any constructor runs, and the
 * constructor uses it to build a title for FileStore.baseDir.
 */
package unnamed;

public final class InputRouter2 implements Task2 {
   /**
    * Filled once by initNumbers in the static block and shared by all instances. Its entries serve
    * as array sizes, char indices, char codes, the sentinel written by detach and the bound in
    * appendChar.
    */
   private static int[] numbers;
   /**
    * Stays null until setMode, and getCurrent and begin both test it to see whether the
    * ScopeRegistry lookup is ready.
    */
   private Launcher3 launcher;
   /**
    * Selects the constructor's title form, is the slot passed to SlotTable2.isPending and is
    * written to SoundEngine.statusCode by setMode.
    */
   private final int index;
   private int scale;

   public InputRouter2(int index) {
      // This is the default scale until setMode or configure replaces it. begin writes whichever
      // value is current back to the globals.
      this.scale = ConfigSync.intValues[numbers[0]];
      this.index = index;
      String title;
      // Index 0 gets a title of exactly numbers[0] chars. Any other index gets a longer char array
      // with the suffix index + numbers[3] appended, and numbers[3] is " ".length(), so index 2
      // ends in "3".
      if (index == 0) {
         char[] chars = new char[numbers[0]];
         chars[numbers[1]] = (char)numbers[2];
         chars[numbers[3]] = (char)numbers[4];
         chars[numbers[5]] = (char)numbers[6];
         chars[numbers[7]] = (char)numbers[8];
         chars[numbers[9]] = (char)numbers[10];
         chars[numbers[11]] = (char)numbers[12];
         chars[numbers[13]] = (char)numbers[14];
         chars[numbers[15]] = (char)numbers[4];
         title = new String(chars);
      } else {
         StringBuilder builder = new StringBuilder();
         char[] chars = new char[numbers[16]];
         chars[numbers[1]] = (char)numbers[2];
         chars[numbers[3]] = (char)numbers[4];
         chars[numbers[5]] = (char)numbers[6];
         chars[numbers[7]] = (char)numbers[8];
         chars[numbers[9]] = (char)numbers[10];
         chars[numbers[11]] = (char)numbers[12];
         chars[numbers[13]] = (char)numbers[14];
         chars[numbers[15]] = (char)numbers[4];
         // The first eight slots match the index 0 branch. These four assignments fill the extra
         // slots of the longer array.
         chars[numbers[0]] = (char)numbers[17];
         chars[numbers[18]] = (char)numbers[19];
         chars[numbers[20]] = (char)numbers[14];
         chars[numbers[21]] = (char)numbers[22];
         title = String.valueOf(builder.append(new String(chars)).append(index + numbers[3]));
      }

      // FileStore.baseDir is static, so the most recently constructed instance sets it. begin copies
      // it into AppDataLocator.appName.
      FileStore.baseDir = title;
   }

   @Override
   public void reset() {
      try {
         // Any Throwable from the sound update is swallowed, so a failure here never reaches the
         // host.
         SoundEngine.updateAll();
      } catch (Throwable e) {
         return;
      }
   }

   @Override
   public void process() {
      // Saving happens only when this instance's slot is pending and the game is in a Level. If
      // saveProgress throws, saveSettings is skipped.
      if (!SlotTable2.isPending(this.index)) {
         return;
      }
      if (Engine3.gameState instanceof Level) {
         try {
            Rules.saveProgress();
            Rules.saveSettings();
         } catch (Throwable e) {
            return;
         }
      }
   }

   @Override
   public void adjust(int width, int height) {
      // The pointer reaches the surface also while a text box has the registry: its labels read it.
      if (ScalingSurface.instance != null) {
         ScalingSurface.instance.onResized(width, height);
      }

   }

   @Override
   public void setIndex(int key) {
      Component focused = this.getCurrent();
      if (focused instanceof Choice) {
         // The text box erases on 8, the host's Backspace (-8).
         TextEditorLayout.handleKey((Choice)focused, key == -8 ? 8 : key);
      } else if (focused instanceof ItemList3) {
         ItemListEvents.handleKey((ItemList3)focused, key);
      } else if (focused instanceof OptionGroup) {
         OptionGroupEvents.handleKey((OptionGroup)focused, key);
      } else if (ScalingSurface.current != null) {
         ScalingSurface.current.onStateChanged(key);
      }

   }

   @Override
   public void setMode(int scale, boolean autoStart, int mode) {
      // Once the engine has started, this call changes nothing. configure is the path that still
      // applies scale and mode after that point.
      if (Engine3.started) {
         return;
      }
      this.scale = scale;
      SoundEngine.statusCode = this.index;
      ScalingSurface.scale = scale;
      ScaledGraphics2.scale = scale;
      ScalingSurface.mode = mode;
      Engine3.autoStart = autoStart;
      // The three font initialisers run after every scale and mode field above has been written.
      BitmapFont.initFonts();
      ScrollableMenu2.initFonts();
      TextLayout3.initFonts();
      this.launcher = new Launcher3();

      // If activation fails, setMode still goes on. launcher stays non-null, so getCurrent keeps
      // consulting the registry.
      try {
         this.launcher.onActivate();
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // A TileMap2 is created only when autoStart is set, no map exists yet and a view is active,
      // so repeated calls keep the existing map.
      if (autoStart && Engine3.tileMap == null && Engine3.activeView != null) {
         Engine3.tileMap = new TileMap2();
      }
   }

   @Override
   public void close() {
      try {
         SoundEngine.updateAll();
      } catch (Throwable e) {
         return;
      }
   }

   @Override
   public void pause() {
      try {
         SoundEngine.releaseAll();
      } catch (Throwable e) {
         return;
      }
   }

   /**
    * These three widget types take input away from the surface. skip and attach use this test.
    */
   private boolean isInputWidget(Component component) {
      return component instanceof ItemList3 || component instanceof Choice || component instanceof OptionGroup;
   }

   @Override
   public void release(int key) {
      Component focused = this.getCurrent();
      // Unlike setIndex, a focused OptionGroup does not block this, so the surface still
      // receives the key.
      if (!(focused instanceof ItemList3) && !(focused instanceof Choice) && ScalingSurface.current != null) {
         ScalingSurface.current.onMovedAxis(key);
      }

   }

   @Override
   public Component getCurrent() {
      // Returns null before setMode, so every input handler falls through to the surface.
      return this.launcher == null ? null : ScopeRegistry.forOwner(Launcher3.instance).getNode();
   }

   @Override
   public void detach() {
      if (ScalingSurface.current != null) {
         ((ScalingSurface)ScalingSurface.current).scaleOverride = numbers[23];
         ScalingSurface.current.activePointer = numbers[23];
      }

   }

   @Override
   public void setPosition(int x, int y) {
      if (ScalingSurface.instance != null) {
         ScalingSurface.instance.onMoved(x, y);
      }

   }

   @Override
   public void begin() {
      // Engine3 is reset and cleared before the save check, so that check sees Engine3.gameState as
      // it is after clearing.
      ScaledGraphics2.scale = this.scale;
      ImageData.unit = this.scale;
      // Copies the title from whichever instance was constructed last.
      AppDataLocator.appName = FileStore.baseDir;
      if (this.launcher != null) {
         // Runs only after setMode. Before that there is no launcher scope to make current.
         ScopeRegistry.setCurrent(ScopeRegistry.forOwner(Launcher3.instance));
      }
      Engine3.reset();
      Engine3.clear();
      if (Engine3.gameState instanceof Level) {
         try {
            Rules.saveProgress();
            Rules.saveSettings();
         } catch (Throwable e) {
            return;
         }
      }
   }

   @Override
   public void skip() {
      // Back navigation is suppressed while a list, choice or option group has focus, because
      // those widgets handle their own keys.
      if (this.isInputWidget(this.getCurrent())) {
         return;
      }
      if (Engine3.activeView != null) {
         Engine3.activeView.goBack();
      }

   }

   @Override
   public void appendChar(char ch) {
      Component focused = this.getCurrent();
      if (focused instanceof Choice) {
         TextEditorLayout.handleKey((Choice)focused, ch);
      } else if (focused instanceof ItemList3) {
         ItemListEvents.handleChar((ItemList3)focused, ch);
      } else if (focused instanceof OptionGroup) {
         OptionGroupEvents.handleChar((OptionGroup)focused, ch);
      } else if (ScalingSurface.current != null && ch < numbers[24]) {
         ScalingSurface.current.onStateChanged(ch);
      }

   }

   @Override
   public void seek(int key) {
      Component focused = this.getCurrent();
      if (focused instanceof Choice) {
         // Same key mapping as setIndex. Only the fallback to the surface differs.
         TextEditorLayout.handleKey((Choice)focused, key == -8 ? 8 : key);
      } else if (focused instanceof ItemList3) {
         ItemListEvents.handleKey((ItemList3)focused, key);
      } else if (focused instanceof OptionGroup) {
         OptionGroupEvents.handleKey((OptionGroup)focused, key);
      } else if (ScalingSurface.current != null) {
         // A typed key acts as both an onStateChanged and an onMovedAxis on the surface.
         ScalingSurface.current.onStateChanged(key);
         ScalingSurface.current.onMovedAxis(key);
      }

   }

   @Override
   public void attach(Painter2 painter) {
      Component focused = this.getCurrent();
      if (focused instanceof ItemList3) {
         // Each widget is drawn through a new ScaledGraphics2 wrapper for this frame, while the
         // surface receives the raw painter.
         ItemListEvents.paint(new ScaledGraphics2(painter), (ItemList3)focused);
      } else if (focused instanceof Choice) {
         TextEditorLayout.render(new ScaledGraphics2(painter), (Choice)focused);
      } else if (focused instanceof OptionGroup) {
         OptionGroupEvents.paint(new ScaledGraphics2(painter), (OptionGroup)focused);
      } else if (ScalingSurface.current != null) {
         ScalingSurface.current.paint(painter);
      }
      // A widget's frame drops the pointer's press and release once read, as the engine's tick does.
      if (this.isInputWidget(focused)) {
         // Runs only when a widget was painted. Frames drawn by the surface leave the pointer
         // state alone.
         Engine3.clear();
      }

   }

   @Override
   public boolean isReady() {
      return Engine3.started;
   }

   @Override
   public void flush() {
      BitmapFont.initFonts();
      ScrollableMenu2.initFonts();
      TextLayout3.initFonts();
   }

   @Override
   public void configure(int scale, boolean autoStart, int mode) {
      // Unlike setMode, this call has no started check and creates no launcher. With no current
      // surface it returns after storing the globals, so relayout, the font reloads and tile map
      // creation are all skipped.
      this.scale = scale;
      ScalingSurface.scale = scale;
      ScalingSurface.mode = mode;
      Engine3.autoStart = autoStart;
      if (ScalingSurface.current == null) {
         return;
      }
      ScalingSurface.current.setScale(scale);
      // Relayout follows setScale so that the engine lays out against the new scale before fonts
      // are reloaded.
      Engine3.relayout();
      BitmapFont.initFonts();
      ScrollableMenu2.initFonts();
      TextLayout3.initFonts();
      if (autoStart && Engine3.tileMap == null && Engine3.activeView != null) {
         Engine3.tileMap = new TileMap2();
      }
   }

   @Override
   public void setRange(int x, int y) {
      if (ScalingSurface.instance != null) {
         ScalingSurface.instance.onBoundsChanged(x, y);
      }

   }

   @Override
   public long getDuration() {
      return Timing.duration;
   }

   @Override
   public void clear() {
      // The shown form or box changed: its tap, and a release still to come, are none of the screen's.
      Engine3.clear();
      // Also clears the held state, because a release that is still to come would otherwise find
      // the pointer marked down.
      Engine3.pointerDown = false;
   }

   static {
      initNumbers();
   }

   /**
    * Each of the 25 entries is computed from XOR, arithmetic or string lengths. For example,
    * numbers[3], numbers[5] and numbers[7] are 1, 2 and 3, taken from the lengths of strings of
    * one, two and three spaces.
    */
   private static void initNumbers() {
      numbers = new int[25];
      numbers[0] = 0x26 ^ 0x2e;
      numbers[1] = (19 + 69 - -129 + 28 ^ 10 + 80 - -77 + 10)
            & (53 + 105 - -59 + 34 ^ 189 + 24 - 64 + 42 ^ -" ".length());
      numbers[2] = 0xd0 ^ 0x91;
      numbers[3] = " ".length();
      numbers[4] = 0xfc ^ 0x92;
      numbers[5] = "  ".length();
      numbers[6] = 79 + 192 - 158 + 128 ^ 79 + 4 - 22 + 88;
      numbers[7] = "   ".length();
      numbers[8] = 0x11 ^ 0x68;
      numbers[9] = 0x11 ^ 0x15;
      numbers[10] = 3 ^ 0x17 ^ (0xeb ^ 0xab);
      numbers[11] = 0x52 ^ 0x57;
      numbers[12] = 0x7b ^ 0x39 ^ (0xa ^ 0x3a);
      numbers[13] = 0x5c ^ 0x16 ^ (0x3a ^ 0x76);
      numbers[14] = 0x41 ^ 0x53 ^ (0x73 ^ 0);
      numbers[15] = 0x7b ^ 0x7c;
      numbers[16] = 0xbd ^ 0xb1;
      numbers[17] = 0x71 ^ 0x5f;
      numbers[18] = 0x6e ^ 0x1e ^ (0xfd ^ 0x84);
      numbers[19] = 0xe9 ^ 0x9d;
      numbers[20] = 0xd0 ^ 0x82 ^ (0x66 ^ 0x3e);
      numbers[21] = 0x1e ^ 0x15;
      numbers[22] = 0xfc ^ 0x9e;
      numbers[23] = -" ".length();
      numbers[24] = 73 + 64 - 91 + 81;
   }
}
