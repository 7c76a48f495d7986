package unnamed;

import java.util.Vector;

/**
 * Game e's play state. The instance is the state the slot saves from while a game is played and
 * the listener that takes a button's message when the button has none of its own; the statics are
 * the world and view state the screens share (screen size, scroll, the map's walkers and sprites,
 * the UI images, the glyph metrics tables and the log view's flags).
 */
public final class Context implements Renderable {
   private static Context instance;
   public static int screenWidth;
   public static int screenHeight;
   public static int scrollOffset;
   public static int cap;
   public static int tickCounter;
   public static int frameTicks;
   public static int baseHeight;
   public static int lastBaseValue;
   public static int lastHeight;
   public static int mapWidth;
   public static int mapHeight;
   public static int borderX;
   public static int borderY;
   public static int selectedIndex;
   public static byte typeCode;
   public static byte defaultCode;
   public static boolean ready;
   public static int[] levelTable = new int[0];
   public static ImageData borderTile;
   public static ImageData arrowTile;
   public static ImageData iconTile;
   public static ImageData spriteImage;
   public static ImageData styleHighlight;
   public static ImageData styleNormal;
   public static ImageData viewport;
   public static ImageData modeZeroSprites;
   public static ImageData modeOneSprites;
   public static ImageData modeTwoSprites;
   public static ImageData modeThreeSprites;
   public static ImageData modeFourSprites;
   public static ImageData modeFiveSprites;
   public static SlotGrid[] slotGrids = new SlotGrid[0];
   public static SlotGrid[] helperTable = new SlotGrid[0];
   public static ItemList[] paths = new ItemList[0];
   public static TextToken[] textTokens = new TextToken[0];
   public static Vector walkers = new Vector();
   public static Vector sprites = new Vector();
   public static Vector spriteList = new Vector();
   public static Vector entries = new Vector();
   public static Vector items = new Vector();
   public static Vector itemSlots = new Vector();
   public static Vector trackers = new Vector();
   public static Vector pendingList = new Vector();
   public static Vector messageQueue = new Vector();
   public static Vector activeSet = new Vector();
   public static Object pendingAction;
   public static Object pendingNode;
   public static Object pendingRef;
   /** The glyph metrics: advance and three coordinate pairs per glyph. */
   public static int[] advances = new int[0];
   public static int[] glyphXA = new int[0];
   public static int[] glyphYA = new int[0];
   public static int[] glyphXB = new int[0];
   public static int[] glyphYB = new int[0];
   public static int[] glyphXC = new int[0];
   public static int[] glyphYC = new int[0];
   /** The log view: it follows its buffer to line maxLines while logging is on. */
   public static boolean verbose;
   public static boolean loggingEnabled;
   public static int maxLines;
   private static int position;

   /** The play state comes with its play screen (shown once the server starts play). */
   private Context() {
      new PlayScreen();
   }

   public static Context getInstance() {
      if (instance == null) {
         instance = new Context();
      }
      return instance;
   }

   public static void setActive(boolean active) {
      ready = active;
   }

   public static void setEnabled(boolean enabled) {
      ready = enabled;
   }

   public static PlayScreen getScreen() {
      return PlayScreen.instance;
   }

   public static CoreEngine getDisplay() {
      return CoreEngine.instance;
   }

   public static GameSession getSession() {
      return GameSession.current();
   }

   public static int getFocusIndex() {
      return selectedIndex;
   }

   /** The sprite on the map with the given id, or null. */
   public static Sprite10 getSprite(int id) {
      for (int i = 0; i < sprites.size(); ++i) {
         Sprite10 sprite = (Sprite10) sprites.elementAt(i);
         if (sprite.entryId == id) {
            return sprite;
         }
      }
      return null;
   }

   /** The player's level capped value: the experience still counted toward the next level. */
   public static int nextValue() {
      return Sprite10.getInstance().level;
   }

   public static void reload() {
      position = 0;
   }

   /** The next byte of the player's header record, or 0 past its end. */
   public static byte fetchNextByte() {
      HeaderRecord record = Sprite10.getInstance().headerRecord;
      if (record == null || position >= record.headerBytes.length) {
         return 0;
      }
      return record.headerBytes[position++];
   }

   public static void advanceFrame() {
      ++frameTicks;
   }

   public static void refreshScreen() {
      CoreEngine.instance.refreshScreen();
   }

   /**
    * CoreEngine's last pass, over every screen and panel. The play screen is not drawn here: it
    * draws as CoreEngine's current screen once play starts (drawn here too, its black view hid the
    * title, the login form's result and every dialog as soon as a login made the play state).
    */
   public static void render(ScaledGraphics g) {
   }

   /** A button or list without a listener of its own sends its message to the engine. */
   public void handleMessage(int id, Object param) {
      CoreEngine.instance.handleMessage(id, param);
   }

   public final void dispatch(int id, Object param) {
      handleMessage(id, param);
   }

   /** ConnectionManager's submitted line: the text goes to the player its address names. */
   public final void dispatch(String text, String address) {
      PacketSender2.getInstance().sendShortTextTo((short) 0, text, address);
   }

   /** The log view follows its buffer to the newest line again. */
   public final void flushPending() {
      maxLines = Menu3.getInstance().getSelectedItem().lines.size() - 1;
   }

   /** Leaves the running session: the pending lists are cleared. */
   public final void resetSession() {
      pendingList.removeAllElements();
      messageQueue.removeAllElements();
      pendingAction = null;
   }
}
