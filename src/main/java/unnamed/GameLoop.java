package unnamed;

import java.io.IOException;

/**
 * Game c's engine, one instance. It is ScaledDisplay's delegate: keys and the pointer arrive here
 * in scaled units and are kept as flags for the next tick; the host's frame ticks it and paints
 * through it. It keeps the screen layout, the current screen (inputHandler), the overlay dialog
 * (currentScreen) and, in wide mode, the tile picker (activeScreen). As a Callback3 it takes the
 * buttons that close a dialog.
 */
public class GameLoop extends CallbackBase implements Callback3 {
   public static GameLoop instance;
   /** Set once the engine runs; GameHost.isReady returns it and Launcher2.restart clears it. */
   public static boolean closed;
   /** Wide mode: the tile picker is shown beside the screen. */
   public static boolean busy;
   public static GameMenu inputHandler;
   public static ActorGroup currentScreen;
   public static TileGridView activeScreen;
   public static GameMenu menuScreen;
   public static EntityPool entityPool = new EntityPool();
   /** Draws the prompts' text panels. */
   public static final LinePanel scoreBoard = new LinePanel();
   // layout, in scaled units
   public static int screenWidth;
   public static int baseline;
   public static int centerX;
   public static int halfHeight;
   public static int displayMode;
   /**
    * The same layout and pointer under the names the world map reads (as MainCanvas): the screen's
    * height and middle, sizeChanged once its width changed; the pointer where it went down or was
    * dragged to (pointerX/Y, pointerDragged while it moves down) and where it came up (releaseX/Y,
    * pointerReleased until a screen took it).
    */
   public static int screenHeight;
   public static int screenCenterX;
   public static int screenHalfHeight;
   public static boolean sizeChanged;
   public static int pointerX;
   public static int pointerY;
   public static boolean pointerDragged;
   public static int releaseX;
   public static int releaseY;
   public static boolean pointerReleased;
   public static int currentMode;
   // keys: keyDown is held, blockedCells is pressed since the last tick
   public static boolean[] keyDown = new boolean[14];
   public static boolean[] blockedCells = new boolean[14];
   // pointer: lastKeyCode/lastMouseY is its position; dirty2 while it is down; debugVisible once
   // it went down and fullscreen2 once it came up, until the tick that used them
   public static int lastKeyCode = -1;
   public static int lastMouseY = -1;
   public static boolean dirty2;
   public static boolean debugVisible;
   public static boolean fullscreen2;
   public static boolean pointerPressed;
   public static boolean isReady;
   /** The pointer's x, which the bottom list (listView) scrolls and picks by. */
   public static int frameTable;
   // frame counters and the frame sprite (its width and height)
   public static int frameCounter;
   public static int animFrames;
   public static ImageData[] enemySprites = new ImageData[2];
   public static int spriteIndex;
   public static int frameCount;
   // flags kept for the screens
   public static boolean musicEnabled;
   public static boolean paused;
   public static boolean firstRun;
   public static boolean debugMode;
   public static boolean repaintNeeded;
   public static boolean disabled;
   public static Board itemList = Board.getInstance();
   /** The list along the bottom (the slot strip's list of slots while it is open: scrolling). */
   public static ScrollingListView listView;
   /** The slot strip: its tab at the right edge, tapped, opens the list of the host's slots. */
   private final GameConfig slotStrip = new GameConfig();
   /** The wait box that each request opens until its reply closes it (PacketSender4). */
   public static final LoadingIndicator loadingIndicator = new LoadingIndicator();
   private static MessageBox messageBox;
   /** The login screen's popup menu, its dialog (activeDialog and the box over the screen while it shows) and its one-field input box. */
   public static CommandMenu popupMenu;
   public static MessageBox dialog;
   public static MessageBox activeDialog;
   public static HintPanel inputDialog;
   /** Hands the pair the login screen stored to the title menu's sign-in (its 2000 command, game b's session.start). */
   public static final SettingsWriter settingsWriter = new SettingsWriter();
   /** The alternative controls setting, and whether the controls were set up for it. */
   public static boolean altControls;
   public static boolean controlsInitialized;
   /** The login screen's connection choice; deviceClass 2 lays the login screen out as layout 0. */
   public static boolean connectionFlag;
   public static int deviceClass;
   /** A screen waits to be shown (sent with the client info). */
   public static boolean hasPendingScreen;
   private static String statusText;
   private static boolean levelLoaded;

   public static GameLoop getInstance() {
      return instance;
   }

   public GameLoop() {
      instance = this;
   }

   /** The engine runs from here on: it takes the display's events and the host ticks it. */
   public final void markInitialized() {
      ScaledDisplay.instance.setDelegate(this);
      // the angle tables the shots steer by (cos/atan2 read them)
      MathUtils.initTables();
      refreshStatus();
      listView = new ScrollingListView();
      dialog = new MessageBox();
      inputDialog = new HintPanel();
      // the account screen the title menu opens (Input 1001)
      menuScreen = new GameScreen9();
      closed = true;
   }

   /** Takes the layout from the display's size and scale. */
   public static void refreshStatus() {
      if (ScaledDisplay.instance == null) {
         return;
      }
      int width = ScaledDisplay.instance.getVisibleWidth();
      sizeChanged = width != screenWidth;
      screenWidth = width;
      baseline = ScaledDisplay.instance.getScrollRange();
      centerX = screenWidth / 2;
      halfHeight = baseline / 2;
      screenHeight = baseline;
      screenCenterX = centerX;
      screenHalfHeight = halfHeight;
      // the soft-key bar's height follows the mode, as the other games' layout updates set theirs
      GameMenu.resetFrame();
   }

   public static void applyLayout(int mode) {
      currentMode = mode;
      refreshStatus();
   }

   /** The controls follow the altControls setting from the next key on. */
   public static void applyControls() {
      resetHeld();
      resetPressed();
      controlsInitialized = true;
   }

   public static final class SettingsWriter {
      public void write() {
         if (EntryTable.storedFlags != null) {
            // the title menu's 1003 commits the pair as its name, stores it and signs in with it
            Input.pendingName = EntryTable.storedFlags;
            Input.pendingTitle = EntryTable.storedVersion;
            new Input().handleMessage(1003, null);
         }
      }
   }

   public static void pushLayout() {
      displayMode = currentMode;
   }

   /**
    * One frame: the slot strip's list takes the keys and the pointer while it is open, and a tap
    * on its tab opens it; then the screen updates and takes its buttons, or the open popup menu or
    * dialog takes them.
    */
   public final void tick() {
      frameCounter++;
      animFrames++;
      slotStrip.populateItems();
      if (listView.scrolling) {
         listView.advanceScroll();
         listView.updateState();
      }
      slotStrip.applyChanges();
      // the keypad first: the key of a tapped cell reaches the screen in this tick
      if (busy && activeScreen != null) {
         activeScreen.advance();
      }
      if (inputHandler != null) {
         // the tap is the popup menu's or the dialog's over the screen: the screen ticks without it (its fields' taps)
         boolean covered = currentScreen != null || popupMenu != null && popupMenu.open, tap = fullscreen2;
         fullscreen2 = tap && !covered;
         inputHandler.onResume();
         fullscreen2 = covered ? tap : fullscreen2;
         if (popupMenu != null && popupMenu.open) {
            popupMenu.update();
         } else if (currentScreen != null) {
            currentScreen.updateLayers();
         } else if (inputHandler != null) {
            inputHandler.updateButtons();
         }
      }
      resetPressed();
   }

   public static void resetPressed() {
      for (int i = 0; i < blockedCells.length; i++) {
         blockedCells[i] = false;
      }
      fullscreen2 = false;
      // a press stays until its release was ticked (the screens take a tap as both, as ActorGroup clears them)
      debugVisible = debugVisible && dirty2;
      pointerPressed = false;
      isReady = false;
   }

   public static void resetHeld() {
      for (int i = 0; i < keyDown.length; i++) {
         keyDown[i] = false;
      }
   }

   /**
    * The keypad's cell of a key code: 2 up, 8 down, 4 left, 6 right, 5 fire, 12/13 the soft keys,
    * 10 star, 11 hash (ActorGroup.setKeyState pairs the same codes); a digit has none: it goes to
    * the screen as typed (a field's text, the title menu's and the board's keys).
    */
   private static int cellOf(int key) {
      switch (key) {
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
         case -6:
         case -21:
            return 12;
         case -7:
         case -22:
            return 13;
         case '*':
            return 10;
         case '#':
            return 11;
         default:
            return -1;
      }
   }

   /** A key went down. */
   @Override
   protected final void onRemove(int key) {
      int cell = cellOf(key);
      if (cell >= 0) {
         keyDown[cell] = true;
         blockedCells[cell] = true;
      }
      // an open box (a prompt's field) takes the key in place of the screen under it
      if (currentScreen != null) {
         currentScreen.setKeyState(key);
      } else if (inputHandler != null) {
         inputHandler.onEvent(key);
      }
   }

   /** A key came up. */
   @Override
   protected final void onSelect(int key) {
      int cell = cellOf(key);
      if (cell >= 0) {
         keyDown[cell] = false;
      }
   }

   /** The tile picker chose a tile. */
   public final void onRelease(int tile) {
      onRemove(tile);
      onSelect(tile);
   }

   /** The pointer went down. */
   @Override
   protected final void onMove(int x, int y) {
      lastKeyCode = x;
      lastMouseY = y;
      frameTable = x;
      dirty2 = true;
      debugVisible = true;
      pointerPressed = true;
      // a press ends the tap before it: a release no one took (an edit box shown ticks no screen) is dropped
      fullscreen2 = false;
      pointerX = x;
      pointerY = y;
   }

   /** The pointer moved while down. */
   @Override
   protected final void onSelectRange(int x, int y) {
      lastKeyCode = x;
      lastMouseY = y;
      frameTable = x;
      pointerX = x;
      pointerY = y;
      pointerDragged = true;
   }

   /** The pointer came up. */
   @Override
   protected final void onResize(int x, int y) {
      lastKeyCode = x;
      lastMouseY = y;
      frameTable = x;
      dirty2 = false;
      fullscreen2 = true;
      isReady = true;
      releaseX = x;
      releaseY = y;
      pointerDragged = false;
      pointerReleased = true;
   }

   @Override
   protected final void onAttach(Painter2 painter) {
      ScaledRenderer renderer = new ScaledRenderer(painter);
      if (inputHandler != null) {
         inputHandler.render(renderer);
      }
      if (currentScreen != null) {
         currentScreen.draw(renderer);
      }
      if (popupMenu != null && popupMenu.open) {
         popupMenu.paint(renderer);
      }
      if (busy && activeScreen != null) {
         activeScreen.paint(renderer);
      }
      renderer.fillRect(0, 0, screenWidth, baseline);
      slotStrip.render(renderer);
      if (listView.scrolling) {
         listView.paint(renderer);
      }
   }

   /** Is the pointer inside the box? */
   public static boolean collidesWithBlocked(int x, int y, int width, int height) {
      return lastKeyCode >= x && lastKeyCode < x + width && lastMouseY >= y && lastMouseY < y + height;
   }

   public static boolean isInBounds(int x, int y, int width, int height) {
      return collidesWithBlocked(x, y, width, height);
   }

   /** Is the point on the screen? */
   public static boolean isInBounds(int x, int y) {
      return x >= 0 && x < screenWidth && y >= 0 && y < baseline;
   }

   /** An image of the game's resources, or null when there is none. */
   public static ImageData loadResource(String path) {
      try {
         return ImageData.fromFile(path);
      } catch (IOException e) {
         return null;
      }
   }

   /** The background every screen draws first. */
   public static void drawScene(ScaledRenderer renderer) {
      renderer.setPosition(-renderer.getWidth(), -renderer.getHeight());
      renderer.setMode(0);
      renderer.drawLine(0, 0, screenWidth, baseline + 1);
   }

   /** The frame sprite, centred at x, y. */
   public static void drawSprite(int x, int y, ScaledRenderer renderer, boolean flipped) {
      if (enemySprites[1] != null) {
         renderer.drawImage(enemySprites[1], x, y, 3);
      }
   }

   /** Once the boot screen has run: the layout of the display as it now is. */
   public static void initLevelState() {
      if (!levelLoaded) {
         levelLoaded = true;
         refreshStatus();
      }
   }

   public static void playSound(int index) {
      SoundBank.setVolume(index, 0.5F);
   }

   /** A dialog with the text and two buttons, on the left and right soft key. */
   public static void openScreen(String text, Actor3 accept, Actor3 cancel) {
      if (messageBox == null) {
         messageBox = new MessageBox();
      }
      messageBox.setContent(text, accept, (Actor3) null, cancel);
      currentScreen = messageBox;
   }

   /** A notice with one button that sends id and payload here. */
   public static void addItem(String text, int id, Object payload) {
      openScreen(text, (Actor3) null, new Actor3(StringTable.buttonText, instance, id, payload));
   }

   public static void showTitle(String text) {
      addItem(text, 8882, null);
   }

   /** A notice whose one button closes it. */
   public static void showAlert(String text) {
      addItem(text, 8882, null);
   }

   public static void showNotice(String text, int id, Object payload) {
      addItem(text, id, payload);
   }

   public static void showConfirm(String text, Actor3 accept, Actor3 cancel) {
      openScreen(text, accept, cancel);
   }

   /** The text of the wait box that showProgress opens. */
   public static void setStatusText(String text) {
      statusText = text;
   }

   /** A box with the status text and no button, until a reply closes it. */
   public static void showProgress() {
      openScreen(statusText == null ? "" : statusText, (Actor3) null, (Actor3) null);
   }

   public static final class LoadingIndicator {
      public void show() {
         showProgress();
      }

      /** Closes the wait box (Session4's StartupTask, when its connect fails). */
      public void hide() {
         disposeScreens();
      }
   }

   public static void closePopup() {
      disposeScreens();
   }

   public static void disposeScreens() {
      currentScreen = null;
      activeDialog = null;
   }

   @Override
   public final void handleMessage(int id, Object payload) {
      switch (id) {
         case 8882:
            // the close button of every dialog
            disposeScreens();
            return;
         case 8885:
            // the answer to the notice that the game must restart
            Launcher2.instance.restart();
            return;
         case 11792:
            // the title menu's middle soft key: the first-run choice again, as in the twin engines
            new MenuScreen4().show();
            return;
         default:
            return;
      }
   }

   public final void loadFlags() {
      new Input().show();
   }

   public static void dispatchScene() {
      disposeScreens();
   }
}
