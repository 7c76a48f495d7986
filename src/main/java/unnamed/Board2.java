package unnamed;

/**
 * An actor on game f's map: where it stands, the speech box (MessageBox2) shown over it, and the
 * state the creatures (Creature2, which extends it) draw from.
 */
public class Board2 {
   /** Its x on the map. */
   public int originX;
   /** The y its feet stand on. */
   public int anchorY2;
   /** Its height above anchorY2; a speech box sits above it. */
   public int baseX;
   /** The speech box over it; a new box replaces the old one. */
   public MessageBox2 header;
   /** The server's id of it (the player is 0) and its kind (0 the player's look, else a creature). */
   public int id;
   public int kind;
   /** The name drawn over it. */
   public String name;
   /** Its pose row in tileGrid (one pose: 0), and its facing (1 drawn as it is, else mirrored). */
   public int base;
   public int facing = 1;
   /** Drawn as a plain actor even when it has a look of its own (Creature2). */
   public int mode2;
   /** The overlay animation shown over it (one of Level.actors) and the step of it shown. */
   public Board2 bounds2;
   public int sequenceNumber;
   /** As an overlay animation: its steps (the part's tile and offset) and the step reached. */
   public GlyphMetrics2[] envelopes;
   public int frame;
   /**
    * As the player (getContext): the extent and animator of the action it runs, the route it
    * follows (nothing in game f's world sets these yet: the world's BlockState would), and the
    * creature it acts on (branch, the action menu's target).
    */
   public int extent;
   public Board2 animator;
   public Board2 route;
   public Board2 branch;
   /**
    * As the player: where its marker (context, a SpringAnimator) leads, a place (anchorEdge) or else
    * an actor (hoverActor), and whether it follows on a timer (paused2). Nothing in game f's
    * world sets them yet.
    */
   public SpringAnimator context;
   public AnchorEdge anchorEdge;
   public Board2 hoverActor;
   public boolean paused2;
   /** Its width, the box a marker led to it settles in (nothing sets it yet). */
   public int rowCount;
   /**
    * As the player, what the automation scripts read: its hit points and their full count
    * (accumulator, count) and its bag (slots2, ItemRecord by slot), as the server sends them, and
    * (nothing in game f's world sets these yet) the full count of its power (startFrame; mode is
    * the power it has) and the timed effects on it (actorList, ItemRecord: code its start second,
    * span its length).
    */
   public int accumulator;
   public int count;
   public int startFrame;
   public java.util.Vector actorList = new java.util.Vector();
   public ItemRecord[] slots2 = new ItemRecord[0];
   /**
    * The scripts' switches (StatusPoller; nothing sets them yet): the percent of full hit points
    * (cycleLength) and of full power (maxLength) under which the player takes a remedy, and whether
    * a run goes on while the player is down (reversed).
    */
   public static int cycleLength;
   public static int maxLength;
   public static boolean reversed;

   /** Uses the bag item in that slot on itself (a remedy: StatusPoller's slots 16 and 17). */
   public void claimSegment(int slot) {
      PacketSender6.getInstance().sendUseSlot(slot);
   }

   /** The marker has arrived or run out: the place and actor it led to are let go. */
   public void updateRoutes() {
      this.anchorEdge = null;
      this.hoverActor = null;
   }

   /** A timed follow ends with the marker that led it. */
   public void refreshPending() {
      this.paused2 = false;
   }

   /** The player, whose state the creatures read. */
   public static Board2 getContext() {
      return Level.player;
   }

   /**
    * The player as the world's screens read it (the map screen GameScreen2, the automation
    * scripts): the same actor as getContext, not a world object of its own.
    */
   public static Board2 getInstance() {
      return Level.player;
   }

   /** As the player: its level (the map's overview colours the world's units by theirs against it). */
   public int animIndex;
   /** As the player: the value the map screen's event 1000 tests and clears (nothing sets it yet). */
   public int mode;
   /** As the player: the places marked on the world map (ItemData3, y the map's tile index). */
   public java.util.Vector altList = new java.util.Vector();
   /** The size a BlockState block following this actor keeps its distance by (nothing sets it yet). */
   public int bufferSize;
   /** The fighting units given back when removed (BlockState with a positive group id). */
   public static final java.util.Vector released = new java.util.Vector();

   /** Takes back a removed unit of a group (BlockState.update). */
   public static void release(Object unit) {
      released.addElement(unit);
   }

   /**
    * A homing shot (Projectile3) sent at it has arrived with what its sender stored: the effect
    * animation played on it, for life ticks (wrapping shots and the shot's kind only change how
    * the shot itself flew and was drawn).
    */
   public void processEvent(int effect, int life, boolean wraps, int kind) {
      SpriteEffect.spawnAttached(effect, this, life);
   }

   /** Whether it is still in the world to be drawn. */
   public boolean update() {
      return Level.creatures.contains(this);
   }

   /** Its state's step each frame; a plain actor has none of its own. */
   public void updateState2() {
   }

   /** A plain actor: a box of its height (the player's light) and its name over it. */
   public void draw(ScaledGraphics2 g) {
      g.setAlpha(this == Level.player ? 0xe0c040 : 0xc05030);
      g.drawShape(this.originX - this.baseX / 4, this.anchorY2 - this.baseX, this.baseX / 2, this.baseX);
      BitmapFont.fontVariant8.drawText(g, this.name, this.originX, this.anchorY2 - this.baseX - BitmapFont.fontVariant8.getLineHeight(), 2);
   }

   /**
    * The layers of a character's look, drawn in order 3, 1, 2, 0: per pose row and layer the slot
    * of the part drawn, its x offset and its y offset (one standing pose).
    */
   public static int[][][] tileGrid = {{{0, 0, 0}, {1, 0, 0}, {2, 0, 0}, {3, 0, 0}}};
   /** The default looks by key code, used while a character's own parts are not there. */
   private static SlotArray2[] defaults;

   /** Makes the default looks and the pose table once. */
   public static void ensureLoaded() {
      if (defaults != null) {
         return;
      }
      defaults = new SlotArray2[4];
      for (int i = 0; i < defaults.length; ++i) {
         defaults[i] = new SlotArray2(0);
         for (int j = 0; j < defaults[i].slots.length; ++j) {
            defaults[i].slots[j] = new Placement();
         }
      }
   }

   /** The default look of a key code (its low two bits). */
   public static SlotArray2 findEntry(byte key) {
      return defaults[key & 3];
   }
}
