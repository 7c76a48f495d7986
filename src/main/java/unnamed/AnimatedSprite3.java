package unnamed;

/**
 * Game d's actor sprite on the tile map: the local player (getInstance) and the others a Sprite
 * extends it for. OFFSET_TABLE places the three layers of a figure per facing: {slot, x, y}. Its
 * numbers are not in the repository, so every offset is zero (8 facings, 3 layers, 3 values).
 */
public class AnimatedSprite3 {
   public static final int[][][] OFFSET_TABLE = new int[8][3][3];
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
   public Object builder;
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
   public int knockback;
   public int lastAttackType;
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

   public static final class View {
      public final Frame sprite = new Frame();
   }

   public static final class Frame {
      public int frame;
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

   /** A hit from a creature: health drops by the damage (never below 0); the push and the kind are kept. */
   public void receiveAttack(int damage, int knockback, boolean elite, int attackType) {
      this.health = Math.max(0, this.health - damage);
      this.knockback = knockback;
      this.lastAttackType = attackType;
   }

   public void tick() {
   }

   public void render(ScaledCanvas canvas) {
   }
}
