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
   /** The board's list entries (ListEntry, each linked to a unit by key). */
   public static java.util.Vector listEntries = new java.util.Vector();
   /** The hit effect sheets (Sprite7's six kinds), blank until the art exists. */
   public static ImageData spriteA;
   public static ImageData spriteB;
   public static ImageData spriteC;
   public static ImageData spriteD;
   public static ImageData spriteE;
   public static ImageData spriteF;
   /** The enemy shots' sheet (Projectile6), blank until the art exists. */
   public static ImageData spriteSheet;
   /** The effect animations by id (the board's data fill them) and the units the player follows. */
   public static FrameSet[] frameSet = new FrameSet[0];
   public static java.util.Vector trackedUnits = new java.util.Vector();
   /** The board's rules by number (the board's data fill them). */
   public static Rule[] rules = new Rule[0];
   /**
    * The building sizes by anchor (SpriteDescriptor): while building, just finished, new; and
    * their offsets. All zero until the board's data fill them. turnCount: the board's turns so far.
    */
   public static int[] spanWidths = new int[32];
   public static int[] spanHeights = new int[32];
   public static int[] altWidths = new int[32];
   public static int[] altHeights = new int[32];
   public static int[] freshWidths = new int[32];
   public static int[] freshHeights = new int[32];
   public static int[] offsets = new int[32];
   public static int turnCount;
   /** The character look layers by id; blank placeholders until their art is downloaded. */
   public static LayerSet[] spriteSets = new LayerSet[64];
   /** The things of the board drawn from their own look (TileSprite), and the one the player is at. */
   public static java.util.Vector spriteList = new java.util.Vector();
   private static TileSprite nearest;
   private static final int REACH = 24;
   /** The creation screen's panel: its origin, size (setLayout) and the scroll of its backdrop. */
   public static int originX;
   public static int originY;
   public static int boardWidth;
   public static int boardHeight;
   public static int scrollOffset;

   static {
      java.util.Arrays.fill(spriteSets, SpriteCache.createDefault((byte) 0));
   }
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

   /**
    * Its soft buttons (GameMenu's keys): fire acts, the left soft key opens the world map
    * (GameScene2, whose back button shows the board again), the right one leaves for the
    * character slots.
    */
   public static final int ACT = 1000, LEAVE = 1001, MAP = 1002;

   public Board() {
      this.firstButton = new Actor3(new String(new char[0]), this, ACT, null); // blank
      this.secondButton = new Actor3(new String(new char[0]), this, MAP, null); // blank
      this.thirdButton = new Actor3(StringTable.text140, this, LEAVE, null);
   }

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

   /** The play screen comes back (after the profile form is sent: ListPanel2 covered it). */
   public final void update() {
      show();
   }

   /** The soft bar's entry field was emptied: the play screen shows its buttons again. */
   public final void reset() {
      wrapEnabled = false;
   }

   /** The text entered in the soft bar goes out on the current channel. */
   public final void submit(String text, String label) {
      PacketSender4.getInstance().sendStringM(text);
   }

   /**
    * A typed key goes to the soft bar's entry field (UpdateHandler, whose board this is), but '#',
    * '*', '0' and '9' with none open (toggleScript): a character opens it, and while it holds text the
    * left soft key sends it and the right one deletes (emptied, it closes: reset).
    */
   @Override
   public void onEvent(int key) {
      if ((key == '#' || key == '*' || key == '0' || key == '9') && !wrapEnabled) {
         toggleScript(key);
         return;
      }
      UpdateHandler.getInstance().configure(key, this, StringTable.defaultLabel);
      wrapEnabled = UpdateHandler.getInstance().enabled;
   }

   /**
    * '#' (while no chat line is being typed) starts the quest script (GameAgent, which begins its
    * run as it is made), '*' the combine script (Sequencer2, on the queue its form StateScreen
    * keeps), '0' the hunt of the player's level (Preferences, on the map its level band names), '9'
    * the hand-in script (ActionTask2: every bag item to the nearest unit), on a thread of their own;
    * each ends the run going on.
    */
   private static void toggleScript(int key) {
      if (BotTask.current != null) {
         BotTask.setEnabled(false);
      } else if (key == '#') {
         new Thread(new GameAgent()).start();
      } else if (key == '0') {
         Preferences hunt = new Preferences();
         hunt.activate();
         new Thread(hunt).start();
      } else if (key == '9') {
         Unit2 unit = BotTask.nearest(Unit2.getInstance());
         if (unit != null) {
            ActionTask2 handIn = new ActionTask2(unit.name, -1);
            handIn.reset();
            new Thread(handIn).start();
         }
      } else {
         Sequencer2 combine = new Sequencer2();
         combine.restart();
         new Thread(combine).start();
      }
   }

   /**
    * The soft buttons, then the player's moves: up, down, left or right asks the server for the
    * next cell (PacketSender4.sendIntPosition); the server's answer moves the unit.
    */
   @Override
   public void updateButtons() {
      super.updateButtons();
      // the chat ticker moves on (slides in, holds, scrolls through the line that came)
      SuggestionEngine2.step();
      if (units.isEmpty() || wrapEnabled) {
         return;
      }
      Unit2 player = Unit2.getInstance();
      int dx = GameLoop.blockedCells[6] ? 1 : GameLoop.blockedCells[4] ? -1 : 0;
      int dy = GameLoop.blockedCells[8] ? 1 : GameLoop.blockedCells[2] ? -1 : 0;
      int x = player.posX + dx;
      int y = player.posY + dy;
      if ((dx != 0 || dy != 0) && x >= 0 && y >= 0 && x < columns && y < rows) {
         PacketSender4.getInstance().sendIntPosition(x, y);
         Session4.getInstance().flush();
      }
      // the shots and effects on the board move on (a shot removes itself when it lands)
      Object[] live = Entity.rootList.toArray();
      for (int i = 0; i < live.length; ++i) {
         ((Entity) live[i]).update();
      }
   }

   /**
    * Fire acts on the nearest other unit within a shot's reach (16 cells either way), by its id
    * (PacketSender4.sendIntK, as the unit scripts act); the server answers with the hit (shoot).
    */
   public final void act() {
      Unit2 player = Unit2.getInstance();
      Unit2 target = null;
      int best = Integer.MAX_VALUE;
      for (int i = 1; i < units.size(); ++i) {
         Unit2 unit = (Unit2) units.elementAt(i);
         int dx = Math.abs(unit.posX - player.posX);
         int dy = Math.abs(unit.posY - player.posY);
         if (dx < 16 && dy < 16 && dx + dy < best) {
            best = dx + dy;
            target = unit;
         }
      }
      if (target != null) {
         PacketSender4.getInstance().sendIntK(target.fadeIn);
         Session4.getInstance().flush();
      }
   }

   /** The server's hit: a shot leaves the attacker for the target and hits it on landing. */
   public static void shoot(int attacker, int target, int amount) {
      Unit2 from = findUnit(attacker);
      Unit2 to = findUnit(target);
      if (from != null && to != null) {
         Projectile6.spawnInArena(from.posX, from.posY, from == Unit2.getInstance(), (short) 0, 0, amount, attacker, to);
      }
   }

   /** The menu bar, then the board: each unit a mark in its cell, the player's in another colour (over a unit in its cell); then the chat. */
   @Override
   public void render(ScaledRenderer renderer) {
      // the background first (as ListPanel2's), or the screen before shows through
      renderer.setMode(0);
      renderer.drawLine(0, 0, GameLoop.screenWidth, GameLoop.baseline);
      super.render(renderer);
      if (columns > 0 && rows > 0) {
         renderUnits(renderer);
      }
      // the chat: the lines that came (the ticker), and the line being typed over the board
      SuggestionEngine2.render(renderer);
      UpdateHandler.getInstance().dispatch(renderer);
   }

   private void renderUnits(ScaledRenderer renderer) {
      int cell = Math.max(1, Math.min(GameLoop.screenWidth / columns, GameLoop.baseline / rows));
      // the player last, over a unit in its cell
      for (int n = 1; n <= units.size(); ++n) {
         int i = n % units.size();
         Unit2 unit = (Unit2) units.elementAt(i);
         renderer.setMode(i == 0 ? 0xffff00 : 0xc00000);
         // this renderer's drawLine fills a rectangle (as ListPanel2 fills its backdrop)
         renderer.drawLine(unit.posX * cell, unit.posY * cell, cell - 1, cell - 1);
         if (unit.hitShownUntil > System.currentTimeMillis()) {
            // a unit just hit shows a white mark and the amount it lost above its cell
            renderer.setMode(0xffffff);
            renderer.drawLine(unit.posX * cell + cell / 4, unit.posY * cell + cell / 4, cell / 2, cell / 2);
            BitmapFont3.fontMonoBold.drawText(renderer, "-" + unit.lastHit, unit.posX * cell + cell / 2, unit.posY * cell - BitmapFont3.fontMonoBold.getLineHeight(), 2);
         }
      }
   }

   /** Finds the thing of the board nearest the player, if one is within reach. */
   public static void updateBoard() {
      Unit2 player = Unit2.getInstance();
      nearest = null;
      int best = REACH * 2 + 1;
      for (int i = 0; i < spriteList.size(); ++i) {
         TileSprite sprite = (TileSprite) spriteList.elementAt(i);
         int dx = Math.abs(sprite.posX - player.posX);
         int dy = Math.abs(sprite.posY - player.posY);
         if (dx <= REACH && dy <= REACH && dx + dy < best) {
            best = dx + dy;
            nearest = sprite;
         }
      }
   }

   /** The kind (flags) of the thing the player is at (updateBoard), or -1. */
   public static byte getBoardFlag() {
      return nearest != null && nearest.sprite != null ? (byte) nearest.sprite.flags : (byte) -1;
   }

   public static int getTurnCount() {
      return turnCount;
   }

   public static void setLayout(int width, int height) {
      boardWidth = width;
      boardHeight = height;
   }

   /** The board's unit with the given key (its index in units), or null. */
   public static Unit2 findUnit(int key) {
      return key >= 0 && key < units.size() ? (Unit2) units.elementAt(key) : null;
   }

   /** The combine a script sends (Sequencer2): the item raised and the items it uses up (24 at most). */
   public static UnitSlot mainItem;
   public static UnitSlot[] materials = new UnitSlot[24];
   /** While a script hands units in on a board (ActionTask2): aiming on its own (0 off), the mode waited for. */
   public int autoAim;
   public int pendingMode;
   /**
    * The things lying on the board (MovingSprite2, each with its item's kind: image) that
    * Preferences picks up, and the other players on it (while more than one is there Preferences
    * asks for them again, PacketSender4.sendEmptyL). Nothing fills them yet.
    */
   public static java.util.Vector sprites = new java.util.Vector();
   public static java.util.Vector players = new java.util.Vector();
   /**
    * The quest script's sizes by an item's anchor (GameAgent): the same tables as SpriteDescriptor's
    * by the item's state (active: span, just ended: alt, new: fresh), under GameAgent's names.
    */
   public static int[] sizeTable = spanWidths;
   public static int[] offsetTable = spanHeights;
   public static int[] widthTable = altWidths;
   public static int[] heightTable = altHeights;
   public static int[] depthTable = freshWidths;
   public static int[] clipTable = freshHeights;
   /**
    * While the quest script hands items in: the item raised (focus) and the ones it gives
    * (selected; the server clears the first when it took them). remaining: how many of the
    * shop's item 7 the player holds (the script buys up to 10). Nothing sets remaining yet.
    */
   public static UnitSlot focus;
   public static UnitSlot[] selected = new UnitSlot[0];
   public static int remaining;

   /** A script asks for the menu id (the entry it picks, row and column, is not kept). */
   public static void setLimits(int id, int row, int column) {
      menu = id;
   }

   /** The menu a script has asked for (-1: none). */
   public static int menu = -1;

   /** A script opens the menu with this id (Sequencer2: the smith's, 46). */
   public final void openMenu(int id) {
      menu = id;
   }

   /** The open dialog is closed: the server is told (the empty message 83) and the menu let go. */
   public final void closeMenu() {
      PacketSender4.getInstance().sendEmptyK();
      menu = -1;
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
      switch (id) {
         case ACT:
            act();
            return;
         case MAP:
            GameScene2.getInstance().show();
            return;
         case LEAVE:
            // off the board: its shots go, the character slots show again (still signed in)
            Entity.rootList.removeAllElements();
            active = false;
            MainMenu2.getInstance().show();
            return;
         default:
            GameLoop.instance.handleMessage(id, payload);
      }
   }
}
