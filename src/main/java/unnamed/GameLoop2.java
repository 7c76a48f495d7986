package unnamed;

/**
 * Game b's engine. ScreenScaler2 hands it the slot's input and paint (already divided by the
 * scale); it keeps the screen size, the input state that the screens read each tick, the active
 * screen (activeController) and the active box over it (activeLoader: a dialog or a panel), runs
 * one tick of them per frame and paints them.
 * <p>
 * Input state: flags[i] is a key pressed since the last tick and keyStates[i] a key held, both by
 * keypad index (2 up, 8 down, 4 left, 6 right, 5 fire, 12 left soft key, 13 right soft key, 0-9
 * the digits, 10 star, 11 hash). A press of the pointer sets dirty2 (a widget under it shows
 * pressed) and busyFlags while it stays down; its release is a tap, paused and debugMode2, at
 * pointerX/pointerY. The per-tick flags stay set until the tick that reads them ends.
 * The screens read some values under more than one name: the width is columns and screenWidth,
 * the height baseX and screenHeight, the centre centerX/frameBudget and centerY/idleTicksScaled,
 * the pointer pointerX/offsetX and pointerY/frameSkip; lives is the pressed-key table.
 */
public final class GameLoop2 implements CommandListener {
   public static GameLoop2 instance;
   public static boolean ready;
   public static boolean bufferReady;
   public static int mode;
   public static int platformMode;

   public static int columns;
   public static int baseX;
   public static int screenWidth;
   public static int screenHeight;
   public static int centerX;
   public static int centerY;
   public static int frameBudget;
   public static int idleTicksScaled;
   public static int addLabel;
   public static boolean screenResized;

   public static boolean[] flags = new boolean[32];
   public static boolean[] keyStates = new boolean[32];
   public static boolean[] lives = flags;
   public static boolean paused;
   public static boolean debugMode2;
   public static boolean dirty2;
   public static boolean dirty;
   public static boolean busyFlags;
   public static boolean pointerPressed;
   public static boolean pointerDragged;
   public static boolean pointerReleased;
   public static int pointerX;
   public static int pointerY;
   public static int offsetX;
   public static int frameSkip;
   public static int pressX;
   public static int pressY;
   public static boolean touchScreen;
   public static boolean isTouchDevice;
   public static boolean finished;
   public static boolean clearFlags;

   public static int frameCounter;
   public static int frameCount;
   public static boolean running;
   public static boolean enabled;
   public static boolean hudVisible;
   public static boolean debugOverlay;
   public static boolean repaintPending;
   public static boolean useGprs;
   public static boolean analogPad;
   public static boolean padDirty;
   public static boolean skinEnabled;
   public static ImageData[] frameImages = new ImageData[2];
   public static int frameImageWidth;
   public static int frameImageHeight;

   public static Display2 activeController;
   public static ToneGenerator activeLoader;
   public static TextPanel confirmDialog;
   public static TextInputScreen inputDialog;
   public static ClientGate session;
   public static MenuList highScoreTable;
   public static PopupMenu popupMenu;
   public static TextScroller2 addTitle;
   public static Object addEntry;
   public static CommandListener commandHandler;
   private static MenuController menuController;
   public static String status;
   // the wait before a request is repeated (LevelScene polls it)
   public static Countdown imageBuffer = new Countdown();
   // draws the text boxes of the panels
   public static WidgetRenderer audioPlayer = new WidgetRenderer();

   public GameLoop2() {
      instance = this;
      commandHandler = this;
      clearFlags = bufferReady;
      touchScreen = bufferReady;
      isTouchDevice = bufferReady;
      // Taps work with keys too: the host's window always has a pointer.
      finished = true;
      // the game's cosine and tangent tables, from the sine table (the world's shells and
      // particles turn by them)
      Trig.initTables();
      updateLayout();
      highScoreTable = new MenuList();
      confirmDialog = new TextPanel();
      inputDialog = new TextInputScreen();
      session = ClientGate.getInstance();
      menuController = new MenuController();
   }

   /** Starts the engine on the main menu (which hands over to the choice of client type on a first run). */
   public final void start() {
      new GameMenuScreen().attach();
      running = true;
      ready = true;
   }

   /** Takes the screen size from the scaler. */
   public static void updateLayout() {
      if (ScreenScaler2.instance == null) {
         return;
      }
      int width = ScreenScaler2.instance.getScaledWidth();
      int height = ScreenScaler2.instance.getScaledX();
      screenResized = width != columns || height != baseX;
      columns = screenWidth = addLabel = width;
      baseX = screenHeight = height;
      centerX = frameBudget = width / 2;
      centerY = idleTicksScaled = height / 2;
   }

   public static void layoutForMode(int layout) {
      mode = layout;
      updateLayout();
   }

   public static void refreshLayout() {
      updateLayout();
   }

   public static void updateOverlay() {
      updateLayout();
      Display2.resetOverlay();
   }

   /** Screen-size dependent state is rebuilt after a rescale. */
   public static void clearState() {
      updateLayout();
      resetKeys();
   }

   // keypad index of a key code, or -1
   private static int indexOf(int key) {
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
            if (key >= '0' && key <= '9') {
               return key - '0';
            }
            return -1;
      }
   }

   /** A key was pressed. */
   public final void onStateChanged(int key) {
      int index = indexOf(key);
      if (index >= 0) {
         flags[index] = true;
         // a typed character (a digit, '*', '#') comes with no release: it is pressed, not held
         keyStates[index] = key < ' ';
      }
      if (activeLoader != null) {
         activeLoader.applyCode(key);
      } else if (activeController != null) {
         activeController.applyLevel(key);
      }
   }

   /** A key was released. */
   public final void onMovedAxis(int key) {
      int index = indexOf(key);
      if (index >= 0) {
         keyStates[index] = false;
      }
   }

   /** The pointer went down. */
   public final void onResized(int x, int y) {
      pressX = pointerX = offsetX = x;
      pressY = pointerY = frameSkip = y;
      pointerPressed = true;
      busyFlags = true;
      dirty2 = true;
   }

   /** The pointer moved while down. */
   public final void onMoved(int x, int y) {
      pointerX = offsetX = x;
      pointerY = frameSkip = y;
      pointerDragged = true;
   }

   /** The pointer went up: a tap at (x, y). */
   public final void onBoundsChanged(int x, int y) {
      pointerX = offsetX = x;
      pointerY = frameSkip = y;
      busyFlags = false;
      pointerReleased = true;
      paused = true;
      debugMode2 = true;
   }

   public static boolean overlapsRegion(int x, int y, int width, int height) {
      return pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
   }

   public static boolean isRegionVisible(int x, int y, int width, int height) {
      return overlapsRegion(x, y, width, height);
   }

   public static boolean isPointerIn(int x, int y, int width, int height) {
      return overlapsRegion(x, y, width, height);
   }

   public static boolean lastTick(int x, int y, int width, int height) {
      return overlapsRegion(x, y, width, height);
   }

   /** Whether a point of the world lies in the view (Registry2.centerX/centerY its top left): the effects draw only there. */
   public static boolean isInRange(int x, int y) {
      x -= Registry2.centerX;
      y -= Registry2.centerY;
      return x >= 0 && x < columns && y >= 0 && y < baseX;
   }

   /** Clears the keys and taps of this tick, once the screen has read them. */
   public static void clearBusyFlags() {
      for (int i = 0; i < flags.length; ++i) {
         flags[i] = false;
      }
      paused = false;
      debugMode2 = false;
      dirty2 = false;
      pointerPressed = false;
      pointerDragged = false;
      pointerReleased = false;
      // A touch pointer that is up is nowhere: after its release has been read, no region holds it.
      if (!busyFlags) {
         pointerX = offsetX = -1;
         pointerY = frameSkip = -1;
      }
   }

   public static void resetKeys() {
      clearBusyFlags();
      for (int i = 0; i < keyStates.length; ++i) {
         keyStates[i] = false;
      }
   }

   public static void attachController() {
      activeLoader = null;
   }

   public static void endUpdate() {
      clearBusyFlags();
   }

   public static void refreshBusy() {
      clearBusyFlags();
   }

   public static void clearTransient() {
      clearBusyFlags();
   }

   public static void updateBusyFlags() {
      clearBusyFlags();
   }

   public static void tickBusy() {
      clearBusyFlags();
   }

   public static void updateCounters() {
      clearBusyFlags();
   }

   public static void updateInput() {
      clearBusyFlags();
   }

   public static void drawOverlay() {
      clearBusyFlags();
   }

   public static void updateBusy() {
      clearBusyFlags();
   }

   public static void updateDebug() {
      clearBusyFlags();
   }

   public static void resetBusy() {
      resetKeys();
   }

   /** One frame: the open list, then the active box, else the active screen. */
   public static void tick() {
      ++frameCounter;
      ++frameCount;
      ++Clock.ticks;
      // The touch keypad turns a tap on its cells into the key's press and release first.
      if (addTitle != null) {
         addTitle.update();
      }
      // The open list reads the keys and taps first (its update clears them), as game a's strip
      // menu does before its screen.
      if (highScoreTable.pressed) {
         highScoreTable.update();
         // and the held ones: the screen under it reads none
         resetKeys();
      }
      if (popupMenu != null && popupMenu.visible) {
         popupMenu.update();
      } else if (activeLoader != null) {
         activeLoader.update();
      } else if (activeController != null) {
         // reset is the screen's own step of the frame (it also picks the widget under the
         // selection), then its buttons run.
         activeController.reset();
         // The button that opens the list of slots reads a tap before the screen's buttons clear it.
         menuController.refresh();
         activeController.updateButtons();
      }
      // The list of slots, once its button was tapped.
      menuController.buildEntries();
      highScoreTable.updateScroll();
      clearBusyFlags();
   }

   /** Paints the active screen, then the box over it (with none, the status), the open list and the touch keyboard. */
   public final void paint2(Painter2 painter) {
      ScaledGraphics3 g = new ScaledGraphics3(painter);
      if (activeController != null) {
         activeController.draw(g);
      }
      if (activeController instanceof UpdateTask) {
         drawWorld(g);
         SessionHandler.getInstance().drawTo(g);
      }
      g.moveTo(-g.getWidth(), -g.getHeight());
      menuController.paintTo(g);
      if (activeLoader != null) {
         g.moveTo(-g.getWidth(), -g.getHeight());
         activeLoader.render(g);
      }
      if (status != null && activeLoader == null) {
         g.moveTo(-g.getWidth(), -g.getHeight());
         ConstantTable.normalFont.drawText(g, status, centerX, centerY, 2);
      }
      if (highScoreTable.pressed) {
         highScoreTable.paint(g);
      }
      if (popupMenu != null && popupMenu.visible) {
         g.moveTo(-g.getWidth(), -g.getHeight());
         popupMenu.paint(g);
      }
      if (addTitle != null) {
         g.moveTo(-g.getWidth(), -g.getHeight());
         addTitle.drawFrame(g);
      }
   }

   /** The screens' backdrop: clears the whole screen. */
   public static void render(ScaledGraphics3 g) {
      g.moveTo(-g.getWidth(), -g.getHeight());
      g.fillRect(0, 0, columns, baseX);
      g.setColor(0);
      g.drawRect(0, 0, columns, baseX);
   }

   public static void draw(ScaledGraphics3 g) {
      render(g);
   }

   /** The map's pointer at (x, y): a small box, filled when filled. */
   public static void drawPointer(int x, int y, ScaledGraphics3 g, boolean filled) {
      g.setColor(0xffffff);
      if (filled) {
         g.fillRect(x - 2, y - 2, 5, 5);
      } else {
         g.drawRect(x - 2, y - 2, 4, 4);
      }
   }

   /** The title image, centred on (x, y). */
   public static void dispatchKeyCommand(int x, int y, ScaledGraphics3 g, boolean unused) {
      g.drawImage(GameMenuScreen2.sharedImage, x, y, 3);
   }

   /** Sends what is queued: connects to the chosen server. */
   public static void processQueue() {
      session.connect();
   }

   /** Shows the status left by the last request, once. */
   public static void reportStatus() {
      if (status != null) {
         showAlert(status);
         status = null;
      }
   }

   /** The status shows from the next frame on. */
   public static void flushScreen() {
      repaintPending = true;
   }

   /** An image from the bytes of a PNG (a cached tile); null when they do not decode. */
   public static ImageData loadImage(byte[] bytes) {
      if (bytes == null) {
         return null;
      }
      try {
         java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
         if (image == null) {
            return null;
         }
         int width = image.getWidth();
         int height = image.getHeight();
         return ImageData.fromPixels(image.getRGB(0, 0, width, height, null, 0, width), width, height, true);
      } catch (Exception e) {
         return null;
      }
   }

   /** An image of the program's resources: through the host's loader, else from the class path; null when missing. */
   public static ImageData loadImage(String path) {
      try {
         return ImageData.fromFile(path);
      } catch (Exception e) {
         try (java.io.InputStream in = GameLoop2.class.getResourceAsStream(path)) {
            return in == null ? null : loadImage(in.readAllBytes());
         } catch (Exception e2) {
            return null;
         }
      }
   }

   /** A message box with up to two buttons over the current screen. */
   public static void showDialog(String text, Widget3 first, Widget3 second) {
      TextPanel panel = new TextPanel();
      panel.setup(text, first, second, null);
      activeLoader = panel;
   }

   /** A message box whose one button closes it. */
   public static void showAlert(String text) {
      showNotice(text, 8882, null);
   }

   /** A message box whose one button sends id and payload to the engine. */
   public static void showNotice(String text, int id, Object payload) {
      TextPanel panel = new TextPanel();
      panel.setup(text, null, new Widget3(EncodedStringTable2.okLabel, instance, id, payload), null);
      activeLoader = panel;
   }

   public static void showNotice(String text) {
      showAlert(text);
   }

   public static void closeDialog() {
      activeLoader = null;
   }

   /** Releases the buttons of the box on screen. */
   public static void releaseHandlers() {
      closeDialog();
   }

   public static CommandListener getCommandHandler() {
      return commandHandler;
   }

   public static void setStatus(String text) {
      status = text;
   }

   /** A request went out (a character chosen...): its waiting text shows until the answer. */
   public static void onSelect(String text) {
      setStatus(text);
   }

   /** The connection was left: the waiting text goes, the running script ends and the main menu comes back. */
   public final void resetFlags() {
      setStatus(null);
      running = false;
      Controller.setFlag(false);
      Registry2.owners.removeAllElements();
      ConnectionRegistry.movingSprites.removeAllElements();
      Drawable2.stateStopped.removeAllElements();
      Drawable2.stateRunning.removeAllElements();
      ConnectionRegistry.particles.removeAllElements();
      Registry2.enemies.removeAllElements();
      Output.current = null;
      new GameMenuScreen().attach();
   }

   // the world's screen (UpdateTask) and its commands: the world map, back to the world, leaving
   public static final int TO_MAP = 8886;
   public static final int TO_WORLD = 8887;
   public static final int LEAVE_WORLD = 8888;
   // the handler of the world's input, run by UpdateTask each frame after process
   public static WorldInput handler = new WorldInput();

   /**
    * The world arrived (a character was chosen, a travel ended): the world's screen, with the world
    * map on its left soft key and leaving on its right.
    */
   public static void enterWorld() {
      setStatus(null);
      running = false;
      UpdateTask world = new UpdateTask();
      world.primaryHandle = new Widget3(EncodedStringTable2.menuButtonLabel, instance, TO_MAP, null);
      world.secondaryHandle = new Widget3(EncodedStringTable2.backText, instance, LEAVE_WORLD, null);
      world.attach();
   }

   /** One frame of the world: every figure and effect moves on, then the view follows the player. */
   public static void process() {
      ++BlockRenderer2.frameCounter;
      // the lists are copied first: the connection's thread refills the figures, and the effects
      // (bubbles...) end by taking themselves off their list
      Object[] figures = Registry2.owners.toArray();
      for (int i = 0; i < figures.length; ++i) {
         ((BlockRenderer2) figures[i]).tick();
      }
      Object[] things = ConnectionRegistry.movingSprites.toArray();
      for (int i = 0; i < things.length; ++i) {
         ((BlockRenderer2) things[i]).tick();
      }
      Object[] under = Drawable2.stateStopped.toArray();
      Object[] over = Drawable2.stateRunning.toArray();
      for (int i = 0; i < under.length; ++i) {
         ((Drawable2) under[i]).update();
      }
      for (int i = 0; i < over.length; ++i) {
         ((Drawable2) over[i]).update();
      }
      Object[] particles = ConnectionRegistry.particles.toArray();
      for (int i = 0; i < particles.length; ++i) {
         ((Particle4) particles[i]).update();
      }
      BlockRenderer2 player = BlockRenderer2.getInstance();
      Registry2.centerX = player.baseX - columns / 2;
      Registry2.centerY = player.posY - (baseX - Display2.baseX) / 2;
      Registry2.refreshRegistry();
   }

   /**
    * The world above the soft key bar, cleared, as seen from the view: the things, the effects
    * under the characters, the characters, the effects and the particles over them.
    */
   private static void drawWorld(ScaledGraphics3 g) {
      g.moveTo(-g.getWidth(), -g.getHeight());
      g.setClip(0, 0, columns, baseX - Display2.baseX - 1);
      g.setColor(0);
      g.drawRect(0, 0, columns, baseX - Display2.baseX - 1);
      g.moveTo(-Registry2.centerX, -Registry2.centerY);
      Object[] things = ConnectionRegistry.movingSprites.toArray();
      for (int i = 0; i < things.length; ++i) {
         ((BlockRenderer2) things[i]).draw(g);
      }
      Object[] under = Drawable2.stateStopped.toArray();
      for (int i = 0; i < under.length; ++i) {
         ((Drawable2) under[i]).draw(g);
      }
      Object[] figures = Registry2.owners.toArray();
      for (int i = 0; i < figures.length; ++i) {
         ((BlockRenderer2) figures[i]).draw(g);
      }
      Object[] over = Drawable2.stateRunning.toArray();
      for (int i = 0; i < over.length; ++i) {
         ((Drawable2) over[i]).draw(g);
      }
      Object[] particles = ConnectionRegistry.particles.toArray();
      for (int i = 0; i < particles.length; ++i) {
         ((Particle4) particles[i]).draw(g);
      }
      g.moveTo(-g.getWidth(), -g.getHeight());
      g.setClip(0, 0, columns, baseX);
   }

   /**
    * The world's input, read once a frame: the soft keys run the screen's buttons; fire acts on the
    * figure next to the player; the arrows walk the player a step (while one is held, a step each
    * time it arrives); a tap on a figure acts on it, elsewhere the player walks there. A walk is
    * told to the server, which answers with the move; an act asks the server for the figure's
    * first action (the request of the figure's action list).
    */
   public static final class WorldInput {
      private static final int STEP = 16;
      private static final int REACH = 32;

      public final void handle() {
         Display2 world = activeController;
         if (flags[12] || Display2.isReachable(world.primaryHandle)) {
            flags[12] = false;
            if (world.primaryHandle != null) {
               world.primaryHandle.update();
            }
            return;
         }
         if (flags[13] || Display2.isReachable(world.secondaryHandle)) {
            flags[13] = false;
            if (world.secondaryHandle != null) {
               world.secondaryHandle.update();
            }
            return;
         }
         BlockRenderer2 player = BlockRenderer2.getInstance();
         if (flags[5]) {
            act(figureNear(player.baseX, player.posY, player));
            return;
         }
         if (paused && debugMode2 && pointerY < baseX - Display2.baseX) {
            int x = Registry2.centerX + pointerX;
            int y = Registry2.centerY + pointerY;
            BlockRenderer2 figure = figureNear(x, y, player);
            if (figure != null) {
               act(figure);
            } else {
               walk(player, x, y);
            }
            return;
         }
         int dx = keyStates[4] ? -STEP : keyStates[6] ? STEP : 0;
         int dy = keyStates[2] ? -STEP : keyStates[8] ? STEP : 0;
         if ((dx != 0 || dy != 0) && !player.walking) {
            walk(player, player.baseX + dx, player.posY + dy);
         }
      }

      private static void walk(BlockRenderer2 player, int x, int y) {
         player.walkTo(x, y);
         session.sendMove(x, y);
      }

      /** The player talks to the figure (it shows highlighted) and asks for its first action. */
      private static void act(BlockRenderer2 figure) {
         if (figure == null) {
            return;
         }
         BlockRenderer2.getInstance().activeChannel = figure;
         PacketSender5.getInstance().sendQuad((byte) 1, figure.sourceChannel.id, 0, 0);
      }

      /** The character nearest (x, y) within reach, other than the player; null if none. */
      private static BlockRenderer2 figureNear(int x, int y, BlockRenderer2 player) {
         BlockRenderer2 found = null;
         int best = REACH * REACH + 1;
         for (int i = 0; i < Registry2.owners.size(); ++i) {
            BlockRenderer2 figure = (BlockRenderer2) Registry2.owners.elementAt(i);
            int dx = figure.baseX - x;
            int dy = figure.posY - y;
            if (figure != player && dx * dx + dy * dy < best) {
               best = dx * dx + dy * dy;
               found = figure;
            }
         }
         return found;
      }
   }

   @Override
   public final void onMessage(int id, Object payload) {
      switch (id) {
         case TO_MAP:
            Registry2.refreshEvents();
            GameScreen11.getInstance().attach();
            return;
         case TO_WORLD:
            closeDialog();
            enterWorld();
            return;
         case LEAVE_WORLD:
            // as from the character select: the connection ends and the main menu comes back
            Connection.getInstance().disconnect();
            this.resetFlags();
            return;
         case 8882:
            closeDialog();
            return;
         case 8885:
            // Exit (also the answer to a notice that the game must restart).
            AppLauncher.instance.enable();
            return;
         case 11792:
            // the main menu's left soft key: the first-run choice of client type again, as the
            // engines of games a, d and e open theirs on it
            new GameScreen10().attach();
            return;
         default:
            return;
      }
   }
}
