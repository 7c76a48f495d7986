package unnamed;

/**
 * Game a's draw switches: enabled follows the graphics toggle of the main menu, and timestamp is
 * the time the slot reports as its duration.
 */
public final class Renderer {
    public static long timestamp;
    public static boolean enabled;
    // The spot the session steps head for (x, y); -1 while none.
    public static int rangeX = -1;
    public static int rangeY = -1;

    /** Marks the spot the player is to go to on the map; the server is asked for the way there. */
    public static void fillRange(final int x, final int y) {
        rangeX = x;
        rangeY = y;
        final LookupTables3 player = LookupTables3.getCurrent();
        if (player != null) {
            PacketSender3.getInstance().sendIntPair(Integer.signum(x - player.originX), Integer.signum(y - player.originY));
        }
    }
}
