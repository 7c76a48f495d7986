package unnamed;

import java.util.Vector;

/**
 * Game f's rules: the times of day (hour * 60 + minute, as the main menu builds them) on which the
 * main menu ticks the session, and the save of the world's progress and settings (InputRouter2,
 * while the world screen is shown).
 */
public final class Rules {
   public static Vector values = new Vector();

   /** The world's progress; what the world keeps comes with the world screen's files. */
   public static void saveProgress() {
   }

   /** The world's settings; the menus store their own as they change. */
   public static void saveSettings() {
   }
}
