/*
 * Routes the host's lifecycle, input and paint callbacks either to the UI component currently in
 * focus or to the shared ScreenScaler2 instance. setMode builds the AppLauncher worker, and
 * getCurrent returns null until then, so before that point all input and painting fall through to
 * the screen instance. The constructor publishes a per-session base name in FileStore4.baseDir,
 * and begin later copies it to AppDataLocator.appName. Most state lives in static fields of
 * GameLoop2, ScreenScaler2, ScaledGraphics3 and AudioEngine, which several methods overwrite. A
 * static table of ints, filled once, supplies indexes, lengths, flags and character codes.
 */
package unnamed;

public final class GameHandler implements Task2 {
   /**
    * Null until setMode creates it; while null, getCurrent yields null and begin does not set the
    * current scope.
    */
   private AppLauncher worker;
   /**
    * Reads ConfigSync.intValues at an index from the constants table, which the static block fills
    * during class initialization, before any constructor runs.
    */
   private int mode = ConfigSync.intValues[constants[0]];
   /**
    * Names the base directory, is checked by process through SlotTable2.isPending, and setMode
    * copies it into AudioEngine.lastStatus.
    */
   private final int sessionId;
   private static int[] constants;

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   @Override
   public void setRange(int x, int y) {
      if(isNotNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.onBoundsChanged(x, y);
      }

   }

   /**
    * Unlike setMode, this does not check GameLoop2.ready or create a worker; it always stores the
    * scale and offset, but rescales and reloads images only when a screen instance exists.
    */
   @Override
   public void configure(int scale, boolean bufferReady, int offset) {
      this.mode = scale;
      ScreenScaler2.initialScale = scale;
      ScreenScaler2.offset = offset;
      GameLoop2.bufferReady = bufferReady;
      if(!isNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.setScale(scale);
         GameLoop2.clearState();
         ConstantTable.reset();
         MenuList.loadImages();
         GameMenuScreen2.reloadImage();
         // An existing title scroller is kept rather than replaced, and one is only made when the
         // buffer is ready and the game loop exists.
         if(isNonZero(bufferReady?1:0) && isNull(GameLoop2.addTitle) && isNotNull(GameLoop2.instance)) {
            GameLoop2.addTitle = new TextScroller2();
         }

      }
   }

   /**
    * Any Throwable from stopping audio is swallowed, so this callback never throws.
    */
   @Override
   public void reset() {
      try {
         AudioEngine.stopAll();
      } catch (Throwable e) {
         ;
      }

   }

   // true when the component is a list, a choice or an option group
   private boolean isMixedEvent(Component component) {
      // The result is the low bit of a table entry: entry 3 when the component is any of the three
      // widget types, entry 1 otherwise, including when it is null.
      int flag;
      if(isZero(component instanceof ItemList3?1:0) && isZero(component instanceof Choice?1:0) && !isNonZero(component instanceof OptionGroup?1:0)) {
         flag = constants[1];
      } else {
         flag = constants[3];
      }

      return (flag & 1) != 0;
   }

   @Override
   public void process() {
      // Runs only while SlotTable2 reports this session pending and addEntry is a Registry2;
      // because both calls share one try, a failure in applyConfig skips persistConfig.
      if(!isZero(SlotTable2.isPending(this.sessionId)?1:0)) {
         if(isNonZero(GameLoop2.addEntry instanceof Registry2?1:0)) {
            try {
               Config2.applyConfig();
               Config2.persistConfig();
            } catch (Throwable e) {
               ;
            }
         }
      }

   }

   @Override
   public void detach() {
      if(isNotNull(ScreenScaler2.instance)) {
         ((ScreenScaler2) ScreenScaler2.instance).handle = constants[23];
         ScreenScaler2.instance.hintSize = constants[23];
      }

   }

   @Override
   public void pause() {
      try {
         AudioEngine.releaseAll();
      } catch (Throwable e) {
         ;
      }

   }

   /**
    * The first matching widget type wins; with no widget in focus, the key goes to the screen's
    * onStateChanged alone. For example, -8 reaches a Choice as 8, while other codes pass through
    * unchanged.
    */
   @Override
   public void setIndex(int keyCode) {
      Component current = this.getCurrent();
      if(isNonZero(current instanceof Choice?1:0)) {
         // The text box erases on 8, the host's Backspace (-8).
         TextWrapEditor.handleKey((Choice)current, keyCode == -8 ? 8 : keyCode);
      } else if(isNonZero(current instanceof ItemList3?1:0)) {
         ItemListRenderer.handleKey((ItemList3)current, keyCode);
      } else if(isNonZero(current instanceof OptionGroup?1:0)) {
         OptionGroupRenderer.handleKey((OptionGroup)current, keyCode);
      } else if(isNotNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.onStateChanged(keyCode);
      }

   }

   /**
    * Pushes the stored mode into the static scale fields and publishes the name from the
    * constructor; the scope is only set after setMode has created the worker.
    */
   @Override
   public void begin() {
      ScaledGraphics3.scale = this.mode;
      ImageData.unit = this.mode;
      AppDataLocator.appName = FileStore4.baseDir;
      if(isNotNull(this.worker)) {
         ScopeRegistry.setCurrent(ScopeRegistry.forOwner(AppLauncher.instance));
      }

      GameLoop2.updateOverlay();
      GameLoop2.resetBusy();
      if(isNonZero(GameLoop2.addEntry instanceof Registry2?1:0)) {
         try {
            Config2.applyConfig();
            Config2.persistConfig();
         } catch (Throwable e) {
            ;
         }
      }

   }

   @Override
   public long getDuration() {
      // Returns a shared static counter that this class does not measure itself.
      return CommandHandler.counter;
   }

   @Override
   public void close() {
      try {
         AudioEngine.stopAll();
      } catch (Throwable e) {
         ;
      }

   }

   @Override
   public void adjust(int x, int y) {
      if(isNotNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.onResized(x, y);
      }

   }

   /**
    * Only forwarded when the focus is neither a list nor a choice, so an option group or a null
    * focus reaches onMovedAxis.
    */
   @Override
   public void release(int keyCode) {
      Component current = this.getCurrent();
      if(isZero(current instanceof ItemList3?1:0) && isZero(current instanceof Choice?1:0)) {
         if(isNotNull(ScreenScaler2.instance)) {
            ScreenScaler2.instance.onMovedAxis(keyCode);
         }
      }

   }

   /**
    * The whole body is skipped once GameLoop2.ready is true; while it is false, each call builds a
    * fresh AppLauncher.
    */
   @Override
   public void setMode(int scale, boolean bufferReady, int offset) {
      if(isNonZero(GameLoop2.ready?1:0)) {
         ;
      } else {
         this.mode = scale;
         AudioEngine.lastStatus = this.sessionId;
         ScreenScaler2.initialScale = scale;
         ScaledGraphics3.scale = scale;
         ScreenScaler2.offset = offset;
         GameLoop2.bufferReady = bufferReady;
         ConstantTable.reset();
         MenuList.loadImages();
         GameMenuScreen2.reloadImage();
         this.worker = new AppLauncher();

         try {
            // A failed activation is printed, but setup continues and can still create the title
            // scroller.
            this.worker.onActivate();
         } catch (Throwable e) {
            e.printStackTrace();
         }

         if(isNonZero(bufferReady?1:0) && isNull(GameLoop2.addTitle) && isNotNull(GameLoop2.instance)) {
            GameLoop2.addTitle = new TextScroller2();
         }

      }
   }

   @Override
   public void skip() {
      // The game loop ticks only when the focus is not a widget that takes the table bit;
      // otherwise a non-Choice focus sets both press flags to the same table-derived value.
      if(!isNonZero(this.isMixedEvent(this.getCurrent())?1:0) && isNotNull(GameLoop2.instance)) {
         GameLoop2.instance.tick();
      } else if(isZero(this.getCurrent() instanceof Choice?1:0)) {
         // A press on a list or option group is not the screen's (their command bar takes the release).
         GameLoop2.pointerPressed = GameLoop2.dirty2 = constants[1] != 0;
      }

   }

   @Override
   public void setPosition(int x, int y) {
      if(isNotNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.onMoved(x, y);
      }

   }

   @Override
   public Component getCurrent() {
      // Uses the static AppLauncher.instance as owner, not this.worker; the worker only gates
      // whether a lookup happens.
      return (Component)(isNull(this.worker)?null:ScopeRegistry.forOwner(AppLauncher.instance).getNode());
   }

   @Override
   public void clear() {
      // The flag is true only when table entry 1 is nonzero.
      GameLoop2.paused = constants[1] != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   @Override
   public void flush() {
      ConstantTable.reset();
      MenuList.loadImages();
      GameMenuScreen2.reloadImage();
   }

   @Override
   public boolean isReady() {
      return GameLoop2.ready;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Same dispatch as setIndex, but the screen fallback also calls onMovedAxis after
    * onStateChanged, as release would.
    */
   @Override
   public void seek(int keyCode) {
      Component current = this.getCurrent();
      if(isNonZero(current instanceof Choice?1:0)) {
         TextWrapEditor.handleKey((Choice)current, keyCode == -8 ? 8 : keyCode);
      } else if(isNonZero(current instanceof ItemList3?1:0)) {
         ItemListRenderer.handleKey((ItemList3)current, keyCode);
      } else if(isNonZero(current instanceof OptionGroup?1:0)) {
         OptionGroupRenderer.handleKey((OptionGroup)current, keyCode);
      } else if(isNotNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.onStateChanged(keyCode);
         ScreenScaler2.instance.onMovedAxis(keyCode);
      }

   }

   /**
    * Each widget paint wraps the painter in a new ScaledGraphics3, while the screen paints with
    * the raw painter.
    */
   @Override
   public void attach(Painter2 painter) {
      Component current = this.getCurrent();
      if(isNonZero(current instanceof ItemList3?1:0)) {
         ItemListRenderer.paint(new ScaledGraphics3(painter), (ItemList3)current);
      } else if(isNonZero(current instanceof Choice?1:0)) {
         TextWrapEditor.paintEditor(new ScaledGraphics3(painter), (Choice)current);
      } else if(isNonZero(current instanceof OptionGroup?1:0)) {
         OptionGroupRenderer.paint(new ScaledGraphics3(painter), (OptionGroup)current);
      } else if(isNotNull(ScreenScaler2.instance)) {
         ScreenScaler2.instance.paint(painter);
      }

   }

   private static void initConstants() {
      // Entries serve as array lengths, array indexes, character codes, a flag source and a -1
      // sentinel.
      constants = new int[25];
      constants[0] = 85 + 152 - 69 + 35 ^ 172 + 192 - 244 + 75;
      constants[1] = (145 ^ 197) & ~(79 ^ 27);
      constants[2] = 51 ^ 114;
      constants[3] = 1;
      constants[4] = 124 ^ 89 ^ (65 ^ 10);
      constants[5] = 2;
      constants[6] = 52 ^ 80;
      constants[7] = 3;
      constants[8] = 142 + 73 - 117 + 87 ^ 26 + 85 - 69 + 150;
      constants[9] = 43 + 57 - 61 + 107 ^ 83 + 92 - 103 + 78;
      constants[10] = 57 ^ 109;
      constants[11] = 250 ^ 135 ^ 248 ^ 128;
      constants[12] = 25 ^ 107;
      constants[13] = 104 ^ 77 ^ 53 ^ 22;
      constants[14] = 114 ^ 19;
      constants[15] = 42 ^ 45;
      constants[16] = 69 + 49 - 80 + 146 ^ 63 + 59 - 115 + 173;
      constants[17] = 128 ^ 174;
      constants[18] = 76 ^ 69;
      constants[19] = 124 ^ 8;
      constants[20] = 163 ^ 169;
      constants[21] = 94 ^ 101 ^ 31 ^ 47;
      constants[22] = 199 + 36 - 81 + 72 ^ 5 + 91 - 6 + 38;
      constants[23] = -1;
      constants[24] = 115 ^ 46 | 111 ^ 91 | 16 ^ 36 | 167 ^ 133;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      initConstants();
   }

   /**
    * Writes the static FileStore4.baseDir, so the most recently constructed handler decides the
    * name.
    */
   public GameHandler(int sessionId) {
      this.sessionId = sessionId;
      String baseName;
      // the name is assembled from the constant table; later sessions get a numbered variant
      if(isZero(sessionId)) {
         char[] chars = new char[constants[0]];
         chars[constants[1]] = (char) constants[2];
         chars[constants[3]] = (char) constants[4];
         chars[constants[5]] = (char) constants[6];
         chars[constants[7]] = (char) constants[8];
         chars[constants[9]] = (char) constants[10];
         chars[constants[11]] = (char) constants[12];
         chars[constants[13]] = (char) constants[14];
         chars[constants[15]] = (char) constants[4];
         baseName = new String(chars);
      } else {
         StringBuilder builder = new StringBuilder();
         char[] chars = new char[constants[16]];
         chars[constants[1]] = (char) constants[2];
         chars[constants[3]] = (char) constants[4];
         chars[constants[5]] = (char) constants[6];
         chars[constants[7]] = (char) constants[8];
         chars[constants[9]] = (char) constants[10];
         chars[constants[11]] = (char) constants[12];
         chars[constants[13]] = (char) constants[14];
         chars[constants[15]] = (char) constants[4];
         chars[constants[0]] = (char) constants[17];
         chars[constants[18]] = (char) constants[19];
         chars[constants[20]] = (char) constants[14];
         chars[constants[21]] = (char) constants[22];
         // The suffix is sessionId plus 1 in decimal, so session 1 ends in "2" and session 2 ends
         // in "3".
         baseName = String.valueOf(builder.append(new String(chars)).append(sessionId + constants[3]));
      }
      FileStore4.baseDir = baseName;
   }

   /**
    * Typed characters reach widgets without the Backspace remapping that setIndex applies; the
    * screen only receives characters whose code is below table entry 24.
    */
   @Override
   public void appendChar(char ch) {
      Component current = this.getCurrent();
      if(isNonZero(current instanceof Choice?1:0)) {
         TextWrapEditor.handleKey((Choice)current, ch);
      } else if(isNonZero(current instanceof ItemList3?1:0)) {
         ItemListRenderer.handleKey((ItemList3)current, ch);
      } else if(isNonZero(current instanceof OptionGroup?1:0)) {
         OptionGroupRenderer.handleKey((OptionGroup)current, ch);
      } else if(isNotNull(ScreenScaler2.instance) && isLessThan(ch, constants[24])) {
         ScreenScaler2.instance.onStateChanged(ch);
      }

   }

   private static boolean isNull(Object value) {
      return value == null;
   }
}
