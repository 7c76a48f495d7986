package unnamed;

/**
 * Game b's backdrop state behind the menus: anchorX is the height the backdrop was laid out for,
 * tickCounter its scroll position (each menu screen advances and wraps it), pending a task left
 * over from the last screen, active whether the backdrop scrolls, display the image of a menu
 * row (none: a drawn box).
 */
public final class Registry2 {
   public static int anchorX;
   public static int tickCounter;
   public static Object pending;
   public static boolean active;
   public static ImageData display;

   // The chat view: verbose while it is shown, historyLimit the index of the line at its bottom.
   public static boolean verbose;
   public static int historyLimit;
   private static final Registry2 registry = new Registry2();

   public static Registry2 getRegistry() {
      return registry;
   }

   /** Moves the chat view to the last line of the channel shown. */
   public final void scrollToEnd() {
      TextPanel3 panel = NavigationHistory.getInstance().getCurrent();
      if (panel != null) {
         historyLimit = panel.lines.size() - 1;
      }
   }

   public static void setActive(boolean value) {
      active = value;
   }
}
