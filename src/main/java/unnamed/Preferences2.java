package unnamed;

/**
 * Game f's session preferences: enabled lets the main menu tick the session on a listed day
 * (Rules.values), syncing records that it has done so in this run.
 */
public final class Preferences2 {
   public static boolean enabled;
   public static boolean syncing;
}
