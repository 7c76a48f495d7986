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
   /** The unit this one talks to; its name tag is cornerWidth. */
   public Unit2 renderer;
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
   public int lastHit;
   public int lastAttacker;
   public long hitShownUntil;
   /** Its level, the map slots marked for it (Record4) and the events it has not seen (world map). */
   public int level;
   public java.util.Vector markers = new java.util.Vector();
   public int pendingEvents;

   /**
    * The look parts' places: [0][part] = {slot, dx, dy} (the creation screen draws three parts by
    * them). All zero until the look data exist.
    */
   public static int[][][] partOffsets = new int[1][3][3];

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
}
