package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * The engine of game f: the screen sizes in scaled units, the key and pointer state, the current
 * screen (gameState) and dialog layer (activeLayer), and the tick. Launcher3 creates and starts
 * it; ScalingSurface hands it the keys and paints through it; InputRouter2.skip ticks it through
 * activeView.
 */
public class Engine3 implements Renderable {
   public static Engine3 instance;
   /** The engine once started: InputRouter2.skip ticks it each frame. */
   public static Engine3 activeView;
   /** Set by start, cleared by Launcher3.collectMemory; InputRouter2.isReady reports it. */
   public static boolean started;
   public static boolean autoStart;
   /** The device is worked by touch: set with autoStart, which brings the touch keypad. */
   public static boolean hasTouchScreen;
   public static TileMap2 tileMap;
   public static MenuScreen3 gameState;
   public static ViewUpdater activeLayer;
   /** The message box layer (addPanel, addItem, showNotice, setStatus, showLoading). */
   public static MessageLine logWindow;
   /** The text prompt layer. */
   public static ScriptLine inputField;
   /** The main menu, made by initRuntime once the boot screen has run. */
   public static GamePanel bankPanel;
   /** The in-game row menu. */
   public static ScrollableMenu2 audioMixer;
   public static int frameIndex;
   /** The frame count again, under the name the world's block states read it (GameClock.ticks). */
   public static int ticks;
   /** Settings the login screen toggles and stores (HomeScreen.storeFlag, its 1010 toggle). */
   public static boolean drawEnabled2;
   public static boolean altMode;
   /** The login screen offers its extra item; nothing in game f sets it yet. */
   public static boolean hasUpdate;
   /** Sound is on: the main menu reads it from the stored mute byte each time it shows. */
   public static boolean audioEnabled;
   /** The main menu's hints toggle (its 30011 item), stored as a byte. */
   public static boolean hintsOn;
   /** The server entry the main menu picked (RecordCache.order), -1 for none. */
   public static int serverMode = -1;
   /** The news band sits at its other height (TextCompletion). */
   public static boolean muted;
   /** The compact map view: the map markers are not drawn (TileMarker). */
   public static boolean compact;
   /** Set once the registration form has been sent (TileBoard). */
   public static boolean fullscreen;
   /** The backdrop variant behind the menus (applyMode). */
   public static int mode;
   /** Draws the framed text boxes of the dialog layers (drawLabels: FrameRenderer2's). */
   public static FrameRenderer2 inputState;

   public static int screenWidth;
   public static int screenHeight;
   /** The height of the game area; the touch keypad (tileMap) is drawn below it. */
   public static int baseWidth;
   public static int halfWidth;
   public static int halfHeight;
   public static boolean clipEnabled;
   /** The frame decorations drawn while clipEnabled, and the size of their corner pieces. */
   public static ImageData[] fontTextures = new ImageData[2];
   public static int remainingTicks;
   public static int frameCount;

   /** A key pressed since the screen last took it, by keypad slot (see slotOf). */
   public static boolean[] dirtyRows;
   /** A key held down, by keypad slot. */
   public static boolean[] flags;
   /** The pointer went down; the screen that takes the press clears it. */
   public static boolean dirty;
   /** The pointer went up; the screen that takes the release clears it. */
   public static boolean debugMode;
   /** The release ends a press (a tap), not a slide that began elsewhere. */
   public static boolean chatEnabled;
   /** The pointer is down. */
   public static boolean pointerDown;
   /** A character was picked: the world is asked for and awaited (MenuScreen). */
   public static boolean running;
   /** The pointer's position in scaled units. */
   public static int lastTileX;
   public static int lastTileY;
   /** Where the pointer last went down, in scaled units (a release near it is a tap). */
   public static int lastX;
   public static int lastY;

   private static int[] constants;
   /** The backdrop colour of each variant (MathUtil.seed picks 0..9). */
   private static final int[] backdropColors = {0x102030, 0x203010, 0x301020, 0x103030, 0x302010, 0x201030, 0x202020, 0x103020, 0x301030, 0x203030};

   public Engine3() {
      instance = this;
   }

   public static Engine3 getInstance() {
      return instance;
   }

   /** Marks the engine running and sizes the screen from ScalingSurface.instance. */
   public final void start() {
      activeView = this;
      hasTouchScreen = autoStart;
      started = constants[1] != 0;
      relayout();
      inputState = new FrameRenderer2();
      logWindow = new MessageLine();
      inputField = new ScriptLine();
      // The menus' bottom bar reads the row menu before any world screen opens one.
      audioMixer = new ScrollableMenu2();
   }

   /** Picks the backdrop variant the menus draw behind them (render). */
   public static void applyMode(int newMode) {
      mode = newMode;
   }

   /**
    * The menus' backdrop: the variant's colour over the game area and a row of tiles along its
    * foot that scrolls with Level.frameTicks while Level is active.
    */
   public static void render(ScaledGraphics2 g) {
      int[] colors = backdropColors;
      g.setAlpha(colors[(mode < 0 ? -mode : mode) % colors.length]);
      g.drawShape(0, 0, screenWidth, baseWidth);
      int step = constants[8];
      int shift = Level.active ? Level.frameTicks % step : 0;
      for (int x = -shift; x < screenWidth + step; x += step) {
         renderTile(x, baseWidth - MenuScreen3.bgColor - step, g, false);
      }
   }

   /** A tile of the frame decorations, centred on x, y; highlighted draws it light. */
   public static void renderTile(int x, int y, ScaledGraphics2 g, boolean highlighted) {
      int half = constants[8] / constants[2];
      g.setAlpha(highlighted ? FrameRenderer2.highlightColor : FrameRenderer2.borderColor);
      g.drawShape(x - half, y - half, constants[8] - 1, constants[8] - 1);
   }

   /** The delayed tick of a message box (MessageLine.countdown): the session goes on. */
   public static void tickEngine() {
      Session2.getInstance().tick();
   }

   /** Back to the main menu, its dialog layer closed. */
   public static void runWithFlag() {
      activeLayer = null;
      initRuntime();
      bankPanel.show();
   }

   /** The wait for a server whose time has run out: a message with the seconds left. */
   public static void loadScreen(int seconds) {
      addItem(String.valueOf(seconds), constants[6], null);
   }

   /** Before a new connection: the old session's world state goes. */
   public static void release() {
      Level.events.removeAllElements();
      Level.activePanel = null;
   }

   /** The login's connection to the server (the setting game.f.port), unless one runs; the login form sends its own login. */
   public static void loadAssets() {
      if (!Session2.getInstance().running) {
         Connector.getInstance().connect("", "", "");
      }
   }

   /** Before connecting: no key or pointer input from the menu is left over. */
   public static void prepare() {
      reset();
      clear();
   }

   /**
    * The screen size in scaled units. With autoStart the touch keypad (tileMap, made right after the
    * engine starts) takes the margin below the game area, or a quarter of the height without a
    * margin (TileMap2 makes its cells a third of baseWidth).
    */
   public static void relayout() {
      int scale = ScalingSurface.scale < constants[1] ? constants[1] : ScalingSurface.scale;
      screenWidth = ScalingSurface.instance.getWidth() / scale;
      screenHeight = ScalingSurface.instance.getHeight() / scale;
      halfWidth = screenWidth / constants[2];
      halfHeight = screenHeight / constants[2];
      if (!autoStart) {
         baseWidth = screenHeight;
      } else if (ScalingSurface.margin > 0) {
         baseWidth = screenHeight - ScalingSurface.margin;
      } else {
         baseWidth = screenHeight * constants[3] / constants[4];
      }
      // The bottom bar's height follows the frame mode (clipEnabled).
      MenuScreen3.resetHover();
   }

   /**
    * One frame: the keypad, then the dialog layer or the screen takes the input; events end. The
    * keypad goes first, as the other games' engines tick theirs: a screen drops the pointer's
    * press and release once it has read them. A press stays the start of a tap (chatEnabled)
    * until the pointer is up, so a release frames later still ends it.
    */
   public final void goBack() {
      ++frameIndex;
      ticks = frameIndex;
      Session2.getInstance().tick();
      if (tileMap != null) {
         tileMap.update();
      }
      if (activeLayer != null) {
         // a layer closed under a press made on it (not the keypad's): its release is none of the screen's
         boolean held = pointerDown && chatEnabled;
         activeLayer.refresh();
         pointerDown &= !held || activeLayer != null;
      } else if (audioMixer.dirty) {
         // the open row menu takes the input; the screen goes on under it (and, as a layer's,
         // the release of a press made on the menu once a key closed it is none of the screen's)
         boolean held = pointerDown && chatEnabled;
         audioMixer.updateScroll();
         audioMixer.stepAnimation();
         pointerDown &= !held || audioMixer.dirty;
         if (gameState != null) {
            gameState.onEnter();
         }
      } else if (gameState != null) {
         gameState.onEnter();
         if (gameState != null) {
            gameState.updateHover();
         }
      }
      dirty = false;
      debugMode = false;
      chatEnabled &= pointerDown;
   }

   public final void paint(Painter2 painter) {
      ScaledGraphics2 g = new ScaledGraphics2(painter);
      if (gameState != null) {
         gameState.render(g);
      }
      if (audioMixer != null && audioMixer.dirty) {
         audioMixer.paint(g);
      }
      if (activeLayer != null) {
         activeLayer.paint(g);
      }
      if (tileMap != null) {
         tileMap.draw(g);
      }
   }

   /**
    * Key press: a dialog layer takes it whole; otherwise the screen and the keypad slots (but a
    * digit the screen handed to a focused field, which takes it as text).
    */
   public final void onStateChanged(int key) {
      if (activeLayer != null) {
         activeLayer.applyCode(key);
         return;
      }
      TextEditor.keyTaken = false;
      if (gameState != null) {
         gameState.setOpacity(key);
      }
      int slot = slotOf(key);
      if (slot >= 0 && !(TextEditor.keyTaken && key >= '0' && key <= '9')) {
         dirtyRows[slot] = true;
         flags[slot] = true;
      }
   }

   /** Key release. */
   public final void onItemRemoved(int key) {
      int slot = slotOf(key);
      if (slot >= 0) {
         flags[slot] = false;
      }
   }

   /**
    * The keypad slot of a key code: digits are their own slot, '*' 10, '#' 11, the soft keys 12
    * and 13, and the arrows and fire share the slots of 2, 8, 4, 6 and 5; -1 for other codes.
    */
   static int slotOf(int key) {
      if (key >= '0' && key <= '9') {
         return key - '0';
      }
      switch (key) {
         case '*':
            return 10;
         case '#':
            return 11;
         case -6:
         case -21:
            return 12;
         case -7:
         case -22:
            return 13;
         case -1:
         case -38:
            return 2;
         case -2:
         case -39:
            return 8;
         case -3:
            return 4;
         case -4:
            return 6;
         case -5:
         case 10:
            return 5;
         default:
            return -1;
      }
   }

   /** A message box with the two buttons given (either may be null). */
   public static void addPanel(String text, Sprite4 first, Sprite4 second) {
      logWindow.setText(text, first, null, second);
      activeLayer = logWindow;
   }

   /** A message box with one button, labelled as the screens' close buttons, that sends code. */
   public static void addItem(String text, int code, Object payload) {
      logWindow.setText(text, null, new Sprite4(EncodedStringTable.stringValue114, instance, code, payload), null);
      activeLayer = logWindow;
   }

   public static void showNotice(String text, int code, Object payload) {
      addItem(text, code, payload);
   }

   /** A message that the player closes: a refused form field, a failed step. */
   public static void setStatus(String text) {
      addItem(text, constants[6], null);
   }

   /** The wait message of a step sent to the server (MenuScreen's pick). */
   public static void setStatusText(String text) {
      showLoading(text);
   }

   /** A message without buttons while something runs. */
   public static void showLoading(String text) {
      logWindow.setText(text, null, null, null);
      activeLayer = logWindow;
   }

   /**
    * The close button of the message boxes (8882) closes the layer; 8885 quits, as game d's first
    * engine closes its app on it: the main menu's and the first-run choice's F2 soft key, and the
    * notice that a stored option was saved (HomeScreen 10041/10042). The main menu's soft key
    * 11792 (labelled stringTable[656]) opens the first-run choice again, as the twin engines of
    * games c and e open their twin of TitleScreen2 on it.
    */
   public final void handleMessage(int id, Object data) {
      if (id == constants[6]) {
         activeLayer = null;
      } else if (id == constants[7]) {
         Launcher3.instance.collectMemory();
      } else if (id == 11792) {
         new TitleScreen2().show();
      }
   }

   /** Boot: the screens exist from here on. */
   public static void initRuntime() {
      if (bankPanel == null) {
         bankPanel = new GamePanel();
      }
   }

   /** The image of that name for the current scale, or null when there is none. */
   public static ImageData loadImage(String name) {
      try {
         return ImageData.fromFile("/" + ScaledGraphics2.scale + "/" + name);
      } catch (IOException e) {
         return null;
      }
   }

   /** The image strip at that path under the current scale's folder, or null when there is none
    * (Playfield's two weather strips; game d's ActionController2.checkName does the same). */
   public static ImageData loadFont(String path) {
      try {
         return ImageData.fromFile("/" + ScaledGraphics2.scale + path);
      } catch (IOException e) {
         return null;
      }
   }

   /** The image at that resource path, or null when there is none (ResponseCache). */
   public static ImageData deriveKey(String path) {
      try {
         return ImageData.fromFile(path);
      } catch (IOException e) {
         return null;
      }
   }

   /** The pointer is inside the w by h box at x, y (scaled units). */
   public static boolean isInRegion(int x, int y, int w, int h) {
      return lastTileX >= x && lastTileX < x + w && lastTileY >= y && lastTileY < y + h;
   }

   /** The point (scaled units) lies on the game area. */
   public static boolean isValidPosition(int x, int y) {
      return x >= 0 && x < screenWidth && y >= 0 && y < baseWidth;
   }

   /** Drops the key presses not taken yet. */
   public static void clearFlags() {
      Arrays.fill(dirtyRows, false);
   }

   /** Drops the held keys. */
   public static void fillFlags() {
      Arrays.fill(flags, false);
   }

   /** Drops held keys and key presses. */
   public static void reset() {
      clearFlags();
      fillFlags();
   }

   /** Drops the pointer's press and release. */
   public static void clear() {
      dirty = false;
      debugMode = false;
      chatEnabled = false;
   }

   private static void initConstants() {
      constants = new int[10];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 2;
      constants[3] = 3;
      constants[4] = 4;
      constants[5] = 14;
      constants[6] = 8882;
      constants[7] = 8885;
      constants[8] = 16;
      constants[9] = 17;
   }

   static {
      initConstants();
      dirtyRows = new boolean[constants[5]];
      flags = new boolean[constants[5]];
   }
}
