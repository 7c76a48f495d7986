/*
 * Adapts the game's runtime to the Task2 host callbacks by routing each call to whichever input
 * component is current (item list, text choice or option group), or else to the shared Viewport2
 * instance. Most state lives in static fields of GameLoop3, Viewport2, Canvas5 and SoundManager,
 * which these methods read and write. The constructor names the cache directory from the slot, and
 * begin later copies that name into AppDataLocator. setMode creates the Game that getCurrent
 * depends on, so before setMode every input falls through to the viewport path. The sound and
 * level-reset calls swallow any Throwable.
 */
package unnamed;

public final class AppWindow implements Task2 {
   /**
    * Static initializers run in textual order, so this null assignment happens first and
    * initConstants replaces it before any instance exists.
    */
   private static int[] constants = null;
   /**
    * Read from ConfigSync using the same table entry that sizes the slot-0 name. setMode and
    * configure overwrite it, and begin publishes whichever value is current to Canvas5 and
    * ImageData.
    */
   private int scale = ConfigSync.intValues[constants[0]];
   private final int slot;
   /**
    * Stays null until setMode runs. getCurrent uses it only as a readiness check and then looks up
    * the scope of Game.instance.
    */
   private Game game;

   static {
      initConstants();
   }

   @Override
   public void reset() {
      try {
         SoundManager.pauseAll();
      } catch (Throwable ignored) {
      }
   }

   @Override
   public void release(int key) {
      Component current = this.getCurrent();
      // Only the axis handler is notified, and not while an item list or text choice has focus; an
      // option group does not block it.
      if (!(current instanceof ItemList3) && !(current instanceof Choice) && Viewport2.instance != null) {
         Viewport2.instance.onMovedAxis(key);
      }
   }

   @Override
   public void detach() {
      // Both handle and hintSize become -1, because table entry 23 is the negated length of a
      // one-character string.
      if (Viewport2.instance != null) {
         ((Viewport2)Viewport2.instance).handle = constants[23];
         Viewport2.instance.hintSize = constants[23];
      }
   }

   @Override
   public void appendChar(char c) {
      Component current = this.getCurrent();
      if (current instanceof Choice) {
         TextEditor2.handleChar((Choice)current, c);
      } else if (current instanceof ItemList3) {
         ItemListController.handleChar((ItemList3)current, c);
      } else if (current instanceof OptionGroup) {
         OptionGroupController.handleChar((OptionGroup)current, c);
      } else if (Viewport2.instance != null && c < constants[24]) {
         Viewport2.instance.onStateChanged(c);
      }
   }

   @Override
   public Component getCurrent() {
      Component current;
      if (this.game == null) {
         current = null;
      } else {
         current = ScopeRegistry.forOwner(Game.instance).getNode();
      }

      return current;
   }

   /**
    * Publishes the current scale and cache name to the shared statics and makes the game's scope
    * current if a Game exists. It then initializes and clears the loop flags, and resets the level
    * when the connection is a Registry3.
    */
   @Override
   public void begin() {
      Canvas5.scale = this.scale;
      ImageData.unit = this.scale;
      AppDataLocator.appName = FileCache.cacheDir;
      if (this.game != null) {
         ScopeRegistry.setCurrent(ScopeRegistry.forOwner(Game.instance));
      }

      GameLoop3.initFlags();
      GameLoop3.clearFlags();
      if (GameLoop3.connection instanceof Registry3) {
         try {
            TileMapRenderer.resetLevel();
            TileMapRenderer.changeStage();
         } catch (Throwable ignored) {
         }
      }
   }

   @Override
   public long getDuration() {
      // Reports Renderer's timestamp rather than anything tracked by this window.
      return Renderer.timestamp;
   }

   @Override
   public void seek(int key) {
      Component current = this.getCurrent();
      if (current instanceof Choice) {
         TextEditor2.handleKey((Choice)current, key);
      } else if (current instanceof ItemList3) {
         ItemListController.handleKey((ItemList3)current, key);
      } else if (current instanceof OptionGroup) {
         OptionGroupController.handleKey((OptionGroup)current, key);
      } else if (Viewport2.instance != null) {
         // Unlike setIndex, the viewport fallback here forwards the key as an axis movement as
         // well, after the state change.
         Viewport2.instance.onStateChanged(key);
         Viewport2.instance.onMovedAxis(key);
      }
   }

   /**
    * Builds a slot-specific name and stores it in the shared FileCache.cacheDir, from which begin
    * later copies it.
    */
   public AppWindow(int slot) {
      this.slot = slot;
      String name;
      // The name is assembled from the encoded constant table; other slots get a numbered suffix.
      if (slot == 0) {
         char[] chars = new char[constants[0]];
         chars[constants[1]] = (char)constants[2];
         chars[constants[3]] = (char)constants[4];
         chars[constants[5]] = (char)constants[6];
         chars[constants[7]] = (char)constants[8];
         chars[constants[9]] = (char)constants[10];
         chars[constants[11]] = (char)constants[12];
         chars[constants[13]] = (char)constants[14];
         chars[constants[15]] = (char)constants[4];
         name = new String(chars);
      } else {
         StringBuilder builder = new StringBuilder();
         // Other slots use a longer array whose first eight writes match the slot-0 branch, with
         // four more characters after them. The code then appends slot plus one (entry 3 is the
         // length of a one-character string), so slot 2 gets the suffix 3.
         char[] chars = new char[constants[16]];
         chars[constants[1]] = (char)constants[2];
         chars[constants[3]] = (char)constants[4];
         chars[constants[5]] = (char)constants[6];
         chars[constants[7]] = (char)constants[8];
         chars[constants[9]] = (char)constants[10];
         chars[constants[11]] = (char)constants[12];
         chars[constants[13]] = (char)constants[14];
         chars[constants[15]] = (char)constants[4];
         chars[constants[0]] = (char)constants[17];
         chars[constants[18]] = (char)constants[19];
         chars[constants[20]] = (char)constants[14];
         chars[constants[21]] = (char)constants[22];
         name = String.valueOf(builder.append(new String(chars)).append(slot + constants[3]));
      }

      FileCache.cacheDir = name;
   }

   @Override
   public void clear() {
      // Every call writes the same value, taken from table entry 1 rather than from any argument.
      GameLoop3.fullscreen = constants[1] != 0;
   }

   /**
    * Behaves like reset: it pauses all sound and ignores any failure.
    */
   @Override
   public void close() {
      try {
         SoundManager.pauseAll();
      } catch (Throwable ignored) {
      }
   }

   /**
    * Reloads fonts, menu strings and the help panel, the same refresh that setMode and configure
    * run after a scale change.
    */
   @Override
   public void flush() {
      BitmapFont2.initFonts();
      ItemMenu2.initStrings();
      R.helpPanel();
   }

   @Override
   public void adjust(int x, int y) {
      if (Viewport2.instance != null) {
         Viewport2.instance.onResized(x, y);
      }
   }

   @Override
   public void skip() {
      // The game does not tick while an input component has focus.
      if (this.isInputComponent(this.getCurrent())) {
         return;
      }
      if (GameLoop3.instance != null) {
         // The current client is polled before each tick.
         Client2.getCurrent().poll();
         GameLoop3.instance.tick();
      }
   }

   /**
    * Handles keys like seek, except that the viewport fallback gets only the state change and not
    * the axis movement.
    */
   @Override
   public void setIndex(int key) {
      Component current = this.getCurrent();
      if (current instanceof Choice) {
         TextEditor2.handleKey((Choice)current, key);
      } else if (current instanceof ItemList3) {
         ItemListController.handleKey((ItemList3)current, key);
      } else if (current instanceof OptionGroup) {
         OptionGroupController.handleKey((OptionGroup)current, key);
      } else if (Viewport2.instance != null) {
         Viewport2.instance.onStateChanged(key);
      }
   }

   @Override
   public void setRange(int x, int y) {
      if (Viewport2.instance != null) {
         Viewport2.instance.onBoundsChanged(x, y);
      }
   }

   @Override
   public void pause() {
      try {
         // Releases all sounds, whereas reset and close only pause them.
         SoundManager.releaseAll();
      } catch (Throwable ignored) {
      }
   }

   @Override
   public boolean isReady() {
      return GameLoop3.running;
   }

   /**
    * Initial setup, which is ignored once GameLoop3.running is true. It records this slot in
    * SoundManager.upLevel and mirrors the scale and dialog flags into the statics.
    */
   @Override
   public void setMode(int scale, boolean dialogOpen, int fixedScale) {
      if (GameLoop3.running) {
         return;
      }
      this.scale = scale;
      SoundManager.upLevel = this.slot;
      Viewport2.initialScale = scale;
      Canvas5.scale = scale;
      Viewport2.fixedScale = fixedScale;
      GameLoop3.dialogOpen = GameLoop3.paused3 = dialogOpen;
      BitmapFont2.initFonts();
      ItemMenu2.initStrings();
      R.helpPanel();
      // Creating the Game is what makes getCurrent return a scope node instead of null.
      this.game = new Game();

      try {
         // An activation failure is printed and setup continues, so the dialog check below still
         // runs.
         this.game.onActivate();
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // A BoardView2 is created only when the dialog flag is set, no dialog exists yet and the
      // loop instance is present.
      if (dialogOpen && GameLoop3.dialog == null && GameLoop3.instance != null) {
         GameLoop3.dialog = new BoardView2();
      }
   }

   @Override
   public void attach(Painter2 painter) {
      // Input components are painted through a new Canvas5 wrapping the painter, while the
      // viewport receives the painter itself.
      Component current = this.getCurrent();
      if (current instanceof ItemList3) {
         ItemListController.paint(new Canvas5(painter), (ItemList3)current);
      } else if (current instanceof Choice) {
         TextEditor2.renderText(new Canvas5(painter), (Choice)current);
      } else if (current instanceof OptionGroup) {
         OptionGroupController.paint(new Canvas5(painter), (OptionGroup)current);
      } else if (Viewport2.instance != null) {
         Viewport2.instance.paint(painter);
      }
   }

   @Override
   public void process() {
      // Does nothing unless SlotTable2 reports this window's slot as pending, and then performs
      // the same guarded level reset as begin.
      if (!SlotTable2.isPending(this.slot)) {
         return;
      }
      if (GameLoop3.connection instanceof Registry3) {
         try {
            TileMapRenderer.resetLevel();
            TileMapRenderer.changeStage();
         } catch (Throwable ignored) {
         }
      }
   }

   @Override
   public void setPosition(int x, int y) {
      if (Viewport2.instance != null) {
         Viewport2.instance.onMoved(x, y);
      }
   }

   /**
    * A runtime rescale that, unlike setMode, applies even while the loop runs and creates no Game.
    */
   @Override
   public void configure(int scale, boolean dialogOpen, int fixedScale) {
      this.scale = scale;
      Viewport2.initialScale = scale;
      Viewport2.fixedScale = fixedScale;
      GameLoop3.dialogOpen = GameLoop3.paused3 = dialogOpen;
      // Without a viewport only the fields above change. The screen size, text resources and
      // dialog are refreshed only when a viewport exists.
      if (Viewport2.instance != null) {
         Viewport2.instance.setScale(scale);
         GameLoop3.updateScreenSize();
         BitmapFont2.initFonts();
         ItemMenu2.initStrings();
         R.helpPanel();
         if (dialogOpen && GameLoop3.dialog == null && GameLoop3.instance != null) {
            GameLoop3.dialog = new BoardView2();
         }
      }
   }

   // True while one of the input components (list, text choice, option group) is shown.
   private boolean isInputComponent(Component current) {
      return current instanceof ItemList3 || current instanceof Choice || current instanceof OptionGroup;
   }

   /**
    * Fills all 25 entries once at class load; the constructor and the dispatchers use them as
    * array sizes, indices, character codes and flags.
    */
   private static void initConstants() {
      constants = new int[25];
      constants[0] = 0xaa ^ 0xa2;
      constants[1] = (137 + 40 - 96 + 93 ^ 123 + 20 - 73 + 59) & (0x5a ^ 0x4e ^ (0x65 ^ 0x5e) ^ -" ".length());
      constants[2] = 5 ^ 0x44;
      constants[3] = " ".length();
      constants[4] = 0xec ^ 0xc1 ^ (0xa ^ 0x49);
      constants[5] = "  ".length();
      constants[6] = 0x77 ^ 0x13;
      constants[7] = "   ".length();
      constants[8] = 0x43 ^ 0x6c ^ (0xed ^ 0xbb);
      constants[9] = 0x7e ^ 0x28 ^ (0xfc ^ 0xae);
      constants[10] = 0x3c ^ 0x68;
      constants[11] = 0xc4 ^ 0x94 ^ (0x16 ^ 0x43);
      constants[12] = 0x2b ^ 0x18 ^ (8 ^ 0x49);
      constants[13] = 10 + 102 - 87 + 150 ^ 45 + 151 - 27 + 0;
      constants[14] = 0x16 ^ 0x77;
      constants[15] = 0x4e ^ 0x58 ^ (0x55 ^ 0x44);
      constants[16] = 0x2d ^ 7 ^ (0x8f ^ 0xa9);
      constants[17] = 0xb7 ^ 0xc0 ^ (0xc2 ^ 0x9b);
      constants[18] = 3 + 113 - 88 + 112 ^ 8 + 30 - -65 + 30;
      constants[19] = 0xc6 ^ 0xb2;
      constants[20] = 0xd3 ^ 0xb5 ^ (0x4e ^ 0x22);
      constants[21] = 0x18 ^ 0x27 ^ (0x20 ^ 0x14);
      constants[22] = 0x33 ^ 0x51;
      constants[23] = -" ".length();
      constants[24] = (0x3b ^ 0x6e) + (0x61 ^ 0x6c) - (0x6c ^ 0x7e) + (0x2a ^ 5);
   }
}
