package unnamed;

/**
 * Game b's world entity: a character or thing at (baseX, posY) with its height above the ground
 * (boundaryY), its speech bubble (target) and id. getInstance is the player's own entity;
 * activeChannel is the entity the player is talking to and sourceChannel the one that entity
 * speaks for.
 */
public class BlockRenderer2 {
   private static BlockRenderer2 instance;
   // for each facing and each of the four parts of a figure: the slot of its look set, and its x
   // and y shift from the figure's foot point
   public static int[][][] rotationOffsets = new int[8][4][3];
   // the look set each kind of figure falls back on while its own parts are not loaded yet
   private static SlotArray[] defaultFrames;
   public int id;
   public String name;
   public int baseX;
   public int posY;
   public int boundaryY;
   public Output target;
   public BlockRenderer2 activeChannel;
   public BlockRenderer2 sourceChannel;
   // the half-width and half-height of its hit box (Particle6), its state code and the last hit
   // a shell landed on it (applyHit: where, how much, which side, when)
   public int minX;
   public int lowerBound;
   public int state;
   // its level, the time left of its present task (0: none), the places it marked on the map (LocationMark)
   public int level;
   public int remaining;
   public java.util.Vector markedLocations = new java.util.Vector();
   public int hitX;
   public int hitAmount;
   public boolean hitFlipped;
   public int hitTick;
   // where it walks (a place, background, or another entity, parent), its width (spanX), the
   // navigator walking it there (ai) and whether it follows on a timer (enabled2)
   public Background background;
   public BlockRenderer2 parent;
   public int spanX;
   public Navigator4 ai;
   public boolean enabled2;

   public static BlockRenderer2 getInstance() {
      if (instance == null) {
         instance = new BlockRenderer2();
         instance.activeChannel = instance;
         instance.sourceChannel = instance;
      }
      return instance;
   }

   /** Forgets the fallback look sets: the next lookup builds them again. */
   public static void resetStatics() {
      defaultFrames = null;
   }

   /** The fallback look set of a kind of figure: each part a blank tile where it stands. */
   public static SlotArray lookupFrame(byte kind) {
      if (defaultFrames == null) {
         defaultFrames = new SlotArray[256];
      }
      SlotArray frame = defaultFrames[kind & 0xFF];
      if (frame == null) {
         frame = new SlotArray(0);
         for (int i = 0; i < frame.slots.length; ++i) {
            frame.slots[i] = new FrameInfo();
         }
         defaultFrames[kind & 0xFF] = frame;
      }
      return frame;
   }

   /** Its navigator stopped: it has reached its target, which it drops. */
   public void updateNearby() {
      this.background = null;
      this.parent = null;
   }

   /** A timed follow ends with the walk that it started. */
   public void updateTimed() {
      this.enabled2 = false;
   }

   /** The entity whose projectiles stay while it is out of view: the player's own. */
   public static BlockRenderer2 getDefaultOwner() {
      return getInstance();
   }

   /** A shell reached this entity: it keeps the hit until its view shows it. */
   public void applyHit(int x, int amount, boolean flipped, int tick) {
      this.hitX = x;
      this.hitAmount = amount;
      this.hitFlipped = flipped;
      this.hitTick = tick;
   }

   /** Back to the world view after a list closes: the keys held while it was open are dropped. */
   public void refreshView() {
      GameLoop2.resetKeys();
   }
}
