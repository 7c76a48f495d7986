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
   public int lastHit;
   public int lastAttacker;
   public long hitShownUntil;
   /** Its level, the map slots marked for it (Record4) and the events it has not seen (world map). */
   public int level;
   public java.util.Vector markers = new java.util.Vector();
   public int pendingEvents;
   /**
    * Its state of action (the player's states 9 and 10 use the selected item on a thing of the
    * board; a unit in state 15 is not drawn), and how it is drawn: kind 0 from its own look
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
   /** The player's selected item (contextIndex: its kind, 0 none) and the steps of its action (null: none). */
   public Selection context = new Selection();
   public ActionSteps palette;

   /** The player's selection of an item. */
   public static final class Selection {
      public int contextIndex;
   }

   /** The steps of an action (data) and the one it is at (paletteOffset). */
   public static final class ActionSteps {
      public int paletteOffset;
      public int[] data;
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
