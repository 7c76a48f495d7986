package unnamed;

/**
 * Game f's world state that the menus read: the image of a main-menu row (none: a drawn box) and
 * whether the world has taken over the top of the screen (the boot banner is then not drawn).
 */
public final class GameState {
   public static ImageData currentScreen;
   public static boolean stateFlag;
}
