package unnamed;

/** Game d's daily reminder: enabledFlag turns it on, debugMode marks that it fired in this run. */
public final class Reminder {
   public static boolean enabledFlag;
   public static boolean debugMode;
}
