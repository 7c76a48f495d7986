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
   /** The player was hit (1), and the frames since (BlockState sets them; nothing shows them yet). */
   public static int playerHit;
   public static int playerHitTimer;
}
