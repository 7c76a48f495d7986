package unnamed;

/**
 * Game f's rules: the save of the world's progress and settings (InputRouter2, while the world
 * screen is shown).
 */
public final class Rules {
   /** The world's progress; what the world keeps comes with the world screen's files. */
   public static void saveProgress() {
   }

   /** The world's settings; the menus store their own as they change. */
   public static void saveSettings() {
   }
}
