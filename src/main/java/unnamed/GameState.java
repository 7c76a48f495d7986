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
}
