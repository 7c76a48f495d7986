package unnamed;

/**
 * Game f's world state that the menus read: the image of a main-menu row (none: a drawn box) and
 * whether the world has taken over the top of the screen (the boot banner is then not drawn).
 */
public final class GameState {
   public static ImageData currentScreen;
   public static boolean stateFlag;
   /** The kinds of the world items' labels, by index (LevelLabel). */
   public static FrameHeader[] levels = new FrameHeader[0];
   /** The world's effect animations, by index (SpriteEffect). */
   public static SlotGroup[] animations = new SlotGroup[0];
   /** Actors gone from the world whose attached effects still play to their end (SpriteEffect). */
   public static java.util.Vector retired = new java.util.Vector();
   /** The world's homing shots (Projectile4); a shot that reaches its target removes itself. */
   public static java.util.Vector projectiles = new java.util.Vector();
   /** The sheet the homing shots (Projectile3) draw their bodies from; nothing loads it yet (its art is missing). */
   public static ImageData spriteLayer;
   /**
    * The world's block states (BlockState; its lookups scan them newest first). The map screen's
    * overview marks them under the name blockStates, the world's lookup as Level.states: one list.
    */
   public static final java.util.Vector states = new java.util.Vector();
   public static final java.util.Vector blockStates = states;
   /** The world's moving units; a spent one removes itself (BlockState). */
   public static final java.util.Vector entities = new java.util.Vector();
   /**
    * The part of the world in view: from minBound, span wide, and from boundHigh, margin high. The
    * world screen draws the world unscrolled, so it is the game area (Level sets it each frame).
    */
   public static int minBound;
   public static int span;
   public static int boundHigh;
   public static int margin;
   /**
    * The world's box in tiles: a falling unit below floorY or outside leftBound..rightBound is
    * put back (BlockState; the map sets them, nothing does yet).
    */
   public static int floorY;
   public static int leftBound;
   public static int rightBound;
   /**
    * The world map's overview (GameScreen2): the actors the server reports for tracking
    * (TrackEntry; none come yet) and the marks of the world's other actors (Animation3), which
    * finishTracks rebuilds from Level.creatures.
    */
   public static java.util.Vector trackEntries = new java.util.Vector();
   public static java.util.Vector marks = new java.util.Vector();
   /** The place of the map the player stands on (its index in the map screen's tables), or -1 (nothing sets it yet). */
   public static int activePlace = -1;
   private static final GameState activeNode = new GameState();
   /** The world screen's middle button, which the map screen's bar takes back on its return. */
   public Sprite4 sharedRegion;

   /** The world screen the map returns to (GameScreen2): its middle button as it stands. */
   public static GameState getInstance() {
      activeNode.sharedRegion = Level.getInstance().centerRegion;
      return activeNode;
   }

   /** Back from the map: the world screen shows again. */
   public final void refresh() {
      Level.getInstance().show();
   }

   /** The overview's marks: every actor of the world but the player (the first), at its place. */
   public static void finishTracks() {
      java.util.Vector built = new java.util.Vector();
      for (int i = 1; i < Level.creatures.size(); ++i) {
         Board2 actor = (Board2) Level.creatures.elementAt(i);
         built.addElement(new Animation3(actor.originX, actor.anchorY2));
      }
      marks = built;
   }

   public static int countActive() {
      return activePlace;
   }

   /** The player was hit (1), and the frames since (BlockState sets them; nothing shows them yet). */
   public static int playerHit;
   public static int playerHitTimer;

   // Game e (its upgrade and quest script, MessageHandler2): the player's party (Sprite10 each),
   // the storage levels bought, the item being upgraded and the materials offered for it, and
   // by item level the materials' weight and the gold an upgrade needs for a weapon, an armour
   // and an accessory (the tables come from the server's item data; nothing fills them yet).
   public static java.util.Vector members = new java.util.Vector();
   public static int storageLevel;
   public static TimeTracker upgradeTarget;
   public static TimeTracker[] materials = new TimeTracker[0];
   public static int[] weights = new int[0];
   public static int[] weaponPrices = new int[0];
   public static int[] armorWeights = new int[0];
   public static int[] armorPrices = new int[0];
   public static int[] accessoryWeights = new int[0];
   public static int[] accessoryPrices = new int[0];
   // the menu e's script has opened (mode) and its two values: the server's answer is read against it
   public static int menuMode;
   public static int menuValue;
   public static int menuExtra;

   public static void setMode(int mode, int value, int extra) {
      menuMode = mode;
      menuValue = value;
      menuExtra = extra;
   }
}
