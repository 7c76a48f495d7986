package unnamed;

/**
 * Game c's world model: a unit on the board. getInstance is the player's own unit, which the
 * screens read (its id as the server knows it in fadeIn, its slots, the chosen slot, the unit it
 * talks to). A unit keeps its position and the speech bubble (ListRow) it shows.
 */
public class Unit2 {
   private static Unit2 instance;
   /** The name the server gives the unit on the board. */
   public String name;
   public int posX;
   public int posY;
   public int anchorX;
   public ListRow listView;
   public int fadeIn;
   public byte selectedSlot;
   public UnitSlot[] activeSlots = new UnitSlot[16];
   /**
    * The unit this one talks to (the player's: the one it has picked, drawn with a marker over it
    * by TileSprite); its name tag is cornerWidth.
    */
   public Unit2 bestEnemy;
   public Actor3 cornerWidth;
   /** Frames until this unit may talk again. */
   public int cooldown;
   /** Its hit box: baseX either side of posX, originY2 either side of its middle (posY - originY2). */
   public int baseX;
   public int originY2;
   /**
    * Its state as the server sends it (a shot closes half its gap on a unit in state 5 or 14), its
    * hit points, and the last hit it took: the amount, from whom and until when it shows.
    */
   public int state;
   public int hitPoints;
   // the scripts' fight-back (Sequencer2): a unit attacks this one (alive) and the switch that lets a
   // running script strike back first (enabledK); nothing sets them yet
   public boolean alive;
   public static boolean enabledK;
   /**
    * The scripts' switches that make the hunt's skill (BotTask.computeStatus: debugMode the lowest
    * bit), the player's level under the name Preferences reads it by to pick its map (delay; the
    * world map reads it as level: the character picked sets both, MainMenu2), its place in
    * Preferences' stage walk (stage; 0 a fresh start), and the items whose effect is on the player
    * (effects, ItemInfo4; BotTask.Task.consumeItem). Nothing sets the others yet.
    */
   public static boolean debugMode;
   public static boolean debugDraw;
   public static boolean debugEnabled2;
   public int delay;
   public static int stage;
   public java.util.Vector effects = new java.util.Vector();
   /**
    * As the quest script (GameAgent) reads the unit: its quest's row in the scripts' tables
    * (index.index), what it wears by place (paletteA), its most hit points (divisor), its mana and
    * most mana (accumY, count), its gold (boundsY), the measure quests 14 and 16 test before they
    * use the quest's item (flags: at least 15, 20) and its build (anchorY, 1 or another). The
    * quest's message sets the row; nothing sets the others yet.
    */
   public QuestRef index = new QuestRef();
   public UnitSlot[] paletteA = new UnitSlot[16];
   /** What it wears, under the upgrade script's (BoardSolver) name: the same array as paletteA. */
   public UnitSlot[] slots = paletteA;
   /** The board's notes the upgrade script has asked for (null: not yet; nothing sets them). */
   public Object activeNotes;
   public int divisor;
   public int accumY;
   public int count;
   public int boundsY;
   public int flags;
   public int anchorY;

   /** A quest's row in the scripts' tables. */
   public static final class QuestRef {
      public int index;
   }
   public int lastHit;
   public int lastAttacker;
   public long hitShownUntil;
   /** Its level, the map slots marked for it (Record4) and the events it has not seen (world map). */
   public int level;
   public java.util.Vector markers = new java.util.Vector();
   public int pendingEvents;
   /**
    * Its state of action (the player's: its quest, as the quest's message gives it, Dispatcher2;
    * its states 9 and 10 use the selected item on a thing of the board; a unit in state 15 is not
    * drawn), and how it is drawn: kind 0 from its own look
    * (TileSprite), else as a plain figure. animFrame is the row of frameLayouts its parts are
    * placed by; facing 1 is facing right, else it is drawn mirrored.
    */
   public int movementState;
   public int kind;
   public int animFrame;
   public int facing = 1;
   /** The animation over it (one of Board.frameSet) and its frame (-1: hidden). */
   public FrameSet currentFrame;
   public int frameDelay = -1;
   /** The player's selected item (contextIndex: its kind, 0 none) and the steps of its action (null: none; the quest's message gives them). */
   public Selection context = new Selection();
   public ActionSteps palette;

   /** The player's selection of an item. */
   public static final class Selection {
      public int contextIndex;
      /** The player's class as Preferences reads it (1 may also take the items of type 218); nothing sets it yet. */
      public int level;
   }

   /** The steps of an action (data) and the one it is at (paletteOffset). */
   public static final class ActionSteps {
      public int paletteOffset;
      public int[] data;
      /** The step of the quest it is at (GameAgent: 0 begun, then 1 to 3), as the quest's message tells it. */
      public int listener;
   }

   /**
    * The look parts' places: [0][part] = {slot, dx, dy} (the creation screen draws three parts by
    * them). All zero until the look data exist.
    */
   public static int[][][] frameLayouts = new int[1][3][3];
   /** The same table under the creation screen's name. */
   public static int[][][] partOffsets = frameLayouts;
   /** How far outside the view a unit still counts as in it. */
   private static final int MARGIN = 32;

   /** The player's unit (getInstance), under the name GameAgent calls. */
   public static Unit2 instance() {
      return getInstance();
   }

   /**
    * Whether the unit is there to be followed: on the board and not down (GameAgent checks the
    * unit it follows before it walks after it).
    */
   public static boolean isAvailable(Unit2 unit) {
      return unit != null && Board.units.contains(unit) && unit.hitPoints > 0;
   }

   /**
    * Uses the item of kind kind from the player's bag (a potion when hit points or mana run low),
    * as a script uses one (PacketSender4.sendSelect of its slot); false: none in the bag.
    */
   public boolean tryRelease(int kind) {
      UnitSlot item = CommandHandler3.findEntry(kind);
      if (item == null) {
         return false;
      }
      PacketSender4.getInstance().sendSelect(item.phase);
      return true;
   }

   public static Unit2 getInstance() {
      if (instance == null) {
         instance = new Unit2();
      }
      return instance;
   }

   /**
    * A shot arrived (Projectile6): the unit loses the amount (the server's damage) and shows the
    * hit for a second.
    */
   public final void applyHit(int amount, int ownerId, boolean fromPlayer, int variant) {
      this.hitPoints -= amount;
      this.lastHit = amount;
      this.lastAttacker = ownerId;
      this.hitShownUntil = System.currentTimeMillis() + 1000L;
   }

   public final void resetCooldown() {
      this.cooldown = 0;
   }

   /** One frame of the unit: the wait before it may talk again runs down. */
   public void update() {
      if (this.cooldown > 0) {
         --this.cooldown;
      }
   }

   /** Whether its place lies in the view of the board (Board.originX/originY its top left). */
   public boolean isVisible() {
      int x = this.posX - Board.originX;
      int y = this.posY - Board.originY;
      return x >= -MARGIN && x < GameLoop.screenWidth + MARGIN && y >= -MARGIN && y < GameLoop.baseline + MARGIN;
   }

   /**
    * Draws it as a plain figure where it stands: a box in its place (its art is not in the
    * program), white for the player, and its name over it.
    */
   public void draw(ScaledRenderer renderer) {
      if (!this.isVisible()) {
         return;
      }
      int height = this.anchorX > 0 ? this.anchorX : MARGIN;
      int width = height / 2;
      renderer.setMode(this == getInstance() ? 0xffffff : 0x888888);
      // this renderer's drawLine fills a rectangle (as Board.render draws its marks)
      renderer.drawLine(this.posX - width / 2, this.posY - height, width, height);
      if (this.name != null) {
         BitmapFont3.fontMonoBold.drawText(renderer, this.name, this.posX, this.posY - height - BitmapFont3.fontMonoBold.getLineHeight(), 2);
      }
   }
}
