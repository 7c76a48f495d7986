package unnamed;

import java.io.IOException;

public final class CoreEngine extends DisplayListener implements Drawable, Runnable {
   public static int baseOffset;
   private int[] lengths;
   private static int activeLevel;
   public static int displayWidth;
   public static ImageData endMarker;
   private static int pauseCount;
   private static int mode;
   public static boolean soundEnabled;
   public static boolean isRunning;
   public static boolean flagReady;
   public static int baseX;
   private static boolean[] fixedUpdateFlags;
   static boolean paused;
   public static boolean isDialogOpen;
   public static VolumeSlider volumeSlider;
   public static boolean isMusicPlaying;
   public static boolean[] dirtyFlags;
   private static int textureId;
   private static int[] levelCounts;
   public static boolean isSelected;
   public static int frameCount;
   private static boolean stopRequested;
   public static int gridRows;
   private static long lastAlertTime;
   public static ImageData[] buttonImages;
   public static boolean flipX;
   public static StreamSession streamSession;
   public static int spawnCount;
   private static Region[] eventQueue;
   public static boolean isDebug;
   public static int countdown;
   public static TileAnimator tileAnimator;
   public static int gridCols;
   private static int[] lookupTable;
   private static int initialGridCols;
   private static int[] alertLevels;
   private static int selectedIndex;
   public static ScrollSource scrollSource;
   private static int sceneIndex;
   public static TableLayout formFields;
   public static boolean animTick;
   public static ImageData coinIcon;
   private ScaledGraphics inputState = new ScaledGraphics();
   public static boolean loadedFlag;
   public static boolean fullRedraw;
   public static ImageData cursorImage;
   public static boolean debugEnabled;
   private static int[] comboTable;
   public static int halfWidth;
   public static TitleScreen titleScreen;
   private static int[] offsetTable;
   public static int cameraX;
   public static boolean fullscreen;
   public static TablePresenter activeScreen;
   public static boolean gridVisible;
   public static int offsetX;
   public static int countdown2;
   public static int lastScore;
   private static int finalPos;
   public static CoreEngine instance;
   public static int cycleCounter;
   public static int currentLevel;
   private static int[] constants;
   public static int lastInputCode;
   public static Focus currentScreen;
   public static int halfHeight;
   private static long lastSaveMs;
   private static ImageData[] spriteSheets;
   private int[] layerRefs;
   private static ImageData[][] animFrames;
   public static boolean initialized;
   private static int fallbackSlot;
   public static ScrollList scrollList;
   public static ImageData[] tileImages;
   private static ImageData fontImage;
   private static ImageData backdropImage;
   private static int altSlot;
   public static boolean debugMode;
   private static int dropDelay;
   public static boolean isDragging;
   private int[] pathIndices;
   public static TextEditor textRenderer;
   public static boolean flagDirty;
   private static final int intervalMillis;
   public static long startTimeMillis;
   private boolean active;
   public static boolean[] inputFlags;
   private static int tickBudget;
   public static Highlighter highlighter;
   public static int frameSlot;
   public static boolean firstRun;
   private static ImageData[] iconImages;
   private static int[] scoreTable;
   private final ItemListPresenter buffer = new ItemListPresenter();
   public static BorderRenderer inputHandler;
   public static boolean isGridVisible;
   public static volatile boolean updatePending;
   public static int timerTicks;
   private static int lastGridWidth;
   private static long alertTick;
   private static ImageData logo;
   private static int[] levelOffsets;
   private static int lastGridHeight;

   public static boolean isAreaClear(int x, int y, int width, int height) {
      // When neither initialized nor flagDirty is set, this returns constants[2] != 0 and the
      // rectangle is never checked. Both edges are inclusive, so a point exactly at x + width or y
      // + height counts as inside.
      if (isZero(initialized ? 1 : 0) && isZero(flagDirty ? 1 : 0)) {
         return constants[2] != 0;
      }

      return isAtLeast(baseX, x) && isAtMost(baseX, x + width) && isAtLeast(offsetX, y) && isAtMost(offsetX, y + height);
   }

   public static void refreshStatus() {
      if (!isNull(Launcher.display)) {
         gridCols = Launcher.display.getCellsWide();
         gridRows = Launcher.display.getCellsHigh();
         // Integer division truncates, so an odd cell count loses its remainder.
         halfWidth = gridCols / constants[1];
         halfHeight = gridRows / constants[1];
         initFlags();

         try {
            // Any Throwable from loading is swallowed, so the log line below reports whatever
            // Registry2 holds afterwards.
            Registry2.loadAll();
         } catch (Throwable e) {
            // a failed load is ignored; the status is logged either way
         }

         ConsoleLog.log(ConfigSync.stringTable[constants[35]] + gridCols + ConfigSync.stringTable[constants[36]] + gridRows + ConfigSync.stringTable[constants[37]] + ScaledGraphics.scale + ConfigSync.stringTable[constants[38]] + soundEnabled + ConfigSync.stringTable[constants[39]] + fullRedraw + ConfigSync.stringTable[constants[40]] + flipX + ConfigSync.stringTable[constants[41]] + isGridVisible + ConfigSync.stringTable[constants[42]] + Registry2.texturePath + ConfigSync.stringTable[constants[43]] + Registry2.saveSlot);
      }

   }


   public static void drawTile(int x, int y, ScaledGraphics graphics, boolean flag) {
      // The frame repeats every constants[10] cycles. Shifting it left by constants[7] multiplies
      // it by 2 to that power to reach the frame's source offset. A negative cycleCounter gives a
      // negative remainder in Java.
      int frame = cycleCounter % constants[10];
      graphics.drawImageRegion(logo, constants[2], frame << constants[7], constants[51], constants[51], constants[2], x, y, constants[10]);
   }

   @Override
   protected final void onSetSize(int x, int y) {
      // Both tests mean "at least": a move of constants[24] or more from cameraX on x, or from
      // spawnCount on y, sets isDebug. Smaller moves leave it as it was.
      if (!isLessThan(TrigMath.absValue(x - cameraX), constants[24]) || isAtLeast(TrigMath.absValue(y - spawnCount), constants[24])) {
         isDebug = constants[2] != 0;
      }

      baseX = x;
      offsetX = y;
      selectedIndex += constants[0];
      if (isGreater(selectedIndex, constants[10])) {
         selectedIndex = constants[2];
      }

      // selectedIndex must stay below constants[7], the length eventQueue gets in the static
      // block, or this store throws.
      eventQueue[selectedIndex] = new Region(x, y);
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   public static ImageData loadImage(String name) {
      StringBuilder builder = new StringBuilder();
      // The path is the prefix characters, then the current scale, then the name. A change of
      // scale changes which file is read.
      char[] prefix = new char[constants[1]];
      prefix[constants[2]] = (char)constants[8];
      prefix[constants[0]] = (char)constants[89];
      String path = builder.append(new String(prefix)).append(ScaledGraphics.scale).append(name).toString();
      ImageData image = null;

      try {
         image = ImageData.fromFile(path);
      } catch (IOException e) {
      }

      return image;
   }

   public static void resetFlags() {
      // constants[55] is also the length dirtyFlags is allocated with, so this clears every entry.
      for(int i = constants[2]; isLessThan(i, constants[55]); ++i) {
         dirtyFlags[i] = constants[2] != 0;
      }

      flagDirty = constants[2] != 0;
   }


   public static boolean isBlocked(int x, int y, int width, int height) {
      if (isZero(initialized ? 1 : 0) && isZero(flagDirty ? 1 : 0)) {
         return constants[2] != 0;
      }

      return isAtLeast(baseX, x) && isAtMost(baseX, x + width) && isAtLeast(offsetX, y) && isAtMost(offsetX, y + height);
   }

   public static void showMessage(String text, int value, Object extra) {
      // The label position comes from the current grid size, so refreshStatus must have run for it
      // to sit inside the display.
      textRenderer.setLines(text, (Label2)null, new Label2(StringConstants.titleKey, instance, value, null, gridCols / constants[1] - constants[72], gridRows - constants[71]), (Label2)null);
      activeScreen = textRenderer;
   }

   private static boolean isLessThan(int value, int bound) {
      return value < bound;
   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   public static boolean isOverlapping(int x, int y, int width, int height) {
      // Unlike isAreaClear and isBlocked, this test adds the Registry2 scroll offsets first, so
      // the rectangle is in scrolled coordinates.
      int pointX = baseX + Registry2.scrollX;
      int pointY = Registry2.scrollY + offsetX;
      if (isZero(initialized ? 1 : 0) && isZero(flagDirty ? 1 : 0)) {
         return constants[2] != 0;
      }

      return isAtLeast(pointX, x) && isAtMost(pointX, x + width) && isAtLeast(pointY, y) && isAtMost(pointY, y + height);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   public static CoreEngine getInstance() {
      if (isNull(instance)) {
         instance = new CoreEngine();
      }

      return instance;
   }

   static {
      // This must run first because every initializer below indexes constants.
      initCodes();
      isMusicPlaying = ConfigSync.boolTable[constants[2]];
      coinIcon = null;
      debugEnabled = ConfigSync.boolTable[constants[0]];
      flagReady = ConfigSync.boolTable[constants[2]];
      isRunning = ConfigSync.boolTable[constants[0]];
      loadedFlag = ConfigSync.boolTable[constants[2]];
      soundEnabled = ConfigSync.boolTable[constants[2]];
      firstRun = ConfigSync.boolTable[constants[2]];
      dirtyFlags = new boolean[constants[55]];
      fixedUpdateFlags = new boolean[constants[55]];
      inputFlags = new boolean[constants[55]];
      eventQueue = new Region[constants[7]];
      highlighter = new Highlighter();
      selectedIndex = ConfigSync.intValues[constants[2]];
      buttonImages = new ImageData[constants[1]];
      lastScore = ConfigSync.intValues[constants[0]];
      lastAlertTime = ConfigSync.longValues[constants[2]];
      fullscreen = ConfigSync.boolTable[constants[2]];
      isDragging = ConfigSync.boolTable[constants[2]];
      // This copies gridCols as of class initialization, before refreshStatus updates it.
      initialGridCols = gridCols;
      lastGridWidth = ConfigSync.intValues[constants[2]];
      debugMode = ConfigSync.boolTable[constants[2]];
      // intervalMillis is final, so this is its only assignment.
      intervalMillis = ConfigSync.intValues[constants[95]];
      // The start time is fixed once, when the class loads, not when the engine starts running.
      startTimeMillis = System.currentTimeMillis();
   }
}
