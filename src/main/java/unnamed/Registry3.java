package unnamed;

/**
 * Game a's play screen and the state it shares with the menus.
 * The menu backdrop: anchorY is the height the backdrop was laid out for, frameCount its scroll
 * position (each menu screen advances and wraps it, GameLoop3.render draws by it), target a task
 * left over from the last screen, active whether the backdrop scrolls, buttonSprite the image of a
 * menu row (none: a drawn box); normalSprite, selectedSprite and frameSprite the soft-key frames.
 * The world: the visible region (originX/originY, width/height, view*), the board the selection
 * screens lay out (board*), and the lists of what the server has sent (cameras, sprites, items,
 * effects). Nothing fills the lists without a server.
 */
public class Registry3 extends Cell3 {
   public static int anchorY;
   public static int frameCount;
   public static Object target;
   public static boolean active;
   /** Game c's MessagePanel hides its message while this is set. */
   public static boolean messagesHidden;
   public static ImageData buttonSprite;
   public static ImageData normalSprite;
   public static ImageData selectedSprite;
   public static ImageData frameSprite;

   public static int screenWidth;
   public static int screenHeight;
   public static int originX;
   public static int originY;
   public static int width;
   public static int height;
   public static int offsetX;
   public static int offsetY;
   public static int viewX;
   public static int viewY;
   public static int viewWidth;
   public static int viewHeight;
   public static int boardX;
   public static int boardY;
   public static int boardWidth;
   public static int boardHeight;
   public static int boundsLeft;
   public static int boundsTop;
   public static int boundsWidth;
   public static int boundsHeight;
   public static boolean hasPending;
   // The play board that digit keys act on, and the flag that holds some of them back.
   public static Registry3 boardInstance;
   public static boolean boardFlag;
   public static boolean ready;
   public static int[] weights;
   public static Grid[] grids;
   public static PositionList[] groups;

   public static final SyncVector5 cameras = new SyncVector5();
   public static final SyncVector5 cameraList = new SyncVector5();
   public static final SyncVector5 sprites = new SyncVector5();
   public static final SyncVector5 spriteList = new SyncVector5();
   public static final SyncVector5 entries = new SyncVector5();
   public static final SyncVector5 itemList = new SyncVector5();
   public static final SyncVector5 activeEffects = new SyncVector5();
   public static final SyncVector5 flagSet = new SyncVector5();
   public static final SyncVector5 pendingInputs = new SyncVector5();

   /**
    * Draws every live effect (EventHub.handlers: shots, sprites, floating text). An effect may
    * remove itself while drawing, so the list is walked from its end.
    */
   public static void drawAll(Canvas5 canvas) {
      for (int i = EventHub.handlers.size() - 1; i >= 0; i--) {
         if (i < EventHub.handlers.size()) {
            ((EventHub) EventHub.handlers.elementAt(i)).dispatch(canvas);
         }
      }
   }

   /** The entity on the map whose id is key (Item2's owner), or null when none is known. */
   public static LookupTables3 resolveType(int key) {
      SyncVector5[] lists = {sprites, cameras};
      for (SyncVector5 list : lists) {
         for (int i = 0; i < list.size(); i++) {
            Object entity = list.elementAt(i);
            if (entity instanceof LookupTables3 && ((LookupTables3) entity).extraWidth == key) {
               return (LookupTables3) entity;
            }
         }
      }
      return null;
   }

   /** The play screen, to which strip menu entries aimed at it are dispatched. */
   public static Registry3 getDispatcher() {
      return boardInstance;
   }

   /** The slot strip shown over the game. */
   public static ItemListBuilder getOverlay() {
      return GameLoop3.instance.effects;
   }

   /** A strip menu entry aimed at the play screen goes to the engine's message router. */
   public void dispatch(int id, Object payload) {
      GameLoop3.instance.onAction(id, payload);
   }

   /** A line typed on the play screen is sent as a chat message. */
   public void submit(String text, String label) {
      PacketSender3.getInstance().sendMessage(text);
   }

   /** The typing ended: what was sent goes out now. */
   public void flush() {
      PacketSender3.getInstance().flush();
   }

   public static void setActive(boolean value) {
      active = value;
   }

   // The size of the selection board; the caller then places it (boardX, boardY).
   public static void setArea(int boardWidth, int boardHeight) {
      Registry3.boardWidth = boardWidth;
      Registry3.boardHeight = boardHeight;
   }
}
