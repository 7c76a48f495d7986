package unnamed;

public final class CoreEngine extends BaseEngine implements ViewCallback, Runnable {
   public static int currentMode;
   private int[] lengths;
   public static int mapLevels;
   public static GameImage gridOverlay;
   public static boolean tabletMode;
   public static boolean isRunning;
   public static int displayWidth;
   static boolean halted;
   public static boolean altLayout;
   public static MenuState gameConnection;
   public static boolean enabled;
   public static boolean[] activeSlots;
   private static int[] levelCounts;
   public static boolean fullscreen;
   public static int secondaryOffset;
   public static int baseValue;
   private static long lastAlertTime;
   public static GameImage[] spriteSheets;
   public static boolean flipX;
   private static Region[] regions;
   public static BorderRenderer inputHandler;
   public static int screenWidth;
   private static int[] divisors;
   private static int[] comboTable;
   public static boolean loadedFlag;
   public static boolean fullRedraw;
   private static int[] cellValues;
   public static int frameCount;
   public static AbstractPanel activeScreen;
   public static int offsetX;
   public static int movesRemaining;
   public static CoreEngine instance;
   private static int[] constants;
   public static int pauseCount;
   private static GameImage[] slotImages;
   private int[] pathIndices;
   private static GameImage[][] animFrames;
   public static boolean debugEnabled;
   private int[] moveHistory;
   public static TextLabel2 chatPanel;
   public static boolean isDialogOpen;
   public static long lastFrameTime;
   public static boolean isGridVisible;
   public static int pauseCount2;
   private static GameImage logo;

   /**
    * Order matters here. The screen size is read only after TileView is attached, and initFlags
    * needs screenWidth. Everything below that checks enabled sees its value from before the
    * setting lookup further down.
    */
   public CoreEngine() {
      lastFrameTime = System.currentTimeMillis();
      StringTableCache.initialize();
      TileView.instance.setCellSize(constants[0] != 0);
      TileView.instance.onAttach(this);
      screenWidth = TileView.instance.getScreenWidth();
      baseValue = TileView.instance.getScreenHeight();
      frameCount = screenWidth / constants[1];
      pauseCount = baseValue / constants[1];
      loadedFlag = Strings.flags[constants[2]];
      initFlags();
      chatPanel = new TextLabel2();
      if (isAtMost(baseValue, constants[3])) {
         BorderRenderer.borderSize = constants[4];
         ClickableWidget.padding = constants[5];
      }

      gameConnection = new MenuState();
      instance = this;
      System.gc();
      inputHandler = new BorderRenderer();
      // When enabled is set, moveHistory, lengths and pathIndices stay null. claimSlot returns
      // before touching them in that case.
      if (isZero(enabled ? 1 : 0)) {
         // animFrames is static, so it is loaded once and reused by later constructions.
         if (isNull(animFrames)) {
            animFrames = new GameImage[constants[1]][constants[6]];

            for(int row = constants[2]; isLessThan(row, constants[1]); ++row) {
               for(int column = constants[2]; isLessThan(column, constants[6]); ++column) {
                  GameImage[] frames = animFrames[row];
                  StringBuilder builder = new StringBuilder();
                  char[] prefix = new char[constants[7]];
                  prefix[constants[2]] = (char)constants[8];
                  prefix[constants[0]] = (char)constants[9];
                  prefix[constants[1]] = (char)constants[8];
                  prefix[constants[10]] = (char)constants[11];
                  // The row and column are appended as bare decimal digits with no separator
                  // between them.
                  StringBuilder name = builder.append(new String(prefix)).append(row).append(column);
                  char[] suffix = new char[constants[7]];
                  suffix[constants[2]] = (char)constants[12];
                  suffix[constants[0]] = (char)constants[13];
                  suffix[constants[1]] = (char)constants[14];
                  suffix[constants[10]] = (char)constants[15];
                  frames[column] = loadImage(String.valueOf(name.append(new String(suffix))));
               }
            }
         }

         moveHistory = new int[constants[1]];
         lengths = new int[constants[1]];
         pathIndices = new int[constants[1]];
         // Both path entries start at constants[16], the value claimSlot treats as free.
         pathIndices[constants[2]] = pathIndices[constants[0]] = constants[16];
      }

      initSlots();
      Status.reset();
      char[] logoName = new char[constants[17]];
      logoName[constants[2]] = (char)constants[8];
      logoName[constants[0]] = (char)constants[18];
      logoName[constants[1]] = (char)constants[8];
      logoName[constants[10]] = (char)constants[19];
      logoName[constants[7]] = (char)constants[12];
      logoName[constants[6]] = (char)constants[13];
      logoName[constants[20]] = (char)constants[14];
      logoName[constants[21]] = (char)constants[15];
      logo = loadImage(new String(logoName));
      // spriteSheets is filled by index but never allocated here, so it must already hold at least
      // constants[1] entries.
      if (isNonZero(tabletMode ? 1 : 0)) {
         for(int index = constants[2]; isLessThan(index, constants[1]); ++index) {
            GameImage[] sheets = spriteSheets;
            StringBuilder builder = new StringBuilder();
            char[] prefix = new char[constants[20]];
            prefix[constants[2]] = (char)constants[8];
            prefix[constants[0]] = (char)constants[22];
            prefix[constants[1]] = (char)constants[11];
            prefix[constants[10]] = (char)constants[8];
            prefix[constants[7]] = (char)constants[23];
            prefix[constants[6]] = (char)constants[11];
            StringBuilder name = builder.append(new String(prefix)).append(index);
            char[] suffix = new char[constants[7]];
            suffix[constants[2]] = (char)constants[12];
            suffix[constants[0]] = (char)constants[13];
            suffix[constants[1]] = (char)constants[14];
            suffix[constants[10]] = (char)constants[15];
            sheets[index] = loadImage(String.valueOf(name.append(new String(suffix))));
         }

         // The first sheet's width and height are kept in pauseCount2 and movesRemaining.
         pauseCount2 = Canvas.getWidth(spriteSheets[constants[2]]);
         movesRemaining = Canvas.getHeight(spriteSheets[constants[2]]);
         Canvas.getWidth(spriteSheets[constants[0]]);
         Canvas.getHeight(spriteSheets[constants[0]]);
      } else {
         char[] settingKey = new char[constants[24]];
         settingKey[constants[2]] = (char)constants[25];
         settingKey[constants[0]] = (char)constants[26];
         settingKey[constants[1]] = (char)constants[27];
         settingKey[constants[10]] = (char)constants[28];
         settingKey[constants[7]] = (char)constants[29];
         settingKey[constants[6]] = (char)constants[30];
         settingKey[constants[20]] = (char)constants[13];
         settingKey[constants[21]] = (char)constants[22];
         settingKey[constants[17]] = (char)constants[31];
         settingKey[constants[32]] = (char)constants[33];
         // enabled changes only when the stored setting equals constants[0]. The earlier
         // allocations have already used the old value.
         if (isEqual(ResourceLoader.getSetting(new String(settingKey)), constants[0])) {
            enabled = Strings.flags[constants[0]];
         }
      }

      ColorUtil.init();
      if (isNonZero(TileView.instance.isTablet() ? 1 : 0)) {
         new ItemList2();
      }

      ClickableWidget.initDefaults();
      ChannelRegistry.register();
      char[] runningKey = new char[constants[32]];
      runningKey[constants[2]] = (char)constants[30];
      runningKey[constants[0]] = (char)constants[14];
      runningKey[constants[1]] = (char)constants[30];
      runningKey[constants[10]] = (char)constants[25];
      runningKey[constants[7]] = (char)constants[26];
      runningKey[constants[6]] = (char)constants[15];
      runningKey[constants[20]] = (char)constants[34];
      runningKey[constants[21]] = (char)constants[30];
      runningKey[constants[17]] = (char)constants[11];
      // isRunning is true only when the stored setting equals constants[0].
      int running = isEqual(ResourceLoader.getSetting(new String(runningKey)), constants[0]) ? constants[0] : constants[2];
      isRunning = (running & 1) != 0;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   public static void showPanel(String text, PanelButton first, PanelButton second) {
      chatPanel.showPanel(text, first, (PanelButton)null, second);
      activeScreen = chatPanel;
   }

   // Derives the layout flags from the screen width on tablet devices.
   private static void initFlags() {
      // If there is no view or it is not a tablet, the flags keep whatever values they already
      // had.
      if (isNotNull(TileView.instance) && !isZero(TileView.instance.isTablet() ? 1 : 0)) {
         tabletMode = constants[0] != 0;
         int redraw;
         if (isAtLeast(screenWidth, constants[44])) {
            redraw = constants[0];
         } else {
            redraw = constants[2];
         }

         fullRedraw = (redraw & 1) != 0;
         int flip;
         // flipX and isGridVisible use the same threshold with opposite comparisons, so exactly
         // one of them is true.
         if (isLessThan(screenWidth, constants[45])) {
            flip = constants[0];
         } else {
            flip = constants[2];
         }

         flipX = (flip & 1) != 0;
         int gridVisible;
         if (isAtLeast(screenWidth, constants[45])) {
            gridVisible = constants[0];
         } else {
            gridVisible = constants[2];
         }

         isGridVisible = (gridVisible & 1) != 0;
      }
   }

   // Checks whether the offset point lies inside the given rectangle.
   public static boolean intersectsSlot(int x, int y, int width, int height, TouchPoint point) {
      // The touch point is shifted by displayWidth and offsetX before testing. The edges are
      // inclusive, so a point exactly at x + width still counts as inside.
      int pointX = displayWidth + point.x;
      int pointY = point.y + offsetX;
      // This always returns false unless debug is enabled or a dialog is open.
      if (isZero(debugEnabled ? 1 : 0) && isZero(isDialogOpen ? 1 : 0)) {
         return constants[2] != 0;
      } else {
         int inside;
         if (isAtLeast(pointX, x) && isAtMost(pointX, x + width) && isAtLeast(pointY, y) && isAtMost(pointY, y + height)) {
            inside = constants[0];
         } else {
            inside = constants[2];
         }

         return (inside & 1) != 0;
      }
   }

   public static boolean isRecentlyStarted() {
      int elapsed;
      // This is true once the comparison of the time since lastAlertTime with 800 ms is
      // non-negative.
      if (isNonNegative(compareLongValues(System.currentTimeMillis() - lastAlertTime, 800L))) {
         elapsed = constants[0];
      } else {
         elapsed = constants[2];
      }

      return (elapsed & 1) != 0;
   }

   public final void showTwoPanel(String firstLabel, String secondLabel, String firstValue, String text) {
      // Both buttons call back to this engine. The first carries constants[86] and firstValue, the
      // second constants[85] and no value.
      chatPanel.showPanel(text, new PanelButton(firstLabel, this, constants[86], firstValue), (PanelButton)null, new PanelButton(secondLabel, this, constants[85], null));
      activeScreen = chatPanel;
   }

   public static void loadSavedState() {
      int index = StringTableCache.findEntry(StringTableCache.savedKey);
      // The cached value is used only when the entry exists and has a value. Otherwise a query is
      // sent with the default value, and nothing is restored here.
      if (isNonNegative(index) && isNonZero(StringTableCache.hasValue(index) ? 1 : 0)) {
         restoreState(StringTableCache.getValue(index));
      } else {
         Connection2.getInstance().query(StringTableCache.savedKey, StringTableCache.defaultValue);
      }
   }

   public final void resumeGame() {
      halted = constants[0] != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static int compareLongs(long first, long second) {
      // This compares without subtracting, so it cannot overflow. Long.MIN_VALUE against 1 still
      // gives -1.
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Player constants[0] maps to slot constants[2], and every other player maps to slot
    * constants[0]. A slot can be claimed only while it holds constants[16]. A second claim returns
    * false and leaves the stored move and length untouched.
    */
   public final boolean claimSlot(int player, int move, int length) {
      // When enabled is set, the path arrays may be null, so this returns false before indexing
      // them.
      if (isNonZero(enabled ? 1 : 0)) {
         return constants[2] != 0;
      } else {
         int slot;
         if (isEqual(player, constants[0])) {
            slot = constants[2];
         } else {
            slot = constants[0];
         }

         int index = slot;
         if (notEqual(pathIndices[index], constants[16])) {
            return constants[2] != 0;
         } else {
            pathIndices[index] = constants[2];
            moveHistory[index] = move;
            lengths[index] = length;
            return constants[0] != 0;
         }
      }
   }

   private static void initSlots() {
      // The slot images and tables are created only when enabled is false. Otherwise they keep
      // their previous values, possibly null.
      if (isZero(enabled ? 1 : 0)) {
         slotImages = new GameImage[constants[10]];

         for(int index = constants[2]; isLessThan(index, constants[10]); ++index) {
            GameImage[] images = slotImages;
            StringBuilder builder = new StringBuilder();
            char[] prefix = new char[constants[7]];
            prefix[constants[2]] = (char)constants[8];
            prefix[constants[0]] = (char)constants[9];
            prefix[constants[1]] = (char)constants[8];
            prefix[constants[10]] = (char)constants[27];
            StringBuilder name = builder.append(new String(prefix)).append(index);
            char[] suffix = new char[constants[7]];
            suffix[constants[2]] = (char)constants[12];
            suffix[constants[0]] = (char)constants[13];
            suffix[constants[1]] = (char)constants[14];
            suffix[constants[10]] = (char)constants[15];
            images[index] = loadImage(String.valueOf(name.append(new String(suffix))));
         }

         levelCounts = new int[constants[1]];
         cellValues = new int[constants[1]];
         comboTable = new int[constants[1]];
         // Both combo entries start at constants[16], the same free marker used for pathIndices.
         comboTable[constants[2]] = comboTable[constants[0]] = constants[16];
      }
   }
}
