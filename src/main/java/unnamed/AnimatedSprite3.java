package unnamed;

/**
 * Game d's actor sprite on the tile map: the local player (getInstance) and the others a Sprite
 * extends it for. OFFSET_TABLE places the layers of a figure per facing: {slot, x, y} (the
 * character cells of ScrollingTileMap draw four layers, 0 to 3). Its numbers are not in the
 * repository, so every offset is zero (8 facings, 4 layers, 3 values).
 */
public class AnimatedSprite3 {
   public static final int[][][] OFFSET_TABLE = new int[8][4][3];
   private static AnimatedSprite3 instance;
   public static AnimatedSprite3 lastSprite;
   public static boolean debugMode2;
   public static boolean debugEnabled3;
   public static boolean clipEnabled;
   public static boolean finishEnabled;
   public static boolean enabled2;
   public static int[] verticalOffsets = new int[1];
   public int baseX;
   public int baseY2;
   public int baseX2;
   public int state;
   public int index;
   public int index3;
   public boolean finished;
   /** The animation shown over a map sprite (Sprite.tick picks it from WorldView.builders), stepped by index3. */
   public SlotTable builder;
   /** The facing (the first index of OFFSET_TABLE). */
   public int facing;
   /** 1 while the figure faces as drawn; otherwise Sprite draws it mirrored. */
   public int frameIndex2;
   /** Nonzero: a map sprite is drawn as a figure of its own layers (render), not from its frame. */
   public int mode;
   /** The player's time count and the cell it stands on (Sprite.tick compares them with a sprite's kind). */
   public int elapsedTime;
   public PackedValues current;
   /**
    * The player's current task: its steps and the step reached (Sprite.tick shows another mark on
    * the last; ActionDispatcher3 and Dispatcher script it), and which task of the chain it is (index2).
    */
   public Steps items2;
   public int index2;
   public int x;
   public int y;
   public int baseY;
   public int height;
   /** Half the sprite's width and half its height (the box a Bullet hits; set by the sprite's maker). */
   public int halfWidth;
   public int bitCount;
   public int sourceLength;
   public boolean reached;
   public int uptime;
   public long timestamp;
   public int blendMode;
   public int playerLimits;
   public byte mode2;
   public int health;
   public CodeTables closest;
   public TextPopup gradientTable;
   /** The slot tables of the figure's layers, by layer id. */
   public SlotTable[] slotTables = new SlotTable[0];
   /** The figure's shown view, when one is set: its sprite's current frame (CodeTables' drift check). */
   public View view;
   /** The player's carried items, by slot (PacketSender and the item dialogs read them). */
   public TimerNode[] entries = new TimerNode[0];
   /** The sprite the player has targeted (its frame.fill goes with the menu notices); null when none. */
   public AnimatedSprite3 border;
   /** A map sprite's frame entry (Sprite sets it from frameTable2). */
   public MapData frame;
   /** Navigator's back key: the world's linked widget is taken over while none is pending (or the state is 14). */
   public int pendingCount;
   /** The player's level: the world map colours each creature (CodeTables.duration) below, near or above it. */
   public int bottomLimit;
   /** The places visited (Metrics, the place index as height): the world map marks them. */
   public java.util.Vector visitList = new java.util.Vector();
   /**
    * Where it is led (ScrollController, its header: the eased pointer towards the target): the
    * entity (closest) or else another sprite (anchor3); enabled4 while it follows on a timer.
    */
   public ScrollController header;
   public AnimatedSprite3 anchor3;
   public boolean enabled4;
   /** The player's class (owner.dirty: the index its class tables are read at). */
   public final Owner owner = new Owner();
   /** The player's highest hit points, its mana and highest mana, and its money (Dispatcher's checks). */
   public int maxValue2;
   public int heightOffset;
   public int chargeCounter;
   public int chargeTicks;
   /** What the player wears, by slot (null: nothing there). */
   public TimerNode[] sprites = new TimerNode[10];
   /** The player's side (1 or another): which of two pieces its task asks for. */
   public int byteCodeA;

   public static final class Owner {
      public int dirty;
   }

   public static final class View {
      public final Frame sprite = new Frame();
   }

   public static final class Frame {
      public int frame;
   }

   public static final class Steps {
      public int alignment;
      public int[] frameSlots = new int[0];
   }

   /**
    * Whether the sprite is drawn: its place lies on the screen (the world is drawn unscrolled, the
    * screen is ActionController2's maxLevel by screenHeight).
    */
   public boolean isBlocked() {
      return baseX >= 0 && baseY2 >= 0 && baseX < ActionController2.maxLevel && baseY2 < ActionController2.screenHeight;
   }

   /** Drops the target (ScrollingMenu, when its menu closes). */
   public void releaseTarget() {
      border = null;
   }

   public static AnimatedSprite3 getInstance() {
      if (instance == null) {
         instance = new AnimatedSprite3();
      }
      return instance;
   }

   public static AnimatedSprite3 getCurrent() {
      return lastSprite != null ? lastSprite : getInstance();
   }

   public static boolean isValid() {
      return instance != null;
   }

   /** Whether the sprite is there and up (hit points left). */
   public static boolean isValid(AnimatedSprite3 sprite) {
      return sprite != null && sprite.health > 0;
   }

   /** Uses the bag item of the kind code (a potion when hit points or mana run low). */
   public void setResetFlag(int code) {
      TimerNode item = Registry.getPiece(code);
      if (item != null) {
         PacketSender.getInstance().sendCheckedByte(item.index);
      }
   }

   public static void resetStatics() {
      instance = null;
      lastSprite = null;
   }

   public static void notifyKeyInput() {
   }

   /** The slot table of the figure's layer with this id, or the world's when the sprite has none. */
   public SlotTable findSlotTable(byte id) {
      if (id >= 0 && id < this.slotTables.length && this.slotTables[id] != null) {
         return this.slotTables[id];
      }
      return id >= 0 && id < WorldView.slotTables.length ? WorldView.slotTables[id] : null;
   }

   /** A hit from a creature: health drops by the damage (never below 0). */
   public void receiveAttack(int damage, int knockback, boolean elite, int attackType) {
      this.health = Math.max(0, this.health - damage);
   }

   /**
    * A missile's flight ends on this sprite (Particle2: its value, zOrder, mirrored and type, in
    * receiveAttack's order: damage, push, elite, kind): the hit is taken.
    */
   public void spawnFloatingText(int value, int zOrder, boolean mirrored, int type) {
      receiveAttack(value, zOrder, mirrored, type);
   }

   /** Its pointer ran out or arrived: the target it was led to is dropped. */
   public void mergeSegments() {
      this.closest = null;
      this.anchor3 = null;
   }

   /** A timed follow ends with the pointer that it started. */
   public void refreshPeriodically() {
      this.enabled4 = false;
   }

   /** One frame: its pointer (header) eases on towards the target. */
   public void tick() {
      if (this.header != null) {
         this.header.update();
      }
   }

   /**
    * Draws the figure: each layer's slot (OFFSET_TABLE[facing][layer]: slot, x, y) from the layer's
    * slot table (findSlotTable), at the sprite's place, in ScrollingTileMap's order 3, 1, 2, 0.
    */
   public void render(ScaledCanvas canvas) {
      if (this.header != null) {
         this.header.renderAt(canvas);
      }
      if (!isBlocked()) {
         return;
      }
      final int[] order = {3, 1, 2, 0};
      for (int i = 0; i < order.length; i++) {
         SlotTable table = findSlotTable((byte) order[i]);
         int[] offset = OFFSET_TABLE[facing][order[i]];
         if (table != null && table.slots != null && offset[0] < table.slots.length && table.slots[offset[0]] != null) {
            PackedValues slot = table.slots[offset[0]];
            TileMap.drawTileLayer(canvas, slot.deleted, baseX + offset[1] + slot.texture, baseY2 - offset[2] + slot.baseY, 0, 0);
         }
      }
   }
}
