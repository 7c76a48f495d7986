/*
 * Runs the game's frame loop and holds its shared state in one class. The constructor registers
 * the single instance as TileView's delegate. The DisplayListener callbacks it overrides then
 * write key codes and pointer positions into static fields: dirtyFlags for held keys, activeSlots
 * for presses, and baseX and offsetX for the pointer. tick advances the timers, the optional
 * overlay (activeScreen or one of two lists) and currentScreen, and onAttach paints the same stack
 * plus a statistics page and a scrolling ticker. setMode lays out the background rows that
 * drawScene tiles, and handleMessage turns the values carried by dialog buttons into PacketSender2
 * requests. Nearly every number comes from the constants table, so initConstants runs first in the
 * static initializer.
 */
package unnamed;

import java.io.IOException;

/**
 * Extends DisplayListener for the input and paint callbacks it overrides; the Runnable side only
 * sets halted, which tick needs before it does any work.
 */
public final class CoreEngine extends DisplayListener implements Renderable, Runnable {
   public static int baseOffset;
   /**
    * Per-instance y positions of the two animation slots that claimSlot(int, int, int) fills;
    * tickDelays lowers each busy one by 1 per call and dispatchPending draws the slot's frame at
    * that y.
    */
   private int[] lengths;
   /**
    * X of the scrolling ticker text. onAttach moves it left by 1 per painted frame while the text
    * is wider than the screen, and puts it back at frameRate once it drops below constants[83].
    */
   private static int activeLevel;
   /**
    * Equal to frameRate after initFlags; intersectsSlot adds it to a touch point's x.
    */
   public static int displayWidth;
   public static ImageData endMarker;
   /**
    * The constructor stores half the cell height here, while initScreens and refreshStatus store
    * the same half in fadeAlpha instead.
    */
   public static int pauseCount;
   public static int mode;
   // The touch layout (set by the slot adapter): buttons drawn where they are tapped, rows taken by a tap.
   public static boolean soundEnabled;
   /**
    * One-tick pulse. The constructor sets it from a stored byte. tick then raises it when at least
    * 780 ms have passed since lastSaveMs and lowers it on the next tick, because that tick finds
    * it already raised.
    */
   public static boolean isRunning;
   public static boolean flagReady;
   public static int baseX;
   /**
    * While set, drawScene paints only a flashing fill and updateCountdown counts countdown down;
    * updateCountdown lowers it again once countdown goes negative.
    */
   public static boolean paused;
   /**
    * Raised by resetFlags2 on each pointer press; together with debugEnabled it decides whether
    * intersectsSlot tests a point at all.
    */
   public static boolean isDialogOpen;
   public static VolumeSlider volumeSlider;
   public static boolean isMusicPlaying;
   /**
    * Held-key flags, constants[55] of them, indexed by the slot that onSetMode maps a key code to.
    * A press sets the slot, a release in onSetCursor resets it, and clearDirtyFlags or resetFlags
    * reset them all at once.
    */
   public static boolean[] dirtyFlags;
   public static int textureId;
   private static int[] levelCounts;
   public static boolean isSelected;
   public static int frameCount;
   /**
    * While set, tick skips currentScreen.onTick and onAttach skips drawing currentScreen;
    * resetFlags2 lowers it on each press. It is volatile, so a write from another thread is seen
    * by the frame loop.
    */
   public static volatile boolean stopRequested;
   /**
    * Time of the latest key press or pointer press. tick raises an alert once 20000 ms pass after
    * it, and isRecentlyStarted() reports whether 800 ms have passed.
    */
   private static long lastAlertTime;
   public static ImageData[] buttonImages;
   public static boolean flipX;
   public static StreamSession streamSession;
   public static int spawnCount;
   /**
    * Ring of recent drag positions: onSetSize writes each one at selectedIndex. The static
    * initializer allocates it with constants[7] entries.
    */
   private static Region[] eventQueue;
   public static boolean isDebug;
   /**
    * Counted down by updateCountdown while paused; onAttach also passes it as the x of the
    * statistics page heading.
    */
   public static int countdown;
   public static TileAnimator tileAnimator;
   /**
    * Right-shift for each background layer, chosen by setMode from ConfigSync.intTable2d and
    * indexed by layer slot. drawScene shifts Context.scrollOffset by it, so a layer with shift 2
    * scrolls a quarter as fast as one with shift 0.
    */
   private static int[] lookupTable;
   private static int initialGridCols;
   private static int[] alertLevels;
   /**
    * Write index into eventQueue; onSetSize advances it by 1 and wraps it once it passes 3.
    */
   private static int selectedIndex;
   public static ScrollSource scrollSource;
   private static int sceneIndex;
   public static TableLayout formFields;
   /**
    * Colour filled behind the background layers, read from LookupTables4.rowTemplate for the mode
    * each time setMode runs.
    */
   private static int animTick;
   public static ImageData coinIcon;
   /**
    * Graphics wrapper reused for every paint; onAttach points its target at the Painter2 it
    * receives before drawing anything.
    */
   private ScaledGraphics inputState = new ScaledGraphics();
   public static boolean loadedFlag;
   public static boolean fullRedraw;
   public static ImageData cursorImage;
   public static boolean debugEnabled;
   /**
    * State of the two slots that the static claimSlot(int, int) hands out, with -1 (constants[16])
    * marking a free slot. initSlots allocates it, so it exists only if enabled was clear at that
    * point.
    */
   private static int[] comboTable;
   public static TitleScreen titleScreen;
   private static int[] offsetTable;
   /**
    * X where the current pointer press began, stored by onSetBounds; onSetSize compares each drag
    * position with it and with spawnCount to measure the distance travelled.
    */
   public static int cameraX;
   public static boolean fullscreen;
   /**
    * Overlay on top of currentScreen. While it is non-null it receives the key codes and is
    * updated and drawn after the screen; releaseHandles and clearOverlays close it by setting it
    * to null.
    */
   public static AbstractPanel activeScreen;
   public static boolean gridVisible;
   public static int offsetX;
   public static int countdown2;
   public static int lastScore;
   private static int finalPos;
   public static CoreEngine instance;
   /**
    * Frame counter: tick adds 1 per tick and wraps it after constants[46]. drawTile, the paused
    * flash, the statistics blink and updateCounters all pace themselves on it.
    */
   public static int cycleCounter;
   public static int currentLevel;
   /**
    * Integer table filled by initConstants. Almost every number and character in this class is
    * read from it, so it must be filled before any other static code runs.
    */
   private static int[] constants;
   /**
    * Last key code from the accepted set in onSetMode; onSetCursor and a press handled by an
    * overlay reset it to constants[2].
    */
   public static int lastInputCode;
   /**
    * Screen that tick updates and onAttach paints under any overlay; onSetMode also hands it each
    * raw key code through setOpacity.
    */
   public static ClickableWidget currentScreen;
   /**
    * Time of the last isRunning pulse.
    */
   private static long lastSaveMs;
   public static ImageData[] spriteSheets;
   private int[] layerRefs;
   /**
    * Frames for the two animation slots, one row per slot and constants[6] columns. The first
    * constructor that finds it null while enabled is clear loads it, and later constructions keep
    * it.
    */
   private static ImageData[][] animFrames;
   public static boolean initialized;
   // Read and set by the screens: audioFlag, autoMode and autoModeChanged by GameScreen3's options
   // menu, firstLaunch by TitleScreen (no stored byte yet), backgroundMode by GameScreen3's
   // background choice, homeScreen by GameScreen3's options menu, quietMode by Menu3 (an item
   // is then added without its opening line).
   public static boolean audioFlag;
   public static boolean autoMode;
   public static boolean autoModeChanged;
   public static int backgroundMode;
   public static boolean firstLaunch;
   public static ClickableWidget homeScreen;
   public static boolean quietMode;
   /**
    * Y of the second background row, computed by setMode.
    */
   private static int fallbackSlot;
   public static ScrollList scrollList;
   public static ImageData[] tileImages;
   public static ImageData fontImage;
   public static ImageData backdropImage;
   private static int altSlot;
   public static boolean debugMode;
   public static int dropDelay;
   public static boolean isDragging;
   /**
    * Current frame of each of the two animation slots, or -1 (constants[16]) while the slot is
    * free. claimSlot(int, int, int) starts a slot at constants[2] and tickDelays advances it.
    */
   private int[] pathIndices;
   public static TextLabel2 textRenderer;
   public static boolean flagDirty;
   /**
    * Idle time, taken from ConfigSync.intValues, after which tick switches the statistics page on.
    */
   private static final int intervalMillis;
   /**
    * Time at which the class was initialised.
    */
   public static long startTimeMillis;
   public static boolean active;
   private static int tickBudget;
   public static Highlighter highlighter;
   public static int frameSlot;
   public static boolean firstRun;
   public static ImageData[] iconImages;
   private static int[] scoreTable;
   /**
    * Item presenter driven by the frame loop: tick calls populateItems before the screens update
    * and refresh after, and onAttach draws it after currentScreen.
    */
   private final ItemListPresenter buffer = new ItemListPresenter();
   public static BorderRenderer inputHandler;
   public static boolean isGridVisible;
   public static volatile boolean updatePending;
   public static int timerTicks;
   private static int lastGridWidth;
   private static long alertTick;
   /**
    * Image holding the drawTile frames stacked vertically; the constructor loads it.
    */
   private static ImageData logo;
   private static int[] levelOffsets;
   private static int lastGridHeight;

   /**
    * Tests whether the last pointer point (baseX, offsetX) lies in the rectangle from (x, y) to (x
    * + width, y + height), both edges included. Example: with the point at (10, 20), the box (5,
    * 15, 10, 10) spans x 5..15 and y 15..25, so it matches.
    */
   public static boolean isAreaClear(int x, int y, int width, int height) {
      // With neither a live press (initialized) nor flagDirty, no point is tested and the fixed
      // constants[2] result is returned.
      if (isZero(initialized ? 1 : 0) && isZero(flagDirty ? 1 : 0)) {
         return constants[2] != 0;
      }

      return isAtLeast(baseX, x) && isAtMost(baseX, x + width) && isAtLeast(offsetX, y) && isAtMost(offsetX, y + height);
   }

   /**
    * Re-reads the cell size from TileView, stores half of each dimension, re-derives the layout
    * flags, loads PlayScreen and logs the outcome. It does nothing when TileView has no instance.
    */
   public static void refreshStatus() {
      if (!isNull(TileView.instance)) {
         frameRate = TileView.instance.getCellsWide();
         baseValue = TileView.instance.getCellsHigh();
         // Integer halves: a width of 241 cells gives frameCount 120.
         frameCount = frameRate / constants[1];
         fadeAlpha = baseValue / constants[1];
         initFlags();

         try {
            // Any Throwable from loading is swallowed, so the log line below reports whatever
            // PlayScreen holds afterwards.
            PlayScreen.loadAll();
         } catch (Throwable e) {
            // a failed load is ignored; the status is logged either way
         }

         // The labels come from ConfigSync.stringTable, interleaved with the current size, the
         // scale, the layout flags, and PlayScreen's texture path and save slot.
         ConsoleLog.log(ConfigSync.stringTable[constants[35]] + frameRate + ConfigSync.stringTable[constants[36]] + baseValue + ConfigSync.stringTable[constants[37]] + ScaledGraphics.scale + ConfigSync.stringTable[constants[38]] + soundEnabled + ConfigSync.stringTable[constants[39]] + fullRedraw + ConfigSync.stringTable[constants[40]] + flipX + ConfigSync.stringTable[constants[41]] + isGridVisible + ConfigSync.stringTable[constants[42]] + PlayScreen.texturePath + ConfigSync.stringTable[constants[43]] + PlayScreen.saveSlot);
      }

   }


   /**
    * Draws one of three logo frames at (x, y), chosen by cycleCounter % 3, so the frame steps once
    * per tick. A frame's top in the source is frame << constants[7]; cycleCounter 7 gives frame 1.
    */
   public static void drawTile(int x, int y, ScaledGraphics graphics, boolean flag) {
      int frame = cycleCounter % constants[10];
      graphics.drawImageRegion(logo, constants[2], frame << constants[7], constants[51], constants[51], constants[2], x, y, constants[10]);
   }

   /**
    * Pointer drag: records the new position in baseX and offsetX and in the eventQueue ring. When
    * the pointer has moved constants[24] or more from the press origin (cameraX, spawnCount) along
    * either axis, isDebug, which onSetBounds raised at the press, takes the constants[2] value.
    */
   @Override
   protected final void onSetSize(int x, int y) {
      // The test reads: not nearer than constants[24] in x, or at least constants[24] away in y.
      if (!isLessThan(TrigMath.absValue(x - cameraX), constants[24]) || isAtLeast(TrigMath.absValue(y - spawnCount), constants[24])) {
         isDebug = constants[2] != 0;
      }

      baseX = x;
      offsetX = y;
      // The ring index wraps once it passes 3, so eventQueue must hold at least index 3.
      selectedIndex += constants[0];
      if (isGreater(selectedIndex, constants[10])) {
         selectedIndex = constants[2];
      }

      eventQueue[selectedIndex] = new Region(x, y);
   }

   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   /**
    * Builds the asset path from a two-character prefix, the current ScaledGraphics.scale and the
    * name, so each scale loads its own copy. An IOException yields null, and callers then have to
    * cope with a null image.
    */
   public static ImageData loadImage(String name) {
      StringBuilder builder = new StringBuilder();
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

   /**
    * Resets both the held (dirtyFlags) and pressed (activeSlots) state of all constants[55] key
    * slots. It resets flagDirty too, so a resetState that tick would have run at the end of the
    * frame is dropped.
    */
   public static void resetFlags() {
      for(int i = constants[2]; isLessThan(i, constants[55]); ++i) {
         dirtyFlags[i] = constants[2] != 0;
         // The pressed keys too (the screens read activeSlots and reset it after their update).
         activeSlots[i] = constants[2] != 0;
      }

      flagDirty = constants[2] != 0;
   }


   /**
    * Same test as isAreaClear, on the same unscrolled pointer point.
    */
   public static boolean isBlocked(int x, int y, int width, int height) {
      if (isZero(initialized ? 1 : 0) && isZero(flagDirty ? 1 : 0)) {
         return constants[2] != 0;
      }

      return isAtLeast(baseX, x) && isAtMost(baseX, x + width) && isAtLeast(offsetX, y) && isAtMost(offsetX, y + height);
   }

   /**
    * Shows a one-button dialog. The button is labelled StringConstants.titleKey, gets this class's
    * instance and value, and sits at x = frameRate / 2 - constants[72], y = baseValue -
    * constants[71]. Assigning activeScreen makes tick, onAttach and onSetMode route to the dialog.
    */
   public static void showMessage(String text, int value, Object extra) {
      textRenderer.setLines(text, (Label2)null, new Label2(StringConstants.titleKey, instance, value, null, frameRate / constants[1] - constants[72], baseValue - constants[71]), (Label2)null);
      activeScreen = textRenderer;
   }

   private static boolean isLessThan(int value, int bound) {
      return value < bound;
   }

   private static boolean isSameRef(Object first, Object second) {
      return first == second;
   }

   public static boolean isOverlapping(int x, int y, int width, int height) {
      // Unlike isAreaClear and isBlocked, this test adds the PlayScreen scroll offsets first, so
      // the rectangle is in scrolled coordinates.
      int pointX = baseX + PlayScreen.scrollX;
      int pointY = PlayScreen.scrollY + offsetX;
      if (isZero(initialized ? 1 : 0) && isZero(flagDirty ? 1 : 0)) {
         return constants[2] != 0;
      }

      // Example: a pointer at (10, 20) with scrollX 100 and scrollY 0 is tested as (110, 20).
      return isAtLeast(pointX, x) && isAtMost(pointX, x + width) && isAtLeast(pointY, y) && isAtMost(pointY, y + height);
   }

   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Creates the instance lazily. The constructor also stores itself in instance, so a CoreEngine
    * built directly is the one later calls return. Construction uses TileView.instance at once, so
    * TileView must exist first.
    */
   public static CoreEngine getInstance() {
      if (isNull(instance)) {
         instance = new CoreEngine();
      }

      return instance;
   }

   static {
      // Runs before every other statement here because each later initialiser indexes constants.
      initConstants();
      // Flag defaults come from ConfigSync.boolTable and numbers from ConfigSync.intValues and
      // longValues, so those tables must be filled before this class is first used.
      isMusicPlaying = ConfigSync.boolTable[constants[2]];
      coinIcon = null;
      debugEnabled = ConfigSync.boolTable[constants[0]];
      flagReady = ConfigSync.boolTable[constants[2]];
      isRunning = ConfigSync.boolTable[constants[0]];
      loadedFlag = ConfigSync.boolTable[constants[2]];
      soundEnabled = ConfigSync.boolTable[constants[2]];
      firstRun = ConfigSync.boolTable[constants[2]];
      // Held-key slots. Their count, constants[55], is also the loop bound in resetFlags,
      // clearDirtyFlags and initFlags2, so all key arrays must share it.
      dirtyFlags = new boolean[constants[55]];
      // The held-key and valid-slot arrays, which the other pieces read as activeSlots and validFlags.
      validFlags = new boolean[constants[55]];
      activeSlots = new boolean[constants[55]];
      eventQueue = new Region[constants[7]];
      highlighter = new Highlighter();
      selectedIndex = ConfigSync.intValues[constants[2]];
      buttonImages = new ImageData[constants[1]];
      lastScore = ConfigSync.intValues[constants[0]];
      lastAlertTime = ConfigSync.longValues[constants[2]];
      fullscreen = ConfigSync.boolTable[constants[2]];
      // The device's keypad flag (the handshake reports it; the digit keys reach the play screen
      // only with it): nothing on the phone's side sets it here, and the host has a keyboard.
      fullscreen2 = ConfigSync.boolTable[constants[0]];
      isDragging = ConfigSync.boolTable[constants[2]];
      // This copies frameRate as of class initialization, before refreshStatus updates it.
      initialGridCols = CoreEngine.frameRate;
      lastGridWidth = ConfigSync.intValues[constants[2]];
      debugMode = ConfigSync.boolTable[constants[2]];
      // The idle interval can be set only here, because the field is final.
      intervalMillis = ConfigSync.intValues[constants[95]];
      startTimeMillis = System.currentTimeMillis();
   }

    private static int lastKey;
    public static int baseValue;
    public static boolean enabled;
    private static int bufferSlotB;
    private static int bufferSlotA;
    private static int dropCount;
    private static ImageData bodySource;
    private static ImageData[] names;
    private static int[] offsets;
    private static int[] offsets2;
    private static int[] divisors;
    private static boolean flagAlt;

    /**
     * Prepares the background for a scene mode. It picks the layer shift row and the fill colour
     * and, when enabled is clear, reloads the layer images. It then computes the y of each row
     * (sceneIndex, altSlot, fallbackSlot, bufferSlotA, bufferSlotB, lastKey, finalPos) and the
     * body sprite positions that drawScene reads. After clearCaches it must run again before
     * layers show.
     */
    public static void setMode(int newMode) {
    	// Per-mode corrections added to row positions in the stacking step below; they keep the
    	// constants[2] value except in modes 9, 13, 6 and 4.
    	int thirdAdjust = constants[2];
        int secondAdjust = constants[2];
        int fourthAdjust = constants[2];
    	int slot = newMode;
        CoreEngine.mode = newMode;
        // Modes 5 and 10 take shift row constants[63] and the other listed modes take
        // constants[62]. A mode that is not listed keeps the previous lookupTable.
        switch (slot) {
            case 9: {
                secondAdjust = constants[51];
                thirdAdjust = constants[24];
                fourthAdjust = constants[20];
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 13: {
                secondAdjust = constants[64];
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 6: {
                secondAdjust = constants[53];
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 4: {
                secondAdjust = constants[32];
                thirdAdjust = constants[20];
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 5: {
                lookupTable = ConfigSync.intTable2d[constants[63]];
                break;
            }
            case 10: {
                lookupTable = ConfigSync.intTable2d[constants[63]];
                break;
            }
            case 12: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 3: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 2: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 16: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 7: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 8: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 11: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 14: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
            case 15: {
                lookupTable = ConfigSync.intTable2d[constants[62]];
                break;
            }
        }
        // The fill colour is set before the image loading, so it changes even if loading throws.
        CoreEngine.animTick = LookupTables4.rowTemplate[CoreEngine.mode];
        try {
            // Layer images load only while enabled is clear; otherwise names and divisors keep
            // whatever the last load left, which may be null.
            if (isZero(CoreEngine.enabled ? 1 : 0)) {
                CoreEngine.names = new ImageData[constants[7]];
                CoreEngine.divisors = new int[constants[7]];
                slot = constants[2];
                // One image per layer slot. A transitionTable entry of -1 (constants[16]) leaves
                // the slot empty; any other entry is joined with a fixed prefix and the slot
                // number to form the name. Each failure is caught per slot, so the other layers
                // still load.
                while (isLess(slot, constants[7])) {
                    try {
                        if (isNotEqual(LookupTables4.transitionTable[CoreEngine.mode][slot], constants[16])) {
                            CoreEngine.names[slot] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15] }) + slot + LookupTables4.transitionTable[CoreEngine.mode][slot] + new String(new char[] { (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                        }
                    }
                    catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (isNotNull(CoreEngine.names[slot])) {
                        // The scaled width is both the tile step and the modulus in drawScene, so
                        // a loaded layer needs a non-zero width.
                        CoreEngine.divisors[slot] = ScaledGraphics.getScaledWidth(CoreEngine.names[slot]);
                    }
                    ++slot;
                }
                // Modes constants[24] and constants[53] replace particular layers with fixed
                // images instead of the table's entries.
                if (isEqual(CoreEngine.mode, constants[24])) {
                    CoreEngine.names[constants[0]] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[65], (char)constants[66], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                    CoreEngine.names[constants[1]] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[65], (char)constants[66], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                    CoreEngine.divisors[constants[0]] = ScaledGraphics.getScaledWidth(CoreEngine.names[constants[0]]);
                    CoreEngine.divisors[constants[1]] = ScaledGraphics.getScaledWidth(CoreEngine.names[constants[1]]);
                }
                if (isEqual(CoreEngine.mode, constants[53])) {
                    CoreEngine.names[constants[10]] = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[67], (char)constants[66], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                    CoreEngine.divisors[constants[10]] = ScaledGraphics.getScaledWidth(CoreEngine.names[constants[10]]);
                }
                // For these modes, sceneIndex and altSlot are stacked up from the cell height
                // (baseValue). With soundEnabled set they move higher by constants[54] or
                // constants[68].
                if (isEqual(CoreEngine.mode, constants[55])) {
                    if (isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]);
                    }
                    else {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]) - constants[54];
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]);
                    }
                }
                if (isEqual(CoreEngine.mode, constants[4]) && isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                    CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                    CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + constants[11];
                }
                if (isEqual(CoreEngine.mode, constants[51])) {
                    if (isZero(CoreEngine.soundEnabled ? 1 : 0)) {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + constants[11];
                    }
                    else {
                        CoreEngine.sceneIndex = CoreEngine.baseValue - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]) - constants[68];
                        CoreEngine.altSlot = CoreEngine.sceneIndex - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + constants[11];
                    }
                }
            }
            // isPositive together with isAtMost(constants[0]) holds only for mode 1, which gets
            // one body and cursor pair. Mode 2 (constants[1]) gets another pair below, and every
            // other mode starts here with neither.
            if (isPositive(CoreEngine.mode) && isAtMost(CoreEngine.mode, constants[0])) {
                CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[65], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                CoreEngine.cursorImage = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[69], (char)constants[18], (char)constants[14], (char)constants[65], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
            }
            else {
                CoreEngine.bodySource = null;
                CoreEngine.cursorImage = null;
            }
            if (isEqual(CoreEngine.mode, constants[1])) {
                CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[70], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                CoreEngine.cursorImage = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[69], (char)constants[18], (char)constants[14], (char)constants[70], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
            }
            // Modes constants[21], constants[52] and constants[53] get a body image unless
            // Status.audioClip equals constants[59]; modes constants[60] and constants[4] then
            // replace it with their own.
            if (!isNotEqual(CoreEngine.mode, constants[21]) || !isNotEqual(CoreEngine.mode, constants[52]) || isEqual(CoreEngine.mode, constants[53])) {
                if (isEqual(Status.audioClip, constants[59])) {
                    CoreEngine.bodySource = null;
                }
                else {
                    CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[65], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
                }
            }
            if (!isNotEqual(newMode, constants[60]) || isEqual(newMode, constants[4])) {
                CoreEngine.bodySource = loadImage("" + new String(new char[] { (char)constants[8], (char)constants[23], (char)constants[15], (char)constants[8], (char)constants[33], (char)constants[25], (char)constants[71], (char)constants[12], (char)constants[13], (char)constants[14], (char)constants[15] }));
            }
        }
        catch (Exception exception2) {
            exception2.printStackTrace();
        }
        // flagAlt is reset on every call. It only takes the constants[0] value while enabled is
        // clear.
        CoreEngine.flagAlt = constants[2] != 0;
        if (isZero(CoreEngine.enabled ? 1 : 0)) {
            CoreEngine.flagAlt = constants[0] != 0;
            // finalPos is set here only when the first three layers all loaded: the view height
            // minus their summed heights, plus constants[52].
            if (isNotNull(CoreEngine.names[constants[2]]) && isNotNull(CoreEngine.names[constants[0]]) && isNotNull(CoreEngine.names[constants[1]])) {
                CoreEngine.finalPos = PlayScreen.viewHeight - (ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]) + ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + ScaledGraphics.getScaledHeight(CoreEngine.names[constants[1]])) + constants[52];
            }
            // Rows stack upward. bufferSlotB sits one layer-0 height above the view bottom,
            // fallbackSlot one layer-1 height above that, and lastKey one layer-2 height above
            // that. Example: viewHeight 320 with heights 40, 30 and 20 gives 280, 250 and 230.
            if (isNotNull(CoreEngine.names[constants[2]])) {
                CoreEngine.bufferSlotB = PlayScreen.viewHeight - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
            }
            if (isNotNull(CoreEngine.names[constants[0]])) {
                CoreEngine.fallbackSlot = CoreEngine.bufferSlotB - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]);
            }
            if (isNotNull(CoreEngine.names[constants[1]])) {
                CoreEngine.lastKey = CoreEngine.fallbackSlot - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[1]]);
            }
            if (isNotNull(CoreEngine.names[constants[10]])) {
                CoreEngine.bufferSlotA = CoreEngine.fallbackSlot - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[10]]) - constants[24];
            }
            // For modes 2 through constants[60] the stack is recomputed with the per-mode
            // corrections. sceneIndex comes after layer 0, altSlot after layer 1 plus
            // secondAdjust, bufferSlotA and finalPos after layer 3 plus fourthAdjust, and lastKey
            // from altSlot plus thirdAdjust.
            if (isAtLeast(CoreEngine.mode, constants[1]) && isAtMost(CoreEngine.mode, constants[60])) {
                // Rows are stacked upward from the bottom of the view.
                int position = PlayScreen.viewHeight - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[2]]);
                CoreEngine.sceneIndex = position;
                if (isNotNull(CoreEngine.names[constants[0]])) {
                    position = position - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[0]]) + secondAdjust;
                }
                CoreEngine.altSlot = position;
                if (isNotNull(CoreEngine.names[constants[10]])) {
                    position = position - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[10]]) + fourthAdjust;
                }
                CoreEngine.bufferSlotA = position;
                CoreEngine.finalPos = position;
                if (isNotNull(CoreEngine.names[constants[1]])) {
                    CoreEngine.lastKey = CoreEngine.altSlot - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[1]]) + thirdAdjust;
                }
                // In mode 2 finalPos becomes the full cell height, so drawScene's fill above the
                // rows extends down to baseValue.
                if (isEqual(CoreEngine.mode, constants[1])) {
                    CoreEngine.finalPos = CoreEngine.baseValue;
                }
            }
        }
        // Shift applied to every row position; never negative.
        int shift;
        // The shift moves the rows down until the reference row sits at two-thirds of viewHeight;
        // the reference is altSlot for modes 2..constants[53] and fallbackSlot otherwise. Example:
        // viewHeight 300 and altSlot 150 give 2 * 300 / 3 - 150 = 50, while an altSlot of 250
        // gives -50, which is clamped to constants[2].
        if (isAtLeast(CoreEngine.mode, constants[1]) && isAtMost(CoreEngine.mode, constants[53])) {
            shift = constants[1] * PlayScreen.viewHeight / constants[10] - CoreEngine.altSlot;
        }
        else {
            shift = constants[1] * PlayScreen.viewHeight / constants[10] - CoreEngine.fallbackSlot;
        }
        if (isNegative(shift)) {
            shift = constants[2];
        }
        // sceneIndex moves only for these two audio states and altSlot only for modes
        // 2..constants[20]; the remaining rows move in every case.
        if (isEqual(Status.audioClip, constants[65]) || isEqual(Status.audioClip, constants[67])) {
            CoreEngine.sceneIndex += shift;
        }
        if (isAtLeast(CoreEngine.mode, constants[1]) && isAtMost(CoreEngine.mode, constants[20])) {
            CoreEngine.altSlot += shift;
        }
        CoreEngine.finalPos += shift;
        CoreEngine.bufferSlotB += shift;
        CoreEngine.fallbackSlot += shift;
        CoreEngine.lastKey += shift;
        CoreEngine.bufferSlotA += shift;
        // dropDelay is 3 * viewWidth / constants[7], and drawScene uses it as the y of activeTile.
        // dropCount, where modes 2 and up draw layer 1, starts at a third of finalPos.
        CoreEngine.dropDelay = constants[10] * PlayScreen.viewWidth / constants[7];
        CoreEngine.dropCount = CoreEngine.finalPos / constants[10];
        // By default there are two body positions: offsets2 gets a third and two-thirds of
        // viewWidth, and offsets gets finalPos / 2 minus and plus constants[17]. Mode 2 below
        // replaces both arrays with constants[6] entries.
        CoreEngine.offsets2 = new int[constants[1]];
        CoreEngine.offsets = new int[constants[1]];
        CoreEngine.offsets2[constants[2]] = PlayScreen.viewWidth / constants[10];
        CoreEngine.offsets[constants[2]] = CoreEngine.finalPos / constants[1] - constants[17];
        CoreEngine.offsets2[constants[0]] = constants[1] * PlayScreen.viewWidth / constants[10];
        CoreEngine.offsets[constants[0]] = CoreEngine.finalPos / constants[1] + constants[17];
        if (isEqual(CoreEngine.mode, constants[1])) {
            CoreEngine.dropCount = CoreEngine.finalPos / constants[6];
            CoreEngine.offsets2 = new int[constants[6]];
            CoreEngine.offsets = new int[constants[6]];
            CoreEngine.offsets2[constants[2]] = PlayScreen.viewWidth / constants[10];
            CoreEngine.offsets[constants[2]] = CoreEngine.finalPos / constants[10] - constants[72];
            CoreEngine.offsets2[constants[0]] = constants[10] * PlayScreen.viewWidth / constants[7];
            CoreEngine.offsets[constants[0]] = CoreEngine.finalPos / constants[10] + constants[53];
            CoreEngine.offsets2[constants[1]] = PlayScreen.viewWidth / constants[10] - constants[4];
            CoreEngine.offsets[constants[1]] = CoreEngine.finalPos / constants[10] + constants[53];
            CoreEngine.offsets2[constants[10]] = PlayScreen.viewWidth / constants[4];
            CoreEngine.offsets[constants[10]] = CoreEngine.finalPos / constants[1] + constants[53];
            CoreEngine.offsets2[constants[7]] = constants[1] * PlayScreen.viewWidth / constants[10] + constants[73];
            CoreEngine.offsets[constants[7]] = CoreEngine.finalPos / constants[10] + constants[53];
        }
        // These overrides run after the shift, so the shift does not move them.
        if (isZero(CoreEngine.enabled ? 1 : 0)) {
            if (isEqual(CoreEngine.mode, constants[17])) {
                // In this mode altSlot and sceneIndex follow PlayScreen.anchor instead of the
                // stacked image heights.
                CoreEngine.altSlot = PlayScreen.anchor - constants[71];
                CoreEngine.sceneIndex = CoreEngine.altSlot;
            }
            if (isEqual(CoreEngine.mode, constants[24]) && isNotNull(CoreEngine.names[constants[10]])) {
                CoreEngine.bufferSlotA = CoreEngine.lastKey - ScaledGraphics.getScaledHeight(CoreEngine.names[constants[10]]);
            }
            // Modes constants[52] and constants[53] pin bufferSlotA to constants[2]; drawScene
            // then anchors that layer to the screen bottom instead.
            if (!isNotEqual(CoreEngine.mode, constants[52]) || isEqual(CoreEngine.mode, constants[53])) {
                CoreEngine.bufferSlotA = constants[2];
            }
        }
    }
    public static MenuState board;
    public static boolean fullscreen2;
    public static boolean pointerReleased;
    public static TextLabel2 chatPanel;
    public static int fadeAlpha;
    public static boolean halted;
    public static long lastFrameTime;
    public static GameScreen3 alertSource;
    public static int frameRate;
    public static TitleScreen displayManager;
    public static StreamSession audioClip;
    public static boolean[] activeSlots;


    /**
     * Key press. Stamps lastAlertTime and lastFrameTime, handles the statistics page, and records
     * a subset of codes in lastInputCode. The code then goes to the overlay if one is open, or
     * otherwise to currentScreen and to the held and pressed flag slots.
     */
    @Override
    protected final void onSetMode(int code) {
        int n;
        lastAlertTime = System.currentTimeMillis();
        lastFrameTime = System.currentTimeMillis();
        // Code constants[74] only switches the statistics page: it turns firstRun on when it is
        // off, and otherwise writes the low bit of constants[2] into it.
        if (CoreEngine.isEqual(code, constants[74])) {
            n = CoreEngine.isFlagSet(firstRun ? 1 : 0) ? constants[2] : constants[0];
            CoreEngine.firstRun = (n & 1) != 0;
            return;
        }
        // While the statistics page is showing, any other key only closes it and is not passed on.
        if (CoreEngine.isNonZero(firstRun ? 1 : 0)) {
            firstRun = constants[2] != 0;
            lastFrameTime = System.currentTimeMillis();
            return;
        }
        lastAlertTime = System.currentTimeMillis();
        // Accepted codes are the ranges constants[65]..constants[66] and
        // constants[75]..constants[76], plus constants[24], constants[17], constants[60] and
        // constants[77].
        if (CoreEngine.isAtLeast(code, constants[65]) && !CoreEngine.isGreater(code, constants[66]) || CoreEngine.isAtLeast(code, constants[75]) && !CoreEngine.isGreater(code, constants[76]) || !CoreEngine.notEqual(code, constants[24]) || !CoreEngine.notEqual(code, constants[17]) || !CoreEngine.notEqual(code, constants[60]) || CoreEngine.isEqual(code, constants[77])) {
            lastInputCode = code;
        }
        // With no overlay the code reaches currentScreen.setOpacity and then a flag slot. With an
        // overlay it reaches only the overlay, so no key flag changes for the screen below.
        if (!CoreEngine.isNotNull(activeScreen)) {
            currentScreen.setOpacity(code);
            int n2 = code;
            int n3 = n2;
            // The loop body runs once: each case either leaves the switch and meets the break
            // after it, or leaves the loop directly through the label. Codes 48..57, 42 and 35 are
            // the character codes of the digits '0'..'9', '*' and '#'.
            block33: while (true) {
                switch (n3) {
                    // Several slots are shared: 52 and -3 both set constants[7], 54 and -4 set
                    // constants[20], 53 with -5 and 10 set constants[6], 50 with -1 and -38 set
                    // constants[1], and 56 with -2 and -39 set constants[17]. A screen reading one
                    // of these slots cannot tell which code set it.
                    case 48: {
                        CoreEngine.dirtyFlags[constants[2]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[2]] = constants[0] != 0;
                        break;
                    }

                    case 42: {
                        CoreEngine.dirtyFlags[constants[24]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[24]] = constants[0] != 0;
                        break;
                    }

                    case 49: {
                        // From 49 through 56, a code counts only while currentScreen is
                        // PlayScreen.instance and fullscreen2 and the session busy flag hold.
                        // Short-circuiting means GameSession.current() is reached only after the
                        // first two checks pass.
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[0]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[0]] = constants[0] != 0;
                        break;
                    }

                    case 50: {
                        // Codes 50, 56, 54, 53 and 52 also require PlayScreen.altMode. Codes 49 and
                        // 51 do not.
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(PlayScreen.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[1]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[1]] = constants[0] != 0;
                        break;
                    }

                    case 51: {
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[10]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[10]] = constants[0] != 0;
                        break;
                    }

                    case 56: {
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(PlayScreen.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[17]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[17]] = constants[0] != 0;
                        break;
                    }

                    case 54: {
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(PlayScreen.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[20]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[20]] = constants[0] != 0;
                        break;
                    }

                    case 53: {
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(PlayScreen.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[6]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[6]] = constants[0] != 0;
                        break;
                    }

                    case 52: {
                        if (!CoreEngine.isSameRef(currentScreen, PlayScreen.instance) || !CoreEngine.isNonZero(fullscreen2 ? 1 : 0) || !CoreEngine.isFlagSet(GameSession.current().busy ? 1 : 0) || !CoreEngine.isFlagSet(PlayScreen.altMode ? 1 : 0)) break;
                        CoreEngine.dirtyFlags[constants[7]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[7]] = constants[0] != 0;
                        break;
                    }

                    case 55: {
                        CoreEngine.dirtyFlags[constants[21]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[21]] = constants[0] != 0;
                        break;
                    }

                    case 35: {
                        CoreEngine.dirtyFlags[constants[52]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[52]] = constants[0] != 0;
                        break;
                    }

                    case 57: {
                        CoreEngine.dirtyFlags[constants[32]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[32]] = constants[0] != 0;
                        break;
                    }

                    case -3: {
                        // This check accepts any PlayScreen instance, not only PlayScreen.instance.
                        // The result of getInstance is discarded.
                        if (CoreEngine.isNonZero(currentScreen instanceof PlayScreen ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[7]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[7]] = constants[0] != 0;
                        break block33;
                    }

                    case -4: {
                        if (CoreEngine.isNonZero(currentScreen instanceof PlayScreen ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[20]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[20]] = constants[0] != 0;
                        break block33;
                    }

                    case -5: 
                    case 10: {
                        if (CoreEngine.isNonZero(currentScreen instanceof PlayScreen ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[6]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[6]] = constants[0] != 0;
                        break block33;
                    }

                    // -6/-21 and -7/-22 set their slots on any screen and skip the Sprite10 call.
                    case -6: 
                    case -21: {
                        CoreEngine.dirtyFlags[constants[53]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[53]] = constants[0] != 0;
                        break block33;
                    }

                    case -7: 
                    case -22: {
                        CoreEngine.dirtyFlags[constants[60]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[60]] = constants[0] != 0;
                        break block33;
                    }

                    case -1: 
                    case -38: {
                        if (CoreEngine.isNonZero(currentScreen instanceof PlayScreen ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[1]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[1]] = constants[0] != 0;
                        break block33;
                    }

                    case -2: 
                    case -39: {
                        if (CoreEngine.isNonZero(currentScreen instanceof PlayScreen ? 1 : 0)) {
                            Sprite10.getInstance();
                        }
                        CoreEngine.dirtyFlags[constants[17]] = constants[0] != 0;
                        CoreEngine.activeSlots[constants[17]] = constants[0] != 0;
                        break block33;
                    }

                }
                break;
            }
        } else {
            activeScreen.applyKeyState(code);
            lastInputCode = constants[2];
        }
    }

    /**
     * Shadowed one-button notice whose messageLabel button gets constants[85]; it opens as the
     * overlay.
     */
    public static void showMessage(String message) {
        chatPanel.setLines(message, (Label2) null, new Label2(StringConstants.messageLabel, instance, constants[85], null), (Label2) null);
        activeScreen = chatPanel;
        chatPanel.shadowed = constants[0] != 0;
    }

    /**
     * Like showMessage(String), but with the noticeLabel button, and shadowed keeps whatever value
     * the previous dialog left.
     */
    public static void showNotice(String message) {
        chatPanel.setLines(message, (Label2) null, new Label2(StringConstants.noticeLabel, instance, constants[85], null), (Label2) null);
        activeScreen = chatPanel;
    }

    /**
     * Re-reads the cell size and builds the screens and dialogs afresh: GameScreen3 (the alert
     * source tick checks), TitleScreen, the text dialog, the stream session whose encoder holds
     * typed text, the two-field form and the list scroller. It needs TileView.instance, and the
     * constructor calls it last.
     */
    public static void initScreens() {
        frameRate = TileView.instance.getCellsWide();
        baseValue = TileView.instance.getCellsHigh();
        frameCount = CoreEngine.frameRate / constants[1];
        fadeAlpha = baseValue / constants[1];
        CoreEngine.initFlags();
        alertSource = new GameScreen3();
        displayManager = new TitleScreen();
        textRenderer = new TextLabel2();
        audioClip = new StreamSession();
        formFields = new TableLayout();
        highScoreTable = new ListScroller();
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static int compareLong2(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Pointer release. Resetting initialized ends the press, so isAreaClear, isBlocked and
     * isOverlapping return their fixed result unless flagDirty is set. It also raises
     * pointerReleased, sets cursorState to -1 (constants[16]) and stores the release point.
     */
    @Override
    protected final void onSetPosition(int xPos, int yPos) {
        // A release of a press no screen took (the keypad and the labels clear initialized) is the
        // item strip's (ListScroller's) release.
        isRecentlyStarted = initialized;
        initialized = (constants[2] != 0);
        pointerReleased = constants[0] != 0;
        ClickableWidget.cursorState = constants[16];
        baseX = xPos;
        offsetX = yPos;
    }

    /**
     * Called on each press by onSetBounds: it lets currentScreen tick and draw again, and raises
     * isDialogOpen for intersectsSlot.
     */
    public final void resetFlags2() {
        stopRequested = (constants[2] != 0);
        isDialogOpen = constants[0] != 0;
    }

    /**
     * Raises halted. tick returns at once while halted is clear, so this method or resumeGame must
     * run before the loop does any work.
     */
    @Override
    public final void run() {
        halted = constants[0] != 0;
    }

   // From CoreEngine.4.java:
    private static int              tickerWidth;
    public static ImageData         tickerImage;
    private static boolean[]        validFlags;
    public static boolean           locked;
    public static TileAnimator      mapData;
    private static int[]            slotValues;
    public static int               levelIndex;
    public static ListScroller      highScoreTable;
    
    /**
     * Paints one frame through inputState: either the statistics page alone, or currentScreen, the
     * item presenter, the map, the log, at most one overlay, Context's layer and the ticker, in
     * that order so later items sit on top. Any exception is printed and the rest of the frame is
     * skipped.
     */
    @Override
    protected final void onAttach(final Painter2 target) {
        this.inputState.target = target;
        try {
            // While firstRun is set, the statistics page replaces the whole frame.
            if (isSet(CoreEngine.firstRun ? 1 : 0)) {
                // statistics screen of the current run
                this.inputState.setColor(CoreEngine.constants[2]);
                this.inputState.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.frameRate, CoreEngine.baseValue);
                final int n = CoreEngine.constants[24];
                int n2 = CoreEngine.constants[59];
                this.inputState.setColor(CoreEngine.constants[47]);
                BitmapFont5.entry17.drawText(this.inputState, ConfigSync.stringTable[CoreEngine.constants[78]], CoreEngine.countdown, CoreEngine.constants[6], TextAnchor.standard);
                // Run figures appear only while RunState.current exists; each line sits 12 pixels
                // below the previous one.
                if (isPresent(RunState.current)) {
                    n2 += 12;
                    BitmapFont5 renderer;
                    // The run's name alternates between two fonts with the frame counter, using
                    // entry29 while cycleCounter % constants[24] exceeds constants[21].
                    if (isAbove(CoreEngine.cycleCounter % CoreEngine.constants[24], CoreEngine.constants[21])) {
                        renderer = BitmapFont5.entry29;
                        "".length();
                        if ("   ".length() > (0xbd ^ 0xb9)) {
                            return;
                        }
                    }
                    else {
                        renderer = BitmapFont5.entry13;
                    }
                    renderer.drawText(this.inputState, RunState.current.toString(), n, n2, CoreEngine.constants[2], BitmapFont5.entry26);
                    n2 += 12;
                    // Score gained since the run began.
                    final int n3 = Sprite10.getInstance().score - ((Engine)RunState.current).startTime;
                    long n4;
                    // Elapsed time is clamped to 1 ms when it is not positive. Whole seconds are
                    // clamped to at least one below, so the division never sees zero.
                    if (greaterThan(compareLongs(System.currentTimeMillis() - RunState.current.startMillis, 0L))) {
                        n4 = System.currentTimeMillis() - RunState.current.startMillis;
                        "".length();
                        if (-" ".length() != -" ".length()) {
                            return;
                        }
                    }
                    else {
                        n4 = 1L;
                    }
                    // Seconds elapsed, at least 1. The rate divides as integers before
                    // multiplying, so 600 points in 120 s shows 5 * constants[80], and anything
                    // under one point per second shows 0.
                    final int n5 = Math.max((int)(n4 / 1000L), CoreEngine.constants[0]);
                    final BitmapFont5 entry13 = BitmapFont5.entry13;
                    final ScaledGraphics inputState = this.inputState;
                    final StringBuilder sb = new StringBuilder().append(ConfigSync.stringTable[CoreEngine.constants[79]]).append(n3 / n5 * CoreEngine.constants[80]);
                    final char[] array = new char[CoreEngine.constants[1]];
                    array[CoreEngine.constants[2]] = (char)CoreEngine.constants[8];
                    array[CoreEngine.constants[0]] = (char)CoreEngine.constants[22];
                    entry13.drawText(inputState, String.valueOf(sb.append(new String(array))), n, n2, CoreEngine.constants[2], BitmapFont5.entry26);
                    // Experience per hour as a share of the level's Context.levelTable value, with
                    // two decimals. Example: 50 gained in 60 s against a table value of 1000 gives
                    // 50 * 3600 / 60 = 3000, then * 10000 / 1000 = 30000, then / 100.0 = 300.0.
                    // From 3600L on the arithmetic is long, so large products do not overflow an
                    // int.
                    final float n6 = (Sprite10.getInstance().experience - RunState.current.frameCount) * 3600L / n5 * 10000L / Context.levelTable[Sprite10.getInstance().level] / 100.0F;
                    n2 += 12;
                    BitmapFont5.entry13.drawText(this.inputState, String.valueOf(new StringBuilder().append(ConfigSync.stringTable[CoreEngine.constants[81]]).append(n6).append(ConfigSync.stringTable[CoreEngine.constants[82]])), n, n2, CoreEngine.constants[2], BitmapFont5.entry26);
                }
                return;
            }
            // currentScreen is drawn only when it is present and stopRequested is clear.
            if (isPresent(CoreEngine.currentScreen) && isClear(CoreEngine.stopRequested ? 1 : 0)) {
                CoreEngine.currentScreen.render(this.inputState);
                this.inputState.fillRect(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.frameRate, CoreEngine.baseValue);
            }
            this.buffer.draw(this.inputState);
            this.inputState.fillRect(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.frameRate, CoreEngine.baseValue);
            // The map is drawn only with fullRedraw, which initFlags sets for wide screens, and a
            // mapData object.
            if (isSet(CoreEngine.fullRedraw ? 1 : 0) && isPresent(CoreEngine.mapData)) {
                CoreEngine.mapData.drawTo(this.inputState);
                this.inputState.fillRect(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.frameRate, CoreEngine.baseValue);
            }
            this.inputState.moveTo(-this.inputState.getHeight(), -this.inputState.getWidth());
            this.inputState.fillRect(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.frameRate, CoreEngine.baseValue);
            LogState.emit(this.inputState);
            // At most one overlay is drawn, in the same priority order tick updates them: the
            // activeScreen dialog, else the high-score list when dirty, else the popup list when
            // dirty.
            if (isPresent(CoreEngine.activeScreen)) {
                CoreEngine.activeScreen.render(this.inputState);
                "".length();
                if ((3 ^ 7) <= -" ".length()) {
                    return;
                }
            }
            else if (isSet(CoreEngine.highScoreTable.dirty ? 1 : 0)) {
                CoreEngine.highScoreTable.drawItems(this.inputState);
            }
            else if (isPresent(CoreEngine.resourceRetriever) && isSet(CoreEngine.resourceRetriever.dirty ? 1 : 0)) {
                CoreEngine.resourceRetriever.drawItems(this.inputState);
            }
            Context.render(this.inputState);
            final ScaledGraphics inputState3 = this.inputState;
            // The ticker runs only while isSelected; its strip covers the top constants[51] rows,
            // with tickerImage at the left corner.
            if (isSet(CoreEngine.isSelected ? 1 : 0)) {
                // scroll the ticker text leftwards while it is wider than the screen
                if (isAbove(CoreEngine.tickerWidth = BitmapFont5.tickerFont.stringWidth(StringConstants.tickerText), CoreEngine.frameRate)
                        && isBelow(CoreEngine.activeLevel -= CoreEngine.constants[0], CoreEngine.constants[83])) {
                    // Once the text has scrolled past constants[83], it restarts from frameRate.
                    CoreEngine.activeLevel = CoreEngine.frameRate;
                }
                // The text starts constants[59] to the right of activeLevel. The decrement sits in
                // the second operand of &&, so activeLevel moves only while the text is wider than
                // frameRate.
                inputState3.setColor(CoreEngine.constants[2]);
                inputState3.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.frameRate, CoreEngine.constants[51]);
                BitmapFont5.tickerFont.drawText(inputState3, StringConstants.tickerText, CoreEngine.activeLevel + CoreEngine.constants[59], CoreEngine.constants[10], CoreEngine.constants[2]);
                inputState3.drawImage(CoreEngine.tickerImage, CoreEngine.constants[2], CoreEngine.constants[2], CoreEngine.constants[2]);
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        "".length();
        if (-"   ".length() >= 0) {
            return;
        }
    }
    
    /**
     * Resets only the held flags; unlike resetFlags, it leaves activeSlots and flagDirty as they
     * are.
     */
    public static void clearDirtyFlags() {
        int i = CoreEngine.constants[2];
        while (isBelow(i, CoreEngine.constants[55])) {
            CoreEngine.dirtyFlags[i] = (CoreEngine.constants[2] != 0);
            ++i;
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    /**
     * Sends key constants[84] to the stream encoder and to both form cells when they exist, then
     * closes the overlay.
     */
    public static void clearOverlays() {
        if (isPresent(CoreEngine.audioClip)) {
            CoreEngine.audioClip.encoder.handleKey(CoreEngine.constants[84]);
        }
        if (isPresent(CoreEngine.formFields)) {
            CoreEngine.formFields.primaryCell.handleKey(CoreEngine.constants[84]);
            CoreEngine.formFields.secondaryCell.handleKey(CoreEngine.constants[84]);
        }
        CoreEngine.activeScreen = null;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Moves the two levelCounts entries used with cursorImage. Entry i advances by 1 on frames
     * where cycleCounter is a multiple of (i + 2) << 3, because + binds before <<: entry 0 moves
     * every 16 frames and entry 1 every 24. Past Context.cap plus half the cursor height, an entry
     * restarts at minus half the height. Nothing happens while locked or without cursorImage.
     */
    public static void updateCounters() {
        if (isClear(CoreEngine.locked ? 1 : 0) && isPresent(CoreEngine.cursorImage)) {
            int i = CoreEngine.constants[2];
            while (isBelow(i, CoreEngine.levelCounts.length)) {
                if (isClear(CoreEngine.cycleCounter % (i + CoreEngine.constants[1] << CoreEngine.constants[10]))) {
                    CoreEngine.levelCounts[i] += CoreEngine.constants[0];
                    if (isAbove(CoreEngine.levelCounts[i], Context.cap + (ScaledGraphics.getScaledHeight(CoreEngine.cursorImage) >> CoreEngine.constants[0]))) {
                        CoreEngine.levelCounts[i] = -(ScaledGraphics.getScaledHeight(CoreEngine.cursorImage) >> CoreEngine.constants[0]);
                    }
                }
                ++i;
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            }
        }
    }
    
    /**
     * Drops the layer, body and cursor images; drawScene then paints only the fill colour until
     * setMode loads them again.
     */
    public static void clearCaches() {
        CoreEngine.names = null;
        CoreEngine.cursorImage = null;
        CoreEngine.bodySource = null;
    }
    
    /**
     * Opens the dialog with the stringField14 text and no buttons, shadowed, after setting its
     * frameTimer to constants[84].
     */
    public static void setupMainView() {
        CoreEngine.chatPanel.frameTimer = CoreEngine.constants[84];
        CoreEngine.chatPanel.setLines(StringConstants.stringField14, (Label2)null, (Label2)null, (Label2)null);
        CoreEngine.activeScreen = CoreEngine.chatPanel;
        CoreEngine.chatPanel.shadowed = (CoreEngine.constants[0] != 0);
    }
    
    /**
     * Reserves the first free comboTable slot and stores n and n2 in it, returning true. Slot 0 is
     * used when free, otherwise slot 1 is tried. If that is taken too, or locked is set, it
     * returns the constants[2] result. Example: with slot 0 busy and slot 1 free, the values land
     * in slot 1.
     */
    public static boolean claimSlot(final int n, final int n2) {
        if (isSet(CoreEngine.locked ? 1 : 0)) {
            return CoreEngine.constants[2] != 0;
        }
        int n3;
        if (isEqual(CoreEngine.comboTable[CoreEngine.constants[2]], CoreEngine.constants[16])) {
            n3 = CoreEngine.constants[2];
            "".length();
            if ("  ".length() == 0) {
                return ((0xd ^ 0x2a) & ~(0x10 ^ 0x37)) != 0;
            }
        }
        else {
            n3 = CoreEngine.constants[0];
        }
        final int n4 = n3;
        if (notEqual(CoreEngine.comboTable[n4], CoreEngine.constants[16])) {
            return CoreEngine.constants[2] != 0;
        }
        CoreEngine.comboTable[n4] = CoreEngine.constants[2];
        CoreEngine.cellValues[n4] = n;
        CoreEngine.slotValues[n4] = n2;
        return CoreEngine.constants[0] != 0;
    }
    
    private static boolean greaterThan(final int n) {
        return n > 0;
    }
    
    /**
     * Confirmation dialog. The left button carries a SyncVector4 holding the Short n first and s3
     * second, with constants[87]; the right button (s2) has constants[85]. Any code reading the
     * vector has to use that order.
     */
    public final void addEntry(final String s, final String s2, final short n, final String s3, final String s4) {
        SyncVector4 obj;
        (obj = new SyncVector4()).addElement(new Short(n));
        obj.addElement(s3);
        CoreEngine.chatPanel.setLines(s4, new Label2(s, this, CoreEngine.constants[87], obj), (Label2)null, new Label2(s2, this, CoreEngine.constants[85], null));
        CoreEngine.activeScreen = CoreEngine.chatPanel;
    }
    
    /**
     * Three-button dialog: the left button and the unlabelled middle button both carry n and o,
     * and the right button carries n2 and o2.
     */
    public static void addEntryAt(final String s, final int n, final Object o, final int n2, final Object o2) {
        new StringBuffer(ConfigSync.stringTable[CoreEngine.constants[88]]).append(n2).toString();
        "".length();
        CoreEngine.chatPanel.setLines(s, new Label2(StringConstants.stringConstant45, CoreEngine.instance, n, o), new Label2(new String(new char[CoreEngine.constants[2]]), CoreEngine.instance, n, o), new Label2(StringConstants.stringArray05, CoreEngine.instance, n2, o2));
        CoreEngine.activeScreen = CoreEngine.chatPanel;
    }
    
    public static void showMainMessage() {
        showMessage(StringConstants.stringField14);
    }

   // From CoreEngine.5.java:
    private static int timerSlot;
    private static ImageData activeTile;
    private static int[] alphaRefs;

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Paints the background for the current mode, in one of three ways. While paused, it draws a
     * full-screen fill that flashes between two colours. Without loaded layers (flagAlt clear,
     * enabled set or names null), it draws a plain animTick fill. Otherwise it fills with animTick
     * down to finalPos and then draws the mode's tiled layers and body sprites.
     */
    public static void drawScene(final ScaledGraphics scaledGraphics) {
        render:
        {
            if (isNonZero(CoreEngine.paused ? 1 : 0)) {
                // The colour is constants[47] while cycleCounter % constants[24] exceeds
                // constants[21] and constants[2] otherwise, so the flash follows the frame
                // counter.
                if (isGreater(CoreEngine.cycleCounter % CoreEngine.constants[24], CoreEngine.constants[21])) {
                    scaledGraphics.setColor(CoreEngine.constants[47]);
                } else {
                    scaledGraphics.setColor(CoreEngine.constants[2]);
                }
                scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, Context.screenHeight);
                break render;
            }
            if (!isNonZero(CoreEngine.flagAlt ? 1 : 0) || !isZero(CoreEngine.enabled ? 1 : 0) || !isNotNull(CoreEngine.names)) {
                scaledGraphics.setColor(CoreEngine.animTick);
                scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, Context.screenHeight);
                break render;
            }
            scaledGraphics.setColor(CoreEngine.animTick);
            scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, CoreEngine.finalPos);
            // Modes 0 and 1: four tiled layers with fixed steps (24, 24, 64 and 192) and scroll
            // shifts of 1, 2, constants[7] and 3, with the tile and body sprites drawn before the
            // last layer.
            if (isNonNegative(CoreEngine.mode) && isAtMost(CoreEngine.mode, CoreEngine.constants[0])) {
                // each layer is tiled across the screen, shifted by its own fraction of the scroll offset
                if (isNotNull(CoreEngine.names[CoreEngine.constants[2]])) {
                    // The start is minus the shifted scroll taken modulo constants[48], so the
                    // first tile begins at or left of x = 0; the loop then steps right until it
                    // passes screenWidth.
                    for (int n = -((Context.scrollOffset >> CoreEngine.constants[0]) % CoreEngine.constants[48]); isLessThan(n, Context.screenWidth); n += 24) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[2]], n, CoreEngine.bufferSlotB, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[0]])) {
                    for (int n2 = -((Context.scrollOffset >> CoreEngine.constants[1]) % CoreEngine.constants[48]); isLessThan(n2, Context.screenWidth); n2 += 24) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[0]], n2, CoreEngine.timerSlot, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[10]])) {
                    for (int n3 = -((Context.scrollOffset >> CoreEngine.constants[7]) % CoreEngine.constants[49]); isLessThan(n3, Context.screenWidth); n3 += 64) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n3, CoreEngine.bufferSlotA, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.activeTile)) {
                    scaledGraphics.drawImage(CoreEngine.activeTile, CoreEngine.altSlot, CoreEngine.dropDelay, CoreEngine.constants[10]);
                }

                if (isNotNull(CoreEngine.bodySource)) {
                    // Body sprites at (alphaRefs[i], offsets[i]) for the first two indices.
                    for (int i = CoreEngine.constants[2]; isLessThan(i, CoreEngine.constants[1]); ++i) {
                        scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[i], CoreEngine.offsets[i], CoreEngine.constants[10]);
                    }
                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[1]])) {
                    for (int n4 = -((Context.scrollOffset >> CoreEngine.constants[10]) % CoreEngine.constants[50]); isLessThan(n4, Context.screenWidth); n4 += 192) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n4, CoreEngine.lastKey, CoreEngine.constants[2]);

                    }


                }
            } else if (isAtLeast(CoreEngine.mode, CoreEngine.constants[1]) && isAtMost(CoreEngine.mode, CoreEngine.constants[20])) {
                // Modes 2..constants[20]: the tile and body sprites first, then layers 3, 2, 1 and
                // 0, each shifted by its lookupTable entry and stepped by its image width from
                // divisors. Mode 2 stops after the body sprites.
                if (isNotNull(CoreEngine.activeTile)) {
                    scaledGraphics.drawImage(CoreEngine.activeTile, CoreEngine.altSlot, CoreEngine.dropDelay, CoreEngine.constants[10]);
                }

                if (isNotNull(CoreEngine.bodySource)) {
                    for (int j = CoreEngine.constants[2]; isLessThan(j, CoreEngine.alphaRefs.length); ++j) {
                        scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[j], CoreEngine.offsets[j], CoreEngine.constants[10]);
                    }
                }

                if (notEqual(CoreEngine.mode, CoreEngine.constants[1])) {
                    if (isNotNull(CoreEngine.names[CoreEngine.constants[10]])) {
                        // Example: scrollOffset 300 with shift 2 gives 75, and a layer 64 wide
                        // gives 75 % 64 = 11, so tiles land at -11, 53, 117 and onward while x <
                        // screenWidth. A layer with a bigger shift moves less for the same scroll.
                        for (int n5 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[10]]) % CoreEngine.divisors[CoreEngine.constants[10]]); isLessThan(n5, Context.screenWidth); n5 += CoreEngine.divisors[CoreEngine.constants[10]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n5, CoreEngine.bufferSlotA, CoreEngine.constants[2]);

                        }


                    }

                    if (isNotNull(CoreEngine.names[CoreEngine.constants[1]])) {
                        for (int n6 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[1]]) % CoreEngine.divisors[CoreEngine.constants[1]]); isLessThan(n6, Context.screenWidth); n6 += CoreEngine.divisors[CoreEngine.constants[1]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n6, CoreEngine.lastKey, CoreEngine.constants[2]);

                        }


                    }

                    if (isNotNull(CoreEngine.names[CoreEngine.constants[0]])) {
                        for (int n7 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[0]]) % CoreEngine.divisors[CoreEngine.constants[0]]); isLessThan(n7, Context.screenWidth); n7 += CoreEngine.divisors[CoreEngine.constants[0]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[0]], n7, CoreEngine.dropCount, CoreEngine.constants[2]);

                        }


                    }

                    if (isNotNull(CoreEngine.names[CoreEngine.constants[2]])) {
                        for (int n8 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[2]]) % CoreEngine.divisors[CoreEngine.constants[2]]); isLessThan(n8, Context.screenWidth); n8 += CoreEngine.divisors[CoreEngine.constants[2]]) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[2]], n8, CoreEngine.sceneIndex, CoreEngine.constants[2]);

                        }


                    }
                }
            } else if (isAtLeast(CoreEngine.mode, CoreEngine.constants[21]) && isAtMost(CoreEngine.mode, CoreEngine.constants[51])) {
                // Modes constants[21]..constants[51]: a full fill, then layers 3, 2 and 1 with
                // exceptions that depend on the mode and Status.statusCode, an optional colour
                // band below sceneIndex, layer 0, and the body sprites.
                scaledGraphics.setColor(CoreEngine.animTick);
                scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.constants[2], Context.screenWidth, Context.screenHeight);
                if (notEqual(CoreEngine.mode, CoreEngine.constants[17]) && isNotNull(CoreEngine.names[CoreEngine.constants[10]])) {
                    for (int n9 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[10]]) % CoreEngine.divisors[CoreEngine.constants[10]]); isLessThan(n9, Context.screenWidth); n9 += CoreEngine.divisors[CoreEngine.constants[10]]) {
                        // Modes constants[52] and constants[53] anchor this layer to the bottom,
                        // at screenHeight minus the image's scaled width; the other modes use
                        // bufferSlotA.
                        if (!notEqual(CoreEngine.mode, CoreEngine.constants[52]) || !notEqual(CoreEngine.mode, CoreEngine.constants[53])) {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n9, Context.screenHeight - ScaledGraphics.getScaledWidth(CoreEngine.names[CoreEngine.constants[10]]), CoreEngine.constants[2]);
                        } else {
                            scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[10]], n9, CoreEngine.bufferSlotA, CoreEngine.constants[2]);
                        }
                    }
                }

                if (notEqual(CoreEngine.mode, CoreEngine.constants[17]) && notEqual(CoreEngine.mode, CoreEngine.constants[52]) && notEqual(CoreEngine.mode, CoreEngine.constants[53]) && isNotNull(CoreEngine.names[CoreEngine.constants[1]])) {
                    // When statusCode is constants[54], layer 2 is drawn once at x = screenWidth
                    // instead of being tiled.
                    if (isEqual(Status.statusCode, CoreEngine.constants[54])) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], Context.screenWidth, CoreEngine.lastKey, CoreEngine.constants[2]);
                    } else {
                        for (int n10 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[1]]) % CoreEngine.divisors[CoreEngine.constants[1]]); isLessThan(n10, Context.screenWidth); n10 += CoreEngine.divisors[CoreEngine.constants[1]]) {
                            // Mode constants[55] draws this row constants[53] lower.
                            if (isEqual(CoreEngine.mode, CoreEngine.constants[55])) {
                                scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n10, CoreEngine.lastKey + CoreEngine.constants[53], CoreEngine.constants[2]);
                            } else {
                                scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[1]], n10, CoreEngine.lastKey, CoreEngine.constants[2]);
                            }
                        }
                    }
                }

                if (notEqual(CoreEngine.mode, CoreEngine.constants[52]) && notEqual(CoreEngine.mode, CoreEngine.constants[53]) && isNotNull(CoreEngine.names[CoreEngine.constants[0]]) && notEqual(Status.statusCode, CoreEngine.constants[56])) {
                    for (int n11 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[0]]) % CoreEngine.divisors[CoreEngine.constants[0]]); isLessThan(n11, Context.screenWidth); n11 += CoreEngine.divisors[CoreEngine.constants[0]]) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[0]], n11, CoreEngine.dropCount, CoreEngine.constants[2]);

                    }


                }

                // statusCode constants[54] or constants[57] adds a band in colour constants[58],
                // starting constants[59] below sceneIndex.
                if (!notEqual(Status.statusCode, CoreEngine.constants[54]) || isEqual(Status.statusCode, CoreEngine.constants[57])) {
                    scaledGraphics.setColor(CoreEngine.constants[58]);
                    scaledGraphics.drawLine(CoreEngine.constants[2], CoreEngine.sceneIndex + CoreEngine.constants[59], Context.screenWidth, Context.screenHeight);
                }

                if (isNotNull(CoreEngine.names[CoreEngine.constants[2]])) {
                    for (int n12 = -((Context.scrollOffset >> CoreEngine.lookupTable[CoreEngine.constants[2]]) % CoreEngine.divisors[CoreEngine.constants[2]]); isLessThan(n12, Context.screenWidth); n12 += CoreEngine.divisors[CoreEngine.constants[2]]) {
                        scaledGraphics.drawImage(CoreEngine.names[CoreEngine.constants[2]], n12, CoreEngine.sceneIndex, CoreEngine.constants[2]);

                    }


                }

                if (isNotNull(CoreEngine.bodySource)) {
                    // Modes constants[60] and constants[4] lift the body sprites by constants[61].
                    if (notEqual(CoreEngine.mode, CoreEngine.constants[60]) && notEqual(CoreEngine.mode, CoreEngine.constants[4])) {
                        for (int k = CoreEngine.constants[2]; isLessThan(k, CoreEngine.constants[1]); ++k) {
                            scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[k], CoreEngine.offsets[k], CoreEngine.constants[10]);
                        }
                    } else {
                        for (int l = CoreEngine.constants[2]; isLessThan(l, CoreEngine.constants[1]); ++l) {
                            scaledGraphics.drawImage(CoreEngine.bodySource, CoreEngine.alphaRefs[l], CoreEngine.offsets[l] - CoreEngine.constants[61], CoreEngine.constants[10]);
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts countdown down by 1 per call, only while paused, because the decrement is the second
     * operand of &&. The pause lifts when the count goes negative: from 2 it takes three calls (1,
     * 0, -1).
     */
    public static void updateCountdown() {
        if (isNonZero(CoreEngine.paused ? 1 : 0) && isNegative(CoreEngine.countdown -= CoreEngine.constants[0])) {
            CoreEngine.paused = (CoreEngine.constants[2] != 0);
        }
    }

   // From CoreEngine.6.java:
    private static long lastSlowTick;

    // Fills the table of integer constants used throughout the class.
    private static void initConstants() {
        // Every entry is a fixed expression, so the table holds the same values on every run; it
        // has 96 entries and fills indices 0 to 95 here.
        constants = new int[96];
        // The length-based entries read directly: constants[0] is 1, constants[1] is 2,
        // constants[10] is 3 and constants[16] is -1, used throughout as counts, indices and the
        // free-slot marker.
        constants[0] = " ".length();
        constants[1] = "  ".length();
        constants[2] = (0x11 ^ 0x6a ^ (0x8f ^ 0xb4)) & (0x45 ^ 0x54 ^ (0x91 ^ 0xc0) ^ -" ".length());
        constants[3] = (0x15 ^ 0x64) + (0x3b ^ 0x22) - (0x29 ^ 0x40) + (43 + 85 - 12 + 11);
        constants[4] = 0x6f ^ 0x7a ^ (0x27 ^ 0x3d);
        constants[5] = 0xb8 ^ 0xa9;
        constants[6] = 0x98 ^ 0x9d;
        constants[7] = 112 + 79 - 116 + 121 ^ 61 + 29 - -31 + 71;
        constants[8] = 9 ^ 0x2c ^ (0x82 ^ 0x88);
        constants[9] = 0x29 ^ 0x4c;
        constants[10] = "   ".length();
        constants[11] = 0xe2 ^ 0x86;
        constants[12] = 0x66 ^ 0x45 ^ (0x31 ^ 0x3c);
        constants[13] = 0x5e ^ 0x2e;
        constants[14] = 167 + 147 - 211 + 67 ^ 25 + 119 - 92 + 144;
        constants[15] = 0x37 ^ 0x50;
        constants[16] = -" ".length();
        constants[17] = 0x37 ^ 0x3f;
        constants[18] = 0x68 ^ 0x1d;
        constants[19] = 140 + 206 - 322 + 208 ^ 127 + 89 - 175 + 101;
        constants[20] = 139 + 100 - 130 + 50 ^ 31 + 12 - 29 + 139;
        constants[21] = 0x42 ^ 0x1b ^ (0xec ^ 0xb2);
        constants[22] = 9 ^ 0x61;
        constants[23] = 0x28 ^ 0x78 ^ (0x84 ^ 0xb6);
        constants[24] = 0x85 ^ 0x8f;
        constants[25] = 0xda ^ 0xb6;
        constants[26] = 0xe4 ^ 0x8b;
        constants[27] = 2 ^ 0x75;
        constants[28] = 0xec ^ 0xab;
        constants[29] = 0x7a ^ 8;
        constants[30] = 5 ^ 0x54 ^ (0xb0 ^ 0x80);
        constants[31] = 0x12 ^ 0x7b;
        constants[32] = 0xfb ^ 0x8f ^ (0xdb ^ 0xa6);
        constants[33] = 0x20 ^ 0x43;
        constants[34] = 0x7d ^ 0x2d;
        constants[35] = -"   ".length() & (~0x3e00 & 0x3fff);
        constants[36] = 125 + 62 - 177 + 142 + (0xf8 ^ 0x92) - (100 + 88 - 94 + 57) + (0xc7 ^ 0x81);
        constants[37] = -(~0x471 & 0x7e73) & (~0 & 0x7bff);
        constants[38] = ~0x7800 & 0x79ff;
        constants[39] = ~0x4814 & 0x4a14;
        constants[40] = -(~0x210 & 0x7aff) & (~0x400 & 0x7eef);
        constants[41] = -(~0x1281 & 0x73e3) & (~0x8c & 0x63ef);
        constants[42] = -(~0x1610 & 0x7eb9) & (~0x1444 & 0x7eef);
        constants[43] = ~0x181 & 0x385;
        constants[44] = 172 + 0 - 0 + 22 + (0x33 ^ 0x6b) - (193 + 200 - 229 + 77) + (150 + 56 - 138 + 131);
        constants[45] = -(~0x4308 & 0x738d) & (~0x4001 & 0x71c5);
        constants[46] = -(~0x2e10 & 0x6e93) & (~0x182c & 0x7fbe);
        constants[47] = ~0 & 0xffffff;
        constants[48] = 0xa ^ 0x39 ^ (1 ^ 0x2a);
        constants[49] = 0xde ^ 0x9e;
        constants[50] = 54 + 77 - 88 + 85 + (80 + 4 - 34 + 116) - (0xf3 ^ 0x9f) + (0x55 ^ 0x53);
        constants[51] = 0x7d ^ 0x6d;
        constants[52] = 0x21 ^ 0x2a;
        constants[53] = 71 + 78 - 147 + 172 ^ 116 + 139 - 208 + 115;
        constants[54] = 0x15 ^ 0x68 ^ (0xd4 ^ 0x84);
        constants[55] = 0x75 ^ 0x27 ^ (0x41 ^ 0x1d);
        constants[56] = 0xd ^ 0x39;
        constants[57] = 0x5c ^ 0x6b;
        constants[58] = ~0x423c & 0x11423c;
        constants[59] = 145 + 52 - 187 + 136 ^ 26 + 124 - 25 + 9;
        constants[60] = 0xef ^ 0xa0 ^ (0x4e ^ 0xc);
        constants[61] = 26 + 127 - 137 + 114;
        constants[62] = 75 + 134 - 131 + 79 ^ 82 + 16 - -8 + 25;
        constants[63] = 0xfc ^ 0x94 ^ (0x76 ^ 1);
        constants[64] = 0x4d ^ 0x30 ^ (0xed ^ 0xac);
        constants[65] = 0xd7 ^ 0x81 ^ (0x4c ^ 0x2a);
        constants[66] = 0xdd ^ 0xac ^ (0xc7 ^ 0x8f);
        constants[67] = 0x63 ^ 0x50;
        constants[68] = 107 + 55 - 25 + 27 ^ 120 + 20 - 22 + 22;
        constants[69] = 0xce ^ 0x8b ^ (0xf1 ^ 0xc7);
        constants[70] = 77 + 99 - 85 + 79 ^ 134 + 109 - 162 + 74;
        constants[71] = 14 + 55 - 50 + 132 ^ 101 + 154 - 182 + 92;
        constants[72] = 0x32 ^ 0x2b ^ (0x5c ^ 0x66);
        constants[73] = 0xf8 ^ 0xad ^ (0x6f ^ 0x23);
        constants[74] = 53 + 41 - 8 + 117 ^ 40 + 82 - 0 + 22;
        constants[75] = 0x1f ^ 0x6c ^ (0x97 ^ 0xa5);
        constants[76] = 0xfb ^ 0x81;
        constants[77] = 0x49 ^ 0x2f ^ (0xcb ^ 0x8d);
        constants[78] = -(~0x180 & 0x5deb) & (~0x110 & 0x5f7f);
        constants[79] = ~0x3011 & 0x3217;
        constants[80] = ~0x30e6 & 0x3ef6;
        constants[81] = ~0x6558 & 0x675f;
        constants[82] = ~0x3072 & 0x327a;
        constants[83] = -(~0x4c44 & 0x4dfc);
        constants[84] = -(~0x23e2 & 0x7bee) & (~0x600 & 0x5fff);
        constants[85] = ~0x114c & 0x33fe;
        constants[86] = -(~0x23e & 0x4f3f) & (~4 & 0x6fb5);
        constants[87] = ~0x110c & 0x33bf;
        constants[88] = ~0x19b4 & 0x1bbd;
        constants[89] = 0xd9 ^ 0xa1;
        constants[90] = ~0x1442 & 0x36f2;
        constants[91] = ~0x2402 & 0x17ef7;
        constants[92] = ~0x1100 & 0xd9f29;
        constants[93] = -(~0x134 & 0x6175) & (~0x120 & 0x1e7ff);
        constants[94] = -(~0x1890 & 0x59b9) & (~0x1080 & 0xddfef);
        constants[95] = 0x46 ^ 0x60;
    }

    /**
     * Runs one frame of logic. It is gated on halted, then handles the idle and pulse timers, the
     * frame counter and its alert, the map, the overlay and currentScreen updates, a due
     * ScheduledMessage, ResetTimer, and a pending resetState. Any exception is printed and ends
     * the frame.
     */
    public final void tick() {
        if (isZero(CoreEngine.halted ? 1 : 0)) {
            return;
        }
        try {
            // After intervalMillis with no key or press (lastFrameTime), the statistics page
            // switches on by itself.
            if (isZero(CoreEngine.firstRun ? 1 : 0) && isPositive(CoreEngine.compareLongs(System.currentTimeMillis() - CoreEngine.lastFrameTime, CoreEngine.intervalMillis))) {
                CoreEngine.firstRun = (CoreEngine.constants[0] != 0);
            }
            final long currentTimeMillis = System.currentTimeMillis();
            // isRunning is raised for one tick at most every 780 ms; a tick that finds it raised
            // lowers it, whatever the time.
            if (isNonNegative(CoreEngine.compareLongs(currentTimeMillis - CoreEngine.lastSaveMs, 780L)) && isZero(CoreEngine.isRunning ? 1 : 0)) {
                CoreEngine.lastSaveMs = currentTimeMillis;
                CoreEngine.isRunning = (CoreEngine.constants[0] != 0);
                "".length();
                if ("   ".length() < " ".length()) {
                    return;
                }
            }
            else {
                CoreEngine.isRunning = (CoreEngine.constants[2] != 0);
            }
            // fullscreen pulses the same way on a 7800 ms period, timed by lastSlowTick.
            if (isNonNegative(CoreEngine.compareLongs(currentTimeMillis - CoreEngine.lastSlowTick, 7800L)) && isZero(CoreEngine.fullscreen ? 1 : 0)) {
                CoreEngine.lastSlowTick = currentTimeMillis;
                CoreEngine.fullscreen = (CoreEngine.constants[0] != 0);
                "".length();
                if ("  ".length() < -" ".length()) {
                    return;
                }
            }
            else {
                CoreEngine.fullscreen = (CoreEngine.constants[2] != 0);
            }
            // countdown2 counts down to 0 and then stays there.
            if (isPositive(CoreEngine.countdown2)) {
                CoreEngine.countdown2 -= CoreEngine.constants[0];
            }
            // cycleCounter wraps after passing constants[46]. The 20000 ms idle alert is checked
            // only at the wrap, and only while GameScreen3 (alertSource) is the current screen.
            if (isGreater(CoreEngine.cycleCounter += CoreEngine.constants[0], CoreEngine.constants[46])) {
                if (isPositive(CoreEngine.compareLongs(System.currentTimeMillis() - CoreEngine.lastAlertTime, 20000L)) && isSameRef(CoreEngine.currentScreen, CoreEngine.alertSource)) {
                    AlertNotifier.instance.notifyAlert();
                }
                CoreEngine.cycleCounter = CoreEngine.constants[2];
            }
            // The on-screen keypad takes its taps where it is drawn: with fullRedraw and mapData made.
            if (isNonZero(CoreEngine.fullRedraw ? 1 : 0) && isNotNull(CoreEngine.mapData)) {
                CoreEngine.mapData.draw();
            }
            // The screen stack updates in this order: presenter items, then one overlay (the
            // dialog, else a dirty list), then currentScreen.onTick unless stopRequested, the
            // presenter refresh, and currentScreen.update.
            if (isNotNull(CoreEngine.currentScreen)) {
                this.buffer.populateItems();
                if (isNotNull(CoreEngine.activeScreen)) {
                    CoreEngine.activeScreen.update();
                    "".length();
                    if (((0x64 ^ 0x73) & ~(0x12 ^ 5)) != 0) {
                        return;
                    }
                }
                else if (isNonZero(CoreEngine.highScoreTable.dirty ? 1 : 0)) {
                    CoreEngine.highScoreTable.stepAnimation();
                    CoreEngine.highScoreTable.updateScroll();
                }
                else if (isNotNull(CoreEngine.resourceRetriever) && isNonZero(CoreEngine.resourceRetriever.dirty ? 1 : 0)) {
                    // The popup menu takes the keys: the screen under it sees none.
                    CoreEngine.resourceRetriever.stepAnimation();
                    CoreEngine.resourceRetriever.updateScroll();
                    initFlags2();
                }
                if (isZero(CoreEngine.stopRequested ? 1 : 0)) {
                    CoreEngine.currentScreen.onTick();
                }
                this.buffer.refresh();
                CoreEngine.currentScreen.update();
            }
            final long currentTimeMillis2 = System.currentTimeMillis();
            pendingMessage: {
                // A scheduled message fires once its due time has passed. pending is reset first,
                // so a handler that throws is not retried on the next tick, and only positive ids
                // are dispatched.
                if (isNonZero(ScheduledMessage.pending ? 1 : 0) && isPositive(CoreEngine.compareLongs(currentTimeMillis2, ScheduledMessage.dueTime))) {
                    ScheduledMessage.pending = (CoreEngine.constants[2] != 0);
                    try {
                        if (isPositive(ScheduledMessage.messageId)) {
                            CoreEngine.instance.handleMessage(ScheduledMessage.messageId, null);
                        }
                    }
                    catch (final Exception ex) {
                        ex.printStackTrace();
                        break pendingMessage;
                    }
                    "".length();
                    if ((146 + 16 - 144 + 180 ^ 46 + 131 - 3 + 20) <= "   ".length()) {
                        return;
                    }
                }
            }
            // ResetTimer counts down only while positive, because the decrement is the second
            // operand of &&; reaching 0 triggers its reset once.
            if (isPositive(ResetTimer.ticksLeft) && isZero(ResetTimer.ticksLeft -= CoreEngine.constants[0])) {
                ResetTimer.reset();
            }
            // A requested reset waits until the screens have run for this tick.
            if (isNonZero(this.flagDirty ? 1 : 0)) {
                this.resetState();
            }
        }
        catch (final Exception ex2) {
            ex2.printStackTrace();
            return;
        }
        "".length();
        if ("  ".length() < " ".length()) {
            return;
        }
    }
    public static MenuState gameConnection;

    @Override
    public final void handleMessage(int messageId, Object param) {
        // Routes a UI message id to its action, mostly a PacketSender2 send. Each id expects its
        // own param type (String, Integer, Short, Sprite10, TimeTracker[], String[], SyncVector4),
        // and a mismatched type throws ClassCastException. Whether releaseHandles runs before or
        // after the send differs per case.
        switch (messageId) {
            // 1608 and 16081 both send the two form fields; 1608 passes flag byte constants[2] and
            // 16081 passes constants[0].
            case 1608:
                PacketSender2.getInstance()
                        .sendTextPair(formFields.primaryCell.getBuffer(),
                        formFields.secondaryCell.getBuffer(), (byte) constants[2]);
                releaseHandles();
                return;
            // 1700 leaves the switch instead of returning, which ends the method the same way.
            case 1700:
                {
                    PacketSender2.getInstance()
                            .sendShortTextTo((short) constants[11], audioClip.encoder.getBuffer(),
                            GameSession.activeTarget);
                    releaseHandles();
                    "".length();
                    if (null != null) {
                        return;
                    }
                    break;
                }
            case 8880:
                releaseHandles();
                return;
            // 8881 hands the String param to MiscUtils.runSafely and closes the overlay.
            case 8881:
                {
                    String s;
                    MiscUtils.runSafely(s = (String) param);
                    activeScreen = null;
                    return;
                }
            case 8882:
                activeScreen = null;
                return;
            case 8883:
                {
                    // 8883 expects a vector laid out like the one addEntry builds: a Short at
                    // index constants[2] and a String at constants[0].
                    short shortValue = (Short) ((SyncVector4) param).elementAt(constants[2]);
                    MiscUtils.addEntry((String) ((SyncVector4) param).elementAt(constants[0]), shortValue);
                    activeScreen = null;
                    return;
                }
            case 8884:
                releaseHandles();
                displayManager.activate();
                return;
            case 8885:
                MainApp2.instance.onActivate();
                return;
            case 8886:
                showPanel(StringConstants.stringField01,
                        new Label2(StringConstants.stringField145, instance, constants[90], null),
                        new Label2(StringConstants.stringField02, instance, constants[85], null));
                return;
            case 8887:
                {
                    releaseHandles();
                    int intValue = (Integer) param;
                    PacketSender2.getInstance().sendChoice(intValue);
                    return;
                }
            case 8888:
                {
                    int intValue = (Integer) param;
                    PacketSender2.getInstance().sendIndex(intValue);
                    releaseHandles();
                    return;
                }
            case 8889:
                {
                    String titleText = (String) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendStringAlt2(titleText);
                    return;
                }
            case 8890:
                releaseHandles();
                PacketSender2.getInstance().sendByteDirect(((Integer) param).intValue());
                return;
            case 8891:
                PacketSender2.getInstance().sendByteDirect(constants[2]);
                activeScreen = null;
                return;
            // 11792 builds a new GameScreen4 and activates it.
            case 11792:
                new GameScreen4().activate();
                return;
            case 16081:
                PacketSender2.getInstance()
                        .sendTextPair(formFields.primaryCell.getBuffer(),
                        formFields.secondaryCell.getBuffer(), (byte) constants[0]);
                releaseHandles();
                return;
            case 88810:
                {
                    int intValue = (Integer) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendIntValue(intValue);
                    return;
                }
            case 88811:
                releaseHandles();
                PacketSender2.getInstance().sendRequest();
                return;
            case 88812:
                {
                    Sprite10 entry = (Sprite10) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendEntryRequest(entry.entryId);
                    return;
                }
            case 88813:
                {
                    releaseHandles();
                    TimeTracker[] items = (TimeTracker[]) param;
                    PacketSender2.getInstance().sendItems(items);
                    return;
                }
            case 88814:
                {
                    TimeTracker[] items = (TimeTracker[]) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendItemsAlt(items);
                    return;
                }
            case 88815:
                {
                    // The getInstance result is discarded; the refresh call is static.
                    GameSession.getInstance();
                    "".length();
                    GameSession.refresh();
                    return;
                }
            case 88816:
                PacketSender2.getInstance()
                        .sendStringPair(formFields.primaryCell.getBuffer(),
                        formFields.secondaryCell.getBuffer());
                releaseHandles();
                return;
            case 88817:
                // Sends the block's value when Sprite10 holds a block, otherwise constants[2],
                // together with the list selection.
                if (isNotNull(Sprite10.getInstance().blockRef002)) {
                    PacketSender2.getInstance()
                            .sendFourBytes((byte) constants[2],
                            Sprite10.getInstance().blockRef002.innerBlock.value,
                            highScoreTable.selectedIndex, constants[2]);
                    return;
                }
                PacketSender2.getInstance()
                        .sendFourBytes((byte) constants[2], constants[2], highScoreTable.selectedIndex,
                        constants[2]);
                return;
            case 88818:
                {
                    short shortValue = (Short) param;
                    PacketSender2.getInstance()
                            .sendShortText(shortValue, audioClip.encoder.getBuffer());
                    releaseHandles();
                    return;
                }
            case 88819:
                {
                    short shortValue = (Short) param;
                    PacketSender2.getInstance().sendShort(shortValue);
                    GameSession.getInstance().update();
                    return;
                }
            case 88820:
                {
                    // 88820 fills the high-score list with the labels from a[1] onward, skipping
                    // a[0]; each item carries the selection at the time of the message as an
                    // Integer. With one entry or fewer, the choice is sent at once instead.
                    // Example: {"t", "x", "y"} yields two items, x and y.
                    String[] a = (String[]) param;
                    if (isNull(Sprite10.getInstance().blockRef002)) {
                        return;
                    }
                    Integer id = new Integer(highScoreTable.selectedIndex);
                    if (isAtMost(a.length, constants[0])) {
                        TextPanel2.create(new String(new char[constants[2]]), constants[0],
                                Sprite10.getInstance().blockRef002);
                        "".length();
                        PacketSender2.getInstance()
                                .sendFourBytes((byte) constants[2],
                                Sprite10.getInstance().blockRef002.innerBlock.value,
                                id.intValue(), constants[2]);
                        return;
                    }
                    SyncVector4 v = new SyncVector4();
                    int i = constants[2];
                    while (isLessThan(i, a.length - constants[0])) {
                        v.addElement(new Label2(a[i + constants[0]], instance,
                                constants[91], id));
                        i++;
                        "".length();
                        if ((0xa5 ^ 0xa0) == 0) {
                            return;
                        }
                    }
                    highScoreTable.setItems(v);
                    return;
                }
            case 88821:
                {
                    int intValue = (Integer) param;
                    TextPanel2.create(new String(new char[constants[2]]), constants[0],
                            Sprite10.getInstance().blockRef002);
                    "".length();
                    PacketSender2.getInstance()
                            .sendFourBytes((byte) constants[2],
                            Sprite10.getInstance().blockRef002.innerBlock.value, intValue,
                            highScoreTable.selectedIndex);
                    return;
                }
            case 88822:
                {
                    TextPanel2.create(new String(new char[constants[2]]), constants[0],
                            Sprite10.getInstance().blockRef002);
                    "".length();
                    PacketSender2.getInstance()
                            .sendFourBytes((byte) constants[2],
                            Sprite10.getInstance().blockRef002.innerBlock.value,
                            highScoreTable.selectedIndex, constants[2]);
                    return;
                }
            case 88823:
                showNotice(StringConstants.stringConstant35);
                return;
            case 88824:
                showNotice(StringConstants.stringField26);
                return;
            case 88825:
                showNotice(StringConstants.stringConstant23);
                return;
            case 88826:
                showNotice(StringConstants.stringField03);
                return;
            case 88827:
                showNotice(StringConstants.stringField118);
                return;
            case 88828:
                showNotice(StringConstants.stringField139);
                return;
            case 88829:
                {
                    String s;
                    // An empty encoder buffer returns here without closing the overlay; otherwise
                    // the name and param are sent and the stringField14 notice opens.
                    if (isNonZero((s = audioClip.encoder.getBuffer())
                            .equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        return;
                    }
                    PacketSender2.getInstance().sendNamedInt(s, ((Integer) param).intValue());
                    showMessage(StringConstants.stringField14);
                    return;
                }
            case 88830:
                {
                    int intValue = (Integer) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendOption(intValue);
                    return;
                }
            case 88831:
                {
                    int intValue = (Integer) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendMode(intValue);
                    return;
                }
            case 88832:
                {
                    // 88832 to 88834 close the overlay before testing the text, so an empty buffer
                    // still closes it but sends nothing.
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    if (isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        PacketSender2.getInstance().sendText(s);
                        return;
                    }
                    break;
                }
            case 88833:
                {
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    if (isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        try {
                            // The amount must lie between 0 and intField094, both included; text
                            // that is not a number is dropped without a message.
                            int parseInt = Integer.parseInt(s);
                            if (isAtLeast(Sprite10.getInstance().intField094, parseInt)
                                    && isNonNegative(parseInt)) {
                                PacketSender2.getInstance().sendInt7(parseInt);
                                return;
                            }
                            showMessage(StringConstants.stringField109, constants[59],
                                    BitmapFont5.entry13);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            case 88834:
                {
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    if (isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        try {
                            int parseInt;
                            // Negative amounts and text that is not a number are dropped without a
                            // message.
                            if (isNegative(parseInt = Integer.parseInt(s))) {
                                return;
                            }
                            PacketSender2.getInstance().sendAmount(parseInt);
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    }
                    break;
                }
            case 88835:
                {
                    // Both parses run outside any try, so a non-numeric value throws
                    // NumberFormatException out of handleMessage before activeScreen is cleared. A
                    // count from 1 up to, but not including, the block's type is sent; any other
                    // count opens stringConstant16.
                    int parseInt = Integer.parseInt((String) param);
                    int parseInt1 = Integer.parseInt(audioClip.encoder.getBuffer());
                    activeScreen = null;
                    if (isAtLeast(parseInt1, constants[0]) && isLessThan(parseInt1,
                            Sprite10.getInstance().blocks[parseInt].type)) {
                        PacketSender2.getInstance().sendByteInt(parseInt, parseInt1);
                        return;
                    }
                    showNotice(StringConstants.stringConstant16);
                    return;
                }
            // 88836 switches the encoder to mode constants[20] and opens text entry with a confirm
            // button that carries constants[92].
            case 88836:
                audioClip.encoder.setMode(constants[20]);
                audioClip.open(StringConstants.stringField22,
                        new Label2(StringConstants.stringField04, instance, constants[92], null),
                        constants[0]);
                return;
            case 88837:
                {
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    try {
                        PacketSender2.getInstance().sendInt3(Integer.parseInt(s.trim()));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            case 88838:
                {
                    String s = formFields.primaryCell.getBuffer().trim();
                    String s1 = formFields.secondaryCell.getBuffer().trim();
                    releaseHandles();
                    // Both fields need at least constants[20] characters after trimming and values
                    // of at least constants[93]; each kind of failure opens its own notice.
                    if (isAtLeast(s.length(), constants[20]) && isAtLeast(s1.length(), constants[20])) {
                        try {
                            int parseInt = Integer.parseInt(s);
                            int parseInt1 = Integer.parseInt(s1);
                            if (isAtLeast(parseInt, constants[93])
                                    && isAtLeast(parseInt1, constants[93])) {
                                PacketSender2.getInstance().sendIntPair(parseInt, parseInt1);
                                return;
                            }
                            showNotice(StringConstants.outOfRangeText);
                            return;
                        } catch (Exception e) {
                            showNotice(StringConstants.invalidNumberText);
                            return;
                        }
                    }
                    showNotice(StringConstants.stringField23);
                    return;
                }
            case 88839:
                {
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    try {
                        // The parse only validates: the string s itself goes to the dialog's
                        // confirm button, along with constants[94].
                        Integer.parseInt(s);
                        "".length();
                        addEntryAt(StringConstants.stringField135, constants[94], s, constants[85], null);
                        return;
                    } catch (Exception e) {
                        showMessage(StringConstants.stringField42, constants[59],
                                BitmapFont5.entry13);
                        return;
                    }
                }
            case 88840:
                {
                    Sprite10 entry = (Sprite10) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendEntryAdd(entry.entryId);
                    return;
                }
            case 88841:
                {
                    Sprite10 entry = (Sprite10) param;
                    releaseHandles();
                    PacketSender2.getInstance().sendEntryRemoval(entry.entryId);
                    return;
                }
            case 88842:
                PacketSender2.getInstance().sendRefresh();
                return;
            case 88843:
                {
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    if (isNonZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        showNotice(StringConstants.stringField132);
                        return;
                    }
                    PacketSender2.getInstance().sendName(s);
                    return;
                }
            // 888181 also drops backdropImage.
            case 888181:
                {
                    short shortValue = (Short) param;
                    PacketSender2.getInstance()
                            .sendNamedShort(shortValue, audioClip.encoder.getBuffer());
                    backdropImage = null;
                    releaseHandles();
                    return;
                }
            case 888361:
                {
                    String s = audioClip.encoder.getBuffer();
                    releaseHandles();
                    if (isAtLeast(s.length(), constants[20])
                            && isZero(s.equals(new String(new char[constants[2]])) ? 1 : 0)) {
                        try {
                            PacketSender2.getInstance().sendInt6(Integer.parseInt(s));
                            return;
                        } catch (Exception e) {
                            showNotice(StringConstants.invalidNumberText);
                            return;
                        }
                    }
                    showNotice(StringConstants.stringField23);
                    return;
                }
            case 888391:
                try {
                    releaseHandles();
                    // A parse failure is swallowed after the overlay has already closed.
                    int parseInt = Integer.parseInt((String) param);
                    PacketSender2.getInstance().sendIntAlt3(parseInt);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                break;
        }
    }
   public static int currentMode;
   public static int mapLevels;
   public static ImageData gridOverlay;
   public static boolean tabletMode;
   public static boolean altLayout;
   public static int secondaryOffset;
   private static Region[] regions;
   private static int[] cellValues;
   public static int movesRemaining;
   private static ImageData[] slotImages;
   private int[] moveHistory;
   public static int pauseCount2;

   /**
    * Order matters here. The screen size is read only after TileView is attached, and initFlags
    * needs frameRate. Everything below that checks enabled sees its value from before the
    * setting lookup further down.
    */
   public CoreEngine() {
      // Input time starts now, so tick's idle count toward the statistics page begins at
      // construction.
      lastFrameTime = System.currentTimeMillis();
      StringTableCache.initialize();
      // the cosine and tangent tables, from the sine table (the play screen's missiles turn by them)
      TrigMath.initTables();
      // Registers this object as TileView's delegate before reading its size, so TileView.instance
      // must already exist.
      TileView.instance.setActive(constants[0] != 0);
      TileView.instance.setDelegate(this);
      frameRate = TileView.instance.getCellsWide();
      baseValue = TileView.instance.getCellsHigh();
      frameCount = frameRate / constants[1];
      pauseCount = baseValue / constants[1];
      loadedFlag = ConfigSync.boolTable[constants[2]];
      initFlags();
      chatPanel = new TextLabel2();
      // Short screens, with a cell height of at most constants[3], get the smaller border and
      // padding.
      if (isAtMost(baseValue, constants[3])) {
         BorderRenderer.borderSize = constants[4];
         ClickableWidget.padding = constants[5];
      }

      gameConnection = new MenuState();
      instance = this;
      System.gc();
      inputHandler = new BorderRenderer();
      // Animation frames are loaded once per process, since animFrames is static and checked for
      // null, while the per-instance slot arrays are made on every construction.
      if (isZero(enabled ? 1 : 0)) {
         if (isNull(animFrames)) {
            animFrames = new ImageData[constants[1]][constants[6]];

            for(int row = constants[2]; isLessThan(row, constants[1]); ++row) {
               for(int column = constants[2]; isLessThan(column, constants[6]); ++column) {
                  ImageData[] frames = animFrames[row];
                  StringBuilder builder = new StringBuilder();
                  char[] prefix = new char[constants[7]];
                  prefix[constants[2]] = (char)constants[8];
                  prefix[constants[0]] = (char)constants[9];
                  prefix[constants[1]] = (char)constants[8];
                  prefix[constants[10]] = (char)constants[11];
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
         // Both animation slots start free (-1), which claimSlot(int, int, int), tickDelays and
         // dispatchPending test for.
         pathIndices[constants[2]] = pathIndices[constants[0]] = constants[16];
      }

      initSlots();
      Status.reset();
      // The logo name has constants[17] characters, each taken from the table.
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
      // tabletMode comes from initFlags above. On tablets two sprite sheets load and the first
      // one's size is kept; otherwise a stored byte under a built key decides enabled.
      if (isNonZero(tabletMode ? 1 : 0)) {
         // The sheets' array was made nowhere: it is made here for the constants[1] sheets loaded.
         if (isNull(spriteSheets)) {
            spriteSheets = new ImageData[constants[1]];
         }
         for(int index = constants[2]; isLessThan(index, constants[1]); ++index) {
            ImageData[] sheets = spriteSheets;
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

         pauseCount2 = ScaledGraphics.getScaledWidth(spriteSheets[constants[2]]);
         movesRemaining = ScaledGraphics.getScaledHeight(spriteSheets[constants[2]]);
         ScaledGraphics.getScaledWidth(spriteSheets[constants[0]]);
         ScaledGraphics.getScaledHeight(spriteSheets[constants[0]]);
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
         // enabled changes only when the stored byte equals 1 (constants[0]).
         if (isEqual(FileStore2.readFirstByte(new String(settingKey)), constants[0])) {
            enabled = ConfigSync.boolTable[constants[0]];
         }
      }

      ColorUtil.init();
      if (isNonZero(TileView.instance.isActive() ? 1 : 0)) {
         new SyncVector4();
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
      // isRunning starts as whether another stored byte equals 1.
      int running = isEqual(FileStore2.readFirstByte(new String(runningKey)), constants[0]) ? constants[0] : constants[2];
      isRunning = (running & 1) != 0;
      // The screens are created last, after the flags, images and registries above.
      initScreens();
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Dialog with a left and a right button and no middle one.
    */
   public static void showPanel(String text, Label2 first, Label2 second) {
      chatPanel.setLines(text, first, (Label2)null, second);
      activeScreen = chatPanel;
   }

   // Derives the layout flags from the screen width on tablet devices.
   private static void initFlags() {
      // The scenes fill and tile over Context's screen size: the cells just measured.
      Context.screenWidth = frameRate;
      Context.screenHeight = baseValue;
      // The bottom tap zones (ClickableWidget.containsPoint) are laid out over displayWidth.
      displayWidth = frameRate;
      // The flags change only while TileView reports active. flipX and isGridVisible are exact
      // opposites, split at width constants[45], and fullRedraw turns on from width constants[44].
      if (isNotNull(TileView.instance) && !isZero(TileView.instance.isActive() ? 1 : 0)) {
         tabletMode = constants[0] != 0;
         int redraw;
         if (isAtLeast(frameRate, constants[44])) {
            redraw = constants[0];
         } else {
            redraw = constants[2];
         }

         fullRedraw = (redraw & 1) != 0;
         int flip;
         if (isLessThan(frameRate, constants[45])) {
            flip = constants[0];
         } else {
            flip = constants[2];
         }

         flipX = (flip & 1) != 0;
         int gridVisible;
         if (isAtLeast(frameRate, constants[45])) {
            gridVisible = constants[0];
         } else {
            gridVisible = constants[2];
         }

         isGridVisible = (gridVisible & 1) != 0;
      }
   }

   // Checks whether the offset point lies inside the given rectangle.
   public static boolean intersectsSlot(int x, int y, int width, int height, TouchPoint point) {
      // The point tested is displayWidth + point.x across and point.y + offsetX down. Example:
      // displayWidth 240, point (10, 5) and offsetX 20 test (250, 25).
      int pointX = displayWidth + point.x;
      int pointY = point.y + offsetX;
      // Unless debugEnabled or isDialogOpen is set, nothing is tested.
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

   /**
    * True once at least 800 ms have passed since the last key or press (lastAlertTime). A boolean
    * field with the same name also exists, and Java keeps the two apart.
    */
   public static boolean isRecentlyStarted() {
      int elapsed;
      if (isNonNegative(compareLongs(System.currentTimeMillis() - lastAlertTime, 800L))) {
         elapsed = constants[0];
      } else {
         elapsed = constants[2];
      }

      return (elapsed & 1) != 0;
   }

   /**
    * Dialog whose left button carries firstValue with constants[86] and whose right button has
    * constants[85]; there is no middle button.
    */
   public final void showTwoPanel(String firstLabel, String secondLabel, String firstValue, String text) {
      chatPanel.setLines(text, new Label2(firstLabel, this, constants[86], firstValue), (Label2)null, new Label2(secondLabel, this, constants[85], null));
      activeScreen = chatPanel;
   }

   /**
    * Uses the cached saved state when StringTableCache has a value under savedKey; otherwise it
    * asks Connection2 for that key with the default value.
    */
   public static void loadSavedState() {
      int index = StringTableCache.findEntry(StringTableCache.savedKey);
      if (isNonNegative(index) && isNonZero(StringTableCache.hasValue(index) ? 1 : 0)) {
         restoreState(StringTableCache.getValue(index));
      } else {
         Connection2.getInstance().query(StringTableCache.savedKey, StringTableCache.defaultValue);
      }
   }

   /**
    * Same as run: lets tick proceed.
    */
   public final void resumeGame() {
      halted = constants[0] != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Returns -1, 0 or 1; callers test only its sign, through isPositive or isNonNegative.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   /**
    * Starts the animation slot at (move, length) from frame constants[2]: player 1 uses slot 0 and
    * any other player slot 1. It fails when enabled is set or the slot is still animating; a slot
    * is free again once tickDelays runs it past its last frame.
    */
   public final boolean claimSlot(int player, int move, int length) {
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

   /**
    * Loads three slot images (constants[10] of them) and allocates the two-entry tables used by
    * the static claimSlot and updateCounters, all only while enabled is clear.
    */
   private static void initSlots() {
      if (isZero(enabled ? 1 : 0)) {
         slotImages = new ImageData[constants[10]];

         for(int index = constants[2]; isLessThan(index, constants[10]); ++index) {
            ImageData[] images = slotImages;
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
         slotValues = new int[constants[1]];
         comboTable = new int[constants[1]];
         // Both slots start free.
         comboTable[constants[2]] = comboTable[constants[0]] = constants[16];
      }
   }

   // From CoreEngine.java:
	public static boolean greyData;
	public static int animPhase;

	private static boolean isNonNull(final Object o) {
		return o != null;
	}

	// True when the point lies inside the visible play area.
	public static boolean isSlotActive(final int n, final int n2) {
		// The left and right edges are inclusive, and the bottom allows constants[62] extra rows
		// below viewY + viewHeight. Example: with viewX 0 and viewWidth 100, x 100 passes and x
		// 101 fails.
		if (lessThan(n, PlayScreen.viewX)) {
			return CoreEngine.constants[2] != 0;
		}
		if (isPast(n, PlayScreen.viewX + PlayScreen.viewWidth)) {
			return CoreEngine.constants[2] != 0;
		}
		if (lessThan(n2, PlayScreen.viewY)) {
			return CoreEngine.constants[2] != 0;
		}
		int n3;
		if (lessOrEqual(n2, PlayScreen.viewY + PlayScreen.viewHeight + CoreEngine.constants[62])) {
			n3 = CoreEngine.constants[0];
			"".length();
			if (((0xa2 ^ 0xc3 ^ (0xc ^ 0x25)) & (71 + 36 - -65 + 25 ^ 109 + 37 - 137 + 132 ^ -" ".length())) != 0) {
				return ((0x3b ^ 0x6e ^ (0xcf ^ 0xa6)) & (0x40 ^ 0x5b ^ (0x9f ^ 0xb8) ^ -" ".length()) & 1) != 0;
			}
		}
		else {
			n3 = CoreEngine.constants[2];
		}
		return (n3 & 1) != 0;
	}

	/**
	 * Advances each busy slot one frame per call and frees it when it reaches constants[6] frames.
	 * On every call, including the one that frees the slot, its x drifts by 1 and its y decreases
	 * by 1.
	 */
	public final void tickDelays() {
		if (isZero(CoreEngine.enabled ? 1 : 0)) {
			int i = CoreEngine.constants[2];
			while (lessThan(i, CoreEngine.constants[1])) {
				if (notEqual(this.pathIndices[i], CoreEngine.constants[16])) {
					final int[] pathIndices = this.pathIndices;
					final int n = i;
					pathIndices[n] += CoreEngine.constants[0];
					if (hasReached(this.pathIndices[i], CoreEngine.constants[6])) {
						this.pathIndices[i] = CoreEngine.constants[16];
					}
					// the first slot drifts left, the others drift right
					if (isZero(i)) {
						final int[] moveHistory = this.moveHistory;
						final int n2 = i;
						moveHistory[n2] -= CoreEngine.constants[0];
						"".length();
						if ((0x53 ^ 0x56) == 0) {
							return;
						}
					}
					else {
						final int[] moveHistory2 = this.moveHistory;
						final int n3 = i;
						moveHistory2[n3] += CoreEngine.constants[0];
					}
					final int[] lengths = this.lengths;
					final int n4 = i;
					lengths[n4] -= CoreEngine.constants[0];
				}
				++i;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}

	private static boolean lessOrEqual(final int i, final int i1) {
		return i <= i1;
	}

	/**
	 * Pointer press. The parameters are x and y despite their names, and the qualified CoreEngine
	 * fields are what get written. It starts the press (initialized, isDebug) and stamps both
	 * input times. Unless the press only closes the statistics page, it also records the origin in
	 * cameraX and spawnCount.
	 */
	@Override
	protected final void onSetBounds(final int offsetX, final int spawnCount) {
		CoreEngine.initialized = (CoreEngine.constants[0] != 0);
		CoreEngine.isDebug = (CoreEngine.constants[0] != 0);
		// A press puts the screens in pointer mode (resetFlags2 was called by nothing).
		this.resetFlags2();
		CoreEngine.lastAlertTime = System.currentTimeMillis();
		CoreEngine.lastFrameTime = System.currentTimeMillis();
		CoreEngine.baseX = offsetX;
		CoreEngine.offsetX = spawnCount;
		if (isNotZero(CoreEngine.firstRun ? 1 : 0)) {
			CoreEngine.firstRun = (CoreEngine.constants[2] != 0);
			return;
		}
		CoreEngine.cameraX = offsetX;
		CoreEngine.spawnCount = spawnCount;
	}

	/**
	 * Key release: resets lastInputCode and the held flag of the code's slot, and for most codes
	 * marks the slot in validFlags. Unlike onSetMode, it ignores firstRun and any overlay.
	 */
	@Override
	protected final void onSetCursor(final int n) {
		CoreEngine.lastInputCode = CoreEngine.constants[2];
		switch (n) {
			case -2:
			case -39: {
				CoreEngine.dirtyFlags[CoreEngine.constants[17]] = (CoreEngine.constants[2] != 0);
				return;
			}
			case -3: {
				CoreEngine.dirtyFlags[CoreEngine.constants[7]] = (CoreEngine.constants[2] != 0);
				return;
			}
			case -4: {
				CoreEngine.dirtyFlags[CoreEngine.constants[20]] = (CoreEngine.constants[2] != 0);
				return;
			}
			case -1:
			case -38: {
				CoreEngine.dirtyFlags[CoreEngine.constants[1]] = (CoreEngine.constants[2] != 0);
				return;
			}
			case 10:
			case -5: {
				CoreEngine.dirtyFlags[CoreEngine.constants[6]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[6]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case -6:
			case -21: {
				CoreEngine.dirtyFlags[CoreEngine.constants[53]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[53]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case -7:
			case -22: {
				CoreEngine.dirtyFlags[CoreEngine.constants[60]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[60]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case 35: {
				CoreEngine.dirtyFlags[CoreEngine.constants[52]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[52]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case 42: {
				CoreEngine.dirtyFlags[CoreEngine.constants[24]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[24]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case 57: {
				CoreEngine.dirtyFlags[CoreEngine.constants[32]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[32]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case 55: {
				CoreEngine.dirtyFlags[CoreEngine.constants[21]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[21]] = (CoreEngine.constants[0] != 0);
				return;
			}
			case 48: {
				CoreEngine.dirtyFlags[CoreEngine.constants[2]] = (CoreEngine.constants[2] != 0);
				CoreEngine.validFlags[CoreEngine.constants[2]] = (CoreEngine.constants[0] != 0);
				return;
			}
			// Digits 49..54 and 56 are released only while currentScreen is PlayScreen.gameScreen,
			// greyData is set and Session5 is not connected. These are not the conditions
			// onSetMode checks when the same codes are pressed.
			case 49: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[0]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[0]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 50: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[1]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[1]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 51: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[10]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[10]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 52: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[7]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[7]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 53: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[6]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[6]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				break;
			}
			case 54: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[20]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[20]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				return;
			}
			case 56: {
				if (isSame(CoreEngine.currentScreen, PlayScreen.gameScreen)) {
					if (isNotZero(CoreEngine.greyData ? 1 : 0)) {
						if (isZero(Session5.getInstance().connected ? 1 : 0)) {
							CoreEngine.dirtyFlags[CoreEngine.constants[17]] = (CoreEngine.constants[2] != 0);
							CoreEngine.validFlags[CoreEngine.constants[17]] = (CoreEngine.constants[0] != 0);
						}
					}
				}
				return;
			}
			default:
				break;
		}
	}

	/**
	 * Rebuilds the game from scratch: the title screen first, then static sprite state, the level,
	 * entities, the overlay and log, the background for Status.statusCode, and finally the
	 * PlayScreen lists. An exception stops the sequence where it occurs and leaves the later steps
	 * undone.
	 */
	public void resetState() {
		this.flagDirty = (CoreEngine.constants[2] != 0);
		CoreEngine.displayManager.activate();
		try {
			SpriteNode.resetStatics();
			PlayScreen.clearLevel();
			PlayScreen.clearEntities();
			releaseHandles();
			LogState.reset();
			PlayScreen.setActive(CoreEngine.constants[0] != 0);
			PlayScreen.viewX = CoreEngine.constants[11];
			// The background is rebuilt for the current status code with the view already reset.
			setMode(Status.statusCode);
			PlayScreen.objects.removeAllElements();
			PlayScreen.effects.removeAllElements();
			PlayScreen.particles.removeAllElements();
			PlayScreen.popups.removeAllElements();
			SpriteNode.cache2 = null;
		}
		catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (((0x2e ^ 0x70) & ~(0x1c ^ 0x42)) == "   ".length()) {
			return;
		}
	}

	/**
	 * Draws each busy animation slot whose position isSlotActive accepts, using the frame its
	 * pathIndices entry names; tickDelays keeps that index below constants[6], the column count of
	 * animFrames.
	 */
	public final void dispatchPending(final ScaledGraphics painter) {
		if (isZero(CoreEngine.enabled ? 1 : 0)) {
			int n = CoreEngine.constants[2];
			while (lessThan(n, CoreEngine.constants[1])) {
				if (notEqual(this.pathIndices[n], CoreEngine.constants[16]) && isNotZero(isSlotActive(this.moveHistory[n], this.lengths[n]) ? 1 : 0)) {
					painter.drawImage(CoreEngine.animFrames[n][this.pathIndices[n]], this.moveHistory[n], this.lengths[n], CoreEngine.constants[10]);
				}
				++n;
				"".length();
				if (null != null) {
					return;
				}
			}
		}
	}

	private static boolean isNotPositive(final int i) {
		return i <= 0;
	}

	// The members below are called by the pieces and by the screens but stood in no piece; they
	// are written from their callers.

	// The state the slot saves from on leaving; a Context while a game is being played.
	public static Object currentState;

	// Consumes the pressed keys (activeSlots), so a press is acted on once; resetFlags clears the
	// held ones as well.
	public static void initFlags2() {
		int i = constants[2];
		while (isLessThan(i, constants[55])) {
			activeSlots[i] = constants[2] != 0;
			i++;
		}
	}

	// Closes the overlay that a dialog message opened.
	public static void releaseHandles() {
		activeScreen = null;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isPresent(final Object o) {
		return o != null;
	}

	private static boolean isAtMost(final int i, final int n) {
		return i <= n;
	}

	private static boolean isBelow(final int i, final int n) {
		return i < n;
	}

	private static boolean isLess(final int i, final int n) {
		return i < n;
	}

	private static boolean lessThan(final int i, final int n) {
		return i < n;
	}

	private static boolean isAbove(final int i, final int n) {
		return i > n;
	}

	private static boolean hasReached(final int i, final int n) {
		return i >= n;
	}

	private static boolean isNotEqual(final int i, final int n) {
		return i != n;
	}

	private static boolean isFlagSet(final int i) {
		return i != 0;
	}

	private static boolean isSet(final int i) {
		return i != 0;
	}

	private static boolean isNotZero(final int i) {
		return i != 0;
	}

	private static boolean isClear(final int i) {
		return i == 0;
	}

	private static boolean isPositive(final int i) {
		return i > 0;
	}

	// Set by a release whose press no screen took: the item strip's release (ListScroller).
	public static boolean isRecentlyStarted;

	// Game e's popup list (GameScreen3's options menu).
	public static ListScroller resourceRetriever;

	// The language chosen on the title screen (deadline: its code, -1 before a choice) and
	// whether a change of it waits to be applied.
	public static final LocaleSetting settings = new LocaleSetting();

	// The saved state the server keeps for this player (StringTableCache, under savedKey).
	public static String savedState;

	private static boolean isPast(final int n, final int bound) {
		return n > bound;
	}

	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	// Set when a shot (Shot) has reached its end: the round is won.
	public static boolean isWon;

	// Set while the character board (BoardView) waits for the server's answer to its choice.
	public static boolean hasSelection;

	// Drops a press the screen has read: the next frame starts with no pointer down.
	public static void clearTouchState() {
		// Only the press flag is reset; pointerReleased and the stored position stay as they are.
		initialized = false;
	}

	// Leaves the character board for the title menu, with no overlay left open.
	public final void resetMenuState() {
		releaseHandles();
		displayManager.activate();
	}

	// The host paints every frame, so a repaint has nothing to ask for.
	public static void repaint() {
	}

	// After the tables changed (a language or a sync), the current screen is built again.
	public static void refreshScreen() {
		if (isNotNull(currentScreen)) {
			currentScreen.activate();
		}
	}

	// While the saved state is fetched and the login sent, the connecting notice is shown.
	public static void showDefaultScreen() {
		showMessage(StringConstants.connectingText);
	}

	/**
	 * Stores the fetched state and marks the session loaded.
	 */
	public static void restoreState(String state) {
		savedState = state;
		GameSession.getInstance().loaded = true;
	}

	/**
	 * A map's pointer at (x, y) (GameScene's selected place): a small white box, filled when filled.
	 * In game e's ScaledGraphics drawLine(x, y, w, h) fills and fillArea outlines (as Painter).
	 */
	public static void drawPointer(int x, int y, ScaledGraphics g, boolean filled) {
		// Both shapes start 2 pixels up and left of (x, y), so they sit around that point.
		g.setColor(0xffffff);
		if (filled) {
			g.drawLine(x - 2, y - 2, 5, 5);
		} else {
			g.fillArea(x - 2, y - 2, 4, 4);
		}
	}
}
