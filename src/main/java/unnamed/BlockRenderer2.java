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
   // its state of action (the player's states 9 and 10 use the selected item on a figure of the
   // world; a figure in state 15 is not drawn), and how it is drawn: 0 from its own look
   // (MovingSprite), else as a plain figure
   public int movementState;
   public int alignMode;
   // its pose, the row of rotationOffsets its parts are placed by (0 standing, 1 and 2 the steps of
   // a walk), and its side: 1 facing right, else drawn mirrored
   public int baseIndex;
   public int facing = 1;
   // the animation over it (one of ConnectionRegistry.connections) and its frame (-1: hidden)
   public SpriteStrip activeBuffer;
   public int paletteIndex = -1;
   // the player's selected item (its index in the table of item kinds; 0: none) and the steps of
   // the action it is doing (null: none)
   public Selection inputHandler = new Selection();
   public ActionQueue queue;
   // the point it walks to while walking
   public int targetX;
   public int targetY;
   public boolean walking;
   // the frames of the world so far (GameLoop2.process), and the player's score
   public static int frameCounter;
   public static int score;
   // the automation's switches: stay in the run while the player is down (flagEnabledH), the
   // percent of full hit points (sizeB) and of full power (sizeA) under which the player takes
   // its remedy, and the three that make the hunt's skill (Controller.computeFrame)
   public static boolean flagEnabledH;
   public static int sizeA;
   public static int sizeB;
   public static boolean chromaEnabled;
   public static boolean debugMode2;
   public static boolean ambientActive;
   // its hit points and their full count, its power and its full count, and the effects on it
   // (NoteEvent: kind, start second, length in seconds)
   public int offsetY;
   public int anchorX;
   public int baseLevel;
   public int cooldown;
   public java.util.Vector pendingEvents = new java.util.Vector();
   // how far it walks in a frame, and how far outside the view a figure still counts as in it
   private static final int STEP = 4;
   private static final int MARGIN = 32;

   /** The player's selection of an item. */
   public static final class Selection {
      public int index;
   }

   /** The steps of an action (values) and the one it is at (index). */
   public static final class ActionQueue {
      public int index;
      public int[] values;
   }

   /** The player's own entity (the name the automation tasks and MovingSprite use). */
   public static BlockRenderer2 getSettings() {
      return getInstance();
   }

   /** It walks to (x, y), a step a frame. */
   public void walkTo(int x, int y) {
      this.targetX = x;
      this.targetY = y;
      this.walking = true;
   }

   private static int step(int gap) {
      return gap > STEP ? STEP : gap < -STEP ? -STEP : gap;
   }

   /** One frame of the world: its navigator moves on, and it walks a step toward its target. */
   public void tick() {
      if (this.ai != null) {
         this.ai.updateMovement();
      }
      if (this.walking) {
         int dx = this.targetX - this.baseX;
         int dy = this.targetY - this.posY;
         if (dx != 0) {
            this.facing = dx > 0 ? 1 : 0;
         }
         this.baseX += step(dx);
         this.posY += step(dy);
         this.walking = this.baseX != this.targetX || this.posY != this.targetY;
      }
      this.baseIndex = this.walking ? 1 + (frameCounter >> 2 & 1) : 0;
   }

   /** Whether its foot point lies in the view of the world (Registry2.centerX/centerY its top left). */
   public boolean isInBounds() {
      int x = this.baseX - Registry2.centerX;
      int y = this.posY - Registry2.centerY;
      return x >= -MARGIN && x < GameLoop2.columns + MARGIN && y >= -MARGIN && y < GameLoop2.baseX + MARGIN;
   }

   /**
    * Draws it where it stands (the caller has moved the origin to the view's top left): a box in
    * its place (its art is not in the program), white for the player, and its name over it, in the
    * highlight font while the player talks to it.
    */
   public void draw(ScaledGraphics3 g) {
      if (!this.isInBounds()) {
         return;
      }
      int height = this.boundaryY > 0 ? this.boundaryY : MARGIN;
      int width = this.spanX > 0 ? this.spanX : height / 2;
      g.setColor(this == getInstance() ? 0xffffff : 0x888888);
      g.drawRect(this.baseX - width / 2, this.posY - height, width, height);
      ConstantTable font = getInstance().activeChannel == this && this != getInstance() ? ConstantTable.constant21 : ConstantTable.constant22;
      font.drawLabel(g, this.name, this.baseX, this.posY - height - ConstantTable.constant23.getValue() - 3, 2, ConstantTable.constant30);
   }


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

   /** A shell reached this entity: it keeps the hit (where, how much, which side, when). */
   public void applyHit(int x, int amount, boolean flipped, int tick) {
      this.hitX = x;
      this.hitAmount = amount;
      this.hitFlipped = flipped;
      this.hitTick = tick;
   }

   /** It uses an item of the kind on itself: its own action with that item selected. */
   public void advance(int kind) {
      this.inputHandler.index = kind;
      PacketSender5.getInstance().sendQuad((byte) 1, this.sourceChannel.id, kind, 0);
   }

   /** Back to the world view after a list closes: the keys held while it was open are dropped. */
   public void refreshView() {
      GameLoop2.resetKeys();
   }
}
