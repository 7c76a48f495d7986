package unnamed;

/** Game c's option that goes out with the client info (PacketSender4); nothing sets it yet. */
public final class GameSettings {
   public static boolean optionEnabled;
   /** Game e's title screen: the daily reset may run (autoStart) and has run today (verbose). */
   public static boolean verbose;
   public static boolean autoStart;
}
