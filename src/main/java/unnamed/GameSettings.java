package unnamed;

/** Game c's option that goes out with the client info (PacketSender4); nothing sets it yet. */
public final class GameSettings {
   public static boolean optionEnabled;
}
