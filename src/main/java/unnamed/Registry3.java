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
   // Game a: the experience each level takes (the server's, with the player's place: Client2 14).
   public static int[] weights;
   public static Grid[] grids;
   public static PositionList[] groups;
   // An item's extents (Extents) by its replies index: width and depth for each of its three states
   // (stamped, recently created, fresh) and its height. The server's tables; nothing fills them yet.
   public static int[] baseWidths = new int[0];
   public static int[] baseDepths = new int[0];
   public static int[] expiredWidths = new int[0];
   public static int[] expiredDepths = new int[0];
   public static int[] stampWidths = new int[0];
   public static int[] stampDepths = new int[0];
   public static int[] heights = new int[0];

   public static final SyncVector5 cameras = new SyncVector5();
   public static final SyncVector5 cameraList = new SyncVector5();
   public static final SyncVector5 sprites = new SyncVector5();
   public static final SyncVector5 spriteList = new SyncVector5();
   public static final SyncVector5 entries = new SyncVector5();
   public static final SyncVector5 itemList = new SyncVector5();
   public static final SyncVector5 activeEffects = new SyncVector5();
   /** Game c: its live effects (Particle5, ParticleBatch), each removing itself when it ends. */
   public static final SyncVector5 particles = new SyncVector5();
   public static final SyncVector5 batches = new SyncVector5();
   /**
    * Game c: the board the server opens for a script's hand-in (ActionTask2): whether it is open
    * (as the server tells: SessionLauncher) and the units chosen for it; getController is game c's
    * board screen, which holds the player's controls meanwhile.
    */
   public static volatile boolean boardReady;
   public static UnitSlot[] selectedUnits;

   public static Board getController() {
      return Board.getInstance();
   }

   /**
    * Game c's upgrade script (BoardSolver): the bag slot it last picked (selectedId), the item it
    * raises and the ones it gives for it (primary, batch), the level a tier needs (levels; nothing
    * fills it yet). setSelection asks for a menu (Board.setLimits); isBusy: a
    * menu it asked for is still open; commandQueue: what it queues on the session; findUnit: the
    * board's unit with that key (Board.findUnit).
    */
   public static int selectedId;
   public static UnitSlot primary;
   public static UnitSlot[] batch = new UnitSlot[0];
   public static int[] levels = new int[0];

   public static void setSelection(int id, int row, int column) {
      Board.setLimits(id, row, column);
   }

   public static boolean isBusy() {
      return Board.menu >= 0;
   }

   public static CommandQueue commandQueue() {
      return CommandQueue.instance;
   }

   public static Unit2 findUnit(int key) {
      return Board.findUnit(key);
   }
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

   // The one who gives the session's tasks (ActionHandler): the map it stands on and its
   // definition in Sprite6.frameDefs (the server's; none without a server), and the row and
   // column picked in each definition's table of choices.
   public static int taskMap = -1;
   public static int taskSlot;
   private static final java.util.Hashtable pickedCells = new java.util.Hashtable();

   public static int getMapIndex() {
      return taskMap;
   }

   public static int getCurrentSlot() {
      return taskSlot;
   }

   /** Picks the cell (row, column) of the definition's table of choices. */
   public static void setCell(int slot, int row, int column) {
      pickedCells.put(Integer.valueOf(slot), new int[] {row, column});
   }

   public static void clearCell(int slot) {
      pickedCells.remove(Integer.valueOf(slot));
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

   /** The entity with this id on the map (made and listed when new), moved to (x, y). */
   public static LookupTables3 place(int id, int x, int y) {
      LookupTables3 entity = resolveType(id);
      if (entity == null) {
         entity = new LookupTables3();
         entity.extraWidth = id;
         // The code the server knows it by: what the acts on it send (GameLoop3's 88812, 88840, 88841).
         entity.entryCode = id;
         sprites.addElement(entity);
      }
      entity.originX = x;
      entity.originY = y;
      return entity;
   }

   public static void remove(int id) {
      LookupTables3 entity = resolveType(id);
      if (entity != null) {
         sprites.removeElement(entity);
      }
   }

   /** Forgets the world the server sent (the session ended or the world was left). */
   public static void clearWorld() {
      sprites.removeAllElements();
      cameras.removeAllElements();
      LookupTables3.setCurrent(null);
   }

   /**
    * Shown as the play screen: the menu key opens the in-game menu (the login form's list, id
    * 1004), the other soft key leaves the world (88811); while a chat line is typed its submit
    * key takes the centre.
    */
   @Override
   public void register() {
      super.register();
      boardInstance = this;
      this.leftNeighbor = new Widget4(StringConstants2.menuLabel, GameLoop3.loginForm, 1004, null);
      this.rightNeighbor = new Widget4(StringConstants2.labelQuit, GameLoop3.instance, 88811, null);
      this.callback = this.leftNeighbor;
   }

   /**
    * Arrows step the player (the server answers with the new place); fire selects the other entity
    * nearest the player (the server answers with the menu of what can be done with it, shown as
    * the strip menu); the clear key opens the world map (GameScreen5); other characters start a
    * chat line. While the strip menu is open the arrows
    * and fire are its own.
    */
   @Override
   public void setLevel(int key) {
      SessionController chat = SessionController.getInstance();
      boolean free = !chat.active && !GameLoop3.hud.changed;
      if (key >= -4 && key <= -1 && free) {
         int dx = key == -3 ? -1 : key == -4 ? 1 : 0;
         int dy = key == -1 ? -1 : key == -2 ? 1 : 0;
         PacketSender3.getInstance().sendIntPair(dx, dy);
      } else if (key == -5 && free) {
         LookupTables3 entity = nearest();
         if (entity != null) {
            PacketSender3.getInstance().sendSelection(entity.extraWidth);
         }
      } else if (key == -8 && free) {
         GameScreen5.getInstance().register();
      } else if (key > 0 && GameLoop3.activeScreen == null) {
         chat.startWith(key, this, StringConstants2.promptText);
      }
   }

   /** The other entity nearest the player (in steps), or null when the player is alone. */
   public static LookupTables3 nearest() {
      LookupTables3 player = LookupTables3.getCurrent();
      LookupTables3 found = null;
      int best = Integer.MAX_VALUE;
      for (int i = 0; player != null && i < sprites.size(); i++) {
         LookupTables3 entity = (LookupTables3) sprites.elementAt(i);
         int distance = Math.abs(entity.originX - player.originX) + Math.abs(entity.originY - player.originY);
         if (entity != player && distance < best) {
            best = distance;
            found = entity;
         }
      }
      return found;
   }

   @Override
   public void updateState() {
      this.upNeighbor = SessionController.getInstance().active ? SessionController.getInstance().panel : null;
      // the chat ticker applyTo draws: slide in, hold, scroll, next line
      MessageQueue2.tick();
      super.updateState();
      GameLoop3.initFlags();
   }

   /** The map around the player: every entity as a box with its name, the player's in the centre. */
   @Override
   public void applyTo(Canvas5 canvas) {
      canvas.setScaledPosition(-canvas.getWidth(), -canvas.getHeight());
      canvas.fillScaledRect(0, 0, GameLoop3.frameTicks, GameLoop3.screenHeight);
      canvas.setPalette(0x204020);
      canvas.fillScaledBox(0, 0, GameLoop3.frameTicks, GameLoop3.screenHeight);
      LookupTables3 player = LookupTables3.getCurrent();
      int centerX = player == null ? 0 : player.originX;
      int centerY = player == null ? 0 : player.originY;
      int tile = Cell3.tileSize;
      for (int i = 0; i < sprites.size(); i++) {
         LookupTables3 entity = (LookupTables3) sprites.elementAt(i);
         int x = GameLoop3.halfWidth + (entity.originX - centerX) * tile;
         int y = GameLoop3.halfHeight + (entity.originY - centerY) * tile;
         canvas.setPalette(entity == player ? 0xE0E040 : 0xC0C0C0);
         canvas.fillScaledBox(x - tile / 2, y - tile / 2, tile, tile);
         if (entity.name != null) {
            BitmapFont2.smallFont.drawString(canvas, entity.name, x, y - tile, 2);
         }
      }
      SessionController.getInstance().process(canvas);
      super.applyTo(canvas);
      // The ticker's box covers the soft keys' bar while a line shows.
      MessageQueue2.render(canvas);
   }

   // The cursor animations the sprites show (by kind); none is sent without a server.
   public static LookupTables3.Frames[] frames = new LookupTables3.Frames[64];
   // The ids the server marked last: prepare goes back to the first, readShort gives the next
   // (-1 past the end).
   public static short[] marks = new short[0];
   private static int markIndex;
   // The widget the play screen hands to a screen opened over it (GameScreen5's Play key).
   public Widget4 callback;

   public static void prepare() {
      markIndex = 0;
   }

   public static short readShort() {
      return markIndex < marks.length ? marks[markIndex++] : -1;
   }

   /** The play screen (made when there is none yet), which the map view returns to. */
   public static Registry3 getHandler() {
      if (boardInstance == null) {
         boardInstance = new Registry3();
      }
      return boardInstance;
   }

   /** Shows the play screen again. */
   public void dispatch() {
      this.register();
   }

   public static void clearPending() {
      pendingInputs.removeAllElements();
   }

   /** The next map slot waiting to be shown (its index), or -1 when none waits. */
   public static int pollSlot() {
      if (pendingInputs.isEmpty()) {
         return -1;
      }
      Object slot = pendingInputs.elementAt(0);
      pendingInputs.removeElementAt(0);
      return slot instanceof Integer ? ((Integer) slot).intValue() : -1;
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
