package unnamed;

/**
 * Game c's play screen. Its statics are the board's shared state that the other screens set up
 * before play: the button and frame images, the saved baseline, the background handles and the
 * scroll counter. A button with no handler of its own sends its id to the board's dispatcher.
 */
public class Board extends GameMenu implements Callback3 {
   public static ImageData hiddenImage;
   public static ImageData visibleImage;
   public static ImageData activeMarker;
   public static ImageData idleMarker;
   public static ImageData frameImage;
   /** The title backdrop the menus lay their bars against (its height sets the bar height). */
   public static ImageData boardImage;
   public static boolean active;
   public static int savedBaseline;
   public static int tickCounter;
   public static TimedHandle pendingHandle;
   public static Clock clock;
   /** Set while the chat log is open; maxLines is the line of the current channel it shows last. */
   public static boolean editMode;
   public static int maxLines;
   private static Board instance;
   /** The board the server sent: its size in cells and its units (Unit2; the first is the player). */
   public static int columns;
   public static int rows;
   public static java.util.Vector units = new java.util.Vector();
   /** The play screen's pending list, its chat channel (currentMode) and the login screen's entry list. */
   public static java.util.Vector pendingList = new java.util.Vector();
   public static int currentMode;
   public static java.util.Vector entries = new java.util.Vector();
   /** The world chosen on the title menu and the character slot chosen for play. */
   public int selectedItem;
   public int selectedIndex;
   public boolean highlighted;
   /** Set while the play screen shows its chat line in place of the soft buttons. */
   public boolean wrapEnabled;

   public static Board getInstance() {
      if (instance == null) {
         instance = new Board();
      }
      return instance;
   }

   public static Board current() {
      return getInstance();
   }

   public static Board getDefault() {
      return getInstance();
   }

   public static Board getScreen() {
      return getInstance();
   }

   /** The play screen is shown (GameMenu.show makes it the current screen). */
   public final void activate() {
      show();
   }

   /** The screen's buttons are laid out again (after the profile form is sent). */
   public final void update() {
      updateButtons();
   }

   /** The soft bar's entry field was emptied: the play screen shows its buttons again. */
   public final void reset() {
      wrapEnabled = false;
   }

   /** The text entered in the soft bar goes out on the current channel. */
   public final void submit(String text, String label) {
      PacketSender4.getInstance().sendStringM(text);
   }

   /** The menu bar, then the board: each unit a mark in its cell, the player's in another colour. */
   @Override
   public void render(ScaledRenderer renderer) {
      super.render(renderer);
      if (columns <= 0 || rows <= 0) {
         return;
      }
      int cell = Math.max(1, Math.min(GameLoop.screenWidth / columns, GameLoop.baseline / rows));
      for (int i = 0; i < units.size(); ++i) {
         Unit2 unit = (Unit2) units.elementAt(i);
         renderer.setMode(i == 0 ? 0xffff00 : 0xc00000);
         renderer.fillRect(unit.posX * cell, unit.posY * cell, cell - 1, cell - 1);
      }
   }

   public static Board getDispatcher() {
      return getInstance();
   }

   public static void setEnabled(boolean enabled) {
      active = enabled;
   }

   /** The chat log follows its channel to the newest line again. */
   public final void refresh() {
      maxLines = MenuState2.getInstance().getCurrent().lines.size() - 1;
   }

   public final void sendMessage(int id, Object payload) {
      handleMessage(id, payload);
   }

   public final void moveTo(int id, Object payload) {
      handleMessage(id, payload);
   }

   @Override
   public void handleMessage(int id, Object payload) {
      GameLoop.instance.handleMessage(id, payload);
   }
}
